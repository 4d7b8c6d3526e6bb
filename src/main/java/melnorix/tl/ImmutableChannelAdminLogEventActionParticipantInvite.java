package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A user was added to a chat
 */
public final class ImmutableChannelAdminLogEventActionParticipantInvite implements ChannelAdminLogEventActionParticipantInvite {
  /**
   * The identifier is a field, so overrides from the builder or withIdentifier persist and are
   * included in equality and hashing.
   */
  private final int identifier;
  private final ChannelParticipant participant;

  private ImmutableChannelAdminLogEventActionParticipantInvite(ChannelParticipant participant) {
    this.participant = Objects.requireNonNull(participant, "participant");
    // With no identifier argument, the interface default is used.
    this.identifier = ChannelAdminLogEventActionParticipantInvite.super.identifier();
  }

  private ImmutableChannelAdminLogEventActionParticipantInvite(ImmutableChannelAdminLogEventActionParticipantInvite.Builder builder) {
    // participant was already null-checked by the builder setter, and build() guarantees that
    // setter ran.
    this.participant = builder.participant;
    // The default identifier applies only when identifier() was not called on the builder.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEventActionParticipantInvite.super.identifier();
    }
  }

  /**
   * This constructor has no checks; the with* callers supply values that are already validated.
   */
  private ImmutableChannelAdminLogEventActionParticipantInvite(int identifier, ChannelParticipant participant) {
    this.identifier = identifier;
    this.participant = participant;
  }

  /**
   * @return The computed identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The new participant
   */
  @Override
  public ChannelParticipant participant() {
    return participant;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantInvite#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantInvite withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionParticipantInvite(value, this.participant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantInvite#participant() participant} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participant
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantInvite withParticipant(ChannelParticipant value) {
    // Identity, not equals(), decides whether this is reused. Null falls through and is rejected
    // by requireNonNull.
    if (this.participant == value) return this;
    ChannelParticipant newValue = Objects.requireNonNull(value, "participant");
    return new ImmutableChannelAdminLogEventActionParticipantInvite(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantInvite} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionParticipantInvite
        && equalTo(0, (ImmutableChannelAdminLogEventActionParticipantInvite) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantInvite another) {
    // participant is non-null on every construction path, so it is compared without a guard.
    return identifier == another.identifier
        && participant.equals(another.participant);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code participant}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The formula is h = h * 33 + value from seed 5381; for identifier 1 the first step gives
    // 177574. Overflow is allowed to wrap.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + participant.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionParticipantInvite} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionParticipantInvite{"
        + "identifier=" + identifier
        + ", participant=" + participant
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionParticipantInvite} instance.
   * @param participant The value for the {@code participant} attribute
   * @return An immutable ChannelAdminLogEventActionParticipantInvite instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantInvite of(ChannelParticipant participant) {
    return new ImmutableChannelAdminLogEventActionParticipantInvite(participant);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantInvite} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionParticipantInvite instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantInvite copyOf(ChannelAdminLogEventActionParticipantInvite instance) {
    // An already immutable instance is returned as is, without copying.
    if (instance instanceof ImmutableChannelAdminLogEventActionParticipantInvite) {
      return (ImmutableChannelAdminLogEventActionParticipantInvite) instance;
    }
    return ImmutableChannelAdminLogEventActionParticipantInvite.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantInvite ImmutableChannelAdminLogEventActionParticipantInvite}.
   * <pre>
   * ImmutableChannelAdminLogEventActionParticipantInvite.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantInvite#identifier() identifier}
   *    .participant(melnorix.tl.ChannelParticipant) // required {@link ChannelAdminLogEventActionParticipantInvite#participant() participant}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionParticipantInvite builder
   */
  public static ImmutableChannelAdminLogEventActionParticipantInvite.Builder builder() {
    return new ImmutableChannelAdminLogEventActionParticipantInvite.Builder();
  }

  /**
   * Builds instances of {@link ImmutableChannelAdminLogEventActionParticipantInvite ImmutableChannelAdminLogEventActionParticipantInvite}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PARTICIPANT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The participant bit starts set, and build() fails until participant() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private ChannelParticipant participant;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantInvite} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionParticipantInvite instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // Unlike the sibling builders, the generic TlObject check comes first here. Because every
      // path reads the same identifier() and the bits mask allows only the first copy, the order
      // does not change the result.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelAdminLogEventActionParticipantInvite) {
        ChannelAdminLogEventActionParticipantInvite instance = (ChannelAdminLogEventActionParticipantInvite) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only the specific action type supplies participant. Other sources leave it unset, so
        // build() throws unless it is set explicitly.
        participant(instance.participant());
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
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantInvite#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantInvite#participant() participant} attribute.
     * @param participant The value for participant 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participant(ChannelParticipant participant) {
      this.participant = Objects.requireNonNull(participant, "participant");
      initBits &= ~INIT_BIT_PARTICIPANT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantInvite ImmutableChannelAdminLogEventActionParticipantInvite}.
     * @return An immutable instance of ChannelAdminLogEventActionParticipantInvite
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionParticipantInvite build() {
      // Non-zero means participant is missing; the message names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionParticipantInvite(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PARTICIPANT) != 0) attributes.add("participant");
      return "Cannot build ChannelAdminLogEventActionParticipantInvite, some of required attributes are not set " + attributes;
    }
  }
}
