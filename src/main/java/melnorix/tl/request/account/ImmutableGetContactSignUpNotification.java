package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableGetContactSignUpNotification
    implements GetContactSignUpNotification {
  private final int identifier;

  private ImmutableGetContactSignUpNotification() {
    this.identifier = GetContactSignUpNotification.super.identifier();
  }

  private ImmutableGetContactSignUpNotification(Builder builder) {
    this.identifier = builder.identifierIsSet() ? builder.identifier : GetContactSignUpNotification.super.identifier();
  }

  private ImmutableGetContactSignUpNotification(int identifier) {
    this.identifier = identifier;
  }

  /**{@inheritDoc}*/
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetContactSignUpNotification#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetContactSignUpNotification withIdentifier(int value) {
    if (this.identifier == value) return this;
    return validate(new ImmutableGetContactSignUpNotification(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetContactSignUpNotification} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetContactSignUpNotification
        && equalTo(0, (ImmutableGetContactSignUpNotification) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetContactSignUpNotification another) {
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
   * Prints the immutable value {@code GetContactSignUpNotification} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetContactSignUpNotification{"
        + "identifier=" + identifier
        + "}";
  }

  private static final ImmutableGetContactSignUpNotification INSTANCE = validate(new ImmutableGetContactSignUpNotification());

  /**
   * Returns the shared default instance.
   * @return A immutable instance of the 'GetContactSignUpNotification'.
   */
  public static ImmutableGetContactSignUpNotification of() {
    return INSTANCE;
  }

  private static ImmutableGetContactSignUpNotification validate(ImmutableGetContactSignUpNotification instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetContactSignUpNotification} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetContactSignUpNotification instance
   */
  public static ImmutableGetContactSignUpNotification copyOf(GetContactSignUpNotification instance) {
    if (instance instanceof ImmutableGetContactSignUpNotification) {
      return (ImmutableGetContactSignUpNotification) instance;
    }
    return ImmutableGetContactSignUpNotification.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetContactSignUpNotification ImmutableGetContactSignUpNotification}.
   * <pre>
   * ImmutableGetContactSignUpNotification.builder()
   *    .identifier(int) // optional {@link GetContactSignUpNotification#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetContactSignUpNotification builder
   */
  public static ImmutableGetContactSignUpNotification.Builder builder() {
    return new ImmutableGetContactSignUpNotification.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetContactSignUpNotification ImmutableGetContactSignUpNotification}.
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
     * Fill a builder with attribute values from the provided {@code GetContactSignUpNotification} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetContactSignUpNotification instance) {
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
      if (object instanceof GetContactSignUpNotification) {
        GetContactSignUpNotification instance = (GetContactSignUpNotification) object;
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
     * Initializes the value for the {@link GetContactSignUpNotification#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetContactSignUpNotification#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetContactSignUpNotification ImmutableGetContactSignUpNotification}.
     * @return An immutable instance of GetContactSignUpNotification
     */
    public ImmutableGetContactSignUpNotification build() {
      return ImmutableGetContactSignUpNotification.validate(new ImmutableGetContactSignUpNotification(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
