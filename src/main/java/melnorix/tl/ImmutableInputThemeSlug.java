package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Used to fetch a chat theme
 */
public final class ImmutableInputThemeSlug implements InputThemeSlug {
  /**
   * Value class for a theme looked up by slug; slug is required and never null.
   */
  private final int identifier;
  private final String slug;

  private ImmutableInputThemeSlug(String slug) {
    // slug is rejected when null here, as of() and the builder's slug setter both require it.
    this.slug = Objects.requireNonNull(slug, "slug");
    this.identifier = InputThemeSlug.super.identifier();
  }

  private ImmutableInputThemeSlug(Builder builder) {
    // No null check is needed here because build() throws unless slug() was called, and slug()
    // rejects null.
    this.slug = builder.slug;
    // An unset identifier takes the interface default rather than the builder field's 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputThemeSlug.super.identifier();
  }

  private ImmutableInputThemeSlug(int identifier, String slug) {
    this.identifier = identifier;
    this.slug = slug;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Slug
   * @return The value of the {@code slug} attribute
   */
  @Override
  public String slug() {
    return slug;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputThemeSlug#identifier() identifier} attribute.
   * A value equal to the current one returns {@code this} instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInputThemeSlug withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Unlike the single-field classes there is no shared default constant, so a new object is
    // always made when the value differs.
    return new ImmutableInputThemeSlug(value, this.slug);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputThemeSlug#slug() slug} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for slug
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInputThemeSlug withSlug(String value) {
    // The null check runs before the comparison, so withSlug(null) throws even though slug can
    // never be null.
    String newValue = Objects.requireNonNull(value, "slug");
    if (this.slug.equals(newValue)) return this;
    return new ImmutableInputThemeSlug(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputThemeSlug} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputThemeSlug
        && equalTo(0, (ImmutableInputThemeSlug) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputThemeSlug another) {
    // slug.equals cannot meet null because every constructor path guarantees a non-null slug.
    return identifier == another.identifier
        && slug.equals(another.slug);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code slug}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier hash as the other value classes, folding identifier first and then slug's
    // hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + slug.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputThemeSlug} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputThemeSlug{"
        + "identifier=" + identifier
        + ", slug=" + slug
        + "}";
  }

  /**
   * Construct a new immutable {@code InputThemeSlug} instance.
   * @param slug The value for the {@code slug} attribute
   * @return An immutable InputThemeSlug instance
   */
  public static ImmutableInputThemeSlug of(String slug) {
    return new ImmutableInputThemeSlug(slug);
  }

  /**
   * Creates an immutable copy of a {@link InputThemeSlug} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputThemeSlug instance
   */
  public static ImmutableInputThemeSlug copyOf(InputThemeSlug instance) {
    if (instance instanceof ImmutableInputThemeSlug) {
      return (ImmutableInputThemeSlug) instance;
    }
    return ImmutableInputThemeSlug.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputThemeSlug ImmutableInputThemeSlug}.
   * <pre>
   * ImmutableInputThemeSlug.builder()
   *    .identifier(int) // optional {@link InputThemeSlug#identifier() identifier}
   *    .slug(String) // required {@link InputThemeSlug#slug() slug}
   *    .build();
   * </pre>
   * @return A new ImmutableInputThemeSlug builder
   */
  public static ImmutableInputThemeSlug.Builder builder() {
    return new ImmutableInputThemeSlug.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputThemeSlug ImmutableInputThemeSlug}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both bit constants share 0x1 but live in separate masks, initBits for required fields and
     * optBits for optional ones.
     */
    private static final long INIT_BIT_SLUG = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the slug bit set; slug() clears it and build() demands it cleared.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String slug;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputThemeSlug} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputThemeSlug instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputTheme} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputTheme instance) {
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
      long bits = 0;
      if (object instanceof InputThemeSlug) {
        InputThemeSlug instance = (InputThemeSlug) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only an InputThemeSlug source supplies a slug; an InputTheme or TlObject source that is
        // not one leaves slug unset, so build() then fails.
        slug(instance.slug());
      }
      if (object instanceof InputTheme) {
        InputTheme instance = (InputTheme) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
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
     * Initializes the value for the {@link InputThemeSlug#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputThemeSlug#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputThemeSlug#slug() slug} attribute.
     * @param slug The value for slug 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder slug(String slug) {
      this.slug = Objects.requireNonNull(slug, "slug");
      initBits &= ~INIT_BIT_SLUG;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputThemeSlug ImmutableInputThemeSlug}.
     * @return An immutable instance of InputThemeSlug
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputThemeSlug build() {
      // Any remaining bit means a required attribute was never set; the message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputThemeSlug(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SLUG) != 0) attributes.add("slug");
      return "Cannot build InputThemeSlug, some of required attributes are not set " + attributes;
    }
  }
}
