package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateBotInlineQuery}, a new incoming inline query.
 */
public final class ImmutableUpdateBotInlineQuery implements UpdateBotInlineQuery {
  /**
   * identifier and flags may be computed by interface defaults that read other attributes, so they
   * are resolved through InitShim after the plain fields are set.
   */
  private final int identifier;
  private final int flags;
  private final long queryId;
  private final long userId;
  private final String query;
  private final @Nullable GeoPoint geo;
  private final @Nullable InlineQueryPeerType peerType;
  private final String offset;
  /**
   * Per-attribute states in InitShim: INITIALIZING marks a computation in progress, so re-entering
   * it shows a cycle between initializers.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableUpdateBotInlineQuery(long queryId, long userId, String query, String offset) {
    this.queryId = queryId;
    this.userId = userId;
    this.query = Objects.requireNonNull(query, "query");
    this.offset = Objects.requireNonNull(offset, "offset");
    // The of factory has no geo or peerType; they stay null, and flags is then derived from
    // whatever the interface default makes of that.
    this.geo = null;
    this.peerType = null;
    // Resolved only after all plain fields are assigned, since the defaults may read them;
    // dropping initShim afterwards switches accessors to the stored fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableUpdateBotInlineQuery(ImmutableUpdateBotInlineQuery.Builder builder) {
    this.queryId = builder.queryId;
    this.userId = builder.userId;
    this.query = builder.query;
    this.geo = builder.geo;
    this.peerType = builder.peerType;
    this.offset = builder.offset;
    // A value from the builder is stored in the shim as already initialized, so the default for
    // that attribute is never called.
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

  private ImmutableUpdateBotInlineQuery(
      int identifier,
      int flags,
      long queryId,
      long userId,
      String query,
      @Nullable GeoPoint geo,
      @Nullable InlineQueryPeerType peerType,
      String offset) {
    this.identifier = identifier;
    this.flags = flags;
    this.queryId = queryId;
    this.userId = userId;
    this.query = query;
    this.geo = geo;
    this.peerType = peerType;
    this.offset = offset;
    // Values come from an existing instance, so no default is recomputed and the shim is dropped
    // at once.
    this.initShim = null;
  }

  /**
   * Lives only during construction; volatile so a thread seeing null also sees the final
   * identifier and flags fields, which the accessors then read directly.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching here while INITIALIZING means the default for identifier, directly or through
      // flags, asked for identifier again; failing avoids infinite recursion.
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
     * Lists every attribute caught mid-computation, for example ["identifier", "flags"] when each
     * default calls the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateBotInlineQuery, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface default explicitly, since this class's own identifier() would route back
    // through the shim.
    return UpdateBotInlineQuery.super.identifier();
  }

  private int flagsInitialize() {
    return UpdateBotInlineQuery.super.flags();
  }

  /**
   * @return The identifier for this object.
   */
  @Override
  public int identifier() {
    // Reads the volatile field once so the null check and the call use the same value.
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

  /**
   * Query ID
   */
  @Override
  public long queryId() {
    return queryId;
  }

  /**
   * User that sent the query
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Text of query
   */
  @Override
  public String query() {
    return query;
  }

  /**
   * User location
   */
  @Override
  @Nullable
  public GeoPoint geo() {
    return geo;
  }

  /**
   * Peer type where the inline query was sent
   */
  @Override
  @Nullable
  public InlineQueryPeerType peerType() {
    return peerType;
  }

  /**
   * Offset used to split inline query results
   */
  @Override
  public String offset() {
    return offset;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineQuery#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineQuery withIdentifier(int value) {
    // Compares with the stored field; the copying constructor keeps flags as stored, so changing
    // the identifier never recomputes flags.
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotInlineQuery(value, this.flags, this.queryId, this.userId, this.query, this.geo, this.peerType, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineQuery#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineQuery withFlags(int value) {
    // Flags are set directly and not rederived, so withGeo or withPeerType leave flags unchanged
    // even if a default would compute them from those fields.
    if (this.flags == value) return this;
    return new ImmutableUpdateBotInlineQuery(this.identifier, value, this.queryId, this.userId, this.query, this.geo, this.peerType, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineQuery#queryId() queryId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queryId (Query ID)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineQuery withQueryId(long value) {
    if (this.queryId == value) return this;
    return new ImmutableUpdateBotInlineQuery(this.identifier, this.flags, value, this.userId, this.query, this.geo, this.peerType, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineQuery#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId (User that sent the query)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineQuery withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateBotInlineQuery(this.identifier, this.flags, this.queryId, value, this.query, this.geo, this.peerType, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineQuery#query() query} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query (Text of query)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineQuery withQuery(String value) {
    String newValue = Objects.requireNonNull(value, "query");
    if (this.query.equals(newValue)) return this;
    return new ImmutableUpdateBotInlineQuery(this.identifier, this.flags, this.queryId, this.userId, newValue, this.geo, this.peerType, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the nullable {@link UpdateBotInlineQuery#geo() geo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for geo, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateBotInlineQuery withGeo(@Nullable GeoPoint value) {
    // Null is allowed; the reference check also makes null to null return this.
    if (this.geo == value) return this;
    return new ImmutableUpdateBotInlineQuery(this.identifier, this.flags, this.queryId, this.userId, this.query, value, this.peerType, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the nullable {@link UpdateBotInlineQuery#peerType() peerType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for peerType, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateBotInlineQuery withPeerType(@Nullable InlineQueryPeerType value) {
    if (this.peerType == value) return this;
    return new ImmutableUpdateBotInlineQuery(this.identifier, this.flags, this.queryId, this.userId, this.query, this.geo, value, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineQuery#offset() offset} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset (Offset used to split inline query results)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineQuery withOffset(String value) {
    String newValue = Objects.requireNonNull(value, "offset");
    if (this.offset.equals(newValue)) return this;
    return new ImmutableUpdateBotInlineQuery(this.identifier, this.flags, this.queryId, this.userId, this.query, this.geo, this.peerType, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotInlineQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotInlineQuery
        && equalTo(0, (ImmutableUpdateBotInlineQuery) another);
  }

  /**
   * geo and peerType may be null, hence Objects.equals; the other references are non-null by
   * construction.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateBotInlineQuery another) {
    return identifier == another.identifier
        && flags == another.flags
        && queryId == another.queryId
        && userId == another.userId
        && query.equals(another.query)
        && Objects.equals(geo, another.geo)
        && Objects.equals(peerType, another.peerType)
        && offset.equals(another.offset);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code queryId}, {@code userId}, {@code query}, {@code geo}, {@code peerType}, {@code offset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + value scheme from 5381; Objects.hashCode gives 0 for a null geo or peerType.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(queryId);
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + query.hashCode();
    h += (h << 5) + Objects.hashCode(geo);
    h += (h << 5) + Objects.hashCode(peerType);
    h += (h << 5) + offset.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotInlineQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateBotInlineQuery{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", queryId=" + queryId
        + ", userId=" + userId
        + ", query=" + query
        + ", geo=" + geo
        + ", peerType=" + peerType
        + ", offset=" + offset
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotInlineQuery} instance.
   * @param queryId The value for the {@code queryId} attribute
   * @param userId The value for the {@code userId} attribute
   * @param query The value for the {@code query} attribute
   * @param offset The value for the {@code offset} attribute
   * @return An immutable UpdateBotInlineQuery instance
   */
  public static ImmutableUpdateBotInlineQuery of(long queryId, long userId, String query, String offset) {
    return new ImmutableUpdateBotInlineQuery(queryId, userId, query, offset);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotInlineQuery} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotInlineQuery instance
   */
  public static ImmutableUpdateBotInlineQuery copyOf(UpdateBotInlineQuery instance) {
    if (instance instanceof ImmutableUpdateBotInlineQuery) {
      return (ImmutableUpdateBotInlineQuery) instance;
    }
    return ImmutableUpdateBotInlineQuery.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotInlineQuery ImmutableUpdateBotInlineQuery}.
   * <pre>
   * ImmutableUpdateBotInlineQuery.builder()
   *    .identifier(int) // optional {@link UpdateBotInlineQuery#identifier() identifier}
   *    .flags(int) // optional {@link UpdateBotInlineQuery#flags() flags}
   *    .queryId(long) // required {@link UpdateBotInlineQuery#queryId() queryId}
   *    .userId(long) // required {@link UpdateBotInlineQuery#userId() userId}
   *    .query(String) // required {@link UpdateBotInlineQuery#query() query}
   *    .geo(melnorix.tl.GeoPoint) // nullable {@link UpdateBotInlineQuery#geo() geo}
   *    .peerType(melnorix.tl.InlineQueryPeerType) // nullable {@link UpdateBotInlineQuery#peerType() peerType}
   *    .offset(String) // required {@link UpdateBotInlineQuery#offset() offset}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotInlineQuery builder
   */
  public static ImmutableUpdateBotInlineQuery.Builder builder() {
    return new ImmutableUpdateBotInlineQuery.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotInlineQuery ImmutableUpdateBotInlineQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_QUERY_ID = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_QUERY = 0x4L;
    private static final long INIT_BIT_OFFSET = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private long queryId;
    private long userId;
    private String query;
    private @Nullable GeoPoint geo;
    private @Nullable InlineQueryPeerType peerType;
    private String offset;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateBotInlineQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateBotInlineQuery instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    @SuppressWarnings("Immutable")
    private void from(Object object) {
      long bits = 0;
      // TlObject is tested first here, so the identifier is read through that branch and the
      // UpdateBotInlineQuery branch skips it.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) { // inlined TlObject.identifier
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) { // inlined Update.identifier
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateBotInlineQuery) {
        UpdateBotInlineQuery instance = (UpdateBotInlineQuery) object;
        // Only non-null optionals are copied, so an absent value in the source does not erase one
        // already set on this builder.
        GeoPoint geoValue = instance.geo();
        if (geoValue != null) {
          geo(geoValue);
        }
        InlineQueryPeerType peerTypeValue = instance.peerType();
        if (peerTypeValue != null) {
          peerType(peerTypeValue);
        }
        if ((bits & 0x1L) == 0) { // inlined UpdateBotInlineQuery.identifier
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        offset(instance.offset());
        query(instance.query());
        // Always copied and marked as set, so a copy keeps the source's flags rather than
        // recomputing them.
        flags(instance.flags());
        userId(instance.userId());
        queryId(instance.queryId());
      }
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineQuery#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotInlineQuery#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineQuery#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotInlineQuery#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineQuery#queryId() queryId} attribute.
     * @param queryId The value for queryId (Query ID) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder queryId(long queryId) {
      this.queryId = queryId;
      initBits &= ~INIT_BIT_QUERY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineQuery#userId() userId} attribute.
     * @param userId The value for userId (User that sent the query) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineQuery#query() query} attribute.
     * @param query The value for query (Text of query) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder query(String query) {
      this.query = Objects.requireNonNull(query, "query");
      initBits &= ~INIT_BIT_QUERY;
      return this;
    }

    /**
     * Initializes the nullable value {@link UpdateBotInlineQuery#geo() geo} to geo.
     * @param geo The value for geo, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geo(@Nullable GeoPoint geo) {
      // No init bit: geo and peerType are optional, and build() succeeds without them.
      this.geo = geo;
      return this;
    }

    /**
     * Initializes the nullable value {@link UpdateBotInlineQuery#peerType() peerType} to peerType.
     * @param peerType The value for peerType, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peerType(@Nullable InlineQueryPeerType peerType) {
      this.peerType = peerType;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineQuery#offset() offset} attribute.
     * @param offset The value for offset (Offset used to split inline query results) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(String offset) {
      this.offset = Objects.requireNonNull(offset, "offset");
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateBotInlineQuery ImmutableUpdateBotInlineQuery}.
     * @return An immutable instance of UpdateBotInlineQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotInlineQuery build() {
      // 0xf covers the four required bits; any left set blocks the build with their names listed.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotInlineQuery(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_QUERY) != 0) attributes.add("query");
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      return "Cannot build UpdateBotInlineQuery, some of required attributes are not set " + attributes;
    }
  }
}
