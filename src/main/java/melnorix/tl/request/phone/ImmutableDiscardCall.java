package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.PhoneCallDiscardReason;
import melnorix.tl.api.TlObject;

/**
 * Points out that a specific call has ended
 */
public final class ImmutableDiscardCall implements DiscardCall {
    /**
     * Plain fields are filled once construction ends; until then the three derived attributes are
     * read through initShim, so these are only valid after the shim is dropped.
     */
    private final int identifier;
    private final int flags;
    private final boolean video;
    private final InputPhoneCall peer;
    private final int duration;
    private final PhoneCallDiscardReason reason;
    private final long connectionId;
    /**
     * Stage markers for the lazy defaults: INITIALIZING is set while a default is being computed,
     * so a getter re-entered during that time is detected as a cycle.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Used by of(): identifier, flags and video are not passed in, so each takes the default
     * computed by the DiscardCall interface, which may itself read the other attributes.
     */
    private ImmutableDiscardCall(
            InputPhoneCall peer,
            int duration,
            PhoneCallDiscardReason reason,
            long connectionId) {
        // Peer and reason must be assigned before the shim is queried, because the interface
        // defaults may read them; a null for either fails here with an exception naming the
        // attribute.
        this.peer = Objects.requireNonNull(peer, "peer");
        this.duration = duration;
        this.reason = Objects.requireNonNull(reason, "reason");
        this.connectionId = connectionId;
        // Reading through the shim resolves each default at most once; a default that calls back
        // into its own getter throws IllegalStateException instead of recursing without end.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.video = initShim.video();
        // Dropping the shim switches the getters to the final fields; a volatile write, so any
        // thread that later sees null also sees the filled fields.
        this.initShim = null;
    }

    /**
     * Builder values arrive already checked by build(): peer and reason are non-null because their
     * required bits were cleared only by setters that reject null.
     */
    private ImmutableDiscardCall(Builder builder) {
        this.peer = builder.peer;
        this.duration = builder.duration;
        this.reason = builder.reason;
        this.connectionId = builder.connectionId;
        // Only attributes set on the builder are pushed into the shim as already initialized; the
        // rest fall back to their interface defaults on the next lines.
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
        this.initShim = null;
    }

    /**
     * Used by the with* copy methods: every value is taken as given, with no defaults and no null
     * checks, so callers must pass values that are already valid.
     */
    private ImmutableDiscardCall(
            int identifier,
            int flags,
            boolean video,
            InputPhoneCall peer,
            int duration,
            PhoneCallDiscardReason reason,
            long connectionId) {
        this.identifier = identifier;
        this.flags = flags;
        this.video = video;
        this.peer = peer;
        this.duration = duration;
        this.reason = reason;
        this.connectionId = connectionId;
        this.initShim = null;
    }

    /**
     * Exists only while a constructor runs; every constructor ends by setting it to null.
     * Transient keeps it out of serialized form.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Holds a value and a stage for each derived attribute so that defaults which depend on one
     * another can be computed in any order, each exactly once.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Getting here means this attribute's default led back to itself, directly or through
            // another attribute; the message lists every attribute still mid-computation.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit builder value marks the attribute as done, so its interface default is never
         * computed.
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
         * Collects every attribute caught mid-computation, e.g. "[flags, video]" when each of
         * flags and video needs the other to compute its default.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (videoBuildStage == STAGE_INITIALIZING) attributes.add("video");
            return "Cannot build DiscardCall, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * These delegate to the interface defaults, which the shim cannot call directly because it is
     * an inner class and not a DiscardCall.
     */
    private int identifierInitialize() {
        return DiscardCall.super.identifier();
    }

    private int flagsInitialize() {
        return DiscardCall.super.flags();
    }

    private boolean videoInitialize() {
        return DiscardCall.super.video();
    }

    @Override
    public int identifier() {
        // The field is read once into a local so the null check and the call see the same shim
        // even if the constructor clears the field in between.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * Flags
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.flags()
            : this.flags;
    }

    /**
     * {@code true} if this is a video call
     */
    @Override
    public boolean video() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.video()
            : this.video;
    }

    /**
     * The phone call
     */
    @Override
    public InputPhoneCall peer() {
        return this.peer;
    }

    /**
     * Call duration
     */
    @Override
    public int duration() {
        return this.duration;
    }

    /**
     * Why was the call discarded
     */
    @Override
    public PhoneCallDiscardReason reason() {
        return this.reason;
    }

    /**
     * Connection ID
     */
    @Override
    public long connectionId() {
        return this.connectionId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DiscardCall#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDiscardCall withIdentifier(int value) {
        // Returns this when the value is unchanged, so callers may get back the same instance and
        // cannot rely on a new one.
        if (this.identifier == value) return this;
        return new ImmutableDiscardCall(value, this.flags, this.video, this.peer, this.duration, this.reason, this.connectionId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DiscardCall#flags() flags} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDiscardCall withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableDiscardCall(this.identifier, value, this.video, this.peer, this.duration, this.reason, this.connectionId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DiscardCall#video() video} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for video
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDiscardCall withVideo(boolean value) {
        if (this.video == value) return this;
        return new ImmutableDiscardCall(this.identifier, this.flags, value, this.peer, this.duration, this.reason, this.connectionId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DiscardCall#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for peer
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDiscardCall withPeer(InputPhoneCall value) {
        // The reference check comes before the null check, so passing null while peer is somehow
        // null would return this; withReason checks null first.
        if (this.peer == value) return this;
        InputPhoneCall newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableDiscardCall(this.identifier, this.flags, this.video, newValue, this.duration, this.reason, this.connectionId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DiscardCall#duration() duration} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for duration
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDiscardCall withDuration(int value) {
        if (this.duration == value) return this;
        return new ImmutableDiscardCall(this.identifier, this.flags, this.video, this.peer, value, this.reason, this.connectionId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DiscardCall#reason() reason} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for reason
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDiscardCall withReason(PhoneCallDiscardReason value) {
        PhoneCallDiscardReason newValue = Objects.requireNonNull(value, "reason");
        if (this.reason == newValue) return this;
        return new ImmutableDiscardCall(this.identifier, this.flags, this.video, this.peer, this.duration, newValue, this.connectionId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DiscardCall#connectionId() connectionId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for connectionId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDiscardCall withConnectionId(long value) {
        if (this.connectionId == value) return this;
        return new ImmutableDiscardCall(this.identifier, this.flags, this.video, this.peer, this.duration, this.reason, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDiscardCall} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDiscardCall
            && equalTo(0, (ImmutableDiscardCall) another);
    }

    /**
     * The unused int parameter only makes this signature distinct; peer and reason are compared
     * with equals and are never null in a built instance.
     */
    private boolean equalTo(int synthetic, ImmutableDiscardCall another) {
        return identifier == another.identifier
            && flags == another.flags
            && video == another.video
            && peer.equals(another.peer)
            && duration == another.duration
            && reason.equals(another.reason)
            && connectionId == another.connectionId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code video}, {@code peer}, {@code duration}, {@code reason}, {@code connectionId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash starts at 5381 and each step computes h * 33 + value; e.g. identifier 1 gives 5381
        // + 5381*32 + 1 = 177574. Int overflow wraps, which is allowed.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(video);
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + duration;
        h += (h << 5) + reason.hashCode();
        h += (h << 5) + Long.hashCode(connectionId);
        return h;
    }

    /**
     * Prints the immutable value {@code DiscardCall} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DiscardCall{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", video=" + video
            + ", peer=" + peer
            + ", duration=" + duration
            + ", reason=" + reason
            + ", connectionId=" + connectionId
            + "}";
    }

    /**
     * Construct a new immutable {@code DiscardCall} instance.
     *
     * @param peer The value for the {@code peer} attribute
     * @param duration The value for the {@code duration} attribute
     * @param reason The value for the {@code reason} attribute
     * @param connectionId The value for the {@code connectionId} attribute
     * @return An immutable DiscardCall instance
     */
    public static ImmutableDiscardCall of(InputPhoneCall peer, int duration, PhoneCallDiscardReason reason, long connectionId) {
        return new ImmutableDiscardCall(peer, duration, reason, connectionId);
    }

    /**
     * Creates an immutable copy of a {@link DiscardCall} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DiscardCall instance
     */
    public static ImmutableDiscardCall copyOf(DiscardCall instance) {
        // An instance of this class is already immutable, so it is shared rather than copied.
        if (instance instanceof ImmutableDiscardCall) {
            return (ImmutableDiscardCall) instance;
        }
        return ImmutableDiscardCall.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDiscardCall ImmutableDiscardCall}.
     * <pre>
     * ImmutableDiscardCall.builder()
     *    .identifier(int) // optional {@link DiscardCall#identifier() identifier}
     *    .flags(int) // optional {@link DiscardCall#flags() flags}
     *    .video(boolean) // optional {@link DiscardCall#video() video}
     *    .peer(melnorix.tl.InputPhoneCall) // required {@link DiscardCall#peer() peer}
     *    .duration(int) // required {@link DiscardCall#duration() duration}
     *    .reason(melnorix.tl.PhoneCallDiscardReason) // required {@link DiscardCall#reason() reason}
     *    .connectionId(long) // required {@link DiscardCall#connectionId() connectionId}
     *    .build();
     * </pre>
     * @return A new ImmutableDiscardCall builder
     */
    public static ImmutableDiscardCall.Builder builder() {
        return new ImmutableDiscardCall.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDiscardCall ImmutableDiscardCall}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_DURATION = 0x2L;
        private static final long INIT_BIT_REASON = 0x4L;
        private static final long INIT_BIT_CONNECTION_ID = 0x8L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_VIDEO = 0x4L;
        /**
         * One bit per required attribute, 0xf for the four; each setter clears its bit, and
         * build() refuses while any bit is left.
         */
        private long initBits = 0xfL;
        /**
         * One bit per optional attribute that was set explicitly; unset ones take their interface
         * default when the object is built.
         */
        private long optBits;

        private int identifier;
        private int flags;
        private boolean video;
        private InputPhoneCall peer;
        private int duration;
        private PhoneCallDiscardReason reason;
        private long connectionId;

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
         * Fill a builder with attribute values from the provided {@code DiscardCall} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DiscardCall instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * An object that is both a TlObject and a DiscardCall gets its identifier taken once; the
         * local bits mask stops the second branch from overwriting it.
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
            if (object instanceof DiscardCall) {
                DiscardCall instance = (DiscardCall) object;
                duration(instance.duration());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                reason(instance.reason());
                peer(instance.peer());
                flags(instance.flags());
                connectionId(instance.connectionId());
                video(instance.video());
            }
        }

        /**
         * Initializes the value for the {@link DiscardCall#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link DiscardCall#flags() flags} attribute.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link DiscardCall#video() video} attribute.
         * @param video The value for video 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder video(boolean video) {
            this.video = video;
            optBits |= OPT_BIT_VIDEO;
            return this;
        }

        /**
         * Initializes the value for the {@link DiscardCall#peer() peer} attribute.
         * @param peer The value for peer 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPhoneCall peer) {
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link DiscardCall#duration() duration} attribute.
         * @param duration The value for duration 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder duration(int duration) {
            this.duration = duration;
            initBits &= ~INIT_BIT_DURATION;
            return this;
        }

        /**
         * Initializes the value for the {@link DiscardCall#reason() reason} attribute.
         * @param reason The value for reason 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder reason(PhoneCallDiscardReason reason) {
            this.reason = Objects.requireNonNull(reason, "reason");
            initBits &= ~INIT_BIT_REASON;
            return this;
        }

        /**
         * Initializes the value for the {@link DiscardCall#connectionId() connectionId} attribute.
         * @param connectionId The value for connectionId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder connectionId(long connectionId) {
            this.connectionId = connectionId;
            initBits &= ~INIT_BIT_CONNECTION_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDiscardCall ImmutableDiscardCall}.
         * @return An immutable instance of DiscardCall
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDiscardCall build() {
            // Lists the names of all missing required attributes in the exception rather than
            // stopping at the first.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDiscardCall(this);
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
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_DURATION) != 0) attributes.add("duration");
            if ((initBits & INIT_BIT_REASON) != 0) attributes.add("reason");
            if ((initBits & INIT_BIT_CONNECTION_ID) != 0) attributes.add("connectionId");
            return "Cannot build DiscardCall, some of required attributes are not set " + attributes;
        }
    }
}
