package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The list of manually created chats has been changed.
 */
@SuppressWarnings({"all", "ConstantInitializer"})
public final class ImmutableUpdateChat implements UpdateChat {
  private final int identifier;
  private final long chatId;

  private ImmutableUpdateChat(long chatId) {
    this.chatId = chatId;
    // identifier comes from the interface default, asked for after chatId is assigned.
    this.identifier = UpdateChat.super.identifier();
  }

  private ImmutableUpdateChat(Builder builder) {
    this.chatId = builder.chatId;
    // An identifier set explicitly on the builder overrides the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateChat.super.identifier();
  }

  // Used only by the with* copies, which carry identifier over as stored, with no default.
  private ImmutableUpdateChat(int identifier, long chatId) {
    this.identifier = identifier;
    this.chatId = chatId;
  }

  /**
   * Type version of this object
   * 
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Identifier of the chat that changed.
   * 
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChat#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChat withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateChat(value, this.chatId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChat#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChat withChatId(long value) {
    if (this.chatId == value) return this;
    // The identifier is kept, not recomputed for the new chatId.
    return new ImmutableUpdateChat(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChat} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChat
        && equalTo(0, (ImmutableUpdateChat) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateChat another) {
    // Both attributes take part, so equal chatIds with different identifiers are not equal.
    return identifier == another.identifier
        && chatId == another.chatId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, wrapping on overflow. For example, identifier 0 gives
    // 177573, then chatId 2 gives 177573 * 33 + 2 = 5859911.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChat} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChat{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChat} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @return An immutable UpdateChat instance
   */
  public static ImmutableUpdateChat of(long chatId) {
    return new ImmutableUpdateChat(chatId);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChat} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChat instance
   */
  public static ImmutableUpdateChat copyOf(UpdateChat instance) {
    // An existing immutable instance is returned unchanged. Any other implementation is copied
    // through its accessors.
    if (instance instanceof ImmutableUpdateChat) {
      return (ImmutableUpdateChat) instance;
    }
    return ImmutableUpdateChat.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChat ImmutableUpdateChat}.
   * <pre>
   * ImmutableUpdateChat.builder()
   *    .identifier(int) // {@link TlObject#identifier() identifier}
   *    .chatId(long) // {@link UpdateChat#chatId() chatId}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChat builder
   */
  public static ImmutableUpdateChat.Builder builder() {
    return new ImmutableUpdateChat.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChat ImmutableUpdateChat}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There is one required bit, so a builder with no chatId reports [chatId]. The OPT bit reuses
     * the value 0x1 in the separate optBits word.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long chatId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateChat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateChat instance) {
      Objects.requireNonNull(instance, "instance");
      // The cast selects the private from(Object). Without it, the call would resolve to this
      // overload and recurse.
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

    private void from(Object object) {
      // Bit 0x1 records that identifier was copied. An object that matches several of the
      // instanceof blocks has it read only once.
      long bits = 0;
      if (object instanceof UpdateChat) {
        UpdateChat instance = (UpdateChat) object;
        this.chatId(instance.chatId());
        if ((bits & 0x1L) == 0) {
          // Copying identifier marks it as set, so build() keeps the source's value instead of the
          // default.
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          this.identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateChat#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChat#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateChat ImmutableUpdateChat}.
     * @return An immutable instance of UpdateChat
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChat build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChat(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      return "Cannot build UpdateChat, some of required attributes are not set " + attributes;
    }
  }
}
