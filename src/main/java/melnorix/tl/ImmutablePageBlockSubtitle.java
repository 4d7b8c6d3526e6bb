package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a subtitle page block. The text attribute is never null, and the identifier
 * falls back to the interface default when it is not given.
 */
public final class ImmutablePageBlockSubtitle implements PageBlockSubtitle {
  private final int identifier;
  private final RichText text;

  private ImmutablePageBlockSubtitle(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    // Reads the interface's default identifier, because of() takes only the text.
    this.identifier = PageBlockSubtitle.super.identifier();
  }

  private ImmutablePageBlockSubtitle(ImmutablePageBlockSubtitle.Builder builder) {
    // Text is already known to be non-null, because build() calls this constructor only after
    // text() has cleared its init bit.
    this.text = builder.text;
    // An explicitly set identifier wins over the default, even when that value is zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockSubtitle.super.identifier();
  }

  /**
   * Used by the with* methods, which have already validated their arguments.
   */
  private ImmutablePageBlockSubtitle(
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
   * Copy the current immutable object by setting a value for the {@link PageBlockSubtitle#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockSubtitle withIdentifier(int value) {
    // Returns this when the value is equal, so no new allocation is made.
    if (this.identifier == value) return this;
    return new ImmutablePageBlockSubtitle(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockSubtitle#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockSubtitle withText(RichText value) {
    // Identity check only, so an equal but distinct RichText still yields a new instance. Null is
    // rejected just after this.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageBlockSubtitle(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockSubtitle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockSubtitle
        && equalTo(0, (ImmutablePageBlockSubtitle) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockSubtitle another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h*33 + field with the seed 5381. For example, identifier 1 gives 177574 after
    // the first step. The arithmetic wraps on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockSubtitle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockSubtitle{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockSubtitle} instance.
   * @param text The value for the {@code text} attribute
   * @return An immutable PageBlockSubtitle instance
   */
  public static ImmutablePageBlockSubtitle of(RichText text) {
    return new ImmutablePageBlockSubtitle(text);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockSubtitle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockSubtitle instance
   */
  public static ImmutablePageBlockSubtitle copyOf(PageBlockSubtitle instance) {
    if (instance instanceof ImmutablePageBlockSubtitle) {
      return (ImmutablePageBlockSubtitle) instance;
    }
    // Building through the builder makes a missing text surface as IllegalStateException.
    return ImmutablePageBlockSubtitle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockSubtitle ImmutablePageBlockSubtitle}.
   * <pre>
   * ImmutablePageBlockSubtitle.builder()
   *    .identifier(int) // optional {@link PageBlockSubtitle#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageBlockSubtitle#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockSubtitle builder
   */
  public static ImmutablePageBlockSubtitle.Builder builder() {
    return new ImmutablePageBlockSubtitle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockSubtitle ImmutablePageBlockSubtitle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Text starts out required, so build() throws until text() is called.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PageBlockSubtitle} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockSubtitle instance) {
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
     * The local bits mask ensures identifier is copied only once when the source matches several
     * of these interfaces.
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
      if (object instanceof PageBlockSubtitle) {
        PageBlockSubtitle instance = (PageBlockSubtitle) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Text is taken only from a PageBlockSubtitle source. Other source types leave it unset,
        // so build() fails.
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
     * Initializes the value for the {@link PageBlockSubtitle#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockSubtitle#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records the explicit identifier so that build() does not fall back to the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockSubtitle#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      // Clears the required text bit. Setting text again only overwrites the value.
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockSubtitle ImmutablePageBlockSubtitle}.
     * @return An immutable instance of PageBlockSubtitle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockSubtitle build() {
      // A nonzero initBits value means text was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockSubtitle(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PageBlockSubtitle, some of required attributes are not set " + attributes;
    }
  }
}
