package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a subheader page block. The text attribute is never null, and the identifier
 * falls back to the interface default when it is not given.
 */
public final class ImmutablePageBlockSubheader implements PageBlockSubheader {
  private final int identifier;
  private final RichText text;

  private ImmutablePageBlockSubheader(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    // Reads the interface's default identifier, because the of() path has no way to pass one in.
    this.identifier = PageBlockSubheader.super.identifier();
  }

  private ImmutablePageBlockSubheader(ImmutablePageBlockSubheader.Builder builder) {
    // No null check is needed here, because build() only calls this constructor once text() has
    // cleared its init bit, and text() rejects null.
    this.text = builder.text;
    // Only an identifier set explicitly on the builder overrides the interface default, and an
    // explicit value of zero still counts as set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockSubheader.super.identifier();
  }

  /**
   * Used by the with* copy methods, which have already validated their arguments, so nothing is
   * checked again here.
   */
  private ImmutablePageBlockSubheader(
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
   * Copy the current immutable object by setting a value for the {@link PageBlockSubheader#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockSubheader withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers may get back this rather
    // than a new object.
    if (this.identifier == value) return this;
    return new ImmutablePageBlockSubheader(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockSubheader#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockSubheader withText(RichText value) {
    // This is a reference comparison, so an equal but distinct RichText still produces a copy. A
    // null value fails on the next line unless the current text is also null, which cannot happen.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageBlockSubheader(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockSubheader} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockSubheader
        && equalTo(0, (ImmutablePageBlockSubheader) another);
  }

  /**
   * The unused int parameter keeps the signature consistent with the other generated value types.
   */
  private boolean equalTo(int synthetic, ImmutablePageBlockSubheader another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash, where each step computes h = h*33 + field. With identifier 0, the
    // first step gives 5381*33 = 177573 before the text hash is added. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockSubheader} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockSubheader{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockSubheader} instance.
   * @param text The value for the {@code text} attribute
   * @return An immutable PageBlockSubheader instance
   */
  public static ImmutablePageBlockSubheader of(RichText text) {
    return new ImmutablePageBlockSubheader(text);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockSubheader} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockSubheader instance
   */
  public static ImmutablePageBlockSubheader copyOf(PageBlockSubheader instance) {
    if (instance instanceof ImmutablePageBlockSubheader) {
      return (ImmutablePageBlockSubheader) instance;
    }
    // Goes through the builder so that a missing text fails with IllegalStateException instead of
    // a null field.
    return ImmutablePageBlockSubheader.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockSubheader ImmutablePageBlockSubheader}.
   * <pre>
   * ImmutablePageBlockSubheader.builder()
   *    .identifier(int) // optional {@link PageBlockSubheader#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageBlockSubheader#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockSubheader builder
   */
  public static ImmutablePageBlockSubheader.Builder builder() {
    return new ImmutablePageBlockSubheader.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockSubheader ImmutablePageBlockSubheader}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the text bit set, so build() fails until text() has been called.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PageBlockSubheader} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockSubheader instance) {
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
     * Copies each attribute at most once. The local bits mask stops the PageBlock,
     * PageBlockSubheader and TlObject branches from reading identifier more than once when the
     * object implements several of these types.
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
      if (object instanceof PageBlockSubheader) {
        PageBlockSubheader instance = (PageBlockSubheader) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a PageBlockSubheader supplies text. A plain PageBlock or TlObject source leaves
        // text unset, so build() will still throw.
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
     * Initializes the value for the {@link PageBlockSubheader#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockSubheader#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as set, so build() uses this value instead of the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockSubheader#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      // Clears the required bit. Calling it again only replaces the value.
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockSubheader ImmutablePageBlockSubheader}.
     * @return An immutable instance of PageBlockSubheader
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockSubheader build() {
      // Any bit still set means a required attribute is missing. Here that can only be text.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockSubheader(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists the missing names, for example "... not set [text]".
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PageBlockSubheader, some of required attributes are not set " + attributes;
    }
  }
}
