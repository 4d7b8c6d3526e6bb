package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Unlike ImmutableGetDialogs, this has a single defaulted attribute, so the default is computed
 * directly in the constructor with no cycle-tracking shim.
 */
public final class ImmutableGetDiscussionMessage implements GetDiscussionMessage {
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;

  private ImmutableGetDiscussionMessage(InputPeer peer, int msgId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    // Calls the interface default directly, since identifier() here only returns the field and
    // would still read 0 at this point.
    this.identifier = GetDiscussionMessage.super.identifier();
  }

  private ImmutableGetDiscussionMessage(ImmutableGetDiscussionMessage.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    // Uses the builder value only when it was set explicitly, so an explicit 0 is kept instead of
    // being replaced by the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetDiscussionMessage.super.identifier();
  }

  /**
   * Used by the with-methods, which pass already resolved values, so no checks or defaults are
   * applied.
   */
  private ImmutableGetDiscussionMessage(int identifier, InputPeer peer, int msgId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDiscussionMessage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDiscussionMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetDiscussionMessage(value, this.peer, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDiscussionMessage#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDiscussionMessage withPeer(InputPeer value) {
    // The reference check comes before the null check, so passing the current peer never throws;
    // otherwise null is rejected.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetDiscussionMessage(this.identifier, newValue, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDiscussionMessage#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDiscussionMessage withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableGetDiscussionMessage(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetDiscussionMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetDiscussionMessage
        && equalTo(0, (ImmutableGetDiscussionMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetDiscussionMessage another) {
    // peer is never null in a built instance, so it is dereferenced without a guard.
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
    // Same h*33 + value fold starting at 5381; the order of attributes affects the result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    return h;
  }

  /**
   * Prints the immutable value {@code GetDiscussionMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetDiscussionMessage{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetDiscussionMessage} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable GetDiscussionMessage instance
   */
  public static ImmutableGetDiscussionMessage of(InputPeer peer, int msgId) {
    return new ImmutableGetDiscussionMessage(peer, msgId);
  }

  /**
   * Creates an immutable copy of a {@link GetDiscussionMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetDiscussionMessage instance
   */
  public static ImmutableGetDiscussionMessage copyOf(GetDiscussionMessage instance) {
    // An existing immutable instance is returned as is, without copying.
    if (instance instanceof ImmutableGetDiscussionMessage) {
      return (ImmutableGetDiscussionMessage) instance;
    }
    return ImmutableGetDiscussionMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetDiscussionMessage ImmutableGetDiscussionMessage}.
   * <pre>
   * ImmutableGetDiscussionMessage.builder()
   *    .identifier(int) // optional {@link GetDiscussionMessage#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetDiscussionMessage#peer() peer}
   *    .msgId(int) // required {@link GetDiscussionMessage#msgId() msgId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetDiscussionMessage builder
   */
  public static ImmutableGetDiscussionMessage.Builder builder() {
    return new ImmutableGetDiscussionMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetDiscussionMessage ImmutableGetDiscussionMessage}.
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
     * Value 0x3 has one bit each for peer and msgId; both must be cleared before build() succeeds.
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
     * Fill a builder with attribute values from the provided {@code GetDiscussionMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetDiscussionMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first and sets the bit, so the GetDiscussionMessage branch skips
     * identifier and copies only msgId and peer.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetDiscussionMessage) {
        GetDiscussionMessage instance = (GetDiscussionMessage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link GetDiscussionMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetDiscussionMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDiscussionMessage#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDiscussionMessage#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetDiscussionMessage ImmutableGetDiscussionMessage}.
     * @return An immutable instance of GetDiscussionMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetDiscussionMessage build() {
      // Any remaining init bit means peer or msgId was never set; the message lists each missing
      // one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetDiscussionMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build GetDiscussionMessage, some of required attributes are not set " + attributes;
    }
  }
}
