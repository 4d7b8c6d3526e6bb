package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * MTProto API entity representing the contacts.addContact method.
 *
 * <p>
 * <b>Parameter description:</b>
 * <div class="ulist"><ul>
 *   <li>{@link AddContact#id() id} - Telegram user identifier, can be obtained from inputPhoneContact</li>
 *   <li>{@link AddContact#firstName() firstName} - First name</li>
 *   <li>{@link AddContact#lastName() lastName} - Last name</li>
 *   <li>{@link AddContact#phone() phone} - User's phone number</li>
 *   <li>{@link AddContact#addPhonePrivacyException() addPhonePrivacyException} - Whether the user will be able to see the current user's phone number on certain parts of the client associated to phone number visibility, even if they haven't directly added the user to their contacts. For example, inviting the user to a new channel,
 * sending contact messages, starting a call from the chat information page, etc</li>
 * </ul></div>
 */
public final class ImmutableAddContact implements AddContact {
  /**
   * Holds the value fixed at construction; accessors read it only once initShim has been cleared
   * to null.
   */
  private final int identifier;
  private final int flags;
  private final boolean addPhonePrivacyException;
  private final InputUser id;
  private final String firstName;
  private final String lastName;
  private final String phone;
  /**
   * Per-attribute states used by InitShim: INITIALIZING marks a default whose computation is in
   * progress, so re-entry is detected as a cycle instead of recursing.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(): the three defaulted attributes take their interface defaults through initShim,
   * which is then dropped so later reads use the final fields.
   */
  private ImmutableAddContact(
      InputUser id,
      String firstName,
      String lastName,
      String phone) {
    this.id = Objects.requireNonNull(id, "id");
    this.firstName = Objects.requireNonNull(firstName, "firstName");
    this.lastName = Objects.requireNonNull(lastName, "lastName");
    this.phone = Objects.requireNonNull(phone, "phone");
    // The required fields are assigned first so that interface defaults computed through initShim
    // can already read id, firstName, lastName and phone.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.addPhonePrivacyException = initShim.addPhonePrivacyException();
    // After this point every accessor returns the final fields; the shim exists only while the
    // constructor runs.
    this.initShim = null;
  }

  /**
   * Builder values win over interface defaults: a set optional bit stores the value in the shim as
   * INITIALIZED, so its default method is never called.
   */
  private ImmutableAddContact(Builder builder) {
    this.id = builder.id;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.phone = builder.phone;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.addPhonePrivacyExceptionIsSet()) {
      initShim.addPhonePrivacyException(builder.addPhonePrivacyException);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.addPhonePrivacyException = initShim.addPhonePrivacyException();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods; all values are taken as given, already validated, and
   * no defaults are recomputed.
   */
  private ImmutableAddContact(
      int identifier,
      int flags,
      boolean addPhonePrivacyException,
      InputUser id,
      String firstName,
      String lastName,
      String phone) {
    this.identifier = identifier;
    this.flags = flags;
    this.addPhonePrivacyException = addPhonePrivacyException;
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
    this.initShim = null;
  }

  /**
   * Volatile so an accessor reading it sees either the live shim during construction or null
   * afterwards; transient so it is never carried along when serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes each defaulted attribute at most once, in whatever order the defaults ask for each
   * other, and fails fast if two defaults depend on each other.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is still being computed means its default led back to
      // itself, for example identifier's default reading flags whose default reads identifier.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Setting a value directly skips the default entirely and counts as initialized.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte addPhonePrivacyExceptionBuildStage = STAGE_UNINITIALIZED;
    private boolean addPhonePrivacyException;

    boolean addPhonePrivacyException() {
      if (addPhonePrivacyExceptionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (addPhonePrivacyExceptionBuildStage == STAGE_UNINITIALIZED) {
        addPhonePrivacyExceptionBuildStage = STAGE_INITIALIZING;
        this.addPhonePrivacyException = addPhonePrivacyExceptionInitialize();
        addPhonePrivacyExceptionBuildStage = STAGE_INITIALIZED;
      }
      return this.addPhonePrivacyException;
    }

    void addPhonePrivacyException(boolean addPhonePrivacyException) {
      this.addPhonePrivacyException = addPhonePrivacyException;
      addPhonePrivacyExceptionBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-computation, which names the members of the cycle that
     * was hit.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (addPhonePrivacyExceptionBuildStage == STAGE_INITIALIZING) attributes.add("addPhonePrivacyException");
      return "Cannot build AddContact, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default; it may call other accessors, which route back through
   * initShim while it is still present.
   */
  private int identifierInitialize() {
    return AddContact.super.identifier();
  }

  private int flagsInitialize() {
    return AddContact.super.flags();
  }

  private boolean addPhonePrivacyExceptionInitialize() {
    return AddContact.super.addPhonePrivacyException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    // Read into a local once so the null check and the call use the same reference even if the
    // field is cleared in between.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean addPhonePrivacyException() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.addPhonePrivacyException()
        : this.addPhonePrivacyException;
  }

  /**
   * Telegram user identifier, can be obtained from {@link melnorix.tl.InputPhoneContact inputPhoneContact}
   * @return The value of the {@code id} attribute
   */
  @Override
  public InputUser id() {
    return id;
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
   * User's phone number
   * @return The value of the {@code phone} attribute
   */
  @Override
  public String phone() {
    return phone;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddContact#identifier() identifier} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddContact withIdentifier(int value) {
    // Returns this when unchanged; ints compare by value, so equal values never allocate a copy.
    if (this.identifier == value) return this;
    return new ImmutableAddContact(value, this.flags, this.addPhonePrivacyException, this.id, this.firstName, this.lastName, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddContact#flags() flags} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddContact withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableAddContact(this.identifier, value, this.addPhonePrivacyException, this.id, this.firstName, this.lastName, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddContact#addPhonePrivacyException() addPhonePrivacyException} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for addPhonePrivacyException
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddContact withAddPhonePrivacyException(boolean value) {
    if (this.addPhonePrivacyException == value) return this;
    return new ImmutableAddContact(this.identifier, this.flags, value, this.id, this.firstName, this.lastName, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddContact#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddContact withId(InputUser value) {
    // Reference comparison only: an equal but distinct InputUser still produces a new instance.
    // The null check comes after, so passing null while id is non-null throws.
    if (this.id == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "id");
    return new ImmutableAddContact(this.identifier, this.flags, this.addPhonePrivacyException, newValue, this.firstName, this.lastName, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddContact#firstName() firstName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddContact withFirstName(String value) {
    // Null is rejected before the comparison, since equals is called on the existing non-null
    // field.
    String newValue = Objects.requireNonNull(value, "firstName");
    if (this.firstName.equals(newValue)) return this;
    return new ImmutableAddContact(this.identifier, this.flags, this.addPhonePrivacyException, this.id, newValue, this.lastName, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddContact#lastName() lastName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddContact withLastName(String value) {
    String newValue = Objects.requireNonNull(value, "lastName");
    if (this.lastName.equals(newValue)) return this;
    return new ImmutableAddContact(this.identifier, this.flags, this.addPhonePrivacyException, this.id, this.firstName, newValue, this.phone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddContact#phone() phone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddContact withPhone(String value) {
    String newValue = Objects.requireNonNull(value, "phone");
    if (this.phone.equals(newValue)) return this;
    return new ImmutableAddContact(this.identifier, this.flags, this.addPhonePrivacyException, this.id, this.firstName, this.lastName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddContact
        && equalTo(0, (ImmutableAddContact) another);
  }

  /**
   * The unused int parameter only sets this overload apart from equals(Object); every attribute,
   * including the defaulted ones, takes part in the comparison.
   */
  private boolean equalTo(int synthetic, ImmutableAddContact another) {
    return identifier == another.identifier
        && flags == another.flags
        && addPhonePrivacyException == another.addPhonePrivacyException
        && id.equals(another.id)
        && firstName.equals(another.firstName)
        && lastName.equals(another.lastName)
        && phone.equals(another.phone);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code addPhonePrivacyException}, {@code id}, {@code firstName}, {@code lastName}, {@code phone}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the djb2 style: start at 5381 and fold each attribute as h*33 + value, with int
    // overflow wrapping silently. With identifier 1 the first step gives 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(addPhonePrivacyException);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + phone.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AddContact} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddContact{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", addPhonePrivacyException=" + addPhonePrivacyException
        + ", id=" + id
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", phone=" + phone
        + "}";
  }

  /**
   * Construct a new immutable {@code AddContact} instance.
   * @param id The value for the {@code id} attribute
   * @param firstName The value for the {@code firstName} attribute
   * @param lastName The value for the {@code lastName} attribute
   * @param phone The value for the {@code phone} attribute
   * @return An immutable AddContact instance
   */
  public static ImmutableAddContact of(InputUser id, String firstName, String lastName, String phone) {
    return new ImmutableAddContact(id, firstName, lastName, phone);
  }

  /**
   * Creates an immutable copy of a {@link AddContact} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddContact instance
   */
  public static ImmutableAddContact copyOf(AddContact instance) {
    // An instance that is already immutable is shared rather than copied, so copyOf(x) == x holds
    // for such inputs.
    if (instance instanceof ImmutableAddContact) {
      return (ImmutableAddContact) instance;
    }
    return ImmutableAddContact.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddContact ImmutableAddContact}.
   * <pre>
   * ImmutableAddContact.builder()
   *    .identifier(int) // optional {@link AddContact#identifier() identifier}
   *    .flags(int) // optional {@link AddContact#flags() flags}
   *    .addPhonePrivacyException(boolean) // optional {@link AddContact#addPhonePrivacyException() addPhonePrivacyException}
   *    .id(melnorix.tl.InputUser) // required {@link AddContact#id() id}
   *    .firstName(String) // required {@link AddContact#firstName() firstName}
   *    .lastName(String) // required {@link AddContact#lastName() lastName}
   *    .phone(String) // required {@link AddContact#phone() phone}
   *    .build();
   * </pre>
   * @return A new ImmutableAddContact builder
   */
  public static ImmutableAddContact.Builder builder() {
    return new ImmutableAddContact.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddContact ImmutableAddContact}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with all four required bits set (0xf), and each required setter clears its
     * bit; build() succeeds only once all four are 0.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_FIRST_NAME = 0x2L;
    private static final long INIT_BIT_LAST_NAME = 0x4L;
    private static final long INIT_BIT_PHONE = 0x8L;
    /**
     * optBits records which optional attributes were set explicitly, so an explicit 0 or false is
     * kept apart from "use the default".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_ADD_PHONE_PRIVACY_EXCEPTION = 0x4L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean addPhonePrivacyException;
    private InputUser id;
    private String firstName;
    private String lastName;
    private String phone;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AddContact} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AddContact instance) {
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
     * A local bits mask makes identifier be copied once even though both AddContact and TlObject
     * expose it; the AddContact branch sets it first, so the TlObject branch never overwrites it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof AddContact) {
        AddContact instance = (AddContact) object;
        // Reading from an AddContact marks all three optional attributes as set, so the source's
        // values are copied as they are rather than recomputed from defaults.
        addPhonePrivacyException(instance.addPhonePrivacyException());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        firstName(instance.firstName());
        lastName(instance.lastName());
        phone(instance.phone());
        flags(instance.flags());
        id(instance.id());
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
     * Initializes the value for the {@link AddContact#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link AddContact#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link AddContact#addPhonePrivacyException() addPhonePrivacyException} attribute.
     * @param addPhonePrivacyException The value for addPhonePrivacyException 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPhonePrivacyException(boolean addPhonePrivacyException) {
      this.addPhonePrivacyException = addPhonePrivacyException;
      optBits |= OPT_BIT_ADD_PHONE_PRIVACY_EXCEPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link AddContact#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(InputUser id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AddContact#firstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link AddContact#lastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link AddContact#phone() phone} attribute.
     * @param phone The value for phone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phone(String phone) {
      this.phone = Objects.requireNonNull(phone, "phone");
      initBits &= ~INIT_BIT_PHONE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAddContact ImmutableAddContact}.
     * @return An immutable instance of AddContact
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddContact build() {
      // Any remaining bit means a required attribute was never given; the message lists which
      // ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddContact(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean addPhonePrivacyExceptionIsSet() {
      return (optBits & OPT_BIT_ADD_PHONE_PRIVACY_EXCEPTION) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      if ((initBits & INIT_BIT_PHONE) != 0) attributes.add("phone");
      return "Cannot build AddContact, some of required attributes are not set " + attributes;
    }
  }
}
