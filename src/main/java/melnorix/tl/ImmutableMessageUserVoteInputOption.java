package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageUserVoteInputOption}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageUserVoteInputOption.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableMessageUserVoteInputOption.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableMessageUserVoteInputOption implements MessageUserVoteInputOption {
  // Only identifier has a default here. It is computed once in the constructor, with no init shim.
  private final int identifier;
  private final long userId;
  private final int date;

  // Used by of(long, int), where identifier always comes from the interface default.
  @SuppressWarnings("Immutable")
  private ImmutableMessageUserVoteInputOption(long userId, int date) {
    this.userId = userId;
    this.date = date;
    // userId and date are assigned first, so an identifier default that reads them through the
    // accessors sees the given values.
    this.identifier = MessageUserVoteInputOption.super.identifier();
  }

  @SuppressWarnings("Immutable")
  private ImmutableMessageUserVoteInputOption(Builder builder) {
    this.userId = builder.userId;
    this.date = builder.date;
    // An explicit builder value takes precedence; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageUserVoteInputOption.super.identifier();
  }

  // Used by the with* methods with values that are already final, so no default is consulted.
  private ImmutableMessageUserVoteInputOption(int identifier, long userId, int date) {
    this.identifier = identifier;
    this.userId = userId;
    this.date = date;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * Copy the current immutable object with a value for the {@link MessageUserVoteInputOption#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageUserVoteInputOption withIdentifier(int value) {
    // Returns this when the value is equal; otherwise it copies with the other two fields
    // unchanged.
    if (this.identifier == value) return this;
    return new ImmutableMessageUserVoteInputOption(value, this.userId, this.date);
  }

  /**
   * Copy the current immutable object with a value for the {@link MessageUserVoteInputOption#userId() userId} attribute.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageUserVoteInputOption withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableMessageUserVoteInputOption(this.identifier, value, this.date);
  }

  /**
   * Copy the current immutable object with a value for the {@link MessageUserVoteInputOption#date() date} attribute.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageUserVoteInputOption withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableMessageUserVoteInputOption(this.identifier, this.userId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageUserVoteInputOption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageUserVoteInputOption
        && equalTo(0, (ImmutableMessageUserVoteInputOption) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageUserVoteInputOption another) {
    // All three attributes are primitives, so == compares them completely.
    return identifier == another.identifier
        && userId == another.userId
        && date == another.date;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same h = h * 33 + value scheme as the reply header. The long userId is first folded
    // to an int by Long.hashCode; for example, userId 1L << 32 contributes 1.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + date;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageUserVoteInputOption} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageUserVoteInputOption{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", date=" + date
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageUserVoteInputOption} instance.
   * @param userId The value for the {@code userId} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable MessageUserVoteInputOption instance
   */
  public static ImmutableMessageUserVoteInputOption of(long userId, int date) {
    return new ImmutableMessageUserVoteInputOption(userId, date);
  }

  /**
   * Creates an immutable copy of a {@link MessageUserVoteInputOption} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageUserVoteInputOption instance
   */
  public static ImmutableMessageUserVoteInputOption copyOf(MessageUserVoteInputOption instance) {
    // An instance that is already immutable is returned as is.
    if (instance instanceof ImmutableMessageUserVoteInputOption) {
      return (ImmutableMessageUserVoteInputOption) instance;
    }
    return ImmutableMessageUserVoteInputOption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageUserVoteInputOption ImmutableMessageUserVoteInputOption}.
   * <pre>
   * ImmutableMessageUserVoteInputOption.builder()
   *    .identifier(int) // optional {@link MessageUserVoteInputOption#identifier() identifier}
   *    .userId(long) // required {@link MessageUserVoteInputOption#userId() userId}
   *    .date(int) // required {@link MessageUserVoteInputOption#date() date}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageUserVoteInputOption builder
   */
  public static ImmutableMessageUserVoteInputOption.Builder builder() {
    return new ImmutableMessageUserVoteInputOption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageUserVoteInputOption ImmutableMessageUserVoteInputOption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3, with one bit per required attribute (userId 0x1, date 0x2). build()
     * needs both bits cleared.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long userId;
    private int date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TL.MessageUserVote} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageUserVote instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TL.MessageUserVoteInputOption} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageUserVoteInputOption instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TL.TlObject} instance.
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
      // These local bits use their own numbering, separate from initBits: 0x1 is date, 0x2 is
      // identifier and 0x4 is userId. They stop a later instanceof branch from overwriting what an
      // earlier one copied when the object implements several of these types.
      long bits = 0;
      // A MessageUserVote supplies all three attributes, which clears both required bits.
      if (object instanceof MessageUserVote) {
        MessageUserVote instance = (MessageUserVote) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          userId(instance.userId());
          bits |= 0x4L;
        }
      }
      if (object instanceof MessageUserVoteInputOption) {
        MessageUserVoteInputOption instance = (MessageUserVoteInputOption) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          userId(instance.userId());
          bits |= 0x4L;
        }
      }
      // A plain TlObject supplies only identifier. userId and date stay unset, and build() throws
      // until they are set.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageUserVoteInputOption#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageUserVoteInputOption#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageUserVoteInputOption#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // Clears the required bit. Repeated calls just overwrite the value.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageUserVoteInputOption#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageUserVoteInputOption ImmutableMessageUserVoteInputOption}.
     * @return An immutable instance of MessageUserVoteInputOption
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageUserVoteInputOption build() {
      // The message lists every missing required attribute, for example "[userId, date]" for an
      // empty builder.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageUserVoteInputOption(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build MessageUserVoteInputOption, some of required attributes are not set " + attributes;
    }
  }
}
