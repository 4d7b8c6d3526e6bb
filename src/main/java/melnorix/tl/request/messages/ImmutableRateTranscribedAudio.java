package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for RateTranscribedAudio. peer, msgId, transcriptionId and good are required.
 * The identifier falls back to the interface default unless set explicitly.
 */
public final class ImmutableRateTranscribedAudio implements RateTranscribedAudio {
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;
  private final long transcriptionId;
  private final boolean good;

  /**
   * Used by of(...). peer is null-checked here because this path skips the builder setter that
   * would otherwise reject null.
   */
  private ImmutableRateTranscribedAudio(
      InputPeer peer,
      int msgId,
      long transcriptionId,
      boolean good) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.transcriptionId = transcriptionId;
    this.good = good;
    // The default is read after all other fields are assigned. It is a default method on this
    // object and may read them.
    this.identifier = RateTranscribedAudio.super.identifier();
  }

  /**
   * Called only from build(), after every required bit has been cleared. An explicit identifier
   * wins over the default.
   */
  private ImmutableRateTranscribedAudio(Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.transcriptionId = builder.transcriptionId;
    this.good = builder.good;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = RateTranscribedAudio.super.identifier();
    }
  }

  /**
   * Raw constructor for the with* copies. It runs no checks and consults no default, so copies
   * keep the source's identifier.
   */
  private ImmutableRateTranscribedAudio(
      int identifier,
      InputPeer peer,
      int msgId,
      long transcriptionId,
      boolean good) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
    this.transcriptionId = transcriptionId;
    this.good = good;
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
   * ID of the message.
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * The transcription ID.
   * @return The value of the {@code transcriptionId} attribute
   */
  @Override
  public long transcriptionId() {
    return transcriptionId;
  }

  /**
   * Whether the transcription was positively or negatively rated.
   * @return The value of the {@code good} attribute
   */
  @Override
  public boolean good() {
    return good;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RateTranscribedAudio#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableRateTranscribedAudio withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableRateTranscribedAudio(value, this.peer, this.msgId, this.transcriptionId, this.good);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RateTranscribedAudio#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableRateTranscribedAudio withPeer(InputPeer value) {
    // The identity check runs before the null check. Passing the current reference returns this,
    // and null still throws.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableRateTranscribedAudio(this.identifier, newValue, this.msgId, this.transcriptionId, this.good);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RateTranscribedAudio#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableRateTranscribedAudio withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableRateTranscribedAudio(this.identifier, this.peer, value, this.transcriptionId, this.good);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RateTranscribedAudio#transcriptionId() transcriptionId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transcriptionId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableRateTranscribedAudio withTranscriptionId(long value) {
    if (this.transcriptionId == value) return this;
    return new ImmutableRateTranscribedAudio(this.identifier, this.peer, this.msgId, value, this.good);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RateTranscribedAudio#good() good} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for good
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableRateTranscribedAudio withGood(boolean value) {
    if (this.good == value) return this;
    return new ImmutableRateTranscribedAudio(this.identifier, this.peer, this.msgId, this.transcriptionId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRateTranscribedAudio} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality needs the exact implementation class, not merely any RateTranscribedAudio with the
    // same values.
    return another instanceof ImmutableRateTranscribedAudio
        && equalTo(0, (ImmutableRateTranscribedAudio) another);
  }

  private boolean equalTo(int synthetic, ImmutableRateTranscribedAudio another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && msgId == another.msgId
        && transcriptionId == another.transcriptionId
        && good == another.good;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code msgId}, {@code transcriptionId}, {@code good}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This uses the same 33-multiplier scheme. good adds Boolean.hashCode, which is 1231 for true
    // and 1237 for false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + Long.hashCode(transcriptionId);
    h += (h << 5) + Boolean.hashCode(good);
    return h;
  }

  /**
   * Prints the immutable value {@code RateTranscribedAudio} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RateTranscribedAudio{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", transcriptionId=" + transcriptionId
        + ", good=" + good
        + "}";
  }

  /**
   * Construct a new immutable {@code RateTranscribedAudio} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param transcriptionId The value for the {@code transcriptionId} attribute
   * @param good The value for the {@code good} attribute
   * @return An immutable RateTranscribedAudio instance
   */
  public static ImmutableRateTranscribedAudio of(InputPeer peer, int msgId, long transcriptionId, boolean good) {
    return new ImmutableRateTranscribedAudio(peer, msgId, transcriptionId, good);
  }

  /**
   * Creates an immutable copy of a {@link RateTranscribedAudio} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RateTranscribedAudio instance
   */
  public static ImmutableRateTranscribedAudio copyOf(RateTranscribedAudio instance) {
    // An instance that is already immutable is returned as is. Other implementations are copied
    // through their accessors, and a null peer makes the copy throw.
    if (instance instanceof ImmutableRateTranscribedAudio) {
      return (ImmutableRateTranscribedAudio) instance;
    }
    return ImmutableRateTranscribedAudio.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRateTranscribedAudio ImmutableRateTranscribedAudio}.
   * <pre>
   * ImmutableRateTranscribedAudio.builder()
   *    .identifier(int) // optional {@link RateTranscribedAudio#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link RateTranscribedAudio#peer() peer}
   *    .msgId(int) // required {@link RateTranscribedAudio#msgId() msgId}
   *    .transcriptionId(long) // required {@link RateTranscribedAudio#transcriptionId() transcriptionId}
   *    .good(boolean) // required {@link RateTranscribedAudio#good() good}
   *    .build();
   * </pre>
   * @return A new ImmutableRateTranscribedAudio builder
   */
  public static ImmutableRateTranscribedAudio.Builder builder() {
    return new ImmutableRateTranscribedAudio.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRateTranscribedAudio ImmutableRateTranscribedAudio}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_TRANSCRIPTION_ID = 0x4L;
    private static final long INIT_BIT_GOOD = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0xf = peer(0x1) | msgId(0x2) | transcriptionId(0x4) | good(0x8). Even the boolean is
     * required, so false must be set explicitly.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;
    private long transcriptionId;
    private boolean good;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance. Regular attribute values
                * will be replaced with those from the given instance. Absent optional values
                * will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RateTranscribedAudio} instance. Regular attribute values
                * will be replaced with those from the given instance. Absent optional values
                * will not replace present values. Collection elements and entries will be
                * added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RateTranscribedAudio instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local guard so the identifier is copied once, from the TlObject branch, even though the
      // object also matches the second branch.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof RateTranscribedAudio) {
        RateTranscribedAudio instance = (RateTranscribedAudio) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Each required setter clears its own bit. A RateTranscribedAudio source therefore always
        // leaves the builder ready to build.
        msgId(instance.msgId());
        good(instance.good());
        peer(instance.peer());
        transcriptionId(instance.transcriptionId());
      }
    }

    /**
     * Initializes the value for the {@link RateTranscribedAudio#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RateTranscribedAudio#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link RateTranscribedAudio#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RateTranscribedAudio#transcriptionId() transcriptionId} attribute.
     * @param transcriptionId The value for transcriptionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder transcriptionId(long transcriptionId) {
      this.transcriptionId = transcriptionId;
      initBits &= ~INIT_BIT_TRANSCRIPTION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RateTranscribedAudio#good() good} attribute.
     * @param good The value for good 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder good(boolean good) {
      this.good = good;
      initBits &= ~INIT_BIT_GOOD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRateTranscribedAudio ImmutableRateTranscribedAudio}.
     * @return An immutable instance of RateTranscribedAudio
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRateTranscribedAudio build() {
      // Refuses to build while any required bit remains set, and reports every missing attribute
      // at once.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRateTranscribedAudio(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_TRANSCRIPTION_ID) != 0) attributes.add("transcriptionId");
      if ((initBits & INIT_BIT_GOOD) != 0) attributes.add("good");
      return "Cannot build RateTranscribedAudio, some of required attributes are not set " + attributes;
    }
  }
}
