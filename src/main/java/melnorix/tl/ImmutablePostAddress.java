package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable PostAddress value. All six string attributes are never null. identifier is the
 * interface default unless a builder or withIdentifier supplies another value.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutablePostAddress implements PostAddress {
  private final int identifier;
  private final String streetLine1;
  private final String streetLine2;
  private final String city;
  private final String state;
  private final String countryIso2;
  private final String postCode;

  // Used by of(). Each argument is null-checked, and the NullPointerException names the attribute.
  private ImmutablePostAddress(
      String streetLine1,
      String streetLine2,
      String city,
      String state,
      String countryIso2,
      String postCode) {
    this.streetLine1 = Objects.requireNonNull(streetLine1, "streetLine1");
    this.streetLine2 = Objects.requireNonNull(streetLine2, "streetLine2");
    this.city = Objects.requireNonNull(city, "city");
    this.state = Objects.requireNonNull(state, "state");
    this.countryIso2 = Objects.requireNonNull(countryIso2, "countryIso2");
    this.postCode = Objects.requireNonNull(postCode, "postCode");
    // of() takes no identifier, so it comes from the PostAddress default and is assigned after
    // every string field.
    this.identifier = PostAddress.super.identifier();
  }

  // No null checks are needed here. build() calls this only when initBits is zero, and every
  // setter that clears a bit has already rejected null.
  private ImmutablePostAddress(ImmutablePostAddress.Builder builder) {
    this.streetLine1 = builder.streetLine1;
    this.streetLine2 = builder.streetLine2;
    this.city = builder.city;
    this.state = builder.state;
    this.countryIso2 = builder.countryIso2;
    this.postCode = builder.postCode;
    // Only an explicit builder call counts as set. An identifier that was never set falls back to
    // the interface default rather than the builder's 0, so an explicit 0 and an unset value can
    // produce different objects.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PostAddress.super.identifier();
    }
  }

  // Copy constructor for the with* methods. It does no checks, because every argument is either an
  // existing non-null field or a value the caller has already checked.
  private ImmutablePostAddress(
      int identifier,
      String streetLine1,
      String streetLine2,
      String city,
      String state,
      String countryIso2,
      String postCode) {
    this.identifier = identifier;
    this.streetLine1 = streetLine1;
    this.streetLine2 = streetLine2;
    this.city = city;
    this.state = state;
    this.countryIso2 = countryIso2;
    this.postCode = postCode;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code streetLine1} attribute
   */
  @Override
  public String streetLine1() {
    return streetLine1;
  }

  /**
   * @return The value of the {@code streetLine2} attribute
   */
  @Override
  public String streetLine2() {
    return streetLine2;
  }

  /**
   * @return The value of the {@code city} attribute
   */
  @Override
  public String city() {
    return city;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @Override
  public String state() {
    return state;
  }

  /**
   * @return The value of the {@code countryIso2} attribute
   */
  @Override
  public String countryIso2() {
    return countryIso2;
  }

  /**
   * @return The value of the {@code postCode} attribute
   */
  @Override
  public String postCode() {
    return postCode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostAddress#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostAddress withIdentifier(int value) {
    // When the value is unchanged the same instance is returned, so callers must not expect a new
    // identity from with* methods.
    if (this.identifier == value) return this;
    return new ImmutablePostAddress(
        value,
        this.streetLine1,
        this.streetLine2,
        this.city,
        this.state,
        this.countryIso2,
        this.postCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostAddress#streetLine1() streetLine1} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for streetLine1
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostAddress withStreetLine1(String value) {
    // Null is rejected before the comparison, which keeps the non-null invariant that equals,
    // hashCode and the later equals call rely on.
    String newValue = Objects.requireNonNull(value, "streetLine1");
    if (this.streetLine1.equals(newValue)) return this;
    return new ImmutablePostAddress(
        this.identifier,
        newValue,
        this.streetLine2,
        this.city,
        this.state,
        this.countryIso2,
        this.postCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostAddress#streetLine2() streetLine2} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for streetLine2
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostAddress withStreetLine2(String value) {
    String newValue = Objects.requireNonNull(value, "streetLine2");
    if (this.streetLine2.equals(newValue)) return this;
    return new ImmutablePostAddress(
        this.identifier,
        this.streetLine1,
        newValue,
        this.city,
        this.state,
        this.countryIso2,
        this.postCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostAddress#city() city} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for city
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostAddress withCity(String value) {
    String newValue = Objects.requireNonNull(value, "city");
    if (this.city.equals(newValue)) return this;
    return new ImmutablePostAddress(
        this.identifier,
        this.streetLine1,
        this.streetLine2,
        newValue,
        this.state,
        this.countryIso2,
        this.postCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostAddress#state() state} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostAddress withState(String value) {
    String newValue = Objects.requireNonNull(value, "state");
    if (this.state.equals(newValue)) return this;
    return new ImmutablePostAddress(
        this.identifier,
        this.streetLine1,
        this.streetLine2,
        this.city,
        newValue,
        this.countryIso2,
        this.postCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostAddress#countryIso2() countryIso2} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for countryIso2
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostAddress withCountryIso2(String value) {
    String newValue = Objects.requireNonNull(value, "countryIso2");
    if (this.countryIso2.equals(newValue)) return this;
    return new ImmutablePostAddress(
        this.identifier,
        this.streetLine1,
        this.streetLine2,
        this.city,
        this.state,
        newValue,
        this.postCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostAddress#postCode() postCode} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for postCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostAddress withPostCode(String value) {
    String newValue = Objects.requireNonNull(value, "postCode");
    if (this.postCode.equals(newValue)) return this;
    return new ImmutablePostAddress(
        this.identifier,
        this.streetLine1,
        this.streetLine2,
        this.city,
        this.state,
        this.countryIso2,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePostAddress} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutablePostAddress can be equal. Another PostAddress implementation with
    // identical values is not equal.
    if (this == another) return true;
    return another instanceof ImmutablePostAddress
        && equalTo(0, (ImmutablePostAddress) another);
  }

  private boolean equalTo(int synthetic, ImmutablePostAddress another) {
    // identifier takes part in equality, so two addresses with the same text but different
    // identifiers differ.
    return identifier == another.identifier
        && streetLine1.equals(another.streetLine1)
        && streetLine2.equals(another.streetLine2)
        && city.equals(another.city)
        && state.equals(another.state)
        && countryIso2.equals(another.countryIso2)
        && postCode.equals(another.postCode);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code streetLine1}, {@code streetLine2}, {@code city}, {@code state}, {@code countryIso2}, {@code postCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, since h + (h << 5) is 33h. Overflow wraps silently.
    // With identifier 0 the first step gives 5381 + 172192 + 0 = 177573. Reordering these lines
    // changes every hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + streetLine1.hashCode();
    h += (h << 5) + streetLine2.hashCode();
    h += (h << 5) + city.hashCode();
    h += (h << 5) + state.hashCode();
    h += (h << 5) + countryIso2.hashCode();
    h += (h << 5) + postCode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PostAddress} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Every attribute is printed verbatim, including the street lines and postCode.
    return "PostAddress{"
        + "identifier=" + identifier
        + ", streetLine1=" + streetLine1
        + ", streetLine2=" + streetLine2
        + ", city=" + city
        + ", state=" + state
        + ", countryIso2=" + countryIso2
        + ", postCode=" + postCode
        + "}";
  }

  /**
   * Construct a new immutable {@code PostAddress} instance.
   * @param streetLine1 The value for the {@code streetLine1} attribute
   * @param streetLine2 The value for the {@code streetLine2} attribute
   * @param city The value for the {@code city} attribute
   * @param state The value for the {@code state} attribute
   * @param countryIso2 The value for the {@code countryIso2} attribute
   * @param postCode The value for the {@code postCode} attribute
   * @return An immutable PostAddress instance
   */
  public static ImmutablePostAddress of(String streetLine1, String streetLine2, String city, String state, String countryIso2, String postCode) {
    // All six attributes are required here. A null argument throws before any instance exists.
    return new ImmutablePostAddress(streetLine1, streetLine2, city, state, countryIso2, postCode);
  }

  /**
   * Creates an immutable copy of a {@link PostAddress} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PostAddress instance
   */
  public static ImmutablePostAddress copyOf(PostAddress instance) {
    // An existing immutable instance is returned unchanged instead of copied.
    if (instance instanceof ImmutablePostAddress) {
      return (ImmutablePostAddress) instance;
    }
    // The builder copies every attribute, so build() only fails if an accessor of the source
    // returns null, which the setters reject.
    return ImmutablePostAddress.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePostAddress ImmutablePostAddress}.
   * <pre>
   * ImmutablePostAddress.builder()
   *    .identifier(int) // optional {@link PostAddress#identifier() identifier}
   *    .streetLine1(String) // required {@link PostAddress#streetLine1() streetLine1}
   *    .streetLine2(String) // required {@link PostAddress#streetLine2() streetLine2}
   *    .city(String) // required {@link PostAddress#city() city}
   *    .state(String) // required {@link PostAddress#state() state}
   *    .countryIso2(String) // required {@link PostAddress#countryIso2() countryIso2}
   *    .postCode(String) // required {@link PostAddress#postCode() postCode}
   *    .build();
   * </pre>
   * @return A new ImmutablePostAddress builder
   */
  public static ImmutablePostAddress.Builder builder() {
    return new ImmutablePostAddress.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePostAddress ImmutablePostAddress}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. A setter clears its bit, and build() requires all of
     * them to be cleared.
     */
    private static final long INIT_BIT_STREET_LINE1 = 0x1L;
    private static final long INIT_BIT_STREET_LINE2 = 0x2L;
    private static final long INIT_BIT_CITY = 0x4L;
    private static final long INIT_BIT_STATE = 0x8L;
    private static final long INIT_BIT_COUNTRY_ISO2 = 0x10L;
    private static final long INIT_BIT_POST_CODE = 0x20L;
    /**
     * Optional flags live in the separate optBits word, so this 0x1 never clashes with
     * INIT_BIT_STREET_LINE1.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3f is 0b111111, one set bit for each of the six required attributes.
     */
    private long initBits = 0x3fL;
    private long optBits;

    private int identifier;
    private String streetLine1;
    private String streetLine2;
    private String city;
    private String state;
    private String countryIso2;
    private String postCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PostAddress} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PostAddress instance) {
      // Both public overloads go through the same private from(Object), so an object that is both
      // a PostAddress and a TlObject has its identifier copied only once.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value records whether identifier was already copied. The PostAddress accessor
     * is consulted first, and the TlObject branch then skips identifier. Every copied value
     * overwrites whatever the builder already held.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PostAddress) {
        PostAddress instance = (PostAddress) object;
        streetLine2(instance.streetLine2());
        if ((bits & 0x1L) == 0) {
          // Copying the identifier marks it as set, so the copy keeps the source identifier
          // instead of the interface default.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        streetLine1(instance.streetLine1());
        city(instance.city());
        postCode(instance.postCode());
        state(instance.state());
        countryIso2(instance.countryIso2());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PostAddress#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link PostAddress#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Any explicit call marks identifier as set, even if the value equals the default.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PostAddress#streetLine1() streetLine1} attribute.
     * @param streetLine1 The value for streetLine1 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder streetLine1(String streetLine1) {
      this.streetLine1 = Objects.requireNonNull(streetLine1, "streetLine1");
      initBits &= ~INIT_BIT_STREET_LINE1;
      return this;
    }

    /**
     * Initializes the value for the {@link PostAddress#streetLine2() streetLine2} attribute.
     * @param streetLine2 The value for streetLine2 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder streetLine2(String streetLine2) {
      this.streetLine2 = Objects.requireNonNull(streetLine2, "streetLine2");
      initBits &= ~INIT_BIT_STREET_LINE2;
      return this;
    }

    /**
     * Initializes the value for the {@link PostAddress#city() city} attribute.
     * @param city The value for city 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder city(String city) {
      this.city = Objects.requireNonNull(city, "city");
      initBits &= ~INIT_BIT_CITY;
      return this;
    }

    /**
     * Initializes the value for the {@link PostAddress#state() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder state(String state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PostAddress#countryIso2() countryIso2} attribute.
     * @param countryIso2 The value for countryIso2 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder countryIso2(String countryIso2) {
      this.countryIso2 = Objects.requireNonNull(countryIso2, "countryIso2");
      initBits &= ~INIT_BIT_COUNTRY_ISO2;
      return this;
    }

    /**
     * Initializes the value for the {@link PostAddress#postCode() postCode} attribute.
     * @param postCode The value for postCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder postCode(String postCode) {
      this.postCode = Objects.requireNonNull(postCode, "postCode");
      initBits &= ~INIT_BIT_POST_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePostAddress ImmutablePostAddress}.
     * @return An immutable instance of PostAddress
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePostAddress build() {
      // A builder with missing attributes throws instead of producing an instance with null
      // fields.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePostAddress(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in declaration order. For example, if only streetLine1 and city
     * were set, the message ends with [streetLine2, state, countryIso2, postCode].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STREET_LINE1) != 0) attributes.add("streetLine1");
      if ((initBits & INIT_BIT_STREET_LINE2) != 0) attributes.add("streetLine2");
      if ((initBits & INIT_BIT_CITY) != 0) attributes.add("city");
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      if ((initBits & INIT_BIT_COUNTRY_ISO2) != 0) attributes.add("countryIso2");
      if ((initBits & INIT_BIT_POST_CODE) != 0) attributes.add("postCode");
      return "Cannot build PostAddress, some of required attributes are not set " + attributes;
    }
  }
}
