package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Value type with a required userId and invitation count, plus an identifier that defaults from
 * the interface. No range or sign check is made, so negative counts are accepted.
 */
public final class ImmutableStatsGroupTopInviter implements StatsGroupTopInviter {
  private final int identifier;
  private final long userId;
  private final int invitations;

  /**
   * Used by of(). Primitives need no null checks, and the identifier always takes the interface
   * default.
   */
  private ImmutableStatsGroupTopInviter(long userId, int invitations) {
    this.userId = userId;
    this.invitations = invitations;
    this.identifier = StatsGroupTopInviter.super.identifier();
  }

  /**
   * build() only calls this once both required bits are cleared, so neither field relies on the
   * Java default of zero.
   */
  private ImmutableStatsGroupTopInviter(Builder builder) {
    this.userId = builder.userId;
    this.invitations = builder.invitations;
    // An explicitly set identifier, including one copied by from(), wins over the interface
    // default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StatsGroupTopInviter.super.identifier();
  }

  /**
   * Only the with-methods call this, copying the unchanged fields from the current instance.
   */
  private ImmutableStatsGroupTopInviter(int identifier, long userId, int invitations) {
    this.identifier = identifier;
    this.userId = userId;
    this.invitations = invitations;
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
   * @return The value of the {@code invitations} attribute
   */
  @Override
  public int invitations() {
    return invitations;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopInviter#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopInviter withIdentifier(int value) {
    // An unchanged value returns this instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableStatsGroupTopInviter(value, this.userId, this.invitations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopInviter#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopInviter withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableStatsGroupTopInviter(this.identifier, value, this.invitations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGroupTopInviter#invitations() invitations} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invitations
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGroupTopInviter withInvitations(int value) {
    if (this.invitations == value) return this;
    return new ImmutableStatsGroupTopInviter(this.identifier, this.userId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsGroupTopInviter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class matches. Other StatsGroupTopInviter implementations with equal
    // fields are not equal.
    return another instanceof ImmutableStatsGroupTopInviter
        && equalTo(0, (ImmutableStatsGroupTopInviter) another);
  }

  private boolean equalTo(int synthetic, ImmutableStatsGroupTopInviter another) {
    return identifier == another.identifier
        && userId == another.userId
        && invitations == another.invitations;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code invitations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h * 33 + value with silent int overflow. Long.hashCode folds userId's upper and
    // lower halves by XOR. Identifier 0 gives 177573 after the first step, and reordering the
    // steps changes the hash but not equality.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + invitations;
    return h;
  }

  /**
   * Prints the immutable value {@code StatsGroupTopInviter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsGroupTopInviter{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", invitations=" + invitations
        + "}";
  }

  /**
   * Construct a new immutable {@code StatsGroupTopInviter} instance.
   * @param userId The value for the {@code userId} attribute
   * @param invitations The value for the {@code invitations} attribute
   * @return An immutable StatsGroupTopInviter instance
   */
  public static ImmutableStatsGroupTopInviter of(long userId, int invitations) {
    return new ImmutableStatsGroupTopInviter(userId, invitations);
  }

  /**
   * Creates an immutable copy of a {@link StatsGroupTopInviter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsGroupTopInviter instance
   */
  public static ImmutableStatsGroupTopInviter copyOf(StatsGroupTopInviter instance) {
    // An immutable input is shared, not copied.
    if (instance instanceof ImmutableStatsGroupTopInviter) {
      return (ImmutableStatsGroupTopInviter) instance;
    }
    // The copy keeps the source's identifier, because from() sets it explicitly rather than
    // leaving the default.
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsGroupTopInviter ImmutableStatsGroupTopInviter}.
   * <pre>
   * ImmutableStatsGroupTopInviter.builder()
   *    .identifier(int) // optional {@link StatsGroupTopInviter#identifier() identifier}
   *    .userId(long) // required {@link StatsGroupTopInviter#userId() userId}
   *    .invitations(int) // required {@link StatsGroupTopInviter#invitations() invitations}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsGroupTopInviter builder
   */
  public static ImmutableStatsGroupTopInviter.Builder builder() {
    return new ImmutableStatsGroupTopInviter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsGroupTopInviter ImmutableStatsGroupTopInviter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both required bits start set (0x3). Setting only userId leaves 0x2, so build() reports
     * invitations. A third required attribute would need 0x4 and a new starting mask.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_INVITATIONS = 0x2L;
    /**
     * optBits is a separate word, so sharing the value 0x1L with INIT_BIT_USER_ID causes no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long userId;
    private int invitations;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatsGroupTopInviter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsGroupTopInviter instance) {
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
      // The local bits make sure only the first matching branch copies the identifier.
      long bits = 0;
      if (object instanceof StatsGroupTopInviter) {
        StatsGroupTopInviter instance = (StatsGroupTopInviter) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Both required values are copied unconditionally, overwriting earlier builder values.
        // Their order has no effect.
        invitations(instance.invitations());
        userId(instance.userId());
      }
      // A TlObject that is not a StatsGroupTopInviter supplies only the identifier. build() then
      // fails naming userId and invitations.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StatsGroupTopInviter#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StatsGroupTopInviter#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit. A value equal to the default still counts as set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGroupTopInviter#userId() userId} attribute.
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
     * Initializes the value for the {@link StatsGroupTopInviter#invitations() invitations} attribute.
     * @param invitations The value for invitations 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invitations(int invitations) {
      this.invitations = invitations;
      initBits &= ~INIT_BIT_INVITATIONS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsGroupTopInviter ImmutableStatsGroupTopInviter}.
     * @return An immutable instance of StatsGroupTopInviter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsGroupTopInviter build() {
      // A remaining bit means a required attribute was never set. The message names each missing
      // one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsGroupTopInviter(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_INVITATIONS) != 0) attributes.add("invitations");
      return "Cannot build StatsGroupTopInviter, some of required attributes are not set " + attributes;
    }
  }
}
