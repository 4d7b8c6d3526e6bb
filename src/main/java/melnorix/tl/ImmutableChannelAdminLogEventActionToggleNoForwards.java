package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Content forwarding was enabled or disabled.
 * <p>
 * Immutable implementation of {@link ChannelAdminLogEventActionToggleNoForwards}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelAdminLogEventActionToggleNoForwards.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChannelAdminLogEventActionToggleNoForwards implements ChannelAdminLogEventActionToggleNoForwards {
  // The identifier is stored per instance rather than always read from the interface default, so
  // it can be overridden through the builder or withIdentifier.
  private final int identifier;
  private final boolean newValue;

  // Used by of(): the identifier always takes the interface default here.
  private ImmutableChannelAdminLogEventActionToggleNoForwards(boolean newValue) {
    this.newValue = newValue;
    this.identifier = ChannelAdminLogEventActionToggleNoForwards.super.identifier();
  }

  // The identifier uses the default only when it was never set on the builder.
  private ImmutableChannelAdminLogEventActionToggleNoForwards(ImmutableChannelAdminLogEventActionToggleNoForwards.Builder builder) {
    this.newValue = builder.newValue;
    this.identifier = builder.identifierIsSet() ?
        builder.identifier :
        ChannelAdminLogEventActionToggleNoForwards.super.identifier();
  }

  // Takes both values as given with no defaulting; the with* copies keep the existing identifier.
  private ImmutableChannelAdminLogEventActionToggleNoForwards(
      int identifier,
      boolean newValue) {
    this.identifier = identifier;
    this.newValue = newValue;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The new value
   * @return The value of the {@code newValue} attribute
   */
  @Override
  public boolean newValue() {
    return newValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleNoForwards#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleNoForwards withIdentifier(int value) {
    // Primitive comparison: an unchanged value returns this instance instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleNoForwards(value, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleNoForwards#newValue() newValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleNoForwards withNewValue(boolean value) {
    if (this.newValue == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleNoForwards(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionToggleNoForwards} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only this concrete class can be equal.
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionToggleNoForwards
        && equalTo(0, (ImmutableChannelAdminLogEventActionToggleNoForwards) another);
  }

  // The int parameter is unused and always passed 0.
  private boolean equalTo(int synthetic,
      ImmutableChannelAdminLogEventActionToggleNoForwards another) {
    return identifier == another.identifier
        && newValue == another.newValue;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code newValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is h = h * 33 + value from 5381, wrapping on overflow; with newValue true the last term
    // is 1231, with false it is 1237.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Boolean.hashCode(newValue);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionToggleNoForwards} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionToggleNoForwards{"
        + "identifier=" + identifier
        + ", newValue=" + newValue
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionToggleNoForwards} instance.
   * @param newValue The value for the {@code newValue} attribute
   * @return An immutable ChannelAdminLogEventActionToggleNoForwards instance
   */
  public static ImmutableChannelAdminLogEventActionToggleNoForwards of(boolean newValue) {
    return new ImmutableChannelAdminLogEventActionToggleNoForwards(newValue);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionToggleNoForwards} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionToggleNoForwards instance
   */
  public static ImmutableChannelAdminLogEventActionToggleNoForwards copyOf(ChannelAdminLogEventActionToggleNoForwards instance) {
    // Already immutable, so it is returned as is.
    if (instance instanceof ImmutableChannelAdminLogEventActionToggleNoForwards) {
      return (ImmutableChannelAdminLogEventActionToggleNoForwards) instance;
    }
    return ImmutableChannelAdminLogEventActionToggleNoForwards.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionToggleNoForwards ImmutableChannelAdminLogEventActionToggleNoForwards}.
   * <pre>
   * ImmutableChannelAdminLogEventActionToggleNoForwards.builder()
   *    .newValue(boolean) // required {@link ChannelAdminLogEventActionToggleNoForwards#newValue() newValue}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionToggleNoForwards builder
   */
  public static ImmutableChannelAdminLogEventActionToggleNoForwards.Builder builder() {
    return new ImmutableChannelAdminLogEventActionToggleNoForwards.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionToggleNoForwards ImmutableChannelAdminLogEventActionToggleNoForwards}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NEW_VALUE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The newValue bit starts set, so build() fails until newValue() is called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private boolean newValue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelAdminLogEventActionToggleNoForwards} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionToggleNoForwards instance) {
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
      // Local mask so the identifier is copied only once; the first matching branch wins.
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionToggleNoForwards) {
        ChannelAdminLogEventActionToggleNoForwards instance = (ChannelAdminLogEventActionToggleNoForwards) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // newValue is copied only when the source is this event type.
        newValue(instance.newValue());
      }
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
      // An explicit identifier overrides the default in the built instance.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionToggleNoForwards#newValue() newValue} attribute.
     * @param newValue The value for newValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newValue(boolean newValue) {
      this.newValue = newValue;
      initBits &= ~INIT_BIT_NEW_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionToggleNoForwards ImmutableChannelAdminLogEventActionToggleNoForwards}.
     * @return An immutable instance of ChannelAdminLogEventActionToggleNoForwards
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionToggleNoForwards build() {
      // A non-zero value means the required newValue is missing, and IllegalStateException is
      // thrown.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionToggleNoForwards(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
      return "Cannot build ChannelAdminLogEventActionToggleNoForwards, some of required attributes are not set " + attributes;
    }
  }
}
