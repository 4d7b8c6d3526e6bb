package melnorix.tl.request.mtproto;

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
 * Immutable implementation of {@link ReqDHParams}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableReqDHParams.builder()}.
 */
public final class ImmutableReqDHParams implements ReqDHParams {
  private final int identifier;
  private final ByteBuf nonce;
  private final ByteBuf serverNonce;
  private final ByteBuf p;
  private final ByteBuf q;
  private final long publicKeyFingerprint;
  private final ByteBuf encryptedData;

  /**
   * Only publicKeyFingerprint is supplied here. Every buffer field starts out empty.
   */
  private ImmutableReqDHParams(long publicKeyFingerprint) {
    this.publicKeyFingerprint = publicKeyFingerprint;
    this.nonce = Unpooled.EMPTY_BUFFER;
    this.serverNonce = Unpooled.EMPTY_BUFFER;
    this.p = Unpooled.EMPTY_BUFFER;
    this.q = Unpooled.EMPTY_BUFFER;
    this.encryptedData = Unpooled.EMPTY_BUFFER;
    // The default identifier is computed through the shim, the same way as in the builder path.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }
  
  /**
   * The *_build helpers throw NullPointerException for any buffer that was never set. This happens
   * here, not in build()'s initBits check.
   */
  private ImmutableReqDHParams(Builder builder) {
    this.nonce = builder.nonce_build();
    this.serverNonce = builder.serverNonce_build();
    this.p = builder.p_build();
    this.q = builder.q_build();
    this.publicKeyFingerprint = builder.publicKeyFingerprint;
    this.encryptedData = builder.encryptedData_build();
    // An explicit identifier is stored into the shim first, so the shim returns it instead of
    // computing the default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    // Dropping the shim switches identifier() to the plain final field for the rest of the
    // object's life.
    this.initShim = null;
  }
  
  private ImmutableReqDHParams(
      int identifier,
      ByteBuf nonce,
      ByteBuf serverNonce,
      ByteBuf p,
      ByteBuf q,
      long publicKeyFingerprint,
      ByteBuf encryptedData) {
    this.identifier = identifier;
    this.nonce = nonce;
    this.serverNonce = serverNonce;
    this.p = p;
    this.q = q;
    this.publicKeyFingerprint = publicKeyFingerprint;
    this.encryptedData = encryptedData;
    this.initShim = null;
  }
  
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Guards the lazy computation of identifier during construction. The constructor sets it to null
   * when done, so afterwards identifier() reads the final field. The field is volatile so other
   * threads see that null.
   */
  private transient volatile InitShim initShim = new InitShim();
  
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * The INITIALIZING stage detects re-entry. If identifierInitialize() ends up calling
     * identifier() again, this throws IllegalStateException instead of recursing forever.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableReqDHParams.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so the default initializer never runs.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build ReqDHParams, attribute initializers form cycle " + attributes;
    }
  }
  
  private int identifierInitialize() {
    return ReqDHParams.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local, so the null check and the use see the same shim.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }
  
  /**
   * @return A cloned {@code nonce} byte buffer
   */
  @Override
  public ByteBuf nonce() {
    // duplicate() shares the bytes but has its own reader and writer indices. Callers that read
    // from the result do not move the stored buffer's indices.
    return this.nonce.duplicate();
  }
  
  /**
   * @return A cloned {@code serverNonce} byte buffer
   */
  @Override
  public ByteBuf serverNonce() {
    return this.serverNonce.duplicate();
  }
  
  /**
   * @return A cloned {@code p} byte buffer
   */
  @Override
  public ByteBuf p() {
    return this.p.duplicate();
  }
  
  /**
   * @return A cloned {@code q} byte buffer
   */
  @Override
  public ByteBuf q() {
    return this.q.duplicate();
  }

  /**
   * @return The value of the {@code publicKeyFingerprint} attribute
   */
  @Override
  public long publicKeyFingerprint() {
    return publicKeyFingerprint;
  }
  
  /**
   * @return A cloned {@code encryptedData} byte buffer
   */
  @Override
  public ByteBuf encryptedData() {
    return this.encryptedData.duplicate();
  }

  /**
   * Copy the current immutable object with a value for the {@link ReqDHParams#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReqDHParams withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableReqDHParams(
        value,
        this.nonce,
        this.serverNonce,
        this.p,
        this.q,
        this.publicKeyFingerprint,
        this.encryptedData);
  }
  
  /**
   * Copy the current immutable object with a value for the {@link ReqDHParams#nonce() nonce} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * The bytes in the input buffer are copied.
   * @param value A new value for nonce
   * @return A modified copy of the {@code this} object
   */
  public ImmutableReqDHParams withNonce(ByteBuf value) {
    // The input is copied before the reference check, so later changes to the caller's buffer do
    // not affect this object.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.nonce == newValue) return this;
    return new ImmutableReqDHParams(
        this.identifier,
        newValue,
        this.serverNonce,
        this.p,
        this.q,
        this.publicKeyFingerprint,
        this.encryptedData);
  }
  
  /**
   * Copy the current immutable object with a value for the {@link ReqDHParams#serverNonce() serverNonce} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * The bytes in the input buffer are copied.
   * @param value A new value for serverNonce
   * @return A modified copy of the {@code this} object
   */
  public ImmutableReqDHParams withServerNonce(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.serverNonce == newValue) return this;
    return new ImmutableReqDHParams(
        this.identifier,
        this.nonce,
        newValue,
        this.p,
        this.q,
        this.publicKeyFingerprint,
        this.encryptedData);
  }
  
  /**
   * Copy the current immutable object with a value for the {@link ReqDHParams#p() p} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * The bytes in the input buffer are copied.
   * @param value A new value for p
   * @return A modified copy of the {@code this} object
   */
  public ImmutableReqDHParams withP(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.p == newValue) return this;
    return new ImmutableReqDHParams(
        this.identifier,
        this.nonce,
        this.serverNonce,
        newValue,
        this.q,
        this.publicKeyFingerprint,
        this.encryptedData);
  }
  
  /**
   * Copy the current immutable object with a value for the {@link ReqDHParams#q() q} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * The bytes in the input buffer are copied.
   * @param value A new value for q
   * @return A modified copy of the {@code this} object
   */
  public ImmutableReqDHParams withQ(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.q == newValue) return this;
    return new ImmutableReqDHParams(
        this.identifier,
        this.nonce,
        this.serverNonce,
        this.p,
        newValue,
        this.publicKeyFingerprint,
        this.encryptedData);
  }
  
  /**
   * Copy the current immutable object with a value for the {@link ReqDHParams#publicKeyFingerprint() publicKeyFingerprint} attribute.
   * @param value A new value for publicKeyFingerprint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReqDHParams withPublicKeyFingerprint(long value) {
    if (this.publicKeyFingerprint == value) return this;
    return new ImmutableReqDHParams(
        this.identifier,
        this.nonce,
        this.serverNonce,
        this.p,
        this.q,
        value,
        this.encryptedData);
  }
  
  /**
   * Copy the current immutable object with a value for the {@link ReqDHParams#encryptedData() encryptedData} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * The bytes in the input buffer are copied.
   * @param value A new value for encryptedData
   * @return A modified copy of the {@code this} object
   */
  public ImmutableReqDHParams withEncryptedData(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.encryptedData == newValue) return this;
    return new ImmutableReqDHParams(
        this.identifier,
        this.nonce,
        this.serverNonce,
        this.p,
        this.q,
        this.publicKeyFingerprint,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReqDHParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReqDHParams
        && equalTo(0, (ImmutableReqDHParams) another);
  }
  
  private boolean equalTo(int synthetic, ImmutableReqDHParams another) {
    // ByteBuf.equals compares readable bytes, so two instances holding separate buffers with the
    // same content are equal.
    return identifier == another.identifier
        && nonce().equals(another.nonce())
        && serverNonce().equals(another.serverNonce())
        && p().equals(another.p())
        && q().equals(another.q())
        && publicKeyFingerprint == another.publicKeyFingerprint
        && encryptedData().equals(another.encryptedData());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code nonce}, {@code serverNonce}, {@code p}, {@code q}, {@code publicKeyFingerprint}, {@code encryptedData}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + value scheme as the other types. The buffer hash codes depend on content,
    // which keeps this consistent with equals.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + nonce().hashCode();
    h += (h << 5) + serverNonce().hashCode();
    h += (h << 5) + p().hashCode();
    h += (h << 5) + q().hashCode();
    h += (h << 5) + Long.hashCode(publicKeyFingerprint);
    h += (h << 5) + encryptedData().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReqDHParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // hexDump reads the stored buffers without moving their indices, so printing does not change
    // the object.
    return "ReqDHParams{"
        + "identifier=" + identifier
        + ", nonce=" + ByteBufUtil.hexDump(nonce)
        + ", serverNonce=" + ByteBufUtil.hexDump(serverNonce)
        + ", p=" + ByteBufUtil.hexDump(p)
        + ", q=" + ByteBufUtil.hexDump(q)
        + ", publicKeyFingerprint=" + publicKeyFingerprint
        + ", encryptedData=" + ByteBufUtil.hexDump(encryptedData)
        + "}";
  }

  /**
   * Construct a new immutable {@code ReqDHParams} instance.
   * @param publicKeyFingerprint The value for the {@code publicKeyFingerprint} attribute
   * @return An immutable ReqDHParams instance
   */
  public static ImmutableReqDHParams of(long publicKeyFingerprint) {
    return new ImmutableReqDHParams(publicKeyFingerprint);
  }

  /**
   * Creates an immutable copy of a {@link ReqDHParams} value.
   * Leaves this value as is if it's already a copy of the same type.
   * @param instance The instance to copy
   * @return A copied immutable ReqDHParams instance
   */
  public static ImmutableReqDHParams copyOf(ReqDHParams instance) {
    // Returns the argument itself when it is already immutable. Otherwise every buffer is copied
    // through the builder.
    if (instance instanceof ImmutableReqDHParams) {
      return (ImmutableReqDHParams) instance;
    }
    return ImmutableReqDHParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReqDHParams ImmutableReqDHParams}.
   * <pre>
   * ImmutableReqDHParams.builder()
   *    .nonce(io.netty.buffer.ByteBuf) // required {@link ReqDHParams#nonce() nonce}
   *    .serverNonce(io.netty.buffer.ByteBuf) // required {@link ReqDHParams#serverNonce() serverNonce}
   *    .p(io.netty.buffer.ByteBuf) // required {@link ReqDHParams#p() p}
   *    .q(io.netty.buffer.ByteBuf) // required {@link ReqDHParams#q() q}
   *    .publicKeyFingerprint(long) // required {@link ReqDHParams#publicKeyFingerprint() publicKeyFingerprint}
   *    .encryptedData(io.netty.buffer.ByteBuf) // required {@link ReqDHParams#encryptedData() encryptedData}
   *    .build();
   * </pre>
   * @return A new ImmutableReqDHParams builder
   */
  public static ImmutableReqDHParams.Builder builder() {
    return new ImmutableReqDHParams.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReqDHParams ImmutableReqDHParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only publicKeyFingerprint is tracked by initBits. Missing buffers are instead caught by
     * requireNonNull when the instance is constructed.
     */
    private static final long INIT_BIT_PUBLIC_KEY_FINGERPRINT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private ByteBuf nonce_value;
    private ByteBuf serverNonce_value;
    private ByteBuf p_value;
    private ByteBuf q_value;
    private long publicKeyFingerprint;
    private ByteBuf encryptedData_value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ReqDHParams} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReqDHParams instance) {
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
     * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // Copies every attribute, and the identifier only once thanks to the local bits flag. Later
      // matching interfaces cannot override it.
      if (object instanceof ReqDHParams) {
        ReqDHParams instance = (ReqDHParams) object;
        p(instance.p());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        q(instance.q());
        publicKeyFingerprint(instance.publicKeyFingerprint());
        encryptedData(instance.encryptedData());
        serverNonce(instance.serverNonce());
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
     * Initializes the value for the {@link ReqDHParams#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ReqDHParams#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReqDHParams#nonce() nonce} attribute.
     * The bytes in the input buffer are copied.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder nonce(ByteBuf nonce) {
      // The buffer is stored as a copy, so the caller may reuse or release its own buffer
      // afterwards.
      this.nonce_value = TlEncodingUtil.copyAsUnpooled(nonce);
      return this;
    }
    
    /**
     * Initializes the value for the {@link ReqDHParams#serverNonce() serverNonce} attribute.
     * The bytes in the input buffer are copied.
     * @param serverNonce The value for serverNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder serverNonce(ByteBuf serverNonce) {
      this.serverNonce_value = TlEncodingUtil.copyAsUnpooled(serverNonce);
      return this;
    }
    
    /**
     * Initializes the value for the {@link ReqDHParams#p() p} attribute.
     * The bytes in the input buffer are copied.
     * @param p The value for p 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder p(ByteBuf p) {
      this.p_value = TlEncodingUtil.copyAsUnpooled(p);
      return this;
    }
    
    /**
     * Initializes the value for the {@link ReqDHParams#q() q} attribute.
     * The bytes in the input buffer are copied.
     * @param q The value for q 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder q(ByteBuf q) {
      this.q_value = TlEncodingUtil.copyAsUnpooled(q);
      return this;
    }

    /**
     * Initializes the value for the {@link ReqDHParams#publicKeyFingerprint() publicKeyFingerprint} attribute.
     * @param publicKeyFingerprint The value for publicKeyFingerprint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder publicKeyFingerprint(long publicKeyFingerprint) {
      this.publicKeyFingerprint = publicKeyFingerprint;
      initBits &= ~INIT_BIT_PUBLIC_KEY_FINGERPRINT;
      return this;
    }
    
    /**
     * Initializes the value for the {@link ReqDHParams#encryptedData() encryptedData} attribute.
     * The bytes in the input buffer are copied.
     * @param encryptedData The value for encryptedData 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder encryptedData(ByteBuf encryptedData) {
      this.encryptedData_value = TlEncodingUtil.copyAsUnpooled(encryptedData);
      return this;
    }

    /**
     * Builds a new {@link ImmutableReqDHParams ImmutableReqDHParams}.
     * @return An immutable instance of ReqDHParams
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReqDHParams build() {
      // Passing this check does not mean every buffer is set. A missing nonce, serverNonce, p, q
      // or encryptedData still fails in the constructor with NullPointerException.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReqDHParams(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PUBLIC_KEY_FINGERPRINT) != 0) attributes.add("publicKeyFingerprint");
      return "Cannot build ReqDHParams, some of required attributes are not set " + attributes;
    }
    
    /**
     * Throws NullPointerException when nonce was never set.
     */
    private ByteBuf nonce_build() {
      return Objects.requireNonNull(nonce_value);
    }
    
    private ByteBuf serverNonce_build() {
      return Objects.requireNonNull(serverNonce_value);
    }
    
    private ByteBuf p_build() {
      return Objects.requireNonNull(p_value);
    }
    
    private ByteBuf q_build() {
      return Objects.requireNonNull(q_value);
    }
    
    private ByteBuf encryptedData_build() {
      return Objects.requireNonNull(encryptedData_value);
    }
  }
}
