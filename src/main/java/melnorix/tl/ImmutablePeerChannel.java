package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * {@link PeerChannel} initializing utility class.
 *
 * <table class="jd-details-table">
 * <tr>
 *     <td class="jd-typecol"><code>int</code></td>
 *     <td class="jd-linkcol"><code><a href="#identifier()">identifier</a></code></td>
 *     <td>TL type identifier.</td>
 * </tr>
 * <tr>
 *     <td class="jd-typecol"><code>long</code></td>
 *     <td class="jd-linkcol"><code><a href="#channelId()">channelId</a></code></td>
 *     <td></td>
 * </tr>
 * </table>
 */
public final class ImmutablePeerChannel implements PeerChannel {
  /**
   * Unlike PeerBlocked, there is no reference attribute here, so no constructor or setter needs a
   * null check.
   */
  private final int identifier;
  private final long channelId;

  private ImmutablePeerChannel(long channelId) {
    this.channelId = channelId;
    this.identifier = PeerChannel.super.identifier();
  }

  /**
   * The builder's identifier field is only trusted when identifier(...) was called; otherwise it
   * still holds 0, so the PeerChannel default is used instead.
   */
  private ImmutablePeerChannel(ImmutablePeerChannel.Builder builder) {
    this.channelId = builder.channelId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PeerChannel.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods, which compare by value and return this when the new
   * value equals the old one.
   */
  private ImmutablePeerChannel(int identifier, long channelId) {
    this.identifier = identifier;
    this.channelId = channelId;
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
  public long channelId() {
    return channelId;
  }

  /**
   * Copy current immutable object with {@code identifier} attribute changed.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerChannel withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePeerChannel(value, this.channelId);
  }

  /**
   * Copy current immutable object with {@code channelId} attribute changed.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerChannel withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutablePeerChannel(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePeerChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePeerChannel
        && equalTo(0, (ImmutablePeerChannel) another);
  }

  /**
   * The unused int parameter only gives this method a distinct signature; identifier is compared
   * too, so two values with the same channelId but different identifiers are not equal.
   */
  private boolean equalTo(int synthetic, ImmutablePeerChannel another) {
    return identifier == another.identifier
        && channelId == another.channelId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channelId}.
   * @return A hash code value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + x scheme as the other TL value types. Long.hashCode folds the upper and lower
    // 32 bits of channelId together, so ids that differ only in the high bits still change the
    // hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(channelId);
    return h;
  }

  /**
   * Prints the immutable value {@code PeerChannel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PeerChannel{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PeerChannel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PeerChannel instance
   */
  public static ImmutablePeerChannel copyOf(PeerChannel instance) {
    if (instance instanceof ImmutablePeerChannel) {
      return (ImmutablePeerChannel) instance;
    }
    return ImmutablePeerChannel.builder()
        .from(instance)
        .build();
  }

  public static ImmutablePeerChannel of(long channelId) {
    return new ImmutablePeerChannel(channelId);
  }

  /**
   * Creates a builder for {@link ImmutablePeerChannel ImmutablePeerChannel}.
   * <pre>
   * ImmutablePeerChannel.builder()
   *    .channelId(long) // required {@link PeerChannel#channelId() channelId}
   *    .build();
   * </pre>
   * @return A new ImmutablePeerChannel builder
   */
  public static ImmutablePeerChannel.Builder builder() {
    return new ImmutablePeerChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePeerChannel ImmutablePeerChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>Builder is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x1 because channelId is the only required attribute. OPT_BIT_IDENTIFIER
     * lives in optBits, so sharing the value 0x1 does not clash.
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long channelId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChannel.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PeerChannel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChannel.Builder from(PeerChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Peer} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChannel.Builder from(Peer instance) {
      // This accepts any Peer, but channelId is only copied when the object is also a PeerChannel.
      // For another Peer kind, only the identifier is copied and build() then fails because
      // channelId was never set.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The checks run in the order Peer, TlObject, PeerChannel, and the first match sets bit 0x1 in
     * bits, so the identifier is read once. Every branch calls the same identifier() method, so
     * the order does not change the result.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Peer) {
        Peer instance = (Peer) object;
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
      if (object instanceof PeerChannel) {
        PeerChannel instance = (PeerChannel) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        channelId(instance.channelId());
      }
    }

    /**
     * Initializes the value for the {@link PeerChannel#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PeerChannel#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChannel.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerChannel#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerChannel.Builder channelId(long channelId) {
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePeerChannel ImmutablePeerChannel}.
     * @return An immutable instance of PeerChannel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePeerChannel build() {
      // A non-zero mask means channelId was never set; for example, a builder that was filled from
      // a Peer that is not a PeerChannel ends here.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePeerChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      return "Cannot build PeerChannel, some of required attributes are not set " + attributes;
    }
  }
}
