package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Position in a sequence of messages returned by search.
 */
public final class ImmutableSearchResultsPosition implements SearchResultsPosition {
  private final int identifier;
  private final int msgId;
  private final int date;
  private final int offset;

  private ImmutableSearchResultsPosition(int msgId, int date, int offset) {
    this.msgId = msgId;
    this.date = date;
    this.offset = offset;
    // Reads the interface default directly because the field is final and nothing else can supply
    // it on this path.
    this.identifier = SearchResultsPosition.super.identifier();
  }

  private ImmutableSearchResultsPosition(ImmutableSearchResultsPosition.Builder builder) {
    this.msgId = builder.msgId;
    this.date = builder.date;
    this.offset = builder.offset;
    // An identifier set explicitly on the builder wins, including zero; only an unset one falls
    // back to the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SearchResultsPosition.super.identifier();
  }

  /**
   * Takes every value as given with no defaulting; used by the with-methods so a copy keeps the
   * current identifier unchanged.
   */
  private ImmutableSearchResultsPosition(int identifier, int msgId, int date, int offset) {
    this.identifier = identifier;
    this.msgId = msgId;
    this.date = date;
    this.offset = offset;
  }

  /**
   * @return The computed-at-construction value of {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of {@code msgId} attribute
   */
  @Override
  public int msgId() {
    return msgId;
  }

  /**
   * @return The value of {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of {@code offset} attribute
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchResultsPosition#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchResultsPosition withIdentifier(int value) {
    // Returning this on an equal value avoids an allocation, so callers must not rely on
    // with-methods always producing a new reference.
    if (this.identifier == value) return this;
    return new ImmutableSearchResultsPosition(value, this.msgId, this.date, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchResultsPosition#msgId() msgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for msgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchResultsPosition withMsgId(int value) {
    if (this.msgId == value) return this;
    return new ImmutableSearchResultsPosition(this.identifier, value, this.date, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchResultsPosition#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchResultsPosition withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableSearchResultsPosition(this.identifier, this.msgId, value, this.offset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchResultsPosition#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchResultsPosition withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableSearchResultsPosition(this.identifier, this.msgId, this.date, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchResultsPosition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchResultsPosition
        && equalTo(0, (ImmutableSearchResultsPosition) another);
  }

  /**
   * The unused int parameter only distinguishes this helper's signature; all four attributes,
   * identifier included, take part in equality.
   */
  private boolean equalTo(int synthetic, ImmutableSearchResultsPosition another) {
    return identifier == another.identifier
        && msgId == another.msgId
        && date == another.date
        && offset == another.offset;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code msgId}, {@code date}, {@code offset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash is computed as h = h * 33 + value for each attribute in declaration order, with int
    // overflow wrapping silently; with all attributes zero it stays 5381 * 33^4.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + msgId;
    h += (h << 5) + date;
    h += (h << 5) + offset;
    return h;
  }

  /**
   * Prints the immutable value {@code SearchResultsPosition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchResultsPosition{"
        + "identifier=" + identifier
        + ", msgId=" + msgId
        + ", date=" + date
        + ", offset=" + offset
        + "}";
  }

  /**
   * Construct a new immutable {@code SearchResultsPosition} instance.
   * @param msgId The value for the {@code msgId} attribute
   * @param date The value for the {@code date} attribute
   * @param offset The value for the {@code offset} attribute
   * @return An immutable SearchResultsPosition instance
   */
  public static ImmutableSearchResultsPosition of(int msgId, int date, int offset) {
    return new ImmutableSearchResultsPosition(msgId, date, offset);
  }

  /**
   * Creates an immutable copy of a {@link SearchResultsPosition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchResultsPosition instance
   */
  public static ImmutableSearchResultsPosition copyOf(SearchResultsPosition instance) {
    // An existing immutable instance is returned as is rather than copied, which is sound because
    // it cannot change.
    if (instance instanceof ImmutableSearchResultsPosition) {
      return (ImmutableSearchResultsPosition) instance;
    }
    return ImmutableSearchResultsPosition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchResultsPosition ImmutableSearchResultsPosition}.
   * <pre>
   * ImmutableSearchResultsPosition.builder()
   *    .identifier(int) // optional {@link SearchResultsPosition#identifier() identifier}
   *    .msgId(int) // required {@link SearchResultsPosition#msgId() msgId}
   *    .date(int) // required {@link SearchResultsPosition#date() date}
   *    .offset(int) // required {@link SearchResultsPosition#offset() offset}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchResultsPosition builder
   */
  public static ImmutableSearchResultsPosition.Builder builder() {
    return new ImmutableSearchResultsPosition.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchResultsPosition ImmutableSearchResultsPosition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; initBits starts as 0x7 with all three pending and the
     * setters clear bits, so build succeeds only at zero.
     */
    private static final long INIT_BIT_MSG_ID = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_OFFSET = 0x4L;
    /**
     * Kept in a separate mask from the init bits, so its value 0x1 does not clash with
     * INIT_BIT_MSG_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int msgId;
    private int date;
    private int offset;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearchResultsPosition.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.SearchResultsPosition} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearchResultsPosition.Builder from(SearchResultsPosition instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local bits ensures identifier is copied only once even when the object is both a TlObject
      // and a SearchResultsPosition; the first matching branch wins.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SearchResultsPosition) {
        SearchResultsPosition instance = (SearchResultsPosition) object;
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        msgId(instance.msgId());
        offset(instance.offset());
      }
    }

    /**
     * Initializes the value for the {@link SearchResultsPosition#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchResultsPosition#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearchResultsPosition.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchResultsPosition#msgId() msgId} attribute.
     * @param msgId The value for msgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearchResultsPosition.Builder msgId(int msgId) {
      this.msgId = msgId;
      // Setting a required attribute again simply overwrites it; the bit stays cleared, so repeat
      // calls are allowed.
      initBits &= ~INIT_BIT_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchResultsPosition#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearchResultsPosition.Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchResultsPosition#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSearchResultsPosition.Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchResultsPosition ImmutableSearchResultsPosition}.
     * @return An immutable instance of SearchResultsPosition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSearchResultsPosition build() {
      // Any bit left set means a required attribute was never assigned; zero is a legal value, so
      // presence rather than value is what gets checked.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearchResultsPosition(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing names in msgId, date, offset order so the exception says which setters
     * were skipped.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      return "Cannot build SearchResultsPosition, some of required attributes are not set " + attributes;
    }
  }
}
