package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for InputMediaGeoLive. identifier, flags and stopped have interface defaults
 * that may depend on other attributes, so they are resolved through InitShim while the constructor
 * runs.
 */
public final class ImmutableInputMediaGeoLive implements InputMediaGeoLive {
  private final int identifier;
  private final int flags;
  private final boolean stopped;
  private final InputGeoPoint geoPoint;
  private final @Nullable Integer heading;
  private final @Nullable Integer period;
  private final @Nullable Integer proximityNotificationRadius;

  /**
   * The nullable fields are assigned before the shim runs, so the defaults read a fully set
   * geoPoint and nulls for heading, period and radius.
   */
  private ImmutableInputMediaGeoLive(InputGeoPoint geoPoint) {
    this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
    this.heading = null;
    this.period = null;
    this.proximityNotificationRadius = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.stopped = initShim.stopped();
    // Dropping the shim makes the accessors return the final fields from here on.
    this.initShim = null;
  }

  /**
   * Values the builder set are pushed into the shim first, so any default that reads another
   * attribute sees the value the caller gave.
   */
  private ImmutableInputMediaGeoLive(ImmutableInputMediaGeoLive.Builder builder) {
    this.geoPoint = builder.geoPoint;
    this.heading = builder.heading;
    this.period = builder.period;
    this.proximityNotificationRadius = builder.proximityNotificationRadius;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.stoppedIsSet()) {
      initShim.stopped(builder.stopped);
    }
    // The order identifier, flags, stopped only matters when one default reads another; the shim
    // computes each value on its first read.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.stopped = initShim.stopped();
    this.initShim = null;
  }

  private ImmutableInputMediaGeoLive(
      int identifier,
      int flags,
      boolean stopped,
      InputGeoPoint geoPoint,
      @Nullable Integer heading,
      @Nullable Integer period,
      @Nullable Integer proximityNotificationRadius) {
    this.identifier = identifier;
    this.flags = flags;
    this.stopped = stopped;
    this.geoPoint = geoPoint;
    this.heading = heading;
    this.period = period;
    this.proximityNotificationRadius = proximityNotificationRadius;
    // Copies already have resolved values, so no shim is needed and the accessors read the fields
    // directly.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Volatile and set to null at the end of construction; an accessor called from a default while
   * the constructor runs still goes through the shim, and it is transient so it is never
   * serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Holds the lazily resolved defaults while the constructor runs. Each attribute goes through
   * UNINITIALIZED, then INITIALIZING, then INITIALIZED.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Being asked for a value whose default is still being computed means the defaults depend on
      // each other in a cycle; it fails instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value set explicitly skips the default entirely.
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

    private byte stoppedBuildStage = STAGE_UNINITIALIZED;
    private boolean stopped;

    boolean stopped() {
      if (stoppedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stoppedBuildStage == STAGE_UNINITIALIZED) {
        stoppedBuildStage = STAGE_INITIALIZING;
        this.stopped = stoppedInitialize();
        stoppedBuildStage = STAGE_INITIALIZED;
      }
      return this.stopped;
    }

    void stopped(boolean stopped) {
      this.stopped = stopped;
      stoppedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in the INITIALIZING stage, which together make up the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (stoppedBuildStage == STAGE_INITIALIZING) attributes.add("stopped");
      return "Cannot build InputMediaGeoLive, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * The interface defaults are called through these methods so that the inner shim can reach
   * InputMediaGeoLive.super.
   */
  private int identifierInitialize() {
    return InputMediaGeoLive.super.identifier();
  }

  private int flagsInitialize() {
    return InputMediaGeoLive.super.flags();
  }

  private boolean stoppedInitialize() {
    return InputMediaGeoLive.super.stopped();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so the null test and the call use the same reference.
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
   * @return The value of the {@code stopped} attribute
   */
  @Override
  public boolean stopped() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.stopped()
        : this.stopped;
  }

  /**
   * @return The value of the {@code geo_point} attribute
   */
  @Override
  public InputGeoPoint geoPoint() {
    return geoPoint;
  }

  /**
   * @return The value of the {@code heading} attribute
   */
  @Override
  public @Nullable Integer heading() {
    return heading;
  }

  /**
   * @return The value of the {@code period} attribute
   */
  @Override
  public @Nullable Integer period() {
    return period;
  }

  /**
   * @return The value of the {@code proximity_notification_radius} attribute
   */
  @Override
  public @Nullable Integer proximityNotificationRadius() {
    return proximityNotificationRadius;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaGeoLive#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaGeoLive withIdentifier(int value) {
    // Rebuilding through the full constructor keeps every other attribute as it is, with no
    // defaults recomputed. The same holds for the with-methods below.
    if (this.identifier == value) return this;
    return new ImmutableInputMediaGeoLive(
        value,
        this.flags,
        this.stopped,
        this.geoPoint,
        this.heading,
        this.period,
        this.proximityNotificationRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaGeoLive#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaGeoLive withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputMediaGeoLive(
        this.identifier,
        value,
        this.stopped,
        this.geoPoint,
        this.heading,
        this.period,
        this.proximityNotificationRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaGeoLive#stopped() stopped} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stopped
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaGeoLive withStopped(boolean value) {
    if (this.stopped == value) return this;
    return new ImmutableInputMediaGeoLive(
        this.identifier,
        this.flags,
        value,
        this.geoPoint,
        this.heading,
        this.period,
        this.proximityNotificationRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaGeoLive#geoPoint() geoPoint} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geoPoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaGeoLive withGeoPoint(InputGeoPoint value) {
    // The reference check comes before the null check, so a null value always throws.
    if (this.geoPoint == value) return this;
    InputGeoPoint newValue = Objects.requireNonNull(value, "geoPoint");
    return new ImmutableInputMediaGeoLive(
        this.identifier,
        this.flags,
        this.stopped,
        newValue,
        this.heading,
        this.period,
        this.proximityNotificationRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link InputMediaGeoLive#heading() heading} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for heading, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputMediaGeoLive withHeading(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal, so clearing an attribute that is already null
    // returns this.
    if (Objects.equals(this.heading, value)) return this;
    return new ImmutableInputMediaGeoLive(
        this.identifier,
        this.flags,
        this.stopped,
        this.geoPoint,
        value,
        this.period,
        this.proximityNotificationRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link InputMediaGeoLive#period() period} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for period, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputMediaGeoLive withPeriod(@Nullable Integer value) {
    if (Objects.equals(this.period, value)) return this;
    return new ImmutableInputMediaGeoLive(
        this.identifier,
        this.flags,
        this.stopped,
        this.geoPoint,
        this.heading,
        value,
        this.proximityNotificationRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link InputMediaGeoLive#proximityNotificationRadius() proximityNotificationRadius} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for proximityNotificationRadius, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputMediaGeoLive withProximityNotificationRadius(@Nullable Integer value) {
    if (Objects.equals(this.proximityNotificationRadius, value)) return this;
    return new ImmutableInputMediaGeoLive(
        this.identifier,
        this.flags,
        this.stopped,
        this.geoPoint,
        this.heading,
        this.period,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaGeoLive
        && equalTo(0, (ImmutableInputMediaGeoLive) another);
  }

  /**
   * The three nullable attributes use Objects.equals, and geoPoint is never null.
   */
  private boolean equalTo(int synthetic, ImmutableInputMediaGeoLive another) {
    return identifier == another.identifier
        && flags == another.flags
        && stopped == another.stopped
        && geoPoint.equals(another.geoPoint)
        && Objects.equals(heading, another.heading)
        && Objects.equals(period, another.period)
        && Objects.equals(proximityNotificationRadius, another.proximityNotificationRadius);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code stopped}, {@code geoPoint}, {@code heading}, {@code period}, {@code proximityNotificationRadius}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + field chain as the other types; null optional values count as 0 through
    // Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(stopped);
    h += (h << 5) + geoPoint.hashCode();
    h += (h << 5) + Objects.hashCode(heading);
    h += (h << 5) + Objects.hashCode(period);
    h += (h << 5) + Objects.hashCode(proximityNotificationRadius);
    return h;
  }

  /**
   * Prints the immutable value {@code InputMediaGeoLive} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMediaGeoLive{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", stopped=" + stopped
        + ", geoPoint=" + geoPoint
        + ", heading=" + heading
        + ", period=" + period
        + ", proximityNotificationRadius=" + proximityNotificationRadius
        + "}";
  }

  /**
   * Construct a new immutable {@code InputMediaGeoLive} instance.
   * @param geoPoint The value for the {@code geoPoint} attribute
   * @return An immutable InputMediaGeoLive instance
   */
  public static ImmutableInputMediaGeoLive of(InputGeoPoint geoPoint) {
    return new ImmutableInputMediaGeoLive(geoPoint);
  }

  /**
   * Creates an immutable copy of a {@link InputMediaGeoLive} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMediaGeoLive instance
   */
  public static ImmutableInputMediaGeoLive copyOf(InputMediaGeoLive instance) {
    // Another implementation is copied through the builder; its geoPoint must not be null, or
    // build() throws.
    if (instance instanceof ImmutableInputMediaGeoLive) {
      return (ImmutableInputMediaGeoLive) instance;
    }
    return ImmutableInputMediaGeoLive.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputMediaGeoLive ImmutableInputMediaGeoLive}.
   * <pre>
   * ImmutableInputMediaGeoLive.builder()
   *    .identifier(int) // optional {@link InputMediaGeoLive#identifier() identifier}
   *    .flags(int) // optional {@link InputMediaGeoLive#flags() flags}
   *    .stopped(boolean) // optional {@link InputMediaGeoLive#stopped() stopped}
   *    .geoPoint(melnorix.tl.InputGeoPoint) // required {@link InputMediaGeoLive#geoPoint() geoPoint}
   *    .heading(Integer | null) // nullable {@link InputMediaGeoLive#heading() heading}
   *    .period(Integer | null) // nullable {@link InputMediaGeoLive#period() period}
   *    .proximityNotificationRadius(Integer | null) // nullable {@link InputMediaGeoLive#proximityNotificationRadius() proximityNotificationRadius}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMediaGeoLive builder
   */
  public static ImmutableInputMediaGeoLive.Builder builder() {
    return new ImmutableInputMediaGeoLive.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMediaGeoLive ImmutableInputMediaGeoLive}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT bits are separate words, so the shared 0x1 value does not clash.
     */
    private static final long INIT_BIT_GEO_POINT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_STOPPED = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean stopped;
    private InputGeoPoint geoPoint;
    private Integer heading;
    private Integer period;
    private Integer proximityNotificationRadius;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputMediaGeoLive} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMediaGeoLive instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputMedia} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Optional Integer values are copied only when they are non-null, so they never overwrite
     * something already set in this builder with null. flags and stopped are always copied, which
     * marks them as set, so the copy keeps the source values instead of recomputing defaults.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputMediaGeoLive) {
        InputMediaGeoLive instance = (InputMediaGeoLive) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        stopped(instance.stopped());
        Integer periodValue = instance.period();
        if (periodValue != null) {
          period(periodValue);
        }
        Integer headingValue = instance.heading();
        if (headingValue != null) {
          heading(headingValue);
        }
        flags(instance.flags());
        geoPoint(instance.geoPoint());
        Integer proximityNotificationRadiusValue = instance.proximityNotificationRadius();
        if (proximityNotificationRadiusValue != null) {
          proximityNotificationRadius(proximityNotificationRadiusValue);
        }
      }
      // This and the next branch are no-ops for an InputMediaGeoLive source, because identifier
      // was already copied and its bit set.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMedia) {
        InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputMediaGeoLive#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaGeoLive#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      // Recording the opt bit tells the constructor to use this value rather than the interface
      // default, even when it is 0.
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaGeoLive#stopped() stopped} attribute.
     * @param stopped The value for stopped 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stopped(boolean stopped) {
      this.stopped = stopped;
      optBits |= OPT_BIT_STOPPED;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaGeoLive#geoPoint() geoPoint} attribute.
     * @param geoPoint The value for geoPoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geoPoint(InputGeoPoint geoPoint) {
      this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
      initBits &= ~INIT_BIT_GEO_POINT;
      return this;
    }

    /**
     * Initializes the optional value {@link InputMediaGeoLive#heading() heading} to heading.
     * @param heading The value for heading, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder heading(@Nullable Integer heading) {
      // The nullable setters track no bit; a null here just leaves the attribute absent.
      this.heading = heading;
      return this;
    }

    /**
     * Initializes the optional value {@link InputMediaGeoLive#period() period} to period.
     * @param period The value for period, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder period(@Nullable Integer period) {
      this.period = period;
      return this;
    }

    /**
     * Initializes the optional value {@link InputMediaGeoLive#proximityNotificationRadius() proximityNotificationRadius} to proximityNotificationRadius.
     * @param proximityNotificationRadius The value for proximityNotificationRadius, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proximityNotificationRadius(@Nullable Integer proximityNotificationRadius) {
      this.proximityNotificationRadius = proximityNotificationRadius;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMediaGeoLive ImmutableInputMediaGeoLive}.
     * @return An immutable instance of InputMediaGeoLive
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMediaGeoLive build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaGeoLive(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean stoppedIsSet() {
      return (optBits & OPT_BIT_STOPPED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO_POINT) != 0) attributes.add("geoPoint");
      return "Cannot build InputMediaGeoLive, some of required attributes are not set " + attributes;
    }
  }
}
