package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable calendar period made of five ints. None of them are range-checked, so minMsgId greater
 * than maxMsgId or a negative count is accepted as given.
 */
public final class ImmutableSearchResultsCalendarPeriod implements SearchResultsCalendarPeriod {
  private final int identifier;
  private final int date;
  private final int minMsgId;
  private final int maxMsgId;
  private final int count;

  private ImmutableSearchResultsCalendarPeriod(int date, int minMsgId, int maxMsgId, int count) {
    this.date = date;
    this.minMsgId = minMsgId;
    this.maxMsgId = maxMsgId;
    this.count = count;
    // The of() path always uses the interface default identifier.
    this.identifier = SearchResultsCalendarPeriod.super.identifier();
  }

  private ImmutableSearchResultsCalendarPeriod(ImmutableSearchResultsCalendarPeriod.Builder builder) {
    this.date = builder.date;
    this.minMsgId = builder.minMsgId;
    this.maxMsgId = builder.maxMsgId;
    this.count = builder.count;
    // An identifier set explicitly on the builder, including 0, replaces the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SearchResultsCalendarPeriod.super.identifier();
  }

  /**
   * Unchecked constructor shared by the with-methods. Every field is a primitive, so there is
   * nothing to null-check.
   */
  private ImmutableSearchResultsCalendarPeriod(int identifier, int date, int minMsgId, int maxMsgId, int count) {
    this.identifier = identifier;
    this.date = date;
    this.minMsgId = minMsgId;
    this.maxMsgId = maxMsgId;
    this.count = count;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code minMsgId} attribute
   */
  @Override
  public int minMsgId() {
    return minMsgId;
  }

  /**
   * @return The value of the {@code maxMsgId} attribute
   */
  @Override
  public int maxMsgId() {
    return maxMsgId;
  }

  /**
   * @return The value of the {@code count} attribute
   */
  @Override
  public int count() {
    return count;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchResultsCalendarPeriod#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchResultsCalendarPeriod withIdentifier(int value) {
    // Each with-method returns this when the int is unchanged, and otherwise copies all other
    // fields unchanged.
    if (this.identifier == value) return this;
    return new ImmutableSearchResultsCalendarPeriod(
        value,
        this.date,
        this.minMsgId,
        this.maxMsgId,
        this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchResultsCalendarPeriod#date() date} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchResultsCalendarPeriod withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableSearchResultsCalendarPeriod(
        this.identifier,
        value,
        this.minMsgId,
        this.maxMsgId,
        this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchResultsCalendarPeriod#minMsgId() minMsgId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for minMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchResultsCalendarPeriod withMinMsgId(int value) {
    if (this.minMsgId == value) return this;
    return new ImmutableSearchResultsCalendarPeriod(
        this.identifier,
        this.date,
        value,
        this.maxMsgId,
        this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchResultsCalendarPeriod#maxMsgId() maxMsgId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for maxMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchResultsCalendarPeriod withMaxMsgId(int value) {
    if (this.maxMsgId == value) return this;
    return new ImmutableSearchResultsCalendarPeriod(
        this.identifier,
        this.date,
        this.minMsgId,
        value,
        this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchResultsCalendarPeriod#count() count} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for count
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchResultsCalendarPeriod withCount(int value) {
    if (this.count == value) return this;
    return new ImmutableSearchResultsCalendarPeriod(
        this.identifier,
        this.date,
        this.minMsgId,
        this.maxMsgId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchResultsCalendarPeriod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchResultsCalendarPeriod
        && equalTo(0, (ImmutableSearchResultsCalendarPeriod) another);
  }

  /**
   * The synthetic parameter plays no part. Equality needs all five ints to match, including
   * identifier.
   */
  private boolean equalTo(int synthetic, ImmutableSearchResultsCalendarPeriod another) {
    return identifier == another.identifier
        && date == another.date
        && minMsgId == another.minMsgId
        && maxMsgId == another.maxMsgId
        && count == another.count;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code date}, {@code minMsgId}, {@code maxMsgId}, {@code count}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h*33 + value over the ints in field order, starting at 5381. For example, with
    // identifier 0 and date 1 it gives 177573, then 177573*33 + 1 = 5859910. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + date;
    h += (h << 5) + minMsgId;
    h += (h << 5) + maxMsgId;
    h += (h << 5) + count;
    return h;
  }

  @Override
  public String toString() {
    return "SearchResultsCalendarPeriod{identifier=" + identifier + ", date=" + date + ", minMsgId=" + minMsgId + ", maxMsgId=" + maxMsgId + ", count=" + count + "}";
  }

  /**
   * Constructs a new immutable {@code SearchResultsCalendarPeriod} instance.
   * @param date The value for the {@code date} attribute
   * @param minMsgId The value for the {@code minMsgId} attribute
   * @param maxMsgId The value for the {@code maxMsgId} attribute
   * @param count The value for the {@code count} attribute
   * @return An immutable SearchResultsCalendarPeriod instance
   */
  public static ImmutableSearchResultsCalendarPeriod of(int date, int minMsgId, int maxMsgId, int count) {
    return new ImmutableSearchResultsCalendarPeriod(date, minMsgId, maxMsgId, count);
  }

  /**
   * Creates an immutable copy of a {@link SearchResultsCalendarPeriod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchResultsCalendarPeriod instance
   */
  public static ImmutableSearchResultsCalendarPeriod copyOf(SearchResultsCalendarPeriod instance) {
    // Returns an immutable input unchanged. Any other input is copied through its accessors, which
    // cannot be null here because every attribute is an int.
    if (instance instanceof ImmutableSearchResultsCalendarPeriod) {
      return (ImmutableSearchResultsCalendarPeriod) instance;
    }
    return ImmutableSearchResultsCalendarPeriod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchResultsCalendarPeriod ImmutableSearchResultsCalendarPeriod}.
   * <pre>
   * ImmutableSearchResultsCalendarPeriod.builder()
   *    .identifier(int) // optional {@link SearchResultsCalendarPeriod#identifier() identifier}
   *    .date(int) // required {@link SearchResultsCalendarPeriod#date() date}
   *    .minMsgId(int) // required {@link SearchResultsCalendarPeriod#minMsgId() minMsgId}
   *    .maxMsgId(int) // required {@link SearchResultsCalendarPeriod#maxMsgId() maxMsgId}
   *    .count(int) // required {@link SearchResultsCalendarPeriod#count() count}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchResultsCalendarPeriod builder
   */
  public static ImmutableSearchResultsCalendarPeriod.Builder builder() {
    return new ImmutableSearchResultsCalendarPeriod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchResultsCalendarPeriod ImmutableSearchResultsCalendarPeriod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * All four ints are required, each with its own bit. initBits starts at 0xf so that a
     * forgotten setter is caught rather than silently left at 0.
     */
    private static final long INIT_BIT_DATE = 0x1L;
    private static final long INIT_BIT_MIN_MSG_ID = 0x2L;
    private static final long INIT_BIT_MAX_MSG_ID = 0x4L;
    private static final long INIT_BIT_COUNT = 0x8L;
    /**
     * The identifier bit is in optBits, so reusing the value 0x1 does not collide with
     * INIT_BIT_DATE.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int date;
    private int minMsgId;
    private int maxMsgId;
    private int count;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchResultsCalendarPeriod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchResultsCalendarPeriod instance) {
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
      // Tracks whether the identifier was already copied. The SearchResultsCalendarPeriod branch
      // sets it, so the later TlObject branch does not copy it again.
      long bits = 0;
      if (object instanceof SearchResultsCalendarPeriod) {
        SearchResultsCalendarPeriod instance = (SearchResultsCalendarPeriod) object;
        // Copying all four required values clears every init bit. The set order does not matter,
        // because each setter touches only its own bit.
        date(instance.date());
        count(instance.count());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        minMsgId(instance.minMsgId());
        maxMsgId(instance.maxMsgId());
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
     * Initializes the value for the {@link SearchResultsCalendarPeriod#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchResultsCalendarPeriod#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchResultsCalendarPeriod#minMsgId() minMsgId} attribute.
     * @param minMsgId The value for minMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minMsgId(int minMsgId) {
      this.minMsgId = minMsgId;
      initBits &= ~INIT_BIT_MIN_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchResultsCalendarPeriod#maxMsgId() maxMsgId} attribute.
     * @param maxMsgId The value for maxMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxMsgId(int maxMsgId) {
      this.maxMsgId = maxMsgId;
      initBits &= ~INIT_BIT_MAX_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchResultsCalendarPeriod#count() count} attribute.
     * @param count The value for count 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder count(int count) {
      this.count = count;
      initBits &= ~INIT_BIT_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchResultsCalendarPeriod ImmutableSearchResultsCalendarPeriod}.
     * @return An immutable instance of SearchResultsCalendarPeriod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSearchResultsCalendarPeriod build() {
      // A nonzero initBits means some required setter was skipped. For example, a leftover 0x6
      // reports minMsgId and maxMsgId as missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearchResultsCalendarPeriod(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_MIN_MSG_ID) != 0) attributes.add("minMsgId");
      if ((initBits & INIT_BIT_MAX_MSG_ID) != 0) attributes.add("maxMsgId");
      if ((initBits & INIT_BIT_COUNT) != 0) attributes.add("count");
      return "Cannot build SearchResultsCalendarPeriod, some of required attributes are not set " + attributes;
    }
  }
}
