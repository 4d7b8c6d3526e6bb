package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Details about an accepted authorization request
 */
public final class ImmutableUrlAuthResultAccepted implements UrlAuthResultAccepted {
  /**
   * Stored so an explicit identifier can override the interface default.
   */
  private final int identifier;
  private final String url;

  /**
   * Used by of(); a null url fails at once with a NullPointerException naming "url", and the
   * identifier takes the interface default.
   */
  private ImmutableUrlAuthResultAccepted(String url) {
    this.url = Objects.requireNonNull(url, "url");
    this.identifier = UrlAuthResultAccepted.super.identifier();
  }

  /**
   * The builder has already rejected a null url and a missing url, so nothing is checked again
   * here.
   */
  private ImmutableUrlAuthResultAccepted(ImmutableUrlAuthResultAccepted.Builder builder) {
    this.url = builder.url;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UrlAuthResultAccepted.super.identifier();
    }
  }

  /**
   * Used only by the with* methods, whose values are already checked.
   */
  private ImmutableUrlAuthResultAccepted(
      int identifier,
      String url) {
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
   * The URL name of the website on which the user has logged in.
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UrlAuthResultAccepted#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUrlAuthResultAccepted withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUrlAuthResultAccepted(value, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UrlAuthResultAccepted#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url (The URL name of the website on which the user has logged in.
   * )
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUrlAuthResultAccepted withUrl(String value) {
    // Unlike withWebpage, the null check runs first and equality is by value, so an equal string
    // returns this.
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableUrlAuthResultAccepted(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUrlAuthResultAccepted} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUrlAuthResultAccepted
        && equalTo(0, (ImmutableUrlAuthResultAccepted) another);
  }

  /**
   * The unused int parameter only separates this private overload; url is compared with equals, so
   * case and every character count.
   */
  private boolean equalTo(int synthetic, ImmutableUrlAuthResultAccepted another) {
    return identifier == another.identifier
        && url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same 33-times hash scheme seeded with 5381, with url adding its String.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UrlAuthResultAccepted} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UrlAuthResultAccepted{"
        + "identifier=" + identifier
        + ", url=" + url
        + "}";
  }

  /**
   * Construct a new immutable {@code UrlAuthResultAccepted} instance.
   * @param url The value for the {@code url} attribute
   * @return An immutable UrlAuthResultAccepted instance
   */
  public static ImmutableUrlAuthResultAccepted of(String url) {
    return new ImmutableUrlAuthResultAccepted(url);
  }

  /**
   * Creates an immutable copy of a {@link UrlAuthResultAccepted} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UrlAuthResultAccepted instance
   */
  public static ImmutableUrlAuthResultAccepted copyOf(UrlAuthResultAccepted instance) {
    // Immutable instances are returned as is, since they can never change.
    if (instance instanceof ImmutableUrlAuthResultAccepted) {
      return (ImmutableUrlAuthResultAccepted) instance;
    }
    return ImmutableUrlAuthResultAccepted.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUrlAuthResultAccepted ImmutableUrlAuthResultAccepted}.
   * <pre>
   * ImmutableUrlAuthResultAccepted.builder()
   *    .identifier(int) // optional {@link UrlAuthResultAccepted#identifier() identifier}
   *    .url(String) // required {@link UrlAuthResultAccepted#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableUrlAuthResultAccepted builder
   */
  public static ImmutableUrlAuthResultAccepted.Builder builder() {
    return new ImmutableUrlAuthResultAccepted.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUrlAuthResultAccepted ImmutableUrlAuthResultAccepted}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits and optBits are separate masks, so both constants may be 0x1.
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UrlAuthResultAccepted} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UrlAuthResultAccepted instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UrlAuthResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UrlAuthResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * UrlAuthResultAccepted is checked first, so it supplies both identifier and url; the other
     * branches can only set the identifier, and only when no earlier branch did.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UrlAuthResultAccepted) {
        UrlAuthResultAccepted instance = (UrlAuthResultAccepted) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        url(instance.url());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UrlAuthResult) {
        UrlAuthResult instance = (UrlAuthResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UrlAuthResultAccepted#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so the built object keeps it even when it is zero.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UrlAuthResultAccepted#url() url} attribute.
     * @param url The value for url (The URL name of the website on which the user has logged in.
     * ) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUrlAuthResultAccepted ImmutableUrlAuthResultAccepted}.
     * @return An immutable instance of UrlAuthResultAccepted
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUrlAuthResultAccepted build() {
      // Throws when url was never set, with a message listing "[url]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUrlAuthResultAccepted(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build UrlAuthResultAccepted, some of required attributes are not set " + attributes;
    }
  }
}
