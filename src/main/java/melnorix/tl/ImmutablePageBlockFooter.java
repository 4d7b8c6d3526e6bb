package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PageBlockFooter}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePageBlockFooter.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutablePageBlockFooter.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePageBlockFooter implements PageBlockFooter {
  private final int identifier;
  private final RichText text;

  // Used by of(text): identifier is not given, so it takes the interface default at once. This
  // class has no shim because identifier is its only defaulted attribute.
  private ImmutablePageBlockFooter(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = PageBlockFooter.super.identifier();
  }

  // text needs no null check here: build() only calls this after text(), which has already
  // rejected null.
  private ImmutablePageBlockFooter(Builder builder) {
    this.text = builder.text;
    // The flag tells an explicit 0 apart from an identifier that was never set. Only a never-set
    // identifier takes the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockFooter.super.identifier();
  }

  // Copy path for the with* methods: the values are already resolved and validated, so the default
  // is not called again.
  private ImmutablePageBlockFooter(int identifier, RichText text) {
    this.identifier = identifier;
    this.text = text;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RichText text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockFooter#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockFooter withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageBlockFooter(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockFooter#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockFooter withText(RichText value) {
    // Reference check only: an equal but distinct RichText still gives a new instance. A null
    // argument reaches the null check only when text is non-null.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutablePageBlockFooter(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockFooter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockFooter
        && equalTo(0, (ImmutablePageBlockFooter) another);
  }

  // The synthetic parameter is unused. text is never null in a built instance, so text.equals
  // cannot throw NullPointerException.
  private boolean equalTo(int synthetic, ImmutablePageBlockFooter another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same djb2-style mixing, h*33 + field, starting at 5381. For example, with identifier 0 the
    // first step gives 5381*33 = 177573. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockFooter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockFooter{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockFooter} instance.
   *
   * @param text The value for the {@code text} attribute
   * @return An immutable PageBlockFooter instance
   */
  public static ImmutablePageBlockFooter of(RichText text) {
    return new ImmutablePageBlockFooter(text);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockFooter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockFooter instance
   */
  public static ImmutablePageBlockFooter copyOf(PageBlockFooter instance) {
    // Already immutable, so the same instance is returned as it is.
    if (instance instanceof ImmutablePageBlockFooter) {
      return (ImmutablePageBlockFooter) instance;
    }
    return ImmutablePageBlockFooter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockFooter ImmutablePageBlockFooter}.
   * <pre>
   * ImmutablePageBlockFooter.builder()
   *    .identifier(int) // optional {@link PageBlockFooter#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link PageBlockFooter#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockFooter builder
   */
  public static ImmutablePageBlockFooter.Builder builder() {
    return new ImmutablePageBlockFooter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockFooter ImmutablePageBlockFooter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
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
     * Fill a builder with attribute values from the provided {@code PageBlockFooter} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockFooter instance) {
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
     * The local bits value lets only the first matching view (PageBlock, PageBlockFooter or
     * TlObject) set identifier, even when the object implements all three.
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
      if (object instanceof PageBlockFooter) {
        PageBlockFooter instance = (PageBlockFooter) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying text clears its required bit. A null text from the source throws
        // NullPointerException here.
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
     * Initializes the value for the {@link PageBlockFooter#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockFooter#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      // Null is rejected before the bit is cleared, so build() still reports text as missing.
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockFooter ImmutablePageBlockFooter}.
     * @return An immutable instance of PageBlockFooter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockFooter build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockFooter(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PageBlockFooter, some of required attributes are not set " + attributes;
    }
  }
}
