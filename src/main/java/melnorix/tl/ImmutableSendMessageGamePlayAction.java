package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User is playing a game
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageGamePlayAction implements SendMessageGamePlayAction {
  // The identifier is the only attribute, so equal identifiers collapse to the shared INSTANCE
  // through validate.
  private final int identifier;

  private ImmutableSendMessageGamePlayAction() {
    // The no-arg form always takes the interface's default identifier. It backs INSTANCE.
    this.identifier = SendMessageGamePlayAction.super.identifier();
  }

  private ImmutableSendMessageGamePlayAction(Builder builder) {
    // An unset identifier falls back to the interface default, while an explicit value, including
    // 0, is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageGamePlayAction.super.identifier();
  }

  private ImmutableSendMessageGamePlayAction(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageGamePlayAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageGamePlayAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passing through validate means that returning to the default identifier gives back the
    // shared INSTANCE.
    return validate(new ImmutableSendMessageGamePlayAction(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageGamePlayAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageGamePlayAction
        && equalTo(0, (ImmutableSendMessageGamePlayAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableSendMessageGamePlayAction another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash is 5381*33 + identifier with int overflow wrapping. Example: identifier 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageGamePlayAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageGamePlayAction{identifier=" + identifier + "}";
  }

  // Built while INSTANCE is still null, so validate returns the new object, which then becomes the
  // instance that later calls compare against.
  private static final ImmutableSendMessageGamePlayAction INSTANCE = validate(new ImmutableSendMessageGamePlayAction());

  /**
   * Returns an immutable instance of {@link SendMessageGamePlayAction}.
   * @return The shared immutable instance with the default identifier
   */
  public static ImmutableSendMessageGamePlayAction of() {
    return INSTANCE;
  }

  // Any instance equal to INSTANCE is replaced by it, which keeps the default value a single
  // object.
  private static ImmutableSendMessageGamePlayAction validate(ImmutableSendMessageGamePlayAction instance) {
    if (INSTANCE != null && (INSTANCE.equalTo(0, instance))) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link SendMessageGamePlayAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageGamePlayAction instance
   */
  public static ImmutableSendMessageGamePlayAction copyOf(SendMessageGamePlayAction instance) {
    if (instance instanceof ImmutableSendMessageGamePlayAction) {
      return (ImmutableSendMessageGamePlayAction) instance;
    }
    return ImmutableSendMessageGamePlayAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageGamePlayAction ImmutableSendMessageGamePlayAction}.
   * <pre>
   * ImmutableSendMessageGamePlayAction.builder()
   *    .identifier(int) // optional {@link SendMessageGamePlayAction#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageGamePlayAction builder
   */
  public static ImmutableSendMessageGamePlayAction.Builder builder() {
    return new ImmutableSendMessageGamePlayAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageGamePlayAction ImmutableSendMessageGamePlayAction}.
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
     * Fill a builder with attribute values from the provided {@code SendMessageAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageGamePlayAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageGamePlayAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The three branches all copy identifier, and the bits mask lets only the first match write
     * it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendMessageAction) {
        SendMessageAction instance = (SendMessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SendMessageGamePlayAction) {
        SendMessageGamePlayAction instance = (SendMessageGamePlayAction) object;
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
     * Initializes the value for the {@link SendMessageGamePlayAction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendMessageGamePlayAction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageGamePlayAction ImmutableSendMessageGamePlayAction}.
     * @return An immutable instance of SendMessageGamePlayAction
     */
    public ImmutableSendMessageGamePlayAction build() {
      // Goes through validate, so a builder with the default identifier returns INSTANCE.
      return ImmutableSendMessageGamePlayAction.validate(new ImmutableSendMessageGamePlayAction(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
