package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Returns the list of contact IDs (not constructors, <em>IDs</em>): only the currently active contact IDs will be returned,
 * and the respective constructors will not be invalidated in case a certain contact ID is not present in the returned array.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetContactIDs implements GetContactIDs {
  private final int identifier;
  private final long hash;

  // Used by of(hash). identifier is taken from the GetContactIDs default.
  private ImmutableGetContactIDs(long hash) {
    this.hash = hash;
    this.identifier = GetContactIDs.super.identifier();
  }

  private ImmutableGetContactIDs(ImmutableGetContactIDs.Builder builder) {
    this.hash = builder.hash;
    // An identifier set explicitly, even to 0, wins; otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetContactIDs.super.identifier();
  }

  // Used by the with* copies. It takes both values as given.
  private ImmutableGetContactIDs(int identifier, long hash) {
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
   * If a subsequent contact list obtained through contacts.getContacts has a hash
   * identical to the one passed to this parameter, a contacts.contactsNotModified response
   * will be returned (saving bandwidth).
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetContactIDs#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetContactIDs withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetContactIDs(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetContactIDs#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetContactIDs withHash(long value) {
    // An equal hash returns this; otherwise a new instance carries the identifier unchanged.
    if (this.hash == value) return this;
    return new ImmutableGetContactIDs(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetContactIDs} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetContactIDs
        && equalTo(0, (ImmutableGetContactIDs) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetContactIDs another) {
    return identifier == another.identifier
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The long hash is folded to an int through Long.hashCode, which XORs its high and low halves,
    // before the h*33 step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetContactIDs} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetContactIDs{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetContactIDs} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetContactIDs instance
   */
  public static ImmutableGetContactIDs of(long hash) {
    return new ImmutableGetContactIDs(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetContactIDs} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetContactIDs instance
   */
  public static ImmutableGetContactIDs copyOf(GetContactIDs instance) {
    // Instances of this class are returned without copying.
    if (instance instanceof ImmutableGetContactIDs) {
      return (ImmutableGetContactIDs) instance;
    }
    return ImmutableGetContactIDs.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetContactIDs ImmutableGetContactIDs}.
   * <pre>
   * ImmutableGetContactIDs.builder()
   *    .identifier(int) // optional {@link GetContactIDs#identifier() identifier}
   *    .hash(long) // required {@link GetContactIDs#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetContactIDs builder
   */
  public static ImmutableGetContactIDs.Builder builder() {
    return new ImmutableGetContactIDs.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetContactIDs ImmutableGetContactIDs}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the hash bit set, so build() fails until hash(long) has been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetContactIDs.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetContactIDs} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetContactIDs.Builder from(GetContactIDs instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first here and copies identifier; the bits mask then stops the
     * GetContactIDs branch from copying it again, and that branch still copies hash.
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
      if (object instanceof GetContactIDs) {
        GetContactIDs instance = (GetContactIDs) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        hash(instance.hash());
      }
    }

    /**
     * Initializes the value for the {@link GetContactIDs#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetContactIDs.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetContactIDs#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetContactIDs.Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetContactIDs ImmutableGetContactIDs}.
     * @return An immutable instance of GetContactIDs
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetContactIDs build() {
      // The exception message names hash when it was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetContactIDs(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetContactIDs, some of required attributes are not set " + attributes;
    }
  }
}
