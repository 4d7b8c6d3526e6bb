package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.MessagesFilter;
import melnorix.tl.api.TlObject;

/**
 * Returns media sent by the user.
 */
@SuppressWarnings({"all"})
public final class ImmutableSearchSentMedia implements SearchSentMedia {
  // identifier is the only attribute with a default. The constructors fill it from the
  // SearchSentMedia default unless the builder set it.
  private final int identifier;
  private final String q;
  private final MessagesFilter filter;
  private final int limit;

  // Used by of(). The null checks are done here because this path skips the Builder. The
  // identifier default runs after q, filter and limit are assigned, so it can read them.
  private ImmutableSearchSentMedia(String q, MessagesFilter filter, int limit) {
    this.q = Objects.requireNonNull(q, "q");
    this.filter = Objects.requireNonNull(filter, "filter");
    this.limit = limit;
    this.identifier = SearchSentMedia.super.identifier();
  }

  private ImmutableSearchSentMedia(ImmutableSearchSentMedia.Builder builder) {
    this.q = builder.q;
    this.filter = builder.filter;
    this.limit = builder.limit;
    // An explicit builder value wins, and the default is then never called.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = SearchSentMedia.super.identifier();
    }
  }

  // Used by the with* methods. Values come from an existing instance, so no checks are repeated
  // and identifier is not recomputed.
  private ImmutableSearchSentMedia(
      int identifier,
      String q,
      MessagesFilter filter,
      int limit) {
    this.identifier = identifier;
    this.q = q;
    this.filter = filter;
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
   * Search query
   * @return The value of the {@code q} attribute
   */
  @Override
  public String q() {
    return q;
  }

  /**
   * Media filter
   * @return The value of the {@code filter} attribute
   */
  @Override
  public MessagesFilter filter() {
    return filter;
  }

  /**
   * Number of results to return
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchSentMedia#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchSentMedia withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSearchSentMedia(value, this.q, this.filter, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchSentMedia#q() q} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for q
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchSentMedia withQ(String value) {
    // The null check comes before the comparison, so withQ(null) always throws.
    String newValue = Objects.requireNonNull(value, "q");
    if (this.q.equals(newValue)) return this;
    return new ImmutableSearchSentMedia(this.identifier, newValue, this.filter, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchSentMedia#filter() filter} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filter
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchSentMedia withFilter(MessagesFilter value) {
    // This is a reference comparison: an equal but distinct filter still yields a new instance. A
    // null argument falls through and throws below.
    if (this.filter == value) return this;
    MessagesFilter newValue = Objects.requireNonNull(value, "filter");
    return new ImmutableSearchSentMedia(this.identifier, this.q, newValue, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchSentMedia#limit() limit} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchSentMedia withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableSearchSentMedia(this.identifier, this.q, this.filter, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchSentMedia} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality is limited to ImmutableSearchSentMedia. Other SearchSentMedia implementations never
    // compare equal.
    return another instanceof ImmutableSearchSentMedia
        && equalTo(0, (ImmutableSearchSentMedia) another);
  }

  private boolean equalTo(int synthetic, ImmutableSearchSentMedia another) {
    // identifier takes part in equality, so instances that differ only in identifier are unequal.
    return identifier == another.identifier
        && q.equals(another.q)
        && filter.equals(another.filter)
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code q}, {@code filter}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each attribute applies h = h * 33 + value with silent int overflow. E.g. identifier 7 gives
    // 177580 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + q.hashCode();
    h += (h << 5) + filter.hashCode();
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code SearchSentMedia} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchSentMedia{"
        + "identifier=" + identifier
        + ", q=" + q
        + ", filter=" + filter
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code SearchSentMedia} instance.
   * @param q The value for the {@code q} attribute
   * @param filter The value for the {@code filter} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable SearchSentMedia instance
   */
  public static ImmutableSearchSentMedia of(String q, MessagesFilter filter, int limit) {
    return new ImmutableSearchSentMedia(q, filter, limit);
  }

  /**
   * Creates an immutable copy of a {@link SearchSentMedia} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchSentMedia instance
   */
  public static ImmutableSearchSentMedia copyOf(SearchSentMedia instance) {
    // Instances that are already immutable are returned without copying.
    if (instance instanceof ImmutableSearchSentMedia) {
      return (ImmutableSearchSentMedia) instance;
    }
    return ImmutableSearchSentMedia.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchSentMedia ImmutableSearchSentMedia}.
   * <pre>
   * ImmutableSearchSentMedia.builder()
   *    .identifier(int) // optional {@link SearchSentMedia#identifier() identifier}
   *    .q(String) // required {@link SearchSentMedia#q() q}
   *    .filter(melnorix.tl.MessagesFilter) // required {@link SearchSentMedia#filter() filter}
   *    .limit(int) // required {@link SearchSentMedia#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchSentMedia builder
   */
  public static ImmutableSearchSentMedia.Builder builder() {
    return new ImmutableSearchSentMedia.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchSentMedia ImmutableSearchSentMedia}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are three required attributes, so initBits starts at 0x7. build() succeeds only when
     * q, filter and limit have all been set.
     */
    private static final long INIT_BIT_Q = 0x1L;
    private static final long INIT_BIT_FILTER = 0x2L;
    private static final long INIT_BIT_LIMIT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private String q;
    private MessagesFilter filter;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchSentMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchSentMedia instance) {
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

    /**
     * bits ensures identifier is copied only once when the object is both a SearchSentMedia and a
     * TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SearchSentMedia) {
        SearchSentMedia instance = (SearchSentMedia) object;
        filter(instance.filter());
        limit(instance.limit());
        // bits is still 0 here, so identifier is always copied from a SearchSentMedia.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        q(instance.q());
      }
      // A plain TlObject supplies only identifier. q, filter and limit must still be set before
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
     * Initializes the value for the {@link SearchSentMedia#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Marks identifier as explicitly set so the constructor skips the default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchSentMedia#q() q} attribute.
     * @param q The value for q 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder q(String q) {
      this.q = Objects.requireNonNull(q, "q");
      initBits &= ~INIT_BIT_Q;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchSentMedia#filter() filter} attribute.
     * @param filter The value for filter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filter(MessagesFilter filter) {
      this.filter = Objects.requireNonNull(filter, "filter");
      initBits &= ~INIT_BIT_FILTER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchSentMedia#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchSentMedia ImmutableSearchSentMedia}.
     * @return An immutable instance of SearchSentMedia
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSearchSentMedia build() {
      // E.g. with only q set, initBits is 0x6, and the message lists filter and limit.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearchSentMedia(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names the missing attributes in declaration order, taken from the bits that are still set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_Q) != 0) attributes.add("q");
      if ((initBits & INIT_BIT_FILTER) != 0) attributes.add("filter");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build SearchSentMedia, some of required attributes are not set " + attributes;
    }
  }
}
