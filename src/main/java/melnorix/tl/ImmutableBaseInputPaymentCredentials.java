package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of BaseInputPaymentCredentials. Only data is required; identifier, flags and
 * save fall back to the interface defaults when not given.
 */
public final class ImmutableBaseInputPaymentCredentials
    implements BaseInputPaymentCredentials {
  private final int identifier;
  private final int flags;
  private final boolean save;
  private final DataJSON data;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor runs, so that accessors called by the interface defaults
   * during construction go through the shim. Cleared at the end of every constructor.
   */
  private transient volatile InitShim initShim;

  /**
   * Used by of(data). Data is assigned before the defaults are read, so a default that reads
   * data() sees the value.
   */
  private ImmutableBaseInputPaymentCredentials(DataJSON data) {
    this.initShim = new InitShim();
    this.data = Objects.requireNonNull(data, "data");
    // Order matters: each default may call other accessors, which the shim resolves on demand and
    // guards against cycles.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.save = initShim.save();
    this.initShim = null;
  }

  /**
   * Builder values override the defaults. Only attributes the builder never set are computed from
   * the interface.
   */
  private ImmutableBaseInputPaymentCredentials(Builder builder) {
    this.initShim = new InitShim();
    // Non-null here only because build() refuses to run until data() has been called, and data()
    // rejects null.
    this.data = builder.data;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.saveIsSet()) {
      initShim.save(builder.save);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.save = initShim.save();
    this.initShim = null;
  }

  /**
   * Used by the with* copies. It takes values that were already resolved, so no shim is needed and
   * no default is recomputed.
   */
  private ImmutableBaseInputPaymentCredentials(int identifier, int flags, boolean save, DataJSON data) {
    this.initShim = null;
    this.identifier = identifier;
    this.flags = flags;
    this.save = save;
    this.data = data;
  }

  /**
   * Lazily resolves each defaulted attribute once per construction. The three-state stage turns a
   * default that reaches itself, directly or through another default, into an
   * IllegalStateException rather than unbounded recursion.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked INITIALIZING before the call, so re-entry from the initializer is detected at the
        // check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value from the builder counts as initialized, so the interface default is never consulted
     * for it.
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

    private byte saveBuildStage = STAGE_UNINITIALIZED;
    private boolean save;

    boolean save() {
      if (saveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (saveBuildStage == STAGE_UNINITIALIZED) {
        saveBuildStage = STAGE_INITIALIZING;
        this.save = saveInitialize();
        saveBuildStage = STAGE_INITIALIZED;
      }
      return this.save;
    }

    void save(boolean save) {
      this.save = save;
      saveBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      // Only attributes caught mid-initialization are listed, which names the members of the
      // cycle.
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (saveBuildStage == STAGE_INITIALIZING) attributes.add("save");
      return "Cannot build BaseInputPaymentCredentials, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local because it is volatile and is set to null when
    // construction ends.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  private int identifierInitialize() {
    // Calls the interface default directly; calling identifier() here would loop back through the
    // shim.
    return BaseInputPaymentCredentials.super.identifier();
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

  private int flagsInitialize() {
    return BaseInputPaymentCredentials.super.flags();
  }

  /**
   * @return The value of the {@code save} attribute
   */
  @Override
  public boolean save() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.save()
        : this.save;
  }

  private boolean saveInitialize() {
    return BaseInputPaymentCredentials.super.save();
  }

  /**
   * @return The value of the {@code data} attribute
   */
  @Override
  public DataJSON data() {
    return data;
  }

  public final ImmutableBaseInputPaymentCredentials withIdentifier(int value) {
    // Primitive comparison: an equal value returns this instead of a copy.
    if (this.identifier == value) return this;
    return new ImmutableBaseInputPaymentCredentials(value, this.flags, this.save, this.data);
  }

  public final ImmutableBaseInputPaymentCredentials withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBaseInputPaymentCredentials(this.identifier, value, this.save, this.data);
  }

  public final ImmutableBaseInputPaymentCredentials withSave(boolean value) {
    if (this.save == value) return this;
    return new ImmutableBaseInputPaymentCredentials(this.identifier, this.flags, value, this.data);
  }

  public final ImmutableBaseInputPaymentCredentials withData(DataJSON value) {
    // Reference check before the null check, so passing the current instance returns this. Passing
    // null throws.
    if (this.data == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "data");
    return new ImmutableBaseInputPaymentCredentials(this.identifier, this.flags, this.save, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBaseInputPaymentCredentials} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseInputPaymentCredentials
        && equalTo(0, (ImmutableBaseInputPaymentCredentials) another);
  }

  /**
   * The synthetic parameter is unused. Data is never null here, so data.equals cannot throw.
   */
  private boolean equalTo(int synthetic, ImmutableBaseInputPaymentCredentials another) {
    return identifier == another.identifier
        && flags == another.flags
        && save == another.save
        && data.equals(another.data);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code save}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mix starting at 5381. Each step computes h*33 + value; overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(save);
    h += (h << 5) + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseInputPaymentCredentials} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseInputPaymentCredentials{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", save=" + save
        + ", data=" + data
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseInputPaymentCredentials} instance.
   * @param data The value for the {@code data} attribute
   * @return An immutable BaseInputPaymentCredentials instance
   */
  public static ImmutableBaseInputPaymentCredentials of(DataJSON data) {
    return new ImmutableBaseInputPaymentCredentials(data);
  }

  /**
   * Creates an immutable copy of a {@link BaseInputPaymentCredentials} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseInputPaymentCredentials instance
   */
  public static ImmutableBaseInputPaymentCredentials copyOf(BaseInputPaymentCredentials instance) {
    // An instance already of this class is returned unchanged; other implementations are copied
    // through the builder.
    if (instance instanceof ImmutableBaseInputPaymentCredentials) {
      return (ImmutableBaseInputPaymentCredentials) instance;
    }
    return ImmutableBaseInputPaymentCredentials.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseInputPaymentCredentials ImmutableBaseInputPaymentCredentials}.
   * <pre>
   * ImmutableBaseInputPaymentCredentials.builder()
   *    .identifier(int) // optional {@link BaseInputPaymentCredentials#identifier() identifier}
   *    .flags(int) // optional {@link BaseInputPaymentCredentials#flags() flags}
   *    .save(boolean) // optional {@link BaseInputPaymentCredentials#save() save}
   *    .data(melnorix.tl.DataJSON) // required {@link BaseInputPaymentCredentials#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableBaseInputPaymentCredentials builder
   */
  public static ImmutableBaseInputPaymentCredentials.Builder builder() {
    return new ImmutableBaseInputPaymentCredentials.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseInputPaymentCredentials ImmutableBaseInputPaymentCredentials}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track required attributes that have not been set yet, and are cleared when set.
     * OPT bits record which optional attributes were set, so that default-valued ones can be told
     * apart from explicit ones.
     */
    private static final long INIT_BIT_DATA = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SAVE = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean save;
    private DataJSON data;

    private Builder() {
    }

    public final Builder from(InputPaymentCredentials instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(BaseInputPaymentCredentials instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value stops identifier being copied more than once when the object matches
     * several of the checked types. Only the BaseInputPaymentCredentials branch copies flags, save
     * and data.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputPaymentCredentials) {
        InputPaymentCredentials instance = (InputPaymentCredentials) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BaseInputPaymentCredentials) {
        BaseInputPaymentCredentials instance = (BaseInputPaymentCredentials) object;
        flags(instance.flags());
        save(instance.save());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        data(instance.data());
      }
    }

    /**
     * Initializes the value for the {@link BaseInputPaymentCredentials#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputPaymentCredentials#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputPaymentCredentials#save() save} attribute.
     * @param save The value for save 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder save(boolean save) {
      this.save = save;
      optBits |= OPT_BIT_SAVE;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseInputPaymentCredentials#data() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(DataJSON data) {
      this.data = Objects.requireNonNull(data, "data");
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseInputPaymentCredentials ImmutableBaseInputPaymentCredentials}.
     * @return An immutable instance of BaseInputPaymentCredentials
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseInputPaymentCredentials build() {
      // Any bit still set names a required attribute that was never given, currently only data.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseInputPaymentCredentials(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean saveIsSet() {
      return (optBits & OPT_BIT_SAVE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      return "Cannot build BaseInputPaymentCredentials, some of required attributes are not set " + attributes;
    }
  }
}
