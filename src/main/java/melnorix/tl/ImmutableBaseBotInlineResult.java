package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Bot inline result.
 */
public final class ImmutableBaseBotInlineResult implements BaseBotInlineResult {
  /**
   * identifier and flags are resolved through initShim during construction and are fixed
   * afterwards. The other fields are assigned directly.
   */
  private final int identifier;
  private final int flags;
  private final String id;
  private final String type;
  private final @Nullable String title;
  private final @Nullable String description;
  private final @Nullable String url;
  private final @Nullable WebDocument thumb;
  private final @Nullable WebDocument content;
  private final BotInlineMessage sendMessage;

  /**
   * Used by of(). The optional fields start as null, and identifier and flags come from the
   * interface defaults via initShim.
   */
  private ImmutableBaseBotInlineResult(String id, String type, BotInlineMessage sendMessage) {
    this.id = Objects.requireNonNull(id, "id");
    this.type = Objects.requireNonNull(type, "type");
    this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
    this.title = null;
    this.description = null;
    this.url = null;
    this.thumb = null;
    this.content = null;
    // Reading through the shim lets a default that itself calls identifier() or flags() see a
    // tracked stage instead of an unset field.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // From here on both accessors read the final fields directly.
    this.initShim = null;
  }

  /**
   * Values set on the builder are pushed into the shim first, which marks them initialized, so
   * their defaults are never computed. Only unset ones fall back to the interface defaults.
   */
  private ImmutableBaseBotInlineResult(ImmutableBaseBotInlineResult.Builder builder) {
    this.id = builder.id;
    this.type = builder.type;
    this.title = builder.title;
    this.description = builder.description;
    this.url = builder.url;
    this.thumb = builder.thumb;
    this.content = builder.content;
    this.sendMessage = builder.sendMessage;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Reading identifier before flags matters only if one default depends on the other. The shim
    // handles either order and throws on a cycle.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with* methods with values taken from this instance or checked by the caller. No
   * validation and no default computation happen here.
   */
  private ImmutableBaseBotInlineResult(
      int identifier,
      int flags,
      String id,
      String type,
      @Nullable String title,
      @Nullable String description,
      @Nullable String url,
      @Nullable WebDocument thumb,
      @Nullable WebDocument content,
      BotInlineMessage sendMessage) {
    this.identifier = identifier;
    this.flags = flags;
    this.id = id;
    this.type = type;
    this.title = title;
    this.description = description;
    this.url = url;
    this.thumb = thumb;
    this.content = content;
    this.sendMessage = sendMessage;
    // The shim created by the field initializer is dropped unused because every value is already
    // known.
    this.initShim = null;
  }

  /**
   * Per-attribute stages: UNINITIALIZED until first read or explicit set, INITIALIZING while its
   * default runs, and INITIALIZED once a value is stored.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The field initializer runs before any constructor body, so every constructor finds a fresh
   * shim. Each constructor ends by setting it to null, and the accessors treat null as "use the
   * final fields".
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * A read while this default is still being computed means the default reached this accessor
     * again. That is reported as a cycle rather than recursing without end.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage initialized, so a later read returns it without calling
     * the default.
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

    /**
     * Names every attribute whose default is still in progress. For example, it gives
     * "[identifier]" when identifier's default reads identifier again.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build BaseBotInlineResult, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default. It is called at most once per construction because the
   * shim caches the result.
   */
  private int identifierInitialize() {
    return BaseBotInlineResult.super.identifier();
  }

  private int flagsInitialize() {
    return BaseBotInlineResult.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Copies the volatile field once, so the null test and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * ID of the result.
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * Type of the result (photo, file, audio, etc.).
   * @return The value of the {@code type} attribute
   */
  @Override
  public String type() {
    return type;
  }

  /**
   * Title.
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * Description.
   * @return The value of the {@code description} attribute
   */
  @Override
  public @Nullable String description() {
    return description;
  }

  /**
   * URL (optional).
   * @return The value of the {@code url} attribute
   */
  @Override
  public @Nullable String url() {
    return url;
  }

  /**
   * Thumbnail (optional).
   * @return The value of the {@code thumb} attribute
   */
  @Override
  public @Nullable WebDocument thumb() {
    return thumb;
  }

  /**
   * Result contents (optional).
   * @return The value of the {@code content} attribute
   */
  @Override
  public @Nullable WebDocument content() {
    return content;
  }

  /**
   * Message to send upon selection.
   * @return The value of the {@code sendMessage} attribute
   */
  @Override
  public BotInlineMessage sendMessage() {
    return sendMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseBotInlineResult#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseBotInlineResult withIdentifier(int value) {
    // Compares the field, not the accessor. After construction both hold the same value.
    if (this.identifier == value) return this;
    return new ImmutableBaseBotInlineResult(
        value,
        this.flags,
        this.id,
        this.type,
        this.title,
        this.description,
        this.url,
        this.thumb,
        this.content,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseBotInlineResult#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseBotInlineResult withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseBotInlineResult(
        this.identifier,
        value,
        this.id,
        this.type,
        this.title,
        this.description,
        this.url,
        this.thumb,
        this.content,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseBotInlineResult#id() id} attribute.
   * An equals check used to compare old and new attribute values.
   * @param value A new value for id (ID of the result.)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseBotInlineResult withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableBaseBotInlineResult(
        this.identifier,
        this.flags,
        newValue,
        this.type,
        this.title,
        this.description,
        this.url,
        this.thumb,
        this.content,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseBotInlineResult#type() type} attribute.
   * An equals check used to compare old and new attribute values.
   * @param value A new value for type (Type of the result (photo, file, audio, etc.))
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseBotInlineResult withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableBaseBotInlineResult(
        this.identifier,
        this.flags,
        this.id,
        newValue,
        this.title,
        this.description,
        this.url,
        this.thumb,
        this.content,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link BaseBotInlineResult#title() title} attribute.
   * An equals check used to compare old and new attribute values.
   * @param value A new value for title (Title.)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseBotInlineResult withTitle(@Nullable String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableBaseBotInlineResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        value,
        this.description,
        this.url,
        this.thumb,
        this.content,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link BaseBotInlineResult#description() description} attribute.
   * An equals check used to compare old and new attribute values.
   * @param value A new value for description (Description.)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseBotInlineResult withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableBaseBotInlineResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        this.title,
        value,
        this.url,
        this.thumb,
        this.content,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link BaseBotInlineResult#url() url} attribute.
   * An equals check used to compare old and new attribute values.
   * @param value A new value for url (URL (optional).)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseBotInlineResult withUrl(@Nullable String value) {
    if (Objects.equals(this.url, value)) return this;
    return new ImmutableBaseBotInlineResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        this.title,
        this.description,
        value,
        this.thumb,
        this.content,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link BaseBotInlineResult#thumb() thumb} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for thumb (Thumbnail (optional).)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseBotInlineResult withThumb(@Nullable WebDocument value) {
    // Reference comparison: an equal but distinct document still produces a new copy. In contrast,
    // equals() below compares thumb with Objects.equals.
    if (this.thumb == value) return this;
    return new ImmutableBaseBotInlineResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        this.title,
        this.description,
        this.url,
        value,
        this.content,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link BaseBotInlineResult#content() content} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for content (Result contents (optional).)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseBotInlineResult withContent(@Nullable WebDocument value) {
    if (this.content == value) return this;
    return new ImmutableBaseBotInlineResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        this.title,
        this.description,
        this.url,
        this.thumb,
        value,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseBotInlineResult#sendMessage() sendMessage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendMessage (Message to send upon selection.)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseBotInlineResult withSendMessage(BotInlineMessage value) {
    // sendMessage is never null here, so a null argument fails the identity test and is then
    // rejected by requireNonNull.
    if (this.sendMessage == value) return this;
    BotInlineMessage newValue = Objects.requireNonNull(value, "sendMessage");
    return new ImmutableBaseBotInlineResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        this.title,
        this.description,
        this.url,
        this.thumb,
        this.content,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseBotInlineResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseBotInlineResult
        && equalTo(0, (ImmutableBaseBotInlineResult) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseBotInlineResult another) {
    return identifier == another.identifier
        && flags == another.flags
        && id.equals(another.id)
        && type.equals(another.type)
        && Objects.equals(title, another.title)
        && Objects.equals(description, another.description)
        && Objects.equals(url, another.url)
        && Objects.equals(thumb, another.thumb)
        && Objects.equals(content, another.content)
        && sendMessage.equals(another.sendMessage);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code id}, {@code type}, {@code title}, {@code description}, {@code url}, {@code thumb}, {@code content}, {@code sendMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same h = h * 33 + value scheme over all ten attributes in declaration order.
    // Nullable attributes contribute 0 when null, through Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(url);
    h += (h << 5) + Objects.hashCode(thumb);
    h += (h << 5) + Objects.hashCode(content);
    h += (h << 5) + sendMessage.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BaseBotInlineResult{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", id=" + id
        + ", type=" + type
        + ", title=" + title
        + ", description=" + description
        + ", url=" + url
        + ", thumb=" + thumb
        + ", content=" + content
        + ", sendMessage=" + sendMessage
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseBotInlineResult} instance.
   * @param id The value for the {@code id} attribute
   * @param type The value for the {@code type} attribute
   * @param sendMessage The value for the {@code sendMessage} attribute
   * @return An immutable BaseBotInlineResult instance
   */
  public static ImmutableBaseBotInlineResult of(String id, String type, BotInlineMessage sendMessage) {
    return new ImmutableBaseBotInlineResult(id, type, sendMessage);
  }

  /**
   * Creates an immutable copy of a {@link BaseBotInlineResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseBotInlineResult instance
   */
  public static ImmutableBaseBotInlineResult copyOf(BaseBotInlineResult instance) {
    // Already immutable instances are shared. Others go through the builder, where a null id, type
    // or sendMessage from the accessors throws NullPointerException.
    if (instance instanceof ImmutableBaseBotInlineResult) {
      return (ImmutableBaseBotInlineResult) instance;
    }
    return ImmutableBaseBotInlineResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseBotInlineResult ImmutableBaseBotInlineResult}.
   * <pre>
   * ImmutableBaseBotInlineResult.builder()
   *    .identifier(int) // optional {@link BaseBotInlineResult#identifier() identifier}
   *    .flags(int) // optional {@link BaseBotInlineResult#flags() flags}
   *    .id(String) // required {@link BaseBotInlineResult#id() id}
   *    .type(String) // required {@link BaseBotInlineResult#type() type}
   *    .title(String | null) // nullable {@link BaseBotInlineResult#title() title}
   *    .description(String | null) // nullable {@link BaseBotInlineResult#description() description}
   *    .url(String | null) // nullable {@link BaseBotInlineResult#url() url}
   *    .thumb(melnorix.tl.WebDocument | null) // nullable {@link BaseBotInlineResult#thumb() thumb}
   *    .content(melnorix.tl.WebDocument | null) // nullable {@link BaseBotInlineResult#content() content}
   *    .sendMessage(melnorix.tl.BotInlineMessage) // required {@link BaseBotInlineResult#sendMessage() sendMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseBotInlineResult builder
   */
  public static ImmutableBaseBotInlineResult.Builder builder() {
    return new ImmutableBaseBotInlineResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseBotInlineResult ImmutableBaseBotInlineResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required bits live in initBits, and all three are set (0x7) at start. The optional
     * identifier and flags use optBits, so 0x1 and 0x2 mean different things in the two masks.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private static final long INIT_BIT_SEND_MESSAGE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private String id;
    private String type;
    private @Nullable String title;
    private @Nullable String description;
    private @Nullable String url;
    private @Nullable WebDocument thumb;
    private @Nullable WebDocument content;
    private BotInlineMessage sendMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseBotInlineResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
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
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotInlineResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is local and marks the attributes already copied in this call. An object implementing
     * several of the interfaces therefore has each shared attribute copied once, from the first
     * matching branch. These bit numbers belong to this method alone and are unrelated to initBits
     * or optBits.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseBotInlineResult) {
        BaseBotInlineResult instance = (BaseBotInlineResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Null optional values are skipped, leaving whatever the builder already holds.
        WebDocument thumbValue = instance.thumb();
        if (thumbValue != null) {
          thumb(thumbValue);
        }
        if ((bits & 0x2L) == 0) {
          flags(instance.flags());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String descriptionValue = instance.description();
          if (descriptionValue != null) {
            description(descriptionValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          sendMessage(instance.sendMessage());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          id(instance.id());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          type(instance.type());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String titleValue = instance.title();
          if (titleValue != null) {
            title(titleValue);
          }
          bits |= 0x40L;
        }
        // thumb, url and content are copied only in this branch. An object that is a
        // BotInlineResult but not a BaseBotInlineResult leaves them unchanged.
        String urlValue = instance.url();
        if (urlValue != null) {
          url(urlValue);
        }
        WebDocument contentValue = instance.content();
        if (contentValue != null) {
          content(contentValue);
        }
      }
      // If the first branch ran, identifier is already marked copied, so this branch acts only on
      // other TlObject values.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Every attribute already copied by the first branch is skipped here by its bit.
      if (object instanceof BotInlineResult) {
        BotInlineResult instance = (BotInlineResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          flags(instance.flags());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String descriptionValue = instance.description();
          if (descriptionValue != null) {
            description(descriptionValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          sendMessage(instance.sendMessage());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          id(instance.id());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          type(instance.type());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String titleValue = instance.title();
          if (titleValue != null) {
            title(titleValue);
          }
          bits |= 0x40L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseBotInlineResult#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseBotInlineResult#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#id() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#type() type} attribute.
     * @param type The value for type
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      // Nullable setters clear nothing in initBits, so build() never requires them. A null
      // argument overwrites any earlier value.
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#url() url} attribute.
     * @param url The value for url (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#thumb() thumb} attribute.
     * @param thumb The value for thumb (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder thumb(@Nullable WebDocument thumb) {
      this.thumb = thumb;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#content() content} attribute.
     * @param content The value for content (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder content(@Nullable WebDocument content) {
      this.content = content;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseBotInlineResult#sendMessage() sendMessage} attribute.
     * @param sendMessage The value for sendMessage
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendMessage(BotInlineMessage sendMessage) {
      this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
      initBits &= ~INIT_BIT_SEND_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseBotInlineResult ImmutableBaseBotInlineResult}.
     * @return An immutable instance of BaseBotInlineResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseBotInlineResult build() {
      // Any remaining bit in initBits means a required setter was never called, and the message
      // lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseBotInlineResult(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * For example, initBits 0x5 after only type was set yields "[id, sendMessage]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_SEND_MESSAGE) != 0) attributes.add("sendMessage");
      return "Cannot build BaseBotInlineResult, some of required attributes are not set " + attributes;
    }
  }
}
