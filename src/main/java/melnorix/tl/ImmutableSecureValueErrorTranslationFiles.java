package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * An immutable implementation of {@link SecureValueErrorTranslationFiles}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSecureValueErrorTranslationFiles.builder()}.
 */
public final class ImmutableSecureValueErrorTranslationFiles
    implements SecureValueErrorTranslationFiles {
  private final int identifier;
  private final SecureValueType type;
  private final List<ByteBuf> fileHash;
  private final String text;

  private ImmutableSecureValueErrorTranslationFiles(SecureValueType type, String text) {
    this.type = Objects.requireNonNull(type, "type");
    this.text = Objects.requireNonNull(text, "text");
    this.fileHash = Collections.emptyList();
    // Reads identifier through the shim, which runs the interface default once. The shim is then
    // dropped, so later reads hit the final field.
    this.identifier = this.initShim.identifier();
    // Clearing the shim after all fields are set makes identifier() return the stored field from
    // here on.
    this.initShim = null;
  }

  /**
   * Called only from Builder.build(), after type and text have been checked as set, so neither is
   * null here.
   */
  private ImmutableSecureValueErrorTranslationFiles(ImmutableSecureValueErrorTranslationFiles.Builder builder) {
    this.type = builder.type;
    this.fileHash = builder.fileHash_build();
    this.text = builder.text;
    // An explicit identifier from the builder is seeded into the shim first, so the interface
    // default is never consulted in that case.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = this.initShim.identifier();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods. It takes already validated values as they are and sets
   * no shim, because identifier is passed in directly.
   */
  private ImmutableSecureValueErrorTranslationFiles(
      int identifier,
      SecureValueType type,
      List<ByteBuf> fileHash,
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
  /**
   * Volatile so that identifier() sees the null written at the end of construction and stops going
   * through the shim. Transient, so it is left out of any serialized form.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks one lazily computed attribute. The stage byte tells an unset value apart from one that
   * is being computed, so recursion can be detected.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentry while the default is still being computed means the default itself reads
      // identifier. Failing here stops endless recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Marks the value as final, so identifier() will not overwrite it with the default.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build SecureValueErrorTranslationFiles, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface's own default implementation, not this class's override, which would loop
   * back into the shim.
   */
  private int identifierInitialize() {
    return SecureValueErrorTranslationFiles.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local, so the null check and the call use the same reference
    // even if another thread clears the field in between.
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
   * @return The value of the {@code fileHash} attribute
   */
  @Override
  public List<ByteBuf> fileHash() {
    // Each call returns a new list of duplicates. Callers can move reader and writer indexes
    // without disturbing the stored buffers, but the bytes are shared.
    return fileHash.stream()
        .map(ByteBuf::duplicate)
        .collect(Collectors.toList());
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorTranslationFiles#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorTranslationFiles withIdentifier(int value) {
    // Ints are compared by value, so an equal identifier returns this instance unchanged.
    if (this.identifier == value) return this;
    return new ImmutableSecureValueErrorTranslationFiles(value, this.type, this.fileHash, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorTranslationFiles#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorTranslationFiles withType(SecureValueType value) {
    SecureValueType newValue = Objects.requireNonNull(value, "type");
    // Reference comparison. An equal but distinct type still produces a new copy.
    if (this.type == newValue) return this;
    return new ImmutableSecureValueErrorTranslationFiles(this.identifier, newValue, this.fileHash, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SecureValueErrorTranslationFiles#fileHash() fileHash}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fileHash elements to set
   * @return A modified copy of {@code this} object
   */
  public ImmutableSecureValueErrorTranslationFiles withFileHash(Iterable<? extends ByteBuf> elements) {
    // Every element is copied to unpooled memory, so the new instance does not depend on the
    // lifetime of the caller's buffers.
    List<ByteBuf> newValue = StreamSupport.stream(elements.spliterator(), false)
        .map(TlEncodingUtil::copyAsUnpooled)
        .collect(Collectors.toList());
    // newValue is always a freshly collected list, so this comparison does not short-circuit for
    // equal contents.
    if (this.fileHash == newValue) return this;
    return new ImmutableSecureValueErrorTranslationFiles(this.identifier, this.type, newValue, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SecureValueErrorTranslationFiles#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSecureValueErrorTranslationFiles withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    // Text is compared with equals, not by reference, so equal strings keep this instance.
    if (this.text.equals(newValue)) return this;
    return new ImmutableSecureValueErrorTranslationFiles(this.identifier, this.type, this.fileHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecureValueErrorTranslationFiles} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecureValueErrorTranslationFiles
        && equalTo(0, (ImmutableSecureValueErrorTranslationFiles) another);
  }

  /**
   * The unused int parameter only gives the method a distinct signature. Buffers are compared
   * through fileHash(), whose duplicates compare by readable content.
   */
  private boolean equalTo(int synthetic, ImmutableSecureValueErrorTranslationFiles another) {
    return identifier == another.identifier
        && type.equals(another.type)
        && fileHash().equals(another.fileHash())
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code fileHash}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from 5381 and adds h*33 plus each attribute in turn; int overflow wraps. With
    // identifier 0 the first step gives 5381 + 172192 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + type.hashCode();
    // The hash goes through fileHash() so that it matches equals, which also compares duplicates.
    h += (h << 5) + fileHash().hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SecureValueErrorTranslationFiles} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Buffers are printed as hex of their readable bytes. The stored list is read directly, with
    // no duplicates made.
    return "SecureValueErrorTranslationFiles{"
        + "identifier=" + identifier
        + ", type=" + type
        + ", fileHash=" + fileHash.stream().map(ByteBufUtil::hexDump).collect(Collectors.joining(", ", "[", "]"))
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code SecureValueErrorTranslationFiles} instance.
   * @param type The value for the {@code type} attribute
   * @param text The value for the {@code text} attribute
   * @return An immutable SecureValueErrorTranslationFiles instance
   */
  public static ImmutableSecureValueErrorTranslationFiles of(SecureValueType type, String text) {
    // Sets only type and text and rejects null for either. Identifier comes from the interface
    // default.
    return new ImmutableSecureValueErrorTranslationFiles(type, text);
  }

  /**
   * Creates an immutable copy of a {@link SecureValueErrorTranslationFiles} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SecureValueErrorTranslationFiles instance
   */
  public static ImmutableSecureValueErrorTranslationFiles copyOf(SecureValueErrorTranslationFiles instance) {
    // Returns instances of this class as they are, since they are already immutable. Anything else
    // is copied through the builder.
    if (instance instanceof ImmutableSecureValueErrorTranslationFiles) {
      return (ImmutableSecureValueErrorTranslationFiles) instance;
    }
    return ImmutableSecureValueErrorTranslationFiles.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSecureValueErrorTranslationFiles ImmutableSecureValueErrorTranslationFiles}.
   * <pre>
   * ImmutableSecureValueErrorTranslationFiles.builder()
   *    .identifier(int) // optional {@link SecureValueErrorTranslationFiles#identifier() identifier}
   *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueErrorTranslationFiles#type() type}
   *    .addFileHash|addAllFileHash(io.netty.buffer.ByteBuf) // {@link SecureValueErrorTranslationFiles#fileHash() fileHash} elements
   *    .text(String) // required {@link SecureValueErrorTranslationFiles#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableSecureValueErrorTranslationFiles builder
   */
  public static ImmutableSecureValueErrorTranslationFiles.Builder builder() {
    return new ImmutableSecureValueErrorTranslationFiles.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSecureValueErrorTranslationFiles ImmutableSecureValueErrorTranslationFiles}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits for required attributes. build() fails while any of these is still set in initBits.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    /**
     * Separate mask for optional attributes. It shares the value 1 with INIT_BIT_TYPE, but applies
     * to optBits instead.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set (0x1 | 0x2 = 0x3). Setters clear them.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private SecureValueType type;
    /**
     * Stays null until a fileHash setter or adder runs.
     */
    private List<ByteBuf> fileHash_value = null;
    private String text;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code SecureValueErrorTranslationFiles} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecureValueErrorTranslationFiles instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies from whichever interfaces the object implements, in this order. The local bits (1
     * identifier, 2 text, 4 type) make sure each attribute is taken from the first matching block
     * only. Here the SecureValueError block runs first, so type, identifier and text come from it.
     */
    private void from(Object object) {
      long bits = 0;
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
      // Identifier is already taken when the object is also a SecureValueError, so this only
      // applies to other TlObject values.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SecureValueErrorTranslationFiles) {
        SecureValueErrorTranslationFiles instance = (SecureValueErrorTranslationFiles) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Always runs for this type, because no bit guards fileHash. It replaces any elements
        // added before from().
        fileHash(instance.fileHash());
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
        // For an object that is also a SecureValueError, type, identifier and text were already
        // copied above and are skipped here.
        if ((bits & 0x4L) == 0) {
          type(instance.type());
          bits |= 0x4L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SecureValueErrorTranslationFiles#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SecureValueErrorTranslationFiles#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that identifier was set explicitly, so build() uses it instead of the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SecureValueErrorTranslationFiles#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(SecureValueType type) {
      this.type = Objects.requireNonNull(type, "type");
      // Clears the required bit. Calling the setter again only replaces the value.
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Adds one element to {@link SecureValueErrorTranslationFiles#fileHash() fileHash} list.
     * @param element A fileHash element
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder addFileHash(ByteBuf element) {
      // The element is copied to unpooled memory, so the builder holds its own bytes independent
      // of the caller's buffer.
      fileHash_getOrCreate().add(TlEncodingUtil.copyAsUnpooled(element));
      return this;
    }

    /**
     * Adds elements to {@link SecureValueErrorTranslationFiles#fileHash() fileHash} list.
     * @param elements An iterable of fileHash elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder addAllFileHash(Iterable<? extends ByteBuf> elements) {
      fileHash_getOrCreate().addAll(StreamSupport.stream(elements.spliterator(), false)
          .map(TlEncodingUtil::copyAsUnpooled)
          .collect(Collectors.toList()));
      return this;
    }

    /**
     * Adds elements to {@link SecureValueErrorTranslationFiles#fileHash() fileHash} list.
     * @param elements An array of fileHash elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder addAllFileHash(ByteBuf... elements) {
      fileHash_getOrCreate().addAll(Arrays.stream(elements)
          .map(TlEncodingUtil::copyAsUnpooled)
          .collect(Collectors.toList()));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SecureValueErrorTranslationFiles#fileHash() fileHash} list.
     * @param elements An iterable of fileHash elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder fileHash(Iterable<? extends ByteBuf> elements) {
      // Discards any elements added earlier and stores copies of the new ones.
      this.fileHash_value = StreamSupport.stream(elements.spliterator(), false)
          .map(TlEncodingUtil::copyAsUnpooled)
          .collect(Collectors.toList());
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SecureValueErrorTranslationFiles#fileHash() fileHash} list.
     * @param elements An array of fileHash elements
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder fileHash(ByteBuf... elements) {
      this.fileHash_value = Arrays.stream(elements)
          .map(TlEncodingUtil::copyAsUnpooled)
          .collect(Collectors.toList());
      return this;
    }

    /**
     * Initializes the value for the {@link SecureValueErrorTranslationFiles#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSecureValueErrorTranslationFiles ImmutableSecureValueErrorTranslationFiles}.
     * @return An immutable instance of SecureValueErrorTranslationFiles
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSecureValueErrorTranslationFiles build() {
      // Any bit still set in initBits means type or text was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSecureValueErrorTranslationFiles(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists only the attributes that are still missing, e.g. initBits 0x2 gives "[text]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build SecureValueErrorTranslationFiles, some of required attributes are not set " + attributes;
    }

    /**
     * Wraps the builder's current list. Whether it is copied is decided by TlEncodingUtil.
     */
    private List<ByteBuf> fileHash_build() {
      return TlEncodingUtil.unmodifiableList(fileHash_value);
    }

    /**
     * Creates the list lazily, so the add methods append to whatever an earlier setter stored.
     */
    private List<ByteBuf> fileHash_getOrCreate() {
      if (fileHash_value == null) {
        fileHash_value = new ArrayList<>();
      }
      return fileHash_value;
    }
  }
}
