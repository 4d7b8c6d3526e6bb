package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable SetContentSettings request. Every attribute has an interface default, so the builder
 * has no required attribute and build() never fails for a missing value.
 */
public final class ImmutableSetContentSettings implements SetContentSettings {
  private final int identifier;
  private final int flags;
  private final boolean sensitiveEnabled;

  /**
   * Builds the shared default instance. Every value is computed from the interface defaults
   * through the shim.
   */
  private ImmutableSetContentSettings() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.sensitiveEnabled = initShim.sensitiveEnabled();
    // Clearing the shim ends construction. From here on, the accessors read the final fields.
    this.initShim = null;
  }

  private ImmutableSetContentSettings(Builder builder) {
    // Only explicitly set values are pushed into the shim first. Unset values are computed on
    // demand, so an interface default that reads another attribute sees the value already
    // supplied.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.sensitiveEnabledIsSet()) {
      initShim.sensitiveEnabled(builder.sensitiveEnabled);
    }
    // The order of these reads does not matter, because each shim getter computes its dependencies
    // lazily.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.sensitiveEnabled = initShim.sensitiveEnabled();
    this.initShim = null;
  }

  /**
   * Used by the with-methods. All values are given, so no default is evaluated, and the shim is
   * dropped right away.
   */
  private ImmutableSetContentSettings(int identifier, int flags, boolean sensitiveEnabled) {
    this.identifier = identifier;
    this.flags = flags;
    this.sensitiveEnabled = sensitiveEnabled;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * This field initializer runs before any constructor body, so the shim exists whenever a
   * constructor, or a default method it calls, reads an attribute.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Records for each attribute whether it is unset, being computed, or final, but only during
   * construction.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while computing means an interface default depends on itself, directly or
      // through another attribute. This throws an IllegalStateException naming every attribute
      // still being computed, instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute as done, so its interface default is never evaluated.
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

    private byte sensitiveEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean sensitiveEnabled;

    boolean sensitiveEnabled() {
      if (sensitiveEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sensitiveEnabledBuildStage == STAGE_UNINITIALIZED) {
        sensitiveEnabledBuildStage = STAGE_INITIALIZING;
        this.sensitiveEnabled = sensitiveEnabledInitialize();
        sensitiveEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.sensitiveEnabled;
    }

    void sensitiveEnabled(boolean sensitiveEnabled) {
      this.sensitiveEnabled = sensitiveEnabled;
      sensitiveEnabledBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (sensitiveEnabledBuildStage == STAGE_INITIALIZING) attributes.add("sensitiveEnabled");
      return "Cannot build SetContentSettings, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface default. If that default calls an accessor on this instance, the call is
    // routed through the shim while the shim exists.
    return SetContentSettings.super.identifier();
  }

  private int flagsInitialize() {
    return SetContentSettings.super.flags();
  }

  private boolean sensitiveEnabledInitialize() {
    return SetContentSettings.super.sensitiveEnabled();
  }

  /**
   * @return The computed identifier value
   */
  @Override
  public int identifier() {
    // While constructing, the shim supplies the value. Afterwards the shim is null and the field
    // holds the result.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The computed flags value
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The computed sensitiveEnabled value
   */
  @Override
  public boolean sensitiveEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sensitiveEnabled()
        : this.sensitiveEnabled;
  }

  /**
   * Copy the current immutable object with a value for the {@link SetContentSettings#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetContentSettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate swaps in the shared default instance when the copy equals it, so equal
    // default-valued copies share one reference.
    return validate(new ImmutableSetContentSettings(value, this.flags, this.sensitiveEnabled));
  }

  /**
   * Copy the current immutable object with a value for the {@link SetContentSettings#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetContentSettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableSetContentSettings(this.identifier, value, this.sensitiveEnabled));
  }

  /**
   * Copy the current immutable object with a value for the {@link SetContentSettings#sensitiveEnabled() sensitiveEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sensitiveEnabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetContentSettings withSensitiveEnabled(boolean value) {
    if (this.sensitiveEnabled == value) return this;
    return validate(new ImmutableSetContentSettings(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetContentSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetContentSettings
        && equalTo(0, (ImmutableSetContentSettings) another);
  }

  private boolean equalTo(int synthetic, ImmutableSetContentSettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && sensitiveEnabled == another.sensitiveEnabled;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code sensitiveEnabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(sensitiveEnabled);
    return h;
  }

  /**
   * Prints the immutable value {@code SetContentSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetContentSettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", sensitiveEnabled=" + sensitiveEnabled
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null. validate therefore returns the new object
   * itself.
   */
  private static final ImmutableSetContentSettings INSTANCE = validate(new ImmutableSetContentSettings());

  /**
   * Returns an immutable instance of {@link ImmutableSetContentSettings ImmutableSetContentSettings}.
   * @return An immutable SetContentSettings instance
   */
  public static ImmutableSetContentSettings of() {
    return INSTANCE;
  }

  private static ImmutableSetContentSettings validate(ImmutableSetContentSettings instance) {
    // The null check covers the static initializer above, where INSTANCE is not yet assigned.
    // After that, any equal instance collapses to INSTANCE.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link SetContentSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetContentSettings instance
   */
  public static ImmutableSetContentSettings copyOf(SetContentSettings instance) {
    // An instance that is already immutable is returned unchanged.
    if (instance instanceof ImmutableSetContentSettings) {
      return (ImmutableSetContentSettings) instance;
    }
    return ImmutableSetContentSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetContentSettings ImmutableSetContentSettings}.
   * @return A new ImmutableSetContentSettings builder
   */
  public static ImmutableSetContentSettings.Builder builder() {
    return new ImmutableSetContentSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetContentSettings ImmutableSetContentSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SENSITIVE_ENABLED = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean sensitiveEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetContentSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetContentSettings instance) {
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
      if (object instanceof SetContentSettings) {
        SetContentSettings instance = (SetContentSettings) object;
        // A SetContentSettings supplies all three values, and all of them are marked explicitly
        // set. None fall back to the interface defaults during build().
        flags(instance.flags());
        sensitiveEnabled(instance.sensitiveEnabled());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain TlObject supplies only identifier. flags and sensitiveEnabled keep their builder
      // values or their interface defaults.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetContentSettings#identifier() identifier} attribute.
     * If not set this attribute will have a default value as returned by the initializer of {@link SetContentSettings#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetContentSettings#flags() flags} attribute.
     * If not set this attribute will have a default value as returned by the initializer of {@link SetContentSettings#flags() flags}.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      // Marks flags as explicit, so the interface default is skipped even for 0.
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetContentSettings#sensitiveEnabled() sensitiveEnabled} attribute.
     * If not set this attribute will have a default value as returned by the initializer of {@link SetContentSettings#sensitiveEnabled() sensitiveEnabled}.
     * @param sensitiveEnabled The value for sensitiveEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sensitiveEnabled(boolean sensitiveEnabled) {
      this.sensitiveEnabled = sensitiveEnabled;
      optBits |= OPT_BIT_SENSITIVE_ENABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetContentSettings ImmutableSetContentSettings}.
     * @return An immutable instance of SetContentSettings
     */
    public ImmutableSetContentSettings build() {
      // When the resulting values equal those of the shared default instance, that instance is
      // returned instead of the new one.
      return ImmutableSetContentSettings.validate(new ImmutableSetContentSettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean sensitiveEnabledIsSet() {
      return (optBits & OPT_BIT_SENSITIVE_ENABLED) != 0;
    }
  }
}
