package melnorix.tl.request.channels;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Mark a specific sponsored message as read
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableViewSponsoredMessage implements ViewSponsoredMessage {
  // Holds the final value once the shim is discarded; until then identifier() reads through the
  // shim.
  private final int identifier;
  private final InputChannel channel;
  private final ByteBuf randomId;

  // randomId is empty on this path, since of() takes no value for it.
  private ImmutableViewSponsoredMessage(InputChannel channel) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.randomId = Unpooled.EMPTY_BUFFER;
    // Reads the shim before nulling it, so the identifier is computed exactly once through the
    // cycle-checking path.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableViewSponsoredMessage(ImmutableViewSponsoredMessage.Builder builder) {
    this.channel = builder.channel;
    // randomId_build throws if randomId was never set, because the builder does not track it with
    // an init bit.
    this.randomId = builder.randomId_build();
    if (builder.identifierIsSet()) {
      // Pre-seeding the shim marks identifier as initialized, so the default initializer never
      // runs when a value was given.
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    // Dropping the shim ends initialization; from here on identifier() returns the stored field.
    this.initShim = null;
  }

  private ImmutableViewSponsoredMessage(
      int identifier,
      InputChannel channel,
      ByteBuf randomId) {
    this.identifier = identifier;
    this.channel = channel;
    this.randomId = randomId;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Volatile so other threads see the null written at the end of construction; transient keeps it
  // out of serialized state.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant call while identifier is still being computed means an initializer depends on
      // itself, which is reported instead of recursing.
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
      return "Cannot build ViewSponsoredMessage, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The computed-at-construction value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local, so the null check and the call both use the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  private int identifierInitialize() {
    return ViewSponsoredMessage.super.identifier();
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return A {@link ByteBuf#duplicate duplicate} of the {@code randomId} attribute
   */
  @Override
  public ByteBuf randomId() {
    // A duplicate shares the content but has its own indices, so callers can read it without
    // moving this buffer's reader index.
    return randomId.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewSponsoredMessage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableViewSponsoredMessage withIdentifier(int value) {
    // Compares with the field directly; that field is always assigned by construction time.
    if (this.identifier == value) return this;
    return new ImmutableViewSponsoredMessage(value, this.channel, this.randomId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewSponsoredMessage#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableViewSponsoredMessage withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableViewSponsoredMessage(this.identifier, newValue, this.randomId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewSponsoredMessage#randomId() randomId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>The input {@code ByteBuf} is unpooled immediately, however {@code this} is returned
   * if value is the same.</em>
   * @param value A new value for randomId
   * @return A modified copy of the {@code this} object
   */
  public ImmutableViewSponsoredMessage withRandomId(ByteBuf value) {
    // The copy is made first, so the reference check only returns this when copyAsUnpooled hands
    // back the same buffer.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.randomId == newValue) return this;
    return new ImmutableViewSponsoredMessage(this.identifier, this.channel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableViewSponsoredMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableViewSponsoredMessage
        && equalTo(0, (ImmutableViewSponsoredMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableViewSponsoredMessage another) {
    // Compares the buffer content through duplicates, so reader positions do not change when
    // equality is checked.
    return identifier == another.identifier
        && channel.equals(another.channel)
        && randomId().equals(another.randomId());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code randomId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    // Hashes a duplicate, so it uses the same readable bytes as equals and leaves the stored
    // buffer's indices alone.
    h += (h << 5) + randomId().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ViewSponsoredMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ViewSponsoredMessage{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", randomId=" + ByteBufUtil.hexDump(randomId)
        + "}";
  }

  /**
   * Construct a new immutable {@code ViewSponsoredMessage} instance.
   * @param channel The value for the {@code channel} attribute
   * @return An immutable ViewSponsoredMessage instance
   */
  public static ImmutableViewSponsoredMessage of(InputChannel channel) {
    return new ImmutableViewSponsoredMessage(channel);
  }

  /**
   * Creates an immutable copy of a {@link ViewSponsoredMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ViewSponsoredMessage instance
   */
  public static ImmutableViewSponsoredMessage copyOf(ViewSponsoredMessage instance) {
    if (instance instanceof ImmutableViewSponsoredMessage) {
      return (ImmutableViewSponsoredMessage) instance;
    }
    return ImmutableViewSponsoredMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableViewSponsoredMessage ImmutableViewSponsoredMessage}.
   * <pre>
   * ImmutableViewSponsoredMessage.builder()
   *    .identifier(int) // optional {@link ViewSponsoredMessage#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link ViewSponsoredMessage#channel() channel}
   *    .randomId(io.netty.buffer.ByteBuf) // required {@link ViewSponsoredMessage#randomId() randomId}
   *    .build();
   * </pre>
   * @return A new ImmutableViewSponsoredMessage builder
   */
  public static ImmutableViewSponsoredMessage.Builder builder() {
    return new ImmutableViewSponsoredMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableViewSponsoredMessage ImmutableViewSponsoredMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only channel is tracked here; randomId is checked separately when the instance is built.
     */
    private long initBits = 0x1L;
    private long optBits;

    private ByteBuf randomId_value;
    private int identifier;
    private InputChannel channel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.channels.ViewSponsoredMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ViewSponsoredMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first and copies identifier; the ViewSponsoredMessage branch then
     * skips it, and its own identifier() value is never used.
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
      if (object instanceof ViewSponsoredMessage) {
        ViewSponsoredMessage instance = (ViewSponsoredMessage) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        randomId(instance.randomId());
      }
    }

    /**
     * Initializes the value for the {@link ViewSponsoredMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value computed by the initializer of {@link ViewSponsoredMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewSponsoredMessage#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewSponsoredMessage#randomId() randomId} attribute.
     * <p><em>The input {@code ByteBuf} is unpooled immediately at setting.</em>
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder randomId(ByteBuf randomId) {
      // The given buffer is copied as unpooled data at once, so the built value does not depend on
      // the caller's buffer afterwards.
      this.randomId_value = TlEncodingUtil.copyAsUnpooled(randomId);
      return this;
    }

    /**
     * Builds a new {@link ImmutableViewSponsoredMessage ImmutableViewSponsoredMessage}.
     * @return An immutable instance of ViewSponsoredMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableViewSponsoredMessage build() {
      // Passing this check does not guarantee randomId is present; that is only checked inside the
      // constructor.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableViewSponsoredMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build ViewSponsoredMessage, some of required attributes are not set " + attributes;
    }

    private ByteBuf randomId_build() {
      // Throws a NullPointerException with no message when randomId was never set.
      return Objects.requireNonNull(randomId_value);
    }
  }
}
