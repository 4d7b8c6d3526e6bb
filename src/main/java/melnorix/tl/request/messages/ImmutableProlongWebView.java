package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for ProlongWebView. peer, bot and queryId are required. replyToMsgId and sendAs
 * may be null. identifier, flags and silent fall back to the interface defaults through InitShim
 * when they are not set explicitly.
 */
public final class ImmutableProlongWebView implements ProlongWebView {
  private final int identifier;
  private final int flags;
  private final boolean silent;
  private final InputPeer peer;
  private final InputUser bot;
  private final long queryId;
  private final @Nullable Integer replyToMsgId;
  private final @Nullable InputPeer sendAs;

  /**
   * Used by of(...). peer and bot are null-checked here because this path skips the builder, which
   * would otherwise do the check. The nullable attributes start as null, and the three defaulted
   * attributes are resolved through the shim.
   */
  private ImmutableProlongWebView(InputPeer peer, InputUser bot, long queryId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.bot = Objects.requireNonNull(bot, "bot");
    this.queryId = queryId;
    this.replyToMsgId = null;
    this.sendAs = null;
    // Default methods on the interface may call other accessors on this object. During
    // construction those accessors reach the shim, so defaults can depend on one another in any
    // order, and a true cycle is reported rather than recursing forever.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.silent = initShim.silent();
    // Clearing the shim switches the accessors to the final fields. It must be the last step,
    // after every defaulted field is assigned.
    this.initShim = null;
  }

  /**
   * No null checks are needed here: the builder setters already reject null for peer and bot, and
   * build() confirmed that all required bits are cleared.
   */
  private ImmutableProlongWebView(Builder builder) {
    this.peer = builder.peer;
    this.bot = builder.bot;
    this.queryId = builder.queryId;
    this.replyToMsgId = builder.replyToMsgId;
    this.sendAs = builder.sendAs;
    // Explicit builder values are pushed into the shim before any default is computed. A default
    // that reads another attribute then sees the caller's value, not a second default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.silentIsSet()) {
      initShim.silent(builder.silent);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.silent = initShim.silent();
    this.initShim = null;
  }

  /**
   * Raw constructor for the with* copies. It takes every value as given and evaluates no default,
   * so the shim is cleared at once.
   */
  private ImmutableProlongWebView(
      int identifier,
      int flags,
      boolean silent,
      InputPeer peer,
      InputUser bot,
      long queryId,
      @Nullable Integer replyToMsgId,
      @Nullable InputPeer sendAs) {
    this.identifier = identifier;
    this.flags = flags;
    this.silent = silent;
    this.peer = peer;
    this.bot = bot;
    this.queryId = queryId;
    this.replyToMsgId = replyToMsgId;
    this.sendAs = sendAs;
    this.initShim = null;
  }

  /**
   * Per-attribute state for lazy default resolution. INITIALIZING marks an attribute whose
   * initializer is currently running; reaching it again means a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Volatile and non-null only while the constructor runs. Accessors read it once into a local, so
   * a concurrent clear cannot slip in between the null test and the use.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is still being computed means its default depends on
      // itself, directly or through another attribute.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the initializer is called, so a recursive read during the
        // call is detected. If the initializer throws, the stage stays INITIALIZING.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute as done, so its initializer is never run.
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

    /**
     * Lists every attribute caught mid-initialization, which shows the whole cycle, not only the
     * attribute that detected it.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (silentBuildStage == STAGE_INITIALIZING) attributes.add("silent");
      return "Cannot build ProlongWebView, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initializes the value for the {@link ProlongWebView#identifier() identifier} attribute.
   * @return The initialized value.
   */
  private int identifierInitialize() {
    // Delegates to the interface default; called at most once per instance, under the stage guard
    // in InitShim.
    return ProlongWebView.super.identifier();
  }

  /**
   * Initializes the value for the {@link ProlongWebView#flags() flags} attribute.
   * @return The initialized value.
   */
  private int flagsInitialize() {
    return ProlongWebView.super.flags();
  }

  /**
   * Initializes the value for the {@link ProlongWebView#silent() silent} attribute.
   * @return The initialized value.
   */
  private boolean silentInitialize() {
    return ProlongWebView.super.silent();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // While the object is under construction this defers to the shim, so defaults can read each
    // other. Afterwards it returns the stored field.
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
   * @return The value of the {@code silent} attribute
   */
  @Override
  public boolean silent() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.silent()
        : this.silent;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code bot} attribute
   */
  @Override
  public InputUser bot() {
    return bot;
  }

  /**
   * @return The value of the {@code queryId} attribute
   */
  @Override
  public long queryId() {
    return queryId;
  }

  /**
   * ID of message to which to reply.
   * @return The value of the {@code replyToMsgId} attribute
   */
  @Override
  public @Nullable Integer replyToMsgId() {
    return replyToMsgId;
  }

  /**
   * If set, sends the message as the specified peer
   * @return The value of the {@code sendAs} attribute
   */
  @Override
  public @Nullable InputPeer sendAs() {
    return sendAs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProlongWebView#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableProlongWebView withIdentifier(int value) {
    // This compares the stored field directly. That is valid because with* is only reachable on a
    // fully built instance, whose shim is already cleared.
    if (this.identifier == value) return this;
    return new ImmutableProlongWebView(value, this.flags, this.silent, this.peer, this.bot, this.queryId, this.replyToMsgId, this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProlongWebView#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableProlongWebView withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableProlongWebView(this.identifier, value, this.silent, this.peer, this.bot, this.queryId, this.replyToMsgId, this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProlongWebView#silent() silent} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for silent
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableProlongWebView withSilent(boolean value) {
    if (this.silent == value) return this;
    return new ImmutableProlongWebView(this.identifier, this.flags, value, this.peer, this.bot, this.queryId, this.replyToMsgId, this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProlongWebView#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableProlongWebView withPeer(InputPeer value) {
    // The identity check runs before the null check. Passing the current reference returns this,
    // and passing null still throws.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableProlongWebView(this.identifier, this.flags, this.silent, newValue, this.bot, this.queryId, this.replyToMsgId, this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProlongWebView#bot() bot} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bot
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableProlongWebView withBot(InputUser value) {
    if (this.bot == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "bot");
    return new ImmutableProlongWebView(this.identifier, this.flags, this.silent, this.peer, newValue, this.queryId, this.replyToMsgId, this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProlongWebView#queryId() queryId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queryId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableProlongWebView withQueryId(long value) {
    if (this.queryId == value) return this;
    return new ImmutableProlongWebView(this.identifier, this.flags, this.silent, this.peer, this.bot, value, this.replyToMsgId, this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProlongWebView#replyToMsgId() replyToMsgId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyToMsgId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableProlongWebView withReplyToMsgId(@Nullable Integer value) {
    // Uses equals, not identity, because Integer is a boxed value: two separate boxes of the same
    // number count as unchanged. Null to null also returns this.
    if (Objects.equals(this.replyToMsgId, value)) return this;
    return new ImmutableProlongWebView(this.identifier, this.flags, this.silent, this.peer, this.bot, this.queryId, value, this.sendAs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProlongWebView#sendAs() sendAs} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendAs (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableProlongWebView withSendAs(@Nullable InputPeer value) {
    // sendAs is compared by reference only; an equal but distinct peer still produces a copy.
    if (this.sendAs == value) return this;
    return new ImmutableProlongWebView(this.identifier, this.flags, this.silent, this.peer, this.bot, this.queryId, this.replyToMsgId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProlongWebView} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality needs the exact implementation class. It compares all eight attributes, and the
    // nullable ones are compared null-safely.
    return another instanceof ImmutableProlongWebView
        && equalTo(0, (ImmutableProlongWebView) another);
  }

  private boolean equalTo(int synthetic, ImmutableProlongWebView another) {
    return identifier == another.identifier
        && flags == another.flags
        && silent == another.silent
        && peer.equals(another.peer)
        && bot.equals(another.bot)
        && queryId == another.queryId
        && Objects.equals(replyToMsgId, another.replyToMsgId)
        && Objects.equals(sendAs, another.sendAs);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code silent}, {@code peer}, {@code bot}, {@code queryId}, {@code replyToMsgId}, {@code sendAs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This uses the same 33-multiplier scheme as the other values, with eight steps. Nullable
    // attributes contribute Objects.hashCode, which is 0 for null.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(silent);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + bot.hashCode();
    h += (h << 5) + Long.hashCode(queryId);
    h += (h << 5) + Objects.hashCode(replyToMsgId);
    h += (h << 5) + Objects.hashCode(sendAs);
    return h;
  }

  /**
   * Prints the immutable value {@code ProlongWebView} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ProlongWebView{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", silent=" + silent
        + ", peer=" + peer
        + ", bot=" + bot
        + ", queryId=" + queryId
        + ", replyToMsgId=" + replyToMsgId
        + ", sendAs=" + sendAs
        + "}";
  }

  /**
   * Construct a new immutable {@code ProlongWebView} instance.
   * @param peer The value for the {@code peer} attribute
   * @param bot The value for the {@code bot} attribute
   * @param queryId The value for the {@code queryId} attribute
   * @return An immutable ProlongWebView instance
   */
  public static ImmutableProlongWebView of(InputPeer peer, InputUser bot, long queryId) {
    return new ImmutableProlongWebView(peer, bot, queryId);
  }

  /**
   * Creates an immutable copy of a {@link ProlongWebView} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProlongWebView instance
   */
  public static ImmutableProlongWebView copyOf(ProlongWebView instance) {
    // An instance that is already immutable is returned as is. Any other implementation is copied
    // through its accessors, and its required attributes must be non-null or the copy throws.
    if (instance instanceof ImmutableProlongWebView) {
      return (ImmutableProlongWebView) instance;
    }
    return ImmutableProlongWebView.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProlongWebView ImmutableProlongWebView}.
   * <pre>
   * ImmutableProlongWebView.builder()
   *    .identifier(int) // optional {@link ProlongWebView#identifier() identifier}
   *    .flags(int) // optional {@link ProlongWebView#flags() flags}
   *    .silent(boolean) // optional {@link ProlongWebView#silent() silent}
   *    .peer(melnorix.tl.InputPeer) // required {@link ProlongWebView#peer() peer}
   *    .bot(melnorix.tl.InputUser) // required {@link ProlongWebView#bot() bot}
   *    .queryId(long) // required {@link ProlongWebView#queryId() queryId}
   *    .replyToMsgId(Integer | null) // nullable {@link ProlongWebView#replyToMsgId() replyToMsgId}
   *    .sendAs(melnorix.tl.InputPeer | null) // nullable {@link ProlongWebView#sendAs() sendAs}
   *    .build();
   * </pre>
   * @return A new ImmutableProlongWebView builder
   */
  public static ImmutableProlongWebView.Builder builder() {
    return new ImmutableProlongWebView.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProlongWebView ImmutableProlongWebView}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_BOT = 0x2L;
    private static final long INIT_BIT_QUERY_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SILENT = 0x4L;
    /**
     * 0x7 = peer(0x1) | bot(0x2) | queryId(0x4); all three must be cleared by their setters before
     * build() succeeds.
     */
    private long initBits = 0x7L;
    /**
     * Only identifier, flags and silent have bits here. replyToMsgId and sendAs need none because
     * null already means absent.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean silent;
    private InputPeer peer;
    private InputUser bot;
    private long queryId;
    private Integer replyToMsgId;
    private InputPeer sendAs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance. Regular attribute values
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
     * Fill a builder with attribute values from the provided {@code ProlongWebView} instance. Regular attribute values
                * will be replaced with those from the given instance. Absent optional values
                * will not replace present values. Collection elements and entries will be
                * added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProlongWebView instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local guard so the identifier is copied once even though ProlongWebView objects are also
      // TlObjects. The TlObject branch runs first and supplies it.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ProlongWebView) {
        ProlongWebView instance = (ProlongWebView) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        silent(instance.silent());
        peer(instance.peer());
        bot(instance.bot());
        // Copying flags, silent and identifier marks them as explicitly set. The built value
        // therefore keeps the source's values instead of recomputing defaults.
        flags(instance.flags());
        // A null sendAs or replyToMsgId on the source leaves any value already on the builder in
        // place, so merging several sources keeps earlier non-null values.
        InputPeer sendAsValue = instance.sendAs();
        if (sendAsValue != null) {
          sendAs(sendAsValue);
        }
        Integer replyToMsgIdValue = instance.replyToMsgId();
        if (replyToMsgIdValue != null) {
          replyToMsgId(replyToMsgIdValue);
        }
        queryId(instance.queryId());
      }
    }

    /**
     * Initializes the value for the {@link ProlongWebView#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ProlongWebView#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ProlongWebView#silent() silent} attribute.
     * @param silent The value for silent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder silent(boolean silent) {
      this.silent = silent;
      optBits |= OPT_BIT_SILENT;
      return this;
    }

    /**
     * Initializes the value for the {@link ProlongWebView#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // Null is rejected at set time, so a cleared init bit always comes with a non-null value.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link ProlongWebView#bot() bot} attribute.
     * @param bot The value for bot 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bot(InputUser bot) {
      this.bot = Objects.requireNonNull(bot, "bot");
      initBits &= ~INIT_BIT_BOT;
      return this;
    }

    /**
     * Initializes the value for the {@link ProlongWebView#queryId() queryId} attribute.
     * @param queryId The value for queryId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder queryId(long queryId) {
      this.queryId = queryId;
      initBits &= ~INIT_BIT_QUERY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ProlongWebView#replyToMsgId() replyToMsgId} attribute.
     * @param replyToMsgId The value for replyToMsgId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyToMsgId(@Nullable Integer replyToMsgId) {
      // null is allowed and clears a previously set value. No bit is tracked, so an unset value
      // and an explicit null are the same.
      this.replyToMsgId = replyToMsgId;
      return this;
    }

    /**
     * Initializes the value for the {@link ProlongWebView#sendAs() sendAs} attribute.
     * @param sendAs The value for sendAs (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendAs(@Nullable InputPeer sendAs) {
      this.sendAs = sendAs;
      return this;
    }

    /**
     * Builds a new {@link ImmutableProlongWebView ImmutableProlongWebView}.
     * @return An immutable instance of ProlongWebView
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableProlongWebView build() {
      // Fails before construction if any of peer, bot or queryId were never set, naming all that
      // are missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableProlongWebView(this);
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

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
      if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
      return "Cannot build ProlongWebView, some of required attributes are not set " + attributes;
    }
  }
}
