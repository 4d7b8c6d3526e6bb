package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the DeleteHistory request. identifier, flags and forEveryone may come from
 * the interface's default methods, so they are resolved through an init shim while the constructor
 * runs. channel and maxId are required.
 */
public final class ImmutableDeleteHistory implements DeleteHistory {
  private final int identifier;
  private final int flags;
  private final boolean forEveryone;
  private final InputChannel channel;
  private final int maxId;

  /**
   * Used by of(). The three derived attributes always come from the interface defaults here,
   * because no value can be given for them.
   */
  private ImmutableDeleteHistory(InputChannel channel, int maxId) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.maxId = maxId;
    // The field initializer of initShim runs before this constructor body, so the shim already
    // exists here. Reading through it catches a default method that calls back into another
    // default that is still being computed.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.forEveryone = initShim.forEveryone();
    // Clearing the shim switches the public accessors over to the final fields. Any call made
    // after this point reads the fields directly.
    this.initShim = null;
  }

  /**
   * Used by build(). Values set on the builder are pushed into the shim first, so a default
   * initializer that reads another attribute sees the builder's value instead of computing its
   * own.
   */
  private ImmutableDeleteHistory(ImmutableDeleteHistory.Builder builder) {
    this.channel = builder.channel;
    this.maxId = builder.maxId;
    // Only attributes marked in the builder's optBits are overridden. An unset attribute falls
    // back to its DeleteHistory default, even when the builder field holds 0 or false.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.forEveryoneIsSet()) {
      initShim.forEveryone(builder.forEveryone);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.forEveryone = initShim.forEveryone();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. Every value is already resolved, so no shim work or null check
   * is done here. The callers must pass a non-null channel.
   */
  private ImmutableDeleteHistory(
      int identifier,
      int flags,
      boolean forEveryone,
      InputChannel channel,
      int maxId) {
    this.identifier = identifier;
    this.flags = flags;
    this.forEveryone = forEveryone;
    this.channel = channel;
    this.maxId = maxId;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * volatile so that a null written at the end of construction is seen by accessor reads.
   * transient keeps it out of any serialized form. While construction runs it is non-null, and the
   * accessors route through it.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Per-attribute three-state tracker. UNINITIALIZED means compute on demand, INITIALIZING means a
   * computation is in progress, and INITIALIZED means the value is cached.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is still being computed means its default depends on
      // itself, directly or through other attributes. That is reported as a cycle instead of
      // recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before the call, so a recursive read can detect the cycle. If the
        // initializer throws, the stage stays INITIALIZING.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableDeleteHistory.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder wins. Marking it INITIALIZED means the default
     * initializer is never called for it.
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
        this.flags = ImmutableDeleteHistory.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte forEveryoneBuildStage = STAGE_UNINITIALIZED;
    private boolean forEveryone;

    boolean forEveryone() {
      if (forEveryoneBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forEveryoneBuildStage == STAGE_UNINITIALIZED) {
        forEveryoneBuildStage = STAGE_INITIALIZING;
        this.forEveryone = ImmutableDeleteHistory.this.forEveryoneInitialize();
        forEveryoneBuildStage = STAGE_INITIALIZED;
      }
      return this.forEveryone;
    }

    void forEveryone(boolean forEveryone) {
      this.forEveryone = forEveryone;
      forEveryoneBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-computation. For example, identifier's default reading
     * flags, which reads identifier, gives "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (forEveryoneBuildStage == STAGE_INITIALIZING) attributes.add("forEveryone");
      return "Cannot build DeleteHistory, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Returns the interface default. It is called only through the shim, during construction.
   */
  private int identifierInitialize() {
    return DeleteHistory.super.identifier();
  }

  private int flagsInitialize() {
    return DeleteHistory.super.flags();
  }

  private boolean forEveryoneInitialize() {
    return DeleteHistory.super.forEveryone();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, because the volatile field could change between the null
    // check and the use.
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
   * @return The value of the {@code forEveryone} attribute
   */
  @Override
  public boolean forEveryone() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forEveryone()
        : this.forEveryone;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withIdentifier(int value) {
    // When the value is unchanged, the same instance is returned instead of an equal copy.
    if (this.identifier == value) return this;
    return new ImmutableDeleteHistory(value, this.flags, this.forEveryone, this.channel, this.maxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableDeleteHistory(this.identifier, value, this.forEveryone, this.channel, this.maxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#forEveryone() forEveryone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forEveryone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withForEveryone(boolean value) {
    if (this.forEveryone == value) return this;
    return new ImmutableDeleteHistory(this.identifier, this.flags, value, this.channel, this.maxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withChannel(InputChannel value) {
    // A reference check only. An equal but distinct channel still produces a new instance.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableDeleteHistory(this.identifier, this.flags, this.forEveryone, newValue, this.maxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#maxId() maxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableDeleteHistory(this.identifier, this.flags, this.forEveryone, this.channel, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeleteHistory} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteHistory
        && equalTo(0, (ImmutableDeleteHistory) another);
  }

  /**
   * The synthetic parameter is unused and does not affect the comparison. channel is never null
   * after construction, so equals is called on it without a null guard.
   */
  private boolean equalTo(int synthetic, ImmutableDeleteHistory another) {
    return identifier == another.identifier
        && flags == another.flags
        && forEveryone == another.forEveryone
        && channel.equals(another.channel)
        && maxId == another.maxId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code forEveryone}, {@code channel}, {@code maxId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: h = h*33 + attr for each attribute in order, which wraps on int overflow.
    // The order of attributes changes the result, so keep it in step with equalTo.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(forEveryone);
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + maxId;
    return h;
  }

  /**
   * Prints the immutable value {@code DeleteHistory} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeleteHistory{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", forEveryone=" + forEveryone
        + ", channel=" + channel
        + ", maxId=" + maxId
        + "}";
  }

  /**
   * Construct a new immutable {@code DeleteHistory} instance.
   * @param channel The value for the {@code channel} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @return An immutable DeleteHistory instance
   */
  public static ImmutableDeleteHistory of(InputChannel channel, int maxId) {
    return new ImmutableDeleteHistory(channel, maxId);
  }

  /**
   * Creates an immutable copy of a {@link DeleteHistory} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeleteHistory instance
   */
  public static ImmutableDeleteHistory copyOf(DeleteHistory instance) {
    // An existing immutable instance is returned as is, with no copy made.
    if (instance instanceof ImmutableDeleteHistory) {
      return (ImmutableDeleteHistory) instance;
    }
    return ImmutableDeleteHistory.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeleteHistory ImmutableDeleteHistory}.
   * <pre>
   * ImmutableDeleteHistory.builder()
   *    .identifier(int) // optional {@link DeleteHistory#identifier() identifier}
   *    .flags(int) // optional {@link DeleteHistory#flags() flags}
   *    .forEveryone(boolean) // optional {@link DeleteHistory#forEveryone() forEveryone}
   *    .channel(melnorix.tl.InputChannel) // required {@link DeleteHistory#channel() channel}
   *    .maxId(int) // required {@link DeleteHistory#maxId() maxId}
   *    .build();
   * </pre>
   * @return A new ImmutableDeleteHistory builder
   */
  public static ImmutableDeleteHistory.Builder builder() {
    return new ImmutableDeleteHistory.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeleteHistory ImmutableDeleteHistory}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_* marks required attributes that are still missing, and OPT_BIT_* marks optional
     * attributes that were set explicitly. The two masks are separate, so equal bit values do not
     * clash.
     */
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_MAX_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_FOR_EVERYONE = 0x4L;
    /**
     * 0x3 has the channel and maxId bits set. build() fails until both bits are cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean forEveryone;
    private InputChannel channel;
    private int maxId;

    private Builder() {
    }

    /**
     * Copy abstract value type {@link DeleteHistory} instance. Instance could be an instance of {@code DeleteHistory}.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeleteHistory instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link TlObject} instance.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies every attribute read through the accessors, so derived values are fixed explicitly
     * and not recomputed from defaults. The local bits flag stops identifier from being set twice
     * when the object is both a DeleteHistory and a TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof DeleteHistory) {
        DeleteHistory instance = (DeleteHistory) object;
        flags(instance.flags());
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        maxId(instance.maxId());
        forEveryone(instance.forEveryone());
      }
      // A plain TlObject supplies only identifier. The required attributes stay unset, so build()
      // would then fail.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DeleteHistory#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteHistory#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteHistory#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteHistory#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteHistory#forEveryone() forEveryone} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteHistory#forEveryone() forEveryone}.</em>
     * @param forEveryone The value for forEveryone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder forEveryone(boolean forEveryone) {
      this.forEveryone = forEveryone;
      optBits |= OPT_BIT_FOR_EVERYONE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteHistory#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteHistory#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeleteHistory ImmutableDeleteHistory}.
     * @return An immutable instance of DeleteHistory
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeleteHistory build() {
      // Any remaining bit names a required attribute that was never set. Setting an attribute
      // again does not undo a cleared bit.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeleteHistory(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean forEveryoneIsSet() {
      return (optBits & OPT_BIT_FOR_EVERYONE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      return "Cannot build DeleteHistory, some of required attributes are not set " + attributes;
    }
  }
}
