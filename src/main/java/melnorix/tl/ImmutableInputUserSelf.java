package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Current user.
 */
public final class ImmutableInputUserSelf implements InputUserSelf {
  /**
   * Value class with only identifier; values equal to the default share the INSTANCE constant.
   */
  private final int identifier;

  private ImmutableInputUserSelf() {
    // Used only to build INSTANCE with the interface default identifier.
    this.identifier = InputUserSelf.super.identifier();
  }

  private ImmutableInputUserSelf(Builder builder) {
    // An unset builder identifier takes the interface default rather than 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputUserSelf.super.identifier();
  }

  private ImmutableInputUserSelf(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputUserSelf#identifier() identifier} attribute.
   * A value equal to the current one returns {@code this} instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInputUserSelf withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate returns INSTANCE when the new identifier equals the default one.
    return validate(new ImmutableInputUserSelf(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputUserSelf} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputUserSelf
        && equalTo(0, (ImmutableInputUserSelf) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputUserSelf another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seeded 33-multiplier hash over the single field; identifier 0 yields 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputUserSelf} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputUserSelf{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is null while this runs, so validate returns the new object, which becomes the
   * constant.
   */
  private static final ImmutableInputUserSelf INSTANCE = validate(new ImmutableInputUserSelf());

  /**
   * Returns a constant with all attributes equal to their default values.
   * @return A default immutable instance of {@code ImmutableInputUserSelf}
   */
  public static ImmutableInputUserSelf of() {
    return INSTANCE;
  }

  private static ImmutableInputUserSelf validate(ImmutableInputUserSelf instance) {
    // The null guard matters only during static initialisation; later, equal values resolve to
    // INSTANCE.
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link InputUserSelf} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputUserSelf instance
   */
  public static ImmutableInputUserSelf copyOf(InputUserSelf instance) {
    if (instance instanceof ImmutableInputUserSelf) {
      return (ImmutableInputUserSelf) instance;
    }
    return ImmutableInputUserSelf.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputUserSelf ImmutableInputUserSelf}.
   * <pre>
   * ImmutableInputUserSelf.builder()
   *    .identifier(int) // optional {@link InputUserSelf#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputUserSelf builder
   */
  public static ImmutableInputUserSelf.Builder builder() {
    return new ImmutableInputUserSelf.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputUserSelf ImmutableInputUserSelf}.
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
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputUserSelf} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputUserSelf instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputUser instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is checked first here; whichever type matches first supplies identifier, and bits
     * skips the rest.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputUserSelf) {
        InputUserSelf instance = (InputUserSelf) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputUser) {
        InputUser instance = (InputUser) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputUserSelf#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputUserSelf#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputUserSelf ImmutableInputUserSelf}.
     * @return An immutable instance of InputUserSelf
     */
    public ImmutableInputUserSelf build() {
      // Built values equal to the default come back as the shared INSTANCE.
      return ImmutableInputUserSelf.validate(new ImmutableInputUserSelf(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
