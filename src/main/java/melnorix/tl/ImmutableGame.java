package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link Game}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGame.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableGame implements Game {
  private final int identifier;
  private final int flags;
  private final long id;
  private final long accessHash;
  private final String shortName;
  private final String title;
  private final String description;
  private final Photo photo;
  // document is the only nullable attribute. equals and hashCode handle it through Objects.equals
  // and Objects.hashCode.
  private final @Nullable Document document;

  // Used only by of(). document stays null, and identifier and flags come from the interface
  // defaults via initShim.
  private ImmutableGame(
      long id,
      long accessHash,
      String shortName,
      String title,
      String description,
      Photo photo) {
    this.id = id;
    this.accessHash = accessHash;
    this.shortName = Objects.requireNonNull(shortName, "shortName");
    this.title = Objects.requireNonNull(title, "title");
    this.description = Objects.requireNonNull(description, "description");
    this.photo = Objects.requireNonNull(photo, "photo");
    this.document = null;
    // initShim is already non-null here, because field initializers run before the constructor
    // body. Clearing it afterwards switches identifier() and flags() over to the final fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Builder path: the setters null-checked the required references, and build() verified that all
  // of them were set.
  private ImmutableGame(ImmutableGame.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.shortName = builder.shortName;
    this.title = builder.title;
    this.description = builder.description;
    this.photo = builder.photo;
    this.document = builder.document;
    // Explicit values go into the shim before any default is read. A set attribute therefore never
    // runs its default, and a default that reads the other attribute sees the explicit value.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // If one default reads the other attribute through its accessor, the shim resolves that
    // attribute on demand. This makes the read order here irrelevant to the result.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Used by the with* methods. identifier and flags are stored exactly as given and never
  // recomputed, so changing one leaves the other untouched.
  private ImmutableGame(
      int identifier,
      int flags,
      long id,
      long accessHash,
      String shortName,
      String title,
      String description,
      Photo photo,
      @Nullable Document document) {
    this.identifier = identifier;
    this.flags = flags;
    this.id = id;
    this.accessHash = accessHash;
    this.shortName = shortName;
    this.title = title;
    this.description = description;
    this.photo = photo;
    this.document = document;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // The shim exists only while a constructor runs. It is transient and volatile, and it is null in
  // every finished instance.
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  // Tracks three states per attribute. UNINITIALIZED computes the default once, INITIALIZING marks
  // a computation in progress, and INITIALIZED returns the stored value.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute whose default is still being computed means the defaults depend on
      // each other in a loop. This throws instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage INITIALIZED, so the default is never computed for it.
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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      // Names every attribute currently being computed, for example "[identifier, flags]" when
      // both are in progress.
      return "Cannot build Game, attribute initializers form cycle " + attributes;
    }
  }

  // Delegates to the interface default. It runs at most once per instance, and only when the
  // builder did not set identifier.
  private int identifierInitialize() {
    return Game.super.identifier();
  }

  private int flagsInitialize() {
    return Game.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local, so the null test and the call use the same
    // reference. The shim is non-null only during construction, before the final field is
    // assigned.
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
   * ID of this game that can be used to re-send it to your users (e.g., InlineBotResultGame).
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * For verification purposes.
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * Game short name. To share a game you can pass this like this: {@code https://t.me/bot?game=short_name}.
   * @return The value of the {@code shortName} attribute
   */
  @Override
  public String shortName() {
    return shortName;
  }

  /**
   * Title of the game.
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Description of the game.
   * @return The value of the {@code description} attribute
   */
  @Override
  public String description() {
    return description;
  }

  /**
   * Photo that will be displayed in the game message in chats.
   * @return The value of the {@code photo} attribute
   */
  @Override
  public Photo photo() {
    return photo;
  }

  /**
   * Animated gif that will be shown instead of the photo when the game has not yet been installed.
   * @return The value of the {@code document} attribute
   */
  @Override
  @Nullable
  public Document document() {
    return document;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGame withIdentifier(int value) {
    // Compares the stored field directly, because identifier() on a finished instance returns that
    // same field.
    if (this.identifier == value) return this;
    return new ImmutableGame(value, this.flags, this.id, this.accessHash, this.shortName, this.title, this.description, this.photo, this.document);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGame withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGame(this.identifier, value, this.id, this.accessHash, this.shortName, this.title, this.description, this.photo, this.document);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGame withId(long value) {
    if (this.id == value) return this;
    return new ImmutableGame(this.identifier, this.flags, value, this.accessHash, this.shortName, this.title, this.description, this.photo, this.document);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGame withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableGame(this.identifier, this.flags, this.id, value, this.shortName, this.title, this.description, this.photo, this.document);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#shortName() shortName} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shortName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGame withShortName(String value) {
    // Null is rejected before the comparison, and String.equals compares content. A distinct but
    // equal string therefore returns this.
    String newValue = Objects.requireNonNull(value, "shortName");
    if (this.shortName.equals(newValue)) return this;
    return new ImmutableGame(this.identifier, this.flags, this.id, this.accessHash, newValue, this.title, this.description, this.photo, this.document);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#title() title} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGame withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableGame(this.identifier, this.flags, this.id, this.accessHash, this.shortName, newValue, this.description, this.photo, this.document);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#description() description} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGame withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableGame(this.identifier, this.flags, this.id, this.accessHash, this.shortName, this.title, newValue, this.photo, this.document);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGame withPhoto(Photo value) {
    // The reference check comes first, so the same photo returns this. Anything else, including
    // null, goes through requireNonNull.
    if (this.photo == value) return this;
    Photo newValue = Objects.requireNonNull(value, "photo");
    return new ImmutableGame(this.identifier, this.flags, this.id, this.accessHash, this.shortName, this.title, this.description, newValue, this.document);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link Game#document() document} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for document, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGame withDocument(@Nullable Document value) {
    // null is accepted and clears document. When document is already null, passing null returns
    // this.
    if (this.document == value) return this;
    return new ImmutableGame(this.identifier, this.flags, this.id, this.accessHash, this.shortName, this.title, this.description, this.photo, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGame} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGame
        && equalTo(0, (ImmutableGame) another);
  }

  private boolean equalTo(int synthetic, ImmutableGame another) {
    // shortName, title, description and photo are non-null on every instance, so only document
    // needs a null-safe comparison.
    return identifier == another.identifier
        && flags == another.flags
        && id == another.id
        && accessHash == another.accessHash
        && shortName.equals(another.shortName)
        && title.equals(another.title)
        && description.equals(another.description)
        && photo.equals(another.photo)
        && Objects.equals(document, another.document);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code id}, {@code accessHash}, {@code shortName}, {@code title}, {@code description}, {@code photo}, {@code document}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same h = h * 33 + value scheme. Long.hashCode folds each long to an int first, and
    // a null document adds 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + shortName.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + photo.hashCode();
    h += (h << 5) + Objects.hashCode(document);
    return h;
  }

  /**
   * Prints the immutable value {@code Game} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Game{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", shortName=" + shortName
        + ", title=" + title
        + ", description=" + description
        + ", photo=" + photo
        + ", document=" + document
        + "}";
  }

  /**
   * Construct a new immutable {@code Game} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @param shortName The value for the {@code shortName} attribute
   * @param title The value for the {@code title} attribute
   * @param description The value for the {@code description} attribute
   * @param photo The value for the {@code photo} attribute
   * @return An immutable Game instance
   */
  public static ImmutableGame of(long id, long accessHash, String shortName, String title, String description, Photo photo) {
    // document is left null. Use the builder to set it.
    return new ImmutableGame(id, accessHash, shortName, title, description, photo);
  }

  /**
   * Creates an immutable copy of a {@link Game} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Game instance
   */
  public static ImmutableGame copyOf(Game instance) {
    if (instance instanceof ImmutableGame) {
      return (ImmutableGame) instance;
    }
    return ImmutableGame.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGame ImmutableGame}.
   * <pre>
   * ImmutableGame.builder()
   *    .identifier() // optional {@link Game#identifier() identifier}
   *    .flags() // optional {@link Game#flags() flags}
   *    .id(long) // required {@link Game#id() id}
   *    .accessHash(long) // required {@link Game#accessHash() accessHash}
   *    .shortName(String) // required {@link Game#shortName() shortName}
   *    .title(String) // required {@link Game#title() title}
   *    .description(String) // required {@link Game#description() description}
   *    .photo(melnorix.tl.Photo) // required {@link Game#photo() photo}
   *    .document(melnorix.tl.Document | null) // nullable {@link Game#document() document}
   *    .build();
   * </pre>
   * @return A new ImmutableGame builder
   */
  public static ImmutableGame.Builder builder() {
    return new ImmutableGame.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGame ImmutableGame}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. The bit order also fixes the order in which names
     * appear in the build error message.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_SHORT_NAME = 0x4L;
    private static final long INIT_BIT_TITLE = 0x8L;
    private static final long INIT_BIT_DESCRIPTION = 0x10L;
    private static final long INIT_BIT_PHOTO = 0x20L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0x3f sets the six required bits, id through photo (0x1 to 0x20). identifier, flags and
     * document are not required.
     */
    private long initBits = 0x3fL;
    private long optBits;

    private int identifier;
    private int flags;
    private long id;
    private long accessHash;
    private String shortName;
    private String title;
    private String description;
    private Photo photo;
    private Document document;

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
     * Fill a builder with attribute values from the provided {@code Game} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Game instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // A Game is also a TlObject. This local mask copies identifier once, from the first matching
      // view.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Game) {
        Game instance = (Game) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null source document leaves any document already on the builder in place. This follows
        // the rule that absent optional values do not replace present ones.
        Document documentValue = instance.document();
        if (documentValue != null) {
          document(documentValue);
        }
        // flags is always copied and marked as set, so a copy keeps the source's flags instead of
        // recomputing the default.
        flags(instance.flags());
        // These setters null-check their arguments. A source returning null for a required string
        // or photo fails with NullPointerException.
        description(instance.description());
        photo(instance.photo());
        accessHash(instance.accessHash());
        id(instance.id());
        shortName(instance.shortName());
        title(instance.title());
      }
    }

    /**
     * Initializes the value for the {@link Game#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#shortName() shortName} attribute.
     * @param shortName The value for shortName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shortName(String shortName) {
      this.shortName = Objects.requireNonNull(shortName, "shortName");
      initBits &= ~INIT_BIT_SHORT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#photo() photo} attribute.
     * @param photo The value for photo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(Photo photo) {
      this.photo = Objects.requireNonNull(photo, "photo");
      initBits &= ~INIT_BIT_PHOTO;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#document() document} attribute.
     * @param document The value for document (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder document(@Nullable Document document) {
      // document has no init bit because it is optional, and passing null clears it.
      this.document = document;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGame ImmutableGame}.
     * @return An immutable instance of Game
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGame build() {
      // Any remaining bit marks a required attribute that was never set. With only id and photo
      // set, 0x1e remains and the message lists accessHash, shortName, title and description.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGame(this);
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
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_SHORT_NAME) != 0) attributes.add("shortName");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_PHOTO) != 0) attributes.add("photo");
      return "Cannot build Game, some of required attributes are not set " + attributes;
    }
  }
}
