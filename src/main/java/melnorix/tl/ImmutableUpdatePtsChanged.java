package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the UpdatePtsChanged type. Its only attribute is identifier, and instances
 * equal to the default are shared.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdatePtsChanged implements UpdatePtsChanged {
  private final int identifier;

  // Only used for the singleton INSTANCE, with identifier taken from the interface default.
  private ImmutableUpdatePtsChanged() {
    this.identifier = UpdatePtsChanged.super.identifier();
  }

  // Uses the builder's identifier when one was set, and otherwise the interface default.
  private ImmutableUpdatePtsChanged(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdatePtsChanged.super.identifier();
  }

  private ImmutableUpdatePtsChanged(int identifier) {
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
   * Copy the current immutable object with a value for the {@link UpdatePtsChanged#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePtsChanged withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate hands back the shared INSTANCE whenever the new value equals the default.
    return validate(new ImmutableUpdatePtsChanged(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatePtsChanged} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePtsChanged
        && equalTo(0, (ImmutableUpdatePtsChanged) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdatePtsChanged another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // This is the djb2-style step 5381*33 + identifier.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePtsChanged} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdatePtsChanged{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null while this line runs, so validate returns the new object as is and it
  // becomes the singleton.
  private static final ImmutableUpdatePtsChanged INSTANCE = validate(new ImmutableUpdatePtsChanged());

  /**
   * Returns the default immutable {@code UpdatePtsChanged} instance.
   * @return An immutable UpdatePtsChanged instance
   */
  public static ImmutableUpdatePtsChanged of() {
    return INSTANCE;
  }

  private static ImmutableUpdatePtsChanged validate(ImmutableUpdatePtsChanged instance) {
    // This is an interning step. Any instance equal to the default collapses to INSTANCE, so equal
    // default values share one object.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link UpdatePtsChanged} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatePtsChanged instance
   */
  public static ImmutableUpdatePtsChanged copyOf(UpdatePtsChanged instance) {
    if (instance instanceof ImmutableUpdatePtsChanged) {
      return (ImmutableUpdatePtsChanged) instance;
    }
    return ImmutableUpdatePtsChanged.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatePtsChanged ImmutableUpdatePtsChanged}.
   * <pre>
   * ImmutableUpdatePtsChanged.builder()
   *    .identifier(int) // optional {@link UpdatePtsChanged#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdatePtsChanged builder
   */
  public static ImmutableUpdatePtsChanged.Builder builder() {
    return new ImmutableUpdatePtsChanged.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatePtsChanged ImmutableUpdatePtsChanged}.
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
     * Fill a builder with attribute values from the provided {@code UpdatePtsChanged} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatePtsChanged instance) {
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
     * Every source type supplies only identifier. The bits check takes it from the first matching
     * interface and skips the rest.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdatePtsChanged) {
        UpdatePtsChanged instance = (UpdatePtsChanged) object;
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
     * Initializes the value for the {@link UpdatePtsChanged#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatePtsChanged ImmutableUpdatePtsChanged}.
     * @return An immutable instance of UpdatePtsChanged
     */
    public ImmutableUpdatePtsChanged build() {
      // The builder has no required attributes, so build never throws. The result is interned
      // through validate.
      return ImmutableUpdatePtsChanged.validate(new ImmutableUpdatePtsChanged(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
