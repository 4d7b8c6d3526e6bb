package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Italic rich text.
 */
@SuppressWarnings({"all"})
public final class ImmutableTextItalic implements TextItalic {
  // Set once in a constructor and never reassigned, so the accessors below return fields with no
  // further work.
  private final int identifier;
  private final RichText text;

  // Used by of(). text is null-checked here, and identifier takes the interface default because
  // of() has no way to pass one.
  private ImmutableTextItalic(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = TextItalic.super.identifier();
  }

  // Only reached from build(), which throws unless text was set, so no null check is repeated.
  // identifier falls back to the interface default only when the builder never received one.
  private ImmutableTextItalic(ImmutableTextItalic.Builder builder) {
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextItalic.super.identifier();
  }

  // Copy path for the with* methods. Both values come from an existing instance or were checked by
  // the caller, so no checks run here.
  private ImmutableTextItalic(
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
   * Text
   * @return The value of the {@code text} attribute
   */
  @Override
  public RichText text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextItalic#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextItalic withIdentifier(int value) {
    // An unchanged identifier returns the same instance, so callers cannot count on getting a
    // distinct object.
    if (this.identifier == value) return this;
    return new ImmutableTextItalic(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextItalic#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextItalic withText(RichText value) {
    // The reference check runs before the null check. Because text is never null, a null argument
    // still fails below with NullPointerException. An equal but distinct RichText still produces a
    // new copy.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextItalic(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextItalic} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableTextItalic instances can be equal. Another TextItalic implementation with the
    // same values returns false.
    return another instanceof ImmutableTextItalic
        && equalTo(0, (ImmutableTextItalic) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextItalic another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value (h << 5 is h * 32), and int overflow wraps silently.
    // Example: identifier 1 and text hash 2 give 5381*33+1 = 177574, then 177574*33+2 = 5859944.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextItalic} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextItalic{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code TextItalic} instance.
  * @param text The value for the {@code text} attribute
   * @return An immutable TextItalic instance
   */
  public static ImmutableTextItalic of(RichText text) {
    return new ImmutableTextItalic(text);
  }

  /**
   * Creates an immutable copy of a {@link TextItalic} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextItalic instance
   */
  public static ImmutableTextItalic copyOf(TextItalic instance) {
    // The instance is already immutable, so it is shared rather than copied.
    if (instance instanceof ImmutableTextItalic) {
      return (ImmutableTextItalic) instance;
    }
    // Goes through the builder, so a null text() from the source fails with NullPointerException
    // instead of yielding an incomplete instance.
    return ImmutableTextItalic.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextItalic ImmutableTextItalic}.
   * <pre>
   * ImmutableTextItalic.builder()
   *    .identifier(int) // optional {@link TextItalic#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link TextItalic#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableTextItalic builder
   */
  public static ImmutableTextItalic.Builder builder() {
    return new ImmutableTextItalic.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextItalic ImmutableTextItalic}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_TEXT and OPT_BIT_IDENTIFIER are both 0x1 but live in separate words (initBits,
     * optBits), so they never clash.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the text bit set because text is required. Only text() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private RichText text;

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
     * Fill a builder with attribute values from the provided {@code TextItalic} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextItalic instance) {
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
      // Local to each call, so a repeated from() copies identifier again and a later source
      // replaces an earlier one. The flag lets only the first matching branch read identifier,
      // even when the object matches all three types.
      long bits = 0;
      if (object instanceof RichText) {
        RichText instance = (RichText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TextItalic) {
        TextItalic instance = (TextItalic) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a TextItalic source supplies text. A source that is just RichText or TlObject sets
        // identifier alone, and build() then fails until text() is called.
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
     * Initializes the value for the {@link TextItalic#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextItalic#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so the built instance keeps it, including 0, instead
      // of the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TextItalic#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextItalic ImmutableTextItalic}.
     * @return An immutable instance of TextItalic
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextItalic build() {
      // A remaining bit means a required attribute was never set, e.g. "Cannot build TextItalic,
      // some of required attributes are not set [text]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextItalic(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextItalic, some of required attributes are not set " + attributes;
    }
  }
}
