package melnorix.tl.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlMethod;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InvokeAfterMsg}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInvokeAfterMsg.builder()}.
 */
public final class ImmutableInvokeAfterMsg<R, T extends TlMethod<? extends R>>
        implements InvokeAfterMsg<R, T> {
  /**
   * Stored explicitly so a builder or withIdentifier can override the interface default, and so
   * equals and hashCode can include it.
   */
  private final int identifier;
  private final long msgId;
  private final T query;

  /**
   * Used by of(): query must be non-null, and the identifier always comes from the interface
   * default, never from the caller.
   */
  private ImmutableInvokeAfterMsg(long msgId, T query) {
    this.msgId = msgId;
    this.query = Objects.requireNonNull(query, "query");
    // Uses the interface's default identifier, which this class's own identifier() overrides and
    // so cannot supply.
    this.identifier = InvokeAfterMsg.super.identifier();
  }

  /**
   * Required attributes were checked by build(), and query was null-checked in the builder setter,
   * so no check is repeated here.
   */
  private ImmutableInvokeAfterMsg(Builder<R, T> builder) {
    this.msgId = builder.msgId;
    this.query = builder.query;
    // A builder identifier set through identifier() or from() wins; otherwise the interface
    // default applies, as in of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InvokeAfterMsg.super.identifier();
  }

  /**
   * Copy constructor for the with* methods: arguments come from an existing instance or are
   * checked by the caller, so none are checked here.
   */
  private ImmutableInvokeAfterMsg(
      int identifier,
      long msgId,
      T query) {
    this.identifier = identifier;
    this.msgId = msgId;
    this.query = query;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code msgId} attribute
   */
  @Override
  public long msgId() {
    return msgId;
  }

  /**
   * @return The value of the {@code query} attribute
   */
  @Override
  public T query() {
    return query;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeAfterMsg#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeAfterMsg<R, T> withIdentifier(int value) {
    // A primitive comparison, so an equal value returns this and no new instance is allocated.
    if (this.identifier == value) return this;
    return new ImmutableInvokeAfterMsg<>(value, this.msgId, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeAfterMsg#msgId() msgId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeAfterMsg<R, T> withMsgId(long value) {
    if (this.msgId == value) return this;
    return new ImmutableInvokeAfterMsg<>(this.identifier, value, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeAfterMsg#query() query} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeAfterMsg<R, T> withQuery(T value) {
    // Identity check first, so passing the current query returns this. A null value fails the
    // check because query is never null, then throws NullPointerException on the next line.
    if (this.query == value) return this;
    T newValue = Objects.requireNonNull(value, "query");
    return new ImmutableInvokeAfterMsg<>(this.identifier, this.msgId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInvokeAfterMsg} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only instances of this exact final class can be equal; another implementation of
    // InvokeAfterMsg with the same values is not.
    return another instanceof ImmutableInvokeAfterMsg
        && equalTo(0, (ImmutableInvokeAfterMsg<?, ?>) another);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private boolean equalTo(int synthetic, ImmutableInvokeAfterMsg<?, ?> another) {
    // The identifier takes part, so two wrappers with the same msgId and query but different
    // identifiers are not equal. Query is never null, so equals is called directly.
    return identifier == another.identifier
        && msgId == another.msgId
        && query.equals(another.query);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code msgId}, {@code query}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value. For example, with identifier 0 the first step gives
    // 5381 * 33 = 177573. Int overflow wraps silently, which is harmless for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(msgId);
    h += (h << 5) + query.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InvokeAfterMsg} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InvokeAfterMsg{"
        + "identifier=" + identifier
        + ", msgId=" + msgId
        + ", query=" + query
        + "}";
  }

  /**
   * Construct a new immutable {@code InvokeAfterMsg} instance.
   * @param <R> type variable specified for {@link InvokeAfterMsg#query()}
   * @param <T> type variable specified for {@link InvokeAfterMsg#query()}
   * @param msgId The value for the {@code msgId} attribute
   * @param query The value for the {@code query} attribute
   * @return An immutable InvokeAfterMsg instance
   */
  public static <R, T extends TlMethod<? extends R>> ImmutableInvokeAfterMsg<R, T> of(long msgId, T query) {
    return new ImmutableInvokeAfterMsg<>(msgId, query);
  }

  /**
   * Creates an immutable copy of a {@link InvokeAfterMsg} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param <R> type variable specified for {@link InvokeAfterMsg#query()}
   * @param <T> type variable specified for {@link InvokeAfterMsg#query()}
   * @param instance The instance to copy
   * @return A copied immutable InvokeAfterMsg instance
   */
  @SuppressWarnings("unchecked")
  public static <R, T extends TlMethod<? extends R>> ImmutableInvokeAfterMsg<R, T> copyOf(InvokeAfterMsg<R, T> instance) {
    // Values are final and query is non-null, so an existing instance can be shared instead of
    // copied.
    if (instance instanceof ImmutableInvokeAfterMsg<?, ?>) {
      return (ImmutableInvokeAfterMsg<R, T>) instance;
    }
    // build() throws IllegalStateException if the source reports no query. The query setter
    // rejects a null query first with NullPointerException.
    return ImmutableInvokeAfterMsg.<R, T>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInvokeAfterMsg ImmutableInvokeAfterMsg}.
   * <pre>
   * ImmutableInvokeAfterMsg.&amp;lt;R, T&amp;gt;builder()
   *    .msgId(long) // required {@link InvokeAfterMsg#msgId() msgId}
   *    .query(melnorix.tl.api.TlMethod&amp;lt;? extends R&amp;gt;) // required {@link InvokeAfterMsg#query() query}
   *    .build();
   * </pre>
   * @param <R> type variable specified for {@link InvokeAfterMsg#query()}
   * @param <T> type variable specified for {@link InvokeAfterMsg#query()}
   * @return A new ImmutableInvokeAfterMsg builder
   */
  public static <R, T extends TlMethod<? extends R>> Builder<R, T> builder() {
    return new Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableInvokeAfterMsg ImmutableInvokeAfterMsg}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder<R, T extends TlMethod<? extends R>> {
    /**
     * A set bit in initBits marks a required attribute that is still missing. 0x3 means both msgId
     * and query are unset.
     */
    private static final long INIT_BIT_MSG_ID = 0x1L;
    private static final long INIT_BIT_QUERY = 0x2L;
    /**
     * Tracked in optBits, which is separate from initBits, because identifier is optional and
     * never blocks build().
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long msgId;
    private T query;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.InvokeAfterMsg} instance.
     * If {@code instance} object is already immutable, consider to use {@link ImmutableInvokeAfterMsg#copyOf(InvokeAfterMsg)}.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> from(InvokeAfterMsg<R, T> instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits makes sure the identifier is read only once when the object matches both branches.
      // The first matching branch supplies it.
      long bits = 0;
      if (object instanceof InvokeAfterMsg<?, ?>) {
        InvokeAfterMsg<R, T> instance = (InvokeAfterMsg<R, T>) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These setters clear the required bits, so a builder filled from an InvokeAfterMsg can be
        // built without further calls.
        msgId(instance.msgId());
        query(instance.query());
      }
      // A plain TlObject supplies only the identifier. msgId and query stay unset, and build()
      // fails unless they are set afterwards.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InvokeAfterMsg#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeAfterMsg#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> msgId(long msgId) {
      this.msgId = msgId;
      // Clears only the msgId bit. Setting the same attribute again just overwrites the value.
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeAfterMsg#query() query} attribute.
     * @param query The value for query 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> query(T query) {
      this.query = Objects.requireNonNull(query, "query");
      initBits &= ~INIT_BIT_QUERY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInvokeAfterMsg ImmutableInvokeAfterMsg}.
     * @return An immutable instance of InvokeAfterMsg
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInvokeAfterMsg<R, T> build() {
      // Any remaining bit names a missing attribute. For example, setting only msgId leaves 0x2,
      // and the message lists [query].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInvokeAfterMsg<>(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Attributes are listed in bit order, msgId before query.
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_QUERY) != 0) attributes.add("query");
      return "Cannot build InvokeAfterMsg, some of required attributes are not set " + attributes;
    }
  }
}
