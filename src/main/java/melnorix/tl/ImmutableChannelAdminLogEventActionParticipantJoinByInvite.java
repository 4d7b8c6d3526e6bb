package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A new chat participant has joined using an invite link.
 */
public final class ImmutableChannelAdminLogEventActionParticipantJoinByInvite implements ChannelAdminLogEventActionParticipantJoinByInvite {
  /**
   * Holds the type identifier. It comes from the interface's default unless the builder or
   * withIdentifier supplies another value. It counts in equals and hashCode, so two values that
   * differ only here are not equal.
   */
  private final int identifier;
  /**
   * Never null. Every path checks it, and the builder path runs only after invite(...) has
   * rejected null and cleared its init bit. That is why equals and hashCode call methods on it
   * without a guard.
   */
  private final ExportedChatInvite invite;

  /**
   * Used only by of(). The identifier always takes the interface's default on this path.
   */
  private ImmutableChannelAdminLogEventActionParticipantJoinByInvite(ExportedChatInvite invite) {
    this.invite = Objects.requireNonNull(invite, "invite");
    this.identifier = ChannelAdminLogEventActionParticipantJoinByInvite.super.identifier();
  }

  /**
   * No null check is needed here because build() refuses to call this until invite(...) has run.
   * An identifier set on the builder is kept even when it is 0. optBits decides, not the field
   * value.
   */
  private ImmutableChannelAdminLogEventActionParticipantJoinByInvite(Builder builder) {
    this.invite = builder.invite;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionParticipantJoinByInvite.super.identifier();
  }

  /**
   * Copy path for the withers. Both values are already validated, so nothing is checked again.
   */
  private ImmutableChannelAdminLogEventActionParticipantJoinByInvite(int identifier, ExportedChatInvite invite) {
    this.identifier = identifier;
    this.invite = invite;
  }

  /**
   * @return The identifier specific to this type.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The invite link that was used to join the group
   * 
   * @return The value of the {@code invite} attribute
   */
  @Override
  public ExportedChatInvite invite() {
    return invite;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantJoinByInvite#identifier() identifier} attribute.
   * An equality check is used on inserted value to prevent copies from making the same value.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantJoinByInvite withIdentifier(int value) {
    // An unchanged value returns this, so no new instance is allocated.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionParticipantJoinByInvite(value, this.invite);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionParticipantJoinByInvite#invite() invite} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionParticipantJoinByInvite withInvite(ExportedChatInvite value) {
    // This compares references only, so an equal but distinct invite still produces a copy. Null
    // never matches the non-null field, so null always reaches requireNonNull and throws.
    if (this.invite == value) return this;
    ExportedChatInvite newValue = Objects.requireNonNull(value, "invite");
    return new ImmutableChannelAdminLogEventActionParticipantJoinByInvite(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantJoinByInvite} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionParticipantJoinByInvite
        && equalTo(0, (ImmutableChannelAdminLogEventActionParticipantJoinByInvite) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantJoinByInvite another) {
    return identifier == another.identifier
        && invite.equals(another.invite);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code invite}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, because h + (h << 5) is 33h. For example, with
    // identifier 7 the first step gives 5381 * 33 + 7 = 177580. Later steps may overflow int and
    // wrap silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + invite.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionParticipantJoinByInvite} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionParticipantJoinByInvite{"
        + "identifier=" + identifier
        + ", invite=" + invite
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionParticipantJoinByInvite} instance.
   * @param invite The value for the {@code invite} attribute
   * @return An immutable ChannelAdminLogEventActionParticipantJoinByInvite instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantJoinByInvite of(ExportedChatInvite invite) {
    return new ImmutableChannelAdminLogEventActionParticipantJoinByInvite(invite);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantJoinByInvite} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionParticipantJoinByInvite instance
   */
  public static ImmutableChannelAdminLogEventActionParticipantJoinByInvite copyOf(ChannelAdminLogEventActionParticipantJoinByInvite instance) {
    // An existing immutable instance is returned as the same object. Other implementations are
    // rebuilt from their accessors. A null argument fails in from(...) with a NullPointerException
    // naming "instance".
    if (instance instanceof ImmutableChannelAdminLogEventActionParticipantJoinByInvite) {
      return (ImmutableChannelAdminLogEventActionParticipantJoinByInvite) instance;
    }
    return ImmutableChannelAdminLogEventActionParticipantJoinByInvite.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantJoinByInvite ImmutableChannelAdminLogEventActionParticipantJoinByInvite}.
   * <pre>
   * ImmutableChannelAdminLogEventActionParticipantJoinByInvite.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantJoinByInvite#identifier() identifier}
   *    .invite(melnorix.tl.ExportedChatInvite) // required {@link ChannelAdminLogEventActionParticipantJoinByInvite#invite() invite}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionParticipantJoinByInvite builder
   */
  public static ImmutableChannelAdminLogEventActionParticipantJoinByInvite.Builder builder() {
    return new ImmutableChannelAdminLogEventActionParticipantJoinByInvite.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionParticipantJoinByInvite ImmutableChannelAdminLogEventActionParticipantJoinByInvite}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_INVITE and OPT_BIT_IDENTIFIER both use 0x1, but they live in separate words,
     * initBits and optBits, so they never collide.
     */
    private static final long INIT_BIT_INVITE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the required bit set. invite(...) clears it, and build() demands zero.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private ExportedChatInvite invite;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantJoinByInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionParticipantJoinByInvite instance) {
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
     * All public from overloads end up here. The local bits word starts at 0 on every call. It
     * only stops the later instanceof branches from reading identifier again after the first
     * matching branch has copied it. Identifier is always copied, so it replaces any identifier
     * already set on the builder. An object that is not a
     * ChannelAdminLogEventActionParticipantJoinByInvite supplies only identifier, and invite stays
     * unset.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionParticipantJoinByInvite) {
        ChannelAdminLogEventActionParticipantJoinByInvite instance = (ChannelAdminLogEventActionParticipantJoinByInvite) object;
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
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantJoinByInvite#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionParticipantJoinByInvite#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // The opt bit records an explicit choice, so an explicit 0 is kept instead of being replaced
      // by the interface default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionParticipantJoinByInvite#invite() invite} attribute.
     * @param invite The value for invite 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invite(ExportedChatInvite invite) {
      // Rejecting null here, before clearing the init bit, is what lets the builder constructor
      // skip its own check.
      this.invite = Objects.requireNonNull(invite, "invite");
      initBits &= ~INIT_BIT_INVITE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantJoinByInvite ImmutableChannelAdminLogEventActionParticipantJoinByInvite}.
     * @return An immutable instance of ChannelAdminLogEventActionParticipantJoinByInvite
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionParticipantJoinByInvite build() {
      // A missing invite surfaces here as an IllegalStateException whose message ends with
      // "[invite]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionParticipantJoinByInvite(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists one name for each required bit still set in initBits.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INVITE) != 0) attributes.add("invite");
      return "Cannot build ChannelAdminLogEventActionParticipantJoinByInvite, some of required attributes are not set " + attributes;
    }
  }
}
