package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Used for fetching animated sticker sets that are shown as <a href="https://core.telegram.org/api/premium?setlang=en#premium-stickers">premium stickers</a> for <a href="https://core.telegram.org/api/premium?setlang=en#gifting-telegram-premium">gift recipients to see in chat bubbles</a>: see the <a href="https://core.telegram.org/api/animated-emojis#premium-gift-animations">animation JSON format</a>.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStickerSetPremiumGifts
    implements InputStickerSetPremiumGifts {

  // The only attribute, so it alone decides equality, the hash and whether an instance collapses
  // to INSTANCE.
  private final int identifier;

  private ImmutableInputStickerSetPremiumGifts() {
    // Used only to build INSTANCE, which therefore carries the interface default identifier.
    this.identifier = InputStickerSetPremiumGifts.super.identifier();
  }

  private ImmutableInputStickerSetPremiumGifts(Builder builder) {
    // An unset builder identifier falls back to the interface default rather than zero. An
    // untouched builder thus builds a value equal to of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputStickerSetPremiumGifts.super.identifier();
  }

  private ImmutableInputStickerSetPremiumGifts(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Returns layer-specific identifier of this TL object.
   * @return The TL object identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputStickerSetPremiumGifts#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickerSetPremiumGifts withIdentifier(int value) {
    if (this.identifier == value) return this;
    // A changed value still goes through validate, so switching back to the default identifier
    // returns INSTANCE, not a new object.
    return validate(new ImmutableInputStickerSetPremiumGifts(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputStickerSetPremiumGifts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputStickerSetPremiumGifts
        && equalTo(0, (ImmutableInputStickerSetPremiumGifts) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, ImmutableInputStickerSetPremiumGifts another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Works out to 5381 * 33 + identifier, with int wraparound. Identifier 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  @Override
  public String toString() {
    return "InputStickerSetPremiumGifts{"
        + "identifier=" + identifier
        + "}";
  }

  // validate runs here while INSTANCE is still null, so it returns this fresh instance, which
  // becomes the singleton.
  private static final ImmutableInputStickerSetPremiumGifts INSTANCE = validate(new ImmutableInputStickerSetPremiumGifts());

  /**
   * Returns a final immutable {@link ImmutableInputStickerSetPremiumGifts} instance.
   * @return An immutable instance of InputStickerSetPremiumGifts
   */
  public static ImmutableInputStickerSetPremiumGifts of() {
    return INSTANCE;
  }

  private static ImmutableInputStickerSetPremiumGifts validate(ImmutableInputStickerSetPremiumGifts instance) {
    // Any instance equal to INSTANCE is replaced by it. of(), a default build() and copies of the
    // default value therefore share one reference.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputStickerSetPremiumGifts} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputStickerSetPremiumGifts instance
   */
  public static ImmutableInputStickerSetPremiumGifts copyOf(InputStickerSetPremiumGifts instance) {
    // An instance of this class is returned as is, since it cannot change.
    if (instance instanceof ImmutableInputStickerSetPremiumGifts) {
      return (ImmutableInputStickerSetPremiumGifts) instance;
    }
    return ImmutableInputStickerSetPremiumGifts.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputStickerSetPremiumGifts ImmutableInputStickerSetPremiumGifts}.
   * @return A new ImmutableInputStickerSetPremiumGifts builder
   */
  public static ImmutableInputStickerSetPremiumGifts.Builder builder() {
    return new ImmutableInputStickerSetPremiumGifts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputStickerSetPremiumGifts ImmutableInputStickerSetPremiumGifts}.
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
     * Fill a builder with attribute values from the provided {@code InputStickerSetPremiumGifts} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStickerSetPremiumGifts instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputStickerSet} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStickerSet instance) {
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

    private void from(Object object) {
      long bits = 0;
      // bits is reset on every call and only stops identifier being copied more than once. The
      // object matches all three types here, and each branch reads the same identifier().
      if (object instanceof InputStickerSet) {
        InputStickerSet instance = (InputStickerSet) object;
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
      if (object instanceof InputStickerSetPremiumGifts) {
        InputStickerSetPremiumGifts instance = (InputStickerSetPremiumGifts) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputStickerSetPremiumGifts#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputStickerSetPremiumGifts ImmutableInputStickerSetPremiumGifts}.
     * @return An immutable instance of InputStickerSetPremiumGifts
     */
    public ImmutableInputStickerSetPremiumGifts build() {
      // Built values pass through validate, so a default build returns the shared INSTANCE.
      return ImmutableInputStickerSetPremiumGifts.validate(new ImmutableInputStickerSetPremiumGifts(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
