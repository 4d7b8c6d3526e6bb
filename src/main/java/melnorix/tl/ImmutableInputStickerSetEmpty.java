package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * An empty sticker set (the specified stickerset was not found).
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStickerSetEmpty
    implements InputStickerSetEmpty {

  // Holds the TL identifier. It is the only attribute, so it alone decides equality, the hash and
  // whether an instance collapses to the shared INSTANCE.
  private final int identifier;

  private ImmutableInputStickerSetEmpty() {
    // Used only to build INSTANCE. It takes the interface default, so of() carries the default
    // identifier.
    this.identifier = InputStickerSetEmpty.super.identifier();
  }

  private ImmutableInputStickerSetEmpty(Builder builder) {
    // A builder whose identifier was never set falls back to the interface default, not to its own
    // zero field. An untouched builder therefore yields a value equal to of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputStickerSetEmpty.super.identifier();
  }

  private ImmutableInputStickerSetEmpty(int identifier) {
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
   * Copy the current immutable object by setting a value for the {@link InputStickerSetEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickerSetEmpty withIdentifier(int value) {
    // The same value returns this. A different value goes through validate, which still hands back
    // INSTANCE when the new value equals the default one.
    if (this.identifier == value) return this;
    return validate(new ImmutableInputStickerSetEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputStickerSetEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputStickerSetEmpty
        && equalTo(0, (ImmutableInputStickerSetEmpty) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, ImmutableInputStickerSetEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Works out to 5381 * 33 + identifier, with int wraparound. For identifier 0 it is 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  @Override
  public String toString() {
    return "InputStickerSetEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  // The static initializer calls validate while INSTANCE is still null, so this first call returns
  // the fresh instance unchanged and it becomes the singleton.
  private static final ImmutableInputStickerSetEmpty INSTANCE = validate(new ImmutableInputStickerSetEmpty());

  /**
   * Returns a final immutable {@link ImmutableInputStickerSetEmpty} instance.
   * @return An immutable instance of InputStickerSetEmpty
   */
  public static ImmutableInputStickerSetEmpty of() {
    return INSTANCE;
  }

  private static ImmutableInputStickerSetEmpty validate(ImmutableInputStickerSetEmpty instance) {
    // Interns values: any instance equal to INSTANCE is swapped for it. So of(), build() with no
    // identifier and withIdentifier back to the default all share one reference.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputStickerSetEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputStickerSetEmpty instance
   */
  public static ImmutableInputStickerSetEmpty copyOf(InputStickerSetEmpty instance) {
    // An instance of this class is returned as is, with no copy, since it cannot change.
    if (instance instanceof ImmutableInputStickerSetEmpty) {
      return (ImmutableInputStickerSetEmpty) instance;
    }
    return ImmutableInputStickerSetEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputStickerSetEmpty ImmutableInputStickerSetEmpty}.
   * @return A new ImmutableInputStickerSetEmpty builder
   */
  public static ImmutableInputStickerSetEmpty.Builder builder() {
    return new ImmutableInputStickerSetEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputStickerSetEmpty ImmutableInputStickerSetEmpty}.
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
     * Fill a builder with attribute values from the provided {@code InputStickerSetEmpty} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStickerSetEmpty instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // bits is local and starts at 0 on every call. It only stops identifier from being copied
      // again when the object matches several of these types. Every branch reads identifier() of
      // the same object.
      if (object instanceof InputStickerSetEmpty) {
        InputStickerSetEmpty instance = (InputStickerSetEmpty) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputStickerSetEmpty#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputStickerSetEmpty ImmutableInputStickerSetEmpty}.
     * @return An immutable instance of InputStickerSetEmpty
     */
    public ImmutableInputStickerSetEmpty build() {
      // Passes through validate so that a built default value is the shared INSTANCE rather than a
      // new object.
      return ImmutableInputStickerSetEmpty.validate(new ImmutableInputStickerSetEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
