package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableGroupCallParticipant implements GroupCallParticipant {
    private final int identifier;
    private final int flags;
    private final boolean muted;
    private final boolean left;
    private final boolean canSelfUnmute;
    private final boolean justJoined;
    private final boolean versioned;
    private final boolean min;
    private final boolean mutedByYou;
    private final boolean volumeByAdmin;
    private final boolean self;
    private final boolean videoJoined;
    private final Peer peer;
    private final int date;
    private final @Nullable Integer activeDate;
    private final int source;
    private final @Nullable Integer volume;
    private final @Nullable String about;
    private final @Nullable Long raiseHandRating;
    private final @Nullable GroupCallParticipantVideo video;
    private final @Nullable GroupCallParticipantVideo presentation;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableGroupCallParticipant(Peer peer, int date, int source) {
        this.peer = Objects.requireNonNull(peer, "peer");
        this.date = date;
        this.source = source;
        this.activeDate = null;
        this.volume = null;
        this.about = null;
        this.raiseHandRating = null;
        this.video = null;
        this.presentation = null;
        // Primitive attributes without a builder value fall back to the interface default methods
        // through the shim. This must come after peer, date and source are assigned, since those
        // defaults may read other attributes.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.muted = initShim.muted();
        this.left = initShim.left();
        this.canSelfUnmute = initShim.canSelfUnmute();
        this.justJoined = initShim.justJoined();
        this.versioned = initShim.versioned();
        this.min = initShim.min();
        this.mutedByYou = initShim.mutedByYou();
        this.volumeByAdmin = initShim.volumeByAdmin();
        this.self = initShim.self();
        this.videoJoined = initShim.videoJoined();
        // Clearing the shim ends construction; after this the accessors return the final fields
        // directly.
        this.initShim = null;
    }

    private ImmutableGroupCallParticipant(
            int identifier,
            int flags,
            boolean muted,
            boolean left,
            boolean canSelfUnmute,
            boolean justJoined,
            boolean versioned,
            boolean min,
            boolean mutedByYou,
            boolean volumeByAdmin,
            boolean self,
            boolean videoJoined,
            Peer peer,
            int date,
            @Nullable Integer activeDate,
            int source,
            @Nullable Integer volume,
            @Nullable String about,
            @Nullable Long raiseHandRating,
            @Nullable GroupCallParticipantVideo video,
            @Nullable GroupCallParticipantVideo presentation) {
        this.identifier = identifier;
        this.flags = flags;
        this.muted = muted;
        this.left = left;
        this.canSelfUnmute = canSelfUnmute;
        this.justJoined = justJoined;
        this.versioned = versioned;
        this.min = min;
        this.mutedByYou = mutedByYou;
        this.volumeByAdmin = volumeByAdmin;
        this.self = self;
        this.videoJoined = videoJoined;
        this.peer = peer;
        this.date = date;
        this.activeDate = activeDate;
        this.source = source;
        this.volume = volume;
        this.about = about;
        this.raiseHandRating = raiseHandRating;
        this.video = video;
        this.presentation = presentation;
        // Every value here comes from an instance that is already built, so no defaults are
        // resolved. The shim is dropped straight away and the initializers are never called.
        this.initShim = null;
    }

    /**
     * Only the attributes whose optBits bit is set are pushed into the shim. Any other primitive
     * attribute still resolves to the interface default, even where the builder field holds its
     * zero value.
     */
    private ImmutableGroupCallParticipant(Builder builder) {
        this.peer = builder.peer;
        this.date = builder.date;
        this.activeDate = builder.activeDate;
        this.source = builder.source;
        this.volume = builder.volume;
        this.about = builder.about;
        this.raiseHandRating = builder.raiseHandRating;
        this.video = builder.video;
        this.presentation = builder.presentation;
        // Seeding the shim before any getter is read means a default that depends on an explicitly
        // set attribute sees the builder value, not its own default.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.mutedIsSet()) {
            initShim.muted(builder.muted);
        }
        if (builder.leftIsSet()) {
            initShim.left(builder.left);
        }
        if (builder.canSelfUnmuteIsSet()) {
            initShim.canSelfUnmute(builder.canSelfUnmute);
        }
        if (builder.justJoinedIsSet()) {
            initShim.justJoined(builder.justJoined);
        }
        if (builder.versionedIsSet()) {
            initShim.versioned(builder.versioned);
        }
        if (builder.minIsSet()) {
            initShim.min(builder.min);
        }
        if (builder.mutedByYouIsSet()) {
            initShim.mutedByYou(builder.mutedByYou);
        }
        if (builder.volumeByAdminIsSet()) {
            initShim.volumeByAdmin(builder.volumeByAdmin);
        }
        if (builder.selfIsSet()) {
            initShim.self(builder.self);
        }
        if (builder.videoJoinedIsSet()) {
            initShim.videoJoined(builder.videoJoined);
        }
        // Reading each shim getter here forces every unset default to be computed exactly once,
        // while the shim is still live.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.muted = initShim.muted();
        this.left = initShim.left();
        this.canSelfUnmute = initShim.canSelfUnmute();
        this.justJoined = initShim.justJoined();
        this.versioned = initShim.versioned();
        this.min = initShim.min();
        this.mutedByYou = initShim.mutedByYou();
        this.volumeByAdmin = initShim.volumeByAdmin();
        this.self = initShim.self();
        this.videoJoined = initShim.videoJoined();
        this.initShim = null;
    }

    /**
     * Non-null only while a constructor runs; every constructor sets it to null as its last step.
     * Accessors read it into a local once, so a call made during construction goes through the
     * shim and later calls read the final fields.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Resolves default attribute values during construction, falling back to the
     * interface defaults and detecting cycles between attribute initializers.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        /**
         * Returns the cached value or computes the default once. The stage is set to INITIALIZING
         * before the call so that re-entry is caught as a cycle.
         */
        int identifier() {
            if (identifierBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value marks the attribute INITIALIZED, so its interface default is never
         * called.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private byte flagsBuildStage = STAGE_UNINITIALIZED;
        private int flags;

        int flags() {
            if (flagsBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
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

        private byte mutedBuildStage = STAGE_UNINITIALIZED;
        private boolean muted;

        boolean muted() {
            if (mutedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (mutedBuildStage == STAGE_UNINITIALIZED) {
                mutedBuildStage = STAGE_INITIALIZING;
                this.muted = mutedInitialize();
                mutedBuildStage = STAGE_INITIALIZED;
            }
            return this.muted;
        }

        void muted(boolean muted) {
            this.muted = muted;
            mutedBuildStage = STAGE_INITIALIZED;
        }

        private byte leftBuildStage = STAGE_UNINITIALIZED;
        private boolean left;

        boolean left() {
            if (leftBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (leftBuildStage == STAGE_UNINITIALIZED) {
                leftBuildStage = STAGE_INITIALIZING;
                this.left = leftInitialize();
                leftBuildStage = STAGE_INITIALIZED;
            }
            return this.left;
        }

        void left(boolean left) {
            this.left = left;
            leftBuildStage = STAGE_INITIALIZED;
        }

        private byte canSelfUnmuteBuildStage = STAGE_UNINITIALIZED;
        private boolean canSelfUnmute;

        boolean canSelfUnmute() {
            if (canSelfUnmuteBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (canSelfUnmuteBuildStage == STAGE_UNINITIALIZED) {
                canSelfUnmuteBuildStage = STAGE_INITIALIZING;
                this.canSelfUnmute = canSelfUnmuteInitialize();
                canSelfUnmuteBuildStage = STAGE_INITIALIZED;
            }
            return this.canSelfUnmute;
        }

        void canSelfUnmute(boolean canSelfUnmute) {
            this.canSelfUnmute = canSelfUnmute;
            canSelfUnmuteBuildStage = STAGE_INITIALIZED;
        }

        private byte justJoinedBuildStage = STAGE_UNINITIALIZED;
        private boolean justJoined;

        boolean justJoined() {
            if (justJoinedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (justJoinedBuildStage == STAGE_UNINITIALIZED) {
                justJoinedBuildStage = STAGE_INITIALIZING;
                this.justJoined = justJoinedInitialize();
                justJoinedBuildStage = STAGE_INITIALIZED;
            }
            return this.justJoined;
        }

        void justJoined(boolean justJoined) {
            this.justJoined = justJoined;
            justJoinedBuildStage = STAGE_INITIALIZED;
        }

        private byte versionedBuildStage = STAGE_UNINITIALIZED;
        private boolean versioned;

        boolean versioned() {
            if (versionedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (versionedBuildStage == STAGE_UNINITIALIZED) {
                versionedBuildStage = STAGE_INITIALIZING;
                this.versioned = versionedInitialize();
                versionedBuildStage = STAGE_INITIALIZED;
            }
            return this.versioned;
        }

        void versioned(boolean versioned) {
            this.versioned = versioned;
            versionedBuildStage = STAGE_INITIALIZED;
        }

        private byte minBuildStage = STAGE_UNINITIALIZED;
        private boolean min;

        boolean min() {
            if (minBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (minBuildStage == STAGE_UNINITIALIZED) {
                minBuildStage = STAGE_INITIALIZING;
                this.min = minInitialize();
                minBuildStage = STAGE_INITIALIZED;
            }
            return this.min;
        }

        void min(boolean min) {
            this.min = min;
            minBuildStage = STAGE_INITIALIZED;
        }

        private byte mutedByYouBuildStage = STAGE_UNINITIALIZED;
        private boolean mutedByYou;

        boolean mutedByYou() {
            if (mutedByYouBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (mutedByYouBuildStage == STAGE_UNINITIALIZED) {
                mutedByYouBuildStage = STAGE_INITIALIZING;
                this.mutedByYou = mutedByYouInitialize();
                mutedByYouBuildStage = STAGE_INITIALIZED;
            }
            return this.mutedByYou;
        }

        void mutedByYou(boolean mutedByYou) {
            this.mutedByYou = mutedByYou;
            mutedByYouBuildStage = STAGE_INITIALIZED;
        }

        private byte volumeByAdminBuildStage = STAGE_UNINITIALIZED;
        private boolean volumeByAdmin;

        boolean volumeByAdmin() {
            if (volumeByAdminBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (volumeByAdminBuildStage == STAGE_UNINITIALIZED) {
                volumeByAdminBuildStage = STAGE_INITIALIZING;
                this.volumeByAdmin = volumeByAdminInitialize();
                volumeByAdminBuildStage = STAGE_INITIALIZED;
            }
            return this.volumeByAdmin;
        }

        void volumeByAdmin(boolean volumeByAdmin) {
            this.volumeByAdmin = volumeByAdmin;
            volumeByAdminBuildStage = STAGE_INITIALIZED;
        }

        private byte selfBuildStage = STAGE_UNINITIALIZED;
        private boolean self;

        boolean self() {
            if (selfBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (selfBuildStage == STAGE_UNINITIALIZED) {
                selfBuildStage = STAGE_INITIALIZING;
                this.self = selfInitialize();
                selfBuildStage = STAGE_INITIALIZED;
            }
            return this.self;
        }

        void self(boolean self) {
            this.self = self;
            selfBuildStage = STAGE_INITIALIZED;
        }

        private byte videoJoinedBuildStage = STAGE_UNINITIALIZED;
        private boolean videoJoined;

        boolean videoJoined() {
            if (videoJoinedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (videoJoinedBuildStage == STAGE_UNINITIALIZED) {
                videoJoinedBuildStage = STAGE_INITIALIZING;
                this.videoJoined = videoJoinedInitialize();
                videoJoinedBuildStage = STAGE_INITIALIZED;
            }
            return this.videoJoined;
        }

        void videoJoined(boolean videoJoined) {
            this.videoJoined = videoJoined;
            videoJoinedBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute still marked INITIALIZING when a cycle is found. For example, if
         * the flags default reads muted and the muted default reads flags, the message names both
         * [flags, muted].
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (mutedBuildStage == STAGE_INITIALIZING) attributes.add("muted");
            if (leftBuildStage == STAGE_INITIALIZING) attributes.add("left");
            if (canSelfUnmuteBuildStage == STAGE_INITIALIZING) attributes.add("canSelfUnmute");
            if (justJoinedBuildStage == STAGE_INITIALIZING) attributes.add("justJoined");
            if (versionedBuildStage == STAGE_INITIALIZING) attributes.add("versioned");
            if (minBuildStage == STAGE_INITIALIZING) attributes.add("min");
            if (mutedByYouBuildStage == STAGE_INITIALIZING) attributes.add("mutedByYou");
            if (volumeByAdminBuildStage == STAGE_INITIALIZING) attributes.add("volumeByAdmin");
            if (selfBuildStage == STAGE_INITIALIZING) attributes.add("self");
            if (videoJoinedBuildStage == STAGE_INITIALIZING) attributes.add("videoJoined");
            return "Cannot build GroupCallParticipant, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * These initializers delegate to the interface default methods. The shim calls them only when
     * the builder gave no value.
     */
    private int identifierInitialize() {
        return GroupCallParticipant.super.identifier();
    }

    private int flagsInitialize() {
        return GroupCallParticipant.super.flags();
    }

    private boolean mutedInitialize() {
        return GroupCallParticipant.super.muted();
    }

    private boolean leftInitialize() {
        return GroupCallParticipant.super.left();
    }

    private boolean canSelfUnmuteInitialize() {
        return GroupCallParticipant.super.canSelfUnmute();
    }

    private boolean justJoinedInitialize() {
        return GroupCallParticipant.super.justJoined();
    }

    private boolean versionedInitialize() {
        return GroupCallParticipant.super.versioned();
    }

    private boolean minInitialize() {
        return GroupCallParticipant.super.min();
    }

    private boolean mutedByYouInitialize() {
        return GroupCallParticipant.super.mutedByYou();
    }

    private boolean volumeByAdminInitialize() {
        return GroupCallParticipant.super.volumeByAdmin();
    }

    private boolean selfInitialize() {
        return GroupCallParticipant.super.self();
    }

    private boolean videoJoinedInitialize() {
        return GroupCallParticipant.super.videoJoined();
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        // Copying the volatile field to a local gives one consistent read. Mid-construction, the
        // shim supplies the value; afterwards the field does.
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
     * @return The value of the {@code muted} attribute
     */
    @Override
    public boolean muted() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.muted()
            : this.muted;
    }

    /**
     * @return The value of the {@code left} attribute
     */
    @Override
    public boolean left() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.left()
            : this.left;
    }

    /**
     * @return The value of the {@code canSelfUnmute} attribute
     */
    @Override
    public boolean canSelfUnmute() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.canSelfUnmute()
            : this.canSelfUnmute;
    }

    /**
     * @return The value of the {@code justJoined} attribute
     */
    @Override
    public boolean justJoined() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.justJoined()
            : this.justJoined;
    }

    /**
     * @return The value of the {@code versioned} attribute
     */
    @Override
    public boolean versioned() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.versioned()
            : this.versioned;
    }

    /**
     * @return The value of the {@code min} attribute
     */
    @Override
    public boolean min() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.min()
            : this.min;
    }

    /**
     * @return The value of the {@code mutedByYou} attribute
     */
    @Override
    public boolean mutedByYou() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.mutedByYou()
            : this.mutedByYou;
    }

    /**
     * @return The value of the {@code volumeByAdmin} attribute
     */
    @Override
    public boolean volumeByAdmin() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.volumeByAdmin()
            : this.volumeByAdmin;
    }

    /**
     * @return The value of the {@code self} attribute
     */
    @Override
    public boolean self() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.self()
            : this.self;
    }

    /**
     * @return The value of the {@code videoJoined} attribute
     */
    @Override
    public boolean videoJoined() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.videoJoined()
            : this.videoJoined;
    }

    /**
     * @return The value of the {@code peer} attribute
     */
    @Override
    public Peer peer() {
        return peer;
    }

    /**
     * @return The value of the {@code date} attribute
     */
    @Override
    public int date() {
        return date;
    }

    /**
     * @return The value of the {@code activeDate} attribute
     */
    @Override
    public @Nullable Integer activeDate() {
        return activeDate;
    }

    /**
     * @return The value of the {@code source} attribute
     */
    @Override
    public int source() {
        return source;
    }

    /**
     * @return The value of the {@code volume} attribute
     */
    @Override
    public @Nullable Integer volume() {
        return volume;
    }

    /**
     * @return The value of the {@code about} attribute
     */
    @Override
    public @Nullable String about() {
        return about;
    }

    /**
     * @return The value of the {@code raiseHandRating} attribute
     */
    @Override
    public @Nullable Long raiseHandRating() {
        return raiseHandRating;
    }

    /**
     * @return The value of the {@code video} attribute
     */
    @Override
    public @Nullable GroupCallParticipantVideo video() {
        return video;
    }

    /**
     * @return The value of the {@code presentation} attribute
     */
    @Override
    public @Nullable GroupCallParticipantVideo presentation() {
        return presentation;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#identifier() identifier} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withIdentifier(int value) {
        // Returns the same instance when the value is unchanged, so callers cannot count on
        // getting a new object. The private all-fields constructor runs no default resolution, so
        // the other attributes keep their current values even where they came from defaults.
        if (this.identifier == value) return this;
        return new ImmutableGroupCallParticipant(
                value,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#flags() flags} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for flags
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                value,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#muted() muted} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for muted
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withMuted(boolean value) {
        if (this.muted == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                value,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#left() left} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for left
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withLeft(boolean value) {
        if (this.left == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                value,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#canSelfUnmute() canSelfUnmute} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for canSelfUnmute
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withCanSelfUnmute(boolean value) {
        if (this.canSelfUnmute == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                value,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#justJoined() justJoined} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for justJoined
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withJustJoined(boolean value) {
        if (this.justJoined == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                value,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#versioned() versioned} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for versioned
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withVersioned(boolean value) {
        if (this.versioned == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                value,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#min() min} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for min
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withMin(boolean value) {
        if (this.min == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                value,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#mutedByYou() mutedByYou} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for mutedByYou
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withMutedByYou(boolean value) {
        if (this.mutedByYou == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                value,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#volumeByAdmin() volumeByAdmin} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for volumeByAdmin
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withVolumeByAdmin(boolean value) {
        if (this.volumeByAdmin == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                value,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#self() self} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for self
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withSelf(boolean value) {
        if (this.self == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                value,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#videoJoined() videoJoined} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for videoJoined
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withVideoJoined(boolean value) {
        if (this.videoJoined == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                value,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for peer
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withPeer(Peer value) {
        // The identity check runs before the null check. A null argument still fails here because
        // this.peer can never be null.
        if (this.peer == value) return this;
        Peer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                newValue,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#date() date} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for date
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withDate(int value) {
        if (this.date == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                value,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#activeDate() activeDate} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for activeDate
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withActiveDate(@Nullable Integer value) {
        // Objects.equals treats two nulls as equal, so clearing an already absent value returns
        // this.
        if (Objects.equals(this.activeDate, value)) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                value,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#source() source} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for source
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withSource(int value) {
        if (this.source == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                value,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#volume() volume} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for volume
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withVolume(@Nullable Integer value) {
        if (Objects.equals(this.volume, value)) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                value,
                this.about,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#about() about} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for about
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withAbout(@Nullable String value) {
        if (Objects.equals(this.about, value)) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                value,
                this.raiseHandRating,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#raiseHandRating() raiseHandRating} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for raiseHandRating
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withRaiseHandRating(@Nullable Long value) {
        if (Objects.equals(this.raiseHandRating, value)) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                value,
                this.video,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#video() video} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for video
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withVideo(@Nullable GroupCallParticipantVideo value) {
        // This compares references only, so an equal but separate video object still produces a
        // new instance.
        if (this.video == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                value,
                this.presentation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GroupCallParticipant#presentation() presentation} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for presentation
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableGroupCallParticipant withPresentation(@Nullable GroupCallParticipantVideo value) {
        if (this.presentation == value) return this;
        return new ImmutableGroupCallParticipant(
                this.identifier,
                this.flags,
                this.muted,
                this.left,
                this.canSelfUnmute,
                this.justJoined,
                this.versioned,
                this.min,
                this.mutedByYou,
                this.volumeByAdmin,
                this.self,
                this.videoJoined,
                this.peer,
                this.date,
                this.activeDate,
                this.source,
                this.volume,
                this.about,
                this.raiseHandRating,
                this.video,
                value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGroupCallParticipant} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGroupCallParticipant
            && equalTo((ImmutableGroupCallParticipant) another);
    }

    /**
     * peer is compared with equals without a null guard, because every constructor path ensures it
     * is non-null: of and withPeer check it directly, and the builder requires it.
     */
    private boolean equalTo(ImmutableGroupCallParticipant another) {
        return identifier == another.identifier
            && flags == another.flags
            && muted == another.muted
            && left == another.left
            && canSelfUnmute == another.canSelfUnmute
            && justJoined == another.justJoined
            && versioned == another.versioned
            && min == another.min
            && mutedByYou == another.mutedByYou
            && volumeByAdmin == another.volumeByAdmin
            && self == another.self
            && videoJoined == another.videoJoined
            && peer.equals(another.peer)
            && date == another.date
            && Objects.equals(activeDate, another.activeDate)
            && source == another.source
            && Objects.equals(volume, another.volume)
            && Objects.equals(about, another.about)
            && Objects.equals(raiseHandRating, another.raiseHandRating)
            && Objects.equals(video, another.video)
            && Objects.equals(presentation, another.presentation);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code muted}, {@code left}, {@code canSelfUnmute}, {@code justJoined}, {@code versioned}, {@code min}, {@code mutedByYou}, {@code volumeByAdmin}, {@code self}, {@code videoJoined}, {@code peer}, {@code date}, {@code activeDate}, {@code source}, {@code volume}, {@code about}, {@code raiseHandRating}, {@code video}, {@code presentation}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is a djb2-style hash: h = h*33 + value for each attribute in declaration order,
        // with int overflow wrapping silently. For example, the first step turns 5381 into 5381*33
        // + identifier = 177573 + identifier.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(muted);
        h += (h << 5) + Boolean.hashCode(left);
        h += (h << 5) + Boolean.hashCode(canSelfUnmute);
        h += (h << 5) + Boolean.hashCode(justJoined);
        h += (h << 5) + Boolean.hashCode(versioned);
        h += (h << 5) + Boolean.hashCode(min);
        h += (h << 5) + Boolean.hashCode(mutedByYou);
        h += (h << 5) + Boolean.hashCode(volumeByAdmin);
        h += (h << 5) + Boolean.hashCode(self);
        h += (h << 5) + Boolean.hashCode(videoJoined);
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + date;
        h += (h << 5) + Objects.hashCode(activeDate);
        h += (h << 5) + source;
        h += (h << 5) + Objects.hashCode(volume);
        h += (h << 5) + Objects.hashCode(about);
        h += (h << 5) + Objects.hashCode(raiseHandRating);
        h += (h << 5) + Objects.hashCode(video);
        h += (h << 5) + Objects.hashCode(presentation);
        return h;
    }

    /**
     * Prints the immutable value {@code GroupCallParticipant} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GroupCallParticipant{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", muted=" + muted
            + ", left=" + left
            + ", canSelfUnmute=" + canSelfUnmute
            + ", justJoined=" + justJoined
            + ", versioned=" + versioned
            + ", min=" + min
            + ", mutedByYou=" + mutedByYou
            + ", volumeByAdmin=" + volumeByAdmin
            + ", self=" + self
            + ", videoJoined=" + videoJoined
            + ", peer=" + peer
            + ", date=" + date
            + ", activeDate=" + activeDate
            + ", source=" + source
            + ", volume=" + volume
            + ", about=" + about
            + ", raiseHandRating=" + raiseHandRating
            + ", video=" + video
            + ", presentation=" + presentation
            + "}";
    }

    /**
     * Construct a new immutable {@code GroupCallParticipant} instance.
     * @param peer The value for the {@code peer} attribute
     * @param date The value for the {@code date} attribute
     * @param source The value for the {@code source} attribute
     * @return An immutable GroupCallParticipant instance
     */
    public static ImmutableGroupCallParticipant of(Peer peer, int date, int source) {
        return new ImmutableGroupCallParticipant(peer, date, source);
    }

    /**
     * Creates an immutable copy of a {@link GroupCallParticipant} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GroupCallParticipant instance
     */
    public static ImmutableGroupCallParticipant copyOf(GroupCallParticipant instance) {
        // An existing immutable instance is returned as is, without a copy, because it cannot
        // change.
        if (instance instanceof ImmutableGroupCallParticipant) {
            return (ImmutableGroupCallParticipant) instance;
        }
        return ImmutableGroupCallParticipant.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableGroupCallParticipant ImmutableGroupCallParticipant}.
     * <pre>
     * ImmutableGroupCallParticipant.builder()
     *    .identifier(int) // optional {@link GroupCallParticipant#identifier() identifier}
     *    .flags(int) // optional {@link GroupCallParticipant#flags() flags}
     *    .muted(boolean) // optional {@link GroupCallParticipant#muted() muted}
     *    .left(boolean) // optional {@link GroupCallParticipant#left() left}
     *    .canSelfUnmute(boolean) // optional {@link GroupCallParticipant#canSelfUnmute() canSelfUnmute}
     *    .justJoined(boolean) // optional {@link GroupCallParticipant#justJoined() justJoined}
     *    .versioned(boolean) // optional {@link GroupCallParticipant#versioned() versioned}
     *    .min(boolean) // optional {@link GroupCallParticipant#min() min}
     *    .mutedByYou(boolean) // optional {@link GroupCallParticipant#mutedByYou() mutedByYou}
     *    .volumeByAdmin(boolean) // optional {@link GroupCallParticipant#volumeByAdmin() volumeByAdmin}
     *    .self(boolean) // optional {@link GroupCallParticipant#self() self}
     *    .videoJoined(boolean) // optional {@link GroupCallParticipant#videoJoined() videoJoined}
     *    .peer(melnorix.tl.Peer) // required {@link GroupCallParticipant#peer() peer}
     *    .date(int) // required {@link GroupCallParticipant#date() date}
     *    .activeDate(Integer) // optional {@link GroupCallParticipant#activeDate() activeDate}
     *    .source(int) // required {@link GroupCallParticipant#source() source}
     *    .volume(Integer) // optional {@link GroupCallParticipant#volume() volume}
     *    .about(String) // optional {@link GroupCallParticipant#about() about}
     *    .raiseHandRating(Long) // optional {@link GroupCallParticipant#raiseHandRating() raiseHandRating}
     *    .video(melnorix.tl.GroupCallParticipantVideo) // optional {@link GroupCallParticipant#video() video}
     *    .presentation(melnorix.tl.GroupCallParticipantVideo) // optional {@link GroupCallParticipant#presentation() presentation}
     *    .build();
     * </pre>
     * @return A new ImmutableGroupCallParticipant builder
     */
    public static ImmutableGroupCallParticipant.Builder builder() {
        return new ImmutableGroupCallParticipant.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGroupCallParticipant ImmutableGroupCallParticipant}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_DATE = 0x2L;
        private static final long INIT_BIT_SOURCE = 0x4L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_MUTED = 0x4L;
        private static final long OPT_BIT_LEFT = 0x8L;
        private static final long OPT_BIT_CAN_SELF_UNMUTE = 0x10L;
        private static final long OPT_BIT_JUST_JOINED = 0x20L;
        private static final long OPT_BIT_VERSIONED = 0x40L;
        private static final long OPT_BIT_MIN = 0x80L;
        private static final long OPT_BIT_MUTED_BY_YOU = 0x100L;
        private static final long OPT_BIT_VOLUME_BY_ADMIN = 0x200L;
        private static final long OPT_BIT_SELF = 0x400L;
        private static final long OPT_BIT_VIDEO_JOINED = 0x800L;
        /**
         * Bits 0x1, 0x2 and 0x4 stand for the three required attributes peer, date and source.
         * Each setter clears its own bit, and build() succeeds only once all three are cleared and
         * the value is 0.
         */
        private long initBits = 0x7L;
        /**
         * Records which optional primitive attributes were set explicitly. The builder fields
         * cannot show this, because false and 0 are valid values.
         */
        private long optBits;

        private int identifier;
        private int flags;
        private boolean muted;
        private boolean left;
        private boolean canSelfUnmute;
        private boolean justJoined;
        private boolean versioned;
        private boolean min;
        private boolean mutedByYou;
        private boolean volumeByAdmin;
        private boolean self;
        private boolean videoJoined;
        private Peer peer;
        private int date;
        private @Nullable Integer activeDate;
        private int source;
        private @Nullable Integer volume;
        private @Nullable String about;
        private @Nullable Long raiseHandRating;
        private @Nullable GroupCallParticipantVideo video;
        private @Nullable GroupCallParticipantVideo presentation;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GroupCallParticipant} instance.
         * @param instance The source object for initialization
         * @return This builder for use in a chained invocation
         */
        public final Builder from(GroupCallParticipant instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * @param instance The source object for initialization
         * @return This builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask makes sure identifier is copied only once when the object is both a
         * GroupCallParticipant and a TlObject. The participant's own value wins and the TlObject
         * branch is skipped.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof GroupCallParticipant) {
                GroupCallParticipant instance = (GroupCallParticipant) object;
                // Setters are called in no particular order. Nullable values are copied only when
                // non-null, so a null source attribute leaves any value already in the builder
                // unchanged rather than clearing it.
                date(instance.date());
                if ((bits & OPT_BIT_IDENTIFIER) == 0) {
                    identifier(instance.identifier());
                    bits |= OPT_BIT_IDENTIFIER;
                }
                videoJoined(instance.videoJoined());
                flags(instance.flags());
                justJoined(instance.justJoined());
                {
                    String _value = instance.about();
                    if (_value != null) {
                        about(_value);
                    }
                }
                source(instance.source());
                {
                    GroupCallParticipantVideo _value = instance.video();
                    if (_value != null) {
                        video(_value);
                    }
                }
                {
                    Integer _value = instance.volume();
                    if (_value != null) {
                        volume(_value);
                    }
                }
                {
                    GroupCallParticipantVideo _value = instance.presentation();
                    if (_value != null) {
                        presentation(_value);
                    }
                }
                min(instance.min());
                volumeByAdmin(instance.volumeByAdmin());
                left(instance.left());
                mutedByYou(instance.mutedByYou());
                versioned(instance.versioned());
                // peer() goes through a setter that rejects null, so a source instance with a null
                // peer makes from() throw part way, leaving the builder partly filled.
                peer(instance.peer());
                {
                    Integer _value = instance.activeDate();
                    if (_value != null) {
                        activeDate(_value);
                    }
                }
                canSelfUnmute(instance.canSelfUnmute());
                self(instance.self());
                muted(instance.muted());
                {
                    Long _value = instance.raiseHandRating();
                    if (_value != null) {
                        raiseHandRating(_value);
                    }
                }
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & OPT_BIT_IDENTIFIER) == 0) {
                    identifier(instance.identifier());
                    bits |= OPT_BIT_IDENTIFIER;
                }
            }
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#flags() flags} attribute.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#muted() muted} attribute.
         * @param muted The value for muted 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder muted(boolean muted) {
            this.muted = muted;
            optBits |= OPT_BIT_MUTED;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#left() left} attribute.
         * @param left The value for left 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder left(boolean left) {
            this.left = left;
            optBits |= OPT_BIT_LEFT;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#canSelfUnmute() canSelfUnmute} attribute.
         * @param canSelfUnmute The value for canSelfUnmute 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder canSelfUnmute(boolean canSelfUnmute) {
            this.canSelfUnmute = canSelfUnmute;
            optBits |= OPT_BIT_CAN_SELF_UNMUTE;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#justJoined() justJoined} attribute.
         * @param justJoined The value for justJoined 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder justJoined(boolean justJoined) {
            this.justJoined = justJoined;
            optBits |= OPT_BIT_JUST_JOINED;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#versioned() versioned} attribute.
         * @param versioned The value for versioned 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder versioned(boolean versioned) {
            this.versioned = versioned;
            optBits |= OPT_BIT_VERSIONED;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#min() min} attribute.
         * @param min The value for min 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder min(boolean min) {
            this.min = min;
            optBits |= OPT_BIT_MIN;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#mutedByYou() mutedByYou} attribute.
         * @param mutedByYou The value for mutedByYou 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder mutedByYou(boolean mutedByYou) {
            this.mutedByYou = mutedByYou;
            optBits |= OPT_BIT_MUTED_BY_YOU;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#volumeByAdmin() volumeByAdmin} attribute.
         * @param volumeByAdmin The value for volumeByAdmin 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder volumeByAdmin(boolean volumeByAdmin) {
            this.volumeByAdmin = volumeByAdmin;
            optBits |= OPT_BIT_VOLUME_BY_ADMIN;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#self() self} attribute.
         * @param self The value for self 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder self(boolean self) {
            this.self = self;
            optBits |= OPT_BIT_SELF;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#videoJoined() videoJoined} attribute.
         * @param videoJoined The value for videoJoined 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder videoJoined(boolean videoJoined) {
            this.videoJoined = videoJoined;
            optBits |= OPT_BIT_VIDEO_JOINED;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#peer() peer} attribute.
         * @param peer The value for peer 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(Peer peer) {
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#date() date} attribute.
         * @param date The value for date 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder date(int date) {
            this.date = date;
            initBits &= ~INIT_BIT_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#activeDate() activeDate} attribute.
         * @param activeDate The value for activeDate 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder activeDate(@Nullable Integer activeDate) {
            // The nullable attributes have no tracking bit, because null already means the value
            // is absent.
            this.activeDate = activeDate;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#source() source} attribute.
         * @param source The value for source 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder source(int source) {
            this.source = source;
            initBits &= ~INIT_BIT_SOURCE;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#volume() volume} attribute.
         * @param volume The value for volume 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder volume(@Nullable Integer volume) {
            this.volume = volume;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#about() about} attribute.
         * @param about The value for about 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder about(@Nullable String about) {
            this.about = about;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#raiseHandRating() raiseHandRating} attribute.
         * @param raiseHandRating The value for raiseHandRating 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder raiseHandRating(@Nullable Long raiseHandRating) {
            this.raiseHandRating = raiseHandRating;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#video() video} attribute.
         * @param video The value for video 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder video(@Nullable GroupCallParticipantVideo video) {
            this.video = video;
            return this;
        }

        /**
         * Initializes the value for the {@link GroupCallParticipant#presentation() presentation} attribute.
         * @param presentation The value for presentation 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder presentation(@Nullable GroupCallParticipantVideo presentation) {
            this.presentation = presentation;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGroupCallParticipant ImmutableGroupCallParticipant}.
         * @return An immutable instance of GroupCallParticipant
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGroupCallParticipant build() {
            // Fails when any of peer, date or source was never set. Optional attributes have no
            // check here; their defaults are resolved in the constructor.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGroupCallParticipant(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean mutedIsSet() {
            return (optBits & OPT_BIT_MUTED) != 0;
        }

        private boolean leftIsSet() {
            return (optBits & OPT_BIT_LEFT) != 0;
        }

        private boolean canSelfUnmuteIsSet() {
            return (optBits & OPT_BIT_CAN_SELF_UNMUTE) != 0;
        }

        private boolean justJoinedIsSet() {
            return (optBits & OPT_BIT_JUST_JOINED) != 0;
        }

        private boolean versionedIsSet() {
            return (optBits & OPT_BIT_VERSIONED) != 0;
        }

        private boolean minIsSet() {
            return (optBits & OPT_BIT_MIN) != 0;
        }

        private boolean mutedByYouIsSet() {
            return (optBits & OPT_BIT_MUTED_BY_YOU) != 0;
        }

        private boolean volumeByAdminIsSet() {
            return (optBits & OPT_BIT_VOLUME_BY_ADMIN) != 0;
        }

        private boolean selfIsSet() {
            return (optBits & OPT_BIT_SELF) != 0;
        }

        private boolean videoJoinedIsSet() {
            return (optBits & OPT_BIT_VIDEO_JOINED) != 0;
        }

        /**
         * Names only the required attributes whose bits are still set. For example, if initBits is
         * 0x5, peer and source are listed and date is not.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
            if ((initBits & INIT_BIT_SOURCE) != 0) attributes.add("source");
            return "Cannot build GroupCallParticipant, some of required attributes are not set " + attributes;
        }
    }
}
