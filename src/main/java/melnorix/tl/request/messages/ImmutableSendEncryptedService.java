package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable request value. identifier is its only defaulted attribute and is resolved once, during
 * construction.
 */
public final class ImmutableSendEncryptedService
    implements SendEncryptedService {
  private final int identifier;
  private final InputEncryptedChat peer;
  private final long randomId;
  private final ByteBuf data;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only during construction, so identifier() can be computed lazily from the interface
   * default. After that, the accessor reads the final field.
   */
  private transient volatile InitShim initShim = new InitShim();

  private ImmutableSendEncryptedService(InputEncryptedChat peer, long randomId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.randomId = randomId;
    this.data = Unpooled.EMPTY_BUFFER;
    // peer and randomId are assigned first, so a default identifier initializer can read them. The
    // data field is an empty buffer in this path.
    this.identifier = this.initShim.identifier();
    this.initShim = null;
  }

  private ImmutableSendEncryptedService(ImmutableSendEncryptedService.Builder builder) {
    this.peer = builder.peer;
    this.randomId = builder.randomId;
    this.data = builder.data_build();
    // An explicitly set identifier, including 0, skips the interface default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. The identifier is already resolved, so the shim is dropped
   * immediately.
   */
  private ImmutableSendEncryptedService(
      int identifier,
      InputEncryptedChat peer,
      long randomId,
      ByteBuf data) {
    this.identifier = identifier;
    this.peer = peer;
    this.randomId = randomId;
    this.data = data;
    this.initShim = null;
  }

  /**
   * Guards the single defaulted attribute. Re-entering identifier() while it is being initialized
   * throws IllegalStateException instead of recursing.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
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
      return "Cannot build SendEncryptedService, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default. The shim runs it at most once, during construction.
   */
  private int identifierInitialize() {
    return SendEncryptedService.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // A single volatile read of the shim decides whether to use lazy resolution or the final
    // field.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputEncryptedChat peer() {
    return peer;
  }

  /**
   * @return The value of the {@code randomId} attribute
   */
  @Override
  public long randomId() {
    return randomId;
  }

  /**
   * @return The value of the {@code data} attribute, a duplicate of the actual buffer
   */
  @Override
  public ByteBuf data() {
    // The duplicate shares content with the stored buffer but has its own indices, so callers
    // cannot move the stored buffer's indices.
    return data.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedService#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendEncryptedService withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSendEncryptedService(value, this.peer, this.randomId, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedService#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendEncryptedService withPeer(InputEncryptedChat value) {
    // The same reference returns this before the null check. A different null value throws
    // NullPointerException.
    if (this.peer == value) return this;
    InputEncryptedChat newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSendEncryptedService(this.identifier, newValue, this.randomId, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedService#randomId() randomId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for randomId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendEncryptedService withRandomId(long value) {
    if (this.randomId == value) return this;
    return new ImmutableSendEncryptedService(this.identifier, this.peer, value, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedService#data() data} attribute.
   * A shallow reference equality check on the copied value is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of {@code this} object
   */
  public ImmutableSendEncryptedService withData(ByteBuf value) {
    // The incoming buffer is copied first, and the stored buffer is compared against that copy by
    // reference.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableSendEncryptedService(this.identifier, this.peer, this.randomId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendEncryptedService} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only ImmutableSendEncryptedService instances can compare equal. Other SendEncryptedService
    // implementations never do.
    if (this == another) return true;
    return another instanceof ImmutableSendEncryptedService
        && equalTo(0, (ImmutableSendEncryptedService) another);
  }

  /**
   * Compares the data through duplicates, so the stored buffers' indices stay unchanged during the
   * comparison.
   */
  private boolean equalTo(int synthetic, ImmutableSendEncryptedService another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && randomId == another.randomId
        && data().equals(another.data());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code randomId}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h * 33 + value. For example, with identifier 2 the first step gives 5381 * 33 +
    // 2 = 177575. Arithmetic overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Long.hashCode(randomId);
    h += (h << 5) + data().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendEncryptedService} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The hex dump covers the readable bytes and does not move the reader index.
    return "SendEncryptedService{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", randomId=" + randomId
        + ", data=" + ByteBufUtil.hexDump(data)
        + "}";
  }

  /**
   * Construct a new immutable {@code SendEncryptedService} instance.
   * @param peer The value for the {@code peer} attribute
   * @param randomId The value for the {@code randomId} attribute
   * @return An immutable SendEncryptedService instance
   */
  public static ImmutableSendEncryptedService of(InputEncryptedChat peer, long randomId) {
    // Only peer and randomId are taken. identifier comes from the interface default.
    return new ImmutableSendEncryptedService(peer, randomId);
  }

  /**
   * Creates an immutable copy of a {@link SendEncryptedService} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendEncryptedService instance
   */
  public static ImmutableSendEncryptedService copyOf(SendEncryptedService instance) {
    // Returns the same instance when it is already immutable. Otherwise the source's accessors are
    // copied through a builder.
    if (instance instanceof ImmutableSendEncryptedService) {
      return (ImmutableSendEncryptedService) instance;
    }
    return ImmutableSendEncryptedService.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendEncryptedService ImmutableSendEncryptedService}.
   * <pre>
   * ImmutableSendEncryptedService.builder()
   *    .identifier(int) // optional {@link SendEncryptedService#identifier() identifier}
   *    .peer(melnorix.tl.InputEncryptedChat) // required {@link SendEncryptedService#peer() peer}
   *    .randomId(long) // required {@link SendEncryptedService#randomId() randomId}
   *    .data(io.netty.buffer.ByteBuf) // required {@link SendEncryptedService#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableSendEncryptedService builder
   */
  public static ImmutableSendEncryptedService.Builder builder() {
    return new ImmutableSendEncryptedService.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendEncryptedService ImmutableSendEncryptedService}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p>
   * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_RANDOM_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks peer and randomId as still required. data is not part of this mask.
     */
    private long initBits = 0x3L;
    private long optBits;

    private ByteBuf data_value = null;

    private int identifier;
    private InputEncryptedChat peer;
    private long randomId;

    private Builder() {
    }

    /**
     * Creates a builder for {@link ImmutableSendEncryptedService ImmutableSendEncryptedService} initialized with the given object.
     * @param instance The instance to copy
     * @return A builder with a copy of the initialized state and data
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Creates a builder for {@link ImmutableSendEncryptedService ImmutableSendEncryptedService} initialized with the given object.
     * @param instance The instance to copy
     * @return A builder with a copy of the initialized state and data
     */
    public final Builder from(SendEncryptedService instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask keeps identifier from being set twice when the object matches both
     * types. The setters clear the required bits and copy data.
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
      if (object instanceof SendEncryptedService) {
        SendEncryptedService instance = (SendEncryptedService) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        randomId(instance.randomId());
        data(instance.data());
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link SendEncryptedService#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendEncryptedService#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Recording the optional bit lets an explicit 0 override the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncryptedService#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputEncryptedChat peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncryptedService#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(long randomId) {
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncryptedService#data() data} attribute.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder data(ByteBuf data) {
      // Keeps an unpooled copy, isolating the builder from later writes to the caller's buffer.
      this.data_value = TlEncodingUtil.copyAsUnpooled(data);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendEncryptedService ImmutableSendEncryptedService}.
     * @return An immutable instance of SendEncryptedService
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendEncryptedService build() {
      // Checks only peer and randomId. A missing data value surfaces as a NullPointerException
      // from data_build.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendEncryptedService(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      return "Cannot build SendEncryptedService, some of required attributes are not set " + attributes;
    }

    /**
     * Throws NullPointerException when data was never supplied.
     */
    private ByteBuf data_build() {
      return Objects.requireNonNull(data_value);
    }
  }
}
