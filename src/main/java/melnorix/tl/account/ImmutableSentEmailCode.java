package melnorix.tl.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Authorization code was sent to the specified email.
 */
public final class ImmutableSentEmailCode implements SentEmailCode {
  /**
   * Final and set once. It is compared in equals together with emailPattern and length.
   */
  @SuppressWarnings("Immutable")
  private final int identifier;
  private final String emailPattern;
  private final int length;

  /**
   * Used only by of(). It rejects a null pattern here, because that path has no builder check. The
   * length is accepted unchecked, and zero or a negative value is allowed.
   */
  private ImmutableSentEmailCode(String emailPattern, int length) {
    this.emailPattern = Objects.requireNonNull(emailPattern, "emailPattern");
    this.length = length;
    this.identifier = SentEmailCode.super.identifier();
  }

  /**
   * No null check: build() runs only after emailPattern() has cleared its bit, and emailPattern()
   * already rejects null.
   */
  private ImmutableSentEmailCode(Builder builder) {
    this.emailPattern = builder.emailPattern;
    this.length = builder.length;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SentEmailCode.super.identifier();
  }

  /**
   * Used by the with-methods. The values are already known to be valid.
   */
  private ImmutableSentEmailCode(int identifier, String emailPattern, int length) {
    this.identifier = identifier;
    this.emailPattern = emailPattern;
    this.length = length;
  }

  /**
   * Returns value of <i>identifier</i> attribute.
   * Identifier of specified TL object.
   *
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Returns value of <i>emailPattern</i> attribute.
   *
   * @return The value of the {@code emailPattern} attribute
   */
  @Override
  public String emailPattern() {
    return emailPattern;
  }

  /**
   * Returns value of <i>length</i> attribute.
   *
   * @return The value of the {@code length} attribute
   */
  @Override
  public int length() {
    return length;
  }

  /**
   * Copy current immutable object by setting a value for the {@link SentEmailCode#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSentEmailCode withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSentEmailCode(value, this.emailPattern, this.length);
  }

  /**
   * Copy current immutable object by setting a value for the {@link SentEmailCode#emailPattern() emailPattern} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emailPattern
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSentEmailCode withEmailPattern(String value) {
    // The null check must come before equals, because calling equals on null would be skipped
    // rather than rejected.
    String newValue = Objects.requireNonNull(value, "emailPattern");
    // Compares by value, so an equal but different String instance still returns this.
    if (this.emailPattern.equals(newValue)) return this;
    return new ImmutableSentEmailCode(this.identifier, newValue, this.length);
  }

  /**
   * Copy current immutable object by setting a value for the {@link SentEmailCode#length() length} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSentEmailCode withLength(int value) {
    // Only the length changes. No range is enforced.
    if (this.length == value) return this;
    return new ImmutableSentEmailCode(this.identifier, this.emailPattern, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSentEmailCode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this final class can match. Other SentEmailCode implementations never compare equal.
    return another instanceof ImmutableSentEmailCode
        && equalTo(0, (ImmutableSentEmailCode) another);
  }

  /**
   * The int parameter is ignored. The primitive fields are compared first, so the string
   * comparison runs only when they match.
   */
  private boolean equalTo(int synthetic, ImmutableSentEmailCode another) {
    return identifier == another.identifier
        && emailPattern.equals(another.emailPattern)
        && length == another.length;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code emailPattern}, {@code length}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = 33 * h + value for identifier, emailPattern and length in that order.
    // Reordering the lines changes every hash value.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + emailPattern.hashCode();
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code SentEmailCode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The email pattern is printed as is.
    return "SentEmailCode{"
        + "identifier=" + identifier
        + ", emailPattern=" + emailPattern
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code SentEmailCode} instance.
   * @param emailPattern The value for the {@code emailPattern} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable SentEmailCode instance
   */
  public static ImmutableSentEmailCode of(String emailPattern, int length) {
    return new ImmutableSentEmailCode(emailPattern, length);
  }

  /**
   * Creates an immutable copy of a {@link SentEmailCode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SentEmailCode instance
   */
  public static ImmutableSentEmailCode copyOf(SentEmailCode instance) {
    // Instances of this class are returned unchanged.
    if (instance instanceof ImmutableSentEmailCode) {
      return (ImmutableSentEmailCode) instance;
    }
    // Other implementations go through the builder, which throws if emailPattern() returns null.
    return ImmutableSentEmailCode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSentEmailCode ImmutableSentEmailCode}.
   * <pre>
   * ImmutableSentEmailCode.builder()
   *    .identifier(int) // optional {@link SentEmailCode#identifier() identifier}
   *    .emailPattern(String) // required {@link SentEmailCode#emailPattern() emailPattern}
   *    .length(int) // required {@link SentEmailCode#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableSentEmailCode builder
   */
  public static ImmutableSentEmailCode.Builder builder() {
    return new ImmutableSentEmailCode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSentEmailCode ImmutableSentEmailCode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The two required attributes take separate bits, so the error message can name each missing
     * one.
     */
    private static final long INIT_BIT_EMAIL_PATTERN = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both emailPattern and length are still missing. Each setter clears its own bit.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private String emailPattern;
    private int length;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SentEmailCode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SentEmailCode instance) {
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
     * Both required values are copied before the identifier. The local bits then let the TlObject
     * branch skip an identifier that has already been copied.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SentEmailCode) {
        SentEmailCode instance = (SentEmailCode) object;
        // Throws NullPointerException if the source returns a null pattern.
        emailPattern(instance.emailPattern());
        length(instance.length());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A bare TlObject gives only its identifier, so build() would still fail without
      // emailPattern and length.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SentEmailCode#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SentEmailCode#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit. Without this flag, build() would use the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SentEmailCode#emailPattern() emailPattern} attribute.
     * @param emailPattern The value for emailPattern 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emailPattern(String emailPattern) {
      this.emailPattern = Objects.requireNonNull(emailPattern, "emailPattern");
      initBits &= ~INIT_BIT_EMAIL_PATTERN;
      return this;
    }

    /**
     * Initializes the value for the {@link SentEmailCode#length() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      // Even a length of 0 counts as set, because presence is tracked by the bit, not by the
      // value.
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSentEmailCode ImmutableSentEmailCode}.
     * @return An immutable instance of SentEmailCode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSentEmailCode build() {
      // A nonzero value means at least one of emailPattern or length was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSentEmailCode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The bits are checked in declaration order, so the message lists emailPattern before
      // length.
      if ((initBits & INIT_BIT_EMAIL_PATTERN) != 0) attributes.add("emailPattern");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build SentEmailCode, some of required attributes are not set " + attributes;
    }
  }
}
