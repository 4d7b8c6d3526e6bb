package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Report a new incoming chat for spam, if the <code>peer</code> settings of the chat allow us to do that
 */
public final class ImmutableReportSpam implements ReportSpam {
  /**
   * Holds the value passed to the builder or to withIdentifier, or else the interface's default
   * identifier(). Equality and hashing include it.
   */
  private final int identifier;
  /**
   * Never null: every constructor path either checks it or receives a value that was already
   * checked.
   */
  private final InputPeer peer;

  /**
   * Used by of(). It rejects a null peer at once and always takes the interface's default
   * identifier.
   */
  private ImmutableReportSpam(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    // Calls the interface's default method directly, because this class overrides identifier() to
    // return the field being set here.
    this.identifier = ReportSpam.super.identifier();
  }

  /**
   * build() has already confirmed that peer was set, and the builder's peer setter rejects null,
   * so no null check is repeated here.
   */
  private ImmutableReportSpam(ImmutableReportSpam.Builder builder) {
    this.peer = builder.peer;
    // optBits decides this, not the stored value. An explicit identifier equal to the default
    // still counts as given.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ReportSpam.super.identifier();
  }

  /**
   * Used only by the with* copies, whose values already passed their checks, so it assigns without
   * validating.
   */
  private ImmutableReportSpam(int identifier, InputPeer peer) {
    this.identifier = identifier;
    this.peer = peer;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Peer to report 
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object with a new value for the {@code identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReportSpam withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers may get back the receiver
    // instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableReportSpam(value, this.peer);
  }

  /**
   * Copy the current immutable object with a new value for the {@code peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer (Peer to report)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReportSpam withPeer(InputPeer value) {
    // The reference check runs before the null check. Passing null still throws, because the
    // current peer is never null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableReportSpam(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReportSpam} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReportSpam
        && equalTo(0, (ImmutableReportSpam) another);
  }

  /**
   * Compares peer with equals() rather than ==. Instances holding equal but distinct peers are
   * therefore equal.
   */
  private boolean equalTo(int synthetic, ImmutableReportSpam another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style mix, h = h * 33 + x, with int overflow wrapping silently. With
    // identifier 0 the first step gives 177573, and peer's hash is then added as 177573 * 33 +
    // peer.hashCode().
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReportSpam} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReportSpam{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code ReportSpam} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable ReportSpam instance
   */
  public static ImmutableReportSpam of(InputPeer peer) {
    return new ImmutableReportSpam(peer);
  }

  /**
   * Creates an immutable copy of a {@link ReportSpam} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReportSpam instance
   */
  public static ImmutableReportSpam copyOf(ReportSpam instance) {
    // Returns an instance of this class as is, without copying. Other implementations are rebuilt
    // through the builder, which throws if their peer() is null.
    if (instance instanceof ImmutableReportSpam) {
      return (ImmutableReportSpam) instance;
    }
    return ImmutableReportSpam.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReportSpam ImmutableReportSpam}.
   * <pre>
   * ImmutableReportSpam.builder()
   *    .identifier(int) // optional {@link ReportSpam#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link ReportSpam#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableReportSpam builder
   */
  public static ImmutableReportSpam.Builder builder() {
    return new ImmutableReportSpam.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReportSpam ImmutableReportSpam}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The peer bit in initBits stays set until peer() is called. build() fails while it remains.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    /**
     * This bit lives in optBits, so sharing 0x1L with INIT_BIT_PEER causes no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with peer marked missing.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.ReportSpam} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReportSpam instance) {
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
      // When the instance is only a TlObject, this copies identifier alone. peer stays unset and
      // build() will throw unless peer is supplied separately.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local bits make sure identifier is copied only once when the object passes both type
      // checks. Here the ReportSpam branch runs first.
      long bits = 0;
      if (object instanceof ReportSpam) {
        ReportSpam instance = (ReportSpam) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Overwrites any peer set earlier. A null peer() throws NullPointerException from the
        // setter.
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
     * Initializes the value for the {@link ReportSpam#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ReportSpam#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so build() will not fall back to the interface's
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReportSpam#peer() peer} attribute.
     * @param peer The value for peer (Peer to report) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clears only the peer bit. Setting peer again just replaces the value.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReportSpam ImmutableReportSpam}.
     * @return An immutable instance of ReportSpam
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReportSpam build() {
      // A remaining bit means peer was never given. The exception message names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReportSpam(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Lists the names of attributes whose init bit is still set. For a new builder this gives
      // "[peer]".
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build ReportSpam, some of required attributes are not set " + attributes;
    }
  }
}
