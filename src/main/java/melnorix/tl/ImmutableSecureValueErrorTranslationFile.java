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
 * Immutable value with a lazily defaulted identifier, a type, a file hash buffer and an error
 * text. The buffer is handed out only as a duplicate, so readers get their own indices but share
 * the bytes.
 */
@SuppressWarnings({"all"})
public final class ImmutableSecureValueErrorTranslationFile implements SecureValueErrorTranslationFile {
  private final int identifier;
  private final SecureValueType type;
  private final ByteBuf fileHash;
  private final String text;

  // Used by of(). Field initializers run before this body, so initShim is already non-null here
  // and the identifier falls back to the interface default. This path sets fileHash to an empty buffer.
  private ImmutableSecureValueErrorTranslationFile(SecureValueType type, String text) {
    this.type = Objects.requireNonNull(type, "type");
    this.text = Objects.requireNonNull(text, "text");
    this.fileHash = Unpooled.EMPTY_BUFFER;
    // The value is read through the shim and copied into the final field. The shim is then
    // dropped, so later reads of identifier() take the plain field.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  // Copies the values already checked by Builder.build(). fileHash_build() throws
  // NullPointerException if no hash was set, even though build() only checks type and text.
  private ImmutableSecureValueErrorTranslationFile(Builder builder) {
    this.type = builder.type;
    this.fileHash = builder.fileHash_build();
    this.text = builder.text;
    // An explicit builder value is stored in the shim first, so the default initializer is never
    // called.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  // Used by the with* copy methods. The values come from an already built instance, so nothing is
  // checked again and no shim is needed.
  private ImmutableSecureValueErrorTranslationFile(
      int identifier,
      SecureValueType type,
      ByteBuf fileHash,
      String text) {
    this.identifier = identifier;
    this.type = type;
    this.fileHash = fileHash;
    this.text = text;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only while a constructor runs. identifier() uses the null test to tell construction
  // from a finished object. It is volatile so that a finished object reads the field, never a
  // stale shim.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks whether the identifier is unset, being computed, or done. A re-entrant call during its
  // own computation is reported as a cycle instead of recursing.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reached only if identifierInitialize() calls back into identifier() before it returns.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before calling the initializer, so that re-entry hits the cycle check
        // above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage as done, so identifier() will not run the default
     * initializer afterwards.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build SecureValueErrorTranslationFile, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Delegates to the interface default, the identifier used when none is given.
    return SecureValueErrorTranslationFile.super.identifier();
  }

  /**
   * Type-specific unique identifier.
   * @return The type-specific unique identifier
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so the null test and the call use the same reference
    // even if the field is cleared in between.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Type of element with the error
   * @return The value of the {@code type} attribute
   */
  @Override
  public SecureValueType type() {
    return type;
  }

  @Override
  public ByteBuf fileHash() {
    // Each caller gets an independent reader and writer index over the same content. Reading the
    // result does not move this object's buffer.
    return fileHash.duplicate();
  }

  /**
   * Error message
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorTranslationFile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorTranslationFile withIdentifier(int value) {
    // Compares the stored field, so an unchanged value returns this without a copy.
    if (this.identifier == value) return this;
    return new ImmutableSecureValueErrorTranslationFile(value, this.type, this.fileHash, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorTranslationFile#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorTranslationFile withType(SecureValueType value) {
    SecureValueType newValue = Objects.requireNonNull(value, "type");
    // Reference comparison: only the identical type object avoids a copy.
    if (this.type == newValue) return this;
    return new ImmutableSecureValueErrorTranslationFile(this.identifier, newValue, this.fileHash, this.text);
  }

  // The argument is copied into an unpooled buffer first. The copy is a new reference, so the
  // identity test below does not detect equal content.
  public ImmutableSecureValueErrorTranslationFile withFileHash(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.fileHash == newValue) return this;
    return new ImmutableSecureValueErrorTranslationFile(this.identifier, this.type, newValue, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorTranslationFile#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorTranslationFile withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    // Text is compared by content, unlike type.
    if (this.text.equals(newValue)) return this;
    return new ImmutableSecureValueErrorTranslationFile(this.identifier, this.type, this.fileHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecureValueErrorTranslationFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecureValueErrorTranslationFile
        && equalTo(0, (ImmutableSecureValueErrorTranslationFile) another);
  }

  // The int parameter is ignored. Buffers compare by readable content through fresh duplicates, so
  // index changes by readers do not affect equality.
  private boolean equalTo(int synthetic, ImmutableSecureValueErrorTranslationFile another) {
    return identifier == another.identifier
        && type.equals(another.type)
        && fileHash().equals(
        another.fileHash())
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code fileHash}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h*33 + value. With identifier 0 the first step gives 5381*33 + 0 = 177573.
    // Overflow simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + fileHash().hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SecureValueErrorTranslationFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The hex dump covers the readable bytes of the stored buffer itself.
    return "SecureValueErrorTranslationFile{"
        + "identifier=" + identifier
        + ", type=" + type
        + ", fileHash=" + ByteBufUtil.hexDump(fileHash)
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code SecureValueErrorTranslationFile} instance.
   * @param type The value for the {@code type} attribute
   * @param text The value for the {@code text} attribute
   * @return An immutable SecureValueErrorTranslationFile instance
   */
  public static ImmutableSecureValueErrorTranslationFile of(SecureValueType type, String text) {
    // Requires non-null type and text. Use the builder when a file hash is needed.
    return new ImmutableSecureValueErrorTranslationFile(type, text);
  }

  /**
   * Creates an immutable copy of a {@link SecureValueErrorTranslationFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecureValueErrorTranslationFile instance
   */
  public static ImmutableSecureValueErrorTranslationFile copyOf(SecureValueErrorTranslationFile instance) {
    // An instance of this class is already immutable, so it is returned as is.
    if (instance instanceof ImmutableSecureValueErrorTranslationFile) {
      return (ImmutableSecureValueErrorTranslationFile) instance;
    }
    return ImmutableSecureValueErrorTranslationFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecureValueErrorTranslationFile ImmutableSecureValueErrorTranslationFile}.
   * <pre>
   * ImmutableSecureValueErrorTranslationFile.builder()
   *    .identifier(int) // optional {@link SecureValueErrorTranslationFile#identifier() identifier}
   *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueErrorTranslationFile#type() type}
   *    .fileHash(io.netty.buffer.ByteBuf) // required {@link SecureValueErrorTranslationFile#fileHash() fileHash}
   *    .text(String) // required {@link SecureValueErrorTranslationFile#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableSecureValueErrorTranslationFile builder
   */
  public static ImmutableSecureValueErrorTranslationFile.Builder builder() {
    return new ImmutableSecureValueErrorTranslationFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecureValueErrorTranslationFile ImmutableSecureValueErrorTranslationFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes are tracked as bits cleared on set. Type and text start set in 0x3 and
     * must both be cleared before build(). The optional identifier has a separate mask.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private ByteBuf fileHash_value = null;
    private int identifier;
    private SecureValueType type;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SecureValueErrorTranslationFile} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecureValueErrorTranslationFile instance) {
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
     * The local bits record which attributes were already taken: 0x1 identifier, 0x2 text, 0x4
     * type. When the object implements several of these interfaces, the first branch to supply a
     * value wins and later branches skip it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SecureValueErrorTranslationFile) {
        SecureValueErrorTranslationFile instance = (SecureValueErrorTranslationFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The file hash is copied unconditionally, since only this interface carries it.
        fileHash(instance.fileHash());
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          type(instance.type());
          bits |= 0x4L;
        }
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
     * Initializes the value for the {@link SecureValueErrorTranslationFile#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureValueErrorTranslationFile#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(SecureValueType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Stores an unpooled copy, so later changes to the caller's buffer do not reach the built
     * object.
     */
    public Builder fileHash(ByteBuf value) {
      this.fileHash_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link SecureValueErrorTranslationFile#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecureValueErrorTranslationFile ImmutableSecureValueErrorTranslationFile}.
     * @return An immutable instance of SecureValueErrorTranslationFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSecureValueErrorTranslationFile build() {
      // Fails naming every required attribute still missing, for example "[type, text]" when
      // neither was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSecureValueErrorTranslationFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build SecureValueErrorTranslationFile, some of required attributes are not set " + attributes;
    }

    private ByteBuf fileHash_build() {
      // Throws NullPointerException, not IllegalStateException, when fileHash was never given.
      return Objects.requireNonNull(fileHash_value);
    }
  }
}
