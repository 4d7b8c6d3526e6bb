package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableInputBotInlineMessageMediaContact
        implements InputBotInlineMessageMediaContact {
  private final int identifier;
  private final int flags;
  private final String phoneNumber;
  private final String firstName;
  private final String lastName;
  private final String vcard;
  private final @Nullable ReplyMarkup replyMarkup;

  @SuppressWarnings("Immutable")
  private static final byte STAGE_INITIALIZING = -1;
  @SuppressWarnings("Immutable")
  private static final byte STAGE_UNINITIALIZED = 0;
  @SuppressWarnings("Immutable")
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). identifier and flags are never given here, so both always come from the
   * interface defaults through the shim. replyMarkup is always null.
   */
  private ImmutableInputBotInlineMessageMediaContact(String phoneNumber, String firstName, String lastName, String vcard) {
    this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.firstName = Objects.requireNonNull(firstName, "firstName");
    this.lastName = Objects.requireNonNull(lastName, "lastName");
    this.vcard = Objects.requireNonNull(vcard, "vcard");
    this.replyMarkup = null;
    // identifier is resolved before flags. An initializer cycle between the two is reported from
    // this call.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // The shim is dropped once both values are fixed. Later accessor calls then return the final
    // fields directly.
    this.initShim = null;
  }

  /**
   * The builder has already checked that the four strings are set and non-null, so they are not
   * checked again. Only identifier and flags that were set explicitly are pushed into the shim.
   * The ones not set fall back to the interface defaults.
   */
  private ImmutableInputBotInlineMessageMediaContact(ImmutableInputBotInlineMessageMediaContact.Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.vcard = builder.vcard;
    this.replyMarkup = builder.replyMarkup;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. All values are taken as given from an instance that is already
   * valid, so no null checks or defaults apply. The shim is cleared at once.
   */
  private ImmutableInputBotInlineMessageMediaContact(
      int identifier,
      int flags,
      String phoneNumber,
      String firstName,
      String lastName,
      String vcard,
      @Nullable ReplyMarkup replyMarkup) {
    this.identifier = identifier;
    this.flags = flags;
    this.phoneNumber = phoneNumber;
    this.firstName = firstName;
    this.lastName = lastName;
    this.vcard = vcard;
    this.replyMarkup = replyMarkup;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs. The constructor fills it, copies identifier and flags
   * out of it, then sets it to null. From then on the accessors read the final fields. Volatile
   * makes the null write visible to other threads, so they stop using the shim.
   */
  private transient volatile ImmutableInputBotInlineMessageMediaContact.InitShim initShim = new ImmutableInputBotInlineMessageMediaContact.InitShim();

  /**
   * Works out identifier and flags lazily while the object is being built. Each has its own stage
   * byte, so a default initializer can read the other attribute through the accessors and still
   * get a defined value.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // If this attribute's initializer calls back into the same accessor before it has returned,
      // the stage is still INITIALIZING. The call throws here instead of recursing forever or
      // returning a half-set value.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked INITIALIZING before the initializer runs. A re-entrant call then
        // sees it and reports a cycle.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Storing a value from the builder marks the attribute INITIALIZED. The default initializer is
     * then never called for it.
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

    /**
     * Lists every attribute whose initializer is still running. If identifier's default reads
     * flags and flags' default reads identifier, the message names both.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputBotInlineMessageMediaContact, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface's default method. An identifier not set in the builder comes from
   * the interface, not from a value stored here.
   */
  private int identifierInitialize() {
    return InputBotInlineMessageMediaContact.super.identifier();
  }

  private int flagsInitialize() {
    return InputBotInlineMessageMediaContact.super.flags();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    // The field is read once into a local. A concurrent write of null between the check and the
    // use then cannot cause a NullPointerException.
    ImmutableInputBotInlineMessageMediaContact.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int flags() {
    ImmutableInputBotInlineMessageMediaContact.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code phoneNumber} attribute
   */
  @Override
  public String phoneNumber() {
    return phoneNumber;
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
   * @return The value of the {@code vcard} attribute
   */
  @Override
  public String vcard() {
    return vcard;
  }

  /**
   * @return The value of the {@code replyMarkup} attribute
   */
  @Override
  public @Nullable ReplyMarkup replyMarkup() {
    return replyMarkup;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaContact#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaContact withIdentifier(int value) {
    // Primitive comparison. An equal value returns this instance unchanged rather than a copy.
    if (this.identifier == value) return this;
    return new ImmutableInputBotInlineMessageMediaContact(
        value,
        this.flags,
        this.phoneNumber,
        this.firstName,
        this.lastName,
        this.vcard,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaContact#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaContact withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputBotInlineMessageMediaContact(
        this.identifier,
        value,
        this.phoneNumber,
        this.firstName,
        this.lastName,
        this.vcard,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaContact#phoneNumber() phoneNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNumber
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaContact withPhoneNumber(String value) {
    String newValue = Objects.requireNonNull(value, "phoneNumber");
    // The null check comes first, so a null argument throws even when it would otherwise match. An
    // equal string returns this instance.
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaContact(
        this.identifier,
        this.flags,
        newValue,
        this.firstName,
        this.lastName,
        this.vcard,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaContact#firstName() firstName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaContact withFirstName(String value) {
    String newValue = Objects.requireNonNull(value, "firstName");
    if (this.firstName.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaContact(
        this.identifier,
        this.flags,
        this.phoneNumber,
        newValue,
        this.lastName,
        this.vcard,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaContact#lastName() lastName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaContact withLastName(String value) {
    String newValue = Objects.requireNonNull(value, "lastName");
    if (this.lastName.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaContact(
        this.identifier,
        this.flags,
        this.phoneNumber,
        this.firstName,
        newValue,
        this.vcard,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputBotInlineMessageMediaContact#vcard() vcard} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for vcard
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaContact withVcard(String value) {
    String newValue = Objects.requireNonNull(value, "vcard");
    if (this.vcard.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaContact(
        this.identifier,
        this.flags,
        this.phoneNumber,
        this.firstName,
        this.lastName,
        newValue,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link InputBotInlineMessageMediaContact#replyMarkup() replyMarkup} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for replyMarkup, can be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaContact withReplyMarkup(@Nullable ReplyMarkup value) {
    // Reference comparison only. An equal but distinct ReplyMarkup still produces a new copy.
    if (this.replyMarkup == value) return this;
    return new ImmutableInputBotInlineMessageMediaContact(
        this.identifier,
        this.flags,
        this.phoneNumber,
        this.firstName,
        this.lastName,
        this.vcard,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputBotInlineMessageMediaContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputBotInlineMessageMediaContact
        && equalTo(0, (ImmutableInputBotInlineMessageMediaContact) another);
  }

  /**
   * Compares every attribute. replyMarkup may be null, so Objects.equals is used for it. The
   * unused int parameter only gives this method a signature separate from equals.
   */
  private boolean equalTo(int synthetic, ImmutableInputBotInlineMessageMediaContact another) {
    return identifier == another.identifier
        && flags == another.flags
        && phoneNumber.equals(another.phoneNumber)
        && firstName.equals(another.firstName)
        && lastName.equals(another.lastName)
        && vcard.equals(another.vcard)
        && Objects.equals(replyMarkup, another.replyMarkup);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code phoneNumber}, {@code firstName}, {@code lastName}, {@code vcard}, {@code replyMarkup}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style hash starting at 5381. Each step computes h*33 + the attribute's hash. Overflow
    // simply wraps, so the result is still deterministic. For example, with identifier 1 the first
    // step gives 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + phoneNumber.hashCode();
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + vcard.hashCode();
    // replyMarkup may be null, and Objects.hashCode gives 0 for it.
    h += (h << 5) + Objects.hashCode(replyMarkup);
    return h;
  }

  /**
   * Prints the immutable value {@code InputBotInlineMessageMediaContact} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputBotInlineMessageMediaContact{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", phoneNumber=" + phoneNumber
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", vcard=" + vcard
        + ", replyMarkup=" + replyMarkup
        + "}";
  }

  /**
   * Construct a new immutable {@code InputBotInlineMessageMediaContact} instance.
   * @param phoneNumber The value for the {@code phoneNumber} attribute
   * @param firstName The value for the {@code firstName} attribute
   * @param lastName The value for the {@code lastName} attribute
   * @param vcard The value for the {@code vcard} attribute
   * @return An immutable InputBotInlineMessageMediaContact instance
   */
  public static ImmutableInputBotInlineMessageMediaContact of(String phoneNumber, String firstName, String lastName, String vcard) {
    return new ImmutableInputBotInlineMessageMediaContact(phoneNumber, firstName, lastName, vcard);
  }

  /**
   * Creates an immutable copy of a {@link InputBotInlineMessageMediaContact} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputBotInlineMessageMediaContact instance
   */
  public static ImmutableInputBotInlineMessageMediaContact copyOf(InputBotInlineMessageMediaContact instance) {
    // An instance of this class is already immutable, so it is returned as is rather than copied.
    if (instance instanceof ImmutableInputBotInlineMessageMediaContact) {
      return (ImmutableInputBotInlineMessageMediaContact) instance;
    }
    return ImmutableInputBotInlineMessageMediaContact.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputBotInlineMessageMediaContact ImmutableInputBotInlineMessageMediaContact}.
   * <pre>
   * ImmutableInputBotInlineMessageMediaContact.builder()
   *    .identifier(int) // optional {@link InputBotInlineMessageMediaContact#identifier() identifier}
   *    .flags(int) // optional {@link InputBotInlineMessageMediaContact#flags() flags}
   *    .phoneNumber(String) // required {@link InputBotInlineMessageMediaContact#phoneNumber() phoneNumber}
   *    .firstName(String) // required {@link InputBotInlineMessageMediaContact#firstName() firstName}
   *    .lastName(String) // required {@link InputBotInlineMessageMediaContact#lastName() lastName}
   *    .vcard(String) // required {@link InputBotInlineMessageMediaContact#vcard() vcard}
   *    .replyMarkup(melnorix.tl.ReplyMarkup | null) // nullable {@link InputBotInlineMessageMediaContact#replyMarkup() replyMarkup}
   *    .build();
   * </pre>
   * @return A new ImmutableInputBotInlineMessageMediaContact builder
   */
  public static ImmutableInputBotInlineMessageMediaContact.Builder builder() {
    return new ImmutableInputBotInlineMessageMediaContact.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputBotInlineMessageMediaContact ImmutableInputBotInlineMessageMediaContact}. Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit in initBits. The four bits together make 0xf, which is
     * the starting value of initBits. Setting an attribute clears its bit, and build() requires
     * initBits to be 0.
     */
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_FIRST_NAME = 0x2L;
    private static final long INIT_BIT_LAST_NAME = 0x4L;
    private static final long INIT_BIT_VCARD = 0x8L;
    /**
     * optBits records which defaulted attributes were set explicitly. This separates a value the
     * caller set to 0 from one left unset, because the int fields are 0 either way.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private int flags;
    private String phoneNumber;
    private String firstName;
    private String lastName;
    private String vcard;
    private ReplyMarkup replyMarkup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values will not
     * replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessageMediaContact} instance. Regular attribute values will be replaced with those from the given instance. Absent optional
     * values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder from(InputBotInlineMessageMediaContact instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessage} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder from(InputBotInlineMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits track which attributes were already copied in this call. 0x1 is identifier,
     * 0x2 is replyMarkup and 0x4 is flags. An object that implements several of the checked
     * interfaces is then read only once per attribute. These bits are separate from initBits and
     * optBits.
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
      if (object instanceof InputBotInlineMessageMediaContact) {
        InputBotInlineMessageMediaContact instance = (InputBotInlineMessageMediaContact) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        firstName(instance.firstName());
        lastName(instance.lastName());
        phoneNumber(instance.phoneNumber());
        if ((bits & 0x2L) == 0) {
          // A null replyMarkup on the source does not overwrite a value already in the builder.
          // Absent optional values are therefore kept, not cleared.
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          // Copying flags and identifier marks them as explicitly set. The built object then keeps
          // the source's values rather than re-running the defaults.
          flags(instance.flags());
          bits |= 0x4L;
        }
        vcard(instance.vcard());
      }
      // An InputBotInlineMessage that is not a contact supplies only flags, identifier and
      // replyMarkup. The required strings must still be set separately, or build() throws.
      if (object instanceof InputBotInlineMessage) {
        InputBotInlineMessage instance = (InputBotInlineMessage) object;
        if ((bits & 0x4L) == 0) {
          flags(instance.flags());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaContact#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineMessageMediaContact#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaContact#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineMessageMediaContact#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaContact#phoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder phoneNumber(String phoneNumber) {
      // A null argument throws before the bit is cleared. A failed call therefore leaves the
      // attribute marked as missing.
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaContact#firstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaContact#lastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaContact#vcard() vcard} attribute.
     * @param vcard The value for vcard 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder vcard(String vcard) {
      this.vcard = Objects.requireNonNull(vcard, "vcard");
      initBits &= ~INIT_BIT_VCARD;
      return this;
    }

    /**
     * Initializes the optional value {@link InputBotInlineMessageMediaContact#replyMarkup() replyMarkup} to replyMarkup.
     * @param replyMarkup The value for replyMarkup
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputBotInlineMessageMediaContact.Builder replyMarkup(@Nullable ReplyMarkup replyMarkup) {
      // Leaves initBits and optBits unchanged, because replyMarkup is nullable and never required.
      // Passing null clears any earlier value.
      this.replyMarkup = replyMarkup;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputBotInlineMessageMediaContact ImmutableInputBotInlineMessageMediaContact}.
     * @return An immutable instance of InputBotInlineMessageMediaContact
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputBotInlineMessageMediaContact build() {
      // Any bit still set means a required string was never assigned. The exception message lists
      // each missing attribute by name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputBotInlineMessageMediaContact(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      if ((initBits & INIT_BIT_VCARD) != 0) attributes.add("vcard");
      return "Cannot build InputBotInlineMessageMediaContact, some of required attributes are not set " + attributes;
    }
  }
}
