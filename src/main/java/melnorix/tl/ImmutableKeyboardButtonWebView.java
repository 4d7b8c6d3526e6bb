package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a web-view keyboard button. text and url are never null. identifier falls
 * back to the interface default when not supplied; it is resolved once in the constructor and then
 * stored.
 */
public final class ImmutableKeyboardButtonWebView implements KeyboardButtonWebView {
  private final int identifier;
  private final String text;
  private final String url;

  private ImmutableKeyboardButtonWebView(String text, String url) {
    this.text = Objects.requireNonNull(text, "text");
    this.url = Objects.requireNonNull(url, "url");
    // Assigned after text and url, so a default identifier that reads them sees real values.
    this.identifier = KeyboardButtonWebView.super.identifier();
  }

  private ImmutableKeyboardButtonWebView(ImmutableKeyboardButtonWebView.Builder builder) {
    this.text = builder.text;
    this.url = builder.url;
    // An explicitly set identifier wins even when it is 0; otherwise the interface default is
    // used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : KeyboardButtonWebView.super.identifier();
  }

  /**
   * Used by the with-methods, which pass values that are already checked, so no null check or
   * default happens here.
   */
  private ImmutableKeyboardButtonWebView(int identifier, String text, String url) {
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
   * Returns a copy of this {@code KeyboardButtonWebView} with a value for the {@link KeyboardButtonWebView#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonWebView withIdentifier(int value) {
    // Primitive comparison; an equal value returns this instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonWebView(value, this.text, this.url);
  }

  /**
   * Returns a copy of this {@code KeyboardButtonWebView} with a value for the {@link KeyboardButtonWebView#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonWebView withText(String value) {
    // Null is rejected before the comparison, so withText(null) always throws
    // NullPointerException.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonWebView(this.identifier, newValue, this.url);
  }

  /**
   * Returns a copy of this {@code KeyboardButtonWebView} with a value for the {@link KeyboardButtonWebView#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonWebView withUrl(String value) {
    // Null is rejected before the comparison, so withUrl(null) always throws NullPointerException.
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableKeyboardButtonWebView(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyboardButtonWebView} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonWebView
        && equalTo(0, (ImmutableKeyboardButtonWebView) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonWebView another) {
    // identifier is part of equality, so buttons with the same text and url but different
    // identifiers are not equal.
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
    // Each step computes h * 33 + value starting from 5381, and int overflow wraps silently. For
    // identifier 0 the first step gives 5381 * 33 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code KeyboardButtonWebView} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "KeyboardButtonWebView{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", url=" + url
        + "}";
  }

  /**
   * Construct a new immutable {@code KeyboardButtonWebView} instance.
   * @param text The value for the {@code text} attribute
   * @param url The value for the {@code url} attribute
   * @return An immutable KeyboardButtonWebView instance
   */
  public static ImmutableKeyboardButtonWebView of(String text, String url) {
    return new ImmutableKeyboardButtonWebView(text, url);
  }

  /**
   * Creates an immutable copy of a {@link KeyboardButtonWebView} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyboardButtonWebView instance
   */
  public static ImmutableKeyboardButtonWebView copyOf(KeyboardButtonWebView instance) {
    // An instance that is already immutable is returned as is, since it cannot change.
    if (instance instanceof ImmutableKeyboardButtonWebView) {
      return (ImmutableKeyboardButtonWebView) instance;
    }
    // Going through the builder applies the usual null checks, so a source whose text or url is
    // null fails with NullPointerException.
    return ImmutableKeyboardButtonWebView.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKeyboardButtonWebView ImmutableKeyboardButtonWebView}.
   * <pre>
   * ImmutableKeyboardButtonWebView.builder()
   *    .identifier(int) // optional {@link KeyboardButtonWebView#identifier() identifier}
   *    .text(String) // required {@link KeyboardButtonWebView#text() text}
   *    .url(String) // required {@link KeyboardButtonWebView#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableKeyboardButtonWebView builder
   */
  public static ImmutableKeyboardButtonWebView.Builder builder() {
    return new ImmutableKeyboardButtonWebView.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyboardButtonWebView ImmutableKeyboardButtonWebView}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts as 0x3 because text and url are required. Each setter clears its bit, and
     * build() refuses while any bit remains. optBits records whether identifier was set
     * explicitly.
     */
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
     * Fill a builder with attribute values from the provided {@code KeyboardButtonWebView} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButtonWebView instance) {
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
      // bits tracks what this call has already copied, so identifier (0x1) and text (0x2) come
      // from the first matching view only. url is always copied from a KeyboardButtonWebView. The
      // variable is local, so a later from() call overwrites again.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof KeyboardButtonWebView) {
        KeyboardButtonWebView instance = (KeyboardButtonWebView) object;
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
     * Initializes the value for the {@link KeyboardButtonWebView#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonWebView#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonWebView#text() text} attribute.
     * @param text The value for text
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonWebView#url() url} attribute.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyboardButtonWebView ImmutableKeyboardButtonWebView}.
     * @return An immutable instance of KeyboardButtonWebView
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyboardButtonWebView build() {
      // Any bit still set names a missing required attribute. For example, after only url(...)
      // initBits is 0x1 and the message lists [text].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonWebView(this);
    }

    /**
     * True only after identifier(...) was called, directly or through from().
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build KeyboardButtonWebView, some of required attributes are not set " + attributes;
    }
  }
}
