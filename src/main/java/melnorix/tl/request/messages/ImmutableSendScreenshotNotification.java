package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for a SendScreenshotNotification request. Only identifier is defaulted, and
 * since its default needs no other defaulted attribute, it is computed directly without a lazy
 * shim.
 */
public final class ImmutableSendScreenshotNotification implements SendScreenshotNotification {
  private final int identifier;
  private final InputPeer peer;
  private final int replyToMsgId;
  private final long randomId;

  private ImmutableSendScreenshotNotification(
      InputPeer peer,
      int replyToMsgId,
      long randomId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.replyToMsgId = replyToMsgId;
    this.randomId = randomId;
    // Set last, after peer has been checked for null. This default is not routed through the
    // accessor, because identifier() would read the still-unset field.
    this.identifier = SendScreenshotNotification.super.identifier();
  }

  private ImmutableSendScreenshotNotification(ImmutableSendScreenshotNotification.Builder builder) {
    this.peer = builder.peer;
    this.replyToMsgId = builder.replyToMsgId;
    this.randomId = builder.randomId;
    // A value set on the builder takes precedence; otherwise the interface default applies. The
    // builder has already enforced the required attributes, so no null check is repeated here.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendScreenshotNotification.super.identifier();
  }

  /**
   * Used only by the with* copy methods. It takes values that are already resolved, so no defaults
   * run and no null check is made; the callers check before calling.
   */
  private ImmutableSendScreenshotNotification(
      int identifier,
      InputPeer peer,
      int replyToMsgId,
      long randomId) {
    this.identifier = identifier;
    this.peer = peer;
    this.replyToMsgId = replyToMsgId;
    this.randomId = randomId;
  }

  /**
   * The identifier of this object.
   * @return The identifier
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
   * @return The value of the {@code replyToMsgId} attribute
   */
  @Override
  public int replyToMsgId() {
    return replyToMsgId;
  }

  /**
   * @return The value of the {@code randomId} attribute
   */
  @Override
  public long randomId() {
    return randomId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendScreenshotNotification#identifier() identifier} attribute.
   * A value strict equality check (according to reference equality) is used to determine whether to set a new value.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendScreenshotNotification withIdentifier(int value) {
    // Returning this when the value is unchanged keeps the instance and avoids an allocation. The
    // same holds for the other with* methods.
    if (this.identifier == value) return this;
    return new ImmutableSendScreenshotNotification(value, this.peer, this.replyToMsgId, this.randomId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendScreenshotNotification#peer() peer} attribute.
   * A value strict equality check (according to reference equality) is used to determine whether to set a new value.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendScreenshotNotification withPeer(InputPeer value) {
    // Identity check comes first, so passing the current peer returns this without a null check;
    // any other value must be non-null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSendScreenshotNotification(this.identifier, newValue, this.replyToMsgId, this.randomId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendScreenshotNotification#replyToMsgId() replyToMsgId} attribute.
   * A value strict equality check (according to reference equality) is used to determine whether to set a new value.
   * @param value A new value for replyToMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendScreenshotNotification withReplyToMsgId(int value) {
    if (this.replyToMsgId == value) return this;
    return new ImmutableSendScreenshotNotification(this.identifier, this.peer, value, this.randomId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendScreenshotNotification#randomId() randomId} attribute.
   * A value strict equality check (according to reference equality) is used to determine whether to set a new value.
   * @param value A new value for randomId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendScreenshotNotification withRandomId(long value) {
    if (this.randomId == value) return this;
    return new ImmutableSendScreenshotNotification(this.identifier, this.peer, this.replyToMsgId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendScreenshotNotification} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendScreenshotNotification
        && equalTo(0, (ImmutableSendScreenshotNotification) another);
  }

  /**
   * peer is never null in any instance, so it is dereferenced directly.
   */
  private boolean equalTo(int synthetic, ImmutableSendScreenshotNotification another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && replyToMsgId == another.replyToMsgId
        && randomId == another.randomId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code replyToMsgId}, {@code randomId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mix: each step computes h*33 + value, with int overflow wrapping. randomId is
    // folded to an int by Long.hashCode, which XORs its high and low 32-bit halves.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + replyToMsgId;
    h += (h << 5) + Long.hashCode(randomId);
    return h;
  }

  /**
   * Prints the immutable value {@code SendScreenshotNotification} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendScreenshotNotification{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", replyToMsgId=" + replyToMsgId
        + ", randomId=" + randomId
        + "}";
  }

  /**
   * Construct a new immutable {@code SendScreenshotNotification} instance.
   * @param peer The value for the {@code peer} attribute
   * @param replyToMsgId The value for the {@code replyToMsgId} attribute
   * @param randomId The value for the {@code randomId} attribute
   * @return An immutable SendScreenshotNotification instance
   */
  public static ImmutableSendScreenshotNotification of(InputPeer peer, int replyToMsgId, long randomId) {
    return new ImmutableSendScreenshotNotification(peer, replyToMsgId, randomId);
  }

  /**
   * Creates an immutable copy of a {@link SendScreenshotNotification} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendScreenshotNotification instance
   */
  public static ImmutableSendScreenshotNotification copyOf(SendScreenshotNotification instance) {
    // An instance of this class is returned unchanged rather than copied.
    if (instance instanceof ImmutableSendScreenshotNotification) {
      return (ImmutableSendScreenshotNotification) instance;
    }
    return ImmutableSendScreenshotNotification.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendScreenshotNotification ImmutableSendScreenshotNotification}.
   * <pre>
   * ImmutableSendScreenshotNotification.builder()
   *    .identifier(int) // optional {@link SendScreenshotNotification#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link SendScreenshotNotification#peer() peer}
   *    .replyToMsgId(int) // required {@link SendScreenshotNotification#replyToMsgId() replyToMsgId}
   *    .randomId(long) // required {@link SendScreenshotNotification#randomId() randomId}
   *    .build();
   * </pre>
   * @return A new ImmutableSendScreenshotNotification builder
   */
  public static ImmutableSendScreenshotNotification.Builder builder() {
    return new ImmutableSendScreenshotNotification.Builder();
  }

  /**
   * A builder for creating immutable instances of {@link SendScreenshotNotification}.
   * Use {@link ImmutableSendScreenshotNotification#builder()} to get builder instance.
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_REPLY_TO_MSG_ID = 0x2L;
    private static final long INIT_BIT_RANDOM_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 means peer, replyToMsgId and randomId are all still required. Each setter clears its own
     * bit, and build() fails unless all three were set.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private int replyToMsgId;
    private long randomId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendScreenshotNotification} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendScreenshotNotification instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values. Copies the value of the {@code identifier} attribute
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied from the SendScreenshotNotification branch first; bits then keeps the
     * TlObject branch from overwriting it with the same accessor's value.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendScreenshotNotification) {
        SendScreenshotNotification instance = (SendScreenshotNotification) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        randomId(instance.randomId());
        replyToMsgId(instance.replyToMsgId());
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
     * Initializes the value for the {@link SendScreenshotNotification#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendScreenshotNotification#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendScreenshotNotification#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendScreenshotNotification#replyToMsgId() replyToMsgId} attribute.
     * @param replyToMsgId The value for replyToMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyToMsgId(int replyToMsgId) {
      this.replyToMsgId = replyToMsgId;
      initBits &= ~INIT_BIT_REPLY_TO_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendScreenshotNotification#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(long randomId) {
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendScreenshotNotification ImmutableSendScreenshotNotification}.
     * @return An immutable instance of SendScreenshotNotification
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendScreenshotNotification build() {
      // Fails when any required attribute was never set, and the message lists which ones.
      // Otherwise an unset replyToMsgId or randomId would silently be 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendScreenshotNotification(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_REPLY_TO_MSG_ID) != 0) attributes.add("replyToMsgId");
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      return "Cannot build SendScreenshotNotification, some of required attributes are not set " + attributes;
    }
  }

}
