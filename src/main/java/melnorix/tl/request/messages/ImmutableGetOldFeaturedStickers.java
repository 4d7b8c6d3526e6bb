package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * <p>
 * Immutable implementation of {@link GetOldFeaturedStickers}.
 * </p>
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetOldFeaturedStickers.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetOldFeaturedStickers
    implements GetOldFeaturedStickers {
  private final int identifier;
  private final int offset;
  private final int limit;
  private final long hash;

  // Identifier is computed after offset, limit and hash are set, because the default may read
  // them.
  private ImmutableGetOldFeaturedStickers(int offset, int limit, long hash) {
    this.offset = offset;
    this.limit = limit;
    this.hash = hash;
    // Calls the interface default directly, since this.identifier is not yet assigned.
    this.identifier = GetOldFeaturedStickers.super.identifier();
  }

  // Build has already checked that every required attribute was set.
  private ImmutableGetOldFeaturedStickers(ImmutableGetOldFeaturedStickers.Builder builder) {
    this.offset = builder.offset;
    this.limit = builder.limit;
    this.hash = builder.hash;
    // An identifier set on the builder wins; otherwise the interface default supplies it.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetOldFeaturedStickers.super.identifier();
  }

  // Used by the with-methods, so the identifier passed in is kept and not recomputed.
  private ImmutableGetOldFeaturedStickers(
      int identifier,
      int offset,
      int limit,
      long hash) {
    this.identifier = identifier;
    this.offset = offset;
    this.limit = limit;
    this.hash = hash;
  }

  /**
   * @return The computed constructor ID
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetOldFeaturedStickers#identifier() identifier} attribute.
   * A value equality check is used on inner nested object {@code identifier} attributes,
   * so in case the same value for the {@code identifier} attribute is passed,
   * the same instance is returned.
   * @param value A new value for identifier (can be derived from the abstract type)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetOldFeaturedStickers withIdentifier(int value) {
    // With-methods keep the current identifier; changing offset, limit or hash does not derive it
    // again.
    if (this.identifier == value) return this;
    return new ImmutableGetOldFeaturedStickers(value, this.offset, this.limit, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetOldFeaturedStickers#offset() offset} attribute.
   * A value equality check is used on inner nested object {@code offset} attributes,
   * so in case the same value for the {@code offset} attribute is passed,
   * the same instance is returned.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetOldFeaturedStickers withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableGetOldFeaturedStickers(this.identifier, value, this.limit, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetOldFeaturedStickers#limit() limit} attribute.
   * A value equality check is used on inner nested object {@code limit} attributes,
   * so in case the same value for the {@code limit} attribute is passed,
   * the same instance is returned.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetOldFeaturedStickers withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetOldFeaturedStickers(this.identifier, this.offset, value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetOldFeaturedStickers#hash() hash} attribute.
   * A value equality check is used on inner nested object {@code hash} attributes,
   * so in case the same value for the {@code hash} attribute is passed,
   * the same instance is returned.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetOldFeaturedStickers withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetOldFeaturedStickers(this.identifier, this.offset, this.limit, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetOldFeaturedStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetOldFeaturedStickers
        && equalTo(0, (ImmutableGetOldFeaturedStickers) another);
  }

  // The unused int only sets this overload apart from equals; all fields are primitives and are
  // compared by value.
  private boolean equalTo(int synthetic, ImmutableGetOldFeaturedStickers another) {
    return identifier == another.identifier
        && offset == another.offset
        && limit == another.limit
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code offset}, {@code limit}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, starting at 5381, with wrapping overflow.
    // Long.hashCode folds the two 32-bit halves of hash, (int)(hash ^ (hash >>> 32)), so a hash of
    // 1L adds 1.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + limit;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetOldFeaturedStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("GetOldFeaturedStickers");
    builder.append("{");
    builder.append("identifier=").append(identifier);
    builder.append(", ");
    builder.append("offset=").append(offset);
    builder.append(", ");
    builder.append("limit=").append(limit);
    builder.append(", ");
    builder.append("hash=").append(hash);
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code GetOldFeaturedStickers} instance.
   * @param offset The value for the {@code offset} attribute
   * @param limit The value for the {@code limit} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetOldFeaturedStickers instance
   */
  public static ImmutableGetOldFeaturedStickers of(int offset, int limit, long hash) {
    return new ImmutableGetOldFeaturedStickers(offset, limit, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetOldFeaturedStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetOldFeaturedStickers instance
   */
  public static ImmutableGetOldFeaturedStickers copyOf(GetOldFeaturedStickers instance) {
    // An instance that is already immutable is returned as is, not copied.
    if (instance instanceof ImmutableGetOldFeaturedStickers) {
      return (ImmutableGetOldFeaturedStickers) instance;
    }
    return ImmutableGetOldFeaturedStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetOldFeaturedStickers ImmutableGetOldFeaturedStickers}.
   * <pre>
   * ImmutableGetOldFeaturedStickers.builder()
   *    .identifier(int) // optional {@link GetOldFeaturedStickers#identifier() identifier}
   *    .offset(int) // required {@link GetOldFeaturedStickers#offset() offset}
   *    .limit(int) // required {@link GetOldFeaturedStickers#limit() limit}
   *    .hash(long) // required {@link GetOldFeaturedStickers#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetOldFeaturedStickers builder
   */
  public static ImmutableGetOldFeaturedStickers.Builder builder() {
    return new ImmutableGetOldFeaturedStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetOldFeaturedStickers ImmutableGetOldFeaturedStickers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Every data attribute is required; only identifier is optional and is tracked in optBits.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LIMIT = 0x2L;
    private static final long INIT_BIT_HASH = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 = offset | limit | hash, all still missing.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int offset;
    private int limit;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetOldFeaturedStickers} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetOldFeaturedStickers instance) {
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
      // The bits mask lets the TlObject branch skip identifier once the GetOldFeaturedStickers
      // branch has copied it.
      long bits = 0;
      if (object instanceof GetOldFeaturedStickers) {
        GetOldFeaturedStickers instance = (GetOldFeaturedStickers) object;
        // The order of these copies does not matter; each setter touches only its own field and
        // bit.
        limit(instance.limit());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        offset(instance.offset());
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
     * Initializes the value for the {@link GetOldFeaturedStickers#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetOldFeaturedStickers#offset() offset} attribute.
     * @param offset The value for offset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link GetOldFeaturedStickers#limit() limit} attribute.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetOldFeaturedStickers#hash() hash} attribute.
     * @param hash The value for hash
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetOldFeaturedStickers ImmutableGetOldFeaturedStickers}.
     * @return An immutable instance of GetOldFeaturedStickers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetOldFeaturedStickers build() {
      // Any remaining bit means a required attribute was never set; the message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetOldFeaturedStickers(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetOldFeaturedStickers, some of required attributes are not set " + attributes;
    }
  }
}
