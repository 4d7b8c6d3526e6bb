package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Get info about the premium promotion
 */
public final class ImmutableGetPremiumPromo
    implements GetPremiumPromo {
  private final int identifier;

  private ImmutableGetPremiumPromo() {
    // Interface default identifier; INSTANCE is created from this constructor.
    this.identifier = GetPremiumPromo.super.identifier();
  }

  private ImmutableGetPremiumPromo(ImmutableGetPremiumPromo.Builder builder) {
    // Explicit values, including one equal to the default, take priority; validate may still map
    // the result onto INSTANCE.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetPremiumPromo.super.identifier();
    }
  }

  private ImmutableGetPremiumPromo(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GetPremiumPromo#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetPremiumPromo withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Changing back to the default identifier returns the shared INSTANCE through validate.
    return validate(new ImmutableGetPremiumPromo(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPremiumPromo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPremiumPromo
        && equalTo(0, (ImmutableGetPremiumPromo) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetPremiumPromo another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // 5381 * 33 + identifier, with int wraparound.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetPremiumPromo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPremiumPromo{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is null while this line runs, so validate returns its argument, which then becomes
   * the shared default.
   */
  private static final ImmutableGetPremiumPromo INSTANCE = validate(new ImmutableGetPremiumPromo());

  /**
   * Returns a precomputed-on-class-load instance of {@code ImmutableGetPremiumPromo}.
   * @return A default instance
   */
  public static ImmutableGetPremiumPromo of() {
    return INSTANCE;
  }

  /**
   * Any instance equal to the default is swapped for INSTANCE, so reference comparison against
   * of() holds for default values.
   */
  private static ImmutableGetPremiumPromo validate(ImmutableGetPremiumPromo instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetPremiumPromo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPremiumPromo instance
   */
  public static ImmutableGetPremiumPromo copyOf(GetPremiumPromo instance) {
    if (instance instanceof ImmutableGetPremiumPromo) {
      return (ImmutableGetPremiumPromo) instance;
    }
    return ImmutableGetPremiumPromo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPremiumPromo ImmutableGetPremiumPromo}.
   * <pre>
   * ImmutableGetPremiumPromo.builder()
   *    .identifier(int) // optional {@link GetPremiumPromo#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPremiumPromo builder
   */
  public static ImmutableGetPremiumPromo.Builder builder() {
    return new ImmutableGetPremiumPromo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPremiumPromo ImmutableGetPremiumPromo}.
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
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Is equivalent to calling {@link #from(GetPremiumPromo) from} applied by instance
     * implemented interface.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetPremiumPromo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPremiumPromo instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // The TlObject branch runs first here; bits stops the second branch from assigning
      // identifier again.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetPremiumPromo) {
        GetPremiumPromo instance = (GetPremiumPromo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetPremiumPromo#identifier() identifier} attribute.
     * A value strict bits equality used to compare attribute values.
     * <p><em>If not set, this attribute will have the default value as returned by
     * the initializer of {@link GetPremiumPromo#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPremiumPromo ImmutableGetPremiumPromo}.
     * @return An immutable instance of GetPremiumPromo
     */
    public ImmutableGetPremiumPromo build() {
      // An empty builder returns of() itself rather than a new object.
      return ImmutableGetPremiumPromo.validate(new ImmutableGetPremiumPromo(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
