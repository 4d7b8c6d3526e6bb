package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for SendVerifyEmailCode; email is never null and identifier falls back to the
 * interface default when not given.
 */
public final class ImmutableSendVerifyEmailCode implements SendVerifyEmailCode {
  private final int identifier;
  private final String email;

  /**
   * Used by of(); email is null-checked and identifier always takes the interface default.
   */
  private ImmutableSendVerifyEmailCode(String email) {
    this.email = Objects.requireNonNull(email, "email");
    this.identifier = SendVerifyEmailCode.super.identifier();
  }

  /**
   * Used by build(), which has already ensured email was set.
   */
  private ImmutableSendVerifyEmailCode(ImmutableSendVerifyEmailCode.Builder builder) {
    this.email = builder.email;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = SendVerifyEmailCode.super.identifier();
    }
  }

  /**
   * Used by the with* methods with values already checked, so no null checks here.
   */
  private ImmutableSendVerifyEmailCode(int identifier, String email) {
    this.identifier = identifier;
    this.email = email;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public String email() {
    return email;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendVerifyEmailCode#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendVerifyEmailCode withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSendVerifyEmailCode(value, this.email);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendVerifyEmailCode#email() email} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendVerifyEmailCode withEmail(String value) {
    // Null is rejected before the equality test, so it throws instead of reaching equals.
    String newValue = Objects.requireNonNull(value, "email");
    if (this.email.equals(newValue)) return this;
    return new ImmutableSendVerifyEmailCode(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendVerifyEmailCode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendVerifyEmailCode
        && equalTo(0, (ImmutableSendVerifyEmailCode) another);
  }

  /**
   * The int parameter is not read; both attributes are compared, the same ones hashCode uses.
   */
  private boolean equalTo(int synthetic, ImmutableSendVerifyEmailCode another) {
    return identifier == another.identifier
        && email.equals(another.email);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code email}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Adds h times 33 plus each attribute hash to 5381; with identifier 0 the first step gives
    // 177573, and overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + email.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendVerifyEmailCode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendVerifyEmailCode{"
        + "identifier=" + identifier
        + ", email=" + email
        + "}";
  }

  /**
   * Construct a new immutable {@code SendVerifyEmailCode} instance.
   * @param email The initial value for the {@link SendVerifyEmailCode#email() email} attribute
   * @return An immutable SendVerifyEmailCode instance
   */
  public static ImmutableSendVerifyEmailCode of(String email) {
    return new ImmutableSendVerifyEmailCode(email);
  }

  /**
   * Creates an immutable copy of a {@link SendVerifyEmailCode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendVerifyEmailCode instance
   */
  public static ImmutableSendVerifyEmailCode copyOf(SendVerifyEmailCode instance) {
    // Instances of this class are returned as is, since they cannot change.
    if (instance instanceof ImmutableSendVerifyEmailCode) {
      return (ImmutableSendVerifyEmailCode) instance;
    }
    return ImmutableSendVerifyEmailCode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendVerifyEmailCode ImmutableSendVerifyEmailCode}.
   * <pre>
   * ImmutableSendVerifyEmailCode.builder()
   *    .identifier(int) // optional {@link SendVerifyEmailCode#identifier() identifier}
   *    .email(String) // required {@link SendVerifyEmailCode#email() email}
   *    .build();
   * </pre>
   * @return A new ImmutableSendVerifyEmailCode builder
   */
  public static ImmutableSendVerifyEmailCode.Builder builder() {
    return new ImmutableSendVerifyEmailCode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendVerifyEmailCode ImmutableSendVerifyEmailCode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_EMAIL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The only required bit starts set; email() clears it and build() needs zero.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String email;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendVerifyEmailCode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendVerifyEmailCode instance) {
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

    /**
     * The local bits mask ensures identifier is copied once even if the object implements both
     * interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendVerifyEmailCode) {
        SendVerifyEmailCode instance = (SendVerifyEmailCode) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Goes through the setter so the required bit is cleared and a null email from the source
        // throws.
        email(instance.email());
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
     * Initializes the value for the {@link SendVerifyEmailCode#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendVerifyEmailCode#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as set so zero is kept rather than replaced by the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendVerifyEmailCode#email() email} attribute.
     * @param email The value for email 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(String email) {
      this.email = Objects.requireNonNull(email, "email");
      initBits &= ~INIT_BIT_EMAIL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendVerifyEmailCode ImmutableSendVerifyEmailCode}.
     * @return An immutable instance of SendVerifyEmailCode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendVerifyEmailCode build() {
      // The only way to fail is a missing email, which the message then lists.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendVerifyEmailCode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
      return "Cannot build SendVerifyEmailCode, some of required attributes are not set " + attributes;
    }
  }
}
