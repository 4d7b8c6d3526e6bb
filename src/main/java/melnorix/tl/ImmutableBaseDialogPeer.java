package melnorix.tl;

import java.util.ArrayList;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable BaseDialogPeer. identifier defaults to the interface value unless set. peer is never
 * null.
 */
public final class ImmutableBaseDialogPeer implements BaseDialogPeer {
  private final int identifier;
  private final Peer peer;

  private
  ImmutableBaseDialogPeer(Peer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    // peer is assigned first in case the identifier default reads it. There is only one derived
    // attribute, so no init shim or cycle detection is needed.
    this.identifier = BaseDialogPeer.super.identifier();
  }

  private
  ImmutableBaseDialogPeer(ImmutableBaseDialogPeer.Builder builder) {
    // The builder has already null-checked peer and build() ensured it was set, so no check is
    // repeated here.
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BaseDialogPeer.super.identifier();
  }

  /**
   * Used by the with* methods with values that are already validated.
   */
  private
  ImmutableBaseDialogPeer(int identifier, Peer peer) {
    this.identifier = identifier;
    this.peer = peer;
  }

  /**
   * @return The identifier of this object, used for polymorphic type serialization/deserialization.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseDialogPeer#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBaseDialogPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseDialogPeer(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseDialogPeer#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBaseDialogPeer withPeer(Peer value) {
    // The identity check runs before the null check. Passing null when peer is already set throws;
    // it never returns this.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableBaseDialogPeer(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseDialogPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseDialogPeer
        && equalTo(0, (ImmutableBaseDialogPeer) another);
  }

  /**
   * Relies on peer never being null in any constructed instance.
   */
  private boolean equalTo(int synthetic, ImmutableBaseDialogPeer another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: h*33 + attribute at each step, starting at 5381, with int overflow
    // wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseDialogPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseDialogPeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseDialogPeer} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable BaseDialogPeer instance
   */
  public static ImmutableBaseDialogPeer of(Peer peer) {
    return new ImmutableBaseDialogPeer(peer);
  }

  /**
   * Creates an immutable copy of a {@link BaseDialogPeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseDialogPeer instance
   */
  public static ImmutableBaseDialogPeer copyOf(BaseDialogPeer instance) {
    // Existing instances are returned directly, with no copy.
    if (instance instanceof ImmutableBaseDialogPeer) {
      return (ImmutableBaseDialogPeer) instance;
    }
    return ImmutableBaseDialogPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseDialogPeer ImmutableBaseDialogPeer}.
   * <pre>
   * ImmutableBaseDialogPeer.builder()
   *    .identifier(int) // optional {@link BaseDialogPeer#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link BaseDialogPeer#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseDialogPeer builder
   */
  public static ImmutableBaseDialogPeer.Builder builder() {
    return new ImmutableBaseDialogPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseDialogPeer ImmutableBaseDialogPeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1;
    private long optBits;

    private int identifier;
    private Peer peer;

    private
    Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseDialogPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseDialogPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogPeer instance) {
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
     * peer is copied only from BaseDialogPeer. A DialogPeer or TlObject source provides only
     * identifier, so peer must still be set before build(). The bits make identifier come from the
     * first matching view.
     */
    private
    void from(Object object) {
      long bits = 0;
      if (object instanceof BaseDialogPeer) {
        BaseDialogPeer instance = (BaseDialogPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
      }
      if (object instanceof DialogPeer) {
        DialogPeer instance = (DialogPeer) object;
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
    }

    /**
     * Initializes the value for the {@link BaseDialogPeer#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link BaseDialogPeer#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseDialogPeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      // A null peer is rejected when it is set, not when build() runs.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseDialogPeer ImmutableBaseDialogPeer}.
     * @return An immutable instance of BaseDialogPeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseDialogPeer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseDialogPeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      var attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build BaseDialogPeer, some of required attributes are not set " + attributes;
    }
  }
}
