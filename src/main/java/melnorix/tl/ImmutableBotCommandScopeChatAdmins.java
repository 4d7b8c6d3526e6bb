package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of BotCommandScopeChatAdmins whose only attribute is identifier. Any instance
 * whose identifier equals the one in INSTANCE is swapped for INSTANCE by validate. So of(),
 * build() and withIdentifier() all share one object for the default value.
 */
@SuppressWarnings({"all"})
public final class ImmutableBotCommandScopeChatAdmins implements BotCommandScopeChatAdmins {
  private final int identifier;

  // Used only to create INSTANCE. The identifier comes from the interface's default method, not
  // from a field.
  private ImmutableBotCommandScopeChatAdmins() {
    this.identifier = BotCommandScopeChatAdmins.super.identifier();
  }

  // An identifier never given to the builder falls back to the interface default, so an empty
  // builder yields a value equal to of().
  private ImmutableBotCommandScopeChatAdmins(ImmutableBotCommandScopeChatAdmins.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BotCommandScopeChatAdmins.super.identifier();
  }

  // Stores the value as given. Callers pass the result through validate so that the default value
  // still collapses to INSTANCE.
  private ImmutableBotCommandScopeChatAdmins(int identifier) {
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
  public final ImmutableBotCommandScopeChatAdmins withIdentifier(int value) {
    // Returning this keeps identity when nothing changes and avoids an allocation.
    if (this.identifier == value) return this;
    return validate(new ImmutableBotCommandScopeChatAdmins(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotCommandScopeChatAdmins} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotCommandScopeChatAdmins
        && equalTo(0, (ImmutableBotCommandScopeChatAdmins) another);
  }

  // The int parameter is not read; equality depends on identifier alone.
  private boolean equalTo(int synthetic, ImmutableBotCommandScopeChatAdmins another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seeded with 5381 and mixed as h * 33 + identifier. For identifier 0 this gives 5381 + 172192
    // = 177573. Larger values wrap on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code BotCommandScopeChatAdmins} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCommandScopeChatAdmins{"
        + "identifier=" + identifier
        + "}";
  }

  // validate runs while INSTANCE is still null, so its null guard returns the fresh object, which
  // then becomes the shared instance.
  private static final ImmutableBotCommandScopeChatAdmins INSTANCE = validate(new ImmutableBotCommandScopeChatAdmins());

  /**
   * Returns the immutable instance of {@link BotCommandScopeChatAdmins}.
   */
  public static ImmutableBotCommandScopeChatAdmins of() {
    return INSTANCE;
  }

  private static ImmutableBotCommandScopeChatAdmins validate(ImmutableBotCommandScopeChatAdmins instance) {
    // Equal values come back as the single shared object, and an unequal one is returned
    // unchanged.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link BotCommandScopeChatAdmins} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCommandScopeChatAdmins instance
   */
  public static ImmutableBotCommandScopeChatAdmins copyOf(BotCommandScopeChatAdmins instance) {
    // An already immutable value is returned as is, without a copy.
    if (instance instanceof ImmutableBotCommandScopeChatAdmins) {
      return (ImmutableBotCommandScopeChatAdmins) instance;
    }
    return ImmutableBotCommandScopeChatAdmins.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotCommandScopeChatAdmins ImmutableBotCommandScopeChatAdmins}.
   * <pre>
   * ImmutableBotCommandScopeChatAdmins.builder()
   *    .identifier(int) // optional {@link BotCommandScopeChatAdmins#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableBotCommandScopeChatAdmins builder
   */
  public static ImmutableBotCommandScopeChatAdmins.Builder builder() {
    return new ImmutableBotCommandScopeChatAdmins.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotCommandScopeChatAdmins ImmutableBotCommandScopeChatAdmins}.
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
    public final ImmutableBotCommandScopeChatAdmins.Builder from(BotCommandScope instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommandScopeChatAdmins} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopeChatAdmins.Builder from(BotCommandScopeChatAdmins instance) {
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
    public final ImmutableBotCommandScopeChatAdmins.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is local and starts at zero on each call, so only the first matching branch copies
     * identifier and the others skip it. Every branch calls the same identifier() method, so
     * branch order does not change the result. Copying always marks identifier as set, and a later
     * from() call overwrites an earlier one.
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
      if (object instanceof BotCommandScopeChatAdmins) {
        BotCommandScopeChatAdmins instance = (BotCommandScopeChatAdmins) object;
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
    public final ImmutableBotCommandScopeChatAdmins.Builder identifier(int identifier) {
      // Setting the opt bit makes build() use this value instead of the default, even when both
      // are equal.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotCommandScopeChatAdmins ImmutableBotCommandScopeChatAdmins}.
     * @return An immutable instance of BotCommandScopeChatAdmins
     */
    public ImmutableBotCommandScopeChatAdmins build() {
      // The result passes through validate, so building the default value returns the same object
      // as of().
      return ImmutableBotCommandScopeChatAdmins.validate(new ImmutableBotCommandScopeChatAdmins(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
