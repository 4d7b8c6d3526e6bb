package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * {@link PeerBlocked} initializing utility class.
 *
 * <table class="jd-details-table">
 * <tr>
 *     <td class="jd-typecol"><code>int</code></td>
 *     <td class="jd-linkcol"><code><a href="#identifier()">identifier</a></code></td>
 *     <td>TL type identifier.</td>
 * </tr>
 * <tr>
 *     <td class="jd-typecol"><code>{@link Peer}</code></td>
 *     <td class="jd-linkcol"><code><a href="#peerId()">peerId</a></code></td>
 *     <td></td>
 * </tr>
 * <tr>
 *     <td class="jd-typecol"><code>int</code></td>
 *     <td class="jd-linkcol"><code><a href="#date()">date</a></code></td>
 *     <td></td>
 * </tr>
 * </table>
 */
public final class ImmutablePeerBlocked implements PeerBlocked {
  private final int identifier;
  private final Peer peerId;
  private final int date;

  /**
   * Used only by of(); the identifier is not a parameter here, so it always takes the default from
   * the PeerBlocked interface, and a null peerId fails at once with a message naming "peerId".
   */
  private ImmutablePeerBlocked(Peer peerId, int date) {
    this.peerId = Objects.requireNonNull(peerId, "peerId");
    this.date = date;
    this.identifier = PeerBlocked.super.identifier();
  }

  /**
   * No null check on peerId is needed here because build() only calls this after peerId(...) has
   * cleared its init bit, and that setter already rejects null.
   */
  private ImmutablePeerBlocked(ImmutablePeerBlocked.Builder builder) {
    this.peerId = builder.peerId;
    this.date = builder.date;
    // The builder's identifier field is only trusted when identifier(...) was called; otherwise it
    // still holds 0, so the interface default is used instead of that zero.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PeerBlocked.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods: it assigns without checks, so callers must pass a
   * non-null peerId, which withPeerId ensures before calling.
   */
  private ImmutablePeerBlocked(int identifier, Peer peerId, int date) {
    this.identifier = identifier;
    this.peerId = peerId;
    this.date = date;
  }

  /**
   * TL type identifier.
   * @return The identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public Peer peerId() {
    return peerId;
  }

  @Override
  public int date() {
    return date;
  }

  /**
   * Copy current immutable object with {@code identifier} attribute changed.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerBlocked withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePeerBlocked(value, this.peerId, this.date);
  }

  /**
   * Copy current immutable object with {@code peerId} attribute changed.
   * A shallow reference equality check is used to prevent copying of unchanged value.
   * @param value A new value for peerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerBlocked withPeerId(Peer value) {
    // A reference comparison, not equals(): an equal but distinct Peer still yields a new copy.
    // The identity check runs before the null check, but a null value cannot match because peerId
    // is never null.
    if (this.peerId == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peerId");
    return new ImmutablePeerBlocked(this.identifier, newValue, this.date);
  }

  /**
   * Copy current immutable object with {@code date} attribute changed.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerBlocked withDate(int value) {
    if (this.date == value) return this;
    return new ImmutablePeerBlocked(this.identifier, this.peerId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePeerBlocked} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePeerBlocked
        && equalTo(0, (ImmutablePeerBlocked) another);
  }

  /**
   * The unused int parameter only gives this method a distinct signature; all three attributes,
   * including identifier, take part, so two values that differ only in identifier are not equal.
   */
  private boolean equalTo(int synthetic, ImmutablePeerBlocked another) {
    return identifier == another.identifier
        && peerId.equals(another.peerId)
        && date == another.date;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peerId}, {@code date}.
   * @return A hash code value
   */
  @Override
  public int hashCode() {
    // Hash in the style h = h * 33 + x, since h += (h << 5) + x adds 32h + x to h. Overflow simply
    // wraps, as usual for int arithmetic. The order identifier, peerId, date must match equalTo so
    // that equal objects hash alike.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peerId.hashCode();
    h += (h << 5) + date;
    return h;
  }

  /**
   * Prints the immutable value {@code PeerBlocked} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PeerBlocked{"
        + "identifier=" + identifier
        + ", peerId=" + peerId
        + ", date=" + date
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PeerBlocked} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PeerBlocked instance
   */
  public static ImmutablePeerBlocked copyOf(PeerBlocked instance) {
    // Instances of this class are immutable, so the same object can be returned with no copy made.
    if (instance instanceof ImmutablePeerBlocked) {
      return (ImmutablePeerBlocked) instance;
    }
    return ImmutablePeerBlocked.builder()
        .from(instance)
        .build();
  }

  public static ImmutablePeerBlocked of(Peer peerId, int date) {
    return new ImmutablePeerBlocked(peerId, date);
  }

  /**
   * Creates a builder for {@link ImmutablePeerBlocked ImmutablePeerBlocked}.
   * <pre>
   * ImmutablePeerBlocked.builder()
   *    .peerId(melnorix.tl.Peer) // required {@link PeerBlocked#peerId() peerId}
   *    .date(int) // required {@link PeerBlocked#date() date}
   *    .build();
   * </pre>
   * @return A new ImmutablePeerBlocked builder
   */
  public static ImmutablePeerBlocked.Builder builder() {
    return new ImmutablePeerBlocked.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePeerBlocked ImmutablePeerBlocked}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>Builder is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes each own one bit in initBits, which starts at 0x3 (both unset); each
     * setter clears its bit and build() requires 0. The optional identifier has its own bit in
     * optBits, so reusing the value 0x1 is safe.
     */
    private static final long INIT_BIT_PEER_ID = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private Peer peerId;
    private int date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerBlocked.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PeerBlocked} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerBlocked.Builder from(PeerBlocked instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes sure the identifier is copied only once even when the object is
     * both a TlObject and a PeerBlocked; both reads call the same identifier() method, so the
     * result is the same either way.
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
      if (object instanceof PeerBlocked) {
        PeerBlocked instance = (PeerBlocked) object;
        // The from(PeerBlocked) entry point null-checks its argument, but peerId() on the source
        // is passed through the setter, so a source that returns null fails here with
        // NullPointerException.
        peerId(instance.peerId());
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PeerBlocked#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PeerBlocked#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerBlocked.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerBlocked#peerId() peerId} attribute.
     * @param peerId The value for peerId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerBlocked.Builder peerId(Peer peerId) {
      this.peerId = Objects.requireNonNull(peerId, "peerId");
      initBits &= ~INIT_BIT_PEER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerBlocked#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerBlocked.Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePeerBlocked ImmutablePeerBlocked}.
     * @return An immutable instance of PeerBlocked
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePeerBlocked build() {
      // Any set bit means a required setter was never called, for example initBits 0x2 when only
      // peerId was given; the message then lists "date".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePeerBlocked(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER_ID) != 0) attributes.add("peerId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build PeerBlocked, some of required attributes are not set " + attributes;
    }
  }
}
