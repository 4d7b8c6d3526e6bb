package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Button that links directly to a URL
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableKeyboardButtonUrl implements KeyboardButtonUrl {
  private final int identifier;
  private final String text;
  private final String url;

  private ImmutableKeyboardButtonUrl(String text, String url) {
    this.text = Objects.requireNonNull(text, "text");
    this.url = Objects.requireNonNull(url, "url");
    this.identifier = KeyboardButtonUrl.super.identifier();
  }

  private ImmutableKeyboardButtonUrl(ImmutableKeyboardButtonUrl.Builder builder) {
    this.text = builder.text;
    this.url = builder.url;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = KeyboardButtonUrl.super.identifier();
    }
  }

  private ImmutableKeyboardButtonUrl(int identifier, String text, String url) {
    this.identifier = identifier;
    this.text = text;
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
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonUrl#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUrl withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonUrl(value, this.text, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonUrl#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUrl withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonUrl(this.identifier, newValue, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonUrl#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonUrl withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableKeyboardButtonUrl(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyboardButtonUrl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonUrl
        && equalTo(0, (ImmutableKeyboardButtonUrl) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonUrl another) {
    return identifier == another.identifier
        && text.equals(another.text)
        && url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code KeyboardButtonUrl} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "KeyboardButtonUrl{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", url=" + url
        + "}";
  }

  /**
   * Construct a new immutable {@code KeyboardButtonUrl} instance.
   * @param text The value for the {@code text} attribute
   * @param url The value for the {@code url} attribute
   * @return An immutable KeyboardButtonUrl instance
   */
  public static ImmutableKeyboardButtonUrl of(String text, String url) {
    return new ImmutableKeyboardButtonUrl(text, url);
  }

  /**
   * Creates an immutable copy of a {@link KeyboardButtonUrl} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyboardButtonUrl instance
   */
  public static ImmutableKeyboardButtonUrl copyOf(KeyboardButtonUrl instance) {
    if (instance instanceof ImmutableKeyboardButtonUrl) {
      return (ImmutableKeyboardButtonUrl) instance;
    }
    return ImmutableKeyboardButtonUrl.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKeyboardButtonUrl ImmutableKeyboardButtonUrl}.
   * <pre>
   * ImmutableKeyboardButtonUrl.builder()
   *    .identifier(int) // optional {@link KeyboardButtonUrl#identifier() identifier}
   *    .text(String) // required {@link KeyboardButtonUrl#text() text}
   *    .url(String) // required {@link KeyboardButtonUrl#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableKeyboardButtonUrl builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyboardButtonUrl ImmutableKeyboardButtonUrl}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String text;
    private String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code KeyboardButtonUrl} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButtonUrl instance) {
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
     * Fill a builder with attribute values from the provided {@code KeyboardButton} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof KeyboardButtonUrl) {
        KeyboardButtonUrl instance = (KeyboardButtonUrl) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        url(instance.url());
        if ((bits & 0x2L) == 0) {
          text(instance.text());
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
      if (object instanceof KeyboardButton) {
        KeyboardButton instance = (KeyboardButton) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUrl#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUrl#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonUrl#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyboardButtonUrl ImmutableKeyboardButtonUrl}.
     * @return An immutable instance of KeyboardButtonUrl
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyboardButtonUrl build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonUrl(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build KeyboardButtonUrl, some of required attributes are not set " + attributes;
    }
  }
}
