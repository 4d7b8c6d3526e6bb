package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMediaContact}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputMediaContact.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputMediaContact implements InputMediaContact {
  private final int identifier;
  private final String phoneNumber;
  private final String firstName;
  private final String lastName;
  private final String vcard;

  // Used only by of(). All four strings are required, so any null fails here with the field name.
  // Empty strings are accepted.
  private ImmutableInputMediaContact(
          final String phoneNumber,
          final String firstName,
          final String lastName,
          final String vcard) {
    this.phoneNumber =
        Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.firstName =
        Objects.requireNonNull(firstName, "firstName");
    this.lastName =
        Objects.requireNonNull(lastName, "lastName");
    this.vcard =
        Objects.requireNonNull(vcard, "vcard");
    // No identifier argument exists on this path, so the interface default is always used.
    this.identifier =
        InputMediaContact.super.identifier();
  }

  // build() has already checked initBits, so all four strings are non-null and are copied without
  // checks.
  private ImmutableInputMediaContact(final ImmutableInputMediaContact.Builder builder) {
    this.phoneNumber =
        builder.phoneNumber;
    this.firstName =
        builder.firstName;
    this.lastName =
        builder.lastName;
    this.vcard =
        builder.vcard;
    // The identifier is taken from the builder only if it was set explicitly, so an explicit 0
    // survives. Otherwise the interface default applies.
    this.identifier =
            builder.identifierIsSet()
                    ? builder.identifier
                    : InputMediaContact.super.identifier();
  }

  // Copy path for the with* methods. The values are already known to be non-null, so nothing is
  // checked here.
  private ImmutableInputMediaContact(
          final int identifier,
          final String phoneNumber,
          final String firstName,
          final String lastName,
          final String vcard) {
    this.identifier = identifier;
    this.phoneNumber = phoneNumber;
    this.firstName = firstName;
    this.lastName = lastName;
    this.vcard = vcard;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return this.identifier;
  }

  /**
   * Phone number
   * @return The value of the {@code phoneNumber} attribute
   */
  @Override
  public String phoneNumber() {
    return this.phoneNumber;
  }

  /**
   * Contact's first name
   * @return The value of the {@code firstName} attribute
   */
  @Override
  public String firstName() {
    return this.firstName;
  }

  /**
   * Contact's last name
   * @return The value of the {@code lastName} attribute
   */
  @Override
  public String lastName() {
    return this.lastName;
  }

  /**
   * Contact vcard
   * @return The value of the {@code vcard} attribute
   */
  @Override
  public String vcard() {
    return this.vcard;
  }

  /**
   * Copy the current immutable object with {@code identifier} attribute changed.
   * A value equal to the previous value to overwrite the attribute can be used.
   * @param value New value for identifier
   * @return A modified copy or the same instance
   */
  public final ImmutableInputMediaContact withIdentifier(final int value) {
    // The same value returns this instance, so callers must not rely on getting a new object.
    if (this.identifier == value) return this;
    return new ImmutableInputMediaContact(
            value,
            this.phoneNumber,
            this.firstName,
            this.lastName,
            this.vcard);
  }

  /**
   * Copy the current immutable object with {@code phoneNumber} attribute changed.
   * An equals check is used to prevent copying of an equal value by returning {@code this}.
   * @param value A new value for phoneNumber
   * @return A modified copy or the same instance
   */
  public final ImmutableInputMediaContact withPhoneNumber(final String value) {
    // A null value makes equals return false, and requireNonNull below then throws with the field
    // name.
    if (this.phoneNumber.equals(value)) return this;
    final String newValue = Objects.requireNonNull(value, "phoneNumber");
    return new ImmutableInputMediaContact(
            this.identifier,
            newValue,
            this.firstName,
            this.lastName,
            this.vcard);
  }

  /**
   * Copy the current immutable object with {@code firstName} attribute changed.
   * An equals check is used to prevent copying of an equal value by returning {@code this}.
   * @param value A new value for firstName
   * @return A modified copy or the same instance
   */
  public final ImmutableInputMediaContact withFirstName(final String value) {
    // Same pattern as withPhoneNumber: an equal value returns this instance, and a null value
    // throws.
    if (this.firstName.equals(value)) return this;
    final String newValue = Objects.requireNonNull(value, "firstName");
    return new ImmutableInputMediaContact(
            this.identifier,
            this.phoneNumber,
            newValue,
            this.lastName,
            this.vcard);
  }

  /**
   * Copy the current immutable object with {@code lastName} attribute changed.
   * An equals check is used to prevent copying of an equal value by returning {@code this}.
   * @param value A new value for lastName
   * @return A modified copy or the same instance
   */
  public final ImmutableInputMediaContact withLastName(final String value) {
    // Same pattern: an equal value returns this instance, and a null value throws a
    // NullPointerException naming lastName.
    if (this.lastName.equals(value)) return this;
    final String newValue = Objects.requireNonNull(value, "lastName");
    return new ImmutableInputMediaContact(
            this.identifier,
            this.phoneNumber,
            this.firstName,
            newValue,
            this.vcard);
  }

  /**
   * Copy the current immutable object with {@code vcard} attribute changed.
   * An equals check is used to prevent copying of an equal value by returning {@code this}.
   * @param value A new value for vcard
   * @return A modified copy or the same instance
   */
  public final ImmutableInputMediaContact withVcard(final String value) {
    // Same pattern: an equal value returns this instance, and a null value throws a
    // NullPointerException naming vcard.
    if (this.vcard.equals(value)) return this;
    final String newValue = Objects.requireNonNull(value, "vcard");
    return new ImmutableInputMediaContact(
            this.identifier,
            this.phoneNumber,
            this.firstName,
            this.lastName,
            newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMediaContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(final Object another) {
    if (this == another) return true;
    // Only this exact class counts. Another InputMediaContact implementation with the same values
    // is not equal.
    return another instanceof ImmutableInputMediaContact
            && equalTo(0, (ImmutableInputMediaContact) another);
  }

  // The int parameter is never read. All fields are non-null by construction, so equals is called
  // without guards.
  private boolean equalTo(final int synthetic, final ImmutableInputMediaContact another) {
    return (this.identifier == another.identifier)
            && this.phoneNumber.equals(another.phoneNumber)
            && this.firstName.equals(another.firstName)
            && this.lastName.equals(another.lastName)
            && this.vcard.equals(another.vcard);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phoneNumber}, {@code firstName}, {@code lastName}, {@code vcard}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value. Two contacts that differ only by having firstName and
    // lastName swapped usually hash differently, because order matters. Int overflow wraps.
    int h = 5381;
    h += (h << 5) + this.identifier;
    h += (h << 5) + this.phoneNumber.hashCode();
    h += (h << 5) + this.firstName.hashCode();
    h += (h << 5) + this.lastName.hashCode();
    h += (h << 5) + this.vcard.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputMediaContact} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Prints all fields, including phone number and vcard, in plain text.
    return "InputMediaContact{"
            + "identifier=" + identifier
            + ", phoneNumber=" + phoneNumber
            + ", firstName=" + firstName
            + ", lastName=" + lastName
            + ", vcard=" + vcard
            + "}";
  }

  /**
   * Creates an immutable copy of a {@link InputMediaContact} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMediaContact instance
   */
  public static ImmutableInputMediaContact copyOf(final InputMediaContact instance) {
    // An instance of this class is returned as is. Any other implementation is rebuilt, and
    // build() throws if any accessor returns null.
    if (instance instanceof ImmutableInputMediaContact) {
      return (ImmutableInputMediaContact) instance;
    }
    return ImmutableInputMediaContact.builder()
            .from(instance)
            .build();
  }

	// Shortcut for the four required strings. The identifier keeps its default.
	public static ImmutableInputMediaContact of(
			final String phoneNumber, final String firstName, final String lastName, final String vcard) {
		return new ImmutableInputMediaContact(phoneNumber, firstName, lastName, vcard);
	}

  /**
   * Creates a builder for {@link ImmutableInputMediaContact ImmutableInputMediaContact}.
   * @return A new ImmutableInputMediaContact builder
   */
  public static ImmutableInputMediaContact.Builder builder() {
    return new ImmutableInputMediaContact.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMediaContact ImmutableInputMediaContact}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required string. initBits starts at 0xf, which covers all four bits.
     */
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_FIRST_NAME = 0x2L;
    private static final long INIT_BIT_LAST_NAME = 0x4L;
    private static final long INIT_BIT_VCARD = 0x8L;
    /**
     * Optional bits live in their own word, so this value shares 0x1 with INIT_BIT_PHONE_NUMBER
     * without a clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private String phoneNumber;
    private String firstName;
    private String lastName;
    private String vcard;

    private Builder() {
    }

    /** 
     * Fill a builder with attribute values from the provided {@code InputMediaContact} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(final InputMediaContact instance) {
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
    public final Builder from(final TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /** 
     * Fill a builder with attribute values from the provided {@code InputMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(final InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All from overloads meet here. The local bits make sure only the first matching view sets the
     * identifier. The four strings come only from the InputMediaContact view, so a generic
     * InputMedia or TlObject leaves them unset.
     */
    private void from(final Object object) {
      long bits = 0;
      if (object instanceof InputMediaContact) {
        final InputMediaContact instance = (InputMediaContact) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // These setters throw on null, so a source with a null name fails partway through. The
        // fields set before it are still applied.
        firstName(instance.firstName());
        lastName(instance.lastName());
        phoneNumber(instance.phoneNumber());
        vcard(instance.vcard());
      }
      if (object instanceof TlObject) {
        final TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // An InputMedia that is not a contact supplies only the identifier. build() then fails
      // unless all four strings are set separately.
      if (object instanceof InputMedia) {
        final InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputMediaContact#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMediaContact#identifier() identifier}.</em> <p>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so the default from the interface is not used at build
      // time.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaContact#phoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      // Clears only this field's bit. A second call overwrites the value and leaves the bit
      // cleared.
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaContact#firstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaContact#lastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaContact#vcard() vcard} attribute.
     * @param vcard The value for vcard 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder vcard(String vcard) {
      this.vcard = Objects.requireNonNull(vcard, "vcard");
      initBits &= ~INIT_BIT_VCARD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMediaContact ImmutableInputMediaContact}.
     * @return An immutable instance of InputMediaContact
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMediaContact build() {
      // Any required bit still set means a setter was missed. The message lists each missing name.
      if (this.initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaContact(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names are added in field order, for example "[firstName, vcard]" when only those two are
     * missing.
     */
    private String formatRequiredAttributesMessage() {
      final List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      if ((initBits & INIT_BIT_VCARD) != 0) attributes.add("vcard");
      return "Cannot build InputMediaContact, some of required attributes are not set " + attributes;
    }
  }
}
