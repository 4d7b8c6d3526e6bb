package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableInputContact implements InputContact {
  private final int identifier;
  private final long clientId;
  private final String phone;
  private final String firstName;
  private final String lastName;

  private ImmutableInputContact(long clientId, String phone, String firstName, String lastName) {
    this.clientId = clientId;
    this.phone = Objects.requireNonNull(phone, "phone");
    this.firstName = Objects.requireNonNull(firstName, "firstName");
    this.lastName = Objects.requireNonNull(lastName, "lastName");
    // The identifier is taken from the interface's default method, so instances made through of()
    // carry the type's standard identifier.
    this.identifier = InputContact.super.identifier();
  }

  /**
   * No null checks here, because the builder's setters already reject null and build() refuses to
   * run until every required bit is cleared.
   */
  private ImmutableInputContact(ImmutableInputContact.Builder builder) {
    this.clientId = builder.clientId;
    this.phone = builder.phone;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    // An identifier set explicitly on the builder wins, and otherwise the interface default
    // applies, the same as in the of() path.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = InputContact.super.identifier();
    }
  }

  /**
   * Copy constructor for the with* methods. It skips validation because every argument is either
   * an existing checked field or a value the caller already passed through requireNonNull.
   */
  private ImmutableInputContact(
      int identifier,
      long clientId,
      String phone,
      String firstName,
      String lastName) {
    this.identifier = identifier;
    this.clientId = clientId;
    this.phone = phone;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code clientId} attribute
   */
  @Override
  public long clientId() {
    return clientId;
  }

  /**
   * @return The value of the {@code phone} attribute
   */
  @Override
  public String phone() {
    return phone;
  }

  /**
   * @return The value of the {@code firstName} attribute
   */
  @Override
  public String firstName() {
    return firstName;
  }

  /**
   * @return The value of the {@code lastName} attribute
   */
  @Override
  public String lastName() {
    return lastName;
  }

  /**
   * Copy the current immutable object with a value for the {@link #identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputContact withIdentifier(int value) {
    // Returning this when nothing changes avoids an allocation, and callers cannot rely on getting
    // a new instance.
    if (this.identifier == value) return this;
    return new ImmutableInputContact(value, this.clientId, this.phone, this.firstName, this.lastName);
  }

  /**
   * Copy the current immutable object with a value for the {@link #clientId() clientId} attribute.
   * @param value A new value for clientId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputContact withClientId(long value) {
    if (this.clientId == value) return this;
    return new ImmutableInputContact(this.identifier, value, this.phone, this.firstName, this.lastName);
  }

  /**
   * Copy the current immutable object with a value for the {@link #phone() phone} attribute.
   * @param value A new value for phone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputContact withPhone(String value) {
    String newValue = Objects.requireNonNull(value, "phone");
    // The null check runs before the equality test, so withPhone(null) always throws, even though
    // no change would be made otherwise.
    if (this.phone.equals(newValue)) return this;
    return new ImmutableInputContact(this.identifier, this.clientId, newValue, this.firstName, this.lastName);
  }

  /**
   * Copy the current immutable object with a value for the {@link #firstName() firstName} attribute.
   * @param value A new value for firstName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputContact withFirstName(String value) {
    String newValue = Objects.requireNonNull(value, "firstName");
    if (this.firstName.equals(newValue)) return this;
    return new ImmutableInputContact(this.identifier, this.clientId, this.phone, newValue, this.lastName);
  }

  /**
   * Copy the current immutable object with a value for the {@link #lastName() lastName} attribute.
   * @param value A new value for lastName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputContact withLastName(String value) {
    String newValue = Objects.requireNonNull(value, "lastName");
    if (this.lastName.equals(newValue)) return this;
    return new ImmutableInputContact(this.identifier, this.clientId, this.phone, this.firstName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality is exact-class: another InputContact implementation with identical values is never
    // equal to this one. Use copyOf to compare across implementations.
    if (this == another) return true;
    return another instanceof ImmutableInputContact
        && equalTo(0, (ImmutableInputContact) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputContact another) {
    // The identifier takes part in equality, so two contacts with the same data but different
    // identifiers are not equal.
    return identifier == another.identifier
        && clientId == another.clientId
        && phone.equals(another.phone)
        && firstName.equals(another.firstName)
        && lastName.equals(another.lastName);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code clientId}, {@code phone}, {@code firstName}, {@code lastName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, with int overflow wrapping. For example, an
    // identifier of 0 gives 5381 * 33 = 177573 after the first step. The field order here must
    // match equalTo for the hash to stay consistent with equality.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(clientId);
    h += (h << 5) + phone.hashCode();
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputContact} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputContact{"
        + "identifier=" + identifier
        + ", clientId=" + clientId
        + ", phone=" + phone
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + "}";
  }

  /**
   * Construct a new immutable {@code InputContact} instance.
   * @param clientId The value for the {@code clientId} attribute
   * @param phone The value for the {@code phone} attribute
   * @param firstName The value for the {@code firstName} attribute
   * @param lastName The value for the {@code lastName} attribute
   * @return An immutable InputContact instance
   */
  public static ImmutableInputContact of(long clientId, String phone, String firstName, String lastName) {
    return new ImmutableInputContact(clientId, phone, firstName, lastName);
  }

  /**
   * Creates an immutable copy of a {@link InputContact} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputContact instance
   */
  public static ImmutableInputContact copyOf(InputContact instance) {
    // An instance of this class is returned as is, so copyOf never allocates for it.
    if (instance instanceof ImmutableInputContact) {
      return (ImmutableInputContact) instance;
    }
    return ImmutableInputContact.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputContact ImmutableInputContact}.
   * <pre>
   * ImmutableInputContact.builder()
   *    .identifier(int) // optional {@link InputContact#identifier() identifier}
   *    .clientId(long) // required {@link InputContact#clientId() clientId}
   *    .phone(String) // required {@link InputContact#phone() phone}
   *    .firstName(String) // required {@link InputContact#firstName() firstName}
   *    .lastName(String) // required {@link InputContact#lastName() lastName}
   *    .build();
   * </pre>
   * @return A new ImmutableInputContact builder
   */
  public static ImmutableInputContact.Builder builder() {
    return new ImmutableInputContact.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputContact ImmutableInputContact}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts at 0xf, meaning all four bits are set,
     * and each setter clears its own bit. build() succeeds only when all four are cleared.
     */
    private static final long INIT_BIT_CLIENT_ID = 0x1L;
    private static final long INIT_BIT_PHONE = 0x2L;
    private static final long INIT_BIT_FIRST_NAME = 0x4L;
    private static final long INIT_BIT_LAST_NAME = 0x8L;
    /**
     * The identifier is optional and is tracked in a separate mask, so its bit may share the value
     * 0x1 with INIT_BIT_CLIENT_ID without any clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long clientId;
    private String phone;
    private String firstName;
    private String lastName;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputContact} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputContact instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The identifier is copied from the first matching supertype only; the local bits mask makes
     * any later match skip it. The contact fields always overwrite whatever the builder held
     * before.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputContact) {
        InputContact instance = (InputContact) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The setters throw if the source returns null for any name or phone.
        firstName(instance.firstName());
        lastName(instance.lastName());
        clientId(instance.clientId());
        phone(instance.phone());
      }
    }

    /**
     * Initializes the value for the {@link InputContact#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputContact#clientId() clientId} attribute.
     * @param clientId The value for clientId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder clientId(long clientId) {
      this.clientId = clientId;
      initBits &= ~INIT_BIT_CLIENT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputContact#phone() phone} attribute.
     * @param phone The value for phone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phone(String phone) {
      this.phone = Objects.requireNonNull(phone, "phone");
      initBits &= ~INIT_BIT_PHONE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputContact#firstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link InputContact#lastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputContact ImmutableInputContact}.
     * @return An immutable instance of InputContact
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputContact build() {
      // A missing required attribute fails here rather than producing an object with a null field.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputContact(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * The message lists every required attribute still unset, in declaration order. For example, a
     * builder with only phone set reports [clientId, firstName, lastName].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CLIENT_ID) != 0) attributes.add("clientId");
      if ((initBits & INIT_BIT_PHONE) != 0) attributes.add("phone");
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      return "Cannot build InputContact, some of required attributes are not set " + attributes;
    }
  }
}
