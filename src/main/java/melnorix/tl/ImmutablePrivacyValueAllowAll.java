package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Allow all users.
 */
@SuppressWarnings({"all"})
public final class ImmutablePrivacyValueAllowAll implements PrivacyValueAllowAll {
  // Only value attribute; it is the TL type id, and equality, hashing and singleton reuse all
  // depend on it alone.
  private final int identifier;

  private ImmutablePrivacyValueAllowAll() {
    // Used only to build INSTANCE, so the singleton carries the identifier the interface reports
    // by default.
    this.identifier = PrivacyValueAllowAll.super.identifier();
  }

  private ImmutablePrivacyValueAllowAll(ImmutablePrivacyValueAllowAll.Builder builder) {
    // When the builder never received an identifier, this falls back to the interface default,
    // which makes an empty builder equal to of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PrivacyValueAllowAll.super.identifier();
  }

  // Raw constructor for withIdentifier; callers must pass the result through validate so a value
  // equal to the singleton collapses to it.
  private ImmutablePrivacyValueAllowAll(int identifier) {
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
  public final ImmutablePrivacyValueAllowAll withIdentifier(int value) {
    // Same value returns this unchanged, so no new object is allocated.
    if (this.identifier == value) return this;
    // A differing value still goes through validate, so setting the default identifier back yields
    // INSTANCE itself.
    return validate(new ImmutablePrivacyValueAllowAll(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrivacyValueAllowAll} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrivacyValueAllowAll
        && equalTo(0, (ImmutablePrivacyValueAllowAll) another);
  }

  // The int parameter is never read; the comparison covers the identifier only.
  private boolean equalTo(int synthetic, ImmutablePrivacyValueAllowAll another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 5381 seed with h*33 + identifier. For example, identifier 7 gives 5381 + 172192 + 7 =
    // 177580; int overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code PrivacyValueAllowAll} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PrivacyValueAllowAll{"
        + "identifier=" + identifier
        + "}";
  }

  // Static init order matters: while this line runs INSTANCE is still null, so validate returns
  // the new object instead of comparing against it.
  private static final ImmutablePrivacyValueAllowAll INSTANCE = validate(new ImmutablePrivacyValueAllowAll());

  /**
   * Returns the default singleton instance of {@code PrivacyValueAllowAll}.
   * @return A immutable instance
   */
  public static ImmutablePrivacyValueAllowAll of() {
    return INSTANCE;
  }

  private static ImmutablePrivacyValueAllowAll validate(ImmutablePrivacyValueAllowAll instance) {
    // Interns any instance equal to the singleton, so builders and withIdentifier return INSTANCE
    // for default values.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PrivacyValueAllowAll} value.
   * <p>This method is safe for arrays and collections defensively copied.
   * @param instance The instance to copy
   * @return A copied immutable PrivacyValueAllowAll instance
   */
  public static ImmutablePrivacyValueAllowAll copyOf(PrivacyValueAllowAll instance) {
    // An existing immutable instance is returned as is; anything else is rebuilt through the
    // builder, and a null argument throws in from().
    if (instance instanceof ImmutablePrivacyValueAllowAll) {
      return (ImmutablePrivacyValueAllowAll) instance;
    }
    return ImmutablePrivacyValueAllowAll.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePrivacyValueAllowAll ImmutablePrivacyValueAllowAll}.
   * <pre>
   * ImmutablePrivacyValueAllowAll.builder()
   *    .identifier(int) // optional
   *    .build();
   * </pre>
   * @return A new ImmutablePrivacyValueAllowAll builder
   */
  public static ImmutablePrivacyValueAllowAll.Builder builder() {
    return new ImmutablePrivacyValueAllowAll.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePrivacyValueAllowAll ImmutablePrivacyValueAllowAll}.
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
     * Fill a builder with attribute values from the provided {@code PrivacyValueAllowAll} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PrivacyValueAllowAll instance) {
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
     * Every branch reads the same identifier(); the local bits mask makes only the first matching
     * interface copy it, and the mask does not carry over between calls.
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
      if (object instanceof PrivacyValueAllowAll) {
        PrivacyValueAllowAll instance = (PrivacyValueAllowAll) object;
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
     * Initializes the value for the {@link PrivacyValueAllowAll#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that the value was set explicitly, which tells a real zero apart from an unset
      // field.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePrivacyValueAllowAll ImmutablePrivacyValueAllowAll}.
     * @return An immutable instance of PrivacyValueAllowAll
     */
    public ImmutablePrivacyValueAllowAll build() {
      // Each build goes through validate, so repeated builds of the default value return the same
      // shared instance.
      return ImmutablePrivacyValueAllowAll.validate(new ImmutablePrivacyValueAllowAll(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
