package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Stop receiving messages from a peer in a reply.
 */
@SuppressWarnings({"all"})
public final class ImmutableBlockFromReplies implements BlockFromReplies {
  // Holds the value resolved through the shim at construction, so reads after construction never
  // call an interface default again.
  private final int identifier;
  private final int flags;
  private final boolean deleteMessage;
  private final boolean deleteHistory;
  private final boolean reportSpam;
  private final int msgId;
  // Build stages of a single attribute in InitShim: INITIALIZING marks a default that is being
  // computed, which is how a cycle between defaults is detected.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(msgId): every attribute but msgId comes from its interface default, resolved
  // through the shim.
  private ImmutableBlockFromReplies(int msgId) {
    this.msgId = msgId;
    // The five shim reads below may run in any order, because each default can call accessors that
    // route back into the shim and pull in other attributes first.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.deleteMessage = initShim.deleteMessage();
    this.deleteHistory = initShim.deleteHistory();
    this.reportSpam = initShim.reportSpam();
    // Clearing the shim switches the public accessors over to the final fields. It must stay the
    // last step, or an accessor called during construction would read a field that is not yet
    // assigned.
    this.initShim = null;
  }

  // Values set on the builder are seeded into the shim before any default is computed, so a
  // default that reads another attribute sees the builder's value and not that attribute's own
  // default.
  private ImmutableBlockFromReplies(ImmutableBlockFromReplies.Builder builder) {
    this.msgId = builder.msgId;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.deleteMessageIsSet()) {
      initShim.deleteMessage(builder.deleteMessage);
    }
    if (builder.deleteHistoryIsSet()) {
      initShim.deleteHistory(builder.deleteHistory);
    }
    if (builder.reportSpamIsSet()) {
      initShim.reportSpam(builder.reportSpam);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.deleteMessage = initShim.deleteMessage();
    this.deleteHistory = initShim.deleteHistory();
    this.reportSpam = initShim.reportSpam();
    this.initShim = null;
  }

  // Used by the with* copies, which already have every value, so no default is computed and the
  // shim is dropped at once.
  private ImmutableBlockFromReplies(
      int identifier,
      int flags,
      boolean deleteMessage,
      boolean deleteHistory,
      boolean reportSpam,
      int msgId) {
    this.identifier = identifier;
    this.flags = flags;
    this.deleteMessage = deleteMessage;
    this.deleteHistory = deleteHistory;
    this.reportSpam = reportSpam;
    this.msgId = msgId;
    // Clearing the shim here makes the accessors read the fields directly.
    this.initShim = null;
  }

  // Exists only during construction. While it is non-null, accessors go through it so that
  // defaults that depend on each other resolve lazily; it is transient and never serialized.
  private transient volatile ImmutableBlockFromReplies.InitShim initShim = new ImmutableBlockFromReplies.InitShim();

  // Resolves each attribute once: a value set from the builder wins, otherwise the interface
  // default is computed on first demand. A default that ends up asking for itself throws
  // IllegalStateException instead of recursing without end.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute's default is still being computed means two or more
      // defaults depend on each other in a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Marks the value as initialized, so the interface default for it is never called.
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

    private byte deleteMessageBuildStage = STAGE_UNINITIALIZED;
    private boolean deleteMessage;

    boolean deleteMessage() {
      if (deleteMessageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (deleteMessageBuildStage == STAGE_UNINITIALIZED) {
        deleteMessageBuildStage = STAGE_INITIALIZING;
        this.deleteMessage = deleteMessageInitialize();
        deleteMessageBuildStage = STAGE_INITIALIZED;
      }
      return this.deleteMessage;
    }

    void deleteMessage(boolean deleteMessage) {
      this.deleteMessage = deleteMessage;
      deleteMessageBuildStage = STAGE_INITIALIZED;
    }

    private byte deleteHistoryBuildStage = STAGE_UNINITIALIZED;
    private boolean deleteHistory;

    boolean deleteHistory() {
      if (deleteHistoryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (deleteHistoryBuildStage == STAGE_UNINITIALIZED) {
        deleteHistoryBuildStage = STAGE_INITIALIZING;
        this.deleteHistory = deleteHistoryInitialize();
        deleteHistoryBuildStage = STAGE_INITIALIZED;
      }
      return this.deleteHistory;
    }

    void deleteHistory(boolean deleteHistory) {
      this.deleteHistory = deleteHistory;
      deleteHistoryBuildStage = STAGE_INITIALIZED;
    }

    private byte reportSpamBuildStage = STAGE_UNINITIALIZED;
    private boolean reportSpam;

    boolean reportSpam() {
      if (reportSpamBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (reportSpamBuildStage == STAGE_UNINITIALIZED) {
        reportSpamBuildStage = STAGE_INITIALIZING;
        this.reportSpam = reportSpamInitialize();
        reportSpamBuildStage = STAGE_INITIALIZED;
      }
      return this.reportSpam;
    }

    void reportSpam(boolean reportSpam) {
      this.reportSpam = reportSpam;
      reportSpamBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in the INITIALIZING stage, which is the chain of defaults that
     * forms the cycle, e.g. [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (deleteMessageBuildStage == STAGE_INITIALIZING) attributes.add("deleteMessage");
      if (deleteHistoryBuildStage == STAGE_INITIALIZING) attributes.add("deleteHistory");
      if (reportSpamBuildStage == STAGE_INITIALIZING) attributes.add("reportSpam");
      return "Cannot build BlockFromReplies, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the default declared on BlockFromReplies. Invoked only through the shim, which guards it
  // against cycles.
  private int identifierInitialize() {
    return BlockFromReplies.super.identifier();
  }

  private int flagsInitialize() {
    return BlockFromReplies.super.flags();
  }

  private boolean deleteMessageInitialize() {
    return BlockFromReplies.super.deleteMessage();
  }

  private boolean deleteHistoryInitialize() {
    return BlockFromReplies.super.deleteHistory();
  }

  private boolean reportSpamInitialize() {
    return BlockFromReplies.super.reportSpam();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local, so the null check and the use see the same
    // reference. It is non-null only while the constructor is still running.
    ImmutableBlockFromReplies.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    ImmutableBlockFromReplies.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code deleteMessage} attribute
   */
  @Override
  public boolean deleteMessage() {
    ImmutableBlockFromReplies.InitShim shim = this.initShim;
    return shim != null
        ? shim.deleteMessage()
        : this.deleteMessage;
  }

  /**
   * @return The value of the {@code deleteHistory} attribute
   */
  @Override
  public boolean deleteHistory() {
    ImmutableBlockFromReplies.InitShim shim = this.initShim;
    return shim != null
        ? shim.deleteHistory()
        : this.deleteHistory;
  }

  /**
   * @return The value of the {@code reportSpam} attribute
   */
  @Override
  public boolean reportSpam() {
    ImmutableBlockFromReplies.InitShim shim = this.initShim;
    return shim != null
        ? shim.reportSpam()
        : this.reportSpam;
  }

  /**
   * ID of the message in the @replies chat.
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockFromReplies#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBlockFromReplies withIdentifier(int value) {
    // Returns this unchanged when the value is equal, which avoids an allocation. Copies keep the
    // resolved field values and do not recompute any default.
    if (this.identifier == value) return this;
    return new ImmutableBlockFromReplies(value, this.flags, this.deleteMessage, this.deleteHistory, this.reportSpam, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockFromReplies#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBlockFromReplies withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBlockFromReplies(this.identifier, value, this.deleteMessage, this.deleteHistory, this.reportSpam, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockFromReplies#deleteMessage() deleteMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deleteMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBlockFromReplies withDeleteMessage(boolean value) {
    if (this.deleteMessage == value) return this;
    return new ImmutableBlockFromReplies(this.identifier, this.flags, value, this.deleteHistory, this.reportSpam, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockFromReplies#deleteHistory() deleteHistory} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deleteHistory
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBlockFromReplies withDeleteHistory(boolean value) {
    if (this.deleteHistory == value) return this;
    return new ImmutableBlockFromReplies(this.identifier, this.flags, this.deleteMessage, value, this.reportSpam, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockFromReplies#reportSpam() reportSpam} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reportSpam
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBlockFromReplies withReportSpam(boolean value) {
    if (this.reportSpam == value) return this;
    return new ImmutableBlockFromReplies(this.identifier, this.flags, this.deleteMessage, this.deleteHistory, value, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlockFromReplies#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBlockFromReplies withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableBlockFromReplies(this.identifier, this.flags, this.deleteMessage, this.deleteHistory, this.reportSpam, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBlockFromReplies} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Compares the resolved fields only, so an instance built from defaults equals one built with
    // the same values set explicitly.
    if (this == another) return true;
    return another instanceof ImmutableBlockFromReplies
        && equalTo(0, (ImmutableBlockFromReplies) another);
  }

  private boolean equalTo(int synthetic, ImmutableBlockFromReplies another) {
    return identifier == another.identifier
        && flags == another.flags
        && deleteMessage == another.deleteMessage
        && deleteHistory == another.deleteHistory
        && reportSpam == another.reportSpam
        && msgId == another.msgId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code deleteMessage}, {@code deleteHistory}, {@code reportSpam}, {@code msgId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h*33 + value, with overflow wrapping silently. Booleans add 1231 for
    // true and 1237 for false through Boolean.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(deleteMessage);
    h += (h << 5) + Boolean.hashCode(deleteHistory);
    h += (h << 5) + Boolean.hashCode(reportSpam);
    h += (h << 5) + msgId;
    return h;
  }

  /**
   * Prints the immutable value {@code BlockFromReplies} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BlockFromReplies{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", deleteMessage=" + deleteMessage
        + ", deleteHistory=" + deleteHistory
        + ", reportSpam=" + reportSpam
        + ", msgId=" + msgId
        + "}";
  }

  /**
   * Construct a new immutable {@code BlockFromReplies} instance.
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable BlockFromReplies instance
   */
  public static ImmutableBlockFromReplies of(int msgId) {
    return new ImmutableBlockFromReplies(msgId);
  }

  /**
   * Creates an immutable copy of a {@link BlockFromReplies} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BlockFromReplies instance
   */
  public static ImmutableBlockFromReplies copyOf(BlockFromReplies instance) {
    // An instance of this class is returned as is, with no copy made; any other implementation is
    // copied through its accessors by the builder.
    if (instance instanceof ImmutableBlockFromReplies) {
      return (ImmutableBlockFromReplies) instance;
    }
    return ImmutableBlockFromReplies.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBlockFromReplies ImmutableBlockFromReplies}.
   * <pre>
   * ImmutableBlockFromReplies.builder()
   *    .identifier(int) // optional {@link BlockFromReplies#identifier() identifier}
   *    .flags(int) // optional {@link BlockFromReplies#flags() flags}
   *    .deleteMessage(boolean) // optional {@link BlockFromReplies#deleteMessage() deleteMessage}
   *    .deleteHistory(boolean) // optional {@link BlockFromReplies#deleteHistory() deleteHistory}
   *    .reportSpam(boolean) // optional {@link BlockFromReplies#reportSpam() reportSpam}
   *    .msgId(int) // required {@link BlockFromReplies#msgId() msgId}
   *    .build();
   * </pre>
   * @return A new ImmutableBlockFromReplies builder
   */
  public static ImmutableBlockFromReplies.Builder builder() {
    return new ImmutableBlockFromReplies.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBlockFromReplies ImmutableBlockFromReplies}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits and OPT bits share values but live in separate masks: initBits tracks the required
     * msgId, and optBits tracks which optional attributes were set explicitly.
     */
    private static final long INIT_BIT_MSG_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_DELETE_MESSAGE = 0x4L;
    private static final long OPT_BIT_DELETE_HISTORY = 0x8L;
    private static final long OPT_BIT_REPORT_SPAM = 0x10L;
    /**
     * Starts with the msgId bit set. msgId(int) clears it, and build() fails while it is still
     * set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean deleteMessage;
    private boolean deleteHistory;
    private boolean reportSpam;
    private int msgId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BlockFromReplies} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBlockFromReplies.Builder from(BlockFromReplies instance) {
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
    public final ImmutableBlockFromReplies.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An object that is both a BlockFromReplies and a TlObject has its identifier copied only
     * once; the local bits mask keeps the TlObject branch from copying it a second time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BlockFromReplies) {
        BlockFromReplies instance = (BlockFromReplies) object;
        // Every optional attribute is marked as set here, so the built copy keeps the source's
        // values and does not recompute the defaults.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        deleteHistory(instance.deleteHistory());
        deleteMessage(instance.deleteMessage());
        reportSpam(instance.reportSpam());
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
     * Initializes the value for the {@link BlockFromReplies#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBlockFromReplies.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockFromReplies#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBlockFromReplies.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockFromReplies#deleteMessage() deleteMessage} attribute.
     * @param deleteMessage The value for deleteMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBlockFromReplies.Builder deleteMessage(boolean deleteMessage) {
      this.deleteMessage = deleteMessage;
      optBits |= OPT_BIT_DELETE_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockFromReplies#deleteHistory() deleteHistory} attribute.
     * @param deleteHistory The value for deleteHistory 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBlockFromReplies.Builder deleteHistory(boolean deleteHistory) {
      this.deleteHistory = deleteHistory;
      optBits |= OPT_BIT_DELETE_HISTORY;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockFromReplies#reportSpam() reportSpam} attribute.
     * @param reportSpam The value for reportSpam 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBlockFromReplies.Builder reportSpam(boolean reportSpam) {
      this.reportSpam = reportSpam;
      optBits |= OPT_BIT_REPORT_SPAM;
      return this;
    }

    /**
     * Initializes the value for the {@link BlockFromReplies#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBlockFromReplies.Builder msgId(int msgId) {
      this.msgId = msgId;
      // Setting msgId more than once is allowed; the last value wins.
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBlockFromReplies ImmutableBlockFromReplies}.
     * @return An immutable instance of BlockFromReplies
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBlockFromReplies build() {
      // Throws IllegalStateException naming each required attribute that is missing, e.g.
      // "[msgId]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBlockFromReplies(this);
    }

    /**
     * A false result means the constructor computes the default for this attribute, not the
     * builder's zero or false field value.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean deleteMessageIsSet() {
      return (optBits & OPT_BIT_DELETE_MESSAGE) != 0;
    }

    private boolean deleteHistoryIsSet() {
      return (optBits & OPT_BIT_DELETE_HISTORY) != 0;
    }

    private boolean reportSpamIsSet() {
      return (optBits & OPT_BIT_REPORT_SPAM) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build BlockFromReplies, some of required attributes are not set " + attributes;
    }
  }
}
