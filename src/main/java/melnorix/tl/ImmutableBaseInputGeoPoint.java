package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Geolocation
 */
public final class ImmutableBaseInputGeoPoint implements BaseInputGeoPoint {
  /**
   * Both identifier and flags are derived attributes. When not supplied, they come from the
   * interface defaults through InitShim during construction.
   */
  private final int identifier;
  private final int flags;
  private final double lat;
  private final double longitude;
  /**
   * A null value means no radius. equals, hashCode and toString all accept null for this field.
   */
  private final @Nullable Integer accuracyRadius;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). accuracyRadius stays null, and both derived attributes come from the interface
   * defaults.
   */
  private ImmutableBaseInputGeoPoint(double lat, double longitude) {
    this.lat = lat;
    this.longitude = longitude;
    this.accuracyRadius = null;
    // initShim already exists here, because field initializers run before constructor bodies
    // despite its declaration further down. If one default reads the other through its accessor,
    // the shim computes that value on demand. A mutual dependency throws instead.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Explicitly set values are placed in the shim before either derived value is read. A default
   * initializer that consults the other attribute therefore sees the builder's value.
   */
  private ImmutableBaseInputGeoPoint(ImmutableBaseInputGeoPoint.Builder builder) {
    this.lat = builder.lat;
    this.longitude = builder.longitude;
    this.accuracyRadius = builder.accuracyRadius;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // After this point, both accessors read the final fields.
    this.initShim = null;
  }

  /**
   * Used by the with-methods. All values are known, so the shim is dropped immediately.
   */
  private ImmutableBaseInputGeoPoint(
      int identifier,
      int flags,
      double lat,
      double longitude,
      @Nullable Integer accuracyRadius) {
    this.identifier = identifier;
    this.flags = flags;
    this.lat = lat;
    this.longitude = longitude;
    this.accuracyRadius = accuracyRadius;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs; every constructor ends by setting it to null.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * identifier and flags each keep their own stage. UNINITIALIZED runs the initializer once,
   * INITIALIZED returns the cached value, and re-entry while INITIALIZING throws instead of
   * recursing.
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
     * Lists every attribute whose stage is INITIALIZING at failure time. For example, it lists
     * [identifier, flags] when each default reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build BaseInputGeoPoint, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly. Going through this.identifier() would re-enter the shim
   * and report a cycle.
   */
  private int identifierInitialize() {
    return BaseInputGeoPoint.super.identifier();
  }

  /**
   * Calls the interface default directly. Going through this.flags() would re-enter the shim and
   * report a cycle.
   */
  private int flagsInitialize() {
    return BaseInputGeoPoint.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once, so the null check and the call use the same reference.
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
    // The volatile field is read once, so the null check and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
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
   * Longitude
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public double longitude() {
    return longitude;
  }

  /**
   * Accuracy radius
   * @return The value of the {@code accuracyRadius} attribute
   */
  @Override
  public @Nullable Integer accuracyRadius() {
    return accuracyRadius;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputGeoPoint#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputGeoPoint withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseInputGeoPoint(value, this.flags, this.lat, this.longitude, this.accuracyRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputGeoPoint#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputGeoPoint withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseInputGeoPoint(this.identifier, value, this.lat, this.longitude, this.accuracyRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputGeoPoint#lat() lat} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for lat (Latitude)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputGeoPoint withLat(double value) {
    // This compares bit patterns, so NaN matches NaN while 0.0 and -0.0 differ. With a plain ==, a
    // NaN argument would always produce a new copy.
    if (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(value)) return this;
    return new ImmutableBaseInputGeoPoint(this.identifier, this.flags, value, this.longitude, this.accuracyRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputGeoPoint#longitude() longitude} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for longitude (Longitude)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseInputGeoPoint withLongitude(double value) {
    // Uses the same bit-pattern comparison as withLat, for the same NaN and signed-zero reasons.
    if (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(value)) return this;
    return new ImmutableBaseInputGeoPoint(this.identifier, this.flags, this.lat, value, this.accuracyRadius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseInputGeoPoint#accuracyRadius() accuracyRadius} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accuracyRadius (Accuracy radius)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseInputGeoPoint withAccuracyRadius(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal, so clearing an already absent radius returns this.
    if (Objects.equals(this.accuracyRadius, value)) return this;
    return new ImmutableBaseInputGeoPoint(this.identifier, this.flags, this.lat, this.longitude, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputGeoPoint} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputGeoPoint
        && equalTo(0, (ImmutableBaseInputGeoPoint) another);
  }

  private boolean equalTo(int synthetic, ImmutableBaseInputGeoPoint another) {
    // Doubles are compared by bits, as in the with-methods. This stays consistent with
    // Double.hashCode in hashCode(), so equal objects always hash alike.
    return identifier == another.identifier
        && flags == another.flags
        && Double.doubleToLongBits(lat) == Double.doubleToLongBits(another.lat)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(another.longitude)
        && Objects.equals(accuracyRadius, another.accuracyRadius);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code lat}, {@code longitude}, {@code accuracyRadius}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value, with int overflow wrapping. Starting from 5381, the first
    // step gives 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Double.hashCode(lat);
    h += (h << 5) + Double.hashCode(longitude);
    h += (h << 5) + Objects.hashCode(accuracyRadius);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputGeoPoint} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputGeoPoint{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", lat=" + lat
        + ", longitude=" + longitude
        + ", accuracyRadius=" + accuracyRadius
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputGeoPoint} instance.
   * @param lat The value for the {@code lat} attribute
   * @param longitude The value for the {@code longitude} attribute
   * @return An immutable BaseInputGeoPoint instance
   */
  public static ImmutableBaseInputGeoPoint of(double lat, double longitude) {
    return new ImmutableBaseInputGeoPoint(lat, longitude);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputGeoPoint} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputGeoPoint instance
   */
  public static ImmutableBaseInputGeoPoint copyOf(BaseInputGeoPoint instance) {
    // An ImmutableBaseInputGeoPoint is returned as is. Other implementations are read through
    // their accessors into a builder.
    if (instance instanceof ImmutableBaseInputGeoPoint) {
      return (ImmutableBaseInputGeoPoint) instance;
    }
    return ImmutableBaseInputGeoPoint.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputGeoPoint ImmutableBaseInputGeoPoint}.
   * <pre>
   * ImmutableBaseInputGeoPoint.builder()
   *    .identifier(int) // {@link BaseInputGeoPoint#identifier() identifier} (initialized if set)
   *    .flags(int) // {@link BaseInputGeoPoint#flags() flags} (initialized if set)
   *    .lat(double) // required {@link BaseInputGeoPoint#lat() lat}
   *    .longitude(double) // required {@link BaseInputGeoPoint#longitude() longitude}
   *    .accuracyRadius(Integer | null) // nullable {@link BaseInputGeoPoint#accuracyRadius() accuracyRadius}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputGeoPoint builder
   */
  public static ImmutableBaseInputGeoPoint.Builder builder() {
    return new ImmutableBaseInputGeoPoint.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputGeoPoint ImmutableBaseInputGeoPoint}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * lat and longitude are required, so initBits starts at 0x3 and each setter clears its bit.
     * For example, setting only lat leaves 0x2, and build() reports [longitude]. identifier and
     * flags use optBits because they have defaults.
     */
    private static final long INIT_BIT_LAT = 0x1L;
    private static final long INIT_BIT_LONGITUDE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private double lat;
    private double longitude;
    private @Nullable Integer accuracyRadius;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseInputGeoPoint} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseInputGeoPoint instance) {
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
     * Fill a builder with attribute values from the provided {@code InputGeoPoint} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputGeoPoint instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Only the BaseInputGeoPoint branch copies flags, lat and longitude. The identifier is copied
     * once, in the first branch that matches. Later branches see bits already set and skip it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseInputGeoPoint) {
        BaseInputGeoPoint instance = (BaseInputGeoPoint) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The radius is copied only when non-null. A null radius in the source therefore leaves
        // any radius already set on this builder unchanged.
        Integer accuracyRadiusValue = instance.accuracyRadius();
        if (accuracyRadiusValue != null) {
          accuracyRadius(accuracyRadiusValue);
        }
        lat(instance.lat());
        longitude(instance.longitude());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputGeoPoint) {
        InputGeoPoint instance = (InputGeoPoint) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseInputGeoPoint#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputGeoPoint#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputGeoPoint#lat() lat} attribute.
     * @param lat The value for lat (Latitude) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lat(double lat) {
      this.lat = lat;
      initBits &= ~INIT_BIT_LAT;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputGeoPoint#longitude() longitude} attribute.
     * @param longitude The value for longitude (Longitude) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(double longitude) {
      this.longitude = longitude;
      initBits &= ~INIT_BIT_LONGITUDE;
      return this;
    }

    /**
     * Initializes the nullable value for the {@link BaseInputGeoPoint#accuracyRadius() accuracyRadius} attribute.
     * @param accuracyRadius The value for accuracyRadius (Accuracy radius) (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accuracyRadius(@Nullable Integer accuracyRadius) {
      // Null is accepted and overwrites any radius set earlier.
      this.accuracyRadius = accuracyRadius;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputGeoPoint ImmutableBaseInputGeoPoint}.
     * @return An immutable instance of BaseInputGeoPoint
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputGeoPoint build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputGeoPoint(this);
    }

    /**
     * Tells the constructor whether to use the given identifier or derive the default.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Tells the constructor whether to use the given flags or derive the default.
     */
    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LAT) != 0) attributes.add("lat");
      if ((initBits & INIT_BIT_LONGITUDE) != 0) attributes.add("longitude");
      return "Cannot build BaseInputGeoPoint, some of required attributes are not set " + attributes;
    }
  }
}
