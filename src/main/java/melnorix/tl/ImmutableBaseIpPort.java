package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseIpPort}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBaseIpPort.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableBaseIpPort implements BaseIpPort {
  // Plain int fields, so an instance is fully built once the constructor returns and needs no
  // synchronization to share.
  private final int ipv4;
  private final int port;
  private final int identifier;

  // Used by of(): identifier is never supplied here, so it takes the value of the interface
  // default.
  private ImmutableBaseIpPort(int ipv4, int port) {
    this.ipv4 = ipv4;
    this.port = port;
    // BaseIpPort.super calls the interface default directly; this object's own identifier() would
    // only return the field that is still being set.
    this.identifier = BaseIpPort.super.identifier();
  }

  // The builder has already checked that ipv4 and port were set; only identifier may be absent.
  private ImmutableBaseIpPort(ImmutableBaseIpPort.Builder builder) {
    this.ipv4 = builder.ipv4;
    this.port = builder.port;
    // An identifier given to the builder, even one copied by from(), wins over the interface
    // default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseIpPort.super.identifier();
  }

  // Raw copy constructor used by the with* methods; it stores the identifier as given and derives
  // nothing.
  private ImmutableBaseIpPort(int identifier, int ipv4, int port) {
    this.identifier = identifier;
    this.ipv4 = ipv4;
    this.port = port;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code ipv4} attribute
   */
  @Override
  public int ipv4() {
    return ipv4;
  }

  /**
   * @return The value of the {@code port} attribute
   */
  @Override
  public int port() {
    return port;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseIpPort#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (can be derived)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseIpPort withIdentifier(int value) {
    // Returning this for an equal value keeps identity and saves an allocation; callers must not
    // rely on getting a new object.
    if (this.identifier == value) return this;
    return new ImmutableBaseIpPort(value, this.ipv4, this.port);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseIpPort#ipv4() ipv4} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ipv4
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseIpPort withIpv4(int value) {
    if (this.ipv4 == value) return this;
    return new ImmutableBaseIpPort(this.identifier, value, this.port);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseIpPort#port() port} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for port
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseIpPort withPort(int value) {
    if (this.port == value) return this;
    return new ImmutableBaseIpPort(this.identifier, this.ipv4, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseIpPort} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutableBaseIpPort can be equal, so a different BaseIpPort implementation with
    // the same values is not.
    if (this == another) return true;
    return another instanceof ImmutableBaseIpPort
        && equalTo(0, (ImmutableBaseIpPort) another);
  }

  // The int parameter is ignored; every call passes 0.
  private boolean equalTo(int synthetic, ImmutableBaseIpPort another) {
    return identifier == another.identifier
        && ipv4 == another.ipv4
        && port == another.port;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code ipv4}, {@code port}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + attribute, with int overflow wrapping silently. For
    // identifier 0, ipv4 0 and port 0: 5381 → 177573 → 5859909 → 193376997.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + ipv4;
    h += (h << 5) + port;
    return h;
  }

  /**
   * Prints the immutable value {@code BaseIpPort} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseIpPort{"
        + "identifier=" + identifier
        + ", ipv4=" + ipv4
        + ", port=" + port
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseIpPort} instance.
   * @param ipv4 The value for the {@code ipv4} attribute
   * @param port The value for the {@code port} attribute
   * @return An immutable BaseIpPort instance
   */
  public static ImmutableBaseIpPort of(int ipv4, int port) {
    return new ImmutableBaseIpPort(ipv4, port);
  }

  /**
   * Creates an immutable copy of a {@link BaseIpPort} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseIpPort instance
   */
  public static ImmutableBaseIpPort copyOf(BaseIpPort instance) {
    // An ImmutableBaseIpPort is returned as the same object; any other implementation is read
    // through its accessors.
    if (instance instanceof ImmutableBaseIpPort) {
      return (ImmutableBaseIpPort) instance;
    }
    return ImmutableBaseIpPort.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseIpPort ImmutableBaseIpPort}.
   * <pre>
   * ImmutableBaseIpPort.builder()
   *    .identifier(int) // optional {@link BaseIpPort#identifier() identifier}
   *    .ipv4(int) // required {@link BaseIpPort#ipv4() ipv4}
   *    .port(int) // required {@link BaseIpPort#port() port}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseIpPort builder
   */
  public static ImmutableBaseIpPort.Builder builder() {
    return new ImmutableBaseIpPort.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseIpPort ImmutableBaseIpPort}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes still unset and are cleared as each one is set; OPT bits
     * mark optional attributes that are set. The two masks are separate, so both may use 0x1.
     */
    private static final long INIT_BIT_IPV4 = 0x1L;
    private static final long INIT_BIT_PORT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 = INIT_BIT_IPV4 | INIT_BIT_PORT, so build() fails until both ipv4() and port() have been
     * called.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int ipv4;
    private int port;
    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseIpPort} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseIpPort instance) {
      // The null check runs before the cast to Object; the private overload never sees null.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code IpPort} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IpPort instance) {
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
     * The local bits record what this call has already copied (0x1 identifier, 0x2 ipv4, 0x4
     * port), so an object that is both BaseIpPort and IpPort is read only once per attribute. They
     * are unrelated to initBits and optBits.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseIpPort) {
        BaseIpPort instance = (BaseIpPort) object;
        if ((bits & 0x2L) == 0) {
          ipv4(instance.ipv4());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          // Copying the identifier sets the OPT bit, so build() keeps the source's identifier
          // instead of deriving a new one.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          port(instance.port());
          bits |= 0x4L;
        }
      }
      if (object instanceof IpPort) {
        IpPort instance = (IpPort) object;
        if ((bits & 0x2L) == 0) {
          ipv4(instance.ipv4());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          port(instance.port());
          bits |= 0x4L;
        }
      }
      // A plain TlObject gives only the identifier; ipv4 and port stay required and build() still
      // fails without them.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseIpPort#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseIpPort#ipv4() ipv4} attribute.
     * @param ipv4 The value for ipv4 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ipv4(int ipv4) {
      this.ipv4 = ipv4;
      // Calling the setter again overwrites the value; clearing an already cleared bit changes
      // nothing.
      initBits &= ~INIT_BIT_IPV4;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseIpPort#port() port} attribute.
     * @param port The value for port 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder port(int port) {
      this.port = port;
      initBits &= ~INIT_BIT_PORT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseIpPort ImmutableBaseIpPort}.
     * @return An immutable instance of BaseIpPort
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseIpPort build() {
      // Any remaining INIT bit names a missing required attribute; the message lists every one,
      // e.g. "[ipv4, port]" when neither was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseIpPort(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IPV4) != 0) attributes.add("ipv4");
      if ((initBits & INIT_BIT_PORT) != 0) attributes.add("port");
      return "Cannot build BaseIpPort, some of required attributes are not set " + attributes;
    }
  }
}
