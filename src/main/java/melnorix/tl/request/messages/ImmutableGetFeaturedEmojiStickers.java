package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetFeaturedEmojiStickers}.
 * <p>
 * Use the static factory method {@code of} and {@link ImmutableGetFeaturedEmojiStickers#builder()} builder to create immutable instances of {@code ImmutableGetFeaturedEmojiStickers}.
 */
public final class ImmutableGetFeaturedEmojiStickers implements GetFeaturedEmojiStickers {
  /**
   * The TL constructor id travels with the value, so two requests with the same hash but different
   * identifiers are unequal.
   */
  private final int identifier;
  private final long hash;

  private ImmutableGetFeaturedEmojiStickers(long hash) {
    this.hash = hash;
    this.identifier = GetFeaturedEmojiStickers.super.identifier();
  }

  /**
   * The identifier falls back to the interface default only when the builder never set it; an
   * explicit value, even zero, is kept.
   */
  private ImmutableGetFeaturedEmojiStickers(ImmutableGetFeaturedEmojiStickers.Builder builder) {
    this.hash = builder.hash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetFeaturedEmojiStickers.super.identifier();
  }

  /**
   * Used by the with-methods to copy both fields as they are, without going back to the default.
   */
  private ImmutableGetFeaturedEmojiStickers(int identifier, long hash) {
    this.identifier = identifier;
    this.hash = hash;
  }

  /**
   * The tl constructor identifier.
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFeaturedEmojiStickers#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFeaturedEmojiStickers withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation; callers must not rely on
    // getting a new instance.
    if (this.identifier == value) return this;
    return new ImmutableGetFeaturedEmojiStickers(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFeaturedEmojiStickers#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFeaturedEmojiStickers withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetFeaturedEmojiStickers(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetFeaturedEmojiStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetFeaturedEmojiStickers
        && equalTo(0, (ImmutableGetFeaturedEmojiStickers) another);
  }

  /**
   * The unused int parameter only keeps this overload apart from equals.
   */
  private boolean equalTo(int synthetic, ImmutableGetFeaturedEmojiStickers another) {
    return identifier == another.identifier
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field, seeded with 5381; int overflow wraps, and Long.hashCode
    // folds the long hash into 32 bits.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetFeaturedEmojiStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetFeaturedEmojiStickers{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetFeaturedEmojiStickers} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetFeaturedEmojiStickers instance
   */
  public static ImmutableGetFeaturedEmojiStickers of(long hash) {
    return new ImmutableGetFeaturedEmojiStickers(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetFeaturedEmojiStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetFeaturedEmojiStickers instance
   */
  public static ImmutableGetFeaturedEmojiStickers copyOf(GetFeaturedEmojiStickers instance) {
    // An instance that is already immutable is shared, not copied.
    if (instance instanceof ImmutableGetFeaturedEmojiStickers) {
      return (ImmutableGetFeaturedEmojiStickers) instance;
    }
    return ImmutableGetFeaturedEmojiStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetFeaturedEmojiStickers ImmutableGetFeaturedEmojiStickers}.
   * <pre>
   * ImmutableGetFeaturedEmojiStickers.builder()
   *    .identifier(int) // optional {@link GetFeaturedEmojiStickers#identifier() identifier}
   *    .hash(long) // required {@link GetFeaturedEmojiStickers#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetFeaturedEmojiStickers builder
   */
  public static ImmutableGetFeaturedEmojiStickers.Builder builder() {
    return new ImmutableGetFeaturedEmojiStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetFeaturedEmojiStickers ImmutableGetFeaturedEmojiStickers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required and optional flags live in separate words, so both may use bit 0.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Hash starts out unset; build() fails until hash(long) clears this bit.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFeaturedEmojiStickers.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.GetFeaturedEmojiStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFeaturedEmojiStickers.Builder from(GetFeaturedEmojiStickers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits copy the identifier once, even when the object passes both instanceof checks.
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
      if (object instanceof GetFeaturedEmojiStickers) {
        GetFeaturedEmojiStickers instance = (GetFeaturedEmojiStickers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A plain TlObject supplies no hash, so build() still requires hash(long) afterwards.
        hash(instance.hash());
      }
    }

    /**
     * Initializes the value for the {@link GetFeaturedEmojiStickers#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetFeaturedEmojiStickers#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFeaturedEmojiStickers.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicitly set, so the interface default is skipped.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFeaturedEmojiStickers#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFeaturedEmojiStickers.Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetFeaturedEmojiStickers ImmutableGetFeaturedEmojiStickers}.
     * @return An immutable instance of GetFeaturedEmojiStickers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetFeaturedEmojiStickers build() {
      // Any bit still set names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetFeaturedEmojiStickers(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetFeaturedEmojiStickers, some of required attributes are not set " + attributes;
    }
  }
}
