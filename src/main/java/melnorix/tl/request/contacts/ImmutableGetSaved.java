package melnorix.tl.request.contacts;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the GetSaved request with only identifier; values equal to the default share
 * one cached instance.
 */
public final class ImmutableGetSaved implements GetSaved {
  private final int identifier;

  private ImmutableGetSaved() {
    // Used only for INSTANCE, so the shared instance always carries the interface default
    // identifier.
    this.identifier = GetSaved.super.identifier();
  }

  /**
   * An unset builder identifier falls back to the same default as INSTANCE, so build then returns
   * INSTANCE.
   */
  private ImmutableGetSaved(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetSaved.super.identifier();
  }

  private ImmutableGetSaved(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetSaved#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSaved withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passing through validate returns INSTANCE when the new identifier equals the default, so
    // equal values share a reference.
    return validate(new ImmutableGetSaved(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetSaved} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetSaved
        && equalTo(0, (ImmutableGetSaved) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetSaved another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetSaved} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetSaved{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Created during class initialization; validate sees INSTANCE still null at that point and
   * returns the new object itself.
   */
  private static final ImmutableGetSaved INSTANCE = validate(new ImmutableGetSaved());

  /**
   * Returns an immutable single instance of GetSaved.
   * @return An immutable instance of GetSaved
   */
  public static ImmutableGetSaved of() {
    return INSTANCE;
  }

  /**
   * Interns instances equal to INSTANCE; the null check covers the call made while INSTANCE is
   * being initialized.
   */
  private static ImmutableGetSaved validate(ImmutableGetSaved instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetSaved} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetSaved instance
   */
  public static ImmutableGetSaved copyOf(GetSaved instance) {
    // An existing ImmutableGetSaved is returned as the same reference.
    if (instance instanceof ImmutableGetSaved) {
      return (ImmutableGetSaved) instance;
    }
    return ImmutableGetSaved.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetSaved ImmutableGetSaved}.
   * <pre>
   * ImmutableGetSaved.builder()
   *    .identifier(int) // optional {@link GetSaved#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetSaved builder
   */
  public static ImmutableGetSaved.Builder builder() {
    return new ImmutableGetSaved.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetSaved ImmutableGetSaved}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * optBits records an explicit identifier, because any int, 0 included, is valid.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetSaved.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetSaved} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetSaved.Builder from(GetSaved instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is checked first; the bits mask keeps identifier from being copied twice when the
     * object also is a GetSaved.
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
      if (object instanceof GetSaved) {
        GetSaved instance = (GetSaved) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetSaved#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetSaved#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetSaved.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetSaved ImmutableGetSaved}.
     * @return An immutable instance of GetSaved
     */
    public ImmutableGetSaved build() {
      // No required attributes, so build never fails; validate gives back INSTANCE when the result
      // equals it.
      return ImmutableGetSaved.validate(new ImmutableGetSaved(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
