package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link Search}.
 */
public final class ImmutableSearch implements Search {
  /**
   * The identifier takes part in equality and hashing alongside q and limit.
   */
  private final int identifier;
  private final String q;
  private final int limit;

  private ImmutableSearch(String q, int limit) {
    this.q = Objects.requireNonNull(q, "q");
    // The limit is stored as given. No range is enforced here, so 0 or a negative value passes.
    this.limit = limit;
    // The interface super call reads the default identifier() body, not this class's unset field.
    this.identifier = Search.super.identifier();
  }

  /**
   * build() has already checked that q and limit were both supplied. q is non-null because the
   * setter checked it.
   */
  private ImmutableSearch(Builder builder) {
    this.q = builder.q;
    this.limit = builder.limit;
    // An explicitly set or copied identifier is kept. Otherwise the interface default applies.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
    this.identifier = Search.super.identifier();
    }
  }

  /**
   * Used by the with-methods. It performs no validation, so a non-null q must be passed.
   */
  private ImmutableSearch(int identifier, String q, int limit) {
    this.identifier = identifier;
    this.q = q;
    this.limit = limit;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code q} attribute
   */
  @Override
  public String q() {
    return q;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to create an instance or not.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSearch(value, this.q, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#q() q} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for q
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withQ(String value) {
    // A value comparison is used here. An equal q returns this, and a null q compares unequal and
    // then throws.
    if (this.q.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "q");
    return new ImmutableSearch(this.identifier, newValue, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Search#limit() limit} attribute.
   * An equality check is used on attribute value to determine whether to create an instance or not.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearch withLimit(int value) {
    // A primitive comparison. The same limit returns this, and any other int, negative ones
    // included, makes a copy.
    if (this.limit == value) return this;
    return new ImmutableSearch(this.identifier, this.q, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearch} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearch
        && equalTo(0, (ImmutableSearch) another);
  }

  private boolean equalTo(int synthetic, ImmutableSearch another) {
    // q is never null, so equals() is called on it directly. Both ints are compared by value.
    return identifier == another.identifier
        && q.equals(another.q)
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code q}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value from seed 5381, so the first step gives 177573 +
    // identifier. The int arithmetic wraps on overflow, and the field order affects the result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + q.hashCode();
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code Search} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Search{"
        + "identifier=" + identifier
        + ", q=" + q
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code Search} instance.
   * @param q The value for the {@code q} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable Search instance
   */
  public static ImmutableSearch of(String q, int limit) {
    return new ImmutableSearch(q, limit);
  }

  /**
   * Creates an immutable copy of a {@link Search} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Search instance
   */
  public static ImmutableSearch copyOf(Search instance) {
    // Existing ImmutableSearch instances are shared. Other implementations are rebuilt, and a null
    // q() makes that throw.
    if (instance instanceof ImmutableSearch) {
      return (ImmutableSearch) instance;
    }
    return ImmutableSearch.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearch ImmutableSearch}.
   * <pre>
   * ImmutableSearch.builder()
   *    .identifier(int) // optional {@link Search#identifier() identifier}
   *    .q(String) // required {@link Search#q() q}
   *    .limit(int) // required {@link Search#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableSearch builder
   */
  public static ImmutableSearch.Builder builder() {
    return new ImmutableSearch.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearch ImmutableSearch}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits, and a set bit means it is missing.
     */
    private static final long INIT_BIT_Q = 0x1L;
    /**
     * limit is a primitive, so only this bit can tell an explicit 0 apart from never being set.
     */
    private static final long INIT_BIT_LIMIT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 is INIT_BIT_Q | INIT_BIT_LIMIT, meaning both start out missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String q;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Search} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Search instance) {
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

    private void from(Object object) {
      // The local bits value keeps the TlObject branch from copying the identifier a second time.
      long bits = 0;
      if (object instanceof Search) {
        Search instance = (Search) object;
        // Each value is copied through its setter so that the init bits clear. A null q() throws
        // when it reaches q().
        limit(instance.limit());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        q(instance.q());
      }
      // A plain TlObject gives only its identifier, so q and limit still have to be set before
      // build().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link Search#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Search#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so build() keeps it over the interface default, even
      // when it is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#q() q} attribute.
     * @param q The value for q 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder q(String q) {
      this.q = Objects.requireNonNull(q, "q");
      initBits &= ~INIT_BIT_Q;
      return this;
    }

    /**
     * Initializes the value for the {@link Search#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      // Clearing the bit is what marks limit as supplied, because the field's default of 0 cannot
      // show that.
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearch ImmutableSearch}.
     * @return An immutable instance of Search
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSearch build() {
      // Any remaining bit names a missing attribute. For example, "[q, limit]" appears when
      // neither was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearch(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_Q) != 0) attributes.add("q");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build Search, some of required attributes are not set " + attributes;
    }
  }
}
