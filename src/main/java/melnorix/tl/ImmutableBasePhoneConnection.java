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
 * Immutable value for BasePhoneConnection. identifier, flags and tcp are derived attributes whose
 * defaults come from the interface's default methods. All other attributes are stored exactly as
 * given.
 */
public final class ImmutableBasePhoneConnection
        implements BasePhoneConnection {
  private final int identifier;
  private final int flags;
  private final boolean tcp;
  private final long id;
  private final String ip;
  private final String ipv6;
  private final int port;
  private final ByteBuf peerTag;

  /**
   * The three stage markers track each derived attribute while it is being computed. Distinct
   * values let a re-entrant read be told apart from a first read.
   */
  @SuppressWarnings("Immutable")
  private static final byte STAGE_INITIALIZING = -1;
  @SuppressWarnings("Immutable")
  private static final byte STAGE_UNINITIALIZED = 0;
  @SuppressWarnings("Immutable")
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). The derived attributes are not passed in, so each is resolved through initShim
   * from the interface defaults before the shim is dropped.
   */
  @SuppressWarnings("unchecked")
  private ImmutableBasePhoneConnection(long id, String ip, String ipv6, int port) {
    this.id = id;
    this.ip = Objects.requireNonNull(ip, "ip");
    this.ipv6 = Objects.requireNonNull(ipv6, "ipv6");
    this.port = port;
    this.peerTag = Unpooled.EMPTY_BUFFER;
    // The field initializer of initShim has already run by this point, so the shim exists. Each
    // read computes the default once and caches it for the next line.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.tcp = initShim.tcp();
    // Clearing the shim switches the accessors to the plain final fields. Any read after
    // construction must not recompute the defaults.
    this.initShim = null;
  }

  /**
   * Optional attributes set on the builder are pushed into the shim first. A default initializer
   * that reads another attribute then sees the explicit value rather than its own default.
   */
  private ImmutableBasePhoneConnection(ImmutableBasePhoneConnection.Builder builder) {
    this.id = builder.id;
    this.ip = builder.ip;
    this.ipv6 = builder.ipv6;
    this.port = builder.port;
    // Throws NullPointerException when the builder never received a peerTag, even though initBits
    // does not track it.
    this.peerTag = builder.peerTag_build();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.tcpIsSet()) {
      initShim.tcp(builder.tcp);
    }
    // Unset attributes are resolved here in the order identifier, flags, tcp. A default that
    // depends on a later one triggers that one's initialization recursively.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.tcp = initShim.tcp();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. Every value is already known, so no shim work is needed and
   * the shim is cleared at once.
   */
  private ImmutableBasePhoneConnection(
      int identifier,
      int flags,
      boolean tcp,
      long id,
      String ip,
      String ipv6,
      int port,
      ByteBuf peerTag) {
    this.identifier = identifier;
    this.flags = flags;
    this.tcp = tcp;
    this.id = id;
    this.ip = ip;
    this.ipv6 = ipv6;
    this.port = port;
    this.peerTag = peerTag;
    this.initShim = null;
  }

  /**
   * Exists only during construction. It is volatile so the accessors see the cleared reference and
   * fall back to the final fields. It is transient so it is never serialized.
   */
  private transient volatile InitShim initShim =
      new InitShim();

  /**
   * Per-attribute lazy resolver. A stage of INITIALIZING on entry means an initializer reached its
   * own attribute again, directly or through another attribute. That case fails instead of
   * recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before calling the initializer, so a cyclic read hits the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute as INITIALIZED, so its default initializer is never
     * invoked.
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

    private byte tcpBuildStage = STAGE_UNINITIALIZED;
    private boolean tcp;

    boolean tcp() {
      if (tcpBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tcpBuildStage == STAGE_UNINITIALIZED) {
        tcpBuildStage = STAGE_INITIALIZING;
        this.tcp = tcpInitialize();
        tcpBuildStage = STAGE_INITIALIZED;
      }
      return this.tcp;
    }

    void tcp(boolean tcp) {
      this.tcp = tcp;
      tcpBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is mid-initialization when the cycle is detected. Example: flags
     * default reads tcp, and tcp default reads flags, giving "[flags, tcp]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (tcpBuildStage == STAGE_INITIALIZING) attributes.add("tcp");
      return "Cannot build BasePhoneConnection, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default. This is the source of the value whenever the builder or
   * of() did not supply one.
   */
  private int identifierInitialize() {
    return BasePhoneConnection.super.identifier();
  }

  private int flagsInitialize() {
    return BasePhoneConnection.super.flags();
  }

  private boolean tcpInitialize() {
    return BasePhoneConnection.super.tcp();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read into a local once, so a concurrent clear between the null test and the call
    // cannot cause a NullPointerException.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code tcp} attribute
   */
  @Override
  public boolean tcp() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.tcp()
        : this.tcp;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * @return The value of the {@code ip} attribute
   */
  @Override
  public String ip() {
    return ip;
  }

  /**
   * @return The value of the {@code ipv6} attribute
   */
  @Override
  public String ipv6() {
    return ipv6;
  }

  /**
   * @return The value of the {@code port} attribute
   */
  @Override
  public int port() {
    return port;
  }

  /**
   * @return A duplicated reference to value of the {@code peerTag} attribute
   */
  @Override
  public ByteBuf peerTag() {
    // Each caller gets its own reader and writer indices over the same bytes. Moving one caller's
    // position does not affect another caller or equals and hashCode.
    return peerTag.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhoneConnection#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhoneConnection withIdentifier(int value) {
    // Reads the field directly. All with* methods are called only on fully constructed instances,
    // where the shim is already gone.
    if (this.identifier == value) return this;
    return new ImmutableBasePhoneConnection(value, this.flags, this.tcp, this.id, this.ip, this.ipv6, this.port, this.peerTag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhoneConnection#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhoneConnection withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBasePhoneConnection(this.identifier, value, this.tcp, this.id, this.ip, this.ipv6, this.port, this.peerTag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhoneConnection#tcp() tcp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tcp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhoneConnection withTcp(boolean value) {
    if (this.tcp == value) return this;
    return new ImmutableBasePhoneConnection(this.identifier, this.flags, value, this.id, this.ip, this.ipv6, this.port, this.peerTag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhoneConnection#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhoneConnection withId(long value) {
    if (this.id == value) return this;
    return new ImmutableBasePhoneConnection(this.identifier, this.flags, this.tcp, value, this.ip, this.ipv6, this.port, this.peerTag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhoneConnection#ip() ip} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ip
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhoneConnection withIp(String value) {
    // Null is rejected before the equality check, so withIp(null) throws instead of returning
    // this.
    String newValue = Objects.requireNonNull(value, "ip");
    if (this.ip.equals(newValue)) return this;
    return new ImmutableBasePhoneConnection(this.identifier, this.flags, this.tcp, this.id, newValue, this.ipv6, this.port, this.peerTag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhoneConnection#ipv6() ipv6} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ipv6
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhoneConnection withIpv6(String value) {
    String newValue = Objects.requireNonNull(value, "ipv6");
    if (this.ipv6.equals(newValue)) return this;
    return new ImmutableBasePhoneConnection(this.identifier, this.flags, this.tcp, this.id, this.ip, newValue, this.port, this.peerTag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhoneConnection#port() port} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for port
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhoneConnection withPort(int value) {
    if (this.port == value) return this;
    return new ImmutableBasePhoneConnection(this.identifier, this.flags, this.tcp, this.id, this.ip, this.ipv6, value, this.peerTag);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhoneConnection#peerTag() peerTag} attribute.
   * A reference equality check on the unpooled copy of the value is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for peerTag
   * @return A modified copy of {@code this} object
   */
  public ImmutableBasePhoneConnection withPeerTag(ByteBuf value) {
    // The incoming buffer is copied first. A freshly copied buffer is a new reference, so the
    // identity check below only returns this if the copy returns the very same object.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.peerTag == newValue) return this;
    return new ImmutableBasePhoneConnection(this.identifier, this.flags, this.tcp, this.id, this.ip, this.ipv6, this.port, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBasePhoneConnection
        && equalTo(0, (ImmutableBasePhoneConnection) another);
  }

  /**
   * The synthetic parameter is unused by the comparison. peerTag is compared through duplicates,
   * so ByteBuf content equality applies, not buffer identity.
   */
  private boolean equalTo(int synthetic, ImmutableBasePhoneConnection another) {
    return identifier == another.identifier
        && flags == another.flags
        && tcp == another.tcp
        && id == another.id
        && ip.equals(another.ip)
        && ipv6.equals(another.ipv6)
        && port == another.port
        && peerTag().equals(another.peerTag());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code tcp}, {@code id}, {@code ip}, {@code ipv6}, {@code port}, {@code peerTag}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and each step computes h*33 + attribute, because h + (h << 5) is
    // h*33. Int overflow wraps silently. Example: for identifier 1, the first step gives 5381*33 +
    // 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(tcp);
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + ip.hashCode();
    h += (h << 5) + ipv6.hashCode();
    h += (h << 5) + port;
    // Reads peerTag through the accessor, so the hash covers the readable bytes of a duplicate.
    h += (h << 5) + peerTag().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BasePhoneConnection} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BasePhoneConnection{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", tcp=" + tcp
        + ", id=" + id
        + ", ip=" + ip
        + ", ipv6=" + ipv6
        + ", port=" + port
        + ", peerTag=" + ByteBufUtil.hexDump(peerTag)
        + "}";
  }

  /**
   * Construct a new immutable {@code BasePhoneConnection} instance.
   * @param id The value for the {@code id} attribute
   * @param ip The value for the {@code ip} attribute
   * @param ipv6 The value for the {@code ipv6} attribute
   * @param port The value for the {@code port} attribute
   * @return An immutable BasePhoneConnection instance
   */
  public static ImmutableBasePhoneConnection of(long id, String ip, String ipv6, int port) {
    // Only id, ip, ipv6 and port are taken. identifier, flags and tcp come from the interface
    // defaults.
    return new ImmutableBasePhoneConnection(id, ip, ipv6, port);
  }

  /**
   * Creates an immutable copy of a {@link BasePhoneConnection} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BasePhoneConnection instance
   */
  public static ImmutableBasePhoneConnection copyOf(BasePhoneConnection instance) {
    // An existing immutable instance is returned as is, without copying peerTag.
    if (instance instanceof ImmutableBasePhoneConnection) {
      return (ImmutableBasePhoneConnection) instance;
    }
    return ImmutableBasePhoneConnection.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBasePhoneConnection ImmutableBasePhoneConnection}.
   * <pre>
   * ImmutableBasePhoneConnection.builder()
   *    .identifier(int) // optional {@link BasePhoneConnection#identifier() identifier}
   *    .flags(int) // optional {@link BasePhoneConnection#flags() flags}
   *    .tcp(boolean) // optional {@link BasePhoneConnection#tcp() tcp}
   *    .id(long) // required {@link BasePhoneConnection#id() id}
   *    .ip(String) // required {@link BasePhoneConnection#ip() ip}
   *    .ipv6(String) // required {@link BasePhoneConnection#ipv6() ipv6}
   *    .port(int) // required {@link BasePhoneConnection#port() port}
   *    .peerTag(ByteBuf) // required {@link BasePhoneConnection#peerTag() peerTag}
   *    .build();
   * </pre>
   * @return A new ImmutableBasePhoneConnection builder
   */
  public static ImmutableBasePhoneConnection.Builder builder() {
    return new ImmutableBasePhoneConnection.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBasePhoneConnection ImmutableBasePhoneConnection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A bit in initBits stays set until its required attribute is given, and build() fails while
     * any remain. peerTag has no bit and is checked separately when the instance is built.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_IP = 0x2L;
    private static final long INIT_BIT_IPV6 = 0x4L;
    private static final long INIT_BIT_PORT = 0x8L;
    /**
     * OPT bits record whether an optional attribute was set explicitly. Only set attributes
     * override the interface defaults.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_TCP = 0x4L;
    /**
     * 0xf is the four INIT_BIT values (1, 2, 4, 8) combined.
     */
    private long initBits = 0xfL;
    private long optBits;

    private ByteBuf peerTag_value;
    private int identifier;
    private int flags;
    private boolean tcp;
    private long id;
    private String ip;
    private String ipv6;
    private int port;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BasePhoneConnection} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BasePhoneConnection instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PhoneConnection} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneConnection instance) {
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
     * Copies from every interface the object implements. The local bits mask marks attributes
     * already taken, so an attribute shared by several interfaces is copied only once, from the
     * first matching block. These local bit values are unrelated to INIT_BIT and OPT_BIT.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BasePhoneConnection) {
        BasePhoneConnection instance = (BasePhoneConnection) object;
        // tcp, which is tracked by neither mask, is always copied from a BasePhoneConnection.
        tcp(instance.tcp());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          port(instance.port());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          ipv6(instance.ipv6());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          ip(instance.ip());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          flags(instance.flags());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          id(instance.id());
          bits |= 0x20L;
        }
        // The tag is copied into an unpooled buffer by peerTag(), so the builder does not share
        // the source's storage.
        peerTag(instance.peerTag());
      }
      // Reached for a BasePhoneConnection too. By then every bit is set, so nothing is
      // overwritten.
      if (object instanceof PhoneConnection) {
        PhoneConnection instance = (PhoneConnection) object;
        if ((bits & 0x10L) == 0) {
          flags(instance.flags());
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x20L) == 0) {
          id(instance.id());
          bits |= 0x20L;
        }
        if ((bits & 0x2L) == 0) {
          port(instance.port());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          ipv6(instance.ipv6());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          ip(instance.ip());
          bits |= 0x8L;
        }
      }
      // A plain TlObject contributes only identifier. The required attributes are left unset, and
      // build() will then fail.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BasePhoneConnection#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BasePhoneConnection#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhoneConnection#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BasePhoneConnection#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhoneConnection#tcp() tcp} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BasePhoneConnection#tcp() tcp}.</em>
     * @param tcp The value for tcp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tcp(boolean tcp) {
      this.tcp = tcp;
      optBits |= OPT_BIT_TCP;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhoneConnection#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clearing the bit marks id as supplied. Calling the setter again just replaces the value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhoneConnection#ip() ip} attribute.
     * @param ip The value for ip 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ip(String ip) {
      // Null is rejected here, so build() can copy the field without checking it again.
      this.ip = Objects.requireNonNull(ip, "ip");
      initBits &= ~INIT_BIT_IP;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhoneConnection#ipv6() ipv6} attribute.
     * @param ipv6 The value for ipv6 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ipv6(String ipv6) {
      this.ipv6 = Objects.requireNonNull(ipv6, "ipv6");
      initBits &= ~INIT_BIT_IPV6;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhoneConnection#port() port} attribute.
     * @param port The value for port 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder port(int port) {
      this.port = port;
      initBits &= ~INIT_BIT_PORT;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhoneConnection#peerTag() peerTag} attribute.
     * @param peerTag The value for peerTag 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder peerTag(ByteBuf peerTag) {
      // Stores a copy, so later changes to the caller's buffer do not reach the built instance.
      this.peerTag_value = TlEncodingUtil.copyAsUnpooled(peerTag);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBasePhoneConnection ImmutableBasePhoneConnection}.
     * @return An immutable instance of BasePhoneConnection
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBasePhoneConnection build() {
      // Any remaining bit means a required attribute was never set. The exception message lists
      // all such attributes at once.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBasePhoneConnection(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean tcpIsSet() {
      return (optBits & OPT_BIT_TCP) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_IP) != 0) attributes.add("ip");
      if ((initBits & INIT_BIT_IPV6) != 0) attributes.add("ipv6");
      if ((initBits & INIT_BIT_PORT) != 0) attributes.add("port");
      return "Cannot build BasePhoneConnection, some of required attributes are not set " + attributes;
    }

    private ByteBuf peerTag_build() {
      // There is no custom message, so a missing peerTag surfaces as a bare NullPointerException
      // from build().
      return Objects.requireNonNull(peerTag_value);
    }
  }
}
