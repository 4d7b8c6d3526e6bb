package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for PageBlockPreformatted. identifier is the only attribute with a default. It
 * is computed eagerly in the constructor and stored, so no init shim is used.
 */
public final class ImmutablePageBlockPreformatted implements PageBlockPreformatted {
  private final int identifier;
  private final RichText text;
  private final String language;

  private ImmutablePageBlockPreformatted(RichText text, String language) {
    this.text = Objects.requireNonNull(text, "text");
    this.language = Objects.requireNonNull(language, "language");
    // The default runs after text and language are assigned, so it sees both values if it reads
    // them.
    this.identifier = PageBlockPreformatted.super.identifier();
  }

  private ImmutablePageBlockPreformatted(Builder builder) {
    this.text = builder.text;
    this.language = builder.language;
    // An explicitly set identifier, including 0, replaces the default; optBits decides, not the
    // value.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PageBlockPreformatted.super.identifier();
    }
  }

  /**
   * Used by the with* methods. There are no null checks and no default; values come from this
   * instance or are checked by the caller.
   */
  private ImmutablePageBlockPreformatted(int identifier, RichText text, String language) {
    this.identifier = identifier;
    this.text = text;
    this.language = language;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public RichText text() {
    return text;
  }

  /**
   * @return The value of the {@code language} attribute
   */
  @Override
  public String language() {
    return language;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPreformatted#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPreformatted withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageBlockPreformatted(value, this.text, this.language);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPreformatted#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPreformatted withText(RichText value) {
    // The reference check comes first. The same object returns this, an equal but distinct text
    // makes a new copy, and null falls through to requireNonNull and throws.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageBlockPreformatted(this.identifier, newValue, this.language);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPreformatted#language() language} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for language
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPreformatted withLanguage(String value) {
    // Unlike withText, null is rejected before comparing. An equal string returns this even when
    // it is a different object.
    String newValue = Objects.requireNonNull(value, "language");
    if (this.language.equals(newValue)) return this;
    return new ImmutablePageBlockPreformatted(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockPreformatted} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockPreformatted
        && equalTo(0, (ImmutablePageBlockPreformatted) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockPreformatted another) {
    // text and language are never null here, since every path that sets them checks for null or
    // copies an already checked field.
    return identifier == another.identifier
        && text.equals(another.text)
        && language.equals(another.language);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code language}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h * 33 + value, wrapping on int overflow. Starting from 5381, the first step gives
    // 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + language.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockPreformatted} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockPreformatted{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", language=" + language
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockPreformatted} instance.
   * @param text The value for the {@code text} attribute
   * @param language The value for the {@code language} attribute
   * @return An immutable PageBlockPreformatted instance
   */
  public static ImmutablePageBlockPreformatted of(RichText text, String language) {
    return new ImmutablePageBlockPreformatted(text, language);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockPreformatted} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockPreformatted instance
   */
  public static ImmutablePageBlockPreformatted copyOf(PageBlockPreformatted instance) {
    // Other implementations go through the builder. from() throws NullPointerException if the
    // source returns null text or language, since the setters reject null.
    if (instance instanceof ImmutablePageBlockPreformatted) {
      return (ImmutablePageBlockPreformatted) instance;
    }
    return ImmutablePageBlockPreformatted.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockPreformatted ImmutablePageBlockPreformatted}.
   * <pre>
   * ImmutablePageBlockPreformatted.builder()
   *    .identifier(int) // optional {@link PageBlockPreformatted#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageBlockPreformatted#text() text}
   *    .language(String) // required {@link PageBlockPreformatted#language() language}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockPreformatted builder
   */
  public static ImmutablePageBlockPreformatted.Builder builder() {
    return new ImmutablePageBlockPreformatted.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockPreformatted ImmutablePageBlockPreformatted}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_LANGUAGE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set, text() and language() each clear one, and build() needs 0.
     * After only text(...) the value is 0x2 and the error lists language.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private RichText text;
    private String language;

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
     * Fill a builder with attribute values from the provided {@code PageBlockPreformatted} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockPreformatted instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Ensures identifier is copied only once, even when the object matches several of these
      // interfaces. Each branch would read the same identifier().
      long bits = 0;
      if (object instanceof PageBlock) {
        PageBlock instance = (PageBlock) object;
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
      if (object instanceof PageBlockPreformatted) {
        PageBlockPreformatted instance = (PageBlockPreformatted) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Required values are copied unconditionally and overwrite anything already in the
        // builder.
        language(instance.language());
        text(instance.text());
      }
    }

    /**
     * Initializes the value for the {@link PageBlockPreformatted#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockPreformatted#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockPreformatted#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockPreformatted#language() language} attribute.
     * @param language The value for language 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder language(String language) {
      this.language = Objects.requireNonNull(language, "language");
      initBits &= ~INIT_BIT_LANGUAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockPreformatted ImmutablePageBlockPreformatted}.
     * @return An immutable instance of PageBlockPreformatted
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockPreformatted build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor reads text and language without checking them again. Both are non-null
      // because their setters reject null and build() required both to be set.
      return new ImmutablePageBlockPreformatted(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_LANGUAGE) != 0) attributes.add("language");
      return "Cannot build PageBlockPreformatted, some of required attributes are not set " + attributes;
    }
  }
}
