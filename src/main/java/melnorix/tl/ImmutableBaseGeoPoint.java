package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Geographical point
 */
public final class ImmutableBaseGeoPoint
        implements BaseGeoPoint {
  /**
   * Identifier and flags are resolved once at construction, from the builder if set there,
   * otherwise from the interface defaults; with-method copies carry them over unchanged.
   */
  private final int identifier;
  private final int flags;
  private final double longitude;
  private final double lat;
  private final long accessHash;
  /**
   * Null means no accuracy radius was given; equals, hashCode and toString all tolerate null.
   */
  private final @Nullable Integer accuracyRadius;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Factory path: accuracyRadius is left absent, and identifier and flags come from the interface
   * defaults.
   */
  private ImmutableBaseGeoPoint(
      double longitude,
      double lat,
      long accessHash) {
    this.longitude = longitude;
    this.lat = lat;
    this.accessHash = accessHash;
    this.accuracyRadius = null;
    // Identifier is resolved before flags; if either default initializer reads the other
    // attribute, the shim resolves it on demand, and a mutual dependency throws instead of
    // recursing.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches the accessors over to the final fields; until then the shim
    // answers, so default initializers may call these accessors during construction.
    this.initShim = null;
  }

  private ImmutableBaseGeoPoint(Builder builder) {
    this.longitude = builder.longitude;
    this.lat = builder.lat;
    this.accessHash = builder.accessHash;
    this.accuracyRadius = builder.accuracyRadius;
    // Explicit builder values take precedence and mark the shim slot as initialized, so the
    // matching default is never evaluated.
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
   * Copy constructor used by the with-methods: all values are already resolved, so the shim is
   * dropped without running any initializer.
   */
  private ImmutableBaseGeoPoint(
      int identifier,
      int flags,
      double longitude,
      double lat,
      long accessHash,
      @Nullable Integer accuracyRadius) {
    this.identifier = identifier;
    this.flags = flags;
    this.longitude = longitude;
    this.lat = lat;
    this.accessHash = accessHash;
    this.accuracyRadius = accuracyRadius;
    this.initShim = null;
  }

  /**
   * Volatile so a thread that sees it cleared also sees the final fields; it is non-null only
   * while a constructor is running.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Resolves defaulted attributes during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Three-state guard per attribute: re-entry while still INITIALIZING is a cycle and throws
     * IllegalStateException.
     */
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

    /**
     * Lists every attribute caught mid-initialization, so a cycle between identifier and flags
     * names both.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build BaseGeoPoint, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * These delegate to the interface defaults, which are reachable only from the outer class, not
   * from the inner shim.
   */
  private int identifierInitialize() {
    return BaseGeoPoint.super.identifier();
  }

  private int flagsInitialize() {
    return BaseGeoPoint.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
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
   * Longitude
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public double longitude() {
    return longitude;
  }

  /**
   * Latitude
   * @return The value of the {@code lat} attribute
   */
  @Override
  public double lat() {
    return lat;
  }

  /**
   * Access hash
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * @return The value of the {@code accuracyRadius} attribute
   */
  @Override
  public @Nullable Integer accuracyRadius() {
    return accuracyRadius;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseGeoPoint#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseGeoPoint withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseGeoPoint(value, this.flags, this.longitude, this.lat, this.accessHash, this.accuracyRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseGeoPoint#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseGeoPoint withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseGeoPoint(this.identifier, value, this.longitude, this.lat, this.accessHash, this.accuracyRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseGeoPoint#longitude() longitude} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for longitude
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseGeoPoint withLongitude(double value) {
    // Doubles are compared by bit pattern: NaN matches NaN, but 0.0 and -0.0 count as different,
    // which is consistent with equals and hashCode.
    if (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(value)) return this;
    return new ImmutableBaseGeoPoint(this.identifier, this.flags, value, this.lat, this.accessHash, this.accuracyRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseGeoPoint#lat() lat} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseGeoPoint withLat(double value) {
    if (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(value)) return this;
    return new ImmutableBaseGeoPoint(this.identifier, this.flags, this.longitude, value, this.accessHash, this.accuracyRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseGeoPoint#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseGeoPoint withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutableBaseGeoPoint(this.identifier, this.flags, this.longitude, this.lat, value, this.accuracyRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseGeoPoint#accuracyRadius() accuracyRadius} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accuracyRadius (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseGeoPoint withAccuracyRadius(@Nullable Integer value) {
    if (Objects.equals(this.accuracyRadius, value)) return this;
    return new ImmutableBaseGeoPoint(this.identifier, this.flags, this.longitude, this.lat, this.accessHash, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseGeoPoint
        && equalTo(0, (ImmutableBaseGeoPoint) another);
  }

  /**
   * The unused int parameter only gives this overload a distinct signature. Bitwise double
   * comparison keeps equals consistent with Double.hashCode.
   */
  private boolean equalTo(int synthetic, ImmutableBaseGeoPoint another) {
    return identifier == another.identifier
        && flags == another.flags
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(another.longitude)
        && Double.doubleToLongBits(lat) == Double.doubleToLongBits(another.lat)
        && accessHash == another.accessHash
        && Objects.equals(accuracyRadius, another.accuracyRadius);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code longitude}, {@code lat}, {@code accessHash}, {@code accuracyRadius}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mixing: h = h*33 + attribute, in field order. Example: starting from 5381 with
    // identifier 0 gives 5381 + 172192 = 177573. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Double.hashCode(longitude);
    h += (h << 5) + Double.hashCode(lat);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + Objects.hashCode(accuracyRadius);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseGeoPoint} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseGeoPoint{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", longitude=" + longitude
        + ", lat=" + lat
        + ", accessHash=" + accessHash
        + ", accuracyRadius=" + accuracyRadius
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseGeoPoint} instance.
   * @param longitude The value for the {@code longitude} attribute
   * @param lat The value for the {@code lat} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @return An immutable BaseGeoPoint instance
   */
  public static ImmutableBaseGeoPoint of(double longitude, double lat, long accessHash) {
    return new ImmutableBaseGeoPoint(longitude, lat, accessHash);
  }

  /**
   * Creates an immutable copy of a {@link BaseGeoPoint} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseGeoPoint instance
   */
  public static ImmutableBaseGeoPoint copyOf(BaseGeoPoint instance) {
    if (instance instanceof ImmutableBaseGeoPoint) {
      return (ImmutableBaseGeoPoint) instance;
    }
    return ImmutableBaseGeoPoint.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseGeoPoint ImmutableBaseGeoPoint}.
   * @return A new ImmutableBaseGeoPoint builder
   */
  public static ImmutableBaseGeoPoint.Builder builder() {
    return new ImmutableBaseGeoPoint.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseGeoPoint ImmutableBaseGeoPoint}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits; its setter clears the bit, and build()
     * fails while any bit is left, naming each missing attribute.
     */
    private static final long INIT_BIT_LONGITUDE = 0x1L;
    private static final long INIT_BIT_LAT = 0x2L;
    private static final long INIT_BIT_ACCESS_HASH = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0x7 means longitude, lat and accessHash all start out unset.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private double longitude;
    private double lat;
    private long accessHash;
    private @Nullable Integer accuracyRadius;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GeoPoint} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GeoPoint instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseGeoPoint} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseGeoPoint instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits mask guards identifier only, so it is copied from whichever supertype matches
     * first; the other attributes are copied only from BaseGeoPoint.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GeoPoint) {
        GeoPoint instance = (GeoPoint) object;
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
      if (object instanceof BaseGeoPoint) {
        BaseGeoPoint instance = (BaseGeoPoint) object;
        // Flags are copied as-is and marked explicit, so the interface default is not re-run for
        // the new instance.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Integer accuracyRadiusValue = instance.accuracyRadius();
        // An absent radius on the source leaves any value already in the builder in place,
        // matching the from(BaseGeoPoint) documentation.
        if (accuracyRadiusValue != null) {
          accuracyRadius(accuracyRadiusValue);
        }
        accessHash(instance.accessHash());
        lat(instance.lat());
        longitude(instance.longitude());
      }
    }

    /**
     * Initializes the value for the {@link BaseGeoPoint#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseGeoPoint#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseGeoPoint#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseGeoPoint#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseGeoPoint#longitude() longitude} attribute.
     * @param longitude The value for longitude 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(double longitude) {
      this.longitude = longitude;
      initBits &= ~INIT_BIT_LONGITUDE;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseGeoPoint#lat() lat} attribute.
     * @param lat The value for lat 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lat(double lat) {
      this.lat = lat;
      initBits &= ~INIT_BIT_LAT;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseGeoPoint#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the optional value {@link BaseGeoPoint#accuracyRadius() accuracyRadius} to accuracyRadius.
     * @param accuracyRadius The value for accuracyRadius
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accuracyRadius(@Nullable Integer accuracyRadius) {
      // Null is accepted and clears the value; this attribute is not tracked in initBits or
      // optBits.
      this.accuracyRadius = accuracyRadius;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseGeoPoint ImmutableBaseGeoPoint}.
     * @return An immutable instance of BaseGeoPoint
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseGeoPoint build() {
      // Any bit still set names a required attribute that was never given; optional identifier,
      // flags and accuracyRadius are not checked.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseGeoPoint(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LONGITUDE) != 0) attributes.add("longitude");
      if ((initBits & INIT_BIT_LAT) != 0) attributes.add("lat");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      return "Cannot build BaseGeoPoint, some of required attributes are not set " + attributes;
    }
  }
}
