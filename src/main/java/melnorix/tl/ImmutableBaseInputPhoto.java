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
 * Immutable value of BaseInputPhoto. fileReference is kept as a private unpooled copy and handed
 * out only as duplicates.
 */
public final class ImmutableBaseInputPhoto implements BaseInputPhoto {
  private final int identifier;
  private final long id;
  private final long accessHash;
  private final ByteBuf fileReference;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim;

  /**
   * Used by of(id, accessHash). It sets fileReference to an empty unpooled buffer.
   */
  private ImmutableBaseInputPhoto(long id, long accessHash) {
    this.initShim = new InitShim();
    this.id = id;
    this.accessHash = accessHash;
    this.fileReference = Unpooled.EMPTY_BUFFER;
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableBaseInputPhoto(Builder builder) {
    this.initShim = new InitShim();
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // Throws NullPointerException if fileReference was never set. Note that id and accessHash are
    // checked through initBits, but fileReference is not.
    this.fileReference = builder.fileReference_build();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableBaseInputPhoto(int identifier, long id, long accessHash, ByteBuf fileReference) {
    this.initShim = null;
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
    this.fileReference = fileReference;
  }

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Resolves the identifier default once and turns self-recursion into an IllegalStateException.
     */
    int identifier() {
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
      return "Cannot build BaseInputPhoto, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  private int identifierInitialize() {
    return BaseInputPhoto.super.identifier();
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
   * Returns a duplicate of the {@code fileReference} buffer.
   * @return A duplicate buffer sharing the stored content
   */
  @Override
  public ByteBuf fileReference() {
    // A duplicate has its own reader and writer indexes, so callers reading it do not move the
    // stored buffer's indexes. The content bytes are shared.
    return fileReference.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputPhoto#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputPhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputPhoto(value, this.id, this.accessHash, this.fileReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputPhoto#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputPhoto withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseInputPhoto(this.identifier, value, this.accessHash, this.fileReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputPhoto#accessHash() accessHash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputPhoto withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseInputPhoto(this.identifier, this.id, value, this.fileReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputPhoto#fileReference() fileReference} attribute.
   * A reference equality check on the copied buffer is used to return {@code this} when it is the stored one.
   * @param value A new value for fileReference
   * @return A modified copy of the {@code this} object
   */
  public ImmutableBaseInputPhoto withFileReference(ByteBuf value) {
    // The buffer is copied first, so the identity check below passes only if copyAsUnpooled
    // returns its argument. It may therefore create a new instance even when the content is equal.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.fileReference == newValue) return this;
    return new ImmutableBaseInputPhoto(this.identifier, this.id, this.accessHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputPhoto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputPhoto
        && equalTo(0, (ImmutableBaseInputPhoto) another);
  }

  /**
   * Buffer equality compares the readable bytes of the two duplicates, so equal content counts as
   * equal regardless of the buffer instance.
   */
  private boolean equalTo(int synthetic, ImmutableBaseInputPhoto another) {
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
    // Same 33-multiplier mix as the other values. Longs are folded to int with Long.hashCode, and
    // the buffer hash is content-based.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + fileReference().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputPhoto{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", fileReference=" + ByteBufUtil.hexDump(fileReference)
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputPhoto} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseInputPhoto instance
   */
  public static ImmutableBaseInputPhoto of(long id, long accessHash) {
    return new ImmutableBaseInputPhoto(id, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputPhoto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputPhoto instance
   */
  public static ImmutableBaseInputPhoto copyOf(BaseInputPhoto instance) {
    if (instance instanceof ImmutableBaseInputPhoto) {
      return (ImmutableBaseInputPhoto) instance;
    }
    return ImmutableBaseInputPhoto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputPhoto ImmutableBaseInputPhoto}.
   * <pre>
   * ImmutableBaseInputPhoto.builder()
   *    .identifier(int) // optional {@link BaseInputPhoto#identifier() identifier}
   *    .id(long) // required {@link BaseInputPhoto#id() id}
   *    .accessHash(long) // required {@link BaseInputPhoto#accessHash() accessHash}
   *    .fileReference(io.netty.buffer.ByteBuf) // required {@link BaseInputPhoto#fileReference() fileReference}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputPhoto builder
   */
  public static ImmutableBaseInputPhoto.Builder builder() {
    return new ImmutableBaseInputPhoto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputPhoto ImmutableBaseInputPhoto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;
    private ByteBuf fileReference_value;

    private Builder() {
    }

    public final Builder from(BaseInputPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(InputPhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The identifier is taken once, from the first matching type. Only the BaseInputPhoto branch
     * supplies id, accessHash and fileReference.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseInputPhoto) {
        BaseInputPhoto instance = (BaseInputPhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
        id(instance.id());
        fileReference(instance.fileReference());
      }
      if (object instanceof InputPhoto) {
        InputPhoto instance = (InputPhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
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
     * Initializes the value for the {@link BaseInputPhoto#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputPhoto#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputPhoto#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputPhoto#fileReference() fileReference} attribute.
     * @param fileReference The value for fileReference 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder fileReference(ByteBuf fileReference) {
      // Takes a private unpooled copy so that later changes to the caller's buffer do not leak
      // into the built value.
      this.fileReference_value = TlEncodingUtil.copyAsUnpooled(fileReference);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputPhoto ImmutableBaseInputPhoto}.
     * @return An immutable instance of BaseInputPhoto
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputPhoto build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputPhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseInputPhoto, some of required attributes are not set " + attributes;
    }

    private ByteBuf fileReference_build() {
      return Objects.requireNonNull(fileReference_value);
    }
  }
}
