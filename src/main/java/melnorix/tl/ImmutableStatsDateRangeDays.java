package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "unchecked"})
public final class ImmutableStatsDateRangeDays implements StatsDateRangeDays {
  // minDate and maxDate are stored as given; nothing checks that minDate is not after maxDate.
  private final int identifier;
  private final int minDate;
  private final int maxDate;

  private ImmutableStatsDateRangeDays(int minDate, int maxDate) {
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.identifier = StatsDateRangeDays.super.identifier();
  }

  private ImmutableStatsDateRangeDays(Builder builder) {
    this.minDate = builder.minDate;
    this.maxDate = builder.maxDate;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StatsDateRangeDays.super.identifier();
  }

  private ImmutableStatsDateRangeDays(
      int identifier,
      int minDate,
      int maxDate) {
    this.identifier = identifier;
    this.minDate = minDate;
    this.maxDate = maxDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code minDate} attribute
   */
  @Override
  public int minDate() {
    return minDate;
  }

  /**
   * @return The value of the {@code maxDate} attribute
   */
  @Override
  public int maxDate() {
    return maxDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsDateRangeDays#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsDateRangeDays withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableStatsDateRangeDays(value, this.minDate, this.maxDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsDateRangeDays#minDate() minDate} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for minDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsDateRangeDays withMinDate(int value) {
    if (this.minDate == value) return this;
    return new ImmutableStatsDateRangeDays(this.identifier, value, this.maxDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsDateRangeDays#maxDate() maxDate} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for maxDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsDateRangeDays withMaxDate(int value) {
    if (this.maxDate == value) return this;
    return new ImmutableStatsDateRangeDays(this.identifier, this.minDate, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsDateRangeDays} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStatsDateRangeDays
        && equalTo(0, (ImmutableStatsDateRangeDays) another);
  }

  private boolean equalTo(int synthetic, ImmutableStatsDateRangeDays another) {
    // Plain int comparison is enough, since both dates are ints.
    return identifier == another.identifier
        && minDate == another.minDate
        && maxDate == another.maxDate;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code minDate}, {@code maxDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Hash mixes each field with h*33; identifier, minDate and maxDate are added in that order, so
    // swapping minDate and maxDate changes the hash.
    h += (h << 5) + minDate;
    h += (h << 5) + maxDate;
    return h;
  }

  /**
   * Prints the immutable value {@code StatsDateRangeDays} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsDateRangeDays{"
        + "identifier=" + identifier
        + ", minDate=" + minDate
        + ", maxDate=" + maxDate
        + "}";
  }

  /**
   * Construct a new immutable {@code StatsDateRangeDays} instance.
   * @param minDate The value for the {@code minDate} attribute
   * @param maxDate The value for the {@code maxDate} attribute
   * @return An immutable StatsDateRangeDays instance
   */
  public static ImmutableStatsDateRangeDays of(int minDate, int maxDate) {
    return new ImmutableStatsDateRangeDays(minDate, maxDate);
  }

  /**
   * Creates an immutable copy of a {@link StatsDateRangeDays} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsDateRangeDays instance
   */
  public static ImmutableStatsDateRangeDays copyOf(StatsDateRangeDays instance) {
    if (instance instanceof ImmutableStatsDateRangeDays) {
      return (ImmutableStatsDateRangeDays) instance;
    }
    return ImmutableStatsDateRangeDays.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsDateRangeDays ImmutableStatsDateRangeDays}.
   * <pre>
   * ImmutableStatsDateRangeDays.builder()
   *    .identifier(int) // optional {@link StatsDateRangeDays#identifier() identifier}
   *    .minDate(int) // required {@link StatsDateRangeDays#minDate() minDate}
   *    .maxDate(int) // required {@link StatsDateRangeDays#maxDate() maxDate}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsDateRangeDays builder
   */
  public static ImmutableStatsDateRangeDays.Builder builder() {
    return new ImmutableStatsDateRangeDays.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsDateRangeDays ImmutableStatsDateRangeDays}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_MIN_DATE = 0x1L;
    private static final long INIT_BIT_MAX_DATE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 covers minDate (0x1) and maxDate (0x2); build() throws and names whichever of them is
     * still missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int minDate;
    private int maxDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatsDateRangeDays} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsDateRangeDays instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof StatsDateRangeDays) {
        StatsDateRangeDays instance = (StatsDateRangeDays) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Both dates come only from a StatsDateRangeDays; a plain TlObject sets the identifier
        // alone, so build() then throws.
        minDate(instance.minDate());
        maxDate(instance.maxDate());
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
     * Initializes the value for the {@link StatsDateRangeDays#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StatsDateRangeDays#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsDateRangeDays#minDate() minDate} attribute.
     * @param minDate The value for minDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minDate(int minDate) {
      this.minDate = minDate;
      initBits &= ~INIT_BIT_MIN_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsDateRangeDays#maxDate() maxDate} attribute.
     * @param maxDate The value for maxDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxDate(int maxDate) {
      this.maxDate = maxDate;
      initBits &= ~INIT_BIT_MAX_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsDateRangeDays ImmutableStatsDateRangeDays}.
     * @return An immutable instance of StatsDateRangeDays
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsDateRangeDays build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsDateRangeDays(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in the order minDate, maxDate, e.g. "[minDate, maxDate]" when
      // neither was set.
      if ((initBits & INIT_BIT_MIN_DATE) != 0) attributes.add("minDate");
      if ((initBits & INIT_BIT_MAX_DATE) != 0) attributes.add("maxDate");
      return "Cannot build StatsDateRangeDays, some of required attributes are not set " + attributes;
    }
  }
}
