package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose only attribute is identifier, defaulting to the interface's value. Values
 * equal to the default are interned to one shared INSTANCE.
 */
public final class ImmutableBotMenuButtonDefault implements BotMenuButtonDefault {
  private final int identifier;

  private ImmutableBotMenuButtonDefault() {
    this.identifier = BotMenuButtonDefault.super.identifier();
  }

  private ImmutableBotMenuButtonDefault(ImmutableBotMenuButtonDefault.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BotMenuButtonDefault.super.identifier();
  }

  private ImmutableBotMenuButtonDefault(int identifier) {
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
  public final ImmutableBotMenuButtonDefault withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate swaps in the shared INSTANCE whenever the new value matches it, so returning to the
    // default identifier does not allocate.
    return validate(new ImmutableBotMenuButtonDefault(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotMenuButtonDefault} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotMenuButtonDefault
        && equalTo(0, (ImmutableBotMenuButtonDefault) another);
  }

  private boolean equalTo(int synthetic, ImmutableBotMenuButtonDefault another) {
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
   * Prints the immutable value {@code BotMenuButtonDefault} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotMenuButtonDefault{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is still null while this runs, so validate returns the new default object itself, and
   * it becomes the shared instance.
   */
  private static final ImmutableBotMenuButtonDefault INSTANCE = validate(new ImmutableBotMenuButtonDefault());

  /**
   * Returns a statically allocated {@code ImmutableBotMenuButtonDefault} with default attribute values.
   * @return A default BotMenuButtonDefault instance
   */
  public static ImmutableBotMenuButtonDefault of() {
    return INSTANCE;
  }

  private static ImmutableBotMenuButtonDefault validate(ImmutableBotMenuButtonDefault instance) {
    // Values equal to the default collapse onto the shared INSTANCE. Other values are returned
    // unchanged.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link BotMenuButtonDefault} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotMenuButtonDefault instance
   */
  public static ImmutableBotMenuButtonDefault copyOf(BotMenuButtonDefault instance) {
    if (instance instanceof ImmutableBotMenuButtonDefault) {
      return (ImmutableBotMenuButtonDefault) instance;
    }
    return ImmutableBotMenuButtonDefault.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotMenuButtonDefault ImmutableBotMenuButtonDefault}.
   * <pre>
   * ImmutableBotMenuButtonDefault.builder()
   *    .identifier(int) // optional {@link BotMenuButtonDefault#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableBotMenuButtonDefault builder
   */
  public static ImmutableBotMenuButtonDefault.Builder builder() {
    return new ImmutableBotMenuButtonDefault.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotMenuButtonDefault ImmutableBotMenuButtonDefault}.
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
     * Fill a builder with attribute values from the provided {@code BotMenuButtonDefault} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotMenuButtonDefault instance) {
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
     * Every branch copies the same identifier. The bits flag means only the first interface that
     * matches sets it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotMenuButton) {
        BotMenuButton instance = (BotMenuButton) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BotMenuButtonDefault) {
        BotMenuButtonDefault instance = (BotMenuButtonDefault) object;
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
     * Initializes the value for the {@link BotMenuButtonDefault#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotMenuButtonDefault#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotMenuButtonDefault ImmutableBotMenuButtonDefault}.
     * @return An immutable instance of BotMenuButtonDefault
     */
    public ImmutableBotMenuButtonDefault build() {
      // Goes through validate, so a default build returns the shared instance.
      return ImmutableBotMenuButtonDefault.validate(new ImmutableBotMenuButtonDefault(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
