package melnorix.tl.messages;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Configuring parameters for Diffie-Hellman key generation
 */
public final class ImmutableBaseDhConfig implements BaseDhConfig {
  /**
   * The identifier is final, but it is computed lazily through initShim while construction is
   * running. initShim is nulled at the end of each constructor, and after that identifier() reads
   * this field directly.
   */
  private final int identifier;
  private final int g;
  private final ByteBuf p;
  private final int version;
  private final ByteBuf random;

  /**
   * Used only by of(g, version). p and random are set to empty buffers here, so p(), random(),
   * equals, hashCode and toString work on such an instance.
   */
  private ImmutableBaseDhConfig(int g, int version) {
    this.g = g;
    this.version = version;
    this.p = Unpooled.EMPTY_BUFFER;
    this.random = Unpooled.EMPTY_BUFFER;
    // This line reads initShim, which has already been created by its field initializer. Field
    // initializers run before constructor bodies.
    this.identifier = initShim.identifier();
    // Dropping the shim releases it and switches identifier() over to reading the final field.
    this.initShim = null;
  }

  /**
   * Runs only after build() has checked that g and version were set. p_build and random_build
   * throw NullPointerException if p or random was never given, so those two are required in
   * practice even though initBits does not track them.
   */
  private ImmutableBaseDhConfig(Builder builder) {
    this.g = builder.g;
    this.p = builder.p_build();
    this.version = builder.version;
    this.random = builder.random_build();
    // An explicit identifier is stored in the shim first, so the lazy default initializer never
    // runs for it.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Takes every value as given. Used by the with* copy methods, which pass the existing buffers
   * along without copying them again.
   */
  private ImmutableBaseDhConfig(
      int identifier,
      int g,
      ByteBuf p,
      int version,
      ByteBuf random) {
    this.identifier = identifier;
    this.g = g;
    this.p = p;
    this.version = version;
    this.random = random;
    this.initShim = null;
  }

  /**
   * Three states let the shim detect re-entry. If an identifier initializer calls back into
   * identifier() while it is still computing, the state is INITIALIZING, and an
   * IllegalStateException is thrown instead of recursing forever.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Transient and volatile. A reader that sees null must use the final field, which is assigned
   * before the shim is cleared.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Computes the default at most once, then caches it. The INITIALIZING state is set before the
     * computation, so a cycle is caught on the nested call.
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
     * Setting the value directly marks it as INITIALIZED, so no later call runs the default
     * initializer.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build BaseDhConfig, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the BaseDhConfig default method explicitly, so an override in this class cannot be
    // used.
    return BaseDhConfig.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field only once, so a concurrent null-out between the check and the use
    // cannot cause a NullPointerException.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code g} attribute
   */
  @Override
  public int g() {
    return g;
  }

  /**
   * @return The value of the {@code p} attribute
   */
  @Override
  public ByteBuf p() {
    // Returns a duplicate, so callers get their own reader and writer indexes. The bytes are
    // shared, though, so writing through the duplicate changes the stored contents.
    return p.duplicate();
  }

  /**
   * DH configuration version.
   * 
   * @return The value of the {@code version} attribute
   */
  @Override
  public int version() {
    return version;
  }

  /**
   * Random sequence of bytes
   * 
   * @return The value of the {@code random} attribute
   */
  @Override
  public ByteBuf random() {
    // Like p(), this returns a duplicate view. Its indexes are separate, but it shares the same
    // content.
    return random.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseDhConfig#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseDhConfig withIdentifier(int value) {
    // Compares against the final field, which is always assigned by the time a caller can reach
    // this method.
    if (this.identifier == value) return this;
    return new ImmutableBaseDhConfig(value, this.g, this.p, this.version, this.random);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseDhConfig#g() g} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for g
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseDhConfig withG(int value) {
    if (this.g == value) return this;
    return new ImmutableBaseDhConfig(this.identifier, value, this.p, this.version, this.random);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseDhConfig#p() p} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for p
   * @return A modified copy of the {@code this} object
   */
  public ImmutableBaseDhConfig withP(ByteBuf value) {
    // Copies the value before the identity check, so the check can only short-circuit when
    // copyAsUnpooled returns its argument unchanged.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.p == newValue) return this;
    return new ImmutableBaseDhConfig(this.identifier, this.g, newValue, this.version, this.random);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseDhConfig#version() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseDhConfig withVersion(int value) {
    if (this.version == value) return this;
    return new ImmutableBaseDhConfig(this.identifier, this.g, this.p, value, this.random);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseDhConfig#random() random} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for random
   * @return A modified copy of the {@code this} object
   */
  public ImmutableBaseDhConfig withRandom(ByteBuf value) {
    // Copying first decouples the stored buffer from the caller's, but it also means the identity
    // check rarely finds a match.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.random == newValue) return this;
    return new ImmutableBaseDhConfig(this.identifier, this.g, this.p, this.version, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseDhConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseDhConfig
        && equalTo(0, (ImmutableBaseDhConfig) another);
  }

  /**
   * Buffers are compared through duplicates. This leaves the stored indexes untouched, and
   * ByteBuf.equals compares the readable bytes.
   */
  private boolean equalTo(int synthetic, ImmutableBaseDhConfig another) {
    return identifier == another.identifier
        && g == another.g
        && p().equals(another.p())
        && version == another.version
        && random().equals(another.random());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code g}, {@code p}, {@code version}, {@code random}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 plus the value. Buffer contents feed in through ByteBuf.hashCode on
    // duplicates, so equal bytes give equal hashes.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + g;
    h += (h << 5) + p().hashCode();
    h += (h << 5) + version;
    h += (h << 5) + random().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseDhConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The hexDump calls read the stored buffers directly, without duplicating them, and cover only
    // their readable bytes.
    return "BaseDhConfig{"
        + "identifier=" + identifier
        + ", g=" + g
        + ", p=" + ByteBufUtil.hexDump(p)
        + ", version=" + version
        + ", random=" + ByteBufUtil.hexDump(random)
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseDhConfig} instance.
   * @param g The value for the {@code g} attribute
   * @param version The value for the {@code version} attribute
   * @return An immutable BaseDhConfig instance
   */
  public static ImmutableBaseDhConfig of(int g, int version) {
    return new ImmutableBaseDhConfig(g, version);
  }

  /**
   * Creates an immutable copy of a {@link BaseDhConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseDhConfig instance
   */
  public static ImmutableBaseDhConfig copyOf(BaseDhConfig instance) {
    // Other implementations are rebuilt through from(), which copies p and random into unpooled
    // buffers.
    if (instance instanceof ImmutableBaseDhConfig) {
      return (ImmutableBaseDhConfig) instance;
    }
    return ImmutableBaseDhConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseDhConfig ImmutableBaseDhConfig}.
   * <pre>
   * ImmutableBaseDhConfig.builder()
   *    .identifier(int) // optional {@link BaseDhConfig#identifier() identifier}
   *    .g(int) // required {@link BaseDhConfig#g() g}
   *    .p(io.netty.buffer.ByteBuf) // required {@link BaseDhConfig#p() p}
   *    .version(int) // required {@link BaseDhConfig#version() version}
   *    .random(io.netty.buffer.ByteBuf) // required {@link BaseDhConfig#random() random}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseDhConfig builder
   */
  public static ImmutableBaseDhConfig.Builder builder() {
    return new ImmutableBaseDhConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseDhConfig ImmutableBaseDhConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_G = 0x1L;
    private static final long INIT_BIT_VERSION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only g (0x1) and version (0x2) are tracked here. p and random are checked later, by p_build
     * and random_build.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int g;
    private ByteBuf p_value = null;
    private int version;
    private ByteBuf random_value = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseDhConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseDhConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code DhConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DhConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * p, g and version are always overwritten from a BaseDhConfig. identifier and random are
     * copied only once, even when the source also matches DhConfig or TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseDhConfig) {
        BaseDhConfig instance = (BaseDhConfig) object;
        p(instance.p());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          random(instance.random());
          bits |= 0x2L;
        }
        version(instance.version());
        g(instance.g());
      }
      // A DhConfig that is not a BaseDhConfig supplies only identifier and random. g, version and
      // p must then be set separately, or build() fails.
      if (object instanceof DhConfig) {
        DhConfig instance = (DhConfig) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          random(instance.random());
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
    }

    /**
     * Initializes the value for the {@link BaseDhConfig#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseDhConfig#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseDhConfig#g() g} attribute.
     * @param g The value for g 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder g(int g) {
      this.g = g;
      initBits &= ~INIT_BIT_G;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseDhConfig#p() p} attribute.
     * @param p The value for p 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder p(ByteBuf p) {
      // Stores an unpooled copy rather than the caller's buffer. Calling this again replaces the
      // previous copy.
      this.p_value = TlEncodingUtil.copyAsUnpooled(p);
      return this;
    }

    /**
     * Initializes the value for the {@link BaseDhConfig#version() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseDhConfig#random() random} attribute.
     * @param random The value for random 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder random(ByteBuf random) {
      // Stored as an unpooled copy, like p. Calling this again replaces the previous value.
      this.random_value = TlEncodingUtil.copyAsUnpooled(random);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseDhConfig ImmutableBaseDhConfig}.
     * @return An immutable instance of BaseDhConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseDhConfig build() {
      // Only g and version are checked here. A missing p or random shows up as a
      // NullPointerException from the constructor instead of this message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseDhConfig(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_G) != 0) attributes.add("g");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build BaseDhConfig, some of required attributes are not set " + attributes;
    }

    private ByteBuf p_build() {
      // Throws NullPointerException with no message when p was never set.
      return Objects.requireNonNull(p_value);
    }

    private ByteBuf random_build() {
      return Objects.requireNonNull(random_value);
    }
  }
}
