package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Message detailed info.
 */
@SuppressWarnings("all")
public final class ImmutableBaseMsgDetailedInfo implements BaseMsgDetailedInfo {
  /**
   * Runtime TL identifier. It comes from the interface's default identifier() unless a builder set
   * one explicitly, so instances from of() and from a builder without identifier(...) agree.
   */
  private final int identifier;
  private final long msgId;
  private final long answerMsgId;
  private final int bytes;
  private final int status;

  /**
   * Used by of(). There is no identifier parameter, so the value always comes from the interface
   * default.
   */
  private ImmutableBaseMsgDetailedInfo(long msgId, long answerMsgId, int bytes, int status) {
    this.msgId = msgId;
    this.answerMsgId = answerMsgId;
    this.bytes = bytes;
    this.status = status;
    this.identifier = BaseMsgDetailedInfo.super.identifier();
  }

  private ImmutableBaseMsgDetailedInfo(ImmutableBaseMsgDetailedInfo.Builder builder) {
    this.msgId = builder.msgId;
    this.answerMsgId = builder.answerMsgId;
    this.bytes = builder.bytes;
    this.status = builder.status;
    // The choice depends on the explicit-set flag, not on the value, so identifier(0) on the
    // builder is kept as 0 and is not replaced by the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseMsgDetailedInfo.super.identifier();
  }

  /**
   * Copies every field as given, identifier included. The with* methods use it so that an
   * overridden identifier carries into the copy without consulting the interface default.
   */
  private ImmutableBaseMsgDetailedInfo(
      int identifier,
      long msgId,
      long answerMsgId,
      int bytes,
      int status) {
    this.identifier = identifier;
    this.msgId = msgId;
    this.answerMsgId = answerMsgId;
    this.bytes = bytes;
    this.status = status;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long msgId() {
    return msgId;
  }

  @Override
  public long answerMsgId() {
    return answerMsgId;
  }

  @Override
  public int bytes() {
    return bytes;
  }

  @Override
  public int status() {
    return status;
  }

  /** Copy the current immutable object with a modified attribute indicating the runtime TL API object identifier.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The new value for the attribute to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseMsgDetailedInfo withIdentifier(int value) {
    // Returns the receiver when the value is already equal, so no new instance is allocated and
    // the result may be the same reference.
    if (this.identifier == value) return this;
    return new ImmutableBaseMsgDetailedInfo(value, this.msgId, this.answerMsgId, this.bytes, this.status);
  }

  /** Copy the current immutable object with a modified attribute indicating a message identifier.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseMsgDetailedInfo withMsgId(long value) {
    if (this.msgId == value) return this;
    return new ImmutableBaseMsgDetailedInfo(this.identifier, value, this.answerMsgId, this.bytes, this.status);
  }

  /** Copy the current immutable object with a modified attribute indicating a message identifier (the server has already sent or is about to send a result for this message).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for answerMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseMsgDetailedInfo withAnswerMsgId(long value) {
    if (this.answerMsgId == value) return this;
    return new ImmutableBaseMsgDetailedInfo(this.identifier, this.msgId, value, this.bytes, this.status);
  }

  /** Copy the current immutable object with a modified attribute indicating body length.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for bytes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseMsgDetailedInfo withBytes(int value) {
    if (this.bytes == value) return this;
    return new ImmutableBaseMsgDetailedInfo(this.identifier, this.msgId, this.answerMsgId, value, this.status);
  }

  /** Copy the current immutable object with a modified attribute indicating message status flags.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseMsgDetailedInfo withStatus(int value) {
    if (this.status == value) return this;
    return new ImmutableBaseMsgDetailedInfo(this.identifier, this.msgId, this.answerMsgId, this.bytes, value);
  }

  /** This instance is equal to all instances of {@code ImmutableBaseMsgDetailedInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseMsgDetailedInfo
        && equalTo(0, (ImmutableBaseMsgDetailedInfo) another);
  }

  /**
   * All five fields take part, identifier included, so two values that differ only in identifier
   * are unequal. The int parameter is not read.
   */
  private boolean equalTo(int synthetic, ImmutableBaseMsgDetailedInfo another) {
    return identifier == another.identifier
        && msgId == another.msgId
        && answerMsgId == another.answerMsgId
        && bytes == another.bytes
        && status == another.status;
  }

  /** Computes a hash code from attributes: {@code identifier}, {@code msgId}, {@code answerMsgId}, {@code bytes}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, and int overflow wraps silently. Example: the first
    // step gives 5381 * 33 + identifier = 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the 64-bit value into 32 bits as (int) (v ^ (v >>> 32)), so different
    // ids can contribute the same amount.
    h += (h << 5) + Long.hashCode(msgId);
    h += (h << 5) + Long.hashCode(answerMsgId);
    h += (h << 5) + bytes;
    h += (h << 5) + status;
    return h;
  }

  /** Prints the immutable value {@code BaseMsgDetailedInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseMsgDetailedInfo{"
        + "identifier=" + identifier
        + ", msgId=" + msgId
        + ", answerMsgId=" + answerMsgId
        + ", bytes=" + bytes
        + ", status=" + status
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseMsgDetailedInfo} instance.
   * @param msgId The value for the {@code msgId} attribute
   * @param answerMsgId The value for the {@code answerMsgId} attribute
   * @param bytes The value for the {@code bytes} attribute
   * @param status The value for the {@code status} attribute
   * @return An immutable BaseMsgDetailedInfo instance
   */
  public static ImmutableBaseMsgDetailedInfo of(long msgId, long answerMsgId, int bytes, int status) {
    return new ImmutableBaseMsgDetailedInfo(msgId, answerMsgId, bytes, status);
  }

  /**
   * Creates an immutable copy of a {@link BaseMsgDetailedInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseMsgDetailedInfo instance
   */
  public static ImmutableBaseMsgDetailedInfo copyOf(BaseMsgDetailedInfo instance) {
    // An instance that is already immutable is returned as is, with no copy. A null instance falls
    // through to the builder, whose from() throws NullPointerException.
    if (instance instanceof ImmutableBaseMsgDetailedInfo) {
      return (ImmutableBaseMsgDetailedInfo) instance;
    }
    return ImmutableBaseMsgDetailedInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseMsgDetailedInfo ImmutableBaseMsgDetailedInfo}.
   * <pre>
   * ImmutableBaseMsgDetailedInfo.builder()
   *    .identifier(int) // optional {@link BaseMsgDetailedInfo#identifier() identifier}
   *    .msgId(long) // required {@link BaseMsgDetailedInfo#msgId() msgId}
   *    .answerMsgId(long) // required {@link BaseMsgDetailedInfo#answerMsgId() answerMsgId}
   *    .bytes(int) // required {@link BaseMsgDetailedInfo#bytes() bytes}
   *    .status(int) // required {@link BaseMsgDetailedInfo#status() status}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseMsgDetailedInfo builder
   */
  public static ImmutableBaseMsgDetailedInfo.Builder builder() {
    return new ImmutableBaseMsgDetailedInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseMsgDetailedInfo ImmutableBaseMsgDetailedInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. build() fails while any of them is still set in initBits.
     */
    private static final long INIT_BIT_MSG_ID = 0x1L;
    private static final long INIT_BIT_ANSWER_MSG_ID = 0x2L;
    private static final long INIT_BIT_BYTES = 0x4L;
    private static final long INIT_BIT_STATUS = 0x8L;
    /**
     * identifier is optional, so it is tracked in optBits instead and never blocks build().
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0xf = msgId | answerMsgId | bytes | status, so all four start out missing.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long msgId;
    private long answerMsgId;
    private int bytes;
    private int status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MsgDetailedInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MsgDetailedInfo instance) {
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
     * Fill a builder with attribute values from the provided {@code BaseMsgDetailedInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies the value of the {@link BaseMsgDetailedInfo#identifier() identifier} attribute.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseMsgDetailedInfo instance) {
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

    /**
     * The local bits use their own layout (0x2 bytes, 0x4 answerMsgId, 0x8 status), unrelated to
     * the INIT_BIT constants. They only stop an attribute that several interfaces expose from
     * being copied more than once per call. They restart at 0, so a later from() call overwrites
     * values set earlier.
     */
    private void from(Object object) {
      long bits = 0;
      // Branches run in this order. The first one the object matches supplies identifier, bytes,
      // answerMsgId and status, and later branches skip them.
      if (object instanceof MsgDetailedInfo) {
        MsgDetailedInfo instance = (MsgDetailedInfo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          bytes(instance.bytes());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          answerMsgId(instance.answerMsgId());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          status(instance.status());
          bits |= 0x8L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseMsgDetailedInfo) {
        BaseMsgDetailedInfo instance = (BaseMsgDetailedInfo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // msgId is copied only here. Filling from a MsgDetailedInfo that is not a
        // BaseMsgDetailedInfo leaves msgId to be set by hand before build().
        msgId(instance.msgId());
        if ((bits & 0x2L) == 0) {
          bytes(instance.bytes());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          answerMsgId(instance.answerMsgId());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          status(instance.status());
          bits |= 0x8L;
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
     * Initializes the value for the {@link BaseMsgDetailedInfo#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as set even when the value equals the default, so build() uses it as
      // given.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseMsgDetailedInfo#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(long msgId) {
      this.msgId = msgId;
      // Clearing the bit is idempotent. Calling the setter again only replaces the stored value.
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseMsgDetailedInfo#answerMsgId() answerMsgId} attribute.
     * @param answerMsgId The value for answerMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder answerMsgId(long answerMsgId) {
      this.answerMsgId = answerMsgId;
      initBits &= ~INIT_BIT_ANSWER_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseMsgDetailedInfo#bytes() bytes} attribute.
     * @param bytes The value for bytes 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bytes(int bytes) {
      this.bytes = bytes;
      initBits &= ~INIT_BIT_BYTES;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseMsgDetailedInfo#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(int status) {
      this.status = status;
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseMsgDetailedInfo ImmutableBaseMsgDetailedInfo}.
     * @return An immutable instance of BaseMsgDetailedInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseMsgDetailedInfo build() {
      // A bit still set in initBits means that required setter was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseMsgDetailedInfo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Names are listed in bit order. Example: with only msgId set, the message ends in
      // [answerMsgId, bytes, status].
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_ANSWER_MSG_ID) != 0) attributes.add("answerMsgId");
      if ((initBits & INIT_BIT_BYTES) != 0) attributes.add("bytes");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build BaseMsgDetailedInfo, some of required attributes are not set " + attributes;
    }
  }
}
