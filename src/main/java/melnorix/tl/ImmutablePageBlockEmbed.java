package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PageBlockEmbed}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePageBlockEmbed.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutablePageBlockEmbed.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePageBlockEmbed implements PageBlockEmbed {
  private final int identifier;
  private final int flags;
  private final boolean fullWidth;
  private final boolean allowScrolling;
  private final @Nullable String url;
  private final @Nullable String html;
  private final @Nullable Long posterPhotoId;
  private final @Nullable Integer w;
  private final @Nullable Integer h;
  private final PageCaption caption;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(caption): only caption is given, so the four defaulted attributes come from the
  // interface defaults through initShim, and the nullable fields stay null.
  private ImmutablePageBlockEmbed(PageCaption caption) {
    this.caption = Objects.requireNonNull(caption, "caption");
    this.url = null;
    this.html = null;
    this.posterPhotoId = null;
    this.w = null;
    this.h = null;
    // Reading these through initShim runs each interface default at most once, and a default that
    // calls back into another defaulted accessor is caught as a cycle.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.fullWidth = initShim.fullWidth();
    this.allowScrolling = initShim.allowScrolling();
    // Clearing the shim makes the accessors read the final fields; it must come after all four
    // reads, or a default that calls an accessor would see unset fields.
    this.initShim = null;
  }

  // Builder path: a defaulted attribute that was set on the builder is pushed into the shim first,
  // so its default is never called and other defaults that read it see the builder value.
  private ImmutablePageBlockEmbed(
      ImmutablePageBlockEmbed.Builder builder) {
    this.url = builder.url;
    this.html = builder.html;
    this.posterPhotoId = builder.posterPhotoId;
    this.w = builder.w;
    this.h = builder.h;
    this.caption = builder.caption;
    // The IsSet checks tell an explicit 0 or false apart from an attribute that was never set.
    // Only a never-set attribute falls back to the interface default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.fullWidthIsSet()) {
      initShim.fullWidth(builder.fullWidth);
    }
    if (builder.allowScrollingIsSet()) {
      initShim.allowScrolling(builder.allowScrolling);
    }
    // Reads must come after every explicit value is in the shim. For example, if the flags default
    // is derived from fullWidth, then fullWidth(true) on the builder must already be visible when
    // flags() runs.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.fullWidth = initShim.fullWidth();
    this.allowScrolling = initShim.allowScrolling();
    this.initShim = null;
  }

  // Copy path for the with* methods: all values are already resolved, so there is no shim and no
  // default is called again.
  private ImmutablePageBlockEmbed(
      int identifier,
      int flags,
      boolean fullWidth,
      boolean allowScrolling,
      @Nullable String url,
      @Nullable String html,
      @Nullable Long posterPhotoId,
      @Nullable Integer w,
      @Nullable Integer h,
      PageCaption caption) {
    this.identifier = identifier;
    this.flags = flags;
    this.fullWidth = fullWidth;
    this.allowScrolling = allowScrolling;
    this.url = url;
    this.html = html;
    this.posterPhotoId = posterPhotoId;
    this.w = w;
    this.h = h;
    this.caption = caption;
    // Set explicitly because the field initializer has already created a shim; leaving it would
    // route the accessors through it.
    this.initShim = null;
  }

  // Holds per-attribute initialization state only while a constructor runs; it is null in every
  // constructed instance. Being volatile makes the null written at the end visible to the
  // accessors. Being transient keeps it out of Java serialization.
  private transient volatile InitShim initShim = new InitShim();

  // Lazy holder for the four attributes with interface defaults. Each has a stage byte:
  // UNINITIALIZED goes to INITIALIZING and then to INITIALIZED, and it is set straight to
  // INITIALIZED when a value is given.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute's own default is still computing means the defaults depend
      // on each other in a loop. That fails with IllegalStateException instead of recursing
      // without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        // If the default throws, the stage stays INITIALIZING, so a later read reports a cycle.
        // Construction has already failed by then, though.
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value wins: the stage is marked INITIALIZED, so identifierInitialize is never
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
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte fullWidthBuildStage = STAGE_UNINITIALIZED;
    private boolean fullWidth;

    boolean fullWidth() {
      if (fullWidthBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fullWidthBuildStage == STAGE_UNINITIALIZED) {
        fullWidthBuildStage = STAGE_INITIALIZING;
        this.fullWidth = fullWidthInitialize();
        fullWidthBuildStage = STAGE_INITIALIZED;
      }
      return this.fullWidth;
    }

    void fullWidth(boolean fullWidth) {
      this.fullWidth = fullWidth;
      fullWidthBuildStage = STAGE_INITIALIZED;
    }

    private byte allowScrollingBuildStage = STAGE_UNINITIALIZED;
    private boolean allowScrolling;

    boolean allowScrolling() {
      if (allowScrollingBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (allowScrollingBuildStage == STAGE_UNINITIALIZED) {
        allowScrollingBuildStage = STAGE_INITIALIZING;
        this.allowScrolling = allowScrollingInitialize();
        allowScrollingBuildStage = STAGE_INITIALIZED;
      }
      return this.allowScrolling;
    }

    void allowScrolling(boolean allowScrolling) {
      this.allowScrolling = allowScrolling;
      allowScrollingBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still marked INITIALIZING, which is every member of the cycle that is
     * in progress, such as [flags, fullWidth].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (fullWidthBuildStage == STAGE_INITIALIZING) attributes.add("fullWidth");
      if (allowScrollingBuildStage == STAGE_INITIALIZING) attributes.add("allowScrolling");
      return "Cannot build PageBlockEmbed, attribute initializers form cycle " + attributes;
    }
  }

  // These wrappers call the interface default implementations, which this class overrides. They
  // run only through InitShim during construction.
  private int identifierInitialize() {
    return PageBlockEmbed.super.identifier();
  }

  private int flagsInitialize() {
    return PageBlockEmbed.super.flags();
  }

  private boolean fullWidthInitialize() {
    return PageBlockEmbed.super.fullWidth();
  }

  private boolean allowScrollingInitialize() {
    return PageBlockEmbed.super.allowScrolling();
  }

  /**
   * {@inheritDoc}
   *
   * <p>Initialized lazily.
   */
  @Override
  public int identifier() {
    // The field is read into a local once, so the null check and the use see the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   *
   * <p>Initialized lazily.
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * {@inheritDoc}
   *
   * <p>Initialized lazily.
   */
  @Override
  public boolean fullWidth() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.fullWidth()
        : this.fullWidth;
  }

  /**
   * {@inheritDoc}
   *
   * <p>Initialized lazily.
   */
  @Override
  public boolean allowScrolling() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.allowScrolling()
        : this.allowScrolling;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable String url() {
    return url;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable String html() {
    return html;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable Long posterPhotoId() {
    return posterPhotoId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable Integer w() {
    return w;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable Integer h() {
    return h;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PageCaption caption() {
    return caption;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withIdentifier(int value) {
    // Compares against the field directly. Instances made by the copy constructor already hold
    // resolved values, and so do those made by the other constructors, whose shim is gone by this
    // point.
    if (this.identifier == value) return this;
    // Copies keep the already-resolved default values as they are; the interface defaults are not
    // evaluated again for the new instance.
    return new ImmutablePageBlockEmbed(
        value,
        this.flags,
        this.fullWidth,
        this.allowScrolling,
        this.url,
        this.html,
        this.posterPhotoId,
        this.w,
        this.h,
        this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePageBlockEmbed(
        this.identifier,
        value,
        this.fullWidth,
        this.allowScrolling,
        this.url,
        this.html,
        this.posterPhotoId,
        this.w,
        this.h,
        this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#fullWidth() fullWidth} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fullWidth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withFullWidth(boolean value) {
    if (this.fullWidth == value) return this;
    return new ImmutablePageBlockEmbed(
        this.identifier,
        this.flags,
        value,
        this.allowScrolling,
        this.url,
        this.html,
        this.posterPhotoId,
        this.w,
        this.h,
        this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#allowScrolling() allowScrolling} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowScrolling
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withAllowScrolling(boolean value) {
    if (this.allowScrolling == value) return this;
    return new ImmutablePageBlockEmbed(
        this.identifier,
        this.flags,
        this.fullWidth,
        value,
        this.url,
        this.html,
        this.posterPhotoId,
        this.w,
        this.h,
        this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#url() url} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withUrl(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so withUrl(null) on an instance with no url
    // returns this.
    if (Objects.equals(this.url, value)) return this;
    return new ImmutablePageBlockEmbed(
        this.identifier,
        this.flags,
        this.fullWidth,
        this.allowScrolling,
        value,
        this.html,
        this.posterPhotoId,
        this.w,
        this.h,
        this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#html() html} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for html (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withHtml(@Nullable String value) {
    if (Objects.equals(this.html, value)) return this;
    return new ImmutablePageBlockEmbed(
        this.identifier,
        this.flags,
        this.fullWidth,
        this.allowScrolling,
        this.url,
        value,
        this.posterPhotoId,
        this.w,
        this.h,
        this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#posterPhotoId() posterPhotoId} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for posterPhotoId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withPosterPhotoId(@Nullable Long value) {
    if (Objects.equals(this.posterPhotoId, value)) return this;
    return new ImmutablePageBlockEmbed(
        this.identifier,
        this.flags,
        this.fullWidth,
        this.allowScrolling,
        this.url,
        this.html,
        value,
        this.w,
        this.h,
        this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#w() w} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for w (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withW(@Nullable Integer value) {
    if (Objects.equals(this.w, value)) return this;
    return new ImmutablePageBlockEmbed(
        this.identifier,
        this.flags,
        this.fullWidth,
        this.allowScrolling,
        this.url,
        this.html,
        this.posterPhotoId,
        value,
        this.h,
        this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#h() h} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for h (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withH(@Nullable Integer value) {
    if (Objects.equals(this.h, value)) return this;
    return new ImmutablePageBlockEmbed(
        this.identifier,
        this.flags,
        this.fullWidth,
        this.allowScrolling,
        this.url,
        this.html,
        this.posterPhotoId,
        this.w,
        value,
        this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockEmbed#caption() caption} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for caption
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockEmbed withCaption(PageCaption value) {
    // Reference check only: an equal but distinct caption still produces a new instance. A null
    // argument passes the check only when caption is non-null, and then fails with
    // NullPointerException on the next line.
    if (this.caption == value) return this;
    PageCaption newValue = Objects.requireNonNull(value, "caption");
    return new ImmutablePageBlockEmbed(
        this.identifier,
        this.flags,
        this.fullWidth,
        this.allowScrolling,
        this.url,
        this.html,
        this.posterPhotoId,
        this.w,
        this.h,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockEmbed} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockEmbed
        && equalTo(0, (ImmutablePageBlockEmbed) another);
  }

  // The synthetic parameter is unused. caption is never null, so calling equals on it directly is
  // safe from NullPointerException.
  private boolean equalTo(int synthetic, ImmutablePageBlockEmbed another) {
    return identifier == another.identifier
        && flags == another.flags
        && fullWidth == another.fullWidth
        && allowScrolling == another.allowScrolling
        && Objects.equals(url, another.url)
        && Objects.equals(html, another.html)
        && Objects.equals(posterPhotoId, another.posterPhotoId)
        && Objects.equals(w, another.w)
        && Objects.equals(h, another.h)
        && caption.equals(another.caption);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code fullWidth}, {@code allowScrolling}, {@code url}, {@code html}, {@code posterPhotoId}, {@code w}, {@code h}, {@code caption}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the style of djb2: h = h*33 + field, starting at 5381. For example, with identifier
    // 7 the first step gives 5381 + 172192 + 7 = 177580. Overflow wraps silently, which is
    // acceptable for a hash.
    int h$ = 5381;
    h$ += (h$ << 5) + identifier;
    h$ += (h$ << 5) + flags;
    h$ += (h$ << 5) + Boolean.hashCode(fullWidth);
    h$ += (h$ << 5) + Boolean.hashCode(allowScrolling);
    h$ += (h$ << 5) + Objects.hashCode(url);
    h$ += (h$ << 5) + Objects.hashCode(html);
    h$ += (h$ << 5) + Objects.hashCode(posterPhotoId);
    h$ += (h$ << 5) + Objects.hashCode(w);
    h$ += (h$ << 5) + Objects.hashCode(h);
    h$ += (h$ << 5) + caption.hashCode();
    return h$;
  }

  /**
   * Prints the immutable value {@code PageBlockEmbed} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockEmbed{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", fullWidth=" + fullWidth
        + ", allowScrolling=" + allowScrolling
        + ", url=" + url
        + ", html=" + html
        + ", posterPhotoId=" + posterPhotoId
        + ", w=" + w
        + ", h=" + h
        + ", caption=" + caption
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockEmbed} instance.
   *
   * @param caption The value for the {@code caption} attribute
   * @return An immutable PageBlockEmbed instance
   */
  public static ImmutablePageBlockEmbed of(PageCaption caption) {
    return new ImmutablePageBlockEmbed(caption);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockEmbed} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockEmbed instance
   */
  public static ImmutablePageBlockEmbed copyOf(PageBlockEmbed instance) {
    // Returns the same instance, not a copy, because it cannot change.
    if (instance instanceof ImmutablePageBlockEmbed) {
      return (ImmutablePageBlockEmbed) instance;
    }
    return ImmutablePageBlockEmbed.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockEmbed ImmutablePageBlockEmbed}.
   * <pre>
   * ImmutablePageBlockEmbed.builder()
   *    .identifier(int) // optional {@link PageBlockEmbed#identifier() identifier}
   *    .flags(int) // optional {@link PageBlockEmbed#flags() flags}
   *    .fullWidth(boolean) // optional {@link PageBlockEmbed#fullWidth() fullWidth}
   *    .allowScrolling(boolean) // optional {@link PageBlockEmbed#allowScrolling() allowScrolling}
   *    .url(@Nullable String | null) // nullable {@link PageBlockEmbed#url() url}
   *    .html(@Nullable String | null) // nullable {@link PageBlockEmbed#html() html}
   *    .posterPhotoId(@Nullable Long | null) // nullable {@link PageBlockEmbed#posterPhotoId() posterPhotoId}
   *    .w(@Nullable Integer | null) // nullable {@link PageBlockEmbed#w() w}
   *    .h(@Nullable Integer | null) // nullable {@link PageBlockEmbed#h() h}
   *    .caption(melnorix.tl.PageCaption) // required {@link PageBlockEmbed#caption() caption}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockEmbed builder
   */
  public static ImmutablePageBlockEmbed.Builder builder() {
    return new ImmutablePageBlockEmbed.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockEmbed ImmutablePageBlockEmbed}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with every required bit set, and each required setter clears its bit.
     * optBits records which defaulted attributes were set explicitly. Both masks start at 0x1
     * because they are separate words.
     */
    private static final long INIT_BIT_CAPTION = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_FULL_WIDTH = 0x4L;
    private static final long OPT_BIT_ALLOW_SCROLLING = 0x8L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean fullWidth;
    private boolean allowScrolling;
    private @Nullable String url;
    private @Nullable String html;
    private @Nullable Long posterPhotoId;
    private @Nullable Integer w;
    private @Nullable Integer h;
    private PageCaption caption;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlock} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlock instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlockEmbed} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockEmbed instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value makes sure identifier is copied only once, even though the object
     * matches PageBlock, PageBlockEmbed and TlObject. The first matching branch wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PageBlock) {
        PageBlock instance = (PageBlock) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PageBlockEmbed) {
        PageBlockEmbed instance = (PageBlockEmbed) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        fullWidth(instance.fullWidth());
        allowScrolling(instance.allowScrolling());
        // Null nullable values are skipped rather than written. So from() never clears a url,
        // html, posterPhotoId, w or h that was already set on this builder.
        Integer wValue = instance.w();
        if (wValue != null) {
          w(wValue);
        }
        // fullWidth, allowScrolling and flags are copied as values the instance has already
        // resolved, so build() will not call their defaults again.
        flags(instance.flags());
        Integer hValue = instance.h();
        if (hValue != null) {
          h(hValue);
        }
        // Copying caption clears its required bit, so a builder filled from a PageBlockEmbed can
        // be built at once.
        caption(instance.caption());
        String htmlValue = instance.html();
        if (htmlValue != null) {
          html(htmlValue);
        }
        String urlValue = instance.url();
        if (urlValue != null) {
          url(urlValue);
        }
        Long posterPhotoIdValue = instance.posterPhotoId();
        if (posterPhotoIdValue != null) {
          posterPhotoId(posterPhotoIdValue);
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
     * Initializes the value for the {@link PageBlockEmbed#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Setting the bit is what stops the default from being used, even when the value is 0.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockEmbed#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockEmbed#fullWidth() fullWidth} attribute.
     * @param fullWidth The value for fullWidth 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fullWidth(boolean fullWidth) {
      this.fullWidth = fullWidth;
      optBits |= OPT_BIT_FULL_WIDTH;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockEmbed#allowScrolling() allowScrolling} attribute.
     * @param allowScrolling The value for allowScrolling 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder allowScrolling(boolean allowScrolling) {
      this.allowScrolling = allowScrolling;
      optBits |= OPT_BIT_ALLOW_SCROLLING;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockEmbed#url() url} attribute.
     * @param url The value for url (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockEmbed#html() html} attribute.
     * @param html The value for html (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder html(@Nullable String html) {
      this.html = html;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockEmbed#posterPhotoId() posterPhotoId} attribute.
     * @param posterPhotoId The value for posterPhotoId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder posterPhotoId(@Nullable Long posterPhotoId) {
      this.posterPhotoId = posterPhotoId;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockEmbed#w() w} attribute.
     * @param w The value for w (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder w(@Nullable Integer w) {
      this.w = w;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockEmbed#h() h} attribute.
     * @param h The value for h (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder h(@Nullable Integer h) {
      this.h = h;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockEmbed#caption() caption} attribute.
     * @param caption The value for caption 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder caption(PageCaption caption) {
      // A null caption fails here, before the required bit is cleared, so build() will still
      // report caption as missing.
      this.caption = Objects.requireNonNull(caption, "caption");
      initBits &= ~INIT_BIT_CAPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockEmbed ImmutablePageBlockEmbed}.
     * @return An immutable instance of PageBlockEmbed
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockEmbed build() {
      // Any required bit left set means that setter was never called. The message lists which
      // attributes are missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockEmbed(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean fullWidthIsSet() {
      return (optBits & OPT_BIT_FULL_WIDTH) != 0;
    }

    private boolean allowScrollingIsSet() {
      return (optBits & OPT_BIT_ALLOW_SCROLLING) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CAPTION) != 0) attributes.add("caption");
      return "Cannot build PageBlockEmbed, some of required attributes are not set " + attributes;
    }
  }
}
