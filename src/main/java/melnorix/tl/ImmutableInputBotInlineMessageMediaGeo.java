package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableInputBotInlineMessageMediaGeo implements InputBotInlineMessageMediaGeo {
  private final int identifier;
  private final int flags;
  private final InputGeoPoint geoPoint;
  private final @Nullable Integer heading;
  private final @Nullable Integer period;
  private final @Nullable Integer proximityNotificationRadius;
  private final @Nullable ReplyMarkup replyMarkup;

  private ImmutableInputBotInlineMessageMediaGeo(InputGeoPoint geoPoint) {
    this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
    this.heading = null;
    this.period = null;
    this.proximityNotificationRadius = null;
    this.replyMarkup = null;
    // The shim computes identifier and flags from the interface defaults, since this path never
    // supplies them; it must run after geoPoint and the nullable fields are assigned, because a
    // default may read them.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // From here on, accessors return the final fields instead of asking the shim.
    this.initShim = null;
  }

  private ImmutableInputBotInlineMessageMediaGeo(Builder builder) {
    this.geoPoint = builder.geoPoint;
    this.heading = builder.heading;
    this.period = builder.period;
    this.proximityNotificationRadius = builder.proximityNotificationRadius;
    this.replyMarkup = builder.replyMarkup;
    // Explicit builder values are pushed into the shim first, so only attributes left unset fall
    // back to their defaults.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Derived values are read after every other field is assigned, because a default method may
    // consult those fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods; every value is already known, so the shim is discarded
   * without computing anything.
   */
  private ImmutableInputBotInlineMessageMediaGeo(
      int identifier,
      int flags,
      InputGeoPoint geoPoint,
      @Nullable Integer heading,
      @Nullable Integer period,
      @Nullable Integer proximityNotificationRadius,
      @Nullable ReplyMarkup replyMarkup) {
    this.identifier = identifier;
    this.flags = flags;
    this.geoPoint = geoPoint;
    this.heading = heading;
    this.period = period;
    this.proximityNotificationRadius = proximityNotificationRadius;
    this.replyMarkup = replyMarkup;
    this.initShim = null;
  }

  /**
   * Holds the identifier and flags while a constructor runs, then is set to null. Until then the
   * accessors ask it, so defaults come from the interface's default methods; once it is null they
   * read the final fields. Being volatile, a reader on another thread that sees null also sees the
   * final fields set before it.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazy, cycle-checked computation of the two derived attributes. Each attribute moves
   * UNINITIALIZED, then INITIALIZING, then INITIALIZED; reaching INITIALIZING again means the
   * default method read itself through another accessor.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute is still being computed is a cycle: for example a default
      // identifier() calling flags(), whose default calls identifier(). Failing here stops
      // unbounded recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableInputBotInlineMessageMediaGeo.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value given to the builder is recorded as final, so the interface default for it is never
     * called.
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
        this.flags = ImmutableInputBotInlineMessageMediaGeo.this.flagsInitialize();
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
      return "Cannot build InputBotInlineMessageMediaGeo, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface's own default identifier(), which is what a built instance uses when the
   * builder set no identifier.
   */
  private int identifierInitialize() {
    return InputBotInlineMessageMediaGeo.super.identifier();
  }

  /**
   * Calls the interface's own default flags(); used only when no explicit flags value was
   * supplied.
   */
  private int flagsInitialize() {
    return InputBotInlineMessageMediaGeo.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local so the null check and the call act on the same shim even
    // if another thread clears it in between.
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
   * @return The value of the {@code geoPoint} attribute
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
   * @return The value of the {@code proximityNotificationRadius} attribute
   */
  @Override
  public @Nullable Integer proximityNotificationRadius() {
    return proximityNotificationRadius;
  }

  /**
   * @return The value of the {@code replyMarkup} attribute
   */
  @Override
  public @Nullable ReplyMarkup replyMarkup() {
    return replyMarkup;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaGeo#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaGeo withIdentifier(int value) {
    // Returns the same instance when the value is unchanged. The copy does not recompute flags
    // from the new identifier; the old flags value is kept as is.
    if (this.identifier == value) return this;
    return new ImmutableInputBotInlineMessageMediaGeo(
        value,
        this.flags,
        this.geoPoint,
        this.heading,
        this.period,
        this.proximityNotificationRadius,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaGeo#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaGeo withFlags(int value) {
    // Setting flags here replaces the stored value and does not change the nullable fields, so the
    // flags may then disagree with which fields are null.
    if (this.flags == value) return this;
    return new ImmutableInputBotInlineMessageMediaGeo(
        this.identifier,
        value,
        this.geoPoint,
        this.heading,
        this.period,
        this.proximityNotificationRadius,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaGeo#geoPoint() geoPoint} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geoPoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaGeo withGeoPoint(InputGeoPoint value) {
    // A reference check only; an equal but distinct geoPoint still produces a new copy. The null
    // check comes after it, so passing null when the field is non-null always throws.
    if (this.geoPoint == value) return this;
    InputGeoPoint newValue = Objects.requireNonNull(value, "geoPoint");
    return new ImmutableInputBotInlineMessageMediaGeo(
        this.identifier,
        this.flags,
        newValue,
        this.heading,
        this.period,
        this.proximityNotificationRadius,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaGeo#heading() heading} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for heading (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaGeo withHeading(@Nullable Integer value) {
    if (Objects.equals(this.heading, value)) return this;
    return new ImmutableInputBotInlineMessageMediaGeo(
        this.identifier,
        this.flags,
        this.geoPoint,
        value,
        this.period,
        this.proximityNotificationRadius,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaGeo#period() period} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for period (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaGeo withPeriod(@Nullable Integer value) {
    if (Objects.equals(this.period, value)) return this;
    return new ImmutableInputBotInlineMessageMediaGeo(
        this.identifier,
        this.flags,
        this.geoPoint,
        this.heading,
        value,
        this.proximityNotificationRadius,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaGeo#proximityNotificationRadius() proximityNotificationRadius} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for proximityNotificationRadius (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaGeo withProximityNotificationRadius(@Nullable Integer value) {
    if (Objects.equals(this.proximityNotificationRadius, value)) return this;
    return new ImmutableInputBotInlineMessageMediaGeo(
        this.identifier,
        this.flags,
        this.geoPoint,
        this.heading,
        this.period,
        value,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaGeo#replyMarkup() replyMarkup} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyMarkup (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaGeo withReplyMarkup(@Nullable ReplyMarkup value) {
    // A reference check, unlike the value check used for the Integer fields, so an equal but
    // distinct markup produces a copy.
    if (this.replyMarkup == value) return this;
    return new ImmutableInputBotInlineMessageMediaGeo(
        this.identifier,
        this.flags,
        this.geoPoint,
        this.heading,
        this.period,
        this.proximityNotificationRadius,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputBotInlineMessageMediaGeo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputBotInlineMessageMediaGeo
        && equalTo(0, (ImmutableInputBotInlineMessageMediaGeo) another);
  }

  /**
   * geoPoint is compared directly because every construction path rejects null for it; the
   * nullable fields go through Objects.equals.
   */
  private boolean equalTo(int synthetic, ImmutableInputBotInlineMessageMediaGeo another) {
    return identifier == another.identifier
        && flags == another.flags
        && geoPoint.equals(another.geoPoint)
        && Objects.equals(heading, another.heading)
        && Objects.equals(period, another.period)
        && Objects.equals(proximityNotificationRadius, another.proximityNotificationRadius)
        && Objects.equals(replyMarkup, another.replyMarkup);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code geoPoint}, {@code heading}, {@code period}, {@code proximityNotificationRadius}, {@code replyMarkup}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value. For example, starting from 5381 with identifier 1,
    // the first step gives 5381 + 172192 + 1 = 177574. Overflow wraps silently, which is
    // acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + geoPoint.hashCode();
    h += (h << 5) + Objects.hashCode(heading);
    h += (h << 5) + Objects.hashCode(period);
    h += (h << 5) + Objects.hashCode(proximityNotificationRadius);
    h += (h << 5) + Objects.hashCode(replyMarkup);
    return h;
  }

  /**
   * Prints the immutable value {@code InputBotInlineMessageMediaGeo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputBotInlineMessageMediaGeo{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", geoPoint=" + geoPoint
        + ", heading=" + heading
        + ", period=" + period
        + ", proximityNotificationRadius=" + proximityNotificationRadius
        + ", replyMarkup=" + replyMarkup
        + "}";
  }

  /**
   * Construct a new immutable {@code InputBotInlineMessageMediaGeo} instance.
   * @param geoPoint The value for the {@code geoPoint} attribute
   * @return An immutable InputBotInlineMessageMediaGeo instance
   */
  public static ImmutableInputBotInlineMessageMediaGeo of(InputGeoPoint geoPoint) {
    // Only geoPoint is given; identifier and flags come from the interface defaults, and the other
    // fields are null.
    return new ImmutableInputBotInlineMessageMediaGeo(geoPoint);
  }

  /**
   * Creates an immutable copy of a {@link InputBotInlineMessageMediaGeo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputBotInlineMessageMediaGeo instance
   */
  public static ImmutableInputBotInlineMessageMediaGeo copyOf(InputBotInlineMessageMediaGeo instance) {
    // An instance that is already immutable is returned as is, with no copy and no recomputation
    // of its flags.
    if (instance instanceof ImmutableInputBotInlineMessageMediaGeo) {
      return (ImmutableInputBotInlineMessageMediaGeo) instance;
    }
    return ImmutableInputBotInlineMessageMediaGeo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputBotInlineMessageMediaGeo ImmutableInputBotInlineMessageMediaGeo}.
   * <pre>
   * ImmutableInputBotInlineMessageMediaGeo.builder()
   *    .identifier(int) // optional {@link InputBotInlineMessageMediaGeo#identifier() identifier}
   *    .flags(int) // optional {@link InputBotInlineMessageMediaGeo#flags() flags}
   *    .geoPoint(melnorix.tl.InputGeoPoint) // required {@link InputBotInlineMessageMediaGeo#geoPoint() geoPoint}
   *    .heading(Integer | null) // nullable {@link InputBotInlineMessageMediaGeo#heading() heading}
   *    .period(Integer | null) // nullable {@link InputBotInlineMessageMediaGeo#period() period}
   *    .proximityNotificationRadius(Integer | null) // nullable {@link InputBotInlineMessageMediaGeo#proximityNotificationRadius() proximityNotificationRadius}
   *    .replyMarkup(melnorix.tl.ReplyMarkup | null) // nullable {@link InputBotInlineMessageMediaGeo#replyMarkup() replyMarkup}
   *    .build();
   * </pre>
   * @return A new ImmutableInputBotInlineMessageMediaGeo builder
   */
  public static ImmutableInputBotInlineMessageMediaGeo.Builder builder() {
    return new ImmutableInputBotInlineMessageMediaGeo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputBotInlineMessageMediaGeo ImmutableInputBotInlineMessageMediaGeo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit in initBits, set until it is assigned; build() fails
     * while any bit remains.
     */
    private static final long INIT_BIT_GEO_POINT = 0x1L;
    /**
     * Bits in optBits record which defaulted attributes were set explicitly, so that an explicit 0
     * is not mistaken for "unset".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputGeoPoint geoPoint;
    private @Nullable Integer heading;
    private @Nullable Integer period;
    private @Nullable Integer proximityNotificationRadius;
    private @Nullable ReplyMarkup replyMarkup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputBotInlineMessageMediaGeo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessageMediaGeo instance) {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.InputBotInlineMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value keeps an attribute from being copied twice when the object implements
     * several of the checked interfaces. Bit 0x1 marks identifier, 0x2 replyMarkup and 0x4 flags;
     * these are local bits, not the OPT_BIT values.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputBotInlineMessageMediaGeo) {
        InputBotInlineMessageMediaGeo instance = (InputBotInlineMessageMediaGeo) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Null optional values are skipped, so they never clear a value already set on this
        // builder.
        Integer periodValue = instance.period();
        if (periodValue != null) {
          period(periodValue);
        }
        Integer headingValue = instance.heading();
        if (headingValue != null) {
          heading(headingValue);
        }
        if ((bits & 0x2L) == 0) {
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          // Copying flags marks them as explicit, so the built instance keeps the source's flags
          // rather than recomputing them.
          flags(instance.flags());
          bits |= 0x4L;
        }
        // Always copied; geoPoint(...) rejects null, so a source returning null throws here.
        geoPoint(instance.geoPoint());
        Integer proximityNotificationRadiusValue = instance.proximityNotificationRadius();
        if (proximityNotificationRadiusValue != null) {
          proximityNotificationRadius(proximityNotificationRadiusValue);
        }
      }
      // Reached for every TlObject, but bit 0x1 stops identifier being copied again when the
      // branch above already ran.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Covers a source that is only an InputBotInlineMessage; its flags and identifier are copied
      // unless the geo branch already set them.
      if (object instanceof InputBotInlineMessage) {
        InputBotInlineMessage instance = (InputBotInlineMessage) object;
        if ((bits & 0x4L) == 0) {
          flags(instance.flags());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaGeo#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaGeo#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaGeo#geoPoint() geoPoint} attribute.
     * @param geoPoint The value for geoPoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geoPoint(InputGeoPoint geoPoint) {
      this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
      // Clears the required bit; setting geoPoint again leaves it cleared.
      initBits &= ~INIT_BIT_GEO_POINT;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaGeo#heading() heading} attribute.
     * @param heading The value for heading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder heading(@Nullable Integer heading) {
      this.heading = heading;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaGeo#period() period} attribute.
     * @param period The value for period (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder period(@Nullable Integer period) {
      this.period = period;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaGeo#proximityNotificationRadius() proximityNotificationRadius} attribute.
     * @param proximityNotificationRadius The value for proximityNotificationRadius (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proximityNotificationRadius(@Nullable Integer proximityNotificationRadius) {
      this.proximityNotificationRadius = proximityNotificationRadius;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaGeo#replyMarkup() replyMarkup} attribute.
     * @param replyMarkup The value for replyMarkup (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyMarkup(@Nullable ReplyMarkup replyMarkup) {
      this.replyMarkup = replyMarkup;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputBotInlineMessageMediaGeo ImmutableInputBotInlineMessageMediaGeo}.
     * @return An immutable instance of InputBotInlineMessageMediaGeo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputBotInlineMessageMediaGeo build() {
      // Any remaining bit means a required attribute, here only geoPoint, was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputBotInlineMessageMediaGeo(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO_POINT) != 0) attributes.add("geoPoint");
      return "Cannot build InputBotInlineMessageMediaGeo, some of required attributes are not set " + attributes;
    }
  }

  /**
   * The order of these stage values is not relied on; they are only compared for equality.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
