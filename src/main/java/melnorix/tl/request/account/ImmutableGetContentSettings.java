package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableGetContentSettings
    implements GetContentSettings {
  private final int identifier;

  private ImmutableGetContentSettings() {
    this.identifier = GetContentSettings.super.identifier();
  }

  private ImmutableGetContentSettings(Builder builder) {
    this.identifier = builder.identifierIsSet() ? builder.identifier : GetContentSettings.super.identifier();
  }

  private ImmutableGetContentSettings(int identifier) {
    this.identifier = identifier;
  }

  /**{@inheritDoc}*/
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetContentSettings#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetContentSettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableGetContentSettings(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetContentSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetContentSettings
        && equalTo(0, (ImmutableGetContentSettings) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetContentSettings another) {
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
   * Prints the immutable value {@code GetContentSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetContentSettings{"
        + "identifier=" + identifier
        + "}";
  }

  private static final ImmutableGetContentSettings INSTANCE = validate(new ImmutableGetContentSettings());

  /**
   * Returns the shared default instance.
   * @return A immutable instance of the 'GetContentSettings'.
   */
  public static ImmutableGetContentSettings of() {
    return INSTANCE;
  }

  private static ImmutableGetContentSettings validate(ImmutableGetContentSettings instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetContentSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetContentSettings instance
   */
  public static ImmutableGetContentSettings copyOf(GetContentSettings instance) {
    if (instance instanceof ImmutableGetContentSettings) {
      return (ImmutableGetContentSettings) instance;
    }
    return ImmutableGetContentSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetContentSettings ImmutableGetContentSettings}.
   * <pre>
   * ImmutableGetContentSettings.builder()
   *    .identifier(int) // optional {@link GetContentSettings#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetContentSettings builder
   */
  public static ImmutableGetContentSettings.Builder builder() {
    return new ImmutableGetContentSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetContentSettings ImmutableGetContentSettings}.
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
     * Fill a builder with attribute values from the provided {@code GetContentSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetContentSettings instance) {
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
      long bits = 0;
      if (object instanceof GetContentSettings) {
        GetContentSettings instance = (GetContentSettings) object;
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
     * Initializes the value for the {@link GetContentSettings#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetContentSettings#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetContentSettings ImmutableGetContentSettings}.
     * @return An immutable instance of GetContentSettings
     */
    public ImmutableGetContentSettings build() {
      return ImmutableGetContentSettings.validate(new ImmutableGetContentSettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
