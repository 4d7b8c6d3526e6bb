package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * This class is an immutable implementation of the {@link GetPollResults} abstract type.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetPollResults.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableGetPollResults.of()}.
 */
public final class ImmutableGetPollResults implements GetPollResults {
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;

  /**
   * Used by of(): peer is null-checked, msgId accepts any int, and identifier takes the interface
   * default.
   */
  private ImmutableGetPollResults(InputPeer peer, int msgId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.identifier = GetPollResults.super.identifier();
  }

  /**
   * Trusts the builder's peer and msgId because build() has verified both bits were cleared.
   * identifier defaults only when it was not set.
   */
  private ImmutableGetPollResults(ImmutableGetPollResults.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetPollResults.super.identifier();
  }

  /**
   * Copy constructor for the with* methods, with no checks.
   */
  private ImmutableGetPollResults(int identifier, InputPeer peer, int msgId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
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
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPollResults#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPollResults withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetPollResults(value, this.peer, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPollResults#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPollResults withPeer(InputPeer value) {
    // The reference check comes first. For a differing value, requireNonNull rejects null before
    // the copy is made.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetPollResults(this.identifier, newValue, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPollResults#msgId() msgId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPollResults withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableGetPollResults(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPollResults} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPollResults
        && equalTo(0, (ImmutableGetPollResults) another);
  }

  /**
   * peer is non-null on every instance, so calling equals on it directly is fine. The int
   * parameter is unused.
   */
  private boolean equalTo(int synthetic, ImmutableGetPollResults another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && msgId == another.msgId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code msgId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash of the form h*33 + x over identifier, peer and msgId in that order, so reordering the
    // lines changes the hash values. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    return h;
  }

  /**
   * Prints the immutable value {@code GetPollResults} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPollResults{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetPollResults} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable GetPollResults instance
   */
  public static ImmutableGetPollResults of(InputPeer peer, int msgId) {
    return new ImmutableGetPollResults(peer, msgId);
  }

  /**
   * Creates an immutable copy of a {@link GetPollResults} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPollResults instance
   */
  public static ImmutableGetPollResults copyOf(GetPollResults instance) {
    // Immutable inputs are returned as is.
    if (instance instanceof ImmutableGetPollResults) {
      return (ImmutableGetPollResults) instance;
    }
    return ImmutableGetPollResults.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPollResults GetPollResults}.
   * <pre>
   * ImmutableGetPollResults.builder()
   *    .identifier(int) // optional {@link GetPollResults#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetPollResults#peer() peer}
   *    .msgId(int) // required {@link GetPollResults#msgId() msgId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPollResults builder
   */
  public static ImmutableGetPollResults.Builder builder() {
    return new ImmutableGetPollResults.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPollResults GetPollResults}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks both peer (0x1) and msgId (0x2) as missing. Each setter clears its own bit. For
     * example, after only msgId(...) is called, initBits is 0x1 and build() reports "peer".
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetPollResults} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPollResults instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The typed branch runs first and copies identifier, msgId and peer. The bits guard keeps the
     * TlObject branch from overwriting identifier.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetPollResults) {
        GetPollResults instance = (GetPollResults) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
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
     * Initializes the value for the {@link GetPollResults#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetPollResults#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPollResults#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPollResults#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      // Clears only the msgId bit. A msgId of 0 still counts as provided.
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPollResults ImmutableGetPollResults}.
     * @return An immutable instance of GetPollResults
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetPollResults build() {
      // Any remaining bit blocks the build. The message lists each missing attribute in bit order.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetPollResults(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build GetPollResults, some of required attributes are not set " + attributes;
    }
  }
}
