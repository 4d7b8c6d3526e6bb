package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Value type holding four required counters/ids and an identifier that defaults from the
 * interface. The int and long fields accept any value: no range or sign check is made anywhere,
 * and negative counts pass through.
 */
public final class ImmutableStatsGroupTopAdmin implements StatsGroupTopAdmin {
  private final int identifier;
  private final long userId;
  private final int deleted;
  private final int kicked;
  private final int banned;

  /**
   * Used by of(). Primitives need no null checks, and the identifier always takes the interface
   * default.
   */
  private ImmutableStatsGroupTopAdmin(long userId, int deleted, int kicked, int banned) {
    this.userId = userId;
    this.deleted = deleted;
    this.kicked = kicked;
    this.banned = banned;
    this.identifier = StatsGroupTopAdmin.super.identifier();
  }

  /**
   * build() only reaches this constructor after all four required bits are cleared, so every field
   * here was set explicitly. None relies on the Java default of zero.
   */
  private ImmutableStatsGroupTopAdmin(Builder builder) {
    this.userId = builder.userId;
    this.deleted = builder.deleted;
    this.kicked = builder.kicked;
    this.banned = builder.banned;
    // An explicitly set identifier, including one copied by from(), wins over the interface
    // default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StatsGroupTopAdmin.super.identifier();
  }

  /**
   * Only the with-methods call this, each copying every other field from the current instance.
   */
  private ImmutableStatsGroupTopAdmin(
      int identifier,
      long userId,
      int deleted,
      int kicked,
      int banned) {
    this.identifier = identifier;
    this.userId = userId;
    this.deleted = deleted;
    this.kicked = kicked;
    this.banned = banned;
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
   * @return The value of the {@code deleted} attribute
   */
  @Override
  public int deleted() {
    return deleted;
  }

  /**
   * @return The value of the {@code kicked} attribute
   */
  @Override
  public int kicked() {
    return kicked;
  }

  /**
   * @return The value of the {@code banned} attribute
   */
  @Override
  public int banned() {
    return banned;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopAdmin#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopAdmin withIdentifier(int value) {
    // An unchanged value returns this. The same check is repeated in every with-method.
    if (this.identifier == value) return this;
    return new ImmutableStatsGroupTopAdmin(value, this.userId, this.deleted, this.kicked, this.banned);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopAdmin#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopAdmin withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableStatsGroupTopAdmin(this.identifier, value, this.deleted, this.kicked, this.banned);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopAdmin#deleted() deleted} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deleted
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopAdmin withDeleted(int value) {
    if (this.deleted == value) return this;
    return new ImmutableStatsGroupTopAdmin(this.identifier, this.userId, value, this.kicked, this.banned);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopAdmin#kicked() kicked} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for kicked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopAdmin withKicked(int value) {
    if (this.kicked == value) return this;
    return new ImmutableStatsGroupTopAdmin(this.identifier, this.userId, this.deleted, value, this.banned);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopAdmin#banned() banned} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for banned
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopAdmin withBanned(int value) {
    if (this.banned == value) return this;
    return new ImmutableStatsGroupTopAdmin(this.identifier, this.userId, this.deleted, this.kicked, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsGroupTopAdmin} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class matches. Other StatsGroupTopAdmin implementations with equal fields
    // are not equal.
    return another instanceof ImmutableStatsGroupTopAdmin
        && equalTo(0, (ImmutableStatsGroupTopAdmin) another);
  }

  private boolean equalTo(int synthetic, ImmutableStatsGroupTopAdmin another) {
    return identifier == another.identifier
        && userId == another.userId
        && deleted == another.deleted
        && kicked == another.kicked
        && banned == another.banned;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code deleted}, {@code kicked}, {@code banned}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h * 33 + value with silent int overflow. Long.hashCode folds userId's high and
    // low 32 bits together, so ids that differ only in ways that cancel under XOR collide.
    // Example: identifier 0 gives 177573 after the first line.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + deleted;
    h += (h << 5) + kicked;
    h += (h << 5) + banned;
    return h;
  }

  /**
   * Prints the immutable value {@code StatsGroupTopAdmin} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsGroupTopAdmin{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", deleted=" + deleted
        + ", kicked=" + kicked
        + ", banned=" + banned
        + "}";
  }

  /**
   * Construct a new immutable {@code StatsGroupTopAdmin} instance.
   * @param userId The value for the {@code userId} attribute
   * @param deleted The value for the {@code deleted} attribute
   * @param kicked The value for the {@code kicked} attribute
   * @param banned The value for the {@code banned} attribute
   * @return An immutable StatsGroupTopAdmin instance
   */
  public static ImmutableStatsGroupTopAdmin of(long userId, int deleted, int kicked, int banned) {
    return new ImmutableStatsGroupTopAdmin(userId, deleted, kicked, banned);
  }

  /**
   * Creates an immutable copy of a {@link StatsGroupTopAdmin} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsGroupTopAdmin instance
   */
  public static ImmutableStatsGroupTopAdmin copyOf(StatsGroupTopAdmin instance) {
    // An immutable input is shared, not copied.
    if (instance instanceof ImmutableStatsGroupTopAdmin) {
      return (ImmutableStatsGroupTopAdmin) instance;
    }
    // The copy keeps the source's identifier, because from() sets it explicitly.
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsGroupTopAdmin ImmutableStatsGroupTopAdmin}.
   * <pre>
   * ImmutableStatsGroupTopAdmin.builder()
   *    .identifier(int) // optional {@link StatsGroupTopAdmin#identifier() identifier}
   *    .userId(long) // required {@link StatsGroupTopAdmin#userId() userId}
   *    .deleted(int) // required {@link StatsGroupTopAdmin#deleted() deleted}
   *    .kicked(int) // required {@link StatsGroupTopAdmin#kicked() kicked}
   *    .banned(int) // required {@link StatsGroupTopAdmin#banned() banned}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsGroupTopAdmin builder
   */
  public static ImmutableStatsGroupTopAdmin.Builder builder() {
    return new ImmutableStatsGroupTopAdmin.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsGroupTopAdmin ImmutableStatsGroupTopAdmin}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits, and all four start set (0xf). Setting
     * userId and kicked clears bits 0x1 and 0x4, leaving 0xa. build() would then report deleted
     * and banned. A fifth required attribute would need 0x10 and an updated starting mask.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_DELETED = 0x2L;
    private static final long INIT_BIT_KICKED = 0x4L;
    private static final long INIT_BIT_BANNED = 0x8L;
    /**
     * optBits is a separate word, so this constant sharing 0x1L with INIT_BIT_USER_ID is not a
     * clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long userId;
    private int deleted;
    private int kicked;
    private int banned;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatsGroupTopAdmin} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsGroupTopAdmin instance) {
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
      // The local bits let only the first matching branch copy the identifier.
      long bits = 0;
      if (object instanceof StatsGroupTopAdmin) {
        StatsGroupTopAdmin instance = (StatsGroupTopAdmin) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // All four required values are copied unconditionally, overwriting anything set earlier.
        // The order among these calls has no effect.
        kicked(instance.kicked());
        deleted(instance.deleted());
        banned(instance.banned());
        userId(instance.userId());
      }
      // A TlObject that is not a StatsGroupTopAdmin supplies only the identifier. build() then
      // fails listing all four required attributes.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StatsGroupTopAdmin#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StatsGroupTopAdmin#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit. Even a value equal to the default counts as set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGroupTopAdmin#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // Repeated calls overwrite the value, and the cleared bit stays cleared.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGroupTopAdmin#deleted() deleted} attribute.
     * @param deleted The value for deleted 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deleted(int deleted) {
      this.deleted = deleted;
      initBits &= ~INIT_BIT_DELETED;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGroupTopAdmin#kicked() kicked} attribute.
     * @param kicked The value for kicked 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder kicked(int kicked) {
      this.kicked = kicked;
      initBits &= ~INIT_BIT_KICKED;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGroupTopAdmin#banned() banned} attribute.
     * @param banned The value for banned 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder banned(int banned) {
      this.banned = banned;
      initBits &= ~INIT_BIT_BANNED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsGroupTopAdmin ImmutableStatsGroupTopAdmin}.
     * @return An immutable instance of StatsGroupTopAdmin
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsGroupTopAdmin build() {
      // Any remaining bit means a required attribute was never set. The message lists each one in
      // declaration order.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsGroupTopAdmin(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_DELETED) != 0) attributes.add("deleted");
      if ((initBits & INIT_BIT_KICKED) != 0) attributes.add("kicked");
      if ((initBits & INIT_BIT_BANNED) != 0) attributes.add("banned");
      return "Cannot build StatsGroupTopAdmin, some of required attributes are not set " + attributes;
    }
  }
}
