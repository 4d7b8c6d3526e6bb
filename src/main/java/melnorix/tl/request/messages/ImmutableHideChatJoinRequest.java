package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable HideChatJoinRequest value. Attributes identifier, flags and approved may come from the
 * interface's default methods, so they are resolved in the constructor through InitShim, and that
 * makes the default computations run at most once per instance.
 */
public final class ImmutableHideChatJoinRequest implements HideChatJoinRequest {
  private final int identifier;
  private final int flags;
  private final boolean approved;
  private final InputPeer peer;
  private final InputUser userId;

  /**
   * Used by of(). Both references are checked for null before any default is computed, so a null
   * argument fails first with the attribute name as the message.
   */
  private ImmutableHideChatJoinRequest(InputPeer peer, InputUser userId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.userId = Objects.requireNonNull(userId, "userId");
    // Order matters: these reads go through the shim because an interface default may call other
    // accessors of this same instance while it is still being built.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.approved = initShim.approved();
    // After this line the accessors read the final fields directly. A non-null shim means
    // construction has not finished yet.
    this.initShim = null;
  }

  /**
   * Builder values are pushed into the shim first, so a default that reads an attribute the
   * builder set sees that builder value, not another computed default.
   */
  private ImmutableHideChatJoinRequest(ImmutableHideChatJoinRequest.Builder builder) {
    this.peer = builder.peer;
    this.userId = builder.userId;
    // Only explicitly set attributes are stored here. An unset attribute keeps STAGE_UNINITIALIZED
    // and is computed lazily by the reads below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.approvedIsSet()) {
      initShim.approved(builder.approved);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.approved = initShim.approved();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. It performs no null checks and no default computation, so
   * callers must pass already valid values.
   */
  private ImmutableHideChatJoinRequest(
      int identifier,
      int flags,
      boolean approved,
      InputPeer peer,
      InputUser userId) {
    this.identifier = identifier;
    this.flags = flags;
    this.approved = approved;
    this.peer = peer;
    this.userId = userId;
    this.initShim = null;
  }

  /**
   * A stage per attribute detects recursion: INITIALIZING means its default is being computed, and
   * reading it again during that computation is a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Transient and volatile. The accessors read it once into a local, and null means every
   * attribute field is final and readable.
   */
  private transient volatile ImmutableHideChatJoinRequest.InitShim initShim = new ImmutableHideChatJoinRequest.InitShim();

  /**
   * Build-time holder. It exists only while a constructor runs and is discarded by setting the
   * field to null.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this default is still being computed means initializers depend on each
      // other in a loop. This fails with an error instead of overflowing the stack.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder overrides the default. The default initializer is never
     * invoked for this attribute.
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

    private byte approvedBuildStage = STAGE_UNINITIALIZED;
    private boolean approved;

    boolean approved() {
      if (approvedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (approvedBuildStage == STAGE_UNINITIALIZED) {
        approvedBuildStage = STAGE_INITIALIZING;
        this.approved = approvedInitialize();
        approvedBuildStage = STAGE_INITIALIZED;
      }
      return this.approved;
    }

    void approved(boolean approved) {
      this.approved = approved;
      approvedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-initialization, for example "[identifier, flags]" when
     * the flags default reads identifier and identifier's default reads flags.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (approvedBuildStage == STAGE_INITIALIZING) attributes.add("approved");
      return "Cannot build HideChatJoinRequest, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default, so the value used is whatever HideChatJoinRequest defines
   * when nothing is set explicitly.
   */
  private int identifierInitialize() {
    return HideChatJoinRequest.super.identifier();
  }

  private int flagsInitialize() {
    return HideChatJoinRequest.super.flags();
  }

  private boolean approvedInitialize() {
    return HideChatJoinRequest.super.approved();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read the volatile field once, so the null check and the use cannot see different values.
    ImmutableHideChatJoinRequest.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    ImmutableHideChatJoinRequest.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code approved} attribute
   */
  @Override
  public boolean approved() {
    ImmutableHideChatJoinRequest.InitShim shim = this.initShim;
    return shim != null
        ? shim.approved()
        : this.approved;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HideChatJoinRequest#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHideChatJoinRequest withIdentifier(int value) {
    // Primitive equality: an unchanged value returns this instance and allocates nothing.
    if (this.identifier == value) return this;
    return new ImmutableHideChatJoinRequest(value, this.flags, this.approved, this.peer, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HideChatJoinRequest#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHideChatJoinRequest withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableHideChatJoinRequest(this.identifier, value, this.approved, this.peer, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HideChatJoinRequest#approved() approved} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for approved
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHideChatJoinRequest withApproved(boolean value) {
    if (this.approved == value) return this;
    return new ImmutableHideChatJoinRequest(this.identifier, this.flags, value, this.peer, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HideChatJoinRequest#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHideChatJoinRequest withPeer(InputPeer value) {
    // Reference comparison, not equals(). An equal but distinct peer still produces a new copy. A
    // null value fails at requireNonNull unless the current peer is also null, which construction
    // never allows.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableHideChatJoinRequest(this.identifier, this.flags, this.approved, newValue, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HideChatJoinRequest#userId() userId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHideChatJoinRequest withUserId(InputUser value) {
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableHideChatJoinRequest(this.identifier, this.flags, this.approved, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHideChatJoinRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHideChatJoinRequest
        && equalTo(0, (ImmutableHideChatJoinRequest) another);
  }

  /**
   * The synthetic parameter is unused. Primitives are compared first, as a cheap test before the
   * object equals calls.
   */
  private boolean equalTo(int synthetic, ImmutableHideChatJoinRequest another) {
    return identifier == another.identifier
        && flags == another.flags
        && approved == another.approved
        && peer.equals(another.peer)
        && userId.equals(another.userId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code approved}, {@code peer}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style accumulation, h = h*33 + next. For example, starting at 5381 with identifier 1
    // gives 5381*33 + 1 = 177574. int overflow wraps silently, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(approved);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + userId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HideChatJoinRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HideChatJoinRequest{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", approved=" + approved
        + ", peer=" + peer
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code HideChatJoinRequest} instance.
   * @param peer The value for the {@code peer} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable HideChatJoinRequest instance
   */
  public static ImmutableHideChatJoinRequest of(InputPeer peer, InputUser userId) {
    return new ImmutableHideChatJoinRequest(peer, userId);
  }

  /**
   * Creates an immutable copy of a {@link HideChatJoinRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HideChatJoinRequest instance
   */
  public static ImmutableHideChatJoinRequest copyOf(HideChatJoinRequest instance) {
    // Instances are immutable, so an existing ImmutableHideChatJoinRequest is returned unchanged
    // rather than rebuilt.
    if (instance instanceof ImmutableHideChatJoinRequest) {
      return (ImmutableHideChatJoinRequest) instance;
    }
    return ImmutableHideChatJoinRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHideChatJoinRequest ImmutableHideChatJoinRequest}.
   * <pre>
   * ImmutableHideChatJoinRequest.builder()
   *    .identifier(int) // optional {@link HideChatJoinRequest#identifier() identifier}
   *    .flags(int) // optional {@link HideChatJoinRequest#flags() flags}
   *    .approved(boolean) // optional {@link HideChatJoinRequest#approved() approved}
   *    .peer(melnorix.tl.InputPeer) // required {@link HideChatJoinRequest#peer() peer}
   *    .userId(melnorix.tl.InputUser) // required {@link HideChatJoinRequest#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableHideChatJoinRequest builder
   */
  public static ImmutableHideChatJoinRequest.Builder builder() {
    return new ImmutableHideChatJoinRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHideChatJoinRequest ImmutableHideChatJoinRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits and OPT bits live in separate longs, so the same bit values are reused in each.
     * INIT bits start set for the required attributes and are cleared when those attributes are
     * assigned.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_APPROVED = 0x4L;
    /**
     * 0x3 marks both peer and userId as missing. build() refuses to run until both are cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean approved;
    private InputPeer peer;
    private InputUser userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HideChatJoinRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(HideChatJoinRequest instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes sure identifier is copied only once when the object implements
     * both HideChatJoinRequest and TlObject. The value from the more specific interface wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof HideChatJoinRequest) {
        HideChatJoinRequest instance = (HideChatJoinRequest) object;
        flags(instance.flags());
        // bits is always 0 here. The check matters only for the later TlObject branch, which it
        // tells to skip identifier.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying marks every optional attribute as explicitly set. The copy therefore keeps the
        // source's values and does not recompute the defaults.
        approved(instance.approved());
        userId(instance.userId());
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
     * Initializes the value for the {@link HideChatJoinRequest#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HideChatJoinRequest#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that the value was supplied. A value of 0 is still a deliberate value and is not
      // treated as "unset".
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link HideChatJoinRequest#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HideChatJoinRequest#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link HideChatJoinRequest#approved() approved} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HideChatJoinRequest#approved() approved}.</em>
     * @param approved The value for approved 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder approved(boolean approved) {
      this.approved = approved;
      optBits |= OPT_BIT_APPROVED;
      return this;
    }

    /**
     * Initializes the value for the {@link HideChatJoinRequest#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link HideChatJoinRequest#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHideChatJoinRequest ImmutableHideChatJoinRequest}.
     * @return An immutable instance of HideChatJoinRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHideChatJoinRequest build() {
      // Any remaining bit names a required attribute that was never set. The message lists them
      // all, for example "[peer, userId]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHideChatJoinRequest(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean approvedIsSet() {
      return (optBits & OPT_BIT_APPROVED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build HideChatJoinRequest, some of required attributes are not set " + attributes;
    }
  }
}
