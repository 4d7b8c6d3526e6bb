package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableInitTakeoutSession
        implements InitTakeoutSession {
  private final int identifier;
  private final int flags;
  private final boolean contacts;
  private final boolean messageUsers;
  private final boolean messageChats;
  private final boolean messageMegagroups;
  private final boolean messageChannels;
  private final boolean files;
  private final @Nullable Long fileMaxSize;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used only for the shared default instance: every attribute comes from the interface defaults
   * through the shim, and fileMaxSize is null.
   */
  private ImmutableInitTakeoutSession() {
    this.fileMaxSize = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.contacts = initShim.contacts();
    this.messageUsers = initShim.messageUsers();
    this.messageChats = initShim.messageChats();
    this.messageMegagroups = initShim.messageMegagroups();
    this.messageChannels = initShim.messageChannels();
    this.files = initShim.files();
    this.initShim = null;
  }

  /**
   * Only attributes whose bit is set in the builder are pushed into the shim. The reads that
   * follow then fall back to the interface defaults for the rest. fileMaxSize is copied as is, so
   * an unset value stays null.
   */
  private ImmutableInitTakeoutSession(Builder builder) {
    this.fileMaxSize = builder.fileMaxSize;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.contactsIsSet()) {
      initShim.contacts(builder.contacts);
    }
    if (builder.messageUsersIsSet()) {
      initShim.messageUsers(builder.messageUsers);
    }
    if (builder.messageChatsIsSet()) {
      initShim.messageChats(builder.messageChats);
    }
    if (builder.messageMegagroupsIsSet()) {
      initShim.messageMegagroups(builder.messageMegagroups);
    }
    if (builder.messageChannelsIsSet()) {
      initShim.messageChannels(builder.messageChannels);
    }
    if (builder.filesIsSet()) {
      initShim.files(builder.files);
    }
    // These reads must come after all builder values are pushed in. That way a default that looks
    // at another attribute sees the builder's value rather than its own default.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.contacts = initShim.contacts();
    this.messageUsers = initShim.messageUsers();
    this.messageChats = initShim.messageChats();
    this.messageMegagroups = initShim.messageMegagroups();
    this.messageChannels = initShim.messageChannels();
    this.files = initShim.files();
    // Clearing the shim switches every accessor to the final fields. It must be the last step,
    // after all fields are assigned.
    this.initShim = null;
  }

  /**
   * Used by the with* methods, which already hold resolved values, so no shim work is needed. The
   * shim is cleared at once.
   */
  private ImmutableInitTakeoutSession(
      int identifier,
      int flags,
      boolean contacts,
      boolean messageUsers,
      boolean messageChats,
      boolean messageMegagroups,
      boolean messageChannels,
      boolean files,
      @Nullable Long fileMaxSize) {
    this.identifier = identifier;
    this.flags = flags;
    this.contacts = contacts;
    this.messageUsers = messageUsers;
    this.messageChats = messageChats;
    this.messageMegagroups = messageMegagroups;
    this.messageChannels = messageChannels;
    this.files = files;
    this.fileMaxSize = fileMaxSize;
    this.initShim = null;
  }

  /**
   * Field initializers run before constructor bodies, so every constructor starts with a fresh
   * shim it can fill. Each constructor ends by setting it to null. Once construction is over, the
   * accessors read the final fields directly. It is volatile so a reader sees either the live shim
   * or null, never a stale reference.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazy initialization of attributes values.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute that is already in the initializing stage means its initializer
      // depended on itself, so the build fails with the names of every attribute caught
      // mid-initialization.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before calling the initializer so that a re-entrant call lands on
        // the check above. If the initializer throws, the stage stays at initializing and the
        // construction fails.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder marks the attribute initialized outright, so the interface
     * default is never consulted for it.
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

    private byte contactsBuildStage = STAGE_UNINITIALIZED;
    private boolean contacts;

    boolean contacts() {
      if (contactsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (contactsBuildStage == STAGE_UNINITIALIZED) {
        contactsBuildStage = STAGE_INITIALIZING;
        this.contacts = contactsInitialize();
        contactsBuildStage = STAGE_INITIALIZED;
      }
      return this.contacts;
    }

    void contacts(boolean contacts) {
      this.contacts = contacts;
      contactsBuildStage = STAGE_INITIALIZED;
    }

    private byte messageUsersBuildStage = STAGE_UNINITIALIZED;
    private boolean messageUsers;

    boolean messageUsers() {
      if (messageUsersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (messageUsersBuildStage == STAGE_UNINITIALIZED) {
        messageUsersBuildStage = STAGE_INITIALIZING;
        this.messageUsers = messageUsersInitialize();
        messageUsersBuildStage = STAGE_INITIALIZED;
      }
      return this.messageUsers;
    }

    void messageUsers(boolean messageUsers) {
      this.messageUsers = messageUsers;
      messageUsersBuildStage = STAGE_INITIALIZED;
    }

    private byte messageChatsBuildStage = STAGE_UNINITIALIZED;
    private boolean messageChats;

    boolean messageChats() {
      if (messageChatsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (messageChatsBuildStage == STAGE_UNINITIALIZED) {
        messageChatsBuildStage = STAGE_INITIALIZING;
        this.messageChats = messageChatsInitialize();
        messageChatsBuildStage = STAGE_INITIALIZED;
      }
      return this.messageChats;
    }

    void messageChats(boolean messageChats) {
      this.messageChats = messageChats;
      messageChatsBuildStage = STAGE_INITIALIZED;
    }

    private byte messageMegagroupsBuildStage = STAGE_UNINITIALIZED;
    private boolean messageMegagroups;

    boolean messageMegagroups() {
      if (messageMegagroupsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (messageMegagroupsBuildStage == STAGE_UNINITIALIZED) {
        messageMegagroupsBuildStage = STAGE_INITIALIZING;
        this.messageMegagroups = messageMegagroupsInitialize();
        messageMegagroupsBuildStage = STAGE_INITIALIZED;
      }
      return this.messageMegagroups;
    }

    void messageMegagroups(boolean messageMegagroups) {
      this.messageMegagroups = messageMegagroups;
      messageMegagroupsBuildStage = STAGE_INITIALIZED;
    }

    private byte messageChannelsBuildStage = STAGE_UNINITIALIZED;
    private boolean messageChannels;

    boolean messageChannels() {
      if (messageChannelsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (messageChannelsBuildStage == STAGE_UNINITIALIZED) {
        messageChannelsBuildStage = STAGE_INITIALIZING;
        this.messageChannels = messageChannelsInitialize();
        messageChannelsBuildStage = STAGE_INITIALIZED;
      }
      return this.messageChannels;
    }

    void messageChannels(boolean messageChannels) {
      this.messageChannels = messageChannels;
      messageChannelsBuildStage = STAGE_INITIALIZED;
    }

    private byte filesBuildStage = STAGE_UNINITIALIZED;
    private boolean files;

    boolean files() {
      if (filesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (filesBuildStage == STAGE_UNINITIALIZED) {
        filesBuildStage = STAGE_INITIALIZING;
        this.files = filesInitialize();
        filesBuildStage = STAGE_INITIALIZED;
      }
      return this.files;
    }

    void files(boolean files) {
      this.files = files;
      filesBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently in the initializing stage. When defaults call each other,
     * all members of the cycle appear, for example "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (contactsBuildStage == STAGE_INITIALIZING) attributes.add("contacts");
      if (messageUsersBuildStage == STAGE_INITIALIZING) attributes.add("messageUsers");
      if (messageChatsBuildStage == STAGE_INITIALIZING) attributes.add("messageChats");
      if (messageMegagroupsBuildStage == STAGE_INITIALIZING) attributes.add("messageMegagroups");
      if (messageChannelsBuildStage == STAGE_INITIALIZING) attributes.add("messageChannels");
      if (filesBuildStage == STAGE_INITIALIZING) attributes.add("files");
      return "Cannot build InitTakeoutSession, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initializes the value for the {@link InitTakeoutSession#identifier() identifier} attribute.
   * @return The initialized value.
   */
  private int identifierInitialize() {
    // Calls the interface's own default, bypassing this class's override. Calling identifier()
    // here would loop back into the shim.
    return InitTakeoutSession.super.identifier();
  }

  /**
   * Initializes the value for the {@link InitTakeoutSession#flags() flags} attribute.
   * @return The initialized value.
   */
  private int flagsInitialize() {
    return InitTakeoutSession.super.flags();
  }

  /**
   * Initializes the value for the {@link InitTakeoutSession#contacts() contacts} attribute.
   * @return The initialized value.
   */
  private boolean contactsInitialize() {
    return InitTakeoutSession.super.contacts();
  }

  /**
   * Initializes the value for the {@link InitTakeoutSession#messageUsers() messageUsers} attribute.
   * @return The initialized value.
   */
  private boolean messageUsersInitialize() {
    return InitTakeoutSession.super.messageUsers();
  }

  /**
   * Initializes the value for the {@link InitTakeoutSession#messageChats() messageChats} attribute.
   * @return The initialized value.
   */
  private boolean messageChatsInitialize() {
    return InitTakeoutSession.super.messageChats();
  }

  /**
   * Initializes the value for the {@link InitTakeoutSession#messageMegagroups() messageMegagroups} attribute.
   * @return The initialized value.
   */
  private boolean messageMegagroupsInitialize() {
    return InitTakeoutSession.super.messageMegagroups();
  }

  /**
   * Initializes the value for the {@link InitTakeoutSession#messageChannels() messageChannels} attribute.
   * @return The initialized value.
   */
  private boolean messageChannelsInitialize() {
    return InitTakeoutSession.super.messageChannels();
  }

  /**
   * Initializes the value for the {@link InitTakeoutSession#files() files} attribute.
   * @return The initialized value.
   */
  private boolean filesInitialize() {
    return InitTakeoutSession.super.files();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local so the null check and the call use the same
    // reference. While the object is still under construction, the value is resolved through the
    // shim. After construction, the final field is returned.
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
   * @return The value of the {@code contacts} attribute
   */
  @Override
  public boolean contacts() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.contacts()
        : this.contacts;
  }

  /**
   * @return The value of the {@code messageUsers} attribute
   */
  @Override
  public boolean messageUsers() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.messageUsers()
        : this.messageUsers;
  }

  /**
   * @return The value of the {@code messageChats} attribute
   */
  @Override
  public boolean messageChats() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.messageChats()
        : this.messageChats;
  }

  /**
   * @return The value of the {@code messageMegagroups} attribute
   */
  @Override
  public boolean messageMegagroups() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.messageMegagroups()
        : this.messageMegagroups;
  }

  /**
   * @return The value of the {@code messageChannels} attribute
   */
  @Override
  public boolean messageChannels() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.messageChannels()
        : this.messageChannels;
  }

  /**
   * @return The value of the {@code files} attribute
   */
  @Override
  public boolean files() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.files()
        : this.files;
  }

  /**
   * @return The value of the {@code fileMaxSize} attribute
   */
  @Override
  public @Nullable Long fileMaxSize() {
    // Not routed through the shim: this attribute has no default initializer and may be null.
    return fileMaxSize;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitTakeoutSession#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitTakeoutSession withIdentifier(int value) {
    // Returns this unchanged when the value matches, so no copy is made. A changed value still
    // passes through validate, so a copy equal to the default instance comes back as INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutableInitTakeoutSession(
        value,
        this.flags,
        this.contacts,
        this.messageUsers,
        this.messageChats,
        this.messageMegagroups,
        this.messageChannels,
        this.files,
        this.fileMaxSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitTakeoutSession#flags() flags} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitTakeoutSession withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableInitTakeoutSession(
        this.identifier,
        value,
        this.contacts,
        this.messageUsers,
        this.messageChats,
        this.messageMegagroups,
        this.messageChannels,
        this.files,
        this.fileMaxSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitTakeoutSession#contacts() contacts} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contacts
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitTakeoutSession withContacts(boolean value) {
    if (this.contacts == value) return this;
    return validate(new ImmutableInitTakeoutSession(
        this.identifier,
        this.flags,
        value,
        this.messageUsers,
        this.messageChats,
        this.messageMegagroups,
        this.messageChannels,
        this.files,
        this.fileMaxSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitTakeoutSession#messageUsers() messageUsers} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageUsers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitTakeoutSession withMessageUsers(boolean value) {
    if (this.messageUsers == value) return this;
    return validate(new ImmutableInitTakeoutSession(
        this.identifier,
        this.flags,
        this.contacts,
        value,
        this.messageChats,
        this.messageMegagroups,
        this.messageChannels,
        this.files,
        this.fileMaxSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitTakeoutSession#messageChats() messageChats} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageChats
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitTakeoutSession withMessageChats(boolean value) {
    if (this.messageChats == value) return this;
    return validate(new ImmutableInitTakeoutSession(
        this.identifier,
        this.flags,
        this.contacts,
        this.messageUsers,
        value,
        this.messageMegagroups,
        this.messageChannels,
        this.files,
        this.fileMaxSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitTakeoutSession#messageMegagroups() messageMegagroups} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageMegagroups
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitTakeoutSession withMessageMegagroups(boolean value) {
    if (this.messageMegagroups == value) return this;
    return validate(new ImmutableInitTakeoutSession(
        this.identifier,
        this.flags,
        this.contacts,
        this.messageUsers,
        this.messageChats,
        value,
        this.messageChannels,
        this.files,
        this.fileMaxSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitTakeoutSession#messageChannels() messageChannels} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageChannels
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitTakeoutSession withMessageChannels(boolean value) {
    if (this.messageChannels == value) return this;
    return validate(new ImmutableInitTakeoutSession(
        this.identifier,
        this.flags,
        this.contacts,
        this.messageUsers,
        this.messageChats,
        this.messageMegagroups,
        value,
        this.files,
        this.fileMaxSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitTakeoutSession#files() files} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for files
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitTakeoutSession withFiles(boolean value) {
    if (this.files == value) return this;
    return validate(new ImmutableInitTakeoutSession(
        this.identifier,
        this.flags,
        this.contacts,
        this.messageUsers,
        this.messageChats,
        this.messageMegagroups,
        this.messageChannels,
        value,
        this.fileMaxSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitTakeoutSession#fileMaxSize() fileMaxSize} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileMaxSize (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitTakeoutSession withFileMaxSize(@Nullable Long value) {
    // Objects.equals treats two nulls as equal and compares boxed values by content, so setting
    // the same size again returns this.
    if (Objects.equals(this.fileMaxSize, value)) return this;
    return validate(new ImmutableInitTakeoutSession(
        this.identifier,
        this.flags,
        this.contacts,
        this.messageUsers,
        this.messageChats,
        this.messageMegagroups,
        this.messageChannels,
        this.files,
        value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInitTakeoutSession} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only instances of this exact class can be equal. Another implementation of
    // InitTakeoutSession with the same values is not equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableInitTakeoutSession
        && equalTo(0, (ImmutableInitTakeoutSession) another);
  }

  /**
   * Compares the fields directly and skips the accessors. This is valid only on fully constructed
   * instances, whose shim is null. The int argument is not read.
   */
  private boolean equalTo(int synthetic, ImmutableInitTakeoutSession another) {
    return identifier == another.identifier
        && flags == another.flags
        && contacts == another.contacts
        && messageUsers == another.messageUsers
        && messageChats == another.messageChats
        && messageMegagroups == another.messageMegagroups
        && messageChannels == another.messageChannels
        && files == another.files
        && Objects.equals(fileMaxSize, another.fileMaxSize);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code contacts}, {@code messageUsers}, {@code messageChats}, {@code messageMegagroups}, {@code messageChannels}, {@code files}, {@code fileMaxSize}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, since h + (h << 5) is h * 33, starting from 5381.
    // With identifier 0, the first step gives 5381 * 33 + 0 = 177573. Overflow wraps silently
    // under int arithmetic, which is fine for a hash. A null fileMaxSize contributes 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(contacts);
    h += (h << 5) + Boolean.hashCode(messageUsers);
    h += (h << 5) + Boolean.hashCode(messageChats);
    h += (h << 5) + Boolean.hashCode(messageMegagroups);
    h += (h << 5) + Boolean.hashCode(messageChannels);
    h += (h << 5) + Boolean.hashCode(files);
    h += (h << 5) + Objects.hashCode(fileMaxSize);
    return h;
  }

  /**
   * Prints the immutable value {@code InitTakeoutSession} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Reads the fields directly. This is valid only after construction, when every field holds its
    // resolved value.
    return "InitTakeoutSession{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", contacts=" + contacts
        + ", messageUsers=" + messageUsers
        + ", messageChats=" + messageChats
        + ", messageMegagroups=" + messageMegagroups
        + ", messageChannels=" + messageChannels
        + ", files=" + files
        + ", fileMaxSize=" + fileMaxSize
        + "}";
  }

  /**
   * The shared default instance is built through validate while INSTANCE is still null, so
   * validate returns the new object itself. Later calls to validate swap any equal result for this
   * single instance.
   */
  private static final ImmutableInitTakeoutSession INSTANCE = validate(new ImmutableInitTakeoutSession());

  /**
   * Returns a tautological instance.
   * @return a tautological instance.
   */
  public static ImmutableInitTakeoutSession of() {
    // Always the same object. Any instance built or derived with all-default values is this object
    // too, via validate.
    return INSTANCE;
  }

  /**
   * Canonicalizes results: any instance whose attributes all equal the default instance is
   * replaced by INSTANCE. Callers of builder(), copyOf and the with* methods may therefore get the
   * shared object back rather than a fresh one. The null check covers the one call made while
   * INSTANCE itself is being initialized.
   */
  private static ImmutableInitTakeoutSession validate(ImmutableInitTakeoutSession instance) {
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link InitTakeoutSession} instance.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to initialize from.
   * @return A copy of the immutable value object that is tautologic for the provided instance.
   */
  public static ImmutableInitTakeoutSession copyOf(InitTakeoutSession instance) {
    // An existing immutable instance is returned as is, without copying. Any other implementation
    // is copied through the builder, reading each accessor once.
    if (instance instanceof ImmutableInitTakeoutSession) {
      return (ImmutableInitTakeoutSession) instance;
    }
    return ImmutableInitTakeoutSession.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInitTakeoutSession ImmutableInitTakeoutSession}.
   * <pre>
   * ImmutableInitTakeoutSession.builder()
   *    .identifier(int) // optional {@link InitTakeoutSession#identifier() identifier}
   *    .flags(int) // optional {@link InitTakeoutSession#flags() flags}
   *    .contacts(boolean) // optional {@link InitTakeoutSession#contacts() contacts}
   *    .messageUsers(boolean) // optional {@link InitTakeoutSession#messageUsers() messageUsers}
   *    .messageChats(boolean) // optional {@link InitTakeoutSession#messageChats() messageChats}
   *    .messageMegagroups(boolean) // optional {@link InitTakeoutSession#messageMegagroups() messageMegagroups}
   *    .messageChannels(boolean) // optional {@link InitTakeoutSession#messageChannels() messageChannels}
   *    .files(boolean) // optional {@link InitTakeoutSession#files() files}
   *    .fileMaxSize(Long | null) // nullable {@link InitTakeoutSession#fileMaxSize() fileMaxSize}
   *    .build();
   * </pre>
   * @return A new ImmutableInitTakeoutSession builder
   */
  public static ImmutableInitTakeoutSession.Builder builder() {
    // Every call returns a new, empty builder. Unset attributes take the interface defaults at
    // build time.
    return new ImmutableInitTakeoutSession.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInitTakeoutSession ImmutableInitTakeoutSession}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There is one bit per attribute that has a default. A bit records whether the builder value
     * was set explicitly, so an explicit false or 0 is not mistaken for unset. fileMaxSize has no
     * bit because null already means unset.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_CONTACTS = 0x4L;
    private static final long OPT_BIT_MESSAGE_USERS = 0x8L;
    private static final long OPT_BIT_MESSAGE_CHATS = 0x10L;
    private static final long OPT_BIT_MESSAGE_MEGAGROUPS = 0x20L;
    private static final long OPT_BIT_MESSAGE_CHANNELS = 0x40L;
    private static final long OPT_BIT_FILES = 0x80L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean contacts;
    private boolean messageUsers;
    private boolean messageChats;
    private boolean messageMegagroups;
    private boolean messageChannels;
    private boolean files;
    private Long fileMaxSize;

    /**
     * The constructor is private so that builders come only from builder().
     */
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
      // A null instance fails fast with a NullPointerException naming "instance".
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InitTakeoutSession} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InitTakeoutSession instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value keeps identifier from being read twice. An object that is both a
     * TlObject and an InitTakeoutSession takes it from the first branch only. Every attribute
     * copied here marks its bit as set. As a result, the source's resolved values win over the
     * interface defaults at build time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // bits is always 0 at this point, so this branch always copies identifier for any
        // TlObject.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InitTakeoutSession) {
        InitTakeoutSession instance = (InitTakeoutSession) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        messageChats(instance.messageChats());
        // A null size from the source leaves whatever the builder already holds, so absent values
        // never clear present ones.
        Long fileMaxSizeValue = instance.fileMaxSize();
        if (fileMaxSizeValue != null) {
          fileMaxSize(fileMaxSizeValue);
        }
        flags(instance.flags());
        files(instance.files());
        messageUsers(instance.messageUsers());
        messageMegagroups(instance.messageMegagroups());
        contacts(instance.contacts());
        messageChannels(instance.messageChannels());
      }
    }

    /**
     * Initializes the value for the {@link InitTakeoutSession#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InitTakeoutSession#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // This records the value and marks it explicit. The constructor then uses this value instead
      // of the interface default, even when it is 0.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InitTakeoutSession#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InitTakeoutSession#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InitTakeoutSession#contacts() contacts} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InitTakeoutSession#contacts() contacts}.</em>
     * @param contacts The value for contacts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder contacts(boolean contacts) {
      this.contacts = contacts;
      optBits |= OPT_BIT_CONTACTS;
      return this;
    }

    /**
     * Initializes the value for the {@link InitTakeoutSession#messageUsers() messageUsers} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InitTakeoutSession#messageUsers() messageUsers}.</em>
     * @param messageUsers The value for messageUsers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageUsers(boolean messageUsers) {
      this.messageUsers = messageUsers;
      optBits |= OPT_BIT_MESSAGE_USERS;
      return this;
    }

    /**
     * Initializes the value for the {@link InitTakeoutSession#messageChats() messageChats} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InitTakeoutSession#messageChats() messageChats}.</em>
     * @param messageChats The value for messageChats 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageChats(boolean messageChats) {
      this.messageChats = messageChats;
      optBits |= OPT_BIT_MESSAGE_CHATS;
      return this;
    }

    /**
     * Initializes the value for the {@link InitTakeoutSession#messageMegagroups() messageMegagroups} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InitTakeoutSession#messageMegagroups() messageMegagroups}.</em>
     * @param messageMegagroups The value for messageMegagroups 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageMegagroups(boolean messageMegagroups) {
      this.messageMegagroups = messageMegagroups;
      optBits |= OPT_BIT_MESSAGE_MEGAGROUPS;
      return this;
    }

    /**
     * Initializes the value for the {@link InitTakeoutSession#messageChannels() messageChannels} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InitTakeoutSession#messageChannels() messageChannels}.</em>
     * @param messageChannels The value for messageChannels 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageChannels(boolean messageChannels) {
      this.messageChannels = messageChannels;
      optBits |= OPT_BIT_MESSAGE_CHANNELS;
      return this;
    }

    /**
     * Initializes the value for the {@link InitTakeoutSession#files() files} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InitTakeoutSession#files() files}.</em>
     * @param files The value for files 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder files(boolean files) {
      this.files = files;
      optBits |= OPT_BIT_FILES;
      return this;
    }

    /**
     * Initializes the value for the {@link InitTakeoutSession#fileMaxSize() fileMaxSize} attribute.
     * <p><em>If not set, this attribute will be {@code null}.</em>
     * @param fileMaxSize The value for fileMaxSize (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("nullness")
    public final Builder fileMaxSize(@Nullable Long fileMaxSize) {
      // Accepts null, and setting null clears an earlier value. No bit is set because the
      // constructor copies this field directly.
      this.fileMaxSize = fileMaxSize;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInitTakeoutSession ImmutableInitTakeoutSession}.
     * @return An immutable instance of InitTakeoutSession
     */
    public ImmutableInitTakeoutSession build() {
      // Each call builds a new object from the current builder state, then canonicalizes it. The
      // builder can be reused, and later calls see later changes.
      return ImmutableInitTakeoutSession.validate(new ImmutableInitTakeoutSession(this));
    }

    /**
     * This is true once identifier was set explicitly or copied by from, and it stays true for the
     * life of the builder.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean contactsIsSet() {
      return (optBits & OPT_BIT_CONTACTS) != 0;
    }

    private boolean messageUsersIsSet() {
      return (optBits & OPT_BIT_MESSAGE_USERS) != 0;
    }

    private boolean messageChatsIsSet() {
      return (optBits & OPT_BIT_MESSAGE_CHATS) != 0;
    }

    private boolean messageMegagroupsIsSet() {
      return (optBits & OPT_BIT_MESSAGE_MEGAGROUPS) != 0;
    }

    private boolean messageChannelsIsSet() {
      return (optBits & OPT_BIT_MESSAGE_CHANNELS) != 0;
    }

    private boolean filesIsSet() {
      return (optBits & OPT_BIT_FILES) != 0;
    }
  }
}
