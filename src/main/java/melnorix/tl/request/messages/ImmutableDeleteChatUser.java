package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DeleteChatUser}.
 */
public final class ImmutableDeleteChatUser implements DeleteChatUser {
  private final int identifier;
  private final int flags;
  private final boolean revokeHistory;
  private final long chatId;
  private final InputUser userId;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The shim exists only during construction; defaulted attributes are resolved through it and it
   * is set to null before the constructor returns, so accessors read the final fields afterwards.
   */
  private transient volatile InitShim initShim;

  private ImmutableDeleteChatUser(long chatId, InputUser userId) {
    this.initShim = new InitShim();
    this.chatId = chatId;
    this.userId = Objects.requireNonNull(userId, "userId");
    // Each default is fetched through the shim so that an interface default calling another
    // accessor gets a value already set, or is resolved on demand.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revokeHistory = initShim.revokeHistory();
    // Clearing the shim signals that all fields are final and lets accessors skip the shim from
    // then on.
    this.initShim = null;
  }

  private ImmutableDeleteChatUser(ImmutableDeleteChatUser.Builder builder) {
    this.initShim = new InitShim();
    this.chatId = builder.chatId;
    this.userId = builder.userId;
    // Values given to the builder are put into the shim first, so defaults that depend on them
    // read the builder's values and not recomputed defaults.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.revokeHistoryIsSet()) {
      initShim.revokeHistory(builder.revokeHistory);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revokeHistory = initShim.revokeHistory();
    this.initShim = null;
  }

  /**
   * Used by the with-methods; all values are already resolved, so no shim is needed and initShim
   * stays null.
   */
  private ImmutableDeleteChatUser(
      int identifier,
      int flags,
      boolean revokeHistory,
      long chatId,
      InputUser userId) {
    this.identifier = identifier;
    this.flags = flags;
    this.revokeHistory = revokeHistory;
    this.chatId = chatId;
    this.userId = userId;
    this.initShim = null;
  }

  /**
   * It tracks each defaulted attribute through uninitialized, initializing and initialized states,
   * so a default that indirectly asks for itself fails with an error instead of recursing without
   * end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Seeing INITIALIZING on re-entry means this attribute's initializer asked for its own
      // value, which is a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute initialized, so its default initializer is never run.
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

    private byte revokeHistoryBuildStage = STAGE_UNINITIALIZED;
    private boolean revokeHistory;

    boolean revokeHistory() {
      if (revokeHistoryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (revokeHistoryBuildStage == STAGE_UNINITIALIZED) {
        revokeHistoryBuildStage = STAGE_INITIALIZING;
        this.revokeHistory = revokeHistoryInitialize();
        revokeHistoryBuildStage = STAGE_INITIALIZED;
      }
      return this.revokeHistory;
    }

    void revokeHistory(boolean revokeHistory) {
      this.revokeHistory = revokeHistory;
      revokeHistoryBuildStage = STAGE_INITIALIZED;
    }

    /**
     * This lists every attribute still in the INITIALIZING state, which is the chain of
     * initializers making up the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (revokeHistoryBuildStage == STAGE_INITIALIZING) attributes.add("revokeHistory");
      return "Cannot build DeleteChatUser, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * This calls the interface's default method directly; the overriding accessor on this class
   * would route back through the shim.
   */
  private int identifierInitialize() {
    return DeleteChatUser.super.identifier();
  }

  private int flagsInitialize() {
    return DeleteChatUser.super.flags();
  }

  private boolean revokeHistoryInitialize() {
    return DeleteChatUser.super.revokeHistory();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    // The shim is read once into a local because the field is volatile and can become null between
    // two reads.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Revoke chat history for all members
   */
  @Override
  public boolean revokeHistory() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.revokeHistory()
        : this.revokeHistory;
  }

  /**
   * Chat ID
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * User ID to be deleted
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteChatUser#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteChatUser withIdentifier(int value) {
    // This compares the stored field, not the accessor, which is safe because the shim is always
    // null once construction has finished.
    if (this.identifier == value) return this;
    return new ImmutableDeleteChatUser(value, this.flags, this.revokeHistory, this.chatId, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteChatUser#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteChatUser withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableDeleteChatUser(this.identifier, value, this.revokeHistory, this.chatId, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteChatUser#revokeHistory() revokeHistory} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for revokeHistory
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteChatUser withRevokeHistory(boolean value) {
    if (this.revokeHistory == value) return this;
    return new ImmutableDeleteChatUser(this.identifier, this.flags, value, this.chatId, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteChatUser#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteChatUser withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableDeleteChatUser(this.identifier, this.flags, this.revokeHistory, value, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteChatUser#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteChatUser withUserId(InputUser value) {
    // Reference identity is checked first, so passing the same object returns this; the null check
    // follows it, so a null value still throws.
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableDeleteChatUser(this.identifier, this.flags, this.revokeHistory, this.chatId, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteChatUser
        && equalTo(0, (ImmutableDeleteChatUser) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeleteChatUser another) {
    // userId is compared with equals, and it is never null because every construction path rejects
    // null.
    return identifier == another.identifier
        && flags == another.flags
        && revokeHistory == another.revokeHistory
        && chatId == another.chatId
        && userId.equals(another.userId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code revokeHistory}, {@code chatId}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(revokeHistory);
    h += (h << 5) + Long.hashCode(chatId);
    h += (h << 5) + userId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeleteChatUser{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", revokeHistory=" + revokeHistory
        + ", chatId=" + chatId
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code DeleteChatUser} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable DeleteChatUser instance
   */
  public static ImmutableDeleteChatUser of(long chatId, InputUser userId) {
    return new ImmutableDeleteChatUser(chatId, userId);
  }

  /**
   * Creates an immutable copy of a {@link DeleteChatUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeleteChatUser instance
   */
  public static ImmutableDeleteChatUser copyOf(DeleteChatUser instance) {
    if (instance instanceof ImmutableDeleteChatUser) {
      return (ImmutableDeleteChatUser) instance;
    }
    return ImmutableDeleteChatUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeleteChatUser ImmutableDeleteChatUser}.
   * <pre>
   * ImmutableDeleteChatUser.builder()
   *    .identifier(int) // optional {@link DeleteChatUser#identifier() identifier}
   *    .flags(int) // optional {@link DeleteChatUser#flags() flags}
   *    .revokeHistory(boolean) // optional {@link DeleteChatUser#revokeHistory() revokeHistory}
   *    .chatId(long) // required {@link DeleteChatUser#chatId() chatId}
   *    .userId(melnorix.tl.InputUser) // required {@link DeleteChatUser#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableDeleteChatUser builder
   */
  public static ImmutableDeleteChatUser.Builder builder() {
    return new ImmutableDeleteChatUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeleteChatUser ImmutableDeleteChatUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REVOKE_HISTORY = 0x4L;
    /**
     * 0x3 has both chatId (0x1) and userId (0x2) pending.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean revokeHistory;
    private long chatId;
    private InputUser userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeleteChatUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteChatUser.Builder from(DeleteChatUser instance) {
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
    public final ImmutableDeleteChatUser.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof DeleteChatUser) {
        DeleteChatUser instance = (DeleteChatUser) object;
        // The DeleteChatUser values are copied in full; only identifier is guarded against being
        // set again by the TlObject branch below.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        chatId(instance.chatId());
        revokeHistory(instance.revokeHistory());
        userId(instance.userId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DeleteChatUser#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteChatUser#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteChatUser.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteChatUser#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteChatUser#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteChatUser.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteChatUser#revokeHistory() revokeHistory} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteChatUser#revokeHistory() revokeHistory}.</em>
     * @param revokeHistory The value for revokeHistory 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteChatUser.Builder revokeHistory(boolean revokeHistory) {
      this.revokeHistory = revokeHistory;
      optBits |= OPT_BIT_REVOKE_HISTORY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteChatUser#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteChatUser.Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteChatUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteChatUser.Builder userId(InputUser userId) {
      // Null is rejected as soon as it is set, so the builder constructor can take userId without
      // checking it again.
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeleteChatUser ImmutableDeleteChatUser}.
     * @return An immutable instance of DeleteChatUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeleteChatUser build() {
      // Only the required attributes are checked here; optional ones missing from optBits fall
      // back to the interface defaults in the constructor.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeleteChatUser(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean revokeHistoryIsSet() {
      return (optBits & OPT_BIT_REVOKE_HISTORY) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build DeleteChatUser, some of required attributes are not set " + attributes;
    }
  }
}
