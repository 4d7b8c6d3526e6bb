package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable chat input peer carrying only a chat id and the identifier; instances are freely
 * shareable.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputPeerChat implements InputPeerChat {
  private final int identifier;
  private final long chatId;

  private ImmutableInputPeerChat(long chatId) {
    this.chatId = chatId;
    // The identifier is always the interface default when the object comes from of(chatId).
    this.identifier = InputPeerChat.super.identifier();
  }

  private ImmutableInputPeerChat(ImmutableInputPeerChat.Builder builder) {
    this.chatId = builder.chatId;
    // The default is used unless the builder marked the identifier as set through identifier() or
    // from().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPeerChat.super.identifier();
  }

  private ImmutableInputPeerChat(int identifier, long chatId) {
    this.identifier = identifier;
    this.chatId = chatId;
  }

  /**
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The chatId
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerChat#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerChat withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Uses the raw constructor, so the given identifier is stored as is, even when it differs from
    // the interface default.
    return new ImmutableInputPeerChat(value, this.chatId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerChat#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerChat withChatId(long value) {
    // Returns this when the value is unchanged, so identity comparisons of the result can't tell
    // whether a copy was made.
    if (this.chatId == value) return this;
    return new ImmutableInputPeerChat(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerChat} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPeerChat
        && equalTo(0, (ImmutableInputPeerChat) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPeerChat another) {
    // Two chats with the same chatId but different identifiers are unequal, and they usually hash
    // differently too.
    return identifier == another.identifier
        && chatId == another.chatId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the 5381/33 scheme: h = 5381*33 + identifier, then h = h*33 + Long.hashCode(chatId),
    // with wrap-around on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    return h;
  }

  /**
   * Prints the immutable value {@code InputPeerChat} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerChat{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPeerChat} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @return An immutable InputPeerChat instance
   */
  public static ImmutableInputPeerChat of(long chatId) {
    return new ImmutableInputPeerChat(chatId);
  }

  /**
   * Creates an immutable copy of a {@link InputPeerChat} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerChat instance
   */
  public static ImmutableInputPeerChat copyOf(InputPeerChat instance) {
    if (instance instanceof ImmutableInputPeerChat) {
      return (ImmutableInputPeerChat) instance;
    }
    // A non-immutable source goes through the builder; since chatId is read from the InputPeerChat
    // accessor, build() cannot fail here.
    return ImmutableInputPeerChat.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerChat ImmutableInputPeerChat}.
   * <pre>
   * ImmutableInputPeerChat.builder()
   *    .chatId(long) // required {@link InputPeerChat#chatId() chatId}
   *    .identifier(int) // optional {@link InputPeerChat#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerChat builder
   */
  public static ImmutableInputPeerChat.Builder builder() {
    return new ImmutableInputPeerChat.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerChat ImmutableInputPeerChat}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * chatId is the only required attribute; build() throws until chatId(long) has been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long chatId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChat.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChat.Builder from(InputPeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputPeerChat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChat.Builder from(InputPeerChat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // The TlObject branch sets the identifier first; the InputPeer and InputPeerChat branches
      // see the bit and don't overwrite it.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPeer) {
        InputPeer instance = (InputPeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPeerChat) {
        InputPeerChat instance = (InputPeerChat) object;
        // chatId is copied only from InputPeerChat sources; from(TlObject) or from(InputPeer) with
        // any other type leaves chatId unset.
        chatId(instance.chatId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputPeerChat#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPeerChat#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChat.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerChat#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputPeerChat.Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerChat ImmutableInputPeerChat}.
     * @return An immutable instance of InputPeerChat
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPeerChat build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPeerChat(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      return "Cannot build InputPeerChat, some of required attributes are not set " + attributes;
    }
  }
}
