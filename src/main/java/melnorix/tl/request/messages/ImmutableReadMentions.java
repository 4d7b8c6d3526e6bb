package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Mark all mentions in the chat as read.
 */
public final class ImmutableReadMentions implements ReadMentions {
    private final int identifier;
    private final InputPeer peer;

    /**
     * Used by of(): the peer must be non-null, and the identifier is the ReadMentions interface
     * default.
     */
    private ImmutableReadMentions(InputPeer peer) {
        this.peer = Objects.requireNonNull(peer, "peer");
        this.identifier = ReadMentions.super.identifier();
    }

    /**
     * Called only from build(), once peer is set. Its setter has already rejected null.
     */
    private ImmutableReadMentions(ImmutableReadMentions.Builder builder) {
        this.peer = builder.peer;
        // The builder's identifier is used only if identifier(int) was called. Otherwise the
        // interface default applies.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ReadMentions.super.identifier();
        }
    }

    /**
     * Used by the with* methods. The values come from an instance that was already validated, or
     * were checked by the caller.
     */
    private ImmutableReadMentions(int identifier, InputPeer peer) {
        this.identifier = identifier;
        this.peer = peer;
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
     * Returns a copy of this {@code ReadMentions} object with an updated value of the {@link #identifier()} attribute.
     * An equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the new value of the field {@code identifier}
     * @return either the original object if the change of replaced value does not change the equality check
     * or a new copy with the updated value.
     */
    public final ImmutableReadMentions withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableReadMentions(value, this.peer);
    }

    /**
     * Returns a copy of this {@code ImmutableReadMentions} object with an updated value of the {@link #peer()} attribute.
     * A shallow reference equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the value for the field {@code peer}
     * @return either the original object if the same reference is supplied
     * or a new copy with the updated value.
     */
    public final ImmutableReadMentions withPeer(InputPeer value) {
        // Passing the current peer reference returns this. null fails at the following check.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableReadMentions(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableReadMentions} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableReadMentions
            && equalTo(0, (ImmutableReadMentions) another);
    }

    private boolean equalTo(int synthetic, ImmutableReadMentions another) {
        // Equality needs both identifier and peer to match.
        return identifier == another.identifier
            && peer.equals(another.peer);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code peer}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This computes h = h*33 + field from the seed 5381, wrapping on int overflow. Example:
        // identifier 0 gives 177573 before peer is mixed in.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + peer.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ReadMentions} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ReadMentions{"
            + "identifier=" + identifier
            + ", peer=" + peer
            + "}";
    }

    /**
     * Construct a new immutable {@code ReadMentions} instance.
     *
     * @param peer The value for the {@code peer} attribute
     * @return An immutable ReadMentions instance
     */
    public static ImmutableReadMentions of(InputPeer peer) {
        return new ImmutableReadMentions(peer);
    }

    /**
     * Creates an immutable copy of a {@link ReadMentions} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable ReadMentions instance
     */
    public static ImmutableReadMentions copyOf(ReadMentions instance) {
        // An existing immutable instance is returned without copying.
        if (instance instanceof ImmutableReadMentions) {
            return (ImmutableReadMentions) instance;
        }
        return ImmutableReadMentions.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableReadMentions ImmutableReadMentions}.
     * <pre>
     * ImmutableReadMentions.builder()
     *    .identifier(int) // optional {@link ReadMentions#identifier() identifier}
     *    .peer(melnorix.tl.InputPeer) // required {@link ReadMentions#peer() peer}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableReadMentions builder
     */
    public static ImmutableReadMentions.Builder builder() {
        return new ImmutableReadMentions.Builder();
    }

    /**
     * Builds instances of {@code ImmutableReadMentions ImmutableReadMentions}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     *
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     *
     * @see ImmutableReadMentions#builder()
     */
    public static final class Builder {
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Only peer is required (bit 0x1). build() throws until peer(InputPeer) has been called.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private InputPeer peer;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ReadMentions} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ReadMentions instance) {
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
            // bits keeps the ReadMentions branch's identifier from being replaced by the TlObject
            // branch.
            long bits = 0;
            if (object instanceof ReadMentions) {
                ReadMentions instance = (ReadMentions) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Only ReadMentions sources supply peer. A plain TlObject source still needs peer
                // set before build().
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
         * Initializes the value for the {@link ReadMentions#identifier() identifier} attribute.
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
         * Initializes the value for the {@link ReadMentions#peer() peer} attribute.
         *
         * @param peer The value for peer
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            // Null is rejected before the required bit is cleared.
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableReadMentions ImmutableReadMentions}.
         *
         * @return An immutable instance of ReadMentions
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableReadMentions build() {
            // The only possible failure is a missing peer, reported as [peer].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableReadMentions(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            return "Cannot build ReadMentions, some of required attributes are not set " + attributes;
        }
    }
}
