package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The slow mode delay between messages was changed
 * from {@link #prevValue()} to {@link #newValue()}.
 */
public final class ImmutableChannelAdminLogEventActionToggleSlowMode implements ChannelAdminLogEventActionToggleSlowMode {
  private final int identifier;
  private final int prevValue;
  private final int newValue;

  /**
   * Used by of(prevValue, newValue). The identifier is not passed in and comes from the
   * interface's default identifier() method.
   */
  private ImmutableChannelAdminLogEventActionToggleSlowMode(int prevValue, int newValue) {
    this.prevValue = prevValue;
    this.newValue = newValue;
    this.identifier = ChannelAdminLogEventActionToggleSlowMode.super.identifier();
  }

  /**
   * The identifier falls back to the interface default unless identifier(int) was called on the
   * builder. prevValue and newValue are guaranteed set, because build() checks initBits before
   * calling this.
   */
  private ImmutableChannelAdminLogEventActionToggleSlowMode(ImmutableChannelAdminLogEventActionToggleSlowMode.Builder builder) {
    this.prevValue = builder.prevValue;
    this.newValue = builder.newValue;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionToggleSlowMode.super.identifier();
  }

  /**
   * Stores all three values as given. The with* methods use it so that only the changed attribute
   * differs from this instance.
   */
  private ImmutableChannelAdminLogEventActionToggleSlowMode(int identifier, int prevValue, int newValue) {
    this.identifier = identifier;
    this.prevValue = prevValue;
    this.newValue = newValue;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code prevValue} attribute
   */
  @Override
  public int prevValue() {
    return prevValue;
  }

  /**
   * @return The value of the {@code newValue} attribute
   */
  @Override
  public int newValue() {
    return newValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleSlowMode#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleSlowMode withIdentifier(int value) {
    // An unchanged value returns this instance, so identity is preserved when the value already
    // matches.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleSlowMode(value, this.prevValue, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleSlowMode#prevValue() prevValue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prevValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleSlowMode withPrevValue(int value) {
    // Same short-circuit as withIdentifier. The prevValue and newValue values are not checked
    // against each other, so any pair of ints is accepted.
    if (this.prevValue == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleSlowMode(this.identifier, value, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleSlowMode#newValue() newValue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleSlowMode withNewValue(int value) {
    if (this.newValue == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleSlowMode(this.identifier, this.prevValue, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionToggleSlowMode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires this exact class and equal identifier, prevValue and newValue.
    return another instanceof ImmutableChannelAdminLogEventActionToggleSlowMode
        && equalTo(0, (ImmutableChannelAdminLogEventActionToggleSlowMode) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionToggleSlowMode another) {
    return identifier == another.identifier
        && prevValue == another.prevValue
        && newValue == another.newValue;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code prevValue}, {@code newValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + x in wrapping int arithmetic. For example, identifier 1,
    // prevValue 0 and newValue 10 give 177574, then 5859942, then 193378096.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + prevValue;
    h += (h << 5) + newValue;
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionToggleSlowMode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionToggleSlowMode{"
        + "identifier=" + identifier
        + ", prevValue=" + prevValue
        + ", newValue=" + newValue
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionToggleSlowMode} instance.
   * @param prevValue The value for the {@code prevValue} attribute
   * @param newValue The value for the {@code newValue} attribute
   * @return An immutable ChannelAdminLogEventActionToggleSlowMode instance
   */
  public static ImmutableChannelAdminLogEventActionToggleSlowMode of(int prevValue, int newValue) {
    return new ImmutableChannelAdminLogEventActionToggleSlowMode(prevValue, newValue);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionToggleSlowMode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionToggleSlowMode instance
   */
  public static ImmutableChannelAdminLogEventActionToggleSlowMode copyOf(ChannelAdminLogEventActionToggleSlowMode instance) {
    // Already-immutable instances are shared rather than copied. Any other implementation is read
    // through its accessors into a new instance.
    if (instance instanceof ImmutableChannelAdminLogEventActionToggleSlowMode) {
      return (ImmutableChannelAdminLogEventActionToggleSlowMode) instance;
    }
    return ImmutableChannelAdminLogEventActionToggleSlowMode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionToggleSlowMode ImmutableChannelAdminLogEventActionToggleSlowMode}.
   * <pre>
   * ImmutableChannelAdminLogEventActionToggleSlowMode.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionToggleSlowMode#identifier() identifier}
   *    .prevValue(int) // required {@link ChannelAdminLogEventActionToggleSlowMode#prevValue() prevValue}
   *    .newValue(int) // required {@link ChannelAdminLogEventActionToggleSlowMode#newValue() newValue}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionToggleSlowMode builder
   */
  public static ImmutableChannelAdminLogEventActionToggleSlowMode.Builder builder() {
    return new ImmutableChannelAdminLogEventActionToggleSlowMode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionToggleSlowMode ImmutableChannelAdminLogEventActionToggleSlowMode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits: prevValue uses 0x1 and newValue uses 0x2.
     */
    private static final long INIT_BIT_PREV_VALUE = 0x1L;
    private static final long INIT_BIT_NEW_VALUE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The value 0x3 marks both prevValue and newValue as missing until their setters clear them.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int prevValue;
    private int newValue;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionToggleSlowMode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionToggleSlowMode instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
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

    /**
     * The local bits mask makes the identifier copy happen once, whichever of the matching
     * interfaces is checked first.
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
      if (object instanceof ChannelAdminLogEventActionToggleSlowMode) {
        ChannelAdminLogEventActionToggleSlowMode instance = (ChannelAdminLogEventActionToggleSlowMode) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These two are copied only from this action type. A source that is just a TlObject or
        // ChannelAdminLogEventAction leaves them unset, so build() would throw.
        newValue(instance.newValue());
        prevValue(instance.prevValue());
      }
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionToggleSlowMode#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionToggleSlowMode#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // This bit marks the identifier as explicitly chosen, which overrides the interface default
      // at build time.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionToggleSlowMode#prevValue() prevValue} attribute.
     * @param prevValue The value for prevValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder prevValue(int prevValue) {
      this.prevValue = prevValue;
      // Clearing this bit is the only way to satisfy the prevValue requirement; a value of 0 is
      // valid once it has been set.
      initBits &= ~INIT_BIT_PREV_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionToggleSlowMode#newValue() newValue} attribute.
     * @param newValue The value for newValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newValue(int newValue) {
      this.newValue = newValue;
      initBits &= ~INIT_BIT_NEW_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionToggleSlowMode ImmutableChannelAdminLogEventActionToggleSlowMode}.
     * @return An immutable instance of ChannelAdminLogEventActionToggleSlowMode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionToggleSlowMode build() {
      // If either required bit remains set, the build is refused and the exception names each
      // missing attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionToggleSlowMode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing attributes are listed in bit order: prevValue first, then newValue.
      if ((initBits & INIT_BIT_PREV_VALUE) != 0) attributes.add("prevValue");
      if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
      return "Cannot build ChannelAdminLogEventActionToggleSlowMode, some of required attributes are not set " + attributes;
    }
  }
}
