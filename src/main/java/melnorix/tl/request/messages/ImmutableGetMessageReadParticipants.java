package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * <p>
 * Immutable implementation of {@link GetMessageReadParticipants}.
 * </p>
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetMessageReadParticipants.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetMessageReadParticipants
    implements GetMessageReadParticipants {
  private final int identifier;
  private final InputPeer peer;
  private final int msgId;

  private ImmutableGetMessageReadParticipants(
      InputPeer peer,
      int msgId) {
    // Identifier is computed after peer and msgId are assigned, since the interface default may
    // read them.
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    // Calls the interface's own default rather than the overridden accessor, which would return
    // this still-unset field.
    this.identifier = GetMessageReadParticipants.super.identifier();
  }

  // Build has already checked peer and msgId, so they are copied without another check.
  private ImmutableGetMessageReadParticipants(ImmutableGetMessageReadParticipants.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    // An identifier set on the builder wins; otherwise the interface default supplies it.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetMessageReadParticipants.super.identifier();
  }

  // Used by the with-methods; the values are taken as given and the identifier is not recomputed.
  private ImmutableGetMessageReadParticipants(
      int identifier,
      InputPeer peer,
      int msgId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
  }

  /**
   * @return The computed constructor ID
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Peer
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * The {@code message} ID
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageReadParticipants#identifier() identifier} attribute.
   * A value equality check is used on inner nested object {@code identifier} attributes,
   * so in case the same value for the {@code identifier} attribute is passed,
   * the same instance is returned.
   * @param value A new value for identifier (can be derived from the abstract type)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReadParticipants withIdentifier(int value) {
    // Changing peer or msgId through a with-method keeps the old identifier, even if the default
    // would now produce a different value.
    if (this.identifier == value) return this;
    return new ImmutableGetMessageReadParticipants(value, this.peer, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageReadParticipants#peer() peer} attribute.
   * A value strict equality check (identity comparison) is used on inner nested object {@code peer} attributes,
   * so in case the same value for the {@code peer} attribute is passed,
   * the same instance is returned.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReadParticipants withPeer(InputPeer value) {
    // Compares by identity; a distinct but equal peer still makes a new copy, and null is rejected
    // below.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetMessageReadParticipants(this.identifier, newValue, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageReadParticipants#msgId() msgId} attribute.
   * A value equality check is used on inner nested object {@code msgId} attributes,
   * so in case the same value for the {@code msgId} attribute is passed,
   * the same instance is returned.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReadParticipants withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableGetMessageReadParticipants(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetMessageReadParticipants} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetMessageReadParticipants
        && equalTo(0, (ImmutableGetMessageReadParticipants) another);
  }

  // The unused int only sets this overload apart from equals; peer is never null in a built
  // instance.
  private boolean equalTo(int synthetic, ImmutableGetMessageReadParticipants another) {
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
    // Each step computes h = h * 33 + value, starting at 5381; overflow wraps. For example,
    // identifier 1 gives 5381 * 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    return h;
  }

  /**
   * Prints the immutable value {@code GetMessageReadParticipants} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("GetMessageReadParticipants");
    builder.append("{");
    builder.append("identifier=").append(identifier);
    builder.append(", ");
    builder.append("peer=").append(peer);
    builder.append(", ");
    builder.append("msgId=").append(msgId);
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code GetMessageReadParticipants} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable GetMessageReadParticipants instance
   */
  public static ImmutableGetMessageReadParticipants of(InputPeer peer, int msgId) {
    return new ImmutableGetMessageReadParticipants(peer, msgId);
  }

  /**
   * Creates an immutable copy of a {@link GetMessageReadParticipants} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetMessageReadParticipants instance
   */
  public static ImmutableGetMessageReadParticipants copyOf(GetMessageReadParticipants instance) {
    // An instance that is already immutable is returned as is, not copied.
    if (instance instanceof ImmutableGetMessageReadParticipants) {
      return (ImmutableGetMessageReadParticipants) instance;
    }
    return ImmutableGetMessageReadParticipants.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetMessageReadParticipants ImmutableGetMessageReadParticipants}.
   * <pre>
   * ImmutableGetMessageReadParticipants.builder()
   *    .identifier(int) // optional {@link GetMessageReadParticipants#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetMessageReadParticipants#peer() peer}
   *    .msgId(int) // required {@link GetMessageReadParticipants#msgId() msgId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetMessageReadParticipants builder
   */
  public static ImmutableGetMessageReadParticipants.Builder builder() {
    return new ImmutableGetMessageReadParticipants.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetMessageReadParticipants ImmutableGetMessageReadParticipants}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required bits start set and are cleared by their setters; the optional identifier bit lives
     * in optBits.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 = peer | msgId, both still missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int msgId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetMessageReadParticipants} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetMessageReadParticipants instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The bits mask copies identifier once, from the first matching branch, even when the object
      // is both types.
      long bits = 0;
      if (object instanceof GetMessageReadParticipants) {
        GetMessageReadParticipants instance = (GetMessageReadParticipants) object;
        // Always true at this point, since bits starts at 0.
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
     * Initializes the value for the {@link GetMessageReadParticipants#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageReadParticipants#peer() peer} attribute.
     * @param peer The value for peer
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // Null is rejected here, so a missing peer is only reported by build through its init bit.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageReadParticipants#msgId() msgId} attribute.
     * @param msgId The value for msgId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetMessageReadParticipants ImmutableGetMessageReadParticipants}.
     * @return An immutable instance of GetMessageReadParticipants
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetMessageReadParticipants build() {
      // Any remaining bit means a required attribute was never set; the message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetMessageReadParticipants(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build GetMessageReadParticipants, some of required attributes are not set " + attributes;
    }
  }
}
