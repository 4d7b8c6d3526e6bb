package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableBaseSecureFile implements BaseSecureFile {
  private final int identifier;
  private final long id;
  private final long accessHash;
  private final long size;
  private final int dcId;
  private final int date;
  private final ByteBuf fileHash;
  private final ByteBuf secret;

  private ImmutableBaseSecureFile(long id, long accessHash, long size, int dcId, int date) {
    this.id = id;
    this.accessHash = accessHash;
    this.size = size;
    this.dcId = dcId;
    this.date = date;
    this.fileHash = Unpooled.EMPTY_BUFFER;
    this.secret = Unpooled.EMPTY_BUFFER;
    // Field initializers run before this body, so initShim is already a fresh shim here. With no
    // builder value, identifier comes from the interface default.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableBaseSecureFile(ImmutableBaseSecureFile.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.size = builder.size;
    this.dcId = builder.dcId;
    this.date = builder.date;
    this.fileHash = builder.buildFileHash();
    this.secret = builder.buildSecret();
    // Only an explicitly set identifier overrides the default; the builder's field alone cannot
    // tell an explicit zero from an unset one, hence the opt bit.
    if (builder.identifierIsSet()) {
      this.initShim.identifier(builder.identifier);
    }
    // Read through the shim so that a value set above, or else the default, is stored. The shim is
    // then dropped.
    this.identifier = this.initShim.identifier();
    this.initShim = null;
  }

  private ImmutableBaseSecureFile(
      int identifier,
      long id,
      long accessHash,
      long size,
      int dcId,
      int date,
      ByteBuf fileHash,
      ByteBuf secret) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
    this.size = size;
    this.dcId = dcId;
    this.date = date;
    this.fileHash = fileHash;
    this.secret = secret;
    // Every argument is already final here, including identifier, so the shim is cleared straight
    // away.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // The shim exists only during construction; every constructor clears it, so after construction
  // identifier() reads the final field. It is volatile so a reader that sees null also sees the
  // stored identifier.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks lazy initialization of identifier so a default computed from the interface can be
  // overridden by the builder, and so an initializer that reads identifier while it is being
  // computed fails instead of recursing.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while INITIALIZING means the default initializer asked for identifier again,
      // which would otherwise recurse without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before calling the initializer so that a re-entrant call is caught by
        // the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder marks the attribute as done, so the interface default is
     * never evaluated.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build BaseSecureFile, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Copied to a local because the volatile field may become null between the check and the call
    // while construction is still running.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  // Calls the interface's default method, which supplies identifier when the builder did not set
  // one.
  private int identifierInitialize() {
    return BaseSecureFile.super.identifier();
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
   * @return The value of the {@code size} attribute
   */
  @Override
  public long size() {
    return size;
  }

  /**
   * @return The value of the {@code dcId} attribute
   */
  @Override
  public int dcId() {
    return dcId;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return A {@code fileHash} byte buffer
   * @see BaseSecureFile#fileHash()
   */
  @Override
  public ByteBuf fileHash() {
    // A duplicate shares content with the stored buffer but has its own reader and writer indexes,
    // so callers reading it do not move the indexes of this object's buffer.
    return fileHash.duplicate();
  }

  /**
   * @return A {@code secret} byte buffer
   * @see BaseSecureFile#secret()
   */
  @Override
  public ByteBuf secret() {
    return secret.duplicate();
  }

  /**
   * Copy the current immutable object with a value for the {@link BaseSecureFile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseSecureFile withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseSecureFile(value, this.id, this.accessHash, this.size, this.dcId, this.date, this.fileHash, this.secret);
  }

  /**
   * Copy the current immutable object with a value for the {@link BaseSecureFile#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseSecureFile withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBaseSecureFile(this.identifier, value, this.accessHash, this.size, this.dcId, this.date, this.fileHash, this.secret);
  }

  /**
   * Copy the current immutable object with a value for the {@link BaseSecureFile#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash (can be same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseSecureFile withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseSecureFile(this.identifier, this.id, value, this.size, this.dcId, this.date, this.fileHash, this.secret);
  }

  /**
   * Copy the current immutable object with a value for the {@link BaseSecureFile#size() size} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for size (can be same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseSecureFile withSize(long value) {
    if (this.size == value) return this;
    return new ImmutableBaseSecureFile(this.identifier, this.id, this.accessHash, value, this.dcId, this.date, this.fileHash, this.secret);
  }

  /**
   * Copy the current immutable object with a value for the {@link BaseSecureFile#dcId() dcId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dcId (can be same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseSecureFile withDcId(int value) {
    if (this.dcId == value) return this;
    return new ImmutableBaseSecureFile(this.identifier, this.id, this.accessHash, this.size, value, this.date, this.fileHash, this.secret);
  }

  /**
   * Copy the current immutable object with a value for the {@link BaseSecureFile#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date (can be same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseSecureFile withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableBaseSecureFile(this.identifier, this.id, this.accessHash, this.size, this.dcId, value, this.fileHash, this.secret);
  }

  /**
   * Copy the current immutable object with a value for the {@link BaseSecureFile#fileHash() fileHash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileHash
   * @return A modified copy of the {@code this} object
   */
  public ImmutableBaseSecureFile withFileHash(ByteBuf value) {
    // The buffer is copied before the identity check, so the comparison is against the copy. The
    // result is a new object whenever copyAsUnpooled returns a new buffer, even for equal bytes.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.fileHash == newValue) return this;
    return new ImmutableBaseSecureFile(this.identifier, this.id, this.accessHash, this.size, this.dcId, this.date, newValue, this.secret);
  }

  /**
   * Copy the current immutable object with a value for the {@link BaseSecureFile#secret() secret} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secret
   * @return A modified copy of the {@code this} object
   */
  public ImmutableBaseSecureFile withSecret(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.secret == newValue) return this;
    return new ImmutableBaseSecureFile(this.identifier, this.id, this.accessHash, this.size, this.dcId, this.date, this.fileHash, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseSecureFile
        && equalTo(0, (ImmutableBaseSecureFile) another);
  }

  // The int parameter is unused and only gives this method a signature distinct from others named
  // equalTo. Buffers are compared through duplicates, so the comparison covers byte content and
  // leaves the stored indexes unchanged.
  private boolean equalTo(int synthetic, ImmutableBaseSecureFile another) {
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash
        && size == another.size
        && dcId == another.dcId
        && date == another.date
        && fileHash().equals(another.fileHash())
        && secret().equals(another.secret());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}, {@code size}, {@code dcId}, {@code date}, {@code fileHash}, {@code secret}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: each step computes h * 33 + value. For example, with identifier 1, 5381
    // becomes 5381 + 172192 + 1 = 177574. Overflow wraps silently, which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + Long.hashCode(size);
    h += (h << 5) + dcId;
    h += (h << 5) + date;
    // Hashing the buffer content keeps this consistent with equals, which also compares content.
    h += (h << 5) + fileHash().hashCode();
    h += (h << 5) + secret().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseSecureFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseSecureFile{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", size=" + size
        + ", dcId=" + dcId
        + ", date=" + date
        + ", fileHash=" + ByteBufUtil.hexDump(fileHash)
        + ", secret=" + ByteBufUtil.hexDump(secret)
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseSecureFile} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @param size The value for the {@code size} attribute
   * @param dcId The value for the {@code dcId} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable BaseSecureFile instance
   */
  public static ImmutableBaseSecureFile of(long id, long accessHash, long size, int dcId, int date) {
    return new ImmutableBaseSecureFile(id, accessHash, size, dcId, date);
  }

  /**
   * Creates an immutable copy of a {@link BaseSecureFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseSecureFile instance
   */
  public static ImmutableBaseSecureFile copyOf(BaseSecureFile instance) {
    // An instance that is already immutable is returned without copying, because it cannot change.
    if (instance instanceof ImmutableBaseSecureFile) {
      return (ImmutableBaseSecureFile) instance;
    }
    return ImmutableBaseSecureFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseSecureFile ImmutableBaseSecureFile}.
   * <pre>
   * ImmutableBaseSecureFile.builder()
   *    .identifier(int) // optional {@link BaseSecureFile#identifier() identifier}
   *    .id(long) // required {@link BaseSecureFile#id() id}
   *    .accessHash(long) // required {@link BaseSecureFile#accessHash() accessHash}
   *    .size(long) // required {@link BaseSecureFile#size() size}
   *    .dcId(int) // required {@link BaseSecureFile#dcId() dcId}
   *    .date(int) // required {@link BaseSecureFile#date() date}
   *    .fileHash(io.netty.buffer.ByteBuf) // required {@link BaseSecureFile#fileHash() fileHash}
   *    .secret(io.netty.buffer.ByteBuf) // required {@link BaseSecureFile#secret() secret}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseSecureFile builder
   */
  public static ImmutableBaseSecureFile.Builder builder() {
    return new ImmutableBaseSecureFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseSecureFile ImmutableBaseSecureFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * (but instead used immediately to create instances).</em>
   */
  public static final class Builder {
    /**
     * Each required primitive attribute has one bit. The value 0x1f sets all five, and each setter
     * clears its bit; build() succeeds only when all bits are clear.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_SIZE = 0x4L;
    private static final long INIT_BIT_DC_ID = 0x8L;
    private static final long INIT_BIT_DATE = 0x10L;
    /**
     * A separate mask from initBits, so it may reuse bit 0x1. It records only whether identifier
     * was set explicitly.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private long id;
    private long accessHash;
    private long size;
    private int dcId;
    private int date;
    /**
     * The buffers are not tracked in initBits. A missing buffer is reported by requireNonNull in
     * build instead of by the required-attribute message.
     */
    private ByteBuf fileHash = null;
    private ByteBuf secret = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseSecureFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseSecureFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SecureFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SecureFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The overloads funnel here so one object that implements several of these interfaces is
     * copied once. The local bits make sure identifier is taken from the first matching type only.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseSecureFile) {
        BaseSecureFile instance = (BaseSecureFile) object;
        // Copying identifier marks it as explicitly set, so the copy keeps the source value and
        // does not recompute the default.
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        size(instance.size());
        dcId(instance.dcId());
        // The source accessor returns a buffer that is copied again by the setter, so the builder
        // never holds the source's buffer.
        fileHash(instance.fileHash());
        accessHash(instance.accessHash());
        id(instance.id());
        secret(instance.secret());
      }
      // Reached only for a SecureFile that is not a BaseSecureFile, in which case identifier alone
      // is copied and the required attributes stay unset.
      if (object instanceof SecureFile) {
        SecureFile instance = (SecureFile) object;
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
     * Initializes the value for the {@link BaseSecureFile#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseSecureFile#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Recorded so the constructor can tell an explicit value, including zero, from "use the
      // default".
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseSecureFile#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseSecureFile#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseSecureFile#size() size} attribute.
     * @param size The value for size 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder size(long size) {
      this.size = size;
      initBits &= ~INIT_BIT_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseSecureFile#dcId() dcId} attribute.
     * @param dcId The value for dcId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dcId(int dcId) {
      this.dcId = dcId;
      initBits &= ~INIT_BIT_DC_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseSecureFile#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseSecureFile#fileHash() fileHash} attribute.
     * @param fileHash The value for fileHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder fileHash(ByteBuf fileHash) {
      // The input is copied into an unpooled buffer, so later changes to the caller's buffer do
      // not reach the built object.
      this.fileHash = TlEncodingUtil.copyAsUnpooled(fileHash);
      return this;
    }

    /**
     * Initializes the value for the {@link BaseSecureFile#secret() secret} attribute.
     * @param secret The value for secret 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder secret(ByteBuf secret) {
      this.secret = TlEncodingUtil.copyAsUnpooled(secret);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseSecureFile ImmutableBaseSecureFile}.
     * @return An immutable instance of BaseSecureFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseSecureFile build() {
      // Any remaining bit names a required attribute that was never set. The message lists each of
      // them.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor reads the builder directly and calls buildFileHash and buildSecret, which
      // throw NullPointerException if a buffer was never given.
      return new ImmutableBaseSecureFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      var attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_SIZE) != 0) attributes.add("size");
      if ((initBits & INIT_BIT_DC_ID) != 0) attributes.add("dcId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build BaseSecureFile, some of required attributes are not set " + attributes;
    }

    private ByteBuf buildFileHash() {
      // A null fileHash stops construction here, because equals, hashCode and toString all use it.
      return Objects.requireNonNull(fileHash);
    }

    private ByteBuf buildSecret() {
      return Objects.requireNonNull(secret);
    }
  }
}
