package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a channel admin log event whose attributes are two long values plus an int
 * identifier; the with-copies, equality and hashing all include the identifier.
 */
public final class ImmutableChannelAdminLogEventActionChangeLinkedChat implements ChannelAdminLogEventActionChangeLinkedChat {

    private final int identifier;
    private final long prevValue;
    private final long newValue;

    private ImmutableChannelAdminLogEventActionChangeLinkedChat(long prevValue, long newValue) {
        this.prevValue = prevValue;
        this.newValue = newValue;
        // The identifier comes from the interface's default identifier(), so of() never needs one
        // from the caller.
        this.identifier = ChannelAdminLogEventActionChangeLinkedChat.super.identifier();
    }

    private ImmutableChannelAdminLogEventActionChangeLinkedChat(ImmutableChannelAdminLogEventActionChangeLinkedChat.Builder builder) {
        this.prevValue = builder.prevValue;
        this.newValue = builder.newValue;
        // The builder's identifier field is used only when identifier(int) was called, since zero
        // cannot mean "unset".
        this.identifier = builder.identifierIsSet() ? builder.identifier : ChannelAdminLogEventActionChangeLinkedChat.super.identifier();
    }

    /**
     * Takes all three fields unchanged; only the with-methods call it, passing an identifier they
     * already hold.
     */
    private ImmutableChannelAdminLogEventActionChangeLinkedChat(int identifier, long prevValue, long newValue) {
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
    public long prevValue() {
        return prevValue;
    }

    /**
     * @return The value of the {@code newValue} attribute
     */
    @Override
    public long newValue() {
        return newValue;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeLinkedChat#identifier() identifier} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionChangeLinkedChat withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableChannelAdminLogEventActionChangeLinkedChat(value, this.prevValue, this.newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeLinkedChat#prevValue() prevValue} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for prevValue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionChangeLinkedChat withPrevValue(long value) {
        // Longs compare by value, so the same value returns this without a copy.
        if (this.prevValue == value) return this;
        return new ImmutableChannelAdminLogEventActionChangeLinkedChat(this.identifier, value, this.newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeLinkedChat#newValue() newValue} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for newValue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionChangeLinkedChat withNewValue(long value) {
        if (this.newValue == value) return this;
        return new ImmutableChannelAdminLogEventActionChangeLinkedChat(this.identifier, this.prevValue, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionChangeLinkedChat} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelAdminLogEventActionChangeLinkedChat
            && equalTo(0, (ImmutableChannelAdminLogEventActionChangeLinkedChat) another);
    }

    /**
     * The int argument is unused and only separates this helper's signature from equals; the
     * identifier counts toward equality.
     */
    private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionChangeLinkedChat another) {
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
        // Same h * 33 + x scheme as the other event types, but each long is first folded to an int
        // by Long.hashCode, which XORs its high and low halves; for example 1L << 32 folds to 1.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + Long.hashCode(prevValue);
        h += (h << 5) + Long.hashCode(newValue);
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelAdminLogEventActionChangeLinkedChat} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelAdminLogEventActionChangeLinkedChat{"
            + "identifier=" + identifier
            + ", prevValue=" + prevValue
            + ", newValue=" + newValue
            + "}";
    }

    /**
     * Construct a new immutable {@code ChannelAdminLogEventActionChangeLinkedChat} instance.
     * @param prevValue The value for the {@code prevValue} attribute
     * @param newValue The value for the {@code newValue} attribute
     * @return An immutable ChannelAdminLogEventActionChangeLinkedChat instance
     */
    public static ImmutableChannelAdminLogEventActionChangeLinkedChat of(long prevValue, long newValue) {
        return new ImmutableChannelAdminLogEventActionChangeLinkedChat(prevValue, newValue);
    }

    /**
     * Creates an immutable copy of a {@link ChannelAdminLogEventActionChangeLinkedChat} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelAdminLogEventActionChangeLinkedChat instance
     */
    public static ImmutableChannelAdminLogEventActionChangeLinkedChat copyOf(ChannelAdminLogEventActionChangeLinkedChat instance) {
        // Instances of this class come back as they are; other implementations are rebuilt field
        // by field.
        if (instance instanceof ImmutableChannelAdminLogEventActionChangeLinkedChat) {
            return (ImmutableChannelAdminLogEventActionChangeLinkedChat) instance;
        }
        return ImmutableChannelAdminLogEventActionChangeLinkedChat.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelAdminLogEventActionChangeLinkedChat ImmutableChannelAdminLogEventActionChangeLinkedChat}.
     * <pre>
     * ImmutableChannelAdminLogEventActionChangeLinkedChat.builder()
     *    .identifier(int) // {@link ChannelAdminLogEventActionChangeLinkedChat#identifier() identifier} attribute
     *    .prevValue(long) // required {@link ChannelAdminLogEventActionChangeLinkedChat#prevValue() prevValue}
     *    .newValue(long) // required {@link ChannelAdminLogEventActionChangeLinkedChat#newValue() newValue}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelAdminLogEventActionChangeLinkedChat builder
     */
    public static ImmutableChannelAdminLogEventActionChangeLinkedChat.Builder builder() {
        return new ImmutableChannelAdminLogEventActionChangeLinkedChat.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelAdminLogEventActionChangeLinkedChat ImmutableChannelAdminLogEventActionChangeLinkedChat}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {

        /**
         * One bit per required long attribute in initBits; build() refuses to run until every bit
         * has been cleared.
         */
        private static final long INIT_BIT_PREV_VALUE = 0x1L;
        private static final long INIT_BIT_NEW_VALUE = 0x2L;
        /**
         * Separate mask for the optional identifier, so its 0x1 value is independent of
         * INIT_BIT_PREV_VALUE.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;

        /**
         * Both required bits start set, so a fresh builder cannot build.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private long prevValue;
        private long newValue;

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
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionChangeLinkedChat} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventActionChangeLinkedChat instance) {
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
            // Ensures the identifier is assigned once even though an event can match all three
            // checks.
            long bits = 0;
            // The TlObject check runs first here, so the identifier comes from that view; the
            // later checks see the bit and skip it.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ChannelAdminLogEventActionChangeLinkedChat) {
                ChannelAdminLogEventActionChangeLinkedChat instance = (ChannelAdminLogEventActionChangeLinkedChat) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Only an instance of this interface supplies prevValue and newValue; from a plain
                // TlObject or ChannelAdminLogEventAction, build() later throws.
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
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeLinkedChat#identifier() identifier} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionChangeLinkedChat#identifier() identifier}.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // An explicit identifier, zero included, overrides the interface default at build
            // time.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeLinkedChat#prevValue() prevValue} attribute.
         * @param prevValue The value for prevValue 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder prevValue(long prevValue) {
            this.prevValue = prevValue;
            // Clearing the bit counts the value as given, even if it is 0L.
            initBits &= ~INIT_BIT_PREV_VALUE;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionChangeLinkedChat#newValue() newValue} attribute.
         * @param newValue The value for newValue 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder newValue(long newValue) {
            this.newValue = newValue;
            initBits &= ~INIT_BIT_NEW_VALUE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelAdminLogEventActionChangeLinkedChat ImmutableChannelAdminLogEventActionChangeLinkedChat}.
         * @return An immutable instance of ChannelAdminLogEventActionChangeLinkedChat
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelAdminLogEventActionChangeLinkedChat build() {
            // Throws listing the unset names, such as "[newValue]" if only prevValue was set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelAdminLogEventActionChangeLinkedChat(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PREV_VALUE) != 0) attributes.add("prevValue");
            if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
            return "Cannot build ChannelAdminLogEventActionChangeLinkedChat, some of required attributes are not set " + attributes;
        }
    }
}
