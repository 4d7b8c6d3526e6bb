package melnorix.tl.request.payments;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Get information about a credit card
 */
public final class ImmutableGetBankCardData implements GetBankCardData {
  private final int identifier;
  private final String number;

  private ImmutableGetBankCardData(String number) {
    // Null is rejected at once; an empty string is accepted, since only null is checked.
    this.number = Objects.requireNonNull(number, "number");
    this.identifier = GetBankCardData.super.identifier();
  }

  private ImmutableGetBankCardData(ImmutableGetBankCardData.Builder builder) {
    // build() ensures number() ran first, and number() rejects null, so no check is repeated here.
    this.number = builder.number;
    // An explicit builder identifier overrides the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetBankCardData.super.identifier();
  }

  /**
   * Copy constructor for the with-methods; its arguments are already checked.
   */
  private ImmutableGetBankCardData(
      int identifier,
      String number) {
    this.identifier = identifier;
    this.number = number;
  }

  /**
   * @return The constructor number
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Credit card number
   */
  @Override
  public String number() {
    return number;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetBankCardData#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetBankCardData withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetBankCardData(value, this.number);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetBankCardData#number() number} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for number
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetBankCardData withNumber(String value) {
    // Unlike the reference check used for the other objects, strings are compared with equals, so
    // an equal string returns this without copying. Null is rejected before the comparison.
    String newValue = Objects.requireNonNull(value, "number");
    if (this.number.equals(newValue)) return this;
    return new ImmutableGetBankCardData(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetBankCardData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetBankCardData
        && equalTo(0, (ImmutableGetBankCardData) another);
  }

  /**
   * The synthetic int parameter is ignored; it only keeps this overload distinct.
   */
  private boolean equalTo(int synthetic, ImmutableGetBankCardData another) {
    return identifier == another.identifier
        && number.equals(another.number);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code number}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses h = h * 33 + value from a start of 5381, with int overflow wrapping; String.hashCode
    // gives equal strings the same hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + number.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetBankCardData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The number attribute is printed in full.
    return "GetBankCardData{"
        + "identifier=" + identifier
        + ", number=" + number
        + "}";
  }

  /**
   * Construct a new immutable {@code GetBankCardData} instance.
   * @param number The value for the {@code number} attribute
   * @return An immutable GetBankCardData instance
   */
  public static ImmutableGetBankCardData of(String number) {
    return new ImmutableGetBankCardData(number);
  }

  /**
   * Creates an immutable copy of a {@link GetBankCardData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetBankCardData instance
   */
  public static ImmutableGetBankCardData copyOf(GetBankCardData instance) {
    if (instance instanceof ImmutableGetBankCardData) {
      return (ImmutableGetBankCardData) instance;
    }
    return ImmutableGetBankCardData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetBankCardData ImmutableGetBankCardData}.
   * <pre>
   * ImmutableGetBankCardData.builder()
   *    .number(String) // required {@link GetBankCardData#number() number}
   *    .build();
   * </pre>
   * @return A new ImmutableGetBankCardData builder
   */
  public static ImmutableGetBankCardData.Builder builder() {
    return new ImmutableGetBankCardData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetBankCardData ImmutableGetBankCardData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NUMBER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The number bit starts set; build() throws until number() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String number;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetBankCardData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetBankCardData instance) {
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
      // Keeps the identifier from being taken twice when the source is both a GetBankCardData and
      // a TlObject.
      long bits = 0;
      if (object instanceof GetBankCardData) {
        GetBankCardData instance = (GetBankCardData) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        number(instance.number());
      }
      // A plain TlObject supplies only its identifier, so number must still be set before build().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetBankCardData#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetBankCardData#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetBankCardData#number() number} attribute.
     * @param number The value for number 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder number(String number) {
      this.number = Objects.requireNonNull(number, "number");
      initBits &= ~INIT_BIT_NUMBER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetBankCardData ImmutableGetBankCardData}.
     * @return An immutable instance of GetBankCardData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetBankCardData build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetBankCardData(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NUMBER) != 0) attributes.add("number");
      return "Cannot build GetBankCardData, some of required attributes are not set " + attributes;
    }
  }
}
