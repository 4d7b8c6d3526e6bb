package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable PremiumGiftOption value. months, currency, amount and botUrl are required, and
 * storeProduct may be null. identifier and flags come from the interface defaults unless given,
 * and they are resolved through InitShim during construction.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutablePremiumGiftOption implements PremiumGiftOption {
  private final int identifier;
  private final int flags;
  private final int months;
  private final String currency;
  private final long amount;
  private final String botUrl;
  private final @Nullable String storeProduct;

  // Used by of(). storeProduct is always null here, and identifier and flags always come from the
  // defaults.
  private ImmutablePremiumGiftOption(
      int months,
      String currency,
      long amount,
      String botUrl) {
    this.months = months;
    this.currency = Objects.requireNonNull(currency, "currency");
    this.amount = amount;
    this.botUrl = Objects.requireNonNull(botUrl, "botUrl");
    this.storeProduct = null;
    // initShim is created by its field initializer before this body runs, so it is non-null here.
    // identifier is resolved before flags. A default that calls the other accessor is answered
    // through the shim.
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    // Clearing the shim switches both accessors to the final fields. From this point the defaults
    // are never consulted again.
    this.initShim = null;
  }

  // A value set on the builder is stored in the shim as already initialized, so its default is
  // never computed.
  private ImmutablePremiumGiftOption(ImmutablePremiumGiftOption.Builder builder) {
    this.months = builder.months;
    this.currency = builder.currency;
    this.amount = builder.amount;
    this.botUrl = builder.botUrl;
    this.storeProduct = builder.storeProduct;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.initShim = null;
  }

  // Copy constructor for the with* methods. The shim is dropped at once, so identifier and flags
  // are kept exactly as passed and never recomputed.
  private ImmutablePremiumGiftOption(
      int identifier,
      int flags,
      int months,
      String currency,
      long amount,
      String botUrl,
      @Nullable String storeProduct) {
    this.identifier = identifier;
    this.flags = flags;
    this.months = months;
    this.currency = currency;
    this.amount = amount;
    this.botUrl = botUrl;
    this.storeProduct = storeProduct;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Accessors read this field once and check it for null. After construction it is always null,
  // and it is excluded from Java serialization.
  @SuppressWarnings("Immutable")
  private transient volatile ImmutablePremiumGiftOption.InitShim initShim = new InitShim();

  // Tracks the build stage of each derived attribute, so every default is computed at most once
  // and re-entry is detected.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while the same attribute is still initializing means its default depends on
      // itself. It throws instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Marks the value as initialized, so the default for identifier is skipped.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }
    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-initialization. If the identifier default calls flags()
     * and the flags default calls identifier(), the message ends with [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build PremiumGiftOption, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return PremiumGiftOption.super.identifier();
  }

  private int flagsInitialize() {
    return PremiumGiftOption.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // A single read of the volatile field, so the null check and the use see the same shim.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code months} attribute
   */
  @Override
  public int months() {
    return months;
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
   * @return The value of the {@code botUrl} attribute
   */
  @Override
  public String botUrl() {
    return botUrl;
  }

  /**
   * @return The value of the {@code storeProduct} attribute
   */
  @Nullable
  @Override
  public String storeProduct() {
    return storeProduct;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PremiumGiftOption#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePremiumGiftOption withIdentifier(int value) {
    // The comparison uses the final field, which is settled because no caller outside construction
    // ever sees the shim.
    if (this.identifier == value) return this;
    return new ImmutablePremiumGiftOption(
        value,
        this.flags,
        this.months,
        this.currency,
        this.amount,
        this.botUrl,
        this.storeProduct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PremiumGiftOption#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePremiumGiftOption withFlags(int value) {
    // The new flags value is stored as given. It is not recomputed from storeProduct, and
    // withStoreProduct does not update flags either.
    if (this.flags == value) return this;
    return new ImmutablePremiumGiftOption(
        this.identifier,
        value,
        this.months,
        this.currency,
        this.amount,
        this.botUrl,
        this.storeProduct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PremiumGiftOption#months() months} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for months
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePremiumGiftOption withMonths(int value) {
    if (this.months == value) return this;
    return new ImmutablePremiumGiftOption(
        this.identifier,
        this.flags,
        value,
        this.currency,
        this.amount,
        this.botUrl,
        this.storeProduct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PremiumGiftOption#currency() currency} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePremiumGiftOption withCurrency(String value) {
    String newValue = Objects.requireNonNull(value, "currency");
    if (this.currency.equals(newValue)) return this;
    return new ImmutablePremiumGiftOption(
        this.identifier,
        this.flags,
        this.months,
        newValue,
        this.amount,
        this.botUrl,
        this.storeProduct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PremiumGiftOption#amount() amount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for amount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePremiumGiftOption withAmount(long value) {
    if (this.amount == value) return this;
    return new ImmutablePremiumGiftOption(
        this.identifier,
        this.flags,
        this.months,
        this.currency,
        value,
        this.botUrl,
        this.storeProduct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PremiumGiftOption#botUrl() botUrl} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for botUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePremiumGiftOption withBotUrl(String value) {
    String newValue = Objects.requireNonNull(value, "botUrl");
    if (this.botUrl.equals(newValue)) return this;
    return new ImmutablePremiumGiftOption(
        this.identifier,
        this.flags,
        this.months,
        this.currency,
        this.amount,
        newValue,
        this.storeProduct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PremiumGiftOption#storeProduct() storeProduct} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for storeProduct (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePremiumGiftOption withStoreProduct(@Nullable String value) {
    // Objects.equals covers null on either side. Passing null clears storeProduct.
    if (Objects.equals(this.storeProduct, value)) return this;
    return new ImmutablePremiumGiftOption(
        this.identifier,
        this.flags,
        this.months,
        this.currency,
        this.amount,
        this.botUrl,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePremiumGiftOption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutablePremiumGiftOption can be equal. Other PremiumGiftOption
    // implementations never are.
    if (this == another) return true;
    return another instanceof ImmutablePremiumGiftOption
        && equalTo(0, (ImmutablePremiumGiftOption) another);
  }

  private boolean equalTo(int synthetic, ImmutablePremiumGiftOption another) {
    return identifier == another.identifier
        && flags == another.flags
        && months == another.months
        && currency.equals(another.currency)
        && amount == another.amount
        && botUrl.equals(another.botUrl)
        && Objects.equals(storeProduct, another.storeProduct);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code months}, {@code currency}, {@code amount}, {@code botUrl}, {@code storeProduct}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same 33 * h + value chain as the other attributes. Long.hashCode folds amount as
    // (int)(amount ^ (amount >>> 32)), so 4294967297 contributes 0. A null storeProduct
    // contributes 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + months;
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + Long.hashCode(amount);
    h += (h << 5) + botUrl.hashCode();
    h += (h << 5) + Objects.hashCode(storeProduct);
    return h;
  }

  /**
   * Prints the immutable value {@code PremiumGiftOption} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PremiumGiftOption{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", months=" + months
        + ", currency=" + currency
        + ", amount=" + amount
        + ", botUrl=" + botUrl
        + ", storeProduct=" + storeProduct
        + "}";
  }

  /**
   * Construct a new immutable {@code PremiumGiftOption} instance.
   * @param months The value for the {@code months} attribute
   * @param currency The value for the {@code currency} attribute
   * @param amount The value for the {@code amount} attribute
   * @param botUrl The value for the {@code botUrl} attribute
   * @return An immutable PremiumGiftOption instance
   */
  public static ImmutablePremiumGiftOption of(int months, String currency, long amount, String botUrl) {
    // Only the four required attributes are accepted. storeProduct ends up null, and identifier
    // and flags use the defaults.
    return new ImmutablePremiumGiftOption(months, currency, amount, botUrl);
  }

  /**
   * Creates an immutable copy of a {@link PremiumGiftOption} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PremiumGiftOption instance
   */
  public static ImmutablePremiumGiftOption copyOf(PremiumGiftOption instance) {
    // An existing immutable instance is returned unchanged instead of copied.
    if (instance instanceof ImmutablePremiumGiftOption) {
      return (ImmutablePremiumGiftOption) instance;
    }
    return ImmutablePremiumGiftOption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePremiumGiftOption ImmutablePremiumGiftOption}.
   * <pre>
   * ImmutablePremiumGiftOption.builder()
   *    .identifier(int) // optional {@link PremiumGiftOption#identifier() identifier}
   *    .flags(int) // optional {@link PremiumGiftOption#flags() flags}
   *    .months(int) // required {@link PremiumGiftOption#months() months}
   *    .currency(String) // required {@link PremiumGiftOption#currency() currency}
   *    .amount(long) // required {@link PremiumGiftOption#amount() amount}
   *    .botUrl(String) // required {@link PremiumGiftOption#botUrl() botUrl}
   *    .storeProduct(String | null) // nullable {@link PremiumGiftOption#storeProduct() storeProduct}
   *    .build();
   * </pre>
   * @return A new ImmutablePremiumGiftOption builder
   */
  public static ImmutablePremiumGiftOption.Builder builder() {
    return new ImmutablePremiumGiftOption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePremiumGiftOption ImmutablePremiumGiftOption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. storeProduct has no bit because null is allowed.
     */
    private static final long INIT_BIT_MONTHS = 0x1L;
    private static final long INIT_BIT_CURRENCY = 0x2L;
    private static final long INIT_BIT_AMOUNT = 0x4L;
    private static final long INIT_BIT_BOT_URL = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0xf is 0b1111, one set bit for each of the four required attributes.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private int months;
    private String currency;
    private long amount;
    private String botUrl;
    private @Nullable String storeProduct;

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
     * Fill a builder with attribute values from the provided {@code PremiumGiftOption} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PremiumGiftOption instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is taken from the TlObject accessor first, and the bits check then stops the
     * PremiumGiftOption branch from setting it again. flags is copied and marked set, so the
     * source flags are kept rather than recomputed.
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
      if (object instanceof PremiumGiftOption) {
        PremiumGiftOption instance = (PremiumGiftOption) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        amount(instance.amount());
        String storeProductValue = instance.storeProduct();
        // A null storeProduct on the source is skipped, so any value already on the builder
        // survives the copy.
        if (storeProductValue != null) {
          storeProduct(storeProductValue);
        }
        months(instance.months());
        botUrl(instance.botUrl());
        flags(instance.flags());
        currency(instance.currency());
      }
    }

    /**
     * Initializes the value for the {@link PremiumGiftOption#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link PremiumGiftOption#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PremiumGiftOption#flags() flags} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link PremiumGiftOption#flags() flags}.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PremiumGiftOption#months() months} attribute.
     * @param months The value for months 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder months(int months) {
      this.months = months;
      initBits &= ~INIT_BIT_MONTHS;
      return this;
    }

    /**
     * Initializes the value for the {@link PremiumGiftOption#currency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(String currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link PremiumGiftOption#amount() amount} attribute.
     * @param amount The value for amount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder amount(long amount) {
      this.amount = amount;
      initBits &= ~INIT_BIT_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link PremiumGiftOption#botUrl() botUrl} attribute.
     * @param botUrl The value for botUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder botUrl(String botUrl) {
      this.botUrl = Objects.requireNonNull(botUrl, "botUrl");
      initBits &= ~INIT_BIT_BOT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link PremiumGiftOption#storeProduct() storeProduct} attribute.
     * @param storeProduct The value for storeProduct (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder storeProduct(@Nullable String storeProduct) {
      // Accepts null and leaves initBits untouched, so leaving storeProduct unset never blocks
      // build().
      this.storeProduct = storeProduct;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePremiumGiftOption ImmutablePremiumGiftOption}.
     * @return An immutable instance of PremiumGiftOption
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePremiumGiftOption build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePremiumGiftOption(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Missing names are listed in declaration order. For example, if only months was set, the
     * message ends with [currency, amount, botUrl].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MONTHS) != 0) attributes.add("months");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_AMOUNT) != 0) attributes.add("amount");
      if ((initBits & INIT_BIT_BOT_URL) != 0) attributes.add("botUrl");
      return "Cannot build PremiumGiftOption, some of required attributes are not set " + attributes;
    }
  }
}
