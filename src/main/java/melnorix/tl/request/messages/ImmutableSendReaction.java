package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for a SendReaction request. The defaulted attributes (identifier, flags, big)
 * come from the interface defaults, which may themselves call other accessors, so they are
 * resolved lazily through InitShim while a constructor runs and then frozen into plain fields.
 */
public final class ImmutableSendReaction implements SendReaction {
  private final int identifier;
  private final int flags;
  private final boolean big;
  private final InputPeer peer;
  private final int msgId;
  private final @Nullable String reaction;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableSendReaction(InputPeer peer, int msgId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.msgId = msgId;
    this.reaction = null;
    // The shim must exist here: the field initializer at the declaration below runs before any
    // constructor body, so initShim is already non-null when these calls are made.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.big = initShim.big();
    // Clearing the shim switches every accessor over to the final fields. Until this line,
    // identifier(), flags() and big() route through the shim, so a default that reads another
    // defaulted attribute gets that attribute's value.
    this.initShim = null;
  }

  private ImmutableSendReaction(ImmutableSendReaction.Builder builder) {
    this.peer = builder.peer;
    this.msgId = builder.msgId;
    this.reaction = builder.reaction;
    // A value set on the builder is stored in the shim first, so a default computed afterwards
    // that reads this attribute sees the builder's value and not its own default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.bigIsSet()) {
      initShim.big(builder.big);
    }
    // The order of these three reads does not matter for the result. Each attribute is computed at
    // most once, and any attribute it depends on is resolved on demand inside the shim.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.big = initShim.big();
    this.initShim = null;
  }

  /**
   * Used only by the with* copy methods. It takes values that are already resolved, so no defaults
   * run and no null check is made; the callers check before calling.
   */
  private ImmutableSendReaction(
      int identifier,
      int flags,
      boolean big,
      InputPeer peer,
      int msgId,
      @Nullable String reaction) {
    this.identifier = identifier;
    this.flags = flags;
    this.big = big;
    this.peer = peer;
    this.msgId = msgId;
    this.reaction = reaction;
    this.initShim = null;
  }

  /**
   * Transient and volatile: the shim lives only while a constructor runs and is nulled at its end.
   * Accessors read it once into a local so that one call never sees it change partway through.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Per-attribute state for lazy default resolution. Each attribute moves UNINITIALIZED to
   * INITIALIZING to INITIALIZED, and finding INITIALIZING again means its default depends,
   * directly or not, on itself.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute is being computed means a cycle. For example, if the flags
      // default reads big() and the big default reads flags(), the second read lands here and
      // throws.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute done, so its default initializer never runs.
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

    private byte bigBuildStage = STAGE_UNINITIALIZED;
    private boolean big;

    boolean big() {
      if (bigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (bigBuildStage == STAGE_UNINITIALIZED) {
        bigBuildStage = STAGE_INITIALIZING;
        this.big = bigInitialize();
        bigBuildStage = STAGE_INITIALIZED;
      }
      return this.big;
    }

    void big(boolean big) {
      this.big = big;
      bigBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is mid-computation, which is the whole cycle when several
     * defaults call one another.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (bigBuildStage == STAGE_INITIALIZING) attributes.add("big");
      return "Cannot build SendReaction, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * The defaults come from the interface's own default methods; the super call skips this class's
   * overrides, which would otherwise read the shim again.
   */
  private int identifierInitialize() {
    return SendReaction.super.identifier();
  }

  private int flagsInitialize() {
    return SendReaction.super.flags();
  }

  private boolean bigInitialize() {
    return SendReaction.super.big();
  }

  /**
   * Routed through the shim only during construction; after that, initShim is null and the frozen
   * field is returned.
   */
  @Override
  public int identifier() {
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
  public boolean big() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.big()
        : this.big;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  @Override
  public int msgId() {
    return msgId;
  }

  @Override
  public @Nullable String reaction() {
    return reaction;
  }

  public final ImmutableSendReaction withIdentifier(int value) {
    // Returning this when the value is unchanged keeps the instance and avoids an allocation. The
    // same holds for the other with* methods.
    if (this.identifier == value) return this;
    // The copy keeps this instance's flags and big as they are; they are not recomputed from the
    // new identifier.
    return new ImmutableSendReaction(value, this.flags, this.big, this.peer, this.msgId, this.reaction);
  }

  public final ImmutableSendReaction withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSendReaction(this.identifier, value, this.big, this.peer, this.msgId, this.reaction);
  }

  public final ImmutableSendReaction withBig(boolean value) {
    if (this.big == value) return this;
    return new ImmutableSendReaction(this.identifier, this.flags, value, this.peer, this.msgId, this.reaction);
  }

  public final ImmutableSendReaction withPeer(InputPeer value) {
    // Identity check comes first, so passing the current peer returns this without a null check;
    // any other value must be non-null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSendReaction(this.identifier, this.flags, this.big, newValue, this.msgId, this.reaction);
  }

  public final ImmutableSendReaction withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableSendReaction(this.identifier, this.flags, this.big, this.peer, value, this.reaction);
  }

  public final ImmutableSendReaction withReaction(@Nullable String value) {
    // reaction may be null, so Objects.equals is used and a null argument clears it.
    if (Objects.equals(this.reaction, value)) return this;
    return new ImmutableSendReaction(this.identifier, this.flags, this.big, this.peer, this.msgId, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendReaction
        && equalTo(0, (ImmutableSendReaction) another);
  }

  /**
   * peer is dereferenced directly because every constructor path guarantees it is non-null;
   * reaction is nullable and goes through Objects.equals.
   */
  private boolean equalTo(int synthetic, ImmutableSendReaction another) {
    return identifier == another.identifier
        && flags == another.flags
        && big == another.big
        && peer.equals(another.peer)
        && msgId == another.msgId
        && Objects.equals(reaction, another.reaction);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code big}, {@code peer}, {@code msgId}, {@code reaction}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mix: each step computes h*33 + value, with int overflow wrapping. For example,
    // from 5381 with identifier 1, h becomes 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(big);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + msgId;
    h += (h << 5) + Objects.hashCode(reaction);
    return h;
  }

  /**
   * Prints the immutable value {@code SendReaction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendReaction{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", big=" + big
        + ", peer=" + peer
        + ", msgId=" + msgId
        + ", reaction=" + reaction
        + "}";
  }

  /**
   * Construct a new immutable {@code SendReaction} instance.
   * @param peer The value for the {@code peer} attribute
   * @param msgId The value for the {@code msgId} attribute
   * @return An immutable SendReaction instance
   */
  public static ImmutableSendReaction of(InputPeer peer, int msgId) {
    return new ImmutableSendReaction(peer, msgId);
  }

  /**
   * Creates an immutable copy of a {@link SendReaction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendReaction instance
   */
  public static ImmutableSendReaction copyOf(SendReaction instance) {
    // An instance of this class is returned unchanged rather than copied.
    if (instance instanceof ImmutableSendReaction) {
      return (ImmutableSendReaction) instance;
    }
    return ImmutableSendReaction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendReaction ImmutableSendReaction}.
   * <pre>
   * ImmutableSendReaction.builder()
   *    .identifier(int) // optional {@link SendReaction#identifier() identifier}
   *    .flags(int) // optional {@link SendReaction#flags() flags}
   *    .big(boolean) // optional {@link SendReaction#big() big}
   *    .peer(melnorix.tl.InputPeer) // required {@link SendReaction#peer() peer}
   *    .msgId(int) // required {@link SendReaction#msgId() msgId}
   *    .reaction(String | null) // nullable {@link SendReaction#reaction() reaction}
   *    .build();
   * </pre>
   * @return A new ImmutableSendReaction builder
   */
  public static ImmutableSendReaction.Builder builder() {
    return new ImmutableSendReaction.Builder();
  }

  /**
   * A builder for creating immutable instances of {@link SendReaction}.
   * Use {@link ImmutableSendReaction#builder()} to get builder instance.
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MSG_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_BIG = 0x4L;
    /**
     * Bits set here are required attributes not yet given: 0x3 is peer plus msgId. Each setter
     * clears its bit, and build() needs 0.
     */
    private long initBits = 0x3L;
    /**
     * Bits set here are optional attributes that were given explicitly; the unset ones fall back
     * to their interface defaults in the constructor.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean big;
    private InputPeer peer;
    private int msgId;
    private @Nullable String reaction;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendReaction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendReaction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values. Copies the value of the {@code identifier} attribute
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits stops identifier being copied twice when the object is both a SendReaction and a
     * TlObject; the first branch that sets it wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendReaction) {
        SendReaction instance = (SendReaction) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        big(instance.big());
        msgId(instance.msgId());
        String reactionValue = instance.reaction();
        // A null reaction is skipped, so copying from an instance with no reaction leaves any
        // reaction already on the builder in place.
        if (reactionValue != null) {
          reaction(reactionValue);
        }
        // Copying also sets flags, identifier and big, so the result never recomputes them from
        // defaults, even when the source held its default values.
        peer(instance.peer());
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
     * Initializes the value for the {@link SendReaction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendReaction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendReaction#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendReaction#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SendReaction#big() big} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendReaction#big() big}.</em>
     * @param big The value for big 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder big(boolean big) {
      this.big = big;
      optBits |= OPT_BIT_BIG;
      return this;
    }

    /**
     * Initializes the value for the {@link SendReaction#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendReaction#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(int msgId) {
      this.msgId = msgId;
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendReaction#reaction() reaction} attribute.
     * @param reaction The value for reaction (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reaction(@Nullable String reaction) {
      this.reaction = reaction;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendReaction ImmutableSendReaction}.
     * @return An immutable instance of SendReaction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendReaction build() {
      // Fails when peer or msgId was never set. There is no default for them, and an unset msgId
      // would otherwise silently be 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendReaction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean bigIsSet() {
      return (optBits & OPT_BIT_BIG) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      return "Cannot build SendReaction, some of required attributes are not set " + attributes;
    }
  }

}
