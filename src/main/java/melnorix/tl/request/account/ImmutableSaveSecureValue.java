package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputSecureValue;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of the SaveSecureValue request. value is never null. secureSecretId is a
 * primitive with no absent state. identifier is either explicit or the SaveSecureValue default.
 * All three attributes take part in equality and hashing.
 */
public final class ImmutableSaveSecureValue implements SaveSecureValue {

  private final int identifier;
  private final InputSecureValue value;
  private final long secureSecretId;

  /**
   * Used by of(). A null value throws NullPointerException, and identifier always comes from the
   * interface default.
   */
  private ImmutableSaveSecureValue(InputSecureValue value, long secureSecretId) {
    this.value = Objects.requireNonNull(value, "value");
    this.secureSecretId = secureSecretId;
    // Calls the interface default through super because identifier() here returns the field, which
    // is still unassigned at this point.
    this.identifier = SaveSecureValue.super.identifier();
  }

  /**
   * Fields are taken unchecked: build() calls this only when both required bits are cleared, and
   * the value setter already rejected null.
   */
  private ImmutableSaveSecureValue(Builder builder) {
    this.value = builder.value;
    this.secureSecretId = builder.secureSecretId;
    // An identifier set or copied on the builder takes precedence over the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SaveSecureValue.super.identifier();
  }

  private ImmutableSaveSecureValue(
      int identifier,
      InputSecureValue value,
      long secureSecretId) {
    // Used by the with* methods, which pass values already held by a valid instance or checked by
    // the caller.
    this.identifier = identifier;
    this.value = value;
    this.secureSecretId = secureSecretId;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputSecureValue value() {
    return value;
  }

  @Override
  public long secureSecretId() {
    return secureSecretId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveSecureValue#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveSecureValue withIdentifier(int value) {
    // Returns the same instance when nothing would change, which avoids creating an equal copy.
    if (this.identifier == value) return this;
    return new ImmutableSaveSecureValue(value, this.value, this.secureSecretId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveSecureValue#value() value} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveSecureValue withValue(InputSecureValue value) {
    // The reference comparison runs before the null check. The field is never null, so passing
    // null always reaches requireNonNull and throws.
    if (this.value == value) return this;
    InputSecureValue newValue = Objects.requireNonNull(value, "value");
    return new ImmutableSaveSecureValue(this.identifier, newValue, this.secureSecretId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveSecureValue#secureSecretId() secureSecretId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secureSecretId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveSecureValue withSecureSecretId(long value) {
    // This is a primitive comparison, so an equal id returns this.
    if (this.secureSecretId == value) return this;
    return new ImmutableSaveSecureValue(this.identifier, this.value, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSaveSecureValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveSecureValue
        && equalTo(0, (ImmutableSaveSecureValue) another);
  }

  private boolean equalTo(int synthetic, ImmutableSaveSecureValue another) {
    // Instances that differ only in identifier compare unequal.
    return identifier == another.identifier
        && value.equals(another.value)
        && secureSecretId == another.secureSecretId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code value}, {@code secureSecretId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each line computes h = 33 * h + x in wrapping int arithmetic. Long.hashCode folds the id to
    // (int) (id ^ (id >>> 32)), so an id of 1L << 32 contributes 1.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + value.hashCode();
    h += (h << 5) + Long.hashCode(secureSecretId);
    return h;
  }

  /**
   * Prints the immutable value {@code SaveSecureValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveSecureValue{"
        + "identifier=" + identifier
        + ", value=" + value
        + ", secureSecretId=" + secureSecretId
        + "}";
  }

  /**
   * Constructs a new immutable instance of {@link SaveSecureValue}.
   * @param value The value for the {@code value} attribute
   * @param secureSecretId The value for the {@code secureSecretId} attribute
   * @return An immutable SaveSecureValue instance
   */
  public static ImmutableSaveSecureValue of(InputSecureValue value, long secureSecretId) {
    return new ImmutableSaveSecureValue(value, secureSecretId);
  }

  /**
   * Creates an immutable copy of a {@link SaveSecureValue} value.
   * @param instance The instance to copy
   * @return A copied immutable SaveSecureValue instance
   */
  public static ImmutableSaveSecureValue copyOf(SaveSecureValue instance) {
    // No copy is made for an instance that is already immutable.
    if (instance instanceof ImmutableSaveSecureValue) {
      return (ImmutableSaveSecureValue) instance;
    }
    // Throws NullPointerException if the source's value() returns null.
    return ImmutableSaveSecureValue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveSecureValue ImmutableSaveSecureValue}.
   * <pre>
   * ImmutableSaveSecureValue.builder()
   *    .identifier(int) // optional {@link melnorix.tl.request.account.SaveSecureValue#identifier() identifier}
   *    .value(melnorix.tl.InputSecureValue) // required {@link melnorix.tl.request.account.SaveSecureValue#value() value}
   *    .secureSecretId(long) // required {@link melnorix.tl.request.account.SaveSecureValue#secureSecretId() secureSecretId}
   *    .build();
   * </pre>
   * @return A new ImmutableSaveSecureValue builder
   */
  public static ImmutableSaveSecureValue.Builder builder() {
    return new ImmutableSaveSecureValue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveSecureValue ImmutableSaveSecureValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit. initBits starts at 0x3, each setter clears its own bit,
     * and build() requires zero. secureSecretId counts as required although it is primitive, so
     * forgetting its setter fails build().
     */
    private static final long INIT_BIT_VALUE = 0x1L;
    private static final long INIT_BIT_SECURE_SECRET_ID = 0x2L;
    /**
     * optBits is a separate field from initBits, so reusing 0x1 here does not collide with
     * INIT_BIT_VALUE.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputSecureValue value;
    private long secureSecretId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies default attributes from {@code TlObject} into the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SaveSecureValue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SaveSecureValue instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Guards identifier so it is copied only once when the object is both a TlObject and a
      // SaveSecureValue.
      long bits = 0;
      // The TlObject branch runs first here. identifier() dispatches to the same object either
      // way, so the copied value does not depend on this order.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          // Copying marks identifier as set, so build() keeps the source's value rather than the
          // default.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A TlObject that is not a SaveSecureValue stops before this branch. value and
      // secureSecretId must then be set separately before build().
      if (object instanceof SaveSecureValue) {
        SaveSecureValue instance = (SaveSecureValue) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null value() from the source throws here, after identifier has already been copied
        // into the builder.
        value(instance.value());
        secureSecretId(instance.secureSecretId());
      }
    }

    /**
     * Initializes the value for the {@link SaveSecureValue#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SaveSecureValue#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, even if the value equals the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveSecureValue#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(InputSecureValue value) {
      this.value = Objects.requireNonNull(value, "value");
      // Repeated calls overwrite the value; clearing a bit that is already cleared does nothing.
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveSecureValue#secureSecretId() secureSecretId} attribute.
     * @param secureSecretId The value for secureSecretId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secureSecretId(long secureSecretId) {
      this.secureSecretId = secureSecretId;
      initBits &= ~INIT_BIT_SECURE_SECRET_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSaveSecureValue ImmutableSaveSecureValue}.
     * @return An immutable instance of SaveSecureValue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSaveSecureValue build() {
      if (initBits != 0) {
        // For example, with only value set initBits is 0x2 and the message ends with
        // [secureSecretId].
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveSecureValue(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names appear in check order: value, then secureSecretId.
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_SECURE_SECRET_ID) != 0) attributes.add("secureSecretId");
      return "Cannot build SaveSecureValue, some of required attributes are not set " + attributes;
    }
  }
}
