package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * This class is an immutable implementation of the {@link GetOnlines} abstract type.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetOnlines.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableGetOnlines.of()}.
 */
public final class ImmutableGetOnlines implements GetOnlines {
  private final int identifier;
  private final InputPeer peer;

  /**
   * Used by of(): peer is null-checked here, and identifier always takes the interface default
   * because this path has no way to set it.
   */
  private ImmutableGetOnlines(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = GetOnlines.super.identifier();
  }

  /**
   * Builder path: peer is not re-checked because build() has already confirmed it was set and
   * peer(...) rejects null. The identifier default applies only when the builder never received an
   * explicit value.
   */
  private ImmutableGetOnlines(ImmutableGetOnlines.Builder builder) {
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetOnlines.super.identifier();
  }

  /**
   * Copy path for the with* methods: it does no checks, so callers must pass a peer that has
   * already been validated.
   */
  private ImmutableGetOnlines(int identifier, InputPeer peer) {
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
   * Copy the current immutable object by setting a value for the {@link GetOnlines#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetOnlines withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetOnlines(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetOnlines#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetOnlines withPeer(InputPeer value) {
    // An identical reference returns this before the null check. A null argument therefore reaches
    // requireNonNull and throws, unless the current peer is also null, which the other
    // constructors never allow.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetOnlines(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetOnlines} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetOnlines
        && equalTo(0, (ImmutableGetOnlines) another);
  }

  /**
   * The unused int parameter only sets this overload apart. peer.equals can be called without a
   * null check because every construction path guarantees peer is non-null.
   */
  private boolean equalTo(int synthetic, ImmutableGetOnlines another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash of the form h = h*33 + x, starting at 5381. For example, with identifier 1, h becomes
    // 5381 + 172192 + 1 = 177574 before peer is mixed in. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetOnlines} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetOnlines{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code GetOnlines} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable GetOnlines instance
   */
  public static ImmutableGetOnlines of(InputPeer peer) {
    return new ImmutableGetOnlines(peer);
  }

  /**
   * Creates an immutable copy of a {@link GetOnlines} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetOnlines instance
   */
  public static ImmutableGetOnlines copyOf(GetOnlines instance) {
    // Instances are immutable, so an existing ImmutableGetOnlines can be shared rather than
    // copied.
    if (instance instanceof ImmutableGetOnlines) {
      return (ImmutableGetOnlines) instance;
    }
    return ImmutableGetOnlines.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetOnlines GetOnlines}.
   * <pre>
   * ImmutableGetOnlines.builder()
   *    .identifier(int) // optional {@link GetOnlines#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetOnlines#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableGetOnlines builder
   */
  public static ImmutableGetOnlines.Builder builder() {
    return new ImmutableGetOnlines.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetOnlines GetOnlines}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt masks live in separate words, so both can use bit 0 without clashing.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the peer bit set. build() refuses to run until peer(...) clears it.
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
     * Fill a builder with attribute values from the provided {@code GetOnlines} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetOnlines instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits stop identifier from being copied twice when the object is both a TlObject
     * and a GetOnlines. The GetOnlines branch then leaves identifier as read by the TlObject
     * branch. An identifier copied this way counts as explicitly set, so it overrides the default.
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
      if (object instanceof GetOnlines) {
        GetOnlines instance = (GetOnlines) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link GetOnlines#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetOnlines#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetOnlines#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clearing this bit is what marks peer as provided. A later from(...) or peer(...) call
      // overwrites the value but leaves the bit cleared.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetOnlines ImmutableGetOnlines}.
     * @return An immutable instance of GetOnlines
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetOnlines build() {
      // Any bit that is still set means a required attribute was never given. The message lists
      // exactly those attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetOnlines(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build GetOnlines, some of required attributes are not set " + attributes;
    }
  }
}
