package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Bad server salt notification.
 * <p>
 * Required arguments: {@link #badMsgId} <b>long</b>, {@link #badMsgSeqno} <b>int</b>, {@link #errorCode} <b>int</b>, {@link #newServerSalt} <b>long</b>.
 * <p>
 * Implementation of {@link BadServerSalt}.
 * @see BadServerSalt
 */
@SuppressWarnings({"all", "ImmutablesV2SourcesInspection"})
public final class ImmutableBadServerSalt implements BadServerSalt {
  // The identifier is stored per instance rather than read from the interface each time, so a
  // builder or withIdentifier can give an instance an identifier other than the default.
  private final int identifier;
  private final long badMsgId;
  private final int badMsgSeqno;
  private final int errorCode;
  private final long newServerSalt;

  private ImmutableBadServerSalt(long badMsgId, int badMsgSeqno, int errorCode, long newServerSalt) {
    this.badMsgId = badMsgId;
    this.badMsgSeqno = badMsgSeqno;
    this.errorCode = errorCode;
    this.newServerSalt = newServerSalt;
    // The factory path never takes an identifier, so it always falls back to the interface
    // default.
    this.identifier = BadServerSalt.super.identifier();
  }

  private ImmutableBadServerSalt(Builder builder) {
    this.badMsgId = builder.badMsgId;
    this.badMsgSeqno = builder.badMsgSeqno;
    this.errorCode = builder.errorCode;
    this.newServerSalt = builder.newServerSalt;
    // The identifier is optional: only a value set explicitly on the builder, including one copied
    // by from(), overrides the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BadServerSalt.super.identifier();
  }

  // This constructor takes every field as given and applies no default. The with* methods use it
  // so that an identifier that was overridden survives a copy.
  private ImmutableBadServerSalt(int identifier, long badMsgId, int badMsgSeqno, int errorCode, long newServerSalt) {
    this.identifier = identifier;
    this.badMsgId = badMsgId;
    this.badMsgSeqno = badMsgSeqno;
    this.errorCode = errorCode;
    this.newServerSalt = newServerSalt;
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
   * New server salt.
   * @return The value of the {@code newServerSalt} attribute
   */
  @Override
  public long newServerSalt() {
    return newServerSalt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BadServerSalt#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBadServerSalt withIdentifier(int value) {
    // Returning this on an equal value is sound only because every field is final and primitive,
    // so no caller can tell this instance from a fresh copy.
    if (this.identifier == value) return this;
    return new ImmutableBadServerSalt(value, this.badMsgId, this.badMsgSeqno, this.errorCode, this.newServerSalt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BadServerSalt#badMsgId() badMsgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBadServerSalt withBadMsgId(long value) {
    if (this.badMsgId == value) return this;
    return new ImmutableBadServerSalt(this.identifier, value, this.badMsgSeqno, this.errorCode, this.newServerSalt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BadServerSalt#badMsgSeqno() badMsgSeqno} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badMsgSeqno
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBadServerSalt withBadMsgSeqno(int value) {
    if (this.badMsgSeqno == value) return this;
    return new ImmutableBadServerSalt(this.identifier, this.badMsgId, value, this.errorCode, this.newServerSalt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BadServerSalt#errorCode() errorCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBadServerSalt withErrorCode(int value) {
    if (this.errorCode == value) return this;
    return new ImmutableBadServerSalt(this.identifier, this.badMsgId, this.badMsgSeqno, value, this.newServerSalt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BadServerSalt#newServerSalt() newServerSalt} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newServerSalt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBadServerSalt withNewServerSalt(long value) {
    if (this.newServerSalt == value) return this;
    return new ImmutableBadServerSalt(this.identifier, this.badMsgId, this.badMsgSeqno, this.errorCode, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBadServerSalt} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBadServerSalt
        && equalTo(0, (ImmutableBadServerSalt) another);
  }

  // The unused int parameter only makes this signature distinct. The comparison covers identifier
  // too, so two instances with the same message fields but different identifiers are not equal.
  private boolean equalTo(int synthetic, ImmutableBadServerSalt another) {
    return identifier == another.identifier
        && badMsgId == another.badMsgId
        && badMsgSeqno == another.badMsgSeqno
        && errorCode == another.errorCode
        && newServerSalt == another.newServerSalt;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code badMsgId}, {@code badMsgSeqno}, {@code errorCode}, {@code newServerSalt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, because h + (h << 5) equals 33 * h. For example,
    // starting from 5381 with identifier 0, the first step gives 5381 * 33 = 177573. Overflow
    // wraps silently, which is acceptable for a hash. This must stay consistent with equalTo, so
    // identifier is included here as well.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(badMsgId);
    h += (h << 5) + badMsgSeqno;
    h += (h << 5) + errorCode;
    h += (h << 5) + Long.hashCode(newServerSalt);
    return h;
  }

  /**
   * Prints the immutable value {@code BadServerSalt} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BadServerSalt{"
        + "identifier=" + identifier
        + ", badMsgId=" + badMsgId
        + ", badMsgSeqno=" + badMsgSeqno
        + ", errorCode=" + errorCode
        + ", newServerSalt=" + newServerSalt
        + "}";
  }

  /**
   * Construct a new immutable {@code BadServerSalt} instance.
   * @param badMsgId The value for the {@code badMsgId} attribute
   * @param badMsgSeqno The value for the {@code badMsgSeqno} attribute
   * @param errorCode The value for the {@code errorCode} attribute
   * @param newServerSalt The value for the {@code newServerSalt} attribute
   * @return An immutable BadServerSalt instance
   */
  public static ImmutableBadServerSalt of(long badMsgId, int badMsgSeqno, int errorCode, long newServerSalt) {
    return new ImmutableBadServerSalt(badMsgId, badMsgSeqno, errorCode, newServerSalt);
  }

  /**
   * Creates an immutable copy of a {@link BadServerSalt} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BadServerSalt instance
   */
  public static ImmutableBadServerSalt copyOf(BadServerSalt instance) {
    // Because instances are immutable, an existing one can be shared as is instead of copied.
    if (instance instanceof ImmutableBadServerSalt) {
      return (ImmutableBadServerSalt) instance;
    }
    return ImmutableBadServerSalt.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBadServerSalt ImmutableBadServerSalt}.
   * <pre>
   * ImmutableBadServerSalt.builder()
   *    .identifier(int) // optional {@link BadServerSalt#identifier() identifier}
   *    .badMsgId(long) // required {@link BadServerSalt#badMsgId() badMsgId}
   *    .badMsgSeqno(int) // required {@link BadServerSalt#badMsgSeqno() badMsgSeqno}
   *    .errorCode(int) // required {@link BadServerSalt#errorCode() errorCode}
   *    .newServerSalt(long) // required {@link BadServerSalt#newServerSalt() newServerSalt}
   *    .build();
   * </pre>
   * @return A new ImmutableBadServerSalt builder
   */
  public static ImmutableBadServerSalt.Builder builder() {
    return new ImmutableBadServerSalt.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBadServerSalt ImmutableBadServerSalt}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @SuppressWarnings("all")
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all four set (0xf), each setter
     * clears its bit, and build() refuses while any bit remains.
     */
    private static final long INIT_BIT_BAD_MSG_ID = 0x1L;
    private static final long INIT_BIT_BAD_MSG_SEQNO = 0x2L;
    private static final long INIT_BIT_ERROR_CODE = 0x4L;
    private static final long INIT_BIT_NEW_SERVER_SALT = 0x8L;
    /**
     * This bit lives in optBits, a separate mask from initBits, so reusing 0x1 does not collide
     * with INIT_BIT_BAD_MSG_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long badMsgId;
    private int badMsgSeqno;
    private int errorCode;
    private long newServerSalt;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BadServerSalt} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BadServerSalt instance) {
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
     * The local bits mask only prevents an attribute from being copied twice when the object
     * matches several of the checked types. Its bit numbers are local and unrelated to initBits.
     * Every BadServerSalt is presumably also a TlObject, so the later branches find identifier
     * already marked and skip it. newServerSalt is copied only from a BadServerSalt, so an object
     * of any other type leaves that attribute unset and build() then fails.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BadServerSalt) {
        BadServerSalt instance = (BadServerSalt) object;
        // bits is still 0 here, so each of these checks always passes inside this first branch.
        if ((bits & 0x2L) == 0) {
          badMsgId(instance.badMsgId());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          errorCode(instance.errorCode());
          bits |= 0x8L;
        }
        if ((bits & 0x4L) == 0) {
          badMsgSeqno(instance.badMsgSeqno());
          bits |= 0x4L;
        }
        // newServerSalt is not tracked in bits because no other branch supplies it.
        newServerSalt(instance.newServerSalt());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BadMsgNotification) {
        BadMsgNotification instance = (BadMsgNotification) object;
        if ((bits & 0x2L) == 0) {
          badMsgId(instance.badMsgId());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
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
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BadServerSalt#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Setting an identifier marks it as explicitly chosen, even when the value equals the
      // default, so the constructor will use it.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BadServerSalt#badMsgId() badMsgId} attribute.
     * @param badMsgId The value for badMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder badMsgId(long badMsgId) {
      this.badMsgId = badMsgId;
      // Calling a setter again overwrites the value. Clearing an already cleared bit has no
      // effect.
      initBits &= ~INIT_BIT_BAD_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BadServerSalt#badMsgSeqno() badMsgSeqno} attribute.
     * @param badMsgSeqno The value for badMsgSeqno 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder badMsgSeqno(int badMsgSeqno) {
      this.badMsgSeqno = badMsgSeqno;
      initBits &= ~INIT_BIT_BAD_MSG_SEQNO;
      return this;
    }

    /**
     * Initializes the value for the {@link BadServerSalt#errorCode() errorCode} attribute.
     * @param errorCode The value for errorCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorCode(int errorCode) {
      this.errorCode = errorCode;
      initBits &= ~INIT_BIT_ERROR_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link BadServerSalt#newServerSalt() newServerSalt} attribute.
     * @param newServerSalt The value for newServerSalt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newServerSalt(long newServerSalt) {
      this.newServerSalt = newServerSalt;
      initBits &= ~INIT_BIT_NEW_SERVER_SALT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBadServerSalt ImmutableBadServerSalt}.
     * @return An immutable instance of BadServerSalt
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBadServerSalt build() {
      // Any nonzero bit means a required attribute was never set. The defaults of 0 are never used
      // silently.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBadServerSalt(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in declaration order. For example, if only badMsgId was set, the
     * message lists [badMsgSeqno, errorCode, newServerSalt].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BAD_MSG_ID) != 0) attributes.add("badMsgId");
      if ((initBits & INIT_BIT_BAD_MSG_SEQNO) != 0) attributes.add("badMsgSeqno");
      if ((initBits & INIT_BIT_ERROR_CODE) != 0) attributes.add("errorCode");
      if ((initBits & INIT_BIT_NEW_SERVER_SALT) != 0) attributes.add("newServerSalt");
      return "Cannot build BadServerSalt, some of required attributes are not set " + attributes;
    }
  }
}
