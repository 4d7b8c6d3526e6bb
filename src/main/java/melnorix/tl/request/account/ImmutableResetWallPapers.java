package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request with only an identifier attribute. Instances equal to the all-defaults value
 * collapse to the shared INSTANCE through validate.
 */
public final class ImmutableResetWallPapers implements ResetWallPapers {
  private final int identifier;

  private ImmutableResetWallPapers() {
    // Used only to build INSTANCE, so INSTANCE holds the identifier the interface's default method
    // returns.
    this.identifier = ResetWallPapers.super.identifier();
  }

  private ImmutableResetWallPapers(Builder builder) {
    // An identifier set explicitly on the builder wins, even if it equals the default. Otherwise
    // the interface default is used, the same value INSTANCE holds.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ResetWallPapers.super.identifier();
  }

  private ImmutableResetWallPapers(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link ResetWallPapers#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetWallPapers withIdentifier(int value) {
    // Returning this on an equal value keeps the no-op cheap and preserves identity. Any other
    // value passes through validate, so it may still come back as INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutableResetWallPapers(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResetWallPapers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetWallPapers
        && equalTo(0, (ImmutableResetWallPapers) another);
  }

  /**
   * The int parameter is unused by the comparison. Equality depends on identifier alone.
   */
  private boolean equalTo(int synthetic, ImmutableResetWallPapers another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // With identifier 0 this gives 5381 + (5381 << 5) + 0 = 5381 + 172192 = 177573. Equal
    // identifiers always hash equally, matching equals.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code ResetWallPapers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResetWallPapers{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE must be declared before anything that calls validate at class-init time. While this
   * initializer runs INSTANCE is still null, so validate returns the new object unchanged.
   */
  private static final ImmutableResetWallPapers INSTANCE = validate(new ImmutableResetWallPapers());

  /**
   * Returns a constant with all default values.
   * @return An immutable instance of ResetWallPapers
   */
  public static ImmutableResetWallPapers of() {
    return INSTANCE;
  }

  /**
   * Replaces any instance equal to INSTANCE with INSTANCE itself. Builders and withIdentifier
   * therefore never hand out a second copy of the default value. The null check covers the call
   * made while INSTANCE itself is being initialized.
   */
  private static ImmutableResetWallPapers validate(ImmutableResetWallPapers instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ResetWallPapers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResetWallPapers instance
   */
  public static ImmutableResetWallPapers copyOf(ResetWallPapers instance) {
    // An instance of this class is already immutable and is returned as is, with no copy.
    if (instance instanceof ImmutableResetWallPapers) {
      return (ImmutableResetWallPapers) instance;
    }
    return ImmutableResetWallPapers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResetWallPapers ImmutableResetWallPapers}.
   * <pre>
   * ImmutableResetWallPapers.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableResetWallPapers builder
   */
  public static ImmutableResetWallPapers.Builder builder() {
    return new ImmutableResetWallPapers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResetWallPapers ImmutableResetWallPapers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One optional attribute, so the builder tracks only whether identifier was set. No attribute
     * is required, and build never throws for missing values.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.ResetWallPapers} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResetWallPapers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits ensures identifier is copied only once, even when the object is both a
     * TlObject and a ResetWallPapers. Both branches call identifier() on the same object, so
     * whichever branch runs first gives the same value.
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
      if (object instanceof ResetWallPapers) {
        ResetWallPapers instance = (ResetWallPapers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ResetWallPapers#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link ResetWallPapers#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResetWallPapers ImmutableResetWallPapers}.
     * @return An immutable instance of ResetWallPapers
     */
    public ImmutableResetWallPapers build() {
      // Routed through validate, so a builder left at defaults returns the shared INSTANCE.
      return ImmutableResetWallPapers.validate(new ImmutableResetWallPapers(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
