package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * File location of a group call stream fragment.
 */
public final class ImmutableInputGroupCallStream
    implements InputGroupCallStream {

  /**
   * identifier and flags are derived: each either comes from the builder or is computed through
   * InitShim from the interface default during construction.
   */
  private final int identifier;
  private final int flags;
  private final InputGroupCall call;
  private final long timeMs;
  private final int scale;
  /**
   * null means the attribute is absent; neither is required by the builder.
   */
  private final @Nullable Integer videoChannel;
  private final @Nullable Integer videoQuality;

  /**
   * Plain fields are assigned before the shim is queried, so a default that reads other attributes
   * through accessors sees them already set. videoChannel and videoQuality are always null on this
   * path. Clearing initShim at the end switches the accessors to the final fields.
   */
  private ImmutableInputGroupCallStream(InputGroupCall call, long timeMs, int scale) {
    this.call = Objects.requireNonNull(call, "call");
    this.timeMs = timeMs;
    this.scale = scale;
    this.videoChannel = null;
    this.videoQuality = null;
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.initShim = null;
  }

  /**
   * Explicit builder values are pushed into the shim first, so it returns them instead of
   * computing defaults. Only attributes the builder left unset are computed. call is non-null here
   * because build() requires it.
   */
  private ImmutableInputGroupCallStream(Builder builder) {
    this.call = builder.call;
    this.timeMs = builder.timeMs;
    this.scale = builder.scale;
    this.videoChannel = builder.videoChannel;
    this.videoQuality = builder.videoQuality;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. Every value is copied as given and nothing is recomputed, so flags
   * keeps its current value even when videoChannel or videoQuality changes.
   */
  private ImmutableInputGroupCallStream(
      int identifier,
      int flags,
      InputGroupCall call,
      long timeMs,
      int scale,
      @Nullable Integer videoChannel,
      @Nullable Integer videoQuality) {
    this.identifier = identifier;
    this.flags = flags;
    this.call = call;
    this.timeMs = timeMs;
    this.scale = scale;
    this.videoChannel = videoChannel;
    this.videoQuality = videoQuality;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor is running; every constructor sets it to null before
   * returning.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Each derived attribute moves from UNINITIALIZED to INITIALIZING to INITIALIZED. Re-entry while
   * INITIALIZING means a default depends on itself, directly or through the other attribute. That
   * case is reported as a cycle instead of recursing until the stack overflows.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Marks the attribute INITIALIZED, so the getter never calls the default initializer for it.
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

    /**
     * Lists every attribute caught mid-computation, for example [identifier, flags] when the two
     * defaults call each other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputGroupCallStream, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InputGroupCallStream.super.identifier();
  }

  private int flagsInitialize() {
    return InputGroupCallStream.super.flags();
  }

  /**
   * @return {@code int} identifier
   */
  @Override
  public int identifier() {
    // The field is read once into a local, so the null check and the call use the same reference.
    // During construction the call goes to the shim; afterwards the final field is returned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return {@code int} flags
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code call} attribute
   */
  @Override
  public InputGroupCall call() {
    return call;
  }

  /**
   * @return The value of the {@code timeMs} attribute
   */
  @Override
  public long timeMs() {
    return timeMs;
  }

  /**
   * @return The value of the {@code scale} attribute
   */
  @Override
  public int scale() {
    return scale;
  }

  /**
   * @return The value of the {@code videoChannel} attribute
   */
  @Override
  public @Nullable Integer videoChannel() {
    return videoChannel;
  }

  /**
   * @return The value of the {@code videoQuality} attribute
   */
  @Override
  public @Nullable Integer videoQuality() {
    return videoQuality;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCallStream#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCallStream withIdentifier(int value) {
    // Compares against the final field; the shim is already null once construction is complete.
    if (this.identifier == value) return this;
    return new ImmutableInputGroupCallStream(
        value,
        this.flags,
        this.call,
        this.timeMs,
        this.scale,
        this.videoChannel,
        this.videoQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCallStream#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCallStream withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputGroupCallStream(
        this.identifier,
        value,
        this.call,
        this.timeMs,
        this.scale,
        this.videoChannel,
        this.videoQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCallStream#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCallStream withCall(InputGroupCall value) {
    // The reference check comes before the null check. Passing the current call returns this, and
    // null otherwise throws NullPointerException with the message "call".
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableInputGroupCallStream(
        this.identifier,
        this.flags,
        newValue,
        this.timeMs,
        this.scale,
        this.videoChannel,
        this.videoQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCallStream#timeMs() timeMs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeMs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCallStream withTimeMs(long value) {
    if (this.timeMs == value) return this;
    return new ImmutableInputGroupCallStream(
        this.identifier,
        this.flags,
        this.call,
        value,
        this.scale,
        this.videoChannel,
        this.videoQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCallStream#scale() scale} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scale
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCallStream withScale(int value) {
    if (this.scale == value) return this;
    return new ImmutableInputGroupCallStream(
        this.identifier,
        this.flags,
        this.call,
        this.timeMs,
        value,
        this.videoChannel,
        this.videoQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCallStream#videoChannel() videoChannel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoChannel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCallStream withVideoChannel(@Nullable Integer value) {
    // Objects.equals handles null on either side. Passing null clears the value, and flags stays
    // unchanged.
    if (Objects.equals(this.videoChannel, value)) return this;
    return new ImmutableInputGroupCallStream(
        this.identifier,
        this.flags,
        this.call,
        this.timeMs,
        this.scale,
        value,
        this.videoQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputGroupCallStream#videoQuality() videoQuality} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoQuality (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputGroupCallStream withVideoQuality(@Nullable Integer value) {
    if (Objects.equals(this.videoQuality, value)) return this;
    return new ImmutableInputGroupCallStream(
        this.identifier,
        this.flags,
        this.call,
        this.timeMs,
        this.scale,
        this.videoChannel,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputGroupCallStream} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputGroupCallStream
        && equalTo(0, (ImmutableInputGroupCallStream) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputGroupCallStream another) {
    // call is never null here, because every construction path rejects a null call.
    return identifier == another.identifier
        && flags == another.flags
        && call.equals(another.call)
        && timeMs == another.timeMs
        && scale == another.scale
        && Objects.equals(videoChannel, another.videoChannel)
        && Objects.equals(videoQuality, another.videoQuality);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code call}, {@code timeMs}, {@code scale}, {@code videoChannel}, {@code videoQuality}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each attribute adds h = 33 * h + term. A null videoChannel or videoQuality contributes 0
    // through Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + call.hashCode();
    h += (h << 5) + Long.hashCode(timeMs);
    h += (h << 5) + scale;
    h += (h << 5) + Objects.hashCode(videoChannel);
    h += (h << 5) + Objects.hashCode(videoQuality);
    return h;
  }

  /**
   * Prints the immutable value {@code InputGroupCallStream} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputGroupCallStream{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", call=" + call
        + ", timeMs=" + timeMs
        + ", scale=" + scale
        + ", videoChannel=" + videoChannel
        + ", videoQuality=" + videoQuality
        + "}";
  }

  /**
   * Construct a new immutable {@code InputGroupCallStream} instance.
   * @param call The value for the {@code call} attribute
   * @param timeMs The value for the {@code timeMs} attribute
   * @param scale The value for the {@code scale} attribute
   * @return An immutable InputGroupCallStream instance
   */
  public static ImmutableInputGroupCallStream of(InputGroupCall call, long timeMs, int scale) {
    return new ImmutableInputGroupCallStream(call, timeMs, scale);
  }

  /**
   * Creates an immutable copy of a {@link InputGroupCallStream} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputGroupCallStream instance
   */
  public static ImmutableInputGroupCallStream copyOf(InputGroupCallStream instance) {
    if (instance instanceof ImmutableInputGroupCallStream) {
      return (ImmutableInputGroupCallStream) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputGroupCallStream ImmutableInputGroupCallStream}.
   * <pre>
   * ImmutableInputGroupCallStream.builder()
   *    .call(melnorix.tl.InputGroupCall) // required {@link InputGroupCallStream#call() call}
   *    .timeMs(long) // required {@link InputGroupCallStream#timeMs() timeMs}
   *    .scale(int) // required {@link InputGroupCallStream#scale() scale}
   *    .videoChannel(Integer | null) // nullable {@link InputGroupCallStream#videoChannel() videoChannel}
   *    .videoQuality(Integer | null) // nullable {@link InputGroupCallStream#videoQuality() videoQuality}
   *    .build();
   * </pre>
   * @return A new ImmutableInputGroupCallStream builder
   */
  public static ImmutableInputGroupCallStream.Builder builder() {
    return new ImmutableInputGroupCallStream.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputGroupCallStream ImmutableInputGroupCallStream}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x7, covering call, timeMs and scale. Optional bits live in optBits and
     * reuse the low values independently.
     */
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long INIT_BIT_TIME_MS = 0x2L;
    private static final long INIT_BIT_SCALE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputGroupCall call;
    private long timeMs;
    private int scale;
    private @Nullable Integer videoChannel;
    private @Nullable Integer videoQuality;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputFileLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be ignored
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputFileLocation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be ignored
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputGroupCallStream} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent value attributes will be ignored
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputGroupCallStream instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The InputFileLocation and TlObject branches copy only identifier. The InputGroupCallStream
     * branch adds the remaining attributes but skips identifier once bits marks it as copied.
     * flags is copied explicitly, so copyOf keeps the source's flags instead of recomputing them.
     * A null videoChannel or videoQuality in the source is skipped, leaving any value already in
     * the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputFileLocation) {
        InputFileLocation instance = (InputFileLocation) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputGroupCallStream) {
        InputGroupCallStream instance = (InputGroupCallStream) object;
        call(instance.call());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        flags(instance.flags());
        scale(instance.scale());
        Integer videoChannelValue = instance.videoChannel();
        if (videoChannelValue != null) {
          videoChannel(videoChannelValue);
        }
        timeMs(instance.timeMs());
        Integer videoQualityValue = instance.videoQuality();
        if (videoQualityValue != null) {
          videoQuality(videoQualityValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link InputGroupCallStream#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGroupCallStream#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGroupCallStream#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      // Null is rejected here, so the call init bit is cleared only for a non-null value.
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGroupCallStream#timeMs() timeMs} attribute.
     * @param timeMs The value for timeMs 
     * @return {@code this} builder for chained invocation
     */
    public final Builder timeMs(long timeMs) {
      this.timeMs = timeMs;
      initBits &= ~INIT_BIT_TIME_MS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGroupCallStream#scale() scale} attribute.
     * @param scale The value for scale 
     * @return {@code this} builder for chained invocation
     */
    public final Builder scale(int scale) {
      this.scale = scale;
      initBits &= ~INIT_BIT_SCALE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGroupCallStream#videoChannel() videoChannel} attribute.
     * @param videoChannel The value for videoChannel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder videoChannel(@Nullable Integer videoChannel) {
      // This has no init bit; null is accepted and means absent.
      this.videoChannel = videoChannel;
      return this;
    }

    /**
     * Initializes the value for the {@link InputGroupCallStream#videoQuality() videoQuality} attribute.
     * @param videoQuality The value for videoQuality (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder videoQuality(@Nullable Integer videoQuality) {
      this.videoQuality = videoQuality;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputGroupCallStream ImmutableInputGroupCallStream}.
     * @return An immutable instance of InputGroupCallStream
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputGroupCallStream build() {
      // Fails with a message naming every required attribute still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputGroupCallStream(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * For example, with only call() set, initBits is 0x6 and the message ends with [timeMs,
     * scale].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      if ((initBits & INIT_BIT_TIME_MS) != 0) attributes.add("timeMs");
      if ((initBits & INIT_BIT_SCALE) != 0) attributes.add("scale");
      return "Cannot build InputGroupCallStream, some of required attributes are not set " + attributes;
    }
  }
}
