package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Secure passport credentials, encrypted
 */
public final class ImmutableSecureCredentialsEncrypted implements SecureCredentialsEncrypted {
  /**
   * Immutable holder of three byte buffers plus identifier; buffers are stored as unpooled copies
   * and handed out only as duplicates, so holders cannot shift the stored reader or writer
   * indexes.
   */
  private final int identifier;
  private final ByteBuf data;
  private final ByteBuf hash;
  private final ByteBuf secret;

  private ImmutableSecureCredentialsEncrypted(ImmutableSecureCredentialsEncrypted.Builder builder) {
    this.data = builder.data_build();
    this.hash = builder.hash_build();
    this.secret = builder.secret_build();
    // An explicit identifier is pushed into the shim first, so the default initializer is never
    // called when a value was supplied.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    // Clearing the shim marks construction complete; from then on identifier() reads the final
    // field instead of the shim.
    this.initShim = null;
  }

  /**
   * Used by the with-methods with already-copied buffers, so it skips copying and the shim
   * entirely.
   */
  private ImmutableSecureCredentialsEncrypted(
      int identifier,
      ByteBuf data,
      ByteBuf hash,
      ByteBuf secret) {
    this.identifier = identifier;
    this.data = data;
    this.hash = hash;
    this.secret = secret;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Lives only during construction; volatile so a reader on another thread sees either the shim or
   * null, and transient so it never travels with the serialized state.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant call while the default is still being computed signals an initializer cycle
      // and fails instead of recursing forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableSecureCredentialsEncrypted.this.identifierInitialize();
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
      return "Cannot build SecureCredentialsEncrypted, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return SecureCredentialsEncrypted.super.identifier();
  }

  /**
   * @return The value of {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the field once into a local so the null check and the use see the same reference even
    // if the shim is cleared in between.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return A duplicate of the {@code data} buffer
   */
  @Override
  public ByteBuf data() {
    // Duplicate shares content but has its own indexes, so reading from the result leaves this
    // object's buffer positions untouched.
    return data.duplicate();
  }

  /**
   * @return A duplicate of the {@code hash} buffer
   */
  @Override
  public ByteBuf hash() {
    return hash.duplicate();
  }

  /**
   * @return A duplicate of the {@code secret} buffer
   */
  @Override
  public ByteBuf secret() {
    return secret.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureCredentialsEncrypted#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureCredentialsEncrypted withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSecureCredentialsEncrypted(value, this.data, this.hash, this.secret);
  }

  /**
   * Copy the current immutable object by setting a <i>copy</i> of the {@link SecureCredentialsEncrypted#data() data} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * Changes to the passed buffer do not affect this immutable object.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public ImmutableSecureCredentialsEncrypted withData(ByteBuf value) {
    // The copy is made before the reference check, so the check can only match if copyAsUnpooled
    // returns its argument unchanged.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableSecureCredentialsEncrypted(this.identifier, newValue, this.hash, this.secret);
  }

  /**
   * Copy the current immutable object by setting a <i>copy</i> of the {@link SecureCredentialsEncrypted#hash() hash} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * Changes to the passed buffer do not affect this immutable object.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public ImmutableSecureCredentialsEncrypted withHash(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.hash == newValue) return this;
    return new ImmutableSecureCredentialsEncrypted(this.identifier, this.data, newValue, this.secret);
  }

  /**
   * Copy the current immutable object by setting a <i>copy</i> of the {@link SecureCredentialsEncrypted#secret() secret} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * Changes to the passed buffer do not affect this immutable object.
   * @param value A new value for secret
   * @return A modified copy of the {@code this} object
   */
  public ImmutableSecureCredentialsEncrypted withSecret(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.secret == newValue) return this;
    return new ImmutableSecureCredentialsEncrypted(this.identifier, this.data, this.hash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecureCredentialsEncrypted} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecureCredentialsEncrypted
        && equalTo(0, (ImmutableSecureCredentialsEncrypted) another);
  }

  private boolean equalTo(int synthetic, ImmutableSecureCredentialsEncrypted another) {
    // ByteBuf equality compares readable bytes, so buffers with equal content are equal regardless
    // of their identity.
    return identifier == another.identifier
        && data().equals(another.data())
        && hash().equals(another.hash())
        && secret().equals(another.secret());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code data}, {@code hash}, {@code secret}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h * 33 + value scheme as equals' fields, using content-based buffer hash codes so
    // it agrees with equals.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + data().hashCode();
    h += (h << 5) + hash().hashCode();
    h += (h << 5) + secret().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SecureCredentialsEncrypted} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Writes out every byte of all three buffers as hex, so the string grows with the data and
    // includes the full secret content.
    return "SecureCredentialsEncrypted{"
        + "identifier=" + identifier
        + ", data=" + ByteBufUtil.hexDump(data)
        + ", hash=" + ByteBufUtil.hexDump(hash)
        + ", secret=" + ByteBufUtil.hexDump(secret)
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SecureCredentialsEncrypted} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecureCredentialsEncrypted instance
   */
  public static ImmutableSecureCredentialsEncrypted copyOf(SecureCredentialsEncrypted instance) {
    if (instance instanceof ImmutableSecureCredentialsEncrypted) {
      return (ImmutableSecureCredentialsEncrypted) instance;
    }
    return ImmutableSecureCredentialsEncrypted.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecureCredentialsEncrypted ImmutableSecureCredentialsEncrypted}.
   * <pre>
   * ImmutableSecureCredentialsEncrypted.builder()
   *    .identifier(int) // optional {@link SecureCredentialsEncrypted#identifier() identifier}
   *    .data(io.netty.buffer.ByteBuf) // required {@link SecureCredentialsEncrypted#data() data}
   *    .hash(io.netty.buffer.ByteBuf) // required {@link SecureCredentialsEncrypted#hash() hash}
   *    .secret(io.netty.buffer.ByteBuf) // required {@link SecureCredentialsEncrypted#secret() secret}
   *    .build();
   * </pre>
   * @return A new ImmutableSecureCredentialsEncrypted builder
   */
  public static ImmutableSecureCredentialsEncrypted.Builder builder() {
    return new ImmutableSecureCredentialsEncrypted.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecureCredentialsEncrypted ImmutableSecureCredentialsEncrypted}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    /**
     * Left null until set; build relies on the null checks in the *_build methods instead of an
     * init-bit mask.
     */
    private ByteBuf data_value = null;
    private ByteBuf hash_value = null;
    private ByteBuf secret_value = null;
    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.SecureCredentialsEncrypted} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureCredentialsEncrypted.Builder from(SecureCredentialsEncrypted instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureCredentialsEncrypted.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SecureCredentialsEncrypted) {
        SecureCredentialsEncrypted instance = (SecureCredentialsEncrypted) object;
        // The first branch always runs the identifier copy since bits starts at zero; the TlObject
        // branch then skips it because the bit is set.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        secret(instance.secret());
        data(instance.data());
        hash(instance.hash());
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
     * Initializes the value for the {@link SecureCredentialsEncrypted#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SecureCredentialsEncrypted#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureCredentialsEncrypted.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureCredentialsEncrypted#data() data} attribute.
     * <p><em>Copy bytes from the passed buffer.</em>
     * @param value The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableSecureCredentialsEncrypted.Builder data(ByteBuf value) {
      // Copies at set time, so later writes to the caller's buffer do not reach the built object.
      this.data_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link SecureCredentialsEncrypted#hash() hash} attribute.
     * <p><em>Copy bytes from the passed buffer.</em>
     * @param value The value for hash
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableSecureCredentialsEncrypted.Builder hash(ByteBuf value) {
      this.hash_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link SecureCredentialsEncrypted#secret() secret} attribute.
     * <p><em>Copy bytes from the passed buffer.</em>
     * @param value The value for secret
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableSecureCredentialsEncrypted.Builder secret(ByteBuf value) {
      this.secret_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecureCredentialsEncrypted ImmutableSecureCredentialsEncrypted}.
     * @return An immutable instance of SecureCredentialsEncrypted
     * @throws java.lang.NullPointerException if any required attributes are missing
     */
    public ImmutableSecureCredentialsEncrypted build() {
      // Throws NullPointerException, not IllegalStateException, when a buffer is missing, and
      // gives no attribute name in the message.
      return new ImmutableSecureCredentialsEncrypted(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private ByteBuf data_build() {
      return Objects.requireNonNull(data_value);
    }

    private ByteBuf hash_build() {
      return Objects.requireNonNull(hash_value);
    }

    private ByteBuf secret_build() {
      return Objects.requireNonNull(secret_value);
    }
  }
}
