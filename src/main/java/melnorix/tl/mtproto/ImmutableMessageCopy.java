package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageCopy}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageCopy.builder()}.
 */
public final class ImmutableMessageCopy implements MessageCopy {

  /**
   * Stores either the builder's identifier or the interface default; equals and hashCode read this
   * field.
   */
  private final int identifier;
  private final Message origMessage;

  /**
   * Used by of(); origMessage is checked for null here because this path skips the builder.
   */
  private ImmutableMessageCopy(Message origMessage) {
    this.origMessage = Objects.requireNonNull(origMessage, "origMessage");
    this.identifier = MessageCopy.super.identifier();
  }

  /**
   * build() has already confirmed that origMessage was set, and that setter rejects null.
   */
  private ImmutableMessageCopy(Builder builder) {
    this.origMessage = builder.origMessage;
    // An identifier set explicitly, or copied through from(), overrides the interface default.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageCopy.super.identifier();
    }
  }

  /**
   * Only the with-methods call this, passing values from an existing valid instance, so nothing is
   * checked.
   */
  private ImmutableMessageCopy(int identifier, Message origMessage) {
    this.identifier = identifier;
    this.origMessage = origMessage;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code origMessage} attribute
   */
  @Override
  public Message origMessage() {
    return origMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageCopy#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageCopy withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageCopy(value, this.origMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageCopy#origMessage() origMessage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for origMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageCopy withOrigMessage(Message value) {
    // The reference check comes first; a null value still reaches requireNonNull and throws.
    if (this.origMessage == value) return this;
    Message newValue = Objects.requireNonNull(value, "origMessage");
    return new ImmutableMessageCopy(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageCopy} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality holds only between ImmutableMessageCopy instances; other MessageCopy
    // implementations are never equal.
    return another instanceof ImmutableMessageCopy
        && equalTo(0, (ImmutableMessageCopy) another);
  }

  /**
   * The int argument has no effect and only distinguishes this method's signature from equals.
   */
  private boolean equalTo(int synthetic, ImmutableMessageCopy another) {
    // Depends on origMessage.equals, so equality is only as deep as that Message implementation
    // makes it.
    return identifier == another.identifier
        && origMessage.equals(another.origMessage);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code origMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same multiply-by-33 scheme as the other types. With identifier 0 the first step yields
    // 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    // Depends on the nested message's hashCode being consistent with its equals.
    h += (h << 5) + origMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageCopy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageCopy{"
        + "identifier=" + identifier
        + ", origMessage=" + origMessage
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageCopy} instance.
   * @param origMessage The value for the {@code origMessage} attribute
   * @return An immutable MessageCopy instance
   */
  public static ImmutableMessageCopy of(Message origMessage) {
    return new ImmutableMessageCopy(origMessage);
  }

  /**
   * Creates an immutable copy of a {@link MessageCopy} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageCopy instance
   */
  public static ImmutableMessageCopy copyOf(MessageCopy instance) {
    // An existing immutable instance is returned as is, with no copy made.
    if (instance instanceof ImmutableMessageCopy) {
      return (ImmutableMessageCopy) instance;
    }
    return ImmutableMessageCopy.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageCopy ImmutableMessageCopy}.
   * <pre>
   * ImmutableMessageCopy.builder()
   *    .identifier(int) // optional {@link MessageCopy#identifier() identifier}
   *    .origMessage(melnorix.tl.mtproto.Message) // required {@link MessageCopy#origMessage() origMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageCopy builder
   */
  public static ImmutableMessageCopy.Builder builder() {
    return new ImmutableMessageCopy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageCopy ImmutableMessageCopy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * origMessage is the only required attribute, so initBits starts at 0x1.
     */
    private static final long INIT_BIT_ORIG_MESSAGE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Message origMessage;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.mtproto.MessageCopy} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageCopy instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.MTProtoObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MTProtoObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits keeps identifier from being assigned more than once within this call;
     * origMessage is always replaced.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // This test always holds, since bits is still zero when the first branch is reached.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageCopy) {
        MessageCopy instance = (MessageCopy) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Reading origMessage from an implementation that returns null makes the setter throw
        // NullPointerException.
        origMessage(instance.origMessage());
      }
      if (object instanceof MTProtoObject) {
        MTProtoObject instance = (MTProtoObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageCopy#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageCopy#origMessage() origMessage} attribute.
     * @param origMessage The value for origMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder origMessage(Message origMessage) {
      // Rejecting null here keeps origMessage non-null in every built instance.
      this.origMessage = Objects.requireNonNull(origMessage, "origMessage");
      initBits &= ~INIT_BIT_ORIG_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageCopy ImmutableMessageCopy}.
     * @return An immutable instance of MessageCopy
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageCopy build() {
      // A nonzero initBits means origMessage was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageCopy(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ORIG_MESSAGE) != 0) attributes.add("origMessage");
      return "Cannot build MessageCopy, some of required attributes are not set " + attributes;
    }
  }
}
