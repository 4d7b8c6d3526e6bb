package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for PageBlockPhoto. identifier and flags fall back to the interface defaults
 * when they are not given. They are resolved once during construction and stored, so later reads
 * never call the defaults again.
 */
public final class ImmutablePageBlockPhoto implements PageBlockPhoto {
  private final int identifier;
  private final int flags;
  private final long photoId;
  private final PageCaption caption;
  private final @Nullable String url;
  private final @Nullable Long webpageId;
  /**
   * Per-attribute states used by InitShim. INITIALIZING marks a default that is being computed
   * right now, so reentering it is reported as a cycle instead of recursing without end.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). url and webpageId are always null here, and identifier and flags always come
   * from the interface defaults. The defaults run after the other fields are assigned.
   */
  private ImmutablePageBlockPhoto(long photoId, PageCaption caption) {
    this.photoId = photoId;
    this.caption = Objects.requireNonNull(caption, "caption");
    this.url = null;
    this.webpageId = null;
    // initShim is already set here even though it is declared further down, because field
    // initializers run before the constructor body. identifier is resolved before flags.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches identifier() and flags() over to the final fields. It must come
    // after both values have been read out of the shim.
    this.initShim = null;
  }

  private ImmutablePageBlockPhoto(
      Builder builder) {
    this.photoId = builder.photoId;
    this.caption = builder.caption;
    this.url = builder.url;
    this.webpageId = builder.webpageId;
    // Values set explicitly on the builder go into the shim as already initialized, so the
    // matching default is never called. An explicit 0 counts as set, because optBits decides and
    // not the value.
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

  private ImmutablePageBlockPhoto(
      int identifier,
      int flags,
      long photoId,
      PageCaption caption,
      @Nullable String url,
      @Nullable Long webpageId) {
    // Used by the with* methods. Values are taken as they are, with no null checks and no
    // defaults, so flags is never recomputed here.
    this.identifier = identifier;
    this.flags = flags;
    this.photoId = photoId;
    this.caption = caption;
    this.url = url;
    this.webpageId = webpageId;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs. It is volatile, so a thread that reads null also sees
   * the stored identifier and flags.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reached when a default, directly or through another default, asks for the attribute it is
      // itself computing. For example, the identifier default reads flags(), and the flags default
      // reads identifier().
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        // The default runs with the other fields already assigned. It may call identifier() or
        // flags() back through this shim.
        this.identifier = ImmutablePageBlockPhoto.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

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
        this.flags = ImmutablePageBlockPhoto.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build PageBlockPhoto, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * {@code Identifier} of this type.
   * @return The identifier value
   */
  private int identifierInitialize() {
    // Calls the interface's own default body. Calling identifier() here would route back into the
    // shim and report a cycle.
    return PageBlockPhoto.super.identifier();
  }

  /**
   * {@code Flags} of this object.
   * @return The flags value
   */
  private int flagsInitialize() {
    return PageBlockPhoto.super.flags();
  }

  /**
   * {@code Identifier} of this type.
   * @return The identifier value
   */
  @Override
  public int identifier() {
    // The shim is non-null only during construction, when a default may ask for this value. The
    // field is read once so the check and the call see the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@code Flags} of this object.
   * @return The flags value
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code photoId} attribute
   */
  @Override
  public long photoId() {
    return photoId;
  }

  /**
   * @return The value of the {@code caption} attribute
   */
  @Override
  public PageCaption caption() {
    return caption;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public @Nullable String url() {
    return url;
  }

  /**
   * @return The value of the {@code webpageId} attribute
   */
  @Override
  public @Nullable Long webpageId() {
    return webpageId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPhoto#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageBlockPhoto(
        value,
        this.flags,
        this.photoId,
        this.caption,
        this.url,
        this.webpageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPhoto#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPhoto withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePageBlockPhoto(
        this.identifier,
        value,
        this.photoId,
        this.caption,
        this.url,
        this.webpageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPhoto#photoId() photoId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photoId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPhoto withPhotoId(long value) {
    if (this.photoId == value) return this;
    return new ImmutablePageBlockPhoto(
        this.identifier,
        this.flags,
        value,
        this.caption,
        this.url,
        this.webpageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPhoto#caption() caption} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for caption
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPhoto withCaption(PageCaption value) {
    // The reference check runs before the null check. null never equals the stored caption, so it
    // still reaches requireNonNull and throws. An equal but distinct caption produces a new copy.
    if (this.caption == value) return this;
    PageCaption newValue = Objects.requireNonNull(value, "caption");
    return new ImmutablePageBlockPhoto(
        this.identifier,
        this.flags,
        this.photoId,
        newValue,
        this.url,
        this.webpageId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link PageBlockPhoto#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPhoto withUrl(@Nullable String value) {
    if (Objects.equals(this.url, value)) return this;
    // flags is copied unchanged and is not recomputed for the new url; use withFlags to change it.
    return new ImmutablePageBlockPhoto(this.identifier, this.flags, this.photoId, this.caption, value, this.webpageId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link PageBlockPhoto#webpageId() webpageId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for webpageId (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPhoto withWebpageId(@Nullable Long value) {
    if (Objects.equals(this.webpageId, value)) return this;
    // As with withUrl, flags is carried over unchanged.
    return new ImmutablePageBlockPhoto(this.identifier, this.flags, this.photoId, this.caption, this.url, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockPhoto
        && equalTo(0, (ImmutablePageBlockPhoto) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockPhoto another) {
    // Compares the stored fields directly. After construction they hold the resolved identifier
    // and flags.
    return identifier == another.identifier
        && flags == another.flags
        && photoId == another.photoId
        && caption.equals(another.caption)
        && Objects.equals(url, another.url)
        && Objects.equals(webpageId, another.webpageId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code photoId}, {@code caption}, {@code url}, {@code webpageId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, wrapping on int overflow. The first step gives 5381 * 33 +
    // identifier = 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(photoId);
    h += (h << 5) + caption.hashCode();
    h += (h << 5) + Objects.hashCode(url);
    h += (h << 5) + Objects.hashCode(webpageId);
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockPhoto{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", photoId=" + photoId
        + ", caption=" + caption
        + ", url=" + url
        + ", webpageId=" + webpageId
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockPhoto} instance.
   * @param photoId The value for the {@code photoId} attribute
   * @param caption The value for the {@code caption} attribute
   * @return An immutable PageBlockPhoto instance
   */
  public static ImmutablePageBlockPhoto of(long photoId, PageCaption caption) {
    return new ImmutablePageBlockPhoto(photoId, caption);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockPhoto instance
   */
  public static ImmutablePageBlockPhoto copyOf(PageBlockPhoto instance) {
    // Any other implementation is copied through the builder. from() throws NullPointerException
    // if the source's caption() returns null.
    if (instance instanceof ImmutablePageBlockPhoto) {
      return (ImmutablePageBlockPhoto) instance;
    }
    return ImmutablePageBlockPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockPhoto ImmutablePageBlockPhoto}.
   * <pre>
   * ImmutablePageBlockPhoto.builder()
   *    .identifier(int) // optional {@link PageBlockPhoto#identifier() identifier}
   *    .flags(int) // optional {@link PageBlockPhoto#flags() flags}
   *    .photoId(long) // required {@link PageBlockPhoto#photoId() photoId}
   *    .caption(melnorix.tl.PageCaption) // required {@link PageBlockPhoto#caption() caption}
   *    .url(String | null) // nullable {@link PageBlockPhoto#url() url}
   *    .webpageId(Long | null) // nullable {@link PageBlockPhoto#webpageId() webpageId}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockPhoto builder
   */
  public static ImmutablePageBlockPhoto.Builder builder() {
    return new ImmutablePageBlockPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockPhoto ImmutablePageBlockPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PHOTO_ID = 0x1L;
    private static final long INIT_BIT_CAPTION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Both required bits start set, photoId() and caption() each clear one, and build() needs 0.
     * After only photoId(...) the value is 0x2 and the error lists caption.
     */
    private long initBits = 0x3L;
    /**
     * Records which optional attributes were set explicitly, so an explicit 0 is kept instead of
     * being replaced by the default.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private long photoId;
    private PageCaption caption;
    private @Nullable String url;
    private @Nullable Long webpageId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlock} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlock instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlockPhoto} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockPhoto instance) {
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

    private void from(Object object) {
      // Tracks whether identifier was already copied. It is taken only once even when the object
      // matches several interfaces, and each branch reads the same identifier().
      long bits = 0;
      if (object instanceof PageBlock) {
        PageBlock instance = (PageBlock) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PageBlockPhoto) {
        PageBlockPhoto instance = (PageBlockPhoto) object;
        // flags is copied from the source, so the built object keeps the source's flags instead of
        // the default.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Long webpageIdValue = instance.webpageId();
        // A null webpageId or url leaves any value already in the builder in place. Only url(null)
        // or webpageId(null) clears it.
        if (webpageIdValue != null) {
          webpageId(webpageIdValue);
        }
        photoId(instance.photoId());
        caption(instance.caption());
        String urlValue = instance.url();
        if (urlValue != null) {
          url(urlValue);
        }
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
     * Initializes the value for the {@link PageBlockPhoto#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockPhoto#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockPhoto#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockPhoto#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockPhoto#photoId() photoId} attribute.
     * @param photoId The value for photoId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photoId(long photoId) {
      this.photoId = photoId;
      initBits &= ~INIT_BIT_PHOTO_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockPhoto#caption() caption} attribute.
     * @param caption The value for caption 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder caption(PageCaption caption) {
      this.caption = Objects.requireNonNull(caption, "caption");
      initBits &= ~INIT_BIT_CAPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockPhoto#url() url} attribute.
     * @param url The value for url (can be null) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockPhoto#webpageId() webpageId} attribute.
     * @param webpageId The value for webpageId (can be null) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder webpageId(@Nullable Long webpageId) {
      this.webpageId = webpageId;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockPhoto ImmutablePageBlockPhoto}.
     * @return An immutable instance of PageBlockPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockPhoto build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor reads the builder fields without checking them again. caption is non-null
      // because its setter rejects null and build() required it to be set.
      return new ImmutablePageBlockPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHOTO_ID) != 0) attributes.add("photoId");
      if ((initBits & INIT_BIT_CAPTION) != 0) attributes.add("caption");
      return "Cannot build PageBlockPhoto, some of required attributes are not set " + attributes;
    }
  }
}
