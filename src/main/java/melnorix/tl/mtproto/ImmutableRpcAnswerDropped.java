package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link RpcAnswerDropped}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRpcAnswerDropped.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRpcAnswerDropped.of()}.
 * @see RpcAnswerDropped#identifier()
 */
@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableRpcAnswerDropped implements RpcAnswerDropped {
  // All four fields are final and set once in a constructor. Every with* method returns a new
  // instance rather than changing this one.
  private final long msgId;
  private final int seqNo;
  private final int bytes;
  private final int identifier;

  // Used by of(). identifier always takes the interface default here, so of() cannot produce a
  // non-default identifier.
  private ImmutableRpcAnswerDropped(long msgId, int seqNo, int bytes) {
    this.msgId = msgId;
    this.seqNo = seqNo;
    this.bytes = bytes;
    this.identifier = RpcAnswerDropped.super.identifier();
  }

  // Only reached from build() once every required bit is cleared, so msgId, seqNo and bytes were
  // all given explicitly. identifier falls back to the interface default unless the builder set
  // it.
  private ImmutableRpcAnswerDropped(ImmutableRpcAnswerDropped.Builder builder) {
    this.msgId = builder.msgId;
    this.seqNo = builder.seqNo;
    this.bytes = builder.bytes;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : RpcAnswerDropped.super.identifier();
  }

  // identifier comes first so this signature stays distinct from the three-argument constructor.
  // The with* methods use it to carry every field over except the one being replaced.
  private ImmutableRpcAnswerDropped(
      int identifier,
      long msgId,
      int seqNo,
      int bytes) {
    this.identifier = identifier;
    this.msgId = msgId;
    this.seqNo = seqNo;
    this.bytes = bytes;
  }

  /**
   * @return The identifier value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public long msgId() {
    return msgId;
  }

  /**
   * @return The value of the {@code seqNo} attribute
   */
  @Override
  public int seqNo() {
    return seqNo;
  }

  /**
   * @return The value of the {@code bytes} attribute
   */
  @Override
  public int bytes() {
    return bytes;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RpcAnswerDropped#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRpcAnswerDropped withIdentifier(int value) {
    // Returning this on an equal value avoids an allocation, so callers must not expect a distinct
    // object.
    if (this.identifier == value) return this;
    return new ImmutableRpcAnswerDropped(value, this.msgId, this.seqNo, this.bytes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RpcAnswerDropped#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRpcAnswerDropped withMsgId(long value) {
    if (this.msgId == value) return this;
    return new ImmutableRpcAnswerDropped(this.identifier, value, this.seqNo, this.bytes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RpcAnswerDropped#seqNo() seqNo} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seqNo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRpcAnswerDropped withSeqNo(int value) {
    if (this.seqNo == value) return this;
    return new ImmutableRpcAnswerDropped(this.identifier, this.msgId, value, this.bytes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RpcAnswerDropped#bytes() bytes} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bytes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRpcAnswerDropped withBytes(int value) {
    if (this.bytes == value) return this;
    return new ImmutableRpcAnswerDropped(this.identifier, this.msgId, this.seqNo, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRpcAnswerDropped} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRpcAnswerDropped
        && equalTo(0, (ImmutableRpcAnswerDropped) another);
  }

  // identifier is part of equality. Two instances with the same msgId, seqNo and bytes but
  // different identifiers are not equal.
  private boolean equalTo(int synthetic, ImmutableRpcAnswerDropped another) {
    return identifier == another.identifier
        && msgId == another.msgId
        && seqNo == another.seqNo
        && bytes == another.bytes;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code msgId}, {@code seqNo}, {@code bytes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, and int overflow wraps. For one attribute x the
    // result is 5381 * 33 + x = 177573 + x. msgId is first folded to an int with Long.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(msgId);
    h += (h << 5) + seqNo;
    h += (h << 5) + bytes;
    return h;
  }

  /**
   * Prints the immutable value {@code RpcAnswerDropped} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RpcAnswerDropped{"
        + "identifier=" + identifier
        + ", msgId=" + msgId
        + ", seqNo=" + seqNo
        + ", bytes=" + bytes
        + "}";
  }

  /**
   * Construct a new immutable {@code RpcAnswerDropped} instance.
   * @param msgId The value for the {@code msgId} attribute
   * @param seqNo The value for the {@code seqNo} attribute
   * @param bytes The value for the {@code bytes} attribute
   * @return An immutable RpcAnswerDropped instance
   */
  public static ImmutableRpcAnswerDropped of(long msgId, int seqNo, int bytes) {
    return new ImmutableRpcAnswerDropped(msgId, seqNo, bytes);
  }

  /**
   * Creates an immutable copy of a {@link RpcAnswerDropped} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RpcAnswerDropped instance
   */
  public static ImmutableRpcAnswerDropped copyOf(RpcAnswerDropped instance) {
    // An instance that is already immutable cannot change, so it is shared instead of copied.
    if (instance instanceof ImmutableRpcAnswerDropped) {
      return (ImmutableRpcAnswerDropped) instance;
    }
    return ImmutableRpcAnswerDropped.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRpcAnswerDropped ImmutableRpcAnswerDropped}.
   * <pre>
   * ImmutableRpcAnswerDropped.builder()
   *    .identifier(int) // optional {@link RpcAnswerDropped#identifier() identifier}
   *    .msgId(long) // required {@link RpcAnswerDropped#msgId() msgId}
   *    .seqNo(int) // required {@link RpcAnswerDropped#seqNo() seqNo}
   *    .bytes(int) // required {@link RpcAnswerDropped#bytes() bytes}
   *    .build();
   * </pre>
   * @return A new ImmutableRpcAnswerDropped builder
   */
  public static ImmutableRpcAnswerDropped.Builder builder() {
    return new ImmutableRpcAnswerDropped.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRpcAnswerDropped ImmutableRpcAnswerDropped}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits tracks required attributes still missing, and optBits tracks optional ones that
     * were set. They are separate words, so OPT_BIT_IDENTIFIER can reuse 0x1 without clashing with
     * INIT_BIT_MSG_ID.
     */
    private static final long INIT_BIT_MSG_ID = 0x1L;
    private static final long INIT_BIT_SEQ_NO = 0x2L;
    private static final long INIT_BIT_BYTES = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with all three required bits set (0x1 | 0x2 | 0x4 = 0x7). Each required setter clears
     * its own bit.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long msgId;
    private int seqNo;
    private int bytes;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RpcAnswerDropped} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerDropped.Builder from(RpcAnswerDropped instance) {
      // Every public from overload rejects null and then funnels into from(Object), so the copy
      // logic lives in one place.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RpcDropAnswer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerDropped.Builder from(RpcDropAnswer instance) {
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
    public final ImmutableRpcAnswerDropped.Builder from(TlObject instance) {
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
    public final ImmutableRpcAnswerDropped.Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local to this call and starts at 0. Whichever matching type is checked first
      // supplies identifier, and later checks skip it. A source that is not an RpcAnswerDropped
      // contributes only identifier, so msgId, seqNo and bytes stay unset and build() reports
      // them.
      long bits = 0;
      if (object instanceof RpcAnswerDropped) {
        RpcAnswerDropped instance = (RpcAnswerDropped) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Required values from the source always overwrite whatever the builder held before.
        msgId(instance.msgId());
        seqNo(instance.seqNo());
        bytes(instance.bytes());
      }
      if (object instanceof RpcDropAnswer) {
        RpcDropAnswer instance = (RpcDropAnswer) object;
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
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link RpcAnswerDropped#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RpcAnswerDropped#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerDropped.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RpcAnswerDropped#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerDropped.Builder msgId(long msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RpcAnswerDropped#seqNo() seqNo} attribute.
     * @param seqNo The value for seqNo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerDropped.Builder seqNo(int seqNo) {
      this.seqNo = seqNo;
      initBits &= ~INIT_BIT_SEQ_NO;
      return this;
    }

    /**
     * Initializes the value for the {@link RpcAnswerDropped#bytes() bytes} attribute.
     * @param bytes The value for bytes 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRpcAnswerDropped.Builder bytes(int bytes) {
      this.bytes = bytes;
      initBits &= ~INIT_BIT_BYTES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRpcAnswerDropped ImmutableRpcAnswerDropped}.
     * @return An immutable instance of RpcAnswerDropped
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRpcAnswerDropped build() {
      // Any bit still set names a required attribute that was never given. Example: after only
      // msgId(...), initBits is 0x6 and the message lists [seqNo, bytes].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRpcAnswerDropped(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Bits are checked in declaration order, so missing names always appear in the order msgId,
     * seqNo, bytes.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_SEQ_NO) != 0) attributes.add("seqNo");
      if ((initBits & INIT_BIT_BYTES) != 0) attributes.add("bytes");
      return "Cannot build RpcAnswerDropped, some of required attributes are not set " + attributes;
    }
  }
}
