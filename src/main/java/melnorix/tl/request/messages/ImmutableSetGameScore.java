package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the SetGameScore request. The identifier, flags, editMessage and force
 * attributes may be derived from the interface defaults, and those defaults may read other
 * attributes, so they are computed through an InitShim while the object is being constructed.
 */
public final class ImmutableSetGameScore implements SetGameScore {
  private final int identifier;
  private final int flags;
  private final boolean editMessage;
  private final boolean force;
  private final InputPeer peer;
  private final int id;
  private final InputUser userId;
  private final int score;

  /**
   * The required fields are assigned before the shim is queried. This matters because the
   * interface defaults may call peer(), id(), userId() or score() on this partly built object.
   * Clearing initShim at the end switches the accessors over to the final fields.
   */
  private ImmutableSetGameScore(InputPeer peer, int id, InputUser userId, int score) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.id = id;
    this.userId = Objects.requireNonNull(userId, "userId");
    this.score = score;
    // The derived attributes are resolved in a fixed order. Any default that reads another derived
    // attribute gets it through the shim, which computes it lazily.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.editMessage = initShim.editMessage();
    this.force = initShim.force();
    this.initShim = null;
  }

  /**
   * Values supplied to the builder are written into the shim first, so a default that reads them
   * sees the explicit value rather than computing its own. Only attributes the builder did not
   * receive fall back to the defaults.
   */
  private ImmutableSetGameScore(Builder builder) {
    this.peer = builder.peer;
    this.id = builder.id;
    this.userId = builder.userId;
    this.score = builder.score;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.editMessageIsSet()) {
      initShim.editMessage(builder.editMessage);
    }
    if (builder.forceIsSet()) {
      initShim.force(builder.force);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.editMessage = initShim.editMessage();
    this.force = initShim.force();
    this.initShim = null;
  }

  /**
   * Used by the with-methods. All values are already final, so the shim is discarded right away
   * and no defaults are run again.
   */
  private ImmutableSetGameScore(
      int identifier,
      int flags,
      boolean editMessage,
      boolean force,
      InputPeer peer,
      int id,
      InputUser userId,
      int score) {
    this.identifier = identifier;
    this.flags = flags;
    this.editMessage = editMessage;
    this.force = force;
    this.peer = peer;
    this.id = id;
    this.userId = userId;
    this.score = score;
    // A null shim means every accessor reads the final fields directly.
    this.initShim = null;
  }

  /**
   * These are per-attribute states for the shim. INITIALIZING is set while an attribute's default
   * is running, so reading that same attribute again during that time is detected as a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The field is volatile and transient. It is non-null only during construction, and after that
   * the accessors bypass it.
   */
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily computes each derived attribute once and detects defaults that depend on each other.
   * For example, if the default for flags reads force and the default for force reads flags, the
   * second read finds INITIALIZING and throws an IllegalStateException that lists both attributes.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Seeing INITIALIZING on entry means this attribute's default, directly or indirectly, asked
      // for its own value.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder marks the attribute as INITIALIZED, so its default is
     * never run.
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

    private byte editMessageBuildStage = STAGE_UNINITIALIZED;
    private boolean editMessage;

    boolean editMessage() {
      if (editMessageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (editMessageBuildStage == STAGE_UNINITIALIZED) {
        editMessageBuildStage = STAGE_INITIALIZING;
        this.editMessage = editMessageInitialize();
        editMessageBuildStage = STAGE_INITIALIZED;
      }
      return this.editMessage;
    }

    void editMessage(boolean editMessage) {
      this.editMessage = editMessage;
      editMessageBuildStage = STAGE_INITIALIZED;
    }

    private byte forceBuildStage = STAGE_UNINITIALIZED;
    private boolean force;

    boolean force() {
      if (forceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forceBuildStage == STAGE_UNINITIALIZED) {
        forceBuildStage = STAGE_INITIALIZING;
        this.force = forceInitialize();
        forceBuildStage = STAGE_INITIALIZED;
      }
      return this.force;
    }

    void force(boolean force) {
      this.force = force;
      forceBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is still INITIALIZING, which means all the attributes involved in
     * the current cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (editMessageBuildStage == STAGE_INITIALIZING) attributes.add("editMessage");
      if (forceBuildStage == STAGE_INITIALIZING) attributes.add("force");
      return "Cannot build SetGameScore, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * The interface defaults are called through these methods because the inner shim class cannot
   * use SetGameScore.super directly.
   */
  private int identifierInitialize() {
    return SetGameScore.super.identifier();
  }

  private int flagsInitialize() {
    return SetGameScore.super.flags();
  }

  private boolean editMessageInitialize() {
    return SetGameScore.super.editMessage();
  }

  private boolean forceInitialize() {
    return SetGameScore.super.force();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local variable, so the null check and the call both use the
    // same reference even if the field is cleared concurrently.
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
   * @return The value of the {@code editMessage} attribute
   */
  @Override
  public boolean editMessage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.editMessage()
        : this.editMessage;
  }

  /**
   * @return The value of the {@code force} attribute
   */
  @Override
  public boolean force() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.force()
        : this.force;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * @return The value of the {@code score} attribute
   */
  @Override
  public int score() {
    return score;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGameScore#identifier() identifier} attribute.
   * A value equal to {@code identifier()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGameScore withIdentifier(int value) {
    // The comparison uses the final field. That field is always set by the time a with-method can
    // be called, because the constructors finish with the shim cleared.
    if (this.identifier == value) return this;
    return new ImmutableSetGameScore(
        value,
        this.flags,
        this.editMessage,
        this.force,
        this.peer,
        this.id,
        this.userId,
        this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGameScore#flags() flags} attribute.
   * A value equal to {@code flags()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGameScore withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSetGameScore(
        this.identifier,
        value,
        this.editMessage,
        this.force,
        this.peer,
        this.id,
        this.userId,
        this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGameScore#editMessage() editMessage} attribute.
   * A value equal to {@code editMessage()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for editMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGameScore withEditMessage(boolean value) {
    if (this.editMessage == value) return this;
    return new ImmutableSetGameScore(
        this.identifier,
        this.flags,
        value,
        this.force,
        this.peer,
        this.id,
        this.userId,
        this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGameScore#force() force} attribute.
   * A value equal to {@code force()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for force
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGameScore withForce(boolean value) {
    if (this.force == value) return this;
    return new ImmutableSetGameScore(
        this.identifier,
        this.flags,
        this.editMessage,
        value,
        this.peer,
        this.id,
        this.userId,
        this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGameScore#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGameScore withPeer(InputPeer value) {
    // The identity check comes before the null check, so passing the current peer returns this. A
    // null value still throws a NullPointerException naming "peer".
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSetGameScore(
        this.identifier,
        this.flags,
        this.editMessage,
        this.force,
        newValue,
        this.id,
        this.userId,
        this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGameScore#id() id} attribute.
   * A value equal to {@code id()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGameScore withId(int value) {
    if (this.id == value) return this;
    return new ImmutableSetGameScore(
        this.identifier,
        this.flags,
        this.editMessage,
        this.force,
        this.peer,
        value,
        this.userId,
        this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGameScore#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGameScore withUserId(InputUser value) {
    // The same rule applies as for withPeer: passing the current reference returns this, and null
    // is rejected with the name "userId".
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableSetGameScore(
        this.identifier,
        this.flags,
        this.editMessage,
        this.force,
        this.peer,
        this.id,
        newValue,
        this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGameScore#score() score} attribute.
   * A value equal to {@code score()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for score
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGameScore withScore(int value) {
    if (this.score == value) return this;
    return new ImmutableSetGameScore(
        this.identifier,
        this.flags,
        this.editMessage,
        this.force,
        this.peer,
        this.id,
        this.userId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetGameScore} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetGameScore
        && equalTo(0, (ImmutableSetGameScore) another);
  }

  /**
   * The synthetic parameter is ignored. The peer and userId are non-null on every construction
   * path, so they can be dereferenced directly.
   */
  private boolean equalTo(int synthetic, ImmutableSetGameScore another) {
    return identifier == another.identifier
        && flags == another.flags
        && editMessage == another.editMessage
        && force == another.force
        && peer.equals(another.peer)
        && id == another.id
        && userId.equals(another.userId)
        && score == another.score;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code editMessage}, {@code force}, {@code peer}, {@code id}, {@code userId}, {@code score}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the same h = h * 33 + value chain, applied over all eight fields in declaration
    // order, and it wraps on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(editMessage);
    h += (h << 5) + Boolean.hashCode(force);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + id;
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + score;
    return h;
  }

  /**
   * Prints the immutable value {@code SetGameScore} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetGameScore{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", editMessage=" + editMessage
        + ", force=" + force
        + ", peer=" + peer
        + ", id=" + id
        + ", userId=" + userId
        + ", score=" + score
        + "}";
  }

  /**
   * Construct a new immutable {@code SetGameScore} instance.
   * @param peer The value for the {@code peer} attribute
   * @param id The value for the {@code id} attribute
   * @param userId The value for the {@code userId} attribute
   * @param score The value for the {@code score} attribute
   * @return An immutable SetGameScore instance
   */
  public static ImmutableSetGameScore of(InputPeer peer, int id, InputUser userId, int score) {
    return new ImmutableSetGameScore(peer, id, userId, score);
  }

  /**
   * Creates an immutable copy of a {@link SetGameScore} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetGameScore instance
   */
  public static ImmutableSetGameScore copyOf(SetGameScore instance) {
    // An instance of this class is returned as it is. Any other implementation is copied through
    // the builder, which keeps its derived values as explicit ones.
    if (instance instanceof ImmutableSetGameScore) {
      return (ImmutableSetGameScore) instance;
    }
    return ImmutableSetGameScore.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetGameScore ImmutableSetGameScore}.
   * <pre>
   * ImmutableSetGameScore.builder()
   *    .identifier(int) // optional {@link SetGameScore#identifier() identifier}
   *    .flags(int) // optional {@link SetGameScore#flags() flags}
   *    .editMessage(boolean) // optional {@link SetGameScore#editMessage() editMessage}
   *    .force(boolean) // optional {@link SetGameScore#force() force}
   *    .peer(melnorix.tl.InputPeer) // required {@link SetGameScore#peer() peer}
   *    .id(int) // required {@link SetGameScore#id() id}
   *    .userId(melnorix.tl.InputUser) // required {@link SetGameScore#userId() userId}
   *    .score(int) // required {@link SetGameScore#score() score}
   *    .build();
   * </pre>
   * @return A new ImmutableSetGameScore builder
   */
  public static ImmutableSetGameScore.Builder builder() {
    return new ImmutableSetGameScore.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetGameScore ImmutableSetGameScore}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    private static final long INIT_BIT_SCORE = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_EDIT_MESSAGE = 0x4L;
    private static final long OPT_BIT_FORCE = 0x8L;
    /**
     * 0xf means all four required attributes (peer, id, userId and score) are still missing. OPT
     * bits are a separate mask that records the four optional derived attributes.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean editMessage;
    private boolean force;
    private InputPeer peer;
    private int id;
    private InputUser userId;
    private int score;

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
     * Fill a builder with attribute values from the provided {@code SetGameScore} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetGameScore instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Every getter of the source is copied, including flags, editMessage and force. As a result,
     * all optional bits end up set, and the built copy uses the source's values instead of running
     * the defaults again. The bits mask keeps identifier from being copied twice.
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
      if (object instanceof SetGameScore) {
        SetGameScore instance = (SetGameScore) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        score(instance.score());
        editMessage(instance.editMessage());
        // peer() and userId() reject null, so a source returning null for either one makes from()
        // throw.
        peer(instance.peer());
        flags(instance.flags());
        force(instance.force());
        id(instance.id());
        userId(instance.userId());
      }
    }

    /**
     * Initializes the value for the {@link SetGameScore#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetGameScore#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetGameScore#editMessage() editMessage} attribute.
     * @param editMessage The value for editMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder editMessage(boolean editMessage) {
      this.editMessage = editMessage;
      optBits |= OPT_BIT_EDIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetGameScore#force() force} attribute.
     * @param force The value for force 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder force(boolean force) {
      this.force = force;
      optBits |= OPT_BIT_FORCE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetGameScore#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetGameScore#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SetGameScore#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SetGameScore#score() score} attribute.
     * @param score The value for score 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder score(int score) {
      this.score = score;
      initBits &= ~INIT_BIT_SCORE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetGameScore ImmutableSetGameScore}.
     * @return An immutable instance of SetGameScore
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetGameScore build() {
      // Any bit left in the mask names a required attribute that is unset. The message lists the
      // missing names in the order peer, id, userId, score.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetGameScore(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean editMessageIsSet() {
      return (optBits & OPT_BIT_EDIT_MESSAGE) != 0;
    }

    private boolean forceIsSet() {
      return (optBits & OPT_BIT_FORCE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_SCORE) != 0) attributes.add("score");
      return "Cannot build SetGameScore, some of required attributes are not set " + attributes;
    }
  }
}
