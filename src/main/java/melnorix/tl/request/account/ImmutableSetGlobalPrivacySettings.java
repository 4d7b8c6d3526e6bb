package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.GlobalPrivacySettings;
import melnorix.tl.api.TlObject;

/**
 * Immutable request value holding a settings object and an int identifier. Instances come from of,
 * copyOf or the builder; withX methods return copies that share every unchanged reference.
 */
public final class ImmutableSetGlobalPrivacySettings implements SetGlobalPrivacySettings {
  private final int identifier;
  private final GlobalPrivacySettings settings;

  /**
   * Used by of(): settings is null-checked here, and identifier takes the interface default
   * because the caller cannot pass one.
   */
  private ImmutableSetGlobalPrivacySettings(GlobalPrivacySettings settings) {
    this.settings = Objects.requireNonNull(settings, "settings");
    this.identifier = SetGlobalPrivacySettings.super.identifier();
  }

  /**
   * The builder has already null-checked settings and build() has confirmed it was set, so no
   * check is repeated. Identifier falls back to the interface default only when the builder never
   * set it.
   */
  private ImmutableSetGlobalPrivacySettings(Builder builder) {
    this.settings = builder.settings;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SetGlobalPrivacySettings.super.identifier();
  }

  /**
   * Used only by the withX copies, which pass values that are already checked, so nothing is
   * validated here.
   */
  private ImmutableSetGlobalPrivacySettings(int identifier, GlobalPrivacySettings settings) {
    this.identifier = identifier;
    this.settings = settings;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code settings} attribute
   */
  @Override
  public GlobalPrivacySettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGlobalPrivacySettings#identifier() identifier} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGlobalPrivacySettings withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSetGlobalPrivacySettings(value, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetGlobalPrivacySettings#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetGlobalPrivacySettings withSettings(GlobalPrivacySettings value) {
    // The reference check runs before the null check, so passing the current value returns this
    // without allocating. Null never matches, because the field is non-null.
    if (this.settings == value) return this;
    GlobalPrivacySettings newValue = Objects.requireNonNull(value, "settings");
    return new ImmutableSetGlobalPrivacySettings(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetGlobalPrivacySettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetGlobalPrivacySettings
        && equalTo(0, (ImmutableSetGlobalPrivacySettings) another);
  }

  /**
   * The int parameter is ignored. Settings can be dereferenced directly because every construction
   * path rejects null.
   */
  private boolean equalTo(int synthetic, ImmutableSetGlobalPrivacySettings another) {
    return identifier == another.identifier
        && settings.equals(another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381, and each step computes h*33 + field with int overflow wrapping. For example,
    // identifier 0 gives 5381*33 = 177573 before settings is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + settings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetGlobalPrivacySettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetGlobalPrivacySettings{"
        + "identifier=" + identifier
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code SetGlobalPrivacySettings} instance.
   * @param settings The value for the {@code settings} attribute
   * @return An immutable SetGlobalPrivacySettings instance
   */
  public static ImmutableSetGlobalPrivacySettings of(GlobalPrivacySettings settings) {
    return new ImmutableSetGlobalPrivacySettings(settings);
  }

  /**
   * Creates an immutable copy of a {@link SetGlobalPrivacySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetGlobalPrivacySettings instance
   */
  public static ImmutableSetGlobalPrivacySettings copyOf(SetGlobalPrivacySettings instance) {
    // An instance of this class is returned as it is, with no copy, since it cannot change.
    if (instance instanceof ImmutableSetGlobalPrivacySettings) {
      return (ImmutableSetGlobalPrivacySettings) instance;
    }
    return ImmutableSetGlobalPrivacySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetGlobalPrivacySettings ImmutableSetGlobalPrivacySettings}.
   * <pre>
   * ImmutableSetGlobalPrivacySettings.builder()
   *    .identifier(int) // optional {@link SetGlobalPrivacySettings#identifier() identifier}
   *    .settings(melnorix.tl.GlobalPrivacySettings) // required {@link SetGlobalPrivacySettings#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableSetGlobalPrivacySettings builder
   */
  public static ImmutableSetGlobalPrivacySettings.Builder builder() {
    return new ImmutableSetGlobalPrivacySettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetGlobalPrivacySettings ImmutableSetGlobalPrivacySettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Init and opt bits live in separate masks, so both can use 0x1L without clashing.
     */
    private static final long INIT_BIT_SETTINGS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the settings bit set. build() refuses until settings() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private GlobalPrivacySettings settings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetGlobalPrivacySettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetGlobalPrivacySettings instance) {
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
      // The local bits make sure identifier is copied only once when the object is both a
      // SetGlobalPrivacySettings and a TlObject. The second branch then skips it.
      long bits = 0;
      if (object instanceof SetGlobalPrivacySettings) {
        SetGlobalPrivacySettings instance = (SetGlobalPrivacySettings) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // This throws NullPointerException if the source returns null settings, leaving identifier
        // already changed on this builder.
        settings(instance.settings());
      }
      // A plain TlObject contributes only its identifier. Settings stays unset, so build() will
      // still fail unless settings() is called.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetGlobalPrivacySettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetGlobalPrivacySettings#identifier() identifier}.</em>
     * <p><em>If and only if first set, this method can be called repeatedly (i.e. setting result's attribute
     * value would replace any previous set or default value).</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records that identifier was set explicitly, so the built object keeps this value, even 0,
      // instead of the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetGlobalPrivacySettings#settings() settings} attribute.
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(GlobalPrivacySettings settings) {
      this.settings = Objects.requireNonNull(settings, "settings");
      // Clears the required bit. A repeated call simply replaces the value.
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetGlobalPrivacySettings ImmutableSetGlobalPrivacySettings}.
     * @return An immutable instance of SetGlobalPrivacySettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetGlobalPrivacySettings build() {
      // A nonzero value means a required attribute was never supplied. The message lists which
      // ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetGlobalPrivacySettings(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build SetGlobalPrivacySettings, some of required attributes are not set " + attributes;
    }
  }
}
