package melnorix.tl.request.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Check if the 2FA recovery code is valid.
 */
public final class ImmutableCheckRecoveryPassword implements CheckRecoveryPassword {
  /**
   * Fixed at construction, from the builder value or from the interface default.
   */
  private final int identifier;
  private final String code;

  /**
   * Checks for null here, because of() passes code through without checking it.
   */
  private ImmutableCheckRecoveryPassword(String code) {
    this.code = Objects.requireNonNull(code, "code");
    this.identifier = CheckRecoveryPassword.super.identifier();
  }

  /**
   * code is non-null here, because build() requires the code setter, and that setter rejects null.
   */
  private ImmutableCheckRecoveryPassword(ImmutableCheckRecoveryPassword.Builder builder) {
    this.code = builder.code;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = CheckRecoveryPassword.super.identifier();
    }
  }

  /**
   * Called only by the with* methods, with values that have already been validated.
   */
  private ImmutableCheckRecoveryPassword(int identifier, String code) {
    this.identifier = identifier;
    this.code = code;
  }

  /**
   * @return The identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The recovery code
   * @return The value of the {@code code} attribute
   */
  @Override
  public String code() {
    return code;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckRecoveryPassword#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckRecoveryPassword withIdentifier(int value) {
    // Returns this for an unchanged value, so no new object is allocated.
    if (this.identifier == value) return this;
    return new ImmutableCheckRecoveryPassword(value, this.code);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckRecoveryPassword#code() code} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckRecoveryPassword withCode(String value) {
    // The null check comes before equals, so a null argument fails with the attribute name in the
    // message.
    String newValue = Objects.requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableCheckRecoveryPassword(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheckRecoveryPassword} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheckRecoveryPassword
        && equalTo(0, (ImmutableCheckRecoveryPassword) another);
  }

  private boolean equalTo(int synthetic, ImmutableCheckRecoveryPassword another) {
    return identifier == another.identifier
        && code.equals(another.code);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code code}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h * 33 + value for each attribute, starting from 5381. For example, identifier 0
    // gives 177573 before code's hash is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + code.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CheckRecoveryPassword} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CheckRecoveryPassword{"
        + "identifier=" + identifier
        + ", code=" + code
        + "}";
  }

  /**
   * Construct a new immutable {@code CheckRecoveryPassword} instance.
   * @param code The value for the {@code code} attribute
   * @return An immutable CheckRecoveryPassword instance
   */
  public static ImmutableCheckRecoveryPassword of(String code) {
    return new ImmutableCheckRecoveryPassword(code);
  }

  /**
   * Creates an immutable copy of a {@link CheckRecoveryPassword} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CheckRecoveryPassword instance
   */
  public static ImmutableCheckRecoveryPassword copyOf(CheckRecoveryPassword instance) {
    // An instance that is already immutable is returned as is.
    if (instance instanceof ImmutableCheckRecoveryPassword) {
      return (ImmutableCheckRecoveryPassword) instance;
    }
    return ImmutableCheckRecoveryPassword.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCheckRecoveryPassword ImmutableCheckRecoveryPassword}.
   * <pre>
   * ImmutableCheckRecoveryPassword.builder()
   *    .identifier(int) // optional {@link CheckRecoveryPassword#identifier() identifier}
   *    .code(String) // required {@link CheckRecoveryPassword#code() code}
   *    .build();
   * </pre>
   * @return A new ImmutableCheckRecoveryPassword builder
   */
  public static ImmutableCheckRecoveryPassword.Builder builder() {
    return new ImmutableCheckRecoveryPassword.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheckRecoveryPassword ImmutableCheckRecoveryPassword}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The single required bit, for code. It is cleared by code() and checked by build().
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String code;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code auth.CheckRecoveryPassword} instance.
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
     * Fill a builder with attribute values from the provided {@code auth.CheckRecoveryPassword} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CheckRecoveryPassword instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Copies identifier only once, even when the object is both a TlObject and a
      // CheckRecoveryPassword. The first branch wins.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof CheckRecoveryPassword) {
        CheckRecoveryPassword instance = (CheckRecoveryPassword) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        code(instance.code());
      }
    }

    /**
     * Initializes the value for the {@link CheckRecoveryPassword#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CheckRecoveryPassword#code() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = Objects.requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheckRecoveryPassword ImmutableCheckRecoveryPassword}.
     * @return An immutable instance of CheckRecoveryPassword
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCheckRecoveryPassword build() {
      // Fails while code has never been set, and names it in the message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCheckRecoveryPassword(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private java.lang.String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      return "Cannot build CheckRecoveryPassword, some of required attributes are not set " + attributes;
    }
  }
}
