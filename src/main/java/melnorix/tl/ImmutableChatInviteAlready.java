package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for ChatInviteAlready wrapping a non-null Chat; equality and hashing delegate to
 * that Chat.
 */
public final class ImmutableChatInviteAlready implements ChatInviteAlready {
  private final int identifier;
  private final Chat chat;

  private ImmutableChatInviteAlready(Chat chat) {
    // Null chat is rejected here and in the builder, so equals, hashCode and toString may
    // dereference it.
    this.chat = Objects.requireNonNull(chat, "chat");
    this.identifier = ChatInviteAlready.super.identifier();
  }

  private ImmutableChatInviteAlready(ImmutableChatInviteAlready.Builder builder) {
    this.chat = builder.chat;
    // An identifier set on the builder wins over the interface default, even if zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatInviteAlready.super.identifier();
  }

  private ImmutableChatInviteAlready(
      int identifier,
      Chat chat) {
    this.identifier = identifier;
    this.chat = chat;
  }

  /**
   * Returns object identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public Chat chat() {
    return chat;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteAlready#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteAlready withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChatInviteAlready(value, this.chat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatInviteAlready#chat() chat} attribute.
   * A reference equality check is used to return {@code this} for the same value.
   * @param value A new value for chat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatInviteAlready withChat(Chat value) {
    // The reference test runs before the null check, and a different but equal Chat still yields a
    // new copy.
    if (this.chat == value) return this;
    Chat newValue = Objects.requireNonNull(value, "chat");
    return new ImmutableChatInviteAlready(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatInviteAlready} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatInviteAlready
        && equalTo(0, (ImmutableChatInviteAlready) another);
  }

  private boolean equalTo(int synthetic, ImmutableChatInviteAlready another) {
    // Equality depends on the Chat's own equals.
    return identifier == another.identifier
        && chat.equals(another.chat);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chat}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h*33 + value folding with int wraparound; the Chat's hashCode is the last term.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + chat.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChatInviteAlready} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatInviteAlready{"
        + "identifier=" + identifier
        + ", chat=" + chat
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatInviteAlready} instance.
   * @param chat The value for the {@code chat} attribute
   * @return An immutable ChatInviteAlready instance
   */
  public static ImmutableChatInviteAlready of(Chat chat) {
    return new ImmutableChatInviteAlready(chat);
  }

  /**
   * Creates an immutable copy of a {@link ChatInviteAlready} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatInviteAlready instance
   */
  public static ImmutableChatInviteAlready copyOf(ChatInviteAlready instance) {
    // Already immutable instances are returned without copying.
    if (instance instanceof ImmutableChatInviteAlready) {
      return (ImmutableChatInviteAlready) instance;
    }
    return ImmutableChatInviteAlready.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatInviteAlready ImmutableChatInviteAlready}.
   * <pre>
   * ImmutableChatInviteAlready.builder()
   *    .identifier(int) // optional {@link ChatInviteAlready#identifier() identifier}
   *    .chat(Chat) // required {@link ChatInviteAlready#chat() chat}
   *    .build();
   * </pre>
   * @return A new ImmutableChatInviteAlready builder
   */
  public static ImmutableChatInviteAlready.Builder builder() {
    return new ImmutableChatInviteAlready.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatInviteAlready ImmutableChatInviteAlready}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the chat bit set; build() fails until chat(Chat) is called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Chat chat;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatInviteAlready.Builder from(ChatInvite instance) {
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
    public final ImmutableChatInviteAlready.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatInviteAlready} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatInviteAlready.Builder from(ChatInviteAlready instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits makes the first matching interface supply identifier, so ChatInvite's value wins over
     * TlObject's. chat is copied only from a ChatInviteAlready; filling from another ChatInvite or
     * TlObject leaves it unset and build() throws.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChatInvite) {
        ChatInvite instance = (ChatInvite) object;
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
      if (object instanceof ChatInviteAlready) {
        ChatInviteAlready instance = (ChatInviteAlready) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null chat from the source throws through the chat setter.
        chat(instance.chat());
      }
    }

    /**
     * Initializes the value for the {@link ChatInviteAlready#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatInviteAlready#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatInviteAlready.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteAlready#chat() chat} attribute.
     * @param chat The value for chat 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChatInviteAlready.Builder chat(Chat chat) {
      // Rejecting null here lets the builder constructor take chat without a further check.
      this.chat = Objects.requireNonNull(chat, "chat");
      initBits &= ~INIT_BIT_CHAT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatInviteAlready ImmutableChatInviteAlready}.
     * @return An immutable instance of ChatInviteAlready
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatInviteAlready build() {
      // Non-zero initBits means chat was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatInviteAlready(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT) != 0) attributes.add("chat");
      return "Cannot build ChatInviteAlready, some of required attributes are not set " + attributes;
    }
  }
}
