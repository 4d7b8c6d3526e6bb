package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of a GetHistory request. All fields are final and peer is never null, so equals,
 * hashCode and toString can read fields directly without null checks.
 */
public final class ImmutableGetHistory
    implements GetHistory {
  private final int identifier;
  private final InputPeer peer;
  private final int offsetId;
  private final int offsetDate;
  private final int addOffset;
  private final int limit;
  private final int maxId;
  private final int minId;
  private final long hash;

  private ImmutableGetHistory(
      InputPeer peer,
      int offsetId,
      int offsetDate,
      int addOffset,
      int limit,
      int maxId,
      int minId,
      long hash) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.offsetId = offsetId;
    this.offsetDate = offsetDate;
    this.addOffset = addOffset;
    this.limit = limit;
    this.maxId = maxId;
    this.minId = minId;
    this.hash = hash;
    // The identifier is not a parameter here, so it always takes the interface default; callers
    // who need another value must use the builder or withIdentifier.
    this.identifier = GetHistory.super.identifier();
  }

  /**
   * The builder has already checked every required attribute and rejected a null peer, so no null
   * check is repeated here.
   */
  private ImmutableGetHistory(ImmutableGetHistory.Builder builder) {
    this.peer = builder.peer;
    this.offsetId = builder.offsetId;
    this.offsetDate = builder.offsetDate;
    this.addOffset = builder.addOffset;
    this.limit = builder.limit;
    this.maxId = builder.maxId;
    this.minId = builder.minId;
    this.hash = builder.hash;
    // Only an identifier set explicitly on the builder overrides the interface default; an unset
    // builder field holds 0, which must not be taken as a real value.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetHistory.super.identifier();
  }

  /**
   * Copy constructor for the with* methods: it skips all checks, so each caller must already have
   * checked its new value for null.
   */
  private ImmutableGetHistory(
      int identifier,
      InputPeer peer,
      int offsetId,
      int offsetDate,
      int addOffset,
      int limit,
      int maxId,
      int minId,
      long hash) {
    this.identifier = identifier;
    this.peer = peer;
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
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code offsetId} attribute
   */
  @Override
  public int offsetId() {
    return offsetId;
  }

  /**
   * @return The value of the {@code offsetDate} attribute
   */
  @Override
  public int offsetDate() {
    return offsetDate;
  }

  /**
   * @return The value of the {@code addOffset} attribute
   */
  @Override
  public int addOffset() {
    return addOffset;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * @return The value of the {@code minId} attribute
   */
  @Override
  public int minId() {
    return minId;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistory#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistory withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetHistory(value, this.peer, this.offsetId, this.offsetDate, this.addOffset, this.limit, this.maxId, this.minId, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistory#peer() peer} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistory withPeer(InputPeer value) {
    // Reference comparison only: an equal but distinct peer still produces a new copy. The
    // identity check comes before the null check, so a null argument reaches requireNonNull and
    // throws.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetHistory(this.identifier, newValue, this.offsetId, this.offsetDate, this.addOffset, this.limit, this.maxId, this.minId, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistory#offsetId() offsetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistory withOffsetId(int value) {
    // Primitive attributes compare by value, so setting the same number returns this unchanged and
    // callers must not depend on getting a new object.
    if (this.offsetId == value) return this;
    return new ImmutableGetHistory(this.identifier, this.peer, value, this.offsetDate, this.addOffset, this.limit, this.maxId, this.minId, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistory#offsetDate() offsetDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistory withOffsetDate(int value) {
    if (this.offsetDate == value) return this;
    return new ImmutableGetHistory(this.identifier, this.peer, this.offsetId, value, this.addOffset, this.limit, this.maxId, this.minId, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistory#addOffset() addOffset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for addOffset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistory withAddOffset(int value) {
    if (this.addOffset == value) return this;
    return new ImmutableGetHistory(this.identifier, this.peer, this.offsetId, this.offsetDate, value, this.limit, this.maxId, this.minId, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistory#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistory withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetHistory(this.identifier, this.peer, this.offsetId, this.offsetDate, this.addOffset, value, this.maxId, this.minId, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistory#maxId() maxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistory withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableGetHistory(this.identifier, this.peer, this.offsetId, this.offsetDate, this.addOffset, this.limit, value, this.minId, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistory#minId() minId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistory withMinId(int value) {
    if (this.minId == value) return this;
    return new ImmutableGetHistory(this.identifier, this.peer, this.offsetId, this.offsetDate, this.addOffset, this.limit, this.maxId, value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetHistory#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetHistory withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetHistory(this.identifier, this.peer, this.offsetId, this.offsetDate, this.addOffset, this.limit, this.maxId, this.minId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetHistory} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableGetHistory can be equal; some other GetHistory implementation with the
    // same values is not equal, which keeps equals symmetric with this class's hashCode.
    return another instanceof ImmutableGetHistory
        && equalTo(0, (ImmutableGetHistory) another);
  }

  /**
   * The unused int parameter does not affect the result; every attribute, including identifier,
   * takes part in the comparison.
   */
  private boolean equalTo(int synthetic, ImmutableGetHistory another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && offsetId == another.offsetId
        && offsetDate == another.offsetDate
        && addOffset == another.addOffset
        && limit == another.limit
        && maxId == another.maxId
        && minId == another.minId
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code offsetId}, {@code offsetDate}, {@code addOffset}, {@code limit}, {@code maxId}, {@code minId}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style hash: start at 5381 and, for each attribute, h = h * 33 + value, because (h << 5)
    // + h equals 33h. Overflow wraps silently, which is fine for a hash. For example, with
    // identifier 1 the first step gives 5381 * 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + offsetId;
    h += (h << 5) + offsetDate;
    h += (h << 5) + addOffset;
    h += (h << 5) + limit;
    h += (h << 5) + maxId;
    h += (h << 5) + minId;
    // Long.hashCode folds the high and low 32 bits together, so two hashes that differ only in
    // their upper half still change the result.
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetHistory} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetHistory{"
        + "identifier=" + identifier
        + ", peer=" + peer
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
   * Construct a new immutable {@code GetHistory} instance.
   * @param peer The value for the {@code peer} attribute
   * @param offsetId The value for the {@code offsetId} attribute
   * @param offsetDate The value for the {@code offsetDate} attribute
   * @param addOffset The value for the {@code addOffset} attribute
   * @param limit The value for the {@code limit} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @param minId The value for the {@code minId} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetHistory instance
   */
  public static ImmutableGetHistory of(InputPeer peer, int offsetId, int offsetDate, int addOffset, int limit, int maxId, int minId, long hash) {
    return new ImmutableGetHistory(peer, offsetId, offsetDate, addOffset, limit, maxId, minId, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetHistory} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetHistory instance
   */
  public static ImmutableGetHistory copyOf(GetHistory instance) {
    // Instances are immutable, so returning the same object is as good as a copy; any other
    // implementation is read through its accessors.
    if (instance instanceof ImmutableGetHistory) {
      return (ImmutableGetHistory) instance;
    }
    return ImmutableGetHistory.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetHistory ImmutableGetHistory}.
   * <pre>
   * ImmutableGetHistory.builder()
   *    .identifier(int) // optional {@link GetHistory#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetHistory#peer() peer}
   *    .offsetId(int) // required {@link GetHistory#offsetId() offsetId}
   *    .offsetDate(int) // required {@link GetHistory#offsetDate() offsetDate}
   *    .addOffset(int) // required {@link GetHistory#addOffset() addOffset}
   *    .limit(int) // required {@link GetHistory#limit() limit}
   *    .maxId(int) // required {@link GetHistory#maxId() maxId}
   *    .minId(int) // required {@link GetHistory#minId() minId}
   *    .hash(long) // required {@link GetHistory#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetHistory builder
   */
  public static ImmutableGetHistory.Builder builder() {
    return new ImmutableGetHistory.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetHistory ImmutableGetHistory}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all eight bits set (0xff), and
     * each setter clears its own bit, so build succeeds only once initBits reaches 0.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_OFFSET_ID = 0x2L;
    private static final long INIT_BIT_OFFSET_DATE = 0x4L;
    private static final long INIT_BIT_ADD_OFFSET = 0x8L;
    private static final long INIT_BIT_LIMIT = 0x10L;
    private static final long INIT_BIT_MAX_ID = 0x20L;
    private static final long INIT_BIT_MIN_ID = 0x40L;
    private static final long INIT_BIT_HASH = 0x80L;
    /**
     * optBits is a separate mask for optional attributes, which is why this value can reuse 0x1
     * without clashing with INIT_BIT_PEER.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xffL;
    private long optBits;

    private int identifier;
    private InputPeer peer;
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
     * Fill a builder with attribute values from the provided {@code GetHistory} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetHistory instance) {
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
     * A GetHistory is also a TlObject, so both branches match. The local bits mask makes the
     * second branch skip identifier once the first has copied it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetHistory) {
        GetHistory instance = (GetHistory) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Each setter here clears its init bit, so copying from a full GetHistory leaves the
        // builder ready to build. The order of these calls has no effect.
        maxId(instance.maxId());
        peer(instance.peer());
        limit(instance.limit());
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
     * Initializes the value for the {@link GetHistory#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetHistory#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistory#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // A null peer is rejected immediately, so the bit is cleared only for a real value and build
      // can never see a null peer.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistory#offsetId() offsetId} attribute.
     * @param offsetId The value for offsetId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetId(int offsetId) {
      this.offsetId = offsetId;
      initBits &= ~INIT_BIT_OFFSET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistory#offsetDate() offsetDate} attribute.
     * @param offsetDate The value for offsetDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetDate(int offsetDate) {
      this.offsetDate = offsetDate;
      initBits &= ~INIT_BIT_OFFSET_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistory#addOffset() addOffset} attribute.
     * @param addOffset The value for addOffset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOffset(int addOffset) {
      this.addOffset = addOffset;
      initBits &= ~INIT_BIT_ADD_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistory#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistory#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistory#minId() minId} attribute.
     * @param minId The value for minId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minId(int minId) {
      this.minId = minId;
      initBits &= ~INIT_BIT_MIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetHistory#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetHistory ImmutableGetHistory}.
     * @return An immutable instance of GetHistory
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetHistory build() {
      // Fails with a list of every missing attribute rather than just the first, so a caller can
      // fix all of them in one pass.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetHistory(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Attributes are listed in declaration order; for example, with only peer and limit missing
     * the message ends in [peer, limit].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_OFFSET_ID) != 0) attributes.add("offsetId");
      if ((initBits & INIT_BIT_OFFSET_DATE) != 0) attributes.add("offsetDate");
      if ((initBits & INIT_BIT_ADD_OFFSET) != 0) attributes.add("addOffset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      if ((initBits & INIT_BIT_MIN_ID) != 0) attributes.add("minId");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetHistory, some of required attributes are not set " + attributes;
    }
  }
}
