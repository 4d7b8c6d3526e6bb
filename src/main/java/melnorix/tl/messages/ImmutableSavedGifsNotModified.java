package melnorix.tl.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SavedGifsNotModified}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSavedGifsNotModified.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableSavedGifsNotModified.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableSavedGifsNotModified implements SavedGifsNotModified {
  // This type has only an identifier attribute. Instances that hold the default value collapse to
  // the shared INSTANCE through validate().
  private final int identifier;

  private ImmutableSavedGifsNotModified() {
    this.identifier = SavedGifsNotModified.super.identifier();
  }

  private ImmutableSavedGifsNotModified(ImmutableSavedGifsNotModified.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = SavedGifsNotModified.super.identifier();
    }
  }

  private ImmutableSavedGifsNotModified(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link SavedGifsNotModified#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSavedGifsNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A changed identifier still passes through validate(). A value equal to the default therefore
    // returns the shared INSTANCE.
    return validate(new ImmutableSavedGifsNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSavedGifsNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSavedGifsNotModified
        && equalTo(0, (ImmutableSavedGifsNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableSavedGifsNotModified another) {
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
   * Prints the immutable value {@code SavedGifsNotModified}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SavedGifsNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  // While this field is being created, INSTANCE is still null, so validate() returns the new
  // object. Later calls compare against it.
  private static final ImmutableSavedGifsNotModified INSTANCE = validate(new ImmutableSavedGifsNotModified());

  /**
   * Returns an immutable instance of {@link ImmutableSavedGifsNotModified ImmutableSavedGifsNotModified}.
   * @return An immutable instance of SavedGifsNotModified
   */
  public static ImmutableSavedGifsNotModified of() {
    return INSTANCE;
  }

  // The null check covers the call made during static initialisation of INSTANCE. When the values
  // are equal, the shared instance is returned instead of the argument.
  private static ImmutableSavedGifsNotModified validate(ImmutableSavedGifsNotModified instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link SavedGifsNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SavedGifsNotModified instance
   */
  public static ImmutableSavedGifsNotModified copyOf(SavedGifsNotModified instance) {
    if (instance instanceof ImmutableSavedGifsNotModified) {
      return (ImmutableSavedGifsNotModified) instance;
    }
    return ImmutableSavedGifsNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSavedGifsNotModified ImmutableSavedGifsNotModified}.
   * <pre>
   * ImmutableSavedGifsNotModified.builder()
   *    .identifier(int) // optional {@link SavedGifsNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableSavedGifsNotModified builder
   */
  public static ImmutableSavedGifsNotModified.Builder builder() {
    return new ImmutableSavedGifsNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSavedGifsNotModified ImmutableSavedGifsNotModified}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.messages.SavedGifs} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SavedGifs instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.messages.SavedGifsNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SavedGifsNotModified instance) {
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
     * The local bits mask makes sure identifier is copied once, taken from the first matching type
     * in the order SavedGifs, SavedGifsNotModified, TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SavedGifs) {
        SavedGifs instance = (SavedGifs) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SavedGifsNotModified) {
        SavedGifsNotModified instance = (SavedGifsNotModified) object;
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
     * Initializes the value for the {@link SavedGifsNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SavedGifsNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSavedGifsNotModified ImmutableSavedGifsNotModified}.
     * @return An immutable instance of SavedGifsNotModified
     */
    public ImmutableSavedGifsNotModified build() {
      // Every built instance goes through validate(). A builder with no identifier set yields the
      // shared INSTANCE.
      return ImmutableSavedGifsNotModified.validate(new ImmutableSavedGifsNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
