package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Defines the nearest datacenter, according to geo localization.
 */
public final class ImmutableNearestDc implements NearestDc {

  private final int identifier;
  private final String country;
  private final int thisDc;
  private final int nearestDc;

  /**
   * Used by of(): country must be non-null and identifier always takes the NearestDc default.
   */
  private ImmutableNearestDc(String country, int thisDc, int nearestDc) {
    this.country = Objects.requireNonNull(country, "country");
    this.thisDc = thisDc;
    this.nearestDc = nearestDc;
    this.identifier = NearestDc.super.identifier();
  }

  /**
   * country needs no null check here because build() only calls this after country() has set it
   * through requireNonNull.
   */
  private ImmutableNearestDc(Builder builder) {
    this.country = builder.country;
    this.thisDc = builder.thisDc;
    this.nearestDc = builder.nearestDc;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : NearestDc.super.identifier();
  }

  /**
   * Copy constructor for the with* methods; values come from an existing instance and are not
   * checked again.
   */
  private ImmutableNearestDc(int identifier, String country, int thisDc, int nearestDc) {
    this.identifier = identifier;
    this.country = country;
    this.thisDc = thisDc;
    this.nearestDc = nearestDc;
  }

  /**
   * Identifier of current TL object.
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Field {@code #0}: Country code determined using geo IP.
   * @return The value of the {@code country} attribute
   */
  @Override
  public String country() {
    return country;
  }

  /**
   * Field {@code #1}: DC ID of currently connected datacenter.
   * @return The value of the {@code thisDc} attribute
   */
  @Override
  public int thisDc() {
    return thisDc;
  }

  /**
   * Field {@code #2}: Identifier of nearest found datacenter.
   * @return The value of the {@code nearestDc} attribute
   */
  @Override
  public int nearestDc() {
    return nearestDc;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NearestDc#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNearestDc withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No canonical default instance exists for this type, so every change builds a new object.
    return new ImmutableNearestDc(value, this.country, this.thisDc, this.nearestDc);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NearestDc#country() country} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for country
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNearestDc withCountry(String value) {
    String newValue = Objects.requireNonNull(value, "country");
    // Null is rejected before comparing, so country stays non-null for equals, hashCode and this
    // comparison.
    if (this.country.equals(newValue)) return this;
    return new ImmutableNearestDc(this.identifier, newValue, this.thisDc, this.nearestDc);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NearestDc#thisDc() thisDc} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thisDc
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNearestDc withThisDc(int value) {
    if (this.thisDc == value) return this;
    return new ImmutableNearestDc(this.identifier, this.country, value, this.nearestDc);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NearestDc#nearestDc() nearestDc} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nearestDc
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNearestDc withNearestDc(int value) {
    if (this.nearestDc == value) return this;
    return new ImmutableNearestDc(this.identifier, this.country, this.thisDc, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNearestDc} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNearestDc
        && equalTo(0, (ImmutableNearestDc) another);
  }

  /**
   * country is never null, so equals is called on it directly; the int argument is unused and
   * keeps this overload apart from equals.
   */
  private boolean equalTo(int synthetic, ImmutableNearestDc another) {
    return identifier == another.identifier
        && country.equals(another.country)
        && thisDc == another.thisDc
        && nearestDc == another.nearestDc;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code country}, {@code thisDc}, {@code nearestDc}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + value per attribute, starting at 5381 and wrapping on overflow; country uses
    // String.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + country.hashCode();
    h += (h << 5) + thisDc;
    h += (h << 5) + nearestDc;
    return h;
  }

  /**
   * Prints the immutable value {@code NearestDc} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NearestDc{"
        + "identifier=" + identifier
        + ", country=" + country
        + ", thisDc=" + thisDc
        + ", nearestDc=" + nearestDc
        + "}";
  }

  /**
   * Construct a new immutable {@code NearestDc} instance.
   * @param country The value for the {@code country} attribute
   * @param thisDc The value for the {@code thisDc} attribute
   * @param nearestDc The value for the {@code nearestDc} attribute
   * @return An immutable NearestDc instance
   */
  public static ImmutableNearestDc of(String country, int thisDc, int nearestDc) {
    return new ImmutableNearestDc(country, thisDc, nearestDc);
  }

  /**
   * Creates an immutable copy of a {@link NearestDc} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NearestDc instance
   */
  public static ImmutableNearestDc copyOf(NearestDc instance) {
    if (instance instanceof ImmutableNearestDc) {
      return (ImmutableNearestDc) instance;
    }
    return ImmutableNearestDc.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNearestDc ImmutableNearestDc}.
   * <pre>
   * ImmutableNearestDc.builder()
   *    .identifier(int) // optional {@link NearestDc#identifier() identifier}
   *    .country(String) // required {@link NearestDc#country() country}
   *    .thisDc(int) // required {@link NearestDc#thisDc() thisDc}
   *    .nearestDc(int) // required {@link NearestDc#nearestDc() nearestDc}
   *    .build();
   * </pre>
   * @return A new ImmutableNearestDc builder
   */
  public static ImmutableNearestDc.Builder builder() {
    return new ImmutableNearestDc.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNearestDc ImmutableNearestDc}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes: initBits starts with all three bits set (0x7) and each setter clears
     * its own bit; build requires zero. OPT_BIT_IDENTIFIER shares the value 0x1 but lives in
     * optBits.
     */
    private static final long INIT_BIT_COUNTRY = 0x1L;
    private static final long INIT_BIT_THIS_DC = 0x2L;
    private static final long INIT_BIT_NEAREST_DC = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private String country;
    private int thisDc;
    private int nearestDc;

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
     * Fill a builder with attribute values from the provided {@code NearestDc} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NearestDc instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is copied once whichever interface matches first; for a NearestDc all three
     * required attributes are set, so build will succeed.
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
      if (object instanceof NearestDc) {
        NearestDc instance = (NearestDc) object;
        thisDc(instance.thisDc());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        country(instance.country());
        nearestDc(instance.nearestDc());
      }
    }

    /**
     * Initializes the value for the {@link NearestDc#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NearestDc#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link NearestDc#country() country} attribute.
     * @param country The value for country 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder country(String country) {
      this.country = Objects.requireNonNull(country, "country");
      // Clearing an already-cleared bit is harmless, so calling a setter twice keeps the last
      // value.
      initBits &= ~INIT_BIT_COUNTRY;
      return this;
    }

    /**
     * Initializes the value for the {@link NearestDc#thisDc() thisDc} attribute.
     * @param thisDc The value for thisDc 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder thisDc(int thisDc) {
      this.thisDc = thisDc;
      initBits &= ~INIT_BIT_THIS_DC;
      return this;
    }

    /**
     * Initializes the value for the {@link NearestDc#nearestDc() nearestDc} attribute.
     * @param nearestDc The value for nearestDc 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nearestDc(int nearestDc) {
      this.nearestDc = nearestDc;
      initBits &= ~INIT_BIT_NEAREST_DC;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNearestDc ImmutableNearestDc}.
     * @return An immutable instance of NearestDc
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNearestDc build() {
      // Any bit left set names a required attribute never given, e.g. initBits 0x4 lists only
      // nearestDc.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNearestDc(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Builds the exception text from the bits still set, in the order country, thisDc, nearestDc.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COUNTRY) != 0) attributes.add("country");
      if ((initBits & INIT_BIT_THIS_DC) != 0) attributes.add("thisDc");
      if ((initBits & INIT_BIT_NEAREST_DC) != 0) attributes.add("nearestDc");
      return "Cannot build NearestDc, some of required attributes are not set " + attributes;
    }
  }
}
