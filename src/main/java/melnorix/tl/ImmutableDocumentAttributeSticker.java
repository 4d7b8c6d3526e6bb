package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DocumentAttributeSticker}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDocumentAttributeSticker.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableDocumentAttributeSticker
    implements DocumentAttributeSticker {

  // identifier, flags and mask have defaults taken from the interface. Those defaults may depend
  // on other accessors, so they are resolved through InitShim while the object is being built.
  private final int identifier;
  private final int flags;
  private final boolean mask;
  private final String alt;
  private final InputStickerSet stickerset;
  // maskCoords is the only attribute that may be null. It takes part in equals and hashCode
  // through the null-safe Objects helpers.
  private final @Nullable MaskCoords maskCoords;

  // Build stages of lazily computed default attributes
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // The null checks come first, so alt and stickerset are set before the shim calls any interface
  // default that might read them.
  private ImmutableDocumentAttributeSticker(String alt, InputStickerSet stickerset) {
    this.alt = Objects.requireNonNull(alt, "alt");
    this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
    this.maskCoords = null;
    // Defaults resolve through the shim, which is set by the field initializer before this
    // constructor body runs. The shim is dropped afterwards so later reads use the final fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.mask = initShim.mask();
    this.initShim = null;
  }

  // Values set explicitly are pushed into the shim before any default is read. A default that
  // reads another attribute then sees the explicit value and not a recomputed one.
  private ImmutableDocumentAttributeSticker(ImmutableDocumentAttributeSticker.Builder builder) {
    this.alt = builder.alt;
    this.stickerset = builder.stickerset;
    this.maskCoords = builder.maskCoords;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.maskIsSet()) {
      initShim.mask(builder.mask);
    }
    // Reading through the shim resolves any remaining defaults, in the order identifier, flags,
    // mask, and detects cycles among them.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.mask = initShim.mask();
    this.initShim = null;
  }

  // Used by the with* copies. All values are already resolved, so the shim is cleared at once and
  // no default initializer runs.
  private ImmutableDocumentAttributeSticker(
      int identifier,
      int flags,
      boolean mask,
      String alt,
      InputStickerSet stickerset,
      @Nullable MaskCoords maskCoords) {
    this.identifier = identifier;
    this.flags = flags;
    this.mask = mask;
    this.alt = alt;
    this.stickerset = stickerset;
    this.maskCoords = maskCoords;
    this.initShim = null;
  }

  // The shim is volatile and cleared at the end of every constructor. A non-null shim only exists
  // during construction, while accessors called from default methods must go through it.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentering this accessor while its own default is being computed is a cycle, so it fails
      // with the names of every attribute still INITIALIZING.
      if (identifierBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage INITIALIZED, so the default initializer is never called
     * for this attribute.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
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

    private byte maskBuildStage = STAGE_UNINITIALIZED;
    private boolean mask;

    boolean mask() {
      if (maskBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (maskBuildStage == STAGE_UNINITIALIZED) {
        maskBuildStage = STAGE_INITIALIZING;
        this.mask = maskInitialize();
        maskBuildStage = STAGE_INITIALIZED;
      }
      return this.mask;
    }

    void mask(boolean mask) {
      this.mask = mask;
      maskBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (maskBuildStage == STAGE_INITIALIZING) attributes.add("mask");
      return "Cannot build DocumentAttributeSticker, attribute initializers form cycle " + attributes;
    }
  }

  // These call the interface defaults directly. The accessors in this class are overridden and
  // would recurse through the shim.
  private int identifierInitialize() {
    return DocumentAttributeSticker.super.identifier();
  }

  private int flagsInitialize() {
    return DocumentAttributeSticker.super.flags();
  }

  private boolean maskInitialize() {
    return DocumentAttributeSticker.super.mask();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local, so a concurrent clear to null cannot occur between the
    // null check and the call.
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
   * @return The value of the {@code mask} attribute
   */
  @Override
  public boolean mask() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.mask()
        : this.mask;
  }

  /**
   * @return The value of the {@code alt} attribute
   */
  @Override
  public String alt() {
    return alt;
  }

  /**
   * @return The value of the {@code stickerset} attribute
   */
  @Override
  public InputStickerSet stickerset() {
    return stickerset;
  }

  /**
   * @return The value of the {@code maskCoords} attribute
   */
  @Override
  public @Nullable MaskCoords maskCoords() {
    return maskCoords;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeSticker#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("override")
  public final ImmutableDocumentAttributeSticker withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableDocumentAttributeSticker(
        value,
        this.flags,
        this.mask,
        this.alt,
        this.stickerset,
        this.maskCoords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeSticker#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("override")
  public final ImmutableDocumentAttributeSticker withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableDocumentAttributeSticker(
        this.identifier,
        value,
        this.mask,
        this.alt,
        this.stickerset,
        this.maskCoords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeSticker#mask() mask} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mask
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("override")
  public final ImmutableDocumentAttributeSticker withMask(boolean value) {
    if (this.mask == value) return this;
    return new ImmutableDocumentAttributeSticker(
        this.identifier,
        this.flags,
        value,
        this.alt,
        this.stickerset,
        this.maskCoords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeSticker#alt() alt} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alt
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("override")
  public final ImmutableDocumentAttributeSticker withAlt(String value) {
    // alt is checked for null before comparing, so withAlt(null) throws rather than returning
    // this.
    String newValue = Objects.requireNonNull(value, "alt");
    if (this.alt.equals(newValue)) return this;
    return new ImmutableDocumentAttributeSticker(
        this.identifier,
        this.flags,
        this.mask,
        newValue,
        this.stickerset,
        this.maskCoords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeSticker#stickerset() stickerset} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stickerset
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("override")
  public final ImmutableDocumentAttributeSticker withStickerset(InputStickerSet value) {
    // A reference check on the old value comes first. Passing the same instance returns this, and
    // only a different value is null-checked.
    if (this.stickerset == value) return this;
    InputStickerSet newValue = Objects.requireNonNull(value, "stickerset");
    return new ImmutableDocumentAttributeSticker(
        this.identifier,
        this.flags,
        this.mask,
        this.alt,
        newValue,
        this.maskCoords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeSticker#maskCoords() maskCoords} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maskCoords
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("override")
  public final ImmutableDocumentAttributeSticker withMaskCoords(@Nullable MaskCoords value) {
    // maskCoords accepts null, so withMaskCoords(null) on an instance that already has null
    // returns this.
    if (this.maskCoords == value) return this;
    return new ImmutableDocumentAttributeSticker(
        this.identifier,
        this.flags,
        this.mask,
        this.alt,
        this.stickerset,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDocumentAttributeSticker} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDocumentAttributeSticker
        && equalTo(0, (ImmutableDocumentAttributeSticker) another);
  }

  // The int parameter is ignored. alt and stickerset are non-null by construction, and only
  // maskCoords needs the null-safe comparison.
  private boolean equalTo(int synthetic, ImmutableDocumentAttributeSticker another) {
    return identifier == another.identifier
        && flags == another.flags
        && mask == another.mask
        && alt.equals(another.alt)
        && stickerset.equals(another.stickerset)
        && Objects.equals(maskCoords, another.maskCoords);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code mask}, {@code alt}, {@code stickerset}, {@code maskCoords}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash uses the same 5381 and times-33 scheme as the other attribute classes. A null
    // maskCoords adds 0, and mask adds 1231 or 1237 through Boolean.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(mask);
    h += (h << 5) + alt.hashCode();
    h += (h << 5) + stickerset.hashCode();
    h += (h << 5) + Objects.hashCode(maskCoords);
    return h;
  }

  /**
   * Prints the immutable value {@code DocumentAttributeSticker} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DocumentAttributeSticker{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", mask=" + mask
        + ", alt=" + alt
        + ", stickerset=" + stickerset
        + ", maskCoords=" + maskCoords
        + "}";
  }

  /**
   * Construct a new immutable {@code DocumentAttributeSticker} instance.
   * @param alt The value for the {@code alt} attribute
   * @param stickerset The value for the {@code stickerset} attribute
   * @return An immutable DocumentAttributeSticker instance
   */
  public static ImmutableDocumentAttributeSticker of(String alt, InputStickerSet stickerset) {
    return new ImmutableDocumentAttributeSticker(alt, stickerset);
  }

  /**
   * Creates an immutable copy of the {@link DocumentAttributeSticker} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DocumentAttributeSticker instance
   */
  public static ImmutableDocumentAttributeSticker copyOf(DocumentAttributeSticker instance) {
    if (instance instanceof ImmutableDocumentAttributeSticker) {
      return (ImmutableDocumentAttributeSticker) instance;
    }
    return ImmutableDocumentAttributeSticker.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDocumentAttributeSticker ImmutableDocumentAttributeSticker}.
   * <pre>
   * ImmutableDocumentAttributeSticker.builder()
   *    .identifier(int) // optional {@link DocumentAttributeSticker#identifier() identifier}
   *    .flags(int) // optional {@link DocumentAttributeSticker#flags() flags}
   *    .mask(boolean) // optional {@link DocumentAttributeSticker#mask() mask}
   *    .alt(String) // required {@link DocumentAttributeSticker#alt() alt}
   *    .stickerset(melnorix.tl.InputStickerSet) // required {@link DocumentAttributeSticker#stickerset() stickerset}
   *    .maskCoords(melnorix.tl.MaskCoords | null) // nullable {@link DocumentAttributeSticker#maskCoords() maskCoords}
   *    .build();
   * </pre>
   * @return A new ImmutableDocumentAttributeSticker builder
   */
  public static ImmutableDocumentAttributeSticker.Builder builder() {
    return new ImmutableDocumentAttributeSticker.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDocumentAttributeSticker ImmutableDocumentAttributeSticker}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ALT = 0x1L;
    private static final long INIT_BIT_STICKERSET = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_MASK = 0x4L;
    /**
     * 0x3 means alt and stickerset are still required. identifier, flags and mask use optBits and
     * fall back to interface defaults when not set.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean mask;
    private String alt;
    private InputStickerSet stickerset;
    private MaskCoords maskCoords;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code DocumentAttribute} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttribute instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DocumentAttributeSticker} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttributeSticker instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The identifier is copied at most once even though it is reachable through three types. A
     * null maskCoords from the source is skipped, so it does not clear a value already set on the
     * builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DocumentAttribute) {
        DocumentAttribute instance = (DocumentAttribute) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DocumentAttributeSticker) {
        DocumentAttributeSticker instance = (DocumentAttributeSticker) object;
        MaskCoords maskCoordsValue = instance.maskCoords();
        if (maskCoordsValue != null) {
          maskCoords(maskCoordsValue);
        }
        // flags and mask are copied as explicit values, so the source's values are kept and the
        // defaults are not recomputed in the new instance.
        flags(instance.flags());
        alt(instance.alt());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        stickerset(instance.stickerset());
        mask(instance.mask());
      }
    }

    /**
     * Initializes the value for the {@link DocumentAttributeSticker#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeSticker#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeSticker#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeSticker#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeSticker#mask() mask} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeSticker#mask() mask}.</em>
     * @param mask The value for mask 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mask(boolean mask) {
      this.mask = mask;
      optBits |= OPT_BIT_MASK;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeSticker#alt() alt} attribute.
     * @param alt The value for alt
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alt(String alt) {
      this.alt = Objects.requireNonNull(alt, "alt");
      initBits &= ~INIT_BIT_ALT;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeSticker#stickerset() stickerset} attribute.
     * @param stickerset The value for stickerset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stickerset(InputStickerSet stickerset) {
      this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
      initBits &= ~INIT_BIT_STICKERSET;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeSticker#maskCoords() maskCoords} attribute.
     * @param maskCoords The value for maskCoords (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maskCoords(@Nullable MaskCoords maskCoords) {
      // maskCoords is neither required nor tracked by a bit: null simply leaves the attribute
      // absent.
      this.maskCoords = maskCoords;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDocumentAttributeSticker ImmutableDocumentAttributeSticker}.
     * @return An immutable instance of DocumentAttributeSticker
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDocumentAttributeSticker build() {
      // Only alt and stickerset are checked here. The optional attributes are resolved later by
      // the constructor's shim.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDocumentAttributeSticker(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean maskIsSet() {
      return (optBits & OPT_BIT_MASK) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALT) != 0) attributes.add("alt");
      if ((initBits & INIT_BIT_STICKERSET) != 0) attributes.add("stickerset");
      return "Cannot build DocumentAttributeSticker, some of required attributes are not set " + attributes;
    }
  }
}
