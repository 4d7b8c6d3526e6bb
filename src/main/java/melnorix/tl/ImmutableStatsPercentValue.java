package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link StatsPercentValue}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStatsPercentValue.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableStatsPercentValue implements StatsPercentValue {
  private final int identifier;
  private final double part;
  private final double total;

  private ImmutableStatsPercentValue(double part, double total) {
    this.part = part;
    this.total = total;
    // This is the default taken through super, because the overridden identifier() would return
    // the unassigned field.
    this.identifier = StatsPercentValue.super.identifier();
  }

  private ImmutableStatsPercentValue(ImmutableStatsPercentValue.Builder builder) {
    this.part = builder.part;
    this.total = builder.total;
    // optBits, not the value, decides "set", since 0 is a legal identifier.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = StatsPercentValue.super.identifier();
    }
  }

  // This is used only by the with* copies, and the identifier is passed through unchanged.
  private ImmutableStatsPercentValue(int identifier, double part, double total) {
    this.identifier = identifier;
    this.part = part;
    this.total = total;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code part} attribute
   */
  @Override
  public double part() {
    return part;
  }

  /**
   * @return The value of the {@code total} attribute
   */
  @Override
  public double total() {
    return total;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsPercentValue#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsPercentValue withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableStatsPercentValue(value, this.part, this.total);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsPercentValue#part() part} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for part
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsPercentValue withPart(double value) {
    // The comparison is on raw bits, not ==. NaN therefore matches NaN and returns this, while 0.0
    // and -0.0 differ and produce a new copy.
    if (Double.doubleToLongBits(this.part) == Double.doubleToLongBits(value)) return this;
    return new ImmutableStatsPercentValue(this.identifier, value, this.total);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsPercentValue#total() total} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for total
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsPercentValue withTotal(double value) {
    if (Double.doubleToLongBits(this.total) == Double.doubleToLongBits(value)) return this;
    return new ImmutableStatsPercentValue(this.identifier, this.part, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsPercentValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStatsPercentValue
        && equalTo(0, (ImmutableStatsPercentValue) another);
  }

  private boolean equalTo(int synthetic, ImmutableStatsPercentValue another) {
    // Bit comparison keeps equals consistent with Double.hashCode. NaN parts compare equal, and
    // 0.0 is not equal to -0.0.
    return identifier == another.identifier
        && Double.doubleToLongBits(part) == Double.doubleToLongBits(another.part)
        && Double.doubleToLongBits(total) == Double.doubleToLongBits(another.total);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code part}, {@code total}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    // Double.hashCode hashes the same raw bits that equalTo compares, so equal objects always hash
    // alike.
    h += (h << 5) + Double.hashCode(part);
    h += (h << 5) + Double.hashCode(total);
    return h;
  }

  /**
   * Prints the immutable value {@code StatsPercentValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsPercentValue{"
        + "identifier=" + identifier
        + ", part=" + part
        + ", total=" + total
        + "}";
  }

  /**
   * Construct a new immutable {@code StatsPercentValue} instance.
   * @param part The value for the {@code part} attribute
   * @param total The value for the {@code total} attribute
   * @return An immutable StatsPercentValue instance
   */
  public static ImmutableStatsPercentValue of(double part, double total) {
    // No identifier is accepted here, so the interface default is always used.
    return new ImmutableStatsPercentValue(part, total);
  }

  /**
   * Creates an immutable copy of a {@link StatsPercentValue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsPercentValue instance
   */
  public static ImmutableStatsPercentValue copyOf(StatsPercentValue instance) {
    // An existing immutable instance is returned as is, keeping its identifier.
    if (instance instanceof ImmutableStatsPercentValue) {
      return (ImmutableStatsPercentValue) instance;
    }
    return ImmutableStatsPercentValue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsPercentValue ImmutableStatsPercentValue}.
   * <pre>
   * ImmutableStatsPercentValue.builder()
   *    .identifier(int) // optional {@link StatsPercentValue#identifier() identifier}
   *    .part(double) // required {@link StatsPercentValue#part() part}
   *    .total(double) // required {@link StatsPercentValue#total() total}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsPercentValue builder
   */
  public static ImmutableStatsPercentValue.Builder builder() {
    return new ImmutableStatsPercentValue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsPercentValue ImmutableStatsPercentValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PART = 0x1L;
    private static final long INIT_BIT_TOTAL = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set (0x3); part and total each clear one.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private double part;
    private double total;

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
     * Fill a builder with attribute values from the provided {@code StatsPercentValue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsPercentValue instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // Here the TlObject branch runs first. It supplies the identifier, and the later branch then
      // skips it because bits is set.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof StatsPercentValue) {
        StatsPercentValue instance = (StatsPercentValue) object;
        // This runs only when the object is not also a TlObject.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // total and part are independent, so setting total first has no effect on the result.
        total(instance.total());
        part(instance.part());
      }
    }

    /**
     * Initializes the value for the {@link StatsPercentValue#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StatsPercentValue#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsPercentValue#part() part} attribute.
     * @param part The value for part 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder part(double part) {
      this.part = part;
      initBits &= ~INIT_BIT_PART;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsPercentValue#total() total} attribute.
     * @param total The value for total 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder total(double total) {
      this.total = total;
      initBits &= ~INIT_BIT_TOTAL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsPercentValue ImmutableStatsPercentValue}.
     * @return An immutable instance of StatsPercentValue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsPercentValue build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsPercentValue(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed part first. With neither set, the message ends in "[part,
      // total]".
      if ((initBits & INIT_BIT_PART) != 0) attributes.add("part");
      if ((initBits & INIT_BIT_TOTAL) != 0) attributes.add("total");
      return "Cannot build StatsPercentValue, some of required attributes are not set " + attributes;
    }
  }
}
