package melnorix.tl.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link RecentStickersNotModified}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRecentStickersNotModified.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRecentStickersNotModified.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableRecentStickersNotModified implements RecentStickersNotModified {
  // This type has only an identifier attribute. Instances that hold the default value collapse to
  // the shared INSTANCE through validate().
  private final int identifier;

  private ImmutableRecentStickersNotModified() {
    this.identifier = RecentStickersNotModified.super.identifier();
  }

  private ImmutableRecentStickersNotModified(ImmutableRecentStickersNotModified.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = RecentStickersNotModified.super.identifier();
    }
  }

  private ImmutableRecentStickersNotModified(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link RecentStickersNotModified#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecentStickersNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A changed identifier still passes through validate(). Setting the identifier back to the
    // default value therefore returns the shared INSTANCE instead of a new object.
    return validate(new ImmutableRecentStickersNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRecentStickersNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecentStickersNotModified
        && equalTo(0, (ImmutableRecentStickersNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableRecentStickersNotModified another) {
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
   * Prints the immutable value {@code RecentStickersNotModified}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RecentStickersNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  // This field must be declared before any use of validate() during class initialisation. While it
  // is being created, INSTANCE is still null, so validate() returns the new object itself.
  private static final ImmutableRecentStickersNotModified INSTANCE = validate(new ImmutableRecentStickersNotModified());

  /**
   * Returns an immutable instance of {@link ImmutableRecentStickersNotModified ImmutableRecentStickersNotModified}.
   * @return An immutable instance of RecentStickersNotModified
   */
  public static ImmutableRecentStickersNotModified of() {
    return INSTANCE;
  }

  // The null check is required because this method runs while INSTANCE is itself being
  // initialised. When the values are equal, callers get the shared instance, so one default-valued
  // object is reused.
  private static ImmutableRecentStickersNotModified validate(ImmutableRecentStickersNotModified instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link RecentStickersNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RecentStickersNotModified instance
   */
  public static ImmutableRecentStickersNotModified copyOf(RecentStickersNotModified instance) {
    if (instance instanceof ImmutableRecentStickersNotModified) {
      return (ImmutableRecentStickersNotModified) instance;
    }
    return ImmutableRecentStickersNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRecentStickersNotModified ImmutableRecentStickersNotModified}.
   * <pre>
   * ImmutableRecentStickersNotModified.builder()
   *    .identifier(int) // optional {@link RecentStickersNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableRecentStickersNotModified builder
   */
  public static ImmutableRecentStickersNotModified.Builder builder() {
    return new ImmutableRecentStickersNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecentStickersNotModified ImmutableRecentStickersNotModified}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.messages.RecentStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecentStickers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.messages.RecentStickersNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecentStickersNotModified instance) {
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
     * The local bits mask copies identifier from the first matching type only. Later matches such
     * as TlObject are skipped once it is set.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RecentStickers) {
        RecentStickers instance = (RecentStickers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof RecentStickersNotModified) {
        RecentStickersNotModified instance = (RecentStickersNotModified) object;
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
     * Initializes the value for the {@link RecentStickersNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RecentStickersNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecentStickersNotModified ImmutableRecentStickersNotModified}.
     * @return An immutable instance of RecentStickersNotModified
     */
    public ImmutableRecentStickersNotModified build() {
      // Every built instance goes through validate(). A builder left with no identifier therefore
      // yields the shared INSTANCE.
      return ImmutableRecentStickersNotModified.validate(new ImmutableRecentStickersNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
