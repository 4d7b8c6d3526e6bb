/*
 * Holds an immutable link value made of a required RichText, a required url String, a required
 * long webpageId, and an int identifier. Instances come from of(), copyOf() or the nested Builder.
 * The builder tracks the three required attributes as separate bits of initBits and refuses to
 * build until all are cleared. An identifier that was never set falls back to the interface's
 * default identifier(). Each with method replaces one field, copying the others, and returns this
 * when the value is unchanged.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableTextUrl implements TextUrl {
  private final int identifier;
  private final RichText text;
  private final String url;
  private final long webpageId;

  /**
   * Backs of(). text and url are null-checked, while webpageId is a primitive and accepts any
   * value; the identifier always comes from the interface default.
   */
  private ImmutableTextUrl(RichText text, String url, long webpageId) {
    this.text = Objects.requireNonNull(text, "text");
    this.url = Objects.requireNonNull(url, "url");
    this.webpageId = webpageId;
    this.identifier = TextUrl.super.identifier();
  }

  /**
   * build() only reaches this constructor after text() and url() have stored non-null values, so
   * nothing is re-checked here.
   */
  private ImmutableTextUrl(Builder builder) {
    this.text = builder.text;
    this.url = builder.url;
    this.webpageId = builder.webpageId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextUrl.super.identifier();
  }

  /**
   * Used only by the with methods, which pass existing fields or arguments they have already
   * checked.
   */
  private ImmutableTextUrl(int identifier, RichText text, String url, long webpageId) {
    this.identifier = identifier;
    this.text = text;
    this.url = url;
    this.webpageId = webpageId;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public RichText text() {
    return text;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public long webpageId() {
    return webpageId;
  }

  public final ImmutableTextUrl withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTextUrl(value, this.text, this.url, this.webpageId);
  }

  public final ImmutableTextUrl withText(RichText value) {
    // Reference comparison only, so an equal but distinct RichText still creates a copy. Null
    // misses the shortcut and throws in requireNonNull.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextUrl(this.identifier, newValue, this.url, this.webpageId);
  }

  public final ImmutableTextUrl withUrl(String value) {
    // Unlike withText, the url is null-checked first and then compared with equals(), so an equal
    // but separate string returns this.
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableTextUrl(this.identifier, this.text, newValue, this.webpageId);
  }

  public final ImmutableTextUrl withWebpageId(long value) {
    if (this.webpageId == value) return this;
    return new ImmutableTextUrl(this.identifier, this.text, this.url, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableTextUrl can be equal; all four fields must match.
    return another instanceof ImmutableTextUrl
        && equalTo(0, (ImmutableTextUrl) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextUrl another) {
    return identifier == another.identifier
        && text.equals(another.text)
        && url.equals(another.url)
        && webpageId == another.webpageId;
  }

  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value. For identifier 0, h becomes 5381 * 33 = 177573 before text,
    // url and webpageId are mixed in; overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + url.hashCode();
    // Long.hashCode folds the 64-bit id into an int by XORing its high and low halves.
    h += (h << 5) + Long.hashCode(webpageId);
    return h;
  }

  @Override
  public String toString() {
    return "TextUrl{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", url=" + url
        + ", webpageId=" + webpageId
        + "}";
  }

  public static ImmutableTextUrl of(RichText text, String url, long webpageId) {
    return new ImmutableTextUrl(text, url, webpageId);
  }

  public static ImmutableTextUrl copyOf(TextUrl instance) {
    // An instance that is already immutable is returned unchanged. Other implementations are
    // copied through the builder and must return non-null text and url.
    if (instance instanceof ImmutableTextUrl) {
      return (ImmutableTextUrl) instance;
    }
    return ImmutableTextUrl.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private static final long INIT_BIT_WEBPAGE_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 sets all three required bits: text 0x1, url 0x2 and webpageId 0x4. webpageId counts as
     * required even though it is a primitive, so it must be set explicitly, and 0 is not assumed.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private RichText text;
    private String url;
    private long webpageId;

    private Builder() {
    }

    /**
     * A RichText or TlObject source supplies only the identifier, leaving all three required bits
     * set.
     */
    public final Builder from(RichText instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TextUrl instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local and only keeps the identifier from being assigned twice. Every branch calls
      // identifier() on the same object, so the value does not depend on which branch runs.
      long bits = 0;
      if (object instanceof RichText) {
        RichText instance = (RichText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TextUrl) {
        TextUrl instance = (TextUrl) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A TextUrl source clears all three required bits at once. A null text() or url() throws
        // NullPointerException here rather than at build().
        webpageId(instance.webpageId());
        text(instance.text());
        url(instance.url());
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    public final Builder webpageId(long webpageId) {
      this.webpageId = webpageId;
      initBits &= ~INIT_BIT_WEBPAGE_ID;
      return this;
    }

    public ImmutableTextUrl build() {
      // For example, setting text and url but not webpageId leaves initBits at 0x4, and the
      // exception message ends with [webpageId].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextUrl(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // Attributes are listed in bit order, so with nothing set the message ends with [text, url,
      // webpageId].
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_WEBPAGE_ID) != 0) attributes.add("webpageId");
      return "Cannot build TextUrl, some of required attributes are not set " + attributes;
    }
  }
}
