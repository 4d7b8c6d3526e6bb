package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChannelParticipantLeft}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelParticipantLeft.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChannelParticipantLeft
    implements ChannelParticipantLeft {
  private final int identifier;
  private final Peer peer;

  private ImmutableChannelParticipantLeft(Peer peer) {
    // The single-argument path rejects a null peer here. The identifier always takes the interface
    // default, because this path has no way to override it.
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = ChannelParticipantLeft.super.identifier();
  }

  private ImmutableChannelParticipantLeft(ImmutableChannelParticipantLeft.Builder builder) {
    // No null check is repeated: build() reaches this constructor only after peer() has cleared
    // its required bit, and peer() rejects null.
    this.peer = builder.peer;
    // Falls back to the interface default only when the builder never received identifier(), so an
    // explicit 0 is kept rather than replaced.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelParticipantLeft.super.identifier();
  }

  private ImmutableChannelParticipantLeft(
      int identifier,
      Peer peer) {
    // Stores both values as given, without defaults or checks; withPeer checks the new peer before
    // calling this.
    this.identifier = identifier;
    this.peer = peer;
  }

  /**
   * @return The constructor identifier of the related schema definition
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
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantLeft#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantLeft withIdentifier(int value) {
    // An unchanged value returns this, so no object is allocated and identity is kept.
    if (this.identifier == value) return this;
    return new ImmutableChannelParticipantLeft(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantLeft#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantLeft withPeer(Peer value) {
    // Compared by reference, not equals(), so an equal but distinct Peer still yields a new
    // instance. Since this.peer is never null, a null argument always passes this test and fails
    // on the next line.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableChannelParticipantLeft(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelParticipantLeft} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelParticipantLeft
        && equalTo(0, (ImmutableChannelParticipantLeft) another);
  }

  private boolean equalTo(
      int synthetic,
      ImmutableChannelParticipantLeft another) {
    // peer is dereferenced directly because every constructor path shown leaves it non-null.
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value in wrapping int arithmetic. For identifier 7 the first
    // step gives 5381 * 33 + 7 = 177580, and peer's hash then enters the same way.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelParticipantLeft} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelParticipantLeft{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelParticipantLeft} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable ChannelParticipantLeft instance
   */
  public static ImmutableChannelParticipantLeft of(Peer peer) {
    return new ImmutableChannelParticipantLeft(peer);
  }

  /**
   * Creates an immutable copy of a {@link ChannelParticipantLeft} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelParticipantLeft instance
   */
  public static ImmutableChannelParticipantLeft copyOf(ChannelParticipantLeft instance) {
    // Instances of this class cannot change, so no copy is made.
    if (instance instanceof ImmutableChannelParticipantLeft) {
      return (ImmutableChannelParticipantLeft) instance;
    }
    // Other implementations go through the builder, so a null peer on the source throws
    // NullPointerException in peer() and build() is never reached.
    return ImmutableChannelParticipantLeft.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelParticipantLeft ImmutableChannelParticipantLeft}.
   * <pre>
   * ImmutableChannelParticipantLeft.builder()
   *    .identifier(int) // optional {@link ChannelParticipantLeft#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link ChannelParticipantLeft#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelParticipantLeft builder
   */
  public static ImmutableChannelParticipantLeft.Builder builder() {
    return new ImmutableChannelParticipantLeft.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelParticipantLeft ImmutableChannelParticipantLeft}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required and optional bits live in separate masks, so sharing the value 0x1 causes no
     * collision.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the peer bit set, meaning peer is still missing; build() refuses until peer()
     * clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Peer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelParticipantLeft} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantLeft instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelParticipant} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipant instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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

    private void from(Object object) {
      // bits records that identifier has been taken, so only the first matching type supplies it
      // and later checks skip it.
      long bits = 0;
      if (object instanceof ChannelParticipantLeft) {
        ChannelParticipantLeft instance = (ChannelParticipantLeft) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // peer is copied unconditionally and replaces any earlier value; a null peer on the source
        // fails here.
        peer(instance.peer());
      }
      if (object instanceof ChannelParticipant) {
        ChannelParticipant instance = (ChannelParticipant) object;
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
     * Initializes the value for the {@link ChannelParticipantLeft#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantLeft#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so the constructor keeps it instead of asking the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantLeft#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelParticipantLeft ImmutableChannelParticipantLeft}.
     * @return An immutable instance of ChannelParticipantLeft
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelParticipantLeft build() {
      // Any remaining bit means peer was never supplied, and the message names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelParticipantLeft(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build ChannelParticipantLeft, some of required attributes are not set " + attributes;
    }
  }
}
