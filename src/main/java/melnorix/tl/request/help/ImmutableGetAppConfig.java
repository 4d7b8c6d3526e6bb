package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable GetAppConfig request. Its only attribute is the identifier, so instances equal to the
 * default collapse onto one shared INSTANCE.
 */
public final class ImmutableGetAppConfig implements GetAppConfig {
  private final int identifier;

  /**
   * Backs the shared INSTANCE. The identifier comes from the interface default.
   */
  private ImmutableGetAppConfig() {
    this.identifier = GetAppConfig.super.identifier();
  }

  private ImmutableGetAppConfig(Builder builder) {
    // Falls back to the interface default unless identifier(int) was called on the builder.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetAppConfig.super.identifier();
  }

  private ImmutableGetAppConfig(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GetAppConfig#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAppConfig withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Goes through validate, so a value equal to the default gives back the shared INSTANCE
    // instead of a new object.
    return validate(new ImmutableGetAppConfig(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetAppConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetAppConfig
        && equalTo(0, (ImmutableGetAppConfig) another);
  }

  /**
   * The int parameter is not used; it only keeps this separate from equals(Object). The identifier
   * is the whole state.
   */
  private boolean equalTo(int synthetic, ImmutableGetAppConfig another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier mix as the other request types. For identifier 0 the result is 5381*33 +
    // 0 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetAppConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetAppConfig{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate is called while INSTANCE is still null at this point. That is why validate checks for
   * null, and here it returns the new object itself.
   */
  private static final ImmutableGetAppConfig INSTANCE = validate(new ImmutableGetAppConfig());

  /**
   * Returns the shared default instance of the immutable value.
   * @return A {@code ImmutableGetAppConfig} instance
   */
  public static ImmutableGetAppConfig of() {
    return INSTANCE;
  }

  /**
   * Hands out the shared INSTANCE for any value equal to it, so equal defaults are also identical
   * by ==. The null check covers the first call, made during static initialisation.
   */
  private static ImmutableGetAppConfig validate(ImmutableGetAppConfig instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetAppConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetAppConfig instance
   */
  public static ImmutableGetAppConfig copyOf(GetAppConfig instance) {
    // Instances of this class are returned unchanged.
    if (instance instanceof ImmutableGetAppConfig) {
      return (ImmutableGetAppConfig) instance;
    }
    // Other implementations are copied through the builder, and may therefore come back as the
    // shared INSTANCE.
    return ImmutableGetAppConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetAppConfig ImmutableGetAppConfig}.
   * <pre>
   * ImmutableGetAppConfig.builder()
   *    .identifier(int) // {@link GetAppConfig#identifier() identifier} (default: generated)
   *    .build();
   * </pre>
   * @return A new ImmutableGetAppConfig builder
   */
  public static ImmutableGetAppConfig.Builder builder() {
    return new ImmutableGetAppConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetAppConfig ImmutableGetAppConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so there are no init bits and build() can never throw.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetAppConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetAppConfig instance) {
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
     * The local bits stops the identifier from being copied twice when the object is both
     * GetAppConfig and TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetAppConfig) {
        GetAppConfig instance = (GetAppConfig) object;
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
     * Initializes the value for the {@link GetAppConfig#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAppConfig#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so build() uses it instead of the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetAppConfig ImmutableGetAppConfig}.
     * @return An immutable instance of GetAppConfig
     */
    public ImmutableGetAppConfig build() {
      // Goes through validate, so a builder left at the default value returns the shared INSTANCE.
      return ImmutableGetAppConfig.validate(new ImmutableGetAppConfig(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
