package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Chat participant
 * <p>
 * Immutable implementation of {@link ChatParticipantAdmin}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChatParticipantAdmin.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChatParticipantAdmin.of()}.
 */
@SuppressWarnings({"all", "DuplicatedCode", "GrazieInspection"})
public final class ImmutableChatParticipantAdmin implements ChatParticipantAdmin {
  private final int identifier;
  private final long userId;
  private final long inviterId;
  private final int date;

  private ImmutableChatParticipantAdmin(
      long userId,
      long inviterId,
      int date) {
    this.userId = userId;
    this.inviterId = inviterId;
    this.date = date;
    // of() has no identifier parameter, so it is always the interface default here.
    this.identifier = ChatParticipantAdmin.super.identifier();
  }

  private ImmutableChatParticipantAdmin(Builder builder) {
    this.userId = builder.userId;
    this.inviterId = builder.inviterId;
    this.date = builder.date;
    // An identifier set on the builder or copied by from() is kept even if zero; only an unset one
    // falls back to the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatParticipantAdmin.super.identifier();
  }

  // All four values are taken as given, so a changed copy keeps the current identifier.
  private ImmutableChatParticipantAdmin(
      int identifier,
      long userId,
      long inviterId,
      int date) {
    this.identifier = identifier;
    this.userId = userId;
    this.inviterId = inviterId;
    this.date = date;
  }

  /**
   * @return The computed constant
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Participant user ID
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * User that invited the participant to the group
   * @return The value of the {@code inviterId} attribute
   */
  @Override
  public long inviterId() {
    return inviterId;
  }

  /**
   * Date joined
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantAdmin#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantAdmin withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Same-value calls return this instance instead of a copy.
    return new ImmutableChatParticipantAdmin(value, this.userId, this.inviterId, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantAdmin#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantAdmin withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableChatParticipantAdmin(this.identifier, value, this.inviterId, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantAdmin#inviterId() inviterId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inviterId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantAdmin withInviterId(long value) {
    if (this.inviterId == value) return this;
    return new ImmutableChatParticipantAdmin(this.identifier, this.userId, value, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatParticipantAdmin#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatParticipantAdmin withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableChatParticipantAdmin(this.identifier, this.userId, this.inviterId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatParticipantAdmin} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatParticipantAdmin
        && equalTo(0, (ImmutableChatParticipantAdmin) another);
  }

  private boolean equalTo(int synthetic, ImmutableChatParticipantAdmin another) {
    return identifier == another.identifier
        && userId == another.userId
        && inviterId == another.inviterId
        && date == another.date;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code inviterId}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33 * h + value with int wraparound; the field order is part of the result,
    // so reordering changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the 64-bit id into an int by XOR-ing its high and low halves.
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + Long.hashCode(inviterId);
    h += (h << 5) + date;
    return h;
  }

  /**
   * Prints the immutable value {@code ChatParticipantAdmin} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatParticipantAdmin{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", inviterId=" + inviterId
        + ", date=" + date
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatParticipantAdmin} instance.
   * @param userId The value for the {@code userId} attribute
   * @param inviterId The value for the {@code inviterId} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable ChatParticipantAdmin instance
   */
  public static ImmutableChatParticipantAdmin of(long userId, long inviterId, int date) {
    return new ImmutableChatParticipantAdmin(userId, inviterId, date);
  }

  /**
   * Creates an immutable copy of a {@link ChatParticipantAdmin} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatParticipantAdmin instance
   */
  public static ImmutableChatParticipantAdmin copyOf(ChatParticipantAdmin instance) {
    // Other implementations are rebuilt, which needs userId, inviterId and date from their
    // accessors.
    if (instance instanceof ImmutableChatParticipantAdmin) {
      return (ImmutableChatParticipantAdmin) instance;
    }
    return ImmutableChatParticipantAdmin.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatParticipantAdmin ImmutableChatParticipantAdmin}.
   * <pre>
   * ImmutableChatParticipantAdmin.builder()
   *    .identifier(int) // optional {@link ChatParticipantAdmin#identifier() identifier}
   *    .userId(long) // required {@link ChatParticipantAdmin#userId() userId}
   *    .inviterId(long) // required {@link ChatParticipantAdmin#inviterId() inviterId}
   *    .date(int) // required {@link ChatParticipantAdmin#date() date}
   *    .build();
   * </pre>
   * @return A new ImmutableChatParticipantAdmin builder
   */
  public static ImmutableChatParticipantAdmin.Builder builder() {
    return new ImmutableChatParticipantAdmin.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatParticipantAdmin ImmutableChatParticipantAdmin}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_INVITER_ID = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 is all three required bits; each required setter clears its own. After only userId and
     * date, 0x7 & ~0x1 & ~0x4 = 0x2, so build() reports [inviterId].
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long userId;
    private long inviterId;
    private int date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatParticipantAdmin} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatParticipantAdmin instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code ChatParticipant} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatParticipant instance) {
      // A ChatParticipant that is not a ChatParticipantAdmin supplies only identifier and userId;
      // inviterId and date stay unset and build() fails unless they are set separately.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Bit 0x1 marks identifier and 0x2 userId as copied, since more than one branch can supply
      // them; date and inviterId have one source and are copied without a check.
      long bits = 0;
      if (object instanceof ChatParticipantAdmin) {
        ChatParticipantAdmin instance = (ChatParticipantAdmin) object;
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        inviterId(instance.inviterId());
        if ((bits & 0x2L) == 0) {
          userId(instance.userId());
          bits |= 0x2L;
        }
      }
      // When the source also implements TlObject or ChatParticipant, these branches skip what an
      // earlier branch already copied.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChatParticipant) {
        ChatParticipant instance = (ChatParticipant) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          userId(instance.userId());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChatParticipantAdmin#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatParticipantAdmin#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatParticipantAdmin#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // build() checks only this bit; setting the same attribute twice keeps the last value.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatParticipantAdmin#inviterId() inviterId} attribute.
     * @param inviterId The value for inviterId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviterId(long inviterId) {
      this.inviterId = inviterId;
      initBits &= ~INIT_BIT_INVITER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatParticipantAdmin#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatParticipantAdmin ImmutableChatParticipantAdmin}.
     * @return An immutable instance of ChatParticipantAdmin
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatParticipantAdmin build() {
      // Fails while any required bit is still set; the message names each missing attribute in
      // declaration order.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatParticipantAdmin(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_INVITER_ID) != 0) attributes.add("inviterId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build ChatParticipantAdmin, some of required attributes are not set " + attributes;
    }
  }
}
