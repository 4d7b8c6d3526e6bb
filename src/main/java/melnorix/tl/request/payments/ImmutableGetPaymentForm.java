package melnorix.tl.request.payments;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.DataJSON;
import melnorix.tl.InputInvoice;
import melnorix.tl.api.TlObject;

/**
 * Get a payment form
 */
public final class ImmutableGetPaymentForm
    implements GetPaymentForm {
  private final int identifier;
  private final int flags;
  private final InputInvoice invoice;
  private final @Nullable DataJSON themeParams;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableGetPaymentForm(InputInvoice invoice) {
    this.invoice = Objects.requireNonNull(invoice, "invoice");
    this.themeParams = null;
    // Runs inside the constructor, so the shim fills identifier from the interface default when
    // the builder did not set it.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Builder values go through the shim so an unset identifier or flags falls back to the interface
   * default, while a set one is kept as given.
   */
  private ImmutableGetPaymentForm(ImmutableGetPaymentForm.Builder builder) {
    this.invoice = builder.invoice;
    this.themeParams = builder.themeParams;
    if (builder.identifierIsSet()) {
      // Marks the stage as initialized, so the interface default is never called for this
      // attribute.
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim after both fields are final switches the accessors to plain field reads;
    // setting it before this line would make them return unset zeros.
    this.initShim = null;
  }

  private ImmutableGetPaymentForm(
      int identifier,
      int flags,
      InputInvoice invoice,
      @Nullable DataJSON themeParams) {
    this.identifier = identifier;
    this.flags = flags;
    this.invoice = invoice;
    this.themeParams = themeParams;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs. The field initializer runs before any constructor
   * body, so every constructor sees a fresh shim.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Per-attribute state machine: uninitialized, then initializing while the default is computed,
   * then initialized. A second entry while initializing means two defaults call each other.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentry while this default is still being computed is a cycle, so it fails rather than
      // returning an unset zero.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as identifier: reentering flags() while its default runs throws instead
      // of returning zero.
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
     * Lists every attribute caught mid-initialization, so the message names all members of the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build GetPaymentForm, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface default explicitly, which the override of identifier() would otherwise
    // hide.
    return GetPaymentForm.super.identifier();
  }

  private int flagsInitialize() {
    return GetPaymentForm.super.flags();
  }

  @Override
  public int identifier() {
    // Read into a local once because the field is volatile and becomes null at the end of
    // construction.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Flags
   */
  @Override
  public int flags() {
    // Read into a local once because the field is volatile and becomes null at the end of
    // construction.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Required
   */
  @Override
  public InputInvoice invoice() {
    return invoice;
  }

  /**
   * Data JSON
   */
  @Override
  public @Nullable DataJSON themeParams() {
    return themeParams;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPaymentForm#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPaymentForm withIdentifier(int value) {
    // The new instance is built with the full constructor, so identifier is taken as given and no
    // default is recomputed.
    if (this.identifier == value) return this;
    return new ImmutableGetPaymentForm(value, this.flags, this.invoice, this.themeParams);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPaymentForm#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPaymentForm withFlags(int value) {
    // Changing flags does not touch themeParams, so the two may disagree if flags encode its
    // presence.
    if (this.flags == value) return this;
    return new ImmutableGetPaymentForm(this.identifier, value, this.invoice, this.themeParams);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPaymentForm#invoice() invoice} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invoice (Required)
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPaymentForm withInvoice(InputInvoice value) {
    // Identity check comes before the null check, so passing the current invoice never throws.
    if (this.invoice == value) return this;
    InputInvoice newValue = Objects.requireNonNull(value, "invoice");
    return new ImmutableGetPaymentForm(this.identifier, this.flags, newValue, this.themeParams);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPaymentForm#themeParams() themeParams} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for themeParams (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGetPaymentForm withThemeParams(@Nullable DataJSON value) {
    // Reference comparison only: an equal but distinct DataJSON still makes a copy. Null is
    // allowed here.
    if (this.themeParams == value) return this;
    return new ImmutableGetPaymentForm(this.identifier, this.flags, this.invoice, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPaymentForm} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPaymentForm
        && equalTo(0, (ImmutableGetPaymentForm) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetPaymentForm another) {
    // Fields are read directly, which is correct only because initShim is null after construction.
    return identifier == another.identifier
        && flags == another.flags
        && invoice.equals(another.invoice)
        && Objects.equals(themeParams, another.themeParams);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code invoice}, {@code themeParams}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 33 and adds, starting from 5381. With identifier 1 the first step
    // gives 5381*33+1 = 177574. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + invoice.hashCode();
    h += (h << 5) + Objects.hashCode(themeParams);
    return h;
  }

  /**
   * Prints the immutable value {@code GetPaymentForm} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPaymentForm{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", invoice=" + invoice
        + ", themeParams=" + themeParams
        + "}";
  }

  /**
   * Construct a new immutable {@code GetPaymentForm} instance.
   * @param invoice The value for the {@code invoice} attribute
   * @return An immutable GetPaymentForm instance
   */
  public static ImmutableGetPaymentForm of(InputInvoice invoice) {
    // The other constructor fills identifier and flags from the interface defaults.
    return new ImmutableGetPaymentForm(invoice);
  }

  /**
   * Creates an immutable copy of a {@link GetPaymentForm} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPaymentForm instance
   */
  public static ImmutableGetPaymentForm copyOf(GetPaymentForm instance) {
    // Returns the same instance, with no copy made.
    if (instance instanceof ImmutableGetPaymentForm) {
      return (ImmutableGetPaymentForm) instance;
    }
    return ImmutableGetPaymentForm.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPaymentForm ImmutableGetPaymentForm}.
   * <pre>
   * ImmutableGetPaymentForm.builder()
   *    .invoice(melnorix.tl.InputInvoice) // required {@link GetPaymentForm#invoice() invoice}
   *    .themeParams(@Nullable melnorix.tl.DataJSON) // nullable {@link GetPaymentForm#themeParams() themeParams}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPaymentForm builder
   */
  public static ImmutableGetPaymentForm.Builder builder() {
    return new ImmutableGetPaymentForm.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPaymentForm ImmutableGetPaymentForm}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_INVOICE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Starts with the invoice bit set, so build() fails until invoice(...) clears it.
     */
    private long initBits = 0x1L;
    /**
     * Records which optional values were set explicitly, so an explicit 0 can be told apart from
     * unset.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private InputInvoice invoice;
    private @Nullable DataJSON themeParams;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.payments.GetPaymentForm} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPaymentForm instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local mask stops identifier being copied twice when the object is both a TlObject and a
      // GetPaymentForm.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetPaymentForm) {
        GetPaymentForm instance = (GetPaymentForm) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        DataJSON themeParamsValue = instance.themeParams();
        // A null themeParams leaves any value already in the builder untouched.
        if (themeParamsValue != null) {
          themeParams(themeParamsValue);
        }
        // Invoice is copied last. A null value throws here, after the earlier fields have already
        // been written.
        invoice(instance.invoice());
      }
    }

    /**
     * Initializes the value for the {@link GetPaymentForm#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPaymentForm#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPaymentForm#invoice() invoice} attribute.
     * @param invoice The value for invoice 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invoice(InputInvoice invoice) {
      this.invoice = Objects.requireNonNull(invoice, "invoice");
      // Clearing the bit is idempotent, so setting invoice twice keeps the last value.
      initBits &= ~INIT_BIT_INVOICE;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPaymentForm#themeParams() themeParams} attribute.
     * @param themeParams The value for themeParams (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder themeParams(@Nullable DataJSON themeParams) {
      this.themeParams = themeParams;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPaymentForm ImmutableGetPaymentForm}.
     * @return An immutable instance of GetPaymentForm
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetPaymentForm build() {
      // Any bit still set means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetPaymentForm(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INVOICE) != 0) attributes.add("invoice");
      return "Cannot build GetPaymentForm, some of required attributes are not set " + attributes;
    }
  }
}
