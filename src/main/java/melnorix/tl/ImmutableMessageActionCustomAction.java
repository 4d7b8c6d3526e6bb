package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding an identifier and a non-null message string.
 */
public final class ImmutableMessageActionCustomAction implements MessageActionCustomAction {
  private final int identifier;
  private final String message;

  private ImmutableMessageActionCustomAction(String message) {
    // of(String) rejects a null message with a NullPointerException named "message".
    this.message = Objects.requireNonNull(message, "message");
    this.identifier = MessageActionCustomAction.super.identifier();
  }

  private ImmutableMessageActionCustomAction(Builder builder) {
    // No null check is needed here because message(String) already rejected null, and build
    // refuses to run until message is set.
    this.message = builder.message;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionCustomAction.super.identifier();
  }

  private ImmutableMessageActionCustomAction(
      int identifier,
      String message) {
    this.identifier = identifier;
    // Used only by the with-methods, which pass either the current message or one already checked
    // for null.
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
  public String message() {
    return message;
  }

  /**
   * Copy current immutable object by setting a value for the {@link MessageAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionCustomAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageActionCustomAction(value, this.message);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MessageActionCustomAction#message() message} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionCustomAction withMessage(String value) {
    // The null check comes before the equality test, so a null value throws rather than being
    // compared.
    String newValue = Objects.requireNonNull(value, "message");
    // String equality, not identity, so an equal but distinct string returns this.
    if (this.message.equals(newValue)) return this;
    return new ImmutableMessageActionCustomAction(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionCustomAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionCustomAction
        && equalTo(0, (ImmutableMessageActionCustomAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionCustomAction another) {
    return identifier == another.identifier
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // message is never null here, so calling hashCode directly cannot fail.
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionCustomAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionCustomAction{"
        + "identifier=" + identifier
        + ", message=" + message
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionCustomAction} instance.
   * @param message The value for the {@code message} attribute
   * @return An immutable MessageActionCustomAction instance
   */
  public static ImmutableMessageActionCustomAction of(String message) {
    return new ImmutableMessageActionCustomAction(message);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionCustomAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionCustomAction instance
   */
  public static ImmutableMessageActionCustomAction copyOf(MessageActionCustomAction instance) {
    if (instance instanceof ImmutableMessageActionCustomAction) {
      return (ImmutableMessageActionCustomAction) instance;
    }
    return ImmutableMessageActionCustomAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionCustomAction ImmutableMessageActionCustomAction}.
   * <pre>
   * ImmutableMessageActionCustomAction.builder()
   *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
   *    .message(String) // required {@link MessageActionCustomAction#message() message}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionCustomAction builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionCustomAction ImmutableMessageActionCustomAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The message bit starts set. build fails until message(String) clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String message;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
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
     * Fill a builder with attribute values from the provided {@code MessageActionCustomAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionCustomAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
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
      // message is copied before identifier. A null message from the source instance throws here
      // and leaves the builder partly filled.
      if (object instanceof MessageActionCustomAction) {
        MessageActionCustomAction instance = (MessageActionCustomAction) object;
        message(instance.message());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageAction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageAction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionCustomAction#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      // Clears the required bit only after the null check passes, so a rejected null leaves
      // message still missing.
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionCustomAction ImmutableMessageActionCustomAction}.
     * @return An immutable instance of MessageActionCustomAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionCustomAction build() {
      // Stops a builder without message from producing an instance with a null message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionCustomAction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build MessageActionCustomAction, some of required attributes are not set " + attributes;
    }
  }
}
