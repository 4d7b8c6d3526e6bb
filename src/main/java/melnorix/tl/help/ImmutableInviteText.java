package melnorix.tl.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InviteText}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInviteText.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableInviteText.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableInviteText
    implements InviteText {
  // message is required and never null in any instance made through of(), the builder or
  // withMessage.
  private final int identifier;
  private final String message;

  // message is checked before the default identifier is read, so a null fails first.
  private ImmutableInviteText(String message) {
    this.message = Objects.requireNonNull(message, "message");
    this.identifier = InviteText.super.identifier();
  }

  // build() has already made sure message was set, and the setter rejects null, so no check is
  // repeated here.
  private ImmutableInviteText(ImmutableInviteText.Builder builder) {
    this.message = builder.message;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InviteText.super.identifier();
    }
  }

  private ImmutableInviteText(
      int identifier,
      String message) {
    this.identifier = identifier;
    this.message = message;
  }

  /**
   * Specifies an integer constant for the resource type.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the message attribute
   */
  @Override
  public String message() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InviteText#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInviteText withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInviteText(value, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InviteText#message() message} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInviteText withMessage(String value) {
    // Unlike the other with-methods, the null check comes first here, then value equality via
    // String.equals instead of reference equality.
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableInviteText(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInviteText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInviteText
        && equalTo(0, (ImmutableInviteText) another);
  }

  // Compares message by content, so distinct strings with the same text are equal.
  private boolean equalTo(int synthetic, ImmutableInviteText another) {
    return identifier == another.identifier
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + x scheme; message.hashCode() is safe because message is never null.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InviteText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InviteText{"
        + "identifier=" + identifier
        + ", message=" + message
        + "}";
  }

  /**
   * Creates an immutable instance of {@link InviteText}.
   * @param message The message attribute value
   * @return An immutable InviteText instance
   */
  public static ImmutableInviteText of(String message) {
    return new ImmutableInviteText(message);
  }

  /**
   * Creates an immutable copy of a {@link InviteText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InviteText instance
   */
  public static ImmutableInviteText copyOf(InviteText instance) {
    if (instance instanceof ImmutableInviteText) {
      return (ImmutableInviteText) instance;
    }
    return ImmutableInviteText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInviteText ImmutableInviteText}.
   * <pre>
   * ImmutableInviteText.builder()
   *    .identifier(int) // optional {@link InviteText#identifier() identifier}
   *    .message(String) // required {@link InviteText#message() message}
   *    .build();
   * </pre>
   * @return A new ImmutableInviteText builder
   */
  public static ImmutableInviteText.Builder builder() {
    return new ImmutableInviteText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInviteText ImmutableInviteText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The single required bit (message) starts set; build() fails until message() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String message;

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
     * Fill a builder with attribute values from the provided {@code InviteText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InviteText instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // The TlObject branch goes first, so identifier is copied there and the InviteText branch
      // skips it thanks to bits.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InviteText) {
        InviteText instance = (InviteText) object;
        // message is always copied from an InviteText, replacing any value already in the builder.
        message(instance.message());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InviteText#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InviteText#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InviteText#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInviteText ImmutableInviteText}.
     * @return An immutable instance of InviteText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInviteText build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInviteText(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * For example, a builder with no message gives "Cannot build InviteText, some of required
     * attributes are not set [message]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build InviteText, some of required attributes are not set " + attributes;
    }
  }
}
