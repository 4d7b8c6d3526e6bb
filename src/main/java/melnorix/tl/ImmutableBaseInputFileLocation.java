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
 * The identifier attribute is derived: when not supplied, it comes from the interface default
 * through InitShim during construction. Incoming file-reference buffers pass through
 * TlEncodingUtil.copyAsUnpooled, and fileReference() hands out a duplicate rather than the stored
 * buffer.
 */
public final class ImmutableBaseInputFileLocation implements BaseInputFileLocation {
  private final int identifier;
  private final long volumeId;
  private final int localId;
  private final long secret;
  private final ByteBuf fileReference;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used only by of(). The identifier is not supplied, so it is derived from the interface default
   * through the shim.
   */
  private ImmutableBaseInputFileLocation(long volumeId, int localId, long secret) {
    this.volumeId = volumeId;
    this.localId = localId;
    this.secret = secret;
    this.fileReference = Unpooled.EMPTY_BUFFER;
    // initShim is declared below the constructors, but Java runs field initializers before any
    // constructor body, so the shim already exists here.
    this.identifier = initShim.identifier();
    // Once the shim is cleared, identifier() reads the final field instead. This must stay after
    // every shim read in the constructor.
    this.initShim = null;
  }

  /**
   * Builder path. An explicitly set identifier is pushed into the shim before it is read, so the
   * default initializer never runs for it.
   */
  private ImmutableBaseInputFileLocation(ImmutableBaseInputFileLocation.Builder builder) {
    this.volumeId = builder.volumeId;
    this.localId = builder.localId;
    this.secret = builder.secret;
    // This throws NullPointerException when the builder never received a fileReference, even
    // though build() does not count fileReference among the required bits.
    this.fileReference = builder.fileReference_build();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used by the with-methods. Every value is already known, so nothing is derived and the shim is
   * dropped at once.
   */
  private ImmutableBaseInputFileLocation(
      int identifier,
      long volumeId,
      int localId,
      long secret,
      ByteBuf fileReference) {
    this.identifier = identifier;
    this.volumeId = volumeId;
    this.localId = localId;
    this.secret = secret;
    this.fileReference = fileReference;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs; every constructor ends by setting it to null.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks the identifier in three stages. UNINITIALIZED runs the initializer once, and
   * INITIALIZED returns the cached value. Re-entry while INITIALIZING means the initializer
   * depends on itself, which is reported as a cycle instead of recursing without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Holds an explicit value from the builder and marks the attribute done, so the default
     * initializer is skipped.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build BaseInputFileLocation, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default. Calling this.identifier() instead would come back into the
   * shim while it is INITIALIZING and throw the cycle error.
   */
  private int identifierInitialize() {
    return BaseInputFileLocation.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local, so the null check and the call use the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code volumeId} attribute
   */
  @Override
  public long volumeId() {
    return volumeId;
  }

  /**
   * @return The value of the {@code localId} attribute
   */
  @Override
  public int localId() {
    return localId;
  }

  /**
   * @return The value of the {@code secret} attribute
   */
  @Override
  public long secret() {
    return secret;
  }


  @Override
  public ByteBuf fileReference() {
    // duplicate() shares the bytes but gives the caller separate reader and writer indices, so
    // reading the result does not move the stored buffer's indices.
    return fileReference.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputFileLocation#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputFileLocation withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputFileLocation(
        value,
        this.volumeId,
        this.localId,
        this.secret,
        this.fileReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputFileLocation#volumeId() volumeId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for volumeId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputFileLocation withVolumeId(long value) {
    if (this.volumeId == value) return this;
    return new ImmutableBaseInputFileLocation(
        this.identifier,
        value,
        this.localId,
        this.secret,
        this.fileReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputFileLocation#localId() localId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputFileLocation withLocalId(int value) {
    if (this.localId == value) return this;
    return new ImmutableBaseInputFileLocation(
        this.identifier,
        this.volumeId,
        value,
        this.secret,
        this.fileReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputFileLocation#secret() secret} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secret
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputFileLocation withSecret(long value) {
    if (this.secret == value) return this;
    return new ImmutableBaseInputFileLocation(
        this.identifier,
        this.volumeId,
        this.localId,
        value,
        this.fileReference);
  }


  public ImmutableBaseInputFileLocation withFileReference(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.fileReference == newValue) return this;
    return new ImmutableBaseInputFileLocation(
        this.identifier,
        this.volumeId,
        this.localId,
        this.secret,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputFileLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputFileLocation
        && equalTo(0, (ImmutableBaseInputFileLocation) another);
  }

  /**
   * The buffers are compared by their readable bytes through ByteBuf.equals, not by identity.
   */
  private boolean equalTo(int synthetic, ImmutableBaseInputFileLocation another) {
    return identifier == another.identifier
        && volumeId == another.volumeId
        && localId == another.localId
        && secret == another.secret
        && fileReference().equals(another.fileReference());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code volumeId}, {@code localId}, {@code secret}, {@code fileReference}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value, with int overflow wrapping. Starting from 5381, the first
    // step gives 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(volumeId);
    h += (h << 5) + localId;
    h += (h << 5) + Long.hashCode(secret);
    h += (h << 5) + fileReference().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputFileLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // hexDump renders the readable bytes without moving the buffer's indices.
    return "BaseInputFileLocation{"
        + "identifier=" + identifier
        + ", volumeId=" + volumeId
        + ", localId=" + localId
        + ", secret=" + secret
        + ", fileReference=" + ByteBufUtil.hexDump(fileReference)
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputFileLocation} instance.
   * @param volumeId The value for the {@code volumeId} attribute
   * @param localId The value for the {@code localId} attribute
   * @param secret The value for the {@code secret} attribute
   * @return An immutable BaseInputFileLocation instance
   */
  public static ImmutableBaseInputFileLocation of(long volumeId, int localId, long secret) {
    return new ImmutableBaseInputFileLocation(volumeId, localId, secret);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputFileLocation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputFileLocation instance
   */
  public static ImmutableBaseInputFileLocation copyOf(BaseInputFileLocation instance) {
    // An ImmutableBaseInputFileLocation is returned as is. Other implementations go through the
    // builder, so their fileReference passes through copyAsUnpooled.
    if (instance instanceof ImmutableBaseInputFileLocation) {
      return (ImmutableBaseInputFileLocation) instance;
    }
    return ImmutableBaseInputFileLocation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputFileLocation ImmutableBaseInputFileLocation}.
   * <pre>
   * ImmutableBaseInputFileLocation.builder()
   *    .identifier(int) // {@link BaseInputFileLocation#identifier() identifier} (initialized if set)
   *    .volumeId(long) // required {@link BaseInputFileLocation#volumeId() volumeId}
   *    .localId(int) // required {@link BaseInputFileLocation#localId() localId}
   *    .secret(long) // required {@link BaseInputFileLocation#secret() secret}
   *    .fileReference(ByteBuf) // {@link BaseInputFileLocation#fileReference() fileReference}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputFileLocation builder
   */
  public static ImmutableBaseInputFileLocation.Builder builder() {
    return new ImmutableBaseInputFileLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputFileLocation ImmutableBaseInputFileLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits, which starts at 0x7 with all three
     * pending. A setter clears its bit, and build() only succeeds at zero. For example, setting
     * only volumeId leaves 0x6, and the message lists [localId, secret]. The identifier is tracked
     * in optBits instead, because it has a default.
     */
    private static final long INIT_BIT_VOLUME_ID = 0x1L;
    private static final long INIT_BIT_LOCAL_ID = 0x2L;
    private static final long INIT_BIT_SECRET = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private ByteBuf fileReference = null;
    private int identifier;
    private long volumeId;
    private int localId;
    private long secret;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputFileLocation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputFileLocation instance) {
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
     * Fill a builder with attribute values from the provided {@code BaseInputFileLocation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The source may implement several of these interfaces at once. The local bits flag copies
     * identifier only in the first matching branch. Only the BaseInputFileLocation branch copies
     * the required attributes and fileReference, so a source that is only an InputFileLocation or
     * TlObject leaves build() failing on the required bits.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputFileLocation) {
        InputFileLocation instance = (InputFileLocation) object;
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
      if (object instanceof BaseInputFileLocation) {
        BaseInputFileLocation instance = (BaseInputFileLocation) object;
        volumeId(instance.volumeId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        secret(instance.secret());
        fileReference(instance.fileReference());
        localId(instance.localId());
      }
    }

    /**
     * Initializes the value for the {@link BaseInputFileLocation#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputFileLocation#volumeId() volumeId} attribute.
     * @param volumeId The value for volumeId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder volumeId(long volumeId) {
      this.volumeId = volumeId;
      initBits &= ~INIT_BIT_VOLUME_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputFileLocation#localId() localId} attribute.
     * @param localId The value for localId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localId(int localId) {
      this.localId = localId;
      initBits &= ~INIT_BIT_LOCAL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputFileLocation#secret() secret} attribute.
     * @param secret The value for secret 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secret(long secret) {
      this.secret = secret;
      initBits &= ~INIT_BIT_SECRET;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputFileLocation#fileReference() fileReference} attribute.
     * @param value The value for fileReference
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder fileReference(ByteBuf value) {
      // A null value is stored as given and only fails later, in build().
      this.fileReference = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputFileLocation ImmutableBaseInputFileLocation}.
     * @return An immutable instance of BaseInputFileLocation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputFileLocation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputFileLocation(this);
    }

    /**
     * Tells the constructor whether to use the given identifier or derive the default.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VOLUME_ID) != 0) attributes.add("volumeId");
      if ((initBits & INIT_BIT_LOCAL_ID) != 0) attributes.add("localId");
      if ((initBits & INIT_BIT_SECRET) != 0) attributes.add("secret");
      return "Cannot build BaseInputFileLocation, some of required attributes are not set " + attributes;
    }

    private ByteBuf fileReference_build() {
      return Objects.requireNonNull(fileReference);
    }
  }
}
