package melnorix.tl.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link CountriesListNotModified}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableCountriesListNotModified.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableCountriesListNotModified
    implements CountriesListNotModified {
  // The only attribute is identifier, so instances with equal identifiers are interchangeable and
  // normally collapse to INSTANCE.
  private final int identifier;

  /**
   * Constructs an instance with the default identifier.
   */
  private ImmutableCountriesListNotModified() {
    this.identifier = CountriesListNotModified.super.identifier();
  }

  private ImmutableCountriesListNotModified(ImmutableCountriesListNotModified.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = CountriesListNotModified.super.identifier();
    }
  }

  private ImmutableCountriesListNotModified(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Specifies an integer constant for the resource type.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CountriesListNotModified#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCountriesListNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A new value that equals the default maps back to the shared INSTANCE rather than a fresh
    // copy.
    return validate(new ImmutableCountriesListNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCountriesListNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCountriesListNotModified
        && equalTo(0, (ImmutableCountriesListNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableCountriesListNotModified another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 5381 * 33 + identifier; for example identifier 1 gives 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code CountriesListNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CountriesListNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  // While this initializer runs INSTANCE is still null, so validate returns the new object and it
  // becomes the canonical instance.
  private static final ImmutableCountriesListNotModified INSTANCE = validate(new ImmutableCountriesListNotModified());

  /**
   * Returns an immutable instance of {@link CountriesListNotModified}.
   * @return An immutable CountriesListNotModified instance
   */
  public static ImmutableCountriesListNotModified of() {
    return INSTANCE;
  }

  // Returns the shared INSTANCE when the candidate equals it, so default-valued instances share
  // one object; differing identifiers keep their own object.
  private static ImmutableCountriesListNotModified validate(ImmutableCountriesListNotModified instance) {
    // The null check covers the call from INSTANCE's own initializer, before the field is
    // assigned.
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link CountriesListNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CountriesListNotModified instance
   */
  public static ImmutableCountriesListNotModified copyOf(CountriesListNotModified instance) {
    if (instance instanceof ImmutableCountriesListNotModified) {
      return (ImmutableCountriesListNotModified) instance;
    }
    return ImmutableCountriesListNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCountriesListNotModified ImmutableCountriesListNotModified}.
   * <pre>
   * ImmutableCountriesListNotModified.builder()
   *    .identifier(int) // optional {@link CountriesListNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableCountriesListNotModified builder
   */
  public static ImmutableCountriesListNotModified.Builder builder() {
    return new ImmutableCountriesListNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCountriesListNotModified ImmutableCountriesListNotModified}.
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
     * Fill a builder with attribute values from the provided {@code CountriesList} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CountriesList instance) {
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
     * Fill a builder with attribute values from the provided {@code CountriesListNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CountriesListNotModified instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits ensures identifier is copied only once, from the first interface the object matches;
     * the later branches then do nothing.
     */
    private void from(Object object) {
      long bits = 0;
      // A CountriesList that is not a CountriesListNotModified still supplies only its identifier;
      // this type has no other fields.
      if (object instanceof CountriesList) {
        CountriesList instance = (CountriesList) object;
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
      if (object instanceof CountriesListNotModified) {
        CountriesListNotModified instance = (CountriesListNotModified) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link CountriesListNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CountriesListNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCountriesListNotModified ImmutableCountriesListNotModified}.
     * @return An immutable instance of CountriesListNotModified
     */
    public ImmutableCountriesListNotModified build() {
      // Routing through validate makes a builder with no identifier, or the default one, return
      // the shared INSTANCE.
      return ImmutableCountriesListNotModified.validate(new ImmutableCountriesListNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
