package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable UpdateMessageReactions value. peer and reactions are never null. identifier comes from
 * the interface default unless it is set explicitly, and it is read once, in the constructor, with
 * no lazy shim.
 */
public final class ImmutableUpdateMessageReactions
    implements UpdateMessageReactions {
  private final int identifier;
  private final Peer peer;
  private final int msgId;
  private final MessageReactions reactions;

  /**
   * Used by of(). A null peer or reactions throws NullPointerException. The other fields are
   * assigned before the default is read, so a default that reads other accessors sees their
   * values.
   */
  private ImmutableUpdateMessageReactions(
      Peer peer,
      int msgId,
      MessageReactions reactions) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.reactions = Objects.requireNonNull(reactions, "reactions");
    this.identifier = UpdateMessageReactions.super.identifier();
  }

  /**
   * Called only from build() after all three required bits are cleared. The setters reject null,
   * so peer and reactions need no check here.
   */
  private ImmutableUpdateMessageReactions(ImmutableUpdateMessageReactions.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.reactions = builder.reactions;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateMessageReactions.super.identifier();
  }

  /**
   * Used by the with* copies, which pass values that were already checked or taken from this
   * instance.
   */
  private ImmutableUpdateMessageReactions(
      int identifier,
      Peer peer,
      int msgId,
      MessageReactions reactions) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
    this.reactions = reactions;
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
  public Peer peer() {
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
   * @return The value of the {@code reactions} attribute
   */
  @Override
  public MessageReactions reactions() {
    return reactions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateMessageReactions#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateMessageReactions withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateMessageReactions(value, this.peer, this.msgId, this.reactions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateMessageReactions#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateMessageReactions withPeer(Peer value) {
    // The reference check comes before the null check, so passing the current peer returns this.
    // An equal but distinct Peer still makes a new object.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateMessageReactions(this.identifier, newValue, this.msgId, this.reactions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateMessageReactions#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateMessageReactions withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableUpdateMessageReactions(this.identifier, this.peer, value, this.reactions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateMessageReactions#reactions() reactions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reactions
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateMessageReactions withReactions(MessageReactions value) {
    if (this.reactions == value) return this;
    MessageReactions newValue = Objects.requireNonNull(value, "reactions");
    return new ImmutableUpdateMessageReactions(this.identifier, this.peer, this.msgId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateMessageReactions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateMessageReactions
        && equalTo(0, (ImmutableUpdateMessageReactions) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateMessageReactions another) {
    // peer and reactions are non-null by construction, so equals is called on them directly.
    return identifier == another.identifier
        && peer.equals(another.peer)
        && msgId == another.msgId
        && reactions.equals(another.reactions);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code msgId}, {@code reactions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same fold as h = h * 33 + value, wrapping on int overflow. The first step gives 5381 * 33 +
    // identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + reactions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateMessageReactions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateMessageReactions{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", reactions=" + reactions
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateMessageReactions} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param reactions The value for the {@code reactions} attribute
   * @return An immutable UpdateMessageReactions instance
   */
  public static ImmutableUpdateMessageReactions of(Peer peer, int msgId, MessageReactions reactions) {
    return new ImmutableUpdateMessageReactions(peer, msgId, reactions);
  }

  /**
   * Creates an immutable copy of a {@link UpdateMessageReactions} value.
   * @param instance The instance to copy
   * @return A copied immutable UpdateMessageReactions instance
   */
  public static ImmutableUpdateMessageReactions copyOf(UpdateMessageReactions instance) {
    // An existing instance of this class is returned without copying.
    if (instance instanceof ImmutableUpdateMessageReactions) {
      return (ImmutableUpdateMessageReactions) instance;
    }
    return ImmutableUpdateMessageReactions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateMessageReactions ImmutableUpdateMessageReactions}.
   * <pre>
   * ImmutableUpdateMessageReactions.builder()
   *    .identifier(int) // optional {@link UpdateMessageReactions#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link UpdateMessageReactions#peer() peer}
   *    .msgId(int) // required {@link UpdateMessageReactions#msgId() msgId}
   *    .reactions(melnorix.tl.MessageReactions) // required {@link UpdateMessageReactions#reactions() reactions}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateMessageReactions builder
   */
  public static ImmutableUpdateMessageReactions.Builder builder() {
    return new ImmutableUpdateMessageReactions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateMessageReactions ImmutableUpdateMessageReactions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required bits are peer 0x1, msgId 0x2 and reactions 0x4. initBits starts at 0x7, with
     * all three missing, and must reach 0 before build().
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_REACTIONS = 0x4L;
    /**
     * Has the same value as INIT_BIT_PEER but is only ever applied to optBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private Peer peer;
    private int msgId;
    private MessageReactions reactions;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateMessageReactions} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateMessageReactions.Builder from(UpdateMessageReactions instance) {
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
    public final ImmutableUpdateMessageReactions.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateMessageReactions.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits records what this call has copied, so identifier is taken once even when the object
     * matches all three types. The required values come only from the UpdateMessageReactions
     * branch.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateMessageReactions) {
        UpdateMessageReactions instance = (UpdateMessageReactions) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        // These go through the null-checking setters, so a null from the source throws here.
        reactions(instance.reactions());
        peer(instance.peer());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateMessageReactions#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateMessageReactions.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateMessageReactions#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateMessageReactions.Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateMessageReactions#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateMessageReactions.Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateMessageReactions#reactions() reactions} attribute.
     * @param reactions The value for reactions 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateMessageReactions.Builder reactions(MessageReactions reactions) {
      this.reactions = Objects.requireNonNull(reactions, "reactions");
      initBits &= ~INIT_BIT_REACTIONS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateMessageReactions ImmutableUpdateMessageReactions}.
     * @return An immutable instance of UpdateMessageReactions
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateMessageReactions build() {
      // For example, if only peer is set, 0x6 remains and the message lists [msgId, reactions].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateMessageReactions(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_REACTIONS) != 0) attributes.add("reactions");
      return "Cannot build UpdateMessageReactions, some of required attributes are not set " + attributes;
    }
  }
}
