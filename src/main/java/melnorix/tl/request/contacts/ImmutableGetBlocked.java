package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Returns the list of blocked peer IDs.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetBlocked implements GetBlocked {
  private final int identifier;
  private final int offset;
  private final int limit;

  // Used by of(offset, limit). identifier always comes from the interface default, computed
  // eagerly because GetBlocked has no shim.
  private ImmutableGetBlocked(
      int offset,
      int limit) {
    this.offset = offset;
    this.limit = limit;
    this.identifier = GetBlocked.super.identifier();
  }

  private ImmutableGetBlocked(ImmutableGetBlocked.Builder builder) {
    this.offset = builder.offset;
    this.limit = builder.limit;
    // An identifier set explicitly, even to 0, wins over the default. When it is unset, the
    // default is called even though the builder field holds 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetBlocked.super.identifier();
  }

  // Used by the with* copies. It takes every value as given and never consults the default.
  private ImmutableGetBlocked(
      int identifier,
      int offset,
      int limit) {
    this.identifier = identifier;
    this.offset = offset;
    this.limit = limit;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The number of list elements to be skipped
   * @return The value of the {@code offset} attribute
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * The number of list elements to be returned
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetBlocked#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetBlocked withIdentifier(int value) {
    // An equal value returns this without allocating a new instance.
    if (this.identifier == value) return this;
    return new ImmutableGetBlocked(value, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetBlocked#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetBlocked withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableGetBlocked(this.identifier, value, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetBlocked#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetBlocked withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetBlocked(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetBlocked} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetBlocked
        && equalTo(0, (ImmutableGetBlocked) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetBlocked another) {
    return identifier == another.identifier
        && offset == another.offset
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code offset}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h*33 + value, starting at 5381, with int overflow wrapping silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetBlocked} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetBlocked{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code GetBlocked} instance.
   * @param offset The value for the {@code offset} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetBlocked instance
   */
  public static ImmutableGetBlocked of(int offset, int limit) {
    return new ImmutableGetBlocked(offset, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetBlocked} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetBlocked instance
   */
  public static ImmutableGetBlocked copyOf(GetBlocked instance) {
    // Instances of this class are returned as is; any other GetBlocked is copied through its
    // accessors.
    if (instance instanceof ImmutableGetBlocked) {
      return (ImmutableGetBlocked) instance;
    }
    return ImmutableGetBlocked.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetBlocked ImmutableGetBlocked}.
   * <pre>
   * ImmutableGetBlocked.builder()
   *    .identifier(int) // optional {@link GetBlocked#identifier() identifier}
   *    .offset(int) // required {@link GetBlocked#offset() offset}
   *    .limit(int) // required {@link GetBlocked#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetBlocked builder
   */
  public static ImmutableGetBlocked.Builder builder() {
    return new ImmutableGetBlocked.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetBlocked ImmutableGetBlocked}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LIMIT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set, so build() fails until offset and limit have each been called
     * at least once.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int offset;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetBlocked} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetBlocked.Builder from(GetBlocked instance) {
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
    public final ImmutableGetBlocked.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied once even when the object is both a GetBlocked and a TlObject; the
     * local bits mask skips the second copy.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetBlocked) {
        GetBlocked instance = (GetBlocked) object;
        offset(instance.offset());
        limit(instance.limit());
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
    }

    /**
     * Initializes the value for the {@link GetBlocked#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetBlocked.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetBlocked#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetBlocked.Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link GetBlocked#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetBlocked.Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetBlocked ImmutableGetBlocked}.
     * @return An immutable instance of GetBlocked
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetBlocked build() {
      // The exception message lists every required attribute still missing, e.g. "[offset, limit]"
      // when neither was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetBlocked(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetBlocked, some of required attributes are not set " + attributes;
    }
  }
}
