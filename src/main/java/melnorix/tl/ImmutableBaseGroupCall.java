/*
 * Holds one immutable group-call record of twenty attributes and offers three ways to make it: the
 * static of factory for the five required values, the Builder, and the with methods that copy an
 * instance with one value swapped. Ten attributes (identifier, flags and eight booleans) fall back
 * to the BaseGroupCall interface defaults when no value is supplied. During construction the
 * InitShim resolves those ten one at a time, caches each and detects cycles among them; the
 * constructor then copies them into final fields and drops the shim, after which every accessor
 * reads a plain field. equals, hashCode and toString cover all twenty attributes.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableBaseGroupCall implements BaseGroupCall {
  // These ten values are final but are filled only at the end of each constructor, from the shim
  // or from arguments, so that a default which reads another accessor of this object gets a
  // settled value rather than an unassigned field.
  private final int identifier;
  private final int flags;
  private final boolean joinMuted;
  private final boolean canChangeJoinMuted;
  private final boolean joinDateAsc;
  private final boolean scheduleStartSubscribed;
  private final boolean canStartVideo;
  private final boolean recordVideoActive;
  private final boolean rtmpStream;
  private final boolean listenersHidden;
  // Required attributes: the Builder refuses to build until each of id, accessHash,
  // participantsCount, unmutedVideoLimit and version has been given.
  private final long id;
  private final long accessHash;
  private final int participantsCount;
  // Optional attributes that stay null when not supplied; equality and hashing handle null through
  // the Objects helpers.
  private final @Nullable String title;
  private final @Nullable Integer streamDcId;
  private final @Nullable Integer recordStartDate;
  private final @Nullable Integer scheduleDate;
  private final @Nullable Integer unmutedVideoCount;
  private final int unmutedVideoLimit;
  private final int version;
  // Build stages for each lazily computed attribute inside InitShim: a stage starts at
  // UNINITIALIZED (0, the byte default), moves to INITIALIZING while its default is being
  // computed, and ends at INITIALIZED once a value is cached or supplied.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of: the five required values come from the arguments, the five nullable ones are null,
  // and all ten default-able attributes are computed from the interface defaults through the shim,
  // since nothing has been pushed into it.
  private ImmutableBaseGroupCall(long id, long accessHash, int participantsCount, int unmutedVideoLimit, int version) {
    this.id = id;
    this.accessHash = accessHash;
    this.participantsCount = participantsCount;
    this.unmutedVideoLimit = unmutedVideoLimit;
    this.version = version;
    // The nullable attributes are not resolved through the shim and simply start as null here.
    this.title = null;
    this.streamDcId = null;
    this.recordStartDate = null;
    this.scheduleDate = null;
    this.unmutedVideoCount = null;
    // A default that calls another accessor of this object reaches the shim again, because
    // initShim is still non-null at this point, so the dependency is computed first and cached
    // before the outer read finishes.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.joinMuted = initShim.joinMuted();
    this.canChangeJoinMuted = initShim.canChangeJoinMuted();
    this.joinDateAsc = initShim.joinDateAsc();
    this.scheduleStartSubscribed = initShim.scheduleStartSubscribed();
    this.canStartVideo = initShim.canStartVideo();
    this.recordVideoActive = initShim.recordVideoActive();
    this.rtmpStream = initShim.rtmpStream();
    this.listenersHidden = initShim.listenersHidden();
    // Clearing the shim switches all ten accessors over to the final fields and lets the shim be
    // collected; it must stay the last step, after every shim read.
    this.initShim = null;
  }

  // Used by Builder.build, which has already checked that the five required values were set.
  // Nullable values are taken as they are, null included.
  private ImmutableBaseGroupCall(ImmutableBaseGroupCall.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.participantsCount = builder.participantsCount;
    this.title = builder.title;
    this.streamDcId = builder.streamDcId;
    this.recordStartDate = builder.recordStartDate;
    this.scheduleDate = builder.scheduleDate;
    this.unmutedVideoCount = builder.unmutedVideoCount;
    this.unmutedVideoLimit = builder.unmutedVideoLimit;
    this.version = builder.version;
    // Only values the builder marked as set in its optBits are pushed into the shim; each push
    // marks that attribute INITIALIZED, so its interface default is never called, while unset ones
    // still fall back to the default in the reads below. For example, a builder that set only
    // flags to 3 yields flags 3 whatever the flags default is, while identifier comes from its
    // default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.joinMutedIsSet()) {
      initShim.joinMuted(builder.joinMuted);
    }
    if (builder.canChangeJoinMutedIsSet()) {
      initShim.canChangeJoinMuted(builder.canChangeJoinMuted);
    }
    if (builder.joinDateAscIsSet()) {
      initShim.joinDateAsc(builder.joinDateAsc);
    }
    if (builder.scheduleStartSubscribedIsSet()) {
      initShim.scheduleStartSubscribed(builder.scheduleStartSubscribed);
    }
    if (builder.canStartVideoIsSet()) {
      initShim.canStartVideo(builder.canStartVideo);
    }
    if (builder.recordVideoActiveIsSet()) {
      initShim.recordVideoActive(builder.recordVideoActive);
    }
    if (builder.rtmpStreamIsSet()) {
      initShim.rtmpStream(builder.rtmpStream);
    }
    if (builder.listenersHiddenIsSet()) {
      initShim.listenersHidden(builder.listenersHidden);
    }
    // These reads must follow every push above, or a final field could receive the interface
    // default instead of the builder's value, and a default that reads another attribute could see
    // the wrong one.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.joinMuted = initShim.joinMuted();
    this.canChangeJoinMuted = initShim.canChangeJoinMuted();
    this.joinDateAsc = initShim.joinDateAsc();
    this.scheduleStartSubscribed = initShim.scheduleStartSubscribed();
    this.canStartVideo = initShim.canStartVideo();
    this.recordVideoActive = initShim.recordVideoActive();
    this.rtmpStream = initShim.rtmpStream();
    this.listenersHidden = initShim.listenersHidden();
    this.initShim = null;
  }

  // Used by the with methods: every value, including the ten default-able ones, comes straight
  // from the arguments, so no interface default is consulted and the shim made by the field
  // initializer is simply dropped.
  private ImmutableBaseGroupCall(
      int identifier,
      int flags,
      boolean joinMuted,
      boolean canChangeJoinMuted,
      boolean joinDateAsc,
      boolean scheduleStartSubscribed,
      boolean canStartVideo,
      boolean recordVideoActive,
      boolean rtmpStream,
      boolean listenersHidden,
      long id,
      long accessHash,
      int participantsCount,
      @Nullable String title,
      @Nullable Integer streamDcId,
      @Nullable Integer recordStartDate,
      @Nullable Integer scheduleDate,
      @Nullable Integer unmutedVideoCount,
      int unmutedVideoLimit,
      int version) {
    this.identifier = identifier;
    this.flags = flags;
    this.joinMuted = joinMuted;
    this.canChangeJoinMuted = canChangeJoinMuted;
    this.joinDateAsc = joinDateAsc;
    this.scheduleStartSubscribed = scheduleStartSubscribed;
    this.canStartVideo = canStartVideo;
    this.recordVideoActive = recordVideoActive;
    this.rtmpStream = rtmpStream;
    this.listenersHidden = listenersHidden;
    this.id = id;
    this.accessHash = accessHash;
    this.participantsCount = participantsCount;
    this.title = title;
    this.streamDcId = streamDcId;
    this.recordStartDate = recordStartDate;
    this.scheduleDate = scheduleDate;
    this.unmutedVideoCount = unmutedVideoCount;
    this.unmutedVideoLimit = unmutedVideoLimit;
    this.version = version;
    this.initShim = null;
  }

  // Per-construction helper holding, for each of the ten default-able attributes, a cached value
  // and a build stage. A getter computes the default once through the outer instance's Initialize
  // method, and a setter stores a supplied value; either way later getters return the cached
  // value. It is an inner, non-static class so it can call those methods on the instance under
  // construction.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Returns the cached identifier, computing the default on first call. Setting the stage to
     * INITIALIZING before the call means that if the default, directly or through other accessors,
     * asks for identifier again, the first check throws instead of recursing without end; e.g.
     * identifier reading flags whose default reads identifier fails here with the message listing
     * [identifier, flags].
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        // If the default throws, the exception leaves the constructor and no instance exists, so a
        // stage stuck at INITIALIZING is never read again.
        this.identifier = ImmutableBaseGroupCall.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Stores a builder-supplied value and marks it INITIALIZED, so the getter above never calls
     * the default.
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
        this.flags = ImmutableBaseGroupCall.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte joinMutedBuildStage = STAGE_UNINITIALIZED;
    private boolean joinMuted;

    /**
     * The eight boolean attributes below follow the same pattern as identifier and flags: the
     * getter computes once with the cycle check, the setter records a supplied value.
     */
    boolean joinMuted() {
      if (joinMutedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (joinMutedBuildStage == STAGE_UNINITIALIZED) {
        joinMutedBuildStage = STAGE_INITIALIZING;
        this.joinMuted = ImmutableBaseGroupCall.this.joinMutedInitialize();
        joinMutedBuildStage = STAGE_INITIALIZED;
      }
      return this.joinMuted;
    }

    void joinMuted(boolean joinMuted) {
      this.joinMuted = joinMuted;
      joinMutedBuildStage = STAGE_INITIALIZED;
    }

    private byte canChangeJoinMutedBuildStage = STAGE_UNINITIALIZED;
    private boolean canChangeJoinMuted;

    boolean canChangeJoinMuted() {
      if (canChangeJoinMutedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (canChangeJoinMutedBuildStage == STAGE_UNINITIALIZED) {
        canChangeJoinMutedBuildStage = STAGE_INITIALIZING;
        this.canChangeJoinMuted = ImmutableBaseGroupCall.this.canChangeJoinMutedInitialize();
        canChangeJoinMutedBuildStage = STAGE_INITIALIZED;
      }
      return this.canChangeJoinMuted;
    }

    void canChangeJoinMuted(boolean canChangeJoinMuted) {
      this.canChangeJoinMuted = canChangeJoinMuted;
      canChangeJoinMutedBuildStage = STAGE_INITIALIZED;
    }

    private byte joinDateAscBuildStage = STAGE_UNINITIALIZED;
    private boolean joinDateAsc;

    boolean joinDateAsc() {
      if (joinDateAscBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (joinDateAscBuildStage == STAGE_UNINITIALIZED) {
        joinDateAscBuildStage = STAGE_INITIALIZING;
        this.joinDateAsc = ImmutableBaseGroupCall.this.joinDateAscInitialize();
        joinDateAscBuildStage = STAGE_INITIALIZED;
      }
      return this.joinDateAsc;
    }

    void joinDateAsc(boolean joinDateAsc) {
      this.joinDateAsc = joinDateAsc;
      joinDateAscBuildStage = STAGE_INITIALIZED;
    }

    private byte scheduleStartSubscribedBuildStage = STAGE_UNINITIALIZED;
    private boolean scheduleStartSubscribed;

    boolean scheduleStartSubscribed() {
      if (scheduleStartSubscribedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (scheduleStartSubscribedBuildStage == STAGE_UNINITIALIZED) {
        scheduleStartSubscribedBuildStage = STAGE_INITIALIZING;
        this.scheduleStartSubscribed = ImmutableBaseGroupCall.this.scheduleStartSubscribedInitialize();
        scheduleStartSubscribedBuildStage = STAGE_INITIALIZED;
      }
      return this.scheduleStartSubscribed;
    }

    void scheduleStartSubscribed(boolean scheduleStartSubscribed) {
      this.scheduleStartSubscribed = scheduleStartSubscribed;
      scheduleStartSubscribedBuildStage = STAGE_INITIALIZED;
    }

    private byte canStartVideoBuildStage = STAGE_UNINITIALIZED;
    private boolean canStartVideo;

    boolean canStartVideo() {
      if (canStartVideoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (canStartVideoBuildStage == STAGE_UNINITIALIZED) {
        canStartVideoBuildStage = STAGE_INITIALIZING;
        this.canStartVideo = ImmutableBaseGroupCall.this.canStartVideoInitialize();
        canStartVideoBuildStage = STAGE_INITIALIZED;
      }
      return this.canStartVideo;
    }

    void canStartVideo(boolean canStartVideo) {
      this.canStartVideo = canStartVideo;
      canStartVideoBuildStage = STAGE_INITIALIZED;
    }

    private byte recordVideoActiveBuildStage = STAGE_UNINITIALIZED;
    private boolean recordVideoActive;

    boolean recordVideoActive() {
      if (recordVideoActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (recordVideoActiveBuildStage == STAGE_UNINITIALIZED) {
        recordVideoActiveBuildStage = STAGE_INITIALIZING;
        this.recordVideoActive = ImmutableBaseGroupCall.this.recordVideoActiveInitialize();
        recordVideoActiveBuildStage = STAGE_INITIALIZED;
      }
      return this.recordVideoActive;
    }

    void recordVideoActive(boolean recordVideoActive) {
      this.recordVideoActive = recordVideoActive;
      recordVideoActiveBuildStage = STAGE_INITIALIZED;
    }

    private byte rtmpStreamBuildStage = STAGE_UNINITIALIZED;
    private boolean rtmpStream;

    boolean rtmpStream() {
      if (rtmpStreamBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (rtmpStreamBuildStage == STAGE_UNINITIALIZED) {
        rtmpStreamBuildStage = STAGE_INITIALIZING;
        this.rtmpStream = ImmutableBaseGroupCall.this.rtmpStreamInitialize();
        rtmpStreamBuildStage = STAGE_INITIALIZED;
      }
      return this.rtmpStream;
    }

    void rtmpStream(boolean rtmpStream) {
      this.rtmpStream = rtmpStream;
      rtmpStreamBuildStage = STAGE_INITIALIZED;
    }

    private byte listenersHiddenBuildStage = STAGE_UNINITIALIZED;
    private boolean listenersHidden;

    boolean listenersHidden() {
      if (listenersHiddenBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (listenersHiddenBuildStage == STAGE_UNINITIALIZED) {
        listenersHiddenBuildStage = STAGE_INITIALIZING;
        this.listenersHidden = ImmutableBaseGroupCall.this.listenersHiddenInitialize();
        listenersHiddenBuildStage = STAGE_INITIALIZED;
      }
      return this.listenersHidden;
    }

    void listenersHidden(boolean listenersHidden) {
      this.listenersHidden = listenersHidden;
      listenersHiddenBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Builds the cycle message from every attribute currently INITIALIZING, which are the ones on
     * the chain of default computations in progress when the repeat request came; they are listed
     * in declaration order, not call order.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (joinMutedBuildStage == STAGE_INITIALIZING) attributes.add("joinMuted");
      if (canChangeJoinMutedBuildStage == STAGE_INITIALIZING) attributes.add("canChangeJoinMuted");
      if (joinDateAscBuildStage == STAGE_INITIALIZING) attributes.add("joinDateAsc");
      if (scheduleStartSubscribedBuildStage == STAGE_INITIALIZING) attributes.add("scheduleStartSubscribed");
      if (canStartVideoBuildStage == STAGE_INITIALIZING) attributes.add("canStartVideo");
      if (recordVideoActiveBuildStage == STAGE_INITIALIZING) attributes.add("recordVideoActive");
      if (rtmpStreamBuildStage == STAGE_INITIALIZING) attributes.add("rtmpStream");
      if (listenersHiddenBuildStage == STAGE_INITIALIZING) attributes.add("listenersHidden");
      return "Cannot build BaseGroupCall, attribute initializers form cycle " + attributes;
    }
  }

  // Each Initialize method calls the BaseGroupCall interface default for its attribute, bypassing
  // this class's override, which would route back through the shim and hit the INITIALIZING check.
  // The shim calls these only while that attribute is INITIALIZING.
  private int identifierInitialize() {
    return BaseGroupCall.super.identifier();
  }

  private int flagsInitialize() {
    return BaseGroupCall.super.flags();
  }

  private boolean joinMutedInitialize() {
    return BaseGroupCall.super.joinMuted();
  }

  private boolean canChangeJoinMutedInitialize() {
    return BaseGroupCall.super.canChangeJoinMuted();
  }

  private boolean joinDateAscInitialize() {
    return BaseGroupCall.super.joinDateAsc();
  }

  private boolean scheduleStartSubscribedInitialize() {
    return BaseGroupCall.super.scheduleStartSubscribed();
  }

  private boolean canStartVideoInitialize() {
    return BaseGroupCall.super.canStartVideo();
  }

  private boolean recordVideoActiveInitialize() {
    return BaseGroupCall.super.recordVideoActive();
  }

  private boolean rtmpStreamInitialize() {
    return BaseGroupCall.super.rtmpStream();
  }

  private boolean listenersHiddenInitialize() {
    return BaseGroupCall.super.listenersHidden();
  }

  // Non-null only while a constructor runs: the initializer creates it before any constructor body
  // executes, and each constructor sets it to null as its last step. It is transient, so
  // serialization skips it, and volatile, so the null written at the end of construction is
  // visible to other threads reading this field.
  private transient volatile InitShim initShim = new InitShim();

  // Each of the ten default-able accessors copies initShim to a local once, so the null check and
  // the use see the same reference; during construction it delegates to the shim, afterwards it
  // returns the final field.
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

  @Override
  public boolean joinMuted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.joinMuted()
        : this.joinMuted;
  }

  @Override
  public boolean canChangeJoinMuted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.canChangeJoinMuted()
        : this.canChangeJoinMuted;
  }

  @Override
  public boolean joinDateAsc() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.joinDateAsc()
        : this.joinDateAsc;
  }

  @Override
  public boolean scheduleStartSubscribed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.scheduleStartSubscribed()
        : this.scheduleStartSubscribed;
  }

  @Override
  public boolean canStartVideo() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.canStartVideo()
        : this.canStartVideo;
  }

  @Override
  public boolean recordVideoActive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.recordVideoActive()
        : this.recordVideoActive;
  }

  @Override
  public boolean rtmpStream() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.rtmpStream()
        : this.rtmpStream;
  }

  @Override
  public boolean listenersHidden() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.listenersHidden()
        : this.listenersHidden;
  }

  // Required and nullable accessors return their fields directly, since those fields are assigned
  // before any shim work in every constructor.
  @Override
  public long id() {
    return id;
  }

  @Override
  public long accessHash() {
    return accessHash;
  }

  @Override
  public int participantsCount() {
    return participantsCount;
  }

  // Null when the attribute was never supplied; of always leaves it null.
  @Override
  public @Nullable String title() {
    return title;
  }

  @Override
  public @Nullable Integer streamDcId() {
    return streamDcId;
  }

  @Override
  public @Nullable Integer recordStartDate() {
    return recordStartDate;
  }

  @Override
  public @Nullable Integer scheduleDate() {
    return scheduleDate;
  }

  @Override
  public @Nullable Integer unmutedVideoCount() {
    return unmutedVideoCount;
  }

  @Override
  public int unmutedVideoLimit() {
    return unmutedVideoLimit;
  }

  @Override
  public int version() {
    return version;
  }

  // Each with method returns a copy differing in one attribute, through the all-values
  // constructor, so the other nineteen values, including the ten default-able ones, carry over as
  // already resolved and no default is recomputed. When the new value equals the current one the
  // same instance is returned, e.g. withIdentifier(5) on an instance whose identifier is 5
  // allocates nothing.
  public final ImmutableBaseGroupCall withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseGroupCall(value, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, value, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withJoinMuted(boolean value) {
    if (this.joinMuted == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, value, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withCanChangeJoinMuted(boolean value) {
    if (this.canChangeJoinMuted == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, value, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withJoinDateAsc(boolean value) {
    if (this.joinDateAsc == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, value, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withScheduleStartSubscribed(boolean value) {
    if (this.scheduleStartSubscribed == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, value, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withCanStartVideo(boolean value) {
    if (this.canStartVideo == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, value, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withRecordVideoActive(boolean value) {
    if (this.recordVideoActive == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, value, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withRtmpStream(boolean value) {
    if (this.rtmpStream == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, value, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withListenersHidden(boolean value) {
    if (this.listenersHidden == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, value, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, value, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, value, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withParticipantsCount(int value) {
    if (this.participantsCount == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, value, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  // Nullable attributes compare with Objects.equals, so null matches null and two equal strings
  // held in different objects count as unchanged; passing null where a value was held yields a
  // copy with that attribute cleared.
  public final ImmutableBaseGroupCall withTitle(@Nullable String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, value, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withStreamDcId(@Nullable Integer value) {
    if (Objects.equals(this.streamDcId, value)) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, value, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withRecordStartDate(@Nullable Integer value) {
    if (Objects.equals(this.recordStartDate, value)) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, value, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withScheduleDate(@Nullable Integer value) {
    if (Objects.equals(this.scheduleDate, value)) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, value, this.unmutedVideoCount, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withUnmutedVideoCount(@Nullable Integer value) {
    if (Objects.equals(this.unmutedVideoCount, value)) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, value, this.unmutedVideoLimit, this.version);
  }

  public final ImmutableBaseGroupCall withUnmutedVideoLimit(int value) {
    if (this.unmutedVideoLimit == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, value, this.version);
  }

  public final ImmutableBaseGroupCall withVersion(int value) {
    if (this.version == value) return this;
    return new ImmutableBaseGroupCall(this.identifier, this.flags, this.joinMuted, this.canChangeJoinMuted, this.joinDateAsc, this.scheduleStartSubscribed, this.canStartVideo, this.recordVideoActive, this.rtmpStream, this.listenersHidden, this.id, this.accessHash, this.participantsCount, this.title, this.streamDcId, this.recordStartDate, this.scheduleDate, this.unmutedVideoCount, this.unmutedVideoLimit, value);
  }

  @Override
  public boolean equals(Object another) {
    // Identity short-circuit; otherwise only another ImmutableBaseGroupCall can be equal, so an
    // object that merely implements BaseGroupCall with the same values never equals this one.
    if (this == another) return true;
    return another instanceof ImmutableBaseGroupCall
        && equalTo(0, (ImmutableBaseGroupCall) another);
  }

  // Compares all twenty attributes, primitives with == and nullable ones with Objects.equals;
  // fields are read directly because construction has finished for both instances.
  private boolean equalTo(int synthetic, ImmutableBaseGroupCall another) {
    return identifier == another.identifier
        && flags == another.flags
        && joinMuted == another.joinMuted
        && canChangeJoinMuted == another.canChangeJoinMuted
        && joinDateAsc == another.joinDateAsc
        && scheduleStartSubscribed == another.scheduleStartSubscribed
        && canStartVideo == another.canStartVideo
        && recordVideoActive == another.recordVideoActive
        && rtmpStream == another.rtmpStream
        && listenersHidden == another.listenersHidden
        && id == another.id
        && accessHash == another.accessHash
        && participantsCount == another.participantsCount
        && Objects.equals(title, another.title)
        && Objects.equals(streamDcId, another.streamDcId)
        && Objects.equals(recordStartDate, another.recordStartDate)
        && Objects.equals(scheduleDate, another.scheduleDate)
        && Objects.equals(unmutedVideoCount, another.unmutedVideoCount)
        && unmutedVideoLimit == another.unmutedVideoLimit
        && version == another.version;
  }

  @Override
  public int hashCode() {
    // Folds the attributes in declaration order into h starting from 5381; each step h += (h << 5)
    // + x equals h = 33 * h + x with int overflow wrapping. For example identifier 7 gives 5381 *
    // 33 + 7 = 177580 after the first step. The same attributes as in equalTo are used, so equal
    // instances hash the same.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode gives 1231 for true and 1237 for false; because 33 is odd, multiplying by
    // it never cancels that difference, so flipping one flag always changes the final hash.
    h += (h << 5) + Boolean.hashCode(joinMuted);
    h += (h << 5) + Boolean.hashCode(canChangeJoinMuted);
    h += (h << 5) + Boolean.hashCode(joinDateAsc);
    h += (h << 5) + Boolean.hashCode(scheduleStartSubscribed);
    h += (h << 5) + Boolean.hashCode(canStartVideo);
    h += (h << 5) + Boolean.hashCode(recordVideoActive);
    h += (h << 5) + Boolean.hashCode(rtmpStream);
    h += (h << 5) + Boolean.hashCode(listenersHidden);
    // Long.hashCode folds the 64-bit value as (int) (v ^ (v >>> 32)), so both halves of id and
    // accessHash affect the hash.
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + participantsCount;
    // Objects.hashCode maps null to 0, so an absent value contributes only the shifted h.
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(streamDcId);
    h += (h << 5) + Objects.hashCode(recordStartDate);
    h += (h << 5) + Objects.hashCode(scheduleDate);
    h += (h << 5) + Objects.hashCode(unmutedVideoCount);
    h += (h << 5) + unmutedVideoLimit;
    h += (h << 5) + version;
    return h;
  }

  // Lists all twenty attributes in declaration order under the name BaseGroupCall; null optional
  // values print as the word null.
  @Override
  public String toString() {
    return "BaseGroupCall{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", joinMuted=" + joinMuted
        + ", canChangeJoinMuted=" + canChangeJoinMuted
        + ", joinDateAsc=" + joinDateAsc
        + ", scheduleStartSubscribed=" + scheduleStartSubscribed
        + ", canStartVideo=" + canStartVideo
        + ", recordVideoActive=" + recordVideoActive
        + ", rtmpStream=" + rtmpStream
        + ", listenersHidden=" + listenersHidden
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", participantsCount=" + participantsCount
        + ", title=" + title
        + ", streamDcId=" + streamDcId
        + ", recordStartDate=" + recordStartDate
        + ", scheduleDate=" + scheduleDate
        + ", unmutedVideoCount=" + unmutedVideoCount
        + ", unmutedVideoLimit=" + unmutedVideoLimit
        + ", version=" + version
        + "}";
  }

  // Creates an instance from only the five required values; the nullable attributes are null and
  // the ten others take their interface defaults. The arguments are not validated.
  public static ImmutableBaseGroupCall of(long id, long accessHash, int participantsCount, int unmutedVideoLimit, int version) {
    return new ImmutableBaseGroupCall(id, accessHash, participantsCount, unmutedVideoLimit, version);
  }

  // Returns the argument itself when it is already of this class, since instances cannot change;
  // any other BaseGroupCall is copied through the Builder. That copy reads every accessor of the
  // source, all five required ones included, so build does not fail on missing attributes; a null
  // source fails with NullPointerException inside from.
  public static ImmutableBaseGroupCall copyOf(BaseGroupCall instance) {
    if (instance instanceof ImmutableBaseGroupCall) {
      return (ImmutableBaseGroupCall) instance;
    }
    return ImmutableBaseGroupCall.builder()
        .from(instance)
        .build();
  }

  public static ImmutableBaseGroupCall.Builder builder() {
    return new ImmutableBaseGroupCall.Builder();
  }

  // Mutable collector for attribute values. Required attributes are tracked by clearing bits in
  // initBits, default-able ones by setting bits in optBits; nullable ones are tracked by neither,
  // so they may be left unset or set to null freely. Each setter returns the builder for chaining,
  // and a later call overwrites an earlier one.
  public static final class Builder {
    /**
     * One bit per required attribute; all five together give 0x1f, the starting value of initBits.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_PARTICIPANTS_COUNT = 0x4L;
    private static final long INIT_BIT_UNMUTED_VIDEO_LIMIT = 0x8L;
    private static final long INIT_BIT_VERSION = 0x10L;
    /**
     * One bit per default-able attribute, ten bits from 0x1 to 0x200, set in optBits when a value
     * is given so the instance constructor knows which defaults to skip.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_JOIN_MUTED = 0x4L;
    private static final long OPT_BIT_CAN_CHANGE_JOIN_MUTED = 0x8L;
    private static final long OPT_BIT_JOIN_DATE_ASC = 0x10L;
    private static final long OPT_BIT_SCHEDULE_START_SUBSCRIBED = 0x20L;
    private static final long OPT_BIT_CAN_START_VIDEO = 0x40L;
    private static final long OPT_BIT_RECORD_VIDEO_ACTIVE = 0x80L;
    private static final long OPT_BIT_RTMP_STREAM = 0x100L;
    private static final long OPT_BIT_LISTENERS_HIDDEN = 0x200L;
    /**
     * Bits still set here name required attributes not yet given; build succeeds only at zero. For
     * example after id and version, initBits is 0x1f & ~0x1 & ~0x10 = 0x0e, so build reports
     * accessHash, participantsCount and unmutedVideoLimit.
     */
    private long initBits = 0x1fL;
    /**
     * Starts at zero: no default-able attribute has been supplied yet.
     */
    private long optBits;

    /**
     * Plain holders; for required and default-able attributes the bit words, not these values,
     * decide whether a value counts as set, so a zero or false here may be a real value or just
     * the field's initial value.
     */
    private int identifier;
    private int flags;
    private boolean joinMuted;
    private boolean canChangeJoinMuted;
    private boolean joinDateAsc;
    private boolean scheduleStartSubscribed;
    private boolean canStartVideo;
    private boolean recordVideoActive;
    private boolean rtmpStream;
    private boolean listenersHidden;
    private long id;
    private long accessHash;
    private int participantsCount;
    private @Nullable String title;
    private @Nullable Integer streamDcId;
    private @Nullable Integer recordStartDate;
    private @Nullable Integer scheduleDate;
    private @Nullable Integer unmutedVideoCount;
    private int unmutedVideoLimit;
    private int version;

    private Builder() {
    }

    /**
     * The three public from overloads reject null with NullPointerException carrying the message
     * instance, then share the private from(Object), which copies whatever the object's interfaces
     * expose.
     */
    public final ImmutableBaseGroupCall.Builder from(GroupCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableBaseGroupCall.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Of the three overloads, only this one's declared type supplies every required attribute, so
     * build can succeed after it alone.
     */
    public final ImmutableBaseGroupCall.Builder from(BaseGroupCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies attributes by checking the object against each interface in turn. The local bits
     * remember which of identifier (0x1), accessHash (0x2) and id (0x4) were already copied, so an
     * object implementing several of these interfaces has each read once, from the first matching
     * branch. Values already in the builder are overwritten, except nullable ones, which are
     * copied only when non-null, so a null in the source keeps the builder's earlier value.
     */
    private void from(Object object) {
      long bits = 0;
      // A GroupCall supplies identifier, accessHash and id; the last two also clear required bits
      // in initBits.
      if (object instanceof GroupCall) {
        GroupCall instance = (GroupCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          accessHash(instance.accessHash());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
      }
      // For a TlObject only identifier is read, and only if the GroupCall branch has not already
      // copied it.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A BaseGroupCall supplies all twenty attributes; the three shared ones are copied here only
      // if an earlier branch skipped them. Default-able values go through the setters, so they are
      // recorded as explicitly set even when the source merely returned its own defaults.
      if (object instanceof BaseGroupCall) {
        BaseGroupCall instance = (BaseGroupCall) object;
        canStartVideo(instance.canStartVideo());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        participantsCount(instance.participantsCount());
        unmutedVideoLimit(instance.unmutedVideoLimit());
        joinDateAsc(instance.joinDateAsc());
        flags(instance.flags());
        scheduleStartSubscribed(instance.scheduleStartSubscribed());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        version(instance.version());
        joinMuted(instance.joinMuted());
        rtmpStream(instance.rtmpStream());
        Integer recordStartDateValue = instance.recordStartDate();
        if (recordStartDateValue != null) {
          recordStartDate(recordStartDateValue);
        }
        recordVideoActive(instance.recordVideoActive());
        canChangeJoinMuted(instance.canChangeJoinMuted());
        Integer scheduleDateValue = instance.scheduleDate();
        if (scheduleDateValue != null) {
          scheduleDate(scheduleDateValue);
        }
        if ((bits & 0x2L) == 0) {
          accessHash(instance.accessHash());
          bits |= 0x2L;
        }
        listenersHidden(instance.listenersHidden());
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
        Integer streamDcIdValue = instance.streamDcId();
        if (streamDcIdValue != null) {
          streamDcId(streamDcIdValue);
        }
        Integer unmutedVideoCountValue = instance.unmutedVideoCount();
        if (unmutedVideoCountValue != null) {
          unmutedVideoCount(unmutedVideoCountValue);
        }
      }
    }

    /**
     * Setting any default-able attribute, even to 0 or false, marks it in optBits, so the built
     * instance holds that value instead of the interface default.
     */
    public final ImmutableBaseGroupCall.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder joinMuted(boolean joinMuted) {
      this.joinMuted = joinMuted;
      optBits |= OPT_BIT_JOIN_MUTED;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder canChangeJoinMuted(boolean canChangeJoinMuted) {
      this.canChangeJoinMuted = canChangeJoinMuted;
      optBits |= OPT_BIT_CAN_CHANGE_JOIN_MUTED;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder joinDateAsc(boolean joinDateAsc) {
      this.joinDateAsc = joinDateAsc;
      optBits |= OPT_BIT_JOIN_DATE_ASC;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder scheduleStartSubscribed(boolean scheduleStartSubscribed) {
      this.scheduleStartSubscribed = scheduleStartSubscribed;
      optBits |= OPT_BIT_SCHEDULE_START_SUBSCRIBED;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder canStartVideo(boolean canStartVideo) {
      this.canStartVideo = canStartVideo;
      optBits |= OPT_BIT_CAN_START_VIDEO;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder recordVideoActive(boolean recordVideoActive) {
      this.recordVideoActive = recordVideoActive;
      optBits |= OPT_BIT_RECORD_VIDEO_ACTIVE;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder rtmpStream(boolean rtmpStream) {
      this.rtmpStream = rtmpStream;
      optBits |= OPT_BIT_RTMP_STREAM;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder listenersHidden(boolean listenersHidden) {
      this.listenersHidden = listenersHidden;
      optBits |= OPT_BIT_LISTENERS_HIDDEN;
      return this;
    }

    /**
     * Required setters clear their bit in initBits; calling one twice keeps the last value and
     * leaves the bit cleared.
     */
    public final ImmutableBaseGroupCall.Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder participantsCount(int participantsCount) {
      this.participantsCount = participantsCount;
      initBits &= ~INIT_BIT_PARTICIPANTS_COUNT;
      return this;
    }

    /**
     * Nullable setters store the value, null included, without touching either bit word; an unset
     * or null title leaves the built instance's title null.
     */
    public final ImmutableBaseGroupCall.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder streamDcId(@Nullable Integer streamDcId) {
      this.streamDcId = streamDcId;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder recordStartDate(@Nullable Integer recordStartDate) {
      this.recordStartDate = recordStartDate;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder scheduleDate(@Nullable Integer scheduleDate) {
      this.scheduleDate = scheduleDate;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder unmutedVideoCount(@Nullable Integer unmutedVideoCount) {
      this.unmutedVideoCount = unmutedVideoCount;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder unmutedVideoLimit(int unmutedVideoLimit) {
      this.unmutedVideoLimit = unmutedVideoLimit;
      initBits &= ~INIT_BIT_UNMUTED_VIDEO_LIMIT;
      return this;
    }

    public final ImmutableBaseGroupCall.Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Fails with IllegalStateException naming every missing required attribute; otherwise hands
     * this builder to the instance constructor, which reads its fields and optBits. The builder is
     * not reset, so build may be called again to make another instance from the same values.
     */
    public ImmutableBaseGroupCall build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseGroupCall(this);
    }

    /**
     * These checks read optBits for the instance constructor, which pushes only set values into
     * the shim; being private members of a nested class they are still reachable from the outer
     * class.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean joinMutedIsSet() {
      return (optBits & OPT_BIT_JOIN_MUTED) != 0;
    }

    private boolean canChangeJoinMutedIsSet() {
      return (optBits & OPT_BIT_CAN_CHANGE_JOIN_MUTED) != 0;
    }

    private boolean joinDateAscIsSet() {
      return (optBits & OPT_BIT_JOIN_DATE_ASC) != 0;
    }

    private boolean scheduleStartSubscribedIsSet() {
      return (optBits & OPT_BIT_SCHEDULE_START_SUBSCRIBED) != 0;
    }

    private boolean canStartVideoIsSet() {
      return (optBits & OPT_BIT_CAN_START_VIDEO) != 0;
    }

    private boolean recordVideoActiveIsSet() {
      return (optBits & OPT_BIT_RECORD_VIDEO_ACTIVE) != 0;
    }

    private boolean rtmpStreamIsSet() {
      return (optBits & OPT_BIT_RTMP_STREAM) != 0;
    }

    private boolean listenersHiddenIsSet() {
      return (optBits & OPT_BIT_LISTENERS_HIDDEN) != 0;
    }

    /**
     * Lists the required attributes whose bits are still set, in declaration order, e.g.
     * [accessHash, participantsCount, unmutedVideoLimit] for initBits 0x0e.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_PARTICIPANTS_COUNT) != 0) attributes.add("participantsCount");
      if ((initBits & INIT_BIT_UNMUTED_VIDEO_LIMIT) != 0) attributes.add("unmutedVideoLimit");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build BaseGroupCall, some of required attributes are not set " + attributes;
    }
  }
}
