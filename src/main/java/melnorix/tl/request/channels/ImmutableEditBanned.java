package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.ChatBannedRights;
import melnorix.tl.InputChannel;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableEditBanned implements EditBanned {
  private final int identifier;
  private final InputChannel channel;
  private final InputPeer participant;
  private final ChatBannedRights bannedRights;

  private ImmutableEditBanned(InputChannel channel, InputPeer participant, ChatBannedRights bannedRights) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.participant = Objects.requireNonNull(participant, "participant");
    this.bannedRights = Objects.requireNonNull(bannedRights, "bannedRights");
    this.identifier = EditBanned.super.identifier();
  }

  private ImmutableEditBanned(ImmutableEditBanned.Builder builder) {
    this.channel = builder.channel;
    this.participant = builder.participant;
    this.bannedRights = builder.bannedRights;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditBanned.super.identifier();
    }
  }

  private ImmutableEditBanned(
      int identifier,
      InputChannel channel,
      InputPeer participant,
      ChatBannedRights bannedRights) {
    this.identifier = identifier;
    this.channel = channel;
    this.participant = participant;
    this.bannedRights = bannedRights;
  }

  /**
   * @return The computed constructor ID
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
   * @return The value of the {@code bannedRights} attribute
   */
  @Override
  public ChatBannedRights bannedRights() {
    return bannedRights;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditBanned#identifier() identifier} attribute.
   * A value strict equality check will be used to test whether the attribute value should be changed.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditBanned withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditBanned(value, this.channel, this.participant, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditBanned#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditBanned withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableEditBanned(this.identifier, newValue, this.participant, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditBanned#participant() participant} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participant
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditBanned withParticipant(InputPeer value) {
    if (this.participant == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "participant");
    return new ImmutableEditBanned(this.identifier, this.channel, newValue, this.bannedRights);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditBanned#bannedRights() bannedRights} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bannedRights
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditBanned withBannedRights(ChatBannedRights value) {
    if (this.bannedRights == value) return this;
    ChatBannedRights newValue = Objects.requireNonNull(value, "bannedRights");
    return new ImmutableEditBanned(this.identifier, this.channel, this.participant, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditBanned} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditBanned
        && equalTo(0, (ImmutableEditBanned) another);
  }

  private boolean equalTo(int synthetic, ImmutableEditBanned another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && participant.equals(another.participant)
        && bannedRights.equals(another.bannedRights);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code participant}, {@code bannedRights}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + participant.hashCode();
    h += (h << 5) + bannedRights.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditBanned} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditBanned{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", participant=" + participant
        + ", bannedRights=" + bannedRights
        + "}";
  }

  /**
   * Construct a new immutable {@code EditBanned} instance.
   * @param channel The value for the {@code channel} attribute
   * @param participant The value for the {@code participant} attribute
   * @param bannedRights The value for the {@code bannedRights} attribute
   * @return An immutable EditBanned instance
   */
  public static ImmutableEditBanned of(InputChannel channel, InputPeer participant, ChatBannedRights bannedRights) {
    return new ImmutableEditBanned(channel, participant, bannedRights);
  }

  /**
   * Creates an immutable copy of a {@link EditBanned} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditBanned instance
   */
  public static ImmutableEditBanned copyOf(EditBanned instance) {
    if (instance instanceof ImmutableEditBanned) {
      return (ImmutableEditBanned) instance;
    }
    return ImmutableEditBanned.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditBanned ImmutableEditBanned}.
   * <pre>
   * ImmutableEditBanned.builder()
   *    .identifier(int) // optional {@link EditBanned#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link EditBanned#channel() channel}
   *    .participant(melnorix.tl.InputPeer) // required {@link EditBanned#participant() participant}
   *    .bannedRights(melnorix.tl.ChatBannedRights) // required {@link EditBanned#bannedRights() bannedRights}
   *    .build();
   * </pre>
   * @return A new ImmutableEditBanned builder
   */
  public static ImmutableEditBanned.Builder builder() {
    return new ImmutableEditBanned.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditBanned ImmutableEditBanned}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_PARTICIPANT = 0x2L;
    private static final long INIT_BIT_BANNED_RIGHTS = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private InputPeer participant;
    private ChatBannedRights bannedRights;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEditBanned.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EditBanned} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEditBanned.Builder from(EditBanned instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof EditBanned) {
        EditBanned instance = (EditBanned) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        participant(instance.participant());
        bannedRights(instance.bannedRights());
      }
    }

    /**
     * Initializes the value for the {@link EditBanned#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEditBanned.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditBanned#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableEditBanned.Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link EditBanned#participant() participant} attribute.
     * @param participant The value for participant 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableEditBanned.Builder participant(InputPeer participant) {
      this.participant = Objects.requireNonNull(participant, "participant");
      initBits &= ~INIT_BIT_PARTICIPANT;
      return this;
    }

    /**
     * Initializes the value for the {@link EditBanned#bannedRights() bannedRights} attribute.
     * @param bannedRights The value for bannedRights 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableEditBanned.Builder bannedRights(ChatBannedRights bannedRights) {
      this.bannedRights = Objects.requireNonNull(bannedRights, "bannedRights");
      initBits &= ~INIT_BIT_BANNED_RIGHTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditBanned ImmutableEditBanned}.
     * @return An immutable instance of EditBanned
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditBanned build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditBanned(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_PARTICIPANT) != 0) attributes.add("participant");
      if ((initBits & INIT_BIT_BANNED_RIGHTS) != 0) attributes.add("bannedRights");
      return "Cannot build EditBanned, some of required attributes are not set " + attributes;
    }
  }
}
