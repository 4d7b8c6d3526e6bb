package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The channel has updated.
 */
public final class ImmutableUpdateChannel implements UpdateChannel {
  /**
   * Both fields are final and nothing reassigns them. identifier comes from the builder when it
   * was set there, and from the interface default otherwise.
   */
  private final int identifier;
  private final long channelId;

  /**
   * Used by of(), which takes no identifier, so the result always carries the UpdateChannel
   * default.
   */
  private ImmutableUpdateChannel(long channelId) {
    this.channelId = channelId;
    // identifier is assigned after channelId so any accessor the interface default reads is
    // already set. The super call avoids this class's override, which would return the unassigned
    // 0.
    this.identifier = UpdateChannel.super.identifier();
  }

  private ImmutableUpdateChannel(ImmutableUpdateChannel.Builder builder) {
    this.channelId = builder.channelId;
    // The builder's identifier field starts at 0 and is used only if identifier(int) or from() set
    // it, so an unset identifier gets the default, not 0.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdateChannel.super.identifier();
    }
  }

  /**
   * Used by the with* methods. It keeps the identifier passed in, so copies preserve an explicitly
   * set identifier.
   */
  private ImmutableUpdateChannel(
      int identifier,
      long channelId) {
    this.identifier = identifier;
    this.channelId = channelId;
  }

  /**
   * Object ID.
   * @return Value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The channel
   * @return Value of the {@code channelId} attribute
   */
  @Override
  public long channelId() {
    return channelId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannel#identifier() identifier} attribute.
   * A simple identity value check is performed on the new value before
   * returning {@code this} or a new copy of the object.
   * @param value New value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannel withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateChannel(value, this.channelId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateChannel#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateChannel withChannelId(long value) {
    // If channelId is unchanged, the same instance is returned.
    if (this.channelId == value) return this;
    return new ImmutableUpdateChannel(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateChannel
        && equalTo(0, (ImmutableUpdateChannel) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateChannel another) {
    // identifier takes part in equality, so the same channelId with different identifiers is not
    // equal.
    return identifier == another.identifier
        && channelId == another.channelId;
  }

  @Override
  public int hashCode() {
    // Each step is h * 33 + value, since h + (h << 5) equals 33 * h, and overflow wraps. For
    // example, with identifier 0 and channelId 5: 5381 * 33 = 177573, then 177573 * 33 + 5 =
    // 5859914.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(channelId);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateChannel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateChannel{"
        + "identifier=" + identifier
        + ", channelId=" + channelId
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateChannel} instance.
   * @param channelId The value for the {@code channelId} attribute
   * @return An immutable UpdateChannel instance
   */
  public static ImmutableUpdateChannel of(long channelId) {
    return new ImmutableUpdateChannel(channelId);
  }

  /**
   * Creates an immutable copy of a {@link UpdateChannel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateChannel instance
   */
  public static ImmutableUpdateChannel copyOf(UpdateChannel instance) {
    if (instance instanceof ImmutableUpdateChannel) {
      return (ImmutableUpdateChannel) instance;
    }
    return ImmutableUpdateChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateChannel ImmutableUpdateChannel}.
   * <pre>
   * ImmutableUpdateChannel.builder()
   *    .identifier(int) // optional {@link UpdateChannel#identifier() identifier}
   *    .channelId(long) // required {@link UpdateChannel#channelId() channelId}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateChannel builder
   */
  public static ImmutableUpdateChannel.Builder builder() {
    return new ImmutableUpdateChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateChannel ImmutableUpdateChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code ImmutableUpdateChannel.Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The bit in initBits is cleared by channelId(long), and build() requires it cleared.
     * OPT_BIT_IDENTIFIER sits in optBits, so the shared value 0x1 does not collide.
     */
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;
    private long channelId;
    /**
     * 0x1 means channelId, the only required attribute, starts unset.
     */
    private long initBits = 0x1L;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateChannel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannel.Builder from(UpdateChannel instance) {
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
    public final ImmutableUpdateChannel.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannel.Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Bit 0x1 of bits tracks identifier, so an object implementing several of UpdateChannel,
     * TlObject and Update has identifier copied once, from the first matching branch.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateChannel) {
        UpdateChannel instance = (UpdateChannel) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // channelId is copied only from an UpdateChannel. A TlObject or Update source that is not
        // an UpdateChannel leaves it unset, and build() throws.
        channelId(instance.channelId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateChannel#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateChannel#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannel.Builder identifier(int identifier) {
      // Marks identifier as explicitly set. Every from() call goes through here too, so after
      // from() the source's identifier replaces any earlier value.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateChannel#channelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUpdateChannel.Builder channelId(long channelId) {
      // Calling this again is allowed: the bit stays cleared and the last value wins.
      this.channelId = channelId;
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Creates a new {@link ImmutableUpdateChannel ImmutableUpdateChannel} instance.
     * @return An immutable instance of UpdateChannel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateChannel build() {
      // A nonzero initBits means channelId was never set. Throwing leaves the builder unchanged,
      // so setting channelId and calling build() again works.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // This is reached only while channelId is unset, so the list is always [channelId].
      if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
      return "Cannot build UpdateChannel, some of required attributes are not set " + attributes;
    }
  }
}
