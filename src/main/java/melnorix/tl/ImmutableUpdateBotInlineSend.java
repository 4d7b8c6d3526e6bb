package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of UpdateBotInlineSend; identifier and flags use the interface defaults unless
 * set explicitly, all other attributes are fixed at construction.
 */
public final class ImmutableUpdateBotInlineSend implements UpdateBotInlineSend {
  private final int identifier;
  private final int flags;
  private final long userId;
  private final String query;
  private final @Nullable GeoPoint geo;
  private final String id;
  private final @Nullable InputBotInlineMessageID msgId;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableUpdateBotInlineSend(
      long userId,
      String query,
      String id) {
    this.userId = userId;
    this.query = Objects.requireNonNull(query, "query");
    this.id = Objects.requireNonNull(id, "id");
    this.geo = null;
    this.msgId = null;
    // Read through initShim so the interface defaults for identifier and flags are computed once
    // while the object is being built.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim ends construction; from here on the accessors return the stored fields
    // directly.
    this.initShim = null;
  }

  /**
   * Builder fields are copied as is; build() has already checked that userId, query and id were
   * set.
   */
  private ImmutableUpdateBotInlineSend(Builder builder) {
    this.userId = builder.userId;
    this.query = builder.query;
    this.geo = builder.geo;
    this.id = builder.id;
    this.msgId = builder.msgId;
    // Explicit builder values are pushed into the shim first, so its lazy default is never
    // computed for them.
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
   * Copy constructor for the with* methods; every value is taken verbatim and no default is
   * recomputed.
   */
  private ImmutableUpdateBotInlineSend(
      int identifier,
      int flags,
      long userId,
      String query,
      @Nullable GeoPoint geo,
      String id,
      @Nullable InputBotInlineMessageID msgId) {
    this.identifier = identifier;
    this.flags = flags;
    this.userId = userId;
    this.query = query;
    this.geo = geo;
    this.id = id;
    this.msgId = msgId;
    this.initShim = null;
  }

  /**
   * Non-null only during construction; volatile so an accessor reached while building sees the
   * live shim rather than an unset field.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Lazily computes default attributes during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A default that reads identifier again before finishing would recurse forever, so it fails
      // fast here.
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
      // Same cycle guard as identifier, for a flags default that ends up calling flags().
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
     * Lists every attribute still in INITIALIZING, which names all members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateBotInlineSend, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initialize and return value for {@link UpdateBotInlineSend#identifier() identifier} attribute.
   * @return The identifier value
   */
  private int identifierInitialize() {
    // Delegates to the interface's default implementation, not to this class's override, to avoid
    // looping back into the shim.
    return UpdateBotInlineSend.super.identifier();
  }

  /**
   * Initialize and return value for {@link UpdateBotInlineSend#flags() flags} attribute.
   * @return The flags value
   */
  private int flagsInitialize() {
    return UpdateBotInlineSend.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read the volatile field once, so the null test and the call use the same reference.
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code query} attribute
   */
  @Override
  public String query() {
    return query;
  }

  /**
   * @return The value of the {@code geo} attribute
   */
  @Override
  public @Nullable GeoPoint geo() {
    return geo;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public @Nullable InputBotInlineMessageID msgId() {
    return msgId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineSend#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineSend withIdentifier(int value) {
    // Returns this when unchanged, so identity can stand for "no change" to callers.
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotInlineSend(value, this.flags, this.userId, this.query, this.geo, this.id, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineSend#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineSend withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateBotInlineSend(this.identifier, value, this.userId, this.query, this.geo, this.id, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineSend#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineSend withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateBotInlineSend(this.identifier, this.flags, value, this.query, this.geo, this.id, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineSend#query() query} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineSend withQuery(String value) {
    String newValue = Objects.requireNonNull(value, "query");
    // Null is rejected before the comparison, so query.equals never receives null and the field
    // stays non-null.
    if (this.query.equals(newValue)) return this;
    return new ImmutableUpdateBotInlineSend(this.identifier, this.flags, this.userId, newValue, this.geo, this.id, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link UpdateBotInlineSend#geo() geo} attribute.
   * @param value The value for geo
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateBotInlineSend withGeo(@Nullable GeoPoint value) {
    // Reference comparison only. An equal but distinct GeoPoint still produces a new copy, and
    // null clears the value.
    if (this.geo == value) return this;
    return new ImmutableUpdateBotInlineSend(this.identifier, this.flags, this.userId, this.query, value, this.id, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotInlineSend#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotInlineSend withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableUpdateBotInlineSend(this.identifier, this.flags, this.userId, this.query, this.geo, newValue, this.msgId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link UpdateBotInlineSend#msgId() msgId} attribute.
   * @param value The value for msgId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateBotInlineSend withMsgId(@Nullable InputBotInlineMessageID value) {
    if (this.msgId == value) return this;
    return new ImmutableUpdateBotInlineSend(this.identifier, this.flags, this.userId, this.query, this.geo, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotInlineSend} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotInlineSend
        && equalTo(0, (ImmutableUpdateBotInlineSend) another);
  }

  /**
   * The synthetic argument is not read. query and id can be dereferenced because construction
   * never leaves them null.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateBotInlineSend another) {
    return identifier == another.identifier
        && flags == another.flags
        && userId == another.userId
        && query.equals(another.query)
        && Objects.equals(geo, another.geo)
        && id.equals(another.id)
        && Objects.equals(msgId, another.msgId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code userId}, {@code query}, {@code geo}, {@code id}, {@code msgId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash with the djb2 pattern, h = h*33 + part, starting from 5381. The first step with
    // identifier 0 gives 5381 + 172192 = 177573. Overflow wraps silently and is harmless.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + query.hashCode();
    h += (h << 5) + Objects.hashCode(geo);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(msgId);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotInlineSend} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateBotInlineSend{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", userId=" + userId
        + ", query=" + query
        + ", geo=" + geo
        + ", id=" + id
        + ", msgId=" + msgId
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotInlineSend} instance.
   * @param userId The value for the {@code userId} attribute
   * @param query The value for the {@code query} attribute
   * @param id The value for the {@code id} attribute
   * @return An immutable UpdateBotInlineSend instance
   */
  public static ImmutableUpdateBotInlineSend of(long userId, String query, String id) {
    return new ImmutableUpdateBotInlineSend(userId, query, id);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotInlineSend} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotInlineSend instance
   */
  public static ImmutableUpdateBotInlineSend copyOf(UpdateBotInlineSend instance) {
    // Already immutable, so sharing the instance needs no copy.
    if (instance instanceof ImmutableUpdateBotInlineSend) {
      return (ImmutableUpdateBotInlineSend) instance;
    }
    return ImmutableUpdateBotInlineSend.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotInlineSend ImmutableUpdateBotInlineSend}.
   * <pre>
   * ImmutableUpdateBotInlineSend.builder()
   *    .identifier(int) // optional {@link UpdateBotInlineSend#identifier() identifier}
   *    .flags(int) // optional {@link UpdateBotInlineSend#flags() flags}
   *    .userId(long) // required {@link UpdateBotInlineSend#userId() userId}
   *    .query(String) // required {@link UpdateBotInlineSend#query() query}
   *    .geo(melnorix.tl.GeoPoint | null) // optional {@link UpdateBotInlineSend#geo() geo}
   *    .id(String) // required {@link UpdateBotInlineSend#id() id}
   *    .msgId(melnorix.tl.InputBotInlineMessageID | null) // optional {@link UpdateBotInlineSend#msgId() msgId}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotInlineSend builder
   */
  public static ImmutableUpdateBotInlineSend.Builder builder() {
    return new ImmutableUpdateBotInlineSend.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotInlineSend ImmutableUpdateBotInlineSend}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with one bit per required attribute (0x7) and a setter clears its bit.
     * optBits records which defaulted attributes were set explicitly.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_QUERY = 0x2L;
    private static final long INIT_BIT_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private long userId;
    private String query;
    private @Nullable GeoPoint geo;
    private String id;
    private @Nullable InputBotInlineMessageID msgId;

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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateBotInlineSend} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateBotInlineSend instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits variable makes identifier come from only the first matching supertype, since all
     * three report the same value.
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateBotInlineSend) {
        UpdateBotInlineSend instance = (UpdateBotInlineSend) object;
        GeoPoint geoValue = instance.geo();
        // A null geo or msgId from the source keeps whatever the builder already holds, rather
        // than clearing it.
        if (geoValue != null) {
          geo(geoValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        query(instance.query());
        flags(instance.flags());
        InputBotInlineMessageID msgIdValue = instance.msgId();
        if (msgIdValue != null) {
          msgId(msgIdValue);
        }
        id(instance.id());
        userId(instance.userId());
      }
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineSend#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineSend#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineSend#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineSend#query() query} attribute.
     * @param query The value for query 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder query(String query) {
      this.query = Objects.requireNonNull(query, "query");
      initBits &= ~INIT_BIT_QUERY;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateBotInlineSend#geo() geo} to geo.
     * @param geo The value for geo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geo(@Nullable GeoPoint geo) {
      this.geo = geo;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotInlineSend#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateBotInlineSend#msgId() msgId} to msgId.
     * @param msgId The value for msgId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder msgId(@Nullable InputBotInlineMessageID msgId) {
      this.msgId = msgId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateBotInlineSend ImmutableUpdateBotInlineSend}.
     * @return An immutable instance of UpdateBotInlineSend
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotInlineSend build() {
      // Any remaining bit means a required setter was never called; the message names each missing
      // attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotInlineSend(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_QUERY) != 0) attributes.add("query");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UpdateBotInlineSend, some of required attributes are not set " + attributes;
    }
  }
}
