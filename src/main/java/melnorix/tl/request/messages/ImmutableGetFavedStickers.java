package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetFavedStickers}.
 * <p>
 * Use the static factory method {@code of} and {@link ImmutableGetFavedStickers#builder()} builder to create immutable instances of {@code ImmutableGetFavedStickers}.
 */
public final class ImmutableGetFavedStickers implements GetFavedStickers {
  /**
   * The TL constructor id travels with the value, so two requests with the same hash but different
   * identifiers are unequal.
   */
  private final int identifier;
  private final long hash;

  /**
   * Used by of(long), which always takes the interface's default identifier.
   */
  private ImmutableGetFavedStickers(long hash) {
    this.hash = hash;
    this.identifier = GetFavedStickers.super.identifier();
  }

  /**
   * The identifier falls back to the interface default only when the builder never set it; an
   * explicit value, even zero, is kept.
   */
  private ImmutableGetFavedStickers(ImmutableGetFavedStickers.Builder builder) {
    this.hash = builder.hash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetFavedStickers.super.identifier();
  }

  /**
   * Used by the with-methods to copy both fields as they are, without going back to the default.
   */
  private ImmutableGetFavedStickers(int identifier, long hash) {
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
   * Copy the current immutable object by setting a value for the {@link GetFavedStickers#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFavedStickers withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation; callers must not rely on
    // getting a new instance.
    if (this.identifier == value) return this;
    return new ImmutableGetFavedStickers(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFavedStickers#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFavedStickers withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetFavedStickers(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetFavedStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetFavedStickers
        && equalTo(0, (ImmutableGetFavedStickers) another);
  }

  /**
   * The unused int parameter only keeps this overload apart from equals; both fields are compared
   * as primitives.
   */
  private boolean equalTo(int synthetic, ImmutableGetFavedStickers another) {
    return identifier == another.identifier
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field, seeded with 5381; overflow wraps silently, and
    // Long.hashCode folds the 64-bit hash into 32 bits as (int) (hash ^ (hash >>> 32)).
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetFavedStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetFavedStickers{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetFavedStickers} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetFavedStickers instance
   */
  public static ImmutableGetFavedStickers of(long hash) {
    return new ImmutableGetFavedStickers(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetFavedStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetFavedStickers instance
   */
  public static ImmutableGetFavedStickers copyOf(GetFavedStickers instance) {
    // An instance that is already immutable is shared, not copied.
    if (instance instanceof ImmutableGetFavedStickers) {
      return (ImmutableGetFavedStickers) instance;
    }
    return ImmutableGetFavedStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetFavedStickers ImmutableGetFavedStickers}.
   * <pre>
   * ImmutableGetFavedStickers.builder()
   *    .identifier(int) // optional {@link GetFavedStickers#identifier() identifier}
   *    .hash(long) // required {@link GetFavedStickers#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetFavedStickers builder
   */
  public static ImmutableGetFavedStickers.Builder builder() {
    return new ImmutableGetFavedStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetFavedStickers ImmutableGetFavedStickers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required and optional flags live in separate words, so both may use bit 0 without clashing.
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
    public final ImmutableGetFavedStickers.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.GetFavedStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFavedStickers.Builder from(GetFavedStickers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits copy the identifier only once, even though an object that is both a TlObject
     * and a GetFavedStickers passes both checks.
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
      if (object instanceof GetFavedStickers) {
        GetFavedStickers instance = (GetFavedStickers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Hash is copied only from a GetFavedStickers; a plain TlObject fills in the identifier
        // alone, so build() still requires hash.
        hash(instance.hash());
      }
    }

    /**
     * Initializes the value for the {@link GetFavedStickers#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetFavedStickers#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFavedStickers.Builder identifier(int identifier) {
      this.identifier = identifier;
      // This marks the identifier as set, so the default no longer applies.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFavedStickers#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetFavedStickers.Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetFavedStickers ImmutableGetFavedStickers}.
     * @return An immutable instance of GetFavedStickers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetFavedStickers build() {
      // Any bit still set names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetFavedStickers(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetFavedStickers, some of required attributes are not set " + attributes;
    }
  }
}
