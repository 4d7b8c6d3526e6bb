package melnorix.tl.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * 2FA password removed.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableResetPasswordOk implements ResetPasswordOk {
  // The type's only attribute is identifier, so the default value is kept as a shared singleton.
  private final int identifier;

  // Used only for INSTANCE; identifier comes from the interface default.
  private ImmutableResetPasswordOk() {
    this.identifier = ResetPasswordOk.super.identifier();
  }

  private ImmutableResetPasswordOk(ImmutableResetPasswordOk.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ResetPasswordOk.super.identifier();
    }
  }

  private ImmutableResetPasswordOk(int identifier) {
    this.identifier = identifier;
  }

  /**
   * ID of internal constructor.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetPasswordOk#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetPasswordOk withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Collapses back to INSTANCE when the new identifier equals the default.
    return validate(new ImmutableResetPasswordOk(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResetPasswordOk} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetPasswordOk
        && equalTo(0, (ImmutableResetPasswordOk) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetPasswordOk another) {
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
   * Prints the immutable value {@code ResetPasswordOk{identifier=...}}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResetPasswordOk{"
        + "identifier=" + identifier
        + "}";
  }

  // validate sees INSTANCE as null here and keeps this new object, which then becomes the
  // singleton.
  private static final ImmutableResetPasswordOk INSTANCE = validate(new ImmutableResetPasswordOk());

  /**
   * Returns the default immutable singleton value of {@code ResetPasswordOk}.
   * @return An immutable instance of ResetPasswordOk
   */
  public static ImmutableResetPasswordOk of() {
    return INSTANCE;
  }

  // Returns INSTANCE for any value-equal instance, so default results from build and
  // withIdentifier share one object.
  private static ImmutableResetPasswordOk validate(ImmutableResetPasswordOk instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ResetPasswordOk} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResetPasswordOk instance
   */
  public static ImmutableResetPasswordOk copyOf(ResetPasswordOk instance) {
    if (instance instanceof ImmutableResetPasswordOk) {
      return (ImmutableResetPasswordOk) instance;
    }
    return ImmutableResetPasswordOk.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResetPasswordOk ImmutableResetPasswordOk}.
   * <pre>
   * ImmutableResetPasswordOk.builder()
   *    .identifier(int) // optional {@link ResetPasswordOk#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableResetPasswordOk builder
   */
  public static ImmutableResetPasswordOk.Builder builder() {
    return new ImmutableResetPasswordOk.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResetPasswordOk ImmutableResetPasswordOk}.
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
     * Fill a builder with attribute values from the provided {@code ResetPasswordOk} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordOk.Builder from(ResetPasswordOk instance) {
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
    public final ImmutableResetPasswordOk.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.account.ResetPasswordResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordOk.Builder from(ResetPasswordResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Every branch only sets identifier; the bits guard makes sure the first matching type
     * supplies it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ResetPasswordOk) {
        ResetPasswordOk instance = (ResetPasswordOk) object;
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
      if (object instanceof ResetPasswordResult) {
        ResetPasswordResult instance = (ResetPasswordResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ResetPasswordOk#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetPasswordOk.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResetPasswordOk ImmutableResetPasswordOk}.
     * @return An immutable instance of ResetPasswordOk
     */
    public ImmutableResetPasswordOk build() {
      // No required attributes, so build never throws; default values come back as INSTANCE.
      return ImmutableResetPasswordOk.validate(new ImmutableResetPasswordOk(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
