package melnorix.tl.request.help;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for the GetRecentMeUrls request; referer is required and never null, identifier
 * falls back to the interface default unless a builder or withIdentifier supplies one.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetRecentMeUrls
    implements GetRecentMeUrls {
  private final int identifier;
  private final String referer;

  // Used by of(referer); rejects a null referer and always takes the interface default identifier.
  private ImmutableGetRecentMeUrls(String referer) {
    this.referer = Objects.requireNonNull(referer, "referer");
    this.identifier = GetRecentMeUrls.super.identifier();
  }

  // The builder has already checked that referer was set, so it is not null-checked again here.
  private ImmutableGetRecentMeUrls(Builder builder) {
    this.referer = builder.referer;
    // The optional-bit test picks between an explicit identifier and the default, so an explicitly
    // set 0 is kept rather than treated as unset.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetRecentMeUrls.super.identifier();
    }
  }

  // Copy constructor for the with-methods; callers must pass a non-null referer because nothing is
  // checked here.
  private ImmutableGetRecentMeUrls(int identifier, String referer) {
    this.identifier = identifier;
    this.referer = referer;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code referer} attribute
   */
  @Override
  public String referer() {
    return referer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetRecentMeUrls#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetRecentMeUrls withIdentifier(int value) {
    // A plain int comparison; an unchanged identifier returns this rather than allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableGetRecentMeUrls(value, this.referer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetRecentMeUrls#referer() referer} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for referer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetRecentMeUrls withReferer(String value) {
    // Null is rejected before the equality test, so withReferer(null) always throws, even though
    // referer is never null.
    String newValue = Objects.requireNonNull(value, "referer");
    // Compared with equals, so an equal but distinct string also returns this.
    if (this.referer.equals(newValue)) return this;
    return new ImmutableGetRecentMeUrls(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetRecentMeUrls} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetRecentMeUrls
        && equalTo(0, (ImmutableGetRecentMeUrls) another);
  }

  // The int argument is unused; equality covers identifier and referer and nothing else.
  private boolean equalTo(int synthetic, ImmutableGetRecentMeUrls another) {
    return identifier == another.identifier
        && referer.equals(another.referer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code referer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Mixes fields as h = h * 33 + value, starting at 5381; int overflow wraps silently and is
    // harmless for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + referer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetRecentMeUrls} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetRecentMeUrls{"
        + "identifier=" + identifier
        + ", referer=" + referer
        + "}";
  }

  /**
   * Construct a new immutable {@code GetRecentMeUrls} instance.
   * @param referer The value for the {@code referer} attribute
   * @return An immutable GetRecentMeUrls instance
   */
  public static ImmutableGetRecentMeUrls of(String referer) {
    return new ImmutableGetRecentMeUrls(referer);
  }

  /**
   * Creates an immutable copy of a {@link GetRecentMeUrls} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetRecentMeUrls instance
   */
  public static ImmutableGetRecentMeUrls copyOf(GetRecentMeUrls instance) {
    // An instance that is already immutable is returned as is, with no copy made.
    if (instance instanceof ImmutableGetRecentMeUrls) {
      return (ImmutableGetRecentMeUrls) instance;
    }
    return ImmutableGetRecentMeUrls.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetRecentMeUrls ImmutableGetRecentMeUrls}.
   * @return A new ImmutableGetRecentMeUrls builder
   */
  public static ImmutableGetRecentMeUrls.Builder builder() {
    return new ImmutableGetRecentMeUrls.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetRecentMeUrls ImmutableGetRecentMeUrls}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both masks are 0x1L but apply to separate words: initBits tracks required fields, optBits
     * tracks optional ones.
     */
    private static final long INIT_BIT_REFERER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the referer bit set; referer(...) clears it, and build() fails while any bit
     * remains.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String referer;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.help.GetRecentMeUrls} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetRecentMeUrls instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits local keeps identifier from being copied twice when the source is both a TlObject
     * and a GetRecentMeUrls.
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
      if (object instanceof GetRecentMeUrls) {
        GetRecentMeUrls instance = (GetRecentMeUrls) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Throws NullPointerException if the source returns a null referer.
        referer(instance.referer());
      }
    }

    /**
     * Initializes the value for the {@link GetRecentMeUrls#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetRecentMeUrls#referer() referer} attribute.
     * @param referer The value for referer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder referer(String referer) {
      this.referer = Objects.requireNonNull(referer, "referer");
      initBits &= ~INIT_BIT_REFERER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetRecentMeUrls ImmutableGetRecentMeUrls}.
     * @return An immutable instance of GetRecentMeUrls
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetRecentMeUrls build() {
      // A nonzero initBits means referer was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetRecentMeUrls(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REFERER) != 0) attributes.add("referer");
      return "Cannot build GetRecentMeUrls, some of required attributes are not set " + attributes;
    }
  }
}
