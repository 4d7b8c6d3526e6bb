package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the wallpaper-by-slug input. slug is required and non-null, and identifier
 * defaults from the interface.
 */
public final class ImmutableInputWallPaperSlug implements InputWallPaperSlug {
  private final int identifier;
  private final String slug;

  private ImmutableInputWallPaperSlug(String slug) {
    // A null slug is rejected here. equals, hashCode and withSlug dereference slug without a null
    // check.
    this.slug = Objects.requireNonNull(slug, "slug");
    this.identifier = InputWallPaperSlug.super.identifier();
  }

  private ImmutableInputWallPaperSlug(Builder builder) {
    // No null check is needed here, because build() only gets here once slug() has set the value,
    // and slug() rejects null.
    this.slug = builder.slug;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputWallPaperSlug.super.identifier();
  }

  /**
   * Used only by the with-copies. Callers pass a slug that is already known to be non-null.
   */
  private ImmutableInputWallPaperSlug(
      int identifier,
      String slug) {
    this.identifier = identifier;
    this.slug = slug;
  }

  /**
   * @return The identifier for this object.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String slug() {
    return slug;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWallPaperSlug#identifier() identifier} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWallPaperSlug withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputWallPaperSlug(value, this.slug);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputWallPaperSlug#slug() slug} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for slug
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputWallPaperSlug withSlug(String value) {
    // The null check comes before equals so that withSlug(null) throws and never stores a null
    // slug.
    String newValue = Objects.requireNonNull(value, "slug");
    // This is a value compare, not a reference compare. An equal but distinct String returns this
    // unchanged.
    if (this.slug.equals(newValue)) return this;
    return new ImmutableInputWallPaperSlug(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputWallPaperSlug} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputWallPaperSlug
        && equalTo(0, (ImmutableInputWallPaperSlug) another);
  }

  /**
   * The int parameter is unused. slug.equals is safe here because slug is never null by
   * construction.
   */
  private boolean equalTo(int synthetic, ImmutableInputWallPaperSlug another) {
    return identifier == another.identifier
        && slug.equals(another.slug);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code slug}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same scheme as the other values: h = h*33 + field hash, starting from 5381, with int
    // overflow wrapping. Example: identifier 0 and slug "" give 5381*33*33 = 5859909.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + slug.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "InputWallPaperSlug{"
        + "identifier=" + identifier
        + ", slug=" + slug
        + "}";
  }

  /**
   * Constructs a new immutable instance of InputWallPaperSlug.
   * @param slug The value for the {@code slug} attribute
   * @return An immutable InputWallPaperSlug instance
   */
  public static ImmutableInputWallPaperSlug of(String slug) {
    return new ImmutableInputWallPaperSlug(slug);
  }

  /**
   * Creates an immutable copy of a {@link InputWallPaperSlug} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputWallPaperSlug instance
   */
  public static ImmutableInputWallPaperSlug copyOf(InputWallPaperSlug instance) {
    if (instance instanceof ImmutableInputWallPaperSlug) {
      return (ImmutableInputWallPaperSlug) instance;
    }
    return ImmutableInputWallPaperSlug.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputWallPaperSlug ImmutableInputWallPaperSlug}.
   * <pre>
   * ImmutableInputWallPaperSlug.builder()
   *    .identifier(int) // optional {@link InputWallPaperSlug#identifier() identifier}
   *    .slug(String) // required {@link InputWallPaperSlug#slug() slug}
   *    .build();
   * </pre>
   * @return A new ImmutableInputWallPaperSlug builder
   */
  public static ImmutableInputWallPaperSlug.Builder builder() {
    return new ImmutableInputWallPaperSlug.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputWallPaperSlug ImmutableInputWallPaperSlug}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_SLUG and OPT_BIT_IDENTIFIER share the value 0x1 but index separate words.
     */
    private static final long INIT_BIT_SLUG = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String slug;

    private Builder() {
    }

    /**
     * Fills the values of attributes from the provided object.
     * @param object the value object
     * @return {@code this} builder for use in a chained invocation
     * @see #from(Object)
     */
    @SuppressWarnings("unchecked")
    public final Builder from(InputWallPaperSlug object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder from(TlObject object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder from(InputWallPaper object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    /**
     * identifier is copied from the first interface the object matches, guarded by the local bits.
     * slug is copied only from the InputWallPaperSlug view, and slug() clears the required bit.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputWallPaperSlug) {
        InputWallPaperSlug instance = (InputWallPaperSlug) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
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
      if (object instanceof InputWallPaper) {
        InputWallPaper instance = (InputWallPaper) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputWallPaperSlug#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputWallPaperSlug#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputWallPaperSlug#slug() slug} attribute.
     * @param slug The value for slug 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder slug(String slug) {
      // The null check happens at set time, so the failure points at the caller and not at
      // build().
      this.slug = Objects.requireNonNull(slug, "slug");
      initBits &= ~INIT_BIT_SLUG;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputWallPaperSlug ImmutableInputWallPaperSlug}.
     * @return An immutable instance of InputWallPaperSlug
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputWallPaperSlug build() {
      // A set bit means slug was never given. The message lists the missing names, e.g. "[slug]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputWallPaperSlug(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SLUG) != 0) attributes.add("slug");
      return "Cannot build InputWallPaperSlug, some of required attributes are not set " + attributes;
    }
  }
}
