package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlObject;

/**
 * Marks history of a secret chat as read up to a date.
 */
public final class ImmutableReadEncryptedHistory implements ReadEncryptedHistory {
    private final int identifier;
    private final InputEncryptedChat peer;
    private final int maxDate;

    /**
     * Used by of(): the peer is null-checked and the identifier comes from the
     * ReadEncryptedHistory interface default.
     */
    private ImmutableReadEncryptedHistory(InputEncryptedChat peer, int maxDate) {
        // peer is never null in any instance. equals, hashCode and toString dereference it without
        // a check.
        this.peer = Objects.requireNonNull(peer, "peer");
        this.maxDate = maxDate;
        this.identifier = ReadEncryptedHistory.super.identifier();
    }

    /**
     * Reached only from build(), once peer and maxDate are both set. peer was null-checked in its
     * setter.
     */
    private ImmutableReadEncryptedHistory(ImmutableReadEncryptedHistory.Builder builder) {
        this.peer = builder.peer;
        this.maxDate = builder.maxDate;
        // The builder's identifier wins only if identifier(int) was called. Otherwise the
        // interface default applies.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ReadEncryptedHistory.super.identifier();
        }
    }

    /**
     * Used by the with* methods, which pass in values that were already validated. No checks are
     * done here.
     */
    private ImmutableReadEncryptedHistory(int identifier, InputEncryptedChat peer, int maxDate) {
        this.identifier = identifier;
        this.peer = peer;
        this.maxDate = maxDate;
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
    public InputEncryptedChat peer() {
        return peer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int maxDate() {
        return maxDate;
    }

    /**
     * Returns a copy of this {@code ReadEncryptedHistory} object with an updated value of the {@link #identifier()} attribute.
     * An equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the new value of the field {@code identifier}
     * @return either the original object if the change of replaced value does not change the equality check
     * or a new copy with the updated value.
     */
    public final ImmutableReadEncryptedHistory withIdentifier(int value) {
        // Returns this unchanged when the identifier is equal.
        if (this.identifier == value) return this;
        return new ImmutableReadEncryptedHistory(value, this.peer, this.maxDate);
    }

    /**
     * Returns a copy of this {@code ImmutableReadEncryptedHistory} object with an updated value of the {@link #peer()} attribute.
     * A shallow reference equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the value for the field {@code peer}
     * @return either the original object if the same reference is supplied
     * or a new copy with the updated value.
     */
    public final ImmutableReadEncryptedHistory withPeer(InputEncryptedChat value) {
        // The identity check comes first, so passing the current peer returns this. null fails at
        // requireNonNull.
        if (this.peer == value) return this;
        InputEncryptedChat newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableReadEncryptedHistory(this.identifier, newValue, this.maxDate);
    }

    /**
     * Returns a copy of this {@code ReadEncryptedHistory} object with an updated value of the {@link #maxDate()} attribute.
     * An equality check is used to prevent copying if the value is not actually changing.
     *
     * @param value - the new value of the field {@code maxDate}
     * @return either the original object if the change of replaced value does not change the equality check
     * or a new copy with the updated value.
     */
    public final ImmutableReadEncryptedHistory withMaxDate(int value) {
        if (this.maxDate == value) return this;
        return new ImmutableReadEncryptedHistory(this.identifier, this.peer, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableReadEncryptedHistory} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableReadEncryptedHistory
            && equalTo(0, (ImmutableReadEncryptedHistory) another);
    }

    private boolean equalTo(int synthetic, ImmutableReadEncryptedHistory another) {
        // The comparison includes identifier, so copies that differ only in identifier are not
        // equal.
        return identifier == another.identifier
            && peer.equals(another.peer)
            && maxDate == another.maxDate;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code maxDate}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This computes h = h*33 + field with the seed 5381, and int overflow wraps. Example:
        // identifier 0 and then maxDate 0 give 177573 after the first step, followed by a step on
        // peer.hashCode().
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + maxDate;
        return h;
    }

    /**
     * Prints the immutable value {@code ReadEncryptedHistory} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ReadEncryptedHistory{"
            + "identifier=" + identifier
            + ", peer=" + peer
            + ", maxDate=" + maxDate
            + "}";
    }

    /**
     * Construct a new immutable {@code ReadEncryptedHistory} instance.
     *
     * @param peer The value for the {@code peer} attribute
     * @param maxDate The value for the {@code maxDate} attribute
     * @return An immutable ReadEncryptedHistory instance
     */
    public static ImmutableReadEncryptedHistory of(InputEncryptedChat peer, int maxDate) {
        return new ImmutableReadEncryptedHistory(peer, maxDate);
    }

    /**
     * Creates an immutable copy of a {@link ReadEncryptedHistory} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable ReadEncryptedHistory instance
     */
    public static ImmutableReadEncryptedHistory copyOf(ReadEncryptedHistory instance) {
        // An existing immutable instance is shared rather than copied. Other implementations are
        // copied through the builder and must return a non-null peer.
        if (instance instanceof ImmutableReadEncryptedHistory) {
            return (ImmutableReadEncryptedHistory) instance;
        }
        return ImmutableReadEncryptedHistory.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableReadEncryptedHistory ImmutableReadEncryptedHistory}.
     * <pre>
     * ImmutableReadEncryptedHistory.builder()
     *    .identifier(int) // optional {@link ReadEncryptedHistory#identifier() identifier}
     *    .peer(melnorix.tl.InputEncryptedChat) // required {@link ReadEncryptedHistory#peer() peer}
     *    .maxDate(int) // required {@link ReadEncryptedHistory#maxDate() maxDate}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableReadEncryptedHistory builder
     */
    public static ImmutableReadEncryptedHistory.Builder builder() {
        return new ImmutableReadEncryptedHistory.Builder();
    }

    /**
     * Builds instances of {@code ImmutableReadEncryptedHistory ImmutableReadEncryptedHistory}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     *
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     *
     * @see ImmutableReadEncryptedHistory#builder()
     */
    public static final class Builder {
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_MAX_DATE = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Bits 0x1 (peer) and 0x2 (maxDate) are required. build() throws while either one is still
         * set.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputEncryptedChat peer;
        private int maxDate;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ReadEncryptedHistory} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ReadEncryptedHistory instance) {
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
            // bits stops the TlObject branch from overwriting the identifier already taken from
            // the ReadEncryptedHistory branch.
            long bits = 0;
            if (object instanceof ReadEncryptedHistory) {
                ReadEncryptedHistory instance = (ReadEncryptedHistory) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // A source that is only a TlObject does not reach these lines. peer and maxDate
                // must then be set directly before build().
                peer(instance.peer());
                maxDate(instance.maxDate());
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
         * Initializes the value for the {@link ReadEncryptedHistory#identifier() identifier} attribute.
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
         * Initializes the value for the {@link ReadEncryptedHistory#peer() peer} attribute.
         *
         * @param peer The value for peer
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputEncryptedChat peer) {
            // The null check comes before the bit is cleared, so a rejected value does not count
            // as set.
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link ReadEncryptedHistory#maxDate() maxDate} attribute.
         *
         * @param maxDate The value for maxDate
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder maxDate(int maxDate) {
            this.maxDate = maxDate;
            initBits &= ~INIT_BIT_MAX_DATE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableReadEncryptedHistory ImmutableReadEncryptedHistory}.
         *
         * @return An immutable instance of ReadEncryptedHistory
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableReadEncryptedHistory build() {
            // A non-zero initBits means a required attribute is missing. Example: setting only
            // maxDate leaves 0x1, and the message lists [peer].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableReadEncryptedHistory(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_MAX_DATE) != 0) attributes.add("maxDate");
            return "Cannot build ReadEncryptedHistory, some of required attributes are not set " + attributes;
        }
    }
}
