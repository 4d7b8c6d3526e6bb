package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link Message}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessage.builder()}.
 */
public final class ImmutableMessage implements Message {

  /**
   * Cached at construction so a builder-supplied value can differ from the interface default;
   * equals and hashCode use this field, not the default.
   */
  private final int identifier;
  private final long msgId;
  private final int seqno;
  private final int bytes;
  private final Object body;

  /**
   * Used by of(); identifier always takes the interface default here, and body is null-checked
   * because this path skips the builder.
   */
  private ImmutableMessage(long msgId, int seqno, int bytes, Object body) {
    this.msgId = msgId;
    this.seqno = seqno;
    this.bytes = bytes;
    this.body = Objects.requireNonNull(body, "body");
    this.identifier = Message.super.identifier();
  }

  /**
   * Trusts build() to have checked initBits, so body is known non-null here and is not checked
   * again.
   */
  private ImmutableMessage(Builder builder) {
    this.msgId = builder.msgId;
    this.seqno = builder.seqno;
    this.bytes = builder.bytes;
    this.body = builder.body;
    // An identifier given to the builder or copied by from() wins; otherwise the interface default
    // applies.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = Message.super.identifier();
    }
  }

  /**
   * Used by the with-methods, which copy fields from a built instance, so no checks are repeated
   * here.
   */
  private ImmutableMessage(int identifier, long msgId, int seqno, int bytes, Object body) {
    this.identifier = identifier;
    this.msgId = msgId;
    this.seqno = seqno;
    this.bytes = bytes;
    this.body = body;
  }

  /**
   * @return The value of the {@code identifier} attribute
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
   * @return The value of the {@code seqno} attribute
   */
  @Override
  public int seqno() {
    return seqno;
  }

  /**
   * @return The value of the {@code bytes} attribute
   */
  @Override
  public int bytes() {
    return bytes;
  }

  /**
   * @return The value of the {@code body} attribute
   */
  @Override
  public Object body() {
    return body;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Message#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withIdentifier(int value) {
    // Returning this on an equal value keeps identity, so a caller comparing with == sees no
    // change.
    if (this.identifier == value) return this;
    return new ImmutableMessage(value, this.msgId, this.seqno, this.bytes, this.body);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Message#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withMsgId(long value) {
    if (this.msgId == value) return this;
    return new ImmutableMessage(this.identifier, value, this.seqno, this.bytes, this.body);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Message#seqno() seqno} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seqno
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withSeqno(int value) {
    if (this.seqno == value) return this;
    return new ImmutableMessage(this.identifier, this.msgId, value, this.bytes, this.body);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Message#bytes() bytes} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bytes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withBytes(int value) {
    if (this.bytes == value) return this;
    return new ImmutableMessage(this.identifier, this.msgId, this.seqno, value, this.body);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Message#body() body} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for body
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withBody(Object value) {
    // The reference check runs before the null check, so withBody(null) still throws
    // NullPointerException while body is never null.
    if (this.body == value) return this;
    Object newValue = Objects.requireNonNull(value, "body");
    return new ImmutableMessage(this.identifier, this.msgId, this.seqno, this.bytes, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableMessage instances compare equal; another Message implementation with the same
    // values does not.
    return another instanceof ImmutableMessage
        && equalTo(0, (ImmutableMessage) another);
  }

  /**
   * The unused int argument only sets this overload apart from equals; callers pass 0.
   */
  private boolean equalTo(int synthetic, ImmutableMessage another) {
    return identifier == another.identifier
        && msgId == another.msgId
        && seqno == another.seqno
        && bytes == another.bytes
        && body.equals(another.body);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code msgId}, {@code seqno}, {@code bytes}, {@code body}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, starting from 5381. With identifier 1 the first step
    // gives 5381 * 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the high and low 32 bits of msgId together so both halves affect the
    // hash.
    h += (h << 5) + Long.hashCode(msgId);
    h += (h << 5) + seqno;
    h += (h << 5) + bytes;
    h += (h << 5) + body.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Message} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Message{"
        + "identifier=" + identifier
        + ", msgId=" + msgId
        + ", seqno=" + seqno
        + ", bytes=" + bytes
        + ", body=" + body
        + "}";
  }

  /**
   * Construct a new immutable {@code Message} instance.
   * @param msgId The value for the {@code msgId} attribute
   * @param seqno The value for the {@code seqno} attribute
   * @param bytes The value for the {@code bytes} attribute
   * @param body The value for the {@code body} attribute
   * @return An immutable Message instance
   */
  public static ImmutableMessage of(long msgId, int seqno, int bytes, Object body) {
    return new ImmutableMessage(msgId, seqno, bytes, body);
  }

  /**
   * Creates an immutable copy of a {@link Message} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Message instance
   */
  public static ImmutableMessage copyOf(Message instance) {
    // Instances are immutable, so sharing one is equivalent to copying it.
    if (instance instanceof ImmutableMessage) {
      return (ImmutableMessage) instance;
    }
    return ImmutableMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessage ImmutableMessage}.
   * <pre>
   * ImmutableMessage.builder()
   *    .identifier(int) // optional {@link Message#identifier() identifier}
   *    .msgId(long) // required {@link Message#msgId() msgId}
   *    .seqno(int) // required {@link Message#seqno() seqno}
   *    .bytes(int) // required {@link Message#bytes() bytes}
   *    .body(Object) // required {@link Message#body() body}
   *    .build();
   * </pre>
   * @return A new ImmutableMessage builder
   */
  public static ImmutableMessage.Builder builder() {
    return new ImmutableMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessage ImmutableMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; initBits starts with all four bits set (0xf) and each
     * setter clears its bit.
     */
    private static final long INIT_BIT_MSG_ID = 0x1L;
    private static final long INIT_BIT_SEQNO = 0x2L;
    private static final long INIT_BIT_BYTES = 0x4L;
    private static final long INIT_BIT_BODY = 0x8L;
    /**
     * The optional identifier is tracked in a separate mask so that it never blocks build().
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long msgId;
    private int seqno;
    private int bytes;
    private Object body;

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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.mtproto.Message} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Message instance) {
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
     * bits only prevents identifier from being set twice within one call. Message values are
     * copied after the TlObject check, so the identifier read first is the one kept.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // bits is still 0 at this point, so this test always passes for a TlObject.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Message) {
        Message instance = (Message) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        seqno(instance.seqno());
        body(instance.body());
        // Calling from() on a builder that already has values overwrites every attribute that the
        // source supplies.
        bytes(instance.bytes());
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
     * Initializes the value for the {@link Message#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(long msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#seqno() seqno} attribute.
     * @param seqno The value for seqno 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seqno(int seqno) {
      this.seqno = seqno;
      initBits &= ~INIT_BIT_SEQNO;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#bytes() bytes} attribute.
     * @param bytes The value for bytes 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bytes(int bytes) {
      this.bytes = bytes;
      initBits &= ~INIT_BIT_BYTES;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#body() body} attribute.
     * @param body The value for body 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder body(Object body) {
      // Rejects null here so that build() can rely on its bit alone to know body is present.
      this.body = Objects.requireNonNull(body, "body");
      initBits &= ~INIT_BIT_BODY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessage ImmutableMessage}.
     * @return An immutable instance of Message
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMessage build() {
      // Any remaining bit means a required setter was never called; the message lists those names,
      // for example "[seqno, body]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names are listed in bit order, which matches the order of the of() parameters.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_SEQNO) != 0) attributes.add("seqno");
      if ((initBits & INIT_BIT_BYTES) != 0) attributes.add("bytes");
      if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
      return "Cannot build Message, some of required attributes are not set " + attributes;
    }
  }
}
