package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with one defaulted attribute, identifier. Because only one default exists, no
 * cycle can occur, so no shim is used.
 */
@SuppressWarnings({"all"})
public final class ImmutableMessageInteractionCounters implements MessageInteractionCounters {
  private final int identifier;
  private final int msgId;
  private final int views;
  private final int forwards;

  private ImmutableMessageInteractionCounters(int msgId, int views, int forwards) {
    this.msgId = msgId;
    this.views = views;
    this.forwards = forwards;
    // Reads the interface default after msgId, views and forwards are assigned, since that default
    // may depend on them through the accessors.
    this.identifier = MessageInteractionCounters.super.identifier();
  }

  private ImmutableMessageInteractionCounters(ImmutableMessageInteractionCounters.Builder builder) {
    this.msgId = builder.msgId;
    this.views = builder.views;
    this.forwards = builder.forwards;
    // An explicit identifier from the builder wins, even when it is 0. The interface default is
    // used only when identifier was never set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageInteractionCounters.super.identifier();
  }

  // Copies values without computing any default. The with-methods use it so the identifier of the
  // original carries over.
  private ImmutableMessageInteractionCounters(
      int identifier,
      int msgId,
      int views,
      int forwards) {
    this.identifier = identifier;
    this.msgId = msgId;
    this.views = views;
    this.forwards = forwards;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int views() {
    return views;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int forwards() {
    return forwards;
  }

  // An unchanged value returns this same instance rather than a copy.
  public final ImmutableMessageInteractionCounters withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageInteractionCounters(value, this.msgId, this.views, this.forwards);
  }

  public final ImmutableMessageInteractionCounters withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableMessageInteractionCounters(this.identifier, value, this.views, this.forwards);
  }

  public final ImmutableMessageInteractionCounters withViews(int value) {
    if (this.views == value) return this;
    return new ImmutableMessageInteractionCounters(this.identifier, this.msgId, value, this.forwards);
  }

  public final ImmutableMessageInteractionCounters withForwards(int value) {
    if (this.forwards == value) return this;
    return new ImmutableMessageInteractionCounters(this.identifier, this.msgId, this.views, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageInteractionCounters} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only instances of this class can be equal. Another implementation holding the same numbers
    // is unequal.
    return another instanceof ImmutableMessageInteractionCounters
        && equalTo(0, (ImmutableMessageInteractionCounters) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageInteractionCounters another) {
    return identifier == another.identifier
        && msgId == another.msgId
        && views == another.views
        && forwards == another.forwards;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code msgId}, {@code views}, {@code forwards}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses h = h*33 + value over identifier, msgId, views and forwards, in that order, with int
    // overflow wrapping. For example, identifier 0 gives 5381*33 = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + msgId;
    h += (h << 5) + views;
    h += (h << 5) + forwards;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageInteractionCounters} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageInteractionCounters{"
        + "identifier=" + identifier
        + ", msgId=" + msgId
        + ", views=" + views
        + ", forwards=" + forwards
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageInteractionCounters} instance.
   * @param msgId The value for the {@code msgId} attribute
   * @param views The value for the {@code views} attribute
   * @param forwards The value for the {@code forwards} attribute
   * @return An immutable MessageInteractionCounters instance
   */
  public static ImmutableMessageInteractionCounters of(int msgId, int views, int forwards) {
    // All three counters are required and are given directly. identifier comes from the interface
    // default.
    return new ImmutableMessageInteractionCounters(msgId, views, forwards);
  }

  /**
   * Creates an immutable copy of a {@link MessageInteractionCounters} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageInteractionCounters instance
   */
  public static ImmutableMessageInteractionCounters copyOf(MessageInteractionCounters instance) {
    // An instance of this class is immutable, so it is returned as it is without a copy.
    if (instance instanceof ImmutableMessageInteractionCounters) {
      return (ImmutableMessageInteractionCounters) instance;
    }
    return ImmutableMessageInteractionCounters.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageInteractionCounters ImmutableMessageInteractionCounters}.
   * <pre>
   * ImmutableMessageInteractionCounters.builder()
   *    .identifier(int) // optional {@link MessageInteractionCounters#identifier() identifier}
   *    .msgId(int) // required {@link MessageInteractionCounters#msgId() msgId}
   *    .views(int) // required {@link MessageInteractionCounters#views() views}
   *    .forwards(int) // required {@link MessageInteractionCounters#forwards() forwards}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageInteractionCounters builder
   */
  public static ImmutableMessageInteractionCounters.Builder builder() {
    return new ImmutableMessageInteractionCounters.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageInteractionCounters ImmutableMessageInteractionCounters}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. The initial value 0x7 means all three are missing, and
     * build() needs all three bits cleared.
     */
    private static final long INIT_BIT_MSG_ID = 0x1L;
    private static final long INIT_BIT_VIEWS = 0x2L;
    private static final long INIT_BIT_FORWARDS = 0x4L;
    /**
     * This bit lives in optBits, not initBits, so sharing the value 0x1 with INIT_BIT_MSG_ID does
     * not collide.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int msgId;
    private int views;
    private int forwards;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code MessageInteractionCounters} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageInteractionCounters instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies identifier only once, even though the source is both a TlObject and
     * MessageInteractionCounters. All three required counters are set, so build() succeeds after a
     * copy.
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
      if (object instanceof MessageInteractionCounters) {
        MessageInteractionCounters instance = (MessageInteractionCounters) object;
        forwards(instance.forwards());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        views(instance.views());
      }
    }

    /**
     * Initializes the value for the {@link MessageInteractionCounters#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageInteractionCounters#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageInteractionCounters#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageInteractionCounters#views() views} attribute.
     * @param views The value for views 
     * @return {@code this} builder for chained invocation
     */
    public final Builder views(int views) {
      this.views = views;
      initBits &= ~INIT_BIT_VIEWS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageInteractionCounters#forwards() forwards} attribute.
     * @param forwards The value for forwards 
     * @return {@code this} builder for chained invocation
     */
    public final Builder forwards(int forwards) {
      this.forwards = forwards;
      initBits &= ~INIT_BIT_FORWARDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageInteractionCounters ImmutableMessageInteractionCounters}.
     * @return An immutable instance of MessageInteractionCounters
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageInteractionCounters build() {
      // Reports every missing counter at once, in the order msgId, views, forwards.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageInteractionCounters(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists missing names in a fixed order. For example, with initBits 0x5 the message names
      // msgId and forwards.
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_VIEWS) != 0) attributes.add("views");
      if ((initBits & INIT_BIT_FORWARDS) != 0) attributes.add("forwards");
      return "Cannot build MessageInteractionCounters, some of required attributes are not set " + attributes;
    }
  }
}
