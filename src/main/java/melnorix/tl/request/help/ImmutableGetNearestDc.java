package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Returns info about the nearest datacenter.
 */
public final class ImmutableGetNearestDc
    implements GetNearestDc {
  private final int identifier;

  private ImmutableGetNearestDc() {
    // Default identifier from the interface; the same value is used by the builder when
    // identifier() was never called.
    this.identifier = GetNearestDc.super.identifier();
  }

  private ImmutableGetNearestDc(ImmutableGetNearestDc.Builder builder) {
    // Set versus unset is read from optBits, so an explicit value equal to the default still
    // counts as set.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetNearestDc.super.identifier();
    }
  }

  private ImmutableGetNearestDc(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GetNearestDc#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNearestDc withIdentifier(int value) {
    if (this.identifier == value) return this;
    // If the new identifier equals INSTANCE's, the shared default comes back instead of a new
    // object.
    return validate(new ImmutableGetNearestDc(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetNearestDc} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetNearestDc
        && equalTo(0, (ImmutableGetNearestDc) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetNearestDc another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Single-field DJB step: 5381 * 33 + identifier, wrapping on int overflow.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetNearestDc} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetNearestDc{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Built before validate can see a non-null INSTANCE; validate therefore returns this very
   * object, which becomes the singleton.
   */
  private static final ImmutableGetNearestDc INSTANCE = validate(new ImmutableGetNearestDc());

  /**
   * Returns a precomputed-on-class-load instance of {@code ImmutableGetNearestDc}.
   * @return A default instance
   */
  public static ImmutableGetNearestDc of() {
    return INSTANCE;
  }

  /**
   * Returns INSTANCE for any value equal to it, and the argument unchanged otherwise, including
   * during class initialization when INSTANCE is null.
   */
  private static ImmutableGetNearestDc validate(ImmutableGetNearestDc instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetNearestDc} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetNearestDc instance
   */
  public static ImmutableGetNearestDc copyOf(GetNearestDc instance) {
    if (instance instanceof ImmutableGetNearestDc) {
      return (ImmutableGetNearestDc) instance;
    }
    return ImmutableGetNearestDc.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetNearestDc ImmutableGetNearestDc}.
   * <pre>
   * ImmutableGetNearestDc.builder()
   *    .identifier(int) // optional {@link GetNearestDc#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetNearestDc builder
   */
  public static ImmutableGetNearestDc.Builder builder() {
    return new ImmutableGetNearestDc.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetNearestDc ImmutableGetNearestDc}.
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
     * Fill a builder with attribute values from the provided {@code GetNearestDc} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetNearestDc instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Is equivalent to calling {@link #from(GetNearestDc) from} applied by instance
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
      // In this class the GetNearestDc branch runs first; whichever branch matches first sets
      // identifier, and bits blocks the second.
      if (object instanceof GetNearestDc) {
        GetNearestDc instance = (GetNearestDc) object;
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
     * Initializes the value for the {@link GetNearestDc#identifier() identifier} attribute.
     * A value strict bits equality used to compare attribute values.
     * <p><em>If not set, this attribute will have the default value as returned by
     * the initializer of {@link GetNearestDc#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetNearestDc ImmutableGetNearestDc}.
     * @return An immutable instance of GetNearestDc
     */
    public ImmutableGetNearestDc build() {
      // An untouched builder yields the same object as of(), because validate maps equal values
      // onto INSTANCE.
      return ImmutableGetNearestDc.validate(new ImmutableGetNearestDc(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
