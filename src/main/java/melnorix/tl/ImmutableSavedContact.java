package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable saved-contact value. The phone, firstName and lastName strings are never null, and
 * date is a plain int, so 0 is a valid value.
 */
public final class ImmutableSavedContact implements SavedContact {
  private final int identifier;
  private final String phone;
  private final String firstName;
  private final String lastName;
  private final int date;

  private ImmutableSavedContact(String phone, String firstName, String lastName, int date) {
    this.phone = Objects.requireNonNull(phone, "phone");
    this.firstName = Objects.requireNonNull(firstName, "firstName");
    this.lastName = Objects.requireNonNull(lastName, "lastName");
    this.date = date;
    // Instances made through of() always get the interface default identifier. An explicit
    // identifier is only possible through the builder or withIdentifier.
    this.identifier = SavedContact.super.identifier();
  }

  private ImmutableSavedContact(ImmutableSavedContact.Builder builder) {
    this.phone = builder.phone;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.date = builder.date;
    // An identifier explicitly set on the builder is kept even if it is zero. Otherwise the
    // interface default applies.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SavedContact.super.identifier();
  }

  /**
   * Unchecked field-for-field constructor used only by the with-methods, whose inputs are already
   * known to be non-null.
   */
  private ImmutableSavedContact(int identifier, String phone, String firstName, String lastName, int date) {
    this.identifier = identifier;
    this.phone = phone;
    this.firstName = firstName;
    this.lastName = lastName;
    this.date = date;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public int date() {
    return date;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SavedContact#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSavedContact withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSavedContact(
        value,
        this.phone,
        this.firstName,
        this.lastName,
        this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SavedContact#phone() phone} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSavedContact withPhone(String value) {
    String newValue = Objects.requireNonNull(value, "phone");
    // The new value is null-checked first, so equals cannot throw. An equal phone returns this
    // instead of a copy.
    if (this.phone.equals(newValue)) return this;
    return new ImmutableSavedContact(
        this.identifier,
        newValue,
        this.firstName,
        this.lastName,
        this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SavedContact#firstName() firstName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSavedContact withFirstName(String value) {
    String newValue = Objects.requireNonNull(value, "firstName");
    if (this.firstName.equals(newValue)) return this;
    return new ImmutableSavedContact(
        this.identifier,
        this.phone,
        newValue,
        this.lastName,
        this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SavedContact#lastName() lastName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSavedContact withLastName(String value) {
    String newValue = Objects.requireNonNull(value, "lastName");
    if (this.lastName.equals(newValue)) return this;
    return new ImmutableSavedContact(
        this.identifier,
        this.phone,
        this.firstName,
        newValue,
        this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SavedContact#date() date} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSavedContact withDate(int value) {
    // The int compare lets an unchanged date reuse this instance.
    if (this.date == value) return this;
    return new ImmutableSavedContact(
        this.identifier,
        this.phone,
        this.firstName,
        this.lastName,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSavedContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSavedContact
        && equalTo(0, (ImmutableSavedContact) another);
  }

  /**
   * The synthetic parameter is ignored. Identifier and date compare by value, and the strings
   * compare with equals.
   */
  private boolean equalTo(int synthetic, ImmutableSavedContact another) {
    return identifier == another.identifier
        && phone.equals(another.phone)
        && firstName.equals(another.firstName)
        && lastName.equals(another.lastName)
        && date == another.date;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code phone}, {@code firstName}, {@code lastName}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h*33 + value over the five attributes, starting at 5381, and overflow wraps
    // silently. For example, with identifier 0 the first step gives 5381*33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + phone.hashCode();
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + date;
    return h;
  }

  @Override
  public String toString() {
    return "SavedContact{identifier=" + identifier + ", phone=" + phone + ", firstName=" + firstName + ", lastName=" + lastName + ", date=" + date + "}";
  }

  /**
   * Constructs a new immutable {@code SavedContact} instance.
   * @param phone The value for the {@code phone} attribute
   * @param firstName The value for the {@code firstName} attribute
   * @param lastName The value for the {@code lastName} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable SavedContact instance
   */
  public static ImmutableSavedContact of(String phone, String firstName, String lastName, int date) {
    return new ImmutableSavedContact(phone, firstName, lastName, date);
  }

  /**
   * Creates an immutable copy of a {@link SavedContact} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SavedContact instance
   */
  public static ImmutableSavedContact copyOf(SavedContact instance) {
    // Already-immutable instances are shared rather than copied. Other implementations must return
    // non-null strings, or build() fails.
    if (instance instanceof ImmutableSavedContact) {
      return (ImmutableSavedContact) instance;
    }
    return ImmutableSavedContact.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSavedContact ImmutableSavedContact}.
   * <pre>
   * ImmutableSavedContact.builder()
   *    .identifier(int) // optional {@link SavedContact#identifier() identifier}
   *    .phone(String) // required {@link SavedContact#phone() phone}
   *    .firstName(String) // required {@link SavedContact#firstName() firstName}
   *    .lastName(String) // required {@link SavedContact#lastName() lastName}
   *    .date(int) // required {@link SavedContact#date() date}
   *    .build();
   * </pre>
   * @return A new ImmutableSavedContact builder
   */
  public static ImmutableSavedContact.Builder builder() {
    return new ImmutableSavedContact.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSavedContact ImmutableSavedContact}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The four required attributes take bits 0x1 to 0x8. initBits starts at 0xf, which is all
     * missing, because date is required even though an int field defaults to 0.
     */
    private static final long INIT_BIT_PHONE = 0x1L;
    private static final long INIT_BIT_FIRST_NAME = 0x2L;
    private static final long INIT_BIT_LAST_NAME = 0x4L;
    private static final long INIT_BIT_DATE = 0x8L;
    /**
     * The identifier tracks its presence in optBits, separate from the required bits, so the
     * builder can tell an explicit 0 from an unset identifier.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private String phone;
    private String firstName;
    private String lastName;
    private int date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SavedContact} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SavedContact instance) {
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

    private void from(Object object) {
      // Guards against copying the identifier twice. The SavedContact branch takes it first, and
      // the TlObject branch then sees the bit already set.
      long bits = 0;
      if (object instanceof SavedContact) {
        SavedContact instance = (SavedContact) object;
        // Copying every required attribute clears all four init bits, so a builder filled from a
        // valid source can build at once.
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        firstName(instance.firstName());
        lastName(instance.lastName());
        phone(instance.phone());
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
     * Initializes the value for the {@link SavedContact#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SavedContact#phone() phone} attribute.
     * @param phone The value for phone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phone(String phone) {
      this.phone = Objects.requireNonNull(phone, "phone");
      initBits &= ~INIT_BIT_PHONE;
      return this;
    }

    /**
     * Initializes the value for the {@link SavedContact#firstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link SavedContact#lastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link SavedContact#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      // Clearing the bit records that date was set, even when the value given is 0.
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSavedContact ImmutableSavedContact}.
     * @return An immutable instance of SavedContact
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSavedContact build() {
      // A nonzero initBits means some required attribute is still unset. For example, 0x8 left
      // over means only date is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSavedContact(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE) != 0) attributes.add("phone");
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build SavedContact, some of required attributes are not set " + attributes;
    }
  }
}
