package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with a single int attribute whose default comes from the interface's default
 * identifier(); the no-argument form is shared as the INSTANCE singleton.
 */
public final class ImmutableUrlAuthResultDefault implements UrlAuthResultDefault {
  @SuppressWarnings("unused") // safe to miss or ignore
  private final int identifier;

  private ImmutableUrlAuthResultDefault() {
    // Takes the interface default, so INSTANCE always carries the value the interface declares.
    this.identifier = UrlAuthResultDefault.super.identifier();
  }

  private ImmutableUrlAuthResultDefault(ImmutableUrlAuthResultDefault.Builder builder) {
    // The builder's own identifier field defaults to 0, so only a bit set in optBits counts as a
    // real choice; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UrlAuthResultDefault.super.identifier();
  }

  private ImmutableUrlAuthResultDefault(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link UrlAuthResultDefault#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUrlAuthResultDefault withIdentifier(int value) {
    // Returns this on equal input, so an unchanged value never allocates.
    if (this.identifier == value) return this;
    // Routed through validate so a copy equal to the singleton collapses back to INSTANCE.
    return validate(new ImmutableUrlAuthResultDefault(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUrlAuthResultDefault} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUrlAuthResultDefault
        && equalTo(0, (ImmutableUrlAuthResultDefault) another);
  }

  /**
   * The int parameter is unused and only keeps this signature apart from the public equals.
   */
  private boolean equalTo(int synthetic, ImmutableUrlAuthResultDefault another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and mixes each attribute as h * 33 + value; with one attribute it is
    // 5381 * 33 + identifier, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UrlAuthResultDefault} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UrlAuthResultDefault{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs INSTANCE is still null, so validate returns the new object itself
   * and that becomes the singleton.
   */
  private static final ImmutableUrlAuthResultDefault INSTANCE = validate(new ImmutableUrlAuthResultDefault());

  /**
   * Returns a immutable instance of {@link UrlAuthResultDefault}.
   * @return An immutable instance of UrlAuthResultDefault
   */
  public static ImmutableUrlAuthResultDefault of() {
    return INSTANCE;
  }

  /**
   * Returns the shared INSTANCE whenever the candidate equals it, so of(), build() and
   * withIdentifier give back one object for the default value; the null check covers only the
   * class-initialization call.
   */
  private static ImmutableUrlAuthResultDefault validate(ImmutableUrlAuthResultDefault instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link UrlAuthResultDefault} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UrlAuthResultDefault instance
   */
  public static ImmutableUrlAuthResultDefault copyOf(UrlAuthResultDefault instance) {
    // Already immutable, so no copy is made.
    if (instance instanceof ImmutableUrlAuthResultDefault) {
      return (ImmutableUrlAuthResultDefault) instance;
    }
    return ImmutableUrlAuthResultDefault.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUrlAuthResultDefault ImmutableUrlAuthResultDefault}.
   * <pre>
   * ImmutableUrlAuthResultDefault.builder()
   *    .identifier(int) // optional {@link UrlAuthResultDefault#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUrlAuthResultDefault builder
   */
  public static ImmutableUrlAuthResultDefault.Builder builder() {
    return new ImmutableUrlAuthResultDefault.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUrlAuthResultDefault ImmutableUrlAuthResultDefault}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Tracks whether identifier was explicitly set, since a primitive int cannot show absence.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultDefault.Builder from(UrlAuthResultDefault instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultDefault.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultDefault.Builder from(UrlAuthResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local, so a later source type cannot overwrite identifier once an earlier branch
      // has copied it.
      long bits = 0;
      // One object may implement several of these interfaces; branches run in order and the first
      // that matches supplies identifier.
      if (object instanceof UrlAuthResultDefault) {
        UrlAuthResultDefault instance = (UrlAuthResultDefault) object;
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
      if (object instanceof UrlAuthResult) {
        UrlAuthResult instance = (UrlAuthResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UrlAuthResultDefault#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UrlAuthResultDefault#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultDefault.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUrlAuthResultDefault ImmutableUrlAuthResultDefault}.
     * @return An immutable instance of UrlAuthResultDefault
     */
    public ImmutableUrlAuthResultDefault build() {
      // Every build goes through validate, so building with no identifier set returns the
      // singleton.
      return ImmutableUrlAuthResultDefault.validate(new ImmutableUrlAuthResultDefault(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
