package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Enables/disables message signatures in channels.
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableToggleSignatures implements ToggleSignatures {
  // Stored once at construction so identifier() never re-invokes the interface default.
  private final int identifier;
  private final InputChannel channel;
  private final boolean enabled;

  // Used by of(); the identifier always comes from the interface default here, and a null channel
  // fails fast with a message naming "channel".
  private ImmutableToggleSignatures(InputChannel channel, boolean enabled) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.enabled = enabled;
    this.identifier = ToggleSignatures.super.identifier();
  }

  // The builder has already checked that channel and enabled were set, so no null check is
  // repeated here; a set identifier wins over the interface default.
  private ImmutableToggleSignatures(ImmutableToggleSignatures.Builder builder) {
    this.channel = builder.channel;
    this.enabled = builder.enabled;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ToggleSignatures.super.identifier();
    }
  }

  // Used only by the with* copies, which pass values that are already checked, so no null checks
  // are repeated here.
  private ImmutableToggleSignatures(
      int identifier,
      InputChannel channel,
      boolean enabled) {
    this.identifier = identifier;
    this.channel = channel;
    this.enabled = enabled;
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
   * Whether to enable signatures inside channels.
   * @return The value of the {@code enabled} attribute
   */
  @Override
  public boolean enabled() {
    return enabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleSignatures#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleSignatures withIdentifier(int value) {
    // Returning this on an equal value avoids an allocation and keeps reference identity for
    // unchanged copies.
    if (this.identifier == value) return this;
    return new ImmutableToggleSignatures(value, this.channel, this.enabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleSignatures#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleSignatures withChannel(InputChannel value) {
    // The check is by reference, so a different but equal channel still yields a new instance;
    // null only fails when it differs from the current channel.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableToggleSignatures(this.identifier, newValue, this.enabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleSignatures#enabled() enabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for enabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleSignatures withEnabled(boolean value) {
    if (this.enabled == value) return this;
    return new ImmutableToggleSignatures(this.identifier, this.channel, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleSignatures} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Instances of other ToggleSignatures implementations are never equal to this one, even with
    // the same values.
    return another instanceof ImmutableToggleSignatures
        && equalTo(0, (ImmutableToggleSignatures) another);
  }

  // The unused int parameter only keeps this overload apart from any equalTo a subtype might
  // declare.
  private boolean equalTo(int synthetic, ImmutableToggleSignatures another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && enabled == another.enabled;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code enabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running value by 33 and adds the next attribute; overflow wraps
    // silently, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + Boolean.hashCode(enabled);
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleSignatures} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleSignatures{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", enabled=" + enabled
        + "}";
  }

  /**
   * Construct a new immutable {@code ToggleSignatures} instance.
   * @param channel The value for the {@code channel} attribute
   * @param enabled Whether to enable signatures inside channels.
   * @return An immutable ToggleSignatures instance
   */
  public static ImmutableToggleSignatures of(InputChannel channel, boolean enabled) {
    return new ImmutableToggleSignatures(channel, enabled);
  }

  /**
   * Creates an immutable copy of a {@link ToggleSignatures} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleSignatures instance
   */
  public static ImmutableToggleSignatures copyOf(ToggleSignatures instance) {
    // An existing immutable instance is shared rather than copied, since it cannot change.
    if (instance instanceof ImmutableToggleSignatures) {
      return (ImmutableToggleSignatures) instance;
    }
    return ImmutableToggleSignatures.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggleSignatures ImmutableToggleSignatures}.
   * <pre>
   * ImmutableToggleSignatures.builder()
   *    .identifier(int) // optional {@link ToggleSignatures#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link ToggleSignatures#channel() channel}
   *    .enabled(boolean) // required {@link ToggleSignatures#enabled() enabled}
   *    .build();
   * </pre>
   * @return A new ImmutableToggleSignatures builder
   */
  public static ImmutableToggleSignatures.Builder builder() {
    return new ImmutableToggleSignatures.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleSignatures ImmutableToggleSignatures}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_ENABLED = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set; each required setter clears its own bit, and build() insists
     * that all of them are cleared.
     */
    private long initBits = 0x3L;
    /**
     * Tracks optional attributes that were set explicitly; here only identifier, bit 0x1.
     */
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private boolean enabled;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.channels.ToggleSignatures} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleSignatures instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An instance that is both a TlObject and a ToggleSignatures passes through both branches; the
     * local bits make sure identifier is copied only once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // bits is always 0 at this point, so this test always passes; it only matters for the
        // second branch.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ToggleSignatures) {
        ToggleSignatures instance = (ToggleSignatures) object;
        // channel() rejects null, so copying from an instance whose channel is null throws here.
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        enabled(instance.enabled());
      }
    }

    /**
     * Initializes the value for the {@link ToggleSignatures#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleSignatures#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so the built instance uses this value instead of the
      // interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleSignatures#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      // Clearing the bit records that the required attribute is present; calling the setter again
      // keeps it cleared.
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleSignatures#enabled() enabled} attribute.
     * @param enabled Whether to enable signatures inside channels. 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder enabled(boolean enabled) {
      this.enabled = enabled;
      initBits &= ~INIT_BIT_ENABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleSignatures ImmutableToggleSignatures}.
     * @return An immutable instance of ToggleSignatures
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleSignatures build() {
      // Any bit still set names a required attribute that was never given; for example initBits
      // 0x2 means only enabled is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleSignatures(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists the missing attributes in declaration order, so the message reads "[channel,
      // enabled]" when neither was set.
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_ENABLED) != 0) attributes.add("enabled");
      return "Cannot build ToggleSignatures, some of required attributes are not set " + attributes;
    }
  }
}
