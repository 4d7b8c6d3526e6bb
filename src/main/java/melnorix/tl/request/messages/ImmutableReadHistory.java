package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Marks message history as read.
 */
public final class ImmutableReadHistory implements ReadHistory {
    private final int identifier;
    private final InputPeer peer;
    private final int maxId;

    /**
     * Used by of(): the peer must be non-null, and the identifier comes from the ReadHistory
     * interface default.
     */
    private ImmutableReadHistory(InputPeer peer, int maxId) {
        this.peer = Objects.requireNonNull(peer, "peer");
        this.maxId = maxId;
        this.identifier = ReadHistory.super.identifier();
    }

    /**
     * Reached only after build() has confirmed that peer and maxId are both set. The builder
     * already rejected a null peer.
     */
    private ImmutableReadHistory(ImmutableReadHistory.Builder builder) {
        this.peer = builder.peer;
        this.maxId = builder.maxId;
        // Falls back to the interface default unless identifier(int) was called on the builder.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ReadHistory.super.identifier();
        }
    }

    /**
     * Used by the with* methods with values that were already checked. Nothing is validated here.
     */
    private ImmutableReadHistory(int identifier, InputPeer peer, int maxId) {
        this.identifier = identifier;
        this.peer = peer;
        this.maxId = maxId;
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
    public int maxId() {
        return maxId;
    }

    /**
     * Returns a copy of this {@code ReadHistory} object with an updated value of the {@link #identifier()} attribute.
     * An equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the new value of the field {@code identifier}
     * @return either the original object if the change of replaced value does not change the equality check
     * or a new copy with the updated value.
     */
    public final ImmutableReadHistory withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableReadHistory(value, this.peer, this.maxId);
    }

    /**
     * Returns a copy of this {@code ImmutableReadHistory} object with an updated value of the {@link #peer()} attribute.
     * A shallow reference equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the value for the field {@code peer}
     * @return either the original object if the same reference is supplied
     * or a new copy with the updated value.
     */
    public final ImmutableReadHistory withPeer(InputPeer value) {
        // A reference equal to the current peer returns this. Any other value must be non-null.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableReadHistory(this.identifier, newValue, this.maxId);
    }

    /**
     * Returns a copy of this {@code ReadHistory} object with an updated value of the {@link #maxId()} attribute.
     * An equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the new value of the field {@code maxId}
     * @return either the original object if the change of replaced value does not change the equality check
     * or a new copy with the updated value.
     */
    public final ImmutableReadHistory withMaxId(int value) {
        if (this.maxId == value) return this;
        return new ImmutableReadHistory(this.identifier, this.peer, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableReadHistory} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableReadHistory
            && equalTo(0, (ImmutableReadHistory) another);
    }

    private boolean equalTo(int synthetic, ImmutableReadHistory another) {
        // identifier is part of equality and of the hash, so it must match as well as peer and
        // maxId.
        return identifier == another.identifier
            && peer.equals(another.peer)
            && maxId == another.maxId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code maxId}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This computes h = h*33 + field with the seed 5381, and it wraps on overflow. Example:
        // identifier 0 gives 177573 after the first step.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + maxId;
        return h;
    }

    /**
     * Prints the immutable value {@code ReadHistory} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ReadHistory{"
            + "identifier=" + identifier
            + ", peer=" + peer
            + ", maxId=" + maxId
            + "}";
    }

    /**
     * Construct a new immutable {@code ReadHistory} instance.
     *
     * @param peer The value for the {@code peer} attribute
     * @param maxId The value for the {@code maxId} attribute
     * @return An immutable ReadHistory instance
     */
    public static ImmutableReadHistory of(InputPeer peer, int maxId) {
        return new ImmutableReadHistory(peer, maxId);
    }

    /**
     * Creates an immutable copy of a {@link ReadHistory} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable ReadHistory instance
     */
    public static ImmutableReadHistory copyOf(ReadHistory instance) {
        // Returns the argument itself when it is already immutable. Otherwise its accessors are
        // copied through the builder.
        if (instance instanceof ImmutableReadHistory) {
            return (ImmutableReadHistory) instance;
        }
        return ImmutableReadHistory.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableReadHistory ImmutableReadHistory}.
     * <pre>
     * ImmutableReadHistory.builder()
     *    .identifier(int) // optional {@link ReadHistory#identifier() identifier}
     *    .peer(melnorix.tl.InputPeer) // required {@link ReadHistory#peer() peer}
     *    .maxId(int) // required {@link ReadHistory#maxId() maxId}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableReadHistory builder
     */
    public static ImmutableReadHistory.Builder builder() {
        return new ImmutableReadHistory.Builder();
    }

    /**
     * Builds instances of {@code ImmutableReadHistory ImmutableReadHistory}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     *
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     *
     * @see ImmutableReadHistory#builder()
     */
    public static final class Builder {
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_MAX_ID = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 marks peer (0x1) and maxId (0x2) as not yet set. Each setter clears its bit, and
         * build() needs both cleared.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputPeer peer;
        private int maxId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ReadHistory} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ReadHistory instance) {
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
            // bits makes sure the identifier is taken once, preferring the ReadHistory value over
            // the TlObject value.
            long bits = 0;
            if (object instanceof ReadHistory) {
                ReadHistory instance = (ReadHistory) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // These lines run only for ReadHistory sources. A plain TlObject leaves peer and
                // maxId to be set by hand.
                maxId(instance.maxId());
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
         * Initializes the value for the {@link ReadHistory#identifier() identifier} attribute.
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
         * Initializes the value for the {@link ReadHistory#peer() peer} attribute.
         *
         * @param peer The value for peer
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            // A null peer throws before the bit is cleared.
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link ReadHistory#maxId() maxId} attribute.
         *
         * @param maxId The value for maxId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder maxId(int maxId) {
            this.maxId = maxId;
            initBits &= ~INIT_BIT_MAX_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableReadHistory ImmutableReadHistory}.
         *
         * @return An immutable instance of ReadHistory
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableReadHistory build() {
            // Throws IllegalStateException listing every required attribute that is still missing.
            // Example: an empty builder gives [peer, maxId].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableReadHistory(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
            return "Cannot build ReadHistory, some of required attributes are not set " + attributes;
        }
    }
}
