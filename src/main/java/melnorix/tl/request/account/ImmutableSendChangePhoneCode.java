package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.CodeSettings;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for SendChangePhoneCode; phoneNumber and settings are never null, and identifier
 * falls back to the interface default when not given.
 */
public final class ImmutableSendChangePhoneCode implements SendChangePhoneCode {
  private final int identifier;
  private final String phoneNumber;
  private final CodeSettings settings;

  /**
   * Used by of(); both attributes are null-checked here, and identifier always takes the interface
   * default value.
   */
  private ImmutableSendChangePhoneCode(String phoneNumber, CodeSettings settings) {
    this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.settings = Objects.requireNonNull(settings, "settings");
    this.identifier = SendChangePhoneCode.super.identifier();
  }

  /**
   * Used by build(), which has already checked that phoneNumber and settings were set, so they are
   * not null-checked again here.
   */
  private ImmutableSendChangePhoneCode(ImmutableSendChangePhoneCode.Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.settings = builder.settings;
    // An identifier set on the builder overrides the interface default; without it the default
    // from SendChangePhoneCode is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = SendChangePhoneCode.super.identifier();
    }
  }

  /**
   * Used by the with* methods; callers pass values already checked or copied from this instance,
   * so no null checks are repeated.
   */
  private ImmutableSendChangePhoneCode(int identifier, String phoneNumber, CodeSettings settings) {
    this.identifier = identifier;
    this.phoneNumber = phoneNumber;
    this.settings = settings;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code phoneNumber} attribute
   */
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  /**
   * @return The value of the {@code settings} attribute
   */
  @Override
  public CodeSettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendChangePhoneCode#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendChangePhoneCode withIdentifier(int value) {
    // Primitive comparison, so an unchanged identifier returns this instance and no copy is made.
    if (this.identifier == value) return this;
    return new ImmutableSendChangePhoneCode(value, this.phoneNumber, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendChangePhoneCode#phoneNumber() phoneNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendChangePhoneCode withPhoneNumber(String value) {
    // The null check runs before the equality test so that a null value throws instead of reaching
    // equals.
    String newValue = Objects.requireNonNull(value, "phoneNumber");
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableSendChangePhoneCode(this.identifier, newValue, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendChangePhoneCode#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendChangePhoneCode withSettings(CodeSettings value) {
    // Reference check only; a different but equal CodeSettings still yields a new copy. A null
    // value passes this line and is rejected on the next.
    if (this.settings == value) return this;
    CodeSettings newValue = Objects.requireNonNull(value, "settings");
    return new ImmutableSendChangePhoneCode(this.identifier, this.phoneNumber, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendChangePhoneCode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendChangePhoneCode
        && equalTo(0, (ImmutableSendChangePhoneCode) another);
  }

  /**
   * The int parameter is not read; comparison covers all three attributes, matching the fields
   * used by hashCode.
   */
  private boolean equalTo(int synthetic, ImmutableSendChangePhoneCode another) {
    return identifier == another.identifier
        && phoneNumber.equals(another.phoneNumber)
        && settings.equals(another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phoneNumber}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from 5381 and, for each attribute, adds h times 33 plus its hash; overflow wraps
    // silently as int arithmetic. With identifier 0 the first step gives 5381 + 172192 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phoneNumber.hashCode();
    h += (h << 5) + settings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendChangePhoneCode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendChangePhoneCode{"
        + "identifier=" + identifier
        + ", phoneNumber=" + phoneNumber
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code SendChangePhoneCode} instance.
   * @param phoneNumber The initial value for the {@link SendChangePhoneCode#phoneNumber() phoneNumber} attribute
   * @param settings The initial value for the {@link SendChangePhoneCode#settings() settings} attribute
   * @return An immutable SendChangePhoneCode instance
   */
  public static ImmutableSendChangePhoneCode of(String phoneNumber, CodeSettings settings) {
    return new ImmutableSendChangePhoneCode(phoneNumber, settings);
  }

  /**
   * Creates an immutable copy of a {@link SendChangePhoneCode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendChangePhoneCode instance
   */
  public static ImmutableSendChangePhoneCode copyOf(SendChangePhoneCode instance) {
    // An instance of this class is returned as is, with no copy, since its fields cannot change.
    if (instance instanceof ImmutableSendChangePhoneCode) {
      return (ImmutableSendChangePhoneCode) instance;
    }
    return ImmutableSendChangePhoneCode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendChangePhoneCode ImmutableSendChangePhoneCode}.
   * <pre>
   * ImmutableSendChangePhoneCode.builder()
   *    .identifier(int) // optional {@link SendChangePhoneCode#identifier() identifier}
   *    .phoneNumber(String) // required {@link SendChangePhoneCode#phoneNumber() phoneNumber}
   *    .settings(melnorix.tl.CodeSettings) // required {@link SendChangePhoneCode#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableSendChangePhoneCode builder
   */
  public static ImmutableSendChangePhoneCode.Builder builder() {
    return new ImmutableSendChangePhoneCode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendChangePhoneCode ImmutableSendChangePhoneCode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes each own a bit in initBits, optional ones a bit in optBits, so both may
     * reuse 0x1.
     */
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_SETTINGS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with both required bits set (0x3); each required setter clears its bit, and build()
     * needs the value to reach zero.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String phoneNumber;
    private CodeSettings settings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendChangePhoneCode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendChangePhoneCode instance) {
      // Rejects null up front; the private from(Object) would otherwise skip both instanceof
      // branches and copy nothing.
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
     * Copies attributes from whichever interfaces the object implements; the local bits mask
     * ensures identifier is copied once even when the object is both a SendChangePhoneCode and a
     * TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendChangePhoneCode) {
        SendChangePhoneCode instance = (SendChangePhoneCode) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Goes through the public setters so the required bits are cleared and a null value from
        // the source throws here.
        settings(instance.settings());
        phoneNumber(instance.phoneNumber());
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
     * Initializes the value for the {@link SendChangePhoneCode#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendChangePhoneCode#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Marks identifier as explicitly set so the built instance uses this value instead of the
      // interface default, even when it is zero.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendChangePhoneCode#phoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendChangePhoneCode#settings() settings} attribute.
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(CodeSettings settings) {
      this.settings = Objects.requireNonNull(settings, "settings");
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendChangePhoneCode ImmutableSendChangePhoneCode}.
     * @return An immutable instance of SendChangePhoneCode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendChangePhoneCode build() {
      // Any bit still set means a required attribute was never given; the message lists which
      // ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendChangePhoneCode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists missing attributes in a fixed order, for example [phoneNumber, settings] when neither
     * was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build SendChangePhoneCode, some of required attributes are not set " + attributes;
    }
  }
}
