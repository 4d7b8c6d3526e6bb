package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the GetSupportName request with only an identifier; values equal to the
 * default are returned as the shared INSTANCE.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetSupportName
    implements GetSupportName {
  private final int identifier;

  private ImmutableGetSupportName() {
    this.identifier = GetSupportName.super.identifier();
  }

  // When no identifier was set on the builder, the interface default is used, so an empty builder
  // yields INSTANCE.
  private ImmutableGetSupportName(Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetSupportName.super.identifier();
    }
  }

  private ImmutableGetSupportName(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GetSupportName#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSupportName withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passed through validate, so setting the default identifier returns the singleton rather than
    // a new copy.
    return validate(new ImmutableGetSupportName(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetSupportName} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetSupportName
        && equalTo(0, (ImmutableGetSupportName) another);
  }

  // The int argument is unused; equality depends on identifier alone.
  private boolean equalTo(int synthetic, ImmutableGetSupportName another) {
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
   * Prints the immutable value {@code GetSupportName} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetSupportName{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null during this call, so validate returns the argument unchanged and it
  // becomes the singleton.
  private static final ImmutableGetSupportName INSTANCE = validate(new ImmutableGetSupportName());

  /**
   * Returns an instance of GetSupportName.
   * The same instance will always be returned
   * @return The instance
   */
  public static ImmutableGetSupportName of() {
    return INSTANCE;
  }

  // The INSTANCE null guard covers only static initialization; afterwards equal values map to the
  // one shared object.
  private static ImmutableGetSupportName validate(ImmutableGetSupportName instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetSupportName} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetSupportName instance
   */
  public static ImmutableGetSupportName copyOf(GetSupportName instance) {
    if (instance instanceof ImmutableGetSupportName) {
      return (ImmutableGetSupportName) instance;
    }
    return ImmutableGetSupportName.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetSupportName ImmutableGetSupportName}.
   * @return A new ImmutableGetSupportName builder
   */
  public static ImmutableGetSupportName.Builder builder() {
    return new ImmutableGetSupportName.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetSupportName ImmutableGetSupportName}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.help.GetSupportName} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetSupportName instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * The GetSupportName branch is checked first; bits stops the TlObject branch from reading
     * identifier a second time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetSupportName) {
        GetSupportName instance = (GetSupportName) object;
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
     * Initializes the value for the {@link GetSupportName#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetSupportName ImmutableGetSupportName}.
     * @return An immutable instance of GetSupportName
     */
    public ImmutableGetSupportName build() {
      // Nothing is required, so build always succeeds and returns INSTANCE for default values.
      return ImmutableGetSupportName.validate(new ImmutableGetSupportName(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
