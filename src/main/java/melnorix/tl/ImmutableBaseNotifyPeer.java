package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseNotifyPeer}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBaseNotifyPeer.builder()}.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableBaseNotifyPeer implements BaseNotifyPeer {
  private final int identifier;
  private final Peer peer;

  private ImmutableBaseNotifyPeer(Peer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = BaseNotifyPeer.super.identifier();
  }

  private ImmutableBaseNotifyPeer(Builder builder) {
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet() ? builder.identifier : BaseNotifyPeer.super.identifier();
  }

  private ImmutableBaseNotifyPeer(int identifier, Peer peer) {
    this.identifier = identifier;
    this.peer = peer;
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
   * Copy the current immutable object by setting a value for the {@link BaseNotifyPeer#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseNotifyPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseNotifyPeer(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseNotifyPeer#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseNotifyPeer withPeer(Peer value) {
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableBaseNotifyPeer(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseNotifyPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseNotifyPeer
        && equalTo(0, (ImmutableBaseNotifyPeer) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseNotifyPeer another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseNotifyPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseNotifyPeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseNotifyPeer} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable BaseNotifyPeer instance
   */
  public static ImmutableBaseNotifyPeer of(Peer peer) {
    return new ImmutableBaseNotifyPeer(peer);
  }

  /**
   * Creates an immutable copy of a {@link BaseNotifyPeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseNotifyPeer instance
   */
  public static ImmutableBaseNotifyPeer copyOf(BaseNotifyPeer instance) {
    if (instance instanceof ImmutableBaseNotifyPeer) {
      return (ImmutableBaseNotifyPeer) instance;
    }
    return ImmutableBaseNotifyPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseNotifyPeer ImmutableBaseNotifyPeer}.
   * <pre>
   * ImmutableBaseNotifyPeer.builder()
   *    .identifier(int) // optional {@link BaseNotifyPeer#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link BaseNotifyPeer#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseNotifyPeer builder
   */
  public static ImmutableBaseNotifyPeer.Builder builder() {
    return new ImmutableBaseNotifyPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseNotifyPeer ImmutableBaseNotifyPeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Peer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NotifyPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NotifyPeer instance) {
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
     * Fill a builder with attribute values from the provided {@code BaseNotifyPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseNotifyPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof NotifyPeer) {
        NotifyPeer instance = (NotifyPeer) object;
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
      if (object instanceof BaseNotifyPeer) {
        BaseNotifyPeer instance = (BaseNotifyPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link BaseNotifyPeer#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link BaseNotifyPeer#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseNotifyPeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseNotifyPeer ImmutableBaseNotifyPeer}.
     * @return An immutable instance of BaseNotifyPeer
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseNotifyPeer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseNotifyPeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build BaseNotifyPeer, some of required attributes are not set " + attributes;
    }
  }
}
