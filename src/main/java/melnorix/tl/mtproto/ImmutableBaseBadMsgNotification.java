package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Notice of ignored error message.
 * <p>
 * Required arguments: {@link #badMsgId} <b>long</b>, {@link #badMsgSeqno} <b>int</b>, {@link #errorCode} <b>int</b>.
 * <p>
 * Implementation of {@link BaseBadMsgNotification}.
 * @see BaseBadMsgNotification
 */
@SuppressWarnings({"all", "ImmutablesV2SourcesInspection"})
public final class ImmutableBaseBadMsgNotification implements BaseBadMsgNotification {
  // The identifier is stored so that a builder or withIdentifier can replace the interface default
  // for this instance.
  private final int identifier;
  private final long badMsgId;
  private final int badMsgSeqno;
  private final int errorCode;

  private ImmutableBaseBadMsgNotification(long badMsgId, int badMsgSeqno, int errorCode) {
    this.badMsgId = badMsgId;
    this.badMsgSeqno = badMsgSeqno;
    this.errorCode = errorCode;
    // The of() factory takes no identifier, so the interface default always applies.
    this.identifier = BaseBadMsgNotification.super.identifier();
  }

  private ImmutableBaseBadMsgNotification(Builder builder) {
    this.badMsgId = builder.badMsgId;
    this.badMsgSeqno = builder.badMsgSeqno;
    this.errorCode = builder.errorCode;
    // The default identifier is used unless the builder had identifier() called, either directly
    // or through from().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseBadMsgNotification.super.identifier();
  }

  // This all-fields constructor applies no default, so an overridden identifier is carried over by
  // the with* copies.
  private ImmutableBaseBadMsgNotification(int identifier, long badMsgId, int badMsgSeqno, int errorCode) {
    this.identifier = identifier;
    this.badMsgId = badMsgId;
    this.badMsgSeqno = badMsgSeqno;
    this.errorCode = errorCode;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Message identifier.
   * @return The value of the {@code badMsgId} attribute
   */
  @Override
  public long badMsgId() {
    return badMsgId;
  }

  /**
   * Sequence number.
   * @return The value of the {@code badMsgSeqno} attribute
   */
  @Override
  public int badMsgSeqno() {
    return badMsgSeqno;
  }

  /**
   * Error code.
   * @return The value of the {@code errorCode} attribute
   */
  @Override
  public int errorCode() {
    return errorCode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseBadMsgNotification#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseBadMsgNotification withIdentifier(int value) {
    // Returning the same instance on an equal value is sound because all fields are final
    // primitives.
    if (this.identifier == value) return this;
    return new ImmutableBaseBadMsgNotification(value, this.badMsgId, this.badMsgSeqno, this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseBadMsgNotification#badMsgId() badMsgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseBadMsgNotification withBadMsgId(long value) {
    if (this.badMsgId == value) return this;
    return new ImmutableBaseBadMsgNotification(this.identifier, value, this.badMsgSeqno, this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseBadMsgNotification#badMsgSeqno() badMsgSeqno} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badMsgSeqno
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseBadMsgNotification withBadMsgSeqno(int value) {
    if (this.badMsgSeqno == value) return this;
    return new ImmutableBaseBadMsgNotification(this.identifier, this.badMsgId, value, this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseBadMsgNotification#errorCode() errorCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseBadMsgNotification withErrorCode(int value) {
    if (this.errorCode == value) return this;
    return new ImmutableBaseBadMsgNotification(this.identifier, this.badMsgId, this.badMsgSeqno, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseBadMsgNotification} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseBadMsgNotification
        && equalTo(0, (ImmutableBaseBadMsgNotification) another);
  }

  // The synthetic parameter is unused. Identifier takes part in equality, so instances with
  // different identifiers differ even when the message fields match.
  private boolean equalTo(int synthetic, ImmutableBaseBadMsgNotification another) {
    return identifier == another.identifier
        && badMsgId == another.badMsgId
        && badMsgSeqno == another.badMsgSeqno
        && errorCode == another.errorCode;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code badMsgId}, {@code badMsgSeqno}, {@code errorCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, with silent int overflow. For example, 5381 * 33 + 0
    // = 177573 after the first step when identifier is 0. The hash covers the same fields as
    // equalTo.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(badMsgId);
    h += (h << 5) + badMsgSeqno;
    h += (h << 5) + errorCode;
    return h;
  }

  /**
   * Prints the immutable value {@code BaseBadMsgNotification} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseBadMsgNotification{"
        + "identifier=" + identifier
        + ", badMsgId=" + badMsgId
        + ", badMsgSeqno=" + badMsgSeqno
        + ", errorCode=" + errorCode
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseBadMsgNotification} instance.
   * @param badMsgId The value for the {@code badMsgId} attribute
   * @param badMsgSeqno The value for the {@code badMsgSeqno} attribute
   * @param errorCode The value for the {@code errorCode} attribute
   * @return An immutable BaseBadMsgNotification instance
   */
  public static ImmutableBaseBadMsgNotification of(long badMsgId, int badMsgSeqno, int errorCode) {
    return new ImmutableBaseBadMsgNotification(badMsgId, badMsgSeqno, errorCode);
  }

  /**
   * Creates an immutable copy of a {@link BaseBadMsgNotification} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseBadMsgNotification instance
   */
  public static ImmutableBaseBadMsgNotification copyOf(BaseBadMsgNotification instance) {
    // An instance that is already immutable is returned directly rather than copied.
    if (instance instanceof ImmutableBaseBadMsgNotification) {
      return (ImmutableBaseBadMsgNotification) instance;
    }
    return ImmutableBaseBadMsgNotification.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseBadMsgNotification ImmutableBaseBadMsgNotification}.
   * <pre>
   * ImmutableBaseBadMsgNotification.builder()
   *    .identifier(int) // optional {@link BaseBadMsgNotification#identifier() identifier}
   *    .badMsgId(long) // required {@link BaseBadMsgNotification#badMsgId() badMsgId}
   *    .badMsgSeqno(int) // required {@link BaseBadMsgNotification#badMsgSeqno() badMsgSeqno}
   *    .errorCode(int) // required {@link BaseBadMsgNotification#errorCode() errorCode}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseBadMsgNotification builder
   */
  public static ImmutableBaseBadMsgNotification.Builder builder() {
    return new ImmutableBaseBadMsgNotification.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseBadMsgNotification ImmutableBaseBadMsgNotification}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @SuppressWarnings("all")
  public static final class Builder {
    /**
     * There are three required bits, so initBits starts at 0x7. build() throws until badMsgId,
     * badMsgSeqno and errorCode have each been set.
     */
    private static final long INIT_BIT_BAD_MSG_ID = 0x1L;
    private static final long INIT_BIT_BAD_MSG_SEQNO = 0x2L;
    private static final long INIT_BIT_ERROR_CODE = 0x4L;
    /**
     * OPT_BIT_IDENTIFIER is tracked in optBits, separately from the required-attribute mask.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long badMsgId;
    private int badMsgSeqno;
    private int errorCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseBadMsgNotification} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseBadMsgNotification instance) {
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
     * Fill a builder with attribute values from the provided {@code BadMsgNotification} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BadMsgNotification instance) {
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

    /**
     * bits records which attributes this call has already copied, so overlapping interface
     * branches do not copy an attribute twice. Its values are unrelated to the INIT_BIT constants.
     * All three required fields come from either the BaseBadMsgNotification branch or the
     * BadMsgNotification branch, so a plain TlObject or MTProtoObject supplies only identifier,
     * and build() would then fail.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseBadMsgNotification) {
        BaseBadMsgNotification instance = (BaseBadMsgNotification) object;
        // This is the first branch, so bits is 0 and every check here passes.
        if ((bits & 0x1L) == 0) {
          badMsgId(instance.badMsgId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          errorCode(instance.errorCode());
          bits |= 0x8L;
        }
        if ((bits & 0x4L) == 0) {
          badMsgSeqno(instance.badMsgSeqno());
          bits |= 0x4L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
      if (object instanceof BadMsgNotification) {
        BadMsgNotification instance = (BadMsgNotification) object;
        if ((bits & 0x1L) == 0) {
          badMsgId(instance.badMsgId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          errorCode(instance.errorCode());
          bits |= 0x8L;
        }
        if ((bits & 0x4L) == 0) {
          badMsgSeqno(instance.badMsgSeqno());
          bits |= 0x4L;
        }
      }
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseBadMsgNotification#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // An explicit call, even with the default value, makes build() use this identifier.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBadMsgNotification#badMsgId() badMsgId} attribute.
     * @param badMsgId The value for badMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder badMsgId(long badMsgId) {
      this.badMsgId = badMsgId;
      initBits &= ~INIT_BIT_BAD_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBadMsgNotification#badMsgSeqno() badMsgSeqno} attribute.
     * @param badMsgSeqno The value for badMsgSeqno 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder badMsgSeqno(int badMsgSeqno) {
      this.badMsgSeqno = badMsgSeqno;
      initBits &= ~INIT_BIT_BAD_MSG_SEQNO;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBadMsgNotification#errorCode() errorCode} attribute.
     * @param errorCode The value for errorCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorCode(int errorCode) {
      this.errorCode = errorCode;
      initBits &= ~INIT_BIT_ERROR_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseBadMsgNotification ImmutableBaseBadMsgNotification}.
     * @return An immutable instance of BaseBadMsgNotification
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseBadMsgNotification build() {
      // The builder fails fast when a required attribute is missing instead of building with
      // zeros.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseBadMsgNotification(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names are listed in declaration order. For example, if only errorCode was set, the message
     * lists [badMsgId, badMsgSeqno].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BAD_MSG_ID) != 0) attributes.add("badMsgId");
      if ((initBits & INIT_BIT_BAD_MSG_SEQNO) != 0) attributes.add("badMsgSeqno");
      if ((initBits & INIT_BIT_ERROR_CODE) != 0) attributes.add("errorCode");
      return "Cannot build BaseBadMsgNotification, some of required attributes are not set " + attributes;
    }
  }
}
