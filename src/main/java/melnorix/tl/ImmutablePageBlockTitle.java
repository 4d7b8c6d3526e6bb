package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a title page block. The text attribute is required and non-null, and the
 * identifier defaults from the interface.
 */
public final class ImmutablePageBlockTitle implements PageBlockTitle {
  private final int identifier;
  private final RichText text;

  private ImmutablePageBlockTitle(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    // Reads the interface default, because of() supplies only the text.
    this.identifier = PageBlockTitle.super.identifier();
  }

  private ImmutablePageBlockTitle(ImmutablePageBlockTitle.Builder builder) {
    // Text is non-null here, because build() checks initBits before calling this constructor.
    this.text = builder.text;
    // An explicit identifier, including zero, overrides the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockTitle.super.identifier();
  }

  /**
   * The with* methods reach this constructor with arguments they have already checked.
   */
  private ImmutablePageBlockTitle(
      int identifier,
      RichText text) {
    this.identifier = identifier;
    this.text = text;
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
   * Copy the current immutable object by setting a value for the {@link PageBlockTitle#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockTitle withIdentifier(int value) {
    // Returns the same object when the identifier is unchanged.
    if (this.identifier == value) return this;
    return new ImmutablePageBlockTitle(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockTitle#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockTitle withText(RichText value) {
    // Compares by reference, so an equal but separate RichText still gets copied. Null is rejected
    // next.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageBlockTitle(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockTitle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockTitle
        && equalTo(0, (ImmutablePageBlockTitle) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockTitle another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h*33 + field starting from 5381. For example, identifier 2 gives 177575 before text
    // is added. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockTitle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockTitle{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockTitle} instance.
   * @param text The value for the {@code text} attribute
   * @return An immutable PageBlockTitle instance
   */
  public static ImmutablePageBlockTitle of(RichText text) {
    return new ImmutablePageBlockTitle(text);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockTitle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockTitle instance
   */
  public static ImmutablePageBlockTitle copyOf(PageBlockTitle instance) {
    if (instance instanceof ImmutablePageBlockTitle) {
      return (ImmutablePageBlockTitle) instance;
    }
    // Using the builder turns a null text from the source into a clear failure.
    return ImmutablePageBlockTitle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockTitle ImmutablePageBlockTitle}.
   * <pre>
   * ImmutablePageBlockTitle.builder()
   *    .identifier(int) // optional {@link PageBlockTitle#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageBlockTitle#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockTitle builder
   */
  public static ImmutablePageBlockTitle.Builder builder() {
    return new ImmutablePageBlockTitle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockTitle ImmutablePageBlockTitle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Text is required from the start, and build() refuses until it is set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private RichText text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PageBlock} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlock instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PageBlockTitle} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockTitle instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask keeps identifier to a single copy across the overlapping instanceof
     * branches.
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
      if (object instanceof PageBlockTitle) {
        PageBlockTitle instance = (PageBlockTitle) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a PageBlockTitle source provides text. Otherwise build() still throws for the
        // missing text.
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
     * Initializes the value for the {@link PageBlockTitle#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockTitle#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Flags the identifier as explicitly set, so the default is skipped.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockTitle#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      // Clears the required bit, and a repeated call only replaces the value.
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockTitle ImmutablePageBlockTitle}.
     * @return An immutable instance of PageBlockTitle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockTitle build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockTitle(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PageBlockTitle, some of required attributes are not set " + attributes;
    }
  }
}
