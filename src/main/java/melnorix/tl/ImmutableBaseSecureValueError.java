/*
 * Holds an immutable error value of an int identifier, a required SecureValueType, a ByteBuf hash
 * and a required text, with with* copy methods, content-based equality and a Builder. Only
 * identifier may come from the BaseSecureValueError interface default. The InitShim computes that
 * default lazily during construction, detects a default that depends on itself, and is nulled once
 * the final field is set. The builder and withHash pass the hash through
 * TlEncodingUtil.copyAsUnpooled, and hash() hands out a duplicate.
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

public final class ImmutableBaseSecureValueError
    implements BaseSecureValueError {
  private final int identifier;
  private final SecureValueType type;
  /**
   * Never exposed directly: hash() returns a Netty duplicate, whose reader and writer indexes are
   * independent of this buffer while the bytes are shared.
   */
  private final ByteBuf hash;
  private final String text;

  /**
   * This path sets hash to an empty buffer, which hash, equals, hashCode and toString all read;
   * only the builder path requires a hash to be supplied.
   */
  private ImmutableBaseSecureValueError(SecureValueType type, String text) {
    this.type = Objects.requireNonNull(type, "type");
    this.text = Objects.requireNonNull(text, "text");
    this.hash = Unpooled.EMPTY_BUFFER;
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * type and text are non-null because build checks initBits. hash_build throws
   * NullPointerException when no hash was given, since hash is not tracked in initBits. identifier
   * is seeded only if it was set; otherwise it comes from the interface default through the shim.
   */
  private ImmutableBaseSecureValueError(Builder builder) {
    this.type = builder.type;
    this.hash = builder.hash_build();
    this.text = builder.text;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Used by the with* methods: stores the values as given, bypasses the shim, and does no null
   * checks.
   */
  private ImmutableBaseSecureValueError(
      int identifier,
      SecureValueType type,
      ByteBuf hash,
      String text) {
    this.identifier = identifier;
    this.type = type;
    this.hash = hash;
    this.text = text;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only during construction; each accessor reads it once into a local so the null check
   * and the call use the same reference.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Reaching this while the stage is INITIALIZING means the identifier default leads back to
     * itself, so it throws instead of recursing.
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
      return "Cannot build BaseSecureValueError, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default, bypassing this class's override; any accessor that default calls
   * goes back through the shim.
   */
  private int identifierInitialize() {
    return BaseSecureValueError.super.identifier();
  }

  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public SecureValueType type() {
    return type;
  }

  /**
   * Each call returns a fresh duplicate, so a caller that reads from it does not move the indexes
   * of the stored buffer.
   */
  @Override
  public ByteBuf hash() {
    return this.hash.duplicate();
  }

  @Override
  public String text() {
    return text;
  }

  public final ImmutableBaseSecureValueError withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseSecureValueError(value, this.type, this.hash, this.text);
  }

  public final ImmutableBaseSecureValueError withType(SecureValueType value) {
    SecureValueType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ImmutableBaseSecureValueError(this.identifier, newValue, this.hash, this.text);
  }

  /**
   * The argument goes through copyAsUnpooled, and the result is compared by reference with the
   * stored buffer. Only when that call returns the stored object itself is this returned;
   * otherwise a new instance holds the result.
   */
  public ImmutableBaseSecureValueError withHash(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.hash == newValue) return this;
    return new ImmutableBaseSecureValueError(this.identifier, this.type, newValue, this.text);
  }

  /**
   * Unlike withType, text is compared with equals, so an equal but distinct string returns this.
   */
  public final ImmutableBaseSecureValueError withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableBaseSecureValueError(this.identifier, this.type, this.hash, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseSecureValueError
        && equalTo(0, (ImmutableBaseSecureValueError) another);
  }

  /**
   * Hashes are compared through hash() with ByteBuf.equals, which compares the readable bytes, so
   * two buffers with the same content but different backing storage count as equal.
   */
  private boolean equalTo(int synthetic, ImmutableBaseSecureValueError another) {
    return identifier == another.identifier
        && type.equals(another.type)
        && hash().equals(another.hash())
        && text.equals(another.text);
  }

  /**
   * Uses the same h * 33 + value fold starting at 5381; ByteBuf.hashCode is computed from the
   * readable bytes, which keeps it consistent with equalTo.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + hash().hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BaseSecureValueError{"
        + "identifier=" + identifier
        + ", type=" + type
        + ", hash=" + ByteBufUtil.hexDump(hash)
        + ", text=" + text
        + "}";
  }

  public static ImmutableBaseSecureValueError of(SecureValueType type, String text) {
    return new ImmutableBaseSecureValueError(type, text);
  }

  /**
   * Returns the argument itself when it already is this class; otherwise it copies through a
   * Builder, which needs the source to supply a hash.
   */
  public static ImmutableBaseSecureValueError copyOf(BaseSecureValueError instance) {
    if (instance instanceof ImmutableBaseSecureValueError) {
      return (ImmutableBaseSecureValueError) instance;
    }
    return ImmutableBaseSecureValueError.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * initBits starts at 0x3 because both type and text are required. hash is kept apart from both
   * bit sets and is checked only when the instance is built.
   */
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private ByteBuf hash_value;
    private int identifier;
    private SecureValueType type;
    private String text;

    private Builder() {
    }

    public final Builder from(SecureValueError instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(BaseSecureValueError instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits uses 0x1 for identifier, 0x2 for text and 0x4 for type. Each attribute is
     * taken from the first interface in the order SecureValueError, TlObject, BaseSecureValueError
     * that supplies it. hash is copied only when the object is a BaseSecureValueError.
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
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseSecureValueError) {
        BaseSecureValueError instance = (BaseSecureValueError) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          type(instance.type());
          bits |= 0x4L;
        }
        hash(instance.hash());
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder type(SecureValueType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Every stored hash passes through copyAsUnpooled, and a later call replaces the earlier
     * value.
     */
    public Builder hash(ByteBuf value) {
      this.hash_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Fails with IllegalStateException listing type and/or text when either is missing; a missing
     * hash surfaces afterwards from hash_build.
     */
    public ImmutableBaseSecureValueError build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseSecureValueError(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build BaseSecureValueError, some of required attributes are not set " + attributes;
    }

    /**
     * Has no message, so a build without hash throws a bare NullPointerException.
     */
    private ByteBuf hash_build() {
      return Objects.requireNonNull(hash_value);
    }
  }
}
