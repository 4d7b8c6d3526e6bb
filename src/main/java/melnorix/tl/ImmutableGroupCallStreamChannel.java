package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Represents a stream channel of a group call.
 */
public final class ImmutableGroupCallStreamChannel implements GroupCallStreamChannel {
  /**
   * identifier is fixed in the constructor from the builder value or the interface default; the
   * other three attributes are always supplied.
   */
  private final int identifier;
  private final int channel;
  private final int scale;
  private final long lastTimestampMs;

  /**
   * Used by of(); identifier always takes the interface default.
   */
  private ImmutableGroupCallStreamChannel(int channel, int scale, long lastTimestampMs) {
    this.channel = channel;
    this.scale = scale;
    this.lastTimestampMs = lastTimestampMs;
    this.identifier = GroupCallStreamChannel.super.identifier();
  }

  /**
   * Builder path; the required attributes were checked in build(), and identifier falls back to
   * the default when it was not set.
   */
  private ImmutableGroupCallStreamChannel(Builder builder) {
    this.channel = builder.channel;
    this.scale = builder.scale;
    this.lastTimestampMs = builder.lastTimestampMs;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = GroupCallStreamChannel.super.identifier();
    }
  }

  /**
   * Copy path for the with* methods; no defaults are applied.
   */
  private ImmutableGroupCallStreamChannel(
      int identifier,
      int channel,
      int scale,
      long lastTimestampMs) {
    this.identifier = identifier;
    this.channel = channel;
    this.scale = scale;
    this.lastTimestampMs = lastTimestampMs;
  }

  /** {@inheritDoc} */
  @Override
  public int identifier() {
    return identifier;
  }

  /** {@inheritDoc} */
  @Override
  public int channel() {
    return channel;
  }

  /** {@inheritDoc} */
  @Override
  public int scale() {
    return scale;
  }

  /** {@inheritDoc} */
  @Override
  public long lastTimestampMs() {
    return lastTimestampMs;
  }

  /**
   * Copy current immutable object with the specified {@code int} value for the {@code identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGroupCallStreamChannel} instance with the attribute changed
   */
  public final ImmutableGroupCallStreamChannel withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGroupCallStreamChannel(value, this.channel, this.scale, this.lastTimestampMs);
  }

  /**
   * Copy current immutable object with the specified {@code int} value for the {@code channel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGroupCallStreamChannel} instance with the attribute changed
   */
  public final ImmutableGroupCallStreamChannel withChannel(int value) {
    if (this.channel == value) return this;
    return new ImmutableGroupCallStreamChannel(this.identifier, value, this.scale, this.lastTimestampMs);
  }

  /**
   * Copy current immutable object with the specified {@code int} value for the {@code scale} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGroupCallStreamChannel} instance with the attribute changed
   */
  public final ImmutableGroupCallStreamChannel withScale(int value) {
    if (this.scale == value) return this;
    return new ImmutableGroupCallStreamChannel(this.identifier, this.channel, value, this.lastTimestampMs);
  }

  /**
   * Copy current immutable object with the specified {@code long} value for the {@code lastTimestampMs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGroupCallStreamChannel} instance with the attribute changed
   */
  public final ImmutableGroupCallStreamChannel withLastTimestampMs(long value) {
    if (this.lastTimestampMs == value) return this;
    return new ImmutableGroupCallStreamChannel(this.identifier, this.channel, this.scale, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGroupCallStreamChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGroupCallStreamChannel
        && equalTo(0, (ImmutableGroupCallStreamChannel) another);
  }

  private boolean equalTo(int synthetic, ImmutableGroupCallStreamChannel another) {
    return identifier == another.identifier
        && channel == another.channel
        && scale == another.scale
        && lastTimestampMs == another.lastTimestampMs;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code scale}, {@code lastTimestampMs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Example: with all fields 0 each step is h * 33, giving 5381 * 33^4; overflow would wrap
    // silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel;
    h += (h << 5) + scale;
    h += (h << 5) + Long.hashCode(lastTimestampMs);
    return h;
  }

  /**
   * Prints the immutable value {@code GroupCallStreamChannel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GroupCallStreamChannel{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", scale=" + scale
        + ", lastTimestampMs=" + lastTimestampMs
        + "}";
  }

  /**
   * Construct a new immutable {@code GroupCallStreamChannel} instance.
   * @param channel The value for the {@code channel} attribute 
   * @param scale The value for the {@code scale} attribute 
   * @param lastTimestampMs The value for the {@code lastTimestampMs} attribute 
   * @return An immutable GroupCallStreamChannel instance
   */
  public static ImmutableGroupCallStreamChannel of(int channel, int scale, long lastTimestampMs) {
    return new ImmutableGroupCallStreamChannel(channel, scale, lastTimestampMs);
  }

  /**
   * Creates an immutable copy of a {@link GroupCallStreamChannel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GroupCallStreamChannel instance
   */
  public static ImmutableGroupCallStreamChannel copyOf(GroupCallStreamChannel instance) {
    if (instance instanceof ImmutableGroupCallStreamChannel) {
      return (ImmutableGroupCallStreamChannel) instance;
    }
    return ImmutableGroupCallStreamChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGroupCallStreamChannel ImmutableGroupCallStreamChannel}.
   * <pre>
   * ImmutableGroupCallStreamChannel.builder()
   *    .identifier(int) // optional {@link GroupCallStreamChannel#identifier() identifier}
   *    .channel(int) // required {@link GroupCallStreamChannel#channel() channel}
   *    .scale(int) // required {@link GroupCallStreamChannel#scale() scale}
   *    .lastTimestampMs(long) // required {@link GroupCallStreamChannel#lastTimestampMs() lastTimestampMs}
   *    .build();
   * </pre>
   * @return A new ImmutableGroupCallStreamChannel builder
   */
  public static ImmutableGroupCallStreamChannel.Builder builder() {
    return new ImmutableGroupCallStreamChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGroupCallStreamChannel ImmutableGroupCallStreamChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * All three required bits start set (0x7); the channel, scale and lastTimestampMs setters each
     * clear one bit.
     */
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_SCALE = 0x2L;
    private static final long INIT_BIT_LAST_TIMESTAMP_MS = 0x4L;
    /**
     * This is a separate mask from initBits, so the shared value 0x1 does not collide with
     * INIT_BIT_CHANNEL.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int channel;
    private int scale;
    private long lastTimestampMs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GroupCallStreamChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The GroupCallStreamChannel branch runs first and sets bit 1, so the TlObject branch does not
     * copy identifier a second time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GroupCallStreamChannel) {
        GroupCallStreamChannel instance = (GroupCallStreamChannel) object;
        // Required attributes are copied unconditionally, so from() alone leaves the builder ready
        // to build.
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        scale(instance.scale());
        lastTimestampMs(instance.lastTimestampMs());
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
     * Initializes the value for the {@link GroupCallStreamChannel#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GroupCallStreamChannel#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupCallStreamChannel#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(int channel) {
      this.channel = channel;
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupCallStreamChannel#scale() scale} attribute.
     * @param scale The value for scale 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder scale(int scale) {
      this.scale = scale;
      initBits &= ~INIT_BIT_SCALE;
      return this;
    }

    /**
     * Initializes the value for the {@link GroupCallStreamChannel#lastTimestampMs() lastTimestampMs} attribute.
     * @param lastTimestampMs The value for lastTimestampMs 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastTimestampMs(long lastTimestampMs) {
      this.lastTimestampMs = lastTimestampMs;
      initBits &= ~INIT_BIT_LAST_TIMESTAMP_MS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGroupCallStreamChannel ImmutableGroupCallStreamChannel}.
     * @return An immutable instance of GroupCallStreamChannel
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGroupCallStreamChannel build() {
      // Fails when any of channel, scale or lastTimestampMs was never set, even if the missing
      // value would be 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGroupCallStreamChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The order of the list follows the bit order: channel, scale, lastTimestampMs.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_SCALE) != 0) attributes.add("scale");
      if ((initBits & INIT_BIT_LAST_TIMESTAMP_MS) != 0) attributes.add("lastTimestampMs");
      return "Cannot build GroupCallStreamChannel, some of required attributes are not set " + attributes;
    }
  }
}
