package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for an unsupported page block with only an identifier. Instances equal to the
 * shared default are collapsed to one object.
 */
public final class ImmutablePageBlockUnsupported implements PageBlockUnsupported {
  private final int identifier;

  private ImmutablePageBlockUnsupported() {
    this.identifier = PageBlockUnsupported.super.identifier();
  }

  private ImmutablePageBlockUnsupported(ImmutablePageBlockUnsupported.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockUnsupported.super.identifier();
  }

  private ImmutablePageBlockUnsupported(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link PageBlockUnsupported#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockUnsupported withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passes the new instance through validate(), so changing back to the default identifier
    // returns the shared INSTANCE.
    return validate(new ImmutablePageBlockUnsupported(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockUnsupported} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageBlockUnsupported
        && equalTo(0, (ImmutablePageBlockUnsupported) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockUnsupported another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from seed 5381 and computes h = 5381*33 + identifier. Identifier 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockUnsupported} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockUnsupported{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate() returns the new object
   * itself and that object becomes the singleton.
   */
  private static final ImmutablePageBlockUnsupported INSTANCE = validate(new ImmutablePageBlockUnsupported());

  /**
   * Returns an immutable instance of {@code PageBlockUnsupported}.
   * @return An immutable PageBlockUnsupported
   */
  public static ImmutablePageBlockUnsupported of() {
    return INSTANCE;
  }

  private static ImmutablePageBlockUnsupported validate(ImmutablePageBlockUnsupported instance) {
    // The null check covers the call made during static initialization. After that, every equal
    // value maps to the same INSTANCE.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PageBlockUnsupported} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockUnsupported instance
   */
  public static ImmutablePageBlockUnsupported copyOf(PageBlockUnsupported instance) {
    if (instance instanceof ImmutablePageBlockUnsupported) {
      return (ImmutablePageBlockUnsupported) instance;
    }
    // Has no required attributes, so this path never throws for missing values.
    return ImmutablePageBlockUnsupported.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockUnsupported ImmutablePageBlockUnsupported}.
   * <pre>
   * ImmutablePageBlockUnsupported.builder()
   *    .identifier(int) // optional {@link PageBlockUnsupported#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockUnsupported builder
   */
  public static ImmutablePageBlockUnsupported.Builder builder() {
    return new ImmutablePageBlockUnsupported.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockUnsupported ImmutablePageBlockUnsupported}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PageBlock} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlock instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PageBlockUnsupported} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockUnsupported instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits mask keeps identifier to a single read when the source implements several
      // of the checked types.
      long bits = 0;
      if (object instanceof PageBlock) {
        PageBlock instance = (PageBlock) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PageBlockUnsupported) {
        PageBlockUnsupported instance = (PageBlockUnsupported) object;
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
     * Initializes the value for the {@link PageBlockUnsupported#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockUnsupported#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // An explicit identifier, even one equal to the default, is used as given. validate() then
      // still collapses it to INSTANCE when it is equal.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockUnsupported ImmutablePageBlockUnsupported}.
     * @return An immutable instance of PageBlockUnsupported
     */
    public ImmutablePageBlockUnsupported build() {
      // The builder may return the shared INSTANCE instead of a fresh object when the identifier
      // matches the default one.
      return ImmutablePageBlockUnsupported.validate(new ImmutablePageBlockUnsupported(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
