package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose only attribute is the identifier. Equal values are collapsed onto one
 * shared instance through validate().
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageCancelAction implements SendMessageCancelAction {
  private final int identifier;

  private ImmutableSendMessageCancelAction() {
    // Only used for INSTANCE, which carries the interface default identifier.
    this.identifier = SendMessageCancelAction.super.identifier();
  }

  private ImmutableSendMessageCancelAction(Builder builder) {
    // An unset builder identifier falls back to the same default as INSTANCE.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageCancelAction.super.identifier();
  }

  private ImmutableSendMessageCancelAction(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Type-specific unique identifier.
   * @return The type-specific unique identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageCancelAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageCancelAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Passes through validate(), so switching back to the default identifier yields the shared
    // instance.
    return validate(new ImmutableSendMessageCancelAction(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageCancelAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageCancelAction
        && equalTo(0, (ImmutableSendMessageCancelAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableSendMessageCancelAction another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = 5381*33 + identifier. For identifier 0 that is 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageCancelAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageCancelAction{"
        + "identifier=" + identifier
        + "}";
  }

  // While this initializer runs, INSTANCE is still null, so validate() returns the new object
  // unchanged and it becomes the shared instance.
  private static final ImmutableSendMessageCancelAction INSTANCE = validate(new ImmutableSendMessageCancelAction());

  /**
   * Returns an instance of {@code SendMessageCancelAction}.
   */
  public static ImmutableSendMessageCancelAction of() {
    return INSTANCE;
  }

  private static ImmutableSendMessageCancelAction validate(ImmutableSendMessageCancelAction instance) {
    // The null test covers the call made during static initialization. Afterwards, any instance
    // equal to INSTANCE is replaced by it.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link SendMessageCancelAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageCancelAction instance
   */
  public static ImmutableSendMessageCancelAction copyOf(SendMessageCancelAction instance) {
    if (instance instanceof ImmutableSendMessageCancelAction) {
      return (ImmutableSendMessageCancelAction) instance;
    }
    return ImmutableSendMessageCancelAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageCancelAction ImmutableSendMessageCancelAction}.
   * <pre>
   * ImmutableSendMessageCancelAction.builder()
   *    .identifier(int) // optional {@link SendMessageCancelAction#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageCancelAction builder
   */
  public static ImmutableSendMessageCancelAction.Builder builder() {
    return new ImmutableSendMessageCancelAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageCancelAction ImmutableSendMessageCancelAction}.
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
     * Fill a builder with attribute values from the provided {@code SendMessageCancelAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageCancelAction instance) {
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
     * The local bits ensure the identifier is taken once. SendMessageAction is checked first, and
     * later interface matches skip it.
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
      if (object instanceof SendMessageCancelAction) {
        SendMessageCancelAction instance = (SendMessageCancelAction) object;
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
     * Initializes the value for the {@link SendMessageCancelAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageCancelAction ImmutableSendMessageCancelAction}.
     * @return An immutable instance of SendMessageCancelAction
     */
    public ImmutableSendMessageCancelAction build() {
      // Builds through validate(), so a builder result with the default identifier is the shared
      // INSTANCE.
      return ImmutableSendMessageCancelAction.validate(new ImmutableSendMessageCancelAction(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
