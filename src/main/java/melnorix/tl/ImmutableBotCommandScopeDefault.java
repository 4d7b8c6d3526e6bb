package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of BotCommandScopeDefault holding only identifier. Instances equal to INSTANCE
 * are swapped for it in validate, so of() and a default build() return the same object.
 */
@SuppressWarnings({"all"})
public final class ImmutableBotCommandScopeDefault implements BotCommandScopeDefault {
  private final int identifier;

  // Only INSTANCE uses this constructor; identifier comes from the interface default method.
  private ImmutableBotCommandScopeDefault() {
    this.identifier = BotCommandScopeDefault.super.identifier();
  }

  // An unset identifier takes the interface default, so builder().build() equals of().
  private ImmutableBotCommandScopeDefault(ImmutableBotCommandScopeDefault.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BotCommandScopeDefault.super.identifier();
  }

  // Stores the value directly. withIdentifier passes the result to validate, so the default value
  // still resolves to INSTANCE.
  private ImmutableBotCommandScopeDefault(int identifier) {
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
  public final ImmutableBotCommandScopeDefault withIdentifier(int value) {
    // Keeps identity and skips allocation when the value is unchanged.
    if (this.identifier == value) return this;
    return validate(new ImmutableBotCommandScopeDefault(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotCommandScopeDefault} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotCommandScopeDefault
        && equalTo(0, (ImmutableBotCommandScopeDefault) another);
  }

  // The int parameter is unused; equality rests on identifier only.
  private boolean equalTo(int synthetic, ImmutableBotCommandScopeDefault another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash is 5381 * 33 + identifier, written as h + (h << 5) + identifier. Identifier 0 yields
    // 177573. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code BotCommandScopeDefault} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCommandScopeDefault{"
        + "identifier=" + identifier
        + "}";
  }

  // During this initialization INSTANCE is null, so validate returns the new object, which is then
  // stored as the shared instance.
  private static final ImmutableBotCommandScopeDefault INSTANCE = validate(new ImmutableBotCommandScopeDefault());

  /**
   * Returns the immutable instance of {@link BotCommandScopeDefault}.
   */
  public static ImmutableBotCommandScopeDefault of() {
    return INSTANCE;
  }

  private static ImmutableBotCommandScopeDefault validate(ImmutableBotCommandScopeDefault instance) {
    // Maps any value equal to INSTANCE onto it and leaves other values as they are.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link BotCommandScopeDefault} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCommandScopeDefault instance
   */
  public static ImmutableBotCommandScopeDefault copyOf(BotCommandScopeDefault instance) {
    // Returns the argument itself when it is already immutable.
    if (instance instanceof ImmutableBotCommandScopeDefault) {
      return (ImmutableBotCommandScopeDefault) instance;
    }
    return ImmutableBotCommandScopeDefault.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotCommandScopeDefault ImmutableBotCommandScopeDefault}.
   * <pre>
   * ImmutableBotCommandScopeDefault.builder()
   *    .identifier(int) // optional {@link BotCommandScopeDefault#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableBotCommandScopeDefault builder
   */
  public static ImmutableBotCommandScopeDefault.Builder builder() {
    return new ImmutableBotCommandScopeDefault.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotCommandScopeDefault ImmutableBotCommandScopeDefault}.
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
    public final ImmutableBotCommandScopeDefault.Builder from(BotCommandScope instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommandScopeDefault} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopeDefault.Builder from(BotCommandScopeDefault instance) {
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
    public final ImmutableBotCommandScopeDefault.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is a fresh local, so only the first matching branch sets identifier. Each branch calls
     * the same identifier() method, so order makes no difference. identifier always ends up marked
     * as set, and a second from() call overwrites the first.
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
      if (object instanceof BotCommandScopeDefault) {
        BotCommandScopeDefault instance = (BotCommandScopeDefault) object;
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
     * Initializes the value for the {@link BotCommandScope#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotCommandScope#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopeDefault.Builder identifier(int identifier) {
      // Marking the opt bit makes build() keep this value even if it equals the default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotCommandScopeDefault ImmutableBotCommandScopeDefault}.
     * @return An immutable instance of BotCommandScopeDefault
     */
    public ImmutableBotCommandScopeDefault build() {
      // Passing through validate returns the shared object for the default value.
      return ImmutableBotCommandScopeDefault.validate(new ImmutableBotCommandScopeDefault(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
