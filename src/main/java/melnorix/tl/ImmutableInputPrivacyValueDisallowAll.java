package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding only the identifier; default-valued instances resolve to a single shared
 * INSTANCE.
 */
public final class ImmutableInputPrivacyValueDisallowAll implements InputPrivacyValueDisallowAll {
  private final int identifier;

  private ImmutableInputPrivacyValueDisallowAll() {
    // Uses the interface default so this instance is the canonical one behind of().
    this.identifier = InputPrivacyValueDisallowAll.super.identifier();
  }

  private ImmutableInputPrivacyValueDisallowAll(Builder builder) {
    // Falls back to the interface default when identifier was never set on the builder.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPrivacyValueDisallowAll.super.identifier();
  }

  private ImmutableInputPrivacyValueDisallowAll(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputPrivacyValueDisallowAll#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPrivacyValueDisallowAll withIdentifier(int value) {
    // No change returns this, so no new object is made.
    if (this.identifier == value) return this;
    // validate returns INSTANCE when the new identifier equals the default one.
    return validate(new ImmutableInputPrivacyValueDisallowAll(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPrivacyValueDisallowAll} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPrivacyValueDisallowAll
        && equalTo(0, (ImmutableInputPrivacyValueDisallowAll) another);
  }

  /**
   * The unused int argument plays no part; only identifier is compared.
   */
  private boolean equalTo(int synthetic, ImmutableInputPrivacyValueDisallowAll another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 5381*33 + identifier; identifier -1 gives 177572.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputPrivacyValueDisallowAll} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPrivacyValueDisallowAll{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Created while INSTANCE is still null, so validate keeps this object, which becomes the
   * singleton.
   */
  private static final ImmutableInputPrivacyValueDisallowAll INSTANCE = validate(new ImmutableInputPrivacyValueDisallowAll());

  /**
   * Returns an immutable instance of {@code InputPrivacyValueDisallowAll}.
   * @return An immutable instance of InputPrivacyValueDisallowAll
   */
  public static ImmutableInputPrivacyValueDisallowAll of() {
    return INSTANCE;
  }

  private static ImmutableInputPrivacyValueDisallowAll validate(ImmutableInputPrivacyValueDisallowAll instance) {
    // INSTANCE is null only during its own initialisation, which this check allows for.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputPrivacyValueDisallowAll} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPrivacyValueDisallowAll instance
   */
  public static ImmutableInputPrivacyValueDisallowAll copyOf(InputPrivacyValueDisallowAll instance) {
    // Immutable input is returned without copying.
    if (instance instanceof ImmutableInputPrivacyValueDisallowAll) {
      return (ImmutableInputPrivacyValueDisallowAll) instance;
    }
    return ImmutableInputPrivacyValueDisallowAll.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPrivacyValueDisallowAll ImmutableInputPrivacyValueDisallowAll}.
   * <pre>
   * ImmutableInputPrivacyValueDisallowAll.builder()
   *    .identifier(int) // optional {@link InputPrivacyValueDisallowAll#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPrivacyValueDisallowAll builder
   */
  public static ImmutableInputPrivacyValueDisallowAll.Builder builder() {
    return new ImmutableInputPrivacyValueDisallowAll.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPrivacyValueDisallowAll ImmutableInputPrivacyValueDisallowAll}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 in optBits means identifier was set explicitly.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputPrivacyValueDisallowAll} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPrivacyValueDisallowAll instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputPrivacyRule} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPrivacyRule instance) {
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
     * Checks the concrete type first, then InputPrivacyRule, then TlObject; the local bits let
     * only the first match set identifier.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPrivacyValueDisallowAll) {
        InputPrivacyValueDisallowAll instance = (InputPrivacyValueDisallowAll) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPrivacyRule) {
        InputPrivacyRule instance = (InputPrivacyRule) object;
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
     * Initializes the value for the {@link InputPrivacyValueDisallowAll#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPrivacyValueDisallowAll#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Recording the bit keeps an explicit zero from being replaced by the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPrivacyValueDisallowAll ImmutableInputPrivacyValueDisallowAll}.
     * @return An immutable instance of InputPrivacyValueDisallowAll
     */
    public ImmutableInputPrivacyValueDisallowAll build() {
      // Builds that equal the default resolve to the shared INSTANCE.
      return ImmutableInputPrivacyValueDisallowAll.validate(new ImmutableInputPrivacyValueDisallowAll(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
