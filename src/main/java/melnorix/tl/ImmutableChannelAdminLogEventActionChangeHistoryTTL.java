package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a channel admin log event whose attributes are two int values plus an int
 * identifier; equality, hashing and with-copies all include the identifier.
 */
public final class ImmutableChannelAdminLogEventActionChangeHistoryTTL implements ChannelAdminLogEventActionChangeHistoryTTL {

    private final int identifier;
    private final int prevValue;
    private final int newValue;

    private ImmutableChannelAdminLogEventActionChangeHistoryTTL(int prevValue, int newValue) {
        this.prevValue = prevValue;
        this.newValue = newValue;
        // The identifier comes from the interface's default identifier(), so instances made
        // through of() always carry the type's own identifier.
        this.identifier = ChannelAdminLogEventActionChangeHistoryTTL.super.identifier();
    }

    private ImmutableChannelAdminLogEventActionChangeHistoryTTL(ImmutableChannelAdminLogEventActionChangeHistoryTTL.Builder builder) {
        this.prevValue = builder.prevValue;
        this.newValue = builder.newValue;
        // A builder that never had identifier(int) called falls back to the interface default
        // rather than the builder field's zero.
        this.identifier = builder.identifierIsSet() ? builder.identifier : ChannelAdminLogEventActionChangeHistoryTTL.super.identifier();
    }

    /**
     * Takes every field as given with no defaulting; used only by the with-methods, which already
     * hold a valid identifier.
     */
    private ImmutableChannelAdminLogEventActionChangeHistoryTTL(int identifier, int prevValue, int newValue) {
        this.identifier = identifier;
        this.prevValue = prevValue;
        this.newValue = newValue;
    }

    /**
     * @return The computed identifier
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code prevValue} attribute
     */
    @Override
    public int prevValue() {
        return prevValue;
    }

    /**
     * @return The value of the {@code newValue} attribute
     */
    @Override
    public int newValue() {
        return newValue;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeHistoryTTL#identifier() identifier} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionChangeHistoryTTL withIdentifier(int value) {
        // Ints compare by value here, so an unchanged value returns this and allocates nothing.
        if (this.identifier == value) return this;
        return new ImmutableChannelAdminLogEventActionChangeHistoryTTL(value, this.prevValue, this.newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeHistoryTTL#prevValue() prevValue} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for prevValue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionChangeHistoryTTL withPrevValue(int value) {
        if (this.prevValue == value) return this;
        return new ImmutableChannelAdminLogEventActionChangeHistoryTTL(this.identifier, value, this.newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeHistoryTTL#newValue() newValue} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for newValue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionChangeHistoryTTL withNewValue(int value) {
        if (this.newValue == value) return this;
        return new ImmutableChannelAdminLogEventActionChangeHistoryTTL(this.identifier, this.prevValue, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionChangeHistoryTTL} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelAdminLogEventActionChangeHistoryTTL
            && equalTo(0, (ImmutableChannelAdminLogEventActionChangeHistoryTTL) another);
    }

    /**
     * The int argument is unused and only gives this helper a signature distinct from equals; all
     * three ints must match, identifier included.
     */
    private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionChangeHistoryTTL another) {
        return identifier == another.identifier
            && prevValue == another.prevValue
            && newValue == another.newValue;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code prevValue}, {@code newValue}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Seed 5381 and h += (h << 5) + x is h * 33 + x per field, wrapping on overflow; with
        // identifier 0, prevValue 0 and newValue 0 the result is 5381 * 33 * 33 * 33 = 193778997.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + prevValue;
        h += (h << 5) + newValue;
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelAdminLogEventActionChangeHistoryTTL} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelAdminLogEventActionChangeHistoryTTL{"
            + "identifier=" + identifier
            + ", prevValue=" + prevValue
            + ", newValue=" + newValue
            + "}";
    }

    /**
     * Construct a new immutable {@code ChannelAdminLogEventActionChangeHistoryTTL} instance.
     * @param prevValue The value for the {@code prevValue} attribute
     * @param newValue The value for the {@code newValue} attribute
     * @return An immutable ChannelAdminLogEventActionChangeHistoryTTL instance
     */
    public static ImmutableChannelAdminLogEventActionChangeHistoryTTL of(int prevValue, int newValue) {
        return new ImmutableChannelAdminLogEventActionChangeHistoryTTL(prevValue, newValue);
    }

    /**
     * Creates an immutable copy of a {@link ChannelAdminLogEventActionChangeHistoryTTL} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelAdminLogEventActionChangeHistoryTTL instance
     */
    public static ImmutableChannelAdminLogEventActionChangeHistoryTTL copyOf(ChannelAdminLogEventActionChangeHistoryTTL instance) {
        // An instance of this class is returned as is, so copyOf never makes a second equal object
        // for it.
        if (instance instanceof ImmutableChannelAdminLogEventActionChangeHistoryTTL) {
            return (ImmutableChannelAdminLogEventActionChangeHistoryTTL) instance;
        }
        // Other implementations go through the builder, which throws IllegalStateException if
        // from() cannot fill both required values.
        return ImmutableChannelAdminLogEventActionChangeHistoryTTL.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelAdminLogEventActionChangeHistoryTTL ImmutableChannelAdminLogEventActionChangeHistoryTTL}.
     * <pre>
     * ImmutableChannelAdminLogEventActionChangeHistoryTTL.builder()
     *    .identifier(int) // {@link ChannelAdminLogEventActionChangeHistoryTTL#identifier() identifier} attribute
     *    .prevValue(int) // required {@link ChannelAdminLogEventActionChangeHistoryTTL#prevValue() prevValue}
     *    .newValue(int) // required {@link ChannelAdminLogEventActionChangeHistoryTTL#newValue() newValue}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelAdminLogEventActionChangeHistoryTTL builder
     */
    public static ImmutableChannelAdminLogEventActionChangeHistoryTTL.Builder builder() {
        return new ImmutableChannelAdminLogEventActionChangeHistoryTTL.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelAdminLogEventActionChangeHistoryTTL ImmutableChannelAdminLogEventActionChangeHistoryTTL}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {

        /**
         * Each required attribute owns one bit of initBits; the setter clears it, and build()
         * needs all bits cleared.
         */
        private static final long INIT_BIT_PREV_VALUE = 0x1L;
        private static final long INIT_BIT_NEW_VALUE = 0x2L;
        /**
         * Tracks the optional identifier in a separate mask, so reusing 0x1 here does not clash
         * with INIT_BIT_PREV_VALUE.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;

        /**
         * 0x3 starts with both required bits set: prevValue and newValue are still unset.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private int prevValue;
        private int newValue;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionChangeHistoryTTL} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventActionChangeHistoryTTL instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventAction instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // Local mask that makes the identifier copy at most once even when the object matches
            // several of the checks below.
            long bits = 0;
            // This check runs first, so the identifier is read through this interface; the
            // TlObject and ChannelAdminLogEventAction checks below then skip it.
            if (object instanceof ChannelAdminLogEventActionChangeHistoryTTL) {
                ChannelAdminLogEventActionChangeHistoryTTL instance = (ChannelAdminLogEventActionChangeHistoryTTL) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Only an instance of this interface supplies prevValue and newValue; any other
                // TlObject copies just the identifier and leaves build() to fail.
                newValue(instance.newValue());
                prevValue(instance.prevValue());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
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
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeHistoryTTL#identifier() identifier} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionChangeHistoryTTL#identifier() identifier}.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks the identifier as explicitly set so the built object keeps it, even if it is
            // zero.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeHistoryTTL#prevValue() prevValue} attribute.
         * @param prevValue The value for prevValue 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder prevValue(int prevValue) {
            this.prevValue = prevValue;
            // Clears the required bit; calling it again just overwrites the value.
            initBits &= ~INIT_BIT_PREV_VALUE;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeHistoryTTL#newValue() newValue} attribute.
         * @param newValue The value for newValue 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder newValue(int newValue) {
            this.newValue = newValue;
            initBits &= ~INIT_BIT_NEW_VALUE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelAdminLogEventActionChangeHistoryTTL ImmutableChannelAdminLogEventActionChangeHistoryTTL}.
         * @return An immutable instance of ChannelAdminLogEventActionChangeHistoryTTL
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelAdminLogEventActionChangeHistoryTTL build() {
            // Any bit still set means a required value was never given, and the message names each
            // one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelAdminLogEventActionChangeHistoryTTL(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Names are added in the fixed order prevValue, newValue, for example "[prevValue,
            // newValue]" when neither was set.
            if ((initBits & INIT_BIT_PREV_VALUE) != 0) attributes.add("prevValue");
            if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
            return "Cannot build ChannelAdminLogEventActionChangeHistoryTTL, some of required attributes are not set " + attributes;
        }
    }
}
