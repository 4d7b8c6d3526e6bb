package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputGeoPoint;
import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable GetInlineBotResults request. identifier and flags can be derived from interface
 * defaults, so they are computed through InitShim at construction; geoPoint is the only attribute
 * that may be null.
 */
public final class ImmutableGetInlineBotResults
    implements GetInlineBotResults {
  private final int identifier;
  private final int flags;
  private final InputUser bot;
  private final InputPeer peer;
  private final @Nullable InputGeoPoint geoPoint;
  private final String query;
  private final String offset;
  /**
   * Exists only during construction and is set back to null at the end. Volatile makes that null
   * visible to other threads, so after construction the accessors read the final fields.
   */
  private transient volatile InitShim initShim;

  /**
   * Computes each derived attribute once and detects cycles: if a default initializer calls an
   * accessor that is still initializing, it throws instead of recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this method while the stage is INITIALIZING means the default for identifier
      // depends on itself, directly or through flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder marks the stage as done, so the interface default is never
     * computed for it.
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
     * Lists every attribute that is part of the cycle, for example [identifier, flags] when each
     * default reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build GetInlineBotResults, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Negative marks work in progress, 0 is the default byte value, so new shims start uninitialized
   * without explicit setup.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Calls the interface's default method, so the computed value can depend on other attributes,
   * which must already be assigned at that point.
   */
  private int identifierInitialize() {
    return GetInlineBotResults.super.identifier();
  }

  private int flagsInitialize() {
    return GetInlineBotResults.super.flags();
  }

  private ImmutableGetInlineBotResults(
      InputUser bot,
      InputPeer peer,
      String query,
      String offset) {
    // These attributes are assigned before the shim runs, because the flags default may read
    // geoPoint and the other attributes through the accessors.
    this.bot = Objects.requireNonNull(bot, "bot");
    this.peer = Objects.requireNonNull(peer, "peer");
    this.query = Objects.requireNonNull(query, "query");
    this.offset = Objects.requireNonNull(offset, "offset");
    // geoPoint is absent in this short form, so the flags default is computed without it.
    this.geoPoint = null;
    this.initShim = new InitShim();
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Builder values are assigned first for the same reason: defaults computed below may read them.
   */
  private ImmutableGetInlineBotResults(ImmutableGetInlineBotResults.Builder builder) {
    this.bot = builder.bot;
    this.peer = builder.peer;
    this.geoPoint = builder.geoPoint;
    this.query = builder.query;
    this.offset = builder.offset;
    this.initShim = new InitShim();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Each remaining default is resolved here. A cycle between identifier and flags throws
    // IllegalStateException and the object is never published.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods: nothing is recomputed, so changing geoPoint with
   * withGeoPoint leaves flags as it was, and the caller must set flags to match.
   */
  private ImmutableGetInlineBotResults(
      int identifier,
      int flags,
      InputUser bot,
      InputPeer peer,
      @Nullable InputGeoPoint geoPoint,
      String query,
      String offset) {
    this.identifier = identifier;
    this.flags = flags;
    this.bot = bot;
    this.peer = peer;
    this.geoPoint = geoPoint;
    this.query = query;
    this.offset = offset;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // While construction is still running, the value comes from the shim, so a default initializer
    // that reads identifier gets a computed value instead of an unassigned 0.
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
   * @return The value of the {@code bot} attribute
   */
  @Override
  public InputUser bot() {
    return bot;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code geoPoint} attribute
   */
  @Override
  public @Nullable InputGeoPoint geoPoint() {
    return geoPoint;
  }

  /**
   * @return The value of the {@code query} attribute
   */
  @Override
  public String query() {
    return query;
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public String offset() {
    return offset;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineBotResults#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineBotResults withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetInlineBotResults(value, this.flags, this.bot, this.peer, this.geoPoint, this.query, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineBotResults#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineBotResults withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetInlineBotResults(this.identifier, value, this.bot, this.peer, this.geoPoint, this.query, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineBotResults#bot() bot} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bot
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineBotResults withBot(InputUser value) {
    if (this.bot == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "bot");
    return new ImmutableGetInlineBotResults(this.identifier, this.flags, newValue, this.peer, this.geoPoint, this.query, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineBotResults#peer() peer} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineBotResults withPeer(InputPeer value) {
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetInlineBotResults(this.identifier, this.flags, this.bot, newValue, this.geoPoint, this.query, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineBotResults#geoPoint() geoPoint} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geoPoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineBotResults withGeoPoint(@Nullable InputGeoPoint value) {
    // A reference check, and null is allowed: passing null when geoPoint is already null returns
    // this.
    if (this.geoPoint == value) return this;
    return new ImmutableGetInlineBotResults(this.identifier, this.flags, this.bot, this.peer, value, this.query, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineBotResults#query() query} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineBotResults withQuery(String value) {
    // Strings are null-checked before the comparison and compared with equals, so an equal string
    // with a different identity still returns this.
    String newValue = Objects.requireNonNull(value, "query");
    if (this.query.equals(newValue)) return this;
    return new ImmutableGetInlineBotResults(this.identifier, this.flags, this.bot, this.peer, this.geoPoint, newValue, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetInlineBotResults#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetInlineBotResults withOffset(String value) {
    String newValue = Objects.requireNonNull(value, "offset");
    if (this.offset.equals(newValue)) return this;
    return new ImmutableGetInlineBotResults(this.identifier, this.flags, this.bot, this.peer, this.geoPoint, this.query, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetInlineBotResults} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetInlineBotResults
        && equalTo(0, (ImmutableGetInlineBotResults) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetInlineBotResults another) {
    return identifier == another.identifier
        && flags == another.flags
        && bot.equals(another.bot)
        && peer.equals(another.peer)
        && Objects.equals(geoPoint, another.geoPoint)
        && query.equals(another.query)
        && offset.equals(another.offset);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code bot}, {@code peer}, {@code geoPoint}, {@code query}, {@code offset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + bot.hashCode();
    h += (h << 5) + peer.hashCode();
    // Objects.hashCode gives 0 for a missing geoPoint, so the hash stays defined without it.
    h += (h << 5) + Objects.hashCode(geoPoint);
    h += (h << 5) + query.hashCode();
    h += (h << 5) + offset.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetInlineBotResults} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetInlineBotResults{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", bot=" + bot
        + ", peer=" + peer
        + ", geoPoint=" + geoPoint
        + ", query=" + query
        + ", offset=" + offset
        + "}";
  }

  /**
   * Construct a new immutable {@code GetInlineBotResults} instance.
   * @param bot The value for the {@code bot} attribute
   * @param peer The value for the {@code peer} attribute
   * @param query The value for the {@code query} attribute
   * @param offset The value for the {@code offset} attribute
   * @return An immutable GetInlineBotResults instance
   */
  public static ImmutableGetInlineBotResults of(InputUser bot, InputPeer peer, String query, String offset) {
    return new ImmutableGetInlineBotResults(bot, peer, query, offset);
  }

  /**
   * Creates an immutable copy of a {@link GetInlineBotResults} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetInlineBotResults instance
   */
  public static ImmutableGetInlineBotResults copyOf(GetInlineBotResults instance) {
    if (instance instanceof ImmutableGetInlineBotResults) {
      return (ImmutableGetInlineBotResults) instance;
    }
    return ImmutableGetInlineBotResults.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetInlineBotResults ImmutableGetInlineBotResults}.
   * <pre>
   * ImmutableGetInlineBotResults.builder()
   *    .identifier(int) // optional {@link GetInlineBotResults#identifier() identifier}
   *    .flags(int) // optional {@link GetInlineBotResults#flags() flags}
   *    .bot(melnorix.tl.InputUser) // required {@link GetInlineBotResults#bot() bot}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetInlineBotResults#peer() peer}
   *    .geoPoint(melnorix.tl.InputGeoPoint | null) // nullable {@link GetInlineBotResults#geoPoint() geoPoint}
   *    .query(String) // required {@link GetInlineBotResults#query() query}
   *    .offset(String) // required {@link GetInlineBotResults#offset() offset}
   *    .build();
   * </pre>
   * @return A new ImmutableGetInlineBotResults builder
   */
  public static ImmutableGetInlineBotResults.Builder builder() {
    return new ImmutableGetInlineBotResults.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetInlineBotResults ImmutableGetInlineBotResults}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only bot, peer, query and offset are required; initBits 0xf has exactly their four bits set.
     * geoPoint has no bit, because null is a valid value for it.
     */
    private static final long INIT_BIT_BOT = 0x1L;
    private static final long INIT_BIT_PEER = 0x2L;
    private static final long INIT_BIT_QUERY = 0x4L;
    private static final long INIT_BIT_OFFSET = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private InputUser bot;
    private InputPeer peer;
    private @Nullable InputGeoPoint geoPoint;
    private String query;
    private String offset;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetInlineBotResults} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetInlineBotResults instance) {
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
     * Both branches match a GetInlineBotResults, and bits keeps identifier from being copied
     * twice. flags is copied as an explicit value, so the copy does not recompute it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetInlineBotResults) {
        GetInlineBotResults instance = (GetInlineBotResults) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        offset(instance.offset());
        bot(instance.bot());
        peer(instance.peer());
        query(instance.query());
        flags(instance.flags());
        InputGeoPoint geoPointValue = instance.geoPoint();
        // A null geoPoint on the source is skipped, so it never clears a geoPoint already set on
        // this builder.
        if (geoPointValue != null) {
          geoPoint(geoPointValue);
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
     * Initializes the value for the {@link GetInlineBotResults#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetInlineBotResults#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetInlineBotResults#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetInlineBotResults#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetInlineBotResults#bot() bot} attribute.
     * @param bot The value for bot 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bot(InputUser bot) {
      this.bot = Objects.requireNonNull(bot, "bot");
      initBits &= ~INIT_BIT_BOT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetInlineBotResults#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetInlineBotResults#geoPoint() geoPoint} attribute.
     * @param geoPoint The value for geoPoint (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geoPoint(@Nullable InputGeoPoint geoPoint) {
      // Sets no bit: null is allowed, and leaving geoPoint unset is the same as setting null.
      this.geoPoint = geoPoint;
      return this;
    }

    /**
     * Initializes the value for the {@link GetInlineBotResults#query() query} attribute.
     * @param query The value for query 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder query(String query) {
      this.query = Objects.requireNonNull(query, "query");
      initBits &= ~INIT_BIT_QUERY;
      return this;
    }

    /**
     * Initializes the value for the {@link GetInlineBotResults#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(String offset) {
      this.offset = Objects.requireNonNull(offset, "offset");
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetInlineBotResults ImmutableGetInlineBotResults}.
     * @return An immutable instance of GetInlineBotResults
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetInlineBotResults build() {
      // Optional and nullable attributes are not checked here; only the four required bits must be
      // cleared.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetInlineBotResults(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_QUERY) != 0) attributes.add("query");
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      return "Cannot build GetInlineBotResults, some of required attributes are not set " + attributes;
    }
  }
}
