package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose only attribute is identifier, defaulting to the interface's value. Values
 * equal to the default are interned to one shared INSTANCE.
 */
public final class ImmutableBotMenuButtonCommands implements BotMenuButtonCommands {
  private final int identifier;

  private ImmutableBotMenuButtonCommands() {
    this.identifier = BotMenuButtonCommands.super.identifier();
  }

  private ImmutableBotMenuButtonCommands(ImmutableBotMenuButtonCommands.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BotMenuButtonCommands.super.identifier();
  }

  private ImmutableBotMenuButtonCommands(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object with {@code identifier} set to a specified value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotMenuButtonCommands withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate swaps in the shared INSTANCE whenever the new value matches it, so setting the
    // identifier back to the default does not allocate a new object.
    return validate(new ImmutableBotMenuButtonCommands(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotMenuButtonCommands} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotMenuButtonCommands
        && equalTo(0, (ImmutableBotMenuButtonCommands) another);
  }

  private boolean equalTo(int synthetic, ImmutableBotMenuButtonCommands another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attribute values.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Same multiply-by-33 hash with 5381 as the seed. For example, identifier 0 gives 177573.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code BotMenuButtonCommands} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotMenuButtonCommands{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, and the null check in validate lets the
   * first instance through as itself.
   */
  private static final ImmutableBotMenuButtonCommands INSTANCE = validate(new ImmutableBotMenuButtonCommands());

  /**
   * Returns a statically allocated {@code ImmutableBotMenuButtonCommands} with default attribute values.
   * @return A default BotMenuButtonCommands instance
   */
  public static ImmutableBotMenuButtonCommands of() {
    return INSTANCE;
  }

  private static ImmutableBotMenuButtonCommands validate(ImmutableBotMenuButtonCommands instance) {
    // Values equal to the default collapse onto the shared INSTANCE. Any other value is returned
    // unchanged.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link BotMenuButtonCommands} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotMenuButtonCommands instance
   */
  public static ImmutableBotMenuButtonCommands copyOf(BotMenuButtonCommands instance) {
    if (instance instanceof ImmutableBotMenuButtonCommands) {
      return (ImmutableBotMenuButtonCommands) instance;
    }
    return ImmutableBotMenuButtonCommands.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotMenuButtonCommands ImmutableBotMenuButtonCommands}.
   * <pre>
   * ImmutableBotMenuButtonCommands.builder()
   *    .identifier(int) // optional {@link BotMenuButtonCommands#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableBotMenuButtonCommands builder
   */
  public static ImmutableBotMenuButtonCommands.Builder builder() {
    return new ImmutableBotMenuButtonCommands.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotMenuButtonCommands ImmutableBotMenuButtonCommands}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotMenuButtonCommands} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotMenuButtonCommands instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotMenuButton} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotMenuButton instance) {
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
     * The three branches all copy identifier. The bits flag makes only the first matching
     * interface take effect.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotMenuButtonCommands) {
        BotMenuButtonCommands instance = (BotMenuButtonCommands) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BotMenuButton) {
        BotMenuButton instance = (BotMenuButton) object;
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
     * Initializes the value for the {@link BotMenuButtonCommands#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotMenuButtonCommands#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotMenuButtonCommands ImmutableBotMenuButtonCommands}.
     * @return An immutable instance of BotMenuButtonCommands
     */
    public ImmutableBotMenuButtonCommands build() {
      // Goes through validate, so a build left at the default identifier returns the shared
      // instance.
      return ImmutableBotMenuButtonCommands.validate(new ImmutableBotMenuButtonCommands(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
