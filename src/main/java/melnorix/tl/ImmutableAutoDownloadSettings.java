package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Auto-download settings
 */
@SuppressWarnings({"all"})
public final class ImmutableAutoDownloadSettings
    implements AutoDownloadSettings {
  private final int identifier;
  private final int flags;
  private final boolean disabled;
  private final boolean videoPreloadLarge;
  private final boolean audioPreloadNext;
  private final boolean phonecallsLessData;
  private final int photoSizeMax;
  private final long videoSizeMax;
  private final long fileSizeMax;
  private final int videoUploadMaxbitrate;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Only the four required attributes are given; the six derived ones come from the interface
  // defaults through the shim, so a default may read any required field already assigned above it.
  private ImmutableAutoDownloadSettings(
      int photoSizeMax,
      long videoSizeMax,
      long fileSizeMax,
      int videoUploadMaxbitrate) {
    // The required fields must be assigned before the shim calls the defaults, because a default
    // that reads, say, photoSizeMax would otherwise see 0.
    this.photoSizeMax = photoSizeMax;
    this.videoSizeMax = videoSizeMax;
    this.fileSizeMax = fileSizeMax;
    this.videoUploadMaxbitrate = videoUploadMaxbitrate;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.disabled = initShim.disabled();
    this.videoPreloadLarge = initShim.videoPreloadLarge();
    this.audioPreloadNext = initShim.audioPreloadNext();
    this.phonecallsLessData = initShim.phonecallsLessData();
    // Clearing the shim switches the accessors to the final fields; any accessor that runs after
    // this never reaches the defaults again.
    this.initShim = null;
  }

  // Builder path: each optional attribute marked as set in the builder overrides its default, and
  // only the unset ones are computed by the interface default.
  private ImmutableAutoDownloadSettings(ImmutableAutoDownloadSettings.Builder builder) {
    this.photoSizeMax = builder.photoSizeMax;
    this.videoSizeMax = builder.videoSizeMax;
    this.fileSizeMax = builder.fileSizeMax;
    this.videoUploadMaxbitrate = builder.videoUploadMaxbitrate;
    // Setting the explicit values first matters: a default computed later that reads one of these
    // attributes sees the builder's value, not another default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.disabledIsSet()) {
      initShim.disabled(builder.disabled);
    }
    if (builder.videoPreloadLargeIsSet()) {
      initShim.videoPreloadLarge(builder.videoPreloadLarge);
    }
    if (builder.audioPreloadNextIsSet()) {
      initShim.audioPreloadNext(builder.audioPreloadNext);
    }
    if (builder.phonecallsLessDataIsSet()) {
      initShim.phonecallsLessData(builder.phonecallsLessData);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.disabled = initShim.disabled();
    this.videoPreloadLarge = initShim.videoPreloadLarge();
    this.audioPreloadNext = initShim.audioPreloadNext();
    this.phonecallsLessData = initShim.phonecallsLessData();
    this.initShim = null;
  }

  // Full-value constructor used by the with* copies; every field is given, so no default runs and
  // the shim is dropped at once.
  private ImmutableAutoDownloadSettings(
      int identifier,
      int flags,
      boolean disabled,
      boolean videoPreloadLarge,
      boolean audioPreloadNext,
      boolean phonecallsLessData,
      int photoSizeMax,
      long videoSizeMax,
      long fileSizeMax,
      int videoUploadMaxbitrate) {
    this.identifier = identifier;
    this.flags = flags;
    this.disabled = disabled;
    this.videoPreloadLarge = videoPreloadLarge;
    this.audioPreloadNext = audioPreloadNext;
    this.phonecallsLessData = phonecallsLessData;
    this.photoSizeMax = photoSizeMax;
    this.videoSizeMax = videoSizeMax;
    this.fileSizeMax = fileSizeMax;
    this.videoUploadMaxbitrate = videoUploadMaxbitrate;
    this.initShim = null;
  }

  // Null once construction ends; every accessor reads it into a local, and when it is non-null the
  // value comes from the shim, else from the final field. It lets the derived attributes call each
  // other through the public accessors while the constructor is still running, before their final
  // fields hold anything.
  private transient volatile InitShim initShim = new InitShim();

  // Per-construction helper that computes each derived attribute at most once and detects defaults
  // that depend on each other in a loop.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // INITIALIZING means this attribute's default is already on the stack, so reaching it again
      // is a cycle; e.g. a flags default that reads disabled while the disabled default reads
      // flags fails here rather than recursing until the stack overflows.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute done, so its default is never called.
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

    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private boolean disabled;

    boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = disabledInitialize();
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }

    void disabled(boolean disabled) {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
    }

    private byte videoPreloadLargeBuildStage = STAGE_UNINITIALIZED;
    private boolean videoPreloadLarge;

    boolean videoPreloadLarge() {
      if (videoPreloadLargeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (videoPreloadLargeBuildStage == STAGE_UNINITIALIZED) {
        videoPreloadLargeBuildStage = STAGE_INITIALIZING;
        this.videoPreloadLarge = videoPreloadLargeInitialize();
        videoPreloadLargeBuildStage = STAGE_INITIALIZED;
      }
      return this.videoPreloadLarge;
    }

    void videoPreloadLarge(boolean videoPreloadLarge) {
      this.videoPreloadLarge = videoPreloadLarge;
      videoPreloadLargeBuildStage = STAGE_INITIALIZED;
    }

    private byte audioPreloadNextBuildStage = STAGE_UNINITIALIZED;
    private boolean audioPreloadNext;

    boolean audioPreloadNext() {
      if (audioPreloadNextBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (audioPreloadNextBuildStage == STAGE_UNINITIALIZED) {
        audioPreloadNextBuildStage = STAGE_INITIALIZING;
        this.audioPreloadNext = audioPreloadNextInitialize();
        audioPreloadNextBuildStage = STAGE_INITIALIZED;
      }
      return this.audioPreloadNext;
    }

    void audioPreloadNext(boolean audioPreloadNext) {
      this.audioPreloadNext = audioPreloadNext;
      audioPreloadNextBuildStage = STAGE_INITIALIZED;
    }

    private byte phonecallsLessDataBuildStage = STAGE_UNINITIALIZED;
    private boolean phonecallsLessData;

    boolean phonecallsLessData() {
      if (phonecallsLessDataBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (phonecallsLessDataBuildStage == STAGE_UNINITIALIZED) {
        phonecallsLessDataBuildStage = STAGE_INITIALIZING;
        this.phonecallsLessData = phonecallsLessDataInitialize();
        phonecallsLessDataBuildStage = STAGE_INITIALIZED;
      }
      return this.phonecallsLessData;
    }

    void phonecallsLessData(boolean phonecallsLessData) {
      this.phonecallsLessData = phonecallsLessData;
      phonecallsLessDataBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still INITIALIZING, that is, each one on the current cycle, for the
     * exception text.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (videoPreloadLargeBuildStage == STAGE_INITIALIZING) attributes.add("videoPreloadLarge");
      if (audioPreloadNextBuildStage == STAGE_INITIALIZING) attributes.add("audioPreloadNext");
      if (phonecallsLessDataBuildStage == STAGE_INITIALIZING) attributes.add("phonecallsLessData");
      return "Cannot build AutoDownloadSettings, attribute initializers form cycle " + attributes;
    }
  }

  // These call the interface's default body directly; routing through the overridden accessor
  // would come back into the shim.
  private int identifierInitialize() {
    return AutoDownloadSettings.super.identifier();
  }

  private int flagsInitialize() {
    return AutoDownloadSettings.super.flags();
  }

  private boolean disabledInitialize() {
    return AutoDownloadSettings.super.disabled();
  }

  private boolean videoPreloadLargeInitialize() {
    return AutoDownloadSettings.super.videoPreloadLarge();
  }

  private boolean audioPreloadNextInitialize() {
    return AutoDownloadSettings.super.audioPreloadNext();
  }

  private boolean phonecallsLessDataInitialize() {
    return AutoDownloadSettings.super.phonecallsLessData();
  }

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
   * Disable automatic media downloads?
   */
  @Override
  public boolean disabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }

  /**
   * Whether to preload the first seconds of videos larger than a given size
   */
  @Override
  public boolean videoPreloadLarge() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.videoPreloadLarge()
        : this.videoPreloadLarge;
  }

  /**
   * preload next audio track
   */
  @Override
  public boolean audioPreloadNext() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.audioPreloadNext()
        : this.audioPreloadNext;
  }

  /**
   * Whether to use less data for calls
   */
  @Override
  public boolean phonecallsLessData() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.phonecallsLessData()
        : this.phonecallsLessData;
  }

  /**
   * Maximum size of photos to auto-download
   */
  @Override
  public int photoSizeMax() {
    return photoSizeMax;
  }

  /**
   * Maximum size of videos to auto-download
   */
  @Override
  public long videoSizeMax() {
    return videoSizeMax;
  }

  /**
   * Maximum size of other files to auto-download
   */
  @Override
  public long fileSizeMax() {
    return fileSizeMax;
  }

  /**
   * Maximum suggested bitrate for uploading videos
   */
  @Override
  public int videoUploadMaxbitrate() {
    return videoUploadMaxbitrate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers may see identity rather
    // than a new object; the same holds for every with* method.
    if (this.identifier == value) return this;
    return new ImmutableAutoDownloadSettings(
        value,
        this.flags,
        this.disabled,
        this.videoPreloadLarge,
        this.audioPreloadNext,
        this.phonecallsLessData,
        this.photoSizeMax,
        this.videoSizeMax,
        this.fileSizeMax,
        this.videoUploadMaxbitrate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableAutoDownloadSettings(
        this.identifier,
        value,
        this.disabled,
        this.videoPreloadLarge,
        this.audioPreloadNext,
        this.phonecallsLessData,
        this.photoSizeMax,
        this.videoSizeMax,
        this.fileSizeMax,
        this.videoUploadMaxbitrate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#disabled() disabled} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for disabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withDisabled(boolean value) {
    if (this.disabled == value) return this;
    return new ImmutableAutoDownloadSettings(
        this.identifier,
        this.flags,
        value,
        this.videoPreloadLarge,
        this.audioPreloadNext,
        this.phonecallsLessData,
        this.photoSizeMax,
        this.videoSizeMax,
        this.fileSizeMax,
        this.videoUploadMaxbitrate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#videoPreloadLarge() videoPreloadLarge} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for videoPreloadLarge
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withVideoPreloadLarge(boolean value) {
    if (this.videoPreloadLarge == value) return this;
    return new ImmutableAutoDownloadSettings(
        this.identifier,
        this.flags,
        this.disabled,
        value,
        this.audioPreloadNext,
        this.phonecallsLessData,
        this.photoSizeMax,
        this.videoSizeMax,
        this.fileSizeMax,
        this.videoUploadMaxbitrate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#audioPreloadNext() audioPreloadNext} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for audioPreloadNext
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withAudioPreloadNext(boolean value) {
    if (this.audioPreloadNext == value) return this;
    return new ImmutableAutoDownloadSettings(
        this.identifier,
        this.flags,
        this.disabled,
        this.videoPreloadLarge,
        value,
        this.phonecallsLessData,
        this.photoSizeMax,
        this.videoSizeMax,
        this.fileSizeMax,
        this.videoUploadMaxbitrate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#phonecallsLessData() phonecallsLessData} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for phonecallsLessData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withPhonecallsLessData(boolean value) {
    if (this.phonecallsLessData == value) return this;
    return new ImmutableAutoDownloadSettings(
        this.identifier,
        this.flags,
        this.disabled,
        this.videoPreloadLarge,
        this.audioPreloadNext,
        value,
        this.photoSizeMax,
        this.videoSizeMax,
        this.fileSizeMax,
        this.videoUploadMaxbitrate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#photoSizeMax() photoSizeMax} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for photoSizeMax
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withPhotoSizeMax(int value) {
    if (this.photoSizeMax == value) return this;
    return new ImmutableAutoDownloadSettings(
        this.identifier,
        this.flags,
        this.disabled,
        this.videoPreloadLarge,
        this.audioPreloadNext,
        this.phonecallsLessData,
        value,
        this.videoSizeMax,
        this.fileSizeMax,
        this.videoUploadMaxbitrate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#videoSizeMax() videoSizeMax} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for videoSizeMax
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withVideoSizeMax(long value) {
    if (this.videoSizeMax == value) return this;
    return new ImmutableAutoDownloadSettings(
        this.identifier,
        this.flags,
        this.disabled,
        this.videoPreloadLarge,
        this.audioPreloadNext,
        this.phonecallsLessData,
        this.photoSizeMax,
        value,
        this.fileSizeMax,
        this.videoUploadMaxbitrate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#fileSizeMax() fileSizeMax} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for fileSizeMax
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withFileSizeMax(long value) {
    if (this.fileSizeMax == value) return this;
    return new ImmutableAutoDownloadSettings(
        this.identifier,
        this.flags,
        this.disabled,
        this.videoPreloadLarge,
        this.audioPreloadNext,
        this.phonecallsLessData,
        this.photoSizeMax,
        this.videoSizeMax,
        value,
        this.videoUploadMaxbitrate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AutoDownloadSettings#videoUploadMaxbitrate() videoUploadMaxbitrate} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for videoUploadMaxbitrate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAutoDownloadSettings withVideoUploadMaxbitrate(int value) {
    if (this.videoUploadMaxbitrate == value) return this;
    return new ImmutableAutoDownloadSettings(
        this.identifier,
        this.flags,
        this.disabled,
        this.videoPreloadLarge,
        this.audioPreloadNext,
        this.phonecallsLessData,
        this.photoSizeMax,
        this.videoSizeMax,
        this.fileSizeMax,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAutoDownloadSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAutoDownloadSettings
        && equalTo(0, (ImmutableAutoDownloadSettings) another);
  }

  // Compares all ten fields with ==, including the derived ones, so two values with equal sizes
  // but different flags are not equal. The int argument is unused.
  private boolean equalTo(int synthetic, ImmutableAutoDownloadSettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && disabled == another.disabled
        && videoPreloadLarge == another.videoPreloadLarge
        && audioPreloadNext == another.audioPreloadNext
        && phonecallsLessData == another.phonecallsLessData
        && photoSizeMax == another.photoSizeMax
        && videoSizeMax == another.videoSizeMax
        && fileSizeMax == another.fileSizeMax
        && videoUploadMaxbitrate == another.videoUploadMaxbitrate;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code disabled}, {@code videoPreloadLarge}, {@code audioPreloadNext}, {@code phonecallsLessData}, {@code photoSizeMax}, {@code videoSizeMax}, {@code fileSizeMax}, {@code videoUploadMaxbitrate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style hash: each step computes h = h*33 + field, starting at 5381. For example,
    // identifier 1 gives 5381*33 + 1 = 177574 before flags is added. Overflow simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(disabled);
    h += (h << 5) + Boolean.hashCode(videoPreloadLarge);
    h += (h << 5) + Boolean.hashCode(audioPreloadNext);
    h += (h << 5) + Boolean.hashCode(phonecallsLessData);
    h += (h << 5) + photoSizeMax;
    h += (h << 5) + Long.hashCode(videoSizeMax);
    h += (h << 5) + Long.hashCode(fileSizeMax);
    h += (h << 5) + videoUploadMaxbitrate;
    return h;
  }

  /**
   * Prints the immutable value {@code AutoDownloadSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AutoDownloadSettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", disabled=" + disabled
        + ", videoPreloadLarge=" + videoPreloadLarge
        + ", audioPreloadNext=" + audioPreloadNext
        + ", phonecallsLessData=" + phonecallsLessData
        + ", photoSizeMax=" + photoSizeMax
        + ", videoSizeMax=" + videoSizeMax
        + ", fileSizeMax=" + fileSizeMax
        + ", videoUploadMaxbitrate=" + videoUploadMaxbitrate
        + "}";
  }

  /**
   * Construct a new immutable {@code AutoDownloadSettings} instance.
   * @param photoSizeMax The value for the {@code photoSizeMax} attribute
   * @param videoSizeMax The value for the {@code videoSizeMax} attribute
   * @param fileSizeMax The value for the {@code fileSizeMax} attribute
   * @param videoUploadMaxbitrate The value for the {@code videoUploadMaxbitrate} attribute
   * @return An immutable AutoDownloadSettings instance
   */
  public static ImmutableAutoDownloadSettings of(int photoSizeMax, long videoSizeMax, long fileSizeMax, int videoUploadMaxbitrate) {
    return new ImmutableAutoDownloadSettings(photoSizeMax, videoSizeMax, fileSizeMax, videoUploadMaxbitrate);
  }

  /**
   * Creates an immutable copy of a {@link AutoDownloadSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AutoDownloadSettings instance
   */
  public static ImmutableAutoDownloadSettings copyOf(AutoDownloadSettings instance) {
    // An instance that is already immutable is returned as is rather than copied.
    if (instance instanceof ImmutableAutoDownloadSettings) {
      return (ImmutableAutoDownloadSettings) instance;
    }
    return ImmutableAutoDownloadSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAutoDownloadSettings ImmutableAutoDownloadSettings}.
   * <pre>
   * ImmutableAutoDownloadSettings.builder()
   *    .identifier(int) // optional {@link AutoDownloadSettings#identifier() identifier}
   *    .flags(int) // optional {@link AutoDownloadSettings#flags() flags}
   *    .disabled(boolean) // optional {@link AutoDownloadSettings#disabled() disabled}
   *    .videoPreloadLarge(boolean) // optional {@link AutoDownloadSettings#videoPreloadLarge() videoPreloadLarge}
   *    .audioPreloadNext(boolean) // optional {@link AutoDownloadSettings#audioPreloadNext() audioPreloadNext}
   *    .phonecallsLessData(boolean) // optional {@link AutoDownloadSettings#phonecallsLessData() phonecallsLessData}
   *    .photoSizeMax(int) // required {@link AutoDownloadSettings#photoSizeMax() photoSizeMax}
   *    .videoSizeMax(long) // required {@link AutoDownloadSettings#videoSizeMax() videoSizeMax}
   *    .fileSizeMax(long) // required {@link AutoDownloadSettings#fileSizeMax() fileSizeMax}
   *    .videoUploadMaxbitrate(int) // required {@link AutoDownloadSettings#videoUploadMaxbitrate() videoUploadMaxbitrate}
   *    .build();
   * </pre>
   * @return A new ImmutableAutoDownloadSettings builder
   */
  public static ImmutableAutoDownloadSettings.Builder builder() {
    return new ImmutableAutoDownloadSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAutoDownloadSettings ImmutableAutoDownloadSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits. 0xf starts with all four set, and each
     * setter clears its own bit, so build succeeds only when all four have been set.
     */
    private static final long INIT_BIT_PHOTO_SIZE_MAX = 0x1L;
    private static final long INIT_BIT_VIDEO_SIZE_MAX = 0x2L;
    private static final long INIT_BIT_FILE_SIZE_MAX = 0x4L;
    private static final long INIT_BIT_VIDEO_UPLOAD_MAXBITRATE = 0x8L;
    /**
     * Optional attributes record being set in optBits instead; an unset one falls back to the
     * interface default when the object is built.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_DISABLED = 0x4L;
    private static final long OPT_BIT_VIDEO_PRELOAD_LARGE = 0x8L;
    private static final long OPT_BIT_AUDIO_PRELOAD_NEXT = 0x10L;
    private static final long OPT_BIT_PHONECALLS_LESS_DATA = 0x20L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean disabled;
    private boolean videoPreloadLarge;
    private boolean audioPreloadNext;
    private boolean phonecallsLessData;
    private int photoSizeMax;
    private long videoSizeMax;
    private long fileSizeMax;
    private int videoUploadMaxbitrate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.AutoDownloadSettings} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(AutoDownloadSettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Both public overloads land here. An AutoDownloadSettings is also a TlObject, and the local
     * bits mask stops identifier from being copied a second time in the TlObject branch.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof AutoDownloadSettings) {
        AutoDownloadSettings instance = (AutoDownloadSettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copies every attribute, so all optional bits end up set and the source's values are
        // carried over, not recomputed by the defaults.
        videoSizeMax(instance.videoSizeMax());
        videoPreloadLarge(instance.videoPreloadLarge());
        phonecallsLessData(instance.phonecallsLessData());
        photoSizeMax(instance.photoSizeMax());
        videoUploadMaxbitrate(instance.videoUploadMaxbitrate());
        flags(instance.flags());
        audioPreloadNext(instance.audioPreloadNext());
        disabled(instance.disabled());
        fileSizeMax(instance.fileSizeMax());
      }
      // For a plain TlObject only identifier is copied; the required attributes stay unset and
      // build will throw unless they are supplied.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return A reference to this Builder
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#flags() flags} attribute.
     * @param flags The value for flags 
     * @return A reference to this Builder
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#disabled() disabled} attribute.
     * @param disabled The value for disabled 
     * @return A reference to this Builder
     */
    public final Builder disabled(boolean disabled) {
      this.disabled = disabled;
      optBits |= OPT_BIT_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#videoPreloadLarge() videoPreloadLarge} attribute.
     * @param videoPreloadLarge The value for videoPreloadLarge 
     * @return A reference to this Builder
     */
    public final Builder videoPreloadLarge(boolean videoPreloadLarge) {
      this.videoPreloadLarge = videoPreloadLarge;
      optBits |= OPT_BIT_VIDEO_PRELOAD_LARGE;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#audioPreloadNext() audioPreloadNext} attribute.
     * @param audioPreloadNext The value for audioPreloadNext 
     * @return A reference to this Builder
     */
    public final Builder audioPreloadNext(boolean audioPreloadNext) {
      this.audioPreloadNext = audioPreloadNext;
      optBits |= OPT_BIT_AUDIO_PRELOAD_NEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#phonecallsLessData() phonecallsLessData} attribute.
     * @param phonecallsLessData The value for phonecallsLessData 
     * @return A reference to this Builder
     */
    public final Builder phonecallsLessData(boolean phonecallsLessData) {
      this.phonecallsLessData = phonecallsLessData;
      optBits |= OPT_BIT_PHONECALLS_LESS_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#photoSizeMax() photoSizeMax} attribute.
     * @param photoSizeMax The value for photoSizeMax 
     * @return A reference to this Builder
     */
    public final Builder photoSizeMax(int photoSizeMax) {
      this.photoSizeMax = photoSizeMax;
      initBits &= ~INIT_BIT_PHOTO_SIZE_MAX;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#videoSizeMax() videoSizeMax} attribute.
     * @param videoSizeMax The value for videoSizeMax 
     * @return A reference to this Builder
     */
    public final Builder videoSizeMax(long videoSizeMax) {
      this.videoSizeMax = videoSizeMax;
      initBits &= ~INIT_BIT_VIDEO_SIZE_MAX;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#fileSizeMax() fileSizeMax} attribute.
     * @param fileSizeMax The value for fileSizeMax 
     * @return A reference to this Builder
     */
    public final Builder fileSizeMax(long fileSizeMax) {
      this.fileSizeMax = fileSizeMax;
      initBits &= ~INIT_BIT_FILE_SIZE_MAX;
      return this;
    }

    /**
     * Initializes the value for the {@link AutoDownloadSettings#videoUploadMaxbitrate() videoUploadMaxbitrate} attribute.
     * @param videoUploadMaxbitrate The value for videoUploadMaxbitrate 
     * @return A reference to this Builder
     */
    public final Builder videoUploadMaxbitrate(int videoUploadMaxbitrate) {
      this.videoUploadMaxbitrate = videoUploadMaxbitrate;
      initBits &= ~INIT_BIT_VIDEO_UPLOAD_MAXBITRATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAutoDownloadSettings ImmutableAutoDownloadSettings}.
     * @return An immutable instance of AutoDownloadSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAutoDownloadSettings build() {
      // Any bit still set in initBits names a required attribute that was never given. The
      // builder's zero field values are never used silently.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAutoDownloadSettings(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean disabledIsSet() {
      return (optBits & OPT_BIT_DISABLED) != 0;
    }

    private boolean videoPreloadLargeIsSet() {
      return (optBits & OPT_BIT_VIDEO_PRELOAD_LARGE) != 0;
    }

    private boolean audioPreloadNextIsSet() {
      return (optBits & OPT_BIT_AUDIO_PRELOAD_NEXT) != 0;
    }

    private boolean phonecallsLessDataIsSet() {
      return (optBits & OPT_BIT_PHONECALLS_LESS_DATA) != 0;
    }

    /**
     * Names each missing required attribute in the exception text, in declaration order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHOTO_SIZE_MAX) != 0) attributes.add("photoSizeMax");
      if ((initBits & INIT_BIT_VIDEO_SIZE_MAX) != 0) attributes.add("videoSizeMax");
      if ((initBits & INIT_BIT_FILE_SIZE_MAX) != 0) attributes.add("fileSizeMax");
      if ((initBits & INIT_BIT_VIDEO_UPLOAD_MAXBITRATE) != 0) attributes.add("videoUploadMaxbitrate");
      return "Cannot build AutoDownloadSettings, some of required attributes are not set " + attributes;
    }
  }
}
