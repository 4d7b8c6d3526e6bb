package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A single defaulted attribute needs no init shim; its interface default is read directly in the
 * constructor.
 */
public final class ImmutableUpdateDialogFilters implements UpdateDialogFilters {
  private final int identifier;

  private ImmutableUpdateDialogFilters() {
    this.identifier = UpdateDialogFilters.super.identifier();
  }

  /**
   * Uses the builder's identifier only when it was explicitly set; otherwise falls back to the
   * interface default.
   */
  private ImmutableUpdateDialogFilters(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateDialogFilters.super.identifier();
  }

  private ImmutableUpdateDialogFilters(int identifier) {
    this.identifier = identifier;
  }

  /**
   * A update's tl constructor identifier.
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDialogFilters#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDialogFilters withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Validated so that setting the default identifier back returns the cached instance.
    return validate(new ImmutableUpdateDialogFilters(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateDialogFilters} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateDialogFilters
        && equalTo(0, (ImmutableUpdateDialogFilters) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateDialogFilters another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 33 * 5381 + identifier = 177573 + identifier, wrapping on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateDialogFilters} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateDialogFilters{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Created during class initialization through validate, which at that point sees INSTANCE as
   * null and keeps the new object.
   */
  private static final ImmutableUpdateDialogFilters INSTANCE =
      validate(new ImmutableUpdateDialogFilters());

  /**
   * Returns the cached default instance of {@link ImmutableUpdateDialogFilters ImmutableUpdateDialogFilters}.
   * @return A ImmutableUpdateDialogFilters instance
   */
  public static ImmutableUpdateDialogFilters of() {
    return INSTANCE;
  }

  /**
   * Interns values: an instance whose identifier equals the cached default is replaced by
   * INSTANCE, so build() and withIdentifier() hand back the shared object for that value. While
   * the static initializer is still creating INSTANCE, the field is null and the argument is
   * returned unchanged.
   */
  private static ImmutableUpdateDialogFilters validate(ImmutableUpdateDialogFilters instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link UpdateDialogFilters} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateDialogFilters instance
   */
  public static ImmutableUpdateDialogFilters copyOf(UpdateDialogFilters instance) {
    // An existing immutable instance is returned as is. Others are copied through the builder and
    // may then be interned to INSTANCE.
    if (instance instanceof ImmutableUpdateDialogFilters) {
      return (ImmutableUpdateDialogFilters) instance;
    }
    return ImmutableUpdateDialogFilters.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateDialogFilters ImmutableUpdateDialogFilters}.
   * <pre>
   * ImmutableUpdateDialogFilters.builder()
   *    .identifier(int) // [optional] {@link UpdateDialogFilters#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateDialogFilters builder
   */
  public static ImmutableUpdateDialogFilters.Builder builder() {
    return new ImmutableUpdateDialogFilters.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateDialogFilters ImmutableUpdateDialogFilters}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Set once identifier() is called, telling the constructor to skip the interface default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateDialogFilters} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateDialogFilters instance) {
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes identifier be read once, from the first of UpdateDialogFilters,
     * TlObject or Update that the object implements.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateDialogFilters) {
        UpdateDialogFilters instance = (UpdateDialogFilters) object;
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateDialogFilters#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateDialogFilters ImmutableUpdateDialogFilters}.
     * @return An immutable instance of UpdateDialogFilters
     */
    public ImmutableUpdateDialogFilters build() {
      // There are no required attributes, so build() never fails for missing values.
      return ImmutableUpdateDialogFilters.validate(new ImmutableUpdateDialogFilters(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
