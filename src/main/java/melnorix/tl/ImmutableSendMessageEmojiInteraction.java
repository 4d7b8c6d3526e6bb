package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User sent an emoji interaction
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageEmojiInteraction implements SendMessageEmojiInteraction {
  // Unlike the no-field actions, this class has no shared instance and no validate step. Every
  // construction path produces a new object.
  private final int identifier;
  private final String emoticon;
  private final int msgId;
  private final DataJSON interaction;

  // Backs of(). The two reference attributes are null-checked here, and identifier always takes
  // the interface default.
  private ImmutableSendMessageEmojiInteraction(
      String emoticon,
      int msgId,
      DataJSON interaction) {
    this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
    this.msgId = msgId;
    this.interaction = Objects.requireNonNull(interaction, "interaction");
    // Identifier is assigned last because it depends on neither of the other attributes.
    this.identifier = SendMessageEmojiInteraction.super.identifier();
  }

  // No null checks are done here. build only reaches this constructor after initBits shows that
  // every required setter, each of which rejects null, has run.
  private ImmutableSendMessageEmojiInteraction(Builder builder) {
    this.emoticon = builder.emoticon;
    this.msgId = builder.msgId;
    this.interaction = builder.interaction;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageEmojiInteraction.super.identifier();
  }

  // Raw constructor for the with* methods. Its arguments come from fields already checked or from
  // values checked just before the call.
  private ImmutableSendMessageEmojiInteraction(
      int identifier,
      String emoticon,
      int msgId,
      DataJSON interaction) {
    this.identifier = identifier;
    this.emoticon = emoticon;
    this.msgId = msgId;
    this.interaction = interaction;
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
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * @return The value of the {@code interaction} attribute
   */
  @Override
  public DataJSON interaction() {
    return interaction;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageEmojiInteraction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageEmojiInteraction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The other fields are reused by reference, since they are immutable or shared as they stand.
    return new ImmutableSendMessageEmojiInteraction(value, this.emoticon, this.msgId, this.interaction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageEmojiInteraction#emoticon() emoticon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emoticon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageEmojiInteraction withEmoticon(String value) {
    // The null check comes before equals, so a null argument throws instead of being compared.
    String newValue = Objects.requireNonNull(value, "emoticon");
    if (this.emoticon.equals(newValue)) return this;
    return new ImmutableSendMessageEmojiInteraction(this.identifier, newValue, this.msgId, this.interaction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageEmojiInteraction#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageEmojiInteraction withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableSendMessageEmojiInteraction(this.identifier, this.emoticon, value, this.interaction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageEmojiInteraction#interaction() interaction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interaction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageEmojiInteraction withInteraction(DataJSON value) {
    // Only reference identity is checked before copying, so an equal but distinct DataJSON still
    // produces a new instance. A null value fails this check and is then rejected by
    // requireNonNull.
    if (this.interaction == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "interaction");
    return new ImmutableSendMessageEmojiInteraction(this.identifier, this.emoticon, this.msgId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageEmojiInteraction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageEmojiInteraction
        && equalTo(0, (ImmutableSendMessageEmojiInteraction) another);
  }

  private boolean equalTo(int synthetic, ImmutableSendMessageEmojiInteraction another) {
    // Uses equals for emoticon and interaction, which is safe because both are non-null on every
    // construction path.
    return identifier == another.identifier
        && emoticon.equals(another.emoticon)
        && msgId == another.msgId
        && interaction.equals(another.interaction);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code emoticon}, {@code msgId}, {@code interaction}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same h*33 + value chain over all four attributes in declaration order, with int overflow
    // wrapping. Reordering the lines changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + emoticon.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + interaction.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageEmojiInteraction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageEmojiInteraction{"
        + "identifier=" + identifier
        + ", emoticon=" + emoticon
        + ", msgId=" + msgId
        + ", interaction=" + interaction
        + "}";
  }

  /**
   * Construct a new immutable {@code SendMessageEmojiInteraction} instance.
   * @param emoticon The value for the {@code emoticon} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param interaction The value for the {@code interaction} attribute
   * @return An immutable SendMessageEmojiInteraction instance
   */
  public static ImmutableSendMessageEmojiInteraction of(String emoticon, int msgId, DataJSON interaction) {
    return new ImmutableSendMessageEmojiInteraction(emoticon, msgId, interaction);
  }

  /**
   * Creates an immutable copy of a {@link SendMessageEmojiInteraction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageEmojiInteraction instance
   */
  public static ImmutableSendMessageEmojiInteraction copyOf(SendMessageEmojiInteraction instance) {
    if (instance instanceof ImmutableSendMessageEmojiInteraction) {
      return (ImmutableSendMessageEmojiInteraction) instance;
    }
    return ImmutableSendMessageEmojiInteraction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageEmojiInteraction ImmutableSendMessageEmojiInteraction}.
   * <pre>
   * ImmutableSendMessageEmojiInteraction.builder()
   *    .identifier(int) // optional {@link SendMessageEmojiInteraction#identifier() identifier}
   *    .emoticon(String) // required {@link SendMessageEmojiInteraction#emoticon() emoticon}
   *    .msgId(int) // required {@link SendMessageEmojiInteraction#msgId() msgId}
   *    .interaction(melnorix.tl.DataJSON) // required {@link SendMessageEmojiInteraction#interaction() interaction}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageEmojiInteraction builder
   */
  public static ImmutableSendMessageEmojiInteraction.Builder builder() {
    return new ImmutableSendMessageEmojiInteraction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageEmojiInteraction ImmutableSendMessageEmojiInteraction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init bits track the required attributes. Each setter clears its own bit, and build
     * accepts the builder only when all bits are zero.
     */
    private static final long INIT_BIT_EMOTICON = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_INTERACTION = 0x4L;
    /**
     * Opt bits live in a separate mask from the init bits, so this shares the value 0x1L with
     * INIT_BIT_EMOTICON without any clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with all three required bits (0x1 | 0x2 | 0x4) set, meaning nothing has been supplied
     * yet.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private String emoticon;
    private int msgId;
    private DataJSON interaction;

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
     * Fill a builder with attribute values from the provided {@code SendMessageEmojiInteraction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageEmojiInteraction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The branches run from the most general type to the most specific. The bits mask makes
     * identifier copy only once, and the last branch fills in the required attributes.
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
      if (object instanceof SendMessageEmojiInteraction) {
        SendMessageEmojiInteraction instance = (SendMessageEmojiInteraction) object;
        // The setters throw on a null accessor result, so copying a source with null fields fails
        // here and not in build.
        interaction(instance.interaction());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        emoticon(instance.emoticon());
      }
    }

    /**
     * Initializes the value for the {@link SendMessageEmojiInteraction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendMessageEmojiInteraction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageEmojiInteraction#emoticon() emoticon} attribute.
     * @param emoticon The value for emoticon 
     * @return {@code this} builder for chained invocation
     */
    public final Builder emoticon(String emoticon) {
      this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
      initBits &= ~INIT_BIT_EMOTICON;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageEmojiInteraction#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendMessageEmojiInteraction#interaction() interaction} attribute.
     * @param interaction The value for interaction 
     * @return {@code this} builder for chained invocation
     */
    public final Builder interaction(DataJSON interaction) {
      this.interaction = Objects.requireNonNull(interaction, "interaction");
      initBits &= ~INIT_BIT_INTERACTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageEmojiInteraction ImmutableSendMessageEmojiInteraction}.
     * @return An immutable instance of SendMessageEmojiInteraction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendMessageEmojiInteraction build() {
      // If any required setter was never called, build throws and lists the missing names in
      // declaration order. Example: initBits 0x5 reports [emoticon, interaction].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendMessageEmojiInteraction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EMOTICON) != 0) attributes.add("emoticon");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_INTERACTION) != 0) attributes.add("interaction");
      return "Cannot build SendMessageEmojiInteraction, some of required attributes are not set " + attributes;
    }
  }
}
