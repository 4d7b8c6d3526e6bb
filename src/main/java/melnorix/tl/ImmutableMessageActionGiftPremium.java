package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a gift premium message action. currency is never null; amount and months are
 * plain numbers with no range check.
 */
public final class ImmutableMessageActionGiftPremium implements MessageActionGiftPremium {
  private final int identifier;
  private final String currency;
  private final long amount;
  private final int months;

  private ImmutableMessageActionGiftPremium(String currency, long amount, int months) {
    // A null currency is rejected here, which lets equals, hashCode and withCurrency call methods
    // on it directly.
    this.currency = Objects.requireNonNull(currency, "currency");
    this.amount = amount;
    this.months = months;
    // of() does not take an identifier, so the interface default is used, reached through super to
    // skip the overriding getter.
    this.identifier = MessageActionGiftPremium.super.identifier();
  }

  private ImmutableMessageActionGiftPremium(ImmutableMessageActionGiftPremium.Builder builder) {
    this.currency = builder.currency;
    this.amount = builder.amount;
    this.months = builder.months;
    // An explicit identifier from the builder wins over the default, even when it is 0.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageActionGiftPremium.super.identifier();
    }
  }

  /**
   * Field-by-field constructor used by the with-methods. The caller must already have checked
   * currency for null.
   */
  private ImmutableMessageActionGiftPremium(
      int identifier,
      String currency,
      long amount,
      int months) {
    this.identifier = identifier;
    this.currency = currency;
    this.amount = amount;
    this.months = months;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @Override
  public String currency() {
    return currency;
  }

  /**
   * @return The value of the {@code amount} attribute
   */
  @Override
  public long amount() {
    return amount;
  }

  /**
   * @return The value of the {@code months} attribute
   */
  @Override
  public int months() {
    return months;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGiftPremium#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGiftPremium withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableMessageActionGiftPremium(value, this.currency, this.amount, this.months);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGiftPremium#currency() currency} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGiftPremium withCurrency(String value) {
    // The null check comes first, so withCurrency(null) always throws. Equal strings then return
    // this, using value equality rather than reference equality.
    String newValue = Objects.requireNonNull(value, "currency");
    if (this.currency.equals(newValue)) return this;
    return new ImmutableMessageActionGiftPremium(this.identifier, newValue, this.amount, this.months);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGiftPremium#amount() amount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for amount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGiftPremium withAmount(long value) {
    if (this.amount == value) return this;
    return new ImmutableMessageActionGiftPremium(this.identifier, this.currency, value, this.months);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGiftPremium#months() months} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for months
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGiftPremium withMonths(int value) {
    if (this.months == value) return this;
    return new ImmutableMessageActionGiftPremium(this.identifier, this.currency, this.amount, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionGiftPremium} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionGiftPremium
        && equalTo(0, (ImmutableMessageActionGiftPremium) another);
  }

  /**
   * currency is compared with String.equals, so equal text in distinct String objects counts as
   * equal.
   */
  private boolean equalTo(int synthetic, ImmutableMessageActionGiftPremium another) {
    return identifier == another.identifier
        && currency.equals(another.currency)
        && amount == another.amount
        && months == another.months;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code currency}, {@code amount}, {@code months}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The 5381-seeded chain computes h = h * 33 + field, wrapping on overflow. The long amount
    // goes through Long.hashCode so that its high bits count.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + Long.hashCode(amount);
    h += (h << 5) + months;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionGiftPremium} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionGiftPremium{"
        + "identifier=" + identifier
        + ", currency=" + currency
        + ", amount=" + amount
        + ", months=" + months
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionGiftPremium} instance.
   * @param currency The value for the {@code currency} attribute
   * @param amount The value for the {@code amount} attribute
   * @param months The value for the {@code months} attribute
   * @return An immutable MessageActionGiftPremium instance
   */
  public static ImmutableMessageActionGiftPremium of(String currency, long amount, int months) {
    return new ImmutableMessageActionGiftPremium(currency, amount, months);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionGiftPremium} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionGiftPremium instance
   */
  public static ImmutableMessageActionGiftPremium copyOf(MessageActionGiftPremium instance) {
    // An instance that is already immutable is returned as-is.
    if (instance instanceof ImmutableMessageActionGiftPremium) {
      return (ImmutableMessageActionGiftPremium) instance;
    }
    return ImmutableMessageActionGiftPremium.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionGiftPremium ImmutableMessageActionGiftPremium}.
   * <pre>
   * ImmutableMessageActionGiftPremium.builder()
   *    .identifier(int) // optional {@link MessageActionGiftPremium#identifier() identifier}
   *    .currency(String) // required {@link MessageActionGiftPremium#currency() currency}
   *    .amount(long) // required {@link MessageActionGiftPremium#amount() amount}
   *    .months(int) // required {@link MessageActionGiftPremium#months() months}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionGiftPremium builder
   */
  public static ImmutableMessageActionGiftPremium.Builder builder() {
    return new ImmutableMessageActionGiftPremium.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionGiftPremium ImmutableMessageActionGiftPremium}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The three required attributes take bits 0x1, 0x2 and 0x4, giving a starting mask of 0x7.
     * build() refuses until each setter has cleared its bit.
     */
    private static final long INIT_BIT_CURRENCY = 0x1L;
    private static final long INIT_BIT_AMOUNT = 0x2L;
    private static final long INIT_BIT_MONTHS = 0x4L;
    /**
     * The separate optional mask lets OPT_BIT_IDENTIFIER share the value 0x1 with
     * INIT_BIT_CURRENCY.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private String currency;
    private long amount;
    private int months;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageActionGiftPremium} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionGiftPremium instance) {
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
     * Each interface branch may supply the identifier, but the bits mask keeps only the first one.
     * Required fields are copied only when the object is a MessageActionGiftPremium.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageActionGiftPremium) {
        MessageActionGiftPremium instance = (MessageActionGiftPremium) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        amount(instance.amount());
        // currency goes through the setter, so a null from the source object throws here, not in
        // build().
        currency(instance.currency());
        months(instance.months());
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
     * Initializes the value for the {@link MessageActionGiftPremium#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionGiftPremium#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGiftPremium#currency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(String currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGiftPremium#amount() amount} attribute.
     * @param amount The value for amount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder amount(long amount) {
      this.amount = amount;
      initBits &= ~INIT_BIT_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGiftPremium#months() months} attribute.
     * @param months The value for months 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder months(int months) {
      this.months = months;
      initBits &= ~INIT_BIT_MONTHS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionGiftPremium ImmutableMessageActionGiftPremium}.
     * @return An immutable instance of MessageActionGiftPremium
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionGiftPremium build() {
      // A leftover bit means a required attribute was never set. Without this check, amount or
      // months would silently build as 0 and currency as null.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionGiftPremium(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The message names every unset required attribute in bit order, for example "[currency,
     * months]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_AMOUNT) != 0) attributes.add("amount");
      if ((initBits & INIT_BIT_MONTHS) != 0) attributes.add("months");
      return "Cannot build MessageActionGiftPremium, some of required attributes are not set " + attributes;
    }
  }
}
