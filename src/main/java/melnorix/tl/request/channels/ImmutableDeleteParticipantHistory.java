package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the DeleteParticipantHistory request. channel and participant are required
 * and never null. identifier defaults to the interface's value unless it is set explicitly.
 */
public final class ImmutableDeleteParticipantHistory implements DeleteParticipantHistory {
  private final int identifier;
  private final InputChannel channel;
  private final InputPeer participant;

  /**
   * Used by of(). Both references are null-checked before identifier is taken from the
   * DeleteParticipantHistory default.
   */
  private ImmutableDeleteParticipantHistory(InputChannel channel, InputPeer participant) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.participant = Objects.requireNonNull(participant, "participant");
    this.identifier = DeleteParticipantHistory.super.identifier();
  }

  /**
   * Used by build(), which has already checked that channel and participant were set. identifier
   * falls back to the default only when it was not set on the builder, even if the builder field
   * holds 0.
   */
  private ImmutableDeleteParticipantHistory(ImmutableDeleteParticipantHistory.Builder builder) {
    this.channel = builder.channel;
    this.participant = builder.participant;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DeleteParticipantHistory.super.identifier();
  }

  /**
   * Used by the with* methods. It trusts values that are already validated and does no null
   * checks.
   */
  private ImmutableDeleteParticipantHistory(
      int identifier,
      InputChannel channel,
      InputPeer participant) {
    this.identifier = identifier;
    this.channel = channel;
    this.participant = participant;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return The value of the {@code participant} attribute
   */
  @Override
  public InputPeer participant() {
    return participant;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteParticipantHistory#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteParticipantHistory withIdentifier(int value) {
    // When the value is unchanged, the same instance is returned instead of an equal copy.
    if (this.identifier == value) return this;
    return new ImmutableDeleteParticipantHistory(value, this.channel, this.participant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteParticipantHistory#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteParticipantHistory withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableDeleteParticipantHistory(this.identifier, newValue, this.participant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteParticipantHistory#participant() participant} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participant
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteParticipantHistory withParticipant(InputPeer value) {
    // A reference check only. An equal but distinct participant still yields a new instance, and
    // null is rejected after the check.
    if (this.participant == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "participant");
    return new ImmutableDeleteParticipantHistory(this.identifier, this.channel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeleteParticipantHistory} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteParticipantHistory
        && equalTo(0, (ImmutableDeleteParticipantHistory) another);
  }

  /**
   * The synthetic parameter is unused. Both references are never null here, so equals is called
   * without guards.
   */
  private boolean equalTo(int synthetic, ImmutableDeleteParticipantHistory another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && participant.equals(another.participant);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code participant}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash, h = h*33 + attr, which wraps on overflow. It covers the same attributes
    // as equalTo, so equal objects hash the same.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + participant.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeleteParticipantHistory} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeleteParticipantHistory{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", participant=" + participant
        + "}";
  }

  /**
   * Construct a new immutable {@code DeleteParticipantHistory} instance.
   * @param channel The value for the {@code channel} attribute
   * @param participant The value for the {@code participant} attribute
   * @return An immutable DeleteParticipantHistory instance
   */
  public static ImmutableDeleteParticipantHistory of(InputChannel channel, InputPeer participant) {
    return new ImmutableDeleteParticipantHistory(channel, participant);
  }

  /**
   * Creates an immutable copy of a {@link DeleteParticipantHistory} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeleteParticipantHistory instance
   */
  public static ImmutableDeleteParticipantHistory copyOf(DeleteParticipantHistory instance) {
    // An instance that is already immutable is returned as is, with no copy made.
    if (instance instanceof ImmutableDeleteParticipantHistory) {
      return (ImmutableDeleteParticipantHistory) instance;
    }
    return ImmutableDeleteParticipantHistory.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeleteParticipantHistory ImmutableDeleteParticipantHistory}.
   * <pre>
   * ImmutableDeleteParticipantHistory.builder()
   *    .identifier(int) // optional {@link DeleteParticipantHistory#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link DeleteParticipantHistory#channel() channel}
   *    .participant(melnorix.tl.InputPeer) // required {@link DeleteParticipantHistory#participant() participant}
   *    .build();
   * </pre>
   * @return A new ImmutableDeleteParticipantHistory builder
   */
  public static ImmutableDeleteParticipantHistory.Builder builder() {
    return new ImmutableDeleteParticipantHistory.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeleteParticipantHistory ImmutableDeleteParticipantHistory}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_PARTICIPANT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 has the channel and participant bits set. build() throws until both are set.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private InputPeer participant;

    private Builder() {
    }

    /**
     * Copy abstract value type {@link DeleteParticipantHistory} instance. Instance could be an instance of {@code DeleteParticipantHistory}.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeleteParticipantHistory instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link TlObject} instance.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits flag keeps identifier from being taken twice when the object implements both
     * interfaces. It is copied as read, not recomputed from the default.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof DeleteParticipantHistory) {
        DeleteParticipantHistory instance = (DeleteParticipantHistory) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        participant(instance.participant());
      }
      // A TlObject that is not a DeleteParticipantHistory fills only identifier. The required
      // attributes stay unset, so build() would then fail.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DeleteParticipantHistory#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteParticipantHistory#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteParticipantHistory#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteParticipantHistory#participant() participant} attribute.
     * @param participant The value for participant 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participant(InputPeer participant) {
      this.participant = Objects.requireNonNull(participant, "participant");
      initBits &= ~INIT_BIT_PARTICIPANT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeleteParticipantHistory ImmutableDeleteParticipantHistory}.
     * @return An immutable instance of DeleteParticipantHistory
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeleteParticipantHistory build() {
      // Any remaining bit names a required attribute that was never set. The exception message
      // lists the missing names.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeleteParticipantHistory(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_PARTICIPANT) != 0) attributes.add("participant");
      return "Cannot build DeleteParticipantHistory, some of required attributes are not set " + attributes;
    }
  }
}
