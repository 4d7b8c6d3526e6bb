package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableGetWebPage implements GetWebPage {
  private final int identifier;
  private final String url;
  private final int hash;

  private ImmutableGetWebPage(String url, int hash) {
    this.url = Objects.requireNonNull(url, "url");
    this.hash = hash;
    this.identifier = GetWebPage.super.identifier();
  }

  private ImmutableGetWebPage(ImmutableGetWebPage.Builder builder) {
    this.url = builder.url;
    this.hash = builder.hash;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GetWebPage.super.identifier();
    }
  }

  private ImmutableGetWebPage(int identifier, String url, int hash) {
    this.identifier = identifier;
    this.url = url;
    this.hash = hash;
  }

  /**
   * The value of the constructor's unique identifier, obtained from {@link GetWebPage#identifier()}
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * URL of a webpage.
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * Hash of the locally cached webpage.
   * @return The value of the {@code hash} attribute
   */
  @Override
  public int hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWebPage#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWebPage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetWebPage(value, this.url, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWebPage#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWebPage withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableGetWebPage(this.identifier, newValue, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWebPage#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetWebPage withHash(int value) {
    if (this.hash == value) return this;
    return new ImmutableGetWebPage(this.identifier, this.url, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetWebPage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetWebPage
        && equalTo(0, (ImmutableGetWebPage) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetWebPage another) {
    return identifier == another.identifier
        && url.equals(another.url)
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + hash;
    return h;
  }

  /**
   * Prints the immutable value {@code GetWebPage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetWebPage{"
        + "identifier=" + identifier
        + ", url=" + url
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetWebPage} instance.
   * @param url The value for the {@code url} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetWebPage instance
   */
  public static ImmutableGetWebPage of(String url, int hash) {
    return new ImmutableGetWebPage(url, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetWebPage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetWebPage instance
   */
  public static ImmutableGetWebPage copyOf(GetWebPage instance) {
    if (instance instanceof ImmutableGetWebPage) {
      return (ImmutableGetWebPage) instance;
    }
    return ImmutableGetWebPage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetWebPage ImmutableGetWebPage}.
   * <pre>
   * ImmutableGetWebPage.builder()
   *    .identifier(int) // optional {@link GetWebPage#identifier() identifier}
   *    .url(String) // required {@link GetWebPage#url() url}
   *    .hash(int) // required {@link GetWebPage#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetWebPage builder
   */
  public static ImmutableGetWebPage.Builder builder() {
    return new ImmutableGetWebPage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetWebPage ImmutableGetWebPage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String url;
    private int hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetWebPage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetWebPage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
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
      if (object instanceof GetWebPage) {
        GetWebPage instance = (GetWebPage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        url(instance.url());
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
     * Initializes the {@code identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetWebPage#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link GetWebPage#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(int hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetWebPage ImmutableGetWebPage}.
     * @return An immutable instance of GetWebPage
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGetWebPage build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetWebPage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetWebPage, some of required attributes are not set " + attributes;
    }
  }
}
