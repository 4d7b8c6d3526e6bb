package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User is typing.
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageTypingAction implements SendMessageTypingAction {
  // Holds the value read back by identifier(); it is the only attribute, so it alone decides
  // equality, hashing and the text form.
  private final int identifier;

  // Used only to create INSTANCE; it takes the identifier default from the interface, so the
  // singleton carries that default.
  private ImmutableSendMessageTypingAction() {
    this.identifier = SendMessageTypingAction.super.identifier();
  }

  // An identifier set on the builder wins; otherwise the interface default is used, so build()
  // with no setters equals of().
  private ImmutableSendMessageTypingAction(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageTypingAction.super.identifier();
  }

  private ImmutableSendMessageTypingAction(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link SendMessageTypingAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageTypingAction withIdentifier(int value) {
    // Returning this on an unchanged value saves an allocation; a changed value still goes through
    // validate so it may collapse to INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutableSendMessageTypingAction(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageTypingAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageTypingAction
        && equalTo(0, (ImmutableSendMessageTypingAction) another);
  }

  // The int argument is unused and is always passed as 0; only identifier is compared.
  private boolean equalTo(int synthetic, ImmutableSendMessageTypingAction another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from 5381 and adds h*33 plus the field, in int arithmetic that wraps on overflow.
    // With identifier 0 the result is 5381 + 177573 = 182954.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageTypingAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageTypingAction{"
        + "identifier=" + identifier
        + "}";
  }

  // This field must be declared before any static call to validate; while it is still null,
  // validate returns its argument unchanged, which is how INSTANCE itself gets built.
  private static final ImmutableSendMessageTypingAction INSTANCE = validate(new ImmutableSendMessageTypingAction());

  /**
   * Returns the same, but immutable, {@code SendMessageTypingAction} type instance.
   * @return An immutable instance
   */
  public static ImmutableSendMessageTypingAction of() {
    return INSTANCE;
  }

  /**
   * Validate invariant of {@code SendMessageTypingAction}
   */
  private static ImmutableSendMessageTypingAction validate(ImmutableSendMessageTypingAction instance) {
    // Any instance equal to INSTANCE is swapped for it, so equal values built through the builder
    // or withIdentifier share one object.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Returns an instance of the {@link SendMessageTypingAction} type
   * containing all the values of {@code instance} instance.
   * @param instance The instance to read values of
   * @return An immutable instance
   */
  public static ImmutableSendMessageTypingAction copyOf(SendMessageTypingAction instance) {
    // An instance of this class is returned as is rather than copied, since its fields cannot
    // change.
    if (instance instanceof ImmutableSendMessageTypingAction) {
      return (ImmutableSendMessageTypingAction) instance;
    }
    return ImmutableSendMessageTypingAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageTypingAction ImmutableSendMessageTypingAction}.
   * <pre>
   * ImmutableSendMessageTypingAction.builder()
   *    .identifier(int) // optional {@link SendMessageTypingAction#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageTypingAction builder
   */
  public static ImmutableSendMessageTypingAction.Builder builder() {
    return new ImmutableSendMessageTypingAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageTypingAction ImmutableSendMessageTypingAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Marks in optBits whether identifier was set explicitly; there are no required attributes, so
     * build() never throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageTypingAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageTypingAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Runs one branch for each type the object implements. The local bits reads identifier only
     * once even when several branches match, so the first matching interface decides the value.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendMessageTypingAction) {
        SendMessageTypingAction instance = (SendMessageTypingAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SendMessageAction) {
        SendMessageAction instance = (SendMessageAction) object;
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
     * Initializes the value for the {@link SendMessageTypingAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Recording the flag lets build() tell an explicit identifier apart from the interface
      // default, even when the explicit value equals that default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageTypingAction ImmutableSendMessageTypingAction}.
     * @return An immutable instance of SendMessageTypingAction
     */
    public ImmutableSendMessageTypingAction build() {
      // Goes through validate, so a build equal to the default returns the shared INSTANCE instead
      // of a new object.
      return ImmutableSendMessageTypingAction.validate(new ImmutableSendMessageTypingAction(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
