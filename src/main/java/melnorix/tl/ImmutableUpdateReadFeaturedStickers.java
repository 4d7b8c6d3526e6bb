package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Featured stickerpacks were marked as read
 */
public final class ImmutableUpdateReadFeaturedStickers implements UpdateReadFeaturedStickers {

    /**
     * This is the only attribute. Equality, hashing and the shared INSTANCE depend on it alone.
     */
    private final int identifier;

    /**
     * Used only to create the shared INSTANCE with the interface default identifier.
     */
    private ImmutableUpdateReadFeaturedStickers() {
        this.identifier = UpdateReadFeaturedStickers.super.identifier();
    }

    /**
     * An identifier that was never set falls back to the interface default, so a default-built
     * value equals INSTANCE.
     */
    private ImmutableUpdateReadFeaturedStickers(ImmutableUpdateReadFeaturedStickers.Builder builder) {
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : UpdateReadFeaturedStickers.super.identifier();
    }

    private ImmutableUpdateReadFeaturedStickers(int identifier) {
        this.identifier = identifier;
    }

    @Override
    public int identifier() { return identifier; }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateReadFeaturedStickers#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableUpdateReadFeaturedStickers withIdentifier(int value) {
        if (this.identifier == value) return this;
        // The copy is checked against the shared INSTANCE, and an equal copy is replaced by that
        // single object.
        return validate(new ImmutableUpdateReadFeaturedStickers(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateReadFeaturedStickers} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableUpdateReadFeaturedStickers
            && equalTo(0, (ImmutableUpdateReadFeaturedStickers) another);
    }

    /**
     * The synthetic argument is unused. Equality is decided by identifier alone.
     */
    private boolean equalTo(int synthetic, ImmutableUpdateReadFeaturedStickers another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // The hash is 5381*33 + identifier with int wraparound. For identifier 0 it gives 177,573.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateReadFeaturedStickers} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "UpdateReadFeaturedStickers{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * INSTANCE is null while its own initializer runs, so validate passes this new object through.
     * That is why validate tests for null.
     */
    private static final ImmutableUpdateReadFeaturedStickers INSTANCE = validate(new ImmutableUpdateReadFeaturedStickers());

    /**
     * Returns an immutable version of {@link UpdateReadFeaturedStickers UpdateReadFeaturedStickers}
     * with all missing attribute values set to default values (if applicable).
     * <p>
     *
     * @return An immutable UpdateReadFeaturedStickers instance
     */
    public static ImmutableUpdateReadFeaturedStickers of() {
        return INSTANCE;
    }

    /**
     * Any instance equal to the shared one is replaced by it. Before INSTANCE exists, the argument
     * is returned as is.
     */
    private static ImmutableUpdateReadFeaturedStickers validate(ImmutableUpdateReadFeaturedStickers instance) {
        return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
    }

    /**
     * Creates an immutable copy of a {@link UpdateReadFeaturedStickers} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable UpdateReadFeaturedStickers instance
     */
    public static ImmutableUpdateReadFeaturedStickers copyOf(UpdateReadFeaturedStickers instance) {
        if (instance instanceof ImmutableUpdateReadFeaturedStickers) {
            return (ImmutableUpdateReadFeaturedStickers) instance;
        }
        return ImmutableUpdateReadFeaturedStickers.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateReadFeaturedStickers ImmutableUpdateReadFeaturedStickers}.
     * <pre>
     * ImmutableUpdateReadFeaturedStickers.builder()
     *    .identifier(int) // optional {@link UpdateReadFeaturedStickers#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableUpdateReadFeaturedStickers builder
     */
    public static ImmutableUpdateReadFeaturedStickers.Builder builder() {
        return new ImmutableUpdateReadFeaturedStickers.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateReadFeaturedStickers ImmutableUpdateReadFeaturedStickers}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateReadFeaturedStickers} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(UpdateReadFeaturedStickers instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(Update instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * bits allows only the first matching interface branch to set identifier. The later
         * branches see the bit and skip the assignment.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof UpdateReadFeaturedStickers) {
                UpdateReadFeaturedStickers instance = (UpdateReadFeaturedStickers) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof Update) {
                Update instance = (Update) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link UpdateReadFeaturedStickers#identifier() identifier} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link UpdateReadFeaturedStickers#identifier() identifier}.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateReadFeaturedStickers ImmutableUpdateReadFeaturedStickers}.
         * @return An immutable instance of UpdateReadFeaturedStickers
         */
        public ImmutableUpdateReadFeaturedStickers build() {
            // No attribute is required, so build() cannot fail. A result equal to INSTANCE is
            // returned as that shared object.
            return ImmutableUpdateReadFeaturedStickers.validate(new ImmutableUpdateReadFeaturedStickers(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
