package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Get info about a channel/supergroup participant.
 */
public final class ImmutableGetParticipant implements GetParticipant {
  /**
   * Channel and participant are non-null in every instance built through of(), the builder or
   * withX, because each path checks them; equals and hashCode dereference them without a null
   * check.
   */
  private final int identifier;
  private final InputChannel channel;
  private final InputPeer participant;

  private ImmutableGetParticipant(InputChannel channel, InputPeer participant) {
    // Null checks here cover of(). The builder path relies on its setters' checks together with
    // initBits.
    this.channel = Objects.requireNonNull(channel, "channel");
    this.participant = Objects.requireNonNull(participant, "participant");
    this.identifier = GetParticipant.super.identifier();
  }

  private ImmutableGetParticipant(ImmutableGetParticipant.Builder builder) {
    this.channel = builder.channel;
    this.participant = builder.participant;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetParticipant.super.identifier();
  }

  /**
   * Copy constructor for the with* methods. Callers pass values that are already non-null, so it
   * does no checking of its own.
   */
  private ImmutableGetParticipant(
      int identifier,
      InputChannel channel,
      InputPeer participant) {
    this.identifier = identifier;
    this.channel = channel;
    this.participant = participant;
  }

  /**
   * Returns the constructor identifier, unique for each type of object.
   * @return The constructor identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Channel whose participant should be fetched.
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * Participant that should be fetched.
   * @return The value of the {@code participant} attribute
   */
  @Override
  public InputPeer participant() {
    return participant;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetParticipant#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetParticipant withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The identifier change keeps the same channel and participant references, so unchanged fields
    // are shared rather than copied.
    return new ImmutableGetParticipant(value, this.channel, this.participant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetParticipant#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetParticipant withChannel(InputChannel value) {
    // The shortcut compares references only; an equal but distinct value still produces a new
    // instance. The shortcut runs before the null check, but since the field is never null, a null
    // argument never matches and is always rejected.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableGetParticipant(this.identifier, newValue, this.participant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetParticipant#participant() participant} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participant
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetParticipant withParticipant(InputPeer value) {
    if (this.participant == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "participant");
    return new ImmutableGetParticipant(this.identifier, this.channel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetParticipant} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetParticipant
        && equalTo(0, (ImmutableGetParticipant) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetParticipant another) {
    // Reference attributes compare by their own equals, while the identifier compares with ==.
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
    // Same h = h * 33 + value mix as the other requests; the result depends on the order
    // identifier, channel, participant.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + participant.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetParticipant} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetParticipant{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", participant=" + participant
        + "}";
  }

  /**
   * Construct a new immutable {@code GetParticipant} instance.
   * @param channel The value for the {@code channel} attribute
   * @param participant The value for the {@code participant} attribute
   * @return An immutable GetParticipant instance
   */
  public static ImmutableGetParticipant of(InputChannel channel, InputPeer participant) {
    return new ImmutableGetParticipant(channel, participant);
  }

  /**
   * Creates an immutable copy of a {@link GetParticipant} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetParticipant instance
   */
  public static ImmutableGetParticipant copyOf(GetParticipant instance) {
    if (instance instanceof ImmutableGetParticipant) {
      return (ImmutableGetParticipant) instance;
    }
    return ImmutableGetParticipant.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetParticipant ImmutableGetParticipant}.
   * <pre>
   * ImmutableGetParticipant.builder()
   *    .identifier(int) // optional {@link GetParticipant#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link GetParticipant#channel() channel}
   *    .participant(melnorix.tl.InputPeer) // required {@link GetParticipant#participant() participant}
   *    .build();
   * </pre>
   * @return A new ImmutableGetParticipant builder
   */
  public static ImmutableGetParticipant.Builder builder() {
    return new ImmutableGetParticipant.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetParticipant ImmutableGetParticipant}.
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
     * 0x3 marks both channel (bit 0x1) and participant (bit 0x2) as missing until their setters
     * run.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private InputPeer participant;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetParticipant} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipant.Builder from(GetParticipant instance) {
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
    public final ImmutableGetParticipant.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Null results from the source's accessors are rejected by the channel and participant setters
     * with a NullPointerException.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetParticipant) {
        GetParticipant instance = (GetParticipant) object;
        channel(instance.channel());
        // Identifier is copied from the GetParticipant view first; the later TlObject branch sees
        // the bit set and does not overwrite it.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        participant(instance.participant());
      }
      // A TlObject that is not a GetParticipant only fills identifier; the required fields stay
      // missing.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the optional value {@link GetParticipant#identifier() identifier} to identifier.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetParticipant#identifier() identifier}.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipant.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetParticipant#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipant.Builder channel(InputChannel channel) {
      // Null is rejected before the missing flag is cleared, so a failed call leaves the attribute
      // still marked missing.
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link GetParticipant#participant() participant} attribute.
     * @param participant The value for participant 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetParticipant.Builder participant(InputPeer participant) {
      this.participant = Objects.requireNonNull(participant, "participant");
      initBits &= ~INIT_BIT_PARTICIPANT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetParticipant ImmutableGetParticipant}.
     * @return An immutable instance of GetParticipant
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetParticipant build() {
      // Reports every missing required attribute at once, in the order channel, participant.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetParticipant(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_PARTICIPANT) != 0) attributes.add("participant");
      return "Cannot build GetParticipant, some of required attributes are not set " + attributes;
    }
  }
}
