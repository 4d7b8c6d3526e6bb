package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Has no fields other than the identifier, so instances that match the default are folded into one
 * shared INSTANCE.
 */
public final class ImmutableUpdatesTooLong implements UpdatesTooLong {
  private final int identifier;

  /**
   * Used only to create the shared INSTANCE with the interface default identifier.
   */
  private ImmutableUpdatesTooLong() {
    this.identifier = UpdatesTooLong.super.identifier();
  }

  /**
   * An identifier is taken from the builder only when set explicitly.
   */
  private ImmutableUpdatesTooLong(ImmutableUpdatesTooLong.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdatesTooLong.super.identifier();
    }
  }

  private ImmutableUpdatesTooLong(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link UpdatesTooLong#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatesTooLong withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate swaps in the shared INSTANCE when the new identifier matches it, so callers must
    // not rely on getting a distinct object.
    return validate(new ImmutableUpdatesTooLong(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatesTooLong} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatesTooLong
        && equalTo(0, (ImmutableUpdatesTooLong) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdatesTooLong another) {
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
   * Prints the immutable value {@code UpdatesTooLong} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdatesTooLong{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Must be declared before of() is ever reached; while this initializer runs INSTANCE is still
   * null, which is why validate checks for null and returns the fresh object.
   */
  private static final ImmutableUpdatesTooLong INSTANCE = validate(new ImmutableUpdatesTooLong());

  /**
   * Returns an instance of {@code UpdatesTooLong}.
   * @return The shared UpdatesTooLong instance
   */
  public static ImmutableUpdatesTooLong of() {
    return INSTANCE;
  }
  /**
   * Interns only instances equal to INSTANCE; any other identifier yields a separate object.
   */
  private static ImmutableUpdatesTooLong validate(ImmutableUpdatesTooLong instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link UpdatesTooLong} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatesTooLong instance
   */
  public static ImmutableUpdatesTooLong copyOf(UpdatesTooLong instance) {
    // Immutable instances are returned as is, since they can never change.
    if (instance instanceof ImmutableUpdatesTooLong) {
      return (ImmutableUpdatesTooLong) instance;
    }
    return ImmutableUpdatesTooLong.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatesTooLong ImmutableUpdatesTooLong}.
   * <pre>
   * ImmutableUpdatesTooLong.builder()
   *    .identifier(int) // optional {@link UpdatesTooLong#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdatesTooLong builder
   */
  public static ImmutableUpdatesTooLong.Builder builder() {
    return new ImmutableUpdatesTooLong.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatesTooLong ImmutableUpdatesTooLong}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdatesTooLong} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatesTooLong instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Updates} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Updates instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All three branches read the same identifier; the 0x1 guard lets only the first matching type
     * supply it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdatesTooLong) {
        UpdatesTooLong instance = (UpdatesTooLong) object;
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
      if (object instanceof Updates) {
        Updates instance = (Updates) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdatesTooLong#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatesTooLong ImmutableUpdatesTooLong}.
     * @return An immutable instance of UpdatesTooLong
     */
    public ImmutableUpdatesTooLong build() {
      // No required attributes exist, so build never fails; an unset or default identifier returns
      // the shared INSTANCE.
      return ImmutableUpdatesTooLong.validate(new ImmutableUpdatesTooLong(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
