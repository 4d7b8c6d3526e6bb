package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable SetContactSignUpNotification request carrying a single silent flag, which is required
 * when using the builder.
 */
public final class ImmutableSetContactSignUpNotification implements SetContactSignUpNotification {
  private final int identifier;
  private final boolean silent;

  private ImmutableSetContactSignUpNotification(boolean silent) {
    this.silent = silent;
    // With no explicit identifier, the value comes from the interface default, the same fallback
    // used by the builder.
    this.identifier = SetContactSignUpNotification.super.identifier();
  }

  private ImmutableSetContactSignUpNotification(Builder builder) {
    this.silent = builder.silent;
    // An explicitly set identifier wins, even if it equals 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SetContactSignUpNotification.super.identifier();
  }

  private ImmutableSetContactSignUpNotification(int identifier, boolean silent) {
    this.identifier = identifier;
    this.silent = silent;
  }

  /**
   * @return The computed identifier value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code silent} attribute
   */
  @Override
  public boolean silent() {
    return silent;
  }

  /**
   * Copy the current immutable object with a value for the {@link SetContactSignUpNotification#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetContactSignUpNotification withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSetContactSignUpNotification(value, this.silent);
  }

  /**
   * Copy the current immutable object with a value for the {@link SetContactSignUpNotification#silent() silent} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for silent
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetContactSignUpNotification withSilent(boolean value) {
    // An unchanged flag returns this, so a copy is made only when the flag flips.
    if (this.silent == value) return this;
    return new ImmutableSetContactSignUpNotification(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetContactSignUpNotification} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetContactSignUpNotification
        && equalTo(0, (ImmutableSetContactSignUpNotification) another);
  }

  private boolean equalTo(int synthetic, ImmutableSetContactSignUpNotification another) {
    return identifier == another.identifier
        && silent == another.silent;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code silent}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Boolean.hashCode gives 1231 for true and 1237 for false. For example, identifier 1 with
    // silent true gives 177574*33+1231 = 5861173.
    h += (h << 5) + Boolean.hashCode(silent);
    return h;
  }

  /**
   * Prints the immutable value {@code SetContactSignUpNotification} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetContactSignUpNotification{"
        + "identifier=" + identifier
        + ", silent=" + silent
        + "}";
  }

  /**
   * Construct a new immutable {@code SetContactSignUpNotification} instance.
   * @param silent The value for the {@code silent} attribute
   * @return An immutable SetContactSignUpNotification instance
   */
  public static ImmutableSetContactSignUpNotification of(boolean silent) {
    return new ImmutableSetContactSignUpNotification(silent);
  }

  /**
   * Creates an immutable copy of a {@link SetContactSignUpNotification} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetContactSignUpNotification instance
   */
  public static ImmutableSetContactSignUpNotification copyOf(SetContactSignUpNotification instance) {
    // An instance that is already immutable is shared, not copied.
    if (instance instanceof ImmutableSetContactSignUpNotification) {
      return (ImmutableSetContactSignUpNotification) instance;
    }
    return ImmutableSetContactSignUpNotification.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetContactSignUpNotification ImmutableSetContactSignUpNotification}.
   * @return A new ImmutableSetContactSignUpNotification builder
   */
  public static ImmutableSetContactSignUpNotification.Builder builder() {
    return new ImmutableSetContactSignUpNotification.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetContactSignUpNotification ImmutableSetContactSignUpNotification}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_SILENT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * silent is a primitive boolean, so this bit is what separates an explicit false from a flag
     * never set. build() requires it to be cleared.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private boolean silent;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetContactSignUpNotification} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetContactSignUpNotification instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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

    private void from(Object object) {
      // bits is local to this call. It only keeps the TlObject branch from setting identifier
      // again for an object that is both types.
      long bits = 0;
      if (object instanceof SetContactSignUpNotification) {
        SetContactSignUpNotification instance = (SetContactSignUpNotification) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        silent(instance.silent());
      }
      // A plain TlObject supplies only identifier, so silent must be set separately or build()
      // throws.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetContactSignUpNotification#identifier() identifier} attribute.
     * If not set this attribute will have a default value as returned by the initializer of {@link SetContactSignUpNotification#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetContactSignUpNotification#silent() silent} attribute.
     * @param silent The value for silent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder silent(boolean silent) {
      this.silent = silent;
      // Clearing the bit marks silent as given. Both true and false count.
      initBits &= ~INIT_BIT_SILENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetContactSignUpNotification ImmutableSetContactSignUpNotification}.
     * @return An immutable instance of SetContactSignUpNotification
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetContactSignUpNotification build() {
      // Throws an IllegalStateException listing silent when it was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetContactSignUpNotification(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SILENT) != 0) attributes.add("silent");
      return "Cannot build SetContactSignUpNotification, some of required attributes are not set " + attributes;
    }
  }
}
