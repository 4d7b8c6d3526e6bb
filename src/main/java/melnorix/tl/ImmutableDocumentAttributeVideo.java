package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Attribute specifying the video properties of a document: {@code documentAttributeVideo}
 */
public final class ImmutableDocumentAttributeVideo implements DocumentAttributeVideo {
    private final int identifier;
    private final int flags;
    private final boolean roundMessage;
    private final boolean supportsStreaming;
    private final int duration;
    private final int w;
    private final int h;
    /**
     * The three stage values track each lazily derived attribute while the object is being
     * constructed; -1 marks an initializer currently running, so re-entry can be told apart from a
     * value not yet computed.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableDocumentAttributeVideo(int duration, int w, int h) {
        this.duration = duration;
        this.w = w;
        this.h = h;
        // Only duration, w and h are supplied here; the other four come from the interface
        // defaults via the shim, in this order.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.roundMessage = initShim.roundMessage();
        this.supportsStreaming = initShim.supportsStreaming();
        // Clearing the shim ends construction; from here on the accessors return the final fields
        // directly.
        this.initShim = null;
    }

    private ImmutableDocumentAttributeVideo(ImmutableDocumentAttributeVideo.Builder builder) {
        this.duration = builder.duration;
        this.w = builder.w;
        this.h = builder.h;
        // Optional attributes the builder set override the shim; unset ones fall through to the
        // defaults when read below.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.roundMessageIsSet()) {
            initShim.roundMessage(builder.roundMessage);
        }
        if (builder.supportsStreamingIsSet()) {
            initShim.supportsStreaming(builder.supportsStreaming);
        }
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.roundMessage = initShim.roundMessage();
        this.supportsStreaming = initShim.supportsStreaming();
        this.initShim = null;
    }

    /**
     * Takes every value explicitly and never touches the shim's lazy path; used by the with* copy
     * methods.
     */
    private ImmutableDocumentAttributeVideo(int identifier,
                                            int flags,
                                            boolean roundMessage,
                                            boolean supportsStreaming,
                                            int duration,
                                            int w,
                                            int h) {
        this.identifier = identifier;
        this.flags = flags;
        this.roundMessage = roundMessage;
        this.supportsStreaming = supportsStreaming;
        this.duration = duration;
        this.w = w;
        this.h = h;
        this.initShim = null;
    }

    /**
     * Declared after the constructors but initialized before any constructor body runs, since Java
     * runs field initializers first; every constructor sets it to null at the end, so a non-null
     * shim means construction is still in progress.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Holds the defaulted attributes until construction finishes, so an interface default that
     * calls another accessor on this object gets a computed value instead of an unset field.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // An initializer that leads back to its own attribute would recurse forever; failing
            // here turns that into an IllegalStateException naming every attribute still in
            // progress.
            if (identifierBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                // The stage is set before the default runs, so a cyclic call back into this
                // accessor sees STAGE_INITIALIZING and throws.
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutableDocumentAttributeVideo.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value from the builder marks the attribute initialized, so the interface
         * default is never consulted for it.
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
                this.flags = ImmutableDocumentAttributeVideo.this.flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        private byte roundMessageBuildStage = STAGE_UNINITIALIZED;
        private boolean roundMessage;

        boolean roundMessage() {
            if (roundMessageBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (roundMessageBuildStage == STAGE_UNINITIALIZED) {
                roundMessageBuildStage = STAGE_INITIALIZING;
                this.roundMessage = ImmutableDocumentAttributeVideo.this.roundMessageInitialize();
                roundMessageBuildStage = STAGE_INITIALIZED;
            }
            return this.roundMessage;
        }

        void roundMessage(boolean roundMessage) {
            this.roundMessage = roundMessage;
            roundMessageBuildStage = STAGE_INITIALIZED;
        }

        private byte supportsStreamingBuildStage = STAGE_UNINITIALIZED;
        private boolean supportsStreaming;

        boolean supportsStreaming() {
            if (supportsStreamingBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (supportsStreamingBuildStage == STAGE_UNINITIALIZED) {
                supportsStreamingBuildStage = STAGE_INITIALIZING;
                this.supportsStreaming = ImmutableDocumentAttributeVideo.this.supportsStreamingInitialize();
                supportsStreamingBuildStage = STAGE_INITIALIZED;
            }
            return this.supportsStreaming;
        }

        void supportsStreaming(boolean supportsStreaming) {
            this.supportsStreaming = supportsStreaming;
            supportsStreamingBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute whose initializer is running at the moment of failure, so the
         * message shows the whole cycle rather than only the attribute that detected it.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (roundMessageBuildStage == STAGE_INITIALIZING) attributes.add("roundMessage");
            if (supportsStreamingBuildStage == STAGE_INITIALIZING) attributes.add("supportsStreaming");
            return "Cannot build DocumentAttributeVideo, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * The four initialize methods delegate to the interface defaults; they are called only through
     * the shim, and only when the builder left the attribute unset.
     */
    private int identifierInitialize() {
        return DocumentAttributeVideo.super.identifier();
    }

    private int flagsInitialize() {
        return DocumentAttributeVideo.super.flags();
    }

    private boolean roundMessageInitialize() {
        return DocumentAttributeVideo.super.roundMessage();
    }

    private boolean supportsStreamingInitialize() {
        return DocumentAttributeVideo.super.supportsStreaming();
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        // The shim is read once into a local so the null test and the call use the same reference
        // even if construction finishes in between.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    /**
     * @return The value of the {@code flags} attribute
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.flags()
                : this.flags;
    }

    /**
     * Whether the video should be displayed as a round video message
     * rather than as a simple video.
     * @return The value of the {@code roundMessage} attribute
     */
    @Override
    public boolean roundMessage() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.roundMessage()
                : this.roundMessage;
    }

    /**
     * Whether the video supports streaming.
     * @return The value of the {@code supportsStreaming} attribute
     */
    @Override
    public boolean supportsStreaming() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.supportsStreaming()
                : this.supportsStreaming;
    }

    /**
     * Duration of the video
     * @return The value of the {@code duration} attribute
     */
    @Override
    public int duration() {
        return duration;
    }

    /**
     * Original video width
     * @return The value of the {@code w} attribute
     */
    @Override
    public int w() {
        return w;
    }

    /**
     * Original video height
     * @return The value of the {@code h} attribute
     */
    @Override
    public int h() {
        return h;
    }

    /**
     * Copy the current immutable object with a value for the {@link #identifier()} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDocumentAttributeVideo withIdentifier(int value) {
        // Returning this when the value is unchanged avoids an allocation; callers must not rely
        // on getting a distinct instance.
        if (this.identifier == value) return this;
        return new ImmutableDocumentAttributeVideo(value, this.flags, this.roundMessage, this.supportsStreaming, this.duration, this.w, this.h);
    }

    /**
     * Copy the current immutable object with a value for the {@link #flags()} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDocumentAttributeVideo withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableDocumentAttributeVideo(this.identifier, value, this.roundMessage, this.supportsStreaming, this.duration, this.w, this.h);
    }

    /**
     * Copy the current immutable object with a value for the {@link #roundMessage()} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for roundMessage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDocumentAttributeVideo withRoundMessage(boolean value) {
        if (this.roundMessage == value) return this;
        return new ImmutableDocumentAttributeVideo(this.identifier, this.flags, value, this.supportsStreaming, this.duration, this.w, this.h);
    }

    /**
     * Copy the current immutable object with a value for the {@link #supportsStreaming()} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for supportsStreaming
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDocumentAttributeVideo withSupportsStreaming(boolean value) {
        if (this.supportsStreaming == value) return this;
        return new ImmutableDocumentAttributeVideo(this.identifier, this.flags, this.roundMessage, value, this.duration, this.w, this.h);
    }

    /**
     * Copy the current immutable object with a value for the {@link #duration()} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for duration
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDocumentAttributeVideo withDuration(int value) {
        if (this.duration == value) return this;
        return new ImmutableDocumentAttributeVideo(this.identifier, this.flags, this.roundMessage, this.supportsStreaming, value, this.w, this.h);
    }

    /**
     * Copy the current immutable object with a value for the {@link #w()} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for w
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDocumentAttributeVideo withW(int value) {
        if (this.w == value) return this;
        return new ImmutableDocumentAttributeVideo(this.identifier, this.flags, this.roundMessage, this.supportsStreaming, this.duration, value, this.h);
    }

    /**
     * Copy the current immutable object with a value for the {@link #h()} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for h
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDocumentAttributeVideo withH(int value) {
        if (this.h == value) return this;
        return new ImmutableDocumentAttributeVideo(this.identifier, this.flags, this.roundMessage, this.supportsStreaming, this.duration, this.w, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDocumentAttributeVideo} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDocumentAttributeVideo
                && equalTo(0, (ImmutableDocumentAttributeVideo) another);
    }

    /**
     * The unused int parameter does not affect the result; all seven attributes take part in
     * equality.
     */
    private boolean equalTo(int synthetic, ImmutableDocumentAttributeVideo another) {
        return this.identifier == another.identifier
                && this.flags == another.flags
                && this.roundMessage == another.roundMessage
                && this.supportsStreaming == another.supportsStreaming
                && this.duration == another.duration
                && this.w == another.w
                && this.h == another.h;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code roundMessage}, {@code supportsStreaming}, {@code duration}, {@code w}, {@code h}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash starts at 5381 and each step computes h*33 + value, since h + (h << 5) equals 33h;
        // int overflow simply wraps. For example, identifier 0 alone gives 5381*33 = 177573.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(roundMessage);
        h += (h << 5) + Boolean.hashCode(supportsStreaming);
        h += (h << 5) + duration;
        h += (h << 5) + w;
        h += (h << 5) + this.h;
        return h;
    }

    /**
     * Prints the immutable value {@code DocumentAttributeVideo} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DocumentAttributeVideo{"
                + "identifier=" + identifier
                + ", flags=" + flags
                + ", roundMessage=" + roundMessage
                + ", supportsStreaming=" + supportsStreaming
                + ", duration=" + duration
                + ", w=" + w
                + ", h=" + h
                + "}";
    }

    /**
     * Construct a new immutable {@code DocumentAttributeVideo} instance.
     *
     * @param duration The value for the {@code duration} attribute
     * @param w The value for the {@code w} attribute
     * @param h The value for the {@code h} attribute
     * @return An immutable DocumentAttributeVideo instance
     */
    public static ImmutableDocumentAttributeVideo of(int duration, int w, int h) {
        return new ImmutableDocumentAttributeVideo(duration, w, h);
    }

    /**
     * Creates an immutable copy of a {@link DocumentAttributeVideo} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DocumentAttributeVideo instance
     */
    public static ImmutableDocumentAttributeVideo copyOf(DocumentAttributeVideo instance) {
        // An instance of this class is returned as is, since it cannot change; any other
        // implementation is copied through the builder, which throws if duration, w or h report
        // nothing.
        if (instance instanceof ImmutableDocumentAttributeVideo) {
            return (ImmutableDocumentAttributeVideo) instance;
        }
        return ImmutableDocumentAttributeVideo.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableDocumentAttributeVideo ImmutableDocumentAttributeVideo}.
     * <pre>
     * ImmutableDocumentAttributeVideo.builder()
     *    .identifier(int) // optional {@link DocumentAttributeVideo#identifier() identifier}
     *    .flags(int) // optional {@link DocumentAttributeVideo#flags() flags}
     *    .roundMessage(boolean) // optional {@link DocumentAttributeVideo#roundMessage() roundMessage}
     *    .supportsStreaming(boolean) // optional {@link DocumentAttributeVideo#supportsStreaming() supportsStreaming}
     *    .duration(int) // required {@link DocumentAttributeVideo#duration() duration}
     *    .w(int) // required {@link DocumentAttributeVideo#w() w}
     *    .h(int) // required {@link DocumentAttributeVideo#h() h}
     *    .build();
     * </pre>
     * @return A new ImmutableDocumentAttributeVideo builder
     */
    public static ImmutableDocumentAttributeVideo.Builder builder() {
        return new ImmutableDocumentAttributeVideo.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDocumentAttributeVideo ImmutableDocumentAttributeVideo}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Required bits start all set in initBits (0x7 covers duration, w and h) and each setter
         * clears its bit, so build succeeds only when initBits reaches 0.
         */
        private static final long INIT_BIT_DURATION = 0x1L;
        private static final long INIT_BIT_W = 0x2L;
        private static final long INIT_BIT_H = 0x4L;
        /**
         * Optional bits live in a separate word and reuse the same positions as the required bits;
         * they only record which defaults the builder overrides.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_ROUND_MESSAGE = 0x4L;
        private static final long OPT_BIT_SUPPORTS_STREAMING = 0x8L;
        private long initBits = 0x7L;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean roundMessage;
        private boolean supportsStreaming;
        private int duration;
        private int w;
        private int h;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DocumentAttributeVideo} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DocumentAttributeVideo instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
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
         * Fill a builder with attribute values from the provided {@code DocumentAttribute} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DocumentAttribute instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // The local bits ensure identifier is copied once even when the object implements
            // several of the checked interfaces; the first matching branch wins.
            long bits = 0;
            if (object instanceof DocumentAttributeVideo) {
                DocumentAttributeVideo instance = (DocumentAttributeVideo) object;
                duration(instance.duration());
                // The bits word is still 0 here, so this check always passes.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                supportsStreaming(instance.supportsStreaming());
                w(instance.w());
                flags(instance.flags());
                h(instance.h());
                roundMessage(instance.roundMessage());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof DocumentAttribute) {
                DocumentAttribute instance = (DocumentAttribute) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link DocumentAttributeVideo#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link DocumentAttributeVideo#flags() flags} attribute.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link DocumentAttributeVideo#roundMessage() roundMessage} attribute.
         * @param roundMessage The value for roundMessage 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder roundMessage(boolean roundMessage) {
            this.roundMessage = roundMessage;
            optBits |= OPT_BIT_ROUND_MESSAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link DocumentAttributeVideo#supportsStreaming() supportsStreaming} attribute.
         * @param supportsStreaming The value for supportsStreaming 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder supportsStreaming(boolean supportsStreaming) {
            this.supportsStreaming = supportsStreaming;
            optBits |= OPT_BIT_SUPPORTS_STREAMING;
            return this;
        }

        /**
         * Initializes the value for the {@link DocumentAttributeVideo#duration() duration} attribute.
         * @param duration The value for duration 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder duration(int duration) {
            this.duration = duration;
            initBits &= ~INIT_BIT_DURATION;
            return this;
        }

        /**
         * Initializes the value for the {@link DocumentAttributeVideo#w() w} attribute.
         * @param w The value for w 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder w(int w) {
            this.w = w;
            initBits &= ~INIT_BIT_W;
            return this;
        }

        /**
         * Initializes the value for the {@link DocumentAttributeVideo#h() h} attribute.
         * @param h The value for h 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder h(int h) {
            this.h = h;
            initBits &= ~INIT_BIT_H;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDocumentAttributeVideo ImmutableDocumentAttributeVideo}.
         * @return An immutable instance of DocumentAttributeVideo
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDocumentAttributeVideo build() {
            // Fails listing every missing required attribute instead of only the first one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDocumentAttributeVideo(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean roundMessageIsSet() {
            return (optBits & OPT_BIT_ROUND_MESSAGE) != 0;
        }

        private boolean supportsStreamingIsSet() {
            return (optBits & OPT_BIT_SUPPORTS_STREAMING) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DURATION) != 0) attributes.add("duration");
            if ((initBits & INIT_BIT_W) != 0) attributes.add("w");
            if ((initBits & INIT_BIT_H) != 0) attributes.add("h");
            return "Cannot build DocumentAttributeVideo, some of required attributes are not set " + attributes;
        }
    }
}
