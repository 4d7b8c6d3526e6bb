package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Apple pay payment method
 */
public final class ImmutableInputPaymentCredentialsApplePay implements InputPaymentCredentialsApplePay {
  /**
   * Fixed at construction and never changed, so a copy with another value goes through
   * withIdentifier, which makes a new instance.
   */
  private final int identifier;
  private final DataJSON paymentData;

  /**
   * Used only by of(DataJSON): paymentData must be non-null, and identifier always takes the
   * interface default.
   */
  private ImmutableInputPaymentCredentialsApplePay(DataJSON paymentData) {
    this.paymentData = Objects.requireNonNull(paymentData, "paymentData");
    // The interface default is used here because this path has no way to supply an identifier.
    this.identifier = InputPaymentCredentialsApplePay.super.identifier();
  }

  /**
   * build() has already checked that paymentData was set, so no second null check is made here.
   */
  private ImmutableInputPaymentCredentialsApplePay(Builder builder) {
    this.paymentData = builder.paymentData;
    // The builder's identifier is used only if identifier(int) was called. Otherwise the interface
    // default applies, even when the builder's int field holds 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPaymentCredentialsApplePay.super.identifier();
  }

  /**
   * Used by the with* methods, which pass values already checked or taken from this instance, so
   * no check is repeated.
   */
  private ImmutableInputPaymentCredentialsApplePay(int identifier, DataJSON paymentData) {
    this.identifier = identifier;
    this.paymentData = paymentData;
  }

  /**
   * @return natural identifier of TL type
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * JSON-encoded payment data
   */
  @Override
  public DataJSON paymentData() {
    return paymentData;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPaymentCredentialsApplePay#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPaymentCredentialsApplePay withIdentifier(int value) {
    // Returning this when the value is unchanged keeps the instance identity and avoids an
    // allocation.
    if (this.identifier == value) return this;
    return new ImmutableInputPaymentCredentialsApplePay(value, this.paymentData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPaymentCredentialsApplePay#paymentData() paymentData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paymentData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPaymentCredentialsApplePay withPaymentData(DataJSON value) {
    // This is a reference check, not equals(): an equal but distinct DataJSON still produces a new
    // copy.
    if (this.paymentData == value) return this;
    // The null check comes after the identity check, but a null can never match, because
    // paymentData is never null.
    DataJSON newValue = Objects.requireNonNull(value, "paymentData");
    return new ImmutableInputPaymentCredentialsApplePay(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPaymentCredentialsApplePay} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can be equal. Another InputPaymentCredentialsApplePay
    // implementation with the same values compares unequal.
    return another instanceof ImmutableInputPaymentCredentialsApplePay
        && equalTo(0, (ImmutableInputPaymentCredentialsApplePay) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPaymentCredentialsApplePay another) {
    // Both fields take part, so two instances that differ only in identifier are not equal.
    // hashCode uses the same fields to stay consistent.
    return identifier == another.identifier
        && paymentData.equals(another.paymentData);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code paymentData}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style mix, h = h*33 + value, using int overflow. After the first step h =
    // 5381*33 + identifier = 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + paymentData.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputPaymentCredentialsApplePay} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPaymentCredentialsApplePay{"
        + "identifier=" + identifier
        + ", paymentData=" + paymentData
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPaymentCredentialsApplePay} instance.
   * @param paymentData The value for the {@code paymentData} attribute
   * @return An immutable InputPaymentCredentialsApplePay instance
   */
  public static ImmutableInputPaymentCredentialsApplePay of(DataJSON paymentData) {
    // Throws NullPointerException naming paymentData when passed null.
    return new ImmutableInputPaymentCredentialsApplePay(paymentData);
  }

  /**
   * Creates an immutable copy of a {@link InputPaymentCredentialsApplePay} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPaymentCredentialsApplePay instance
   */
  public static ImmutableInputPaymentCredentialsApplePay copyOf(InputPaymentCredentialsApplePay instance) {
    // An existing immutable instance is shared rather than copied, because it cannot change.
    if (instance instanceof ImmutableInputPaymentCredentialsApplePay) {
      return (ImmutableInputPaymentCredentialsApplePay) instance;
    }
    // Any other implementation is read through its accessors. build() throws if its paymentData()
    // returns null.
    return ImmutableInputPaymentCredentialsApplePay.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPaymentCredentialsApplePay ImmutableInputPaymentCredentialsApplePay}.
   * <pre>
   * ImmutableInputPaymentCredentialsApplePay.builder()
   *    .identifier(int) // optional {@link InputPaymentCredentialsApplePay#identifier() identifier}
   *    .paymentData(melnorix.tl.DataJSON) // required {@link InputPaymentCredentialsApplePay#paymentData() paymentData}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPaymentCredentialsApplePay builder
   */
  public static ImmutableInputPaymentCredentialsApplePay.Builder builder() {
    return new ImmutableInputPaymentCredentialsApplePay.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPaymentCredentialsApplePay ImmutableInputPaymentCredentialsApplePay}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes that are still missing, and OPT bits mark optional ones
     * that were set. They are separate words, so both can use bit 0x1.
     */
    private static final long INIT_BIT_PAYMENT_DATA = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * paymentData starts as missing. Setting it clears this bit, and build() needs it to be 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private DataJSON paymentData;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code InputPaymentCredentialsApplePay} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPaymentCredentialsApplePay instance) {
      // Rejects null up front, because the private from(Object) would otherwise do nothing and
      // give no error.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputPaymentCredentials} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPaymentCredentials instance) {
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

    /**
     * The local bits record that identifier was already copied in this call. An object that
     * implements several of the checked interfaces therefore has it read only once, from the most
     * specific type first.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPaymentCredentialsApplePay) {
        InputPaymentCredentialsApplePay instance = (InputPaymentCredentialsApplePay) object;
        // paymentData is copied only from an InputPaymentCredentialsApplePay. From a wider type,
        // the required bit stays set and build() will fail.
        paymentData(instance.paymentData());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain InputPaymentCredentials or TlObject supplies only identifier, and that identifier
      // then counts as explicitly set.
      if (object instanceof InputPaymentCredentials) {
        InputPaymentCredentials instance = (InputPaymentCredentials) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputPaymentCredentialsApplePay#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPaymentCredentialsApplePay#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Marks the value as set, so build() uses it instead of the interface default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPaymentCredentialsApplePay#paymentData() paymentData} attribute.
     * @param paymentData The value for paymentData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder paymentData(DataJSON paymentData) {
      // Null is rejected here, so a builder never holds a set-but-null paymentData.
      this.paymentData = Objects.requireNonNull(paymentData, "paymentData");
      initBits &= ~INIT_BIT_PAYMENT_DATA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPaymentCredentialsApplePay ImmutableInputPaymentCredentialsApplePay}.
     * @return An immutable instance of InputPaymentCredentialsApplePay
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPaymentCredentialsApplePay build() {
      // Any remaining bit means a required attribute was never given. The message lists which
      // ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPaymentCredentialsApplePay(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists names only for bits still set, so the message shows exactly the missing attributes.
      if ((initBits & INIT_BIT_PAYMENT_DATA) != 0) attributes.add("paymentData");
      return "Cannot build InputPaymentCredentialsApplePay, some of required attributes are not set " + attributes;
    }
  }
}
