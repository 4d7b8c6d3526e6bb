package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable GetRecentLocations request. The identifier is resolved once in the constructor and
 * stored, so no lazy initialization shim is used.
 */
public final class ImmutableGetRecentLocations implements GetRecentLocations {
  private final int identifier;
  private final InputPeer peer;
  private final int limit;
  private final long hash;

  private ImmutableGetRecentLocations(InputPeer peer, int limit, long hash) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.limit = limit;
    this.hash = hash;
    // This runs after the other fields are assigned, so the interface default sees the final peer,
    // limit and hash.
    this.identifier = GetRecentLocations.super.identifier();
  }

  /**
   * A builder-supplied identifier wins. Otherwise the interface default is evaluated once, after
   * all other fields are set.
   */
  private ImmutableGetRecentLocations(ImmutableGetRecentLocations.Builder builder) {
    this.peer = builder.peer;
    this.limit = builder.limit;
    this.hash = builder.hash;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetRecentLocations.super.identifier();
    }
  }

  /**
   * Used by the with-methods. Arguments are stored without null checks, so callers must validate
   * peer first.
   */
  private ImmutableGetRecentLocations(int identifier, InputPeer peer, int limit, long hash) {
    this.identifier = identifier;
    this.peer = peer;
    this.limit = limit;
    this.hash = hash;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The peer field, originally an object of type {@link InputPeer}.
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The limit field, originally an object of type {@code int}.
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * @return The hash field, originally an object of type {@code long}.
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * A copy of this object with the value for the field identifier set to {@code value}.
   * <p>If the specified value is not equal to the current one, a new instance is returned.
   *
   * @param value new identifier value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetRecentLocations withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetRecentLocations(value, this.peer, this.limit, this.hash);
  }

  /**
   * A copy of this object with the value for the field peer set to {@code value}.
   * <p>If the specified value is not equal to the current one, a new instance is returned.
   *
   * @param value new peer value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetRecentLocations withPeer(InputPeer value) {
    // Identity is checked before the null check. Null throws NullPointerException because the
    // current peer is never null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetRecentLocations(this.identifier, newValue, this.limit, this.hash);
  }

  /**
   * A copy of this object with the value for the field limit set to {@code value}.
   * <p>If the specified value is not equal to the current one, a new instance is returned.
   *
   * @param value new limit value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetRecentLocations withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetRecentLocations(this.identifier, this.peer, value, this.hash);
  }

  /**
   * A copy of this object with the value for the field hash set to {@code value}.
   * <p>If the specified value is not equal to the current one, a new instance is returned.
   *
   * @param value new hash value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetRecentLocations withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetRecentLocations(this.identifier, this.peer, this.limit, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetRecentLocations} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetRecentLocations
        && equalTo(0, (ImmutableGetRecentLocations) another);
  }

  private boolean equalTo(int ignored, ImmutableGetRecentLocations another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && limit == another.limit
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code limit}, {@code hash}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, with int overflow wrapping. For example, after
    // identifier x, h is 177573 + x.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + limit;
    // Long.hashCode folds the two 32-bit halves with XOR. For example, a hash of 1L << 32
    // contributes 1, the same as a hash of 1.
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetRecentLocations} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetRecentLocations{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", limit=" + limit
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetRecentLocations} instance.
   *
   * @param peer The value for the {@code peer} attribute
   * @param limit The value for the {@code limit} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetRecentLocations instance
   */
  public static ImmutableGetRecentLocations of(InputPeer peer, int limit, long hash) {
    return new ImmutableGetRecentLocations(peer, limit, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetRecentLocations} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable GetRecentLocations instance
   */
  public static ImmutableGetRecentLocations copyOf(GetRecentLocations instance) {
    // An existing immutable instance is returned as is. Other implementations are copied through
    // their accessors, which throws NullPointerException if peer() is null.
    if (instance instanceof ImmutableGetRecentLocations) {
      return (ImmutableGetRecentLocations) instance;
    }
    return ImmutableGetRecentLocations.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetRecentLocations ImmutableGetRecentLocations}.
   * <pre>
   * ImmutableGetRecentLocations.builder()
   *    .identifier(int) // {@code identifier} for fields: {@link #identifier() identifier}, {@link TlObject#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link #peer() peer}
   *    .limit(int) // required {@link #limit() limit}
   *    .hash(long) // required {@link #hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetRecentLocations builder
   */
  public static ImmutableGetRecentLocations.Builder builder() {
    return new ImmutableGetRecentLocations.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetRecentLocations ImmutableGetRecentLocations}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_* flag required attributes that are still unset. OPT_BIT_IDENTIFIER records an
     * explicit identifier so the constructor skips the interface default.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_LIMIT = 0x2L;
    private static final long INIT_BIT_HASH = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;

    /**
     * 0x7 = INIT_BIT_PEER | INIT_BIT_LIMIT | INIT_BIT_HASH, so all three required attributes start
     * out unset.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int limit;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetRecentLocations} instance.
     * <p><em>Regular attribute values will be replaced with those from the given instance.</em>
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetRecentLocations instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Copies default attributes from the specified instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits ensure identifier is copied once even when the object matches both instanceof
     * checks. The order of the setter calls does not matter, since each one only sets a field and
     * clears its own bit.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetRecentLocations) {
        GetRecentLocations instance = (GetRecentLocations) object;
        limit(instance.limit());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
        hash(instance.hash());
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
     * Initializes the value for the {@link GetRecentLocations#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetRecentLocations#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetRecentLocations#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetRecentLocations#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetRecentLocations ImmutableGetRecentLocations}.
     * @return An immutable instance of GetRecentLocations
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetRecentLocations build() {
      // If only peer was set, initBits is 0x6 and the message ends "[limit, hash]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetRecentLocations(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names appear in a fixed order (peer, limit, hash), whatever order the setters were called
     * in.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetRecentLocations, some of required attributes are not set " + attributes;
    }
  }
}
