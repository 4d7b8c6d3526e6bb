package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Toggle supergroup slow mode: if enabled, users will only be able to send one message every `seconds` seconds
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableToggleSlowMode implements ToggleSlowMode {
  // Stored once at construction so identifier() never re-invokes the interface default.
  private final int identifier;
  private final InputChannel channel;
  private final int seconds;

  // Used by of(); the identifier comes from the interface default, and seconds is stored
  // unchecked, so zero or negative values pass through as given.
  private ImmutableToggleSlowMode(InputChannel channel, int seconds) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.seconds = seconds;
    this.identifier = ToggleSlowMode.super.identifier();
  }

  // Required attributes were already checked by build(); a set identifier wins over the interface
  // default.
  private ImmutableToggleSlowMode(ImmutableToggleSlowMode.Builder builder) {
    this.channel = builder.channel;
    this.seconds = builder.seconds;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ToggleSlowMode.super.identifier();
    }
  }

  // Used only by the with* copies with already checked values, so no null checks are repeated
  // here.
  private ImmutableToggleSlowMode(
      int identifier,
      InputChannel channel,
      int seconds) {
    this.identifier = identifier;
    this.channel = channel;
    this.seconds = seconds;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * Users will only be able to send one message every `seconds` seconds
   * @return The value of the {@code seconds} attribute
   */
  @Override
  public int seconds() {
    return seconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleSlowMode#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleSlowMode withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableToggleSlowMode(value, this.channel, this.seconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleSlowMode#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleSlowMode withChannel(InputChannel value) {
    // The check is by reference, so an equal but distinct channel still yields a new instance.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableToggleSlowMode(this.identifier, newValue, this.seconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleSlowMode#seconds() seconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleSlowMode withSeconds(int value) {
    if (this.seconds == value) return this;
    return new ImmutableToggleSlowMode(this.identifier, this.channel, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleSlowMode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only other ImmutableToggleSlowMode instances can compare equal, not other ToggleSlowMode
    // implementations.
    return another instanceof ImmutableToggleSlowMode
        && equalTo(0, (ImmutableToggleSlowMode) another);
  }

  private boolean equalTo(int synthetic, ImmutableToggleSlowMode another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && seconds == another.seconds;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code seconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running value by 33 and adds the next attribute; seconds enters as
    // its raw int value.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + seconds;
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleSlowMode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleSlowMode{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", seconds=" + seconds
        + "}";
  }

  /**
   * Construct a new immutable {@code ToggleSlowMode} instance.
   * @param channel The value for the {@code channel} attribute
   * @param seconds Users will only be able to send one message every `seconds` seconds
   * @return An immutable ToggleSlowMode instance
   */
  public static ImmutableToggleSlowMode of(InputChannel channel, int seconds) {
    return new ImmutableToggleSlowMode(channel, seconds);
  }

  /**
   * Creates an immutable copy of a {@link ToggleSlowMode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleSlowMode instance
   */
  public static ImmutableToggleSlowMode copyOf(ToggleSlowMode instance) {
    // An existing immutable instance is returned as it is, because it cannot change.
    if (instance instanceof ImmutableToggleSlowMode) {
      return (ImmutableToggleSlowMode) instance;
    }
    return ImmutableToggleSlowMode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggleSlowMode ImmutableToggleSlowMode}.
   * <pre>
   * ImmutableToggleSlowMode.builder()
   *    .identifier(int) // optional {@link ToggleSlowMode#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link ToggleSlowMode#channel() channel}
   *    .seconds(int) // required {@link ToggleSlowMode#seconds() seconds}
   *    .build();
   * </pre>
   * @return A new ImmutableToggleSlowMode builder
   */
  public static ImmutableToggleSlowMode.Builder builder() {
    return new ImmutableToggleSlowMode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleSlowMode ImmutableToggleSlowMode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_SECONDS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * channel is bit 0x1 and seconds is bit 0x2; both start unset and must be cleared before
     * build().
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private int seconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.channels.ToggleSlowMode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleSlowMode instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * The ToggleSlowMode branch runs first and sets the bit, so the TlObject branch then skips
     * identifier and does not copy it twice.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ToggleSlowMode) {
        ToggleSlowMode instance = (ToggleSlowMode) object;
        // channel() throws if the source returns a null channel.
        channel(instance.channel());
        // bits is still 0 here, so identifier is always copied from a ToggleSlowMode.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        seconds(instance.seconds());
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
     * Initializes the value for the {@link ToggleSlowMode#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleSlowMode#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so the built instance keeps it instead of the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleSlowMode#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleSlowMode#seconds() seconds} attribute.
     * @param seconds Users will only be able to send one message every `seconds` seconds 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seconds(int seconds) {
      this.seconds = seconds;
      initBits &= ~INIT_BIT_SECONDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleSlowMode ImmutableToggleSlowMode}.
     * @return An immutable instance of ToggleSlowMode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleSlowMode build() {
      // A nonzero initBits means a required setter was never called; for example 0x3 means neither
      // channel nor seconds was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleSlowMode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_SECONDS) != 0) attributes.add("seconds");
      return "Cannot build ToggleSlowMode, some of required attributes are not set " + attributes;
    }
  }
}
