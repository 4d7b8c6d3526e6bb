package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * An incoming callback query from a user clicking on an <a href="https://core.telegram.org/api/bots/buttons">inline button »</a>.
 */
public final class ImmutableUpdateBotCallbackQuery implements UpdateBotCallbackQuery {
  private final int identifier;
  private final int flags;
  private final long queryId;
  private final long userId;
  /**
   * Never null: of() and Builder.peer check it, and with* copies either reuse it or check the new
   * value.
   */
  private final Peer peer;
  private final int msgId;
  private final long chatInstance;
  /**
   * Holds the unpooled copy made by the builder or by withData. It is never handed out directly;
   * see data().
   */
  private final ByteBuf data;
  private final @Nullable String gameShortName;
  /**
   * Stage values for InitShim. INITIALIZING marks an initializer in progress, so reentry is
   * reported as a cycle instead of recursing without end.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * data and gameShortName are set to null before the shim runs, so default initializers see both
   * as absent. The shim is dropped last, after which identifier() and flags() return the stored
   * fields.
   */
  private ImmutableUpdateBotCallbackQuery(
      long queryId,
      long userId,
      Peer peer,
      int msgId,
      long chatInstance) {
    this.queryId = queryId;
    this.userId = userId;
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.chatInstance = chatInstance;
    this.data = null;
    this.gameShortName = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * All plain fields are assigned before identifier and flags are resolved, so any accessor a
   * default initializer reads already holds its final value. Values set explicitly on the builder
   * are pushed into the shim first, so their defaults are never computed.
   */
  private ImmutableUpdateBotCallbackQuery(ImmutableUpdateBotCallbackQuery.Builder builder) {
    this.queryId = builder.queryId;
    this.userId = builder.userId;
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.chatInstance = builder.chatInstance;
    this.data = builder.data_build();
    this.gameShortName = builder.gameShortName;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. It bypasses the shim and all checks, and takes identifier and flags
   * exactly as given.
   */
  private ImmutableUpdateBotCallbackQuery(
      int identifier,
      int flags,
      long queryId,
      long userId,
      Peer peer,
      int msgId,
      long chatInstance,
      ByteBuf data,
      @Nullable String gameShortName) {
    this.identifier = identifier;
    this.flags = flags;
    this.queryId = queryId;
    this.userId = userId;
    this.peer = peer;
    this.msgId = msgId;
    this.chatInstance = chatInstance;
    this.data = data;
    this.gameShortName = gameShortName;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs, because every constructor sets it to null as its last
   * step. Being transient, it is left out of Java serialization.
   */
  private transient volatile ImmutableUpdateBotCallbackQuery.InitShim initShim = new ImmutableUpdateBotCallbackQuery.InitShim();

  /**
   * Resolves identifier and flags at most once each during construction, and detects initializers
   * that depend on each other in a loop.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Seeing INITIALIZING here means identifierInitialize() reached identifier() again through
      // itself, so it throws rather than recurse.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage INITIALIZED, so the default initializer is never run.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as identifier(). If flagsInitialize() calls flags() or identifier() while
      // that attribute is mid-initialization, it throws instead of returning zero.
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
     * Lists every attribute currently mid-initialization. It reports [identifier, flags] when each
     * default reached the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateBotCallbackQuery, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return UpdateBotCallbackQuery.super.identifier();
  }

  /**
   * A bit-field describing the flags.
   */
  private int flagsInitialize() {
    return UpdateBotCallbackQuery.super.flags();
  }

  /**
   * @return The identifier specific to this TLObject
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local, so the null check and the call use the same
    // reference. During construction this routes through the shim; afterwards it returns the
    // field.
    ImmutableUpdateBotCallbackQuery.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    ImmutableUpdateBotCallbackQuery.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Query ID
   */
  @Override
  public long queryId() {
    return queryId;
  }

  /**
   * User who pushed the button
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Chat where the inline keyboard was sent
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * Message ID
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * Global identifier, uniquely corresponding to the chat to which the message with the inline keyboard was sent. Can be used to uniquely identify <a href="https://core.telegram.org/api/bots/games">the originator of a game</a>.
   */
  @Override
  public long chatInstance() {
    return chatInstance;
  }

  /**
   * Callback data, attached to the button that was pressed
   */
  @Override
  public Optional<ByteBuf> data() {
    // Returns a duplicate, which shares the bytes but has its own reader and writer indexes.
    // Reading it therefore leaves the stored buffer's indexes where they were, but writes through
    // it still change the shared bytes.
    return Optional.ofNullable(data)
        .map(ByteBuf::duplicate);
  }

  /**
   * Short name of a <a href="https://core.telegram.org/api/bots/games">Game</a> to be returned, serves as the unique identifier for the game
   */
  @Override
  public @Nullable String gameShortName() {
    return gameShortName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotCallbackQuery#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotCallbackQuery withIdentifier(int value) {
    // Compares against the stored field, which after construction equals identifier().
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotCallbackQuery(
        value,
        this.flags,
        this.queryId,
        this.userId,
        this.peer,
        this.msgId,
        this.chatInstance,
        this.data,
        this.gameShortName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotCallbackQuery#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotCallbackQuery withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateBotCallbackQuery(
        this.identifier,
        value, this.queryId,
        this.userId,
        this.peer,
        this.msgId,
        this.chatInstance,
        this.data,
        this.gameShortName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotCallbackQuery#queryId() queryId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for queryId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotCallbackQuery withQueryId(long value) {
    if (this.queryId == value) return this;
    return new ImmutableUpdateBotCallbackQuery(
        this.identifier,
        this.flags, value,
        this.userId,
        this.peer,
        this.msgId,
        this.chatInstance,
        this.data,
        this.gameShortName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotCallbackQuery#userId() userId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotCallbackQuery withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateBotCallbackQuery(
        this.identifier,
        this.flags,
        this.queryId, value,
        this.peer,
        this.msgId,
        this.chatInstance,
        this.data,
        this.gameShortName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotCallbackQuery#peer() peer} attribute.
   * An equality check is used on attribute value to prevent copying if the value is equal.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotCallbackQuery withPeer(Peer value) {
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateBotCallbackQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        newValue,
        this.msgId,
        this.chatInstance,
        this.data,
        this.gameShortName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotCallbackQuery#msgId() msgId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotCallbackQuery withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableUpdateBotCallbackQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        this.peer, value,
        this.chatInstance,
        this.data,
        this.gameShortName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotCallbackQuery#chatInstance() chatInstance} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for chatInstance
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotCallbackQuery withChatInstance(long value) {
    if (this.chatInstance == value) return this;
    return new ImmutableUpdateBotCallbackQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        this.peer,
        this.msgId, value,
        this.data,
        this.gameShortName);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link UpdateBotCallbackQuery#data() data} attribute.
   * The value is copied as an unpooled buffer before the reference comparison.
   * @param value A new {@code Optional<ByteBuf>} for data
   * @return A modified copy of the {@code this} object
   */
  public ImmutableUpdateBotCallbackQuery withData(Optional<ByteBuf> value) {
    // The incoming buffer is copied before the reference check. The check compares that copy, not
    // the caller's buffer, with the stored one.
    ByteBuf newValue = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
    if (this.data == newValue) return this;
    return new ImmutableUpdateBotCallbackQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        this.peer,
        this.msgId,
        this.chatInstance,
        newValue,
        this.gameShortName);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link UpdateBotCallbackQuery#data() data} attribute.
   * The value is copied as an unpooled buffer before the reference comparison.
   * @param value The value for data
   * @return A modified copy of {@code this} object
   */
  public ImmutableUpdateBotCallbackQuery withData(ByteBuf value) {
    // As with the Optional overload, the comparison is by reference on the copy, not on content.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableUpdateBotCallbackQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        this.peer,
        this.msgId,
        this.chatInstance,
        newValue,
        this.gameShortName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotCallbackQuery#gameShortName() gameShortName} attribute.
   * An equality check is used on attribute value to prevent copying if the value is equal.
   * @param value A new value for gameShortName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotCallbackQuery withGameShortName(@Nullable String value) {
    // Null-safe comparison, so setting null on an instance that already has no name returns this.
    if (Objects.equals(this.gameShortName, value)) return this;
    return new ImmutableUpdateBotCallbackQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        this.peer,
        this.msgId,
        this.chatInstance,
        this.data,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotCallbackQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotCallbackQuery
        && equalTo(0, (ImmutableUpdateBotCallbackQuery) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateBotCallbackQuery another) {
    // data() goes through Optional and ByteBuf.equals, which compares readable bytes rather than
    // buffer identity. Two absent values are equal.
    return identifier == another.identifier
        && flags == another.flags
        && queryId == another.queryId
        && userId == another.userId
        && peer.equals(another.peer)
        && msgId == another.msgId
        && chatInstance == another.chatInstance
        && data().equals(another.data())
        && Objects.equals(gameShortName, another.gameShortName);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code queryId}, {@code userId}, {@code peer}, {@code msgId}, {@code chatInstance}, {@code data}, {@code gameShortName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h * 33 + value step as the other attributes, with silent int overflow. An absent
    // data and a null gameShortName each contribute 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(queryId);
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + Long.hashCode(chatInstance);
    h += (h << 5) + data().hashCode();
    h += (h << 5) + Objects.hashCode(gameShortName);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotCallbackQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Prints Optional[hex] or Optional.empty. hexDump reads only the duplicate's readable bytes,
    // so the stored buffer's indexes do not move.
    return "UpdateBotCallbackQuery{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", queryId=" + queryId
        + ", userId=" + userId
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", chatInstance=" + chatInstance
        + ", data=" + (data().map(ByteBufUtil::hexDump).toString())
        + ", gameShortName=" + gameShortName
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotCallbackQuery} instance.
   * @param queryId The value for the {@code queryId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param chatInstance The value for the {@code chatInstance} attribute
   * @return An immutable UpdateBotCallbackQuery instance
   */
  public static ImmutableUpdateBotCallbackQuery of(long queryId, long userId, Peer peer, int msgId, long chatInstance) {
    return new ImmutableUpdateBotCallbackQuery(queryId, userId, peer, msgId, chatInstance);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotCallbackQuery} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotCallbackQuery instance
   */
  public static ImmutableUpdateBotCallbackQuery copyOf(UpdateBotCallbackQuery instance) {
    // An existing immutable instance is returned unchanged. Others are rebuilt, which copies their
    // data into an unpooled buffer.
    if (instance instanceof ImmutableUpdateBotCallbackQuery) {
      return (ImmutableUpdateBotCallbackQuery) instance;
    }
    return ImmutableUpdateBotCallbackQuery.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotCallbackQuery ImmutableUpdateBotCallbackQuery}.
   * <pre>
   * ImmutableUpdateBotCallbackQuery.builder()
   *    .identifier(int) // optional {@link UpdateBotCallbackQuery#identifier() identifier}
   *    .flags(int) // optional {@link UpdateBotCallbackQuery#flags() flags}
   *    .queryId(long) // required {@link UpdateBotCallbackQuery#queryId() queryId}
   *    .userId(long) // required {@link UpdateBotCallbackQuery#userId() userId}
   *    .peer(melnorix.tl.Peer) // required {@link UpdateBotCallbackQuery#peer() peer}
   *    .msgId(int) // required {@link UpdateBotCallbackQuery#msgId() msgId}
   *    .chatInstance(long) // required {@link UpdateBotCallbackQuery#chatInstance() chatInstance}
   *    .data(Optional<ByteBuf>) // optional {@link UpdateBotCallbackQuery#data() data}
   *    .gameShortName(String | null) // nullable {@link UpdateBotCallbackQuery#gameShortName() gameShortName}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotCallbackQuery builder
   */
  public static ImmutableUpdateBotCallbackQuery.Builder builder() {
    return new ImmutableUpdateBotCallbackQuery.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotCallbackQuery ImmutableUpdateBotCallbackQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One initBits bit per required attribute. The OPT bits live in the separate optBits mask, so
     * the overlapping values do not clash.
     */
    private static final long INIT_BIT_QUERY_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_PEER = 0x4L;
    private static final long INIT_BIT_MSG_ID = 0x8L;
    private static final long INIT_BIT_CHAT_INSTANCE = 0x10L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0x1f is 0x1 | 0x2 | 0x4 | 0x8 | 0x10, the five required attributes, and each setter clears
     * its own bit.
     */
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private int flags;
    private long queryId;
    private long userId;
    private Peer peer;
    private int msgId;
    private long chatInstance;
    /**
     * Whenever non-null this is already an unpooled copy, so data_build() hands it over without
     * copying again.
     */
    private @Nullable ByteBuf data_value = null;
    private @Nullable String gameShortName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateBotCallbackQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateBotCallbackQuery instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Only the first branch that matches copies the identifier. The later TlObject and Update
      // branches skip it once the bit is set.
      long bits = 0;
      if (object instanceof UpdateBotCallbackQuery) {
        UpdateBotCallbackQuery instance = (UpdateBotCallbackQuery) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // An empty source data() clears any data set earlier on this builder.
        data(instance.data());
        // A null source peer throws here, after identifier and data have already been written into
        // this builder.
        peer(instance.peer());
        flags(instance.flags());
        msgId(instance.msgId());
        // Only a non-null name is copied, so a source without one leaves any name set earlier on
        // this builder in place.
        String gameShortNameValue = instance.gameShortName();
        if (gameShortNameValue != null) {
          gameShortName(gameShortNameValue);
        }
        userId(instance.userId());
        queryId(instance.queryId());
        chatInstance(instance.chatInstance());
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
    }

    /**
     * Initializes the value for the {@link UpdateBotCallbackQuery#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotCallbackQuery#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * A bit-field describing the flags.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotCallbackQuery#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotCallbackQuery#queryId() queryId} attribute.
     * @param queryId The value for queryId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder queryId(long queryId) {
      this.queryId = queryId;
      initBits &= ~INIT_BIT_QUERY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotCallbackQuery#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotCallbackQuery#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotCallbackQuery#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotCallbackQuery#chatInstance() chatInstance} attribute.
     * @param chatInstance The value for chatInstance 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatInstance(long chatInstance) {
      this.chatInstance = chatInstance;
      initBits &= ~INIT_BIT_CHAT_INSTANCE;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateBotCallbackQuery#data() data} to data.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder data(@Nullable ByteBuf data) {
      // Copying detaches the stored bytes from the caller's buffer, so later changes to it are not
      // seen. Passing null clears the value.
      this.data_value = data != null
          ? TlEncodingUtil.copyAsUnpooled(data)
          : null;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateBotCallbackQuery#data() data} to data.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder data(Optional<ByteBuf> data) {
      // An empty Optional clears any earlier value. A present one is copied like the ByteBuf
      // overload.
      this.data_value = data.map(TlEncodingUtil::copyAsUnpooled)
          .orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotCallbackQuery#gameShortName() gameShortName} attribute.
     * @param gameShortName The value for gameShortName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gameShortName(@Nullable String gameShortName) {
      this.gameShortName = gameShortName;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateBotCallbackQuery ImmutableUpdateBotCallbackQuery}.
     * @return An immutable instance of UpdateBotCallbackQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotCallbackQuery build() {
      // Throws before any shim work, so missing required attributes are reported even if a default
      // initializer would also fail.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotCallbackQuery(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Lists every required name still unset, in declaration order. A builder with only peer set
     * reports [queryId, userId, msgId, chatInstance].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_CHAT_INSTANCE) != 0) attributes.add("chatInstance");
      return "Cannot build UpdateBotCallbackQuery, some of required attributes are not set " + attributes;
    }

    private @Nullable ByteBuf data_build() {
      return data_value;
    }
  }
}
