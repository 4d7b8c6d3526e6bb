package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User saw an emoji interaction
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageEmojiInteractionSeen implements SendMessageEmojiInteractionSeen {
  private final int identifier;
  private final String emoticon;

  // Backs of(). Emoticon is null-checked here and identifier always takes the interface default.
  private ImmutableSendMessageEmojiInteractionSeen(String emoticon) {
    this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
    this.identifier = SendMessageEmojiInteractionSeen.super.identifier();
  }

  // Emoticon reaches this constructor non-null, because build checks the init bit that only the
  // null-rejecting setter clears.
  private ImmutableSendMessageEmojiInteractionSeen(Builder builder) {
    this.emoticon = builder.emoticon;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageEmojiInteractionSeen.super.identifier();
  }

  // Raw constructor for the with* methods, which skips both the null check and the default lookup.
  private ImmutableSendMessageEmojiInteractionSeen(int identifier, String emoticon) {
    this.identifier = identifier;
    this.emoticon = emoticon;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code emoticon} attribute
   */
  @Override
  public String emoticon() {
    return emoticon;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageEmojiInteractionSeen#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageEmojiInteractionSeen withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSendMessageEmojiInteractionSeen(value, this.emoticon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageEmojiInteractionSeen#emoticon() emoticon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emoticon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageEmojiInteractionSeen withEmoticon(String value) {
    // Null is rejected before the equals comparison. An equal string returns this.
    String newValue = Objects.requireNonNull(value, "emoticon");
    if (this.emoticon.equals(newValue)) return this;
    return new ImmutableSendMessageEmojiInteractionSeen(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageEmojiInteractionSeen} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageEmojiInteractionSeen
        && equalTo(0, (ImmutableSendMessageEmojiInteractionSeen) another);
  }

  private boolean equalTo(int synthetic, ImmutableSendMessageEmojiInteractionSeen another) {
    return identifier == another.identifier
        && emoticon.equals(another.emoticon);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code emoticon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same h*33 + value chain over identifier and then emoticon, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + emoticon.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageEmojiInteractionSeen} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageEmojiInteractionSeen{"
        + "identifier=" + identifier
        + ", emoticon=" + emoticon
        + "}";
  }

  /**
   * Construct a new immutable {@code SendMessageEmojiInteractionSeen} instance.
   * @param emoticon The value for the {@code emoticon} attribute
   * @return An immutable SendMessageEmojiInteractionSeen instance
   */
  public static ImmutableSendMessageEmojiInteractionSeen of(String emoticon) {
    return new ImmutableSendMessageEmojiInteractionSeen(emoticon);
  }

  /**
   * Creates an immutable copy of a {@link SendMessageEmojiInteractionSeen} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageEmojiInteractionSeen instance
   */
  public static ImmutableSendMessageEmojiInteractionSeen copyOf(SendMessageEmojiInteractionSeen instance) {
    if (instance instanceof ImmutableSendMessageEmojiInteractionSeen) {
      return (ImmutableSendMessageEmojiInteractionSeen) instance;
    }
    return ImmutableSendMessageEmojiInteractionSeen.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageEmojiInteractionSeen ImmutableSendMessageEmojiInteractionSeen}.
   * <pre>
   * ImmutableSendMessageEmojiInteractionSeen.builder()
   *    .identifier(int) // optional {@link SendMessageEmojiInteractionSeen#identifier() identifier}
   *    .emoticon(String) // required {@link SendMessageEmojiInteractionSeen#emoticon() emoticon}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageEmojiInteractionSeen builder
   */
  public static ImmutableSendMessageEmojiInteractionSeen.Builder builder() {
    return new ImmutableSendMessageEmojiInteractionSeen.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageEmojiInteractionSeen ImmutableSendMessageEmojiInteractionSeen}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_EMOTICON = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the only required bit set, so build fails until emoticon is supplied.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String emoticon;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageEmojiInteractionSeen} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageEmojiInteractionSeen instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Identifier is copied once, by the first branch that matches. Emoticon is copied only when
     * the source is a SendMessageEmojiInteractionSeen.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendMessageAction) {
        SendMessageAction instance = (SendMessageAction) object;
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
      if (object instanceof SendMessageEmojiInteractionSeen) {
        SendMessageEmojiInteractionSeen instance = (SendMessageEmojiInteractionSeen) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        emoticon(instance.emoticon());
      }
    }

    /**
     * Initializes the value for the {@link SendMessageEmojiInteractionSeen#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendMessageEmojiInteractionSeen#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageEmojiInteractionSeen#emoticon() emoticon} attribute.
     * @param emoticon The value for emoticon 
     * @return {@code this} builder for chained invocation
     */
    public final Builder emoticon(String emoticon) {
      this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
      initBits &= ~INIT_BIT_EMOTICON;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageEmojiInteractionSeen ImmutableSendMessageEmojiInteractionSeen}.
     * @return An immutable instance of SendMessageEmojiInteractionSeen
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendMessageEmojiInteractionSeen build() {
      // Throws IllegalStateException naming emoticon if it was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendMessageEmojiInteractionSeen(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EMOTICON) != 0) attributes.add("emoticon");
      return "Cannot build SendMessageEmojiInteractionSeen, some of required attributes are not set " + attributes;
    }
  }
}
