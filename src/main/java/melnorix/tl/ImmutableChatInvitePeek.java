package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChatInvitePeek}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChatInvitePeek.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChatInvitePeek implements ChatInvitePeek {
  // Identifier is computed eagerly from the interface default unless the builder supplies it. This
  // type has no initializer shim.
  private final int identifier;
  private final Chat chat;
  private final int expires;

  private ImmutableChatInvitePeek(Chat chat, int expires) {
    this.chat = Objects.requireNonNull(chat, "chat");
    this.expires = expires;
    this.identifier = ChatInvitePeek.super.identifier();
  }

  // No null check is needed here: build() requires chat to have been set, and the chat setter
  // rejects null.
  private ImmutableChatInvitePeek(ImmutableChatInvitePeek.Builder builder) {
    this.chat = builder.chat;
    this.expires = builder.expires;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChatInvitePeek.super.identifier();
  }

  // Copy constructor for the with* methods. Its values come from an existing instance or have
  // already been checked by the caller.
  private ImmutableChatInvitePeek(int identifier, Chat chat, int expires) {
    this.identifier = identifier;
    this.chat = chat;
    this.expires = expires;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code chat} attribute
   */
  @Override
  public Chat chat() {
    return chat;
  }

  /**
   * @return The value of the {@code expires} attribute
   */
  @Override
  public int expires() {
    return expires;
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInvitePeek#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInvitePeek withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChatInvitePeek(value, this.chat, this.expires);
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInvitePeek#chat() chat} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chat
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInvitePeek withChat(Chat value) {
    // Reference equality alone decides whether to return this. An equal but different Chat still
    // produces a new copy.
    if (this.chat == value) return this;
    Chat newValue = Objects.requireNonNull(value, "chat");
    return new ImmutableChatInvitePeek(this.identifier, newValue, this.expires);
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInvitePeek#expires() expires} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for expires
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInvitePeek withExpires(int value) {
    if (this.expires == value) return this;
    return new ImmutableChatInvitePeek(this.identifier, this.chat, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatInvitePeek} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatInvitePeek
        && equalTo(0, (ImmutableChatInvitePeek) another);
  }

  private boolean equalTo(int synthetic, ImmutableChatInvitePeek another) {
    // Chat is never null in a built instance, so it is dereferenced without a guard.
    return identifier == another.identifier
        && chat.equals(another.chat)
        && expires == another.expires;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chat}, {@code expires}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Same h * 33 + value scheme: from 5381, an identifier of 0 gives 177573 before chat is mixed
    // in.
    h += (h << 5) + chat.hashCode();
    h += (h << 5) + expires;
    return h;
  }

  /**
   * Prints the immutable value {@code ChatInvitePeek} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatInvitePeek{"
        + "identifier=" + identifier
        + ", chat=" + chat
        + ", expires=" + expires
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatInvitePeek} instance.
   * @param chat The value for the {@code chat} attribute
   * @param expires The value for the {@code expires} attribute
   * @return An immutable ChatInvitePeek instance
   */
  public static ImmutableChatInvitePeek of(Chat chat, int expires) {
    return new ImmutableChatInvitePeek(chat, expires);
  }

  /**
   * Creates an immutable copy of a {@link ChatInvitePeek} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatInvitePeek instance
   */
  public static ImmutableChatInvitePeek copyOf(ChatInvitePeek instance) {
    if (instance instanceof ImmutableChatInvitePeek) {
      return (ImmutableChatInvitePeek) instance;
    }
    return ImmutableChatInvitePeek.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatInvitePeek ImmutableChatInvitePeek}.
   * <pre>
   * ImmutableChatInvitePeek.builder()
   *    .identifier(int) // optional {@link ChatInvitePeek#identifier() identifier}
   *    .chat(melnorix.tl.Chat) // required {@link ChatInvitePeek#chat() chat}
   *    .expires(int) // required {@link ChatInvitePeek#expires() expires}
   *    .build();
   * </pre>
   * @return A new ImmutableChatInvitePeek builder
   */
  public static ImmutableChatInvitePeek.Builder builder() {
    return new ImmutableChatInvitePeek.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatInvitePeek ImmutableChatInvitePeek}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Chat and expires are both required, so initBits starts at 0x3 and build() fails until both
     * setters have run.
     */
    private static final long INIT_BIT_CHAT = 0x1L;
    private static final long INIT_BIT_EXPIRES = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private Chat chat;
    private int expires;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatInvite instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatInvitePeek} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatInvitePeek instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Identifier is taken from the first matching type, checked in the order ChatInvite, TlObject,
     * ChatInvitePeek. Later branches skip it once bits is set. Chat and expires are copied only
     * from a ChatInvitePeek.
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
      if (object instanceof ChatInvitePeek) {
        ChatInvitePeek instance = (ChatInvitePeek) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        expires(instance.expires());
        chat(instance.chat());
      }
    }

    /**
     * Initializes the value for the {@link ChatInvitePeek#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInvitePeek#chat() chat} attribute.
     * @param chat The value for chat 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chat(Chat chat) {
      // Null is rejected at set time, so build() only has to check that the value was given.
      this.chat = Objects.requireNonNull(chat, "chat");
      initBits &= ~INIT_BIT_CHAT;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInvitePeek#expires() expires} attribute.
     * @param expires The value for expires 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expires(int expires) {
      this.expires = expires;
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatInvitePeek ImmutableChatInvitePeek}.
     * @return An immutable instance of ChatInvitePeek
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatInvitePeek build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatInvitePeek(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<>();
      if ((initBits & INIT_BIT_CHAT) != 0) attributes.add("chat");
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      return "Cannot build ChatInvitePeek, some of required attributes are not set " + attributes;
    }
  }
}
