package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PageBlockBlockquote}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePageBlockBlockquote.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePageBlockBlockquote implements PageBlockBlockquote {
  // The identifier is fixed once at construction, so equals and hashCode see a stable value.
  private final int identifier;
  private final RichText text;
  private final RichText caption;

  // Used only by of(); both texts are null-checked here because no builder checks ran before this
  // point.
  private ImmutablePageBlockBlockquote(RichText text, RichText caption) {
    this.text = Objects.requireNonNull(text, "text");
    this.caption = Objects.requireNonNull(caption, "caption");
    // PageBlockBlockquote.super reaches the interface default; calling identifier() here would
    // return the field itself, which is still unset.
    this.identifier = PageBlockBlockquote.super.identifier();
  }

  // No null checks are needed: build() runs only after both setters, which reject null, have been
  // called.
  private ImmutablePageBlockBlockquote(Builder builder) {
    this.text = builder.text;
    this.caption = builder.caption;
    // An identifier copied by from() or set directly is kept; otherwise the interface default is
    // used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockBlockquote.super.identifier();
  }

  // Trusts its arguments; only the with* methods call it, each with fields of this instance or an
  // already checked value.
  private ImmutablePageBlockBlockquote(
      int identifier,
      RichText text,
      RichText caption) {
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
   * Copy the current immutable object by setting a value for the {@link PageBlockBlockquote#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockBlockquote withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageBlockBlockquote(value, this.text, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockBlockquote#text() text} attribute.
   * A shallow reference equality check is used to return {@code this} for the same value.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockBlockquote withText(RichText value) {
    // The same reference returns this even before the null check; a distinct but equal RichText
    // still creates a copy.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageBlockBlockquote(this.identifier, newValue, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockBlockquote#caption() caption} attribute.
   * A shallow reference equality check is used to return {@code this} for the same value.
   * @param value A new value for caption
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockBlockquote withCaption(RichText value) {
    // Each with* call changes one field and carries the others over by reference.
    if (this.caption == value) return this;
    RichText newValue = Objects.requireNonNull(value, "caption");
    return new ImmutablePageBlockBlockquote(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockBlockquote} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality is tied to this concrete class, so mixing it with other PageBlockBlockquote
    // implementations in one set may keep entries that look like duplicates.
    return another instanceof ImmutablePageBlockBlockquote
        && equalTo(0, (ImmutablePageBlockBlockquote) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockBlockquote another) {
    // Both text and caption are dereferenced with no guard, which relies on the non-null guarantee
    // from every constructor path.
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
    // Each step computes h = 33 * h + value, wrapping on int overflow. For example, 5381 * 33 + 2
    // = 177575 when identifier is 2.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + caption.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockBlockquote} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockBlockquote{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", caption=" + caption
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockBlockquote} instance.
   * @param text The value for the {@code text} attribute
   * @param caption The value for the {@code caption} attribute
   * @return An immutable PageBlockBlockquote instance
   */
  public static ImmutablePageBlockBlockquote of(RichText text, RichText caption) {
    return new ImmutablePageBlockBlockquote(text, caption);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockBlockquote} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockBlockquote instance
   */
  public static ImmutablePageBlockBlockquote copyOf(PageBlockBlockquote instance) {
    // Returns the argument itself, since instances cannot change.
    if (instance instanceof ImmutablePageBlockBlockquote) {
      return (ImmutablePageBlockBlockquote) instance;
    }
    // Other implementations are rebuilt; a null text or caption from their accessors throws
    // NullPointerException in the setters.
    return ImmutablePageBlockBlockquote.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockBlockquote ImmutablePageBlockBlockquote}.
   * <pre>
   * ImmutablePageBlockBlockquote.builder()
   *    .identifier(int) // optional {@link PageBlockBlockquote#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageBlockBlockquote#text() text}
   *    .caption(melnorix.tl.RichText) // required {@link PageBlockBlockquote#caption() caption}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockBlockquote builder
   */
  public static ImmutablePageBlockBlockquote.Builder builder() {
    return new ImmutablePageBlockBlockquote.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockBlockquote ImmutablePageBlockBlockquote}.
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
     * Both required bits start set; build() throws until text and caption have each been given.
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlockBlockquote} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockBlockquote instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits lets only the first matching interface branch copy identifier. All three read the same
     * accessor of the same object, so the value is the same whichever branch runs.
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
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PageBlockBlockquote) {
        PageBlockBlockquote instance = (PageBlockBlockquote) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // caption is copied before text here. Both setters fail the same way on null, so the order
        // changes only which missing field is reported first.
        caption(instance.caption());
        text(instance.text());
      }
    }

    /**
     * Initializes the value for the {@link PageBlockBlockquote#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockBlockquote#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The flag is what makes an explicit 0 survive build() instead of being replaced by the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockBlockquote#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockBlockquote#caption() caption} attribute.
     * @param caption The value for caption 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder caption(RichText caption) {
      this.caption = Objects.requireNonNull(caption, "caption");
      initBits &= ~INIT_BIT_CAPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockBlockquote ImmutablePageBlockBlockquote}.
     * @return An immutable instance of PageBlockBlockquote
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockBlockquote build() {
      // The exception lists every unset required attribute, in the order text, caption.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockBlockquote(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_CAPTION) != 0) attributes.add("caption");
      return "Cannot build PageBlockBlockquote, some of required attributes are not set " + attributes;
    }
  }
}
