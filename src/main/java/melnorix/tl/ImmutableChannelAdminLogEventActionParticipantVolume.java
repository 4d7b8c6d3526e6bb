package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The volume of a group call participant has changed
 */
@SuppressWarnings("unused")
public final class ImmutableChannelAdminLogEventActionParticipantVolume implements ChannelAdminLogEventActionParticipantVolume {
  /**
   * identifier is kept as a field, not read from the interface each time, so that withIdentifier
   * and the builder can override the interface's default value.
   */
  private final int identifier;
  private final GroupCallParticipant participant;

  /**
   * Used by of(): participant is checked for null here, and identifier always takes the
   * interface's default.
   */
  private ImmutableChannelAdminLogEventActionParticipantVolume(GroupCallParticipant participant) {
    this.participant = Objects.requireNonNull(participant, "participant");
    this.identifier = ChannelAdminLogEventActionParticipantVolume.super.identifier();
  }

  /**
   * The builder has already checked participant for null and build() refuses to call this while it
   * is unset. An identifier never set on the builder falls back to the interface default rather
   * than the builder's zero.
   */
  private ImmutableChannelAdminLogEventActionParticipantVolume(ImmutableChannelAdminLogEventActionParticipantVolume.Builder builder) {
    this.participant = builder.participant;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEventActionParticipantVolume.super.identifier();
    }
  }

  /**
   * Neither value is checked here; each caller passes either a field of an existing instance or a
   * value it has already checked.
   */
  private ImmutableChannelAdminLogEventActionParticipantVolume(int identifier, GroupCallParticipant participant) {
    this.identifier = identifier;
    this.participant = participant;
  }

  /**
   * @return The identifier specific to this object
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Participant
   */
  @Override
  public GroupCallParticipant participant() {
    return participant;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantVolume#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (The identifier specific to this object)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantVolume withIdentifier(int value) {
    // An int identifier is compared by value, so setting the current identifier again returns this
    // instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionParticipantVolume(value, this.participant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantVolume#participant() participant} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participant (Participant)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantVolume withParticipant(GroupCallParticipant value) {
    // The reference check runs before the null check, but a null value can never match the field
    // because the field is never null. A null argument therefore still throws.
    if (this.participant == value) return this;
    GroupCallParticipant newValue = Objects.requireNonNull(value, "participant");
    return new ImmutableChannelAdminLogEventActionParticipantVolume(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantVolume} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionParticipantVolume
        && equalTo(0, (ImmutableChannelAdminLogEventActionParticipantVolume) another);
  }

  /**
   * The int parameter is unused, and callers always pass 0. participant needs no null guard
   * because every construction path rejects null.
   */
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantVolume another) {
    return identifier == another.identifier
        && participant.equals(another.participant);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code participant}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, starting at 5381. With identifier 1 the first step gives
    // 5381 * 33 + 1 = 177574, and participant's hash is then folded in the same way. Two instances
    // equal under equals() therefore always give the same hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + participant.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionParticipantVolume} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionParticipantVolume{"
        + "identifier=" + identifier
        + ", participant=" + participant
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionParticipantVolume} instance.
   * @param participant The {@code participant} attribute value
   * @return An immutable ChannelAdminLogEventActionParticipantVolume instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantVolume of(GroupCallParticipant participant) {
    return new ImmutableChannelAdminLogEventActionParticipantVolume(participant);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantVolume} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionParticipantVolume instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantVolume copyOf(ChannelAdminLogEventActionParticipantVolume instance) {
    // An instance already of this class is returned as is, with no copy, since its fields cannot
    // change.
    if (instance instanceof ImmutableChannelAdminLogEventActionParticipantVolume) {
      return (ImmutableChannelAdminLogEventActionParticipantVolume) instance;
    }
    return ImmutableChannelAdminLogEventActionParticipantVolume.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantVolume ImmutableChannelAdminLogEventActionParticipantVolume}.
   * <pre>
   * ImmutableChannelAdminLogEventActionParticipantVolume.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantVolume#identifier() identifier}
   *    .participant(melnorix.tl.GroupCallParticipant) // required {@link ChannelAdminLogEventActionParticipantVolume#participant() participant}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionParticipantVolume builder
   */
  public static ImmutableChannelAdminLogEventActionParticipantVolume.Builder builder() {
    return new ImmutableChannelAdminLogEventActionParticipantVolume.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionParticipantVolume ImmutableChannelAdminLogEventActionParticipantVolume}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt masks share the value 0x1 but are tested against separate words, initBits
     * and optBits, so they do not collide.
     */
    private static final long INIT_BIT_PARTICIPANT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * initBits starts with the participant bit set, meaning participant is still missing. build()
     * only passes once participant() has cleared it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private GroupCallParticipant participant;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantVolume} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionParticipantVolume instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits records whether identifier has been taken yet. Since the object may match several of
     * the interfaces below, only the first match sets identifier and later matches skip it. Fields
     * that are not offered by an interface are left as they were in the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionParticipantVolume) {
        ChannelAdminLogEventActionParticipantVolume instance = (ChannelAdminLogEventActionParticipantVolume) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        participant(instance.participant());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantVolume#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantVolume#participant() participant} attribute.
     * @param participant The value for participant 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participant(GroupCallParticipant participant) {
      // A null value throws before the init bit is cleared, so a failed call leaves the builder
      // still demanding participant.
      this.participant = Objects.requireNonNull(participant, "participant");
      initBits &= ~INIT_BIT_PARTICIPANT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantVolume ImmutableChannelAdminLogEventActionParticipantVolume}.
     * @return An immutable instance of ChannelAdminLogEventActionParticipantVolume
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionParticipantVolume build() {
      // Any bit still set in initBits names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionParticipantVolume(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The missing attributes are read from initBits, so the message lists only those still unset,
     * for example "[participant]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PARTICIPANT) != 0) attributes.add("participant");
      return "Cannot build ChannelAdminLogEventActionParticipantVolume, some of required attributes are not set " + attributes;
    }
  }
}
