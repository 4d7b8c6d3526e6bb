package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The current account has started watching a geolive
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateGeoLiveViewed
    implements UpdateGeoLiveViewed {
  // Defaults to the interface value. An explicit identifier from the builder or withIdentifier
  // overrides it and takes part in equality.
  private final int identifier;
  private final Peer peer;
  private final int msgId;

  // Only of() uses this. It null-checks peer, and msgId may be any int, including zero or a
  // negative value.
  private ImmutableUpdateGeoLiveViewed(Peer peer, int msgId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.identifier = UpdateGeoLiveViewed.super.identifier();
  }

  // build() has already confirmed that peer and msgId were set and that peer is non-null, so no
  // check is repeated here.
  private ImmutableUpdateGeoLiveViewed(Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateGeoLiveViewed.super.identifier();
    }
  }

  // Unchecked copy path for the with* methods, which must pass a non-null peer themselves.
  private ImmutableUpdateGeoLiveViewed(
      int identifier,
      Peer peer,
      int msgId) {
    this.identifier = identifier;
    this.peer = peer;
    this.msgId = msgId;
  }

  /**
   * @return The computed constant value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The chat where the user is broadcasting his location.
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * ID of the message sent to the chat where the user is broadcasting his location.
   */
  @Override
  public int msgId() {
    return msgId;
  }

  public final ImmutableUpdateGeoLiveViewed withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateGeoLiveViewed(value, this.peer, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateGeoLiveViewed#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateGeoLiveViewed withPeer(Peer value) {
    // Reference check only. An equal but distinct Peer still produces a new copy.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateGeoLiveViewed(this.identifier, newValue, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateGeoLiveViewed#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateGeoLiveViewed withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableUpdateGeoLiveViewed(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateGeoLiveViewed} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateGeoLiveViewed
        && equalTo(0, (ImmutableUpdateGeoLiveViewed) another);
  }

  // Peer is dereferenced directly, and every construction path keeps it non-null.
  private boolean equalTo(int synthetic, ImmutableUpdateGeoLiveViewed another) {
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
    // The hash multiplies by 33 at each step, starting from 5381, and wraps on overflow.
    // Identifier, peer and msgId are folded in that order.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateGeoLiveViewed} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateGeoLiveViewed{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", msgId=" + msgId
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateGeoLiveViewed} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable UpdateGeoLiveViewed instance
   */
  public static ImmutableUpdateGeoLiveViewed of(Peer peer, int msgId) {
    return new ImmutableUpdateGeoLiveViewed(peer, msgId);
  }

  /**
   * Creates an immutable copy of a {@link UpdateGeoLiveViewed} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateGeoLiveViewed instance
   */
  public static ImmutableUpdateGeoLiveViewed copyOf(UpdateGeoLiveViewed instance) {
    if (instance instanceof ImmutableUpdateGeoLiveViewed) {
      return (ImmutableUpdateGeoLiveViewed) instance;
    }
    return ImmutableUpdateGeoLiveViewed.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateGeoLiveViewed ImmutableUpdateGeoLiveViewed}.
   * <pre>
   * ImmutableUpdateGeoLiveViewed.builder()
   *    .identifier(int) // optional {@link UpdateGeoLiveViewed#identifier() identifier}
   *    .peer(melnorix.tl.Peer) // required {@link UpdateGeoLiveViewed#peer() peer}
   *    .msgId(int) // required {@link UpdateGeoLiveViewed#msgId() msgId}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateGeoLiveViewed builder
   */
  public static ImmutableUpdateGeoLiveViewed.Builder builder() {
    return new ImmutableUpdateGeoLiveViewed.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateGeoLiveViewed ImmutableUpdateGeoLiveViewed}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Two required bits give a starting initBits of 0x3, and each setter clears its own bit.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private Peer peer;
    private int msgId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateGeoLiveViewed} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateGeoLiveViewed instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The UpdateGeoLiveViewed branch runs first and copies identifier. The bit then stops the
     * TlObject and Update branches from copying it again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateGeoLiveViewed) {
        UpdateGeoLiveViewed instance = (UpdateGeoLiveViewed) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying msgId and peer here clears both required bits, which is what lets copyOf call
        // build() without failing.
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateGeoLiveViewed#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateGeoLiveViewed#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateGeoLiveViewed#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateGeoLiveViewed ImmutableUpdateGeoLiveViewed}.
     * @return An immutable instance of UpdateGeoLiveViewed
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateGeoLiveViewed build() {
      // Fails fast if peer or msgId was never set. Otherwise peer would stay null and break equals
      // and hashCode.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateGeoLiveViewed(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in bit order. For example, initBits 0x2 gives "[msgId]".
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build UpdateGeoLiveViewed, some of required attributes are not set " + attributes;
    }
  }
}
