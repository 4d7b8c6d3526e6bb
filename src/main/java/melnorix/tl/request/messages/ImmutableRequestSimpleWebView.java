package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.DataJSON;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link RequestSimpleWebView}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRequestSimpleWebView.builder()}.
 */
public final class ImmutableRequestSimpleWebView implements RequestSimpleWebView {

  private final int identifier;
  private final int flags;
  private final InputUser bot;
  private final String url;
  /**
   * Optional; null means absent, and every method here accepts it through null-safe calls.
   */
  private final @Nullable DataJSON themeParams;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableRequestSimpleWebView(InputUser bot, String url) {
    this.bot = Objects.requireNonNull(bot, "bot");
    this.url = Objects.requireNonNull(url, "url");
    this.themeParams = null;
    // Both derived values go through the shim while it exists, so each one's default initializer
    // can read the other; it is cleared after both are set.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableRequestSimpleWebView(Builder builder) {
    this.bot = builder.bot;
    this.url = builder.url;
    this.themeParams = builder.themeParams;
    // Each optional value the builder set takes the place of its interface default; any other
    // value is computed by the shim.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    // Unlike identifier, flags here is not required to be set; when it is left unset, the
    // interface default computes it.
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableRequestSimpleWebView(
      int identifier,
      int flags,
      InputUser bot,
      String url,
      @Nullable DataJSON themeParams) {
    this.identifier = identifier;
    this.flags = flags;
    this.bot = bot;
    this.url = url;
    this.themeParams = themeParams;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  /**
   * Each derived attribute keeps its own stage, so the error message names exactly the ones that
   * were still initializing when a cycle was found.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Reached when the flags default reads flags again, directly or through identifier().
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that was still initializing, which may be both when they depend on
     * each other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build RequestSimpleWebView, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return RequestSimpleWebView.super.identifier();
  }

  private int flagsInitialize() {
    // Calls the interface default, not the override, so it does not loop back through the shim.
    return RequestSimpleWebView.super.flags();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int flags() {
    // The shim is read once so the null check and the call see the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputUser bot() {
    return bot;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable DataJSON themeParams() {
    return themeParams;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestSimpleWebView#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestSimpleWebView withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableRequestSimpleWebView(value, this.flags, this.bot, this.url, this.themeParams);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestSimpleWebView#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestSimpleWebView withFlags(int value) {
    if (this.flags == value) return this;
    // The new flags value is kept as given, even when it does not match themeParams being present
    // or absent.
    return new ImmutableRequestSimpleWebView(this.identifier, value, this.bot, this.url, this.themeParams);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestSimpleWebView#bot() bot} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bot
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestSimpleWebView withBot(InputUser value) {
    if (this.bot == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "bot");
    return new ImmutableRequestSimpleWebView(this.identifier, this.flags, newValue, this.url, this.themeParams);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestSimpleWebView#url() url} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestSimpleWebView withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    // Compares url by content, unlike bot and themeParams, which are compared by reference.
    if (this.url.equals(newValue)) return this;
    return new ImmutableRequestSimpleWebView(this.identifier, this.flags, this.bot, newValue, this.themeParams);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestSimpleWebView#themeParams() themeParams} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for themeParams (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestSimpleWebView withThemeParams(@Nullable DataJSON value) {
    // Passing null removes themeParams; a reference check means an equal but different object
    // still makes a copy.
    if (this.themeParams == value) return this;
    return new ImmutableRequestSimpleWebView(this.identifier, this.flags, this.bot, this.url, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRequestSimpleWebView} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequestSimpleWebView
        && equalTo(0, (ImmutableRequestSimpleWebView) another);
  }

  private boolean equalTo(int synthetic, ImmutableRequestSimpleWebView another) {
    return identifier == another.identifier
        && flags == another.flags
        && bot.equals(another.bot)
        && url.equals(another.url)
        && Objects.equals(themeParams, another.themeParams);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code bot}, {@code url}, {@code themeParams}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33*h + value hash as the other request types, with overflow wrapping and themeParams
    // adding 0 when null.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + bot.hashCode();
    h += (h << 5) + url.hashCode();
    h += (h << 5) + Objects.hashCode(themeParams);
    return h;
  }

  /**
   * Prints the immutable value {@code RequestSimpleWebView} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RequestSimpleWebView{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", bot=" + bot
        + ", url=" + url
        + ", themeParams=" + themeParams
        + "}";
  }

  /**
   * Construct a new immutable {@code RequestSimpleWebView} instance.
   * @param bot The value for the {@code bot} attribute
   * @param url The value for the {@code url} attribute
   * @return An immutable RequestSimpleWebView instance
   */
  public static ImmutableRequestSimpleWebView of(InputUser bot, String url) {
    return new ImmutableRequestSimpleWebView(bot, url);
  }

  /**
   * Creates an immutable copy of a {@link RequestSimpleWebView} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RequestSimpleWebView instance
   */
  public static ImmutableRequestSimpleWebView copyOf(RequestSimpleWebView instance) {
    if (instance instanceof ImmutableRequestSimpleWebView) {
      return (ImmutableRequestSimpleWebView) instance;
    }
    return ImmutableRequestSimpleWebView.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRequestSimpleWebView ImmutableRequestSimpleWebView}.
   * <pre>
   * ImmutableRequestSimpleWebView.builder()
   *    .identifier(int) // optional {@link RequestSimpleWebView#identifier() identifier}
   *    .flags(int) // optional {@link RequestSimpleWebView#flags() flags}
   *    .bot(melnorix.tl.InputUser) // required {@link RequestSimpleWebView#bot() bot}
   *    .url(String) // required {@link RequestSimpleWebView#url() url}
   *    .themeParams(melnorix.tl.DataJSON | null) // nullable {@link RequestSimpleWebView#themeParams() themeParams}
   *    .build();
   * </pre>
   * @return A new ImmutableRequestSimpleWebView builder
   */
  public static ImmutableRequestSimpleWebView.Builder builder() {
    return new ImmutableRequestSimpleWebView.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRequestSimpleWebView ImmutableRequestSimpleWebView}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_BOT = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0x3 = INIT_BIT_BOT | INIT_BIT_URL.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputUser bot;
    private String url;
    private @Nullable DataJSON themeParams;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RequestSimpleWebView} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RequestSimpleWebView instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies only available attributes.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof RequestSimpleWebView) {
        RequestSimpleWebView instance = (RequestSimpleWebView) object;
        // Copies flags as the source reports them, so they count as explicitly set and the default
        // is not computed again.
        flags(instance.flags());
        // The local bits copy identifier once, even though the source matches both the
        // RequestSimpleWebView and TlObject branches.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        DataJSON themeParamsValue = instance.themeParams();
        // A null themeParams on the source leaves any value already in the builder in place
        // instead of clearing it.
        if (themeParamsValue != null) {
          themeParams(themeParamsValue);
        }
        bot(instance.bot());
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
     * Initializes the value for the {@link RequestSimpleWebView#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RequestSimpleWebView#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestSimpleWebView#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RequestSimpleWebView#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestSimpleWebView#bot() bot} attribute.
     * @param bot The value for bot 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bot(InputUser bot) {
      this.bot = Objects.requireNonNull(bot, "bot");
      initBits &= ~INIT_BIT_BOT;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestSimpleWebView#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestSimpleWebView#themeParams() themeParams} attribute.
     * @param themeParams The value for themeParams (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder themeParams(@Nullable DataJSON themeParams) {
      this.themeParams = themeParams;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRequestSimpleWebView ImmutableRequestSimpleWebView}.
     * @return An immutable instance of RequestSimpleWebView
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRequestSimpleWebView build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRequestSimpleWebView(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build RequestSimpleWebView, some of required attributes are not set " + attributes;
    }
  }
}
