package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Favorited stickers list has changed.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateFavedStickers
    implements UpdateFavedStickers {
  // There is no other attribute, so identifier alone decides equality, and validate can collapse
  // equal instances into the shared INSTANCE.
  private final int identifier;

  // Builds the default instance held by INSTANCE, using the identifier default from the interface.
  private ImmutableUpdateFavedStickers() {
    this.identifier = UpdateFavedStickers.super.identifier();
  }

  // If the builder never set identifier, the interface default is used, so build() on an empty
  // builder gives the same value as of().
  private ImmutableUpdateFavedStickers(Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateFavedStickers.super.identifier();
    }
  }

  private ImmutableUpdateFavedStickers(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The computed constant value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  public final ImmutableUpdateFavedStickers withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passes through validate, so changing identifier back to the default returns INSTANCE rather
    // than a new equal object.
    return validate(new ImmutableUpdateFavedStickers(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateFavedStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateFavedStickers
        && equalTo(0, (ImmutableUpdateFavedStickers) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateFavedStickers another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same rolling hash as the other types. With identifier 0 the result is 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateFavedStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateFavedStickers{"
        + "identifier=" + identifier
        + "}";
  }

  // While this initializer runs INSTANCE is still null, and the null check in validate covers that
  // case so the first instance is kept as is.
  private static final ImmutableUpdateFavedStickers INSTANCE = validate(new ImmutableUpdateFavedStickers());

  /**
   * Returns the same constant instance of {@link ImmutableUpdateFavedStickers}.
   * @return A type constant instance
   */
  public static ImmutableUpdateFavedStickers of() {
    return INSTANCE;
  }

  // Swaps any instance equal to INSTANCE for INSTANCE itself, so default-valued objects share one
  // reference. Other identifiers are returned unchanged.
  private static ImmutableUpdateFavedStickers validate(ImmutableUpdateFavedStickers instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link UpdateFavedStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateFavedStickers instance
   */
  public static ImmutableUpdateFavedStickers copyOf(UpdateFavedStickers instance) {
    if (instance instanceof ImmutableUpdateFavedStickers) {
      return (ImmutableUpdateFavedStickers) instance;
    }
    return ImmutableUpdateFavedStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateFavedStickers ImmutableUpdateFavedStickers}.
   * <pre>
   * ImmutableUpdateFavedStickers.builder()
   *    .identifier(int) // optional {@link UpdateFavedStickers#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateFavedStickers builder
   */
  public static ImmutableUpdateFavedStickers.Builder builder() {
    return new ImmutableUpdateFavedStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateFavedStickers ImmutableUpdateFavedStickers}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateFavedStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateFavedStickers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All three branches only copy identifier. The bit keeps the first match, and an
     * UpdateFavedStickers always matches the TlObject branch first.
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateFavedStickers) {
        UpdateFavedStickers instance = (UpdateFavedStickers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateFavedStickers#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateFavedStickers ImmutableUpdateFavedStickers}.
     * @return An immutable instance of UpdateFavedStickers
     */
    public ImmutableUpdateFavedStickers build() {
      // build() has no required attributes, so it never throws. Its result is still passed through
      // validate to reuse INSTANCE.
      return ImmutableUpdateFavedStickers.validate(new ImmutableUpdateFavedStickers(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
