package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Video chat or live stream settings were changed.
 * <p>
 * Immutable implementation of {@link ChannelAdminLogEventActionToggleGroupCallSetting}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelAdminLogEventActionToggleGroupCallSetting.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChannelAdminLogEventActionToggleGroupCallSetting implements ChannelAdminLogEventActionToggleGroupCallSetting {
  // The identifier is stored per instance rather than always read from the interface default, so a
  // builder or withIdentifier can give it a value other than the default.
  private final int identifier;
  private final boolean joinMuted;

  // Used by of(): the identifier always takes the interface default here.
  private ImmutableChannelAdminLogEventActionToggleGroupCallSetting(boolean joinMuted) {
    this.joinMuted = joinMuted;
    this.identifier = ChannelAdminLogEventActionToggleGroupCallSetting.super.identifier();
  }

  // The identifier falls back to the interface default only when the builder never had
  // identifier() called; an explicitly set value is kept even if it equals the default.
  private ImmutableChannelAdminLogEventActionToggleGroupCallSetting(ImmutableChannelAdminLogEventActionToggleGroupCallSetting.Builder builder) {
    this.joinMuted = builder.joinMuted;
    this.identifier = builder.identifierIsSet() ?
        builder.identifier :
        ChannelAdminLogEventActionToggleGroupCallSetting.super.identifier();
  }

  // Takes both values as given with no defaulting; only the with* copy methods use it, so each
  // copy keeps the identifier of its source.
  private ImmutableChannelAdminLogEventActionToggleGroupCallSetting(
      int identifier,
      boolean joinMuted) {
    this.identifier = identifier;
    this.joinMuted = joinMuted;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Whether all users will be muted by default upon joining the group call.
   * @return The value of the {@code joinMuted} attribute
   */
  @Override
  public boolean joinMuted() {
    return joinMuted;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleGroupCallSetting#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleGroupCallSetting withIdentifier(int value) {
    // Primitive comparison: an unchanged value returns this instance instead of allocating an
    // equal copy.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleGroupCallSetting(value, this.joinMuted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleGroupCallSetting#joinMuted() joinMuted} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for joinMuted
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleGroupCallSetting withJoinMuted(boolean value) {
    // Only two possible values, so setting the current one always returns this and the other
    // always yields a new instance.
    if (this.joinMuted == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleGroupCallSetting(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionToggleGroupCallSetting} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only this concrete class can be equal; another implementation of the interface with the same
    // values is not equal.
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionToggleGroupCallSetting
        && equalTo(0, (ImmutableChannelAdminLogEventActionToggleGroupCallSetting) another);
  }

  // The int parameter is unused and always passed 0.
  private boolean equalTo(int synthetic,
      ImmutableChannelAdminLogEventActionToggleGroupCallSetting another) {
    // Both fields take part, so two events that differ only in identifier are not equal.
    return identifier == another.identifier
        && joinMuted == another.joinMuted;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code joinMuted}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, starting from 5381; int overflow wraps silently.
    // Example: identifier 0 and joinMuted true gives 5381 * 33 = 177573, then 177573 * 33 + 1231 =
    // 5861140.
    int h = 5381;
    h += (h << 5) + identifier;
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    h += (h << 5) + Boolean.hashCode(joinMuted);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionToggleGroupCallSetting} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionToggleGroupCallSetting{"
        + "identifier=" + identifier
        + ", joinMuted=" + joinMuted
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionToggleGroupCallSetting} instance.
   * @param joinMuted The value for the {@code joinMuted} attribute
   * @return An immutable ChannelAdminLogEventActionToggleGroupCallSetting instance
   */
  public static ImmutableChannelAdminLogEventActionToggleGroupCallSetting of(boolean joinMuted) {
    return new ImmutableChannelAdminLogEventActionToggleGroupCallSetting(joinMuted);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionToggleGroupCallSetting} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionToggleGroupCallSetting instance
   */
  public static ImmutableChannelAdminLogEventActionToggleGroupCallSetting copyOf(ChannelAdminLogEventActionToggleGroupCallSetting instance) {
    // An existing instance is returned as is, with no copy; this works because the class is final
    // and its fields are final.
    if (instance instanceof ImmutableChannelAdminLogEventActionToggleGroupCallSetting) {
      return (ImmutableChannelAdminLogEventActionToggleGroupCallSetting) instance;
    }
    // Another implementation is copied through its accessors, and a null argument fails with a
    // NullPointerException inside from().
    return ImmutableChannelAdminLogEventActionToggleGroupCallSetting.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionToggleGroupCallSetting ImmutableChannelAdminLogEventActionToggleGroupCallSetting}.
   * <pre>
   * ImmutableChannelAdminLogEventActionToggleGroupCallSetting.builder()
   *    .joinMuted(boolean) // required {@link ChannelAdminLogEventActionToggleGroupCallSetting#joinMuted() joinMuted}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionToggleGroupCallSetting builder
   */
  public static ImmutableChannelAdminLogEventActionToggleGroupCallSetting.Builder builder() {
    return new ImmutableChannelAdminLogEventActionToggleGroupCallSetting.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionToggleGroupCallSetting ImmutableChannelAdminLogEventActionToggleGroupCallSetting}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt masks both use bit 0 but are kept in separate words, initBits and optBits,
     * so they never collide.
     */
    private static final long INIT_BIT_JOIN_MUTED = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the joinMuted bit set; build() fails until joinMuted() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private boolean joinMuted;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelAdminLogEventActionToggleGroupCallSetting} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionToggleGroupCallSetting instance) {
      // The overloads exist so a value typed as any one of these interfaces can be passed; all of
      // them share the private from(Object).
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelAdminLogEventAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local mask so the identifier is copied once even though the object matches more than one
      // instanceof branch.
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionToggleGroupCallSetting) {
        ChannelAdminLogEventActionToggleGroupCallSetting instance = (ChannelAdminLogEventActionToggleGroupCallSetting) object;
        // The mask is always 0 at this point, so the test always passes; later branches see the
        // bit already set and skip.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // joinMuted is copied only when the source is this event type, so a plain TlObject leaves
        // it unset and build() then fails.
        joinMuted(instance.joinMuted());
      }
      // Reached for any TlObject, which only supplies the identifier.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicitly set, so the built instance keeps this value rather than
      // the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionToggleGroupCallSetting#joinMuted() joinMuted} attribute.
     * @param joinMuted The value for joinMuted 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder joinMuted(boolean joinMuted) {
      this.joinMuted = joinMuted;
      // Clears the required bit; calling it again only overwrites the value.
      initBits &= ~INIT_BIT_JOIN_MUTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionToggleGroupCallSetting ImmutableChannelAdminLogEventActionToggleGroupCallSetting}.
     * @return An immutable instance of ChannelAdminLogEventActionToggleGroupCallSetting
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionToggleGroupCallSetting build() {
      // Any bit still set means a required attribute was never given; the message lists which.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionToggleGroupCallSetting(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_JOIN_MUTED) != 0) attributes.add("joinMuted");
      return "Cannot build ChannelAdminLogEventActionToggleGroupCallSetting, some of required attributes are not set " + attributes;
    }
  }
}
