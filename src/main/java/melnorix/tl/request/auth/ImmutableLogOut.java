package melnorix.tl.request.auth;

import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableLogOut implements LogOut {
  private final int identifier;

  private ImmutableLogOut() {
    this.identifier = LogOut.super.identifier();
  }

  private ImmutableLogOut(Builder builder) {
    // An identifier never set on the builder falls back to the interface default, the same value
    // the no-argument constructor uses.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : LogOut.super.identifier();
  }

  private ImmutableLogOut(int identifier) {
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
  public final ImmutableLogOut withIdentifier(int value) {
    // An unchanged identifier returns this object; a changed one goes through validate, so setting
    // it back to the default value yields the shared constant.
    if (this.identifier == value) return this;
    return validate(new ImmutableLogOut(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLogOut} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLogOut
        && equalTo(0, (ImmutableLogOut) another);
  }

  private boolean equalTo(int synthetic, ImmutableLogOut another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and each attribute adds h*33 plus its value, using int overflow; with
    // identifier 7 this gives 5381*33+7 = 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code LogOut} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LogOut{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Built through validate while INSTANCE is still null, so validate returns this new object
   * unchanged and it becomes the shared constant.
   */
  private static final ImmutableLogOut INSTANCE = validate(new ImmutableLogOut());

  /**
   * Returns constant instance of {@code ImmutableLogOut}.
   * @return An immutable instance of LogOut
   */
  public static ImmutableLogOut of() {
    return INSTANCE;
  }

  private static ImmutableLogOut validate(ImmutableLogOut instance) {
    // The null check covers the one call made while INSTANCE is being initialized; after that, any
    // instance whose identifier equals the constant's is swapped for the constant, so equal
    // default values share one object.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance))
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link LogOut} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LogOut instance
   */
  public static ImmutableLogOut copyOf(LogOut instance) {
    if (instance instanceof ImmutableLogOut) {
      return (ImmutableLogOut) instance;
    }
    return ImmutableLogOut.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLogOut ImmutableLogOut}.
   * <pre>
   * ImmutableLogOut.builder()
   *    .identifier(int) // optional {@link LogOut#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableLogOut builder
   */
  public static ImmutableLogOut.Builder builder() {
    return new ImmutableLogOut.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLogOut ImmutableLogOut}.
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
     * Fill a builder with attribute values from the provided {@code LogOut} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LogOut instance) {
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
      if (object instanceof LogOut) {
        LogOut instance = (LogOut) object;
        // bits starts at 0 here, so the first identifier copy always runs; the flag then stops the
        // TlObject branch from reading the same identifier a second time.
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
     * Initializes the value for the {@link LogOut#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LogOut#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLogOut ImmutableLogOut}.
     * @return An immutable instance of LogOut
     */
    public ImmutableLogOut build() {
      // Each build goes through validate, so a builder holding the default identifier returns the
      // shared constant rather than a new object.
      return ImmutableLogOut.validate(new ImmutableLogOut(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
