package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Get all available wallpapers.
 */
public final class ImmutableGetWallPapers implements GetWallPapers {
  /**
   * The only fields are identifier and hash, and both are primitives, so instances never hold a
   * null.
   */
  private final int identifier;
  private final long hash;

  /**
   * The of() path. Any long is accepted as hash, including 0.
   */
  private ImmutableGetWallPapers(long hash) {
    this.hash = hash;
    this.identifier = GetWallPapers.super.identifier();
  }

  private ImmutableGetWallPapers(Builder builder) {
    this.hash = builder.hash;
    // An explicit identifier from the builder, or one copied by from(), replaces the interface
    // default.
    this.identifier = builder.identifierIsSet() ? builder.identifier : GetWallPapers.super.identifier();
  }

  private ImmutableGetWallPapers(int identifier, long hash) {
    this.identifier = identifier;
    this.hash = hash;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWallPapers#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWallPapers withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetWallPapers(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWallPapers#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWallPapers withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetWallPapers(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetWallPapers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetWallPapers
        && equalTo(0, (ImmutableGetWallPapers) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetWallPapers another) {
    return identifier == another.identifier
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Long.hashCode folds the high and low halves with XOR, so hashes 0 and -1 both contribute 0
    // and collide in this part.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetWallPapers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetWallPapers{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetWallPapers} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetWallPapers instance
   */
  public static ImmutableGetWallPapers of(long hash) {
    return new ImmutableGetWallPapers(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetWallPapers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetWallPapers instance
   */
  public static ImmutableGetWallPapers copyOf(GetWallPapers instance) {
    if (instance instanceof ImmutableGetWallPapers) {
      return (ImmutableGetWallPapers) instance;
    }
    return ImmutableGetWallPapers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetWallPapers ImmutableGetWallPapers}.
   * <pre>
   * ImmutableGetWallPapers.builder()
   *    .identifier(int) // optional {@link GetWallPapers#identifier() identifier}
   *    .hash(long) // required {@link GetWallPapers#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetWallPapers builder
   */
  public static ImmutableGetWallPapers.Builder builder() {
    return new ImmutableGetWallPapers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetWallPapers ImmutableGetWallPapers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only hash is required. Note that hash(0) still clears the bit, because setting a value is
     * tracked apart from the value itself.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetWallPapers} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetWallPapers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Identifier is copied from whichever branch matches first. A plain TlObject supplies only
     * identifier, and build() then fails for the missing hash.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetWallPapers) {
        GetWallPapers instance = (GetWallPapers) object;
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
     * Initializes the value for the {@link GetWallPapers#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetWallPapers#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetWallPapers ImmutableGetWallPapers}.
     * @return An immutable instance of GetWallPapers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetWallPapers build() {
      // Throws with "[hash]" when hash was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetWallPapers(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetWallPapers, some of required attributes are not set " + attributes;
    }
  }
}
