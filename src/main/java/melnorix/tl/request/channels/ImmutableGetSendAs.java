package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Get the list of peers that can be used to send messages in a group.
 */
public final class ImmutableGetSendAs implements GetSendAs {
  /**
   * Peer is non-null in every instance, as every construction path checks it.
   */
  private final int identifier;
  private final InputPeer peer;

  private ImmutableGetSendAs(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = GetSendAs.super.identifier();
  }

  /**
   * Identifier defaults to the interface value unless identifier(...) was called on the builder.
   */
  private ImmutableGetSendAs(ImmutableGetSendAs.Builder builder) {
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetSendAs.super.identifier();
  }

  private ImmutableGetSendAs(int identifier, InputPeer peer) {
    this.identifier = identifier;
    this.peer = peer;
  }

  /**
   * Returns the constructor identifier, unique for each type of object.
   * @return The constructor identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The group whose send-as peers are requested.
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetSendAs#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSendAs withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetSendAs(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetSendAs#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSendAs withPeer(InputPeer value) {
    // Reference check first, so passing the same peer returns this without touching the null
    // check.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetSendAs(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetSendAs} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetSendAs
        && equalTo(0, (ImmutableGetSendAs) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetSendAs another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // For two attributes this is (5381 * 33 + identifier) * 33 + peer.hashCode(), with int
    // wraparound.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetSendAs} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetSendAs{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code GetSendAs} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable GetSendAs instance
   */
  public static ImmutableGetSendAs of(InputPeer peer) {
    return new ImmutableGetSendAs(peer);
  }

  /**
   * Creates an immutable copy of a {@link GetSendAs} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetSendAs instance
   */
  public static ImmutableGetSendAs copyOf(GetSendAs instance) {
    // The same instance is returned for an existing immutable value, so identity is preserved.
    if (instance instanceof ImmutableGetSendAs) {
      return (ImmutableGetSendAs) instance;
    }
    return ImmutableGetSendAs.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetSendAs ImmutableGetSendAs}.
   * <pre>
   * ImmutableGetSendAs.builder()
   *    .identifier(int) // optional {@link GetSendAs#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetSendAs#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableGetSendAs builder
   */
  public static ImmutableGetSendAs.Builder builder() {
    return new ImmutableGetSendAs.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetSendAs ImmutableGetSendAs}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Peer starts marked missing; build() throws IllegalStateException until peer(...) succeeds.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetSendAs} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetSendAs.Builder from(GetSendAs instance) {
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
    public final ImmutableGetSendAs.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The GetSendAs branch copies identifier and then peer; the TlObject branch then finds the
     * identifier already taken and does nothing.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetSendAs) {
        GetSendAs instance = (GetSendAs) object;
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
     * Initializes the optional value {@link GetSendAs#identifier() identifier} to identifier.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetSendAs#identifier() identifier}.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetSendAs.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetSendAs#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetSendAs.Builder peer(InputPeer peer) {
      // A null peer throws here and leaves the missing bit set.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetSendAs ImmutableGetSendAs}.
     * @return An immutable instance of GetSendAs
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetSendAs build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetSendAs(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build GetSendAs, some of required attributes are not set " + attributes;
    }
  }
}
