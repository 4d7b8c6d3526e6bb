package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Verify an email address.<br>
 */
public final class ImmutableVerifyEmail implements VerifyEmail {
  /**
   * Fixed at construction from the builder or the interface default; there are no lazy
   * initialization stages.
   */
  private final int identifier;
  private final String email;
  private final String code;

  private ImmutableVerifyEmail(String email, String code) {
    this.email = Objects.requireNonNull(email, "email");
    this.code = Objects.requireNonNull(code, "code");
    // Assigned after email and code, so an interface default that reads them sees values that are
    // already set.
    this.identifier = VerifyEmail.super.identifier();
  }

  private ImmutableVerifyEmail(Builder builder) {
    this.email = builder.email;
    this.code = builder.code;
    // An explicit identifier, including 0, overrides the interface default.
    this.identifier = builder.identifierIsSet() ? builder.identifier : VerifyEmail.super.identifier();
  }

  /**
   * Copy constructor for the with* methods. The values are not checked here, so the callers
   * null-check first.
   */
  private ImmutableVerifyEmail(int identifier, String email, String code) {
    this.identifier = identifier;
    this.email = email;
    this.code = code;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The email address to verify.<br>
   * @return The value of the {@code email} attribute
   */
  @Override
  public String email() {
    return email;
  }

  /**
   * The verification code that was sent to the email.<br>
   * @return The value of the {@code code} attribute
   */
  @Override
  public String code() {
    return code;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VerifyEmail#identifier() identifier} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVerifyEmail withIdentifier(int value) {
    // Compared by value, so an equal identifier returns this.
    if (this.identifier == value) return this;
    return new ImmutableVerifyEmail(value, this.email, this.code);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VerifyEmail#email() email} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVerifyEmail withEmail(String value) {
    // Null is rejected first. Then an equal string returns this instead of a new instance.
    String newValue = Objects.requireNonNull(value, "email");
    if (this.email.equals(newValue)) return this;
    return new ImmutableVerifyEmail(this.identifier, newValue, this.code);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VerifyEmail#code() code} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVerifyEmail withCode(String value) {
    String newValue = Objects.requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableVerifyEmail(this.identifier, this.email, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVerifyEmail} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVerifyEmail
        && equalTo(0, (ImmutableVerifyEmail) another);
  }

  /**
   * The int parameter is unused and keeps this separate from equals. Both strings are non-null by
   * construction.
   */
  private boolean equalTo(int ignored, ImmutableVerifyEmail another) {
    return identifier == another.identifier
        && email.equals(another.email)
        && code.equals(another.code);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code email}, {@code code}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style hash: h = h*33 + attribute, with int overflow allowed. For example, with
    // identifier=2 alone, h = 5381*33 + 2 = 177575.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + email.hashCode();
    h += (h << 5) + code.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VerifyEmail} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VerifyEmail{"
        + "identifier=" + identifier
        + ", email=" + email
        + ", code=" + code
        + "}";
  }

  /**
   * Construct a new immutable {@code VerifyEmail} instance.
   * @param email The email address to verify.
   * @param code The verification code that was sent to the email.
   * @return An immutable VerifyEmail instance
   */
  public static ImmutableVerifyEmail of(String email, String code) {
    return new ImmutableVerifyEmail(email, code);
  }

  /**
   * Creates an immutable copy of a {@link VerifyEmail} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VerifyEmail instance
   */
  public static ImmutableVerifyEmail copyOf(VerifyEmail instance) {
    // An existing immutable instance is returned as is instead of being rebuilt.
    if (instance instanceof ImmutableVerifyEmail) {
      return (ImmutableVerifyEmail) instance;
    }
    return ImmutableVerifyEmail.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVerifyEmail ImmutableVerifyEmail}.
   * <pre>
   * ImmutableVerifyEmail.builder()
   *    .identifier(int) // optional {@link VerifyEmail#identifier() identifier}
   *    .email(String) // required {@link VerifyEmail#email() email}
   *    .code(String) // required {@link VerifyEmail#code() code}
   *    .build();
   * </pre>
   * @return A new ImmutableVerifyEmail builder
   */
  public static ImmutableVerifyEmail.Builder builder() {
    return new ImmutableVerifyEmail.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVerifyEmail ImmutableVerifyEmail}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits for the two required attributes. initBits starts at 0x3 and must reach 0 before
     * build().
     */
    private static final long INIT_BIT_EMAIL = 0x1L;
    private static final long INIT_BIT_CODE = 0x2L;
    /**
     * A separate bit set marks an explicitly set identifier, since the int alone cannot show
     * absence.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String email;
    private String code;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VerifyEmail} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VerifyEmail instance) {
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
      // bits ensures identifier is copied once, even when the object is both a VerifyEmail and a
      // TlObject.
      long bits = 0;
      if (object instanceof VerifyEmail) {
        VerifyEmail instance = (VerifyEmail) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        email(instance.email());
        code(instance.code());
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
     * Initializes the value for the {@link VerifyEmail#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link VerifyEmail#email() email} attribute.
     * <p><em>If not set, this attribute must be present prior to calling {@link #build()}.</em>
     * @param email The value for email 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(String email) {
      this.email = Objects.requireNonNull(email, "email");
      initBits &= ~INIT_BIT_EMAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link VerifyEmail#code() code} attribute.
     * <p><em>If not set, this attribute must be present prior to calling {@link #build()}.</em>
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = Objects.requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVerifyEmail ImmutableVerifyEmail}.
     * @return An immutable instance of VerifyEmail
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVerifyEmail build() {
      // A builder with missing attributes fails here and names them; for example, initBits 0x2
      // gives "[code]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVerifyEmail(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      return "Cannot build VerifyEmail, some of required attributes are not set " + attributes;
    }
  }
}
