package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableInputKeyboardButtonUrlAuth implements InputKeyboardButtonUrlAuth {
  private final int identifier;
  private final int flags;
  private final boolean requestWriteAccess;
  private final String text;
  private final @Nullable String fwdText;
  private final String url;
  private final InputUser bot;

  private ImmutableInputKeyboardButtonUrlAuth(String text, String url, InputUser bot) {
    // text, url, bot and fwdText are assigned before the shim is queried. Default methods that
    // read them therefore see the real values rather than null.
    this.text = Objects.requireNonNull(text, "text");
    this.url = Objects.requireNonNull(url, "url");
    this.bot = Objects.requireNonNull(bot, "bot");
    this.fwdText = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requestWriteAccess = initShim.requestWriteAccess();
    // Setting the shim to null switches the accessors over to the final fields. This must come
    // after all three fields are assigned.
    this.initShim = null;
  }

  // text, url and bot need no null check. build() calls this only after their setters, which
  // reject null, have cleared every init bit.
  private ImmutableInputKeyboardButtonUrlAuth(ImmutableInputKeyboardButtonUrlAuth.Builder builder) {
    this.text = builder.text;
    this.fwdText = builder.fwdText;
    this.url = builder.url;
    this.bot = builder.bot;
    // Builder values go into the shim before any of the three attributes is read. A default
    // computed for one attribute therefore sees the explicitly set values of the others.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.requestWriteAccessIsSet()) {
      initShim.requestWriteAccess(builder.requestWriteAccess);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requestWriteAccess = initShim.requestWriteAccess();
    this.initShim = null;
  }

  private ImmutableInputKeyboardButtonUrlAuth(
      int identifier,
      int flags,
      boolean requestWriteAccess,
      String text,
      @Nullable String fwdText,
      String url,
      InputUser bot) {
    this.identifier = identifier;
    this.flags = flags;
    this.requestWriteAccess = requestWriteAccess;
    this.text = text;
    this.fwdText = fwdText;
    this.url = url;
    this.bot = bot;
    // Used by the withX copies. All values are taken as given and no default method runs, so
    // changing one attribute leaves identifier, flags and requestWriteAccess as they were stored.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Instance field initializers run before any constructor body, wherever they are declared, so
  // the shim exists when the constructors use it. Being transient keeps it out of Java
  // serialization.
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  // Holds identifier, flags and requestWriteAccess only while a constructor runs. Their defaults
  // come from interface default methods, which may call other accessors. While initShim is
  // non-null, those calls land here, so each attribute is either the builder's value or a default
  // computed once, on first demand.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // The stage is INITIALIZING when this attribute's default is being computed and is asked for
      // again, directly or through another attribute. That would recurse without end, so it fails
      // instead and names every attribute caught in the cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableInputKeyboardButtonUrlAuth.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage initialized, so the default method for this attribute is
     * never called.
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
        this.flags = ImmutableInputKeyboardButtonUrlAuth.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte requestWriteAccessBuildStage = STAGE_UNINITIALIZED;
    private boolean requestWriteAccess;

    boolean requestWriteAccess() {
      if (requestWriteAccessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (requestWriteAccessBuildStage == STAGE_UNINITIALIZED) {
        requestWriteAccessBuildStage = STAGE_INITIALIZING;
        this.requestWriteAccess = ImmutableInputKeyboardButtonUrlAuth.this.requestWriteAccessInitialize();
        requestWriteAccessBuildStage = STAGE_INITIALIZED;
      }
      return this.requestWriteAccess;
    }

    void requestWriteAccess(boolean requestWriteAccess) {
      this.requestWriteAccess = requestWriteAccess;
      requestWriteAccessBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (requestWriteAccessBuildStage == STAGE_INITIALIZING) attributes.add("requestWriteAccess");
      return "Cannot build InputKeyboardButtonUrlAuth, attribute initializers form cycle " + attributes;
    }
  }

  // These wrappers exist because an interface's super default can be invoked only from the
  // implementing class itself, not from the inner InitShim.
  private int identifierInitialize() {
    return InputKeyboardButtonUrlAuth.super.identifier();
  }

  private int flagsInitialize() {
    return InputKeyboardButtonUrlAuth.super.flags();
  }

  private boolean requestWriteAccessInitialize() {
    return InputKeyboardButtonUrlAuth.super.requestWriteAccess();
  }

  /**
   * Identifier of a service. It's used to correctly assign the constructor to the object.
   */
  @Override
  public int identifier() {
    // Reading the volatile field once into a local means the null test and the call use the same
    // reference.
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
  public boolean requestWriteAccess() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.requestWriteAccess()
        : this.requestWriteAccess;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public @Nullable String fwdText() {
    return fwdText;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public InputUser bot() {
    return bot;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputKeyboardButtonUrlAuth#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputKeyboardButtonUrlAuth withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputKeyboardButtonUrlAuth(value, this.flags, this.requestWriteAccess, this.text, this.fwdText, this.url, this.bot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputKeyboardButtonUrlAuth#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputKeyboardButtonUrlAuth withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputKeyboardButtonUrlAuth(this.identifier, value, this.requestWriteAccess, this.text, this.fwdText, this.url, this.bot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputKeyboardButtonUrlAuth#requestWriteAccess() requestWriteAccess} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestWriteAccess
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputKeyboardButtonUrlAuth withRequestWriteAccess(boolean value) {
    if (this.requestWriteAccess == value) return this;
    return new ImmutableInputKeyboardButtonUrlAuth(this.identifier, this.flags, value, this.text, this.fwdText, this.url, this.bot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputKeyboardButtonUrlAuth#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputKeyboardButtonUrlAuth withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableInputKeyboardButtonUrlAuth(this.identifier, this.flags, this.requestWriteAccess, newValue, this.fwdText, this.url, this.bot);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link InputKeyboardButtonUrlAuth#fwdText() fwdText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for fwdText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputKeyboardButtonUrlAuth withFwdText(@Nullable String value) {
    // fwdText is optional. null is accepted and compared with Objects.equals, so setting null on
    // an instance without fwdText returns this.
    if (Objects.equals(this.fwdText, value)) return this;
    return new ImmutableInputKeyboardButtonUrlAuth(this.identifier, this.flags, this.requestWriteAccess, this.text, value, this.url, this.bot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputKeyboardButtonUrlAuth#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputKeyboardButtonUrlAuth withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableInputKeyboardButtonUrlAuth(this.identifier, this.flags, this.requestWriteAccess, this.text, this.fwdText, newValue, this.bot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputKeyboardButtonUrlAuth#bot() bot} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bot
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputKeyboardButtonUrlAuth withBot(InputUser value) {
    // The same-reference check comes first, so passing the current bot returns this. A null then
    // throws NullPointerException.
    if (this.bot == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "bot");
    return new ImmutableInputKeyboardButtonUrlAuth(this.identifier, this.flags, this.requestWriteAccess, this.text, this.fwdText, this.url, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputKeyboardButtonUrlAuth} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputKeyboardButtonUrlAuth
        && equalTo(0, (ImmutableInputKeyboardButtonUrlAuth) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputKeyboardButtonUrlAuth another) {
    // Only fwdText can be null, so it alone uses Objects.equals. The other reference attributes
    // are non-null by construction.
    return identifier == another.identifier
        && flags == another.flags
        && requestWriteAccess == another.requestWriteAccess
        && text.equals(another.text)
        && Objects.equals(fwdText, another.fwdText)
        && url.equals(another.url)
        && bot.equals(another.bot);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code requestWriteAccess}, {@code text}, {@code fwdText}, {@code url}, {@code bot}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value, with int wrap-around. requestWriteAccess adds
    // Boolean.hashCode, which is 1231 for true and 1237 for false. A null fwdText adds 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(requestWriteAccess);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(fwdText);
    h += (h << 5) + url.hashCode();
    h += (h << 5) + bot.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputKeyboardButtonUrlAuth} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputKeyboardButtonUrlAuth{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", requestWriteAccess=" + requestWriteAccess
        + ", text=" + text
        + ", fwdText=" + fwdText
        + ", url=" + url
        + ", bot=" + bot
        + "}";
  }

  /**
   * Construct a new immutable {@code InputKeyboardButtonUrlAuth} instance.
   * @param text The value for the {@code text} attribute
   * @param url The value for the {@code url} attribute
   * @param bot The value for the {@code bot} attribute
   * @return An immutable InputKeyboardButtonUrlAuth instance
   */
  public static ImmutableInputKeyboardButtonUrlAuth of(String text, String url, InputUser bot) {
    return new ImmutableInputKeyboardButtonUrlAuth(text, url, bot);
  }

  /**
   * Creates an immutable copy of a {@link InputKeyboardButtonUrlAuth} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputKeyboardButtonUrlAuth instance
   */
  public static ImmutableInputKeyboardButtonUrlAuth copyOf(InputKeyboardButtonUrlAuth instance) {
    // Instances of this class are returned unchanged. Other implementations are rebuilt through
    // from(), which throws NullPointerException if their text, url or bot is null.
    if (instance instanceof ImmutableInputKeyboardButtonUrlAuth) {
      return (ImmutableInputKeyboardButtonUrlAuth) instance;
    }
    return ImmutableInputKeyboardButtonUrlAuth.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputKeyboardButtonUrlAuth ImmutableInputKeyboardButtonUrlAuth}.
   * <pre>
   * ImmutableInputKeyboardButtonUrlAuth.builder()
   *    .identifier(int) // {@link InputKeyboardButtonUrlAuth#identifier() identifier} optional {@link InputKeyboardButtonUrlAuth#identifier() identifier}
   *    .flags(int) // {@link InputKeyboardButtonUrlAuth#flags() flags} optional {@link InputKeyboardButtonUrlAuth#flags() flags} flags
   *    .requestWriteAccess(boolean) // {@link InputKeyboardButtonUrlAuth#requestWriteAccess() requestWriteAccess} optional {@link InputKeyboardButtonUrlAuth#requestWriteAccess() requestWriteAccess} flags
   *    .text(String) // required {@link InputKeyboardButtonUrlAuth#text() text}
   *    .fwdText(String) // optional {@link InputKeyboardButtonUrlAuth#fwdText() fwdText}
   *    .url(String) // required {@link InputKeyboardButtonUrlAuth#url() url}
   *    .bot(melnorix.tl.InputUser) // required {@link InputKeyboardButtonUrlAuth#bot() bot}
   *    .build();
   * </pre>
   * @return A new ImmutableInputKeyboardButtonUrlAuth builder
   */
  public static ImmutableInputKeyboardButtonUrlAuth.Builder builder() {
    return new ImmutableInputKeyboardButtonUrlAuth.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputKeyboardButtonUrlAuth ImmutableInputKeyboardButtonUrlAuth}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private static final long INIT_BIT_BOT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REQUEST_WRITE_ACCESS = 0x4L;
    /**
     * 0x7 marks text (0x1), url (0x2) and bot (0x4) as missing. Each required setter clears only
     * its own bit.
     */
    private long initBits = 0x7L;
    /**
     * A separate mask for the attributes that have defaults: identifier is 0x1, flags 0x2 and
     * requestWriteAccess 0x4. These values overlap the INIT_BIT constants without conflict because
     * they live in a different word.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean requestWriteAccess;
    private String text;
    private @Nullable String fwdText;
    private String url;
    private InputUser bot;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputKeyboardButtonUrlAuth} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputKeyboardButtonUrlAuth instance) {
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

    /**
     * Branch order matters. The InputKeyboardButtonUrlAuth branch runs first and sets bits 0x1
     * (identifier) and 0x2 (text). The TlObject and KeyboardButton branches then do not overwrite
     * those attributes from the same object.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputKeyboardButtonUrlAuth) {
        InputKeyboardButtonUrlAuth instance = (InputKeyboardButtonUrlAuth) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only a non-null fwdText is copied. An absent value in the source keeps whatever the
        // builder already holds.
        String fwdTextValue = instance.fwdText();
        if (fwdTextValue != null) {
          fwdText(fwdTextValue);
        }
        bot(instance.bot());
        // flags and requestWriteAccess are copied through their setters, which marks them as set.
        // build() then keeps the source's values instead of running the defaults.
        flags(instance.flags());
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
        requestWriteAccess(instance.requestWriteAccess());
        url(instance.url());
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
        // For a plain KeyboardButton, only identifier and text are copied. url and bot stay
        // required, and build() throws until they are set.
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputKeyboardButtonUrlAuth#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputKeyboardButtonUrlAuth#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputKeyboardButtonUrlAuth#requestWriteAccess() requestWriteAccess} attribute.
     * @param requestWriteAccess The value for requestWriteAccess 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder requestWriteAccess(boolean requestWriteAccess) {
      this.requestWriteAccess = requestWriteAccess;
      optBits |= OPT_BIT_REQUEST_WRITE_ACCESS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputKeyboardButtonUrlAuth#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the optional value {@link InputKeyboardButtonUrlAuth#fwdText() fwdText} to fwdText.
     * @param fwdText The value for fwdText
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fwdText(@Nullable String fwdText) {
      // No bit is tracked for fwdText. Passing null clears a value set earlier, and build() never
      // requires it.
      this.fwdText = fwdText;
      return this;
    }

    /**
     * Initializes the value for the {@link InputKeyboardButtonUrlAuth#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link InputKeyboardButtonUrlAuth#bot() bot} attribute.
     * @param bot The value for bot 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bot(InputUser bot) {
      this.bot = Objects.requireNonNull(bot, "bot");
      initBits &= ~INIT_BIT_BOT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputKeyboardButtonUrlAuth ImmutableInputKeyboardButtonUrlAuth}.
     * @return An immutable instance of InputKeyboardButtonUrlAuth
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputKeyboardButtonUrlAuth build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputKeyboardButtonUrlAuth(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean requestWriteAccessIsSet() {
      return (optBits & OPT_BIT_REQUEST_WRITE_ACCESS) != 0;
    }

    /**
     * Lists the missing attributes in the order text, url, bot. For example, it gives "[url, bot]"
     * when only text was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
      return "Cannot build InputKeyboardButtonUrlAuth, some of required attributes are not set " + attributes;
    }
  }
}
