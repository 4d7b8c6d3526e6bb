package melnorix.tl.request.channels;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of the GetInactiveChannels request. It has one attribute, and its default
 * instance is shared.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetInactiveChannels implements GetInactiveChannels {
  private final int identifier;

  private ImmutableGetInactiveChannels() {
    // Calls the interface default directly, because the field is not assigned yet.
    this.identifier = GetInactiveChannels.super.identifier();
  }

  private ImmutableGetInactiveChannels(ImmutableGetInactiveChannels.Builder builder) {
    // An explicitly set identifier wins over the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetInactiveChannels.super.identifier();
  }

  private ImmutableGetInactiveChannels(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GetInactiveChannels#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInactiveChannels withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A copy whose identifier equals the default is replaced by the shared instance.
    return validate(new ImmutableGetInactiveChannels(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetInactiveChannels} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetInactiveChannels
        && equalTo(0, (ImmutableGetInactiveChannels) another);
  }

  // The int parameter is unused. Only identifier takes part in equality.
  private boolean equalTo(int synthetic, ImmutableGetInactiveChannels another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 5381*33 + identifier = 177573 + identifier, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetInactiveChannels} with attribute values.
   * Note that it is possible to construct an instance which cannot be printed, i.e.
   * if any of the attributes are strict collections that contain themselves.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetInactiveChannels{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null during this call, so validate keeps the new object.
  private static final ImmutableGetInactiveChannels INSTANCE =
      validate(new ImmutableGetInactiveChannels());

  /**
   * Returns a deeply immutable {@link ImmutableGetInactiveChannels ImmutableGetInactiveChannels} instance.
   * Initializes instance with default values if they exist.
   */
  public static ImmutableGetInactiveChannels of() {
    return INSTANCE;
  }

  // Returns the shared default instance for any value equal to it.
  private static ImmutableGetInactiveChannels validate(ImmutableGetInactiveChannels instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link GetInactiveChannels} value.
   * Leaves instances of {@code ImmutableGetInactiveChannels} unchanged.
   * @param instance The instance to copy
   * @return A copied immutable GetInactiveChannels instance
   */
  public static ImmutableGetInactiveChannels copyOf(GetInactiveChannels instance) {
    // Existing immutable instances are returned without a copy.
    if (instance instanceof ImmutableGetInactiveChannels) {
      return (ImmutableGetInactiveChannels) instance;
    }
    return ImmutableGetInactiveChannels.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetInactiveChannels ImmutableGetInactiveChannels}.
   * <pre>
   * ImmutableGetInactiveChannels.builder()
   *    .identifier(int) // optional {@link GetInactiveChannels#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetInactiveChannels builder
   */
  public static ImmutableGetInactiveChannels.Builder builder() {
    return new ImmutableGetInactiveChannels.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetInactiveChannels ImmutableGetInactiveChannels}.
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
     * Fill a builder with attribute values from the provided {@code GetInactiveChannels} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetInactiveChannels instance) {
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

    /**
     * The TlObject branch copies identifier and sets the local bit, so the GetInactiveChannels
     * branch never copies it again.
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
      if (object instanceof GetInactiveChannels) {
        GetInactiveChannels instance = (GetInactiveChannels) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetInactiveChannels#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetInactiveChannels ImmutableGetInactiveChannels}.
     * @return An immutable instance of GetInactiveChannels
     */
    public ImmutableGetInactiveChannels build() {
      // The result is canonicalized, so building with default values returns the shared instance.
      return ImmutableGetInactiveChannels.validate(new ImmutableGetInactiveChannels(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
