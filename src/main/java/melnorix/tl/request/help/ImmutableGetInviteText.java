package melnorix.tl.request.help;

import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableGetInviteText
    implements GetInviteText {
  private final int identifier;

  private ImmutableGetInviteText() {
    // Only this constructor and the builder path fall back to the interface default; INSTANCE is
    // built through this constructor.
    this.identifier = GetInviteText.super.identifier();
  }

  private ImmutableGetInviteText(ImmutableGetInviteText.Builder builder) {
    // An explicitly set identifier is kept even when it equals the default, although validate may
    // still swap in INSTANCE afterwards.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetInviteText.super.identifier();
    }
  }

  private ImmutableGetInviteText(int identifier) {
    this.identifier = identifier;
  }

  /**
   * The method's identifier.
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInviteText#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInviteText withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate folds a copy equal to the shared default back into INSTANCE, so
    // withIdentifier(default) returns the singleton.
    return validate(new ImmutableGetInviteText(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetInviteText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetInviteText
        && equalTo(0, (ImmutableGetInviteText) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetInviteText another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // With the default identifier d the result is 5381 * 33 + d = 177573 + d, using int arithmetic
    // that wraps on overflow.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code GetInviteText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetInviteText{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs INSTANCE is still null, so validate returns the new object itself;
   * that null check in validate is what makes the bootstrap work.
   */
  private static final ImmutableGetInviteText INSTANCE = validate(new ImmutableGetInviteText());

  /**
   * Returns a precomputed-on-class-load instance of {@code ImmutableGetInviteText}.
   * @return A default instance
   */
  public static ImmutableGetInviteText of() {
    return INSTANCE;
  }

  /**
   * Canonicalizes instances: any value equal to INSTANCE is replaced by the shared one, so
   * instances with the default identifier are the same object.
   */
  private static ImmutableGetInviteText validate(ImmutableGetInviteText instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link GetInviteText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetInviteText instance
   */
  public static ImmutableGetInviteText copyOf(GetInviteText instance) {
    if (instance instanceof ImmutableGetInviteText) {
      return (ImmutableGetInviteText) instance;
    }
    return ImmutableGetInviteText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetInviteText ImmutableGetInviteText}.
   * <pre>
   * ImmutableGetInviteText.builder()
   *    .identifier(int) // optional {@link GetInviteText#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableGetInviteText builder
   */
  public static ImmutableGetInviteText.Builder builder() {
    return new ImmutableGetInviteText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetInviteText ImmutableGetInviteText}.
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
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Is equivalent to calling {@link #from(GetInviteText) from} applied by instance
     * implemented interface.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetInviteText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetInviteText instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Both branches read the same identifier() accessor; bits makes sure only the first matching
     * branch assigns it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetInviteText) {
        GetInviteText instance = (GetInviteText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetInviteText#identifier() identifier} attribute.
     * A value strict bits equality used to compare attribute values.
     * <p><em>If not set, this attribute will have the default value as returned by
     * the initializer of {@link GetInviteText#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetInviteText ImmutableGetInviteText}.
     * @return An immutable instance of GetInviteText
     */
    public ImmutableGetInviteText build() {
      // Passes through validate, so a builder with nothing set returns the shared INSTANCE rather
      // than a fresh object.
      return ImmutableGetInviteText.validate(new ImmutableGetInviteText(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
