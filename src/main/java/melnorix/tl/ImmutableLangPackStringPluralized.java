package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableLangPackStringPluralized
    implements LangPackStringPluralized {
  private final int identifier;
  private final int flags;
  private final String key;
  private final @Nullable String zeroValue;
  private final @Nullable String oneValue;
  private final @Nullable String twoValue;
  private final @Nullable String fewValue;
  private final @Nullable String manyValue;
  private final String otherValue;

  private ImmutableLangPackStringPluralized(String key, String otherValue) {
    this.key = Objects.requireNonNull(key, "key");
    this.otherValue = Objects.requireNonNull(otherValue, "otherValue");
    this.zeroValue = null;
    this.oneValue = null;
    this.twoValue = null;
    this.fewValue = null;
    this.manyValue = null;
    // The defaults come through the shim, so an interface default that reads another attribute
    // sees a value that is already settled or trips the cycle check.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Dropping the shim tells the identifier and flags accessors to read the final fields from now
    // on.
    this.initShim = null;
  }

  private ImmutableLangPackStringPluralized(ImmutableLangPackStringPluralized.Builder builder) {
    this.key = builder.key;
    this.zeroValue = builder.zeroValue;
    this.oneValue = builder.oneValue;
    this.twoValue = builder.twoValue;
    this.fewValue = builder.fewValue;
    this.manyValue = builder.manyValue;
    this.otherValue = builder.otherValue;
    // Only explicitly set values go into the shim; attributes left unset fall back to the
    // interface default when the shim is read below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Read only after the builder values are placed in the shim, so explicit values win over the
    // defaults.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableLangPackStringPluralized(
      int identifier,
      int flags,
      String key,
      @Nullable String zeroValue,
      @Nullable String oneValue,
      @Nullable String twoValue,
      @Nullable String fewValue,
      @Nullable String manyValue,
      String otherValue) {
    this.identifier = identifier;
    this.flags = flags;
    this.key = key;
    this.zeroValue = zeroValue;
    this.oneValue = oneValue;
    this.twoValue = twoValue;
    this.fewValue = fewValue;
    this.manyValue = manyValue;
    this.otherValue = otherValue;
    // Both values are passed in here, so no default is computed and the shim is not needed.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only while a constructor runs; every constructor sets it to null as its last step,
  // after which the accessors read the final fields.
  private transient volatile InitShim initShim = new InitShim();

  // Holds identifier and flags while a constructor runs, so each one comes either from the builder
  // or from the interface default, and each default is computed at most once.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A second read of identifier while its own default is still being computed means the
      // defaults depend on each other in a cycle; this fails fast instead of recursing without
      // end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before the default is computed, so a re-entrant read from inside the
        // interface default hits the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value from the builder counts as initialized, so the interface default for identifier is
     * never consulted.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // The same cycle guard as identifier; the message lists every attribute still being
      // initialized at that moment.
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

    /**
     * Reports each attribute left in the initializing stage, for example "[identifier, flags]"
     * when both defaults read each other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build LangPackStringPluralized, attribute initializers form cycle " + attributes;
    }
  }

  // The default is the one declared on LangPackStringPluralized; any constructor that leaves
  // identifier unset uses it.
  private int identifierInitialize() {
    return LangPackStringPluralized.super.identifier();
  }

  // Same as identifier: the interface default applies whenever the builder does not set flags.
  private int flagsInitialize() {
    return LangPackStringPluralized.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local, so the null check and the call act on the same
    // reference.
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
   * @return The value of the {@code key} attribute
   */
  @Override
  public String key() {
    return key;
  }

  /**
   * @return The value of the {@code zeroValue} attribute
   */
  @Override
  public @Nullable String zeroValue() {
    return zeroValue;
  }

  /**
   * @return The value of the {@code oneValue} attribute
   */
  @Override
  public @Nullable String oneValue() {
    return oneValue;
  }

  /**
   * @return The value of the {@code twoValue} attribute
   */
  @Override
  public @Nullable String twoValue() {
    return twoValue;
  }

  /**
   * @return The value of the {@code fewValue} attribute
   */
  @Override
  public @Nullable String fewValue() {
    return fewValue;
  }

  /**
   * @return The value of the {@code manyValue} attribute
   */
  @Override
  public @Nullable String manyValue() {
    return manyValue;
  }

  /**
   * @return The value of the {@code otherValue} attribute
   */
  @Override
  public String otherValue() {
    return otherValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackStringPluralized#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringPluralized withIdentifier(int value) {
    // The field is compared directly; the shim is already null on any instance a caller can reach.
    if (this.identifier == value) return this;
    return new ImmutableLangPackStringPluralized(
        value,
        this.flags,
        this.key,
        this.zeroValue,
        this.oneValue,
        this.twoValue,
        this.fewValue,
        this.manyValue,
        this.otherValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackStringPluralized#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringPluralized withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableLangPackStringPluralized(
        this.identifier,
        value,
        this.key,
        this.zeroValue,
        this.oneValue,
        this.twoValue,
        this.fewValue,
        this.manyValue,
        this.otherValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackStringPluralized#key() key} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringPluralized withKey(String value) {
    String newValue = Objects.requireNonNull(value, "key");
    if (this.key.equals(newValue)) return this;
    return new ImmutableLangPackStringPluralized(
        this.identifier,
        this.flags,
        newValue,
        this.zeroValue,
        this.oneValue,
        this.twoValue,
        this.fewValue,
        this.manyValue,
        this.otherValue);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link LangPackStringPluralized#zeroValue() zeroValue} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for zeroValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringPluralized withZeroValue(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so clearing an already null value returns this.
    if (Objects.equals(this.zeroValue, value)) return this;
    return new ImmutableLangPackStringPluralized(
        this.identifier,
        this.flags,
        this.key,
        value,
        this.oneValue,
        this.twoValue,
        this.fewValue,
        this.manyValue,
        this.otherValue);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link LangPackStringPluralized#oneValue() oneValue} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oneValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringPluralized withOneValue(@Nullable String value) {
    if (Objects.equals(this.oneValue, value)) return this;
    return new ImmutableLangPackStringPluralized(
        this.identifier,
        this.flags,
        this.key,
        this.zeroValue,
        value,
        this.twoValue,
        this.fewValue,
        this.manyValue,
        this.otherValue);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link LangPackStringPluralized#twoValue() twoValue} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for twoValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringPluralized withTwoValue(@Nullable String value) {
    if (Objects.equals(this.twoValue, value)) return this;
    return new ImmutableLangPackStringPluralized(
        this.identifier,
        this.flags,
        this.key,
        this.zeroValue,
        this.oneValue,
        value,
        this.fewValue,
        this.manyValue,
        this.otherValue);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link LangPackStringPluralized#fewValue() fewValue} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fewValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringPluralized withFewValue(@Nullable String value) {
    if (Objects.equals(this.fewValue, value)) return this;
    return new ImmutableLangPackStringPluralized(
        this.identifier,
        this.flags,
        this.key,
        this.zeroValue,
        this.oneValue,
        this.twoValue,
        value,
        this.manyValue,
        this.otherValue);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link LangPackStringPluralized#manyValue() manyValue} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for manyValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringPluralized withManyValue(@Nullable String value) {
    if (Objects.equals(this.manyValue, value)) return this;
    return new ImmutableLangPackStringPluralized(
        this.identifier,
        this.flags,
        this.key,
        this.zeroValue,
        this.oneValue,
        this.twoValue,
        this.fewValue,
        value,
        this.otherValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LangPackStringPluralized#otherValue() otherValue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for otherValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLangPackStringPluralized withOtherValue(String value) {
    String newValue = Objects.requireNonNull(value, "otherValue");
    if (this.otherValue.equals(newValue)) return this;
    return new ImmutableLangPackStringPluralized(
        this.identifier,
        this.flags,
        this.key,
        this.zeroValue,
        this.oneValue,
        this.twoValue,
        this.fewValue,
        this.manyValue,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLangPackStringPluralized
        && equalTo(0, (ImmutableLangPackStringPluralized) another);
  }

  // The first parameter is never read; identifier and flags are compared through their fields,
  // which are final once construction ends.
  private boolean equalTo(int synthetic, ImmutableLangPackStringPluralized another) {
    return identifier == another.identifier
        && flags == another.flags
        && key.equals(another.key)
        && Objects.equals(zeroValue, another.zeroValue)
        && Objects.equals(oneValue, another.oneValue)
        && Objects.equals(twoValue, another.twoValue)
        && Objects.equals(fewValue, another.fewValue)
        && Objects.equals(manyValue, another.manyValue)
        && otherValue.equals(another.otherValue);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code key}, {@code zeroValue}, {@code oneValue}, {@code twoValue}, {@code fewValue}, {@code manyValue}, {@code otherValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value. The first step gives 5381 * 33 + identifier = 177573 +
    // identifier; int overflow wraps and is accepted.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + key.hashCode();
    // Null nullable values add 0 through Objects.hashCode, matching the null-tolerant
    // Objects.equals in equalTo.
    h += (h << 5) + Objects.hashCode(zeroValue);
    h += (h << 5) + Objects.hashCode(oneValue);
    h += (h << 5) + Objects.hashCode(twoValue);
    h += (h << 5) + Objects.hashCode(fewValue);
    h += (h << 5) + Objects.hashCode(manyValue);
    h += (h << 5) + otherValue.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LangPackStringPluralized} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LangPackStringPluralized{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", key=" + key
        + ", zeroValue=" + zeroValue
        + ", oneValue=" + oneValue
        + ", twoValue=" + twoValue
        + ", fewValue=" + fewValue
        + ", manyValue=" + manyValue
        + ", otherValue=" + otherValue
        + "}";
  }

  /**
   * Construct a new immutable {@code LangPackStringPluralized} instance.
   * @param key The value for the {@code key} attribute
   * @param otherValue The value for the {@code otherValue} attribute
   * @return An immutable LangPackStringPluralized instance
   */
  public static ImmutableLangPackStringPluralized of(String key, String otherValue) {
    // Only key and otherValue are required; the five plural forms start as null, and identifier
    // and flags take their interface defaults.
    return new ImmutableLangPackStringPluralized(key, otherValue);
  }

  /**
   * Creates an immutable copy of a {@link LangPackStringPluralized} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LangPackStringPluralized instance
   */
  public static ImmutableLangPackStringPluralized copyOf(LangPackStringPluralized instance) {
    // An instance of this class is returned as is, with no copy.
    if (instance instanceof ImmutableLangPackStringPluralized) {
      return (ImmutableLangPackStringPluralized) instance;
    }
    return ImmutableLangPackStringPluralized.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLangPackStringPluralized ImmutableLangPackStringPluralized}.
   * <pre>
   * ImmutableLangPackStringPluralized.builder()
   *    .identifier(int) // optional {@link LangPackStringPluralized#identifier() identifier}
   *    .key(String) // required {@link LangPackStringPluralized#key() key}
   *    .zeroValue(String | null) // nullable {@link LangPackStringPluralized#zeroValue() zeroValue}
   *    .oneValue(String | null) // nullable {@link LangPackStringPluralized#oneValue() oneValue}
   *    .twoValue(String | null) // nullable {@link LangPackStringPluralized#twoValue() twoValue}
   *    .fewValue(String | null) // nullable {@link LangPackStringPluralized#fewValue() fewValue}
   *    .manyValue(String | null) // nullable {@link LangPackStringPluralized#manyValue() manyValue}
   *    .otherValue(String) // required {@link LangPackStringPluralized#otherValue() otherValue}
   *    .build();
   * </pre>
   * @return A new ImmutableLangPackStringPluralized builder
   */
  public static ImmutableLangPackStringPluralized.Builder builder() {
    return new ImmutableLangPackStringPluralized.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLangPackStringPluralized ImmutableLangPackStringPluralized}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_KEY = 0x1L;
    private static final long INIT_BIT_OTHER_VALUE = 0x2L;
    /**
     * The optional bits use their own mask, separate from initBits, and only record whether a
     * default should be overridden.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Both required bits start set (0x1 key, 0x2 otherValue); build() throws until key() and
     * otherValue() have each cleared theirs.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private String key;
    private String zeroValue;
    private String oneValue;
    private String twoValue;
    private String fewValue;
    private String manyValue;
    private String otherValue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LangPackString} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LangPackString instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LangPackStringPluralized} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LangPackStringPluralized instance) {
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
     * Copies each attribute from the first matching interface only. The local bits mask records
     * what is already copied: 0x1 for identifier, 0x2 for key.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof LangPackString) {
        LangPackString instance = (LangPackString) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          key(instance.key());
          bits |= 0x2L;
        }
      }
      if (object instanceof LangPackStringPluralized) {
        LangPackStringPluralized instance = (LangPackStringPluralized) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Nullable values are copied only when present, so a null in the source keeps whatever
        // this builder already holds.
        String zeroValueValue = instance.zeroValue();
        if (zeroValueValue != null) {
          zeroValue(zeroValueValue);
        }
        String twoValueValue = instance.twoValue();
        if (twoValueValue != null) {
          twoValue(twoValueValue);
        }
        String manyValueValue = instance.manyValue();
        if (manyValueValue != null) {
          manyValue(manyValueValue);
        }
        // Flags and otherValue are copied on every call; they do not use the bits mask.
        flags(instance.flags());
        String oneValueValue = instance.oneValue();
        if (oneValueValue != null) {
          oneValue(oneValueValue);
        }
        otherValue(instance.otherValue());
        if ((bits & 0x2L) == 0) {
          key(instance.key());
          bits |= 0x2L;
        }
        String fewValueValue = instance.fewValue();
        if (fewValueValue != null) {
          fewValue(fewValueValue);
        }
      }
      // Identifier is already copied by an earlier branch when the object is a LangPackString or
      // LangPackStringPluralized, so this branch only fills it in for a plain TlObject.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link LangPackStringPluralized#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LangPackStringPluralized#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackStringPluralized#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LangPackStringPluralized#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackStringPluralized#key() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder key(String key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackStringPluralized#zeroValue() zeroValue} attribute.
     * @param zeroValue The value for zeroValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder zeroValue(@Nullable String zeroValue) {
      this.zeroValue = zeroValue;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackStringPluralized#oneValue() oneValue} attribute.
     * @param oneValue The value for oneValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder oneValue(@Nullable String oneValue) {
      this.oneValue = oneValue;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackStringPluralized#twoValue() twoValue} attribute.
     * @param twoValue The value for twoValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder twoValue(@Nullable String twoValue) {
      this.twoValue = twoValue;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackStringPluralized#fewValue() fewValue} attribute.
     * @param fewValue The value for fewValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fewValue(@Nullable String fewValue) {
      this.fewValue = fewValue;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackStringPluralized#manyValue() manyValue} attribute.
     * @param manyValue The value for manyValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder manyValue(@Nullable String manyValue) {
      this.manyValue = manyValue;
      return this;
    }

    /**
     * Initializes the value for the {@link LangPackStringPluralized#otherValue() otherValue} attribute.
     * @param otherValue The value for otherValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder otherValue(String otherValue) {
      this.otherValue = Objects.requireNonNull(otherValue, "otherValue");
      initBits &= ~INIT_BIT_OTHER_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLangPackStringPluralized ImmutableLangPackStringPluralized}.
     * @return An immutable instance of LangPackStringPluralized
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableLangPackStringPluralized build() {
      // Any required bit still set, for example initBits 0x2 when otherValue was never given,
      // aborts the build and lists the missing names.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLangPackStringPluralized(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Names each missing required attribute, for example "[key, otherValue]" when neither was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      if ((initBits & INIT_BIT_OTHER_VALUE) != 0) attributes.add("otherValue");
      return "Cannot build LangPackStringPluralized, some of required attributes are not set " + attributes;
    }
  }
}
