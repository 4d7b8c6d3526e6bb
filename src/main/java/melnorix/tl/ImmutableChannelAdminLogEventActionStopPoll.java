package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A poll was stopped
 */
@SuppressWarnings("unused")
public final class ImmutableChannelAdminLogEventActionStopPoll implements ChannelAdminLogEventActionStopPoll {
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
  private ImmutableChannelAdminLogEventActionStopPoll(Message message) {
    this.message = Objects.requireNonNull(message, "message");
    this.identifier = ChannelAdminLogEventActionStopPoll.super.identifier();
  }

  /**
   * build() only calls this once message is set. An identifier never set on the builder falls back
   * to the interface default rather than the builder's zero.
   */
  private ImmutableChannelAdminLogEventActionStopPoll(ImmutableChannelAdminLogEventActionStopPoll.Builder builder) {
    this.message = builder.message;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEventActionStopPoll.super.identifier();
    }
  }

  /**
   * Neither value is checked here; callers pass existing fields or values they have already
   * checked.
   */
  private ImmutableChannelAdminLogEventActionStopPoll(int identifier, Message message) {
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
   * The poll that was stopped
   */
  @Override
  public Message message() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionStopPoll#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (The identifier specific to this object)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionStopPoll withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionStopPoll(value, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionStopPoll#message() message} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message (The poll that was stopped)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionStopPoll withMessage(Message value) {
    // A null value cannot match the non-null field, so it falls through to the null check and
    // throws.
    if (this.message == value) return this;
    Message newValue = Objects.requireNonNull(value, "message");
    return new ImmutableChannelAdminLogEventActionStopPoll(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionStopPoll} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionStopPoll
        && equalTo(0, (ImmutableChannelAdminLogEventActionStopPoll) another);
  }

  /**
   * The int parameter is unused. message is never null on any instance, so no guard is needed.
   */
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionStopPoll another) {
    return identifier == another.identifier
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, starting at 5381. With identifier 2 the first step gives
    // 177575.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionStopPoll} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionStopPoll{"
        + "identifier=" + identifier
        + ", message=" + message
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionStopPoll} instance.
   * @param message The {@code message} attribute value
   * @return An immutable ChannelAdminLogEventActionStopPoll instance
   */
  public static ImmutableChannelAdminLogEventActionStopPoll of(Message message) {
    return new ImmutableChannelAdminLogEventActionStopPoll(message);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionStopPoll} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionStopPoll instance
   */
  public static ImmutableChannelAdminLogEventActionStopPoll copyOf(ChannelAdminLogEventActionStopPoll instance) {
    // An instance already of this class is returned as is, with no copy, since its fields cannot
    // change.
    if (instance instanceof ImmutableChannelAdminLogEventActionStopPoll) {
      return (ImmutableChannelAdminLogEventActionStopPoll) instance;
    }
    return ImmutableChannelAdminLogEventActionStopPoll.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionStopPoll ImmutableChannelAdminLogEventActionStopPoll}.
   * <pre>
   * ImmutableChannelAdminLogEventActionStopPoll.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionStopPoll#identifier() identifier}
   *    .message(melnorix.tl.Message) // required {@link ChannelAdminLogEventActionStopPoll#message() message}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionStopPoll builder
   */
  public static ImmutableChannelAdminLogEventActionStopPoll.Builder builder() {
    return new ImmutableChannelAdminLogEventActionStopPoll.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionStopPoll ImmutableChannelAdminLogEventActionStopPoll}.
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionStopPoll} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionStopPoll instance) {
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
     * Here the TlObject check comes first, so identifier is read through that view, and the later
     * matches skip it because bits is set. message is still copied only from the StopPoll view.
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
      if (object instanceof ChannelAdminLogEventActionStopPoll) {
        ChannelAdminLogEventActionStopPoll instance = (ChannelAdminLogEventActionStopPoll) object;
        message(instance.message());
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
     * Initializes the value for the {@link ChannelAdminLogEventActionStopPoll#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionStopPoll#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(Message message) {
      // A null value throws before the init bit is cleared, so message still counts as missing.
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionStopPoll ImmutableChannelAdminLogEventActionStopPoll}.
     * @return An immutable instance of ChannelAdminLogEventActionStopPoll
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionStopPoll build() {
      // Any bit still set in initBits names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionStopPoll(this);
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
      return "Cannot build ChannelAdminLogEventActionStopPoll, some of required attributes are not set " + attributes;
    }
  }
}
