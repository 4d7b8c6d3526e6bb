package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.MessagesFilter;
import melnorix.tl.api.TlObject;

/**
 * Returns found messages
 */
@SuppressWarnings({"all"})
public final class ImmutableSearch implements Search {
  private final int identifier;
  private final int flags;
  private final InputPeer peer;
  private final String q;
  private final @Nullable InputPeer fromId;
  private final @Nullable Integer topMsgId;
  private final MessagesFilter filter;
  private final int minDate;
  private final int maxDate;
  private final int offsetId;
  private final int addOffset;
  private final int limit;
  private final int maxId;
  private final int minId;
  private final long hash;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(): the optional fromId and topMsgId are always null here, and identifier and flags
  // come from the Search defaults through the shim.
  private ImmutableSearch(
      InputPeer peer,
      String q,
      MessagesFilter filter,
      int minDate,
      int maxDate,
      int offsetId,
      int addOffset,
      int limit,
      int maxId,
      int minId,
      long hash) {
    // Required references are null-checked here because of() has no builder to reject them
    // earlier.
    this.peer = Objects.requireNonNull(peer, "peer");
    this.q = Objects.requireNonNull(q, "q");
    this.filter = Objects.requireNonNull(filter, "filter");
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.offsetId = offsetId;
    this.addOffset = addOffset;
    this.limit = limit;
    this.maxId = maxId;
    this.minId = minId;
    this.hash = hash;
    this.fromId = null;
    this.topMsgId = null;
    // These two read the shim only after all other fields are assigned, because the Search
    // defaults may read them; flags in particular may depend on fromId and topMsgId.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches the accessors to the final fields for the rest of the object's
    // life.
    this.initShim = null;
  }

  // The builder has already checked that all required attributes are set, so no null checks are
  // repeated here.
  private ImmutableSearch(ImmutableSearch.Builder builder) {
    this.peer = builder.peer;
    this.q = builder.q;
    this.fromId = builder.fromId;
    this.topMsgId = builder.topMsgId;
    this.filter = builder.filter;
    this.minDate = builder.minDate;
    this.maxDate = builder.maxDate;
    this.offsetId = builder.offsetId;
    this.addOffset = builder.addOffset;
    this.limit = builder.limit;
    this.maxId = builder.maxId;
    this.minId = builder.minId;
    this.hash = builder.hash;
    // Explicit builder values are pushed into the shim first so that only unset attributes fall
    // back to the interface defaults; flags set by hand is kept as given even if fromId or
    // topMsgId disagree with it.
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

  // Copy constructor for the with* methods: it takes identifier and flags as given and never
  // recomputes them, so changing fromId or topMsgId through withFromId or withTopMsgId leaves
  // flags as it was.
  private ImmutableSearch(
      int identifier,
      int flags,
      InputPeer peer,
      String q,
      @Nullable InputPeer fromId,
      @Nullable Integer topMsgId,
      MessagesFilter filter,
      int minDate,
      int maxDate,
      int offsetId,
      int addOffset,
      int limit,
      int maxId,
      int minId,
      long hash) {
    this.identifier = identifier;
    this.flags = flags;
    this.peer = peer;
    this.q = q;
    this.fromId = fromId;
    this.topMsgId = topMsgId;
    this.filter = filter;
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.offsetId = offsetId;
    this.addOffset = addOffset;
    this.limit = limit;
    this.maxId = maxId;
    this.minId = minId;
    this.hash = hash;
    this.initShim = null;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withIdentifier(int value) {
    // Primitive attributes compare by value, so setting the current value returns this instance
    // and allocates nothing.
    if (this.identifier == value) return this;
    return new ImmutableSearch(
        value,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSearch(
        this.identifier,
        value,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * User or chat, histories with which are searched, or {@code inputPeerEmpty}
   * constructor for global search mode.
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Text search request
   */
  @Override
  public String q() {
    return q;
  }

  /**
   * If set, consider only messages sent by this peer
   */
  @Override
  @Nullable
  public InputPeer fromId() {
    return fromId;
  }

  /**
   * If not 0, only messages in this topic (forum thread) will be
   * searched.
   */
  @Override
  @Nullable
  public Integer topMsgId() {
    return topMsgId;
  }

  /**
   * Filter to return only specified message types
   */
  @Override
  public MessagesFilter filter() {
    return filter;
  }

  /**
   * If a positive value was transferred, the method will return only messages with
   * date bigger than min_date
   */
  @Override
  public int minDate() {
    return minDate;
  }

  /**
   * If a positive value was transferred, the method will return only messages with
   * date smaller than max_date
   */
  @Override
  public int maxDate() {
    return maxDate;
  }

  /**
   * Initial offset
   */
  @Override
  public int offsetId() {
    return offsetId;
  }

  /**
   * Offset
   */
  @Override
  public int addOffset() {
    return addOffset;
  }

  /**
   * Number of results to return
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Maximum message ID
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * Minimum message ID
   */
  @Override
  public int minId() {
    return minId;
  }

  /**
   * Hash
   */
  @Override
  public long hash() {
    return hash;
  }

  // The shim exists only during construction: every constructor nulls it at the end, so after that
  // identifier() and flags() read the final fields, and while it is non-null they defer to the
  // shim so the interface defaults can be computed lazily. It is volatile so a reader seeing null
  // also sees the assigned final values.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks each derived attribute through uninitialized, initializing and initialized, so a
  // default initializer that calls back into itself is reported as a cycle instead of recursing
  // without end.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute is still being computed means the Search default for
      // identifier depends, directly or through flags, on identifier itself; the error names every
      // attribute caught mid-initialization.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before calling the initializer so a recursive call hits the check above
        // rather than overflowing the stack.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder marks the attribute initialized, so the interface default
     * is never consulted for it.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as identifier; a default for flags that reads flags, or reads identifier
      // whose default reads flags, ends here.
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
     * Both stages are examined because a cycle can pass through either attribute; the list shows
     * which were mid-initialization when the loop was found.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build Search, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface default directly; it runs while the object is half built, so any attribute
  // it reads must already be assigned above in the constructor.
  private int identifierInitialize() {
    return Search.super.identifier();
  }

  private int flagsInitialize() {
    return Search.super.flags();
  }

  /**
   * Method identifier
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Flags, see TL <a href="https://core.telegram.org/mtproto/TL#conditional_fields">conditional fields</a>
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same as the old value.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withPeer(InputPeer value) {
    // Reference comparison only: an equal but distinct peer still produces a copy. The identity
    // check comes before the null check, so a null argument is rejected only if the current peer
    // is non-null, which it always is.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        newValue,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#q() q} attribute.
   * An equals check is used to prevent copying if the value is the same as the old value.
   * @param value A new value for q
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withQ(String value) {
    // The null check comes first here because equals is called on the argument's counterpart; a
    // null q is always rejected.
    String newValue = Objects.requireNonNull(value, "q");
    if (this.q.equals(newValue)) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        newValue,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the optional {@link Search#fromId() fromId} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same as the old value.
   * @param value The value for fromId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearch withFromId(@Nullable InputPeer value) {
    // A null argument clears fromId; flags is carried over unchanged.
    if (this.fromId == value) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        value,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the optional {@link Search#topMsgId() topMsgId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for topMsgId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearch withTopMsgId(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal and compares boxed values by content, so an equal
    // Integer from another box does not force a copy.
    if (Objects.equals(this.topMsgId, value)) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        value,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#filter() filter} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same as the old value.
   * @param value A new value for filter
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withFilter(MessagesFilter value) {
    // As with peer, an equal but distinct filter instance still yields a new object.
    if (this.filter == value) return this;
    MessagesFilter newValue = Objects.requireNonNull(value, "filter");
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        newValue,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#minDate() minDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withMinDate(int value) {
    if (this.minDate == value) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        value,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#maxDate() maxDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withMaxDate(int value) {
    if (this.maxDate == value) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        value,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#offsetId() offsetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withOffsetId(int value) {
    if (this.offsetId == value) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        value,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#addOffset() addOffset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for addOffset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withAddOffset(int value) {
    if (this.addOffset == value) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        value,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        value,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#maxId() maxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        value,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#minId() minId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withMinId(int value) {
    if (this.minId == value) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        value,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableSearch(
        this.identifier,
        this.flags,
        this.peer,
        this.q,
        this.fromId,
        this.topMsgId,
        this.filter,
        this.minDate,
        this.maxDate,
        this.offsetId,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearch} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearch
        && equalTo(0, (ImmutableSearch) another);
  }

  // The unused int parameter only keeps this private helper's signature distinct; every attribute,
  // including identifier and flags, takes part in equality.
  private boolean equalTo(int synthetic, ImmutableSearch another) {
    return identifier == another.identifier
        && flags == another.flags
        && peer.equals(another.peer)
        && q.equals(another.q)
        && Objects.equals(fromId, another.fromId)
        && Objects.equals(topMsgId, another.topMsgId)
        && filter.equals(another.filter)
        && minDate == another.minDate
        && maxDate == another.maxDate
        && offsetId == another.offsetId
        && addOffset == another.addOffset
        && limit == another.limit
        && maxId == another.maxId
        && minId == another.minId
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code peer}, {@code q}, {@code fromId}, {@code topMsgId}, {@code filter}, {@code minDate}, {@code maxDate}, {@code offsetId}, {@code addOffset}, {@code limit}, {@code maxId}, {@code minId}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style mixing: each step computes h = h * 33 + value, with int overflow wrapping.
    // Starting from 5381 with identifier 0, the first step gives 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + q.hashCode();
    h += (h << 5) + Objects.hashCode(fromId);
    h += (h << 5) + Objects.hashCode(topMsgId);
    h += (h << 5) + filter.hashCode();
    h += (h << 5) + minDate;
    h += (h << 5) + maxDate;
    h += (h << 5) + offsetId;
    h += (h << 5) + addOffset;
    h += (h << 5) + limit;
    h += (h << 5) + maxId;
    h += (h << 5) + minId;
    // Long.hashCode folds the 64-bit hash into an int by XOR of its high and low halves.
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code Search} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Search{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", peer=" + peer
        + ", q=" + q
        + ", fromId=" + fromId
        + ", topMsgId=" + topMsgId
        + ", filter=" + filter
        + ", minDate=" + minDate
        + ", maxDate=" + maxDate
        + ", offsetId=" + offsetId
        + ", addOffset=" + addOffset
        + ", limit=" + limit
        + ", maxId=" + maxId
        + ", minId=" + minId
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code Search} instance.
   * Optional attributes {@code fromId} and {@code topMsgId} are left unset.
   * @return An immutable Search instance
   */
  public static ImmutableSearch of(
      InputPeer peer,
      String q,
      MessagesFilter filter,
      int minDate,
      int maxDate,
      int offsetId,
      int addOffset,
      int limit,
      int maxId,
      int minId,
      long hash) {
    return new ImmutableSearch(peer, q, filter, minDate, maxDate, offsetId, addOffset, limit, maxId, minId, hash);
  }

  /**
   * Creates an immutable copy of a {@link Search} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Search instance
   */
  public static ImmutableSearch copyOf(Search instance) {
    // An ImmutableSearch is already immutable, so it is returned as is rather than copied.
    if (instance instanceof ImmutableSearch) {
      return (ImmutableSearch) instance;
    }
    return ImmutableSearch.builder()
        .from(instance)
        .build();
  }

  /**
   * @return A new ImmutableSearch builder
   */
  public static ImmutableSearch.Builder builder() {
    return new ImmutableSearch.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearch Immutable Search}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; build() succeeds only when all eleven are cleared.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_Q = 0x2L;
    private static final long INIT_BIT_FILTER = 0x4L;
    private static final long INIT_BIT_MIN_DATE = 0x8L;
    private static final long INIT_BIT_MAX_DATE = 0x10L;
    private static final long INIT_BIT_OFFSET_ID = 0x20L;
    private static final long INIT_BIT_ADD_OFFSET = 0x40L;
    private static final long INIT_BIT_LIMIT = 0x80L;
    private static final long INIT_BIT_MAX_ID = 0x100L;
    private static final long INIT_BIT_MIN_ID = 0x200L;
    private static final long INIT_BIT_HASH = 0x400L;
    /**
     * Optional bits only record whether identifier or flags were set explicitly; unset ones fall
     * back to the Search defaults at build time.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0x7ff has the low eleven bits set, one for each required attribute from peer through hash.
     */
    private long initBits = 0x7ffL;
    private long optBits;

    private int identifier;
    private int flags;
    private InputPeer peer;
    private String q;
    private @Nullable InputPeer fromId;
    private @Nullable Integer topMsgId;
    private MessagesFilter filter;
    private int minDate;
    private int maxDate;
    private int offsetId;
    private int addOffset;
    private int limit;
    private int maxId;
    private int minId;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Search} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder from(Search instance) {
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
    public final ImmutableSearch.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An object can be both a Search and a TlObject; the local bits mask stops the TlObject branch
     * from setting identifier a second time when the Search branch already did.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Search) {
        Search instance = (Search) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        minDate(instance.minDate());
        // Flags is copied verbatim from the source, so the built object keeps the source's flags
        // even if optional attributes differ in the builder afterwards.
        flags(instance.flags());
        Integer topMsgIdValue = instance.topMsgId();
        // Null optional values are skipped, so a value already set in the builder is not cleared
        // by an absent one in the source.
        if (topMsgIdValue != null) {
          topMsgId(topMsgIdValue);
        }
        InputPeer fromIdValue = instance.fromId();
        if (fromIdValue != null) {
          fromId(fromIdValue);
        }
        filter(instance.filter());
        q(instance.q());
        maxId(instance.maxId());
        peer(instance.peer());
        limit(instance.limit());
        maxDate(instance.maxDate());
        addOffset(instance.addOffset());
        minId(instance.minId());
        offsetId(instance.offsetId());
        hash(instance.hash());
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
     * Initializes the value for the {@link Search#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Search#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Search#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#q() q} attribute.
     * @param q The value for q 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder q(String q) {
      this.q = Objects.requireNonNull(q, "q");
      initBits &= ~INIT_BIT_Q;
      return this;
    }

    /**
     * Initializes the optional value {@link Search#fromId() fromId} to fromId.
     * @param fromId The value for fromId
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder fromId(@Nullable InputPeer fromId) {
      this.fromId = fromId;
      return this;
    }

    /**
     * Initializes the optional value {@link Search#topMsgId() topMsgId} to topMsgId.
     * @param topMsgId The value for topMsgId
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder topMsgId(@Nullable Integer topMsgId) {
      this.topMsgId = topMsgId;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#filter() filter} attribute.
     * @param filter The value for filter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder filter(MessagesFilter filter) {
      this.filter = Objects.requireNonNull(filter, "filter");
      initBits &= ~INIT_BIT_FILTER;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#minDate() minDate} attribute.
     * @param minDate The value for minDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder minDate(int minDate) {
      this.minDate = minDate;
      initBits &= ~INIT_BIT_MIN_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#maxDate() maxDate} attribute.
     * @param maxDate The value for maxDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder maxDate(int maxDate) {
      this.maxDate = maxDate;
      initBits &= ~INIT_BIT_MAX_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#offsetId() offsetId} attribute.
     * @param offsetId The value for offsetId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder offsetId(int offsetId) {
      this.offsetId = offsetId;
      initBits &= ~INIT_BIT_OFFSET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#addOffset() addOffset} attribute.
     * @param addOffset The value for addOffset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder addOffset(int addOffset) {
      this.addOffset = addOffset;
      initBits &= ~INIT_BIT_ADD_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#minId() minId} attribute.
     * @param minId The value for minId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder minId(int minId) {
      this.minId = minId;
      initBits &= ~INIT_BIT_MIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearch.Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearch ImmutableSearch}.
     * @throws java.lang.IllegalStateException if any required attributes are missing
     * @return An immutable instance of Search
     */
    public ImmutableSearch build() {
      // Any remaining bit names a required attribute never set; zero, the default for an int, is
      // accepted only when set explicitly.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearch(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Lists every missing attribute at once, in declaration order, so a failed build reports all
     * gaps together.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_Q) != 0) attributes.add("q");
      if ((initBits & INIT_BIT_FILTER) != 0) attributes.add("filter");
      if ((initBits & INIT_BIT_MIN_DATE) != 0) attributes.add("minDate");
      if ((initBits & INIT_BIT_MAX_DATE) != 0) attributes.add("maxDate");
      if ((initBits & INIT_BIT_OFFSET_ID) != 0) attributes.add("offsetId");
      if ((initBits & INIT_BIT_ADD_OFFSET) != 0) attributes.add("addOffset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      if ((initBits & INIT_BIT_MIN_ID) != 0) attributes.add("minId");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build Search, some of required attributes are not set " + attributes;
    }
  }
}
