package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A pinned message in the chat
 */
public final class ImmutableMessageActionPinMessage implements MessageActionPinMessage {
    /**
     * Value object for a pin-message action whose only attribute is identifier. Instances equal to
     * the shared INSTANCE are replaced by it, so the default value exists once.
     */
    private final int identifier;

    private ImmutableMessageActionPinMessage() {
        this.identifier = MessageActionPinMessage.super.identifier();
    }

    private ImmutableMessageActionPinMessage(ImmutableMessageActionPinMessage.Builder builder) {
        // An unset builder identifier falls back to the interface default. That gives the same
        // value as the no-argument constructor, so build() of an empty builder returns INSTANCE.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : MessageActionPinMessage.super.identifier();
    }

    private ImmutableMessageActionPinMessage(int identifier) {
        this.identifier = identifier;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Copy current immutable object with specified value for {@link #identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPinMessage withIdentifier(int value) {
        if (this.identifier == value) return this;
        // If the new value equals INSTANCE's identifier, the shared instance is returned instead
        // of a fresh copy.
        return validate(new ImmutableMessageActionPinMessage(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMessageActionPinMessage} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageActionPinMessage
                && equalTo(0, (ImmutableMessageActionPinMessage) another);
    }

    private boolean equalTo(int synthetic, ImmutableMessageActionPinMessage another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code MessageActionPinMessage} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageActionPinMessage{"
                + "identifier=" + identifier
                + '}';
    }

    /**
     * While this initializer runs, INSTANCE is still null. validate therefore returns its
     * argument, which then becomes the shared instance.
     */
    private static final ImmutableMessageActionPinMessage INSTANCE = validate(new ImmutableMessageActionPinMessage());

    /**
     * Returns an instance of {@code MessageActionPinMessage}.
     * @return An immutable {@code MessageActionPinMessage} instance
     */
    public static ImmutableMessageActionPinMessage of() {
        return INSTANCE;
    }

    /**
     * The null check covers the call made from INSTANCE's own static initializer. Any instance
     * equal to INSTANCE collapses to it; all others pass through unchanged.
     */
    private static ImmutableMessageActionPinMessage validate(ImmutableMessageActionPinMessage instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
    }

    /**
     * Creates an immutable copy of a {@link MessageActionPinMessage} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable MessageActionPinMessage instance
     */
    public static ImmutableMessageActionPinMessage copyOf(MessageActionPinMessage instance) {
        if (instance instanceof ImmutableMessageActionPinMessage) {
            return (ImmutableMessageActionPinMessage) instance;
        }
        return ImmutableMessageActionPinMessage.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageActionPinMessage ImmutableMessageActionPinMessage}.
     * <pre>
     * ImmutableMessageActionPinMessage.builder()
     *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageActionPinMessage builder
     */
    public static ImmutableMessageActionPinMessage.Builder builder() {
        return new ImmutableMessageActionPinMessage.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageActionPinMessage ImmutableMessageActionPinMessage}.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPinMessage.Builder from(MessageAction instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageActionPinMessage} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPinMessage.Builder from(MessageActionPinMessage instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPinMessage.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits value ensures identifier is copied only from the first matching
         * interface, even though every branch reads the same accessor. Because of this, identifier
         * always counts as explicitly set after from().
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof MessageAction) {
                MessageAction instance = (MessageAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof MessageActionPinMessage) {
                MessageActionPinMessage instance = (MessageActionPinMessage) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link MessageAction#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPinMessage.Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageActionPinMessage ImmutableMessageActionPinMessage}.
         * @return An immutable instance of MessageActionPinMessage
         */
        public ImmutableMessageActionPinMessage build() {
            // Every build goes through validate. An identifier equal to the default yields the
            // shared INSTANCE, not a new object.
            return ImmutableMessageActionPinMessage.validate(new ImmutableMessageActionPinMessage(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
