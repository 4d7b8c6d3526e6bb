/*
 * Holds an immutable photo file location made of an id, an access hash, a file-reference byte
 * buffer, a thumb size string and an int identifier. There are three ways to make one: of() with
 * the three scalar fields and an empty reference, a Builder that checks the required fields, or
 * with*() copies of an existing instance. The of() and Builder constructors fill the identifier
 * through InitShim. InitShim either takes a value set on the Builder or asks the interface's
 * default identifier(), and is then dropped so later reads use the final field. The reference
 * buffer is handed out only as a duplicate, and equals, hashCode and toString work on its readable
 * bytes.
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

public final class ImmutableInputPhotoFileLocation implements InputPhotoFileLocation {
  /**
   * When no value is given explicitly, this is taken from the interface's default identifier()
   * during construction.
   */
  private final int identifier;
  private final long id;
  private final long accessHash;
  /**
   * of() stores the shared empty buffer here, and the Builder path throws instead of storing null.
   */
  private final ByteBuf fileReference;
  private final String thumbSize;
  /**
   * Build stages for the identifier inside InitShim; INITIALIZING marks a default computation in
   * progress, so a re-entrant call is caught as a cycle instead of recursing.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(): fileReference starts as an empty buffer here until withFileReference gives it
   * another buffer.
   */
  private ImmutableInputPhotoFileLocation(long id, long accessHash, String thumbSize) {
    this.id = id;
    this.accessHash = accessHash;
    this.thumbSize = Objects.requireNonNull(thumbSize, "thumbSize");
    this.fileReference = Unpooled.EMPTY_BUFFER;
    // Although initShim is declared further down, its field initializer runs before any
    // constructor body, so the shim exists here. With nothing preset it computes the default
    // identifier, and nulling it afterward makes identifier() read the final field.
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableInputPhotoFileLocation(ImmutableInputPhotoFileLocation.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.fileReference = builder.fileReference_build();
    this.thumbSize = builder.thumbSize;
    // An identifier given to the Builder is preset on the shim, so the interface default is never
    // consulted; otherwise the next line falls back to that default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutableInputPhotoFileLocation(
      int identifier,
      long id,
      long accessHash,
      ByteBuf fileReference,
      String thumbSize) {
    this.identifier = identifier;
    this.id = id;
    this.accessHash = accessHash;
    this.fileReference = fileReference;
    this.thumbSize = thumbSize;
    // Used by the with*() methods, whose values all come ready from an existing instance, so the
    // shim built by the field initializer is dropped without computing a default.
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs; identifier() goes through it while it is set and reads
   * the plain field once it is null.
   */
  private transient volatile ImmutableInputPhotoFileLocation.InitShim initShim = new ImmutableInputPhotoFileLocation.InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while the default is being computed means the default depends on itself; throwing
      // the cycle message stops unbounded recursion.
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
      return "Cannot build InputPhotoFileLocation, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface's own default explicitly, bypassing this class's override of
    // identifier().
    return InputPhotoFileLocation.super.identifier();
  }

  @Override
  public int identifier() {
    // Reads the volatile field once into a local so the null check and the use see the same
    // reference.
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
    // A duplicate shares the bytes but has its own reader and writer indices, so callers cannot
    // move this instance's indices.
    return fileReference.duplicate();
  }

  @Override
  public String thumbSize() {
    return thumbSize;
  }

  public final ImmutableInputPhotoFileLocation withIdentifier(int value) {
    // An unchanged value returns this instance without copying; the other with*() methods follow
    // the same rule.
    if (this.identifier == value) return this;
    return new ImmutableInputPhotoFileLocation(value, this.id, this.accessHash, this.fileReference, this.thumbSize);
  }

  public final ImmutableInputPhotoFileLocation withId(long value) {
    if (this.id == value) return this;
    return new ImmutableInputPhotoFileLocation(this.identifier, value, this.accessHash, this.fileReference, this.thumbSize);
  }

  public final ImmutableInputPhotoFileLocation withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableInputPhotoFileLocation(this.identifier, this.id, value, this.fileReference, this.thumbSize);
  }

  public ImmutableInputPhotoFileLocation withFileReference(ByteBuf value) {
    // The incoming buffer passes through copyAsUnpooled first, and this is returned only when that
    // call hands back the very buffer object already held.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.fileReference == newValue) return this;
    return new ImmutableInputPhotoFileLocation(this.identifier, this.id, this.accessHash, newValue, this.thumbSize);
  }

  public final ImmutableInputPhotoFileLocation withThumbSize(String value) {
    String newValue = Objects.requireNonNull(value, "thumbSize");
    if (this.thumbSize.equals(newValue)) return this;
    return new ImmutableInputPhotoFileLocation(this.identifier, this.id, this.accessHash, this.fileReference, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPhotoFileLocation
        && equalTo(0, (ImmutableInputPhotoFileLocation) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPhotoFileLocation another) {
    // Buffers are compared by readable content through ByteBuf.equals, not by identity, so equal
    // bytes in distinct buffers count as equal.
    return identifier == another.identifier
        && id == another.id
        && accessHash == another.accessHash
        && fileReference().equals(another.fileReference())
        && thumbSize.equals(another.thumbSize);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}, {@code fileReference}, {@code thumbSize}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33*h + value, because h + (h << 5) is 33h; int arithmetic wraps on
    // overflow. With identifier 0, the first step gives 5381*33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + fileReference().hashCode();
    h += (h << 5) + thumbSize.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "InputPhotoFileLocation{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", fileReference=" + ByteBufUtil.hexDump(fileReference)
        + ", thumbSize=" + thumbSize
        + "}";
  }

  /**
   * Skips the Builder: no required-field check is needed because all three are parameters, and a
   * null thumbSize fails in the constructor.
   */
  public static ImmutableInputPhotoFileLocation of(long id, long accessHash, String thumbSize) {
    return new ImmutableInputPhotoFileLocation(id, accessHash, thumbSize);
  }

  public static ImmutableInputPhotoFileLocation copyOf(InputPhotoFileLocation instance) {
    // An instance of this class is returned as is, since it cannot change; other implementations
    // are copied field by field through the Builder.
    if (instance instanceof ImmutableInputPhotoFileLocation) {
      return (ImmutableInputPhotoFileLocation) instance;
    }
    return ImmutableInputPhotoFileLocation.builder()
        .from(instance)
        .build();
  }

  public static ImmutableInputPhotoFileLocation.Builder builder() {
    return new ImmutableInputPhotoFileLocation.Builder();
  }

  public static final class Builder {
    /**
     * Each required attribute owns one bit, and the starting value 0x7 has all three set. Each
     * setter clears its own bit, so build() succeeds only once initBits reaches 0.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_THUMB_SIZE = 0x4L;
    /**
     * Records in optBits that identifier was given, so a supplied 0 is told apart from the field
     * default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    /**
     * Has no init bit, but fileReference_build() rejects null, so build() throws
     * NullPointerException unless fileReference(...) was called; from() does this for photo
     * locations.
     */
    private ByteBuf fileReference_value = null;

    private int identifier;
    private long id;
    private long accessHash;
    private String thumbSize;

    private Builder() {
    }

    public final ImmutableInputPhotoFileLocation.Builder from(InputFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputPhotoFileLocation.Builder from(InputPhotoFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableInputPhotoFileLocation.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits makes the identifier be copied once. Only the InputPhotoFileLocation branch copies the
     * remaining fields, so an object that is only an InputFileLocation or TlObject contributes
     * just its identifier.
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
      if (object instanceof InputPhotoFileLocation) {
        InputPhotoFileLocation instance = (InputPhotoFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        accessHash(instance.accessHash());
        id(instance.id());
        fileReference(instance.fileReference());
        thumbSize(instance.thumbSize());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final ImmutableInputPhotoFileLocation.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableInputPhotoFileLocation.Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    public final ImmutableInputPhotoFileLocation.Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    public ImmutableInputPhotoFileLocation.Builder fileReference(ByteBuf value) {
      // Stores the result of copyAsUnpooled rather than the caller's buffer; a later call replaces
      // it.
      fileReference_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    public final ImmutableInputPhotoFileLocation.Builder thumbSize(String thumbSize) {
      this.thumbSize = Objects.requireNonNull(thumbSize, "thumbSize");
      initBits &= ~INIT_BIT_THUMB_SIZE;
      return this;
    }

    public ImmutableInputPhotoFileLocation build() {
      if (initBits != 0) {
        // The message lists the attributes whose bits remain. For example, with only id set,
        // initBits is 0x6 and the message names accessHash and thumbSize.
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPhotoFileLocation(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_THUMB_SIZE) != 0) attributes.add("thumbSize");
      return "Cannot build InputPhotoFileLocation, some of required attributes are not set " + attributes;
    }

    private ByteBuf fileReference_build() {
      return Objects.requireNonNull(fileReference_value);
    }
  }
}
