package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Get all message reactions not marked as read.
 */
public final class ImmutableGetUnreadReactions implements GetUnreadReactions {
  private final int identifier;
  private final InputPeer peer;
  private final int offsetId;
  private final int addOffset;
  private final int limit;
  private final int maxId;
  private final int minId;

  private ImmutableGetUnreadReactions(
      InputPeer peer,
      int offsetId,
      int addOffset,
      int limit,
      int maxId,
      int minId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.offsetId = offsetId;
    this.addOffset = addOffset;
    this.limit = limit;
    this.maxId = maxId;
    this.minId = minId;
    this.identifier = GetUnreadReactions.super.identifier();
  }

  private ImmutableGetUnreadReactions(ImmutableGetUnreadReactions.Builder builder) {
    this.peer = builder.peer;
    this.offsetId = builder.offsetId;
    this.addOffset = builder.addOffset;
    this.limit = builder.limit;
    this.maxId = builder.maxId;
    this.minId = builder.minId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetUnreadReactions.super.identifier();
    }
  }

  private ImmutableGetUnreadReactions(
      int identifier,
      InputPeer peer,
      int offsetId,
      int addOffset,
      int limit,
      int maxId,
      int minId) {
    this.identifier = identifier;
    this.peer = peer;
    this.offsetId = offsetId;
    this.addOffset = addOffset;
    this.limit = limit;
    this.maxId = maxId;
    this.minId = minId;
  }

  /**
   * The value of the constructor's unique identifier, obtained from {@link GetUnreadReactions#identifier()}
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Peer where to look for reactions.
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Offset ID for pagination.
   * @return The value of the {@code offsetId} attribute
   */
  @Override
  public int offsetId() {
    return offsetId;
  }

  /**
   * Additional offset for pagination.
   * @return The value of the {@code addOffset} attribute
   */
  @Override
  public int addOffset() {
    return addOffset;
  }

  /**
   * Maximum number of results to return per page, for pagination.
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Maximum message ID for pagination.
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * Minimum message ID for pagination.
   * @return The value of the {@code minId} attribute
   */
  @Override
  public int minId() {
    return minId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUnreadReactions#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetUnreadReactions withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetUnreadReactions(value, this.peer, this.offsetId, this.addOffset, this.limit, this.maxId, this.minId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUnreadReactions#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetUnreadReactions withPeer(InputPeer value) {
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetUnreadReactions(this.identifier, newValue, this.offsetId, this.addOffset, this.limit, this.maxId, this.minId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUnreadReactions#offsetId() offsetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetUnreadReactions withOffsetId(int value) {
    if (this.offsetId == value) return this;
    return new ImmutableGetUnreadReactions(this.identifier, this.peer, value, this.addOffset, this.limit, this.maxId, this.minId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUnreadReactions#addOffset() addOffset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for addOffset
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetUnreadReactions withAddOffset(int value) {
    if (this.addOffset == value) return this;
    return new ImmutableGetUnreadReactions(this.identifier, this.peer, this.offsetId, value, this.limit, this.maxId, this.minId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUnreadReactions#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetUnreadReactions withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetUnreadReactions(this.identifier, this.peer, this.offsetId, this.addOffset, value, this.maxId, this.minId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUnreadReactions#maxId() maxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetUnreadReactions withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableGetUnreadReactions(this.identifier, this.peer, this.offsetId, this.addOffset, this.limit, value, this.minId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetUnreadReactions#minId() minId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetUnreadReactions withMinId(int value) {
    if (this.minId == value) return this;
    return new ImmutableGetUnreadReactions(this.identifier, this.peer, this.offsetId, this.addOffset, this.limit, this.maxId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetUnreadReactions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetUnreadReactions
        && equalTo(0, (ImmutableGetUnreadReactions) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetUnreadReactions another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && offsetId == another.offsetId
        && addOffset == another.addOffset
        && limit == another.limit
        && maxId == another.maxId
        && minId == another.minId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code offsetId}, {@code addOffset}, {@code limit}, {@code maxId}, {@code minId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + offsetId;
    h += (h << 5) + addOffset;
    h += (h << 5) + limit;
    h += (h << 5) + maxId;
    h += (h << 5) + minId;
    return h;
  }

  /**
   * Prints the immutable value {@code GetUnreadReactions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetUnreadReactions{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", offsetId=" + offsetId
        + ", addOffset=" + addOffset
        + ", limit=" + limit
        + ", maxId=" + maxId
        + ", minId=" + minId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetUnreadReactions} instance.
   * @param peer The value for the {@code peer} attribute
   * @param offsetId The value for the {@code offsetId} attribute
   * @param addOffset The value for the {@code addOffset} attribute
   * @param limit The value for the {@code limit} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @param minId The value for the {@code minId} attribute
   * @return An immutable GetUnreadReactions instance
   */
  public static ImmutableGetUnreadReactions of(InputPeer peer, int offsetId, int addOffset, int limit, int maxId, int minId) {
    return new ImmutableGetUnreadReactions(peer, offsetId, addOffset, limit, maxId, minId);
  }

  /**
   * Creates an immutable copy of a {@link GetUnreadReactions} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetUnreadReactions instance
   */
  public static ImmutableGetUnreadReactions copyOf(GetUnreadReactions instance) {
    if (instance instanceof ImmutableGetUnreadReactions) {
      return (ImmutableGetUnreadReactions) instance;
    }
    return ImmutableGetUnreadReactions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetUnreadReactions ImmutableGetUnreadReactions}.
   * <pre>
   * ImmutableGetUnreadReactions.builder()
   *    .identifier(int) // optional {@link GetUnreadReactions#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetUnreadReactions#peer() peer}
   *    .offsetId(int) // required {@link GetUnreadReactions#offsetId() offsetId}
   *    .addOffset(int) // required {@link GetUnreadReactions#addOffset() addOffset}
   *    .limit(int) // required {@link GetUnreadReactions#limit() limit}
   *    .maxId(int) // required {@link GetUnreadReactions#maxId() maxId}
   *    .minId(int) // required {@link GetUnreadReactions#minId() minId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetUnreadReactions builder
   */
  public static ImmutableGetUnreadReactions.Builder builder() {
    return new ImmutableGetUnreadReactions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetUnreadReactions ImmutableGetUnreadReactions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_OFFSET_ID = 0x2L;
    private static final long INIT_BIT_ADD_OFFSET = 0x4L;
    private static final long INIT_BIT_LIMIT = 0x8L;
    private static final long INIT_BIT_MAX_ID = 0x10L;
    private static final long INIT_BIT_MIN_ID = 0x20L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3fL;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int offsetId;
    private int addOffset;
    private int limit;
    private int maxId;
    private int minId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetUnreadReactions} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetUnreadReactions instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetUnreadReactions) {
        GetUnreadReactions instance = (GetUnreadReactions) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        maxId(instance.maxId());
        peer(instance.peer());
        limit(instance.limit());
        addOffset(instance.addOffset());
        minId(instance.minId());
        offsetId(instance.offsetId());
      }
    }

    /**
     * Initializes the {@code identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUnreadReactions#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUnreadReactions#offsetId() offsetId} attribute.
     * @param offsetId The value for offsetId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetId(int offsetId) {
      this.offsetId = offsetId;
      initBits &= ~INIT_BIT_OFFSET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUnreadReactions#addOffset() addOffset} attribute.
     * @param addOffset The value for addOffset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOffset(int addOffset) {
      this.addOffset = addOffset;
      initBits &= ~INIT_BIT_ADD_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUnreadReactions#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUnreadReactions#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetUnreadReactions#minId() minId} attribute.
     * @param minId The value for minId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minId(int minId) {
      this.minId = minId;
      initBits &= ~INIT_BIT_MIN_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetUnreadReactions ImmutableGetUnreadReactions}.
     * @return An immutable instance of GetUnreadReactions
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGetUnreadReactions build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetUnreadReactions(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_OFFSET_ID) != 0) attributes.add("offsetId");
      if ((initBits & INIT_BIT_ADD_OFFSET) != 0) attributes.add("addOffset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      if ((initBits & INIT_BIT_MIN_ID) != 0) attributes.add("minId");
      return "Cannot build GetUnreadReactions, some of required attributes are not set " + attributes;
    }
  }
}
