package melnorix.tl.request.auth;

import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableResetAuthorizations implements ResetAuthorizations {
  private final int identifier;

  private ImmutableResetAuthorizations() {
    this.identifier = ResetAuthorizations.super.identifier();
  }

  private ImmutableResetAuthorizations(Builder builder) {
    // An identifier never set on the builder takes the interface default, the value the constant
    // also holds.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ResetAuthorizations.super.identifier();
  }

  private ImmutableResetAuthorizations(int identifier) {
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
  public final ImmutableResetAuthorizations withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passing through validate means a change back to the default identifier returns the shared
    // constant, not a new object.
    return validate(new ImmutableResetAuthorizations(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResetAuthorizations} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetAuthorizations
        && equalTo(0, (ImmutableResetAuthorizations) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetAuthorizations another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds h*33 plus identifier with int overflow; identifier 2 gives 177575.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ResetAuthorizations} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResetAuthorizations{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Created while INSTANCE is still null, so validate keeps this object and it becomes the shared
   * constant.
   */
  private static final ImmutableResetAuthorizations INSTANCE = validate(new ImmutableResetAuthorizations());

  /**
   * Returns constant instance of {@code ImmutableResetAuthorizations}.
   * @return An immutable instance of ResetAuthorizations
   */
  public static ImmutableResetAuthorizations of() {
    return INSTANCE;
  }

  private static ImmutableResetAuthorizations validate(ImmutableResetAuthorizations instance) {
    // The null check covers only the initialization of INSTANCE; afterwards any instance with an
    // equal identifier is replaced by the constant.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance))
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link ResetAuthorizations} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResetAuthorizations instance
   */
  public static ImmutableResetAuthorizations copyOf(ResetAuthorizations instance) {
    if (instance instanceof ImmutableResetAuthorizations) {
      return (ImmutableResetAuthorizations) instance;
    }
    return ImmutableResetAuthorizations.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResetAuthorizations ImmutableResetAuthorizations}.
   * <pre>
   * ImmutableResetAuthorizations.builder()
   *    .identifier(int) // optional {@link ResetAuthorizations#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableResetAuthorizations builder
   */
  public static ImmutableResetAuthorizations.Builder builder() {
    return new ImmutableResetAuthorizations.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResetAuthorizations ImmutableResetAuthorizations}.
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
     * Fill a builder with attribute values from the provided {@code ResetAuthorizations} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResetAuthorizations instance) {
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
      if (object instanceof ResetAuthorizations) {
        ResetAuthorizations instance = (ResetAuthorizations) object;
        // bits is 0 here, so identifier is always copied and the set flag stops the TlObject
        // branch from copying it again.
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
     * Initializes the value for the {@link ResetAuthorizations#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ResetAuthorizations#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResetAuthorizations ImmutableResetAuthorizations}.
     * @return An immutable instance of ResetAuthorizations
     */
    public ImmutableResetAuthorizations build() {
      // validate returns the shared constant when the built identifier equals the default one.
      return ImmutableResetAuthorizations.validate(new ImmutableResetAuthorizations(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
