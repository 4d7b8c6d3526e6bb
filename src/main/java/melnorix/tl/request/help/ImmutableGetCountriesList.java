package melnorix.tl.request.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable GetCountriesList request. langCode is never null, and hash is a plain int with no
 * range check.
 */
public final class ImmutableGetCountriesList implements GetCountriesList {
  private final int identifier;
  private final String langCode;
  private final int hash;

  /**
   * Used by of(String, int). The identifier always takes the interface default here.
   */
  private ImmutableGetCountriesList(String langCode, int hash) {
    this.langCode = Objects.requireNonNull(langCode, "langCode");
    this.hash = hash;
    this.identifier = GetCountriesList.super.identifier();
  }

  /**
   * build() has already confirmed that both langCode and hash were set, so no checks are repeated
   * here.
   */
  private ImmutableGetCountriesList(Builder builder) {
    this.langCode = builder.langCode;
    this.hash = builder.hash;
    // Falls back to the interface default unless identifier(int) was called, so an explicit 0 is
    // kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetCountriesList.super.identifier();
  }

  /**
   * Used by the with-methods, which have already checked their arguments.
   */
  private ImmutableGetCountriesList(int identifier, String langCode, int hash) {
    this.identifier = identifier;
    this.langCode = langCode;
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
   * @return The value of the {@code langCode} attribute
   */
  @Override
  public String langCode() {
    return langCode;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public int hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetCountriesList#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetCountriesList withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetCountriesList(value, this.langCode, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetCountriesList#langCode() langCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for langCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetCountriesList withLangCode(String value) {
    String newValue = Objects.requireNonNull(value, "langCode");
    // Null is rejected before the comparison. An equal code returns the same instance.
    if (this.langCode.equals(newValue)) return this;
    return new ImmutableGetCountriesList(this.identifier, newValue, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetCountriesList#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetCountriesList withHash(int value) {
    // An unchanged hash returns this, so no new object is allocated.
    if (this.hash == value) return this;
    return new ImmutableGetCountriesList(this.identifier, this.langCode, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetCountriesList} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetCountriesList
        && equalTo(0, (ImmutableGetCountriesList) another);
  }

  /**
   * The unused int parameter only separates this from equals(Object). All three attributes are
   * compared, matching hashCode.
   */
  private boolean equalTo(int synthetic, ImmutableGetCountriesList another) {
    return identifier == another.identifier
        && langCode.equals(another.langCode)
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code langCode}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The running value is multiplied by 33 and the next attribute added, for each of the three in
    // order. Reordering the lines changes every hash. Overflow wraps around silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + langCode.hashCode();
    h += (h << 5) + hash;
    return h;
  }

  /**
   * Prints the immutable value {@code GetCountriesList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetCountriesList{"
        + "identifier=" + identifier
        + ", langCode=" + langCode
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetCountriesList} instance.
   * @param langCode The value for the {@code langCode} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetCountriesList instance
   */
  public static ImmutableGetCountriesList of(String langCode, int hash) {
    return new ImmutableGetCountriesList(langCode, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetCountriesList} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetCountriesList instance
   */
  public static ImmutableGetCountriesList copyOf(GetCountriesList instance) {
    // Instances of this class are returned without a copy.
    if (instance instanceof ImmutableGetCountriesList) {
      return (ImmutableGetCountriesList) instance;
    }
    // Other implementations are copied through the builder, which requires both langCode and hash.
    return ImmutableGetCountriesList.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetCountriesList ImmutableGetCountriesList}.
   * <pre>
   * ImmutableGetCountriesList.builder()
   *    .identifier(int) // {@link GetCountriesList#identifier() identifier} (default: generated)
   *    .langCode(String) // required {@link GetCountriesList#langCode() langCode}
   *    .hash(int) // required {@link GetCountriesList#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetCountriesList builder
   */
  public static ImmutableGetCountriesList.Builder builder() {
    return new ImmutableGetCountriesList.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetCountriesList ImmutableGetCountriesList}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own init bit: 0x1 for langCode and 0x2 for hash. The opt bit
     * lives in a separate word, so 0x1 is reused there without a clash.
     */
    private static final long INIT_BIT_LANG_CODE = 0x1L;
    private static final long INIT_BIT_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both langCode and hash are still missing. Each setter clears its own bit.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String langCode;
    private int hash;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code GetCountriesList} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetCountriesList instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first and sets the identifier. The local bits then stops the
     * GetCountriesList branch from setting it a second time.
     */
    private void from(Object object) {
      long bits = 0;
      // A plain TlObject supplies only the identifier. langCode and hash stay unset, so build()
      // would throw.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetCountriesList) {
        GetCountriesList instance = (GetCountriesList) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // hash is set before langCode. If langCode() returns null, the setter throws after hash
        // has already been written to the builder.
        hash(instance.hash());
        langCode(instance.langCode());
      }
    }

    /**
     * Initializes the value for the {@link GetCountriesList#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetCountriesList#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetCountriesList#langCode() langCode} attribute.
     * @param langCode The value for langCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder langCode(String langCode) {
      this.langCode = Objects.requireNonNull(langCode, "langCode");
      initBits &= ~INIT_BIT_LANG_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link GetCountriesList#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(int hash) {
      this.hash = hash;
      // Marks hash as supplied even when the value is 0, which is a legal value.
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetCountriesList ImmutableGetCountriesList}.
     * @return An immutable instance of GetCountriesList
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetCountriesList build() {
      // Any remaining bit names a required attribute that was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetCountriesList(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing attributes are listed in this order, so both missing gives "... not set [langCode,
      // hash]".
      if ((initBits & INIT_BIT_LANG_CODE) != 0) attributes.add("langCode");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetCountriesList, some of required attributes are not set " + attributes;
    }
  }
}
