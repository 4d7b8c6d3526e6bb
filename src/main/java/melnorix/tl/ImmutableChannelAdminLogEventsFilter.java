package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableChannelAdminLogEventsFilter
    implements ChannelAdminLogEventsFilter {
  private final int identifier;
  private final int flags;
  private final boolean join;
  private final boolean leave;
  private final boolean invite;
  private final boolean ban;
  private final boolean unban;
  private final boolean kick;
  private final boolean unkick;
  private final boolean promote;
  private final boolean demote;
  private final boolean info;
  private final boolean settings;
  private final boolean pinned;
  private final boolean edit;
  private final boolean delete;
  private final boolean groupCall;
  private final boolean invites;
  private final boolean send;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used only for the shared default instance: no attribute is set, so every value comes from the
  // interface defaults resolved through the shim.
  private ImmutableChannelAdminLogEventsFilter() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.join = initShim.join();
    this.leave = initShim.leave();
    this.invite = initShim.invite();
    this.ban = initShim.ban();
    this.unban = initShim.unban();
    this.kick = initShim.kick();
    this.unkick = initShim.unkick();
    this.promote = initShim.promote();
    this.demote = initShim.demote();
    this.info = initShim.info();
    this.settings = initShim.settings();
    this.pinned = initShim.pinned();
    this.edit = initShim.edit();
    this.delete = initShim.delete();
    this.groupCall = initShim.groupCall();
    this.invites = initShim.invites();
    this.send = initShim.send();
    this.initShim = null;
  }

  // Explicitly set builder values are pushed into the shim first, so that when unset attributes
  // fall back to interface defaults, any default that reads another attribute sees the caller's
  // value rather than that attribute's own default.
  private ImmutableChannelAdminLogEventsFilter(ImmutableChannelAdminLogEventsFilter.Builder builder) {
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.joinIsSet()) {
      initShim.join(builder.join);
    }
    if (builder.leaveIsSet()) {
      initShim.leave(builder.leave);
    }
    if (builder.inviteIsSet()) {
      initShim.invite(builder.invite);
    }
    if (builder.banIsSet()) {
      initShim.ban(builder.ban);
    }
    if (builder.unbanIsSet()) {
      initShim.unban(builder.unban);
    }
    if (builder.kickIsSet()) {
      initShim.kick(builder.kick);
    }
    if (builder.unkickIsSet()) {
      initShim.unkick(builder.unkick);
    }
    if (builder.promoteIsSet()) {
      initShim.promote(builder.promote);
    }
    if (builder.demoteIsSet()) {
      initShim.demote(builder.demote);
    }
    if (builder.infoIsSet()) {
      initShim.info(builder.info);
    }
    if (builder.settingsIsSet()) {
      initShim.settings(builder.settings);
    }
    if (builder.pinnedIsSet()) {
      initShim.pinned(builder.pinned);
    }
    if (builder.editIsSet()) {
      initShim.edit(builder.edit);
    }
    if (builder.deleteIsSet()) {
      initShim.delete(builder.delete);
    }
    if (builder.groupCallIsSet()) {
      initShim.groupCall(builder.groupCall);
    }
    if (builder.invitesIsSet()) {
      initShim.invites(builder.invites);
    }
    if (builder.sendIsSet()) {
      initShim.send(builder.send);
    }
    // Reading through the shim here resolves each remaining attribute, computing its default only
    // if the builder left it unset; a default cycle surfaces as an IllegalStateException from this
    // point.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.join = initShim.join();
    this.leave = initShim.leave();
    this.invite = initShim.invite();
    this.ban = initShim.ban();
    this.unban = initShim.unban();
    this.kick = initShim.kick();
    this.unkick = initShim.unkick();
    this.promote = initShim.promote();
    this.demote = initShim.demote();
    this.info = initShim.info();
    this.settings = initShim.settings();
    this.pinned = initShim.pinned();
    this.edit = initShim.edit();
    this.delete = initShim.delete();
    this.groupCall = initShim.groupCall();
    this.invites = initShim.invites();
    this.send = initShim.send();
    // Dropping the shim switches every accessor to the plain final fields; it must stay the last
    // step so no accessor reads a field before it is assigned.
    this.initShim = null;
  }

  // Takes already-resolved values, so it bypasses the shim and the interface defaults entirely;
  // used by the with* copy methods.
  private ImmutableChannelAdminLogEventsFilter(
      int identifier,
      int flags,
      boolean join,
      boolean leave,
      boolean invite,
      boolean ban,
      boolean unban,
      boolean kick,
      boolean unkick,
      boolean promote,
      boolean demote,
      boolean info,
      boolean settings,
      boolean pinned,
      boolean edit,
      boolean delete,
      boolean groupCall,
      boolean invites,
      boolean send) {
    this.identifier = identifier;
    this.flags = flags;
    this.join = join;
    this.leave = leave;
    this.invite = invite;
    this.ban = ban;
    this.unban = unban;
    this.kick = kick;
    this.unkick = unkick;
    this.promote = promote;
    this.demote = demote;
    this.info = info;
    this.settings = settings;
    this.pinned = pinned;
    this.edit = edit;
    this.delete = delete;
    this.groupCall = groupCall;
    this.invites = invites;
    this.send = send;
    this.initShim = null;
  }

  // While non-null, every accessor routes through this shim so defaults computed by the interface
  // methods are evaluated once and in dependency order; each constructor nulls it as its last
  // step, after which accessors read the final fields directly. It is volatile so a reader that
  // sees null also sees the assigned fields.
  private transient volatile ImmutableChannelAdminLogEventsFilter.InitShim initShim = new ImmutableChannelAdminLogEventsFilter.InitShim();
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this accessor while its own default is still being computed means the interface
      // default for identifier depends, directly or through other attributes, on itself; failing
      // here stops endless recursion and reports the attributes caught in the loop.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set to initializing before the default is computed so a re-entrant call
        // from inside that default is caught as a cycle by the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableChannelAdminLogEventsFilter.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Setting a value marks the attribute initialized, so the interface default is never consulted
     * for it; the builder constructor relies on this for every attribute the caller set.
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
        this.flags = ImmutableChannelAdminLogEventsFilter.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte joinBuildStage = STAGE_UNINITIALIZED;
    private boolean join;

    boolean join() {
      if (joinBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (joinBuildStage == STAGE_UNINITIALIZED) {
        joinBuildStage = STAGE_INITIALIZING;
        this.join = ImmutableChannelAdminLogEventsFilter.this.joinInitialize();
        joinBuildStage = STAGE_INITIALIZED;
      }
      return this.join;
    }

    void join(boolean join) {
      this.join = join;
      joinBuildStage = STAGE_INITIALIZED;
    }

    private byte leaveBuildStage = STAGE_UNINITIALIZED;
    private boolean leave;

    boolean leave() {
      if (leaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (leaveBuildStage == STAGE_UNINITIALIZED) {
        leaveBuildStage = STAGE_INITIALIZING;
        this.leave = ImmutableChannelAdminLogEventsFilter.this.leaveInitialize();
        leaveBuildStage = STAGE_INITIALIZED;
      }
      return this.leave;
    }

    void leave(boolean leave) {
      this.leave = leave;
      leaveBuildStage = STAGE_INITIALIZED;
    }

    private byte inviteBuildStage = STAGE_UNINITIALIZED;
    private boolean invite;

    boolean invite() {
      if (inviteBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (inviteBuildStage == STAGE_UNINITIALIZED) {
        inviteBuildStage = STAGE_INITIALIZING;
        this.invite = ImmutableChannelAdminLogEventsFilter.this.inviteInitialize();
        inviteBuildStage = STAGE_INITIALIZED;
      }
      return this.invite;
    }

    void invite(boolean invite) {
      this.invite = invite;
      inviteBuildStage = STAGE_INITIALIZED;
    }

    private byte banBuildStage = STAGE_UNINITIALIZED;
    private boolean ban;

    boolean ban() {
      if (banBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (banBuildStage == STAGE_UNINITIALIZED) {
        banBuildStage = STAGE_INITIALIZING;
        this.ban = ImmutableChannelAdminLogEventsFilter.this.banInitialize();
        banBuildStage = STAGE_INITIALIZED;
      }
      return this.ban;
    }

    void ban(boolean ban) {
      this.ban = ban;
      banBuildStage = STAGE_INITIALIZED;
    }

    private byte unbanBuildStage = STAGE_UNINITIALIZED;
    private boolean unban;

    boolean unban() {
      if (unbanBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (unbanBuildStage == STAGE_UNINITIALIZED) {
        unbanBuildStage = STAGE_INITIALIZING;
        this.unban = ImmutableChannelAdminLogEventsFilter.this.unbanInitialize();
        unbanBuildStage = STAGE_INITIALIZED;
      }
      return this.unban;
    }

    void unban(boolean unban) {
      this.unban = unban;
      unbanBuildStage = STAGE_INITIALIZED;
    }

    private byte kickBuildStage = STAGE_UNINITIALIZED;
    private boolean kick;

    boolean kick() {
      if (kickBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (kickBuildStage == STAGE_UNINITIALIZED) {
        kickBuildStage = STAGE_INITIALIZING;
        this.kick = ImmutableChannelAdminLogEventsFilter.this.kickInitialize();
        kickBuildStage = STAGE_INITIALIZED;
      }
      return this.kick;
    }

    void kick(boolean kick) {
      this.kick = kick;
      kickBuildStage = STAGE_INITIALIZED;
    }

    private byte unkickBuildStage = STAGE_UNINITIALIZED;
    private boolean unkick;

    boolean unkick() {
      if (unkickBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (unkickBuildStage == STAGE_UNINITIALIZED) {
        unkickBuildStage = STAGE_INITIALIZING;
        this.unkick = ImmutableChannelAdminLogEventsFilter.this.unkickInitialize();
        unkickBuildStage = STAGE_INITIALIZED;
      }
      return this.unkick;
    }

    void unkick(boolean unkick) {
      this.unkick = unkick;
      unkickBuildStage = STAGE_INITIALIZED;
    }

    private byte promoteBuildStage = STAGE_UNINITIALIZED;
    private boolean promote;

    boolean promote() {
      if (promoteBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (promoteBuildStage == STAGE_UNINITIALIZED) {
        promoteBuildStage = STAGE_INITIALIZING;
        this.promote = ImmutableChannelAdminLogEventsFilter.this.promoteInitialize();
        promoteBuildStage = STAGE_INITIALIZED;
      }
      return this.promote;
    }

    void promote(boolean promote) {
      this.promote = promote;
      promoteBuildStage = STAGE_INITIALIZED;
    }

    private byte demoteBuildStage = STAGE_UNINITIALIZED;
    private boolean demote;

    boolean demote() {
      if (demoteBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (demoteBuildStage == STAGE_UNINITIALIZED) {
        demoteBuildStage = STAGE_INITIALIZING;
        this.demote = ImmutableChannelAdminLogEventsFilter.this.demoteInitialize();
        demoteBuildStage = STAGE_INITIALIZED;
      }
      return this.demote;
    }

    void demote(boolean demote) {
      this.demote = demote;
      demoteBuildStage = STAGE_INITIALIZED;
    }

    private byte infoBuildStage = STAGE_UNINITIALIZED;
    private boolean info;

    boolean info() {
      if (infoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (infoBuildStage == STAGE_UNINITIALIZED) {
        infoBuildStage = STAGE_INITIALIZING;
        this.info = ImmutableChannelAdminLogEventsFilter.this.infoInitialize();
        infoBuildStage = STAGE_INITIALIZED;
      }
      return this.info;
    }

    void info(boolean info) {
      this.info = info;
      infoBuildStage = STAGE_INITIALIZED;
    }

    private byte settingsBuildStage = STAGE_UNINITIALIZED;
    private boolean settings;

    boolean settings() {
      if (settingsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (settingsBuildStage == STAGE_UNINITIALIZED) {
        settingsBuildStage = STAGE_INITIALIZING;
        this.settings = ImmutableChannelAdminLogEventsFilter.this.settingsInitialize();
        settingsBuildStage = STAGE_INITIALIZED;
      }
      return this.settings;
    }

    void settings(boolean settings) {
      this.settings = settings;
      settingsBuildStage = STAGE_INITIALIZED;
    }

    private byte pinnedBuildStage = STAGE_UNINITIALIZED;
    private boolean pinned;

    boolean pinned() {
      if (pinnedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pinnedBuildStage == STAGE_UNINITIALIZED) {
        pinnedBuildStage = STAGE_INITIALIZING;
        this.pinned = ImmutableChannelAdminLogEventsFilter.this.pinnedInitialize();
        pinnedBuildStage = STAGE_INITIALIZED;
      }
      return this.pinned;
    }

    void pinned(boolean pinned) {
      this.pinned = pinned;
      pinnedBuildStage = STAGE_INITIALIZED;
    }

    private byte editBuildStage = STAGE_UNINITIALIZED;
    private boolean edit;

    boolean edit() {
      if (editBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (editBuildStage == STAGE_UNINITIALIZED) {
        editBuildStage = STAGE_INITIALIZING;
        this.edit = ImmutableChannelAdminLogEventsFilter.this.editInitialize();
        editBuildStage = STAGE_INITIALIZED;
      }
      return this.edit;
    }

    void edit(boolean edit) {
      this.edit = edit;
      editBuildStage = STAGE_INITIALIZED;
    }

    private byte deleteBuildStage = STAGE_UNINITIALIZED;
    private boolean delete;

    boolean delete() {
      if (deleteBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (deleteBuildStage == STAGE_UNINITIALIZED) {
        deleteBuildStage = STAGE_INITIALIZING;
        this.delete = ImmutableChannelAdminLogEventsFilter.this.deleteInitialize();
        deleteBuildStage = STAGE_INITIALIZED;
      }
      return this.delete;
    }

    void delete(boolean delete) {
      this.delete = delete;
      deleteBuildStage = STAGE_INITIALIZED;
    }

    private byte groupCallBuildStage = STAGE_UNINITIALIZED;
    private boolean groupCall;

    boolean groupCall() {
      if (groupCallBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (groupCallBuildStage == STAGE_UNINITIALIZED) {
        groupCallBuildStage = STAGE_INITIALIZING;
        this.groupCall = ImmutableChannelAdminLogEventsFilter.this.groupCallInitialize();
        groupCallBuildStage = STAGE_INITIALIZED;
      }
      return this.groupCall;
    }

    void groupCall(boolean groupCall) {
      this.groupCall = groupCall;
      groupCallBuildStage = STAGE_INITIALIZED;
    }

    private byte invitesBuildStage = STAGE_UNINITIALIZED;
    private boolean invites;

    boolean invites() {
      if (invitesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (invitesBuildStage == STAGE_UNINITIALIZED) {
        invitesBuildStage = STAGE_INITIALIZING;
        this.invites = ImmutableChannelAdminLogEventsFilter.this.invitesInitialize();
        invitesBuildStage = STAGE_INITIALIZED;
      }
      return this.invites;
    }

    void invites(boolean invites) {
      this.invites = invites;
      invitesBuildStage = STAGE_INITIALIZED;
    }

    private byte sendBuildStage = STAGE_UNINITIALIZED;
    private boolean send;

    boolean send() {
      if (sendBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sendBuildStage == STAGE_UNINITIALIZED) {
        sendBuildStage = STAGE_INITIALIZING;
        this.send = ImmutableChannelAdminLogEventsFilter.this.sendInitialize();
        sendBuildStage = STAGE_INITIALIZED;
      }
      return this.send;
    }

    void send(boolean send) {
      this.send = send;
      sendBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose stage is still initializing at the moment of failure, i.e. the
     * chain of defaults that led back to an attribute already in progress, in declaration order
     * rather than call order.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (joinBuildStage == STAGE_INITIALIZING) attributes.add("join");
      if (leaveBuildStage == STAGE_INITIALIZING) attributes.add("leave");
      if (inviteBuildStage == STAGE_INITIALIZING) attributes.add("invite");
      if (banBuildStage == STAGE_INITIALIZING) attributes.add("ban");
      if (unbanBuildStage == STAGE_INITIALIZING) attributes.add("unban");
      if (kickBuildStage == STAGE_INITIALIZING) attributes.add("kick");
      if (unkickBuildStage == STAGE_INITIALIZING) attributes.add("unkick");
      if (promoteBuildStage == STAGE_INITIALIZING) attributes.add("promote");
      if (demoteBuildStage == STAGE_INITIALIZING) attributes.add("demote");
      if (infoBuildStage == STAGE_INITIALIZING) attributes.add("info");
      if (settingsBuildStage == STAGE_INITIALIZING) attributes.add("settings");
      if (pinnedBuildStage == STAGE_INITIALIZING) attributes.add("pinned");
      if (editBuildStage == STAGE_INITIALIZING) attributes.add("edit");
      if (deleteBuildStage == STAGE_INITIALIZING) attributes.add("delete");
      if (groupCallBuildStage == STAGE_INITIALIZING) attributes.add("groupCall");
      if (invitesBuildStage == STAGE_INITIALIZING) attributes.add("invites");
      if (sendBuildStage == STAGE_INITIALIZING) attributes.add("send");
      return "Cannot build ChannelAdminLogEventsFilter, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface's own default implementation, which this class overrides with a
  // field-backed accessor, so the default can still be reached while building.
  private int identifierInitialize() {
    return ChannelAdminLogEventsFilter.super.identifier();
  }

  private int flagsInitialize() {
    return ChannelAdminLogEventsFilter.super.flags();
  }

  private boolean joinInitialize() {
    return ChannelAdminLogEventsFilter.super.join();
  }

  private boolean leaveInitialize() {
    return ChannelAdminLogEventsFilter.super.leave();
  }

  private boolean inviteInitialize() {
    return ChannelAdminLogEventsFilter.super.invite();
  }

  private boolean banInitialize() {
    return ChannelAdminLogEventsFilter.super.ban();
  }

  private boolean unbanInitialize() {
    return ChannelAdminLogEventsFilter.super.unban();
  }

  private boolean kickInitialize() {
    return ChannelAdminLogEventsFilter.super.kick();
  }

  private boolean unkickInitialize() {
    return ChannelAdminLogEventsFilter.super.unkick();
  }

  private boolean promoteInitialize() {
    return ChannelAdminLogEventsFilter.super.promote();
  }

  private boolean demoteInitialize() {
    return ChannelAdminLogEventsFilter.super.demote();
  }

  private boolean infoInitialize() {
    return ChannelAdminLogEventsFilter.super.info();
  }

  private boolean settingsInitialize() {
    return ChannelAdminLogEventsFilter.super.settings();
  }

  private boolean pinnedInitialize() {
    return ChannelAdminLogEventsFilter.super.pinned();
  }

  private boolean editInitialize() {
    return ChannelAdminLogEventsFilter.super.edit();
  }

  private boolean deleteInitialize() {
    return ChannelAdminLogEventsFilter.super.delete();
  }

  private boolean groupCallInitialize() {
    return ChannelAdminLogEventsFilter.super.groupCall();
  }

  private boolean invitesInitialize() {
    return ChannelAdminLogEventsFilter.super.invites();
  }

  private boolean sendInitialize() {
    return ChannelAdminLogEventsFilter.super.send();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the shim into a local once so a concurrent null assignment cannot change which branch
    // is taken between the check and the use.
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code join} attribute
   */
  @Override
  public boolean join() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.join()
        : this.join;
  }

  /**
   * @return The value of the {@code leave} attribute
   */
  @Override
  public boolean leave() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.leave()
        : this.leave;
  }

  /**
   * @return The value of the {@code invite} attribute
   */
  @Override
  public boolean invite() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.invite()
        : this.invite;
  }

  /**
   * @return The value of the {@code ban} attribute
   */
  @Override
  public boolean ban() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.ban()
        : this.ban;
  }

  /**
   * @return The value of the {@code unban} attribute
   */
  @Override
  public boolean unban() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.unban()
        : this.unban;
  }

  /**
   * @return The value of the {@code kick} attribute
   */
  @Override
  public boolean kick() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.kick()
        : this.kick;
  }

  /**
   * @return The value of the {@code unkick} attribute
   */
  @Override
  public boolean unkick() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.unkick()
        : this.unkick;
  }

  /**
   * @return The value of the {@code promote} attribute
   */
  @Override
  public boolean promote() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.promote()
        : this.promote;
  }

  /**
   * @return The value of the {@code demote} attribute
   */
  @Override
  public boolean demote() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.demote()
        : this.demote;
  }

  /**
   * @return The value of the {@code info} attribute
   */
  @Override
  public boolean info() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.info()
        : this.info;
  }

  /**
   * @return The value of the {@code settings} attribute
   */
  @Override
  public boolean settings() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.settings()
        : this.settings;
  }

  /**
   * @return The value of the {@code pinned} attribute
   */
  @Override
  public boolean pinned() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.pinned()
        : this.pinned;
  }

  /**
   * @return The value of the {@code edit} attribute
   */
  @Override
  public boolean edit() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.edit()
        : this.edit;
  }

  /**
   * @return The value of the {@code delete} attribute
   */
  @Override
  public boolean delete() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.delete()
        : this.delete;
  }

  /**
   * @return The value of the {@code groupCall} attribute
   */
  @Override
  public boolean groupCall() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.groupCall()
        : this.groupCall;
  }

  /**
   * @return The value of the {@code invites} attribute
   */
  @Override
  public boolean invites() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.invites()
        : this.invites;
  }

  /**
   * @return The value of the {@code send} attribute
   */
  @Override
  public boolean send() {
    ImmutableChannelAdminLogEventsFilter.InitShim shim = this.initShim;
    return shim != null
        ? shim.send()
        : this.send;
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withIdentifier(int value) {
    // Primitive equality: if the value is unchanged the same instance is returned and nothing is
    // allocated.
    if (this.identifier == value) return this;
    // The copy goes through validate, so a result whose attributes all match the default instance
    // is replaced by that shared instance.
    return validate(new ImmutableChannelAdminLogEventsFilter(
        value,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        value,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#join() join} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for join
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withJoin(boolean value) {
    if (this.join == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        value,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#leave() leave} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leave
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withLeave(boolean value) {
    if (this.leave == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        value,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#invite() invite} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withInvite(boolean value) {
    if (this.invite == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        value,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#ban() ban} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ban
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withBan(boolean value) {
    if (this.ban == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        value,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#unban() unban} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unban
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withUnban(boolean value) {
    if (this.unban == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        value,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#kick() kick} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for kick
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withKick(boolean value) {
    if (this.kick == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        value,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#unkick() unkick} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unkick
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withUnkick(boolean value) {
    if (this.unkick == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        value,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#promote() promote} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for promote
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withPromote(boolean value) {
    if (this.promote == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        value,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#demote() demote} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for demote
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withDemote(boolean value) {
    if (this.demote == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        value,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#info() info} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for info
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withInfo(boolean value) {
    if (this.info == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        value,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withSettings(boolean value) {
    if (this.settings == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        value,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#pinned() pinned} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pinned
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withPinned(boolean value) {
    if (this.pinned == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        value,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#edit() edit} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for edit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withEdit(boolean value) {
    if (this.edit == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        value,
        this.delete,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#delete() delete} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for delete
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withDelete(boolean value) {
    if (this.delete == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        value,
        this.groupCall,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#groupCall() groupCall} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for groupCall
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withGroupCall(boolean value) {
    if (this.groupCall == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        value,
        this.invites,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#invites() invites} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invites
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withInvites(boolean value) {
    if (this.invites == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        value,
        this.send));
  }

  /**
   * Copy the current immutable object by setting a <i>new</i> value for the {@link ChannelAdminLogEventsFilter#send() send} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for send
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventsFilter withSend(boolean value) {
    if (this.send == value) return this;
    return validate(new ImmutableChannelAdminLogEventsFilter(
        this.identifier,
        this.flags,
        this.join,
        this.leave,
        this.invite,
        this.ban,
        this.unban,
        this.kick,
        this.unkick,
        this.promote,
        this.demote,
        this.info,
        this.settings,
        this.pinned,
        this.edit,
        this.delete,
        this.groupCall,
        this.invites,
        value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventsFilter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventsFilter
        && equalTo(0, (ImmutableChannelAdminLogEventsFilter) another);
  }

  // The int parameter is unused and only distinguishes this private helper by signature;
  // comparison covers all nineteen attributes, matching hashCode.
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventsFilter another) {
    return identifier == another.identifier
        && flags == another.flags
        && join == another.join
        && leave == another.leave
        && invite == another.invite
        && ban == another.ban
        && unban == another.unban
        && kick == another.kick
        && unkick == another.unkick
        && promote == another.promote
        && demote == another.demote
        && info == another.info
        && settings == another.settings
        && pinned == another.pinned
        && edit == another.edit
        && delete == another.delete
        && groupCall == another.groupCall
        && invites == another.invites
        && send == another.send;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code join}, {@code leave}, {@code invite}, {@code ban}, {@code unban}, {@code kick}, {@code unkick}, {@code promote}, {@code demote}, {@code info}, {@code settings}, {@code pinned}, {@code edit}, {@code delete}, {@code groupCall}, {@code invites}, {@code send}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and for each attribute does h = h * 33 + value, written as h += (h << 5) +
    // value; overflow wraps silently, which is fine for hashing. The first step alone gives 5381 *
    // 33 + identifier = 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag shifts the hash by a
    // distinct amount.
    h += (h << 5) + Boolean.hashCode(join);
    h += (h << 5) + Boolean.hashCode(leave);
    h += (h << 5) + Boolean.hashCode(invite);
    h += (h << 5) + Boolean.hashCode(ban);
    h += (h << 5) + Boolean.hashCode(unban);
    h += (h << 5) + Boolean.hashCode(kick);
    h += (h << 5) + Boolean.hashCode(unkick);
    h += (h << 5) + Boolean.hashCode(promote);
    h += (h << 5) + Boolean.hashCode(demote);
    h += (h << 5) + Boolean.hashCode(info);
    h += (h << 5) + Boolean.hashCode(settings);
    h += (h << 5) + Boolean.hashCode(pinned);
    h += (h << 5) + Boolean.hashCode(edit);
    h += (h << 5) + Boolean.hashCode(delete);
    h += (h << 5) + Boolean.hashCode(groupCall);
    h += (h << 5) + Boolean.hashCode(invites);
    h += (h << 5) + Boolean.hashCode(send);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventsFilter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventsFilter{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", join=" + join
        + ", leave=" + leave
        + ", invite=" + invite
        + ", ban=" + ban
        + ", unban=" + unban
        + ", kick=" + kick
        + ", unkick=" + unkick
        + ", promote=" + promote
        + ", demote=" + demote
        + ", info=" + info
        + ", settings=" + settings
        + ", pinned=" + pinned
        + ", edit=" + edit
        + ", delete=" + delete
        + ", groupCall=" + groupCall
        + ", invites=" + invites
        + ", send=" + send
        + "}";
  }

  // Built through validate while INSTANCE is still null, so validate returns this new object
  // itself; after class initialization every equal-valued result of build or with* collapses to
  // this one instance.
  private static final ImmutableChannelAdminLogEventsFilter INSTANCE =
      validate(new ImmutableChannelAdminLogEventsFilter());

  /**
   * Returns a default instance.
   * @return A default instance
   */
  public static ImmutableChannelAdminLogEventsFilter of() {
    return INSTANCE;
  }

  private static ImmutableChannelAdminLogEventsFilter validate(ImmutableChannelAdminLogEventsFilter instance) {
    // The null check matters only during static initialization, when INSTANCE is being created;
    // afterwards any instance equal to the default is swapped for the shared one, so identity
    // comparison with of() holds for default-valued objects.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventsFilter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventsFilter instance
   */
  public static ImmutableChannelAdminLogEventsFilter copyOf(ChannelAdminLogEventsFilter instance) {
    // An instance already of this class is returned unchanged, since it is immutable; any other
    // implementation is copied attribute by attribute through the builder.
    if (instance instanceof ImmutableChannelAdminLogEventsFilter) {
      return (ImmutableChannelAdminLogEventsFilter) instance;
    }
    return ImmutableChannelAdminLogEventsFilter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventsFilter ImmutableChannelAdminLogEventsFilter}.
   * <pre>
   * ImmutableChannelAdminLogEventsFilter.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventsFilter#identifier() identifier}
   *    .flags(int) // optional {@link ChannelAdminLogEventsFilter#flags() flags}
   *    .join(boolean) // optional {@link ChannelAdminLogEventsFilter#join() join}
   *    .leave(boolean) // optional {@link ChannelAdminLogEventsFilter#leave() leave}
   *    .invite(boolean) // optional {@link ChannelAdminLogEventsFilter#invite() invite}
   *    .ban(boolean) // optional {@link ChannelAdminLogEventsFilter#ban() ban}
   *    .unban(boolean) // optional {@link ChannelAdminLogEventsFilter#unban() unban}
   *    .kick(boolean) // optional {@link ChannelAdminLogEventsFilter#kick() kick}
   *    .unkick(boolean) // optional {@link ChannelAdminLogEventsFilter#unkick() unkick}
   *    .promote(boolean) // optional {@link ChannelAdminLogEventsFilter#promote() promote}
   *    .demote(boolean) // optional {@link ChannelAdminLogEventsFilter#demote() demote}
   *    .info(boolean) // optional {@link ChannelAdminLogEventsFilter#info() info}
   *    .settings(boolean) // optional {@link ChannelAdminLogEventsFilter#settings() settings}
   *    .pinned(boolean) // optional {@link ChannelAdminLogEventsFilter#pinned() pinned}
   *    .edit(boolean) // optional {@link ChannelAdminLogEventsFilter#edit() edit}
   *    .delete(boolean) // optional {@link ChannelAdminLogEventsFilter#delete() delete}
   *    .groupCall(boolean) // optional {@link ChannelAdminLogEventsFilter#groupCall() groupCall}
   *    .invites(boolean) // optional {@link ChannelAdminLogEventsFilter#invites() invites}
   *    .send(boolean) // optional {@link ChannelAdminLogEventsFilter#send() send}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventsFilter builder
   */
  public static ImmutableChannelAdminLogEventsFilter.Builder builder() {
    return new ImmutableChannelAdminLogEventsFilter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventsFilter ImmutableChannelAdminLogEventsFilter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each attribute owns one bit in optBits recording whether the caller set it; nineteen
     * attributes use bits 0x1 through 0x40000, so a long has ample room.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_JOIN = 0x4L;
    private static final long OPT_BIT_LEAVE = 0x8L;
    private static final long OPT_BIT_INVITE = 0x10L;
    private static final long OPT_BIT_BAN = 0x20L;
    private static final long OPT_BIT_UNBAN = 0x40L;
    private static final long OPT_BIT_KICK = 0x80L;
    private static final long OPT_BIT_UNKICK = 0x100L;
    private static final long OPT_BIT_PROMOTE = 0x200L;
    private static final long OPT_BIT_DEMOTE = 0x400L;
    private static final long OPT_BIT_INFO = 0x800L;
    private static final long OPT_BIT_SETTINGS = 0x1000L;
    private static final long OPT_BIT_PINNED = 0x2000L;
    private static final long OPT_BIT_EDIT = 0x4000L;
    private static final long OPT_BIT_DELETE = 0x8000L;
    private static final long OPT_BIT_GROUP_CALL = 0x10000L;
    private static final long OPT_BIT_INVITES = 0x20000L;
    private static final long OPT_BIT_SEND = 0x40000L;
    /**
     * Zero means nothing set, in which case build resolves every attribute from the interface
     * defaults.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean join;
    private boolean leave;
    private boolean invite;
    private boolean ban;
    private boolean unban;
    private boolean kick;
    private boolean unkick;
    private boolean promote;
    private boolean demote;
    private boolean info;
    private boolean settings;
    private boolean pinned;
    private boolean edit;
    private boolean delete;
    private boolean groupCall;
    private boolean invites;
    private boolean send;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventsFilter} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventsFilter instance) {
      // Rejects null up front with a message naming the parameter before the untyped overload
      // inspects the object.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be copied from the source object.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local bits tracks which attributes this call already copied so identifier is not read
      // twice when the object is both a ChannelAdminLogEventsFilter and a TlObject.
      long bits = 0;
      if (object instanceof ChannelAdminLogEventsFilter) {
        ChannelAdminLogEventsFilter instance = (ChannelAdminLogEventsFilter) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Every copied attribute is marked as set in optBits, so the source's current values
        // replace any interface defaults when built.
        settings(instance.settings());
        pinned(instance.pinned());
        edit(instance.edit());
        flags(instance.flags());
        delete(instance.delete());
        ban(instance.ban());
        groupCall(instance.groupCall());
        promote(instance.promote());
        unban(instance.unban());
        demote(instance.demote());
        kick(instance.kick());
        leave(instance.leave());
        unkick(instance.unkick());
        invites(instance.invites());
        join(instance.join());
        invite(instance.invite());
        send(instance.send());
        info(instance.info());
      }
      // A TlObject that is not a ChannelAdminLogEventsFilter contributes only identifier; the
      // other attributes stay unset and take their defaults at build time.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // Skipped when the filter branch above already copied identifier from the same object.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#identifier() identifier} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#identifier() identifier}.</em> 
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marking the bit makes build use this value instead of the interface default, even when the
      // value equals that default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#flags() flags} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#flags() flags}.</em> 
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#join() join} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#join() join}.</em> 
     * @param join The value for join 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder join(boolean join) {
      this.join = join;
      optBits |= OPT_BIT_JOIN;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#leave() leave} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#leave() leave}.</em> 
     * @param leave The value for leave 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder leave(boolean leave) {
      this.leave = leave;
      optBits |= OPT_BIT_LEAVE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#invite() invite} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#invite() invite}.</em> 
     * @param invite The value for invite 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invite(boolean invite) {
      this.invite = invite;
      optBits |= OPT_BIT_INVITE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#ban() ban} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#ban() ban}.</em> 
     * @param ban The value for ban 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ban(boolean ban) {
      this.ban = ban;
      optBits |= OPT_BIT_BAN;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#unban() unban} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#unban() unban}.</em> 
     * @param unban The value for unban 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unban(boolean unban) {
      this.unban = unban;
      optBits |= OPT_BIT_UNBAN;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#kick() kick} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#kick() kick}.</em> 
     * @param kick The value for kick 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder kick(boolean kick) {
      this.kick = kick;
      optBits |= OPT_BIT_KICK;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#unkick() unkick} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#unkick() unkick}.</em> 
     * @param unkick The value for unkick 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unkick(boolean unkick) {
      this.unkick = unkick;
      optBits |= OPT_BIT_UNKICK;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#promote() promote} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#promote() promote}.</em> 
     * @param promote The value for promote 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder promote(boolean promote) {
      this.promote = promote;
      optBits |= OPT_BIT_PROMOTE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#demote() demote} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#demote() demote}.</em> 
     * @param demote The value for demote 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder demote(boolean demote) {
      this.demote = demote;
      optBits |= OPT_BIT_DEMOTE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#info() info} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#info() info}.</em> 
     * @param info The value for info 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder info(boolean info) {
      this.info = info;
      optBits |= OPT_BIT_INFO;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#settings() settings} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#settings() settings}.</em> 
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(boolean settings) {
      this.settings = settings;
      optBits |= OPT_BIT_SETTINGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#pinned() pinned} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#pinned() pinned}.</em> 
     * @param pinned The value for pinned 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pinned(boolean pinned) {
      this.pinned = pinned;
      optBits |= OPT_BIT_PINNED;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#edit() edit} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#edit() edit}.</em> 
     * @param edit The value for edit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder edit(boolean edit) {
      this.edit = edit;
      optBits |= OPT_BIT_EDIT;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#delete() delete} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#delete() delete}.</em> 
     * @param delete The value for delete 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder delete(boolean delete) {
      this.delete = delete;
      optBits |= OPT_BIT_DELETE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#groupCall() groupCall} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#groupCall() groupCall}.</em> 
     * @param groupCall The value for groupCall 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder groupCall(boolean groupCall) {
      this.groupCall = groupCall;
      optBits |= OPT_BIT_GROUP_CALL;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#invites() invites} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#invites() invites}.</em> 
     * @param invites The value for invites 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invites(boolean invites) {
      this.invites = invites;
      optBits |= OPT_BIT_INVITES;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventsFilter#send() send} attribute.  <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventsFilter#send() send}.</em> 
     * @param send The value for send 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder send(boolean send) {
      this.send = send;
      optBits |= OPT_BIT_SEND;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventsFilter ImmutableChannelAdminLogEventsFilter}.
     * @return An immutable instance of ChannelAdminLogEventsFilter
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableChannelAdminLogEventsFilter build() {
      // Each call builds a fresh object from the builder's current state, so the builder may be
      // reused; the result collapses to the shared default instance when all values match it.
      return ImmutableChannelAdminLogEventsFilter.validate(new ImmutableChannelAdminLogEventsFilter(this));
    }

    private boolean identifierIsSet() {
      // A cleared bit means never set, so the constructor leaves the attribute to its default.
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean joinIsSet() {
      return (optBits & OPT_BIT_JOIN) != 0;
    }

    private boolean leaveIsSet() {
      return (optBits & OPT_BIT_LEAVE) != 0;
    }

    private boolean inviteIsSet() {
      return (optBits & OPT_BIT_INVITE) != 0;
    }

    private boolean banIsSet() {
      return (optBits & OPT_BIT_BAN) != 0;
    }

    private boolean unbanIsSet() {
      return (optBits & OPT_BIT_UNBAN) != 0;
    }

    private boolean kickIsSet() {
      return (optBits & OPT_BIT_KICK) != 0;
    }

    private boolean unkickIsSet() {
      return (optBits & OPT_BIT_UNKICK) != 0;
    }

    private boolean promoteIsSet() {
      return (optBits & OPT_BIT_PROMOTE) != 0;
    }

    private boolean demoteIsSet() {
      return (optBits & OPT_BIT_DEMOTE) != 0;
    }

    private boolean infoIsSet() {
      return (optBits & OPT_BIT_INFO) != 0;
    }

    private boolean settingsIsSet() {
      return (optBits & OPT_BIT_SETTINGS) != 0;
    }

    private boolean pinnedIsSet() {
      return (optBits & OPT_BIT_PINNED) != 0;
    }

    private boolean editIsSet() {
      return (optBits & OPT_BIT_EDIT) != 0;
    }

    private boolean deleteIsSet() {
      return (optBits & OPT_BIT_DELETE) != 0;
    }

    private boolean groupCallIsSet() {
      return (optBits & OPT_BIT_GROUP_CALL) != 0;
    }

    private boolean invitesIsSet() {
      return (optBits & OPT_BIT_INVITES) != 0;
    }

    private boolean sendIsSet() {
      return (optBits & OPT_BIT_SEND) != 0;
    }
  }
}
