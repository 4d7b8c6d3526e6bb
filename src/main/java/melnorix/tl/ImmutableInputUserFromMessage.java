package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Value class naming a user through a peer and message id plus a user id; peer is never null, and
 * all three are required by the builder.
 */
public final class ImmutableInputUserFromMessage implements InputUserFromMessage {
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;
  private final long userId;

  private ImmutableInputUserFromMessage(InputPeer peer, int msgId, long userId) {
    // The of() path rejects a null peer here; the builder path relies on peer() doing the same.
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.userId = userId;
    this.identifier = InputUserFromMessage.super.identifier();
  }

  private ImmutableInputUserFromMessage(Builder builder) {
    // Safe to copy without checks because build() only calls this once all three required bits are
    // cleared.
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.userId = builder.userId;
    // Unset identifier takes the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputUserFromMessage.super.identifier();
  }

  private ImmutableInputUserFromMessage(int identifier, InputPeer peer, int msgId, long userId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
    this.userId = userId;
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
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputUserFromMessage#identifier() identifier} attribute.
   * A value equal to the current one returns {@code this} instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInputUserFromMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No default constant exists for this class, so any differing value makes a new object.
    return new ImmutableInputUserFromMessage(value, this.peer, this.msgId, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputUserFromMessage#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInputUserFromMessage withPeer(InputPeer value) {
    // The identity check precedes the null check, but a null argument cannot match because peer is
    // never null, so null still throws.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableInputUserFromMessage(this.identifier, newValue, this.msgId, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputUserFromMessage#msgId() msgId} attribute.
   * A value equal to the current one returns {@code this} instance.
   * @param value A new value for msgId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInputUserFromMessage withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableInputUserFromMessage(this.identifier, this.peer, value, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputUserFromMessage#userId() userId} attribute.
   * A value equal to the current one returns {@code this} instance.
   * @param value A new value for userId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInputUserFromMessage withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableInputUserFromMessage(this.identifier, this.peer, this.msgId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputUserFromMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputUserFromMessage
        && equalTo(0, (ImmutableInputUserFromMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputUserFromMessage another) {
    // peer.equals is only called on the non-null peer field; msgId and userId compare by value.
    return identifier == another.identifier
        && peer.equals(another.peer)
        && msgId == another.msgId
        && userId == another.userId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code msgId}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    // Long.hashCode folds the 64-bit userId into an int by xoring its high and low halves.
    h += (h << 5) + Long.hashCode(userId);
    return h;
  }

  /**
   * Prints the immutable value {@code InputUserFromMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputUserFromMessage{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputUserFromMessage} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable InputUserFromMessage instance
   */
  public static ImmutableInputUserFromMessage of(InputPeer peer, int msgId, long userId) {
    return new ImmutableInputUserFromMessage(peer, msgId, userId);
  }

  /**
   * Creates an immutable copy of a {@link InputUserFromMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputUserFromMessage instance
   */
  public static ImmutableInputUserFromMessage copyOf(InputUserFromMessage instance) {
    if (instance instanceof ImmutableInputUserFromMessage) {
      return (ImmutableInputUserFromMessage) instance;
    }
    return ImmutableInputUserFromMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputUserFromMessage ImmutableInputUserFromMessage}.
   * <pre>
   * ImmutableInputUserFromMessage.builder()
   *    .identifier(int) // optional {@link InputUserFromMessage#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link InputUserFromMessage#peer() peer}
   *    .msgId(int) // required {@link InputUserFromMessage#msgId() msgId}
   *    .userId(long) // required {@link InputUserFromMessage#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableInputUserFromMessage builder
   */
  public static ImmutableInputUserFromMessage.Builder builder() {
    return new ImmutableInputUserFromMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputUserFromMessage ImmutableInputUserFromMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 sets the peer, msgId and userId bits (1, 2, 4); each setter clears its own bit.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;
    private long userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputUserFromMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputUserFromMessage instance) {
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
     * Fill a builder with attribute values from the provided {@code InputUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputUser instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputUserFromMessage) {
        InputUserFromMessage instance = (InputUserFromMessage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only an InputUserFromMessage source fills the required fields; the other source types
        // give only identifier, and build() then throws.
        msgId(instance.msgId());
        userId(instance.userId());
        peer(instance.peer());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputUser) {
        InputUser instance = (InputUser) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputUserFromMessage#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputUserFromMessage#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputUserFromMessage#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputUserFromMessage#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputUserFromMessage#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputUserFromMessage ImmutableInputUserFromMessage}.
     * @return An immutable instance of InputUserFromMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputUserFromMessage build() {
      // Throws when any required bit remains; the message lists peer, msgId and userId in that
      // order.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputUserFromMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build InputUserFromMessage, some of required attributes are not set " + attributes;
    }
  }
}
