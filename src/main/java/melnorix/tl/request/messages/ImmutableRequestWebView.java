/*
 * Holds an immutable request value made of a required peer and bot, five optional fields that may
 * be null, and four attributes (identifier, flags, fromBotMenu, silent) whose defaults come from
 * the RequestWebView interface. Instances are made by of, by the Builder, or by the with methods,
 * which copy all fields into a new object or return this when the value is unchanged. While a
 * constructor runs, an InitShim resolves each defaulted attribute once, from a value the builder
 * marked as set or from the interface default, and detects defaults that depend on each other in a
 * loop. Once the fields are filled the shim is dropped and accessors read the fields directly.
 */
package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.DataJSON;
import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * In every instance peer and bot are non-null, because each path that sets them either checks for
 * null or copies from an instance that already did.
 */
public final class ImmutableRequestWebView implements RequestWebView {
  private final int identifier;

    private final int flags;

    private final boolean fromBotMenu;

    private final boolean silent;

    private final InputPeer peer;

    private final InputUser bot;

    @Nullable
  private final String url;

    @Nullable
  private final String startParam;

    @Nullable
  private final DataJSON themeParams;

    @Nullable
  private final Integer replyToMsgId;

    @Nullable
  private final InputPeer sendAs;

  /**
   * Used by of. The shim already exists here because field initializers run before the constructor
   * body; since nothing was set on it, each defaulted attribute falls back to the interface
   * default. Clearing the shim last switches the accessors to plain field reads.
   */
  private ImmutableRequestWebView(InputPeer peer, InputUser bot) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.bot = Objects.requireNonNull(bot, "bot");
    this.url = null;
    this.startParam = null;
    this.themeParams = null;
    this.replyToMsgId = null;
    this.sendAs = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.fromBotMenu = initShim.fromBotMenu();
    this.silent = initShim.silent();
    this.initShim = null;
  }

  /**
   * Builder values are copied without further checks because the builder's setters already
   * rejected a null peer or bot, and build() refuses to run while either is missing. Explicitly
   * set defaulted attributes are pushed into the shim first, so an interface default that reads
   * another accessor sees the builder's value instead of recomputing it.
   */
  private ImmutableRequestWebView(Builder builder) {
    this.peer = builder.peer;
    this.bot = builder.bot;
    this.url = builder.url;
    this.startParam = builder.startParam;
    this.themeParams = builder.themeParams;
    this.replyToMsgId = builder.replyToMsgId;
    this.sendAs = builder.sendAs;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.fromBotMenuIsSet()) {
      initShim.fromBotMenu(builder.fromBotMenu);
    }
    if (builder.silentIsSet()) {
      initShim.silent(builder.silent);
    }
    // Order here only decides which default is computed first; a default that reads another
    // attribute is resolved recursively through the shim.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.fromBotMenu = initShim.fromBotMenu();
    this.silent = initShim.silent();
    this.initShim = null;
  }

  /**
   * Used only by the with methods. Values come from an existing instance plus one replaced value,
   * so no null check or default lookup is repeated, and the shim is cleared at once.
   */
  private ImmutableRequestWebView(
      int identifier,
      int flags,
      boolean fromBotMenu,
      boolean silent,
      InputPeer peer,
      InputUser bot,
      @Nullable String url,
      @Nullable String startParam,
      @Nullable DataJSON themeParams,
      @Nullable Integer replyToMsgId,
      @Nullable InputPeer sendAs) {
    this.identifier = identifier;
    this.flags = flags;
    this.fromBotMenu = fromBotMenu;
    this.silent = silent;
    this.peer = peer;
    this.bot = bot;
    this.url = url;
    this.startParam = startParam;
    this.themeParams = themeParams;
    this.replyToMsgId = replyToMsgId;
    this.sendAs = sendAs;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs. The accessors check it so that defaults computed
   * during construction can call accessors before the final fields are assigned.
   */
  private transient volatile InitShim initShim = new InitShim();

  @SuppressWarnings("hiding")
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Example: if the flags default calls identifier() and the identifier default calls flags(),
      // the inner flags() call finds flagsBuildStage INITIALIZING and fails with a message naming
      // both attributes.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        // If the default throws, the stage stays INITIALIZING and the exception propagates out of
        // the constructor.
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Setter used for builder values; marking the attribute done means its interface default is
     * never consulted.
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

    private byte fromBotMenuBuildStage = STAGE_UNINITIALIZED;
    private boolean fromBotMenu;

    boolean fromBotMenu() {
      if (fromBotMenuBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fromBotMenuBuildStage == STAGE_UNINITIALIZED) {
        fromBotMenuBuildStage = STAGE_INITIALIZING;
        this.fromBotMenu = fromBotMenuInitialize();
        fromBotMenuBuildStage = STAGE_INITIALIZED;
      }
      return this.fromBotMenu;
    }

    void fromBotMenu(boolean fromBotMenu) {
      this.fromBotMenu = fromBotMenu;
      fromBotMenuBuildStage = STAGE_INITIALIZED;
    }

    private byte silentBuildStage = STAGE_UNINITIALIZED;
    private boolean silent;

    boolean silent() {
      if (silentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (silentBuildStage == STAGE_UNINITIALIZED) {
        silentBuildStage = STAGE_INITIALIZING;
        this.silent = silentInitialize();
        silentBuildStage = STAGE_INITIALIZED;
      }
      return this.silent;
    }

    void silent(boolean silent) {
      this.silent = silent;
      silentBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists each attribute still mid-initialization, which are exactly those on the current call
     * path, in declaration order rather than in call order.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (fromBotMenuBuildStage == STAGE_INITIALIZING) attributes.add("fromBotMenu");
      if (silentBuildStage == STAGE_INITIALIZING) attributes.add("silent");
      return "Cannot build RequestWebView, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Each of these helpers calls the interface's default implementation, bypassing this class's
   * override, which would route back through the shim.
   */
  private int identifierInitialize() {
    return RequestWebView.super.identifier();
  }

  private int flagsInitialize() {
    return RequestWebView.super.flags();
  }

  private boolean fromBotMenuInitialize() {
    return RequestWebView.super.fromBotMenu();
  }

  private boolean silentInitialize() {
    return RequestWebView.super.silent();
  }

  /**
   * During construction the shim answers, computing the default if needed; afterwards the final
   * field is returned. Reading initShim once into a local keeps the null check and the call on the
   * same reference.
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  @Override
  public boolean fromBotMenu() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.fromBotMenu()
        : this.fromBotMenu;
  }

  @Override
  public boolean silent() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.silent()
        : this.silent;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  @Override
  public InputUser bot() {
    return bot;
  }

  @Override
  @Nullable
  public String url() {
    return url;
  }

  @Override
  @Nullable
  public String startParam() {
    return startParam;
  }

  @Override
  @Nullable
  public DataJSON themeParams() {
    return themeParams;
  }

  @Override
  @Nullable
  public Integer replyToMsgId() {
    return replyToMsgId;
  }

  @Override
  @Nullable
  public InputPeer sendAs() {
    return sendAs;
  }

  /**
   * A value equal to the current one returns this; otherwise a new instance reuses every other
   * field of this one.
   */
  public final ImmutableRequestWebView withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableRequestWebView(value, this.flags, this.fromBotMenu, this.silent, this.peer, this.bot, this.url, this.startParam, this.themeParams, this.replyToMsgId, this.sendAs);
  }

  public final ImmutableRequestWebView withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableRequestWebView(this.identifier, value, this.fromBotMenu, this.silent, this.peer, this.bot, this.url, this.startParam, this.themeParams, this.replyToMsgId, this.sendAs);
  }

  public final ImmutableRequestWebView withFromBotMenu(boolean value) {
    if (this.fromBotMenu == value) return this;
    return new ImmutableRequestWebView(this.identifier, this.flags, value, this.silent, this.peer, this.bot, this.url, this.startParam, this.themeParams, this.replyToMsgId, this.sendAs);
  }

  public final ImmutableRequestWebView withSilent(boolean value) {
    if (this.silent == value) return this;
    return new ImmutableRequestWebView(this.identifier, this.flags, this.fromBotMenu, value, this.peer, this.bot, this.url, this.startParam, this.themeParams, this.replyToMsgId, this.sendAs);
  }

  /**
   * The reference check comes first, so passing the same object skips the null check; a null
   * argument fails with NullPointerException naming peer.
   */
  public final ImmutableRequestWebView withPeer(InputPeer value) {
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableRequestWebView(this.identifier, this.flags, this.fromBotMenu, this.silent, newValue, this.bot, this.url, this.startParam, this.themeParams, this.replyToMsgId, this.sendAs);
  }

  public final ImmutableRequestWebView withBot(InputUser value) {
    if (this.bot == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "bot");
    return new ImmutableRequestWebView(this.identifier, this.flags, this.fromBotMenu, this.silent, this.peer, newValue, this.url, this.startParam, this.themeParams, this.replyToMsgId, this.sendAs);
  }

  /**
   * The strings and the Integer are compared with Objects.equals, so an equal but distinct value
   * returns this; themeParams and sendAs compare by reference and make a new instance for any
   * other object.
   */
  public final ImmutableRequestWebView withUrl(@Nullable String value) {
    if (Objects.equals(this.url, value)) return this;
    return new ImmutableRequestWebView(this.identifier, this.flags, this.fromBotMenu, this.silent, this.peer, this.bot, value, this.startParam, this.themeParams, this.replyToMsgId, this.sendAs);
  }

  public final ImmutableRequestWebView withStartParam(@Nullable String value) {
    if (Objects.equals(this.startParam, value)) return this;
    return new ImmutableRequestWebView(this.identifier, this.flags, this.fromBotMenu, this.silent, this.peer, this.bot, this.url, value, this.themeParams, this.replyToMsgId, this.sendAs);
  }

  public final ImmutableRequestWebView withThemeParams(@Nullable DataJSON value) {
    if (this.themeParams == value) return this;
    return new ImmutableRequestWebView(this.identifier, this.flags, this.fromBotMenu, this.silent, this.peer, this.bot, this.url, this.startParam, value, this.replyToMsgId, this.sendAs);
  }

  public final ImmutableRequestWebView withReplyToMsgId(@Nullable Integer value) {
    if (Objects.equals(this.replyToMsgId, value)) return this;
    return new ImmutableRequestWebView(this.identifier, this.flags, this.fromBotMenu, this.silent, this.peer, this.bot, this.url, this.startParam, this.themeParams, value, this.sendAs);
  }

  public final ImmutableRequestWebView withSendAs(@Nullable InputPeer value) {
    if (this.sendAs == value) return this;
    return new ImmutableRequestWebView(this.identifier, this.flags, this.fromBotMenu, this.silent, this.peer, this.bot, this.url, this.startParam, this.themeParams, this.replyToMsgId, value);
  }

  /**
   * Only another ImmutableRequestWebView can be equal, not a different RequestWebView
   * implementation holding the same values.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequestWebView
        && equalTo(0, (ImmutableRequestWebView) another);
  }

  /**
   * peer and bot are compared with equals directly because instances never hold null there; the
   * five optional fields use Objects.equals, so two nulls match.
   */
  private boolean equalTo(int synthetic, ImmutableRequestWebView another) {
    return identifier == another.identifier
        && flags == another.flags
        && fromBotMenu == another.fromBotMenu
        && silent == another.silent
        && peer.equals(another.peer)
        && bot.equals(another.bot)
        && Objects.equals(url, another.url)
        && Objects.equals(startParam, another.startParam)
        && Objects.equals(themeParams, another.themeParams)
        && Objects.equals(replyToMsgId, another.replyToMsgId)
        && Objects.equals(sendAs, another.sendAs);
  }

  @Override
  public int hashCode() {
    // Each step computes h * 33 + value and wraps on int overflow. With identifier 0 the first
    // step gives 5381 + 172192 + 0 = 177573, which then feeds the flags step. Instances equal
    // under equalTo mix the same fields in the same order, so their hashes match.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(fromBotMenu);
    h += (h << 5) + Boolean.hashCode(silent);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + bot.hashCode();
    h += (h << 5) + Objects.hashCode(url);
    h += (h << 5) + Objects.hashCode(startParam);
    h += (h << 5) + Objects.hashCode(themeParams);
    h += (h << 5) + Objects.hashCode(replyToMsgId);
    h += (h << 5) + Objects.hashCode(sendAs);
    return h;
  }

  @Override
  public String toString() {
    return "RequestWebView{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", fromBotMenu=" + fromBotMenu
        + ", silent=" + silent
        + ", peer=" + peer
        + ", bot=" + bot
        + ", url=" + url
        + ", startParam=" + startParam
        + ", themeParams=" + themeParams
        + ", replyToMsgId=" + replyToMsgId
        + ", sendAs=" + sendAs
        + "}";
  }

  /**
   * The optional fields are left null and the four defaulted attributes take the interface
   * defaults; a null peer or bot throws NullPointerException.
   */
  public static ImmutableRequestWebView of(InputPeer peer, InputUser bot) {
    return new ImmutableRequestWebView(peer, bot);
  }

  /**
   * An instance of this class is returned as is, which works because it cannot change. Any other
   * implementation is copied through the builder, so it must supply a non-null peer and bot or the
   * call throws.
   */
  public static ImmutableRequestWebView copyOf(RequestWebView instance) {
    if (instance instanceof ImmutableRequestWebView) {
      return (ImmutableRequestWebView) instance;
    }
    return ImmutableRequestWebView.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and reusable: each build() call makes a new instance from the current values. initBits
   * starts with both required bits set, and each required setter clears its bit. optBits records
   * which defaulted attributes were set, so an unset one takes the interface default instead of 0
   * or false.
   */
  public static final class Builder {
    /**
     * INIT and OPT bits live in separate words, so equal values such as 0x1L for peer and for
     * identifier do not clash.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_BOT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_FROM_BOT_MENU = 0x4L;
    private static final long OPT_BIT_SILENT = 0x8L;
    /**
     * 0x3L is INIT_BIT_PEER | INIT_BIT_BOT, meaning both required values are missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean fromBotMenu;
    private boolean silent;
    private InputPeer peer;
    private InputUser bot;
    private String url;
    private String startParam;
    private @Nullable DataJSON themeParams;
    private @Nullable Integer replyToMsgId;
    private @Nullable InputPeer sendAs;

    private Builder() {
    }

    /**
     * When the object is not also a RequestWebView, only identifier is taken.
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(RequestWebView instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits word copies identifier only once when the object is both a TlObject and a
     * RequestWebView: the TlObject branch runs first and sets 0x1, so the second branch skips it.
     * Optional values are copied only when non-null, so copying never clears a value already set
     * on this builder. flags, fromBotMenu and silent are always copied and marked as set.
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
      if (object instanceof RequestWebView) {
        RequestWebView instance = (RequestWebView) object;
        fromBotMenu(instance.fromBotMenu());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        silent(instance.silent());
        DataJSON themeParamsValue = instance.themeParams();
        if (themeParamsValue != null) {
          themeParams(themeParamsValue);
        }
        String startParamValue = instance.startParam();
        if (startParamValue != null) {
          startParam(startParamValue);
        }
        // peer and bot go through the checking setters, so a source that returns null fails here
        // with NullPointerException.
        peer(instance.peer());
        bot(instance.bot());
        flags(instance.flags());
        InputPeer sendAsValue = instance.sendAs();
        if (sendAsValue != null) {
          sendAs(sendAsValue);
        }
        Integer replyToMsgIdValue = instance.replyToMsgId();
        if (replyToMsgIdValue != null) {
          replyToMsgId(replyToMsgIdValue);
        }
        String urlValue = instance.url();
        if (urlValue != null) {
          url(urlValue);
        }
      }
    }

    /**
     * Setting the optional bit makes the constructor use this value even when it equals the
     * interface default.
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final Builder fromBotMenu(boolean fromBotMenu) {
      this.fromBotMenu = fromBotMenu;
      optBits |= OPT_BIT_FROM_BOT_MENU;
      return this;
    }

    public final Builder silent(boolean silent) {
      this.silent = silent;
      optBits |= OPT_BIT_SILENT;
      return this;
    }

    /**
     * Null is rejected at once, so build() never sees a required field that is marked set but
     * null.
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    public final Builder bot(InputUser bot) {
      this.bot = Objects.requireNonNull(bot, "bot");
      initBits &= ~INIT_BIT_BOT;
      return this;
    }

    /**
     * Optional setters accept null and touch no bit word; passing null after a value clears it
     * again.
     */
    public final Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    public final Builder startParam(@Nullable String startParam) {
      this.startParam = startParam;
      return this;
    }

    public final Builder themeParams(@Nullable DataJSON themeParams) {
      this.themeParams = themeParams;
      return this;
    }

    public final Builder replyToMsgId(@Nullable Integer replyToMsgId) {
      this.replyToMsgId = replyToMsgId;
      return this;
    }

    public final Builder sendAs(@Nullable InputPeer sendAs) {
      this.sendAs = sendAs;
      return this;
    }

    /**
     * Example: with only peer set, initBits is 0x2 and the message lists [bot].
     */
    public ImmutableRequestWebView build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRequestWebView(this);
    }

    /**
     * Read by the constructor to decide whether to push a builder value into the shim.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean fromBotMenuIsSet() {
      return (optBits & OPT_BIT_FROM_BOT_MENU) != 0;
    }

    private boolean silentIsSet() {
      return (optBits & OPT_BIT_SILENT) != 0;
    }

    /**
     * Lists the missing required attributes in the order peer, bot.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
      return "Cannot build RequestWebView, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Stage markers for InitShim. UNINITIALIZED is 0, matching the initial value of a byte field.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
