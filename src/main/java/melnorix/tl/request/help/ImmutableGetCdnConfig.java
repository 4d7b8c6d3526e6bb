package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable GetCdnConfig request. Its only attribute is the identifier, and values equal to the
 * default collapse onto the shared INSTANCE.
 */
public final class ImmutableGetCdnConfig implements GetCdnConfig {
  private final int identifier;

  /**
   * Backs the shared INSTANCE, using the interface's default identifier.
   */
  private ImmutableGetCdnConfig() {
    this.identifier = GetCdnConfig.super.identifier();
  }

  private ImmutableGetCdnConfig(Builder builder) {
    // The identifier from the builder is used only if it was set explicitly.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetCdnConfig.super.identifier();
  }

  private ImmutableGetCdnConfig(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GetCdnConfig#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetCdnConfig withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate hands back INSTANCE whenever the new value equals it.
    return validate(new ImmutableGetCdnConfig(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetCdnConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetCdnConfig
        && equalTo(0, (ImmutableGetCdnConfig) another);
  }

  /**
   * The int parameter is unused; the identifier is the whole state.
   */
  private boolean equalTo(int synthetic, ImmutableGetCdnConfig another) {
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
   * Prints the immutable value {@code GetCdnConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetCdnConfig{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is still null while validate runs here, so validate returns this new object, which
   * then becomes INSTANCE.
   */
  private static final ImmutableGetCdnConfig INSTANCE = validate(new ImmutableGetCdnConfig());

  /**
   * Returns the shared default instance of the immutable value.
   * @return A {@code ImmutableGetCdnConfig} instance
   */
  public static ImmutableGetCdnConfig of() {
    return INSTANCE;
  }

  /**
   * Makes equal values identical to INSTANCE. The null check is needed for the call made during
   * static initialisation.
   */
  private static ImmutableGetCdnConfig validate(ImmutableGetCdnConfig instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetCdnConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetCdnConfig instance
   */
  public static ImmutableGetCdnConfig copyOf(GetCdnConfig instance) {
    if (instance instanceof ImmutableGetCdnConfig) {
      return (ImmutableGetCdnConfig) instance;
    }
    // Other implementations are copied through the builder, and the result may be the shared
    // INSTANCE.
    return ImmutableGetCdnConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetCdnConfig ImmutableGetCdnConfig}.
   * <pre>
   * ImmutableGetCdnConfig.builder()
   *    .identifier(int) // {@link GetCdnConfig#identifier() identifier} (default: generated)
   *    .build();
   * </pre>
   * @return A new ImmutableGetCdnConfig builder
   */
  public static ImmutableGetCdnConfig.Builder builder() {
    return new ImmutableGetCdnConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetCdnConfig ImmutableGetCdnConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so build() never throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetCdnConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetCdnConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Copies the identifier only once, even when the object implements both interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetCdnConfig) {
        GetCdnConfig instance = (GetCdnConfig) object;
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
     * Initializes the value for the {@link GetCdnConfig#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetCdnConfig#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetCdnConfig ImmutableGetCdnConfig}.
     * @return An immutable instance of GetCdnConfig
     */
    public ImmutableGetCdnConfig build() {
      // A builder left at the default value yields the shared INSTANCE.
      return ImmutableGetCdnConfig.validate(new ImmutableGetCdnConfig(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
