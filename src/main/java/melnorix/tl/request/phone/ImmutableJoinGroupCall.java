package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.DataJSON;
import melnorix.tl.InputGroupCall;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the JoinGroupCall request. Any instance has call, joinAs and params set to
 * non-null values, while inviteHash may be null. The four primitive attributes either come from
 * the caller or fall back to the interface's default methods.
 */
public final class ImmutableJoinGroupCall
    implements JoinGroupCall {
  private final int identifier;
  private final int flags;
  private final boolean muted;
  private final boolean videoStopped;
  private final InputGroupCall call;
  private final InputPeer joinAs;
  private final @Nullable String inviteHash;
  private final DataJSON params;

  /**
   * Used by of(). Only the three required attributes are given, so identifier, flags, muted and
   * videoStopped all come from the interface defaults through initShim. inviteHash is always null
   * on this path.
   */
  private ImmutableJoinGroupCall(InputGroupCall call, InputPeer joinAs, DataJSON params) {
    this.call = Objects.requireNonNull(call, "call");
    this.joinAs = Objects.requireNonNull(joinAs, "joinAs");
    this.params = Objects.requireNonNull(params, "params");
    this.inviteHash = null;
    // Reading through initShim lets one default method call another accessor on this half-built
    // object and still see a computed value. A default that depends on itself, directly or through
    // others, throws IllegalStateException instead of recursing.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.muted = initShim.muted();
    this.videoStopped = initShim.videoStopped();
    // Clearing the shim makes the accessors read the final fields from now on. It must stay the
    // last step, because every earlier read relies on the shim being present.
    this.initShim = null;
  }

  /**
   * Used by build(), which has already checked that call, joinAs and params are set. Values the
   * caller set explicitly are pushed into the shim first. That way, a default that reads another
   * attribute sees the explicit value and not a recomputed default.
   */
  private ImmutableJoinGroupCall(Builder builder) {
    this.call = builder.call;
    this.joinAs = builder.joinAs;
    this.inviteHash = builder.inviteHash;
    this.params = builder.params;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.mutedIsSet()) {
      initShim.muted(builder.muted);
    }
    if (builder.videoStoppedIsSet()) {
      initShim.videoStopped(builder.videoStopped);
    }
    // Reading these after the seeding above means only the unset attributes run their default
    // method.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.muted = initShim.muted();
    this.videoStopped = initShim.videoStopped();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. It assigns the already-resolved values straight from another
   * instance, with no null checks and no default evaluation. Callers must pass non-null call,
   * joinAs and params.
   */
  private ImmutableJoinGroupCall(
      int identifier,
      int flags,
      boolean muted,
      boolean videoStopped,
      InputGroupCall call,
      InputPeer joinAs,
      @Nullable String inviteHash,
      DataJSON params) {
    this.identifier = identifier;
    this.flags = flags;
    this.muted = muted;
    this.videoStopped = videoStopped;
    this.call = call;
    this.joinAs = joinAs;
    this.inviteHash = inviteHash;
    this.params = params;
    this.initShim = null;
  }

  /**
   * Per-attribute state during construction. STAGE_INITIALIZING marks a default that is currently
   * being computed, so re-entering that attribute means there is a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * This is non-null only while a constructor runs. It is transient and volatile, so the accessors
   * can test it and then fall back to the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks the lazy evaluation of attribute defaults while the object is being built. It is
   * discarded when construction finishes.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this value is being computed means its default depends on itself.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableJoinGroupCall.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Stores a value set through the builder, so the default method is never called for this
     * attribute.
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
        this.flags = ImmutableJoinGroupCall.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte mutedBuildStage = STAGE_UNINITIALIZED;
    private boolean muted;

    boolean muted() {
      if (mutedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (mutedBuildStage == STAGE_UNINITIALIZED) {
        mutedBuildStage = STAGE_INITIALIZING;
        this.muted = ImmutableJoinGroupCall.this.mutedInitialize();
        mutedBuildStage = STAGE_INITIALIZED;
      }
      return this.muted;
    }

    void muted(boolean muted) {
      this.muted = muted;
      mutedBuildStage = STAGE_INITIALIZED;
    }

    private byte videoStoppedBuildStage = STAGE_UNINITIALIZED;
    private boolean videoStopped;

    boolean videoStopped() {
      if (videoStoppedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (videoStoppedBuildStage == STAGE_UNINITIALIZED) {
        videoStoppedBuildStage = STAGE_INITIALIZING;
        this.videoStopped = ImmutableJoinGroupCall.this.videoStoppedInitialize();
        videoStoppedBuildStage = STAGE_INITIALIZED;
      }
      return this.videoStopped;
    }

    void videoStopped(boolean videoStopped) {
      this.videoStopped = videoStopped;
      videoStoppedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * The message names every attribute whose default is still being computed, which together make
     * up the cycle. For example, if the flags default reads muted and the muted default reads
     * flags, both names are listed.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (mutedBuildStage == STAGE_INITIALIZING) attributes.add("muted");
      if (videoStoppedBuildStage == STAGE_INITIALIZING) attributes.add("videoStopped");
      return "Cannot build JoinGroupCall, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * These helpers call the interface default directly, which the overriding accessor in this class
   * would otherwise hide.
   */
  private int identifierInitialize() {
    return JoinGroupCall.super.identifier();
  }

  private int flagsInitialize() {
    return JoinGroupCall.super.flags();
  }

  private boolean mutedInitialize() {
    return JoinGroupCall.super.muted();
  }

  private boolean videoStoppedInitialize() {
    return JoinGroupCall.super.videoStopped();
  }

  @Override
  public int identifier() {
    // Reading the volatile field once keeps the null check and the following use consistent.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return Flags field, serving as a binary mask that shows if the specified fields are set or not
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  @Override
  public boolean muted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.muted()
        : this.muted;
  }

  @Override
  public boolean videoStopped() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.videoStopped()
        : this.videoStopped;
  }

  @Override
  public InputGroupCall call() {
    return call;
  }

  @Override
  public InputPeer joinAs() {
    return joinAs;
  }

  @Override
  public @Nullable String inviteHash() {
    return inviteHash;
  }

  @Override
  public DataJSON params() {
    return params;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCall#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCall withIdentifier(int value) {
    // With primitives, == is an exact value match, so an unchanged value returns the same
    // instance.
    if (this.identifier == value) return this;
    return new ImmutableJoinGroupCall(
        value,
        this.flags,
        this.muted,
        this.videoStopped,
        this.call,
        this.joinAs,
        this.inviteHash,
        this.params);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCall#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCall withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableJoinGroupCall(
        this.identifier,
        value,
        this.muted,
        this.videoStopped,
        this.call,
        this.joinAs,
        this.inviteHash,
        this.params);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCall#muted() muted} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for muted
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCall withMuted(boolean value) {
    if (this.muted == value) return this;
    return new ImmutableJoinGroupCall(
        this.identifier,
        this.flags,
        value,
        this.videoStopped,
        this.call,
        this.joinAs,
        this.inviteHash,
        this.params);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCall#videoStopped() videoStopped} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for videoStopped
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCall withVideoStopped(boolean value) {
    if (this.videoStopped == value) return this;
    return new ImmutableJoinGroupCall(this.identifier, this.flags, this.muted, value, this.call, this.joinAs, this.inviteHash, this.params);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCall#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call (initializes the attribute value)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCall withCall(InputGroupCall value) {
    // The identity check runs before the null check. Passing null therefore reaches requireNonNull
    // and throws NullPointerException, unless the current value is also null, which never happens
    // because call is never null.
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableJoinGroupCall(this.identifier, this.flags, this.muted, this.videoStopped, newValue, this.joinAs, this.inviteHash, this.params);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCall#joinAs() joinAs} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for joinAs (initializes the attribute value)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCall withJoinAs(InputPeer value) {
    if (this.joinAs == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "joinAs");
    return new ImmutableJoinGroupCall(this.identifier, this.flags, this.muted, this.videoStopped, this.call, newValue, this.inviteHash, this.params);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCall#inviteHash() inviteHash} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for inviteHash (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCall withInviteHash(@Nullable String value) {
    // Uses value equality here because inviteHash is a nullable String. Setting null on an
    // instance that already has null returns this.
    if (Objects.equals(this.inviteHash, value)) return this;
    return new ImmutableJoinGroupCall(this.identifier, this.flags, this.muted, this.videoStopped, this.call, this.joinAs, value, this.params);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinGroupCall#params() params} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for params (initializes the attribute value)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinGroupCall withParams(DataJSON value) {
    if (this.params == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "params");
    return new ImmutableJoinGroupCall(this.identifier, this.flags, this.muted, this.videoStopped, this.call, this.joinAs, this.inviteHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJoinGroupCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJoinGroupCall
        && equalTo(0, (ImmutableJoinGroupCall) another);
  }

  /**
   * The int parameter is not used. Only inviteHash can be null, so it is the only field compared
   * with Objects.equals.
   */
  private boolean equalTo(int synthetic, ImmutableJoinGroupCall another) {
    return identifier == another.identifier
        && flags == another.flags
        && muted == another.muted
        && videoStopped == another.videoStopped
        && call.equals(another.call)
        && joinAs.equals(another.joinAs)
        && Objects.equals(inviteHash, another.inviteHash)
        && params.equals(another.params);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code muted}, {@code videoStopped}, {@code call}, {@code joinAs}, {@code inviteHash}, {@code params}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style mix. Each step computes h = h * 33 + value, starting from 5381. For
    // example, with identifier = 1, the first step gives 5381 * 33 + 1 = 177574. Overflow simply
    // wraps around.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(muted);
    h += (h << 5) + Boolean.hashCode(videoStopped);
    h += (h << 5) + call.hashCode();
    h += (h << 5) + joinAs.hashCode();
    h += (h << 5) + Objects.hashCode(inviteHash);
    h += (h << 5) + params.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JoinGroupCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "JoinGroupCall{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", muted=" + muted
        + ", videoStopped=" + videoStopped
        + ", call=" + call
        + ", joinAs=" + joinAs
        + ", inviteHash=" + inviteHash
        + ", params=" + params
        + "}";
  }

  /**
   * Construct a new immutable {@code JoinGroupCall} instance.
   * @param call The value for the {@code call} attribute
   * @param joinAs The value for the {@code joinAs} attribute
   * @param params The value for the {@code params} attribute
   * @return An immutable JoinGroupCall instance
   */
  public static ImmutableJoinGroupCall of(InputGroupCall call, InputPeer joinAs, DataJSON params) {
    return new ImmutableJoinGroupCall(call, joinAs, params);
  }

  /**
   * Creates an immutable copy of a {@link JoinGroupCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable JoinGroupCall instance
   */
  public static ImmutableJoinGroupCall copyOf(JoinGroupCall instance) {
    // Instances of this class are already immutable, so they are shared rather than copied.
    if (instance instanceof ImmutableJoinGroupCall) {
      return (ImmutableJoinGroupCall) instance;
    }
    return ImmutableJoinGroupCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableJoinGroupCall ImmutableJoinGroupCall}.
   * <pre>
   * ImmutableJoinGroupCall.builder()
   *    .identifier(int) // optional {@link JoinGroupCall#identifier() identifier}
   *    .flags(int) // optional {@link JoinGroupCall#flags() flags}
   *    .muted(boolean) // optional {@link JoinGroupCall#muted() muted}
   *    .videoStopped(boolean) // optional {@link JoinGroupCall#videoStopped() videoStopped}
   *    .call(melnorix.tl.InputGroupCall) // required {@link JoinGroupCall#call() call}
   *    .joinAs(melnorix.tl.InputPeer) // required {@link JoinGroupCall#joinAs() joinAs}
   *    .inviteHash(String | null) // nullable {@link JoinGroupCall#inviteHash() inviteHash}
   *    .params(melnorix.tl.DataJSON) // required {@link JoinGroupCall#params() params}
   *    .build();
   * </pre>
   * @return A new ImmutableJoinGroupCall builder
   */
  public static ImmutableJoinGroupCall.Builder builder() {
    return new ImmutableJoinGroupCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableJoinGroupCall ImmutableJoinGroupCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit. The starting value 0x7 means all three are missing.
     * Each setter clears its bit, so build() can check for zero.
     */
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long INIT_BIT_JOIN_AS = 0x2L;
    private static final long INIT_BIT_PARAMS = 0x4L;
    /**
     * These bits record which optional primitives were set explicitly. Without them, a set value
     * of 0 or false could not be told apart from never having been set.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_MUTED = 0x4L;
    private static final long OPT_BIT_VIDEO_STOPPED = 0x8L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean muted;
    private boolean videoStopped;
    private InputGroupCall call;
    private InputPeer joinAs;
    private String inviteHash;
    private DataJSON params;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be left unchanged, even if they were previously filled.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.phone.JoinGroupCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be left unchanged, even if they were previously filled.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(JoinGroupCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies values from an object that may implement both interfaces. The local bits variable
     * makes sure identifier is taken only once, from whichever interface branch runs first.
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
      if (object instanceof JoinGroupCall) {
        JoinGroupCall instance = (JoinGroupCall) object;
        call(instance.call());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        joinAs(instance.joinAs());
        String inviteHashValue = instance.inviteHash();
        // A null inviteHash is skipped, so the builder keeps any value it already had instead of
        // being cleared.
        if (inviteHashValue != null) {
          inviteHash(inviteHashValue);
        }
        // Every primitive is copied explicitly and marked as set. A copy therefore keeps the
        // source's resolved values and does not run the defaults again.
        flags(instance.flags());
        videoStopped(instance.videoStopped());
        params(instance.params());
        muted(instance.muted());
      }
    }

    /**
     * Initializes the value for the {@link JoinGroupCall#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinGroupCall#flags() flags} attribute.
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinGroupCall#muted() muted} attribute.
     * @param muted The value for muted
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder muted(boolean muted) {
      this.muted = muted;
      optBits |= OPT_BIT_MUTED;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinGroupCall#videoStopped() videoStopped} attribute.
     * @param videoStopped The value for videoStopped
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder videoStopped(boolean videoStopped) {
      this.videoStopped = videoStopped;
      optBits |= OPT_BIT_VIDEO_STOPPED;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinGroupCall#call() call} attribute.
     * @param call The value for call
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinGroupCall#joinAs() joinAs} attribute.
     * @param joinAs The value for joinAs
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder joinAs(InputPeer joinAs) {
      this.joinAs = Objects.requireNonNull(joinAs, "joinAs");
      initBits &= ~INIT_BIT_JOIN_AS;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinGroupCall#inviteHash() inviteHash} attribute.
     * @param inviteHash The value for inviteHash (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviteHash(@Nullable String inviteHash) {
      // No init bit is involved, because null is a valid final value for this attribute.
      this.inviteHash = inviteHash;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinGroupCall#params() params} attribute.
     * @param params The value for params
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder params(DataJSON params) {
      this.params = Objects.requireNonNull(params, "params");
      initBits &= ~INIT_BIT_PARAMS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableJoinGroupCall ImmutableJoinGroupCall}.
     * @return An immutable instance of JoinGroupCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableJoinGroupCall build() {
      // Fails fast and lists the missing attributes, rather than letting the constructor store
      // nulls.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableJoinGroupCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean mutedIsSet() {
      return (optBits & OPT_BIT_MUTED) != 0;
    }

    private boolean videoStoppedIsSet() {
      return (optBits & OPT_BIT_VIDEO_STOPPED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      if ((initBits & INIT_BIT_JOIN_AS) != 0) attributes.add("joinAs");
      if ((initBits & INIT_BIT_PARAMS) != 0) attributes.add("params");
      return "Cannot build JoinGroupCall, some of required attributes are not set " + attributes;
    }
  }
}
