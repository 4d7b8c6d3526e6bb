package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable form of the SetChatTheme request. peer and emoticon are required and non-null.
 * identifier defaults to the interface's value.
 */
public final class ImmutableSetChatTheme implements SetChatTheme {
    private final int identifier;
    private final InputPeer peer;
    private final String emoticon;

    /**
     * Used by of(). Nulls are rejected here, because this path skips the builder's own checks.
     */
    private ImmutableSetChatTheme(
        InputPeer peer,
        String emoticon) {
        this.peer = Objects.requireNonNull(peer, "peer");
        this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
        this.identifier = SetChatTheme.super.identifier();
    }

    private ImmutableSetChatTheme(Builder builder) {
        // No null check is needed here because build() only calls this after peer() and emoticon()
        // have each rejected null and cleared their bits.
        this.peer = builder.peer;
        this.emoticon = builder.emoticon;
        // With a single defaulted attribute that depends on nothing else, the default is computed
        // directly and no cycle-detecting shim is needed.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : SetChatTheme.super.identifier();
    }

    /**
     * Used only by the with* methods, which have already validated the new value. The other values
     * come from an instance that was valid to begin with.
     */
    private ImmutableSetChatTheme(
        int identifier,
        InputPeer peer,
        String emoticon) {
        this.identifier = identifier;
        this.peer = peer;
        this.emoticon = emoticon;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code peer} attribute
     */
    @Override
    public InputPeer peer() {
        return peer;
    }

    /**
     * @return The value of the {@code emoticon} attribute
     */
    @Override
    public String emoticon() {
        return emoticon;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetChatTheme#identifier() identifier} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetChatTheme withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableSetChatTheme(value, this.peer, this.emoticon);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetChatTheme#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for peer
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetChatTheme withPeer(InputPeer value) {
        // This is a reference check, so an equal but distinct peer still makes a new copy. The
        // identity check also comes before the null check, so passing null when the field is
        // non-null still throws.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableSetChatTheme(this.identifier, newValue, this.emoticon);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetChatTheme#emoticon() emoticon} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for emoticon
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetChatTheme withEmoticon(String value) {
        // The null check comes first because the String comparison below would also fail on null,
        // but with a less clear message.
        String newValue = Objects.requireNonNull(value, "emoticon");
        if (this.emoticon.equals(newValue)) return this;
        return new ImmutableSetChatTheme(this.identifier, this.peer, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetChatTheme} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSetChatTheme && equalTo(0, (ImmutableSetChatTheme) another);
    }

    private boolean equalTo(int synthetic, ImmutableSetChatTheme another) {
        // peer equality depends on InputPeer's own equals implementation.
        return identifier == another.identifier
            && peer.equals(another.peer)
            && emoticon.equals(another.emoticon);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code emoticon}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h*33 + value scheme as the other requests, with int overflow wrapping. peer and
        // emoticon are never null, so they are hashed directly.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + emoticon.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SetChatTheme} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SetChatTheme{"
            + "identifier=" + identifier
            + ", peer=" + peer
            + ", emoticon=" + emoticon
            + "}";
    }

    /**
     * Construct a new immutable {@code SetChatTheme} instance.
     * 
     * @param peer The value for the {@code peer} attribute
     * @param emoticon The value for the {@code emoticon} attribute
     * @return An immutable SetChatTheme instance
     */
    public static ImmutableSetChatTheme of(InputPeer peer, String emoticon) {
        return new ImmutableSetChatTheme(peer, emoticon);
    }

    /**
     * Creates an immutable copy of a {@link SetChatTheme} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetChatTheme instance
     */
    public static ImmutableSetChatTheme copyOf(SetChatTheme instance) {
        if (instance instanceof ImmutableSetChatTheme) {
            return (ImmutableSetChatTheme) instance;
        }
        return ImmutableSetChatTheme.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetChatTheme ImmutableSetChatTheme}.
     * <pre>
     * ImmutableSetChatTheme.builder()
     *    .identifier(int) // optional {@link SetChatTheme#identifier() identifier}
     *    .peer(melnorix.tl.InputPeer) // required {@link SetChatTheme#peer() peer}
     *    .emoticon(String) // required {@link SetChatTheme#emoticon() emoticon}
     *    .build();
     * </pre>
     * @return A new ImmutableSetChatTheme builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSetChatTheme ImmutableSetChatTheme}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_EMOTICON = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3L has both the peer and emoticon bits set, and each setter clears its own bit.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputPeer peer;
        private String emoticon;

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
         * Fill a builder with attribute values from the provided {@code SetChatTheme} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SetChatTheme instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * identifier is taken from the TlObject branch first. The bits guard stops the
         * SetChatTheme branch from setting it a second time.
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
            if (object instanceof SetChatTheme) {
                SetChatTheme instance = (SetChatTheme) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Both setters reject null, so a source returning null for either field fails here
                // and not at build().
                emoticon(instance.emoticon());
                peer(instance.peer());
            }
        }

        /**
         * Initializes the value for the {@link SetChatTheme#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetChatTheme#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SetChatTheme#peer() peer} attribute.
         * @param peer The value for peer 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link SetChatTheme#emoticon() emoticon} attribute.
         * @param emoticon The value for emoticon 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder emoticon(String emoticon) {
            this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
            initBits &= ~INIT_BIT_EMOTICON;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetChatTheme ImmutableSetChatTheme}.
         * @return An immutable instance of SetChatTheme
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetChatTheme build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetChatTheme(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Names each required attribute that is still missing, for example [peer, emoticon] when
         * neither was set.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_EMOTICON) != 0) attributes.add("emoticon");
            return "Cannot build SetChatTheme, some of required attributes are not set " + attributes;
        }
    }
}
