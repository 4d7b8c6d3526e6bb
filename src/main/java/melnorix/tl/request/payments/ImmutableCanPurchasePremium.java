package melnorix.tl.request.payments;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputStorePaymentPurpose;
import melnorix.tl.api.TlObject;

/**
 * Checks whether a Telegram Premium purchase is possible.
 */
public final class ImmutableCanPurchasePremium implements CanPurchasePremium {
  private final int identifier;
  private final InputStorePaymentPurpose purpose;

  private ImmutableCanPurchasePremium(InputStorePaymentPurpose purpose) {
    // Fails fast with a NullPointerException naming "purpose", so an instance never holds a null
    // purpose and equals and hashCode can dereference it without checks.
    this.purpose = Objects.requireNonNull(purpose, "purpose");
    // Uses the interface's default constructor number; nothing can override it through this path.
    this.identifier = CanPurchasePremium.super.identifier();
  }

  private ImmutableCanPurchasePremium(ImmutableCanPurchasePremium.Builder builder) {
    // No null check here because build() only reaches this constructor after purpose() has cleared
    // the required bit, and purpose() already rejects null.
    this.purpose = builder.purpose;
    // An identifier set explicitly on the builder wins, even if it differs from the default
    // constructor number; otherwise the interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : CanPurchasePremium.super.identifier();
  }

  /**
   * Copy constructor for the with-methods: it skips validation because callers pass either an
   * existing non-null field or a value already checked.
   */
  private ImmutableCanPurchasePremium(
      int identifier,
      InputStorePaymentPurpose purpose) {
    this.identifier = identifier;
    this.purpose = purpose;
  }

  /**
   * @return The constructor number
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Transaction purpose
   */
  @Override
  public InputStorePaymentPurpose purpose() {
    return purpose;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CanPurchasePremium#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCanPurchasePremium withIdentifier(int value) {
    // Ints are compared by value, so setting the current identifier returns this and allocates
    // nothing.
    if (this.identifier == value) return this;
    return new ImmutableCanPurchasePremium(value, this.purpose);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CanPurchasePremium#purpose() purpose} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for purpose
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCanPurchasePremium withPurpose(InputStorePaymentPurpose value) {
    // Reference comparison only: an equal but distinct purpose still produces a new copy. The
    // check runs before the null check, but a null value never matches the non-null field, so null
    // still throws below.
    if (this.purpose == value) return this;
    InputStorePaymentPurpose newValue = Objects.requireNonNull(value, "purpose");
    return new ImmutableCanPurchasePremium(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCanPurchasePremium} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCanPurchasePremium
        && equalTo(0, (ImmutableCanPurchasePremium) another);
  }

  /**
   * The unused int parameter only keeps this private overload apart from equals; callers always
   * pass 0.
   */
  private boolean equalTo(int synthetic, ImmutableCanPurchasePremium another) {
    return identifier == another.identifier
        && purpose.equals(another.purpose);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code purpose}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the style of djb2: starting from 5381, each step does h = h * 33 + value, with int
    // overflow wrapping silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + purpose.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CanPurchasePremium} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CanPurchasePremium{"
        + "identifier=" + identifier
        + ", purpose=" + purpose
        + "}";
  }

  /**
   * Construct a new immutable {@code CanPurchasePremium} instance.
   * @param purpose The value for the {@code purpose} attribute
   * @return An immutable CanPurchasePremium instance
   */
  public static ImmutableCanPurchasePremium of(InputStorePaymentPurpose purpose) {
    return new ImmutableCanPurchasePremium(purpose);
  }

  /**
   * Creates an immutable copy of a {@link CanPurchasePremium} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CanPurchasePremium instance
   */
  public static ImmutableCanPurchasePremium copyOf(CanPurchasePremium instance) {
    // Instances of this class are returned as they are, with no copy, which is sound because every
    // field is final.
    if (instance instanceof ImmutableCanPurchasePremium) {
      return (ImmutableCanPurchasePremium) instance;
    }
    return ImmutableCanPurchasePremium.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCanPurchasePremium ImmutableCanPurchasePremium}.
   * <pre>
   * ImmutableCanPurchasePremium.builder()
   *    .purpose(melnorix.tl.InputStorePaymentPurpose) // required {@link CanPurchasePremium#purpose() purpose}
   *    .build();
   * </pre>
   * @return A new ImmutableCanPurchasePremium builder
   */
  public static ImmutableCanPurchasePremium.Builder builder() {
    return new ImmutableCanPurchasePremium.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCanPurchasePremium ImmutableCanPurchasePremium}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required and optional bits live in separate masks, so both can use 0x1 without clashing.
     */
    private static final long INIT_BIT_PURPOSE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the purpose bit set, meaning "missing"; purpose() clears it, and build() refuses
     * while any bit remains.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputStorePaymentPurpose purpose;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CanPurchasePremium} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CanPurchasePremium instance) {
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

    private void from(Object object) {
      // The local bits mask keeps the identifier from being read twice when the object is both a
      // CanPurchasePremium and a TlObject; the first branch to run supplies it.
      long bits = 0;
      if (object instanceof CanPurchasePremium) {
        CanPurchasePremium instance = (CanPurchasePremium) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Goes through purpose(), so a null purpose from the source instance throws here rather
        // than at build time.
        purpose(instance.purpose());
      }
      // A TlObject that is not a CanPurchasePremium contributes only its identifier, leaving
      // purpose unset, so build() will still fail until purpose is given.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link CanPurchasePremium#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CanPurchasePremium#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as set explicitly, so build keeps this value even when it is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CanPurchasePremium#purpose() purpose} attribute.
     * @param purpose The value for purpose 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder purpose(InputStorePaymentPurpose purpose) {
      this.purpose = Objects.requireNonNull(purpose, "purpose");
      initBits &= ~INIT_BIT_PURPOSE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCanPurchasePremium ImmutableCanPurchasePremium}.
     * @return An immutable instance of CanPurchasePremium
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCanPurchasePremium build() {
      // Any remaining bit means a required attribute was never set; the message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCanPurchasePremium(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only purpose is required, so the list holds at most that one name.
      if ((initBits & INIT_BIT_PURPOSE) != 0) attributes.add("purpose");
      return "Cannot build CanPurchasePremium, some of required attributes are not set " + attributes;
    }
  }
}
