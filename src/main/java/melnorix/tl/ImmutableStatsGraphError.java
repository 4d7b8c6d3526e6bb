package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Value type with a required error text and an identifier that falls back to the interface default
 * when not given. Instances never change, so the with-methods and copyOf may return the same
 * object.
 */
public final class ImmutableStatsGraphError implements StatsGraphError {
  private final int identifier;
  private final String error;

  /**
   * Used by of(). No setter has checked the error on this path, so the null check happens here.
   * The identifier always takes the interface default.
   */
  private ImmutableStatsGraphError(String error) {
    this.error = Objects.requireNonNull(error, "error");
    this.identifier = StatsGraphError.super.identifier();
  }

  /**
   * The error() setter already rejected null, and build() only calls this once the error bit is
   * cleared, so no further check is needed.
   */
  private ImmutableStatsGraphError(Builder builder) {
    this.error = builder.error;
    // An explicitly set identifier, including one copied by from(), wins. Only an untouched
    // builder uses the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StatsGraphError.super.identifier();
  }

  /**
   * Only the with-methods call this, with values that are already held or checked, so nothing is
   * validated here.
   */
  private ImmutableStatsGraphError(int identifier, String error) {
    this.identifier = identifier;
    this.error = error;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code error} attribute
   */
  @Override
  public String error() {
    return error;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGraphError#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGraphError withIdentifier(int value) {
    // An unchanged value returns this and skips the allocation.
    if (this.identifier == value) return this;
    return new ImmutableStatsGraphError(value, this.error);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGraphError#error() error} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for error
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGraphError withError(String value) {
    // Null throws before the comparison, even though the current error can never be null.
    String newValue = Objects.requireNonNull(value, "error");
    if (this.error.equals(newValue)) return this;
    return new ImmutableStatsGraphError(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsGraphError} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class matches. Other StatsGraphError implementations with equal values
    // are not equal.
    return another instanceof ImmutableStatsGraphError
        && equalTo(0, (ImmutableStatsGraphError) another);
  }

  private boolean equalTo(int synthetic, ImmutableStatsGraphError another) {
    return identifier == another.identifier
        && error.equals(another.error);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code error}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h * 33 + value with silent int overflow. Identifier 0 gives 5381 * 33 = 177573
    // after the first step. Reordering the steps changes the hash but not equality.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + error.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StatsGraphError} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsGraphError{"
        + "identifier=" + identifier
        + ", error=" + error
        + "}";
  }

  /**
   * Construct a new immutable {@code StatsGraphError} instance.
   * @param error The value for the {@code error} attribute
   * @return An immutable StatsGraphError instance
   */
  public static ImmutableStatsGraphError of(String error) {
    return new ImmutableStatsGraphError(error);
  }

  /**
   * Creates an immutable copy of a {@link StatsGraphError} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsGraphError instance
   */
  public static ImmutableStatsGraphError copyOf(StatsGraphError instance) {
    // An immutable input is shared, not copied.
    if (instance instanceof ImmutableStatsGraphError) {
      return (ImmutableStatsGraphError) instance;
    }
    // The copy keeps the source's identifier, because from() sets it explicitly instead of leaving
    // the default.
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsGraphError ImmutableStatsGraphError}.
   * <pre>
   * ImmutableStatsGraphError.builder()
   *    .identifier(int) // optional {@link StatsGraphError#identifier() identifier}
   *    .error(String) // required {@link StatsGraphError#error() error}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsGraphError builder
   */
  public static ImmutableStatsGraphError.Builder builder() {
    return new ImmutableStatsGraphError.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsGraphError ImmutableStatsGraphError}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits tracks required attributes not yet given, and optBits tracks whether the identifier
     * was set. The two words are separate, so both constants can be 0x1L.
     */
    private static final long INIT_BIT_ERROR = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String error;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code StatsGraph} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsGraph instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatsGraphError} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsGraphError instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits let only the first matching branch set the identifier, however many of the
      // three interfaces the object implements.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain TlObject or StatsGraph supplies only the identifier. The error stays unset, and
      // build() throws until error() is called.
      if (object instanceof StatsGraph) {
        StatsGraph instance = (StatsGraph) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof StatsGraphError) {
        StatsGraphError instance = (StatsGraphError) object;
        // The error is copied unconditionally, so it replaces any value set earlier on this
        // builder.
        error(instance.error());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StatsGraphError#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StatsGraphError#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit. Even a value equal to the default counts as set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGraphError#error() error} attribute.
     * @param error The value for error 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder error(String error) {
      this.error = Objects.requireNonNull(error, "error");
      // The bit is cleared only after the null check succeeds, so a rejected null keeps the error
      // required.
      initBits &= ~INIT_BIT_ERROR;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsGraphError ImmutableStatsGraphError}.
     * @return An immutable instance of StatsGraphError
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsGraphError build() {
      // Any remaining bit means a required attribute is missing. The exception lists it by name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsGraphError(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ERROR) != 0) attributes.add("error");
      return "Cannot build StatsGraphError, some of required attributes are not set " + attributes;
    }
  }
}
