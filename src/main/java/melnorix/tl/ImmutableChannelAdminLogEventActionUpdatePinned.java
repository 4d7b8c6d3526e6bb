package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A message was pinned or unpinned; the affected message is {@link #message()}.
 */
public final class ImmutableChannelAdminLogEventActionUpdatePinned implements ChannelAdminLogEventActionUpdatePinned {
  private final int identifier;
  private final Message message;

  /**
   * Used by of(message). A null message is rejected here with a NullPointerException, and the
   * identifier takes the interface default.
   */
  private ImmutableChannelAdminLogEventActionUpdatePinned(Message message) {
    this.message = Objects.requireNonNull(message, "message");
    this.identifier = ChannelAdminLogEventActionUpdatePinned.super.identifier();
  }

  /**
   * No null check is needed here because the builder's message(Message) setter rejects null, and
   * build() requires that setter to have been called.
   */
  private ImmutableChannelAdminLogEventActionUpdatePinned(ImmutableChannelAdminLogEventActionUpdatePinned.Builder builder) {
    this.message = builder.message;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionUpdatePinned.super.identifier();
  }

  /**
   * Assumes the message was already null-checked. The with* methods pass either the existing field
   * or a checked value.
   */
  private ImmutableChannelAdminLogEventActionUpdatePinned(int identifier, Message message) {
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
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionUpdatePinned#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionUpdatePinned withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionUpdatePinned(value, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionUpdatePinned#message() message} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionUpdatePinned withMessage(Message value) {
    // This is a reference comparison, not equals(), so an equal but distinct Message still
    // produces a copy. Null is checked only after this test, so passing null always throws,
    // because the current message is never null.
    if (this.message == value) return this;
    Message newValue = Objects.requireNonNull(value, "message");
    return new ImmutableChannelAdminLogEventActionUpdatePinned(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionUpdatePinned} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionUpdatePinned
        && equalTo(0, (ImmutableChannelAdminLogEventActionUpdatePinned) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionUpdatePinned another) {
    // The message is compared with equals() and is never null here, since every creation path
    // rejects null.
    return identifier == another.identifier
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + x in wrapping int arithmetic. The message's own hashCode() feeds
    // the second step, so the result is stable only while Message hashes consistently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionUpdatePinned} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionUpdatePinned{"
        + "identifier=" + identifier
        + ", message=" + message
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionUpdatePinned} instance.
   * @param message The value for the {@code message} attribute
   * @return An immutable ChannelAdminLogEventActionUpdatePinned instance
   */
  public static ImmutableChannelAdminLogEventActionUpdatePinned of(Message message) {
    return new ImmutableChannelAdminLogEventActionUpdatePinned(message);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionUpdatePinned} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionUpdatePinned instance
   */
  public static ImmutableChannelAdminLogEventActionUpdatePinned copyOf(ChannelAdminLogEventActionUpdatePinned instance) {
    // An existing instance of this class is returned as is. Others are copied through the builder,
    // which throws if their message() is null.
    if (instance instanceof ImmutableChannelAdminLogEventActionUpdatePinned) {
      return (ImmutableChannelAdminLogEventActionUpdatePinned) instance;
    }
    return ImmutableChannelAdminLogEventActionUpdatePinned.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionUpdatePinned ImmutableChannelAdminLogEventActionUpdatePinned}.
   * <pre>
   * ImmutableChannelAdminLogEventActionUpdatePinned.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionUpdatePinned#identifier() identifier}
   *    .message(melnorix.tl.Message) // required {@link ChannelAdminLogEventActionUpdatePinned#message() message}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionUpdatePinned builder
   */
  public static ImmutableChannelAdminLogEventActionUpdatePinned.Builder builder() {
    return new ImmutableChannelAdminLogEventActionUpdatePinned.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionUpdatePinned ImmutableChannelAdminLogEventActionUpdatePinned}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits and optBits are separate masks, so INIT_BIT_MESSAGE and OPT_BIT_IDENTIFIER can both
     * use 0x1.
     */
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the message bit set, so build() fails until message(Message) has been called.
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionUpdatePinned} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionUpdatePinned instance) {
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
     * The local bits mask ensures the identifier is copied only once, even if the object matches
     * several of the checked interfaces.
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
      if (object instanceof ChannelAdminLogEventActionUpdatePinned) {
        ChannelAdminLogEventActionUpdatePinned instance = (ChannelAdminLogEventActionUpdatePinned) object;
        // The message is copied before the identifier in this branch. A null message throws here,
        // and by then the TlObject branch may already have copied the identifier into the builder.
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
     * Initializes the value for the {@link ChannelAdminLogEventActionUpdatePinned#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionUpdatePinned#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that the identifier was set explicitly, so the built instance keeps it instead of
      // using the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionUpdatePinned#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(Message message) {
      // Null is rejected on assignment, so a message that has been set is never null when build()
      // runs.
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionUpdatePinned ImmutableChannelAdminLogEventActionUpdatePinned}.
     * @return An immutable instance of ChannelAdminLogEventActionUpdatePinned
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionUpdatePinned build() {
      // The build is refused while the message bit remains set. The exception text names the
      // missing attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionUpdatePinned(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build ChannelAdminLogEventActionUpdatePinned, some of required attributes are not set " + attributes;
    }
  }
}
