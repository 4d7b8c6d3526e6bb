package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for one UpdateChatParticipant update. prevParticipant, newParticipant and invite
 * may be null. identifier and flags default to the interface values unless they are set
 * explicitly.
 */
public final class ImmutableUpdateChatParticipant implements UpdateChatParticipant {
  private final int identifier;
  private final int flags;
  private final long chatId;
  private final int date;
  private final long actorId;
  private final long userId;
  @Nullable
  private final ChatParticipant prevParticipant;
  @Nullable
  private final ChatParticipant newParticipant;
  @Nullable
  private final ExportedChatInvite invite;
  private final int qts;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). The three nullable fields are always null here, and identifier and flags come
   * from the interface defaults through the shim.
   */
  private ImmutableUpdateChatParticipant(long chatId, int date, long actorId, long userId, int qts) {
    this.chatId = chatId;
    this.date = date;
    this.actorId = actorId;
    this.userId = userId;
    this.qts = qts;
    this.prevParticipant = null;
    this.newParticipant = null;
    this.invite = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim marks construction as finished. From then on the accessors read the final
    // fields instead of the shim.
    this.initShim = null;
  }

  /**
   * Builder path. Values set explicitly for identifier or flags are pushed into the shim first, so
   * the interface defaults are not computed for them.
   */
  private ImmutableUpdateChatParticipant(Builder builder) {
    this.chatId = builder.chatId;
    this.date = builder.date;
    this.actorId = builder.actorId;
    this.userId = builder.userId;
    this.prevParticipant = builder.prevParticipant;
    this.newParticipant = builder.newParticipant;
    this.invite = builder.invite;
    this.qts = builder.qts;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // All other fields are assigned before this point, so a default identifier() or flags() that
    // reads accessors sees set values.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableUpdateChatParticipant(
      int identifier,
      int flags,
      long chatId,
      int date,
      long actorId,
      long userId,
      @Nullable ChatParticipant prevParticipant,
      @Nullable ChatParticipant newParticipant,
      @Nullable ExportedChatInvite invite,
      int qts) {
    this.identifier = identifier;
    this.flags = flags;
    this.chatId = chatId;
    this.date = date;
    this.actorId = actorId;
    this.userId = userId;
    this.prevParticipant = prevParticipant;
    this.newParticipant = newParticipant;
    this.invite = invite;
    this.qts = qts;
    // The copy constructor takes identifier and flags as given, so no default computation runs.
    this.initShim = null;
  }

  /**
   * Lives only while the constructor runs. It lets the default identifier() and flags() call back
   * into accessors of a half-built object without reading unset fields. The field is volatile so
   * that every reader sees the null once construction is done.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Each attribute moves through three stages: UNINITIALIZED, then INITIALIZING while its default
   * runs, then INITIALIZED. If the attribute is read again while INITIALIZING, its default has
   * reached itself (for example, flags() depends on identifier() and identifier() depends on
   * flags()). In that case it throws IllegalStateException instead of recursing.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value goes straight to INITIALIZED, so the default is never computed.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently being initialized, so the message names all members of the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateChatParticipant, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return UpdateChatParticipant.super.identifier();
  }

  private int flagsInitialize() {
    return UpdateChatParticipant.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read into a local once, so both the null test and the call use the same
    // reference. While the shim is still present, the final field may not have been assigned yet.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code actorId} attribute
   */
  @Override
  public long actorId() {
    return actorId;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code prevParticipant} attribute
   */
  @Nullable
  @Override
  public ChatParticipant prevParticipant() {
    return prevParticipant;
  }

  /**
   * @return The value of the {@code newParticipant} attribute
   */
  @Nullable
  @Override
  public ChatParticipant newParticipant() {
    return newParticipant;
  }

  /**
   * @return The value of the {@code invite} attribute
   */
  @Nullable
  @Override
  public ExportedChatInvite invite() {
    return invite;
  }

  /**
   * @return The value of the {@code qts} attribute
   */
  @Override
  public int qts() {
    return qts;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withIdentifier(int value) {
    // This compares the field and not identifier(). That is fine because a finished instance has
    // no shim, so the two agree.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChatParticipant(
        value,
        this.flags,
        this.chatId,
        this.date,
        this.actorId,
        this.userId,
        this.prevParticipant,
        this.newParticipant,
        this.invite,
        this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateChatParticipant(
        this.identifier,
        value,
        this.chatId,
        this.date,
        this.actorId,
        this.userId,
        this.prevParticipant,
        this.newParticipant,
        this.invite,
        this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableUpdateChatParticipant(
        this.identifier,
        this.flags,
        value,
        this.date,
        this.actorId,
        this.userId,
        this.prevParticipant,
        this.newParticipant,
        this.invite,
        this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableUpdateChatParticipant(
        this.identifier,
        this.flags,
        this.chatId,
        value,
        this.actorId,
        this.userId,
        this.prevParticipant,
        this.newParticipant,
        this.invite,
        this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#actorId() actorId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withActorId(long value) {
    if (this.actorId == value) return this;
    return new ImmutableUpdateChatParticipant(
        this.identifier,
        this.flags,
        this.chatId,
        this.date,
        value,
        this.userId,
        this.prevParticipant,
        this.newParticipant,
        this.invite,
        this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateChatParticipant(
        this.identifier,
        this.flags,
        this.chatId,
        this.date,
        this.actorId,
        value,
        this.prevParticipant,
        this.newParticipant,
        this.invite,
        this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#prevParticipant() prevParticipant} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prevParticipant
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withPrevParticipant(@Nullable ChatParticipant value) {
    // The reference check runs before anything else, and null is a valid value. Setting null when
    // the field is already null returns this.
    if (this.prevParticipant == value) return this;
    return new ImmutableUpdateChatParticipant(
        this.identifier,
        this.flags,
        this.chatId,
        this.date,
        this.actorId,
        this.userId,
        value,
        this.newParticipant,
        this.invite,
        this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#newParticipant() newParticipant} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newParticipant
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withNewParticipant(@Nullable ChatParticipant value) {
    if (this.newParticipant == value) return this;
    return new ImmutableUpdateChatParticipant(
        this.identifier,
        this.flags,
        this.chatId,
        this.date,
        this.actorId,
        this.userId,
        this.prevParticipant,
        value,
        this.invite,
        this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#invite() invite} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withInvite(@Nullable ExportedChatInvite value) {
    if (this.invite == value) return this;
    return new ImmutableUpdateChatParticipant(
        this.identifier,
        this.flags,
        this.chatId,
        this.date,
        this.actorId,
        this.userId,
        this.prevParticipant,
        this.newParticipant,
        value,
        this.qts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChatParticipant#qts() qts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for qts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChatParticipant withQts(int value) {
    if (this.qts == value) return this;
    return new ImmutableUpdateChatParticipant(
        this.identifier,
        this.flags,
        this.chatId,
        this.date,
        this.actorId,
        this.userId,
        this.prevParticipant,
        this.newParticipant,
        this.invite,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChatParticipant} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChatParticipant
        && equalTo(0, (ImmutableUpdateChatParticipant) another);
  }

  /**
   * The int parameter is never read. The nullable fields are compared with Objects.equals, so two
   * nulls are equal and a null never equals a non-null value.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateChatParticipant another) {
    return identifier == another.identifier
        && flags == another.flags
        && chatId == another.chatId
        && date == another.date
        && actorId == another.actorId
        && userId == another.userId
        && Objects.equals(prevParticipant, another.prevParticipant)
        && Objects.equals(newParticipant, another.newParticipant)
        && Objects.equals(invite, another.invite)
      && qts == another.qts;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code chatId}, {@code date}, {@code actorId}, {@code userId}, {@code prevParticipant}, {@code newParticipant}, {@code invite}, {@code qts}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h * 33 + value scheme, using int overflow. long values are folded with
    // Long.hashCode, and a null reference contributes 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + date;
    h += (h << 5) + Long.hashCode(actorId);
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + Objects.hashCode(prevParticipant);
    h += (h << 5) + Objects.hashCode(newParticipant);
    h += (h << 5) + Objects.hashCode(invite);
    h += (h << 5) + qts;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChatParticipant} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChatParticipant{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", chatId=" + chatId
        + ", date=" + date
        + ", actorId=" + actorId
        + ", userId=" + userId
        + ", prevParticipant=" + prevParticipant
        + ", newParticipant=" + newParticipant
        + ", invite=" + invite
        + ", qts=" + qts
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChatParticipant} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param date The value for the {@code date} attribute
   * @param actorId The value for the {@code actorId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param qts The value for the {@code qts} attribute
   * @return An immutable UpdateChatParticipant instance
   */
  public static ImmutableUpdateChatParticipant of(long chatId, int date, long actorId, long userId, int qts) {
    // Only the required values are taken here. flags keeps the interface default, and that default
    // is computed while all three nullable fields are null.
    return new ImmutableUpdateChatParticipant(chatId, date, actorId, userId, qts);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChatParticipant} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChatParticipant instance
   */
  public static ImmutableUpdateChatParticipant copyOf(UpdateChatParticipant instance) {
    if (instance instanceof ImmutableUpdateChatParticipant) {
      return (ImmutableUpdateChatParticipant) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChatParticipant ImmutableUpdateChatParticipant}.
   * <pre>
   * ImmutableUpdateChatParticipant.builder()
   *    .identifier(int) // optional {@link UpdateChatParticipant#identifier() identifier}
   *    .flags(int) // optional {@link UpdateChatParticipant#flags() flags}
   *    .chatId(long) // required {@link UpdateChatParticipant#chatId() chatId}
   *    .date(int) // required {@link UpdateChatParticipant#date() date}
   *    .actorId(long) // required {@link UpdateChatParticipant#actorId() actorId}
   *    .userId(long) // required {@link UpdateChatParticipant#userId() userId}
   *    .prevParticipant(melnorix.tl.ChatParticipant | null) // nullable {@link UpdateChatParticipant#prevParticipant() prevParticipant}
   *    .newParticipant(melnorix.tl.ChatParticipant | null) // nullable {@link UpdateChatParticipant#newParticipant() newParticipant}
   *    .invite(melnorix.tl.ExportedChatInvite | null) // nullable {@link UpdateChatParticipant#invite() invite}
   *    .qts(int) // required {@link UpdateChatParticipant#qts() qts}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChatParticipant builder
   */
  public static ImmutableUpdateChatParticipant.Builder builder() {
    return new ImmutableUpdateChatParticipant.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChatParticipant ImmutableUpdateChatParticipant}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x1f, with one bit for each of the five required attributes. optBits
     * tracks identifier and flags in a separate word, so OPT_BIT_IDENTIFIER and INIT_BIT_CHAT_ID
     * can both be 0x1.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_ACTOR_ID = 0x4L;
    private static final long INIT_BIT_USER_ID = 0x8L;
    private static final long INIT_BIT_QTS = 0x10L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private int flags;
    private long chatId;
    private int date;
    private long actorId;
    private long userId;
    private ChatParticipant prevParticipant;
    private ChatParticipant newParticipant;
    private ExportedChatInvite invite;
    private int qts;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QtsUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QtsUpdate instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code UpdateChatParticipant} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChatParticipant instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes sure identifier (0x1) and qts (0x2) are copied only once, even
     * though the object may implement QtsUpdate, TlObject, Update and UpdateChatParticipant all at
     * the same time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof QtsUpdate) {
        QtsUpdate instance = (QtsUpdate) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          qts(instance.qts());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // flags is copied as an explicit value, so the built instance keeps the source's flags even
      // if they disagree with the nullable fields.
      if (object instanceof UpdateChatParticipant) {
        UpdateChatParticipant instance = (UpdateChatParticipant) object;
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          qts(instance.qts());
          bits |= 0x2L;
        }
        actorId(instance.actorId());
        chatId(instance.chatId());
        flags(instance.flags());
        // A null source value leaves whatever the builder already holds. That is how the rule that
        // absent optional values do not replace present ones is applied.
        ChatParticipant newParticipantValue = instance.newParticipant();
        if (newParticipantValue != null) {
          newParticipant(newParticipantValue);
        }
        ExportedChatInvite inviteValue = instance.invite();
        if (inviteValue != null) {
          invite(inviteValue);
        }
        userId(instance.userId());
        ChatParticipant prevParticipantValue = instance.prevParticipant();
        if (prevParticipantValue != null) {
          prevParticipant(prevParticipantValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#actorId() actorId} attribute.
     * @param actorId The value for actorId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder actorId(long actorId) {
      this.actorId = actorId;
      initBits &= ~INIT_BIT_ACTOR_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#prevParticipant() prevParticipant} attribute.
     * @param prevParticipant The value for prevParticipant (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder prevParticipant(@Nullable ChatParticipant prevParticipant) {
      // Nullable and not required. This setter does not touch initBits or optBits, so leaving it
      // unset simply builds with null.
      this.prevParticipant = prevParticipant;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#newParticipant() newParticipant} attribute.
     * @param newParticipant The value for newParticipant (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newParticipant(@Nullable ChatParticipant newParticipant) {
      this.newParticipant = newParticipant;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#invite() invite} attribute.
     * @param invite The value for invite (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invite(@Nullable ExportedChatInvite invite) {
      this.invite = invite;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChatParticipant#qts() qts} attribute.
     * @param qts The value for qts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder qts(int qts) {
      this.qts = qts;
      initBits &= ~INIT_BIT_QTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChatParticipant ImmutableUpdateChatParticipant}.
     * @return An immutable instance of UpdateChatParticipant
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChatParticipant build() {
      // Every required attribute (chatId, date, actorId, userId, qts) must have been set, even if
      // only to 0. Otherwise build() throws IllegalStateException naming all the missing ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChatParticipant(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_ACTOR_ID) != 0) attributes.add("actorId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_QTS) != 0) attributes.add("qts");
      return "Cannot build UpdateChatParticipant, some of required attributes are not set " + attributes;
    }
  }
}
