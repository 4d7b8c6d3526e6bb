package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding only the identifier. Values equal to the default are folded into the
 * shared INSTANCE through validate.
 */
public final class ImmutableMessageActionContactSignUp implements MessageActionContactSignUp {
  private final int identifier;

  private ImmutableMessageActionContactSignUp() {
    this.identifier = MessageActionContactSignUp.super.identifier();
  }

  private ImmutableMessageActionContactSignUp(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageActionContactSignUp.super.identifier();
  }

  private ImmutableMessageActionContactSignUp(int identifier) {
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
   * Copy current immutable object by setting a value for the {@link MessageAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionContactSignUp withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Routed through validate, so changing back to the default identifier returns INSTANCE.
    return validate(new ImmutableMessageActionContactSignUp(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionContactSignUp} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionContactSignUp
        && equalTo(0, (ImmutableMessageActionContactSignUp) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageActionContactSignUp another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style step, so identifier 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionContactSignUp} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionContactSignUp{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Built while INSTANCE is still null, so validate returns the new object itself.
   */
  private static final ImmutableMessageActionContactSignUp INSTANCE = validate(new ImmutableMessageActionContactSignUp());

  /**
   * Returns a shared canonical instance of {@code ImmutableMessageActionContactSignUp}
   * @return canonical instance of ImmutableMessageActionContactSignUp
   */
  public static ImmutableMessageActionContactSignUp of() {
    return INSTANCE;
  }

  private static ImmutableMessageActionContactSignUp validate(ImmutableMessageActionContactSignUp instance) {
    // The null guard covers only static initialisation. After that, any default-identifier value
    // returns INSTANCE.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageActionContactSignUp} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionContactSignUp instance
   */
  public static ImmutableMessageActionContactSignUp copyOf(MessageActionContactSignUp instance) {
    if (instance instanceof ImmutableMessageActionContactSignUp) {
      return (ImmutableMessageActionContactSignUp) instance;
    }
    return ImmutableMessageActionContactSignUp.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionContactSignUp ImmutableMessageActionContactSignUp}.
   * <pre>
   * ImmutableMessageActionContactSignUp.builder()
   *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionContactSignUp builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionContactSignUp ImmutableMessageActionContactSignUp}.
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
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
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
     * Fill a builder with attribute values from the provided {@code MessageActionContactSignUp} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionContactSignUp instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Branch order differs from the other classes, but the bits mask makes only the first matching
     * branch set identifier, and all branches read the same accessor.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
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
      if (object instanceof MessageActionContactSignUp) {
        MessageActionContactSignUp instance = (MessageActionContactSignUp) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageAction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageAction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records an explicit set, so the constructor does not fall back to the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionContactSignUp ImmutableMessageActionContactSignUp}.
     * @return An immutable instance of MessageActionContactSignUp
     */
    public ImmutableMessageActionContactSignUp build() {
      // A default-valued build returns the shared INSTANCE.
      return ImmutableMessageActionContactSignUp.validate(new ImmutableMessageActionContactSignUp(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
