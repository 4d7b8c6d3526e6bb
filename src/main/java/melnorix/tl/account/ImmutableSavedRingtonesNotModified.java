package melnorix.tl.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The set of saved notification sounds was not modified, use the data from <b>account.getSavedRingtones#hash</b>.
 */
@SuppressWarnings({"all"})
public final class ImmutableSavedRingtonesNotModified implements SavedRingtonesNotModified {
  // Set once at construction. This is the only attribute, so it alone decides equality.
  @SuppressWarnings("Immutable")
  private final int identifier;

  // Used only to create INSTANCE, which carries the interface's default identifier.
  private ImmutableSavedRingtonesNotModified() {
    this.identifier = SavedRingtonesNotModified.super.identifier();
  }

  private ImmutableSavedRingtonesNotModified(Builder builder) {
    // An explicit builder identifier wins. Otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SavedRingtonesNotModified.super.identifier();
  }

  // Used by withIdentifier. The result goes through validate(), so a value equal to the
  // singleton's collapses to it.
  private ImmutableSavedRingtonesNotModified(int identifier) {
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
   * Copy current immutable object by setting a value for the {@link SavedRingtonesNotModified#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSavedRingtonesNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Whenever the new identifier equals INSTANCE's, the shared singleton is returned instead of
    // the fresh object.
    return validate(new ImmutableSavedRingtonesNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSavedRingtonesNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this final class can be equal. Other SavedRingtonesNotModified implementations never
    // are.
    return another instanceof ImmutableSavedRingtonesNotModified
        && equalTo(0, (ImmutableSavedRingtonesNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableSavedRingtonesNotModified another) {
    // The int parameter is ignored. The identifier is the only state compared.
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 33 * 5381 + identifier, which is 177573 + identifier, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code SavedRingtonesNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SavedRingtonesNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  // Here validate() sees INSTANCE still null, so it returns the new object, and that object
  // becomes the singleton.
  private static final ImmutableSavedRingtonesNotModified INSTANCE =
      validate(new ImmutableSavedRingtonesNotModified());

  /**
   * Returns the default immutable singleton, equal to that produced by
   * {@code ImmutableSavedRingtonesNotModified.builder().build()}
   * @return an immutable instance of SavedRingtonesNotModified
   */
  public static ImmutableSavedRingtonesNotModified of() {
    return INSTANCE;
  }

  // Interns values: anything equal to INSTANCE is replaced by INSTANCE. The null check covers the
  // call made while INSTANCE itself is being initialised.
  private static ImmutableSavedRingtonesNotModified validate(ImmutableSavedRingtonesNotModified instance) {
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link SavedRingtonesNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SavedRingtonesNotModified instance
   */
  public static ImmutableSavedRingtonesNotModified copyOf(SavedRingtonesNotModified instance) {
    // Instances of this class are returned unchanged.
    if (instance instanceof ImmutableSavedRingtonesNotModified) {
      return (ImmutableSavedRingtonesNotModified) instance;
    }
    // A non-null instance always builds, because no attribute here is required.
    return ImmutableSavedRingtonesNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSavedRingtonesNotModified ImmutableSavedRingtonesNotModified}.
   * <pre>
   * ImmutableSavedRingtonesNotModified.builder()
   *    .identifier(int) // optional {@link SavedRingtonesNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableSavedRingtonesNotModified builder
   */
  public static ImmutableSavedRingtonesNotModified.Builder builder() {
    return new ImmutableSavedRingtonesNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSavedRingtonesNotModified ImmutableSavedRingtonesNotModified}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only the optional identifier is tracked. No init bits exist, so build() never throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SavedRingtones} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder from(SavedRingtones instance) {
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
     * Fill a builder with attribute values from the provided {@code SavedRingtonesNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder from(SavedRingtonesNotModified instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // SavedRingtones is checked first, so when the object implements several of these
      // interfaces, its identifier is the one copied.
      if (object instanceof SavedRingtones) {
        SavedRingtones instance = (SavedRingtones) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // The shared bits stop a later branch from overwriting an identifier already taken.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SavedRingtonesNotModified) {
        SavedRingtonesNotModified instance = (SavedRingtonesNotModified) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SavedRingtonesNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SavedRingtonesNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so build() uses it instead of the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSavedRingtonesNotModified ImmutableSavedRingtonesNotModified}.
     * @return An immutable instance of SavedRingtonesNotModified
     */
    public ImmutableSavedRingtonesNotModified build() {
      // Returns the singleton whenever the built identifier equals the default one, as of()
      // documents.
      return ImmutableSavedRingtonesNotModified.validate(new ImmutableSavedRingtonesNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
