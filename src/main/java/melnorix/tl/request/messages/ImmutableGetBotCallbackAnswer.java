package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetBotCallbackAnswer}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetBotCallbackAnswer.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableGetBotCallbackAnswer.of()}.
 */
public final class ImmutableGetBotCallbackAnswer implements GetBotCallbackAnswer {

  private final int identifier;
  private final int flags;
  private final boolean game;
  private final InputPeer peer;
  private final int msgId;
  private final ByteBuf data;
  @Nullable
  private final InputCheckPasswordSRP password;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableGetBotCallbackAnswer(InputPeer peer, int msgId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.data = null;
    this.password = null;
    // Neither identifier, flags nor game was supplied here, so all three come from the interface
    // defaults. A default may read peer or msgId, which is why those are assigned first.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.game = initShim.game();
    this.initShim = null;
  }

  /**
   * Assumes build() has already confirmed peer and msgId are set, so peer is non-null here.
   */
  private ImmutableGetBotCallbackAnswer(ImmutableGetBotCallbackAnswer.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.data = builder.data_build();
    this.password = builder.password;
    // Only explicitly set optional values are pushed into the shim. Unset ones fall through to the
    // interface defaults when read below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.gameIsSet()) {
      initShim.game(builder.game);
    }
    // Reading through the shim runs the defaults in this order. Any default that reads another
    // attribute is resolved on demand, or fails with a cycle message.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.game = initShim.game();
    this.initShim = null;
  }

  /**
   * Used by the with* copies. All values are taken as given with no shim, so identifier, flags and
   * game are not recomputed even if peer or data change.
   */
  private ImmutableGetBotCallbackAnswer(
      int identifier,
      int flags,
      boolean game,
      InputPeer peer,
      int msgId,
      ByteBuf data,
      @Nullable InputCheckPasswordSRP password) {
    this.identifier = identifier;
    this.flags = flags;
    this.game = game;
    this.peer = peer;
    this.msgId = msgId;
    this.data = data;
    this.password = password;
    this.initShim = null;
  }

  /**
   * Created per instance and set to null at the end of every constructor, so it exists only while
   * the constructor runs. Accessors check it first; once it is null they read the final fields.
   * Being volatile, the null write is visible to other threads before they read the plain fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily computes identifier, flags and game from the interface defaults during construction.
   * Each attribute moves from UNINITIALIZED to INITIALIZING to INITIALIZED. If a default reads an
   * attribute that is still INITIALIZING, it throws instead of recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this means identifierInitialize() led back into identifier(), so the defaults
      // depend on one another in a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableGetBotCallbackAnswer.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A builder-supplied value marks the attribute INITIALIZED, so the interface default is never
     * called for it.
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
        this.flags = ImmutableGetBotCallbackAnswer.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte gameBuildStage = STAGE_UNINITIALIZED;
    private boolean game;

    boolean game() {
      if (gameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gameBuildStage == STAGE_UNINITIALIZED) {
        gameBuildStage = STAGE_INITIALIZING;
        this.game = ImmutableGetBotCallbackAnswer.this.gameInitialize();
        gameBuildStage = STAGE_INITIALIZED;
      }
      return this.game;
    }

    void game(boolean game) {
      this.game = game;
      gameBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently INITIALIZING, which names all members of the cycle, not just
     * the one that detected it.
     */
    private String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (gameBuildStage == STAGE_INITIALIZING) attributes.add("game");
      return "Cannot build GetBotCallbackAnswer, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface's default body directly, bypassing this class's override, to avoid
    // infinite recursion.
    return GetBotCallbackAnswer.super.identifier();
  }

  private int flagsInitialize() {
    return GetBotCallbackAnswer.super.flags();
  }

  private boolean gameInitialize() {
    return GetBotCallbackAnswer.super.game();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read into a local once, so a concurrent null write cannot split the null check
    // from the call.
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
   * @return The value of the {@code game} attribute
   */
  @Override
  public boolean game() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.game()
        : this.game;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code msg_id} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * @return The value of the {@code data} attribute
   */
  @SuppressWarnings("ConstantConditions")
  @Override
  public Optional<ByteBuf> data() {
    // Returns a duplicate, which shares content but has its own reader and writer indexes. Reading
    // it therefore never moves this instance's buffer position. Empty when data is absent.
    return Optional.ofNullable(data).map(ByteBuf::duplicate);
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Nullable
  @Override
  public InputCheckPasswordSRP password() {
    return password;
  }

  /**
   * Copy the current immutable object with an updated value of the {@link #identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetBotCallbackAnswer withIdentifier(int value) {
    // Only identifier changes. flags is copied as stored and is not recomputed from the new value.
    if (this.identifier == value) return this;
    return new ImmutableGetBotCallbackAnswer(
        value,
        this.flags,
        this.game,
        this.peer,
        this.msgId,
        this.data,
        this.password);
  }

  /**
   * Copy the current immutable object with an updated value of the {@link #flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetBotCallbackAnswer withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetBotCallbackAnswer(
        this.identifier,
        value,
        this.game,
        this.peer,
        this.msgId,
        this.data,
        this.password);
  }

  /**
   * Copy the current immutable object with an updated value of the {@link #game() game} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for game
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetBotCallbackAnswer withGame(boolean value) {
    if (this.game == value) return this;
    return new ImmutableGetBotCallbackAnswer(
        this.identifier,
        this.flags,
        value,
        this.peer,
        this.msgId,
        this.data,
        this.password);
  }

  /**
   * Copy the current immutable object with an updated value of the {@link #peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetBotCallbackAnswer withPeer(InputPeer value) {
    // Identity is checked before the null check, so passing the current peer returns this without
    // validation.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.game,
        newValue,
        this.msgId,
        this.data,
        this.password);
  }

  /**
   * Copy the current immutable object with an updated value of the {@link #msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetBotCallbackAnswer withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableGetBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.game,
        this.peer,
        value,
        this.data,
        this.password);
  }

  /**
   * Copy the current immutable object with an updated value of the {@link #data() data} attribute.
   * A shallow reference equality check is used on unboxed value of presence {@code data} attribute to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy or the {@code this} object
   */
  public ImmutableGetBotCallbackAnswer withData(Optional<ByteBuf> value) {
    // The input is copied before the identity check, so the check is false whenever a buffer is
    // passed and a new instance is returned. Only an empty Optional on an instance without data
    // returns this.
    ByteBuf newValue = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
    if (this.data == newValue) return this;
    return new ImmutableGetBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.game,
        this.peer,
        this.msgId,
        newValue,
        this.password);
  }

  /**
   * Copy the current immutable object with an updated value of the {@link #data() data} attribute.
   * A shallow reference equality check is used on unboxed value of presence {@code data} attribute to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy or the {@code this} object
   */
  public ImmutableGetBotCallbackAnswer withData(ByteBuf value) {
    // Same as the Optional overload: the copy comes first, so the identity shortcut only applies
    // if copyAsUnpooled returns its argument.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableGetBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.game,
        this.peer,
        this.msgId,
        newValue,
        this.password);
  }

  /**
   * Copy the current immutable object with an updated value of the {@link #password() password} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetBotCallbackAnswer withPassword(@Nullable InputCheckPasswordSRP value) {
    if (this.password == value) return this;
    return new ImmutableGetBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.game,
        this.peer,
        this.msgId,
        this.data,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetBotCallbackAnswer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetBotCallbackAnswer
        && equalTo(0, (ImmutableGetBotCallbackAnswer) another);
  }

  /**
   * The int parameter is unused. Data is compared through data(), which wraps each buffer in
   * Optional; ByteBuf equality compares readable bytes, not buffer identity.
   */
  private boolean equalTo(int synthetic, ImmutableGetBotCallbackAnswer another) {
    return identifier == another.identifier
        && flags == another.flags
        && game == another.game
        && peer.equals(another.peer)
        && msgId == another.msgId
        && data().equals(another.data())
        && Objects.equals(password, another.password);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code game}, {@code peer}, {@code msgId}, {@code data}, {@code password}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381, and each step computes h = h * 33 + value; overflow wraps silently.
    // Example: with identifier 1, the first step gives 5381 * 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(game);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + data().hashCode();
    h += (h << 5) + Objects.hashCode(password);
    return h;
  }

  /**
   * Prints the immutable value {@code GetBotCallbackAnswer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Data is printed as a hex dump of its readable bytes inside Optional's toString form, for
    // example Optional[0a0b]. Absent data prints as Optional.empty.
    return "GetBotCallbackAnswer{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", game=" + game
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", data=" + data().map(ByteBufUtil::hexDump).toString()
        + ", password=" + password
        + "}";
  }

  /**
   * Construct a new immutable {@code GetBotCallbackAnswer} instance.
   *
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable GetBotCallbackAnswer instance
   */
  public static ImmutableGetBotCallbackAnswer of(InputPeer peer, int msgId) {
    return new ImmutableGetBotCallbackAnswer(peer, msgId);
  }

  /**
   * Creates an immutable copy of a {@link GetBotCallbackAnswer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetBotCallbackAnswer instance
   */
  public static ImmutableGetBotCallbackAnswer copyOf(GetBotCallbackAnswer instance) {
    // Already immutable, so no copy is made. The data buffer stays shared with the caller's
    // instance.
    if (instance instanceof ImmutableGetBotCallbackAnswer) {
      return (ImmutableGetBotCallbackAnswer) instance;
    }
    return ImmutableGetBotCallbackAnswer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetBotCallbackAnswer ImmutableGetBotCallbackAnswer}.
   * @return A new ImmutableGetBotCallbackAnswer builder
   */
  public static ImmutableGetBotCallbackAnswer.Builder builder() {
    return new ImmutableGetBotCallbackAnswer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetBotCallbackAnswer ImmutableGetBotCallbackAnswer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_GAME = 0x4L;
    /**
     * Both required bits start set: peer (0x1) and msgId (0x2). Each setter clears its bit, and
     * build() requires zero.
     */
    private long initBits = 0x3L;
    /**
     * Tracks which optional attributes were set explicitly, so unset ones fall back to interface
     * defaults instead of using the Java zero or false.
     */
    private long optBits;

    private ByteBuf data_value = null;
    private int identifier;
    private int flags;
    private boolean game;
    private InputPeer peer;
    private int msgId;
    private InputCheckPasswordSRP password;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetBotCallbackAnswer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetBotCallbackAnswer instance) {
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
     * A GetBotCallbackAnswer is also a TlObject. The local bits mask stops the second branch from
     * setting identifier again. Every attribute is read through accessors, so defaults on the
     * source are evaluated.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetBotCallbackAnswer) {
        GetBotCallbackAnswer instance = (GetBotCallbackAnswer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying game and flags marks them as explicitly set. The built instance keeps the
        // source's values rather than recomputing defaults from the new data.
        game(instance.game());
        InputCheckPasswordSRP passwordValue = instance.password();
        // A null password is skipped, so a password set earlier on this builder survives from().
        if (passwordValue != null) {
          password(passwordValue);
        }
        // Goes through the Optional overload. A present buffer is copied, and an absent one clears
        // any data set earlier.
        data(instance.data());
        peer(instance.peer());
        flags(instance.flags());
        msgId(instance.msgId());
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
     * Initializes the value for the {@link GetBotCallbackAnswer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetBotCallbackAnswer#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetBotCallbackAnswer#game() game} attribute.
     * @param game The value for game 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder game(boolean game) {
      this.game = game;
      optBits |= OPT_BIT_GAME;
      return this;
    }

    /**
     * Initializes the value for the {@link GetBotCallbackAnswer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetBotCallbackAnswer#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link GetBotCallbackAnswer#data() data} to data.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("ConstantConditions")
    public Builder data(@Nullable ByteBuf data) {
      // Copies the buffer, so later changes to the caller's buffer, or releasing it, do not affect
      // the built instance. Null clears the value.
      this.data_value = data != null ? TlEncodingUtil.copyAsUnpooled(data) : null;
      return this;
    }

    /**
     * Initializes the optional value {@link GetBotCallbackAnswer#data() data} to data.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("ConstantConditions")
    public Builder data(Optional<ByteBuf> data) {
      this.data_value = data.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link GetBotCallbackAnswer#password() password} attribute.
     * @param password The value for password (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(@Nullable InputCheckPasswordSRP password) {
      this.password = password;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetBotCallbackAnswer ImmutableGetBotCallbackAnswer}.
     * @return An immutable instance of GetBotCallbackAnswer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetBotCallbackAnswer build() {
      // Fails when peer or msgId was never set. The message names each missing attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetBotCallbackAnswer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean gameIsSet() {
      return (optBits & OPT_BIT_GAME) != 0;
    }

    private String formatRequiredAttributesMessage() {
      var attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build GetBotCallbackAnswer, some of required attributes are not set " + attributes;
    }

    @SuppressWarnings("ConstantConditions")
    private ByteBuf data_build() {
      return data_value;
    }
  }
}
