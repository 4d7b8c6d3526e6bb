package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable action recording an about-text change from prevValue to newValue; both strings are
 * non-null after construction, and empty strings are accepted.
 */
public final class ImmutableChannelAdminLogEventActionChangeAbout
    implements ChannelAdminLogEventActionChangeAbout {
  private final int identifier;
  private final String prevValue;
  private final String newValue;

  private ImmutableChannelAdminLogEventActionChangeAbout(String prevValue, String newValue) {
    this.prevValue = Objects.requireNonNull(prevValue, "prevValue");
    this.newValue = Objects.requireNonNull(newValue, "newValue");
    // The interface default identifier is read after both strings are assigned; of() gives callers
    // no way to replace it.
    this.identifier = ChannelAdminLogEventActionChangeAbout.super.identifier();
  }

  private ImmutableChannelAdminLogEventActionChangeAbout(ImmutableChannelAdminLogEventActionChangeAbout.Builder builder) {
    this.prevValue = builder.prevValue;
    this.newValue = builder.newValue;
    // A builder value of 0 is used only when identifier() was actually called; otherwise the
    // interface default applies.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ChannelAdminLogEventActionChangeAbout.super.identifier();
    }
  }

  /**
   * Copy path for the with* methods; arguments are already non-null because they come from this
   * instance or were checked by the caller.
   */
  private ImmutableChannelAdminLogEventActionChangeAbout(
      int identifier,
      String prevValue,
      String newValue) {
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
  public String prevValue() {
    return prevValue;
  }

  /**
   * @return The value of the {@code newValue} attribute
   */
  @Override
  public String newValue() {
    return newValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeAbout#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangeAbout withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableChannelAdminLogEventActionChangeAbout(value, this.prevValue, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeAbout#prevValue() prevValue} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prevValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangeAbout withPrevValue(String value) {
    // The local named newValue is the argument, not the field; the field stays reachable as
    // this.newValue in the constructor call below.
    String newValue = Objects.requireNonNull(value, "prevValue");
    if (this.prevValue.equals(newValue)) return this;
    return new ImmutableChannelAdminLogEventActionChangeAbout(this.identifier, newValue, this.newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionChangeAbout#newValue() newValue} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelAdminLogEventActionChangeAbout withNewValue(String value) {
    // Here the local newValue shadows the field name, so the comparison and constructor call use
    // this.newValue for the old value and newValue for the new one.
    String newValue = Objects.requireNonNull(value, "newValue");
    if (this.newValue.equals(newValue)) return this;
    return new ImmutableChannelAdminLogEventActionChangeAbout(this.identifier, this.prevValue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionChangeAbout} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelAdminLogEventActionChangeAbout
        && equalTo(0, (ImmutableChannelAdminLogEventActionChangeAbout) another);
  }

  /**
   * The int parameter has no effect; all three fields must match for equality, and strings compare
   * by content.
   */
  private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionChangeAbout another) {
    return identifier == another.identifier
        && prevValue.equals(another.prevValue)
        && newValue.equals(another.newValue);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code prevValue}, {@code newValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The 33-times accumulation from 5381 means swapping prevValue and newValue usually changes
    // the hash, so a reversed edit is not treated as the same key.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + prevValue.hashCode();
    h += (h << 5) + newValue.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelAdminLogEventActionChangeAbout} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelAdminLogEventActionChangeAbout{"
        + "identifier=" + identifier
        + ", prevValue=" + prevValue
        + ", newValue=" + newValue
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelAdminLogEventActionChangeAbout} instance.
   * @param prevValue The value for the {@code prevValue} attribute
   * @param newValue The value for the {@code newValue} attribute
   * @return An immutable ChannelAdminLogEventActionChangeAbout instance
   */
  public static ImmutableChannelAdminLogEventActionChangeAbout of(String prevValue, String newValue) {
    return new ImmutableChannelAdminLogEventActionChangeAbout(prevValue, newValue);
  }

  /**
   * Creates an immutable copy of a {@link ChannelAdminLogEventActionChangeAbout} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelAdminLogEventActionChangeAbout instance
   */
  public static ImmutableChannelAdminLogEventActionChangeAbout copyOf(ChannelAdminLogEventActionChangeAbout instance) {
    // An instance that is already immutable is returned as is, since it cannot change.
    if (instance instanceof ImmutableChannelAdminLogEventActionChangeAbout) {
      return (ImmutableChannelAdminLogEventActionChangeAbout) instance;
    }
    return ImmutableChannelAdminLogEventActionChangeAbout.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelAdminLogEventActionChangeAbout ImmutableChannelAdminLogEventActionChangeAbout}.
   * <pre>
   * ImmutableChannelAdminLogEventActionChangeAbout.builder()
   *    .identifier(int) // optional {@link ChannelAdminLogEventActionChangeAbout#identifier() identifier}
   *    .prevValue(String) // required {@link ChannelAdminLogEventActionChangeAbout#prevValue() prevValue}
   *    .newValue(String) // required {@link ChannelAdminLogEventActionChangeAbout#newValue() newValue}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelAdminLogEventActionChangeAbout builder
   */
  public static ImmutableChannelAdminLogEventActionChangeAbout.Builder builder() {
    return new ImmutableChannelAdminLogEventActionChangeAbout.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelAdminLogEventActionChangeAbout ImmutableChannelAdminLogEventActionChangeAbout}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3 with one bit per required string; only the two setters clear them.
     */
    private static final long INIT_BIT_PREV_VALUE = 0x1L;
    private static final long INIT_BIT_NEW_VALUE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String prevValue;
    private String newValue;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionChangeAbout} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventActionChangeAbout instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelAdminLogEventAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied at most once even though the object may match all three views; the bits
     * check stops the later branches from setting it again.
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
      if (object instanceof ChannelAdminLogEventActionChangeAbout) {
        ChannelAdminLogEventActionChangeAbout instance = (ChannelAdminLogEventActionChangeAbout) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Both setters reject null, so copying from an instance that returns null fails at this
        // point.
        newValue(instance.newValue());
        prevValue(instance.prevValue());
      }
      // Reached for every ChangeAbout as well, but by then bit 0x1 is set and nothing is copied
      // again.
      if (object instanceof ChannelAdminLogEventAction) {
        ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangeAbout#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionChangeAbout#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangeAbout#prevValue() prevValue} attribute.
     * @param prevValue The value for prevValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder prevValue(String prevValue) {
      this.prevValue = Objects.requireNonNull(prevValue, "prevValue");
      initBits &= ~INIT_BIT_PREV_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelAdminLogEventActionChangeAbout#newValue() newValue} attribute.
     * @param newValue The value for newValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newValue(String newValue) {
      this.newValue = Objects.requireNonNull(newValue, "newValue");
      initBits &= ~INIT_BIT_NEW_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelAdminLogEventActionChangeAbout ImmutableChannelAdminLogEventActionChangeAbout}.
     * @return An immutable instance of ChannelAdminLogEventActionChangeAbout
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelAdminLogEventActionChangeAbout build() {
      // Throws when prevValue or newValue is still unset; identifier is optional and never blocks
      // build().
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelAdminLogEventActionChangeAbout(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists missing names in the order prevValue, newValue, e.g. "[newValue]" when only prevValue
     * was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PREV_VALUE) != 0) attributes.add("prevValue");
      if ((initBits & INIT_BIT_NEW_VALUE) != 0) attributes.add("newValue");
      return "Cannot build ChannelAdminLogEventActionChangeAbout, some of required attributes are not set " + attributes;
    }
  }
}
