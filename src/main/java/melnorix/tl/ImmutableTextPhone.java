package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Rich text linked to phone number.
 */
@SuppressWarnings({"all"})
public final class ImmutableTextPhone implements TextPhone {
  // Set once in a constructor and never reassigned, so the accessors return fields with no further
  // work.
  private final int identifier;
  private final RichText text;
  private final String phone;

  // Used by of(). Both required values are null-checked here, and identifier takes the interface
  // default.
  private ImmutableTextPhone(
      RichText text,
      String phone) {
    this.text = Objects.requireNonNull(text, "text");
    this.phone = Objects.requireNonNull(phone, "phone");
    this.identifier = TextPhone.super.identifier();
  }

  // Only reached from build(), which throws unless both text and phone were set, so no null checks
  // are repeated. identifier uses the interface default unless the builder received a value.
  private ImmutableTextPhone(ImmutableTextPhone.Builder builder) {
    this.text = builder.text;
    this.phone = builder.phone;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextPhone.super.identifier();
  }

  // Copy path for the with* methods. Every value comes from an existing instance or was checked by
  // the caller.
  private ImmutableTextPhone(
      int identifier,
      RichText text,
      String phone) {
    this.identifier = identifier;
    this.text = text;
    this.phone = phone;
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
   * Phone number
   * @return The value of the {@code phone} attribute
   */
  @Override
  public String phone() {
    return phone;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextPhone#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextPhone withIdentifier(int value) {
    // An unchanged identifier returns the same instance.
    if (this.identifier == value) return this;
    return new ImmutableTextPhone(value, this.text, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextPhone#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextPhone withText(RichText value) {
    // The reference check precedes the null check. Since text is never null, null still fails
    // below. An equal but distinct RichText still makes a copy.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextPhone(this.identifier, newValue, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextPhone#phone() phone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextPhone withPhone(String value) {
    // Unlike withText, the null check runs first and the comparison is by content. An equal phone
    // string in a different object returns this.
    String newValue = Objects.requireNonNull(value, "phone");
    if (this.phone.equals(newValue)) return this;
    return new ImmutableTextPhone(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextPhone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableTextPhone instances can be equal. Another TextPhone implementation with the
    // same values returns false.
    return another instanceof ImmutableTextPhone
        && equalTo(0, (ImmutableTextPhone) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextPhone another) {
    return identifier == another.identifier
        && text.equals(another.text)
        && phone.equals(another.phone);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code phone}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h * 33 + value, with silent int overflow. Example: identifier 1, text hash 2
    // and phone hash 3 give 177574, then 5859944, then 5859944*33+3 = 193378155.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + phone.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextPhone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The phone value is printed in full, exactly as stored.
    return "TextPhone{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", phone=" + phone
        + "}";
  }

  /**
   * Construct a new immutable {@code TextPhone} instance.
  * @param text The value for the {@code text} attribute
  * @param phone The value for the {@code phone} attribute
   * @return An immutable TextPhone instance
   */
  public static ImmutableTextPhone of(RichText text, String phone) {
    return new ImmutableTextPhone(text, phone);
  }

  /**
   * Creates an immutable copy of a {@link TextPhone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextPhone instance
   */
  public static ImmutableTextPhone copyOf(TextPhone instance) {
    // The instance is already immutable, so it is shared, not copied.
    if (instance instanceof ImmutableTextPhone) {
      return (ImmutableTextPhone) instance;
    }
    // Building through the builder makes a null text() or phone() from the source fail with
    // NullPointerException.
    return ImmutableTextPhone.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextPhone ImmutableTextPhone}.
   * <pre>
   * ImmutableTextPhone.builder()
   *    .identifier(int) // optional {@link TextPhone#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link TextPhone#text() text}
   *    .phone(String) // required {@link TextPhone#phone() phone}
   *    .build();
   * </pre>
   * @return A new ImmutableTextPhone builder
   */
  public static ImmutableTextPhone.Builder builder() {
    return new ImmutableTextPhone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextPhone ImmutableTextPhone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    /**
     * The second required bit. Each required attribute owns one bit of initBits.
     */
    private static final long INIT_BIT_PHONE = 0x2L;
    /**
     * Same value as INIT_BIT_TEXT but kept in optBits, so the two never clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks both text (0x1) and phone (0x2) as missing. If only text() is called, initBits
     * becomes 0x2 and build() reports [phone].
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private RichText text;
    private String phone;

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
     * Fill a builder with attribute values from the provided {@code TextPhone} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextPhone instance) {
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
      // RichText, reads identifier. Later branches see the flag and skip.
      long bits = 0;
      if (object instanceof RichText) {
        RichText instance = (RichText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TextPhone) {
        TextPhone instance = (TextPhone) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // phone is copied before text. A null phone throws after identifier was set and before
        // text is set, leaving the builder partly filled.
        phone(instance.phone());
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
     * Initializes the value for the {@link TextPhone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextPhone#identifier() identifier}.</em>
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
     * Initializes the value for the {@link TextPhone#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link TextPhone#phone() phone} attribute.
     * @param phone The value for phone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phone(String phone) {
      this.phone = Objects.requireNonNull(phone, "phone");
      initBits &= ~INIT_BIT_PHONE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextPhone ImmutableTextPhone}.
     * @return An immutable instance of TextPhone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextPhone build() {
      // Any remaining bit names a missing attribute, listed text first and then phone, e.g.
      // "[text, phone]" when neither was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextPhone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_PHONE) != 0) attributes.add("phone");
      return "Cannot build TextPhone, some of required attributes are not set " + attributes;
    }
  }
}
