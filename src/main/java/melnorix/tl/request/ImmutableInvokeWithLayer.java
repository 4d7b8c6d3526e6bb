package melnorix.tl.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlMethod;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InvokeWithLayer}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInvokeWithLayer.builder()}.
 */
public final class ImmutableInvokeWithLayer<R, T extends TlMethod<? extends R>>
        implements InvokeWithLayer<R, T> {
  /**
   * Stored explicitly so a builder or withIdentifier can override the interface default, and so it
   * takes part in equals and hashCode.
   */
  private final int identifier;
  private final int layer;
  private final T query;

  /**
   * Used by of(): query must be non-null, and the identifier always comes from the interface
   * default.
   */
  private ImmutableInvokeWithLayer(int layer, T query) {
    this.layer = layer;
    this.query = Objects.requireNonNull(query, "query");
    // Uses the interface's default identifier, which this class's own identifier() overrides and
    // so cannot supply.
    this.identifier = InvokeWithLayer.super.identifier();
  }

  /**
   * build() has already checked the required bits, and the query setter null-checked query, so
   * nothing is validated here.
   */
  private ImmutableInvokeWithLayer(Builder<R, T> builder) {
    this.layer = builder.layer;
    this.query = builder.query;
    // An identifier set on the builder wins; otherwise the interface default applies, as in of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InvokeWithLayer.super.identifier();
  }

  /**
   * Copy constructor for the with* methods: values come from an existing instance or were checked
   * by the caller.
   */
  private ImmutableInvokeWithLayer(
      int identifier,
      int layer,
      T query) {
    this.identifier = identifier;
    this.layer = layer;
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
   * @return The value of the {@code layer} attribute
   */
  @Override
  public int layer() {
    return layer;
  }

  /**
   * @return The value of the {@code query} attribute
   */
  @Override
  public T query() {
    return query;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeWithLayer#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeWithLayer<R, T> withIdentifier(int value) {
    // A primitive comparison: an unchanged value returns this without allocating.
    if (this.identifier == value) return this;
    return new ImmutableInvokeWithLayer<>(value, this.layer, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeWithLayer#layer() layer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for layer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeWithLayer<R, T> withLayer(int value) {
    // layer is an int, so == compares values and not references.
    if (this.layer == value) return this;
    return new ImmutableInvokeWithLayer<>(this.identifier, value, this.query);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeWithLayer#query() query} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeWithLayer<R, T> withQuery(T value) {
    // Passing the current query returns this. A null value fails the identity test because query
    // is never null, then throws NullPointerException.
    if (this.query == value) return this;
    T newValue = Objects.requireNonNull(value, "query");
    return new ImmutableInvokeWithLayer<>(this.identifier, this.layer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInvokeWithLayer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality is limited to this final class. Other InvokeWithLayer implementations with equal
    // values compare unequal.
    return another instanceof ImmutableInvokeWithLayer
        && equalTo(0, (ImmutableInvokeWithLayer<?, ?>) another);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private boolean equalTo(int synthetic, ImmutableInvokeWithLayer<?, ?> another) {
    // The identifier is included, so instances differing only in identifier are unequal. Query is
    // never null here.
    return identifier == another.identifier
        && layer == another.layer
        && query.equals(another.query);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code layer}, {@code query}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value. With identifier 0, the first step gives 177573. Overflow
    // wraps, which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + layer;
    h += (h << 5) + query.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InvokeWithLayer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InvokeWithLayer{"
        + "identifier=" + identifier
        + ", layer=" + layer
        + ", query=" + query
        + "}";
  }

  /**
   * Construct a new immutable {@code InvokeWithLayer} instance.
   * @param <R> type variable specified for {@link InvokeWithLayer#query()}
   * @param <T> type variable specified for {@link InvokeWithLayer#query()}
   * @param layer The value for the {@code layer} attribute
   * @param query The value for the {@code query} attribute
   * @return An immutable InvokeWithLayer instance
   */
  public static <R, T extends TlMethod<? extends R>> ImmutableInvokeWithLayer<R, T> of(int layer, T query) {
    return new ImmutableInvokeWithLayer<>(layer, query);
  }

  /**
   * Creates an immutable copy of a {@link InvokeWithLayer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param <R> type variable specified for {@link InvokeWithLayer#query()}
   * @param <T> type variable specified for {@link InvokeWithLayer#query()}
   * @param instance The instance to copy
   * @return A copied immutable InvokeWithLayer instance
   */
  @SuppressWarnings("unchecked")
  public static <R, T extends TlMethod<? extends R>> ImmutableInvokeWithLayer<R, T> copyOf(InvokeWithLayer<R, T> instance) {
    // Instances are immutable with a non-null query, so returning the same object is equivalent to
    // copying it.
    if (instance instanceof ImmutableInvokeWithLayer<?, ?>) {
      return (ImmutableInvokeWithLayer<R, T>) instance;
    }
    // If the source has no query, the query setter throws NullPointerException before build() is
    // reached.
    return ImmutableInvokeWithLayer.<R, T>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInvokeWithLayer ImmutableInvokeWithLayer}.
   * <pre>
   * ImmutableInvokeWithLayer.&amp;lt;R, T&amp;gt;builder()
   *    .layer(int) // required {@link InvokeWithLayer#layer() layer}
   *    .query(melnorix.tl.api.TlMethod&amp;lt;? extends R&amp;gt;) // required {@link InvokeWithLayer#query() query}
   *    .build();
   * </pre>
   * @param <R> type variable specified for {@link InvokeWithLayer#query()}
   * @param <T> type variable specified for {@link InvokeWithLayer#query()}
   * @return A new ImmutableInvokeWithLayer builder
   */
  public static <R, T extends TlMethod<? extends R>> Builder<R, T> builder() {
    return new Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableInvokeWithLayer ImmutableInvokeWithLayer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder<R, T extends TlMethod<? extends R>> {
    /**
     * initBits starts at 0x3: bit 0x1 means layer is missing and bit 0x2 means query is missing.
     * build() requires both bits to be cleared.
     */
    private static final long INIT_BIT_LAYER = 0x1L;
    private static final long INIT_BIT_QUERY = 0x2L;
    /**
     * identifier is optional, so it lives in optBits and never blocks build().
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int layer;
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.InvokeWithLayer} instance.
     * If {@code instance} object is already immutable, consider to use {@link ImmutableInvokeWithLayer#copyOf(InvokeWithLayer)}.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> from(InvokeWithLayer<R, T> instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits makes sure the identifier is read once. Here the TlObject branch runs first and
      // supplies it, so the InvokeWithLayer branch skips it.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Only an InvokeWithLayer source fills the required layer and query. A bare TlObject leaves
      // them unset.
      if (object instanceof InvokeWithLayer<?, ?>) {
        InvokeWithLayer<R, T> instance = (InvokeWithLayer<R, T>) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        layer(instance.layer());
        query(instance.query());
      }
    }

    /**
     * Initializes the value for the {@link InvokeWithLayer#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeWithLayer#layer() layer} attribute.
     * @param layer The value for layer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> layer(int layer) {
      this.layer = layer;
      // Clears the layer bit. A layer of 0 still counts as set, because presence is tracked by the
      // bit and not by the value.
      initBits &= ~INIT_BIT_LAYER;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeWithLayer#query() query} attribute.
     * @param query The value for query 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<R, T> query(T query) {
      this.query = Objects.requireNonNull(query, "query");
      initBits &= ~INIT_BIT_QUERY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInvokeWithLayer ImmutableInvokeWithLayer}.
     * @return An immutable instance of InvokeWithLayer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInvokeWithLayer<R, T> build() {
      // Non-zero bits mean something is missing. For example, calling only query() leaves 0x1, and
      // the message lists [layer].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInvokeWithLayer<>(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Attributes are listed in bit order, layer before query.
      if ((initBits & INIT_BIT_LAYER) != 0) attributes.add("layer");
      if ((initBits & INIT_BIT_QUERY) != 0) attributes.add("query");
      return "Cannot build InvokeWithLayer, some of required attributes are not set " + attributes;
    }
  }
}
