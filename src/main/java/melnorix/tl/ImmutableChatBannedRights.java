package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChatBannedRights}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChatBannedRights.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableChatBannedRights.of()}.
 */
@SuppressWarnings("all")
public final class ImmutableChatBannedRights implements ChatBannedRights {
  private final int identifier;
  private final int flags;
  private final boolean viewMessages;
  private final boolean sendMessages;
  private final boolean sendMedia;
  private final boolean sendStickers;
  private final boolean sendGifs;
  private final boolean sendGames;
  private final boolean sendInline;
  private final boolean embedLinks;
  private final boolean sendPolls;
  private final boolean changeInfo;
  private final boolean inviteUsers;
  private final boolean pinMessages;
  private final int untilDate;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). Only untilDate is given, so every other attribute takes its ChatBannedRights
   * default, computed through the shim. The shim must be read before it is nulled on the last
   * line.
   */
  private ImmutableChatBannedRights(int untilDate) {
    this.untilDate = untilDate;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.viewMessages = initShim.viewMessages();
    this.sendMessages = initShim.sendMessages();
    this.sendMedia = initShim.sendMedia();
    this.sendStickers = initShim.sendStickers();
    this.sendGifs = initShim.sendGifs();
    this.sendGames = initShim.sendGames();
    this.sendInline = initShim.sendInline();
    this.embedLinks = initShim.embedLinks();
    this.sendPolls = initShim.sendPolls();
    this.changeInfo = initShim.changeInfo();
    this.inviteUsers = initShim.inviteUsers();
    this.pinMessages = initShim.pinMessages();
    this.initShim = null;
  }

  /**
   * Explicit builder values are pushed into the shim before any field is read. A default that
   * depends on another attribute then sees the builder's value instead of that attribute's own
   * default.
   */
  private ImmutableChatBannedRights(ImmutableChatBannedRights.Builder builder) {
    this.untilDate = builder.untilDate;
    // Only attributes whose optional bit is set in the builder are stored. The rest stay
    // uninitialized and fall back to the interface default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.viewMessagesIsSet()) {
      initShim.viewMessages(builder.viewMessages);
    }
    if (builder.sendMessagesIsSet()) {
      initShim.sendMessages(builder.sendMessages);
    }
    if (builder.sendMediaIsSet()) {
      initShim.sendMedia(builder.sendMedia);
    }
    if (builder.sendStickersIsSet()) {
      initShim.sendStickers(builder.sendStickers);
    }
    if (builder.sendGifsIsSet()) {
      initShim.sendGifs(builder.sendGifs);
    }
    if (builder.sendGamesIsSet()) {
      initShim.sendGames(builder.sendGames);
    }
    if (builder.sendInlineIsSet()) {
      initShim.sendInline(builder.sendInline);
    }
    if (builder.embedLinksIsSet()) {
      initShim.embedLinks(builder.embedLinks);
    }
    if (builder.sendPollsIsSet()) {
      initShim.sendPolls(builder.sendPolls);
    }
    if (builder.changeInfoIsSet()) {
      initShim.changeInfo(builder.changeInfo);
    }
    if (builder.inviteUsersIsSet()) {
      initShim.inviteUsers(builder.inviteUsers);
    }
    if (builder.pinMessagesIsSet()) {
      initShim.pinMessages(builder.pinMessages);
    }
    // Reading goes through the shim, so the order of these assignments does not decide which
    // defaults see which values. Each value is resolved on demand.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.viewMessages = initShim.viewMessages();
    this.sendMessages = initShim.sendMessages();
    this.sendMedia = initShim.sendMedia();
    this.sendStickers = initShim.sendStickers();
    this.sendGifs = initShim.sendGifs();
    this.sendGames = initShim.sendGames();
    this.sendInline = initShim.sendInline();
    this.embedLinks = initShim.embedLinks();
    this.sendPolls = initShim.sendPolls();
    this.changeInfo = initShim.changeInfo();
    this.inviteUsers = initShim.inviteUsers();
    this.pinMessages = initShim.pinMessages();
    // After this line the accessors bypass the shim and return the final fields.
    this.initShim = null;
  }

  /**
   * Used by the with* methods. All values are already resolved, so no defaults run and the shim is
   * dropped at once.
   */
  private ImmutableChatBannedRights(
      int identifier,
      int flags,
      boolean viewMessages,
      boolean sendMessages,
      boolean sendMedia,
      boolean sendStickers,
      boolean sendGifs,
      boolean sendGames,
      boolean sendInline,
      boolean embedLinks,
      boolean sendPolls,
      boolean changeInfo,
      boolean inviteUsers,
      boolean pinMessages,
      int untilDate) {
    this.identifier = identifier;
    this.flags = flags;
    this.viewMessages = viewMessages;
    this.sendMessages = sendMessages;
    this.sendMedia = sendMedia;
    this.sendStickers = sendStickers;
    this.sendGifs = sendGifs;
    this.sendGames = sendGames;
    this.sendInline = sendInline;
    this.embedLinks = embedLinks;
    this.sendPolls = sendPolls;
    this.changeInfo = changeInfo;
    this.inviteUsers = inviteUsers;
    this.pinMessages = pinMessages;
    this.untilDate = untilDate;
    this.initShim = null;
  }

  /**
   * Holds lazily computed attribute values only while a constructor runs. Every constructor sets
   * it to null at the end, so later accessor calls read the final fields directly. It is volatile
   * so that a reader sees either the live shim or null, never a half-made one.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Gives each defaulted attribute a three-state stage: uninitialized, initializing, or
   * initialized. A value is computed on first request by calling the interface default. If a
   * default method reads an attribute that is still being computed, this reports the cycle instead
   * of recursing without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute whose stage is still initializing means its own default depended on
      // itself through other accessors. The exception names every attribute caught in that loop.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked as initializing before the default runs. A re-entrant request for
        // the same attribute then hits the check above and does not recurse.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableChatBannedRights.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value set explicitly on the builder is stored as already initialized, so the interface
     * default is never called for it.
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
        this.flags = ImmutableChatBannedRights.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte viewMessagesBuildStage = STAGE_UNINITIALIZED;
    private boolean viewMessages;

    boolean viewMessages() {
      if (viewMessagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (viewMessagesBuildStage == STAGE_UNINITIALIZED) {
        viewMessagesBuildStage = STAGE_INITIALIZING;
        this.viewMessages = ImmutableChatBannedRights.this.viewMessagesInitialize();
        viewMessagesBuildStage = STAGE_INITIALIZED;
      }
      return this.viewMessages;
    }

    void viewMessages(boolean viewMessages) {
      this.viewMessages = viewMessages;
      viewMessagesBuildStage = STAGE_INITIALIZED;
    }

    private byte sendMessagesBuildStage = STAGE_UNINITIALIZED;
    private boolean sendMessages;

    boolean sendMessages() {
      if (sendMessagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sendMessagesBuildStage == STAGE_UNINITIALIZED) {
        sendMessagesBuildStage = STAGE_INITIALIZING;
        this.sendMessages = ImmutableChatBannedRights.this.sendMessagesInitialize();
        sendMessagesBuildStage = STAGE_INITIALIZED;
      }
      return this.sendMessages;
    }

    void sendMessages(boolean sendMessages) {
      this.sendMessages = sendMessages;
      sendMessagesBuildStage = STAGE_INITIALIZED;
    }

    private byte sendMediaBuildStage = STAGE_UNINITIALIZED;
    private boolean sendMedia;

    boolean sendMedia() {
      if (sendMediaBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sendMediaBuildStage == STAGE_UNINITIALIZED) {
        sendMediaBuildStage = STAGE_INITIALIZING;
        this.sendMedia = ImmutableChatBannedRights.this.sendMediaInitialize();
        sendMediaBuildStage = STAGE_INITIALIZED;
      }
      return this.sendMedia;
    }

    void sendMedia(boolean sendMedia) {
      this.sendMedia = sendMedia;
      sendMediaBuildStage = STAGE_INITIALIZED;
    }

    private byte sendStickersBuildStage = STAGE_UNINITIALIZED;
    private boolean sendStickers;

    boolean sendStickers() {
      if (sendStickersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sendStickersBuildStage == STAGE_UNINITIALIZED) {
        sendStickersBuildStage = STAGE_INITIALIZING;
        this.sendStickers = ImmutableChatBannedRights.this.sendStickersInitialize();
        sendStickersBuildStage = STAGE_INITIALIZED;
      }
      return this.sendStickers;
    }

    void sendStickers(boolean sendStickers) {
      this.sendStickers = sendStickers;
      sendStickersBuildStage = STAGE_INITIALIZED;
    }

    private byte sendGifsBuildStage = STAGE_UNINITIALIZED;
    private boolean sendGifs;

    boolean sendGifs() {
      if (sendGifsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sendGifsBuildStage == STAGE_UNINITIALIZED) {
        sendGifsBuildStage = STAGE_INITIALIZING;
        this.sendGifs = ImmutableChatBannedRights.this.sendGifsInitialize();
        sendGifsBuildStage = STAGE_INITIALIZED;
      }
      return this.sendGifs;
    }

    void sendGifs(boolean sendGifs) {
      this.sendGifs = sendGifs;
      sendGifsBuildStage = STAGE_INITIALIZED;
    }

    private byte sendGamesBuildStage = STAGE_UNINITIALIZED;
    private boolean sendGames;

    boolean sendGames() {
      if (sendGamesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sendGamesBuildStage == STAGE_UNINITIALIZED) {
        sendGamesBuildStage = STAGE_INITIALIZING;
        this.sendGames = ImmutableChatBannedRights.this.sendGamesInitialize();
        sendGamesBuildStage = STAGE_INITIALIZED;
      }
      return this.sendGames;
    }

    void sendGames(boolean sendGames) {
      this.sendGames = sendGames;
      sendGamesBuildStage = STAGE_INITIALIZED;
    }

    private byte sendInlineBuildStage = STAGE_UNINITIALIZED;
    private boolean sendInline;

    boolean sendInline() {
      if (sendInlineBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sendInlineBuildStage == STAGE_UNINITIALIZED) {
        sendInlineBuildStage = STAGE_INITIALIZING;
        this.sendInline = ImmutableChatBannedRights.this.sendInlineInitialize();
        sendInlineBuildStage = STAGE_INITIALIZED;
      }
      return this.sendInline;
    }

    void sendInline(boolean sendInline) {
      this.sendInline = sendInline;
      sendInlineBuildStage = STAGE_INITIALIZED;
    }

    private byte embedLinksBuildStage = STAGE_UNINITIALIZED;
    private boolean embedLinks;

    boolean embedLinks() {
      if (embedLinksBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (embedLinksBuildStage == STAGE_UNINITIALIZED) {
        embedLinksBuildStage = STAGE_INITIALIZING;
        this.embedLinks = ImmutableChatBannedRights.this.embedLinksInitialize();
        embedLinksBuildStage = STAGE_INITIALIZED;
      }
      return this.embedLinks;
    }

    void embedLinks(boolean embedLinks) {
      this.embedLinks = embedLinks;
      embedLinksBuildStage = STAGE_INITIALIZED;
    }

    private byte sendPollsBuildStage = STAGE_UNINITIALIZED;
    private boolean sendPolls;

    boolean sendPolls() {
      if (sendPollsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sendPollsBuildStage == STAGE_UNINITIALIZED) {
        sendPollsBuildStage = STAGE_INITIALIZING;
        this.sendPolls = ImmutableChatBannedRights.this.sendPollsInitialize();
        sendPollsBuildStage = STAGE_INITIALIZED;
      }
      return this.sendPolls;
    }

    void sendPolls(boolean sendPolls) {
      this.sendPolls = sendPolls;
      sendPollsBuildStage = STAGE_INITIALIZED;
    }

    private byte changeInfoBuildStage = STAGE_UNINITIALIZED;
    private boolean changeInfo;

    boolean changeInfo() {
      if (changeInfoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (changeInfoBuildStage == STAGE_UNINITIALIZED) {
        changeInfoBuildStage = STAGE_INITIALIZING;
        this.changeInfo = ImmutableChatBannedRights.this.changeInfoInitialize();
        changeInfoBuildStage = STAGE_INITIALIZED;
      }
      return this.changeInfo;
    }

    void changeInfo(boolean changeInfo) {
      this.changeInfo = changeInfo;
      changeInfoBuildStage = STAGE_INITIALIZED;
    }

    private byte inviteUsersBuildStage = STAGE_UNINITIALIZED;
    private boolean inviteUsers;

    boolean inviteUsers() {
      if (inviteUsersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (inviteUsersBuildStage == STAGE_UNINITIALIZED) {
        inviteUsersBuildStage = STAGE_INITIALIZING;
        this.inviteUsers = ImmutableChatBannedRights.this.inviteUsersInitialize();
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
        this.pinMessages = ImmutableChatBannedRights.this.pinMessagesInitialize();
        pinMessagesBuildStage = STAGE_INITIALIZED;
      }
      return this.pinMessages;
    }

    void pinMessages(boolean pinMessages) {
      this.pinMessages = pinMessages;
      pinMessagesBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists only the attributes that are mid-computation at the moment the cycle is found. For
     * example, if the flags default reads identifier while the identifier default reads flags, the
     * list is [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (viewMessagesBuildStage == STAGE_INITIALIZING) attributes.add("viewMessages");
      if (sendMessagesBuildStage == STAGE_INITIALIZING) attributes.add("sendMessages");
      if (sendMediaBuildStage == STAGE_INITIALIZING) attributes.add("sendMedia");
      if (sendStickersBuildStage == STAGE_INITIALIZING) attributes.add("sendStickers");
      if (sendGifsBuildStage == STAGE_INITIALIZING) attributes.add("sendGifs");
      if (sendGamesBuildStage == STAGE_INITIALIZING) attributes.add("sendGames");
      if (sendInlineBuildStage == STAGE_INITIALIZING) attributes.add("sendInline");
      if (embedLinksBuildStage == STAGE_INITIALIZING) attributes.add("embedLinks");
      if (sendPollsBuildStage == STAGE_INITIALIZING) attributes.add("sendPolls");
      if (changeInfoBuildStage == STAGE_INITIALIZING) attributes.add("changeInfo");
      if (inviteUsersBuildStage == STAGE_INITIALIZING) attributes.add("inviteUsers");
      if (pinMessagesBuildStage == STAGE_INITIALIZING) attributes.add("pinMessages");
      return "Cannot build ChatBannedRights, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Each of these methods calls the default implementation in ChatBannedRights, not this class's
   * override. This is how unset attributes get their interface-defined value without looping back
   * into the shim.
   */
  private int identifierInitialize() {
    return ChatBannedRights.super.identifier();
  }

  private int flagsInitialize() {
    return ChatBannedRights.super.flags();
  }

  private boolean viewMessagesInitialize() {
    return ChatBannedRights.super.viewMessages();
  }

  private boolean sendMessagesInitialize() {
    return ChatBannedRights.super.sendMessages();
  }

  private boolean sendMediaInitialize() {
    return ChatBannedRights.super.sendMedia();
  }

  private boolean sendStickersInitialize() {
    return ChatBannedRights.super.sendStickers();
  }

  private boolean sendGifsInitialize() {
    return ChatBannedRights.super.sendGifs();
  }

  private boolean sendGamesInitialize() {
    return ChatBannedRights.super.sendGames();
  }

  private boolean sendInlineInitialize() {
    return ChatBannedRights.super.sendInline();
  }

  private boolean embedLinksInitialize() {
    return ChatBannedRights.super.embedLinks();
  }

  private boolean sendPollsInitialize() {
    return ChatBannedRights.super.sendPolls();
  }

  private boolean changeInfoInitialize() {
    return ChatBannedRights.super.changeInfo();
  }

  private boolean inviteUsersInitialize() {
    return ChatBannedRights.super.inviteUsers();
  }

  private boolean pinMessagesInitialize() {
    return ChatBannedRights.super.pinMessages();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is copied into a local so that the null check and the call use the same reference.
    // It is non-null only while a constructor is still filling the fields, for example when a
    // default method calls this accessor.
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
   * @return The value of the {@code viewMessages} attribute
   */
  @Override
  public boolean viewMessages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.viewMessages()
        : this.viewMessages;
  }

  /**
   * @return The value of the {@code sendMessages} attribute
   */
  @Override
  public boolean sendMessages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sendMessages()
        : this.sendMessages;
  }

  /**
   * @return The value of the {@code sendMedia} attribute
   */
  @Override
  public boolean sendMedia() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sendMedia()
        : this.sendMedia;
  }

  /**
   * @return The value of the {@code sendStickers} attribute
   */
  @Override
  public boolean sendStickers() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sendStickers()
        : this.sendStickers;
  }

  /**
   * @return The value of the {@code sendGifs} attribute
   */
  @Override
  public boolean sendGifs() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sendGifs()
        : this.sendGifs;
  }

  /**
   * @return The value of the {@code sendGames} attribute
   */
  @Override
  public boolean sendGames() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sendGames()
        : this.sendGames;
  }

  /**
   * @return The value of the {@code sendInline} attribute
   */
  @Override
  public boolean sendInline() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sendInline()
        : this.sendInline;
  }

  /**
   * @return The value of the {@code embedLinks} attribute
   */
  @Override
  public boolean embedLinks() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.embedLinks()
        : this.embedLinks;
  }

  /**
   * @return The value of the {@code sendPolls} attribute
   */
  @Override
  public boolean sendPolls() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sendPolls()
        : this.sendPolls;
  }

  /**
   * @return The value of the {@code changeInfo} attribute
   */
  @Override
  public boolean changeInfo() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.changeInfo()
        : this.changeInfo;
  }

  /**
   * @return The value of the {@code inviteUsers} attribute
   */
  @Override
  public boolean inviteUsers() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.inviteUsers()
        : this.inviteUsers;
  }

  /**
   * @return The value of the {@code pinMessages} attribute
   */
  @Override
  public boolean pinMessages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.pinMessages()
        : this.pinMessages;
  }

  /**
   * @return The value of the {@code untilDate} attribute
   */
  @Override
  public int untilDate() {
    // untilDate is always given directly, so it never goes through the shim.
    return untilDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withIdentifier(int value) {
    // Returns this unchanged when the value is equal. Otherwise a new instance is made, and all
    // other fields are carried over as they are, without re-running any defaults.
    if (this.identifier == value) return this;
    return new ImmutableChatBannedRights(
        value,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        value,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#viewMessages() viewMessages} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for viewMessages
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withViewMessages(boolean value) {
    if (this.viewMessages == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        value,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#sendMessages() sendMessages} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendMessages
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withSendMessages(boolean value) {
    if (this.sendMessages == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        value,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#sendMedia() sendMedia} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendMedia
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withSendMedia(boolean value) {
    if (this.sendMedia == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        value,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#sendStickers() sendStickers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendStickers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withSendStickers(boolean value) {
    if (this.sendStickers == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        value,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#sendGifs() sendGifs} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendGifs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withSendGifs(boolean value) {
    if (this.sendGifs == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        value,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#sendGames() sendGames} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendGames
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withSendGames(boolean value) {
    if (this.sendGames == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        value,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#sendInline() sendInline} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendInline
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withSendInline(boolean value) {
    if (this.sendInline == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        value,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#embedLinks() embedLinks} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for embedLinks
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withEmbedLinks(boolean value) {
    if (this.embedLinks == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        value,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#sendPolls() sendPolls} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sendPolls
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withSendPolls(boolean value) {
    if (this.sendPolls == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        value,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#changeInfo() changeInfo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for changeInfo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withChangeInfo(boolean value) {
    if (this.changeInfo == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        value,
        this.inviteUsers,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#inviteUsers() inviteUsers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inviteUsers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withInviteUsers(boolean value) {
    if (this.inviteUsers == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        value,
        this.pinMessages,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#pinMessages() pinMessages} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pinMessages
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withPinMessages(boolean value) {
    if (this.pinMessages == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        value,
        this.untilDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatBannedRights#untilDate() untilDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for untilDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChatBannedRights withUntilDate(int value) {
    // untilDate is compared like the other attributes. An equal value gives back the same
    // instance.
    if (this.untilDate == value) return this;
    return new ImmutableChatBannedRights(
        this.identifier,
        this.flags,
        this.viewMessages,
        this.sendMessages,
        this.sendMedia,
        this.sendStickers,
        this.sendGifs,
        this.sendGames,
        this.sendInline,
        this.embedLinks,
        this.sendPolls,
        this.changeInfo,
        this.inviteUsers,
        this.pinMessages,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatBannedRights} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutableChatBannedRights can be equal. Some other ChatBannedRights with the
    // same values is not equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableChatBannedRights
        && equalTo(0, (ImmutableChatBannedRights) another);
  }

  /**
   * Compares the final fields directly. This is correct only once construction has finished and
   * the shim has been cleared. The int parameter is not used.
   */
  private boolean equalTo(int synthetic, ImmutableChatBannedRights another) {
    return identifier == another.identifier
        && flags == another.flags
        && viewMessages == another.viewMessages
        && sendMessages == another.sendMessages
        && sendMedia == another.sendMedia
        && sendStickers == another.sendStickers
        && sendGifs == another.sendGifs
        && sendGames == another.sendGames
        && sendInline == another.sendInline
        && embedLinks == another.embedLinks
        && sendPolls == another.sendPolls
        && changeInfo == another.changeInfo
        && inviteUsers == another.inviteUsers
        && pinMessages == another.pinMessages
        && untilDate == another.untilDate;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code viewMessages}, {@code sendMessages}, {@code sendMedia}, {@code sendStickers}, {@code sendGifs}, {@code sendGames}, {@code sendInline}, {@code embedLinks}, {@code sendPolls}, {@code changeInfo}, {@code inviteUsers}, {@code pinMessages}, {@code untilDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because (h << 5) + h equals h * 33. For example,
    // starting from 5381 with identifier 7, the first step gives 5381 * 33 + 7 = 177580. Overflow
    // wraps silently, which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so a flipped flag always changes
    // the running sum.
    h += (h << 5) + Boolean.hashCode(viewMessages);
    h += (h << 5) + Boolean.hashCode(sendMessages);
    h += (h << 5) + Boolean.hashCode(sendMedia);
    h += (h << 5) + Boolean.hashCode(sendStickers);
    h += (h << 5) + Boolean.hashCode(sendGifs);
    h += (h << 5) + Boolean.hashCode(sendGames);
    h += (h << 5) + Boolean.hashCode(sendInline);
    h += (h << 5) + Boolean.hashCode(embedLinks);
    h += (h << 5) + Boolean.hashCode(sendPolls);
    h += (h << 5) + Boolean.hashCode(changeInfo);
    h += (h << 5) + Boolean.hashCode(inviteUsers);
    h += (h << 5) + Boolean.hashCode(pinMessages);
    // The hash covers every attribute compared in equalTo, which keeps hashCode consistent with
    // equals.
    h += (h << 5) + untilDate;
    return h;
  }

  /**
   * Prints the immutable value {@code ChatBannedRights} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Reads the fields rather than the accessors, so it shows the resolved values.
    return "ChatBannedRights{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", viewMessages=" + viewMessages
        + ", sendMessages=" + sendMessages
        + ", sendMedia=" + sendMedia
        + ", sendStickers=" + sendStickers
        + ", sendGifs=" + sendGifs
        + ", sendGames=" + sendGames
        + ", sendInline=" + sendInline
        + ", embedLinks=" + embedLinks
        + ", sendPolls=" + sendPolls
        + ", changeInfo=" + changeInfo
        + ", inviteUsers=" + inviteUsers
        + ", pinMessages=" + pinMessages
        + ", untilDate=" + untilDate
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatBannedRights} instance.
   * @param untilDate The value for the {@code untilDate} attribute
   * @return An immutable ChatBannedRights instance
   */
  public static ImmutableChatBannedRights of(int untilDate) {
    // Every attribute except untilDate comes from the ChatBannedRights defaults.
    return new ImmutableChatBannedRights(untilDate);
  }

  /**
   * Creates an immutable copy of a {@link ChatBannedRights} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatBannedRights instance
   */
  public static ImmutableChatBannedRights copyOf(ChatBannedRights instance) {
    // An existing immutable instance is returned as is, without copying. Any other implementation
    // is rebuilt from its accessor values.
    if (instance instanceof ImmutableChatBannedRights) {
      return (ImmutableChatBannedRights) instance;
    }
    return ImmutableChatBannedRights.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatBannedRights ImmutableChatBannedRights}.
   * @return A new ImmutableChatBannedRights builder
   */
  public static ImmutableChatBannedRights.Builder builder() {
    // Each call returns a new builder. Builders share no state with one another.
    return new ImmutableChatBannedRights.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatBannedRights ImmutableChatBannedRights}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * untilDate is the only required attribute, and it is tracked in initBits. The optional
     * attributes are tracked separately in optBits. Both words use 0x1 for their first attribute,
     * so the two masks must never be mixed.
     */
    private static final long INIT_BIT_UNTIL_DATE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_VIEW_MESSAGES = 0x4L;
    private static final long OPT_BIT_SEND_MESSAGES = 0x8L;
    private static final long OPT_BIT_SEND_MEDIA = 0x10L;
    private static final long OPT_BIT_SEND_STICKERS = 0x20L;
    private static final long OPT_BIT_SEND_GIFS = 0x40L;
    private static final long OPT_BIT_SEND_GAMES = 0x80L;
    private static final long OPT_BIT_SEND_INLINE = 0x100L;
    private static final long OPT_BIT_EMBED_LINKS = 0x200L;
    private static final long OPT_BIT_SEND_POLLS = 0x400L;
    private static final long OPT_BIT_CHANGE_INFO = 0x800L;
    private static final long OPT_BIT_INVITE_USERS = 0x1000L;
    private static final long OPT_BIT_PIN_MESSAGES = 0x2000L;
    /**
     * Starts with the untilDate bit set. build() fails until untilDate(...) clears it.
     */
    private long initBits = 0x1L;
    /**
     * One bit per optional attribute. A set bit means the value was given explicitly and is used
     * instead of the interface default.
     */
    private long optBits;

    /**
     * Fields without their optBits bit set are never passed to the instance. Their zero or false
     * values here have no effect.
     */
    private int identifier;
    private int flags;
    private boolean viewMessages;
    private boolean sendMessages;
    private boolean sendMedia;
    private boolean sendStickers;
    private boolean sendGifs;
    private boolean sendGames;
    private boolean sendInline;
    private boolean embedLinks;
    private boolean sendPolls;
    private boolean changeInfo;
    private boolean inviteUsers;
    private boolean pinMessages;
    private int untilDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatBannedRights} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatBannedRights instance) {
      // A null instance fails here with a NullPointerException that names "instance".
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      // For a plain TlObject, only identifier is copied. untilDate stays unset, so build() still
      // requires untilDate(...) to be called.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies every attribute from the source, so values already in the builder are replaced. The
     * local bit mask exists only so that identifier is read once. When the object is a
     * ChatBannedRights, the first branch sets bit 0x1, and the TlObject branch then skips
     * identifier. When the object is only a TlObject, identifier is the only value taken.
     */
    @SuppressWarnings("ConstantConditions")
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChatBannedRights) {
        ChatBannedRights instance = (ChatBannedRights) object;
        // The mask is still 0 here, so identifier is always copied from a ChatBannedRights source.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        sendInline(instance.sendInline());
        sendGifs(instance.sendGifs());
        sendGames(instance.sendGames());
        pinMessages(instance.pinMessages());
        sendStickers(instance.sendStickers());
        flags(instance.flags());
        embedLinks(instance.embedLinks());
        inviteUsers(instance.inviteUsers());
        sendPolls(instance.sendPolls());
        sendMedia(instance.sendMedia());
        sendMessages(instance.sendMessages());
        changeInfo(instance.changeInfo());
        // Copying untilDate clears the only required bit. Because of that, build() after from() on
        // a ChatBannedRights never fails for a missing attribute.
        untilDate(instance.untilDate());
        viewMessages(instance.viewMessages());
      }
      // A ChatBannedRights can also be a TlObject. The bit set above keeps this branch from
      // reading identifier a second time.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Calling a setter again overwrites the earlier value. The bit stays set.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#viewMessages() viewMessages} attribute.
     * @param viewMessages The value for viewMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder viewMessages(boolean viewMessages) {
      this.viewMessages = viewMessages;
      optBits |= OPT_BIT_VIEW_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#sendMessages() sendMessages} attribute.
     * @param sendMessages The value for sendMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendMessages(boolean sendMessages) {
      this.sendMessages = sendMessages;
      optBits |= OPT_BIT_SEND_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#sendMedia() sendMedia} attribute.
     * @param sendMedia The value for sendMedia 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendMedia(boolean sendMedia) {
      this.sendMedia = sendMedia;
      optBits |= OPT_BIT_SEND_MEDIA;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#sendStickers() sendStickers} attribute.
     * @param sendStickers The value for sendStickers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendStickers(boolean sendStickers) {
      this.sendStickers = sendStickers;
      optBits |= OPT_BIT_SEND_STICKERS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#sendGifs() sendGifs} attribute.
     * @param sendGifs The value for sendGifs 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendGifs(boolean sendGifs) {
      this.sendGifs = sendGifs;
      optBits |= OPT_BIT_SEND_GIFS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#sendGames() sendGames} attribute.
     * @param sendGames The value for sendGames 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendGames(boolean sendGames) {
      this.sendGames = sendGames;
      optBits |= OPT_BIT_SEND_GAMES;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#sendInline() sendInline} attribute.
     * @param sendInline The value for sendInline 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendInline(boolean sendInline) {
      this.sendInline = sendInline;
      optBits |= OPT_BIT_SEND_INLINE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#embedLinks() embedLinks} attribute.
     * @param embedLinks The value for embedLinks 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder embedLinks(boolean embedLinks) {
      this.embedLinks = embedLinks;
      optBits |= OPT_BIT_EMBED_LINKS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#sendPolls() sendPolls} attribute.
     * @param sendPolls The value for sendPolls 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sendPolls(boolean sendPolls) {
      this.sendPolls = sendPolls;
      optBits |= OPT_BIT_SEND_POLLS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#changeInfo() changeInfo} attribute.
     * @param changeInfo The value for changeInfo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder changeInfo(boolean changeInfo) {
      this.changeInfo = changeInfo;
      optBits |= OPT_BIT_CHANGE_INFO;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#inviteUsers() inviteUsers} attribute.
     * @param inviteUsers The value for inviteUsers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviteUsers(boolean inviteUsers) {
      this.inviteUsers = inviteUsers;
      optBits |= OPT_BIT_INVITE_USERS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#pinMessages() pinMessages} attribute.
     * @param pinMessages The value for pinMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pinMessages(boolean pinMessages) {
      this.pinMessages = pinMessages;
      optBits |= OPT_BIT_PIN_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatBannedRights#untilDate() untilDate} attribute.
     * @param untilDate The value for untilDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder untilDate(int untilDate) {
      this.untilDate = untilDate;
      // Clears the required bit. Setting untilDate more than once is allowed, and the last value
      // is kept.
      initBits &= ~INIT_BIT_UNTIL_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatBannedRights ImmutableChatBannedRights}.
     * @return An immutable instance of ChatBannedRights
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatBannedRights build() {
      // A non-zero initBits means untilDate was never set. The message names the missing
      // attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is left unchanged. Calling build() again gives a new instance with the same
      // values.
      return new ImmutableChatBannedRights(this);
    }

    /**
     * These checks decide, attribute by attribute, whether the constructor stores the builder's
     * value or leaves the interface default to be computed.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean viewMessagesIsSet() {
      return (optBits & OPT_BIT_VIEW_MESSAGES) != 0;
    }

    private boolean sendMessagesIsSet() {
      return (optBits & OPT_BIT_SEND_MESSAGES) != 0;
    }

    private boolean sendMediaIsSet() {
      return (optBits & OPT_BIT_SEND_MEDIA) != 0;
    }

    private boolean sendStickersIsSet() {
      return (optBits & OPT_BIT_SEND_STICKERS) != 0;
    }

    private boolean sendGifsIsSet() {
      return (optBits & OPT_BIT_SEND_GIFS) != 0;
    }

    private boolean sendGamesIsSet() {
      return (optBits & OPT_BIT_SEND_GAMES) != 0;
    }

    private boolean sendInlineIsSet() {
      return (optBits & OPT_BIT_SEND_INLINE) != 0;
    }

    private boolean embedLinksIsSet() {
      return (optBits & OPT_BIT_EMBED_LINKS) != 0;
    }

    private boolean sendPollsIsSet() {
      return (optBits & OPT_BIT_SEND_POLLS) != 0;
    }

    private boolean changeInfoIsSet() {
      return (optBits & OPT_BIT_CHANGE_INFO) != 0;
    }

    private boolean inviteUsersIsSet() {
      return (optBits & OPT_BIT_INVITE_USERS) != 0;
    }

    private boolean pinMessagesIsSet() {
      return (optBits & OPT_BIT_PIN_MESSAGES) != 0;
    }

    /**
     * Lists every required attribute still missing. Right now untilDate is the only one, for
     * example "[untilDate]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_UNTIL_DATE) != 0) attributes.add("untilDate");
      return "Cannot build ChatBannedRights, some of required attributes are not set " + attributes;
    }
  }
}
