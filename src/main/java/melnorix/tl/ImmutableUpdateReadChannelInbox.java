package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose identifier and flags may come from interface defaults. folderId is the
 * only attribute that may be null.
 */
@SuppressWarnings({"all", "ObviousNullCheck", "Doclint", "rawtypes"})
public final class ImmutableUpdateReadChannelInbox
    implements UpdateReadChannelInbox {
  private final int identifier;
  private final int flags;
  private final @Nullable Integer folderId;
  private final long channelId;
  private final int maxId;
  private final int stillUnreadCount;
  private final int pts;
  // Per-attribute states used by InitShim to detect a default that reads itself, directly or
  // through another default.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(): folderId is always null here, and identifier and flags come from the interface
  // defaults.
  private ImmutableUpdateReadChannelInbox(
      long channelId,
      int maxId,
      int stillUnreadCount,
      int pts) {
    this.channelId = channelId;
    this.maxId = maxId;
    this.stillUnreadCount = stillUnreadCount;
    this.pts = pts;
    this.folderId = null;
    // initShim is already non-null here, because field initializers run before the constructor
    // body, even though the field is declared further down.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim after both values are fixed makes the accessors return the fields from
    // then on.
    this.initShim = null;
  }

  // Explicit builder values are pushed into the shim first, so a default that reads the other
  // attribute sees the explicit value instead of computing it.
  private ImmutableUpdateReadChannelInbox(ImmutableUpdateReadChannelInbox.Builder builder) {
    this.folderId = builder.folderId;
    this.channelId = builder.channelId;
    this.maxId = builder.maxId;
    this.stillUnreadCount = builder.stillUnreadCount;
    this.pts = builder.pts;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // identifier is resolved before flags. If either default calls the other accessor, the shim
    // computes it on demand, and a cycle throws instead of recursing forever.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Copy path for the with* methods: all values are taken as given, and the shim is cleared at
  // once because nothing needs a default.
  private ImmutableUpdateReadChannelInbox(
      int identifier,
      int flags,
      @Nullable Integer folderId,
      long channelId,
      int maxId,
      int stillUnreadCount,
      int pts) {
    this.identifier = identifier;
    this.flags = flags;
    this.folderId = folderId;
    this.channelId = channelId;
    this.maxId = maxId;
    this.stillUnreadCount = stillUnreadCount;
    this.pts = pts;
    this.initShim = null;
  }

  // volatile so that other threads see the cleared shim. transient so that it is never part of
  // serialized state.
  private transient volatile ImmutableUpdateReadChannelInbox.InitShim initShim = new ImmutableUpdateReadChannelInbox.InitShim();

  // Resolves identifier and flags lazily while construction is in progress. It is only reachable
  // before the constructor clears initShim.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute's default is still being computed means the defaults
      // depend on each other, for example identifier needing flags and flags needing identifier.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute as initialized, so its default is never evaluated.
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

    /**
     * Names every attribute whose default is still being computed when the cycle is found.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateReadChannelInbox, attribute initializers form cycle " + attributes;
    }
  }

  
  // Calls the interface default on this partly built object. Only fields assigned before this call
  // have their final values.
  private int identifierInitialize() {
    return UpdateReadChannelInbox.super.identifier();
  }

  
  private int flagsInitialize() {
    return UpdateReadChannelInbox.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read into a local once, so a concurrent clear between the null check and the use
    // cannot cause a null dereference.
    ImmutableUpdateReadChannelInbox.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    ImmutableUpdateReadChannelInbox.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public @Nullable Integer folderId() {
    return folderId;
  }

  /**
   * @return The value of the {@code channelId} attribute
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * @return The value of the {@code stillUnreadCount} attribute
   */
  @Override
  public int stillUnreadCount() {
    return stillUnreadCount;
  }

  /**
   * @return The value of the {@code pts} attribute
   */
  @Override
  public int pts() {
    return pts;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelInbox#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelInbox withIdentifier(int value) {
    // this.identifier can be read directly because with* is called only on a fully built instance,
    // after the shim is cleared.
    if (this.identifier == value) return this;
    return new ImmutableUpdateReadChannelInbox(
        value,
        this.flags,
        this.folderId,
        this.channelId,
        this.maxId,
        this.stillUnreadCount,
        this.pts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelInbox#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelInbox withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateReadChannelInbox(
        this.identifier,
        value,
        this.folderId,
        this.channelId,
        this.maxId,
        this.stillUnreadCount,
        this.pts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelInbox#folderId() folderId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateReadChannelInbox withFolderId(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal, so setting null on a null folderId returns this.
    if (Objects.equals(this.folderId, value)) return this;
    return new ImmutableUpdateReadChannelInbox(
        this.identifier,
        this.flags,
        value,
        this.channelId,
        this.maxId,
        this.stillUnreadCount,
        this.pts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelInbox#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelInbox withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableUpdateReadChannelInbox(
        this.identifier,
        this.flags,
        this.folderId,
        value,
        this.maxId,
        this.stillUnreadCount,
        this.pts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelInbox#maxId() maxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelInbox withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableUpdateReadChannelInbox(
        this.identifier,
        this.flags,
        this.folderId,
        this.channelId,
        value,
        this.stillUnreadCount,
        this.pts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelInbox#stillUnreadCount() stillUnreadCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stillUnreadCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelInbox withStillUnreadCount(int value) {
    if (this.stillUnreadCount == value) return this;
    return new ImmutableUpdateReadChannelInbox(
        this.identifier,
        this.flags,
        this.folderId,
        this.channelId,
        this.maxId,
        value,
        this.pts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelInbox#pts() pts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelInbox withPts(int value) {
    if (this.pts == value) return this;
    return new ImmutableUpdateReadChannelInbox(
        this.identifier,
        this.flags,
        this.folderId,
        this.channelId,
        this.maxId,
        this.stillUnreadCount,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateReadChannelInbox} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateReadChannelInbox
        && equalTo(0, (ImmutableUpdateReadChannelInbox) another);
  }

  // The unused int parameter is always passed 0 from equals.
  private boolean equalTo(int synthetic, ImmutableUpdateReadChannelInbox another) {
    // folderId is compared null-safely, and the other six are primitive comparisons.
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(folderId, another.folderId)
        && channelId == another.channelId
        && maxId == another.maxId
        && stillUnreadCount == another.stillUnreadCount
        && pts == another.pts;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code folderId}, {@code channelId}, {@code maxId}, {@code stillUnreadCount}, {@code pts}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Objects.hashCode gives 0 for a null folderId, so an absent folder hashes the same as folder
    // 0. equals still separates the two.
    h += (h << 5) + Objects.hashCode(folderId);
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + maxId;
    h += (h << 5) + stillUnreadCount;
    h += (h << 5) + pts;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateReadChannelInbox} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateReadChannelInbox{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", folderId=" + folderId
        + ", channelId=" + channelId
        + ", maxId=" + maxId
        + ", stillUnreadCount=" + stillUnreadCount
        + ", pts=" + pts
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateReadChannelInbox} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @param stillUnreadCount The value for the {@code stillUnreadCount} attribute
   * @param pts The value for the {@code pts} attribute
   * @return An immutable UpdateReadChannelInbox instance
   */
  public static ImmutableUpdateReadChannelInbox of(long channelId, int maxId, int stillUnreadCount, int pts) {
    return new ImmutableUpdateReadChannelInbox(channelId, maxId, stillUnreadCount, pts);
  }

  /**
   * Creates an immutable copy of a {@link UpdateReadChannelInbox} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateReadChannelInbox instance
   */
  public static ImmutableUpdateReadChannelInbox copyOf(UpdateReadChannelInbox instance) {
    // An existing instance is returned unchanged rather than copied.
    if (instance instanceof ImmutableUpdateReadChannelInbox) {
      return (ImmutableUpdateReadChannelInbox) instance;
    }
    return ImmutableUpdateReadChannelInbox.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateReadChannelInbox ImmutableUpdateReadChannelInbox}.
   * <pre>
   * ImmutableUpdateReadChannelInbox.builder()
   *    .identifier(int) // optional {@link UpdateReadChannelInbox#identifier() identifier}
   *    .flags(int) // optional {@link UpdateReadChannelInbox#flags() flags}
   *    .folderId(Integer | null) // nullable {@link UpdateReadChannelInbox#folderId() folderId}
   *    .channelId(long) // required {@link UpdateReadChannelInbox#channelId() channelId}
   *    .maxId(int) // required {@link UpdateReadChannelInbox#maxId() maxId}
   *    .stillUnreadCount(int) // required {@link UpdateReadChannelInbox#stillUnreadCount() stillUnreadCount}
   *    .pts(int) // required {@link UpdateReadChannelInbox#pts() pts}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateReadChannelInbox builder
   */
  public static ImmutableUpdateReadChannelInbox.Builder builder() {
    return new ImmutableUpdateReadChannelInbox.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateReadChannelInbox ImmutableUpdateReadChannelInbox}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_MAX_ID = 0x2L;
    private static final long INIT_BIT_STILL_UNREAD_COUNT = 0x4L;
    private static final long INIT_BIT_PTS = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0xf = channelId | maxId | stillUnreadCount | pts. identifier and flags are tracked in
     * optBits, and folderId is not tracked at all.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable Integer folderId;
    private long channelId;
    private int maxId;
    private int stillUnreadCount;
    private int pts;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateReadChannelInbox} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateReadChannelInbox instance) {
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
     * The UpdateReadChannelInbox branch runs first and sets bit 0x1, so the TlObject and Update
     * branches below never override the identifier it copied.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateReadChannelInbox) {
        UpdateReadChannelInbox instance = (UpdateReadChannelInbox) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        maxId(instance.maxId());
        // flags are always copied as an explicit value, so the built object keeps the source's
        // flags instead of recomputing the default.
        flags(instance.flags());
        Integer folderIdValue = instance.folderId();
        // A null folderId leaves any value already in the builder unchanged rather than clearing
        // it.
        if (folderIdValue != null) {
          folderId(folderIdValue);
        }
        channelId(instance.channelId());
        stillUnreadCount(instance.stillUnreadCount());
        pts(instance.pts());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Plain Update or TlObject sources provide only the identifier. The required fields stay
      // unset and build() will throw.
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelInbox#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateReadChannelInbox#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelInbox#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateReadChannelInbox#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      // Marks flags as explicit, so the constructor passes this value to the shim and skips
      // flagsInitialize.
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelInbox#folderId() folderId} attribute.
     * @param folderId The value for folderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(@Nullable Integer folderId) {
      // folderId has no tracking bit: passing null is the same as never setting it.
      this.folderId = folderId;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelInbox#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channelId(long channelId) {
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelInbox#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelInbox#stillUnreadCount() stillUnreadCount} attribute.
     * @param stillUnreadCount The value for stillUnreadCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stillUnreadCount(int stillUnreadCount) {
      this.stillUnreadCount = stillUnreadCount;
      initBits &= ~INIT_BIT_STILL_UNREAD_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelInbox#pts() pts} attribute.
     * @param pts The value for pts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pts(int pts) {
      this.pts = pts;
      initBits &= ~INIT_BIT_PTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateReadChannelInbox ImmutableUpdateReadChannelInbox}.
     * @return An immutable instance of UpdateReadChannelInbox
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateReadChannelInbox build() {
      // Throws if any of the four required setters was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateReadChannelInbox(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Lists every missing required attribute in declaration order, for example "[maxId, pts]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      if ((initBits & INIT_BIT_STILL_UNREAD_COUNT) != 0) attributes.add("stillUnreadCount");
      if ((initBits & INIT_BIT_PTS) != 0) attributes.add("pts");
      return "Cannot build UpdateReadChannelInbox, some of required attributes are not set " + attributes;
    }
  }
}
