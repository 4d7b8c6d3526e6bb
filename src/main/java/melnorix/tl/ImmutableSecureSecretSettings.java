package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for SecureSecretSettings. The identifier default is resolved through InitShim
 * while the object is being built.
 */
public final class ImmutableSecureSecretSettings implements SecureSecretSettings {
  private final int identifier;
  private final SecurePasswordKdfAlgo secureAlgo;
  private final ByteBuf secureSecret;
  private final long secureSecretId;

  /**
   * Used by of(). Identifier is resolved through the shim before initShim is cleared. Once
   * cleared, identifier() reads the final field.
   */
  private ImmutableSecureSecretSettings(SecurePasswordKdfAlgo secureAlgo, long secureSecretId) {
    this.secureAlgo = Objects.requireNonNull(secureAlgo, "secureAlgo");
    this.secureSecretId = secureSecretId;
    this.secureSecret = Unpooled.EMPTY_BUFFER;
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * An explicit builder identifier is pushed into the shim first, so the shim returns it instead
   * of calling the default initializer. secureSecretBuild() throws NullPointerException if
   * secureSecret was never given, and it does so before the identifier is resolved.
   */
  private ImmutableSecureSecretSettings(Builder builder) {
    this.secureAlgo = builder.secureAlgo;
    this.secureSecret = builder.secureSecretBuild();
    this.secureSecretId = builder.secureSecretId;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used only by the with* copies. The shim is cleared right away because every value is already
   * known.
   */
  private ImmutableSecureSecretSettings(
      int identifier,
      SecurePasswordKdfAlgo secureAlgo,
      ByteBuf secureSecret,
      long secureSecretId) {
    this.identifier = identifier;
    this.secureAlgo = secureAlgo;
    this.secureSecret = secureSecret;
    this.secureSecretId = secureSecretId;
    this.initShim = null;
  }

  /**
   * Build stages for the lazy identifier. INITIALIZING marks a computation in progress, so reentry
   * can be detected.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * This is non-null only during construction. Every constructor sets it to null at the end, and
   * the accessors use that to choose the stored field.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * If identifier() is reached again while its own initializer is running, it throws instead of
     * recursing. A completed value is cached so that the initializer runs once.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableSecureSecretSettings.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage INITIALIZED, so the default initializer is never called
     * afterward.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build SecureSecretSettings, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default implementation, which is the fallback when no identifier was
   * given.
   */
  private int identifierInitialize() {
    return SecureSecretSettings.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local. A concurrent null assignment to the volatile field
    // therefore cannot happen between the check and the use.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code secureAlgo} attribute
   */
  @Override
  public SecurePasswordKdfAlgo secureAlgo() {
    return secureAlgo;
  }

  /**
   * @return The value of the {@code secureSecret} attribute
   */
  @Override
  public ByteBuf secureSecret() {
    // Returns a duplicate, so callers moving the reader or writer indices do not affect the stored
    // buffer or later calls.
    return secureSecret.duplicate();
  }

  /**
   * @return The value of the {@code secureSecretId} attribute
   */
  @Override
  public long secureSecretId() {
    return secureSecretId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureSecretSettings#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureSecretSettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSecureSecretSettings(value, this.secureAlgo, this.secureSecret, this.secureSecretId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureSecretSettings#secureAlgo() secureAlgo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secureAlgo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureSecretSettings withSecureAlgo(SecurePasswordKdfAlgo value) {
    // The reference check runs before the null check, so passing the same instance returns this at
    // once.
    if (this.secureAlgo == value) return this;
    SecurePasswordKdfAlgo newValue = Objects.requireNonNull(value, "secureAlgo");
    return new ImmutableSecureSecretSettings(this.identifier, newValue, this.secureSecret, this.secureSecretId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SecureSecretSettings#secureSecret() secureSecret}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public ImmutableSecureSecretSettings withSecureSecret(ByteBuf value) {
    // The argument is passed through TlEncodingUtil.copyAsUnpooled before the comparison. This
    // returns this only when that call hands back the very buffer already stored.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.secureSecret == newValue) return this;
    return new ImmutableSecureSecretSettings(this.identifier, this.secureAlgo, newValue, this.secureSecretId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureSecretSettings#secureSecretId() secureSecretId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secureSecretId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureSecretSettings withSecureSecretId(long value) {
    if (this.secureSecretId == value) return this;
    return new ImmutableSecureSecretSettings(this.identifier, this.secureAlgo, this.secureSecret, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecureSecretSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecureSecretSettings
        && equalTo(0, (ImmutableSecureSecretSettings) another);
  }

  private boolean equalTo(int synthetic, ImmutableSecureSecretSettings another) {
    // The buffers are compared through duplicates, so equality reads bytes without touching the
    // stored indices.
    return identifier == another.identifier
        && secureAlgo.equals(another.secureAlgo)
        && secureSecret().equals(another.secureSecret())
        && secureSecretId == another.secureSecretId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code secureAlgo}, {@code secureSecret}, {@code secureSecretId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h * 33 + value chain as the other value classes. For example, identifier 0 gives
    // 177573 before secureAlgo's hash is mixed in. The long id is reduced with Long.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + secureAlgo.hashCode();
    h += (h << 5) + secureSecret().hashCode();
    h += (h << 5) + Long.hashCode(secureSecretId);
    return h;
  }

  /**
   * Prints the immutable value {@code SecureSecretSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SecureSecretSettings{"
        + "identifier=" + identifier
        + ", secureAlgo=" + secureAlgo
        + ", secureSecret=" + ByteBufUtil.hexDump(secureSecret)
        + ", secureSecretId=" + secureSecretId
        + "}";
  }

  /**
   * Construct a new immutable {@code SecureSecretSettings} instance.
   * @param secureAlgo The value for the {@code secureAlgo} attribute
   * @param secureSecretId The value for the {@code secureSecretId} attribute
   * @return An immutable SecureSecretSettings instance
   */
  public static ImmutableSecureSecretSettings of(SecurePasswordKdfAlgo secureAlgo, long secureSecretId) {
    return new ImmutableSecureSecretSettings(secureAlgo, secureSecretId);
  }

  /**
   * Creates an immutable copy of a {@link SecureSecretSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecureSecretSettings instance
   */
  public static ImmutableSecureSecretSettings copyOf(SecureSecretSettings instance) {
    // Immutable instances are returned as they are. Any other implementation is copied through the
    // builder, including its secureSecret.
    if (instance instanceof ImmutableSecureSecretSettings) {
      return (ImmutableSecureSecretSettings) instance;
    }
    return ImmutableSecureSecretSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecureSecretSettings ImmutableSecureSecretSettings}.
   * <pre>
   * ImmutableSecureSecretSettings.builder()
   *    .identifier(int) // optional {@link SecureSecretSettings#identifier() identifier}
   *    .secureAlgo(melnorix.tl.SecurePasswordKdfAlgo) // required {@link SecureSecretSettings#secureAlgo() secureAlgo}
   *    .secureSecret(ByteBuf) // required {@link SecureSecretSettings#secureSecret() secureSecret}
   *    .secureSecretId(long) // required {@link SecureSecretSettings#secureSecretId() secureSecretId}
   *    .build();
   * </pre>
   * @return A new ImmutableSecureSecretSettings builder
   */
  public static ImmutableSecureSecretSettings.Builder builder() {
    return new ImmutableSecureSecretSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecureSecretSettings ImmutableSecureSecretSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required bits are 0x1 for secureAlgo and 0x2 for secureSecretId. secureSecret has no init
     * bit, so a missing value is caught only in secureSecretBuild().
     */
    private static final long INIT_BIT_SECURE_ALGO = 0x1L;
    private static final long INIT_BIT_SECURE_SECRET_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 equals both required bits set, meaning nothing has been provided yet.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private ByteBuf secureSecretValue = null;
    private SecurePasswordKdfAlgo secureAlgo;
    private long secureSecretId;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code SecureSecretSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecureSecretSettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first here. When the object also implements SecureSecretSettings,
     * the bits mask keeps the second branch from copying identifier again. The other attributes
     * are copied only from a SecureSecretSettings.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SecureSecretSettings) {
        SecureSecretSettings instance = (SecureSecretSettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        secureAlgo(instance.secureAlgo());
        secureSecretId(instance.secureSecretId());
        secureSecret(instance.secureSecret());
      }
    }

    /**
     * Initializes the value for the {@link SecureSecretSettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SecureSecretSettings#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureSecretSettings#secureAlgo() secureAlgo} attribute.
     * @param secureAlgo The value for secureAlgo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secureAlgo(SecurePasswordKdfAlgo secureAlgo) {
      this.secureAlgo = Objects.requireNonNull(secureAlgo, "secureAlgo");
      initBits &= ~INIT_BIT_SECURE_ALGO;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureSecretSettings#secureSecret() secureSecret} attribute.
     * @param value The elements for secureSecret
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder secureSecret(ByteBuf value) {
      // No init bit is cleared. Presence is checked later by the non-null requirement in
      // secureSecretBuild().
      this.secureSecretValue = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link SecureSecretSettings#secureSecretId() secureSecretId} attribute.
     * @param secureSecretId The value for secureSecretId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secureSecretId(long secureSecretId) {
      this.secureSecretId = secureSecretId;
      initBits &= ~INIT_BIT_SECURE_SECRET_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecureSecretSettings ImmutableSecureSecretSettings}.
     * @return An immutable instance of SecureSecretSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSecureSecretSettings build() {
      // Only secureAlgo and secureSecretId are reported here. A missing secureSecret surfaces as a
      // NullPointerException from the constructor instead.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSecureSecretSettings(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SECURE_ALGO) != 0) attributes.add("secureAlgo");
      if ((initBits & INIT_BIT_SECURE_SECRET_ID) != 0) attributes.add("secureSecretId");
      return "Cannot build SecureSecretSettings, some of required attributes are not set " + attributes;
    }

    /**
     * Throws NullPointerException with no message when secureSecret was never set.
     */
    private ByteBuf secureSecretBuild() {
      return Objects.requireNonNull(secureSecretValue);
    }
  }
}
