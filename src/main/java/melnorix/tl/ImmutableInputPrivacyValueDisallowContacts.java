package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding only the identifier; validate makes default-valued instances share one
 * object.
 */
public final class ImmutableInputPrivacyValueDisallowContacts implements InputPrivacyValueDisallowContacts {
  private final int identifier;

  private ImmutableInputPrivacyValueDisallowContacts() {
    // Interface default identifier; this constructor backs the singleton returned by of().
    this.identifier = InputPrivacyValueDisallowContacts.super.identifier();
  }

  private ImmutableInputPrivacyValueDisallowContacts(Builder builder) {
    // An unset identifier resolves to the interface default, not to zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPrivacyValueDisallowContacts.super.identifier();
  }

  private ImmutableInputPrivacyValueDisallowContacts(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputPrivacyValueDisallowContacts#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPrivacyValueDisallowContacts withIdentifier(int value) {
    // Same value returns this.
    if (this.identifier == value) return this;
    // Through validate, so a return to the default yields INSTANCE.
    return validate(new ImmutableInputPrivacyValueDisallowContacts(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPrivacyValueDisallowContacts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPrivacyValueDisallowContacts
        && equalTo(0, (ImmutableInputPrivacyValueDisallowContacts) another);
  }

  /**
   * Compares identifier only; the int parameter is ignored.
   */
  private boolean equalTo(int synthetic, ImmutableInputPrivacyValueDisallowContacts another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 5381*33 + identifier; identifier 2 gives 177575.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputPrivacyValueDisallowContacts} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPrivacyValueDisallowContacts{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate returns its argument here because INSTANCE is still null at this point.
   */
  private static final ImmutableInputPrivacyValueDisallowContacts INSTANCE = validate(new ImmutableInputPrivacyValueDisallowContacts());

  /**
   * Returns an immutable instance of {@code InputPrivacyValueDisallowContacts}.
   * @return An immutable instance of InputPrivacyValueDisallowContacts
   */
  public static ImmutableInputPrivacyValueDisallowContacts of() {
    return INSTANCE;
  }

  private static ImmutableInputPrivacyValueDisallowContacts validate(ImmutableInputPrivacyValueDisallowContacts instance) {
    // The null check is needed for the call made while INSTANCE itself is being initialised.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputPrivacyValueDisallowContacts} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPrivacyValueDisallowContacts instance
   */
  public static ImmutableInputPrivacyValueDisallowContacts copyOf(InputPrivacyValueDisallowContacts instance) {
    // Immutable instances are shared, not copied.
    if (instance instanceof ImmutableInputPrivacyValueDisallowContacts) {
      return (ImmutableInputPrivacyValueDisallowContacts) instance;
    }
    return ImmutableInputPrivacyValueDisallowContacts.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPrivacyValueDisallowContacts ImmutableInputPrivacyValueDisallowContacts}.
   * <pre>
   * ImmutableInputPrivacyValueDisallowContacts.builder()
   *    .identifier(int) // optional {@link InputPrivacyValueDisallowContacts#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPrivacyValueDisallowContacts builder
   */
  public static ImmutableInputPrivacyValueDisallowContacts.Builder builder() {
    return new ImmutableInputPrivacyValueDisallowContacts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPrivacyValueDisallowContacts ImmutableInputPrivacyValueDisallowContacts}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Optional bit marking an explicit identifier.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputPrivacyValueDisallowContacts} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPrivacyValueDisallowContacts instance) {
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
     * The most specific type is checked first; the local bits stop the broader checks from
     * overwriting identifier.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPrivacyValueDisallowContacts) {
        InputPrivacyValueDisallowContacts instance = (InputPrivacyValueDisallowContacts) object;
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
     * Initializes the value for the {@link InputPrivacyValueDisallowContacts#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPrivacyValueDisallowContacts#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // An explicit identifier is kept by build even if it is zero.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPrivacyValueDisallowContacts ImmutableInputPrivacyValueDisallowContacts}.
     * @return An immutable instance of InputPrivacyValueDisallowContacts
     */
    public ImmutableInputPrivacyValueDisallowContacts build() {
      // A default-valued result collapses to INSTANCE.
      return ImmutableInputPrivacyValueDisallowContacts.validate(new ImmutableInputPrivacyValueDisallowContacts(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
