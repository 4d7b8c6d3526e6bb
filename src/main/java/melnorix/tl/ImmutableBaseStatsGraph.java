package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose identifier and flags fall back to the BaseStatsGraph defaults unless
 * explicitly set. Defaults are resolved through InitShim during construction, so a default may
 * call the other accessor.
 */
public final class ImmutableBaseStatsGraph implements BaseStatsGraph {
  private final int identifier;
  private final int flags;
  private final DataJSON json;
  private final @Nullable String zoomToken;
  /**
   * INITIALIZING marks an attribute whose default is being computed, so a re-entrant read is
   * reported as a cycle rather than recursing.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Field initializers run before this body, so initShim already exists here. zoomToken is null
   * and both int attributes come from the interface defaults.
   */
  private ImmutableBaseStatsGraph(DataJSON json) {
    this.json = Objects.requireNonNull(json, "json");
    this.zoomToken = null;
    // identifier is resolved before flags. If either default reads the other accessor, the shim
    // computes it on demand. A mutual dependency throws IllegalStateException.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches the accessors to the final fields. It must follow both
    // assignments, or a default could observe an unset field.
    this.initShim = null;
  }

  /**
   * json needs no null check here: the builder's json() rejects null and build() refuses while it
   * is unset. Attributes the builder did not set still get their interface defaults.
   */
  private ImmutableBaseStatsGraph(ImmutableBaseStatsGraph.Builder builder) {
    this.json = builder.json;
    this.zoomToken = builder.zoomToken;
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
   * Used by the with* methods with values taken from a built instance or already checked, so no
   * defaults are recomputed and nothing is validated.
   */
  private ImmutableBaseStatsGraph(
      int identifier,
      int flags,
      DataJSON json,
      @Nullable String zoomToken) {
    this.identifier = identifier;
    this.flags = flags;
    this.json = json;
    this.zoomToken = zoomToken;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs. Accessors called from interface defaults during
   * construction go through it; afterwards they read the plain fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * A value pushed from the builder is INITIALIZED and returned directly. Otherwise the default
     * is computed once and cached.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableBaseStatsGraph.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Marking INITIALIZED here means the interface default is never evaluated for this attribute.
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
        this.flags = ImmutableBaseStatsGraph.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still mid-computation, e.g. "[identifier, flags]" when identifier's
     * default calls flags() and that default calls identifier().
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build BaseStatsGraph, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Only the implementing class can invoke the interface default through super, hence this bridge
   * for the inner shim.
   */
  private int identifierInitialize() {
    return BaseStatsGraph.super.identifier();
  }

  private int flagsInitialize() {
    return BaseStatsGraph.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once so the null check and the use see the same reference.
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
   * @return The value of the {@code json} attribute
   */
  @Override
  public DataJSON json() {
    return json;
  }

  /**
   * @return The value of the {@code zoomToken} attribute
   */
  @Override
  public @Nullable String zoomToken() {
    return zoomToken;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseStatsGraph#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseStatsGraph withIdentifier(int value) {
    // An equal value returns this, so repeated calls with the current value allocate nothing.
    if (this.identifier == value) return this;
    return new ImmutableBaseStatsGraph(value, this.flags, this.json, this.zoomToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseStatsGraph#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseStatsGraph withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseStatsGraph(this.identifier, value, this.json, this.zoomToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseStatsGraph#json() json} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for json
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseStatsGraph withJson(DataJSON value) {
    // The identity check comes first. Since json is never null, a null argument always fails the
    // check and reaches requireNonNull.
    if (this.json == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "json");
    return new ImmutableBaseStatsGraph(this.identifier, this.flags, newValue, this.zoomToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseStatsGraph#zoomToken() zoomToken} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for zoomToken (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBaseStatsGraph withZoomToken(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so clearing an already-null token returns this.
    if (Objects.equals(this.zoomToken, value)) return this;
    return new ImmutableBaseStatsGraph(this.identifier, this.flags, this.json, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseStatsGraph} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseStatsGraph
        && equalTo(0, (ImmutableBaseStatsGraph) another);
  }

  /**
   * json is dereferenced without a null guard because no construction path leaves it null.
   * zoomToken may be null, hence Objects.equals.
   */
  private boolean equalTo(int synthetic, ImmutableBaseStatsGraph another) {
    return identifier == another.identifier
        && flags == another.flags
        && json.equals(another.json)
        && Objects.equals(zoomToken, another.zoomToken);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code json}, {@code zoomToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, wrapping on overflow. For example, identifier 1 gives
    // 5381 * 33 + 1 = 177574 before flags is mixed in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + json.hashCode();
    h += (h << 5) + Objects.hashCode(zoomToken);
    return h;
  }

  /**
   * Prints the immutable value {@code BaseStatsGraph} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // A null zoomToken prints as "null".
    return "BaseStatsGraph{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", json=" + json
        + ", zoomToken=" + zoomToken
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseStatsGraph} instance.
     * @param json The value for the {@code json} attribute
   * @return An immutable BaseStatsGraph instance
   */
  public static ImmutableBaseStatsGraph of(DataJSON json) {
    return new ImmutableBaseStatsGraph(json);
  }

  /**
   * Creates an immutable copy of a {@link BaseStatsGraph} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseStatsGraph instance
   */
  public static ImmutableBaseStatsGraph copyOf(BaseStatsGraph instance) {
    // Instances of this class are returned unchanged. Any other implementation is rebuilt through
    // the builder, so its json() must be non-null.
    if (instance instanceof ImmutableBaseStatsGraph) {
      return (ImmutableBaseStatsGraph) instance;
    }
    return ImmutableBaseStatsGraph.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseStatsGraph ImmutableBaseStatsGraph}.
   * <pre>
   * ImmutableBaseStatsGraph.builder()
   *    .identifier(int) // optional {@link BaseStatsGraph#identifier() identifier}
   *    .flags(int) // optional {@link BaseStatsGraph#flags() flags}
   *    .json(DataJSON) // required {@link BaseStatsGraph#json() json}
   *    .zoomToken(String | null) // nullable {@link BaseStatsGraph#zoomToken() zoomToken}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseStatsGraph builder
   */
  public static ImmutableBaseStatsGraph.Builder builder() {
    return new ImmutableBaseStatsGraph.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseStatsGraph ImmutableBaseStatsGraph}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_JSON and OPT_BIT_IDENTIFIER share the value 0x1 but live in separate masks
     * (initBits and optBits).
     */
    private static final long INIT_BIT_JSON = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Starts with every required bit set. Each required setter clears its bit, and build() refuses
     * while any remain.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private DataJSON json;
    private @Nullable String zoomToken;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStatsGraph.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.BaseStatsGraph} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStatsGraph.Builder from(BaseStatsGraph instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.StatsGraph} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStatsGraph.Builder from(StatsGraph instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * One object may implement several of these types. The local bits ensure identifier is taken
     * from the first matching type in the order TlObject, BaseStatsGraph, StatsGraph. flags and
     * json are always overwritten. A null zoomToken is skipped so it cannot erase a value already
     * in the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & OPT_BIT_IDENTIFIER) == 0) {
          identifier(instance.identifier());
          bits |= OPT_BIT_IDENTIFIER;
        }
      }
      if (object instanceof BaseStatsGraph) {
        BaseStatsGraph instance = (BaseStatsGraph) object;
        flags(instance.flags());
        if ((bits & OPT_BIT_IDENTIFIER) == 0) {
          identifier(instance.identifier());
          bits |= OPT_BIT_IDENTIFIER;
        }
        String zoomTokenValue = instance.zoomToken();
        if (zoomTokenValue != null) {
          zoomToken(zoomTokenValue);
        }
        json(instance.json());
      }
      if (object instanceof StatsGraph) {
        StatsGraph instance = (StatsGraph) object;
        if ((bits & OPT_BIT_IDENTIFIER) == 0) {
          identifier(instance.identifier());
          bits |= OPT_BIT_IDENTIFIER;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseStatsGraph#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStatsGraph.Builder identifier(int identifier) {
      this.identifier = identifier;
      // The opt bit records an explicit set, so even 0 overrides the interface default in build().
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseStatsGraph#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStatsGraph.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseStatsGraph#json() json} attribute.
     * @param json The value for json 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStatsGraph.Builder json(DataJSON json) {
      // A null json is rejected here, so build() only has to check the bit.
      this.json = Objects.requireNonNull(json, "json");
      initBits &= ~INIT_BIT_JSON;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseStatsGraph#zoomToken() zoomToken} attribute.
     * @param zoomToken The value for zoomToken (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBaseStatsGraph.Builder zoomToken(@Nullable String zoomToken) {
      // zoomToken has no tracking bit. Left unset, it is built as null.
      this.zoomToken = zoomToken;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseStatsGraph ImmutableBaseStatsGraph}.
     * @return An immutable instance of BaseStatsGraph
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseStatsGraph build() {
      // Any remaining bit names a missing required attribute, e.g. "[json]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseStatsGraph(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_JSON) != 0) attributes.add("json");
      return "Cannot build BaseStatsGraph, some of required attributes are not set " + attributes;
    }
  }
}
