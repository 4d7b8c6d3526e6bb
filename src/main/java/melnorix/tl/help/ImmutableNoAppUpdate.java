package melnorix.tl.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link NoAppUpdate}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableNoAppUpdate.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableNoAppUpdate
    implements NoAppUpdate {
  // Only identifier is stored; default-valued instances collapse to the shared INSTANCE.
  private final int identifier;

  /**
   * Constructs an instance with the default identifier.
   */
  private ImmutableNoAppUpdate() {
    this.identifier = NoAppUpdate.super.identifier();
  }

  private ImmutableNoAppUpdate(ImmutableNoAppUpdate.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = NoAppUpdate.super.identifier();
    }
  }

  private ImmutableNoAppUpdate(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Specifies an integer constant for the resource type.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NoAppUpdate#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNoAppUpdate withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate maps a value equal to the default identifier back to INSTANCE.
    return validate(new ImmutableNoAppUpdate(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNoAppUpdate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNoAppUpdate
        && equalTo(0, (ImmutableNoAppUpdate) another);
  }

  private boolean equalTo(int synthetic, ImmutableNoAppUpdate another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code NoAppUpdate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NoAppUpdate{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null while this initializer runs, so validate keeps the new object, which
  // becomes the canonical one.
  private static final ImmutableNoAppUpdate INSTANCE = validate(new ImmutableNoAppUpdate());

  /**
   * Returns an immutable instance of {@link NoAppUpdate}.
   * @return An immutable NoAppUpdate instance
   */
  public static ImmutableNoAppUpdate of() {
    return INSTANCE;
  }

  // The null guard is needed only during class initialization; afterwards any instance equal to
  // INSTANCE is replaced by it.
  private static ImmutableNoAppUpdate validate(ImmutableNoAppUpdate instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link NoAppUpdate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NoAppUpdate instance
   */
  public static ImmutableNoAppUpdate copyOf(NoAppUpdate instance) {
    if (instance instanceof ImmutableNoAppUpdate) {
      return (ImmutableNoAppUpdate) instance;
    }
    return ImmutableNoAppUpdate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNoAppUpdate ImmutableNoAppUpdate}.
   * <pre>
   * ImmutableNoAppUpdate.builder()
   *    .identifier(int) // optional {@link NoAppUpdate#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableNoAppUpdate builder
   */
  public static ImmutableNoAppUpdate.Builder builder() {
    return new ImmutableNoAppUpdate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNoAppUpdate ImmutableNoAppUpdate}.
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
     * Fill a builder with attribute values from the provided {@code NoAppUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NoAppUpdate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AppUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AppUpdate instance) {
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
     * Whichever interface matches first supplies identifier; bits makes the AppUpdate and TlObject
     * branches no-ops after that.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof NoAppUpdate) {
        NoAppUpdate instance = (NoAppUpdate) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof AppUpdate) {
        AppUpdate instance = (AppUpdate) object;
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
     * Initializes the value for the {@link NoAppUpdate#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NoAppUpdate#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNoAppUpdate ImmutableNoAppUpdate}.
     * @return An immutable instance of NoAppUpdate
     */
    public ImmutableNoAppUpdate build() {
      // A builder with no identifier set yields the shared INSTANCE, not a new object.
      return ImmutableNoAppUpdate.validate(new ImmutableNoAppUpdate(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
