package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for an inline bot result that carries a game. All attributes are non-null. The
 * identifier defaults to the interface's own value when it is not given.
 */
public final class ImmutableInputBotInlineResultGame implements InputBotInlineResultGame {

  private final int identifier;
  private final String id;
  private final String shortName;
  private final InputBotInlineMessage sendMessage;

  private ImmutableInputBotInlineResultGame(String id, String shortName, InputBotInlineMessage sendMessage) {
    this.id = Objects.requireNonNull(id, "id");
    this.shortName = Objects.requireNonNull(shortName, "shortName");
    this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
    // No shim is needed here, because identifier is the only attribute with a default and no other
    // default can depend on it.
    this.identifier = InputBotInlineResultGame.super.identifier();
  }

  private ImmutableInputBotInlineResultGame(ImmutableInputBotInlineResultGame.Builder builder) {
    this.id = builder.id;
    this.shortName = builder.shortName;
    this.sendMessage = builder.sendMessage;
    // A value set on the builder takes priority. Otherwise the interface default is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InputBotInlineResultGame.super.identifier();
    }
  }

  /**
   * This constructor is used only by the with* copy methods. It skips null checks, so its
   * arguments must already be valid.
   */
  private ImmutableInputBotInlineResultGame(
      int identifier,
      String id,
      String shortName,
      InputBotInlineMessage sendMessage) {
    this.identifier = identifier;
    this.id = id;
    this.shortName = shortName;
    this.sendMessage = sendMessage;
  }

  /**
   * @return The global id of this constructor.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String shortName() {
    return shortName;
  }

  /**
   * Message to send.
   * @return The value of the {@code sendMessage} attribute
   */
  @Override
  public InputBotInlineMessage sendMessage() {
    return sendMessage;
  }

  /**
   * 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultGame withIdentifier(int value) {
    // When the value is the same, the existing instance is returned and no copy is made.
    if (this.identifier == value) return this;
    return new ImmutableInputBotInlineResultGame(value, this.id, this.shortName, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultGame#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultGame withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableInputBotInlineResultGame(this.identifier, newValue, this.shortName, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultGame#shortName() shortName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shortName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultGame withShortName(String value) {
    String newValue = Objects.requireNonNull(value, "shortName");
    if (this.shortName.equals(newValue)) return this;
    return new ImmutableInputBotInlineResultGame(this.identifier, this.id, newValue, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultGame#sendMessage() sendMessage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultGame withSendMessage(InputBotInlineMessage value) {
    // The reference check runs before the null check. Because the current value is never null,
    // passing null still throws.
    if (this.sendMessage == value) return this;
    InputBotInlineMessage newValue = Objects.requireNonNull(value, "sendMessage");
    return new ImmutableInputBotInlineResultGame(this.identifier, this.id, this.shortName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputBotInlineResultGame} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality needs the exact implementation class. Other implementations of the interface are
    // never equal to this one.
    return another instanceof ImmutableInputBotInlineResultGame
        && equalTo(0, (ImmutableInputBotInlineResultGame) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputBotInlineResultGame another) {
    return identifier == another.identifier
        && id.equals(another.id)
        && shortName.equals(another.shortName)
        && sendMessage.equals(another.sendMessage);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code shortName}, {@code sendMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h*33 + value, starting from 5381. For example, an identifier of 2 gives 5381*33
    // + 2 = 177575. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + shortName.hashCode();
    h += (h << 5) + sendMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputBotInlineResultGame} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputBotInlineResultGame{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", shortName=" + shortName
        + ", sendMessage=" + sendMessage
        + "}";
  }

  /**
   * Construct a new immutable {@code InputBotInlineResultGame} instance.
   * @param id The value for the {@code id} attribute
   * @param shortName The value for the {@code shortName} attribute
   * @param sendMessage The value for the {@code sendMessage} attribute
   * @return An immutable InputBotInlineResultGame instance
   */
  public static ImmutableInputBotInlineResultGame of(String id, String shortName, InputBotInlineMessage sendMessage) {
    return new ImmutableInputBotInlineResultGame(id, shortName, sendMessage);
  }

  /**
   * Creates an immutable copy of a {@link InputBotInlineResultGame} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputBotInlineResultGame instance
   */
  public static ImmutableInputBotInlineResultGame copyOf(InputBotInlineResultGame instance) {
    // An instance that is already immutable is returned as is, with no copy made.
    if (instance instanceof ImmutableInputBotInlineResultGame) {
      return (ImmutableInputBotInlineResultGame) instance;
    }
    return ImmutableInputBotInlineResultGame.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputBotInlineResultGame ImmutableInputBotInlineResultGame}.
   * <pre>
   * ImmutableInputBotInlineResultGame.builder()
   *    .identifier(int) // optional {@link InputBotInlineResultGame#identifier() identifier}
   *    .id(String) // required {@link InputBotInlineResultGame#id() id}
   *    .shortName(String) // required {@link InputBotInlineResultGame#shortName() shortName}
   *    .sendMessage(melnorix.tl.InputBotInlineMessage) // required {@link InputBotInlineResultGame#sendMessage() sendMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableInputBotInlineResultGame builder
   */
  public static ImmutableInputBotInlineResultGame.Builder builder() {
    return new ImmutableInputBotInlineResultGame.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputBotInlineResultGame ImmutableInputBotInlineResultGame}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each INIT_BIT stands for a required attribute that is not yet set. Setters clear their bit,
     * and build() fails while any bit remains. The OPT_BIT mask is kept separate.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_SHORT_NAME = 0x2L;
    private static final long INIT_BIT_SEND_MESSAGE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The value 0x7 means all three required attributes start out missing.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private String id;
    private String shortName;
    private InputBotInlineMessage sendMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineResultGame} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     */
    public final Builder from(InputBotInlineResultGame instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     */
    public final Builder from(InputBotInlineResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local mask stops identifier, sendMessage and id from being copied again when the object
     * is also an InputBotInlineResult. The first matching branch supplies the value.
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
      if (object instanceof InputBotInlineResultGame) {
        InputBotInlineResultGame instance = (InputBotInlineResultGame) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          sendMessage(instance.sendMessage());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
        shortName(instance.shortName());
      }
      if (object instanceof InputBotInlineResult) {
        InputBotInlineResult instance = (InputBotInlineResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          sendMessage(instance.sendMessage());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultGame#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineResultGame#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultGame#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultGame#shortName() shortName} attribute.
     * @param shortName The value for shortName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shortName(String shortName) {
      this.shortName = Objects.requireNonNull(shortName, "shortName");
      initBits &= ~INIT_BIT_SHORT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultGame#sendMessage() sendMessage} attribute.
     * @param sendMessage The value for sendMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendMessage(InputBotInlineMessage sendMessage) {
      this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
      initBits &= ~INIT_BIT_SEND_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputBotInlineResultGame ImmutableInputBotInlineResultGame}.
     * @return An immutable instance of InputBotInlineResultGame
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputBotInlineResultGame build() {
      // A non-zero value means at least one required setter was never called. The message lists
      // which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputBotInlineResultGame(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_SHORT_NAME) != 0) attributes.add("shortName");
      if ((initBits & INIT_BIT_SEND_MESSAGE) != 0) attributes.add("sendMessage");
      return "Cannot build InputBotInlineResultGame, some of required attributes are not set " + attributes;
    }
  }
}
