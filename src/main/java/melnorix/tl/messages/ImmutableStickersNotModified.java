package melnorix.tl.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link StickersNotModified}.
 * <p>
 * Use static factory method to create immutable instances:
 * {@code ImmutableStickersNotModified.of()}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStickersNotModified.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableStickersNotModified implements StickersNotModified {
  // The identifier is stored so that a non-default value survives; the default value collapses
  // onto INSTANCE through validate.
  private final int identifier;

  private ImmutableStickersNotModified() {
    this.identifier = StickersNotModified.super.identifier();
  }

  private ImmutableStickersNotModified(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StickersNotModified.super.identifier();
  }

  private ImmutableStickersNotModified(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link StickersNotModified#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStickersNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The copy goes through validate, so returning to the default identifier gives back the shared
    // INSTANCE.
    return validate(new ImmutableStickersNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStickersNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStickersNotModified
        && equalTo(0, (ImmutableStickersNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableStickersNotModified another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash is 5381*33 + identifier, with int overflow wrapping around.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code StickersNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StickersNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  // validate sees INSTANCE as null here and keeps the new object as the shared instance.
  private static final ImmutableStickersNotModified INSTANCE = validate(new ImmutableStickersNotModified());

  /**
   * Returns the shared instance with the default identifier.
   * @return the shared immutable instance
   */
  public static ImmutableStickersNotModified of() {
    return INSTANCE;
  }

  private static ImmutableStickersNotModified validate(ImmutableStickersNotModified instance) {
    // Equal instances are replaced by INSTANCE. The null check covers the initializer call for
    // INSTANCE itself.
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link StickersNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StickersNotModified instance
   */
  public static ImmutableStickersNotModified copyOf(StickersNotModified instance) {
    if (instance instanceof ImmutableStickersNotModified) {
      return (ImmutableStickersNotModified) instance;
    }
    return ImmutableStickersNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStickersNotModified ImmutableStickersNotModified}.
   * <pre>
   * ImmutableStickersNotModified.builder()
   *    .identifier(int) // optional {@link StickersNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableStickersNotModified builder
   */
  public static ImmutableStickersNotModified.Builder builder() {
    return new ImmutableStickersNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStickersNotModified ImmutableStickersNotModified}.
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
     * Fill a builder with attribute values from the provided {@code Stickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Stickers instance) {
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
     * Fill a builder with attribute values from the provided {@code StickersNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StickersNotModified instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Whichever interface matches first supplies the identifier; the bits prevent it being copied
     * more than once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Stickers) {
        Stickers instance = (Stickers) object;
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
      if (object instanceof StickersNotModified) {
        StickersNotModified instance = (StickersNotModified) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StickersNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StickersNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStickersNotModified ImmutableStickersNotModified}.
     * @return An immutable instance of StickersNotModified
     */
    public ImmutableStickersNotModified build() {
      // build() has no required attributes, so it cannot fail; default-valued results come back as
      // INSTANCE.
      return ImmutableStickersNotModified.validate(new ImmutableStickersNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
