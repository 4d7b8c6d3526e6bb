package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Marked rich text.
 */
@SuppressWarnings({"all"})
public final class ImmutableTextMarked implements TextMarked {
  // Set once in a constructor and never reassigned, so the accessors below return fields with no
  // further work.
  private final int identifier;
  private final RichText text;

  // Used by of(). text is null-checked here, and identifier takes the interface default because
  // of() cannot pass one.
  private ImmutableTextMarked(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = TextMarked.super.identifier();
  }

  // Only reached from build(), which throws unless text was set, so no null check is repeated.
  // identifier uses the interface default unless the builder received a value.
  private ImmutableTextMarked(ImmutableTextMarked.Builder builder) {
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextMarked.super.identifier();
  }

  // Copy path for the with* methods. Values come from an existing instance or were checked by the
  // caller, so nothing is checked here.
  private ImmutableTextMarked(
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
   * Text.
   * @return The value of the {@code text} attribute
   */
  @Override
  public RichText text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextMarked#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextMarked withIdentifier(int value) {
    // An unchanged identifier returns the same instance rather than a new one.
    if (this.identifier == value) return this;
    return new ImmutableTextMarked(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextMarked#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextMarked withText(RichText value) {
    // Reference comparison happens before the null check. Since text is never null, null still
    // fails below with NullPointerException. An equal but distinct RichText yields a copy.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextMarked(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextMarked} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableTextMarked instances can be equal. Another TextMarked implementation with
    // identical values returns false.
    return another instanceof ImmutableTextMarked
        && equalTo(0, (ImmutableTextMarked) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextMarked another) {
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h * 33 + value (h << 5 is h * 32), with silent int overflow. Example:
    // identifier 1 and text hash 2 give 177574 after the first step and 5859944 after the second.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextMarked} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextMarked{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code TextMarked} instance.
  * @param text The value for the {@code text} attribute
   * @return An immutable TextMarked instance
   */
  public static ImmutableTextMarked of(RichText text) {
    return new ImmutableTextMarked(text);
  }

  /**
   * Creates an immutable copy of a {@link TextMarked} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextMarked instance
   */
  public static ImmutableTextMarked copyOf(TextMarked instance) {
    // The instance is already immutable, so it is shared, not copied.
    if (instance instanceof ImmutableTextMarked) {
      return (ImmutableTextMarked) instance;
    }
    // Building through the builder makes a null text() from the source fail with
    // NullPointerException.
    return ImmutableTextMarked.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextMarked ImmutableTextMarked}.
   * <pre>
   * ImmutableTextMarked.builder()
   *    .identifier(int) // optional {@link TextMarked#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link TextMarked#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableTextMarked builder
   */
  public static ImmutableTextMarked.Builder builder() {
    return new ImmutableTextMarked.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextMarked ImmutableTextMarked}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and optional bits share the value 0x1 but sit in different words, so they never
     * interfere.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The text bit starts set because text is required. Only text() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private RichText text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TextMarked} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextMarked instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
      // Fresh per call, so each from() overwrites earlier values. Here the TextMarked branch runs
      // first and is the one that reads identifier. The later branches see the flag and skip.
      long bits = 0;
      if (object instanceof TextMarked) {
        TextMarked instance = (TextMarked) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a TextMarked source provides text. Any other source leaves the text bit set, and
        // build() fails until text() is called.
        text(instance.text());
      }
      if (object instanceof RichText) {
        RichText instance = (RichText) object;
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
    }

    /**
     * Initializes the value for the {@link TextMarked#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextMarked#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records an explicit identifier, so 0 survives build() instead of being replaced by the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TextMarked#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextMarked ImmutableTextMarked}.
     * @return An immutable instance of TextMarked
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextMarked build() {
      // A remaining bit names a missing required attribute, e.g. "Cannot build TextMarked, some of
      // required attributes are not set [text]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextMarked(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextMarked, some of required attributes are not set " + attributes;
    }
  }
}
