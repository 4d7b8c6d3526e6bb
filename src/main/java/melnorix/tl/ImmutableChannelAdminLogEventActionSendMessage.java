package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A message was posted in a channel
 */
@SuppressWarnings("unused")
public final class ImmutableChannelAdminLogEventActionSendMessage implements ChannelAdminLogEventActionSendMessage {
  /**
   * identifier is kept as a field, not read from the interface each time, so that withIdentifier
   * and the builder can override the interface's default value.
   */
  private final int identifier;
  private final Message message;

  /**
   * Used by of(): message is checked for null here, and identifier always takes the interface's
   * default.
   */
  private ImmutableChannelAdminLogEventActionSendMessage(Message message) {
    this.message = Objects.requireNonNull(message, "message");
    this.identifier = ChannelAdminLogEventActionSendMessage.super.identifier();
  }

  /**
   * build() only calls this once message is set. An identifier never set on the builder falls back
   * to the interface default rather than the builder's zero.
   */
  private ImmutableChannelAdminLogEventActionSendMessage(ImmutableChannelAdminLogEventActionSendMessage.Builder builder) {
    this.message = builder.message;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEventActionSendMessage.super.identifier();
    }
  }

  /**
   * Neither value is checked here; callers pass existing fields or values they have already
   * checked.
   */
  private ImmutableChannelAdminLogEventActionSendMessage(int identifier, Message message) {
    this.identifier = identifier;
    this.message = message;
  }

  /**
   * @return The identifier specific to this object
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The message that was posted
   */
  @Override
  public Message message() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionSendMessage#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (The identifier specific to this object)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionSendMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionSendMessage(value, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionSendMessage#message() message} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message (The message that was posted)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionSendMessage withMessage(Message value) {
    // A null value cannot equal the non-null field, so it falls through to the null check and
    // throws.
    if (this.message == value) return this;
    Message newValue = Objects.requireNonNull(value, "message");
    return new ImmutableChannelAdminLogEventActionSendMessage(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionSendMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionSendMessage
        && equalTo(0, (ImmutableChannelAdminLogEventActionSendMessage) another);
  }

  /**
   * The int parameter is unused. message is never null on any instance, so it is compared without
   * a guard.
   */
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionSendMessage another) {
    return identifier == another.identifier
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, starting at 5381. For example, identifier 0 gives 5381 * 33
    // = 177573 before message's hash is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionSendMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionSendMessage{"
        + "identifier=" + identifier
        + ", message=" + message
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionSendMessage} instance.
   * @param message The {@code message} attribute value
   * @return An immutable ChannelAdminLogEventActionSendMessage instance
   */
  public static ImmutableChannelAdminLogEventActionSendMessage of(Message message) {
    return new ImmutableChannelAdminLogEventActionSendMessage(message);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionSendMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionSendMessage instance
   */
  public static ImmutableChannelAdminLogEventActionSendMessage copyOf(ChannelAdminLogEventActionSendMessage instance) {
    // An instance already of this class is returned as is, with no copy, since its fields cannot
    // change.
    if (instance instanceof ImmutableChannelAdminLogEventActionSendMessage) {
      return (ImmutableChannelAdminLogEventActionSendMessage) instance;
    }
    return ImmutableChannelAdminLogEventActionSendMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionSendMessage ImmutableChannelAdminLogEventActionSendMessage}.
   * <pre>
   * ImmutableChannelAdminLogEventActionSendMessage.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionSendMessage#identifier() identifier}
   *    .message(melnorix.tl.Message) // required {@link ChannelAdminLogEventActionSendMessage#message() message}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionSendMessage builder
   */
  public static ImmutableChannelAdminLogEventActionSendMessage.Builder builder() {
    return new ImmutableChannelAdminLogEventActionSendMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionSendMessage ImmutableChannelAdminLogEventActionSendMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * initBits starts with the message bit set, meaning message is still missing. It is cleared
     * only by message().
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Message message;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionSendMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionSendMessage instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The first interface the object matches supplies identifier, and bits stops the later matches
     * from overwriting it. Only the SendMessage view supplies message; an object that is not one
     * leaves message unset, and build() then throws.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionSendMessage) {
        ChannelAdminLogEventActionSendMessage instance = (ChannelAdminLogEventActionSendMessage) object;
        message(instance.message());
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
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionSendMessage#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionSendMessage#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(Message message) {
      // A null value throws before the init bit is cleared, so the builder still reports message
      // as missing.
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionSendMessage ImmutableChannelAdminLogEventActionSendMessage}.
     * @return An immutable instance of ChannelAdminLogEventActionSendMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionSendMessage build() {
      // Any bit still set in initBits names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionSendMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The missing attributes are read from initBits, so the message lists only those still unset,
     * for example "[message]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build ChannelAdminLogEventActionSendMessage, some of required attributes are not set " + attributes;
    }
  }
}
