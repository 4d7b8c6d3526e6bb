package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for SecurePlainPhone. It holds an int identifier and a non-null phone string.
 * Every path into the class either rejects a null phone or copies one that was already checked.
 */
public final class ImmutableSecurePlainPhone implements SecurePlainPhone {
  private final int identifier;
  private final String phone;

  /**
   * Used by of(phone). The identifier is not supplied here, so it takes the interface default.
   * Phone is null-checked here because this path skips the builder.
   */
  private ImmutableSecurePlainPhone(String phone) {
    this.phone = Objects.requireNonNull(phone, "phone");
    this.identifier = SecurePlainPhone.super.identifier();
  }

  /**
   * Used by build(). Phone was already null-checked by the builder setter, and build() refuses to
   * run until it is set. Identifier uses the builder value only if identifier() was called;
   * otherwise it falls back to the interface default.
   */
  private ImmutableSecurePlainPhone(Builder builder) {
    this.phone = builder.phone;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SecurePlainPhone.super.identifier();
  }

  /**
   * Used only by the with* copies. It does no checks, so callers must pass values that are already
   * validated.
   */
  private ImmutableSecurePlainPhone(int identifier, String phone) {
    this.identifier = identifier;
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
   * @return The value of the {@code phone} attribute
   */
  @Override
  public String phone() {
    return phone;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecurePlainPhone#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecurePlainPhone withIdentifier(int value) {
    // Returns the same instance when the identifier does not change, so repeated withIdentifier
    // calls with one value allocate nothing.
    if (this.identifier == value) return this;
    return new ImmutableSecurePlainPhone(value, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecurePlainPhone#phone() phone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecurePlainPhone withPhone(String value) {
    // The null check comes before equals(), so a null argument throws NullPointerException naming
    // "phone" rather than being treated as unequal.
    String newValue = Objects.requireNonNull(value, "phone");
    if (this.phone.equals(newValue)) return this;
    return new ImmutableSecurePlainPhone(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecurePlainPhone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecurePlainPhone
        && equalTo(0, (ImmutableSecurePlainPhone) another);
  }

  /**
   * The synthetic parameter is ignored. Phone is never null, so equals() on it is safe.
   */
  private boolean equalTo(int synthetic, ImmutableSecurePlainPhone another) {
    return identifier == another.identifier
        && phone.equals(another.phone);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phone}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the djb2-style mix: each step computes h = h * 33 + value. For example, identifier 7
    // gives 5381 * 33 + 7 = 177580. Phone's hash is then folded in the same way, and int overflow
    // simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phone.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SecurePlainPhone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SecurePlainPhone{"
        + "identifier=" + identifier
        + ", phone=" + phone
        + "}";
  }

  /**
   * Construct a new immutable {@code SecurePlainPhone} instance.
   * @param phone The value for the {@code phone} attribute
   * @return An immutable SecurePlainPhone instance
   */
  public static ImmutableSecurePlainPhone of(String phone) {
    return new ImmutableSecurePlainPhone(phone);
  }

  /**
   * Creates an immutable copy of a {@link SecurePlainPhone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecurePlainPhone instance
   */
  public static ImmutableSecurePlainPhone copyOf(SecurePlainPhone instance) {
    // An existing immutable instance is shared rather than copied, because it cannot change.
    if (instance instanceof ImmutableSecurePlainPhone) {
      return (ImmutableSecurePlainPhone) instance;
    }
    return ImmutableSecurePlainPhone.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecurePlainPhone ImmutableSecurePlainPhone}.
   * <pre>
   * ImmutableSecurePlainPhone.builder()
   *    .identifier(int) // optional {@link SecurePlainPhone#identifier() identifier}
   *    .phone(String) // required {@link SecurePlainPhone#phone() phone}
   *    .build();
   * </pre>
   * @return A new ImmutableSecurePlainPhone builder
   */
  public static ImmutableSecurePlainPhone.Builder builder() {
    return new ImmutableSecurePlainPhone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecurePlainPhone ImmutableSecurePlainPhone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 in initBits means phone is still missing. build() fails while any init bit remains
     * set.
     */
    private static final long INIT_BIT_PHONE = 0x1L;
    /**
     * optBits separately records whether identifier was set explicitly, so 0 can be a real value
     * and still be told apart from "unset".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with every required bit set. Here phone is the only required attribute.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String phone;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SecurePlainData} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecurePlainData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SecurePlainPhone} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecurePlainPhone instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes sure identifier is copied at most once, even when the object
     * implements several of the checked interfaces. The first matching branch wins, and later
     * branches skip it. Phone is copied only when the object is a SecurePlainPhone. A source of
     * another kind leaves phone unset, and build() will then throw.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SecurePlainData) {
        SecurePlainData instance = (SecurePlainData) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SecurePlainPhone) {
        SecurePlainPhone instance = (SecurePlainPhone) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        phone(instance.phone());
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
     * Initializes the value for the {@link SecurePlainPhone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SecurePlainPhone#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SecurePlainPhone#phone() phone} attribute.
     * @param phone The value for phone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phone(String phone) {
      // Clearing the init bit after the null check means a rejected null leaves phone still marked
      // as missing.
      this.phone = Objects.requireNonNull(phone, "phone");
      initBits &= ~INIT_BIT_PHONE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecurePlainPhone ImmutableSecurePlainPhone}.
     * @return An immutable instance of SecurePlainPhone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSecurePlainPhone build() {
      // IllegalStateException lists each required attribute that was never set, for example
      // "[phone]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSecurePlainPhone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE) != 0) attributes.add("phone");
      return "Cannot build SecurePlainPhone, some of required attributes are not set " + attributes;
    }
  }
}
