package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a PageBlockParagraph. text is never null, and identifier falls back to the
 * interface default when it is not given.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutablePageBlockParagraph implements PageBlockParagraph {
  private final int identifier;
  private final RichText text;

  // Used by of(). Only text is supplied, so identifier takes the interface default.
  private ImmutablePageBlockParagraph(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    // PageBlockParagraph.super calls the interface's default identifier(), not the accessor below,
    // which would read the unassigned field.
    this.identifier = PageBlockParagraph.super.identifier();
  }

  // Used only by build(), which has already checked that text was set, so text is not checked for
  // null again here.
  private ImmutablePageBlockParagraph(Builder builder) {
    this.text = builder.text;
    // An identifier that was set explicitly wins, even if it is 0. Otherwise the interface default
    // is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PageBlockParagraph.super.identifier();
    }
  }

  // Copy constructor for the with* methods. It skips null checks, so callers must pass a text that
  // has already been checked.
  private ImmutablePageBlockParagraph(
      int identifier,
      RichText text) {
    this.identifier = identifier;
    this.text = text;
  }

  /**
   * The TL identifier of this object
   *
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public RichText text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockParagraph#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockParagraph withIdentifier(int value) {
    // Setting the same identifier returns this unchanged instead of allocating an equal copy.
    if (this.identifier == value) return this;
    return new ImmutablePageBlockParagraph(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockParagraph#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockParagraph withText(RichText value) {
    // The reference check runs before the null check. Since text is never null, passing null still
    // reaches requireNonNull and throws.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageBlockParagraph(this.identifier, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only other ImmutablePageBlockParagraph instances can be equal, not other PageBlockParagraph
    // implementations.
    return another instanceof ImmutablePageBlockParagraph
        && equalTo(0, (ImmutablePageBlockParagraph) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockParagraph another) {
    // identifier takes part in equality, so the same text with a different identifier is not
    // equal.
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value in wrapping int arithmetic. The first step gives
    // 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockParagraph} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockParagraph{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockParagraph} instance.
   *
   * @param text The value for the {@code text} attribute
   * @return An immutable PageBlockParagraph instance
   */
  public static ImmutablePageBlockParagraph of(RichText text) {
    return new ImmutablePageBlockParagraph(text);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockParagraph} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockParagraph instance
   */
  public static ImmutablePageBlockParagraph copyOf(PageBlockParagraph instance) {
    // An instance of this class is returned as is, with no copy made. A null instance throws
    // NullPointerException in from().
    if (instance instanceof ImmutablePageBlockParagraph) {
      return (ImmutablePageBlockParagraph) instance;
    }
    return ImmutablePageBlockParagraph.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockParagraph ImmutablePageBlockParagraph}.
   * <pre>
   * ImmutablePageBlockParagraph.builder()
   *    .identifier(int) // optional {@link PageBlockParagraph#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageBlockParagraph#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockParagraph builder
   */
  public static ImmutablePageBlockParagraph.Builder builder() {
    return new ImmutablePageBlockParagraph.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockParagraph ImmutablePageBlockParagraph}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT bits live in separate words, so sharing the value 0x1 does not clash.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * A set bit marks text as not yet given. build() requires initBits to be 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private RichText text;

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
     * Fill a builder with attribute values from the provided {@code PageBlockParagraph} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockParagraph instance) {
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
     * bits makes sure identifier is copied only once, from the first interface the object matches.
     * text is copied only for a PageBlockParagraph.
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
      if (object instanceof PageBlockParagraph) {
        PageBlockParagraph instance = (PageBlockParagraph) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Throws NullPointerException if the source returns a null text. Any identifier already
        // copied stays in the builder.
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
     * Initializes the value for the {@link PageBlockParagraph#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockParagraph#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so the build constructor keeps the value even when it
      // is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockParagraph#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      // Clears the "missing" bit. Calling text() again replaces the value, and the bit stays
      // cleared.
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockParagraph ImmutablePageBlockParagraph}.
     * @return An immutable instance of PageBlockParagraph
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockParagraph build() {
      // Throws if text was never set, instead of building an instance with a null text.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockParagraph(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists only the attributes still missing, for example "[text]".
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PageBlockParagraph, some of required attributes are not set " + attributes;
    }
  }
}
