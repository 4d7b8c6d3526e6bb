package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable KeyboardButtonRequestGeoLocation value. text is mandatory, and identifier falls back
 * to the interface default unless set. The default is computed once in the constructor and then
 * stored in a final field.
 */
@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableKeyboardButtonRequestGeoLocation implements KeyboardButtonRequestGeoLocation {
  private final int identifier;
  private final String text;

  // Used by of(text). text is assigned before the default runs, so the interface default sees it
  // if it calls text().
  private ImmutableKeyboardButtonRequestGeoLocation(String text) {
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = KeyboardButtonRequestGeoLocation.super.identifier();
  }

  // text is non-null here because build() checks initBits first. The builder's identifier wins
  // whenever identifier() was called, including with 0.
  private ImmutableKeyboardButtonRequestGeoLocation(Builder builder) {
    this.text = builder.text;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : KeyboardButtonRequestGeoLocation.super.identifier();
  }

  // Used by the with* methods. Both values are already final, so no default is consulted.
  private ImmutableKeyboardButtonRequestGeoLocation(int identifier, String text) {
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
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonRequestGeoLocation#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonRequestGeoLocation withIdentifier(int value) {
    // The same value returns this instead of a new instance.
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonRequestGeoLocation(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonRequestGeoLocation#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonRequestGeoLocation withText(String value) {
    // Null is rejected before the comparison. Equal text returns this.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonRequestGeoLocation(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyboardButtonRequestGeoLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonRequestGeoLocation
        && equalTo(0, (ImmutableKeyboardButtonRequestGeoLocation) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonRequestGeoLocation another) {
    // Compares identifier by value and text by content, never by identity.
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, seeded with 5381. With identifier 2, the first step
    // gives 5381 * 33 + 2 = 177575. Int overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code KeyboardButtonRequestGeoLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "KeyboardButtonRequestGeoLocation{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link KeyboardButtonRequestGeoLocation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyboardButtonRequestGeoLocation instance
   */
  public static ImmutableKeyboardButtonRequestGeoLocation copyOf(KeyboardButtonRequestGeoLocation instance) {
    // An already immutable instance is returned as is, without copying.
    if (instance instanceof ImmutableKeyboardButtonRequestGeoLocation) {
      return (ImmutableKeyboardButtonRequestGeoLocation) instance;
    }
    return ImmutableKeyboardButtonRequestGeoLocation.builder()
        .from(instance)
        .build();
  }

  public static ImmutableKeyboardButtonRequestGeoLocation of(String text) {
    return new ImmutableKeyboardButtonRequestGeoLocation(text);
  }

  /**
   * Creates a builder for {@link ImmutableKeyboardButtonRequestGeoLocation ImmutableKeyboardButtonRequestGeoLocation}.
   * <pre>
   * ImmutableKeyboardButtonRequestGeoLocation.builder()
   *    .identifier(int) // optional {@link KeyboardButtonRequestGeoLocation#identifier() identifier}
   *    .text(String) // required {@link KeyboardButtonRequestGeoLocation#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableKeyboardButtonRequestGeoLocation builder
   */
  public static ImmutableKeyboardButtonRequestGeoLocation.Builder builder() {
    return new ImmutableKeyboardButtonRequestGeoLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyboardButtonRequestGeoLocation ImmutableKeyboardButtonRequestGeoLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <p>Use static {@link ImmutableKeyboardButtonRequestGeoLocation#builder()} method to create builder.
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The text bit starts set. text() clears it, and build() fails while it remains. optBits is a
     * separate mask recording only whether identifier was given, which lets an explicit 0 be told
     * apart from an unset value.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * This is equivalent to invoking the following methods:
     * <ul>
     *   <li>{@link KeyboardButtonRequestGeoLocation#identifier() identifier}</li>
     *   <li>{@link KeyboardButtonRequestGeoLocation#text() text}</li>
     * </ul>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButtonRequestGeoLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * This is equivalent to invoking the following methods:
     * <ul>
     *   <li>{@link TlObject#identifier() identifier}</li>
     * </ul>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * This is equivalent to invoking the following methods:
     * <ul>
     *   <li>{@link KeyboardButton#identifier() identifier}</li>
     *   <li>{@link KeyboardButton#text() text}</li>
     * </ul>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    private void from(Object object) {
      // bits marks identifier (0x1) and text (0x2) once they are copied. The more specific
      // KeyboardButtonRequestGeoLocation branch runs first, and the TlObject and KeyboardButton
      // branches then skip anything already taken.
      long bits = 0;
      if (object instanceof KeyboardButtonRequestGeoLocation) {
        KeyboardButtonRequestGeoLocation instance = (KeyboardButtonRequestGeoLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof KeyboardButton) {
        KeyboardButton instance = (KeyboardButton) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link KeyboardButtonRequestGeoLocation#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonRequestGeoLocation#identifier() identifier}.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonRequestGeoLocation#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      // Null is rejected here, so a text marked set in initBits is never null.
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyboardButtonRequestGeoLocation ImmutableKeyboardButtonRequestGeoLocation}.
     * @return An immutable instance of KeyboardButtonRequestGeoLocation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyboardButtonRequestGeoLocation build() {
      // A missing text fails with an IllegalStateException listing the unset attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonRequestGeoLocation(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build KeyboardButtonRequestGeoLocation, some of required attributes are not set " + attributes;
    }
  }
}
