package melnorix.tl.request.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableResendCode implements ResendCode {
  private final int identifier;
  private final String phoneNumber;
  private final String phoneCodeHash;

  /**
   * Both strings are checked for null here because this path does not go through the builder
   * setters.
   */
  private ImmutableResendCode(String phoneNumber, String phoneCodeHash) {
    this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
    this.identifier = ResendCode.super.identifier();
  }

  private ImmutableResendCode(ImmutableResendCode.Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.phoneCodeHash = builder.phoneCodeHash;
    // Builder strings are taken without a new check; build() has already ensured both setters ran,
    // and each rejects null.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ResendCode.super.identifier();
  }

  /**
   * Used only by the with-methods, which pass values already checked, so no null check is
   * repeated.
   */
  private ImmutableResendCode(
      int identifier,
      String phoneNumber,
      String phoneCodeHash) {
    this.identifier = identifier;
    this.phoneNumber = phoneNumber;
    this.phoneCodeHash = phoneCodeHash;
  }

  /**
   * The identifier of this constructor.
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
   * @return The value of the {@code phoneCodeHash} attribute
   */
  @Override
  public String phoneCodeHash() {
    return phoneCodeHash;
  }

  /**
   * Copy the current immutable object with a modified attribute indicating
   * @param value A new value for {@code identifier}
   * @return A copy with the {@code identifier} attribute set to the specified value
   */
  public final ImmutableResendCode withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableResendCode(value, this.phoneNumber, this.phoneCodeHash);
  }

  /**
   * Copy the current immutable object with a modified attribute indicating
   * @param value A new value for {@code phoneNumber}
   * @return A copy with the {@code phoneNumber} attribute set to the specified value
   */
  public final ImmutableResendCode withPhoneNumber(String value) {
    String newValue = Objects.requireNonNull(value, "phoneNumber");
    // An equal string returns this object unchanged rather than a copy.
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableResendCode(this.identifier, newValue, this.phoneCodeHash);
  }

  /**
   * Copy the current immutable object with a modified attribute indicating
   * @param value A new value for {@code phoneCodeHash}
   * @return A copy with the {@code phoneCodeHash} attribute set to the specified value
   */
  public final ImmutableResendCode withPhoneCodeHash(String value) {
    String newValue = Objects.requireNonNull(value, "phoneCodeHash");
    if (this.phoneCodeHash.equals(newValue)) return this;
    return new ImmutableResendCode(this.identifier, this.phoneNumber, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResendCode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResendCode
        && equalTo(0, (ImmutableResendCode) another);
  }

  private boolean equalTo(int synthetic, ImmutableResendCode another) {
    return identifier == another.identifier
        && phoneNumber.equals(another.phoneNumber)
        && phoneCodeHash.equals(another.phoneCodeHash);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phoneNumber}, {@code phoneCodeHash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step adds h*33 plus the next value with int overflow, so the order identifier,
    // phoneNumber, phoneCodeHash changes the result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phoneNumber.hashCode();
    h += (h << 5) + phoneCodeHash.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResendCode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResendCode{"
        + "identifier=" + identifier
        + ", phoneNumber=" + phoneNumber
        + ", phoneCodeHash=" + phoneCodeHash
        + "}";
  }

  /**
   * Construct a new immutable {@code ResendCode} instance.
   * @param phoneNumber The value for the {@code phoneNumber} attribute
   * @param phoneCodeHash The value for the {@code phoneCodeHash} attribute
   * @return An immutable ResendCode instance
   */
  public static ImmutableResendCode of(String phoneNumber, String phoneCodeHash) {
    return new ImmutableResendCode(phoneNumber, phoneCodeHash);
  }

  /**
   * Creates an immutable copy of a {@link ResendCode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResendCode instance
   */
  public static ImmutableResendCode copyOf(ResendCode instance) {
    if (instance instanceof ImmutableResendCode) {
      return (ImmutableResendCode) instance;
    }
    return ImmutableResendCode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResendCode ImmutableResendCode}.
   * <pre>
   * ImmutableResendCode.builder()
   *    .identifier(int) // optional {@link ResendCode#identifier() identifier}
   *    .phoneNumber(String) // required {@link ResendCode#phoneNumber() phoneNumber}
   *    .phoneCodeHash(String) // required {@link ResendCode#phoneCodeHash() phoneCodeHash}
   *    .build();
   * </pre>
   * @return A new ImmutableResendCode builder
   */
  public static ImmutableResendCode.Builder builder() {
    return new ImmutableResendCode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResendCode ImmutableResendCode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_PHONE_CODE_HASH = 0x2L;
    /**
     * Same value as INIT_BIT_PHONE_NUMBER, but the two constants are only applied to separate
     * masks, optBits and initBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 sets both required bits, phoneNumber 0x1 and phoneCodeHash 0x2; each setter clears its
     * own, and build() needs both cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String phoneNumber;
    private String phoneCodeHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResendCode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResendCode instance) {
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
      long bits = 0;
      if (object instanceof ResendCode) {
        ResendCode instance = (ResendCode) object;
        // bits is still 0, so identifier is always copied here and the TlObject branch below skips
        // a second copy.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Both required strings go through their setters, which reject null and clear the matching
        // required bits.
        phoneNumber(instance.phoneNumber());
        phoneCodeHash(instance.phoneCodeHash());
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
     * Initializes the value for the {@link ResendCode#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ResendCode#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ResendCode#phoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link ResendCode#phoneCodeHash() phoneCodeHash} attribute.
     * @param phoneCodeHash The value for phoneCodeHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneCodeHash(String phoneCodeHash) {
      this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
      initBits &= ~INIT_BIT_PHONE_CODE_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResendCode ImmutableResendCode}.
     * @return An immutable instance of ResendCode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResendCode build() {
      // initBits is non-zero when phoneNumber, phoneCodeHash or both were never set; the message
      // names each missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResendCode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_PHONE_CODE_HASH) != 0) attributes.add("phoneCodeHash");
      return "Cannot build ResendCode, some of required attributes are not set " + attributes;
    }
  }
}
