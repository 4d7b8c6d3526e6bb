package melnorix.tl.request.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of the GetAppChangelog request. Both fields are final, and prevAppVersion is
 * never null on any path: the public factory, the builder setter and withPrevAppVersion all reject
 * null.
 */
public final class ImmutableGetAppChangelog implements GetAppChangelog {
  private final int identifier;
  private final String prevAppVersion;

  /**
   * Used by of(String). The identifier always takes the interface's default here, so callers of
   * of() cannot choose it.
   */
  private ImmutableGetAppChangelog(String prevAppVersion) {
    // Null is rejected before anything is stored, so a failed call never leaves a partly built
    // object behind.
    this.prevAppVersion = Objects.requireNonNull(prevAppVersion, "prevAppVersion");
    this.identifier = GetAppChangelog.super.identifier();
  }

  /**
   * Used only by Builder.build(), which has already confirmed that prevAppVersion was set. That is
   * why there is no null check here.
   */
  private ImmutableGetAppChangelog(Builder builder) {
    this.prevAppVersion = builder.prevAppVersion;
    // The builder's identifier is used only if identifier(int) was called on it. Otherwise the
    // interface default applies, so an explicit 0 stays distinct from "not set".
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetAppChangelog.super.identifier();
  }

  /**
   * Used by the with-methods. It trusts its arguments: withPrevAppVersion checks for null before
   * calling it, and the identifier is a primitive.
   */
  private ImmutableGetAppChangelog(int identifier, String prevAppVersion) {
    this.identifier = identifier;
    this.prevAppVersion = prevAppVersion;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code prevAppVersion} attribute
   */
  @Override
  public String prevAppVersion() {
    return prevAppVersion;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAppChangelog#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAppChangelog withIdentifier(int value) {
    // Returning this when nothing changed avoids an allocation. Callers must therefore not rely on
    // getting a new object back.
    if (this.identifier == value) return this;
    return new ImmutableGetAppChangelog(value, this.prevAppVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAppChangelog#prevAppVersion() prevAppVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prevAppVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAppChangelog withPrevAppVersion(String value) {
    String newValue = Objects.requireNonNull(value, "prevAppVersion");
    // Null is checked first, so equals here is never called on a null argument. An equal string
    // returns the same instance.
    if (this.prevAppVersion.equals(newValue)) return this;
    return new ImmutableGetAppChangelog(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetAppChangelog} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetAppChangelog
        && equalTo(0, (ImmutableGetAppChangelog) another);
  }

  /**
   * The unused int parameter only keeps this signature separate from equals(Object). Both
   * attributes take part in the comparison, which matches hashCode.
   */
  private boolean equalTo(int synthetic, ImmutableGetAppChangelog another) {
    return identifier == another.identifier
        && prevAppVersion.equals(another.prevAppVersion);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code prevAppVersion}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style mix, starting from 5381. Each step multiplies the running value by 33
    // (h + h<<5) and adds the next attribute. For example, with identifier 0 the first step gives
    // 5381*33 = 177573. Int overflow wraps around silently, which is harmless for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + prevAppVersion.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetAppChangelog} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetAppChangelog{"
        + "identifier=" + identifier
        + ", prevAppVersion=" + prevAppVersion
        + "}";
  }

  /**
   * Construct a new immutable {@code GetAppChangelog} instance.
   * @param prevAppVersion The value for the {@code prevAppVersion} attribute
   * @return An immutable GetAppChangelog instance
   */
  public static ImmutableGetAppChangelog of(String prevAppVersion) {
    return new ImmutableGetAppChangelog(prevAppVersion);
  }

  /**
   * Creates an immutable copy of a {@link GetAppChangelog} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetAppChangelog instance
   */
  public static ImmutableGetAppChangelog copyOf(GetAppChangelog instance) {
    // An instance of this class is returned as it is, with no copy made. This is only sound
    // because every field is final.
    if (instance instanceof ImmutableGetAppChangelog) {
      return (ImmutableGetAppChangelog) instance;
    }
    // Any other implementation is copied through the builder, so build() enforces the same null
    // and required-attribute rules.
    return ImmutableGetAppChangelog.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetAppChangelog ImmutableGetAppChangelog}.
   * <pre>
   * ImmutableGetAppChangelog.builder()
   *    .identifier(int) // {@link GetAppChangelog#identifier() identifier} (default: generated)
   *    .prevAppVersion(String) // required {@link GetAppChangelog#prevAppVersion() prevAppVersion}
   *    .build();
   * </pre>
   * @return A new ImmutableGetAppChangelog builder
   */
  public static ImmutableGetAppChangelog.Builder builder() {
    return new ImmutableGetAppChangelog.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetAppChangelog ImmutableGetAppChangelog}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init bit marks a required attribute that has not been set yet. The opt bit records
     * whether the optional identifier was set explicitly. The two live in separate words, so both
     * constants can be 0x1.
     */
    private static final long INIT_BIT_PREV_APP_VERSION = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the prevAppVersion bit set, which means the value is still missing. The setter
     * clears the bit, and build() demands zero.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String prevAppVersion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetAppChangelog} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetAppChangelog instance) {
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
     * Shared by both from overloads. An object may implement both GetAppChangelog and TlObject.
     * The local bits makes sure the identifier is copied only once, and the first matching branch
     * wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetAppChangelog) {
        GetAppChangelog instance = (GetAppChangelog) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // This goes through the checked setter. A source that returns null throws
        // NullPointerException here, before build() is reached.
        prevAppVersion(instance.prevAppVersion());
      }
      // A plain TlObject carries only an identifier. prevAppVersion stays unset, so build() would
      // still throw.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetAppChangelog#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAppChangelog#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit. Once it is set, the interface default can no longer
      // replace it, even if the value given is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetAppChangelog#prevAppVersion() prevAppVersion} attribute.
     * @param prevAppVersion The value for prevAppVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder prevAppVersion(String prevAppVersion) {
      this.prevAppVersion = Objects.requireNonNull(prevAppVersion, "prevAppVersion");
      // Clears only the prevAppVersion bit. Setting the value twice is allowed, and the last value
      // wins.
      initBits &= ~INIT_BIT_PREV_APP_VERSION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetAppChangelog ImmutableGetAppChangelog}.
     * @return An immutable instance of GetAppChangelog
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetAppChangelog build() {
      // Any bit still set means a required attribute was never supplied. The error message lists
      // which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetAppChangelog(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Each missing attribute is named, giving for example "... not set [prevAppVersion]".
      if ((initBits & INIT_BIT_PREV_APP_VERSION) != 0) attributes.add("prevAppVersion");
      return "Cannot build GetAppChangelog, some of required attributes are not set " + attributes;
    }
  }
}
