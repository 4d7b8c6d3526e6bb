package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Indicates a range of chat messages.
 */
public final class ImmutableMessageRange implements MessageRange {
  /**
   * Unlike MessagePeerReaction, only identifier has a default, so it is resolved directly in the
   * constructors without an init shim.
   */
  private final int identifier;
  private final int minId;
  private final int maxId;

  /**
   * identifier is assigned last, after minId and maxId, so a default that reads those values sees
   * them set.
   */
  private ImmutableMessageRange(int minId, int maxId) {
    this.minId = minId;
    this.maxId = maxId;
    // Calls the interface default explicitly; the class override just returns the field, which
    // would still be zero here.
    this.identifier = MessageRange.super.identifier();
  }

  private ImmutableMessageRange(ImmutableMessageRange.Builder builder) {
    this.minId = builder.minId;
    this.maxId = builder.maxId;
    // An explicitly set identifier wins, including zero; only an unset one falls back to the
    // default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageRange.super.identifier();
  }

  /**
   * Used by the with* methods to carry over already-resolved values without recomputing the
   * default.
   */
  private ImmutableMessageRange(int identifier, int minId, int maxId) {
    this.identifier = identifier;
    this.minId = minId;
    this.maxId = maxId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Identifier of first message in the range
   * @return The value of the {@code minId} attribute
   */
  @Override
  public int minId() {
    return minId;
  }

  /**
   * Identifier of last message in the range
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageRange#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageRange withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageRange(value, this.minId, this.maxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageRange#minId() minId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageRange withMinId(int value) {
    if (this.minId == value) return this;
    return new ImmutableMessageRange(this.identifier, value, this.maxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageRange#maxId() maxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageRange withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableMessageRange(this.identifier, this.minId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageRange} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageRange
        && equalTo(0, (ImmutableMessageRange) another);
  }

  /**
   * The unused int parameter only distinguishes this overload; identifier takes part in equality
   * just like minId and maxId.
   */
  private boolean equalTo(int synthetic, ImmutableMessageRange another) {
    return identifier == another.identifier
        && minId == another.minId
        && maxId == another.maxId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code minId}, {@code maxId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier hash as the other value types: 5381 seed, each step h + h*32 + value,
    // wrapping on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + minId;
    h += (h << 5) + maxId;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageRange} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageRange{"
        + "identifier=" + identifier
        + ", minId=" + minId
        + ", maxId=" + maxId
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageRange} instance.
   * @param minId The value for the {@code minId} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @return An immutable MessageRange instance
   */
  public static ImmutableMessageRange of(int minId, int maxId) {
    // No ordering between minId and maxId is checked; any two ints are accepted.
    return new ImmutableMessageRange(minId, maxId);
  }

  /**
   * Creates an immutable copy of a {@link MessageRange} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageRange instance
   */
  public static ImmutableMessageRange copyOf(MessageRange instance) {
    // Already immutable, so sharing the same instance is enough.
    if (instance instanceof ImmutableMessageRange) {
      return (ImmutableMessageRange) instance;
    }
    return ImmutableMessageRange.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageRange ImmutableMessageRange}.
   * <pre>
   * ImmutableMessageRange.builder()
   *    .identifier(int) // optional {@link MessageRange#identifier() identifier}
   *    .minId(int) // required {@link MessageRange#minId() minId}
   *    .maxId(int) // required {@link MessageRange#maxId() maxId}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageRange builder
   */
  public static ImmutableMessageRange.Builder builder() {
    return new ImmutableMessageRange.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageRange ImmutableMessageRange}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_MIN_ID = 0x1L;
    private static final long INIT_BIT_MAX_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with both required bits set; minId and maxId must each be set, even to zero, before
     * build succeeds.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int minId;
    private int maxId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code code MessageRange} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageRange instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code code TlObject} instance.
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
     * Copies minId, identifier and maxId from a MessageRange; the local bits stop the TlObject
     * branch from copying identifier a second time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageRange) {
        MessageRange instance = (MessageRange) object;
        minId(instance.minId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        maxId(instance.maxId());
      }
      // A TlObject that is not a MessageRange supplies only identifier, so build will still fail
      // unless minId and maxId are set.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageRange#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageRange#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageRange#minId() minId} attribute.
     * @param minId The value for minId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minId(int minId) {
      this.minId = minId;
      initBits &= ~INIT_BIT_MIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageRange#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageRange ImmutableMessageRange}.
     * @return An immutable instance of MessageRange
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageRange build() {
      // Any nonzero bit names a missing required value, e.g. 0x1 means minId was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageRange(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Builds a message like "[minId, maxId]" listing every unset required attribute.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MIN_ID) != 0) attributes.add("minId");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      return "Cannot build MessageRange, some of required attributes are not set " + attributes;
    }
  }
}
