package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the GetTermsOfServiceUpdate request carrying only an identifier; values
 * equal to the default share one instance.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetTermsOfServiceUpdate
    implements GetTermsOfServiceUpdate {
  private final int identifier;

  private ImmutableGetTermsOfServiceUpdate() {
    this.identifier = GetTermsOfServiceUpdate.super.identifier();
  }

  // An unset builder identifier falls back to the interface default, so a bare builder builds
  // INSTANCE.
  private ImmutableGetTermsOfServiceUpdate(Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetTermsOfServiceUpdate.super.identifier();
    }
  }

  private ImmutableGetTermsOfServiceUpdate(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GetTermsOfServiceUpdate#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTermsOfServiceUpdate withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Routed through validate, so returning to the default identifier yields INSTANCE rather than
    // a fresh object.
    return validate(new ImmutableGetTermsOfServiceUpdate(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetTermsOfServiceUpdate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetTermsOfServiceUpdate
        && equalTo(0, (ImmutableGetTermsOfServiceUpdate) another);
  }

  // The int argument is unused; equality depends on identifier alone.
  private boolean equalTo(int synthetic, ImmutableGetTermsOfServiceUpdate another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 5381 * 33 + identifier; overflow wraps, which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetTermsOfServiceUpdate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetTermsOfServiceUpdate{"
        + "identifier=" + identifier
        + "}";
  }

  // Built while INSTANCE is null, so validate passes the object through and it becomes the
  // canonical instance.
  private static final ImmutableGetTermsOfServiceUpdate INSTANCE = validate(new ImmutableGetTermsOfServiceUpdate());

  /**
   * Returns an instance of GetTermsOfServiceUpdate.
   * The same instance will always be returned
   * @return The instance
   */
  public static ImmutableGetTermsOfServiceUpdate of() {
    return INSTANCE;
  }

  // The null check is needed only while INSTANCE is being initialized; afterwards equal values
  // collapse to INSTANCE.
  private static ImmutableGetTermsOfServiceUpdate validate(ImmutableGetTermsOfServiceUpdate instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetTermsOfServiceUpdate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetTermsOfServiceUpdate instance
   */
  public static ImmutableGetTermsOfServiceUpdate copyOf(GetTermsOfServiceUpdate instance) {
    if (instance instanceof ImmutableGetTermsOfServiceUpdate) {
      return (ImmutableGetTermsOfServiceUpdate) instance;
    }
    return ImmutableGetTermsOfServiceUpdate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetTermsOfServiceUpdate ImmutableGetTermsOfServiceUpdate}.
   * @return A new ImmutableGetTermsOfServiceUpdate builder
   */
  public static ImmutableGetTermsOfServiceUpdate.Builder builder() {
    return new ImmutableGetTermsOfServiceUpdate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetTermsOfServiceUpdate ImmutableGetTermsOfServiceUpdate}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.help.GetTermsOfServiceUpdate} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetTermsOfServiceUpdate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits local ensures identifier is read once even though every GetTermsOfServiceUpdate
     * also matches the TlObject branch.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetTermsOfServiceUpdate) {
        GetTermsOfServiceUpdate instance = (GetTermsOfServiceUpdate) object;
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
     * Initializes the value for the {@link GetTermsOfServiceUpdate#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetTermsOfServiceUpdate ImmutableGetTermsOfServiceUpdate}.
     * @return An immutable instance of GetTermsOfServiceUpdate
     */
    public ImmutableGetTermsOfServiceUpdate build() {
      // No required attributes exist, so this never throws and returns the singleton for default
      // values.
      return ImmutableGetTermsOfServiceUpdate.validate(new ImmutableGetTermsOfServiceUpdate(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
