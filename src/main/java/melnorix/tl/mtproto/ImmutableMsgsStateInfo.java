package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.RpcMethod;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Notifies the sender about the state of several messages, e.g., time of messages arrival, if they were
 * successfully accepted, etc.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableMsgsStateInfo implements MsgsStateInfo {
  // Resolved once through initShim during construction, then only read, because initShim is null
  // after every constructor.
  private final int identifier;
  private final long reqMsgId;
  private final ByteBuf info;

  // Used only by of(long): info is an empty buffer here, and identifier comes from the MsgsStateInfo
  // default through the shim.
  private ImmutableMsgsStateInfo(long reqMsgId) {
    this.reqMsgId = reqMsgId;
    this.info = Unpooled.EMPTY_BUFFER;
    // initShim is already non-null here: field initializers run before the constructor body, even
    // though the field is declared further down.
    this.identifier = initShim.identifier();
    // Clearing the shim makes identifier() return the final field from now on. It must come after
    // the field is assigned.
    this.initShim = null;
  }

  private ImmutableMsgsStateInfo(ImmutableMsgsStateInfo.Builder builder) {
    this.reqMsgId = builder.reqMsgId;
    this.info = builder.info_build();
    if (builder.identifierIsSet()) {
      // A builder-supplied identifier marks the shim INITIALIZED, so the interface default
      // initializer never runs.
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableMsgsStateInfo(
      int identifier,
      long reqMsgId,
      ByteBuf info) {
    this.identifier = identifier;
    this.reqMsgId = reqMsgId;
    this.info = info;
    // The identifier is passed in, so the shim is dropped without consulting it.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Volatile, so a thread that sees null also sees the final identifier field set before the
  // clear.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks the identifier while the object is being built. Each attribute moves UNINITIALIZED ->
  // INITIALIZING -> INITIALIZED.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while INITIALIZING means the default initializer called identifier() on this
      // object. That fails fast instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableMsgsStateInfo.this.identifierInitialize();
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
      return "Cannot build MsgsStateInfo, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return MsgsStateInfo.super.identifier();
  }

  @Override
  public int identifier() {
    // Read the volatile once so the null check and the use see the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Message identifier
   */
  @Override
  public long reqMsgId() {
    return reqMsgId;
  }

  /**
   * Message status byte
   */
  @Override
  public ByteBuf info() {
    // The duplicate shares content but has its own reader and writer indices. Callers that read it
    // do not move the stored buffer's indices.
    return info.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MsgsStateInfo#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMsgsStateInfo withIdentifier(int value) {
    // Compares the field directly. Returning this avoids an allocation when nothing changes.
    if (this.identifier == value) return this;
    return new ImmutableMsgsStateInfo(value, this.reqMsgId, this.info);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MsgsStateInfo#reqMsgId() reqMsgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reqMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMsgsStateInfo withReqMsgId(long value) {
    if (this.reqMsgId == value) return this;
    return new ImmutableMsgsStateInfo(this.identifier, value, this.info);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MsgsStateInfo#info() info}.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public ImmutableMsgsStateInfo withInfo(ByteBuf value) {
    // The stored value is the result of copyAsUnpooled, not the argument itself.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    // Identity check, so this is returned only when copyAsUnpooled hands back the buffer already
    // held.
    if (this.info == newValue) return this;
    return new ImmutableMsgsStateInfo(this.identifier, this.reqMsgId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMsgsStateInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMsgsStateInfo
        && equalTo(0, (ImmutableMsgsStateInfo) another);
  }

  private boolean equalTo(int synthetic, ImmutableMsgsStateInfo another) {
    return identifier == another.identifier
        && reqMsgId == another.reqMsgId
        && info().equals(another.info());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code reqMsgId}, {@code info}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + x, with int overflow wrapping. Example: identifier 0 gives 5381 *
    // 33 = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(reqMsgId);
    // Hashes readable bytes through a duplicate, consistent with equalTo.
    h += (h << 5) + info().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MsgsStateInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MsgsStateInfo{"
        + "identifier=" + identifier
        + ", reqMsgId=" + reqMsgId
        + ", info=" + ByteBufUtil.hexDump(info)
        + "}";
  }

  /**
   * Construct a new immutable {@code MsgsStateInfo} instance.
   * @param reqMsgId The value for the {@code reqMsgId} attribute
   * @return An immutable MsgsStateInfo instance
   */
  public static ImmutableMsgsStateInfo of(long reqMsgId) {
    return new ImmutableMsgsStateInfo(reqMsgId);
  }

  /**
   * Creates an immutable copy of a {@link MsgsStateInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MsgsStateInfo instance
   */
  public static ImmutableMsgsStateInfo copyOf(MsgsStateInfo instance) {
    // Instances are immutable, so the same object is returned instead of a copy.
    if (instance instanceof ImmutableMsgsStateInfo) {
      return (ImmutableMsgsStateInfo) instance;
    }
    return ImmutableMsgsStateInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMsgsStateInfo ImmutableMsgsStateInfo}.
   * <pre>
   * ImmutableMsgsStateInfo.builder()
   *    .identifier(int) // optional {@link MsgsStateInfo#identifier() identifier}
   *    .reqMsgId(long) // required {@link MsgsStateInfo#reqMsgId() reqMsgId}
   *    .info(io.netty.buffer.ByteBuf) // required {@link MsgsStateInfo#info() info}
   *    .build();
   * </pre>
   * @return A new ImmutableMsgsStateInfo builder
   */
  public static ImmutableMsgsStateInfo.Builder builder() {
    return new ImmutableMsgsStateInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMsgsStateInfo ImmutableMsgsStateInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_REQ_MSG_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only reqMsgId is tracked as required. A missing info is reported by info_build instead.
     */
    private long initBits = 0x1L;
    private long optBits;

    private ByteBuf info_value;
    private int identifier;
    private long reqMsgId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RpcMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RpcMethod instance) {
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
     * Fill a builder with attribute values from the provided {@code MsgsStateInfo} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MsgsStateInfo instance) {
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
      long bits = 0;
      if (object instanceof RpcMethod) {
        RpcMethod instance = (RpcMethod) object;
        // The local bits makes sure identifier is taken from the first matching supertype only,
        // even when the object implements several of them.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Only this branch copies reqMsgId and info. Passing a plain TlObject, RpcMethod or
      // MTProtoObject sets just identifier.
      if (object instanceof MsgsStateInfo) {
        MsgsStateInfo instance = (MsgsStateInfo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        reqMsgId(instance.reqMsgId());
        info(instance.info());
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
     * Initializes the value for the {@link MsgsStateInfo#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MsgsStateInfo#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records an explicit value so the constructor skips the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MsgsStateInfo#reqMsgId() reqMsgId} attribute.
     * @param reqMsgId The value for reqMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reqMsgId(long reqMsgId) {
      this.reqMsgId = reqMsgId;
      // Clears the required bit. build() throws while any bit in initBits is still set.
      initBits &= ~INIT_BIT_REQ_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MsgsStateInfo#info() info} attribute.
     * @param value The not-null value to copy into the attribute
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder info(ByteBuf value) {
      // Keeps the result of copyAsUnpooled. A null result fails later in info_build, not here.
      this.info_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Builds a new {@link ImmutableMsgsStateInfo ImmutableMsgsStateInfo}.
     * @return An immutable instance of MsgsStateInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMsgsStateInfo build() {
      // Checked before construction, so no partially set instance is ever created.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMsgsStateInfo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REQ_MSG_ID) != 0) attributes.add("reqMsgId");
      return "Cannot build MsgsStateInfo, some of required attributes are not set " + attributes;
    }

    private ByteBuf info_build() {
      // Reports a missing info as NullPointerException rather than IllegalStateException.
      return Objects.requireNonNull(info_value);
    }
  }
}
