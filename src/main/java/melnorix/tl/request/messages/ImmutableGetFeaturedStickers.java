package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetFeaturedStickers}.
 * <p>
 * Use the static factory method {@code of} and {@link ImmutableGetFeaturedStickers#builder()} builder to create immutable instances of {@code ImmutableGetFeaturedStickers}.
 */
public final class ImmutableGetFeaturedStickers implements GetFeaturedStickers {
  /**
   * The identifier takes part in equality and hashing together with hash.
   */
  private final int identifier;
  private final long hash;

  private ImmutableGetFeaturedStickers(long hash) {
    this.hash = hash;
    this.identifier = GetFeaturedStickers.super.identifier();
  }

  /**
   * The identifier falls back to the interface default only when the builder never set it.
   */
  private ImmutableGetFeaturedStickers(ImmutableGetFeaturedStickers.Builder builder) {
    this.hash = builder.hash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetFeaturedStickers.super.identifier();
  }

  /**
   * Used by the with-methods to copy both fields as they are, without going back to the default.
   */
  private ImmutableGetFeaturedStickers(int identifier, long hash) {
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
   * Copy the current immutable object by setting a value for the {@link GetFeaturedStickers#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFeaturedStickers withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation; identity is not guaranteed
    // to change.
    if (this.identifier == value) return this;
    return new ImmutableGetFeaturedStickers(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFeaturedStickers#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFeaturedStickers withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetFeaturedStickers(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetFeaturedStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetFeaturedStickers
        && equalTo(0, (ImmutableGetFeaturedStickers) another);
  }

  /**
   * The unused int parameter only keeps this overload apart from equals.
   */
  private boolean equalTo(int synthetic, ImmutableGetFeaturedStickers another) {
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
    // folds the long into 32 bits.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetFeaturedStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetFeaturedStickers{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetFeaturedStickers} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetFeaturedStickers instance
   */
  public static ImmutableGetFeaturedStickers of(long hash) {
    return new ImmutableGetFeaturedStickers(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetFeaturedStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetFeaturedStickers instance
   */
  public static ImmutableGetFeaturedStickers copyOf(GetFeaturedStickers instance) {
    // An instance that is already immutable is shared, not copied.
    if (instance instanceof ImmutableGetFeaturedStickers) {
      return (ImmutableGetFeaturedStickers) instance;
    }
    return ImmutableGetFeaturedStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetFeaturedStickers ImmutableGetFeaturedStickers}.
   * <pre>
   * ImmutableGetFeaturedStickers.builder()
   *    .identifier(int) // optional {@link GetFeaturedStickers#identifier() identifier}
   *    .hash(long) // required {@link GetFeaturedStickers#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetFeaturedStickers builder
   */
  public static ImmutableGetFeaturedStickers.Builder builder() {
    return new ImmutableGetFeaturedStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetFeaturedStickers ImmutableGetFeaturedStickers}.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.GetFeaturedStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFeaturedStickers.Builder from(GetFeaturedStickers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFeaturedStickers.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The GetFeaturedStickers branch runs first here, so its identifier wins and the TlObject
     * branch skips it because the bit is already set.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetFeaturedStickers) {
        GetFeaturedStickers instance = (GetFeaturedStickers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only this branch supplies hash; a plain TlObject leaves it required.
        hash(instance.hash());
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
     * Initializes the value for the {@link GetFeaturedStickers#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetFeaturedStickers#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFeaturedStickers.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicitly set, so the interface default is skipped.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFeaturedStickers#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFeaturedStickers.Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetFeaturedStickers ImmutableGetFeaturedStickers}.
     * @return An immutable instance of GetFeaturedStickers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetFeaturedStickers build() {
      // Any bit still set names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetFeaturedStickers(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetFeaturedStickers, some of required attributes are not set " + attributes;
    }
  }
}
