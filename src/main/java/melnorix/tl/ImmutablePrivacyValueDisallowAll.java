package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Disallow all users.
 */
@SuppressWarnings({"all"})
public final class ImmutablePrivacyValueDisallowAll implements PrivacyValueDisallowAll {
  // Only value attribute; it is the TL type id and the sole input to equality, hashing and
  // singleton interning.
  private final int identifier;

  private ImmutablePrivacyValueDisallowAll() {
    // Used only for INSTANCE, and takes the interface's default identifier.
    this.identifier = PrivacyValueDisallowAll.super.identifier();
  }

  private ImmutablePrivacyValueDisallowAll(ImmutablePrivacyValueDisallowAll.Builder builder) {
    // An unset builder falls back to the interface default, so an empty build compares equal to
    // of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PrivacyValueDisallowAll.super.identifier();
  }

  // Backs withIdentifier and does not intern on its own; callers wrap it in validate.
  private ImmutablePrivacyValueDisallowAll(int identifier) {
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
  public final ImmutablePrivacyValueDisallowAll withIdentifier(int value) {
    // The same identifier returns this instead of allocating a copy.
    if (this.identifier == value) return this;
    // Restoring the default identifier yields INSTANCE through validate.
    return validate(new ImmutablePrivacyValueDisallowAll(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrivacyValueDisallowAll} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrivacyValueDisallowAll
        && equalTo(0, (ImmutablePrivacyValueDisallowAll) another);
  }

  // The int parameter is ignored; only the identifier decides equality.
  private boolean equalTo(int synthetic, ImmutablePrivacyValueDisallowAll another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 5381 seed, then h*33 + identifier. For example, identifier 7 gives 177580, with silent int
    // overflow for big values.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code PrivacyValueDisallowAll} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PrivacyValueDisallowAll{"
        + "identifier=" + identifier
        + "}";
  }

  // While this initializer runs INSTANCE is still null, so validate falls through and returns the
  // new object itself.
  private static final ImmutablePrivacyValueDisallowAll INSTANCE = validate(new ImmutablePrivacyValueDisallowAll());

  /**
   * Returns the default singleton instance of {@code PrivacyValueDisallowAll}.
   * @return A immutable instance
   */
  public static ImmutablePrivacyValueDisallowAll of() {
    return INSTANCE;
  }

  private static ImmutablePrivacyValueDisallowAll validate(ImmutablePrivacyValueDisallowAll instance) {
    // Interns default-equal instances so that callers share one object.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PrivacyValueDisallowAll} value.
   * <p>This method is safe for arrays and collections defensively copied.
   * @param instance The instance to copy
   * @return A copied immutable PrivacyValueDisallowAll instance
   */
  public static ImmutablePrivacyValueDisallowAll copyOf(PrivacyValueDisallowAll instance) {
    // Returns immutable inputs as they are; other types are copied through the builder, and null
    // fails inside from().
    if (instance instanceof ImmutablePrivacyValueDisallowAll) {
      return (ImmutablePrivacyValueDisallowAll) instance;
    }
    return ImmutablePrivacyValueDisallowAll.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePrivacyValueDisallowAll ImmutablePrivacyValueDisallowAll}.
   * <pre>
   * ImmutablePrivacyValueDisallowAll.builder()
   *    .identifier(int) // optional
   *    .build();
   * </pre>
   * @return A new ImmutablePrivacyValueDisallowAll builder
   */
  public static ImmutablePrivacyValueDisallowAll.Builder builder() {
    return new ImmutablePrivacyValueDisallowAll.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePrivacyValueDisallowAll ImmutablePrivacyValueDisallowAll}.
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
     * Fill a builder with attribute values from the provided {@code PrivacyValueDisallowAll} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PrivacyValueDisallowAll instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Each branch would copy the same identifier; the local bits mask keeps it to the first
     * matching interface on each call.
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
      if (object instanceof PrivacyValueDisallowAll) {
        PrivacyValueDisallowAll instance = (PrivacyValueDisallowAll) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PrivacyValueDisallowAll#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The flag separates an explicit value, including 0, from the unset state.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePrivacyValueDisallowAll ImmutablePrivacyValueDisallowAll}.
     * @return An immutable instance of PrivacyValueDisallowAll
     */
    public ImmutablePrivacyValueDisallowAll build() {
      // Default-valued builds come back as the shared INSTANCE.
      return ImmutablePrivacyValueDisallowAll.validate(new ImmutablePrivacyValueDisallowAll(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
