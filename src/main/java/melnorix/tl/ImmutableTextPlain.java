package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Plain text.
 */
@SuppressWarnings({"all"})
public final class ImmutableTextPlain implements TextPlain {
  // Set once in a constructor and never reassigned, so the accessors return fields with no further
  // work.
  private final int identifier;
  private final String text;

  // Used by of(). text is null-checked here, and identifier takes the interface default because
  // of() cannot pass one.
  private ImmutableTextPlain(String text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = TextPlain.super.identifier();
  }

  // Only reached from build(), which throws unless text was set, so no null check is repeated.
  // identifier uses the interface default unless the builder received a value.
  private ImmutableTextPlain(ImmutableTextPlain.Builder builder) {
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextPlain.super.identifier();
  }

  // Copy path for the with* methods. Values come from an existing instance or were checked by the
  // caller.
  private ImmutableTextPlain(
      int identifier,
      String text) {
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
   * Text
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextPlain#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextPlain withIdentifier(int value) {
    // An unchanged identifier returns the same instance.
    if (this.identifier == value) return this;
    return new ImmutableTextPlain(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextPlain#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextPlain withText(String value) {
    // text here is a String, so the null check runs first and the comparison is by content. Equal
    // characters in a different String object return this.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableTextPlain(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextPlain} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableTextPlain instances can be equal. Another TextPlain implementation with the
    // same values returns false.
    return another instanceof ImmutableTextPlain
        && equalTo(0, (ImmutableTextPlain) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextPlain another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h * 33 + value, with silent int overflow. String.hashCode is defined by
    // content, so equal texts hash alike. Example: identifier 1 and text hash 2 give 177574, then
    // 5859944.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextPlain} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // text is a String, so it is printed as is, with no nested rich-text structure.
    return "TextPlain{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code TextPlain} instance.
  * @param text The value for the {@code text} attribute
   * @return An immutable TextPlain instance
   */
  public static ImmutableTextPlain of(String text) {
    return new ImmutableTextPlain(text);
  }

  /**
   * Creates an immutable copy of a {@link TextPlain} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextPlain instance
   */
  public static ImmutableTextPlain copyOf(TextPlain instance) {
    // The instance is already immutable, so it is shared, not copied.
    if (instance instanceof ImmutableTextPlain) {
      return (ImmutableTextPlain) instance;
    }
    // Building through the builder makes a null text() from the source fail with
    // NullPointerException.
    return ImmutableTextPlain.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextPlain ImmutableTextPlain}.
   * <pre>
   * ImmutableTextPlain.builder()
   *    .identifier(int) // optional {@link TextPlain#identifier() identifier}
   *    .text(String) // required {@link TextPlain#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableTextPlain builder
   */
  public static ImmutableTextPlain.Builder builder() {
    return new ImmutableTextPlain.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextPlain ImmutableTextPlain}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and optional bits are both 0x1 but live in separate words, so they never clash.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The text bit starts set because text is required. Only text() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RichText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichText instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TextPlain} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextPlain instance) {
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
      // Fresh per call, so each from() overwrites earlier values. The first matching branch, here
      // RichText, reads identifier. Later branches skip it.
      long bits = 0;
      if (object instanceof RichText) {
        RichText instance = (RichText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TextPlain) {
        TextPlain instance = (TextPlain) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a TextPlain source provides text. Any other source leaves the text bit set, and
        // build() fails until text() is called.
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
     * Initializes the value for the {@link TextPlain#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextPlain#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records an explicit identifier, so 0 survives build() instead of the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TextPlain#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextPlain ImmutableTextPlain}.
     * @return An immutable instance of TextPlain
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextPlain build() {
      // A remaining bit names a missing attribute, e.g. "Cannot build TextPlain, some of required
      // attributes are not set [text]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextPlain(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextPlain, some of required attributes are not set " + attributes;
    }
  }
}
