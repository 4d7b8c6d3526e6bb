package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable value of the GetFullChannel request. channel is required and never null, so there is
 * no shared default instance.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetFullChannel implements GetFullChannel {
  private final int identifier;
  private final InputChannel channel;

  // Used by of(channel). It rejects a null channel and takes the identifier from the interface
  // default.
  private ImmutableGetFullChannel(InputChannel channel) {
    this.channel = Objects.requireNonNull(channel, "channel");
    // Calls the interface default directly, because the accessor would return the field that is
    // not assigned yet.
    this.identifier = GetFullChannel.super.identifier();
  }

  // No null check is needed here, because build() only gets this far once channel() has set a
  // non-null value.
  private ImmutableGetFullChannel(ImmutableGetFullChannel.Builder builder) {
    this.channel = builder.channel;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetFullChannel.super.identifier();
  }

  // Copy constructor for the with* methods. Its arguments are already checked, so it does not
  // check them again.
  private ImmutableGetFullChannel(int identifier, InputChannel channel) {
    this.identifier = identifier;
    this.channel = channel;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Information about a channel
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFullChannel#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFullChannel withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetFullChannel(value, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetFullChannel#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel (Information about a channel)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetFullChannel withChannel(InputChannel value) {
    // The reference check comes first. Since the stored channel is never null, a null argument
    // falls through to requireNonNull and throws.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableGetFullChannel(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetFullChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetFullChannel
        && equalTo(0, (ImmutableGetFullChannel) another);
  }

  // channel is never null, so it can be dereferenced here without a check.
  private boolean equalTo(int synthetic, ImmutableGetFullChannel another) {
    return identifier == another.identifier
        && channel.equals(another.channel);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h*33 + value with wrapping. Starting from 5381, the first step gives 177573 +
    // identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetFullChannel} with attribute values.
   * Note that it is possible to construct an instance which cannot be printed, i.e.
   * if any of the attributes are strict collections that contain themselves.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetFullChannel{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + "}";
  }

  /**
   * Construct a new immutable {@code GetFullChannel} instance.
   * @param channel The value for the {@code channel} attribute
   * @return An immutable GetFullChannel instance
   */
  public static ImmutableGetFullChannel of(InputChannel channel) {
    // Throws NullPointerException if channel is null.
    return new ImmutableGetFullChannel(channel);
  }

  /**
   * Creates an immutable copy of a {@link GetFullChannel} value.
   * Leaves instances of {@code ImmutableGetFullChannel} unchanged.
   * @param instance The instance to copy
   * @return A copied immutable GetFullChannel instance
   */
  public static ImmutableGetFullChannel copyOf(GetFullChannel instance) {
    if (instance instanceof ImmutableGetFullChannel) {
      return (ImmutableGetFullChannel) instance;
    }
    return ImmutableGetFullChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetFullChannel ImmutableGetFullChannel}.
   * <pre>
   * ImmutableGetFullChannel.builder()
   *    .identifier(int) // optional {@link GetFullChannel#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link GetFullChannel#channel() channel}
   *    .build();
   * </pre>
   * @return A new ImmutableGetFullChannel builder
   */
  public static ImmutableGetFullChannel.Builder builder() {
    return new ImmutableGetFullChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetFullChannel ImmutableGetFullChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits and optBits are separate words, so both can use bit 0x1. A set bit in initBits
     * means the required attribute is still missing.
     */
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the channel bit set. build() fails until channel() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputChannel channel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetFullChannel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetFullChannel instance) {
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

    /**
     * The GetFullChannel branch copies identifier first and sets the local bit, so the TlObject
     * branch then skips it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetFullChannel) {
        GetFullChannel instance = (GetFullChannel) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link GetFullChannel#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetFullChannel#channel() channel} attribute.
     * @param channel The value for channel (Information about a channel) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      // The null check runs before the bit is cleared, so a null channel leaves the builder still
      // missing channel.
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetFullChannel ImmutableGetFullChannel}.
     * @return An immutable instance of GetFullChannel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetFullChannel build() {
      // Any remaining bit names a required attribute that was never set, and the message lists it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetFullChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build GetFullChannel, some of required attributes are not set " + attributes;
    }
  }
}
