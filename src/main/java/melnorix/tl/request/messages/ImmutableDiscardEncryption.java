package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request value; identifier, flags and deleteHistory default through the interface
 * methods unless the builder sets them, and chatId is required.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableDiscardEncryption implements DiscardEncryption {
  private final int identifier;
  private final int flags;
  private final boolean deleteHistory;
  private final int chatId;

  // The shim is read only while constructing and set to null afterwards, so the accessors go back
  // to the final fields.
  private ImmutableDiscardEncryption(int chatId) {
    this.chatId = chatId;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.deleteHistory = initShim.deleteHistory();
    // Nulling the shim here makes later accessor calls use the plain fields.
    this.initShim = null;
  }

  // Builder values are pushed into the shim first, so default initializers that read other
  // attributes through the accessors see the explicit values.
  private ImmutableDiscardEncryption(ImmutableDiscardEncryption.Builder builder) {
    this.chatId = builder.chatId;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.deleteHistoryIsSet()) {
      initShim.deleteHistory(builder.deleteHistory);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.deleteHistory = initShim.deleteHistory();
    this.initShim = null;
  }

  // With-method path; all values are given, so no defaults are computed and the shim is dropped at
  // once.
  private ImmutableDiscardEncryption(int identifier, int flags, boolean deleteHistory, int chatId) {
    this.identifier = identifier;
    this.flags = flags;
    this.deleteHistory = deleteHistory;
    this.chatId = chatId;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Volatile so a thread that sees the shim as null also sees the final values.
  private transient volatile InitShim initShim = new InitShim();

  // Computes each defaulted attribute at most once during construction and detects initializers
  // that depend on each other in a loop.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching INITIALIZING again means the default for identifier led back to itself; this
      // fails instead of recursing forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute initialized, so its default initializer never runs.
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

    /**
     * Names every attribute caught mid-initialization, giving the members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (deleteHistoryBuildStage == STAGE_INITIALIZING) attributes.add("deleteHistory");
      return "Cannot build DiscardEncryption, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface default directly, skipping this class's override, which would read the
  // shim again.
  private int identifierInitialize() {
    return DiscardEncryption.super.identifier();
  }

  private int flagsInitialize() {
    return DiscardEncryption.super.flags();
  }

  private boolean deleteHistoryInitialize() {
    return DiscardEncryption.super.deleteHistory();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once so the null test and the use see the same reference.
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
   * @return The value of the {@code deleteHistory} attribute
   */
  @Override
  public boolean deleteHistory() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.deleteHistory()
        : this.deleteHistory;
  }

  /**
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public int chatId() {
    return chatId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiscardEncryption#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiscardEncryption withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableDiscardEncryption(value, this.flags, this.deleteHistory, this.chatId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiscardEncryption#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiscardEncryption withFlags(int value) {
    // Changing flags leaves deleteHistory as it is; the two are stored and copied independently
    // here.
    if (this.flags == value) return this;
    return new ImmutableDiscardEncryption(this.identifier, value, this.deleteHistory, this.chatId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiscardEncryption#deleteHistory() deleteHistory} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for deleteHistory
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiscardEncryption withDeleteHistory(boolean value) {
    if (this.deleteHistory == value) return this;
    return new ImmutableDiscardEncryption(this.identifier, this.flags, value, this.chatId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiscardEncryption#chatId() chatId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiscardEncryption withChatId(int value) {
    if (this.chatId == value) return this;
    return new ImmutableDiscardEncryption(this.identifier, this.flags, this.deleteHistory, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDiscardEncryption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDiscardEncryption
        && equalTo(0, (ImmutableDiscardEncryption) another);
  }

  // The int parameter is ignored; all four fields are compared as primitives.
  private boolean equalTo(int synthetic, ImmutableDiscardEncryption another) {
    return identifier == another.identifier
        && flags == another.flags
        && deleteHistory == another.deleteHistory
        && chatId == another.chatId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code deleteHistory}, {@code chatId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiply scheme as the other value types; Boolean.hashCode gives fixed ints for true
    // and false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(deleteHistory);
    h += (h << 5) + chatId;
    return h;
  }

  /**
   * Prints the immutable value {@code DiscardEncryption} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DiscardEncryption{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", deleteHistory=" + deleteHistory
        + ", chatId=" + chatId
        + "}";
  }

  /**
   * Construct a new immutable {@code DiscardEncryption} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @return An immutable DiscardEncryption instance
   */
  public static ImmutableDiscardEncryption of(int chatId) {
    return new ImmutableDiscardEncryption(chatId);
  }

  /**
   * Creates an immutable copy of a {@link DiscardEncryption} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DiscardEncryption instance
   */
  public static ImmutableDiscardEncryption copyOf(DiscardEncryption instance) {
    if (instance instanceof ImmutableDiscardEncryption) {
      return (ImmutableDiscardEncryption) instance;
    }
    return ImmutableDiscardEncryption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDiscardEncryption ImmutableDiscardEncryption}.
   * <pre>
   * ImmutableDiscardEncryption.builder()
   *    .identifier(int) // optional {@link DiscardEncryption#identifier() identifier}
   *    .flags(int) // optional {@link DiscardEncryption#flags() flags}
   *    .deleteHistory(boolean) // optional {@link DiscardEncryption#deleteHistory() deleteHistory}
   *    .chatId(int) // required {@link DiscardEncryption#chatId() chatId}
   *    .build();
   * </pre>
   * @return A new ImmutableDiscardEncryption builder
   */
  public static ImmutableDiscardEncryption.Builder builder() {
    return new ImmutableDiscardEncryption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDiscardEncryption ImmutableDiscardEncryption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_DELETE_HISTORY = 0x4L;
    /**
     * 0x1 means chatId has not been set; 0 is a valid chatId, so a bit, not the value, marks it as
     * set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean deleteHistory;
    private int chatId;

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
     * Fill a builder with attribute values from the provided {@code DiscardEncryption} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DiscardEncryption instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * flags and deleteHistory are copied as separate values; identifier is copied once through the
     * bits guard.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DiscardEncryption) {
        DiscardEncryption instance = (DiscardEncryption) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        deleteHistory(instance.deleteHistory());
        chatId(instance.chatId());
      }
    }

    /**
     * Initializes the value for the {@link DiscardEncryption#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DiscardEncryption#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Setting any optional attribute, even to its type's zero value, overrides the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DiscardEncryption#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DiscardEncryption#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DiscardEncryption#deleteHistory() deleteHistory} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DiscardEncryption#deleteHistory() deleteHistory}.</em>
     * @param deleteHistory The value for deleteHistory 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deleteHistory(boolean deleteHistory) {
      this.deleteHistory = deleteHistory;
      optBits |= OPT_BIT_DELETE_HISTORY;
      return this;
    }

    /**
     * Initializes the value for the {@link DiscardEncryption#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(int chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDiscardEncryption ImmutableDiscardEncryption}.
     * @return An immutable instance of DiscardEncryption
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDiscardEncryption build() {
      checkRequiredAttributes();
      return new ImmutableDiscardEncryption(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean deleteHistoryIsSet() {
      return (optBits & OPT_BIT_DELETE_HISTORY) != 0;
    }

    private boolean chatIdIsSet() {
      return (initBits & INIT_BIT_CHAT_ID) == 0;
    }

    private void checkRequiredAttributes() {
      // Only chatId is required; the three optional attributes never block build().
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!chatIdIsSet()) attributes.add("chatId");
      return "Cannot build DiscardEncryption, some of required attributes are not set " + attributes;
    }
  }
}
