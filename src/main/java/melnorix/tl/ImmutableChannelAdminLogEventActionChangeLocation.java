package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a channel admin log event whose attributes are two non-null ChannelLocation
 * references plus an int identifier.
 */
public final class ImmutableChannelAdminLogEventActionChangeLocation implements ChannelAdminLogEventActionChangeLocation {

    private final int identifier;
    private final ChannelLocation prevValue;
    private final ChannelLocation newValue;

    private ImmutableChannelAdminLogEventActionChangeLocation(ChannelLocation prevValue, ChannelLocation newValue) {
        // Null is rejected here, so equals, hashCode and toString can use both references without
        // null checks.
        this.prevValue = Objects.requireNonNull(prevValue, "prevValue");
        this.newValue = Objects.requireNonNull(newValue, "newValue");
        this.identifier = ChannelAdminLogEventActionChangeLocation.super.identifier();
    }

    private ImmutableChannelAdminLogEventActionChangeLocation(ImmutableChannelAdminLogEventActionChangeLocation.Builder builder) {
        // No null check is needed here because build() runs only after both setters have passed
        // their requireNonNull.
        this.prevValue = builder.prevValue;
        this.newValue = builder.newValue;
        this.identifier = builder.identifierIsSet() ? builder.identifier : ChannelAdminLogEventActionChangeLocation.super.identifier();
    }

    /**
     * Takes its arguments without checks; its callers pass either this object's own fields or a
     * value already checked for null.
     */
    private ImmutableChannelAdminLogEventActionChangeLocation(int identifier, ChannelLocation prevValue, ChannelLocation newValue) {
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
    public ChannelLocation prevValue() {
        return prevValue;
    }

    /**
     * @return The value of the {@code newValue} attribute
     */
    @Override
    public ChannelLocation newValue() {
        return newValue;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeLocation#identifier() identifier} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionChangeLocation withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableChannelAdminLogEventActionChangeLocation(value, this.prevValue, this.newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeLocation#prevValue() prevValue} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for prevValue
     * @return A modified copy of this object
     */
    public final ImmutableChannelAdminLogEventActionChangeLocation withPrevValue(ChannelLocation value) {
        // This is a reference check only: an equal but distinct ChannelLocation still makes a new
        // copy.
        if (this.prevValue == value) return this;
        // The null check comes after the identity test, but since the field is never null, passing
        // null still fails here.
        ChannelLocation newValue = Objects.requireNonNull(value, "prevValue");
        return new ImmutableChannelAdminLogEventActionChangeLocation(this.identifier, newValue, this.newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeLocation#newValue() newValue} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for newValue
     * @return A modified copy of this object
     */
    public final ImmutableChannelAdminLogEventActionChangeLocation withNewValue(ChannelLocation value) {
        if (this.newValue == value) return this;
        ChannelLocation newValue = Objects.requireNonNull(value, "newValue");
        return new ImmutableChannelAdminLogEventActionChangeLocation(this.identifier, this.prevValue, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionChangeLocation} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelAdminLogEventActionChangeLocation
            && equalTo(0, (ImmutableChannelAdminLogEventActionChangeLocation) another);
    }

    /**
     * The int argument is unused and only separates this helper's signature from equals; equality
     * relies on ChannelLocation.equals for both locations.
     */
    private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionChangeLocation another) {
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
        // h * 33 + x per attribute, seeded with 5381; it depends on ChannelLocation.hashCode
        // staying consistent with its equals.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + prevValue.hashCode();
        h += (h << 5) + newValue.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelAdminLogEventActionChangeLocation} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelAdminLogEventActionChangeLocation{"
            + "identifier=" + identifier
            + ", prevValue=" + prevValue
            + ", newValue=" + newValue
            + "}";
    }

    /**
     * Construct a new immutable {@code ChannelAdminLogEventActionChangeLocation} instance.
     * @param prevValue The value for the {@code prevValue} attribute
     * @param newValue The value for the {@code newValue} attribute
     * @return An immutable ChannelAdminLogEventActionChangeLocation instance
     */
    public static ImmutableChannelAdminLogEventActionChangeLocation of(ChannelLocation prevValue, ChannelLocation newValue) {
        return new ImmutableChannelAdminLogEventActionChangeLocation(prevValue, newValue);
    }

    /**
     * Creates an immutable copy of a {@link ChannelAdminLogEventActionChangeLocation} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelAdminLogEventActionChangeLocation instance
     */
    public static ImmutableChannelAdminLogEventActionChangeLocation copyOf(ChannelAdminLogEventActionChangeLocation instance) {
        // An instance of this class is returned as is; other implementations are copied through
        // the builder, which rejects null locations.
        if (instance instanceof ImmutableChannelAdminLogEventActionChangeLocation) {
            return (ImmutableChannelAdminLogEventActionChangeLocation) instance;
        }
        return ImmutableChannelAdminLogEventActionChangeLocation.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelAdminLogEventActionChangeLocation ImmutableChannelAdminLogEventActionChangeLocation}.
     * <pre>
     * ImmutableChannelAdminLogEventActionChangeLocation.builder()
     *    .identifier(int) // {@link ChannelAdminLogEventActionChangeLocation#identifier() identifier} attribute
     *    .prevValue(melnorix.tl.ChannelLocation) // required {@link ChannelAdminLogEventActionChangeLocation#prevValue() prevValue}
     *    .newValue(melnorix.tl.ChannelLocation) // required {@link ChannelAdminLogEventActionChangeLocation#newValue() newValue}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelAdminLogEventActionChangeLocation builder
     */
    public static ImmutableChannelAdminLogEventActionChangeLocation.Builder builder() {
        return new ImmutableChannelAdminLogEventActionChangeLocation.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelAdminLogEventActionChangeLocation ImmutableChannelAdminLogEventActionChangeLocation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {

        /**
         * One initBits bit per required location; the setters clear it only after the null check
         * passes, so a rejected null leaves the bit set.
         */
        private static final long INIT_BIT_PREV_VALUE = 0x1L;
        private static final long INIT_BIT_NEW_VALUE = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;

        /**
         * Both required bits start set, so build() fails until both locations are given.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private ChannelLocation prevValue;
        private ChannelLocation newValue;

        private Builder() {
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
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionChangeLocation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventActionChangeLocation instance) {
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
            // Ensures the identifier is copied only once when the object implements several of the
            // checked interfaces.
            long bits = 0;
            // The TlObject check comes first, so that view supplies the identifier and the later
            // checks skip it.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ChannelAdminLogEventActionChangeLocation) {
                ChannelAdminLogEventActionChangeLocation instance = (ChannelAdminLogEventActionChangeLocation) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // A null location from the source throws NullPointerException here, and the
                // builder stays partly filled.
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
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeLocation#identifier() identifier} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionChangeLocation#identifier() identifier}.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Once set, even to zero, the identifier replaces the interface default when building.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeLocation#prevValue() prevValue} attribute.
         * @param prevValue The value for prevValue 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder prevValue(ChannelLocation prevValue) {
            // A null value throws before the bit is cleared, so build() still reports prevValue as
            // missing.
            this.prevValue = Objects.requireNonNull(prevValue, "prevValue");
            initBits &= ~INIT_BIT_PREV_VALUE;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeLocation#newValue() newValue} attribute.
         * @param newValue The value for newValue 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder newValue(ChannelLocation newValue) {
            this.newValue = Objects.requireNonNull(newValue, "newValue");
            initBits &= ~INIT_BIT_NEW_VALUE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelAdminLogEventActionChangeLocation ImmutableChannelAdminLogEventActionChangeLocation}.
         * @return An immutable instance of ChannelAdminLogEventActionChangeLocation
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelAdminLogEventActionChangeLocation build() {
            // Both locations must have passed their setters; otherwise the exception lists which
            // ones are missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelAdminLogEventActionChangeLocation(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Missing names are listed in the order prevValue, newValue.
            if ((initBits & INIT_BIT_PREV_VALUE) != 0) attributes.add("prevValue");
            if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
            return "Cannot build ChannelAdminLogEventActionChangeLocation, some of required attributes are not set " + attributes;
        }
    }
}
