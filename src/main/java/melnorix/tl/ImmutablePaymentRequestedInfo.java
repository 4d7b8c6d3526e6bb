package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PaymentRequestedInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePaymentRequestedInfo.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutablePaymentRequestedInfo.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePaymentRequestedInfo implements PaymentRequestedInfo {
  // identifier and flags are final but are computed through initShim during construction. After
  // the constructor they are read directly.
  private final int identifier;
  private final int flags;
  private final @Nullable String name;
  private final @Nullable String phone;
  private final @Nullable String email;
  private final @Nullable PostAddress shippingAddress;

  // The no-argument form backs the shared default INSTANCE. The nullable fields stay null, and
  // identifier and flags come from the interface defaults.
  private ImmutablePaymentRequestedInfo() {
    this.name = null;
    this.phone = null;
    this.email = null;
    this.shippingAddress = null;
    // initShim is already non-null here because field initializers run before the constructor
    // body. The Java rule that puts field initializers first makes its later declaration harmless.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches the accessors over to the final fields; until then they read
    // through the shim.
    this.initShim = null;
  }

  private ImmutablePaymentRequestedInfo(ImmutablePaymentRequestedInfo.Builder builder) {
    this.name = builder.name;
    this.phone = builder.phone;
    this.email = builder.email;
    this.shippingAddress = builder.shippingAddress;
    // An identifier set explicitly on the builder is pushed into the shim, so the default
    // initializer is never called for it.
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

  // Copy path used by the with* methods. Values arrive already settled, so the shim is dropped at
  // once and no defaults are computed.
  private ImmutablePaymentRequestedInfo(
      int identifier,
      int flags,
      @Nullable String name,
      @Nullable String phone,
      @Nullable String email,
      @Nullable PostAddress shippingAddress) {
    this.identifier = identifier;
    this.flags = flags;
    this.name = name;
    this.phone = phone;
    this.email = email;
    this.shippingAddress = shippingAddress;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Volatile, so a thread that sees null also sees the final fields. Transient, so the shim is
  // never serialized.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks each derived attribute through three stages: uninitialized, initializing and
  // initialized. It computes each default at most once and detects re-entry.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Seeing STAGE_INITIALIZING means the default initializer called identifier() again. That
      // would recurse forever, so it fails with the list of attributes in the cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute initialized, so a later identifier() returns it
     * without running the default.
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

    private java.lang.String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build PaymentRequestedInfo, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface's default identifier(), not this class's override, so it cannot re-enter
  // the shim.
  private int identifierInitialize() {
    return PaymentRequestedInfo.super.identifier();
  }

  private int flagsInitialize() {
    return PaymentRequestedInfo.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local, so the null test and the call use the same reference
    // even if another thread clears the field in between.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public @Nullable String name() {
    return name;
  }

  /**
   * @return The value of the {@code phone} attribute
   */
  @Override
  public @Nullable String phone() {
    return phone;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public @Nullable String email() {
    return email;
  }

  /**
   * @return The value of the {@code shippingAddress} attribute
   */
  @Override
  public @Nullable PostAddress shippingAddress() {
    return shippingAddress;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentRequestedInfo#identifier() identifier} attribute.
   * A value equal to the current one results in returning the same instance.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentRequestedInfo withIdentifier(int value) {
    // Like the other with* methods, the result passes through validate, so a copy equal to the
    // default comes back as the shared INSTANCE.
    if (this.identifier == value) return this;
    return validate(new ImmutablePaymentRequestedInfo(value, this.flags, this.name, this.phone, this.email, this.shippingAddress));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentRequestedInfo#flags() flags} attribute.
   * A value equal to the current one results in returning the same instance.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentRequestedInfo withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutablePaymentRequestedInfo(this.identifier, value, this.name, this.phone, this.email, this.shippingAddress));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link PaymentRequestedInfo#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentRequestedInfo withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return validate(new ImmutablePaymentRequestedInfo(this.identifier, this.flags, value, this.phone, this.email, this.shippingAddress));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link PaymentRequestedInfo#phone() phone} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phone (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentRequestedInfo withPhone(@Nullable String value) {
    if (Objects.equals(this.phone, value)) return this;
    return validate(new ImmutablePaymentRequestedInfo(this.identifier, this.flags, this.name, value, this.email, this.shippingAddress));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link PaymentRequestedInfo#email() email} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentRequestedInfo withEmail(@Nullable String value) {
    if (Objects.equals(this.email, value)) return this;
    return validate(new ImmutablePaymentRequestedInfo(this.identifier, this.flags, this.name, this.phone, value, this.shippingAddress));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link PaymentRequestedInfo#shippingAddress() shippingAddress} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shippingAddress (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentRequestedInfo withShippingAddress(@Nullable PostAddress value) {
    // Uses reference equality, not equals(). An equal but distinct PostAddress still produces a
    // new copy.
    if (this.shippingAddress == value) return this;
    return validate(new ImmutablePaymentRequestedInfo(this.identifier, this.flags, this.name, this.phone, this.email, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePaymentRequestedInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePaymentRequestedInfo
        && equalTo(0, (ImmutablePaymentRequestedInfo) another);
  }

  // Nullable attributes are compared with Objects.equals, so two nulls count as equal.
  private boolean equalTo(int synthetic, ImmutablePaymentRequestedInfo another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(name, another.name)
        && Objects.equals(phone, another.phone)
        && Objects.equals(email, another.email)
        && Objects.equals(shippingAddress, another.shippingAddress);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code name}, {@code phone}, {@code email}, {@code shippingAddress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + value mixing as the other types. Null attributes contribute 0 through
    // Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(phone);
    h += (h << 5) + Objects.hashCode(email);
    h += (h << 5) + Objects.hashCode(shippingAddress);
    return h;
  }

  /**
   * Prints the immutable value {@code PaymentRequestedInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PaymentRequestedInfo{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", name=" + name
        + ", phone=" + phone
        + ", email=" + email
        + ", shippingAddress=" + shippingAddress
        + "}";
  }

  // While this line runs, INSTANCE is still null, so validate returns the new object itself rather
  // than dereferencing null.
  private static final ImmutablePaymentRequestedInfo INSTANCE = validate(new ImmutablePaymentRequestedInfo());

  /**
   * Returns a default immutable {@code PaymentRequestedInfo} instance.
   * @return a default immutable instance
   */
  public static ImmutablePaymentRequestedInfo of() {
    return INSTANCE;
  }

  // Interning step. Any instance equal to the default is replaced by the single INSTANCE; anything
  // else passes through unchanged.
  private static ImmutablePaymentRequestedInfo validate(ImmutablePaymentRequestedInfo instance) {
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PaymentRequestedInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PaymentRequestedInfo instance
   */
  public static ImmutablePaymentRequestedInfo copyOf(PaymentRequestedInfo instance) {
    if (instance instanceof ImmutablePaymentRequestedInfo) {
      return (ImmutablePaymentRequestedInfo) instance;
    }
    return ImmutablePaymentRequestedInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePaymentRequestedInfo ImmutablePaymentRequestedInfo}.
   * <pre>
   * ImmutablePaymentRequestedInfo.builder()
   *    .identifier(int) // optional {@link PaymentRequestedInfo#identifier() identifier}
   *    .flags(int) // optional {@link PaymentRequestedInfo#flags() flags}
   *    .name(String | null) // nullable {@link PaymentRequestedInfo#name() name}
   *    .phone(String | null) // nullable {@link PaymentRequestedInfo#phone() phone}
   *    .email(String | null) // nullable {@link PaymentRequestedInfo#email() email}
   *    .shippingAddress(melnorix.tl.PostAddress | null) // nullable {@link PaymentRequestedInfo#shippingAddress() shippingAddress}
   *    .build();
   * </pre>
   * @return A new ImmutablePaymentRequestedInfo builder
   */
  public static ImmutablePaymentRequestedInfo.Builder builder() {
    return new ImmutablePaymentRequestedInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePaymentRequestedInfo ImmutablePaymentRequestedInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * This type has no required attributes, so there are no INIT bits and build() never throws.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable String name;
    private @Nullable String phone;
    private @Nullable String email;
    private @Nullable PostAddress shippingAddress;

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
     * Fill a builder with attribute values from the provided {@code PaymentRequestedInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PaymentRequestedInfo instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first and sets the local bit. For an object that is both,
     * identifier comes from that first call and the later branch skips it.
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
      if (object instanceof PaymentRequestedInfo) {
        PaymentRequestedInfo instance = (PaymentRequestedInfo) object;
        // flags is copied unconditionally and marks flags as set, so build() keeps this value
        // instead of computing the default.
        flags(instance.flags());
        String nameValue = instance.name();
        // A null source value leaves any name already on the builder untouched. The same holds for
        // shippingAddress, phone and email below.
        if (nameValue != null) {
          name(nameValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        PostAddress shippingAddressValue = instance.shippingAddress();
        if (shippingAddressValue != null) {
          shippingAddress(shippingAddressValue);
        }
        String phoneValue = instance.phone();
        if (phoneValue != null) {
          phone(phoneValue);
        }
        String emailValue = instance.email();
        if (emailValue != null) {
          email(emailValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link PaymentRequestedInfo#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentRequestedInfo#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentRequestedInfo#name() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      // Accepts null, and with no set-bit a null here is the same as never calling the setter.
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentRequestedInfo#phone() phone} attribute.
     * @param phone The value for phone (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phone(@Nullable String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentRequestedInfo#email() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentRequestedInfo#shippingAddress() shippingAddress} attribute.
     * @param shippingAddress The value for shippingAddress (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shippingAddress(@Nullable PostAddress shippingAddress) {
      this.shippingAddress = shippingAddress;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePaymentRequestedInfo ImmutablePaymentRequestedInfo}.
     * @return An immutable instance of PaymentRequestedInfo
     */
    public ImmutablePaymentRequestedInfo build() {
      // validate may return the shared default INSTANCE instead of the newly built object when all
      // values match the default.
      return validate(new ImmutablePaymentRequestedInfo(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
