package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with a single attribute, identifier. Every instance equal to the shared
 * singleton is replaced by it, so equal values built by of(), build() or withIdentifier are
 * usually the same object.
 */
@SuppressWarnings({"nullness", "unchecked", "rawtypes"})
public final class ImmutableDocumentAttributeAnimated
        implements DocumentAttributeAnimated {

  private ImmutableDocumentAttributeAnimated() {
    // Takes the interface default for identifier. Only the singleton INSTANCE is built this way.
    this.identifier = DocumentAttributeAnimated.super.identifier();
  }

  private ImmutableDocumentAttributeAnimated(Builder builder) {
    // Falls back to the interface default unless identifier was set on the builder. An explicitly
    // set 0 is still kept, because the set state is tracked by a bit, not by the value.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DocumentAttributeAnimated.super.identifier();
  }

  private ImmutableDocumentAttributeAnimated(int identifier) {
    this.identifier = identifier;
  }

  private final int identifier;

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  public final ImmutableDocumentAttributeAnimated withIdentifier(int value) {
    // Returns this when the value is unchanged. Otherwise validate() may hand back the singleton
    // instead of the new object.
    if (this.identifier == value) return this;
    return validate(new ImmutableDocumentAttributeAnimated(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDocumentAttributeAnimated} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDocumentAttributeAnimated
        && equalTo(0, (ImmutableDocumentAttributeAnimated) another);
  }

  private boolean equalTo(int synthetic, ImmutableDocumentAttributeAnimated another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, wrapping on int overflow. For example, identifier 7
    // gives 5381 + 172192 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code DocumentAttributeAnimated}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DocumentAttributeAnimated{"
        + "identifier=" + identifier
        + "}";
  }

  // While this initializer runs, INSTANCE is still null, so validate() returns the new object
  // itself and does not compare it with a missing singleton.
  private static final ImmutableDocumentAttributeAnimated INSTANCE =
      validate(new ImmutableDocumentAttributeAnimated());

  /**
   * Returns the immutable singleton instance.
   * @return A immutable DocumentAttributeAnimated instance.
   */
  public static ImmutableDocumentAttributeAnimated of() {
    return INSTANCE;
  }

  @SuppressWarnings("ReferenceEquality")
  private static ImmutableDocumentAttributeAnimated validate(ImmutableDocumentAttributeAnimated instance) {
    // Any instance whose identifier equals the singleton's is swapped for the singleton.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE; // Identity-only singleton for empty instance
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link DocumentAttributeAnimated} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DocumentAttributeAnimated instance
   */
  public static ImmutableDocumentAttributeAnimated copyOf(DocumentAttributeAnimated instance) {
    // Existing immutable instances are returned as the same reference, not copied.
    if (instance instanceof ImmutableDocumentAttributeAnimated) {
      return (ImmutableDocumentAttributeAnimated) instance;
    }
    return ImmutableDocumentAttributeAnimated.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDocumentAttributeAnimated ImmutableDocumentAttributeAnimated}.
   * <pre>
   * ImmutableDocumentAttributeAnimated.builder()
   *    .identifier(int) // optional {@link DocumentAttributeAnimated#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableDocumentAttributeAnimated builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDocumentAttributeAnimated ImmutableDocumentAttributeAnimated}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The bit records whether identifier was set explicitly, so build() can tell an unset field
     * from a set 0.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.DocumentAttributeAnimated} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttributeAnimated instance) {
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
      // The local bits make identifier copy only once, even when the object implements several of
      // the checked interfaces. The first matching branch wins.
      long bits = 0;
      if (object instanceof DocumentAttributeAnimated) {
        DocumentAttributeAnimated instance = (DocumentAttributeAnimated) object;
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
     * Initializes the value for the {@link DocumentAttributeAnimated#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeAnimated#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, which overrides the interface default in build().
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDocumentAttributeAnimated ImmutableDocumentAttributeAnimated}.
     * @return An immutable instance of DocumentAttributeAnimated
     */
    public ImmutableDocumentAttributeAnimated build() {
      return ImmutableDocumentAttributeAnimated.validate(new ImmutableDocumentAttributeAnimated(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }

}
