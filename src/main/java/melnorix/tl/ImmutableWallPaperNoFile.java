package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableWallPaperNoFile implements WallPaperNoFile {
  private final int identifier;
  private final long id;
  private final int flags;
  private final boolean isDefault;
  private final boolean dark;
  private final @Nullable WallPaperSettings settings;

  /**
   * Only id is given. The other four primitives come from the interface defaults through the shim,
   * and settings starts as null.
   */
  private ImmutableWallPaperNoFile(long id) {
    this.id = id;
    this.settings = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.isDefault = initShim.isDefault();
    this.dark = initShim.dark();
    this.initShim = null;
  }

  /**
   * Optional attributes set on the builder are pushed into the shim first. Then any default that
   * reads another attribute sees the builder's value, not a second default.
   */
  private ImmutableWallPaperNoFile(ImmutableWallPaperNoFile.Builder builder) {
    this.id = builder.id;
    this.settings = builder.settings;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.isDefaultIsSet()) {
      initShim.isDefault(builder.isDefault);
    }
    if (builder.darkIsSet()) {
      initShim.dark(builder.dark);
    }
    // Reading back through the shim fills any attribute not set on the builder from its interface
    // default. The shim must still be live at this point, and is cleared only afterwards.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.isDefault = initShim.isDefault();
    this.dark = initShim.dark();
    this.initShim = null;
  }

  /**
   * This constructor takes fully resolved values and so skips default evaluation entirely. The
   * with* copies use it.
   */
  private ImmutableWallPaperNoFile(
      int identifier,
      long id,
      int flags,
      boolean isDefault,
      boolean dark,
      @Nullable WallPaperSettings settings) {
    this.identifier = identifier;
    this.id = id;
    this.flags = flags;
    this.isDefault = isDefault;
    this.dark = dark;
    this.settings = settings;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The shim is non-null only while a constructor runs. Each constructor sets it to null as its
   * last step, so the accessors read it once into a local and fall back to the final fields after
   * that. It is volatile, so a thread that sees null also sees the final field values.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default attribute values during construction and detects initializer cycles.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // If this accessor is reached while its own default is still being computed, the defaults
      // depend on each other in a cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage must be marked before the call so that a re-entrant call is detected. If the
        // initializer throws, the stage stays INITIALIZING.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value taken from the builder marks the attribute as done, so its interface default is
     * never evaluated.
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

    private byte isDefaultBuildStage = STAGE_UNINITIALIZED;
    private boolean isDefault;

    boolean isDefault() {
      if (isDefaultBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDefaultBuildStage == STAGE_UNINITIALIZED) {
        isDefaultBuildStage = STAGE_INITIALIZING;
        this.isDefault = isDefaultInitialize();
        isDefaultBuildStage = STAGE_INITIALIZED;
      }
      return this.isDefault;
    }

    void isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      isDefaultBuildStage = STAGE_INITIALIZED;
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
     * This lists every attribute whose default is still being computed, which names all members of
     * the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (isDefaultBuildStage == STAGE_INITIALIZING) attributes.add("isDefault");
      if (darkBuildStage == STAGE_INITIALIZING) attributes.add("dark");
      return "Cannot build WallPaperNoFile, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * This calls the interface's own default method, bypassing this class's override. Calling
   * identifier() here would loop back through the shim.
   */
  private int identifierInitialize() {
    return WallPaperNoFile.super.identifier();
  }

  private int flagsInitialize() {
    return WallPaperNoFile.super.flags();
  }

  private boolean isDefaultInitialize() {
    return WallPaperNoFile.super.isDefault();
  }

  private boolean darkInitialize() {
    return WallPaperNoFile.super.dark();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // During construction the field may not be assigned yet, so the shim supplies the value. After
    // construction the shim is null and the final field is returned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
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
   * @return The value of the {@code isDefault} attribute
   */
  @Override
  public boolean isDefault() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDefault()
        : this.isDefault;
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
   * @return The value of the {@code settings} attribute
   */
  @Override
  public @Nullable WallPaperSettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperNoFile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperNoFile withIdentifier(int value) {
    // Equal primitive values return this unchanged rather than a new instance.
    if (this.identifier == value) return this;
    return new ImmutableWallPaperNoFile(value, this.id, this.flags, this.isDefault, this.dark, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperNoFile#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperNoFile withId(long value) {
    if (this.id == value) return this;
    return new ImmutableWallPaperNoFile(this.identifier, value, this.flags, this.isDefault, this.dark, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperNoFile#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperNoFile withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableWallPaperNoFile(this.identifier, this.id, value, this.isDefault, this.dark, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperNoFile#isDefault() isDefault} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDefault
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperNoFile withIsDefault(boolean value) {
    if (this.isDefault == value) return this;
    return new ImmutableWallPaperNoFile(this.identifier, this.id, this.flags, value, this.dark, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperNoFile#dark() dark} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dark
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperNoFile withDark(boolean value) {
    if (this.dark == value) return this;
    return new ImmutableWallPaperNoFile(this.identifier, this.id, this.flags, this.isDefault, value, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WallPaperNoFile#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWallPaperNoFile withSettings(@Nullable WallPaperSettings value) {
    // Only reference identity is compared here, so an equal but distinct settings object still
    // produces a copy.
    if (this.settings == value) return this;
    return new ImmutableWallPaperNoFile(this.identifier, this.id, this.flags, this.isDefault, this.dark, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWallPaperNoFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWallPaperNoFile
        && equalTo(0, (ImmutableWallPaperNoFile) another);
  }

  /**
   * The int parameter only separates this overload from equals(Object) and is never read. Every
   * field, including settings, takes part, so two values differ if only the settings do.
   */
  private boolean equalTo(int synthetic, ImmutableWallPaperNoFile another) {
    return identifier == another.identifier
        && id == another.id
        && flags == another.flags
        && isDefault == another.isDefault
        && dark == another.dark
        && Objects.equals(settings, another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code flags}, {@code isDefault}, {@code dark}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Each step adds (h << 5) to h, so h becomes h * 33 + value in int arithmetic that wraps on
    // overflow. For example, the first step gives 5381 * 33 + identifier = 177573 + identifier.
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(isDefault);
    h += (h << 5) + Boolean.hashCode(dark);
    h += (h << 5) + Objects.hashCode(settings);
    return h;
  }

  /**
   * Prints the immutable value {@code WallPaperNoFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WallPaperNoFile{"
        + "identifier=" + identifier
        + ", id=" + id
        + ", flags=" + flags
        + ", isDefault=" + isDefault
        + ", dark=" + dark
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code WallPaperNoFile} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable WallPaperNoFile instance
   */
  public static ImmutableWallPaperNoFile of(long id) {
    // Instances built through of(id) get every other attribute from the interface defaults and a
    // null settings value.
    return new ImmutableWallPaperNoFile(id);
  }

  /**
   * Creates an immutable copy of a {@link WallPaperNoFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WallPaperNoFile instance
   */
  public static ImmutableWallPaperNoFile copyOf(WallPaperNoFile instance) {
    // An existing immutable instance is shared, not copied. Any other implementation is read
    // through its accessors via the builder.
    if (instance instanceof ImmutableWallPaperNoFile) {
      return (ImmutableWallPaperNoFile) instance;
    }
    return ImmutableWallPaperNoFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWallPaperNoFile ImmutableWallPaperNoFile}.
   * <pre>
   * ImmutableWallPaperNoFile.builder()
   *    .identifier(int) // optional {@link WallPaperNoFile#identifier() identifier}
   *    .id(long) // required {@link WallPaperNoFile#id() id}
   *    .flags(int) // optional {@link WallPaperNoFile#flags() flags}
   *    .isDefault(boolean) // optional {@link WallPaperNoFile#isDefault() isDefault}
   *    .dark(boolean) // optional {@link WallPaperNoFile#dark() dark}
   *    .settings(melnorix.tl.WallPaperSettings | null) // nullable {@link WallPaperNoFile#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableWallPaperNoFile builder
   */
  public static ImmutableWallPaperNoFile.Builder builder() {
    return new ImmutableWallPaperNoFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWallPaperNoFile ImmutableWallPaperNoFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_ID lives in initBits and the OPT_BIT_* constants live in optBits. The two sets
     * share bit values without clashing because they are separate masks.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_IS_DEFAULT = 0x4L;
    private static final long OPT_BIT_DARK = 0x8L;
    /**
     * initBits starts with the id bit set, and id() clears it. build() refuses while any bit
     * remains, so id is the only required attribute.
     */
    private long initBits = 0x1L;
    /**
     * A set bit means the matching optional attribute was given explicitly. A clear bit means the
     * interface default applies at build time, even if the stored field holds zero or false.
     */
    private long optBits;

    private int identifier;
    private long id;
    private int flags;
    private boolean isDefault;
    private boolean dark;
    /**
     * settings has no tracking bit. Null and never-set are treated the same and both produce a
     * null attribute.
     */
    private WallPaperSettings settings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.WallPaperNoFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WallPaperNoFile instance) {
      // All public from overloads reject null before dispatching on the object's runtime
      // interfaces.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.WallPaper} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WallPaper instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The bits mask is local and starts at zero on every call, so it never carries over between
     * calls. Within one call it stops an object that is both a WallPaperNoFile and a WallPaper
     * from copying the same attribute twice: the WallPaper branch skips anything the
     * WallPaperNoFile branch already set. Its bit values are independent of OPT_BIT_* and
     * INIT_BIT_ID.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof WallPaperNoFile) {
        WallPaperNoFile instance = (WallPaperNoFile) object;
        if ((bits & 0x8L) == 0) {
          flags(instance.flags());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          dark(instance.dark());
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          // A null settings value in the source leaves any settings already in the builder
          // unchanged. This is the "absent optional values will not replace present values" rule.
          WallPaperSettings settingsValue = instance.settings();
          if (settingsValue != null) {
            settings(settingsValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          isDefault(instance.isDefault());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          id(instance.id());
          bits |= 0x20L;
        }
      }
      // This copies identifier from a TlObject only when neither interface branch has already
      // supplied it.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof WallPaper) {
        WallPaper instance = (WallPaper) object;
        if ((bits & 0x8L) == 0) {
          flags(instance.flags());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          dark(instance.dark());
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          WallPaperSettings settingsValue = instance.settings();
          if (settingsValue != null) {
            settings(settingsValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          isDefault(instance.isDefault());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          id(instance.id());
          bits |= 0x20L;
        }
      }
    }

    /**
     * Initializes the value for the {@link WallPaperNoFile#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a
     * {@link WallPaperNoFile#identifier() default} value.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperNoFile#id() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clearing the bit marks id as provided. Calling id() again only overwrites the value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperNoFile#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a
     * {@link WallPaperNoFile#flags() default} value.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperNoFile#isDefault() isDefault} attribute.
     * <p><em>If not set, this attribute will have a
     * {@link WallPaperNoFile#isDefault() default} value.</em>
     * @param isDefault The value for isDefault
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      optBits |= OPT_BIT_IS_DEFAULT;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperNoFile#dark() dark} attribute.
     * <p><em>If not set, this attribute will have a
     * {@link WallPaperNoFile#dark() default} value.</em>
     * @param dark The value for dark
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dark(boolean dark) {
      this.dark = dark;
      optBits |= OPT_BIT_DARK;
      return this;
    }

    /**
     * Initializes the value for the {@link WallPaperNoFile#settings() settings} attribute.
     * @param settings The value for settings (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(@Nullable WallPaperSettings settings) {
      // A null argument here resets settings to null, unlike from(), which keeps the current value
      // when the source's settings is null.
      this.settings = settings;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWallPaperNoFile ImmutableWallPaperNoFile}.
     * @return An immutable instance of WallPaperNoFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWallPaperNoFile build() {
      // Any bit still set in initBits means a required attribute is missing. The exception message
      // names the missing attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWallPaperNoFile(this);
    }

    /**
     * These checks tell the constructor which optional values to push into the shim. Unset
     * attributes are left to their interface defaults.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean isDefaultIsSet() {
      return (optBits & OPT_BIT_IS_DEFAULT) != 0;
    }

    private boolean darkIsSet() {
      return (optBits & OPT_BIT_DARK) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only id can be reported here, since it is the only bit in initBits.
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build WallPaperNoFile, some of required attributes are not set " + attributes;
    }
  }
}
