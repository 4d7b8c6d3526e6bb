package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputBotInlineMessageID;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the SetInlineGameScore request. id and userId are never null. The four
 * optional attributes default to the interface's own default methods unless a builder or a
 * with-method sets them.
 */
public final class ImmutableSetInlineGameScore implements SetInlineGameScore {
  private final int identifier;
  private final int flags;
  private final boolean editMessage;
  private final boolean force;
  private final InputBotInlineMessageID id;
  private final InputUser userId;
  private final int score;

  /**
   * Used by of(). Only the required attributes are given here, so identifier, flags, editMessage
   * and force all come from the interface defaults via the shim.
   */
  private ImmutableSetInlineGameScore(
      InputBotInlineMessageID id,
      InputUser userId,
      int score) {
    this.id = Objects.requireNonNull(id, "id");
    this.userId = Objects.requireNonNull(userId, "userId");
    this.score = score;
    // The shim must still be live at this point, because it resolves the interface defaults and
    // those defaults may call back into accessors of this object.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.editMessage = initShim.editMessage();
    this.force = initShim.force();
    // Nulling the shim marks construction as done. From here on the accessors read the final
    // fields directly.
    this.initShim = null;
  }

  /**
   * Builder path. Optional attributes the builder explicitly set are pushed into the shim first,
   * so an unset attribute's default can see them. For example, a default flags() that reads
   * editMessage() gets the builder's editMessage.
   */
  private ImmutableSetInlineGameScore(ImmutableSetInlineGameScore.Builder builder) {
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
    // These reads resolve any attribute still unset to its default, in whatever order the defaults
    // depend on each other.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.editMessage = initShim.editMessage();
    this.force = initShim.force();
    this.initShim = null;
  }

  /**
   * Copy path used by the with-methods. All values are already resolved, so the shim is skipped.
   * Null checks are left to the callers.
   */
  private ImmutableSetInlineGameScore(
      int identifier,
      int flags,
      boolean editMessage,
      boolean force,
      InputBotInlineMessageID id,
      InputUser userId,
      int score) {
    this.identifier = identifier;
    this.flags = flags;
    this.editMessage = editMessage;
    this.force = force;
    this.id = id;
    this.userId = userId;
    this.score = score;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * It is volatile so that another thread sees either the live shim or null, and never a
   * half-cleared one. It only exists while a constructor is running.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves each optional attribute once, tracking its state (uninitialized, initializing,
   * initialized) so that defaults which depend on one another are worked out lazily.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // If a default is re-entered while it is still initializing, two or more defaults depend on
      // each other. That would otherwise recurse forever, so it throws instead.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute as initialized, so its default is never invoked.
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
     * Lists every attribute that is still mid-initialization, which names the members of the
     * cycle. For example, if flags and force each call the other, the list is [flags, force].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (editMessageBuildStage == STAGE_INITIALIZING) attributes.add("editMessage");
      if (forceBuildStage == STAGE_INITIALIZING) attributes.add("force");
      return "Cannot build SetInlineGameScore, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly. Calling this.identifier() here would route back through
   * the shim.
   */
  private int identifierInitialize() {
    return SetInlineGameScore.super.identifier();
  }

  private int flagsInitialize() {
    return SetInlineGameScore.super.flags();
  }

  private boolean editMessageInitialize() {
    return SetInlineGameScore.super.editMessage();
  }

  private boolean forceInitialize() {
    return SetInlineGameScore.super.force();
  }

  /**
   * Method identifier
   */
  @Override
  public int identifier() {
    // The shim is read into a local once, so a concurrent null-out between the check and the use
    // cannot cause an NPE. The shim is non-null only while a constructor is still running.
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
  public boolean editMessage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.editMessage()
        : this.editMessage;
  }

  @Override
  public boolean force() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.force()
        : this.force;
  }

  /**
   * The inline message ID
   */
  @Override
  public InputBotInlineMessageID id() {
    return id;
  }

  /**
   * User identifier
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * New score
   */
  @Override
  public int score() {
    return score;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetInlineGameScore#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetInlineGameScore withIdentifier(int value) {
    // Returns this when the value is unchanged, so callers must not rely on getting a new instance
    // back.
    if (this.identifier == value) return this;
    return new ImmutableSetInlineGameScore(value, this.flags, this.editMessage, this.force, this.id, this.userId, this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetInlineGameScore#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetInlineGameScore withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSetInlineGameScore(this.identifier, value, this.editMessage, this.force, this.id, this.userId, this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetInlineGameScore#editMessage() editMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for editMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetInlineGameScore withEditMessage(boolean value) {
    if (this.editMessage == value) return this;
    return new ImmutableSetInlineGameScore(this.identifier, this.flags, value, this.force, this.id, this.userId, this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetInlineGameScore#force() force} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for force
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetInlineGameScore withForce(boolean value) {
    if (this.force == value) return this;
    return new ImmutableSetInlineGameScore(this.identifier, this.flags, this.editMessage, value, this.id, this.userId, this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetInlineGameScore#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetInlineGameScore withId(InputBotInlineMessageID value) {
    // The identity check runs before the null check, so passing null when the current id is
    // non-null still throws.
    if (this.id == value) return this;
    InputBotInlineMessageID newValue = Objects.requireNonNull(value, "id");
    return new ImmutableSetInlineGameScore(this.identifier, this.flags, this.editMessage, this.force, newValue, this.userId, this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetInlineGameScore#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetInlineGameScore withUserId(InputUser value) {
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableSetInlineGameScore(this.identifier, this.flags, this.editMessage, this.force, this.id, newValue, this.score);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetInlineGameScore#score() score} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for score
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetInlineGameScore withScore(int value) {
    if (this.score == value) return this;
    return new ImmutableSetInlineGameScore(this.identifier, this.flags, this.editMessage, this.force, this.id, this.userId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetInlineGameScore} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetInlineGameScore
        && equalTo(0, (ImmutableSetInlineGameScore) another);
  }

  /**
   * The synthetic parameter is unused. This compares the resolved fields, not the accessors.
   */
  private boolean equalTo(int synthetic, ImmutableSetInlineGameScore another) {
    return identifier == another.identifier
        && flags == another.flags
        && editMessage == another.editMessage
        && force == another.force
        && id.equals(another.id)
        && userId.equals(another.userId)
        && score == another.score;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code editMessage}, {@code force}, {@code id}, {@code userId}, {@code score}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: each step multiplies by 33 and adds the next attribute. Overflow
    // wraps silently, as int arithmetic does.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(editMessage);
    h += (h << 5) + Boolean.hashCode(force);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + score;
    return h;
  }

  /**
   * Prints the immutable value {@code SetInlineGameScore} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetInlineGameScore{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", editMessage=" + editMessage
        + ", force=" + force
        + ", id=" + id
        + ", userId=" + userId
        + ", score=" + score
        + "}";
  }

  /**
   * Construct a new immutable {@code SetInlineGameScore} instance.
   * @param id The value for the {@code id} attribute
   * @param userId The value for the {@code userId} attribute
   * @param score The value for the {@code score} attribute
   * @return An immutable SetInlineGameScore instance
   */
  public static ImmutableSetInlineGameScore of(InputBotInlineMessageID id, InputUser userId, int score) {
    return new ImmutableSetInlineGameScore(id, userId, score);
  }

  /**
   * Creates an immutable copy of a {@link SetInlineGameScore} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetInlineGameScore instance
   */
  public static ImmutableSetInlineGameScore copyOf(SetInlineGameScore instance) {
    // An instance that is already immutable is returned as-is, without copying.
    if (instance instanceof ImmutableSetInlineGameScore) {
      return (ImmutableSetInlineGameScore) instance;
    }
    return ImmutableSetInlineGameScore.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetInlineGameScore ImmutableSetInlineGameScore}.
   * <pre>
   * ImmutableSetInlineGameScore.builder()
   *    .identifier(int) // optional {@link SetInlineGameScore#identifier() identifier}
   *    .flags(int) // optional {@link SetInlineGameScore#flags() flags}
   *    .editMessage(boolean) // optional {@link SetInlineGameScore#editMessage() editMessage}
   *    .force(boolean) // optional {@link SetInlineGameScore#force() force}
   *    .id(melnorix.tl.InputBotInlineMessageID) // required {@link SetInlineGameScore#id() id}
   *    .userId(melnorix.tl.InputUser) // required {@link SetInlineGameScore#userId() userId}
   *    .score(int) // required {@link SetInlineGameScore#score() score}
   *    .build();
   * </pre>
   * @return A new ImmutableSetInlineGameScore builder
   */
  public static ImmutableSetInlineGameScore.Builder builder() {
    return new ImmutableSetInlineGameScore.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetInlineGameScore ImmutableSetInlineGameScore}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with one bit per required attribute (0x7 covers id, userId and score). Each
     * required setter clears its bit, and build() succeeds only when all three are cleared.
     * optBits instead records which optional attributes were set explicitly.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_SCORE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_EDIT_MESSAGE = 0x4L;
    private static final long OPT_BIT_FORCE = 0x8L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean editMessage;
    private boolean force;
    private InputBotInlineMessageID id;
    private InputUser userId;
    private int score;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetInlineGameScore} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetInlineGameScore instance) {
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
     * Shared by both from overloads. The local bits value stops identifier from being copied twice
     * when the object is both a SetInlineGameScore and a TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetInlineGameScore) {
        SetInlineGameScore instance = (SetInlineGameScore) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Reading these through the accessors copies the source's resolved defaults as explicit
        // values, so the built copy keeps them even if the defaults would differ.
        score(instance.score());
        editMessage(instance.editMessage());
        flags(instance.flags());
        force(instance.force());
        id(instance.id());
        userId(instance.userId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetInlineGameScore#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetInlineGameScore#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetInlineGameScore#editMessage() editMessage} attribute.
     * @param editMessage The value for editMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder editMessage(boolean editMessage) {
      this.editMessage = editMessage;
      optBits |= OPT_BIT_EDIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetInlineGameScore#force() force} attribute.
     * @param force The value for force 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder force(boolean force) {
      this.force = force;
      optBits |= OPT_BIT_FORCE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetInlineGameScore#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(InputBotInlineMessageID id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SetInlineGameScore#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SetInlineGameScore#score() score} attribute.
     * @param score The value for score 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder score(int score) {
      this.score = score;
      initBits &= ~INIT_BIT_SCORE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetInlineGameScore ImmutableSetInlineGameScore}.
     * @return An immutable instance of SetInlineGameScore
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetInlineGameScore build() {
      // Any bit still set means a required attribute was never given. The exception message names
      // each missing attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetInlineGameScore(this);
    }

    /**
     * This is true only when identifier() was called on the builder. In that case the default
     * initializer is bypassed.
     */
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

    /**
     * For example, with initBits equal to 0x5, the missing attributes are [id, score].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_SCORE) != 0) attributes.add("score");
      return "Cannot build SetInlineGameScore, some of required attributes are not set " + attributes;
    }
  }
}
