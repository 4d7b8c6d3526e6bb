package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of four attributes; identifier falls back to the interface's default when not
 * supplied.
 */
@SuppressWarnings({"all", "ObviousNullCheck", "Doclint", "rawtypes"})
public final class ImmutableUpdateReadChannelDiscussionOutbox
    implements UpdateReadChannelDiscussionOutbox {
  private final int identifier;
  private final long channelId;
  private final int topMsgId;
  private final int readMaxId;

  // Used by of(): the identifier is not a parameter, so it always takes the interface default.
  private ImmutableUpdateReadChannelDiscussionOutbox(long channelId, int topMsgId, int readMaxId) {
    this.channelId = channelId;
    this.topMsgId = topMsgId;
    this.readMaxId = readMaxId;
    // The interface default is read after the other fields are assigned, so a default that reads
    // them sees the final values.
    this.identifier = UpdateReadChannelDiscussionOutbox.super.identifier();
  }

  // Takes the builder's identifier only if it was set explicitly. An explicit 0 is kept, because
  // optBits records "set" apart from the value.
  private ImmutableUpdateReadChannelDiscussionOutbox(ImmutableUpdateReadChannelDiscussionOutbox.Builder builder) {
    this.channelId = builder.channelId;
    this.topMsgId = builder.topMsgId;
    this.readMaxId = builder.readMaxId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateReadChannelDiscussionOutbox.super.identifier();
  }

  // Copy path for the with* methods: all four values are taken as given and no default is
  // computed.
  private ImmutableUpdateReadChannelDiscussionOutbox(int identifier, long channelId, int topMsgId, int readMaxId) {
    this.identifier = identifier;
    this.channelId = channelId;
    this.topMsgId = topMsgId;
    this.readMaxId = readMaxId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code channelId} attribute
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * @return The value of the {@code topMsgId} attribute
   */
  @Override
  public int topMsgId() {
    return topMsgId;
  }

  /**
   * @return The value of the {@code readMaxId} attribute
   */
  @Override
  public int readMaxId() {
    return readMaxId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelDiscussionOutbox#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionOutbox withIdentifier(int value) {
    // Primitive equality lets a no-op change return the same instance with no allocation.
    if (this.identifier == value) return this;
    return new ImmutableUpdateReadChannelDiscussionOutbox(value, this.channelId, this.topMsgId, this.readMaxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelDiscussionOutbox#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionOutbox withChannelId(long value) {
    if (this.channelId == value) return this;
    return new ImmutableUpdateReadChannelDiscussionOutbox(this.identifier, value, this.topMsgId, this.readMaxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelDiscussionOutbox#topMsgId() topMsgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionOutbox withTopMsgId(int value) {
    if (this.topMsgId == value) return this;
    return new ImmutableUpdateReadChannelDiscussionOutbox(this.identifier, this.channelId, value, this.readMaxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateReadChannelDiscussionOutbox#readMaxId() readMaxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for readMaxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateReadChannelDiscussionOutbox withReadMaxId(int value) {
    if (this.readMaxId == value) return this;
    return new ImmutableUpdateReadChannelDiscussionOutbox(this.identifier, this.channelId, this.topMsgId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateReadChannelDiscussionOutbox} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateReadChannelDiscussionOutbox
        && equalTo(0, (ImmutableUpdateReadChannelDiscussionOutbox) another);
  }

  // The unused int parameter is always passed 0 from equals.
  private boolean equalTo(int synthetic, ImmutableUpdateReadChannelDiscussionOutbox another) {
    // The identifier is compared as well, so two updates with equal payloads but different
    // identifiers are not equal.
    return identifier == another.identifier
        && channelId == another.channelId
        && topMsgId == another.topMsgId
        && readMaxId == another.readMaxId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channelId}, {@code topMsgId}, {@code readMaxId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the djb2-style step h = h*33 + value. With identifier 0, the first step gives 5381*33 =
    // 177573. Overflow wraps silently, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the high and low 32 bits together, so channel ids that differ only in
    // the upper half still change the hash.
    h += (h << 5) + Long.hashCode(channelId);
    h += (h << 5) + topMsgId;
    h += (h << 5) + readMaxId;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateReadChannelDiscussionOutbox} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateReadChannelDiscussionOutbox{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + ", topMsgId=" + topMsgId
        + ", readMaxId=" + readMaxId
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateReadChannelDiscussionOutbox} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @param topMsgId The value for the {@code topMsgId} attribute
   * @param readMaxId The value for the {@code readMaxId} attribute
   * @return An immutable UpdateReadChannelDiscussionOutbox instance
   */
  public static ImmutableUpdateReadChannelDiscussionOutbox of(long channelId, int topMsgId, int readMaxId) {
    return new ImmutableUpdateReadChannelDiscussionOutbox(channelId, topMsgId, readMaxId);
  }

  /**
   * Creates an immutable copy of a {@link UpdateReadChannelDiscussionOutbox} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateReadChannelDiscussionOutbox instance
   */
  public static ImmutableUpdateReadChannelDiscussionOutbox copyOf(UpdateReadChannelDiscussionOutbox instance) {
    // An existing instance is returned unchanged rather than copied; both callers then share one
    // object.
    if (instance instanceof ImmutableUpdateReadChannelDiscussionOutbox) {
      return (ImmutableUpdateReadChannelDiscussionOutbox) instance;
    }
    // Any other implementation is copied through its accessors, so its identifier becomes an
    // explicit value here.
    return ImmutableUpdateReadChannelDiscussionOutbox.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateReadChannelDiscussionOutbox ImmutableUpdateReadChannelDiscussionOutbox}.
   * <pre>
   * ImmutableUpdateReadChannelDiscussionOutbox.builder()
   *    .identifier(int) // optional {@link UpdateReadChannelDiscussionOutbox#identifier() identifier}
   *    .channelId(long) // required {@link UpdateReadChannelDiscussionOutbox#channelId() channelId}
   *    .topMsgId(int) // required {@link UpdateReadChannelDiscussionOutbox#topMsgId() topMsgId}
   *    .readMaxId(int) // required {@link UpdateReadChannelDiscussionOutbox#readMaxId() readMaxId}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateReadChannelDiscussionOutbox builder
   */
  public static ImmutableUpdateReadChannelDiscussionOutbox.Builder builder() {
    return new ImmutableUpdateReadChannelDiscussionOutbox.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateReadChannelDiscussionOutbox ImmutableUpdateReadChannelDiscussionOutbox}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. Its setter clears the bit, and build()
     * requires all bits to be clear.
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_TOP_MSG_ID = 0x2L;
    private static final long INIT_BIT_READ_MAX_ID = 0x4L;
    /**
     * optBits is a separate mask, so this bit may reuse the value 0x1 without clashing with
     * INIT_BIT_CHANNEL_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 = channelId | topMsgId | readMaxId, all unset at the start.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private long channelId;
    private int topMsgId;
    private int readMaxId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      // Null is rejected here with the message "instance" before any field is touched.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateReadChannelDiscussionOutbox} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateReadChannelDiscussionOutbox instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * A value may implement several of these types at once. The local bits mask makes sure the
     * identifier is copied only once per call, by the first type that matches.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // bits is always 0 at this point. The check keeps all three branches identical, whichever
        // one runs first.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdateReadChannelDiscussionOutbox) {
        UpdateReadChannelDiscussionOutbox instance = (UpdateReadChannelDiscussionOutbox) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Required attributes are always overwritten, so calling from() replaces any values set
        // earlier on this builder.
        topMsgId(instance.topMsgId());
        readMaxId(instance.readMaxId());
        channelId(instance.channelId());
      }
      // Plain Update or TlObject sources provide only the identifier. The required fields stay
      // unset and build() will still throw.
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionOutbox#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateReadChannelDiscussionOutbox#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so the built object does not replace it with the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionOutbox#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channelId(long channelId) {
      this.channelId = channelId;
      // Clears only this attribute's bit; setting the same attribute again has no further effect
      // on initBits.
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionOutbox#topMsgId() topMsgId} attribute.
     * @param topMsgId The value for topMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topMsgId(int topMsgId) {
      this.topMsgId = topMsgId;
      initBits &= ~INIT_BIT_TOP_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateReadChannelDiscussionOutbox#readMaxId() readMaxId} attribute.
     * @param readMaxId The value for readMaxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder readMaxId(int readMaxId) {
      this.readMaxId = readMaxId;
      initBits &= ~INIT_BIT_READ_MAX_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateReadChannelDiscussionOutbox ImmutableUpdateReadChannelDiscussionOutbox}.
     * @return An immutable instance of UpdateReadChannelDiscussionOutbox
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateReadChannelDiscussionOutbox build() {
      // A nonzero value means at least one required setter was never called. Zero-valued defaults
      // are never used silently.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateReadChannelDiscussionOutbox(this);
    }

    /**
     * Whether identifier(int) has been called, as distinct from the field holding its 0 default.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists every missing required attribute in declaration order, for example "[topMsgId,
     * readMaxId]" when only channelId was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      if ((initBits & INIT_BIT_TOP_MSG_ID) != 0) attributes.add("topMsgId");
      if ((initBits & INIT_BIT_READ_MAX_ID) != 0) attributes.add("readMaxId");
      return "Cannot build UpdateReadChannelDiscussionOutbox, some of required attributes are not set " + attributes;
    }
  }
}
