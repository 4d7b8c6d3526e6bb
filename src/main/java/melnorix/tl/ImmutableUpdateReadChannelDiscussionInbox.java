package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the UpdateReadChannelDiscussionInbox type. identifier and flags can fall
 * back to the interface defaults, while broadcastId and broadcastPost may be null.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateReadChannelDiscussionInbox implements UpdateReadChannelDiscussionInbox {
  private final int identifier;
  private final int flags;
  private final long channelId;
  private final int topMsgId;
  private final int readMaxId;
  private final @Nullable Long broadcastId;
  private final @Nullable Integer broadcastPost;

  // Used by of(...). The two broadcast attributes are null here, and identifier and flags come
  // from the interface defaults.
  private ImmutableUpdateReadChannelDiscussionInbox(long channelId, int topMsgId, int readMaxId) {
    this.channelId = channelId;
    this.topMsgId = topMsgId;
    this.readMaxId = readMaxId;
    this.broadcastId = null;
    this.broadcastPost = null;
    // identifier is resolved before flags. If one default calls the other accessor, the shim still
    // catches a true cycle through the INITIALIZING stage.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim makes the accessors read the final fields from now on.
    this.initShim = null;
  }

  private ImmutableUpdateReadChannelDiscussionInbox(Builder builder) {
    this.channelId = builder.channelId;
    this.topMsgId = builder.topMsgId;
    this.readMaxId = builder.readMaxId;
    this.broadcastId = builder.broadcastId;
    this.broadcastPost = builder.broadcastPost;
    // Explicit builder values are placed into the shim first, so the defaults are only computed
    // for attributes left unset.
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

  // Used by the with* copiers, where every value is already resolved.
  private ImmutableUpdateReadChannelDiscussionInbox(
      int identifier,
      int flags,
      long channelId,
      int topMsgId,
      int readMaxId,
      @Nullable Long broadcastId,
      @Nullable Integer broadcastPost) {
    this.identifier = identifier;
    this.flags = flags;
    this.channelId = channelId;
    this.topMsgId = topMsgId;
    this.readMaxId = readMaxId;
    this.broadcastId = broadcastId;
    this.broadcastPost = broadcastPost;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Lives only during construction. Once it is null, identifier() and flags() read the fields
  // directly.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant call while the default is still being computed means the initializers form a
      // cycle.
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
      // The same cycle guard applies to flags.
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
     * Lists every attribute that is currently mid-initialization, so the error names each one in
     * the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateReadChannelDiscussionInbox, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return UpdateReadChannelDiscussionInbox.super.identifier();
  }

  // This is the flags default from the interface. Note that withBroadcastId and similar methods do
  // not recompute flags.
  private int flagsInitialize() {
    return UpdateReadChannelDiscussionInbox.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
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
   * @return The value of the {@code channelId} attribute
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * @return The value of the {@code topMsgId} attribute
   */
  @Override
  public int topMsgId() {
    return topMsgId;
  }

  /**
   * @return The value of the {@code readMaxId} attribute
   */
  @Override
  public int readMaxId() {
    return readMaxId;
  }

  /**
   * @return The value of the {@code broadcastId} attribute
   */
  @Override
  public @Nullable Long broadcastId() {
    return broadcastId;
  }

  /**
   * @return The value of the {@code broadcastPost} attribute
   */
  @Override
  public @Nullable Integer broadcastPost() {
    return broadcastPost;
  }

  /**
   * Copy the current immutable object with a value for the {@link UpdateReadChannelDiscussionInbox#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionInbox withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateReadChannelDiscussionInbox(
        value,
        this.flags,
        this.channelId,
        this.topMsgId,
        this.readMaxId,
        this.broadcastId,
        this.broadcastPost);
  }

  /**
   * Copy the current immutable object with a value for the {@link UpdateReadChannelDiscussionInbox#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionInbox withFlags(int value) {
    // Changing flags does not touch the nullable attributes, so the two can disagree. No check
    // ties them together here.
    if (this.flags == value) return this;
    return new ImmutableUpdateReadChannelDiscussionInbox(
        this.identifier,
        value,
        this.channelId,
        this.topMsgId,
        this.readMaxId,
        this.broadcastId,
        this.broadcastPost);
  }

  /**
   * Copy the current immutable object with a value for the {@link UpdateReadChannelDiscussionInbox#channelId() channelId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionInbox withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableUpdateReadChannelDiscussionInbox(
        this.identifier,
        this.flags,
        value,
        this.topMsgId,
        this.readMaxId,
        this.broadcastId,
        this.broadcastPost);
  }

  /**
   * Copy the current immutable object with a value for the {@link UpdateReadChannelDiscussionInbox#topMsgId() topMsgId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for topMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionInbox withTopMsgId(int value) {
    if (this.topMsgId == value) return this;
    return new ImmutableUpdateReadChannelDiscussionInbox(
        this.identifier,
        this.flags,
        this.channelId,
        value,
        this.readMaxId,
        this.broadcastId,
        this.broadcastPost);
  }

  /**
   * Copy the current immutable object with a value for the {@link UpdateReadChannelDiscussionInbox#readMaxId() readMaxId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for readMaxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionInbox withReadMaxId(int value) {
    if (this.readMaxId == value) return this;
    return new ImmutableUpdateReadChannelDiscussionInbox(
        this.identifier,
        this.flags,
        this.channelId,
        this.topMsgId,
        value,
        this.broadcastId,
        this.broadcastPost);
  }

  /**
   * Copy the current immutable object with a value for the {@link UpdateReadChannelDiscussionInbox#broadcastId() broadcastId} attribute.
   * An equality check is used on attribute value to prevent copying if value not changed.
   * @param value A new value for broadcastId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionInbox withBroadcastId(@Nullable Long value) {
    // Objects.equals treats null and null as equal, so setting null on a null field returns this.
    if (Objects.equals(this.broadcastId, value)) return this;
    return new ImmutableUpdateReadChannelDiscussionInbox(
        this.identifier,
        this.flags,
        this.channelId,
        this.topMsgId,
        this.readMaxId,
        value,
        this.broadcastPost);
  }

  /**
   * Copy the current immutable object with a value for the {@link UpdateReadChannelDiscussionInbox#broadcastPost() broadcastPost} attribute.
   * An equality check is used on attribute value to prevent copying if value not changed.
   * @param value A new value for broadcastPost (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionInbox withBroadcastPost(@Nullable Integer value) {
    if (Objects.equals(this.broadcastPost, value)) return this;
    return new ImmutableUpdateReadChannelDiscussionInbox(
        this.identifier,
        this.flags,
        this.channelId,
        this.topMsgId,
        this.readMaxId,
        this.broadcastId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateReadChannelDiscussionInbox} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateReadChannelDiscussionInbox
        && equalTo(0, (ImmutableUpdateReadChannelDiscussionInbox) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateReadChannelDiscussionInbox another) {
    return identifier == another.identifier
        && flags == another.flags
        && channelId == another.channelId
        && topMsgId == another.topMsgId
        && readMaxId == another.readMaxId
        && Objects.equals(broadcastId, another.broadcastId)
        && Objects.equals(broadcastPost, another.broadcastPost);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code channelId}, {@code topMsgId}, {@code readMaxId}, {@code broadcastId}, {@code broadcastPost}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash. Null broadcast values contribute 0 through Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + topMsgId;
    h += (h << 5) + readMaxId;
    h += (h << 5) + Objects.hashCode(broadcastId);
    h += (h << 5) + Objects.hashCode(broadcastPost);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateReadChannelDiscussionInbox} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateReadChannelDiscussionInbox{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", channelId=" + channelId
        + ", topMsgId=" + topMsgId
        + ", readMaxId=" + readMaxId
        + ", broadcastId=" + broadcastId
        + ", broadcastPost=" + broadcastPost
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateReadChannelDiscussionInbox} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @param topMsgId The value for the {@code topMsgId} attribute
   * @param readMaxId The value for the {@code readMaxId} attribute
   * @return An immutable UpdateReadChannelDiscussionInbox instance
   */
  public static ImmutableUpdateReadChannelDiscussionInbox of(long channelId, int topMsgId, int readMaxId) {
    return new ImmutableUpdateReadChannelDiscussionInbox(channelId, topMsgId, readMaxId);
  }

  /**
   * Creates an immutable copy of a {@link UpdateReadChannelDiscussionInbox} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateReadChannelDiscussionInbox instance
   */
  public static ImmutableUpdateReadChannelDiscussionInbox copyOf(UpdateReadChannelDiscussionInbox instance) {
    if (instance instanceof ImmutableUpdateReadChannelDiscussionInbox) {
      return (ImmutableUpdateReadChannelDiscussionInbox) instance;
    }
    return ImmutableUpdateReadChannelDiscussionInbox.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateReadChannelDiscussionInbox ImmutableUpdateReadChannelDiscussionInbox}.
   * <pre>
   * ImmutableUpdateReadChannelDiscussionInbox.builder()
   *    .identifier(int) // optional {@link UpdateReadChannelDiscussionInbox#identifier() identifier}
   *    .flags(int) // optional {@link UpdateReadChannelDiscussionInbox#flags() flags}
   *    .channelId(long) // required {@link UpdateReadChannelDiscussionInbox#channelId() channelId}
   *    .topMsgId(int) // required {@link UpdateReadChannelDiscussionInbox#topMsgId() topMsgId}
   *    .readMaxId(int) // required {@link UpdateReadChannelDiscussionInbox#readMaxId() readMaxId}
   *    .broadcastId(Long | null) // nullable {@link UpdateReadChannelDiscussionInbox#broadcastId() broadcastId}
   *    .broadcastPost(Integer | null) // nullable {@link UpdateReadChannelDiscussionInbox#broadcastPost() broadcastPost}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateReadChannelDiscussionInbox builder
   */
  public static ImmutableUpdateReadChannelDiscussionInbox.Builder builder() {
    return new ImmutableUpdateReadChannelDiscussionInbox.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateReadChannelDiscussionInbox ImmutableUpdateReadChannelDiscussionInbox}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_TOP_MSG_ID = 0x2L;
    private static final long INIT_BIT_READ_MAX_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0x7 has one bit for each of channelId, topMsgId and readMaxId, which are the required
     * attributes.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private long channelId;
    private int topMsgId;
    private int readMaxId;
    private Long broadcastId;
    private Integer broadcastPost;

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
     * Fill a builder with attribute values from the provided {@code UpdateReadChannelDiscussionInbox} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateReadChannelDiscussionInbox instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is taken once, from the first interface that matches. Only an
     * UpdateReadChannelDiscussionInbox source supplies the other attributes.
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateReadChannelDiscussionInbox) {
        UpdateReadChannelDiscussionInbox instance = (UpdateReadChannelDiscussionInbox) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null broadcast value is skipped, so it never overwrites a value already present in the
        // builder.
        Integer broadcastPostValue = instance.broadcastPost();
        if (broadcastPostValue != null) {
          broadcastPost(broadcastPostValue);
        }
        readMaxId(instance.readMaxId());
        Long broadcastIdValue = instance.broadcastId();
        if (broadcastIdValue != null) {
          broadcastId(broadcastIdValue);
        }
        // flags is always copied and marked as set, so the default is not computed for instances
        // built from another value.
        flags(instance.flags());
        topMsgId(instance.topMsgId());
        channelId(instance.channelId());
      }
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionInbox#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionInbox#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionInbox#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channelId(long channelId) {
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionInbox#topMsgId() topMsgId} attribute.
     * @param topMsgId The value for topMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topMsgId(int topMsgId) {
      this.topMsgId = topMsgId;
      initBits &= ~INIT_BIT_TOP_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionInbox#readMaxId() readMaxId} attribute.
     * @param readMaxId The value for readMaxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder readMaxId(int readMaxId) {
      this.readMaxId = readMaxId;
      initBits &= ~INIT_BIT_READ_MAX_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionInbox#broadcastId() broadcastId} attribute.
     * @param broadcastId The value for broadcastId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder broadcastId(@Nullable Long broadcastId) {
      this.broadcastId = broadcastId;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionInbox#broadcastPost() broadcastPost} attribute.
     * @param broadcastPost The value for broadcastPost (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder broadcastPost(@Nullable Integer broadcastPost) {
      this.broadcastPost = broadcastPost;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateReadChannelDiscussionInbox ImmutableUpdateReadChannelDiscussionInbox}.
     * @return An immutable instance of UpdateReadChannelDiscussionInbox
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateReadChannelDiscussionInbox build() {
      // For example, if only channelId was set, initBits is 0x6 and the message lists topMsgId and
      // readMaxId.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateReadChannelDiscussionInbox(this);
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
      if ((initBits & INIT_BIT_TOP_MSG_ID) != 0) attributes.add("topMsgId");
      if ((initBits & INIT_BIT_READ_MAX_ID) != 0) attributes.add("readMaxId");
      return "Cannot build UpdateReadChannelDiscussionInbox, some of required attributes are not set " + attributes;
    }
  }
}
