package melnorix.tl;

import java.util.ArrayList;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * The service message about a sent payment.
 */
@SuppressWarnings({"all", "cast", "unchecked", "CheckReturnValue", "Immutable"})
public final class ImmutableMessageActionPaymentSent implements MessageActionPaymentSent {
  private final int identifier;
  private final int flags;
  private final boolean recurringInit;
  private final boolean recurringUsed;
  private final String currency;
  private final long totalAmount;
  private final @Nullable String invoiceSlug;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim;

  // Holds the four attributes whose defaults come from interface default methods while the
  // constructor runs. A default may read other accessors, so each value is computed on first
  // demand, in whatever order the defaults need, not in field order.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;
    int identifier() {
      // A second read of an attribute whose default is still being computed means the defaults
      // depend on each other in a loop; fail instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Mark the attribute before calling its default so that a re-entrant read reaches the
        // cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableMessageActionPaymentSent.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }
    /**
     * An explicit value marks the attribute initialized, so its interface default is never run and
     * other defaults that read it see this value.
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
        this.flags = ImmutableMessageActionPaymentSent.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }
    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }
    private byte recurringInitBuildStage = STAGE_UNINITIALIZED;
    private boolean recurringInit;
    boolean recurringInit() {
      if (recurringInitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (recurringInitBuildStage == STAGE_UNINITIALIZED) {
        recurringInitBuildStage = STAGE_INITIALIZING;
        this.recurringInit = ImmutableMessageActionPaymentSent.this.recurringInitInitialize();
        recurringInitBuildStage = STAGE_INITIALIZED;
      }
      return this.recurringInit;
    }
    void recurringInit(boolean recurringInit) {
      this.recurringInit = recurringInit;
      recurringInitBuildStage = STAGE_INITIALIZED;
    }
    private byte recurringUsedBuildStage = STAGE_UNINITIALIZED;
    private boolean recurringUsed;
    boolean recurringUsed() {
      if (recurringUsedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (recurringUsedBuildStage == STAGE_UNINITIALIZED) {
        recurringUsedBuildStage = STAGE_INITIALIZING;
        this.recurringUsed = ImmutableMessageActionPaymentSent.this.recurringUsedInitialize();
        recurringUsedBuildStage = STAGE_INITIALIZED;
      }
      return this.recurringUsed;
    }
    void recurringUsed(boolean recurringUsed) {
      this.recurringUsed = recurringUsed;
      recurringUsedBuildStage = STAGE_INITIALIZED;
    }
    /**
     * Lists every attribute still in the initializing stage, which is the whole chain of defaults
     * caught in the cycle.
     */
    private String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (recurringInitBuildStage == STAGE_INITIALIZING) attributes.add("recurringInit");
      if (recurringUsedBuildStage == STAGE_INITIALIZING) attributes.add("recurringUsed");
      return "Cannot build MessageActionPaymentSent, attribute initializers form cycle " + attributes;
    }
  }
  // These run the interface defaults against this half-built instance, so any accessor a default
  // calls is routed through the shim.
  private int identifierInitialize() {
    return MessageActionPaymentSent.super.identifier();
  }
  private int flagsInitialize() {
    return MessageActionPaymentSent.super.flags();
  }
  private boolean recurringInitInitialize() {
    return MessageActionPaymentSent.super.recurringInit();
  }
  private boolean recurringUsedInitialize() {
    return MessageActionPaymentSent.super.recurringUsed();
  }

  /**
   * Identifier of this type.
   * @return The identifier.
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local so the null test and the choice of source refer
    // to the same shim. It is non-null only while a constructor is running; afterwards the final
    // field is returned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Flags of the conditional fields.
   * @return The flags value
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code recurringInit} field
   */
  @Override
  public boolean recurringInit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.recurringInit()
        : this.recurringInit;
  }

  /**
   * @return The value of the {@code recurringUsed} field
   */
  @Override
  public boolean recurringUsed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.recurringUsed()
        : this.recurringUsed;
  }

  /**
   * @return The value of the {@code currency} field
   */
  @Override
  public String currency() {
    return currency;
  }

  /**
   * @return The value of the {@code totalAmount} field
   */
  @Override
  public long totalAmount() {
    return totalAmount;
  }

  /**
   * @return The nullable value of the {@code invoiceSlug} field
   */
  @Override
  public @Nullable String invoiceSlug() {
    return invoiceSlug;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSent#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (If differs, copy returned)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionPaymentSent withIdentifier(int value) {
    // Copies through the direct constructor, so no interface default is re-run. The three other
    // defaulted attributes keep their current values even if their defaults would depend on this
    // one.
    if (this.identifier == value) return this;
    return new ImmutableMessageActionPaymentSent(
        value,
        this.flags,
        this.recurringInit,
        this.recurringUsed,
        this.currency,
        this.totalAmount,
        this.invoiceSlug);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSent#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags (If differs, copy returned)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionPaymentSent withFlags(int value) {
    // Changing flags here leaves recurringInit and recurringUsed exactly as they were; they are
    // not re-derived from the new flags.
    if (this.flags == value) return this;
    return new ImmutableMessageActionPaymentSent(
        this.identifier,
        value,
        this.recurringInit,
        this.recurringUsed,
        this.currency,
        this.totalAmount,
        this.invoiceSlug);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSent#recurringInit() recurringInit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for recurringInit (If differs, copy returned)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionPaymentSent withRecurringInit(boolean value) {
    if (this.recurringInit == value) return this;
    return new ImmutableMessageActionPaymentSent(
        this.identifier,
        this.flags,
        value,
        this.recurringUsed,
        this.currency,
        this.totalAmount,
        this.invoiceSlug);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSent#recurringUsed() recurringUsed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for recurringUsed (If differs, copy returned)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionPaymentSent withRecurringUsed(boolean value) {
    if (this.recurringUsed == value) return this;
    return new ImmutableMessageActionPaymentSent(
        this.identifier,
        this.flags,
        this.recurringInit,
        value,
        this.currency,
        this.totalAmount,
        this.invoiceSlug);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSent#currency() currency} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency (If differs, copy returned)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionPaymentSent withCurrency(String value) {
    // The null check comes before equals so a null argument fails with a message naming currency
    // rather than a bare NullPointerException.
    String newValue = Objects.requireNonNull(value, "currency");
    if (this.currency.equals(newValue)) return this;
    return new ImmutableMessageActionPaymentSent(
        this.identifier,
        this.flags,
        this.recurringInit,
        this.recurringUsed,
        newValue,
        this.totalAmount,
        this.invoiceSlug);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSent#totalAmount() totalAmount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalAmount (If differs, copy returned)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionPaymentSent withTotalAmount(long value) {
    if (this.totalAmount == value) return this;
    return new ImmutableMessageActionPaymentSent(
        this.identifier,
        this.flags,
        this.recurringInit,
        this.recurringUsed,
        this.currency,
        value,
        this.invoiceSlug);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSent#invoiceSlug() invoiceSlug} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invoiceSlug (If differs, copy returned)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionPaymentSent withInvoiceSlug(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so clearing an already null slug returns this.
    if (Objects.equals(this.invoiceSlug, value)) return this;
    return new ImmutableMessageActionPaymentSent(
        this.identifier,
        this.flags,
        this.recurringInit,
        this.recurringUsed,
        this.currency,
        this.totalAmount,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionPaymentSent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionPaymentSent
        && equalTo(0, (ImmutableMessageActionPaymentSent) another);
  }

  // currency is never null on a built instance, so equals is called on it directly, while
  // invoiceSlug may be null and needs the null-safe comparison.
  private boolean equalTo(int synthetic, ImmutableMessageActionPaymentSent another) {
    return identifier == another.identifier
        && flags == another.flags
        && recurringInit == another.recurringInit
        && recurringUsed == another.recurringUsed
        && currency.equals(another.currency)
        && totalAmount == another.totalAmount
        && Objects.equals(invoiceSlug, another.invoiceSlug);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code recurringInit}, {@code recurringUsed}, {@code currency}, {@code totalAmount}, {@code invoiceSlug}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value. For example, with identifier 0 the first step gives
    // 5381 * 33 = 177573. Overflow wraps silently, which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(recurringInit);
    h += (h << 5) + Boolean.hashCode(recurringUsed);
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + Long.hashCode(totalAmount);
    h += (h << 5) + Objects.hashCode(invoiceSlug);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionPaymentSent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionPaymentSent{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", recurringInit=" + recurringInit
        + ", recurringUsed=" + recurringUsed
        + ", currency=" + currency
        + ", totalAmount=" + totalAmount
        + ", invoiceSlug=" + invoiceSlug
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionPaymentSent} instance.
   *
   * @param currency The value for the {@code currency} attribute
   * @param totalAmount The value for the {@code totalAmount} attribute
   * @return An immutable MessageActionPaymentSent instance
   */
  public static ImmutableMessageActionPaymentSent of(String currency, long totalAmount) {
    return new ImmutableMessageActionPaymentSent(currency, totalAmount);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionPaymentSent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionPaymentSent instance
   */
  public static ImmutableMessageActionPaymentSent copyOf(MessageActionPaymentSent instance) {
    // An instance of this class is returned as is, not copied. Any other implementation goes
    // through the builder, so every attribute is read from its accessors and no default is re-run.
    if (instance instanceof ImmutableMessageActionPaymentSent) {
      return (ImmutableMessageActionPaymentSent) instance;
    }
    return ImmutableMessageActionPaymentSent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionPaymentSent ImmutableMessageActionPaymentSent}.
   * <pre>
   * ImmutableMessageActionPaymentSent.builder()
   *    .identifier(int) // optional {@link MessageActionPaymentSent#identifier() identifier}
   *    .flags(int) // optional {@link MessageActionPaymentSent#flags() flags}
   *    .recurringInit(boolean) // optional {@link MessageActionPaymentSent#recurringInit() recurringInit}
   *    .recurringUsed(boolean) // optional {@link MessageActionPaymentSent#recurringUsed() recurringUsed}
   *    .currency(String) // required {@link MessageActionPaymentSent#currency() currency}
   *    .totalAmount(long) // required {@link MessageActionPaymentSent#totalAmount() totalAmount}
   *    .invoiceSlug(String | null) // nullable {@link MessageActionPaymentSent#invoiceSlug() invoiceSlug}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageActionPaymentSent builder
   */
  public static ImmutableMessageActionPaymentSent.Builder builder() {
    return new ImmutableMessageActionPaymentSent.Builder();
  }

  private ImmutableMessageActionPaymentSent(String currency, long totalAmount) {
    // The shim must exist before any defaulted attribute is read, because the defaults may call
    // accessors that route through it.
    this.initShim = new InitShim();
    // The stored attributes are assigned first so that defaults which read currency, totalAmount
    // or invoiceSlug see real values.
    this.currency = Objects.requireNonNull(currency, "currency");
    this.totalAmount = totalAmount;
    this.invoiceSlug = null;
    // Each call either returns an already computed value or runs that attribute's default,
    // possibly triggering others first.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.recurringInit = initShim.recurringInit();
    this.recurringUsed = initShim.recurringUsed();
    // Clearing the shim switches every accessor over to the final fields. It must be the last
    // step, after all four fields are set.
    this.initShim = null;
  }
  private ImmutableMessageActionPaymentSent(ImmutableMessageActionPaymentSent.Builder builder) {
    this.initShim = new InitShim();
    this.currency = builder.currency;
    this.totalAmount = builder.totalAmount;
    this.invoiceSlug = builder.invoiceSlug;
    // Explicit builder values are pushed into the shim before any shim read. Otherwise a default
    // evaluated earlier could read this attribute and see its default instead of the value the
    // caller set.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.recurringInitIsSet()) {
      initShim.recurringInit(builder.recurringInit);
    }
    if (builder.recurringUsedIsSet()) {
      initShim.recurringUsed(builder.recurringUsed);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.recurringInit = initShim.recurringInit();
    this.recurringUsed = initShim.recurringUsed();
    // After this line the shim is unreachable, and the accessors return the fields assigned above.
    this.initShim = null;
  }
  // Takes values as given, with no null check and no defaults. Callers pass fields of an existing
  // instance, or a currency already checked in withCurrency.
  private ImmutableMessageActionPaymentSent(
      int identifier,
      int flags,
      boolean recurringInit,
      boolean recurringUsed,
      String currency,
      long totalAmount,
      @Nullable String invoiceSlug) {
    this.identifier = identifier;
    this.flags = flags;
    this.recurringInit = recurringInit;
    this.recurringUsed = recurringUsed;
    this.currency = currency;
    this.totalAmount = totalAmount;
    this.invoiceSlug = invoiceSlug;
    this.initShim = null;
  }
  /**
   * Builds instances of type {@link ImmutableMessageActionPaymentSent ImmutableMessageActionPaymentSent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CURRENCY = 0x1L;
    private static final long INIT_BIT_TOTAL_AMOUNT = 0x2L;
    /**
     * Optional bits live in optBits, apart from initBits, so reusing 0x1 and 0x2 here does not
     * clash with the required bits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_RECURRING_INIT = 0x4L;
    private static final long OPT_BIT_RECURRING_USED = 0x8L;
    /**
     * Starts with both required bits set (0x1 | 0x2 = 0x3). Each required setter clears its bit,
     * and build succeeds only when the value reaches 0.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean recurringInit;
    private boolean recurringUsed;
    private String currency;
    private long totalAmount;
    private @Nullable String invoiceSlug;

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
     * Fill a builder with attribute values from the provided {@code MessageActionPaymentSent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionPaymentSent instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local guard so identifier is copied once, even when the object matches several of the
      // instanceof checks below.
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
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
      if (object instanceof MessageActionPaymentSent) {
        MessageActionPaymentSent instance = (MessageActionPaymentSent) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        totalAmount(instance.totalAmount());
        // A null slug on the source leaves any slug already set in this builder in place, rather
        // than clearing it.
        String invoiceSlugValue = instance.invoiceSlug();
        if (invoiceSlugValue != null) {
          invoiceSlug(invoiceSlugValue);
        }
        // Copies the four defaulted attributes through their setters, which sets their optional
        // bits. The built instance therefore keeps the source's values rather than recomputing
        // defaults.
        flags(instance.flags());
        currency(instance.currency());
        recurringUsed(instance.recurringUsed());
        recurringInit(instance.recurringInit());
      }
    }

    /**
     * Initializes the value for the {@link MessageActionPaymentSent#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionPaymentSent#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionPaymentSent#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionPaymentSent#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionPaymentSent#recurringInit() recurringInit} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionPaymentSent#recurringInit() recurringInit}.</em>
     * @param recurringInit The value for recurringInit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recurringInit(boolean recurringInit) {
      this.recurringInit = recurringInit;
      optBits |= OPT_BIT_RECURRING_INIT;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionPaymentSent#recurringUsed() recurringUsed} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionPaymentSent#recurringUsed() recurringUsed}.</em>
     * @param recurringUsed The value for recurringUsed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recurringUsed(boolean recurringUsed) {
      this.recurringUsed = recurringUsed;
      optBits |= OPT_BIT_RECURRING_USED;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionPaymentSent#currency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(String currency) {
      // Null is rejected when set, so build never has to check currency itself.
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionPaymentSent#totalAmount() totalAmount} attribute.
     * @param totalAmount The value for totalAmount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalAmount(long totalAmount) {
      this.totalAmount = totalAmount;
      initBits &= ~INIT_BIT_TOTAL_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionPaymentSent#invoiceSlug() invoiceSlug} attribute.
     * @param invoiceSlug The value for invoiceSlug (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invoiceSlug(@Nullable String invoiceSlug) {
      // No bit is tracked, so an unset slug builds as null and setting null is the same as never
      // setting it.
      this.invoiceSlug = invoiceSlug;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionPaymentSent ImmutableMessageActionPaymentSent}.
     * @return An immutable instance of MessageActionPaymentSent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionPaymentSent build() {
      // The message names every required attribute still missing, not only the first one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionPaymentSent(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean recurringInitIsSet() {
      return (optBits & OPT_BIT_RECURRING_INIT) != 0;
    }

    private boolean recurringUsedIsSet() {
      return (optBits & OPT_BIT_RECURRING_USED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      var attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_TOTAL_AMOUNT) != 0) attributes.add("totalAmount");
      return "Cannot build MessageActionPaymentSent, some of required attributes are not set " + attributes;
    }
  }
}
