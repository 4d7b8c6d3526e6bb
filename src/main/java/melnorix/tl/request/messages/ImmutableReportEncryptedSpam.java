package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlObject;

/**
 * Report a secret chat for spam
 */
public final class ImmutableReportEncryptedSpam implements ReportEncryptedSpam {
  /**
   * Holds the value passed to the builder or to withIdentifier, or else the interface's default
   * identifier(). Equality and hashing include it.
   */
  private final int identifier;
  /**
   * Never null: every constructor path either checks it or receives a value that was already
   * checked.
   */
  private final InputEncryptedChat peer;

  /**
   * Used by of(). It rejects a null peer at once and always takes the interface's default
   * identifier.
   */
  private ImmutableReportEncryptedSpam(InputEncryptedChat peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    // Calls the interface's default method directly, because this class overrides identifier() to
    // return the field being set here.
    this.identifier = ReportEncryptedSpam.super.identifier();
  }

  /**
   * build() has already confirmed that peer was set, and the builder's peer setter rejects null,
   * so no null check is repeated here.
   */
  private ImmutableReportEncryptedSpam(ImmutableReportEncryptedSpam.Builder builder) {
    this.peer = builder.peer;
    // optBits decides this, not the stored value. An explicit identifier equal to the default
    // still counts as given.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ReportEncryptedSpam.super.identifier();
  }

  /**
   * Used only by the with* copies, whose values already passed their checks, so it assigns without
   * validating.
   */
  private ImmutableReportEncryptedSpam(int identifier, InputEncryptedChat peer) {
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
   * Secret chat  
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputEncryptedChat peer() {
    return peer;
  }

  /**
   * Copy the current immutable object with a new value for the {@code identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReportEncryptedSpam withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers may get back the receiver
    // instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableReportEncryptedSpam(value, this.peer);
  }

  /**
   * Copy the current immutable object with a new value for the {@code peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer (Secret chat)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReportEncryptedSpam withPeer(InputEncryptedChat value) {
    // The reference check runs before the null check. Passing null still throws, because the
    // current peer is never null.
    if (this.peer == value) return this;
    InputEncryptedChat newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableReportEncryptedSpam(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReportEncryptedSpam} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReportEncryptedSpam
        && equalTo(0, (ImmutableReportEncryptedSpam) another);
  }

  /**
   * Compares peer with equals() rather than ==. Instances holding equal but distinct chat objects
   * are therefore equal.
   */
  private boolean equalTo(int synthetic, ImmutableReportEncryptedSpam another) {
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
    // identifier 0 the first step gives 177573, and the peer's hash is then added as 177573 * 33 +
    // peer.hashCode().
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReportEncryptedSpam} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReportEncryptedSpam{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code ReportEncryptedSpam} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable ReportEncryptedSpam instance
   */
  public static ImmutableReportEncryptedSpam of(InputEncryptedChat peer) {
    return new ImmutableReportEncryptedSpam(peer);
  }

  /**
   * Creates an immutable copy of a {@link ReportEncryptedSpam} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReportEncryptedSpam instance
   */
  public static ImmutableReportEncryptedSpam copyOf(ReportEncryptedSpam instance) {
    // Returns an instance of this class as is, without copying. Other implementations are rebuilt
    // through the builder, which throws if their peer() is null.
    if (instance instanceof ImmutableReportEncryptedSpam) {
      return (ImmutableReportEncryptedSpam) instance;
    }
    return ImmutableReportEncryptedSpam.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReportEncryptedSpam ImmutableReportEncryptedSpam}.
   * <pre>
   * ImmutableReportEncryptedSpam.builder()
   *    .identifier(int) // optional {@link ReportEncryptedSpam#identifier() identifier}
   *    .peer(melnorix.tl.InputEncryptedChat) // required {@link ReportEncryptedSpam#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableReportEncryptedSpam builder
   */
  public static ImmutableReportEncryptedSpam.Builder builder() {
    return new ImmutableReportEncryptedSpam.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReportEncryptedSpam ImmutableReportEncryptedSpam}.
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
    private InputEncryptedChat peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.ReportEncryptedSpam} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReportEncryptedSpam instance) {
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
      // checks. Here the ReportEncryptedSpam branch runs first.
      long bits = 0;
      if (object instanceof ReportEncryptedSpam) {
        ReportEncryptedSpam instance = (ReportEncryptedSpam) object;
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
     * Initializes the value for the {@link ReportEncryptedSpam#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ReportEncryptedSpam#identifier() identifier}.</em>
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
     * Initializes the value for the {@link ReportEncryptedSpam#peer() peer} attribute.
     * @param peer The value for peer (Secret chat) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputEncryptedChat peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clears only the peer bit. Setting peer again just replaces the value.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReportEncryptedSpam ImmutableReportEncryptedSpam}.
     * @return An immutable instance of ReportEncryptedSpam
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReportEncryptedSpam build() {
      // A remaining bit means peer was never given. The exception message names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReportEncryptedSpam(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Lists the names of attributes whose init bit is still set. For a new builder this gives
      // "[peer]".
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build ReportEncryptedSpam, some of required attributes are not set " + attributes;
    }
  }
}
