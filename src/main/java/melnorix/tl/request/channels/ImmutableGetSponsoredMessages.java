package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetSponsoredMessages}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetSponsoredMessages.builder()}.
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableGetSponsoredMessages implements GetSponsoredMessages {
  // The identifier is held as a field, so a value set through the builder or withIdentifier
  // overrides the interface default.
  private final int identifier;
  private final InputChannel channel;

  // Used by of(); the identifier always comes from the interface default here.
  private ImmutableGetSponsoredMessages(InputChannel channel) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.identifier = GetSponsoredMessages.super.identifier();
  }

  // The channel needs no null check here because build() runs only after channel(...) has set a
  // non-null value.
  private ImmutableGetSponsoredMessages(ImmutableGetSponsoredMessages.Builder builder) {
    this.channel = builder.channel;
    // The builder value is used only when identifier(...) was called, so a set value of zero still
    // counts as set.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetSponsoredMessages.super.identifier();
  }

  // Used by the with-methods, which pass values already checked or taken from this instance, so no
  // null check is repeated.
  private ImmutableGetSponsoredMessages(int identifier, InputChannel channel) {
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
   * Copy the current immutable object by setting a value for the {@link GetSponsoredMessages#identifier() identifier} attribute.
   * A value equal to the attribute's value is a no-op.
   * @param value A new value for identifier (initializes the value for the {@link GetSponsoredMessages#identifier() identifier} attribute)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSponsoredMessages withIdentifier(int value) {
    // Returning this on an equal value avoids a new allocation, which is sound because instances
    // never change.
    if (this.identifier == value) return this;
    return new ImmutableGetSponsoredMessages(value, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetSponsoredMessages#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSponsoredMessages withChannel(InputChannel value) {
    // The identity check comes before the null check, so passing the current channel returns this
    // even though no validation runs.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableGetSponsoredMessages(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetSponsoredMessages} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetSponsoredMessages
        && equalTo(0, (ImmutableGetSponsoredMessages) another);
  }

  // channel is never null in a built instance, so calling equals on it cannot throw.
  private boolean equalTo(int synthetic, ImmutableGetSponsoredMessages another) {
    return identifier == another.identifier
        && channel.equals(another.channel);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field. For example, starting at 5381 with identifier 1 gives
    // 5381 + 172192 + 1 = 177574, and int overflow simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetSponsoredMessages} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetSponsoredMessages{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + "}";
  }

  /**
   * Construct a new immutable {@code GetSponsoredMessages} instance.
   * @param channel The value for the {@code channel} attribute
   * @return An immutable GetSponsoredMessages instance
   */
  public static ImmutableGetSponsoredMessages of(InputChannel channel) {
    return new ImmutableGetSponsoredMessages(channel);
  }

  /**
   * Creates an immutable copy of a {@link GetSponsoredMessages} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetSponsoredMessages instance
   */
  public static ImmutableGetSponsoredMessages copyOf(GetSponsoredMessages instance) {
    // An instance that is already immutable is returned as is, because it can never change.
    if (instance instanceof ImmutableGetSponsoredMessages) {
      return (ImmutableGetSponsoredMessages) instance;
    }
    return ImmutableGetSponsoredMessages.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetSponsoredMessages ImmutableGetSponsoredMessages}.
   * <pre>
   * ImmutableGetSponsoredMessages.builder()
   *    .identifier(int) // optional {@link GetSponsoredMessages#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link GetSponsoredMessages#channel() channel}
   *    .build();
   * </pre>
   * @return A new ImmutableGetSponsoredMessages builder
   */
  public static ImmutableGetSponsoredMessages.Builder builder() {
    return new ImmutableGetSponsoredMessages.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetSponsoredMessages ImmutableGetSponsoredMessages}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bit 0x1 stands for the channel and is cleared once channel(...) is called; build() fails
     * while any bit remains.
     */
    private long initBits = 0x1L;
    /**
     * optBits records only whether the optional identifier was set explicitly.
     */
    private long optBits;

    private int identifier;
    private InputChannel channel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetSponsoredMessages} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetSponsoredMessages instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * The local bits flag makes sure the identifier is copied once, even when the object is both a
     * GetSponsoredMessages and a TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetSponsoredMessages) {
        GetSponsoredMessages instance = (GetSponsoredMessages) object;
        // channel(...) throws on a null channel, so copying an instance whose channel is null
        // fails here.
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
     * Initializes the value for the {@link GetSponsoredMessages#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetSponsoredMessages#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetSponsoredMessages#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetSponsoredMessages ImmutableGetSponsoredMessages}.
     * @return An immutable instance of GetSponsoredMessages
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetSponsoredMessages build() {
      // Any bit still set means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetSponsoredMessages(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists every missing required attribute by name, so the message shows each gap at once.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build GetSponsoredMessages, some of required attributes are not set " + attributes;
    }
  }
}
