package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Secure passport data
 */
public final class ImmutableSecureData implements SecureData {
  /**
   * Immutable passport data with identifier and three byte buffers; same copy-in, duplicate-out
   * buffer rules as the other secure types in this package.
   */
  private final int identifier;
  private final ByteBuf data;
  private final ByteBuf dataHash;
  private final ByteBuf secret;

  private ImmutableSecureData(ImmutableSecureData.Builder builder) {
    this.data = builder.data_build();
    this.dataHash = builder.dataHash_build();
    this.secret = builder.secret_build();
    // An explicit identifier is seeded into the shim so the default initializer runs only when
    // none was given.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    // After this the shim is null and identifier() answers from the final field.
    this.initShim = null;
  }

  private ImmutableSecureData(
      int identifier,
      ByteBuf data,
      ByteBuf dataHash,
      ByteBuf secret) {
    this.identifier = identifier;
    this.data = data;
    this.dataHash = dataHash;
    this.secret = secret;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Exists only during construction; volatile and transient so it neither leaks stale state across
   * threads nor gets serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry during default computation means a cycle and throws rather than recursing.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableSecureData.this.identifierInitialize();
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
      return "Cannot build SecureData, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return SecureData.super.identifier();
  }

  /**
   * @return The value of {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Single volatile read keeps the null check and dereference consistent.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Data
   * @return A duplicate of the {@code data} buffer
   */
  @Override
  public ByteBuf data() {
    return data.duplicate();
  }

  /**
   * Data hash
   * @return A duplicate of the {@code dataHash} buffer
   */
  @Override
  public ByteBuf dataHash() {
    return dataHash.duplicate();
  }

  /**
   * Secret
   * @return A duplicate of the {@code secret} buffer
   */
  @Override
  public ByteBuf secret() {
    return secret.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureData#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureData withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSecureData(value, this.data, this.dataHash, this.secret);
  }

  /**
   * Copy the current immutable object by setting a <i>copy</i> of the {@link SecureData#data() data} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * Changes to the passed buffer do not affect this immutable object.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public ImmutableSecureData withData(ByteBuf value) {
    // Copying first means the reference check below only short-circuits if the copy returns the
    // same object.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableSecureData(this.identifier, newValue, this.dataHash, this.secret);
  }

  /**
   * Copy the current immutable object by setting a <i>copy</i> of the {@link SecureData#dataHash() dataHash} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * Changes to the passed buffer do not affect this immutable object.
   * @param value A new value for dataHash
   * @return A modified copy of the {@code this} object
   */
  public ImmutableSecureData withDataHash(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.dataHash == newValue) return this;
    return new ImmutableSecureData(this.identifier, this.data, newValue, this.secret);
  }

  /**
   * Copy the current immutable object by setting a <i>copy</i> of the {@link SecureData#secret() secret} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * Changes to the passed buffer do not affect this immutable object.
   * @param value A new value for secret
   * @return A modified copy of the {@code this} object
   */
  public ImmutableSecureData withSecret(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.secret == newValue) return this;
    return new ImmutableSecureData(this.identifier, this.data, this.dataHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecureData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecureData
        && equalTo(0, (ImmutableSecureData) another);
  }

  private boolean equalTo(int synthetic, ImmutableSecureData another) {
    // Content equality of buffers via duplicates, which leaves stored indexes intact.
    return identifier == another.identifier
        && data().equals(another.data())
        && dataHash().equals(another.dataHash())
        && secret().equals(another.secret());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code data}, {@code dataHash}, {@code secret}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + data().hashCode();
    h += (h << 5) + dataHash().hashCode();
    h += (h << 5) + secret().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SecureData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Dumps full buffer contents as hex, including the secret.
    return "SecureData{"
        + "identifier=" + identifier
        + ", data=" + ByteBufUtil.hexDump(data)
        + ", dataHash=" + ByteBufUtil.hexDump(dataHash)
        + ", secret=" + ByteBufUtil.hexDump(secret)
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SecureData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecureData instance
   */
  public static ImmutableSecureData copyOf(SecureData instance) {
    if (instance instanceof ImmutableSecureData) {
      return (ImmutableSecureData) instance;
    }
    return ImmutableSecureData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecureData ImmutableSecureData}.
   * <pre>
   * ImmutableSecureData.builder()
   *    .identifier(int) // optional {@link SecureData#identifier() identifier}
   *    .data(io.netty.buffer.ByteBuf) // required {@link SecureData#data() data}
   *    .dataHash(io.netty.buffer.ByteBuf) // required {@link SecureData#dataHash() dataHash}
   *    .secret(io.netty.buffer.ByteBuf) // required {@link SecureData#secret() secret}
   *    .build();
   * </pre>
   * @return A new ImmutableSecureData builder
   */
  public static ImmutableSecureData.Builder builder() {
    return new ImmutableSecureData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecureData ImmutableSecureData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private ByteBuf data_value = null;
    private ByteBuf dataHash_value = null;
    private ByteBuf secret_value = null;
    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.SecureData} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureData.Builder from(SecureData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureData.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // Identifier is copied from the SecureData view; the later TlObject branch is skipped by the
      // bits guard.
      if (object instanceof SecureData) {
        SecureData instance = (SecureData) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        secret(instance.secret());
        data(instance.data());
        dataHash(instance.dataHash());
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
     * Initializes the value for the {@link SecureData#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SecureData#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSecureData.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureData#data() data} attribute.
     * <p><em>Copy bytes from the passed buffer.</em>
     * @param value The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableSecureData.Builder data(ByteBuf value) {
      this.data_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link SecureData#dataHash() dataHash} attribute.
     * <p><em>Copy bytes from the passed buffer.</em>
     * @param value The value for dataHash
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableSecureData.Builder dataHash(ByteBuf value) {
      this.dataHash_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link SecureData#secret() secret} attribute.
     * <p><em>Copy bytes from the passed buffer.</em>
     * @param value The value for secret
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableSecureData.Builder secret(ByteBuf value) {
      this.secret_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecureData ImmutableSecureData}.
     * @return An immutable instance of SecureData
     * @throws java.lang.NullPointerException if any required attributes are missing
     */
    public ImmutableSecureData build() {
      // Missing data, dataHash or secret surfaces as a NullPointerException from the *_build
      // checks.
      return new ImmutableSecureData(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private ByteBuf data_build() {
      return Objects.requireNonNull(data_value);
    }

    private ByteBuf dataHash_build() {
      return Objects.requireNonNull(dataHash_value);
    }

    private ByteBuf secret_build() {
      return Objects.requireNonNull(secret_value);
    }
  }
}
