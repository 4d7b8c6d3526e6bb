package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetFullChat}.
 * <p>
 * Use the static factory method {@code of} and {@link ImmutableGetFullChat#builder()} builder to create immutable instances of {@code ImmutableGetFullChat}.
 */
public final class ImmutableGetFullChat implements GetFullChat {
  /**
   * The identifier takes part in equality and hashing together with chatId.
   */
  private final int identifier;
  private final long chatId;

  private ImmutableGetFullChat(long chatId) {
    this.chatId = chatId;
    this.identifier = GetFullChat.super.identifier();
  }

  /**
   * The identifier falls back to the interface default only when the builder never set it.
   */
  private ImmutableGetFullChat(ImmutableGetFullChat.Builder builder) {
    this.chatId = builder.chatId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetFullChat.super.identifier();
  }

  /**
   * Used by the with-methods to copy both fields as they are, without going back to the default.
   */
  private ImmutableGetFullChat(int identifier, long chatId) {
    this.identifier = identifier;
    this.chatId = chatId;
  }

  /**
   * The tl constructor identifier.
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFullChat#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFullChat withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation.
    if (this.identifier == value) return this;
    return new ImmutableGetFullChat(value, this.chatId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFullChat#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFullChat withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableGetFullChat(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetFullChat} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetFullChat
        && equalTo(0, (ImmutableGetFullChat) another);
  }

  /**
   * The unused int parameter only keeps this overload apart from equals.
   */
  private boolean equalTo(int synthetic, ImmutableGetFullChat another) {
    return identifier == another.identifier
        && chatId == another.chatId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field, seeded with 5381; int overflow wraps, and Long.hashCode
    // folds chatId into 32 bits.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    return h;
  }

  /**
   * Prints the immutable value {@code GetFullChat} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetFullChat{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetFullChat} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @return An immutable GetFullChat instance
   */
  public static ImmutableGetFullChat of(long chatId) {
    return new ImmutableGetFullChat(chatId);
  }

  /**
   * Creates an immutable copy of a {@link GetFullChat} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetFullChat instance
   */
  public static ImmutableGetFullChat copyOf(GetFullChat instance) {
    // An instance that is already immutable is shared, not copied.
    if (instance instanceof ImmutableGetFullChat) {
      return (ImmutableGetFullChat) instance;
    }
    return ImmutableGetFullChat.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetFullChat ImmutableGetFullChat}.
   * <pre>
   * ImmutableGetFullChat.builder()
   *    .identifier(int) // optional {@link GetFullChat#identifier() identifier}
   *    .chatId(long) // required {@link GetFullChat#chatId() chatId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetFullChat builder
   */
  public static ImmutableGetFullChat.Builder builder() {
    return new ImmutableGetFullChat.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetFullChat ImmutableGetFullChat}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required and optional flags live in separate words, so both may use bit 0.
     */
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * ChatId starts out unset; build() fails until chatId(long) clears this bit.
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
    public final ImmutableGetFullChat.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.GetFullChat} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFullChat.Builder from(GetFullChat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch sets the identifier first, so the GetFullChat branch keeps chatId but
     * skips the identifier.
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
      if (object instanceof GetFullChat) {
        GetFullChat instance = (GetFullChat) object;
        // Only a GetFullChat supplies chatId; a plain TlObject leaves it required at build().
        chatId(instance.chatId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetFullChat#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetFullChat#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFullChat.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicitly set, so the interface default is skipped.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFullChat#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFullChat.Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetFullChat ImmutableGetFullChat}.
     * @return An immutable instance of GetFullChat
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetFullChat build() {
      // Any bit still set names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetFullChat(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      return "Cannot build GetFullChat, some of required attributes are not set " + attributes;
    }
  }
}
