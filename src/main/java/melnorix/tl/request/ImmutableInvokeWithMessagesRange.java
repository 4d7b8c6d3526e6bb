package melnorix.tl.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.MessageRange;
import melnorix.tl.api.TlMethod;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InvokeWithMessagesRange}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInvokeWithMessagesRange.builder()}.
 */
public final class ImmutableInvokeWithMessagesRange<R, T extends TlMethod<? extends R>>
        implements InvokeWithMessagesRange<R, T> {
  /**
   * identifier is stored so builders and withIdentifier can override the interface default. range
   * and query are never null.
   */
  private final int identifier;
  private final MessageRange range;
  private final T query;

  /**
   * Used by of(): both range and query must be non-null, and the identifier is always the
   * interface default.
   */
  private ImmutableInvokeWithMessagesRange(MessageRange range, T query) {
    this.range = Objects.requireNonNull(range, "range");
    this.query = Objects.requireNonNull(query, "query");
    // Uses the interface's default identifier, which this class's own identifier() overrides and
    // so cannot supply.
    this.identifier = InvokeWithMessagesRange.super.identifier();
  }

  /**
   * The builder setters null-checked range and query, and build() has confirmed both were set, so
   * no checks are repeated here.
   */
  private ImmutableInvokeWithMessagesRange(Builder<R, T> builder) {
    this.range = builder.range;
    this.query = builder.query;
    // An identifier set on the builder takes priority; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InvokeWithMessagesRange.super.identifier();
  }

  /**
   * Copy constructor for the with* methods: the caller supplies values that are already non-null.
   */
  private ImmutableInvokeWithMessagesRange(
      int identifier,
      MessageRange range,
      T query) {
    this.identifier = identifier;
    this.range = range;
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
   * @return The value of the {@code range} attribute
   */
  @Override
  public MessageRange range() {
    return range;
  }

  /**
   * @return The value of the {@code query} attribute
   */
  @Override
  public T query() {
    return query;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeWithMessagesRange#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeWithMessagesRange<R, T> withIdentifier(int value) {
    // Primitive comparison: an unchanged identifier returns this.
    if (this.identifier == value) return this;
    return new ImmutableInvokeWithMessagesRange<>(value, this.range, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeWithMessagesRange#range() range} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for range
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeWithMessagesRange<R, T> withRange(MessageRange value) {
    // Only reference identity is tested, so an equal but distinct range still produces a new
    // instance. A null value fails the test and is then rejected with NullPointerException.
    if (this.range == value) return this;
    MessageRange newValue = Objects.requireNonNull(value, "range");
    return new ImmutableInvokeWithMessagesRange<>(this.identifier, newValue, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeWithMessagesRange#query() query} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeWithMessagesRange<R, T> withQuery(T value) {
    // Passing the same query returns this. A null value gets past the identity test and throws
    // NullPointerException on the next line.
    if (this.query == value) return this;
    T newValue = Objects.requireNonNull(value, "query");
    return new ImmutableInvokeWithMessagesRange<>(this.identifier, this.range, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInvokeWithMessagesRange} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this final class can compare equal, even with another InvokeWithMessagesRange holding
    // the same values.
    return another instanceof ImmutableInvokeWithMessagesRange
        && equalTo(0, (ImmutableInvokeWithMessagesRange<?, ?>) another);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private boolean equalTo(int synthetic, ImmutableInvokeWithMessagesRange<?, ?> another) {
    // range and query are never null, so their equals methods are called directly. The identifier
    // also has to match.
    return identifier == another.identifier
        && range.equals(another.range)
        && query.equals(another.query);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code range}, {@code query}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, starting from 5381. With identifier 0, the first step gives
    // 177573. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + range.hashCode();
    h += (h << 5) + query.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InvokeWithMessagesRange} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InvokeWithMessagesRange{"
        + "identifier=" + identifier
        + ", range=" + range
        + ", query=" + query
        + "}";
  }

  /**
   * Construct a new immutable {@code InvokeWithMessagesRange} instance.
   * @param <R> type variable specified for {@link InvokeWithMessagesRange#query()}
   * @param <T> type variable specified for {@link InvokeWithMessagesRange#query()}
   * @param range The value for the {@code range} attribute
   * @param query The value for the {@code query} attribute
   * @return An immutable InvokeWithMessagesRange instance
   */
  public static <R, T extends TlMethod<? extends R>> ImmutableInvokeWithMessagesRange<R, T> of(MessageRange range, T query) {
    return new ImmutableInvokeWithMessagesRange<>(range, query);
  }

  /**
   * Creates an immutable copy of a {@link InvokeWithMessagesRange} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param <R> type variable specified for {@link InvokeWithMessagesRange#query()}
   * @param <T> type variable specified for {@link InvokeWithMessagesRange#query()}
   * @param instance The instance to copy
   * @return A copied immutable InvokeWithMessagesRange instance
   */
  @SuppressWarnings("unchecked")
  public static <R, T extends TlMethod<? extends R>> ImmutableInvokeWithMessagesRange<R, T> copyOf(InvokeWithMessagesRange<R, T> instance) {
    // Immutable, with non-null fields, so the existing instance is returned rather than copied.
    if (instance instanceof ImmutableInvokeWithMessagesRange<?, ?>) {
      return (ImmutableInvokeWithMessagesRange<R, T>) instance;
    }
    // A source returning a null range or query fails in the matching builder setter with
    // NullPointerException.
    return ImmutableInvokeWithMessagesRange.<R, T>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInvokeWithMessagesRange ImmutableInvokeWithMessagesRange}.
   * <pre>
   * ImmutableInvokeWithMessagesRange.&amp;lt;R, T&amp;gt;builder()
   *    .range(melnorix.tl.MessageRange) // required {@link InvokeWithMessagesRange#range() range}
   *    .query(melnorix.tl.api.TlMethod&amp;lt;? extends R&amp;gt;) // required {@link InvokeWithMessagesRange#query() query}
   *    .build();
   * </pre>
   * @param <R> type variable specified for {@link InvokeWithMessagesRange#query()}
   * @param <T> type variable specified for {@link InvokeWithMessagesRange#query()}
   * @return A new ImmutableInvokeWithMessagesRange builder
   */
  public static <R, T extends TlMethod<? extends R>> Builder<R, T> builder() {
    return new Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableInvokeWithMessagesRange ImmutableInvokeWithMessagesRange}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder<R, T extends TlMethod<? extends R>> {
    /**
     * initBits 0x3: bit 0x1 means range is missing and bit 0x2 means query is missing. build()
     * needs both bits cleared.
     */
    private static final long INIT_BIT_RANGE = 0x1L;
    private static final long INIT_BIT_QUERY = 0x2L;
    /**
     * identifier is optional and tracked separately, so leaving it unset never fails build().
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private MessageRange range;
    private T query;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.InvokeWithMessagesRange} instance.
     * If {@code instance} object is already immutable, consider to use {@link ImmutableInvokeWithMessagesRange#copyOf(InvokeWithMessagesRange)}.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> from(InvokeWithMessagesRange<R, T> instance) {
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
      // bits makes sure the identifier is read only once. The InvokeWithMessagesRange branch runs
      // first, so the TlObject branch skips it for such sources.
      long bits = 0;
      if (object instanceof InvokeWithMessagesRange<?, ?>) {
        InvokeWithMessagesRange<R, T> instance = (InvokeWithMessagesRange<R, T>) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The range and query setters reject null and clear the required bits, so a complete
        // source makes the builder ready to build.
        range(instance.range());
        query(instance.query());
      }
      // A plain TlObject supplies only the identifier. range and query must be set separately
      // before build().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InvokeWithMessagesRange#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeWithMessagesRange#range() range} attribute.
     * @param range The value for range 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> range(MessageRange range) {
      // Null is rejected here, so range can never be null in a built instance.
      this.range = Objects.requireNonNull(range, "range");
      initBits &= ~INIT_BIT_RANGE;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeWithMessagesRange#query() query} attribute.
     * @param query The value for query 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> query(T query) {
      this.query = Objects.requireNonNull(query, "query");
      initBits &= ~INIT_BIT_QUERY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInvokeWithMessagesRange ImmutableInvokeWithMessagesRange}.
     * @return An immutable instance of InvokeWithMessagesRange
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInvokeWithMessagesRange<R, T> build() {
      // Remaining bits name the missing attributes. For example, with neither set the message
      // lists [range, query].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInvokeWithMessagesRange<>(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Attributes are listed in bit order, range before query.
      if ((initBits & INIT_BIT_RANGE) != 0) attributes.add("range");
      if ((initBits & INIT_BIT_QUERY) != 0) attributes.add("query");
      return "Cannot build InvokeWithMessagesRange, some of required attributes are not set " + attributes;
    }
  }
}
