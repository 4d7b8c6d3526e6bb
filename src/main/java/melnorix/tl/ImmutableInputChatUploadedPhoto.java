/*
 * Holds five immutable values: an identifier, flags, a file, a video and a video start time.
 * Instances come from a shared empty value via of(), a Builder, copyOf, or with* methods that
 * return either this or a new object. When identifier and flags are not given, they fall back to
 * the defaults of InputChatUploadedPhoto. Those defaults are computed lazily during construction
 * through an InitShim that detects cycles, and the shim is dropped once both fields are stored.
 * Builder and with* results pass through validate, which swaps any value equal to the empty one
 * for the shared instance.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableInputChatUploadedPhoto implements InputChatUploadedPhoto {
  private final int identifier;
  private final int flags;
  private final @Nullable InputFile file;
  private final @Nullable InputFile video;
  private final @Nullable Double videoStartTs;
  /**
   * Per-attribute build stages used inside InitShim; INITIALIZING marks a default that is being
   * computed right now, which is how a cycle is detected.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Builds the empty value: the three nullable attributes are null and identifier and flags take
   * their interface defaults through the shim. The shim already exists here because the initShim
   * field initializer runs before every constructor body.
   */
  private ImmutableInputChatUploadedPhoto() {
    this.file = null;
    this.video = null;
    this.videoStartTs = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim makes identifier() and flags() read the stored final fields from now on.
    this.initShim = null;
  }

  /**
   * The nullable attributes are stored before any default is computed, so a default that reads
   * them sees the builder's values. Attributes the builder marked as set go into the shim as
   * already initialized; the rest are computed there from the defaults.
   */
  private ImmutableInputChatUploadedPhoto(ImmutableInputChatUploadedPhoto.Builder builder) {
    this.file = builder.file;
    this.video = builder.video;
    this.videoStartTs = builder.videoStartTs;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with* methods: every value is already known, so no default is computed and the
   * shim is discarded at once.
   */
  private ImmutableInputChatUploadedPhoto(
      int identifier,
      int flags,
      @Nullable InputFile file,
      @Nullable InputFile video,
      @Nullable Double videoStartTs) {
    this.identifier = identifier;
    this.flags = flags;
    this.file = file;
    this.video = video;
    this.videoStartTs = videoStartTs;
    this.initShim = null;
  }

  /**
   * Present only while a constructor runs; each accessor reads this volatile field once into a
   * local so the null check and the call use the same reference.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily computes each default and keeps a stage byte per attribute; asking for an attribute
   * while its own default is still being computed throws IllegalStateException instead of
   * recursing.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableInputChatUploadedPhoto.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Setting a value marks it INITIALIZED, so a later identifier() returns it without consulting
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
        this.flags = ImmutableInputChatUploadedPhoto.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists each attribute whose stage is INITIALIZING at the moment of failure, e.g. [identifier,
     * flags] if each default called the other's getter.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputChatUploadedPhoto, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InputChatUploadedPhoto.super.identifier();
  }

  private int flagsInitialize() {
    return InputChatUploadedPhoto.super.flags();
  }

  /**
   * During construction the shim answers, so defaults may call this getter; afterwards the final
   * field is returned.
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

  @Override
  public @Nullable InputFile file() {
    return file;
  }

  @Override
  public @Nullable InputFile video() {
    return video;
  }

  @Override
  public @Nullable Double videoStartTs() {
    return videoStartTs;
  }

  /**
   * Returns this when the value is unchanged; otherwise the copy goes through validate, so a
   * result equal to the empty value is the shared instance.
   */
  public final ImmutableInputChatUploadedPhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableInputChatUploadedPhoto(value, this.flags, this.file, this.video, this.videoStartTs));
  }

  public final ImmutableInputChatUploadedPhoto withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableInputChatUploadedPhoto(this.identifier, value, this.file, this.video, this.videoStartTs));
  }

  /**
   * Compares by reference, so an equal but distinct InputFile still yields a new object;
   * withVideoStartTs below uses Objects.equals instead.
   */
  public final ImmutableInputChatUploadedPhoto withFile(@Nullable InputFile value) {
    if (this.file == value) return this;
    return validate(new ImmutableInputChatUploadedPhoto(this.identifier, this.flags, value, this.video, this.videoStartTs));
  }

  public final ImmutableInputChatUploadedPhoto withVideo(@Nullable InputFile value) {
    if (this.video == value) return this;
    return validate(new ImmutableInputChatUploadedPhoto(this.identifier, this.flags, this.file, value, this.videoStartTs));
  }

  public final ImmutableInputChatUploadedPhoto withVideoStartTs(@Nullable Double value) {
    if (Objects.equals(this.videoStartTs, value)) return this;
    return validate(new ImmutableInputChatUploadedPhoto(this.identifier, this.flags, this.file, this.video, value));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputChatUploadedPhoto
        && equalTo(0, (ImmutableInputChatUploadedPhoto) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputChatUploadedPhoto another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(file, another.file)
        && Objects.equals(video, another.video)
        && Objects.equals(videoStartTs, another.videoStartTs);
  }

  /**
   * Each step computes h = 33 * h + value, since h + (h << 5) is 33h; with identifier 0 the first
   * step gives 5381 * 33 = 177573. Overflow wraps around.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(file);
    h += (h << 5) + Objects.hashCode(video);
    h += (h << 5) + Objects.hashCode(videoStartTs);
    return h;
  }

  @Override
  public String toString() {
    return "InputChatUploadedPhoto{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", file=" + file
        + ", video=" + video
        + ", videoStartTs=" + videoStartTs
        + "}";
  }

  /**
   * INSTANCE is still null while this initializer calls validate, so the new object is kept and
   * becomes the shared empty value.
   */
  private static final ImmutableInputChatUploadedPhoto INSTANCE = validate(new ImmutableInputChatUploadedPhoto());

  public static ImmutableInputChatUploadedPhoto of() {
    return INSTANCE;
  }

  /**
   * Any instance equal to INSTANCE is replaced by it, so of() and an empty build() hand out the
   * same object.
   */
  private static ImmutableInputChatUploadedPhoto validate(ImmutableInputChatUploadedPhoto instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * An existing immutable instance is returned as is; any other implementation is copied attribute
   * by attribute through the builder.
   */
  public static ImmutableInputChatUploadedPhoto copyOf(InputChatUploadedPhoto instance) {
    if (instance instanceof ImmutableInputChatUploadedPhoto) {
      return (ImmutableInputChatUploadedPhoto) instance;
    }
    return ImmutableInputChatUploadedPhoto.builder()
        .from(instance)
        .build();
  }

  public static ImmutableInputChatUploadedPhoto.Builder builder() {
    return new ImmutableInputChatUploadedPhoto.Builder();
  }

  /**
   * optBits records whether identifier and flags were set explicitly, because 0 is a valid value
   * and cannot mark absence; unset ones get their defaults in the constructor.
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable InputFile file;
    private @Nullable InputFile video;
    private @Nullable Double videoStartTs;

    private Builder() {
    }

    public final ImmutableInputChatUploadedPhoto.Builder from(InputChatUploadedPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputChatUploadedPhoto.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputChatUploadedPhoto.Builder from(InputChatPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The argument may implement several accepted types; the local bits lets only the first match
     * supply identifier. flags is copied unconditionally from an InputChatUploadedPhoto, but file,
     * video and videoStartTs only when non-null, so a null source value keeps what the builder
     * already held.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputChatUploadedPhoto) {
        InputChatUploadedPhoto instance = (InputChatUploadedPhoto) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        InputFile fileValue = instance.file();
        if (fileValue != null) {
          file(fileValue);
        }
        Double videoStartTsValue = instance.videoStartTs();
        if (videoStartTsValue != null) {
          videoStartTs(videoStartTsValue);
        }
        InputFile videoValue = instance.video();
        if (videoValue != null) {
          video(videoValue);
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputChatPhoto) {
        InputChatPhoto instance = (InputChatPhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final ImmutableInputChatUploadedPhoto.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableInputChatUploadedPhoto.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final ImmutableInputChatUploadedPhoto.Builder file(@Nullable InputFile file) {
      this.file = file;
      return this;
    }

    public final ImmutableInputChatUploadedPhoto.Builder video(@Nullable InputFile video) {
      this.video = video;
      return this;
    }

    public final ImmutableInputChatUploadedPhoto.Builder videoStartTs(@Nullable Double videoStartTs) {
      this.videoStartTs = videoStartTs;
      return this;
    }

    /**
     * No attribute is required; the result may be the shared empty instance, and a cycle among
     * defaults surfaces as IllegalStateException from the constructor.
     */
    public ImmutableInputChatUploadedPhoto build() {
      return ImmutableInputChatUploadedPhoto.validate(new ImmutableInputChatUploadedPhoto(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
