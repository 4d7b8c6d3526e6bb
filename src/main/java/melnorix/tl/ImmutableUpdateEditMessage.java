package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Notifies about an edited message.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateEditMessage implements UpdateEditMessage {
  // All fields are final, and message is never null after construction. The public factory and
  // withMessage check it, and the builder builds only after message() has checked it. That is why
  // equalTo and hashCode call message without a null test.
  private final int identifier;
  private final Message message;
  private final int pts;
  private final int ptsCount;

  private ImmutableUpdateEditMessage(Message message, int pts, int ptsCount) {
    this.message = Objects.requireNonNull(message, "message");
    this.pts = pts;
    this.ptsCount = ptsCount;
    // No identifier can be passed here, so of() always takes the interface's default identifier.
    this.identifier = UpdateEditMessage.super.identifier();
  }

  private ImmutableUpdateEditMessage(ImmutableUpdateEditMessage.Builder builder) {
    this.message = builder.message;
    this.pts = builder.pts;
    this.ptsCount = builder.ptsCount;
    // The builder's identifier is used only if identifier() was called on it. optBits records the
    // call, not the value, so an explicit zero still counts as set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateEditMessage.super.identifier();
  }

  // The with* methods use this constructor, and it checks nothing. Callers pass values taken from
  // an existing instance or values they have checked themselves.
  private ImmutableUpdateEditMessage(
      int identifier,
      Message message,
      int pts,
      int ptsCount) {
    this.identifier = identifier;
    this.message = message;
    this.pts = pts;
    this.ptsCount = ptsCount;
  }

  /**
   * @return The constructor identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The new message.
   */
  @Override
  public Message message() {
    return message;
  }

  /**
   * @return Event count after generation
   */
  @Override
  public int pts() {
    return pts;
  }

  /**
   * @return Number of events that were generated
   */
  @Override
  public int ptsCount() {
    return ptsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEditMessage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEditMessage withIdentifier(int value) {
    // Returning this for an equal value keeps the same instance, so a no-op change allocates
    // nothing.
    if (this.identifier == value) return this;
    return new ImmutableUpdateEditMessage(value, this.message, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEditMessage#message() message} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEditMessage withMessage(Message value) {
    // The reference test runs before the null test. Because message is never null, a null argument
    // fails the test and then throws NullPointerException. A different but equal Message still
    // produces a new instance.
    if (this.message == value) return this;
    Message newValue = Objects.requireNonNull(value, "message");
    return new ImmutableUpdateEditMessage(this.identifier, newValue, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEditMessage#pts() pts} attribute.
   * A value equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for pts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEditMessage withPts(int value) {
    if (this.pts == value) return this;
    return new ImmutableUpdateEditMessage(this.identifier, this.message, value, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEditMessage#ptsCount() ptsCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for ptsCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEditMessage withPtsCount(int value) {
    if (this.ptsCount == value) return this;
    return new ImmutableUpdateEditMessage(this.identifier, this.message, this.pts, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateEditMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateEditMessage
        && equalTo(0, (ImmutableUpdateEditMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateEditMessage another) {
    return identifier == another.identifier
        && message.equals(another.message)
        && pts == another.pts
        && ptsCount == another.ptsCount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code message}, {@code pts}, {@code ptsCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // For each attribute in turn this computes h = 33 * h + x, starting from 5381 and wrapping on
    // int overflow. After identifier 1 the value is 5381 * 33 + 1 = 177574. Reordering the
    // attributes changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + message.hashCode();
    h += (h << 5) + pts;
    h += (h << 5) + ptsCount;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateEditMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateEditMessage{"
        + "identifier=" + identifier
        + ", message=" + message
        + ", pts=" + pts
        + ", ptsCount=" + ptsCount
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateEditMessage} instance.
   * @param message The value for the {@code message} attribute
   * @param pts The value for the {@code pts} attribute
   * @param ptsCount The value for the {@code ptsCount} attribute
   * @return An immutable UpdateEditMessage instance
   */
  public static ImmutableUpdateEditMessage of(Message message, int pts, int ptsCount) {
    return new ImmutableUpdateEditMessage(message, pts, ptsCount);
  }

  /**
   * Creates an immutable copy of a {@link UpdateEditMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateEditMessage instance
   */
  public static ImmutableUpdateEditMessage copyOf(UpdateEditMessage instance) {
    // An instance that is already immutable is returned unchanged, not copied.
    if (instance instanceof ImmutableUpdateEditMessage) {
      return (ImmutableUpdateEditMessage) instance;
    }
    // This resolves to the UpdateEditMessage overload of from, so the instance's own identifier is
    // copied and marked as set. If the instance's message() returns null, the builder throws
    // NullPointerException.
    return ImmutableUpdateEditMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateEditMessage ImmutableUpdateEditMessage}.
   * <pre>
   * ImmutableUpdateEditMessage.builder()
   *    .identifier(int) // optional {@link UpdateEditMessage#identifier() identifier}
   *    .message(melnorix.tl.Message) // required {@link UpdateEditMessage#message() message}
   *    .pts(int) // required {@link UpdateEditMessage#pts() pts}
   *    .ptsCount(int) // required {@link UpdateEditMessage#ptsCount() ptsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateEditMessage builder
   */
  public static ImmutableUpdateEditMessage.Builder builder() {
    return new ImmutableUpdateEditMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateEditMessage ImmutableUpdateEditMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all three set (0x7), each setter
     * clears its own bit, and build succeeds only when none remain. OPT_BIT_IDENTIFIER has the
     * same value as INIT_BIT_MESSAGE but lives in the separate optBits word, so the two never
     * collide.
     */
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long INIT_BIT_PTS = 0x2L;
    private static final long INIT_BIT_PTS_COUNT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private Message message;
    private int pts;
    private int ptsCount;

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
      // Every public from overload funnels into from(Object), so an object implementing several of
      // these interfaces is read in a single pass.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateEditMessageFields} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateEditMessageFields instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PtsUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PtsUpdate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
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
     * Fill a builder with attribute values from the provided {@code UpdateEditMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateEditMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits records, for this call only, which attributes were already copied: 0x1 identifier, 0x2
     * ptsCount, 0x4 message, 0x8 pts. An object matching several interfaces therefore has each
     * attribute read once, from the first matching branch below. These values are unrelated to the
     * INIT_BIT constants.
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
      if (object instanceof UpdateEditMessageFields) {
        UpdateEditMessageFields instance = (UpdateEditMessageFields) object;
        if ((bits & 0x2L) == 0) {
          ptsCount(instance.ptsCount());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          message(instance.message());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          pts(instance.pts());
          bits |= 0x8L;
        }
      }
      if (object instanceof PtsUpdate) {
        PtsUpdate instance = (PtsUpdate) object;
        if ((bits & 0x2L) == 0) {
          ptsCount(instance.ptsCount());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          pts(instance.pts());
          bits |= 0x8L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateEditMessage) {
        UpdateEditMessage instance = (UpdateEditMessage) object;
        if ((bits & 0x2L) == 0) {
          ptsCount(instance.ptsCount());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          message(instance.message());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          pts(instance.pts());
          bits |= 0x8L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateEditMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateEditMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Any call marks identifier as set, even one passing the same value as the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEditMessage#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(Message message) {
      // Null is rejected here rather than at build, and the init bit is cleared only after the
      // check passes.
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEditMessage#pts() pts} attribute.
     * @param pts The value for pts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pts(int pts) {
      // Any int is accepted, including zero and negatives, and pts is not checked against
      // ptsCount. A later call overwrites the value.
      this.pts = pts;
      initBits &= ~INIT_BIT_PTS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEditMessage#ptsCount() ptsCount} attribute.
     * @param ptsCount The value for ptsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ptsCount(int ptsCount) {
      this.ptsCount = ptsCount;
      initBits &= ~INIT_BIT_PTS_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateEditMessage ImmutableUpdateEditMessage}.
     * @return An immutable instance of UpdateEditMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateEditMessage build() {
      // If any required attribute is missing, this throws and leaves the builder unchanged, so it
      // can be completed and built again.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateEditMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in the order message, pts, ptsCount. For example, a builder with
      // only pts set reports [message, ptsCount].
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      if ((initBits & INIT_BIT_PTS) != 0) attributes.add("pts");
      if ((initBits & INIT_BIT_PTS_COUNT) != 0) attributes.add("ptsCount");
      return "Cannot build UpdateEditMessage, some of required attributes are not set " + attributes;
    }
  }
}
