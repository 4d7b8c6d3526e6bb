package melnorix.tl.request.payments;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Get saved info
 */
public final class ImmutableGetSavedInfo
    implements GetSavedInfo {
  private final int identifier;

  private ImmutableGetSavedInfo() {
    this.identifier = GetSavedInfo.super.identifier();
  }

  private ImmutableGetSavedInfo(ImmutableGetSavedInfo.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetSavedInfo.super.identifier();
  }

  /**
   * Performs no defaulting; the caller supplies the identifier.
   */
  private ImmutableGetSavedInfo(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetSavedInfo#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetSavedInfo withIdentifier(int value) {
    if (this.identifier == value) return this;
    // If the new value equals the cached default, the shared instance is returned, so equal
    // objects are often the same reference.
    return validate(new ImmutableGetSavedInfo(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetSavedInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetSavedInfo
        && equalTo(0, (ImmutableGetSavedInfo) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetSavedInfo another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Single step: 5381*33 + identifier. For example, identifier 0 gives 177573.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetSavedInfo}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetSavedInfo{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate returns the new object
   * itself; later calls can then return the cache.
   */
  private static final ImmutableGetSavedInfo INSTANCE = validate(new ImmutableGetSavedInfo());

  /**
   * Returns a cached instance of an immutable {@code GetSavedInfo} with the
   * default identifier.
   * @return An immutable GetSavedInfo instance
   */
  public static ImmutableGetSavedInfo of() {
    // Always the same shared object, so identity comparison holds for default instances.
    return INSTANCE;
  }

  private static ImmutableGetSavedInfo validate(ImmutableGetSavedInfo instance) {
    // The null check covers the class-initialization window before INSTANCE is assigned.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetSavedInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetSavedInfo instance
   */
  public static ImmutableGetSavedInfo copyOf(GetSavedInfo instance) {
    if (instance instanceof ImmutableGetSavedInfo) {
      return (ImmutableGetSavedInfo) instance;
    }
    return ImmutableGetSavedInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetSavedInfo ImmutableGetSavedInfo}.
   * <pre>
   * ImmutableGetSavedInfo.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableGetSavedInfo builder
   */
  public static ImmutableGetSavedInfo.Builder builder() {
    return new ImmutableGetSavedInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetSavedInfo ImmutableGetSavedInfo}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.payments.GetSavedInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetSavedInfo instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local mask makes the second branch skip identifier once the TlObject branch has copied it.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetSavedInfo) {
        GetSavedInfo instance = (GetSavedInfo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetSavedInfo#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetSavedInfo ImmutableGetSavedInfo}.
     * @return An immutable instance of GetSavedInfo
     */
    public ImmutableGetSavedInfo build() {
      // Has no required attributes, so it never throws; results equal to the default collapse to
      // the cached instance.
      return ImmutableGetSavedInfo.validate(new ImmutableGetSavedInfo(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
