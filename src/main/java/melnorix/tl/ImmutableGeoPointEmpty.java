package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GeoPointEmpty}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGeoPointEmpty.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableGeoPointEmpty implements GeoPointEmpty {
  // identifier is the only attribute, so instances with the same identifier are interchangeable.
  private final int identifier;

  // Used only to create the INSTANCE singleton. identifier comes from the interface default.
  private ImmutableGeoPointEmpty() {
    this.identifier = GeoPointEmpty.super.identifier();
  }

  // Without an explicit identifier the result equals INSTANCE, and build() then swaps it for
  // INSTANCE itself.
  private ImmutableGeoPointEmpty(ImmutableGeoPointEmpty.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GeoPointEmpty.super.identifier();
    }
  }

  private ImmutableGeoPointEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link GeoPointEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGeoPointEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Routed through validate, so setting the identifier back to the default value returns the
    // shared singleton.
    return validate(new ImmutableGeoPointEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGeoPointEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGeoPointEmpty
        && equalTo(0, (ImmutableGeoPointEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableGeoPointEmpty another) {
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
   * Prints the immutable value {@code GeoPointEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GeoPointEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  // While this line runs, INSTANCE is still null. validate therefore returns the new object
  // unchanged, and that object becomes the singleton.
  private static final ImmutableGeoPointEmpty INSTANCE = validate(new ImmutableGeoPointEmpty());

  /**
   * Returns an immutable, singleton instance of {@code ImmutableGeoPointEmpty}.
   * @return An immutable GeoPointEmpty instance
   */
  public static ImmutableGeoPointEmpty of() {
    return INSTANCE;
  }

  private static ImmutableGeoPointEmpty validate(ImmutableGeoPointEmpty instance) {
    // The null test covers the one call made while INSTANCE itself is being initialized. After
    // that, any instance equal to INSTANCE is replaced by it.
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GeoPointEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GeoPointEmpty instance
   */
  public static ImmutableGeoPointEmpty copyOf(GeoPointEmpty instance) {
    if (instance instanceof ImmutableGeoPointEmpty) {
      return (ImmutableGeoPointEmpty) instance;
    }
    return ImmutableGeoPointEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGeoPointEmpty ImmutableGeoPointEmpty}.
   * <pre>
   * ImmutableGeoPointEmpty.builder()
   *    .identifier() // optional {@link GeoPointEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGeoPointEmpty builder
   */
  public static ImmutableGeoPointEmpty.Builder builder() {
    return new ImmutableGeoPointEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGeoPointEmpty ImmutableGeoPointEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * There are no required attributes, so this builder has no initBits and build() never throws.
     */
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GeoPoint} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GeoPoint instance) {
      // Every public overload funnels into the private from(Object), so the same fields are copied
      // whichever overload the call resolves to.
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
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GeoPointEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GeoPointEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // A source can match several views at once: GeoPoint, TlObject, EmptyObject and
      // GeoPointEmpty. The mask takes identifier from the first match and skips the rest.
      long bits = 0;
      if (object instanceof GeoPoint) {
        GeoPoint instance = (GeoPoint) object;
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GeoPointEmpty) {
        GeoPointEmpty instance = (GeoPointEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GeoPointEmpty#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGeoPointEmpty ImmutableGeoPointEmpty}.
     * @return An immutable instance of GeoPointEmpty
     */
    public ImmutableGeoPointEmpty build() {
      // An unset identifier yields the default, so a plain builder().build() returns the same
      // singleton as of().
      return ImmutableGeoPointEmpty.validate(new ImmutableGeoPointEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
