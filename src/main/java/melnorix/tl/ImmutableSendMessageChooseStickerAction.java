package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * User is selecting a sticker
 */
@SuppressWarnings({"all"})
public final class ImmutableSendMessageChooseStickerAction implements SendMessageChooseStickerAction {
  // The identifier is the only attribute, so it alone decides equality, hashing and whether the
  // shared INSTANCE is returned.
  private final int identifier;

  private ImmutableSendMessageChooseStickerAction() {
    // Takes the interface's default identifier, so the no-arg instance always carries that default
    // value.
    this.identifier = SendMessageChooseStickerAction.super.identifier();
  }

  private ImmutableSendMessageChooseStickerAction(Builder builder) {
    // An identifier that was never set on the builder falls back to the interface default. An
    // explicit 0 does count as set and is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SendMessageChooseStickerAction.super.identifier();
  }

  // Raw constructor used by withIdentifier. It skips the default lookup, and validate is applied
  // afterwards.
  private ImmutableSendMessageChooseStickerAction(int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendMessageChooseStickerAction#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendMessageChooseStickerAction withIdentifier(int value) {
    // Returns this when the value is unchanged, so no allocation is made and identity is kept.
    if (this.identifier == value) return this;
    // Passing through validate means that setting the default identifier back yields the shared
    // INSTANCE rather than a new object.
    return validate(new ImmutableSendMessageChooseStickerAction(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendMessageChooseStickerAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendMessageChooseStickerAction
        && equalTo(0, (ImmutableSendMessageChooseStickerAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableSendMessageChooseStickerAction another) {
    // The synthetic parameter is ignored, and only the identifier is compared.
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and each attribute adds h*33 + value with int overflow wrapping.
    // Example: identifier 7 gives 5381 + 172192 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code SendMessageChooseStickerAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendMessageChooseStickerAction{identifier=" + identifier + "}";
  }

  // While this initializer runs, INSTANCE is still null, so validate returns its argument
  // unchanged. Every later validate call can then compare against this default instance.
  private static final ImmutableSendMessageChooseStickerAction INSTANCE = validate(new ImmutableSendMessageChooseStickerAction());

  /**
   * Returns an immutable instance of {@link SendMessageChooseStickerAction}.
   * @return The shared immutable instance with the default identifier
   */
  public static ImmutableSendMessageChooseStickerAction of() {
    return INSTANCE;
  }

  // Interns the default value: any instance equal to INSTANCE is swapped for it, and any other
  // value is returned as given.
  private static ImmutableSendMessageChooseStickerAction validate(ImmutableSendMessageChooseStickerAction instance) {
    if (INSTANCE != null && (INSTANCE.equalTo(0, instance))) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link SendMessageChooseStickerAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendMessageChooseStickerAction instance
   */
  public static ImmutableSendMessageChooseStickerAction copyOf(SendMessageChooseStickerAction instance) {
    // An existing immutable instance is returned without copying. This is sound because all of its
    // fields are final.
    if (instance instanceof ImmutableSendMessageChooseStickerAction) {
      return (ImmutableSendMessageChooseStickerAction) instance;
    }
    return ImmutableSendMessageChooseStickerAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendMessageChooseStickerAction ImmutableSendMessageChooseStickerAction}.
   * <pre>
   * ImmutableSendMessageChooseStickerAction.builder()
   *    .identifier(int) // optional {@link SendMessageChooseStickerAction#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableSendMessageChooseStickerAction builder
   */
  public static ImmutableSendMessageChooseStickerAction.Builder builder() {
    return new ImmutableSendMessageChooseStickerAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendMessageChooseStickerAction ImmutableSendMessageChooseStickerAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A bit flag that records whether identifier was explicitly set, which a plain int cannot tell
     * apart from 0.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendMessageChooseStickerAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendMessageChooseStickerAction instance) {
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
     * Each instanceof branch may copy identifier, but the local bits mask lets only the first
     * matching branch do so. All of them read the same accessor, so the result is the same
     * whichever branch wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendMessageChooseStickerAction) {
        SendMessageChooseStickerAction instance = (SendMessageChooseStickerAction) object;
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
     * Initializes the value for the {@link SendMessageChooseStickerAction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendMessageChooseStickerAction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as set, so build keeps this value instead of the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendMessageChooseStickerAction ImmutableSendMessageChooseStickerAction}.
     * @return An immutable instance of SendMessageChooseStickerAction
     */
    public ImmutableSendMessageChooseStickerAction build() {
      // Goes through validate, so a builder left at the default identifier returns the shared
      // INSTANCE.
      return ImmutableSendMessageChooseStickerAction.validate(new ImmutableSendMessageChooseStickerAction(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
