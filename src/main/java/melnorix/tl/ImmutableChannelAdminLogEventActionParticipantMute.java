package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A group call participant was muted
 */
public final class ImmutableChannelAdminLogEventActionParticipantMute implements ChannelAdminLogEventActionParticipantMute {
  /**
   * Holds the type identifier. It is the interface's default unless the builder or withIdentifier
   * supplies another value, and it counts in equals and hashCode.
   */
  private final int identifier;
  /**
   * Never null. Every path checks it, or only accepts it after participant(...) has checked it, so
   * equals and hashCode use it without a guard.
   */
  private final GroupCallParticipant participant;

  /**
   * Used only by of(). The identifier always takes the interface default on this path.
   */
  private ImmutableChannelAdminLogEventActionParticipantMute(GroupCallParticipant participant) {
    this.participant = Objects.requireNonNull(participant, "participant");
    this.identifier = ChannelAdminLogEventActionParticipantMute.super.identifier();
  }

  /**
   * No null check is needed: build() calls this only after participant(...) has rejected null and
   * cleared its init bit. An explicitly set identifier, even 0, wins over the default.
   */
  private ImmutableChannelAdminLogEventActionParticipantMute(Builder builder) {
    this.participant = builder.participant;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionParticipantMute.super.identifier();
  }

  /**
   * Copy path for the withers. Both values are already validated, so nothing is rechecked.
   */
  private ImmutableChannelAdminLogEventActionParticipantMute(int identifier, GroupCallParticipant participant) {
    this.identifier = identifier;
    this.participant = participant;
  }

  /**
   * @return The identifier specific to this type.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The muted participant
   * 
   * @return The value of the {@code participant} attribute
   */
  @Override
  public GroupCallParticipant participant() {
    return participant;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantMute#identifier() identifier} attribute.
   * An equality check is used on inserted value to prevent copies from making the same value.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantMute withIdentifier(int value) {
    // An unchanged value returns this instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionParticipantMute(value, this.participant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantMute#participant() participant} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participant
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantMute withParticipant(GroupCallParticipant value) {
    // This compares references only, so an equal but distinct participant still yields a copy.
    // Null never matches the non-null field, so null always reaches requireNonNull and throws.
    if (this.participant == value) return this;
    GroupCallParticipant newValue = Objects.requireNonNull(value, "participant");
    return new ImmutableChannelAdminLogEventActionParticipantMute(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantMute} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionParticipantMute
        && equalTo(0, (ImmutableChannelAdminLogEventActionParticipantMute) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantMute another) {
    return identifier == another.identifier
        && participant.equals(another.participant);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code participant}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, since h + (h << 5) is 33h. With identifier 7 the
    // first step gives 5381 * 33 + 7 = 177580. The participant step may overflow int and wrap
    // silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + participant.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionParticipantMute} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionParticipantMute{"
        + "identifier=" + identifier
        + ", participant=" + participant
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionParticipantMute} instance.
   * @param participant The value for the {@code participant} attribute
   * @return An immutable ChannelAdminLogEventActionParticipantMute instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantMute of(GroupCallParticipant participant) {
    return new ImmutableChannelAdminLogEventActionParticipantMute(participant);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantMute} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionParticipantMute instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantMute copyOf(ChannelAdminLogEventActionParticipantMute instance) {
    // An existing immutable instance is returned as the same object. Others are rebuilt from their
    // accessors, and a null argument fails in from(...) with a NullPointerException naming
    // "instance".
    if (instance instanceof ImmutableChannelAdminLogEventActionParticipantMute) {
      return (ImmutableChannelAdminLogEventActionParticipantMute) instance;
    }
    return ImmutableChannelAdminLogEventActionParticipantMute.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantMute ImmutableChannelAdminLogEventActionParticipantMute}.
   * <pre>
   * ImmutableChannelAdminLogEventActionParticipantMute.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantMute#identifier() identifier}
   *    .participant(melnorix.tl.GroupCallParticipant) // required {@link ChannelAdminLogEventActionParticipantMute#participant() participant}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionParticipantMute builder
   */
  public static ImmutableChannelAdminLogEventActionParticipantMute.Builder builder() {
    return new ImmutableChannelAdminLogEventActionParticipantMute.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionParticipantMute ImmutableChannelAdminLogEventActionParticipantMute}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_PARTICIPANT and OPT_BIT_IDENTIFIER both use 0x1, but they live in separate words,
     * initBits and optBits, so they never collide.
     */
    private static final long INIT_BIT_PARTICIPANT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the required bit set. participant(...) clears it, and build() demands zero.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private GroupCallParticipant participant;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantMute} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionParticipantMute instance) {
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
     * All public from overloads end up here. The local bits word starts at 0 on every call and
     * only stops the later instanceof branches from copying identifier again. Identifier is always
     * copied, so it replaces any value already set on the builder. An object that is not a
     * ChannelAdminLogEventActionParticipantMute supplies only identifier, and participant stays
     * unset.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionParticipantMute) {
        ChannelAdminLogEventActionParticipantMute instance = (ChannelAdminLogEventActionParticipantMute) object;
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
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantMute#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionParticipantMute#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // The opt bit records an explicit choice, so an explicit 0 is kept instead of the interface
      // default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantMute#participant() participant} attribute.
     * @param participant The value for participant 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participant(GroupCallParticipant participant) {
      // Rejecting null here, before clearing the init bit, is what lets the builder constructor
      // skip its own check.
      this.participant = Objects.requireNonNull(participant, "participant");
      initBits &= ~INIT_BIT_PARTICIPANT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantMute ImmutableChannelAdminLogEventActionParticipantMute}.
     * @return An immutable instance of ChannelAdminLogEventActionParticipantMute
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionParticipantMute build() {
      // A missing participant surfaces here as an IllegalStateException whose message ends with
      // "[participant]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionParticipantMute(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists one name for each required bit still set in initBits.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PARTICIPANT) != 0) attributes.add("participant");
      return "Cannot build ChannelAdminLogEventActionParticipantMute, some of required attributes are not set " + attributes;
    }
  }
}
