package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ReadHistory}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableReadHistory.builder()}.
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableReadHistory implements ReadHistory {
  // The identifier is stored per instance, so an explicit value overrides the interface default.
  private final int identifier;
  private final InputChannel channel;
  private final int maxId;

  // Used by of(); maxId takes any int with no range check, and the identifier is always the
  // default here.
  private ImmutableReadHistory(
      InputChannel channel,
      int maxId) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.maxId = maxId;
    this.identifier = ReadHistory.super.identifier();
  }

  // Both required fields were confirmed by build(); the identifier falls back to the default only
  // if it was never set.
  private ImmutableReadHistory(ImmutableReadHistory.Builder builder) {
    this.channel = builder.channel;
    this.maxId = builder.maxId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ReadHistory.super.identifier();
  }

  // Serves the with-methods, which pass values already checked or copied.
  private ImmutableReadHistory(
      int identifier,
      InputChannel channel,
      int maxId) {
    this.identifier = identifier;
    this.channel = channel;
    this.maxId = maxId;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputChannel channel() {
    return channel;
  }

  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReadHistory#identifier() identifier} attribute.
   * A value equal to the attribute's value is a no-op.
   * @param value A new value for identifier (initializes the value for the {@link ReadHistory#identifier() identifier} attribute)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReadHistory withIdentifier(int value) {
    // Equal values return this, because instances are immutable.
    if (this.identifier == value) return this;
    return new ImmutableReadHistory(value, this.channel, this.maxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReadHistory#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReadHistory withChannel(InputChannel value) {
    // The same reference returns this before the null check.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableReadHistory(this.identifier, newValue, this.maxId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReadHistory#maxId() maxId} attribute.
   * A value equal to the attribute's value is a no-op.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReadHistory withMaxId(int value) {
    // Primitive equality returns this without allocating.
    if (this.maxId == value) return this;
    return new ImmutableReadHistory(this.identifier, this.channel, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReadHistory} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReadHistory
        && equalTo(0, (ImmutableReadHistory) another);
  }

  private boolean equalTo(int synthetic, ImmutableReadHistory another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && maxId == another.maxId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code maxId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // For example, identifier 1, a channel hash of 0 and maxId 2 give 177574, then 177574 * 33 + 0
    // = 5859942, then 5859942 * 33 + 2 = 193378088. Each step computes h * 33 + field, wrapping on
    // overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + maxId;
    return h;
  }

  /**
   * Prints the immutable value {@code ReadHistory} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReadHistory{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", maxId=" + maxId
        + "}";
  }

  /**
   * Construct a new immutable {@code ReadHistory} instance.
   * @param channel The value for the {@code channel} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @return An immutable ReadHistory instance
   */
  public static ImmutableReadHistory of(InputChannel channel, int maxId) {
    return new ImmutableReadHistory(channel, maxId);
  }

  /**
   * Creates an immutable copy of a {@link ReadHistory} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReadHistory instance
   */
  public static ImmutableReadHistory copyOf(ReadHistory instance) {
    // Immutable inputs are returned unchanged.
    if (instance instanceof ImmutableReadHistory) {
      return (ImmutableReadHistory) instance;
    }
    return ImmutableReadHistory.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReadHistory ImmutableReadHistory}.
   * <pre>
   * ImmutableReadHistory.builder()
   *    .identifier(int) // optional {@link ReadHistory#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link ReadHistory#channel() channel}
   *    .maxId(int) // required {@link ReadHistory#maxId() maxId}
   *    .build();
   * </pre>
   * @return A new ImmutableReadHistory builder
   */
  public static ImmutableReadHistory.Builder builder() {
    return new ImmutableReadHistory.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReadHistory ImmutableReadHistory}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_MAX_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks channel (0x1) and maxId (0x2) as missing; each setter clears its own bit.
     */
    private long initBits = 0x3L;
    /**
     * Only the optional identifier is tracked here, so an unset identifier is told apart from an
     * explicit zero.
     */
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private int maxId;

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
     * Fill a builder with attribute values from the provided {@code ReadHistory} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReadHistory instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The identifier is copied once, from the TlObject branch first; channel and maxId come only
     * from a ReadHistory.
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
      if (object instanceof ReadHistory) {
        ReadHistory instance = (ReadHistory) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // maxId counts as set even when the source returns 0, since the setter clears its bit
        // whatever the value.
        maxId(instance.maxId());
      }
    }

    /**
     * Initializes the value for the {@link ReadHistory#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ReadHistory#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReadHistory#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ReadHistory#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      // Clearing the bit records that maxId was given, so 0 is a valid supplied value.
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReadHistory ImmutableReadHistory}.
     * @return An immutable instance of ReadHistory
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReadHistory build() {
      // Fails if either channel or maxId is still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReadHistory(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names every missing attribute, for example "[channel, maxId]" when neither was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      return "Cannot build ReadHistory, some of required attributes are not set " + attributes;
    }
  }
}
