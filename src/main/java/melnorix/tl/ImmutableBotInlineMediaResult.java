package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable inline media result. id, type and sendMessage are never null once built. photo,
 * document, title and description may be null. identifier and flags are resolved through InitShim
 * during construction so they can fall back to interface defaults.
 */
public final class ImmutableBotInlineMediaResult implements BotInlineMediaResult {
  private final int identifier;
  private final int flags;
  private final String id;
  private final String type;
  private final @Nullable Photo photo;
  private final @Nullable Document document;
  private final @Nullable String title;
  private final @Nullable String description;
  private final BotInlineMessage sendMessage;

  /**
   * Used by of(). All optional references start null, and identifier and flags come from their
   * default initializers through the shim.
   */
  private ImmutableBotInlineMediaResult(String id, String type, BotInlineMessage sendMessage) {
    this.id = Objects.requireNonNull(id, "id");
    this.type = Objects.requireNonNull(type, "type");
    this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
    this.photo = null;
    this.document = null;
    this.title = null;
    this.description = null;
    // The shim is consulted before it is cleared, so a default that reads another accessor sees
    // values as they are being resolved.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches the accessors over to the final fields. This write must stay last
    // in every constructor.
    this.initShim = null;
  }

  /**
   * Used by build(), which already guaranteed the required attributes are present. Explicitly set
   * identifier or flags values are pushed into the shim first, so a default initializer that calls
   * the other accessor sees them.
   */
  private ImmutableBotInlineMediaResult(Builder builder) {
    this.id = builder.id;
    this.type = builder.type;
    this.photo = builder.photo;
    this.document = builder.document;
    this.title = builder.title;
    this.description = builder.description;
    this.sendMessage = builder.sendMessage;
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

  /**
   * Raw copy constructor for the with* methods. It performs no checks, and the shim is cleared
   * immediately because every value is supplied.
   */
  private ImmutableBotInlineMediaResult(
      int identifier,
      int flags,
      String id,
      String type,
      @Nullable Photo photo,
      @Nullable Document document,
      @Nullable String title,
      @Nullable String description,
      BotInlineMessage sendMessage) {
    this.identifier = identifier;
    this.flags = flags;
    this.id = id;
    this.type = type;
    this.photo = photo;
    this.document = document;
    this.title = title;
    this.description = description;
    this.sendMessage = sendMessage;
    this.initShim = null;
  }

  /**
   * Per-attribute stages for lazy default resolution. INITIALIZING marks an initializer in
   * progress, so re-entry means a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is being computed means its default depends, directly or
      // indirectly, on itself. Failing here stops endless recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage INITIALIZED, so the default initializer is never run.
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
     * Names every attribute caught mid-initialisation, e.g. "[identifier, flags]" when the two
     * defaults call each other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build BotInlineMediaResult, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly so the override in this class, which would go back
   * through the shim, is bypassed.
   */
  private int identifierInitialize() {
    return BotInlineMediaResult.super.identifier();
  }

  private int flagsInitialize() {
    return BotInlineMediaResult.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local so a concurrent clearing can't turn into a null
    // dereference between check and use.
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
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String type() {
    return type;
  }

  /**
   * @return The value of the {@code photo} attribute
   */
  @Override
  public @Nullable Photo photo() {
    return photo;
  }

  /**
   * @return The value of the {@code document} attribute
   */
  @Override
  public @Nullable Document document() {
    return document;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public @Nullable String description() {
    return description;
  }

  /**
   * @return The value of the {@code sendMessage} attribute
   */
  @Override
  public BotInlineMessage sendMessage() {
    return sendMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMediaResult#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMediaResult withIdentifier(int value) {
    // Compares the stored field. This is only ever called on a fully built instance whose shim is
    // already cleared.
    if (this.identifier == value) return this;
    return new ImmutableBotInlineMediaResult(
        value,
        this.flags,
        this.id,
        this.type,
        this.photo,
        this.document,
        this.title,
        this.description,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMediaResult#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMediaResult withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBotInlineMediaResult(
        this.identifier,
        value,
        this.id,
        this.type,
        this.photo,
        this.document,
        this.title,
        this.description,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMediaResult#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMediaResult withId(String value) {
    // The null check runs first, because id is compared with equals and a null value must fail
    // rather than compare.
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableBotInlineMediaResult(
        this.identifier,
        this.flags,
        newValue,
        this.type,
        this.photo,
        this.document,
        this.title,
        this.description,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMediaResult#type() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMediaResult withType(String value) {
    // Same order as withId: reject null, then compare by value.
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableBotInlineMediaResult(
        this.identifier,
        this.flags,
        this.id,
        newValue,
        this.photo,
        this.document,
        this.title,
        this.description,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the optional {@link BotInlineMediaResult#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for photo, may be null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBotInlineMediaResult withPhoto(@Nullable Photo value) {
    // Identity comparison. An equal but distinct Photo still produces a new copy, and null is
    // allowed.
    if (this.photo == value) return this;
    return new ImmutableBotInlineMediaResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        value,
        this.document,
        this.title,
        this.description,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the optional {@link BotInlineMediaResult#document() document} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for document, may be null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBotInlineMediaResult withDocument(@Nullable Document value) {
    if (this.document == value) return this;
    return new ImmutableBotInlineMediaResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        this.photo,
        value,
        this.title,
        this.description,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the optional {@link BotInlineMediaResult#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for title, may be null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBotInlineMediaResult withTitle(@Nullable String value) {
    // Strings are compared by value with null-safe equality, so setting an equal title returns
    // this.
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableBotInlineMediaResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        this.photo,
        this.document,
        value,
        this.description,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the optional {@link BotInlineMediaResult#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for description, may be null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBotInlineMediaResult withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableBotInlineMediaResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        this.photo,
        this.document,
        this.title,
        value,
        this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMediaResult#sendMessage() sendMessage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMediaResult withSendMessage(BotInlineMessage value) {
    // The identity check precedes the null check, so null can never match the stored non-null
    // message and always throws.
    if (this.sendMessage == value) return this;
    BotInlineMessage newValue = Objects.requireNonNull(value, "sendMessage");
    return new ImmutableBotInlineMediaResult(
        this.identifier,
        this.flags,
        this.id,
        this.type,
        this.photo,
        this.document,
        this.title,
        this.description,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotInlineMediaResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotInlineMediaResult
        && equalTo(0, (ImmutableBotInlineMediaResult) another);
  }

  private boolean equalTo(int synthetic, ImmutableBotInlineMediaResult another) {
    // The required fields are dereferenced directly. The optional ones go through null-safe
    // Objects.equals.
    return identifier == another.identifier
        && flags == another.flags
        && id.equals(another.id)
        && type.equals(another.type)
        && Objects.equals(photo, another.photo)
        && Objects.equals(document, another.document)
        && Objects.equals(title, another.title)
        && Objects.equals(description, another.description)
        && sendMessage.equals(another.sendMessage);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code id}, {@code type}, {@code photo}, {@code document}, {@code title}, {@code description}, {@code sendMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Nine chained steps of h * 33 + value starting from 5381. Null optional attributes contribute
    // 0 via Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(photo);
    h += (h << 5) + Objects.hashCode(document);
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + sendMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BotInlineMediaResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotInlineMediaResult{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", id=" + id
        + ", type=" + type
        + ", photo=" + photo
        + ", document=" + document
        + ", title=" + title
        + ", description=" + description
        + ", sendMessage=" + sendMessage
        + "}";
  }

  /**
   * Construct a new immutable {@code BotInlineMediaResult} instance.
   * @param id The value for the {@code id} attribute
   * @param type The value for the {@code type} attribute
   * @param sendMessage The value for the {@code sendMessage} attribute
   * @return An immutable BotInlineMediaResult instance
   */
  public static ImmutableBotInlineMediaResult of(String id, String type, BotInlineMessage sendMessage) {
    return new ImmutableBotInlineMediaResult(id, type, sendMessage);
  }

  /**
   * Creates an immutable copy of a {@link BotInlineMediaResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotInlineMediaResult instance
   */
  public static ImmutableBotInlineMediaResult copyOf(BotInlineMediaResult instance) {
    // An existing immutable instance is returned without copying.
    if (instance instanceof ImmutableBotInlineMediaResult) {
      return (ImmutableBotInlineMediaResult) instance;
    }
    return ImmutableBotInlineMediaResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotInlineMediaResult ImmutableBotInlineMediaResult}.
   * <pre>
   * ImmutableBotInlineMediaResult.builder()
   *    .identifier(int) // optional {@link BotInlineMediaResult#identifier() identifier}
   *    .flags(int) // optional {@link BotInlineMediaResult#flags() flags}
   *    .id(String) // required {@link BotInlineMediaResult#id() id}
   *    .type(String) // required {@link BotInlineMediaResult#type() type}
   *    .photo(melnorix.tl.Photo) // optional {@link BotInlineMediaResult#photo() photo}
   *    .document(melnorix.tl.Document) // optional {@link BotInlineMediaResult#document() document}
   *    .title(String) // optional {@link BotInlineMediaResult#title() title}
   *    .description(String) // optional {@link BotInlineMediaResult#description() description}
   *    .sendMessage(melnorix.tl.BotInlineMessage) // required {@link BotInlineMediaResult#sendMessage() sendMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableBotInlineMediaResult builder
   */
  public static ImmutableBotInlineMediaResult.Builder builder() {
    return new ImmutableBotInlineMediaResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotInlineMediaResult ImmutableBotInlineMediaResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes id, type and sendMessage occupy bits 0x1, 0x2 and 0x4. initBits 0x7
     * means none is set yet. Optional bits live in a separate mask.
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
    private Photo photo;
    private Document document;
    private String title;
    private String description;
    private BotInlineMessage sendMessage;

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
     * Fill a builder with attribute values from the provided {@code BotInlineMediaResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotInlineMediaResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotInlineResult} instance.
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
     * Copies from each interface the object implements. Each local bit marks an attribute already
     * taken, so a later matching branch doesn't copy it again. Null optional values are skipped,
     * leaving earlier builder values in place.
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
      if (object instanceof BotInlineMediaResult) {
        BotInlineMediaResult instance = (BotInlineMediaResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // photo and document are copied only in the BotInlineMediaResult branch and have no guard
        // bit. A null source value leaves the builder's value unchanged.
        Document documentValue = instance.document();
        if (documentValue != null) {
          document(documentValue);
        }
        if ((bits & 0x2L) == 0) {
          flags(instance.flags());
          bits |= 0x2L;
        }
        Photo photoValue = instance.photo();
        if (photoValue != null) {
          photo(photoValue);
        }
        if ((bits & 0x4L) == 0) {
          String descriptionValue = instance.description();
          if (descriptionValue != null) {
            description(descriptionValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          // sendMessage(), id() and type() reject null. A source returning null for them fails
          // here.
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
     * Initializes the value for the {@link BotInlineMediaResult#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotInlineMediaResult#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMediaResult#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotInlineMediaResult#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMediaResult#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMediaResult#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link BotInlineMediaResult#photo() photo} to photo.
     * @param photo The value for photo
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(@Nullable Photo photo) {
      // Null is accepted and clears any earlier value. No bit is tracked because the attribute is
      // optional.
      this.photo = photo;
      return this;
    }

    /**
     * Initializes the optional value {@link BotInlineMediaResult#document() document} to document.
     * @param document The value for document
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder document(@Nullable Document document) {
      this.document = document;
      return this;
    }

    /**
     * Initializes the optional value {@link BotInlineMediaResult#title() title} to title.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the optional value {@link BotInlineMediaResult#description() description} to description.
     * @param description The value for description
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMediaResult#sendMessage() sendMessage} attribute.
     * @param sendMessage The value for sendMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendMessage(BotInlineMessage sendMessage) {
      this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
      initBits &= ~INIT_BIT_SEND_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotInlineMediaResult ImmutableBotInlineMediaResult}.
     * @return An immutable instance of BotInlineMediaResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotInlineMediaResult build() {
      // Any remaining bit names a required attribute that was never set. The constructor relies on
      // this check and does not null-check again.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBotInlineMediaResult(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Lists missing required attributes in declaration order, e.g. "[id, sendMessage]" when only
     * type was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_SEND_MESSAGE) != 0) attributes.add("sendMessage");
      return "Cannot build BotInlineMediaResult, some of required attributes are not set " + attributes;
    }
  }
}
