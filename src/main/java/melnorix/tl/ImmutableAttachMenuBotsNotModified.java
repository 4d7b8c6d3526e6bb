package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose only attribute is an identifier that defaults to
 * AttachMenuBotsNotModified's default identifier(). Instances equal to INSTANCE are replaced by
 * that shared object.
 */
public final class ImmutableAttachMenuBotsNotModified implements AttachMenuBotsNotModified {
  private final int identifier;

  private ImmutableAttachMenuBotsNotModified() {
    this.identifier = AttachMenuBotsNotModified.super.identifier();
  }

  private ImmutableAttachMenuBotsNotModified(ImmutableAttachMenuBotsNotModified.Builder builder) {
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = AttachMenuBotsNotModified.super.identifier();
    }
  }

  private ImmutableAttachMenuBotsNotModified(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link AttachMenuBotsNotModified#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAttachMenuBotsNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Goes through validate, so switching back to INSTANCE's identifier yields the shared INSTANCE
    // rather than a new object.
    return validate(new ImmutableAttachMenuBotsNotModified(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAttachMenuBotsNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAttachMenuBotsNotModified
        && equalTo(0, (ImmutableAttachMenuBotsNotModified) another);
  }

  private boolean equalTo(int synthetic, ImmutableAttachMenuBotsNotModified another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code AttachMenuBotsNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AttachMenuBotsNotModified{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null. That is why validate() tests for null
   * before comparing.
   */
  private static final ImmutableAttachMenuBotsNotModified INSTANCE = validate(new ImmutableAttachMenuBotsNotModified());

  /**
   * Returns a constant with all attributes set to their default values.
   * @return A constant with default attribute values for AttachMenuBotsNotModified
   */
  public static ImmutableAttachMenuBotsNotModified of() {
    // Always returns the same object. Callers should still compare with equals, because
    // withIdentifier and build return new objects for other identifiers.
    return INSTANCE;
  }

  private static ImmutableAttachMenuBotsNotModified validate(ImmutableAttachMenuBotsNotModified instance) {
    // During class initialization INSTANCE is null, so the new instance itself is returned and
    // becomes INSTANCE. After that, any instance with INSTANCE's identifier collapses to INSTANCE.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link AttachMenuBotsNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AttachMenuBotsNotModified instance
   */
  public static ImmutableAttachMenuBotsNotModified copyOf(AttachMenuBotsNotModified instance) {
    if (instance instanceof ImmutableAttachMenuBotsNotModified) {
      return (ImmutableAttachMenuBotsNotModified) instance;
    }
    return ImmutableAttachMenuBotsNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAttachMenuBotsNotModified ImmutableAttachMenuBotsNotModified}.
   * <pre>
   * ImmutableAttachMenuBotsNotModified.builder()
   *    .identifier(int) // optional {@link AttachMenuBotsNotModified#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableAttachMenuBotsNotModified builder
   */
  public static ImmutableAttachMenuBotsNotModified.Builder builder() {
    return new ImmutableAttachMenuBotsNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAttachMenuBotsNotModified ImmutableAttachMenuBotsNotModified}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so there is no initBits and build() never throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.AttachMenuBotsNotModified} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AttachMenuBotsNotModified instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.AttachMenuBots} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AttachMenuBots instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits let only the first matching branch copy identifier. All three branches call
      // identifier() on the same object, so branch order does not change the copied value.
      long bits = 0;
      if (object instanceof AttachMenuBotsNotModified) {
        AttachMenuBotsNotModified instance = (AttachMenuBotsNotModified) object;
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
      // An AttachMenuBots source contributes only its identifier. When that differs from
      // INSTANCE's identifier, the built value is a new object rather than INSTANCE.
      if (object instanceof AttachMenuBots) {
        AttachMenuBots instance = (AttachMenuBots) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AttachMenuBotsNotModified#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AttachMenuBotsNotModified#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAttachMenuBotsNotModified ImmutableAttachMenuBotsNotModified}.
     * @return An immutable instance of AttachMenuBotsNotModified
     */
    public ImmutableAttachMenuBotsNotModified build() {
      // Building with no identifier, or with INSTANCE's identifier, returns INSTANCE itself.
      return ImmutableAttachMenuBotsNotModified.validate(new ImmutableAttachMenuBotsNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
