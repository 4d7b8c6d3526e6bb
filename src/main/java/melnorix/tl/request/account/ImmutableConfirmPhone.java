package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ConfirmPhone}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableConfirmPhone.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableConfirmPhone.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableConfirmPhone implements ConfirmPhone {
  // Cached at construction, so each constructor must assign it exactly once.
  private final int identifier;
  private final String phoneCodeHash;
  private final String phoneCode;

  // Used by of(); both strings are null-checked here because no builder is involved.
  private ImmutableConfirmPhone(String phoneCodeHash, String phoneCode) {
    this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
    this.phoneCode = Objects.requireNonNull(phoneCode, "phoneCode");
    // Always the interface default, since of() has no identifier parameter.
    this.identifier = ConfirmPhone.super.identifier();
  }

  // Values are already non-null: build() requires both setters to have cleared their bits.
  private ImmutableConfirmPhone(ImmutableConfirmPhone.Builder builder) {
    this.phoneCodeHash = builder.phoneCodeHash;
    this.phoneCode = builder.phoneCode;
    // The default is used only when identifier() was never called, so an explicitly set 0 is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ConfirmPhone.super.identifier();
  }

  // Used by the with* methods, whose inputs are already checked.
  private ImmutableConfirmPhone(int identifier, String phoneCodeHash, String phoneCode) {
    this.identifier = identifier;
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
   * Copy the current immutable object by setting a value for the {@link ConfirmPhone#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmPhone withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableConfirmPhone(value, this.phoneCodeHash, this.phoneCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmPhone#phoneCodeHash() phoneCodeHash} attribute.
   * A value strict equality check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneCodeHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmPhone withPhoneCodeHash(String value) {
    String newValue = Objects.requireNonNull(value, "phoneCodeHash");
    // Compared with equals, so an equal but distinct string returns this.
    if (this.phoneCodeHash.equals(newValue)) return this;
    return new ImmutableConfirmPhone(this.identifier, newValue, this.phoneCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmPhone#phoneCode() phoneCode} attribute.
   * A value strict equality check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmPhone withPhoneCode(String value) {
    String newValue = Objects.requireNonNull(value, "phoneCode");
    if (this.phoneCode.equals(newValue)) return this;
    return new ImmutableConfirmPhone(this.identifier, this.phoneCodeHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConfirmPhone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Exact class check, so another ConfirmPhone implementation is never equal.
    return another instanceof ImmutableConfirmPhone
        && equalTo(0, (ImmutableConfirmPhone) another);
  }

  private boolean equalTo(int synthetic, ImmutableConfirmPhone another) {
    return identifier == another.identifier
        && phoneCodeHash.equals(another.phoneCodeHash)
        && phoneCode.equals(another.phoneCode);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phoneCodeHash}, {@code phoneCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h * 33 + field per step with int wrapping; the fields are mixed in declaration
    // order, so reordering them changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phoneCodeHash.hashCode();
    h += (h << 5) + phoneCode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConfirmPhone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Prints both the code and its hash in full.
    return "ConfirmPhone{"
        + "identifier=" + identifier
        + ", phoneCodeHash=" + phoneCodeHash
        + ", phoneCode=" + phoneCode
        + "}";
  }

  /**
   * Construct a new immutable {@code ConfirmPhone} instance.
   * @param phoneCodeHash The {@code phoneCodeHash} attribute value
   * @param phoneCode The {@code phoneCode} attribute value
   * @return An immutable ConfirmPhone instance
   */
  public static ImmutableConfirmPhone of(String phoneCodeHash, String phoneCode) {
    return new ImmutableConfirmPhone(phoneCodeHash, phoneCode);
  }

  /**
   * Creates an immutable copy of a {@link ConfirmPhone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConfirmPhone instance
   */
  public static ImmutableConfirmPhone copyOf(ConfirmPhone instance) {
    // Returns an existing immutable instance as-is; anything else is rebuilt through the builder
    // and its null checks.
    if (instance instanceof ImmutableConfirmPhone) {
      return (ImmutableConfirmPhone) instance;
    }
    return ImmutableConfirmPhone.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConfirmPhone ImmutableConfirmPhone}.
   * <pre>
   * ImmutableConfirmPhone.builder()
   *    .identifier(int) // optional {@link ConfirmPhone#identifier() identifier}
   *    .phoneCodeHash(String) // required {@link ConfirmPhone#phoneCodeHash() phoneCodeHash}
   *    .phoneCode(String) // required {@link ConfirmPhone#phoneCode() phoneCode}
   *    .build();
   * </pre>
   * @return A new ImmutableConfirmPhone builder
   */
  public static ImmutableConfirmPhone.Builder builder() {
    return new ImmutableConfirmPhone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConfirmPhone ImmutableConfirmPhone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 belongs to phoneCodeHash and 0x2 to phoneCode; initBits starts at 0x3 with both
     * required.
     */
    private static final long INIT_BIT_PHONE_CODE_HASH = 0x1L;
    private static final long INIT_BIT_PHONE_CODE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String phoneCodeHash;
    private String phoneCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.ConfirmPhone} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConfirmPhone instance) {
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
     * bits makes the first matching branch copy the identifier and stops the TlObject branch from
     * overwriting it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ConfirmPhone) {
        ConfirmPhone instance = (ConfirmPhone) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Setter order has no effect; both setters reject null and clear their own bit.
        phoneCode(instance.phoneCode());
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
     * Initializes the value for the {@link ConfirmPhone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ConfirmPhone#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmPhone#phoneCodeHash() phoneCodeHash} attribute.
     * @param phoneCodeHash The value for phoneCodeHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneCodeHash(String phoneCodeHash) {
      this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
      initBits &= ~INIT_BIT_PHONE_CODE_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmPhone#phoneCode() phoneCode} attribute.
     * @param phoneCode The value for phoneCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneCode(String phoneCode) {
      this.phoneCode = Objects.requireNonNull(phoneCode, "phoneCode");
      initBits &= ~INIT_BIT_PHONE_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConfirmPhone ImmutableConfirmPhone}.
     * @return An immutable instance of ConfirmPhone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableConfirmPhone build() {
      // For example, with only phoneCode set, initBits is 0x1 and the message lists phoneCodeHash.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableConfirmPhone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_CODE_HASH) != 0) attributes.add("phoneCodeHash");
      if ((initBits & INIT_BIT_PHONE_CODE) != 0) attributes.add("phoneCode");
      return "Cannot build ConfirmPhone, some of required attributes are not set " + attributes;
    }
  }
}
