package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link BaseInputDialogPeer}.
 */
public final class ImmutableBaseInputDialogPeer
    implements BaseInputDialogPeer {
  private final int identifier;
  private final InputPeer peer;

  private ImmutableBaseInputDialogPeer(InputPeer peer) {
    // A null peer is rejected up front because equals and hashCode dereference peer.
    this.peer = Objects.requireNonNull(peer, "peer");
    // Without an explicit identifier the value comes from the interface's default.
    this.identifier = BaseInputDialogPeer.super.identifier();
  }

  private ImmutableBaseInputDialogPeer(ImmutableBaseInputDialogPeer.Builder builder) {
    // peer is non-null here: build() passes only after peer() has cleared INIT_BIT_PEER, and
    // peer() rejects null.
    this.peer = builder.peer;
    // optBits tells an explicit identifier, including 0, apart from an unset one.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = BaseInputDialogPeer.super.identifier();
    }
  }

  /**
   * Used by the with* methods with values that are already valid, so nothing is checked again.
   */
  private ImmutableBaseInputDialogPeer(int identifier, InputPeer peer) {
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
   * Copy the current immutable object by setting a value for the {@link BaseInputDialogPeer#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputDialogPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputDialogPeer(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputDialogPeer#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseInputDialogPeer withPeer(InputPeer value) {
    // An identical reference returns this before the null check, so null still throws only when it
    // differs from the current peer.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableBaseInputDialogPeer(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputDialogPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutableBaseInputDialogPeer can be equal, even when another implementation
    // holds the same values.
    if (this == another) return true;
    return another instanceof ImmutableBaseInputDialogPeer
        && equalTo(0, (ImmutableBaseInputDialogPeer) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputDialogPeer another) {
    // peer is compared with equals, by value, not by reference.
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Chained h = h * 33 + field starting at 5381; int overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputDialogPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputDialogPeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BaseInputDialogPeer} value.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable BaseInputDialogPeer instance
   */
  public static ImmutableBaseInputDialogPeer of(InputPeer peer) {
    return new ImmutableBaseInputDialogPeer(peer);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputDialogPeer} instance.
   * Leaves default attribute values intact unless modified in copy.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputDialogPeer instance
   */
  public static ImmutableBaseInputDialogPeer copyOf(BaseInputDialogPeer instance) {
    // An already immutable instance is returned directly without copying.
    if (instance instanceof ImmutableBaseInputDialogPeer) {
      return (ImmutableBaseInputDialogPeer) instance;
    }
    return ImmutableBaseInputDialogPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputDialogPeer ImmutableBaseInputDialogPeer}.
   * <pre>
   * ImmutableBaseInputDialogPeer.builder()
   *    .identifier(int) // optional {@link BaseInputDialogPeer#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link BaseInputDialogPeer#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputDialogPeer builder
   */
  public static ImmutableBaseInputDialogPeer.Builder builder() {
    return new ImmutableBaseInputDialogPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputDialogPeer ImmutableBaseInputDialogPeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bit 0x1 marks peer as still missing; build() refuses while it is set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code BaseInputDialogPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputDialogPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputDialogPeer} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputDialogPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits keeps identifier from being copied again by later matching branches.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputDialogPeer) {
        BaseInputDialogPeer instance = (BaseInputDialogPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a BaseInputDialogPeer source supplies peer; TlObject or InputDialogPeer sources
        // fill identifier alone.
        peer(instance.peer());
      }
      if (object instanceof InputDialogPeer) {
        InputDialogPeer instance = (InputDialogPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputDialogPeer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputDialogPeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputDialogPeer ImmutableBaseInputDialogPeer}.
     * @return An immutable instance of BaseInputDialogPeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputDialogPeer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputDialogPeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names the missing peer in the message of the exception from build().
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build BaseInputDialogPeer, some of required attributes are not set " + attributes;
    }
  }
}
