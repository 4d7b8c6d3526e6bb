package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.AutoDownloadSettings;
import melnorix.tl.api.TlObject;

/**
 * Change media autodownload settings.
 */
public final class ImmutableSaveAutoDownloadSettings implements SaveAutoDownloadSettings {
  private final int identifier;
  private final int flags;
  private final boolean low;
  private final boolean high;
  private final AutoDownloadSettings settings;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor runs. Accessors called during that time, for instance by a
   * default method that reads another attribute, are routed to the shim. It is set to null at the
   * end of each constructor.
   */
  private transient volatile InitShim initShim;

  /**
   * Tracks each optional attribute as uninitialized, initializing or initialized. A default that
   * depends, directly or indirectly, on its own attribute is reported as a cycle instead of
   * recursing without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute while its own initializer is still running means the defaults depend
      // on each other in a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableSaveAutoDownloadSettings.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value from the builder marks the attribute initialized, so its default method is never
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
        this.flags = ImmutableSaveAutoDownloadSettings.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte lowBuildStage = STAGE_UNINITIALIZED;
    private boolean low;

    boolean low() {
      if (lowBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (lowBuildStage == STAGE_UNINITIALIZED) {
        lowBuildStage = STAGE_INITIALIZING;
        this.low = ImmutableSaveAutoDownloadSettings.this.lowInitialize();
        lowBuildStage = STAGE_INITIALIZED;
      }
      return this.low;
    }

    void low(boolean low) {
      this.low = low;
      lowBuildStage = STAGE_INITIALIZED;
    }

    private byte highBuildStage = STAGE_UNINITIALIZED;
    private boolean high;

    boolean high() {
      if (highBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (highBuildStage == STAGE_UNINITIALIZED) {
        highBuildStage = STAGE_INITIALIZING;
        this.high = ImmutableSaveAutoDownloadSettings.this.highInitialize();
        highBuildStage = STAGE_INITIALIZED;
      }
      return this.high;
    }

    void high(boolean high) {
      this.high = high;
      highBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in the initializing stage. These are the attributes on the
     * current chain of default initializers.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (lowBuildStage == STAGE_INITIALIZING) attributes.add("low");
      if (highBuildStage == STAGE_INITIALIZING) attributes.add("high");
      return "Cannot build SaveAutoDownloadSettings, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface's default implementation directly, bypassing this class's overriding
   * accessor.
   */
  private int identifierInitialize() {
    return SaveAutoDownloadSettings.super.identifier();
  }

  private int flagsInitialize() {
    return SaveAutoDownloadSettings.super.flags();
  }

  private boolean lowInitialize() {
    return SaveAutoDownloadSettings.super.low();
  }

  private boolean highInitialize() {
    return SaveAutoDownloadSettings.super.high();
  }

  /**
   * Settings is checked for null here, and the other four attributes always come from their
   * defaults. The defaults are computed in this order, but any of them may be pulled in earlier
   * through the shim.
   */
  private ImmutableSaveAutoDownloadSettings(AutoDownloadSettings settings) {
    this.settings = Objects.requireNonNull(settings, "settings");
    this.initShim = new InitShim();
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.low = this.initShim.low();
    this.high = this.initShim.high();
    this.initShim = null;
  }

  private ImmutableSaveAutoDownloadSettings(
      Builder builder,
      AutoDownloadSettings settings) {
    // Settings is not checked again here, because Builder.settings already rejected null.
    this.settings = settings;
    this.initShim = new InitShim();
    // Builder values are loaded into the shim first. Defaults computed afterwards then see
    // builder-set attributes instead of calling their initializers.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.lowIsSet()) {
      initShim.low(builder.low);
    }
    if (builder.highIsSet()) {
      initShim.high(builder.high);
    }
    // Reading each attribute through the shim fills any attribute not set on the builder from its
    // default.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.low = initShim.low();
    this.high = initShim.high();
    // Dropping the shim switches the accessors to the final fields for the rest of the object's
    // life.
    this.initShim = null;
  }

  /**
   * Used by the with-methods. All five values are already resolved, so no shim or defaults are
   * involved.
   */
  private ImmutableSaveAutoDownloadSettings(
      int identifier,
      int flags,
      boolean low,
      boolean high,
      AutoDownloadSettings settings) {
    this.identifier = identifier;
    this.flags = flags;
    this.low = low;
    this.high = high;
    this.settings = settings;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local, so the null check and the call use the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Flag parameter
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
   * Low data usage preset
   * @return The value of the {@code low} attribute
   */
  @Override
  public boolean low() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.low()
        : this.low;
  }

  /**
   * High data usage preset
   * @return The value of the {@code high} attribute
   */
  @Override
  public boolean high() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.high()
        : this.high;
  }

  /**
   * Media autodownload settings
   * @return The value of the {@code settings} attribute
   */
  @Override
  public AutoDownloadSettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveAutoDownloadSettings#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveAutoDownloadSettings withIdentifier(int value) {
    // Compares and copies the fields directly, since the shim is always gone once construction has
    // finished.
    if (this.identifier == value) return this;
    return new ImmutableSaveAutoDownloadSettings(value, this.flags, this.low, this.high, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveAutoDownloadSettings#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveAutoDownloadSettings withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSaveAutoDownloadSettings(this.identifier, value, this.low, this.high, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveAutoDownloadSettings#low() low} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for low
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveAutoDownloadSettings withLow(boolean value) {
    if (this.low == value) return this;
    return new ImmutableSaveAutoDownloadSettings(this.identifier, this.flags, value, this.high, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveAutoDownloadSettings#high() high} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for high
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveAutoDownloadSettings withHigh(boolean value) {
    if (this.high == value) return this;
    return new ImmutableSaveAutoDownloadSettings(this.identifier, this.flags, this.low, value, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveAutoDownloadSettings#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveAutoDownloadSettings withSettings(AutoDownloadSettings value) {
    // Reference equality only: an equal but distinct settings object still produces a copy. Null
    // is rejected only when it differs from the current value, and the current value is never
    // null.
    if (this.settings == value) return this;
    AutoDownloadSettings newValue = Objects.requireNonNull(value, "settings");
    return new ImmutableSaveAutoDownloadSettings(this.identifier, this.flags, this.low, this.high, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSaveAutoDownloadSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveAutoDownloadSettings
        && equalTo(0, (ImmutableSaveAutoDownloadSettings) another);
  }

  /**
   * Settings is compared with equals. The field is non-null in every constructor path, so no null
   * guard is needed.
   */
  private boolean equalTo(int synthetic, ImmutableSaveAutoDownloadSettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && low == another.low
        && high == another.high
        && settings.equals(another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code low}, {@code high}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // With identifier 0, flags 0, low and high false, h is 177573 after identifier and 5859909
    // after flags, before the boolean and settings hashes are added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(low);
    h += (h << 5) + Boolean.hashCode(high);
    h += (h << 5) + settings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SaveAutoDownloadSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveAutoDownloadSettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", low=" + low
        + ", high=" + high
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code SaveAutoDownloadSettings} instance.
   * @param settings The value for the {@code settings} attribute
   * @return An immutable SaveAutoDownloadSettings instance
   */
  public static ImmutableSaveAutoDownloadSettings of(AutoDownloadSettings settings) {
    return new ImmutableSaveAutoDownloadSettings(settings);
  }

  /**
   * Creates an immutable copy of a {@link SaveAutoDownloadSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SaveAutoDownloadSettings instance
   */
  public static ImmutableSaveAutoDownloadSettings copyOf(SaveAutoDownloadSettings instance) {
    if (instance instanceof ImmutableSaveAutoDownloadSettings) {
      return (ImmutableSaveAutoDownloadSettings) instance;
    }
    return ImmutableSaveAutoDownloadSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveAutoDownloadSettings ImmutableSaveAutoDownloadSettings}.
   * <pre>
   * ImmutableSaveAutoDownloadSettings.builder()
   *    .identifier(int) // optional {@link SaveAutoDownloadSettings#identifier() identifier}
   *    .flags(int) // optional {@link SaveAutoDownloadSettings#flags() flags}
   *    .low(boolean) // optional {@link SaveAutoDownloadSettings#low() low}
   *    .high(boolean) // optional {@link SaveAutoDownloadSettings#high() high}
   *    .settings(melnorix.tl.AutoDownloadSettings) // required {@link SaveAutoDownloadSettings#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableSaveAutoDownloadSettings builder
   */
  public static ImmutableSaveAutoDownloadSettings.Builder builder() {
    return new ImmutableSaveAutoDownloadSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveAutoDownloadSettings ImmutableSaveAutoDownloadSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_SETTINGS and OPT_BIT_IDENTIFIER are both 0x1L but live in separate words. The
     * optional bits 0x1, 0x2, 0x4 and 0x8 must stay distinct within optBits.
     */
    private static final long INIT_BIT_SETTINGS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_LOW = 0x4L;
    private static final long OPT_BIT_HIGH = 0x8L;
    /**
     * The settings bit starts set and is cleared only by settings(), so build fails until settings
     * is supplied.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean low;
    private boolean high;
    private AutoDownloadSettings settings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.SaveAutoDownloadSettings} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SaveAutoDownloadSettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * A SaveAutoDownloadSettings source sets all five attributes, which also marks the four
     * optional ones as explicitly set, so their defaults will not run at build. A plain TlObject
     * supplies only identifier. Identifier is copied once, by whichever branch runs first.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SaveAutoDownloadSettings) {
        SaveAutoDownloadSettings instance = (SaveAutoDownloadSettings) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        settings(instance.settings());
        high(instance.high());
        low(instance.low());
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
     * Initializes the value for the {@link SaveAutoDownloadSettings#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SaveAutoDownloadSettings#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveAutoDownloadSettings#flags() flags} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SaveAutoDownloadSettings#flags() flags}.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveAutoDownloadSettings#low() low} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SaveAutoDownloadSettings#low() low}.
     * @param low The value for low 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder low(boolean low) {
      this.low = low;
      optBits |= OPT_BIT_LOW;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveAutoDownloadSettings#high() high} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SaveAutoDownloadSettings#high() high}.
     * @param high The value for high 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder high(boolean high) {
      this.high = high;
      optBits |= OPT_BIT_HIGH;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveAutoDownloadSettings#settings() settings} attribute.
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(AutoDownloadSettings settings) {
      // A null settings fails here, before the required bit is cleared.
      this.settings = Objects.requireNonNull(settings, "settings");
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSaveAutoDownloadSettings ImmutableSaveAutoDownloadSettings}.
     * @return An immutable instance of SaveAutoDownloadSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSaveAutoDownloadSettings build() {
      // Only settings is required. Optional attributes left unset are filled from the defaults
      // inside the constructor.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveAutoDownloadSettings(this, settings);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean lowIsSet() {
      return (optBits & OPT_BIT_LOW) != 0;
    }

    private boolean highIsSet() {
      return (optBits & OPT_BIT_HIGH) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build SaveAutoDownloadSettings, some of required attributes are not set " + attributes;
    }
  }
}
