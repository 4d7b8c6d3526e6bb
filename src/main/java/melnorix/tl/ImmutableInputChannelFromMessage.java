package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value naming a channel by a peer and a message ID. peer is never null. msgId and
 * channelId are primitives, so zero is an ordinary value.
 */
public final class ImmutableInputChannelFromMessage implements InputChannelFromMessage {
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;
  private final long channelId;

  /**
   * Only peer needs a null check; the other two are primitives.
   */
  private ImmutableInputChannelFromMessage(InputPeer peer, int msgId, long channelId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.channelId = channelId;
    // of() always gets the interface's default identifier. Use withIdentifier or the builder to
    // choose another.
    this.identifier = InputChannelFromMessage.super.identifier();
  }

  private ImmutableInputChannelFromMessage(ImmutableInputChannelFromMessage.Builder builder) {
    // Unchecked, because build() only gets here after peer(), msgId() and channelId() have all
    // been called, and peer() rejects null.
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.channelId = builder.channelId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputChannelFromMessage.super.identifier();
  }

  /**
   * Copy constructor for the with* methods, which pass fields of this instance or an already
   * checked value.
   */
  private ImmutableInputChannelFromMessage(
      int identifier,
      InputPeer peer,
      int msgId,
      long channelId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
    this.channelId = channelId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The peer containing the message.
   * 
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * The message ID.
   * 
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * The ID of the channel.
   * 
   * @return The value of the {@code channelId} attribute
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputChannelFromMessage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputChannelFromMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputChannelFromMessage(value, this.peer, this.msgId, this.channelId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputChannelFromMessage#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputChannelFromMessage withPeer(InputPeer value) {
    // A stored peer is never null, so null fails the reference test and then throws in
    // requireNonNull. An equal but distinct peer still yields a new copy.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableInputChannelFromMessage(this.identifier, newValue, this.msgId, this.channelId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputChannelFromMessage#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputChannelFromMessage withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableInputChannelFromMessage(this.identifier, this.peer, value, this.channelId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputChannelFromMessage#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputChannelFromMessage withChannelId(long value) {
    // Plain long comparison; the same value returns this.
    if (this.channelId == value) return this;
    return new ImmutableInputChannelFromMessage(this.identifier, this.peer, this.msgId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputChannelFromMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputChannelFromMessage
        && equalTo(0, (ImmutableInputChannelFromMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputChannelFromMessage another) {
    // Primitive fields compare with ==, peer with equals, and identifier counts too.
    return identifier == another.identifier
        && peer.equals(another.peer)
        && msgId == another.msgId
        && channelId == another.channelId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code msgId}, {@code channelId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + field. Long.hashCode folds the two 32-bit halves with XOR. So
    // channelId 4294967296 (1L << 32) contributes 1, the same as channelId 1.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + Long.hashCode(channelId);
    return h;
  }

  /**
   * Prints the immutable value {@code InputChannelFromMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputChannelFromMessage{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", channelId=" + channelId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputChannelFromMessage} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param channelId The value for the {@code channelId} attribute
   * @return An immutable InputChannelFromMessage instance
   */
  public static ImmutableInputChannelFromMessage of(InputPeer peer, int msgId, long channelId) {
    return new ImmutableInputChannelFromMessage(peer, msgId, channelId);
  }

  /**
   * Creates an immutable copy of a {@link InputChannelFromMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputChannelFromMessage instance
   */
  public static ImmutableInputChannelFromMessage copyOf(InputChannelFromMessage instance) {
    if (instance instanceof ImmutableInputChannelFromMessage) {
      return (ImmutableInputChannelFromMessage) instance;
    }
    return ImmutableInputChannelFromMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputChannelFromMessage ImmutableInputChannelFromMessage}.
   * <pre>
   * ImmutableInputChannelFromMessage.builder()
   *    .identifier(int) // optional {@link InputChannelFromMessage#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link InputChannelFromMessage#peer() peer}
   *    .msgId(int) // required {@link InputChannelFromMessage#msgId() msgId}
   *    .channelId(long) // required {@link InputChannelFromMessage#channelId() channelId}
   *    .build();
   * </pre>
   * @return A new ImmutableInputChannelFromMessage builder
   */
  public static ImmutableInputChannelFromMessage.Builder builder() {
    return new ImmutableInputChannelFromMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputChannelFromMessage ImmutableInputChannelFromMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x7, with one bit each for peer, msgId and channelId. Because msgId and
     * channelId are primitives, a bit rather than a zero value records whether they were given.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_CHANNEL_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;
    private long channelId;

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
   * Fill a builder with attribute values from the provided {@code melnorix.tl.InputChannel} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder from(InputChannel instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code melnorix.tl.InputChannelFromMessage} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder from(InputChannelFromMessage instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * TlObject and InputChannel supply only the identifier, and bits keeps it from being read more
     * than once. Only an InputChannelFromMessage source fills peer, msgId and channelId. from()
     * with any other InputChannel leaves them unset, so build() throws.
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
      if (object instanceof InputChannel) {
        InputChannel instance = (InputChannel) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputChannelFromMessage) {
        InputChannelFromMessage instance = (InputChannelFromMessage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Unguarded, since no other branch provides these three.
        msgId(instance.msgId());
        peer(instance.peer());
        channelId(instance.channelId());
      }
    }

    /**
     * Initializes the value for the {@link InputChannelFromMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputChannelFromMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputChannelFromMessage#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputChannelFromMessage#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      // Clearing the bit marks msgId as given, even when the value is 0.
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputChannelFromMessage#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channelId(long channelId) {
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputChannelFromMessage ImmutableInputChannelFromMessage}.
     * @return An immutable instance of InputChannelFromMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputChannelFromMessage build() {
      // Throws IllegalStateException naming every missing attribute, for example "[msgId,
      // channelId]" after only peer().
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputChannelFromMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      return "Cannot build InputChannelFromMessage, some of required attributes are not set " + attributes;
    }
  }
}
