package melnorix.tl.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Marker that the available reactions were not modified.
 */
public final class ImmutableAvailableReactionsNotModified implements AvailableReactionsNotModified {
  /**
   * Only the identifier is stored. Instances with equal identifiers are interchangeable, and the
   * shared INSTANCE stands in for the default one.
   */
  private final int identifier;

  /**
   * Used once, to create INSTANCE with the AvailableReactionsNotModified default identifier.
   */
  private ImmutableAvailableReactionsNotModified() {
    this.identifier = AvailableReactionsNotModified.super.identifier();
  }

  /**
   * Falls back to the interface default unless the builder's identifier was set explicitly.
   */
  private ImmutableAvailableReactionsNotModified(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : AvailableReactionsNotModified.super.identifier();
  }

  private ImmutableAvailableReactionsNotModified(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link AvailableReactionsNotModified#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAvailableReactionsNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate maps a result equal to the singleton back to INSTANCE, so no duplicate is
    // allocated.
    return validate(new ImmutableAvailableReactionsNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAvailableReactionsNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAvailableReactionsNotModified
        && equalTo(0, (ImmutableAvailableReactionsNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableAvailableReactionsNotModified another) {
    // Equality depends only on the identifier. The int parameter plays no part in the comparison.
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Gives 5381*33 + identifier, with int overflow wrapping. For example, identifier 1 gives
    // 177574.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code AvailableReactionsNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AvailableReactionsNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * validate runs here before INSTANCE is assigned. Its null check lets this first object through
   * unchanged, and it becomes the singleton.
   */
  private static final ImmutableAvailableReactionsNotModified INSTANCE = validate(new ImmutableAvailableReactionsNotModified());

  /**
   * Returns an immutable singleton {@code {@link ImmutableAvailableReactionsNotModified ImmutableAvailableReactionsNotModified}} instance.
   * @return The instance
   */
  public static ImmutableAvailableReactionsNotModified of() {
    return INSTANCE;
  }

  private static ImmutableAvailableReactionsNotModified validate(ImmutableAvailableReactionsNotModified instance) {
    // Equal instances collapse to the shared one. The null guard covers the call made during
    // static initialization.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link AvailableReactionsNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AvailableReactionsNotModified instance
   */
  public static ImmutableAvailableReactionsNotModified copyOf(AvailableReactionsNotModified instance) {
    // An immutable argument is returned unchanged. Other implementations are rebuilt, with only
    // their identifier copied.
    if (instance instanceof ImmutableAvailableReactionsNotModified) {
      return (ImmutableAvailableReactionsNotModified) instance;
    }
    return ImmutableAvailableReactionsNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAvailableReactionsNotModified ImmutableAvailableReactionsNotModified}.
   * <pre>
   * ImmutableAvailableReactionsNotModified.builder()
   *    .identifier(int) // optional {@link AvailableReactionsNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableAvailableReactionsNotModified builder
   */
  public static ImmutableAvailableReactionsNotModified.Builder builder() {
    return new ImmutableAvailableReactionsNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAvailableReactionsNotModified ImmutableAvailableReactionsNotModified}.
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
     * Fill a builder with attribute values from the provided {@code AvailableReactionsNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AvailableReactionsNotModified instance) {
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
     * Fill a builder with attribute values from the provided {@code AvailableReactions} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AvailableReactions instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local mask lets only the first matching branch set the identifier. The branches are
     * checked in this order: AvailableReactionsNotModified, then TlObject, then
     * AvailableReactions. An AvailableReactions that is also a TlObject takes its identifier from
     * the TlObject branch.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof AvailableReactionsNotModified) {
        AvailableReactionsNotModified instance = (AvailableReactionsNotModified) object;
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
      if (object instanceof AvailableReactions) {
        AvailableReactions instance = (AvailableReactions) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AvailableReactionsNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AvailableReactionsNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that the identifier was set explicitly, so the constructor does not replace it
      // with the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAvailableReactionsNotModified ImmutableAvailableReactionsNotModified}.
     * @return An immutable instance of AvailableReactionsNotModified
     */
    public ImmutableAvailableReactionsNotModified build() {
      // Never throws for missing attributes, because there are no required ones. A result equal to
      // the singleton becomes INSTANCE.
      return ImmutableAvailableReactionsNotModified.validate(new ImmutableAvailableReactionsNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
