package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Single-attribute value type. Instances equal to the default collapse into the shared INSTANCE
 * through validate().
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableGetAccountTTL implements GetAccountTTL {
  private final int identifier;

  private ImmutableGetAccountTTL() {
    this.identifier = GetAccountTTL.super.identifier();
  }

  private ImmutableGetAccountTTL(ImmutableGetAccountTTL.Builder builder) {
    // An explicitly set identifier is used even when it is 0. Otherwise the interface default
    // applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetAccountTTL.super.identifier();
  }

  private ImmutableGetAccountTTL(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAccountTTL#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAccountTTL withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Unchanged values return this. Changed values still go through validate(), so they may come
    // back as INSTANCE.
    return validate(new ImmutableGetAccountTTL(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetAccountTTL} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetAccountTTL
        && equalTo(0, (ImmutableGetAccountTTL) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetAccountTTL another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = 5381 * 33 + identifier, which is 177573 + identifier, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetAccountTTL} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetAccountTTL{"
        + "identifier=" + identifier
        + "}";
  }

  // validate() sees INSTANCE as null during this call and returns the new object itself.
  private static final ImmutableGetAccountTTL INSTANCE = validate(new ImmutableGetAccountTTL());

  /**
   * Returns the default value of the {@code GetAccountTTL}.
   * @return A default value
   */
  public static ImmutableGetAccountTTL of() {
    return INSTANCE;
  }

  private static ImmutableGetAccountTTL validate(ImmutableGetAccountTTL instance) {
    // After static initialization, any instance with the default identifier is replaced by
    // INSTANCE, so default values share one object.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link GetAccountTTL} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetAccountTTL instance
   */
  public static ImmutableGetAccountTTL copyOf(GetAccountTTL instance) {
    if (instance instanceof ImmutableGetAccountTTL) {
      return (ImmutableGetAccountTTL) instance;
    }
    return ImmutableGetAccountTTL.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetAccountTTL ImmutableGetAccountTTL}.
   * <pre>
   * ImmutableGetAccountTTL.builder()
   *    .identifier(int) // optional {@link GetAccountTTL#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetAccountTTL builder
   */
  public static ImmutableGetAccountTTL.Builder builder() {
    return new ImmutableGetAccountTTL.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetAccountTTL ImmutableGetAccountTTL}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * This bit is what tells an explicit 0 apart from an unset identifier in build().
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param object The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetAccountTTL} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetAccountTTL instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is reset on each call. It only keeps the second branch from copying identifier twice
      // when the object matches both types.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetAccountTTL) {
        GetAccountTTL instance = (GetAccountTTL) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetAccountTTL#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetAccountTTL#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetAccountTTL ImmutableGetAccountTTL}.
     * @return An immutable instance of GetAccountTTL
     */
    public ImmutableGetAccountTTL build() {
      // Returns the shared INSTANCE when the built identifier equals the default's.
      return ImmutableGetAccountTTL.validate(new ImmutableGetAccountTTL(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
