package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose only attribute is identifier. Instances equal to the shared default
 * instance are collapsed into it by validate().
 */
public final class ImmutableBotCommandScopeUsers implements BotCommandScopeUsers {
  private final int identifier;

  /**
   * Used only to create INSTANCE. identifier comes from the interface default.
   */
  private ImmutableBotCommandScopeUsers() {
    this.identifier = BotCommandScopeUsers.super.identifier();
  }

  /**
   * Used by build(). An identifier explicitly set, even to 0, takes precedence over the interface
   * default.
   */
  private ImmutableBotCommandScopeUsers(Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = BotCommandScopeUsers.super.identifier();
    }
  }

  /**
   * Raw constructor for withIdentifier. The result still goes through validate() so it can be
   * collapsed to INSTANCE.
   */
  private ImmutableBotCommandScopeUsers(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link BotCommandScopeUsers#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommandScopeUsers withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Setting identifier back to the default value yields the shared INSTANCE rather than a new
    // object.
    return validate(new ImmutableBotCommandScopeUsers(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotCommandScopeUsers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotCommandScopeUsers
        && equalTo(0, (ImmutableBotCommandScopeUsers) another);
  }

  private boolean equalTo(int synthetic, ImmutableBotCommandScopeUsers another) {
    // Equality depends only on identifier. Any two instances with the same value are
    // interchangeable.
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Single step of h * 33 + identifier from 5381. For identifier 0 the result is 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code BotCommandScopeUsers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCommandScopeUsers{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * The singleton that validate() collapses into. It must be initialised before of(), build() or
   * withIdentifier() can return it.
   */
  @SuppressWarnings("Immutable")
  private static final ImmutableBotCommandScopeUsers INSTANCE =
      validate(new ImmutableBotCommandScopeUsers());

  /**
   * Returns an immutable instance of {@link ImmutableBotCommandScopeUsers ImmutableBotCommandScopeUsers}.
   * @return An immutable BotCommandScopeUsers instance
   */
  public static ImmutableBotCommandScopeUsers of() {
    return INSTANCE;
  }

  /**
   * While INSTANCE is being created in static initialisation, INSTANCE is still null. That call
   * therefore returns its argument, which becomes INSTANCE. Afterwards, any equal instance is
   * replaced by INSTANCE.
   */
  private static ImmutableBotCommandScopeUsers validate(ImmutableBotCommandScopeUsers instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link BotCommandScopeUsers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCommandScopeUsers instance
   */
  public static ImmutableBotCommandScopeUsers copyOf(BotCommandScopeUsers instance) {
    // An existing immutable instance is returned without copying.
    if (instance instanceof ImmutableBotCommandScopeUsers) {
      return (ImmutableBotCommandScopeUsers) instance;
    }
    return ImmutableBotCommandScopeUsers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotCommandScopeUsers ImmutableBotCommandScopeUsers}.
   * <pre>
   * ImmutableBotCommandScopeUsers.builder()
   *    .identifier(int) // optional {@link BotCommandScopeUsers#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableBotCommandScopeUsers builder
   */
  public static ImmutableBotCommandScopeUsers.Builder builder() {
    return new ImmutableBotCommandScopeUsers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotCommandScopeUsers ImmutableBotCommandScopeUsers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Tracks whether identifier was explicitly set. There are no required attributes, so build()
     * never throws for missing values.
     */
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
    public final Builder from(BotCommandScope instance) {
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
     * Fill a builder with attribute values from the provided {@code BotCommandScopeUsers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotCommandScopeUsers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All three branches read the same identifier. The local bits ensure only the first matching
     * branch copies it.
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
      if (object instanceof BotCommandScopeUsers) {
        BotCommandScopeUsers instance = (BotCommandScopeUsers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BotCommandScopeUsers#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotCommandScopeUsers#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotCommandScopeUsers ImmutableBotCommandScopeUsers}.
     * @return An immutable instance of BotCommandScopeUsers
     */
    public ImmutableBotCommandScopeUsers build() {
      // Passing through validate() means a builder left untouched, or set to the default, returns
      // the shared INSTANCE.
      return ImmutableBotCommandScopeUsers.validate(new ImmutableBotCommandScopeUsers(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
