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
 * Immutable value of BaseInputDocument. Every field is assigned once. The identifier may come from
 * the interface default, which is resolved through InitShim while a constructor runs.
 */
public final class ImmutableBaseInputDocument implements BaseInputDocument {
  private final int identifier;
  private final long id;
  private final long accessHash;
  private final ByteBuf fileReference;

  /**
   * Used by of(). The identifier is taken from the interface default through the shim. The shim is
   * then dropped so identifier() reads the final field.
   */
  private ImmutableBaseInputDocument(long id, long accessHash) {
    this.id = id;
    this.accessHash = accessHash;
    this.fileReference = Unpooled.EMPTY_BUFFER;
    // initShim is already non-null here. Instance field initializers run before the constructor
    // body, wherever they appear in the source.
    this.identifier = initShim.identifier();
    // This must come after identifier is assigned. Once initShim is null, identifier() returns the
    // field instead of asking the shim.
    this.initShim = null;
  }

  private ImmutableBaseInputDocument(Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // fileReference has no bit in initBits. A builder that never set it therefore fails here with
    // a NullPointerException, not with the IllegalStateException from build().
    this.fileReference = builder.fileReference_build();
    // An explicit identifier moves the shim straight to the initialized stage, so the interface
    // default is never evaluated.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used by the with-methods. Values are taken as given, with no null checks and no shim.
   */
  private ImmutableBaseInputDocument(
      int identifier,
      long id,
      long accessHash,
      ByteBuf fileReference) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
    this.fileReference = fileReference;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs; every constructor sets it to null before returning.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks whether identifier is unset, being computed or set. A default that calls identifier()
   * again on this instance then ends in an IllegalStateException instead of endless recursion.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // This is reached only when identifierInitialize() re-enters identifier() before it has
      // returned.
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

    /**
     * The list can hold at most "identifier", the only attribute built through the shim.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build BaseInputDocument, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the BaseInputDocument default. The shim calls it at most once per instance.
   */
  private int identifierInitialize() {
    return BaseInputDocument.super.identifier();
  }

  @Override
  public int identifier() {
    // The volatile field is read once, so the null check and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * @return The value of the {@code fileReference} attribute
   */
  @Override
  public ByteBuf fileReference() {
    // duplicate() shares the bytes but has its own reader and writer indices. A caller reading
    // from the result does not move the indices of the held buffer.
    return fileReference.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputDocument#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputDocument withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputDocument(value, this.id, this.accessHash, this.fileReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputDocument#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputDocument withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseInputDocument(this.identifier, value, this.accessHash, this.fileReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputDocument#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputDocument withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputDocument(this.identifier, this.id, value, this.fileReference);
  }

  /**
   * Unlike the other with-methods, this compares by reference. It returns this only when
   * copyAsUnpooled yields the very buffer already held.
   */
  public ImmutableBaseInputDocument withFileReference(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.fileReference == newValue) return this;
    return new ImmutableBaseInputDocument(this.identifier, this.id, this.accessHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputDocument} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputDocument
        && equalTo(0, (ImmutableBaseInputDocument) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputDocument another) {
    // ByteBuf.equals compares readable bytes. Two instances holding different buffer objects with
    // the same content are therefore equal.
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash
        && fileReference().equals(another.fileReference());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}, {@code fileReference}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value in int arithmetic, and overflow wraps. For identifier
    // 1 the first step gives 5381 + 172192 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + fileReference().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputDocument} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // hexDump prints the readable bytes and leaves the buffer's indices unchanged.
    return "BaseInputDocument{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", fileReference=" + ByteBufUtil.hexDump(fileReference)
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputDocument} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputDocument instance
   */
  public static ImmutableBaseInputDocument of(long id, long accessHash) {
    return new ImmutableBaseInputDocument(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputDocument} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputDocument instance
   */
  public static ImmutableBaseInputDocument copyOf(BaseInputDocument instance) {
    // An instance that is already immutable is returned itself, without a copy.
    if (instance instanceof ImmutableBaseInputDocument) {
      return (ImmutableBaseInputDocument) instance;
    }
    return ImmutableBaseInputDocument.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputDocument ImmutableBaseInputDocument}.
   * <pre>
   * ImmutableBaseInputDocument.builder()
   *    .identifier(int) // optional {@link BaseInputDocument#identifier() identifier}
   *    .id(long) // required {@link BaseInputDocument#id() id}
   *    .accessHash(long) // required {@link BaseInputDocument#accessHash() accessHash}
   *    .fileReference(ByteBuf) // required {@link BaseInputDocument#fileReference() fileReference}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputDocument builder
   */
  public static ImmutableBaseInputDocument.Builder builder() {
    return new ImmutableBaseInputDocument.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputDocument ImmutableBaseInputDocument}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits marks required attributes still missing, and optBits marks optional ones set
     * explicitly. Both use 0x1, but they are separate masks that never mix.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means id and accessHash are both missing. Each setter clears its bit, and build()
     * requires 0.
     */
    private long initBits = 0x3L;
    private long optBits;

    private ByteBuf fileReference_value = null;
    private int identifier;
    private long id;
    private long accessHash;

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
     * Fill a builder with attribute values from the provided {@code InputDocument} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputDocument instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputDocument} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputDocument instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits stop identifier from being copied again when the object matches more than one
     * of the checked types. The first matching type supplies it.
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
      if (object instanceof InputDocument) {
        InputDocument instance = (InputDocument) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputDocument) {
        BaseInputDocument instance = (BaseInputDocument) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
        id(instance.id());
        // This goes through fileReference(ByteBuf), so the builder keeps the copyAsUnpooled result
        // rather than the buffer the instance returned.
        fileReference(instance.fileReference());
      }
    }

    /**
     * Initializes the value for the {@link BaseInputDocument#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputDocument#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputDocument#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputDocument#fileReference() fileReference} attribute.
     * @param fileReference The value for fileReference 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder fileReference(ByteBuf fileReference) {
      // No bit in initBits is cleared here. A missing fileReference is caught only by the null
      // check during build().
      this.fileReference_value = TlEncodingUtil.copyAsUnpooled(fileReference);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputDocument ImmutableBaseInputDocument}.
     * @return An immutable instance of BaseInputDocument
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputDocument build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputDocument(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in bit order, id before accessHash.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputDocument, some of required attributes are not set " + attributes;
    }

    private ByteBuf fileReference_build() {
      return Objects.requireNonNull(fileReference_value);
    }
  }

  /**
   * These are the stages of the shim's identifier. INITIALIZING marks a computation in progress,
   * and seeing it again means a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
