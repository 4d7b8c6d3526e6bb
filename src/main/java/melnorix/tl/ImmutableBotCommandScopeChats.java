package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of BotCommandScopeChats with identifier as its only attribute. validate replaces
 * any instance equal to INSTANCE with INSTANCE, so the default value exists as one shared object.
 */
@SuppressWarnings({"all"})
public final class ImmutableBotCommandScopeChats implements BotCommandScopeChats {
  private final int identifier;

  // Used only to create INSTANCE; identifier is taken from the interface's default method.
  private ImmutableBotCommandScopeChats() {
    this.identifier = BotCommandScopeChats.super.identifier();
  }

  // If the builder never received an identifier, the interface default is used, making an empty
  // builder equal to of().
  private ImmutableBotCommandScopeChats(ImmutableBotCommandScopeChats.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BotCommandScopeChats.super.identifier();
  }

  // Takes the value unchanged. withIdentifier sends the result through validate so the default
  // value still maps to INSTANCE.
  private ImmutableBotCommandScopeChats(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link BotCommandScope#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommandScopeChats withIdentifier(int value) {
    // An unchanged value returns this instead of allocating a new object.
    if (this.identifier == value) return this;
    return validate(new ImmutableBotCommandScopeChats(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotCommandScopeChats} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotCommandScopeChats
        && equalTo(0, (ImmutableBotCommandScopeChats) another);
  }

  // The int parameter is ignored; only identifier is compared.
  private boolean equalTo(int synthetic, ImmutableBotCommandScopeChats another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h starts at 5381 and becomes h * 33 + identifier. For example, identifier 0 gives 177573.
    // Overflow wraps in int arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code BotCommandScopeChats} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCommandScopeChats{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null while validate runs here, so the guard returns the new object, which
  // becomes the shared one.
  private static final ImmutableBotCommandScopeChats INSTANCE = validate(new ImmutableBotCommandScopeChats());

  /**
   * Returns the immutable instance of {@link BotCommandScopeChats}.
   */
  public static ImmutableBotCommandScopeChats of() {
    return INSTANCE;
  }

  private static ImmutableBotCommandScopeChats validate(ImmutableBotCommandScopeChats instance) {
    // Returns the shared object for an equal value, otherwise the argument itself.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link BotCommandScopeChats} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCommandScopeChats instance
   */
  public static ImmutableBotCommandScopeChats copyOf(BotCommandScopeChats instance) {
    // No copy is made when the argument is already this immutable type.
    if (instance instanceof ImmutableBotCommandScopeChats) {
      return (ImmutableBotCommandScopeChats) instance;
    }
    return ImmutableBotCommandScopeChats.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotCommandScopeChats ImmutableBotCommandScopeChats}.
   * <pre>
   * ImmutableBotCommandScopeChats.builder()
   *    .identifier(int) // optional {@link BotCommandScopeChats#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableBotCommandScopeChats builder
   */
  public static ImmutableBotCommandScopeChats.Builder builder() {
    return new ImmutableBotCommandScopeChats.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotCommandScopeChats ImmutableBotCommandScopeChats}.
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
     * Fill a builder with attribute values from the provided {@code BotCommandScope} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopeChats.Builder from(BotCommandScope instance) {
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
    public final ImmutableBotCommandScopeChats.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommandScopeChats} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopeChats.Builder from(BotCommandScopeChats instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is reset on each call, so identifier is copied by the first matching branch only. All
     * branches read the same identifier() method, so their order does not affect the value.
     * Copying always marks identifier as set, and repeated from() calls leave the last value.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotCommandScope) {
        BotCommandScope instance = (BotCommandScope) object;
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
      if (object instanceof BotCommandScopeChats) {
        BotCommandScopeChats instance = (BotCommandScopeChats) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BotCommandScope#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotCommandScope#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopeChats.Builder identifier(int identifier) {
      // The opt bit tells build() to use this value rather than the interface default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotCommandScopeChats ImmutableBotCommandScopeChats}.
     * @return An immutable instance of BotCommandScopeChats
     */
    public ImmutableBotCommandScopeChats build() {
      // validate makes a default-valued build return the instance from of().
      return ImmutableBotCommandScopeChats.validate(new ImmutableBotCommandScopeChats(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
