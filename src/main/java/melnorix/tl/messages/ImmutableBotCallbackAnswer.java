package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for BotCallbackAnswer. identifier, flags, alert, hasUrl and nativeUi come from
 * the interface's default methods unless set explicitly. Those defaults may call other accessors
 * on this same object while it is still being built, so they are resolved through InitShim during
 * construction.
 */
public final class ImmutableBotCallbackAnswer implements BotCallbackAnswer {
  private final int identifier;
  private final int flags;
  private final boolean alert;
  private final boolean hasUrl;
  private final boolean nativeUi;
  private final @Nullable String message;
  private final @Nullable String url;
  private final int cacheTime;
  /**
   * Per-attribute progress inside InitShim. INITIALIZING marks a default that is currently running
   * and is what exposes a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(cacheTime). message and url are null, so any default that reads them sees null.
   * Each derived attribute is fetched from the shim, which runs its default on first use.
   */
  private ImmutableBotCallbackAnswer(int cacheTime) {
    this.cacheTime = cacheTime;
    this.message = null;
    this.url = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.alert = initShim.alert();
    this.hasUrl = initShim.hasUrl();
    this.nativeUi = initShim.nativeUi();
    // Dropping the shim switches every accessor from the shim to the final fields. All five fields
    // must be assigned before this line.
    this.initShim = null;
  }

  /**
   * message, url and cacheTime are assigned first so that defaults computed below can read them
   * through the accessors.
   */
  private ImmutableBotCallbackAnswer(ImmutableBotCallbackAnswer.Builder builder) {
    this.message = builder.message;
    this.url = builder.url;
    this.cacheTime = builder.cacheTime;
    // Explicit builder values go into the shim before any default runs. A default that reads
    // another attribute then sees the explicit value, not a recomputed one.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.alertIsSet()) {
      initShim.alert(builder.alert);
    }
    if (builder.hasUrlIsSet()) {
      initShim.hasUrl(builder.hasUrl);
    }
    if (builder.nativeUiIsSet()) {
      initShim.nativeUi(builder.nativeUi);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.alert = initShim.alert();
    this.hasUrl = initShim.hasUrl();
    this.nativeUi = initShim.nativeUi();
    this.initShim = null;
  }

  /**
   * Used only by the with* methods: all eight values are stored as given and no default runs.
   * Changing url or message through withUrl or withMessage therefore leaves hasUrl and flags as
   * they were.
   */
  private ImmutableBotCallbackAnswer(
      int identifier,
      int flags,
      boolean alert,
      boolean hasUrl,
      boolean nativeUi,
      @Nullable String message,
      @Nullable String url,
      int cacheTime) {
    this.identifier = identifier;
    this.flags = flags;
    this.alert = alert;
    this.hasUrl = hasUrl;
    this.nativeUi = nativeUi;
    this.message = message;
    this.url = url;
    this.cacheTime = cacheTime;
    this.initShim = null;
  }

  /**
   * A field initializer runs before every constructor body, so a fresh shim exists throughout
   * construction. Each constructor sets it to null at the end. volatile makes that null visible to
   * other threads reading the accessors.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while the same attribute is still INITIALIZING means its default depends on
      // itself, directly or through another default. Failing here prevents unbounded recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Marking the attribute INITIALIZED up front means its interface default is never called.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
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

    private byte alertBuildStage = STAGE_UNINITIALIZED;
    private boolean alert;

    boolean alert() {
      if (alertBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (alertBuildStage == STAGE_UNINITIALIZED) {
        alertBuildStage = STAGE_INITIALIZING;
        this.alert = alertInitialize();
        alertBuildStage = STAGE_INITIALIZED;
      }
      return this.alert;
    }

    void alert(boolean alert) {
      this.alert = alert;
      alertBuildStage = STAGE_INITIALIZED;
    }

    private byte hasUrlBuildStage = STAGE_UNINITIALIZED;
    private boolean hasUrl;

    boolean hasUrl() {
      if (hasUrlBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hasUrlBuildStage == STAGE_UNINITIALIZED) {
        hasUrlBuildStage = STAGE_INITIALIZING;
        this.hasUrl = hasUrlInitialize();
        hasUrlBuildStage = STAGE_INITIALIZED;
      }
      return this.hasUrl;
    }

    void hasUrl(boolean hasUrl) {
      this.hasUrl = hasUrl;
      hasUrlBuildStage = STAGE_INITIALIZED;
    }

    private byte nativeUiBuildStage = STAGE_UNINITIALIZED;
    private boolean nativeUi;

    boolean nativeUi() {
      if (nativeUiBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nativeUiBuildStage == STAGE_UNINITIALIZED) {
        nativeUiBuildStage = STAGE_INITIALIZING;
        this.nativeUi = nativeUiInitialize();
        nativeUiBuildStage = STAGE_INITIALIZED;
      }
      return this.nativeUi;
    }

    void nativeUi(boolean nativeUi) {
      this.nativeUi = nativeUi;
      nativeUiBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose default is still running, which is the chain that formed the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (alertBuildStage == STAGE_INITIALIZING) attributes.add("alert");
      if (hasUrlBuildStage == STAGE_INITIALIZING) attributes.add("hasUrl");
      if (nativeUiBuildStage == STAGE_INITIALIZING) attributes.add("nativeUi");
      return "Cannot build BotCallbackAnswer, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default, which is reachable only from inside this class, so the shim can
   * invoke it lazily.
   */
  private int identifierInitialize() {
    return BotCallbackAnswer.super.identifier();
  }

  private int flagsInitialize() {
    return BotCallbackAnswer.super.flags();
  }

  private boolean alertInitialize() {
    return BotCallbackAnswer.super.alert();
  }

  private boolean hasUrlInitialize() {
    return BotCallbackAnswer.super.hasUrl();
  }

  private boolean nativeUiInitialize() {
    return BotCallbackAnswer.super.nativeUi();
  }

  /**
   * @return The computed-at-construction value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // While the shim exists (during construction) the value is computed or fetched through it.
    // Afterwards the final field is returned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The computed-at-construction value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The computed-at-construction value of the {@code alert} attribute
   */
  @Override
  public boolean alert() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alert()
        : this.alert;
  }

  /**
   * @return The computed-at-construction value of the {@code hasUrl} attribute
   */
  @Override
  public boolean hasUrl() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasUrl()
        : this.hasUrl;
  }

  /**
   * @return The computed-at-construction value of the {@code nativeUi} attribute
   */
  @Override
  public boolean nativeUi() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.nativeUi()
        : this.nativeUi;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public @Nullable String message() {
    return message;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public @Nullable String url() {
    return url;
  }

  /**
   * @return The value of the {@code cacheTime} attribute
   */
  @Override
  public int cacheTime() {
    return cacheTime;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCallbackAnswer#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCallbackAnswer withIdentifier(int value) {
    // Compares against the stored field, which is settled because with* is only callable on a
    // fully constructed instance.
    if (this.identifier == value) return this;
    return new ImmutableBotCallbackAnswer(
        value,
        this.flags,
        this.alert,
        this.hasUrl,
        this.nativeUi,
        this.message,
        this.url,
        this.cacheTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCallbackAnswer#flags() flags} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCallbackAnswer withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBotCallbackAnswer(
        this.identifier,
        value,
        this.alert,
        this.hasUrl,
        this.nativeUi,
        this.message,
        this.url,
        this.cacheTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCallbackAnswer#alert() alert} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alert
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCallbackAnswer withAlert(boolean value) {
    if (this.alert == value) return this;
    return new ImmutableBotCallbackAnswer(
        this.identifier,
        this.flags,
        value,
        this.hasUrl,
        this.nativeUi,
        this.message,
        this.url,
        this.cacheTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCallbackAnswer#hasUrl() hasUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCallbackAnswer withHasUrl(boolean value) {
    if (this.hasUrl == value) return this;
    return new ImmutableBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.alert,
        value,
        this.nativeUi,
        this.message,
        this.url,
        this.cacheTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCallbackAnswer#nativeUi() nativeUi} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nativeUi
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCallbackAnswer withNativeUi(boolean value) {
    if (this.nativeUi == value) return this;
    return new ImmutableBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.alert,
        this.hasUrl,
        value,
        this.message,
        this.url,
        this.cacheTime);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link BotCallbackAnswer#message() message} attribute.
   * An equality check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCallbackAnswer withMessage(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so withMessage(null) on a null message returns
    // this.
    if (Objects.equals(this.message, value)) return this;
    return new ImmutableBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.alert,
        this.hasUrl,
        this.nativeUi,
        value,
        this.url,
        this.cacheTime);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link BotCallbackAnswer#url() url} attribute.
   * An equality check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCallbackAnswer withUrl(@Nullable String value) {
    if (Objects.equals(this.url, value)) return this;
    return new ImmutableBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.alert,
        this.hasUrl,
        this.nativeUi,
        this.message,
        value,
        this.cacheTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCallbackAnswer#cacheTime() cacheTime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCallbackAnswer withCacheTime(int value) {
    if (this.cacheTime == value) return this;
    return new ImmutableBotCallbackAnswer(
        this.identifier,
        this.flags,
        this.alert,
        this.hasUrl,
        this.nativeUi,
        this.message,
        this.url,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotCallbackAnswer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotCallbackAnswer
        && equalTo(0, (ImmutableBotCallbackAnswer) another);
  }

  private boolean equalTo(int synthetic, ImmutableBotCallbackAnswer another) {
    return identifier == another.identifier
        && flags == another.flags
        && alert == another.alert
        && hasUrl == another.hasUrl
        && nativeUi == another.nativeUi
        && Objects.equals(message, another.message)
        && Objects.equals(url, another.url)
        && cacheTime == another.cacheTime;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code alert}, {@code hasUrl}, {@code nativeUi}, {@code message}, {@code url}, {@code cacheTime}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + value with silent int overflow. Boolean.hashCode gives 1231 for
    // true and 1237 for false, and a null message or url contributes 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(alert);
    h += (h << 5) + Boolean.hashCode(hasUrl);
    h += (h << 5) + Boolean.hashCode(nativeUi);
    h += (h << 5) + Objects.hashCode(message);
    h += (h << 5) + Objects.hashCode(url);
    h += (h << 5) + cacheTime;
    return h;
  }

  /**
   * Prints the immutable value {@code BotCallbackAnswer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCallbackAnswer{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", alert=" + alert
        + ", hasUrl=" + hasUrl
        + ", nativeUi=" + nativeUi
        + ", message=" + message
        + ", url=" + url
        + ", cacheTime=" + cacheTime
        + "}";
  }

  /**
   * Construct a new immutable {@code BotCallbackAnswer} instance.
   * @param cacheTime The value for the {@code cacheTime} attribute
   * @return An immutable BotCallbackAnswer instance
   */
  public static ImmutableBotCallbackAnswer of(int cacheTime) {
    return new ImmutableBotCallbackAnswer(cacheTime);
  }

  /**
   * Creates an immutable copy of a {@link BotCallbackAnswer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCallbackAnswer instance
   */
  public static ImmutableBotCallbackAnswer copyOf(BotCallbackAnswer instance) {
    if (instance instanceof ImmutableBotCallbackAnswer) {
      return (ImmutableBotCallbackAnswer) instance;
    }
    return ImmutableBotCallbackAnswer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotCallbackAnswer ImmutableBotCallbackAnswer}.
   * <pre>
   * ImmutableBotCallbackAnswer.builder()
   *    .identifier(int) // optional {@link BotCallbackAnswer#identifier() identifier}
   *    .flags(int) // optional {@link BotCallbackAnswer#flags() flags}
   *    .alert(boolean) // optional {@link BotCallbackAnswer#alert() alert}
   *    .hasUrl(boolean) // optional {@link BotCallbackAnswer#hasUrl() hasUrl}
   *    .nativeUi(boolean) // optional {@link BotCallbackAnswer#nativeUi() nativeUi}
   *    .message(@Nullable String) // optional {@link BotCallbackAnswer#message() message}
   *    .url(@Nullable String) // optional {@link BotCallbackAnswer#url() url}
   *    .cacheTime(int) // required {@link BotCallbackAnswer#cacheTime() cacheTime}
   *    .build();
   * </pre>
   * @return A new ImmutableBotCallbackAnswer builder
   */
  public static ImmutableBotCallbackAnswer.Builder builder() {
    return new ImmutableBotCallbackAnswer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotCallbackAnswer ImmutableBotCallbackAnswer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One optional bit for each attribute that has an interface default. message and url need none
     * because null already means unset.
     */
    private static final long INIT_BIT_CACHE_TIME = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_ALERT = 0x4L;
    private static final long OPT_BIT_HAS_URL = 0x8L;
    private static final long OPT_BIT_NATIVE_UI = 0x10L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean alert;
    private boolean hasUrl;
    private boolean nativeUi;
    private String message;
    private String url;
    private int cacheTime;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCallbackAnswer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder from(BotCallbackAnswer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is checked first. The local bits then prevent identifier from being copied a second
     * time by the BotCallbackAnswer branch.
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
      if (object instanceof BotCallbackAnswer) {
        BotCallbackAnswer instance = (BotCallbackAnswer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying these through the setters raises their optional bits. build() then keeps the
        // source's values instead of rerunning the interface defaults.
        hasUrl(instance.hasUrl());
        alert(instance.alert());
        nativeUi(instance.nativeUi());
        flags(instance.flags());
        String messageValue = instance.message();
        // A null message in the source leaves any message already on the builder in place rather
        // than clearing it.
        if (messageValue != null) {
          message(messageValue);
        }
        String urlValue = instance.url();
        if (urlValue != null) {
          url(urlValue);
        }
        // Setting cacheTime here is what lets copyOf build without further input.
        cacheTime(instance.cacheTime());
      }
    }

    /**
     * Initializes the value for the {@link BotCallbackAnswer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCallbackAnswer#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCallbackAnswer#alert() alert} attribute.
     * @param alert The value for alert 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder alert(boolean alert) {
      this.alert = alert;
      optBits |= OPT_BIT_ALERT;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCallbackAnswer#hasUrl() hasUrl} attribute.
     * @param hasUrl The value for hasUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder hasUrl(boolean hasUrl) {
      this.hasUrl = hasUrl;
      optBits |= OPT_BIT_HAS_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCallbackAnswer#nativeUi() nativeUi} attribute.
     * @param nativeUi The value for nativeUi 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder nativeUi(boolean nativeUi) {
      this.nativeUi = nativeUi;
      optBits |= OPT_BIT_NATIVE_UI;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCallbackAnswer#message() message} attribute.
     * @param message The value for message (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder message(@Nullable String message) {
      // No set-bit is kept, so passing null is the same as never calling this.
      this.message = message;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCallbackAnswer#url() url} attribute.
     * @param url The value for url (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCallbackAnswer#cacheTime() cacheTime} attribute.
     * @param cacheTime The value for cacheTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCallbackAnswer.Builder cacheTime(int cacheTime) {
      this.cacheTime = cacheTime;
      initBits &= ~INIT_BIT_CACHE_TIME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotCallbackAnswer ImmutableBotCallbackAnswer}.
     * @return An immutable instance of BotCallbackAnswer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotCallbackAnswer build() {
      // cacheTime is the only required attribute. Everything else is either nullable or has a
      // default.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBotCallbackAnswer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean alertIsSet() {
      return (optBits & OPT_BIT_ALERT) != 0;
    }

    private boolean hasUrlIsSet() {
      return (optBits & OPT_BIT_HAS_URL) != 0;
    }

    private boolean nativeUiIsSet() {
      return (optBits & OPT_BIT_NATIVE_UI) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CACHE_TIME) != 0) attributes.add("cacheTime");
      return "Cannot build BotCallbackAnswer, some of required attributes are not set " + attributes;
    }
  }
}
