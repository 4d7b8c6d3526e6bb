package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a new-message update carrying pts and ptsCount. The message is never null.
 */
public final class ImmutableUpdateNewMessage implements UpdateNewMessage {
  private final int identifier;
  private final Message message;
  private final int pts;
  private final int ptsCount;

  /**
   * Used by of(). The identifier always comes from the interface default.
   */
  private ImmutableUpdateNewMessage(Message message, int pts, int ptsCount) {
    this.message = Objects.requireNonNull(message, "message");
    this.pts = pts;
    this.ptsCount = ptsCount;
    this.identifier = UpdateNewMessage.super.identifier();
  }

  /**
   * Reached only through build(), which has already required message, pts and ptsCount. The
   * message is therefore non-null without a second check.
   */
  private ImmutableUpdateNewMessage(ImmutableUpdateNewMessage.Builder builder) {
    this.message = builder.message;
    this.pts = builder.pts;
    this.ptsCount = builder.ptsCount;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateNewMessage.super.identifier();
  }

  /**
   * Does no validation. This constructor is used only by the with* methods, which pass fields
   * already checked or a value just tested.
   */
  private ImmutableUpdateNewMessage(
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
   * Copy the current immutable object by setting a value for the {@link UpdateNewMessage#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateNewMessage(value, this.message, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewMessage#message() message} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewMessage withMessage(Message value) {
    // Passing the same reference returns this. Null always differs from the stored message and is
    // rejected by the next line.
    if (this.message == value) return this;
    Message newValue = Objects.requireNonNull(value, "message");
    return new ImmutableUpdateNewMessage(this.identifier, newValue, this.pts, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewMessage#pts() pts} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewMessage withPts(int value) {
    if (this.pts == value) return this;
    return new ImmutableUpdateNewMessage(this.identifier, this.message, value, this.ptsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewMessage#ptsCount() ptsCount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ptsCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewMessage withPtsCount(int value) {
    if (this.ptsCount == value) return this;
    return new ImmutableUpdateNewMessage(this.identifier, this.message, this.pts, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateNewMessage} that have equal attribute values.
   * @param another The object to be compared
   * @return {@code true} if this object is equal to the specified object
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableUpdateNewMessage instances can be equal. Other implementations of
    // UpdateNewMessage never are.
    return another instanceof ImmutableUpdateNewMessage
        && equalTo(0, (ImmutableUpdateNewMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateNewMessage another) {
    return identifier == another.identifier
        && message.equals(another.message)
        && pts == another.pts
        && ptsCount == another.ptsCount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code message}, {@code pts}, {@code ptsCount}.
   * @return A hash code value for this object.
   */
  @Override
  public int hashCode() {
    // h = 33 * h + value for each field in order. For example, the first step gives 177573 +
    // identifier. Reordering the fields changes every hash value.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + message.hashCode();
    h += (h << 5) + pts;
    h += (h << 5) + ptsCount;
    return h;
  }

  @Override
  public String toString() {
    return "UpdateNewMessage{"
        + "identifier=" + identifier
        + ", message=" + message
        + ", pts=" + pts
        + ", ptsCount=" + ptsCount
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateNewMessage} instance.
   * @param message The value for the {@code message} attribute
   * @param pts The value for the {@code pts} attribute
   * @param ptsCount The value for the {@code ptsCount} attribute
   * @return An immutable UpdateNewMessage instance
   */
  public static ImmutableUpdateNewMessage of(Message message, int pts, int ptsCount) {
    return new ImmutableUpdateNewMessage(message, pts, ptsCount);
  }

  /**
   * Creates an immutable copy of a {@link UpdateNewMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateNewMessage instance
   */
  public static ImmutableUpdateNewMessage copyOf(UpdateNewMessage instance) {
    // Instances of this class are shared, not copied. Other implementations go through the builder
    // and must supply a non-null message.
    if (instance instanceof ImmutableUpdateNewMessage) {
      return (ImmutableUpdateNewMessage) instance;
    }
    return ImmutableUpdateNewMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateNewMessage ImmutableUpdateNewMessage}.
   * <pre>
   * ImmutableUpdateNewMessage.builder()
   *    .identifier(int) // optional {@link UpdateNewMessage#identifier() identifier}
   *    .message(melnorix.tl.Message) // required {@link UpdateNewMessage#message() message}
   *    .pts(int) // required {@link UpdateNewMessage#pts() pts}
   *    .ptsCount(int) // required {@link UpdateNewMessage#ptsCount() ptsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateNewMessage builder
   */
  public static ImmutableUpdateNewMessage.Builder builder() {
    return new ImmutableUpdateNewMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateNewMessage ImmutableUpdateNewMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long INIT_BIT_PTS = 0x2L;
    private static final long INIT_BIT_PTS_COUNT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 marks message, pts and ptsCount as unset.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private Message message;
    private int pts;
    private int ptsCount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateNewMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateNewMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateNewMessageFields} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateNewMessageFields instance) {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PtsUpdate} instance.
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
     * The local bits here are 0x1 identifier, 0x2 ptsCount, 0x4 message and 0x8 pts, independent
     * of INIT_BIT. Each attribute is copied once, from the first matching interface in the order
     * shown.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateNewMessage) {
        UpdateNewMessage instance = (UpdateNewMessage) object;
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
      // UpdateNewMessageFields supplies message but not pts or ptsCount. On its own it leaves
      // those unset, and build() throws.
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
      // PtsUpdate supplies pts and ptsCount but not message. A PtsUpdate alone therefore cannot
      // build.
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
     * Initializes the value for the {@link UpdateNewMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateNewMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Marks identifier as explicit, so build() keeps it instead of the interface default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewMessage#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(Message message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewMessage#pts() pts} attribute.
     * @param pts The value for pts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pts(int pts) {
      this.pts = pts;
      initBits &= ~INIT_BIT_PTS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewMessage#ptsCount() ptsCount} attribute.
     * @param ptsCount The value for ptsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ptsCount(int ptsCount) {
      this.ptsCount = ptsCount;
      initBits &= ~INIT_BIT_PTS_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateNewMessage ImmutableUpdateNewMessage}.
     * @return An immutable instance of UpdateNewMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateNewMessage build() {
      // Throws when any of message, pts or ptsCount has not been set, listing the missing ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateNewMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      if ((initBits & INIT_BIT_PTS) != 0) attributes.add("pts");
      if ((initBits & INIT_BIT_PTS_COUNT) != 0) attributes.add("ptsCount");
      return "Cannot build UpdateNewMessage, some of required attributes are not set " + attributes;
    }
  }
}
