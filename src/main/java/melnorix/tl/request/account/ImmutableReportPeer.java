package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.ReportReason;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the report-peer request. peer, reason and message are required and non-null,
 * while identifier falls back to the interface default unless set.
 */
@SuppressWarnings({"all"})
public final class ImmutableReportPeer implements ReportPeer {
  private final int identifier;
  private final InputPeer peer;
  private final ReportReason reason;
  private final String message;

  private ImmutableReportPeer(InputPeer peer, ReportReason reason, String message) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.reason = Objects.requireNonNull(reason, "reason");
    this.message = Objects.requireNonNull(message, "message");
    // identifier is assigned after the null checks, so a missing argument fails before the default
    // is computed.
    this.identifier = ReportPeer.super.identifier();
  }

  private ImmutableReportPeer(Builder builder) {
    this.peer = builder.peer;
    this.reason = builder.reason;
    this.message = builder.message;
    // The builder's explicit identifier wins, even when it is 0. Only when it was never set is the
    // interface default used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ReportPeer.super.identifier();
  }

  private ImmutableReportPeer(
      int identifier,
      InputPeer peer,
      ReportReason reason,
      String message) {
    this.identifier = identifier;
    this.peer = peer;
    this.reason = reason;
    this.message = message;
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
   * @return The value of the {@code reason} attribute
   */
  @Override
  public ReportReason reason() {
    return reason;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public String message() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReportPeer#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReportPeer withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableReportPeer(value, this.peer, this.reason, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReportPeer#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer (shallow identity checked)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReportPeer withPeer(InputPeer value) {
    // The identity check comes before requireNonNull, so passing the current peer skips the null
    // check.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableReportPeer(this.identifier, newValue, this.reason, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReportPeer#reason() reason} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reason (shallow identity checked)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReportPeer withReason(ReportReason value) {
    // Unlike withPeer, null is rejected before the identity check, so a null reason always throws.
    ReportReason newValue = Objects.requireNonNull(value, "reason");
    if (this.reason == newValue) return this;
    return new ImmutableReportPeer(this.identifier, this.peer, newValue, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReportPeer#message() message} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReportPeer withMessage(String value) {
    // message is non-null by construction, so calling equals on it cannot throw. Equal text
    // returns this.
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableReportPeer(this.identifier, this.peer, this.reason, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReportPeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReportPeer
        && equalTo(0, (ImmutableReportPeer) another);
  }

  // All fields are non-null by construction, so plain equals suffices and no Objects.equals is
  // needed.
  private boolean equalTo(int synthetic, ImmutableReportPeer another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && reason.equals(another.reason)
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code reason}, {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h*33 + x hash as the other values, starting from 5381 with wrapping arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + reason.hashCode();
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReportPeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReportPeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", reason=" + reason
        + ", message=" + message
        + "}";
  }

  /**
   * Construct a new immutable {@code ReportPeer} instance.
   * @param peer The value for the {@code peer} attribute
   * @param reason The value for the {@code reason} attribute
   * @param message The value for the {@code message} attribute
   * @return An immutable ReportPeer instance
   */
  public static ImmutableReportPeer of(InputPeer peer, ReportReason reason, String message) {
    return new ImmutableReportPeer(peer, reason, message);
  }

  /**
   * Creates an immutable copy of a {@link ReportPeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance of the same type as the immutable one is passed, an attempt is made to reduce the cost of copying.
   * @param instance The instance to copy
   * @return A copied immutable ReportPeer instance
   */
  public static ImmutableReportPeer copyOf(ReportPeer instance) {
    // An existing instance of this class is immutable and is returned without copying.
    if (instance instanceof ImmutableReportPeer) {
      return (ImmutableReportPeer) instance;
    }
    return ImmutableReportPeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReportPeer ImmutableReportPeer}.
   * <pre>
   * ImmutableReportPeer.builder()
   *    .identifier(int) // optional {@link ReportPeer#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link ReportPeer#peer() peer}
   *    .reason(melnorix.tl.ReportReason) // required {@link ReportPeer#reason() reason}
   *    .message(String) // required {@link ReportPeer#message() message}
   *    .build();
   * </pre>
   * @return A new ImmutableReportPeer builder
   */
  public static ImmutableReportPeer.Builder builder() {
    return new ImmutableReportPeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReportPeer ImmutableReportPeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required-attribute bits start at 0x7 and are cleared by peer, reason and message. build
     * throws while any remain set.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_REASON = 0x2L;
    private static final long INIT_BIT_MESSAGE = 0x4L;
    /**
     * This is a separate word from initBits, so 0x1 here is unrelated to INIT_BIT_PEER.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private ReportReason reason;
    private String message;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ReportPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReportPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Each required setter rechecks for null, so a source returning null from an accessor fails
     * here with that attribute's name.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ReportPeer) {
        ReportPeer instance = (ReportPeer) object;
        // bits is always 0 at this point. The guard only keeps the TlObject branch from copying
        // identifier a second time.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        reason(instance.reason());
        message(instance.message());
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
     * Initializes the value for the {@link ReportPeer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReportPeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReportPeer#reason() reason} attribute.
     * @param reason The value for reason 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reason(ReportReason reason) {
      this.reason = Objects.requireNonNull(reason, "reason");
      initBits &= ~INIT_BIT_REASON;
      return this;
    }

    /**
     * Initializes the value for the {@link ReportPeer#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReportPeer ImmutableReportPeer}.
     * @return An immutable instance of ReportPeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReportPeer build() {
      // Example: if only peer was set, initBits is 0x6 and the message lists [reason, message].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReportPeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_REASON) != 0) attributes.add("reason");
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build ReportPeer, some of required attributes are not set " + attributes;
    }
  }
}
