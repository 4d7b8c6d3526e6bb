package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputGroupCall;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Edit information about a given group call participant, changing their status, or the information about their session
 * <p>
 * Immutable implementation of {@link EditGroupCallParticipant}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEditGroupCallParticipant.builder()}.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableEditGroupCallParticipant implements EditGroupCallParticipant {
  private final int identifier;
  private final int flags;
  private final InputGroupCall call;
  private final InputPeer participant;
  private final @Nullable Boolean muted;
  private final @Nullable Integer volume;
  private final @Nullable Boolean raiseHand;
  private final @Nullable Boolean videoStopped;
  private final @Nullable Boolean videoPaused;
  private final @Nullable Boolean presentationPaused;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableEditGroupCallParticipant(InputGroupCall call, InputPeer participant) {
    this.call = Objects.requireNonNull(call, "call");
    this.participant = Objects.requireNonNull(participant, "participant");
    this.muted = null;
    this.volume = null;
    this.raiseHand = null;
    this.videoStopped = null;
    this.videoPaused = null;
    this.presentationPaused = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableEditGroupCallParticipant(ImmutableEditGroupCallParticipant.Builder builder) {
    this.call = builder.call;
    this.participant = builder.participant;
    this.muted = builder.muted;
    this.volume = builder.volume;
    this.raiseHand = builder.raiseHand;
    this.videoStopped = builder.videoStopped;
    this.videoPaused = builder.videoPaused;
    this.presentationPaused = builder.presentationPaused;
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

  private ImmutableEditGroupCallParticipant(
      int identifier,
      int flags,
      InputGroupCall call,
      InputPeer participant,
      @Nullable Boolean muted,
      @Nullable Integer volume,
      @Nullable Boolean raiseHand,
      @Nullable Boolean videoStopped,
      @Nullable Boolean videoPaused,
      @Nullable Boolean presentationPaused) {
    this.identifier = identifier;
    this.flags = flags;
    this.call = call;
    this.participant = participant;
    this.muted = muted;
    this.volume = volume;
    this.raiseHand = raiseHand;
    this.videoStopped = videoStopped;
    this.videoPaused = videoPaused;
    this.presentationPaused = presentationPaused;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build EditGroupCallParticipant, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initialize the {@code identifier} attribute.
   * @return the value to use
   */
  private int identifierInitialize() {
    return EditGroupCallParticipant.super.identifier();
  }

  /**
   * Initialize the {@code flags} attribute.
   * @return the value to use
   */
  private int flagsInitialize() {
    return EditGroupCallParticipant.super.flags();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Group call
   * @return The call property
   */
  @Override
  public InputGroupCall call() {
    return call;
  }

  /**
   * The ID of the participant whose status or session information should be changed
   * @return The participant property
   */
  @Override
  public InputPeer participant() {
    return participant;
  }

  /**
   * If specified, can be used to mute or unmute the user
   * @return The muted, if present otherwise {@literal null}
   */
  @Override
  public @Nullable Boolean muted() {
    return muted;
  }

  /**
   * If specified, can be used to change the participant's volume
   * @return The volume, if present otherwise {@literal null}
   */
  @Override
  public @Nullable Integer volume() {
    return volume;
  }

  /**
   * If specified, can be used to raise or lower the participant's hand
   * @return The raiseHand, if present otherwise {@literal null}
   */
  @Override
  public @Nullable Boolean raiseHand() {
    return raiseHand;
  }

  /**
   * If specified, can be used to start or stop the participant's video
   * @return The videoStopped, if present otherwise {@literal null}
   */
  @Override
  public @Nullable Boolean videoStopped() {
    return videoStopped;
  }

  /**
   * If specified, can be used to pause or resume the participant's video
   * @return The videoPaused, if present otherwise {@literal null}
   */
  @Override
  public @Nullable Boolean videoPaused() {
    return videoPaused;
  }

  /**
   * If specified, can be used to pause or resume the participant's screen sharing
   * @return The presentationPaused, if present otherwise {@literal null}
   */
  @Override
  public @Nullable Boolean presentationPaused() {
    return presentationPaused;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditGroupCallParticipant(value, this.flags, this.call, this.participant, this.muted, this.volume, this.raiseHand, this.videoStopped, this.videoPaused, this.presentationPaused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableEditGroupCallParticipant(this.identifier, value, this.call, this.participant, this.muted, this.volume, this.raiseHand, this.videoStopped, this.videoPaused, this.presentationPaused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withCall(InputGroupCall value) {
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableEditGroupCallParticipant(this.identifier, this.flags, newValue, this.participant, this.muted, this.volume, this.raiseHand, this.videoStopped, this.videoPaused, this.presentationPaused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#participant() participant} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participant
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withParticipant(InputPeer value) {
    if (this.participant == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "participant");
    return new ImmutableEditGroupCallParticipant(this.identifier, this.flags, this.call, newValue, this.muted, this.volume, this.raiseHand, this.videoStopped, this.videoPaused, this.presentationPaused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#muted() muted} attribute (can be {@code null}).
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for muted (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withMuted(@Nullable Boolean value) {
    if (Objects.equals(this.muted, value)) return this;
    return new ImmutableEditGroupCallParticipant(this.identifier, this.flags, this.call, this.participant, value, this.volume, this.raiseHand, this.videoStopped, this.videoPaused, this.presentationPaused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#volume() volume} attribute (can be {@code null}).
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for volume (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withVolume(@Nullable Integer value) {
    if (Objects.equals(this.volume, value)) return this;
    return new ImmutableEditGroupCallParticipant(this.identifier, this.flags, this.call, this.participant, this.muted, value, this.raiseHand, this.videoStopped, this.videoPaused, this.presentationPaused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#raiseHand() raiseHand} attribute (can be {@code null}).
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for raiseHand (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withRaiseHand(@Nullable Boolean value) {
    if (Objects.equals(this.raiseHand, value)) return this;
    return new ImmutableEditGroupCallParticipant(this.identifier, this.flags, this.call, this.participant, this.muted, this.volume, value, this.videoStopped, this.videoPaused, this.presentationPaused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#videoStopped() videoStopped} attribute (can be {@code null}).
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoStopped (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withVideoStopped(@Nullable Boolean value) {
    if (Objects.equals(this.videoStopped, value)) return this;
    return new ImmutableEditGroupCallParticipant(this.identifier, this.flags, this.call, this.participant, this.muted, this.volume, this.raiseHand, value, this.videoPaused, this.presentationPaused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#videoPaused() videoPaused} attribute (can be {@code null}).
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoPaused (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withVideoPaused(@Nullable Boolean value) {
    if (Objects.equals(this.videoPaused, value)) return this;
    return new ImmutableEditGroupCallParticipant(this.identifier, this.flags, this.call, this.participant, this.muted, this.volume, this.raiseHand, this.videoStopped, value, this.presentationPaused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditGroupCallParticipant#presentationPaused() presentationPaused} attribute (can be {@code null}).
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for presentationPaused (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditGroupCallParticipant withPresentationPaused(@Nullable Boolean value) {
    if (Objects.equals(this.presentationPaused, value)) return this;
    return new ImmutableEditGroupCallParticipant(this.identifier, this.flags, this.call, this.participant, this.muted, this.volume, this.raiseHand, this.videoStopped, this.videoPaused, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditGroupCallParticipant} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditGroupCallParticipant
        && equalTo(0, (ImmutableEditGroupCallParticipant) another);
  }

  private boolean equalTo(int synthetic, ImmutableEditGroupCallParticipant another) {
    return identifier == another.identifier
        && flags == another.flags
        && call.equals(another.call)
        && participant.equals(another.participant)
        && Objects.equals(muted, another.muted)
        && Objects.equals(volume, another.volume)
        && Objects.equals(raiseHand, another.raiseHand)
        && Objects.equals(videoStopped, another.videoStopped)
        && Objects.equals(videoPaused, another.videoPaused)
        && Objects.equals(presentationPaused, another.presentationPaused);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code call}, {@code participant}, {@code muted}, {@code volume}, {@code raiseHand}, {@code videoStopped}, {@code videoPaused}, {@code presentationPaused}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + call.hashCode();
    h += (h << 5) + participant.hashCode();
    h += (h << 5) + Objects.hashCode(muted);
    h += (h << 5) + Objects.hashCode(volume);
    h += (h << 5) + Objects.hashCode(raiseHand);
    h += (h << 5) + Objects.hashCode(videoStopped);
    h += (h << 5) + Objects.hashCode(videoPaused);
    h += (h << 5) + Objects.hashCode(presentationPaused);
    return h;
  }

  /**
   * Prints the immutable value {@code EditGroupCallParticipant} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditGroupCallParticipant{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", call=" + call
        + ", participant=" + participant
        + ", muted=" + muted
        + ", volume=" + volume
        + ", raiseHand=" + raiseHand
        + ", videoStopped=" + videoStopped
        + ", videoPaused=" + videoPaused
        + ", presentationPaused=" + presentationPaused
        + "}";
  }

  /**
   * Constructs a new immutable {@link EditGroupCallParticipant} instance.
   * @param call Group call
   * @param participant The ID of the participant whose status or session information should be changed
   * @return A new ImmutableEditGroupCallParticipant instance
   */
  public static ImmutableEditGroupCallParticipant of(InputGroupCall call, InputPeer participant) {
    return new ImmutableEditGroupCallParticipant(call, participant);
  }

  /**
   * Creates an immutable copy of a {@link EditGroupCallParticipant} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditGroupCallParticipant instance
   */
  public static ImmutableEditGroupCallParticipant copyOf(EditGroupCallParticipant instance) {
    if (instance instanceof ImmutableEditGroupCallParticipant) {
      return (ImmutableEditGroupCallParticipant) instance;
    }
    return ImmutableEditGroupCallParticipant.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditGroupCallParticipant ImmutableEditGroupCallParticipant}.
   * <pre>
   * ImmutableEditGroupCallParticipant.builder()
   *    .identifier(int) // optional {@link EditGroupCallParticipant#identifier() identifier}
   *    .flags(int) // optional {@link EditGroupCallParticipant#flags() flags}
   *    .call(melnorix.tl.InputGroupCall) // required {@link EditGroupCallParticipant#call() call}
   *    .participant(melnorix.tl.InputPeer) // required {@link EditGroupCallParticipant#participant() participant}
   *    .muted(Boolean) // nullable {@link EditGroupCallParticipant#muted() muted}
   *    .volume(Integer) // nullable {@link EditGroupCallParticipant#volume() volume}
   *    .raiseHand(Boolean) // nullable {@link EditGroupCallParticipant#raiseHand() raiseHand}
   *    .videoStopped(Boolean) // nullable {@link EditGroupCallParticipant#videoStopped() videoStopped}
   *    .videoPaused(Boolean) // nullable {@link EditGroupCallParticipant#videoPaused() videoPaused}
   *    .presentationPaused(Boolean) // nullable {@link EditGroupCallParticipant#presentationPaused() presentationPaused}
   *    .build();
   * </pre>
   * @return A new ImmutableEditGroupCallParticipant builder
   */
  public static ImmutableEditGroupCallParticipant.Builder builder() {
    return new ImmutableEditGroupCallParticipant.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditGroupCallParticipant ImmutableEditGroupCallParticipant}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long INIT_BIT_PARTICIPANT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputGroupCall call;
    private InputPeer participant;
    private Boolean muted;
    private Integer volume;
    private Boolean raiseHand;
    private Boolean videoStopped;
    private Boolean videoPaused;
    private Boolean presentationPaused;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EditGroupCallParticipant} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EditGroupCallParticipant instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof EditGroupCallParticipant) {
        EditGroupCallParticipant instance = (EditGroupCallParticipant) object;
        call(instance.call());
        Integer volumeValue = instance.volume();
        if (volumeValue != null) {
          volume(volumeValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Boolean raiseHandValue = instance.raiseHand();
        if (raiseHandValue != null) {
          raiseHand(raiseHandValue);
        }
        flags(instance.flags());
        Boolean videoStoppedValue = instance.videoStopped();
        if (videoStoppedValue != null) {
          videoStopped(videoStoppedValue);
        }
        Boolean videoPausedValue = instance.videoPaused();
        if (videoPausedValue != null) {
          videoPaused(videoPausedValue);
        }
        Boolean presentationPausedValue = instance.presentationPaused();
        if (presentationPausedValue != null) {
          presentationPaused(presentationPausedValue);
        }
        Boolean mutedValue = instance.muted();
        if (mutedValue != null) {
          muted(mutedValue);
        }
        participant(instance.participant());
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
     * Initializes the value for the {@link EditGroupCallParticipant#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallParticipant#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallParticipant#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallParticipant#participant() participant} attribute.
     * @param participant The value for participant 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participant(InputPeer participant) {
      this.participant = Objects.requireNonNull(participant, "participant");
      initBits &= ~INIT_BIT_PARTICIPANT;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallParticipant#muted() muted} attribute.
     * @param muted The value for muted (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder muted(@Nullable Boolean muted) {
      this.muted = muted;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallParticipant#volume() volume} attribute.
     * @param volume The value for volume (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder volume(@Nullable Integer volume) {
      this.volume = volume;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallParticipant#raiseHand() raiseHand} attribute.
     * @param raiseHand The value for raiseHand (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder raiseHand(@Nullable Boolean raiseHand) {
      this.raiseHand = raiseHand;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallParticipant#videoStopped() videoStopped} attribute.
     * @param videoStopped The value for videoStopped (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder videoStopped(@Nullable Boolean videoStopped) {
      this.videoStopped = videoStopped;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallParticipant#videoPaused() videoPaused} attribute.
     * @param videoPaused The value for videoPaused (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder videoPaused(@Nullable Boolean videoPaused) {
      this.videoPaused = videoPaused;
      return this;
    }

    /**
     * Initializes the value for the {@link EditGroupCallParticipant#presentationPaused() presentationPaused} attribute.
     * @param presentationPaused The value for presentationPaused (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder presentationPaused(@Nullable Boolean presentationPaused) {
      this.presentationPaused = presentationPaused;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditGroupCallParticipant ImmutableEditGroupCallParticipant}.
     * @return An immutable instance of EditGroupCallParticipant
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditGroupCallParticipant build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditGroupCallParticipant(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      if ((initBits & INIT_BIT_PARTICIPANT) != 0) attributes.add("participant");
      return "Cannot build EditGroupCallParticipant, some of required attributes are not set " + attributes;
    }
  }
}
