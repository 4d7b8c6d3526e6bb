package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.SendMessageAction;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the SetTyping request. peer and action are never null, while topMsgId may be
 * null. identifier and flags fall back to the interface defaults unless they are set.
 */
public final class ImmutableSetTyping implements SetTyping {
  private final int identifier;
  private final int flags;
  private final InputPeer peer;
  private final @Nullable Integer topMsgId;
  private final SendMessageAction action;

  /**
   * Used by of(). topMsgId is fixed to null here, and the two optional attributes are resolved
   * through the shim.
   */
  private ImmutableSetTyping(InputPeer peer, SendMessageAction action) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.action = Objects.requireNonNull(action, "action");
    this.topMsgId = null;
    // The shim must still be live here, because a default may read other accessors of this object,
    // such as topMsgId.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Fields are assigned before the shim is queried, so defaults that read peer, topMsgId or action
   * see the builder's values.
   */
  private ImmutableSetTyping(ImmutableSetTyping.Builder builder) {
    this.peer = builder.peer;
    this.topMsgId = builder.topMsgId;
    this.action = builder.action;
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
   * Copy path for the with-methods. Values arrive already resolved, so the shim is bypassed.
   */
  private ImmutableSetTyping(
      int identifier,
      int flags,
      InputPeer peer,
      @Nullable Integer topMsgId,
      SendMessageAction action) {
    this.identifier = identifier;
    this.flags = flags;
    this.peer = peer;
    this.topMsgId = topMsgId;
    this.action = action;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Only non-null while a constructor runs. Being volatile lets the accessors detect safely that
   * construction has finished.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily resolves identifier and flags once each, and detects defaults that depend on each other
   * in a cycle.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while in the initializing state means the defaults form a cycle. Throwing here
      // avoids infinite recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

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
     * Names the attributes caught in the cycle. For example, if both defaults call each other,
     * this gives [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build SetTyping, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly, so it does not loop back through the shim.
   */
  private int identifierInitialize() {
    return SetTyping.super.identifier();
  }

  private int flagsInitialize() {
    return SetTyping.super.flags();
  }

  /**
   * Method identifier
   */
  @Override
  public int identifier() {
    // A single volatile read keeps the check and the use consistent.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Destination
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * If set, sends the message to the specified thread
   */
  @Override
  public @Nullable Integer topMsgId() {
    return topMsgId;
  }

  /**
   * Type of action
   */
  @Override
  public SendMessageAction action() {
    return action;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTyping#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTyping withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSetTyping(value, this.flags, this.peer, this.topMsgId, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTyping#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTyping withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSetTyping(this.identifier, value, this.peer, this.topMsgId, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTyping#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTyping withPeer(InputPeer value) {
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSetTyping(this.identifier, this.flags, newValue, this.topMsgId, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTyping#topMsgId() topMsgId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topMsgId (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetTyping withTopMsgId(@Nullable Integer value) {
    // Uses Objects.equals so that null compares equal to null. A boxed value with equal content
    // also counts as unchanged.
    if (Objects.equals(this.topMsgId, value)) return this;
    return new ImmutableSetTyping(this.identifier, this.flags, this.peer, value, this.action);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTyping#action() action} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTyping withAction(SendMessageAction value) {
    if (this.action == value) return this;
    SendMessageAction newValue = Objects.requireNonNull(value, "action");
    return new ImmutableSetTyping(this.identifier, this.flags, this.peer, this.topMsgId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetTyping} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetTyping
        && equalTo(0, (ImmutableSetTyping) another);
  }

  private boolean equalTo(int synthetic, ImmutableSetTyping another) {
    return identifier == another.identifier
        && flags == another.flags
        && peer.equals(another.peer)
        && Objects.equals(topMsgId, another.topMsgId)
        && action.equals(another.action);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code peer}, {@code topMsgId}, {@code action}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + peer.hashCode();
    // Objects.hashCode maps a null topMsgId to 0.
    h += (h << 5) + Objects.hashCode(topMsgId);
    h += (h << 5) + action.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetTyping} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetTyping{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", peer=" + peer
        + ", topMsgId=" + topMsgId
        + ", action=" + action
        + "}";
  }

  /**
   * Construct a new immutable {@code SetTyping} instance.
   * @param peer The value for the {@code peer} attribute
   * @param action The value for the {@code action} attribute
   * @return An immutable SetTyping instance
   */
  public static ImmutableSetTyping of(InputPeer peer, SendMessageAction action) {
    return new ImmutableSetTyping(peer, action);
  }

  /**
   * Creates an immutable copy of a {@link SetTyping} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetTyping instance
   */
  public static ImmutableSetTyping copyOf(SetTyping instance) {
    if (instance instanceof ImmutableSetTyping) {
      return (ImmutableSetTyping) instance;
    }
    return ImmutableSetTyping.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetTyping ImmutableSetTyping}.
   * <pre>
   * ImmutableSetTyping.builder()
   *    .identifier(int) // optional {@link SetTyping#identifier() identifier}
   *    .flags(int) // optional {@link SetTyping#flags() flags}
   *    .peer(melnorix.tl.InputPeer) // required {@link SetTyping#peer() peer}
   *    .topMsgId(Integer) // optional {@link SetTyping#topMsgId() topMsgId}
   *    .action(melnorix.tl.SendMessageAction) // required {@link SetTyping#action() action}
   *    .build();
   * </pre>
   * @return A new ImmutableSetTyping builder
   */
  public static ImmutableSetTyping.Builder builder() {
    return new ImmutableSetTyping.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetTyping ImmutableSetTyping}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3, one bit each for peer and action. topMsgId has no bit, because
     * leaving it null is allowed.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ACTION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputPeer peer;
    private @Nullable Integer topMsgId;
    private SendMessageAction action;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetTyping} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetTyping instance) {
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
     * topMsgId is copied only when the source value is non-null. A null there leaves any value
     * already set on the builder unchanged.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetTyping) {
        SetTyping instance = (SetTyping) object;
        // flags is copied as the source's resolved value. It becomes explicit in the copy, so the
        // copy does not re-derive it from its own fields.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        action(instance.action());
        Integer topMsgIdValue = instance.topMsgId();
        if (topMsgIdValue != null) {
          topMsgId(topMsgIdValue);
        }
        peer(instance.peer());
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
     * Initializes the value for the {@link SetTyping#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetTyping#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetTyping#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetTyping#topMsgId() topMsgId} attribute.
     * @param topMsgId The value for topMsgId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topMsgId(@Nullable Integer topMsgId) {
      // Null is accepted and simply clears any previous value.
      this.topMsgId = topMsgId;
      return this;
    }

    /**
     * Initializes the value for the {@link SetTyping#action() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder action(SendMessageAction action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetTyping ImmutableSetTyping}.
     * @return An immutable instance of SetTyping
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetTyping build() {
      // Fails if peer or action was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetTyping(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      return "Cannot build SetTyping, some of required attributes are not set " + attributes;
    }
  }
}
