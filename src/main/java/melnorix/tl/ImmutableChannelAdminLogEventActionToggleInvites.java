package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Invites were enabled or disabled.
 * <p>
 * Immutable implementation of {@link ChannelAdminLogEventActionToggleInvites}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelAdminLogEventActionToggleInvites.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChannelAdminLogEventActionToggleInvites implements ChannelAdminLogEventActionToggleInvites {
  // The identifier is stored per instance rather than always read from the interface default, so a
  // builder or withIdentifier can give it a value other than the default.
  private final int identifier;
  private final boolean newValue;

  // Used by of(): the identifier always takes the interface default here.
  private ImmutableChannelAdminLogEventActionToggleInvites(boolean newValue) {
    this.newValue = newValue;
    this.identifier = ChannelAdminLogEventActionToggleInvites.super.identifier();
  }

  // The identifier falls back to the default only when identifier() was never called on the
  // builder.
  private ImmutableChannelAdminLogEventActionToggleInvites(ImmutableChannelAdminLogEventActionToggleInvites.Builder builder) {
    this.newValue = builder.newValue;
    this.identifier = builder.identifierIsSet() ?
        builder.identifier :
        ChannelAdminLogEventActionToggleInvites.super.identifier();
  }

  // Takes both values as given with no defaulting; the with* methods use it so a copy keeps its
  // source's identifier.
  private ImmutableChannelAdminLogEventActionToggleInvites(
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
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleInvites#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleInvites withIdentifier(int value) {
    // Primitive comparison: an unchanged value returns this instance instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleInvites(value, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionToggleInvites#newValue() newValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionToggleInvites withNewValue(boolean value) {
    if (this.newValue == value) return this;
    return new ImmutableChannelAdminLogEventActionToggleInvites(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionToggleInvites} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality is limited to this concrete class; other implementations with the same values are
    // not equal.
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionToggleInvites
        && equalTo(0, (ImmutableChannelAdminLogEventActionToggleInvites) another);
  }

  // The int parameter is unused and always passed 0.
  private boolean equalTo(int synthetic,
      ImmutableChannelAdminLogEventActionToggleInvites another) {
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
    // newValue false gives 177573 * 33 + 1237 = 5861146.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Boolean.hashCode(newValue);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionToggleInvites} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionToggleInvites{"
        + "identifier=" + identifier
        + ", newValue=" + newValue
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionToggleInvites} instance.
   * @param newValue The value for the {@code newValue} attribute
   * @return An immutable ChannelAdminLogEventActionToggleInvites instance
   */
  public static ImmutableChannelAdminLogEventActionToggleInvites of(boolean newValue) {
    return new ImmutableChannelAdminLogEventActionToggleInvites(newValue);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionToggleInvites} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionToggleInvites instance
   */
  public static ImmutableChannelAdminLogEventActionToggleInvites copyOf(ChannelAdminLogEventActionToggleInvites instance) {
    // Already immutable, so it is returned without a copy.
    if (instance instanceof ImmutableChannelAdminLogEventActionToggleInvites) {
      return (ImmutableChannelAdminLogEventActionToggleInvites) instance;
    }
    // A null argument fails with a NullPointerException inside from().
    return ImmutableChannelAdminLogEventActionToggleInvites.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionToggleInvites ImmutableChannelAdminLogEventActionToggleInvites}.
   * <pre>
   * ImmutableChannelAdminLogEventActionToggleInvites.builder()
   *    .newValue(boolean) // required {@link ChannelAdminLogEventActionToggleInvites#newValue() newValue}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionToggleInvites builder
   */
  public static ImmutableChannelAdminLogEventActionToggleInvites.Builder builder() {
    return new ImmutableChannelAdminLogEventActionToggleInvites.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionToggleInvites ImmutableChannelAdminLogEventActionToggleInvites}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NEW_VALUE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The newValue bit starts set, so build() throws until newValue() is called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private boolean newValue;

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

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelAdminLogEventActionToggleInvites} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionToggleInvites instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Here the TlObject branch runs first and sets the identifier; the later branches skip it
      // because the bit is then set.
      long bits = 0;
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
      // Only this event type supplies newValue; other sources leave it unset and build() then
      // throws.
      if (object instanceof ChannelAdminLogEventActionToggleInvites) {
        ChannelAdminLogEventActionToggleInvites instance = (ChannelAdminLogEventActionToggleInvites) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        newValue(instance.newValue());
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicitly set, which overrides the interface default in the built
      // instance.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionToggleInvites#newValue() newValue} attribute.
     * @param newValue The value for newValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newValue(boolean newValue) {
      this.newValue = newValue;
      // Clears the required bit for newValue.
      initBits &= ~INIT_BIT_NEW_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionToggleInvites ImmutableChannelAdminLogEventActionToggleInvites}.
     * @return An immutable instance of ChannelAdminLogEventActionToggleInvites
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionToggleInvites build() {
      // A non-zero value means newValue was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionToggleInvites(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
      return "Cannot build ChannelAdminLogEventActionToggleInvites, some of required attributes are not set " + attributes;
    }
  }
}
