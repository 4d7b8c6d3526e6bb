package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ResolvePhone}.
 */
public final class ImmutableResolvePhone implements ResolvePhone {
  /**
   * The identifier is stored per instance and is part of equality and the hash.
   */
  private final int identifier;
  private final String phone;

  private ImmutableResolvePhone(String phone) {
    this.phone = Objects.requireNonNull(phone, "phone");
    // The interface super call reads the default identifier() body, not this class's accessor for
    // the field that is still unset.
    this.identifier = ResolvePhone.super.identifier();
  }

  /**
   * Only build() reaches this constructor, after it has confirmed that phone was set and is
   * non-null.
   */
  private ImmutableResolvePhone(Builder builder) {
    this.phone = builder.phone;
    // An explicitly set or copied identifier is kept. Otherwise the interface default applies.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
    this.identifier = ResolvePhone.super.identifier();
    }
  }

  /**
   * Used by the with-methods only. It performs no validation, so callers must pass a non-null
   * phone.
   */
  private ImmutableResolvePhone(int identifier, String phone) {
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
   * Copy the current immutable object by setting a value for the {@link ResolvePhone#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to create an instance or not.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResolvePhone withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableResolvePhone(value, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResolvePhone#phone() phone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResolvePhone withPhone(String value) {
    // A value comparison is used here. An equal string returns this. A null value compares unequal
    // and then throws NullPointerException on the next line.
    if (this.phone.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "phone");
    return new ImmutableResolvePhone(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResolvePhone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResolvePhone
        && equalTo(0, (ImmutableResolvePhone) another);
  }

  private boolean equalTo(int synthetic, ImmutableResolvePhone another) {
    // The identifier is compared first because it is the cheapest test. The phone is never null,
    // so equals() is safe to call on it.
    return identifier == another.identifier
        && phone.equals(another.phone);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phone}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This computes h = h * 33 + value, starting from 5381. The first step gives 177573 +
    // identifier. The int arithmetic wraps on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phone.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResolvePhone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResolvePhone{"
        + "identifier=" + identifier
        + ", phone=" + phone
        + "}";
  }

  /**
   * Construct a new immutable {@code ResolvePhone} instance.
   * @param phone The value for the {@code phone} attribute
   * @return An immutable ResolvePhone instance
   */
  public static ImmutableResolvePhone of(String phone) {
    return new ImmutableResolvePhone(phone);
  }

  /**
   * Creates an immutable copy of a {@link ResolvePhone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResolvePhone instance
   */
  public static ImmutableResolvePhone copyOf(ResolvePhone instance) {
    // Existing ImmutableResolvePhone instances are shared rather than copied. Others go through
    // the builder, which rejects a null phone().
    if (instance instanceof ImmutableResolvePhone) {
      return (ImmutableResolvePhone) instance;
    }
    return ImmutableResolvePhone.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResolvePhone ImmutableResolvePhone}.
   * <pre>
   * ImmutableResolvePhone.builder()
   *    .identifier(int) // optional {@link ResolvePhone#identifier() identifier}
   *    .phone(String) // required {@link ResolvePhone#phone() phone}
   *    .build();
   * </pre>
   * @return A new ImmutableResolvePhone builder
   */
  public static ImmutableResolvePhone.Builder builder() {
    return new ImmutableResolvePhone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResolvePhone ImmutableResolvePhone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A set INIT_BIT_PHONE in initBits means phone has not been supplied yet.
     */
    private static final long INIT_BIT_PHONE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Phone starts out missing, so build() fails until phone(String) is called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String phone;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResolvePhone} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResolvePhone instance) {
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

    private void from(Object object) {
      // The local bits value stops the identifier being copied a second time by the TlObject
      // branch when the object is both types.
      long bits = 0;
      if (object instanceof ResolvePhone) {
        ResolvePhone instance = (ResolvePhone) object;
        if ((bits & 0x1L) == 0) {
          // The identifier is copied through the setter so that optBits records it and the builder
          // keeps it.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        phone(instance.phone());
      }
      // A TlObject that is not a ResolvePhone gives only its identifier. The phone still has to be
      // set.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ResolvePhone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ResolvePhone#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as set, so build() keeps this value, even 0, over the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvePhone#phone() phone} attribute.
     * @param phone The value for phone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phone(String phone) {
      this.phone = Objects.requireNonNull(phone, "phone");
      // Clearing the bit marks phone as supplied. The null check above keeps a null phone from
      // ever reaching build().
      initBits &= ~INIT_BIT_PHONE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResolvePhone ImmutableResolvePhone}.
     * @return An immutable instance of ResolvePhone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResolvePhone build() {
      // A non-zero initBits means phone was never supplied, and the exception message lists it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResolvePhone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE) != 0) attributes.add("phone");
      return "Cannot build ResolvePhone, some of required attributes are not set " + attributes;
    }
  }
}
