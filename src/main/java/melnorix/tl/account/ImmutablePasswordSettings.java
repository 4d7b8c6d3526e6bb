package melnorix.tl.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.SecureSecretSettings;
import melnorix.tl.api.TlObject;

/**
 * Private password details.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ImmutablePasswordSettings implements PasswordSettings {
  // Marks an attribute whose initializer is running, so a second read during that run is reported
  // as an initializer cycle instead of recursing.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private final int identifier;
  private final int flags;
  private final @Nullable String email;
  private final @Nullable SecureSecretSettings secureSettings;

  // Builds the default singleton, in which email and secureSettings are null and identifier and
  // flags come from the interface defaults through the init shim.
  private ImmutablePasswordSettings() {
    this.email = null;
    this.secureSettings = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Dropping the shim after construction makes the accessors read the final fields, so the shim
    // only matters while a constructor is running.
    this.initShim = null;
  }

  // Values set on the builder are pushed into the shim first, so only unset attributes fall back
  // to the interface defaults.
  private ImmutablePasswordSettings(Builder builder) {
    this.email = builder.email;
    this.secureSettings = builder.secureSettings;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Reading through the shim resolves every attribute exactly once, in a fixed order, before the
    // fields are frozen.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Used by the with* methods, which already hold every value; no defaults are computed, so no
  // shim work is needed.
  private ImmutablePasswordSettings(int identifier, int flags, @Nullable String email, @Nullable SecureSecretSettings secureSettings) {
    this.identifier = identifier;
    this.flags = flags;
    this.email = email;
    this.secureSettings = secureSettings;
    this.initShim = null;
  }

  // Lives only during construction; volatile so that an accessor running on another thread sees
  // null once the constructor has finished.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks per attribute whether its value is unset, being computed, or fixed, so a default
  // initializer that reads another attribute gets a consistent answer.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute is still being computed means the defaults depend on each
      // other in a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder marks the attribute initialized, so its default
     * initializer is never called.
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
     * Lists every attribute caught mid-initialization, for example "[identifier, flags]" when each
     * default reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build PasswordSettings, attribute initializers form cycle " + attributes;
    }
  }

  // Delegates to the interface default; this is the value used when the builder did not set
  // identifier.
  private int identifierInitialize() {
    return PasswordSettings.super.identifier();
  }

  private int flagsInitialize() {
    return PasswordSettings.super.flags();
  }

  /**
   * ID of internal constructor.
   */
  @Override
  public int identifier() {
    // The field is copied to a local once, so the null check and the call use the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Additional flags
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * 2FA password recovery setting
   */
  @Override
  public @Nullable String email() {
    return email;
  }

  /**
   * Secure password settings
   */
  @Override
  public @Nullable SecureSecretSettings secureSettings() {
    return secureSettings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordSettings#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordSettings withIdentifier(int value) {
    // Primitive comparison, so an equal int always returns this without making a copy.
    if (this.identifier == value) return this;
    // validate swaps the copy for the shared default instance when all attributes match it.
    return validate(new ImmutablePasswordSettings(value, this.flags, this.email, this.secureSettings));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordSettings#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordSettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutablePasswordSettings(this.identifier, value, this.email, this.secureSettings));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordSettings#email() email} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordSettings withEmail(@Nullable String value) {
    // Uses value equality, so an equal but distinct email string also returns this.
    if (Objects.equals(this.email, value)) return this;
    return validate(new ImmutablePasswordSettings(this.identifier, this.flags, value, this.secureSettings));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PasswordSettings#secureSettings() secureSettings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secureSettings (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswordSettings withSecureSettings(@Nullable SecureSecretSettings value) {
    // Compares by reference only; an equal but distinct settings object still produces a copy.
    if (this.secureSettings == value) return this;
    return validate(new ImmutablePasswordSettings(this.identifier, this.flags, this.email, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePasswordSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePasswordSettings
        && equalTo(0, (ImmutablePasswordSettings) another);
  }

  // The unused int parameter only keeps this private overload apart from equals.
  private boolean equalTo(int synthetic, ImmutablePasswordSettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(email, another.email)
        && Objects.equals(secureSettings, another.secureSettings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code email}, {@code secureSettings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and folds in each attribute as h = h * 33 + value, with int overflow wrapping
    // silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(email);
    h += (h << 5) + Objects.hashCode(secureSettings);
    return h;
  }

  /**
   * Prints the immutable value {@code PasswordSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PasswordSettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", email=" + email
        + ", secureSettings=" + secureSettings
        + "}";
  }

  // During this initializer INSTANCE is still null, so validate returns the new object itself
  // instead of comparing it with the singleton.
  private static final ImmutablePasswordSettings INSTANCE = validate(new ImmutablePasswordSettings());

  /**
   * Returns the default immutable singleton value of {@code PasswordSettings}.
   * @return An immutable instance of PasswordSettings
   */
  public static ImmutablePasswordSettings of() {
    return INSTANCE;
  }

  // Interns results that equal the default, so value-equal defaults share one instance; the null
  // check covers the class initialization phase.
  private static ImmutablePasswordSettings validate(ImmutablePasswordSettings instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PasswordSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PasswordSettings instance
   */
  public static ImmutablePasswordSettings copyOf(PasswordSettings instance) {
    // Already immutable instances are returned as they are, without a copy.
    if (instance instanceof ImmutablePasswordSettings) {
      return (ImmutablePasswordSettings) instance;
    }
    return ImmutablePasswordSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePasswordSettings ImmutablePasswordSettings}.
   * <pre>
   * ImmutablePasswordSettings.builder()
   *    .identifier(int) // optional {@link PasswordSettings#identifier() identifier}
   *    .flags(int) // optional {@link PasswordSettings#flags() flags}
   *    .email(String) // optional {@link PasswordSettings#email() email}
   *    .secureSettings(melnorix.tl.SecureSecretSettings) // optional {@link PasswordSettings#secureSettings() secureSettings}
   *    .build();
   * </pre>
   * @return A new ImmutablePasswordSettings builder
   */
  public static ImmutablePasswordSettings.Builder builder() {
    return new ImmutablePasswordSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePasswordSettings ImmutablePasswordSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * These bits only record which optional attributes were set; build never fails for lack of
     * one.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private String email;
    private SecureSecretSettings secureSettings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PasswordSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PasswordSettings instance) {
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
     * The local bits make sure identifier is copied once even when the object matches several
     * supertypes.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PasswordSettings) {
        PasswordSettings instance = (PasswordSettings) object;
        // Flags is always overwritten, while null email or secureSettings leave the builder's
        // current values in place.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String emailValue = instance.email();
        if (emailValue != null) {
          email(emailValue);
        }
        SecureSecretSettings secureSettingsValue = instance.secureSettings();
        if (secureSettingsValue != null) {
          secureSettings(secureSettingsValue);
        }
      }
      // Supplies identifier for a plain TlObject; skipped when the PasswordSettings branch already
      // copied it.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PasswordSettings#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PasswordSettings#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the optional value {@link PasswordSettings#email() email} to email.
     * @param email The value for email
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    /**
     * Initializes the optional value {@link PasswordSettings#secureSettings() secureSettings} to secureSettings.
     * @param secureSettings The value for secureSettings
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secureSettings(@Nullable SecureSecretSettings secureSettings) {
      this.secureSettings = secureSettings;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePasswordSettings ImmutablePasswordSettings}.
     * @return An immutable instance of PasswordSettings
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutablePasswordSettings build() {
      // May return the shared default singleton instead of a fresh object.
      return ImmutablePasswordSettings.validate(new ImmutablePasswordSettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
