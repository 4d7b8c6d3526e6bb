package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

public final class ImmutableGetDialogs implements GetDialogs {
  private final int identifier;
  private final int flags;
  private final boolean excludePinned;
  private final @Nullable Integer folderId;
  private final int offsetDate;
  private final int offsetId;
  private final InputPeer offsetPeer;
  private final int limit;
  private final long hash;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableGetDialogs(
      int offsetDate,
      int offsetId,
      InputPeer offsetPeer,
      int limit,
      long hash) {
    this.offsetDate = offsetDate;
    this.offsetId = offsetId;
    this.offsetPeer = Objects.requireNonNull(offsetPeer, "offsetPeer");
    this.limit = limit;
    this.hash = hash;
    this.folderId = null;
    // The defaulted values come from the shim so that an interface default which reads another
    // defaulted attribute gets a computed value instead of an unset zero field.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.excludePinned = initShim.excludePinned();
    // Clearing the shim marks construction as finished; the accessors switch to the plain fields
    // from here on.
    this.initShim = null;
  }

  private ImmutableGetDialogs(ImmutableGetDialogs.Builder builder) {
    this.folderId = builder.folderId;
    this.offsetDate = builder.offsetDate;
    this.offsetId = builder.offsetId;
    this.offsetPeer = builder.offsetPeer;
    this.limit = builder.limit;
    this.hash = builder.hash;
    // Only values the caller set in the builder override the interface defaults; unset ones fall
    // through to the shim initializers below.
    if (builder.excludePinnedIsSet()) {
      initShim.excludePinned(builder.excludePinned);
    }
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // These reads must come after the overrides above, otherwise a default would be computed and
    // cached before the builder value replaces it.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.excludePinned = initShim.excludePinned();
    this.initShim = null;
  }

  private ImmutableGetDialogs(
      int identifier,
      int flags,
      boolean excludePinned,
      @Nullable Integer folderId,
      int offsetDate,
      int offsetId,
      InputPeer offsetPeer,
      int limit,
      long hash) {
    this.identifier = identifier;
    this.flags = flags;
    this.excludePinned = excludePinned;
    this.folderId = folderId;
    this.offsetDate = offsetDate;
    this.offsetId = offsetId;
    this.offsetPeer = offsetPeer;
    this.limit = limit;
    this.hash = hash;
    // Used by the with-methods, which pass already resolved values, so no shim is needed and it is
    // cleared at once.
    this.initShim = null;
  }

  /**
   * Holds the three defaulted attributes while a constructor runs, so each default is computed at
   * most once and read in a safe order; every constructor sets it to null on exit, after which the
   * accessors read the final fields directly.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks a three-state stage per defaulted attribute: uninitialized, being computed, or done.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute that is still being computed means its default depends on itself
      // through other defaults; failing here avoids endless recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before the initializer runs so that a re-entrant call from that
        // initializer hits the cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value given explicitly counts as initialized and is never replaced by the default.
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

    private byte excludePinnedBuildStage = STAGE_UNINITIALIZED;
    private boolean excludePinned;

    boolean excludePinned() {
      if (excludePinnedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (excludePinnedBuildStage == STAGE_UNINITIALIZED) {
        excludePinnedBuildStage = STAGE_INITIALIZING;
        this.excludePinned = excludePinnedInitialize();
        excludePinnedBuildStage = STAGE_INITIALIZED;
      }
      return this.excludePinned;
    }

    void excludePinned(boolean excludePinned) {
      this.excludePinned = excludePinned;
      excludePinnedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still mid-computation, which names all members of the dependency
     * cycle, e.g. "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (excludePinnedBuildStage == STAGE_INITIALIZING) attributes.add("excludePinned");
      return "Cannot build GetDialogs, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly, because this class overrides identifier() and a plain
   * call would come back through the shim.
   */
  private int identifierInitialize() {
    return GetDialogs.super.identifier();
  }

  private int flagsInitialize() {
    return GetDialogs.super.flags();
  }

  private boolean excludePinnedInitialize() {
    return GetDialogs.super.excludePinned();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim field is volatile and may be cleared at any moment during construction, so it is
    // read once into a local before the null test.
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
   * @return The value of the {@code excludePinned} attribute
   */
  @Override
  public boolean excludePinned() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.excludePinned()
        : this.excludePinned;
  }

  /**
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public @Nullable Integer folderId() {
    return folderId;
  }

  /**
   * @return The value of the {@code offsetDate} attribute
   */
  @Override
  public int offsetDate() {
    return offsetDate;
  }

  /**
   * @return The value of the {@code offsetId} attribute
   */
  @Override
  public int offsetId() {
    return offsetId;
  }

  /**
   * @return The value of the {@code offsetPeer} attribute
   */
  @Override
  public InputPeer offsetPeer() {
    return offsetPeer;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDialogs#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDialogs withIdentifier(int value) {
    // Returning this when nothing changes avoids allocation; callers should not rely on getting a
    // new instance.
    if (this.identifier == value) return this;
    return new ImmutableGetDialogs(
        value,
        this.flags,
        this.excludePinned,
        this.folderId,
        this.offsetDate,
        this.offsetId,
        this.offsetPeer,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDialogs#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDialogs withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetDialogs(
        this.identifier,
        value,
        this.excludePinned,
        this.folderId,
        this.offsetDate,
        this.offsetId,
        this.offsetPeer,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDialogs#excludePinned() excludePinned} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for excludePinned
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDialogs withExcludePinned(boolean value) {
    if (this.excludePinned == value) return this;
    return new ImmutableGetDialogs(
        this.identifier,
        this.flags,
        value,
        this.folderId,
        this.offsetDate,
        this.offsetId,
        this.offsetPeer,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDialogs#folderId() folderId} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDialogs withFolderId(@Nullable Integer value) {
    if (Objects.equals(this.folderId, value)) return this;
    return new ImmutableGetDialogs(
        this.identifier,
        this.flags,
        this.excludePinned,
        value,
        this.offsetDate,
        this.offsetId,
        this.offsetPeer,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDialogs#offsetDate() offsetDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDialogs withOffsetDate(int value) {
    if (this.offsetDate == value) return this;
    return new ImmutableGetDialogs(
        this.identifier,
        this.flags,
        this.excludePinned,
        this.folderId,
        value,
        this.offsetId,
        this.offsetPeer,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDialogs#offsetId() offsetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDialogs withOffsetId(int value) {
    if (this.offsetId == value) return this;
    return new ImmutableGetDialogs(
        this.identifier,
        this.flags,
        this.excludePinned,
        this.folderId,
        this.offsetDate,
        value,
        this.offsetPeer,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDialogs#offsetPeer() offsetPeer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetPeer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDialogs withOffsetPeer(InputPeer value) {
    // The reference check comes before the null check, so passing the current value never throws.
    if (this.offsetPeer == value) return this;
    // offsetPeer is never null in a built instance; equals and hashCode dereference it without a
    // guard.
    InputPeer newValue = Objects.requireNonNull(value, "offsetPeer");
    return new ImmutableGetDialogs(
        this.identifier,
        this.flags,
        this.excludePinned,
        this.folderId,
        this.offsetDate,
        this.offsetId,
        newValue,
        this.limit,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDialogs#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDialogs withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetDialogs(
        this.identifier,
        this.flags,
        this.excludePinned,
        this.folderId,
        this.offsetDate,
        this.offsetId,
        this.offsetPeer,
        value,
        this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetDialogs#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetDialogs withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetDialogs(
        this.identifier,
        this.flags,
        this.excludePinned,
        this.folderId,
        this.offsetDate,
        this.offsetId,
        this.offsetPeer,
        this.limit,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetDialogs} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetDialogs
        && equalTo(0, (ImmutableGetDialogs) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetDialogs another) {
    // The defaulted attributes are compared through their fields, which are final once
    // construction completes.
    return identifier == another.identifier
        && flags == another.flags
        && excludePinned == another.excludePinned
        && Objects.equals(folderId, another.folderId)
        && offsetDate == another.offsetDate
        && offsetId == another.offsetId
        && offsetPeer.equals(another.offsetPeer)
        && limit == another.limit
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code excludePinned}, {@code folderId}, {@code offsetDate}, {@code offsetId}, {@code offsetPeer}, {@code limit}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and folds in each attribute as h*33 + value, with int overflow wrapping
    // silently; attribute order matters, so reordering changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(excludePinned);
    h += (h << 5) + Objects.hashCode(folderId);
    h += (h << 5) + offsetDate;
    h += (h << 5) + offsetId;
    h += (h << 5) + offsetPeer.hashCode();
    h += (h << 5) + limit;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetDialogs} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetDialogs{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", excludePinned=" + excludePinned
        + ", folderId=" + folderId
        + ", offsetDate=" + offsetDate
        + ", offsetId=" + offsetId
        + ", offsetPeer=" + offsetPeer
        + ", limit=" + limit
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetDialogs} instance.
   * @param offsetDate The value for the {@code offsetDate} attribute
   * @param offsetId The value for the {@code offsetId} attribute
   * @param offsetPeer The value for the {@code offsetPeer} attribute
   * @param limit The value for the {@code limit} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetDialogs instance
   */
  public static ImmutableGetDialogs of(int offsetDate, int offsetId, InputPeer offsetPeer, int limit, long hash) {
    // folderId is always null here, and the defaulted attributes come from the interface defaults
    // through the shim.
    return new ImmutableGetDialogs(offsetDate, offsetId, offsetPeer, limit, hash);
  }

  /**
   * Creates an immutable copy of a {@link GetDialogs} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetDialogs instance
   */
  public static ImmutableGetDialogs copyOf(GetDialogs instance) {
    // An existing immutable instance is returned as is, without copying.
    if (instance instanceof ImmutableGetDialogs) {
      return (ImmutableGetDialogs) instance;
    }
    return ImmutableGetDialogs.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetDialogs ImmutableGetDialogs}.
   * <pre>
   * ImmutableGetDialogs.builder()
   *    .identifier(int) // optional {@link GetDialogs#identifier() identifier}
   *    .flags(int) // optional {@link GetDialogs#flags() flags}
   *    .excludePinned(boolean) // optional {@link GetDialogs#excludePinned() excludePinned}
   *    .folderId(Integer | null) // nullable {@link GetDialogs#folderId() folderId}
   *    .offsetDate(int) // required {@link GetDialogs#offsetDate() offsetDate}
   *    .offsetId(int) // required {@link GetDialogs#offsetId() offsetId}
   *    .offsetPeer(melnorix.tl.InputPeer) // required {@link GetDialogs#offsetPeer() offsetPeer}
   *    .limit(int) // required {@link GetDialogs#limit() limit}
   *    .hash(long) // required {@link GetDialogs#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetDialogs builder
   */
  public static ImmutableGetDialogs.Builder builder() {
    return new ImmutableGetDialogs.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetDialogs ImmutableGetDialogs}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_OFFSET_DATE = 0x1L;
    private static final long INIT_BIT_OFFSET_ID = 0x2L;
    private static final long INIT_BIT_OFFSET_PEER = 0x4L;
    private static final long INIT_BIT_LIMIT = 0x8L;
    private static final long INIT_BIT_HASH = 0x10L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_EXCLUDE_PINNED = 0x4L;
    /**
     * Value 0x1f has one bit for each of the five required attributes; each setter clears its bit,
     * and build() needs all of them cleared.
     */
    private long initBits = 0x1fL;
    /**
     * Records which defaulted attributes were set explicitly, so that a value of 0 or false can be
     * told apart from an unset one.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean excludePinned;
    private @Nullable Integer folderId;
    private int offsetDate;
    private int offsetId;
    private InputPeer offsetPeer;
    private int limit;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetDialogs} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetDialogs instance) {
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
     * The bits local keeps identifier from being copied twice when the object is both a GetDialogs
     * and a TlObject; it starts at 0 on each call, so the first branch always copies.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetDialogs) {
        GetDialogs instance = (GetDialogs) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying a source also marks these defaulted attributes as set, so the source's values
        // win over interface defaults.
        excludePinned(instance.excludePinned());
        offsetPeer(instance.offsetPeer());
        flags(instance.flags());
        limit(instance.limit());
        offsetDate(instance.offsetDate());
        // A null folderId from the source leaves any folderId already set in the builder unchanged
        // instead of clearing it.
        Integer folderIdValue = instance.folderId();
        if (folderIdValue != null) {
          folderId(folderIdValue);
        }
        offsetId(instance.offsetId());
        hash(instance.hash());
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
     * Initializes the value for the {@link GetDialogs#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetDialogs#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDialogs#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetDialogs#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDialogs#excludePinned() excludePinned} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetDialogs#excludePinned() excludePinned}.</em>
     * @param excludePinned The value for excludePinned 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder excludePinned(boolean excludePinned) {
      this.excludePinned = excludePinned;
      optBits |= OPT_BIT_EXCLUDE_PINNED;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDialogs#folderId() folderId} attribute.
     * @param folderId The value for folderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(@Nullable Integer folderId) {
      // folderId is nullable and has no init bit, so leaving it unset is allowed and it stays
      // null.
      this.folderId = folderId;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDialogs#offsetDate() offsetDate} attribute.
     * @param offsetDate The value for offsetDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetDate(int offsetDate) {
      this.offsetDate = offsetDate;
      initBits &= ~INIT_BIT_OFFSET_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDialogs#offsetId() offsetId} attribute.
     * @param offsetId The value for offsetId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetId(int offsetId) {
      this.offsetId = offsetId;
      initBits &= ~INIT_BIT_OFFSET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDialogs#offsetPeer() offsetPeer} attribute.
     * @param offsetPeer The value for offsetPeer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetPeer(InputPeer offsetPeer) {
      this.offsetPeer = Objects.requireNonNull(offsetPeer, "offsetPeer");
      initBits &= ~INIT_BIT_OFFSET_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDialogs#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetDialogs#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetDialogs ImmutableGetDialogs}.
     * @return An immutable instance of GetDialogs
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetDialogs build() {
      // Any bit still set names a required attribute that was never given; the message lists them
      // all.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetDialogs(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean excludePinnedIsSet() {
      return (optBits & OPT_BIT_EXCLUDE_PINNED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET_DATE) != 0) attributes.add("offsetDate");
      if ((initBits & INIT_BIT_OFFSET_ID) != 0) attributes.add("offsetId");
      if ((initBits & INIT_BIT_OFFSET_PEER) != 0) attributes.add("offsetPeer");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetDialogs, some of required attributes are not set " + attributes;
    }
  }
}
