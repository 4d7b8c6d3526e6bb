package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Info about a gifted Telegram Premium purchase
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStorePaymentGiftPremium
    implements InputStorePaymentGiftPremium {
  private final int identifier;
  private final InputUser userId;
  private final String currency;
  private final long amount;

  // Used by of(); the null checks run in field order, so a null userId is reported before a null
  // currency.
  private ImmutableInputStorePaymentGiftPremium(
      InputUser userId,
      String currency,
      long amount) {
    this.userId = Objects.requireNonNull(userId, "userId");
    this.currency = Objects.requireNonNull(currency, "currency");
    this.amount = amount;
    this.identifier = InputStorePaymentGiftPremium.super.identifier();
  }

  // build() has already verified that all three required bits are cleared, and the setters
  // rejected nulls, so the values are copied without checks.
  private ImmutableInputStorePaymentGiftPremium(Builder builder) {
    this.userId = builder.userId;
    this.currency = builder.currency;
    this.amount = builder.amount;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputStorePaymentGiftPremium.super.identifier();
  }

  // Raw copy constructor for the with* methods; it does no checks, so each caller validates its
  // new value first.
  private ImmutableInputStorePaymentGiftPremium(
      int identifier,
      InputUser userId,
      String currency,
      long amount) {
    this.identifier = identifier;
    this.userId = userId;
    this.currency = currency;
    this.amount = amount;
  }

  /**
   * @return The computed constant value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * User ID
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  /**
   * Payment currency
   */
  @Override
  public String currency() {
    return currency;
  }

  /**
   * Price of the product in the smallest units of the currency (integer, not float/double).
   * <p>For example, for a price of US$ 1.45 pass <code>amount = 145</code>.
   */
  @Override
  public long amount() {
    return amount;
  }

  /**
   * Copy the current immutable object with a value for {@link InputStorePaymentGiftPremium#identifier() identifier} attribute.
   * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStorePaymentGiftPremium withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputStorePaymentGiftPremium(value, this.userId, this.currency, this.amount);
  }

  /**
   * Copy the current immutable object by setting a <i>necessary</i> value for the {@link InputStorePaymentGiftPremium#userId() userId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStorePaymentGiftPremium withUserId(InputUser value) {
    // The identity check comes first, so passing the current userId returns this; equals() is not
    // used here, unlike in withCurrency.
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableInputStorePaymentGiftPremium(this.identifier, newValue, this.currency, this.amount);
  }

  /**
   * Copy the current immutable object by setting a <i>necessary</i> value for the {@link InputStorePaymentGiftPremium#currency() currency} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStorePaymentGiftPremium withCurrency(String value) {
    // currency is checked for null before equals(), so withCurrency(null) always throws, even
    // though the stored currency is never null.
    String newValue = Objects.requireNonNull(value, "currency");
    // An equal but distinct string still returns this, so the instance that comes back may hold a
    // different String reference than the one passed in.
    if (this.currency.equals(newValue)) return this;
    return new ImmutableInputStorePaymentGiftPremium(this.identifier, this.userId, newValue, this.amount);
  }

  /**
   * Copy the current immutable object with a value for {@link InputStorePaymentGiftPremium#amount() amount} attribute.
   * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for amount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStorePaymentGiftPremium withAmount(long value) {
    // Any long is accepted, including zero and negative values; only an identical amount returns
    // this.
    if (this.amount == value) return this;
    return new ImmutableInputStorePaymentGiftPremium(this.identifier, this.userId, this.currency, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputStorePaymentGiftPremium} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputStorePaymentGiftPremium
        && equalTo(0, (ImmutableInputStorePaymentGiftPremium) another);
  }

  // The synthetic argument is unused; userId and currency are non-null in every instance, so they
  // are dereferenced directly.
  private boolean equalTo(int synthetic, ImmutableInputStorePaymentGiftPremium another) {
    return identifier == another.identifier
        && userId.equals(another.userId)
        && currency.equals(another.currency)
        && amount == another.amount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code currency}, {@code amount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h*33 + field fold as the other value types; amount goes through Long.hashCode, so both
    // halves of the long affect the result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + Long.hashCode(amount);
    return h;
  }

  /**
   * Prints the immutable value {@code InputStorePaymentGiftPremium} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputStorePaymentGiftPremium{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", currency=" + currency
        + ", amount=" + amount
        + "}";
  }

  /**
   * Construct a new immutable {@code InputStorePaymentGiftPremium} instance.
   * @param userId The value for the {@code userId} attribute
   * @param currency The value for the {@code currency} attribute
   * @param amount The value for the {@code amount} attribute
   * @return An immutable InputStorePaymentGiftPremium instance
   */
  public static ImmutableInputStorePaymentGiftPremium of(InputUser userId, String currency, long amount) {
    return new ImmutableInputStorePaymentGiftPremium(userId, currency, amount);
  }

  /**
   * Creates an immutable copy of a {@link InputStorePaymentGiftPremium} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputStorePaymentGiftPremium instance
   */
  public static ImmutableInputStorePaymentGiftPremium copyOf(InputStorePaymentGiftPremium instance) {
    if (instance instanceof ImmutableInputStorePaymentGiftPremium) {
      return (ImmutableInputStorePaymentGiftPremium) instance;
    }
    return ImmutableInputStorePaymentGiftPremium.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputStorePaymentGiftPremium ImmutableInputStorePaymentGiftPremium}.
   * <pre>
   * ImmutableInputStorePaymentGiftPremium.builder()
   *    .identifier() // optional {@link InputStorePaymentGiftPremium#identifier() identifier}
   *    .userId(melnorix.tl.InputUser) // required {@link InputStorePaymentGiftPremium#userId() userId}
   *    .currency(String) // required {@link InputStorePaymentGiftPremium#currency() currency}
   *    .amount(long) // required {@link InputStorePaymentGiftPremium#amount() amount}
   *    .build();
   * </pre>
   * @return A new ImmutableInputStorePaymentGiftPremium builder
   */
  public static ImmutableInputStorePaymentGiftPremium.Builder builder() {
    return new ImmutableInputStorePaymentGiftPremium.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputStorePaymentGiftPremium ImmutableInputStorePaymentGiftPremium}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required bits: userId 0x1, currency 0x2, amount 0x4, so the starting value 0x7 means all
     * three are missing.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_CURRENCY = 0x2L;
    private static final long INIT_BIT_AMOUNT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * amount has no null state of its own, so the builder tracks it only through its init bit; 0
     * is a valid amount once amount() has been called.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputUser userId;
    private String currency;
    private long amount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStorePaymentGiftPremium instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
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
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStorePaymentPurpose instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Required attributes are copied only when the object is an InputStorePaymentGiftPremium; the
     * TlObject and purpose checks can only supply identifier, which is already copied by then.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputStorePaymentGiftPremium) {
        InputStorePaymentGiftPremium instance = (InputStorePaymentGiftPremium) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Each setter clears its init bit, so copying from a full instance leaves initBits at 0; a
        // null currency or userId in the source throws here.
        amount(instance.amount());
        currency(instance.currency());
        userId(instance.userId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputStorePaymentPurpose) {
        InputStorePaymentPurpose instance = (InputStorePaymentPurpose) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputStorePaymentGiftPremium#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStorePaymentGiftPremium#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStorePaymentGiftPremium#currency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(String currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStorePaymentGiftPremium#amount() amount} attribute.
     * @param amount The value for amount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder amount(long amount) {
      this.amount = amount;
      initBits &= ~INIT_BIT_AMOUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputStorePaymentGiftPremium ImmutableInputStorePaymentGiftPremium}.
     * @return An immutable instance of InputStorePaymentGiftPremium
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputStorePaymentGiftPremium build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputStorePaymentGiftPremium(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Attributes are listed in bit order. For example, with initBits 0x5 the message ends in
     * [userId, amount].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_AMOUNT) != 0) attributes.add("amount");
      return "Cannot build InputStorePaymentGiftPremium, some of required attributes are not set " + attributes;
    }
  }
}
