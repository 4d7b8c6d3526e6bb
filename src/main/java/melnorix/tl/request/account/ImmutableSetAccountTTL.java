package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.AccountDaysTTL;
import melnorix.tl.api.TlObject;

/**
 * Immutable SetAccountTTL request. On every construction path ttl is non-null, so equals and
 * hashCode use it without a null check.
 */
public final class ImmutableSetAccountTTL implements SetAccountTTL {
  private final int identifier;
  private final AccountDaysTTL ttl;

  private ImmutableSetAccountTTL(AccountDaysTTL ttl) {
    this.ttl = Objects.requireNonNull(ttl, "ttl");
    // With no explicit identifier, the value comes from the interface default. The builder falls
    // back to the same default when identifier was never set.
    this.identifier = SetAccountTTL.super.identifier();
  }

  private ImmutableSetAccountTTL(Builder builder) {
    this.ttl = builder.ttl;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SetAccountTTL.super.identifier();
  }

  /**
   * Stores both values as given, with no null check. Callers pass only this instance's ttl or one
   * that has already been checked.
   */
  private ImmutableSetAccountTTL(int identifier, AccountDaysTTL ttl) {
    this.identifier = identifier;
    this.ttl = ttl;
  }

  /**
   * @return The computed identifier value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code ttl} attribute
   */
  @Override
  public AccountDaysTTL ttl() {
    return ttl;
  }

  /**
   * Copy the current immutable object with a value for the {@link SetAccountTTL#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetAccountTTL withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSetAccountTTL(value, this.ttl);
  }

  /**
   * Copy the current immutable object with a value for the {@link SetAccountTTL#ttl() ttl} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ttl
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetAccountTTL withTtl(AccountDaysTTL value) {
    // The reference check runs first. Passing the current ttl returns this, but passing null fails
    // on the next line.
    if (this.ttl == value) return this;
    AccountDaysTTL newValue = Objects.requireNonNull(value, "ttl");
    return new ImmutableSetAccountTTL(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetAccountTTL} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetAccountTTL
        && equalTo(0, (ImmutableSetAccountTTL) another);
  }

  private boolean equalTo(int synthetic, ImmutableSetAccountTTL another) {
    return identifier == another.identifier
        && ttl.equals(another.ttl);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code ttl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + x and wraps on int overflow. For example, identifier 1 and a ttl
    // hash of 2 give 5381*33+1 = 177574, then 177574*33+2 = 5859944.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + ttl.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetAccountTTL} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetAccountTTL{"
        + "identifier=" + identifier
        + ", ttl=" + ttl
        + "}";
  }

  /**
   * Construct a new immutable {@code SetAccountTTL} instance.
   * @param ttl The value for the {@code ttl} attribute
   * @return An immutable SetAccountTTL instance
   */
  public static ImmutableSetAccountTTL of(AccountDaysTTL ttl) {
    return new ImmutableSetAccountTTL(ttl);
  }

  /**
   * Creates an immutable copy of a {@link SetAccountTTL} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetAccountTTL instance
   */
  public static ImmutableSetAccountTTL copyOf(SetAccountTTL instance) {
    // An instance that is already immutable is shared rather than copied.
    if (instance instanceof ImmutableSetAccountTTL) {
      return (ImmutableSetAccountTTL) instance;
    }
    return ImmutableSetAccountTTL.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetAccountTTL ImmutableSetAccountTTL}.
   * @return A new ImmutableSetAccountTTL builder
   */
  public static ImmutableSetAccountTTL.Builder builder() {
    return new ImmutableSetAccountTTL.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetAccountTTL ImmutableSetAccountTTL}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TTL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Holds one bit per required attribute. The ttl bit starts set, and build() refuses to run
     * while any bit remains.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private AccountDaysTTL ttl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetAccountTTL} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetAccountTTL instance) {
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
      // bits is local, so it does not remember earlier calls to from. It only stops the TlObject
      // branch from setting identifier a second time for an object that is both types.
      long bits = 0;
      if (object instanceof SetAccountTTL) {
        SetAccountTTL instance = (SetAccountTTL) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        ttl(instance.ttl());
      }
      // A plain TlObject supplies only identifier, so ttl must still be set before build().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetAccountTTL#identifier() identifier} attribute.
     * If not set this attribute will have a default value as returned by the initializer of {@link SetAccountTTL#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // This marks identifier as explicitly given, so the constructor keeps it instead of the
      // interface default, even when the value is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetAccountTTL#ttl() ttl} attribute.
     * @param ttl The value for ttl 
     * @return {@code this} builder for chained invocation
     */
    public final Builder ttl(AccountDaysTTL ttl) {
      this.ttl = Objects.requireNonNull(ttl, "ttl");
      // Clearing the bit records that ttl was given. Calling ttl again only overwrites the value.
      initBits &= ~INIT_BIT_TTL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetAccountTTL ImmutableSetAccountTTL}.
     * @return An immutable instance of SetAccountTTL
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetAccountTTL build() {
      // Fails with an IllegalStateException that lists the names of the missing attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetAccountTTL(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TTL) != 0) attributes.add("ttl");
      return "Cannot build SetAccountTTL, some of required attributes are not set " + attributes;
    }
  }
}
