package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A user has joined the group, in response to an invite link approval from an admin.
 */
public final class ImmutableChannelAdminLogEventActionParticipantJoinByRequest implements ChannelAdminLogEventActionParticipantJoinByRequest {
  /**
   * Holds the type identifier. It is the interface's default unless the builder or withIdentifier
   * supplies another value, and it counts in equals and hashCode.
   */
  private final int identifier;
  /**
   * Never null. Every path checks it, or only accepts it after invite(...) has checked it, so
   * equals and hashCode use it without a guard.
   */
  private final ExportedChatInvite invite;
  /**
   * A primitive field, so 0 is an ordinary stored value. Whether it was set is tracked only by the
   * builder's INIT_BIT_APPROVED_BY.
   */
  private final long approvedBy;

  /**
   * Used only by of(). Invite is checked here, approvedBy is accepted as given, and identifier
   * takes the interface default.
   */
  private ImmutableChannelAdminLogEventActionParticipantJoinByRequest(ExportedChatInvite invite, long approvedBy) {
    this.invite = Objects.requireNonNull(invite, "invite");
    this.approvedBy = approvedBy;
    this.identifier = ChannelAdminLogEventActionParticipantJoinByRequest.super.identifier();
  }

  /**
   * No checks are needed here: build() runs this only once both required bits are cleared, and
   * invite(...) has already rejected null. An explicitly set identifier, even 0, wins over the
   * default.
   */
  private ImmutableChannelAdminLogEventActionParticipantJoinByRequest(Builder builder) {
    this.invite = builder.invite;
    this.approvedBy = builder.approvedBy;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionParticipantJoinByRequest.super.identifier();
  }

  /**
   * Copy path for the withers. The values are already validated, so nothing is rechecked.
   */
  private ImmutableChannelAdminLogEventActionParticipantJoinByRequest(int identifier, ExportedChatInvite invite, long approvedBy) {
    this.identifier = identifier;
    this.invite = invite;
    this.approvedBy = approvedBy;
  }

  /**
   * @return The identifier specific to this type.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The invite link used to join the group
   * 
   * @return The value of the {@code invite} attribute
   */
  @Override
  public ExportedChatInvite invite() {
    return invite;
  }

  /**
   * The ID of the admin that approved the user to join the group
   * 
   * @return The value of the {@code approvedBy} attribute
   */
  @Override
  public long approvedBy() {
    return approvedBy;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantJoinByRequest#identifier() identifier} attribute.
   * An equality check is used on inserted value to prevent copies from making the same value.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantJoinByRequest withIdentifier(int value) {
    // An unchanged value returns this instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionParticipantJoinByRequest(value, this.invite, this.approvedBy);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantJoinByRequest#invite() invite} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantJoinByRequest withInvite(ExportedChatInvite value) {
    // This compares references only, so an equal but distinct invite still yields a copy. Null
    // never matches the non-null field, so null always reaches requireNonNull and throws.
    if (this.invite == value) return this;
    ExportedChatInvite newValue = Objects.requireNonNull(value, "invite");
    return new ImmutableChannelAdminLogEventActionParticipantJoinByRequest(this.identifier, newValue, this.approvedBy);
  }

  /**
   * By copying the current immutable object, set a value for the {@link ChannelAdminLogEventActionParticipantJoinByRequest#approvedBy() approvedBy} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for approvedBy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantJoinByRequest withApprovedBy(long value) {
    // A primitive comparison, so the same id returns this unchanged.
    if (this.approvedBy == value) return this;
    return new ImmutableChannelAdminLogEventActionParticipantJoinByRequest(this.identifier, this.invite, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantJoinByRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionParticipantJoinByRequest
        && equalTo(0, (ImmutableChannelAdminLogEventActionParticipantJoinByRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantJoinByRequest another) {
    return identifier == another.identifier
        && invite.equals(another.invite)
        && approvedBy == another.approvedBy;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code invite}, {@code approvedBy}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, since h + (h << 5) is 33h. Long.hashCode folds the
    // 64-bit id into an int, so ids that differ only across the halves can share a hash. With
    // identifier 7 the first step gives 5381 * 33 + 7 = 177580. Later steps may wrap on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + invite.hashCode();
    h += (h << 5) + Long.hashCode(approvedBy);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionParticipantJoinByRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionParticipantJoinByRequest{"
        + "identifier=" + identifier
        + ", invite=" + invite
        + ", approvedBy=" + approvedBy
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionParticipantJoinByRequest} instance.
   * @param invite The value for the {@code invite} attribute
   * @param approvedBy The value for the {@code approvedBy} attribute
   * @return An immutable ChannelAdminLogEventActionParticipantJoinByRequest instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantJoinByRequest of(ExportedChatInvite invite, long approvedBy) {
    return new ImmutableChannelAdminLogEventActionParticipantJoinByRequest(invite, approvedBy);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantJoinByRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionParticipantJoinByRequest instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantJoinByRequest copyOf(ChannelAdminLogEventActionParticipantJoinByRequest instance) {
    // An existing immutable instance is returned as the same object. Other implementations are
    // rebuilt from their accessors, and a null argument fails in from(...) with a
    // NullPointerException naming "instance".
    if (instance instanceof ImmutableChannelAdminLogEventActionParticipantJoinByRequest) {
      return (ImmutableChannelAdminLogEventActionParticipantJoinByRequest) instance;
    }
    return ImmutableChannelAdminLogEventActionParticipantJoinByRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantJoinByRequest ImmutableChannelAdminLogEventActionParticipantJoinByRequest}.
   * <pre>
   * ImmutableChannelAdminLogEventActionParticipantJoinByRequest.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantJoinByRequest#identifier() identifier}
   *    .invite(melnorix.tl.ExportedChatInvite) // required {@link ChannelAdminLogEventActionParticipantJoinByRequest#invite() invite}
   *    .approvedBy(long) // required {@link ChannelAdminLogEventActionParticipantJoinByRequest#approvedBy() approvedBy}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionParticipantJoinByRequest builder
   */
  public static ImmutableChannelAdminLogEventActionParticipantJoinByRequest.Builder builder() {
    return new ImmutableChannelAdminLogEventActionParticipantJoinByRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionParticipantJoinByRequest ImmutableChannelAdminLogEventActionParticipantJoinByRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits: invite is 0x1 and approvedBy is 0x2.
     */
    private static final long INIT_BIT_INVITE = 0x1L;
    private static final long INIT_BIT_APPROVED_BY = 0x2L;
    /**
     * Shares the value 0x1 with INIT_BIT_INVITE, but it lives in optBits, so the two never
     * collide.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 is both required bits set. For example, after only invite(...) initBits is 0x2, and
     * build() fails naming approvedBy.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private ExportedChatInvite invite;
    private long approvedBy;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantJoinByRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionParticipantJoinByRequest instance) {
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
     * only stops later branches from copying identifier a second time. Identifier is always
     * copied, so it replaces any identifier already set on the builder. An object that is not a
     * ChannelAdminLogEventActionParticipantJoinByRequest supplies only identifier, and invite and
     * approvedBy remain required.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionParticipantJoinByRequest) {
        ChannelAdminLogEventActionParticipantJoinByRequest instance = (ChannelAdminLogEventActionParticipantJoinByRequest) object;
        // Order does not matter here. The setters are independent, and each clears only its own
        // bit.
        approvedBy(instance.approvedBy());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        invite(instance.invite());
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
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantJoinByRequest#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionParticipantJoinByRequest#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // The opt bit records an explicit choice, so an explicit 0 survives instead of falling back
      // to the default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantJoinByRequest#invite() invite} attribute.
     * @param invite The value for invite 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invite(ExportedChatInvite invite) {
      this.invite = Objects.requireNonNull(invite, "invite");
      initBits &= ~INIT_BIT_INVITE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantJoinByRequest#approvedBy() approvedBy} attribute.
     * @param approvedBy The value for approvedBy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder approvedBy(long approvedBy) {
      // There is no null or range check on this primitive. Calling the setter at all, even with 0,
      // satisfies the requirement.
      this.approvedBy = approvedBy;
      initBits &= ~INIT_BIT_APPROVED_BY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantJoinByRequest ImmutableChannelAdminLogEventActionParticipantJoinByRequest}.
     * @return An immutable instance of ChannelAdminLogEventActionParticipantJoinByRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionParticipantJoinByRequest build() {
      // Missing attributes surface here as an IllegalStateException, for example with "[invite,
      // approvedBy]" when neither setter ran.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionParticipantJoinByRequest(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names are added in declaration order for each required bit still set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INVITE) != 0) attributes.add("invite");
      if ((initBits & INIT_BIT_APPROVED_BY) != 0) attributes.add("approvedBy");
      return "Cannot build ChannelAdminLogEventActionParticipantJoinByRequest, some of required attributes are not set " + attributes;
    }
  }
}
