package melnorix.tl.request.phone;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SendSignalingData}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSendSignalingData.builder()}.
 */
public final class ImmutableSendSignalingData implements SendSignalingData {
  private final int identifier;
  private final InputPhoneCall peer;
  /**
   * Holds an unpooled copy made by the builder or withData, so the instance does not share storage
   * with the caller's buffer.
   */
  private final ByteBuf data;

  /**
   * Used only by of(); this path sets data to an empty buffer.
   */
  private ImmutableSendSignalingData(InputPhoneCall peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.data = Unpooled.EMPTY_BUFFER;
    // Resolves the default through the shim, then drops the shim so identifier() reads the final
    // field from then on.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableSendSignalingData(Builder builder) {
    this.peer = builder.peer;
    // data_build() throws NullPointerException when data() was never called on the builder, since
    // data has no initBits entry.
    this.data = builder.data_build();
    if (builder.identifierIsSet()) {
      // Seeding the shim marks identifier as initialized, so the interface default is never
      // consulted when a value was given.
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableSendSignalingData(
      int identifier,
      InputPhoneCall peer,
      ByteBuf data) {
    this.identifier = identifier;
    this.peer = peer;
    this.data = data;
    // Field initializer created a shim; nulling it marks the instance as fully built for the
    // accessors.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor runs; volatile so a reader either sees the shim or the final
   * fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes each derived attribute at most once during construction and detects a default that
   * reads itself back.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while the default is computing means the default depends on itself; failing here
      // prevents infinite recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableSendSignalingData.this.identifierInitialize();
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
      return "Cannot build SendSignalingData, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return SendSignalingData.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read once into a local so the null check and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPhoneCall peer() {
    return peer;
  }

  /**
   * @return A duplicate of the {@code data} buffer
   */
  @Override
  public ByteBuf data() {
    // Returns a duplicate so callers can move reader and writer indices without changing this
    // instance's view; content is shared.
    return data.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendSignalingData#identifier() identifier} attribute.
   * A value equal to the current one will return this instance, otherwise a new immutable copy is returned.
   *
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendSignalingData withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSendSignalingData(value, this.peer, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendSignalingData#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendSignalingData withPeer(InputPhoneCall value) {
    if (this.peer == value) return this;
    InputPhoneCall newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSendSignalingData(this.identifier, newValue, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendSignalingData#data() data} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public ImmutableSendSignalingData withData(ByteBuf value) {
    // The copy happens before the reference check, so a fresh buffer is always compared and a new
    // instance is returned.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableSendSignalingData(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendSignalingData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendSignalingData
        && equalTo(0, (ImmutableSendSignalingData) another);
  }

  private boolean equalTo(int synthetic, ImmutableSendSignalingData another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && data().equals(another.data());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    // Hash comes from readable buffer contents, consistent with equals.
    h += (h << 5) + data().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendSignalingData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendSignalingData{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", data=" + ByteBufUtil.hexDump(data)
        + "}";
  }

  /**
   * Construct a new immutable {@code SendSignalingData} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable SendSignalingData instance
   */
  public static ImmutableSendSignalingData of(InputPhoneCall peer) {
    return new ImmutableSendSignalingData(peer);
  }

  /**
   * Creates an immutable copy of a {@link SendSignalingData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendSignalingData instance
   */
  public static ImmutableSendSignalingData copyOf(SendSignalingData instance) {
    if (instance instanceof ImmutableSendSignalingData) {
      return (ImmutableSendSignalingData) instance;
    }
    return ImmutableSendSignalingData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendSignalingData ImmutableSendSignalingData}.
   * <pre>
   * ImmutableSendSignalingData.builder()
   *    .identifier(int) // optional {@link SendSignalingData#identifier() identifier}
   *    .peer(melnorix.tl.InputPhoneCall) // required {@link SendSignalingData#peer() peer}
   *    .data(io.netty.buffer.ByteBuf) // required {@link SendSignalingData#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableSendSignalingData builder
   */
  public static ImmutableSendSignalingData.Builder builder() {
    return new ImmutableSendSignalingData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendSignalingData ImmutableSendSignalingData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only peer is required (0x1); data is checked later, when build() calls data_build().
     */
    private long initBits = 0x1L;
    private long optBits;

    private ByteBuf data_value = null;
    private int identifier;
    private InputPhoneCall peer;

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
     * Fill a builder with attribute values from the provided {@code SendSignalingData} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendSignalingData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is handled first here, so identifier comes from that branch and the later check
     * skips it.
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
      if (object instanceof SendSignalingData) {
        SendSignalingData instance = (SendSignalingData) object;
        // instance.data() returns a duplicate, which data() then copies again as unpooled.
        data(instance.data());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link SendSignalingData#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendSignalingData#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPhoneCall peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendSignalingData#data() data} attribute with an unpooled copy of the given buffer.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder data(ByteBuf data) {
      // Stores a separate unpooled copy, so later writes to or release of the caller's buffer do
      // not reach the built object.
      this.data_value = TlEncodingUtil.copyAsUnpooled(data);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendSignalingData ImmutableSendSignalingData}.
     * @return An immutable instance of SendSignalingData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendSignalingData build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendSignalingData(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build SendSignalingData, some of required attributes are not set " + attributes;
    }

    private ByteBuf data_build() {
      // Fails with a NullPointerException that carries no message when data was never set.
      return Objects.requireNonNull(data_value);
    }
  }
}
