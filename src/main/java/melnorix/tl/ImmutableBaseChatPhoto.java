package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable BaseChatPhoto value. The fields identifier, flags and hasVideo are derived: unless the
 * builder sets them, they come from the interface defaults.
 */
public final class ImmutableBaseChatPhoto implements BaseChatPhoto {
  private final int identifier;
  private final int flags;
  private final boolean hasVideo;
  private final long photoId;
  @Nullable
  private final ByteBuf strippedThumb;
  private final int dcId;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * This is non-null only while a constructor runs. Accessors read through it so a default
   * initializer that calls another accessor gets a lazily computed value. After construction it is
   * set to null and the final fields are read directly.
   */
  private transient volatile InitShim initShim;

  {
    initShim = new InitShim();
  }

  /**
   * Used by of(). No derived attribute is set here, so identifier, flags and hasVideo all come
   * from the BaseChatPhoto defaults. strippedThumb is always absent.
   */
  private
  ImmutableBaseChatPhoto(long photoId, int dcId) {
    this.photoId = photoId;
    this.dcId = dcId;
    this.strippedThumb = null;
    // The shim must be read only after photoId, dcId and strippedThumb are assigned, because the
    // default initializers may read them through accessors.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.hasVideo = initShim.hasVideo();
    // Clearing the shim switches the accessors to the final fields. The volatile write publishes
    // the finished state.
    this.initShim = null;
  }

  /**
   * Builder values are pushed into the shim first, so a default initializer that reads another
   * derived attribute sees the explicit value rather than its default.
   */
  private
  ImmutableBaseChatPhoto(ImmutableBaseChatPhoto.Builder builder) {
    this.photoId = builder.photoId;
    this.strippedThumb = builder.strippedThumb_build();
    this.dcId = builder.dcId;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.hasVideoIsSet()) {
      initShim.hasVideo(builder.hasVideo);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.hasVideo = initShim.hasVideo();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods. All values are already final, so the shim is dropped
   * right away and no initializer runs again.
   */
  private
  ImmutableBaseChatPhoto(
      int identifier,
      int flags,
      boolean hasVideo,
      long photoId,
      @Nullable ByteBuf strippedThumb,
      int dcId) {
    this.identifier = identifier;
    this.flags = flags;
    this.hasVideo = hasVideo;
    this.photoId = photoId;
    this.strippedThumb = strippedThumb;
    this.dcId = dcId;
    this.initShim = null;
  }

  /**
   * Per-attribute lazy initialization with a three-state stage. Finding INITIALIZING on entry
   * means an initializer reached its own attribute again, which is reported as a cycle instead of
   * recursing forever.
   */
  private final
  class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableBaseChatPhoto.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so its default initializer is never
     * called.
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
        this.flags = ImmutableBaseChatPhoto.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte hasVideoBuildStage = STAGE_UNINITIALIZED;
    private boolean hasVideo;

    boolean hasVideo() {
      if (hasVideoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hasVideoBuildStage == STAGE_UNINITIALIZED) {
        hasVideoBuildStage = STAGE_INITIALIZING;
        this.hasVideo = ImmutableBaseChatPhoto.this.hasVideoInitialize();
        hasVideoBuildStage = STAGE_INITIALIZED;
      }
      return this.hasVideo;
    }

    void hasVideo(boolean hasVideo) {
      this.hasVideo = hasVideo;
      hasVideoBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization, for example "[identifier, flags]" when the
     * flags default reads identifier and the identifier default reads flags.
     */
    private String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (hasVideoBuildStage == STAGE_INITIALIZING) attributes.add("hasVideo");
      return "Cannot build BaseChatPhoto, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default. It is kept as a method so the shim can call it through the
   * outer instance.
   */
  private int identifierInitialize() {
    return BaseChatPhoto.super.identifier();
  }

  private int flagsInitialize() {
    return BaseChatPhoto.super.flags();
  }

  private boolean hasVideoInitialize() {
    return BaseChatPhoto.super.hasVideo();
  }

  /**
   * @return The identifier of this object, used for polymorphic type serialization/deserialization.
   */
  @Override
  public int identifier() {
    // Read into a local once, because the volatile field may become null between the check and the
    // use.
    var initShim = this.initShim;
    return initShim != null
        ? initShim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    var initShim = this.initShim;
    return initShim != null
        ? initShim.flags()
        : this.flags;
  }

  @Override
  public boolean hasVideo() {
    var initShim = this.initShim;
    return initShim != null
        ? initShim.hasVideo()
        : this.hasVideo;
  }

  /**
   * Photo identifier
   */
  @Override
  public long photoId() {
    return photoId;
  }

  /**
   * Represents the photo in an incomplete form as an array of bytes.
   */
  @Override
  public Optional<ByteBuf> strippedThumb() {
    // Each caller gets a duplicate with its own reader and writer indices, so reading the thumb
    // does not move the stored buffer's indices. The bytes are still shared.
    return Optional.ofNullable(strippedThumb).map(ByteBuf::duplicate);
  }

  /**
   * DC where this photo is stored
   */
  @Override
  public int dcId() {
    return dcId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseChatPhoto#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBaseChatPhoto withIdentifier(int value) {
    // This compares the final field. It runs only after construction, when the shim is already
    // gone.
    if (this.identifier == value) return this;
    return new ImmutableBaseChatPhoto(value, this.flags, this.hasVideo, this.photoId, this.strippedThumb, this.dcId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseChatPhoto#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBaseChatPhoto withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseChatPhoto(this.identifier, value, this.hasVideo, this.photoId, this.strippedThumb, this.dcId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseChatPhoto#hasVideo() hasVideo} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasVideo
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBaseChatPhoto withHasVideo(boolean value) {
    if (this.hasVideo == value) return this;
    return new ImmutableBaseChatPhoto(this.identifier, this.flags, value, this.photoId, this.strippedThumb, this.dcId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseChatPhoto#photoId() photoId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photoId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBaseChatPhoto withPhotoId(long value) {
    if (this.photoId == value) return this;
    return new ImmutableBaseChatPhoto(this.identifier, this.flags, this.hasVideo, value, this.strippedThumb, this.dcId);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link BaseChatPhoto#strippedThumb() strippedThumb} attribute.
   * A shallow reference equality check is used on unboxed value of present value to prevent copying of the same value by returning {@code this}.
   * @param value The value to set or an empty {@code Optional} to clear
   * @return A modified copy or {@code this}
   */
  public ImmutableBaseChatPhoto withStrippedThumb(Optional<ByteBuf> value) {
    // The value is copied before the reference check. A freshly copied buffer will not be the same
    // reference as the stored one, so a present value gives a new instance. Only empty over empty
    // returns this.
    var newValue = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
    if (this.strippedThumb == newValue) return this;
    return new ImmutableBaseChatPhoto(this.identifier, this.flags, this.hasVideo, this.photoId, newValue, this.dcId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link BaseChatPhoto#strippedThumb() strippedThumb} attribute.
   * A shallow reference equality check is used on unboxed value of present value to prevent copying of the same value by returning {@code this}.
   * @param value The value for strippedThumb
   * @return A modified copy or {@code this}
   */
  public ImmutableBaseChatPhoto withStrippedThumb(ByteBuf value) {
    // As with the Optional overload, the copy makes the identity check succeed only if
    // copyAsUnpooled hands back its argument.
    var newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.strippedThumb == newValue) return this;
    return new ImmutableBaseChatPhoto(this.identifier, this.flags, this.hasVideo, this.photoId, newValue, this.dcId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseChatPhoto#dcId() dcId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dcId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBaseChatPhoto withDcId(int value) {
    if (this.dcId == value) return this;
    return new ImmutableBaseChatPhoto(this.identifier, this.flags, this.hasVideo, this.photoId, this.strippedThumb, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseChatPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseChatPhoto
        && equalTo(0, (ImmutableBaseChatPhoto) another);
  }

  /**
   * The synthetic parameter is unused. Thumbs are compared through Optional of the duplicates,
   * which uses ByteBuf content equality rather than identity.
   */
  private boolean equalTo(int synthetic, ImmutableBaseChatPhoto another) {
    return identifier == another.identifier
        && flags == another.flags
        && hasVideo == another.hasVideo
        && photoId == another.photoId
        && strippedThumb().equals(another.strippedThumb())
        && dcId == another.dcId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code hasVideo}, {@code photoId}, {@code strippedThumb}, {@code dcId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: each step computes h*33 + attribute. It starts from 5381, and int
    // overflow wraps silently. strippedThumb contributes the Optional hash, which is 0 when
    // absent.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(hasVideo);
    h += (h << 5) + Long.hashCode(photoId);
    h += (h << 5) + strippedThumb().hashCode();
    h += (h << 5) + dcId;
    return h;
  }

  /**
   * Prints the immutable value {@code BaseChatPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseChatPhoto{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", hasVideo=" + hasVideo
        + ", photoId=" + photoId
        + ", strippedThumb=" + strippedThumb().map(ByteBufUtil::hexDump)
        + ", dcId=" + dcId
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseChatPhoto} instance.
   * @param photoId The value for the {@code photoId} attribute
   * @param dcId The value for the {@code dcId} attribute
   * @return An immutable BaseChatPhoto instance
   */
  public static ImmutableBaseChatPhoto of(long photoId, int dcId) {
    return new ImmutableBaseChatPhoto(photoId, dcId);
  }

  /**
   * Creates an immutable copy of a {@link BaseChatPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseChatPhoto instance
   */
  public static ImmutableBaseChatPhoto copyOf(BaseChatPhoto instance) {
    // An existing instance is returned as is with no copy. That works because every field is final
    // and the thumb is only handed out as duplicates.
    if (instance instanceof ImmutableBaseChatPhoto) {
      return (ImmutableBaseChatPhoto) instance;
    }
    return ImmutableBaseChatPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseChatPhoto ImmutableBaseChatPhoto}.
   * <pre>
   * ImmutableBaseChatPhoto.builder()
   *    .identifier(int) // optional {@link BaseChatPhoto#identifier() identifier}
   *    .flags(int) // optional {@link BaseChatPhoto#flags() flags}
   *    .hasVideo(boolean) // optional {@link BaseChatPhoto#hasVideo() hasVideo}
   *    .photoId(long) // required {@link BaseChatPhoto#photoId() photoId}
   *    .strippedThumb(io.netty.buffer.ByteBuf | Optional[io.netty.buffer.ByteBuf]) // nullable {@link BaseChatPhoto#strippedThumb() strippedThumb}
   *    .dcId(int) // required {@link BaseChatPhoto#dcId() dcId}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseChatPhoto builder
   */
  public static ImmutableBaseChatPhoto.Builder builder() {
    return new ImmutableBaseChatPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseChatPhoto ImmutableBaseChatPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits holds one bit per required attribute still missing. It starts at 0x3, meaning
     * photoId and dcId are both unset, and build() needs it to be 0. optBits marks which derived
     * attributes were set explicitly.
     */
    private static final long INIT_BIT_PHOTO_ID = 0x1L;
    private static final long INIT_BIT_DC_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_HAS_VIDEO = 0x4L;
    private long initBits = 0x3;
    private long optBits;

    @Nullable
    private ByteBuf strippedThumb_value;
    private int identifier;
    private int flags;
    private boolean hasVideo;
    private long photoId;
    private int dcId;

    private
    Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseChatPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseChatPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatPhotoFields} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatPhotoFields instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Merges views of one object, and the local bits ensure each attribute is copied only once.
     * When an object implements several interfaces, the first branch that matches wins:
     * BaseChatPhoto, then ChatPhotoFields, then TlObject, then ChatPhoto. Calling the setters also
     * sets optBits, so copied derived values count as explicit.
     */
    private
    void from(Object object) {
      long bits = 0;
      if (object instanceof BaseChatPhoto) {
        BaseChatPhoto instance = (BaseChatPhoto) object;
        if ((bits & 0x1L) == 0) {
          hasVideo(instance.hasVideo());
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          flags(instance.flags());
          bits |= 0x8L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x10L) == 0) {
          photoId(instance.photoId());
          bits |= 0x10L;
        }
        if ((bits & 0x4L) == 0) {
          dcId(instance.dcId());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          // An empty Optional clears any thumb already in the builder.
          strippedThumb(instance.strippedThumb());
          bits |= 0x20L;
        }
      }
      if (object instanceof ChatPhotoFields) {
        ChatPhotoFields instance = (ChatPhotoFields) object;
        if ((bits & 0x1L) == 0) {
          hasVideo(instance.hasVideo());
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          flags(instance.flags());
          bits |= 0x8L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x10L) == 0) {
          photoId(instance.photoId());
          bits |= 0x10L;
        }
        if ((bits & 0x4L) == 0) {
          dcId(instance.dcId());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          strippedThumb(instance.strippedThumb());
          bits |= 0x20L;
        }
      }
      // TlObject and ChatPhoto supply only identifier. From such a source, photoId and dcId stay
      // required.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
      if (object instanceof ChatPhoto) {
        ChatPhoto instance = (ChatPhoto) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseChatPhoto#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link BaseChatPhoto#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseChatPhoto#flags() flags} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link BaseChatPhoto#flags() flags}.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseChatPhoto#hasVideo() hasVideo} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link BaseChatPhoto#hasVideo() hasVideo}.
     * @param hasVideo The value for hasVideo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasVideo(boolean hasVideo) {
      this.hasVideo = hasVideo;
      optBits |= OPT_BIT_HAS_VIDEO;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseChatPhoto#photoId() photoId} attribute.
     * @param photoId The value for photoId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photoId(long photoId) {
      this.photoId = photoId;
      initBits &= ~INIT_BIT_PHOTO_ID;
      return this;
    }

    /**
     * Initializes the optional value for the {@link BaseChatPhoto#strippedThumb() strippedThumb} attribute.
     * @param strippedThumb The value for strippedThumb
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder strippedThumb(@Nullable ByteBuf strippedThumb) {
      // A null argument clears the value. A non-null buffer is copied, so later changes by the
      // caller do not reach the built object.
      this.strippedThumb_value = strippedThumb != null
          ? TlEncodingUtil.copyAsUnpooled(strippedThumb)
          : null;
      return this;
    }

    /**
     * Initializes the optional value for the {@link BaseChatPhoto#strippedThumb() strippedThumb} attribute.
     * @param strippedThumb The value for strippedThumb
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder strippedThumb(Optional<ByteBuf> strippedThumb) {
      this.strippedThumb_value = strippedThumb
          .map(TlEncodingUtil::copyAsUnpooled).orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link BaseChatPhoto#dcId() dcId} attribute.
     * @param dcId The value for dcId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dcId(int dcId) {
      this.dcId = dcId;
      initBits &= ~INIT_BIT_DC_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseChatPhoto ImmutableBaseChatPhoto}.
     * @return An immutable instance of BaseChatPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseChatPhoto build() {
      // Reports every missing required attribute together, for example "[photoId, dcId]" on a
      // fresh builder.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseChatPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean hasVideoIsSet() {
      return (optBits & OPT_BIT_HAS_VIDEO) != 0;
    }

    private String formatRequiredAttributesMessage() {
      var attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PHOTO_ID) != 0) attributes.add("photoId");
      if ((initBits & INIT_BIT_DC_ID) != 0) attributes.add("dcId");
      return "Cannot build BaseChatPhoto, some of required attributes are not set " + attributes;
    }

    @Nullable
    private ByteBuf strippedThumb_build() {
      return strippedThumb_value;
    }
  }
}
