package melnorix.tl.request.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable GetAppUpdate request. source is never null on any public path.
 */
public final class ImmutableGetAppUpdate implements GetAppUpdate {
  private final int identifier;
  private final String source;

  /**
   * Used by of(String). The identifier always takes the interface default here.
   */
  private ImmutableGetAppUpdate(String source) {
    this.source = Objects.requireNonNull(source, "source");
    this.identifier = GetAppUpdate.super.identifier();
  }

  /**
   * Called only after build() has confirmed that source was set, which is why there is no null
   * check.
   */
  private ImmutableGetAppUpdate(Builder builder) {
    this.source = builder.source;
    // An explicit identifier wins over the default, including an explicit 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetAppUpdate.super.identifier();
  }

  /**
   * Used by the with-methods, which have already checked their arguments.
   */
  private ImmutableGetAppUpdate(int identifier, String source) {
    this.identifier = identifier;
    this.source = source;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code source} attribute
   */
  @Override
  public String source() {
    return source;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAppUpdate#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAppUpdate withIdentifier(int value) {
    // An unchanged value returns this instead of allocating a new object.
    if (this.identifier == value) return this;
    return new ImmutableGetAppUpdate(value, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAppUpdate#source() source} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAppUpdate withSource(String value) {
    String newValue = Objects.requireNonNull(value, "source");
    // Null is checked before the comparison, so equals never sees null. An equal string returns
    // the same instance.
    if (this.source.equals(newValue)) return this;
    return new ImmutableGetAppUpdate(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetAppUpdate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetAppUpdate
        && equalTo(0, (ImmutableGetAppUpdate) another);
  }

  /**
   * The unused int parameter only separates this from equals(Object). Both attributes are
   * compared, matching hashCode.
   */
  private boolean equalTo(int synthetic, ImmutableGetAppUpdate another) {
    return identifier == another.identifier
        && source.equals(another.source);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code source}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + attribute, starting from 5381. For identifier 0 the first step
    // gives 177573. Overflow wraps around silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + source.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetAppUpdate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetAppUpdate{"
        + "identifier=" + identifier
        + ", source=" + source
        + "}";
  }

  /**
   * Construct a new immutable {@code GetAppUpdate} instance.
   * @param source The value for the {@code source} attribute
   * @return An immutable GetAppUpdate instance
   */
  public static ImmutableGetAppUpdate of(String source) {
    return new ImmutableGetAppUpdate(source);
  }

  /**
   * Creates an immutable copy of a {@link GetAppUpdate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetAppUpdate instance
   */
  public static ImmutableGetAppUpdate copyOf(GetAppUpdate instance) {
    // Instances of this class are returned as they are, with no copy made.
    if (instance instanceof ImmutableGetAppUpdate) {
      return (ImmutableGetAppUpdate) instance;
    }
    // Other implementations go through the builder, which enforces that source is present and not
    // null.
    return ImmutableGetAppUpdate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetAppUpdate ImmutableGetAppUpdate}.
   * <pre>
   * ImmutableGetAppUpdate.builder()
   *    .identifier(int) // {@link GetAppUpdate#identifier() identifier} (default: generated)
   *    .source(String) // required {@link GetAppUpdate#source() source}
   *    .build();
   * </pre>
   * @return A new ImmutableGetAppUpdate builder
   */
  public static ImmutableGetAppUpdate.Builder builder() {
    return new ImmutableGetAppUpdate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetAppUpdate ImmutableGetAppUpdate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init bit and the opt bit live in separate words, so both can use 0x1 without clashing.
     */
    private static final long INIT_BIT_SOURCE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the source bit set, meaning the value is still missing until source(String)
     * clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String source;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetAppUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetAppUpdate instance) {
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
     * An object may implement both interfaces. The local bits makes sure the identifier is copied
     * only once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetAppUpdate) {
        GetAppUpdate instance = (GetAppUpdate) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null source from the instance throws here, through the checked setter.
        source(instance.source());
      }
      // A plain TlObject leaves source unset, so build() would still throw.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetAppUpdate#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAppUpdate#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetAppUpdate#source() source} attribute.
     * @param source The value for source 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder source(String source) {
      this.source = Objects.requireNonNull(source, "source");
      // Clears only the source bit. Setting it again overwrites the value.
      initBits &= ~INIT_BIT_SOURCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetAppUpdate ImmutableGetAppUpdate}.
     * @return An immutable instance of GetAppUpdate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetAppUpdate build() {
      // A remaining bit means source was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetAppUpdate(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Builds a message such as "... not set [source]".
      if ((initBits & INIT_BIT_SOURCE) != 0) attributes.add("source");
      return "Cannot build GetAppUpdate, some of required attributes are not set " + attributes;
    }
  }
}
