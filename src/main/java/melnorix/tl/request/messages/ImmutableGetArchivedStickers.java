package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable GetArchivedStickers. identifier, flags, masks and emojis default to the interface
 * methods, which may read other attributes through this object's accessors. offsetId and limit are
 * required.
 */
public final class ImmutableGetArchivedStickers implements GetArchivedStickers {
  private final int identifier;
  private final int flags;
  private final boolean masks;
  private final boolean emojis;
  private final long offsetId;
  private final int limit;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The shim exists only while a constructor runs and is set to null at its end. Accessors called
   * meanwhile are routed through it, so defaults can depend on each other in any order.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Each attribute has its own stage byte. UNINITIALIZED means not computed yet, INITIALIZING
   * means its default is being computed, and INITIALIZED means the value is final.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute that is still INITIALIZING means its default asked, directly or
      // indirectly, for itself. That is reported as a cycle and does not recurse forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableGetArchivedStickers.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder marks the stage INITIALIZED at once, so the interface
     * default is never called for it.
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
        this.flags = ImmutableGetArchivedStickers.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte masksBuildStage = STAGE_UNINITIALIZED;
    private boolean masks;

    boolean masks() {
      if (masksBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (masksBuildStage == STAGE_UNINITIALIZED) {
        masksBuildStage = STAGE_INITIALIZING;
        this.masks = ImmutableGetArchivedStickers.this.masksInitialize();
        masksBuildStage = STAGE_INITIALIZED;
      }
      return this.masks;
    }

    void masks(boolean masks) {
      this.masks = masks;
      masksBuildStage = STAGE_INITIALIZED;
    }

    private byte emojisBuildStage = STAGE_UNINITIALIZED;
    private boolean emojis;

    boolean emojis() {
      if (emojisBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (emojisBuildStage == STAGE_UNINITIALIZED) {
        emojisBuildStage = STAGE_INITIALIZING;
        this.emojis = ImmutableGetArchivedStickers.this.emojisInitialize();
        emojisBuildStage = STAGE_INITIALIZED;
      }
      return this.emojis;
    }

    void emojis(boolean emojis) {
      this.emojis = emojis;
      emojisBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught in the INITIALIZING stage, which is the set involved in the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (masksBuildStage == STAGE_INITIALIZING) attributes.add("masks");
      if (emojisBuildStage == STAGE_INITIALIZING) attributes.add("emojis");
      return "Cannot build GetArchivedStickers, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * These wrappers let the inner shim call the interface default methods, which InitShim cannot
   * reach through super itself.
   */
  private int identifierInitialize() {
    return GetArchivedStickers.super.identifier();
  }

  private int flagsInitialize() {
    return GetArchivedStickers.super.flags();
  }

  private boolean masksInitialize() {
    return GetArchivedStickers.super.masks();
  }

  private boolean emojisInitialize() {
    return GetArchivedStickers.super.emojis();
  }

  /**
   * offsetId and limit are assigned before the defaults are resolved, so default methods that read
   * them see real values. The shim is cleared last, and from then on accessors return the fields.
   */
  private ImmutableGetArchivedStickers(long offsetId, int limit) {
    this.offsetId = offsetId;
    this.limit = limit;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.masks = initShim.masks();
    this.emojis = initShim.emojis();
    this.initShim = null;
  }

  private ImmutableGetArchivedStickers(ImmutableGetArchivedStickers.Builder builder) {
    this.offsetId = builder.offsetId;
    this.limit = builder.limit;
    // Builder values are put into the shim before any default is computed. A default that reads a
    // builder-set attribute therefore gets the given value and not another default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.masksIsSet()) {
      initShim.masks(builder.masks);
    }
    if (builder.emojisIsSet()) {
      initShim.emojis(builder.emojis);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.masks = initShim.masks();
    this.emojis = initShim.emojis();
    this.initShim = null;
  }

  /**
   * Copy path for the with* methods. All values are explicit, so the shim is dropped at once and
   * no default is recomputed. A changed flags, for example, is not brought back in line with masks
   * or emojis.
   */
  private ImmutableGetArchivedStickers(
      int identifier,
      int flags,
      boolean masks,
      boolean emojis,
      long offsetId,
      int limit) {
    this.identifier = identifier;
    this.flags = flags;
    this.masks = masks;
    this.emojis = emojis;
    this.offsetId = offsetId;
    this.limit = limit;
    this.initShim = null;
  }

  @Override
  public int identifier() {
    // The shim is read once into a local because the field is volatile and gets cleared. Checking
    // it and then using it directly could see it turn null between the two reads.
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
  public boolean masks() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.masks()
        : this.masks;
  }

  @Override
  public boolean emojis() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.emojis()
        : this.emojis;
  }

  @Override
  public long offsetId() {
    return offsetId;
  }

  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetArchivedStickers#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetArchivedStickers withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetArchivedStickers(
        value,
        this.flags,
        this.masks,
        this.emojis,
        this.offsetId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetArchivedStickers#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetArchivedStickers withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetArchivedStickers(
        this.identifier,
        value,
        this.masks,
        this.emojis,
        this.offsetId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetArchivedStickers#masks() masks} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for masks
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetArchivedStickers withMasks(boolean value) {
    if (this.masks == value) return this;
    return new ImmutableGetArchivedStickers(
        this.identifier,
        this.flags,
        value,
        this.emojis,
        this.offsetId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetArchivedStickers#emojis() emojis} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emojis
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetArchivedStickers withEmojis(boolean value) {
    if (this.emojis == value) return this;
    return new ImmutableGetArchivedStickers(
        this.identifier,
        this.flags,
        this.masks,
        value,
        this.offsetId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetArchivedStickers#offsetId() offsetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetArchivedStickers withOffsetId(long value) {
    if (this.offsetId == value) return this;
    return new ImmutableGetArchivedStickers(
        this.identifier,
        this.flags,
        this.masks,
        this.emojis,
        value,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetArchivedStickers#limit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetArchivedStickers withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetArchivedStickers(
        this.identifier,
        this.flags,
        this.masks,
        this.emojis,
        this.offsetId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetArchivedStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetArchivedStickers
        && equalTo(0, (ImmutableGetArchivedStickers) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetArchivedStickers another) {
    return identifier == another.identifier
        && flags == another.flags
        && masks == another.masks
        && emojis == another.emojis
        && offsetId == another.offsetId
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code masks}, {@code emojis}, {@code offsetId}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 33 and adds the next field in declaration order, so swapping two
    // fields changes the hash. Booleans add 1231 or 1237.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(masks);
    h += (h << 5) + Boolean.hashCode(emojis);
    h += (h << 5) + Long.hashCode(offsetId);
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetArchivedStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetArchivedStickers{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", masks=" + masks
        + ", emojis=" + emojis
        + ", offsetId=" + offsetId
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code GetArchivedStickers} instance.
   * @param offsetId The value for the {@code offsetId} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetArchivedStickers instance
   */
  public static ImmutableGetArchivedStickers of(long offsetId, int limit) {
    return new ImmutableGetArchivedStickers(offsetId, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetArchivedStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetArchivedStickers instance
   */
  public static ImmutableGetArchivedStickers copyOf(GetArchivedStickers instance) {
    if (instance instanceof ImmutableGetArchivedStickers) {
      return (ImmutableGetArchivedStickers) instance;
    }
    return ImmutableGetArchivedStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetArchivedStickers ImmutableGetArchivedStickers}.
   * <pre>
   * ImmutableGetArchivedStickers.builder()
   *    .identifier(int) // optional {@link GetArchivedStickers#identifier() identifier}
   *    .flags(int) // optional {@link GetArchivedStickers#flags() flags}
   *    .masks(boolean) // optional {@link GetArchivedStickers#masks() masks}
   *    .emojis(boolean) // optional {@link GetArchivedStickers#emojis() emojis}
   *    .offsetId(long) // required {@link GetArchivedStickers#offsetId() offsetId}
   *    .limit(int) // required {@link GetArchivedStickers#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetArchivedStickers builder
   */
  public static ImmutableGetArchivedStickers.Builder builder() {
    return new ImmutableGetArchivedStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetArchivedStickers ImmutableGetArchivedStickers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3, with both offsetId and limit unset. OPT bits record which
     * defaultable attributes were set explicitly, including values equal to the default.
     */
    private static final long INIT_BIT_OFFSET_ID = 0x1L;
    private static final long INIT_BIT_LIMIT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_MASKS = 0x4L;
    private static final long OPT_BIT_EMOJIS = 0x8L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean masks;
    private boolean emojis;
    private long offsetId;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.GetArchivedStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetArchivedStickers instance) {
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
     * Every attribute is copied from the source's accessors, defaults included. The copy therefore
     * marks them all as explicitly set, and the interface defaults are not recomputed.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetArchivedStickers) {
        GetArchivedStickers instance = (GetArchivedStickers) object;
        emojis(instance.emojis());
        flags(instance.flags());
        limit(instance.limit());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        masks(instance.masks());
        offsetId(instance.offsetId());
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
     * Initializes the value for the {@link GetArchivedStickers#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as 
     * returned by the initializer of {@link GetArchivedStickers#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetArchivedStickers#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as 
     * returned by the initializer of {@link GetArchivedStickers#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetArchivedStickers#masks() masks} attribute.
     * <p><em>If not set, this attribute will have a default value as 
     * returned by the initializer of {@link GetArchivedStickers#masks() masks}.</em>
     * @param masks The value for masks 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder masks(boolean masks) {
      this.masks = masks;
      optBits |= OPT_BIT_MASKS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetArchivedStickers#emojis() emojis} attribute.
     * <p><em>If not set, this attribute will have a default value as 
     * returned by the initializer of {@link GetArchivedStickers#emojis() emojis}.</em>
     * @param emojis The value for emojis 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emojis(boolean emojis) {
      this.emojis = emojis;
      optBits |= OPT_BIT_EMOJIS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetArchivedStickers#offsetId() offsetId} attribute.
     * @param offsetId The value for offsetId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetId(long offsetId) {
      this.offsetId = offsetId;
      initBits &= ~INIT_BIT_OFFSET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetArchivedStickers#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetArchivedStickers ImmutableGetArchivedStickers}.
     * @return An immutable instance of GetArchivedStickers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetArchivedStickers build() {
      // Throws if offsetId or limit was never set. The message names each missing attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetArchivedStickers(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean masksIsSet() {
      return (optBits & OPT_BIT_MASKS) != 0;
    }

    private boolean emojisIsSet() {
      return (optBits & OPT_BIT_EMOJIS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET_ID) != 0) attributes.add("offsetId");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetArchivedStickers, some of required attributes are not set " + attributes;
    }
  }
}
