package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a recent me-url that carries a chat invite. Every field is final and
 * non-null, so instances can be shared between threads without copying.
 */
@SuppressWarnings({"all", "PMD.AvoidUsingVolatile", "PMD.TooManyMethods"})
public final class ImmutableRecentMeUrlChatInvite implements RecentMeUrlChatInvite {
  private final int identifier;
  private final String url;
  private final ChatInvite chatInvite;

  // Used by of(). Both values are null-checked here because this path goes through no builder. The
  // identifier comes from the interface default.
  private ImmutableRecentMeUrlChatInvite(String url, ChatInvite chatInvite) {
    this.url = Objects.requireNonNull(url, "url");
    this.chatInvite = Objects.requireNonNull(chatInvite, "chatInvite");
    // Assigned after url and chatInvite so the interface default runs on a fully initialized
    // object, in case it reads the other accessors.
    this.identifier = RecentMeUrlChatInvite.super.identifier();
  }

  // The builder has already null-checked url and chatInvite and build() has confirmed both were
  // set, so they are assigned without a check.
  private ImmutableRecentMeUrlChatInvite(Builder builder) {
    this.url = builder.url;
    this.chatInvite = builder.chatInvite;
    // An identifier set explicitly on the builder, or copied by from(), wins over the interface
    // default.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = RecentMeUrlChatInvite.super.identifier();
    }
  }

  // Raw constructor for the with* methods. It does no checks, so callers must pass values already
  // validated or taken from this instance.
  private ImmutableRecentMeUrlChatInvite(
      int identifier,
      String url,
      ChatInvite chatInvite) {
    this.identifier = identifier;
    this.url = url;
    this.chatInvite = chatInvite;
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
   * @return The value of the {@code chatInvite} attribute
   */
  @Override
  public ChatInvite chatInvite() {
    return chatInvite;
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlChatInvite} object with a value of {@code identifier} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new {@code identifier} value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecentMeUrlChatInvite withIdentifier(int value) {
    // An unchanged identifier returns this instance and avoids an allocation.
    if (this.identifier == value) return this;
    return new ImmutableRecentMeUrlChatInvite(value, this.url, this.chatInvite);
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlChatInvite} object with a new value of {@code url} attribute.
   * <p><em>If the new value matches the value of the {@code url} attribute,
   * an immutable equivalent of this {@code RecentMeUrlChatInvite} is returned, keeping the original attribute initialization order.</em></p>
   * @param value A new {@code url} value
   * @return A model with an updated {@code url} value
   */
  public final ImmutableRecentMeUrlChatInvite withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    // Compared with equals, so an equal but distinct string still returns this instance.
    if (this.url.equals(newValue)) return this;
    return new ImmutableRecentMeUrlChatInvite(this.identifier, newValue, this.chatInvite);
  }

  /**
   * Returns a modified copy of this {@code RecentMeUrlChatInvite} object with a new value of {@code chatInvite} attribute.
   * A value equality check is used to prevent copying of similar value.
   * <p><em>If the new value matches the value of the {@code chatInvite} attribute,
   * an immutable equivalent of this {@code RecentMeUrlChatInvite} is returned, keeping the original attribute initialization order.</em></p>
   * @param value A new {@code chatInvite} value
   * @return A model with an updated {@code chatInvite} value
   */
  public final ImmutableRecentMeUrlChatInvite withChatInvite(ChatInvite value) {
    // This is a reference check that runs before the null check. An equal but distinct invite
    // therefore still produces a new instance, and null reaches requireNonNull.
    if (this.chatInvite == value) return this;
    ChatInvite newValue = Objects.requireNonNull(value, "chatInvite");
    return new ImmutableRecentMeUrlChatInvite(this.identifier, this.url, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRecentMeUrlChatInvite} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecentMeUrlChatInvite
        && equalTo(0, (ImmutableRecentMeUrlChatInvite) another);
  }

  // The synthetic parameter is ignored. The identifier is compared first because it is the
  // cheapest field.
  private boolean equalTo(int synthetic, ImmutableRecentMeUrlChatInvite another) {
    return identifier == another.identifier
        && url.equals(another.url)
        && chatInvite.equals(another.chatInvite);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code url}, {@code chatInvite}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, starting from 5381. For example, with identifier 7
    // the first step gives 5381 + 172192 + 7 = 177580. Overflow wraps silently, as int arithmetic
    // does.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + chatInvite.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RecentMeUrlChatInvite} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RecentMeUrlChatInvite{"
        + "identifier=" + identifier
        + ", url=" + url
        + ", chatInvite=" + chatInvite
        + "}";
  }

  /**
   * Construct a new immutable {@code RecentMeUrlChatInvite} instance.
   * @param url The value of the {@code url} attribute
   * @param chatInvite The value of the {@code chatInvite} attribute
   * @return An immutable RecentMeUrlChatInvite instance
   */
  public static ImmutableRecentMeUrlChatInvite of(String url, ChatInvite chatInvite) {
    return new ImmutableRecentMeUrlChatInvite(url, chatInvite);
  }

  /**
   * Creates an immutable copy of a {@link RecentMeUrlChatInvite} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RecentMeUrlChatInvite instance
   */
  public static ImmutableRecentMeUrlChatInvite copyOf(RecentMeUrlChatInvite instance) {
    // An instance that is already immutable is returned as is, with no copy.
    if (instance instanceof ImmutableRecentMeUrlChatInvite) {
      return (ImmutableRecentMeUrlChatInvite) instance;
    }
    return ImmutableRecentMeUrlChatInvite.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRecentMeUrlChatInvite ImmutableRecentMeUrlChatInvite}.
   * <pre>
   * ImmutableRecentMeUrlChatInvite.builder()
   *    .url(String) // required {@link RecentMeUrlChatInvite#url() url}
   *    .chatInvite(melnorix.tl.ChatInvite) // required {@link RecentMeUrlChatInvite#chatInvite() chatInvite}
   *    .build();
   * </pre>
   * @return A new ImmutableRecentMeUrlChatInvite builder
   */
  public static ImmutableRecentMeUrlChatInvite.Builder builder() {
    return new ImmutableRecentMeUrlChatInvite.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecentMeUrlChatInvite ImmutableRecentMeUrlChatInvite}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes that are still missing and are cleared as values are set.
     * OPT bits mark optional attributes that were supplied. The two masks are independent, so both
     * can use 0x1.
     */
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_CHAT_INVITE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 starts with url and chatInvite both unset. build() throws until both bits are cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String url;
    private ChatInvite chatInvite;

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
     * Fill a builder with attribute values from the provided {@code RecentMeUrlChatInvite} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecentMeUrlChatInvite instance) {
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
     * The local bits value stops a field being copied twice when the object matches several of the
     * interfaces below. For example, a RecentMeUrlChatInvite takes its identifier from the
     * TlObject branch and skips it in the later branches. chatInvite is copied without a guard
     * because only one branch supplies it.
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
      if (object instanceof RecentMeUrlChatInvite) {
        RecentMeUrlChatInvite instance = (RecentMeUrlChatInvite) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          url(instance.url());
          bits |= 0x2L;
        }
        chatInvite(instance.chatInvite());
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
     * Initializes the value for the {@link RecentMeUrlChatInvite#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RecentMeUrlChatInvite#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link RecentMeUrlChatInvite#chatInvite() chatInvite} attribute.
     * @param chatInvite The value for chatInvite 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatInvite(ChatInvite chatInvite) {
      this.chatInvite = Objects.requireNonNull(chatInvite, "chatInvite");
      initBits &= ~INIT_BIT_CHAT_INVITE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecentMeUrlChatInvite ImmutableRecentMeUrlChatInvite}.
     * @return An immutable instance of RecentMeUrlChatInvite
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRecentMeUrlChatInvite build() {
      // Any remaining bit means a required attribute was never set. The message names each missing
      // one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRecentMeUrlChatInvite(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing names in declaration order, for example "[url, chatInvite]" when neither
     * was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_CHAT_INVITE) != 0) attributes.add("chatInvite");
      return "Cannot build RecentMeUrlChatInvite, some of required attributes are not set " + attributes;
    }
  }
}
