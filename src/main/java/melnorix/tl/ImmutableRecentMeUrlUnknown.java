package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a recent me-url that carries only a url. The url is final and never null.
 */
@SuppressWarnings({"all", "PMD.AvoidUsingVolatile", "PMD.TooManyMethods"})
public final class ImmutableRecentMeUrlUnknown implements RecentMeUrlUnknown {
  private final int identifier;
  private final String url;

  // Used by of(). The url is null-checked here, and the identifier comes from the interface
  // default after the url is set.
  private ImmutableRecentMeUrlUnknown(String url) {
    this.url = Objects.requireNonNull(url, "url");
    this.identifier = RecentMeUrlUnknown.super.identifier();
  }

  // build() has guaranteed a non-null url. The identifier falls back to the default unless the
  // builder marked it as set.
  private ImmutableRecentMeUrlUnknown(Builder builder) {
    this.url = builder.url;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = RecentMeUrlUnknown.super.identifier();
    }
  }

  // Unchecked constructor for the with* methods. Its arguments come from an existing instance or
  // from validated input.
  private ImmutableRecentMeUrlUnknown(int identifier, String url) {
    this.identifier = identifier;
    this.url = url;
  }

  /**
   * @return The identifier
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
   * Returns a modified copy of this {@code RecentMeUrlUnknown} object with a value of {@code identifier} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new {@code identifier} value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecentMeUrlUnknown withIdentifier(int value) {
    // An identical identifier returns this instance with no allocation.
    if (this.identifier == value) return this;
    return new ImmutableRecentMeUrlUnknown(value, this.url);
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlUnknown} object with a new value of {@code url} attribute.
   * <p><em>If the new value matches the value of the {@code url} attribute,
   * an immutable equivalent of this {@code RecentMeUrlUnknown} is returned, keeping the original attribute initialization order.</em></p>
   * @param value A new {@code url} value
   * @return A model with an updated {@code url} value
   */
  public final ImmutableRecentMeUrlUnknown withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    // Compared by equals, so an equal string returns this instance.
    if (this.url.equals(newValue)) return this;
    return new ImmutableRecentMeUrlUnknown(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRecentMeUrlUnknown} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecentMeUrlUnknown
        && equalTo(0, (ImmutableRecentMeUrlUnknown) another);
  }

  private boolean equalTo(int synthetic, ImmutableRecentMeUrlUnknown another) {
    return identifier == another.identifier
        && url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Calculates 5381 * 33 + identifier, then * 33 + url hash. For example, with identifier 0 the
    // first step gives 177573. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RecentMeUrlUnknown} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RecentMeUrlUnknown{"
        + "identifier=" + identifier
        + ", url=" + url
        + "}";
  }

  /**
   * Construct a new immutable {@code RecentMeUrlUnknown} instance.
   * @param url The value of the {@code url} attribute
   * @return An immutable RecentMeUrlUnknown instance
   */
  public static ImmutableRecentMeUrlUnknown of(String url) {
    return new ImmutableRecentMeUrlUnknown(url);
  }

  /**
   * Creates an immutable copy of a {@link RecentMeUrlUnknown} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RecentMeUrlUnknown instance
   */
  public static ImmutableRecentMeUrlUnknown copyOf(RecentMeUrlUnknown instance) {
    if (instance instanceof ImmutableRecentMeUrlUnknown) {
      return (ImmutableRecentMeUrlUnknown) instance;
    }
    return ImmutableRecentMeUrlUnknown.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRecentMeUrlUnknown ImmutableRecentMeUrlUnknown}.
   * <pre>
   * ImmutableRecentMeUrlUnknown.builder()
   *    .url(String) // required {@link RecentMeUrlUnknown#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableRecentMeUrlUnknown builder
   */
  public static ImmutableRecentMeUrlUnknown.Builder builder() {
    return new ImmutableRecentMeUrlUnknown.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecentMeUrlUnknown ImmutableRecentMeUrlUnknown}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT are separate masks, so both can use 0x1. Only url is required here.
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x1 means the url is still missing.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RecentMeUrlUnknown} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecentMeUrlUnknown instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code RecentMeUrl} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecentMeUrl instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits value records which fields have been filled. Because the RecentMeUrlUnknown branch
     * runs first, the later TlObject and RecentMeUrl branches do not overwrite identifier or url.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RecentMeUrlUnknown) {
        RecentMeUrlUnknown instance = (RecentMeUrlUnknown) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          url(instance.url());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof RecentMeUrl) {
        RecentMeUrl instance = (RecentMeUrl) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          url(instance.url());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link RecentMeUrlUnknown#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RecentMeUrlUnknown#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecentMeUrlUnknown ImmutableRecentMeUrlUnknown}.
     * @return An immutable instance of RecentMeUrlUnknown
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRecentMeUrlUnknown build() {
      // Throws if url was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRecentMeUrlUnknown(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build RecentMeUrlUnknown, some of required attributes are not set " + attributes;
    }
  }
}
