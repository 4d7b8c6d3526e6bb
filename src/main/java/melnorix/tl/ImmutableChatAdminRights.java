package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableChatAdminRights implements ChatAdminRights {
  private final int identifier;
  private final int flags;
  private final boolean changeInfo;
  private final boolean postMessages;
  private final boolean editMessages;
  private final boolean deleteMessages;
  private final boolean banUsers;
  private final boolean inviteUsers;
  private final boolean pinMessages;
  private final boolean addAdmins;
  private final boolean anonymous;
  private final boolean manageCall;
  private final boolean other;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used only for the shared default instance: every attribute comes from its interface default
  // via the shim.
  private ImmutableChatAdminRights() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.changeInfo = initShim.changeInfo();
    this.postMessages = initShim.postMessages();
    this.editMessages = initShim.editMessages();
    this.deleteMessages = initShim.deleteMessages();
    this.banUsers = initShim.banUsers();
    this.inviteUsers = initShim.inviteUsers();
    this.pinMessages = initShim.pinMessages();
    this.addAdmins = initShim.addAdmins();
    this.anonymous = initShim.anonymous();
    this.manageCall = initShim.manageCall();
    this.other = initShim.other();
    this.initShim = null;
  }

  // Copies only the attributes whose bit is set in the builder into the shim first, so the reads
  // below take a builder value where given and the interface default otherwise; a default may read
  // another attribute and will see the builder's value for it.
  private ImmutableChatAdminRights(ImmutableChatAdminRights.Builder builder) {
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.changeInfoIsSet()) {
      initShim.changeInfo(builder.changeInfo);
    }
    if (builder.postMessagesIsSet()) {
      initShim.postMessages(builder.postMessages);
    }
    if (builder.editMessagesIsSet()) {
      initShim.editMessages(builder.editMessages);
    }
    if (builder.deleteMessagesIsSet()) {
      initShim.deleteMessages(builder.deleteMessages);
    }
    if (builder.banUsersIsSet()) {
      initShim.banUsers(builder.banUsers);
    }
    if (builder.inviteUsersIsSet()) {
      initShim.inviteUsers(builder.inviteUsers);
    }
    if (builder.pinMessagesIsSet()) {
      initShim.pinMessages(builder.pinMessages);
    }
    if (builder.addAdminsIsSet()) {
      initShim.addAdmins(builder.addAdmins);
    }
    if (builder.anonymousIsSet()) {
      initShim.anonymous(builder.anonymous);
    }
    if (builder.manageCallIsSet()) {
      initShim.manageCall(builder.manageCall);
    }
    if (builder.otherIsSet()) {
      initShim.other(builder.other);
    }
    // These reads must follow all the setter calls above, or a default could run before the
    // builder's value for an attribute it depends on is in place.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.changeInfo = initShim.changeInfo();
    this.postMessages = initShim.postMessages();
    this.editMessages = initShim.editMessages();
    this.deleteMessages = initShim.deleteMessages();
    this.banUsers = initShim.banUsers();
    this.inviteUsers = initShim.inviteUsers();
    this.pinMessages = initShim.pinMessages();
    this.addAdmins = initShim.addAdmins();
    this.anonymous = initShim.anonymous();
    this.manageCall = initShim.manageCall();
    this.other = initShim.other();
    // Clearing the shim makes every accessor switch to the final fields from here on.
    this.initShim = null;
  }

  // Used by the with methods; all values are already known, so no defaults are evaluated and the
  // shim is dropped straight away.
  private ImmutableChatAdminRights(
      int identifier,
      int flags,
      boolean changeInfo,
      boolean postMessages,
      boolean editMessages,
      boolean deleteMessages,
      boolean banUsers,
      boolean inviteUsers,
      boolean pinMessages,
      boolean addAdmins,
      boolean anonymous,
      boolean manageCall,
      boolean other) {
    this.identifier = identifier;
    this.flags = flags;
    this.changeInfo = changeInfo;
    this.postMessages = postMessages;
    this.editMessages = editMessages;
    this.deleteMessages = deleteMessages;
    this.banUsers = banUsers;
    this.inviteUsers = inviteUsers;
    this.pinMessages = pinMessages;
    this.addAdmins = addAdmins;
    this.anonymous = anonymous;
    this.manageCall = manageCall;
    this.other = other;
    this.initShim = null;
  }

  // Lives only while a constructor runs; every constructor sets it to null at the end, and
  // accessors read it once into a local so a single volatile read decides between the shim and the
  // final fields.
  private transient volatile InitShim initShim = new InitShim();

  // Resolves each attribute during construction either from a value the builder supplied or from
  // the interface default, and detects defaults that depend on each other in a loop.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while the same attribute is still initializing means its default, directly
      // or through other accessors, asked for itself; failing here stops unbounded recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked as in progress before calling the default so that a re-entrant call hits the
        // cycle check above instead of recursing.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value from the builder counts as initialized at once, so the interface default for this
     * attribute is never consulted.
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

    private byte changeInfoBuildStage = STAGE_UNINITIALIZED;
    private boolean changeInfo;

    boolean changeInfo() {
      if (changeInfoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (changeInfoBuildStage == STAGE_UNINITIALIZED) {
        changeInfoBuildStage = STAGE_INITIALIZING;
        this.changeInfo = changeInfoInitialize();
        changeInfoBuildStage = STAGE_INITIALIZED;
      }
      return this.changeInfo;
    }

    void changeInfo(boolean changeInfo) {
      this.changeInfo = changeInfo;
      changeInfoBuildStage = STAGE_INITIALIZED;
    }

    private byte postMessagesBuildStage = STAGE_UNINITIALIZED;
    private boolean postMessages;

    boolean postMessages() {
      if (postMessagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (postMessagesBuildStage == STAGE_UNINITIALIZED) {
        postMessagesBuildStage = STAGE_INITIALIZING;
        this.postMessages = postMessagesInitialize();
        postMessagesBuildStage = STAGE_INITIALIZED;
      }
      return this.postMessages;
    }

    void postMessages(boolean postMessages) {
      this.postMessages = postMessages;
      postMessagesBuildStage = STAGE_INITIALIZED;
    }

    private byte editMessagesBuildStage = STAGE_UNINITIALIZED;
    private boolean editMessages;

    boolean editMessages() {
      if (editMessagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (editMessagesBuildStage == STAGE_UNINITIALIZED) {
        editMessagesBuildStage = STAGE_INITIALIZING;
        this.editMessages = editMessagesInitialize();
        editMessagesBuildStage = STAGE_INITIALIZED;
      }
      return this.editMessages;
    }

    void editMessages(boolean editMessages) {
      this.editMessages = editMessages;
      editMessagesBuildStage = STAGE_INITIALIZED;
    }

    private byte deleteMessagesBuildStage = STAGE_UNINITIALIZED;
    private boolean deleteMessages;

    boolean deleteMessages() {
      if (deleteMessagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (deleteMessagesBuildStage == STAGE_UNINITIALIZED) {
        deleteMessagesBuildStage = STAGE_INITIALIZING;
        this.deleteMessages = deleteMessagesInitialize();
        deleteMessagesBuildStage = STAGE_INITIALIZED;
      }
      return this.deleteMessages;
    }

    void deleteMessages(boolean deleteMessages) {
      this.deleteMessages = deleteMessages;
      deleteMessagesBuildStage = STAGE_INITIALIZED;
    }

    private byte banUsersBuildStage = STAGE_UNINITIALIZED;
    private boolean banUsers;

    boolean banUsers() {
      if (banUsersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (banUsersBuildStage == STAGE_UNINITIALIZED) {
        banUsersBuildStage = STAGE_INITIALIZING;
        this.banUsers = banUsersInitialize();
        banUsersBuildStage = STAGE_INITIALIZED;
      }
      return this.banUsers;
    }

    void banUsers(boolean banUsers) {
      this.banUsers = banUsers;
      banUsersBuildStage = STAGE_INITIALIZED;
    }

    private byte inviteUsersBuildStage = STAGE_UNINITIALIZED;
    private boolean inviteUsers;

    boolean inviteUsers() {
      if (inviteUsersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (inviteUsersBuildStage == STAGE_UNINITIALIZED) {
        inviteUsersBuildStage = STAGE_INITIALIZING;
        this.inviteUsers = inviteUsersInitialize();
        inviteUsersBuildStage = STAGE_INITIALIZED;
      }
      return this.inviteUsers;
    }

    void inviteUsers(boolean inviteUsers) {
      this.inviteUsers = inviteUsers;
      inviteUsersBuildStage = STAGE_INITIALIZED;
    }

    private byte pinMessagesBuildStage = STAGE_UNINITIALIZED;
    private boolean pinMessages;

    boolean pinMessages() {
      if (pinMessagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pinMessagesBuildStage == STAGE_UNINITIALIZED) {
        pinMessagesBuildStage = STAGE_INITIALIZING;
        this.pinMessages = pinMessagesInitialize();
        pinMessagesBuildStage = STAGE_INITIALIZED;
      }
      return this.pinMessages;
    }

    void pinMessages(boolean pinMessages) {
      this.pinMessages = pinMessages;
      pinMessagesBuildStage = STAGE_INITIALIZED;
    }

    private byte addAdminsBuildStage = STAGE_UNINITIALIZED;
    private boolean addAdmins;

    boolean addAdmins() {
      if (addAdminsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (addAdminsBuildStage == STAGE_UNINITIALIZED) {
        addAdminsBuildStage = STAGE_INITIALIZING;
        this.addAdmins = addAdminsInitialize();
        addAdminsBuildStage = STAGE_INITIALIZED;
      }
      return this.addAdmins;
    }

    void addAdmins(boolean addAdmins) {
      this.addAdmins = addAdmins;
      addAdminsBuildStage = STAGE_INITIALIZED;
    }

    private byte anonymousBuildStage = STAGE_UNINITIALIZED;
    private boolean anonymous;

    boolean anonymous() {
      if (anonymousBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (anonymousBuildStage == STAGE_UNINITIALIZED) {
        anonymousBuildStage = STAGE_INITIALIZING;
        this.anonymous = anonymousInitialize();
        anonymousBuildStage = STAGE_INITIALIZED;
      }
      return this.anonymous;
    }

    void anonymous(boolean anonymous) {
      this.anonymous = anonymous;
      anonymousBuildStage = STAGE_INITIALIZED;
    }

    private byte manageCallBuildStage = STAGE_UNINITIALIZED;
    private boolean manageCall;

    boolean manageCall() {
      if (manageCallBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (manageCallBuildStage == STAGE_UNINITIALIZED) {
        manageCallBuildStage = STAGE_INITIALIZING;
        this.manageCall = manageCallInitialize();
        manageCallBuildStage = STAGE_INITIALIZED;
      }
      return this.manageCall;
    }

    void manageCall(boolean manageCall) {
      this.manageCall = manageCall;
      manageCallBuildStage = STAGE_INITIALIZED;
    }

    private byte otherBuildStage = STAGE_UNINITIALIZED;
    private boolean other;

    boolean other() {
      if (otherBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (otherBuildStage == STAGE_UNINITIALIZED) {
        otherBuildStage = STAGE_INITIALIZING;
        this.other = otherInitialize();
        otherBuildStage = STAGE_INITIALIZED;
      }
      return this.other;
    }

    void other(boolean other) {
      this.other = other;
      otherBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still marked as in progress, which is the set of attributes taking
     * part in the cycle at the moment of failure.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (changeInfoBuildStage == STAGE_INITIALIZING) attributes.add("changeInfo");
      if (postMessagesBuildStage == STAGE_INITIALIZING) attributes.add("postMessages");
      if (editMessagesBuildStage == STAGE_INITIALIZING) attributes.add("editMessages");
      if (deleteMessagesBuildStage == STAGE_INITIALIZING) attributes.add("deleteMessages");
      if (banUsersBuildStage == STAGE_INITIALIZING) attributes.add("banUsers");
      if (inviteUsersBuildStage == STAGE_INITIALIZING) attributes.add("inviteUsers");
      if (pinMessagesBuildStage == STAGE_INITIALIZING) attributes.add("pinMessages");
      if (addAdminsBuildStage == STAGE_INITIALIZING) attributes.add("addAdmins");
      if (anonymousBuildStage == STAGE_INITIALIZING) attributes.add("anonymous");
      if (manageCallBuildStage == STAGE_INITIALIZING) attributes.add("manageCall");
      if (otherBuildStage == STAGE_INITIALIZING) attributes.add("other");
      return "Cannot build ChatAdminRights, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface's own default through ChatAdminRights.super, bypassing this class's
  // override, which would otherwise route back into the shim.
  private int identifierInitialize() {
    return ChatAdminRights.super.identifier();
  }

  private int flagsInitialize() {
    return ChatAdminRights.super.flags();
  }

  private boolean changeInfoInitialize() {
    return ChatAdminRights.super.changeInfo();
  }

  private boolean postMessagesInitialize() {
    return ChatAdminRights.super.postMessages();
  }

  private boolean editMessagesInitialize() {
    return ChatAdminRights.super.editMessages();
  }

  private boolean deleteMessagesInitialize() {
    return ChatAdminRights.super.deleteMessages();
  }

  private boolean banUsersInitialize() {
    return ChatAdminRights.super.banUsers();
  }

  private boolean inviteUsersInitialize() {
    return ChatAdminRights.super.inviteUsers();
  }

  private boolean pinMessagesInitialize() {
    return ChatAdminRights.super.pinMessages();
  }

  private boolean addAdminsInitialize() {
    return ChatAdminRights.super.addAdmins();
  }

  private boolean anonymousInitialize() {
    return ChatAdminRights.super.anonymous();
  }

  private boolean manageCallInitialize() {
    return ChatAdminRights.super.manageCall();
  }

  private boolean otherInitialize() {
    return ChatAdminRights.super.other();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Non-null only while a constructor is still running, as when an interface default calls
    // another accessor on this object; afterwards the final field is returned directly.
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

  @Override
  public boolean changeInfo() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.changeInfo()
        : this.changeInfo;
  }

  @Override
  public boolean postMessages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.postMessages()
        : this.postMessages;
  }

  @Override
  public boolean editMessages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.editMessages()
        : this.editMessages;
  }

  @Override
  public boolean deleteMessages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.deleteMessages()
        : this.deleteMessages;
  }

  @Override
  public boolean banUsers() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.banUsers()
        : this.banUsers;
  }

  @Override
  public boolean inviteUsers() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.inviteUsers()
        : this.inviteUsers;
  }

  @Override
  public boolean pinMessages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.pinMessages()
        : this.pinMessages;
  }

  @Override
  public boolean addAdmins() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.addAdmins()
        : this.addAdmins;
  }

  @Override
  public boolean anonymous() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.anonymous()
        : this.anonymous;
  }

  @Override
  public boolean manageCall() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.manageCall()
        : this.manageCall;
  }

  @Override
  public boolean other() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.other()
        : this.other;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withIdentifier(int value) {
    // Returns this unchanged when the value is equal, avoiding a new object; otherwise the copy
    // passes through validate so a result equal to the default instance collapses to that shared
    // instance.
    if (this.identifier == value) return this;
    return validate(new ImmutableChatAdminRights(
        value,
        this.flags,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        value,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#changeInfo() changeInfo} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for changeInfo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withChangeInfo(boolean value) {
    if (this.changeInfo == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        value,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#postMessages() postMessages} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for postMessages
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withPostMessages(boolean value) {
    if (this.postMessages == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        value,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#editMessages() editMessages} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for editMessages
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withEditMessages(boolean value) {
    if (this.editMessages == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        this.postMessages,
        value,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#deleteMessages() deleteMessages} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deleteMessages
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withDeleteMessages(boolean value) {
    if (this.deleteMessages == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        value,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#banUsers() banUsers} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for banUsers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withBanUsers(boolean value) {
    if (this.banUsers == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        value,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#inviteUsers() inviteUsers} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inviteUsers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withInviteUsers(boolean value) {
    if (this.inviteUsers == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        value,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#pinMessages() pinMessages} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pinMessages
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withPinMessages(boolean value) {
    if (this.pinMessages == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        value,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#addAdmins() addAdmins} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for addAdmins
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withAddAdmins(boolean value) {
    if (this.addAdmins == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        value,
        this.anonymous,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#anonymous() anonymous} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for anonymous
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withAnonymous(boolean value) {
    if (this.anonymous == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        value,
        this.manageCall,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#manageCall() manageCall} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for manageCall
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withManageCall(boolean value) {
    if (this.manageCall == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        value,
        this.other));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatAdminRights#other() other} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for other
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatAdminRights withOther(boolean value) {
    if (this.other == value) return this;
    return validate(new ImmutableChatAdminRights(
        this.identifier,
        this.flags,
        this.changeInfo,
        this.postMessages,
        this.editMessages,
        this.deleteMessages,
        this.banUsers,
        this.inviteUsers,
        this.pinMessages,
        this.addAdmins,
        this.anonymous,
        this.manageCall,
        value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatAdminRights} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Identity is checked first to skip the field comparison for the same object.
    if (this == another) return true;
    return another instanceof ImmutableChatAdminRights
        && equalTo(0, (ImmutableChatAdminRights) another);
  }

  // Compares the final fields directly, so it must only be called on fully constructed instances;
  // the int argument is ignored.
  private boolean equalTo(int synthetic, ImmutableChatAdminRights another) {
    return identifier == another.identifier
        && flags == another.flags
        && changeInfo == another.changeInfo
        && postMessages == another.postMessages
        && editMessages == another.editMessages
        && deleteMessages == another.deleteMessages
        && banUsers == another.banUsers
        && inviteUsers == another.inviteUsers
        && pinMessages == another.pinMessages
        && addAdmins == another.addAdmins
        && anonymous == another.anonymous
        && manageCall == another.manageCall
        && other == another.other;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code changeInfo}, {@code postMessages}, {@code editMessages}, {@code deleteMessages}, {@code banUsers}, {@code inviteUsers}, {@code pinMessages}, {@code addAdmins}, {@code anonymous}, {@code manageCall}, {@code other}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and for each attribute sets h to 33*h plus that attribute's hash, since h +=
    // (h << 5) + x equals h*33 + x; overflow wraps silently under int arithmetic. With every
    // attribute at zero or false, the first step gives 5381*33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so a false flag still changes the
    // hash.
    h += (h << 5) + Boolean.hashCode(changeInfo);
    h += (h << 5) + Boolean.hashCode(postMessages);
    h += (h << 5) + Boolean.hashCode(editMessages);
    h += (h << 5) + Boolean.hashCode(deleteMessages);
    h += (h << 5) + Boolean.hashCode(banUsers);
    h += (h << 5) + Boolean.hashCode(inviteUsers);
    h += (h << 5) + Boolean.hashCode(pinMessages);
    h += (h << 5) + Boolean.hashCode(addAdmins);
    h += (h << 5) + Boolean.hashCode(anonymous);
    h += (h << 5) + Boolean.hashCode(manageCall);
    h += (h << 5) + Boolean.hashCode(other);
    return h;
  }

  /**
   * Prints the immutable value {@code ChatAdminRights} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatAdminRights{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", changeInfo=" + changeInfo
        + ", postMessages=" + postMessages
        + ", editMessages=" + editMessages
        + ", deleteMessages=" + deleteMessages
        + ", banUsers=" + banUsers
        + ", inviteUsers=" + inviteUsers
        + ", pinMessages=" + pinMessages
        + ", addAdmins=" + addAdmins
        + ", anonymous=" + anonymous
        + ", manageCall=" + manageCall
        + ", other=" + other
        + "}";
  }

  // Built before validate can compare against it: INSTANCE is still null during this call, so
  // validate returns the new object unchanged.
  private static final ImmutableChatAdminRights INSTANCE = validate(new ImmutableChatAdminRights());

  /**
   * Returns an instance of an immutable object {@code ChatAdminRights}
   * filled with default attribute values.
   *
   * @return default instance
   */
  public static ImmutableChatAdminRights of() {
    return INSTANCE;
  }

  // Swaps in the shared default instance whenever a new instance equals it, so the default values
  // are held by one object; the null check covers the call made while INSTANCE itself is being
  // initialized.
  private static ImmutableChatAdminRights validate(ImmutableChatAdminRights instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChatAdminRights} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatAdminRights instance
   */
  public static ImmutableChatAdminRights copyOf(ChatAdminRights instance) {
    // An instance of this class is already immutable and is returned as the same object rather
    // than copied.
    if (instance instanceof ImmutableChatAdminRights) {
      return (ImmutableChatAdminRights) instance;
    }
    return ImmutableChatAdminRights.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatAdminRights ImmutableChatAdminRights}.
   * <pre>
   * ImmutableChatAdminRights.builder()
   *    .identifier(int) // optional {@link ChatAdminRights#identifier() identifier}
   *    .flags(int) // optional {@link ChatAdminRights#flags() flags}
   *    .changeInfo(boolean) // optional {@link ChatAdminRights#changeInfo() changeInfo}
   *    .postMessages(boolean) // optional {@link ChatAdminRights#postMessages() postMessages}
   *    .editMessages(boolean) // optional {@link ChatAdminRights#editMessages() editMessages}
   *    .deleteMessages(boolean) // optional {@link ChatAdminRights#deleteMessages() deleteMessages}
   *    .banUsers(boolean) // optional {@link ChatAdminRights#banUsers() banUsers}
   *    .inviteUsers(boolean) // optional {@link ChatAdminRights#inviteUsers() inviteUsers}
   *    .pinMessages(boolean) // optional {@link ChatAdminRights#pinMessages() pinMessages}
   *    .addAdmins(boolean) // optional {@link ChatAdminRights#addAdmins() addAdmins}
   *    .anonymous(boolean) // optional {@link ChatAdminRights#anonymous() anonymous}
   *    .manageCall(boolean) // optional {@link ChatAdminRights#manageCall() manageCall}
   *    .other(boolean) // optional {@link ChatAdminRights#other() other}
   *    .build();
   * </pre>
   * @return A new ImmutableChatAdminRights builder
   */
  public static ImmutableChatAdminRights.Builder builder() {
    return new ImmutableChatAdminRights.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatAdminRights ImmutableChatAdminRights}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per attribute records which values the builder set explicitly; attributes whose bit
     * is clear fall back to the interface default in the constructor. Thirteen attributes use bits
     * 0x1 through 0x1000.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_CHANGE_INFO = 0x4L;
    private static final long OPT_BIT_POST_MESSAGES = 0x8L;
    private static final long OPT_BIT_EDIT_MESSAGES = 0x10L;
    private static final long OPT_BIT_DELETE_MESSAGES = 0x20L;
    private static final long OPT_BIT_BAN_USERS = 0x40L;
    private static final long OPT_BIT_INVITE_USERS = 0x80L;
    private static final long OPT_BIT_PIN_MESSAGES = 0x100L;
    private static final long OPT_BIT_ADD_ADMINS = 0x200L;
    private static final long OPT_BIT_ANONYMOUS = 0x400L;
    private static final long OPT_BIT_MANAGE_CALL = 0x800L;
    private static final long OPT_BIT_OTHER = 0x1000L;
    /**
     * Zero means nothing has been set, so build() then yields the interface defaults for every
     * attribute.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean changeInfo;
    private boolean postMessages;
    private boolean editMessages;
    private boolean deleteMessages;
    private boolean banUsers;
    private boolean inviteUsers;
    private boolean pinMessages;
    private boolean addAdmins;
    private boolean anonymous;
    private boolean manageCall;
    private boolean other;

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
    // A null instance is rejected with a NullPointerException naming "instance" before anything is
    // copied.
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * Fill a builder with attribute values from the provided {@code ChatAdminRights} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(ChatAdminRights instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * Shared by both public from overloads; a local bit set makes identifier copy at most once, so
     * when the object is both a TlObject and a ChatAdminRights the TlObject branch wins and the
     * later check skips it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // Always true here because bits starts at zero; the test only matters for the second
        // branch, which runs after this one has set the bit.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChatAdminRights) {
        ChatAdminRights instance = (ChatAdminRights) object;
        // Every attribute except identifier is copied unconditionally, overwriting anything set on
        // the builder before; the order of these calls has no effect on the result because each
        // setter touches only its own field and bit.
        deleteMessages(instance.deleteMessages());
        manageCall(instance.manageCall());
        // Skipped when the TlObject branch already copied identifier, so a ChatAdminRights that is
        // also a TlObject reads identifier only once.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        other(instance.other());
        pinMessages(instance.pinMessages());
        flags(instance.flags());
        editMessages(instance.editMessages());
        inviteUsers(instance.inviteUsers());
        banUsers(instance.banUsers());
        changeInfo(instance.changeInfo());
        addAdmins(instance.addAdmins());
        anonymous(instance.anonymous());
        postMessages(instance.postMessages());
      }
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Setting the bit marks the value as explicit even when it equals the default, so the
      // interface default for identifier will not run for the built object.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#changeInfo() changeInfo} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#changeInfo() changeInfo}.</em>
     * @param changeInfo The value for changeInfo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder changeInfo(boolean changeInfo) {
      this.changeInfo = changeInfo;
      optBits |= OPT_BIT_CHANGE_INFO;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#postMessages() postMessages} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#postMessages() postMessages}.</em>
     * @param postMessages The value for postMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder postMessages(boolean postMessages) {
      this.postMessages = postMessages;
      optBits |= OPT_BIT_POST_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#editMessages() editMessages} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#editMessages() editMessages}.</em>
     * @param editMessages The value for editMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder editMessages(boolean editMessages) {
      this.editMessages = editMessages;
      optBits |= OPT_BIT_EDIT_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#deleteMessages() deleteMessages} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#deleteMessages() deleteMessages}.</em>
     * @param deleteMessages The value for deleteMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deleteMessages(boolean deleteMessages) {
      this.deleteMessages = deleteMessages;
      optBits |= OPT_BIT_DELETE_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#banUsers() banUsers} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#banUsers() banUsers}.</em>
     * @param banUsers The value for banUsers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder banUsers(boolean banUsers) {
      this.banUsers = banUsers;
      optBits |= OPT_BIT_BAN_USERS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#inviteUsers() inviteUsers} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#inviteUsers() inviteUsers}.</em>
     * @param inviteUsers The value for inviteUsers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviteUsers(boolean inviteUsers) {
      this.inviteUsers = inviteUsers;
      optBits |= OPT_BIT_INVITE_USERS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#pinMessages() pinMessages} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#pinMessages() pinMessages}.</em>
     * @param pinMessages The value for pinMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pinMessages(boolean pinMessages) {
      this.pinMessages = pinMessages;
      optBits |= OPT_BIT_PIN_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#addAdmins() addAdmins} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#addAdmins() addAdmins}.</em>
     * @param addAdmins The value for addAdmins 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAdmins(boolean addAdmins) {
      this.addAdmins = addAdmins;
      optBits |= OPT_BIT_ADD_ADMINS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#anonymous() anonymous} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#anonymous() anonymous}.</em>
     * @param anonymous The value for anonymous 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder anonymous(boolean anonymous) {
      this.anonymous = anonymous;
      optBits |= OPT_BIT_ANONYMOUS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#manageCall() manageCall} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#manageCall() manageCall}.</em>
     * @param manageCall The value for manageCall 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder manageCall(boolean manageCall) {
      this.manageCall = manageCall;
      optBits |= OPT_BIT_MANAGE_CALL;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatAdminRights#other() other} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChatAdminRights#other() other}.</em>
     * @param other The value for other 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder other(boolean other) {
      this.other = other;
      optBits |= OPT_BIT_OTHER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatAdminRights ImmutableChatAdminRights}.
     * @return An immutable instance of ChatAdminRights
     */
    public ImmutableChatAdminRights build() {
      // Every call builds a fresh object unless the result equals the default instance, in which
      // case that shared instance is returned; the builder can be reused afterwards and keeps its
      // values and bits.
      return ImmutableChatAdminRights.validate(new ImmutableChatAdminRights(this));
    }

    /**
     * True only after the setter ran, either directly or through from; the stored field alone
     * cannot tell an explicit zero or false from an unset one.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean changeInfoIsSet() {
      return (optBits & OPT_BIT_CHANGE_INFO) != 0;
    }

    private boolean postMessagesIsSet() {
      return (optBits & OPT_BIT_POST_MESSAGES) != 0;
    }

    private boolean editMessagesIsSet() {
      return (optBits & OPT_BIT_EDIT_MESSAGES) != 0;
    }

    private boolean deleteMessagesIsSet() {
      return (optBits & OPT_BIT_DELETE_MESSAGES) != 0;
    }

    private boolean banUsersIsSet() {
      return (optBits & OPT_BIT_BAN_USERS) != 0;
    }

    private boolean inviteUsersIsSet() {
      return (optBits & OPT_BIT_INVITE_USERS) != 0;
    }

    private boolean pinMessagesIsSet() {
      return (optBits & OPT_BIT_PIN_MESSAGES) != 0;
    }

    private boolean addAdminsIsSet() {
      return (optBits & OPT_BIT_ADD_ADMINS) != 0;
    }

    private boolean anonymousIsSet() {
      return (optBits & OPT_BIT_ANONYMOUS) != 0;
    }

    private boolean manageCallIsSet() {
      return (optBits & OPT_BIT_MANAGE_CALL) != 0;
    }

    private boolean otherIsSet() {
      return (optBits & OPT_BIT_OTHER) != 0;
    }
  }
}
