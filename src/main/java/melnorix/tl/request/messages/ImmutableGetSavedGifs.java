package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Get saved GIFs
 * 
 */
public final class ImmutableGetSavedGifs
    implements GetSavedGifs {
  /**
   * Both fields are final once the constructor returns. The identifier default is computed eagerly
   * here, with no lazy shim.
   */
  private final int identifier;
  private final long hash;

  /**
   * Used by of(hash). hash is assigned before the default runs, so a default reading hash() sees
   * it.
   */
  private ImmutableGetSavedGifs(long hash) {
    this.hash = hash;
    this.identifier = GetSavedGifs.super.identifier();
  }

  /**
   * Builder path. identifier uses the builder value only if it was set explicitly.
   */
  private ImmutableGetSavedGifs(ImmutableGetSavedGifs.Builder builder) {
    this.hash = builder.hash;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetSavedGifs.super.identifier();
    }
  }

  /**
   * Used by the with-methods. Both values are given, so the default never re-runs.
   */
  private ImmutableGetSavedGifs(int identifier, long hash) {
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
   * Hash for pagination
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetSavedGifs#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSavedGifs withIdentifier(int value) {
    if (this.identifier == value) return this;
    // An equal value returns this same instance.
    return new ImmutableGetSavedGifs(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetSavedGifs#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash (Hash for pagination)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSavedGifs withHash(long value) {
    if (this.hash == value) return this;
    // identifier is carried over, not recomputed, even if its default depends on hash.
    return new ImmutableGetSavedGifs(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetSavedGifs} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetSavedGifs
        && equalTo(0, (ImmutableGetSavedGifs) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetSavedGifs another) {
    return identifier == another.identifier
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = 33*h + x per attribute. For identifier 0 and hash 0 the result is 5381 ->
    // 177573 -> 5859909.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetSavedGifs} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetSavedGifs{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetSavedGifs} instance.
 
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetSavedGifs instance
   */
  public static ImmutableGetSavedGifs of(long hash) {
    return new ImmutableGetSavedGifs(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetSavedGifs} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetSavedGifs instance
   */
  public static ImmutableGetSavedGifs copyOf(GetSavedGifs instance) {
    // Instances of this class are returned as is. A null instance fails in Builder.from with a
    // NullPointerException named "instance".
    if (instance instanceof ImmutableGetSavedGifs) {
      return (ImmutableGetSavedGifs) instance;
    }
    return ImmutableGetSavedGifs.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetSavedGifs ImmutableGetSavedGifs}.
   * <pre>
   * ImmutableGetSavedGifs.builder()
   *    .identifier(int) // optional {@link GetSavedGifs#identifier() identifier}
   *    .hash(long) // required {@link GetSavedGifs#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetSavedGifs builder
   */
  public static ImmutableGetSavedGifs.Builder builder() {
    return new ImmutableGetSavedGifs.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetSavedGifs ImmutableGetSavedGifs}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HASH = 0x1L;
    /**
     * This is a separate mask from initBits, so sharing 0x1 with INIT_BIT_HASH does not clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the hash bit set. build() refuses until hash(...) clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetSavedGifs} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetSavedGifs instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits make identifier be copied once, even when the object is both a GetSavedGifs
     * and a TlObject. A plain TlObject supplies only identifier, leaving hash unset.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetSavedGifs) {
        GetSavedGifs instance = (GetSavedGifs) object;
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
     * Initializes the value for the {@link GetSavedGifs#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the attribute as set even if the value equals the default, so the constructor skips
      // the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetSavedGifs#hash() hash} attribute.
     * @param hash The value for hash (Hash for pagination) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetSavedGifs ImmutableGetSavedGifs}.
     * @return An immutable instance of GetSavedGifs
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetSavedGifs build() {
      // Throws with "[hash]" when hash(...) was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetSavedGifs(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetSavedGifs, some of required attributes are not set " + attributes;
    }
  }
}
