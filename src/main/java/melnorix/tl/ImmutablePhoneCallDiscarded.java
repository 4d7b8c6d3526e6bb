package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable PhoneCallDiscarded value. The id, reason and duration are stored as given; identifier,
 * flags, needRating, needDebug and video fall back to the interface defaults when not supplied,
 * and are resolved once during construction through InitShim.
 */
public final class ImmutablePhoneCallDiscarded implements PhoneCallDiscarded {
  private final int identifier;
  private final int flags;
  private final boolean needRating;
  private final boolean needDebug;
  private final boolean video;
  private final long id;
  private final @Nullable PhoneCallDiscardReason reason;
  private final @Nullable Integer duration;

  /**
   * Used by of(id). The reason and duration are null, and the five defaulted attributes all come
   * from the interface defaults. Those defaults may call accessors on this half-built object, and
   * the accessors route through initShim while it is non-null.
   */
  private ImmutablePhoneCallDiscarded(long id) {
    this.id = id;
    this.reason = null;
    this.duration = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.needRating = initShim.needRating();
    this.needDebug = initShim.needDebug();
    this.video = initShim.video();
    // Clearing the shim switches every accessor to the final fields. It must stay the last
    // statement so that default methods running during construction still see the shim.
    this.initShim = null;
  }

  /**
   * Values set explicitly on the builder are pushed into the shim before any default is evaluated.
   * A default method that reads another attribute then sees the builder's value, not a recomputed
   * default.
   */
  private ImmutablePhoneCallDiscarded(Builder builder) {
    this.id = builder.id;
    this.reason = builder.reason;
    this.duration = builder.duration;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.needRatingIsSet()) {
      initShim.needRating(builder.needRating);
    }
    if (builder.needDebugIsSet()) {
      initShim.needDebug(builder.needDebug);
    }
    if (builder.videoIsSet()) {
      initShim.video(builder.video);
    }
    // This reads all five attributes through the shim. Unset ones are computed here, and the order
    // does not matter because each computation pulls its dependencies lazily.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.needRating = initShim.needRating();
    this.needDebug = initShim.needDebug();
    this.video = initShim.video();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. All values are already resolved, so there is no shim work. The
   * shim is nulled at once because the field initializer always creates one.
   */
  private ImmutablePhoneCallDiscarded(
      int identifier,
      int flags,
      boolean needRating,
      boolean needDebug,
      boolean video,
      long id,
      @Nullable PhoneCallDiscardReason reason,
      @Nullable Integer duration) {
    this.identifier = identifier;
    this.flags = flags;
    this.needRating = needRating;
    this.needDebug = needDebug;
    this.video = video;
    this.id = id;
    this.reason = reason;
    this.duration = duration;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * This is non-null only while a constructor runs. It is volatile and read into a local by the
   * accessors, so a single read decides between shim and field. It is transient, so a deserialized
   * instance gets a null shim and reads the fields directly.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Per-attribute lazy resolution with cycle detection. Each attribute moves from UNINITIALIZED to
   * INITIALIZING to INITIALIZED. Re-entering one that is still INITIALIZING means two defaults
   * depend on each other, and this throws instead of recursing forever.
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
     * This records a builder-supplied value and marks it resolved, so the default is never
     * computed for it.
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

    private byte needRatingBuildStage = STAGE_UNINITIALIZED;
    private boolean needRating;

    boolean needRating() {
      if (needRatingBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (needRatingBuildStage == STAGE_UNINITIALIZED) {
        needRatingBuildStage = STAGE_INITIALIZING;
        this.needRating = needRatingInitialize();
        needRatingBuildStage = STAGE_INITIALIZED;
      }
      return this.needRating;
    }

    void needRating(boolean needRating) {
      this.needRating = needRating;
      needRatingBuildStage = STAGE_INITIALIZED;
    }

    private byte needDebugBuildStage = STAGE_UNINITIALIZED;
    private boolean needDebug;

    boolean needDebug() {
      if (needDebugBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (needDebugBuildStage == STAGE_UNINITIALIZED) {
        needDebugBuildStage = STAGE_INITIALIZING;
        this.needDebug = needDebugInitialize();
        needDebugBuildStage = STAGE_INITIALIZED;
      }
      return this.needDebug;
    }

    void needDebug(boolean needDebug) {
      this.needDebug = needDebug;
      needDebugBuildStage = STAGE_INITIALIZED;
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
     * Every attribute caught mid-initialization is listed. With a two-way cycle both names appear,
     * for example [flags, needRating].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (needRatingBuildStage == STAGE_INITIALIZING) attributes.add("needRating");
      if (needDebugBuildStage == STAGE_INITIALIZING) attributes.add("needDebug");
      if (videoBuildStage == STAGE_INITIALIZING) attributes.add("video");
      return "Cannot build PhoneCallDiscarded, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * This calls the interface default, bypassing this class's override, which would route back into
   * the shim and recurse.
   */
  private int identifierInitialize() {
    return PhoneCallDiscarded.super.identifier();
  }

  private int flagsInitialize() {
    return PhoneCallDiscarded.super.flags();
  }

  private boolean needRatingInitialize() {
    return PhoneCallDiscarded.super.needRating();
  }

  private boolean needDebugInitialize() {
    return PhoneCallDiscarded.super.needDebug();
  }

  private boolean videoInitialize() {
    return PhoneCallDiscarded.super.video();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local so a concurrent null-out cannot happen between the check
    // and the call.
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
   * @return The value of the {@code needRating} attribute
   */
  @Override
  public boolean needRating() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.needRating()
        : this.needRating;
  }

  /**
   * @return The value of the {@code needDebug} attribute
   */
  @Override
  public boolean needDebug() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.needDebug()
        : this.needDebug;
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
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * @return The value of the {@code reason} attribute
   */
  @Override
  public @Nullable PhoneCallDiscardReason reason() {
    return reason;
  }

  /**
   * @return The value of the {@code duration} attribute
   */
  @Override
  public @Nullable Integer duration() {
    return duration;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCall#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallDiscarded withIdentifier(int value) {
    // The with* copies read the final fields directly. They are only callable after construction,
    // once the fields are set.
    if (this.identifier == value) return this;
    return new ImmutablePhoneCallDiscarded(
        value,
        this.flags,
        this.needRating,
        this.needDebug,
        this.video,
        this.id,
        this.reason,
        this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallDiscarded#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallDiscarded withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePhoneCallDiscarded(
        this.identifier,
        value,
        this.needRating,
        this.needDebug,
        this.video,
        this.id,
        this.reason,
        this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallDiscarded#needRating() needRating} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for needRating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallDiscarded withNeedRating(boolean value) {
    if (this.needRating == value) return this;
    return new ImmutablePhoneCallDiscarded(
        this.identifier,
        this.flags,
        value,
        this.needDebug,
        this.video,
        this.id,
        this.reason,
        this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallDiscarded#needDebug() needDebug} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for needDebug
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallDiscarded withNeedDebug(boolean value) {
    if (this.needDebug == value) return this;
    return new ImmutablePhoneCallDiscarded(
        this.identifier,
        this.flags,
        this.needRating,
        value,
        this.video,
        this.id,
        this.reason,
        this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallDiscarded#video() video} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for video
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallDiscarded withVideo(boolean value) {
    if (this.video == value) return this;
    return new ImmutablePhoneCallDiscarded(
        this.identifier,
        this.flags,
        this.needRating,
        this.needDebug,
        value,
        this.id,
        this.reason,
        this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCall#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallDiscarded withId(long value) {
    if (this.id == value) return this;
    return new ImmutablePhoneCallDiscarded(
        this.identifier,
        this.flags,
        this.needRating,
        this.needDebug,
        this.video,
        value,
        this.reason,
        this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallDiscarded#reason() reason} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reason (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallDiscarded withReason(@Nullable PhoneCallDiscardReason value) {
    // The check is by reference, so an equal but distinct reason object still produces a new
    // instance.
    if (this.reason == value) return this;
    return new ImmutablePhoneCallDiscarded(
        this.identifier,
        this.flags,
        this.needRating,
        this.needDebug,
        this.video,
        this.id,
        value,
        this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallDiscarded#duration() duration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallDiscarded withDuration(@Nullable Integer value) {
    // Boxed Integer is compared by value. Two nulls, or two equal numbers in different boxes,
    // count as unchanged.
    if (Objects.equals(this.duration, value)) return this;
    return new ImmutablePhoneCallDiscarded(
        this.identifier,
        this.flags,
        this.needRating,
        this.needDebug,
        this.video,
        this.id,
        this.reason,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePhoneCallDiscarded} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePhoneCallDiscarded
        && equalTo(0, (ImmutablePhoneCallDiscarded) another);
  }

  /**
   * The int parameter is ignored and does not affect the result.
   */
  private boolean equalTo(int unused, ImmutablePhoneCallDiscarded another) {
    return identifier == another.identifier
        && flags == another.flags
        && needRating == another.needRating
        && needDebug == another.needDebug
        && video == another.video
        && id == another.id
        && Objects.equals(reason, another.reason)
        && Objects.equals(duration, another.duration);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code needRating}, {@code needDebug}, {@code video}, {@code id}, {@code reason}, {@code duration}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style mix: each step computes h*33 + value, with int overflow wrapping
    // silently. For example, with identifier 0, h goes from 5381 to 5381*33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(needRating);
    h += (h << 5) + Boolean.hashCode(needDebug);
    h += (h << 5) + Boolean.hashCode(video);
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Objects.hashCode(reason);
    h += (h << 5) + Objects.hashCode(duration);
    return h;
  }

  /**
   * Prints the immutable value {@code PhoneCallDiscarded} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PhoneCallDiscarded{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", needRating=" + needRating
        + ", needDebug=" + needDebug
        + ", video=" + video
        + ", id=" + id
        + ", reason=" + reason
        + ", duration=" + duration
        + "}";
  }

  /**
   * Construct a new immutable {@code PhoneCallDiscarded} instance.
   *
   * @param id The value for the {@code id} attribute
   * @return An immutable PhoneCallDiscarded instance
   */
  public static ImmutablePhoneCallDiscarded of(long id) {
    return new ImmutablePhoneCallDiscarded(id);
  }

  /**
   * Creates an immutable copy of a {@link PhoneCallDiscarded} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PhoneCallDiscarded instance
   */
  public static ImmutablePhoneCallDiscarded copyOf(PhoneCallDiscarded instance) {
    // An immutable instance is returned as-is, with no copy.
    if (instance instanceof ImmutablePhoneCallDiscarded) {
      return (ImmutablePhoneCallDiscarded) instance;
    }
    return ImmutablePhoneCallDiscarded.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePhoneCallDiscarded ImmutablePhoneCallDiscarded}.
   * <pre>
   * ImmutablePhoneCallDiscarded.builder()
   *    .identifier(int) // optional {@link PhoneCall#identifier() identifier}
   *    .flags(int) // optional {@link PhoneCallDiscarded#flags() flags}
   *    .needRating(boolean) // optional {@link PhoneCallDiscarded#needRating() needRating}
   *    .needDebug(boolean) // optional {@link PhoneCallDiscarded#needDebug() needDebug}
   *    .video(boolean) // optional {@link PhoneCallDiscarded#video() video}
   *    .id(long) // required {@link PhoneCall#id() id}
   *    .reason(melnorix.tl.PhoneCallDiscardReason | null) // nullable {@link PhoneCallDiscarded#reason() reason}
   *    .duration(Integer | null) // nullable {@link PhoneCallDiscarded#duration() duration}
   *    .build();
   * </pre>
   * @return A new ImmutablePhoneCallDiscarded builder
   */
  public static ImmutablePhoneCallDiscarded.Builder builder() {
    return new ImmutablePhoneCallDiscarded.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePhoneCallDiscarded ImmutablePhoneCallDiscarded}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt masks are independent bit sets, so INIT_BIT_ID and OPT_BIT_IDENTIFIER both
     * being 0x1 do not collide. initBits starts with id marked missing, and build() refuses while
     * any bit remains.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_NEED_RATING = 0x4L;
    private static final long OPT_BIT_NEED_DEBUG = 0x8L;
    private static final long OPT_BIT_VIDEO = 0x10L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean needRating;
    private boolean needDebug;
    private boolean video;
    private long id;
    private @Nullable PhoneCallDiscardReason reason;
    private @Nullable Integer duration;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PhoneCall} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.PhoneCallDiscarded} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCallDiscarded instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits record what has already been copied (0x1 for identifier, 0x2 for id), so when
     * the object implements several supertypes the first matching branch wins and later ones skip
     * it. A null reason or duration on the source is not copied, which leaves any value already in
     * the builder unchanged.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PhoneCall) {
        PhoneCall instance = (PhoneCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof PhoneCallDiscarded) {
        PhoneCallDiscarded instance = (PhoneCallDiscarded) object;
        Integer durationValue = instance.duration();
        if (durationValue != null) {
          duration(durationValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        PhoneCallDiscardReason reasonValue = instance.reason();
        if (reasonValue != null) {
          reason(reasonValue);
        }
        // These are copied unconditionally. Their accessor values mark them as explicitly set, so
        // build() will not recompute their defaults.
        flags(instance.flags());
        needDebug(instance.needDebug());
        video(instance.video());
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
        needRating(instance.needRating());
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
     * Initializes the value for the {@link PhoneCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallDiscarded#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallDiscarded#needRating() needRating} attribute.
     * @param needRating The value for needRating 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder needRating(boolean needRating) {
      this.needRating = needRating;
      optBits |= OPT_BIT_NEED_RATING;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallDiscarded#needDebug() needDebug} attribute.
     * @param needDebug The value for needDebug 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder needDebug(boolean needDebug) {
      this.needDebug = needDebug;
      optBits |= OPT_BIT_NEED_DEBUG;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallDiscarded#video() video} attribute.
     * @param video The value for video 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder video(boolean video) {
      this.video = video;
      optBits |= OPT_BIT_VIDEO;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCall#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clearing the bit marks the required id as supplied. Calling this again just overwrites the
      // value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallDiscarded#reason() reason} attribute.
     * @param reason The value for reason (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reason(@Nullable PhoneCallDiscardReason reason) {
      // Reason and duration have no tracking bits. Null is a legal final value, and it is the
      // default when they are never set.
      this.reason = reason;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallDiscarded#duration() duration} attribute.
     * @param duration The value for duration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(@Nullable Integer duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePhoneCallDiscarded ImmutablePhoneCallDiscarded}.
     * @return An immutable instance of PhoneCallDiscarded
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePhoneCallDiscarded build() {
      // Only id is required. A zero id set explicitly is accepted, while an id never set is
      // rejected.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePhoneCallDiscarded(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean needRatingIsSet() {
      return (optBits & OPT_BIT_NEED_RATING) != 0;
    }

    private boolean needDebugIsSet() {
      return (optBits & OPT_BIT_NEED_DEBUG) != 0;
    }

    private boolean videoIsSet() {
      return (optBits & OPT_BIT_VIDEO) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build PhoneCallDiscarded, some of required attributes are not set " + attributes;
    }
  }
}
