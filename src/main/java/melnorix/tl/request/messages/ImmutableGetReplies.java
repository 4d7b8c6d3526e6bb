package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

public final class ImmutableGetReplies
    implements GetReplies {
  /**
   * peer is never null. of, withPeer and Builder.peer reject null, and build() demands that peer
   * was set.
   */
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;
  private final int offsetId;
  private final int offsetDate;
  private final int addOffset;
  private final int limit;
  private final int maxId;
  private final int minId;
  private final long hash;

  /**
   * Used by of(...). peer is null-checked here.
   */
  private ImmutableGetReplies(
      InputPeer peer,
      int msgId,
      int offsetId,
      int offsetDate,
      int addOffset,
      int limit,
      int maxId,
      int minId,
      long hash) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.offsetId = offsetId;
    this.offsetDate = offsetDate;
    this.addOffset = addOffset;
    this.limit = limit;
    this.maxId = maxId;
    this.minId = minId;
    this.hash = hash;
    // Kept last so that a default reading other accessors sees assigned fields, not zeros or a
    // null peer.
    this.identifier = GetReplies.super.identifier();
  }

  /**
   * Builder path. peer is already non-null because Builder.peer checks it and build() requires it.
   * identifier uses the builder value only if it was set explicitly.
   */
  private ImmutableGetReplies(ImmutableGetReplies.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.offsetId = builder.offsetId;
    this.offsetDate = builder.offsetDate;
    this.addOffset = builder.addOffset;
    this.limit = builder.limit;
    this.maxId = builder.maxId;
    this.minId = builder.minId;
    this.hash = builder.hash;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetReplies.super.identifier();
    }
  }

  /**
   * Used by the with-methods. There is no null check and no default here, because every argument
   * comes from an existing instance or was checked by the caller.
   */
  private ImmutableGetReplies(
      int identifier,
      InputPeer peer,
      int msgId,
      int offsetId,
      int offsetDate,
      int addOffset,
      int limit,
      int maxId,
      int minId,
      long hash) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
    this.offsetId = offsetId;
    this.offsetDate = offsetDate;
    this.addOffset = addOffset;
    this.limit = limit;
    this.maxId = maxId;
    this.minId = minId;
    this.hash = hash;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Peer
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Message ID
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * Offset ID, for pagination
   * @return The value of the {@code offsetId} attribute
   */
  @Override
  public int offsetId() {
    return offsetId;
  }

  /**
   * Offset date, for pagination
   * @return The value of the {@code offsetDate} attribute
   */
  @Override
  public int offsetDate() {
    return offsetDate;
  }

  /**
   * Offsets for pagination
   * @return The value of the {@code addOffset} attribute
   */
  @Override
  public int addOffset() {
    return addOffset;
  }

  /**
   * Maximum number of results to return, see pagination
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Maximum message ID to return, see pagination
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * Minimum message ID to return, see pagination
   * @return The value of the {@code minId} attribute
   */
  @Override
  public int minId() {
    return minId;
  }

  /**
   * Hash for pagination
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withIdentifier(int value) {
    // Compares the stored value. An equal value returns this same instance.
    if (this.identifier == value) return this;
    return new ImmutableGetReplies(
        value,
        this.peer,
        this.msgId,
        this.offsetId,
        this.offsetDate,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer (Peer)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withPeer(InputPeer value) {
    // This is an identity check. An equal but distinct peer object still produces a copy. null
    // always throws, since this.peer is never null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetReplies(
        this.identifier,
        newValue,
        this.msgId,
        this.offsetId,
        this.offsetDate,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId (Message ID)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withMsgId(int value) {
    // Only msgId changes. identifier is carried over, not recomputed, even if its default depends
    // on msgId. The same holds for every with-method.
    if (this.msgId == value) return this;
    return new ImmutableGetReplies(
        this.identifier,
        this.peer,
        value,
        this.offsetId,
        this.offsetDate,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#offsetId() offsetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetId (Offset ID, for pagination)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withOffsetId(int value) {
    if (this.offsetId == value) return this;
    return new ImmutableGetReplies(
        this.identifier,
        this.peer,
        this.msgId,
        value,
        this.offsetDate,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#offsetDate() offsetDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetDate (Offset date, for pagination)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withOffsetDate(int value) {
    if (this.offsetDate == value) return this;
    return new ImmutableGetReplies(
        this.identifier,
        this.peer,
        this.msgId,
        this.offsetId,
        value,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#addOffset() addOffset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for addOffset (Offsets for pagination)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withAddOffset(int value) {
    if (this.addOffset == value) return this;
    return new ImmutableGetReplies(
        this.identifier,
        this.peer,
        this.msgId,
        this.offsetId,
        this.offsetDate,
        value,
        this.limit,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit (Maximum number of results to return, see pagination)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withLimit(int value) {
    // The value is stored as given, with no range check. Zero or negative limits pass through
    // unchanged.
    if (this.limit == value) return this;
    return new ImmutableGetReplies(
        this.identifier,
        this.peer,
        this.msgId,
        this.offsetId,
        this.offsetDate,
        this.addOffset,
        value,
        this.maxId,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#maxId() maxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId (Maximum message ID to return, see pagination)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableGetReplies(
        this.identifier,
        this.peer,
        this.msgId,
        this.offsetId,
        this.offsetDate,
        this.addOffset,
        this.limit,
        value,
        this.minId,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#minId() minId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minId (Minimum message ID to return, see pagination)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withMinId(int value) {
    if (this.minId == value) return this;
    return new ImmutableGetReplies(
        this.identifier,
        this.peer,
        this.msgId,
        this.offsetId,
        this.offsetDate,
        this.addOffset,
        this.limit,
        this.maxId,
        value,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetReplies#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash (Hash for pagination)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetReplies withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetReplies(
        this.identifier,
        this.peer,
        this.msgId,
        this.offsetId,
        this.offsetDate,
        this.addOffset,
        this.limit,
        this.maxId,
        this.minId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetReplies} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Identical references are equal without comparing fields.
    if (this == another) return true;
    return another instanceof ImmutableGetReplies
        && equalTo(0, (ImmutableGetReplies) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetReplies another) {
    // peer.equals needs no null guard because peer is never null. identifier is compared too, so a
    // changed identifier makes instances unequal.
    return identifier == another.identifier
        && peer.equals(another.peer)
        && msgId == another.msgId
        && offsetId == another.offsetId
        && offsetDate == another.offsetDate
        && addOffset == another.addOffset
        && limit == another.limit
        && maxId == another.maxId
        && minId == another.minId
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code msgId}, {@code offsetId}, {@code offsetDate}, {@code addOffset}, {@code limit}, {@code maxId}, {@code minId}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same h = 33*h + x chain over ten attributes. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    // Safe to dereference for the same reason: peer is never null.
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + offsetId;
    h += (h << 5) + offsetDate;
    h += (h << 5) + addOffset;
    h += (h << 5) + limit;
    h += (h << 5) + maxId;
    h += (h << 5) + minId;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetReplies} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetReplies{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", offsetId=" + offsetId
        + ", offsetDate=" + offsetDate
        + ", addOffset=" + addOffset
        + ", limit=" + limit
        + ", maxId=" + maxId
        + ", minId=" + minId
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetReplies} instance.
 
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param offsetId The value for the {@code offsetId} attribute
   * @param offsetDate The value for the {@code offsetDate} attribute
   * @param addOffset The value for the {@code addOffset} attribute
   * @param limit The value for the {@code limit} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @param minId The value for the {@code minId} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetReplies instance
   */
  public static ImmutableGetReplies of(InputPeer peer, int msgId, int offsetId, int offsetDate, int addOffset, int limit, int maxId, int minId, long hash) {
    // All nine required values are passed. identifier takes the interface default.
    return new ImmutableGetReplies(peer, msgId, offsetId, offsetDate, addOffset, limit, maxId, minId, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetReplies} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetReplies instance
   */
  public static ImmutableGetReplies copyOf(GetReplies instance) {
    // Instances of this class are returned as is. A null instance fails in Builder.from with a
    // NullPointerException named "instance".
    if (instance instanceof ImmutableGetReplies) {
      return (ImmutableGetReplies) instance;
    }
    return ImmutableGetReplies.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetReplies ImmutableGetReplies}.
   * <pre>
   * ImmutableGetReplies.builder()
   *    .identifier(int) // optional {@link GetReplies#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetReplies#peer() peer}
   *    .msgId(int) // required {@link GetReplies#msgId() msgId}
   *    .offsetId(int) // required {@link GetReplies#offsetId() offsetId}
   *    .offsetDate(int) // required {@link GetReplies#offsetDate() offsetDate}
   *    .addOffset(int) // required {@link GetReplies#addOffset() addOffset}
   *    .limit(int) // required {@link GetReplies#limit() limit}
   *    .maxId(int) // required {@link GetReplies#maxId() maxId}
   *    .minId(int) // required {@link GetReplies#minId() minId}
   *    .hash(long) // required {@link GetReplies#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetReplies builder
   */
  public static ImmutableGetReplies.Builder builder() {
    return new ImmutableGetReplies.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetReplies ImmutableGetReplies}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are nine required bits, 0x1 through 0x100. A missing attribute's name appears in the
     * build error in this bit order.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_OFFSET_ID = 0x4L;
    private static final long INIT_BIT_OFFSET_DATE = 0x8L;
    private static final long INIT_BIT_ADD_OFFSET = 0x10L;
    private static final long INIT_BIT_LIMIT = 0x20L;
    private static final long INIT_BIT_MAX_ID = 0x40L;
    private static final long INIT_BIT_MIN_ID = 0x80L;
    private static final long INIT_BIT_HASH = 0x100L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x1ff is all nine required bits set. For example, setting only peer and hash leaves 0xfe,
     * which lists the other seven names.
     */
    private long initBits = 0x1ffL;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;
    private int offsetId;
    private int offsetDate;
    private int addOffset;
    private int limit;
    private int maxId;
    private int minId;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetReplies} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetReplies instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits make identifier be copied once, even when the object is both a GetReplies and
     * a TlObject. A plain TlObject supplies only identifier, so build() still reports all nine
     * required attributes as missing.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetReplies) {
        GetReplies instance = (GetReplies) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Each setter touches only its own field and bit, so the copy order does not matter. A
        // source returning a null peer throws at peer(...).
        maxId(instance.maxId());
        peer(instance.peer());
        limit(instance.limit());
        msgId(instance.msgId());
        addOffset(instance.addOffset());
        offsetDate(instance.offsetDate());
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
     * Initializes the value for the {@link GetReplies#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetReplies#peer() peer} attribute.
     * @param peer The value for peer (Peer) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // The null check comes before the bit is cleared. If the exception is caught, build() still
      // reports peer as missing.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetReplies#msgId() msgId} attribute.
     * @param msgId The value for msgId (Message ID) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      // Clearing is idempotent, so a repeated call only overwrites the value.
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetReplies#offsetId() offsetId} attribute.
     * @param offsetId The value for offsetId (Offset ID, for pagination) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetId(int offsetId) {
      this.offsetId = offsetId;
      initBits &= ~INIT_BIT_OFFSET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetReplies#offsetDate() offsetDate} attribute.
     * @param offsetDate The value for offsetDate (Offset date, for pagination) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetDate(int offsetDate) {
      this.offsetDate = offsetDate;
      initBits &= ~INIT_BIT_OFFSET_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link GetReplies#addOffset() addOffset} attribute.
     * @param addOffset The value for addOffset (Offsets for pagination) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOffset(int addOffset) {
      this.addOffset = addOffset;
      initBits &= ~INIT_BIT_ADD_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link GetReplies#limit() limit} attribute.
     * @param limit The value for limit (Maximum number of results to return, see pagination) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetReplies#maxId() maxId} attribute.
     * @param maxId The value for maxId (Maximum message ID to return, see pagination) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetReplies#minId() minId} attribute.
     * @param minId The value for minId (Minimum message ID to return, see pagination) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minId(int minId) {
      this.minId = minId;
      initBits &= ~INIT_BIT_MIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetReplies#hash() hash} attribute.
     * @param hash The value for hash (Hash for pagination) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetReplies ImmutableGetReplies}.
     * @return An immutable instance of GetReplies
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetReplies build() {
      // Throws while any required bit is still set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetReplies(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_OFFSET_ID) != 0) attributes.add("offsetId");
      if ((initBits & INIT_BIT_OFFSET_DATE) != 0) attributes.add("offsetDate");
      if ((initBits & INIT_BIT_ADD_OFFSET) != 0) attributes.add("addOffset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      if ((initBits & INIT_BIT_MIN_ID) != 0) attributes.add("minId");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetReplies, some of required attributes are not set " + attributes;
    }
  }
}
