package melnorix.tl.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlMethod;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InvokeWithTakeout}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInvokeWithTakeout.builder()}.
 */
public final class ImmutableInvokeWithTakeout<R, T extends TlMethod<? extends R>>
        implements InvokeWithTakeout<R, T> {
  /**
   * identifier is stored so it can differ from the interface default through the builder or
   * withIdentifier.
   */
  private final int identifier;
  private final long takeoutId;
  private final T query;

  /**
   * Used by of(): query must be non-null, and the identifier is always the interface default.
   */
  private ImmutableInvokeWithTakeout(long takeoutId, T query) {
    this.takeoutId = takeoutId;
    this.query = Objects.requireNonNull(query, "query");
    // Uses the interface's default identifier, which this class's own identifier() overrides and
    // so cannot supply.
    this.identifier = InvokeWithTakeout.super.identifier();
  }

  /**
   * build() has checked the required bits, and query was null-checked by its setter.
   */
  private ImmutableInvokeWithTakeout(Builder<R, T> builder) {
    this.takeoutId = builder.takeoutId;
    this.query = builder.query;
    // A builder identifier wins; otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InvokeWithTakeout.super.identifier();
  }

  /**
   * Copy constructor for the with* methods: the values are already validated, so none are checked.
   */
  private ImmutableInvokeWithTakeout(
      int identifier,
      long takeoutId,
      T query) {
    this.identifier = identifier;
    this.takeoutId = takeoutId;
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
   * @return The value of the {@code takeoutId} attribute
   */
  @Override
  public long takeoutId() {
    return takeoutId;
  }

  /**
   * @return The value of the {@code query} attribute
   */
  @Override
  public T query() {
    return query;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeWithTakeout#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeWithTakeout<R, T> withIdentifier(int value) {
    // Primitive comparison: an equal identifier returns this without copying.
    if (this.identifier == value) return this;
    return new ImmutableInvokeWithTakeout<>(value, this.takeoutId, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeWithTakeout#takeoutId() takeoutId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for takeoutId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeWithTakeout<R, T> withTakeoutId(long value) {
    // takeoutId is a long, so == compares values. An unchanged value returns this.
    if (this.takeoutId == value) return this;
    return new ImmutableInvokeWithTakeout<>(this.identifier, value, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeWithTakeout#query() query} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeWithTakeout<R, T> withQuery(T value) {
    // The same reference returns this. Null fails the identity test because query is never null,
    // and then throws NullPointerException.
    if (this.query == value) return this;
    T newValue = Objects.requireNonNull(value, "query");
    return new ImmutableInvokeWithTakeout<>(this.identifier, this.takeoutId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInvokeWithTakeout} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality is restricted to this final class and all three attributes.
    return another instanceof ImmutableInvokeWithTakeout
        && equalTo(0, (ImmutableInvokeWithTakeout<?, ?>) another);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private boolean equalTo(int synthetic, ImmutableInvokeWithTakeout<?, ?> another) {
    // The identifier must match as well, so wrappers that differ only in identifier are unequal.
    return identifier == another.identifier
        && takeoutId == another.takeoutId
        && query.equals(another.query);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code takeoutId}, {@code query}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value. Long.hashCode folds the 64-bit takeoutId into an int first.
    // With identifier 0, the first step gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(takeoutId);
    h += (h << 5) + query.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InvokeWithTakeout} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InvokeWithTakeout{"
        + "identifier=" + identifier
        + ", takeoutId=" + takeoutId
        + ", query=" + query
        + "}";
  }

  /**
   * Construct a new immutable {@code InvokeWithTakeout} instance.
   * @param <R> type variable specified for {@link InvokeWithTakeout#query()}
   * @param <T> type variable specified for {@link InvokeWithTakeout#query()}
   * @param takeoutId The value for the {@code takeoutId} attribute
   * @param query The value for the {@code query} attribute
   * @return An immutable InvokeWithTakeout instance
   */
  public static <R, T extends TlMethod<? extends R>> ImmutableInvokeWithTakeout<R, T> of(long takeoutId, T query) {
    return new ImmutableInvokeWithTakeout<>(takeoutId, query);
  }

  /**
   * Creates an immutable copy of a {@link InvokeWithTakeout} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param <R> type variable specified for {@link InvokeWithTakeout#query()}
   * @param <T> type variable specified for {@link InvokeWithTakeout#query()}
   * @param instance The instance to copy
   * @return A copied immutable InvokeWithTakeout instance
   */
  @SuppressWarnings("unchecked")
  public static <R, T extends TlMethod<? extends R>> ImmutableInvokeWithTakeout<R, T> copyOf(InvokeWithTakeout<R, T> instance) {
    // Instances are immutable with a non-null query, so they are shared rather than copied.
    if (instance instanceof ImmutableInvokeWithTakeout<?, ?>) {
      return (ImmutableInvokeWithTakeout<R, T>) instance;
    }
    // A source with a null query fails in query() with NullPointerException before build().
    return ImmutableInvokeWithTakeout.<R, T>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInvokeWithTakeout ImmutableInvokeWithTakeout}.
   * <pre>
   * ImmutableInvokeWithTakeout.&amp;lt;R, T&amp;gt;builder()
   *    .takeoutId(long) // required {@link InvokeWithTakeout#takeoutId() takeoutId}
   *    .query(melnorix.tl.api.TlMethod&amp;lt;? extends R&amp;gt;) // required {@link InvokeWithTakeout#query() query}
   *    .build();
   * </pre>
   * @param <R> type variable specified for {@link InvokeWithTakeout#query()}
   * @param <T> type variable specified for {@link InvokeWithTakeout#query()}
   * @return A new ImmutableInvokeWithTakeout builder
   */
  public static <R, T extends TlMethod<? extends R>> Builder<R, T> builder() {
    return new Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableInvokeWithTakeout ImmutableInvokeWithTakeout}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder<R, T extends TlMethod<? extends R>> {
    /**
     * initBits 0x3: bit 0x1 means takeoutId is missing and bit 0x2 means query is missing. Both
     * must be cleared before build().
     */
    private static final long INIT_BIT_TAKEOUT_ID = 0x1L;
    private static final long INIT_BIT_QUERY = 0x2L;
    /**
     * identifier is optional, so it is tracked in optBits and does not affect build().
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long takeoutId;
    private T query;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.InvokeWithTakeout} instance.
     * If {@code instance} object is already immutable, consider to use {@link ImmutableInvokeWithTakeout#copyOf(InvokeWithTakeout)}.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> from(InvokeWithTakeout<R, T> instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits makes sure the identifier is read once. The TlObject branch runs first here, so the
      // InvokeWithTakeout branch skips the identifier.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Only an InvokeWithTakeout source fills takeoutId and query. A bare TlObject leaves them
      // unset.
      if (object instanceof InvokeWithTakeout<?, ?>) {
        InvokeWithTakeout<R, T> instance = (InvokeWithTakeout<R, T>) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        takeoutId(instance.takeoutId());
        query(instance.query());
      }
    }

    /**
     * Initializes the value for the {@link InvokeWithTakeout#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeWithTakeout#takeoutId() takeoutId} attribute.
     * @param takeoutId The value for takeoutId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> takeoutId(long takeoutId) {
      this.takeoutId = takeoutId;
      // Clears the bit whatever the value, so a takeoutId of 0 counts as set.
      initBits &= ~INIT_BIT_TAKEOUT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeWithTakeout#query() query} attribute.
     * @param query The value for query 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> query(T query) {
      this.query = Objects.requireNonNull(query, "query");
      initBits &= ~INIT_BIT_QUERY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInvokeWithTakeout ImmutableInvokeWithTakeout}.
     * @return An immutable instance of InvokeWithTakeout
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInvokeWithTakeout<R, T> build() {
      // Any remaining bit means a missing attribute. For example, calling only takeoutId() leaves
      // 0x2, and the message lists [query].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInvokeWithTakeout<>(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Attributes are listed in bit order, takeoutId before query.
      if ((initBits & INIT_BIT_TAKEOUT_ID) != 0) attributes.add("takeoutId");
      if ((initBits & INIT_BIT_QUERY) != 0) attributes.add("query");
      return "Cannot build InvokeWithTakeout, some of required attributes are not set " + attributes;
    }
  }
}
