package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableMessageService implements MessageService {
  private final @Nullable MessageFwdHeader fwdFrom;
  private final int identifier;
  private final int flags;
  private final boolean out;
  private final boolean mentioned;
  private final boolean mediaUnread;
  private final boolean silent;
  private final boolean post;
  private final boolean legacy;
  private final int id;
  private final @Nullable Peer fromId;
  private final Peer peerId;
  private final @Nullable MessageReplyHeader replyTo;
  private final int date;
  private final MessageAction action;
  private final @Nullable Integer ttlPeriod;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableMessageService(
      int id,
      Peer peerId,
      int date,
      MessageAction action) {
    this.id = id;
    this.peerId = Objects.requireNonNull(peerId, "peerId");
    this.date = date;
    this.action = Objects.requireNonNull(action, "action");
    this.fwdFrom = null;
    this.fromId = null;
    this.replyTo = null;
    this.ttlPeriod = null;
    // The derived attributes are read through the shim before it is cleared, so each interface
    // default is computed once and can depend on the required fields assigned above.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.out = initShim.out();
    this.mentioned = initShim.mentioned();
    this.mediaUnread = initShim.mediaUnread();
    this.silent = initShim.silent();
    this.post = initShim.post();
    this.legacy = initShim.legacy();
    // Clearing the shim switches the accessors over to the final fields and ends all cycle
    // checking for this instance.
    this.initShim = null;
  }

  private ImmutableMessageService(Builder builder) {
    this.fwdFrom = builder.fwdFrom;
    this.id = builder.id;
    this.fromId = builder.fromId;
    this.peerId = builder.peerId;
    this.replyTo = builder.replyTo;
    this.date = builder.date;
    this.action = builder.action;
    this.ttlPeriod = builder.ttlPeriod;
    // Only the attributes the builder actually set are pushed into the shim; the others keep
    // UNINITIALIZED and get their interface default when they are read below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.outIsSet()) {
      initShim.out(builder.out);
    }
    if (builder.mentionedIsSet()) {
      initShim.mentioned(builder.mentioned);
    }
    if (builder.mediaUnreadIsSet()) {
      initShim.mediaUnread(builder.mediaUnread);
    }
    if (builder.silentIsSet()) {
      initShim.silent(builder.silent);
    }
    if (builder.postIsSet()) {
      initShim.post(builder.post);
    }
    if (builder.legacyIsSet()) {
      initShim.legacy(builder.legacy);
    }
    // The reads are in declaration order, but because of the shim a default may depend on any
    // other attribute, whatever its position.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.out = initShim.out();
    this.mentioned = initShim.mentioned();
    this.mediaUnread = initShim.mediaUnread();
    this.silent = initShim.silent();
    this.post = initShim.post();
    this.legacy = initShim.legacy();
    this.initShim = null;
  }

  // This constructor is used by the with-methods and copies every value as given. It does no null
  // checks and computes no defaults, so those callers must pass in attributes that are already
  // valid.
  private ImmutableMessageService(
      @Nullable MessageFwdHeader fwdFrom,
      int identifier,
      int flags,
      boolean out,
      boolean mentioned,
      boolean mediaUnread,
      boolean silent,
      boolean post,
      boolean legacy,
      int id,
      @Nullable Peer fromId,
      Peer peerId,
      @Nullable MessageReplyHeader replyTo,
      int date,
      MessageAction action,
      @Nullable Integer ttlPeriod) {
    this.fwdFrom = fwdFrom;
    this.identifier = identifier;
    this.flags = flags;
    this.out = out;
    this.mentioned = mentioned;
    this.mediaUnread = mediaUnread;
    this.silent = silent;
    this.post = post;
    this.legacy = legacy;
    this.id = id;
    this.fromId = fromId;
    this.peerId = peerId;
    this.replyTo = replyTo;
    this.date = date;
    this.action = action;
    this.ttlPeriod = ttlPeriod;
    this.initShim = null;
  }

  // Holds the derived attributes only while a constructor runs; every constructor sets it to null
  // when it finishes, and from then on the accessors read the final fields. It is volatile so that
  // a thread reading a finished instance sees null and uses the fields rather than a half-built
  // shim.
  private transient volatile InitShim initShim = new InitShim();

  // Computes each derived attribute at most once during construction. Each attribute moves through
  // a stage from UNINITIALIZED to INITIALIZING to INITIALIZED, so one default that reads another
  // resolves in order, and a loop between defaults fails with an exception rather than recursing
  // forever.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this getter while the same attribute is still INITIALIZING means its default
      // reached itself through other defaults, which is a cycle, so construction is stopped here.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the initializer is called so that a call back into this
        // getter from inside the initializer takes the cycle branch above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value set explicitly on the builder is stored as INITIALIZED, so the interface default is
     * never called for that attribute.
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

    private byte outBuildStage = STAGE_UNINITIALIZED;
    private boolean out;

    boolean out() {
      if (outBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (outBuildStage == STAGE_UNINITIALIZED) {
        outBuildStage = STAGE_INITIALIZING;
        this.out = outInitialize();
        outBuildStage = STAGE_INITIALIZED;
      }
      return this.out;
    }

    void out(boolean out) {
      this.out = out;
      outBuildStage = STAGE_INITIALIZED;
    }

    private byte mentionedBuildStage = STAGE_UNINITIALIZED;
    private boolean mentioned;

    boolean mentioned() {
      if (mentionedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (mentionedBuildStage == STAGE_UNINITIALIZED) {
        mentionedBuildStage = STAGE_INITIALIZING;
        this.mentioned = mentionedInitialize();
        mentionedBuildStage = STAGE_INITIALIZED;
      }
      return this.mentioned;
    }

    void mentioned(boolean mentioned) {
      this.mentioned = mentioned;
      mentionedBuildStage = STAGE_INITIALIZED;
    }

    private byte mediaUnreadBuildStage = STAGE_UNINITIALIZED;
    private boolean mediaUnread;

    boolean mediaUnread() {
      if (mediaUnreadBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (mediaUnreadBuildStage == STAGE_UNINITIALIZED) {
        mediaUnreadBuildStage = STAGE_INITIALIZING;
        this.mediaUnread = mediaUnreadInitialize();
        mediaUnreadBuildStage = STAGE_INITIALIZED;
      }
      return this.mediaUnread;
    }

    void mediaUnread(boolean mediaUnread) {
      this.mediaUnread = mediaUnread;
      mediaUnreadBuildStage = STAGE_INITIALIZED;
    }

    private byte silentBuildStage = STAGE_UNINITIALIZED;
    private boolean silent;

    boolean silent() {
      if (silentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (silentBuildStage == STAGE_UNINITIALIZED) {
        silentBuildStage = STAGE_INITIALIZING;
        this.silent = silentInitialize();
        silentBuildStage = STAGE_INITIALIZED;
      }
      return this.silent;
    }

    void silent(boolean silent) {
      this.silent = silent;
      silentBuildStage = STAGE_INITIALIZED;
    }

    private byte postBuildStage = STAGE_UNINITIALIZED;
    private boolean post;

    boolean post() {
      if (postBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (postBuildStage == STAGE_UNINITIALIZED) {
        postBuildStage = STAGE_INITIALIZING;
        this.post = postInitialize();
        postBuildStage = STAGE_INITIALIZED;
      }
      return this.post;
    }

    void post(boolean post) {
      this.post = post;
      postBuildStage = STAGE_INITIALIZED;
    }

    private byte legacyBuildStage = STAGE_UNINITIALIZED;
    private boolean legacy;

    boolean legacy() {
      if (legacyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (legacyBuildStage == STAGE_UNINITIALIZED) {
        legacyBuildStage = STAGE_INITIALIZING;
        this.legacy = legacyInitialize();
        legacyBuildStage = STAGE_INITIALIZED;
      }
      return this.legacy;
    }

    void legacy(boolean legacy) {
      this.legacy = legacy;
      legacyBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in the INITIALIZING stage, which is the set of attributes taking
     * part in the cycle, for the exception message.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (outBuildStage == STAGE_INITIALIZING) attributes.add("out");
      if (mentionedBuildStage == STAGE_INITIALIZING) attributes.add("mentioned");
      if (mediaUnreadBuildStage == STAGE_INITIALIZING) attributes.add("mediaUnread");
      if (silentBuildStage == STAGE_INITIALIZING) attributes.add("silent");
      if (postBuildStage == STAGE_INITIALIZING) attributes.add("post");
      if (legacyBuildStage == STAGE_INITIALIZING) attributes.add("legacy");
      return "Cannot build MessageService, attribute initializers form cycle " + attributes;
    }
  }

  // Gets the default from the MessageService interface. It runs while the object is still being
  // built, so any other accessor the default calls is sent through the shim.
  private int identifierInitialize() {
    return MessageService.super.identifier();
  }

  private int flagsInitialize() {
    return MessageService.super.flags();
  }

  private boolean outInitialize() {
    return MessageService.super.out();
  }

  private boolean mentionedInitialize() {
    return MessageService.super.mentioned();
  }

  private boolean mediaUnreadInitialize() {
    return MessageService.super.mediaUnread();
  }

  private boolean silentInitialize() {
    return MessageService.super.silent();
  }

  private boolean postInitialize() {
    return MessageService.super.post();
  }

  private boolean legacyInitialize() {
    return MessageService.super.legacy();
  }

  /**
   * @return The value of the {@code fwdFrom} attribute
   */
  @Override
  public @Nullable MessageFwdHeader fwdFrom() {
    return fwdFrom;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read into a local once, so the null check and the call both use the same value
    // even if another thread clears the shim in between. While construction is running, the value
    // comes from the shim; afterwards it comes from the final field.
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
   * @return The value of the {@code out} attribute
   */
  @Override
  public boolean out() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.out()
        : this.out;
  }

  /**
   * @return The value of the {@code mentioned} attribute
   */
  @Override
  public boolean mentioned() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.mentioned()
        : this.mentioned;
  }

  /**
   * @return The value of the {@code mediaUnread} attribute
   */
  @Override
  public boolean mediaUnread() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.mediaUnread()
        : this.mediaUnread;
  }

  /**
   * @return The value of the {@code silent} attribute
   */
  @Override
  public boolean silent() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.silent()
        : this.silent;
  }

  /**
   * @return The value of the {@code post} attribute
   */
  @Override
  public boolean post() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.post()
        : this.post;
  }

  /**
   * @return The value of the {@code legacy} attribute
   */
  @Override
  public boolean legacy() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.legacy()
        : this.legacy;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * @return The value of the {@code fromId} attribute
   */
  @Override
  public @Nullable Peer fromId() {
    return fromId;
  }

  /**
   * @return The value of the {@code peerId} attribute
   */
  @Override
  public Peer peerId() {
    return peerId;
  }

  /**
   * @return The value of the {@code replyTo} attribute
   */
  @Override
  public @Nullable MessageReplyHeader replyTo() {
    return replyTo;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code action} attribute
   */
  @Override
  public MessageAction action() {
    return action;
  }

  /**
   * @return The value of the {@code ttlPeriod} attribute
   */
  @Override
  public @Nullable Integer ttlPeriod() {
    return ttlPeriod;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#fwdFrom() fwdFrom} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fwdFrom (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withFwdFrom(@Nullable MessageFwdHeader value) {
    // The comparison is by reference, so a header that is equal but a different object still
    // produces a new copy.
    if (this.fwdFrom == value) return this;
    // A copy keeps the derived values that are already stored and does not recompute them. For
    // example, changing id this way leaves flags as it was, even if the flags default depends on
    // other attributes.
    return new ImmutableMessageService(
        value,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        value,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        value,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#out() out} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for out
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withOut(boolean value) {
    if (this.out == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        value,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#mentioned() mentioned} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mentioned
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withMentioned(boolean value) {
    if (this.mentioned == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        value,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#mediaUnread() mediaUnread} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaUnread
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withMediaUnread(boolean value) {
    if (this.mediaUnread == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        value,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#silent() silent} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for silent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withSilent(boolean value) {
    if (this.silent == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        value,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#post() post} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for post
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withPost(boolean value) {
    if (this.post == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        value,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#legacy() legacy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for legacy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withLegacy(boolean value) {
    if (this.legacy == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        value,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withId(int value) {
    if (this.id == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        value,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#fromId() fromId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fromId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withFromId(@Nullable Peer value) {
    if (this.fromId == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        value,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#peerId() peerId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withPeerId(Peer value) {
    if (this.peerId == value) return this;
    // The check for the same reference comes before the null check, but a null here can never
    // match the non-null field, so null is always rejected.
    Peer newValue = Objects.requireNonNull(value, "peerId");
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        newValue,
        this.replyTo,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#replyTo() replyTo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyTo (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withReplyTo(@Nullable MessageReplyHeader value) {
    if (this.replyTo == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        value,
        this.date,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#date() date} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        value,
        this.action,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#action() action} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withAction(MessageAction value) {
    if (this.action == value) return this;
    MessageAction newValue = Objects.requireNonNull(value, "action");
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        newValue,
        this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageService#ttlPeriod() ttlPeriod} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ttlPeriod (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageService withTtlPeriod(@Nullable Integer value) {
    // ttlPeriod is a boxed Integer, so it is compared by value; two separate Integer objects
    // holding the same number count as equal and return this.
    if (Objects.equals(this.ttlPeriod, value)) return this;
    return new ImmutableMessageService(
        this.fwdFrom,
        this.identifier,
        this.flags,
        this.out,
        this.mentioned,
        this.mediaUnread,
        this.silent,
        this.post,
        this.legacy,
        this.id,
        this.fromId,
        this.peerId,
        this.replyTo,
        this.date,
        this.action,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageService} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageService
        && equalTo(0, (ImmutableMessageService) another);
  }

  // The unused int parameter only gives this private helper a signature that differs from equals.
  // peerId and action are compared directly because every constructor path keeps them non-null.
  private boolean equalTo(int synthetic, ImmutableMessageService another) {
    return Objects.equals(fwdFrom, another.fwdFrom)
        && identifier == another.identifier
        && flags == another.flags
        && out == another.out
        && mentioned == another.mentioned
        && mediaUnread == another.mediaUnread
        && silent == another.silent
        && post == another.post
        && legacy == another.legacy
        && id == another.id
        && Objects.equals(fromId, another.fromId)
        && peerId.equals(another.peerId)
        && Objects.equals(replyTo, another.replyTo)
        && date == another.date
        && action.equals(another.action)
        && Objects.equals(ttlPeriod, another.ttlPeriod);
  }

  /**
   * Computes a hash code from attributes: {@code fwdFrom}, {@code identifier}, {@code flags}, {@code out}, {@code mentioned}, {@code mediaUnread}, {@code silent}, {@code post}, {@code legacy}, {@code id}, {@code fromId}, {@code peerId}, {@code replyTo}, {@code date}, {@code action}, {@code ttlPeriod}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h*33 + value, starting from 5381, and int overflow simply wraps
    // around. For example, the first step gives 5381 + 172192 + the hash of fwdFrom.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(fwdFrom);
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(out);
    h += (h << 5) + Boolean.hashCode(mentioned);
    h += (h << 5) + Boolean.hashCode(mediaUnread);
    h += (h << 5) + Boolean.hashCode(silent);
    h += (h << 5) + Boolean.hashCode(post);
    h += (h << 5) + Boolean.hashCode(legacy);
    h += (h << 5) + id;
    h += (h << 5) + Objects.hashCode(fromId);
    h += (h << 5) + peerId.hashCode();
    h += (h << 5) + Objects.hashCode(replyTo);
    h += (h << 5) + date;
    h += (h << 5) + action.hashCode();
    h += (h << 5) + Objects.hashCode(ttlPeriod);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageService} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageService{"
        + "fwdFrom=" + fwdFrom
        + ", identifier=" + identifier
        + ", flags=" + flags
        + ", out=" + out
        + ", mentioned=" + mentioned
        + ", mediaUnread=" + mediaUnread
        + ", silent=" + silent
        + ", post=" + post
        + ", legacy=" + legacy
        + ", id=" + id
        + ", fromId=" + fromId
        + ", peerId=" + peerId
        + ", replyTo=" + replyTo
        + ", date=" + date
        + ", action=" + action
        + ", ttlPeriod=" + ttlPeriod
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageService} instance.
   * @param id The value for the {@code id} attribute
   * @param peerId The value for the {@code peerId} attribute
   * @param date The value for the {@code date} attribute
   * @param action The value for the {@code action} attribute
   * @return An immutable MessageService instance
   */
  public static ImmutableMessageService of(int id, Peer peerId, int date, MessageAction action) {
    return new ImmutableMessageService(id, peerId, date, action);
  }

  /**
   * Creates an immutable copy of a {@link MessageService} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageService instance
   */
  public static ImmutableMessageService copyOf(MessageService instance) {
    // A value that is already immutable is returned as the same object rather than copied.
    if (instance instanceof ImmutableMessageService) {
      return (ImmutableMessageService) instance;
    }
    return ImmutableMessageService.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageService ImmutableMessageService}.
   * <pre>
   * ImmutableMessageService.builder()
   *    .fwdFrom(melnorix.tl.MessageFwdHeader | null) // {@link MessageService#fwdFrom() fwdFrom} (nullable)
   *    .identifier(int) // {@link MessageService#identifier() identifier} (default value derived)
   *    .flags(int) // {@link MessageService#flags() flags} (default value derived)
   *    .out(boolean) // {@link MessageService#out() out} (default value derived)
   *    .mentioned(boolean) // {@link MessageService#mentioned() mentioned} (default value derived)
   *    .mediaUnread(boolean) // {@link MessageService#mediaUnread() mediaUnread} (default value derived)
   *    .silent(boolean) // {@link MessageService#silent() silent} (default value derived)
   *    .post(boolean) // {@link MessageService#post() post} (default value derived)
   *    .legacy(boolean) // {@link MessageService#legacy() legacy} (default value derived)
   *    .id(int) // {@link MessageService#id() id}
   *    .fromId(melnorix.tl.Peer | null) // {@link MessageService#fromId() fromId} (nullable)
   *    .peerId(melnorix.tl.Peer) // {@link MessageService#peerId() peerId}
   *    .replyTo(melnorix.tl.MessageReplyHeader | null) // {@link MessageService#replyTo() replyTo} (nullable)
   *    .date(int) // {@link MessageService#date() date}
   *    .action(melnorix.tl.MessageAction) // {@link MessageService#action() action}
   *    .ttlPeriod(Integer | null) // {@link MessageService#ttlPeriod() ttlPeriod} (nullable)
   *    .build();
   * </pre>
   * @return A new ImmutableMessageService builder
   */
  public static ImmutableMessageService.Builder builder() {
    return new ImmutableMessageService.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageService ImmutableMessageService}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit in initBits. Setting the attribute clears its bit, and
     * build succeeds only when all four bits, 0xf, have been cleared.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PEER_ID = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_ACTION = 0x8L;
    /**
     * Each optional derived attribute has one bit in optBits, which tells the constructor to use
     * the builder's value instead of the interface default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_OUT = 0x4L;
    private static final long OPT_BIT_MENTIONED = 0x8L;
    private static final long OPT_BIT_MEDIA_UNREAD = 0x10L;
    private static final long OPT_BIT_SILENT = 0x20L;
    private static final long OPT_BIT_POST = 0x40L;
    private static final long OPT_BIT_LEGACY = 0x80L;
    private long initBits = 0xfL;
    private long optBits;

    private @Nullable MessageFwdHeader fwdFrom;
    private int identifier;
    private int flags;
    private boolean out;
    private boolean mentioned;
    private boolean mediaUnread;
    private boolean silent;
    private boolean post;
    private boolean legacy;
    private int id;
    private @Nullable Peer fromId;
    private Peer peerId;
    private @Nullable MessageReplyHeader replyTo;
    private int date;
    private MessageAction action;
    private @Nullable Integer ttlPeriod;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Message} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Message instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageService} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageService instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.BaseMessageFields} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseMessageFields instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes sure each attribute is copied only once when the object matches
     * more than one of the checked types. For example, a MessageService that is also a
     * BaseMessageFields has its fields read only in the MessageService branch. These bits are
     * local and not related to initBits or optBits.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Message) {
        Message instance = (Message) object;
        // bits starts at 0 in this method, so the first time each check runs it always passes; the
        // checks only skip work in the branches that come later.
        if ((bits & 0x20L) == 0) {
          flags(instance.flags());
          bits |= 0x20L;
        }
        if ((bits & 0x4L) == 0) {
          identifier(instance.identifier());
          bits |= 0x4L;
        }
        if ((bits & 0x2000L) == 0) {
          id(instance.id());
          bits |= 0x2000L;
        }
      }
      if (object instanceof MessageService) {
        MessageService instance = (MessageService) object;
        if ((bits & 0x1L) == 0) {
          peerId(instance.peerId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          date(instance.date());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          identifier(instance.identifier());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          silent(instance.silent());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          legacy(instance.legacy());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          flags(instance.flags());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          Peer fromIdValue = instance.fromId();
          // Null optional values are skipped rather than written, so a null in the source leaves
          // whatever the builder already held.
          if (fromIdValue != null) {
            fromId(fromIdValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          out(instance.out());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          mediaUnread(instance.mediaUnread());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          MessageFwdHeader fwdFromValue = instance.fwdFrom();
          if (fwdFromValue != null) {
            fwdFrom(fwdFromValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          post(instance.post());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          MessageReplyHeader replyToValue = instance.replyTo();
          if (replyToValue != null) {
            replyTo(replyToValue);
          }
          bits |= 0x800L;
        }
        // action is copied without a bit guard. It is only reached in this branch, and
        // BaseMessageFields has no action to copy, so the value is never copied twice.
        action(instance.action());
        if ((bits & 0x1000L) == 0) {
          Integer ttlPeriodValue = instance.ttlPeriod();
          if (ttlPeriodValue != null) {
            ttlPeriod(ttlPeriodValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          id(instance.id());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          mentioned(instance.mentioned());
          bits |= 0x4000L;
        }
      }
      // If the object is only a TlObject, just identifier is copied, so the required attributes
      // stay unset and build will fail unless they are set separately.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x4L) == 0) {
          identifier(instance.identifier());
          bits |= 0x4L;
        }
      }
      if (object instanceof BaseMessageFields) {
        BaseMessageFields instance = (BaseMessageFields) object;
        if ((bits & 0x1L) == 0) {
          peerId(instance.peerId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          date(instance.date());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          identifier(instance.identifier());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          silent(instance.silent());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          legacy(instance.legacy());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          flags(instance.flags());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          Peer fromIdValue = instance.fromId();
          if (fromIdValue != null) {
            fromId(fromIdValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          out(instance.out());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          mediaUnread(instance.mediaUnread());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          MessageFwdHeader fwdFromValue = instance.fwdFrom();
          if (fwdFromValue != null) {
            fwdFrom(fwdFromValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          post(instance.post());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          MessageReplyHeader replyToValue = instance.replyTo();
          if (replyToValue != null) {
            replyTo(replyToValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          Integer ttlPeriodValue = instance.ttlPeriod();
          if (ttlPeriodValue != null) {
            ttlPeriod(ttlPeriodValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          id(instance.id());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          mentioned(instance.mentioned());
          bits |= 0x4000L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageService#fwdFrom() fwdFrom} attribute.
     * @param fwdFrom The value for fwdFrom (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fwdFrom(@Nullable MessageFwdHeader fwdFrom) {
      this.fwdFrom = fwdFrom;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageService#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageService#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#out() out} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageService#out() out}.</em>
     * @param out The value for out 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder out(boolean out) {
      this.out = out;
      optBits |= OPT_BIT_OUT;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#mentioned() mentioned} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageService#mentioned() mentioned}.</em>
     * @param mentioned The value for mentioned 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mentioned(boolean mentioned) {
      this.mentioned = mentioned;
      optBits |= OPT_BIT_MENTIONED;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#mediaUnread() mediaUnread} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageService#mediaUnread() mediaUnread}.</em>
     * @param mediaUnread The value for mediaUnread 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mediaUnread(boolean mediaUnread) {
      this.mediaUnread = mediaUnread;
      optBits |= OPT_BIT_MEDIA_UNREAD;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#silent() silent} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageService#silent() silent}.</em>
     * @param silent The value for silent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder silent(boolean silent) {
      this.silent = silent;
      optBits |= OPT_BIT_SILENT;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#post() post} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageService#post() post}.</em>
     * @param post The value for post 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder post(boolean post) {
      this.post = post;
      optBits |= OPT_BIT_POST;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#legacy() legacy} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageService#legacy() legacy}.</em>
     * @param legacy The value for legacy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder legacy(boolean legacy) {
      this.legacy = legacy;
      optBits |= OPT_BIT_LEGACY;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#fromId() fromId} attribute.
     * @param fromId The value for fromId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fromId(@Nullable Peer fromId) {
      this.fromId = fromId;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#peerId() peerId} attribute.
     * @param peerId The value for peerId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peerId(Peer peerId) {
      this.peerId = Objects.requireNonNull(peerId, "peerId");
      initBits &= ~INIT_BIT_PEER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#replyTo() replyTo} attribute.
     * @param replyTo The value for replyTo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyTo(@Nullable MessageReplyHeader replyTo) {
      this.replyTo = replyTo;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#action() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder action(MessageAction action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageService#ttlPeriod() ttlPeriod} attribute.
     * @param ttlPeriod The value for ttlPeriod (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ttlPeriod(@Nullable Integer ttlPeriod) {
      this.ttlPeriod = ttlPeriod;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageService ImmutableMessageService}.
     * @return An immutable instance of MessageService
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageService build() {
      // Any bit still set in initBits names a required attribute that was never set. For example,
      // a value of 0x6 means peerId and date are missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageService(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean outIsSet() {
      return (optBits & OPT_BIT_OUT) != 0;
    }

    private boolean mentionedIsSet() {
      return (optBits & OPT_BIT_MENTIONED) != 0;
    }

    private boolean mediaUnreadIsSet() {
      return (optBits & OPT_BIT_MEDIA_UNREAD) != 0;
    }

    private boolean silentIsSet() {
      return (optBits & OPT_BIT_SILENT) != 0;
    }

    private boolean postIsSet() {
      return (optBits & OPT_BIT_POST) != 0;
    }

    private boolean legacyIsSet() {
      return (optBits & OPT_BIT_LEGACY) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PEER_ID) != 0) attributes.add("peerId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      return "Cannot build MessageService, some of required attributes are not set " + attributes;
    }
  }
}
