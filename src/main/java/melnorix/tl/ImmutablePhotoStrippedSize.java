/*
 * Holds an immutable PhotoStrippedSize made of an int identifier, a non-null type string and a
 * ByteBuf payload, compared and hashed by the payload's readable content. The identifier default
 * is computed during construction through the InitShim. The shim runs the interface's default
 * method once and reports a cycle if that default re-enters identifier(). It is dropped when the
 * constructor finishes, so later reads use the final field. The payload is handed out only as a
 * duplicate. The nested Builder stores what TlEncodingUtil.copyAsUnpooled returns, tracks the
 * required type in a bit mask and needs bytes before build() succeeds.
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

@SuppressWarnings("unused")
public final class ImmutablePhotoStrippedSize implements PhotoStrippedSize {

  private final int identifier;
  private final String type;
  private final ByteBuf bytes;

  /**
   * This is the of() path: the payload starts as Netty's shared empty buffer. The identifier comes
   * from initShim, which field initialization has already created before this body runs. Clearing
   * the shim afterwards makes identifier() return the stored field.
   */
  private ImmutablePhotoStrippedSize(String type) {
    this.type = Objects.requireNonNull(type, "type");
    this.bytes = Unpooled.EMPTY_BUFFER;
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Order matters: an explicit builder identifier is pushed into the shim first, marking it
   * initialized so the interface default is never evaluated. bytes_build() throws
   * NullPointerException when no bytes were supplied, so a builder needs bytes as well as type.
   */
  private ImmutablePhotoStrippedSize(Builder builder) {
    this.type = builder.type;
    this.bytes = builder.bytes_build();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  private ImmutablePhotoStrippedSize(int identifier, String type, ByteBuf bytes) {
    this.identifier = identifier;
    this.type = type;
    this.bytes = bytes;
    // Every value is already known here, so the shim is cleared at once.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor runs. It is volatile so readers see the cleared reference,
   * and transient so it is never serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Computes default attribute values during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * The stage goes UNINITIALIZED, then INITIALIZING, then INITIALIZED. Reaching this method
     * while INITIALIZING means the default computation called back into identifier(), and that is
     * reported as a cycle instead of recursing.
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

    /**
     * Marks the stage INITIALIZED, so an explicit value stops the default from ever being
     * computed.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build PhotoStrippedSize, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return PhotoStrippedSize.super.identifier();
  }

  /**
   * During construction, reads go through the shim so the default is computed on first use.
   * Afterwards initShim is null and the final field is returned.
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public String type() {
    return type;
  }

  /**
   * duplicate() shares the content but has its own reader and writer indices, so a caller
   * consuming the buffer does not move this object's indices.
   */
  @Override
  public ByteBuf bytes() {
    return bytes.duplicate();
  }

  public final ImmutablePhotoStrippedSize withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePhotoStrippedSize(value, this.type, this.bytes);
  }

  public final ImmutablePhotoStrippedSize withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutablePhotoStrippedSize(this.identifier, newValue, this.bytes);
  }

  /**
   * The incoming buffer passes through copyAsUnpooled first. The result is compared with the
   * stored buffer by reference, not by content.
   */
  public ImmutablePhotoStrippedSize withBytes(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.bytes == newValue) return this;
    return new ImmutablePhotoStrippedSize(this.identifier, this.type, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePhotoStrippedSize
        && equalTo(0, (ImmutablePhotoStrippedSize) another);
  }

  /**
   * Buffers compare by their readable bytes through ByteBuf.equals, so equal content in buffers of
   * different capacity counts as equal.
   */
  private boolean equalTo(int synthetic, ImmutablePhotoStrippedSize another) {
    return identifier == another.identifier
        && type.equals(another.type)
        && bytes().equals(another.bytes());
  }

  @Override
  public int hashCode() {
    // Uses the same h = h * 33 + field fold, with the payload's content hash last, which keeps it
    // consistent with equals.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + bytes().hashCode();
    return h;
  }

  @Override
  public String toString() {
    // hexDump reads the readable bytes without moving indices, so printing leaves the stored
    // buffer unchanged.
    return "PhotoStrippedSize{"
        + "identifier=" + identifier
        + ", type=" + type
        + ", bytes=" + ByteBufUtil.hexDump(bytes)
        + "}";
  }

  public static ImmutablePhotoStrippedSize of(String type) {
    return new ImmutablePhotoStrippedSize(type);
  }

  public static ImmutablePhotoStrippedSize copyOf(PhotoStrippedSize instance) {
    if (instance instanceof ImmutablePhotoStrippedSize) {
      return (ImmutablePhotoStrippedSize) instance;
    }
    return ImmutablePhotoStrippedSize.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new ImmutablePhotoStrippedSize.Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    /**
     * Stays null until bytes() is called; bytes_build() rejects null when the instance is built.
     */
    private ByteBuf bytes_value = null;
    private int identifier;
    private String type;

    private Builder() {
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(PhotoSize instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(PhotoStrippedSize instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    // bits tracks attributes already copied so each is taken from the first matching supertype only
    private void from(Object object) {
      // Only PhotoStrippedSize carries bytes, so copying from a plain TlObject or PhotoSize leaves
      // the payload unset, and build() will then fail.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PhotoSize) {
        PhotoSize instance = (PhotoSize) object;
        if ((bits & 0x2L) == 0) {
          type(instance.type());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PhotoStrippedSize) {
        PhotoStrippedSize instance = (PhotoStrippedSize) object;
        if ((bits & 0x2L) == 0) {
          type(instance.type());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        bytes(instance.bytes());
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    public Builder bytes(ByteBuf value) {
      this.bytes_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Type is checked here, but bytes only later inside the constructor. A missing type gives
     * IllegalStateException, while a missing payload gives NullPointerException.
     */
    public ImmutablePhotoStrippedSize build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePhotoStrippedSize(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build PhotoStrippedSize, some of required attributes are not set " + attributes;
    }

    private ByteBuf bytes_build() {
      return Objects.requireNonNull(bytes_value);
    }
  }
}
