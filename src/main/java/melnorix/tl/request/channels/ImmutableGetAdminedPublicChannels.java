package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of the GetAdminedPublicChannels request. Its defaults come from the interface's
 * default methods, and one shared instance is reused whenever the attributes equal those defaults.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetAdminedPublicChannels implements GetAdminedPublicChannels {
  private final int identifier;
  private final int flags;
  private final boolean byLocation;
  private final boolean checkLimit;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Holds attribute values only while a constructor runs. Accessors read through it until it is
  // set to null, so a default method that calls another accessor gets the value being built
  // instead of an unset field.
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  // Builds the all-defaults instance. Each read goes through the shim, so defaults that depend on
  // each other resolve in order and a dependency loop is reported.
  private ImmutableGetAdminedPublicChannels() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.byLocation = initShim.byLocation();
    this.checkLimit = initShim.checkLimit();
    // Once the shim is null, the accessors read the final fields directly. This must stay the last
    // step of every constructor.
    this.initShim = null;
  }

  // Attributes set on the builder go into the shim first. The others then resolve lazily from the
  // defaults, and those defaults can see the explicit values.
  private ImmutableGetAdminedPublicChannels(ImmutableGetAdminedPublicChannels.Builder builder) {
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.byLocationIsSet()) {
      initShim.byLocation(builder.byLocation);
    }
    if (builder.checkLimitIsSet()) {
      initShim.checkLimit(builder.checkLimit);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.byLocation = initShim.byLocation();
    this.checkLimit = initShim.checkLimit();
    this.initShim = null;
  }

  // Copy constructor used by the with* methods. It takes the values as given and runs no default
  // logic.
  private ImmutableGetAdminedPublicChannels(
      int identifier,
      int flags,
      boolean byLocation,
      boolean checkLimit) {
    this.identifier = identifier;
    this.flags = flags;
    this.byLocation = byLocation;
    this.checkLimit = checkLimit;
    this.initShim = null;
  }

  // Per-attribute lazy resolver. Each attribute goes UNINITIALIZED, then INITIALIZING, then
  // INITIALIZED, and its default is computed at most once per construction.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Finding INITIALIZING here means the default for this attribute depends, directly or
      // indirectly, on itself.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableGetAdminedPublicChannels.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so its default initializer is never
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
        this.flags = ImmutableGetAdminedPublicChannels.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte byLocationBuildStage = STAGE_UNINITIALIZED;
    private boolean byLocation;

    boolean byLocation() {
      if (byLocationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (byLocationBuildStage == STAGE_UNINITIALIZED) {
        byLocationBuildStage = STAGE_INITIALIZING;
        this.byLocation = ImmutableGetAdminedPublicChannels.this.byLocationInitialize();
        byLocationBuildStage = STAGE_INITIALIZED;
      }
      return this.byLocation;
    }

    void byLocation(boolean byLocation) {
      this.byLocation = byLocation;
      byLocationBuildStage = STAGE_INITIALIZED;
    }

    private byte checkLimitBuildStage = STAGE_UNINITIALIZED;
    private boolean checkLimit;

    boolean checkLimit() {
      if (checkLimitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (checkLimitBuildStage == STAGE_UNINITIALIZED) {
        checkLimitBuildStage = STAGE_INITIALIZING;
        this.checkLimit = ImmutableGetAdminedPublicChannels.this.checkLimitInitialize();
        checkLimitBuildStage = STAGE_INITIALIZED;
      }
      return this.checkLimit;
    }

    void checkLimit(boolean checkLimit) {
      this.checkLimit = checkLimit;
      checkLimitBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is mid-initialization when the cycle is found, so all the members
     * of the loop are named.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (byLocationBuildStage == STAGE_INITIALIZING) attributes.add("byLocation");
      if (checkLimitBuildStage == STAGE_INITIALIZING) attributes.add("checkLimit");
      return "Cannot build GetAdminedPublicChannels, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calculates {@code int} identifier attribute value lazily.<br>
   * Initialization strategy for this value is "on-demand", it may never be computed or even
   * initialized more than once. If computation will not return the same result when used by different threads, unpredictable result could be observed.
   */
  private int identifierInitialize() {
    // Calls the interface's default implementation, not the overriding accessor above, which would
    // recurse.
    return GetAdminedPublicChannels.super.identifier();
  }

  /**
   * Calculates {@code int} flags attribute value lazily.<br>
   * Initialization strategy for this value is "on-demand", it may never be computed or even
   * initialized more than once. If computation will not return the same result when used by different threads, unpredictable result could be observed.
   */
  private int flagsInitialize() {
    return GetAdminedPublicChannels.super.flags();
  }

  /**
   * Calculates {@code boolean} byLocation attribute value lazily.<br>
   * Initialization strategy for this value is "on-demand", it may never be computed or even
   * initialized more than once. If computation will not return the same result when used by different threads, unpredictable result could be observed.
   */
  private boolean byLocationInitialize() {
    return GetAdminedPublicChannels.super.byLocation();
  }

  /**
   * Calculates {@code boolean} checkLimit attribute value lazily.<br>
   * Initialization strategy for this value is "on-demand", it may never be computed or even
   * initialized more than once. If computation will not return the same result when used by different threads, unpredictable result could be observed.
   */
  private boolean checkLimitInitialize() {
    return GetAdminedPublicChannels.super.checkLimit();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // A local copy is read so the volatile field is loaded once. Outside construction the shim is
    // always null and the plain field is returned.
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
   * @return The value of the {@code byLocation} attribute
   */
  @Override
  public boolean byLocation() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.byLocation()
        : this.byLocation;
  }

  /**
   * @return The value of the {@code checkLimit} attribute
   */
  @Override
  public boolean checkLimit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.checkLimit()
        : this.checkLimit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAdminedPublicChannels#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAdminedPublicChannels withIdentifier(int value) {
    // Returns this unchanged when the value is the same, so no new object is allocated.
    if (this.identifier == value) return this;
    // The result goes through validate, so a copy that ends up equal to the defaults is returned
    // as the shared instance.
    return validate(new ImmutableGetAdminedPublicChannels(value, this.flags, this.byLocation, this.checkLimit));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAdminedPublicChannels#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAdminedPublicChannels withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableGetAdminedPublicChannels(this.identifier, value, this.byLocation, this.checkLimit));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAdminedPublicChannels#byLocation() byLocation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for byLocation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAdminedPublicChannels withByLocation(boolean value) {
    if (this.byLocation == value) return this;
    return validate(new ImmutableGetAdminedPublicChannels(this.identifier, this.flags, value, this.checkLimit));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetAdminedPublicChannels#checkLimit() checkLimit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for checkLimit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetAdminedPublicChannels withCheckLimit(boolean value) {
    if (this.checkLimit == value) return this;
    return validate(new ImmutableGetAdminedPublicChannels(this.identifier, this.flags, this.byLocation, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetAdminedPublicChannels} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetAdminedPublicChannels
        && equalTo(0, (ImmutableGetAdminedPublicChannels) another);
  }

  // The unused int parameter does not affect the result. Fields are compared directly, since the
  // shim is gone after construction.
  private boolean equalTo(int synthetic, ImmutableGetAdminedPublicChannels another) {
    return identifier == another.identifier
        && flags == another.flags
        && byLocation == another.byLocation
        && checkLimit == another.checkLimit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code byLocation}, {@code checkLimit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h*33 + value, with int overflow wrapping. With identifier 0, the
    // first step gives 5381*33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    h += (h << 5) + Boolean.hashCode(byLocation);
    h += (h << 5) + Boolean.hashCode(checkLimit);
    return h;
  }

  /**
   * Prints the immutable value {@code GetAdminedPublicChannels} with attribute values.
   * Note that it is possible to construct an instance which cannot be printed, i.e.
   * if any of the attributes are strict collections that contain themselves.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetAdminedPublicChannels{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", byLocation=" + byLocation
        + ", checkLimit=" + checkLimit
        + "}";
  }

  // While this initializer runs, INSTANCE is still null, so validate returns the new object
  // itself.
  private static final ImmutableGetAdminedPublicChannels INSTANCE =
      validate(new ImmutableGetAdminedPublicChannels());

  /**
   * Returns a deeply immutable {@link ImmutableGetAdminedPublicChannels ImmutableGetAdminedPublicChannels} instance.
   * Initializes instance with default values if they exist.
   * <p>
   * returns an immutable instance of GetAdminedPublicChannels
   */
  public static ImmutableGetAdminedPublicChannels of() {
    return INSTANCE;
  }

  // Canonicalizes: any instance equal to the defaults is replaced by the shared INSTANCE, so the
  // default value can also be matched by identity.
  private static ImmutableGetAdminedPublicChannels validate(ImmutableGetAdminedPublicChannels instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link GetAdminedPublicChannels} value.
   * Leaves instances of {@code ImmutableGetAdminedPublicChannels} unchanged.
   * @param instance The instance to copy
   * @return A copied immutable GetAdminedPublicChannels instance
   */
  public static ImmutableGetAdminedPublicChannels copyOf(GetAdminedPublicChannels instance) {
    // An existing immutable instance is returned as is, without a copy.
    if (instance instanceof ImmutableGetAdminedPublicChannels) {
      return (ImmutableGetAdminedPublicChannels) instance;
    }
    return ImmutableGetAdminedPublicChannels.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetAdminedPublicChannels ImmutableGetAdminedPublicChannels}.
   * <pre>
   * ImmutableGetAdminedPublicChannels.builder()
   *    .identifier(int) // optional {@link GetAdminedPublicChannels#identifier() identifier}
   *    .flags(int) // optional {@link GetAdminedPublicChannels#flags() flags}
   *    .byLocation(boolean) // optional {@link GetAdminedPublicChannels#byLocation() byLocation}
   *    .checkLimit(boolean) // optional {@link GetAdminedPublicChannels#checkLimit() checkLimit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetAdminedPublicChannels builder
   */
  public static ImmutableGetAdminedPublicChannels.Builder builder() {
    return new ImmutableGetAdminedPublicChannels.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetAdminedPublicChannels ImmutableGetAdminedPublicChannels}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each attribute has its own bit in optBits. A set bit means the value was given explicitly
     * and its default must not be used.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_BY_LOCATION = 0x4L;
    private static final long OPT_BIT_CHECK_LIMIT = 0x8L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean byLocation;
    private boolean checkLimit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetAdminedPublicChannels} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetAdminedPublicChannels instance) {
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
     * The local bits variable makes sure identifier is copied only once. The first matching branch
     * wins and the TlObject branch is then skipped.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetAdminedPublicChannels) {
        GetAdminedPublicChannels instance = (GetAdminedPublicChannels) object;
        // Copying calls the setters, so every copied attribute counts as explicit and no default
        // is recomputed at build time.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        checkLimit(instance.checkLimit());
        byLocation(instance.byLocation());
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
     * Initializes the value for the {@link GetAdminedPublicChannels#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetAdminedPublicChannels#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAdminedPublicChannels#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetAdminedPublicChannels#byLocation() byLocation} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAdminedPublicChannels#byLocation() byLocation}.</em>
     * @param byLocation The value for byLocation
     * @return {@code this} builder for use in a chained invocation
     * @see GetAdminedPublicChannels#byLocation() byLocation
     */
    public final Builder byLocation(boolean byLocation) {
      this.byLocation = byLocation;
      optBits |= OPT_BIT_BY_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link GetAdminedPublicChannels#checkLimit() checkLimit} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAdminedPublicChannels#checkLimit() checkLimit}.</em>
     * @param checkLimit The value for checkLimit
     * @return {@code this} builder for use in a chained invocation
     * @see GetAdminedPublicChannels#checkLimit() checkLimit
     */
    public final Builder checkLimit(boolean checkLimit) {
      this.checkLimit = checkLimit;
      optBits |= OPT_BIT_CHECK_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetAdminedPublicChannels ImmutableGetAdminedPublicChannels}.
     * <p>
     * returns An immutable instance of GetAdminedPublicChannels
     */
    public ImmutableGetAdminedPublicChannels build() {
      // Attributes left unset take their defaults inside the constructor. A result equal to the
      // defaults is the shared instance.
      return ImmutableGetAdminedPublicChannels.validate(new ImmutableGetAdminedPublicChannels(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean byLocationIsSet() {
      return (optBits & OPT_BIT_BY_LOCATION) != 0;
    }

    private boolean checkLimitIsSet() {
      return (optBits & OPT_BIT_CHECK_LIMIT) != 0;
    }
  }
}
