package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Type-specific immutable implementation of {@link UpdatePhoneCall}.
 */
public final class ImmutableUpdatePhoneCall
        implements UpdatePhoneCall {
  private final int identifier;
  private final PhoneCall phoneCall;

  private ImmutableUpdatePhoneCall(PhoneCall phoneCall) {
    this.phoneCall = Objects.requireNonNull(phoneCall, "phoneCall");
    // With no explicit identifier, the interface default is stored once.
    this.identifier = UpdatePhoneCall.super.identifier();
  }

  /**
   * phoneCall was null-checked by its setter, and build() ensured it was set.
   */
  private ImmutableUpdatePhoneCall(Builder builder) {
    this.phoneCall = builder.phoneCall;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = UpdatePhoneCall.super.identifier();
    }
  }

  /**
   * Used by the with-methods. The values come from an existing instance and are already checked.
   */
  private ImmutableUpdatePhoneCall(
      int identifier,
      PhoneCall phoneCall) {
    this.identifier = identifier;
    this.phoneCall = phoneCall;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code phoneCall} attribute
   */
  @Override
  public PhoneCall phoneCall() {
    return phoneCall;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePhoneCall#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePhoneCall withIdentifier(int value) {
    // Compares primitives, so an equal identifier returns this unchanged.
    if (this.identifier == value) return this;
    return new ImmutableUpdatePhoneCall(value, this.phoneCall);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePhoneCall#phoneCall() phoneCall} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneCall
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePhoneCall withPhoneCall(PhoneCall value) {
    // The reference check is done first, so passing the same object returns this without a null
    // check.
    if (this.phoneCall == value) return this;
    PhoneCall newValue = Objects.requireNonNull(value, "phoneCall");
    return new ImmutableUpdatePhoneCall(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatePhoneCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePhoneCall
        && equalTo(0, (ImmutableUpdatePhoneCall) another);
  }

  /**
   * phoneCall is never null in any instance, so equals is called on it directly.
   */
  private boolean equalTo(int synthetic, ImmutableUpdatePhoneCall another) {
    return identifier == another.identifier
        && phoneCall.equals(another.phoneCall);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phoneCall}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Multiplies by 33 and adds each attribute, starting at 5381; overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phoneCall.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePhoneCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdatePhoneCall{"
        + "identifier=" + identifier
        + ", phoneCall=" + phoneCall
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdatePhoneCall} instance.
   * @param phoneCall The value for the {@code phoneCall} attribute
   * @return An immutable UpdatePhoneCall instance
   */
  public static ImmutableUpdatePhoneCall of(PhoneCall phoneCall) {
    return new ImmutableUpdatePhoneCall(phoneCall);
  }

  /**
   * Creates an immutable copy of a {@link UpdatePhoneCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatePhoneCall instance
   */
  public static ImmutableUpdatePhoneCall copyOf(UpdatePhoneCall instance) {
    // An existing instance is already immutable, so it is returned without copying.
    if (instance instanceof ImmutableUpdatePhoneCall) {
      return (ImmutableUpdatePhoneCall) instance;
    }
    return ImmutableUpdatePhoneCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatePhoneCall ImmutableUpdatePhoneCall}.
   * @return A new ImmutableUpdatePhoneCall builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatePhoneCall ImmutableUpdatePhoneCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * phoneCall is the only required attribute. Its bit starts set in initBits and is cleared by
     * phoneCall().
     */
    private static final long INIT_BIT_PHONE_CALL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private PhoneCall phoneCall;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdatePhoneCall} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatePhoneCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here the UpdatePhoneCall branch comes first and takes identifier; the TlObject and Update
     * branches then skip it because the bit is set.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdatePhoneCall) {
        UpdatePhoneCall instance = (UpdatePhoneCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The setter rejects null, so a source whose phoneCall() is null throws here.
        phoneCall(instance.phoneCall());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdatePhoneCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePhoneCall#phoneCall() phoneCall} attribute.
     * @param phoneCall The value for phoneCall 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneCall(PhoneCall phoneCall) {
      this.phoneCall = Objects.requireNonNull(phoneCall, "phoneCall");
      initBits &= ~INIT_BIT_PHONE_CALL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatePhoneCall ImmutableUpdatePhoneCall}.
     * @return An immutable instance of UpdatePhoneCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdatePhoneCall build() {
      // A remaining bit means phoneCall was never set, and building fails with its name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdatePhoneCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_CALL) != 0) attributes.add("phoneCall");
      return "Cannot build UpdatePhoneCall, some of required attributes are not set " + attributes;
    }
  }
}
