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
 * Immutable value for FileHash. identifier is resolved once during construction, from the builder
 * when it was set and from the interface default otherwise, then kept in a final field.
 */
public final class ImmutableFileHash implements FileHash {
  private final int identifier;
  private final long offset;
  private final int limit;
  private final ByteBuf hash;
  /**
   * Stages of an attribute resolved inside InitShim. INITIALIZING marks a resolution in progress,
   * so a second request for the same attribute is reported as a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(offset, limit). Nothing is pushed into the shim first, so identifier always comes
   * from the interface default here.
   */
  private ImmutableFileHash(long offset, int limit) {
    this.offset = offset;
    this.limit = limit;
    this.hash = Unpooled.EMPTY_BUFFER;
    // initShim is already set here even though it is declared below the constructors, because
    // field initializers run before the constructor body.
    this.identifier = initShim.identifier();
    // From here on every accessor reads the final fields.
    this.initShim = null;
  }

  /**
   * A builder identifier, when present, goes into the shim before it is read, so the default is
   * only consulted when none was set.
   */
  private ImmutableFileHash(ImmutableFileHash.Builder builder) {
    this.offset = builder.offset;
    this.limit = builder.limit;
    // Throws NullPointerException when the builder never received a hash, because initBits does
    // not track hash.
    this.hash = builder.hash_build();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. All values are already resolved, so the shim is dropped without
   * being consulted.
   */
  private ImmutableFileHash(
      int identifier,
      long offset,
      int limit,
      ByteBuf hash) {
    this.identifier = identifier;
    this.offset = offset;
    this.limit = limit;
    this.hash = hash;
    this.initShim = null;
  }

  /**
   * Lives only while a constructor runs. Accessors read it once into a local, so the null check
   * and the call act on the same reference.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A default that asks for identifier again, directly or through other accessors, lands here
      // and fails instead of recursing without end.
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
      return "Cannot build FileHash, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Runs at most once per instance, because the stage becomes INITIALIZED afterwards.
    return FileHash.super.identifier();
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

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public long offset() {
    return offset;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * @return A duplicate of the buffer that contains binary data
   */
  @Override
  public ByteBuf hash() {
    // The duplicate shares content with the stored buffer but has its own indices, so reading from
    // it does not move the stored buffer's reader index.
    return hash.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileHash#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileHash withIdentifier(int value) {
    // Compares against the resolved field, so passing the current value returns this unchanged.
    if (this.identifier == value) return this;
    return new ImmutableFileHash(value, this.offset, this.limit, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileHash#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileHash withOffset(long value) {
    if (this.offset == value) return this;
    return new ImmutableFileHash(this.identifier, value, this.limit, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileHash#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileHash withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableFileHash(this.identifier, this.offset, value, this.hash);
  }

  /**
   * Copy the current immutable object by replacing the {@link FileHash#hash() hash} attribute with the specified value.
   * This is a shallow reference equality check. If the same object specified then the same instance is returned, otherwise new instance is used.
   * This instance stores an unpooled <i>copy</i> of the given buffer.
   * @param value A new value for hash
   * @return A modified copy of {@code this} object
   */
  public ImmutableFileHash withHash(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    // Returns this only when copyAsUnpooled hands back the very buffer already stored.
    if (this.hash == newValue) return this;
    return new ImmutableFileHash(this.identifier, this.offset, this.limit, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFileHash
        && equalTo(0, (ImmutableFileHash) another);
  }

  /**
   * Buffers are compared through duplicates, so only readable bytes count and the stored indices
   * stay untouched.
   */
  private boolean equalTo(int synthetic, ImmutableFileHash another) {
    return this.identifier == another.identifier
        && this.offset == another.offset
        && this.limit == another.limit
        && this.hash().equals(another.hash());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code offset}, {@code limit}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value and wraps on int overflow. With identifier 0 the first step
    // gives 5381 + 172192 + 0 = 177573. It uses the same attributes as equalTo, so equal instances
    // hash equally.
    int h = 5381;
    h += (h << 5) + this.identifier;
    h += (h << 5) + Long.hashCode(this.offset);
    h += (h << 5) + this.limit;
    h += (h << 5) + this.hash().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FileHash} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FileHash{"
        + "identifier=" + this.identifier
        + ", offset=" + this.offset
        + ", limit=" + this.limit
        + ", hash=" + ByteBufUtil.hexDump(this.hash)
        + "}";
  }

  /**
   * Construct a new immutable {@code FileHash} instance.
   * @param offset The value for the {@code offset} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable FileHash instance
   */
  public static ImmutableFileHash of(long offset, int limit) {
    return new ImmutableFileHash(offset, limit);
  }

  /**
   * Creates an immutable copy of a {@link FileHash} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FileHash instance
   */
  public static ImmutableFileHash copyOf(FileHash instance) {
    if (instance instanceof ImmutableFileHash) {
      return (ImmutableFileHash) instance;
    }
    // A non-immutable instance goes through the builder, so its hash passes through
    // copyAsUnpooled.
    return ImmutableFileHash.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFileHash ImmutableFileHash}.
   * <pre>
   * ImmutableFileHash.builder()
   *    .identifier(int) // optional {@link FileHash#identifier() identifier}
   *    .offset(long) // required {@link FileHash#offset() offset}
   *    .limit(int) // required {@link FileHash#limit() limit}
   *    .hash(io.netty.buffer.ByteBuf) // required {@link FileHash#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableFileHash builder
   */
  public static ImmutableFileHash.Builder builder() {
    return new ImmutableFileHash.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFileHash ImmutableFileHash}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LIMIT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with both required bits set (0x1 | 0x2). Setting only offset leaves 0x2, and build()
     * then reports [limit].
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private ByteBuf hash_value;
    private long offset;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.FileHash} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FileHash instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * bits stops identifier from being copied twice when the object is both a FileHash and a
     * TlObject. Both branches read the same object, so the first match decides.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof FileHash) {
        FileHash instance = (FileHash) object;
        limit(instance.limit());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        offset(instance.offset());
        // The accessor returns a duplicate, which hash(...) copies again.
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
     * Initializes the value for the {@link FileHash#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link FileHash#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(long offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link FileHash#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link FileHash#hash() hash} attribute.
     * <p><em>The builder stores an unpooled copy of the given buffer; the caller still owns the original
     * and is responsible for releasing it.</em>
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder hash(ByteBuf hash) {
      this.hash_value = TlEncodingUtil.copyAsUnpooled(hash);
      return this;
    }

    /**
     * Builds a new {@link ImmutableFileHash ImmutableFileHash}.
     * @return An immutable instance of FileHash
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFileHash build() {
      // hash is not checked here. If it is missing, the failure comes later as a
      // NullPointerException from hash_build.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFileHash(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build FileHash, some of required attributes are not set " + attributes;
    }

    private ByteBuf hash_build() {
      return Objects.requireNonNull(this.hash_value);
    }
  }
}
