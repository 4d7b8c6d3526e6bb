package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Get installed themes.
 */
public final class ImmutableGetThemes implements GetThemes {
  /**
   * The identifier comes from the interface default unless a builder or withIdentifier supplies
   * another, so two instances with the same format and hash can still differ and be unequal.
   */
  private final int identifier;
  private final String format;
  private final long hash;

  /**
   * This is the of() path. format is null-checked here, and identifier always takes the interface
   * default.
   */
  private ImmutableGetThemes(String format, long hash) {
    this.format = Objects.requireNonNull(format, "format");
    this.hash = hash;
    this.identifier = GetThemes.super.identifier();
  }

  /**
   * The builder has already rejected a null format through format() and checked that all required
   * bits are cleared, so no second check is needed here.
   */
  private ImmutableGetThemes(Builder builder) {
    this.format = builder.format;
    this.hash = builder.hash;
    // An identifier given explicitly, or copied by from(), wins over the interface default. An
    // explicit 0 counts as set, because the opt bit is tracked apart from the value.
    this.identifier = builder.identifierIsSet() ? builder.identifier : GetThemes.super.identifier();
  }

  /**
   * This is the copy path for with* methods. It does no checks, so callers must pass values that
   * are already validated.
   */
  private ImmutableGetThemes(int identifier, String format, long hash) {
    this.identifier = identifier;
    this.format = format;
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
  public String format() {
    return format;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetThemes#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetThemes withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetThemes(value, this.format, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetThemes#format() format} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for format
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetThemes withFormat(String value) {
    String newValue = Objects.requireNonNull(value, "format");
    // format is a String, so this uses equals, not reference identity. An equal but distinct
    // string returns this rather than a copy.
    if (this.format.equals(newValue)) return this;
    return new ImmutableGetThemes(this.identifier, newValue, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetThemes#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetThemes withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetThemes(this.identifier, this.format, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetThemes} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetThemes
        && equalTo(0, (ImmutableGetThemes) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetThemes another) {
    return identifier == another.identifier
        && format.equals(another.format)
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code format}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mixing. Each step is h*33 + field, and int overflow wraps silently. Example: with
    // identifier 1 the first step gives 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + format.hashCode();
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetThemes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetThemes{"
        + "identifier=" + identifier
        + ", format=" + format
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetThemes} instance.
   * @param format The value for the {@code format} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetThemes instance
   */
  public static ImmutableGetThemes of(String format, long hash) {
    return new ImmutableGetThemes(format, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetThemes} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetThemes instance
   */
  public static ImmutableGetThemes copyOf(GetThemes instance) {
    // An existing immutable instance is returned as is, with no copy made, so copyOf may return
    // its own argument.
    if (instance instanceof ImmutableGetThemes) {
      return (ImmutableGetThemes) instance;
    }
    return ImmutableGetThemes.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetThemes ImmutableGetThemes}.
   * <pre>
   * ImmutableGetThemes.builder()
   *    .identifier(int) // optional {@link GetThemes#identifier() identifier}
   *    .format(String) // required {@link GetThemes#format() format}
   *    .hash(long) // required {@link GetThemes#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetThemes builder
   */
  public static ImmutableGetThemes.Builder builder() {
    return new ImmutableGetThemes.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetThemes ImmutableGetThemes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_FORMAT = 0x1L;
    private static final long INIT_BIT_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bits 0x1 (format) and 0x2 (hash) start set, and each setter clears its bit. build() succeeds
     * only when both are cleared, so 0x3 means both are still missing.
     */
    private long initBits = 0x3L;
    /**
     * This has its own bit space apart from initBits. OPT_BIT_IDENTIFIER shares the value 0x1 with
     * INIT_BIT_FORMAT, but the two are never mixed.
     */
    private long optBits;

    private int identifier;
    private String format;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetThemes} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetThemes instance) {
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
     * A GetThemes is also checked as a TlObject. The local bits flag makes sure identifier is
     * copied only once, taking it from the first branch that matches.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetThemes) {
        GetThemes instance = (GetThemes) object;
        format(instance.format());
        // bits is always 0 here, so this branch always runs. The flag's job is to stop the
        // TlObject branch below from copying identifier again.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        hash(instance.hash());
      }
      // For a plain TlObject that is not a GetThemes, only identifier is copied, so build() will
      // still fail on format and hash.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetThemes#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetThemes#format() format} attribute.
     * @param format The value for format 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder format(String format) {
      this.format = Objects.requireNonNull(format, "format");
      initBits &= ~INIT_BIT_FORMAT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetThemes#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetThemes ImmutableGetThemes}.
     * @return An immutable instance of GetThemes
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetThemes build() {
      // Any set init bit means a required attribute was never given. The message lists which ones,
      // for example "[hash]" when only format was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetThemes(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FORMAT) != 0) attributes.add("format");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetThemes, some of required attributes are not set " + attributes;
    }
  }
}
