/*
 * Holds an immutable value made of an integer identifier, a user, a recurring-init-charge string
 * and invoice media, all non-null. Instances come from of(), from copyOf() or from the nested
 * Builder. Each with* method returns a copy that differs in one field, or this when the value is
 * unchanged. When no identifier is supplied, both of() and the builder take it from the
 * RequestRecurringPayment interface's default identifier(). equals, hashCode and toString cover
 * all four fields, identifier included.
 */
package melnorix.tl.request.payments;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputMedia;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

public final class ImmutableRequestRecurringPayment implements RequestRecurringPayment {
  private final int identifier;
  private final InputUser userId;
  private final String recurringInitCharge;
  private final InputMedia invoiceMedia;

  /**
   * Backs of(): any null argument fails with a NullPointerException naming the field, and
   * identifier always comes from the interface default.
   */
  private ImmutableRequestRecurringPayment(InputUser userId, String recurringInitCharge, InputMedia invoiceMedia) {
    this.userId = Objects.requireNonNull(userId, "userId");
    this.recurringInitCharge = Objects.requireNonNull(recurringInitCharge, "recurringInitCharge");
    this.invoiceMedia = Objects.requireNonNull(invoiceMedia, "invoiceMedia");
    this.identifier = RequestRecurringPayment.super.identifier();
  }

  /**
   * Builder values need no null checks here, because build() only calls this once every required
   * init bit is cleared, and each setter has already rejected null.
   */
  private ImmutableRequestRecurringPayment(Builder builder) {
    this.userId = builder.userId;
    this.recurringInitCharge = builder.recurringInitCharge;
    this.invoiceMedia = builder.invoiceMedia;
    // An identifier set explicitly on the builder wins, even 0; only an unset one falls back to
    // the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : RequestRecurringPayment.super.identifier();
  }

  /**
   * Used only by the with* methods, which null-check the one changed value themselves; the other
   * three come from an already valid instance.
   */
  private ImmutableRequestRecurringPayment(int identifier, InputUser userId, String recurringInitCharge, InputMedia invoiceMedia) {
    this.identifier = identifier;
    this.userId = userId;
    this.recurringInitCharge = recurringInitCharge;
    this.invoiceMedia = invoiceMedia;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputUser userId() {
    return userId;
  }

  @Override
  public String recurringInitCharge() {
    return recurringInitCharge;
  }

  @Override
  public InputMedia invoiceMedia() {
    return invoiceMedia;
  }

  public final ImmutableRequestRecurringPayment withIdentifier(int value) {
    // This is a primitive comparison, so passing the current value returns this instead of a new
    // instance.
    if (this.identifier == value) return this;
    return new ImmutableRequestRecurringPayment(value, this.userId, this.recurringInitCharge, this.invoiceMedia);
  }

  public final ImmutableRequestRecurringPayment withUserId(InputUser value) {
    // This is a reference comparison, so an equal but distinct InputUser still yields a new
    // instance.
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableRequestRecurringPayment(this.identifier, newValue, this.recurringInitCharge, this.invoiceMedia);
  }

  public final ImmutableRequestRecurringPayment withRecurringInitCharge(String value) {
    String newValue = Objects.requireNonNull(value, "recurringInitCharge");
    // Unlike the reference checks in the other with* methods, this one compares by content, so a
    // distinct but equal string returns this.
    if (this.recurringInitCharge.equals(newValue)) return this;
    return new ImmutableRequestRecurringPayment(this.identifier, this.userId, newValue, this.invoiceMedia);
  }

  public final ImmutableRequestRecurringPayment withInvoiceMedia(InputMedia value) {
    if (this.invoiceMedia == value) return this;
    InputMedia newValue = Objects.requireNonNull(value, "invoiceMedia");
    return new ImmutableRequestRecurringPayment(this.identifier, this.userId, this.recurringInitCharge, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequestRecurringPayment
        && equalTo(0, (ImmutableRequestRecurringPayment) another);
  }

  private boolean equalTo(int synthetic, ImmutableRequestRecurringPayment another) {
    return identifier == another.identifier
        && userId.equals(another.userId)
        && recurringInitCharge.equals(another.recurringInitCharge)
        && invoiceMedia.equals(another.invoiceMedia);
  }

  @Override
  public int hashCode() {
    // Each step computes h*33 plus the field's hash, with int overflow wrapping. Starting at 5381,
    // an identifier of 0 gives 5381*33 + 0 = 177573 before userId is folded in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + recurringInitCharge.hashCode();
    h += (h << 5) + invoiceMedia.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RequestRecurringPayment{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", recurringInitCharge=" + recurringInitCharge
        + ", invoiceMedia=" + invoiceMedia
        + "}";
  }

  public static ImmutableRequestRecurringPayment of(InputUser userId, String recurringInitCharge, InputMedia invoiceMedia) {
    return new ImmutableRequestRecurringPayment(userId, recurringInitCharge, invoiceMedia);
  }

  /**
   * Returns the argument itself when it is already this immutable type. Otherwise every attribute
   * is copied through the builder, which throws if the source returns null for a required one.
   */
  public static ImmutableRequestRecurringPayment copyOf(RequestRecurringPayment instance) {
    if (instance instanceof ImmutableRequestRecurringPayment) {
      return (ImmutableRequestRecurringPayment) instance;
    }
    return ImmutableRequestRecurringPayment.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * initBits starts at 0x7, one bit per required field, and each required setter clears its bit,
   * so build() succeeds only after all three are set. optBits records whether identifier was set
   * at all, because 0 is a valid value and cannot mark absence.
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_RECURRING_INIT_CHARGE = 0x2L;
    private static final long INIT_BIT_INVOICE_MEDIA = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputUser userId;
    private String recurringInitCharge;
    private InputMedia invoiceMedia;

    private Builder() {
    }

    public final Builder from(RequestRecurringPayment instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits make identifier be read only once. When the object is both a
      // RequestRecurringPayment and a TlObject, the first branch's value is kept and the TlObject
      // branch skips it.
      long bits = 0;
      if (object instanceof RequestRecurringPayment) {
        RequestRecurringPayment instance = (RequestRecurringPayment) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        invoiceMedia(instance.invoiceMedia());
        userId(instance.userId());
        recurringInitCharge(instance.recurringInitCharge());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    public final Builder recurringInitCharge(String recurringInitCharge) {
      this.recurringInitCharge = Objects.requireNonNull(recurringInitCharge, "recurringInitCharge");
      initBits &= ~INIT_BIT_RECURRING_INIT_CHARGE;
      return this;
    }

    public final Builder invoiceMedia(InputMedia invoiceMedia) {
      this.invoiceMedia = Objects.requireNonNull(invoiceMedia, "invoiceMedia");
      initBits &= ~INIT_BIT_INVOICE_MEDIA;
      return this;
    }

    public ImmutableRequestRecurringPayment build() {
      // For example, with only userId set, initBits is 0x6 and the message lists
      // [recurringInitCharge, invoiceMedia].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRequestRecurringPayment(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_RECURRING_INIT_CHARGE) != 0) attributes.add("recurringInitCharge");
      if ((initBits & INIT_BIT_INVOICE_MEDIA) != 0) attributes.add("invoiceMedia");
      return "Cannot build RequestRecurringPayment, some of required attributes are not set " + attributes;
    }
  }
}
