package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the GetContacts request with two attributes, identifier and hash; instances
 * are made only through of, copyOf, the builder or the with methods.
 */
public final class ImmutableGetContacts implements GetContacts {
  private final int identifier;
  private final long hash;

  private ImmutableGetContacts(long hash) {
    this.hash = hash;
    // identifier is not given here, so it takes the value of the interface's default identifier()
    // method.
    this.identifier = GetContacts.super.identifier();
  }

  private ImmutableGetContacts(Builder builder) {
    this.hash = builder.hash;
    // An identifier set on the builder wins; otherwise the interface default is used, so a builder
    // that never set it matches of(hash).
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetContacts.super.identifier();
  }

  /**
   * Copy constructor for the with methods; it takes both values as given and calls no default.
   */
  private ImmutableGetContacts(
      int identifier,
      long hash) {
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
   * Copy the current immutable object by setting a value for the {@link GetContacts#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetContacts withIdentifier(int value) {
    // Same value returns this unchanged, so repeated withIdentifier calls with an equal value
    // allocate nothing.
    if (this.identifier == value) return this;
    return new ImmutableGetContacts(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetContacts#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetContacts withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetContacts(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetContacts} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetContacts
        && equalTo(0, (ImmutableGetContacts) another);
  }

  /**
   * The unused int parameter only separates this private overload; equality covers identifier and
   * hash alone.
   */
  private boolean equalTo(int synthetic, ImmutableGetContacts another) {
    return identifier == another.identifier
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts from 5381 and adds (h << 5) + value for each attribute, so h = h * 33 + value;
    // for identifier 0 and hash 0 the result is 5381 * 33 * 33 = 5849289, with int overflow
    // wrapping silently.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the high and low 32 bits, so hashes differing only in the upper half
    // still change the result.
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetContacts} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetContacts{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetContacts} instance.
   * @param hash The value for hash
   * @return An immutable instance of GetContacts
   */
  public static ImmutableGetContacts of(long hash) {
    return new ImmutableGetContacts(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetContacts} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetContacts instance
   */
  public static ImmutableGetContacts copyOf(GetContacts instance) {
    // An existing ImmutableGetContacts is returned as the same reference, since it cannot change.
    if (instance instanceof ImmutableGetContacts) {
      return (ImmutableGetContacts) instance;
    }
    return ImmutableGetContacts.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetContacts ImmutableGetContacts}.
   * <pre>
   * ImmutableGetContacts.builder()
   *    .identifier(int) // optional {@link GetContacts#identifier() identifier}
   *    .hash(long) // required {@link GetContacts#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetContacts builder
   */
  public static ImmutableGetContacts.Builder builder() {
    return new ImmutableGetContacts.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetContacts ImmutableGetContacts}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * hash is the one required attribute, tracked by bit 0 of initBits; setting it clears the bit
     * and build refuses while any bit remains.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    /**
     * optBits records whether identifier was set explicitly, because 0 is also a valid value and
     * cannot mark absence.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the hash bit set, meaning hash is still missing.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetContacts} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetContacts.Builder from(GetContacts instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetContacts.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies from whichever of GetContacts and TlObject the object implements; the local bits mask
     * makes identifier copy only once even when both apply.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetContacts) {
        GetContacts instance = (GetContacts) object;
        // bits is still 0 here, so this test always passes; it matters for the TlObject branch
        // below.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying hash clears its required bit, so a builder filled from a GetContacts can build
        // without further calls.
        hash(instance.hash());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // Skipped when the GetContacts branch already copied identifier, which keeps the first
        // copied value.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetContacts#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetContacts#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetContacts.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetContacts#hash() hash} attribute.
     * @param hash The value for hash
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetContacts.Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetContacts ImmutableGetContacts}.
     * @return An immutable instance of GetContacts
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetContacts build() {
      // Any bit left in initBits means hash was never set; building then fails instead of sending
      // a default of 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetContacts(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the names of required attributes still missing, here only hash.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetContacts, some of required attributes are not set " + attributes;
    }
  }
}
