package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableMessageMediaGeoLive
    implements MessageMediaGeoLive {
  private final int identifier;
  private final int flags;
  private final GeoPoint geo;
  private final @Nullable Integer heading;
  private final int period;
  private final @Nullable Integer proximityNotificationRadius;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableMessageMediaGeoLive(GeoPoint geo, int period) {
    this.geo = Objects.requireNonNull(geo, "geo");
    this.period = period;
    this.heading = null;
    this.proximityNotificationRadius = null;
    // Neither attribute was supplied, so both come from the interface defaults through the shim.
    // This must run after geo and period are assigned, because a default may read them.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableMessageMediaGeoLive(ImmutableMessageMediaGeoLive.Builder builder) {
    this.geo = builder.geo;
    this.heading = builder.heading;
    this.period = builder.period;
    this.proximityNotificationRadius = builder.proximityNotificationRadius;
    // Only attributes explicitly set on the builder override the interface default. An unset
    // identifier is never taken as 0 from the builder field.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Reading through the shim resolves any attribute not yet set. The resolved values are then
    // frozen into the final fields before the shim is dropped.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy constructor used by the with* methods. All values are taken as they are, with no defaults
   * and no null check on geo, so callers must pass values that are already valid.
   */
  private ImmutableMessageMediaGeoLive(
      int identifier,
      int flags,
      GeoPoint geo,
      @Nullable Integer heading,
      int period,
      @Nullable Integer proximityNotificationRadius) {
    this.identifier = identifier;
    this.flags = flags;
    this.geo = geo;
    this.heading = heading;
    this.period = period;
    this.proximityNotificationRadius = proximityNotificationRadius;
    this.initShim = null;
  }

  /**
   * Holds identifier and flags only while a constructor runs. Every constructor sets it to null at
   * its end, so the accessors read the final fields after construction. It is volatile so a reader
   * either sees the shim or the finished fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves identifier and flags, whose defaults come from the interface's default methods. Those
   * defaults may call other accessors of this object during construction. Each attribute moves
   * UNINITIALIZED → INITIALIZING → INITIALIZED so that a default can read the other one lazily.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is still INITIALIZING means two defaults depend on each
      // other. Failing here stops unbounded recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value given explicitly by the builder marks the attribute INITIALIZED, so the interface
     * default is never consulted for it.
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
     * Lists every attribute caught mid-initialization, e.g. "[identifier, flags]" when each
     * default reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build MessageMediaGeoLive, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface's own default implementation. This avoids calling the override below,
    // which would loop back into the shim.
    return MessageMediaGeoLive.super.identifier();
  }

  private int flagsInitialize() {
    return MessageMediaGeoLive.super.flags();
  }

  @Override
  public int identifier() {
    // The field is read once into a local. A non-null shim means construction is still in
    // progress, for example when an interface default calls identifier().
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  @Override
  public GeoPoint geo() {
    return geo;
  }

  @Override
  public @Nullable Integer heading() {
    return heading;
  }

  /**
   * @return The value of the {@code period} attribute
   */
  @Override
  public int period() {
    return period;
  }

  @Override
  public @Nullable Integer proximityNotificationRadius() {
    return proximityNotificationRadius;
  }

  public final ImmutableMessageMediaGeoLive withIdentifier(int value) {
    // Returns the same instance when nothing changes, so the with* methods allocate nothing for
    // no-op updates. For geo the check is reference identity, so an equal but distinct GeoPoint
    // still yields a new copy.
    if (this.identifier == value) return this;
    return new ImmutableMessageMediaGeoLive(value, this.flags, this.geo, this.heading, this.period, this.proximityNotificationRadius);
  }

  public final ImmutableMessageMediaGeoLive withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableMessageMediaGeoLive(this.identifier, value, this.geo, this.heading, this.period, this.proximityNotificationRadius);
  }

  public final ImmutableMessageMediaGeoLive withGeo(GeoPoint value) {
    if (this.geo == value) return this;
    // The null check comes after the identity shortcut. A null value is still rejected unless the
    // current geo is also null, which the constructors never allow.
    GeoPoint newValue = Objects.requireNonNull(value, "geo");
    return new ImmutableMessageMediaGeoLive(this.identifier, this.flags, newValue, this.heading, this.period, this.proximityNotificationRadius);
  }

  public final ImmutableMessageMediaGeoLive withHeading(@Nullable Integer value) {
    if (Objects.equals(this.heading, value)) return this;
    return new ImmutableMessageMediaGeoLive(this.identifier, this.flags, this.geo, value, this.period, this.proximityNotificationRadius);
  }

  public final ImmutableMessageMediaGeoLive withPeriod(int value) {
    if (this.period == value) return this;
    return new ImmutableMessageMediaGeoLive(this.identifier, this.flags, this.geo, this.heading, value, this.proximityNotificationRadius);
  }

  public final ImmutableMessageMediaGeoLive withProximityNotificationRadius(@Nullable Integer value) {
    if (Objects.equals(this.proximityNotificationRadius, value)) return this;
    return new ImmutableMessageMediaGeoLive(this.identifier, this.flags, this.geo, this.heading, this.period, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaGeoLive
        && equalTo(0, (ImmutableMessageMediaGeoLive) another);
  }

  /**
   * The unused int parameter only gives this overload a distinct signature. geo is compared with
   * equals because every construction path except the copy constructor rejects null geo.
   */
  private boolean equalTo(int synthetic, ImmutableMessageMediaGeoLive another) {
    return identifier == another.identifier
        && flags == another.flags
        && geo.equals(another.geo)
        && Objects.equals(heading, another.heading)
        && period == another.period
        && Objects.equals(proximityNotificationRadius, another.proximityNotificationRadius);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code geo}, {@code heading}, {@code period}, {@code proximityNotificationRadius}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: each step computes h*33 + value. It starts from 5381 and wraps
    // silently on overflow. Null heading and null radius contribute 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + geo.hashCode();
    h += (h << 5) + Objects.hashCode(heading);
    h += (h << 5) + period;
    h += (h << 5) + Objects.hashCode(proximityNotificationRadius);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaGeoLive} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaGeoLive{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", geo=" + geo
        + ", heading=" + heading
        + ", period=" + period
        + ", proximityNotificationRadius=" + proximityNotificationRadius
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageMediaGeoLive} instance.
   * @param geo The value for the {@code geo} attribute
   * @param period The value for the {@code period} attribute
   * @return An immutable MessageMediaGeoLive instance
   */
  public static ImmutableMessageMediaGeoLive of(GeoPoint geo, int period) {
    return new ImmutableMessageMediaGeoLive(geo, period);
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaGeoLive} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaGeoLive instance
   */
  public static ImmutableMessageMediaGeoLive copyOf(MessageMediaGeoLive instance) {
    // An existing immutable instance is returned unchanged, because it can never be modified.
    if (instance instanceof ImmutableMessageMediaGeoLive) {
      return (ImmutableMessageMediaGeoLive) instance;
    }
    return ImmutableMessageMediaGeoLive.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaGeoLive ImmutableMessageMediaGeoLive}.
   * <pre>
   * ImmutableMessageMediaGeoLive.builder()
   *    .identifier(int) // {@link melnorix.tl.MessageMediaGeoLive#identifier() identifier} (default: initializer of the interface)
   *    .flags(int) // {@link melnorix.tl.MessageMediaGeoLive#flags() flags} (default: initializer of the interface)
   *    .geo(melnorix.tl.GeoPoint) // required {@link melnorix.tl.MessageMediaGeoLive#geo() geo}
   *    .heading(@Nullable Integer) // nullable {@link melnorix.tl.MessageMediaGeoLive#heading() heading}
   *    .period(int) // required {@link melnorix.tl.MessageMediaGeoLive#period() period}
   *    .proximityNotificationRadius(@Nullable Integer) // nullable {@link melnorix.tl.MessageMediaGeoLive#proximityNotificationRadius() proximityNotificationRadius}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaGeoLive builder
   */
  public static ImmutableMessageMediaGeoLive.Builder builder() {
    return new ImmutableMessageMediaGeoLive.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaGeoLive ImmutableMessageMediaGeoLive}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track required attributes that are still unset. OPT bits track optional attributes
     * that were set explicitly. Both groups reuse 0x1 and 0x2 because they live in separate words.
     */
    private static final long INIT_BIT_GEO = 0x1L;
    private static final long INIT_BIT_PERIOD = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Starts with both required bits set (geo and period). Each setter clears its bit, and build()
     * fails while any bit remains.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private GeoPoint geo;
    private @Nullable Integer heading;
    private int period;
    private @Nullable Integer proximityNotificationRadius;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaGeoLive} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMediaGeoLive instance) {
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
     * Copies every attribute the object's runtime types provide. The local bits mask makes sure
     * identifier is taken only once, even though MessageMediaGeoLive, MessageMedia and TlObject
     * all expose it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMediaGeoLive) {
        MessageMediaGeoLive instance = (MessageMediaGeoLive) object;
        geo(instance.geo());
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        period(instance.period());
        // A null heading or radius in the source leaves any value already in the builder
        // unchanged, instead of clearing it.
        Integer headingValue = instance.heading();
        if (headingValue != null) {
          heading(headingValue);
        }
        Integer proximityNotificationRadiusValue = instance.proximityNotificationRadius();
        if (proximityNotificationRadiusValue != null) {
          proximityNotificationRadius(proximityNotificationRadiusValue);
        }
      }
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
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
    }

    /**
     * Initializes the value for the {@link melnorix.tl.MessageMediaGeoLive#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link melnorix.tl.MessageMediaGeoLive#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link melnorix.tl.MessageMediaGeoLive#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link melnorix.tl.MessageMediaGeoLive#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link melnorix.tl.MessageMediaGeoLive#geo() geo} attribute.
     * @param geo The value for geo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geo(GeoPoint geo) {
      // geo is checked here, so a null fails immediately at the setter rather than at build().
      this.geo = Objects.requireNonNull(geo, "geo");
      initBits &= ~INIT_BIT_GEO;
      return this;
    }

    /**
     * Initializes the value for the {@link melnorix.tl.MessageMediaGeoLive#heading() heading} attribute.
     * @param heading The value for heading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder heading(@Nullable Integer heading) {
      // Setting null is allowed and leaves no bit set. Both nullable attributes therefore never
      // block build().
      this.heading = heading;
      return this;
    }

    /**
     * Initializes the value for the {@link melnorix.tl.MessageMediaGeoLive#period() period} attribute.
     * @param period The value for period 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder period(int period) {
      this.period = period;
      initBits &= ~INIT_BIT_PERIOD;
      return this;
    }

    /**
     * Initializes the value for the {@link melnorix.tl.MessageMediaGeoLive#proximityNotificationRadius() proximityNotificationRadius} attribute.
     * @param proximityNotificationRadius The value for proximityNotificationRadius (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proximityNotificationRadius(@Nullable Integer proximityNotificationRadius) {
      this.proximityNotificationRadius = proximityNotificationRadius;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaGeoLive ImmutableMessageMediaGeoLive}.
     * @return An immutable instance of MessageMediaGeoLive
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageMediaGeoLive build() {
      // Any remaining set bit names a required attribute that was never given. Optional identifier
      // and flags fall back to interface defaults in the constructor.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageMediaGeoLive(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Names each missing required attribute, e.g. "[geo, period]" when neither was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO) != 0) attributes.add("geo");
      if ((initBits & INIT_BIT_PERIOD) != 0) attributes.add("period");
      return "Cannot build MessageMediaGeoLive, some of required attributes are not set " + attributes;
    }
  }
}
