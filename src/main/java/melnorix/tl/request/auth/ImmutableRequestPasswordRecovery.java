package melnorix.tl.request.auth;

import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableRequestPasswordRecovery implements RequestPasswordRecovery {
  private final int identifier;

  private ImmutableRequestPasswordRecovery() {
    this.identifier = RequestPasswordRecovery.super.identifier();
  }

  private ImmutableRequestPasswordRecovery(Builder builder) {
    // With no identifier set on the builder, the interface default is used, the same as for the
    // constant instance.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : RequestPasswordRecovery.super.identifier();
  }

  private ImmutableRequestPasswordRecovery(int identifier) {
    this.identifier = identifier;
  }

  /**
   * The identifier of this constructor.
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object with a modified attribute indicating
   * @param value A new value for {@code identifier}
   * @return A copy with the {@code identifier} attribute set to the specified value
   */
  public final ImmutableRequestPasswordRecovery withIdentifier(int value) {
    // A changed identifier still passes through validate, so setting the default value back
    // returns the shared constant.
    if (this.identifier == value) return this;
    return validate(new ImmutableRequestPasswordRecovery(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRequestPasswordRecovery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequestPasswordRecovery
        && equalTo(0, (ImmutableRequestPasswordRecovery) another);
  }

  private boolean equalTo(int synthetic, ImmutableRequestPasswordRecovery another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash is 5381*33 plus identifier with int overflow; for identifier 0 this is 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code RequestPasswordRecovery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RequestPasswordRecovery{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Built while INSTANCE is still null, so validate returns this object as is and it becomes the
   * shared constant.
   */
  private static final ImmutableRequestPasswordRecovery INSTANCE = validate(new ImmutableRequestPasswordRecovery());

  /**
   * Returns constant instance of {@code ImmutableRequestPasswordRecovery}.
   * @return An immutable instance of RequestPasswordRecovery
   */
  public static ImmutableRequestPasswordRecovery of() {
    return INSTANCE;
  }

  private static ImmutableRequestPasswordRecovery validate(ImmutableRequestPasswordRecovery instance) {
    // The null check covers only the initialization of INSTANCE; afterwards any instance equal to
    // the constant is swapped for it.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance))
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link RequestPasswordRecovery} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RequestPasswordRecovery instance
   */
  public static ImmutableRequestPasswordRecovery copyOf(RequestPasswordRecovery instance) {
    if (instance instanceof ImmutableRequestPasswordRecovery) {
      return (ImmutableRequestPasswordRecovery) instance;
    }
    return ImmutableRequestPasswordRecovery.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRequestPasswordRecovery ImmutableRequestPasswordRecovery}.
   * <pre>
   * ImmutableRequestPasswordRecovery.builder()
   *    .identifier(int) // optional {@link RequestPasswordRecovery#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableRequestPasswordRecovery builder
   */
  public static ImmutableRequestPasswordRecovery.Builder builder() {
    return new ImmutableRequestPasswordRecovery.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRequestPasswordRecovery ImmutableRequestPasswordRecovery}.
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
     * Fill a builder with attribute values from the provided {@code RequestPasswordRecovery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RequestPasswordRecovery instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof RequestPasswordRecovery) {
        RequestPasswordRecovery instance = (RequestPasswordRecovery) object;
        // bits is 0 at this point, so this copy always runs and the set flag keeps the TlObject
        // branch from copying identifier again.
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
     * Initializes the value for the {@link RequestPasswordRecovery#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RequestPasswordRecovery#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRequestPasswordRecovery ImmutableRequestPasswordRecovery}.
     * @return An immutable instance of RequestPasswordRecovery
     */
    public ImmutableRequestPasswordRecovery build() {
      // validate makes a builder holding the default identifier return the shared constant.
      return ImmutableRequestPasswordRecovery.validate(new ImmutableRequestPasswordRecovery(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
