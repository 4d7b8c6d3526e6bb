package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "unchecked"})
public final class ImmutableGetPassword implements GetPassword {
  private final int identifier;

  private ImmutableGetPassword() {
    this.identifier = GetPassword.super.identifier();
  }

  private ImmutableGetPassword(Builder builder) {
    // Falls back to the interface default only when the builder never received an identifier, so
    // an explicit identifier(0) is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetPassword.super.identifier();
  }

  private ImmutableGetPassword(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPassword#identifier() identifier} attribute.
   * A value equals check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetPassword withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Goes through validate, so setting the identifier back to the default value returns the
    // cached INSTANCE, not a new object.
    return validate(new ImmutableGetPassword(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPassword} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPassword
        && equalTo(0, (ImmutableGetPassword) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetPassword another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same as h = 33 * h + identifier. With identifier 0 the result is 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetPassword} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPassword{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null while this initializer runs, so validate returns the new object itself,
  // and that object becomes the cached default.
  private static final ImmutableGetPassword INSTANCE = validate(new ImmutableGetPassword());

  /**
   * Returns a cached singleton instance.
   * This instance is a default instance, having default attribute values.
   * Returned instance might be an equal instance to already existing instance.
   * @return A immutable instance with default attribute values
   */
  public static ImmutableGetPassword of() {
    return INSTANCE;
  }

  private static ImmutableGetPassword validate(ImmutableGetPassword instance) {
    // Returns the cached INSTANCE whenever the candidate has an equal identifier. This is why
    // build() and withIdentifier() can hand back the shared object instead of a fresh copy.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetPassword} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPassword instance
   */
  public static ImmutableGetPassword copyOf(GetPassword instance) {
    // An already immutable value is returned as is, not copied.
    if (instance instanceof ImmutableGetPassword) {
      return (ImmutableGetPassword) instance;
    }
    return ImmutableGetPassword.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPassword ImmutableGetPassword}.
   * @return A new ImmutableGetPassword builder
   */
  public static ImmutableGetPassword.Builder builder() {
    return new ImmutableGetPassword.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPassword ImmutableGetPassword}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * An int field has no unset state. Without this bit, build could not tell an identifier
     * explicitly set to 0 from no call at all.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetPassword} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPassword instance) {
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
      // bits is local to this call. It only stops the TlObject branch from reading identifier a
      // second time when the object is both a GetPassword and a TlObject. Values set earlier on
      // the builder are still overwritten.
      long bits = 0;
      if (object instanceof GetPassword) {
        GetPassword instance = (GetPassword) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link GetPassword#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetPassword#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPassword ImmutableGetPassword}.
     * @return An immutable instance of GetPassword
     */
    public ImmutableGetPassword build() {
      // There are no required attributes, so build never throws here.
      return ImmutableGetPassword.validate(new ImmutableGetPassword(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
