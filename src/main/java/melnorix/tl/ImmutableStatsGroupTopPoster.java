package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link StatsGroupTopPoster}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStatsGroupTopPoster.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableStatsGroupTopPoster implements StatsGroupTopPoster {
  private final int identifier;
  private final long userId;
  private final int messages;
  private final int avgChars;

  private ImmutableStatsGroupTopPoster(long userId, int messages, int avgChars) {
    this.userId = userId;
    this.messages = messages;
    this.avgChars = avgChars;
    // The interface default is called through super because identifier() here is overridden to
    // return this still-unassigned field, which would read as 0.
    this.identifier = StatsGroupTopPoster.super.identifier();
  }

  private ImmutableStatsGroupTopPoster(ImmutableStatsGroupTopPoster.Builder builder) {
    this.userId = builder.userId;
    this.messages = builder.messages;
    this.avgChars = builder.avgChars;
    // The identifier is optional and any int, 0 included, is a valid value. An explicit flag in
    // optBits, not a sentinel, tells "set" from "left at default".
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = StatsGroupTopPoster.super.identifier();
    }
  }

  // This constructor is used only by the with* copies. It takes every value as given and never
  // falls back to the interface default identifier.
  private ImmutableStatsGroupTopPoster(int identifier, long userId, int messages, int avgChars) {
    this.identifier = identifier;
    this.userId = userId;
    this.messages = messages;
    this.avgChars = avgChars;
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
   * @return The value of the {@code messages} attribute
   */
  @Override
  public int messages() {
    return messages;
  }

  /**
   * @return The value of the {@code avgChars} attribute
   */
  @Override
  public int avgChars() {
    return avgChars;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopPoster#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopPoster withIdentifier(int value) {
    // Returning this when nothing changes keeps the instance reference-equal and avoids an
    // allocation.
    if (this.identifier == value) return this;
    return new ImmutableStatsGroupTopPoster(value, this.userId, this.messages, this.avgChars);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopPoster#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopPoster withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableStatsGroupTopPoster(this.identifier, value, this.messages, this.avgChars);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopPoster#messages() messages} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messages
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopPoster withMessages(int value) {
    if (this.messages == value) return this;
    return new ImmutableStatsGroupTopPoster(this.identifier, this.userId, value, this.avgChars);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopPoster#avgChars() avgChars} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for avgChars
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopPoster withAvgChars(int value) {
    if (this.avgChars == value) return this;
    return new ImmutableStatsGroupTopPoster(this.identifier, this.userId, this.messages, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsGroupTopPoster} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStatsGroupTopPoster
        && equalTo(0, (ImmutableStatsGroupTopPoster) another);
  }

  // The synthetic argument is ignored. All four attributes, identifier included, must match, so
  // two posters differing only in identifier are unequal.
  private boolean equalTo(int synthetic, ImmutableStatsGroupTopPoster another) {
    return identifier == another.identifier
        && userId == another.userId
        && messages == another.messages
        && avgChars == another.avgChars;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code messages}, {@code avgChars}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, with int overflow wrapping silently. With identifier
    // 0, h becomes 5381 * 33 = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the 64-bit id into an int as (int) (v ^ (v >>> 32)). Ids that differ
    // only in ways that cancel under this fold hash the same.
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + messages;
    h += (h << 5) + avgChars;
    return h;
  }

  /**
   * Prints the immutable value {@code StatsGroupTopPoster} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsGroupTopPoster{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", messages=" + messages
        + ", avgChars=" + avgChars
        + "}";
  }

  /**
   * Construct a new immutable {@code StatsGroupTopPoster} instance.
   * @param userId The value for the {@code userId} attribute
   * @param messages The value for the {@code messages} attribute
   * @param avgChars The value for the {@code avgChars} attribute
   * @return An immutable StatsGroupTopPoster instance
   */
  public static ImmutableStatsGroupTopPoster of(long userId, int messages, int avgChars) {
    // of() takes no identifier, so the result always carries the interface default.
    return new ImmutableStatsGroupTopPoster(userId, messages, avgChars);
  }

  /**
   * Creates an immutable copy of a {@link StatsGroupTopPoster} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsGroupTopPoster instance
   */
  public static ImmutableStatsGroupTopPoster copyOf(StatsGroupTopPoster instance) {
    // An existing immutable instance is returned unchanged rather than rebuilt, so any identifier
    // it holds is kept.
    if (instance instanceof ImmutableStatsGroupTopPoster) {
      return (ImmutableStatsGroupTopPoster) instance;
    }
    return ImmutableStatsGroupTopPoster.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsGroupTopPoster ImmutableStatsGroupTopPoster}.
   * <pre>
   * ImmutableStatsGroupTopPoster.builder()
   *    .identifier(int) // optional {@link StatsGroupTopPoster#identifier() identifier}
   *    .userId(long) // required {@link StatsGroupTopPoster#userId() userId}
   *    .messages(int) // required {@link StatsGroupTopPoster#messages() messages}
   *    .avgChars(int) // required {@link StatsGroupTopPoster#avgChars() avgChars}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsGroupTopPoster builder
   */
  public static ImmutableStatsGroupTopPoster.Builder builder() {
    return new ImmutableStatsGroupTopPoster.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsGroupTopPoster ImmutableStatsGroupTopPoster}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all three set (0x7), each setter
     * clears its own, and build() accepts only 0.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_MESSAGES = 0x2L;
    private static final long INIT_BIT_AVG_CHARS = 0x4L;
    /**
     * This shares value 0x1 with INIT_BIT_USER_ID without clashing, because it is tested only
     * against optBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long userId;
    private int messages;
    private int avgChars;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatsGroupTopPoster} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsGroupTopPoster instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits is local and starts at 0 on every call. Within one call the identifier is copied at
      // most once, even when the object matches both branches.
      long bits = 0;
      if (object instanceof StatsGroupTopPoster) {
        StatsGroupTopPoster instance = (StatsGroupTopPoster) object;
        // bits is always 0 here, so this branch always runs. Copying through this branch marks the
        // identifier as set, so the source's value wins over the default.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        messages(instance.messages());
        userId(instance.userId());
        avgChars(instance.avgChars());
      }
      // For a plain TlObject only the identifier is copied. The three required bits stay set, and
      // build() throws until they are supplied.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StatsGroupTopPoster#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StatsGroupTopPoster#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGroupTopPoster#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // Setting an attribute again just overwrites it; clearing a bit that is already clear has no
      // effect.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGroupTopPoster#messages() messages} attribute.
     * @param messages The value for messages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messages(int messages) {
      this.messages = messages;
      initBits &= ~INIT_BIT_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGroupTopPoster#avgChars() avgChars} attribute.
     * @param avgChars The value for avgChars 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder avgChars(int avgChars) {
      this.avgChars = avgChars;
      initBits &= ~INIT_BIT_AVG_CHARS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsGroupTopPoster ImmutableStatsGroupTopPoster}.
     * @return An immutable instance of StatsGroupTopPoster
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsGroupTopPoster build() {
      // Any bit still set means a required attribute was never given, and the message names
      // exactly those attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsGroupTopPoster(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names are listed in a fixed order. With only userId given, the message ends in "[messages,
     * avgChars]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_MESSAGES) != 0) attributes.add("messages");
      if ((initBits & INIT_BIT_AVG_CHARS) != 0) attributes.add("avgChars");
      return "Cannot build StatsGroupTopPoster, some of required attributes are not set " + attributes;
    }
  }
}
