package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableInputInvoiceMessage implements InputInvoiceMessage {
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;

  private ImmutableInputInvoiceMessage(InputPeer peer, int msgId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    // With no explicit identifier, the instance takes the interface's default value.
    this.identifier = InputInvoiceMessage.super.identifier();
  }

  // No null check is needed here. build() calls this only after peer() has cleared its bit, and
  // peer() rejects null.
  private ImmutableInputInvoiceMessage(ImmutableInputInvoiceMessage.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InputInvoiceMessage.super.identifier();
    }
  }

  // Used by the withX copies, which pass values this instance already holds or has just checked,
  // so nothing is validated again.
  private ImmutableInputInvoiceMessage(
      int identifier,
      InputPeer peer,
      int msgId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
  }

  /**
   * Identifier of a service. It's used to correctly assign the constructor to the object.
   */
  @Override
  public int identifier() {
    return this.identifier;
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
   * Copy the current immutable object by setting a value for the {@link InputInvoiceMessage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputInvoiceMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputInvoiceMessage(value, this.peer, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputInvoiceMessage#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputInvoiceMessage withPeer(InputPeer value) {
    // The reference check runs before the null check. Passing the current peer returns this, and
    // null always throws NullPointerException.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableInputInvoiceMessage(this.identifier, newValue, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputInvoiceMessage#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputInvoiceMessage withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableInputInvoiceMessage(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputInvoiceMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputInvoiceMessage
        && equalTo(0, (ImmutableInputInvoiceMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputInvoiceMessage another) {
    // identifier takes part in equality. Two messages with the same peer and msgId but different
    // identifiers are therefore unequal.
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
    // Each step computes h * 33 + value, and int overflow wraps silently. From 5381, an identifier
    // of 1 gives 5381 * 33 + 1 = 177574 before peer is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    return h;
  }

  /**
   * Prints the immutable value {@code InputInvoiceMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputInvoiceMessage{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputInvoiceMessage} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable InputInvoiceMessage instance
   */
  public static ImmutableInputInvoiceMessage of(InputPeer peer, int msgId) {
    return new ImmutableInputInvoiceMessage(peer, msgId);
  }

  /**
   * Creates an immutable copy of a {@link InputInvoiceMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputInvoiceMessage instance
   */
  public static ImmutableInputInvoiceMessage copyOf(InputInvoiceMessage instance) {
    // An ImmutableInputInvoiceMessage is returned as is, without a copy. Other implementations are
    // rebuilt through from(), so a null from their peer() throws NullPointerException.
    if (instance instanceof ImmutableInputInvoiceMessage) {
      return (ImmutableInputInvoiceMessage) instance;
    }
    return ImmutableInputInvoiceMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputInvoiceMessage ImmutableInputInvoiceMessage}.
   * <pre>
   * ImmutableInputInvoiceMessage.builder()
   *    .identifier(int) // {@link InputInvoiceMessage#identifier() identifier} optional {@link InputInvoiceMessage#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link InputInvoiceMessage#peer() peer}
   *    .msgId(int) // required {@link InputInvoiceMessage#msgId() msgId}
   *    .build();
   * </pre>
   * @return A new ImmutableInputInvoiceMessage builder
   */
  public static ImmutableInputInvoiceMessage.Builder builder() {
    return new ImmutableInputInvoiceMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputInvoiceMessage ImmutableInputInvoiceMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    /**
     * This lives in optBits, a separate word from initBits, so sharing the value 0x1 with
     * INIT_BIT_PEER does not clash. Only identifier() sets it. When it is clear, the built object
     * takes the interface default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * One bit per required attribute: 0x1 for peer and 0x2 for msgId, so 0x3 means neither is set
     * yet. Each required setter clears its own bit, and build() needs the word to be zero.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;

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
     * Fill a builder with attribute values from the provided {@code InputInvoiceMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputInvoiceMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputInvoice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputInvoice instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Shared body of the public from overloads. An object may implement TlObject,
     * InputInvoiceMessage and InputInvoice at once. The local bits mask records that identifier
     * was already copied in this call, so only the first matching branch sets it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          // Copying through the setter marks identifier as set, so the built object keeps the
          // source's identifier instead of the interface default.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputInvoiceMessage) {
        InputInvoiceMessage instance = (InputInvoiceMessage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only an InputInvoiceMessage source supplies peer and msgId. A source that is merely a
        // TlObject or an InputInvoice fills identifier alone, and build() keeps throwing until
        // both are set.
        msgId(instance.msgId());
        peer(instance.peer());
      }
      if (object instanceof InputInvoice) {
        InputInvoice instance = (InputInvoice) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputInvoiceMessage#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputInvoiceMessage#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputInvoiceMessage#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputInvoiceMessage ImmutableInputInvoiceMessage}.
     * @return An immutable instance of InputInvoiceMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputInvoiceMessage build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputInvoiceMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists only the attributes still missing, in the order peer then msgId. For example, it gives
     * "[msgId]" when only peer was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build InputInvoiceMessage, some of required attributes are not set " + attributes;
    }
  }
}
