package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with two required non-null strings and an identifier that falls back to the
 * interface default when not given explicitly.
 */
public final class ImmutableChannelAdminLogEventActionChangeUsername implements ChannelAdminLogEventActionChangeUsername {
    private final int identifier;
    private final String prevValue;
    private final String newValue;

    /**
     * Used by of(): both strings are null-checked here, and the identifier always takes the
     * interface default.
     */
    private ImmutableChannelAdminLogEventActionChangeUsername(String prevValue, String newValue) {
        this.prevValue = Objects.requireNonNull(prevValue, "prevValue");
        this.newValue = Objects.requireNonNull(newValue, "newValue");
        this.identifier = ChannelAdminLogEventActionChangeUsername.super.identifier();
    }

    /**
     * Builder path: the strings were already null-checked by the setters and build() has confirmed
     * both are set, so no checks repeat here. An identifier set on the builder wins over the
     * default.
     */
    private ImmutableChannelAdminLogEventActionChangeUsername(Builder builder) {
        this.prevValue = builder.prevValue;
        this.newValue = builder.newValue;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : ChannelAdminLogEventActionChangeUsername.super.identifier();
    }

    /**
     * Copy path for the with* methods: takes values as given, so callers must pass values that are
     * non-null or already checked.
     */
    private ImmutableChannelAdminLogEventActionChangeUsername(int identifier, String prevValue,
            String newValue) {
        this.identifier = identifier;
        this.prevValue = prevValue;
        this.newValue = newValue;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The old value
     */
    @Override
    public String prevValue() {
        return prevValue;
    }

    /**
     * @return The updated value
     */
    @Override
    public String newValue() {
        return newValue;
    }

    /**
     * Copy the current immutable object with an integer that specifies the TL type of the object.
     * @param value A new value for identifier
     * @return A modified copy or this
     */
    public final ImmutableChannelAdminLogEventActionChangeUsername withIdentifier(int value) {
        // Returning this when the identifier matches avoids allocating an equal copy.
        if (this.identifier == value) return this;
        return new ImmutableChannelAdminLogEventActionChangeUsername(value, this.prevValue, this.newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeUsername#prevValue() prevValue} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for prevValue
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionChangeUsername withPrevValue(String value) {
        // The null check runs before equals so that a null argument throws instead of being
        // compared.
        String newValue = Objects.requireNonNull(value, "prevValue");
        // Strings compare by value here, so an equal but distinct string still returns this.
        if (this.prevValue.equals(newValue)) return this;
        return new ImmutableChannelAdminLogEventActionChangeUsername(this.identifier, newValue, this.newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeUsername#newValue() newValue} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for newValue
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionChangeUsername withNewValue(String value) {
        String newValue = Objects.requireNonNull(value, "newValue");
        if (this.newValue.equals(newValue)) return this;
        return new ImmutableChannelAdminLogEventActionChangeUsername(this.identifier, this.prevValue, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionChangeUsername} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelAdminLogEventActionChangeUsername
                && equalTo(0, (ImmutableChannelAdminLogEventActionChangeUsername) another);
    }

    /**
     * The unused int parameter does not affect the result; comparison covers identifier and both
     * strings.
     */
    private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionChangeUsername another) {
        return identifier == another.identifier
                && prevValue.equals(another.prevValue)
                && newValue.equals(another.newValue);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code prevValue}, {@code newValue}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash starts at 5381 and for each field adds h*32 plus the field hash, i.e. h = h*33 + x,
        // wrapping on int overflow. With identifier 0 the first step gives 5381*33 = 177573.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + prevValue.hashCode();
        h += (h << 5) + newValue.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelAdminLogEventActionChangeUsername} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelAdminLogEventActionChangeUsername{"
                + "identifier=" + identifier
                + ", prevValue=" + prevValue
                + ", newValue=" + newValue
                + "}";
    }

    /**
     * Construct a new immutable {@code ChannelAdminLogEventActionChangeUsername} instance.
     * @param prevValue The value for the {@code prevValue} attribute
     * @param newValue The value for the {@code newValue} attribute
     * @return An immutable ChannelAdminLogEventActionChangeUsername instance
     */
    public static ImmutableChannelAdminLogEventActionChangeUsername of(String prevValue, String newValue) {
        return new ImmutableChannelAdminLogEventActionChangeUsername(prevValue, newValue);
    }

    /**
     * Creates an immutable copy of a {@link ChannelAdminLogEventActionChangeUsername} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelAdminLogEventActionChangeUsername instance
     */
    public static ImmutableChannelAdminLogEventActionChangeUsername copyOf(ChannelAdminLogEventActionChangeUsername instance) {
        // An instance of this class is already immutable and is returned without copying.
        if (instance instanceof ImmutableChannelAdminLogEventActionChangeUsername) {
            return (ImmutableChannelAdminLogEventActionChangeUsername) instance;
        }
        return ImmutableChannelAdminLogEventActionChangeUsername.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelAdminLogEventActionChangeUsername ImmutableChannelAdminLogEventActionChangeUsername}.
     * <pre>
     * ImmutableChannelAdminLogEventActionChangeUsername.builder()
     *    .identifier(int) // optional {@link ChannelAdminLogEventActionChangeUsername#identifier() identifier}
     *    .prevValue(String) // required {@link ChannelAdminLogEventActionChangeUsername#prevValue() prevValue}
     *    .newValue(String) // required {@link ChannelAdminLogEventActionChangeUsername#newValue() newValue}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelAdminLogEventActionChangeUsername builder
     */
    public static ImmutableChannelAdminLogEventActionChangeUsername.Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelAdminLogEventActionChangeUsername ImmutableChannelAdminLogEventActionChangeUsername}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Required-attribute bits: each set bit marks a field not yet given. The optional bit
         * lives in a separate mask, so sharing the value 0x1 with INIT_BIT_PREV_VALUE causes no
         * clash.
         */
        private static final long INIT_BIT_PREV_VALUE = 0x1L;
        private static final long INIT_BIT_NEW_VALUE = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts as 0x3 so both required fields count as missing until their setters clear the
         * bits.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private String prevValue;
        private String newValue;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventActionChangeUsername instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventAction instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask makes sure only the first matching supertype sets the identifier;
         * later branches skip it. The username branch then copies both strings through the
         * setters, which reject nulls.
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
            if (object instanceof ChannelAdminLogEventActionChangeUsername) {
                ChannelAdminLogEventActionChangeUsername instance = (ChannelAdminLogEventActionChangeUsername) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                newValue(instance.newValue());
                prevValue(instance.prevValue());
            }
            if (object instanceof ChannelAdminLogEventAction) {
                ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeUsername#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeUsername#prevValue() prevValue} attribute.
         * @param prevValue The value for prevValue
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder prevValue(String prevValue) {
            this.prevValue = Objects.requireNonNull(prevValue, "prevValue");
            initBits &= ~INIT_BIT_PREV_VALUE;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeUsername#newValue() newValue} attribute.
         * @param newValue The value for newValue
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder newValue(String newValue) {
            this.newValue = Objects.requireNonNull(newValue, "newValue");
            initBits &= ~INIT_BIT_NEW_VALUE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelAdminLogEventActionChangeUsername ImmutableChannelAdminLogEventActionChangeUsername}.
         * @return An immutable instance of ChannelAdminLogEventActionChangeUsername
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelAdminLogEventActionChangeUsername build() {
            // Any remaining bit means a required field was never set; the message lists which
            // ones.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelAdminLogEventActionChangeUsername(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Order of the listed names follows bit order, e.g. neither set gives "[prevValue,
         * newValue]".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PREV_VALUE) != 0) attributes.add("prevValue");
            if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
            return "Cannot build ChannelAdminLogEventActionChangeUsername, some of required attributes are not set " + attributes;
        }
    }
}
