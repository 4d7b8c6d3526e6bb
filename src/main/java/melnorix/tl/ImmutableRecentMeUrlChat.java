/*
 * Holds an immutable chat entry: a required url string and long chatId, plus an identifier taken
 * from the RecentMeUrlChat interface's default unless one is given. Instances come from of, the
 * Builder, copyOf or the with* methods, each returning the same object when the new value equals
 * the old. The Builder can be filled from a RecentMeUrlChat, a TlObject or a RecentMeUrl, copying
 * only the attributes each of those types exposes.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableRecentMeUrlChat implements RecentMeUrlChat {
  private final int identifier;
  private final String url;
  private final long chatId;

  // url is null-checked and both fields are stored before the interface default computes
  // identifier, so that default can read them through url() and chatId().
  private ImmutableRecentMeUrlChat(String url, long chatId) {
    this.url = Objects.requireNonNull(url, "url");
    this.chatId = chatId;
    this.identifier = RecentMeUrlChat.super.identifier();
  }

  // url is non-null here because build requires url(...) to have been called, and that setter
  // rejects null; an explicit identifier bypasses the default.
  private ImmutableRecentMeUrlChat(ImmutableRecentMeUrlChat.Builder builder) {
    this.url = builder.url;
    this.chatId = builder.chatId;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = RecentMeUrlChat.super.identifier();
    }
  }

  // Used by the with* methods; stores the values as given and runs no default.
  private ImmutableRecentMeUrlChat(int identifier, String url, long chatId) {
    this.identifier = identifier;
    this.url = url;
    this.chatId = chatId;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public long chatId() {
    return chatId;
  }

  public final ImmutableRecentMeUrlChat withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableRecentMeUrlChat(value, this.url, this.chatId);
  }

  // Null is rejected first, and String.equals decides whether the value changed, so an equal
  // string returns this.
  public final ImmutableRecentMeUrlChat withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableRecentMeUrlChat(this.identifier, newValue, this.chatId);
  }

  public final ImmutableRecentMeUrlChat withChatId(long value) {
    if (this.chatId == value) return this;
    return new ImmutableRecentMeUrlChat(this.identifier, this.url, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecentMeUrlChat
        && equalTo(0, (ImmutableRecentMeUrlChat) another);
  }

  private boolean equalTo(int synthetic, ImmutableRecentMeUrlChat another) {
    return identifier == another.identifier
        && url.equals(another.url)
        && chatId == another.chatId;
  }

  @Override
  public int hashCode() {
    // h = h * 33 + value per attribute with int wraparound; Long.hashCode XORs chatId's upper and
    // lower 32 bits, so both halves affect the result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + Long.hashCode(chatId);
    return h;
  }

  @Override
  public String toString() {
    return "RecentMeUrlChat{"
        + "identifier=" + identifier
        + ", url=" + url
        + ", chatId=" + chatId
        + "}";
  }

  public static ImmutableRecentMeUrlChat of(String url, long chatId) {
    return new ImmutableRecentMeUrlChat(url, chatId);
  }

  // An existing immutable instance is reused; others are copied through the builder, which throws
  // if url is null.
  public static ImmutableRecentMeUrlChat copyOf(RecentMeUrlChat instance) {
    if (instance instanceof ImmutableRecentMeUrlChat) {
      return (ImmutableRecentMeUrlChat) instance;
    }
    return ImmutableRecentMeUrlChat.builder()
        .from(instance)
        .build();
  }

  public static ImmutableRecentMeUrlChat.Builder builder() {
    return new ImmutableRecentMeUrlChat.Builder();
  }

  public static final class Builder {
    /**
     * One init bit per required attribute, all set at the start and cleared by url(...) and
     * chatId(...); optBits marks whether identifier was set explicitly.
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_CHAT_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String url;
    private long chatId;

    private Builder() {
    }

    public final ImmutableRecentMeUrlChat.Builder from(RecentMeUrlChat instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableRecentMeUrlChat.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableRecentMeUrlChat.Builder from(RecentMeUrl instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits (0x1 identifier, 0x2 url) lets the first matching branch win, so an object
     * implementing several of these types has each attribute copied once, taken from the
     * RecentMeUrlChat branch when it applies. A RecentMeUrl or TlObject that is not a
     * RecentMeUrlChat leaves chatId unset, so build fails until chatId(...) is called.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RecentMeUrlChat) {
        RecentMeUrlChat instance = (RecentMeUrlChat) object;
        chatId(instance.chatId());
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

    public final ImmutableRecentMeUrlChat.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final ImmutableRecentMeUrlChat.Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    public final ImmutableRecentMeUrlChat.Builder chatId(long chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Throws IllegalStateException listing the missing attributes, e.g. "[chatId]" after filling
     * from a RecentMeUrl that is not a RecentMeUrlChat.
     */
    public ImmutableRecentMeUrlChat build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRecentMeUrlChat(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      return "Cannot build RecentMeUrlChat, some of required attributes are not set " + attributes;
    }
  }
}
