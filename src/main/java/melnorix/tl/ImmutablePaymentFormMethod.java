package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PaymentFormMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePaymentFormMethod.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePaymentFormMethod implements PaymentFormMethod {
  private final int identifier;
  private final String url;
  private final String title;

  // Both strings are null-checked here; identifier always takes the interface default because this
  // path has no way to supply one.
  private ImmutablePaymentFormMethod(String url, String title) {
    this.url = Objects.requireNonNull(url, "url");
    this.title = Objects.requireNonNull(title, "title");
    this.identifier = PaymentFormMethod.super.identifier();
  }

  // Builder values are already null-checked by its setters, and build() runs only once both
  // required bits are cleared, so no further checks are needed.
  private ImmutablePaymentFormMethod(ImmutablePaymentFormMethod.Builder builder) {
    this.url = builder.url;
    this.title = builder.title;
    // Identifier is optional. The builder's value wins only if identifier(int) was called;
    // otherwise the interface default is used, so an explicit 0 is kept as 0.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PaymentFormMethod.super.identifier();
    }
  }

  // Does no null checks. Callers must pass values that came from an existing instance or have
  // already passed requireNonNull.
  private ImmutablePaymentFormMethod(int identifier, String url, String title) {
    this.identifier = identifier;
    this.url = url;
    this.title = title;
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
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentFormMethod#identifier() identifier} attribute.
   * A value equal to the current one results in returning the same instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentFormMethod withIdentifier(int value) {
    // Primitive comparison. An unchanged identifier returns this instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutablePaymentFormMethod(value, this.url, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentFormMethod#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentFormMethod withUrl(String value) {
    // The null check runs before the equality test, so a null argument throws rather than being
    // compared.
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutablePaymentFormMethod(this.identifier, newValue, this.title);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentFormMethod#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentFormMethod withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutablePaymentFormMethod(this.identifier, this.url, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePaymentFormMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePaymentFormMethod
        && equalTo(0, (ImmutablePaymentFormMethod) another);
  }

  // Compares identifier as well as url and title, so two instances with equal text but different
  // identifiers are not equal.
  private boolean equalTo(int synthetic, ImmutablePaymentFormMethod another) {
    return identifier == another.identifier
        && url.equals(another.url)
        && title.equals(another.title);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, with int overflow wrapping silently. For example, an
    // identifier of 0 gives 5381 * 33 + 0 = 177573 before url is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + title.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PaymentFormMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PaymentFormMethod{"
        + "identifier=" + identifier
        + ", url=" + url
        + ", title=" + title
        + "}";
  }

  /**
   * Construct a new immutable {@code PaymentFormMethod} instance.
   * @param url The value for the {@code url} attribute
   * @param title The value for the {@code title} attribute
   * @return An immutable PaymentFormMethod instance
   */
  public static ImmutablePaymentFormMethod of(String url, String title) {
    return new ImmutablePaymentFormMethod(url, title);
  }

  /**
   * Creates an immutable copy of a {@link PaymentFormMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PaymentFormMethod instance
   */
  public static ImmutablePaymentFormMethod copyOf(PaymentFormMethod instance) {
    // An existing immutable instance is shared, not copied; any other implementation is rebuilt
    // through the builder and must supply non-null url and title.
    if (instance instanceof ImmutablePaymentFormMethod) {
      return (ImmutablePaymentFormMethod) instance;
    }
    return ImmutablePaymentFormMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePaymentFormMethod ImmutablePaymentFormMethod}.
   * <pre>
   * ImmutablePaymentFormMethod.builder()
   *    .identifier(int) // optional {@link PaymentFormMethod#identifier() identifier}
   *    .url(String) // required {@link PaymentFormMethod#url() url}
   *    .title(String) // required {@link PaymentFormMethod#title() title}
   *    .build();
   * </pre>
   * @return A new ImmutablePaymentFormMethod builder
   */
  public static ImmutablePaymentFormMethod.Builder builder() {
    return new ImmutablePaymentFormMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePaymentFormMethod ImmutablePaymentFormMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT bits live in separate words, so reusing 0x1 for both is intentional. A set INIT
     * bit means the required attribute has not been given yet.
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks url and title both missing; each setter clears its own bit.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String url;
    private String title;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PaymentFormMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PaymentFormMethod instance) {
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
      // The local bit makes identifier get copied at most once. Because the PaymentFormMethod
      // branch runs first, its identifier() is the one kept when the object is also a TlObject.
      long bits = 0;
      if (object instanceof PaymentFormMethod) {
        PaymentFormMethod instance = (PaymentFormMethod) object;
        // Required values are copied unconditionally, so from() overwrites any url or title set
        // earlier on this builder.
        title(instance.title());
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
    }

    /**
     * Initializes the value for the {@link PaymentFormMethod#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentFormMethod#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      // A null url throws immediately, and the required bit stays set.
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentFormMethod#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePaymentFormMethod ImmutablePaymentFormMethod}.
     * @return An immutable instance of PaymentFormMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePaymentFormMethod build() {
      // Any nonzero bit means a required attribute was never set. The message lists the missing
      // ones, for example "[url, title]" on an empty builder.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePaymentFormMethod(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build PaymentFormMethod, some of required attributes are not set " + attributes;
    }
  }
}
