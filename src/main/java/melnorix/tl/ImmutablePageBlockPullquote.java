package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for PageBlockPullquote. identifier is the only attribute with a default. It is
 * computed eagerly in the constructor and stored, so no init shim is used.
 */
public final class ImmutablePageBlockPullquote implements PageBlockPullquote {
  private final int identifier;
  private final RichText text;
  private final RichText caption;

  private ImmutablePageBlockPullquote(RichText text, RichText caption) {
    this.text = Objects.requireNonNull(text, "text");
    this.caption = Objects.requireNonNull(caption, "caption");
    // The default runs after text and caption are assigned, so it sees both values if it reads
    // them.
    this.identifier = PageBlockPullquote.super.identifier();
  }

  private ImmutablePageBlockPullquote(Builder builder) {
    this.text = builder.text;
    this.caption = builder.caption;
    // An explicitly set identifier, including 0, replaces the default; optBits decides, not the
    // value.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PageBlockPullquote.super.identifier();
    }
  }

  /**
   * Used by the with* methods. There are no null checks and no default; values come from this
   * instance or are checked by the caller.
   */
  private ImmutablePageBlockPullquote(int identifier, RichText text, RichText caption) {
    this.identifier = identifier;
    this.text = text;
    this.caption = caption;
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
   * @return The value of the {@code caption} attribute
   */
  @Override
  public RichText caption() {
    return caption;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPullquote#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPullquote withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageBlockPullquote(value, this.text, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPullquote#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPullquote withText(RichText value) {
    // The reference check comes first. The same object returns this, an equal but distinct text
    // makes a new copy, and null falls through to requireNonNull and throws.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageBlockPullquote(this.identifier, newValue, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockPullquote#caption() caption} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for caption
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockPullquote withCaption(RichText value) {
    // Same rule as withText: only the identical reference returns this.
    if (this.caption == value) return this;
    RichText newValue = Objects.requireNonNull(value, "caption");
    return new ImmutablePageBlockPullquote(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockPullquote} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockPullquote
        && equalTo(0, (ImmutablePageBlockPullquote) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockPullquote another) {
    // text and caption are never null here, since every path that sets them checks for null or
    // copies an already checked field.
    return identifier == another.identifier
        && text.equals(another.text)
        && caption.equals(another.caption);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code caption}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h * 33 + value, wrapping on int overflow. Starting from 5381, the first step gives
    // 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + caption.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockPullquote} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockPullquote{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", caption=" + caption
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockPullquote} instance.
   * @param text The value for the {@code text} attribute
   * @param caption The value for the {@code caption} attribute
   * @return An immutable PageBlockPullquote instance
   */
  public static ImmutablePageBlockPullquote of(RichText text, RichText caption) {
    return new ImmutablePageBlockPullquote(text, caption);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockPullquote} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockPullquote instance
   */
  public static ImmutablePageBlockPullquote copyOf(PageBlockPullquote instance) {
    // Other implementations go through the builder. from() throws NullPointerException if the
    // source returns null text or caption, since the setters reject null.
    if (instance instanceof ImmutablePageBlockPullquote) {
      return (ImmutablePageBlockPullquote) instance;
    }
    return ImmutablePageBlockPullquote.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockPullquote ImmutablePageBlockPullquote}.
   * <pre>
   * ImmutablePageBlockPullquote.builder()
   *    .identifier(int) // optional {@link PageBlockPullquote#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageBlockPullquote#text() text}
   *    .caption(melnorix.tl.RichText) // required {@link PageBlockPullquote#caption() caption}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockPullquote builder
   */
  public static ImmutablePageBlockPullquote.Builder builder() {
    return new ImmutablePageBlockPullquote.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockPullquote ImmutablePageBlockPullquote}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_CAPTION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set, text() and caption() each clear one, and build() needs 0.
     * After only caption(...) the value is 0x1 and the error lists text.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private RichText text;
    private RichText caption;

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
     * Fill a builder with attribute values from the provided {@code PageBlockPullquote} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockPullquote instance) {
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
      if (object instanceof PageBlockPullquote) {
        PageBlockPullquote instance = (PageBlockPullquote) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Required values are copied unconditionally and overwrite anything already in the
        // builder.
        caption(instance.caption());
        text(instance.text());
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
     * Initializes the value for the {@link PageBlockPullquote#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockPullquote#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockPullquote#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockPullquote#caption() caption} attribute.
     * @param caption The value for caption 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder caption(RichText caption) {
      this.caption = Objects.requireNonNull(caption, "caption");
      initBits &= ~INIT_BIT_CAPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockPullquote ImmutablePageBlockPullquote}.
     * @return An immutable instance of PageBlockPullquote
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockPullquote build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor reads text and caption without checking them again. Both are non-null
      // because their setters reject null and build() required both to be set.
      return new ImmutablePageBlockPullquote(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Missing names are listed in a fixed order, with text before caption.
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_CAPTION) != 0) attributes.add("caption");
      return "Cannot build PageBlockPullquote, some of required attributes are not set " + attributes;
    }
  }
}
