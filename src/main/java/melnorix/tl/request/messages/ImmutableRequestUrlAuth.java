package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * <p>Immutable implementation of {@link RequestUrlAuth}.</p>
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableRequestUrlAuth implements RequestUrlAuth {
    private final int identifier;
    private final int flags;
    @Nullable private final InputPeer peer;
    @Nullable private final Integer msgId;
    @Nullable private final Integer buttonId;
    @Nullable private final String url;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableRequestUrlAuth() {
        this.peer = null;
        this.msgId = null;
        this.buttonId = null;
        this.url = null;
        // Both attributes take their interface defaults here, since the shim has no explicit
        // values.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.initShim = null;
    }

    private ImmutableRequestUrlAuth(ImmutableRequestUrlAuth.Builder builder) {
        this.peer = builder.peer;
        this.msgId = builder.msgId;
        this.buttonId = builder.buttonId;
        this.url = builder.url;
        // Only attributes the builder marked as set skip their defaults; an unset identifier or
        // flags still comes from the interface default even if the builder field holds 0.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        // Both values are read through the shim after any explicit values are stored, so a default
        // may safely depend on the other, already explicit, attribute.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.initShim = null;
    }

    private ImmutableRequestUrlAuth(
            int identifier,
            int flags,
            @Nullable InputPeer peer,
            @Nullable Integer msgId,
            @Nullable Integer buttonId,
            @Nullable String url) {
        this.identifier = identifier;
        this.flags = flags;
        this.peer = peer;
        this.msgId = msgId;
        this.buttonId = buttonId;
        this.url = url;
        // Values are taken as given and no defaults run, so the with-methods keep the current
        // identifier and flags exactly.
        this.initShim = null;
    }

    // Declared after the constructors but still assigned before any constructor body runs, because
    // field initializers run first; the constructors rely on a fresh shim existing and then null
    // it out so later reads use the final fields.
    private transient volatile ImmutableRequestUrlAuth.InitShim initShim =
            new ImmutableRequestUrlAuth.InitShim();

    // Resolves identifier and flags lazily during construction so a default initializer may call
    // another accessor; the stage byte per attribute detects a default that ends up reading
    // itself, directly or through the other attribute.
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reaching this while the stage is INITIALIZING means the default initializer
            // re-entered this accessor, so it fails instead of recursing without end.
            if (identifierBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());

            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutableRequestUrlAuth.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value from the builder marks the attribute as initialized, so its default
         * initializer is never called.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private byte flagsBuildStage = STAGE_UNINITIALIZED;
        private int flags;

        int flags() {
            if (flagsBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());

            if (flagsBuildStage == STAGE_UNINITIALIZED) {
                flagsBuildStage = STAGE_INITIALIZING;
                this.flags = ImmutableRequestUrlAuth.this.flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute still in the INITIALIZING stage, which names all members of the
         * cycle, for example "[identifier, flags]" when each default reads the other.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            return "Cannot build RequestUrlAuth, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return RequestUrlAuth.super.identifier();
    }

    private int flagsInitialize() {
        return RequestUrlAuth.super.flags();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
         // Copied into a local once because the field is volatile and is set to null at the end of
         // construction; the shim is non-null only while a constructor is still running.
         ImmutableRequestUrlAuth.InitShim shim  = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int flags() {
         ImmutableRequestUrlAuth.InitShim shim  = this.initShim;
        return shim != null
            ? shim.flags()
            : this.flags;
    }

    /**
     * @return The possible {@link InputPeer} object
     */
    @Override
    public @Nullable InputPeer peer() {
        return peer;
    }

    /**
     * @return The possible {@link Integer} object
     */
    @Override
    public @Nullable Integer msgId() {
        return msgId;
    }

    /**
     * @return The possible {@link Integer} object
     */
    @Override
    public @Nullable Integer buttonId() {
        return buttonId;
    }

    /**
     * @return The possible {@link String} object
     */
    @Override
    public @Nullable String url() {
        return url;
    }

    /**
     * Copy constructor which sets {@link #identifier()} attribute to value.
     *
     * @param value The identifier value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRequestUrlAuth withIdentifier(int value) {
        // Returns the same instance when nothing changes; primitives compare by value here.
        if (this.identifier == value) return this;
        return validate(new ImmutableRequestUrlAuth(value, this.flags, this.peer, this.msgId, this.buttonId, this.url));
    }

    /**
     * Copy constructor which sets {@link #flags()} attribute to value.
     *
     * @param value The flags value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRequestUrlAuth withFlags(int value) {
        if (this.flags == value) return this;
        return validate(new ImmutableRequestUrlAuth(this.identifier, value, this.peer, this.msgId, this.buttonId, this.url));
    }

    /**
     * Copy constructor which assigns {@link #peer()} attribute to value.
     *
     * @param value The nullable peer value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRequestUrlAuth withPeer(@Nullable InputPeer value) {
        // Compares references, not equals, so an equal but distinct peer still yields a new copy.
        if (this.peer == value) return this;
        return validate(new ImmutableRequestUrlAuth(this.identifier, this.flags, value, this.msgId, this.buttonId, this.url));
    }

    /**
     * Copy constructor which assigns {@link #msgId()} attribute to value.
     *
     * @param value The nullable msgId value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRequestUrlAuth withMsgId(@Nullable Integer value) {
        if (Objects.equals(this.msgId, value)) return this;
        return validate(new ImmutableRequestUrlAuth(this.identifier, this.flags, this.peer, value, this.buttonId, this.url));
    }

    /**
     * Copy constructor which assigns {@link #buttonId()} attribute to value.
     *
     * @param value The nullable buttonId value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRequestUrlAuth withButtonId(@Nullable Integer value) {
        if (Objects.equals(this.buttonId, value)) return this;
        return validate(new ImmutableRequestUrlAuth(this.identifier, this.flags, this.peer, this.msgId, value, this.url));
    }

    /**
     * Copy constructor which assigns {@link #url()} attribute to value.
     *
     * @param value The nullable url value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRequestUrlAuth withUrl(@Nullable String value) {
        if (Objects.equals(this.url, value)) return this;
        return validate(new ImmutableRequestUrlAuth(this.identifier, this.flags, this.peer, this.msgId, this.buttonId, value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRequestUrlAuth} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRequestUrlAuth
            && equalTo(0, (ImmutableRequestUrlAuth) another);
    }

    // The unused int parameter keeps this signature apart from equals.
    @SuppressWarnings("ShortCircuitBoolean")
    private boolean equalTo(int synthetic, ImmutableRequestUrlAuth another) {
        return identifier == another.identifier
            && flags == another.flags
            && Objects.equals(peer, another.peer)
            && Objects.equals(msgId, another.msgId)
            && Objects.equals(buttonId, another.buttonId)
            && Objects.equals(url, another.url);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code peer}, {@code msgId}, {@code buttonId}, {@code url}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 5381 and folds each attribute as h = h * 33 + value; for example identifier 1
        // gives 5381 + 177,573 + 1 = 182,955 before flags is added, and larger values wrap around
        // in int arithmetic.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Objects.hashCode(peer);
        h += (h << 5) + Objects.hashCode(msgId);
        h += (h << 5) + Objects.hashCode(buttonId);
        h += (h << 5) + Objects.hashCode(url);
        return h;
    }

    /**
     * Prints the immutable value {@code RequestUrlAuth} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RequestUrlAuth{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", peer=" + peer
            + ", msgId=" + msgId
            + ", buttonId=" + buttonId
            + ", url=" + url
            + "}";
    }

    // The shared default built with every attribute at its interface default; validate sees
    // INSTANCE still null during this call and returns the new object itself.
    private static final ImmutableRequestUrlAuth INSTANCE = validate(new ImmutableRequestUrlAuth());

    /**
     * Returns an immutable default instance of {@code RequestUrlAuth}.
     * Returned instance is always of the same type and equal to instance
     * created using {@link #builder()} with all attributes having their default values.
     *
     * @return An immutable instance of RequestUrlAuth
     */
    public static ImmutableRequestUrlAuth of() {
        return INSTANCE;
    }

    // Replaces any new instance that equals the default with the shared INSTANCE, so every value
    // equal to of() is the same object.
    private static ImmutableRequestUrlAuth validate(ImmutableRequestUrlAuth instance) {
        if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
            return INSTANCE;
        }
        return instance;
    }

    /**
     * Creates an immutable copy of a {@link RequestUrlAuth} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable RequestUrlAuth instance
     */
    public static ImmutableRequestUrlAuth copyOf(RequestUrlAuth instance) {
        // Already immutable, so no copy is made and the same object comes back.
        if (instance instanceof ImmutableRequestUrlAuth) {
            return (ImmutableRequestUrlAuth) instance;
        }
        return ImmutableRequestUrlAuth.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRequestUrlAuth ImmutableRequestUrlAuth}.
     * <pre>
     * ImmutableRequestUrlAuth.builder()
     *    .identifier(int) // optional {@link RequestUrlAuth#identifier() identifier}
     *    .flags(int) // optional {@link RequestUrlAuth#flags() flags}
     *    .peer(melnorix.tl.InputPeer | null) // nullable {@link RequestUrlAuth#peer() peer}
     *    .msgId(Integer | null) // nullable {@link RequestUrlAuth#msgId() msgId}
     *    .buttonId(Integer | null) // nullable {@link RequestUrlAuth#buttonId() buttonId}
     *    .url(String | null) // nullable {@link RequestUrlAuth#url() url}
     *    .build();
     * </pre>
     * @return A new ImmutableRequestUrlAuth builder
     */
    public static ImmutableRequestUrlAuth.Builder builder() {
        return new ImmutableRequestUrlAuth.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRequestUrlAuth ImmutableRequestUrlAuth}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and intended to be used only once.</em>
     * <p>Instances of {@code ImmutableRequestUrlAuth.Builder} can be obtained with {@link ImmutableRequestUrlAuth#builder()}.
     */
    public static final class Builder {
        /**
         * Tracks which optional attributes were set explicitly, since 0 is a valid int and cannot
         * mark an absent value.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private long optBits;

        private int identifier;
        private int flags;
        private InputPeer peer;
        private Integer msgId;
        private Integer buttonId;
        private String url;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RequestUrlAuth} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableRequestUrlAuth.Builder from(RequestUrlAuth instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code tl.TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableRequestUrlAuth.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Accepts both source types through one path; the local bits keep identifier from being
         * copied twice when the object is both a RequestUrlAuth and a TlObject.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof RequestUrlAuth) {
                RequestUrlAuth instance = (RequestUrlAuth) object;
                // Flags and identifier are always copied, while null nullable attributes are
                // skipped so they keep any value already set on this builder.
                flags(instance.flags());
                Integer buttonIdValue = instance.buttonId();
                if (buttonIdValue != null) {
                    buttonId(buttonIdValue);
                }
                // bits is still 0 here, so this branch always runs for a RequestUrlAuth; it sets
                // the bit that stops the TlObject branch below.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                Integer msgIdValue = instance.msgId();
                if (msgIdValue != null) {
                    msgId(msgIdValue);
                }
                InputPeer peerValue = instance.peer();
                if (peerValue != null) {
                    peer(peerValue);
                }
                String urlValue = instance.url();
                if (urlValue != null) {
                    url(urlValue);
                }
            }
            // Reached alone for a TlObject that is not a RequestUrlAuth, in which case only
            // identifier is copied.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link RequestUrlAuth#identifier() identifier} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link RequestUrlAuth#identifier() identifier}.
         * @param identifier The identifier value
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableRequestUrlAuth.Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link RequestUrlAuth#flags() flags} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link RequestUrlAuth#flags() flags}.
         * @param flags The flags value
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableRequestUrlAuth.Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link RequestUrlAuth#peer() peer} attribute.
         * @param peer The nullable value for peer
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableRequestUrlAuth.Builder peer(@Nullable InputPeer peer) {
            this.peer = peer;
            return this;
        }

        /**
         * Initializes the value for the {@link RequestUrlAuth#msgId() msgId} attribute.
         * @param msgId The nullable value for msgId
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableRequestUrlAuth.Builder msgId(@Nullable Integer msgId) {
            this.msgId = msgId;
            return this;
        }

        /**
         * Initializes the value for the {@link RequestUrlAuth#buttonId() buttonId} attribute.
         * @param buttonId The nullable value for buttonId
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableRequestUrlAuth.Builder buttonId(@Nullable Integer buttonId) {
            this.buttonId = buttonId;
            return this;
        }

        /**
         * Initializes the value for the {@link RequestUrlAuth#url() url} attribute.
         * @param url The nullable value for url
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableRequestUrlAuth.Builder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRequestUrlAuth ImmutableRequestUrlAuth}.
         * @return An immutable instance of RequestUrlAuth
         */
        public ImmutableRequestUrlAuth build() {
            // May return the shared default instead of a new object when all attribute values
            // equal it.
            return ImmutableRequestUrlAuth.validate(new ImmutableRequestUrlAuth(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }
    }
}
