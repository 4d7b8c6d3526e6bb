package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link LeaveChannel}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLeaveChannel.builder()}.
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableLeaveChannel implements LeaveChannel {
  // The identifier is stored per instance, so an explicit value overrides the interface default.
  private final int identifier;
  private final InputChannel channel;

  // Used by of(), which always takes the default identifier.
  private ImmutableLeaveChannel(InputChannel channel) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.identifier = LeaveChannel.super.identifier();
  }

  // Only build() calls this, after confirming the channel was set.
  private ImmutableLeaveChannel(ImmutableLeaveChannel.Builder builder) {
    this.channel = builder.channel;
    // An explicitly set identifier wins, including zero.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : LeaveChannel.super.identifier();
  }

  // Serves the with-methods, which pass already validated values.
  private ImmutableLeaveChannel(int identifier, InputChannel channel) {
    this.identifier = identifier;
    this.channel = channel;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LeaveChannel#identifier() identifier} attribute.
   * A value equal to the attribute's value is a no-op.
   * @param value A new value for identifier (initializes the value for the {@link LeaveChannel#identifier() identifier} attribute)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLeaveChannel withIdentifier(int value) {
    // An unchanged value returns this, with no new allocation.
    if (this.identifier == value) return this;
    return new ImmutableLeaveChannel(value, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LeaveChannel#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLeaveChannel withChannel(InputChannel value) {
    // The identity check runs before requireNonNull, so the current channel passes without
    // revalidation.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableLeaveChannel(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLeaveChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLeaveChannel
        && equalTo(0, (ImmutableLeaveChannel) another);
  }

  private boolean equalTo(int synthetic, ImmutableLeaveChannel another) {
    return identifier == another.identifier
        && channel.equals(another.channel);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field, wrapping on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LeaveChannel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LeaveChannel{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + "}";
  }

  /**
   * Construct a new immutable {@code LeaveChannel} instance.
   * @param channel The value for the {@code channel} attribute
   * @return An immutable LeaveChannel instance
   */
  public static ImmutableLeaveChannel of(InputChannel channel) {
    return new ImmutableLeaveChannel(channel);
  }

  /**
   * Creates an immutable copy of a {@link LeaveChannel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LeaveChannel instance
   */
  public static ImmutableLeaveChannel copyOf(LeaveChannel instance) {
    // Instances that are already immutable are shared rather than copied.
    if (instance instanceof ImmutableLeaveChannel) {
      return (ImmutableLeaveChannel) instance;
    }
    return ImmutableLeaveChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLeaveChannel ImmutableLeaveChannel}.
   * <pre>
   * ImmutableLeaveChannel.builder()
   *    .identifier(int) // optional {@link LeaveChannel#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link LeaveChannel#channel() channel}
   *    .build();
   * </pre>
   * @return A new ImmutableLeaveChannel builder
   */
  public static ImmutableLeaveChannel.Builder builder() {
    return new ImmutableLeaveChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLeaveChannel ImmutableLeaveChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bit 0x1 stands for the channel, which is required.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputChannel channel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LeaveChannel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LeaveChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits flag makes sure the identifier is taken once, from the TlObject branch first.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof LeaveChannel) {
        LeaveChannel instance = (LeaveChannel) object;
        // A null channel from the source instance throws here.
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link LeaveChannel#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LeaveChannel#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link LeaveChannel#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLeaveChannel ImmutableLeaveChannel}.
     * @return An immutable instance of LeaveChannel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLeaveChannel build() {
      // Fails if the channel was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLeaveChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build LeaveChannel, some of required attributes are not set " + attributes;
    }
  }
}
