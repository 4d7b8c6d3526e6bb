package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable GetConfig request. Its only attribute is the identifier, and values equal to the
 * default share one INSTANCE.
 */
public final class ImmutableGetConfig implements GetConfig {
  private final int identifier;

  /**
   * Backs the shared INSTANCE with the interface's default identifier.
   */
  private ImmutableGetConfig() {
    this.identifier = GetConfig.super.identifier();
  }

  private ImmutableGetConfig(Builder builder) {
    // An explicit identifier, including 0, wins over the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetConfig.super.identifier();
  }

  private ImmutableGetConfig(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GetConfig#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetConfig withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Goes through validate, so a value equal to the default returns INSTANCE.
    return validate(new ImmutableGetConfig(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetConfig
        && equalTo(0, (ImmutableGetConfig) another);
  }

  /**
   * The unused int parameter only keeps this separate from equals(Object).
   */
  private boolean equalTo(int synthetic, ImmutableGetConfig another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // For identifier 0 the result is 5381*33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetConfig{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate sees INSTANCE as null here and returns the fresh object.
   */
  private static final ImmutableGetConfig INSTANCE = validate(new ImmutableGetConfig());

  /**
   * Returns the shared default instance of the immutable value.
   * @return A {@code ImmutableGetConfig} instance
   */
  public static ImmutableGetConfig of() {
    return INSTANCE;
  }

  /**
   * Any value equal to INSTANCE is replaced by INSTANCE itself. The null check guards the call
   * made during static initialisation.
   */
  private static ImmutableGetConfig validate(ImmutableGetConfig instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetConfig instance
   */
  public static ImmutableGetConfig copyOf(GetConfig instance) {
    if (instance instanceof ImmutableGetConfig) {
      return (ImmutableGetConfig) instance;
    }
    // Other implementations are copied through the builder, which may return the shared INSTANCE.
    return ImmutableGetConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetConfig ImmutableGetConfig}.
   * <pre>
   * ImmutableGetConfig.builder()
   *    .identifier(int) // {@link GetConfig#identifier() identifier} (default: generated)
   *    .build();
   * </pre>
   * @return A new ImmutableGetConfig builder
   */
  public static ImmutableGetConfig.Builder builder() {
    return new ImmutableGetConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetConfig ImmutableGetConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so there is no init-bit check in build().
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first here. Since both branches read the same identifier() method,
     * which branch runs first does not change the result. The local bits makes sure it is set only
     * once.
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
      if (object instanceof GetConfig) {
        GetConfig instance = (GetConfig) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetConfig#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetConfig#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetConfig ImmutableGetConfig}.
     * @return An immutable instance of GetConfig
     */
    public ImmutableGetConfig build() {
      // A default-valued builder returns the shared INSTANCE.
      return ImmutableGetConfig.validate(new ImmutableGetConfig(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
