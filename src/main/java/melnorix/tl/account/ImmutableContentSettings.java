package melnorix.tl.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ContentSettings}, holding the sensitive content settings.
 */
@SuppressWarnings({"all"})
public final class ImmutableContentSettings implements ContentSettings {
  // The four stored fields are final and read directly once construction has cleared initShim;
  // equals, hashCode, toString and the with-methods always use them.
  private final int identifier;
  private final int flags;
  private final boolean sensitiveEnabled;
  private final boolean sensitiveCanChange;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used only for the shared INSTANCE: every attribute comes from the interface default, computed
  // through the shim so a cycle between defaults is reported.
  private ImmutableContentSettings() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.sensitiveEnabled = initShim.sensitiveEnabled();
    this.sensitiveCanChange = initShim.sensitiveCanChange();
    this.initShim = null;
  }

  // Values set on the builder are pushed into the shim first, so defaults computed for the
  // remaining attributes see them through the accessors instead of recomputing.
  private ImmutableContentSettings(Builder builder) {
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.sensitiveEnabledIsSet()) {
      initShim.sensitiveEnabled(builder.sensitiveEnabled);
    }
    if (builder.sensitiveCanChangeIsSet()) {
      initShim.sensitiveCanChange(builder.sensitiveCanChange);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.sensitiveEnabled = initShim.sensitiveEnabled();
    this.sensitiveCanChange = initShim.sensitiveCanChange();
    // Clearing the shim switches the public accessors to the final fields; until then they route
    // through it, which is what lets defaults call one another during construction.
    this.initShim = null;
  }

  // Used by the with-methods, which copy already computed values, so no shim work is needed.
  private ImmutableContentSettings(
      int identifier,
      int flags,
      boolean sensitiveEnabled,
      boolean sensitiveCanChange) {
    this.identifier = identifier;
    this.flags = flags;
    this.sensitiveEnabled = sensitiveEnabled;
    this.sensitiveCanChange = sensitiveCanChange;
    this.initShim = null;
  }

  // Declared after the constructors but initialized before their bodies run, as all instance field
  // initializers are; the constructors rely on it being non-null at entry.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks, per attribute, whether its value is unset, being computed or fixed. Reading one that
  // is still being computed means a default reached itself again, which throws
  // IllegalStateException rather than recursing without end.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked before calling the default so a re-entrant read of the same attribute is caught
        // by the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableContentSettings.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value given explicitly wins: the default for this attribute is never consulted.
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
        this.flags = ImmutableContentSettings.this.flagsInitialize();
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
        this.sensitiveEnabled = ImmutableContentSettings.this.sensitiveEnabledInitialize();
        sensitiveEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.sensitiveEnabled;
    }

    void sensitiveEnabled(boolean sensitiveEnabled) {
      this.sensitiveEnabled = sensitiveEnabled;
      sensitiveEnabledBuildStage = STAGE_INITIALIZED;
    }

    private byte sensitiveCanChangeBuildStage = STAGE_UNINITIALIZED;
    private boolean sensitiveCanChange;

    boolean sensitiveCanChange() {
      if (sensitiveCanChangeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sensitiveCanChangeBuildStage == STAGE_UNINITIALIZED) {
        sensitiveCanChangeBuildStage = STAGE_INITIALIZING;
        this.sensitiveCanChange = ImmutableContentSettings.this.sensitiveCanChangeInitialize();
        sensitiveCanChangeBuildStage = STAGE_INITIALIZED;
      }
      return this.sensitiveCanChange;
    }

    void sensitiveCanChange(boolean sensitiveCanChange) {
      this.sensitiveCanChange = sensitiveCanChange;
      sensitiveCanChangeBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose computation is in progress, so the message shows the whole chain
     * involved in the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (sensitiveEnabledBuildStage == STAGE_INITIALIZING) attributes.add("sensitiveEnabled");
      if (sensitiveCanChangeBuildStage == STAGE_INITIALIZING) attributes.add("sensitiveCanChange");
      return "Cannot build ContentSettings, attribute initializers form cycle " + attributes;
    }
  }

  // Delegates to the interface default, reached through ContentSettings.super because this class
  // overrides the accessor.
  private int identifierInitialize() {
    return ContentSettings.super.identifier();
  }

  private int flagsInitialize() {
    return ContentSettings.super.flags();
  }

  private boolean sensitiveEnabledInitialize() {
    return ContentSettings.super.sensitiveEnabled();
  }

  private boolean sensitiveCanChangeInitialize() {
    return ContentSettings.super.sensitiveCanChange();
  }

  /**
   * @return Constructor identifier.
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local so the null check and the use refer to the same
    // value.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return Flags of the conditional fields
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return Whether the sensitive content setting is enabled
   */
  @Override
  public boolean sensitiveEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sensitiveEnabled()
        : this.sensitiveEnabled;
  }

  /**
   * @return Whether the sensitive content setting can be changed
   */
  @Override
  public boolean sensitiveCanChange() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sensitiveCanChange()
        : this.sensitiveCanChange;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentSettings#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentSettings withIdentifier(int value) {
    // Returns this when the value is unchanged, so no new object is made.
    if (this.identifier == value) return this;
    // validate folds a copy equal to the empty constant back onto INSTANCE.
    return validate(new ImmutableContentSettings(value, this.flags, this.sensitiveEnabled, this.sensitiveCanChange));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentSettings#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentSettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableContentSettings(this.identifier, value, this.sensitiveEnabled, this.sensitiveCanChange));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentSettings#sensitiveEnabled() sensitiveEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sensitiveEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentSettings withSensitiveEnabled(boolean value) {
    if (this.sensitiveEnabled == value) return this;
    return validate(new ImmutableContentSettings(this.identifier, this.flags, value, this.sensitiveCanChange));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentSettings#sensitiveCanChange() sensitiveCanChange} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sensitiveCanChange
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentSettings withSensitiveCanChange(boolean value) {
    if (this.sensitiveCanChange == value) return this;
    return validate(new ImmutableContentSettings(this.identifier, this.flags, this.sensitiveEnabled, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContentSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContentSettings
        && equalTo(0, (ImmutableContentSettings) another);
  }

  private boolean equalTo(int synthetic, ImmutableContentSettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && sensitiveEnabled == another.sensitiveEnabled
        && sensitiveCanChange == another.sensitiveCanChange;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code sensitiveEnabled}, {@code sensitiveCanChange}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the form h = h * 33 + value, starting at 5381; for example an identifier of 1 gives
    // 5381 * 33 + 1 = 177574 after the first step. Overflow just wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(sensitiveEnabled);
    h += (h << 5) + Boolean.hashCode(sensitiveCanChange);
    return h;
  }

  /**
   * Prints the immutable value {@code ContentSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ContentSettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", sensitiveEnabled=" + sensitiveEnabled
        + ", sensitiveCanChange=" + sensitiveCanChange
        + "}";
  }

  // validate sees INSTANCE still null while this initializer runs, so the constant is never
  // compared with itself.
  @SuppressWarnings("Immutable")
  private static final ImmutableContentSettings INSTANCE = validate(new ImmutableContentSettings());

  /**
   * Returns a constant with all attributes unset, not {@code null}.
   * @return A constant with unset attributes, not {@code null}
   */
  public static ImmutableContentSettings of() {
    return INSTANCE;
  }

  // Returns the shared constant for any instance equal to it, so equal empty values share one
  // object.
  private static ImmutableContentSettings validate(ImmutableContentSettings instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ContentSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContentSettings instance
   */
  public static ImmutableContentSettings copyOf(ContentSettings instance) {
    // An existing immutable instance is returned unchanged; anything else is rebuilt through the
    // builder.
    if (instance instanceof ImmutableContentSettings) {
      return (ImmutableContentSettings) instance;
    }
    return ImmutableContentSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContentSettings ImmutableContentSettings}.
   * <pre>
   * ImmutableContentSettings.builder()
   *    .identifier(int) // optional {@link ContentSettings#identifier() identifier}
   *    .flags(int) // optional {@link ContentSettings#flags() flags}
   *    .sensitiveEnabled(boolean) // optional {@link ContentSettings#sensitiveEnabled() sensitiveEnabled}
   *    .sensitiveCanChange(boolean) // optional {@link ContentSettings#sensitiveCanChange() sensitiveCanChange}
   *    .build();
   * </pre>
   * @return A new ImmutableContentSettings builder
   */
  public static ImmutableContentSettings.Builder builder() {
    return new ImmutableContentSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContentSettings ImmutableContentSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per attribute in optBits marks whether a value was set, so an explicit 0 or false
     * can be told apart from unset and the interface default is used only when the bit is clear.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SENSITIVE_ENABLED = 0x4L;
    private static final long OPT_BIT_SENSITIVE_CAN_CHANGE = 0x8L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean sensitiveEnabled;
    private boolean sensitiveCanChange;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ContentSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ContentSettings instance) {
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

    /**
     * Both overloads land here. The local bits make identifier copy at most once even when the
     * object is both a ContentSettings and a TlObject; every other attribute is overwritten from
     * the source.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ContentSettings) {
        ContentSettings instance = (ContentSettings) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        sensitiveEnabled(instance.sensitiveEnabled());
        sensitiveCanChange(instance.sensitiveCanChange());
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
     * Initializes the value for the {@link ContentSettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContentSettings#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentSettings#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContentSettings#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentSettings#sensitiveEnabled() sensitiveEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContentSettings#sensitiveEnabled() sensitiveEnabled}.</em>
     * @param sensitiveEnabled The value for sensitiveEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sensitiveEnabled(boolean sensitiveEnabled) {
      this.sensitiveEnabled = sensitiveEnabled;
      optBits |= OPT_BIT_SENSITIVE_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentSettings#sensitiveCanChange() sensitiveCanChange} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContentSettings#sensitiveCanChange() sensitiveCanChange}.</em>
     * @param sensitiveCanChange The value for sensitiveCanChange 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sensitiveCanChange(boolean sensitiveCanChange) {
      this.sensitiveCanChange = sensitiveCanChange;
      optBits |= OPT_BIT_SENSITIVE_CAN_CHANGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContentSettings ImmutableContentSettings}.
     * @return An immutable instance of ContentSettings
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableContentSettings build() {
      // Throws IllegalStateException if the defaults of unset attributes form a cycle.
      return ImmutableContentSettings.validate(new ImmutableContentSettings(this));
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

    private boolean sensitiveCanChangeIsSet() {
      return (optBits & OPT_BIT_SENSITIVE_CAN_CHANGE) != 0;
    }
  }
}
