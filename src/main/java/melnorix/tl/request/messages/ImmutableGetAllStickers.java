package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable GetAllStickers with a required hash and an identifier that defaults from the
 * interface.
 */
public final class ImmutableGetAllStickers implements GetAllStickers {
  private final int identifier;
  private final long hash;

  private ImmutableGetAllStickers(long hash) {
    this.hash = hash;
    this.identifier = GetAllStickers.super.identifier();
  }

  /**
   * Only build() calls this, after it has checked that hash was set. Without that check the hash
   * would silently be 0.
   */
  private ImmutableGetAllStickers(ImmutableGetAllStickers.Builder builder) {
    this.hash = builder.hash;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetAllStickers.super.identifier();
    }
  }

  private ImmutableGetAllStickers(int identifier, long hash) {
    this.identifier = identifier;
    this.hash = hash;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAllStickers#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAllStickers withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetAllStickers(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAllStickers#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAllStickers withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetAllStickers(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetAllStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetAllStickers
        && equalTo(0, (ImmutableGetAllStickers) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetAllStickers another) {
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
    // Long.hashCode folds the high and low 32 bits with XOR, so the full 64-bit hash is used in
    // the hash code.
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetAllStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetAllStickers{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetAllStickers} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetAllStickers instance
   */
  public static ImmutableGetAllStickers of(long hash) {
    return new ImmutableGetAllStickers(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetAllStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetAllStickers instance
   */
  public static ImmutableGetAllStickers copyOf(GetAllStickers instance) {
    if (instance instanceof ImmutableGetAllStickers) {
      return (ImmutableGetAllStickers) instance;
    }
    return ImmutableGetAllStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetAllStickers ImmutableGetAllStickers}.
   * <pre>
   * ImmutableGetAllStickers.builder()
   *    .identifier(int) // optional {@link GetAllStickers#identifier() identifier}
   *    .hash(long) // required {@link GetAllStickers#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetAllStickers builder
   */
  public static ImmutableGetAllStickers.Builder builder() {
    return new ImmutableGetAllStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetAllStickers ImmutableGetAllStickers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * hash is a primitive long, so 0 is a legitimate value. Whether it was set is tracked only by
     * initBits, never by the value.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.GetAllStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetAllStickers instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied once even though a GetAllStickers is also a TlObject. The local bits
     * flag makes the TlObject branch skip it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetAllStickers) {
        GetAllStickers instance = (GetAllStickers) object;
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
     * Initializes the value for the {@link GetAllStickers#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as 
     * returned by the initializer of {@link GetAllStickers#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetAllStickers#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetAllStickers ImmutableGetAllStickers}.
     * @return An immutable instance of GetAllStickers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetAllStickers build() {
      // A builder that was never given hash fails here with IllegalStateException and is not built
      // with hash 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetAllStickers(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetAllStickers, some of required attributes are not set " + attributes;
    }
  }
}
