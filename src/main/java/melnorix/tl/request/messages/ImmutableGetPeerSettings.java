package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * This class is an immutable implementation of the {@link GetPeerSettings} abstract type.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetPeerSettings.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableGetPeerSettings.of()}.
 */
public final class ImmutableGetPeerSettings implements GetPeerSettings {
  private final int identifier;
  private final InputPeer peer;

  /**
   * Used by of(): peer is null-checked here, and identifier always takes the interface default.
   */
  private ImmutableGetPeerSettings(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = GetPeerSettings.super.identifier();
  }

  /**
   * peer comes from the builder unchecked, relying on build() having verified it was set. The
   * identifier default is used only when the builder never set an identifier.
   */
  private ImmutableGetPeerSettings(ImmutableGetPeerSettings.Builder builder) {
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetPeerSettings.super.identifier();
  }

  /**
   * Copy constructor for the with* methods: it does no validation, so arguments must already be
   * valid.
   */
  private ImmutableGetPeerSettings(int identifier, InputPeer peer) {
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
   * Copy the current immutable object by setting a value for the {@link GetPeerSettings#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPeerSettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetPeerSettings(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPeerSettings#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPeerSettings withPeer(InputPeer value) {
    // Returning on reference equality comes first, so requireNonNull only runs when the value
    // actually differs. A null argument still throws because the current peer is never null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetPeerSettings(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPeerSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPeerSettings
        && equalTo(0, (ImmutableGetPeerSettings) another);
  }

  /**
   * The extra int parameter is unused. peer is never null on an instance, so calling equals on it
   * directly cannot throw.
   */
  private boolean equalTo(int synthetic, ImmutableGetPeerSettings another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash of the form h*33 + x with a 5381 seed and wrapping int arithmetic. For example, with
    // identifier 2 the first step gives 177575.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetPeerSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPeerSettings{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code GetPeerSettings} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable GetPeerSettings instance
   */
  public static ImmutableGetPeerSettings of(InputPeer peer) {
    return new ImmutableGetPeerSettings(peer);
  }

  /**
   * Creates an immutable copy of a {@link GetPeerSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPeerSettings instance
   */
  public static ImmutableGetPeerSettings copyOf(GetPeerSettings instance) {
    // Immutable instances are returned as is, with no copy.
    if (instance instanceof ImmutableGetPeerSettings) {
      return (ImmutableGetPeerSettings) instance;
    }
    return ImmutableGetPeerSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPeerSettings GetPeerSettings}.
   * <pre>
   * ImmutableGetPeerSettings.builder()
   *    .identifier(int) // optional {@link GetPeerSettings#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetPeerSettings#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPeerSettings builder
   */
  public static ImmutableGetPeerSettings.Builder builder() {
    return new ImmutableGetPeerSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPeerSettings GetPeerSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT bits are tracked in different longs, so sharing the value 0x1 is deliberate.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Peer starts out as missing. build() throws until peer(...) has been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code GetPeerSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPeerSettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is checked first, so identifier is taken from that view. The bits guard keeps the
     * GetPeerSettings branch from reading it again, and peer is copied in that branch. Copying
     * sets identifier's opt bit.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetPeerSettings) {
        GetPeerSettings instance = (GetPeerSettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link GetPeerSettings#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetPeerSettings#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPeerSettings#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Marks peer as supplied. Repeated calls keep the latest value.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPeerSettings ImmutableGetPeerSettings}.
     * @return An immutable instance of GetPeerSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetPeerSettings build() {
      // A nonzero initBits means some required attribute is still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetPeerSettings(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build GetPeerSettings, some of required attributes are not set " + attributes;
    }
  }
}
