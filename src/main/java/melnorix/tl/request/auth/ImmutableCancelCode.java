package melnorix.tl.request.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Cancel the login verification code
 */
public final class ImmutableCancelCode implements CancelCode {
  /**
   * Set in every constructor, either from the builder or from the interface default, and never
   * changed afterwards.
   */
  private final int identifier;
  private final String phoneNumber;
  private final String phoneCodeHash;

  /**
   * Null checks happen here because of() passes the arguments straight through without checking
   * them.
   */
  private ImmutableCancelCode(String phoneNumber, String phoneCodeHash) {
    this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
    // Without an explicit value, the identifier comes from the interface default.
    this.identifier = CancelCode.super.identifier();
  }

  /**
   * No null checks are needed here. build() only succeeds after both setters have run, and those
   * setters reject null.
   */
  private ImmutableCancelCode(ImmutableCancelCode.Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.phoneCodeHash = builder.phoneCodeHash;
    // An explicit builder identifier takes precedence over the interface default.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = CancelCode.super.identifier();
    }
  }

  /**
   * Only the with* methods call this, and they pass fields that have already been checked or a
   * value just checked.
   */
  private ImmutableCancelCode(int identifier, String phoneNumber, String phoneCodeHash) {
    this.identifier = identifier;
    this.phoneNumber = phoneNumber;
    this.phoneCodeHash = phoneCodeHash;
  }

  /**
   * @return The identifier.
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
   * Copy the current immutable object by setting a value for the {@link CancelCode#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCancelCode withIdentifier(int value) {
    // Returns this when the value is unchanged, so no new object is allocated.
    if (this.identifier == value) return this;
    return new ImmutableCancelCode(value, this.phoneNumber, this.phoneCodeHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CancelCode#phoneNumber() phoneNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCancelCode withPhoneNumber(String value) {
    // The null check comes before equals, so a null argument fails with a named
    // NullPointerException and never reaches the comparison.
    String newValue = Objects.requireNonNull(value, "phoneNumber");
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableCancelCode(this.identifier, newValue, this.phoneCodeHash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CancelCode#phoneCodeHash() phoneCodeHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneCodeHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCancelCode withPhoneCodeHash(String value) {
    String newValue = Objects.requireNonNull(value, "phoneCodeHash");
    if (this.phoneCodeHash.equals(newValue)) return this;
    return new ImmutableCancelCode(this.identifier, this.phoneNumber, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCancelCode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCancelCode
        && equalTo(0, (ImmutableCancelCode) another);
  }

  /**
   * The fields are never null, so equals can be called on them directly.
   */
  private boolean equalTo(int synthetic, ImmutableCancelCode another) {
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
    // Computes h * 33 + value for each attribute in turn, starting from 5381. For example,
    // identifier 0 gives 177573 before the strings are mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phoneNumber.hashCode();
    h += (h << 5) + phoneCodeHash.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CancelCode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CancelCode{"
        + "identifier=" + identifier
        + ", phoneNumber=" + phoneNumber
        + ", phoneCodeHash=" + phoneCodeHash
        + "}";
  }

  /**
   * Construct a new immutable {@code CancelCode} instance.
   * @param phoneNumber The value for the {@code phoneNumber} attribute
   * @param phoneCodeHash The value for the {@code phoneCodeHash} attribute
   * @return An immutable CancelCode instance
   */
  public static ImmutableCancelCode of(String phoneNumber, String phoneCodeHash) {
    return new ImmutableCancelCode(phoneNumber, phoneCodeHash);
  }

  /**
   * Creates an immutable copy of a {@link CancelCode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CancelCode instance
   */
  public static ImmutableCancelCode copyOf(CancelCode instance) {
    // An instance that is already immutable is returned unchanged.
    if (instance instanceof ImmutableCancelCode) {
      return (ImmutableCancelCode) instance;
    }
    return ImmutableCancelCode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCancelCode ImmutableCancelCode}.
   * <pre>
   * ImmutableCancelCode.builder()
   *    .identifier(int) // optional {@link CancelCode#identifier() identifier}
   *    .phoneNumber(String) // required {@link CancelCode#phoneNumber() phoneNumber}
   *    .phoneCodeHash(String) // required {@link CancelCode#phoneCodeHash() phoneCodeHash}
   *    .build();
   * </pre>
   * @return A new ImmutableCancelCode builder
   */
  public static ImmutableCancelCode.Builder builder() {
    return new ImmutableCancelCode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCancelCode ImmutableCancelCode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required-attribute bits. initBits starts at 0x3, meaning both phoneNumber and phoneCodeHash
     * are unset.
     */
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_PHONE_CODE_HASH = 0x2L;
    /**
     * Kept in optBits, which is separate from initBits, so sharing the value 0x1 is harmless.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String phoneNumber;
    private String phoneCodeHash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code auth.CancelCode} instance.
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
     * Fill a builder with attribute values from the provided {@code auth.CancelCode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CancelCode instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Guards against copying identifier twice when the object is both a TlObject and a
      // CancelCode. The TlObject branch runs first and wins.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof CancelCode) {
        CancelCode instance = (CancelCode) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These setters re-check for null and clear the required bits, which lets build() succeed
        // afterwards.
        phoneNumber(instance.phoneNumber());
        phoneCodeHash(instance.phoneCodeHash());
      }
    }

    /**
     * Initializes the value for the {@link CancelCode#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CancelCode#phoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link CancelCode#phoneCodeHash() phoneCodeHash} attribute.
     * @param phoneCodeHash The value for phoneCodeHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneCodeHash(String phoneCodeHash) {
      this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
      initBits &= ~INIT_BIT_PHONE_CODE_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCancelCode ImmutableCancelCode}.
     * @return An immutable instance of CancelCode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCancelCode build() {
      // A remaining bit means a required string was never set. The exception lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCancelCode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private java.lang.String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_PHONE_CODE_HASH) != 0) attributes.add("phoneCodeHash");
      return "Cannot build CancelCode, some of required attributes are not set " + attributes;
    }
  }
}
