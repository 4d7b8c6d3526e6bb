package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request value holding an int period and an int identifier. Both are primitives, so
 * there are no null checks anywhere.
 */
public final class ImmutableUpdateDeviceLocked implements UpdateDeviceLocked {
  private final int identifier;
  private final int period;

  /**
   * Used by of(). Identifier comes from the interface default because the caller cannot supply
   * one.
   */
  private ImmutableUpdateDeviceLocked(int period) {
    this.period = period;
    this.identifier = UpdateDeviceLocked.super.identifier();
  }

  /**
   * build() has confirmed period was set. Identifier uses the builder value only if its opt bit is
   * set.
   */
  private ImmutableUpdateDeviceLocked(Builder builder) {
    this.period = builder.period;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateDeviceLocked.super.identifier();
  }

  /**
   * Used only by the withX copies, which bypass the builder and its defaults.
   */
  private ImmutableUpdateDeviceLocked(int identifier, int period) {
    this.identifier = identifier;
    this.period = period;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code period} attribute
   */
  @Override
  public int period() {
    return period;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDeviceLocked#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDeviceLocked withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateDeviceLocked(value, this.period);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDeviceLocked#period() period} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for period
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDeviceLocked withPeriod(int value) {
    if (this.period == value) return this;
    return new ImmutableUpdateDeviceLocked(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateDeviceLocked} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateDeviceLocked
        && equalTo(0, (ImmutableUpdateDeviceLocked) another);
  }

  /**
   * The int parameter is ignored. Both fields are compared by value.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateDeviceLocked another) {
    return identifier == another.identifier
        && period == another.period;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code period}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h*33 + field per attribute, wrapping on overflow. For example, identifier 0 and
    // period 0 give 177573*33 = 5859909.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + period;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateDeviceLocked} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateDeviceLocked{"
        + "identifier=" + identifier
        + ", period=" + period
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateDeviceLocked} instance.
   * @param period The value for the {@code period} attribute
   * @return An immutable UpdateDeviceLocked instance
   */
  public static ImmutableUpdateDeviceLocked of(int period) {
    return new ImmutableUpdateDeviceLocked(period);
  }

  /**
   * Creates an immutable copy of a {@link UpdateDeviceLocked} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateDeviceLocked instance
   */
  public static ImmutableUpdateDeviceLocked copyOf(UpdateDeviceLocked instance) {
    // Already immutable, so it is returned without copying.
    if (instance instanceof ImmutableUpdateDeviceLocked) {
      return (ImmutableUpdateDeviceLocked) instance;
    }
    return ImmutableUpdateDeviceLocked.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateDeviceLocked ImmutableUpdateDeviceLocked}.
   * <pre>
   * ImmutableUpdateDeviceLocked.builder()
   *    .identifier(int) // optional {@link UpdateDeviceLocked#identifier() identifier}
   *    .period(int) // required {@link UpdateDeviceLocked#period() period}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateDeviceLocked builder
   */
  public static ImmutableUpdateDeviceLocked.Builder builder() {
    return new ImmutableUpdateDeviceLocked.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateDeviceLocked ImmutableUpdateDeviceLocked}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PERIOD = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Period starts as required. Because it is a primitive, an unset period would otherwise
     * silently read as 0, and this bit is what tells that case apart.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int period;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateDeviceLocked} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateDeviceLocked instance) {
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

    private void from(Object object) {
      // Prevents the TlObject branch from overwriting the identifier just copied in the
      // UpdateDeviceLocked branch.
      long bits = 0;
      if (object instanceof UpdateDeviceLocked) {
        UpdateDeviceLocked instance = (UpdateDeviceLocked) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        period(instance.period());
      }
      // A source that is only a TlObject supplies identifier alone. Period must still be set
      // before build().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateDeviceLocked#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateDeviceLocked#identifier() identifier}.</em>
     * <p><em>If and only if first set, this method can be called repeatedly (i.e. setting result's attribute
     * value would replace any previous set or default value).</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so the default is not used even when the value is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateDeviceLocked#period() period} attribute.
     * @param period The value for period 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder period(int period) {
      this.period = period;
      // Any int is accepted, including 0 and negative values. Only its presence is tracked.
      initBits &= ~INIT_BIT_PERIOD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateDeviceLocked ImmutableUpdateDeviceLocked}.
     * @return An immutable instance of UpdateDeviceLocked
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateDeviceLocked build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateDeviceLocked(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PERIOD) != 0) attributes.add("period");
      return "Cannot build UpdateDeviceLocked, some of required attributes are not set " + attributes;
    }
  }
}
