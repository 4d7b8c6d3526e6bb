package melnorix.tl.request.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.api.TlObject;

/**
 * Verify a 2FA password
 */
public final class ImmutableCheckPassword implements CheckPassword {
  /**
   * Fixed at construction, from the builder value or from the interface default.
   */
  private final int identifier;
  private final InputCheckPasswordSRP password;

  /**
   * Checks for null here, because of() forwards its argument without checking it.
   */
  private ImmutableCheckPassword(InputCheckPasswordSRP password) {
    this.password = Objects.requireNonNull(password, "password");
    this.identifier = CheckPassword.super.identifier();
  }

  /**
   * password is non-null here, because build() requires the password setter, and that setter
   * rejects null.
   */
  private ImmutableCheckPassword(ImmutableCheckPassword.Builder builder) {
    this.password = builder.password;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = CheckPassword.super.identifier();
    }
  }

  /**
   * Used by the with* methods with values that have already been validated. It performs no checks
   * of its own.
   */
  private ImmutableCheckPassword(int identifier, InputCheckPasswordSRP password) {
    this.identifier = identifier;
    this.password = password;
  }

  /**
   * @return The identifier.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Result of client-side password check
   * @return The value of the {@code password} attribute
   */
  @Override
  public InputCheckPasswordSRP password() {
    return password;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckPassword#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckPassword withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableCheckPassword(value, this.password);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckPassword#password() password} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckPassword withPassword(InputCheckPasswordSRP value) {
    // Uses reference equality, not equals(). An equal but distinct password object still produces
    // a new copy.
    if (this.password == value) return this;
    // Reached only when the value differs from the current field. Because the field is never null,
    // a null value always arrives here and is rejected.
    InputCheckPasswordSRP newValue = Objects.requireNonNull(value, "password");
    return new ImmutableCheckPassword(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheckPassword} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheckPassword
        && equalTo(0, (ImmutableCheckPassword) another);
  }

  /**
   * Equality for password is delegated to InputCheckPasswordSRP.equals.
   */
  private boolean equalTo(int synthetic, ImmutableCheckPassword another) {
    return identifier == another.identifier
        && password.equals(another.password);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code password}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h * 33 + value for each attribute, starting from 5381. For example, identifier 0
    // gives 177573 before the password hash is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + password.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CheckPassword} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CheckPassword{"
        + "identifier=" + identifier
        + ", password=" + password
        + "}";
  }

  /**
   * Construct a new immutable {@code CheckPassword} instance.
   * @param password The value for the {@code password} attribute
   * @return An immutable CheckPassword instance
   */
  public static ImmutableCheckPassword of(InputCheckPasswordSRP password) {
    return new ImmutableCheckPassword(password);
  }

  /**
   * Creates an immutable copy of a {@link CheckPassword} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CheckPassword instance
   */
  public static ImmutableCheckPassword copyOf(CheckPassword instance) {
    // An instance that is already immutable is returned without copying.
    if (instance instanceof ImmutableCheckPassword) {
      return (ImmutableCheckPassword) instance;
    }
    return ImmutableCheckPassword.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCheckPassword ImmutableCheckPassword}.
   * <pre>
   * ImmutableCheckPassword.builder()
   *    .identifier(int) // optional {@link CheckPassword#identifier() identifier}
   *    .password(melnorix.tl.InputCheckPasswordSRP) // required {@link CheckPassword#password() password}
   *    .build();
   * </pre>
   * @return A new ImmutableCheckPassword builder
   */
  public static ImmutableCheckPassword.Builder builder() {
    return new ImmutableCheckPassword.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheckPassword ImmutableCheckPassword}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PASSWORD = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The single required bit, for password. It is cleared by password() and checked by build().
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputCheckPasswordSRP password;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code auth.CheckPassword} instance.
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
     * Fill a builder with attribute values from the provided {@code auth.CheckPassword} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CheckPassword instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Ensures identifier is copied only once when the object implements both types. The TlObject
      // branch takes it first.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof CheckPassword) {
        CheckPassword instance = (CheckPassword) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Re-checks for null and clears the required bit.
        password(instance.password());
      }
    }

    /**
     * Initializes the value for the {@link CheckPassword#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CheckPassword#password() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(InputCheckPasswordSRP password) {
      this.password = Objects.requireNonNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheckPassword ImmutableCheckPassword}.
     * @return An immutable instance of CheckPassword
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCheckPassword build() {
      // Fails while password has never been set, and names it in the message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCheckPassword(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private java.lang.String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      return "Cannot build CheckPassword, some of required attributes are not set " + attributes;
    }
  }
}
