/*
 * Holds an immutable value of an int identifier, int flags, three booleans and a required
 * SecureValueType, and fills any value the caller leaves out from the BaseSecureRequiredType
 * interface defaults. While a constructor runs, accessors go through the lazy InitShim, so an
 * interface default that calls another accessor gets that value computed on demand. A default that
 * leads back to itself throws IllegalStateException naming the attributes in the cycle. Once every
 * value is copied into the final fields, initShim is set to null and accessors read the fields
 * directly.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableBaseSecureRequiredType
    implements BaseSecureRequiredType {
  private final int identifier;
  private final int flags;
  private final boolean nativeNames;
  private final boolean selfieRequired;
  private final boolean translationRequired;
  private final SecureValueType type;

  /**
   * Used by of(type): nothing is seeded, so every value other than type comes from its interface
   * default through the shim. The initShim field initializer has already run when this body
   * starts, even though it is declared further down, because Java runs instance initializers
   * before the constructor body. Clearing the shim last makes later accessor calls read the final
   * fields.
   */
  private ImmutableBaseSecureRequiredType(SecureValueType type) {
    this.type = Objects.requireNonNull(type, "type");
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.nativeNames = initShim.nativeNames();
    this.selfieRequired = initShim.selfieRequired();
    this.translationRequired = initShim.translationRequired();
    this.initShim = null;
  }

  /**
   * type is known non-null here because build checks initBits first. Only values flagged in
   * optBits are pushed into the shim and marked initialized; the rest fall back to the interface
   * default when the shim getter is read. For example, a builder given only type and flags(3)
   * yields flags 3 and the defaults for identifier and the three booleans.
   */
  private ImmutableBaseSecureRequiredType(Builder builder) {
    this.type = builder.type;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.nativeNamesIsSet()) {
      initShim.nativeNames(builder.nativeNames);
    }
    if (builder.selfieRequiredIsSet()) {
      initShim.selfieRequired(builder.selfieRequired);
    }
    if (builder.translationRequiredIsSet()) {
      initShim.translationRequired(builder.translationRequiredValue);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.nativeNames = initShim.nativeNames();
    this.selfieRequired = initShim.selfieRequired();
    this.translationRequired = initShim.translationRequired();
    this.initShim = null;
  }

  /**
   * Used by the with* methods: takes every value as given, bypasses the shim and the interface
   * defaults, and does no null checks, so callers pass values already checked.
   */
  private ImmutableBaseSecureRequiredType(
      int identifier,
      int flags,
      boolean nativeNames,
      boolean selfieRequired,
      boolean translationRequired,
      SecureValueType type) {
    this.identifier = identifier;
    this.flags = flags;
    this.nativeNames = nativeNames;
    this.selfieRequired = selfieRequired;
    this.translationRequired = translationRequired;
    this.type = type;
    this.initShim = null;
  }

  /**
   * Per-attribute stage markers inside InitShim: UNINITIALIZED until read or seeded, INITIALIZING
   * while its default is being computed, INITIALIZED once it holds a value.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only during construction. Each accessor reads this volatile field once into a local
   * so that the null check and the call use the same reference, and being transient it is left out
   * of serialized state.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Keeps one stage byte and one value per defaultable attribute; a getter computes the default at
   * most once, and a setter seeds the value so that the default is never computed.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Reaching this while the stage is INITIALIZING means the default depends on itself, directly
     * or through other accessors, so it throws instead of recursing without end.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Seeding marks the attribute initialized, so identifierInitialize is never called for it.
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

    private byte nativeNamesBuildStage = STAGE_UNINITIALIZED;
    private boolean nativeNames;

    boolean nativeNames() {
      if (nativeNamesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nativeNamesBuildStage == STAGE_UNINITIALIZED) {
        nativeNamesBuildStage = STAGE_INITIALIZING;
        this.nativeNames = nativeNamesInitialize();
        nativeNamesBuildStage = STAGE_INITIALIZED;
      }
      return this.nativeNames;
    }

    void nativeNames(boolean nativeNames) {
      this.nativeNames = nativeNames;
      nativeNamesBuildStage = STAGE_INITIALIZED;
    }

    private byte selfieRequiredBuildStage = STAGE_UNINITIALIZED;
    private boolean selfieRequired;

    boolean selfieRequired() {
      if (selfieRequiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (selfieRequiredBuildStage == STAGE_UNINITIALIZED) {
        selfieRequiredBuildStage = STAGE_INITIALIZING;
        this.selfieRequired = selfieRequiredInitialize();
        selfieRequiredBuildStage = STAGE_INITIALIZED;
      }
      return this.selfieRequired;
    }

    void selfieRequired(boolean selfieRequired) {
      this.selfieRequired = selfieRequired;
      selfieRequiredBuildStage = STAGE_INITIALIZED;
    }

    private byte translationRequiredBuildStage = STAGE_UNINITIALIZED;
    private boolean translationRequired;

    boolean translationRequired() {
      if (translationRequiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (translationRequiredBuildStage == STAGE_UNINITIALIZED) {
        translationRequiredBuildStage = STAGE_INITIALIZING;
        this.translationRequired = translationRequiredInitialize();
        translationRequiredBuildStage = STAGE_INITIALIZED;
      }
      return this.translationRequired;
    }

    void translationRequired(boolean translationRequired) {
      this.translationRequired = translationRequired;
      translationRequiredBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-initialization, which is the chain of defaults that led
     * back to the one being read.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (nativeNamesBuildStage == STAGE_INITIALIZING) attributes.add("nativeNames");
      if (selfieRequiredBuildStage == STAGE_INITIALIZING) attributes.add("selfieRequired");
      if (translationRequiredBuildStage == STAGE_INITIALIZING) attributes.add("translationRequired");
      return "Cannot build BaseSecureRequiredType, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface's own default method, bypassing this class's override; any accessor that
   * default calls is routed back through the still-active shim.
   */
  private int identifierInitialize() {
    return BaseSecureRequiredType.super.identifier();
  }

  private int flagsInitialize() {
    return BaseSecureRequiredType.super.flags();
  }

  private boolean nativeNamesInitialize() {
    return BaseSecureRequiredType.super.nativeNames();
  }

  private boolean selfieRequiredInitialize() {
    return BaseSecureRequiredType.super.selfieRequired();
  }

  private boolean translationRequiredInitialize() {
    return BaseSecureRequiredType.super.translationRequired();
  }

  /**
   * During construction this defers to the shim, so defaults computed for other attributes see
   * this value; after construction it returns the final field.
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  @Override
  public boolean nativeNames() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.nativeNames()
        : this.nativeNames;
  }

  @Override
  public boolean selfieRequired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.selfieRequired()
        : this.selfieRequired;
  }

  @Override
  public boolean translationRequired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.translationRequired()
        : this.translationRequired;
  }

  @Override
  public SecureValueType type() {
    return type;
  }

  /**
   * Returns this when the value is unchanged; otherwise it builds a new instance through the
   * all-values constructor and leaves the receiver untouched. The other with* methods follow the
   * same pattern.
   */
  public final ImmutableBaseSecureRequiredType withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseSecureRequiredType(value, this.flags, this.nativeNames, this.selfieRequired, this.translationRequired, this.type);
  }

  public final ImmutableBaseSecureRequiredType withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseSecureRequiredType(this.identifier, value, this.nativeNames, this.selfieRequired, this.translationRequired, this.type);
  }

  public final ImmutableBaseSecureRequiredType withNativeNames(boolean value) {
    if (this.nativeNames == value) return this;
    return new ImmutableBaseSecureRequiredType(this.identifier, this.flags, value, this.selfieRequired, this.translationRequired, this.type);
  }

  public final ImmutableBaseSecureRequiredType withSelfieRequired(boolean value) {
    if (this.selfieRequired == value) return this;
    return new ImmutableBaseSecureRequiredType(this.identifier, this.flags, this.nativeNames, value, this.translationRequired, this.type);
  }

  public final ImmutableBaseSecureRequiredType withTranslationRequired(boolean value) {
    if (this.translationRequired == value) return this;
    return new ImmutableBaseSecureRequiredType(this.identifier, this.flags, this.nativeNames, this.selfieRequired, value, this.type);
  }

  /**
   * Null is rejected, and "unchanged" is judged by reference identity, so an equal but distinct
   * type object still produces a new instance.
   */
  public final ImmutableBaseSecureRequiredType withType(SecureValueType value) {
    SecureValueType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ImmutableBaseSecureRequiredType(this.identifier, this.flags, this.nativeNames, this.selfieRequired, this.translationRequired, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseSecureRequiredType
        && equalTo(0, (ImmutableBaseSecureRequiredType) another);
  }

  /**
   * Compares all six stored values: type with equals, the rest with primitive ==.
   */
  private boolean equalTo(int synthetic, ImmutableBaseSecureRequiredType another) {
    return identifier == another.identifier
        && flags == another.flags
        && nativeNames == another.nativeNames
        && selfieRequired == another.selfieRequired
        && translationRequired == another.translationRequired
        && type.equals(another.type);
  }

  /**
   * Folds each value in as h = h * 33 + value, since h + (h << 5) equals 33h, with int overflow
   * wrapping. Starting from 5381 with identifier 0, the first step gives 5381 + 172192 + 0 =
   * 177573. Objects that are equal by equalTo get equal hashes because the same six values feed
   * this.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(nativeNames);
    h += (h << 5) + Boolean.hashCode(selfieRequired);
    h += (h << 5) + Boolean.hashCode(translationRequired);
    h += (h << 5) + type.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BaseSecureRequiredType{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", nativeNames=" + nativeNames
        + ", selfieRequired=" + selfieRequired
        + ", translationRequired=" + translationRequired
        + ", type=" + type
        + "}";
  }

  /**
   * Only type is supplied; the other five values come from the BaseSecureRequiredType defaults. A
   * null type throws NullPointerException.
   */
  public static ImmutableBaseSecureRequiredType of(SecureValueType type) {
    return new ImmutableBaseSecureRequiredType(type);
  }

  /**
   * Returns the argument itself when it already is this class. Otherwise every value is read
   * through its accessors into a Builder, so a null type on the source makes type() throw.
   */
  public static ImmutableBaseSecureRequiredType copyOf(BaseSecureRequiredType instance) {
    if (instance instanceof ImmutableBaseSecureRequiredType) {
      return (ImmutableBaseSecureRequiredType) instance;
    }
    return ImmutableBaseSecureRequiredType.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * initBits holds the bits of required attributes still missing, and optBits the bits of optional
   * attributes that were given; the building constructor reads optBits to decide what to seed.
   */
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_NATIVE_NAMES = 0x4L;
    private static final long OPT_BIT_SELFIE_REQUIRED = 0x8L;
    private static final long OPT_BIT_TRANSLATION_REQUIRED = 0x10L;
    /**
     * Starts with INIT_BIT_TYPE set; type() clears it, and build fails while any bit remains.
     * INIT_BIT_TYPE and OPT_BIT_IDENTIFIER share the value 1 but live in separate fields.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean nativeNames;
    private boolean selfieRequired;
    private boolean translationRequiredValue;
    private SecureValueType type;

    private Builder() {
    }

    /**
     * The three public overloads only null-check and funnel into from(Object), which copies
     * whatever each interface the argument implements exposes.
     */
    public final Builder from(BaseSecureRequiredType instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(SecureRequiredType instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits records what this call has already copied, so identifier is taken from the
     * first matching interface only, even when the object implements all three. Flags, the three
     * booleans and type are copied whenever the object is a BaseSecureRequiredType. Each is marked
     * as set, so build uses them instead of defaults, and values set earlier on the builder are
     * overwritten.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseSecureRequiredType) {
        BaseSecureRequiredType instance = (BaseSecureRequiredType) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        nativeNames(instance.nativeNames());
        selfieRequired(instance.selfieRequired());
        translationRequired(instance.translationRequired());
        type(instance.type());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SecureRequiredType) {
        SecureRequiredType instance = (SecureRequiredType) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    public final Builder nativeNames(boolean nativeNames) {
      this.nativeNames = nativeNames;
      optBits |= OPT_BIT_NATIVE_NAMES;
      return this;
    }

    public final Builder selfieRequired(boolean selfieRequired) {
      this.selfieRequired = selfieRequired;
      optBits |= OPT_BIT_SELFIE_REQUIRED;
      return this;
    }

    public final Builder translationRequired(boolean translationRequired) {
      this.translationRequiredValue = translationRequired;
      optBits |= OPT_BIT_TRANSLATION_REQUIRED;
      return this;
    }

    public final Builder type(SecureValueType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Throws IllegalStateException listing the missing required attributes, here only type.
     * Otherwise it hands this builder to the private constructor, which reads the builder's fields
     * as they are at that moment.
     */
    public ImmutableBaseSecureRequiredType build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseSecureRequiredType(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean nativeNamesIsSet() {
      return (optBits & OPT_BIT_NATIVE_NAMES) != 0;
    }

    private boolean selfieRequiredIsSet() {
      return (optBits & OPT_BIT_SELFIE_REQUIRED) != 0;
    }

    private boolean translationRequiredIsSet() {
      return (optBits & OPT_BIT_TRANSLATION_REQUIRED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build BaseSecureRequiredType, some of required attributes are not set " + attributes;
    }
  }
}
