package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable game reference made of a bot user and the game's short name; both are required and
 * never null.
 */
public final class ImmutableInputGameShortName implements InputGameShortName {
  private final int identifier;
  private final InputUser botId;
  private final String shortName;

  private ImmutableInputGameShortName(InputUser botId, String shortName) {
    this.botId = Objects.requireNonNull(botId, "botId");
    this.shortName = Objects.requireNonNull(shortName, "shortName");
    this.identifier = InputGameShortName.super.identifier();
  }

  private ImmutableInputGameShortName(ImmutableInputGameShortName.Builder builder) {
    this.botId = builder.botId;
    this.shortName = builder.shortName;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InputGameShortName.super.identifier();
    }
  }

  private ImmutableInputGameShortName(
      int identifier,
      InputUser botId,
      String shortName) {
    this.identifier = identifier;
    this.botId = botId;
    this.shortName = shortName;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Bot that owns the game
   * @return The value of the {@code botId} attribute
   */
  @Override
  public InputUser botId() {
    return botId;
  }

  /**
   * Short name of the game
   * @return The value of the {@code shortName} attribute
   */
  @Override
  public String shortName() {
    return shortName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGameShortName#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGameShortName withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputGameShortName(value, this.botId, this.shortName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGameShortName#botId() botId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for botId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGameShortName withBotId(InputUser value) {
    // Reference identity is checked first, so an equal but distinct botId still makes a copy. Null
    // is rejected only after that test.
    if (this.botId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "botId");
    return new ImmutableInputGameShortName(this.identifier, newValue, this.shortName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGameShortName#shortName() shortName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shortName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGameShortName withShortName(String value) {
    // The null check happens first; after it, a short name that is equal by content returns this
    // unchanged.
    String newValue = Objects.requireNonNull(value, "shortName");
    if (this.shortName.equals(newValue)) return this;
    return new ImmutableInputGameShortName(this.identifier, this.botId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputGameShortName} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputGameShortName
         && equalTo(0, (ImmutableInputGameShortName) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, ImmutableInputGameShortName another) {
    // botId equality depends on the InputUser implementation's equals; shortName is compared by
    // content.
    return identifier == another.identifier
        && botId.equals(another.botId)
        && shortName.equals(another.shortName);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code botId}, {@code shortName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + botId.hashCode();
    h += (h << 5) + shortName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputGameShortName} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputGameShortName{"
        + "identifier=" + identifier
        + ", botId=" + botId
        + ", shortName=" + shortName
        + "}";
  }

  /**
   * Construct a new immutable {@code InputGameShortName} instance.
   * @param botId The value for the {@code botId} attribute
   * @param shortName The value for the {@code shortName} attribute
   * @return An immutable InputGameShortName instance
   */
  public static ImmutableInputGameShortName of(InputUser botId, String shortName) {
    return new ImmutableInputGameShortName(botId, shortName);
  }

  /**
   * Creates an immutable copy of a {@link InputGameShortName} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputGameShortName instance
   */
  public static ImmutableInputGameShortName copyOf(InputGameShortName instance) {
    if (instance instanceof ImmutableInputGameShortName) {
      return (ImmutableInputGameShortName) instance;
    }
    return ImmutableInputGameShortName.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputGameShortName ImmutableInputGameShortName}.
   * <pre>
   * ImmutableInputGameShortName.builder()
   *    .identifier(int) // optional {@link InputGameShortName#identifier() identifier}
   *    .botId(melnorix.tl.InputUser) // required {@link InputGameShortName#botId() botId}
   *    .shortName(String) // required {@link InputGameShortName#shortName() shortName}
   *    .build();
   * </pre>
   * @return A new ImmutableInputGameShortName builder
   */
  public static ImmutableInputGameShortName.Builder builder() {
    return new ImmutableInputGameShortName.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputGameShortName ImmutableInputGameShortName}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_BOT_ID = 0x1L;
    private static final long INIT_BIT_SHORT_NAME = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set: 0x1 for botId and 0x2 for shortName. build() throws until both
     * setters have run.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputUser botId;
    private String shortName;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputGameShortName} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputGameShortName instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputGame} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputGame instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // The identifier is taken from the TlObject view first, so the InputGameShortName and
      // InputGame branches skip their identifier copy.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputGameShortName) {
        InputGameShortName instance = (InputGameShortName) object;
        // shortName() and botId() both throw on null, so a source that returns null aborts the
        // copy partway through, with the identifier already written into the builder.
        shortName(instance.shortName());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        botId(instance.botId());
      }
      if (object instanceof InputGame) {
        InputGame instance = (InputGame) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputGameShortName#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGameShortName#botId() botId} attribute.
     * @param botId The value for botId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder botId(InputUser botId) {
      this.botId = Objects.requireNonNull(botId, "botId");
      initBits &= ~INIT_BIT_BOT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGameShortName#shortName() shortName} attribute.
     * @param shortName The value for shortName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shortName(String shortName) {
      this.shortName = Objects.requireNonNull(shortName, "shortName");
      initBits &= ~INIT_BIT_SHORT_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputGameShortName ImmutableInputGameShortName}.
     * @return An immutable instance of InputGameShortName
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputGameShortName build() {
      // For example, setting only shortName reports [botId]; the identifier is optional and is
      // never listed.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputGameShortName(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BOT_ID) != 0) attributes.add("botId");
      if ((initBits & INIT_BIT_SHORT_NAME) != 0) attributes.add("shortName");
      return "Cannot build InputGameShortName, some of required attributes are not set " + attributes;
    }
  }
}
