package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputDialogPeer;
import melnorix.tl.api.TlObject;

/**
 * Pin/unpin a dialog
 */
public final class ImmutableToggleDialogPin implements ToggleDialogPin {
  /**
   * Requires the peer to be non-null first; the remaining attributes come from the interface
   * defaults through the shim, and the shim is then dropped so the accessors read the final
   * fields.
   */
  private ImmutableToggleDialogPin(InputDialogPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    identifier = initShim.identifier();
    flags = initShim.flags();
    pinned = initShim.pinned();
    this.initShim = null;
  }

  /**
   * Builder values that were set override the shim's lazy defaults, while unset ones fall back to
   * the interface defaults. The peer was already non-null checked by the builder.
   */
  private ImmutableToggleDialogPin(Builder builder) {
    this.peer = builder.peer;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.pinnedIsSet()) {
      initShim.pinned(builder.pinned);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.pinned = initShim.pinned();
    this.initShim = null;
  }

  /**
   * Raw copy constructor used by the with-methods. It does no validation, so callers must pass a
   * non-null peer.
   */
  private ImmutableToggleDialogPin(
      int identifier,
      int flags,
      boolean pinned,
      InputDialogPeer peer) {
    this.identifier = identifier;
    this.flags = flags;
    this.pinned = pinned;
    this.peer = peer;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Lives only during construction so that default initializers calling other accessors resolve in
   * any order. It is nulled at the end of every constructor, after which accessors read the final
   * fields directly.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Each attribute moves UNINITIALIZED -> INITIALIZING -> INITIALIZED. Re-entering an attribute
   * while it is INITIALIZING means the defaults depend on each other in a loop, and this fails
   * fast instead of recursing.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this line means the identifier default indirectly asked for the identifier again.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value from the builder is marked as INITIALIZED so its default is never computed.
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

    private byte pinnedBuildStage = STAGE_UNINITIALIZED;
    private boolean pinned;

    boolean pinned() {
      if (pinnedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pinnedBuildStage == STAGE_UNINITIALIZED) {
        pinnedBuildStage = STAGE_INITIALIZING;
        this.pinned = pinnedInitialize();
        pinnedBuildStage = STAGE_INITIALIZED;
      }
      return this.pinned;
    }

    void pinned(boolean pinned) {
      this.pinned = pinned;
      pinnedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still mid-initialization, which names the members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (pinnedBuildStage == STAGE_INITIALIZING) attributes.add("pinned");
      return "Cannot build ToggleDialogPin, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initializes the value for the {@link ToggleDialogPin#identifier() identifier} attribute.
   * @return The initialized value
   */
  private int identifierInitialize() {
    // Delegates to the interface default. Called only through the shim, so a default that reads
    // other attributes still sees consistent values.
    return ToggleDialogPin.super.identifier();
  }

  /**
   * Initializes the value for the {@link ToggleDialogPin#flags() flags} attribute.
   * @return The initialized value
   */
  private int flagsInitialize() {
    return ToggleDialogPin.super.flags();
  }

  /**
   * Initializes the value for the {@link ToggleDialogPin#pinned() pinned} attribute.
   * @return The initialized value
   */
  private boolean pinnedInitialize() {
    return ToggleDialogPin.super.pinned();
  }

  private final int identifier;
  private final int flags;
  private final boolean pinned;
  private final InputDialogPeer peer;

  /**
   * Identifier of this TL object
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local because the field is volatile; testing and using it twice
    // could observe it being nulled in between.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Flags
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
   * Whether to pin or unpin the dialog
   * @return The value of the {@code pinned} attribute
   */
  @Override
  public boolean pinned() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.pinned()
        : this.pinned;
  }

  /**
   * Dialog to pin/unpin
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputDialogPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleDialogPin#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleDialogPin withIdentifier(int value) {
    // Compares against the final field, which is already set by the time any caller can see the
    // instance.
    if (this.identifier == value) return this;
    return new ImmutableToggleDialogPin(value, this.flags, this.pinned, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleDialogPin#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleDialogPin withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableToggleDialogPin(this.identifier, value, this.pinned, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleDialogPin#pinned() pinned} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pinned
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleDialogPin withPinned(boolean value) {
    if (this.pinned == value) return this;
    return new ImmutableToggleDialogPin(this.identifier, this.flags, value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleDialogPin#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleDialogPin withPeer(InputDialogPeer value) {
    // The reference check comes before the null check, so passing the current peer returns this
    // without validation, and null fails only when it differs.
    if (this.peer == value) return this;
    InputDialogPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableToggleDialogPin(this.identifier, this.flags, this.pinned, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleDialogPin} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggleDialogPin
        && equalTo(0, (ImmutableToggleDialogPin) another);
  }

  /**
   * The unused int only distinguishes this private helper's signature. The peer is never null
   * here, so equals needs no null guard.
   */
  private boolean equalTo(int synthetic, ImmutableToggleDialogPin another) {
    return identifier == another.identifier
        && flags == another.flags
        && pinned == another.pinned
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code pinned}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB2-style mixing: each step computes h*33 + value, and int overflow simply wraps. The
    // attribute order matters, so swapping lines changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(pinned);
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleDialogPin} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleDialogPin{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", pinned=" + pinned
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code ToggleDialogPin} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable ToggleDialogPin instance
   */
  public static ImmutableToggleDialogPin of(InputDialogPeer peer) {
    return new ImmutableToggleDialogPin(peer);
  }

  /**
   * Creates an immutable copy of a {@link ToggleDialogPin} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleDialogPin instance
   */
  public static ImmutableToggleDialogPin copyOf(ToggleDialogPin instance) {
    // Already-immutable instances are shared rather than copied.
    if (instance instanceof ImmutableToggleDialogPin) {
      return (ImmutableToggleDialogPin) instance;
    }
    return ImmutableToggleDialogPin.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggleDialogPin ImmutableToggleDialogPin}.
   * <pre>
   * ImmutableToggleDialogPin.builder()
   *    .identifier(int) // optional {@link ToggleDialogPin#identifier() identifier}
   *    .flags(int) // optional {@link ToggleDialogPin#flags() flags}
   *    .pinned(boolean) // optional {@link ToggleDialogPin#pinned() pinned}
   *    .peer(melnorix.tl.InputDialogPeer) // required {@link ToggleDialogPin#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableToggleDialogPin builder
   */
  public static ImmutableToggleDialogPin.Builder builder() {
    return new ImmutableToggleDialogPin.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleDialogPin ImmutableToggleDialogPin}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    /**
     * Optional bits are tracked separately from initBits, so their bit values may overlap with
     * INIT_BIT_PEER.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_PINNED = 0x4L;
    /**
     * Starts with the peer bit set; build() fails until peer() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean pinned;
    private InputDialogPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.ToggleDialogPin} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleDialogPin instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * The local bits make sure the identifier is copied only once when the object is both a
     * ToggleDialogPin and a TlObject. The first matching branch wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ToggleDialogPin) {
        ToggleDialogPin instance = (ToggleDialogPin) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        pinned(instance.pinned());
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
     * Initializes the value for the {@link ToggleDialogPin#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleDialogPin#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleDialogPin#pinned() pinned} attribute.
     * @param pinned The value for pinned 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pinned(boolean pinned) {
      this.pinned = pinned;
      optBits |= OPT_BIT_PINNED;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleDialogPin#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputDialogPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clears the required bit only after the null check passes, so a rejected null leaves the
      // builder still incomplete.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleDialogPin ImmutableToggleDialogPin}.
     * @return An immutable instance of ToggleDialogPin
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleDialogPin build() {
      // A nonzero value means at least one required attribute was never set; the message names
      // which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleDialogPin(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean pinnedIsSet() {
      return (optBits & OPT_BIT_PINNED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build ToggleDialogPin, some of required attributes are not set " + attributes;
    }
  }
}
