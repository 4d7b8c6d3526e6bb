package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable wrapper for a single required Message plus an identifier defaulting to the interface
 * value.
 */
public final class ImmutableChannelAdminLogEventActionDeleteMessage implements ChannelAdminLogEventActionDeleteMessage {
    private final int identifier;
    private final Message message;

    /**
     * Used by of(): rejects a null message; the identifier is the interface default.
     */
    private ImmutableChannelAdminLogEventActionDeleteMessage(Message message) {
        this.message = Objects.requireNonNull(message, "message");
        this.identifier = ChannelAdminLogEventActionDeleteMessage.super.identifier();
    }

    /**
     * Builder path: message was null-checked by its setter and presence was confirmed by build().
     */
    private ImmutableChannelAdminLogEventActionDeleteMessage(Builder builder) {
        this.message = builder.message;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : ChannelAdminLogEventActionDeleteMessage.super.identifier();
    }

    /**
     * Unchecked constructor for with* copies; message must already be non-null.
     */
    private ImmutableChannelAdminLogEventActionDeleteMessage(int identifier, Message message) {
        this.identifier = identifier;
        this.message = message;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The message that was deleted
     */
    @Override
    public Message message() {
        return message;
    }

    /**
     * Copy the current immutable object with an integer that specifies the TL type of the object.
     * @param value A new value for identifier
     * @return A modified copy or this
     */
    public final ImmutableChannelAdminLogEventActionDeleteMessage withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableChannelAdminLogEventActionDeleteMessage(value, this.message);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionDeleteMessage#message() message} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for message
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionDeleteMessage withMessage(Message value) {
        // Reference identity only; an equal but distinct Message still yields a new instance.
        if (this.message == value) return this;
        Message newValue = Objects.requireNonNull(value, "message");
        return new ImmutableChannelAdminLogEventActionDeleteMessage(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionDeleteMessage} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelAdminLogEventActionDeleteMessage
                && equalTo(0, (ImmutableChannelAdminLogEventActionDeleteMessage) another);
    }

    /**
     * The int parameter is ignored; equality uses identifier and Message.equals.
     */
    private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionDeleteMessage another) {
        return identifier == another.identifier
                && message.equals(another.message);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code message}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // h*33 + x over identifier and message, wrapping on int overflow.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + message.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelAdminLogEventActionDeleteMessage} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelAdminLogEventActionDeleteMessage{"
                + "identifier=" + identifier
                + ", message=" + message
                + "}";
    }

    /**
     * Construct a new immutable {@code ChannelAdminLogEventActionDeleteMessage} instance.
     * @param message The value for the {@code message} attribute
     * @return An immutable ChannelAdminLogEventActionDeleteMessage instance
     */
    public static ImmutableChannelAdminLogEventActionDeleteMessage of(Message message) {
        return new ImmutableChannelAdminLogEventActionDeleteMessage(message);
    }

    /**
     * Creates an immutable copy of a {@link ChannelAdminLogEventActionDeleteMessage} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelAdminLogEventActionDeleteMessage instance
     */
    public static ImmutableChannelAdminLogEventActionDeleteMessage copyOf(ChannelAdminLogEventActionDeleteMessage instance) {
        // No copy is made for an instance of this class.
        if (instance instanceof ImmutableChannelAdminLogEventActionDeleteMessage) {
            return (ImmutableChannelAdminLogEventActionDeleteMessage) instance;
        }
        return ImmutableChannelAdminLogEventActionDeleteMessage.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelAdminLogEventActionDeleteMessage ImmutableChannelAdminLogEventActionDeleteMessage}.
     * <pre>
     * ImmutableChannelAdminLogEventActionDeleteMessage.builder()
     *    .identifier(int) // optional {@link ChannelAdminLogEventActionDeleteMessage#identifier() identifier}
     *    .message(melnorix.tl.Message) // required {@link ChannelAdminLogEventActionDeleteMessage#message() message}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelAdminLogEventActionDeleteMessage builder
     */
    public static ImmutableChannelAdminLogEventActionDeleteMessage.Builder builder() {
        return new ImmutableChannelAdminLogEventActionDeleteMessage.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelAdminLogEventActionDeleteMessage ImmutableChannelAdminLogEventActionDeleteMessage}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_MESSAGE = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Single required field, so the mask starts at 0x1 and build() passes once message()
         * clears it.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private Message message;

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
        public final Builder from(ChannelAdminLogEventActionDeleteMessage instance) {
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
         * Here message is copied before the identifier check, but the order does not change the
         * result because the earlier TlObject branch has already set the bit for any such object.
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
            if (object instanceof ChannelAdminLogEventActionDeleteMessage) {
                ChannelAdminLogEventActionDeleteMessage instance = (ChannelAdminLogEventActionDeleteMessage) object;
                message(instance.message());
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
         * Initializes the value for the {@link ChannelAdminLogEventActionDeleteMessage#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionDeleteMessage#message() message} attribute.
         * @param message The value for message
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder message(Message message) {
            this.message = Objects.requireNonNull(message, "message");
            initBits &= ~INIT_BIT_MESSAGE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelAdminLogEventActionDeleteMessage ImmutableChannelAdminLogEventActionDeleteMessage}.
         * @return An immutable instance of ChannelAdminLogEventActionDeleteMessage
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelAdminLogEventActionDeleteMessage build() {
            // Throws when message was never set, listing "[message]".
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelAdminLogEventActionDeleteMessage(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
            return "Cannot build ChannelAdminLogEventActionDeleteMessage, some of required attributes are not set " + attributes;
        }
    }
}
