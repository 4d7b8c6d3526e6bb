package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the SetHistoryTTL request. The peer is never null, and the identifier is
 * either the interface default or a value carried over from a builder or a with-method.
 */
public final class ImmutableSetHistoryTTL implements SetHistoryTTL {
  private final int identifier;
  private final InputPeer peer;
  private final int period;

  /**
   * Used by of(). It rejects a null peer and always takes the identifier from the interface
   * default. The period is stored as given, with no range check.
   */
  private ImmutableSetHistoryTTL(InputPeer peer, int period) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.period = period;
    this.identifier = SetHistoryTTL.super.identifier();
  }

  /**
   * Used only by build(), after the required-attribute check has passed. The identifier default
   * applies only when none was supplied to the builder.
   */
  private ImmutableSetHistoryTTL(Builder builder) {
    this.peer = builder.peer;
    this.period = builder.period;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SetHistoryTTL.super.identifier();
  }

  /**
   * Used by the with-methods. The values have already been validated or come from an existing
   * instance.
   */
  private ImmutableSetHistoryTTL(int identifier, InputPeer peer, int period) {
    this.identifier = identifier;
    this.peer = peer;
    this.period = period;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  @Override
  public int period() {
    return period;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHistoryTTL#identifier() identifier} attribute.
   * A value equal to {@code identifier()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHistoryTTL withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSetHistoryTTL(value, this.peer, this.period);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHistoryTTL#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHistoryTTL withPeer(InputPeer value) {
    // The identity check comes before the null check, so passing the current peer returns this. A
    // null value throws a NullPointerException naming "peer".
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSetHistoryTTL(this.identifier, newValue, this.period);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHistoryTTL#period() period} attribute.
   * A value equal to {@code period()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for period
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHistoryTTL withPeriod(int value) {
    // Any int is accepted, including zero and negative values. An unchanged period returns this
    // without allocating.
    if (this.period == value) return this;
    return new ImmutableSetHistoryTTL(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetHistoryTTL} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetHistoryTTL
        && equalTo(0, (ImmutableSetHistoryTTL) another);
  }

  /**
   * The synthetic parameter is ignored. The peer is non-null on every construction path.
   */
  private boolean equalTo(int synthetic, ImmutableSetHistoryTTL another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && period == another.period;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code period}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This computes h = h * 33 + value over identifier, peer and period in that order, starting at
    // 5381, and it wraps on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + period;
    return h;
  }

  /**
   * Prints the immutable value {@code SetHistoryTTL} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetHistoryTTL{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", period=" + period
        + "}";
  }

  /**
   * Construct a new immutable {@code SetHistoryTTL} instance.
   * @param peer The value for the {@code peer} attribute
   * @param period The value for the {@code period} attribute
   * @return An immutable SetHistoryTTL instance
   */
  public static ImmutableSetHistoryTTL of(InputPeer peer, int period) {
    return new ImmutableSetHistoryTTL(peer, period);
  }

  /**
   * Creates an immutable copy of a {@link SetHistoryTTL} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetHistoryTTL instance
   */
  public static ImmutableSetHistoryTTL copyOf(SetHistoryTTL instance) {
    // An instance of this class is returned as it is. Any other implementation is copied through
    // the builder, which keeps the source's identifier.
    if (instance instanceof ImmutableSetHistoryTTL) {
      return (ImmutableSetHistoryTTL) instance;
    }
    return ImmutableSetHistoryTTL.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetHistoryTTL ImmutableSetHistoryTTL}.
   * <pre>
   * ImmutableSetHistoryTTL.builder()
   *    .identifier(int) // optional {@link SetHistoryTTL#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link SetHistoryTTL#peer() peer}
   *    .period(int) // required {@link SetHistoryTTL#period() period}
   *    .build();
   * </pre>
   * @return A new ImmutableSetHistoryTTL builder
   */
  public static ImmutableSetHistoryTTL.Builder builder() {
    return new ImmutableSetHistoryTTL.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetHistoryTTL ImmutableSetHistoryTTL}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_PERIOD = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means peer and period are both still missing, and build() throws until both setters have
     * run.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int period;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetHistoryTTL} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetHistoryTTL instance) {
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
     * The bits mask makes sure identifier is copied only once when the object is both a
     * SetHistoryTTL and a TlObject. Copying it sets the optional bit, so the default is not
     * applied later.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetHistoryTTL) {
        SetHistoryTTL instance = (SetHistoryTTL) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        period(instance.period());
        peer(instance.peer());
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
     * Initializes the value for the {@link SetHistoryTTL#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetHistoryTTL#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetHistoryTTL#period() period} attribute.
     * @param period The value for period 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder period(int period) {
      this.period = period;
      initBits &= ~INIT_BIT_PERIOD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetHistoryTTL ImmutableSetHistoryTTL}.
     * @return An immutable instance of SetHistoryTTL
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetHistoryTTL build() {
      // Any bit left in the mask names a required attribute that is unset. The message lists the
      // missing names in the order peer, period.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetHistoryTTL(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_PERIOD) != 0) attributes.add("period");
      return "Cannot build SetHistoryTTL, some of required attributes are not set " + attributes;
    }
  }
}
