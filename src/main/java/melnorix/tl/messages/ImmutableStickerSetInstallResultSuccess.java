package melnorix.tl.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link StickerSetInstallResultSuccess}.
 * <p>
 * Use static factory method to create immutable instances:
 * {@code ImmutableStickerSetInstallResultSuccess.of()}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStickerSetInstallResultSuccess.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableStickerSetInstallResultSuccess implements StickerSetInstallResultSuccess {
  // The stored identifier makes instances with different identifiers compare unequal; only the one
  // with the default identifier is the shared INSTANCE.
  private final int identifier;

  private ImmutableStickerSetInstallResultSuccess() {
    this.identifier = StickerSetInstallResultSuccess.super.identifier();
  }

  private ImmutableStickerSetInstallResultSuccess(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StickerSetInstallResultSuccess.super.identifier();
  }

  private ImmutableStickerSetInstallResultSuccess(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link StickerSetInstallResultSuccess#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStickerSetInstallResultSuccess withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passing the copy through validate means that setting the identifier back to its default
    // returns the shared INSTANCE rather than a new object.
    return validate(new ImmutableStickerSetInstallResultSuccess(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStickerSetInstallResultSuccess} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStickerSetInstallResultSuccess
        && equalTo(0, (ImmutableStickerSetInstallResultSuccess) another);
  }

  private boolean equalTo(int synthetic, ImmutableStickerSetInstallResultSuccess another) {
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
   * Prints the immutable value {@code StickerSetInstallResultSuccess} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StickerSetInstallResultSuccess{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is still null while this initializer runs, so validate returns the new object, which
  // then becomes the shared instance. This field must come after any static state that the
  // constructor depends on.
  private static final ImmutableStickerSetInstallResultSuccess INSTANCE = validate(new ImmutableStickerSetInstallResultSuccess());

  /**
   * Returns the shared instance with the default identifier.
   * @return the shared immutable instance
   */
  public static ImmutableStickerSetInstallResultSuccess of() {
    return INSTANCE;
  }

  // Any instance equal to INSTANCE is replaced by it, so default-valued results share one object.
  // During class initialization INSTANCE is null, and the check is skipped.
  private static ImmutableStickerSetInstallResultSuccess validate(ImmutableStickerSetInstallResultSuccess instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link StickerSetInstallResultSuccess} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StickerSetInstallResultSuccess instance
   */
  public static ImmutableStickerSetInstallResultSuccess copyOf(StickerSetInstallResultSuccess instance) {
    // An instance that is already immutable is returned as it is; any other instance is rebuilt
    // and then reduced to INSTANCE if it is equal to it.
    if (instance instanceof ImmutableStickerSetInstallResultSuccess) {
      return (ImmutableStickerSetInstallResultSuccess) instance;
    }
    return ImmutableStickerSetInstallResultSuccess.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStickerSetInstallResultSuccess ImmutableStickerSetInstallResultSuccess}.
   * <pre>
   * ImmutableStickerSetInstallResultSuccess.builder()
   *    .identifier(int) // optional {@link StickerSetInstallResultSuccess#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableStickerSetInstallResultSuccess builder
   */
  public static ImmutableStickerSetInstallResultSuccess.Builder builder() {
    return new ImmutableStickerSetInstallResultSuccess.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStickerSetInstallResultSuccess ImmutableStickerSetInstallResultSuccess}.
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
     * Fill a builder with attribute values from the provided {@code StickerSetInstallResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StickerSetInstallResult instance) {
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
     * Fill a builder with attribute values from the provided {@code StickerSetInstallResultSuccess} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StickerSetInstallResultSuccess instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All three checks read the same identifier() and the bits stop it being copied twice. The
     * order only matters if the implementations return different values, and in that case the
     * first matching interface wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof StickerSetInstallResult) {
        StickerSetInstallResult instance = (StickerSetInstallResult) object;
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
      if (object instanceof StickerSetInstallResultSuccess) {
        StickerSetInstallResultSuccess instance = (StickerSetInstallResultSuccess) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StickerSetInstallResultSuccess#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StickerSetInstallResultSuccess#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStickerSetInstallResultSuccess ImmutableStickerSetInstallResultSuccess}.
     * @return An immutable instance of StickerSetInstallResultSuccess
     */
    public ImmutableStickerSetInstallResultSuccess build() {
      // build() never fails, because identifier is optional. A builder left unchanged produces the
      // shared INSTANCE.
      return ImmutableStickerSetInstallResultSuccess.validate(new ImmutableStickerSetInstallResultSuccess(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
