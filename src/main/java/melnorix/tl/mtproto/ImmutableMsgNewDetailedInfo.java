package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MsgNewDetailedInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMsgNewDetailedInfo.builder()}.
 */
public final class ImmutableMsgNewDetailedInfo implements MsgNewDetailedInfo {

  /**
   * Holds the builder-supplied identifier when one was set, otherwise the interface default.
   */
  private final int identifier;
  private final long answerMsgId;
  private final int bytes;
  private final int status;

  /**
   * Used by of(); all fields are primitives, so no null checks are needed.
   */
  private ImmutableMsgNewDetailedInfo(long answerMsgId, int bytes, int status) {
    this.answerMsgId = answerMsgId;
    this.bytes = bytes;
    this.status = status;
    this.identifier = MsgNewDetailedInfo.super.identifier();
  }

  /**
   * Assumes build() already confirmed that answerMsgId, bytes and status were all set.
   */
  private ImmutableMsgNewDetailedInfo(Builder builder) {
    this.answerMsgId = builder.answerMsgId;
    this.bytes = builder.bytes;
    this.status = builder.status;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MsgNewDetailedInfo.super.identifier();
    }
  }

  /**
   * Reached only from the with-methods, so every field comes from a valid instance.
   */
  private ImmutableMsgNewDetailedInfo(int identifier, long answerMsgId, int bytes, int status) {
    this.identifier = identifier;
    this.answerMsgId = answerMsgId;
    this.bytes = bytes;
    this.status = status;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code answerMsgId} attribute
   */
  @Override
  public long answerMsgId() {
    return answerMsgId;
  }

  /**
   * @return The value of the {@code bytes} attribute
   */
  @Override
  public int bytes() {
    return bytes;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public int status() {
    return status;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MsgNewDetailedInfo#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMsgNewDetailedInfo withIdentifier(int value) {
    // An unchanged value returns this rather than allocating a new instance.
    if (this.identifier == value) return this;
    return new ImmutableMsgNewDetailedInfo(value, this.answerMsgId, this.bytes, this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MsgNewDetailedInfo#answerMsgId() answerMsgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for answerMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMsgNewDetailedInfo withAnswerMsgId(long value) {
    if (this.answerMsgId == value) return this;
    return new ImmutableMsgNewDetailedInfo(this.identifier, value, this.bytes, this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MsgNewDetailedInfo#bytes() bytes} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bytes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMsgNewDetailedInfo withBytes(int value) {
    if (this.bytes == value) return this;
    return new ImmutableMsgNewDetailedInfo(this.identifier, this.answerMsgId, value, this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MsgNewDetailedInfo#status() status} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMsgNewDetailedInfo withStatus(int value) {
    if (this.status == value) return this;
    return new ImmutableMsgNewDetailedInfo(this.identifier, this.answerMsgId, this.bytes, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMsgNewDetailedInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Instances of other MsgNewDetailedInfo implementations never compare equal to this class.
    return another instanceof ImmutableMsgNewDetailedInfo
        && equalTo(0, (ImmutableMsgNewDetailedInfo) another);
  }

  /**
   * The int argument does nothing beyond separating this method's signature from equals.
   */
  private boolean equalTo(int synthetic, ImmutableMsgNewDetailedInfo another) {
    return identifier == another.identifier
        && answerMsgId == another.answerMsgId
        && bytes == another.bytes
        && status == another.status;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code answerMsgId}, {@code bytes}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computed as h = h * 33 + field for each field from 5381. All fields are primitive, so this
    // cannot throw.
    int h = 5381;
    h += (h << 5) + identifier;
    // answerMsgId is folded from 64 bits to 32 by Long.hashCode before it is added.
    h += (h << 5) + Long.hashCode(answerMsgId);
    h += (h << 5) + bytes;
    h += (h << 5) + status;
    return h;
  }

  /**
   * Prints the immutable value {@code MsgNewDetailedInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MsgNewDetailedInfo{"
        + "identifier=" + identifier
        + ", answerMsgId=" + answerMsgId
        + ", bytes=" + bytes
        + ", status=" + status
        + "}";
  }

  /**
   * Construct a new immutable {@code MsgNewDetailedInfo} instance.
   * @param answerMsgId The value for the {@code answerMsgId} attribute
   * @param bytes The value for the {@code bytes} attribute
   * @param status The value for the {@code status} attribute
   * @return An immutable MsgNewDetailedInfo instance
   */
  public static ImmutableMsgNewDetailedInfo of(long answerMsgId, int bytes, int status) {
    return new ImmutableMsgNewDetailedInfo(answerMsgId, bytes, status);
  }

  /**
   * Creates an immutable copy of a {@link MsgNewDetailedInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MsgNewDetailedInfo instance
   */
  public static ImmutableMsgNewDetailedInfo copyOf(MsgNewDetailedInfo instance) {
    // The value is immutable, so it is returned without copying.
    if (instance instanceof ImmutableMsgNewDetailedInfo) {
      return (ImmutableMsgNewDetailedInfo) instance;
    }
    return ImmutableMsgNewDetailedInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMsgNewDetailedInfo ImmutableMsgNewDetailedInfo}.
   * <pre>
   * ImmutableMsgNewDetailedInfo.builder()
   *    .identifier(int) // optional {@link MsgNewDetailedInfo#identifier() identifier}
   *    .answerMsgId(long) // required {@link MsgNewDetailedInfo#answerMsgId() answerMsgId}
   *    .bytes(int) // required {@link MsgNewDetailedInfo#bytes() bytes}
   *    .status(int) // required {@link MsgNewDetailedInfo#status() status}
   *    .build();
   * </pre>
   * @return A new ImmutableMsgNewDetailedInfo builder
   */
  public static ImmutableMsgNewDetailedInfo.Builder builder() {
    return new ImmutableMsgNewDetailedInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMsgNewDetailedInfo ImmutableMsgNewDetailedInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The bit order for required attributes here is answerMsgId, bytes, status, which differs from
     * the local masks used in from().
     */
    private static final long INIT_BIT_ANSWER_MSG_ID = 0x1L;
    private static final long INIT_BIT_BYTES = 0x2L;
    private static final long INIT_BIT_STATUS = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 marks all three required attributes as unset.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long answerMsgId;
    private int bytes;
    private int status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.mtproto.MsgNewDetailedInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MsgNewDetailedInfo instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.mtproto.MsgDetailedInfo} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.MTProtoObject} instance.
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
     * The local masks 0x1, 0x2, 0x4 and 0x8 stand for identifier, bytes, answerMsgId and status.
     * Whichever matching type is checked first supplies each value, and later branches skip the
     * fields already taken.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MsgNewDetailedInfo) {
        MsgNewDetailedInfo instance = (MsgNewDetailedInfo) object;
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
      // For a MsgNewDetailedInfo that is also a MsgDetailedInfo, every bit is already set, so this
      // branch copies nothing again.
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
      // The identifier is already set by an earlier branch when the source is either message type;
      // this only fills it for a bare TlObject.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Reached last, so it only supplies the identifier when no earlier branch matched.
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MsgNewDetailedInfo#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MsgNewDetailedInfo#answerMsgId() answerMsgId} attribute.
     * @param answerMsgId The value for answerMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder answerMsgId(long answerMsgId) {
      this.answerMsgId = answerMsgId;
      initBits &= ~INIT_BIT_ANSWER_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MsgNewDetailedInfo#bytes() bytes} attribute.
     * @param bytes The value for bytes 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bytes(int bytes) {
      this.bytes = bytes;
      initBits &= ~INIT_BIT_BYTES;
      return this;
    }

    /**
     * Initializes the value for the {@link MsgNewDetailedInfo#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(int status) {
      this.status = status;
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMsgNewDetailedInfo ImmutableMsgNewDetailedInfo}.
     * @return An immutable instance of MsgNewDetailedInfo
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMsgNewDetailedInfo build() {
      // Throws while any of answerMsgId, bytes or status is unset; the message lists the missing
      // names in bit order.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMsgNewDetailedInfo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names come out in bit order, for example "[bytes, status]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ANSWER_MSG_ID) != 0) attributes.add("answerMsgId");
      if ((initBits & INIT_BIT_BYTES) != 0) attributes.add("bytes");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build MsgNewDetailedInfo, some of required attributes are not set " + attributes;
    }
  }
}
