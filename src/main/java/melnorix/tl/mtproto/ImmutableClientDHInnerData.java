package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ClientDHInnerData}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClientDHInnerData.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableClientDHInnerData.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableClientDHInnerData implements ClientDHInnerData {
  private final int identifier;
  private final ByteBuf nonce;
  private final ByteBuf serverNonce;
  private final long retryId;
  private final ByteBuf gB;

  // Only the of(retryId) factory uses this constructor, and it sets nonce, serverNonce and gB to
  // empty buffers, so their accessors, equals, hashCode and toString work on the result.
  private ImmutableClientDHInnerData(long retryId) {
    this.retryId = retryId;
    this.nonce = Unpooled.EMPTY_BUFFER;
    this.serverNonce = Unpooled.EMPTY_BUFFER;
    this.gB = Unpooled.EMPTY_BUFFER;
    // The field initializer already holds a fresh InitShim, and with no identifier given it falls
    // back to the interface default.
    this.identifier = this.initShim.identifier();
    // Clearing the shim makes identifier() read the final field from here on; the shim is needed
    // only while the object is being built.
    this.initShim = null;
  }

  // The three buffers are required even though build() checks only retryId; each *_build call
  // throws NullPointerException if its setter was never called.
  private ImmutableClientDHInnerData(ImmutableClientDHInnerData.Builder builder) {
    this.nonce = builder.nonce_build();
    this.serverNonce = builder.serverNonce_build();
    this.retryId = builder.retryId;
    this.gB = builder.gB_build();
    // An explicit identifier is written into the shim so the interface default initializer never
    // runs.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = this.initShim.identifier();
    this.initShim = null;
  }

  // The with* methods use this constructor with values that are already settled, so it skips the
  // shim and the default identifier entirely.
  private ImmutableClientDHInnerData(
      int identifier,
      ByteBuf nonce,
      ByteBuf serverNonce,
      long retryId,
      ByteBuf gB) {
    this.identifier = identifier;
    this.nonce = nonce;
    this.serverNonce = serverNonce;
    this.retryId = retryId;
    this.gB = gB;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Volatile so that identifier() sees the null written at the end of construction and stops using
  // the shim.
  private transient volatile InitShim initShim = new InitShim();

  // Computes the default identifier during construction and detects initializer cycles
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
      return "Cannot build ClientDHInnerData, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // The interface default supplies the identifier when the builder did not set one.
    return ClientDHInnerData.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local so the null check and the call use the same reference
    // even if the shim is cleared in between.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code nonce} attribute
   */
  @Override
  public ByteBuf nonce() {
    // Every call returns a new duplicate. It shares the bytes but has its own reader and writer
    // indexes, so a caller that reads it does not move this object's indexes.
    return nonce.duplicate();
  }

  /**
   * @return The value of the {@code serverNonce} attribute
   */
  @Override
  public ByteBuf serverNonce() {
    return serverNonce.duplicate();
  }

  /**
   * @return The value of the {@code retryId} attribute
   */
  @Override
  public long retryId() {
    return retryId;
  }

  /**
   * @return The value of the {@code gB} attribute
   */
  @Override
  public ByteBuf gB() {
    return gB.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClientDHInnerData#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClientDHInnerData withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableClientDHInnerData(value, this.nonce, this.serverNonce, this.retryId, this.gB);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClientDHInnerData#nonce() nonce} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nonce
   * @return A modified copy of the {@code this} object
   */
  public ImmutableClientDHInnerData withNonce(ByteBuf value) {
    // The value is copied before the reference check, so the check almost never matches and a new
    // instance is usually returned, even for equal bytes.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.nonce == newValue) return this;
    return new ImmutableClientDHInnerData(this.identifier, newValue, this.serverNonce, this.retryId, this.gB);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClientDHInnerData#serverNonce() serverNonce} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serverNonce
   * @return A modified copy of the {@code this} object
   */
  public ImmutableClientDHInnerData withServerNonce(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.serverNonce == newValue) return this;
    return new ImmutableClientDHInnerData(this.identifier, this.nonce, newValue, this.retryId, this.gB);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClientDHInnerData#retryId() retryId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClientDHInnerData withRetryId(long value) {
    if (this.retryId == value) return this;
    return new ImmutableClientDHInnerData(this.identifier, this.nonce, this.serverNonce, value, this.gB);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClientDHInnerData#gB() gB} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gB
   * @return A modified copy of the {@code this} object
   */
  public ImmutableClientDHInnerData withGB(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.gB == newValue) return this;
    return new ImmutableClientDHInnerData(this.identifier, this.nonce, this.serverNonce, this.retryId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClientDHInnerData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClientDHInnerData
        && equalTo(0, (ImmutableClientDHInnerData) another);
  }

  private boolean equalTo(int synthetic, ImmutableClientDHInnerData another) {
    // The buffers are compared through their duplicates, which is ByteBuf content equality over
    // the readable bytes, not reference equality.
    return identifier == another.identifier
        && nonce().equals(another.nonce())
        && serverNonce().equals(another.serverNonce())
        && retryId == another.retryId
        && gB().equals(another.gB());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code nonce}, {@code serverNonce}, {@code retryId}, {@code gB}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + attribute, with int overflow wrapping. For example, with
    // identifier 0 the first step gives 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + nonce().hashCode();
    h += (h << 5) + serverNonce().hashCode();
    h += (h << 5) + Long.hashCode(retryId);
    h += (h << 5) + gB().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ClientDHInnerData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClientDHInnerData{"
        + "identifier=" + identifier
        + ", nonce=" + ByteBufUtil.hexDump(nonce)
        + ", serverNonce=" + ByteBufUtil.hexDump(serverNonce)
        + ", retryId=" + retryId
        + ", gB=" + ByteBufUtil.hexDump(gB)
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ClientDHInnerData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClientDHInnerData instance
   */
  public static ImmutableClientDHInnerData copyOf(ClientDHInnerData instance) {
    if (instance instanceof ImmutableClientDHInnerData) {
      return (ImmutableClientDHInnerData) instance;
    }
    return ImmutableClientDHInnerData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClientDHInnerData ImmutableClientDHInnerData}.
   * <pre>
   * ImmutableClientDHInnerData.builder()
   *    .identifier(int) // optional {@link ClientDHInnerData#identifier() identifier}
   *    .nonce(io.netty.buffer.ByteBuf) // required {@link ClientDHInnerData#nonce() nonce}
   *    .serverNonce(io.netty.buffer.ByteBuf) // required {@link ClientDHInnerData#serverNonce() serverNonce}
   *    .retryId(long) // required {@link ClientDHInnerData#retryId() retryId}
   *    .gB(io.netty.buffer.ByteBuf) // required {@link ClientDHInnerData#gB() gB}
   *    .build();
   * </pre>
   * @return A new ImmutableClientDHInnerData builder
   */
  public static ImmutableClientDHInnerData.Builder builder() {
    return new ImmutableClientDHInnerData.Builder();
  }

  /**
   * Creates an immutable copy of {@link ClientDHInnerData} using default prototype.
   * @param retryId Initializes the value for the {@link ClientDHInnerData#retryId() retryId} attribute
   * @return An immutable ClientDHInnerData instance with only required fields initialized
   */
  public static ImmutableClientDHInnerData of(long retryId) {
    return new ImmutableClientDHInnerData(retryId);
  }

  /**
   * Builds instances of type {@link ImmutableClientDHInnerData ImmutableClientDHInnerData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  public static final class Builder {
    /**
     * INIT and OPT bits live in separate words, so both can use bit 0x1 without clashing.
     */
    private static final long INIT_BIT_RETRY_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private ByteBuf nonce_value = null;
    private ByteBuf serverNonce_value = null;
    private ByteBuf gB_value = null;
    private int identifier;
    private long retryId;
    /**
     * The starting value marks retryId as missing; build() fails until retryId(...) clears the
     * bit.
     */
    private long initBits = 0x1L;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ClientDHInnerData} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClientDHInnerData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits make sure identifier is taken only from the first matching supertype, so
      // the later TlObject and MTProtoObject checks never overwrite it.
      long bits = 0;
      if (object instanceof ClientDHInnerData) {
        ClientDHInnerData instance = (ClientDHInnerData) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The buffer setters copy the instance's duplicates, so the builder never holds the
        // source's own buffers.
        serverNonce(instance.serverNonce());
        retryId(instance.retryId());
        gB(instance.gB());
        nonce(instance.nonce());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ClientDHInnerData#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClientDHInnerData#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The opt bit separates an identifier set explicitly, including 0, from one left unset that
      // should come from the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ClientDHInnerData#nonce() nonce} attribute.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder nonce(ByteBuf nonce) {
      // The copy is stored right away, so changing the caller's buffer after this call does not
      // change the built value.
      this.nonce_value = TlEncodingUtil.copyAsUnpooled(nonce);
      return this;
    }

    /**
     * Initializes the value for the {@link ClientDHInnerData#serverNonce() serverNonce} attribute.
     * @param serverNonce The value for serverNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder serverNonce(ByteBuf serverNonce) {
      this.serverNonce_value = TlEncodingUtil.copyAsUnpooled(serverNonce);
      return this;
    }

    /**
     * Initializes the value for the {@link ClientDHInnerData#retryId() retryId} attribute.
     * @param retryId The value for retryId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder retryId(long retryId) {
      this.retryId = retryId;
      initBits &= ~INIT_BIT_RETRY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ClientDHInnerData#gB() gB} attribute.
     * @param gB The value for gB 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder gB(ByteBuf gB) {
      this.gB_value = TlEncodingUtil.copyAsUnpooled(gB);
      return this;
    }

    /**
     * Builds a new {@link ImmutableClientDHInnerData ImmutableClientDHInnerData}.
     * @return An immutable instance of ClientDHInnerData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableClientDHInnerData build() {
      // Only retryId is checked here; the missing buffers are caught later, in the constructor, by
      // requireNonNull.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClientDHInnerData(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RETRY_ID) != 0) attributes.add("retryId");
      return "Cannot build ClientDHInnerData, some of required attributes are not set " + attributes;
    }

    private ByteBuf nonce_build() {
      return Objects.requireNonNull(nonce_value);
    }

    private ByteBuf serverNonce_build() {
      return Objects.requireNonNull(serverNonce_value);
    }

    private ByteBuf gB_build() {
      return Objects.requireNonNull(gB_value);
    }
  }
}
