package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PhoneConnectionWebrtc}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePhoneConnectionWebrtc.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePhoneConnectionWebrtc implements PhoneConnectionWebrtc {
  private final int identifier;
  private final int flags;
  private final boolean turn;
  private final boolean stun;
  private final long id;
  private final String ip;
  private final String ipv6;
  private final int port;
  private final String username;
  private final String password;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(). The four defaulted attributes always take their interface defaults here. The
  // String attributes are null-checked first, so a null argument throws NullPointerException
  // naming the attribute before any default is computed.
  private ImmutablePhoneConnectionWebrtc(long id, String ip, String ipv6, int port, String username, String password) {
    this.id = id;
    this.ip = Objects.requireNonNull(ip, "ip");
    this.ipv6 = Objects.requireNonNull(ipv6, "ipv6");
    this.port = port;
    this.username = Objects.requireNonNull(username, "username");
    this.password = Objects.requireNonNull(password, "password");
    // These reads go through the shim, so each default is computed once and may depend on the
    // other attributes already assigned above. The shim is dropped last, only after every final
    // field has been written.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.turn = initShim.turn();
    this.stun = initShim.stun();
    this.initShim = null;
  }

  // The builder has already checked the required attributes, so no null checks are repeated here.
  // Optional attributes the builder marked as set are pushed into the shim before anything is
  // read. This makes explicit values win over the interface defaults.
  private ImmutablePhoneConnectionWebrtc(ImmutablePhoneConnectionWebrtc.Builder builder) {
    this.id = builder.id;
    this.ip = builder.ip;
    this.ipv6 = builder.ipv6;
    this.port = builder.port;
    this.username = builder.username;
    this.password = builder.password;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.turnIsSet()) {
      initShim.turn(builder.turn);
    }
    if (builder.stunIsSet()) {
      initShim.stun(builder.stun);
    }
    // Reading happens only after all explicit values are stored. Otherwise a default initializer
    // that reads another attribute could see the default instead of the builder's value.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.turn = initShim.turn();
    this.stun = initShim.stun();
    this.initShim = null;
  }

  // Used by the with* methods, which pass values already taken from a fully built instance. No
  // defaults or null checks are needed, and the shim is discarded immediately.
  private ImmutablePhoneConnectionWebrtc(
      int identifier,
      int flags,
      boolean turn,
      boolean stun,
      long id,
      String ip,
      String ipv6,
      int port,
      String username,
      String password) {
    this.identifier = identifier;
    this.flags = flags;
    this.turn = turn;
    this.stun = stun;
    this.id = id;
    this.ip = ip;
    this.ipv6 = ipv6;
    this.port = port;
    this.username = username;
    this.password = password;
    this.initShim = null;
  }

  // The shim is created by the field initializer, which runs before any constructor body, so the
  // defaulting logic exists while the constructor runs. Every constructor sets it to null at the
  // end, and the accessors then fall back to the plain final fields.
  private transient volatile InitShim initShim = new InitShim();

  // Computes the four defaulted attributes (identifier, flags, turn, stun) on demand while
  // construction is in progress. A value can come from the builder or from the interface default,
  // and each is computed at most once.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Three states per attribute: UNINITIALIZED means the default has not been computed,
     * INITIALIZING means it is being computed now, and INITIALIZED means the value is cached.
     * Finding INITIALIZING on entry means a default initializer asked, directly or indirectly, for
     * its own value, so this throws instead of recursing forever.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the initializer is called so that a re-entrant call from
        // inside the initializer is caught by the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutablePhoneConnectionWebrtc.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value set explicitly marks the attribute INITIALIZED, so the interface default is never
     * consulted for it.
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
        this.flags = ImmutablePhoneConnectionWebrtc.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte turnBuildStage = STAGE_UNINITIALIZED;
    private boolean turn;

    boolean turn() {
      if (turnBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (turnBuildStage == STAGE_UNINITIALIZED) {
        turnBuildStage = STAGE_INITIALIZING;
        this.turn = ImmutablePhoneConnectionWebrtc.this.turnInitialize();
        turnBuildStage = STAGE_INITIALIZED;
      }
      return this.turn;
    }

    void turn(boolean turn) {
      this.turn = turn;
      turnBuildStage = STAGE_INITIALIZED;
    }

    private byte stunBuildStage = STAGE_UNINITIALIZED;
    private boolean stun;

    boolean stun() {
      if (stunBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stunBuildStage == STAGE_UNINITIALIZED) {
        stunBuildStage = STAGE_INITIALIZING;
        this.stun = ImmutablePhoneConnectionWebrtc.this.stunInitialize();
        stunBuildStage = STAGE_INITIALIZED;
      }
      return this.stun;
    }

    void stun(boolean stun) {
      this.stun = stun;
      stunBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is mid-initialization when the cycle is detected. For example, if
     * the identifier default reads flags and the flags default reads identifier, the list is
     * [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (turnBuildStage == STAGE_INITIALIZING) attributes.add("turn");
      if (stunBuildStage == STAGE_INITIALIZING) attributes.add("stun");
      return "Cannot build PhoneConnectionWebrtc, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initializes the value for the {@link PhoneConnection#identifier() identifier} attribute.
   * @return The initialized value.
   */
  private int identifierInitialize() {
    // Delegates to the interface's default method. The shim calls this only when the builder did
    // not supply a value.
    return PhoneConnectionWebrtc.super.identifier();
  }

  /**
   * Initializes the value for the {@link PhoneConnection#flags() flags} attribute.
   * @return The initialized value.
   */
  private int flagsInitialize() {
    return PhoneConnectionWebrtc.super.flags();
  }

  /**
   * Initializes the value for the {@link PhoneConnectionWebrtc#turn() turn} attribute.
   * @return The initialized value.
   */
  private boolean turnInitialize() {
    return PhoneConnectionWebrtc.super.turn();
  }

  /**
   * Initializes the value for the {@link PhoneConnectionWebrtc#stun() stun} attribute.
   * @return The initialized value.
   */
  private boolean stunInitialize() {
    return PhoneConnectionWebrtc.super.stun();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local so the null check and the call below see the
    // same value. While the shim is non-null, the object is still being built and the value comes
    // from the shim. Afterwards the final field holds it.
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
   * @return The value of the {@code turn} attribute
   */
  @Override
  public boolean turn() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.turn()
        : this.turn;
  }

  /**
   * @return The value of the {@code stun} attribute
   */
  @Override
  public boolean stun() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.stun()
        : this.stun;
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
   * @return The value of the {@code username} attribute
   */
  @Override
  public String username() {
    return username;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public String password() {
    return password;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnection#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers must not rely on getting a
    // new object.
    if (this.identifier == value) return this;
    return new ImmutablePhoneConnectionWebrtc(value, this.flags, this.turn, this.stun, this.id, this.ip, this.ipv6, this.port, this.username, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnection#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePhoneConnectionWebrtc(this.identifier, value, this.turn, this.stun, this.id, this.ip, this.ipv6, this.port, this.username, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnectionWebrtc#turn() turn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for turn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withTurn(boolean value) {
    if (this.turn == value) return this;
    return new ImmutablePhoneConnectionWebrtc(this.identifier, this.flags, value, this.stun, this.id, this.ip, this.ipv6, this.port, this.username, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnectionWebrtc#stun() stun} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stun
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withStun(boolean value) {
    if (this.stun == value) return this;
    return new ImmutablePhoneConnectionWebrtc(this.identifier, this.flags, this.turn, value, this.id, this.ip, this.ipv6, this.port, this.username, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnectionWebrtc#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withId(long value) {
    if (this.id == value) return this;
    return new ImmutablePhoneConnectionWebrtc(this.identifier, this.flags, this.turn, this.stun, value, this.ip, this.ipv6, this.port, this.username, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnectionWebrtc#ip() ip} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ip
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withIp(String value) {
    // Null is rejected before the equality check, so passing null throws even if the current value
    // would otherwise match.
    String newValue = Objects.requireNonNull(value, "ip");
    if (this.ip.equals(newValue)) return this;
    return new ImmutablePhoneConnectionWebrtc(this.identifier, this.flags, this.turn, this.stun, this.id, newValue, this.ipv6, this.port, this.username, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnectionWebrtc#ipv6() ipv6} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ipv6
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withIpv6(String value) {
    String newValue = Objects.requireNonNull(value, "ipv6");
    if (this.ipv6.equals(newValue)) return this;
    return new ImmutablePhoneConnectionWebrtc(this.identifier, this.flags, this.turn, this.stun, this.id, this.ip, newValue, this.port, this.username, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnectionWebrtc#port() port} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for port
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withPort(int value) {
    if (this.port == value) return this;
    return new ImmutablePhoneConnectionWebrtc(this.identifier, this.flags, this.turn, this.stun, this.id, this.ip, this.ipv6, value, this.username, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnectionWebrtc#username() username} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for username
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withUsername(String value) {
    String newValue = Objects.requireNonNull(value, "username");
    if (this.username.equals(newValue)) return this;
    return new ImmutablePhoneConnectionWebrtc(this.identifier, this.flags, this.turn, this.stun, this.id, this.ip, this.ipv6, this.port, newValue, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneConnectionWebrtc#password() password} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneConnectionWebrtc withPassword(String value) {
    String newValue = Objects.requireNonNull(value, "password");
    if (this.password.equals(newValue)) return this;
    return new ImmutablePhoneConnectionWebrtc(this.identifier, this.flags, this.turn, this.stun, this.id, this.ip, this.ipv6, this.port, this.username, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePhoneConnectionWebrtc} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The instanceof check also rejects null and other implementations of the interface, even ones
    // with identical values.
    if (this == another) return true;
    return another instanceof ImmutablePhoneConnectionWebrtc
        && equalTo(0, (ImmutablePhoneConnectionWebrtc) another);
  }

  // Compares every attribute, including the defaulted ones. The String fields are never null in a
  // built instance, so equals is called on them directly.
  private boolean equalTo(int synthetic, ImmutablePhoneConnectionWebrtc another) {
    return identifier == another.identifier
        && flags == another.flags
        && turn == another.turn
        && stun == another.stun
        && id == another.id
        && ip.equals(another.ip)
        && ipv6.equals(another.ipv6)
        && port == another.port
        && username.equals(another.username)
        && password.equals(another.password);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code turn}, {@code stun}, {@code id}, {@code ip}, {@code ipv6}, {@code port}, {@code username}, {@code password}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, because h + (h << 5) equals 33 * h. The int arithmetic
    // silently wraps on overflow. For example, starting at 5381 with identifier 0: 5381 + 172192 +
    // 0 = 177573. The field order here is part of the result, so reordering changes every hash
    // code.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(turn);
    h += (h << 5) + Boolean.hashCode(stun);
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + ip.hashCode();
    h += (h << 5) + ipv6.hashCode();
    h += (h << 5) + port;
    h += (h << 5) + username.hashCode();
    h += (h << 5) + password.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PhoneConnectionWebrtc} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PhoneConnectionWebrtc{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", turn=" + turn
        + ", stun=" + stun
        + ", id=" + id
        + ", ip=" + ip
        + ", ipv6=" + ipv6
        + ", port=" + port
        + ", username=" + username
        + ", password=" + password
        + "}";
  }

  /**
   * Construct a new immutable {@code PhoneConnectionWebrtc} instance.
   * @param id The value for the {@code id} attribute
   * @param ip The value for the {@code ip} attribute
   * @param ipv6 The value for the {@code ipv6} attribute
   * @param port The value for the {@code port} attribute
   * @param username The value for the {@code username} attribute
   * @param password The value for the {@code password} attribute
   * @return An immutable PhoneConnectionWebrtc instance
   */
  public static ImmutablePhoneConnectionWebrtc of(long id, String ip, String ipv6, int port, String username, String password) {
    return new ImmutablePhoneConnectionWebrtc(id, ip, ipv6, port, username, password);
  }

  /**
   * Creates an immutable copy of a {@link PhoneConnectionWebrtc} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PhoneConnectionWebrtc instance
   */
  public static ImmutablePhoneConnectionWebrtc copyOf(PhoneConnectionWebrtc instance) {
    // An existing instance of this class is returned as is rather than copied.
    if (instance instanceof ImmutablePhoneConnectionWebrtc) {
      return (ImmutablePhoneConnectionWebrtc) instance;
    }
    // Other implementations are copied attribute by attribute through the builder. Missing
    // required values make build() throw IllegalStateException.
    return ImmutablePhoneConnectionWebrtc.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePhoneConnectionWebrtc ImmutablePhoneConnectionWebrtc}.
   * <pre>
   * ImmutablePhoneConnectionWebrtc.builder()
   *    .identifier(int) // optional {@link PhoneConnection#identifier() identifier}
   *    .flags(int) // optional {@link PhoneConnection#flags() flags}
   *    .turn(boolean) // optional {@link PhoneConnectionWebrtc#turn() turn}
   *    .stun(boolean) // optional {@link PhoneConnectionWebrtc#stun() stun}
   *    .id(long) // required {@link PhoneConnectionWebrtc#id() id}
   *    .ip(String) // required {@link PhoneConnectionWebrtc#ip() ip}
   *    .ipv6(String) // required {@link PhoneConnectionWebrtc#ipv6() ipv6}
   *    .port(int) // required {@link PhoneConnectionWebrtc#port() port}
   *    .username(String) // required {@link PhoneConnectionWebrtc#username() username}
   *    .password(String) // required {@link PhoneConnectionWebrtc#password() password}
   *    .build();
   * </pre>
   * @return A new ImmutablePhoneConnectionWebrtc builder
   */
  public static ImmutablePhoneConnectionWebrtc.Builder builder() {
    return new ImmutablePhoneConnectionWebrtc.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePhoneConnectionWebrtc ImmutablePhoneConnectionWebrtc}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_IP = 0x2L;
    private static final long INIT_BIT_IPV6 = 0x4L;
    private static final long INIT_BIT_PORT = 0x8L;
    private static final long INIT_BIT_USERNAME = 0x10L;
    private static final long INIT_BIT_PASSWORD = 0x20L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_TURN = 0x4L;
    private static final long OPT_BIT_STUN = 0x8L;
    /**
     * 0x3f has the six low bits set, one per required attribute (id, ip, ipv6, port, username,
     * password). Each required setter clears its bit, and build() succeeds only when all six are
     * cleared.
     */
    private long initBits = 0x3fL;
    /**
     * Kept separate from initBits because optional attributes never block build(). A set bit only
     * means the value overrides the interface default.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean turn;
    private boolean stun;
    private long id;
    private String ip;
    private String ipv6;
    private int port;
    private String username;
    private String password;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PhoneConnection} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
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
     * @return A reference to this Builder
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PhoneConnectionWebrtc} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(PhoneConnectionWebrtc instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // This local mask records which attributes were already copied during this call. An
      // attribute that appears in more than one supertype (identifier, for example) is therefore
      // read only from the first matching branch. Its bit values are local to this method and are
      // not the INIT_BIT or OPT_BIT constants.
      long bits = 0;
      // The branches run in the order PhoneConnection, then TlObject, then PhoneConnectionWebrtc.
      // An instance of all three gets its shared attributes from the PhoneConnection branch.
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
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PhoneConnectionWebrtc) {
        PhoneConnectionWebrtc instance = (PhoneConnectionWebrtc) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // password, turn, stun and username are copied only in this branch. A source that is
        // merely a PhoneConnection or a TlObject leaves them unset, and build() still requires
        // password and username.
        password(instance.password());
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
        // Copying turn and stun marks them as explicitly set. The source's values therefore win
        // over the defaults, even when the source just returned its own defaults.
        turn(instance.turn());
        if ((bits & 0x20L) == 0) {
          id(instance.id());
          bits |= 0x20L;
        }
        stun(instance.stun());
        username(instance.username());
      }
    }

    /**
     * Initializes the value for the {@link PhoneConnection#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PhoneConnection#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Also sets the optional bit, so the constructor uses this value instead of calling the
      // identifier default. Setting the value again simply overwrites it.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneConnection#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PhoneConnection#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneConnectionWebrtc#turn() turn} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PhoneConnectionWebrtc#turn() turn}.</em>
     * @param turn The value for turn 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder turn(boolean turn) {
      this.turn = turn;
      optBits |= OPT_BIT_TURN;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneConnectionWebrtc#stun() stun} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PhoneConnectionWebrtc#stun() stun}.</em>
     * @param stun The value for stun 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stun(boolean stun) {
      this.stun = stun;
      optBits |= OPT_BIT_STUN;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneConnectionWebrtc#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneConnectionWebrtc#ip() ip} attribute.
     * @param ip The value for ip 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ip(String ip) {
      // Null throws here immediately, so a half-filled builder never stores null for a required
      // String.
      this.ip = Objects.requireNonNull(ip, "ip");
      initBits &= ~INIT_BIT_IP;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneConnectionWebrtc#ipv6() ipv6} attribute.
     * @param ipv6 The value for ipv6 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ipv6(String ipv6) {
      this.ipv6 = Objects.requireNonNull(ipv6, "ipv6");
      initBits &= ~INIT_BIT_IPV6;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneConnectionWebrtc#port() port} attribute.
     * @param port The value for port 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder port(int port) {
      this.port = port;
      initBits &= ~INIT_BIT_PORT;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneConnectionWebrtc#username() username} attribute.
     * @param username The value for username 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder username(String username) {
      this.username = Objects.requireNonNull(username, "username");
      initBits &= ~INIT_BIT_USERNAME;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneConnectionWebrtc#password() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(String password) {
      this.password = Objects.requireNonNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePhoneConnectionWebrtc ImmutablePhoneConnectionWebrtc}.
     * @return An immutable instance of PhoneConnectionWebrtc
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePhoneConnectionWebrtc build() {
      // Lists every missing required attribute in one message rather than failing on the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePhoneConnectionWebrtc(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean turnIsSet() {
      return (optBits & OPT_BIT_TURN) != 0;
    }

    private boolean stunIsSet() {
      return (optBits & OPT_BIT_STUN) != 0;
    }

    /**
     * Attributes are listed in bit order, for example [ip, password] when only those two were
     * never set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_IP) != 0) attributes.add("ip");
      if ((initBits & INIT_BIT_IPV6) != 0) attributes.add("ipv6");
      if ((initBits & INIT_BIT_PORT) != 0) attributes.add("port");
      if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      return "Cannot build PhoneConnectionWebrtc, some of required attributes are not set " + attributes;
    }
  }
}
