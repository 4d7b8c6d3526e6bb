package melnorix.tl.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Theme list unchanged
 */
@SuppressWarnings({"all"})
public final class ImmutableThemesNotModified implements ThemesNotModified {
  // Set once at construction. This is the only attribute and it alone decides equality.
  @SuppressWarnings("Immutable")
  private final int identifier;

  // Used only to create INSTANCE, which carries the interface's default identifier.
  private ImmutableThemesNotModified() {
    this.identifier = ThemesNotModified.super.identifier();
  }

  private ImmutableThemesNotModified(Builder builder) {
    // An explicit builder identifier wins. Otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ThemesNotModified.super.identifier();
  }

  private ImmutableThemesNotModified(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Returns value of <i>identifier</i> attribute.
   * Identifier of specified TL object.
   *
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy current immutable object by setting a value for the {@link ThemesNotModified#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThemesNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Goes through validate(), so a value equal to the singleton's returns the singleton.
    return validate(new ImmutableThemesNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThemesNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this final class can be equal. Other ThemesNotModified implementations never are.
    return another instanceof ImmutableThemesNotModified
        && equalTo(0, (ImmutableThemesNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableThemesNotModified another) {
    // The int parameter is ignored. The identifier is the only state compared.
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 33 * 5381 + identifier, which is 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ThemesNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThemesNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  // Here validate() sees INSTANCE still null and returns the new object unchanged, and that object
  // becomes the singleton.
  private static final ImmutableThemesNotModified INSTANCE = validate(new ImmutableThemesNotModified());

  /**
   * Returns the default immutable singleton, equal to that produced by
   * {@code ImmutableThemesNotModified.builder().build()}
   * @return an immutable instance of ThemesNotModified
   */
  public static ImmutableThemesNotModified of() {
    return INSTANCE;
  }

  // Replaces any value equal to INSTANCE with INSTANCE. The null check covers the call made while
  // INSTANCE is being initialised.
  private static ImmutableThemesNotModified validate(ImmutableThemesNotModified instance) {
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ThemesNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThemesNotModified instance
   */
  public static ImmutableThemesNotModified copyOf(ThemesNotModified instance) {
    // Instances of this class are returned unchanged.
    if (instance instanceof ImmutableThemesNotModified) {
      return (ImmutableThemesNotModified) instance;
    }
    return ImmutableThemesNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThemesNotModified ImmutableThemesNotModified}.
   * <pre>
   * ImmutableThemesNotModified.builder()
   *    .identifier(int) // optional {@link ThemesNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableThemesNotModified builder
   */
  public static ImmutableThemesNotModified.Builder builder() {
    return new ImmutableThemesNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThemesNotModified ImmutableThemesNotModified}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * No required attributes exist, so build() never throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ThemesNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder from(ThemesNotModified instance) {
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
    @SuppressWarnings("unchecked")
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Themes} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder from(Themes instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // ThemesNotModified is checked first. Its identifier wins over the TlObject and Themes
      // branches, which are skipped once bits is set.
      if (object instanceof ThemesNotModified) {
        ThemesNotModified instance = (ThemesNotModified) object;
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
      // A Themes source is reached last and gives its identifier only if no earlier branch
      // matched.
      if (object instanceof Themes) {
        Themes instance = (Themes) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ThemesNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ThemesNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so build() keeps it instead of the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableThemesNotModified ImmutableThemesNotModified}.
     * @return An immutable instance of ThemesNotModified
     */
    public ImmutableThemesNotModified build() {
      // Returns the shared singleton whenever the identifier equals the default one.
      return ImmutableThemesNotModified.validate(new ImmutableThemesNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
