package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.CodeSettings;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for SendVerifyPhoneCode; phoneNumber and settings are never null, and identifier
 * falls back to the interface default when not given.
 */
public final class ImmutableSendVerifyPhoneCode implements SendVerifyPhoneCode {
  private final int identifier;
  private final String phoneNumber;
  private final CodeSettings settings;

  /**
   * Used by of(); both attributes are null-checked and identifier always takes the interface
   * default.
   */
  private ImmutableSendVerifyPhoneCode(String phoneNumber, CodeSettings settings) {
    this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.settings = Objects.requireNonNull(settings, "settings");
    this.identifier = SendVerifyPhoneCode.super.identifier();
  }

  /**
   * Used by build(), which has already checked that phoneNumber and settings were set.
   */
  private ImmutableSendVerifyPhoneCode(ImmutableSendVerifyPhoneCode.Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.settings = builder.settings;
    // A builder-set identifier wins; otherwise the default from SendVerifyPhoneCode is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = SendVerifyPhoneCode.super.identifier();
    }
  }

  /**
   * Used by the with* methods with values already checked, so no null checks here.
   */
  private ImmutableSendVerifyPhoneCode(int identifier, String phoneNumber, CodeSettings settings) {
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
   * Copy the current immutable object by setting a value for the {@link SendVerifyPhoneCode#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendVerifyPhoneCode withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSendVerifyPhoneCode(value, this.phoneNumber, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendVerifyPhoneCode#phoneNumber() phoneNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendVerifyPhoneCode withPhoneNumber(String value) {
    // Null is rejected before the equality test, so it throws instead of reaching equals.
    String newValue = Objects.requireNonNull(value, "phoneNumber");
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableSendVerifyPhoneCode(this.identifier, newValue, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendVerifyPhoneCode#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendVerifyPhoneCode withSettings(CodeSettings value) {
    // Reference check only; an equal but distinct CodeSettings still yields a copy. Null passes
    // here and is rejected on the next line.
    if (this.settings == value) return this;
    CodeSettings newValue = Objects.requireNonNull(value, "settings");
    return new ImmutableSendVerifyPhoneCode(this.identifier, this.phoneNumber, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendVerifyPhoneCode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendVerifyPhoneCode
        && equalTo(0, (ImmutableSendVerifyPhoneCode) another);
  }

  /**
   * The int parameter is not read; all three attributes are compared, the same ones hashCode uses.
   */
  private boolean equalTo(int synthetic, ImmutableSendVerifyPhoneCode another) {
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
    // Adds h times 33 plus each attribute hash to 5381; int overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phoneNumber.hashCode();
    h += (h << 5) + settings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendVerifyPhoneCode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendVerifyPhoneCode{"
        + "identifier=" + identifier
        + ", phoneNumber=" + phoneNumber
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code SendVerifyPhoneCode} instance.
   * @param phoneNumber The initial value for the {@link SendVerifyPhoneCode#phoneNumber() phoneNumber} attribute
   * @param settings The initial value for the {@link SendVerifyPhoneCode#settings() settings} attribute
   * @return An immutable SendVerifyPhoneCode instance
   */
  public static ImmutableSendVerifyPhoneCode of(String phoneNumber, CodeSettings settings) {
    return new ImmutableSendVerifyPhoneCode(phoneNumber, settings);
  }

  /**
   * Creates an immutable copy of a {@link SendVerifyPhoneCode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendVerifyPhoneCode instance
   */
  public static ImmutableSendVerifyPhoneCode copyOf(SendVerifyPhoneCode instance) {
    // Instances of this class are returned without copying, since they cannot change.
    if (instance instanceof ImmutableSendVerifyPhoneCode) {
      return (ImmutableSendVerifyPhoneCode) instance;
    }
    return ImmutableSendVerifyPhoneCode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendVerifyPhoneCode ImmutableSendVerifyPhoneCode}.
   * <pre>
   * ImmutableSendVerifyPhoneCode.builder()
   *    .identifier(int) // optional {@link SendVerifyPhoneCode#identifier() identifier}
   *    .phoneNumber(String) // required {@link SendVerifyPhoneCode#phoneNumber() phoneNumber}
   *    .settings(melnorix.tl.CodeSettings) // required {@link SendVerifyPhoneCode#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableSendVerifyPhoneCode builder
   */
  public static ImmutableSendVerifyPhoneCode.Builder builder() {
    return new ImmutableSendVerifyPhoneCode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendVerifyPhoneCode ImmutableSendVerifyPhoneCode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_SETTINGS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set; build() fails until phoneNumber and settings have each cleared
     * theirs.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String phoneNumber;
    private CodeSettings settings;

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
     * Fill a builder with attribute values from the provided {@code SendVerifyPhoneCode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendVerifyPhoneCode instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here the TlObject branch runs first and sets the bit, so the SendVerifyPhoneCode branch
     * skips identifier; either way it is copied once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SendVerifyPhoneCode) {
        SendVerifyPhoneCode instance = (SendVerifyPhoneCode) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Uses the setters so the required bits are cleared and null values from the source throw.
        settings(instance.settings());
        phoneNumber(instance.phoneNumber());
      }
    }

    /**
     * Initializes the value for the {@link SendVerifyPhoneCode#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendVerifyPhoneCode#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records an explicit identifier so zero is kept instead of the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendVerifyPhoneCode#phoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendVerifyPhoneCode#settings() settings} attribute.
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(CodeSettings settings) {
      this.settings = Objects.requireNonNull(settings, "settings");
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendVerifyPhoneCode ImmutableSendVerifyPhoneCode}.
     * @return An immutable instance of SendVerifyPhoneCode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendVerifyPhoneCode build() {
      // A nonzero initBits means a required attribute is missing; the message lists which.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendVerifyPhoneCode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build SendVerifyPhoneCode, some of required attributes are not set " + attributes;
    }
  }
}
