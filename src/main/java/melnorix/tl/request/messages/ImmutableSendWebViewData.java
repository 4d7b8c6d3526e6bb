package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for a SendWebViewData request. Only identifier is defaulted, and since its
 * default needs no other attribute, it is computed directly rather than lazily.
 */
public final class ImmutableSendWebViewData implements SendWebViewData {
  private final int identifier;
  private final InputUser bot;
  private final long randomId;
  private final String buttonText;
  private final String data;

  private ImmutableSendWebViewData(
      InputUser bot,
      long randomId,
      String buttonText,
      String data) {
    this.bot = Objects.requireNonNull(bot, "bot");
    this.randomId = randomId;
    this.buttonText = Objects.requireNonNull(buttonText, "buttonText");
    this.data = Objects.requireNonNull(data, "data");
    // Computed after the null checks, so a missing bot, buttonText or data throws before the
    // default runs.
    this.identifier = SendWebViewData.super.identifier();
  }

  private ImmutableSendWebViewData(ImmutableSendWebViewData.Builder builder) {
    this.bot = builder.bot;
    this.randomId = builder.randomId;
    this.buttonText = builder.buttonText;
    this.data = builder.data;
    // A value set on the builder takes precedence; otherwise the interface default applies. The
    // builder has already null-checked bot, buttonText and data.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendWebViewData.super.identifier();
  }

  /**
   * Used only by the with* copy methods. It takes values that are already resolved, so no defaults
   * run and no null check is made; the callers check before calling.
   */
  private ImmutableSendWebViewData(
      int identifier,
      InputUser bot,
      long randomId,
      String buttonText,
      String data) {
    this.identifier = identifier;
    this.bot = bot;
    this.randomId = randomId;
    this.buttonText = buttonText;
    this.data = data;
  }

  /**
   * The identifier of this object.
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code bot} attribute
   */
  @Override
  public InputUser bot() {
    return bot;
  }

  /**
   * @return The value of the {@code randomId} attribute
   */
  @Override
  public long randomId() {
    return randomId;
  }

  /**
   * @return The value of the {@code buttonText} attribute
   */
  @Override
  public String buttonText() {
    return buttonText;
  }

  /**
   * @return The value of the {@code data} attribute
   */
  @Override
  public String data() {
    return data;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendWebViewData#identifier() identifier} attribute.
   * A value strict equality check (according to reference equality) is used to determine whether to set a new value.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendWebViewData withIdentifier(int value) {
    // Returning this when the value is unchanged keeps the instance and avoids an allocation. The
    // same holds for the other with* methods.
    if (this.identifier == value) return this;
    return new ImmutableSendWebViewData(value, this.bot, this.randomId, this.buttonText, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendWebViewData#bot() bot} attribute.
   * A value strict equality check (according to reference equality) is used to determine whether to set a new value.
   * @param value A new value for bot
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendWebViewData withBot(InputUser value) {
    if (this.bot == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "bot");
    return new ImmutableSendWebViewData(this.identifier, newValue, this.randomId, this.buttonText, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendWebViewData#randomId() randomId} attribute.
   * A value strict equality check (according to reference equality) is used to determine whether to set a new value.
   * @param value A new value for randomId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendWebViewData withRandomId(long value) {
    if (this.randomId == value) return this;
    return new ImmutableSendWebViewData(this.identifier, this.bot, value, this.buttonText, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendWebViewData#buttonText() buttonText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttonText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendWebViewData withButtonText(String value) {
    // For strings the null check comes first, so null always throws, even if the current value
    // would match. Content equality then avoids a copy for an equal string.
    String newValue = Objects.requireNonNull(value, "buttonText");
    if (this.buttonText.equals(newValue)) return this;
    return new ImmutableSendWebViewData(this.identifier, this.bot, this.randomId, newValue, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendWebViewData#data() data} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendWebViewData withData(String value) {
    String newValue = Objects.requireNonNull(value, "data");
    if (this.data.equals(newValue)) return this;
    return new ImmutableSendWebViewData(this.identifier, this.bot, this.randomId, this.buttonText, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendWebViewData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendWebViewData
        && equalTo(0, (ImmutableSendWebViewData) another);
  }

  /**
   * All reference attributes are non-null by construction, so equals is called on them directly.
   */
  private boolean equalTo(int synthetic, ImmutableSendWebViewData another) {
    return identifier == another.identifier
        && bot.equals(another.bot)
        && randomId == another.randomId
        && buttonText.equals(another.buttonText)
        && data.equals(another.data);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code bot}, {@code randomId}, {@code buttonText}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mix: each step computes h*33 + value, with int overflow wrapping. Field order
    // matters, so swapping the two strings generally changes the hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + bot.hashCode();
    h += (h << 5) + Long.hashCode(randomId);
    h += (h << 5) + buttonText.hashCode();
    h += (h << 5) + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendWebViewData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendWebViewData{"
        + "identifier=" + identifier
        + ", bot=" + bot
        + ", randomId=" + randomId
        + ", buttonText=" + buttonText
        + ", data=" + data
        + "}";
  }

  /**
   * Construct a new immutable {@code SendWebViewData} instance.
   * @param bot The value for the {@code bot} attribute
   * @param randomId The value for the {@code randomId} attribute
   * @param buttonText The value for the {@code buttonText} attribute
   * @param data The value for the {@code data} attribute
   * @return An immutable SendWebViewData instance
   */
  public static ImmutableSendWebViewData of(InputUser bot, long randomId, String buttonText, String data) {
    return new ImmutableSendWebViewData(bot, randomId, buttonText, data);
  }

  /**
   * Creates an immutable copy of a {@link SendWebViewData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendWebViewData instance
   */
  public static ImmutableSendWebViewData copyOf(SendWebViewData instance) {
    // An instance of this class is returned unchanged rather than copied.
    if (instance instanceof ImmutableSendWebViewData) {
      return (ImmutableSendWebViewData) instance;
    }
    return ImmutableSendWebViewData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendWebViewData ImmutableSendWebViewData}.
   * <pre>
   * ImmutableSendWebViewData.builder()
   *    .identifier(int) // optional {@link SendWebViewData#identifier() identifier}
   *    .bot(melnorix.tl.InputUser) // required {@link SendWebViewData#bot() bot}
   *    .randomId(long) // required {@link SendWebViewData#randomId() randomId}
   *    .buttonText(String) // required {@link SendWebViewData#buttonText() buttonText}
   *    .data(String) // required {@link SendWebViewData#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableSendWebViewData builder
   */
  public static ImmutableSendWebViewData.Builder builder() {
    return new ImmutableSendWebViewData.Builder();
  }

  /**
   * A builder for creating immutable instances of {@link SendWebViewData}.
   * Use {@link ImmutableSendWebViewData#builder()} to get builder instance.
   */
  public static final class Builder {
    private static final long INIT_BIT_BOT = 0x1L;
    private static final long INIT_BIT_RANDOM_ID = 0x2L;
    private static final long INIT_BIT_BUTTON_TEXT = 0x4L;
    private static final long INIT_BIT_DATA = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0xf covers the four required bits: bot, randomId, buttonText and data.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private InputUser bot;
    private long randomId;
    private String buttonText;
    private String data;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values. Copies the value of the {@code identifier} attribute
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendWebViewData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendWebViewData instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Unlike the other builders, the TlObject branch runs first here and claims identifier; the
     * SendWebViewData branch then skips it because of bits. Both read the same identifier()
     * method, so the result is the same.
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
      if (object instanceof SendWebViewData) {
        SendWebViewData instance = (SendWebViewData) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Each of these setters rejects null, so copying from a source whose accessor returns null
        // throws a NullPointerException here.
        buttonText(instance.buttonText());
        randomId(instance.randomId());
        data(instance.data());
        bot(instance.bot());
      }
    }

    /**
     * Initializes the value for the {@link SendWebViewData#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendWebViewData#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendWebViewData#bot() bot} attribute.
     * @param bot The value for bot 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bot(InputUser bot) {
      this.bot = Objects.requireNonNull(bot, "bot");
      initBits &= ~INIT_BIT_BOT;
      return this;
    }

    /**
     * Initializes the value for the {@link SendWebViewData#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(long randomId) {
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendWebViewData#buttonText() buttonText} attribute.
     * @param buttonText The value for buttonText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buttonText(String buttonText) {
      this.buttonText = Objects.requireNonNull(buttonText, "buttonText");
      initBits &= ~INIT_BIT_BUTTON_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link SendWebViewData#data() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(String data) {
      this.data = Objects.requireNonNull(data, "data");
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendWebViewData ImmutableSendWebViewData}.
     * @return An immutable instance of SendWebViewData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendWebViewData build() {
      // Fails when any required attribute was never set, and the message lists which ones. Without
      // this, null strings or a bot would reach the constructor, which does not check them.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendWebViewData(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      if ((initBits & INIT_BIT_BUTTON_TEXT) != 0) attributes.add("buttonText");
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      return "Cannot build SendWebViewData, some of required attributes are not set " + attributes;
    }
  }

}
