package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * current and previous are doubles, so equality and the withX checks compare raw bits, not ==.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableStatsAbsValueAndPrev implements StatsAbsValueAndPrev {
  private final int identifier;
  private final double current;
  private final double previous;

  private ImmutableStatsAbsValueAndPrev(double current, double previous) {
    this.current = current;
    this.previous = previous;
    // The identifier comes from the interface default because of() takes no identifier.
    this.identifier = StatsAbsValueAndPrev.super.identifier();
  }

  private ImmutableStatsAbsValueAndPrev(Builder builder) {
    this.current = builder.current;
    this.previous = builder.previous;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StatsAbsValueAndPrev.super.identifier();
  }

  private ImmutableStatsAbsValueAndPrev(
      int identifier,
      double current,
      double previous) {
    this.identifier = identifier;
    this.current = current;
    this.previous = previous;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code current} attribute
   */
  @Override
  public double current() {
    return current;
  }

  /**
   * @return The value of the {@code previous} attribute
   */
  @Override
  public double previous() {
    return previous;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsAbsValueAndPrev#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsAbsValueAndPrev withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableStatsAbsValueAndPrev(value, this.current, this.previous);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsAbsValueAndPrev#current() current} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for current
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsAbsValueAndPrev withCurrent(double value) {
    // Bit comparison makes NaN equal to NaN and tells 0.0 from -0.0, so withCurrent(-0.0) on 0.0
    // returns a new copy.
    if (Double.doubleToLongBits(this.current) == Double.doubleToLongBits(value)) return this;
    return new ImmutableStatsAbsValueAndPrev(this.identifier, value, this.previous);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsAbsValueAndPrev#previous() previous} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for previous
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsAbsValueAndPrev withPrevious(double value) {
    if (Double.doubleToLongBits(this.previous) == Double.doubleToLongBits(value)) return this;
    return new ImmutableStatsAbsValueAndPrev(this.identifier, this.current, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsAbsValueAndPrev} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStatsAbsValueAndPrev
        && equalTo(0, (ImmutableStatsAbsValueAndPrev) another);
  }

  private boolean equalTo(int synthetic, ImmutableStatsAbsValueAndPrev another) {
    // Uses doubleToLongBits so that equals agrees with hashCode for NaN and for signed zeros, as
    // == would not.
    return identifier == another.identifier
        && Double.doubleToLongBits(current) == Double.doubleToLongBits(another.current)
        && Double.doubleToLongBits(previous) == Double.doubleToLongBits(another.previous);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code current}, {@code previous}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Double.hashCode folds the 64-bit pattern to an int, matching the bit-based equality above.
    h += (h << 5) + Double.hashCode(current);
    h += (h << 5) + Double.hashCode(previous);
    return h;
  }

  /**
   * Prints the immutable value {@code StatsAbsValueAndPrev} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsAbsValueAndPrev{"
        + "identifier=" + identifier
        + ", current=" + current
        + ", previous=" + previous
        + "}";
  }

  /**
   * Construct a new immutable {@code StatsAbsValueAndPrev} instance.
   * @param current The value for the {@code current} attribute
   * @param previous The value for the {@code previous} attribute
   * @return An immutable StatsAbsValueAndPrev instance
   */
  public static ImmutableStatsAbsValueAndPrev of(double current, double previous) {
    return new ImmutableStatsAbsValueAndPrev(current, previous);
  }

  /**
   * Creates an immutable copy of a {@link StatsAbsValueAndPrev} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsAbsValueAndPrev instance
   */
  public static ImmutableStatsAbsValueAndPrev copyOf(StatsAbsValueAndPrev instance) {
    if (instance instanceof ImmutableStatsAbsValueAndPrev) {
      return (ImmutableStatsAbsValueAndPrev) instance;
    }
    return ImmutableStatsAbsValueAndPrev.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsAbsValueAndPrev ImmutableStatsAbsValueAndPrev}.
   * <pre>
   * ImmutableStatsAbsValueAndPrev.builder()
   *    .identifier(int) // optional {@link StatsAbsValueAndPrev#identifier() identifier}
   *    .current(double) // required {@link StatsAbsValueAndPrev#current() current}
   *    .previous(double) // required {@link StatsAbsValueAndPrev#previous() previous}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsAbsValueAndPrev builder
   */
  public static ImmutableStatsAbsValueAndPrev.Builder builder() {
    return new ImmutableStatsAbsValueAndPrev.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsAbsValueAndPrev ImmutableStatsAbsValueAndPrev}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CURRENT = 0x1L;
    private static final long INIT_BIT_PREVIOUS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 is both required bits, current (0x1) and previous (0x2); each setter clears its own bit,
     * and build() needs both cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private double current;
    private double previous;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatsAbsValueAndPrev} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsAbsValueAndPrev instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof StatsAbsValueAndPrev) {
        StatsAbsValueAndPrev instance = (StatsAbsValueAndPrev) object;
        // Set order does not matter here; each setter clears its own bit independently.
        previous(instance.previous());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        current(instance.current());
      }
    }

    /**
     * Initializes the value for the {@link StatsAbsValueAndPrev#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StatsAbsValueAndPrev#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsAbsValueAndPrev#current() current} attribute.
     * @param current The value for current 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder current(double current) {
      this.current = current;
      initBits &= ~INIT_BIT_CURRENT;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsAbsValueAndPrev#previous() previous} attribute.
     * @param previous The value for previous 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder previous(double previous) {
      this.previous = previous;
      initBits &= ~INIT_BIT_PREVIOUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsAbsValueAndPrev ImmutableStatsAbsValueAndPrev}.
     * @return An immutable instance of StatsAbsValueAndPrev
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsAbsValueAndPrev build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsAbsValueAndPrev(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CURRENT) != 0) attributes.add("current");
      if ((initBits & INIT_BIT_PREVIOUS) != 0) attributes.add("previous");
      return "Cannot build StatsAbsValueAndPrev, some of required attributes are not set " + attributes;
    }
  }
}
