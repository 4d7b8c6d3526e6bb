package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * History visibility was toggled
 * <p>
 * Immutable implementation of {@link ChannelAdminLogEventActionTogglePreHistoryHidden}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelAdminLogEventActionTogglePreHistoryHidden.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChannelAdminLogEventActionTogglePreHistoryHidden implements ChannelAdminLogEventActionTogglePreHistoryHidden {
  // The identifier is stored per instance rather than always read from the interface default, so
  // it can be overridden through the builder or withIdentifier.
  private final int identifier;
  private final boolean newValue;

  // Used by of(): the identifier always takes the interface default here.
  private ImmutableChannelAdminLogEventActionTogglePreHistoryHidden(boolean newValue) {
    this.newValue = newValue;
    this.identifier = ChannelAdminLogEventActionTogglePreHistoryHidden.super.identifier();
  }

  // The identifier defaults only when it was never set explicitly on the builder.
  private ImmutableChannelAdminLogEventActionTogglePreHistoryHidden(ImmutableChannelAdminLogEventActionTogglePreHistoryHidden.Builder builder) {
    this.newValue = builder.newValue;
    this.identifier = builder.identifierIsSet() ?
        builder.identifier :
        ChannelAdminLogEventActionTogglePreHistoryHidden.super.identifier();
  }

  // Takes both values as given with no defaulting; the with* methods use it and preserve the other
  // field.
  private ImmutableChannelAdminLogEventActionTogglePreHistoryHidden(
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
   * Whether the history is now hidden.
   * @return The value of the {@code newValue} attribute
   */
  @Override
  public boolean newValue() {
    return newValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionTogglePreHistoryHidden#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionTogglePreHistoryHidden withIdentifier(int value) {
    // Primitive comparison: an unchanged value returns this instance instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionTogglePreHistoryHidden(value, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionTogglePreHistoryHidden#newValue() newValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionTogglePreHistoryHidden withNewValue(boolean value) {
    if (this.newValue == value) return this;
    return new ImmutableChannelAdminLogEventActionTogglePreHistoryHidden(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionTogglePreHistoryHidden} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Instances of other classes implementing the interface are never equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionTogglePreHistoryHidden
        && equalTo(0, (ImmutableChannelAdminLogEventActionTogglePreHistoryHidden) another);
  }

  // The int parameter is unused and always passed 0.
  private boolean equalTo(int synthetic,
      ImmutableChannelAdminLogEventActionTogglePreHistoryHidden another) {
    return identifier == another.identifier
        && newValue == another.newValue;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code newValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is h = h * 33 + value from 5381, wrapping on overflow. Example: identifier 0 and
    // newValue true gives 5861140.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Boolean.hashCode(newValue);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionTogglePreHistoryHidden} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionTogglePreHistoryHidden{"
        + "identifier=" + identifier
        + ", newValue=" + newValue
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionTogglePreHistoryHidden} instance.
   * @param newValue The value for the {@code newValue} attribute
   * @return An immutable ChannelAdminLogEventActionTogglePreHistoryHidden instance
   */
  public static ImmutableChannelAdminLogEventActionTogglePreHistoryHidden of(boolean newValue) {
    return new ImmutableChannelAdminLogEventActionTogglePreHistoryHidden(newValue);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionTogglePreHistoryHidden} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionTogglePreHistoryHidden instance
   */
  public static ImmutableChannelAdminLogEventActionTogglePreHistoryHidden copyOf(ChannelAdminLogEventActionTogglePreHistoryHidden instance) {
    // Already immutable, so it is returned without copying.
    if (instance instanceof ImmutableChannelAdminLogEventActionTogglePreHistoryHidden) {
      return (ImmutableChannelAdminLogEventActionTogglePreHistoryHidden) instance;
    }
    return ImmutableChannelAdminLogEventActionTogglePreHistoryHidden.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionTogglePreHistoryHidden ImmutableChannelAdminLogEventActionTogglePreHistoryHidden}.
   * <pre>
   * ImmutableChannelAdminLogEventActionTogglePreHistoryHidden.builder()
   *    .newValue(boolean) // required {@link ChannelAdminLogEventActionTogglePreHistoryHidden#newValue() newValue}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionTogglePreHistoryHidden builder
   */
  public static ImmutableChannelAdminLogEventActionTogglePreHistoryHidden.Builder builder() {
    return new ImmutableChannelAdminLogEventActionTogglePreHistoryHidden.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionTogglePreHistoryHidden ImmutableChannelAdminLogEventActionTogglePreHistoryHidden}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NEW_VALUE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the newValue bit set; build() rejects the builder until it is cleared.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private boolean newValue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelAdminLogEventActionTogglePreHistoryHidden} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionTogglePreHistoryHidden instance) {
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
      // Ensures the identifier is copied once, from the first branch that matches.
      long bits = 0;
      if (object instanceof ChannelAdminLogEventActionTogglePreHistoryHidden) {
        ChannelAdminLogEventActionTogglePreHistoryHidden instance = (ChannelAdminLogEventActionTogglePreHistoryHidden) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only this event type provides newValue; a generic TlObject source leaves it unset.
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
      // An explicitly set identifier is kept by the constructor instead of the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionTogglePreHistoryHidden#newValue() newValue} attribute.
     * @param newValue The value for newValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newValue(boolean newValue) {
      this.newValue = newValue;
      initBits &= ~INIT_BIT_NEW_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionTogglePreHistoryHidden ImmutableChannelAdminLogEventActionTogglePreHistoryHidden}.
     * @return An immutable instance of ChannelAdminLogEventActionTogglePreHistoryHidden
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionTogglePreHistoryHidden build() {
      // A non-zero value means newValue was never set, and the message names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionTogglePreHistoryHidden(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
      return "Cannot build ChannelAdminLogEventActionTogglePreHistoryHidden, some of required attributes are not set " + attributes;
    }
  }
}
