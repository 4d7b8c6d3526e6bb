package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DocumentAttributeHasStickers}.
 */
public final class ImmutableDocumentAttributeHasStickers
        implements DocumentAttributeHasStickers {
  /**
   * Identifier is the only attribute, so every instance with the same identifier is equal to the
   * shared INSTANCE.
   */
  private final int identifier;

  private ImmutableDocumentAttributeHasStickers() {
    // Used only to make the shared INSTANCE, holding the interface default.
    this.identifier = DocumentAttributeHasStickers.super.identifier();
  }

  private ImmutableDocumentAttributeHasStickers(ImmutableDocumentAttributeHasStickers.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = DocumentAttributeHasStickers.super.identifier();
    }
  }

  /**
   * Used by withIdentifier; the result goes through validate so that the default value maps back
   * to INSTANCE.
   */
  private ImmutableDocumentAttributeHasStickers(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link DocumentAttribute#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeHasStickers withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Going through validate returns the shared INSTANCE again when value equals the default
    // identifier.
    return validate(new ImmutableDocumentAttributeHasStickers(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDocumentAttributeHasStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDocumentAttributeHasStickers
        && equalTo(0, (ImmutableDocumentAttributeHasStickers) another);
  }

  /**
   * The int parameter is not read.
   */
  private boolean equalTo(int synthetic, ImmutableDocumentAttributeHasStickers another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // With a single field this works out to 5381 * 33 + identifier, with int wraparound.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code DocumentAttributeHasStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DocumentAttributeHasStickers{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * The field is still null while this initializer runs, so validate hands back the new object,
   * which then becomes the shared instance.
   */
  private static final ImmutableDocumentAttributeHasStickers INSTANCE = validate(new ImmutableDocumentAttributeHasStickers());

  /**
   * Returns an immutable instance of {@link ImmutableDocumentAttributeHasStickers ImmutableDocumentAttributeHasStickers}.
   * @return An immutable instance of DocumentAttributeHasStickers
   */
  public static ImmutableDocumentAttributeHasStickers of() {
    // Every call returns the same object, so reference comparison with of() holds for default
    // values.
    return INSTANCE;
  }

  // Returns the shared instance in place of an equal one.
  private static ImmutableDocumentAttributeHasStickers validate(ImmutableDocumentAttributeHasStickers instance) {
    // The null check covers the call made during static initialization, before INSTANCE has been
    // assigned.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link DocumentAttributeHasStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DocumentAttributeHasStickers instance
   */
  public static ImmutableDocumentAttributeHasStickers copyOf(DocumentAttributeHasStickers instance) {
    if (instance instanceof ImmutableDocumentAttributeHasStickers) {
      return (ImmutableDocumentAttributeHasStickers) instance;
    }
    return ImmutableDocumentAttributeHasStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDocumentAttributeHasStickers ImmutableDocumentAttributeHasStickers}.
   * <pre>
   * ImmutableDocumentAttributeHasStickers.builder()
   *    .identifier(int) // optional {@link DocumentAttribute#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableDocumentAttributeHasStickers builder
   */
  public static ImmutableDocumentAttributeHasStickers.Builder builder() {
    return new ImmutableDocumentAttributeHasStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDocumentAttributeHasStickers ImmutableDocumentAttributeHasStickers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so there is no init mask and build() cannot fail.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.DocumentAttributeHasStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttributeHasStickers instance) {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.DocumentAttribute} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttribute instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The bit gives one copy of identifier whichever of the three types match first.
      long bits = 0;
      if (object instanceof DocumentAttributeHasStickers) {
        DocumentAttributeHasStickers instance = (DocumentAttributeHasStickers) object;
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
      if (object instanceof DocumentAttribute) {
        DocumentAttribute instance = (DocumentAttribute) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DocumentAttribute#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttribute#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDocumentAttributeHasStickers ImmutableDocumentAttributeHasStickers}.
     * @return An immutable instance of DocumentAttributeHasStickers
     */
    public ImmutableDocumentAttributeHasStickers build() {
      // A builder left unset, or set to the default identifier, yields the shared INSTANCE and not
      // a new object.
      return ImmutableDocumentAttributeHasStickers.validate(new ImmutableDocumentAttributeHasStickers(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
