package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PageBlockVideo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePageBlockVideo.builder()}.
 */
public final class ImmutablePageBlockVideo implements PageBlockVideo {
  /**
   * Identifier, flags, autoplay and loop are optional. When not given, each takes the value of its
   * PageBlockVideo default method, fixed once at construction. VideoId and caption are required,
   * and caption is never null.
   */
  private final int identifier;
  private final int flags;
  private final boolean autoplay;
  private final boolean loop;
  private final long videoId;
  private final PageCaption caption;

  /**
   * VideoId and caption come from the caller and all four optional attributes take their defaults.
   * initShim is already non-null here because its field initializer runs before any constructor
   * body.
   */
  private ImmutablePageBlockVideo(long videoId, PageCaption caption) {
    this.videoId = videoId;
    this.caption = Objects.requireNonNull(caption, "caption");
    // Defaults are read through the shim rather than computed straight into the fields. A default
    // method that calls another accessor on this then gets that attribute's set or derived value,
    // not an unassigned zero or false.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.autoplay = initShim.autoplay();
    this.loop = initShim.loop();
    // From here on the accessors read the final fields; the shim is never set again.
    this.initShim = null;
  }

  /**
   * Builder values are pushed into the shim before any default is derived, so a default that
   * depends on an explicitly set attribute sees the set value. Caption needs no null check here:
   * Builder.caption rejects null, and build only calls this once both required bits are clear.
   */
  private ImmutablePageBlockVideo(ImmutablePageBlockVideo.Builder builder) {
    this.videoId = builder.videoId;
    this.caption = builder.caption;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.autoplayIsSet()) {
      initShim.autoplay(builder.autoplay);
    }
    if (builder.loopIsSet()) {
      initShim.loop(builder.loop);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.autoplay = initShim.autoplay();
    this.loop = initShim.loop();
    this.initShim = null;
  }

  /**
   * Takes every value as given, with no null check and no default derivation; the with-methods
   * that call this check caption themselves.
   */
  private ImmutablePageBlockVideo(
      int identifier,
      int flags,
      boolean autoplay,
      boolean loop,
      long videoId,
      PageCaption caption) {
    this.identifier = identifier;
    this.flags = flags;
    this.autoplay = autoplay;
    this.loop = loop;
    this.videoId = videoId;
    this.caption = caption;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs. It is volatile so an accessor sees the null written at
   * the end of construction, and transient so it is not serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks each attribute through three stages. It starts UNINITIALIZED, is INITIALIZING while its
   * default method runs, then becomes INITIALIZED. An explicit setter jumps straight to
   * INITIALIZED, so that default is never evaluated.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while INITIALIZING means the defaults depend on each other in a loop, e.g. flags'
      // default reading autoplay whose default reads flags. This fails fast instead of recursing
      // without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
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
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte autoplayBuildStage = STAGE_UNINITIALIZED;
    private boolean autoplay;

    boolean autoplay() {
      if (autoplayBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (autoplayBuildStage == STAGE_UNINITIALIZED) {
        autoplayBuildStage = STAGE_INITIALIZING;
        this.autoplay = autoplayInitialize();
        autoplayBuildStage = STAGE_INITIALIZED;
      }
      return this.autoplay;
    }

    void autoplay(boolean autoplay) {
      this.autoplay = autoplay;
      autoplayBuildStage = STAGE_INITIALIZED;
    }

    private byte loopBuildStage = STAGE_UNINITIALIZED;
    private boolean loop;

    boolean loop() {
      if (loopBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (loopBuildStage == STAGE_UNINITIALIZED) {
        loopBuildStage = STAGE_INITIALIZING;
        this.loop = loopInitialize();
        loopBuildStage = STAGE_INITIALIZED;
      }
      return this.loop;
    }

    void loop(boolean loop) {
      this.loop = loop;
      loopBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-computation, e.g. "[flags, autoplay]" for a
     * two-attribute cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (autoplayBuildStage == STAGE_INITIALIZING) attributes.add("autoplay");
      if (loopBuildStage == STAGE_INITIALIZING) attributes.add("loop");
      return "Cannot build PageBlockVideo, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * These call the interface default bodies; any accessor they call on this is routed through the
   * shim.
   */
  private int identifierInitialize() {
    return PageBlockVideo.super.identifier();
  }

  private int flagsInitialize() {
    return PageBlockVideo.super.flags();
  }

  private boolean autoplayInitialize() {
    return PageBlockVideo.super.autoplay();
  }

  private boolean loopInitialize() {
    return PageBlockVideo.super.loop();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local so the null check and the call use the same
    // value.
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
   * @return The value of the {@code autoplay} attribute
   */
  @Override
  public boolean autoplay() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.autoplay()
        : this.autoplay;
  }

  /**
   * @return The value of the {@code loop} attribute
   */
  @Override
  public boolean loop() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.loop()
        : this.loop;
  }

  /**
   * @return The value of the {@code videoId} attribute
   */
  @Override
  public long videoId() {
    return videoId;
  }

  /**
   * @return The value of the {@code caption} attribute
   */
  @Override
  public PageCaption caption() {
    return caption;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockVideo#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockVideo withIdentifier(int value) {
    // Only this attribute is replaced. Flags, autoplay and loop keep their stored values and are
    // not re-derived, even if their defaults depended on the changed one.
    if (this.identifier == value) return this;
    return new ImmutablePageBlockVideo(value, this.flags, this.autoplay, this.loop, this.videoId, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockVideo#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockVideo withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePageBlockVideo(this.identifier, value, this.autoplay, this.loop, this.videoId, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockVideo#autoplay() autoplay} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for autoplay
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockVideo withAutoplay(boolean value) {
    if (this.autoplay == value) return this;
    return new ImmutablePageBlockVideo(this.identifier, this.flags, value, this.loop, this.videoId, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockVideo#loop() loop} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loop
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockVideo withLoop(boolean value) {
    if (this.loop == value) return this;
    return new ImmutablePageBlockVideo(this.identifier, this.flags, this.autoplay, value, this.videoId, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockVideo#videoId() videoId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockVideo withVideoId(long value) {
    if (this.videoId == value) return this;
    return new ImmutablePageBlockVideo(this.identifier, this.flags, this.autoplay, this.loop, value, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockVideo#caption() caption} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for caption
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockVideo withCaption(PageCaption value) {
    // The check is by identity, not equals: the same reference returns this, while an equal but
    // distinct caption produces a copy. Null never matches the non-null field, so it reaches
    // requireNonNull and throws NullPointerException.
    if (this.caption == value) return this;
    PageCaption newValue = Objects.requireNonNull(value, "caption");
    return new ImmutablePageBlockVideo(this.identifier, this.flags, this.autoplay, this.loop, this.videoId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockVideo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockVideo
        && equalTo(0, (ImmutablePageBlockVideo) another);
  }

  /**
   * Compares fields directly, since after construction they always hold the final values. Caption
   * is never null, so equals cannot throw on it.
   */
  private boolean equalTo(int synthetic, ImmutablePageBlockVideo another) {
    return identifier == another.identifier
        && flags == another.flags
        && autoplay == another.autoplay
        && loop == another.loop
        && videoId == another.videoId
        && caption.equals(another.caption);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code autoplay}, {@code loop}, {@code videoId}, {@code caption}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, starting from 5381. For example, identifier 7 gives
    // 5381 * 33 + 7 = 177580 after the first step. Later steps overflow and wrap, which hashCode
    // permits. Booleans contribute 1231 or 1237, and videoId contributes its high and low 32 bits
    // XORed together.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(autoplay);
    h += (h << 5) + Boolean.hashCode(loop);
    h += (h << 5) + Long.hashCode(videoId);
    h += (h << 5) + caption.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockVideo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockVideo{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", autoplay=" + autoplay
        + ", loop=" + loop
        + ", videoId=" + videoId
        + ", caption=" + caption
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockVideo} instance.
   * @param videoId The value for the {@code videoId} attribute
   * @param caption The value for the {@code caption} attribute
   * @return An immutable PageBlockVideo instance
   */
  public static ImmutablePageBlockVideo of(long videoId, PageCaption caption) {
    return new ImmutablePageBlockVideo(videoId, caption);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockVideo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockVideo instance
   */
  public static ImmutablePageBlockVideo copyOf(PageBlockVideo instance) {
    // Any other implementation goes through the builder, so its videoId and caption accessors must
    // return usable values; a null caption fails with NullPointerException.
    if (instance instanceof ImmutablePageBlockVideo) {
      return (ImmutablePageBlockVideo) instance;
    }
    return ImmutablePageBlockVideo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockVideo ImmutablePageBlockVideo}.
   * <pre>
   * ImmutablePageBlockVideo.builder()
   *    .identifier(int) // optional {@link PageBlockVideo#identifier() identifier}
   *    .flags(int) // optional {@link PageBlockVideo#flags() flags}
   *    .autoplay(boolean) // optional {@link PageBlockVideo#autoplay() autoplay}
   *    .loop(boolean) // optional {@link PageBlockVideo#loop() loop}
   *    .videoId(long) // required {@link PageBlockVideo#videoId() videoId}
   *    .caption(melnorix.tl.PageCaption) // required {@link PageBlockVideo#caption() caption}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockVideo builder
   */
  public static ImmutablePageBlockVideo.Builder builder() {
    return new ImmutablePageBlockVideo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockVideo ImmutablePageBlockVideo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes still missing and are cleared when set; OPT bits mark
     * optional attributes explicitly set. They live in separate words, so reusing 0x1 and 0x2 in
     * both does not clash.
     */
    private static final long INIT_BIT_VIDEO_ID = 0x1L;
    private static final long INIT_BIT_CAPTION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_AUTOPLAY = 0x4L;
    private static final long OPT_BIT_LOOP = 0x8L;
    /**
     * 0x3 is INIT_BIT_VIDEO_ID | INIT_BIT_CAPTION: both required attributes start missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean autoplay;
    private boolean loop;
    private long videoId;
    private PageCaption caption;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlock} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlock instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlockVideo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockVideo instance) {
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
     * A PageBlockVideo is also a PageBlock and a TlObject, so several branches can match. The
     * local bits let identifier be copied only from the first matching branch. Every copied
     * attribute counts as explicitly set, so build re-derives no default. A null caption throws
     * NullPointerException after identifier and flags have already been overwritten.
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
      if (object instanceof PageBlockVideo) {
        PageBlockVideo instance = (PageBlockVideo) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        caption(instance.caption());
        videoId(instance.videoId());
        loop(instance.loop());
        autoplay(instance.autoplay());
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
     * Initializes the value for the {@link PageBlockVideo#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have the following default value:</em>
     * <pre>identifier = PageBlockVideo.super.identifier()</pre>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockVideo#flags() flags} attribute.
     * <p><em>If not set, this attribute will have the following default value:</em>
     * <pre>flags = PageBlockVideo.super.flags()</pre>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockVideo#autoplay() autoplay} attribute.
     * <p><em>If not set, this attribute will have the following default value:</em>
     * <pre>autoplay = PageBlockVideo.super.autoplay()</pre>
     * @param autoplay The value for autoplay 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder autoplay(boolean autoplay) {
      this.autoplay = autoplay;
      optBits |= OPT_BIT_AUTOPLAY;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockVideo#loop() loop} attribute.
     * <p><em>If not set, this attribute will have the following default value:</em>
     * <pre>loop = PageBlockVideo.super.loop()</pre>
     * @param loop The value for loop 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder loop(boolean loop) {
      this.loop = loop;
      optBits |= OPT_BIT_LOOP;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockVideo#videoId() videoId} attribute.
     * @param videoId The value for videoId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder videoId(long videoId) {
      this.videoId = videoId;
      // Clearing an already clear bit is harmless, so setting videoId twice just keeps the last
      // value.
      initBits &= ~INIT_BIT_VIDEO_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockVideo#caption() caption} attribute.
     * @param caption The value for caption 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder caption(PageCaption caption) {
      // Null is rejected here, so build and the constructor can rely on caption being non-null
      // once its bit is clear.
      this.caption = Objects.requireNonNull(caption, "caption");
      initBits &= ~INIT_BIT_CAPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockVideo ImmutablePageBlockVideo}.
     * @return An immutable instance of PageBlockVideo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockVideo build() {
      // Example: with only caption set, initBits is 0x1 and the message ends with "[videoId]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockVideo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean autoplayIsSet() {
      return (optBits & OPT_BIT_AUTOPLAY) != 0;
    }

    private boolean loopIsSet() {
      return (optBits & OPT_BIT_LOOP) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VIDEO_ID) != 0) attributes.add("videoId");
      if ((initBits & INIT_BIT_CAPTION) != 0) attributes.add("caption");
      return "Cannot build PageBlockVideo, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Zero is also a byte field's default, so UNINITIALIZED is the natural starting stage; the
   * negative value marks an initializer in progress.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
