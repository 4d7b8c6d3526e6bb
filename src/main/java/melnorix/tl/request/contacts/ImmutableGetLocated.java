package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputGeoPoint;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the GetLocated request; geoPoint is required and non-null, selfExpires may
 * be null, and identifier, flags and background fall back to the interface defaults.
 */
public final class ImmutableGetLocated implements GetLocated {
  private final int identifier;
  private final int flags;
  private final boolean background;
  private final InputGeoPoint geoPoint;
  /**
   * null means selfExpires is absent; equals, hashCode and the with method treat null as a regular
   * value.
   */
  private final @Nullable Integer selfExpires;

  private ImmutableGetLocated(InputGeoPoint geoPoint) {
    // geoPoint is checked first, so a null point fails before any default is computed.
    this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
    this.selfExpires = null;
    // Defaults are read through initShim so that an interface default which calls back into
    // another accessor gets the value in progress or a cycle error.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.background = initShim.background();
    // Clearing initShim marks construction finished; from then on the accessors read the final
    // fields directly.
    this.initShim = null;
  }

  private ImmutableGetLocated(Builder builder) {
    this.geoPoint = builder.geoPoint;
    this.selfExpires = builder.selfExpires;
    // Values set on the builder are pushed into the shim before any default is read, so a default
    // that depends on another attribute sees the explicit value.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.backgroundIsSet()) {
      initShim.background(builder.background);
    }
    // Reading back through the shim computes defaults only for attributes the builder left unset.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.background = initShim.background();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with methods; all values are taken as given and no defaults are
   * recomputed, so initShim is cleared at once.
   */
  private ImmutableGetLocated(
      int identifier,
      int flags,
      boolean background,
      InputGeoPoint geoPoint,
      @Nullable Integer selfExpires) {
    this.identifier = identifier;
    this.flags = flags;
    this.background = background;
    this.geoPoint = geoPoint;
    this.selfExpires = selfExpires;
    this.initShim = null;
  }

  /**
   * Build stages for each defaulted attribute: INITIALIZING while its default is being computed,
   * INITIALIZED once a value is stored.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * volatile so that other threads reading an accessor see the null written at the end of
   * construction and fall through to the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Holds lazily computed defaults during construction only; it is discarded once the fields are
   * assigned.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute already marked INITIALIZING means its default depends on itself
      // through other defaults, so it fails rather than recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked before the default runs, so a reentrant call from within that default hits the
        // cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute done, so its default initializer is never called.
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

    private byte backgroundBuildStage = STAGE_UNINITIALIZED;
    private boolean background;

    boolean background() {
      if (backgroundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (backgroundBuildStage == STAGE_UNINITIALIZED) {
        backgroundBuildStage = STAGE_INITIALIZING;
        this.background = backgroundInitialize();
        backgroundBuildStage = STAGE_INITIALIZED;
      }
      return this.background;
    }

    void background(boolean background) {
      this.background = background;
      backgroundBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names every attribute currently mid-computation, which are those that make up the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (backgroundBuildStage == STAGE_INITIALIZING) attributes.add("background");
      return "Cannot build GetLocated, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly; the override of identifier() cannot be used here since
   * it would route back through the shim.
   */
  private int identifierInitialize() {
    return GetLocated.super.identifier();
  }

  private int flagsInitialize() {
    return GetLocated.super.flags();
  }

  private boolean backgroundInitialize() {
    return GetLocated.super.background();
  }

  @Override
  public int identifier() {
    // Reads initShim once into a local so the null check and the call use the same reference even
    // if construction clears it concurrently.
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
  public boolean background() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.background()
        : this.background;
  }

  @Override
  public InputGeoPoint geoPoint() {
    return geoPoint;
  }

  @Override
  public @Nullable Integer selfExpires() {
    return selfExpires;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetLocated#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetLocated withIdentifier(int value) {
    // Compares against the field, not the accessor, because with methods are only reached after
    // construction, when the fields are final.
    if (this.identifier == value) return this;
    return new ImmutableGetLocated(value, this.flags, this.background, this.geoPoint, this.selfExpires);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetLocated#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetLocated withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetLocated(this.identifier, value, this.background, this.geoPoint, this.selfExpires);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetLocated#background() background} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for background
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetLocated withBackground(boolean value) {
    if (this.background == value) return this;
    return new ImmutableGetLocated(this.identifier, this.flags, value, this.geoPoint, this.selfExpires);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetLocated#geoPoint() geoPoint} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geoPoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetLocated withGeoPoint(InputGeoPoint value) {
    // Reference equality only, so an equal but distinct point still makes a copy; the null check
    // comes after, so passing null always throws.
    if (this.geoPoint == value) return this;
    InputGeoPoint newValue = Objects.requireNonNull(value, "geoPoint");
    return new ImmutableGetLocated(this.identifier, this.flags, this.background, newValue, this.selfExpires);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetLocated#selfExpires() selfExpires} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selfExpires
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetLocated withSelfExpires(@Nullable Integer value) {
    // Objects.equals handles null on both sides, so setting null on an absent selfExpires returns
    // this.
    if (Objects.equals(this.selfExpires, value)) return this;
    return new ImmutableGetLocated(this.identifier, this.flags, this.background, this.geoPoint, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetLocated} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetLocated
        && equalTo(0, (ImmutableGetLocated) another);
  }

  /**
   * geoPoint is called directly since it is never null after construction; selfExpires may be null
   * and goes through Objects.equals.
   */
  private boolean equalTo(int synthetic, ImmutableGetLocated another) {
    return identifier == another.identifier
        && flags == another.flags
        && background == another.background
        && geoPoint.equals(another.geoPoint)
        && Objects.equals(selfExpires, another.selfExpires);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code background}, {@code geoPoint}, {@code selfExpires}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-times accumulation as the other request types, over all five attributes in
    // declaration order; Objects.hashCode gives 0 for a null selfExpires.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(background);
    h += (h << 5) + geoPoint.hashCode();
    h += (h << 5) + Objects.hashCode(selfExpires);
    return h;
  }

  /**
   * Prints the immutable value {@code GetLocated} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetLocated{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", background=" + background
        + ", geoPoint=" + geoPoint
        + ", selfExpires=" + selfExpires
        + "}";
  }

  /**
   * Construct a new immutable {@code GetLocated} instance.
   * @param geoPoint The value for geoPoint
   * @return An immutable instance of GetLocated
   */
  public static ImmutableGetLocated of(InputGeoPoint geoPoint) {
    return new ImmutableGetLocated(geoPoint);
  }

  /**
   * Creates an immutable copy of a {@link GetLocated} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetLocated instance
   */
  public static ImmutableGetLocated copyOf(GetLocated instance) {
    // An existing ImmutableGetLocated is returned as the same reference.
    if (instance instanceof ImmutableGetLocated) {
      return (ImmutableGetLocated) instance;
    }
    return ImmutableGetLocated.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetLocated ImmutableGetLocated}.
   * <pre>
   * ImmutableGetLocated.builder()
   *    .identifier(int) // optional {@link GetLocated#identifier() identifier}
   *    .flags(int) // optional {@link GetLocated#flags() flags}
   *    .background(boolean) // optional {@link GetLocated#background() background}
   *    .geoPoint(melnorix.tl.InputGeoPoint) // required {@link GetLocated#geoPoint() geoPoint}
   *    .selfExpires(Integer) // nullable {@link GetLocated#selfExpires() selfExpires}
   *    .build();
   * </pre>
   * @return A new ImmutableGetLocated builder
   */
  public static ImmutableGetLocated.Builder builder() {
    return new ImmutableGetLocated.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetLocated ImmutableGetLocated}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only geoPoint is required; its bit must be cleared before build succeeds.
     */
    private static final long INIT_BIT_GEO_POINT = 0x1L;
    /**
     * Bits 0, 1 and 2 of optBits mark which defaulted attributes were set explicitly, because 0
     * and false are also valid values.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_BACKGROUND = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean background;
    private InputGeoPoint geoPoint;
    private Integer selfExpires;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLocated.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetLocated} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLocated.Builder from(GetLocated instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * TlObject is checked first here; the local bits mask keeps identifier from being copied twice
     * when the object also is a GetLocated.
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
      if (object instanceof GetLocated) {
        GetLocated instance = (GetLocated) object;
        // flags is copied as set even when it equals the source's default, so the built copy keeps
        // the source's value and does not recompute it.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null selfExpires in the source leaves any value already on this builder untouched, so
        // absent values do not overwrite present ones.
        Integer selfExpiresValue = instance.selfExpires();
        if (selfExpiresValue != null) {
          selfExpires(selfExpiresValue);
        }
        // Copying geoPoint clears the required bit; a null point from the source throws here.
        geoPoint(instance.geoPoint());
        background(instance.background());
      }
    }

    /**
     * Initializes the value for the {@link GetLocated#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetLocated#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLocated.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetLocated#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetLocated#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLocated.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetLocated#background() background} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetLocated#background() background}.</em>
     * @param background The value for background 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLocated.Builder background(boolean background) {
      this.background = background;
      optBits |= OPT_BIT_BACKGROUND;
      return this;
    }

    /**
     * Initializes the value for the {@link GetLocated#geoPoint() geoPoint} attribute.
     * @param geoPoint The value for geoPoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLocated.Builder geoPoint(InputGeoPoint geoPoint) {
      // Rejects null at once so build never sees a missing point with its bit cleared.
      this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
      initBits &= ~INIT_BIT_GEO_POINT;
      return this;
    }

    /**
     * Initializes the optional value {@link GetLocated#selfExpires() selfExpires} to selfExpires.
     * @param selfExpires The value for selfExpires, can be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableGetLocated.Builder selfExpires(@Nullable Integer selfExpires) {
      // Accepts null and needs no tracking bit, since null already means absent.
      this.selfExpires = selfExpires;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetLocated ImmutableGetLocated}.
     * @return An immutable instance of GetLocated
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetLocated build() {
      // A remaining bit means geoPoint was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetLocated(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean backgroundIsSet() {
      return (optBits & OPT_BIT_BACKGROUND) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO_POINT) != 0) attributes.add("geoPoint");
      return "Cannot build GetLocated, some of required attributes are not set " + attributes;
    }
  }
}
