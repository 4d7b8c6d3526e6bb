package melnorix.tl.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link StickerSetNotModified}.
 * <p>
 * Use static factory method to create immutable instances:
 * {@code ImmutableStickerSetNotModified.of()}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStickerSetNotModified.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableStickerSetNotModified implements StickerSetNotModified {
  // The identifier is stored so that withIdentifier and the builder can differ from the default;
  // validate collapses instances holding the default onto INSTANCE.
  private final int identifier;

  private ImmutableStickerSetNotModified() {
    this.identifier = StickerSetNotModified.super.identifier();
  }

  private ImmutableStickerSetNotModified(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StickerSetNotModified.super.identifier();
  }

  private ImmutableStickerSetNotModified(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link StickerSetNotModified#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStickerSetNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Going through validate means an identifier equal to the default returns the shared instance.
    return validate(new ImmutableStickerSetNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStickerSetNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStickerSetNotModified
        && equalTo(0, (ImmutableStickerSetNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableStickerSetNotModified another) {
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
   * Prints the immutable value {@code StickerSetNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StickerSetNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null during this call, so validate keeps the new object, and it becomes the
  // shared instance.
  private static final ImmutableStickerSetNotModified INSTANCE = validate(new ImmutableStickerSetNotModified());

  /**
   * Returns the shared instance with the default identifier.
   * @return the shared immutable instance
   */
  public static ImmutableStickerSetNotModified of() {
    return INSTANCE;
  }

  private static ImmutableStickerSetNotModified validate(ImmutableStickerSetNotModified instance) {
    // Instances equal to INSTANCE are canonicalized to it. The null guard covers the call made
    // while INSTANCE itself is being created.
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link StickerSetNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StickerSetNotModified instance
   */
  public static ImmutableStickerSetNotModified copyOf(StickerSetNotModified instance) {
    if (instance instanceof ImmutableStickerSetNotModified) {
      return (ImmutableStickerSetNotModified) instance;
    }
    return ImmutableStickerSetNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStickerSetNotModified ImmutableStickerSetNotModified}.
   * <pre>
   * ImmutableStickerSetNotModified.builder()
   *    .identifier(int) // optional {@link StickerSetNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableStickerSetNotModified builder
   */
  public static ImmutableStickerSetNotModified.Builder builder() {
    return new ImmutableStickerSetNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStickerSetNotModified ImmutableStickerSetNotModified}.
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
     * Fill a builder with attribute values from the provided {@code StickerSetNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StickerSetNotModified instance) {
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
     * Fill a builder with attribute values from the provided {@code StickerSetWithDocuments} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StickerSetWithDocuments instance) {
      // A StickerSetWithDocuments can seed this builder, but only its identifier is copied.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The first interface that matches supplies the identifier, and the bits skip the later
     * checks.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof StickerSetNotModified) {
        StickerSetNotModified instance = (StickerSetNotModified) object;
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
      if (object instanceof StickerSetWithDocuments) {
        StickerSetWithDocuments instance = (StickerSetWithDocuments) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StickerSetNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StickerSetNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStickerSetNotModified ImmutableStickerSetNotModified}.
     * @return An immutable instance of StickerSetNotModified
     */
    public ImmutableStickerSetNotModified build() {
      // Nothing here is required, so this always succeeds; an unchanged builder returns INSTANCE.
      return ImmutableStickerSetNotModified.validate(new ImmutableStickerSetNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
