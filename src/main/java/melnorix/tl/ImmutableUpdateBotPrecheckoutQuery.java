package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for a pre-checkout query update. The identifier and flags come from the
 * interface defaults unless the builder supplies them. The payload is held as a buffer that only
 * the with and builder paths copy, and every read goes through a duplicate.
 */
public final class ImmutableUpdateBotPrecheckoutQuery
    implements UpdateBotPrecheckoutQuery {
  private final int identifier;
  private final int flags;
  private final long queryId;
  private final long userId;
  private final io.netty.buffer.ByteBuf payload;
  private final @Nullable PaymentRequestedInfo info;
  private final @Nullable String shippingOptionId;
  private final String currency;
  private final long totalAmount;

  /**
   * Used only by of(). Payload is set to an empty buffer, and info and shippingOptionId are left
   * null here.
   */
  private ImmutableUpdateBotPrecheckoutQuery(
      long queryId,
      long userId,
      String currency,
      long totalAmount) {
    this.queryId = queryId;
    this.userId = userId;
    this.currency = Objects.requireNonNull(currency, "currency");
    this.totalAmount = totalAmount;
    this.payload = io.netty.buffer.Unpooled.EMPTY_BUFFER;
    this.info = null;
    this.shippingOptionId = null;
    // Reading through initShim runs the interface default for identifier once. It must happen
    // before initShim is cleared on the next lines, because after that the accessors read the
    // fields directly.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches identifier() and flags() to the final fields. It also lets the
    // shim object be collected, since nothing needs it after construction.
    this.initShim = null;
  }

  private ImmutableUpdateBotPrecheckoutQuery(ImmutableUpdateBotPrecheckoutQuery.Builder builder) {
    this.queryId = builder.queryId;
    this.userId = builder.userId;
    // Throws NullPointerException when no payload was set. payload is required even though the
    // builder's initBits do not track it.
    this.payload = builder.payload_build();
    this.info = builder.info;
    this.shippingOptionId = builder.shippingOptionId;
    this.currency = builder.currency;
    this.totalAmount = builder.totalAmount;
    // An explicitly set identifier is pushed into the shim first, so the interface default is
    // never evaluated for it. Otherwise initShim.identifier() falls back to the default.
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

  /**
   * Field-by-field constructor used by the with* methods. It trusts its arguments and does no null
   * checks or copying, so callers must pass values that are already validated.
   */
  private ImmutableUpdateBotPrecheckoutQuery(
      int identifier,
      int flags,
      long queryId,
      long userId,
      io.netty.buffer.ByteBuf payload,
      @Nullable PaymentRequestedInfo info,
      @Nullable String shippingOptionId,
      String currency,
      long totalAmount) {
    this.identifier = identifier;
    this.flags = flags;
    this.queryId = queryId;
    this.userId = userId;
    this.payload = payload;
    this.info = info;
    this.shippingOptionId = shippingOptionId;
    this.currency = currency;
    this.totalAmount = totalAmount;
    this.initShim = null;
  }

  /**
   * Per-attribute stage markers for lazy defaults. INITIALIZING marks a default that is currently
   * being computed, which lets a re-entrant read be detected as a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * This is non-null only while a constructor runs. The volatile read in the accessors decides
   * whether the default-computation path is still active.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes each defaulted attribute at most once during construction. If a default's computation
   * reads the same attribute again, it throws IllegalStateException instead of recursing without
   * end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant call while this attribute's default is still being computed means the
      // initializers depend on each other in a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Builder-supplied value. Marking it INITIALIZED skips the interface default entirely.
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
     * Lists every attribute caught mid-initialization, so the error names all members of the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateBotPrecheckoutQuery, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface's default identifier(), bypassing this class's override so the call
   * does not recurse through the shim.
   */
  private int identifierInitialize() {
    return UpdateBotPrecheckoutQuery.super.identifier();
  }

  private int flagsInitialize() {
    return UpdateBotPrecheckoutQuery.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local, so the null check and the call use the same
    // reference.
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
    // Returns a duplicate, so callers may move the reader and writer indices without affecting the
    // stored buffer. The duplicate still shares its content with the stored buffer.
    return payload.duplicate();
  }

  /**
   * @return The value of the {@code info} attribute
   */
  @Override
  public @Nullable PaymentRequestedInfo info() {
    return info;
  }

  /**
   * @return The value of the {@code shippingOptionId} attribute
   */
  @Override
  public @Nullable String shippingOptionId() {
    return shippingOptionId;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @Override
  public String currency() {
    return currency;
  }

  /**
   * @return The value of the {@code totalAmount} attribute
   */
  @Override
  public long totalAmount() {
    return totalAmount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotPrecheckoutQuery#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotPrecheckoutQuery withIdentifier(int value) {
    // Sets the identifier without re-running the interface default. Any int is accepted, even one
    // that does not match the type.
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotPrecheckoutQuery(
        value,
        this.flags,
        this.queryId,
        this.userId,
        this.payload,
        this.info,
        this.shippingOptionId,
        this.currency,
        this.totalAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotPrecheckoutQuery#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotPrecheckoutQuery withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateBotPrecheckoutQuery(
        this.identifier,
        value,
        this.queryId,
        this.userId,
        this.payload,
        this.info,
        this.shippingOptionId,
        this.currency,
        this.totalAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotPrecheckoutQuery#queryId() queryId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queryId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotPrecheckoutQuery withQueryId(long value) {
    if (this.queryId == value) return this;
    return new ImmutableUpdateBotPrecheckoutQuery(
        this.identifier,
        this.flags,
        value,
        this.userId,
        this.payload,
        this.info,
        this.shippingOptionId,
        this.currency,
        this.totalAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotPrecheckoutQuery#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotPrecheckoutQuery withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateBotPrecheckoutQuery(
        this.identifier,
        this.flags,
        this.queryId,
        value,
        this.payload,
        this.info,
        this.shippingOptionId,
        this.currency,
        this.totalAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotPrecheckoutQuery#payload() payload} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for payload
   * @return A modified copy of the {@code this} object
   */
  public ImmutableUpdateBotPrecheckoutQuery withPayload(io.netty.buffer.ByteBuf value) {
    // The incoming buffer is copied before the reference check. If copyAsUnpooled returns a new
    // buffer, the check below is false even for equal content, and a new instance is built.
    io.netty.buffer.ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.payload == newValue) return this;
    return new ImmutableUpdateBotPrecheckoutQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        newValue,
        this.info,
        this.shippingOptionId,
        this.currency,
        this.totalAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotPrecheckoutQuery#info() info} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for info (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotPrecheckoutQuery withInfo(@Nullable PaymentRequestedInfo value) {
    if (this.info == value) return this;
    return new ImmutableUpdateBotPrecheckoutQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        this.payload,
        value,
        this.shippingOptionId,
        this.currency,
        this.totalAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotPrecheckoutQuery#shippingOptionId() shippingOptionId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shippingOptionId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotPrecheckoutQuery withShippingOptionId(@Nullable String value) {
    if (Objects.equals(this.shippingOptionId, value)) return this;
    return new ImmutableUpdateBotPrecheckoutQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        this.payload,
        this.info,
        value,
        this.currency,
        this.totalAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotPrecheckoutQuery#currency() currency} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotPrecheckoutQuery withCurrency(String value) {
    // The null check comes before the equality test, so a null currency fails with a message
    // naming "currency".
    String newValue = Objects.requireNonNull(value, "currency");
    if (this.currency.equals(newValue)) return this;
    return new ImmutableUpdateBotPrecheckoutQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        this.payload,
        this.info,
        this.shippingOptionId,
        newValue,
        this.totalAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotPrecheckoutQuery#totalAmount() totalAmount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalAmount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotPrecheckoutQuery withTotalAmount(long value) {
    if (this.totalAmount == value) return this;
    return new ImmutableUpdateBotPrecheckoutQuery(
        this.identifier,
        this.flags,
        this.queryId,
        this.userId,
        this.payload,
        this.info,
        this.shippingOptionId,
        this.currency,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotPrecheckoutQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotPrecheckoutQuery
        && equalTo(0, (ImmutableUpdateBotPrecheckoutQuery) another);
  }

  /**
   * payload() is compared through duplicates, so the comparison does not change the stored
   * buffer's indices. ByteBuf equality compares the readable bytes.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateBotPrecheckoutQuery another) {
    return identifier == another.identifier
        && flags == another.flags
        && queryId == another.queryId
        && userId == another.userId
        && payload().equals(another.payload())
        && Objects.equals(info, another.info)
        && Objects.equals(shippingOptionId, another.shippingOptionId)
        && currency.equals(another.currency)
        && totalAmount == another.totalAmount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code queryId}, {@code userId}, {@code payload}, {@code info}, {@code shippingOptionId}, {@code currency}, {@code totalAmount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the djb2 style: start at 5381, and each step computes h = h*33 + value using int
    // overflow. For example, with identifier 0 the first step gives 5381 + 5381*32 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(queryId);
    h += (h << 5) + Long.hashCode(userId);
    // Uses the content hash of a duplicate, which keeps it consistent with the byte-based equals
    // above.
    h += (h << 5) + payload().hashCode();
    h += (h << 5) + Objects.hashCode(info);
    h += (h << 5) + Objects.hashCode(shippingOptionId);
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + Long.hashCode(totalAmount);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotPrecheckoutQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The payload is printed as hex of its readable bytes.
    return "UpdateBotPrecheckoutQuery{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", queryId=" + queryId
        + ", userId=" + userId
        + ", payload=" + ByteBufUtil.hexDump(payload)
        + ", info=" + info
        + ", shippingOptionId=" + shippingOptionId
        + ", currency=" + currency
        + ", totalAmount=" + totalAmount
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotPrecheckoutQuery} instance.
   * @param queryId The value for the {@code queryId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param currency The value for the {@code currency} attribute
   * @param totalAmount The value for the {@code totalAmount} attribute
   * @return An immutable UpdateBotPrecheckoutQuery instance
   */
  public static ImmutableUpdateBotPrecheckoutQuery of(long queryId, long userId, String currency, long totalAmount) {
    // Builds an instance with an empty payload. The identifier and flags still take their interface
    // defaults.
    return new ImmutableUpdateBotPrecheckoutQuery(queryId, userId, currency, totalAmount);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotPrecheckoutQuery} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotPrecheckoutQuery instance
   */
  public static ImmutableUpdateBotPrecheckoutQuery copyOf(UpdateBotPrecheckoutQuery instance) {
    // An existing immutable instance is returned as is, without copying.
    if (instance instanceof ImmutableUpdateBotPrecheckoutQuery) {
      return (ImmutableUpdateBotPrecheckoutQuery) instance;
    }
    return ImmutableUpdateBotPrecheckoutQuery.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotPrecheckoutQuery ImmutableUpdateBotPrecheckoutQuery}.
   * <pre>
   * ImmutableUpdateBotPrecheckoutQuery.builder()
   *    .identifier(int) // optional {@link UpdateBotPrecheckoutQuery#identifier() identifier}
   *    .flags(int) // optional {@link UpdateBotPrecheckoutQuery#flags() flags}
   *    .queryId(long) // required {@link UpdateBotPrecheckoutQuery#queryId() queryId}
   *    .userId(long) // required {@link UpdateBotPrecheckoutQuery#userId() userId}
   *    .payload(io.netty.buffer.ByteBuf) // required {@link UpdateBotPrecheckoutQuery#payload() payload}
   *    .info(melnorix.tl.PaymentRequestedInfo | null) // nullable {@link UpdateBotPrecheckoutQuery#info() info}
   *    .shippingOptionId(String | null) // nullable {@link UpdateBotPrecheckoutQuery#shippingOptionId() shippingOptionId}
   *    .currency(String) // required {@link UpdateBotPrecheckoutQuery#currency() currency}
   *    .totalAmount(long) // required {@link UpdateBotPrecheckoutQuery#totalAmount() totalAmount}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotPrecheckoutQuery builder
   */
  public static ImmutableUpdateBotPrecheckoutQuery.Builder builder() {
    return new ImmutableUpdateBotPrecheckoutQuery.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotPrecheckoutQuery ImmutableUpdateBotPrecheckoutQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_QUERY_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_CURRENCY = 0x4L;
    private static final long INIT_BIT_TOTAL_AMOUNT = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Bits 0x1 to 0x8 mark queryId, userId, currency and totalAmount as not yet set. build() fails
     * while any bit remains, and payload is checked separately.
     */
    private long initBits = 0xfL;
    /**
     * Records which defaulted attributes were set explicitly. Unset ones use the interface default
     * at build time.
     */
    private long optBits;

    private io.netty.buffer.ByteBuf payload_value;
    private int identifier;
    private int flags;
    private long queryId;
    private long userId;
    private @Nullable PaymentRequestedInfo info;
    private @Nullable String shippingOptionId;
    private String currency;
    private long totalAmount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateBotPrecheckoutQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(UpdateBotPrecheckoutQuery instance) {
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
     * Copies from whichever supertypes the object implements. The local bits value ensures the
     * identifier is taken only once, even when the object matches several branches.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateBotPrecheckoutQuery) {
        UpdateBotPrecheckoutQuery instance = (UpdateBotPrecheckoutQuery) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        totalAmount(instance.totalAmount());
        // The value returned by payload() is copied by the payload setter.
        payload(instance.payload());
        flags(instance.flags());
        currency(instance.currency());
        String shippingOptionIdValue = instance.shippingOptionId();
        // A null optional value is skipped, so it does not clear a value already set on this
        // builder.
        if (shippingOptionIdValue != null) {
          shippingOptionId(shippingOptionIdValue);
        }
        userId(instance.userId());
        queryId(instance.queryId());
        PaymentRequestedInfo infoValue = instance.info();
        if (infoValue != null) {
          info(infoValue);
        }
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
     * Initializes the value for the {@link UpdateBotPrecheckoutQuery#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotPrecheckoutQuery#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotPrecheckoutQuery#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotPrecheckoutQuery#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotPrecheckoutQuery#queryId() queryId} attribute.
     * @param queryId The value for queryId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder queryId(long queryId) {
      this.queryId = queryId;
      initBits &= ~INIT_BIT_QUERY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotPrecheckoutQuery#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotPrecheckoutQuery#payload() payload} attribute.
     * @param payload The value for payload 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder payload(io.netty.buffer.ByteBuf payload) {
      // A copy is stored, so later writes to the caller's buffer do not leak into the built
      // instance. It is not tracked in initBits; payload_build() enforces it instead.
      this.payload_value = TlEncodingUtil.copyAsUnpooled(payload);
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotPrecheckoutQuery#info() info} attribute.
     * @param info The value for info (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder info(@Nullable PaymentRequestedInfo info) {
      this.info = info;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotPrecheckoutQuery#shippingOptionId() shippingOptionId} attribute.
     * @param shippingOptionId The value for shippingOptionId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shippingOptionId(@Nullable String shippingOptionId) {
      this.shippingOptionId = shippingOptionId;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotPrecheckoutQuery#currency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(String currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotPrecheckoutQuery#totalAmount() totalAmount} attribute.
     * @param totalAmount The value for totalAmount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalAmount(long totalAmount) {
      this.totalAmount = totalAmount;
      initBits &= ~INIT_BIT_TOTAL_AMOUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateBotPrecheckoutQuery ImmutableUpdateBotPrecheckoutQuery}.
     * @return An immutable instance of UpdateBotPrecheckoutQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotPrecheckoutQuery build() {
      // Any remaining bit means a required setter was never called. The message lists every
      // missing attribute by name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotPrecheckoutQuery(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_TOTAL_AMOUNT) != 0) attributes.add("totalAmount");
      return "Cannot build UpdateBotPrecheckoutQuery, some of required attributes are not set " + attributes;
    }

    private io.netty.buffer.ByteBuf payload_build() {
      // This is the only enforcement that payload is required. The failure is a
      // NullPointerException rather than the IllegalStateException that build() documents.
      return Objects.requireNonNull(payload_value);
    }
  }
}
