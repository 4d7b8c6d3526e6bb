package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of MessageMediaInvoice; identifier, flags, shippingAddressRequested and test
 * fall back to the interface defaults when not supplied, every other attribute is given
 * explicitly.
 */
public final class ImmutableMessageMediaInvoice implements MessageMediaInvoice {
  private final int identifier;
  private final int flags;
  private final boolean shippingAddressRequested;
  private final boolean test;
  private final String title;
  private final String description;
  @Nullable private final WebDocument photo;
  @Nullable private final Integer receiptMsgId;
  private final String currency;
  private final long totalAmount;
  private final String startParam;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default attribute values during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering an attribute that is still being initialized means two defaults depend on each
      // other; failing here avoids infinite recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked INITIALIZING before the default is computed so a cyclic call back into this
        // accessor is detected instead of looping.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder wins over the default; marking it INITIALIZED means the
     * default method is never called for it.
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
     * Lists every attribute currently mid-initialization, which names all members of the cycle
     * that was detected.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (shippingAddressRequestedBuildStage == STAGE_INITIALIZING) attributes.add("shippingAddressRequested");
      if (testBuildStage == STAGE_INITIALIZING) attributes.add("test");
      return "Cannot build MessageMediaInvoice, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default method directly, bypassing this class's override, which would
   * otherwise route back through the shim.
   */
  private int identifierInitialize() {
    return MessageMediaInvoice.super.identifier();
  }

  private int flagsInitialize() {
    return MessageMediaInvoice.super.flags();
  }

  private boolean shippingAddressRequestedInitialize() {
    return MessageMediaInvoice.super.shippingAddressRequested();
  }

  private boolean testInitialize() {
    return MessageMediaInvoice.super.test();
  }
  /**
   * Used by of(); optional defaulted attributes always take their interface defaults here, and
   * photo and receiptMsgId are always null.
   */
  private ImmutableMessageMediaInvoice(String title, String description, String currency, long totalAmount, String startParam) {
    this.title = Objects.requireNonNull(title, "title");
    this.description = Objects.requireNonNull(description, "description");
    this.currency = Objects.requireNonNull(currency, "currency");
    this.totalAmount = totalAmount;
    this.startParam = Objects.requireNonNull(startParam, "startParam");
    this.photo = null;
    this.receiptMsgId = null;
    // Defaults are resolved only after the explicit attributes are assigned, because a default
    // method may read them through the accessors.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.shippingAddressRequested = initShim.shippingAddressRequested();
    this.test = initShim.test();
    // Cleared so accessors switch to the final fields; the shim is not kept after construction.
    this.initShim = null;
  }

  /**
   * Builder values are copied without null checks here because the builder already rejected nulls
   * and build() checked all required bits.
   */
  private ImmutableMessageMediaInvoice(Builder builder) {
    this.title = builder.title;
    this.description = builder.description;
    this.photo = builder.photo;
    this.receiptMsgId = builder.receiptMsgId;
    this.currency = builder.currency;
    this.totalAmount = builder.totalAmount;
    this.startParam = builder.startParam;
    // Only attributes the builder actually set are pushed into the shim; unset ones are left for
    // the default method, so an explicit 0 or false is still distinct from "not set".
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
    // Reading through the shim resolves any unset attribute from its default, in this fixed order.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.shippingAddressRequested = initShim.shippingAddressRequested();
    this.test = initShim.test();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods: all values are already resolved, so no shim lookup or
   * null checks are done.
   */
  private ImmutableMessageMediaInvoice(
      int identifier,
      int flags,
      boolean shippingAddressRequested,
      boolean test,
      String title,
      String description,
      @Nullable WebDocument photo,
      @Nullable Integer receiptMsgId,
      String currency,
      long totalAmount,
      String startParam) {
    this.identifier = identifier;
    this.flags = flags;
    this.shippingAddressRequested = shippingAddressRequested;
    this.test = test;
    this.title = title;
    this.description = description;
    this.photo = photo;
    this.receiptMsgId = receiptMsgId;
    this.currency = currency;
    this.totalAmount = totalAmount;
    this.startParam = startParam;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local because it is volatile and is nulled at the end of
    // construction.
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
   * @return The value of the {@code receiptMsgId} attribute
   */
  @Override
  public @Nullable Integer receiptMsgId() {
    return receiptMsgId;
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
   * @return The value of the {@code startParam} attribute
   */
  @Override
  public String startParam() {
    return startParam;
  }

  /**
   * Copy the current immutable object by setting a value for the {@code identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withIdentifier(int value) {
    // Returning this for an unchanged value avoids an allocation; callers can rely on identity in
    // that case.
    if (this.identifier == value) return this;
    return new ImmutableMessageMediaInvoice(value, this.flags, this.shippingAddressRequested, this.test, this.title, this.description, this.photo, this.receiptMsgId, this.currency, this.totalAmount, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, value, this.shippingAddressRequested, this.test, this.title, this.description, this.photo, this.receiptMsgId, this.currency, this.totalAmount, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code shippingAddressRequested} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shippingAddressRequested
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withShippingAddressRequested(boolean value) {
    if (this.shippingAddressRequested == value) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, this.flags, value, this.test, this.title, this.description, this.photo, this.receiptMsgId, this.currency, this.totalAmount, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code test} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for test
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withTest(boolean value) {
    if (this.test == value) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, this.flags, this.shippingAddressRequested, value, this.title, this.description, this.photo, this.receiptMsgId, this.currency, this.totalAmount, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withTitle(String value) {
    // A null title is rejected before comparison, so title.equals can never see a null receiver.
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, this.flags, this.shippingAddressRequested, this.test, newValue, this.description, this.photo, this.receiptMsgId, this.currency, this.totalAmount, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, this.flags, this.shippingAddressRequested, this.test, this.title, newValue, this.photo, this.receiptMsgId, this.currency, this.totalAmount, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photo (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withPhoto(@Nullable WebDocument value) {
    // Photo uses reference comparison only, so an equal but distinct WebDocument still yields a
    // new copy.
    if (this.photo == value) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, this.flags, this.shippingAddressRequested, this.test, this.title, this.description, value, this.receiptMsgId, this.currency, this.totalAmount, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code receiptMsgId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for receiptMsgId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withReceiptMsgId(@Nullable Integer value) {
    // Objects.equals is used because both the current and new receiptMsgId may be null.
    if (Objects.equals(this.receiptMsgId, value)) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, this.flags, this.shippingAddressRequested, this.test, this.title, this.description, this.photo, value, this.currency, this.totalAmount, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code currency} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withCurrency(String value) {
    String newValue = Objects.requireNonNull(value, "currency");
    if (this.currency.equals(newValue)) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, this.flags, this.shippingAddressRequested, this.test, this.title, this.description, this.photo, this.receiptMsgId, newValue, this.totalAmount, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code totalAmount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalAmount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withTotalAmount(long value) {
    if (this.totalAmount == value) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, this.flags, this.shippingAddressRequested, this.test, this.title, this.description, this.photo, this.receiptMsgId, this.currency, value, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code startParam} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startParam
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaInvoice withStartParam(String value) {
    String newValue = Objects.requireNonNull(value, "startParam");
    if (this.startParam.equals(newValue)) return this;
    return new ImmutableMessageMediaInvoice(this.identifier, this.flags, this.shippingAddressRequested, this.test, this.title, this.description, this.photo, this.receiptMsgId, this.currency, this.totalAmount, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaInvoice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaInvoice
        && equalTo(0, (ImmutableMessageMediaInvoice) another);
  }

  /**
   * The unused int parameter only changes the signature; comparison covers all eleven attributes,
   * with Objects.equals for the two nullable ones.
   */
  private boolean equalTo(int synthetic, ImmutableMessageMediaInvoice another) {
    return identifier == another.identifier
        && flags == another.flags
        && shippingAddressRequested == another.shippingAddressRequested
        && test == another.test
        && title.equals(another.title)
        && description.equals(another.description)
        && Objects.equals(photo, another.photo)
        && Objects.equals(receiptMsgId, another.receiptMsgId)
        && currency.equals(another.currency)
        && totalAmount == another.totalAmount
        && startParam.equals(another.startParam);
  }

  /**
   * Computes a hash code from attributes:
   * {@code identifier}, {@code flags}, {@code shippingAddressRequested}, {@code test}, {@code title}, {@code description}, {@code photo}, {@code receiptMsgId}, {@code currency}, {@code totalAmount}, {@code startParam}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and computes h = h * 33 + value for each attribute in declaration order;
    // integer overflow simply wraps. For example with identifier 1 the first step gives 5381 +
    // 5381 * 32 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(shippingAddressRequested);
    h += (h << 5) + Boolean.hashCode(test);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    // Objects.hashCode yields 0 for a null photo or receiptMsgId, keeping it consistent with
    // equalTo.
    h += (h << 5) + Objects.hashCode(photo);
    h += (h << 5) + Objects.hashCode(receiptMsgId);
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + Long.hashCode(totalAmount);
    h += (h << 5) + startParam.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaInvoice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaInvoice{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", shippingAddressRequested=" + shippingAddressRequested
        + ", test=" + test
        + ", title=" + title
        + ", description=" + description
        + ", photo=" + photo
        + ", receiptMsgId=" + receiptMsgId
        + ", currency=" + currency
        + ", totalAmount=" + totalAmount
        + ", startParam=" + startParam
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageMediaInvoice} instance from the required attributes.
   * @param title The value for the {@code title} attribute
   * @param description The value for the {@code description} attribute
   * @param currency The value for the {@code currency} attribute
   * @param totalAmount The value for the {@code totalAmount} attribute
   * @param startParam The value for the {@code startParam} attribute
   * @return An immutable MessageMediaInvoice instance
   */
  public static ImmutableMessageMediaInvoice of(String title, String description, String currency, long totalAmount, String startParam) {
    return new ImmutableMessageMediaInvoice(title, description, currency, totalAmount, startParam);
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaInvoice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaInvoice instance
   */
  public static ImmutableMessageMediaInvoice copyOf(MessageMediaInvoice instance) {
    // An existing immutable instance is returned as is, with no copy, since it can never change.
    if (instance instanceof ImmutableMessageMediaInvoice) {
      return (ImmutableMessageMediaInvoice) instance;
    }
    return ImmutableMessageMediaInvoice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaInvoice ImmutableMessageMediaInvoice}.
   * <pre>
   * ImmutableMessageMediaInvoice.builder()
   *    .identifier(int) // optional {@link MessageMediaInvoice#identifier() identifier}
   *    .flags(int) // optional {@link MessageMediaInvoice#flags() flags}
   *    .shippingAddressRequested(boolean) // optional {@link MessageMediaInvoice#shippingAddressRequested() shippingAddressRequested}
   *    .test(boolean) // optional {@link MessageMediaInvoice#test() test}
   *    .title(String) // required {@link MessageMediaInvoice#title() title}
   *    .description(String) // required {@link MessageMediaInvoice#description() description}
   *    .photo(melnorix.tl.WebDocument | null) // nullable {@link MessageMediaInvoice#photo() photo}
   *    .receiptMsgId(Integer | null) // nullable {@link MessageMediaInvoice#receiptMsgId() receiptMsgId}
   *    .currency(String) // required {@link MessageMediaInvoice#currency() currency}
   *    .totalAmount(long) // required {@link MessageMediaInvoice#totalAmount() totalAmount}
   *    .startParam(String) // required {@link MessageMediaInvoice#startParam() startParam}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaInvoice builder
   */
  public static ImmutableMessageMediaInvoice.Builder builder() {
    return new ImmutableMessageMediaInvoice.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaInvoice ImmutableMessageMediaInvoice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long INIT_BIT_CURRENCY = 0x4L;
    private static final long INIT_BIT_TOTAL_AMOUNT = 0x8L;
    private static final long INIT_BIT_START_PARAM = 0x10L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SHIPPING_ADDRESS_REQUESTED = 0x4L;
    private static final long OPT_BIT_TEST = 0x8L;
    /**
     * All five required bits start set (0x1f covers 0x1 through 0x10); each required setter clears
     * its bit and build() demands zero.
     */
    private long initBits = 0x1fL;
    /**
     * Tracks which defaulted attributes were set explicitly; a bit left clear means the interface
     * default is used at build time.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean shippingAddressRequested;
    private boolean test;
    private String title;
    private String description;
    private @Nullable WebDocument photo;
    private @Nullable Integer receiptMsgId;
    private String currency;
    private long totalAmount;
    private String startParam;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values 
     * will not replace present values.
     * This Builder is not reusable.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(MessageMedia instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values 
     * will not replace present values.
     * This Builder is not reusable.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(TlObject instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaInvoice} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values 
     * will not replace present values.
     * This Builder is not reusable.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(MessageMediaInvoice instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * The shared bits value ensures identifier is copied only once even when the object matches
   * several of these interfaces.
   */
  private void from(Object object) {
    long bits = 0;
    if (object instanceof MessageMedia) {
      MessageMedia instance = (MessageMedia) object;
      // bits is always 0 at this point, so identifier is always taken from the first matching
      // interface.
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
    if (object instanceof MessageMediaInvoice) {
      MessageMediaInvoice instance = (MessageMediaInvoice) object;
      if ((bits & 0x1L) == 0) {
        identifier(instance.identifier());
        bits |= 0x1L;
      }
      totalAmount(instance.totalAmount());
      // A null receiptMsgId or photo in the source does not clear a value already in the builder,
      // so optional values are only ever added.
      Integer receiptMsgIdValue = instance.receiptMsgId();
      if (receiptMsgIdValue != null) {
        receiptMsgId(receiptMsgIdValue);
      }
      // Copying the source's test, flags and the other defaulted attributes marks them as
      // explicitly set, so the new instance will not recompute their defaults.
      test(instance.test());
      startParam(instance.startParam());
      shippingAddressRequested(instance.shippingAddressRequested());
      flags(instance.flags());
      description(instance.description());
      WebDocument photoValue = instance.photo();
      if (photoValue != null) {
        photo(photoValue);
      }
      currency(instance.currency());
      title(instance.title());
    }
  }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#shippingAddressRequested() shippingAddressRequested} attribute.
     * @param shippingAddressRequested The value for shippingAddressRequested 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shippingAddressRequested(boolean shippingAddressRequested) {
      this.shippingAddressRequested = shippingAddressRequested;
      optBits |= OPT_BIT_SHIPPING_ADDRESS_REQUESTED;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#test() test} attribute.
     * @param test The value for test 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder test(boolean test) {
      this.test = test;
      optBits |= OPT_BIT_TEST;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      // Null is rejected at the setter, so a required attribute can never be marked present while
      // holding null.
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#photo() photo} attribute.
     * @param photo The value for photo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(@Nullable WebDocument photo) {
      // Photo and receiptMsgId carry no init bits; leaving them unset builds with null.
      this.photo = photo;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#receiptMsgId() receiptMsgId} attribute.
     * @param receiptMsgId The value for receiptMsgId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder receiptMsgId(@Nullable Integer receiptMsgId) {
      this.receiptMsgId = receiptMsgId;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#currency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(String currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#totalAmount() totalAmount} attribute.
     * @param totalAmount The value for totalAmount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalAmount(long totalAmount) {
      this.totalAmount = totalAmount;
      initBits &= ~INIT_BIT_TOTAL_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaInvoice#startParam() startParam} attribute.
     * @param startParam The value for startParam 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder startParam(String startParam) {
      this.startParam = Objects.requireNonNull(startParam, "startParam");
      initBits &= ~INIT_BIT_START_PARAM;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaInvoice ImmutableMessageMediaInvoice}.
     * @return An immutable instance of MessageMediaInvoice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
  public ImmutableMessageMediaInvoice build() {
    // Any remaining bit means a required attribute was never given; the message lists each missing
    // one.
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new ImmutableMessageMediaInvoice(this);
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
     * Names are reported in declaration order of the bits, e.g. initBits 0x5 gives "[title,
     * currency]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_TOTAL_AMOUNT) != 0) attributes.add("totalAmount");
      if ((initBits & INIT_BIT_START_PARAM) != 0) attributes.add("startParam");
      return "Cannot build MessageMediaInvoice, some of required attributes are not set " + attributes;
    }
  }
}
