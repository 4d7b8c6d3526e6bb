package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * An incoming callback query from a webhook.
 */
public final class ImmutableUpdateBotWebhookJSONQuery implements UpdateBotWebhookJSONQuery {
  /**
   * All fields are final, and data is never null: of() and the data setter reject null, and
   * build() requires data. identifier alone may come from the interface default.
   */
  private final int identifier;
  private final long queryId;
  private final DataJSON data;
  private final int timeout;

  private ImmutableUpdateBotWebhookJSONQuery(
      long queryId,
      DataJSON data,
      int timeout) {
    this.queryId = queryId;
    // On the of() path, null data fails here with the message "data".
    this.data = Objects.requireNonNull(data, "data");
    this.timeout = timeout;
    // identifier is assigned after the other fields so any accessor the interface default reads is
    // already set. The super call avoids this class's override, which would return the unassigned
    // 0.
    this.identifier = UpdateBotWebhookJSONQuery.super.identifier();
  }

  /**
   * Reached only from build() with all three INIT bits cleared, so queryId, data and timeout were
   * set and data is non-null.
   */
  private ImmutableUpdateBotWebhookJSONQuery(ImmutableUpdateBotWebhookJSONQuery.Builder builder) {
    this.queryId = builder.queryId;
    this.data = builder.data;
    this.timeout = builder.timeout;
    // The builder's identifier is used only if identifier(int) or from() set it; otherwise the
    // interface default applies rather than 0.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateBotWebhookJSONQuery.super.identifier();
    }
  }

  /**
   * Used by the with* methods. There is no null check and no defaulting, so callers pass a
   * non-null data and the existing identifier.
   */
  private ImmutableUpdateBotWebhookJSONQuery(
      int identifier,
      long queryId,
      DataJSON data,
      int timeout) {
    this.identifier = identifier;
    this.queryId = queryId;
    this.data = data;
    this.timeout = timeout;
  }

  /**
   * Object ID.
   * @return Value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Query ID.
   * @return Value of the {@code queryId} attribute
   */
  @Override
  public long queryId() {
    return queryId;
  }

  /**
   * Query data.
   * @return Value of the {@code data} attribute
   */
  @Override
  public DataJSON data() {
    return data;
  }

  /**
   * Timeout.
   * @return Value of the {@code timeout} attribute
   */
  @Override
  public int timeout() {
    return timeout;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotWebhookJSONQuery#identifier() identifier} attribute.
   * A simple identity value check is performed on the new value before
   * returning {@code this} or a new copy of the object.
   * @param value New value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotWebhookJSONQuery withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotWebhookJSONQuery(value, this.queryId, this.data, this.timeout);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotWebhookJSONQuery#queryId() queryId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queryId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotWebhookJSONQuery withQueryId(long value) {
    if (this.queryId == value) return this;
    return new ImmutableUpdateBotWebhookJSONQuery(this.identifier, value, this.data, this.timeout);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotWebhookJSONQuery#data() data} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotWebhookJSONQuery withData(DataJSON value) {
    // This compares references, so an equal but distinct DataJSON still yields a new instance. The
    // field is never null, so a null argument always reaches requireNonNull and throws.
    if (this.data == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "data");
    return new ImmutableUpdateBotWebhookJSONQuery(this.identifier, this.queryId, newValue, this.timeout);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotWebhookJSONQuery#timeout() timeout} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeout
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotWebhookJSONQuery withTimeout(int value) {
    if (this.timeout == value) return this;
    return new ImmutableUpdateBotWebhookJSONQuery(this.identifier, this.queryId, this.data, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotWebhookJSONQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotWebhookJSONQuery
        && equalTo(0, (ImmutableUpdateBotWebhookJSONQuery) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateBotWebhookJSONQuery another) {
    // identifier is part of equality. data is compared with DataJSON.equals and cannot be null
    // here.
    return identifier == another.identifier
        && queryId == another.queryId
        && data.equals(another.data)
        && timeout == another.timeout;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode XORs the high and low 32 bits of queryId.
    h += (h << 5) + Long.hashCode(queryId);
    h += (h << 5) + data.hashCode();
    h += (h << 5) + timeout;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotWebhookJSONQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateBotWebhookJSONQuery{"
        + "identifier=" + identifier
        + ", queryId=" + queryId
        + ", data=" + data
        + ", timeout=" + timeout
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotWebhookJSONQuery} instance.
   * @param queryId The value for the {@code queryId} attribute
   * @param data The value for the {@code data} attribute
   * @param timeout The value for the {@code timeout} attribute
   * @return An immutable UpdateBotWebhookJSONQuery instance
   */
  public static ImmutableUpdateBotWebhookJSONQuery of(long queryId, DataJSON data, int timeout) {
    return new ImmutableUpdateBotWebhookJSONQuery(queryId, data, timeout);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotWebhookJSONQuery} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotWebhookJSONQuery instance
   */
  public static ImmutableUpdateBotWebhookJSONQuery copyOf(UpdateBotWebhookJSONQuery instance) {
    if (instance instanceof ImmutableUpdateBotWebhookJSONQuery) {
      return (ImmutableUpdateBotWebhookJSONQuery) instance;
    }
    return ImmutableUpdateBotWebhookJSONQuery.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotWebhookJSONQuery ImmutableUpdateBotWebhookJSONQuery}.
   * <pre>
   * ImmutableUpdateBotWebhookJSONQuery.builder()
   *    .identifier(int) // optional {@link UpdateBotWebhookJSONQuery#identifier() identifier}
   *    .queryId(long) // required {@link UpdateBotWebhookJSONQuery#queryId() queryId}
   *    .data(melnorix.tl.DataJSON) // required {@link UpdateBotWebhookJSONQuery#data() data}
   *    .timeout(int) // required {@link UpdateBotWebhookJSONQuery#timeout() timeout}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotWebhookJSONQuery builder
   */
  public static ImmutableUpdateBotWebhookJSONQuery.Builder builder() {
    return new ImmutableUpdateBotWebhookJSONQuery.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotWebhookJSONQuery ImmutableUpdateBotWebhookJSONQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code ImmutableUpdateBotWebhookJSONQuery.Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit in initBits; its setter clears it and build() demands
     * all cleared. OPT_BIT_IDENTIFIER lives in optBits, so the shared value 0x1 does not collide.
     */
    private static final long INIT_BIT_QUERY_ID = 0x1L;
    private static final long INIT_BIT_DATA = 0x2L;
    private static final long INIT_BIT_TIMEOUT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;
    private long queryId;
    private DataJSON data;
    private int timeout;
    /**
     * 0x7 is queryId, data and timeout, all starting unset.
     */
    private long initBits = 0x7L;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateBotWebhookJSONQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSONQuery.Builder from(UpdateBotWebhookJSONQuery instance) {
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
    public final ImmutableUpdateBotWebhookJSONQuery.Builder from(TlObject instance) {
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
    public final ImmutableUpdateBotWebhookJSONQuery.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * UpdateBotWebhookJSONQuery is checked first, so it supplies identifier along with all three
     * required attributes. TlObject and Update sources only contribute identifier when no earlier
     * branch has.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateBotWebhookJSONQuery) {
        UpdateBotWebhookJSONQuery instance = (UpdateBotWebhookJSONQuery) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // If data is null, this throws after identifier has been copied but before timeout and
        // queryId, leaving the builder partly filled.
        data(instance.data());
        timeout(instance.timeout());
        queryId(instance.queryId());
      }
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
    }

    /**
     * Initializes the value for the {@link UpdateBotWebhookJSONQuery#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateBotWebhookJSONQuery#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSONQuery.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotWebhookJSONQuery#queryId() queryId} attribute.
     * @param queryId The value for queryId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSONQuery.Builder queryId(long queryId) {
      this.queryId = queryId;
      initBits &= ~INIT_BIT_QUERY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotWebhookJSONQuery#data() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSONQuery.Builder data(DataJSON data) {
      // A null argument throws before the bit is cleared, so build() keeps reporting data as
      // missing.
      this.data = Objects.requireNonNull(data, "data");
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotWebhookJSONQuery#timeout() timeout} attribute.
     * @param timeout The value for timeout 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateBotWebhookJSONQuery.Builder timeout(int timeout) {
      this.timeout = timeout;
      initBits &= ~INIT_BIT_TIMEOUT;
      return this;
    }

    /**
     * Creates a new {@link ImmutableUpdateBotWebhookJSONQuery ImmutableUpdateBotWebhookJSONQuery} instance.
     * @return An immutable instance of UpdateBotWebhookJSONQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotWebhookJSONQuery build() {
      // A nonzero initBits means a required attribute was never set. The builder is left unchanged
      // and can still be completed.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotWebhookJSONQuery(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing attributes are listed in declaration order. For example, with only data set,
      // initBits is 0x5 and the message ends with [queryId, timeout].
      if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      if ((initBits & INIT_BIT_TIMEOUT) != 0) attributes.add("timeout");
      return "Cannot build UpdateBotWebhookJSONQuery, some of required attributes are not set " + attributes;
    }
  }
}
