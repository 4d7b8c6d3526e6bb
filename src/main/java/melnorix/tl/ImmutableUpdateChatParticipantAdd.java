package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Represents a new chat participant.
 */
public final class ImmutableUpdateChatParticipantAdd implements UpdateChatParticipantAdd {
  /**
   * The identifier is stored per instance, so withIdentifier or the builder can give a value other
   * than the interface default, and equals and hashCode compare it like any other attribute.
   */
  private final int identifier;
  private final long chatId;
  private final long userId;
  private final long inviterId;
  private final int date;
  private final int version;

  /**
   * Used by of(); the identifier always comes from the interface default here, never from the
   * caller.
   */
  private ImmutableUpdateChatParticipantAdd(
      long chatId,
      long userId,
      long inviterId,
      int date,
      int version) {
    this.chatId = chatId;
    this.userId = userId;
    this.inviterId = inviterId;
    this.date = date;
    this.version = version;
    // The field is assigned last, but the default method it calls reads no field of this class, so
    // the order of these assignments does not matter.
    this.identifier = UpdateChatParticipantAdd.super.identifier();
  }

  /**
   * Only build() calls this, after every required init bit has been cleared, so all five copied
   * fields were explicitly set.
   */
  private ImmutableUpdateChatParticipantAdd(ImmutableUpdateChatParticipantAdd.Builder builder) {
    this.chatId = builder.chatId;
    this.userId = builder.userId;
    this.inviterId = builder.inviterId;
    this.date = builder.date;
    this.version = builder.version;
    // An identifier set through the builder wins, even when it equals the default; without it the
    // instance gets the interface default, as with of().
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateChatParticipantAdd.super.identifier();
    }
  }

  /**
   * Copy constructor for the with-methods: takes every field as given and computes no default, so
   * a changed identifier survives later copies.
   */
  private ImmutableUpdateChatParticipantAdd(
      int identifier,
      long chatId,
      long userId,
      long inviterId,
      int date,
      int version) {
    this.identifier = identifier;
    this.chatId = chatId;
    this.userId = userId;
    this.inviterId = inviterId;
    this.date = date;
    this.version = version;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * ID of the chat
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * ID of the user
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * ID of the inviter
   * @return The value of the {@code inviterId} attribute
   */
  @Override
  public long inviterId() {
    return inviterId;
  }

  /**
   * Date when the user was added
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * Chat version number
   * @return The value of the {@code version} attribute
   */
  @Override
  public int version() {
    return version;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdd#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdd withIdentifier(int value) {
    // Returning this on an equal value keeps identity, so a no-op with-call allocates nothing and
    // compares equal by reference.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChatParticipantAdd(value, this.chatId, this.userId, this.inviterId, this.date, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdd#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdd withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableUpdateChatParticipantAdd(this.identifier, value, this.userId, this.inviterId, this.date, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdd#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdd withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateChatParticipantAdd(this.identifier, this.chatId, value, this.inviterId, this.date, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdd#inviterId() inviterId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inviterId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdd withInviterId(long value) {
    if (this.inviterId == value) return this;
    return new ImmutableUpdateChatParticipantAdd(this.identifier, this.chatId, this.userId, value, this.date, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdd#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdd withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableUpdateChatParticipantAdd(this.identifier, this.chatId, this.userId, this.inviterId, value, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipantAdd#version() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipantAdd withVersion(int value) {
    if (this.version == value) return this;
    return new ImmutableUpdateChatParticipantAdd(this.identifier, this.chatId, this.userId, this.inviterId, this.date, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChatParticipantAdd} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChatParticipantAdd
        && equalTo(0, (ImmutableUpdateChatParticipantAdd) another);
  }

  /**
   * The unused int parameter only marks this as a private helper distinct from equals; it has no
   * effect on the result.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateChatParticipantAdd another) {
    return identifier == another.identifier
        && chatId == another.chatId
        && userId == another.userId
        && inviterId == another.inviterId
        && date == another.date
        && version == another.version;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}, {@code userId}, {@code inviterId}, {@code date}, {@code version}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style hash: each step is h = h * 33 + value, and int overflow just wraps. Example: from
    // 5381 with identifier 0, h becomes 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the high 32 bits into the low ones, so ids differing only above bit 31
    // still change the hash.
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + Long.hashCode(inviterId);
    h += (h << 5) + date;
    h += (h << 5) + version;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChatParticipantAdd} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChatParticipantAdd{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + ", userId=" + userId
        + ", inviterId=" + inviterId
        + ", date=" + date
        + ", version=" + version
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChatParticipantAdd} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param inviterId The value for the {@code inviterId} attribute
   * @param date The value for the {@code date} attribute
   * @param version The value for the {@code version} attribute
   * @return An immutable UpdateChatParticipantAdd instance
   */
  public static ImmutableUpdateChatParticipantAdd of(long chatId, long userId, long inviterId, int date, int version) {
    return new ImmutableUpdateChatParticipantAdd(chatId, userId, inviterId, date, version);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChatParticipantAdd} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChatParticipantAdd instance
   */
  public static ImmutableUpdateChatParticipantAdd copyOf(UpdateChatParticipantAdd instance) {
    // Already immutable, so no copy is needed; the same reference is returned.
    if (instance instanceof ImmutableUpdateChatParticipantAdd) {
      return (ImmutableUpdateChatParticipantAdd) instance;
    }
    return ImmutableUpdateChatParticipantAdd.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChatParticipantAdd ImmutableUpdateChatParticipantAdd}.
   * <pre>
   * ImmutableUpdateChatParticipantAdd.builder()
   *    .identifier(int) // optional {@link UpdateChatParticipantAdd#identifier() identifier}
   *    .chatId(long) // required {@link UpdateChatParticipantAdd#chatId() chatId}
   *    .userId(long) // required {@link UpdateChatParticipantAdd#userId() userId}
   *    .inviterId(long) // required {@link UpdateChatParticipantAdd#inviterId() inviterId}
   *    .date(int) // required {@link UpdateChatParticipantAdd#date() date}
   *    .version(int) // required {@link UpdateChatParticipantAdd#version() version}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChatParticipantAdd builder
   */
  public static ImmutableUpdateChatParticipantAdd.Builder builder() {
    return new ImmutableUpdateChatParticipantAdd.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChatParticipantAdd ImmutableUpdateChatParticipantAdd}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; 0x1f has all five set, and each setter clears its own bit,
     * so build() succeeds only at zero.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_INVITER_ID = 0x4L;
    private static final long INIT_BIT_DATE = 0x8L;
    private static final long INIT_BIT_VERSION = 0x10L;
    /**
     * The optional identifier is tracked separately, because an explicit value of 0 must still
     * count as set.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1fL;
    /**
     * Starts at 0, so identifier counts as unset until identifier(int) is called.
     */
    private long optBits;

    private int identifier;
    private long chatId;
    private long userId;
    private long inviterId;
    private int date;
    private int version;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code UpdateChatParticipantAdd} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChatParticipantAdd instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local flags for this call only: once the identifier is copied from the first matching
      // view, the later type checks skip it, since they all read the same accessor.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateChatParticipantAdd) {
        UpdateChatParticipantAdd instance = (UpdateChatParticipantAdd) object;
        // All required attributes are copied, so a from() call on an UpdateChatParticipantAdd
        // alone is enough for build(); a plain TlObject or Update only fills the identifier.
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        chatId(instance.chatId());
        inviterId(instance.inviterId());
        userId(instance.userId());
        version(instance.version());
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdd#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateChatParticipantAdd#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so the built instance keeps this value rather than the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdd#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      // Calling a setter again just overwrites the value; clearing an already cleared bit changes
      // nothing.
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdd#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdd#inviterId() inviterId} attribute.
     * @param inviterId The value for inviterId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviterId(long inviterId) {
      this.inviterId = inviterId;
      initBits &= ~INIT_BIT_INVITER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdd#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipantAdd#version() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChatParticipantAdd ImmutableUpdateChatParticipantAdd}.
     * @return An immutable instance of UpdateChatParticipantAdd
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChatParticipantAdd build() {
      // Any bit still set names a required attribute that was never given; that stops the build
      // instead of silently using a zero.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChatParticipantAdd(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Lists only the missing attributes, in declaration order, e.g. "[userId, date]" when those
      // two setters were never called.
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_INVITER_ID) != 0) attributes.add("inviterId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build UpdateChatParticipantAdd, some of required attributes are not set " + attributes;
    }
  }
}
