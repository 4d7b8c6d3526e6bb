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
 * Immutable value for SecureValueErrorData. Its identifier default is resolved through InitShim
 * while the object is being built, as in the other lazily-defaulted values.
 */
public final class ImmutableSecureValueErrorData implements SecureValueErrorData {
  private final int identifier;
  private final SecureValueType type;
  private final ByteBuf dataHash;
  private final String field;
  private final String text;

  /**
   * Used by of(type, field, text). The three strings and the type are null-checked here because
   * this path skips the builder.
   */
  private ImmutableSecureValueErrorData(
      SecureValueType type,
      String field,
      String text) {
    this.type = Objects.requireNonNull(type, "type");
    this.field = Objects.requireNonNull(field, "field");
    this.text = Objects.requireNonNull(text, "text");
    this.dataHash = Unpooled.EMPTY_BUFFER;
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * The builder has already null-checked type, field and text, and build() confirmed they were
   * set. dataHashBuild() throws NullPointerException if dataHash was never given.
   */
  private ImmutableSecureValueErrorData(Builder builder) {
    this.type = builder.type;
    this.dataHash = builder.dataHashBuild();
    this.field = builder.field;
    this.text = builder.text;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used only by the with* copies. Values arrive already validated, and the shim is cleared at
   * once.
   */
  private ImmutableSecureValueErrorData(
      int identifier,
      SecureValueType type,
      ByteBuf dataHash,
      String field,
      String text) {
    this.identifier = identifier;
    this.type = type;
    this.dataHash = dataHash;
    this.field = field;
    this.text = text;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Cleared at the end of every constructor. After that, identifier() returns the stored field.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Guards against the default initializer reentering identifier(). Reentry throws instead of
     * looping, and the computed value is cached.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableSecureValueErrorData.this.identifierInitialize();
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
      return "Cannot build SecureValueErrorData, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return SecureValueErrorData.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile shim is read once, so the null test and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public SecureValueType type() {
    return type;
  }

  /**
   * @return The value of the {@code dataHash} attribute
   */
  @Override
  public ByteBuf dataHash() {
    // A duplicate keeps callers' index changes away from the stored buffer.
    return dataHash.duplicate();
  }

  /**
   * @return The value of the {@code field} attribute
   */
  @Override
  public String field() {
    return field;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorData#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorData withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSecureValueErrorData(value, this.type, this.dataHash, this.field, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorData#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorData withType(SecureValueType value) {
    // Unlike withSecureAlgo in the settings class, the null check runs first, so null always
    // throws even if the stored type were null.
    SecureValueType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ImmutableSecureValueErrorData(this.identifier, newValue, this.dataHash, this.field, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SecureValueErrorData#dataHash() dataHash}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public ImmutableSecureValueErrorData withDataHash(ByteBuf value) {
    // The comparison is against the result of copyAsUnpooled. It returns this only if that call
    // gives back the stored buffer itself.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.dataHash == newValue) return this;
    return new ImmutableSecureValueErrorData(this.identifier, this.type, newValue, this.field, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorData#field() field} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for field
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorData withField(String value) {
    String newValue = Objects.requireNonNull(value, "field");
    if (this.field.equals(newValue)) return this;
    return new ImmutableSecureValueErrorData(this.identifier, this.type, this.dataHash, newValue, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorData#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorData withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableSecureValueErrorData(this.identifier, this.type, this.dataHash, this.field, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecureValueErrorData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecureValueErrorData
        && equalTo(0, (ImmutableSecureValueErrorData) another);
  }

  /**
   * The synthetic parameter is ignored. dataHash is compared through duplicates so that the stored
   * indices stay unchanged.
   */
  private boolean equalTo(int synthetic, ImmutableSecureValueErrorData another) {
    return identifier == another.identifier
        && type.equals(another.type)
        && dataHash().equals(another.dataHash())
        && field.equals(another.field)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code dataHash}, {@code field}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h * 33 + value over five attributes, wrapping on overflow. For example, identifier 1
    // gives 177574 before type is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + dataHash().hashCode();
    h += (h << 5) + field.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SecureValueErrorData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SecureValueErrorData{"
        + "identifier=" + identifier
        + ", type=" + type
        + ", dataHash=" + ByteBufUtil.hexDump(dataHash)
        + ", field=" + field
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code SecureValueErrorData} instance.
   * @param type The value for the {@code type} attribute
   * @param field The value for the {@code field} attribute
   * @param text The value for the {@code text} attribute
   * @return An immutable SecureValueErrorData instance
   */
  public static ImmutableSecureValueErrorData of(SecureValueType type, String field, String text) {
    return new ImmutableSecureValueErrorData(type, field, text);
  }

  /**
   * Creates an immutable copy of a {@link SecureValueErrorData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecureValueErrorData instance
   */
  public static ImmutableSecureValueErrorData copyOf(SecureValueErrorData instance) {
    if (instance instanceof ImmutableSecureValueErrorData) {
      return (ImmutableSecureValueErrorData) instance;
    }
    return ImmutableSecureValueErrorData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecureValueErrorData ImmutableSecureValueErrorData}.
   * <pre>
   * ImmutableSecureValueErrorData.builder()
   *    .identifier(int) // optional {@link SecureValueErrorData#identifier() identifier}
   *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueErrorData#type() type}
   *    .dataHash(io.netty.buffer.ByteBuf) // required {@link SecureValueErrorData#dataHash() dataHash}
   *    .field(String) // required {@link SecureValueErrorData#field() field}
   *    .text(String) // required {@link SecureValueErrorData#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableSecureValueErrorData builder
   */
  public static ImmutableSecureValueErrorData.Builder builder() {
    return new ImmutableSecureValueErrorData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecureValueErrorData ImmutableSecureValueErrorData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required bits are type 0x1, field 0x2 and text 0x4, so initBits starts at 0x7. dataHash has
     * no bit; it is enforced by dataHashBuild().
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_FIELD = 0x2L;
    private static final long INIT_BIT_TEXT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private SecureValueType type;
    private ByteBuf dataHashValue = null;
    private String field;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SecureValueErrorData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecureValueErrorData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SecureValueError} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecureValueError instance) {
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
     * The local bits here are not the builder's init bits. 0x1 marks identifier copied, 0x2 text,
     * and 0x4 type. Each is copied once, from the first matching interface. field and dataHash
     * come only from a SecureValueErrorData. A SecureValueError alone supplies type, identifier
     * and text, and leaves field unset.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SecureValueErrorData) {
        SecureValueErrorData instance = (SecureValueErrorData) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
        field(instance.field());
        if ((bits & 0x4L) == 0) {
          type(instance.type());
          bits |= 0x4L;
        }
        dataHash(instance.dataHash());
      }
      if (object instanceof SecureValueError) {
        SecureValueError instance = (SecureValueError) object;
        if ((bits & 0x4L) == 0) {
          type(instance.type());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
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
     * Initializes the value for the {@link SecureValueErrorData#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SecureValueErrorData#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureValueErrorData#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(SecureValueType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureValueErrorData#dataHash() dataHash} attribute.
     * @param value The elements for dataHash
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder dataHash(ByteBuf value) {
      // No init bit is cleared. If this is never called, build() fails in dataHashBuild() with
      // NullPointerException rather than IllegalStateException.
      this.dataHashValue = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link SecureValueErrorData#field() field} attribute.
     * @param field The value for field 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder field(String field) {
      this.field = Objects.requireNonNull(field, "field");
      initBits &= ~INIT_BIT_FIELD;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureValueErrorData#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecureValueErrorData ImmutableSecureValueErrorData}.
     * @return An immutable instance of SecureValueErrorData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSecureValueErrorData build() {
      // Lists the missing items among type, field and text in that order, for example "[field,
      // text]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSecureValueErrorData(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_FIELD) != 0) attributes.add("field");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build SecureValueErrorData, some of required attributes are not set " + attributes;
    }

    /**
     * Throws NullPointerException with no message when dataHash was never set.
     */
    private ByteBuf dataHashBuild() {
      return Objects.requireNonNull(dataHashValue);
    }
  }
}
