package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PageBlockAuthorDate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePageBlockAuthorDate.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePageBlockAuthorDate implements PageBlockAuthorDate {
  // Stored at construction so that equality and hashing use a fixed value instead of calling the
  // interface default again.
  private final int identifier;
  private final RichText author;
  private final int publishedDate;

  // Used only by of(); author is checked here because this path does not go through the builder.
  // publishedDate is a primitive and accepts any int.
  private ImmutablePageBlockAuthorDate(RichText author, int publishedDate) {
    this.author = Objects.requireNonNull(author, "author");
    this.publishedDate = publishedDate;
    // Uses PageBlockAuthorDate.super so the default comes from the interface, not from this
    // class's override, which reads a field not yet assigned.
    this.identifier = PageBlockAuthorDate.super.identifier();
  }

  // build() has already checked that both required bits were cleared, so author is known to be
  // non-null here.
  private ImmutablePageBlockAuthorDate(Builder builder) {
    this.author = builder.author;
    this.publishedDate = builder.publishedDate;
    // A value copied by from() counts as explicit, so copies keep the source's identifier.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockAuthorDate.super.identifier();
  }

  // Skips validation; callers pass either existing fields or a value already null-checked.
  private ImmutablePageBlockAuthorDate(
      int identifier,
      RichText author,
      int publishedDate) {
    this.identifier = identifier;
    this.author = author;
    this.publishedDate = publishedDate;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code author} attribute
   */
  @Override
  public RichText author() {
    return author;
  }

  /**
   * @return The value of the {@code publishedDate} attribute
   */
  @Override
  public int publishedDate() {
    return publishedDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockAuthorDate#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockAuthorDate withIdentifier(int value) {
    // Plain int comparison; when the value is unchanged the same instance is returned.
    if (this.identifier == value) return this;
    return new ImmutablePageBlockAuthorDate(value, this.author, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockAuthorDate#author() author} attribute.
   * A shallow reference equality check is used to return {@code this} for the same value.
   * @param value A new value for author
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockAuthorDate withAuthor(RichText value) {
    // Reference identity only. An equal RichText that is a different object still produces a new
    // instance, and the same reference returns before the null check.
    if (this.author == value) return this;
    RichText newValue = Objects.requireNonNull(value, "author");
    return new ImmutablePageBlockAuthorDate(this.identifier, newValue, this.publishedDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockAuthorDate#publishedDate() publishedDate} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for publishedDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockAuthorDate withPublishedDate(int value) {
    // Returns this when the date is unchanged; any int, including 0 or a negative value, is
    // accepted without a range check.
    if (this.publishedDate == value) return this;
    return new ImmutablePageBlockAuthorDate(this.identifier, this.author, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockAuthorDate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Limited to this class, so equality is not symmetric with other PageBlockAuthorDate
    // implementations.
    return another instanceof ImmutablePageBlockAuthorDate
        && equalTo(0, (ImmutablePageBlockAuthorDate) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockAuthorDate another) {
    // Cheap int comparisons go first, so most unequal pairs are rejected before RichText.equals
    // runs.
    return identifier == another.identifier
        && author.equals(another.author)
        && publishedDate == another.publishedDate;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code author}, {@code publishedDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33 * h + value, wrapping on overflow. For example, identifier 1 gives 5381
    // * 33 + 1 = 177574 before author is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + author.hashCode();
    h += (h << 5) + publishedDate;
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockAuthorDate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockAuthorDate{"
        + "identifier=" + identifier
        + ", author=" + author
        + ", publishedDate=" + publishedDate
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockAuthorDate} instance.
   * @param author The value for the {@code author} attribute
   * @param publishedDate The value for the {@code publishedDate} attribute
   * @return An immutable PageBlockAuthorDate instance
   */
  public static ImmutablePageBlockAuthorDate of(RichText author, int publishedDate) {
    return new ImmutablePageBlockAuthorDate(author, publishedDate);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockAuthorDate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockAuthorDate instance
   */
  public static ImmutablePageBlockAuthorDate copyOf(PageBlockAuthorDate instance) {
    // Already immutable, so it can be shared without copying.
    if (instance instanceof ImmutablePageBlockAuthorDate) {
      return (ImmutablePageBlockAuthorDate) instance;
    }
    // Other implementations are copied through the accessors; a null author fails inside the
    // builder's author setter.
    return ImmutablePageBlockAuthorDate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockAuthorDate ImmutablePageBlockAuthorDate}.
   * <pre>
   * ImmutablePageBlockAuthorDate.builder()
   *    .identifier(int) // optional {@link PageBlockAuthorDate#identifier() identifier}
   *    .author(melnorix.tl.RichText) // required {@link PageBlockAuthorDate#author() author}
   *    .publishedDate(int) // required {@link PageBlockAuthorDate#publishedDate() publishedDate}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockAuthorDate builder
   */
  public static ImmutablePageBlockAuthorDate.Builder builder() {
    return new ImmutablePageBlockAuthorDate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockAuthorDate ImmutablePageBlockAuthorDate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init bits mark required attributes that are still unset; the opt bits mark optional ones
     * that were set. The two are tracked in separate fields.
     */
    private static final long INIT_BIT_AUTHOR = 0x1L;
    private static final long INIT_BIT_PUBLISHED_DATE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means that both author and publishedDate are still missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private RichText author;
    private int publishedDate;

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
     * Fill a builder with attribute values from the provided {@code PageBlockAuthorDate} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockAuthorDate instance) {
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
     * Unlike the other builders, the PageBlockAuthorDate branch here comes before the TlObject
     * branch. The result is the same, because bits lets only the first matching branch copy
     * identifier.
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
      if (object instanceof PageBlockAuthorDate) {
        PageBlockAuthorDate instance = (PageBlockAuthorDate) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These go through the setters so that the required bits are cleared and author is
        // null-checked.
        author(instance.author());
        publishedDate(instance.publishedDate());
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
     * Initializes the value for the {@link PageBlockAuthorDate#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockAuthorDate#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The flag separates "set to 0" from "never set", which a plain int field cannot do.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockAuthorDate#author() author} attribute.
     * @param author The value for author 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder author(RichText author) {
      // Rejects null right away, so a null author is reported here and not later in build().
      this.author = Objects.requireNonNull(author, "author");
      initBits &= ~INIT_BIT_AUTHOR;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockAuthorDate#publishedDate() publishedDate} attribute.
     * @param publishedDate The value for publishedDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder publishedDate(int publishedDate) {
      this.publishedDate = publishedDate;
      initBits &= ~INIT_BIT_PUBLISHED_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockAuthorDate ImmutablePageBlockAuthorDate}.
     * @return An immutable instance of PageBlockAuthorDate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockAuthorDate build() {
      // A nonzero mask means at least one required attribute is still missing; the message names
      // each one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockAuthorDate(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names are listed in check order: author first, then publishedDate.
      if ((initBits & INIT_BIT_AUTHOR) != 0) attributes.add("author");
      if ((initBits & INIT_BIT_PUBLISHED_DATE) != 0) attributes.add("publishedDate");
      return "Cannot build PageBlockAuthorDate, some of required attributes are not set " + attributes;
    }
  }
}
