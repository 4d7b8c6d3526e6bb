package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Mark a thread as read
 */
public final class ImmutableReadDiscussion implements ReadDiscussion {
    private final int identifier;
    private final InputPeer peer;
    private final int msgId;
    private final int readMaxId;

    /**
     * Used by of(): the peer is null-checked here, and identifier() falls back to the default from
     * the ReadDiscussion interface. No custom identifier can be given on this path.
     */
    private ImmutableReadDiscussion(InputPeer peer, int msgId, int readMaxId) {
        // Every instance holds a non-null peer. equals, hashCode and toString call peer directly
        // and rely on this.
        this.peer = Objects.requireNonNull(peer, "peer");
        this.msgId = msgId;
        this.readMaxId = readMaxId;
        this.identifier = ReadDiscussion.super.identifier();
    }

    /**
     * Built only from build(), after it has checked that peer, msgId and readMaxId were all set.
     * peer needs no second null check because Builder.peer already rejected null.
     */
    private ImmutableReadDiscussion(ImmutableReadDiscussion.Builder builder) {
        this.peer = builder.peer;
        this.msgId = builder.msgId;
        this.readMaxId = builder.readMaxId;
        // A custom identifier is taken only if identifier(int) was called on the builder.
        // Otherwise the interface default is used, the same as in of().
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ReadDiscussion.super.identifier();
        }
    }

    /**
     * Used by the with* methods. Callers pass values that were already checked, so nothing is
     * validated here.
     */
    private ImmutableReadDiscussion(int identifier, InputPeer peer, int msgId, int readMaxId) {
        this.identifier = identifier;
        this.peer = peer;
        this.msgId = msgId;
        this.readMaxId = readMaxId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InputPeer peer() {
        return peer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int msgId() {
        return msgId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int readMaxId() {
        return readMaxId;
    }

    /**
     * Returns a copy of this {@code ReadDiscussion} object with an updated value of the {@link #identifier()} attribute.
     * An equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the new value of the field {@code identifier}
     * @return either the original object if the change of replaced value does not change the equality check
     * or a new copy with the updated value.
     */
    public final ImmutableReadDiscussion withIdentifier(int value) {
        // Returns the same instance when the value is equal, so callers cannot rely on getting a
        // new object.
        if (this.identifier == value) return this;
        return new ImmutableReadDiscussion(value, this.peer, this.msgId, this.readMaxId);
    }

    /**
     * Returns a copy of this {@code ImmutableReadDiscussion} object with an updated value of the {@link #peer()} attribute.
     * A shallow reference equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the value for the field {@code peer}
     * @return either the original object if the same reference is supplied
     * or a new copy with the updated value.
     */
    public final ImmutableReadDiscussion withPeer(InputPeer value) {
        // The reference comparison runs before the null check. Passing null throws
        // NullPointerException unless the current peer is also null, which no constructor allows.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableReadDiscussion(this.identifier, newValue, this.msgId, this.readMaxId);
    }

    /**
     * Returns a copy of this {@code ReadDiscussion} object with an updated value of the {@link #msgId()} attribute.
     * An equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the new value of the field {@code msgId}
     * @return either the original object if the change of replaced value does not change the equality check
     * or a new copy with the updated value.
     */
    public final ImmutableReadDiscussion withMsgId(int value) {
        if (this.msgId == value) return this;
        return new ImmutableReadDiscussion(this.identifier, this.peer, value, this.readMaxId);
    }

    /**
     * Returns a copy of this {@code ReadDiscussion} object with an updated value of the {@link #readMaxId()} attribute.
     * An equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the new value of the field {@code readMaxId}
     * @return either the original object if the change of replaced value does not change the equality check
     * or a new copy with the updated value.
     */
    public final ImmutableReadDiscussion withReadMaxId(int value) {
        if (this.readMaxId == value) return this;
        return new ImmutableReadDiscussion(this.identifier, this.peer, this.msgId, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableReadDiscussion} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableReadDiscussion
            && equalTo(0, (ImmutableReadDiscussion) another);
    }

    private boolean equalTo(int synthetic, ImmutableReadDiscussion another) {
        // identifier takes part in equality. Two requests with the same peer, msgId and readMaxId
        // but different identifiers are not equal.
        return identifier == another.identifier
            && peer.equals(another.peer)
            && msgId == another.msgId
            && readMaxId == another.readMaxId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code msgId}, {@code readMaxId}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is a hash of the form h = h*33 + field, seeded with 5381, and it wraps silently on
        // int overflow. Example: identifier 0 gives 5381*33 + 0 = 177573 after the first step.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + msgId;
        h += (h << 5) + readMaxId;
        return h;
    }

    /**
     * Prints the immutable value {@code ReadDiscussion} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ReadDiscussion{"
            + "identifier=" + identifier
            + ", peer=" + peer
            + ", msgId=" + msgId
            + ", readMaxId=" + readMaxId
            + "}";
    }

    /**
     * Construct a new immutable {@code ReadDiscussion} instance.
     *
     * @param peer    The value for the {@code peer} attribute
     * @param msgId   The value for the {@code msgId} attribute
     * @param readMaxId The value for the {@code readMaxId} attribute
     * @return An immutable ReadDiscussion instance
     */
    public static ImmutableReadDiscussion of(InputPeer peer, int msgId, int readMaxId) {
        return new ImmutableReadDiscussion(peer, msgId, readMaxId);
    }

    /**
     * Creates an immutable copy of a {@link ReadDiscussion} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable ReadDiscussion instance
     */
    public static ImmutableReadDiscussion copyOf(ReadDiscussion instance) {
        // An instance that is already immutable is returned as is. Any other implementation goes
        // through the builder, so a null peer() fails there.
        if (instance instanceof ImmutableReadDiscussion) {
            return (ImmutableReadDiscussion) instance;
        }
        return ImmutableReadDiscussion.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableReadDiscussion ImmutableReadDiscussion}.
     * <pre>
     * ImmutableReadDiscussion.builder()
     *    .identifier(int) // optional {@link ReadDiscussion#identifier() identifier}
     *    .peer(melnorix.tl.InputPeer) // required {@link ReadDiscussion#peer() peer}
     *    .msgId(int) // required {@link ReadDiscussion#msgId() msgId}
     *    .readMaxId(int) // required {@link ReadDiscussion#readMaxId() readMaxId}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableReadDiscussion builder
     */
    public static ImmutableReadDiscussion.Builder builder() {
        return new ImmutableReadDiscussion.Builder();
    }

    /**
     * Builds instances of {@code ImmutableReadDiscussion ImmutableReadDiscussion}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     *
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     *
     * @see ImmutableReadDiscussion#builder()
     */
    public static final class Builder {
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_MSG_ID = 0x2L;
        private static final long INIT_BIT_READ_MAX_ID = 0x4L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Bits 0x1 (peer), 0x2 (msgId) and 0x4 (readMaxId) start out set. Each setter clears its
         * own bit, and build() requires all three to be clear.
         */
        private long initBits = 0x7L;
        /**
         * identifier is optional. Its bit only records that a value was given, so the interface
         * default is not used.
         */
        private long optBits;

        private int identifier;
        private InputPeer peer;
        private int msgId;
        private int readMaxId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ReadDiscussion} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ReadDiscussion instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // bits keeps identifier from being copied twice when the object is both a
            // ReadDiscussion and a TlObject. The ReadDiscussion branch runs first and wins.
            long bits = 0;
            if (object instanceof ReadDiscussion) {
                ReadDiscussion instance = (ReadDiscussion) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // A source that is only a TlObject supplies just the identifier. peer, msgId and
                // readMaxId must then be set separately, or build() throws.
                msgId(instance.msgId());
                readMaxId(instance.readMaxId());
                peer(instance.peer());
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
         * Initializes the value for the {@link ReadDiscussion#identifier() identifier} attribute.
         *
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ReadDiscussion#peer() peer} attribute.
         *
         * @param peer The value for peer
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            // Rejects null before clearing the bit, so a failed call leaves peer marked as
            // missing.
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link ReadDiscussion#msgId() msgId} attribute.
         *
         * @param msgId The value for msgId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder msgId(int msgId) {
            this.msgId = msgId;
            initBits &= ~INIT_BIT_MSG_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link ReadDiscussion#readMaxId() readMaxId} attribute.
         *
         * @param readMaxId The value for readMaxId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder readMaxId(int readMaxId) {
            this.readMaxId = readMaxId;
            initBits &= ~INIT_BIT_READ_MAX_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableReadDiscussion ImmutableReadDiscussion}.
         *
         * @return An immutable instance of ReadDiscussion
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableReadDiscussion build() {
            // Fails on the first missing required attribute. The message lists every one that is
            // still missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableReadDiscussion(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // The check order fixes the order of names in the message. Example: if only peer was
            // set, initBits is 0x6 and the message ends with [msgId, readMaxId].
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
            if ((initBits & INIT_BIT_READ_MAX_ID) != 0) attributes.add("readMaxId");
            return "Cannot build ReadDiscussion, some of required attributes are not set " + attributes;
        }
    }
}
