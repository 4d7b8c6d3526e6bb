package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a phone-call message action. The attributes identifier, flags and video fall
 * back to the interface defaults when the builder leaves them unset. Equality, hashing and the
 * with-copies all read the final fields, never the shim.
 */
public final class ImmutableMessageActionPhoneCall implements MessageActionPhoneCall {
    private final int identifier;
    private final int flags;
    private final boolean video;
    private final long callId;
    private final @Nullable PhoneCallDiscardReason reason;
    private final @Nullable Integer duration;
    /**
     * These stage markers let each defaulted attribute tell "not computed yet" apart from "being
     * computed now". That is how a default that calls back into itself gets caught as a cycle
     * instead of recursing forever.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Used only by of(callId). Every defaulted attribute goes through the shim, so an interface
     * default that reads another attribute already sees the final callId, reason and duration.
     */
    private ImmutableMessageActionPhoneCall(long callId) {
        this.callId = callId;
        this.reason = null;
        this.duration = null;
        // The order matters: callId, reason and duration must be assigned before these calls,
        // because the defaults run here and may read them.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.video = initShim.video();
        // Once the shim is null, the accessors read the final fields directly. Any call made while
        // the shim was still set went through the shim's staged logic.
        this.initShim = null;
    }

    /**
     * Values set explicitly on the builder are pushed into the shim first. A default computed
     * afterwards then sees them instead of recomputing them. For example, if only flags was set,
     * video() may derive from that flags value.
     */
    private ImmutableMessageActionPhoneCall(ImmutableMessageActionPhoneCall.Builder builder) {
        this.callId = builder.callId;
        this.reason = builder.reason;
        this.duration = builder.duration;
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.videoIsSet()) {
            initShim.video(builder.video);
        }
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.video = initShim.video();
        // The shim is dropped after the last field is read. From here on the object holds no
        // construction-time state.
        this.initShim = null;
    }

    /**
     * Used by the with-copies, which pass every value already resolved, so no defaults run and the
     * shim is cleared at once.
     */
    private ImmutableMessageActionPhoneCall(
            int identifier,
            int flags,
            boolean video,
            long callId,
            @Nullable PhoneCallDiscardReason reason,
            @Nullable Integer duration) {
        this.identifier = identifier;
        this.flags = flags;
        this.video = video;
        this.callId = callId;
        this.reason = reason;
        this.duration = duration;
        this.initShim = null;
    }

    /**
     * The field is volatile so that another thread which sees the object after construction reads
     * the nulled shim and the final fields. Until then, accessor calls made from inside default
     * methods use the shim.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Holds one value and one stage per defaulted attribute while the constructor runs. A getter
     * moves its stage from UNINITIALIZED through INITIALIZING to INITIALIZED. Finding INITIALIZING
     * on entry means the default reached itself again.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reaching this while identifier is mid-computation means its default, directly or
            // through other attributes, asked for identifier again.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit builder value marks the attribute INITIALIZED straight away, so its default
         * is never consulted.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private byte flagsBuildStage = STAGE_UNINITIALIZED;
        private int flags;

        int flags() {
            if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (flagsBuildStage == STAGE_UNINITIALIZED) {
                flagsBuildStage = STAGE_INITIALIZING;
                this.flags = flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        private byte videoBuildStage = STAGE_UNINITIALIZED;
        private boolean video;

        boolean video() {
            if (videoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (videoBuildStage == STAGE_UNINITIALIZED) {
                videoBuildStage = STAGE_INITIALIZING;
                this.video = videoInitialize();
                videoBuildStage = STAGE_INITIALIZED;
            }
            return this.video;
        }

        void video(boolean video) {
            this.video = video;
            videoBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute that is mid-computation when the cycle is detected. For example,
         * if identifier's default reads flags and flags' default reads identifier, the message
         * names both.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (videoBuildStage == STAGE_INITIALIZING) attributes.add("video");
            return "Cannot build MessageActionPhoneCall, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * These call the interface default bodies. They are reached only through the shim, and only
     * when the builder did not supply the value.
     */
    private int identifierInitialize() {
        return MessageActionPhoneCall.super.identifier();
    }

    private int flagsInitialize() {
        return MessageActionPhoneCall.super.flags();
    }

    private boolean videoInitialize() {
        return MessageActionPhoneCall.super.video();
    }

    /**
     * Reads the shim into a local once, because the field may be set to null between a check and a
     * use.
     */
    @Override
    public int identifier() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.flags()
                : this.flags;
    }

    /**
     * {@code true} if this call is a video call
     *
     * @return {@code true} if this call is a video call
     */
    @Override
    public boolean video() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.video()
                : this.video;
    }

    /**
     * Call ID
     *
     * @return The call ID
     */
    @Override
    public long callId() {
        return callId;
    }

    /**
     * The reason why the call ended
     *
     * @return The reason why the call ended
     */
    @Override
    @Nullable
    public PhoneCallDiscardReason reason() {
        return reason;
    }

    /**
     * Duration of the call
     *
     * @return Duration of the call
     */
    @Override
    @Nullable
    public Integer duration() {
        return duration;
    }

    /**
     * Copy current immutable object with specified value for {@link #identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPhoneCall withIdentifier(int value) {
        // Both instances have already been built, so the fields are read directly. The copy
        // constructor runs no defaults, so a changed identifier does not recompute flags or video.
        if (this.identifier == value) return this;
        return new ImmutableMessageActionPhoneCall(value, this.flags, this.video, this.callId, this.reason, this.duration);
    }

    /**
     * Copy current immutable object with specified value for {@link #flags() flags} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for flags
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPhoneCall withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableMessageActionPhoneCall(this.identifier, value, this.video, this.callId, this.reason, this.duration);
    }

    /**
     * Copy current immutable object with specified value for {@link #video() video} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for video
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPhoneCall withVideo(boolean value) {
        if (this.video == value) return this;
        return new ImmutableMessageActionPhoneCall(this.identifier, this.flags, value, this.callId, this.reason, this.duration);
    }

    /**
     * Copy current immutable object with specified value for {@link #callId() callId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for callId
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPhoneCall withCallId(long value) {
        if (this.callId == value) return this;
        return new ImmutableMessageActionPhoneCall(this.identifier, this.flags, this.video, value, this.reason, this.duration);
    }

    /**
     * Copy current immutable object with specified value for {@link #reason() reason} attribute.
     *
     * @param value The value for reason
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPhoneCall withReason(@Nullable PhoneCallDiscardReason value) {
        // This is a reference comparison, not equals. An equal but distinct reason object still
        // produces a new copy.
        if (this.reason == value) return this;
        return new ImmutableMessageActionPhoneCall(this.identifier, this.flags, this.video, this.callId, value, this.duration);
    }

    /**
     * Copy current immutable object with specified value for {@link #duration() duration} attribute.
     *
     * @param value The value for duration
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPhoneCall withDuration(@Nullable Integer value) {
        // Duration is a nullable boxed Integer, so Objects.equals is used. It treats two nulls as
        // equal and compares values rather than box identity.
        if (Objects.equals(this.duration, value)) return this;
        return new ImmutableMessageActionPhoneCall(this.identifier, this.flags, this.video, this.callId, this.reason, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMessageActionPhoneCall} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageActionPhoneCall
                && equalTo(0, (ImmutableMessageActionPhoneCall) another);
    }

    /**
     * The int parameter is ignored. Equality covers every attribute, including the derived
     * identifier, flags and video.
     */
    private boolean equalTo(int synthetic, ImmutableMessageActionPhoneCall another) {
        return identifier == another.identifier
                && flags == another.flags
                && video == another.video
                && callId == another.callId
                && Objects.equals(reason, another.reason)
                && Objects.equals(duration, another.duration);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code video}, {@code callId}, {@code reason}, {@code duration}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is a djb2-style hash: each step computes h*33 + field. Starting from 5381 with
        // identifier 0 gives 5381 + (5381 << 5) = 177573 after the first step. Overflow wraps
        // silently, as int arithmetic does in Java.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(video);
        h += (h << 5) + Long.hashCode(callId);
        h += (h << 5) + Objects.hashCode(reason);
        h += (h << 5) + Objects.hashCode(duration);
        return h;
    }

    /**
     * Prints the immutable value {@code MessageActionPhoneCall} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageActionPhoneCall{"
                + "identifier=" + identifier
                + ", flags=" + flags
                + ", video=" + video
                + ", callId=" + callId
                + ", reason=" + reason
                + ", duration=" + duration
                + '}';
    }

    /**
     * Construct a new immutable {@code MessageActionPhoneCall} instance.
     *
     * @param callId The value for the {@code callId} attribute
     * @return An immutable MessageActionPhoneCall instance
     */
    public static ImmutableMessageActionPhoneCall of(long callId) {
        return new ImmutableMessageActionPhoneCall(callId);
    }

    /**
     * Creates an immutable copy of a {@link MessageActionPhoneCall} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable MessageActionPhoneCall instance
     */
    public static ImmutableMessageActionPhoneCall copyOf(MessageActionPhoneCall instance) {
        // Instances of this class are already immutable, so they are shared instead of copied.
        if (instance instanceof ImmutableMessageActionPhoneCall) {
            return (ImmutableMessageActionPhoneCall) instance;
        }
        return ImmutableMessageActionPhoneCall.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageActionPhoneCall ImmutableMessageActionPhoneCall}.
     * <pre>
     * ImmutableMessageActionPhoneCall.builder()
     *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
     *    .flags(int) // optional {@link MessageActionPhoneCall#flags() flags}
     *    .video(boolean) // optional {@link MessageActionPhoneCall#video() video}
     *    .callId(long) // required {@link MessageActionPhoneCall#callId() callId}
     *    .reason(melnorix.tl.PhoneCallDiscardReason | null) // nullable {@link MessageActionPhoneCall#reason() reason}
     *    .duration(Integer | null) // nullable {@link MessageActionPhoneCall#duration() duration}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageActionPhoneCall builder
     */
    public static ImmutableMessageActionPhoneCall.Builder builder() {
        return new ImmutableMessageActionPhoneCall.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageActionPhoneCall ImmutableMessageActionPhoneCall}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_CALL_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_VIDEO = 0x4L;
        /**
         * A set bit marks a required attribute that has not been set yet; callId is the only one.
         * Optional attributes are tracked separately in optBits, so a flags or video explicitly
         * set to 0 or false still counts as set and overrides the default.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean video;
        private long callId;
        private PhoneCallDiscardReason reason;
        private Integer duration;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPhoneCall.Builder from(MessageAction instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageActionPhoneCall} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPhoneCall.Builder from(MessageActionPhoneCall instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPhoneCall.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * This merges from every interface the object implements. The local bits value makes sure
         * identifier is copied only once, from the first matching type. A null duration or reason
         * in the source leaves any value already in the builder unchanged. flags and video are
         * always copied, and so are marked as explicitly set.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof MessageAction) {
                MessageAction instance = (MessageAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof MessageActionPhoneCall) {
                MessageActionPhoneCall instance = (MessageActionPhoneCall) object;
                callId(instance.callId());
                Integer durationValue = instance.duration();
                if (durationValue != null) {
                    duration(durationValue);
                }
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                PhoneCallDiscardReason reasonValue = instance.reason();
                if (reasonValue != null) {
                    reason(reasonValue);
                }
                video(instance.video());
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
         * Initializes the value for the {@link MessageAction#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPhoneCall.Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionPhoneCall#flags() flags} attribute.
         * @param flags The value for flags
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPhoneCall.Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionPhoneCall#video() video} attribute.
         * @param video The value for video
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPhoneCall.Builder video(boolean video) {
            this.video = video;
            optBits |= OPT_BIT_VIDEO;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionPhoneCall#callId() callId} attribute.
         * @param callId The value for callId
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPhoneCall.Builder callId(long callId) {
            this.callId = callId;
            // Clearing the bit records that callId was supplied. Setting it again leaves initBits
            // at 0.
            initBits &= ~INIT_BIT_CALL_ID;
            return this;
        }

        /**
         * Initializes the nullable value {@link MessageActionPhoneCall#reason() reason} to reason.
         * @param reason The value for reason
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPhoneCall.Builder reason(@Nullable PhoneCallDiscardReason reason) {
            // Nullable attributes have no set-tracking bit. Null is an ordinary value here and
            // stays the default when never set.
            this.reason = reason;
            return this;
        }

        /**
         * Initializes the nullable value {@link MessageActionPhoneCall#duration() duration} to duration.
         * @param duration The value for duration
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionPhoneCall.Builder duration(@Nullable Integer duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageActionPhoneCall ImmutableMessageActionPhoneCall}.
         * @return An immutable instance of MessageActionPhoneCall
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageActionPhoneCall build() {
            // A nonzero initBits means callId was never given. The exception message lists what is
            // missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageActionPhoneCall(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean videoIsSet() {
            return (optBits & OPT_BIT_VIDEO) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CALL_ID) != 0) attributes.add("callId");
            return "Cannot build MessageActionPhoneCall, some of required attributes are not set " + attributes;
        }
    }
}
