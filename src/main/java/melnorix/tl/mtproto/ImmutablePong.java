package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Ping checking.
 */
public final class ImmutablePong implements Pong {
    private final int identifier;
    private final long msgId;
    private final long pingId;

    private ImmutablePong(long msgId, long pingId) {
        this.msgId = msgId;
        this.pingId = pingId;
        // No identifier is supplied here, so the interface default is used directly. This calls
        // Pong's default, not this class's override.
        this.identifier = Pong.super.identifier();
    }

    private ImmutablePong(Builder builder) {
        this.msgId = builder.msgId;
        this.pingId = builder.pingId;
        // An explicit builder identifier takes precedence over the interface default. The OPT bit
        // tells the two apart, because 0 is itself a valid identifier value.
        this.identifier = builder.identifierIsSet() ? builder.identifier : Pong.super.identifier();
    }

    /**
     * Copy constructor for the with* methods. All values are taken verbatim.
     */
    private ImmutablePong(int identifier, long msgId, long pingId) {
        this.identifier = identifier;
        this.msgId = msgId;
        this.pingId = pingId;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    @Override
    public long msgId() {
        return msgId;
    }

    @Override
    public long pingId() {
        return pingId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Pong#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePong withIdentifier(int value) {
        // For a primitive, an equal value means the copy would be identical, so this is returned
        // instead.
        if (this.identifier == value) return this;
        return new ImmutablePong(value, this.msgId, this.pingId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Pong#msgId() msgId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for msgId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePong withMsgId(long value) {
        if (this.msgId == value) return this;
        return new ImmutablePong(this.identifier, value, this.pingId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Pong#pingId() pingId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for pingId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePong withPingId(long value) {
        if (this.pingId == value) return this;
        return new ImmutablePong(this.identifier, this.msgId, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePong
            && equalTo(0, (ImmutablePong) another);
    }

    /**
     * The first parameter only distinguishes this overload from equals. It is never read.
     */
    private boolean equalTo(int unused, ImmutablePong another) {
        return this.identifier == another.identifier
            && this.msgId == another.msgId
            && this.pingId == another.pingId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code msgId}, {@code pingId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same scheme, h = h * 33 + value, starting at 5381. The long fields are folded with
        // Long.hashCode, which XORs the high and low 32 bits.
        int h = 5381;
        h += (h << 5) + this.identifier;
        h += (h << 5) + Long.hashCode(this.msgId);
        h += (h << 5) + Long.hashCode(this.pingId);
        return h;
    }

    @Override
    public String toString() {
        return "Pong{"
            + "identifier=" + identifier
            + ", msgId=" + msgId
            + ", pingId=" + pingId
            + "}";
    }

    /**
     * Construct a new immutable {@code Pong} instance.
     * @param msgId The value for the {@code msgId} attribute
     * @param pingId The value for the {@code pingId} attribute
     * @return An immutable Pong instance
     */
    public static ImmutablePong of(long msgId, long pingId) {
        return new ImmutablePong(msgId, pingId);
    }

    /**
     * Creates an immutable copy of a {@link Pong} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable Pong instance
     */
    public static ImmutablePong copyOf(Pong instance) {
        if (instance instanceof ImmutablePong) {
            return (ImmutablePong) instance;
        }
        return ImmutablePong.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutablePong ImmutablePong}.
     * <pre>
     * ImmutablePong.builder()
     *    .identifier(int) // optional {@link Pong#identifier() identifier}
     *    .msgId(long) // required {@link Pong#msgId() msgId}
     *    .pingId(long) // required {@link Pong#pingId() pingId}
     *    .build();
     * </pre>
     * @return A new ImmutablePong builder
     */
    public static ImmutablePong.Builder builder() {
        return new ImmutablePong.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePong ImmutablePong}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @SuppressWarnings("CheckReturnValue")
    public static final class Builder {
        private static final long INIT_BIT_MSG_ID = 0x1L;
        private static final long INIT_BIT_PING_ID = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Both msgId and pingId are required. Their bits start set and are cleared by the setters.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private long msgId;
        private long pingId;

        private Builder() {}

        /**
         * Fill a builder with attribute values from the provided {@code constructor} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         */
        public final Builder from(Pong instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code constructor} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code constructor} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         */
        public final Builder from(MTProtoObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            // The Pong branch runs first and sets bit 0x1, so the TlObject and MTProtoObject
            // branches below do not overwrite the identifier taken from Pong.
            if (object instanceof Pong) {
                Pong instance = (Pong) object;
                // pingId and msgId are required fields, copied without guard bits, since only this
                // branch can supply them.
                pingId(instance.pingId());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                msgId(instance.msgId());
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
         * Initializes the value for the {@link Pong#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value
         * returned by the initializer of {@link Pong#identifier() identifier}.</em>
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Records that the identifier was given explicitly, so build() uses it even when it is
            // 0.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link Pong#msgId() msgId} attribute.
         * @param msgId The value for msgId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder msgId(long msgId) {
            this.msgId = msgId;
            initBits &= ~INIT_BIT_MSG_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link Pong#pingId() pingId} attribute.
         * @param pingId The value for pingId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pingId(long pingId) {
            this.pingId = pingId;
            initBits &= ~INIT_BIT_PING_ID;
            return this;
        }
        /**
         * Builds a new {@link ImmutablePong ImmutablePong}.
         * @return An immutable instance of Pong
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePong build() {
            // A non-zero initBits means msgId or pingId was never set. The message names each
            // missing one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePong(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_MSG_ID) != 0)
                attributes.add("msgId");
            if ((initBits & INIT_BIT_PING_ID) != 0)
                attributes.add("pingId");
            return "Cannot build Pong, some of required attributes are not set " + attributes;
        }
    }
}
