package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Like the other value classes here, every field is final and url is never null.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutableSimpleWebViewResult implements SimpleWebViewResult {
  private final int identifier;
  private final String url;

  private ImmutableSimpleWebViewResult(String url) {
    // A null url is rejected here, in the builder setter and in withUrl, so url.equals and
    // url.hashCode cannot hit null later.
    this.url = Objects.requireNonNull(url, "url");
    this.identifier = SimpleWebViewResult.super.identifier();
  }

  private ImmutableSimpleWebViewResult(Builder builder) {
    // No null check is needed here, since build() runs only after url(...), which already rejected
    // null.
    this.url = builder.url;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SimpleWebViewResult.super.identifier();
  }

  // No null check here; callers pass either the existing url or one already checked by withUrl.
  private ImmutableSimpleWebViewResult(
      int identifier,
      String url) {
    this.identifier = identifier;
    this.url = url;
  }

  /**
   * {@inheritDoc}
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
   * Copy the current immutable object by setting a value for the {@link SimpleWebViewResult#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSimpleWebViewResult withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSimpleWebViewResult(value, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SimpleWebViewResult#url() url} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSimpleWebViewResult withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    // Compared with equals, not ==, so an equal but distinct string still returns this.
    if (this.url.equals(newValue)) return this;
    return new ImmutableSimpleWebViewResult(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSimpleWebViewResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSimpleWebViewResult
        && equalTo(0, (ImmutableSimpleWebViewResult) another);
  }

  private boolean equalTo(int synthetic, ImmutableSimpleWebViewResult another) {
    // Strings compare by content; two instances with equal url text and the same identifier are
    // equal.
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
    // For identifier 0 this adds h*33 plus url.hashCode() to 182954, so the result follows the
    // string's own hash.
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SimpleWebViewResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SimpleWebViewResult{"
        + "identifier=" + identifier
        + ", url=" + url
        + "}";
  }

  /**
   * Construct a new immutable {@code SimpleWebViewResult} instance.
   * @param url The value for the {@code url} attribute
   * @return An immutable SimpleWebViewResult instance
   */
  public static ImmutableSimpleWebViewResult of(String url) {
    return new ImmutableSimpleWebViewResult(url);
  }

  /**
   * Creates an immutable copy of a {@link SimpleWebViewResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SimpleWebViewResult instance
   */
  public static ImmutableSimpleWebViewResult copyOf(SimpleWebViewResult instance) {
    if (instance instanceof ImmutableSimpleWebViewResult) {
      return (ImmutableSimpleWebViewResult) instance;
    }
    return ImmutableSimpleWebViewResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSimpleWebViewResult ImmutableSimpleWebViewResult}.
   * <pre>
   * ImmutableSimpleWebViewResult.builder()
   *    .identifier(int) // optional {@link SimpleWebViewResult#identifier() identifier}
   *    .url(String) // required {@link SimpleWebViewResult#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableSimpleWebViewResult builder
   */
  public static ImmutableSimpleWebViewResult.Builder builder() {
    return new ImmutableSimpleWebViewResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSimpleWebViewResult ImmutableSimpleWebViewResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the url bit set, so build() fails with "url" listed until url(...) is called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String url;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code SimpleWebViewResult} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SimpleWebViewResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is checked before SimpleWebViewResult; both read the same identifier(), and the
     * bits guard keeps the first read.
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
      if (object instanceof SimpleWebViewResult) {
        SimpleWebViewResult instance = (SimpleWebViewResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // url comes only from a SimpleWebViewResult; filling from a plain TlObject leaves url
        // unset, and build() then throws.
        url(instance.url());
      }
    }

    /**
     * Initializes the value for the {@link SimpleWebViewResult#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SimpleWebViewResult#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SimpleWebViewResult#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSimpleWebViewResult ImmutableSimpleWebViewResult}.
     * @return An immutable instance of SimpleWebViewResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSimpleWebViewResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSimpleWebViewResult(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build SimpleWebViewResult, some of required attributes are not set " + attributes;
    }
  }
}
