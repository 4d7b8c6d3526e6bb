/*
 * Holds an immutable keyboard button that pairs a required text with a required url and carries an
 * int identifier, with equality and hashing over all three. Instances come from of(text, url),
 * from a Builder that copies any TlObject, KeyboardButtonSimpleWebView or KeyboardButton, or from
 * withX copies. A missing identifier falls back to the interface's default identifier(). copyOf
 * returns an instance of this class unchanged and rebuilds anything else through the Builder.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableKeyboardButtonSimpleWebView
    implements KeyboardButtonSimpleWebView {
  private final int identifier;
  private final String text;
  private final String url;

  /**
   * Both strings are checked for null here because of() passes them straight from the caller.
   */
  private ImmutableKeyboardButtonSimpleWebView(
      String text,
      String url) {
    this.text = Objects.requireNonNull(text, "text");
    this.url = Objects.requireNonNull(url, "url");
    this.identifier = KeyboardButtonSimpleWebView.super.identifier();
  }

  private ImmutableKeyboardButtonSimpleWebView(Builder builder) {
    this.text = builder.text;
    this.url = builder.url;
    // optBits, not the value, decides whether the builder's identifier is used, so an explicitly
    // set 0 is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : KeyboardButtonSimpleWebView.super.identifier();
  }

  /**
   * Called only with fields already validated in another instance, plus one value checked in the
   * with method.
   */
  private ImmutableKeyboardButtonSimpleWebView(int identifier, String text, String url) {
    this.identifier = identifier;
    this.text = text;
    this.url = url;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String url() {
    return url;
  }

  public final ImmutableKeyboardButtonSimpleWebView withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonSimpleWebView(value, this.text, this.url);
  }

  public final ImmutableKeyboardButtonSimpleWebView withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonSimpleWebView(this.identifier, newValue, this.url);
  }

  public final ImmutableKeyboardButtonSimpleWebView withUrl(String value) {
    // Rejects null first, then returns this when the url is unchanged.
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableKeyboardButtonSimpleWebView(this.identifier, this.text, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonSimpleWebView
        && equalTo(0, (ImmutableKeyboardButtonSimpleWebView) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonSimpleWebView another) {
    return identifier == another.identifier
        && text.equals(another.text)
        && url.equals(another.url);
  }

  @Override
  public int hashCode() {
    // Mixes identifier, text and url as h*33 + value in that order, so swapping the text and url
    // values generally changes the hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + url.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "KeyboardButtonSimpleWebView{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", url=" + url
        + "}";
  }

  public static ImmutableKeyboardButtonSimpleWebView of(String text, String url) {
    return new ImmutableKeyboardButtonSimpleWebView(text, url);
  }

  public static ImmutableKeyboardButtonSimpleWebView copyOf(KeyboardButtonSimpleWebView instance) {
    if (instance instanceof ImmutableKeyboardButtonSimpleWebView) {
      return (ImmutableKeyboardButtonSimpleWebView) instance;
    }
    return ImmutableKeyboardButtonSimpleWebView.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * initBits starts as 0x3, one bit for text and one for url; each setter clears its own bit, and
   * build() refuses while any bit remains.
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

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(KeyboardButtonSimpleWebView instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first here, so for a web-view argument identifier is taken there
     * and the later identifier checks skip it. url is copied unconditionally because only this
     * type supplies it.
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
      if (object instanceof KeyboardButtonSimpleWebView) {
        KeyboardButtonSimpleWebView instance = (KeyboardButtonSimpleWebView) object;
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
      // For a KeyboardButton that is not a web view, text is copied but url stays unset, so
      // build() fails unless url() is called separately.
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

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    public ImmutableKeyboardButtonSimpleWebView build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonSimpleWebView(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing attributes are listed in text, url order, for example [url] when only text was
      // given.
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build KeyboardButtonSimpleWebView, some of required attributes are not set " + attributes;
    }
  }
}
