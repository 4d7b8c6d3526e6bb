package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableUpdateReadHistoryInbox implements UpdateReadHistoryInbox {
  private final int identifier;
  private final int flags;
  private final @Nullable Integer folderId;
  private final Peer peer;
  private final int maxId;
  private final int stillUnreadCount;
  private final int pts;
  private final int ptsCount;
  // Stage markers for the InitShim: -1 means an initializer for that attribute is running right
  // now, so reaching it again is a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableUpdateReadHistoryInbox(
      Peer peer,
      int maxId,
      int stillUnreadCount,
      int pts,
      int ptsCount) {
    // Peer is the only reference attribute that must be non-null; equals and hashCode dereference
    // it without a null check.
    this.peer = Objects.requireNonNull(peer, "peer");
    this.maxId = maxId;
    this.stillUnreadCount = stillUnreadCount;
    this.pts = pts;
    this.ptsCount = ptsCount;
    // The of() factory never sets folderId, so it is always null here; use the builder or
    // withFolderId to supply one.
    this.folderId = null;
    // identifier and flags come from the interface defaults through the shim, because those
    // defaults may call other accessors on this half-built object.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim ends the construction phase: the accessors then read the final fields
    // directly.
    this.initShim = null;
  }

  private ImmutableUpdateReadHistoryInbox(ImmutableUpdateReadHistoryInbox.Builder builder) {
    this.folderId = builder.folderId;
    this.peer = builder.peer;
    this.maxId = builder.maxId;
    this.stillUnreadCount = builder.stillUnreadCount;
    this.pts = builder.pts;
    this.ptsCount = builder.ptsCount;
    // Values set explicitly on the builder are pushed into the shim first, so the interface
    // default is used only for attributes left unset.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Must come after both fields are assigned; nulling earlier would make identifier() or flags()
    // return the still-zero field if a default initializer called them.
    this.initShim = null;
  }

  // Copy constructor used by the with* methods: it takes every value as given, with no null check
  // and no default lookup, so callers must pass a non-null peer themselves.
  private ImmutableUpdateReadHistoryInbox(
      int identifier,
      int flags,
      @Nullable Integer folderId,
      Peer peer,
      int maxId,
      int stillUnreadCount,
      int pts,
      int ptsCount) {
    this.identifier = identifier;
    this.flags = flags;
    this.folderId = folderId;
    this.peer = peer;
    this.maxId = maxId;
    this.stillUnreadCount = stillUnreadCount;
    this.pts = pts;
    this.ptsCount = ptsCount;
    this.initShim = null;
  }

  // Field initializers run before the constructor body, so the shim already exists when the
  // constructors read from it. It is volatile so that the null written at the end of construction
  // is visible to accessor calls.
  private transient volatile InitShim initShim = new InitShim();

  // Lazily resolves default-derived attributes during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while the stage is still INITIALIZING means the default for this attribute
      // depends on itself, directly or through flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableUpdateReadHistoryInbox.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value skips the default initializer entirely and marks the attribute
     * initialized.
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
        this.flags = ImmutableUpdateReadHistoryInbox.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is still mid-initialization; for example, if identifier's default
     * reads flags and flags' default reads identifier, both names appear.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateReadHistoryInbox, attribute initializers form cycle " + attributes;
    }
  }

  // Delegates to the interface default. Qualified super calls like this can only be written inside
  // the implementing class, which is why these helpers exist.
  private int identifierInitialize() {
    return UpdateReadHistoryInbox.super.identifier();
  }

  private int flagsInitialize() {
    return UpdateReadHistoryInbox.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read into a local once, so a concurrent clearing of the shim cannot change the
    // value between the null test and its use.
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
   * Folder ID.
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public @Nullable Integer folderId() {
    return folderId;
  }

  /**
   * Peer
   * @return The value of the {@code peer} attribute
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * Position up to which history was read
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * Count of remaining unread messages
   * @return The value of the {@code stillUnreadCount} attribute
   */
  @Override
  public int stillUnreadCount() {
    return stillUnreadCount;
  }

  /**
   * PTS
   * @return The value of the {@code pts} attribute
   */
  @Override
  public int pts() {
    return pts;
  }

  /**
   * PTS count
   * @return The value of the {@code ptsCount} attribute
   */
  @Override
  public int ptsCount() {
    return ptsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryInbox#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryInbox withIdentifier(int value) {
    // The int fields are compared by value, so a no-op update returns this without allocating a
    // new object.
    if (this.identifier == value) return this;
    return new ImmutableUpdateReadHistoryInbox(value, this.flags, this.folderId, this.peer, this.maxId, this.stillUnreadCount, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryInbox#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryInbox withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateReadHistoryInbox(this.identifier, value, this.folderId, this.peer, this.maxId, this.stillUnreadCount, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link UpdateReadHistoryInbox#folderId() folderId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryInbox withFolderId(@Nullable Integer value) {
    // folderId is a boxed Integer, so it is compared with Objects.equals rather than ==; two
    // distinct Integer objects holding the same value still count as unchanged.
    if (Objects.equals(this.folderId, value)) return this;
    return new ImmutableUpdateReadHistoryInbox(this.identifier, this.flags, value, this.peer, this.maxId, this.stillUnreadCount, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryInbox#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryInbox withPeer(Peer value) {
    // An identical reference returns this before the null check, so withPeer(null) throws only
    // because the current peer is never null.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateReadHistoryInbox(this.identifier, this.flags, this.folderId, newValue, this.maxId, this.stillUnreadCount, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryInbox#maxId() maxId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryInbox withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableUpdateReadHistoryInbox(this.identifier, this.flags, this.folderId, this.peer, value, this.stillUnreadCount, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryInbox#stillUnreadCount() stillUnreadCount} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stillUnreadCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryInbox withStillUnreadCount(int value) {
    if (this.stillUnreadCount == value) return this;
    return new ImmutableUpdateReadHistoryInbox(this.identifier, this.flags, this.folderId, this.peer, this.maxId, value, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryInbox#pts() pts} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryInbox withPts(int value) {
    if (this.pts == value) return this;
    return new ImmutableUpdateReadHistoryInbox(this.identifier, this.flags, this.folderId, this.peer, this.maxId, this.stillUnreadCount, value, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadHistoryInbox#ptsCount() ptsCount} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ptsCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadHistoryInbox withPtsCount(int value) {
    if (this.ptsCount == value) return this;
    return new ImmutableUpdateReadHistoryInbox(this.identifier, this.flags, this.folderId, this.peer, this.maxId, this.stillUnreadCount, this.pts, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateReadHistoryInbox} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateReadHistoryInbox
        && equalTo(0, (ImmutableUpdateReadHistoryInbox) another);
  }

  // The unused int parameter is only there to give this private overload a signature distinct from
  // equals.
  private boolean equalTo(int synthetic, ImmutableUpdateReadHistoryInbox another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(folderId, another.folderId)
        && peer.equals(another.peer)
        && maxId == another.maxId
        && stillUnreadCount == another.stillUnreadCount
        && pts == another.pts
        && ptsCount == another.ptsCount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code folderId}, {@code peer}, {@code maxId}, {@code stillUnreadCount}, {@code pts}, {@code ptsCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the style of djb2, starting from 5381. Each step computes h*33 plus the next
    // attribute, so the result depends on attribute order, and int overflow simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(folderId);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + maxId;
    h += (h << 5) + stillUnreadCount;
    h += (h << 5) + pts;
    h += (h << 5) + ptsCount;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateReadHistoryInbox} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateReadHistoryInbox{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", folderId=" + folderId
        + ", peer=" + peer
        + ", maxId=" + maxId
        + ", stillUnreadCount=" + stillUnreadCount
        + ", pts=" + pts
        + ", ptsCount=" + ptsCount
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateReadHistoryInbox} instance.
   * @param peer The value for the {@code peer} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @param stillUnreadCount The value for the {@code stillUnreadCount} attribute
   * @param pts The value for the {@code pts} attribute
   * @param ptsCount The value for the {@code ptsCount} attribute
   * @return An immutable UpdateReadHistoryInbox instance
   */
  public static ImmutableUpdateReadHistoryInbox of(Peer peer, int maxId, int stillUnreadCount, int pts, int ptsCount) {
    return new ImmutableUpdateReadHistoryInbox(peer, maxId, stillUnreadCount, pts, ptsCount);
  }

  /**
   * Creates an immutable copy of a {@link UpdateReadHistoryInbox} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateReadHistoryInbox instance
   */
  public static ImmutableUpdateReadHistoryInbox copyOf(UpdateReadHistoryInbox instance) {
    // Instances are immutable, so an existing one can be shared instead of copied.
    if (instance instanceof ImmutableUpdateReadHistoryInbox) {
      return (ImmutableUpdateReadHistoryInbox) instance;
    }
    return ImmutableUpdateReadHistoryInbox.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateReadHistoryInbox ImmutableUpdateReadHistoryInbox}.
   * <pre>
   * ImmutableUpdateReadHistoryInbox.builder()
   *    .identifier(int) // optional {@link UpdateReadHistoryInbox#identifier() identifier}
   *    .flags(int) // optional {@link UpdateReadHistoryInbox#flags() flags}
   *    .folderId(Integer) // optional {@link UpdateReadHistoryInbox#folderId() folderId}
   *    .peer(melnorix.tl.Peer) // required {@link UpdateReadHistoryInbox#peer() peer}
   *    .maxId(int) // required {@link UpdateReadHistoryInbox#maxId() maxId}
   *    .stillUnreadCount(int) // required {@link UpdateReadHistoryInbox#stillUnreadCount() stillUnreadCount}
   *    .pts(int) // required {@link UpdateReadHistoryInbox#pts() pts}
   *    .ptsCount(int) // required {@link UpdateReadHistoryInbox#ptsCount() ptsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateReadHistoryInbox builder
   */
  public static ImmutableUpdateReadHistoryInbox.Builder builder() {
    return new ImmutableUpdateReadHistoryInbox.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateReadHistoryInbox ImmutableUpdateReadHistoryInbox}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit; the initial initBits value 0x1f covers all five, and
     * each setter clears its own bit. build() refuses to proceed until all bits are clear.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MAX_ID = 0x2L;
    private static final long INIT_BIT_STILL_UNREAD_COUNT = 0x4L;
    private static final long INIT_BIT_PTS = 0x8L;
    private static final long INIT_BIT_PTS_COUNT = 0x10L;
    /**
     * optBits records whether identifier and flags were set explicitly; otherwise the built object
     * falls back to the interface defaults.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1fL;
    /**
     * folderId has no bit: a null value simply means it is absent.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private Integer folderId;
    private Peer peer;
    private int maxId;
    private int stillUnreadCount;
    private int pts;
    private int ptsCount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateReadHistoryInbox} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateReadHistoryInbox instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * One object can implement several of these interfaces. The local bits value makes sure
     * identifier is copied only once, from the first matching branch, which is the most specific
     * type.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateReadHistoryInbox) {
        UpdateReadHistoryInbox instance = (UpdateReadHistoryInbox) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        maxId(instance.maxId());
        peer(instance.peer());
        // Copying flags marks it explicitly set, so the built object keeps the source's flags
        // rather than recomputing the default.
        flags(instance.flags());
        ptsCount(instance.ptsCount());
        // A null folderId from the source is skipped, so a folderId already set on this builder is
        // kept.
        Integer folderIdValue = instance.folderId();
        if (folderIdValue != null) {
          folderId(folderIdValue);
        }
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryInbox#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryInbox#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Sets or resets the optional value {@link UpdateReadHistoryInbox#folderId() folderId}.
     * @param folderId The value for folderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(@Nullable Integer folderId) {
      this.folderId = folderId;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryInbox#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryInbox#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryInbox#stillUnreadCount() stillUnreadCount} attribute.
     * @param stillUnreadCount The value for stillUnreadCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stillUnreadCount(int stillUnreadCount) {
      this.stillUnreadCount = stillUnreadCount;
      initBits &= ~INIT_BIT_STILL_UNREAD_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryInbox#pts() pts} attribute.
     * @param pts The value for pts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pts(int pts) {
      this.pts = pts;
      initBits &= ~INIT_BIT_PTS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadHistoryInbox#ptsCount() ptsCount} attribute.
     * @param ptsCount The value for ptsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ptsCount(int ptsCount) {
      this.ptsCount = ptsCount;
      initBits &= ~INIT_BIT_PTS_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateReadHistoryInbox ImmutableUpdateReadHistoryInbox}.
     * @return An immutable instance of UpdateReadHistoryInbox
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateReadHistoryInbox build() {
      // Any bit still set names a required attribute that was never given; the exception message
      // lists them all.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateReadHistoryInbox(this);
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
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      if ((initBits & INIT_BIT_STILL_UNREAD_COUNT) != 0) attributes.add("stillUnreadCount");
      if ((initBits & INIT_BIT_PTS) != 0) attributes.add("pts");
      if ((initBits & INIT_BIT_PTS_COUNT) != 0) attributes.add("ptsCount");
      return "Cannot build UpdateReadHistoryInbox, some of required attributes are not set " + attributes;
    }
  }
}
