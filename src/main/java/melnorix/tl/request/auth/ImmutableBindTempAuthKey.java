package melnorix.tl.request.auth;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * You can use this method to bind a temporary authorization key (PFS) to a permanent authorization key.
 */
public final class ImmutableBindTempAuthKey
    implements BindTempAuthKey {
  /**
   * Holds the cached identifier once construction ends; until then identifier() reads it through
   * initShim.
   */
  private final int identifier;
  private final long permAuthKeyId;
  private final long nonce;
  private final int expiresAt;
  private final ByteBuf encryptedMessage;

  /**
   * Sets encryptedMessage to an empty buffer. Only the builder and withEncryptedMessage assign a
   * buffer with content.
   */
  private ImmutableBindTempAuthKey(long permAuthKeyId, long nonce, int expiresAt) {
    this.permAuthKeyId = permAuthKeyId;
    this.nonce = nonce;
    this.expiresAt = expiresAt;
    this.encryptedMessage = Unpooled.EMPTY_BUFFER;
    // initShim is already set here even though it is declared further down, because field
    // initializers run before any constructor body. The shim then works out the identifier from
    // the interface default, and clearing it afterwards makes identifier() read the final field.
    this.identifier = this.initShim.identifier();
    this.initShim = null;
  }

  /**
   * Required attributes have already been checked by Builder.build(). encryptedMessage_build()
   * throws NullPointerException if no buffer was ever given.
   */
  private ImmutableBindTempAuthKey(ImmutableBindTempAuthKey.Builder builder) {
    this.permAuthKeyId = builder.permAuthKeyId;
    this.nonce = builder.nonce;
    this.expiresAt = builder.expiresAt;
    this.encryptedMessage = builder.encryptedMessage_build();
    // An identifier set on the builder is pushed into the shim, so the shim skips the interface
    // default and returns this value.
    if (builder.identifierIsSet()) {
      this.initShim.identifier(builder.identifier);
    }
    this.identifier = this.initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. The values come from an existing instance and are stored
   * without any further checks.
   */
  private ImmutableBindTempAuthKey(
      int identifier,
      long permAuthKeyId,
      long nonce,
      int expiresAt,
      ByteBuf encryptedMessage) {
    this.identifier = identifier;
    this.permAuthKeyId = permAuthKeyId;
    this.nonce = nonce;
    this.expiresAt = expiresAt;
    this.encryptedMessage = encryptedMessage;
    // There is nothing to derive here, so the shim is dropped at once and identifier() reads the
    // field directly.
    this.initShim = null;
  }

  /**
   * Build stages for the lazily computed identifier. INITIALIZING marks a computation that is
   * still in progress, so that re-entry can be detected.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Volatile, so that once it is set to null other threads reading identifier() take the field
   * path. It is transient, so it is never serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes the identifier at most once during construction. It fails loudly if that computation
   * ends up calling itself.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while the stage is INITIALIZING means the default identifier() led back into
      // itself. Without this check the call would recurse with no end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Taking a value from outside marks the attribute as done, so the default is never computed.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build BindTempAuthKey, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface's default identifier() directly, bypassing this class's override that goes
   * through the shim.
   */
  private int identifierInitialize() {
    return BindTempAuthKey.super.identifier();
  }

  /**
   * @return The identifier.
   */
  @Override
  public int identifier() {
    // Reads the volatile field once, so the null check and the use below see the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Permanent auth_key_id to bind to
   * @return The value of the {@code permAuthKeyId} attribute
   */
  @Override
  public long permAuthKeyId() {
    return permAuthKeyId;
  }

  /**
   * Random value from both MTProto sessions (service fields also used to create the message key, must be identical to those in the encrypted message)
   * @return The value of the {@code nonce} attribute
   */
  @Override
  public long nonce() {
    return nonce;
  }

  /**
   * Unix timestamp to invalidate temporary key
   * @return The value of the {@code expiresAt} attribute
   */
  @Override
  public int expiresAt() {
    return expiresAt;
  }

  /**
   * @return The value of the {@code encryptedMessage} attribute
   */
  @Override
  public ByteBuf encryptedMessage() {
    // Returns a duplicate that shares the same content but has its own reader and writer indices.
    // Callers can read it without moving this object's indices.
    return encryptedMessage.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BindTempAuthKey#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindTempAuthKey withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so no new object is allocated.
    if (this.identifier == value) return this;
    return new ImmutableBindTempAuthKey(
        value,
        this.permAuthKeyId,
        this.nonce,
        this.expiresAt,
        this.encryptedMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BindTempAuthKey#permAuthKeyId() permAuthKeyId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for permAuthKeyId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindTempAuthKey withPermAuthKeyId(long value) {
    if (this.permAuthKeyId == value) return this;
    return new ImmutableBindTempAuthKey(
        this.identifier,
        value,
        this.nonce,
        this.expiresAt,
        this.encryptedMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BindTempAuthKey#nonce() nonce} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nonce
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindTempAuthKey withNonce(long value) {
    if (this.nonce == value) return this;
    return new ImmutableBindTempAuthKey(
        this.identifier,
        this.permAuthKeyId,
        value,
        this.expiresAt,
        this.encryptedMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BindTempAuthKey#expiresAt() expiresAt} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expiresAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindTempAuthKey withExpiresAt(int value) {
    if (this.expiresAt == value) return this;
    return new ImmutableBindTempAuthKey(
        this.identifier,
        this.permAuthKeyId,
        this.nonce,
        value,
        this.encryptedMessage);
  }

  public ImmutableBindTempAuthKey withEncryptedMessage(ByteBuf value) {
    // The stored buffer is whatever copyAsUnpooled returns for value. The identity check below
    // compares against that result.
    var newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.encryptedMessage == newValue) return this;
    return new ImmutableBindTempAuthKey(
        this.identifier,
        this.permAuthKeyId,
        this.nonce,
        this.expiresAt,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBindTempAuthKey} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBindTempAuthKey
        && equalTo(0, (ImmutableBindTempAuthKey) another);
  }

  private boolean equalTo(int synthetic, ImmutableBindTempAuthKey another) {
    // The buffers are compared through duplicates. ByteBuf.equals compares readable bytes, so two
    // instances with the same content are equal even when they hold different buffer objects.
    return identifier == another.identifier
        && permAuthKeyId == another.permAuthKeyId
        && nonce == another.nonce
        && expiresAt == another.expiresAt
        && encryptedMessage().equals(another.encryptedMessage());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code permAuthKeyId}, {@code nonce}, {@code expiresAt}, {@code encryptedMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step works out to h * 33 + value. Example: starting from 5381 with identifier 0 gives
    // 5381 * 33 + 0 = 177573. Overflow simply wraps in int arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(permAuthKeyId);
    h += (h << 5) + Long.hashCode(nonce);
    h += (h << 5) + expiresAt;
    h += (h << 5) + encryptedMessage().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BindTempAuthKey} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // hexDump prints the readable bytes without changing the buffer's indices.
    return "BindTempAuthKey{"
        + "identifier=" + identifier
        + ", permAuthKeyId=" + permAuthKeyId
        + ", nonce=" + nonce
        + ", expiresAt=" + expiresAt
        + ", encryptedMessage=" + ByteBufUtil.hexDump(encryptedMessage)
        + "}";
  }

  /**
   * Construct a new immutable {@code BindTempAuthKey} instance.
   * @param permAuthKeyId The value for the {@code permAuthKeyId} attribute
   * @param nonce The value for the {@code nonce} attribute
   * @param expiresAt The value for the {@code expiresAt} attribute
   * @return An immutable BindTempAuthKey instance
   */
  public static ImmutableBindTempAuthKey of(long permAuthKeyId, long nonce, int expiresAt) {
    return new ImmutableBindTempAuthKey(permAuthKeyId, nonce, expiresAt);
  }

  /**
   * Creates an immutable copy of a {@link BindTempAuthKey} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BindTempAuthKey instance
   */
  public static ImmutableBindTempAuthKey copyOf(BindTempAuthKey instance) {
    // An instance that is already immutable is returned as is, without any copying.
    if (instance instanceof ImmutableBindTempAuthKey) {
      return (ImmutableBindTempAuthKey) instance;
    }
    return ImmutableBindTempAuthKey.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBindTempAuthKey ImmutableBindTempAuthKey}.
   * <pre>
   * ImmutableBindTempAuthKey.builder()
   *    .identifier(int) // optional {@link BindTempAuthKey#identifier() identifier}
   *    .permAuthKeyId(long) // required {@link BindTempAuthKey#permAuthKeyId() permAuthKeyId}
   *    .nonce(long) // required {@link BindTempAuthKey#nonce() nonce}
   *    .expiresAt(int) // required {@link BindTempAuthKey#expiresAt() expiresAt}
   *    .encryptedMessage(io.netty.buffer.ByteBuf) // required {@link BindTempAuthKey#encryptedMessage() encryptedMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableBindTempAuthKey builder
   */
  public static ImmutableBindTempAuthKey.Builder builder() {
    return new ImmutableBindTempAuthKey.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBindTempAuthKey ImmutableBindTempAuthKey}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit. Setting the attribute clears its bit, and build() fails
     * while any bit is still set.
     */
    private static final long INIT_BIT_PERM_AUTH_KEY_ID = 0x1L;
    private static final long INIT_BIT_NONCE = 0x2L;
    private static final long INIT_BIT_EXPIRES_AT = 0x4L;
    /**
     * Lives in optBits, which is separate from initBits, so reusing the value 0x1 does not collide
     * with INIT_BIT_PERM_AUTH_KEY_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 is the three required bits combined (0x1 | 0x2 | 0x4). encryptedMessage is not tracked
     * here.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long permAuthKeyId;
    private long nonce;
    private int expiresAt;
    private io.netty.buffer.ByteBuf encryptedMessage_value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BindTempAuthKey} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BindTempAuthKey instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code auth.BindTempAuthKey} instance.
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

    private void from(Object object) {
      // Local guard so that identifier is copied only once, even when the object is both a
      // BindTempAuthKey and a TlObject. The first branch that matches wins.
      long bits = 0;
      if (object instanceof BindTempAuthKey) {
        BindTempAuthKey instance = (BindTempAuthKey) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        permAuthKeyId(instance.permAuthKeyId());
        // Goes through the builder setter, so the source's duplicate is passed through
        // copyAsUnpooled before it is stored.
        encryptedMessage(instance.encryptedMessage());
        nonce(instance.nonce());
        expiresAt(instance.expiresAt());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BindTempAuthKey#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BindTempAuthKey#permAuthKeyId() permAuthKeyId} attribute.
     * @param permAuthKeyId The value for permAuthKeyId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder permAuthKeyId(long permAuthKeyId) {
      this.permAuthKeyId = permAuthKeyId;
      initBits &= ~INIT_BIT_PERM_AUTH_KEY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BindTempAuthKey#nonce() nonce} attribute.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nonce(long nonce) {
      this.nonce = nonce;
      initBits &= ~INIT_BIT_NONCE;
      return this;
    }

    /**
     * Initializes the value for the {@link BindTempAuthKey#expiresAt() expiresAt} attribute.
     * @param expiresAt The value for expiresAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expiresAt(int expiresAt) {
      this.expiresAt = expiresAt;
      initBits &= ~INIT_BIT_EXPIRES_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link BindTempAuthKey#encryptedMessage() encryptedMessage} attribute.
     * @param encryptedMessage The value for encryptedMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder encryptedMessage(io.netty.buffer.ByteBuf encryptedMessage) {
      // Accepts any value without checking it. Absence is only detected at build time, in
      // encryptedMessage_build().
      this.encryptedMessage_value = TlEncodingUtil.copyAsUnpooled(encryptedMessage);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBindTempAuthKey ImmutableBindTempAuthKey}.
     * @return An immutable instance of BindTempAuthKey
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBindTempAuthKey build() {
      // Any bit still set names a required attribute that was never given. The message lists each
      // missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBindTempAuthKey(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private java.lang.String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PERM_AUTH_KEY_ID) != 0) attributes.add("permAuthKeyId");
      if ((initBits & INIT_BIT_NONCE) != 0) attributes.add("nonce");
      if ((initBits & INIT_BIT_EXPIRES_AT) != 0) attributes.add("expiresAt");
      return "Cannot build BindTempAuthKey, some of required attributes are not set " + attributes;
    }

    private ByteBuf encryptedMessage_build() {
      // Throws NullPointerException rather than IllegalStateException when no encryptedMessage was
      // set.
      return Objects.requireNonNull(encryptedMessage_value);
    }
  }
}
