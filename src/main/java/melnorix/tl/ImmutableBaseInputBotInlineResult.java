package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Inline bot result.
 * <p>
 * This class is the default immutable implementation of the interface {@link BaseInputBotInlineResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBaseInputBotInlineResult.builder()}.
 */
public final class ImmutableBaseInputBotInlineResult implements BaseInputBotInlineResult {
  /**
   * identifier and flags are derived attributes. They come from the builder when set there, and
   * otherwise from the interface defaults, computed through initShim during construction.
   */
  private final int identifier;
  private final int flags;
  private final String id;
  private final String type;
  private final @Nullable String title;
  private final @Nullable String description;
  private final @Nullable String url;
  private final @Nullable InputWebDocument thumb;
  private final @Nullable InputWebDocument content;
  private final InputBotInlineMessage sendMessage;

  private ImmutableBaseInputBotInlineResult(
      String id,
      String type,
      InputBotInlineMessage sendMessage) {
    this.id = Objects.requireNonNull(id, "id");
    this.type = Objects.requireNonNull(type, "type");
    this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
    this.title = null;
    this.description = null;
    this.url = null;
    this.thumb = null;
    this.content = null;
    // The shim exists only while the constructor runs. Accessors check it, so a default
    // initializer that calls identifier() or flags() gets a lazily computed value instead of an
    // unassigned 0 field. Setting it to null afterwards switches the accessors to the final
    // fields.
    this.initShim = new InitShim();
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableBaseInputBotInlineResult(ImmutableBaseInputBotInlineResult.Builder builder) {
    this.id = builder.id;
    this.type = builder.type;
    this.title = builder.title;
    this.description = builder.description;
    this.url = builder.url;
    this.thumb = builder.thumb;
    this.content = builder.content;
    this.sendMessage = builder.sendMessage;
    // Builder-supplied values are pushed into the shim before either is read. That way a default
    // initializer that reads the other attribute sees the explicit value, not its own default.
    this.initShim = new InitShim();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableBaseInputBotInlineResult(
      int identifier,
      int flags,
      String id,
      String type,
      @Nullable String title,
      @Nullable String description,
      @Nullable String url,
      @Nullable InputWebDocument thumb,
      @Nullable InputWebDocument content,
      InputBotInlineMessage sendMessage) {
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
    // The with* copy constructor takes identifier and flags as they are, so the shim is never
    // created and the defaults are not run again.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Volatile so that an accessor reading it after construction sees null and uses the final
   * fields; transient so the shim is never serialized.
   */
  private transient volatile InitShim initShim;

  /**
   * Per-attribute three-state guard. UNINITIALIZED computes the default, INITIALIZING means the
   * default's own computation came back to this attribute, and INITIALIZED returns the cached
   * value. A cycle between the identifier and flags defaults therefore throws
   * IllegalStateException instead of recursing without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute is still being computed means its initializer depends on
      // itself, directly or through flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value is marked initialized at once, so the default initializer for this
     * attribute never runs.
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
     * Lists every attribute caught mid-initialization; with both in a cycle the message names
     * identifier and flags.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build BaseInputBotInlineResult, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return BaseInputBotInlineResult.super.identifier();
  }

  private int flagsInitialize() {
    return BaseInputBotInlineResult.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read into a local once, because the volatile field could change between the null check and
    // the call.
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.flags()
        : this.flags;
  }

  /**
   * Inline bot result ID.
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * Result type.
   * @return The value of the {@code type} attribute
   */
  @Override
  public String type() {
    return type;
  }

  @Override
  public @Nullable String title() {
    return title;
  }

  @Override
  public @Nullable String description() {
    return description;
  }

  @Override
  public @Nullable String url() {
    return url;
  }

  @Override
  public @Nullable InputWebDocument thumb() {
    return thumb;
  }

  @Override
  public @Nullable InputWebDocument content() {
    return content;
  }

  /**
   * Message to send when the result is selected.
   * @return The value of the {@code sendMessage} attribute
   */
  @Override
  public InputBotInlineMessage sendMessage() {
    return sendMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineResult#identifier() identifier} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputBotInlineResult(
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
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineResult#flags() flags} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseInputBotInlineResult(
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
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineResult#id() id} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableBaseInputBotInlineResult(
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
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineResult#type() type} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableBaseInputBotInlineResult(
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link BaseInputBotInlineResult#title() title} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for title
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withTitle(@Nullable String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableBaseInputBotInlineResult(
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link BaseInputBotInlineResult#description() description} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for description
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableBaseInputBotInlineResult(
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link BaseInputBotInlineResult#url() url} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for url
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withUrl(@Nullable String value) {
    if (Objects.equals(this.url, value)) return this;
    return new ImmutableBaseInputBotInlineResult(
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
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineResult#thumb() thumb} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thumb (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withThumb(@Nullable InputWebDocument value) {
    if (this.thumb == value) return this;
    return new ImmutableBaseInputBotInlineResult(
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
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineResult#content() content} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for content (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withContent(@Nullable InputWebDocument value) {
    if (this.content == value) return this;
    return new ImmutableBaseInputBotInlineResult(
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
   * Copy the current immutable object by setting a value for the {@link BaseInputBotInlineResult#sendMessage() sendMessage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendMessage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseInputBotInlineResult withSendMessage(InputBotInlineMessage value) {
    // The reference check runs before the null check, so a null value never equals the non-null
    // field and is always rejected by requireNonNull.
    if (this.sendMessage == value) return this;
    InputBotInlineMessage newValue = Objects.requireNonNull(value, "sendMessage");
    return new ImmutableBaseInputBotInlineResult(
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
   * This instance is equal to all instances of {@code ImmutableBaseInputBotInlineResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputBotInlineResult
        && equalTo(0, (ImmutableBaseInputBotInlineResult) another);
  }

  /**
   * thumb, content and sendMessage are compared with their own equals, while withThumb,
   * withContent and withSendMessage short-circuit only on reference identity. An equal but
   * distinct document therefore still yields a new, equal copy.
   */
  private boolean equalTo(int synthetic, ImmutableBaseInputBotInlineResult another) {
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
    // Same h = h * 33 + x chain over ten fields, starting at 5381; null optional fields contribute
    // 0 through Objects.hashCode.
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

  /**
   * Prints the immutable value {@code BaseInputBotInlineResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputBotInlineResult{"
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
   * Construct a new immutable {@code BaseInputBotInlineResult} instance.
   * @param id Inline bot result ID.
   * @param type Result type.
   * @param sendMessage Message to send when the result is selected.
   * @return An immutable BaseInputBotInlineResult instance
   */
  public static ImmutableBaseInputBotInlineResult of(String id, String type, InputBotInlineMessage sendMessage) {
    return new ImmutableBaseInputBotInlineResult(id, type, sendMessage);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputBotInlineResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputBotInlineResult instance
   */
  public static ImmutableBaseInputBotInlineResult copyOf(BaseInputBotInlineResult instance) {
    if (instance instanceof ImmutableBaseInputBotInlineResult) {
      return (ImmutableBaseInputBotInlineResult) instance;
    }
    return ImmutableBaseInputBotInlineResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputBotInlineResult ImmutableBaseInputBotInlineResult}.
   * <pre>
   * ImmutableBaseInputBotInlineResult.builder()
   *    .identifier(int) // optional {@link BaseInputBotInlineResult#identifier() identifier}
   *    .flags(int) // optional {@link BaseInputBotInlineResult#flags() flags}
   *    .id(String) // required {@link BaseInputBotInlineResult#id() id}
   *    .type(String) // required {@link BaseInputBotInlineResult#type() type}
   *    .title(String | null) // nullable {@link BaseInputBotInlineResult#title() title}
   *    .description(String | null) // nullable {@link BaseInputBotInlineResult#description() description}
   *    .url(String | null) // nullable {@link BaseInputBotInlineResult#url() url}
   *    .thumb(melnorix.tl.InputWebDocument | null) // nullable {@link BaseInputBotInlineResult#thumb() thumb}
   *    .content(melnorix.tl.InputWebDocument | null) // nullable {@link BaseInputBotInlineResult#content() content}
   *    .sendMessage(melnorix.tl.InputBotInlineMessage) // required {@link BaseInputBotInlineResult#sendMessage() sendMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputBotInlineResult builder
   */
  public static ImmutableBaseInputBotInlineResult.Builder builder() {
    return new ImmutableBaseInputBotInlineResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputBotInlineResult ImmutableBaseInputBotInlineResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private static final long INIT_BIT_SEND_MESSAGE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Required id, type and sendMessage use bits 0x1, 0x2 and 0x4, so build() needs all three
     * setters to have run.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private String id;
    private String type;
    private String title;
    private String description;
    private String url;
    private InputWebDocument thumb;
    private InputWebDocument content;
    private InputBotInlineMessage sendMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputBotInlineResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder from(BaseInputBotInlineResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder from(InputBotInlineResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * As in the other builder, the local bits mask is unrelated to the INIT_BIT values. Here 0x2
     * guards sendMessage and 0x4 guards id, so each value is taken once, from the most specific
     * branch that reaches it first.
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
      if (object instanceof BaseInputBotInlineResult) {
        BaseInputBotInlineResult instance = (BaseInputBotInlineResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Null optional values from the source are skipped, so values already present in the
        // builder are kept, as the from() documentation says. flags and type, by contrast, always
        // overwrite.
        InputWebDocument thumbValue = instance.thumb();
        if (thumbValue != null) {
          thumb(thumbValue);
        }
        // Copying flags marks it explicitly set, so the built copy keeps the source's flags
        // instead of recomputing the default from the copied fields.
        flags(instance.flags());
        String descriptionValue = instance.description();
        if (descriptionValue != null) {
          description(descriptionValue);
        }
        if ((bits & 0x2L) == 0) {
          sendMessage(instance.sendMessage());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
        type(instance.type());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        String urlValue = instance.url();
        if (urlValue != null) {
          url(urlValue);
        }
        InputWebDocument contentValue = instance.content();
        if (contentValue != null) {
          content(contentValue);
        }
      }
      // For a source that is also a BaseInputBotInlineResult these guards are already set, so
      // nothing is read twice. A plain InputBotInlineResult supplies no type, so build() fails
      // unless type is set separately.
      if (object instanceof InputBotInlineResult) {
        InputBotInlineResult instance = (InputBotInlineResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          sendMessage(instance.sendMessage());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          id(instance.id());
          bits |= 0x4L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputBotInlineResult#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseInputBotInlineResult#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputBotInlineResult#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseInputBotInlineResult#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputBotInlineResult#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputBotInlineResult#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link BaseInputBotInlineResult#title() title} to title.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder title(@Nullable String title) {
      // Optional attributes have no tracking bit. Passing null here clears a value set earlier,
      // unlike from(), which skips null values.
      this.title = title;
      return this;
    }

    /**
     * Initializes the optional value {@link BaseInputBotInlineResult#description() description} to description.
     * @param description The value for description
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the optional value {@link BaseInputBotInlineResult#url() url} to url.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Initializes the optional value {@link BaseInputBotInlineResult#thumb() thumb} to thumb.
     * @param thumb The value for thumb
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder thumb(@Nullable InputWebDocument thumb) {
      this.thumb = thumb;
      return this;
    }

    /**
     * Initializes the optional value {@link BaseInputBotInlineResult#content() content} to content.
     * @param content The value for content
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder content(@Nullable InputWebDocument content) {
      this.content = content;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputBotInlineResult#sendMessage() sendMessage} attribute.
     * @param sendMessage The value for sendMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseInputBotInlineResult.Builder sendMessage(InputBotInlineMessage sendMessage) {
      this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
      initBits &= ~INIT_BIT_SEND_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputBotInlineResult ImmutableBaseInputBotInlineResult}.
     * @return An immutable instance of BaseInputBotInlineResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputBotInlineResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputBotInlineResult(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_SEND_MESSAGE) != 0) attributes.add("sendMessage");
      return "Cannot build BaseInputBotInlineResult, some of required attributes are not set " + attributes;
    }
  }
}
