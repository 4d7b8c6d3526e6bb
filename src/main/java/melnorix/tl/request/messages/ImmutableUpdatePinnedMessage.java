package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdatePinnedMessage}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdatePinnedMessage.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdatePinnedMessage implements UpdatePinnedMessage {
  // Each instance holds the final values. During construction, the accessors for defaulted
  // attributes go through the init shim until it is cleared.
  private final int identifier;
  private final int flags;
  private final boolean silent;
  private final boolean unpin;
  private final boolean pmOneside;
  private final InputPeer peer;
  private final int id;

  // Used by of(peer, id). peer is null-checked here, and all five optional attributes take their
  // interface defaults through the shim.
  private ImmutableUpdatePinnedMessage(
      InputPeer peer,
      int id) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.id = id;
    // These are resolved one at a time through the shim. A default such as flags() may read
    // silent, unpin or pmOneside, and those are then computed on demand rather than read as false
    // or 0.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.silent = initShim.silent();
    this.unpin = initShim.unpin();
    this.pmOneside = initShim.pmOneside();
    // Once this is null, accessors read the final fields. The volatile write publishes the fields
    // assigned before it.
    this.initShim = null;
  }

  private ImmutableUpdatePinnedMessage(ImmutableUpdatePinnedMessage.Builder builder) {
    // peer is not checked for null here because Builder.peer() already rejects null and build()
    // requires the peer bit to be cleared.
    this.peer = builder.peer;
    this.id = builder.id;
    // Explicit builder values go into the shim first, so that defaults computed next read those
    // values instead of the interface defaults.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.silentIsSet()) {
      initShim.silent(builder.silent);
    }
    if (builder.unpinIsSet()) {
      initShim.unpin(builder.unpin);
    }
    if (builder.pmOnesideIsSet()) {
      initShim.pmOneside(builder.pmOneside);
    }
    // The order of these reads does not affect the result, because each shim getter resolves its
    // own dependencies lazily.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.silent = initShim.silent();
    this.unpin = initShim.unpin();
    this.pmOneside = initShim.pmOneside();
    this.initShim = null;
  }

  // The copy constructor for with* methods. The values are taken as final, and no default or null
  // check is applied.
  private ImmutableUpdatePinnedMessage(
      int identifier,
      int flags,
      boolean silent,
      boolean unpin,
      boolean pmOneside,
      InputPeer peer,
      int id) {
    this.identifier = identifier;
    this.flags = flags;
    this.silent = silent;
    this.unpin = unpin;
    this.pmOneside = pmOneside;
    this.peer = peer;
    this.id = id;
    this.initShim = null;
  }

  // These are per-attribute lazy initialization states. INITIALIZING during a read signals a cycle
  // among the default methods.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  // Memoizes each defaulted attribute during construction and detects mutually recursive defaults,
  // for example a default flags() computed from silent() whose default reads flags().
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant read of an attribute whose default is in progress throws instead of
      // overflowing the stack.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableUpdatePinnedMessage.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Setting a value explicitly skips the default method for this attribute entirely.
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
        this.flags = ImmutableUpdatePinnedMessage.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte silentBuildStage = STAGE_UNINITIALIZED;
    private boolean silent;

    boolean silent() {
      if (silentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (silentBuildStage == STAGE_UNINITIALIZED) {
        silentBuildStage = STAGE_INITIALIZING;
        this.silent = ImmutableUpdatePinnedMessage.this.silentInitialize();
        silentBuildStage = STAGE_INITIALIZED;
      }
      return this.silent;
    }

    void silent(boolean silent) {
      this.silent = silent;
      silentBuildStage = STAGE_INITIALIZED;
    }

    private byte unpinBuildStage = STAGE_UNINITIALIZED;
    private boolean unpin;

    boolean unpin() {
      if (unpinBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (unpinBuildStage == STAGE_UNINITIALIZED) {
        unpinBuildStage = STAGE_INITIALIZING;
        this.unpin = ImmutableUpdatePinnedMessage.this.unpinInitialize();
        unpinBuildStage = STAGE_INITIALIZED;
      }
      return this.unpin;
    }

    void unpin(boolean unpin) {
      this.unpin = unpin;
      unpinBuildStage = STAGE_INITIALIZED;
    }

    private byte pmOnesideBuildStage = STAGE_UNINITIALIZED;
    private boolean pmOneside;

    boolean pmOneside() {
      if (pmOnesideBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pmOnesideBuildStage == STAGE_UNINITIALIZED) {
        pmOnesideBuildStage = STAGE_INITIALIZING;
        this.pmOneside = ImmutableUpdatePinnedMessage.this.pmOnesideInitialize();
        pmOnesideBuildStage = STAGE_INITIALIZED;
      }
      return this.pmOneside;
    }

    void pmOneside(boolean pmOneside) {
      this.pmOneside = pmOneside;
      pmOnesideBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names every attribute whose initializer was still running when the cycle was found.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (silentBuildStage == STAGE_INITIALIZING) attributes.add("silent");
      if (unpinBuildStage == STAGE_INITIALIZING) attributes.add("unpin");
      if (pmOnesideBuildStage == STAGE_INITIALIZING) attributes.add("pmOneside");
      return "Cannot build UpdatePinnedMessage, attribute initializers form cycle " + attributes;
    }
  }

  // These delegate to the interface's default bodies via super. Calling this.identifier() here
  // would loop back into the shim.
  private int identifierInitialize() {
    return UpdatePinnedMessage.super.identifier();
  }

  private int flagsInitialize() {
    return UpdatePinnedMessage.super.flags();
  }

  private boolean silentInitialize() {
    return UpdatePinnedMessage.super.silent();
  }

  private boolean unpinInitialize() {
    return UpdatePinnedMessage.super.unpin();
  }

  private boolean pmOnesideInitialize() {
    return UpdatePinnedMessage.super.pmOneside();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the shim field once, so the null check and the call see the same reference.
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
   * @return The value of the {@code unpin} attribute
   */
  @Override
  public boolean unpin() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.unpin()
        : this.unpin;
  }

  /**
   * @return The value of the {@code pmOneside} attribute
   */
  @Override
  public boolean pmOneside() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.pmOneside()
        : this.pmOneside;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  @Override
  public int id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePinnedMessage#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePinnedMessage withIdentifier(int value) {
    // Returns this when the value is unchanged. Every other attribute is carried over as already
    // computed, so no default is re-evaluated.
    if (this.identifier == value) return this;
    return new ImmutableUpdatePinnedMessage(
        value,
        this.flags,
        this.silent,
        this.unpin,
        this.pmOneside,
        this.peer,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePinnedMessage#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePinnedMessage withFlags(int value) {
    // The flags value is stored exactly as given. It is not recomputed from silent, unpin or
    // pmOneside, and they are not recomputed from it.
    if (this.flags == value) return this;
    return new ImmutableUpdatePinnedMessage(
        this.identifier,
        value,
        this.silent,
        this.unpin,
        this.pmOneside,
        this.peer,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePinnedMessage#silent() silent} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for silent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePinnedMessage withSilent(boolean value) {
    // Changing silent leaves flags as it was, so the two can disagree after this copy.
    if (this.silent == value) return this;
    return new ImmutableUpdatePinnedMessage(
        this.identifier,
        this.flags,
        value,
        this.unpin,
        this.pmOneside,
        this.peer,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePinnedMessage#unpin() unpin} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for unpin
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePinnedMessage withUnpin(boolean value) {
    if (this.unpin == value) return this;
    return new ImmutableUpdatePinnedMessage(
        this.identifier,
        this.flags,
        this.silent,
        value,
        this.pmOneside,
        this.peer,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePinnedMessage#pmOneside() pmOneside} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for pmOneside
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePinnedMessage withPmOneside(boolean value) {
    if (this.pmOneside == value) return this;
    return new ImmutableUpdatePinnedMessage(
        this.identifier,
        this.flags,
        this.silent,
        this.unpin,
        value,
        this.peer,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePinnedMessage#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePinnedMessage withPeer(InputPeer value) {
    // The reference check runs before the null check. Passing null when peer is already set still
    // throws, because a constructed peer is never null.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdatePinnedMessage(
        this.identifier,
        this.flags,
        this.silent,
        this.unpin,
        this.pmOneside,
        newValue,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePinnedMessage#id() id} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePinnedMessage withId(int value) {
    if (this.id == value) return this;
    return new ImmutableUpdatePinnedMessage(
        this.identifier,
        this.flags,
        this.silent,
        this.unpin,
        this.pmOneside,
        this.peer,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatePinnedMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePinnedMessage
        && equalTo(0, (ImmutableUpdatePinnedMessage) another);
  }

  // peer.equals can be called without a null guard because every construction path rejects a null
  // peer.
  private boolean equalTo(int synthetic, ImmutableUpdatePinnedMessage another) {
    return identifier == another.identifier
        && flags == another.flags
        && silent == another.silent
        && unpin == another.unpin
        && pmOneside == another.pmOneside
        && peer.equals(another.peer)
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code silent}, {@code unpin}, {@code pmOneside}, {@code peer}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the djb2-style h*33 + value chain over every attribute in declaration order.
    // Boolean.hashCode yields 1231 for true and 1237 for false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(silent);
    h += (h << 5) + Boolean.hashCode(unpin);
    h += (h << 5) + Boolean.hashCode(pmOneside);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + id;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePinnedMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdatePinnedMessage{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", silent=" + silent
        + ", unpin=" + unpin
        + ", pmOneside=" + pmOneside
        + ", peer=" + peer
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdatePinnedMessage} instance.
   * @param peer The value for the {@code peer} attribute
   * @param id The value for the {@code id} attribute
   * @return An immutable UpdatePinnedMessage instance
   */
  public static ImmutableUpdatePinnedMessage of(InputPeer peer, int id) {
    return new ImmutableUpdatePinnedMessage(peer, id);
  }

  /**
   * Creates an immutable copy of a {@link UpdatePinnedMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatePinnedMessage instance
   */
  public static ImmutableUpdatePinnedMessage copyOf(UpdatePinnedMessage instance) {
    // An existing immutable instance is returned unchanged.
    if (instance instanceof ImmutableUpdatePinnedMessage) {
      return (ImmutableUpdatePinnedMessage) instance;
    }
    return ImmutableUpdatePinnedMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatePinnedMessage ImmutableUpdatePinnedMessage}.
   * <pre>
   * ImmutableUpdatePinnedMessage.builder()
   *    .identifier(int) // optional {@link UpdatePinnedMessage#identifier() identifier}
   *    .flags(int) // optional {@link UpdatePinnedMessage#flags() flags}
   *    .silent(boolean) // optional {@link UpdatePinnedMessage#silent() silent}
   *    .unpin(boolean) // optional {@link UpdatePinnedMessage#unpin() unpin}
   *    .pmOneside(boolean) // optional {@link UpdatePinnedMessage#pmOneside() pmOneside}
   *    .peer(melnorix.tl.InputPeer) // required {@link UpdatePinnedMessage#peer() peer}
   *    .id(int) // required {@link UpdatePinnedMessage#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdatePinnedMessage builder
   */
  public static ImmutableUpdatePinnedMessage.Builder builder() {
    return new ImmutableUpdatePinnedMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatePinnedMessage ImmutableUpdatePinnedMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SILENT = 0x4L;
    private static final long OPT_BIT_UNPIN = 0x8L;
    private static final long OPT_BIT_PM_ONESIDE = 0x10L;
    /**
     * 0x3 means both peer (0x1) and id (0x2) are still required. Each setter clears its own bit.
     */
    private long initBits = 0x3L;
    /**
     * Tracks which optional attributes were set explicitly, so that false or 0 can still override
     * a default.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean silent;
    private boolean unpin;
    private boolean pmOneside;
    private InputPeer peer;
    private int id;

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
     * Fill a builder with attribute values from the provided {@code UpdatePinnedMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatePinnedMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits stops identifier from being copied twice when the object matches both instanceof
     * branches.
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
      if (object instanceof UpdatePinnedMessage) {
        UpdatePinnedMessage instance = (UpdatePinnedMessage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Every optional value is copied explicitly, so all of them count as set. The source's
        // values then override the defaults, even when they equal them.
        silent(instance.silent());
        peer(instance.peer());
        pmOneside(instance.pmOneside());
        flags(instance.flags());
        unpin(instance.unpin());
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link UpdatePinnedMessage#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePinnedMessage#flags() flags} attribute.
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePinnedMessage#silent() silent} attribute.
     * @param silent The value for silent
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder silent(boolean silent) {
      this.silent = silent;
      optBits |= OPT_BIT_SILENT;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePinnedMessage#unpin() unpin} attribute.
     * @param unpin The value for unpin
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unpin(boolean unpin) {
      this.unpin = unpin;
      optBits |= OPT_BIT_UNPIN;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePinnedMessage#pmOneside() pmOneside} attribute.
     * @param pmOneside The value for pmOneside
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pmOneside(boolean pmOneside) {
      this.pmOneside = pmOneside;
      optBits |= OPT_BIT_PM_ONESIDE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePinnedMessage#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // Rejects null right away, so the built object's peer() is never null.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePinnedMessage#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatePinnedMessage ImmutableUpdatePinnedMessage}.
     * @return An immutable instance of UpdatePinnedMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdatePinnedMessage build() {
      // Fails if peer or id was never given. The message lists each missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdatePinnedMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean silentIsSet() {
      return (optBits & OPT_BIT_SILENT) != 0;
    }

    private boolean unpinIsSet() {
      return (optBits & OPT_BIT_UNPIN) != 0;
    }

    private boolean pmOnesideIsSet() {
      return (optBits & OPT_BIT_PM_ONESIDE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UpdatePinnedMessage, some of required attributes are not set " + attributes;
    }
  }
}
