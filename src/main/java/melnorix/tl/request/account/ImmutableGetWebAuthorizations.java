package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Return a list of logged-in websites.
 */
public final class ImmutableGetWebAuthorizations implements GetWebAuthorizations {
  /**
   * identifier is the only state. Instances whose identifier matches the shared INSTANCE are
   * folded into that one object.
   */
  private final int identifier;

  private ImmutableGetWebAuthorizations() {
    this.identifier = GetWebAuthorizations.super.identifier();
  }

  private ImmutableGetWebAuthorizations(Builder builder) {
    this.identifier = builder.identifierIsSet() ? builder.identifier : GetWebAuthorizations.super.identifier();
  }

  private ImmutableGetWebAuthorizations(int identifier) {
    this.identifier = identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWebAuthorizations#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWebAuthorizations withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passing the result through validate means a copy that ends up equal to INSTANCE returns the
    // shared instance and not a new object.
    return validate(new ImmutableGetWebAuthorizations(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetWebAuthorizations} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetWebAuthorizations
        && equalTo(0, (ImmutableGetWebAuthorizations) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetWebAuthorizations another) {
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
   * Prints the immutable value {@code GetWebAuthorizations} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetWebAuthorizations{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * During this initializer INSTANCE is still null, which is why validate checks for null and
   * returns the new object as is; that object then becomes INSTANCE.
   */
  private static final ImmutableGetWebAuthorizations INSTANCE = validate(new ImmutableGetWebAuthorizations());

  /**
   * Returns an immutable instance {@code GetWebAuthorizations}.
   * @return An immutable instance without attributes
   */
  public static ImmutableGetWebAuthorizations of() {
    return INSTANCE;
  }

  private static ImmutableGetWebAuthorizations validate(ImmutableGetWebAuthorizations instance) {
    // This interns instances: anything equal to INSTANCE is replaced by INSTANCE, so the default
    // value has a single shared object. Before INSTANCE is assigned, the argument is returned
    // unchanged.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetWebAuthorizations} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetWebAuthorizations instance
   */
  public static ImmutableGetWebAuthorizations copyOf(GetWebAuthorizations instance) {
    if (instance instanceof ImmutableGetWebAuthorizations) {
      return (ImmutableGetWebAuthorizations) instance;
    }
    return ImmutableGetWebAuthorizations.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetWebAuthorizations ImmutableGetWebAuthorizations}.
   * <pre>
   * ImmutableGetWebAuthorizations.builder()
   *    .identifier(int) // optional {@link GetWebAuthorizations#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetWebAuthorizations builder
   */
  public static ImmutableGetWebAuthorizations.Builder builder() {
    return new ImmutableGetWebAuthorizations.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetWebAuthorizations ImmutableGetWebAuthorizations}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * There are no required attributes, so the builder has no initBits and build() never throws.
     */
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetWebAuthorizations} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetWebAuthorizations instance) {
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
     * identifier is the only attribute. The bits flag makes sure it is copied once, even when the
     * object matches both branches.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetWebAuthorizations) {
        GetWebAuthorizations instance = (GetWebAuthorizations) object;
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
     * Initializes the value for the {@link GetWebAuthorizations#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetWebAuthorizations ImmutableGetWebAuthorizations}.
     * @return An immutable instance of GetWebAuthorizations
     */
    public ImmutableGetWebAuthorizations build() {
      // build() also goes through validate, so a builder that leaves identifier unset, or sets it
      // to the default, returns the shared INSTANCE.
      return ImmutableGetWebAuthorizations.validate(new ImmutableGetWebAuthorizations(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
