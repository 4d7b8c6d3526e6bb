package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * This immutable AvailableReaction keeps four attributes (identifier, flags, inactive, premium)
 * whose defaults come from the AvailableReaction interface. The other seven Document and String
 * attributes are required, and the last two Documents may be null.
 */
@SuppressWarnings({"all"})
public final class ImmutableAvailableReaction
    implements AvailableReaction {
  private final int identifier;
  private final int flags;
  private final boolean inactive;
  private final boolean premium;
  private final String reaction;
  private final String title;
  private final Document staticIcon;
  private final Document appearAnimation;
  private final Document selectAnimation;
  private final Document activateAnimation;
  private final Document effectAnimation;
  private final @Nullable Document aroundAnimation;
  private final @Nullable Document centerIcon;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(). The seven required values are null-checked here, and the two optional Documents
  // start as null. It runs after the field initializer, so initShim exists when the defaults are
  // read.
  private ImmutableAvailableReaction(
      String reaction,
      String title,
      Document staticIcon,
      Document appearAnimation,
      Document selectAnimation,
      Document activateAnimation,
      Document effectAnimation) {
    this.reaction = Objects.requireNonNull(reaction, "reaction");
    this.title = Objects.requireNonNull(title, "title");
    this.staticIcon = Objects.requireNonNull(staticIcon, "staticIcon");
    this.appearAnimation = Objects.requireNonNull(appearAnimation, "appearAnimation");
    this.selectAnimation = Objects.requireNonNull(selectAnimation, "selectAnimation");
    this.activateAnimation = Objects.requireNonNull(activateAnimation, "activateAnimation");
    this.effectAnimation = Objects.requireNonNull(effectAnimation, "effectAnimation");
    this.aroundAnimation = null;
    this.centerIcon = null;
    // The required fields are assigned above, before these reads. An interface default that reads
    // reaction() or title() therefore sees real values. Moving these lines earlier would expose
    // nulls to those defaults.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.inactive = initShim.inactive();
    this.premium = initShim.premium();
    // After this, identifier() and the other accessors stop consulting the shim.
    this.initShim = null;
  }

  // The builder has already null-checked the required values and confirmed through initBits that
  // they are set, so they are copied without further checks.
  private ImmutableAvailableReaction(ImmutableAvailableReaction.Builder builder) {
    this.reaction = builder.reaction;
    this.title = builder.title;
    this.staticIcon = builder.staticIcon;
    this.appearAnimation = builder.appearAnimation;
    this.selectAnimation = builder.selectAnimation;
    this.activateAnimation = builder.activateAnimation;
    this.effectAnimation = builder.effectAnimation;
    this.aroundAnimation = builder.aroundAnimation;
    this.centerIcon = builder.centerIcon;
    // Only values the builder marked as set in optBits override the defaults. An explicit 0 or
    // false is still honoured, because the flag is separate from the value.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.inactiveIsSet()) {
      initShim.inactive(builder.inactive);
    }
    if (builder.premiumIsSet()) {
      initShim.premium(builder.premium);
    }
    // Unset attributes are resolved through the interface defaults at this point, after all
    // Document and String fields are assigned.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.inactive = initShim.inactive();
    this.premium = initShim.premium();
    this.initShim = null;
  }

  // This is the copy path used by the with* methods. It takes values that are already resolved and
  // checked, so it does no null checks and calls no defaults.
  private ImmutableAvailableReaction(
      int identifier,
      int flags,
      boolean inactive,
      boolean premium,
      String reaction,
      String title,
      Document staticIcon,
      Document appearAnimation,
      Document selectAnimation,
      Document activateAnimation,
      Document effectAnimation,
      @Nullable Document aroundAnimation,
      @Nullable Document centerIcon) {
    this.identifier = identifier;
    this.flags = flags;
    this.inactive = inactive;
    this.premium = premium;
    this.reaction = reaction;
    this.title = title;
    this.staticIcon = staticIcon;
    this.appearAnimation = appearAnimation;
    this.selectAnimation = selectAnimation;
    this.activateAnimation = activateAnimation;
    this.effectAnimation = effectAnimation;
    this.aroundAnimation = aroundAnimation;
    this.centerIcon = centerIcon;
    this.initShim = null;
  }

  // This field is non-null only while a constructor runs, because every constructor ends by
  // setting it to null. It is created by a field initializer, which runs before any constructor
  // body. So the constructors can call into it to resolve defaults. Once it is null, the accessors
  // read the final fields directly. It is volatile so that a thread which sees it as null also
  // sees the fields already written.
  private transient volatile InitShim initShim = new InitShim();

  // This holds the four defaulted attributes while the object is being built. Each attribute has a
  // stage byte that moves from UNINITIALIZED to INITIALIZING to INITIALIZED. The INITIALIZING
  // stage detects a default that depends on itself through other defaults.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // The stage is still INITIALIZING here, so this default asked for its own value before
      // finishing. That would recurse forever, so it fails fast instead.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the interface default is called. A re-entrant read then lands
        // on the cycle check above instead of recursing.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder marks the stage INITIALIZED. The interface default is
     * then never called for this attribute.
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

    private byte inactiveBuildStage = STAGE_UNINITIALIZED;
    private boolean inactive;

    boolean inactive() {
      if (inactiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (inactiveBuildStage == STAGE_UNINITIALIZED) {
        inactiveBuildStage = STAGE_INITIALIZING;
        this.inactive = inactiveInitialize();
        inactiveBuildStage = STAGE_INITIALIZED;
      }
      return this.inactive;
    }

    void inactive(boolean inactive) {
      this.inactive = inactive;
      inactiveBuildStage = STAGE_INITIALIZED;
    }

    private byte premiumBuildStage = STAGE_UNINITIALIZED;
    private boolean premium;

    boolean premium() {
      if (premiumBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (premiumBuildStage == STAGE_UNINITIALIZED) {
        premiumBuildStage = STAGE_INITIALIZING;
        this.premium = premiumInitialize();
        premiumBuildStage = STAGE_INITIALIZED;
      }
      return this.premium;
    }

    void premium(boolean premium) {
      this.premium = premium;
      premiumBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Only attributes caught mid-initialization are listed. With identifier depending on flags and
     * flags on identifier, the message names both.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (inactiveBuildStage == STAGE_INITIALIZING) attributes.add("inactive");
      if (premiumBuildStage == STAGE_INITIALIZING) attributes.add("premium");
      return "Cannot build AvailableReaction, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initializes the value for the {@link AvailableReaction#identifier() identifier} attribute.
   * @return The initialized value
   */
  private int identifierInitialize() {
    // This calls the interface's default body directly, bypassing this class's override, which
    // would otherwise route back through the shim.
    return AvailableReaction.super.identifier();
  }

  /**
   * Initializes the value for the {@link AvailableReaction#flags() flags} attribute.
   * @return The initialized value
   */
  private int flagsInitialize() {
    return AvailableReaction.super.flags();
  }

  /**
   * Initializes the value for the {@link AvailableReaction#inactive() inactive} attribute.
   * @return The initialized value
   */
  private boolean inactiveInitialize() {
    return AvailableReaction.super.inactive();
  }

  /**
   * Initializes the value for the {@link AvailableReaction#premium() premium} attribute.
   * @return The initialized value
   */
  private boolean premiumInitialize() {
    return AvailableReaction.super.premium();
  }

  /**
   * Returns the value of the {@code identifier} attribute.
   * @return the value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so a concurrent change to null between the check and the
    // call cannot cause a NullPointerException.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Returns the value of the {@code flags} attribute.
   * <p>Flags bitmask.
   * @return the value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Returns the value of the {@code inactive} attribute.
   * @return the value of the {@code inactive} attribute
   */
  @Override
  public boolean inactive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.inactive()
        : this.inactive;
  }

  /**
   * Returns the value of the {@code premium} attribute.
   * @return the value of the {@code premium} attribute
   */
  @Override
  public boolean premium() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.premium()
        : this.premium;
  }

  /**
   * Returns the value of the {@code reaction} attribute.
   * @return the value of the {@code reaction} attribute
   */
  @Override
  public String reaction() {
    return reaction;
  }

  /**
   * Returns the value of the {@code title} attribute.
   * @return the value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Returns the value of the {@code staticIcon} attribute.
   * @return the value of the {@code staticIcon} attribute
   */
  @Override
  public Document staticIcon() {
    return staticIcon;
  }

  /**
   * Returns the value of the {@code appearAnimation} attribute.
   * @return the value of the {@code appearAnimation} attribute
   */
  @Override
  public Document appearAnimation() {
    return appearAnimation;
  }

  /**
   * Returns the value of the {@code selectAnimation} attribute.
   * @return the value of the {@code selectAnimation} attribute
   */
  @Override
  public Document selectAnimation() {
    return selectAnimation;
  }

  /**
   * Returns the value of the {@code activateAnimation} attribute.
   * @return the value of the {@code activateAnimation} attribute
   */
  @Override
  public Document activateAnimation() {
    return activateAnimation;
  }

  /**
   * Returns the value of the {@code effectAnimation} attribute.
   * @return the value of the {@code effectAnimation} attribute
   */
  @Override
  public Document effectAnimation() {
    return effectAnimation;
  }

  /**
   * Returns the value of the {@code aroundAnimation} attribute.
   * @return the value of the {@code aroundAnimation} attribute
   */
  @Override
  public @Nullable Document aroundAnimation() {
    return aroundAnimation;
  }

  /**
   * Returns the value of the {@code centerIcon} attribute.
   * @return the value of the {@code centerIcon} attribute
   */
  @Override
  public @Nullable Document centerIcon() {
    return centerIcon;
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withIdentifier(int value) {
    // For a primitive, an unchanged value returns this same instance instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableAvailableReaction(value, this.flags, this.inactive, this.premium, this.reaction, this.title, this.staticIcon, this.appearAnimation, this.selectAnimation, this.activateAnimation, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#flags() flags} attribute.
   * An equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableAvailableReaction(this.identifier, value, this.inactive, this.premium, this.reaction, this.title, this.staticIcon, this.appearAnimation, this.selectAnimation, this.activateAnimation, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#inactive() inactive} attribute.
   * An equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for inactive
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withInactive(boolean value) {
    if (this.inactive == value) return this;
    return new ImmutableAvailableReaction(this.identifier, this.flags, value, this.premium, this.reaction, this.title, this.staticIcon, this.appearAnimation, this.selectAnimation, this.activateAnimation, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#premium() premium} attribute.
   * An equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for premium
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withPremium(boolean value) {
    if (this.premium == value) return this;
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, value, this.reaction, this.title, this.staticIcon, this.appearAnimation, this.selectAnimation, this.activateAnimation, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#reaction() reaction} attribute.
   * An equals check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for reaction
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withReaction(String value) {
    // The null check comes first, so null always throws even before comparison. Equal strings
    // return this.
    String newValue = Objects.requireNonNull(value, "reaction");
    if (this.reaction.equals(newValue)) return this;
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, this.premium, newValue, this.title, this.staticIcon, this.appearAnimation, this.selectAnimation, this.activateAnimation, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#title() title} attribute.
   * An equals check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for title
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, this.premium, this.reaction, newValue, this.staticIcon, this.appearAnimation, this.selectAnimation, this.activateAnimation, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#staticIcon() staticIcon} attribute.
   * A shallow reference equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for staticIcon
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withStaticIcon(Document value) {
    // This is a reference comparison, done before the null check. Passing the current Document
    // returns this. Passing an equal but distinct Document still creates a copy. Passing null
    // throws.
    if (this.staticIcon == value) return this;
    Document newValue = Objects.requireNonNull(value, "staticIcon");
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, this.premium, this.reaction, this.title, newValue, this.appearAnimation, this.selectAnimation, this.activateAnimation, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#appearAnimation() appearAnimation} attribute.
   * A shallow reference equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for appearAnimation
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withAppearAnimation(Document value) {
    if (this.appearAnimation == value) return this;
    Document newValue = Objects.requireNonNull(value, "appearAnimation");
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, this.premium, this.reaction, this.title, this.staticIcon, newValue, this.selectAnimation, this.activateAnimation, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#selectAnimation() selectAnimation} attribute.
   * A shallow reference equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for selectAnimation
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withSelectAnimation(Document value) {
    if (this.selectAnimation == value) return this;
    Document newValue = Objects.requireNonNull(value, "selectAnimation");
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, this.premium, this.reaction, this.title, this.staticIcon, this.appearAnimation, newValue, this.activateAnimation, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#activateAnimation() activateAnimation} attribute.
   * A shallow reference equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for activateAnimation
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withActivateAnimation(Document value) {
    if (this.activateAnimation == value) return this;
    Document newValue = Objects.requireNonNull(value, "activateAnimation");
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, this.premium, this.reaction, this.title, this.staticIcon, this.appearAnimation, this.selectAnimation, newValue, this.effectAnimation, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#effectAnimation() effectAnimation} attribute.
   * A shallow reference equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for effectAnimation
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withEffectAnimation(Document value) {
    if (this.effectAnimation == value) return this;
    Document newValue = Objects.requireNonNull(value, "effectAnimation");
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, this.premium, this.reaction, this.title, this.staticIcon, this.appearAnimation, this.selectAnimation, this.activateAnimation, newValue, this.aroundAnimation, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#aroundAnimation() aroundAnimation} attribute.
   * A shallow reference equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for aroundAnimation (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withAroundAnimation(@Nullable Document value) {
    // null is accepted here. Setting null when the field is already null returns this.
    if (this.aroundAnimation == value) return this;
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, this.premium, this.reaction, this.title, this.staticIcon, this.appearAnimation, this.selectAnimation, this.activateAnimation, this.effectAnimation, value, this.centerIcon);
  }

  /**
   * Copy the current immutable object with a value for the {@link AvailableReaction#centerIcon() centerIcon} attribute.
   * A shallow reference equality check is used on attribute value to determine whether to return the same object, or whether to construct a new instance.
   * @param value A new value for centerIcon (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvailableReaction withCenterIcon(@Nullable Document value) {
    if (this.centerIcon == value) return this;
    return new ImmutableAvailableReaction(this.identifier, this.flags, this.inactive, this.premium, this.reaction, this.title, this.staticIcon, this.appearAnimation, this.selectAnimation, this.activateAnimation, this.effectAnimation, this.aroundAnimation, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAvailableReaction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // An identical reference short-circuits. Only this concrete class can compare equal; another
    // AvailableReaction implementation with the same values does not.
    if (this == another) return true;
    return another instanceof ImmutableAvailableReaction
        && equalTo(0, (ImmutableAvailableReaction) another);
  }

  // The parameter named synthetic is unused. The two nullable Documents go through Objects.equals,
  // and the rest can use equals directly because the constructors keep them non-null.
  private boolean equalTo(int synthetic, ImmutableAvailableReaction another) {
    return identifier == another.identifier
        && flags == another.flags
        && inactive == another.inactive
        && premium == another.premium
        && reaction.equals(another.reaction)
        && title.equals(another.title)
        && staticIcon.equals(another.staticIcon)
        && appearAnimation.equals(another.appearAnimation)
        && selectAnimation.equals(another.selectAnimation)
        && activateAnimation.equals(another.activateAnimation)
        && effectAnimation.equals(another.effectAnimation)
        && Objects.equals(aroundAnimation, another.aroundAnimation)
        && Objects.equals(centerIcon, another.centerIcon);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code inactive}, {@code premium}, {@code reaction}, {@code title}, {@code staticIcon}, {@code appearAnimation}, {@code selectAnimation}, {@code activateAnimation}, {@code effectAnimation}, {@code aroundAnimation}, {@code centerIcon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381, and each step computes h = h*33 + value, because h += (h<<5)+x
    // equals 33h + x. With identifier 0 the first step gives 5381*33 = 177573. Overflow simply
    // wraps around in int arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    h += (h << 5) + Boolean.hashCode(inactive);
    h += (h << 5) + Boolean.hashCode(premium);
    h += (h << 5) + reaction.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + staticIcon.hashCode();
    h += (h << 5) + appearAnimation.hashCode();
    h += (h << 5) + selectAnimation.hashCode();
    h += (h << 5) + activateAnimation.hashCode();
    h += (h << 5) + effectAnimation.hashCode();
    // Objects.hashCode maps null to 0, so an absent optional still contributes a step.
    h += (h << 5) + Objects.hashCode(aroundAnimation);
    h += (h << 5) + Objects.hashCode(centerIcon);
    return h;
  }

  /**
   * Prints the immutable value {@code AvailableReaction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Every attribute is printed, including the nullable Documents, which appear as "null" when
    // absent.
    return "AvailableReaction{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", inactive=" + inactive
        + ", premium=" + premium
        + ", reaction=" + reaction
        + ", title=" + title
        + ", staticIcon=" + staticIcon
        + ", appearAnimation=" + appearAnimation
        + ", selectAnimation=" + selectAnimation
        + ", activateAnimation=" + activateAnimation
        + ", effectAnimation=" + effectAnimation
        + ", aroundAnimation=" + aroundAnimation
        + ", centerIcon=" + centerIcon
        + "}";
  }

  /**
   * Construct a new immutable {@code AvailableReaction} instance from the required attributes.
   * @param reaction The value for the {@code reaction} attribute
   * @param title The value for the {@code title} attribute
   * @param staticIcon The value for the {@code staticIcon} attribute
   * @param appearAnimation The value for the {@code appearAnimation} attribute
   * @param selectAnimation The value for the {@code selectAnimation} attribute
   * @param activateAnimation The value for the {@code activateAnimation} attribute
   * @param effectAnimation The value for the {@code effectAnimation} attribute
   * @return An immutable AvailableReaction instance
   */
  public static ImmutableAvailableReaction of(String reaction, String title, Document staticIcon, Document appearAnimation, Document selectAnimation, Document activateAnimation, Document effectAnimation) {
    // The two nullable Documents are left null, and the four defaulted attributes come from the
    // interface defaults.
    return new ImmutableAvailableReaction(reaction, title, staticIcon, appearAnimation, selectAnimation, activateAnimation, effectAnimation);
  }

  /**
   * Creates an immutable copy of a {@link AvailableReaction} value.
   * @param instance The instance to copy
   * @return A copied immutable AvailableReaction instance
   */
  public static ImmutableAvailableReaction copyOf(AvailableReaction instance) {
    // An instance of this class is already immutable, so it is returned as is. Anything else is
    // copied field by field through the builder.
    if (instance instanceof ImmutableAvailableReaction) {
      return (ImmutableAvailableReaction) instance;
    }
    return ImmutableAvailableReaction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAvailableReaction ImmutableAvailableReaction}.
   * <pre>
   * ImmutableAvailableReaction.builder()
   *    .identifier(int) // optional {@link AvailableReaction#identifier() identifier}
   *    .flags(int) // optional {@link AvailableReaction#flags() flags}
   *    .inactive(boolean) // optional {@link AvailableReaction#inactive() inactive}
   *    .premium(boolean) // optional {@link AvailableReaction#premium() premium}
   *    .reaction(String) // required {@link AvailableReaction#reaction() reaction}
   *    .title(String) // required {@link AvailableReaction#title() title}
   *    .staticIcon(melnorix.tl.Document) // required {@link AvailableReaction#staticIcon() staticIcon}
   *    .appearAnimation(melnorix.tl.Document) // required {@link AvailableReaction#appearAnimation() appearAnimation}
   *    .selectAnimation(melnorix.tl.Document) // required {@link AvailableReaction#selectAnimation() selectAnimation}
   *    .activateAnimation(melnorix.tl.Document) // required {@link AvailableReaction#activateAnimation() activateAnimation}
   *    .effectAnimation(melnorix.tl.Document) // required {@link AvailableReaction#effectAnimation() effectAnimation}
   *    .aroundAnimation(melnorix.tl.Document | null) // nullable {@link AvailableReaction#aroundAnimation() aroundAnimation}
   *    .centerIcon(melnorix.tl.Document | null) // nullable {@link AvailableReaction#centerIcon() centerIcon}
   *    .build();
   * </pre>
   * @return A new ImmutableAvailableReaction builder
   */
  public static ImmutableAvailableReaction.Builder builder() {
    return new ImmutableAvailableReaction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAvailableReaction ImmutableAvailableReaction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. A setter clears its bit, and build() fails while any
     * bit remains.
     */
    private static final long INIT_BIT_REACTION = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_STATIC_ICON = 0x4L;
    private static final long INIT_BIT_APPEAR_ANIMATION = 0x8L;
    private static final long INIT_BIT_SELECT_ANIMATION = 0x10L;
    private static final long INIT_BIT_ACTIVATE_ANIMATION = 0x20L;
    private static final long INIT_BIT_EFFECT_ANIMATION = 0x40L;
    /**
     * These bits record which defaulted attributes were set explicitly. They use their own mask,
     * so the values reuse 0x1 to 0x8 without clashing with initBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_INACTIVE = 0x4L;
    private static final long OPT_BIT_PREMIUM = 0x8L;
    /**
     * 0x7f is seven set bits, one for each required attribute, from 0x1 through 0x40.
     */
    private long initBits = 0x7fL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean inactive;
    private boolean premium;
    private String reaction;
    private String title;
    private Document staticIcon;
    private Document appearAnimation;
    private Document selectAnimation;
    private Document activateAnimation;
    private Document effectAnimation;
    private Document aroundAnimation;
    private Document centerIcon;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AvailableReaction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder from(AvailableReaction instance) {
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
    public final ImmutableAvailableReaction.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Both public overloads funnel here. The local bits mask ensures identifier is copied only
     * once when the object is both an AvailableReaction and a TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof AvailableReaction) {
        AvailableReaction instance = (AvailableReaction) object;
        staticIcon(instance.staticIcon());
        // bits is still 0 at this point, so this branch always runs and marks identifier as
        // copied. The TlObject branch below then skips it.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        appearAnimation(instance.appearAnimation());
        reaction(instance.reaction());
        activateAnimation(instance.activateAnimation());
        // Copying flags, inactive and premium marks them as explicitly set. The source's values
        // therefore override the defaults in the built object.
        flags(instance.flags());
        selectAnimation(instance.selectAnimation());
        title(instance.title());
        Document aroundAnimationValue = instance.aroundAnimation();
        // A null optional leaves whatever the builder already holds, so from() never clears an
        // aroundAnimation that was set earlier.
        if (aroundAnimationValue != null) {
          aroundAnimation(aroundAnimationValue);
        }
        inactive(instance.inactive());
        premium(instance.premium());
        Document centerIconValue = instance.centerIcon();
        if (centerIconValue != null) {
          centerIcon(centerIconValue);
        }
        effectAnimation(instance.effectAnimation());
      }
      // This is reached for a plain TlObject that is not an AvailableReaction. In that case only
      // identifier is copied, and the required attributes stay unset.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AvailableReaction#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AvailableReaction#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder identifier(int identifier) {
      this.identifier = identifier;
      // Setting the opt bit marks the value as explicit even when it is 0. Without it, the
      // constructor would fall back to the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AvailableReaction#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#inactive() inactive} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AvailableReaction#inactive() inactive}.</em>
     * @param inactive The value for inactive
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder inactive(boolean inactive) {
      this.inactive = inactive;
      optBits |= OPT_BIT_INACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#premium() premium} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AvailableReaction#premium() premium}.</em>
     * @param premium The value for premium
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder premium(boolean premium) {
      this.premium = premium;
      optBits |= OPT_BIT_PREMIUM;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#reaction() reaction} attribute.
     * @param reaction The value for reaction 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder reaction(String reaction) {
      this.reaction = Objects.requireNonNull(reaction, "reaction");
      // Calling this again is harmless: the value is replaced and the bit stays cleared.
      initBits &= ~INIT_BIT_REACTION;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#staticIcon() staticIcon} attribute.
     * @param staticIcon The value for staticIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder staticIcon(Document staticIcon) {
      this.staticIcon = Objects.requireNonNull(staticIcon, "staticIcon");
      initBits &= ~INIT_BIT_STATIC_ICON;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#appearAnimation() appearAnimation} attribute.
     * @param appearAnimation The value for appearAnimation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder appearAnimation(Document appearAnimation) {
      this.appearAnimation = Objects.requireNonNull(appearAnimation, "appearAnimation");
      initBits &= ~INIT_BIT_APPEAR_ANIMATION;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#selectAnimation() selectAnimation} attribute.
     * @param selectAnimation The value for selectAnimation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder selectAnimation(Document selectAnimation) {
      this.selectAnimation = Objects.requireNonNull(selectAnimation, "selectAnimation");
      initBits &= ~INIT_BIT_SELECT_ANIMATION;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#activateAnimation() activateAnimation} attribute.
     * @param activateAnimation The value for activateAnimation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder activateAnimation(Document activateAnimation) {
      this.activateAnimation = Objects.requireNonNull(activateAnimation, "activateAnimation");
      initBits &= ~INIT_BIT_ACTIVATE_ANIMATION;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#effectAnimation() effectAnimation} attribute.
     * @param effectAnimation The value for effectAnimation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder effectAnimation(Document effectAnimation) {
      this.effectAnimation = Objects.requireNonNull(effectAnimation, "effectAnimation");
      initBits &= ~INIT_BIT_EFFECT_ANIMATION;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#aroundAnimation() aroundAnimation} attribute.
     * @param aroundAnimation The value for aroundAnimation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder aroundAnimation(@Nullable Document aroundAnimation) {
      // No flag is tracked for this attribute. Passing null explicitly is the same as never
      // calling the setter.
      this.aroundAnimation = aroundAnimation;
      return this;
    }

    /**
     * Initializes the value for the {@link AvailableReaction#centerIcon() centerIcon} attribute.
     * @param centerIcon The value for centerIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAvailableReaction.Builder centerIcon(@Nullable Document centerIcon) {
      this.centerIcon = centerIcon;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAvailableReaction ImmutableAvailableReaction}.
     * @return An immutable instance of AvailableReaction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAvailableReaction build() {
      // A non-zero mask means at least one required setter was never called. For example, initBits
      // of 0x3 means reaction and title are both missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAvailableReaction(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean inactiveIsSet() {
      return (optBits & OPT_BIT_INACTIVE) != 0;
    }

    private boolean premiumIsSet() {
      return (optBits & OPT_BIT_PREMIUM) != 0;
    }

    /**
     * The missing names are listed in bit order, from reaction through effectAnimation.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REACTION) != 0) attributes.add("reaction");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_STATIC_ICON) != 0) attributes.add("staticIcon");
      if ((initBits & INIT_BIT_APPEAR_ANIMATION) != 0) attributes.add("appearAnimation");
      if ((initBits & INIT_BIT_SELECT_ANIMATION) != 0) attributes.add("selectAnimation");
      if ((initBits & INIT_BIT_ACTIVATE_ANIMATION) != 0) attributes.add("activateAnimation");
      if ((initBits & INIT_BIT_EFFECT_ANIMATION) != 0) attributes.add("effectAnimation");
      return "Cannot build AvailableReaction, some of required attributes are not set " + attributes;
    }
  }
}
