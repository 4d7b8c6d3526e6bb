package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChangePhone}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChangePhone.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChangePhone.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChangePhone implements ChangePhone {
  // Cached once at construction rather than read from the interface on each call, so every
  // constructor path must assign it exactly once.
  private final int identifier;
  private final String phoneNumber;
  private final String phoneCodeHash;
  private final String phoneCode;

  private ImmutableChangePhone(String phoneNumber, String phoneCodeHash, String phoneCode) {
    // Null checks run here because of() has no builder to validate its arguments; a null string
    // would otherwise surface later in equals or hashCode.
    this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
    this.phoneCode = Objects.requireNonNull(phoneCode, "phoneCode");
    // Set last and always from the interface default, because of() offers no way to supply an
    // identifier.
    this.identifier = ChangePhone.super.identifier();
  }

  // No null checks needed here: build() only calls this after every required setter has run, and
  // each setter already rejects null.
  private ImmutableChangePhone(ImmutableChangePhone.Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.phoneCodeHash = builder.phoneCodeHash;
    this.phoneCode = builder.phoneCode;
    // Falls back to the interface default only when identifier() was never called on the builder,
    // so an explicit 0 is kept rather than replaced.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChangePhone.super.identifier();
  }

  // Trusted path for the with* methods; arguments come from an existing instance or an already
  // null-checked value, so nothing is validated again.
  private ImmutableChangePhone(int identifier, String phoneNumber, String phoneCodeHash, String phoneCode) {
    this.identifier = identifier;
    this.phoneNumber = phoneNumber;
    this.phoneCodeHash = phoneCodeHash;
    this.phoneCode = phoneCode;
  }

  /**
   * The identifier specific to this request.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * New phone number
   */
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  /**
   * Phone code hash
   */
  @Override
  public String phoneCodeHash() {
    return phoneCodeHash;
  }

  /**
   * Phone code
   */
  @Override
  public String phoneCode() {
    return phoneCode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChangePhone#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChangePhone withIdentifier(int value) {
    // Returns the same instance for an unchanged value, so callers may see reference equality
    // after a no-op update.
    if (this.identifier == value) return this;
    return new ImmutableChangePhone(value, this.phoneNumber, this.phoneCodeHash, this.phoneCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChangePhone#phoneNumber() phoneNumber} attribute.
   * A value strict equality check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChangePhone withPhoneNumber(String value) {
    String newValue = Objects.requireNonNull(value, "phoneNumber");
    // Compared with equals, not ==, so an equal but distinct string still returns this.
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableChangePhone(this.identifier, newValue, this.phoneCodeHash, this.phoneCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChangePhone#phoneCodeHash() phoneCodeHash} attribute.
   * A value strict equality check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneCodeHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChangePhone withPhoneCodeHash(String value) {
    String newValue = Objects.requireNonNull(value, "phoneCodeHash");
    if (this.phoneCodeHash.equals(newValue)) return this;
    return new ImmutableChangePhone(this.identifier, this.phoneNumber, newValue, this.phoneCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChangePhone#phoneCode() phoneCode} attribute.
   * A value strict equality check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChangePhone withPhoneCode(String value) {
    String newValue = Objects.requireNonNull(value, "phoneCode");
    if (this.phoneCode.equals(newValue)) return this;
    return new ImmutableChangePhone(this.identifier, this.phoneNumber, this.phoneCodeHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChangePhone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Exact class check through instanceof on a final class, so another ChangePhone implementation
    // with the same values is never equal.
    return another instanceof ImmutableChangePhone
        && equalTo(0, (ImmutableChangePhone) another);
  }

  // The unused int parameter has no effect on the comparison; every field is non-null, so equals
  // is called directly.
  private boolean equalTo(int synthetic, ImmutableChangePhone another) {
    return identifier == another.identifier
        && phoneNumber.equals(another.phoneNumber)
        && phoneCodeHash.equals(another.phoneCodeHash)
        && phoneCode.equals(another.phoneCode);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phoneNumber}, {@code phoneCodeHash}, {@code phoneCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field with int overflow wrapping; for example identifier 1 alone
    // gives 5381 * 33 + 1 = 177574 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phoneNumber.hashCode();
    h += (h << 5) + phoneCodeHash.hashCode();
    h += (h << 5) + phoneCode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChangePhone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Prints phoneCode and phoneCodeHash in full, so this string carries the confirmation values
    // wherever it is logged.
    return "ChangePhone{"
        + "identifier=" + identifier
        + ", phoneNumber=" + phoneNumber
        + ", phoneCodeHash=" + phoneCodeHash
        + ", phoneCode=" + phoneCode
        + "}";
  }

  /**
   * Construct a new immutable {@code ChangePhone} instance.
   * @param phoneNumber The {@code phoneNumber} attribute value
   * @param phoneCodeHash The {@code phoneCodeHash} attribute value
   * @param phoneCode The {@code phoneCode} attribute value
   * @return An immutable ChangePhone instance
   */
  public static ImmutableChangePhone of(String phoneNumber, String phoneCodeHash, String phoneCode) {
    return new ImmutableChangePhone(phoneNumber, phoneCodeHash, phoneCode);
  }

  /**
   * Creates an immutable copy of a {@link ChangePhone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChangePhone instance
   */
  public static ImmutableChangePhone copyOf(ChangePhone instance) {
    // No copy is made for an existing immutable instance; any other implementation is read field
    // by field through the builder.
    if (instance instanceof ImmutableChangePhone) {
      return (ImmutableChangePhone) instance;
    }
    return ImmutableChangePhone.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChangePhone ImmutableChangePhone}.
   * <pre>
   * ImmutableChangePhone.builder()
   *    .identifier(int) // optional {@link ChangePhone#identifier() identifier}
   *    .phoneNumber(String) // required {@link ChangePhone#phoneNumber() phoneNumber}
   *    .phoneCodeHash(String) // required {@link ChangePhone#phoneCodeHash() phoneCodeHash}
   *    .phoneCode(String) // required {@link ChangePhone#phoneCode() phoneCode}
   *    .build();
   * </pre>
   * @return A new ImmutableChangePhone builder
   */
  public static ImmutableChangePhone.Builder builder() {
    return new ImmutableChangePhone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChangePhone ImmutableChangePhone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required field owns one bit in initBits; setting the field clears its bit, and build()
     * demands that all bits be zero.
     */
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_PHONE_CODE_HASH = 0x2L;
    private static final long INIT_BIT_PHONE_CODE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 starts with all three required bits set, one per required string field.
     */
    private long initBits = 0x7L;
    /**
     * Tracks whether the optional identifier was set explicitly, separately from initBits, because
     * the int field cannot signal absence.
     */
    private long optBits;

    private int identifier;
    private String phoneNumber;
    private String phoneCodeHash;
    private String phoneCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.ChangePhone} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChangePhone instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * bits is local and starts at 0, so the identifier is copied from whichever branch matches
     * first and the later branch skips it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChangePhone) {
        ChangePhone instance = (ChangePhone) object;
        // Always true on entry; after this point the TlObject branch sees the bit set and does not
        // copy identifier a second time.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Each setter rejects null, so a source instance that returns null from an accessor fails
        // here with NullPointerException.
        phoneCode(instance.phoneCode());
        phoneNumber(instance.phoneNumber());
        phoneCodeHash(instance.phoneCodeHash());
      }
      // Reached for a ChangePhone too, because ChangePhone instances also match TlObject; the bit
      // check keeps the identifier copy to a single write.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChangePhone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChangePhone#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangePhone#phoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      // Clears only this field's bit; calling the setter again replaces the value and leaves the
      // bit cleared.
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangePhone#phoneCodeHash() phoneCodeHash} attribute.
     * @param phoneCodeHash The value for phoneCodeHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneCodeHash(String phoneCodeHash) {
      this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
      initBits &= ~INIT_BIT_PHONE_CODE_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangePhone#phoneCode() phoneCode} attribute.
     * @param phoneCode The value for phoneCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneCode(String phoneCode) {
      this.phoneCode = Objects.requireNonNull(phoneCode, "phoneCode");
      initBits &= ~INIT_BIT_PHONE_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChangePhone ImmutableChangePhone}.
     * @return An immutable instance of ChangePhone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChangePhone build() {
      // Any remaining bit names a required field that was never set; the message lists every such
      // field.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChangePhone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_PHONE_CODE_HASH) != 0) attributes.add("phoneCodeHash");
      if ((initBits & INIT_BIT_PHONE_CODE) != 0) attributes.add("phoneCode");
      // For example, with only phoneNumber set, the message ends with [phoneCodeHash, phoneCode].
      return "Cannot build ChangePhone, some of required attributes are not set " + attributes;
    }
  }
}
