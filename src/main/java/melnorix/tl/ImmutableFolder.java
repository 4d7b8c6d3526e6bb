package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for Folder. id and title are required and photo may be null. identifier, flags
 * and the three autofill flags are resolved once at construction, from builder values where
 * present and from the Folder defaults otherwise, then held in final fields.
 */
public final class ImmutableFolder implements Folder {
  private final int identifier;
  private final int flags;
  private final boolean autofillNewBroadcasts;
  private final boolean autofillPublicGroups;
  private final boolean autofillNewCorrespondents;
  private final int id;
  private final String title;
  @Nullable
  private final ChatPhoto photo;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(id, title). All five defaulted attributes come from the Folder defaults, in the
   * order below, and photo is already null when they run.
   */
  private ImmutableFolder(int id, String title) {
    this.id = id;
    // This path bypasses the builder, so a null title is rejected here.
    this.title = Objects.requireNonNull(title, "title");
    this.photo = null;
    // initShim is already live because field initializers run before constructor bodies, whatever
    // their position in the file.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.autofillNewBroadcasts = initShim.autofillNewBroadcasts();
    this.autofillPublicGroups = initShim.autofillPublicGroups();
    this.autofillNewCorrespondents = initShim.autofillNewCorrespondents();
    // From here on the accessors read the final fields.
    this.initShim = null;
  }

  /**
   * title needs no null check here. The builder's setter rejects null, and build() only gets this
   * far once title was set.
   */
  private ImmutableFolder(ImmutableFolder.Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    this.photo = builder.photo;
    // Explicit values are pushed into the shim before any attribute is read below. A default that
    // consults another accessor therefore sees the builder's value, not that attribute's default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.autofillNewBroadcastsIsSet()) {
      initShim.autofillNewBroadcasts(builder.autofillNewBroadcasts);
    }
    if (builder.autofillPublicGroupsIsSet()) {
      initShim.autofillPublicGroups(builder.autofillPublicGroups);
    }
    if (builder.autofillNewCorrespondentsIsSet()) {
      initShim.autofillNewCorrespondents(builder.autofillNewCorrespondents);
    }
    // Resolution runs in the order identifier, flags, then the autofill flags. A default that
    // reaches back to an attribute still being resolved gets IllegalStateException from the shim.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.autofillNewBroadcasts = initShim.autofillNewBroadcasts();
    this.autofillPublicGroups = initShim.autofillPublicGroups();
    this.autofillNewCorrespondents = initShim.autofillNewCorrespondents();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. Every value is already resolved, so the shim is dropped unread.
   * Changing one attribute never re-evaluates another attribute's default; each keeps the value
   * resolved for the source instance.
   */
  private ImmutableFolder(
      int identifier,
      int flags,
      boolean autofillNewBroadcasts,
      boolean autofillPublicGroups,
      boolean autofillNewCorrespondents,
      int id,
      String title,
      @Nullable ChatPhoto photo) {
    this.identifier = identifier;
    this.flags = flags;
    this.autofillNewBroadcasts = autofillNewBroadcasts;
    this.autofillPublicGroups = autofillPublicGroups;
    this.autofillNewCorrespondents = autofillNewCorrespondents;
    this.id = id;
    this.title = title;
    this.photo = photo;
    this.initShim = null;
  }

  /**
   * Present only during construction. Each accessor reads it once into a local, so the null check
   * and the use agree.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Holds one stage byte and one value per defaulted attribute. An explicit value goes straight to
   * INITIALIZED; any other attribute is computed on first request.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry here means this attribute's default depends on itself through other accessors, so
      // construction fails instead of recursing.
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

    private byte autofillNewBroadcastsBuildStage = STAGE_UNINITIALIZED;
    private boolean autofillNewBroadcasts;

    boolean autofillNewBroadcasts() {
      if (autofillNewBroadcastsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (autofillNewBroadcastsBuildStage == STAGE_UNINITIALIZED) {
        autofillNewBroadcastsBuildStage = STAGE_INITIALIZING;
        this.autofillNewBroadcasts = autofillNewBroadcastsInitialize();
        autofillNewBroadcastsBuildStage = STAGE_INITIALIZED;
      }
      return this.autofillNewBroadcasts;
    }

    void autofillNewBroadcasts(boolean autofillNewBroadcasts) {
      this.autofillNewBroadcasts = autofillNewBroadcasts;
      autofillNewBroadcastsBuildStage = STAGE_INITIALIZED;
    }

    private byte autofillPublicGroupsBuildStage = STAGE_UNINITIALIZED;
    private boolean autofillPublicGroups;

    boolean autofillPublicGroups() {
      if (autofillPublicGroupsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (autofillPublicGroupsBuildStage == STAGE_UNINITIALIZED) {
        autofillPublicGroupsBuildStage = STAGE_INITIALIZING;
        this.autofillPublicGroups = autofillPublicGroupsInitialize();
        autofillPublicGroupsBuildStage = STAGE_INITIALIZED;
      }
      return this.autofillPublicGroups;
    }

    void autofillPublicGroups(boolean autofillPublicGroups) {
      this.autofillPublicGroups = autofillPublicGroups;
      autofillPublicGroupsBuildStage = STAGE_INITIALIZED;
    }

    private byte autofillNewCorrespondentsBuildStage = STAGE_UNINITIALIZED;
    private boolean autofillNewCorrespondents;

    boolean autofillNewCorrespondents() {
      if (autofillNewCorrespondentsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (autofillNewCorrespondentsBuildStage == STAGE_UNINITIALIZED) {
        autofillNewCorrespondentsBuildStage = STAGE_INITIALIZING;
        this.autofillNewCorrespondents = autofillNewCorrespondentsInitialize();
        autofillNewCorrespondentsBuildStage = STAGE_INITIALIZED;
      }
      return this.autofillNewCorrespondents;
    }

    void autofillNewCorrespondents(boolean autofillNewCorrespondents) {
      this.autofillNewCorrespondents = autofillNewCorrespondents;
      autofillNewCorrespondentsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still INITIALIZING, which names the whole chain. If identifier's
     * default asked for flags and flags' default asked back for identifier, the message ends with
     * [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (autofillNewBroadcastsBuildStage == STAGE_INITIALIZING) attributes.add("autofillNewBroadcasts");
      if (autofillPublicGroupsBuildStage == STAGE_INITIALIZING) attributes.add("autofillPublicGroups");
      if (autofillNewCorrespondentsBuildStage == STAGE_INITIALIZING) attributes.add("autofillNewCorrespondents");
      return "Cannot build Folder, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the Folder default. Each of these initializers is reached at most once per instance.
   */
  private int identifierInitialize() {
    return Folder.super.identifier();
  }

  private int flagsInitialize() {
    return Folder.super.flags();
  }

  private boolean autofillNewBroadcastsInitialize() {
    return Folder.super.autofillNewBroadcasts();
  }

  private boolean autofillPublicGroupsInitialize() {
    return Folder.super.autofillPublicGroups();
  }

  private boolean autofillNewCorrespondentsInitialize() {
    return Folder.super.autofillNewCorrespondents();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // While a constructor runs this goes through the shim, so defaults that call accessors get
    // cycle detection; afterwards it reads the final field.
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
   * @return The value of the {@code autofillNewBroadcasts} attribute
   */
  @Override
  public boolean autofillNewBroadcasts() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.autofillNewBroadcasts()
        : this.autofillNewBroadcasts;
  }

  /**
   * @return The value of the {@code autofillPublicGroups} attribute
   */
  @Override
  public boolean autofillPublicGroups() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.autofillPublicGroups()
        : this.autofillPublicGroups;
  }

  /**
   * @return The value of the {@code autofillNewCorrespondents} attribute
   */
  @Override
  public boolean autofillNewCorrespondents() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.autofillNewCorrespondents()
        : this.autofillNewCorrespondents;
  }

  /**
   * Folder ID
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * Folder name
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Folder picture
   * @return The value of the {@code photo} attribute
   */
  @Override
  public @Nullable ChatPhoto photo() {
    // May be null when built by of(...) or by a builder that never set photo.
    return photo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Folder#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFolder withIdentifier(int value) {
    // Returns this for the same value. Otherwise every other attribute is carried over exactly as
    // already resolved.
    if (this.identifier == value) return this;
    return new ImmutableFolder(
        value,
        this.flags,
        this.autofillNewBroadcasts,
        this.autofillPublicGroups,
        this.autofillNewCorrespondents,
        this.id,
        this.title,
        this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Folder#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFolder withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableFolder(
        this.identifier,
        value,
        this.autofillNewBroadcasts,
        this.autofillPublicGroups,
        this.autofillNewCorrespondents,
        this.id,
        this.title,
        this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Folder#autofillNewBroadcasts() autofillNewBroadcasts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for autofillNewBroadcasts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFolder withAutofillNewBroadcasts(boolean value) {
    if (this.autofillNewBroadcasts == value) return this;
    return new ImmutableFolder(
        this.identifier,
        this.flags,
        value,
        this.autofillPublicGroups,
        this.autofillNewCorrespondents,
        this.id,
        this.title,
        this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Folder#autofillPublicGroups() autofillPublicGroups} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for autofillPublicGroups
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFolder withAutofillPublicGroups(boolean value) {
    if (this.autofillPublicGroups == value) return this;
    return new ImmutableFolder(
        this.identifier,
        this.flags,
        this.autofillNewBroadcasts,
        value,
        this.autofillNewCorrespondents,
        this.id,
        this.title,
        this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Folder#autofillNewCorrespondents() autofillNewCorrespondents} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for autofillNewCorrespondents
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFolder withAutofillNewCorrespondents(boolean value) {
    if (this.autofillNewCorrespondents == value) return this;
    return new ImmutableFolder(
        this.identifier,
        this.flags,
        this.autofillNewBroadcasts,
        this.autofillPublicGroups,
        value,
        this.id,
        this.title,
        this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Folder#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFolder withId(int value) {
    if (this.id == value) return this;
    return new ImmutableFolder(
        this.identifier,
        this.flags,
        this.autofillNewBroadcasts,
        this.autofillPublicGroups,
        this.autofillNewCorrespondents,
        value,
        this.title,
        this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Folder#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFolder withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    // Uses value equality, so an equal but distinct String still returns this.
    if (this.title.equals(newValue)) return this;
    return new ImmutableFolder(
        this.identifier,
        this.flags,
        this.autofillNewBroadcasts,
        this.autofillPublicGroups,
        this.autofillNewCorrespondents,
        this.id,
        newValue,
        this.photo);
  }

  /**
   * Copy the current immutable object by setting a value for the nullable {@link Folder#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for photo, can be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFolder withPhoto(@Nullable ChatPhoto value) {
    // Uses a reference check only, so an equal but different ChatPhoto still yields a new
    // instance.
    if (this.photo == value) return this;
    return new ImmutableFolder(
        this.identifier,
        this.flags,
        this.autofillNewBroadcasts,
        this.autofillPublicGroups,
        this.autofillNewCorrespondents,
        this.id,
        this.title,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFolder
        && equalTo(0, (ImmutableFolder) another);
  }

  /**
   * Covers every attribute. photo may be null on either side, hence Objects.equals.
   */
  private boolean equalTo(int synthetic, ImmutableFolder another) {
    return this.identifier == another.identifier
        && this.flags == another.flags
        && this.autofillNewBroadcasts == another.autofillNewBroadcasts
        && this.autofillPublicGroups == another.autofillPublicGroups
        && this.autofillNewCorrespondents == another.autofillNewCorrespondents
        && this.id == another.id
        && this.title.equals(another.title)
        && Objects.equals(this.photo, another.photo);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code autofillNewBroadcasts}, {@code autofillPublicGroups}, {@code autofillNewCorrespondents}, {@code id}, {@code title}, {@code photo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value and wraps on overflow. A null photo contributes 0, and each
    // boolean contributes 1231 or 1237. With identifier 2 the first step gives 5381 + 172192 + 2 =
    // 177575.
    int h = 5381;
    h += (h << 5) + this.identifier;
    h += (h << 5) + this.flags;
    h += (h << 5) + Boolean.hashCode(this.autofillNewBroadcasts);
    h += (h << 5) + Boolean.hashCode(this.autofillPublicGroups);
    h += (h << 5) + Boolean.hashCode(this.autofillNewCorrespondents);
    h += (h << 5) + this.id;
    h += (h << 5) + this.title.hashCode();
    h += (h << 5) + Objects.hashCode(this.photo);
    return h;
  }

  /**
   * Prints the immutable value {@code Folder} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // A null photo prints as "null".
    return "Folder{"
        + "identifier=" + this.identifier
        + ", flags=" + this.flags
        + ", autofillNewBroadcasts=" + this.autofillNewBroadcasts
        + ", autofillPublicGroups=" + this.autofillPublicGroups
        + ", autofillNewCorrespondents=" + this.autofillNewCorrespondents
        + ", id=" + this.id
        + ", title=" + this.title
        + ", photo=" + this.photo
        + "}";
  }

  /**
   * Construct a new immutable {@code Folder} instance.
   * @param id The value for the {@code id} attribute
   * @param title The value for the {@code title} attribute
   * @return An immutable Folder instance
   */
  public static ImmutableFolder of(int id, String title) {
    return new ImmutableFolder(id, title);
  }

  /**
   * Creates an immutable copy of a {@link Folder} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Folder instance
   */
  public static ImmutableFolder copyOf(Folder instance) {
    // Returned as is, so title and photo references are shared, not copied.
    if (instance instanceof ImmutableFolder) {
      return (ImmutableFolder) instance;
    }
    // Other implementations are read through their accessors, so their defaults are evaluated on
    // that instance and become explicit values in the copy.
    return ImmutableFolder.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFolder ImmutableFolder}.
   * <pre>
   * ImmutableFolder.builder()
   *    .id(int) // required {@link Folder#id() id}
   *    .title(String) // required {@link Folder#title() title}
   *    .photo(ChatPhoto | null) // nullable {@link Folder#photo() photo}
   *    .build();
   * </pre>
   * @return A new ImmutableFolder builder
   */
  public static ImmutableFolder.Builder builder() {
    return new ImmutableFolder.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFolder ImmutableFolder}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits for the required attributes. Each setter clears its bit, and build() fails while any
     * bit remains set.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    /**
     * One bit per defaulted attribute. A set bit makes the builder value override the Folder
     * default, even when that value is 0 or false.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_AUTOFILL_NEW_BROADCASTS = 0x4L;
    private static final long OPT_BIT_AUTOFILL_PUBLIC_GROUPS = 0x8L;
    private static final long OPT_BIT_AUTOFILL_NEW_CORRESPONDENTS = 0x10L;
    /**
     * 0x3 means ID | TITLE. Setting only id leaves 0x2, and build() then reports [title].
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean autofillNewBroadcasts;
    private boolean autofillPublicGroups;
    private boolean autofillNewCorrespondents;
    private int id;
    private String title;
    @Nullable
    private ChatPhoto photo;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Folder} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Folder instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits makes identifier be taken only once when the object is both a TlObject and a Folder.
     * Both branches read the same object, so the value is the same either way.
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
      if (object instanceof Folder) {
        Folder instance = (Folder) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Every defaulted attribute read from instance is stored as explicit, so the built copy
        // does not re-evaluate Folder defaults.
        autofillNewBroadcasts(instance.autofillNewBroadcasts());
        flags(instance.flags());
        ChatPhoto photoValue = instance.photo();
        // A null photo leaves any photo already on the builder in place.
        if (photoValue != null) {
          photo(photoValue);
        }
        autofillPublicGroups(instance.autofillPublicGroups());
        id(instance.id());
        title(instance.title());
        autofillNewCorrespondents(instance.autofillNewCorrespondents());
      }
    }

    /**
     * Initializes the value for the {@link Folder#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link Folder#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link Folder#autofillNewBroadcasts() autofillNewBroadcasts} attribute.
     * @param autofillNewBroadcasts The value for autofillNewBroadcasts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder autofillNewBroadcasts(boolean autofillNewBroadcasts) {
      this.autofillNewBroadcasts = autofillNewBroadcasts;
      optBits |= OPT_BIT_AUTOFILL_NEW_BROADCASTS;
      return this;
    }

    /**
     * Initializes the value for the {@link Folder#autofillPublicGroups() autofillPublicGroups} attribute.
     * @param autofillPublicGroups The value for autofillPublicGroups 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder autofillPublicGroups(boolean autofillPublicGroups) {
      this.autofillPublicGroups = autofillPublicGroups;
      optBits |= OPT_BIT_AUTOFILL_PUBLIC_GROUPS;
      return this;
    }

    /**
     * Initializes the value for the {@link Folder#autofillNewCorrespondents() autofillNewCorrespondents} attribute.
     * @param autofillNewCorrespondents The value for autofillNewCorrespondents 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder autofillNewCorrespondents(boolean autofillNewCorrespondents) {
      this.autofillNewCorrespondents = autofillNewCorrespondents;
      optBits |= OPT_BIT_AUTOFILL_NEW_CORRESPONDENTS;
      return this;
    }

    /**
     * Initializes the value for the {@link Folder#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Folder#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      // A null title throws before the bit is cleared, so title still counts as missing.
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the nullable value {@link Folder#photo() photo} to photo.
     * @param photo The value for photo, can be {@code null}
     * @return {@code this} builder for chained invocation
     */
    public final Builder photo(@Nullable ChatPhoto photo) {
      // Passing null here clears an earlier photo, unlike from(...), which skips a null photo.
      this.photo = photo;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFolder ImmutableFolder}.
     * @return An immutable instance of Folder
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFolder build() {
      // Only id and title are enforced. photo and the defaulted attributes may be absent.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFolder(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean autofillNewBroadcastsIsSet() {
      return (optBits & OPT_BIT_AUTOFILL_NEW_BROADCASTS) != 0;
    }

    private boolean autofillPublicGroupsIsSet() {
      return (optBits & OPT_BIT_AUTOFILL_PUBLIC_GROUPS) != 0;
    }

    private boolean autofillNewCorrespondentsIsSet() {
      return (optBits & OPT_BIT_AUTOFILL_NEW_CORRESPONDENTS) != 0;
    }

    /**
     * Names every missing required attribute, in the order id, title.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build Folder, some of required attributes are not set " + attributes;
    }
  }
}
