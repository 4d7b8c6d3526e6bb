package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Object contains info on a typing event in an encrypted chat.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateEncryptedChatTyping implements UpdateEncryptedChatTyping {
  // Both attributes are plain ints, so equality and hashing need no null handling and no range is
  // enforced.
  private final int identifier;
  private final int chatId;

  private ImmutableUpdateEncryptedChatTyping(int chatId) {
    this.chatId = chatId;
    // of() takes no identifier, so it always uses the interface's default identifier.
    this.identifier = UpdateEncryptedChatTyping.super.identifier();
  }

  private ImmutableUpdateEncryptedChatTyping(ImmutableUpdateEncryptedChatTyping.Builder builder) {
    this.chatId = builder.chatId;
    // The builder's identifier is used only if identifier() was called, whatever value it was
    // given. Otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateEncryptedChatTyping.super.identifier();
  }

  // The with* methods use this constructor, and it performs no checks. Both values come from an
  // existing instance or directly from the caller.
  private ImmutableUpdateEncryptedChatTyping(
      int identifier,
      int chatId) {
    this.identifier = identifier;
    this.chatId = chatId;
  }

  /**
   * @return The constructor identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return Encrypted chat ID
   */
  @Override
  public int chatId() {
    return chatId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEncryptedChatTyping#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEncryptedChatTyping withIdentifier(int value) {
    // Returning this for an equal value keeps the same instance instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableUpdateEncryptedChatTyping(value, this.chatId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEncryptedChatTyping#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning `this`.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateEncryptedChatTyping withChatId(int value) {
    if (this.chatId == value) return this;
    return new ImmutableUpdateEncryptedChatTyping(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateEncryptedChatTyping} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateEncryptedChatTyping
        && equalTo(0, (ImmutableUpdateEncryptedChatTyping) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateEncryptedChatTyping another) {
    return identifier == another.identifier
        && chatId == another.chatId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each attribute is folded in as h = 33 * h + x, starting from 5381 and wrapping on overflow.
    // For identifier 1 and chatId 2: 5381 * 33 + 1 = 177574, then 177574 * 33 + 2 = 5859944.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + chatId;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateEncryptedChatTyping} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateEncryptedChatTyping{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateEncryptedChatTyping} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @return An immutable UpdateEncryptedChatTyping instance
   */
  public static ImmutableUpdateEncryptedChatTyping of(int chatId) {
    return new ImmutableUpdateEncryptedChatTyping(chatId);
  }

  /**
   * Creates an immutable copy of a {@link UpdateEncryptedChatTyping} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateEncryptedChatTyping instance
   */
  public static ImmutableUpdateEncryptedChatTyping copyOf(UpdateEncryptedChatTyping instance) {
    // An instance that is already immutable is returned as is. Any other instance goes through the
    // builder, where a missing chatId would make build throw.
    if (instance instanceof ImmutableUpdateEncryptedChatTyping) {
      return (ImmutableUpdateEncryptedChatTyping) instance;
    }
    return ImmutableUpdateEncryptedChatTyping.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateEncryptedChatTyping ImmutableUpdateEncryptedChatTyping}.
   * <pre>
   * ImmutableUpdateEncryptedChatTyping.builder()
   *    .identifier(int) // optional {@link UpdateEncryptedChatTyping#identifier() identifier}
   *    .chatId(int) // required {@link UpdateEncryptedChatTyping#chatId() chatId}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateEncryptedChatTyping builder
   */
  public static ImmutableUpdateEncryptedChatTyping.Builder builder() {
    return new ImmutableUpdateEncryptedChatTyping.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateEncryptedChatTyping ImmutableUpdateEncryptedChatTyping}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only chatId is required, so initBits starts at 0x1. identifier is optional and tracked
     * separately in optBits.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int chatId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateEncryptedChatTyping} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateEncryptedChatTyping instance) {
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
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
     * The UpdateEncryptedChatTyping branch runs first and marks identifier as copied in bits, so
     * the TlObject and Update branches below never read it again. An object that is only a
     * TlObject or Update supplies just its identifier and leaves chatId unset, so build then
     * throws.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateEncryptedChatTyping) {
        UpdateEncryptedChatTyping instance = (UpdateEncryptedChatTyping) object;
        // chatId needs no guard in bits because only this branch supplies it.
        chatId(instance.chatId());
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateEncryptedChatTyping#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateEncryptedChatTyping#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The call alone marks identifier as set, even when the value equals the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEncryptedChatTyping#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(int chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateEncryptedChatTyping ImmutableUpdateEncryptedChatTyping}.
     * @return An immutable instance of UpdateEncryptedChatTyping
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateEncryptedChatTyping build() {
      // This throws while chatId is unset. The builder is not modified, so chatId can still be set
      // and build retried.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateEncryptedChatTyping(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The message lists only chatId, the one required attribute, for example [chatId].
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      return "Cannot build UpdateEncryptedChatTyping, some of required attributes are not set " + attributes;
    }
  }
}
