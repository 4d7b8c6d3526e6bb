package melnorix.tl.request.contacts;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the ResetSaved request with only identifier; values equal to the default
 * share one cached instance.
 */
public final class ImmutableResetSaved implements ResetSaved {
  private final int identifier;

  private ImmutableResetSaved() {
    // Used only for INSTANCE, so the shared instance always carries the interface default
    // identifier.
    this.identifier = ResetSaved.super.identifier();
  }

  /**
   * An unset builder identifier falls back to the same default as INSTANCE, so build then returns
   * INSTANCE.
   */
  private ImmutableResetSaved(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ResetSaved.super.identifier();
  }

  private ImmutableResetSaved(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetSaved#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetSaved withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passing through validate returns INSTANCE when the new identifier equals the default, so
    // equal values share a reference.
    return validate(new ImmutableResetSaved(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResetSaved} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetSaved
        && equalTo(0, (ImmutableResetSaved) another);
  }

  private boolean equalTo(int synthetic, ImmutableResetSaved another) {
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
   * Prints the immutable value {@code ResetSaved} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResetSaved{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Created during class initialization; validate sees INSTANCE still null at that point and
   * returns the new object itself.
   */
  private static final ImmutableResetSaved INSTANCE = validate(new ImmutableResetSaved());

  /**
   * Returns an immutable single instance of ResetSaved.
   * @return An immutable instance of ResetSaved
   */
  public static ImmutableResetSaved of() {
    return INSTANCE;
  }

  /**
   * Interns instances equal to INSTANCE; the null check covers the call made while INSTANCE is
   * being initialized.
   */
  private static ImmutableResetSaved validate(ImmutableResetSaved instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link ResetSaved} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResetSaved instance
   */
  public static ImmutableResetSaved copyOf(ResetSaved instance) {
    // An existing ImmutableResetSaved is returned as the same reference.
    if (instance instanceof ImmutableResetSaved) {
      return (ImmutableResetSaved) instance;
    }
    return ImmutableResetSaved.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResetSaved ImmutableResetSaved}.
   * <pre>
   * ImmutableResetSaved.builder()
   *    .identifier(int) // optional {@link ResetSaved#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableResetSaved builder
   */
  public static ImmutableResetSaved.Builder builder() {
    return new ImmutableResetSaved.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResetSaved ImmutableResetSaved}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * optBits records an explicit identifier, because any int, 0 included, is valid.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResetSaved} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetSaved.Builder from(ResetSaved instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetSaved.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * ResetSaved is checked before TlObject here; the bits mask keeps identifier from being copied
     * twice when both apply.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ResetSaved) {
        ResetSaved instance = (ResetSaved) object;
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
     * Initializes the value for the {@link ResetSaved#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ResetSaved#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResetSaved.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResetSaved ImmutableResetSaved}.
     * @return An immutable instance of ResetSaved
     */
    public ImmutableResetSaved build() {
      // No required attributes, so build never fails; validate gives back INSTANCE when the result
      // equals it.
      return ImmutableResetSaved.validate(new ImmutableResetSaved(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
