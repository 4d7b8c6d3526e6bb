package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Allow only contacts
 */
@SuppressWarnings({"all"})
public final class ImmutablePrivacyValueAllowContacts implements PrivacyValueAllowContacts {
  // Only value attribute; it is the TL type id, and equals, hashCode and singleton reuse look at
  // nothing else.
  private final int identifier;

  private ImmutablePrivacyValueAllowContacts() {
    // Runs once, for INSTANCE, taking the identifier from the interface default.
    this.identifier = PrivacyValueAllowContacts.super.identifier();
  }

  private ImmutablePrivacyValueAllowContacts(ImmutablePrivacyValueAllowContacts.Builder builder) {
    // With no identifier set on the builder, the interface default is used, so builder().build()
    // equals of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PrivacyValueAllowContacts.super.identifier();
  }

  // Raw constructor for withIdentifier; its result must go through validate so that default values
  // map to the singleton.
  private ImmutablePrivacyValueAllowContacts(int identifier) {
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
  public final ImmutablePrivacyValueAllowContacts withIdentifier(int value) {
    // Equal value returns this, which avoids an allocation.
    if (this.identifier == value) return this;
    // validate swaps in INSTANCE when the new identifier equals the default.
    return validate(new ImmutablePrivacyValueAllowContacts(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrivacyValueAllowContacts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrivacyValueAllowContacts
        && equalTo(0, (ImmutablePrivacyValueAllowContacts) another);
  }

  // The int argument is not read; only the identifier is compared.
  private boolean equalTo(int synthetic, ImmutablePrivacyValueAllowContacts another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 5381 then h*33 + identifier. For example, identifier 7 gives 177580, and large values
    // wrap on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code PrivacyValueAllowContacts} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PrivacyValueAllowContacts{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is null during this call, so validate keeps the freshly built object; keep this field
  // declared before any use of of().
  private static final ImmutablePrivacyValueAllowContacts INSTANCE = validate(new ImmutablePrivacyValueAllowContacts());

  /**
   * Returns the default singleton instance of {@code PrivacyValueAllowContacts}.
   * @return A immutable instance
   */
  public static ImmutablePrivacyValueAllowContacts of() {
    return INSTANCE;
  }

  private static ImmutablePrivacyValueAllowContacts validate(ImmutablePrivacyValueAllowContacts instance) {
    // Any instance equal to the default is replaced by the shared singleton.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PrivacyValueAllowContacts} value.
   * <p>This method is safe for arrays and collections defensively copied.
   * @param instance The instance to copy
   * @return A copied immutable PrivacyValueAllowContacts instance
   */
  public static ImmutablePrivacyValueAllowContacts copyOf(PrivacyValueAllowContacts instance) {
    // Immutable inputs are returned without copying; other implementations are rebuilt, and null
    // is rejected by from().
    if (instance instanceof ImmutablePrivacyValueAllowContacts) {
      return (ImmutablePrivacyValueAllowContacts) instance;
    }
    return ImmutablePrivacyValueAllowContacts.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePrivacyValueAllowContacts ImmutablePrivacyValueAllowContacts}.
   * <pre>
   * ImmutablePrivacyValueAllowContacts.builder()
   *    .identifier(int) // optional
   *    .build();
   * </pre>
   * @return A new ImmutablePrivacyValueAllowContacts builder
   */
  public static ImmutablePrivacyValueAllowContacts.Builder builder() {
    return new ImmutablePrivacyValueAllowContacts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePrivacyValueAllowContacts ImmutablePrivacyValueAllowContacts}.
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
     * Fill a builder with attribute values from the provided {@code PrivacyValueAllowContacts} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PrivacyValueAllowContacts instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All three interfaces expose the same identifier(); the local mask lets only the first match
     * set it. The mask is reset on each call.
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
      if (object instanceof PrivacyValueAllowContacts) {
        PrivacyValueAllowContacts instance = (PrivacyValueAllowContacts) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PrivacyValueAllowContacts#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the field as explicitly set, because 0 is a legal identifier and cannot serve as an
      // unset marker.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePrivacyValueAllowContacts ImmutablePrivacyValueAllowContacts}.
     * @return An immutable instance of PrivacyValueAllowContacts
     */
    public ImmutablePrivacyValueAllowContacts build() {
      // Routes through validate, so default-valued builds share INSTANCE.
      return ImmutablePrivacyValueAllowContacts.validate(new ImmutablePrivacyValueAllowContacts(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
