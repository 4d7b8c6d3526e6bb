package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Message with invoice.
 */
public final class ImmutableBotInlineMessageMediaInvoice implements BotInlineMessageMediaInvoice {
  private final int identifier;
  private final int flags;
  private final boolean shippingAddressRequested;
  private final boolean test;
  private final String title;
  private final String description;
  private final @Nullable WebDocument photo;
  private final String currency;
  private final long totalAmount;
  private final @Nullable ReplyMarkup replyMarkup;

  private ImmutableBotInlineMessageMediaInvoice(
      String title,
      String description,
      String currency,
      long totalAmount) {
    this.title = Objects.requireNonNull(title, "title");
    this.description = Objects.requireNonNull(description, "description");
    this.currency = Objects.requireNonNull(currency, "currency");
    this.totalAmount = totalAmount;
    this.photo = null;
    this.replyMarkup = null;
    // of() takes no value for the four attributes with interface defaults, so these are computed
    // through the shim. That must happen before initShim is cleared on the next line.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.shippingAddressRequested = initShim.shippingAddressRequested();
    this.test = initShim.test();
    this.initShim = null;
  }

  private ImmutableBotInlineMessageMediaInvoice(ImmutableBotInlineMessageMediaInvoice.Builder builder) {
    this.title = builder.title;
    this.description = builder.description;
    this.photo = builder.photo;
    this.currency = builder.currency;
    this.totalAmount = builder.totalAmount;
    this.replyMarkup = builder.replyMarkup;
    // Only attributes the builder explicitly set, tracked by its optBits, override the defaults.
    // Unset ones still come from the interface.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.shippingAddressRequestedIsSet()) {
      initShim.shippingAddressRequested(builder.shippingAddressRequested);
    }
    if (builder.testIsSet()) {
      initShim.test(builder.test);
    }
    // These reads must come after the builder values are pushed into the shim. Otherwise defaults
    // would be computed and the explicit values ignored.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.shippingAddressRequested = initShim.shippingAddressRequested();
    this.test = initShim.test();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. All values are already resolved, so the shim is not needed and
   * is cleared at once. No null checks are done here; callers pass values they have already
   * checked.
   */
  private ImmutableBotInlineMessageMediaInvoice(
      int identifier,
      int flags,
      boolean shippingAddressRequested,
      boolean test,
      String title,
      String description,
      @Nullable WebDocument photo,
      String currency,
      long totalAmount,
      @Nullable ReplyMarkup replyMarkup) {
    this.identifier = identifier;
    this.flags = flags;
    this.shippingAddressRequested = shippingAddressRequested;
    this.test = test;
    this.title = title;
    this.description = description;
    this.photo = photo;
    this.currency = currency;
    this.totalAmount = totalAmount;
    this.replyMarkup = replyMarkup;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Holds lazily computed defaults for identifier, flags, shippingAddressRequested and test while
   * a constructor runs. Every constructor sets it to null at the end. After that, the accessors
   * read the final fields directly. It is volatile so a null value is seen by other threads.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Per-attribute three-stage state machine. UNINITIALIZED means compute on first read,
   * INITIALIZING means a computation is in progress, and INITIALIZED means a value was computed or
   * given by the builder. Reading an attribute while its own default is being computed means the
   * defaults depend on each other, and it throws instead of recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry during identifierInitialize() means a cycle. The message lists every attribute
      // currently mid-initialization.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder marks the attribute INITIALIZED, so the interface default is
     * never consulted.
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

    private byte shippingAddressRequestedBuildStage = STAGE_UNINITIALIZED;
    private boolean shippingAddressRequested;

    boolean shippingAddressRequested() {
      if (shippingAddressRequestedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shippingAddressRequestedBuildStage == STAGE_UNINITIALIZED) {
        shippingAddressRequestedBuildStage = STAGE_INITIALIZING;
        this.shippingAddressRequested = shippingAddressRequestedInitialize();
        shippingAddressRequestedBuildStage = STAGE_INITIALIZED;
      }
      return this.shippingAddressRequested;
    }

    void shippingAddressRequested(boolean shippingAddressRequested) {
      this.shippingAddressRequested = shippingAddressRequested;
      shippingAddressRequestedBuildStage = STAGE_INITIALIZED;
    }

    private byte testBuildStage = STAGE_UNINITIALIZED;
    private boolean test;

    boolean test() {
      if (testBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (testBuildStage == STAGE_UNINITIALIZED) {
        testBuildStage = STAGE_INITIALIZING;
        this.test = testInitialize();
        testBuildStage = STAGE_INITIALIZED;
      }
      return this.test;
    }

    void test(boolean test) {
      this.test = test;
      testBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Only attributes in the INITIALIZING stage are named. A cycle between flags and test, for
     * example, reports [flags, test].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (shippingAddressRequestedBuildStage == STAGE_INITIALIZING) attributes.add("shippingAddressRequested");
      if (testBuildStage == STAGE_INITIALIZING) attributes.add("test");
      return "Cannot build BotInlineMessageMediaInvoice, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Falls back to the default method declared on BotInlineMessageMediaInvoice. This is used when
   * neither the builder nor of() supplied an identifier.
   */
  private int identifierInitialize() {
    return BotInlineMessageMediaInvoice.super.identifier();
  }

  private int flagsInitialize() {
    return BotInlineMessageMediaInvoice.super.flags();
  }

  private boolean shippingAddressRequestedInitialize() {
    return BotInlineMessageMediaInvoice.super.shippingAddressRequested();
  }

  private boolean testInitialize() {
    return BotInlineMessageMediaInvoice.super.test();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once. While construction is still computing defaults it goes
    // through the shim; afterwards it uses the final field.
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
   * @return The value of the {@code shippingAddressRequested} attribute
   */
  @Override
  public boolean shippingAddressRequested() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shippingAddressRequested()
        : this.shippingAddressRequested;
  }

  /**
   * @return The value of the {@code test} attribute
   */
  @Override
  public boolean test() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.test()
        : this.test;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code photo} attribute
   */
  @Override
  public @Nullable WebDocument photo() {
    return photo;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @Override
  public String currency() {
    return currency;
  }

  /**
   * @return The value of the {@code totalAmount} attribute
   */
  @Override
  public long totalAmount() {
    return totalAmount;
  }

  /**
   * @return The value of the {@code replyMarkup} attribute
   */
  @Override
  public @Nullable ReplyMarkup replyMarkup() {
    return replyMarkup;
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaInvoice withIdentifier(int value) {
    // Compares with the stored field. When the value is unchanged, the same instance is returned
    // rather than a copy.
    if (this.identifier == value) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        value,
        this.flags,
        this.shippingAddressRequested,
        this.test,
        this.title,
        this.description,
        this.photo,
        this.currency,
        this.totalAmount,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaInvoice withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        this.identifier,
        value,
        this.shippingAddressRequested,
        this.test,
        this.title,
        this.description,
        this.photo,
        this.currency,
        this.totalAmount,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#shippingAddressRequested() shippingAddressRequested} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shippingAddressRequested
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaInvoice withShippingAddressRequested(boolean value) {
    if (this.shippingAddressRequested == value) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        this.identifier,
        this.flags,
        value,
        this.test,
        this.title,
        this.description,
        this.photo,
        this.currency,
        this.totalAmount,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#test() test} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for test
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaInvoice withTest(boolean value) {
    if (this.test == value) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        this.identifier,
        this.flags,
        this.shippingAddressRequested,
        value,
        this.title,
        this.description,
        this.photo,
        this.currency,
        this.totalAmount,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableBotInlineMessageMediaInvoice withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    // Null is rejected before the equality check. An unchanged title by equals returns this.
    if (this.title.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        this.identifier,
        this.flags,
        this.shippingAddressRequested,
        this.test,
        newValue,
        this.description,
        this.photo,
        this.currency,
        this.totalAmount,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableBotInlineMessageMediaInvoice withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        this.identifier,
        this.flags,
        this.shippingAddressRequested,
        this.test,
        this.title,
        newValue,
        this.photo,
        this.currency,
        this.totalAmount,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaInvoice withPhoto(@Nullable WebDocument value) {
    // Reference comparison only: an equal but distinct WebDocument still produces a new instance.
    if (this.photo == value) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        this.identifier,
        this.flags,
        this.shippingAddressRequested,
        this.test,
        this.title,
        this.description,
        value,
        this.currency,
        this.totalAmount,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#currency() currency} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableBotInlineMessageMediaInvoice withCurrency(String value) {
    String newValue = Objects.requireNonNull(value, "currency");
    if (this.currency.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        this.identifier,
        this.flags,
        this.shippingAddressRequested,
        this.test,
        this.title,
        this.description,
        this.photo,
        newValue,
        this.totalAmount,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#totalAmount() totalAmount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalAmount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaInvoice withTotalAmount(long value) {
    if (this.totalAmount == value) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        this.identifier,
        this.flags,
        this.shippingAddressRequested,
        this.test,
        this.title,
        this.description,
        this.photo,
        this.currency,
        value,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a value for the {@link BotInlineMessageMediaInvoice#replyMarkup() replyMarkup} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyMarkup
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaInvoice withReplyMarkup(@Nullable ReplyMarkup value) {
    // Reference comparison only, as for photo.
    if (this.replyMarkup == value) return this;
    return new ImmutableBotInlineMessageMediaInvoice(
        this.identifier,
        this.flags,
        this.shippingAddressRequested,
        this.test,
        this.title,
        this.description,
        this.photo,
        this.currency,
        this.totalAmount,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotInlineMessageMediaInvoice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotInlineMessageMediaInvoice
        && equalTo(0, (ImmutableBotInlineMessageMediaInvoice) another);
  }

  /**
   * The int parameter is not read. It only gives this method a signature distinct from equals.
   * photo and replyMarkup may be null, so they go through Objects.equals; the other references are
   * never null after construction.
   */
  private boolean equalTo(int synthetic, ImmutableBotInlineMessageMediaInvoice another) {
    return identifier == another.identifier
        && flags == another.flags
        && shippingAddressRequested == another.shippingAddressRequested
        && test == another.test
        && title.equals(another.title)
        && description.equals(another.description)
        && Objects.equals(photo, another.photo)
        && currency.equals(another.currency)
        && totalAmount == another.totalAmount
        && Objects.equals(replyMarkup, another.replyMarkup);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code shippingAddressRequested}, {@code test}, {@code title}, {@code description}, {@code photo}, {@code currency}, {@code totalAmount}, {@code replyMarkup}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the djb2-style hash: each step computes h = h * 33 + value, with int overflow
    // wrapping. For example, starting at 5381 with identifier 0 gives 5381 * 33 + 0 = 177573 after
    // the first step. Attribute order therefore changes the result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(shippingAddressRequested);
    h += (h << 5) + Boolean.hashCode(test);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + Objects.hashCode(photo);
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + Long.hashCode(totalAmount);
    h += (h << 5) + Objects.hashCode(replyMarkup);
    return h;
  }

  /**
   * Prints the immutable value {@code BotInlineMessageMediaInvoice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotInlineMessageMediaInvoice{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", shippingAddressRequested=" + shippingAddressRequested
        + ", test=" + test
        + ", title=" + title
        + ", description=" + description
        + ", photo=" + photo
        + ", currency=" + currency
        + ", totalAmount=" + totalAmount
        + ", replyMarkup=" + replyMarkup
        + "}";
  }

  /**
   * Construct a new immutable {@code BotInlineMessageMediaInvoice} instance.
   * @param title The value for the {@code title} attribute
   * @param description The value for the {@code description} attribute
   * @param currency The value for the {@code currency} attribute
   * @param totalAmount The value for the {@code totalAmount} attribute
   * @return An immutable BotInlineMessageMediaInvoice instance
   */
  public static ImmutableBotInlineMessageMediaInvoice of(String title, String description, String currency, long totalAmount) {
    return new ImmutableBotInlineMessageMediaInvoice(title, description, currency, totalAmount);
  }

  /**
   * Creates an immutable copy of a {@link BotInlineMessageMediaInvoice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotInlineMessageMediaInvoice instance
   */
  public static ImmutableBotInlineMessageMediaInvoice copyOf(BotInlineMessageMediaInvoice instance) {
    // An existing immutable instance is returned unchanged rather than copied.
    if (instance instanceof ImmutableBotInlineMessageMediaInvoice) {
      return (ImmutableBotInlineMessageMediaInvoice) instance;
    }
    // Any other implementation is copied through the builder. build() throws IllegalStateException
    // if the instance returns null for a required attribute, since the setters call
    // requireNonNull.
    return ImmutableBotInlineMessageMediaInvoice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotInlineMessageMediaInvoice ImmutableBotInlineMessageMediaInvoice}.
   * <pre>
   * ImmutableBotInlineMessageMediaInvoice.builder()
   *    .identifier(int) // optional {@link BotInlineMessageMediaInvoice#identifier() identifier}
   *    .flags(int) // optional {@link BotInlineMessageMediaInvoice#flags() flags}
   *    .shippingAddressRequested(boolean) // optional {@link BotInlineMessageMediaInvoice#shippingAddressRequested() shippingAddressRequested}
   *    .test(boolean) // optional {@link BotInlineMessageMediaInvoice#test() test}
   *    .title(String) // required {@link BotInlineMessageMediaInvoice#title() title}
   *    .description(String) // required {@link BotInlineMessageMediaInvoice#description() description}
   *    .photo(melnorix.tl.WebDocument) // optional {@link BotInlineMessageMediaInvoice#photo() photo}
   *    .currency(String) // required {@link BotInlineMessageMediaInvoice#currency() currency}
   *    .totalAmount(long) // required {@link BotInlineMessageMediaInvoice#totalAmount() totalAmount}
   *    .replyMarkup(melnorix.tl.ReplyMarkup) // optional {@link BotInlineMessageMediaInvoice#replyMarkup() replyMarkup}
   *    .build();
   * </pre>
   * @return A new ImmutableBotInlineMessageMediaInvoice builder
   */
  public static ImmutableBotInlineMessageMediaInvoice.Builder builder() {
    return new ImmutableBotInlineMessageMediaInvoice.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotInlineMessageMediaInvoice ImmutableBotInlineMessageMediaInvoice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track required attributes. They start all set (0xf) and are cleared as each setter
     * runs, and build() requires them all cleared.
     */
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long INIT_BIT_CURRENCY = 0x4L;
    private static final long INIT_BIT_TOTAL_AMOUNT = 0x8L;
    /**
     * OPT bits record which defaulted attributes were set explicitly. They share numeric values
     * with the INIT bits but live in a separate mask.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SHIPPING_ADDRESS_REQUESTED = 0x4L;
    private static final long OPT_BIT_TEST = 0x8L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean shippingAddressRequested;
    private boolean test;
    private String title;
    private String description;
    private @Nullable WebDocument photo;
    private String currency;
    private long totalAmount;
    private @Nullable ReplyMarkup replyMarkup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotInlineMessageMediaInvoice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(BotInlineMessageMediaInvoice instance) {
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
     * Fill a builder with attribute values from the provided {@code BotInlineMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(BotInlineMessage instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Shared copy routine for the three public from overloads. The local bits mask records which
   * attributes were already copied in this call, so an attribute declared on several supertypes is
   * read only once. Bit 0x1 is identifier, 0x2 is replyMarkup and 0x4 is flags. These are separate
   * from the builder's own INIT and OPT masks.
   */
  private void from(Object object) {
    long bits = 0;
    // The full invoice branch runs first and sets all three bits. The TlObject and
    // BotInlineMessage branches below then skip identifier, flags and replyMarkup for such an
    // instance.
    if (object instanceof BotInlineMessageMediaInvoice) {
      BotInlineMessageMediaInvoice instance = (BotInlineMessageMediaInvoice) object;
      if ((bits & 0x1L) == 0) {
        identifier(instance.identifier());
        bits |= 0x1L;
      }
      totalAmount(instance.totalAmount());
      test(instance.test());
      if ((bits & 0x2L) == 0) {
        ReplyMarkup replyMarkupValue = instance.replyMarkup();
        // A null replyMarkup is not copied, so a value already set on this builder survives. This
        // matches "absent optional values will not replace present values".
        if (replyMarkupValue != null) {
          replyMarkup(replyMarkupValue);
        }
        bits |= 0x2L;
      }
      shippingAddressRequested(instance.shippingAddressRequested());
      if ((bits & 0x4L) == 0) {
        flags(instance.flags());
        bits |= 0x4L;
      }
      description(instance.description());
      WebDocument photoValue = instance.photo();
      // Same rule for photo: null leaves any photo already set on the builder untouched.
      if (photoValue != null) {
        photo(photoValue);
      }
      currency(instance.currency());
      title(instance.title());
    }
    // Reached for any TlObject. If bit 0x1 is already set, the identifier was taken above and is
    // not read again.
    if (object instanceof TlObject) {
      TlObject instance = (TlObject) object;
      if ((bits & 0x1L) == 0) {
        identifier(instance.identifier());
        bits |= 0x1L;
      }
    }
    // For a plain BotInlineMessage, only flags, identifier and replyMarkup can be copied. The
    // required invoice attributes stay unset, so build() will throw unless they are supplied
    // separately.
    if (object instanceof BotInlineMessage) {
      BotInlineMessage instance = (BotInlineMessage) object;
      if ((bits & 0x4L) == 0) {
        flags(instance.flags());
        bits |= 0x4L;
      }
      if ((bits & 0x1L) == 0) {
        identifier(instance.identifier());
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) {
        ReplyMarkup replyMarkupValue = instance.replyMarkup();
        if (replyMarkupValue != null) {
          replyMarkup(replyMarkupValue);
        }
        bits |= 0x2L;
      }
    }
  }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Setting any value, including 0, counts as explicit and suppresses the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#shippingAddressRequested() shippingAddressRequested} attribute.
     * @param shippingAddressRequested The value for shippingAddressRequested 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shippingAddressRequested(boolean shippingAddressRequested) {
      this.shippingAddressRequested = shippingAddressRequested;
      optBits |= OPT_BIT_SHIPPING_ADDRESS_REQUESTED;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#test() test} attribute.
     * @param test The value for test 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder test(boolean test) {
      this.test = test;
      optBits |= OPT_BIT_TEST;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      // Clears only this attribute's required bit, so calling the setter again is harmless. A null
      // title throws before the bit is cleared.
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#photo() photo} attribute.
     * @param photo The value for photo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(@Nullable WebDocument photo) {
      // photo has no tracking bit. Passing null just stores null, and null is also the result when
      // it is never set.
      this.photo = photo;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#currency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(String currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#totalAmount() totalAmount} attribute.
     * @param totalAmount The value for totalAmount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalAmount(long totalAmount) {
      this.totalAmount = totalAmount;
      initBits &= ~INIT_BIT_TOTAL_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaInvoice#replyMarkup() replyMarkup} attribute.
     * @param replyMarkup The value for replyMarkup (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyMarkup(@Nullable ReplyMarkup replyMarkup) {
      this.replyMarkup = replyMarkup;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotInlineMessageMediaInvoice ImmutableBotInlineMessageMediaInvoice}.
     * @return An immutable instance of BotInlineMessageMediaInvoice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotInlineMessageMediaInvoice build() {
      // A nonzero value means at least one of title, description, currency or totalAmount was
      // never set. For example, initBits 0x5 names title and currency.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBotInlineMessageMediaInvoice(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean shippingAddressRequestedIsSet() {
      return (optBits & OPT_BIT_SHIPPING_ADDRESS_REQUESTED) != 0;
    }

    private boolean testIsSet() {
      return (optBits & OPT_BIT_TEST) != 0;
    }

    /**
     * Lists missing required attributes in declaration order, using the INIT bits still set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_TOTAL_AMOUNT) != 0) attributes.add("totalAmount");
      return "Cannot build BotInlineMessageMediaInvoice, some of required attributes are not set " + attributes;
    }
  }
}
