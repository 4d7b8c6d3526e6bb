package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Setup temporary authorization key.
 */
@SuppressWarnings("all")
public final class ImmutableBindAuthKeyInner implements BindAuthKeyInner {
  /**
   * Runtime TL identifier. It is taken from the interface's default identifier() unless a builder
   * sets it explicitly.
   */
  private final int identifier;
  private final long nonce;
  private final long tempAuthKeyId;
  private final long permAuthKeyId;
  private final long tempSessionId;
  private final int expiresAt;

  /**
   * Used by of(). There is no identifier parameter, so the interface default is always used.
   */
  private ImmutableBindAuthKeyInner(
      long nonce,
      long tempAuthKeyId,
      long permAuthKeyId,
      long tempSessionId,
      int expiresAt) {
    this.nonce = nonce;
    this.tempAuthKeyId = tempAuthKeyId;
    this.permAuthKeyId = permAuthKeyId;
    this.tempSessionId = tempSessionId;
    this.expiresAt = expiresAt;
    this.identifier = BindAuthKeyInner.super.identifier();
  }

  private ImmutableBindAuthKeyInner(ImmutableBindAuthKeyInner.Builder builder) {
    this.nonce = builder.nonce;
    this.tempAuthKeyId = builder.tempAuthKeyId;
    this.permAuthKeyId = builder.permAuthKeyId;
    this.tempSessionId = builder.tempSessionId;
    this.expiresAt = builder.expiresAt;
    // Decided by the explicit-set flag rather than the value, so identifier(0) on the builder
    // yields 0, not the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BindAuthKeyInner.super.identifier();
  }

  /**
   * Copies every field as given, identifier included. The with* methods rely on this so an
   * overridden identifier is carried into the copy.
   */
  private ImmutableBindAuthKeyInner(
      int identifier,
      long nonce,
      long tempAuthKeyId,
      long permAuthKeyId,
      long tempSessionId,
      int expiresAt) {
    this.identifier = identifier;
    this.nonce = nonce;
    this.tempAuthKeyId = tempAuthKeyId;
    this.permAuthKeyId = permAuthKeyId;
    this.tempSessionId = tempSessionId;
    this.expiresAt = expiresAt;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code nonce} attribute
   */
  @Override
  public long nonce() {
    return nonce;
  }

  /**
   * Temporary authorization key identifier.
   * @return The value of the {@code tempAuthKeyId} attribute
   */
  @Override
  public long tempAuthKeyId() {
    return tempAuthKeyId;
  }

  /**
   * Permanent authorization key identifier.
   * @return The value of the {@code permAuthKeyId} attribute
   */
  @Override
  public long permAuthKeyId() {
    return permAuthKeyId;
  }

  /**
   * Temporary session identifier.
   * @return The value of the {@code tempSessionId} attribute
   */
  @Override
  public long tempSessionId() {
    return tempSessionId;
  }

  /**
   * Expiry timestamp.
   * @return The value of the {@code expiresAt} attribute
   */
  @Override
  public int expiresAt() {
    return expiresAt;
  }

  /** Copy the current immutable object with a modified attribute indicating the runtime TL API object identifier.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The new value for the attribute to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBindAuthKeyInner withIdentifier(int value) {
    // Returns the receiver when the value is already equal, so no new instance is allocated and
    // the result may be the same reference.
    if (this.identifier == value) return this;
    return new ImmutableBindAuthKeyInner(value, this.nonce, this.tempAuthKeyId, this.permAuthKeyId, this.tempSessionId, this.expiresAt);
  }

  /** Copy the current immutable object with a modified attribute indicating the nonce.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for nonce
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindAuthKeyInner withNonce(long value) {
    if (this.nonce == value) return this;
    return new ImmutableBindAuthKeyInner(this.identifier, value, this.tempAuthKeyId, this.permAuthKeyId, this.tempSessionId, this.expiresAt);
  }

  /** Copy the current immutable object with a modified attribute indicating temporary authorization key identifier.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for tempAuthKeyId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindAuthKeyInner withTempAuthKeyId(long value) {
    if (this.tempAuthKeyId == value) return this;
    return new ImmutableBindAuthKeyInner(this.identifier, this.nonce, value, this.permAuthKeyId, this.tempSessionId, this.expiresAt);
  }

  /** Copy the current immutable object with a modified attribute indicating permanent authorization key identifier.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for permAuthKeyId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindAuthKeyInner withPermAuthKeyId(long value) {
    if (this.permAuthKeyId == value) return this;
    return new ImmutableBindAuthKeyInner(this.identifier, this.nonce, this.tempAuthKeyId, value, this.tempSessionId, this.expiresAt);
  }

  /** Copy the current immutable object with a modified attribute indicating temporary session identifier.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for tempSessionId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindAuthKeyInner withTempSessionId(long value) {
    if (this.tempSessionId == value) return this;
    return new ImmutableBindAuthKeyInner(this.identifier, this.nonce, this.tempAuthKeyId, this.permAuthKeyId, value, this.expiresAt);
  }

  /** Copy the current immutable object with a modified attribute indicating expiry timestamp.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for expiresAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindAuthKeyInner withExpiresAt(int value) {
    if (this.expiresAt == value) return this;
    return new ImmutableBindAuthKeyInner(this.identifier, this.nonce, this.tempAuthKeyId, this.permAuthKeyId, this.tempSessionId, value);
  }

  /** This instance is equal to all instances of {@code ImmutableBindAuthKeyInner} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBindAuthKeyInner
        && equalTo(0, (ImmutableBindAuthKeyInner) another);
  }

  /**
   * Compares all six fields, identifier included, so values that differ only in identifier are
   * unequal. The int parameter is not read.
   */
  private boolean equalTo(int synthetic, ImmutableBindAuthKeyInner another) {
    return identifier == another.identifier
        && nonce == another.nonce
        && tempAuthKeyId == another.tempAuthKeyId
        && permAuthKeyId == another.permAuthKeyId
        && tempSessionId == another.tempSessionId
        && expiresAt == another.expiresAt;
  }

  /** Computes a hash code from attributes: {@code identifier}, {@code nonce}, {@code tempAuthKeyId}, {@code permAuthKeyId}, {@code tempSessionId}, {@code expiresAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, and int overflow wraps silently. Example: the first
    // step yields 5381 * 33 + identifier = 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds each 64-bit value to 32 bits as (int) (v ^ (v >>> 32)). Example: 1L and
    // 1L << 32 both contribute 1, so distinct keys can collide.
    h += (h << 5) + Long.hashCode(nonce);
    h += (h << 5) + Long.hashCode(tempAuthKeyId);
    h += (h << 5) + Long.hashCode(permAuthKeyId);
    h += (h << 5) + Long.hashCode(tempSessionId);
    h += (h << 5) + expiresAt;
    return h;
  }

  /** Prints the immutable value {@code BindAuthKeyInner} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BindAuthKeyInner{"
        + "identifier=" + identifier
        + ", nonce=" + nonce
        + ", tempAuthKeyId=" + tempAuthKeyId
        + ", permAuthKeyId=" + permAuthKeyId
        + ", tempSessionId=" + tempSessionId
        + ", expiresAt=" + expiresAt
        + "}";
  }

  /**
   * Construct a new immutable {@code BindAuthKeyInner} instance.
   * @param nonce The value for the {@code nonce} attribute
   * @param tempAuthKeyId The value for the {@code tempAuthKeyId} attribute
   * @param permAuthKeyId The value for the {@code permAuthKeyId} attribute
   * @param tempSessionId The value for the {@code tempSessionId} attribute
   * @param expiresAt The value for the {@code expiresAt} attribute
   * @return An immutable BindAuthKeyInner instance
   */
  public static ImmutableBindAuthKeyInner of(long nonce, long tempAuthKeyId, long permAuthKeyId, long tempSessionId, int expiresAt) {
    return new ImmutableBindAuthKeyInner(nonce, tempAuthKeyId, permAuthKeyId, tempSessionId, expiresAt);
  }

  /**
   * Creates an immutable copy of a {@link BindAuthKeyInner} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BindAuthKeyInner instance
   */
  public static ImmutableBindAuthKeyInner copyOf(BindAuthKeyInner instance) {
    // An instance that is already immutable is returned as is. A null instance reaches the
    // builder's from(), which throws NullPointerException.
    if (instance instanceof ImmutableBindAuthKeyInner) {
      return (ImmutableBindAuthKeyInner) instance;
    }
    return ImmutableBindAuthKeyInner.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBindAuthKeyInner ImmutableBindAuthKeyInner}.
   * <pre>
   * ImmutableBindAuthKeyInner.builder()
   *    .identifier(int) // optional {@link BindAuthKeyInner#identifier() identifier}
   *    .nonce(long) // required {@link BindAuthKeyInner#nonce() nonce}
   *    .tempAuthKeyId(long) // required {@link BindAuthKeyInner#tempAuthKeyId() tempAuthKeyId}
   *    .permAuthKeyId(long) // required {@link BindAuthKeyInner#permAuthKeyId() permAuthKeyId}
   *    .tempSessionId(long) // required {@link BindAuthKeyInner#tempSessionId() tempSessionId}
   *    .expiresAt(int) // required {@link BindAuthKeyInner#expiresAt() expiresAt}
   *    .build();
   * </pre>
   * @return A new ImmutableBindAuthKeyInner builder
   */
  public static ImmutableBindAuthKeyInner.Builder builder() {
    return new ImmutableBindAuthKeyInner.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBindAuthKeyInner ImmutableBindAuthKeyInner}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. build() refuses while any of them remains in initBits.
     */
    private static final long INIT_BIT_NONCE = 0x1L;
    private static final long INIT_BIT_TEMP_AUTH_KEY_ID = 0x2L;
    private static final long INIT_BIT_PERM_AUTH_KEY_ID = 0x4L;
    private static final long INIT_BIT_TEMP_SESSION_ID = 0x8L;
    private static final long INIT_BIT_EXPIRES_AT = 0x10L;
    /**
     * identifier is optional, so it lives in optBits and never blocks build().
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x1f = nonce | tempAuthKeyId | permAuthKeyId | tempSessionId | expiresAt, so all five start
     * out missing.
     */
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private long nonce;
    private long tempAuthKeyId;
    private long permAuthKeyId;
    private long tempSessionId;
    private int expiresAt;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code BindAuthKeyInner} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies the value of the {@link BindAuthKeyInner#identifier() identifier} attribute.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BindAuthKeyInner instance) {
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
     * The local bits only stop identifier, which several interfaces expose, from being copied more
     * than once per call. They restart at 0, so a later from() call overwrites earlier values.
     */
    private void from(Object object) {
      long bits = 0;
      // Branches run in this order. The first one the object matches supplies identifier, and
      // later branches skip it.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BindAuthKeyInner) {
        BindAuthKeyInner instance = (BindAuthKeyInner) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The five required attributes are copied only in this branch. from(TlObject) or
        // from(MTProtoObject) on an object that is not a BindAuthKeyInner sets identifier alone,
        // and build() then still fails.
        permAuthKeyId(instance.permAuthKeyId());
        tempAuthKeyId(instance.tempAuthKeyId());
        nonce(instance.nonce());
        tempSessionId(instance.tempSessionId());
        expiresAt(instance.expiresAt());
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
     * Initializes the value for the {@link BindAuthKeyInner#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as set even when the value equals the default, so build() keeps it as
      // given.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BindAuthKeyInner#nonce() nonce} attribute.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nonce(long nonce) {
      this.nonce = nonce;
      // Clearing the bit is idempotent. A second call only replaces the stored value.
      initBits &= ~INIT_BIT_NONCE;
      return this;
    }

    /**
     * Initializes the value for the {@link BindAuthKeyInner#tempAuthKeyId() tempAuthKeyId} attribute.
     * @param tempAuthKeyId The value for tempAuthKeyId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tempAuthKeyId(long tempAuthKeyId) {
      this.tempAuthKeyId = tempAuthKeyId;
      initBits &= ~INIT_BIT_TEMP_AUTH_KEY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BindAuthKeyInner#permAuthKeyId() permAuthKeyId} attribute.
     * @param permAuthKeyId The value for permAuthKeyId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder permAuthKeyId(long permAuthKeyId) {
      this.permAuthKeyId = permAuthKeyId;
      initBits &= ~INIT_BIT_PERM_AUTH_KEY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BindAuthKeyInner#tempSessionId() tempSessionId} attribute.
     * @param tempSessionId The value for tempSessionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tempSessionId(long tempSessionId) {
      this.tempSessionId = tempSessionId;
      initBits &= ~INIT_BIT_TEMP_SESSION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BindAuthKeyInner#expiresAt() expiresAt} attribute.
     * @param expiresAt The value for expiresAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expiresAt(int expiresAt) {
      this.expiresAt = expiresAt;
      initBits &= ~INIT_BIT_EXPIRES_AT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBindAuthKeyInner ImmutableBindAuthKeyInner}.
     * @return An immutable instance of BindAuthKeyInner
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBindAuthKeyInner build() {
      // A bit still set in initBits means that required setter was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBindAuthKeyInner(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Names follow bit order. Example: with only nonce and expiresAt set, the message ends in
      // [tempAuthKeyId, permAuthKeyId, tempSessionId].
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NONCE) != 0) attributes.add("nonce");
      if ((initBits & INIT_BIT_TEMP_AUTH_KEY_ID) != 0) attributes.add("tempAuthKeyId");
      if ((initBits & INIT_BIT_PERM_AUTH_KEY_ID) != 0) attributes.add("permAuthKeyId");
      if ((initBits & INIT_BIT_TEMP_SESSION_ID) != 0) attributes.add("tempSessionId");
      if ((initBits & INIT_BIT_EXPIRES_AT) != 0) attributes.add("expiresAt");
      return "Cannot build BindAuthKeyInner, some of required attributes are not set " + attributes;
    }
  }
}
