package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link LangPackLanguage}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLangPackLanguage.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableLangPackLanguage.of()}.
 */
public final class ImmutableLangPackLanguage implements LangPackLanguage {
  private final int identifier;
  private final int flags;
  private final boolean official;
  private final boolean rtl;
  private final boolean beta;
  private final String name;
  private final String nativeName;
  private final String langCode;
  private final @Nullable String baseLangCode;
  private final String pluralCode;
  private final int stringsCount;
  private final int translatedCount;
  private final String translationsUrl;

  private ImmutableLangPackLanguage(
      String name,
      String nativeName,
      String langCode,
      String pluralCode,
      int stringsCount,
      int translatedCount,
      String translationsUrl) {
    this.name = Objects.requireNonNull(name, "name");
    this.nativeName = Objects.requireNonNull(nativeName, "nativeName");
    this.langCode = Objects.requireNonNull(langCode, "langCode");
    this.pluralCode = Objects.requireNonNull(pluralCode, "pluralCode");
    this.stringsCount = stringsCount;
    this.translatedCount = translatedCount;
    this.translationsUrl = Objects.requireNonNull(translationsUrl, "translationsUrl");
    this.baseLangCode = null;
    // The of() factory never sets the five defaulted attributes, so each one comes from its
    // interface default through the shim. baseLangCode is left null, and name, nativeName,
    // langCode, pluralCode and translationsUrl are null-checked here because this path skips the
    // builder's checks.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.official = initShim.official();
    this.rtl = initShim.rtl();
    this.beta = initShim.beta();
    this.initShim = null;
  }

  /**
   * The builder's required fields are copied without null checks. build() guarantees they were
   * set, and each setter already rejects null.
   */
  private ImmutableLangPackLanguage(ImmutableLangPackLanguage.Builder builder) {
    this.name = builder.name;
    this.nativeName = builder.nativeName;
    this.langCode = builder.langCode;
    this.baseLangCode = builder.baseLangCode;
    this.pluralCode = builder.pluralCode;
    this.stringsCount = builder.stringsCount;
    this.translatedCount = builder.translatedCount;
    this.translationsUrl = builder.translationsUrl;
    // Only values the caller actually set are pushed into the shim. An unset builder int or
    // boolean is just 0 or false and must not hide the interface default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.officialIsSet()) {
      initShim.official(builder.official);
    }
    if (builder.rtlIsSet()) {
      initShim.rtl(builder.rtl);
    }
    if (builder.betaIsSet()) {
      initShim.beta(builder.beta);
    }
    // The fields are read back through the shim after all explicit values are in place, so a
    // default computed now can depend on the other explicit values. The shim is then dropped,
    // which switches the accessors over to the fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.official = initShim.official();
    this.rtl = initShim.rtl();
    this.beta = initShim.beta();
    this.initShim = null;
  }

  /**
   * Used by the with* copies. All values, including the defaulted ones, are taken as given and no
   * interface defaults are recomputed.
   */
  private ImmutableLangPackLanguage(
      int identifier,
      int flags,
      boolean official,
      boolean rtl,
      boolean beta,
      String name,
      String nativeName,
      String langCode,
      @Nullable String baseLangCode,
      String pluralCode,
      int stringsCount,
      int translatedCount,
      String translationsUrl) {
    this.identifier = identifier;
    this.flags = flags;
    this.official = official;
    this.rtl = rtl;
    this.beta = beta;
    this.name = name;
    this.nativeName = nativeName;
    this.langCode = langCode;
    this.baseLangCode = baseLangCode;
    this.pluralCode = pluralCode;
    this.stringsCount = stringsCount;
    this.translatedCount = translatedCount;
    this.translationsUrl = translationsUrl;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The shim exists only while a constructor runs and is cleared at its end, so the volatile read
   * in each accessor sees null on a finished instance and returns the plain field. It is transient
   * so it never takes part in serialized state.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves the five defaulted attributes during construction: a value given to the builder wins,
   * otherwise the interface default is computed once and cached. The per-attribute stage byte
   * detects a default that, directly or through other accessors, asks for its own value.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute that is still INITIALIZING means its default method re-entered this
      // getter. Failing here turns unbounded recursion into an IllegalStateException that names
      // the attributes in the cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the default runs, so any re-entry during the call is caught
        // by the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A builder-supplied value is stored as already initialized, so the interface default for this
     * attribute is never invoked.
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

    private byte officialBuildStage = STAGE_UNINITIALIZED;
    private boolean official;

    boolean official() {
      if (officialBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (officialBuildStage == STAGE_UNINITIALIZED) {
        officialBuildStage = STAGE_INITIALIZING;
        this.official = officialInitialize();
        officialBuildStage = STAGE_INITIALIZED;
      }
      return this.official;
    }

    void official(boolean official) {
      this.official = official;
      officialBuildStage = STAGE_INITIALIZED;
    }

    private byte rtlBuildStage = STAGE_UNINITIALIZED;
    private boolean rtl;

    boolean rtl() {
      if (rtlBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (rtlBuildStage == STAGE_UNINITIALIZED) {
        rtlBuildStage = STAGE_INITIALIZING;
        this.rtl = rtlInitialize();
        rtlBuildStage = STAGE_INITIALIZED;
      }
      return this.rtl;
    }

    void rtl(boolean rtl) {
      this.rtl = rtl;
      rtlBuildStage = STAGE_INITIALIZED;
    }

    private byte betaBuildStage = STAGE_UNINITIALIZED;
    private boolean beta;

    boolean beta() {
      if (betaBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (betaBuildStage == STAGE_UNINITIALIZED) {
        betaBuildStage = STAGE_INITIALIZING;
        this.beta = betaInitialize();
        betaBuildStage = STAGE_INITIALIZED;
      }
      return this.beta;
    }

    void beta(boolean beta) {
      this.beta = beta;
      betaBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Several attributes can be INITIALIZING at once when defaults call each other in a chain. All
     * of them are listed so the message shows the whole cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (officialBuildStage == STAGE_INITIALIZING) attributes.add("official");
      if (rtlBuildStage == STAGE_INITIALIZING) attributes.add("rtl");
      if (betaBuildStage == STAGE_INITIALIZING) attributes.add("beta");
      return "Cannot build LangPackLanguage, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * These call the interface's default methods explicitly through super. Calling this.identifier()
   * here would re-enter the shim instead of reaching the default.
   */
  private int identifierInitialize() {
    return LangPackLanguage.super.identifier();
  }

  private int flagsInitialize() {
    return LangPackLanguage.super.flags();
  }

  private boolean officialInitialize() {
    return LangPackLanguage.super.official();
  }

  private boolean rtlInitialize() {
    return LangPackLanguage.super.rtl();
  }

  private boolean betaInitialize() {
    return LangPackLanguage.super.beta();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read into a local once, so the null test and the call use the same reference.
    // This matters if an interface default calls an accessor while construction is still in
    // progress.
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
   * @return The value of the {@code official} attribute
   */
  @Override
  public boolean official() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.official()
        : this.official;
  }

  /**
   * @return The value of the {@code rtl} attribute
   */
  @Override
  public boolean rtl() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.rtl()
        : this.rtl;
  }

  /**
   * @return The value of the {@code beta} attribute
   */
  @Override
  public boolean beta() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.beta()
        : this.beta;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code nativeName} attribute
   */
  @Override
  public String nativeName() {
    return nativeName;
  }

  /**
   * @return The value of the {@code langCode} attribute
   */
  @Override
  public String langCode() {
    return langCode;
  }

  /**
   * @return The value of the {@code baseLangCode} attribute
   */
  @Override
  public @Nullable String baseLangCode() {
    return baseLangCode;
  }

  /**
   * @return The value of the {@code pluralCode} attribute
   */
  @Override
  public String pluralCode() {
    return pluralCode;
  }

  /**
   * @return The value of the {@code stringsCount} attribute
   */
  @Override
  public int stringsCount() {
    return stringsCount;
  }

  /**
   * @return The value of the {@code translatedCount} attribute
   */
  @Override
  public int translatedCount() {
    return translatedCount;
  }

  /**
   * @return The value of the {@code translationsUrl} attribute
   */
  @Override
  public String translationsUrl() {
    return translationsUrl;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withIdentifier(int value) {
    // Primitives are compared by value. The same value gives back this instance with no
    // allocation.
    if (this.identifier == value) return this;
    return new ImmutableLangPackLanguage(
        value,
        this.flags,
        this.official,
        this.rtl,
        this.beta,
        this.name,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        value,
        this.official,
        this.rtl,
        this.beta,
        this.name,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#official() official} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for official
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withOfficial(boolean value) {
    if (this.official == value) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        value,
        this.rtl,
        this.beta,
        this.name,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#rtl() rtl} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rtl
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withRtl(boolean value) {
    if (this.rtl == value) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        value,
        this.beta,
        this.name,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#beta() beta} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for beta
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withBeta(boolean value) {
    if (this.beta == value) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        this.rtl,
        value,
        this.name,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withName(String value) {
    // Null is rejected before the comparison, so a non-null attribute can never be cleared through
    // a with* copy.
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        this.rtl,
        this.beta,
        newValue,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#nativeName() nativeName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nativeName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withNativeName(String value) {
    String newValue = Objects.requireNonNull(value, "nativeName");
    if (this.nativeName.equals(newValue)) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        this.rtl,
        this.beta,
        this.name,
        newValue,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#langCode() langCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for langCode
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withLangCode(String value) {
    String newValue = Objects.requireNonNull(value, "langCode");
    if (this.langCode.equals(newValue)) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        this.rtl,
        this.beta,
        this.name,
        this.nativeName,
        newValue,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#baseLangCode() baseLangCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for baseLangCode (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withBaseLangCode(@Nullable String value) {
    // baseLangCode is the only nullable string, so it is compared null-safely and may be set back
    // to null.
    if (Objects.equals(this.baseLangCode, value)) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        this.rtl,
        this.beta,
        this.name,
        this.nativeName,
        this.langCode,
        value,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#pluralCode() pluralCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pluralCode
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withPluralCode(String value) {
    String newValue = Objects.requireNonNull(value, "pluralCode");
    if (this.pluralCode.equals(newValue)) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        this.rtl,
        this.beta,
        this.name,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        newValue,
        this.stringsCount,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#stringsCount() stringsCount} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stringsCount
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withStringsCount(int value) {
    if (this.stringsCount == value) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        this.rtl,
        this.beta,
        this.name,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        value,
        this.translatedCount,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#translatedCount() translatedCount} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for translatedCount
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withTranslatedCount(int value) {
    if (this.translatedCount == value) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        this.rtl,
        this.beta,
        this.name,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        value,
        this.translationsUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackLanguage#translationsUrl() translationsUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for translationsUrl
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLangPackLanguage withTranslationsUrl(String value) {
    String newValue = Objects.requireNonNull(value, "translationsUrl");
    if (this.translationsUrl.equals(newValue)) return this;
    return new ImmutableLangPackLanguage(
        this.identifier,
        this.flags,
        this.official,
        this.rtl,
        this.beta,
        this.name,
        this.nativeName,
        this.langCode,
        this.baseLangCode,
        this.pluralCode,
        this.stringsCount,
        this.translatedCount,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLangPackLanguage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLangPackLanguage
        && equalTo(0, (ImmutableLangPackLanguage) another);
  }

  /**
   * The synthetic parameter is not read. Every attribute, including the defaulted ones, takes
   * part, and baseLangCode is the only one compared null-safely.
   */
  private boolean equalTo(int synthetic, ImmutableLangPackLanguage another) {
    return identifier == another.identifier
        && flags == another.flags
        && official == another.official
        && rtl == another.rtl
        && beta == another.beta
        && name.equals(another.name)
        && nativeName.equals(another.nativeName)
        && langCode.equals(another.langCode)
        && Objects.equals(baseLangCode, another.baseLangCode)
        && pluralCode.equals(another.pluralCode)
        && stringsCount == another.stringsCount
        && translatedCount == another.translatedCount
        && translationsUrl.equals(another.translationsUrl);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code official}, {@code rtl}, {@code beta}, {@code name}, {@code nativeName}, {@code langCode}, {@code baseLangCode}, {@code pluralCode}, {@code stringsCount}, {@code translatedCount}, {@code translationsUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: each step is h*33 + value, since h + (h<<5) == 33h, with int overflow
    // wrapping silently. For example, starting from 5381 with identifier 1 the first step gives
    // 5381*33 + 1 = 177574. The attribute order must stay fixed, or equal instances built by
    // different code would hash differently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode yields 1231 for true and 1237 for false, so flag changes still shift the
    // hash.
    h += (h << 5) + Boolean.hashCode(official);
    h += (h << 5) + Boolean.hashCode(rtl);
    h += (h << 5) + Boolean.hashCode(beta);
    h += (h << 5) + name.hashCode();
    h += (h << 5) + nativeName.hashCode();
    h += (h << 5) + langCode.hashCode();
    // Objects.hashCode maps a null baseLangCode to 0, matching the null-safe comparison in
    // equalTo.
    h += (h << 5) + Objects.hashCode(baseLangCode);
    h += (h << 5) + pluralCode.hashCode();
    h += (h << 5) + stringsCount;
    h += (h << 5) + translatedCount;
    h += (h << 5) + translationsUrl.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LangPackLanguage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LangPackLanguage{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", official=" + official
        + ", rtl=" + rtl
        + ", beta=" + beta
        + ", name=" + name
        + ", nativeName=" + nativeName
        + ", langCode=" + langCode
        + ", baseLangCode=" + baseLangCode
        + ", pluralCode=" + pluralCode
        + ", stringsCount=" + stringsCount
        + ", translatedCount=" + translatedCount
        + ", translationsUrl=" + translationsUrl
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LangPackLanguage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LangPackLanguage instance
   */
  public static ImmutableLangPackLanguage copyOf(LangPackLanguage instance) {
    // An instance that is already immutable is returned without copying. Any other implementation
    // is read through its accessors into a new builder.
    if (instance instanceof ImmutableLangPackLanguage) {
      return (ImmutableLangPackLanguage) instance;
    }
    return ImmutableLangPackLanguage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLangPackLanguage ImmutableLangPackLanguage}.
   * <pre>
   * ImmutableLangPackLanguage.builder()
   *    .identifier(int) // optional {@link LangPackLanguage#identifier() identifier}
   *    .flags(int) // optional {@link LangPackLanguage#flags() flags}
   *    .official(boolean) // optional {@link LangPackLanguage#official() official}
   *    .rtl(boolean) // optional {@link LangPackLanguage#rtl() rtl}
   *    .beta(boolean) // optional {@link LangPackLanguage#beta() beta}
   *    .name(String) // required {@link LangPackLanguage#name() name}
   *    .nativeName(String) // required {@link LangPackLanguage#nativeName() nativeName}
   *    .langCode(String) // required {@link LangPackLanguage#langCode() langCode}
   *    .baseLangCode(@Nullable String) // optional {@link LangPackLanguage#baseLangCode() baseLangCode}
   *    .pluralCode(String) // required {@link LangPackLanguage#pluralCode() pluralCode}
   *    .stringsCount(int) // required {@link LangPackLanguage#stringsCount() stringsCount}
   *    .translatedCount(int) // required {@link LangPackLanguage#translatedCount() translatedCount}
   *    .translationsUrl(String) // required {@link LangPackLanguage#translationsUrl() translationsUrl}
   *    .build();
   * </pre>
   * @return A new ImmutableLangPackLanguage builder
   */
  public static ImmutableLangPackLanguage.Builder builder() {
    return new ImmutableLangPackLanguage.Builder();
  }

  /**
   * Creates an instance of {@link ImmutableLangPackLanguage ImmutableLangPackLanguage}.
   * @param name The value for the {@code name} attribute
   * @param nativeName The value for the {@code nativeName} attribute
   * @param langCode The value for the {@code langCode} attribute
   * @param pluralCode The value for the {@code pluralCode} attribute
   * @param stringsCount The value for the {@code stringsCount} attribute
   * @param translatedCount The value for the {@code translatedCount} attribute
   * @param translationsUrl The value for the {@code translationsUrl} attribute
   * @return An immutable LangPackLanguage instance
   */
  public static ImmutableLangPackLanguage of(String name, String nativeName, String langCode, String pluralCode, int stringsCount, int translatedCount, String translationsUrl) {
    return new ImmutableLangPackLanguage(name, nativeName, langCode, pluralCode, stringsCount, translatedCount, translationsUrl);
  }

  /**
   * Builds instances of type {@link ImmutableLangPackLanguage ImmutableLangPackLanguage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; build() succeeds only when every bit has been cleared
     * by its setter.
     */
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_NATIVE_NAME = 0x2L;
    private static final long INIT_BIT_LANG_CODE = 0x4L;
    private static final long INIT_BIT_PLURAL_CODE = 0x8L;
    private static final long INIT_BIT_STRINGS_COUNT = 0x10L;
    private static final long INIT_BIT_TRANSLATED_COUNT = 0x20L;
    private static final long INIT_BIT_TRANSLATIONS_URL = 0x40L;
    /**
     * These bits reuse the same values as the INIT bits but live in the separate optBits word, so
     * the two sets never collide. A set bit means the caller supplied the value and the interface
     * default must not be used.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_OFFICIAL = 0x4L;
    private static final long OPT_BIT_RTL = 0x8L;
    private static final long OPT_BIT_BETA = 0x10L;
    /**
     * 0x7f is the seven INIT_BIT_* values OR-ed together (0x1|0x2|0x4|0x8|0x10|0x20|0x40), so all
     * required attributes start out missing. Adding a required attribute means adding a bit here
     * too, or build() would accept an instance without it.
     */
    private long initBits = 0x7f;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean official;
    private boolean rtl;
    private boolean beta;
    private String name;
    private String nativeName;
    private String langCode;
    private @Nullable String baseLangCode;
    private String pluralCode;
    private int stringsCount;
    private int translatedCount;
    private String translationsUrl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LangPackLanguage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LangPackLanguage instance) {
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
     * Takes Object so that a value which is both a LangPackLanguage and a TlObject is handled in a
     * single pass. The local bits track whether identifier was already copied, so the TlObject
     * branch does not read it a second time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof LangPackLanguage) {
        LangPackLanguage instance = (LangPackLanguage) object;
        // bits is always zero at this point, so this branch always runs; the guard only matters
        // for the TlObject branch below.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        nativeName(instance.nativeName());
        langCode(instance.langCode());
        flags(instance.flags());
        official(instance.official());
        rtl(instance.rtl());
        translatedCount(instance.translatedCount());
        // A null baseLangCode on the source is skipped, so an earlier non-null value in this
        // builder survives. This is the "absent optional values will not replace present values"
        // rule in the Javadoc.
        String baseLangCodeValue = instance.baseLangCode();
        if (baseLangCodeValue != null) {
          baseLangCode(baseLangCodeValue);
        }
        stringsCount(instance.stringsCount());
        name(instance.name());
        pluralCode(instance.pluralCode());
        translationsUrl(instance.translationsUrl());
        beta(instance.beta());
      }
      // For a plain TlObject only identifier is copied. Required attributes stay unset and build()
      // will report them.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // Skipped when the LangPackLanguage branch above already copied identifier.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LangPackLanguage#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LangPackLanguage#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#official() official} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LangPackLanguage#official() official}.</em>
     * @param official The value for official 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder official(boolean official) {
      this.official = official;
      optBits |= OPT_BIT_OFFICIAL;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#rtl() rtl} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LangPackLanguage#rtl() rtl}.</em>
     * @param rtl The value for rtl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rtl(boolean rtl) {
      this.rtl = rtl;
      optBits |= OPT_BIT_RTL;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#beta() beta} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LangPackLanguage#beta() beta}.</em>
     * @param beta The value for beta 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder beta(boolean beta) {
      this.beta = beta;
      optBits |= OPT_BIT_BETA;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#nativeName() nativeName} attribute.
     * @param nativeName The value for nativeName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nativeName(String nativeName) {
      this.nativeName = Objects.requireNonNull(nativeName, "nativeName");
      initBits &= ~INIT_BIT_NATIVE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#langCode() langCode} attribute.
     * @param langCode The value for langCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder langCode(String langCode) {
      this.langCode = Objects.requireNonNull(langCode, "langCode");
      initBits &= ~INIT_BIT_LANG_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#baseLangCode() baseLangCode} attribute.
     * @param baseLangCode The value for baseLangCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder baseLangCode(@Nullable String baseLangCode) {
      // No init bit is cleared because baseLangCode is optional. Passing null explicitly clears an
      // earlier value.
      this.baseLangCode = baseLangCode;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#pluralCode() pluralCode} attribute.
     * @param pluralCode The value for pluralCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pluralCode(String pluralCode) {
      this.pluralCode = Objects.requireNonNull(pluralCode, "pluralCode");
      initBits &= ~INIT_BIT_PLURAL_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#stringsCount() stringsCount} attribute.
     * @param stringsCount The value for stringsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stringsCount(int stringsCount) {
      // Zero and negative counts are accepted. Setting the value, whatever it is, is enough to
      // clear the required bit.
      this.stringsCount = stringsCount;
      initBits &= ~INIT_BIT_STRINGS_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#translatedCount() translatedCount} attribute.
     * @param translatedCount The value for translatedCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder translatedCount(int translatedCount) {
      this.translatedCount = translatedCount;
      initBits &= ~INIT_BIT_TRANSLATED_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackLanguage#translationsUrl() translationsUrl} attribute.
     * @param translationsUrl The value for translationsUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder translationsUrl(String translationsUrl) {
      this.translationsUrl = Objects.requireNonNull(translationsUrl, "translationsUrl");
      initBits &= ~INIT_BIT_TRANSLATIONS_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLangPackLanguage ImmutableLangPackLanguage}.
     * @return An immutable instance of LangPackLanguage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLangPackLanguage build() {
      // Any bit still set in initBits means a required setter was never called. The message lists
      // those attributes rather than failing later on a null field.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLangPackLanguage(this);
    }

    /**
     * These tell the instance constructor which defaulted attributes were given explicitly. A
     * value of 0 or false counts as set only when its setter was called.
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean officialIsSet() {
      return (optBits & OPT_BIT_OFFICIAL) != 0;
    }

    private boolean rtlIsSet() {
      return (optBits & OPT_BIT_RTL) != 0;
    }

    private boolean betaIsSet() {
      return (optBits & OPT_BIT_BETA) != 0;
    }

    /**
     * Checks the bits in declaration order, so the message lists every missing attribute at once,
     * for example "[name, translationsUrl]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_NATIVE_NAME) != 0) attributes.add("nativeName");
      if ((initBits & INIT_BIT_LANG_CODE) != 0) attributes.add("langCode");
      if ((initBits & INIT_BIT_PLURAL_CODE) != 0) attributes.add("pluralCode");
      if ((initBits & INIT_BIT_STRINGS_COUNT) != 0) attributes.add("stringsCount");
      if ((initBits & INIT_BIT_TRANSLATED_COUNT) != 0) attributes.add("translatedCount");
      if ((initBits & INIT_BIT_TRANSLATIONS_URL) != 0) attributes.add("translationsUrl");
      return "Cannot build LangPackLanguage, some of required attributes are not set " + attributes;
    }
  }
}
