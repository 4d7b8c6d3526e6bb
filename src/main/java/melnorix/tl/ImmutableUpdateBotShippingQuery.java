package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for a shipping query update. The identifier defaults from the interface unless
 * the builder supplies it, and the payload is always read through a duplicate.
 */
public final class ImmutableUpdateBotShippingQuery
    implements UpdateBotShippingQuery {
  private final int identifier;
  private final long queryId;
  private final long userId;
  private final io.netty.buffer.ByteBuf payload;
  private final PostAddress shippingAddress;

  /**
   * Used only by of(). The payload is an empty buffer here.
   */
  private ImmutableUpdateBotShippingQuery(
      long queryId,
      long userId,
      PostAddress shippingAddress) {
    this.queryId = queryId;
    this.userId = userId;
    this.shippingAddress = Objects.requireNonNull(shippingAddress, "shippingAddress");
    this.payload = Unpooled.EMPTY_BUFFER;
    // The default identifier is computed through the shim before it is cleared, because after the
    // clear the accessor reads the field directly.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableUpdateBotShippingQuery(ImmutableUpdateBotShippingQuery.Builder builder) {
    this.queryId = builder.queryId;
    this.userId = builder.userId;
    // Throws NullPointerException if no payload was set, since initBits does not track it.
    this.payload = builder.payload_build();
    this.shippingAddress = builder.shippingAddress;
    // An explicit identifier skips evaluation of the interface default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods. It does no validation or copying of its arguments.
   */
  private ImmutableUpdateBotShippingQuery(
      int identifier,
      long queryId,
      long userId,
      io.netty.buffer.ByteBuf payload,
      PostAddress shippingAddress) {
    this.identifier = identifier;
    this.queryId = queryId;
    this.userId = userId;
    this.payload = payload;
    this.shippingAddress = shippingAddress;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes the defaulted identifier once during construction and detects a self-referencing
   * default by throwing IllegalStateException.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant read while the default is being computed means the initializer depends on
      // itself.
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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build UpdateBotShippingQuery, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly so this class's override is not re-entered.
   */
  private int identifierInitialize() {
    return UpdateBotShippingQuery.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local, so the null test and the use see the same shim.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code queryId} attribute
   */
  @Override
  public long queryId() {
    return queryId;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code payload} attribute
   */
  @Override
  public io.netty.buffer.ByteBuf payload() {
    // A duplicate shares the bytes but has independent indices, so readers cannot disturb the
    // stored buffer.
    return payload.duplicate();
  }

  /**
   * @return The value of the {@code shippingAddress} attribute
   */
  @Override
  public PostAddress shippingAddress() {
    return shippingAddress;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotShippingQuery#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotShippingQuery withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotShippingQuery(
        value,
        this.queryId,
        this.userId,
        this.payload,
        this.shippingAddress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotShippingQuery#queryId() queryId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queryId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotShippingQuery withQueryId(long value) {
    if (this.queryId == value) return this;
    return new ImmutableUpdateBotShippingQuery(
        this.identifier,
        value,
        this.userId,
        this.payload,
        this.shippingAddress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotShippingQuery#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotShippingQuery withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateBotShippingQuery(
        this.identifier,
        this.queryId,
        value,
        this.payload,
        this.shippingAddress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotShippingQuery#payload() payload} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for payload
   * @return A modified copy of the {@code this} object
   */
  public ImmutableUpdateBotShippingQuery withPayload(io.netty.buffer.ByteBuf value) {
    // Copied before comparing, so the reference check passes only if copyAsUnpooled returns the
    // same buffer it was given.
    io.netty.buffer.ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.payload == newValue) return this;
    return new ImmutableUpdateBotShippingQuery(
        this.identifier,
        this.queryId,
        this.userId,
        newValue,
        this.shippingAddress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotShippingQuery#shippingAddress() shippingAddress} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shippingAddress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotShippingQuery withShippingAddress(PostAddress value) {
    // The reference check runs before the null check. Passing null while the current address is
    // non-null still fails with "shippingAddress".
    if (this.shippingAddress == value) return this;
    PostAddress newValue = Objects.requireNonNull(value, "shippingAddress");
    return new ImmutableUpdateBotShippingQuery(
        this.identifier,
        this.queryId,
        this.userId,
        this.payload,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotShippingQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotShippingQuery
        && equalTo(0, (ImmutableUpdateBotShippingQuery) another);
  }

  /**
   * Payload equality compares the readable bytes of duplicates and leaves the stored buffer's
   * indices alone.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateBotShippingQuery another) {
    return identifier == another.identifier
        && queryId == another.queryId
        && userId == another.userId
        && payload().equals(another.payload())
        && shippingAddress.equals(another.shippingAddress);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code queryId}, {@code userId}, {@code payload}, {@code shippingAddress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the djb2 style: h = h*33 + value for each attribute, wrapping on int overflow. For
    // example, with identifier 0 the first step gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(queryId);
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + payload().hashCode();
    h += (h << 5) + shippingAddress.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotShippingQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateBotShippingQuery{"
        + "identifier=" + identifier
        + ", queryId=" + queryId
        + ", userId=" + userId
        + ", payload=" + ByteBufUtil.hexDump(payload)
        + ", shippingAddress=" + shippingAddress
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotShippingQuery} instance.
   * @param queryId The value for the {@code queryId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param shippingAddress The value for the {@code shippingAddress} attribute
   * @return An immutable UpdateBotShippingQuery instance
   */
  public static ImmutableUpdateBotShippingQuery of(long queryId, long userId, PostAddress shippingAddress) {
    return new ImmutableUpdateBotShippingQuery(queryId, userId, shippingAddress);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotShippingQuery} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotShippingQuery instance
   */
  public static ImmutableUpdateBotShippingQuery copyOf(UpdateBotShippingQuery instance) {
    // An existing immutable instance is returned as is.
    if (instance instanceof ImmutableUpdateBotShippingQuery) {
      return (ImmutableUpdateBotShippingQuery) instance;
    }
    return ImmutableUpdateBotShippingQuery.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotShippingQuery ImmutableUpdateBotShippingQuery}.
   * <pre>
   * ImmutableUpdateBotShippingQuery.builder()
   *    .identifier(int) // optional {@link UpdateBotShippingQuery#identifier() identifier}
   *    .queryId(long) // required {@link UpdateBotShippingQuery#queryId() queryId}
   *    .userId(long) // required {@link UpdateBotShippingQuery#userId() userId}
   *    .payload(io.netty.buffer.ByteBuf) // required {@link UpdateBotShippingQuery#payload() payload}
   *    .shippingAddress(melnorix.tl.PostAddress) // required {@link UpdateBotShippingQuery#shippingAddress() shippingAddress}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotShippingQuery builder
   */
  public static ImmutableUpdateBotShippingQuery.Builder builder() {
    return new ImmutableUpdateBotShippingQuery.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotShippingQuery ImmutableUpdateBotShippingQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_QUERY_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_SHIPPING_ADDRESS = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bits 0x1, 0x2 and 0x4 stand for queryId, userId and shippingAddress. Payload is enforced
     * only in payload_build().
     */
    private long initBits = 0x7L;
    private long optBits;

    private io.netty.buffer.ByteBuf payload_value;
    private int identifier;
    private long queryId;
    private long userId;
    private PostAddress shippingAddress;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateBotShippingQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(UpdateBotShippingQuery instance) {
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
     * The identifier is copied once, no matter how many of the three supertypes match. The other
     * attributes are copied only from an UpdateBotShippingQuery.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateBotShippingQuery) {
        UpdateBotShippingQuery instance = (UpdateBotShippingQuery) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        shippingAddress(instance.shippingAddress());
        payload(instance.payload());
        userId(instance.userId());
        queryId(instance.queryId());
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
     * Initializes the value for the {@link UpdateBotShippingQuery#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotShippingQuery#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotShippingQuery#queryId() queryId} attribute.
     * @param queryId The value for queryId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder queryId(long queryId) {
      this.queryId = queryId;
      initBits &= ~INIT_BIT_QUERY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotShippingQuery#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotShippingQuery#payload() payload} attribute.
     * @param payload The value for payload 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder payload(io.netty.buffer.ByteBuf payload) {
      // Stores a copy, so the caller's buffer can change afterwards without affecting instances
      // built from this builder.
      this.payload_value = TlEncodingUtil.copyAsUnpooled(payload);
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotShippingQuery#shippingAddress() shippingAddress} attribute.
     * @param shippingAddress The value for shippingAddress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shippingAddress(PostAddress shippingAddress) {
      this.shippingAddress = Objects.requireNonNull(shippingAddress, "shippingAddress");
      initBits &= ~INIT_BIT_SHIPPING_ADDRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateBotShippingQuery ImmutableUpdateBotShippingQuery}.
     * @return An immutable instance of UpdateBotShippingQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotShippingQuery build() {
      // Each set bit names a required attribute that was never set, and the message lists them
      // all.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotShippingQuery(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_SHIPPING_ADDRESS) != 0) attributes.add("shippingAddress");
      return "Cannot build UpdateBotShippingQuery, some of required attributes are not set " + attributes;
    }

    private io.netty.buffer.ByteBuf payload_build() {
      // A missing payload fails here as a NullPointerException, not through initBits.
      return Objects.requireNonNull(payload_value);
    }
  }
}
