package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseKeyboardButton}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBaseKeyboardButton.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableBaseKeyboardButton implements BaseKeyboardButton {
  // text is never null: both the of() path and the builder reject null, and withText checks before
  // copying.
  private final String text;
  private final int identifier;

  // Used by of(); a null text throws NullPointerException with the message "text".
  private ImmutableBaseKeyboardButton(String text) {
    this.text = Objects.requireNonNull(text, "text");
    // The interface default is called directly because identifier() on this object would return
    // the field being set.
    this.identifier = BaseKeyboardButton.super.identifier();
  }

  private ImmutableBaseKeyboardButton(ImmutableBaseKeyboardButton.Builder builder) {
    this.text = builder.text;
    // An explicit or copied identifier overrides the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseKeyboardButton.super.identifier();
  }

  // Raw copy constructor for the with* methods; callers pass values that are already checked.
  private ImmutableBaseKeyboardButton(int identifier, String text) {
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
   * Copy the current immutable object by setting a value for the {@link BaseKeyboardButton#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (can be derived)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseKeyboardButton withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseKeyboardButton(value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseKeyboardButton#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseKeyboardButton withText(String value) {
    // The null check comes before equals so a null argument fails here instead of inside
    // String.equals.
    String newValue = Objects.requireNonNull(value, "text");
    // String equality, not reference equality: an equal text returns this unchanged.
    if (this.text.equals(newValue)) return this;
    return new ImmutableBaseKeyboardButton(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseKeyboardButton} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseKeyboardButton
        && equalTo(0, (ImmutableBaseKeyboardButton) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseKeyboardButton another) {
    // text.equals is safe because the constructors never store null.
    return identifier == another.identifier
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h * 33 + attribute per step, wrapping on overflow. For identifier 0: 5381 → 177573, then
    // 177573 * 33 + text.hashCode().
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseKeyboardButton} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseKeyboardButton{"
        + "identifier=" + identifier
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseKeyboardButton} instance.
   * @param text The value for the {@code text} attribute
   * @return An immutable BaseKeyboardButton instance
   */
  public static ImmutableBaseKeyboardButton of(String text) {
    return new ImmutableBaseKeyboardButton(text);
  }

  /**
   * Creates an immutable copy of a {@link BaseKeyboardButton} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseKeyboardButton instance
   */
  public static ImmutableBaseKeyboardButton copyOf(BaseKeyboardButton instance) {
    // The same instance is returned when already immutable; no copy is made.
    if (instance instanceof ImmutableBaseKeyboardButton) {
      return (ImmutableBaseKeyboardButton) instance;
    }
    return ImmutableBaseKeyboardButton.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseKeyboardButton ImmutableBaseKeyboardButton}.
   * <pre>
   * ImmutableBaseKeyboardButton.builder()
   *    .identifier(int) // optional {@link BaseKeyboardButton#identifier() identifier}
   *    .text(String) // required {@link BaseKeyboardButton#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseKeyboardButton builder
   */
  public static ImmutableBaseKeyboardButton.Builder builder() {
    return new ImmutableBaseKeyboardButton.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseKeyboardButton ImmutableBaseKeyboardButton}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required text uses INIT bit 0x1 and optional identifier uses OPT bit 0x1; they live in
     * separate fields, so the values do not clash.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x1 = INIT_BIT_TEXT: text is the only required attribute.
     */
    private long initBits = 0x1L;
    private long optBits;

    private String text;
    private int identifier;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code KeyboardButton} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseKeyboardButton} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseKeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits (0x1 identifier, 0x2 text) make sure each attribute is taken from the first
     * matching interface in this order: TlObject, KeyboardButton, BaseKeyboardButton.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          // For a plain TlObject only the identifier is copied; text must still be set before
          // build().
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
          // text() rejects null, so a source whose text() returns null fails here with
          // NullPointerException.
          text(instance.text());
          bits |= 0x2L;
        }
      }
      if (object instanceof BaseKeyboardButton) {
        BaseKeyboardButton instance = (BaseKeyboardButton) object;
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
     * Initializes the value for the {@link BaseKeyboardButton#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseKeyboardButton#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      // A null is rejected here, so build() never stores a null text.
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseKeyboardButton ImmutableBaseKeyboardButton}.
     * @return An immutable instance of BaseKeyboardButton
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseKeyboardButton build() {
      // Throws with the list of unset required attributes, e.g. "[text]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseKeyboardButton(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build BaseKeyboardButton, some of required attributes are not set " + attributes;
    }
  }
}
