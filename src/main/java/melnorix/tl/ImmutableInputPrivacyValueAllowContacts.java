package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding only the identifier; values equal to the shared default are collapsed
 * onto it by validate.
 */
public final class ImmutableInputPrivacyValueAllowContacts implements InputPrivacyValueAllowContacts {
  private final int identifier;

  private ImmutableInputPrivacyValueAllowContacts() {
    // Default identifier from the interface, which makes this the canonical instance returned by
    // of().
    this.identifier = InputPrivacyValueAllowContacts.super.identifier();
  }

  private ImmutableInputPrivacyValueAllowContacts(Builder builder) {
    // Without an explicit identifier the interface default is used, not the zero held in the
    // builder field.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPrivacyValueAllowContacts.super.identifier();
  }

  private ImmutableInputPrivacyValueAllowContacts(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputPrivacyValueAllowContacts#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPrivacyValueAllowContacts withIdentifier(int value) {
    // Unchanged value returns this, avoiding a needless copy.
    if (this.identifier == value) return this;
    // validate maps a copy that lands on the default identifier back to INSTANCE.
    return validate(new ImmutableInputPrivacyValueAllowContacts(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPrivacyValueAllowContacts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPrivacyValueAllowContacts
        && equalTo(0, (ImmutableInputPrivacyValueAllowContacts) another);
  }

  /**
   * The int parameter is unused; the comparison is identifier only.
   */
  private boolean equalTo(int synthetic, ImmutableInputPrivacyValueAllowContacts another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash is 5381*33 + identifier; identifier 1 gives 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputPrivacyValueAllowContacts} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPrivacyValueAllowContacts{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate sees a null INSTANCE here and returns the new object, which then becomes the
   * singleton.
   */
  private static final ImmutableInputPrivacyValueAllowContacts INSTANCE = validate(new ImmutableInputPrivacyValueAllowContacts());

  /**
   * Returns an immutable instance of {@code InputPrivacyValueAllowContacts}.
   * @return An immutable instance of InputPrivacyValueAllowContacts
   */
  public static ImmutableInputPrivacyValueAllowContacts of() {
    return INSTANCE;
  }

  private static ImmutableInputPrivacyValueAllowContacts validate(ImmutableInputPrivacyValueAllowContacts instance) {
    // Guards against the null INSTANCE seen during class initialisation.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputPrivacyValueAllowContacts} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPrivacyValueAllowContacts instance
   */
  public static ImmutableInputPrivacyValueAllowContacts copyOf(InputPrivacyValueAllowContacts instance) {
    // Already immutable, so no copy is made.
    if (instance instanceof ImmutableInputPrivacyValueAllowContacts) {
      return (ImmutableInputPrivacyValueAllowContacts) instance;
    }
    return ImmutableInputPrivacyValueAllowContacts.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPrivacyValueAllowContacts ImmutableInputPrivacyValueAllowContacts}.
   * <pre>
   * ImmutableInputPrivacyValueAllowContacts.builder()
   *    .identifier(int) // optional {@link InputPrivacyValueAllowContacts#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPrivacyValueAllowContacts builder
   */
  public static ImmutableInputPrivacyValueAllowContacts.Builder builder() {
    return new ImmutableInputPrivacyValueAllowContacts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPrivacyValueAllowContacts ImmutableInputPrivacyValueAllowContacts}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One optional bit records whether identifier was set explicitly.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputPrivacyValueAllowContacts} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPrivacyValueAllowContacts instance) {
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
     * The InputPrivacyRule check runs first; once it has set identifier the local bits block the
     * later checks from setting it again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPrivacyRule) {
        InputPrivacyRule instance = (InputPrivacyRule) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputPrivacyValueAllowContacts) {
        InputPrivacyValueAllowContacts instance = (InputPrivacyValueAllowContacts) object;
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
     * Initializes the value for the {@link InputPrivacyValueAllowContacts#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPrivacyValueAllowContacts#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Setting the bit makes build keep this value even when it is zero.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPrivacyValueAllowContacts ImmutableInputPrivacyValueAllowContacts}.
     * @return An immutable instance of InputPrivacyValueAllowContacts
     */
    public ImmutableInputPrivacyValueAllowContacts build() {
      // A default-valued result is replaced by the shared INSTANCE.
      return ImmutableInputPrivacyValueAllowContacts.validate(new ImmutableInputPrivacyValueAllowContacts(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
