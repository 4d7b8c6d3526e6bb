package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with a required days count and an identifier that defaults to AccountDaysTTL's
 * default identifier(). Days may be any int, including zero or negative; no range is checked here.
 */
public final class ImmutableAccountDaysTTL implements AccountDaysTTL {
  private final int identifier;
  private final int days;

  private ImmutableAccountDaysTTL(int days) {
    this.days = days;
    // Reads the interface default instead of a stored value, so every instance made by of()
    // carries the default identifier.
    this.identifier = AccountDaysTTL.super.identifier();
  }

  private ImmutableAccountDaysTTL(ImmutableAccountDaysTTL.Builder builder) {
    this.days = builder.days;
    // The builder records an explicit identifier in optBits, so an explicit zero can be told apart
    // from an identifier that was never set.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = AccountDaysTTL.super.identifier();
    }
  }

  /**
   * Used by the with* methods to copy an instance with one field replaced. It skips the default
   * lookup, so a custom identifier survives the copy.
   */
  private ImmutableAccountDaysTTL(int identifier, int days) {
    this.identifier = identifier;
    this.days = days;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code days} attribute
   */
  @Override
  public int days() {
    return days;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountDaysTTL#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAccountDaysTTL withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableAccountDaysTTL(value, this.days);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountDaysTTL#days() days} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for days
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAccountDaysTTL withDays(int value) {
    if (this.days == value) return this;
    return new ImmutableAccountDaysTTL(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAccountDaysTTL} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this class qualifies, so another AccountDaysTTL implementation with the same values is
    // never equal to an instance of it.
    return another instanceof ImmutableAccountDaysTTL
        && equalTo(0, (ImmutableAccountDaysTTL) another);
  }

  private boolean equalTo(int synthetic, ImmutableAccountDaysTTL another) {
    return identifier == another.identifier
        && days == another.days;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code days}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value, since (h << 5) + h is h * 33, and int overflow wraps
    // silently. For identifier i and days d the result is (177573 + i) * 33 + d, where 177573 is
    // 5381 * 33.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + days;
    return h;
  }

  /**
   * Prints the immutable value {@code AccountDaysTTL} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AccountDaysTTL{"
        + "identifier=" + identifier
        + ", days=" + days
        + "}";
  }

  /**
   * Construct a new immutable {@code AccountDaysTTL} instance.
   * @param days The value for the {@code days} attribute
   * @return An immutable AccountDaysTTL instance
   */
  public static ImmutableAccountDaysTTL of(int days) {
    return new ImmutableAccountDaysTTL(days);
  }

  /**
   * Creates an immutable copy of a {@link AccountDaysTTL} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AccountDaysTTL instance
   */
  public static ImmutableAccountDaysTTL copyOf(AccountDaysTTL instance) {
    if (instance instanceof ImmutableAccountDaysTTL) {
      return (ImmutableAccountDaysTTL) instance;
    }
    // The builder copies identifier as well as days, so a non-default identifier on the source is
    // kept.
    return ImmutableAccountDaysTTL.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAccountDaysTTL ImmutableAccountDaysTTL}.
   * <pre>
   * ImmutableAccountDaysTTL.builder()
   *    .identifier(int) // optional {@link AccountDaysTTL#identifier() identifier}
   *    .days(int) // required {@link AccountDaysTTL#days() days}
   *    .build();
   * </pre>
   * @return A new ImmutableAccountDaysTTL builder
   */
  public static ImmutableAccountDaysTTL.Builder builder() {
    return new ImmutableAccountDaysTTL.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAccountDaysTTL ImmutableAccountDaysTTL}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. The initial value has every such bit set,
     * each setter clears its own bit, and build() fails while any bit remains.
     */
    private static final long INIT_BIT_DAYS = 0x1L;
    /**
     * Optional attributes are tracked in a separate word, so this bit can share the value 0x1 with
     * INIT_BIT_DAYS.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int days;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.AccountDaysTTL} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AccountDaysTTL instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits make identifier get copied once even when the object matches both branches;
      // both branches read identifier() from the same object. Calling from() again overwrites the
      // earlier values.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof AccountDaysTTL) {
        AccountDaysTTL instance = (AccountDaysTTL) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Only an AccountDaysTTL provides days. A plain TlObject leaves days unset, so build()
        // then throws.
        days(instance.days());
      }
    }

    /**
     * Initializes the value for the {@link AccountDaysTTL#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AccountDaysTTL#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link AccountDaysTTL#days() days} attribute.
     * @param days The value for days 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder days(int days) {
      this.days = days;
      initBits &= ~INIT_BIT_DAYS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAccountDaysTTL ImmutableAccountDaysTTL}.
     * @return An immutable instance of AccountDaysTTL
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAccountDaysTTL build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAccountDaysTTL(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DAYS) != 0) attributes.add("days");
      return "Cannot build AccountDaysTTL, some of required attributes are not set " + attributes;
    }
  }
}
