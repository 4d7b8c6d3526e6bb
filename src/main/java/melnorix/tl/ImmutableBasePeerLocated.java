package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BasePeerLocated}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBasePeerLocated.builder()}.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableBasePeerLocated implements BasePeerLocated {
  private final int identifier;
  private final Peer peer;
  private final int expires;
  private final int distance;

  private ImmutableBasePeerLocated(Peer peer, int expires, int distance) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.expires = expires;
    this.distance = distance;
    this.identifier = BasePeerLocated.super.identifier();
  }

  private ImmutableBasePeerLocated(Builder builder) {
    this.peer = builder.peer;
    this.expires = builder.expires;
    this.distance = builder.distance;
    this.identifier = builder.identifierIsSet() ? builder.identifier : BasePeerLocated.super.identifier();
  }

  private ImmutableBasePeerLocated(int identifier, Peer peer, int expires, int distance) {
    this.identifier = identifier;
    this.peer = peer;
    this.expires = expires;
    this.distance = distance;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code expires} attribute
   */
  @Override
  public int expires() {
    return expires;
  }

  /**
   * @return The value of the {@code distance} attribute
   */
  @Override
  public int distance() {
    return distance;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePeerLocated#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePeerLocated withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBasePeerLocated(value, this.peer, this.expires, this.distance);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePeerLocated#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePeerLocated withPeer(Peer value) {
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableBasePeerLocated(this.identifier, newValue, this.expires, this.distance);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePeerLocated#expires() expires} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expires
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePeerLocated withExpires(int value) {
    if (this.expires == value) return this;
    return new ImmutableBasePeerLocated(this.identifier, this.peer, value, this.distance);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePeerLocated#distance() distance} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for distance
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePeerLocated withDistance(int value) {
    if (this.distance == value) return this;
    return new ImmutableBasePeerLocated(this.identifier, this.peer, this.expires, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBasePeerLocated} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBasePeerLocated
        && equalTo(0, (ImmutableBasePeerLocated) another);
  }

  private boolean equalTo(int synthetic, ImmutableBasePeerLocated another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && expires == another.expires
        && distance == another.distance;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code expires}, {@code distance}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + expires;
    h += (h << 5) + distance;
    return h;
  }

  /**
   * Prints the immutable value {@code BasePeerLocated} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BasePeerLocated{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", expires=" + expires
        + ", distance=" + distance
        + "}";
  }

  /**
   * Construct a new immutable {@code BasePeerLocated} instance.
   * @param peer The value for the {@code peer} attribute
   * @param expires The value for the {@code expires} attribute
   * @param distance The value for the {@code distance} attribute
   * @return An immutable BasePeerLocated instance
   */
  public static ImmutableBasePeerLocated of(Peer peer, int expires, int distance) {
    return new ImmutableBasePeerLocated(peer, expires, distance);
  }

  /**
   * Creates an immutable copy of a {@link BasePeerLocated} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BasePeerLocated instance
   */
  public static ImmutableBasePeerLocated copyOf(BasePeerLocated instance) {
    if (instance instanceof ImmutableBasePeerLocated) {
      return (ImmutableBasePeerLocated) instance;
    }
    return ImmutableBasePeerLocated.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBasePeerLocated ImmutableBasePeerLocated}.
   * <pre>
   * ImmutableBasePeerLocated.builder()
   *    .identifier(int) // optional {@link BasePeerLocated#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link BasePeerLocated#peer() peer}
   *    .expires(int) // required {@link BasePeerLocated#expires() expires}
   *    .distance(int) // required {@link BasePeerLocated#distance() distance}
   *    .build();
   * </pre>
   * @return A new ImmutableBasePeerLocated builder
   */
  public static ImmutableBasePeerLocated.Builder builder() {
    return new ImmutableBasePeerLocated.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBasePeerLocated ImmutableBasePeerLocated}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_EXPIRES = 0x2L;
    private static final long INIT_BIT_DISTANCE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private Peer peer;
    private int expires;
    private int distance;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PeerLocated} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PeerLocated instance) {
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
     * Fill a builder with attribute values from the provided {@code BasePeerLocated} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BasePeerLocated instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof PeerLocated) {
        PeerLocated instance = (PeerLocated) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          expires(instance.expires());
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
      if (object instanceof BasePeerLocated) {
        BasePeerLocated instance = (BasePeerLocated) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          expires(instance.expires());
          bits |= 0x2L;
        }
        distance(instance.distance());
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link BasePeerLocated#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link BasePeerLocated#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePeerLocated#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePeerLocated#expires() expires} attribute.
     * @param expires The value for expires 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expires(int expires) {
      this.expires = expires;
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePeerLocated#distance() distance} attribute.
     * @param distance The value for distance 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder distance(int distance) {
      this.distance = distance;
      initBits &= ~INIT_BIT_DISTANCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBasePeerLocated ImmutableBasePeerLocated}.
     * @return An immutable instance of BasePeerLocated
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableBasePeerLocated build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBasePeerLocated(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      if ((initBits & INIT_BIT_DISTANCE) != 0) attributes.add("distance");
      return "Cannot build BasePeerLocated, some of required attributes are not set " + attributes;
    }
  }
}
