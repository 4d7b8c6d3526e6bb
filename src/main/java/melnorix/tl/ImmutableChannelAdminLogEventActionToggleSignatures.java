package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Signatures <b>in this channel have been enabled</b>/disabled.
 */
public final class ImmutableChannelAdminLogEventActionToggleSignatures implements ChannelAdminLogEventActionToggleSignatures {
  private final int identifier;
  private final boolean newValue;

  /**
   * Used by of(newValue): the identifier is not supplied by the caller, so it takes the default
   * from the interface's own identifier() method.
   */
  private ImmutableChannelAdminLogEventActionToggleSignatures(boolean newValue) {
    this.newValue = newValue;
    this.identifier = ChannelAdminLogEventActionToggleSignatures.super.identifier();
  }

  /**
   * The identifier is copied from the builder only when identifier(int) was called on it.
   * Otherwise the interface default applies, so an explicitly set value always wins, even if it
   * equals the default.
   */
  private ImmutableChannelAdminLogEventActionToggleSignatures(ImmutableChannelAdminLogEventActionToggleSignatures.Builder builder) {
    this.newValue = builder.newValue;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ChannelAdminLogEventActionToggleSignatures.super.identifier();
  }

  /**
   * Takes both values as given, with no defaulting. The with* methods use it to keep the current
   * identifier while changing only one attribute.
   */
  private ImmutableChannelAdminLogEventActionToggleSignatures(int identifier, boolean newValue) {
    this.identifier = identifier;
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
   * @return The value of the {@code newValue} attribute
   */
  @Override
  public boolean newValue() {
    return newValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleSignatures#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleSignatures withIdentifier(int value) {
    // Returns the same instance when nothing changes, so callers must not rely on getting a new
    // object back.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleSignatures(value, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleSignatures#newValue() newValue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleSignatures withNewValue(boolean value) {
    if (this.newValue == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleSignatures(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionToggleSignatures} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only instances of this exact immutable class can be equal. Another implementation of the
    // interface with the same values compares unequal.
    return another instanceof ImmutableChannelAdminLogEventActionToggleSignatures
        && equalTo(0, (ImmutableChannelAdminLogEventActionToggleSignatures) another);
  }

  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionToggleSignatures another) {
    return identifier == another.identifier
        && newValue == another.newValue;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code newValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + x in wrapping int arithmetic. For example, identifier 1 and
    // newValue true (Boolean.hashCode gives 1231) yield 5381 * 33 + 1 = 177574, then 177574 * 33 +
    // 1231 = 5861173.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Boolean.hashCode(newValue);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionToggleSignatures} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionToggleSignatures{"
        + "identifier=" + identifier
        + ", newValue=" + newValue
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionToggleSignatures} instance.
   * @param newValue The value for the {@code newValue} attribute
   * @return An immutable ChannelAdminLogEventActionToggleSignatures instance
   */
  public static ImmutableChannelAdminLogEventActionToggleSignatures of(boolean newValue) {
    return new ImmutableChannelAdminLogEventActionToggleSignatures(newValue);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionToggleSignatures} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionToggleSignatures instance
   */
  public static ImmutableChannelAdminLogEventActionToggleSignatures copyOf(ChannelAdminLogEventActionToggleSignatures instance) {
    // An instance of this class is returned unchanged rather than copied. Other implementations
    // are rebuilt through the builder, so their identifier() result is copied as well.
    if (instance instanceof ImmutableChannelAdminLogEventActionToggleSignatures) {
      return (ImmutableChannelAdminLogEventActionToggleSignatures) instance;
    }
    return ImmutableChannelAdminLogEventActionToggleSignatures.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionToggleSignatures ImmutableChannelAdminLogEventActionToggleSignatures}.
   * <pre>
   * ImmutableChannelAdminLogEventActionToggleSignatures.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionToggleSignatures#identifier() identifier}
   *    .newValue(boolean) // required {@link ChannelAdminLogEventActionToggleSignatures#newValue() newValue}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionToggleSignatures builder
   */
  public static ImmutableChannelAdminLogEventActionToggleSignatures.Builder builder() {
    return new ImmutableChannelAdminLogEventActionToggleSignatures.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionToggleSignatures ImmutableChannelAdminLogEventActionToggleSignatures}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The initBits mask and the optBits mask are separate longs, so both constants may share bit
     * 0x1 without clashing.
     */
    private static final long INIT_BIT_NEW_VALUE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the newValue bit set. build() refuses to finish until newValue(boolean) clears
     * it, so a false newValue still counts as set once the setter is called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private boolean newValue;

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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionToggleSignatures} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionToggleSignatures instance) {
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
     * The local bits mask ensures the identifier is copied only once, even when the object matches
     * several of the checked interfaces. The first matching branch wins and the later ones skip
     * it.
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
      if (object instanceof ChannelAdminLogEventActionToggleSignatures) {
        ChannelAdminLogEventActionToggleSignatures instance = (ChannelAdminLogEventActionToggleSignatures) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The newValue getter is read only when the object implements this action type. Copying
        // from a plain TlObject or ChannelAdminLogEventAction leaves newValue unset, and build()
        // will then fail.
        newValue(instance.newValue());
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
     * Initializes the value for the {@link ChannelAdminLogEventActionToggleSignatures#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionToggleSignatures#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that the identifier was chosen explicitly, so the built instance keeps it instead
      // of using the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionToggleSignatures#newValue() newValue} attribute.
     * @param newValue The value for newValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newValue(boolean newValue) {
      this.newValue = newValue;
      initBits &= ~INIT_BIT_NEW_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionToggleSignatures ImmutableChannelAdminLogEventActionToggleSignatures}.
     * @return An immutable instance of ChannelAdminLogEventActionToggleSignatures
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionToggleSignatures build() {
      // Any bit still set in initBits names a required attribute that was never assigned. The
      // build is refused rather than silently using the field's zero or false value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionToggleSignatures(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists every missing attribute by name so the exception message shows exactly what to set.
      if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
      return "Cannot build ChannelAdminLogEventActionToggleSignatures, some of required attributes are not set " + attributes;
    }
  }
}
