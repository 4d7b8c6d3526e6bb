package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DeleteChat}.
 */
public final class ImmutableDeleteChat implements DeleteChat {
  private final int identifier;
  private final long chatId;

  private ImmutableDeleteChat(long chatId) {
    this.chatId = chatId;
    // The identifier is fixed from the interface default at construction, so later calls never
    // recompute it.
    this.identifier = DeleteChat.super.identifier();
  }

  private ImmutableDeleteChat(ImmutableDeleteChat.Builder builder) {
    // Without an explicit identifier from the builder, the interface default applies, as in the
    // one-argument constructor.
    this.chatId = builder.chatId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DeleteChat.super.identifier();
  }

  /**
   * Used by the with-methods, which already hold valid values, so no defaulting is applied here.
   */
  private ImmutableDeleteChat(int identifier, long chatId) {
    this.identifier = identifier;
    this.chatId = chatId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Chat ID
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteChat#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteChat withIdentifier(int value) {
    // Returning this when the value is unchanged keeps equal copies identical by reference and
    // avoids an allocation.
    if (this.identifier == value) return this;
    return new ImmutableDeleteChat(value, this.chatId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteChat#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteChat withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableDeleteChat(this.identifier, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteChat
        && equalTo(0, (ImmutableDeleteChat) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeleteChat another) {
    return identifier == another.identifier
        && chatId == another.chatId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and folds each attribute in as h * 33 + value, because h += (h << 5)
    // + x equals h = 33h + x; int overflow wraps silently and is harmless for hashing.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    return h;
  }

  @Override
  public String toString() {
    return "DeleteChat{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + "}";
  }

  /**
   * Construct a new immutable {@code DeleteChat} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @return An immutable DeleteChat instance
   */
  public static ImmutableDeleteChat of(long chatId) {
    return new ImmutableDeleteChat(chatId);
  }

  /**
   * Creates an immutable copy of a {@link DeleteChat} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeleteChat instance
   */
  public static ImmutableDeleteChat copyOf(DeleteChat instance) {
    // An instance of this class is already immutable, so it is returned as is rather than copied.
    if (instance instanceof ImmutableDeleteChat) {
      return (ImmutableDeleteChat) instance;
    }
    return ImmutableDeleteChat.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeleteChat ImmutableDeleteChat}.
   * <pre>
   * ImmutableDeleteChat.builder()
   *    .identifier(int) // optional {@link DeleteChat#identifier() identifier}
   *    .chatId(long) // required {@link DeleteChat#chatId() chatId}
   *    .build();
   * </pre>
   * @return A new ImmutableDeleteChat builder
   */
  public static ImmutableDeleteChat.Builder builder() {
    return new ImmutableDeleteChat.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeleteChat ImmutableDeleteChat}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits, and each optional one a bit in optBits;
     * the same numeric value in both masks does not conflict because they are separate fields.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * It starts with every required bit set, and chatId() clears its bit, so build() fails until
     * chatId is given.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long chatId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeleteChat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteChat.Builder from(DeleteChat instance) {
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
    public final ImmutableDeleteChat.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * A DeleteChat is also a TlObject, so both branches can run; the local bits stop the TlObject
     * branch from setting identifier a second time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof DeleteChat) {
        DeleteChat instance = (DeleteChat) object;
        chatId(instance.chatId());
        // bits is still zero here, so this check always passes; it mirrors the guard in the
        // TlObject branch below.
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
    }

    /**
     * Initializes the value for the {@link DeleteChat#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteChat#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteChat.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marking the bit lets the constructor tell an explicit identifier, including 0, apart from
      // an unset one.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteChat#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeleteChat.Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeleteChat ImmutableDeleteChat}.
     * @return An immutable instance of DeleteChat
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeleteChat build() {
      // A nonzero initBits means at least one required attribute was never set; the message lists
      // each missing name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeleteChat(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      return "Cannot build DeleteChat, some of required attributes are not set " + attributes;
    }
  }
}
