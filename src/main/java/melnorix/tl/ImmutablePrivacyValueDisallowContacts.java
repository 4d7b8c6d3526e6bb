package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Disallow only contacts
 */
@SuppressWarnings({"all"})
public final class ImmutablePrivacyValueDisallowContacts implements PrivacyValueDisallowContacts {
  // Only value attribute; it is the TL type id, and equals, hashCode and interning depend solely
  // on it.
  private final int identifier;

  private ImmutablePrivacyValueDisallowContacts() {
    // Only used for INSTANCE; the identifier comes from the interface default.
    this.identifier = PrivacyValueDisallowContacts.super.identifier();
  }

  private ImmutablePrivacyValueDisallowContacts(ImmutablePrivacyValueDisallowContacts.Builder builder) {
    // If the identifier was never set, the interface default is used, making builder().build()
    // equal to of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PrivacyValueDisallowContacts.super.identifier();
  }

  // Used by withIdentifier; the new object must pass through validate so that a default value
  // returns the singleton.
  private ImmutablePrivacyValueDisallowContacts(int identifier) {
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
   * Copy the current immutable object with a modified attribute indicating is it related to identifier type id.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the attribute
   * @return A new modified instance or {@code this}
   */
  public final ImmutablePrivacyValueDisallowContacts withIdentifier(int value) {
    // No copy is made when the value is unchanged.
    if (this.identifier == value) return this;
    // validate returns INSTANCE whenever the value matches the default identifier.
    return validate(new ImmutablePrivacyValueDisallowContacts(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrivacyValueDisallowContacts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrivacyValueDisallowContacts
        && equalTo(0, (ImmutablePrivacyValueDisallowContacts) another);
  }

  // The unused int argument plays no part; equality is by identifier alone.
  private boolean equalTo(int synthetic, ImmutablePrivacyValueDisallowContacts another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 5381 then h*33 + identifier. For example, identifier 7 gives 5381 + 172192 + 7 =
    // 177580, and the sum wraps on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code PrivacyValueDisallowContacts} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PrivacyValueDisallowContacts{"
        + "identifier=" + identifier
        + "}";
  }

  // Static order dependency: validate sees INSTANCE as null here and returns its argument
  // unchanged.
  private static final ImmutablePrivacyValueDisallowContacts INSTANCE = validate(new ImmutablePrivacyValueDisallowContacts());

  /**
   * Returns the default singleton instance of {@code PrivacyValueDisallowContacts}.
   * @return A immutable instance
   */
  public static ImmutablePrivacyValueDisallowContacts of() {
    return INSTANCE;
  }

  private static ImmutablePrivacyValueDisallowContacts validate(ImmutablePrivacyValueDisallowContacts instance) {
    // Collapses default-equal objects onto the singleton.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PrivacyValueDisallowContacts} value.
   * <p>This method is safe for arrays and collections defensively copied.
   * @param instance The instance to copy
   * @return A copied immutable PrivacyValueDisallowContacts instance
   */
  public static ImmutablePrivacyValueDisallowContacts copyOf(PrivacyValueDisallowContacts instance) {
    // Immutable inputs are returned directly; other types are rebuilt, and null throws in from().
    if (instance instanceof ImmutablePrivacyValueDisallowContacts) {
      return (ImmutablePrivacyValueDisallowContacts) instance;
    }
    return ImmutablePrivacyValueDisallowContacts.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePrivacyValueDisallowContacts ImmutablePrivacyValueDisallowContacts}.
   * <pre>
   * ImmutablePrivacyValueDisallowContacts.builder()
   *    .identifier(int) // optional
   *    .build();
   * </pre>
   * @return A new ImmutablePrivacyValueDisallowContacts builder
   */
  public static ImmutablePrivacyValueDisallowContacts.Builder builder() {
    return new ImmutablePrivacyValueDisallowContacts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePrivacyValueDisallowContacts ImmutablePrivacyValueDisallowContacts}.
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
     * Fill a builder with attribute values from the provided {@code PrivacyRule} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PrivacyRule instance) {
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
     * Fill a builder with attribute values from the provided {@code PrivacyValueDisallowContacts} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PrivacyValueDisallowContacts instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All three branches read the same identifier(); the per-call bits mask lets only the first
     * matching type copy it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PrivacyRule) {
        PrivacyRule instance = (PrivacyRule) object;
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
      if (object instanceof PrivacyValueDisallowContacts) {
        PrivacyValueDisallowContacts instance = (PrivacyValueDisallowContacts) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PrivacyValueDisallowContacts#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The explicit-set flag is needed because 0 is a valid identifier.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePrivacyValueDisallowContacts ImmutablePrivacyValueDisallowContacts}.
     * @return An immutable instance of PrivacyValueDisallowContacts
     */
    public ImmutablePrivacyValueDisallowContacts build() {
      // Through validate, default-valued results share INSTANCE.
      return ImmutablePrivacyValueDisallowContacts.validate(new ImmutablePrivacyValueDisallowContacts(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
