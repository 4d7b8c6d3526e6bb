package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for an inline bot result that carries a document. The id, type, document and
 * sendMessage fields are never null. The title and description fields may be null. The identifier
 * and flags fields default to the interface's own values when they are not given.
 */
public final class ImmutableInputBotInlineResultDocument implements InputBotInlineResultDocument {

  private final int identifier;
  private final int flags;
  private final String id;
  private final String type;
  private final @Nullable String title;
  private final @Nullable String description;
  private final InputDocument document;
  private final InputBotInlineMessage sendMessage;

  private ImmutableInputBotInlineResultDocument(String id, String type, InputDocument document, InputBotInlineMessage sendMessage) {
    this.id = Objects.requireNonNull(id, "id");
    this.type = Objects.requireNonNull(type, "type");
    this.document = Objects.requireNonNull(document, "document");
    this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
    this.title = null;
    this.description = null;
    // The initShim field is read here, not a constructor argument. Its field initializer has
    // already run, so it is non-null at this point. Because nothing was set on it, both values
    // come from the interface defaults.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Once the shim is cleared, the identifier() and flags() accessors read the final fields
    // directly. This turns the shim off for the rest of the object's life.
    this.initShim = null;
  }

  private ImmutableInputBotInlineResultDocument(ImmutableInputBotInlineResultDocument.Builder builder) {
    this.id = builder.id;
    this.type = builder.type;
    this.title = builder.title;
    this.description = builder.description;
    this.document = builder.document;
    this.sendMessage = builder.sendMessage;
    // Values set on the builder are pushed into the shim first. The shim then returns them as they
    // are and skips the default initializer. An unset value falls back to
    // InputBotInlineResultDocument.super.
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
   * This constructor is used only by the with* copy methods. It trusts its arguments and runs no
   * null checks, so callers must pass values taken from an existing instance or values already
   * checked.
   */
  private ImmutableInputBotInlineResultDocument(
      int identifier,
      int flags,
      String id,
      String type,
      @Nullable String title,
      @Nullable String description,
      InputDocument document,
      InputBotInlineMessage sendMessage) {
    this.identifier = identifier;
    this.flags = flags;
    this.id = id;
    this.type = type;
    this.title = title;
    this.description = description;
    this.document = document;
    this.sendMessage = sendMessage;
    this.initShim = null;
  }

  /**
   * The shim exists only while a constructor runs. It lets a default initializer that calls
   * identifier() or flags() get a value, or fail with a cycle error, before the final fields are
   * assigned. It is volatile so that the accessors see it turn null once construction is done.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant call while the value is still being computed means the two default
      // initializers depend on each other. This fails fast instead of recursing forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage as initialized, so identifier() never calls the default
     * initializer afterwards.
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
     * Lists every attribute that is in the middle of initializing, so the message names all the
     * members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputBotInlineResultDocument, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InputBotInlineResultDocument.super.identifier();
  }

  private int flagsInitialize() {
    return InputBotInlineResultDocument.super.flags();
  }

  /**
   * @return The global id of this constructor.
   */
  @Override
  public int identifier() {
    // The field is read into a local once, so the null check and the call use the same reference
    // even if initShim is cleared at the same moment.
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
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  /**
   * Result title.
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * Result description.
   * @return The value of the {@code description} attribute
   */
  @Override
  public @Nullable String description() {
    return description;
  }

  /**
   * @return The value of the {@code document} attribute
   */
  @Override
  public InputDocument document() {
    return document;
  }

  /**
   * Message to send.
   * @return The value of the {@code sendMessage} attribute
   */
  @Override
  public InputBotInlineMessage sendMessage() {
    return sendMessage;
  }

  /**
   * 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultDocument withIdentifier(int value) {
    // When the value is the same, the existing instance is returned and no copy is made. Callers
    // must not depend on getting a new object back.
    if (this.identifier == value) return this;
    return new ImmutableInputBotInlineResultDocument(value, this.flags, this.id, this.type, this.title, this.description, this.document, this.sendMessage);
  }

  /**
   * 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultDocument withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputBotInlineResultDocument(this.identifier, value, this.id, this.type, this.title, this.description, this.document, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultDocument#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultDocument withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableInputBotInlineResultDocument(this.identifier, this.flags, newValue, this.type, this.title, this.description, this.document, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultDocument#type() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultDocument withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableInputBotInlineResultDocument(this.identifier, this.flags, this.id, newValue, this.title, this.description, this.document, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link InputBotInlineResultDocument#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for title
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineResultDocument withTitle(@Nullable String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableInputBotInlineResultDocument(this.identifier, this.flags, this.id, this.type, value, this.description, this.document, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link InputBotInlineResultDocument#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for description
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineResultDocument withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableInputBotInlineResultDocument(this.identifier, this.flags, this.id, this.type, this.title, value, this.document, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultDocument#document() document} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for document
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultDocument withDocument(InputDocument value) {
    // The reference check runs before the null check. So withDocument(null) throws only when the
    // current document is non-null, and the current document is never null.
    if (this.document == value) return this;
    InputDocument newValue = Objects.requireNonNull(value, "document");
    return new ImmutableInputBotInlineResultDocument(this.identifier, this.flags, this.id, this.type, this.title, this.description, newValue, this.sendMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineResultDocument#sendMessage() sendMessage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineResultDocument withSendMessage(InputBotInlineMessage value) {
    if (this.sendMessage == value) return this;
    InputBotInlineMessage newValue = Objects.requireNonNull(value, "sendMessage");
    return new ImmutableInputBotInlineResultDocument(this.identifier, this.flags, this.id, this.type, this.title, this.description, this.document, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputBotInlineResultDocument} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality needs the exact implementation class. Any other InputBotInlineResultDocument with
    // the same values is never equal to this one.
    return another instanceof ImmutableInputBotInlineResultDocument
        && equalTo(0, (ImmutableInputBotInlineResultDocument) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputBotInlineResultDocument another) {
    return identifier == another.identifier
        && flags == another.flags
        && id.equals(another.id)
        && type.equals(another.type)
        && Objects.equals(title, another.title)
        && Objects.equals(description, another.description)
        && document.equals(another.document)
        && sendMessage.equals(another.sendMessage);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code id}, {@code type}, {@code title}, {@code description}, {@code document}, {@code sendMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and computes h = h*33 + value for each attribute. For example, an identifier
    // of 1 gives 5381*33 + 1 = 177574 before the flags are added. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + document.hashCode();
    h += (h << 5) + sendMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputBotInlineResultDocument} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputBotInlineResultDocument{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", id=" + id
        + ", type=" + type
        + ", title=" + title
        + ", description=" + description
        + ", document=" + document
        + ", sendMessage=" + sendMessage
        + "}";
  }

  /**
   * Construct a new immutable {@code InputBotInlineResultDocument} instance.
   * @param id The value for the {@code id} attribute
   * @param type The value for the {@code type} attribute
   * @param document The value for the {@code document} attribute
   * @param sendMessage The value for the {@code sendMessage} attribute
   * @return An immutable InputBotInlineResultDocument instance
   */
  public static ImmutableInputBotInlineResultDocument of(String id, String type, InputDocument document, InputBotInlineMessage sendMessage) {
    return new ImmutableInputBotInlineResultDocument(id, type, document, sendMessage);
  }

  /**
   * Creates an immutable copy of a {@link InputBotInlineResultDocument} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputBotInlineResultDocument instance
   */
  public static ImmutableInputBotInlineResultDocument copyOf(InputBotInlineResultDocument instance) {
    // An instance that is already immutable is returned as is, with no copy made.
    if (instance instanceof ImmutableInputBotInlineResultDocument) {
      return (ImmutableInputBotInlineResultDocument) instance;
    }
    return ImmutableInputBotInlineResultDocument.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputBotInlineResultDocument ImmutableInputBotInlineResultDocument}.
   * <pre>
   * ImmutableInputBotInlineResultDocument.builder()
   *    .identifier(int) // optional {@link InputBotInlineResultDocument#identifier() identifier}
   *    .flags(int) // optional {@link InputBotInlineResultDocument#flags() flags}
   *    .id(String) // required {@link InputBotInlineResultDocument#id() id}
   *    .type(String) // required {@link InputBotInlineResultDocument#type() type}
   *    .title(String) // optional {@link InputBotInlineResultDocument#title() title}
   *    .description(String) // optional {@link InputBotInlineResultDocument#description() description}
   *    .document(melnorix.tl.InputDocument) // required {@link InputBotInlineResultDocument#document() document}
   *    .sendMessage(melnorix.tl.InputBotInlineMessage) // required {@link InputBotInlineResultDocument#sendMessage() sendMessage}
   *    .build();
   * </pre>
   * @return A new ImmutableInputBotInlineResultDocument builder
   */
  public static ImmutableInputBotInlineResultDocument.Builder builder() {
    return new ImmutableInputBotInlineResultDocument.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputBotInlineResultDocument ImmutableInputBotInlineResultDocument}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each INIT_BIT stands for a required attribute that is not yet set. A setter clears its bit,
     * and build() fails while any bit is still set. The OPT_BITs use a separate mask, so their
     * values may overlap with the INIT_BITs.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private static final long INIT_BIT_DOCUMENT = 0x4L;
    private static final long INIT_BIT_SEND_MESSAGE = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * The value 0xf means all four required attributes start out missing.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private String id;
    private String type;
    private String title;
    private String description;
    private InputDocument document;
    private InputBotInlineMessage sendMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineResultDocument} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     */
    public final Builder from(InputBotInlineResultDocument instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     */
    public final Builder from(InputBotInlineResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes sure that values shared by several supertypes are copied only
     * once. When the object matches more than one instanceof branch, the first branch that matches
     * wins. Note that bits 0x2 and 0x4 here stand for sendMessage and id, not the builder's
     * INIT_BITs.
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
      if (object instanceof InputBotInlineResultDocument) {
        InputBotInlineResultDocument instance = (InputBotInlineResultDocument) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        document(instance.document());
        flags(instance.flags());
        // A null title or description in the source leaves the builder's current value alone
        // instead of clearing it.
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
      }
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
     * Initializes the value for the {@link InputBotInlineResultDocument#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineResultDocument#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultDocument#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineResultDocument#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultDocument#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultDocument#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link InputBotInlineResultDocument#title() title} to title.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the optional value {@link InputBotInlineResultDocument#description() description} to description.
     * @param description The value for description
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultDocument#document() document} attribute.
     * @param document The value for document 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder document(InputDocument document) {
      this.document = Objects.requireNonNull(document, "document");
      initBits &= ~INIT_BIT_DOCUMENT;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineResultDocument#sendMessage() sendMessage} attribute.
     * @param sendMessage The value for sendMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendMessage(InputBotInlineMessage sendMessage) {
      this.sendMessage = Objects.requireNonNull(sendMessage, "sendMessage");
      initBits &= ~INIT_BIT_SEND_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputBotInlineResultDocument ImmutableInputBotInlineResultDocument}.
     * @return An immutable instance of InputBotInlineResultDocument
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputBotInlineResultDocument build() {
      // A non-zero value means at least one required setter was never called. The message lists
      // which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputBotInlineResultDocument(this);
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
      if ((initBits & INIT_BIT_DOCUMENT) != 0) attributes.add("document");
      if ((initBits & INIT_BIT_SEND_MESSAGE) != 0) attributes.add("sendMessage");
      return "Cannot build InputBotInlineResultDocument, some of required attributes are not set " + attributes;
    }
  }

  /**
   * The stages are INITIALIZING (-1), UNINITIALIZED (0) and INITIALIZED (1). UNINITIALIZED is 0 so
   * that a freshly created shim's byte fields start in that stage with no explicit assignment.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
