package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a transcribed-audio update. Peer and text are never null. Identifier, flags
 * and pending take the interface defaults unless set on the builder.
 */
public final class ImmutableUpdateTranscribedAudio implements UpdateTranscribedAudio {
  private final int identifier;
  private final int flags;
  private final boolean pending;
  private final Peer peer;
  private final int msgId;
  private final long transcriptionId;
  private final String text;

  /**
   * Used by of(). Peer and text are null-checked here. The three defaulted attributes are resolved
   * through initShim, which the field initializer has already created before this body runs.
   */
  private ImmutableUpdateTranscribedAudio(
      Peer peer,
      int msgId,
      long transcriptionId,
      String text) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.transcriptionId = transcriptionId;
    this.text = Objects.requireNonNull(text, "text");
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.pending = initShim.pending();
    // Setting initShim to null switches the accessors over to the plain final fields. Until then
    // they go through the shim, so a default that calls another accessor still sees a resolved
    // value.
    this.initShim = null;
  }

  /**
   * Builder-set values are pushed into the shim first. That way, a default initializer which reads
   * another attribute sees the explicit value rather than a default.
   */
  private ImmutableUpdateTranscribedAudio(Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.transcriptionId = builder.transcriptionId;
    this.text = builder.text;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.pendingIsSet()) {
      initShim.pending(builder.pending);
    }
    // Read after all explicit values are in place. An attribute that was not set is computed here
    // from its interface default, in the order identifier, flags, pending.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.pending = initShim.pending();
    this.initShim = null;
  }

  /**
   * Copy path for the with* methods. Values come from an existing instance, so they are stored
   * directly, and the shim is dropped without ever being used.
   */
  private ImmutableUpdateTranscribedAudio(
      int identifier,
      int flags,
      boolean pending,
      Peer peer,
      int msgId,
      long transcriptionId,
      String text) {
    this.identifier = identifier;
    this.flags = flags;
    this.pending = pending;
    this.peer = peer;
    this.msgId = msgId;
    this.transcriptionId = transcriptionId;
    this.text = text;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Volatile and transient. It lives only during construction, and every constructor ends by
   * setting it to null.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default attribute values during construction and detects initializer cycles.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this initializer is still running means a cycle, for example a flags
      // default that reads identifier while the identifier default reads flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage as done, so the default initializer is never called for
     * it.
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

    private byte pendingBuildStage = STAGE_UNINITIALIZED;
    private boolean pending;

    boolean pending() {
      if (pendingBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pendingBuildStage == STAGE_UNINITIALIZED) {
        pendingBuildStage = STAGE_INITIALIZING;
        this.pending = pendingInitialize();
        pendingBuildStage = STAGE_INITIALIZED;
      }
      return this.pending;
    }

    void pending(boolean pending) {
      this.pending = pending;
      pendingBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still marked in progress, which shows all the members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (pendingBuildStage == STAGE_INITIALIZING) attributes.add("pending");
      return "Cannot build UpdateTranscribedAudio, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly. Calling identifier() on this object instead would route
   * back through the shim.
   */
  private int identifierInitialize() {
    return UpdateTranscribedAudio.super.identifier();
  }

  private int flagsInitialize() {
    return UpdateTranscribedAudio.super.flags();
  }

  private boolean pendingInitialize() {
    return UpdateTranscribedAudio.super.pending();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so the null check and the call use the same reference
    // even though the field is volatile.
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

  /**
   * @return The value of the {@code pending} attribute
   */
  @Override
  public boolean pending() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.pending()
        : this.pending;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * @return The value of the {@code transcriptionId} attribute
   */
  @Override
  public long transcriptionId() {
    return transcriptionId;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateTranscribedAudio#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateTranscribedAudio withIdentifier(int value) {
    // Compares against the field, which was already resolved when the instance was built. An
    // unchanged value returns this.
    if (this.identifier == value) return this;
    return new ImmutableUpdateTranscribedAudio(
        value,
        this.flags,
        this.pending,
        this.peer,
        this.msgId,
        this.transcriptionId,
        this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateTranscribedAudio#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateTranscribedAudio withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateTranscribedAudio(
        this.identifier,
        value,
        this.pending,
        this.peer,
        this.msgId,
        this.transcriptionId,
        this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateTranscribedAudio#pending() pending} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for pending
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateTranscribedAudio withPending(boolean value) {
    if (this.pending == value) return this;
    return new ImmutableUpdateTranscribedAudio(
        this.identifier,
        this.flags,
        value,
        this.peer,
        this.msgId,
        this.transcriptionId,
        this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateTranscribedAudio#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateTranscribedAudio withPeer(Peer value) {
    // Reference check first, so passing the current peer returns this. A null peer is then
    // rejected.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdateTranscribedAudio(
        this.identifier,
        this.flags,
        this.pending,
        newValue,
        this.msgId,
        this.transcriptionId,
        this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateTranscribedAudio#msgId() msgId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateTranscribedAudio withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableUpdateTranscribedAudio(
        this.identifier,
        this.flags,
        this.pending,
        this.peer,
        value,
        this.transcriptionId,
        this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateTranscribedAudio#transcriptionId() transcriptionId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for transcriptionId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateTranscribedAudio withTranscriptionId(long value) {
    if (this.transcriptionId == value) return this;
    return new ImmutableUpdateTranscribedAudio(
        this.identifier,
        this.flags,
        this.pending,
        this.peer,
        this.msgId,
        value,
        this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateTranscribedAudio#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateTranscribedAudio withText(String value) {
    // The text is null-checked before the comparison, because the comparison calls equals on it.
    // An equal but distinct string returns this.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableUpdateTranscribedAudio(
        this.identifier,
        this.flags,
        this.pending,
        this.peer,
        this.msgId,
        this.transcriptionId,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateTranscribedAudio
        && equalTo(0, (ImmutableUpdateTranscribedAudio) another);
  }

  /**
   * Compares all seven attributes. Peer and text are dereferenced directly, which holds because
   * neither is ever null.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateTranscribedAudio another) {
    return identifier == another.identifier
        && flags == another.flags
        && pending == another.pending
        && peer.equals(another.peer)
        && msgId == another.msgId
        && transcriptionId == another.transcriptionId
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code pending}, {@code peer}, {@code msgId}, {@code transcriptionId}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value, with wrapping overflow. Long and Boolean fields go
    // through their standard hashCode so they fold into an int.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(pending);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + Long.hashCode(transcriptionId);
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateTranscribedAudio} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateTranscribedAudio{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", pending=" + pending
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", transcriptionId=" + transcriptionId
        + ", text=" + text
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateTranscribedAudio} instance.
   *
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @param transcriptionId The value for the {@code transcriptionId} attribute
   * @param text The value for the {@code text} attribute
   * @return An immutable UpdateTranscribedAudio instance
   */
  public static ImmutableUpdateTranscribedAudio of(Peer peer, int msgId, long transcriptionId, String text) {
    // Only the four required attributes are taken. Identifier, flags and pending come from the
    // interface defaults.
    return new ImmutableUpdateTranscribedAudio(peer, msgId, transcriptionId, text);
  }

  /**
   * Creates an immutable copy of a {@link UpdateTranscribedAudio} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateTranscribedAudio instance
   */
  public static ImmutableUpdateTranscribedAudio copyOf(UpdateTranscribedAudio instance) {
    // An instance of this class cannot change, so it is returned as is.
    if (instance instanceof ImmutableUpdateTranscribedAudio) {
      return (ImmutableUpdateTranscribedAudio) instance;
    }
    return ImmutableUpdateTranscribedAudio.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateTranscribedAudio ImmutableUpdateTranscribedAudio}.
   * <pre>
   * ImmutableUpdateTranscribedAudio.builder()
   *    .identifier(int) // optional {@link UpdateTranscribedAudio#identifier() identifier}
   *    .flags(int) // optional {@link UpdateTranscribedAudio#flags() flags}
   *    .pending(boolean) // optional {@link UpdateTranscribedAudio#pending() pending}
   *    .peer(melnorix.tl.Peer) // required {@link UpdateTranscribedAudio#peer() peer}
   *    .msgId(int) // required {@link UpdateTranscribedAudio#msgId() msgId}
   *    .transcriptionId(long) // required {@link UpdateTranscribedAudio#transcriptionId() transcriptionId}
   *    .text(String) // required {@link UpdateTranscribedAudio#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateTranscribedAudio builder
   */
  public static ImmutableUpdateTranscribedAudio.Builder builder() {
    return new ImmutableUpdateTranscribedAudio.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateTranscribedAudio ImmutableUpdateTranscribedAudio}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. OPT bits live in a separate mask, so the overlapping values
     * do not collide.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long INIT_BIT_TRANSCRIPTION_ID = 0x4L;
    private static final long INIT_BIT_TEXT = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_PENDING = 0x4L;
    /**
     * 0xf means all four required bits start set: 0x1 | 0x2 | 0x4 | 0x8.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean pending;
    private Peer peer;
    private int msgId;
    private long transcriptionId;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateTranscribedAudio} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateTranscribedAudio instance) {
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
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An UpdateTranscribedAudio source fills every attribute, including all optionals, so the
     * built copy keeps its flags and pending instead of falling back to defaults. The bits guard
     * lets only the first matching type write the identifier.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateTranscribedAudio) {
        UpdateTranscribedAudio instance = (UpdateTranscribedAudio) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Each call goes through the public setter. A null peer or text on the source throws
        // NullPointerException here, and each required call clears its init bit.
        peer(instance.peer());
        pending(instance.pending());
        transcriptionId(instance.transcriptionId());
        flags(instance.flags());
        msgId(instance.msgId());
        text(instance.text());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateTranscribedAudio#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateTranscribedAudio#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateTranscribedAudio#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateTranscribedAudio#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      // Marks flags as explicitly set, so the constructor skips its default even if the value is
      // 0.
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateTranscribedAudio#pending() pending} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateTranscribedAudio#pending() pending}.</em>
     * @param pending The value for pending 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pending(boolean pending) {
      this.pending = pending;
      optBits |= OPT_BIT_PENDING;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateTranscribedAudio#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateTranscribedAudio#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateTranscribedAudio#transcriptionId() transcriptionId} attribute.
     * @param transcriptionId The value for transcriptionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder transcriptionId(long transcriptionId) {
      this.transcriptionId = transcriptionId;
      initBits &= ~INIT_BIT_TRANSCRIPTION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateTranscribedAudio#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateTranscribedAudio ImmutableUpdateTranscribedAudio}.
     * @return An immutable instance of UpdateTranscribedAudio
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateTranscribedAudio build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateTranscribedAudio(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean pendingIsSet() {
      return (optBits & OPT_BIT_PENDING) != 0;
    }

    /**
     * Each still-missing name is added in declaration order, for example "[msgId, text]" when only
     * those two were never set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_TRANSCRIPTION_ID) != 0) attributes.add("transcriptionId");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build UpdateTranscribedAudio, some of required attributes are not set " + attributes;
    }
  }
}
