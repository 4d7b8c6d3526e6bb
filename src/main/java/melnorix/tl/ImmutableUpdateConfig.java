package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateConfig}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableUpdateConfig.of()}.
 */
public final class ImmutableUpdateConfig implements UpdateConfig {
  private final int identifier;

  private ImmutableUpdateConfig() {
    // Identifier is the only attribute, and the no-argument form takes the UpdateConfig interface
    // default. This constructor builds the shared INSTANCE.
    this.identifier = UpdateConfig.super.identifier();
  }

  private ImmutableUpdateConfig(ImmutableUpdateConfig.Builder builder) {
    // Only an explicit identifier() call overrides the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateConfig.super.identifier();
  }

  private ImmutableUpdateConfig(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link UpdateConfig#identifier() identifier} attribute.
   * A value equal to the current one returns this instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateConfig withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The copy is passed through validate, so setting identifier back to the default value yields
    // the shared INSTANCE rather than a new object.
    return validate(new ImmutableUpdateConfig(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateConfig
        && equalTo(0, (ImmutableUpdateConfig) another);
  }

  // Returns the shared instance when the given one is equal to it
  private static ImmutableUpdateConfig validate(ImmutableUpdateConfig instance) {
    // INSTANCE is null only while its own static initializer runs. At that moment the new instance
    // is returned unchanged and becomes INSTANCE. Afterwards, any value equal to the default
    // collapses to the shared object.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  private boolean equalTo(int synthetic, ImmutableUpdateConfig another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Example: identifier 0 gives 5381*33 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateConfig{identifier=?}}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateConfig{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * This field is declared after the static methods that read it, but static initialization runs
   * in textual order. No earlier static initializer uses validate, so INSTANCE is non-null before
   * any external call can reach it.
   */
  private static final ImmutableUpdateConfig INSTANCE = validate(new ImmutableUpdateConfig());

  /**
   * Returns an immutable instance of {@link ImmutableUpdateConfig} that is equal to an empty instance created with the {@link #builder() builder}.
   * The instance has the same attribute values as the one created by the builder.
   * @return An immutable UpdateConfig instance
   */
  public static ImmutableUpdateConfig of() {
    // Always the same object, so callers may compare it by reference with other results of of(),
    // or with build() on an empty builder.
    return INSTANCE;
  }

  /**
   * Creates an immutable copy of a {@link UpdateConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateConfig instance
   */
  public static ImmutableUpdateConfig copyOf(UpdateConfig instance) {
    if (instance instanceof ImmutableUpdateConfig) {
      return (ImmutableUpdateConfig) instance;
    }
    // A foreign implementation whose identifier equals the default comes back as the shared
    // INSTANCE, through build().
    return ImmutableUpdateConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateConfig ImmutableUpdateConfig}.
   * <pre>
   * ImmutableUpdateConfig.builder()
   *    .identifier(int) // optional {@link UpdateConfig#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateConfig builder
   */
  public static ImmutableUpdateConfig.Builder builder() {
    return new ImmutableUpdateConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateConfig ImmutableUpdateConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so there are no init bits and build() never throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateConfig} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The first matching interface sets identifier. The later branches see bit 0x1 and skip, so
     * the value is read from the object only once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateConfig) {
        UpdateConfig instance = (UpdateConfig) object;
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateConfig#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateConfig#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateConfig ImmutableUpdateConfig}.
     * @return An immutable instance of UpdateConfig
     */
    public ImmutableUpdateConfig build() {
      // Routes through validate, so an empty builder, or one set to the default identifier,
      // returns the shared INSTANCE instead of a fresh copy.
      return ImmutableUpdateConfig.validate(new ImmutableUpdateConfig(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
