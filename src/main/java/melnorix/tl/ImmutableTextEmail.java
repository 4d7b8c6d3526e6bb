package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/** Email address */
public final class ImmutableTextEmail implements TextEmail {
  /**
   * Identifier is part of equals and hashCode, just like text and email.
   */
  private final int identifier;
  private final RichText text;
  private final String email;

  /**
   * Used only by of(); both arguments are null-checked here because this path does not go through
   * the builder.
   */
  private ImmutableTextEmail(RichText text, String email) {
    this.text = Objects.requireNonNull(text, "text");
    this.email = Objects.requireNonNull(email, "email");
    // Uses the interface default directly, because the overridden identifier() would read the
    // field before it is assigned.
    this.identifier = TextEmail.super.identifier();
  }

  /**
   * The builder's build() has already verified that text and email are present and not null.
   */
  private ImmutableTextEmail(ImmutableTextEmail.Builder builder) {
    this.text = builder.text;
    this.email = builder.email;
    // Any explicitly set identifier, zero included, takes precedence over the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : TextEmail.super.identifier();
  }

  /**
   * Used by the with* copiers, which pass only values already checked, so nothing is validated
   * here.
   */
  private ImmutableTextEmail(int identifier, RichText text, String email) {
    this.identifier = identifier;
    this.text = text;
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
   * @return The value of the {@code text} attribute
   */
  @Override
  public RichText text() {
    return text;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public String email() {
    return email;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextEmail#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextEmail withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableTextEmail(value, this.text, this.email);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextEmail#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextEmail withText(RichText value) {
    // Identity check only: a distinct RichText that is equal still yields a new instance.
    if (this.text == value) return this;
    RichText newValue = Objects.requireNonNull(value, "text");
    return new ImmutableTextEmail(this.identifier, newValue, this.email);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextEmail#email() email} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextEmail withEmail(String value) {
    // Unlike withText, the null check runs first here, and the comparison uses equals(), so an
    // equal string returns this.
    String newValue = Objects.requireNonNull(value, "email");
    if (this.email.equals(newValue)) return this;
    return new ImmutableTextEmail(this.identifier, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextEmail} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextEmail
        && equalTo(0, (ImmutableTextEmail) another);
  }

  private boolean equalTo(int synthetic, ImmutableTextEmail another) {
    return identifier == another.identifier
        && text.equals(another.text)
        && email.equals(another.email);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code text}, {@code email}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + field, starting from 5381, across identifier, text and email in
    // that order. Reordering the steps changes every hash value.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + email.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TextEmail} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextEmail{"
        + "identifier=" + identifier
        + ", text=" + text
        + ", email=" + email
        + "}";
  }

  /**
   * Construct a new immutable {@code TextEmail} instance.
   * @param text The value for the {@code text} attribute
   * @param email The value for the {@code email} attribute
   * @return An immutable TextEmail instance
   */
  public static ImmutableTextEmail of(RichText text, String email) {
    return new ImmutableTextEmail(text, email);
  }

  /**
   * Creates an immutable copy of a {@link TextEmail} value.
   * @param instance The instance to copy
   * @return A copied immutable TextEmail instance
   */
  public static ImmutableTextEmail copyOf(TextEmail instance) {
    // An immutable instance is shared rather than copied.
    if (instance instanceof ImmutableTextEmail) {
      return (ImmutableTextEmail) instance;
    }
    return ImmutableTextEmail.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextEmail ImmutableTextEmail}.
   * <pre>
   * ImmutableTextEmail.builder()
   *    .identifier(int) // optional {@link TextEmail#identifier() identifier}
   *    .text(melnorix.tl.RichText) // required {@link TextEmail#text() text}
   *    .email(String) // required {@link TextEmail#email() email}
   *    .build();
   * </pre>
   * @return A new ImmutableTextEmail builder
   */
  public static ImmutableTextEmail.Builder builder() {
    return new ImmutableTextEmail.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextEmail ImmutableTextEmail}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit: text uses 0x1 and email uses 0x2. optBits counts
     * separately, so its 0x1 does not clash with INIT_BIT_TEXT.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_EMAIL = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 marks both text and email as missing. Adding a required attribute means adding its bit
     * to this mask.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private RichText text;
    private String email;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.TextEmail} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextEmail instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.RichText} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichText instance) {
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
     * This merges copies from each matching supertype. The bits mask stops identifier from being
     * assigned more than once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TextEmail) {
        TextEmail instance = (TextEmail) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // email() and text() reject null, so copying from a TextEmail with a null attribute throws
        // NullPointerException.
        email(instance.email());
        text(instance.text());
      }
      if (object instanceof RichText) {
        RichText instance = (RichText) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link TextEmail#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TextEmail#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link TextEmail#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(RichText text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link TextEmail#email() email} attribute.
     * @param email The value for email 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(String email) {
      this.email = Objects.requireNonNull(email, "email");
      initBits &= ~INIT_BIT_EMAIL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextEmail ImmutableTextEmail}.
     * @return An immutable instance of TextEmail
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextEmail build() {
      // Any remaining init bit means a required attribute was not supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextEmail(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names are listed in bit order: text, then email.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
      return "Cannot build TextEmail, some of required attributes are not set " + attributes;
    }
  }
}
