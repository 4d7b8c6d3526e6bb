package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User without access hash.
 */
public final class ImmutableInputPeerUserFromMessage implements InputPeerUserFromMessage {
  /**
   * Never null: both the value-style constructor and the builder's peer setter reject null, and
   * the copying constructor only receives a peer already taken from a built instance or checked in
   * withPeer.
   */
  private final InputPeer peer;
  private final int msgId;
  private final long userId;

  private ImmutableInputPeerUserFromMessage(InputPeer peer, int msgId, long userId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.userId = userId;
    // The identifier is not a parameter here; it takes the default the interface computes, so of()
    // can never yield a custom identifier.
    this.identifier = InputPeerUserFromMessage.super.identifier();
  }

  /**
   * The builder has already checked for null and for required fields in build(), so this
   * constructor copies without checking again.
   */
  private ImmutableInputPeerUserFromMessage(ImmutableInputPeerUserFromMessage.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.userId = builder.userId;
    // A builder that never had identifier() called falls back to the interface default, the same
    // value the value-style constructor would give.
    this.identifier = builder.identifierIsSet() ? builder.identifier : InputPeerUserFromMessage.super.identifier();
  }

  /**
   * Used by the with* methods, which pass every field through as is, including a custom
   * identifier; no null check is made, so callers must pass a peer that is already known not to be
   * null.
   */
  private ImmutableInputPeerUserFromMessage(int identifier, InputPeer peer, int msgId, long userId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
    this.userId = userId;
  }

  private final int identifier;

  /**
   * @return The computed value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The peer where the user that has to be tagged is located
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Message ID
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * User ID
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerUserFromMessage#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerUserFromMessage withIdentifier(int value) {
    // Returning this when nothing changes keeps instances shared and saves a copy; it is sound
    // only because every field is final.
    if (this.identifier == value) return this;
    return new ImmutableInputPeerUserFromMessage(value, this.peer, this.msgId, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerUserFromMessage#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerUserFromMessage withPeer(InputPeer value) {
    // Reference equality only: an equal but distinct peer still produces a new copy, and a null
    // value gets past this check but is rejected just below.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableInputPeerUserFromMessage(this.identifier, newValue, this.msgId, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerUserFromMessage#msgId() msgId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerUserFromMessage withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableInputPeerUserFromMessage(this.identifier, this.peer, value, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerUserFromMessage#userId() userId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerUserFromMessage withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableInputPeerUserFromMessage(this.identifier, this.peer, this.msgId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerUserFromMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can be equal, so another InputPeerUserFromMessage implementation
    // with the same values compares unequal.
    return another instanceof ImmutableInputPeerUserFromMessage
        && equalTo(0, (ImmutableInputPeerUserFromMessage) another);
  }

  /**
   * The unused int parameter only sets this helper's signature apart from equals.
   */
  private boolean equalTo(int synthetic, ImmutableInputPeerUserFromMessage another) {
    // The identifier takes part, so two objects with the same peer, msgId and userId but different
    // identifiers are unequal.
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
    // A djb2-style hash: each step multiplies by 33 through (h << 5) + h and adds the next field.
    // With int overflow the result wraps and may be negative.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + Long.hashCode(userId);
    return h;
  }

  /**
   * Prints the immutable value {@code InputPeerUserFromMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerUserFromMessage{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPeerUserFromMessage} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable InputPeerUserFromMessage instance
   */
  public static ImmutableInputPeerUserFromMessage of(InputPeer peer, int msgId, long userId) {
    return new ImmutableInputPeerUserFromMessage(peer, msgId, userId);
  }

  /**
   * Creates an immutable copy of a {@link InputPeerUserFromMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerUserFromMessage instance
   */
  public static ImmutableInputPeerUserFromMessage copyOf(InputPeerUserFromMessage instance) {
    // No copy is made here because an instance of this class cannot change after it is built.
    if (instance instanceof ImmutableInputPeerUserFromMessage) {
      return (ImmutableInputPeerUserFromMessage) instance;
    }
    return ImmutableInputPeerUserFromMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerUserFromMessage ImmutableInputPeerUserFromMessage}.
   * <pre>
   * ImmutableInputPeerUserFromMessage.builder()
   *    .peer(melnorix.tl.InputPeer) // required {@link InputPeerUserFromMessage#peer() peer}
   *    .msgId(int) // required {@link InputPeerUserFromMessage#msgId() msgId}
   *    .userId(long) // required {@link InputPeerUserFromMessage#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerUserFromMessage builder
   */
  public static ImmutableInputPeerUserFromMessage.Builder builder() {
    return new ImmutableInputPeerUserFromMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerUserFromMessage ImmutableInputPeerUserFromMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required field owns one bit in initBits. All three start set as 0x7, and each setter
     * clears its own bit, so build() succeeds only when initBits reaches 0.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    /**
     * optBits keeps its own bit space, so this value can match INIT_BIT_PEER without the two
     * getting mixed up.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;
    private long userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPeerUserFromMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeerUserFromMessage instance) {
      Objects.requireNonNull(instance, "instance");
      // The cast to Object sends the call to the private from(Object) and not back to this
      // overload, which would recurse without end.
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
    public final Builder from(TlObject instance) {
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
    public final Builder from(InputPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // A local mask that stops identifier from being copied more than once when the object
      // matches several of the interfaces below; the first branch that matches wins.
      long bits = 0;
      if (object instanceof InputPeerUserFromMessage) {
        InputPeerUserFromMessage instance = (InputPeerUserFromMessage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        userId(instance.userId());
        // This can throw if the source returns a null peer, and by then msgId and userId have
        // already been set on this builder.
        peer(instance.peer());
      }
      // A plain TlObject or InputPeer supplies only the identifier, so the required fields remain
      // unset and build() will throw.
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
     * Initializes the value for the {@link InputPeerUserFromMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerUserFromMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerUserFromMessage#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clearing a bit is idempotent, so setting the same field twice is harmless and the later
      // value wins.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerUserFromMessage#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerUserFromMessage#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerUserFromMessage ImmutableInputPeerUserFromMessage}.
     * @return An immutable instance of InputPeerUserFromMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPeerUserFromMessage build() {
      // Failing before construction lets the message list every missing field at once, not just
      // the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPeerUserFromMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The names are added in a fixed order, peer then msgId then userId, whatever order the
      // setters were called in.
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build InputPeerUserFromMessage, some of required attributes are not set " + attributes;
    }
  }
}
