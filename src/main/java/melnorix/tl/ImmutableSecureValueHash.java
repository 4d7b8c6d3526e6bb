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
 * Immutable value with a lazily defaulted identifier, a type and a hash buffer. hash() hands out
 * duplicates that share the bytes but have independent indices.
 */
@SuppressWarnings({"all"})
public final class ImmutableSecureValueHash implements SecureValueHash {
  private final int identifier;
  private final SecureValueType type;
  private final ByteBuf hash;

  // Used by of(). Field initializers run first, so initShim is non-null here. The identifier takes
  // the interface default. hash is an empty buffer.
  private ImmutableSecureValueHash(SecureValueType type) {
    this.type = Objects.requireNonNull(type, "type");
    this.hash = Unpooled.EMPTY_BUFFER;
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  // hash_build() throws NullPointerException when no hash was set. build() itself checks only
  // type.
  private ImmutableSecureValueHash(Builder builder) {
    this.type = builder.type;
    this.hash = builder.hash_build();
    // An explicit identifier is put into the shim so that the default initializer is skipped.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  // Copy path for the with* methods. The values are already validated, and the shim is cleared at
  // once.
  private ImmutableSecureValueHash(
      int identifier,
      SecureValueType type,
      ByteBuf hash) {
    this.identifier = identifier;
    this.type = type;
    this.hash = hash;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only during construction. Once cleared, identifier() reads the final field. It is
  // volatile so a finished instance never sees a stale shim.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A call during the identifier's own initialization is treated as a cycle and fails, rather
      // than recursing.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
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
      return "Cannot build SecureValueHash, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return SecureValueHash.super.identifier();
  }

  /**
   * Type-specific unique identifier.
   * @return The type-specific unique identifier
   */
  @Override
  public int identifier() {
    // The shim is read once so that the null check and the use refer to the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Secure value type
   * @return The value of the {@code type} attribute
   */
  @Override
  public SecureValueType type() {
    return type;
  }

  @Override
  public ByteBuf hash() {
    // A duplicate, so reading the returned buffer never moves this object's indices.
    return hash.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueHash#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueHash withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSecureValueHash(value, this.type, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueHash#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueHash withType(SecureValueType value) {
    SecureValueType newValue = Objects.requireNonNull(value, "type");
    // Identity comparison: only the same type object returns this.
    if (this.type == newValue) return this;
    return new ImmutableSecureValueHash(this.identifier, newValue, this.hash);
  }

  public ImmutableSecureValueHash withHash(ByteBuf value) {
    // copyAsUnpooled returns a new buffer, so this identity test does not spot equal content.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.hash == newValue) return this;
    return new ImmutableSecureValueHash(this.identifier, this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecureValueHash} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecureValueHash
        && equalTo(0, (ImmutableSecureValueHash) another);
  }

  // The hashes are compared by readable bytes through duplicates. The int parameter is unused.
  private boolean equalTo(int synthetic, ImmutableSecureValueHash another) {
    return identifier == another.identifier
        && type.equals(another.type)
        && hash().equals(
        another.hash());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + value per attribute. For example, identifier 0 gives 177573 after the first step.
    // Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + hash().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SecureValueHash} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SecureValueHash{"
        + "identifier=" + identifier
        + ", type=" + type
        + ", hash=" + ByteBufUtil.hexDump(hash)
        + "}";
  }

  /**
   * Construct a new immutable {@code SecureValueHash} instance.
   * @param type The value for the {@code type} attribute
   * @return An immutable SecureValueHash instance
   */
  public static ImmutableSecureValueHash of(SecureValueType type) {
    return new ImmutableSecureValueHash(type);
  }

  /**
   * Creates an immutable copy of a {@link SecureValueHash} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecureValueHash instance
   */
  public static ImmutableSecureValueHash copyOf(SecureValueHash instance) {
    // Instances of this class are returned as is.
    if (instance instanceof ImmutableSecureValueHash) {
      return (ImmutableSecureValueHash) instance;
    }
    return ImmutableSecureValueHash.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecureValueHash ImmutableSecureValueHash}.
   * <pre>
   * ImmutableSecureValueHash.builder()
   *    .identifier(int) // optional {@link SecureValueHash#identifier() identifier}
   *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueHash#type() type}
   *    .hash(io.netty.buffer.ByteBuf) // required {@link SecureValueHash#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableSecureValueHash builder
   */
  public static ImmutableSecureValueHash.Builder builder() {
    return new ImmutableSecureValueHash.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecureValueHash ImmutableSecureValueHash}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only type is required and tracked in initBits, starting at 0x1. The identifier sits in the
     * separate optional mask.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private ByteBuf hash_value = null;
    private int identifier;
    private SecureValueType type;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SecureValueHash} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecureValueHash instance) {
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
     * Type and hash are taken directly. The local bits only keep the TlObject branch from
     * overwriting the identifier already copied.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SecureValueHash) {
        SecureValueHash instance = (SecureValueHash) object;
        type(instance.type());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link SecureValueHash#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureValueHash#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(SecureValueType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    public Builder hash(ByteBuf value) {
      // An unpooled copy isolates the builder from later writes to the caller's buffer.
      this.hash_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecureValueHash ImmutableSecureValueHash}.
     * @return An immutable instance of SecureValueHash
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSecureValueHash build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSecureValueHash(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build SecureValueHash, some of required attributes are not set " + attributes;
    }

    private ByteBuf hash_build() {
      // A missing hash surfaces here as NullPointerException.
      return Objects.requireNonNull(hash_value);
    }
  }
}
