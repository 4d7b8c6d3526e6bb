package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableGetGlobalPrivacySettings
    implements GetGlobalPrivacySettings {
  private final int identifier;

  private ImmutableGetGlobalPrivacySettings() {
    this.identifier = GetGlobalPrivacySettings.super.identifier();
  }

  private ImmutableGetGlobalPrivacySettings(Builder builder) {
    this.identifier = builder.identifierIsSet() ? builder.identifier : GetGlobalPrivacySettings.super.identifier();
  }

  private ImmutableGetGlobalPrivacySettings(int identifier) {
    this.identifier = identifier;
  }

  /**{@inheritDoc}*/
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetGlobalPrivacySettings#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetGlobalPrivacySettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableGetGlobalPrivacySettings(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetGlobalPrivacySettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetGlobalPrivacySettings
        && equalTo(0, (ImmutableGetGlobalPrivacySettings) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetGlobalPrivacySettings another) {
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
   * Prints the immutable value {@code GetGlobalPrivacySettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetGlobalPrivacySettings{"
        + "identifier=" + identifier
        + "}";
  }

  private static final ImmutableGetGlobalPrivacySettings INSTANCE = validate(new ImmutableGetGlobalPrivacySettings());

  /**
   * Returns the shared default instance.
   * @return A immutable instance of the 'GetGlobalPrivacySettings'.
   */
  public static ImmutableGetGlobalPrivacySettings of() {
    return INSTANCE;
  }

  private static ImmutableGetGlobalPrivacySettings validate(ImmutableGetGlobalPrivacySettings instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetGlobalPrivacySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetGlobalPrivacySettings instance
   */
  public static ImmutableGetGlobalPrivacySettings copyOf(GetGlobalPrivacySettings instance) {
    if (instance instanceof ImmutableGetGlobalPrivacySettings) {
      return (ImmutableGetGlobalPrivacySettings) instance;
    }
    return ImmutableGetGlobalPrivacySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetGlobalPrivacySettings ImmutableGetGlobalPrivacySettings}.
   * <pre>
   * ImmutableGetGlobalPrivacySettings.builder()
   *    .identifier(int) // optional {@link GetGlobalPrivacySettings#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetGlobalPrivacySettings builder
   */
  public static ImmutableGetGlobalPrivacySettings.Builder builder() {
    return new ImmutableGetGlobalPrivacySettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetGlobalPrivacySettings ImmutableGetGlobalPrivacySettings}.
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
     * Fill a builder with attribute values from the provided {@code GetGlobalPrivacySettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetGlobalPrivacySettings instance) {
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
      if (object instanceof GetGlobalPrivacySettings) {
        GetGlobalPrivacySettings instance = (GetGlobalPrivacySettings) object;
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
     * Initializes the value for the {@link GetGlobalPrivacySettings#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetGlobalPrivacySettings#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetGlobalPrivacySettings ImmutableGetGlobalPrivacySettings}.
     * @return An immutable instance of GetGlobalPrivacySettings
     */
    public ImmutableGetGlobalPrivacySettings build() {
      return ImmutableGetGlobalPrivacySettings.validate(new ImmutableGetGlobalPrivacySettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
