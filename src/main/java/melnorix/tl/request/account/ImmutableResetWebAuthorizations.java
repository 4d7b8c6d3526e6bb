package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Reset all active Telegram login widget sessions.
 */
public final class ImmutableResetWebAuthorizations implements ResetWebAuthorizations {
  private final int identifier;

  private ImmutableResetWebAuthorizations() {
    // Used only for INSTANCE, which takes the interface's default identifier.
    this.identifier = ResetWebAuthorizations.super.identifier();
  }

  private ImmutableResetWebAuthorizations(Builder builder) {
    // An explicitly set identifier is kept, even if it equals the default. Otherwise the interface
    // default is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ResetWebAuthorizations.super.identifier();
  }

  private ImmutableResetWebAuthorizations(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link ResetWebAuthorizations#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetWebAuthorizations withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A changed identifier still passes through validate, so changing it back to the default
    // yields INSTANCE.
    return validate(new ImmutableResetWebAuthorizations(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResetWebAuthorizations} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetWebAuthorizations
        && equalTo(0, (ImmutableResetWebAuthorizations) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetWebAuthorizations another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Identifier 0 gives 5381 * 33 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ResetWebAuthorizations} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResetWebAuthorizations{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is null inside validate, so the freshly built object
   * becomes INSTANCE.
   */
  private static final ImmutableResetWebAuthorizations INSTANCE = validate(new ImmutableResetWebAuthorizations());

  /**
   * Returns a constant with all default values.
   * @return An immutable instance of ResetWebAuthorizations
   */
  public static ImmutableResetWebAuthorizations of() {
    return INSTANCE;
  }

  /**
   * Returns INSTANCE for any value equal to it, so the default request is a single shared object.
   * The null check covers the call made during INSTANCE's own initialization.
   */
  private static ImmutableResetWebAuthorizations validate(ImmutableResetWebAuthorizations instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ResetWebAuthorizations} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResetWebAuthorizations instance
   */
  public static ImmutableResetWebAuthorizations copyOf(ResetWebAuthorizations instance) {
    if (instance instanceof ImmutableResetWebAuthorizations) {
      return (ImmutableResetWebAuthorizations) instance;
    }
    return ImmutableResetWebAuthorizations.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResetWebAuthorizations ImmutableResetWebAuthorizations}.
   * <pre>
   * ImmutableResetWebAuthorizations.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableResetWebAuthorizations builder
   */
  public static ImmutableResetWebAuthorizations.Builder builder() {
    return new ImmutableResetWebAuthorizations.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResetWebAuthorizations ImmutableResetWebAuthorizations}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * No attribute is required, so there are no init bits and build cannot fail.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.ResetWebAuthorizations} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResetWebAuthorizations instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Identifier is taken once. The ResetWebAuthorizations branch runs first, and the TlObject
     * branch is skipped once bits is set.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ResetWebAuthorizations) {
        ResetWebAuthorizations instance = (ResetWebAuthorizations) object;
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
     * Initializes the value for the {@link ResetWebAuthorizations#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link ResetWebAuthorizations#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResetWebAuthorizations ImmutableResetWebAuthorizations}.
     * @return An immutable instance of ResetWebAuthorizations
     */
    public ImmutableResetWebAuthorizations build() {
      // Goes through validate, so a builder left at defaults returns INSTANCE.
      return ImmutableResetWebAuthorizations.validate(new ImmutableResetWebAuthorizations(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
