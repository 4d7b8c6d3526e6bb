package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for BaseWallPaper. The identifier, flags, creator, isDefault, pattern and dark
 * attributes fall back to the BaseWallPaper interface defaults when not given. Those defaults run
 * during construction, through the InitShim, before the final fields are assigned.
 */
public final class ImmutableBaseWallPaper implements BaseWallPaper {
  private final int identifier;
  private final long id;
  private final int flags;
  private final boolean creator;
  private final boolean isDefault;
  private final boolean pattern;
  private final boolean dark;
  private final long accessHash;
  private final String slug;
  private final Document document;
  private final @Nullable WallPaperSettings settings;
  /**
   * Per-attribute states used by InitShim. INITIALIZING marks an attribute whose default is
   * running right now, so a request for it from inside that default can be detected as a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). Only the required attributes are given and settings is always null. Every
   * defaulted attribute is computed through the shim.
   */
  private ImmutableBaseWallPaper(long id, long accessHash, String slug, Document document) {
    this.id = id;
    this.accessHash = accessHash;
    this.slug = Objects.requireNonNull(slug, "slug");
    this.document = Objects.requireNonNull(document, "document");
    this.settings = null;
    // The shim calls are made only after id, accessHash, slug and document are assigned, so a
    // default that reads those accessors sees the stored values.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.creator = initShim.creator();
    this.isDefault = initShim.isDefault();
    this.pattern = initShim.pattern();
    this.dark = initShim.dark();
    // Cleared last, after every final field is assigned. From here on the accessors read the
    // fields and the shim is never consulted again.
    this.initShim = null;
  }

  /**
   * Used by build(). Required values are non-null here because build() checks initBits and the
   * setters reject null.
   */
  private ImmutableBaseWallPaper(ImmutableBaseWallPaper.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.slug = builder.slug;
    this.document = builder.document;
    this.settings = builder.settings;
    // Seeding the shim with each explicitly set value means that attribute's default never runs.
    // Any attribute left unset is computed by its default, which may in turn read the seeded
    // values.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.creatorIsSet()) {
      initShim.creator(builder.creator);
    }
    if (builder.isDefaultIsSet()) {
      initShim.isDefault(builder.isDefault);
    }
    if (builder.patternIsSet()) {
      initShim.pattern(builder.pattern);
    }
    if (builder.darkIsSet()) {
      initShim.dark(builder.dark);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.creator = initShim.creator();
    this.isDefault = initShim.isDefault();
    this.pattern = initShim.pattern();
    this.dark = initShim.dark();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. All values arrive already settled and null-checked by the caller,
   * so no default runs and the shim is dropped at once.
   */
  private ImmutableBaseWallPaper(
      int identifier,
      long id,
      int flags,
      boolean creator,
      boolean isDefault,
      boolean pattern,
      boolean dark,
      long accessHash,
      String slug,
      Document document,
      @Nullable WallPaperSettings settings) {
    this.identifier = identifier;
    this.id = id;
    this.flags = flags;
    this.creator = creator;
    this.isDefault = isDefault;
    this.pattern = pattern;
    this.dark = dark;
    this.accessHash = accessHash;
    this.slug = slug;
    this.document = document;
    this.settings = settings;
    this.initShim = null;
  }

  /**
   * Instance field initializers run before any constructor body, so every constructor can rely on
   * the shim existing. It is volatile so the null written at the end of construction is seen by
   * the accessors.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily resolves defaulted attributes during construction, in whatever order they are first
   * requested. Each attribute is computed at most once and cached.
   */
  @SuppressWarnings("Immutable")
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering an attribute whose default is still running means the defaults depend on each
      // other in a loop. Throwing here stops the recursion from overflowing the stack.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set to INITIALIZING before the default runs so re-entry is caught. It
        // becomes INITIALIZED only after the default returns. If the default throws, the exception
        // leaves the constructor with it.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Explicitly supplied value from the builder. Marking it INITIALIZED means the default is
     * skipped.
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

    private byte creatorBuildStage = STAGE_UNINITIALIZED;
    private boolean creator;

    boolean creator() {
      if (creatorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (creatorBuildStage == STAGE_UNINITIALIZED) {
        creatorBuildStage = STAGE_INITIALIZING;
        this.creator = creatorInitialize();
        creatorBuildStage = STAGE_INITIALIZED;
      }
      return this.creator;
    }

    void creator(boolean creator) {
      this.creator = creator;
      creatorBuildStage = STAGE_INITIALIZED;
    }

    private byte isDefaultBuildStage = STAGE_UNINITIALIZED;
    private boolean isDefault;

    boolean isDefault() {
      if (isDefaultBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDefaultBuildStage == STAGE_UNINITIALIZED) {
        isDefaultBuildStage = STAGE_INITIALIZING;
        this.isDefault = isDefaultInitialize();
        isDefaultBuildStage = STAGE_INITIALIZED;
      }
      return this.isDefault;
    }

    void isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      isDefaultBuildStage = STAGE_INITIALIZED;
    }

    private byte patternBuildStage = STAGE_UNINITIALIZED;
    private boolean pattern;

    boolean pattern() {
      if (patternBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (patternBuildStage == STAGE_UNINITIALIZED) {
        patternBuildStage = STAGE_INITIALIZING;
        this.pattern = patternInitialize();
        patternBuildStage = STAGE_INITIALIZED;
      }
      return this.pattern;
    }

    void pattern(boolean pattern) {
      this.pattern = pattern;
      patternBuildStage = STAGE_INITIALIZED;
    }

    private byte darkBuildStage = STAGE_UNINITIALIZED;
    private boolean dark;

    boolean dark() {
      if (darkBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (darkBuildStage == STAGE_UNINITIALIZED) {
        darkBuildStage = STAGE_INITIALIZING;
        this.dark = darkInitialize();
        darkBuildStage = STAGE_INITIALIZED;
      }
      return this.dark;
    }

    void dark(boolean dark) {
      this.dark = dark;
      darkBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-initialization. For example, if identifier's default
     * reads flags and flags' default reads identifier, the message ends with "[identifier,
     * flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (creatorBuildStage == STAGE_INITIALIZING) attributes.add("creator");
      if (isDefaultBuildStage == STAGE_INITIALIZING) attributes.add("isDefault");
      if (patternBuildStage == STAGE_INITIALIZING) attributes.add("pattern");
      if (darkBuildStage == STAGE_INITIALIZING) attributes.add("dark");
      return "Cannot build BaseWallPaper, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Each of these returns the BaseWallPaper interface default for its attribute. They are called
   * only from the shim, and only when the builder did not supply the value.
   */
  private int identifierInitialize() {
    return BaseWallPaper.super.identifier();
  }

  private int flagsInitialize() {
    return BaseWallPaper.super.flags();
  }

  private boolean creatorInitialize() {
    return BaseWallPaper.super.creator();
  }

  private boolean isDefaultInitialize() {
    return BaseWallPaper.super.isDefault();
  }

  private boolean patternInitialize() {
    return BaseWallPaper.super.pattern();
  }

  private boolean darkInitialize() {
    return BaseWallPaper.super.dark();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is non-null only while a constructor is running, which is when defaults may call
    // back into these accessors. The volatile field is read once into a local so the null check
    // and the use see the same reference.
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code creator} attribute
   */
  @Override
  public boolean creator() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.creator()
        : this.creator;
  }

  /**
   * @return The value of the {@code isDefault} attribute
   */
  @Override
  public boolean isDefault() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isDefault()
        : this.isDefault;
  }

  /**
   * @return The value of the {@code pattern} attribute
   */
  @Override
  public boolean pattern() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.pattern()
        : this.pattern;
  }

  /**
   * @return The value of the {@code dark} attribute
   */
  @Override
  public boolean dark() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.dark()
        : this.dark;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * @return The value of the {@code slug} attribute
   */
  @Override
  public String slug() {
    return slug;
  }

  /**
   * @return The value of the {@code document} attribute
   */
  @Override
  public Document document() {
    return document;
  }

  /**
   * @return The value of the {@code settings} attribute
   */
  @Override
  public @Nullable WallPaperSettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withIdentifier(int value) {
    // Compares against the stored field. Once construction has finished, the field is the settled
    // value.
    if (this.identifier == value) return this;
    return new ImmutableBaseWallPaper(value, this.id, this.flags, this.creator, this.isDefault, this.pattern, this.dark, this.accessHash, this.slug, this.document, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseWallPaper(this.identifier, value, this.flags, this.creator, this.isDefault, this.pattern, this.dark, this.accessHash, this.slug, this.document, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseWallPaper(this.identifier, this.id, value, this.creator, this.isDefault, this.pattern, this.dark, this.accessHash, this.slug, this.document, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#creator() creator} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for creator
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withCreator(boolean value) {
    if (this.creator == value) return this;
    return new ImmutableBaseWallPaper(this.identifier, this.id, this.flags, value, this.isDefault, this.pattern, this.dark, this.accessHash, this.slug, this.document, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#isDefault() isDefault} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDefault
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withIsDefault(boolean value) {
    if (this.isDefault == value) return this;
    return new ImmutableBaseWallPaper(this.identifier, this.id, this.flags, this.creator, value, this.pattern, this.dark, this.accessHash, this.slug, this.document, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#pattern() pattern} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pattern
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withPattern(boolean value) {
    if (this.pattern == value) return this;
    return new ImmutableBaseWallPaper(this.identifier, this.id, this.flags, this.creator, this.isDefault, value, this.dark, this.accessHash, this.slug, this.document, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#dark() dark} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dark
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withDark(boolean value) {
    if (this.dark == value) return this;
    return new ImmutableBaseWallPaper(this.identifier, this.id, this.flags, this.creator, this.isDefault, this.pattern, value, this.accessHash, this.slug, this.document, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseWallPaper(this.identifier, this.id, this.flags, this.creator, this.isDefault, this.pattern, this.dark, value, this.slug, this.document, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#slug() slug} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for slug
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withSlug(String value) {
    // Null is rejected before the comparison, so an equal but distinct string returns this.
    String newValue = Objects.requireNonNull(value, "slug");
    if (this.slug.equals(newValue)) return this;
    return new ImmutableBaseWallPaper(this.identifier, this.id, this.flags, this.creator, this.isDefault, this.pattern, this.dark, this.accessHash, newValue, this.document, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseWallPaper#document() document} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for document
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseWallPaper withDocument(Document value) {
    // The reference check comes first. A null argument never matches the stored non-null document,
    // so it still reaches requireNonNull and throws.
    if (this.document == value) return this;
    Document newValue = Objects.requireNonNull(value, "document");
    return new ImmutableBaseWallPaper(this.identifier, this.id, this.flags, this.creator, this.isDefault, this.pattern, this.dark, this.accessHash, this.slug, newValue, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link BaseWallPaper#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for settings, can be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseWallPaper withSettings(@Nullable WallPaperSettings value) {
    // Null is accepted and clears the settings. An equal but distinct settings object still yields
    // a new copy, because only references are compared.
    if (this.settings == value) return this;
    return new ImmutableBaseWallPaper(this.identifier, this.id, this.flags, this.creator, this.isDefault, this.pattern, this.dark, this.accessHash, this.slug, this.document, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseWallPaper} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseWallPaper
        && equalTo(0, (ImmutableBaseWallPaper) another);
  }

  /**
   * Compares the final fields directly, including the derived ones. Objects.equals handles a null
   * settings on either side.
   */
  private boolean equalTo(int synthetic, ImmutableBaseWallPaper another) {
    return identifier == another.identifier
        && id == another.id
        && flags == another.flags
        && creator == another.creator
        && isDefault == another.isDefault
        && pattern == another.pattern
        && dark == another.dark
        && accessHash == another.accessHash
        && slug.equals(another.slug)
        && document.equals(another.document)
        && Objects.equals(settings, another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code flags}, {@code creator}, {@code isDefault}, {@code pattern}, {@code dark}, {@code accessHash}, {@code slug}, {@code document}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, with silent int overflow. For example, with
    // identifier 0 the first step gives 5381 + 172192 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(creator);
    h += (h << 5) + Boolean.hashCode(isDefault);
    h += (h << 5) + Boolean.hashCode(pattern);
    h += (h << 5) + Boolean.hashCode(dark);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + slug.hashCode();
    h += (h << 5) + document.hashCode();
    h += (h << 5) + Objects.hashCode(settings);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseWallPaper} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseWallPaper{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", flags=" + flags
        + ", creator=" + creator
        + ", isDefault=" + isDefault
        + ", pattern=" + pattern
        + ", dark=" + dark
        + ", accessHash=" + accessHash
        + ", slug=" + slug
        + ", document=" + document
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseWallPaper} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @param slug The value for the {@code slug} attribute
   * @param document The value for the {@code document} attribute
   * @return An immutable BaseWallPaper instance
   */
  public static ImmutableBaseWallPaper of(long id, long accessHash, String slug, Document document) {
    // The defaulted attributes come from the BaseWallPaper defaults, and settings is null.
    return new ImmutableBaseWallPaper(id, accessHash, slug, document);
  }

  /**
   * Creates an immutable copy of a {@link BaseWallPaper} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseWallPaper instance
   */
  public static ImmutableBaseWallPaper copyOf(BaseWallPaper instance) {
    // An existing ImmutableBaseWallPaper is returned as is, because it can no longer change.
    if (instance instanceof ImmutableBaseWallPaper) {
      return (ImmutableBaseWallPaper) instance;
    }
    // The builder copies every attribute, the derived ones included, so the source's values are
    // kept rather than recomputed by the defaults.
    return ImmutableBaseWallPaper.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseWallPaper ImmutableBaseWallPaper}.
   * <pre>
   * ImmutableBaseWallPaper.builder()
   *    .identifier(int) // optional {@link BaseWallPaper#identifier() identifier}
   *    .id(long) // required {@link BaseWallPaper#id() id}
   *    .flags(int) // optional {@link BaseWallPaper#flags() flags}
   *    .creator(boolean) // optional {@link BaseWallPaper#creator() creator}
   *    .isDefault(boolean) // optional {@link BaseWallPaper#isDefault() isDefault}
   *    .pattern(boolean) // optional {@link BaseWallPaper#pattern() pattern}
   *    .dark(boolean) // optional {@link BaseWallPaper#dark() dark}
   *    .accessHash(long) // required {@link BaseWallPaper#accessHash() accessHash}
   *    .slug(String) // required {@link BaseWallPaper#slug() slug}
   *    .document(melnorix.tl.Document) // required {@link BaseWallPaper#document() document}
   *    .settings(melnorix.tl.WallPaperSettings | null) // nullable {@link BaseWallPaper#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseWallPaper builder
   */
  public static ImmutableBaseWallPaper.Builder builder() {
    return new ImmutableBaseWallPaper.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseWallPaper ImmutableBaseWallPaper}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes. Each setter clears its bit, and build() refuses while any bit remains.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_SLUG = 0x4L;
    private static final long INIT_BIT_DOCUMENT = 0x8L;
    /**
     * Optional attributes that were set explicitly. These bits share numeric values with
     * INIT_BIT_* but live in the separate optBits word.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_CREATOR = 0x4L;
    private static final long OPT_BIT_IS_DEFAULT = 0x8L;
    private static final long OPT_BIT_PATTERN = 0x10L;
    private static final long OPT_BIT_DARK = 0x20L;
    /**
     * 0xf has the four required bits id, accessHash, slug and document all pending.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long id;
    private int flags;
    private boolean creator;
    private boolean isDefault;
    private boolean pattern;
    private boolean dark;
    private long accessHash;
    private String slug;
    private Document document;
    /**
     * Settings has no bit. Null means both "not set" and "explicitly null".
     */
    private WallPaperSettings settings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseWallPaper} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseWallPaper instance) {
      // Null is rejected up front. Otherwise every instanceof test in from(Object) would fail, and
      // the builder would be left unchanged without notice.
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

    /**
     * Fill a builder with attribute values from the provided {@code WallPaper} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WallPaper instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask records which attributes have already been copied. An object
     * implementing several of these interfaces has each shared attribute copied only once, from
     * the first matching block. Its bit values are local to this method and unrelated to
     * OPT_BIT_*.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseWallPaper) {
        BaseWallPaper instance = (BaseWallPaper) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          WallPaperSettings settingsValue = instance.settings();
          // A null settings in the source leaves any value already in the builder untouched.
          if (settingsValue != null) {
            settings(settingsValue);
          }
          bits |= 0x2L;
        }
        // Creator, document, pattern, accessHash and slug are copied unconditionally, because only
        // BaseWallPaper supplies them here.
        creator(instance.creator());
        if ((bits & 0x4L) == 0) {
          isDefault(instance.isDefault());
          bits |= 0x4L;
        }
        document(instance.document());
        if ((bits & 0x8L) == 0) {
          flags(instance.flags());
          bits |= 0x8L;
        }
        pattern(instance.pattern());
        if ((bits & 0x10L) == 0) {
          dark(instance.dark());
          bits |= 0x10L;
        }
        accessHash(instance.accessHash());
        if ((bits & 0x20L) == 0) {
          id(instance.id());
          bits |= 0x20L;
        }
        slug(instance.slug());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // For a WallPaper that is not a BaseWallPaper, only id among the required attributes is
      // copied. AccessHash, slug and document must still be set before build().
      if (object instanceof WallPaper) {
        WallPaper instance = (WallPaper) object;
        if ((bits & 0x8L) == 0) {
          flags(instance.flags());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          dark(instance.dark());
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          WallPaperSettings settingsValue = instance.settings();
          if (settingsValue != null) {
            settings(settingsValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          isDefault(instance.isDefault());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          id(instance.id());
          bits |= 0x20L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Required setters clear their init bit. Calling one again just overwrites the value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#creator() creator} attribute.
     * @param creator The value for creator 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder creator(boolean creator) {
      this.creator = creator;
      optBits |= OPT_BIT_CREATOR;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#isDefault() isDefault} attribute.
     * @param isDefault The value for isDefault 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      optBits |= OPT_BIT_IS_DEFAULT;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#pattern() pattern} attribute.
     * @param pattern The value for pattern 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pattern(boolean pattern) {
      this.pattern = pattern;
      optBits |= OPT_BIT_PATTERN;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#dark() dark} attribute.
     * @param dark The value for dark 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dark(boolean dark) {
      this.dark = dark;
      optBits |= OPT_BIT_DARK;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#slug() slug} attribute.
     * @param slug The value for slug 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder slug(String slug) {
      // Null is rejected here, so build() and the constructor do not recheck it.
      this.slug = Objects.requireNonNull(slug, "slug");
      initBits &= ~INIT_BIT_SLUG;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseWallPaper#document() document} attribute.
     * @param document The value for document 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder document(Document document) {
      this.document = Objects.requireNonNull(document, "document");
      initBits &= ~INIT_BIT_DOCUMENT;
      return this;
    }

    /**
     * Initializes the optional value {@link BaseWallPaper#settings() settings} to settings.
     * @param settings The value for settings
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(@Nullable WallPaperSettings settings) {
      // Passing null clears a value set earlier.
      this.settings = settings;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseWallPaper ImmutableBaseWallPaper}.
     * @return An immutable instance of BaseWallPaper
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseWallPaper build() {
      // Fails listing every required attribute still missing, rather than only the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseWallPaper(this);
    }

    /**
     * Tells the constructor whether to seed the shim or let the interface default compute the
     * attribute.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean creatorIsSet() {
      return (optBits & OPT_BIT_CREATOR) != 0;
    }

    private boolean isDefaultIsSet() {
      return (optBits & OPT_BIT_IS_DEFAULT) != 0;
    }

    private boolean patternIsSet() {
      return (optBits & OPT_BIT_PATTERN) != 0;
    }

    private boolean darkIsSet() {
      return (optBits & OPT_BIT_DARK) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_SLUG) != 0) attributes.add("slug");
      if ((initBits & INIT_BIT_DOCUMENT) != 0) attributes.add("document");
      return "Cannot build BaseWallPaper, some of required attributes are not set " + attributes;
    }
  }
}
