package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a contact media item: every String attribute is non-null and every field is
 * final, so equals and hashCode cover all six attributes and stay stable.
 */
public final class ImmutableMessageMediaContact implements MessageMediaContact {
  private final int identifier;
  private final String phoneNumber;
  private final String firstName;
  private final String lastName;
  private final String vcard;
  private final long userId;

  private ImmutableMessageMediaContact(String phoneNumber, String firstName, String lastName, String vcard, long userId) {
    this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.firstName = Objects.requireNonNull(firstName, "firstName");
    this.lastName = Objects.requireNonNull(lastName, "lastName");
    this.vcard = Objects.requireNonNull(vcard, "vcard");
    this.userId = userId;
    // The identifier is never taken as a parameter here; it always comes from the interface's
    // default identifier(), so of() instances carry that default.
    this.identifier = MessageMediaContact.super.identifier();
  }

  private ImmutableMessageMediaContact(ImmutableMessageMediaContact.Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.vcard = builder.vcard;
    this.userId = builder.userId;
    // The optional bit decides this, not the field value: a builder that explicitly set identifier
    // to 0 keeps 0, while an unset builder falls back to the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageMediaContact.super.identifier();
  }

  /**
   * Copy constructor for the with* methods: it does no null checks because every argument comes
   * from an already validated instance or was checked by the caller.
   */
  private ImmutableMessageMediaContact(
      int identifier,
      String phoneNumber,
      String firstName,
      String lastName,
      String vcard,
      long userId) {
    this.identifier = identifier;
    this.phoneNumber = phoneNumber;
    this.firstName = firstName;
    this.lastName = lastName;
    this.vcard = vcard;
    this.userId = userId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Phone number
   * @return The value of the {@code phoneNumber} attribute
   */
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  /**
   * First name
   * @return The value of the {@code firstName} attribute
   */
  @Override
  public String firstName() {
    return firstName;
  }

  /**
   * Last name
   * @return The value of the {@code lastName} attribute
   */
  @Override
  public String lastName() {
    return lastName;
  }

  /**
   * vCard
   * @return The value of the {@code vcard} attribute
   */
  @Override
  public String vcard() {
    return vcard;
  }

  /**
   * User id
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Copy the current immutable object with a value for the {@link #identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaContact withIdentifier(int value) {
    // Returning this on an unchanged value avoids an allocation and keeps reference identity, so
    // callers must not rely on with* always giving a new object.
    if (this.identifier == value) return this;
    return new ImmutableMessageMediaContact(value, this.phoneNumber, this.firstName, this.lastName, this.vcard, this.userId);
  }

  /**
   * Copy the current immutable object with a value for the {@link #phoneNumber() phoneNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaContact withPhoneNumber(String value) {
    String newValue = Objects.requireNonNull(value, "phoneNumber");
    // The requireNonNull runs before the equality check, so passing null throws even though the
    // current value can never be null.
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableMessageMediaContact(this.identifier, newValue, this.firstName, this.lastName, this.vcard, this.userId);
  }

  /**
   * Copy the current immutable object with a value for the {@link #firstName() firstName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaContact withFirstName(String value) {
    String newValue = Objects.requireNonNull(value, "firstName");
    if (this.firstName.equals(newValue)) return this;
    return new ImmutableMessageMediaContact(this.identifier, this.phoneNumber, newValue, this.lastName, this.vcard, this.userId);
  }

  /**
   * Copy the current immutable object with a value for the {@link #lastName() lastName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaContact withLastName(String value) {
    String newValue = Objects.requireNonNull(value, "lastName");
    if (this.lastName.equals(newValue)) return this;
    return new ImmutableMessageMediaContact(this.identifier, this.phoneNumber, this.firstName, newValue, this.vcard, this.userId);
  }

  /**
   * Copy the current immutable object with a value for the {@link #vcard() vcard} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for vcard
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaContact withVcard(String value) {
    String newValue = Objects.requireNonNull(value, "vcard");
    if (this.vcard.equals(newValue)) return this;
    return new ImmutableMessageMediaContact(this.identifier, this.phoneNumber, this.firstName, this.lastName, newValue, this.userId);
  }

  /**
   * Copy the current immutable object with a value for the {@link #userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaContact withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableMessageMediaContact(this.identifier, this.phoneNumber, this.firstName, this.lastName, this.vcard, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaContact
        && equalTo(0, (ImmutableMessageMediaContact) another);
  }

  /**
   * The unused int parameter only gives this private helper a signature distinct from any public
   * equalTo overload.
   */
  private boolean equalTo(int synthetic, ImmutableMessageMediaContact another) {
    // Identifier takes part in equality, so two contacts with the same fields but different
    // identifiers are not equal.
    return identifier == another.identifier
        && phoneNumber.equals(another.phoneNumber)
        && firstName.equals(another.firstName)
        && lastName.equals(another.lastName)
        && vcard.equals(another.vcard)
        && userId == another.userId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phoneNumber}, {@code firstName}, {@code lastName}, {@code vcard}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash is built as h = h * 33 + attribute, starting from 5381; for example identifier 7 gives
    // 5381 + (5381 << 5) + 7 = 177580. Int overflow just wraps and is harmless here.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phoneNumber.hashCode();
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + vcard.hashCode();
    // Long.hashCode folds the 64-bit userId into 32 bits by XOR-ing its high and low halves.
    h += (h << 5) + Long.hashCode(userId);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaContact} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaContact{"
        + "identifier=" + identifier
        + ", phoneNumber=" + phoneNumber
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", vcard=" + vcard
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageMediaContact} instance.
   * @param phoneNumber The value for the {@code phoneNumber} attribute
   * @param firstName The value for the {@code firstName} attribute
   * @param lastName The value for the {@code lastName} attribute
   * @param vcard The value for the {@code vcard} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable MessageMediaContact instance
   */
  public static ImmutableMessageMediaContact of(String phoneNumber, String firstName, String lastName, String vcard, long userId) {
    return new ImmutableMessageMediaContact(phoneNumber, firstName, lastName, vcard, userId);
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaContact} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaContact instance
   */
  public static ImmutableMessageMediaContact copyOf(MessageMediaContact instance) {
    // An instance that is already immutable is returned as is, with no copy, since it cannot
    // change afterwards.
    if (instance instanceof ImmutableMessageMediaContact) {
      return (ImmutableMessageMediaContact) instance;
    }
    return ImmutableMessageMediaContact.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaContact ImmutableMessageMediaContact}.
   * <pre>
   * ImmutableMessageMediaContact.builder()
   *    .identifier(int) // optional {@link MessageMediaContact#identifier() identifier}
   *    .phoneNumber(String) // required {@link MessageMediaContact#phoneNumber() phoneNumber}
   *    .firstName(String) // required {@link MessageMediaContact#firstName() firstName}
   *    .lastName(String) // required {@link MessageMediaContact#lastName() lastName}
   *    .vcard(String) // required {@link MessageMediaContact#vcard() vcard}
   *    .userId(long) // required {@link MessageMediaContact#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaContact builder
   */
  public static ImmutableMessageMediaContact.Builder builder() {
    return new ImmutableMessageMediaContact.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaContact ImmutableMessageMediaContact}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; initBits starts at 0x1f (all five bits set) and each
     * setter clears its own bit, so build() succeeds only when initBits reaches 0.
     */
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_FIRST_NAME = 0x2L;
    private static final long INIT_BIT_LAST_NAME = 0x4L;
    private static final long INIT_BIT_VCARD = 0x8L;
    private static final long INIT_BIT_USER_ID = 0x10L;
    /**
     * Optional attributes use a separate mask, so this bit value can be the same as
     * INIT_BIT_PHONE_NUMBER without any clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private String phoneNumber;
    private String firstName;
    private String lastName;
    private String vcard;
    private long userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaContact} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMediaContact instance) {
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
     * The local bits mask makes sure identifier is copied only once, even when the object
     * implements several of MessageMedia, MessageMediaContact and TlObject at the same time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // The required attributes are copied only when the object is a MessageMediaContact; filling
      // from a plain MessageMedia or TlObject sets only identifier, so build() then throws.
      if (object instanceof MessageMediaContact) {
        MessageMediaContact instance = (MessageMediaContact) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        firstName(instance.firstName());
        lastName(instance.lastName());
        phoneNumber(instance.phoneNumber());
        vcard(instance.vcard());
        userId(instance.userId());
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
     * Initializes the value for the {@link MessageMediaContact#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaContact#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so build() uses this value even if it equals the Java
      // default of 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaContact#phoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      // Calling a setter again replaces the value; clearing a bit that is already clear changes
      // nothing.
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaContact#firstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaContact#lastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaContact#vcard() vcard} attribute.
     * @param vcard The value for vcard 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder vcard(String vcard) {
      this.vcard = Objects.requireNonNull(vcard, "vcard");
      initBits &= ~INIT_BIT_VCARD;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaContact#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaContact ImmutableMessageMediaContact}.
     * @return An immutable instance of MessageMediaContact
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageMediaContact build() {
      // Any bit still set names a required attribute whose setter was never called; the exception
      // message lists them all at once.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageMediaContact(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Attribute names are listed in the fixed bit order, for example "[firstName, userId]" when
     * only those two were never set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      if ((initBits & INIT_BIT_VCARD) != 0) attributes.add("vcard");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build MessageMediaContact, some of required attributes are not set " + attributes;
    }
  }
}
