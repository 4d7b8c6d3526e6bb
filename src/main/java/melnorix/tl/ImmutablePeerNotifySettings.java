package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Users custom notification settings.
 */
@SuppressWarnings({"all"})
public final class ImmutablePeerNotifySettings implements PeerNotifySettings {
  private final int identifier;
  private final int flags;
  private final @Nullable Boolean showPreviews;
  private final @Nullable Boolean silent;
  private final @Nullable Integer muteUntil;
  private final @Nullable NotificationSound iosSound;
  private final @Nullable NotificationSound androidSound;
  private final @Nullable NotificationSound otherSound;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Builds the shared default instance: every optional attribute is null, and identifier and flags
  // come from the interface defaults through the init shim. The shim is already present here
  // because instance field initializers run before any constructor body.
  private ImmutablePeerNotifySettings() {
    this.showPreviews = null;
    this.silent = null;
    this.muteUntil = null;
    this.iosSound = null;
    this.androidSound = null;
    this.otherSound = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutablePeerNotifySettings(Builder builder) {
    this.showPreviews = builder.showPreviews;
    this.silent = builder.silent;
    this.muteUntil = builder.muteUntil;
    this.iosSound = builder.iosSound;
    this.androidSound = builder.androidSound;
    this.otherSound = builder.otherSound;
    // Only values the builder actually set are pushed into the shim. The others fall back to the
    // interface defaults when identifier() and flags() are read below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Reading through the shim forces both derived values before initShim is cleared. After that
    // the fields are final and no default is evaluated again.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutablePeerNotifySettings(
      int identifier,
      int flags,
      @Nullable Boolean showPreviews,
      @Nullable Boolean silent,
      @Nullable Integer muteUntil,
      @Nullable NotificationSound iosSound,
      @Nullable NotificationSound androidSound,
      @Nullable NotificationSound otherSound) {
    this.identifier = identifier;
    this.flags = flags;
    this.showPreviews = showPreviews;
    this.silent = silent;
    this.muteUntil = muteUntil;
    this.iosSound = iosSound;
    this.androidSound = androidSound;
    this.otherSound = otherSound;
    this.initShim = null;
  }

  // Exists only while a constructor runs, so the interface defaults for identifier and flags can
  // be evaluated lazily, in either order, with cycle detection. Every constructor sets it to null
  // on exit, after which the accessors read the final fields directly.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks each derived attribute in three stages: uninitialized, initializing, initialized.
  // Reaching an attribute that is still initializing means its default initializer depends on
  // itself, directly or through the other attribute.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant call while identifier is being computed is a cycle. It fails with
      // IllegalStateException naming the attributes involved, instead of recursing until the stack
      // overflows.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder marks the stage as initialized, so the interface default is
     * never evaluated for it.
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
      return "Cannot build PeerNotifySettings, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return PeerNotifySettings.super.identifier();
  }

  private int flagsInitialize() {
    return PeerNotifySettings.super.flags();
  }

  @Override
  public int identifier() {
    // The volatile field is read once into a local. It is non-null only while a constructor is
    // still running, for example when an interface default calls this accessor.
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
   * @return The value of the {@code showPreviews} attribute
   */
  @Override
  public @Nullable Boolean showPreviews() {
    return showPreviews;
  }

  /**
   * @return The value of the {@code silent} attribute
   */
  @Override
  public @Nullable Boolean silent() {
    return silent;
  }

  /**
   * @return The value of the {@code muteUntil} attribute
   */
  @Override
  public @Nullable Integer muteUntil() {
    return muteUntil;
  }

  /**
   * @return The value of the {@code iosSound} attribute
   */
  @Override
  public @Nullable NotificationSound iosSound() {
    return iosSound;
  }

  /**
   * @return The value of the {@code androidSound} attribute
   */
  @Override
  public @Nullable NotificationSound androidSound() {
    return androidSound;
  }

  /**
   * @return The value of the {@code otherSound} attribute
   */
  @Override
  public @Nullable NotificationSound otherSound() {
    return otherSound;
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerNotifySettings#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to use a new instance or not.
   * @param value New value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerNotifySettings withIdentifier(int value) {
    // Compares the field directly. Once construction has finished, the field holds the same value
    // that identifier() returns.
    if (this.identifier == value) return this;
    return validate(new ImmutablePeerNotifySettings(value, this.flags, this.showPreviews, this.silent, this.muteUntil, this.iosSound, this.androidSound, this.otherSound));
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerNotifySettings#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerNotifySettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutablePeerNotifySettings(this.identifier, value, this.showPreviews, this.silent, this.muteUntil, this.iosSound, this.androidSound, this.otherSound));
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerNotifySettings#showPreviews() showPreviews} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showPreviews (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerNotifySettings withShowPreviews(@Nullable Boolean value) {
    if (Objects.equals(this.showPreviews, value)) return this;
    return validate(new ImmutablePeerNotifySettings(this.identifier, this.flags, value, this.silent, this.muteUntil, this.iosSound, this.androidSound, this.otherSound));
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerNotifySettings#silent() silent} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for silent (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerNotifySettings withSilent(@Nullable Boolean value) {
    if (Objects.equals(this.silent, value)) return this;
    return validate(new ImmutablePeerNotifySettings(this.identifier, this.flags, this.showPreviews, value, this.muteUntil, this.iosSound, this.androidSound, this.otherSound));
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerNotifySettings#muteUntil() muteUntil} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for muteUntil (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerNotifySettings withMuteUntil(@Nullable Integer value) {
    if (Objects.equals(this.muteUntil, value)) return this;
    return validate(new ImmutablePeerNotifySettings(this.identifier, this.flags, this.showPreviews, this.silent, value, this.iosSound, this.androidSound, this.otherSound));
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerNotifySettings#iosSound() iosSound} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iosSound (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerNotifySettings withIosSound(@Nullable NotificationSound value) {
    // Uses reference comparison, while equals uses Objects.equals. An equal but distinct
    // NotificationSound therefore produces a new copy that still equals this one.
    if (this.iosSound == value) return this;
    return validate(new ImmutablePeerNotifySettings(this.identifier, this.flags, this.showPreviews, this.silent, this.muteUntil, value, this.androidSound, this.otherSound));
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerNotifySettings#androidSound() androidSound} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for androidSound (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerNotifySettings withAndroidSound(@Nullable NotificationSound value) {
    if (this.androidSound == value) return this;
    return validate(new ImmutablePeerNotifySettings(this.identifier, this.flags, this.showPreviews, this.silent, this.muteUntil, this.iosSound, value, this.otherSound));
  }

  /**
   * Copy the current immutable object with a value for the {@link PeerNotifySettings#otherSound() otherSound} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for otherSound (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePeerNotifySettings withOtherSound(@Nullable NotificationSound value) {
    if (this.otherSound == value) return this;
    return validate(new ImmutablePeerNotifySettings(this.identifier, this.flags, this.showPreviews, this.silent, this.muteUntil, this.iosSound, this.androidSound, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePeerNotifySettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePeerNotifySettings
        && equalTo(0, (ImmutablePeerNotifySettings) another);
  }

  // Compares all eight attributes. A null optional value is equal only to null.
  private boolean equalTo(int synthetic, ImmutablePeerNotifySettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(showPreviews, another.showPreviews)
        && Objects.equals(silent, another.silent)
        && Objects.equals(muteUntil, another.muteUntil)
        && Objects.equals(iosSound, another.iosSound)
        && Objects.equals(androidSound, another.androidSound)
        && Objects.equals(otherSound, another.otherSound);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code showPreviews}, {@code silent}, {@code muteUntil}, {@code iosSound}, {@code androidSound}, {@code otherSound}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, since h + (h << 5) equals 33h. With identifier 0 the
    // first step gives 5381 * 33 = 177573. Overflow wraps silently, as int arithmetic does.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(showPreviews);
    h += (h << 5) + Objects.hashCode(silent);
    h += (h << 5) + Objects.hashCode(muteUntil);
    h += (h << 5) + Objects.hashCode(iosSound);
    h += (h << 5) + Objects.hashCode(androidSound);
    h += (h << 5) + Objects.hashCode(otherSound);
    return h;
  }

  /**
   * Prints the immutable value {@code PeerNotifySettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PeerNotifySettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", showPreviews=" + showPreviews
        + ", silent=" + silent
        + ", muteUntil=" + muteUntil
        + ", iosSound=" + iosSound
        + ", androidSound=" + androidSound
        + ", otherSound=" + otherSound
        + "}";
  }

  /**
   * Returns the shared default immutable {@code PeerNotifySettings} instance.
   * @return An immutable instance of PeerNotifySettings
   */
  public static ImmutablePeerNotifySettings of() {
    return INSTANCE;
  }

  // Static initializers run in textual order, so INSTANCE is still null while this validate call
  // runs, and the fresh instance is returned unchanged.
  private static final ImmutablePeerNotifySettings INSTANCE = validate(new ImmutablePeerNotifySettings());

  // Any instance equal to the default one is replaced by the shared INSTANCE, so of(), build() and
  // the with methods may all return the same object. Compare results with equals, not ==.
  private static ImmutablePeerNotifySettings validate(ImmutablePeerNotifySettings instance) {
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PeerNotifySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PeerNotifySettings instance
   */
  public static ImmutablePeerNotifySettings copyOf(PeerNotifySettings instance) {
    // Already-immutable input is returned as is. Anything else is copied through the builder,
    // which reads the source's accessors.
    if (instance instanceof ImmutablePeerNotifySettings) {
      return (ImmutablePeerNotifySettings) instance;
    }
    return ImmutablePeerNotifySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePeerNotifySettings ImmutablePeerNotifySettings}.
   * @return A new ImmutablePeerNotifySettings builder
   */
  public static ImmutablePeerNotifySettings.Builder builder() {
    return new ImmutablePeerNotifySettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePeerNotifySettings ImmutablePeerNotifySettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The two derived attributes are optional. Their bits record whether the builder holds an
     * explicit value, because zero is a valid int and cannot mark absence.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable Boolean showPreviews;
    private @Nullable Boolean silent;
    private @Nullable Integer muteUntil;
    private @Nullable NotificationSound iosSound;
    private @Nullable NotificationSound androidSound;
    private @Nullable NotificationSound otherSound;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PeerNotifySettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PeerNotifySettings instance) {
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
     * Copies each non-null optional value, so a null in the source keeps whatever the builder
     * already holds. identifier and flags are always copied. The local bits ensure identifier is
     * taken only once, even when the object is both a PeerNotifySettings and a TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PeerNotifySettings) {
        PeerNotifySettings instance = (PeerNotifySettings) object;
        NotificationSound iosSoundValue = instance.iosSound();
        if (iosSoundValue != null) {
          iosSound(iosSoundValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Boolean silentValue = instance.silent();
        if (silentValue != null) {
          silent(silentValue);
        }
        Boolean showPreviewsValue = instance.showPreviews();
        if (showPreviewsValue != null) {
          showPreviews(showPreviewsValue);
        }
        NotificationSound otherSoundValue = instance.otherSound();
        if (otherSoundValue != null) {
          otherSound(otherSoundValue);
        }
        flags(instance.flags());
        NotificationSound androidSoundValue = instance.androidSound();
        if (androidSoundValue != null) {
          androidSound(androidSoundValue);
        }
        Integer muteUntilValue = instance.muteUntil();
        if (muteUntilValue != null) {
          muteUntil(muteUntilValue);
        }
      }
      // A PeerNotifySettings has already set identifier above, so this branch fills it only for
      // other TlObject types.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PeerNotifySettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PeerNotifySettings#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerNotifySettings#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PeerNotifySettings#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerNotifySettings#showPreviews() showPreviews} attribute.
     * @param showPreviews The value for showPreviews (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder showPreviews(@Nullable Boolean showPreviews) {
      this.showPreviews = showPreviews;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerNotifySettings#silent() silent} attribute.
     * @param silent The value for silent (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder silent(@Nullable Boolean silent) {
      this.silent = silent;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerNotifySettings#muteUntil() muteUntil} attribute.
     * @param muteUntil The value for muteUntil (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder muteUntil(@Nullable Integer muteUntil) {
      this.muteUntil = muteUntil;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerNotifySettings#iosSound() iosSound} attribute.
     * @param iosSound The value for iosSound (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iosSound(@Nullable NotificationSound iosSound) {
      this.iosSound = iosSound;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerNotifySettings#androidSound() androidSound} attribute.
     * @param androidSound The value for androidSound (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder androidSound(@Nullable NotificationSound androidSound) {
      this.androidSound = androidSound;
      return this;
    }

    /**
     * Initializes the value for the {@link PeerNotifySettings#otherSound() otherSound} attribute.
     * @param otherSound The value for otherSound (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder otherSound(@Nullable NotificationSound otherSound) {
      this.otherSound = otherSound;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePeerNotifySettings ImmutablePeerNotifySettings}.
     * @return An immutable instance of PeerNotifySettings
     */
    public ImmutablePeerNotifySettings build() {
      // No attribute is required, so build never fails for missing values. It can still throw
      // IllegalStateException if the identifier and flags defaults form a cycle. The result goes
      // through validate, so a default-equal value becomes INSTANCE.
      return ImmutablePeerNotifySettings.validate(new ImmutablePeerNotifySettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
