package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Cross rich text.
 */
@SuppressWarnings({"all"})
public final class ImmutableTextStrike implements TextStrike {
  // Set once in a constructor and never reassigned, so the accessors return fields with no further
  // work.
  private final int identifier;
  private final RichText text;

  // Used by of(). text is null-checked here, and identifier takes the interface default because
  // of() cannot pass one.
  private ImmutableTextStrike(RichText text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = TextStrike.super.identifier();
  }

  // Only reached from build(), which throws unless text was set, so no null check is repeated.
  // identifier uses the interface default unless the builder received a value.
  private ImmutableTextStrike(ImmutableTextStrike.Builder builder) {
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextStrike.super.identifier();
  }

  // Copy path for the with* methods. Values come from an existing instance or were checked by the
  // caller.
  private ImmutableTextStrike(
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
   * Copy the current immutable object by setting a value for the {@link TextStrike#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextStrike withIdentifier(int value) {
    // An unchanged identifier returns the same instance rather than a new one.
    if (this.identifier == value) return this;
    return new ImmutableTextStrike(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextStrike#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextStrike withText(RichText value) {
    // The reference check precedes the null check. Since text is never null, null still fails
    // below. An equal but distinct RichText yields a copy.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextStrike(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextStrike} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableTextStrike instances can be equal. Another TextStrike implementation with the
    // same values returns false.
    return another instanceof ImmutableTextStrike
        && equalTo(0, (ImmutableTextStrike) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextStrike another) {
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
    // identifier 1 and text hash 2 give 177574, then 5859944.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextStrike} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextStrike{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code TextStrike} instance.
  * @param text The value for the {@code text} attribute
   * @return An immutable TextStrike instance
   */
  public static ImmutableTextStrike of(RichText text) {
    return new ImmutableTextStrike(text);
  }

  /**
   * Creates an immutable copy of a {@link TextStrike} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextStrike instance
   */
  public static ImmutableTextStrike copyOf(TextStrike instance) {
    // The instance is already immutable, so it is shared, not copied.
    if (instance instanceof ImmutableTextStrike) {
      return (ImmutableTextStrike) instance;
    }
    // Building through the builder makes a null text() from the source fail with
    // NullPointerException.
    return ImmutableTextStrike.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextStrike ImmutableTextStrike}.
   * <pre>
   * ImmutableTextStrike.builder()
   *    .identifier(int) // optional {@link TextStrike#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link TextStrike#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableTextStrike builder
   */
  public static ImmutableTextStrike.Builder builder() {
    return new ImmutableTextStrike.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextStrike ImmutableTextStrike}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and optional bits share the value 0x1 but sit in separate words, so they never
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

    /**
     * Fill a builder with attribute values from the provided {@code TextStrike} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextStrike instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Fresh per call, so each from() overwrites earlier values. Branch order here is RichText,
      // TlObject, then TextStrike. The RichText branch reads identifier, and the later branches
      // skip it.
      long bits = 0;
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
      if (object instanceof TextStrike) {
        TextStrike instance = (TextStrike) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // text is copied last and only from a TextStrike source. Any other source leaves the text
        // bit set, and build() fails until text() is called.
        text(instance.text());
      }
    }

    /**
     * Initializes the value for the {@link TextStrike#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextStrike#identifier() identifier}.</em>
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
     * Initializes the value for the {@link TextStrike#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextStrike ImmutableTextStrike}.
     * @return An immutable instance of TextStrike
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextStrike build() {
      // A remaining bit names a missing attribute, e.g. "Cannot build TextStrike, some of required
      // attributes are not set [text]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextStrike(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextStrike, some of required attributes are not set " + attributes;
    }
  }
}
