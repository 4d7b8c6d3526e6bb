package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Google pay payment method
 */
public final class ImmutableInputPaymentCredentialsGooglePay implements InputPaymentCredentialsGooglePay {
  /**
   * Fixed at construction and never changed, so a copy with another value goes through
   * withIdentifier, which makes a new instance.
   */
  private final int identifier;
  private final DataJSON paymentToken;

  /**
   * Used only by of(DataJSON): paymentToken must be non-null, and identifier always takes the
   * interface default.
   */
  private ImmutableInputPaymentCredentialsGooglePay(DataJSON paymentToken) {
    this.paymentToken = Objects.requireNonNull(paymentToken, "paymentToken");
    this.identifier = InputPaymentCredentialsGooglePay.super.identifier();
  }

  /**
   * build() has already checked that paymentToken was set, so no second null check is made here.
   */
  private ImmutableInputPaymentCredentialsGooglePay(Builder builder) {
    this.paymentToken = builder.paymentToken;
    // The builder's identifier is used only if identifier(int) was called. Otherwise the interface
    // default applies, even when the builder's int field holds 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputPaymentCredentialsGooglePay.super.identifier();
  }

  /**
   * Used by the with* methods, which pass values already checked or taken from this instance.
   */
  private ImmutableInputPaymentCredentialsGooglePay(int identifier, DataJSON paymentToken) {
    this.identifier = identifier;
    this.paymentToken = paymentToken;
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
  public DataJSON paymentToken() {
    return paymentToken;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPaymentCredentialsGooglePay#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPaymentCredentialsGooglePay withIdentifier(int value) {
    // Returning this when the value is unchanged keeps the instance identity and avoids an
    // allocation.
    if (this.identifier == value) return this;
    return new ImmutableInputPaymentCredentialsGooglePay(value, this.paymentToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPaymentCredentialsGooglePay#paymentToken() paymentToken} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paymentToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPaymentCredentialsGooglePay withPaymentToken(DataJSON value) {
    // This is a reference check, not equals(): an equal but distinct DataJSON still produces a new
    // copy.
    if (this.paymentToken == value) return this;
    // A null can never pass the identity check above, because paymentToken is never null, so it is
    // rejected here.
    DataJSON newValue = Objects.requireNonNull(value, "paymentToken");
    return new ImmutableInputPaymentCredentialsGooglePay(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPaymentCredentialsGooglePay} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can be equal. Another InputPaymentCredentialsGooglePay
    // implementation with the same values compares unequal.
    return another instanceof ImmutableInputPaymentCredentialsGooglePay
        && equalTo(0, (ImmutableInputPaymentCredentialsGooglePay) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputPaymentCredentialsGooglePay another) {
    // identifier and paymentToken both take part, matching the fields used by hashCode.
    return identifier == another.identifier
        && paymentToken.equals(another.paymentToken);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code paymentToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + value with int overflow. After identifier, h = 177573 + identifier, and then
    // paymentToken's hash is mixed in the same way.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + paymentToken.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputPaymentCredentialsGooglePay} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPaymentCredentialsGooglePay{"
        + "identifier=" + identifier
        + ", paymentToken=" + paymentToken
        + "}";
  }

  /**
   * Construct a new immutable {@code InputPaymentCredentialsGooglePay} instance.
   * @param paymentToken The value for the {@code paymentToken} attribute
   * @return An immutable InputPaymentCredentialsGooglePay instance
   */
  public static ImmutableInputPaymentCredentialsGooglePay of(DataJSON paymentToken) {
    // Throws NullPointerException naming paymentToken when passed null.
    return new ImmutableInputPaymentCredentialsGooglePay(paymentToken);
  }

  /**
   * Creates an immutable copy of a {@link InputPaymentCredentialsGooglePay} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPaymentCredentialsGooglePay instance
   */
  public static ImmutableInputPaymentCredentialsGooglePay copyOf(InputPaymentCredentialsGooglePay instance) {
    // An existing immutable instance is shared rather than copied, because it cannot change.
    if (instance instanceof ImmutableInputPaymentCredentialsGooglePay) {
      return (ImmutableInputPaymentCredentialsGooglePay) instance;
    }
    // Other implementations are read through their accessors. build() throws if paymentToken()
    // returns null.
    return ImmutableInputPaymentCredentialsGooglePay.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPaymentCredentialsGooglePay ImmutableInputPaymentCredentialsGooglePay}.
   * <pre>
   * ImmutableInputPaymentCredentialsGooglePay.builder()
   *    .identifier(int) // optional {@link InputPaymentCredentialsGooglePay#identifier() identifier}
   *    .paymentToken(melnorix.tl.DataJSON) // required {@link InputPaymentCredentialsGooglePay#paymentToken() paymentToken}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPaymentCredentialsGooglePay builder
   */
  public static ImmutableInputPaymentCredentialsGooglePay.Builder builder() {
    return new ImmutableInputPaymentCredentialsGooglePay.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputPaymentCredentialsGooglePay ImmutableInputPaymentCredentialsGooglePay}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track missing required attributes and OPT bits track optional ones that were set.
     * They are separate words, so both can use 0x1.
     */
    private static final long INIT_BIT_PAYMENT_TOKEN = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * paymentToken starts as missing, and build() needs this bit cleared.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private DataJSON paymentToken;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code InputPaymentCredentialsGooglePay} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPaymentCredentialsGooglePay instance) {
      // Rejects null up front, because the private from(Object) would otherwise silently do
      // nothing.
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
     * The local bits make sure identifier is copied once per call, taken from the most specific
     * interface the object implements.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPaymentCredentialsGooglePay) {
        InputPaymentCredentialsGooglePay instance = (InputPaymentCredentialsGooglePay) object;
        // paymentToken is copied only from an InputPaymentCredentialsGooglePay. From a wider type,
        // the required bit stays set and build() fails.
        paymentToken(instance.paymentToken());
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
     * Initializes the value for the {@link InputPaymentCredentialsGooglePay#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputPaymentCredentialsGooglePay#identifier() identifier}.</em>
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
     * Initializes the value for the {@link InputPaymentCredentialsGooglePay#paymentToken() paymentToken} attribute.
     * @param paymentToken The value for paymentToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder paymentToken(DataJSON paymentToken) {
      // Null is rejected here, so a builder never holds a set-but-null paymentToken.
      this.paymentToken = Objects.requireNonNull(paymentToken, "paymentToken");
      initBits &= ~INIT_BIT_PAYMENT_TOKEN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPaymentCredentialsGooglePay ImmutableInputPaymentCredentialsGooglePay}.
     * @return An immutable instance of InputPaymentCredentialsGooglePay
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputPaymentCredentialsGooglePay build() {
      // Any remaining bit means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputPaymentCredentialsGooglePay(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only attributes whose bit is still set are listed as missing.
      if ((initBits & INIT_BIT_PAYMENT_TOKEN) != 0) attributes.add("paymentToken");
      return "Cannot build InputPaymentCredentialsGooglePay, some of required attributes are not set " + attributes;
    }
  }
}
