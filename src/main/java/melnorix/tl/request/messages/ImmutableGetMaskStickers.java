package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetMaskStickers}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetMaskStickers.builder()}.
 */
public final class ImmutableGetMaskStickers implements GetMaskStickers {
  /**
   * Cached per instance so that withIdentifier or the builder can override the interface default;
   * equality and hashing include it.
   */
  private final int identifier;
  private final long hash;

  /**
   * Used only by of(); identifier always takes the interface default here.
   */
  private ImmutableGetMaskStickers(long hash) {
    this.hash = hash;
    this.identifier = GetMaskStickers.super.identifier();
  }

  private ImmutableGetMaskStickers(ImmutableGetMaskStickers.Builder builder) {
    this.hash = builder.hash;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      // When identifier was never set on the builder, the instance falls back to the interface
      // default rather than the builder's zero.
      this.identifier = GetMaskStickers.super.identifier();
    }
  }

  private ImmutableGetMaskStickers(int identifier, long hash) {
    this.identifier = identifier;
    this.hash = hash;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMaskStickers#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMaskStickers withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetMaskStickers(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMaskStickers#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMaskStickers withHash(long value) {
    // Compared by value because hash is primitive; the same hash returns this unchanged.
    if (this.hash == value) return this;
    return new ImmutableGetMaskStickers(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetMaskStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this exact class is compared, so another implementation with the same values is never
    // equal to this one.
    return another instanceof ImmutableGetMaskStickers
        && equalTo(0, (ImmutableGetMaskStickers) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetMaskStickers another) {
    return identifier == another.identifier
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the upper and lower 32 bits with XOR, so two longs that differ only in
    // the high half can still collide. Each step computes h*33 + value with wrapping overflow.
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetMaskStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetMaskStickers{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetMaskStickers} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetMaskStickers instance
   */
  public static ImmutableGetMaskStickers of(long hash) {
    return new ImmutableGetMaskStickers(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetMaskStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetMaskStickers instance
   */
  public static ImmutableGetMaskStickers copyOf(GetMaskStickers instance) {
    if (instance instanceof ImmutableGetMaskStickers) {
      return (ImmutableGetMaskStickers) instance;
    }
    return ImmutableGetMaskStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetMaskStickers ImmutableGetMaskStickers}.
   * <pre>
   * ImmutableGetMaskStickers.builder()
   *    .identifier(int) // optional {@link GetMaskStickers#identifier() identifier}
   *    .hash(long) // required {@link GetMaskStickers#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetMaskStickers builder
   */
  public static ImmutableGetMaskStickers.Builder builder() {
    return new ImmutableGetMaskStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetMaskStickers ImmutableGetMaskStickers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <pre>
   * ImmutableGetMaskStickers.builder()
   *    .identifier(int) // optional {@link GetMaskStickers#identifier() identifier}
   *    .hash(long) // required {@link GetMaskStickers#hash() hash}
   *    .build();
   * </pre>
   */
  public static final class Builder {
    /**
     * The init and opt masks are kept apart, so both can use bit 0x1 without conflict.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the hash bit set, so hash counts as missing until hash(long) is called, even
     * when the intended value is 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetMaskStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetMaskStickers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits mask keeps identifier from being copied twice when the object implements both
     * interfaces. A source that is only a TlObject supplies identifier alone, so build() still
     * fails unless hash is set separately.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetMaskStickers) {
        GetMaskStickers instance = (GetMaskStickers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link GetMaskStickers#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMaskStickers#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetMaskStickers ImmutableGetMaskStickers}.
     * @return An immutable instance of GetMaskStickers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetMaskStickers build() {
      // Throws while hash is still unset; identifier is optional and never blocks the build.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetMaskStickers(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetMaskStickers, some of required attributes are not set " + attributes;
    }
  }
}
