package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the TTL-change message action; every attribute is a primitive int, so no
 * field can be null.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableMessageActionSetMessagesTTL
    implements MessageActionSetMessagesTTL {
  private final int identifier;
  private final int period;

  // Used by of(): identifier is never given here, so it always takes the interface's default.
  private ImmutableMessageActionSetMessagesTTL(int period) {
    this.period = period;
    // The default is read once, at construction, and stored, so identifier() never calls the
    // interface method again.
    this.identifier = MessageActionSetMessagesTTL.super.identifier();
  }

  // The period is taken from the builder without a check, because build() refuses to get here
  // until period has been set.
  private ImmutableMessageActionSetMessagesTTL(ImmutableMessageActionSetMessagesTTL.Builder builder) {
    this.period = builder.period;
    // Only an identifier set explicitly on the builder overrides the interface default; an unset
    // one falls back to the default, not to zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionSetMessagesTTL.super.identifier();
  }

  // Raw copy constructor for the with* methods; it takes both values as given, with no defaulting.
  private ImmutableMessageActionSetMessagesTTL(
      int identifier,
      int period) {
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
   * New Time To Live
   * @return The value of the {@code period} attribute
   */
  @Override
  public int period() {
    return period;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionSetMessagesTTL#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionSetMessagesTTL withIdentifier(int value) {
    // An equal value returns this same instance, so a caller can't rely on withIdentifier always
    // giving a new object.
    if (this.identifier == value) return this;
    return new ImmutableMessageActionSetMessagesTTL(value, this.period);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionSetMessagesTTL#period() period} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for period (New Time To Live)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionSetMessagesTTL withPeriod(int value) {
    if (this.period == value) return this;
    return new ImmutableMessageActionSetMessagesTTL(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionSetMessagesTTL} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionSetMessagesTTL
        && equalTo(0, (ImmutableMessageActionSetMessagesTTL) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionSetMessagesTTL another) {
    // Plain int comparison; equality needs both identifier and period to match.
    return identifier == another.identifier
        && period == another.period;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code period}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash of the form h = h*33 + x, starting at 5381 and overflowing silently. For example, with
    // identifier 0 and period 0 it gives 5381*33*33 = 5859909.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + period;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionSetMessagesTTL} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionSetMessagesTTL{"
        + "identifier=" + identifier
        + ", period=" + period
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionSetMessagesTTL} instance.
     * @param period New Time To Live
   * @return An immutable instance of MessageActionSetMessagesTTL
   */
  public static ImmutableMessageActionSetMessagesTTL of(int period) {
    return new ImmutableMessageActionSetMessagesTTL(period);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionSetMessagesTTL} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionSetMessagesTTL instance
   */
  public static ImmutableMessageActionSetMessagesTTL copyOf(MessageActionSetMessagesTTL instance) {
    // An instance that is already immutable is returned as is, not copied.
    if (instance instanceof ImmutableMessageActionSetMessagesTTL) {
      return (ImmutableMessageActionSetMessagesTTL) instance;
    }
    return ImmutableMessageActionSetMessagesTTL.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionSetMessagesTTL ImmutableMessageActionSetMessagesTTL}.
   * <pre>
   * ImmutableMessageActionSetMessagesTTL.builder()
   *    .identifier(int) // optional {@link MessageActionSetMessagesTTL#identifier() identifier}
   *    .period(int) // required {@link MessageActionSetMessagesTTL#period() period}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionSetMessagesTTL builder
   */
  public static ImmutableMessageActionSetMessagesTTL.Builder builder() {
    return new ImmutableMessageActionSetMessagesTTL.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionSetMessagesTTL ImmutableMessageActionSetMessagesTTL}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * period is the only required attribute, so initBits starts with its single bit set and
     * build() succeeds only once that bit is cleared.
     */
    private static final long INIT_BIT_PERIOD = 0x1L;
    /**
     * This bit lives in optBits, a separate word from initBits, so sharing the value 0x1 with
     * INIT_BIT_PERIOD causes no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int period;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionSetMessagesTTL.Builder from(MessageAction instance) {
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
    public final ImmutableMessageActionSetMessagesTTL.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionSetMessagesTTL} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionSetMessagesTTL.Builder from(MessageActionSetMessagesTTL instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits record which attributes this call has already copied, so identifier is
      // taken once even when the object matches several of the interfaces below.
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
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
      // period is copied only when the object is a MessageActionSetMessagesTTL; from a plain
      // MessageAction or TlObject the required period stays unset, and build() will fail.
      if (object instanceof MessageActionSetMessagesTTL) {
        MessageActionSetMessagesTTL instance = (MessageActionSetMessagesTTL) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        period(instance.period());
      }
    }

    /**
     * Initializes the value for the {@link MessageActionSetMessagesTTL#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionSetMessagesTTL.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so the constructor uses this value instead of the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionSetMessagesTTL#period() period} attribute.
     * @param period The value for period (New Time To Live) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageActionSetMessagesTTL.Builder period(int period) {
      this.period = period;
      // Clearing the bit records that the required period has been supplied; calling period()
      // again just overwrites the value.
      initBits &= ~INIT_BIT_PERIOD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionSetMessagesTTL ImmutableMessageActionSetMessagesTTL}.
     * @return An immutable instance of MessageActionSetMessagesTTL
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionSetMessagesTTL build() {
      // A remaining bit means a required attribute was never set; the exception message names
      // which one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionSetMessagesTTL(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PERIOD) != 0) attributes.add("period");
      return "Cannot build MessageActionSetMessagesTTL, some of required attributes are not set " + attributes;
    }
  }
}
