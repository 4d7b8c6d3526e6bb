package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Popular contact
 */
public final class ImmutableTopPeer implements TopPeer {
  /**
   * Identifier is stored rather than read from the interface each time, so withIdentifier and the
   * builder can override the default.
   */
  private final int identifier;
  private final Peer peer;
  private final double rating;

  /**
   * Used only by of(). Peer is null-checked here because no builder has vetted it, and identifier
   * always takes the interface default.
   */
  private ImmutableTopPeer(Peer peer, double rating) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.rating = rating;
    this.identifier = TopPeer.super.identifier();
  }

  /**
   * Peer needs no null check here: Builder.peer rejects null, and build() only calls this once the
   * peer bit is cleared. Identifier falls back to the interface default only when identifier() was
   * never called on the builder, either directly or through from().
   */
  private ImmutableTopPeer(ImmutableTopPeer.Builder builder) {
    this.peer = builder.peer;
    this.rating = builder.rating;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = TopPeer.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods. Every argument comes from a built instance or was
   * checked by the caller, so nothing is validated here.
   */
  private ImmutableTopPeer(int identifier, Peer peer, double rating) {
    this.identifier = identifier;
    this.peer = peer;
    this.rating = rating;
  }

  /**
   * @return The identifier specific to this TLObject
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Peer
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * Rating
   */
  @Override
  public double rating() {
    return rating;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TopPeer#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTopPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTopPeer(value, this.peer, this.rating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TopPeer#peer() peer} attribute.
   * An equality check is used on attribute value to prevent copying if the value is equal.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTopPeer withPeer(Peer value) {
    // The reference check runs before the null check. The stored peer is never null, so
    // withPeer(null) always throws NullPointerException.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableTopPeer(this.identifier, newValue, this.rating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TopPeer#rating() rating} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for rating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTopPeer withRating(double value) {
    // Comparing raw bits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches
    // equalTo and Double.hashCode.
    if (Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(value)) return this;
    return new ImmutableTopPeer(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTopPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTopPeer
        && equalTo(0, (ImmutableTopPeer) another);
  }

  private boolean equalTo(int synthetic, ImmutableTopPeer another) {
    // Bitwise rating comparison keeps equals consistent with hashCode, which hashes the same bits.
    return identifier == another.identifier
        && peer.equals(another.peer)
        && Double.doubleToLongBits(rating) == Double.doubleToLongBits(another.rating);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code rating}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, and int overflow wraps silently. With identifier 0
    // the first step gives 5381 * 33 + 0 = 177573, before peer is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Double.hashCode(rating);
    return h;
  }

  /**
   * Prints the immutable value {@code TopPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TopPeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", rating=" + rating
        + "}";
  }

  /**
   * Construct a new immutable {@code TopPeer} instance.
   * @param peer The value for the {@code peer} attribute
   * @param rating The value for the {@code rating} attribute
   * @return An immutable TopPeer instance
   */
  public static ImmutableTopPeer of(Peer peer, double rating) {
    return new ImmutableTopPeer(peer, rating);
  }

  /**
   * Creates an immutable copy of a {@link TopPeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TopPeer instance
   */
  public static ImmutableTopPeer copyOf(TopPeer instance) {
    // An existing ImmutableTopPeer is returned unchanged. Other implementations go through the
    // builder, which throws if their peer() returns null.
    if (instance instanceof ImmutableTopPeer) {
      return (ImmutableTopPeer) instance;
    }
    return ImmutableTopPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTopPeer ImmutableTopPeer}.
   * <pre>
   * ImmutableTopPeer.builder()
   *    .identifier(int) // optional {@link TopPeer#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link TopPeer#peer() peer}
   *    .rating(double) // required {@link TopPeer#rating() rating}
   *    .build();
   * </pre>
   * @return A new ImmutableTopPeer builder
   */
  public static ImmutableTopPeer.Builder builder() {
    return new ImmutableTopPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTopPeer ImmutableTopPeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes each own one bit in initBits, and optional ones own one in optBits. The
     * masks are separate, so INIT_BIT_PEER and OPT_BIT_IDENTIFIER both being 0x1 does not clash.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_RATING = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 starts with both required bits set. peer() and rating() each clear their own bit, and
     * build() requires zero.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private Peer peer;
    private double rating;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TopPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TopPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local and starts at zero. It only stops the identifier being read twice in one
      // call when the object matches both branches, and the first match wins.
      long bits = 0;
      if (object instanceof TopPeer) {
        TopPeer instance = (TopPeer) object;
        rating(instance.rating());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null source peer throws here, after rating and identifier have already been written
        // into this builder.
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
     * Initializes the value for the {@link TopPeer#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TopPeer#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TopPeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link TopPeer#rating() rating} attribute.
     * @param rating The value for rating 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rating(double rating) {
      this.rating = rating;
      initBits &= ~INIT_BIT_RATING;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTopPeer ImmutableTopPeer}.
     * @return An immutable instance of TopPeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTopPeer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTopPeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists every required name still missing. A builder with only rating set reports [peer].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_RATING) != 0) attributes.add("rating");
      return "Cannot build TopPeer, some of required attributes are not set " + attributes;
    }
  }
}
