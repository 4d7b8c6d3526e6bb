package melnorix.tl.request.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.account.PasswordInputSettings;
import melnorix.tl.api.TlObject;

public final class ImmutableRecoverPassword implements RecoverPassword {
  private final int identifier;
  private final int flags;
  private final String code;
  private final @Nullable PasswordInputSettings newSettings;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableRecoverPassword(String code) {
    this.code = Objects.requireNonNull(code, "code");
    this.newSettings = null;
    // The default for identifier is read before the one for flags, through the shim, so an
    // initializer that calls back into the other accessor is caught as a cycle and not read
    // half-set.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableRecoverPassword(ImmutableRecoverPassword.Builder builder) {
    this.code = builder.code;
    this.newSettings = builder.newSettings;
    // Only attributes set on the builder are pushed into the shim; the rest are computed from the
    // interface defaults when read on the next lines.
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

  private ImmutableRecoverPassword(
      int identifier,
      int flags,
      String code,
      @Nullable PasswordInputSettings newSettings) {
    this.identifier = identifier;
    this.flags = flags;
    this.code = code;
    this.newSettings = newSettings;
    this.initShim = null;
  }

  /**
   * Exists only while a constructor runs: it computes defaults for identifier and flags and is set
   * to null at the end of every constructor, after which the accessors read the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Computes default attribute values during construction and detects cyclic initializers.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reached when computing this default calls, directly or not, back into the same accessor;
      // this throws IllegalStateException instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute initialized, so its default initializer is never
     * called.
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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build RecoverPassword, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface default directly; calling identifier() here would go through the shim
    // and be reported as a cycle.
    return RecoverPassword.super.identifier();
  }

  private int flagsInitialize() {
    return RecoverPassword.super.flags();
  }

  /**
   * The identifier of this constructor.
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Non-null only during construction, when an interface default method may call this accessor
    // before the field is assigned.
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
   * @return The value of the {@code code} attribute
   */
  @Override
  public String code() {
    return code;
  }

  /**
   * @return The value of the {@code newSettings} attribute
   */
  @Override
  public @Nullable PasswordInputSettings newSettings() {
    return newSettings;
  }

  /**
   * Copy the current immutable object with a modified attribute indicating
   * @param value A new value for {@code identifier}
   * @return A copy with the {@code identifier} attribute set to the specified value
   */
  public final ImmutableRecoverPassword withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableRecoverPassword(value, this.flags, this.code, this.newSettings);
  }

  /**
   * Copy the current immutable object with a modified attribute indicating
   * @param value A new value for {@code flags}
   * @return A copy with the {@code flags} attribute set to the specified value
   */
  public final ImmutableRecoverPassword withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableRecoverPassword(this.identifier, value, this.code, this.newSettings);
  }

  /**
   * Copy the current immutable object with a modified attribute indicating
   * @param value A new value for {@code code}
   * @return A copy with the {@code code} attribute set to the specified value
   */
  public final ImmutableRecoverPassword withCode(String value) {
    String newValue = Objects.requireNonNull(value, "code");
    // code is never null here, as every constructor path either checks it or takes it from an
    // instance that already holds a checked value.
    if (this.code.equals(newValue)) return this;
    return new ImmutableRecoverPassword(this.identifier, this.flags, newValue, this.newSettings);
  }

  /**
   * Copy the current immutable object with a modified attribute indicating
   * @param value A new value for {@code newSettings}
   * @return A copy with the {@code newSettings} attribute set to the specified value
   */
  public final ImmutableRecoverPassword withNewSettings(@Nullable PasswordInputSettings value) {
    // Compared by reference, not equals, so an equal but distinct settings object still produces a
    // new copy.
    if (this.newSettings == value) return this;
    return new ImmutableRecoverPassword(this.identifier, this.flags, this.code, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRecoverPassword} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecoverPassword
        && equalTo(0, (ImmutableRecoverPassword) another);
  }

  private boolean equalTo(int synthetic, ImmutableRecoverPassword another) {
    return identifier == another.identifier
        && flags == another.flags
        && code.equals(another.code)
        && Objects.equals(newSettings, another.newSettings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code code}, {@code newSettings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + code.hashCode();
    // newSettings may be null; Objects.hashCode gives 0 for it, in step with Objects.equals in
    // equalTo.
    h += (h << 5) + Objects.hashCode(newSettings);
    return h;
  }

  /**
   * Prints the immutable value {@code RecoverPassword} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RecoverPassword{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", code=" + code
        + ", newSettings=" + newSettings
        + "}";
  }

  /**
   * Construct a new immutable {@code RecoverPassword} instance.
   * @param code The value for the {@code code} attribute
   * @return An immutable RecoverPassword instance
   */
  public static ImmutableRecoverPassword of(String code) {
    return new ImmutableRecoverPassword(code);
  }

  /**
   * Creates an immutable copy of a {@link RecoverPassword} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RecoverPassword instance
   */
  public static ImmutableRecoverPassword copyOf(RecoverPassword instance) {
    if (instance instanceof ImmutableRecoverPassword) {
      return (ImmutableRecoverPassword) instance;
    }
    return ImmutableRecoverPassword.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRecoverPassword ImmutableRecoverPassword}.
   * <pre>
   * ImmutableRecoverPassword.builder()
   *    .identifier(int) // optional {@link RecoverPassword#identifier() identifier}
   *    .flags(int) // optional {@link RecoverPassword#flags() flags}
   *    .code(String) // required {@link RecoverPassword#code() code}
   *    .newSettings(melnorix.tl.account.PasswordInputSettings | null) // nullable {@link RecoverPassword#newSettings() newSettings}
   *    .build();
   * </pre>
   * @return A new ImmutableRecoverPassword builder
   */
  public static ImmutableRecoverPassword.Builder builder() {
    return new ImmutableRecoverPassword.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecoverPassword ImmutableRecoverPassword}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    /**
     * Shares the value 0x1 with INIT_BIT_CODE, which is fine because the two constants are only
     * applied to separate masks, optBits and initBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Starts with the code bit set; build() refuses to run until code() clears it, as code has no
     * default.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private String code;
    private PasswordInputSettings newSettings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RecoverPassword} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RecoverPassword instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof RecoverPassword) {
        RecoverPassword instance = (RecoverPassword) object;
        // flags is copied as an explicit value, so the copy keeps the source's flags even if they
        // equal the default.
        flags(instance.flags());
        PasswordInputSettings newSettingsValue = instance.newSettings();
        // A null newSettings from the source is skipped, so a value already set on this builder is
        // kept, as the class comment describes for absent optional values.
        if (newSettingsValue != null) {
          newSettings(newSettingsValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Goes through code(), which rejects null and clears the required bit.
        code(instance.code());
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
     * Initializes the value for the {@link RecoverPassword#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RecoverPassword#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RecoverPassword#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RecoverPassword#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link RecoverPassword#code() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = Objects.requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link RecoverPassword#newSettings() newSettings} attribute.
     * @param newSettings The value for newSettings (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newSettings(@Nullable PasswordInputSettings newSettings) {
      this.newSettings = newSettings;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecoverPassword ImmutableRecoverPassword}.
     * @return An immutable instance of RecoverPassword
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRecoverPassword build() {
      // Any bit left set here names a required attribute that was never given; the message lists
      // those names.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRecoverPassword(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      return "Cannot build RecoverPassword, some of required attributes are not set " + attributes;
    }
  }
}
