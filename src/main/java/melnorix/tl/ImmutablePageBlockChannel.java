package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PageBlockChannel}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePageBlockChannel.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePageBlockChannel implements PageBlockChannel {
  // Kept as a field so that equals and hashCode use a value fixed at construction.
  private final int identifier;
  private final Chat channel;

  // Used only by of(); identifier always takes the interface default, and channel is the single
  // required value.
  private ImmutablePageBlockChannel(Chat channel) {
    this.channel = Objects.requireNonNull(channel, "channel");
    // The call goes through PageBlockChannel.super to reach the interface default, not this
    // class's override of identifier().
    this.identifier = PageBlockChannel.super.identifier();
  }

  // build() has already confirmed that channel was set, and its setter rejects null.
  private ImmutablePageBlockChannel(Builder builder) {
    this.channel = builder.channel;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : PageBlockChannel.super.identifier();
  }

  // Only with* methods call this; they supply fields of this instance or a value they have already
  // checked.
  private ImmutablePageBlockChannel(
      int identifier,
      Chat channel) {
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
   * @return The value of the {@code channel} attribute
   */
  @Override
  public Chat channel() {
    return channel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockChannel#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockChannel withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutablePageBlockChannel(value, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockChannel#channel() channel} attribute.
   * A shallow reference equality check is used to return {@code this} for the same value.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockChannel withChannel(Chat value) {
    // Returning this on the same reference skips the null check; passing null fails only when the
    // stored channel is non-null, which every constructor guarantees.
    if (this.channel == value) return this;
    Chat newValue = Objects.requireNonNull(value, "channel");
    return new ImmutablePageBlockChannel(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePageBlockChannel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can compare equal; another PageBlockChannel implementation never
    // does.
    return another instanceof ImmutablePageBlockChannel
        && equalTo(0, (ImmutablePageBlockChannel) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockChannel another) {
    // Relies on Chat.equals for channel comparison; identifier is compared first as a cheap
    // filter.
    return identifier == another.identifier
        && channel.equals(another.channel);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = 33 * h + value at each step. For example, identifier 3 gives 5381 * 33 + 3 = 177576,
    // then channel's hash is mixed in the same way.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PageBlockChannel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockChannel{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockChannel} instance.
   * @param channel The value for the {@code channel} attribute
   * @return An immutable PageBlockChannel instance
   */
  public static ImmutablePageBlockChannel of(Chat channel) {
    return new ImmutablePageBlockChannel(channel);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockChannel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockChannel instance
   */
  public static ImmutablePageBlockChannel copyOf(PageBlockChannel instance) {
    // Already immutable, so the argument is returned without copying.
    if (instance instanceof ImmutablePageBlockChannel) {
      return (ImmutablePageBlockChannel) instance;
    }
    // Other implementations go through from(); a null channel fails in the channel setter.
    return ImmutablePageBlockChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockChannel ImmutablePageBlockChannel}.
   * <pre>
   * ImmutablePageBlockChannel.builder()
   *    .identifier(int) // optional {@link PageBlockChannel#identifier() identifier}
   *    .channel(melnorix.tl.Chat) // required {@link PageBlockChannel#channel() channel}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockChannel builder
   */
  public static ImmutablePageBlockChannel.Builder builder() {
    return new ImmutablePageBlockChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockChannel ImmutablePageBlockChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Only one required attribute here, so 0x1 means channel is still missing.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private Chat channel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlock} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlock instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlockChannel} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Each branch checks bits first, so identifier is copied only once even though the source
     * matches all three types.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PageBlock) {
        PageBlock instance = (PageBlock) object;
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
      if (object instanceof PageBlockChannel) {
        PageBlockChannel instance = (PageBlockChannel) object;
        // Unlike the other builders, channel is copied before identifier here; the two setters
        // touch different state, so the order has no effect on the result.
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PageBlockChannel#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockChannel#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Setting the flag keeps an explicit identifier, even 0, instead of falling back to the
      // default in the constructor.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockChannel#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(Chat channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      // Clearing this bit is what allows build() to succeed.
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockChannel ImmutablePageBlockChannel}.
     * @return An immutable instance of PageBlockChannel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockChannel build() {
      // Throws IllegalStateException naming channel if it was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockChannel(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build PageBlockChannel, some of required attributes are not set " + attributes;
    }
  }
}
