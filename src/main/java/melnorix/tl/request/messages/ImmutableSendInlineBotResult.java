package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SendInlineBotResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSendInlineBotResult.builder()}.
 */
public final class ImmutableSendInlineBotResult implements SendInlineBotResult {
  private final int identifier;
  private final int flags;
  private final boolean silent;
  private final boolean background;
  private final boolean clearDraft;
  private final boolean hideVia;
  private final InputPeer peer;
  private final @Nullable Integer replyToMsgId;
  private final long randomId;
  private final long queryId;
  private final String id;
  private final @Nullable Integer scheduleDate;
  private final @Nullable InputPeer sendAs;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableSendInlineBotResult(
      InputPeer peer,
      long randomId,
      long queryId,
      String id) {
    // Only the four required attributes are supplied here. The nullable ones start as null, and
    // the defaulted ones are resolved through the shim.
    this.peer = Objects.requireNonNull(peer, "peer");
    this.randomId = randomId;
    this.queryId = queryId;
    this.id = Objects.requireNonNull(id, "id");
    this.replyToMsgId = null;
    this.scheduleDate = null;
    this.sendAs = null;
    // These reads go through the shim because the defaults may read one another. The shim is
    // dropped only after all six are resolved.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.silent = initShim.silent();
    this.background = initShim.background();
    this.clearDraft = initShim.clearDraft();
    this.hideVia = initShim.hideVia();
    this.initShim = null;
  }

  /**
   * The builder has already checked that every required attribute is set, so no null checks are
   * repeated here. The plain fields are assigned first, so a default that reads peer, id or the
   * other stored values sees them already set.
   */
  private ImmutableSendInlineBotResult(ImmutableSendInlineBotResult.Builder builder) {
    this.peer = builder.peer;
    this.replyToMsgId = builder.replyToMsgId;
    this.randomId = builder.randomId;
    this.queryId = builder.queryId;
    this.id = builder.id;
    this.scheduleDate = builder.scheduleDate;
    this.sendAs = builder.sendAs;
    // Only values the builder actually received are pushed into the shim. Anything left unset
    // falls back to the interface default when it is read below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.silentIsSet()) {
      initShim.silent(builder.silent);
    }
    if (builder.backgroundIsSet()) {
      initShim.background(builder.background);
    }
    if (builder.clearDraftIsSet()) {
      initShim.clearDraft(builder.clearDraft);
    }
    if (builder.hideViaIsSet()) {
      initShim.hideVia(builder.hideVia);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.silent = initShim.silent();
    this.background = initShim.background();
    this.clearDraft = initShim.clearDraft();
    this.hideVia = initShim.hideVia();
    this.initShim = null;
  }

  /**
   * Used by the with-methods and takes values that are already resolved. It skips the shim and
   * does no null checks, so callers must pass a non-null peer and id.
   */
  private ImmutableSendInlineBotResult(
      int identifier,
      int flags,
      boolean silent,
      boolean background,
      boolean clearDraft,
      boolean hideVia,
      InputPeer peer,
      @Nullable Integer replyToMsgId,
      long randomId,
      long queryId,
      String id,
      @Nullable Integer scheduleDate,
      @Nullable InputPeer sendAs) {
    this.identifier = identifier;
    this.flags = flags;
    this.silent = silent;
    this.background = background;
    this.clearDraft = clearDraft;
    this.hideVia = hideVia;
    this.peer = peer;
    this.replyToMsgId = replyToMsgId;
    this.randomId = randomId;
    this.queryId = queryId;
    this.id = id;
    this.scheduleDate = scheduleDate;
    this.sendAs = sendAs;
    this.initShim = null;
  }

  /**
   * Holds defaults that are computed lazily while the constructor runs. A field initializer runs
   * before any constructor body, so the shim exists when the constructors below use it. Every
   * constructor sets it to null as its last step, and after that the accessors read only the final
   * fields. Being volatile, a thread that sees null also sees the fields written before it.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves each defaulted attribute at most once during construction. A default from
   * SendInlineBotResult may call other accessors on this instance, and those calls land back here.
   * This lets defaults depend on each other in any order, as long as no two of them depend on each
   * other in a loop.
   */
  private final class InitShim {
    /**
     * Each attribute moves from UNINITIALIZED to INITIALIZING to INITIALIZED. Meeting INITIALIZING
     * again means a default asked, directly or through others, for its own value.
     */
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this value is still being computed is a cycle. It fails fast here rather
      // than recursing until the stack overflows.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the default is called, so a nested call for the same
        // attribute is caught by the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied through the builder is taken as final, so the default is never computed for
     * this attribute.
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

    private byte silentBuildStage = STAGE_UNINITIALIZED;
    private boolean silent;

    boolean silent() {
      if (silentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (silentBuildStage == STAGE_UNINITIALIZED) {
        silentBuildStage = STAGE_INITIALIZING;
        this.silent = silentInitialize();
        silentBuildStage = STAGE_INITIALIZED;
      }
      return this.silent;
    }

    void silent(boolean silent) {
      this.silent = silent;
      silentBuildStage = STAGE_INITIALIZED;
    }

    private byte backgroundBuildStage = STAGE_UNINITIALIZED;
    private boolean background;

    boolean background() {
      if (backgroundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (backgroundBuildStage == STAGE_UNINITIALIZED) {
        backgroundBuildStage = STAGE_INITIALIZING;
        this.background = backgroundInitialize();
        backgroundBuildStage = STAGE_INITIALIZED;
      }
      return this.background;
    }

    void background(boolean background) {
      this.background = background;
      backgroundBuildStage = STAGE_INITIALIZED;
    }

    private byte clearDraftBuildStage = STAGE_UNINITIALIZED;
    private boolean clearDraft;

    boolean clearDraft() {
      if (clearDraftBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (clearDraftBuildStage == STAGE_UNINITIALIZED) {
        clearDraftBuildStage = STAGE_INITIALIZING;
        this.clearDraft = clearDraftInitialize();
        clearDraftBuildStage = STAGE_INITIALIZED;
      }
      return this.clearDraft;
    }

    void clearDraft(boolean clearDraft) {
      this.clearDraft = clearDraft;
      clearDraftBuildStage = STAGE_INITIALIZED;
    }

    private byte hideViaBuildStage = STAGE_UNINITIALIZED;
    private boolean hideVia;

    boolean hideVia() {
      if (hideViaBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hideViaBuildStage == STAGE_UNINITIALIZED) {
        hideViaBuildStage = STAGE_INITIALIZING;
        this.hideVia = hideViaInitialize();
        hideViaBuildStage = STAGE_INITIALIZED;
      }
      return this.hideVia;
    }

    void hideVia(boolean hideVia) {
      this.hideVia = hideVia;
      hideViaBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is still INITIALIZING when the cycle is found, which is the chain
     * of defaults involved. For example, if identifier's default read flags and flags' default
     * read identifier, the message would name both.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (silentBuildStage == STAGE_INITIALIZING) attributes.add("silent");
      if (backgroundBuildStage == STAGE_INITIALIZING) attributes.add("background");
      if (clearDraftBuildStage == STAGE_INITIALIZING) attributes.add("clearDraft");
      if (hideViaBuildStage == STAGE_INITIALIZING) attributes.add("hideVia");
      return "Cannot build SendInlineBotResult, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The default value of the {@code identifier} attribute
   */
  private int identifierInitialize() {
    // Falls back to the interface's default implementation. This runs only when the builder did
    // not supply a value, or when the instance came from of().
    return SendInlineBotResult.super.identifier();
  }

  private int flagsInitialize() {
    return SendInlineBotResult.super.flags();
  }

  private boolean silentInitialize() {
    return SendInlineBotResult.super.silent();
  }

  private boolean backgroundInitialize() {
    return SendInlineBotResult.super.background();
  }

  private boolean clearDraftInitialize() {
    return SendInlineBotResult.super.clearDraft();
  }

  private boolean hideViaInitialize() {
    return SendInlineBotResult.super.hideVia();
  }

  /**
   * @return lazy built 4-byte integer identifier type of TL object.
   */
  @Override
  public int identifier() {
    // Read the volatile field once, so the null check and the use refer to the same shim. During
    // construction the shim supplies the value. Afterwards it is null and the stored field is
    // returned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return Flags
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Whether to send the message silently (no notifications for the receivers).
   */
  @Override
  public boolean silent() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.silent()
        : this.silent;
  }

  /**
   * Send the message in background
   */
  @Override
  public boolean background() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.background()
        : this.background;
  }

  /**
   * Whether the message draft should be cleared
   */
  @Override
  public boolean clearDraft() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.clearDraft()
        : this.clearDraft;
  }

  /**
   * Whether to hide the via @botname in
   * the message that will be sent to the chat, thus hiding the identity of the message's sender.
   */
  @Override
  public boolean hideVia() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hideVia()
        : this.hideVia;
  }

  /**
   * The destination where the message will be sent
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * If set, indicates that the message should be sent in reply to the specified message.
   */
  @Override
  public @Nullable Integer replyToMsgId() {
    return replyToMsgId;
  }

  /**
   * Random ID to avoid resending the same query.
   */
  @Override
  public long randomId() {
    return randomId;
  }

  /**
   * Query ID
   */
  @Override
  public long queryId() {
    return queryId;
  }

  /**
   * Result ID
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * Scheduled message date for scheduled messages
   */
  @Override
  public @Nullable Integer scheduleDate() {
    return scheduleDate;
  }

  /**
   * Send this message as the specified peer
   */
  @Override
  public @Nullable InputPeer sendAs() {
    return sendAs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withIdentifier(int value) {
    // Primitive comparison. Setting the same number returns this instance unchanged.
    if (this.identifier == value) return this;
    int newValue = value;
    return new ImmutableSendInlineBotResult(
        newValue,
        this.flags,
        this.silent,
        this.background,
        this.clearDraft,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags (4 bytes)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withFlags(int value) {
    if (this.flags == value) return this;
    int newValue = value;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        newValue,
        this.silent,
        this.background,
        this.clearDraft,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#silent() silent} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for silent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withSilent(boolean value) {
    if (this.silent == value) return this;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        value,
        this.background,
        this.clearDraft,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#background() background} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for background
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withBackground(boolean value) {
    if (this.background == value) return this;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        value,
        this.clearDraft,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#clearDraft() clearDraft} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for clearDraft
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withClearDraft(boolean value) {
    if (this.clearDraft == value) return this;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        this.background,
        value,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#hideVia() hideVia} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hideVia
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withHideVia(boolean value) {
    if (this.hideVia == value) return this;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        this.background,
        this.clearDraft,
        value,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withPeer(InputPeer value) {
    // The reference check runs before the null check. Since peer is never null, passing null still
    // reaches requireNonNull and throws. An equal but distinct peer object still produces a new
    // copy.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        this.background,
        this.clearDraft,
        this.hideVia,
        newValue,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by replacing the {@link SendInlineBotResult#replyToMsgId() replyToMsgId} attribute with the specified value.
   * This method is <i>nullable</i>, it will clear the attribute value when {@code null} value is passed.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyToMsgId (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendInlineBotResult withReplyToMsgId(@Nullable Integer value) {
    // Compared by value with Objects.equals, so null clears the attribute. An equal boxed value,
    // for example a new Integer 5 against a stored 5, returns this.
    Integer newValue = value;
    if (Objects.equals(this.replyToMsgId, newValue)) return this;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        this.background,
        this.clearDraft,
        this.hideVia,
        this.peer,
        newValue,
        this.randomId,
        this.queryId,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#randomId() randomId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for randomId (8 bytes)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withRandomId(long value) {
    if (this.randomId == value) return this;
    long newValue = value;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        this.background,
        this.clearDraft,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        newValue,
        this.queryId,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#queryId() queryId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queryId (8 bytes)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withQueryId(long value) {
    if (this.queryId == value) return this;
    long newValue = value;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        this.background,
        this.clearDraft,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        newValue,
        this.id,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendInlineBotResult#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendInlineBotResult withId(String value) {
    // The null check comes first because id.equals(null) would return false and build a copy
    // holding null.
    String newValue = Objects.requireNonNull(value, "id");
    // Compared by value, so an equal string from another source returns this instead of a copy.
    if (this.id.equals(newValue)) return this;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        this.background,
        this.clearDraft,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        newValue,
        this.scheduleDate,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by replacing the {@link SendInlineBotResult#scheduleDate() scheduleDate} attribute with the specified value.
   * This method is <i>nullable</i>, it will clear the attribute value when {@code null} value is passed.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scheduleDate (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendInlineBotResult withScheduleDate(@Nullable Integer value) {
    // Compared by value. Passing null when the attribute is already absent returns this.
    Integer newValue = value;
    if (Objects.equals(this.scheduleDate, newValue)) return this;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        this.background,
        this.clearDraft,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        this.id,
        newValue,
        this.sendAs);
  }

  /**
   * Copy the current immutable object by replacing the {@link SendInlineBotResult#sendAs() sendAs} attribute with the specified value.
   * This method is <i>nullable</i>, it will clear the attribute value when {@code null} value is passed.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendAs (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendInlineBotResult withSendAs(@Nullable InputPeer value) {
    // Reference equality only. An InputPeer that equals the stored one but is a different object
    // still produces a new instance.
    if (this.sendAs == value) return this;
    InputPeer newValue = value;
    return new ImmutableSendInlineBotResult(
        this.identifier,
        this.flags,
        this.silent,
        this.background,
        this.clearDraft,
        this.hideVia,
        this.peer,
        this.replyToMsgId,
        this.randomId,
        this.queryId,
        this.id,
        this.scheduleDate,
        newValue);
  }

  /**
   * This instance is equal to other instance of {@code ImmutableSendInlineBotResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutableSendInlineBotResult can compare equal. Other SendInlineBotResult
    // implementations with the same values do not.
    if (this == another) return true;
    return another instanceof ImmutableSendInlineBotResult
        && equalTo(0, (ImmutableSendInlineBotResult) another);
  }

  private boolean equalTo(int synthetic, ImmutableSendInlineBotResult another) {
    // The primitives are compared first because they are cheap. peer and id are never null, so
    // equals is called on them directly. The nullable attributes use Objects.equals.
    return identifier == another.identifier
        && flags == another.flags
        && silent == another.silent
        && background == another.background
        && clearDraft == another.clearDraft
        && hideVia == another.hideVia
        && peer.equals(another.peer)
        && Objects.equals(replyToMsgId, another.replyToMsgId)
        && randomId == another.randomId
        && queryId == another.queryId
        && id.equals(another.id)
        && Objects.equals(scheduleDate, another.scheduleDate)
        && Objects.equals(sendAs, another.sendAs);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code silent}, {@code background}, {@code clearDraft}, {@code hideVia}, {@code peer}, {@code replyToMsgId}, {@code randomId}, {@code queryId}, {@code id}, {@code scheduleDate}, {@code sendAs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, since h + (h << 5) is h * 33. Starting from 5381, the
    // first step gives 177573 + identifier. Overflow wraps silently in int arithmetic, which is
    // fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping one flag changes the
    // hash.
    h += (h << 5) + Boolean.hashCode(silent);
    h += (h << 5) + Boolean.hashCode(background);
    h += (h << 5) + Boolean.hashCode(clearDraft);
    h += (h << 5) + Boolean.hashCode(hideVia);
    h += (h << 5) + peer.hashCode();
    // Objects.hashCode maps null to 0, so an absent value still contributes a defined term.
    h += (h << 5) + Objects.hashCode(replyToMsgId);
    // Long.hashCode folds the high 32 bits into the low 32 bits, so ids that differ only in their
    // upper half still hash differently.
    h += (h << 5) + Long.hashCode(randomId);
    h += (h << 5) + Long.hashCode(queryId);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(scheduleDate);
    h += (h << 5) + Objects.hashCode(sendAs);
    return h;
  }

  /**
   * Prints the immutable value {@code SendInlineBotResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Prints the stored fields directly. Accessors are not used because the shim is already gone
    // once construction has finished.
    return "SendInlineBotResult{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", silent=" + silent
        + ", background=" + background
        + ", clearDraft=" + clearDraft
        + ", hideVia=" + hideVia
        + ", peer=" + peer
        + ", replyToMsgId=" + replyToMsgId
        + ", randomId=" + randomId
        + ", queryId=" + queryId
        + ", id=" + id
        + ", scheduleDate=" + scheduleDate
        + ", sendAs=" + sendAs
        + "}";
  }

  /**
   * Construct a new immutable {@code SendInlineBotResult} instance from the required attributes.
   * @param peer The value for the {@code peer} attribute
   * @param randomId The value for the {@code randomId} attribute
   * @param queryId The value for the {@code queryId} attribute
   * @param id The value for the {@code id} attribute
   * @return An immutable SendInlineBotResult instance
   */
  public static ImmutableSendInlineBotResult of(InputPeer peer, long randomId, long queryId, String id) {
    // The required attributes are null-checked in the constructor. Every defaulted attribute takes
    // the interface default.
    return new ImmutableSendInlineBotResult(peer, randomId, queryId, id);
  }

  /**
   * Creates an immutable copy of a {@link SendInlineBotResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendInlineBotResult instance
   */
  public static ImmutableSendInlineBotResult copyOf(SendInlineBotResult instance) {
    // An existing instance is shared rather than copied, because it cannot change.
    if (instance instanceof ImmutableSendInlineBotResult) {
      return (ImmutableSendInlineBotResult) instance;
    }
    // Any other implementation is read through its accessors. Each defaulted attribute is
    // therefore taken as that object reports it, and the interface default is not recomputed.
    return ImmutableSendInlineBotResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendInlineBotResult ImmutableSendInlineBotResult}.
   * <pre>
   * ImmutableSendInlineBotResult.builder()
   *    .identifier(int) // optional {@link SendInlineBotResult#identifier() identifier}
   *    .flags(int) // optional {@link SendInlineBotResult#flags() flags}
   *    .silent(boolean) // optional {@link SendInlineBotResult#silent() silent}
   *    .background(boolean) // optional {@link SendInlineBotResult#background() background}
   *    .clearDraft(boolean) // optional {@link SendInlineBotResult#clearDraft() clearDraft}
   *    .hideVia(boolean) // optional {@link SendInlineBotResult#hideVia() hideVia}
   *    .peer(melnorix.tl.InputPeer) // required {@link SendInlineBotResult#peer() peer}
   *    .replyToMsgId(Integer | null) // nullable {@link SendInlineBotResult#replyToMsgId() replyToMsgId}
   *    .randomId(long) // required {@link SendInlineBotResult#randomId() randomId}
   *    .queryId(long) // required {@link SendInlineBotResult#queryId() queryId}
   *    .id(String) // required {@link SendInlineBotResult#id() id}
   *    .scheduleDate(Integer | null) // nullable {@link SendInlineBotResult#scheduleDate() scheduleDate}
   *    .sendAs(melnorix.tl.InputPeer | null) // nullable {@link SendInlineBotResult#sendAs() sendAs}
   *    .build();
   * </pre>
   * @return A new ImmutableSendInlineBotResult builder
   */
  public static ImmutableSendInlineBotResult.Builder builder() {
    return new ImmutableSendInlineBotResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendInlineBotResult ImmutableSendInlineBotResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. A bit is cleared when its setter is called, and build()
     * refuses while any bit remains.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_RANDOM_ID = 0x2L;
    private static final long INIT_BIT_QUERY_ID = 0x4L;
    private static final long INIT_BIT_ID = 0x8L;
    /**
     * One bit per defaulted attribute. A bit is set when its setter is called, and an unset bit
     * makes the instance use the interface default. These bits are in a separate word from
     * initBits, so the values may overlap.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SILENT = 0x4L;
    private static final long OPT_BIT_BACKGROUND = 0x8L;
    private static final long OPT_BIT_CLEAR_DRAFT = 0x10L;
    private static final long OPT_BIT_HIDE_VIA = 0x20L;
    /**
     * 0xf is the four INIT_BIT values combined (1 | 2 | 4 | 8). All required attributes start out
     * missing.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean silent;
    private boolean background;
    private boolean clearDraft;
    private boolean hideVia;
    private InputPeer peer;
    private Integer replyToMsgId;
    private long randomId;
    private long queryId;
    private String id;
    private Integer scheduleDate;
    private InputPeer sendAs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.SendInlineBotResult} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendInlineBotResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits track whether identifier has been copied. An object that is both a TlObject
     * and a SendInlineBotResult then has it copied only once.
     */
    private void from(Object object) {
      long bits = 0;
      // A plain TlObject contributes only its identifier. No other attribute is read from it.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SendInlineBotResult) {
        SendInlineBotResult instance = (SendInlineBotResult) object;
        // Every defaulted attribute is copied through its setter, which marks it as explicitly
        // set. The built copy then keeps the source's values rather than recomputing defaults.
        clearDraft(instance.clearDraft());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        silent(instance.silent());
        flags(instance.flags());
        hideVia(instance.hideVia());
        queryId(instance.queryId());
        randomId(instance.randomId());
        background(instance.background());
        peer(instance.peer());
        // Nullable values are copied only when present. A null in the source leaves whatever the
        // builder already held, and does not clear it.
        Integer scheduleDateValue = instance.scheduleDate();
        if (scheduleDateValue != null) {
          scheduleDate(scheduleDateValue);
        }
        InputPeer sendAsValue = instance.sendAs();
        if (sendAsValue != null) {
          sendAs(sendAsValue);
        }
        Integer replyToMsgIdValue = instance.replyToMsgId();
        if (replyToMsgIdValue != null) {
          replyToMsgId(replyToMsgIdValue);
        }
        // requireNonNull in id() makes this throw if the source reports a null id, and peer()
        // above does the same for peer.
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Overrides the default type identifier. The value is taken as given and not validated.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#silent() silent} attribute.
     * @param silent The value for silent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder silent(boolean silent) {
      this.silent = silent;
      optBits |= OPT_BIT_SILENT;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#background() background} attribute.
     * @param background The value for background 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder background(boolean background) {
      this.background = background;
      optBits |= OPT_BIT_BACKGROUND;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#clearDraft() clearDraft} attribute.
     * @param clearDraft The value for clearDraft 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder clearDraft(boolean clearDraft) {
      this.clearDraft = clearDraft;
      optBits |= OPT_BIT_CLEAR_DRAFT;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#hideVia() hideVia} attribute.
     * @param hideVia The value for hideVia 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hideVia(boolean hideVia) {
      this.hideVia = hideVia;
      optBits |= OPT_BIT_HIDE_VIA;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // Null is rejected at once, so build() never has to check required references itself.
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clearing the bit marks peer as supplied. Calling the setter again simply replaces the
      // value.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#replyToMsgId() replyToMsgId} attribute.
     * @param replyToMsgId The value for replyToMsgId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyToMsgId(@Nullable Integer replyToMsgId) {
      // Nullable attributes have no tracking bit. Null and never-set both mean absent.
      this.replyToMsgId = replyToMsgId;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(long randomId) {
      // Any long, including 0, counts as supplied once this setter is called.
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#queryId() queryId} attribute.
     * @param queryId The value for queryId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder queryId(long queryId) {
      this.queryId = queryId;
      initBits &= ~INIT_BIT_QUERY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#scheduleDate() scheduleDate} attribute.
     * @param scheduleDate The value for scheduleDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder scheduleDate(@Nullable Integer scheduleDate) {
      this.scheduleDate = scheduleDate;
      return this;
    }

    /**
     * Initializes the value for the {@link SendInlineBotResult#sendAs() sendAs} attribute.
     * @param sendAs The value for sendAs (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendAs(@Nullable InputPeer sendAs) {
      this.sendAs = sendAs;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendInlineBotResult ImmutableSendInlineBotResult}.
     * @return An immutable instance of SendInlineBotResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendInlineBotResult build() {
      // Any remaining bit means a required attribute was never set. The exception message names
      // every missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendInlineBotResult(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean silentIsSet() {
      return (optBits & OPT_BIT_SILENT) != 0;
    }

    private boolean backgroundIsSet() {
      return (optBits & OPT_BIT_BACKGROUND) != 0;
    }

    private boolean clearDraftIsSet() {
      return (optBits & OPT_BIT_CLEAR_DRAFT) != 0;
    }

    private boolean hideViaIsSet() {
      return (optBits & OPT_BIT_HIDE_VIA) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The order here fixes the order of names in the message, for example "[peer, id]" when only
      // randomId and queryId were set.
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build SendInlineBotResult, some of required attributes are not set " + attributes;
    }
  }
}
