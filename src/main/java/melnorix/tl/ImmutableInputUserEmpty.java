package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * The user is empty.
 */
public final class ImmutableInputUserEmpty implements InputUserEmpty {
  /**
   * Value class with only identifier; equal-to-default instances collapse onto the shared INSTANCE
   * constant.
   */
  private final int identifier;

  private ImmutableInputUserEmpty() {
    // Runs only for INSTANCE, giving it the interface's default identifier.
    this.identifier = InputUserEmpty.super.identifier();
  }

  private ImmutableInputUserEmpty(Builder builder) {
    // Unset identifier uses the interface default, not 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputUserEmpty.super.identifier();
  }

  private ImmutableInputUserEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputUserEmpty#identifier() identifier} attribute.
   * A value equal to the current one returns {@code this} instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInputUserEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate swaps the new object for INSTANCE when the identifier equals the default.
    return validate(new ImmutableInputUserEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputUserEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputUserEmpty
        && equalTo(0, (ImmutableInputUserEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputUserEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash seeded with 5381 and multiplied by 33 per field; identifier 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputUserEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputUserEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate sees INSTANCE still null here, so the fresh object itself becomes the constant.
   */
  private static final ImmutableInputUserEmpty INSTANCE = validate(new ImmutableInputUserEmpty());

  /**
   * Returns a constant with all attributes equal to their default values.
   * @return A default immutable instance of {@code ImmutableInputUserEmpty}
   */
  public static ImmutableInputUserEmpty of() {
    return INSTANCE;
  }

  private static ImmutableInputUserEmpty validate(ImmutableInputUserEmpty instance) {
    // After static initialisation this returns INSTANCE for any value equal to it, so build and
    // withIdentifier may return the constant.
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link InputUserEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputUserEmpty instance
   */
  public static ImmutableInputUserEmpty copyOf(InputUserEmpty instance) {
    // An instance of this class is returned as is.
    if (instance instanceof ImmutableInputUserEmpty) {
      return (ImmutableInputUserEmpty) instance;
    }
    return ImmutableInputUserEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputUserEmpty ImmutableInputUserEmpty}.
   * <pre>
   * ImmutableInputUserEmpty.builder()
   *    .identifier(int) // optional {@link InputUserEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputUserEmpty builder
   */
  public static ImmutableInputUserEmpty.Builder builder() {
    return new ImmutableInputUserEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputUserEmpty ImmutableInputUserEmpty}.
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
     * Fill a builder with attribute values from the provided {@code InputUserEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputUserEmpty instance) {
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
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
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
     * The first type matched supplies identifier; bits then blocks the later branches from reading
     * it again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputUserEmpty) {
        InputUserEmpty instance = (InputUserEmpty) object;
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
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
     * Initializes the value for the {@link InputUserEmpty#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputUserEmpty#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputUserEmpty ImmutableInputUserEmpty}.
     * @return An immutable instance of InputUserEmpty
     */
    public ImmutableInputUserEmpty build() {
      // Built values equal to the default collapse to INSTANCE.
      return ImmutableInputUserEmpty.validate(new ImmutableInputUserEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
