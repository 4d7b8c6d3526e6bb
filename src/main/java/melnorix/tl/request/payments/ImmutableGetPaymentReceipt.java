package melnorix.tl.request.payments;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Get payment receipt
 */
public final class ImmutableGetPaymentReceipt
    implements GetPaymentReceipt {
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;

  private ImmutableGetPaymentReceipt(
      InputPeer peer,
      int msgId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    // Unlike ImmutableGetPaymentForm there is no shim: the default is taken once, here in the
    // constructor.
    this.identifier = GetPaymentReceipt.super.identifier();
  }

  private ImmutableGetPaymentReceipt(ImmutableGetPaymentReceipt.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    // An identifier set explicitly wins, even when it is 0; otherwise the interface default is
    // used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetPaymentReceipt.super.identifier();
  }

  /**
   * Used only by the with-methods. It does not null-check peer, so callers must pass a checked
   * value.
   */
  private ImmutableGetPaymentReceipt(
      int identifier,
      InputPeer peer,
      int msgId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPaymentReceipt#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPaymentReceipt withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetPaymentReceipt(value, this.peer, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPaymentReceipt#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPaymentReceipt withPeer(InputPeer value) {
    // Identity check comes before the null check, so passing the current peer never throws.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetPaymentReceipt(this.identifier, newValue, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPaymentReceipt#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPaymentReceipt withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableGetPaymentReceipt(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPaymentReceipt} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPaymentReceipt
        && equalTo(0, (ImmutableGetPaymentReceipt) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetPaymentReceipt another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && msgId == another.msgId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code msgId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // 33x+value step from 5381. With identifier 2: 5381*33+2 = 177575. Overflow wraps.
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    return h;
  }

  /**
   * Prints the immutable value {@code GetPaymentReceipt} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPaymentReceipt{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetPaymentReceipt} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable GetPaymentReceipt instance
   */
  public static ImmutableGetPaymentReceipt of(InputPeer peer, int msgId) {
    return new ImmutableGetPaymentReceipt(peer, msgId);
  }

  /**
   * Creates an immutable copy of a {@link GetPaymentReceipt} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPaymentReceipt instance
   */
  public static ImmutableGetPaymentReceipt copyOf(GetPaymentReceipt instance) {
    if (instance instanceof ImmutableGetPaymentReceipt) {
      return (ImmutableGetPaymentReceipt) instance;
    }
    return ImmutableGetPaymentReceipt.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPaymentReceipt ImmutableGetPaymentReceipt}.
   * <pre>
   * ImmutableGetPaymentReceipt.builder()
   *    .peer(melnorix.tl.InputPeer) // required {@link GetPaymentReceipt#peer() peer}
   *    .msgId(int) // required {@link GetPaymentReceipt#msgId() msgId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPaymentReceipt builder
   */
  public static ImmutableGetPaymentReceipt.Builder builder() {
    return new ImmutableGetPaymentReceipt.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPaymentReceipt ImmutableGetPaymentReceipt}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set: peer is 0x1 and msgId is 0x2.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.payments.GetPaymentReceipt} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPaymentReceipt instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local mask keeps identifier from being copied a second time when the object matches both
      // types.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetPaymentReceipt) {
        GetPaymentReceipt instance = (GetPaymentReceipt) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        // A null peer throws here, after msgId has already been written to the builder.
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link GetPaymentReceipt#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPaymentReceipt#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPaymentReceipt#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      // Even msgId 0 counts as set; required status is tracked by bit, not by value.
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPaymentReceipt ImmutableGetPaymentReceipt}.
     * @return An immutable instance of GetPaymentReceipt
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetPaymentReceipt build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetPaymentReceipt(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names each missing attribute, for example "[peer, msgId]" when neither was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build GetPaymentReceipt, some of required attributes are not set " + attributes;
    }
  }
}
