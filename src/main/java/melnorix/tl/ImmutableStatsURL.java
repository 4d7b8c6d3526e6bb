package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link StatsURL}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStatsURL.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableStatsURL implements StatsURL {
  private final int identifier;
  private final String url;

  private ImmutableStatsURL(String url) {
    // A null url fails here with a NullPointerException named "url", before any instance exists.
    this.url = Objects.requireNonNull(url, "url");
    // The default comes through super, because the overridden identifier() would read the
    // unassigned field.
    this.identifier = StatsURL.super.identifier();
  }

  private ImmutableStatsURL(ImmutableStatsURL.Builder builder) {
    // There is no null check here: url() rejects null, and build() refuses to run until url() has
    // been called.
    this.url = builder.url;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = StatsURL.super.identifier();
    }
  }

  // This is used only by the with* copies, which pass an already non-null url.
  private ImmutableStatsURL(int identifier, String url) {
    this.identifier = identifier;
    this.url = url;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsURL#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsURL withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableStatsURL(value, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsURL#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsURL withUrl(String value) {
    // The null check comes before equals, so withUrl(null) always throws rather than failing
    // inside String.equals.
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableStatsURL(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsURL} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStatsURL
        && equalTo(0, (ImmutableStatsURL) another);
  }

  private boolean equalTo(int synthetic, ImmutableStatsURL another) {
    // url is non-null in every construction path, so it can be dereferenced directly.
    return identifier == another.identifier
        && url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // This computes 33 * h + url.hashCode(), wrapping on overflow. Equal strings hash equally,
    // matching equalTo.
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StatsURL} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsURL{"
        + "identifier=" + identifier
        + ", url=" + url
        + "}";
  }

  /**
   * Construct a new immutable {@code StatsURL} instance.
   * @param url The value for the {@code url} attribute
   * @return An immutable StatsURL instance
   */
  public static ImmutableStatsURL of(String url) {
    // The identifier is always the interface default here.
    return new ImmutableStatsURL(url);
  }

  /**
   * Creates an immutable copy of a {@link StatsURL} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsURL instance
   */
  public static ImmutableStatsURL copyOf(StatsURL instance) {
    // An existing immutable instance is reused, not copied.
    if (instance instanceof ImmutableStatsURL) {
      return (ImmutableStatsURL) instance;
    }
    return ImmutableStatsURL.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsURL ImmutableStatsURL}.
   * <pre>
   * ImmutableStatsURL.builder()
   *    .identifier(int) // optional {@link StatsURL#identifier() identifier}
   *    .url(String) // required {@link StatsURL#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsURL builder
   */
  public static ImmutableStatsURL.Builder builder() {
    return new ImmutableStatsURL.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsURL ImmutableStatsURL}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The single required bit starts set, and build() throws until url() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatsURL} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsURL instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // bits starts at 0, so the identifier is always copied from a StatsURL. The TlObject branch
      // then skips it.
      if (object instanceof StatsURL) {
        StatsURL instance = (StatsURL) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        url(instance.url());
      }
      // A plain TlObject contributes only its identifier, and url stays required.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StatsURL#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StatsURL#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsURL#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsURL ImmutableStatsURL}.
     * @return An immutable instance of StatsURL
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsURL build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsURL(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build StatsURL, some of required attributes are not set " + attributes;
    }
  }
}
