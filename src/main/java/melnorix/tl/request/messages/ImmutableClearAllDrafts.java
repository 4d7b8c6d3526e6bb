package melnorix.tl.request.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ClearAllDrafts}.
 */
public final class ImmutableClearAllDrafts implements ClearAllDrafts {
  private final int identifier;

  /**
   * Used once to create INSTANCE; identifier is the interface default.
   */
  private ImmutableClearAllDrafts() {
    this.identifier = ClearAllDrafts.super.identifier();
  }

  /**
   * With no identifier set, the result equals INSTANCE and build() returns INSTANCE instead.
   */
  private ImmutableClearAllDrafts(ImmutableClearAllDrafts.Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ClearAllDrafts.super.identifier();
  }

  private ImmutableClearAllDrafts(int identifier) {
    this.identifier = identifier;
  }

  /**
   * TL type identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearAllDrafts#identifier() identifier}
   * attribute. A value strict equality will return {@code this} instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableClearAllDrafts withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A new value equal to INSTANCE's identifier is replaced by INSTANCE, so equal objects share
    // one reference where possible.
    return validate(new ImmutableClearAllDrafts(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearAllDrafts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearAllDrafts
        && equalTo(0, (ImmutableClearAllDrafts) another);
  }

  private boolean equalTo(int synthetic, ImmutableClearAllDrafts another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // One step of h*33 + identifier with wrapping overflow; for identifier 0 this gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ClearAllDrafts} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClearAllDrafts{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Returns a final constant singleton instance of this immutable type.
   * @return An immutable ClearAllDrafts instance
   */
  public static ImmutableClearAllDrafts of() {
    return INSTANCE;
  }

  /**
   * INSTANCE is null while its own initializer runs, so the very first instance is returned
   * unchanged and becomes the singleton.
   */
  private static ImmutableClearAllDrafts validate(ImmutableClearAllDrafts instance) {
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE: instance;
  }

  /**
   * Must be declared after the static state it depends on; validate tolerates the null INSTANCE
   * during this initializer.
   */
  private static final ImmutableClearAllDrafts INSTANCE = validate(new ImmutableClearAllDrafts());

  /**
   * Creates an immutable copy of a {@link ClearAllDrafts} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearAllDrafts instance
   */
  public static ImmutableClearAllDrafts copyOf(ClearAllDrafts instance) {
    // An instance already of this class is returned as is, possibly INSTANCE itself.
    if (instance instanceof ImmutableClearAllDrafts) {
      return (ImmutableClearAllDrafts) instance;
    }
    return ImmutableClearAllDrafts.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearAllDrafts ImmutableClearAllDrafts}.
   * <pre>
   * ImmutableClearAllDrafts.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableClearAllDrafts builder
   */
  public static ImmutableClearAllDrafts.Builder builder() {
    return new ImmutableClearAllDrafts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearAllDrafts ImmutableClearAllDrafts}.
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
     * Fill a builder with attribute values from the provided {@code ClearAllDrafts} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearAllDrafts instance) {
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

    private void from(Object object) {
      // Local mask so identifier is copied once when the object matches both branches.
      long bits = 0;
      if (object instanceof ClearAllDrafts) {
        ClearAllDrafts instance = (ClearAllDrafts) object;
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
     * Initializes the value for the {@link ClearAllDrafts#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearAllDrafts#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableClearAllDrafts ImmutableClearAllDrafts}.
     * @return An immutable instance of ClearAllDrafts
     */
    public ImmutableClearAllDrafts build() {
      // Builds and then swaps in INSTANCE when equal, so builder() without setters always yields
      // the singleton.
      return ImmutableClearAllDrafts.validate(new ImmutableClearAllDrafts(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
