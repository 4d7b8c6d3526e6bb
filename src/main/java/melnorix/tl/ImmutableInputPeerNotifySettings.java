package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable InputPeerNotifySettings value. The four settings fields are nullable and mean
 * "absent", while identifier and flags fall back to the interface defaults when never set
 * explicitly.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputPeerNotifySettings implements InputPeerNotifySettings {
  private final int identifier;
  private final int flags;
  private final @Nullable Boolean showPreviews;
  private final @Nullable Boolean silent;
  private final @Nullable Integer muteUntil;
  private final @Nullable NotificationSound sound;

  // Builds the shared default instance: every optional field is null and identifier and flags come
  // from the interface defaults through the init shim.
  private ImmutableInputPeerNotifySettings() {
    this.showPreviews = null;
    this.silent = null;
    this.muteUntil = null;
    this.sound = null;
    // Reading through initShim runs the default initializer once. The shim must still be non-null
    // here, so this has to run before initShim is cleared.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim marks construction as finished. From then on the accessors read the final
    // fields directly instead of going through the shim.
    this.initShim = null;
  }

  // Explicitly set identifier and flags are pushed into the shim first, so that only the
  // attributes left unset fall back to the interface defaults.
  private ImmutableInputPeerNotifySettings(ImmutableInputPeerNotifySettings.Builder builder) {
    this.showPreviews = builder.showPreviews;
    this.silent = builder.silent;
    this.muteUntil = builder.muteUntil;
    this.sound = builder.sound;
    // An unset identifier must not be written as 0, because then the default from
    // InputPeerNotifySettings.super.identifier() would be lost.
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

  // Copy constructor for the with-methods. It takes every value as final, so the shim is never
  // consulted and is only dropped.
  private ImmutableInputPeerNotifySettings(
      int identifier,
      int flags,
      @Nullable Boolean showPreviews,
      @Nullable Boolean silent,
      @Nullable Integer muteUntil,
      @Nullable NotificationSound sound) {
    this.identifier = identifier;
    this.flags = flags;
    this.showPreviews = showPreviews;
    this.silent = silent;
    this.muteUntil = muteUntil;
    this.sound = sound;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Holds per-attribute state only while the constructor runs and is null afterwards. It is
  // volatile so that accessors on other threads see the cleared state.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks lazy default initialization of identifier and flags during construction, and detects
  // initializers that call back into each other.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is still being initialized means a default depends on
      // itself, so the call fails instead of recursing forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableInputPeerNotifySettings.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder wins, and it also stops the default initializer from ever
     * running.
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
        this.flags = ImmutableInputPeerNotifySettings.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is currently mid-initialization, so the exception names all
     * members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputPeerNotifySettings, attribute initializers form cycle " + attributes;
    }
  }

  // Delegates to the interface default method. This can call identifier() on this object again,
  // which the shim catches as a cycle.
  private int identifierInitialize() {
    return InputPeerNotifySettings.super.identifier();
  }

  private int flagsInitialize() {
    return InputPeerNotifySettings.super.flags();
  }

  /**
   * Identifier of a constructor that defines current TL type.
   * @return The identifier.
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so a concurrent clear cannot happen between the null
    // check and the call.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Bitmask flags to indicate the presence of another fields.
   * @return The flags.
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Whether to show notification texts or only sound/vibration/LED notifications.
   */
  @Override
  @Nullable
  public Boolean showPreviews() {
    return showPreviews;
  }

  /**
   * If passed and {@code true}, disables notifications.
   */
  @Override
  @Nullable
  public Boolean silent() {
    return silent;
  }

  /**
   * Validity of the settings.
   */
  @Override
  @Nullable
  public Integer muteUntil() {
    return muteUntil;
  }

  /**
   * Notification sound
   */
  @Override
  @Nullable
  public NotificationSound sound() {
    return sound;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerNotifySettings#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerNotifySettings withIdentifier(int value) {
    // An equal value returns this unchanged and allocates nothing.
    if (this.identifier == value) return this;
    // Passing through validate means that a copy equal to the default is collapsed back onto the
    // shared INSTANCE.
    return validate(new ImmutableInputPeerNotifySettings(value, this.flags, this.showPreviews, this.silent, this.muteUntil, this.sound));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputPeerNotifySettings#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputPeerNotifySettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableInputPeerNotifySettings(this.identifier, value, this.showPreviews, this.silent, this.muteUntil, this.sound));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InputPeerNotifySettings#showPreviews() showPreviews} attribute.
   * @param value The value for showPreviews
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputPeerNotifySettings withShowPreviews(@Nullable Boolean value) {
    if (Objects.equals(this.showPreviews, value)) return this;
    return validate(new ImmutableInputPeerNotifySettings(this.identifier, this.flags, value, this.silent, this.muteUntil, this.sound));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InputPeerNotifySettings#silent() silent} attribute.
   * @param value The value for silent
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputPeerNotifySettings withSilent(@Nullable Boolean value) {
    if (Objects.equals(this.silent, value)) return this;
    return validate(new ImmutableInputPeerNotifySettings(this.identifier, this.flags, this.showPreviews, value, this.muteUntil, this.sound));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InputPeerNotifySettings#muteUntil() muteUntil} attribute.
   * @param value The value for muteUntil
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputPeerNotifySettings withMuteUntil(@Nullable Integer value) {
    if (Objects.equals(this.muteUntil, value)) return this;
    return validate(new ImmutableInputPeerNotifySettings(this.identifier, this.flags, this.showPreviews, this.silent, value, this.sound));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link InputPeerNotifySettings#sound() sound} attribute.
   * @param value The value for sound
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputPeerNotifySettings withSound(@Nullable NotificationSound value) {
    // Reference comparison only, so an equal but distinct sound still produces a new copy.
    if (this.sound == value) return this;
    return validate(new ImmutableInputPeerNotifySettings(this.identifier, this.flags, this.showPreviews, this.silent, this.muteUntil, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputPeerNotifySettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputPeerNotifySettings
        && equalTo(0, (ImmutableInputPeerNotifySettings) another);
  }

  // The unused int parameter only gives this method a signature distinct from equals. This
  // compares the final fields directly and never uses the shim.
  private boolean equalTo(int synthetic, ImmutableInputPeerNotifySettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(showPreviews, another.showPreviews)
        && Objects.equals(silent, another.silent)
        && Objects.equals(muteUntil, another.muteUntil)
        && Objects.equals(sound, another.sound);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code showPreviews}, {@code silent}, {@code muteUntil}, {@code sound}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the djb2-style accumulation h = h*33 + value, starting at 5381. For example, with
    // identifier 1 the first step gives 5381 + 172192 + 1 = 177574. Overflow wraps around
    // silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(showPreviews);
    h += (h << 5) + Objects.hashCode(silent);
    h += (h << 5) + Objects.hashCode(muteUntil);
    h += (h << 5) + Objects.hashCode(sound);
    return h;
  }

  /**
   * Prints the immutable value {@code InputPeerNotifySettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputPeerNotifySettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", showPreviews=" + showPreviews
        + ", silent=" + silent
        + ", muteUntil=" + muteUntil
        + ", sound=" + sound
        + "}";
  }

  // INSTANCE is still null while it is being built, so validate returns the new object itself at
  // this point.
  private static final ImmutableInputPeerNotifySettings INSTANCE = validate(new ImmutableInputPeerNotifySettings());

  /**
   * Returns the default immutable singleton value of {@code InputPeerNotifySettings}.
   * @return An immutable instance of InputPeerNotifySettings
   */
  public static ImmutableInputPeerNotifySettings of() {
    return INSTANCE;
  }

  /**
   * Creates an immutable copy of a {@link InputPeerNotifySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputPeerNotifySettings instance
   */
  public static ImmutableInputPeerNotifySettings copyOf(InputPeerNotifySettings instance) {
    // An object that is already immutable is shared as-is rather than copied.
    if (instance instanceof ImmutableInputPeerNotifySettings) {
      return (ImmutableInputPeerNotifySettings) instance;
    }
    return ImmutableInputPeerNotifySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputPeerNotifySettings ImmutableInputPeerNotifySettings}.
   * <pre>
   * ImmutableInputPeerNotifySettings.builder()
   *    .identifier(int) // optional {@link InputPeerNotifySettings#identifier() identifier}
   *    .flags(int) // optional {@link InputPeerNotifySettings#flags() flags}
   *    .showPreviews(Boolean | null) // nullable {@link InputPeerNotifySettings#showPreviews() showPreviews}
   *    .silent(Boolean | null) // nullable {@link InputPeerNotifySettings#silent() silent}
   *    .muteUntil(Integer | null) // nullable {@link InputPeerNotifySettings#muteUntil() muteUntil}
   *    .sound(melnorix.tl.NotificationSound | null) // nullable {@link InputPeerNotifySettings#sound() sound}
   *    .build();
   * </pre>
   * @return A new ImmutableInputPeerNotifySettings builder
   */
  public static ImmutableInputPeerNotifySettings.Builder builder() {
    return new ImmutableInputPeerNotifySettings.Builder();
  }

  private static ImmutableInputPeerNotifySettings validate(ImmutableInputPeerNotifySettings instance) {
    // Interns values equal to the default onto INSTANCE. Callers can therefore get the singleton
    // back from build() or the with-methods.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Builds instances of type {@link ImmutableInputPeerNotifySettings ImmutableInputPeerNotifySettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits that record which non-nullable optional attributes were set explicitly, since 0 is a
     * legal int value and cannot mark "unset".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable Boolean showPreviews;
    private @Nullable Boolean silent;
    private @Nullable Integer muteUntil;
    private @Nullable NotificationSound sound;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputPeerNotifySettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputPeerNotifySettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Notably, the original object can be of a any combination of type;
     * attributes present in the object type will be applied, the rest ignored.
     * If none of the {@link TlObject} subtypes were detected,
     * no operation is performed.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies values from whichever supertypes the object implements. The local bits variable
     * ensures identifier is taken only once even when several types match.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPeerNotifySettings) {
        InputPeerNotifySettings instance = (InputPeerNotifySettings) object;
        // Calling instance.flags() marks flags as explicitly set, so the source's computed flags
        // are kept and the default is not recomputed.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        {
          Boolean value = instance.silent();
          // Null sources are skipped, so absent values never overwrite values already set on the
          // builder.
          if (value != null) {
            silent(value);
          }
        }
        {
          Boolean value = instance.showPreviews();
          if (value != null) {
            showPreviews(value);
          }
        }
        {
          NotificationSound value = instance.sound();
          if (value != null) {
            sound(value);
          }
        }
        {
          Integer value = instance.muteUntil();
          if (value != null) {
            muteUntil(value);
          }
        }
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
     * Initializes the value for the {@link InputPeerNotifySettings#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputPeerNotifySettings#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the optional value {@link InputPeerNotifySettings#showPreviews() showPreviews} to showPreviews.
     * @param showPreviews The value for showPreviews
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder showPreviews(@Nullable Boolean showPreviews) {
      this.showPreviews = showPreviews;
      return this;
    }

    /**
     * Initializes the optional value {@link InputPeerNotifySettings#silent() silent} to silent.
     * @param silent The value for silent
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder silent(@Nullable Boolean silent) {
      this.silent = silent;
      return this;
    }

    /**
     * Initializes the optional value {@link InputPeerNotifySettings#muteUntil() muteUntil} to muteUntil.
     * @param muteUntil The value for muteUntil
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder muteUntil(@Nullable Integer muteUntil) {
      this.muteUntil = muteUntil;
      return this;
    }

    /**
     * Initializes the optional value {@link InputPeerNotifySettings#sound() sound} to sound.
     * @param sound The value for sound
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sound(@Nullable NotificationSound sound) {
      this.sound = sound;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputPeerNotifySettings ImmutableInputPeerNotifySettings}.
     * @return An immutable instance of InputPeerNotifySettings
     */
    public ImmutableInputPeerNotifySettings build() {
      return ImmutableInputPeerNotifySettings.validate(new ImmutableInputPeerNotifySettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
