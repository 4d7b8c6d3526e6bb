package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose only attribute is the identifier. Instances equal to the default are
 * interned as INSTANCE through validate().
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageChooseContactAction implements SendMessageChooseContactAction {
  private final int identifier;

  private ImmutableSendMessageChooseContactAction() {
    // Only used for INSTANCE, with the interface default identifier.
    this.identifier = SendMessageChooseContactAction.super.identifier();
  }

  private ImmutableSendMessageChooseContactAction(Builder builder) {
    // Without an explicit builder value, the default identifier is used, so the result matches
    // INSTANCE.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageChooseContactAction.super.identifier();
  }

  private ImmutableSendMessageChooseContactAction(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link SendMessageChooseContactAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageChooseContactAction withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate() maps a copy carrying the default identifier back to the shared instance.
    return validate(new ImmutableSendMessageChooseContactAction(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageChooseContactAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageChooseContactAction
        && equalTo(0, (ImmutableSendMessageChooseContactAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableSendMessageChooseContactAction another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h*33 + identifier from 5381. An identifier of 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageChooseContactAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageChooseContactAction{"
        + "identifier=" + identifier
        + "}";
  }

  // INSTANCE is null while this runs, so validate() keeps the new object, which then becomes the
  // shared one.
  private static final ImmutableSendMessageChooseContactAction INSTANCE = validate(new ImmutableSendMessageChooseContactAction());

  /**
   * Returns an instance of {@code SendMessageChooseContactAction}.
   */
  public static ImmutableSendMessageChooseContactAction of() {
    return INSTANCE;
  }

  private static ImmutableSendMessageChooseContactAction validate(ImmutableSendMessageChooseContactAction instance) {
    // Before INSTANCE is assigned this returns its argument. After that, equal identifiers resolve
    // to INSTANCE.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link SendMessageChooseContactAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageChooseContactAction instance
   */
  public static ImmutableSendMessageChooseContactAction copyOf(SendMessageChooseContactAction instance) {
    if (instance instanceof ImmutableSendMessageChooseContactAction) {
      return (ImmutableSendMessageChooseContactAction) instance;
    }
    return ImmutableSendMessageChooseContactAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageChooseContactAction ImmutableSendMessageChooseContactAction}.
   * <pre>
   * ImmutableSendMessageChooseContactAction.builder()
   *    .identifier(int) // optional {@link SendMessageChooseContactAction#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageChooseContactAction builder
   */
  public static ImmutableSendMessageChooseContactAction.Builder builder() {
    return new ImmutableSendMessageChooseContactAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageChooseContactAction ImmutableSendMessageChooseContactAction}.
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
     * Fill a builder with attribute values from the provided {@code SendMessageChooseContactAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageChooseContactAction instance) {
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
     * The first interface that matches supplies the identifier. The bit stops later branches from
     * reading it again.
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
      if (object instanceof SendMessageChooseContactAction) {
        SendMessageChooseContactAction instance = (SendMessageChooseContactAction) object;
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
     * Initializes the value for the {@link SendMessageChooseContactAction#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageChooseContactAction ImmutableSendMessageChooseContactAction}.
     * @return An immutable instance of SendMessageChooseContactAction
     */
    public ImmutableSendMessageChooseContactAction build() {
      // validate() means building with the default identifier returns INSTANCE, not a new object.
      return ImmutableSendMessageChooseContactAction.validate(new ImmutableSendMessageChooseContactAction(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
