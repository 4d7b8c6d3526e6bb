package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ConfirmPasswordEmail}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableConfirmPasswordEmail.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableConfirmPasswordEmail.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableConfirmPasswordEmail implements ConfirmPasswordEmail {
  // Cached once at construction, so each constructor must assign it exactly once.
  private final int identifier;
  private final String code;

  // Used by of(); checks code for null itself because no builder has validated it.
  private ImmutableConfirmPasswordEmail(String code) {
    this.code = Objects.requireNonNull(code, "code");
    // of() always takes the interface default identifier.
    this.identifier = ConfirmPasswordEmail.super.identifier();
  }

  // code is already non-null: build() calls this only after code() has cleared its bit.
  private ImmutableConfirmPasswordEmail(ImmutableConfirmPasswordEmail.Builder builder) {
    this.code = builder.code;
    // The default applies only when identifier() was never called on the builder, so an explicitly
    // set 0 is kept.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ConfirmPasswordEmail.super.identifier();
  }

  // Used by the with* methods with values that are already checked.
  private ImmutableConfirmPasswordEmail(int identifier, String code) {
    this.identifier = identifier;
    this.code = code;
  }

  /**
   * The identifier specific to this request.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Confirmation code
   */
  @Override
  public String code() {
    return code;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmPasswordEmail#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmPasswordEmail withIdentifier(int value) {
    // Returns this for an unchanged identifier, so no new object is allocated.
    if (this.identifier == value) return this;
    return new ImmutableConfirmPasswordEmail(value, this.code);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmPasswordEmail#code() code} attribute.
   * A value strict equality check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmPasswordEmail withCode(String value) {
    String newValue = Objects.requireNonNull(value, "code");
    // Compared with equals, so an equal but distinct string returns this.
    if (this.code.equals(newValue)) return this;
    return new ImmutableConfirmPasswordEmail(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConfirmPasswordEmail} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // A final class with an exact type check, so other ConfirmPasswordEmail implementations are
    // never equal.
    return another instanceof ImmutableConfirmPasswordEmail
        && equalTo(0, (ImmutableConfirmPasswordEmail) another);
  }

  private boolean equalTo(int synthetic, ImmutableConfirmPasswordEmail another) {
    return identifier == another.identifier
        && code.equals(another.code);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code code}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h * 33 + field per step with int wrapping; for example, identifier 0 gives 177573
    // after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + code.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConfirmPasswordEmail} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Includes the confirmation code itself in plain text.
    return "ConfirmPasswordEmail{"
        + "identifier=" + identifier
        + ", code=" + code
        + "}";
  }

  /**
   * Construct a new immutable {@code ConfirmPasswordEmail} instance.
   * @param code The {@code code} attribute value
   * @return An immutable ConfirmPasswordEmail instance
   */
  public static ImmutableConfirmPasswordEmail of(String code) {
    return new ImmutableConfirmPasswordEmail(code);
  }

  /**
   * Creates an immutable copy of a {@link ConfirmPasswordEmail} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConfirmPasswordEmail instance
   */
  public static ImmutableConfirmPasswordEmail copyOf(ConfirmPasswordEmail instance) {
    if (instance instanceof ImmutableConfirmPasswordEmail) {
      return (ImmutableConfirmPasswordEmail) instance;
    }
    return ImmutableConfirmPasswordEmail.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConfirmPasswordEmail ImmutableConfirmPasswordEmail}.
   * <pre>
   * ImmutableConfirmPasswordEmail.builder()
   *    .identifier(int) // optional {@link ConfirmPasswordEmail#identifier() identifier}
   *    .code(String) // required {@link ConfirmPasswordEmail#code() code}
   *    .build();
   * </pre>
   * @return A new ImmutableConfirmPasswordEmail builder
   */
  public static ImmutableConfirmPasswordEmail.Builder builder() {
    return new ImmutableConfirmPasswordEmail.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConfirmPasswordEmail ImmutableConfirmPasswordEmail}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * One required bit, for code; build() throws while it remains set.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String code;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.ConfirmPasswordEmail} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConfirmPasswordEmail instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * The local bits value makes sure the identifier is copied once even though a
     * ConfirmPasswordEmail also matches TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ConfirmPasswordEmail) {
        ConfirmPasswordEmail instance = (ConfirmPasswordEmail) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The setter rejects null, so a source returning null fails here.
        code(instance.code());
      }
      // Reached for ConfirmPasswordEmail inputs too; the bit check skips the identifier there, so
      // only a bare TlObject contributes it here.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ConfirmPasswordEmail#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ConfirmPasswordEmail#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmPasswordEmail#code() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = Objects.requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConfirmPasswordEmail ImmutableConfirmPasswordEmail}.
     * @return An immutable instance of ConfirmPasswordEmail
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableConfirmPasswordEmail build() {
      // A non-zero initBits means code was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableConfirmPasswordEmail(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      return "Cannot build ConfirmPasswordEmail, some of required attributes are not set " + attributes;
    }
  }
}
