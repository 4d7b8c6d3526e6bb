package melnorix.tl.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Marker that the installed stickers were not modified.
 */
public final class ImmutableAllStickersNotModified implements AllStickersNotModified {
  /**
   * This type's only attribute is the identifier. Instances that share an identifier are
   * interchangeable.
   */
  private final int identifier;

  /**
   * Runs once, to create the shared INSTANCE with the interface's default identifier.
   */
  private ImmutableAllStickersNotModified() {
    this.identifier = AllStickersNotModified.super.identifier();
  }

  /**
   * Uses the builder's identifier only if it was set explicitly; otherwise it uses the
   * AllStickersNotModified default.
   */
  private ImmutableAllStickersNotModified(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : AllStickersNotModified.super.identifier();
  }

  /**
   * Only withIdentifier uses this. Its result is passed through validate, so a value equal to the
   * default maps back to the singleton.
   */
  private ImmutableAllStickersNotModified(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link AllStickersNotModified#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllStickersNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // If the new identifier matches the singleton's, the shared INSTANCE is returned instead of a
    // new object.
    return validate(new ImmutableAllStickersNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAllStickersNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAllStickersNotModified
        && equalTo(0, (ImmutableAllStickersNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableAllStickersNotModified another) {
    // The int parameter plays no part in the comparison. Equality depends on the identifier alone.
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Gives 5381*33 + identifier. For example, identifier 0 gives 177573.
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code AllStickersNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AllStickersNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * This field's initializer calls validate while INSTANCE is still null. The null check in
   * validate is what lets the first object through, and that object becomes the singleton.
   */
  private static final ImmutableAllStickersNotModified INSTANCE = validate(new ImmutableAllStickersNotModified());

  /**
   * Returns an immutable singleton {@code {@link ImmutableAllStickersNotModified ImmutableAllStickersNotModified}} instance.
   * @return The instance
   */
  public static ImmutableAllStickersNotModified of() {
    // Always returns the same object, so identity comparison against of() holds for any value that
    // validate has normalised.
    return INSTANCE;
  }

  private static ImmutableAllStickersNotModified validate(ImmutableAllStickersNotModified instance) {
    // Swaps equal instances for the shared one, so callers usually get the singleton. Before
    // INSTANCE is assigned, the argument is returned as is.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link AllStickersNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AllStickersNotModified instance
   */
  public static ImmutableAllStickersNotModified copyOf(AllStickersNotModified instance) {
    // Already-immutable instances are returned unchanged, without going through validate.
    if (instance instanceof ImmutableAllStickersNotModified) {
      return (ImmutableAllStickersNotModified) instance;
    }
    return ImmutableAllStickersNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAllStickersNotModified ImmutableAllStickersNotModified}.
   * <pre>
   * ImmutableAllStickersNotModified.builder()
   *    .identifier(int) // optional {@link AllStickersNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableAllStickersNotModified builder
   */
  public static ImmutableAllStickersNotModified.Builder builder() {
    return new ImmutableAllStickersNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAllStickersNotModified ImmutableAllStickersNotModified}.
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
     * Fill a builder with attribute values from the provided {@code AllStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AllStickers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AllStickersNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AllStickersNotModified instance) {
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
     * Each branch copies the identifier only while bit 0x1 in the local mask is clear. When an
     * object matches several of these types, the first matching branch in this order wins:
     * AllStickers, then AllStickersNotModified, then TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof AllStickers) {
        AllStickers instance = (AllStickers) object;
        // An AllStickers source supplies only its identifier. Nothing else carries over into this
        // type.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof AllStickersNotModified) {
        AllStickersNotModified instance = (AllStickersNotModified) object;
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
     * Initializes the value for the {@link AllStickersNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AllStickersNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // An explicit identifier is used by build() even when it equals the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAllStickersNotModified ImmutableAllStickersNotModified}.
     * @return An immutable instance of AllStickersNotModified
     */
    public ImmutableAllStickersNotModified build() {
      // build() has no required attributes, so it never throws. Its result is passed through
      // validate, so a default-identifier build returns the shared INSTANCE.
      return ImmutableAllStickersNotModified.validate(new ImmutableAllStickersNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
