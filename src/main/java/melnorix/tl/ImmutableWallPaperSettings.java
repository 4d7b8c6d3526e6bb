package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link WallPaperSettings}.
 */
@SuppressWarnings({"all"})
public final class ImmutableWallPaperSettings implements WallPaperSettings {
  private final int identifier;
  private final int flags;
  private final boolean blur;
  private final boolean motion;
  private final @Nullable Integer backgroundColor;
  private final @Nullable Integer secondBackgroundColor;
  private final @Nullable Integer thirdBackgroundColor;
  private final @Nullable Integer fourthBackgroundColor;
  private final @Nullable Integer intensity;
  private final @Nullable Integer rotation;

  // This constructor builds the all-defaults instance behind of(). The nullable attributes are
  // null, and the four defaulted attributes come from the interface initializers through the shim.
  private ImmutableWallPaperSettings() {
    this.backgroundColor = null;
    this.secondBackgroundColor = null;
    this.thirdBackgroundColor = null;
    this.fourthBackgroundColor = null;
    this.intensity = null;
    this.rotation = null;
    // Here initShim is read before its declaration line. This works because field initializers run
    // before the constructor body, so the shim already exists.
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.blur = this.initShim.blur();
    this.motion = this.initShim.motion();
    this.initShim = null;
  }

  // Explicitly set values are pushed into the shim first, and only then are all four attributes
  // read. That way any default initializer that reads another attribute sees the builder's value,
  // not the interface default.
  private ImmutableWallPaperSettings(Builder builder) {
    this.backgroundColor = builder.backgroundColor;
    this.secondBackgroundColor = builder.secondBackgroundColor;
    this.thirdBackgroundColor = builder.thirdBackgroundColor;
    this.fourthBackgroundColor = builder.fourthBackgroundColor;
    this.intensity = builder.intensity;
    this.rotation = builder.rotation;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.blurIsSet()) {
      initShim.blur(builder.blur);
    }
    if (builder.motionIsSet()) {
      initShim.motion(builder.motion);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.blur = initShim.blur();
    this.motion = initShim.motion();
    this.initShim = null;
  }

  // The copy constructor is used by the with* methods. Every value is supplied, so no initializer
  // runs, and the shim is cleared right away.
  private ImmutableWallPaperSettings(
      int identifier,
      int flags,
      boolean blur,
      boolean motion,
      @Nullable Integer backgroundColor,
      @Nullable Integer secondBackgroundColor,
      @Nullable Integer thirdBackgroundColor,
      @Nullable Integer fourthBackgroundColor,
      @Nullable Integer intensity,
      @Nullable Integer rotation) {
    this.identifier = identifier;
    this.flags = flags;
    this.blur = blur;
    this.motion = motion;
    this.backgroundColor = backgroundColor;
    this.secondBackgroundColor = secondBackgroundColor;
    this.thirdBackgroundColor = thirdBackgroundColor;
    this.fourthBackgroundColor = fourthBackgroundColor;
    this.intensity = intensity;
    this.rotation = rotation;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // While non-null, the shim supplies the four defaulted attributes. Each constructor sets it to
  // null as its last step, and from then on the accessors read the final fields. It is volatile,
  // so a thread that sees null also sees the fields that were written before it.
  private transient volatile InitShim initShim = new InitShim();

  // This is a per-instance helper that runs the default initializers for identifier, flags, blur
  // and motion lazily. It tracks each attribute through a three-state stage, so that an
  // initializer which reads another attribute gets its value, and a cycle is detected rather than
  // recursing forever.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // This check is true only when this attribute's initializer is already running further up
      // the stack. That means a chain of default initializers has looped back to it.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked as initializing before the default is computed, so that a re-entrant
        // call reaches the cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder wins. It marks the stage as initialized, so the interface
     * default is never evaluated for this attribute.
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

    private byte blurBuildStage = STAGE_UNINITIALIZED;
    private boolean blur;

    boolean blur() {
      if (blurBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (blurBuildStage == STAGE_UNINITIALIZED) {
        blurBuildStage = STAGE_INITIALIZING;
        this.blur = blurInitialize();
        blurBuildStage = STAGE_INITIALIZED;
      }
      return this.blur;
    }

    void blur(boolean blur) {
      this.blur = blur;
      blurBuildStage = STAGE_INITIALIZED;
    }

    private byte motionBuildStage = STAGE_UNINITIALIZED;
    private boolean motion;

    boolean motion() {
      if (motionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (motionBuildStage == STAGE_UNINITIALIZED) {
        motionBuildStage = STAGE_INITIALIZING;
        this.motion = motionInitialize();
        motionBuildStage = STAGE_INITIALIZED;
      }
      return this.motion;
    }

    void motion(boolean motion) {
      this.motion = motion;
      motionBuildStage = STAGE_INITIALIZED;
    }

    /**
     * The message lists every attribute that is mid-initialization at the moment of the throw. For
     * example, if the identifier default reads flags and the flags default reads identifier, the
     * list is [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (blurBuildStage == STAGE_INITIALIZING) attributes.add("blur");
      if (motionBuildStage == STAGE_INITIALIZING) attributes.add("motion");
      return "Cannot build WallPaperSettings, attribute initializers form cycle " + attributes;
    }
  }

  // This delegates to the interface's default method. It is called only when the builder left the
  // attribute unset, or for the empty instance.
  private int identifierInitialize() {
    return WallPaperSettings.super.identifier();
  }

  private int flagsInitialize() {
    return WallPaperSettings.super.flags();
  }

  private boolean blurInitialize() {
    return WallPaperSettings.super.blur();
  }

  private boolean motionInitialize() {
    return WallPaperSettings.super.motion();
  }

  /**
   * The TL object identifier.
   */
  @Override
  public int identifier() {
    // The shim is read into a local once. If construction is still in progress, the value is
    // resolved through the shim; otherwise the final field is returned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Bitflags to indicate the presence of other fields.
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Whether the background should be blurred.
   */
  @Override
  public boolean blur() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.blur()
        : this.blur;
  }

  /**
   * Whether the motion effect is enabled.
   */
  @Override
  public boolean motion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.motion()
        : this.motion;
  }

  /**
   * The background color.
   */
  @Override
  public @Nullable Integer backgroundColor() {
    return backgroundColor;
  }

  /**
   * The second background color.
   */
  @Override
  public @Nullable Integer secondBackgroundColor() {
    return secondBackgroundColor;
  }

  /**
   * The third background color.
   */
  @Override
  public @Nullable Integer thirdBackgroundColor() {
    return thirdBackgroundColor;
  }

  /**
   * The fourth background color.
   */
  @Override
  public @Nullable Integer fourthBackgroundColor() {
    return fourthBackgroundColor;
  }

  /**
   * The intensity of the pattern.
   */
  @Override
  public @Nullable Integer intensity() {
    return intensity;
  }

  /**
   * The rotation of the background gradient.
   */
  @Override
  public @Nullable Integer rotation() {
    return rotation;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperSettings#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withIdentifier(int value) {
    // Primitive identity means no copy is needed. The unchanged instance is returned as is.
    if (this.identifier == value) return this;
    // validate may swap the fresh copy for the shared empty instance when every attribute matches
    // it.
    return validate(new ImmutableWallPaperSettings(
        value,
        this.flags,
        this.blur,
        this.motion,
        this.backgroundColor,
        this.secondBackgroundColor,
        this.thirdBackgroundColor,
        this.fourthBackgroundColor,
        this.intensity,
        this.rotation));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperSettings#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableWallPaperSettings(
        this.identifier,
        value,
        this.blur,
        this.motion,
        this.backgroundColor,
        this.secondBackgroundColor,
        this.thirdBackgroundColor,
        this.fourthBackgroundColor,
        this.intensity,
        this.rotation));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperSettings#blur() blur} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for blur
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withBlur(boolean value) {
    if (this.blur == value) return this;
    return validate(new ImmutableWallPaperSettings(
        this.identifier,
        this.flags,
        value,
        this.motion,
        this.backgroundColor,
        this.secondBackgroundColor,
        this.thirdBackgroundColor,
        this.fourthBackgroundColor,
        this.intensity,
        this.rotation));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperSettings#motion() motion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for motion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withMotion(boolean value) {
    if (this.motion == value) return this;
    return validate(new ImmutableWallPaperSettings(
        this.identifier,
        this.flags,
        this.blur,
        value,
        this.backgroundColor,
        this.secondBackgroundColor,
        this.thirdBackgroundColor,
        this.fourthBackgroundColor,
        this.intensity,
        this.rotation));
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link WallPaperSettings#backgroundColor() backgroundColor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withBackgroundColor(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal, so setting null on an already-null attribute
    // returns this.
    if (Objects.equals(this.backgroundColor, value)) return this;
    return validate(new ImmutableWallPaperSettings(
        this.identifier,
        this.flags,
        this.blur,
        this.motion,
        value,
        this.secondBackgroundColor,
        this.thirdBackgroundColor,
        this.fourthBackgroundColor,
        this.intensity,
        this.rotation));
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link WallPaperSettings#secondBackgroundColor() secondBackgroundColor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondBackgroundColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withSecondBackgroundColor(@Nullable Integer value) {
    if (Objects.equals(this.secondBackgroundColor, value)) return this;
    return validate(new ImmutableWallPaperSettings(
        this.identifier,
        this.flags,
        this.blur,
        this.motion,
        this.backgroundColor,
        value,
        this.thirdBackgroundColor,
        this.fourthBackgroundColor,
        this.intensity,
        this.rotation));
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link WallPaperSettings#thirdBackgroundColor() thirdBackgroundColor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thirdBackgroundColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withThirdBackgroundColor(@Nullable Integer value) {
    if (Objects.equals(this.thirdBackgroundColor, value)) return this;
    return validate(new ImmutableWallPaperSettings(
        this.identifier,
        this.flags,
        this.blur,
        this.motion,
        this.backgroundColor,
        this.secondBackgroundColor,
        value,
        this.fourthBackgroundColor,
        this.intensity,
        this.rotation));
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link WallPaperSettings#fourthBackgroundColor() fourthBackgroundColor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fourthBackgroundColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withFourthBackgroundColor(@Nullable Integer value) {
    if (Objects.equals(this.fourthBackgroundColor, value)) return this;
    return validate(new ImmutableWallPaperSettings(
        this.identifier,
        this.flags,
        this.blur,
        this.motion,
        this.backgroundColor,
        this.secondBackgroundColor,
        this.thirdBackgroundColor,
        value,
        this.intensity,
        this.rotation));
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link WallPaperSettings#intensity() intensity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for intensity (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withIntensity(@Nullable Integer value) {
    if (Objects.equals(this.intensity, value)) return this;
    return validate(new ImmutableWallPaperSettings(
        this.identifier,
        this.flags,
        this.blur,
        this.motion,
        this.backgroundColor,
        this.secondBackgroundColor,
        this.thirdBackgroundColor,
        this.fourthBackgroundColor,
        value,
        this.rotation));
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link WallPaperSettings#rotation() rotation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rotation (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperSettings withRotation(@Nullable Integer value) {
    if (Objects.equals(this.rotation, value)) return this;
    return validate(new ImmutableWallPaperSettings(
        this.identifier,
        this.flags,
        this.blur,
        this.motion,
        this.backgroundColor,
        this.secondBackgroundColor,
        this.thirdBackgroundColor,
        this.fourthBackgroundColor,
        this.intensity,
        value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWallPaperSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWallPaperSettings
        && equalTo(0, (ImmutableWallPaperSettings) another);
  }

  // The unused int parameter only separates this method from equals(Object). All ten attributes
  // are compared, and the nullable ones are compared with null-safe equality.
  private boolean equalTo(int synthetic, ImmutableWallPaperSettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && blur == another.blur
        && motion == another.motion
        && Objects.equals(backgroundColor, another.backgroundColor)
        && Objects.equals(secondBackgroundColor, another.secondBackgroundColor)
        && Objects.equals(thirdBackgroundColor, another.thirdBackgroundColor)
        && Objects.equals(fourthBackgroundColor, another.fourthBackgroundColor)
        && Objects.equals(intensity, another.intensity)
        && Objects.equals(rotation, another.rotation);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code blur}, {@code motion}, {@code backgroundColor}, {@code secondBackgroundColor}, {@code thirdBackgroundColor}, {@code fourthBackgroundColor}, {@code intensity}, {@code rotation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash. Each step computes h = h*33 + field, starting from 5381, and
    // overflow wraps silently. As a worked example, an identifier of 0 gives 5381 + 5381*32 =
    // 177573 after the first step. A null attribute contributes 0 through Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(blur);
    h += (h << 5) + Boolean.hashCode(motion);
    h += (h << 5) + Objects.hashCode(backgroundColor);
    h += (h << 5) + Objects.hashCode(secondBackgroundColor);
    h += (h << 5) + Objects.hashCode(thirdBackgroundColor);
    h += (h << 5) + Objects.hashCode(fourthBackgroundColor);
    h += (h << 5) + Objects.hashCode(intensity);
    h += (h << 5) + Objects.hashCode(rotation);
    return h;
  }

  /**
   * Prints the immutable value {@code WallPaperSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WallPaperSettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", blur=" + blur
        + ", motion=" + motion
        + ", backgroundColor=" + backgroundColor
        + ", secondBackgroundColor=" + secondBackgroundColor
        + ", thirdBackgroundColor=" + thirdBackgroundColor
        + ", fourthBackgroundColor=" + fourthBackgroundColor
        + ", intensity=" + intensity
        + ", rotation=" + rotation
        + "}";
  }

  // During this initializer INSTANCE is still null, so validate returns its argument unchanged.
  // After that, every build and every with* result equal to it collapses to this single object.
  private static final ImmutableWallPaperSettings INSTANCE = validate(new ImmutableWallPaperSettings());

  // This returns the shared instance, which has null nullable attributes and the interface
  // defaults for the rest.
  public static ImmutableWallPaperSettings of() {
    return INSTANCE;
  }

  private static ImmutableWallPaperSettings validate(ImmutableWallPaperSettings instance) {
    // Equal values are interned to INSTANCE so that of() and equal built values share one object.
    // Any other instance passes through untouched.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link WallPaperSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WallPaperSettings instance
   */
  public static ImmutableWallPaperSettings copyOf(WallPaperSettings instance) {
    // An existing immutable instance is returned without copying. Any other implementation is read
    // once through its accessors.
    if (instance instanceof ImmutableWallPaperSettings) {
      return (ImmutableWallPaperSettings) instance;
    }
    return ImmutableWallPaperSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWallPaperSettings ImmutableWallPaperSettings}.
   * <pre>
   * ImmutableWallPaperSettings.builder()
   *    .identifier(int) // optional {@link WallPaperSettings#identifier() identifier}
   *    .flags(int) // optional {@link WallPaperSettings#flags() flags}
   *    .blur(boolean) // optional {@link WallPaperSettings#blur() blur}
   *    .motion(boolean) // optional {@link WallPaperSettings#motion() motion}
   *    .backgroundColor(Integer | null) // nullable {@link WallPaperSettings#backgroundColor() backgroundColor}
   *    .secondBackgroundColor(Integer | null) // nullable {@link WallPaperSettings#secondBackgroundColor() secondBackgroundColor}
   *    .thirdBackgroundColor(Integer | null) // nullable {@link WallPaperSettings#thirdBackgroundColor() thirdBackgroundColor}
   *    .fourthBackgroundColor(Integer | null) // nullable {@link WallPaperSettings#fourthBackgroundColor() fourthBackgroundColor}
   *    .intensity(Integer | null) // nullable {@link WallPaperSettings#intensity() intensity}
   *    .rotation(Integer | null) // nullable {@link WallPaperSettings#rotation() rotation}
   *    .build();
   * </pre>
   * @return A new ImmutableWallPaperSettings builder
   */
  public static ImmutableWallPaperSettings.Builder builder() {
    return new ImmutableWallPaperSettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWallPaperSettings ImmutableWallPaperSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each bit records that a defaulted attribute was set explicitly. Only these four attributes
     * need tracking, because the nullable ones already treat null as "unset".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_BLUR = 0x4L;
    private static final long OPT_BIT_MOTION = 0x8L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean blur;
    private boolean motion;
    private @Nullable Integer backgroundColor;
    private @Nullable Integer secondBackgroundColor;
    private @Nullable Integer thirdBackgroundColor;
    private @Nullable Integer fourthBackgroundColor;
    private @Nullable Integer intensity;
    private @Nullable Integer rotation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WallPaperSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Nullable attribute values will be replaced with those from the given instance if not null.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WallPaperSettings instance) {
      // A null argument fails fast here with the message "instance". The cast to Object routes the
      // call to the shared private overload rather than recursing.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An object may implement both WallPaperSettings and TlObject. The local bits value makes sure
     * identifier is copied only once, in whichever branch runs first.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof WallPaperSettings) {
        WallPaperSettings instance = (WallPaperSettings) object;
        // Nullable attributes are copied only when non-null, so a null in the source keeps any
        // value already in the builder. The other attributes always overwrite the builder's
        // values.
        Integer intensityValue = instance.intensity();
        if (intensityValue != null) {
          intensity(intensityValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Integer backgroundColorValue = instance.backgroundColor();
        if (backgroundColorValue != null) {
          backgroundColor(backgroundColorValue);
        }
        Integer thirdBackgroundColorValue = instance.thirdBackgroundColor();
        if (thirdBackgroundColorValue != null) {
          thirdBackgroundColor(thirdBackgroundColorValue);
        }
        Integer fourthBackgroundColorValue = instance.fourthBackgroundColor();
        if (fourthBackgroundColorValue != null) {
          fourthBackgroundColor(fourthBackgroundColorValue);
        }
        motion(instance.motion());
        Integer secondBackgroundColorValue = instance.secondBackgroundColor();
        if (secondBackgroundColorValue != null) {
          secondBackgroundColor(secondBackgroundColorValue);
        }
        Integer rotationValue = instance.rotation();
        if (rotationValue != null) {
          rotation(rotationValue);
        }
        flags(instance.flags());
        blur(instance.blur());
      }
      // This branch handles a TlObject that is not WallPaperSettings, and for such an object only
      // identifier is taken. When the earlier branch has run, bit 0x1 is already set, so this
      // branch is skipped.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link WallPaperSettings#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Setting the bit makes the constructor use this value instead of the interface default.
      // Because of the bit, this holds even when the value equals the type's zero default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link WallPaperSettings#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#blur() blur} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link WallPaperSettings#blur() blur}.</em>
     * @param blur The value for blur 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder blur(boolean blur) {
      this.blur = blur;
      optBits |= OPT_BIT_BLUR;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#motion() motion} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link WallPaperSettings#motion() motion}.</em>
     * @param motion The value for motion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder motion(boolean motion) {
      this.motion = motion;
      optBits |= OPT_BIT_MOTION;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#backgroundColor() backgroundColor} attribute.
     * @param backgroundColor The value for backgroundColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder backgroundColor(@Nullable Integer backgroundColor) {
      // No bit is tracked for nullable attributes. Passing null simply clears any earlier value.
      this.backgroundColor = backgroundColor;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#secondBackgroundColor() secondBackgroundColor} attribute.
     * @param secondBackgroundColor The value for secondBackgroundColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secondBackgroundColor(@Nullable Integer secondBackgroundColor) {
      this.secondBackgroundColor = secondBackgroundColor;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#thirdBackgroundColor() thirdBackgroundColor} attribute.
     * @param thirdBackgroundColor The value for thirdBackgroundColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder thirdBackgroundColor(@Nullable Integer thirdBackgroundColor) {
      this.thirdBackgroundColor = thirdBackgroundColor;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#fourthBackgroundColor() fourthBackgroundColor} attribute.
     * @param fourthBackgroundColor The value for fourthBackgroundColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fourthBackgroundColor(@Nullable Integer fourthBackgroundColor) {
      this.fourthBackgroundColor = fourthBackgroundColor;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#intensity() intensity} attribute.
     * @param intensity The value for intensity (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder intensity(@Nullable Integer intensity) {
      this.intensity = intensity;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperSettings#rotation() rotation} attribute.
     * @param rotation The value for rotation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rotation(@Nullable Integer rotation) {
      this.rotation = rotation;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWallPaperSettings ImmutableWallPaperSettings}.
     * @return An immutable instance of WallPaperSettings
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableWallPaperSettings build() {
      // Every call builds a new instance, but the result collapses to INSTANCE when its values
      // equal the empty instance. This can throw IllegalStateException if the default initializers
      // form a cycle.
      return ImmutableWallPaperSettings.validate(new ImmutableWallPaperSettings(this));
    }

    /**
     * This reports true only when identifier(int) was called, or when from() copied an identifier.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean blurIsSet() {
      return (optBits & OPT_BIT_BLUR) != 0;
    }

    private boolean motionIsSet() {
      return (optBits & OPT_BIT_MOTION) != 0;
    }
  }
}
