package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding only identifier. Instances equal to the shared default are collapsed
 * onto one constant by validate, so withIdentifier and build may return that constant.
 */
public final class ImmutableInputTakeoutFileLocation
        implements InputTakeoutFileLocation {
  private final int identifier;

  private ImmutableInputTakeoutFileLocation() {
    // Used only to create INSTANCE, so the constant carries the identifier default from the
    // interface.
    this.identifier = InputTakeoutFileLocation.super.identifier();
  }

  private ImmutableInputTakeoutFileLocation(Builder builder) {
    // An identifier never set on the builder falls back to the interface default, not to 0, so the
    // unset and set-to-0 cases can differ.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputTakeoutFileLocation.super.identifier();
  }

  private ImmutableInputTakeoutFileLocation(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputTakeoutFileLocation#identifier() identifier} attribute.
   * A value equal to the current one returns {@code this} instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInputTakeoutFileLocation withIdentifier(int value) {
    // Returning this for an unchanged value keeps identity, so callers can use reference
    // comparison to detect no change.
    if (this.identifier == value) return this;
    // Routed through validate so that a value equal to the default comes back as the shared
    // INSTANCE instead of a new object.
    return validate(new ImmutableInputTakeoutFileLocation(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputTakeoutFileLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputTakeoutFileLocation
        && equalTo(0, (ImmutableInputTakeoutFileLocation) another);
  }

  /**
   * The int parameter is ignored; only identifier decides equality.
   */
  private boolean equalTo(int synthetic, ImmutableInputTakeoutFileLocation another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash is seeded with 5381 and adds h times 33 plus the field. For identifier 0 that is 5381 +
    // 5381*32 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputTakeoutFileLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputTakeoutFileLocation{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate runs while INSTANCE is still null, so the null guard in validate makes it return the
   * new object and it becomes the constant.
   */
  private static final ImmutableInputTakeoutFileLocation INSTANCE = validate(new ImmutableInputTakeoutFileLocation());

  /**
   * Returns a constant with all attributes equal to their default values.
   * @return A default immutable instance of {@code ImmutableInputTakeoutFileLocation}
   */
  public static ImmutableInputTakeoutFileLocation of() {
    return INSTANCE;
  }

  private static ImmutableInputTakeoutFileLocation validate(ImmutableInputTakeoutFileLocation instance) {
    // The null check is needed only during static initialisation of INSTANCE; afterwards every
    // instance equal to the default maps to it.
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link InputTakeoutFileLocation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputTakeoutFileLocation instance
   */
  public static ImmutableInputTakeoutFileLocation copyOf(InputTakeoutFileLocation instance) {
    // An instance already of this class is returned unchanged, without copying.
    if (instance instanceof ImmutableInputTakeoutFileLocation) {
      return (ImmutableInputTakeoutFileLocation) instance;
    }
    return ImmutableInputTakeoutFileLocation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputTakeoutFileLocation ImmutableInputTakeoutFileLocation}.
   * <pre>
   * ImmutableInputTakeoutFileLocation.builder()
   *    .identifier(int) // optional {@link InputTakeoutFileLocation#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputTakeoutFileLocation builder
   */
  public static ImmutableInputTakeoutFileLocation.Builder builder() {
    return new ImmutableInputTakeoutFileLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputTakeoutFileLocation ImmutableInputTakeoutFileLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit tracking whether identifier was set, so an unset value can take the interface default in
     * the constructor.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputFileLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputTakeoutFileLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputTakeoutFileLocation instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits starts at 0 and is set after the first match, so identifier is read from the first
     * matching type only; the later checks are then skipped even when the object matches several
     * of them.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputFileLocation) {
        InputFileLocation instance = (InputFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputTakeoutFileLocation) {
        InputTakeoutFileLocation instance = (InputTakeoutFileLocation) object;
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
     * Initializes the value for the {@link InputTakeoutFileLocation#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputTakeoutFileLocation#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputTakeoutFileLocation ImmutableInputTakeoutFileLocation}.
     * @return An immutable instance of InputTakeoutFileLocation
     */
    public ImmutableInputTakeoutFileLocation build() {
      // Goes through validate so a built value equal to the default is the shared INSTANCE.
      return ImmutableInputTakeoutFileLocation.validate(new ImmutableInputTakeoutFileLocation(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
