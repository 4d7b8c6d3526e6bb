package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for MigrateChat with one required attribute, chatId. The identifier falls back
 * to the interface default when no explicit value is given. Instances never change after
 * construction, so they can be shared freely.
 */
public final class ImmutableMigrateChat implements MigrateChat {
  private final int identifier;
  private final long chatId;

  /**
   * Used by of(long): the identifier always comes from the interface default, not from any caller
   * value.
   */
  private ImmutableMigrateChat(long chatId) {
    this.chatId = chatId;
    this.identifier = MigrateChat.super.identifier();
  }

  /**
   * Called only from Builder.build(), after the chatId bit check has passed. An identifier set on
   * the builder wins over the interface default.
   */
  private ImmutableMigrateChat(Builder builder) {
    this.chatId = builder.chatId;
    this.identifier = builder.identifierIsSet() ? builder.identifier : MigrateChat.super.identifier();
  }

  /**
   * Raw constructor for the with* copies. It takes both values as given and consults no default,
   * so a copy keeps whatever identifier its source had.
   */
  private ImmutableMigrateChat(int identifier, long chatId) {
    this.identifier = identifier;
    this.chatId = chatId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public long chatId() {
    return chatId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MigrateChat#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMigrateChat withIdentifier(int value) {
    // Returning this for an unchanged value keeps with* calls from allocating; callers must not
    // rely on getting a distinct instance.
    if (this.identifier == value) return this;
    return new ImmutableMigrateChat(value, this.chatId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MigrateChat#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMigrateChat withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableMigrateChat(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMigrateChat} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality needs the exact implementation class. Another MigrateChat implementation with the
    // same values is not equal, so callers comparing mixed types should copyOf first.
    return another instanceof ImmutableMigrateChat
        && equalTo(0, (ImmutableMigrateChat) another);
  }

  private boolean equalTo(int synthetic, ImmutableMigrateChat another) {
    return identifier == another.identifier
        && chatId == another.chatId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code chatId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and each step adds the running hash times 33 (h + (h << 5)) plus the
    // next attribute. With identifier 0 and chatId 0 this gives 5381 * 33 = 177573, then 177573 *
    // 33 = 5859909. Overflow simply wraps, as int arithmetic does.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(chatId);
    return h;
  }

  /**
   * Prints the immutable value {@code MigrateChat} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MigrateChat{"
        + "identifier=" + identifier
        + ", chatId=" + chatId
        + "}";
  }

  /**
   * Construct a new immutable {@code MigrateChat} instance.
   * @param chatId The value for the {@code chatId} attribute
   * @return An immutable MigrateChat instance
   */
  public static ImmutableMigrateChat of(long chatId) {
    return new ImmutableMigrateChat(chatId);
  }

  /**
   * Creates an immutable copy of a {@link MigrateChat} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MigrateChat instance
   */
  public static ImmutableMigrateChat copyOf(MigrateChat instance) {
    // An instance that is already immutable is returned as is, with no allocation. Any other
    // implementation is read through its accessors into a fresh builder.
    if (instance instanceof ImmutableMigrateChat) {
      return (ImmutableMigrateChat) instance;
    }
    return ImmutableMigrateChat.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMigrateChat ImmutableMigrateChat}.
   * <pre>
   * ImmutableMigrateChat.builder()
   *    .chatId(long) // required {@link MigrateChat#chatId() chatId}
   *    .build();
   * </pre>
   * @return A new ImmutableMigrateChat builder
   */
  public static ImmutableMigrateChat.Builder builder() {
    return new ImmutableMigrateChat.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMigrateChat ImmutableMigrateChat}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHAT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * All required bits start set; each required setter clears its own bit, and build() accepts
     * only zero. With one required attribute, 0x1 means chatId is still missing.
     */
    private long initBits = 0x1L;
    /**
     * Tracks which optional attributes were explicitly given, so build() can tell "set to 0" apart
     * from "never set".
     */
    private long optBits;

    private int identifier;
    private long chatId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MigrateChat} instance. Regular attribute values
                * will be replaced with those from the given instance. Absent optional values
                * will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MigrateChat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance. Regular attribute values
                * will be replaced with those from the given instance. Absent optional values
                * will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local guard so the identifier is copied only once when the object is both a MigrateChat
      // and a TlObject. The MigrateChat branch runs first and therefore supplies the value.
      long bits = 0;
      if (object instanceof MigrateChat) {
        MigrateChat instance = (MigrateChat) object;
        // Setting chatId through its setter also clears the required bit. A source that is a
        // MigrateChat therefore always yields a buildable builder.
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
    }

    /**
     * Initializes the value for the {@link MigrateChat#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MigrateChat#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMigrateChat ImmutableMigrateChat}.
     * @return An immutable instance of MigrateChat
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMigrateChat build() {
      // Any bit still set names a required attribute that was never given. The message lists them
      // by name rather than building a half-filled value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMigrateChat(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      return "Cannot build MigrateChat, some of required attributes are not set " + attributes;
    }
  }
}
