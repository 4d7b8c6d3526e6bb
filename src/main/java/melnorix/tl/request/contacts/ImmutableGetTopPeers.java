package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "cast"})
public final class ImmutableGetTopPeers implements GetTopPeers {
  private final int identifier;
  private final int flags;
  private final boolean correspondents;
  private final boolean botsPm;
  private final boolean botsInline;
  private final boolean phoneCalls;
  private final boolean forwardUsers;
  private final boolean forwardChats;
  private final boolean groups;
  private final boolean channels;
  private final int offset;
  private final int limit;
  private final long hash;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Only offset, limit and hash are supplied; every other attribute takes the value of the
  // interface default method, resolved through the shim.
  private ImmutableGetTopPeers(int offset, int limit, long hash) {
    this.offset = offset;
    this.limit = limit;
    this.hash = hash;
    // These reads may run interface defaults that call other accessors of this object; while the
    // shim is set, those calls are routed back into it, so a default can depend on another
    // attribute regardless of the order of these assignments.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.correspondents = initShim.correspondents();
    this.botsPm = initShim.botsPm();
    this.botsInline = initShim.botsInline();
    this.phoneCalls = initShim.phoneCalls();
    this.forwardUsers = initShim.forwardUsers();
    this.forwardChats = initShim.forwardChats();
    this.groups = initShim.groups();
    this.channels = initShim.channels();
    // Clearing the shim must come after all final fields are assigned; from then on the accessors
    // read only those fields.
    this.initShim = null;
  }

  // Copies the required values directly, then seeds the shim only with the optional values the
  // builder marked as set. Any optional that was never set falls back to its interface default.
  private ImmutableGetTopPeers(ImmutableGetTopPeers.Builder builder) {
    this.offset = builder.offset;
    this.limit = builder.limit;
    this.hash = builder.hash;
    // The shim must be seeded before any of the reads below; a read that comes first would compute
    // the default and mark the attribute initialized, and a value set afterwards would be
    // overwritten into a slot that has already been handed out.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.correspondentsIsSet()) {
      initShim.correspondents(builder.correspondents);
    }
    if (builder.botsPmIsSet()) {
      initShim.botsPm(builder.botsPm);
    }
    if (builder.botsInlineIsSet()) {
      initShim.botsInline(builder.botsInline);
    }
    if (builder.phoneCallsIsSet()) {
      initShim.phoneCalls(builder.phoneCalls);
    }
    if (builder.forwardUsersIsSet()) {
      initShim.forwardUsers(builder.forwardUsers);
    }
    if (builder.forwardChatsIsSet()) {
      initShim.forwardChats(builder.forwardChats);
    }
    if (builder.groupsIsSet()) {
      initShim.groups(builder.groups);
    }
    if (builder.channelsIsSet()) {
      initShim.channels(builder.channels);
    }
    // From here each read either returns a seeded builder value or computes the interface default
    // once.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.correspondents = initShim.correspondents();
    this.botsPm = initShim.botsPm();
    this.botsInline = initShim.botsInline();
    this.phoneCalls = initShim.phoneCalls();
    this.forwardUsers = initShim.forwardUsers();
    this.forwardChats = initShim.forwardChats();
    this.groups = initShim.groups();
    this.channels = initShim.channels();
    // Clearing the shim must come after all final fields are assigned; from then on the accessors
    // read only those fields.
    this.initShim = null;
  }

  private ImmutableGetTopPeers(
      int identifier,
      int flags,
      boolean correspondents,
      boolean botsPm,
      boolean botsInline,
      boolean phoneCalls,
      boolean forwardUsers,
      boolean forwardChats,
      boolean groups,
      boolean channels,
      int offset,
      int limit,
      long hash) {
    this.identifier = identifier;
    this.flags = flags;
    this.correspondents = correspondents;
    this.botsPm = botsPm;
    this.botsInline = botsInline;
    this.phoneCalls = phoneCalls;
    this.forwardUsers = forwardUsers;
    this.forwardChats = forwardChats;
    this.groups = groups;
    this.channels = channels;
    this.offset = offset;
    this.limit = limit;
    this.hash = hash;
    // All values are given explicitly here, so no interface default is evaluated and the shim is
    // dropped without ever being read.
    this.initShim = null;
  }

  // Non-null only while a constructor is running; every constructor sets it to null as its last
  // step. Accessors read it once into a local and fall back to the final fields when it is null,
  // so after construction no shim lookup happens.
  private transient volatile InitShim initShim = new InitShim();

  // Holds attribute values while a constructor runs, so that interface default methods can be
  // evaluated lazily and in whatever order they depend on each other. Each attribute has its own
  // stage byte: uninitialized, initializing (its default is being computed) and initialized.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Computes the default on first use and caches it. Seeing the initializing stage here means
     * the default for this attribute led back to itself through other accessors, which would
     * otherwise recurse without end, so an IllegalStateException is thrown instead.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set to initializing before the default runs, so that a re-entrant call for
        // the same attribute is detected as a cycle.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableGetTopPeers.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value given explicitly marks the attribute initialized, so its interface default is never
     * called.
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
        this.flags = ImmutableGetTopPeers.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte correspondentsBuildStage = STAGE_UNINITIALIZED;
    private boolean correspondents;

    boolean correspondents() {
      if (correspondentsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (correspondentsBuildStage == STAGE_UNINITIALIZED) {
        correspondentsBuildStage = STAGE_INITIALIZING;
        this.correspondents = ImmutableGetTopPeers.this.correspondentsInitialize();
        correspondentsBuildStage = STAGE_INITIALIZED;
      }
      return this.correspondents;
    }

    void correspondents(boolean correspondents) {
      this.correspondents = correspondents;
      correspondentsBuildStage = STAGE_INITIALIZED;
    }

    private byte botsPmBuildStage = STAGE_UNINITIALIZED;
    private boolean botsPm;

    boolean botsPm() {
      if (botsPmBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (botsPmBuildStage == STAGE_UNINITIALIZED) {
        botsPmBuildStage = STAGE_INITIALIZING;
        this.botsPm = ImmutableGetTopPeers.this.botsPmInitialize();
        botsPmBuildStage = STAGE_INITIALIZED;
      }
      return this.botsPm;
    }

    void botsPm(boolean botsPm) {
      this.botsPm = botsPm;
      botsPmBuildStage = STAGE_INITIALIZED;
    }

    private byte botsInlineBuildStage = STAGE_UNINITIALIZED;
    private boolean botsInline;

    boolean botsInline() {
      if (botsInlineBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (botsInlineBuildStage == STAGE_UNINITIALIZED) {
        botsInlineBuildStage = STAGE_INITIALIZING;
        this.botsInline = ImmutableGetTopPeers.this.botsInlineInitialize();
        botsInlineBuildStage = STAGE_INITIALIZED;
      }
      return this.botsInline;
    }

    void botsInline(boolean botsInline) {
      this.botsInline = botsInline;
      botsInlineBuildStage = STAGE_INITIALIZED;
    }

    private byte phoneCallsBuildStage = STAGE_UNINITIALIZED;
    private boolean phoneCalls;

    boolean phoneCalls() {
      if (phoneCallsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (phoneCallsBuildStage == STAGE_UNINITIALIZED) {
        phoneCallsBuildStage = STAGE_INITIALIZING;
        this.phoneCalls = ImmutableGetTopPeers.this.phoneCallsInitialize();
        phoneCallsBuildStage = STAGE_INITIALIZED;
      }
      return this.phoneCalls;
    }

    void phoneCalls(boolean phoneCalls) {
      this.phoneCalls = phoneCalls;
      phoneCallsBuildStage = STAGE_INITIALIZED;
    }

    private byte forwardUsersBuildStage = STAGE_UNINITIALIZED;
    private boolean forwardUsers;

    boolean forwardUsers() {
      if (forwardUsersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forwardUsersBuildStage == STAGE_UNINITIALIZED) {
        forwardUsersBuildStage = STAGE_INITIALIZING;
        this.forwardUsers = ImmutableGetTopPeers.this.forwardUsersInitialize();
        forwardUsersBuildStage = STAGE_INITIALIZED;
      }
      return this.forwardUsers;
    }

    void forwardUsers(boolean forwardUsers) {
      this.forwardUsers = forwardUsers;
      forwardUsersBuildStage = STAGE_INITIALIZED;
    }

    private byte forwardChatsBuildStage = STAGE_UNINITIALIZED;
    private boolean forwardChats;

    boolean forwardChats() {
      if (forwardChatsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forwardChatsBuildStage == STAGE_UNINITIALIZED) {
        forwardChatsBuildStage = STAGE_INITIALIZING;
        this.forwardChats = ImmutableGetTopPeers.this.forwardChatsInitialize();
        forwardChatsBuildStage = STAGE_INITIALIZED;
      }
      return this.forwardChats;
    }

    void forwardChats(boolean forwardChats) {
      this.forwardChats = forwardChats;
      forwardChatsBuildStage = STAGE_INITIALIZED;
    }

    private byte groupsBuildStage = STAGE_UNINITIALIZED;
    private boolean groups;

    boolean groups() {
      if (groupsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (groupsBuildStage == STAGE_UNINITIALIZED) {
        groupsBuildStage = STAGE_INITIALIZING;
        this.groups = ImmutableGetTopPeers.this.groupsInitialize();
        groupsBuildStage = STAGE_INITIALIZED;
      }
      return this.groups;
    }

    void groups(boolean groups) {
      this.groups = groups;
      groupsBuildStage = STAGE_INITIALIZED;
    }

    private byte channelsBuildStage = STAGE_UNINITIALIZED;
    private boolean channels;

    boolean channels() {
      if (channelsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (channelsBuildStage == STAGE_UNINITIALIZED) {
        channelsBuildStage = STAGE_INITIALIZING;
        this.channels = ImmutableGetTopPeers.this.channelsInitialize();
        channelsBuildStage = STAGE_INITIALIZED;
      }
      return this.channels;
    }

    void channels(boolean channels) {
      this.channels = channels;
      channelsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is currently mid-initialization; together they are the chain that
     * formed the cycle, for example "[flags, groups]" when the default of one reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (correspondentsBuildStage == STAGE_INITIALIZING) attributes.add("correspondents");
      if (botsPmBuildStage == STAGE_INITIALIZING) attributes.add("botsPm");
      if (botsInlineBuildStage == STAGE_INITIALIZING) attributes.add("botsInline");
      if (phoneCallsBuildStage == STAGE_INITIALIZING) attributes.add("phoneCalls");
      if (forwardUsersBuildStage == STAGE_INITIALIZING) attributes.add("forwardUsers");
      if (forwardChatsBuildStage == STAGE_INITIALIZING) attributes.add("forwardChats");
      if (groupsBuildStage == STAGE_INITIALIZING) attributes.add("groups");
      if (channelsBuildStage == STAGE_INITIALIZING) attributes.add("channels");
      return "Cannot build GetTopPeers, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface's own default method for the attribute, bypassing the override in this
  // class; calling identifier() here would go back through the shim and report a cycle.
  private int identifierInitialize() {
    return GetTopPeers.super.identifier();
  }

  private int flagsInitialize() {
    return GetTopPeers.super.flags();
  }

  private boolean correspondentsInitialize() {
    return GetTopPeers.super.correspondents();
  }

  private boolean botsPmInitialize() {
    return GetTopPeers.super.botsPm();
  }

  private boolean botsInlineInitialize() {
    return GetTopPeers.super.botsInline();
  }

  private boolean phoneCallsInitialize() {
    return GetTopPeers.super.phoneCalls();
  }

  private boolean forwardUsersInitialize() {
    return GetTopPeers.super.forwardUsers();
  }

  private boolean forwardChatsInitialize() {
    return GetTopPeers.super.forwardChats();
  }

  private boolean groupsInitialize() {
    return GetTopPeers.super.groups();
  }

  private boolean channelsInitialize() {
    return GetTopPeers.super.channels();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read into a local once because the field is volatile and may become null between
    // a check and a use.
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
   * @return The value of the {@code correspondents} attribute
   */
  @Override
  public boolean correspondents() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.correspondents()
        : this.correspondents;
  }

  /**
   * @return The value of the {@code botsPm} attribute
   */
  @Override
  public boolean botsPm() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.botsPm()
        : this.botsPm;
  }

  /**
   * @return The value of the {@code botsInline} attribute
   */
  @Override
  public boolean botsInline() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.botsInline()
        : this.botsInline;
  }

  /**
   * @return The value of the {@code phoneCalls} attribute
   */
  @Override
  public boolean phoneCalls() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.phoneCalls()
        : this.phoneCalls;
  }

  /**
   * @return The value of the {@code forwardUsers} attribute
   */
  @Override
  public boolean forwardUsers() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forwardUsers()
        : this.forwardUsers;
  }

  /**
   * @return The value of the {@code forwardChats} attribute
   */
  @Override
  public boolean forwardChats() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forwardChats()
        : this.forwardChats;
  }

  /**
   * @return The value of the {@code groups} attribute
   */
  @Override
  public boolean groups() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.groups()
        : this.groups;
  }

  /**
   * @return The value of the {@code channels} attribute
   */
  @Override
  public boolean channels() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.channels()
        : this.channels;
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers must not rely on a fresh
    // object; reference equality with the original is possible.
    if (this.identifier == value) return this;
    // Uses the all-values constructor, so no interface defaults are re-evaluated for the copy;
    // every other attribute keeps the value already stored in this instance.
    return new ImmutableGetTopPeers(
        value,
        this.flags,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        this.channels,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        value,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        this.channels,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#correspondents() correspondents} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for correspondents
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withCorrespondents(boolean value) {
    if (this.correspondents == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        value,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        this.channels,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#botsPm() botsPm} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for botsPm
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withBotsPm(boolean value) {
    if (this.botsPm == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        value,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        this.channels,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#botsInline() botsInline} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for botsInline
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withBotsInline(boolean value) {
    if (this.botsInline == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        this.botsPm,
        value,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        this.channels,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#phoneCalls() phoneCalls} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneCalls
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withPhoneCalls(boolean value) {
    if (this.phoneCalls == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        value,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        this.channels,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#forwardUsers() forwardUsers} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forwardUsers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withForwardUsers(boolean value) {
    if (this.forwardUsers == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        value,
        this.forwardChats,
        this.groups,
        this.channels,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#forwardChats() forwardChats} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forwardChats
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withForwardChats(boolean value) {
    if (this.forwardChats == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        value,
        this.groups,
        this.channels,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#groups() groups} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for groups
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withGroups(boolean value) {
    if (this.groups == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        value,
        this.channels,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#channels() channels} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channels
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withChannels(boolean value) {
    if (this.channels == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        value,
        this.offset,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withOffset(int value) {
    // Returns the same instance when the offset is unchanged; otherwise only the offset differs in
    // the copy.
    if (this.offset == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        this.channels,
        value,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        this.channels,
        this.offset,
        value,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTopPeers#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTopPeers withHash(long value) {
    // The long is compared with ==, so any difference in any bit yields a new instance.
    if (this.hash == value) return this;
    return new ImmutableGetTopPeers(
        this.identifier,
        this.flags,
        this.correspondents,
        this.botsPm,
        this.botsInline,
        this.phoneCalls,
        this.forwardUsers,
        this.forwardChats,
        this.groups,
        this.channels,
        this.offset,
        this.limit,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetTopPeers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Every attribute, including the optional flags and identifier, takes part in equality; two
    // instances built with different offsets are never equal.
    if (this == another) return true;
    return another instanceof ImmutableGetTopPeers
        && equalTo(0, (ImmutableGetTopPeers) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetTopPeers another) {
    return identifier == another.identifier
        && flags == another.flags
        && correspondents == another.correspondents
        && botsPm == another.botsPm
        && botsInline == another.botsInline
        && phoneCalls == another.phoneCalls
        && forwardUsers == another.forwardUsers
        && forwardChats == another.forwardChats
        && groups == another.groups
        && channels == another.channels
        && offset == another.offset
        && limit == another.limit
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code correspondents}, {@code botsPm}, {@code botsInline}, {@code phoneCalls}, {@code forwardUsers}, {@code forwardChats}, {@code groups}, {@code channels}, {@code offset}, {@code limit}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Combines all attributes with the h * 33 + value scheme, since h += (h << 5) + x equals h = h
    // * 33 + x. After the first step h is 5381 * 33 + identifier, that is 177573 + identifier.
    // Arithmetic overflows and wraps silently, which is intended. Booleans contribute 1231 for
    // true or 1237 for false, and the long contributes its upper and lower 32 bits xor-ed
    // together.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(correspondents);
    h += (h << 5) + Boolean.hashCode(botsPm);
    h += (h << 5) + Boolean.hashCode(botsInline);
    h += (h << 5) + Boolean.hashCode(phoneCalls);
    h += (h << 5) + Boolean.hashCode(forwardUsers);
    h += (h << 5) + Boolean.hashCode(forwardChats);
    h += (h << 5) + Boolean.hashCode(groups);
    h += (h << 5) + Boolean.hashCode(channels);
    h += (h << 5) + offset;
    h += (h << 5) + limit;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetTopPeers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetTopPeers{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", correspondents=" + correspondents
        + ", botsPm=" + botsPm
        + ", botsInline=" + botsInline
        + ", phoneCalls=" + phoneCalls
        + ", forwardUsers=" + forwardUsers
        + ", forwardChats=" + forwardChats
        + ", groups=" + groups
        + ", channels=" + channels
        + ", offset=" + offset
        + ", limit=" + limit
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetTopPeers} instance.
   * @param offset The value for the {@code offset} attribute
   * @param limit The value for the {@code limit} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetTopPeers instance
   */
  public static ImmutableGetTopPeers of(int offset, int limit, long hash) {
    // No validation happens on offset, limit or hash; any int or long, including zero and
    // negatives, is accepted.
    return new ImmutableGetTopPeers(offset, limit, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetTopPeers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetTopPeers instance
   */
  public static ImmutableGetTopPeers copyOf(GetTopPeers instance) {
    // An instance of this class is returned as is, without copying, because it cannot change.
    if (instance instanceof ImmutableGetTopPeers) {
      return (ImmutableGetTopPeers) instance;
    }
    // Any other implementation is read through its accessors; its required values are always
    // supplied by from, so build cannot fail for missing attributes here.
    return ImmutableGetTopPeers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetTopPeers ImmutableGetTopPeers}.
   * <pre>
   * ImmutableGetTopPeers.builder()
   *    .identifier(int) // optional {@link GetTopPeers#identifier() identifier}
   *    .flags(int) // optional {@link GetTopPeers#flags() flags}
   *    .correspondents(boolean) // optional {@link GetTopPeers#correspondents() correspondents}
   *    .botsPm(boolean) // optional {@link GetTopPeers#botsPm() botsPm}
   *    .botsInline(boolean) // optional {@link GetTopPeers#botsInline() botsInline}
   *    .phoneCalls(boolean) // optional {@link GetTopPeers#phoneCalls() phoneCalls}
   *    .forwardUsers(boolean) // optional {@link GetTopPeers#forwardUsers() forwardUsers}
   *    .forwardChats(boolean) // optional {@link GetTopPeers#forwardChats() forwardChats}
   *    .groups(boolean) // optional {@link GetTopPeers#groups() groups}
   *    .channels(boolean) // optional {@link GetTopPeers#channels() channels}
   *    .offset(int) // required {@link GetTopPeers#offset() offset}
   *    .limit(int) // required {@link GetTopPeers#limit() limit}
   *    .hash(long) // required {@link GetTopPeers#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetTopPeers builder
   */
  public static ImmutableGetTopPeers.Builder builder() {
    return new ImmutableGetTopPeers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetTopPeers ImmutableGetTopPeers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits; a setter clears its bit, and build
     * succeeds only when all three are cleared.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LIMIT = 0x2L;
    private static final long INIT_BIT_HASH = 0x4L;
    /**
     * These bits live in a separate mask, optBits, so they may reuse the same values as the
     * required bits without clashing.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_CORRESPONDENTS = 0x4L;
    private static final long OPT_BIT_BOTS_PM = 0x8L;
    private static final long OPT_BIT_BOTS_INLINE = 0x10L;
    private static final long OPT_BIT_PHONE_CALLS = 0x20L;
    private static final long OPT_BIT_FORWARD_USERS = 0x40L;
    private static final long OPT_BIT_FORWARD_CHATS = 0x80L;
    private static final long OPT_BIT_GROUPS = 0x100L;
    private static final long OPT_BIT_CHANNELS = 0x200L;
    /**
     * 0x7 is the three required bits offset, limit and hash together, all still missing when the
     * builder is created.
     */
    private long initBits = 0x7L;
    /**
     * Starts at zero: no optional attribute is marked, so each one unset at build time takes its
     * interface default.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean correspondents;
    private boolean botsPm;
    private boolean botsInline;
    private boolean phoneCalls;
    private boolean forwardUsers;
    private boolean forwardChats;
    private boolean groups;
    private boolean channels;
    private int offset;
    private int limit;
    private long hash;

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
      // A null instance fails right away with a NullPointerException naming "instance", before any
      // value is copied into the builder.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.contacts.GetTopPeers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetTopPeers instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An object can be both a TlObject and a GetTopPeers; the local bit mask ensures identifier is
     * read and set only once even when both branches match.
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
      if (object instanceof GetTopPeers) {
        GetTopPeers instance = (GetTopPeers) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying sets every optional attribute explicitly, marking it in optBits, so the built
        // instance keeps the source's values rather than recomputing the defaults. Setting offset,
        // limit and hash also clears all required bits.
        botsPm(instance.botsPm());
        offset(instance.offset());
        forwardChats(instance.forwardChats());
        flags(instance.flags());
        groups(instance.groups());
        correspondents(instance.correspondents());
        phoneCalls(instance.phoneCalls());
        channels(instance.channels());
        botsInline(instance.botsInline());
        forwardUsers(instance.forwardUsers());
        limit(instance.limit());
        hash(instance.hash());
      }
    }

    /**
     * Initializes the value for the {@link GetTopPeers#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set; calling this again simply replaces the value, and
      // there is no way to unmark it.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#flags() flags} attribute.
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#correspondents() correspondents} attribute.
     * @param correspondents The value for correspondents
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder correspondents(boolean correspondents) {
      this.correspondents = correspondents;
      optBits |= OPT_BIT_CORRESPONDENTS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#botsPm() botsPm} attribute.
     * @param botsPm The value for botsPm
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder botsPm(boolean botsPm) {
      this.botsPm = botsPm;
      optBits |= OPT_BIT_BOTS_PM;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#botsInline() botsInline} attribute.
     * @param botsInline The value for botsInline
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder botsInline(boolean botsInline) {
      this.botsInline = botsInline;
      optBits |= OPT_BIT_BOTS_INLINE;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#phoneCalls() phoneCalls} attribute.
     * @param phoneCalls The value for phoneCalls
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneCalls(boolean phoneCalls) {
      this.phoneCalls = phoneCalls;
      optBits |= OPT_BIT_PHONE_CALLS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#forwardUsers() forwardUsers} attribute.
     * @param forwardUsers The value for forwardUsers
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder forwardUsers(boolean forwardUsers) {
      this.forwardUsers = forwardUsers;
      optBits |= OPT_BIT_FORWARD_USERS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#forwardChats() forwardChats} attribute.
     * @param forwardChats The value for forwardChats
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder forwardChats(boolean forwardChats) {
      this.forwardChats = forwardChats;
      optBits |= OPT_BIT_FORWARD_CHATS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#groups() groups} attribute.
     * @param groups The value for groups
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder groups(boolean groups) {
      this.groups = groups;
      optBits |= OPT_BIT_GROUPS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#channels() channels} attribute.
     * @param channels The value for channels
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channels(boolean channels) {
      this.channels = channels;
      optBits |= OPT_BIT_CHANNELS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#offset() offset} attribute.
     * @param offset The value for offset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      // Clears only the offset bit; setting it twice is allowed and the last value wins.
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#limit() limit} attribute.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTopPeers#hash() hash} attribute.
     * @param hash The value for hash
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      // Setting hash to 0 still counts as set, because presence is tracked by the bit, not by the
      // value.
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetTopPeers ImmutableGetTopPeers}.
     * @return An immutable instance of GetTopPeers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetTopPeers build() {
      // Any remaining bit means a required attribute was never set. For example, with only offset
      // set initBits is 0x6 and the message lists [limit, hash].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is only read, not reset, so it can build again and yields an equal instance if
      // nothing was changed in between.
      return new ImmutableGetTopPeers(this);
    }

    /**
     * Tells the constructor whether to seed the shim with the builder value or let the interface
     * default apply. A value equal to the default still counts as set.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean correspondentsIsSet() {
      return (optBits & OPT_BIT_CORRESPONDENTS) != 0;
    }

    private boolean botsPmIsSet() {
      return (optBits & OPT_BIT_BOTS_PM) != 0;
    }

    private boolean botsInlineIsSet() {
      return (optBits & OPT_BIT_BOTS_INLINE) != 0;
    }

    private boolean phoneCallsIsSet() {
      return (optBits & OPT_BIT_PHONE_CALLS) != 0;
    }

    private boolean forwardUsersIsSet() {
      return (optBits & OPT_BIT_FORWARD_USERS) != 0;
    }

    private boolean forwardChatsIsSet() {
      return (optBits & OPT_BIT_FORWARD_CHATS) != 0;
    }

    private boolean groupsIsSet() {
      return (optBits & OPT_BIT_GROUPS) != 0;
    }

    private boolean channelsIsSet() {
      return (optBits & OPT_BIT_CHANNELS) != 0;
    }

    /**
     * Names the missing required attributes in fixed order offset, limit, hash, regardless of the
     * order in which the setters were called.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetTopPeers, some of required attributes are not set " + attributes;
    }
  }
}
