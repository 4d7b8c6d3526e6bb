package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the GetSupport request with only an identifier; instances equal to the
 * shared default are folded into one object.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetSupport
    implements GetSupport {
  private final int identifier;

  private ImmutableGetSupport() {
    this.identifier = GetSupport.super.identifier();
  }

  // When no identifier was set on the builder, the interface default is used.
  private ImmutableGetSupport(Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetSupport.super.identifier();
    }
  }

  private ImmutableGetSupport(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GetSupport#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSupport withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The new copy goes through validate, so setting the default identifier returns the shared
    // INSTANCE.
    return validate(new ImmutableGetSupport(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetSupport} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetSupport
        && equalTo(0, (ImmutableGetSupport) another);
  }

  // The int argument is unused; only identifier takes part in equality.
  private boolean equalTo(int synthetic, ImmutableGetSupport another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 5381 * 33 + identifier with wrapping int arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetSupport} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetSupport{"
        + "identifier=" + identifier
        + "}";
  }

  // This field initializer runs while INSTANCE is still null, so validate returns the new object
  // and it becomes the singleton.
  private static final ImmutableGetSupport INSTANCE = validate(new ImmutableGetSupport());

  /**
   * Returns an instance of GetSupport.
   * The same instance will always be returned
   * @return The instance
   */
  public static ImmutableGetSupport of() {
    return INSTANCE;
  }

  // The null check is needed only during class initialization; afterwards any value equal to
  // INSTANCE is replaced by INSTANCE.
  private static ImmutableGetSupport validate(ImmutableGetSupport instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetSupport} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetSupport instance
   */
  public static ImmutableGetSupport copyOf(GetSupport instance) {
    if (instance instanceof ImmutableGetSupport) {
      return (ImmutableGetSupport) instance;
    }
    return ImmutableGetSupport.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetSupport ImmutableGetSupport}.
   * @return A new ImmutableGetSupport builder
   */
  public static ImmutableGetSupport.Builder builder() {
    return new ImmutableGetSupport.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetSupport ImmutableGetSupport}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.help.GetSupport} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetSupport instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits local lets only the first matching branch copy the identifier.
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
      if (object instanceof GetSupport) {
        GetSupport instance = (GetSupport) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetSupport#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetSupport ImmutableGetSupport}.
     * @return An immutable instance of GetSupport
     */
    public ImmutableGetSupport build() {
      // Unlike the classes with required fields, build never throws; the result is deduplicated
      // against INSTANCE.
      return ImmutableGetSupport.validate(new ImmutableGetSupport(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
