package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

// parent interface in hierarchy: BotInlineMessage
public final class ImmutableBotInlineMessageMediaContact
    implements BotInlineMessageMediaContact {
  private final int identifier;
  private final int flags;
  private final String phoneNumber;
  private final String firstName;
  private final String lastName;
  private final String vcard;
  private final @Nullable ReplyMarkup replyMarkup;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableBotInlineMessageMediaContact(
      String phoneNumber,
      String firstName,
      String lastName,
      String vcard) {
    this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.firstName = Objects.requireNonNull(firstName, "firstName");
    this.lastName = Objects.requireNonNull(lastName, "lastName");
    this.vcard = Objects.requireNonNull(vcard, "vcard");
    this.replyMarkup = null;
    // Neither identifier nor flags is passed in, so both take the interface defaults through the
    // shim. The shim must be cleared only after both are read.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableBotInlineMessageMediaContact(ImmutableBotInlineMessageMediaContact.Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.vcard = builder.vcard;
    this.replyMarkup = builder.replyMarkup;
    // Only attributes the builder actually set are pushed into the shim; unset ones fall back to
    // the interface defaults when read below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Read after all explicit values are in place, so a default that depends on the other
    // attribute sees the builder's value.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. All values are already validated, so there are no null checks
   * and no defaults; the shim is simply discarded.
   */
  private ImmutableBotInlineMessageMediaContact(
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
   * Set at declaration so it already exists when any constructor body runs; every constructor
   * nulls it at the end. While non-null, identifier() and flags() route through it, which lets
   * defaults computed from interface methods see values set earlier in the same construction.
   */
  private transient volatile ImmutableBotInlineMessageMediaContact.InitShim initShim = new ImmutableBotInlineMessageMediaContact.InitShim();

  /**
   * Holds identifier and flags during construction only. Each attribute is tracked as
   * uninitialized, initializing or initialized, so a default that reads itself, directly or
   * through the other attribute, fails with an exception instead of recursing without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentry while this attribute's default is still being computed means the initializers form
      // a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked as initializing before the default is computed, so a reentrant call during the
        // computation is caught by the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder wins: marking it initialized means the interface default
     * is never consulted.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as for identifier.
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
     * Lists every attribute caught mid-initialization, e.g. "[identifier, flags]" when each
     * default reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build BotInlineMessageMediaContact, attribute initializers form cycle " + attributes;
    }
  }

  // Default values come from the interface's default methods
  private int identifierInitialize() {
    // Calls the interface's own default method. Overriding identifier() here would recurse into
    // this class instead.
    return BotInlineMessageMediaContact.super.identifier();
  }

  private int flagsInitialize() {
    return BotInlineMessageMediaContact.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read once into a local because the field is volatile and is set to null at the end of
    // construction. A null check on one read followed by a second read could still see null. After
    // construction this always takes the final field.
    ImmutableBotInlineMessageMediaContact.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    ImmutableBotInlineMessageMediaContact.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.flags()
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
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaContact#identifier() identifier} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaContact withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers may get this object back
    // rather than a copy.
    if (this.identifier == value) return this;
    return new ImmutableBotInlineMessageMediaContact(value, this.flags, this.phoneNumber, this.firstName, this.lastName, this.vcard, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaContact#flags() flags} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaContact withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBotInlineMessageMediaContact(this.identifier, value, this.phoneNumber, this.firstName, this.lastName, this.vcard, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaContact#phoneNumber() phoneNumber} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for phoneNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaContact withPhoneNumber(String value) {
    String newValue = Objects.requireNonNull(value, "phoneNumber");
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaContact(this.identifier, this.flags, newValue, this.firstName, this.lastName, this.vcard, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaContact#firstName() firstName} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for firstName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaContact withFirstName(String value) {
    String newValue = Objects.requireNonNull(value, "firstName");
    if (this.firstName.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaContact(this.identifier, this.flags, this.phoneNumber, newValue, this.lastName, this.vcard, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaContact#lastName() lastName} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for lastName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaContact withLastName(String value) {
    String newValue = Objects.requireNonNull(value, "lastName");
    if (this.lastName.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaContact(this.identifier, this.flags, this.phoneNumber, this.firstName, newValue, this.vcard, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaContact#vcard() vcard} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for vcard
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaContact withVcard(String value) {
    String newValue = Objects.requireNonNull(value, "vcard");
    if (this.vcard.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaContact(this.identifier, this.flags, this.phoneNumber, this.firstName, this.lastName, newValue, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotInlineMessageMediaContact#replyMarkup() replyMarkup} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for replyMarkup (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaContact withReplyMarkup(@Nullable ReplyMarkup value) {
    // Compared by reference, not equals(), so an equal but distinct markup still produces a copy.
    if (this.replyMarkup == value) return this;
    return new ImmutableBotInlineMessageMediaContact(this.identifier, this.flags, this.phoneNumber, this.firstName, this.lastName, this.vcard, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotInlineMessageMediaContact} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Compares only with this exact implementation; another BotInlineMessageMediaContact with the
    // same values is not equal.
    return another instanceof ImmutableBotInlineMessageMediaContact
        && equalTo(0, (ImmutableBotInlineMessageMediaContact) another);
  }

  /**
   * Reads the final fields directly. This is valid because equals() is only reachable after
   * construction, when the shim is gone. The int parameter is not used.
   */
  private boolean equalTo(int synthetic, ImmutableBotInlineMessageMediaContact another) {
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
    // djb2-style hash: each step computes h*33 + value, starting from 5381, with silent int
    // overflow. The first step gives 5381*33 + identifier = 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + phoneNumber.hashCode();
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + vcard.hashCode();
    // A null replyMarkup contributes 0.
    h += (h << 5) + Objects.hashCode(replyMarkup);
    return h;
  }

  /**
   * Prints the immutable value {@code BotInlineMessageMediaContact} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotInlineMessageMediaContact{"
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
   * Construct a new immutable {@code BotInlineMessageMediaContact} instance.
   * @param phoneNumber The value for the {@code phoneNumber} attribute
   * @param firstName The value for the {@code firstName} attribute
   * @param lastName The value for the {@code lastName} attribute
   * @param vcard The value for the {@code vcard} attribute
   * @return An immutable BotInlineMessageMediaContact instance
   */
  public static ImmutableBotInlineMessageMediaContact of(String phoneNumber, String firstName, String lastName, String vcard) {
    return new ImmutableBotInlineMessageMediaContact(phoneNumber, firstName, lastName, vcard);
  }

  /**
   * Creates an immutable copy of a {@link BotInlineMessageMediaContact} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotInlineMessageMediaContact instance
   */
  public static ImmutableBotInlineMessageMediaContact copyOf(BotInlineMessageMediaContact instance) {
    // No copy is made for an instance of this class, since it is already immutable.
    if (instance instanceof ImmutableBotInlineMessageMediaContact) {
      return (ImmutableBotInlineMessageMediaContact) instance;
    }
    return ImmutableBotInlineMessageMediaContact.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotInlineMessageMediaContact ImmutableBotInlineMessageMediaContact}.
   * <pre>
   * ImmutableBotInlineMessageMediaContact.builder()
   *    .identifier(int) // optional {@link BotInlineMessageMediaContact#identifier() identifier}
   *    .flags(int) // optional {@link BotInlineMessageMediaContact#flags() flags}
   *    .phoneNumber(String) // required {@link BotInlineMessageMediaContact#phoneNumber() phoneNumber}
   *    .firstName(String) // required {@link BotInlineMessageMediaContact#firstName() firstName}
   *    .lastName(String) // required {@link BotInlineMessageMediaContact#lastName() lastName}
   *    .vcard(String) // required {@link BotInlineMessageMediaContact#vcard() vcard}
   *    .replyMarkup(melnorix.tl.ReplyMarkup | null) // nullable {@link BotInlineMessageMediaContact#replyMarkup() replyMarkup}
   *    .build();
   * </pre>
   * @return A new ImmutableBotInlineMessageMediaContact builder
   */
  public static ImmutableBotInlineMessageMediaContact.Builder builder() {
    return new ImmutableBotInlineMessageMediaContact.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotInlineMessageMediaContact ImmutableBotInlineMessageMediaContact}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private static final long INIT_BIT_FIRST_NAME = 0x2L;
    private static final long INIT_BIT_LAST_NAME = 0x4L;
    private static final long INIT_BIT_VCARD = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * One bit per required attribute, all four set to start (0xf = 0x1|0x2|0x4|0x8). Each setter
     * clears its bit, and build() requires all of them to be cleared.
     */
    private long initBits = 0xfL;
    /**
     * Records which optional int attributes were set explicitly. A plain 0 cannot be told apart
     * from "unset", which would otherwise prevent using interface defaults.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private String phoneNumber;
    private String firstName;
    private String lastName;
    private String vcard;
    private @Nullable ReplyMarkup replyMarkup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotInlineMessageMediaContact} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaContact.Builder from(BotInlineMessageMediaContact instance) {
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
    public final ImmutableBotInlineMessageMediaContact.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotInlineMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaContact.Builder from(BotInlineMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask stops an attribute being copied twice when the object implements several
     * of the checked interfaces. Its bit numbering (identifier 0x1, replyMarkup 0x2, flags 0x4) is
     * independent of optBits. The first matching interface supplies each value.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotInlineMessageMediaContact) {
        BotInlineMessageMediaContact instance = (BotInlineMessageMediaContact) object;
        // Always true at this point because bits starts at 0. It is kept so that every branch
        // follows the same pattern.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        firstName(instance.firstName());
        lastName(instance.lastName());
        phoneNumber(instance.phoneNumber());
        if ((bits & 0x2L) == 0) {
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          // A null markup leaves any markup already in the builder in place instead of clearing
          // it.
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          flags(instance.flags());
          bits |= 0x4L;
        }
        vcard(instance.vcard());
      }
      // Any TlObject supplies identifier here unless the contact branch above already copied it.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BotInlineMessage) {
        BotInlineMessage instance = (BotInlineMessage) object;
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
          // Same rule as above: an absent markup does not overwrite a present one.
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaContact#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotInlineMessageMediaContact#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaContact.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so the built instance uses this value even when it is 0
      // rather than the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaContact#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotInlineMessageMediaContact#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaContact.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaContact#phoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaContact.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Objects.requireNonNull(phoneNumber, "phoneNumber");
      // Clears this attribute's required bit; setting the attribute again is harmless.
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaContact#firstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaContact.Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaContact#lastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaContact.Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaContact#vcard() vcard} attribute.
     * @param vcard The value for vcard 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaContact.Builder vcard(String vcard) {
      this.vcard = Objects.requireNonNull(vcard, "vcard");
      initBits &= ~INIT_BIT_VCARD;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaContact#replyMarkup() replyMarkup} attribute (can be {@code null}).
     * @param replyMarkup The value for replyMarkup (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotInlineMessageMediaContact.Builder replyMarkup(@Nullable ReplyMarkup replyMarkup) {
      // Null is accepted and no bit is tracked, because replyMarkup is optional with no default.
      this.replyMarkup = replyMarkup;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotInlineMessageMediaContact ImmutableBotInlineMessageMediaContact}.
     * @return An immutable instance of BotInlineMessageMediaContact
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotInlineMessageMediaContact build() {
      // Any bit still set means a required attribute was never given; the message names each one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBotInlineMessageMediaContact(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Attributes are listed in bit order, for example "[firstName, vcard]" when those two are
     * missing.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      if ((initBits & INIT_BIT_VCARD) != 0) attributes.add("vcard");
      return "Cannot build BotInlineMessageMediaContact, some of required attributes are not set " + attributes;
    }
  }
}
