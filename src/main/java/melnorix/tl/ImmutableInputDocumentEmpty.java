package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * A single-attribute type whose default value is shared through one cached instance.
 */
public final class ImmutableInputDocumentEmpty implements InputDocumentEmpty {
  private final int identifier;

  /**
   * Used only to create INSTANCE, and it carries the interface default identifier.
   */
  private ImmutableInputDocumentEmpty() {
    this.identifier = InputDocumentEmpty.super.identifier();
  }

  /**
   * Without an explicit builder identifier, the result equals INSTANCE, and validate then returns
   * INSTANCE itself.
   */
  private ImmutableInputDocumentEmpty(ImmutableInputDocumentEmpty.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InputDocumentEmpty.super.identifier();
    }
  }

  private ImmutableInputDocumentEmpty(int identifier) {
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
   * Copy the current immutable object with a value for the {@link #identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputDocumentEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate replaces the new object with the cached INSTANCE whenever the two are equal, so
    // going back to the default identifier yields the shared object.
    return validate(new ImmutableInputDocumentEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputDocumentEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputDocumentEmpty
        && equalTo(0, (ImmutableInputDocumentEmpty) another);
  }

  /**
   * The identifier is the only state, so it alone decides equality.
   */
  private boolean equalTo(int synthetic, ImmutableInputDocumentEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This gives 5381 * 33 + identifier. For example, identifier 0 hashes to 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputDocumentEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputDocumentEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate returns the freshly built
   * object, which then becomes the cached instance.
   */
  private static final ImmutableInputDocumentEmpty INSTANCE = validate(new ImmutableInputDocumentEmpty());

  /**
   * Returns a precomputed-on-class-load instance of {@code ImmutableInputDocumentEmpty}.
   * @return An immutable instance of InputDocumentEmpty
   */
  public static ImmutableInputDocumentEmpty of() {
    // This always returns the same object, so callers may compare results by reference.
    return INSTANCE;
  }

  private static ImmutableInputDocumentEmpty validate(ImmutableInputDocumentEmpty instance) {
    // The null check covers the call made during class initialization, before INSTANCE is
    // assigned.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link InputDocumentEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputDocumentEmpty instance
   */
  public static ImmutableInputDocumentEmpty copyOf(InputDocumentEmpty instance) {
    // An instance of this class is returned without copying.
    if (instance instanceof ImmutableInputDocumentEmpty) {
      return (ImmutableInputDocumentEmpty) instance;
    }
    return ImmutableInputDocumentEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputDocumentEmpty ImmutableInputDocumentEmpty}.
   * <pre>
   * ImmutableInputDocumentEmpty.builder()
   *    .identifier(int) // optional {@link InputDocumentEmpty#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputDocumentEmpty builder
   */
  public static ImmutableInputDocumentEmpty.Builder builder() {
    return new ImmutableInputDocumentEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputDocumentEmpty ImmutableInputDocumentEmpty}.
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
     * Fill a builder with attribute values from the provided {@code InputDocumentEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputDocumentEmpty instance) {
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
     * Fill a builder with attribute values from the provided {@code InputDocument} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputDocument instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The identifier is copied from the first matching supertype only. Every branch reads the same
     * identifier() method, and the mask stops repeated assignment.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputDocumentEmpty) {
        InputDocumentEmpty instance = (InputDocumentEmpty) object;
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
      if (object instanceof InputDocument) {
        InputDocument instance = (InputDocument) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputDocumentEmpty#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputDocumentEmpty ImmutableInputDocumentEmpty}.
     * @return An immutable instance of InputDocumentEmpty
     */
    public ImmutableInputDocumentEmpty build() {
      // build never fails, since nothing is required. The result is passed through validate so
      // that default-valued builds return the shared INSTANCE.
      return ImmutableInputDocumentEmpty.validate(new ImmutableInputDocumentEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
