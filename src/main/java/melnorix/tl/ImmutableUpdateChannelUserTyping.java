package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * User is typing in a supergroup, channel or message thread
 */
@SuppressWarnings({"all", "ConstantInitializer"})
public final class ImmutableUpdateChannelUserTyping implements UpdateChannelUserTyping {
  // Instances come from three constructors. of() and the builder take identifier and flags from
  // the interface defaults unless the builder set them; the with* copies take every value as
  // given. After construction all fields are final and initShim is null.
  private final int identifier;
  private final int flags;
  private final long channelId;
  private final @Nullable Integer topMsgId;
  private final Peer fromId;
  private final SendMessageAction action;
  // Build stages that InitShim keeps for each derived attribute: UNINITIALIZED until first asked,
  // INITIALIZING while its default runs, and INITIALIZED once a value is stored.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableUpdateChannelUserTyping(long channelId, Peer fromId, SendMessageAction action) {
    // The plain fields are assigned before the shim is asked for identifier and flags. If those
    // defaults call the accessors, they read the values already set here. topMsgId is always null
    // on this path.
    this.channelId = channelId;
    this.fromId = Objects.requireNonNull(fromId, "fromId");
    this.action = Objects.requireNonNull(action, "action");
    this.topMsgId = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim makes identifier() and flags() read the final fields from here on.
    this.initShim = null;
  }

  private ImmutableUpdateChannelUserTyping(Builder builder) {
    // There are no null checks here because the builder setters already rejected null fromId and
    // action, and build() runs only once both are set.
    this.channelId = builder.channelId;
    this.topMsgId = builder.topMsgId;
    this.fromId = builder.fromId;
    this.action = builder.action;
    // An identifier or flags value set on the builder is stored as INITIALIZED, so its default
    // never runs. Only unset attributes fall through to the interface default.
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

  private ImmutableUpdateChannelUserTyping(
      int identifier,
      int flags,
      long channelId,
      @Nullable Integer topMsgId,
      Peer fromId,
      SendMessageAction action) {
    // Used only by the with* methods. There are no checks and no defaults, because each argument
    // comes from an existing instance or was checked by the caller. The field initializer has
    // still allocated a shim, which is dropped at once.
    this.identifier = identifier;
    this.flags = flags;
    this.channelId = channelId;
    this.topMsgId = topMsgId;
    this.fromId = fromId;
    this.action = action;
    this.initShim = null;
  }

  // The field initializer runs before every constructor body, so the shim exists while fields are
  // filled in. Every constructor sets it to null before returning.
  private transient volatile InitShim initShim = new InitShim();

  // Computes identifier and flags lazily during construction and detects cycles. If a default
  // reaches back into an attribute whose own default is still running, that stage is INITIALIZING
  // and an IllegalStateException is thrown instead of recursing without end.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the default runs, so a nested call back into identifier() is
        // caught by the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableUpdateChannelUserTyping.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder is marked INITIALIZED, so the default is bypassed.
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
        this.flags = ImmutableUpdateChannelUserTyping.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still INITIALIZING, for example [identifier, flags] when each default
     * calls the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateChannelUserTyping, attribute initializers form cycle " + attributes;
    }
  }

  // The Interface.super call form is legal only in the class that implements the interface, not in
  // the inner InitShim, so the shim goes through these private wrappers.
  private int identifierInitialize() {
    return UpdateChannelUserTyping.super.identifier();
  }

  private int flagsInitialize() {
    return UpdateChannelUserTyping.super.flags();
  }

  /**
   * Type version of this object
   * 
   */
  @Override
  public int identifier() {
    // The volatile field is read once. It is non-null only while a constructor runs, which is when
    // a default may call this accessor before the final field is set.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Bitfield marking which parameters are transmitted
   * 
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Channel id
   * 
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * Thread ID
   * 
   */
  @Override
  public @Nullable Integer topMsgId() {
    return topMsgId;
  }

  /**
   * User that started typing
   * 
   */
  @Override
  public Peer fromId() {
    return fromId;
  }

  /**
   * Type of action
   * 
   */
  @Override
  public SendMessageAction action() {
    return action;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelUserTyping#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelUserTyping withIdentifier(int value) {
    // identifier and flags are carried over as stored, not recomputed, in this and the other with*
    // copies.
    if (this.identifier == value) return this;
    return new ImmutableUpdateChannelUserTyping(
        value,
        this.flags,
        this.channelId,
        this.topMsgId,
        this.fromId,
        this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelUserTyping#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelUserTyping withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateChannelUserTyping(
        this.identifier,
        value,
        this.channelId,
        this.topMsgId,
        this.fromId,
        this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelUserTyping#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelUserTyping withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableUpdateChannelUserTyping(
        this.identifier,
        this.flags,
        value,
        this.topMsgId,
        this.fromId,
        this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelUserTyping#topMsgId() topMsgId} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topMsgId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelUserTyping withTopMsgId(@Nullable Integer value) {
    // topMsgId may be null, so equality uses Objects.equals, and passing null clears it.
    if (Objects.equals(this.topMsgId, value)) return this;
    return new ImmutableUpdateChannelUserTyping(
        this.identifier,
        this.flags,
        this.channelId,
        value,
        this.fromId,
        this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelUserTyping#fromId() fromId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fromId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelUserTyping withFromId(Peer value) {
    // The identity check comes first. fromId is never null, so a null argument always reaches
    // requireNonNull and throws.
    if (this.fromId == value) return this;
    Peer newValue = Objects.requireNonNull(value, "fromId");
    return new ImmutableUpdateChannelUserTyping(
        this.identifier,
        this.flags,
        this.channelId,
        this.topMsgId,
        newValue,
        this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannelUserTyping#action() action} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannelUserTyping withAction(SendMessageAction value) {
    if (this.action == value) return this;
    SendMessageAction newValue = Objects.requireNonNull(value, "action");
    return new ImmutableUpdateChannelUserTyping(
        this.identifier,
        this.flags,
        this.channelId,
        this.topMsgId,
        this.fromId,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChannelUserTyping} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChannelUserTyping
        && equalTo(0, (ImmutableUpdateChannelUserTyping) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateChannelUserTyping another) {
    // All six attributes take part, including identifier and flags. Two updates that differ only
    // in flags are not equal.
    return identifier == another.identifier
        && flags == another.flags
        && channelId == another.channelId
        && Objects.equals(topMsgId, another.topMsgId)
        && fromId.equals(another.fromId)
        && action.equals(another.action);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code channelId}, {@code topMsgId}, {@code fromId}, {@code action}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value with wrapping int arithmetic. Starting from 5381, an
    // identifier of 1 gives 5381 * 33 + 1 = 177574 before flags are folded in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + Objects.hashCode(topMsgId);
    h += (h << 5) + fromId.hashCode();
    h += (h << 5) + action.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChannelUserTyping} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChannelUserTyping{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", channelId=" + channelId
        + ", topMsgId=" + topMsgId
        + ", fromId=" + fromId
        + ", action=" + action
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChannelUserTyping} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @param fromId The value for the {@code fromId} attribute
   * @param action The value for the {@code action} attribute
   * @return An immutable UpdateChannelUserTyping instance
   */
  public static ImmutableUpdateChannelUserTyping of(long channelId, Peer fromId, SendMessageAction action) {
    return new ImmutableUpdateChannelUserTyping(channelId, fromId, action);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChannelUserTyping} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChannelUserTyping instance
   */
  public static ImmutableUpdateChannelUserTyping copyOf(UpdateChannelUserTyping instance) {
    // Any other implementation is copied through its accessors. A null fromId or action from them
    // makes the builder setters throw NullPointerException.
    if (instance instanceof ImmutableUpdateChannelUserTyping) {
      return (ImmutableUpdateChannelUserTyping) instance;
    }
    return ImmutableUpdateChannelUserTyping.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChannelUserTyping ImmutableUpdateChannelUserTyping}.
   * <pre>
   * ImmutableUpdateChannelUserTyping.builder()
   *    .identifier(int) // {@link TlObject#identifier() identifier}
   *    .flags(int) // {@link UpdateChannelUserTyping#flags() flags}
   *    .channelId(long) // {@link UpdateChannelUserTyping#channelId() channelId}
   *    .topMsgId(Integer | null) // nullable {@link UpdateChannelUserTyping#topMsgId() topMsgId}
   *    .fromId(melnorix.tl.Peer) // {@link UpdateChannelUserTyping#fromId() fromId}
   *    .action(melnorix.tl.SendMessageAction) // {@link UpdateChannelUserTyping#action() action}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChannelUserTyping builder
   */
  public static ImmutableUpdateChannelUserTyping.Builder builder() {
    return new ImmutableUpdateChannelUserTyping.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChannelUserTyping ImmutableUpdateChannelUserTyping}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits, which starts with all three set (0x7). A
     * setter clears its bit, and build() needs the word to be 0. The OPT bits live in a separate
     * word, so reusing 0x1 and 0x2 there does not clash.
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_FROM_ID = 0x2L;
    private static final long INIT_BIT_ACTION = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private long channelId;
    private @Nullable Integer topMsgId;
    private Peer fromId;
    private SendMessageAction action;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateChannelUserTyping} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChannelUserTyping instance) {
      Objects.requireNonNull(instance, "instance");
      // The cast selects the private from(Object). Without it, the call would resolve to this same
      // overload and recurse.
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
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
      // Local record of what has been copied, where 0x1 is identifier. One object may match
      // several of the instanceof checks below, and the bit stops identifier from being read
      // again.
      long bits = 0;
      if (object instanceof UpdateChannelUserTyping) {
        UpdateChannelUserTyping instance = (UpdateChannelUserTyping) object;
        // Copying flags and identifier marks them as set, so build() keeps the source's values
        // instead of running the defaults.
        this.flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
        this.action(instance.action());
        Integer topMsgIdValue = instance.topMsgId();
        if (topMsgIdValue != null) {
          this.topMsgId(topMsgIdValue);
        }
        this.fromId(instance.fromId());
        this.channelId(instance.channelId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateChannelUserTyping#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelUserTyping#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelUserTyping#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channelId(long channelId) {
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelUserTyping#topMsgId() topMsgId} attribute.
     * @param topMsgId The value for topMsgId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topMsgId(@Nullable Integer topMsgId) {
      // This attribute is optional and no bit is tracked for it. If it is never set, it builds as
      // null.
      this.topMsgId = topMsgId;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelUserTyping#fromId() fromId} attribute.
     * @param fromId The value for fromId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fromId(Peer fromId) {
      this.fromId = Objects.requireNonNull(fromId, "fromId");
      initBits &= ~INIT_BIT_FROM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannelUserTyping#action() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder action(SendMessageAction action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChannelUserTyping ImmutableUpdateChannelUserTyping}.
     * @return An immutable instance of UpdateChannelUserTyping
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChannelUserTyping build() {
      // For example, with only channelId set, initBits is 0x6 and the message lists [fromId,
      // action].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChannelUserTyping(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      if ((initBits & INIT_BIT_FROM_ID) != 0) attributes.add("fromId");
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      return "Cannot build UpdateChannelUserTyping, some of required attributes are not set " + attributes;
    }
  }
}
