package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link JoinChannel}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableJoinChannel.builder()}.
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableJoinChannel implements JoinChannel {
  // The identifier is stored per instance, so a value set through the builder or withIdentifier
  // overrides the interface default.
  private final int identifier;
  private final InputChannel channel;

  // Used by of(); the identifier always takes the interface default here.
  private ImmutableJoinChannel(InputChannel channel) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.identifier = JoinChannel.super.identifier();
  }

  // channel is non-null because build() checks initBits before calling this.
  private ImmutableJoinChannel(ImmutableJoinChannel.Builder builder) {
    this.channel = builder.channel;
    // The set flag, not the value, decides this, so an explicit zero is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : JoinChannel.super.identifier();
  }

  // Serves the with-methods, whose arguments are already checked or taken from this instance.
  private ImmutableJoinChannel(int identifier, InputChannel channel) {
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
   * Copy the current immutable object by setting a value for the {@link JoinChannel#identifier() identifier} attribute.
   * A value equal to the attribute's value is a no-op.
   * @param value A new value for identifier (initializes the value for the {@link JoinChannel#identifier() identifier} attribute)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinChannel withIdentifier(int value) {
    // Equal values return this, since instances are immutable.
    if (this.identifier == value) return this;
    return new ImmutableJoinChannel(value, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JoinChannel#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJoinChannel withChannel(InputChannel value) {
    // The same reference returns this before the null check runs.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableJoinChannel(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJoinChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJoinChannel
        && equalTo(0, (ImmutableJoinChannel) another);
  }

  private boolean equalTo(int synthetic, ImmutableJoinChannel another) {
    return identifier == another.identifier
        && channel.equals(another.channel);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JoinChannel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "JoinChannel{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + "}";
  }

  /**
   * Construct a new immutable {@code JoinChannel} instance.
   * @param channel The value for the {@code channel} attribute
   * @return An immutable JoinChannel instance
   */
  public static ImmutableJoinChannel of(InputChannel channel) {
    return new ImmutableJoinChannel(channel);
  }

  /**
   * Creates an immutable copy of a {@link JoinChannel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable JoinChannel instance
   */
  public static ImmutableJoinChannel copyOf(JoinChannel instance) {
    // Immutable instances are returned unchanged rather than copied.
    if (instance instanceof ImmutableJoinChannel) {
      return (ImmutableJoinChannel) instance;
    }
    return ImmutableJoinChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableJoinChannel ImmutableJoinChannel}.
   * <pre>
   * ImmutableJoinChannel.builder()
   *    .identifier(int) // optional {@link JoinChannel#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link JoinChannel#channel() channel}
   *    .build();
   * </pre>
   * @return A new ImmutableJoinChannel builder
   */
  public static ImmutableJoinChannel.Builder builder() {
    return new ImmutableJoinChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableJoinChannel ImmutableJoinChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bit 0x1 marks the channel as still missing until channel(...) clears it.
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
     * Fill a builder with attribute values from the provided {@code JoinChannel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(JoinChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits flag keeps the identifier from being read twice when the object implements both
     * TlObject and JoinChannel. Here the TlObject branch comes first.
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
      if (object instanceof JoinChannel) {
        JoinChannel instance = (JoinChannel) object;
        // A null channel from the source instance makes this throw.
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link JoinChannel#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link JoinChannel#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link JoinChannel#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableJoinChannel ImmutableJoinChannel}.
     * @return An immutable instance of JoinChannel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableJoinChannel build() {
      // build() fails while any required bit is still set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableJoinChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build JoinChannel, some of required attributes are not set " + attributes;
    }
  }
}
