package melnorix.tl;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DcOption}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDcOption.builder()}.
 */
public final class ImmutableDcOption implements DcOption {
  private final int identifier;
  private final int flags;
  private final boolean ipv6;
  private final boolean mediaOnly;
  private final boolean tcpoOnly;
  private final boolean cdn;
  private final boolean isStatic;
  private final boolean thisPortOnly;
  private final int id;
  private final java.lang.String ipAddress;
  private final int port;
  private final io.netty.buffer.ByteBuf secret;

  /**
   * Used by of(). Only the required attributes are given, so every defaulted attribute comes from
   * its DcOption initializer and the secret starts absent.
   */
  private ImmutableDcOption(int id, String ipAddress, int port) {
    this.id = id;
    this.ipAddress = java.util.Objects.requireNonNull(ipAddress, "ipAddress");
    this.port = port;
    this.secret = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.ipv6 = initShim.ipv6();
    this.mediaOnly = initShim.mediaOnly();
    this.tcpoOnly = initShim.tcpoOnly();
    this.cdn = initShim.cdn();
    this.isStatic = initShim.isStatic();
    this.thisPortOnly = initShim.thisPortOnly();
    // Cleared last. From here on, accessors bypass the shim and return the final fields.
    this.initShim = null;
  }

  private ImmutableDcOption(ImmutableDcOption.Builder builder) {
    this.id = builder.id;
    // No null check is needed here: build() only gets this far once ipAddress() has cleared its
    // bit, and that setter rejects null.
    this.ipAddress = builder.ipAddress;
    this.port = builder.port;
    // Taken as stored. The builder already holds the result of copyAsUnpooled, or null when the
    // secret is absent.
    this.secret = builder.secret_build();
    // Every explicit builder value is placed in the shim before any value is read below. A default
    // that depends on another attribute therefore sees the value set on the builder, not that
    // attribute's own default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.ipv6IsSet()) {
      initShim.ipv6(builder.ipv6);
    }
    if (builder.mediaOnlyIsSet()) {
      initShim.mediaOnly(builder.mediaOnly);
    }
    if (builder.tcpoOnlyIsSet()) {
      initShim.tcpoOnly(builder.tcpoOnly);
    }
    if (builder.cdnIsSet()) {
      initShim.cdn(builder.cdn);
    }
    if (builder.isStaticIsSet()) {
      initShim.isStatic(builder.isStatic);
    }
    if (builder.thisPortOnlyIsSet()) {
      initShim.thisPortOnly(builder.thisPortOnly);
    }
    // Reading through the shim computes each remaining default in whatever order their
    // dependencies require. A cycle throws IllegalStateException from here, and the instance is
    // never returned.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.ipv6 = initShim.ipv6();
    this.mediaOnly = initShim.mediaOnly();
    this.tcpoOnly = initShim.tcpoOnly();
    this.cdn = initShim.cdn();
    this.isStatic = initShim.isStatic();
    this.thisPortOnly = initShim.thisPortOnly();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. Every value is already computed, so the shim is never consulted and
   * is dropped at once.
   */
  private ImmutableDcOption(
      int identifier,
      int flags,
      boolean ipv6,
      boolean mediaOnly,
      boolean tcpoOnly,
      boolean cdn,
      boolean isStatic,
      boolean thisPortOnly,
      int id,
      java.lang.String ipAddress,
      int port,
      io.netty.buffer.ByteBuf secret) {
    this.identifier = identifier;
    this.flags = flags;
    this.ipv6 = ipv6;
    this.mediaOnly = mediaOnly;
    this.tcpoOnly = tcpoOnly;
    this.cdn = cdn;
    this.isStatic = isStatic;
    this.thisPortOnly = thisPortOnly;
    this.id = id;
    this.ipAddress = ipAddress;
    this.port = port;
    this.secret = secret;
    this.initShim = null;
  }

  /**
   * The three build stages of a defaulted attribute. INITIALIZING marks an attribute whose
   * initializer is currently on the stack.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Exists only while a constructor runs. Field initializers execute before the constructor body,
   * so the shim is already present when the constructors read it. Each constructor sets it to null
   * as its last step. It is transient and takes no part in equals, hashCode or toString.
   */
  private transient volatile ImmutableDcOption.InitShim initShim = new ImmutableDcOption.InitShim();

  /**
   * Computes each defaulted attribute lazily and at most once, and detects initializers that
   * depend on each other in a loop. A DcOption default may call another accessor on this object,
   * and while the shim is non-null that call lands here. Evaluation order therefore follows the
   * dependencies between defaults, not the order of the fields.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute that is already being computed means its initializer indirectly
      // asked for itself. Failing here names the chain instead of recursing until the stack
      // overflows.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked before calling the initializer, so a re-entrant call for the same attribute hits
        // the cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute initialized, so its default initializer is never
     * called.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte ipv6BuildStage = STAGE_UNINITIALIZED;
    private boolean ipv6;

    boolean ipv6() {
      if (ipv6BuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (ipv6BuildStage == STAGE_UNINITIALIZED) {
        ipv6BuildStage = STAGE_INITIALIZING;
        this.ipv6 = ipv6Initialize();
        ipv6BuildStage = STAGE_INITIALIZED;
      }
      return this.ipv6;
    }

    void ipv6(boolean ipv6) {
      this.ipv6 = ipv6;
      ipv6BuildStage = STAGE_INITIALIZED;
    }

    private byte mediaOnlyBuildStage = STAGE_UNINITIALIZED;
    private boolean mediaOnly;

    boolean mediaOnly() {
      if (mediaOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (mediaOnlyBuildStage == STAGE_UNINITIALIZED) {
        mediaOnlyBuildStage = STAGE_INITIALIZING;
        this.mediaOnly = mediaOnlyInitialize();
        mediaOnlyBuildStage = STAGE_INITIALIZED;
      }
      return this.mediaOnly;
    }

    void mediaOnly(boolean mediaOnly) {
      this.mediaOnly = mediaOnly;
      mediaOnlyBuildStage = STAGE_INITIALIZED;
    }

    private byte tcpoOnlyBuildStage = STAGE_UNINITIALIZED;
    private boolean tcpoOnly;

    boolean tcpoOnly() {
      if (tcpoOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tcpoOnlyBuildStage == STAGE_UNINITIALIZED) {
        tcpoOnlyBuildStage = STAGE_INITIALIZING;
        this.tcpoOnly = tcpoOnlyInitialize();
        tcpoOnlyBuildStage = STAGE_INITIALIZED;
      }
      return this.tcpoOnly;
    }

    void tcpoOnly(boolean tcpoOnly) {
      this.tcpoOnly = tcpoOnly;
      tcpoOnlyBuildStage = STAGE_INITIALIZED;
    }

    private byte cdnBuildStage = STAGE_UNINITIALIZED;
    private boolean cdn;

    boolean cdn() {
      if (cdnBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cdnBuildStage == STAGE_UNINITIALIZED) {
        cdnBuildStage = STAGE_INITIALIZING;
        this.cdn = cdnInitialize();
        cdnBuildStage = STAGE_INITIALIZED;
      }
      return this.cdn;
    }

    void cdn(boolean cdn) {
      this.cdn = cdn;
      cdnBuildStage = STAGE_INITIALIZED;
    }

    private byte isStaticBuildStage = STAGE_UNINITIALIZED;
    private boolean isStatic;

    boolean isStatic() {
      if (isStaticBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isStaticBuildStage == STAGE_UNINITIALIZED) {
        isStaticBuildStage = STAGE_INITIALIZING;
        this.isStatic = isStaticInitialize();
        isStaticBuildStage = STAGE_INITIALIZED;
      }
      return this.isStatic;
    }

    void isStatic(boolean isStatic) {
      this.isStatic = isStatic;
      isStaticBuildStage = STAGE_INITIALIZED;
    }

    private byte thisPortOnlyBuildStage = STAGE_UNINITIALIZED;
    private boolean thisPortOnly;

    boolean thisPortOnly() {
      if (thisPortOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (thisPortOnlyBuildStage == STAGE_UNINITIALIZED) {
        thisPortOnlyBuildStage = STAGE_INITIALIZING;
        this.thisPortOnly = thisPortOnlyInitialize();
        thisPortOnlyBuildStage = STAGE_INITIALIZED;
      }
      return this.thisPortOnly;
    }

    void thisPortOnly(boolean thisPortOnly) {
      this.thisPortOnly = thisPortOnly;
      thisPortOnlyBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Collects every attribute whose stage is INITIALIZING at the moment of failure, which are the
     * attributes on the current chain of pending initializers.
     */
    private java.lang.String formatInitCycleMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (ipv6BuildStage == STAGE_INITIALIZING) attributes.add("ipv6");
      if (mediaOnlyBuildStage == STAGE_INITIALIZING) attributes.add("mediaOnly");
      if (tcpoOnlyBuildStage == STAGE_INITIALIZING) attributes.add("tcpoOnly");
      if (cdnBuildStage == STAGE_INITIALIZING) attributes.add("cdn");
      if (isStaticBuildStage == STAGE_INITIALIZING) attributes.add("isStatic");
      if (thisPortOnlyBuildStage == STAGE_INITIALIZING) attributes.add("thisPortOnly");
      return "Cannot build DcOption, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * This class overrides identifier(), so the interface default is reachable only through
   * DcOption.super, here.
   */
  private int identifierInitialize() {
    return DcOption.super.identifier();
  }

  private int flagsInitialize() {
    return DcOption.super.flags();
  }

  private boolean ipv6Initialize() {
    return DcOption.super.ipv6();
  }

  private boolean mediaOnlyInitialize() {
    return DcOption.super.mediaOnly();
  }

  private boolean tcpoOnlyInitialize() {
    return DcOption.super.tcpoOnly();
  }

  private boolean cdnInitialize() {
    return DcOption.super.cdn();
  }

  private boolean isStaticInitialize() {
    return DcOption.super.isStatic();
  }

  private boolean thisPortOnlyInitialize() {
    return DcOption.super.thisPortOnly();
  }

  /**
   * @return The identifier
   */
  @Override
  public int identifier() {
    // The volatile field is read once, so the null check and the call use the same reference. A
    // non-null shim means construction is still running, as when a default initializer calls this
    // accessor.
    ImmutableDcOption.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The flags
   */
  @Override
  public int flags() {
    ImmutableDcOption.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Only {@code true} for addresses using the IPv6 protocol.
   * 
   * @return The value of the {@code ipv6} attribute
   */
  @Override
  public boolean ipv6() {
    ImmutableDcOption.InitShim shim = this.initShim;
    return shim != null
        ? shim.ipv6()
        : this.ipv6;
  }

  /**
   * @return The value of the {@code mediaOnly} attribute
   */
  @Override
  public boolean mediaOnly() {
    ImmutableDcOption.InitShim shim = this.initShim;
    return shim != null
        ? shim.mediaOnly()
        : this.mediaOnly;
  }

  /**
   * @return The value of the {@code tcpoOnly} attribute
   */
  @Override
  public boolean tcpoOnly() {
    ImmutableDcOption.InitShim shim = this.initShim;
    return shim != null
        ? shim.tcpoOnly()
        : this.tcpoOnly;
  }

  /**
   * @return The value of the {@code cdn} attribute
   */
  @Override
  public boolean cdn() {
    ImmutableDcOption.InitShim shim = this.initShim;
    return shim != null
        ? shim.cdn()
        : this.cdn;
  }

  /**
   * @return The value of the {@code isStatic} attribute
   */
  @Override
  public boolean isStatic() {
    ImmutableDcOption.InitShim shim = this.initShim;
    return shim != null
        ? shim.isStatic()
        : this.isStatic;
  }

  /**
   * @return The value of the {@code thisPortOnly} attribute
   */
  @Override
  public boolean thisPortOnly() {
    ImmutableDcOption.InitShim shim = this.initShim;
    return shim != null
        ? shim.thisPortOnly()
        : this.thisPortOnly;
  }

  /**
   * DC unique identifier
   * 
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * DC ip address may be both an ipv4 address or an ipv6 address.
   * 
   * @return The value of the {@code ipAddress} attribute
   */
  @Override
  public java.lang.String ipAddress() {
    return ipAddress;
  }

  /**
   * Port
   * 
   * @return The value of the {@code port} attribute
   */
  @Override
  public int port() {
    return port;
  }

  /**
   * The secret
   * 
   * @return an optional value of the {@code secret} attribute
   */
  @Override
  public java.util.Optional<io.netty.buffer.ByteBuf> secret() {
    // A null field means the secret is absent. duplicate() returns a view with its own reader and
    // writer indices over the same content, so reading from it does not move the stored buffer's
    // indices, but the bytes are shared.
    return java.util.Optional.ofNullable(secret).map(io.netty.buffer.ByteBuf::duplicate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withIdentifier(int value) {
    // Compares against the final field. An identical value returns this without allocating.
    if (this.identifier == value) return this;
    return new ImmutableDcOption(
        value,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableDcOption(
        this.identifier,
        value,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#ipv6() ipv6} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ipv6
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withIpv6(boolean value) {
    if (this.ipv6 == value) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        value,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#mediaOnly() mediaOnly} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaOnly
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withMediaOnly(boolean value) {
    if (this.mediaOnly == value) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        value,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#tcpoOnly() tcpoOnly} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tcpoOnly
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withTcpoOnly(boolean value) {
    if (this.tcpoOnly == value) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        value,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#cdn() cdn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cdn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withCdn(boolean value) {
    if (this.cdn == value) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        value,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#isStatic() isStatic} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isStatic
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withIsStatic(boolean value) {
    if (this.isStatic == value) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        value,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#thisPortOnly() thisPortOnly} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thisPortOnly
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withThisPortOnly(boolean value) {
    if (this.thisPortOnly == value) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        value,
        this.id,
        this.ipAddress,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withId(int value) {
    if (this.id == value) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        value,
        this.ipAddress,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#ipAddress() ipAddress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ipAddress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withIpAddress(java.lang.String value) {
    // Null is rejected before the comparison, so the stored address is never null.
    java.lang.String newValue = java.util.Objects.requireNonNull(value, "ipAddress");
    // Value comparison with equals, unlike the reference check used for secret.
    if (this.ipAddress.equals(newValue)) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        newValue,
        this.port,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DcOption#port() port} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for port
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDcOption withPort(int value) {
    if (this.port == value) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        value,
        this.secret);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link DcOption#secret() secret} attribute.
   * A reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for secret
   * @return A modified copy of {@code this} object
   */
  public ImmutableDcOption withSecret(java.util.Optional<io.netty.buffer.ByteBuf> value) {
    // The check below compares references, and it compares the result of copyAsUnpooled rather
    // than the argument. A buffer with equal bytes at a different reference therefore still
    // produces a new instance. An empty Optional stores null, meaning the secret is absent.
    io.netty.buffer.ByteBuf newValue = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
    if (this.secret == newValue) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        this.port,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link DcOption#secret() secret} attribute.
   * A reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for secret
   * @return A modified copy of {@code this} object
   */
  public ImmutableDcOption withSecret(io.netty.buffer.ByteBuf value) {
    // Same reference check as the Optional overload, applied to the result of copyAsUnpooled.
    io.netty.buffer.ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.secret == newValue) return this;
    return new ImmutableDcOption(
        this.identifier,
        this.flags,
        this.ipv6,
        this.mediaOnly,
        this.tcpoOnly,
        this.cdn,
        this.isStatic,
        this.thisPortOnly,
        this.id,
        this.ipAddress,
        this.port,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDcOption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDcOption
        && equalTo(0, (ImmutableDcOption) another);
  }

  private boolean equalTo(int synthetic, ImmutableDcOption another) {
    // secret is compared through secret(), so Optional equality falls through to ByteBuf equality
    // on the readable bytes. Two instances holding different buffers with the same bytes are
    // therefore equal. identifier and flags also take part in the comparison.
    return identifier == another.identifier
        && flags == another.flags
        && ipv6 == another.ipv6
        && mediaOnly == another.mediaOnly
        && tcpoOnly == another.tcpoOnly
        && cdn == another.cdn
        && isStatic == another.isStatic
        && thisPortOnly == another.thisPortOnly
        && id == another.id
        && ipAddress.equals(another.ipAddress)
        && port == another.port
        && secret().equals(another.secret());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code ipv6}, {@code mediaOnly}, {@code tcpoOnly}, {@code cdn}, {@code isStatic}, {@code thisPortOnly}, {@code id}, {@code ipAddress}, {@code port}, {@code secret}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mixing: each step computes h = h * 33 + value, with int wraparound. Starting from
    // 5381 with identifier 0, h becomes 177573 after the first step. secret is hashed through
    // secret(), so, like equals, it follows the buffer content and the two stay consistent.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(ipv6);
    h += (h << 5) + Boolean.hashCode(mediaOnly);
    h += (h << 5) + Boolean.hashCode(tcpoOnly);
    h += (h << 5) + Boolean.hashCode(cdn);
    h += (h << 5) + Boolean.hashCode(isStatic);
    h += (h << 5) + Boolean.hashCode(thisPortOnly);
    h += (h << 5) + id;
    h += (h << 5) + ipAddress.hashCode();
    h += (h << 5) + port;
    h += (h << 5) + secret().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DcOption} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public java.lang.String toString() {
    return "DcOption{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", ipv6=" + ipv6
        + ", mediaOnly=" + mediaOnly
        + ", tcpoOnly=" + tcpoOnly
        + ", cdn=" + cdn
        + ", isStatic=" + isStatic
        + ", thisPortOnly=" + thisPortOnly
        + ", id=" + id
        + ", ipAddress=" + ipAddress
        + ", port=" + port
        + ", secret=" + secret().map(io.netty.buffer.ByteBufUtil::hexDump)
        + "}";
  }

  /**
   * Construct a new immutable {@code DcOption} instance.
   * @param id Initializes the value for the {@link DcOption#id() id} attribute
   * @param ipAddress Initializes the value for the {@link DcOption#ipAddress() ipAddress} attribute
   * @param port Initializes the value for the {@link DcOption#port() port} attribute
   * @return An immutable DcOption instance
   */
  public static ImmutableDcOption of(int id, java.lang.String ipAddress, int port) {
    return new ImmutableDcOption(id, ipAddress, port);
  }

  /**
   * Creates an immutable copy of a {@link DcOption} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DcOption instance
   */
  public static ImmutableDcOption copyOf(DcOption instance) {
    // An existing immutable instance is returned itself rather than rebuilt.
    if (instance instanceof ImmutableDcOption) {
      return (ImmutableDcOption) instance;
    }
    // Any other implementation is read through its accessors. Because every defaulted attribute is
    // copied, none of them falls back to a DcOption default.
    return ImmutableDcOption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDcOption ImmutableDcOption}.
   * Initialize attributes and then invoke the {@link Builder#build() build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <p>Builder fill set of attributes by calling {@link Builder#from(DcOption) from} method.
   * @return A new ImmutableDcOption builder
   */
  public static ImmutableDcOption.Builder builder() {
    return new ImmutableDcOption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDcOption ImmutableDcOption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required-attribute bits. build() needs all three cleared.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_IP_ADDRESS = 0x2L;
    private static final long INIT_BIT_PORT = 0x4L;
    /**
     * These reuse the low bit values of the INIT_BIT constants but live in the separate optBits
     * word, so the two sets never collide.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_IPV6 = 0x4L;
    private static final long OPT_BIT_MEDIA_ONLY = 0x8L;
    private static final long OPT_BIT_TCPO_ONLY = 0x10L;
    private static final long OPT_BIT_CDN = 0x20L;
    private static final long OPT_BIT_IS_STATIC = 0x40L;
    private static final long OPT_BIT_THIS_PORT_ONLY = 0x80L;
    /**
     * Starts at 0x7 with all three required bits set, and each required setter clears its own bit.
     * With only id set, initBits is 0x6, and build() reports ipAddress and port as missing.
     */
    private long initBits = 0x7L;
    /**
     * Records which defaulted attributes were set explicitly. This lets an explicit false or 0 be
     * told apart from "not set", so the explicit value overrides the default.
     */
    private long optBits;

    /**
     * Null means absent.
     */
    private io.netty.buffer.ByteBuf secret_value = null;
    private int identifier;
    private int flags;
    private boolean ipv6;
    private boolean mediaOnly;
    private boolean tcpoOnly;
    private boolean cdn;
    private boolean isStatic;
    private boolean thisPortOnly;
    private int id;
    private java.lang.String ipAddress;
    private int port;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DcOption} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder from(DcOption instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      // The cast to Object selects the private overload that both public from methods share.
      from((Object) instance);
      return this;
    }


    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder from(TlObject instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Tracks what has been copied, so an object that is both a DcOption and a TlObject gets
      // identifier set only once, from the DcOption branch.
      long bits = 0;
      if (object instanceof DcOption) {
        DcOption instance = (DcOption) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Every defaulted attribute goes through its setter, which sets all optBits. The source's
        // values, including its defaults, are therefore carried over as explicit values.
        mediaOnly(instance.mediaOnly());
        isStatic(instance.isStatic());
        port(instance.port());
        ipv6(instance.ipv6());
        flags(instance.flags());
        ipAddress(instance.ipAddress());
        tcpoOnly(instance.tcpoOnly());
        id(instance.id());
        // Takes the Optional overload, so an absent secret clears any value set earlier on this
        // builder.
        secret(instance.secret());
        cdn(instance.cdn());
        thisPortOnly(instance.thisPortOnly());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          // Reached only for a TlObject that is not a DcOption. identifier is the only attribute
          // copied in that case, so the required attributes stay unset and build() fails unless
          // they are set afterwards.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DcOption#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DcOption#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DcOption#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#ipv6() ipv6} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DcOption#ipv6() ipv6}.</em>
     * @param ipv6 The value for ipv6 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder ipv6(boolean ipv6) {
      this.ipv6 = ipv6;
      optBits |= OPT_BIT_IPV6;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#mediaOnly() mediaOnly} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DcOption#mediaOnly() mediaOnly}.</em>
     * @param mediaOnly The value for mediaOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder mediaOnly(boolean mediaOnly) {
      this.mediaOnly = mediaOnly;
      optBits |= OPT_BIT_MEDIA_ONLY;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#tcpoOnly() tcpoOnly} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DcOption#tcpoOnly() tcpoOnly}.</em>
     * @param tcpoOnly The value for tcpoOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder tcpoOnly(boolean tcpoOnly) {
      this.tcpoOnly = tcpoOnly;
      optBits |= OPT_BIT_TCPO_ONLY;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#cdn() cdn} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DcOption#cdn() cdn}.</em>
     * @param cdn The value for cdn 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder cdn(boolean cdn) {
      this.cdn = cdn;
      optBits |= OPT_BIT_CDN;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#isStatic() isStatic} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DcOption#isStatic() isStatic}.</em>
     * @param isStatic The value for isStatic 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder isStatic(boolean isStatic) {
      this.isStatic = isStatic;
      optBits |= OPT_BIT_IS_STATIC;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#thisPortOnly() thisPortOnly} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DcOption#thisPortOnly() thisPortOnly}.</em>
     * @param thisPortOnly The value for thisPortOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder thisPortOnly(boolean thisPortOnly) {
      this.thisPortOnly = thisPortOnly;
      optBits |= OPT_BIT_THIS_PORT_ONLY;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#ipAddress() ipAddress} attribute.
     * @param ipAddress The value for ipAddress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder ipAddress(java.lang.String ipAddress) {
      // Null is rejected here, so a cleared INIT bit guarantees a non-null address.
      this.ipAddress = java.util.Objects.requireNonNull(ipAddress, "ipAddress");
      initBits &= ~INIT_BIT_IP_ADDRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link DcOption#port() port} attribute.
     * @param port The value for port 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDcOption.Builder port(int port) {
      this.port = port;
      initBits &= ~INIT_BIT_PORT;
      return this;
    }

    /**
     * Initializes the optional value {@link DcOption#secret() secret} to secret.
     * @param secret The value for secret
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder secret(@Nullable io.netty.buffer.ByteBuf secret) {
      // Null makes the secret absent. Any other buffer is stored as the result of copyAsUnpooled.
      this.secret_value = secret != null
         ? TlEncodingUtil.copyAsUnpooled(secret)
         : null;
      return this;
    }

    /**
     * Initializes the optional value {@link DcOption#secret() secret} to secret.
     * @param secret The value for secret
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder secret(java.util.Optional<io.netty.buffer.ByteBuf> secret) {
      this.secret_value = secret.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableDcOption ImmutableDcOption}.
     * @return An immutable instance of DcOption
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDcOption build() {
      // Checked before construction, so an incomplete builder never reaches the constructor. The
      // message names each missing attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDcOption(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean ipv6IsSet() {
      return (optBits & OPT_BIT_IPV6) != 0;
    }

    private boolean mediaOnlyIsSet() {
      return (optBits & OPT_BIT_MEDIA_ONLY) != 0;
    }

    private boolean tcpoOnlyIsSet() {
      return (optBits & OPT_BIT_TCPO_ONLY) != 0;
    }

    private boolean cdnIsSet() {
      return (optBits & OPT_BIT_CDN) != 0;
    }

    private boolean isStaticIsSet() {
      return (optBits & OPT_BIT_IS_STATIC) != 0;
    }

    private boolean thisPortOnlyIsSet() {
      return (optBits & OPT_BIT_THIS_PORT_ONLY) != 0;
    }

    private java.lang.String formatRequiredAttributesMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_IP_ADDRESS) != 0) attributes.add("ipAddress");
      if ((initBits & INIT_BIT_PORT) != 0) attributes.add("port");
      return "Cannot build DcOption, some of required attributes are not set " + attributes;
    }

    private io.netty.buffer.ByteBuf secret_build() {
      return secret_value;
    }
  }
}
