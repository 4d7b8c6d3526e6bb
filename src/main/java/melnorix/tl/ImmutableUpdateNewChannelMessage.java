package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable UpdateNewChannelMessage value. message is never null. pts and ptsCount are required
 * ints, and identifier falls back to the interface default.
 */
public final class ImmutableUpdateNewChannelMessage
    implements UpdateNewChannelMessage {
  private final int identifier;
  private final Message message;
  private final int pts;
  private final int ptsCount;

  /**
   * Used by of(), and a null message throws. Fields are assigned before the default identifier is
   * read, so the default can see them.
   */
  private ImmutableUpdateNewChannelMessage(Message message, int pts, int ptsCount) {
    this.message = Objects.requireNonNull(message, "message");
    this.pts = pts;
    this.ptsCount = ptsCount;
    this.identifier = UpdateNewChannelMessage.super.identifier();
  }

  /**
   * Reached only through build(), after all required bits are cleared and with a message the
   * setter has checked for null.
   */
  private ImmutableUpdateNewChannelMessage(ImmutableUpdateNewChannelMessage.Builder builder) {
    this.message = builder.message;
    this.pts = builder.pts;
    this.ptsCount = builder.ptsCount;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateNewChannelMessage.super.identifier();
  }

  /**
   * Used by the with* copies; no default is recomputed here.
   */
  private ImmutableUpdateNewChannelMessage(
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
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public Message message() {
    return message;
  }

  /**
   * @return The value of the {@code pts} attribute
   */
  @Override
  public int pts() {
    return pts;
  }

  /**
   * @return The value of the {@code ptsCount} attribute
   */
  @Override
  public int ptsCount() {
    return ptsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewChannelMessage#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewChannelMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateNewChannelMessage(value, this.message, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewChannelMessage#message() message} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateNewChannelMessage withMessage(Message value) {
    // The reference check comes before the null check, so passing the current message returns
    // this.
    if (this.message == value) return this;
    Message newValue = Objects.requireNonNull(value, "message");
    return new ImmutableUpdateNewChannelMessage(this.identifier, newValue, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewChannelMessage#pts() pts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewChannelMessage withPts(int value) {
    if (this.pts == value) return this;
    return new ImmutableUpdateNewChannelMessage(this.identifier, this.message, value, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewChannelMessage#ptsCount() ptsCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ptsCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewChannelMessage withPtsCount(int value) {
    if (this.ptsCount == value) return this;
    return new ImmutableUpdateNewChannelMessage(this.identifier, this.message, this.pts, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateNewChannelMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateNewChannelMessage
        && equalTo(0, (ImmutableUpdateNewChannelMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateNewChannelMessage another) {
    // message is non-null by construction, so its equals is called directly.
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
    // Computes h = h * 33 + value per attribute with int wraparound. Starting from 5381 with
    // identifier 1 gives 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + message.hashCode();
    h += (h << 5) + pts;
    h += (h << 5) + ptsCount;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateNewChannelMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateNewChannelMessage{"
        + "identifier=" + identifier
        + ", message=" + message
        + ", pts=" + pts
        + ", ptsCount=" + ptsCount
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateNewChannelMessage} instance.
   * @param message The value for the {@code message} attribute
   * @param pts The value for the {@code pts} attribute
   * @param ptsCount The value for the {@code ptsCount} attribute
   * @return An immutable UpdateNewChannelMessage instance
   */
  public static ImmutableUpdateNewChannelMessage of(Message message, int pts, int ptsCount) {
    return new ImmutableUpdateNewChannelMessage(message, pts, ptsCount);
  }

  /**
   * Creates an immutable copy of a {@link UpdateNewChannelMessage} value.
   * @param instance The instance to copy
   * @return A copied immutable UpdateNewChannelMessage instance
   */
  public static ImmutableUpdateNewChannelMessage copyOf(UpdateNewChannelMessage instance) {
    if (instance instanceof ImmutableUpdateNewChannelMessage) {
      return (ImmutableUpdateNewChannelMessage) instance;
    }
    return ImmutableUpdateNewChannelMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateNewChannelMessage ImmutableUpdateNewChannelMessage}.
   * <pre>
   * ImmutableUpdateNewChannelMessage.builder()
   *    .identifier(int) // optional {@link UpdateNewChannelMessage#identifier() identifier}
   *    .message(melnorix.tl.Message) // required {@link UpdateNewChannelMessage#message() message}
   *    .pts(int) // required {@link UpdateNewChannelMessage#pts() pts}
   *    .ptsCount(int) // required {@link UpdateNewChannelMessage#ptsCount() ptsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateNewChannelMessage builder
   */
  public static ImmutableUpdateNewChannelMessage.Builder builder() {
    return new ImmutableUpdateNewChannelMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateNewChannelMessage ImmutableUpdateNewChannelMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required bits are message 0x1, pts 0x2 and ptsCount 0x4. initBits starts at 0x7 and must
     * be 0 for build().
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
     * Fill a builder with attribute values from the provided {@code UpdateNewChannelMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateNewChannelMessage.Builder from(UpdateNewChannelMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateNewMessageFields} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateNewChannelMessage.Builder from(UpdateNewMessageFields instance) {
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
    public final ImmutableUpdateNewChannelMessage.Builder from(TlObject instance) {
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
    public final ImmutableUpdateNewChannelMessage.Builder from(PtsUpdate instance) {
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
    public final ImmutableUpdateNewChannelMessage.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits use their own positions, independent of initBits: 0x1 identifier, 0x2
     * ptsCount, 0x4 message and 0x8 pts. An attribute copied by an earlier branch is skipped
     * later, so an UpdateNewChannelMessage source fills all four in the first branch.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateNewChannelMessage) {
        UpdateNewChannelMessage instance = (UpdateNewChannelMessage) object;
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
      // If the source matched only this type, message and identifier come from here, and pts and
      // ptsCount must still be set before build().
      if (object instanceof UpdateNewMessageFields) {
        UpdateNewMessageFields instance = (UpdateNewMessageFields) object;
        if ((bits & 0x4L) == 0) {
          message(instance.message());
          bits |= 0x4L;
        }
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
      // A PtsUpdate supplies pts and ptsCount but never message.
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
    }

    /**
     * Initializes the value for the {@link UpdateNewChannelMessage#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateNewChannelMessage.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewChannelMessage#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateNewChannelMessage.Builder message(Message message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewChannelMessage#pts() pts} attribute.
     * @param pts The value for pts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateNewChannelMessage.Builder pts(int pts) {
      // Any int is accepted, including 0 and negatives; only whether it was set is tracked.
      this.pts = pts;
      initBits &= ~INIT_BIT_PTS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewChannelMessage#ptsCount() ptsCount} attribute.
     * @param ptsCount The value for ptsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateNewChannelMessage.Builder ptsCount(int ptsCount) {
      this.ptsCount = ptsCount;
      initBits &= ~INIT_BIT_PTS_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateNewChannelMessage ImmutableUpdateNewChannelMessage}.
     * @return An immutable instance of UpdateNewChannelMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateNewChannelMessage build() {
      // For example, with message and pts set, 0x4 remains and the message lists [ptsCount].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateNewChannelMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      if ((initBits & INIT_BIT_PTS) != 0) attributes.add("pts");
      if ((initBits & INIT_BIT_PTS_COUNT) != 0) attributes.add("ptsCount");
      return "Cannot build UpdateNewChannelMessage, some of required attributes are not set " + attributes;
    }
  }
}
