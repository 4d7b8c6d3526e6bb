package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChannelParticipantsBanned}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelParticipantsBanned.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChannelParticipantsBanned.of(q)}.
 */
public final class ImmutableChannelParticipantsBanned
        implements ChannelParticipantsBanned {
    /**
     * Holds the interface default unless a builder or withIdentifier supplied another value;
     * equals, hashCode and toString all include it.
     */
    private final int identifier;
    /**
     * Never null: every path that stores q has checked it first, either here, in withQ or in
     * Builder.q.
     */
    private final String q;

    /**
     * Used by of(q); a null q fails here with a NullPointerException naming "q", before any field
     * is set.
     */
    private ImmutableChannelParticipantsBanned(String q) {
        this.q = Objects.requireNonNull(q, "q");
        this.identifier = ChannelParticipantsBanned.super.identifier();
    }

    /**
     * Needs no null check on q because build() refuses to call this until Builder.q has stored a
     * checked value.
     */
    private ImmutableChannelParticipantsBanned(ImmutableChannelParticipantsBanned.Builder builder) {
        this.q = builder.q;
        // An identifier set explicitly, or copied by Builder.from, wins over the interface
        // default, even if it equals that default.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ChannelParticipantsBanned.super.identifier();
        }
    }

    /**
     * Takes values without checks; its only callers pass the already checked this.q or the result
     * of requireNonNull.
     */
    private ImmutableChannelParticipantsBanned(int identifier, String q) {
        this.identifier = identifier;
        this.q = q;
    }

    /**
     * @return the value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code q} attribute
     */
    @Override
    public String q() {
        return q;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelParticipantsBanned#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelParticipantsBanned withIdentifier(int value) {
        // Primitive comparison, so an unchanged value returns this and no new object is made.
        if (this.identifier == value) return this;
        return new ImmutableChannelParticipantsBanned(value, this.q);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelParticipantsBanned#q() q} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for q
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelParticipantsBanned withQ(String value) {
        // A null value is rejected even when this.q would otherwise be compared, so withQ(null)
        // always throws.
        String newValue = Objects.requireNonNull(value, "q");
        // Compares by equals, so an equal but distinct String returns this and keeps the current
        // instance.
        if (this.q.equals(newValue)) return this;
        return new ImmutableChannelParticipantsBanned(this.identifier, newValue);
    }

    /**
     * Only another ImmutableChannelParticipantsBanned can be equal; another implementation of the
     * interface with the same values compares false.
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelParticipantsBanned
                && equalTo(0, (ImmutableChannelParticipantsBanned) another);
    }

    private boolean equalTo(int synthetic, ImmutableChannelParticipantsBanned another) {
        return identifier == another.identifier
                && q.equals(another.q);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code q}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starting from 5381, with identifier 0 and q "a" (hashCode 97): 5381 + 172192 + 0 =
        // 177573, then 177573 + 5682336 + 97 = 5860006. Larger values wrap silently in int
        // arithmetic.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + q.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelParticipantsBanned} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelParticipantsBanned{"
                + "identifier=" + identifier
                + ", q=" + q
                + "}";
    }

    /**
     * Construct a new immutable {@code ChannelParticipantsBanned} instance.
     *
     * @param q The value for the {@code q} attribute
     * @return An immutable ChannelParticipantsBanned instance
     */
    public static ImmutableChannelParticipantsBanned of(String q) {
        // Throws NullPointerException for a null q; identifier takes the interface default.
        return new ImmutableChannelParticipantsBanned(q);
    }

    /**
     * Creates an immutable copy of a ChannelParticipantsBanned value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelParticipantsBanned instance
     */
    public static ImmutableChannelParticipantsBanned copyOf(ChannelParticipantsBanned instance) {
        // An existing immutable instance is returned as is rather than copied, so callers may
        // receive the argument itself.
        if (instance instanceof ImmutableChannelParticipantsBanned) {
            return (ImmutableChannelParticipantsBanned) instance;
        }
        // Copies identifier as well as q, so the result keeps the source's identifier rather than
        // the default.
        return ImmutableChannelParticipantsBanned.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelParticipantsBanned ImmutableChannelParticipantsBanned}.
     * <pre>
     * ImmutableChannelParticipantsBanned.builder()
     *    .identifier(int) // optional {@link ChannelParticipantsBanned#identifier() identifier}
     *    .q(String) // required {@link ChannelParticipantsBanned#q() q}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelParticipantsBanned builder
     */
    public static ImmutableChannelParticipantsBanned.Builder builder() {
        return new ImmutableChannelParticipantsBanned.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelParticipantsBanned ImmutableChannelParticipantsBanned}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT_BIT_Q and OPT_BIT_IDENTIFIER share the value 0x1 but are tested against different
         * masks, initBits and optBits.
         */
        private static final long INIT_BIT_Q = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the q bit set; the bit is cleared only by q(), and build() fails while any
         * bit remains.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String q;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChannelParticipantsBanned.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelParticipantsBanned} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChannelParticipantsBanned.Builder from(ChannelParticipantsBanned instance) {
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
        public final ImmutableChannelParticipantsBanned.Builder from(ChannelParticipantsFilter instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask starts at 0 on every call and lets identifier be copied only once,
         * even though the object may match all three interfaces; the TlObject branch runs first
         * and supplies it.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                // Always true here because bits was just set to 0; later branches see the bit and
                // skip the copy.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ChannelParticipantsBanned) {
                ChannelParticipantsBanned instance = (ChannelParticipantsBanned) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // q is copied only when the object is a ChannelParticipantsBanned; for other
                // inputs q stays unset and build() throws.
                q(instance.q());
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
         * Initializes the value for the {@link ChannelParticipantsBanned#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantsBanned#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChannelParticipantsBanned.Builder identifier(int identifier) {
            // Any int is accepted; marking the optional bit makes the constructor use this value
            // instead of the default.
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipantsBanned#q() q} attribute.
         * @param q The value for q 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChannelParticipantsBanned.Builder q(String q) {
            // Rejects null before clearing the required bit, so a failed call leaves the builder
            // still incomplete.
            this.q = Objects.requireNonNull(q, "q");
            initBits &= ~INIT_BIT_Q;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelParticipantsBanned ImmutableChannelParticipantsBanned}.
         * @return An immutable instance of ChannelParticipantsBanned
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelParticipantsBanned build() {
            // Non-zero means q was never set; the exception message names each missing attribute.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelParticipantsBanned(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Lists only the attributes whose bits are still set, for example "[q]" when q was never
         * given.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_Q) != 0) attributes.add("q");
            return "Cannot build ChannelParticipantsBanned, some of required attributes are not set " + attributes;
        }
    }
}
