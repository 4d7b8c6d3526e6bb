package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link TranslateText}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTranslateText.builder()}.
 */
public final class ImmutableTranslateText implements TranslateText {
  /**
   * Holds the resolved identifier once construction ends. Until then identifier() reads through
   * initShim, so this field alone is not the value during construction.
   */
  private final int identifier;
  private final int flags;
  private final @Nullable InputPeer peer;
  private final @Nullable Integer msgId;
  private final @Nullable String text;
  private final @Nullable String fromLang;
  private final String toLang;
  /**
   * Stage markers for InitShim. INITIALIZING exists so that a default initializer reaching back
   * into its own attribute fails at once instead of recursing.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableTranslateText(String toLang) {
    this.toLang = Objects.requireNonNull(toLang, "toLang");
    this.peer = null;
    this.msgId = null;
    this.text = null;
    this.fromLang = null;
    // The shim supplies the interface defaults for identifier and flags, because those defaults
    // are computed from this instance and may read attributes set above.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim makes the accessors switch to the final fields. It must stay the last
    // step, after both fields are assigned.
    this.initShim = null;
  }

  private ImmutableTranslateText(ImmutableTranslateText.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.text = builder.text;
    this.fromLang = builder.fromLang;
    this.toLang = builder.toLang;
    // Only values the builder explicitly set skip the interface default. An unset identifier or
    // flags is derived by the shim, so a builder value of zero is kept rather than treated as
    // absent.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Both values are pulled through the shim so that a default for one attribute may call the
    // other's accessor and still see a resolved value.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods. It takes already resolved values and does no null
   * check or default derivation.
   */
  private ImmutableTranslateText(
      int identifier,
      int flags,
      @Nullable InputPeer peer,
      @Nullable Integer msgId,
      @Nullable String text,
      @Nullable String fromLang,
      String toLang) {
    this.identifier = identifier;
    this.flags = flags;
    this.peer = peer;
    this.msgId = msgId;
    this.text = text;
    this.fromLang = fromLang;
    this.toLang = toLang;
    this.initShim = null;
  }

  /**
   * Volatile and non-null only while a constructor runs. Accessors called from a default
   * initializer during construction go through it, and afterwards they read the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks per-attribute initialization state so defaults resolve lazily and only once, and so
   * circular defaults are detected.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this state means the identifier default ended up asking for identifier again,
      // directly or through flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder marks the attribute done, so its default is never
     * computed.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as for identifier. For example, if the flags default reads identifier and
      // the identifier default reads flags, the second call throws and both names appear in the
      // message.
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
     * Lists every attribute still mid-initialization, naming the members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build TranslateText, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface's default, bypassing this class's override, which would loop back
   * into the shim.
   */
  private int identifierInitialize() {
    return TranslateText.super.identifier();
  }

  private int flagsInitialize() {
    return TranslateText.super.flags();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local so the null check and the call use the same
    // reference.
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable InputPeer peer() {
    return peer;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable Integer msgId() {
    return msgId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable String text() {
    return text;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable String fromLang() {
    return fromLang;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toLang() {
    return toLang;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslateText#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslateText withIdentifier(int value) {
    // Copies use the final field directly. This is valid because the shim is always null once
    // construction has finished.
    if (this.identifier == value) return this;
    return new ImmutableTranslateText(value, this.flags, this.peer, this.msgId, this.text, this.fromLang, this.toLang);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslateText#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslateText withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableTranslateText(this.identifier, value, this.peer, this.msgId, this.text, this.fromLang, this.toLang);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslateText#peer() peer} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslateText withPeer(@Nullable InputPeer value) {
    // Reference comparison here, unlike the other with* methods. An equal but distinct peer still
    // yields a new copy.
    if (this.peer == value) return this;
    return new ImmutableTranslateText(this.identifier, this.flags, value, this.msgId, this.text, this.fromLang, this.toLang);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslateText#msgId() msgId} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslateText withMsgId(@Nullable Integer value) {
    if (Objects.equals(this.msgId, value)) return this;
    return new ImmutableTranslateText(this.identifier, this.flags, this.peer, value, this.text, this.fromLang, this.toLang);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslateText#text() text} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslateText withText(@Nullable String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableTranslateText(this.identifier, this.flags, this.peer, this.msgId, value, this.fromLang, this.toLang);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslateText#fromLang() fromLang} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fromLang (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslateText withFromLang(@Nullable String value) {
    if (Objects.equals(this.fromLang, value)) return this;
    return new ImmutableTranslateText(this.identifier, this.flags, this.peer, this.msgId, this.text, value, this.toLang);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslateText#toLang() toLang} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toLang
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslateText withToLang(String value) {
    String newValue = Objects.requireNonNull(value, "toLang");
    // The null check comes before the comparison, so withToLang(null) throws even though toLang is
    // never null.
    if (this.toLang.equals(newValue)) return this;
    return new ImmutableTranslateText(this.identifier, this.flags, this.peer, this.msgId, this.text, this.fromLang, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTranslateText} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTranslateText
        && equalTo(0, (ImmutableTranslateText) another);
  }

  private boolean equalTo(int synthetic, ImmutableTranslateText another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(peer, another.peer)
        && Objects.equals(msgId, another.msgId)
        && Objects.equals(text, another.text)
        && Objects.equals(fromLang, another.fromLang)
        && toLang.equals(another.toLang);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code peer}, {@code msgId}, {@code text}, {@code fromLang}, {@code toLang}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 5381 with h += (h << 5) + x for each attribute, which is h*33 + x. Overflow wraps
    // silently, and the attribute order changes the result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(peer);
    h += (h << 5) + Objects.hashCode(msgId);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(fromLang);
    h += (h << 5) + toLang.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TranslateText} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TranslateText{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", text=" + text
        + ", fromLang=" + fromLang
        + ", toLang=" + toLang
        + "}";
  }

  /**
   * Construct a new immutable {@code TranslateText} instance.
   * @param toLang The value for the {@code toLang} attribute
   * @return An immutable TranslateText instance
   */
  public static ImmutableTranslateText of(String toLang) {
    return new ImmutableTranslateText(toLang);
  }

  /**
   * Creates an immutable copy of a {@link TranslateText} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TranslateText instance
   */
  public static ImmutableTranslateText copyOf(TranslateText instance) {
    // Returned without copying because instances of this class cannot change after construction.
    if (instance instanceof ImmutableTranslateText) {
      return (ImmutableTranslateText) instance;
    }
    return ImmutableTranslateText.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTranslateText ImmutableTranslateText}.
   * <pre>
   * ImmutableTranslateText.builder()
   *    .identifier(int) // optional {@link TranslateText#identifier() identifier}
   *    .flags(int) // optional {@link TranslateText#flags() flags}
   *    .peer(melnorix.tl.InputPeer | null) // nullable {@link TranslateText#peer() peer}
   *    .msgId(Integer | null) // nullable {@link TranslateText#msgId() msgId}
   *    .text(String | null) // nullable {@link TranslateText#text() text}
   *    .fromLang(String | null) // nullable {@link TranslateText#fromLang() fromLang}
   *    .toLang(String) // required {@link TranslateText#toLang() toLang}
   *    .build();
   * </pre>
   * @return A new ImmutableTranslateText builder
   */
  public static ImmutableTranslateText.Builder builder() {
    return new ImmutableTranslateText.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTranslateText ImmutableTranslateText}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required and optional masks live in separate words (initBits and optBits), so sharing bit
     * 0x1 does not collide.
     */
    private static final long INIT_BIT_TO_LANG = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Starts with the toLang bit set. build() fails until toLang() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable InputPeer peer;
    private @Nullable Integer msgId;
    private @Nullable String text;
    private @Nullable String fromLang;
    private String toLang;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.TranslateText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TranslateText instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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

    private void from(Object object) {
      // Local guard so that an object implementing both TranslateText and TlObject has identifier
      // copied only once, from the first matching branch.
      long bits = 0;
      if (object instanceof TranslateText) {
        TranslateText instance = (TranslateText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String fromLangValue = instance.fromLang();
        // Null optionals are skipped, so from() never clears a value the builder already has.
        if (fromLangValue != null) {
          fromLang(fromLangValue);
        }
        InputPeer peerValue = instance.peer();
        if (peerValue != null) {
          peer(peerValue);
        }
        // flags is copied unconditionally and marked as set. The copy keeps the source's flags
        // rather than re-deriving them.
        flags(instance.flags());
        Integer msgIdValue = instance.msgId();
        if (msgIdValue != null) {
          msgId(msgIdValue);
        }
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        // Required, so it throws on null and marks toLang as initialized.
        toLang(instance.toLang());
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
     * Initializes the value for the {@link TranslateText#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslateText#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslateText#peer() peer} attribute.
     * @param peer The value for peer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(@Nullable InputPeer peer) {
      this.peer = peer;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslateText#msgId() msgId} attribute.
     * @param msgId The value for msgId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(@Nullable Integer msgId) {
      this.msgId = msgId;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslateText#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(@Nullable String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslateText#fromLang() fromLang} attribute.
     * @param fromLang The value for fromLang (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fromLang(@Nullable String fromLang) {
      this.fromLang = fromLang;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslateText#toLang() toLang} attribute.
     * @param toLang The value for toLang 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder toLang(String toLang) {
      // Rejects null before clearing the required bit, so a failed call leaves the builder still
      // reporting toLang missing.
      this.toLang = Objects.requireNonNull(toLang, "toLang");
      initBits &= ~INIT_BIT_TO_LANG;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTranslateText ImmutableTranslateText}.
     * @return An immutable instance of TranslateText
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTranslateText build() {
      // Any remaining bit is a required attribute never set. The message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTranslateText(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TO_LANG) != 0) attributes.add("toLang");
      return "Cannot build TranslateText, some of required attributes are not set " + attributes;
    }
  }
}
