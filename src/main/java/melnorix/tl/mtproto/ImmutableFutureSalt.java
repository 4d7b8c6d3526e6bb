package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

@SuppressWarnings("unchecked")
public final class ImmutableFutureSalt implements FutureSalt {
    private final int identifier;
    private final int validSince;
    private final int validUntil;
    private final long salt;

    /**
     * Used by of(). The identifier always comes from the FutureSalt default here.
     */
    private ImmutableFutureSalt(int validSince,
                        int validUntil,
                        long salt) {
        this.validSince = validSince;
        this.validUntil = validUntil;
        this.salt = salt;
        this.identifier = FutureSalt.super.identifier();
    }

    private ImmutableFutureSalt(Builder builder) {
        this.validSince = builder.validSince;
        this.validUntil = builder.validUntil;
        this.salt = builder.salt;
        // A plain field is enough, unlike the shim-based classes. The default is used only when
        // the builder's optional bit is clear.
        this.identifier = builder.identifierIsSet() ? builder.identifier : FutureSalt.super.identifier();
    }

    private ImmutableFutureSalt(int identifier,
                        int validSince,
                        int validUntil,
                        long salt) {
        this.identifier = identifier;
        this.validSince = validSince;
        this.validUntil = validUntil;
        this.salt = salt;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    @Override
    public int validSince() {
        return validSince;
    }

    @Override
    public int validUntil() {
        return validUntil;
    }

    @Override
    public long salt() {
        return salt;
    }

    /**
     * Copy current immutable object by setting a value for the {@link FutureSalt#identifier() identifier} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     *
     * @param value A new value for identifier
     * @return A modified copy or this object
     */
    public final ImmutableFutureSalt withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableFutureSalt(value, this.validSince, this.validUntil, this.salt);
    }

    /**
     * Copy current immutable object by setting a value for the {@link FutureSalt#validSince() validSince} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     *
     * @param value A new value for validSince
     * @return A modified copy or this object
     */
    public final ImmutableFutureSalt withValidSince(int value) {
        if (this.validSince == value) return this;
        return new ImmutableFutureSalt(this.identifier, value, this.validUntil, this.salt);
    }

    /**
     * Copy current immutable object by setting a value for the {@link FutureSalt#validUntil() validUntil} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     *
     * @param value A new value for validUntil
     * @return A modified copy or this object
     */
    public final ImmutableFutureSalt withValidUntil(int value) {
        if (this.validUntil == value) return this;
        return new ImmutableFutureSalt(this.identifier, this.validSince, value, this.salt);
    }

    /**
     * Copy current immutable object by setting a value for the {@link FutureSalt#salt() salt} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     *
     * @param value A new value for salt
     * @return A modified copy or this object
     */
    public final ImmutableFutureSalt withSalt(long value) {
        if (this.salt == value) return this;
        return new ImmutableFutureSalt(this.identifier, this.validSince, this.validUntil, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFutureSalt} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFutureSalt
                && equalTo(0, (ImmutableFutureSalt) another);
    }

    private boolean equalTo(int synthetic, ImmutableFutureSalt another) {
        return identifier == another.identifier
                && validSince == another.validSince
                && validUntil == another.validUntil
                && salt == another.salt;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code validSince}, {@code validUntil}, {@code salt}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + validSince;
        h += (h << 5) + validUntil;
        // Long.hashCode folds the upper and lower 32 bits of the salt into one int. The djb2-style
        // mix then continues with h = h*33 + value.
        h += (h << 5) + Long.hashCode(salt);
        return h;
    }

    /**
     * Prints the immutable value {@code FutureSalt} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "FutureSalt{"
                + "identifier=" + identifier
                + ", validSince=" + validSince
                + ", validUntil=" + validUntil
                + ", salt=" + salt
                + "}";
    }

    /**
     * Construct a new immutable {@code FutureSalt} instance.
     *
     * @param validSince The value for the {@code validSince} attribute
     * @param validUntil The value for the {@code validUntil} attribute
     * @param salt The value for the {@code salt} attribute
     * @return An immutable FutureSalt instance
     */
    public static ImmutableFutureSalt of(int validSince, int validUntil, long salt) {
        return new ImmutableFutureSalt(validSince, validUntil, salt);
    }

    /**
     * Creates an immutable copy of a {@link FutureSalt} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable FutureSalt instance
     */
    public static ImmutableFutureSalt copyOf(FutureSalt instance) {
        if (instance instanceof ImmutableFutureSalt) {
            return (ImmutableFutureSalt) instance;
        }
        return ImmutableFutureSalt.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableFutureSalt ImmutableFutureSalt}.
     * <pre>
     * ImmutableFutureSalt.builder()
     *    .identifier(int) // optional {@link FutureSalt#identifier() identifier}
     *    .validSince(int) // required {@link FutureSalt#validSince() validSince}
     *    .validUntil(int) // required {@link FutureSalt#validUntil() validUntil}
     *    .salt(long) // required {@link FutureSalt#salt() salt}
     *    .build();
     * </pre>
     * @return A new ImmutableFutureSalt builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFutureSalt ImmutableFutureSalt}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Required fields start with their bits set in initBits (0x7 = all three missing), and
         * each setter clears its bit. OPT_BIT_IDENTIFIER also uses 0x1, but it lives in the
         * separate optBits mask, so the two never collide.
         */
        private static final long INIT_BIT_VALID_SINCE = 0x1L;
        private static final long INIT_BIT_VALID_UNTIL = 0x2L;
        private static final long INIT_BIT_SALT = 0x4L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x7L;
        private long optBits;

        private int identifier;
        private int validSince;
        private int validUntil;
        private long salt;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code FutureSalt} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FutureSalt instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MTProtoObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The FutureSalt branch runs first and sets bit 0x1, so the TlObject and MTProtoObject
         * branches do not overwrite its identifier. The three required fields are copied without
         * guard bits.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof FutureSalt) {
                FutureSalt instance = (FutureSalt) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                validUntil(instance.validUntil());
                validSince(instance.validSince());
                salt(instance.salt());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof MTProtoObject) {
                MTProtoObject instance = (MTProtoObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link FutureSalt#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link FutureSalt#validSince() validSince} attribute.
         * @param validSince The value for validSince 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder validSince(int validSince) {
            this.validSince = validSince;
            initBits &= ~INIT_BIT_VALID_SINCE;
            return this;
        }

        /**
         * Initializes the value for the {@link FutureSalt#validUntil() validUntil} attribute.
         * @param validUntil The value for validUntil 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder validUntil(int validUntil) {
            this.validUntil = validUntil;
            initBits &= ~INIT_BIT_VALID_UNTIL;
            return this;
        }

        /**
         * Initializes the value for the {@link FutureSalt#salt() salt} attribute.
         * @param salt The value for salt 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder salt(long salt) {
            this.salt = salt;
            initBits &= ~INIT_BIT_SALT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFutureSalt ImmutableFutureSalt}.
         * @return An immutable instance of FutureSalt
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableFutureSalt build() {
            // Any remaining bit names an unset required field. For example, initBits 0x5 lists
            // validSince and salt.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableFutureSalt(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_VALID_SINCE) != 0) attributes.add("validSince");
            if ((initBits & INIT_BIT_VALID_UNTIL) != 0) attributes.add("validUntil");
            if ((initBits & INIT_BIT_SALT) != 0) attributes.add("salt");
            return "Cannot build FutureSalt, some of required attributes are not set " + attributes;
        }
    }
}
