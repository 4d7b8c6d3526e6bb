package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.BaseTheme;
import melnorix.tl.InputTheme;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the install-theme request. Every attribute may be absent, so a default
 * singleton exists, and equal results are folded into it by validate.
 */
@SuppressWarnings({"all"})
public final class ImmutableInstallTheme implements InstallTheme {
  private final int identifier;
  private final int flags;
  private final boolean dark;
  private final @Nullable InputTheme theme;
  private final @Nullable String format;
  private final @Nullable BaseTheme baseTheme;

  private ImmutableInstallTheme() {
    this.theme = null;
    this.format = null;
    this.baseTheme = null;
    // initShim is the field initializer, so it already exists here. Each getter falls back to the
    // interface default, and it is cleared once all three values are copied into final fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.dark = initShim.dark();
    this.initShim = null;
  }

  // Builder values the caller set override the shim; unset ones take the interface default through
  // the shim. Only after all three are resolved is the shim dropped.
  private ImmutableInstallTheme(Builder builder) {
    this.theme = builder.theme;
    this.format = builder.format;
    this.baseTheme = builder.baseTheme;
    // Setting the shim value marks it initialized, so the interface default is never consulted for
    // this attribute.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.darkIsSet()) {
      initShim.dark(builder.dark);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.dark = initShim.dark();
    this.initShim = null;
  }

  private ImmutableInstallTheme(
      int identifier,
      int flags,
      boolean dark,
      @Nullable InputTheme theme,
      @Nullable String format,
      @Nullable BaseTheme baseTheme) {
    this.identifier = identifier;
    this.flags = flags;
    this.dark = dark;
    this.theme = theme;
    this.format = format;
    this.baseTheme = baseTheme;
    // Copy-constructor instances never go through the shim, so it is cleared at once and the
    // getters read the final fields directly.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Volatile so that a getter reading null here sees the final fields already assigned. A non-null
  // shim means construction is still resolving defaults, for example when an interface default
  // calls another getter.
  private transient volatile InitShim initShim = new InitShim();

  // Per-attribute three-state resolution: uninitialized, then initializing, then initialized. It
  // lets defaults depend on each other without silent zero values.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is still being computed means the defaults depend on each
      // other in a loop. The loop is reported instead of returning a half-built zero.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the default is called, so any recursive read of this
        // attribute hits the cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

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

    private byte darkBuildStage = STAGE_UNINITIALIZED;
    private boolean dark;

    boolean dark() {
      if (darkBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (darkBuildStage == STAGE_UNINITIALIZED) {
        darkBuildStage = STAGE_INITIALIZING;
        this.dark = darkInitialize();
        darkBuildStage = STAGE_INITIALIZED;
      }
      return this.dark;
    }

    void dark(boolean dark) {
      this.dark = dark;
      darkBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization, so a cycle such as identifier -> flags ->
     * identifier names both.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (darkBuildStage == STAGE_INITIALIZING) attributes.add("dark");
      return "Cannot build InstallTheme, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InstallTheme.super.identifier();
  }

  private int flagsInitialize() {
    return InstallTheme.super.flags();
  }

  private boolean darkInitialize() {
    return InstallTheme.super.dark();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so a concurrent clear between the null check and the use
    // cannot cause a null dereference.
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
   * @return The value of the {@code dark} attribute
   */
  @Override
  public boolean dark() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.dark()
        : this.dark;
  }

  /**
   * @return The value of the {@code theme} attribute
   */
  @Override
  public @Nullable InputTheme theme() {
    return theme;
  }

  /**
   * @return The value of the {@code format} attribute
   */
  @Override
  public @Nullable String format() {
    return format;
  }

  /**
   * @return The value of the {@code baseTheme} attribute
   */
  @Override
  public @Nullable BaseTheme baseTheme() {
    return baseTheme;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InstallTheme#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstallTheme withIdentifier(int value) {
    // The int is compared by value, so setting the same identifier returns this unchanged. The
    // same holds for flags and dark below.
    if (this.identifier == value) return this;
    // validate collapses the copy onto the shared default instance when all attributes end up
    // equal to it.
    return validate(new ImmutableInstallTheme(value, this.flags, this.dark, this.theme, this.format, this.baseTheme));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InstallTheme#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstallTheme withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableInstallTheme(this.identifier, value, this.dark, this.theme, this.format, this.baseTheme));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InstallTheme#dark() dark} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dark
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstallTheme withDark(boolean value) {
    if (this.dark == value) return this;
    return validate(new ImmutableInstallTheme(this.identifier, this.flags, value, this.theme, this.format, this.baseTheme));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link InstallTheme#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstallTheme withTheme(@Nullable InputTheme value) {
    // theme and baseTheme use identity, not equals, so an equal but distinct object still produces
    // a new copy.
    if (this.theme == value) return this;
    return validate(new ImmutableInstallTheme(this.identifier, this.flags, this.dark, value, this.format, this.baseTheme));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link InstallTheme#format() format} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for format (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstallTheme withFormat(@Nullable String value) {
    // format uses Objects.equals, so null to null and equal strings both return this.
    if (Objects.equals(this.format, value)) return this;
    return validate(new ImmutableInstallTheme(this.identifier, this.flags, this.dark, this.theme, value, this.baseTheme));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link InstallTheme#baseTheme() baseTheme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for baseTheme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstallTheme withBaseTheme(@Nullable BaseTheme value) {
    if (this.baseTheme == value) return this;
    return validate(new ImmutableInstallTheme(this.identifier, this.flags, this.dark, this.theme, this.format, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInstallTheme} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInstallTheme
        && equalTo(0, (ImmutableInstallTheme) another);
  }

  // The unused int parameter only distinguishes this helper from equals. Attributes are compared
  // by value, with nullable ones going through Objects.equals.
  private boolean equalTo(int synthetic, ImmutableInstallTheme another) {
    return identifier == another.identifier
        && flags == another.flags
        && dark == another.dark
        && Objects.equals(theme, another.theme)
        && Objects.equals(format, another.format)
        && Objects.equals(baseTheme, another.baseTheme);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code dark}, {@code theme}, {@code format}, {@code baseTheme}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and each step is h*33 + attribute, since h += (h << 5) + x adds 32h
    // + x to h. Overflow simply wraps. Example: with identifier 0, the first step gives 5381*33 =
    // 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(dark);
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + Objects.hashCode(format);
    h += (h << 5) + Objects.hashCode(baseTheme);
    return h;
  }

  /**
   * Prints the immutable value {@code InstallTheme} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InstallTheme{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", dark=" + dark
        + ", theme=" + theme
        + ", format=" + format
        + ", baseTheme=" + baseTheme
        + "}";
  }

  // INSTANCE is null while this initializer runs, so validate returns the new object as is. After
  // that it serves as the canonical default.
  private static final ImmutableInstallTheme INSTANCE = validate(new ImmutableInstallTheme());

  /**
   * Returns a singleton immutable instance of {@code ImmutableInstallTheme}.
   * Object signature is implemented accordingly to the most commonly used values.
   * @return A default instance
   */
  public static ImmutableInstallTheme of() {
    return INSTANCE;
  }

  @SuppressWarnings("all")
  private static ImmutableInstallTheme validate(ImmutableInstallTheme instance) {
    // The INSTANCE null check covers only class initialization. Afterwards any instance equal to
    // the default is replaced by the shared one, so identity comparison with of() can succeed.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link InstallTheme} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance of the same type as the immutable one is passed, an attempt is made to reduce the cost of copying.
   * @param instance The instance to copy
   * @return A copied immutable InstallTheme instance
   */
  public static ImmutableInstallTheme copyOf(InstallTheme instance) {
    // An instance of this class is already immutable, so it is returned without copying.
    if (instance instanceof ImmutableInstallTheme) {
      return (ImmutableInstallTheme) instance;
    }
    return ImmutableInstallTheme.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInstallTheme ImmutableInstallTheme}.
   * <pre>
   * ImmutableInstallTheme.builder()
   *    .identifier(int) // optional {@link InstallTheme#identifier() identifier}
   *    .flags(int) // optional {@link InstallTheme#flags() flags}
   *    .dark(boolean) // optional {@link InstallTheme#dark() dark}
   *    .theme(melnorix.tl.InputTheme | null) // nullable {@link InstallTheme#theme() theme}
   *    .format(String | null) // nullable {@link InstallTheme#format() format}
   *    .baseTheme(melnorix.tl.BaseTheme | null) // nullable {@link InstallTheme#baseTheme() baseTheme}
   *    .build();
   * </pre>
   * @return A new ImmutableInstallTheme builder
   */
  public static ImmutableInstallTheme.Builder builder() {
    return new ImmutableInstallTheme.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInstallTheme ImmutableInstallTheme}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * These bits record which optional attributes were explicitly set, including explicit zero or
     * false. Unset ones fall back to the interface defaults at build time.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_DARK = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean dark;
    private @Nullable InputTheme theme;
    private @Nullable String format;
    private @Nullable BaseTheme baseTheme;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InstallTheme} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InstallTheme instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An object may be both an InstallTheme and a TlObject. The local bits make identifier get
     * copied only once, by the first branch that matches.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InstallTheme) {
        InstallTheme instance = (InstallTheme) object;
        flags(instance.flags());
        dark(instance.dark());
        {
          String value = instance.format();
          // Null nullable values from the source are skipped, so they never clear a value already
          // set on this builder.
          if (value != null) {
            format(value);
          }
        }
        // bits is always 0 at this point, so this branch always runs. It exists for symmetry with
        // the TlObject branch below.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        {
          InputTheme value = instance.theme();
          if (value != null) {
            theme(value);
          }
        }
        {
          BaseTheme value = instance.baseTheme();
          if (value != null) {
            baseTheme(value);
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
     * Initializes the value for the {@link InstallTheme#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InstallTheme#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InstallTheme#dark() dark} attribute.
     * @param dark The value for dark 
     * @return {@code this} builder for chained invocation
     */
    public final Builder dark(boolean dark) {
      this.dark = dark;
      optBits |= OPT_BIT_DARK;
      return this;
    }

    /**
     * Initializes the value for the {@link InstallTheme#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder theme(@Nullable InputTheme theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link InstallTheme#format() format} attribute.
     * @param format The value for format (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder format(@Nullable String format) {
      this.format = format;
      return this;
    }

    /**
     * Initializes the value for the {@link InstallTheme#baseTheme() baseTheme} attribute.
     * @param baseTheme The value for baseTheme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder baseTheme(@Nullable BaseTheme baseTheme) {
      this.baseTheme = baseTheme;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInstallTheme ImmutableInstallTheme}.
     * @return An immutable instance of InstallTheme
     */
    public ImmutableInstallTheme build() {
      // There are no required attributes, so build never fails. The result may be the shared
      // default instance.
      return ImmutableInstallTheme.validate(new ImmutableInstallTheme(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean darkIsSet() {
      return (optBits & OPT_BIT_DARK) != 0;
    }
  }
}
