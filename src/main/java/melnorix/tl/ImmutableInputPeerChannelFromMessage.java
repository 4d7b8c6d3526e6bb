package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for an input peer that refers to a channel through a message; peer is never null
 * and every field is final, so instances can be shared across threads.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputPeerChannelFromMessage implements InputPeerChannelFromMessage {
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;
  private final long channelId;

  private ImmutableInputPeerChannelFromMessage(InputPeer peer, int msgId, long channelId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.channelId = channelId;
    // Used by of(): the identifier always comes from the interface default and is never taken from
    // the caller.
    this.identifier = InputPeerChannelFromMessage.super.identifier();
  }

  private ImmutableInputPeerChannelFromMessage(ImmutableInputPeerChannelFromMessage.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.channelId = builder.channelId;
    // The builder's identifier wins only if identifier() or from() was called on it; otherwise the
    // interface default applies, the same as with of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPeerChannelFromMessage.super.identifier();
  }

  // Raw constructor for the with* copies: it skips the null check because every caller passes
  // either this.peer or a value already checked.
  private ImmutableInputPeerChannelFromMessage(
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
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The peer
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The msgId
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * @return The channelId
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerChannelFromMessage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerChannelFromMessage withIdentifier(int value) {
    // Returns the same instance when nothing changes, so callers must not rely on with* always
    // giving a new object.
    if (this.identifier == value) return this;
    return new ImmutableInputPeerChannelFromMessage(value, this.peer, this.msgId, this.channelId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerChannelFromMessage#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerChannelFromMessage withPeer(InputPeer value) {
    // This is reference identity, not equals(): an equal but distinct peer still produces a new
    // copy.
    if (this.peer == value) return this;
    // The check comes after the identity test, so withPeer(null) throws NullPointerException
    // unless this.peer were null, which the constructors rule out.
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableInputPeerChannelFromMessage(this.identifier, newValue, this.msgId, this.channelId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerChannelFromMessage#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerChannelFromMessage withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableInputPeerChannelFromMessage(this.identifier, this.peer, value, this.channelId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerChannelFromMessage#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerChannelFromMessage withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableInputPeerChannelFromMessage(this.identifier, this.peer, this.msgId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerChannelFromMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPeerChannelFromMessage
        && equalTo(0, (ImmutableInputPeerChannelFromMessage) another);
  }

  // The unused int parameter only keeps this private overload apart from equals(Object); pass any
  // value.
  private boolean equalTo(int synthetic, ImmutableInputPeerChannelFromMessage another) {
    // The identifier is compared too, so two objects with the same peer, msgId and channelId but
    // different identifiers are not equal.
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
    // Each step computes h = h*33 + field, starting at 5381. For a single field of 1 that gives
    // 5381*33 + 1 = 177574; int overflow simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    // Long.hashCode folds the high 32 bits into the low 32 bits, so channel ids that differ only
    // in their upper bits still hash differently.
    h += (h << 5) + Long.hashCode(channelId);
    return h;
  }

  /**
   * Prints the immutable value {@code InputPeerChannelFromMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerChannelFromMessage{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", channelId=" + channelId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPeerChannelFromMessage} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param channelId The value for the {@code channelId} attribute
   * @return An immutable InputPeerChannelFromMessage instance
   */
  public static ImmutableInputPeerChannelFromMessage of(InputPeer peer, int msgId, long channelId) {
    return new ImmutableInputPeerChannelFromMessage(peer, msgId, channelId);
  }

  /**
   * Creates an immutable copy of a {@link InputPeerChannelFromMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerChannelFromMessage instance
   */
  public static ImmutableInputPeerChannelFromMessage copyOf(InputPeerChannelFromMessage instance) {
    // Already immutable, so the instance is returned unchanged; otherwise a missing required
    // attribute makes build() throw IllegalStateException.
    if (instance instanceof ImmutableInputPeerChannelFromMessage) {
      return (ImmutableInputPeerChannelFromMessage) instance;
    }
    return ImmutableInputPeerChannelFromMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerChannelFromMessage ImmutableInputPeerChannelFromMessage}.
   * <pre>
   * ImmutableInputPeerChannelFromMessage.builder()
   *    .peer(melnorix.tl.InputPeer) // required {@link InputPeerChannelFromMessage#peer() peer}
   *    .msgId(int) // required {@link InputPeerChannelFromMessage#msgId() msgId}
   *    .channelId(long) // required {@link InputPeerChannelFromMessage#channelId() channelId}
   *    .identifier(int) // optional {@link InputPeerChannelFromMessage#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerChannelFromMessage builder
   */
  public static ImmutableInputPeerChannelFromMessage.Builder builder() {
    return new ImmutableInputPeerChannelFromMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerChannelFromMessage ImmutableInputPeerChannelFromMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_CHANNEL_ID = 0x4L;
    /**
     * This bit lives in optBits, not initBits, so sharing the value 0x1 with INIT_BIT_PEER causes
     * no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 is all three INIT_BIT flags. Each required setter clears its own bit, and build()
     * succeeds only when initBits reaches 0.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;
    private long channelId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPeerChannelFromMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChannelFromMessage.Builder from(InputPeerChannelFromMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChannelFromMessage.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChannelFromMessage.Builder from(InputPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // A local mask lets the first matching interface set identifier; the later TlObject and
      // InputPeer branches then skip it, since all of them read the same accessor.
      long bits = 0;
      if (object instanceof InputPeerChannelFromMessage) {
        InputPeerChannelFromMessage instance = (InputPeerChannelFromMessage) object;
        // bits is still 0 here, so this test is always true; it only keeps the pattern the same as
        // the branches below.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Peer, msgId and channelId are copied only when the source is an
        // InputPeerChannelFromMessage; from(TlObject) or from(InputPeer) on another type sets only
        // identifier, and build() would then fail.
        msgId(instance.msgId());
        peer(instance.peer());
        channelId(instance.channelId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPeer) {
        InputPeer instance = (InputPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputPeerChannelFromMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerChannelFromMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChannelFromMessage.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerChannelFromMessage#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChannelFromMessage.Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clears the peer bit only after the null check passes, so a rejected null leaves the
      // attribute marked as missing.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerChannelFromMessage#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChannelFromMessage.Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerChannelFromMessage#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChannelFromMessage.Builder channelId(long channelId) {
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerChannelFromMessage ImmutableInputPeerChannelFromMessage}.
     * @return An immutable instance of InputPeerChannelFromMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPeerChannelFromMessage build() {
      // Fails fast, listing every missing required attribute, instead of building an object with a
      // null peer or default numbers.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPeerChannelFromMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The list order is fixed (peer, msgId, channelId), so for example a builder given only
      // msgId reports "[peer, channelId]".
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      return "Cannot build InputPeerChannelFromMessage, some of required attributes are not set " + attributes;
    }
  }
}
