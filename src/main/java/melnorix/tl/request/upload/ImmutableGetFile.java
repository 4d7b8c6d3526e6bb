package melnorix.tl.request.upload;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputFileLocation;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of a GetFile request. identifier, flags, precise and cdnSupported are derived
 * attributes: unless set explicitly they come from the default methods of GetFile, computed once
 * while the instance is being built.
 */
@SuppressWarnings("all")
public final class ImmutableGetFile implements GetFile {
  private final int identifier;
  private final int flags;
  private final boolean precise;
  private final boolean cdnSupported;
  private final InputFileLocation location;
  private final long offset;
  private final int limit;
  /**
   * Per-attribute build stages used by InitShim: INITIALIZING marks a default computation in
   * progress, so re-entering it reveals a cycle between defaults.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). The required attributes are assigned before the derived ones, so that GetFile
   * defaults reading location, offset or limit through the accessors see real values rather than
   * null or zero.
   */
  private ImmutableGetFile(
      InputFileLocation location,
      long offset,
      int limit) {
    this.location = Objects.requireNonNull(location, "location");
    this.offset = offset;
    this.limit = limit;
    // Each derived field is read through initShim, so a default may call another derived accessor,
    // in any order, and still get a computed value.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.precise = initShim.precise();
    this.cdnSupported = initShim.cdnSupported();
    // Clearing the shim switches every accessor to plain final fields. Until then, accessors route
    // through the shim.
    this.initShim = null;
  }

  /**
   * Explicitly set derived values are pushed into the shim before any default runs, so a default
   * that reads another derived attribute sees the explicit value rather than recomputing it.
   */
  private ImmutableGetFile(ImmutableGetFile.Builder builder) {
    this.location = builder.location;
    this.offset = builder.offset;
    this.limit = builder.limit;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.preciseIsSet()) {
      initShim.precise(builder.precise);
    }
    if (builder.cdnSupportedIsSet()) {
      initShim.cdnSupported(builder.cdnSupported);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.precise = initShim.precise();
    this.cdnSupported = initShim.cdnSupported();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods: all values are already final, so no defaults run and
   * the shim is dropped at once.
   */
  private ImmutableGetFile(
      int identifier,
      int flags,
      boolean precise,
      boolean cdnSupported,
      InputFileLocation location,
      long offset,
      int limit) {
    this.identifier = identifier;
    this.flags = flags;
    this.precise = precise;
    this.cdnSupported = cdnSupported;
    this.location = location;
    this.offset = offset;
    this.limit = limit;
    this.initShim = null;
  }

  /**
   * Exists only during construction. It is volatile and null afterwards, which is the accessors'
   * signal that fields are final.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Memoizes each derived attribute during construction and detects cycles. For example, if the
   * flags default reads precise() and the precise default reads flags(), the second entry finds
   * INITIALIZING and throws instead of recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute's own default is still running means the defaults depend on
      // each other cyclically.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder wins: marking it INITIALIZED means its default is never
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
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte preciseBuildStage = STAGE_UNINITIALIZED;
    private boolean precise;

    boolean precise() {
      if (preciseBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (preciseBuildStage == STAGE_UNINITIALIZED) {
        preciseBuildStage = STAGE_INITIALIZING;
        this.precise = preciseInitialize();
        preciseBuildStage = STAGE_INITIALIZED;
      }
      return this.precise;
    }

    void precise(boolean precise) {
      this.precise = precise;
      preciseBuildStage = STAGE_INITIALIZED;
    }

    private byte cdnSupportedBuildStage = STAGE_UNINITIALIZED;
    private boolean cdnSupported;

    boolean cdnSupported() {
      if (cdnSupportedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cdnSupportedBuildStage == STAGE_UNINITIALIZED) {
        cdnSupportedBuildStage = STAGE_INITIALIZING;
        this.cdnSupported = cdnSupportedInitialize();
        cdnSupportedBuildStage = STAGE_INITIALIZED;
      }
      return this.cdnSupported;
    }

    void cdnSupported(boolean cdnSupported) {
      this.cdnSupported = cdnSupported;
      cdnSupportedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose default is mid-computation, which together form the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (preciseBuildStage == STAGE_INITIALIZING) attributes.add("precise");
      if (cdnSupportedBuildStage == STAGE_INITIALIZING) attributes.add("cdnSupported");
      return "Cannot build GetFile, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * These call the interface defaults directly, bypassing the overridden accessors in this class.
   */
  private int identifierInitialize() {
    return GetFile.super.identifier();
  }

  private int flagsInitialize() {
    return GetFile.super.flags();
  }

  private boolean preciseInitialize() {
    return GetFile.super.precise();
  }

  private boolean cdnSupportedInitialize() {
    return GetFile.super.cdnSupported();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read into a local once, so the null check and the call see the same reference.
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
   * @return The value of the {@code precise} attribute
   */
  @Override
  public boolean precise() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.precise()
        : this.precise;
  }

  /**
   * @return The value of the {@code cdnSupported} attribute
   */
  @Override
  public boolean cdnSupported() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cdnSupported()
        : this.cdnSupported;
  }

  /**
   * @return The value of the {@code location} attribute
   */
  @Override
  public InputFileLocation location() {
    return location;
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public long offset() {
    return offset;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFile withIdentifier(int value) {
    // with* methods compare against the stored fields and reuse this when unchanged. The copy
    // keeps the current derived values rather than recomputing defaults from the new attributes.
    if (this.identifier == value) return this;
    return new ImmutableGetFile(value, this.flags, this.precise, this.cdnSupported, this.location, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFile#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFile withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetFile(this.identifier, value, this.precise, this.cdnSupported, this.location, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFile#precise() precise} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for precise
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFile withPrecise(boolean value) {
    if (this.precise == value) return this;
    return new ImmutableGetFile(this.identifier, this.flags, value, this.cdnSupported, this.location, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFile#cdnSupported() cdnSupported} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cdnSupported
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFile withCdnSupported(boolean value) {
    if (this.cdnSupported == value) return this;
    return new ImmutableGetFile(this.identifier, this.flags, this.precise, value, this.location, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFile#location() location} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for location
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFile withLocation(InputFileLocation value) {
    // The reference check comes first, so passing the current location returns this without a null
    // check. A null value still fails on the next line.
    if (this.location == value) return this;
    InputFileLocation newValue = Objects.requireNonNull(value, "location");
    return new ImmutableGetFile(this.identifier, this.flags, this.precise, this.cdnSupported, newValue, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFile#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFile withOffset(long value) {
    if (this.offset == value) return this;
    return new ImmutableGetFile(this.identifier, this.flags, this.precise, this.cdnSupported, this.location, value, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFile#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFile withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetFile(this.identifier, this.flags, this.precise, this.cdnSupported, this.location, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetFile
        && equalTo(0, (ImmutableGetFile) another);
  }

  /**
   * Compares the final fields directly, which is valid because construction always finishes before
   * any other code can see the instance. location is never null, so equals needs no null check.
   */
  private boolean equalTo(int synthetic, ImmutableGetFile another) {
    return identifier == another.identifier
        && flags == another.flags
        && precise == another.precise
        && cdnSupported == another.cdnSupported
        && location.equals(another.location)
        && offset == another.offset
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code precise}, {@code cdnSupported}, {@code location}, {@code offset}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style hash: each step computes h*33 plus the next attribute. The starting value is
    // 5381, so the first step gives 5381*33 + identifier = 177573 + identifier. Integer overflow
    // simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(precise);
    h += (h << 5) + Boolean.hashCode(cdnSupported);
    h += (h << 5) + location.hashCode();
    h += (h << 5) + Long.hashCode(offset);
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetFile{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", precise=" + precise
        + ", cdnSupported=" + cdnSupported
        + ", location=" + location
        + ", offset=" + offset
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code GetFile} instance.
   * @param location The value for the {@code location} attribute
   * @param offset The value for the {@code offset} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetFile instance
   */
  public static ImmutableGetFile of(InputFileLocation location, long offset, int limit) {
    return new ImmutableGetFile(location, offset, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetFile instance
   */
  public static ImmutableGetFile copyOf(GetFile instance) {
    // Already immutable, so the same instance is returned and nothing is copied.
    if (instance instanceof ImmutableGetFile) {
      return (ImmutableGetFile) instance;
    }
    return ImmutableGetFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetFile ImmutableGetFile}.
   * <pre>
   * ImmutableGetFile.builder()
   *    .identifier(int) // optional {@link GetFile#identifier() identifier}
   *    .flags(int) // optional {@link GetFile#flags() flags}
   *    .precise(boolean) // optional {@link GetFile#precise() precise}
   *    .cdnSupported(boolean) // optional {@link GetFile#cdnSupported() cdnSupported}
   *    .location(melnorix.tl.InputFileLocation) // required {@link GetFile#location() location}
   *    .offset(long) // required {@link GetFile#offset() offset}
   *    .limit(int) // required {@link GetFile#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetFile builder
   */
  public static ImmutableGetFile.Builder builder() {
    return new ImmutableGetFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetFile ImmutableGetFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with one bit per required attribute (0x7 = location|offset|limit), and each
     * setter clears its bit. optBits records which optional derived attributes were set
     * explicitly. The two masks are independent, so their bit values may overlap.
     */
    private static final long INIT_BIT_LOCATION = 0x1L;
    private static final long INIT_BIT_OFFSET = 0x2L;
    private static final long INIT_BIT_LIMIT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_PRECISE = 0x4L;
    private static final long OPT_BIT_CDN_SUPPORTED = 0x8L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean precise;
    private boolean cdnSupported;
    private InputFileLocation location;
    private long offset;
    private int limit;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.upload.GetFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Shared by both public from overloads. The local bits value ensures identifier is copied only
     * once, even when the object is both a TlObject and a GetFile. Every attribute is copied from
     * the source, so copies of derived attributes carry the source's values rather than fresh
     * defaults.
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
      if (object instanceof GetFile) {
        GetFile instance = (GetFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        offset(instance.offset());
        flags(instance.flags());
        limit(instance.limit());
        cdnSupported(instance.cdnSupported());
        // location(...) rejects null, so a source with a null location fails here with a
        // NullPointerException.
        location(instance.location());
        precise(instance.precise());
      }
    }

    /**
     * Initializes the value for the {@link GetFile#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFile#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFile#precise() precise} attribute.
     * @param precise The value for precise 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder precise(boolean precise) {
      this.precise = precise;
      optBits |= OPT_BIT_PRECISE;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFile#cdnSupported() cdnSupported} attribute.
     * @param cdnSupported The value for cdnSupported 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cdnSupported(boolean cdnSupported) {
      this.cdnSupported = cdnSupported;
      optBits |= OPT_BIT_CDN_SUPPORTED;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFile#location() location} attribute.
     * @param location The value for location 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder location(InputFileLocation location) {
      this.location = Objects.requireNonNull(location, "location");
      initBits &= ~INIT_BIT_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFile#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(long offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFile#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetFile ImmutableGetFile}.
     * @return An immutable instance of GetFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetFile build() {
      // A nonzero initBits means at least one required attribute was never set, and the exception
      // names each missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean preciseIsSet() {
      return (optBits & OPT_BIT_PRECISE) != 0;
    }

    private boolean cdnSupportedIsSet() {
      return (optBits & OPT_BIT_CDN_SUPPORTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LOCATION) != 0) attributes.add("location");
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetFile, some of required attributes are not set " + attributes;
    }
  }
}
