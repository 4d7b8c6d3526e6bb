/*
 * Represents an immutable legacy photo file location: an id, an access hash, file-reference bytes,
 * a volume id, a local id and a secret, plus an int identifier. It can be made with of() from the
 * five scalar fields and an empty reference, with a Builder whose build() demands the five
 * scalars, or with with*() methods that copy an instance with one field changed. The of() and
 * Builder constructors resolve the identifier through InitShim, which uses a Builder-supplied
 * value or else the interface's default and is then discarded; with*() passes the identifier
 * straight through. The reference buffer leaves the object only as a duplicate, while equals and
 * hashCode read its readable content.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

public final class ImmutableInputPhotoLegacyFileLocation implements InputPhotoLegacyFileLocation {
  private final int identifier;
  private final long id;
  private final long accessHash;
  /**
   * Holds the shared empty buffer after of(); on the Builder path, build() refuses a missing
   * reference instead of storing null.
   */
  private final ByteBuf fileReference;
  private final long volumeId;
  private final int localId;
  private final long secret;
  /**
   * Stage markers for InitShim: UNINITIALIZED until asked, INITIALIZING while the default runs,
   * and INITIALIZED once a value is stored.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(): fileReference starts as an empty buffer here until withFileReference gives it
   * another buffer.
   */
  private ImmutableInputPhotoLegacyFileLocation(
      long id,
      long accessHash,
      long volumeId,
      int localId,
      long secret) {
    this.id = id;
    this.accessHash = accessHash;
    this.volumeId = volumeId;
    this.localId = localId;
    this.secret = secret;
    this.fileReference = Unpooled.EMPTY_BUFFER;
    // The field initializer of initShim has already run at this point, so the shim is usable even
    // though it is declared further down. It computes the default identifier, and clearing it
    // makes later identifier() calls read the field.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableInputPhotoLegacyFileLocation(ImmutableInputPhotoLegacyFileLocation.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    // Runs before any shim work, so a missing reference fails with NullPointerException before the
    // identifier default is ever computed.
    this.fileReference = builder.fileReference_build();
    this.volumeId = builder.volumeId;
    this.localId = builder.localId;
    this.secret = builder.secret;
    // A Builder-supplied identifier marks the shim INITIALIZED directly, so the next call returns
    // it without consulting the interface default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableInputPhotoLegacyFileLocation(
      int identifier,
      long id,
      long accessHash,
      ByteBuf fileReference,
      long volumeId,
      int localId,
      long secret) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
    this.fileReference = fileReference;
    this.volumeId = volumeId;
    this.localId = localId;
    this.secret = secret;
    // Used by the with*() methods: every value is already final, so the shim created by the field
    // initializer is dropped unused.
    this.initShim = null;
  }

  /**
   * Lives only during construction; identifier() routes through it while it is non-null.
   */
  private transient volatile ImmutableInputPhotoLegacyFileLocation.InitShim initShim = new ImmutableInputPhotoLegacyFileLocation.InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A call arriving while the stage is INITIALIZING means the default identifier() reached
      // back into this getter, and the exception reports the cycle rather than recursing.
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
      return "Cannot build InputPhotoLegacyFileLocation, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface's default directly, bypassing the override below.
    return InputPhotoLegacyFileLocation.super.identifier();
  }

  @Override
  public int identifier() {
    // A single volatile read into a local keeps the null check and the use consistent.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long accessHash() {
    return accessHash;
  }

  @Override
  public ByteBuf fileReference() {
    // The duplicate shares the bytes but has independent indices, so reading from it leaves this
    // instance's buffer positions untouched.
    return fileReference.duplicate();
  }

  @Override
  public long volumeId() {
    return volumeId;
  }

  @Override
  public int localId() {
    return localId;
  }

  @Override
  public long secret() {
    return secret;
  }

  public final ImmutableInputPhotoLegacyFileLocation withIdentifier(int value) {
    // Returns this when the value is unchanged. Otherwise it returns a new instance with the other
    // six fields carried over, and the sibling with*() methods do the same.
    if (this.identifier == value) return this;
    return new ImmutableInputPhotoLegacyFileLocation(value, this.id, this.accessHash, this.fileReference, this.volumeId, this.localId, this.secret);
  }

  public final ImmutableInputPhotoLegacyFileLocation withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputPhotoLegacyFileLocation(this.identifier, value, this.accessHash, this.fileReference, this.volumeId, this.localId, this.secret);
  }

  public final ImmutableInputPhotoLegacyFileLocation withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputPhotoLegacyFileLocation(this.identifier, this.id, value, this.fileReference, this.volumeId, this.localId, this.secret);
  }

  public ImmutableInputPhotoLegacyFileLocation withFileReference(ByteBuf value) {
    // Compares by identity after copyAsUnpooled: this is returned only if that call yields the
    // stored buffer object itself.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.fileReference == newValue) return this;
    return new ImmutableInputPhotoLegacyFileLocation(this.identifier, this.id, this.accessHash, newValue, this.volumeId, this.localId, this.secret);
  }

  public final ImmutableInputPhotoLegacyFileLocation withVolumeId(long value) {
    if (this.volumeId == value) return this;
    return new ImmutableInputPhotoLegacyFileLocation(this.identifier, this.id, this.accessHash, this.fileReference, value, this.localId, this.secret);
  }

  public final ImmutableInputPhotoLegacyFileLocation withLocalId(int value) {
    if (this.localId == value) return this;
    return new ImmutableInputPhotoLegacyFileLocation(this.identifier, this.id, this.accessHash, this.fileReference, this.volumeId, value, this.secret);
  }

  public final ImmutableInputPhotoLegacyFileLocation withSecret(long value) {
    if (this.secret == value) return this;
    return new ImmutableInputPhotoLegacyFileLocation(this.identifier, this.id, this.accessHash, this.fileReference, this.volumeId, this.localId, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPhotoLegacyFileLocation
        && equalTo(0, (ImmutableInputPhotoLegacyFileLocation) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPhotoLegacyFileLocation another) {
    // fileReference is compared through ByteBuf.equals on readable bytes, while the primitive
    // fields compare by value.
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash
        && fileReference().equals(another.fileReference())
        && volumeId == another.volumeId
        && localId == another.localId
        && secret == another.secret;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}, {@code fileReference}, {@code volumeId}, {@code localId}, {@code secret}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33*h + next value, wrapping on int overflow; from 5381 with identifier 0, h
    // becomes 177573. Long.hashCode folds each long into an int as (int)(v ^ (v >>> 32)).
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + fileReference().hashCode();
    h += (h << 5) + Long.hashCode(volumeId);
    h += (h << 5) + localId;
    h += (h << 5) + Long.hashCode(secret);
    return h;
  }

  @Override
  public String toString() {
    return "InputPhotoLegacyFileLocation{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", fileReference=" + ByteBufUtil.hexDump(fileReference)
        + ", volumeId=" + volumeId
        + ", localId=" + localId
        + ", secret=" + secret
        + "}";
  }

  /**
   * All five required scalars are parameters here, so nothing needs checking, and the file
   * reference starts empty.
   */
  public static ImmutableInputPhotoLegacyFileLocation of(long id, long accessHash, long volumeId, int localId, long secret) {
    return new ImmutableInputPhotoLegacyFileLocation(id, accessHash, volumeId, localId, secret);
  }

  public static ImmutableInputPhotoLegacyFileLocation copyOf(InputPhotoLegacyFileLocation instance) {
    // Already-immutable instances are shared as is; any other implementation is copied field by
    // field through Builder.from and build.
    if (instance instanceof ImmutableInputPhotoLegacyFileLocation) {
      return (ImmutableInputPhotoLegacyFileLocation) instance;
    }
    return ImmutableInputPhotoLegacyFileLocation.builder()
        .from(instance)
        .build();
  }

  public static ImmutableInputPhotoLegacyFileLocation.Builder builder() {
    return new ImmutableInputPhotoLegacyFileLocation.Builder();
  }

  public static final class Builder {
    /**
     * Each setter clears its own bit from initBits, whose start value 0x1f has all five bits set;
     * build() accepts only 0.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_VOLUME_ID = 0x4L;
    private static final long INIT_BIT_LOCAL_ID = 0x8L;
    private static final long INIT_BIT_SECRET = 0x10L;
    /**
     * identifier is not required, so whether it was given is tracked in optBits rather than
     * initBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1fL;
    private long optBits;

    /**
     * Not covered by initBits, yet build() still fails with NullPointerException if this stays
     * null.
     */
    private ByteBuf fileReference_value = null;

    private int identifier;
    private long id;
    private long accessHash;
    private long volumeId;
    private int localId;
    private long secret;

    private Builder() {
    }

    public final ImmutableInputPhotoLegacyFileLocation.Builder from(InputPhotoLegacyFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputPhotoLegacyFileLocation.Builder from(InputFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputPhotoLegacyFileLocation.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The InputPhotoLegacyFileLocation branch runs first and copies all seven fields, and bits
      // then stops the later branches from copying identifier again. An object that is only an
      // InputFileLocation or TlObject gives the Builder just its identifier, so the required bits
      // stay set.
      long bits = 0;
      if (object instanceof InputPhotoLegacyFileLocation) {
        InputPhotoLegacyFileLocation instance = (InputPhotoLegacyFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        volumeId(instance.volumeId());
        accessHash(instance.accessHash());
        id(instance.id());
        secret(instance.secret());
        fileReference(instance.fileReference());
        localId(instance.localId());
      }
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
    }

    public final ImmutableInputPhotoLegacyFileLocation.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableInputPhotoLegacyFileLocation.Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    public final ImmutableInputPhotoLegacyFileLocation.Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    public ImmutableInputPhotoLegacyFileLocation.Builder fileReference(ByteBuf value) {
      // Keeps copyAsUnpooled's result instead of the caller's buffer; calling again replaces the
      // earlier value.
      fileReference_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    public final ImmutableInputPhotoLegacyFileLocation.Builder volumeId(long volumeId) {
      this.volumeId = volumeId;
      initBits &= ~INIT_BIT_VOLUME_ID;
      return this;
    }

    public final ImmutableInputPhotoLegacyFileLocation.Builder localId(int localId) {
      this.localId = localId;
      initBits &= ~INIT_BIT_LOCAL_ID;
      return this;
    }

    public final ImmutableInputPhotoLegacyFileLocation.Builder secret(long secret) {
      this.secret = secret;
      initBits &= ~INIT_BIT_SECRET;
      return this;
    }

    public ImmutableInputPhotoLegacyFileLocation build() {
      if (initBits != 0) {
        // For example, after id, accessHash and secret are set, initBits is 0x1f & ~0x1 & ~0x2 &
        // ~0x10 = 0xc, so the message names volumeId and localId.
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPhotoLegacyFileLocation(this);
    }

    private boolean identifierIsSet() {
      // The Builder constructor of the outer class checks this to decide whether to preset the
      // shim or let it compute the default.
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_VOLUME_ID) != 0) attributes.add("volumeId");
      if ((initBits & INIT_BIT_LOCAL_ID) != 0) attributes.add("localId");
      if ((initBits & INIT_BIT_SECRET) != 0) attributes.add("secret");
      return "Cannot build InputPhotoLegacyFileLocation, some of required attributes are not set " + attributes;
    }

    private ByteBuf fileReference_build() {
      return Objects.requireNonNull(fileReference_value);
    }
  }
}
