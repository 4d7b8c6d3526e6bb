package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChannelParticipantsBots}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelParticipantsBots.builder()}.
 * Use the static factory method to get default singleton instance:
 * {@code ImmutableChannelParticipantsBots.of()}.
 */
public final class ImmutableChannelParticipantsBots
        implements ChannelParticipantsBots {
    /**
     * Holds the interface default unless a builder or withIdentifier supplied another value; it is
     * the only attribute and alone decides equality.
     */
    private final int identifier;

    /**
     * Used only to create INSTANCE, so the singleton always carries the interface default
     * identifier.
     */
    private ImmutableChannelParticipantsBots() {
        this.identifier = ChannelParticipantsBots.super.identifier();
    }

    private ImmutableChannelParticipantsBots(ImmutableChannelParticipantsBots.Builder builder) {
        // An identifier set explicitly, or copied by Builder.from, replaces the interface default.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ChannelParticipantsBots.super.identifier();
        }
    }

    private ImmutableChannelParticipantsBots(int identifier) {
        this.identifier = identifier;
    }

    /**
     * @return the value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelParticipantsBots#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelParticipantsBots withIdentifier(int value) {
        // Primitive comparison, so an unchanged value returns this without allocation.
        if (this.identifier == value) return this;
        // Passing through validate makes a copy whose identifier equals the default come back as
        // the shared INSTANCE.
        return validate(new ImmutableChannelParticipantsBots(value));
    }

    /**
     * Only another ImmutableChannelParticipantsBots can be equal; other implementations of the
     * interface compare false.
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelParticipantsBots
                && equalTo(0, (ImmutableChannelParticipantsBots) another);
    }

    private boolean equalTo(int synthetic, ImmutableChannelParticipantsBots another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // With identifier 0: 5381 + (5381 << 5) + 0 = 5381 + 172192 = 177573. Large identifiers
        // wrap silently in int arithmetic.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelParticipantsBots} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelParticipantsBots{"
                + "identifier=" + identifier
                + "}";
    }

    /**
     * Built through validate while INSTANCE is still null, so validate returns this new object and
     * it becomes the singleton.
     */
    private static final ImmutableChannelParticipantsBots INSTANCE = validate(new ImmutableChannelParticipantsBots());

    /**
     * Returns the default immutable singleton of {@code ChannelParticipantsBots}.
     * @return An immutable instance of ChannelParticipantsBots
     */
    public static ImmutableChannelParticipantsBots of() {
        // Always the same object, so repeated calls allocate nothing and compare equal by
        // reference.
        return INSTANCE;
    }

    /**
     * The null test covers the call made while INSTANCE itself is being initialised; after that
     * any instance equal to the singleton is replaced by it.
     */
    private static ImmutableChannelParticipantsBots validate(ImmutableChannelParticipantsBots instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
    }

    /**
     * Creates an immutable copy of a ChannelParticipantsBots value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelParticipantsBots instance
     */
    public static ImmutableChannelParticipantsBots copyOf(ChannelParticipantsBots instance) {
        // An existing immutable instance is returned as is rather than copied.
        if (instance instanceof ImmutableChannelParticipantsBots) {
            return (ImmutableChannelParticipantsBots) instance;
        }
        // The identifier of the source is copied, so the result is the singleton only when that
        // identifier equals the default.
        return ImmutableChannelParticipantsBots.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelParticipantsBots ImmutableChannelParticipantsBots}.
     * <pre>
     * ImmutableChannelParticipantsBots.builder()
     *    .identifier(int) // optional {@link ChannelParticipantsBots#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelParticipantsBots builder
     */
    public static ImmutableChannelParticipantsBots.Builder builder() {
        return new ImmutableChannelParticipantsBots.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelParticipantsBots ImmutableChannelParticipantsBots}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * The only bit in optBits; there are no required attributes, so build() never throws.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChannelParticipantsBots.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelParticipantsBots} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChannelParticipantsBots.Builder from(ChannelParticipantsBots instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelParticipantsFilter} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChannelParticipantsBots.Builder from(ChannelParticipantsFilter instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask starts at 0 on every call and lets identifier be copied only once,
         * though the object may match all three interfaces; the TlObject branch runs first.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                // Always true here because bits was just set to 0; the later branches see the bit
                // and skip the copy.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ChannelParticipantsBots) {
                ChannelParticipantsBots instance = (ChannelParticipantsBots) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ChannelParticipantsFilter) {
                ChannelParticipantsFilter instance = (ChannelParticipantsFilter) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link ChannelParticipantsBots#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantsBots#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChannelParticipantsBots.Builder identifier(int identifier) {
            // Any int is accepted; marking the optional bit makes the constructor use this value
            // instead of the default.
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelParticipantsBots ImmutableChannelParticipantsBots}.
         * @return An immutable instance of ChannelParticipantsBots
         */
        public ImmutableChannelParticipantsBots build() {
            // Validates the result, so a builder left empty or set to the default identifier
            // returns the shared INSTANCE.
            return ImmutableChannelParticipantsBots.validate(new ImmutableChannelParticipantsBots(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
