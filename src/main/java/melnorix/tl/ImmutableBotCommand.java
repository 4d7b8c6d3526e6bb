package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for BotCommand. The identifier falls back to the BotCommand interface default
 * unless given. Command and description are required and never null.
 */
public final class ImmutableBotCommand implements BotCommand {
  private final int identifier;
  private final String command;
  private final String description;

  /**
   * Used by of(). Identifier always comes from the interface default.
   */
  private ImmutableBotCommand(String command, String description) {
    this.command = Objects.requireNonNull(command, "command");
    this.description = Objects.requireNonNull(description, "description");
    // Assigned after command and description, so a default that reads either sees the stored value
    // rather than null.
    this.identifier = BotCommand.super.identifier();
  }

  /**
   * Used by build(). Command and description are non-null because build() checks initBits and the
   * setters reject null.
   */
  private ImmutableBotCommand(ImmutableBotCommand.Builder builder) {
    this.command = builder.command;
    this.description = builder.description;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = BotCommand.super.identifier();
    }
  }

  /**
   * Used by the with* methods. Callers pass values already null-checked, so none are checked here.
   */
  private ImmutableBotCommand(int identifier, String command, String description) {
    this.identifier = identifier;
    this.command = command;
    this.description = description;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code command} attribute
   */
  @Override
  public String command() {
    return command;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public String description() {
    return description;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCommand#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommand withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBotCommand(value, this.command, this.description);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCommand#command() command} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for command
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommand withCommand(String value) {
    String newValue = Objects.requireNonNull(value, "command");
    // Null is rejected before the comparison, so an equal but distinct string returns this.
    if (this.command.equals(newValue)) return this;
    return new ImmutableBotCommand(this.identifier, newValue, this.description);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCommand#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommand withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableBotCommand(this.identifier, this.command, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotCommand} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotCommand
        && equalTo(0, (ImmutableBotCommand) another);
  }

  /**
   * Every attribute takes part, identifier included.
   */
  private boolean equalTo(int synthetic, ImmutableBotCommand another) {
    return identifier == another.identifier
        && command.equals(another.command)
        && description.equals(another.description);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code command}, {@code description}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same scheme as the other value classes, h = h * 33 + value with silent overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + command.hashCode();
    h += (h << 5) + description.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BotCommand} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCommand{"
        + "identifier=" + identifier
        + ", command=" + command
        + ", description=" + description
        + "}";
  }

  /**
   * Construct a new immutable {@code BotCommand} instance.
   * @param command The value for the {@code command} attribute
   * @param description The value for the {@code description} attribute
   * @return An immutable BotCommand instance
   */
  public static ImmutableBotCommand of(String command, String description) {
    return new ImmutableBotCommand(command, description);
  }

  /**
   * Creates an immutable copy of a {@link BotCommand} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCommand instance
   */
  public static ImmutableBotCommand copyOf(BotCommand instance) {
    // An existing ImmutableBotCommand is returned as is. Anything else goes through the builder,
    // which copies the source's identifier too.
    if (instance instanceof ImmutableBotCommand) {
      return (ImmutableBotCommand) instance;
    }
    return ImmutableBotCommand.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotCommand ImmutableBotCommand}.
   * <pre>
   * ImmutableBotCommand.builder()
   *    .identifier(int) // optional {@link BotCommand#identifier() identifier}
   *    .command(String) // required {@link BotCommand#command() command}
   *    .description(String) // required {@link BotCommand#description() description}
   *    .build();
   * </pre>
   * @return A new ImmutableBotCommand builder
   */
  public static ImmutableBotCommand.Builder builder() {
    return new ImmutableBotCommand.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotCommand ImmutableBotCommand}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_COMMAND = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 has both command and description pending until their setters run.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String command;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommand} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotCommand instance) {
      // Null is rejected up front, since from(Object) would otherwise skip every block and leave
      // the builder unchanged without notice.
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
     * Identifier is offered by both BotCommand and TlObject. The local bits mask makes sure it is
     * copied once, from the first matching block.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotCommand) {
        BotCommand instance = (BotCommand) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Both required values are copied unconditionally and replace anything already set.
        description(instance.description());
        command(instance.command());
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
     * Initializes the value for the {@link BotCommand#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCommand#command() command} attribute.
     * @param command The value for command 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder command(String command) {
      this.command = Objects.requireNonNull(command, "command");
      initBits &= ~INIT_BIT_COMMAND;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCommand#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotCommand ImmutableBotCommand}.
     * @return An immutable instance of BotCommand
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotCommand build() {
      // Fails listing every required attribute still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBotCommand(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COMMAND) != 0) attributes.add("command");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build BotCommand, some of required attributes are not set " + attributes;
    }
  }
}
