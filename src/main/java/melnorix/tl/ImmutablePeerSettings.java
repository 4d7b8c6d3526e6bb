package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PeerSettings}.
 */
public final class ImmutablePeerSettings implements PeerSettings {
  private final int identifier;
  private final int flags;
  private final boolean reportSpam;
  private final boolean addContact;
  private final boolean blockContact;
  private final boolean shareContact;
  private final boolean needContactsException;
  private final boolean reportGeo;
  private final boolean autoarchived;
  private final boolean inviteMembers;
  private final boolean requestChatBroadcast;
  private final @Nullable Integer geoDistance;
  private final @Nullable String requestChatTitle;
  private final @Nullable Integer requestChatDate;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used only to create the shared default instance.
   */
  private ImmutablePeerSettings() {
    this.geoDistance = null;
    this.requestChatTitle = null;
    this.requestChatDate = null;
    // Default instance: every attribute goes through the shim, so each value is the PeerSettings
    // interface default. Those defaults may read one another through this object's accessors while
    // initShim is still non-null.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.reportSpam = initShim.reportSpam();
    this.addContact = initShim.addContact();
    this.blockContact = initShim.blockContact();
    this.shareContact = initShim.shareContact();
    this.needContactsException = initShim.needContactsException();
    this.reportGeo = initShim.reportGeo();
    this.autoarchived = initShim.autoarchived();
    this.inviteMembers = initShim.inviteMembers();
    this.requestChatBroadcast = initShim.requestChatBroadcast();
    // Once this is null, every accessor returns the final field directly. It must stay the last
    // step, after all fields are assigned.
    this.initShim = null;
  }

  /**
   * The builder's nullable values are taken as they are; primitives follow the set-or-default rule
   * below.
   */
  private ImmutablePeerSettings(ImmutablePeerSettings.Builder builder) {
    this.geoDistance = builder.geoDistance;
    this.requestChatTitle = builder.requestChatTitle;
    this.requestChatDate = builder.requestChatDate;
    // All builder-supplied values are pushed into the shim before any attribute is read. A default
    // evaluated in the read-out below can then see explicitly set values, not only other defaults.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.reportSpamIsSet()) {
      initShim.reportSpam(builder.reportSpam);
    }
    if (builder.addContactIsSet()) {
      initShim.addContact(builder.addContact);
    }
    if (builder.blockContactIsSet()) {
      initShim.blockContact(builder.blockContact);
    }
    if (builder.shareContactIsSet()) {
      initShim.shareContact(builder.shareContact);
    }
    if (builder.needContactsExceptionIsSet()) {
      initShim.needContactsException(builder.needContactsException);
    }
    if (builder.reportGeoIsSet()) {
      initShim.reportGeo(builder.reportGeo);
    }
    if (builder.autoarchivedIsSet()) {
      initShim.autoarchived(builder.autoarchived);
    }
    if (builder.inviteMembersIsSet()) {
      initShim.inviteMembers(builder.inviteMembers);
    }
    if (builder.requestChatBroadcastIsSet()) {
      initShim.requestChatBroadcast(builder.requestChatBroadcast);
    }
    // Reading every attribute forces any remaining defaults to be computed exactly once, in this
    // order. A cycle between defaults throws IllegalStateException from here and no instance is
    // produced.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.reportSpam = initShim.reportSpam();
    this.addContact = initShim.addContact();
    this.blockContact = initShim.blockContact();
    this.shareContact = initShim.shareContact();
    this.needContactsException = initShim.needContactsException();
    this.reportGeo = initShim.reportGeo();
    this.autoarchived = initShim.autoarchived();
    this.inviteMembers = initShim.inviteMembers();
    this.requestChatBroadcast = initShim.requestChatBroadcast();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. All values are already final here, so no defaults are
   * evaluated, and the shim is cleared immediately.
   */
  private ImmutablePeerSettings(
      int identifier,
      int flags,
      boolean reportSpam,
      boolean addContact,
      boolean blockContact,
      boolean shareContact,
      boolean needContactsException,
      boolean reportGeo,
      boolean autoarchived,
      boolean inviteMembers,
      boolean requestChatBroadcast,
      @Nullable Integer geoDistance,
      @Nullable String requestChatTitle,
      @Nullable Integer requestChatDate) {
    this.identifier = identifier;
    this.flags = flags;
    this.reportSpam = reportSpam;
    this.addContact = addContact;
    this.blockContact = blockContact;
    this.shareContact = shareContact;
    this.needContactsException = needContactsException;
    this.reportGeo = reportGeo;
    this.autoarchived = autoarchived;
    this.inviteMembers = inviteMembers;
    this.requestChatBroadcast = requestChatBroadcast;
    this.geoDistance = geoDistance;
    this.requestChatTitle = requestChatTitle;
    this.requestChatDate = requestChatDate;
    this.initShim = null;
  }

  /**
   * Lazy, initialization cycle-safe initializer; throws {@link IllegalStateException} if an initializer cycle is detected.
   */
  private transient volatile InitShim initShim = new InitShim();
  /**
   * Holds attribute values while the instance is being constructed, so that a default computed by
   * the PeerSettings interface can call other accessors on this half-built object and get either
   * the builder's value or its own lazily computed default. Each attribute has a stage byte:
   * uninitialized, initializing, or initialized. The constructors drop the shim by setting it to
   * null once every final field has been copied out of it.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;
    int identifier() {
      // Reaching an attribute whose stage is still initializing means its default, directly or
      // through other accessors, asked for itself again. That is a cycle, and it fails here
      // instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the default runs, so that a re-entrant call from inside
        // identifierInitialize hits the cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder wins. Marking the stage as initialized here means the
     * interface default is never evaluated for this attribute.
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

    private byte reportSpamBuildStage = STAGE_UNINITIALIZED;
    private boolean reportSpam;
    boolean reportSpam() {
      if (reportSpamBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (reportSpamBuildStage == STAGE_UNINITIALIZED) {
        reportSpamBuildStage = STAGE_INITIALIZING;
        this.reportSpam = reportSpamInitialize();
        reportSpamBuildStage = STAGE_INITIALIZED;
      }
      return this.reportSpam;
    }

    void reportSpam(boolean reportSpam) {
      this.reportSpam = reportSpam;
      reportSpamBuildStage = STAGE_INITIALIZED;
    }

    private byte addContactBuildStage = STAGE_UNINITIALIZED;
    private boolean addContact;
    boolean addContact() {
      if (addContactBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (addContactBuildStage == STAGE_UNINITIALIZED) {
        addContactBuildStage = STAGE_INITIALIZING;
        this.addContact = addContactInitialize();
        addContactBuildStage = STAGE_INITIALIZED;
      }
      return this.addContact;
    }

    void addContact(boolean addContact) {
      this.addContact = addContact;
      addContactBuildStage = STAGE_INITIALIZED;
    }

    private byte blockContactBuildStage = STAGE_UNINITIALIZED;
    private boolean blockContact;
    boolean blockContact() {
      if (blockContactBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (blockContactBuildStage == STAGE_UNINITIALIZED) {
        blockContactBuildStage = STAGE_INITIALIZING;
        this.blockContact = blockContactInitialize();
        blockContactBuildStage = STAGE_INITIALIZED;
      }
      return this.blockContact;
    }

    void blockContact(boolean blockContact) {
      this.blockContact = blockContact;
      blockContactBuildStage = STAGE_INITIALIZED;
    }

    private byte shareContactBuildStage = STAGE_UNINITIALIZED;
    private boolean shareContact;
    boolean shareContact() {
      if (shareContactBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shareContactBuildStage == STAGE_UNINITIALIZED) {
        shareContactBuildStage = STAGE_INITIALIZING;
        this.shareContact = shareContactInitialize();
        shareContactBuildStage = STAGE_INITIALIZED;
      }
      return this.shareContact;
    }

    void shareContact(boolean shareContact) {
      this.shareContact = shareContact;
      shareContactBuildStage = STAGE_INITIALIZED;
    }

    private byte needContactsExceptionBuildStage = STAGE_UNINITIALIZED;
    private boolean needContactsException;
    boolean needContactsException() {
      if (needContactsExceptionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (needContactsExceptionBuildStage == STAGE_UNINITIALIZED) {
        needContactsExceptionBuildStage = STAGE_INITIALIZING;
        this.needContactsException = needContactsExceptionInitialize();
        needContactsExceptionBuildStage = STAGE_INITIALIZED;
      }
      return this.needContactsException;
    }

    void needContactsException(boolean needContactsException) {
      this.needContactsException = needContactsException;
      needContactsExceptionBuildStage = STAGE_INITIALIZED;
    }

    private byte reportGeoBuildStage = STAGE_UNINITIALIZED;
    private boolean reportGeo;
    boolean reportGeo() {
      if (reportGeoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (reportGeoBuildStage == STAGE_UNINITIALIZED) {
        reportGeoBuildStage = STAGE_INITIALIZING;
        this.reportGeo = reportGeoInitialize();
        reportGeoBuildStage = STAGE_INITIALIZED;
      }
      return this.reportGeo;
    }

    void reportGeo(boolean reportGeo) {
      this.reportGeo = reportGeo;
      reportGeoBuildStage = STAGE_INITIALIZED;
    }

    private byte autoarchivedBuildStage = STAGE_UNINITIALIZED;
    private boolean autoarchived;
    boolean autoarchived() {
      if (autoarchivedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (autoarchivedBuildStage == STAGE_UNINITIALIZED) {
        autoarchivedBuildStage = STAGE_INITIALIZING;
        this.autoarchived = autoarchivedInitialize();
        autoarchivedBuildStage = STAGE_INITIALIZED;
      }
      return this.autoarchived;
    }

    void autoarchived(boolean autoarchived) {
      this.autoarchived = autoarchived;
      autoarchivedBuildStage = STAGE_INITIALIZED;
    }

    private byte inviteMembersBuildStage = STAGE_UNINITIALIZED;
    private boolean inviteMembers;
    boolean inviteMembers() {
      if (inviteMembersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (inviteMembersBuildStage == STAGE_UNINITIALIZED) {
        inviteMembersBuildStage = STAGE_INITIALIZING;
        this.inviteMembers = inviteMembersInitialize();
        inviteMembersBuildStage = STAGE_INITIALIZED;
      }
      return this.inviteMembers;
    }

    void inviteMembers(boolean inviteMembers) {
      this.inviteMembers = inviteMembers;
      inviteMembersBuildStage = STAGE_INITIALIZED;
    }

    private byte requestChatBroadcastBuildStage = STAGE_UNINITIALIZED;
    private boolean requestChatBroadcast;
    boolean requestChatBroadcast() {
      if (requestChatBroadcastBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (requestChatBroadcastBuildStage == STAGE_UNINITIALIZED) {
        requestChatBroadcastBuildStage = STAGE_INITIALIZING;
        this.requestChatBroadcast = requestChatBroadcastInitialize();
        requestChatBroadcastBuildStage = STAGE_INITIALIZED;
      }
      return this.requestChatBroadcast;
    }

    void requestChatBroadcast(boolean requestChatBroadcast) {
      this.requestChatBroadcast = requestChatBroadcast;
      requestChatBroadcastBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Only attributes still in the initializing stage are listed. Those are exactly the ones on
     * the current chain of nested default calls, so the message names the cycle, for example
     * "[flags, reportSpam]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (reportSpamBuildStage == STAGE_INITIALIZING) attributes.add("reportSpam");
      if (addContactBuildStage == STAGE_INITIALIZING) attributes.add("addContact");
      if (blockContactBuildStage == STAGE_INITIALIZING) attributes.add("blockContact");
      if (shareContactBuildStage == STAGE_INITIALIZING) attributes.add("shareContact");
      if (needContactsExceptionBuildStage == STAGE_INITIALIZING) attributes.add("needContactsException");
      if (reportGeoBuildStage == STAGE_INITIALIZING) attributes.add("reportGeo");
      if (autoarchivedBuildStage == STAGE_INITIALIZING) attributes.add("autoarchived");
      if (inviteMembersBuildStage == STAGE_INITIALIZING) attributes.add("inviteMembers");
      if (requestChatBroadcastBuildStage == STAGE_INITIALIZING) attributes.add("requestChatBroadcast");
      return "Cannot build PeerSettings, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface's own default for identifier. It runs only while the shim is active
   * and only when the builder did not set the attribute.
   */
  private int identifierInitialize() {
    return PeerSettings.super.identifier();
  }

  private int flagsInitialize() {
    return PeerSettings.super.flags();
  }

  private boolean reportSpamInitialize() {
    return PeerSettings.super.reportSpam();
  }

  private boolean addContactInitialize() {
    return PeerSettings.super.addContact();
  }

  private boolean blockContactInitialize() {
    return PeerSettings.super.blockContact();
  }

  private boolean shareContactInitialize() {
    return PeerSettings.super.shareContact();
  }

  private boolean needContactsExceptionInitialize() {
    return PeerSettings.super.needContactsException();
  }

  private boolean reportGeoInitialize() {
    return PeerSettings.super.reportGeo();
  }

  private boolean autoarchivedInitialize() {
    return PeerSettings.super.autoarchived();
  }

  private boolean inviteMembersInitialize() {
    return PeerSettings.super.inviteMembers();
  }

  private boolean requestChatBroadcastInitialize() {
    return PeerSettings.super.requestChatBroadcast();
  }

  @Override
  public int identifier() {
    // The field is read once into a local because it is volatile. While the constructor is still
    // running it is non-null and routes to the lazy shim; afterwards the final field is used.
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
  public boolean reportSpam() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.reportSpam()
        : this.reportSpam;
  }

  @Override
  public boolean addContact() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.addContact()
        : this.addContact;
  }

  @Override
  public boolean blockContact() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.blockContact()
        : this.blockContact;
  }

  @Override
  public boolean shareContact() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shareContact()
        : this.shareContact;
  }

  @Override
  public boolean needContactsException() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.needContactsException()
        : this.needContactsException;
  }

  @Override
  public boolean reportGeo() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.reportGeo()
        : this.reportGeo;
  }

  @Override
  public boolean autoarchived() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.autoarchived()
        : this.autoarchived;
  }

  @Override
  public boolean inviteMembers() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.inviteMembers()
        : this.inviteMembers;
  }

  @Override
  public boolean requestChatBroadcast() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.requestChatBroadcast()
        : this.requestChatBroadcast;
  }

  @Override
  public @Nullable Integer geoDistance() {
    return geoDistance;
  }

  @Override
  public @Nullable String requestChatTitle() {
    return requestChatTitle;
  }

  @Override
  public @Nullable Integer requestChatDate() {
    return requestChatDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#identifier() identifier} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for identifier
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withIdentifier(int value) {
    // Primitives are compared by value, so setting the current value returns this unchanged.
    // Otherwise the copy still passes through validate and may come back as the shared default
    // instance.
    if (this.identifier == value) return this;
    return validate(new ImmutablePeerSettings(
        value,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#flags() flags} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for flags
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        value,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#reportSpam() reportSpam} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for reportSpam
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withReportSpam(boolean value) {
    if (this.reportSpam == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        value,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#addContact() addContact} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for addContact
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withAddContact(boolean value) {
    if (this.addContact == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        value,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#blockContact() blockContact} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for blockContact
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withBlockContact(boolean value) {
    if (this.blockContact == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        value,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#shareContact() shareContact} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for shareContact
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withShareContact(boolean value) {
    if (this.shareContact == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        value,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#needContactsException() needContactsException} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for needContactsException
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withNeedContactsException(boolean value) {
    if (this.needContactsException == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        value,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#reportGeo() reportGeo} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for reportGeo
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withReportGeo(boolean value) {
    if (this.reportGeo == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        value,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#autoarchived() autoarchived} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for autoarchived
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withAutoarchived(boolean value) {
    if (this.autoarchived == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        value,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#inviteMembers() inviteMembers} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for inviteMembers
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withInviteMembers(boolean value) {
    if (this.inviteMembers == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        value,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#requestChatBroadcast() requestChatBroadcast} attribute.
   * A value equal to the current value will result in no copy.
   * @param value A new value for requestChatBroadcast
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePeerSettings withRequestChatBroadcast(boolean value) {
    if (this.requestChatBroadcast == value) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        value,
        this.geoDistance,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#geoDistance() geoDistance} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geoDistance (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerSettings withGeoDistance(@Nullable Integer value) {
    // Objects.equals handles null on either side. Replacing null with null, or a value with an
    // equal value, returns this without copying.
    if (Objects.equals(this.geoDistance, value)) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        value,
        this.requestChatTitle,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#requestChatTitle() requestChatTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestChatTitle (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerSettings withRequestChatTitle(@Nullable String value) {
    if (Objects.equals(this.requestChatTitle, value)) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        value,
        this.requestChatDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PeerSettings#requestChatDate() requestChatDate} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestChatDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerSettings withRequestChatDate(@Nullable Integer value) {
    if (Objects.equals(this.requestChatDate, value)) return this;
    return validate(new ImmutablePeerSettings(
        this.identifier,
        this.flags,
        this.reportSpam,
        this.addContact,
        this.blockContact,
        this.shareContact,
        this.needContactsException,
        this.reportGeo,
        this.autoarchived,
        this.inviteMembers,
        this.requestChatBroadcast,
        this.geoDistance,
        this.requestChatTitle,
        value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePeerSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only other ImmutablePeerSettings instances can be equal. A different PeerSettings
    // implementation with the same values compares as unequal.
    return another instanceof ImmutablePeerSettings
        && equalTo(0, (ImmutablePeerSettings) another);
  }

  /**
   * Compares the final fields directly. That is valid because the shim has always been cleared
   * before an instance escapes its constructor.
   */
  private boolean equalTo(int synthetic, ImmutablePeerSettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && reportSpam == another.reportSpam
        && addContact == another.addContact
        && blockContact == another.blockContact
        && shareContact == another.shareContact
        && needContactsException == another.needContactsException
        && reportGeo == another.reportGeo
        && autoarchived == another.autoarchived
        && inviteMembers == another.inviteMembers
        && requestChatBroadcast == another.requestChatBroadcast
        && Objects.equals(geoDistance, another.geoDistance)
        && Objects.equals(requestChatTitle, another.requestChatTitle)
        && Objects.equals(requestChatDate, another.requestChatDate);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code reportSpam}, {@code addContact}, {@code blockContact}, {@code shareContact}, {@code needContactsException}, {@code reportGeo}, {@code autoarchived}, {@code inviteMembers}, {@code requestChatBroadcast}, {@code geoDistance}, {@code requestChatTitle}, {@code requestChatDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because h + (h << 5) equals 33h, and int overflow
    // simply wraps. For example, after the first step with identifier 0, h = 5381 * 33 = 177573.
    // The order of attributes is part of the result, so reordering these lines changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(reportSpam);
    h += (h << 5) + Boolean.hashCode(addContact);
    h += (h << 5) + Boolean.hashCode(blockContact);
    h += (h << 5) + Boolean.hashCode(shareContact);
    h += (h << 5) + Boolean.hashCode(needContactsException);
    h += (h << 5) + Boolean.hashCode(reportGeo);
    h += (h << 5) + Boolean.hashCode(autoarchived);
    h += (h << 5) + Boolean.hashCode(inviteMembers);
    h += (h << 5) + Boolean.hashCode(requestChatBroadcast);
    // Null nullable attributes hash to 0 via Objects.hashCode, matching equalTo, which treats two
    // nulls as equal.
    h += (h << 5) + Objects.hashCode(geoDistance);
    h += (h << 5) + Objects.hashCode(requestChatTitle);
    h += (h << 5) + Objects.hashCode(requestChatDate);
    return h;
  }

  /**
   * Prints the immutable value {@code PeerSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Nullable attributes that are absent print as the text "null".
    return "PeerSettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", reportSpam=" + reportSpam
        + ", addContact=" + addContact
        + ", blockContact=" + blockContact
        + ", shareContact=" + shareContact
        + ", needContactsException=" + needContactsException
        + ", reportGeo=" + reportGeo
        + ", autoarchived=" + autoarchived
        + ", inviteMembers=" + inviteMembers
        + ", requestChatBroadcast=" + requestChatBroadcast
        + ", geoDistance=" + geoDistance
        + ", requestChatTitle=" + requestChatTitle
        + ", requestChatDate=" + requestChatDate
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate cannot substitute anything
   * and returns the freshly built default object. That object then becomes the shared instance.
   */
  private static final ImmutablePeerSettings INSTANCE = validate(new ImmutablePeerSettings());

  /**
   * Returns default instance of immutable entity {@code PeerSettings}.
   * <p>Use of this method is recommended to reference the same instance
   * of immutable empty entity instead of allocating of holding redundant object.
   * @return the default preshared instance
   */
  public static ImmutablePeerSettings of() {
    return INSTANCE;
  }

  /**
   * Canonicalises values: any instance whose attributes are all equal to the default is replaced
   * by the shared INSTANCE, so equal-to-default results are returned by identity. The null check
   * covers the single call made while INSTANCE itself is being initialized.
   */
  private static ImmutablePeerSettings validate(ImmutablePeerSettings instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link PeerSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PeerSettings instance
   */
  public static ImmutablePeerSettings copyOf(PeerSettings instance) {
    // Already-immutable values are returned as the same reference. Anything else is rebuilt
    // through the builder, so its accessors are each called once.
    if (instance instanceof ImmutablePeerSettings) {
      return (ImmutablePeerSettings) instance;
    }
    return ImmutablePeerSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePeerSettings ImmutablePeerSettings}.
   * <pre>
   * ImmutablePeerSettings.builder()
   *    .identifier(int) // optional {@link PeerSettings#identifier() identifier}
   *    .flags(int) // optional {@link PeerSettings#flags() flags}
   *    .reportSpam(boolean) // optional {@link PeerSettings#reportSpam() reportSpam}
   *    .addContact(boolean) // optional {@link PeerSettings#addContact() addContact}
   *    .blockContact(boolean) // optional {@link PeerSettings#blockContact() blockContact}
   *    .shareContact(boolean) // optional {@link PeerSettings#shareContact() shareContact}
   *    .needContactsException(boolean) // optional {@link PeerSettings#needContactsException() needContactsException}
   *    .reportGeo(boolean) // optional {@link PeerSettings#reportGeo() reportGeo}
   *    .autoarchived(boolean) // optional {@link PeerSettings#autoarchived() autoarchived}
   *    .inviteMembers(boolean) // optional {@link PeerSettings#inviteMembers() inviteMembers}
   *    .requestChatBroadcast(boolean) // optional {@link PeerSettings#requestChatBroadcast() requestChatBroadcast}
   *    .geoDistance(Integer) // nullable {@link PeerSettings#geoDistance() geoDistance}
   *    .requestChatTitle(String) // nullable {@link PeerSettings#requestChatTitle() requestChatTitle}
   *    .requestChatDate(Integer) // nullable {@link PeerSettings#requestChatDate() requestChatDate}
   *    .build();
   * </pre>
   * @return A new ImmutablePeerSettings builder
   */
  public static ImmutablePeerSettings.Builder builder() {
    return new ImmutablePeerSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePeerSettings ImmutablePeerSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per primitive attribute, 0x1 through 0x400 for the eleven of them. A cleared bit
     * means the instance falls back to the interface default for that attribute. The nullable
     * attributes have no bit because null already represents "not set".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REPORT_SPAM = 0x4L;
    private static final long OPT_BIT_ADD_CONTACT = 0x8L;
    private static final long OPT_BIT_BLOCK_CONTACT = 0x10L;
    private static final long OPT_BIT_SHARE_CONTACT = 0x20L;
    private static final long OPT_BIT_NEED_CONTACTS_EXCEPTION = 0x40L;
    private static final long OPT_BIT_REPORT_GEO = 0x80L;
    private static final long OPT_BIT_AUTOARCHIVED = 0x100L;
    private static final long OPT_BIT_INVITE_MEMBERS = 0x200L;
    private static final long OPT_BIT_REQUEST_CHAT_BROADCAST = 0x400L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean reportSpam;
    private boolean addContact;
    private boolean blockContact;
    private boolean shareContact;
    private boolean needContactsException;
    private boolean reportGeo;
    private boolean autoarchived;
    private boolean inviteMembers;
    private boolean requestChatBroadcast;
    private Integer geoDistance;
    private String requestChatTitle;
    private Integer requestChatDate;

    /**
     * Construction is only possible through ImmutablePeerSettings.builder().
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder from(TlObject instance) {
      // A null argument fails immediately with a NullPointerException whose message is "instance".
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PeerSettings} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder from(PeerSettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies every attribute. The three nullable ones are copied only when non-null, so a null in
     * the source leaves any value already set on this builder unchanged.
     */
    private void from(Object object) {
      long bits = 0;
      // A TlObject supplies only identifier. The local bits mask records that identifier has been
      // taken, so the PeerSettings branch below does not set it a second time for an object that
      // is both.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof PeerSettings) {
        PeerSettings instance = (PeerSettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        reportSpam(instance.reportSpam());
        // Checked for null before calling the setter, so that "absent" in the source does not
        // clear a value set earlier on the builder.
        Integer requestChatDateValue = instance.requestChatDate();
        if (requestChatDateValue != null) {
          requestChatDate(requestChatDateValue);
        }
        flags(instance.flags());
        shareContact(instance.shareContact());
        blockContact(instance.blockContact());
        autoarchived(instance.autoarchived());
        addContact(instance.addContact());
        inviteMembers(instance.inviteMembers());
        reportGeo(instance.reportGeo());
        Integer geoDistanceValue = instance.geoDistance();
        if (geoDistanceValue != null) {
          geoDistance(geoDistanceValue);
        }
        needContactsException(instance.needContactsException());
        String requestChatTitleValue = instance.requestChatTitle();
        if (requestChatTitleValue != null) {
          requestChatTitle(requestChatTitleValue);
        }
        requestChatBroadcast(instance.requestChatBroadcast());
      }
    }

    /**
     * Initializes the value for the {@link PeerSettings#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, including when the value is 0, so the default is
      // skipped even for the type's zero value.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#reportSpam() reportSpam} attribute.
     * @param reportSpam The value for reportSpam 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder reportSpam(boolean reportSpam) {
      this.reportSpam = reportSpam;
      optBits |= OPT_BIT_REPORT_SPAM;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#addContact() addContact} attribute.
     * @param addContact The value for addContact 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder addContact(boolean addContact) {
      this.addContact = addContact;
      optBits |= OPT_BIT_ADD_CONTACT;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#blockContact() blockContact} attribute.
     * @param blockContact The value for blockContact 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder blockContact(boolean blockContact) {
      this.blockContact = blockContact;
      optBits |= OPT_BIT_BLOCK_CONTACT;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#shareContact() shareContact} attribute.
     * @param shareContact The value for shareContact 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder shareContact(boolean shareContact) {
      this.shareContact = shareContact;
      optBits |= OPT_BIT_SHARE_CONTACT;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#needContactsException() needContactsException} attribute.
     * @param needContactsException The value for needContactsException 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder needContactsException(boolean needContactsException) {
      this.needContactsException = needContactsException;
      optBits |= OPT_BIT_NEED_CONTACTS_EXCEPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#reportGeo() reportGeo} attribute.
     * @param reportGeo The value for reportGeo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder reportGeo(boolean reportGeo) {
      this.reportGeo = reportGeo;
      optBits |= OPT_BIT_REPORT_GEO;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#autoarchived() autoarchived} attribute.
     * @param autoarchived The value for autoarchived 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder autoarchived(boolean autoarchived) {
      this.autoarchived = autoarchived;
      optBits |= OPT_BIT_AUTOARCHIVED;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#inviteMembers() inviteMembers} attribute.
     * @param inviteMembers The value for inviteMembers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder inviteMembers(boolean inviteMembers) {
      this.inviteMembers = inviteMembers;
      optBits |= OPT_BIT_INVITE_MEMBERS;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#requestChatBroadcast() requestChatBroadcast} attribute.
     * @param requestChatBroadcast The value for requestChatBroadcast 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder requestChatBroadcast(boolean requestChatBroadcast) {
      this.requestChatBroadcast = requestChatBroadcast;
      optBits |= OPT_BIT_REQUEST_CHAT_BROADCAST;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#geoDistance() geoDistance} attribute.
     * @param geoDistance The value for geoDistance (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder geoDistance(@Nullable Integer geoDistance) {
      // Nullable attributes are copied straight into the instance at build time, with no
      // set-tracking bit and no default lookup.
      this.geoDistance = geoDistance;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#requestChatTitle() requestChatTitle} attribute.
     * @param requestChatTitle The value for requestChatTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder requestChatTitle(@Nullable String requestChatTitle) {
      this.requestChatTitle = requestChatTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerSettings#requestChatDate() requestChatDate} attribute.
     * @param requestChatDate The value for requestChatDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePeerSettings.Builder requestChatDate(@Nullable Integer requestChatDate) {
      this.requestChatDate = requestChatDate;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePeerSettings ImmutablePeerSettings}.
     * @return An immutable instance of PeerSettings
     */
    public ImmutablePeerSettings build() {
      // Every build goes through validate, so building with only default values returns the shared
      // INSTANCE rather than a new object.
      return ImmutablePeerSettings.validate(new ImmutablePeerSettings(this));
    }

    /**
     * True only after the setter has been called at least once. There is no way to unset an
     * attribute.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean reportSpamIsSet() {
      return (optBits & OPT_BIT_REPORT_SPAM) != 0;
    }

    private boolean addContactIsSet() {
      return (optBits & OPT_BIT_ADD_CONTACT) != 0;
    }

    private boolean blockContactIsSet() {
      return (optBits & OPT_BIT_BLOCK_CONTACT) != 0;
    }

    private boolean shareContactIsSet() {
      return (optBits & OPT_BIT_SHARE_CONTACT) != 0;
    }

    private boolean needContactsExceptionIsSet() {
      return (optBits & OPT_BIT_NEED_CONTACTS_EXCEPTION) != 0;
    }

    private boolean reportGeoIsSet() {
      return (optBits & OPT_BIT_REPORT_GEO) != 0;
    }

    private boolean autoarchivedIsSet() {
      return (optBits & OPT_BIT_AUTOARCHIVED) != 0;
    }

    private boolean inviteMembersIsSet() {
      return (optBits & OPT_BIT_INVITE_MEMBERS) != 0;
    }

    private boolean requestChatBroadcastIsSet() {
      return (optBits & OPT_BIT_REQUEST_CHAT_BROADCAST) != 0;
    }
  }
}
