package melnorix.tl.request.stats;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetMessagePublicForwards}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetMessagePublicForwards.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetMessagePublicForwards implements GetMessagePublicForwards {
  // Unlike GetMegagroupStats, this class has no init shim: identifier is the only defaulted
  // attribute, and its default is evaluated once, directly in the constructor.
  private final int identifier;
  private final InputChannel channel;
  private final int msgId;
  private final int offsetRate;
  private final InputPeer offsetPeer;
  private final int offsetId;
  private final int limit;

  // Used by of(...). Both reference attributes are checked for null before identifier takes its
  // interface default.
  private ImmutableGetMessagePublicForwards(
      InputChannel channel,
      int msgId,
      int offsetRate,
      InputPeer offsetPeer,
      int offsetId,
      int limit) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.msgId = msgId;
    this.offsetRate = offsetRate;
    this.offsetPeer = Objects.requireNonNull(offsetPeer, "offsetPeer");
    this.offsetId = offsetId;
    this.limit = limit;
    // The default is evaluated after the other fields are assigned, so a default that reads other
    // accessors sees their final values.
    this.identifier = GetMessagePublicForwards.super.identifier();
  }

  // Used by build(). Required attributes are already checked by initBits, and null references are
  // rejected by the builder setters.
  private ImmutableGetMessagePublicForwards(ImmutableGetMessagePublicForwards.Builder builder) {
    this.channel = builder.channel;
    this.msgId = builder.msgId;
    this.offsetRate = builder.offsetRate;
    this.offsetPeer = builder.offsetPeer;
    this.offsetId = builder.offsetId;
    this.limit = builder.limit;
    // An explicitly set identifier, including 0, wins; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetMessagePublicForwards.super.identifier();
  }

  // Used by the with* methods. Values come from an existing instance or a checked argument, so
  // nothing is validated or recomputed here.
  private ImmutableGetMessagePublicForwards(
      int identifier,
      InputChannel channel,
      int msgId,
      int offsetRate,
      InputPeer offsetPeer,
      int offsetId,
      int limit) {
    this.identifier = identifier;
    this.channel = channel;
    this.msgId = msgId;
    this.offsetRate = offsetRate;
    this.offsetPeer = offsetPeer;
    this.offsetId = offsetId;
    this.limit = limit;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * @return The value of the {@code offsetRate} attribute
   */
  @Override
  public int offsetRate() {
    return offsetRate;
  }

  /**
   * @return The value of the {@code offsetPeer} attribute
   */
  @Override
  public InputPeer offsetPeer() {
    return offsetPeer;
  }

  /**
   * @return The value of the {@code offsetId} attribute
   */
  @Override
  public int offsetId() {
    return offsetId;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessagePublicForwards#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessagePublicForwards withIdentifier(int value) {
    // A changed identifier is kept as given and is not recomputed from the other attributes.
    if (this.identifier == value) return this;
    return new ImmutableGetMessagePublicForwards(
        value,
        this.channel,
        this.msgId,
        this.offsetRate,
        this.offsetPeer,
        this.offsetId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessagePublicForwards#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessagePublicForwards withChannel(InputChannel value) {
    // Reference comparison only: an equal but distinct channel still produces a copy. A null value
    // throws after failing the check.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableGetMessagePublicForwards(
        this.identifier,
        newValue,
        this.msgId,
        this.offsetRate,
        this.offsetPeer,
        this.offsetId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessagePublicForwards#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessagePublicForwards withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableGetMessagePublicForwards(
        this.identifier,
        this.channel,
        value,
        this.offsetRate,
        this.offsetPeer,
        this.offsetId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessagePublicForwards#offsetRate() offsetRate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetRate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessagePublicForwards withOffsetRate(int value) {
    if (this.offsetRate == value) return this;
    return new ImmutableGetMessagePublicForwards(
        this.identifier,
        this.channel,
        this.msgId,
        value,
        this.offsetPeer,
        this.offsetId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessagePublicForwards#offsetPeer() offsetPeer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetPeer (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessagePublicForwards withOffsetPeer(InputPeer value) {
    // Same rule as channel: compared by reference, and null is rejected before copying.
    if (this.offsetPeer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "offsetPeer");
    return new ImmutableGetMessagePublicForwards(
        this.identifier,
        this.channel,
        this.msgId,
        this.offsetRate,
        newValue,
        this.offsetId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessagePublicForwards#offsetId() offsetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessagePublicForwards withOffsetId(int value) {
    if (this.offsetId == value) return this;
    return new ImmutableGetMessagePublicForwards(
        this.identifier,
        this.channel,
        this.msgId,
        this.offsetRate,
        this.offsetPeer,
        value,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessagePublicForwards#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessagePublicForwards withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetMessagePublicForwards(
        this.identifier,
        this.channel,
        this.msgId,
        this.offsetRate,
        this.offsetPeer,
        this.offsetId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetMessagePublicForwards} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetMessagePublicForwards
        && equalTo(0, (ImmutableGetMessagePublicForwards) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetMessagePublicForwards another) {
    // channel and offsetPeer are non-null in every instance, so equals is called on them directly.
    return identifier == another.identifier
        && channel.equals(another.channel)
        && msgId == another.msgId
        && offsetRate == another.offsetRate
        && offsetPeer.equals(another.offsetPeer)
        && offsetId == another.offsetId
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code msgId}, {@code offsetRate}, {@code offsetPeer}, {@code offsetId}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same scheme as hashCode elsewhere: h = h * 33 + value for each attribute in declaration
    // order, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + offsetRate;
    h += (h << 5) + offsetPeer.hashCode();
    h += (h << 5) + offsetId;
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetMessagePublicForwards} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetMessagePublicForwards{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", msgId=" + msgId
        + ", offsetRate=" + offsetRate
        + ", offsetPeer=" + offsetPeer
        + ", offsetId=" + offsetId
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code GetMessagePublicForwards} instance.
   * @param channel The value for the {@code channel} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param offsetRate The value for the {@code offsetRate} attribute
   * @param offsetPeer The value for the {@code offsetPeer} attribute
   * @param offsetId The value for the {@code offsetId} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetMessagePublicForwards instance
   */
  public static ImmutableGetMessagePublicForwards of(InputChannel channel, int msgId, int offsetRate, InputPeer offsetPeer, int offsetId, int limit) {
    // A null channel or offsetPeer throws NullPointerException; identifier is taken from the
    // interface default.
    return new ImmutableGetMessagePublicForwards(channel, msgId, offsetRate, offsetPeer, offsetId, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetMessagePublicForwards} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetMessagePublicForwards instance
   */
  public static ImmutableGetMessagePublicForwards copyOf(GetMessagePublicForwards instance) {
    // An existing immutable instance is returned itself, not copied.
    if (instance instanceof ImmutableGetMessagePublicForwards) {
      return (ImmutableGetMessagePublicForwards) instance;
    }
    return ImmutableGetMessagePublicForwards.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetMessagePublicForwards ImmutableGetMessagePublicForwards}.
   * <pre>
   * ImmutableGetMessagePublicForwards.builder()
   *    .identifier(int) // optional {@link GetMessagePublicForwards#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link GetMessagePublicForwards#channel() channel}
   *    .msgId(int) // required {@link GetMessagePublicForwards#msgId() msgId}
   *    .offsetRate(int) // required {@link GetMessagePublicForwards#offsetRate() offsetRate}
   *    .offsetPeer(melnorix.tl.InputPeer) // required {@link GetMessagePublicForwards#offsetPeer() offsetPeer}
   *    .offsetId(int) // required {@link GetMessagePublicForwards#offsetId() offsetId}
   *    .limit(int) // required {@link GetMessagePublicForwards#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetMessagePublicForwards builder
   */
  public static ImmutableGetMessagePublicForwards.Builder builder() {
    return new ImmutableGetMessagePublicForwards.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetMessagePublicForwards ImmutableGetMessagePublicForwards}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute: 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. Together they make up the
     * starting mask 0x3f.
     */
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_OFFSET_RATE = 0x4L;
    private static final long INIT_BIT_OFFSET_PEER = 0x8L;
    private static final long INIT_BIT_OFFSET_ID = 0x10L;
    private static final long INIT_BIT_LIMIT = 0x20L;
    /**
     * This lives in the separate optBits word, so sharing the value 0x1 with INIT_BIT_CHANNEL does
     * not clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3f means all six required attributes start out missing.
     */
    private long initBits = 0x3fL;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private int msgId;
    private int offsetRate;
    private InputPeer offsetPeer;
    private int offsetId;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetMessagePublicForwards} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetMessagePublicForwards instance) {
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

    private void from(Object object) {
      // The local mask makes identifier copy once, even when the object matches both
      // GetMessagePublicForwards and TlObject.
      long bits = 0;
      if (object instanceof GetMessagePublicForwards) {
        GetMessagePublicForwards instance = (GetMessagePublicForwards) object;
        // Every required attribute is overwritten from the source. A null offsetPeer or channel
        // throws partway through and leaves earlier values in the builder.
        offsetRate(instance.offsetRate());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        offsetPeer(instance.offsetPeer());
        channel(instance.channel());
        limit(instance.limit());
        msgId(instance.msgId());
        offsetId(instance.offsetId());
      }
      // When the object is only a TlObject, only identifier is copied, and all six required
      // attributes stay unset.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetMessagePublicForwards#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so build() uses it instead of the interface default even
      // when it is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessagePublicForwards#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      // The bit is cleared only after the null check passes, so a rejected value leaves channel
      // reported as missing.
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessagePublicForwards#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessagePublicForwards#offsetRate() offsetRate} attribute.
     * @param offsetRate The value for offsetRate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetRate(int offsetRate) {
      this.offsetRate = offsetRate;
      initBits &= ~INIT_BIT_OFFSET_RATE;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessagePublicForwards#offsetPeer() offsetPeer} attribute.
     * @param offsetPeer The value for offsetPeer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetPeer(InputPeer offsetPeer) {
      // Null is rejected here, so a built instance never holds a null offsetPeer.
      this.offsetPeer = Objects.requireNonNull(offsetPeer, "offsetPeer");
      initBits &= ~INIT_BIT_OFFSET_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessagePublicForwards#offsetId() offsetId} attribute.
     * @param offsetId The value for offsetId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetId(int offsetId) {
      this.offsetId = offsetId;
      initBits &= ~INIT_BIT_OFFSET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessagePublicForwards#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetMessagePublicForwards ImmutableGetMessagePublicForwards}.
     * @return An immutable instance of GetMessagePublicForwards
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetMessagePublicForwards build() {
      // Any remaining bit means a required attribute was never set. The message lists each one by
      // name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder keeps its state after building, so it can be reused, and later changes do not
      // touch instances already built.
      return new ImmutableGetMessagePublicForwards(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names are listed in bit order, for example "[msgId, limit]" when only those two are missing.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_OFFSET_RATE) != 0) attributes.add("offsetRate");
      if ((initBits & INIT_BIT_OFFSET_PEER) != 0) attributes.add("offsetPeer");
      if ((initBits & INIT_BIT_OFFSET_ID) != 0) attributes.add("offsetId");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetMessagePublicForwards, some of required attributes are not set " + attributes;
    }
  }
}
