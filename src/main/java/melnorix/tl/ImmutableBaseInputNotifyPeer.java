package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The identifier is derived from the interface default directly in the constructor. There is no
 * InitShim here, so identifier() is a plain field read. peer is never null: of() and the builder's
 * peer() reject null, and build() refuses to run until peer() has been called.
 */
public final class ImmutableBaseInputNotifyPeer implements BaseInputNotifyPeer {
  private final int identifier;
  private final InputPeer peer;

  private ImmutableBaseInputNotifyPeer(InputPeer peer) {
    // Rejects a null peer with a NullPointerException naming "peer".
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = BaseInputNotifyPeer.super.identifier();
  }

  private ImmutableBaseInputNotifyPeer(ImmutableBaseInputNotifyPeer.Builder builder) {
    // No null check is needed here: build() only reaches this constructor after peer() cleared its
    // bit, and peer() rejects null.
    this.peer = builder.peer;
    // An explicitly set identifier wins; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet() ? builder.identifier : BaseInputNotifyPeer.super.identifier();
  }

  /**
   * Used by the with-methods, which pass values that have already been checked.
   */
  private ImmutableBaseInputNotifyPeer(int identifier, InputPeer peer) {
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
  public InputPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputNotifyPeer#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputNotifyPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputNotifyPeer(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputNotifyPeer#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputNotifyPeer withPeer(InputPeer value) {
    // The reference check runs before the null check. Since the stored peer is never null, a null
    // argument always reaches requireNonNull and throws.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableBaseInputNotifyPeer(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputNotifyPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputNotifyPeer
        && equalTo(0, (ImmutableBaseInputNotifyPeer) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputNotifyPeer another) {
    // peer is never null, so it can be dereferenced here without a check.
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h * 33 + value, with int overflow wrapping. Starting from 5381, the first step
    // gives 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputNotifyPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputNotifyPeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputNotifyPeer} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable BaseInputNotifyPeer instance
   */
  public static ImmutableBaseInputNotifyPeer of(InputPeer peer) {
    return new ImmutableBaseInputNotifyPeer(peer);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputNotifyPeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputNotifyPeer instance
   */
  public static ImmutableBaseInputNotifyPeer copyOf(BaseInputNotifyPeer instance) {
    if (instance instanceof ImmutableBaseInputNotifyPeer) {
      return (ImmutableBaseInputNotifyPeer) instance;
    }
    return ImmutableBaseInputNotifyPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputNotifyPeer ImmutableBaseInputNotifyPeer}.
   * <pre>
   * ImmutableBaseInputNotifyPeer.builder()
   *    .identifier(int) // {@link BaseInputNotifyPeer#identifier() identifier} (initialized if set)
   *    .peer(melnorix.tl.InputPeer) // required {@link BaseInputNotifyPeer#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputNotifyPeer builder
   */
  public static ImmutableBaseInputNotifyPeer.Builder builder() {
    return new ImmutableBaseInputNotifyPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputNotifyPeer ImmutableBaseInputNotifyPeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * peer is the only required attribute, so initBits starts at 0x1 and is cleared by peer().
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputNotifyPeer} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputNotifyPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputNotifyPeer} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputNotifyPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The identifier is copied once, from the first branch that matches. peer is copied only in
     * the BaseInputNotifyPeer branch. So from(InputNotifyPeer) or from(TlObject) with another
     * implementation leaves peer unset, and build() fails listing [peer].
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputNotifyPeer) {
        InputNotifyPeer instance = (InputNotifyPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputNotifyPeer) {
        BaseInputNotifyPeer instance = (BaseInputNotifyPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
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
     * Initializes the value for the {@link BaseInputNotifyPeer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputNotifyPeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputNotifyPeer ImmutableBaseInputNotifyPeer}.
     * @return An immutable instance of BaseInputNotifyPeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputNotifyPeer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputNotifyPeer(this);
    }

    /**
     * Tells the constructor whether to use the given identifier or the interface default.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build BaseInputNotifyPeer, some of required attributes are not set " + attributes;
    }
  }
}
