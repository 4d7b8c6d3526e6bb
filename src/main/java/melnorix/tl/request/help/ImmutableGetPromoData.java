package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Get promo data.
 */
public final class ImmutableGetPromoData
    implements GetPromoData {
  private final int identifier;

  private ImmutableGetPromoData() {
    // Uses the interface default identifier; this is the value INSTANCE holds.
    this.identifier = GetPromoData.super.identifier();
  }

  private ImmutableGetPromoData(ImmutableGetPromoData.Builder builder) {
    // optBits separates "set to the default value" from "never set"; both end up equal to
    // INSTANCE.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetPromoData.super.identifier();
    }
  }

  private ImmutableGetPromoData(int identifier) {
    this.identifier = identifier;
  }

  /**
   * The method's identifier.
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPromoData#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetPromoData withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Goes through validate so that a change back to the default returns the singleton.
    return validate(new ImmutableGetPromoData(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPromoData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPromoData
        && equalTo(0, (ImmutableGetPromoData) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetPromoData another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // 5381 * 33 + identifier = 177573 + identifier, wrapping on int overflow.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetPromoData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPromoData{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * The null check in validate lets this first call return its own argument, which becomes the
   * singleton.
   */
  private static final ImmutableGetPromoData INSTANCE = validate(new ImmutableGetPromoData());

  /**
   * Returns a precomputed-on-class-load instance of {@code ImmutableGetPromoData}.
   * @return A default instance
   */
  public static ImmutableGetPromoData of() {
    return INSTANCE;
  }

  /**
   * Canonicalization: a value equal to INSTANCE returns INSTANCE; anything else, or any call
   * before INSTANCE is assigned, returns the argument.
   */
  private static ImmutableGetPromoData validate(ImmutableGetPromoData instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetPromoData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPromoData instance
   */
  public static ImmutableGetPromoData copyOf(GetPromoData instance) {
    if (instance instanceof ImmutableGetPromoData) {
      return (ImmutableGetPromoData) instance;
    }
    return ImmutableGetPromoData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPromoData ImmutableGetPromoData}.
   * <pre>
   * ImmutableGetPromoData.builder()
   *    .identifier(int) // optional {@link GetPromoData#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPromoData builder
   */
  public static ImmutableGetPromoData.Builder builder() {
    return new ImmutableGetPromoData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPromoData ImmutableGetPromoData}.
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
     * Fill a builder with attribute values from the provided {@code GetPromoData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPromoData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Is equivalent to calling {@link #from(GetPromoData) from} applied by instance
     * implemented interface.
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
      // Type-specific branch first; whichever branch matches first wins identifier, and the
      // TlObject branch is then skipped.
      if (object instanceof GetPromoData) {
        GetPromoData instance = (GetPromoData) object;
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
     * Initializes the value for the {@link GetPromoData#identifier() identifier} attribute.
     * A value strict bits equality used to compare attribute values.
     * <p><em>If not set, this attribute will have the default value as returned by
     * the initializer of {@link GetPromoData#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPromoData ImmutableGetPromoData}.
     * @return An immutable instance of GetPromoData
     */
    public ImmutableGetPromoData build() {
      // Without identifier set this yields INSTANCE, the same object as of().
      return ImmutableGetPromoData.validate(new ImmutableGetPromoData(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
