package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a scheduled-message update. It holds only identifier and a non-null message.
 */
public final class ImmutableUpdateNewScheduledMessage implements UpdateNewScheduledMessage {
  private final int identifier;
  private final Message message;

  /**
   * Used by of(). The identifier is always the interface default.
   */
  private ImmutableUpdateNewScheduledMessage(Message message) {
    this.message = Objects.requireNonNull(message, "message");
    this.identifier = UpdateNewScheduledMessage.super.identifier();
  }

  /**
   * Called only from build() after message() has succeeded, so message is non-null.
   */
  private ImmutableUpdateNewScheduledMessage(ImmutableUpdateNewScheduledMessage.Builder builder) {
    this.message = builder.message;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateNewScheduledMessage.super.identifier();
  }

  /**
   * Does no checks. It is used by the with* methods with validated values.
   */
  private ImmutableUpdateNewScheduledMessage(
      int identifier,
      Message message) {
    this.identifier = identifier;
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
   * @return The value of the {@code message} attribute
   */
  @Override
  public Message message() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewScheduledMessage#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewScheduledMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateNewScheduledMessage(value, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateNewScheduledMessage#message() message} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateNewScheduledMessage withMessage(Message value) {
    // An identical reference returns this. Null always proceeds and is rejected.
    if (this.message == value) return this;
    Message newValue = Objects.requireNonNull(value, "message");
    return new ImmutableUpdateNewScheduledMessage(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateNewScheduledMessage} that have equal attribute values.
   * @param another The object to be compared
   * @return {@code true} if this object is equal to the specified object
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires this exact class. Other implementations of UpdateNewScheduledMessage are
    // never equal.
    return another instanceof ImmutableUpdateNewScheduledMessage
        && equalTo(0, (ImmutableUpdateNewScheduledMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateNewScheduledMessage another) {
    return identifier == another.identifier
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code message}.
   * @return A hash code value for this object.
   */
  @Override
  public int hashCode() {
    // h = 33 * h + value. For example, the result is (177573 + identifier) * 33 +
    // message.hashCode(), with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + message.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "UpdateNewScheduledMessage{"
        + "identifier=" + identifier
        + ", message=" + message
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateNewScheduledMessage} instance.
   * @param message The value for the {@code message} attribute
   * @return An immutable UpdateNewScheduledMessage instance
   */
  public static ImmutableUpdateNewScheduledMessage of(Message message) {
    return new ImmutableUpdateNewScheduledMessage(message);
  }

  /**
   * Creates an immutable copy of a {@link UpdateNewScheduledMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateNewScheduledMessage instance
   */
  public static ImmutableUpdateNewScheduledMessage copyOf(UpdateNewScheduledMessage instance) {
    // Returned unchanged when it is already this class. Otherwise the message is read through the
    // accessor, and build() throws if it was never set.
    if (instance instanceof ImmutableUpdateNewScheduledMessage) {
      return (ImmutableUpdateNewScheduledMessage) instance;
    }
    return ImmutableUpdateNewScheduledMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateNewScheduledMessage ImmutableUpdateNewScheduledMessage}.
   * <pre>
   * ImmutableUpdateNewScheduledMessage.builder()
   *    .identifier(int) // optional {@link UpdateNewScheduledMessage#identifier() identifier}
   *    .message(melnorix.tl.Message) // required {@link UpdateNewScheduledMessage#message() message}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateNewScheduledMessage builder
   */
  public static ImmutableUpdateNewScheduledMessage.Builder builder() {
    return new ImmutableUpdateNewScheduledMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateNewScheduledMessage ImmutableUpdateNewScheduledMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only message is required, so a single bit is set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Message message;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateNewScheduledMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateNewScheduledMessage instance) {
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
     * The local bits are 0x1 identifier and 0x2 message. Both UpdateNewMessageFields and
     * UpdateNewScheduledMessage supply message, and whichever matches first is used. A TlObject or
     * Update alone gives only identifier, so build() throws.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateNewMessageFields) {
        UpdateNewMessageFields instance = (UpdateNewMessageFields) object;
        if ((bits & 0x2L) == 0) {
          message(instance.message());
          bits |= 0x2L;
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
      if (object instanceof UpdateNewScheduledMessage) {
        UpdateNewScheduledMessage instance = (UpdateNewScheduledMessage) object;
        if ((bits & 0x2L) == 0) {
          message(instance.message());
          bits |= 0x2L;
        }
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
     * Initializes the value for the {@link UpdateNewScheduledMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateNewScheduledMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // The opt bit makes this value override the interface default, including when the value is
      // 0.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateNewScheduledMessage#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(Message message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateNewScheduledMessage ImmutableUpdateNewScheduledMessage}.
     * @return An immutable instance of UpdateNewScheduledMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateNewScheduledMessage build() {
      // Throws IllegalStateException listing "message" when it was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateNewScheduledMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build UpdateNewScheduledMessage, some of required attributes are not set " + attributes;
    }
  }
}
