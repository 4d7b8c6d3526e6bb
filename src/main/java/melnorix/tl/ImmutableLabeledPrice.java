package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * This object represents a portion of the price for goods or services.
 * <p>
 * Immutable implementation of {@link LabeledPrice}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLabeledPrice.builder()}.
 */
@SuppressWarnings({"all", "unchecked", "CheckReturnValue"})
public final class ImmutableLabeledPrice implements LabeledPrice {
  private final int identifier;
  private final String label;
  private final long amount;

  private ImmutableLabeledPrice(String label, long amount) {
    this.label = Objects.requireNonNull(label, "label");
    this.amount = amount;
    // The identifier comes from the interface default, so of() and a builder without identifier()
    // give the same value.
    this.identifier = LabeledPrice.super.identifier();
  }

  private ImmutableLabeledPrice(ImmutableLabeledPrice.Builder builder) {
    this.label = builder.label;
    this.amount = builder.amount;
    // An identifier that was never set on the builder falls back to the interface default. The
    // builder's zero int is never used as a real value.
    this.identifier = builder.identifierIsSet() ? builder.identifier : LabeledPrice.super.identifier();
  }

  // This constructor skips null checks. Every caller passes a label that was already validated,
  // either from an existing instance or after requireNonNull.
  private ImmutableLabeledPrice(int identifier, String label, long amount) {
    this.identifier = identifier;
    this.label = label;
    this.amount = amount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String label() {
    return label;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long amount() {
    return amount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LabeledPrice#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLabeledPrice withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation. Callers must not rely on
    // getting a distinct instance back.
    if (this.identifier == value) return this;
    return new ImmutableLabeledPrice(value, this.label, this.amount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LabeledPrice#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLabeledPrice withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    // The null check comes before the comparison, so withLabel(null) always throws, even though an
    // instance's label can never be null.
    if (this.label.equals(newValue)) return this;
    return new ImmutableLabeledPrice(this.identifier, newValue, this.amount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LabeledPrice#amount() amount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for amount
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLabeledPrice withAmount(long value) {
    if (this.amount == value) return this;
    return new ImmutableLabeledPrice(this.identifier, this.label, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLabeledPrice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLabeledPrice
        && equalTo(0, (ImmutableLabeledPrice) another);
  }

  // The unused first parameter only distinguishes this overload. All three attributes, including
  // identifier, take part in equality.
  private boolean equalTo(int synthetic, ImmutableLabeledPrice another) {
    return identifier == another.identifier
        && label.equals(another.label)
        && amount == another.amount;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code label}, {@code amount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: each step computes h = h * 33 + field, and int overflow simply
    // wraps. Starting from 5381, the first step gives 5381 * 33 + identifier = 177573 +
    // identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + label.hashCode();
    // Long.hashCode folds the high and low 32 bits together with XOR, so amounts that differ only
    // in their upper bits still change the hash.
    h += (h << 5) + Long.hashCode(amount);
    return h;
  }

  /**
   * Prints the immutable value {@code LabeledPrice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LabeledPrice{"
        + "identifier=" + identifier
        + ", label=" + label
        + ", amount=" + amount
        + "}";
  }

  /**
   * Construct a new immutable {@code LabeledPrice} instance.
   * @param label The value for the {@code label} attribute
   * @param amount The value for the {@code amount} attribute
   * @return An immutable LabeledPrice instance
   */
  public static ImmutableLabeledPrice of(String label, long amount) {
    return new ImmutableLabeledPrice(label, amount);
  }

  /**
   * Creates an immutable copy of a {@link LabeledPrice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LabeledPrice instance
   */
  public static ImmutableLabeledPrice copyOf(LabeledPrice instance) {
    // An existing immutable instance is returned as is rather than copied, which works because the
    // class is final and its fields cannot change.
    if (instance instanceof ImmutableLabeledPrice) {
      return (ImmutableLabeledPrice) instance;
    }
    // Any other implementation is rebuilt through the builder, so a null label from its accessor
    // fails in label() with a NullPointerException.
    return ImmutableLabeledPrice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLabeledPrice ImmutableLabeledPrice}.
   * <pre>
   * ImmutableLabeledPrice.builder()
   *    .identifier(int) // optional {@link LabeledPrice#identifier() identifier}
   *    .label(String) // required {@link LabeledPrice#label() label}
   *    .amount(long) // required {@link LabeledPrice#amount() amount}
   *    .build();
   * </pre>
   * @return A new ImmutableLabeledPrice builder
   */
  public static ImmutableLabeledPrice.Builder builder() {
    return new ImmutableLabeledPrice.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLabeledPrice ImmutableLabeledPrice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_AMOUNT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Each set bit marks a required attribute still missing, with bit 0 for label and bit 1 for
     * amount. build() succeeds only once both bits are cleared.
     */
    private long initBits = 0x3L;
    /**
     * This mask tracks optional attributes that were explicitly set. It is kept apart from
     * initBits so an unset identifier falls back to the interface default instead of failing the
     * build.
     */
    private long optBits;

    private int identifier;
    private String label;
    private long amount;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code LabeledPrice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LabeledPrice instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // The bits mask is still zero here, so this check always passes. It only matters for the
        // LabeledPrice branch that follows.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Label and amount are copied only for LabeledPrice instances. A TlObject that is not a
      // LabeledPrice fills just the identifier, so build() will still fail until label and amount
      // are set.
      if (object instanceof LabeledPrice) {
        LabeledPrice instance = (LabeledPrice) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        amount(instance.amount());
        label(instance.label());
      }
    }

    /**
     * Initializes the value for the {@link LabeledPrice#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledPrice#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledPrice#amount() amount} attribute.
     * @param amount The value for amount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder amount(long amount) {
      this.amount = amount;
      initBits &= ~INIT_BIT_AMOUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLabeledPrice ImmutableLabeledPrice}.
     * @return An immutable instance of LabeledPrice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLabeledPrice build() {
      // If either required attribute is missing, this throws with the missing names listed, for
      // example "[label, amount]" when neither was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLabeledPrice(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The order of these checks fixes the order of names in the message, with label listed
      // before amount.
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_AMOUNT) != 0) attributes.add("amount");
      return "Cannot build LabeledPrice, some of required attributes are not set " + attributes;
    }
  }
}
