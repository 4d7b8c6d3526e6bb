package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable related-article value; url is required and non-null, the five optional fields may be
 * null, and identifier and flags default from the interface unless given.
 */
@SuppressWarnings({"all"})
public final class ImmutablePageRelatedArticle implements PageRelatedArticle {
  private final int identifier;
  private final int flags;
  private final String url;
  private final long webpageId;
  private final @Nullable String title;
  private final @Nullable String description;
  private final @Nullable Long photoId;
  private final @Nullable String author;
  private final @Nullable Integer publishedDate;
  // Per-attribute stages used by InitShim to detect an initializer that reads itself, directly or
  // through the other defaulted attribute.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutablePageRelatedArticle(String url, long webpageId) {
    this.url = Objects.requireNonNull(url, "url");
    this.webpageId = webpageId;
    this.title = null;
    this.description = null;
    this.photoId = null;
    this.author = null;
    this.publishedDate = null;
    // Defaults are resolved through initShim, which is then dropped so later reads use the final
    // fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutablePageRelatedArticle(ImmutablePageRelatedArticle.Builder builder) {
    this.url = builder.url;
    this.webpageId = builder.webpageId;
    this.title = builder.title;
    this.description = builder.description;
    this.photoId = builder.photoId;
    this.author = builder.author;
    this.publishedDate = builder.publishedDate;
    // Explicit builder values are pushed into the shim first, so the interface default is computed
    // only for attributes left unset.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Cleared last: once null, identifier() and flags() read the final fields instead of the shim.
    this.initShim = null;
  }

  private ImmutablePageRelatedArticle(
      int identifier,
      int flags,
      String url,
      long webpageId,
      @Nullable String title,
      @Nullable String description,
      @Nullable Long photoId,
      @Nullable String author,
      @Nullable Integer publishedDate) {
    this.identifier = identifier;
    this.flags = flags;
    this.url = url;
    this.webpageId = webpageId;
    this.title = title;
    this.description = description;
    this.photoId = photoId;
    this.author = author;
    this.publishedDate = publishedDate;
    // Values come fully resolved, so no shim is needed and it is cleared at once.
    this.initShim = null;
  }

  // Lives only during construction; volatile so accessors called from another thread see the null
  // once construction has ended.
  private transient volatile InitShim initShim = new InitShim();

  // Resolves defaulted attributes lazily during construction, so one interface default may call
  // the other's accessor without reading an uninitialized field.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while an attribute is still computing means its default depends on itself, which
      // throws rather than recursing forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute done, so its default initializer is never run.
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

    /**
     * Lists every attribute still mid-computation, naming all members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build PageRelatedArticle, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return PageRelatedArticle.super.identifier();
  }

  private int flagsInitialize() {
    return PageRelatedArticle.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read into a local once so the null check and the call see the same reference even if the
    // field is cleared in between.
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
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * @return The value of the {@code webpageId} attribute
   */
  @Override
  public long webpageId() {
    return webpageId;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public @Nullable String description() {
    return description;
  }

  /**
   * @return The value of the {@code photoId} attribute
   */
  @Override
  public @Nullable Long photoId() {
    return photoId;
  }

  /**
   * @return The value of the {@code author} attribute
   */
  @Override
  public @Nullable String author() {
    return author;
  }

  /**
   * @return The value of the {@code publishedDate} attribute
   */
  @Override
  public @Nullable Integer publishedDate() {
    return publishedDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageRelatedArticle#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageRelatedArticle withIdentifier(int value) {
    // Primitive compare, so the same identifier returns this without copying.
    if (this.identifier == value) return this;
    return new ImmutablePageRelatedArticle(value, this.flags, this.url, this.webpageId, this.title, this.description, this.photoId, this.author, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageRelatedArticle#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageRelatedArticle withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePageRelatedArticle(this.identifier, value, this.url, this.webpageId, this.title, this.description, this.photoId, this.author, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageRelatedArticle#url() url} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageRelatedArticle withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutablePageRelatedArticle(this.identifier, this.flags, newValue, this.webpageId, this.title, this.description, this.photoId, this.author, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageRelatedArticle#webpageId() webpageId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for webpageId
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePageRelatedArticle withWebpageId(long value) {
    if (this.webpageId == value) return this;
    return new ImmutablePageRelatedArticle(this.identifier, this.flags, this.url, value, this.title, this.description, this.photoId, this.author, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link PageRelatedArticle#title() title} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for title
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePageRelatedArticle withTitle(@Nullable String value) {
    // Null-safe compare; passing null clears the field, and null against null returns this.
    if (Objects.equals(this.title, value)) return this;
    return new ImmutablePageRelatedArticle(this.identifier, this.flags, this.url, this.webpageId, value, this.description, this.photoId, this.author, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link PageRelatedArticle#description() description} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for description
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePageRelatedArticle withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutablePageRelatedArticle(this.identifier, this.flags, this.url, this.webpageId, this.title, value, this.photoId, this.author, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link PageRelatedArticle#photoId() photoId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for photoId
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePageRelatedArticle withPhotoId(@Nullable Long value) {
    if (Objects.equals(this.photoId, value)) return this;
    return new ImmutablePageRelatedArticle(this.identifier, this.flags, this.url, this.webpageId, this.title, this.description, value, this.author, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link PageRelatedArticle#author() author} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for author
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePageRelatedArticle withAuthor(@Nullable String value) {
    if (Objects.equals(this.author, value)) return this;
    return new ImmutablePageRelatedArticle(this.identifier, this.flags, this.url, this.webpageId, this.title, this.description, this.photoId, value, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link PageRelatedArticle#publishedDate() publishedDate} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for publishedDate
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePageRelatedArticle withPublishedDate(@Nullable Integer value) {
    if (Objects.equals(this.publishedDate, value)) return this;
    return new ImmutablePageRelatedArticle(this.identifier, this.flags, this.url, this.webpageId, this.title, this.description, this.photoId, this.author, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageRelatedArticle
        && equalTo(0, (ImmutablePageRelatedArticle) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageRelatedArticle another) {
    // Every attribute takes part, including identifier and flags; the nullable ones compare with
    // Objects.equals so two nulls match.
    return identifier == another.identifier
        && flags == another.flags
        && url.equals(another.url)
        && webpageId == another.webpageId
        && Objects.equals(title, another.title)
        && Objects.equals(description, another.description)
        && Objects.equals(photoId, another.photoId)
        && Objects.equals(author, another.author)
        && Objects.equals(publishedDate, another.publishedDate);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code url}, {@code webpageId}, {@code title}, {@code description}, {@code photoId}, {@code author}, {@code publishedDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + field scheme as equals' attribute set; nulls hash to 0 through
    // Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + Long.hashCode(webpageId);
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(photoId);
    h += (h << 5) + Objects.hashCode(author);
    h += (h << 5) + Objects.hashCode(publishedDate);
    return h;
  }

  /**
   * Prints the immutable value {@code PageRelatedArticle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageRelatedArticle{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", url=" + url
        + ", webpageId=" + webpageId
        + ", title=" + title
        + ", description=" + description
        + ", photoId=" + photoId
        + ", author=" + author
        + ", publishedDate=" + publishedDate
        + "}";
  }

  /**
   * Construct a new immutable {@code PageRelatedArticle} instance.
   * @param url The value for the {@code url} attribute
   * @param webpageId The value for the {@code webpageId} attribute
   * @return An immutable PageRelatedArticle instance
   */
  public static ImmutablePageRelatedArticle of(String url, long webpageId) {
    return new ImmutablePageRelatedArticle(url, webpageId);
  }

  /**
   * Creates an immutable copy of a {@link PageRelatedArticle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageRelatedArticle instance
   */
  public static ImmutablePageRelatedArticle copyOf(PageRelatedArticle instance) {
    // Instances of this class are returned as is, since they cannot change.
    if (instance instanceof ImmutablePageRelatedArticle) {
      return (ImmutablePageRelatedArticle) instance;
    }
    return ImmutablePageRelatedArticle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageRelatedArticle ImmutablePageRelatedArticle}.
   * <pre>
   * ImmutablePageRelatedArticle.builder()
   *    .identifier(int) // optional {@link PageRelatedArticle#identifier() identifier}
   *    .flags(int) // optional {@link PageRelatedArticle#flags() flags}
   *    .url(String) // required {@link PageRelatedArticle#url() url}
   *    .webpageId(long) // required {@link PageRelatedArticle#webpageId() webpageId}
   *    .title(String | null) // nullable {@link PageRelatedArticle#title() title}
   *    .description(String | null) // nullable {@link PageRelatedArticle#description() description}
   *    .photoId(Long | null) // nullable {@link PageRelatedArticle#photoId() photoId}
   *    .author(String | null) // nullable {@link PageRelatedArticle#author() author}
   *    .publishedDate(Integer | null) // nullable {@link PageRelatedArticle#publishedDate() publishedDate}
   *    .build();
   * </pre>
   * @return A new ImmutablePageRelatedArticle builder
   */
  public static ImmutablePageRelatedArticle.Builder builder() {
    return new ImmutablePageRelatedArticle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageRelatedArticle ImmutablePageRelatedArticle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes: url and webpageId both start pending (0x3) and must be cleared before
     * build().
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_WEBPAGE_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Opt bits record which defaulted attributes were set explicitly, so a set value of zero is
     * told apart from unset.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private String url;
    private long webpageId;
    private String title;
    private String description;
    private Long photoId;
    private String author;
    private Integer publishedDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageRelatedArticle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder from(PageRelatedArticle instance) {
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
    public final ImmutablePageRelatedArticle.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Local bits keep identifier from being copied twice when the object is both a
     * PageRelatedArticle and a TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PageRelatedArticle) {
        PageRelatedArticle instance = (PageRelatedArticle) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        webpageId(instance.webpageId());
        String authorValue = instance.author();
        // Null optional values on the source are skipped, so they do not erase values already on
        // this builder.
        if (authorValue != null) {
          author(authorValue);
        }
        // Flags are always copied, which marks them explicitly set and skips the interface default
        // on build.
        flags(instance.flags());
        String descriptionValue = instance.description();
        if (descriptionValue != null) {
          description(descriptionValue);
        }
        Long photoIdValue = instance.photoId();
        if (photoIdValue != null) {
          photoId(photoIdValue);
        }
        Integer publishedDateValue = instance.publishedDate();
        if (publishedDateValue != null) {
          publishedDate(publishedDateValue);
        }
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        url(instance.url());
      }
      // A bare TlObject gives only identifier, so url and webpageId stay pending and build()
      // throws unless they are set.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PageRelatedArticle#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageRelatedArticle#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageRelatedArticle#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageRelatedArticle#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PageRelatedArticle#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link PageRelatedArticle#webpageId() webpageId} attribute.
     * @param webpageId The value for webpageId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder webpageId(long webpageId) {
      // Any value, including zero, clears the pending bit; only never calling this leaves
      // webpageId missing.
      this.webpageId = webpageId;
      initBits &= ~INIT_BIT_WEBPAGE_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link PageRelatedArticle#title() title} to title.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder title(@Nullable String title) {
      // Null is accepted and overwrites an earlier value, unlike from(), which skips nulls.
      this.title = title;
      return this;
    }

    /**
     * Initializes the optional value {@link PageRelatedArticle#description() description} to description.
     * @param description The value for description
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the optional value {@link PageRelatedArticle#photoId() photoId} to photoId.
     * @param photoId The value for photoId
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder photoId(@Nullable Long photoId) {
      this.photoId = photoId;
      return this;
    }

    /**
     * Initializes the optional value {@link PageRelatedArticle#author() author} to author.
     * @param author The value for author
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder author(@Nullable String author) {
      this.author = author;
      return this;
    }

    /**
     * Initializes the optional value {@link PageRelatedArticle#publishedDate() publishedDate} to publishedDate.
     * @param publishedDate The value for publishedDate
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePageRelatedArticle.Builder publishedDate(@Nullable Integer publishedDate) {
      this.publishedDate = publishedDate;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageRelatedArticle ImmutablePageRelatedArticle}.
     * @return An immutable instance of PageRelatedArticle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageRelatedArticle build() {
      // Lists the missing required names, for example "[url, webpageId]" when neither was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageRelatedArticle(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_WEBPAGE_ID) != 0) attributes.add("webpageId");
      return "Cannot build PageRelatedArticle, some of required attributes are not set " + attributes;
    }
  }
}
