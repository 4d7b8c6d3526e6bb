package melnorix.tl.request.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PingDelayDisconnect}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePingDelayDisconnect.builder()}.
 */
public final class ImmutablePingDelayDisconnect implements PingDelayDisconnect {
  /**
   * Cached value of identifier: either the value given to the builder or the interface default,
   * fixed at construction.
   */
  private final int identifier;
  private final long pingId;
  private final int disconnectDelay;

  /**
   * Used by of(): identifier always takes the interface default here, since no explicit value can
   * be passed.
   */
  private ImmutablePingDelayDisconnect(long pingId, int disconnectDelay) {
    this.pingId = pingId;
    this.disconnectDelay = disconnectDelay;
    this.identifier = PingDelayDisconnect.super.identifier();
  }

  private ImmutablePingDelayDisconnect(Builder builder) {
    this.pingId = builder.pingId;
    this.disconnectDelay = builder.disconnectDelay;
    // An explicit builder value wins over the interface default, even when the value is 0, because
    // the opt bit records that it was set.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PingDelayDisconnect.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods: takes all values as given and applies no default.
   */
  private ImmutablePingDelayDisconnect(
      int identifier,
      long pingId,
      int disconnectDelay) {
    this.identifier = identifier;
    this.pingId = pingId;
    this.disconnectDelay = disconnectDelay;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code pingId} attribute
   */
  @Override
  public long pingId() {
    return pingId;
  }

  /**
   * @return The value of the {@code disconnectDelay} attribute
   */
  @Override
  public int disconnectDelay() {
    return disconnectDelay;
  }

  /**
   * Copy the current immutable object with a value for the {@link PingDelayDisconnect#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePingDelayDisconnect withIdentifier(int value) {
    // Returns this instance unchanged when the value is equal, so calling withIdentifier with the
    // current value allocates nothing.
    if (this.identifier == value) return this;
    return new ImmutablePingDelayDisconnect(value, this.pingId, this.disconnectDelay);
  }

  /**
   * Copy the current immutable object with a value for the {@link PingDelayDisconnect#pingId() pingId} attribute.
   * @param value A new value for pingId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePingDelayDisconnect withPingId(long value) {
    if (this.pingId == value) return this;
    return new ImmutablePingDelayDisconnect(this.identifier, value, this.disconnectDelay);
  }

  /**
   * Copy the current immutable object with a value for the {@link PingDelayDisconnect#disconnectDelay() disconnectDelay} attribute.
   * @param value A new value for disconnectDelay
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePingDelayDisconnect withDisconnectDelay(int value) {
    if (this.disconnectDelay == value) return this;
    return new ImmutablePingDelayDisconnect(this.identifier, this.pingId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePingDelayDisconnect} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Reference equality short-cut. Any other type, including another PingDelayDisconnect
    // implementation, is never equal.
    if (this == another) return true;
    return another instanceof ImmutablePingDelayDisconnect
        && equalTo(0, (ImmutablePingDelayDisconnect) another);
  }

  /**
   * The int parameter is unused. Equality compares all three attributes, identifier included, so
   * an instance built with a custom identifier differs from the default one.
   */
  private boolean equalTo(int synthetic, ImmutablePingDelayDisconnect another) {
    return identifier == another.identifier
        && pingId == another.pingId
        && disconnectDelay == another.disconnectDelay;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code pingId}, {@code disconnectDelay}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style hash: each step computes h * 33 + value. With identifier 0 the first step gives
    // 5381 * 33 = 177573. Overflow wraps silently, which is harmless for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(pingId);
    h += (h << 5) + disconnectDelay;
    return h;
  }

  /**
   * Prints the immutable value {@code PingDelayDisconnect} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PingDelayDisconnect{"
        + "identifier=" + identifier
        + ", pingId=" + pingId
        + ", disconnectDelay=" + disconnectDelay
        + "}";
  }

  /**
   * Construct a new immutable {@code PingDelayDisconnect} instance.
   * @param pingId The value for the {@code pingId} attribute
   * @param disconnectDelay The value for the {@code disconnectDelay} attribute
   * @return An immutable PingDelayDisconnect instance
   */
  public static ImmutablePingDelayDisconnect of(long pingId, int disconnectDelay) {
    return new ImmutablePingDelayDisconnect(pingId, disconnectDelay);
  }

  /**
   * Creates an immutable copy of a {@link PingDelayDisconnect} value.
   * Leaves this value as is if it's already a copy of the same type.
   * @param instance The instance to copy
   * @return A copied immutable PingDelayDisconnect instance
   */
  public static ImmutablePingDelayDisconnect copyOf(PingDelayDisconnect instance) {
    // Returns the argument itself when it is already immutable. Otherwise it copies through the
    // builder, which throws IllegalStateException if either required value is missing.
    if (instance instanceof ImmutablePingDelayDisconnect) {
      return (ImmutablePingDelayDisconnect) instance;
    }
    return ImmutablePingDelayDisconnect.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePingDelayDisconnect ImmutablePingDelayDisconnect}.
   * <pre>
   * ImmutablePingDelayDisconnect.builder()
   *    .pingId(long) // required {@link PingDelayDisconnect#pingId() pingId}
   *    .disconnectDelay(int) // required {@link PingDelayDisconnect#disconnectDelay() disconnectDelay}
   *    .build();
   * </pre>
   * @return A new ImmutablePingDelayDisconnect builder
   */
  public static ImmutablePingDelayDisconnect.Builder builder() {
    return new ImmutablePingDelayDisconnect.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePingDelayDisconnect ImmutablePingDelayDisconnect}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both required attributes start as set bits in initBits (0x3). Each setter clears its own
     * bit, and build() succeeds only when initBits reaches 0.
     */
    private static final long INIT_BIT_PING_ID = 0x1L;
    private static final long INIT_BIT_DISCONNECT_DELAY = 0x2L;
    /**
     * Separate bit space from initBits. It only records whether identifier was given explicitly,
     * because 0 is also a legal identifier.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long pingId;
    private int disconnectDelay;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PingDelayDisconnect} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PingDelayDisconnect instance) {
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
     * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local flag so the identifier is taken only once, from the most specific interface that
      // matches. This holds even when the object also implements TlObject and MTProtoObject.
      long bits = 0;
      if (object instanceof PingDelayDisconnect) {
        PingDelayDisconnect instance = (PingDelayDisconnect) object;
        // Required values are overwritten on every from() call, so the last source wins.
        pingId(instance.pingId());
        disconnectDelay(instance.disconnectDelay());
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
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PingDelayDisconnect#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PingDelayDisconnect#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PingDelayDisconnect#pingId() pingId} attribute.
     * @param pingId The value for pingId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pingId(long pingId) {
      this.pingId = pingId;
      initBits &= ~INIT_BIT_PING_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PingDelayDisconnect#disconnectDelay() disconnectDelay} attribute.
     * @param disconnectDelay The value for disconnectDelay 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder disconnectDelay(int disconnectDelay) {
      this.disconnectDelay = disconnectDelay;
      initBits &= ~INIT_BIT_DISCONNECT_DELAY;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePingDelayDisconnect ImmutablePingDelayDisconnect}.
     * @return An immutable instance of PingDelayDisconnect
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePingDelayDisconnect build() {
      // For example, if only pingId was set, initBits is 0x2 and the message lists
      // [disconnectDelay].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePingDelayDisconnect(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing attributes in declaration order, for the exception text.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PING_ID) != 0) attributes.add("pingId");
      if ((initBits & INIT_BIT_DISCONNECT_DELAY) != 0) attributes.add("disconnectDelay");
      return "Cannot build PingDelayDisconnect, some of required attributes are not set " + attributes;
    }
  }
}
