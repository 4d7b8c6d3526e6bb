package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A message was edited.
 * <p>
 * Constructor for {@link ChannelAdminLogEventActionEditMessage}.
 */
public final class ImmutableChannelAdminLogEventActionEditMessage implements ChannelAdminLogEventActionEditMessage {
    /**
     * identifier is always set on construction, either from a builder that had it set or from the
     * interface's default identifier().
     */
    private final int identifier;
    private final Message prevMessage;
    private final Message newMessage;

    /**
     * Used by of(); both messages must be non-null and identifier takes the interface default, so
     * of(a, b) equals a builder given only a and b.
     */
    private ImmutableChannelAdminLogEventActionEditMessage(Message prevMessage, Message newMessage) {
        this.prevMessage = Objects.requireNonNull(prevMessage, "prevMessage");
        this.newMessage = Objects.requireNonNull(newMessage, "newMessage");
        this.identifier = ChannelAdminLogEventActionEditMessage.super.identifier();
    }

    /**
     * Only reached from build(), which has already checked both messages were set; the setters
     * rejected null, so no recheck happens here.
     */
    private ImmutableChannelAdminLogEventActionEditMessage(Builder builder) {
        this.prevMessage = builder.prevMessage;
        this.newMessage = builder.newMessage;
        // An identifier set explicitly on the builder wins over the default, even when it equals
        // the default value.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ChannelAdminLogEventActionEditMessage.super.identifier();
        }
    }

    /**
     * Used by the with* copy methods without checks; each caller passes values taken from this
     * instance or already null-checked.
     */
    private ImmutableChannelAdminLogEventActionEditMessage(int identifier, Message prevMessage, Message newMessage) {
        this.identifier = identifier;
        this.prevMessage = prevMessage;
        this.newMessage = newMessage;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * The old message.
     * @return The value of the {@code prevMessage} attribute
     */
    @Override
    public Message prevMessage() {
        return prevMessage;
    }

    /**
     * The new message.
     * @return The value of the {@code newMessage} attribute
     */
    @Override
    public Message newMessage() {
        return newMessage;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionEditMessage#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionEditMessage withIdentifier(int value) {
        // Primitive comparison; an unchanged identifier returns this instead of allocating a copy.
        if (this.identifier == value) return this;
        return new ImmutableChannelAdminLogEventActionEditMessage(value, this.prevMessage, this.newMessage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionEditMessage#prevMessage() prevMessage} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for prevMessage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionEditMessage withPrevMessage(Message value) {
        // Reference check comes first, so passing the current message returns this; passing null
        // always throws since the field is never null.
        if (this.prevMessage == value) return this;
        Message newValue = Objects.requireNonNull(value, "prevMessage");
        return new ImmutableChannelAdminLogEventActionEditMessage(this.identifier, newValue, this.newMessage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionEditMessage#newMessage() newMessage} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for newMessage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionEditMessage withNewMessage(Message value) {
        // Same rule as withPrevMessage: identity returns this, null throws, anything else yields a
        // copy keeping prevMessage.
        if (this.newMessage == value) return this;
        Message newValue = Objects.requireNonNull(value, "newMessage");
        return new ImmutableChannelAdminLogEventActionEditMessage(this.identifier, this.prevMessage, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionEditMessage} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelAdminLogEventActionEditMessage
            && equalTo(0, (ImmutableChannelAdminLogEventActionEditMessage) another);
    }

    /**
     * The int parameter is unused and only gives this helper a signature distinct from equals.
     */
    private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionEditMessage another) {
        // Both messages are never null in an instance, so equals is called on them directly; the
        // order of the two messages matters for equality.
        return identifier == another.identifier
            && prevMessage.equals(another.prevMessage)
            && newMessage.equals(another.newMessage);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code prevMessage}, {@code newMessage}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + value, so swapping prevMessage and newMessage generally
        // changes the hash.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + prevMessage.hashCode();
        h += (h << 5) + newMessage.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelAdminLogEventActionEditMessage} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelAdminLogEventActionEditMessage{"
            + "identifier=" + identifier
            + ", prevMessage=" + prevMessage
            + ", newMessage=" + newMessage
            + "}";
    }

    /**
     * Construct a new immutable {@code ChannelAdminLogEventActionEditMessage} instance.
     * @param prevMessage The value for the {@code prevMessage} attribute
     * @param newMessage The value for the {@code newMessage} attribute
     * @return An immutable ChannelAdminLogEventActionEditMessage instance
     */
    public static ImmutableChannelAdminLogEventActionEditMessage of(Message prevMessage, Message newMessage) {
        return new ImmutableChannelAdminLogEventActionEditMessage(prevMessage, newMessage);
    }

    /**
     * Creates an immutable copy of a {@link ChannelAdminLogEventActionEditMessage} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelAdminLogEventActionEditMessage instance
     */
    public static ImmutableChannelAdminLogEventActionEditMessage copyOf(ChannelAdminLogEventActionEditMessage instance) {
        // An existing immutable instance is returned as is, so copyOf never copies objects of this
        // class.
        if (instance instanceof ImmutableChannelAdminLogEventActionEditMessage) {
            return (ImmutableChannelAdminLogEventActionEditMessage) instance;
        }
        // Other implementations are read through their accessors; a null message makes the
        // builder's setter throw.
        return ImmutableChannelAdminLogEventActionEditMessage.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelAdminLogEventActionEditMessage ImmutableChannelAdminLogEventActionEditMessage}.
     * <pre>
     * ImmutableChannelAdminLogEventActionEditMessage.builder()
     *    .identifier(int) // optional {@link ChannelAdminLogEventActionEditMessage#identifier() identifier}
     *    .prevMessage(melnorix.tl.Message) // required {@link ChannelAdminLogEventActionEditMessage#prevMessage() prevMessage}
     *    .newMessage(melnorix.tl.Message) // required {@link ChannelAdminLogEventActionEditMessage#newMessage() newMessage}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelAdminLogEventActionEditMessage builder
     */
    public static ImmutableChannelAdminLogEventActionEditMessage.Builder builder() {
        return new ImmutableChannelAdminLogEventActionEditMessage.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelAdminLogEventActionEditMessage ImmutableChannelAdminLogEventActionEditMessage}.
     * Initialize attributes and then invoke the {@link #build()} method to create an immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT and OPT bits live in separate words, so OPT_BIT_IDENTIFIER may reuse 0x1L.
         */
        private static final long INIT_BIT_PREV_MESSAGE = 0x1L;
        private static final long INIT_BIT_NEW_MESSAGE = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3L marks both messages as required; each setter clears its own bit and build() refuses
         * while either remains.
         */
        private long initBits = 0x3L;
        /**
         * Zero means identifier was never set and will take the interface default.
         */
        private long optBits;

        private int identifier;
        private Message prevMessage;
        private Message newMessage;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent value attributes will be ignored.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            objectFrom(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionEditMessage} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent value attributes will be ignored.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventActionEditMessage instance) {
            Objects.requireNonNull(instance, "instance");
            objectFrom(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent value attributes will be ignored.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventAction instance) {
            Objects.requireNonNull(instance, "instance");
            objectFrom(instance);
            return this;
        }

        /**
         * The local bits make identifier copied once per call even when the object matches several
         * of the checked types.
         */
        private void objectFrom(Object object) {
            long bits = 0;
            // Every path reads identifier() from the same object, so the first matching branch
            // decides the value and later branches skip it.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ChannelAdminLogEventActionEditMessage) {
                ChannelAdminLogEventActionEditMessage instance = (ChannelAdminLogEventActionEditMessage) object;
                // Messages are copied only when the object is this action type; other sources
                // leave both unset and build() then fails.
                prevMessage(instance.prevMessage());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                newMessage(instance.newMessage());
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
         * Initializes the value for the {@link ChannelAdminLogEventActionEditMessage#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicit so build() keeps it instead of using the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionEditMessage#prevMessage() prevMessage} attribute.
         * @param prevMessage The value for prevMessage
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder prevMessage(Message prevMessage) {
            this.prevMessage = Objects.requireNonNull(prevMessage, "prevMessage");
            // Clearing the bit is idempotent, so setting prevMessage again just replaces the
            // value.
            initBits &= ~INIT_BIT_PREV_MESSAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionEditMessage#newMessage() newMessage} attribute.
         * @param newMessage The value for newMessage
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder newMessage(Message newMessage) {
            this.newMessage = Objects.requireNonNull(newMessage, "newMessage");
            // Clearing the bit is idempotent, so setting newMessage again just replaces the value.
            initBits &= ~INIT_BIT_NEW_MESSAGE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelAdminLogEventActionEditMessage ImmutableChannelAdminLogEventActionEditMessage}.
         * @return An immutable instance of ChannelAdminLogEventActionEditMessage
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelAdminLogEventActionEditMessage build() {
            // Any bit still set names a required message that was never provided.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelAdminLogEventActionEditMessage(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            // Lists every missing attribute, in declaration order, for example [prevMessage,
            // newMessage] on an empty builder.
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PREV_MESSAGE) != 0) attributes.add("prevMessage");
            if ((initBits & INIT_BIT_NEW_MESSAGE) != 0) attributes.add("newMessage");
            return "Cannot build ChannelAdminLogEventActionEditMessage, some of required attributes are not set " + attributes;
        }
    }
}
