/*
 * Holds an immutable payment-form submission: a required form id, invoice and credentials, three
 * nullable optional values, and two derived ints, identifier and flags. Values come from of(),
 * from copyOf() or from the nested Builder, and each with* method returns a one-field copy, or
 * this when nothing changes. identifier and flags default to the SendPaymentForm interface's
 * default methods. During construction an InitShim computes them lazily, so a default method that
 * reads identifier() or flags() on the half-built object gets a shim value, and a loop between the
 * two throws IllegalStateException. After construction the shim is dropped and the accessors read
 * final fields.
 */
package melnorix.tl.request.payments;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputInvoice;
import melnorix.tl.InputPaymentCredentials;
import melnorix.tl.api.TlObject;

public final class ImmutableSendPaymentForm implements SendPaymentForm {
  private final int identifier;
  private final int flags;
  private final long formId;
  private final InputInvoice invoice;
  /**
   * The optional strings and tipAmount stay null when absent, and of() always leaves them null.
   * equals and hashCode handle null through the Objects helpers.
   */
  private final @Nullable String requestedInfoId;
  private final @Nullable String shippingOptionId;
  private final InputPaymentCredentials credentials;
  private final @Nullable Long tipAmount;
  /**
   * These are per-attribute stages used by InitShim. An attribute is UNINITIALIZED until its first
   * read, INITIALIZING while the interface default runs, and INITIALIZED once a value is stored or
   * supplied by the builder.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Backs of(): the three optional values are null, and identifier and flags come from the
   * interface defaults through the shim. The shim already exists here even though it is declared
   * below, because Java runs field initializers before any constructor body.
   */
  private ImmutableSendPaymentForm(long formId, InputInvoice invoice, InputPaymentCredentials credentials) {
    this.formId = formId;
    this.invoice = Objects.requireNonNull(invoice, "invoice");
    this.credentials = Objects.requireNonNull(credentials, "credentials");
    this.requestedInfoId = null;
    this.shippingOptionId = null;
    this.tipAmount = null;
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    // Clearing the shim switches identifier() and flags() to the final fields; until this line,
    // calls to them route through the shim.
    this.initShim = null;
  }

  private ImmutableSendPaymentForm(Builder builder) {
    this.formId = builder.formId;
    this.invoice = builder.invoice;
    this.requestedInfoId = builder.requestedInfoId;
    this.shippingOptionId = builder.shippingOptionId;
    this.credentials = builder.credentials;
    this.tipAmount = builder.tipAmount;
    // A builder value marks the shim stage INITIALIZED, so that attribute's interface default is
    // never called; unset attributes are computed on the reads below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // identifier is read before flags. If the default identifier() reads flags() and the default
    // flags() reads identifier(), the nested identifier() call finds INITIALIZING and throws,
    // listing [identifier, flags].
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.initShim = null;
  }

  /**
   * Used only by the with* methods. identifier and flags are copied as they stand rather than
   * recomputed, and the shim made by the field initializer is discarded at once.
   */
  private ImmutableSendPaymentForm(
      int identifier,
      int flags,
      long formId,
      InputInvoice invoice,
      @Nullable String requestedInfoId,
      @Nullable String shippingOptionId,
      InputPaymentCredentials credentials,
      @Nullable Long tipAmount) {
    this.identifier = identifier;
    this.flags = flags;
    this.formId = formId;
    this.invoice = invoice;
    this.requestedInfoId = requestedInfoId;
    this.shippingOptionId = shippingOptionId;
    this.credentials = credentials;
    this.tipAmount = tipAmount;
    this.initShim = null;
  }

  /**
   * This is non-null only while a constructor runs. Being transient keeps it out of default Java
   * serialization.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant call made while the default method is still running finds INITIALIZING and
      // throws, instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A builder-supplied value marks the attribute INITIALIZED, so the interface default is
     * skipped entirely.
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
     * Lists every attribute caught mid-initialization, so a two-way cycle reports both names.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build SendPaymentForm, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return SendPaymentForm.super.identifier();
  }

  private int flagsInitialize() {
    return SendPaymentForm.super.flags();
  }

  @Override
  public int identifier() {
    // The shim is read into a local once, so the null check and the call below use the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null ? shim.identifier() : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null ? shim.flags() : this.flags;
  }

  @Override
  public long formId() {
    return formId;
  }

  @Override
  public InputInvoice invoice() {
    return invoice;
  }

  @Override
  public @Nullable String requestedInfoId() {
    return requestedInfoId;
  }

  @Override
  public @Nullable String shippingOptionId() {
    return shippingOptionId;
  }

  @Override
  public InputPaymentCredentials credentials() {
    return credentials;
  }

  @Override
  public @Nullable Long tipAmount() {
    return tipAmount;
  }

  public final ImmutableSendPaymentForm withIdentifier(int value) {
    // identifier and flags are plain ints with no validation, so any value is kept as given, even
    // one that differs from the interface default.
    if (this.identifier == value) return this;
    return new ImmutableSendPaymentForm(
        value,
        this.flags,
        this.formId,
        this.invoice,
        this.requestedInfoId,
        this.shippingOptionId,
        this.credentials,
        this.tipAmount);
  }

  public final ImmutableSendPaymentForm withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSendPaymentForm(
        this.identifier,
        value,
        this.formId,
        this.invoice,
        this.requestedInfoId,
        this.shippingOptionId,
        this.credentials,
        this.tipAmount);
  }

  public final ImmutableSendPaymentForm withFormId(long value) {
    if (this.formId == value) return this;
    return new ImmutableSendPaymentForm(
        this.identifier,
        this.flags,
        value,
        this.invoice,
        this.requestedInfoId,
        this.shippingOptionId,
        this.credentials,
        this.tipAmount);
  }

  public final ImmutableSendPaymentForm withInvoice(InputInvoice value) {
    // This is a reference comparison: a distinct but equal invoice still produces a copy, and null
    // is rejected only after the identity check.
    if (this.invoice == value) return this;
    InputInvoice newValue = Objects.requireNonNull(value, "invoice");
    return new ImmutableSendPaymentForm(
        this.identifier,
        this.flags,
        this.formId,
        newValue,
        this.requestedInfoId,
        this.shippingOptionId,
        this.credentials,
        this.tipAmount);
  }

  public final ImmutableSendPaymentForm withRequestedInfoId(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so clearing a value that is already absent returns
    // this.
    if (Objects.equals(this.requestedInfoId, value)) return this;
    return new ImmutableSendPaymentForm(
        this.identifier,
        this.flags,
        this.formId,
        this.invoice,
        value,
        this.shippingOptionId,
        this.credentials,
        this.tipAmount);
  }

  public final ImmutableSendPaymentForm withShippingOptionId(@Nullable String value) {
    if (Objects.equals(this.shippingOptionId, value)) return this;
    return new ImmutableSendPaymentForm(
        this.identifier,
        this.flags,
        this.formId,
        this.invoice,
        this.requestedInfoId,
        value,
        this.credentials,
        this.tipAmount);
  }

  public final ImmutableSendPaymentForm withCredentials(InputPaymentCredentials value) {
    if (this.credentials == value) return this;
    InputPaymentCredentials newValue = Objects.requireNonNull(value, "credentials");
    return new ImmutableSendPaymentForm(
        this.identifier,
        this.flags,
        this.formId,
        this.invoice,
        this.requestedInfoId,
        this.shippingOptionId,
        newValue,
        this.tipAmount);
  }

  public final ImmutableSendPaymentForm withTipAmount(@Nullable Long value) {
    if (Objects.equals(this.tipAmount, value)) return this;
    return new ImmutableSendPaymentForm(
        this.identifier,
        this.flags,
        this.formId,
        this.invoice,
        this.requestedInfoId,
        this.shippingOptionId,
        this.credentials,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendPaymentForm
        && equalTo(0, (ImmutableSendPaymentForm) another);
  }

  /**
   * All eight fields are compared. The nullable ones go through Objects.equals, so two forms match
   * when both lack a tip.
   */
  private boolean equalTo(int synthetic, ImmutableSendPaymentForm another) {
    return identifier == another.identifier
        && flags == another.flags
        && formId == another.formId
        && invoice.equals(another.invoice)
        && Objects.equals(requestedInfoId, another.requestedInfoId)
        && Objects.equals(shippingOptionId, another.shippingOptionId)
        && credentials.equals(another.credentials)
        && Objects.equals(tipAmount, another.tipAmount);
  }

  @Override
  public int hashCode() {
    // Each step computes h*33 plus the field's hash, with int overflow wrapping. Long.hashCode
    // folds formId's high and low 32 bits together, and a null optional value contributes 0
    // through Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Long.hashCode(formId);
    h += (h << 5) + invoice.hashCode();
    h += (h << 5) + Objects.hashCode(requestedInfoId);
    h += (h << 5) + Objects.hashCode(shippingOptionId);
    h += (h << 5) + credentials.hashCode();
    h += (h << 5) + Objects.hashCode(tipAmount);
    return h;
  }

  @Override
  public String toString() {
    return "SendPaymentForm{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", formId=" + formId
        + ", invoice=" + invoice
        + ", requestedInfoId=" + requestedInfoId
        + ", shippingOptionId=" + shippingOptionId
        + ", credentials=" + credentials
        + ", tipAmount=" + tipAmount
        + "}";
  }

  public static ImmutableSendPaymentForm of(long formId, InputInvoice invoice, InputPaymentCredentials credentials) {
    return new ImmutableSendPaymentForm(formId, invoice, credentials);
  }

  /**
   * Returns the argument itself when it is already immutable; otherwise every attribute is copied
   * through the builder.
   */
  public static ImmutableSendPaymentForm copyOf(SendPaymentForm instance) {
    if (instance instanceof ImmutableSendPaymentForm) {
      return (ImmutableSendPaymentForm) instance;
    }
    return ImmutableSendPaymentForm.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * initBits starts at 0x7, one bit each for formId, invoice and credentials, and the required
   * setters clear their bits. formId counts as required even though it is a primitive, so its
   * default 0 cannot pass unset. optBits records explicit identifier and flags values, so a given
   * 0 can be told from an absent one.
   */
  public static final class Builder {
    private static final long INIT_BIT_FORM_ID = 0x1L;
    private static final long INIT_BIT_INVOICE = 0x2L;
    private static final long INIT_BIT_CREDENTIALS = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private long formId;
    private InputInvoice invoice;
    private @Nullable String requestedInfoId;
    private @Nullable String shippingOptionId;
    private InputPaymentCredentials credentials;
    private @Nullable Long tipAmount;

    private Builder() {
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(SendPaymentForm instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The TlObject branch runs first and sets identifier, and the local bits then stop the
      // SendPaymentForm branch from reading identifier() again. Nullable values are copied only
      // when non-null, so a null in the source leaves any value already on this builder in place.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SendPaymentForm) {
        SendPaymentForm instance = (SendPaymentForm) object;
        formId(instance.formId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        credentials(instance.credentials());
        Long tipAmountValue = instance.tipAmount();
        if (tipAmountValue != null) {
          tipAmount(tipAmountValue);
        }
        flags(instance.flags());
        invoice(instance.invoice());
        String requestedInfoIdValue = instance.requestedInfoId();
        if (requestedInfoIdValue != null) {
          requestedInfoId(requestedInfoIdValue);
        }
        String shippingOptionIdValue = instance.shippingOptionId();
        if (shippingOptionIdValue != null) {
          shippingOptionId(shippingOptionIdValue);
        }
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final Builder formId(long formId) {
      this.formId = formId;
      initBits &= ~INIT_BIT_FORM_ID;
      return this;
    }

    public final Builder invoice(InputInvoice invoice) {
      this.invoice = Objects.requireNonNull(invoice, "invoice");
      initBits &= ~INIT_BIT_INVOICE;
      return this;
    }

    /**
     * Accepts null and touches no bit, because this value is optional; shippingOptionId and
     * tipAmount behave the same way.
     */
    public final Builder requestedInfoId(@Nullable String requestedInfoId) {
      this.requestedInfoId = requestedInfoId;
      return this;
    }

    public final Builder shippingOptionId(@Nullable String shippingOptionId) {
      this.shippingOptionId = shippingOptionId;
      return this;
    }

    public final Builder credentials(InputPaymentCredentials credentials) {
      this.credentials = Objects.requireNonNull(credentials, "credentials");
      initBits &= ~INIT_BIT_CREDENTIALS;
      return this;
    }

    public final Builder tipAmount(@Nullable Long tipAmount) {
      this.tipAmount = tipAmount;
      return this;
    }

    public ImmutableSendPaymentForm build() {
      // For example, with only formId and invoice set, initBits is 0x4 and the message ends with
      // [credentials].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendPaymentForm(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FORM_ID) != 0) attributes.add("formId");
      if ((initBits & INIT_BIT_INVOICE) != 0) attributes.add("invoice");
      if ((initBits & INIT_BIT_CREDENTIALS) != 0) attributes.add("credentials");
      return "Cannot build SendPaymentForm, some of required attributes are not set " + attributes;
    }
  }
}
