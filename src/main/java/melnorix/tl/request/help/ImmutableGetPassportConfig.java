package melnorix.tl.request.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Get passport configuration
 */
public final class ImmutableGetPassportConfig
    implements GetPassportConfig {
  private final int identifier;
  /**
   * A plain int with no range check; any value, including 0 or a negative one, is stored and
   * compared as is.
   */
  private final int hash;

  private ImmutableGetPassportConfig(int hash) {
    this.hash = hash;
    // of(hash) always takes the interface default identifier; use withIdentifier or the builder to
    // override it.
    this.identifier = GetPassportConfig.super.identifier();
  }

  /**
   * Raw constructor used by the with-methods; it takes both values unchanged and applies no
   * default.
   */
  private ImmutableGetPassportConfig(
      int identifier,
      int hash) {
    this.identifier = identifier;
    this.hash = hash;
  }

  private ImmutableGetPassportConfig(ImmutableGetPassportConfig.Builder builder) {
    // hash is copied without checking, since build() only calls this constructor after hash(int)
    // has cleared INIT_BIT_HASH.
    this.hash = builder.hash;
    // A set identifier is taken even when 0; otherwise the interface default is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetPassportConfig.super.identifier();
    }
  }

  /**
   * The method's identifier.
   * @return The identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public int hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPassportConfig#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetPassportConfig withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No singleton here, so each changed value makes a new object; an equal value returns this.
    return new ImmutableGetPassportConfig(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPassportConfig#hash() hash} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetPassportConfig withHash(int value) {
    if (this.hash == value) return this;
    return new ImmutableGetPassportConfig(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPassportConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPassportConfig
        && equalTo(0, (ImmutableGetPassportConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetPassportConfig another) {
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
    // Two DJB steps. For example, with identifier 0 and hash 0 this gives 177573 * 33 = 5859909.
    h += (h << 5) + identifier;
    h += (h << 5) + hash;
    return h;
  }

  /**
   * Prints the immutable value {@code GetPassportConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPassportConfig{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetPassportConfig} instance.
   *
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetPassportConfig instance
   */
  public static ImmutableGetPassportConfig of(int hash) {
    return new ImmutableGetPassportConfig(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetPassportConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPassportConfig instance
   */
  public static ImmutableGetPassportConfig copyOf(GetPassportConfig instance) {
    if (instance instanceof ImmutableGetPassportConfig) {
      return (ImmutableGetPassportConfig) instance;
    }
    return ImmutableGetPassportConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPassportConfig ImmutableGetPassportConfig}.
   * <pre>
   * ImmutableGetPassportConfig.builder()
   *    .identifier(int) // optional {@link GetPassportConfig#identifier() identifier}
   *    .hash(int) // required {@link GetPassportConfig#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPassportConfig builder
   */
  public static ImmutableGetPassportConfig.Builder builder() {
    return new ImmutableGetPassportConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPassportConfig ImmutableGetPassportConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * hash is required even though 0 is a valid int, so the bit tracks whether it was set, not its
     * value.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetPassportConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPassportConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Is equivalent to calling {@link #from(GetPassportConfig) from} applied by instance
     * implemented interface.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // The GetPassportConfig branch supplies both identifier and hash; the TlObject branch then
      // sees the bit already set and skips identifier.
      if (object instanceof GetPassportConfig) {
        GetPassportConfig instance = (GetPassportConfig) object;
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
     * Initializes the value for the {@link GetPassportConfig#identifier() identifier} attribute.
     * A value strict bits equality used to compare attribute values.
     * <p><em>If not set, this attribute will have the default value as returned by
     * the initializer of {@link GetPassportConfig#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPassportConfig#hash() hash} attribute.
     * A value strict bits equality used to compare attribute values.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(int hash) {
      this.hash = hash;
      // Clearing the bit, not the value of hash, is what lets build() proceed, so hash(0) counts
      // as set.
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPassportConfig ImmutableGetPassportConfig}.
     * @return An immutable instance of GetPassportConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetPassportConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetPassportConfig(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists every required attribute still unset, currently only "hash", as in "[hash]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetPassportConfig, some of required attributes are not set " + attributes;
    }
  }
}
