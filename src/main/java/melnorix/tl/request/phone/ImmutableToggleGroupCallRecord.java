package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the ToggleGroupCallRecord request; call is never null, while title and
 * videoPortrait may be null.
 */
@SuppressWarnings({"all"})
public final class ImmutableToggleGroupCallRecord implements ToggleGroupCallRecord {
  private final int identifier;
  private final int flags;
  private final boolean start;
  private final boolean video;
  private final InputGroupCall call;
  private final @Nullable String title;
  private final @Nullable Boolean videoPortrait;
  // Per-attribute build stages used by InitShim: INITIALIZING marks an initializer that is
  // running, so re-entry can be detected as a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(call). The defaulted attributes come from interface defaults through the shim, and
  // call is assigned first so those defaults can read it.
  private ImmutableToggleGroupCallRecord(InputGroupCall call) {
    this.call = Objects.requireNonNull(call, "call");
    this.title = null;
    this.videoPortrait = null;
    // Each read goes through initShim, so a default that calls another accessor gets that
    // attribute's resolved value, or an IllegalStateException on a cycle.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.start = initShim.start();
    this.video = initShim.video();
    // Clearing the shim switches the accessors to the final fields; it must come after all four
    // attributes are assigned.
    this.initShim = null;
  }

  // Explicitly set builder values are stored in the shim first, so defaults computed afterwards
  // see them rather than their own defaults.
  private ImmutableToggleGroupCallRecord(Builder builder) {
    this.call = builder.call;
    this.title = builder.title;
    this.videoPortrait = builder.videoPortrait;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.startIsSet()) {
      initShim.start(builder.start);
    }
    if (builder.videoIsSet()) {
      initShim.video(builder.video);
    }
    // Reading them back resolves any still-unset attribute through its interface default, in this
    // order.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.start = initShim.start();
    this.video = initShim.video();
    this.initShim = null;
  }

  // Copy path for the with* methods; all values are already resolved, so the shim is dropped
  // immediately.
  private ImmutableToggleGroupCallRecord(
      int identifier,
      int flags,
      boolean start,
      boolean video,
      InputGroupCall call,
      @Nullable String title,
      @Nullable Boolean videoPortrait) {
    this.identifier = identifier;
    this.flags = flags;
    this.start = start;
    this.video = video;
    this.call = call;
    this.title = title;
    this.videoPortrait = videoPortrait;
    this.initShim = null;
  }

  // Resolves defaulted attributes during construction and detects initializer cycles
  private transient volatile InitShim initShim = new InitShim();

  // Lazily resolves each defaulted attribute once, guarding against initializers that depend on
  // each other in a loop.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while the attribute is INITIALIZING means its default initializer, directly
      // or indirectly, asked for itself.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        // If the initializer throws, the stage stays INITIALIZING. The exception still escapes the
        // constructor, so no instance is left in that state.
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so its default initializer is never run.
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

    private byte startBuildStage = STAGE_UNINITIALIZED;
    private boolean start;

    boolean start() {
      if (startBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (startBuildStage == STAGE_UNINITIALIZED) {
        startBuildStage = STAGE_INITIALIZING;
        this.start = startInitialize();
        startBuildStage = STAGE_INITIALIZED;
      }
      return this.start;
    }

    void start(boolean start) {
      this.start = start;
      startBuildStage = STAGE_INITIALIZED;
    }

    private byte videoBuildStage = STAGE_UNINITIALIZED;
    private boolean video;

    boolean video() {
      if (videoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (videoBuildStage == STAGE_UNINITIALIZED) {
        videoBuildStage = STAGE_INITIALIZING;
        this.video = videoInitialize();
        videoBuildStage = STAGE_INITIALIZED;
      }
      return this.video;
    }

    void video(boolean video) {
      this.video = video;
      videoBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names every attribute caught mid-initialization, which shows the members of the cycle, e.g.
     * "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (startBuildStage == STAGE_INITIALIZING) attributes.add("start");
      if (videoBuildStage == STAGE_INITIALIZING) attributes.add("video");
      return "Cannot build ToggleGroupCallRecord, attribute initializers form cycle " + attributes;
    }
  }

  // The initializers delegate to the interface defaults; they are only called through InitShim.
  private int identifierInitialize() {
    return ToggleGroupCallRecord.super.identifier();
  }

  private int flagsInitialize() {
    return ToggleGroupCallRecord.super.flags();
  }

  private boolean startInitialize() {
    return ToggleGroupCallRecord.super.start();
  }

  private boolean videoInitialize() {
    return ToggleGroupCallRecord.super.video();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so the null test and the use see the same reference
    // despite the volatile field.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return the value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code start} attribute
   */
  @Override
  public boolean start() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.start()
        : this.start;
  }

  /**
   * @return The value of the {@code video} attribute
   */
  @Override
  public boolean video() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.video()
        : this.video;
  }

  /**
   * The group call.
   * @return The value of the {@code call} attribute
   */
  @Override
  public InputGroupCall call() {
    return call;
  }

  /**
   * Recording title
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * Whether to use portrait orientation for the video
   * @return The value of the {@code videoPortrait} attribute
   */
  @Override
  public @Nullable Boolean videoPortrait() {
    return videoPortrait;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleGroupCallRecord#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableToggleGroupCallRecord withIdentifier(int value) {
    // The copy reuses the stored fields; the shim is already null on any fully built instance.
    if (this.identifier == value) return this;
    return new ImmutableToggleGroupCallRecord(
        value,
        this.flags,
        this.start,
        this.video,
        this.call,
        this.title,
        this.videoPortrait);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleGroupCallRecord#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableToggleGroupCallRecord withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableToggleGroupCallRecord(
        this.identifier,
        value,
        this.start,
        this.video,
        this.call,
        this.title,
        this.videoPortrait);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleGroupCallRecord#start() start} attribute.
   * A value strict equality check (identity comparison, {@code ==}) is used to determine whether to return the same instance or use the new 'start' value.
   * @param value A new value for start
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableToggleGroupCallRecord withStart(boolean value) {
    if (this.start == value) return this;
    return new ImmutableToggleGroupCallRecord(
        this.identifier,
        this.flags,
        value,
        this.video,
        this.call,
        this.title,
        this.videoPortrait);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleGroupCallRecord#video() video} attribute.
   * A value strict equality check (identity comparison, {@code ==}) is used to determine whether to return the same instance or use the new 'video' value.
   * @param value A new value for video
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableToggleGroupCallRecord withVideo(boolean value) {
    if (this.video == value) return this;
    return new ImmutableToggleGroupCallRecord(
        this.identifier,
        this.flags,
        this.start,
        value,
        this.call,
        this.title,
        this.videoPortrait);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleGroupCallRecord#call() call} attribute.
   * A value strict equality check (identity comparison, {@code ==}) is used to determine whether to return the same instance or use the new 'call' value.
   * @param value A new value for call
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableToggleGroupCallRecord withCall(InputGroupCall value) {
    // The identity check comes first: the same instance returns this, while null always throws.
    if (this.call == value) return this;
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableToggleGroupCallRecord(
        this.identifier,
        this.flags,
        this.start,
        this.video,
        newValue,
        this.title,
        this.videoPortrait);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleGroupCallRecord#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableToggleGroupCallRecord withTitle(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so clearing an already null title returns this.
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableToggleGroupCallRecord(
        this.identifier,
        this.flags,
        this.start,
        this.video,
        this.call,
        value,
        this.videoPortrait);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleGroupCallRecord#videoPortrait() videoPortrait} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoPortrait (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableToggleGroupCallRecord withVideoPortrait(@Nullable Boolean value) {
    if (Objects.equals(this.videoPortrait, value)) return this;
    return new ImmutableToggleGroupCallRecord(
        this.identifier,
        this.flags,
        this.start,
        this.video,
        this.call,
        this.title,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleGroupCallRecord} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggleGroupCallRecord
        && equalTo(0, (ImmutableToggleGroupCallRecord) another);
  }

  // call is dereferenced directly because it is never null; title and videoPortrait need
  // null-tolerant comparison.
  private boolean equalTo(int synthetic, ImmutableToggleGroupCallRecord another) {
    return identifier == another.identifier
        && flags == another.flags
        && start == another.start
        && video == another.video
        && call.equals(another.call)
        && Objects.equals(title, another.title)
        && Objects.equals(videoPortrait, another.videoPortrait);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code start}, {@code video}, {@code call}, {@code title}, {@code videoPortrait}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h * 33 + value scheme over all seven attributes in declaration order. A null title
    // or videoPortrait contributes 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(start);
    h += (h << 5) + Boolean.hashCode(video);
    h += (h << 5) + call.hashCode();
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(videoPortrait);
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleGroupCallRecord} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleGroupCallRecord{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", start=" + start
        + ", video=" + video
        + ", call=" + call
        + ", title=" + title
        + ", videoPortrait=" + videoPortrait
        + "}";
  }

  /**
   * Construct a new immutable {@code ToggleGroupCallRecord} instance.
   * @param call The value for the {@code call} attribute
   * @return An immutable ToggleGroupCallRecord instance
   */
  public static ImmutableToggleGroupCallRecord of(InputGroupCall call) {
    return new ImmutableToggleGroupCallRecord(call);
  }

  /**
   * Creates an immutable copy of a {@link ToggleGroupCallRecord} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleGroupCallRecord instance
   */
  public static ImmutableToggleGroupCallRecord copyOf(ToggleGroupCallRecord instance) {
    if (instance instanceof ImmutableToggleGroupCallRecord) {
      return (ImmutableToggleGroupCallRecord) instance;
    }
    return ImmutableToggleGroupCallRecord.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggleGroupCallRecord ImmutableToggleGroupCallRecord}.
   * <pre>
   * ImmutableToggleGroupCallRecord.builder()
   *    .identifier(int) // optional {@link ToggleGroupCallRecord#identifier() identifier}
   *    .flags(int) // optional {@link ToggleGroupCallRecord#flags() flags}
   *    .start(boolean) // optional {@link ToggleGroupCallRecord#start() start}
   *    .video(boolean) // optional {@link ToggleGroupCallRecord#video() video}
   *    .call(melnorix.tl.InputGroupCall) // required {@link ToggleGroupCallRecord#call() call}
   *    .title(String | null) // nullable {@link ToggleGroupCallRecord#title() title}
   *    .videoPortrait(Boolean | null) // nullable {@link ToggleGroupCallRecord#videoPortrait() videoPortrait}
   *    .build();
   * </pre>
   * @return A new ImmutableToggleGroupCallRecord builder
   */
  public static ImmutableToggleGroupCallRecord.Builder builder() {
    return new ImmutableToggleGroupCallRecord.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleGroupCallRecord ImmutableToggleGroupCallRecord}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * call is the only required attribute. The four optional bits record explicit sets, because 0
     * and false are also the field defaults.
     */
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_START = 0x4L;
    private static final long OPT_BIT_VIDEO = 0x8L;
    /**
     * The required bit starts set; call(...) clears it, and build() refuses while any bit remains.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean start;
    private boolean video;
    private InputGroupCall call;
    private @Nullable String title;
    private @Nullable Boolean videoPortrait;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ToggleGroupCallRecord} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleGroupCallRecord instance) {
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
     * The TlObject branch runs first, so identifier is copied from that view. The bits guard stops
     * the ToggleGroupCallRecord branch from copying it a second time.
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
      if (object instanceof ToggleGroupCallRecord) {
        ToggleGroupCallRecord instance = (ToggleGroupCallRecord) object;
        // Throws if the source's call() is null, before the other attributes are copied.
        call(instance.call());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // flags, start and video are always copied, so they count as explicitly set and their
        // defaults are not recomputed.
        flags(instance.flags());
        start(instance.start());
        Boolean videoPortraitValue = instance.videoPortrait();
        // A null value is skipped, so it does not clear a value already in the builder.
        if (videoPortraitValue != null) {
          videoPortrait(videoPortraitValue);
        }
        video(instance.video());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link ToggleGroupCallRecord#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleGroupCallRecord#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleGroupCallRecord#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleGroupCallRecord#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleGroupCallRecord#start() start} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleGroupCallRecord#start() start}.</em>
     * @param start The value for start 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder start(boolean start) {
      this.start = start;
      optBits |= OPT_BIT_START;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleGroupCallRecord#video() video} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleGroupCallRecord#video() video}.</em>
     * @param video The value for video 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder video(boolean video) {
      this.video = video;
      optBits |= OPT_BIT_VIDEO;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleGroupCallRecord#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      // Null is rejected at set time, and setting call clears the required bit.
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Initializes the nullable value for the {@link ToggleGroupCallRecord#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      // Null is accepted and stored as is; this is the way to clear a previously set title.
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleGroupCallRecord#videoPortrait() videoPortrait} attribute.
     * @param videoPortrait The value for videoPortrait (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder videoPortrait(@Nullable Boolean videoPortrait) {
      this.videoPortrait = videoPortrait;
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleGroupCallRecord ImmutableToggleGroupCallRecord}.
     * @return An immutable instance of ToggleGroupCallRecord
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleGroupCallRecord build() {
      // Any remaining bit means call was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleGroupCallRecord(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean startIsSet() {
      return (optBits & OPT_BIT_START) != 0;
    }

    private boolean videoIsSet() {
      return (optBits & OPT_BIT_VIDEO) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      return "Cannot build ToggleGroupCallRecord, some of required attributes are not set " + attributes;
    }
  }
}
