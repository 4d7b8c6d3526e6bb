package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Transcribe audio message
 */
public final class ImmutableTranscribeAudio implements TranscribeAudio {
  /**
   * of() always takes the interface default identifier, and only the peer is null-checked.
   */
  private ImmutableTranscribeAudio(InputPeer peer, int msgId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.identifier = TranscribeAudio.super.identifier();
  }

  private ImmutableTranscribeAudio(Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    // An explicit identifier from the builder wins; otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TranscribeAudio.super.identifier();
  }

  /**
   * Field-for-field copy path without checks; the with-methods ensure the peer is non-null.
   */
  private ImmutableTranscribeAudio(
      int identifier,
      InputPeer peer,
      int msgId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
  }

  private final int identifier;
  private final InputPeer peer;
  private final int msgId;

  /**
   * Identifier of this TL object
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return this.identifier;
  }

  /**
   * The peer where the voice message was sent.
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * ID of the message
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranscribeAudio#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranscribeAudio withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTranscribeAudio(value, this.peer, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranscribeAudio#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranscribeAudio withPeer(InputPeer value) {
    // Reusing the same peer reference short-circuits and returns this; a different null value
    // throws.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableTranscribeAudio(this.identifier, newValue, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranscribeAudio#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranscribeAudio withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableTranscribeAudio(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTranscribeAudio} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTranscribeAudio
        && equalTo(0, (ImmutableTranscribeAudio) another);
  }

  /**
   * The synthetic parameter is unused. The peer is never null, so equals is called on it directly.
   */
  private boolean equalTo(int synthetic, ImmutableTranscribeAudio another) {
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
    // Same order-sensitive h*33 + value mix as the other classes, with silent int wrap-around on
    // overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    return h;
  }

  /**
   * Prints the immutable value {@code TranscribeAudio} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TranscribeAudio{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + "}";
  }

  /**
   * Construct a new immutable {@code TranscribeAudio} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable TranscribeAudio instance
   */
  public static ImmutableTranscribeAudio of(InputPeer peer, int msgId) {
    return new ImmutableTranscribeAudio(peer, msgId);
  }

  /**
   * Creates an immutable copy of a {@link TranscribeAudio} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TranscribeAudio instance
   */
  public static ImmutableTranscribeAudio copyOf(TranscribeAudio instance) {
    if (instance instanceof ImmutableTranscribeAudio) {
      return (ImmutableTranscribeAudio) instance;
    }
    return ImmutableTranscribeAudio.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTranscribeAudio ImmutableTranscribeAudio}.
   * <pre>
   * ImmutableTranscribeAudio.builder()
   *    .identifier(int) // optional {@link TranscribeAudio#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link TranscribeAudio#peer() peer}
   *    .msgId(int) // required {@link TranscribeAudio#msgId() msgId}
   *    .build();
   * </pre>
   * @return A new ImmutableTranscribeAudio builder
   */
  public static ImmutableTranscribeAudio.Builder builder() {
    return new ImmutableTranscribeAudio.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTranscribeAudio ImmutableTranscribeAudio}.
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
     * 0x3 marks both peer and msgId as required. The msgId needs a bit because 0 is a valid value
     * and cannot signal "unset".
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.TranscribeAudio} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TranscribeAudio instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies the identifier once, taking it from whichever branch matches first; msgId and peer
     * come only from a TranscribeAudio.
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
      if (object instanceof TranscribeAudio) {
        TranscribeAudio instance = (TranscribeAudio) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link TranscribeAudio#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TranscribeAudio#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link TranscribeAudio#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      // Clearing the bit records that msgId was set, even when it was set to 0.
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTranscribeAudio ImmutableTranscribeAudio}.
     * @return An immutable instance of TranscribeAudio
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTranscribeAudio build() {
      // A nonzero initBits lists the missing peer and/or msgId in the IllegalStateException
      // message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTranscribeAudio(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build TranscribeAudio, some of required attributes are not set " + attributes;
    }
  }
}
