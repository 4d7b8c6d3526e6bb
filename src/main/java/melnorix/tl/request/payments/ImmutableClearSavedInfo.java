package melnorix.tl.request.payments;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Clear saved payment information.
 */
public final class ImmutableClearSavedInfo implements ClearSavedInfo {
  private final int identifier;
  private final int flags;
  private final boolean credentials;
  private final boolean info;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * The shim exists only while a constructor runs and is nulled at its end; the accessors check it
   * so that an initializer calling back into an accessor gets the shim's staged value rather than
   * an unset field.
   */
  @SuppressWarnings("Immutable")
  private transient volatile ImmutableClearSavedInfo.InitShim initShim;

  // Resolves default attribute values during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this with the stage at INITIALIZING means the default initializer for identifier
      // has, directly or indirectly, asked for identifier again.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder marks the attribute INITIALIZED, so its default
     * initializer is never invoked.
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
        this.flags = ImmutableClearSavedInfo.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }
    private byte credentialsBuildStage = STAGE_UNINITIALIZED;
    private boolean credentials;

    boolean credentials() {
      if (credentialsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (credentialsBuildStage == STAGE_UNINITIALIZED) {
        credentialsBuildStage = STAGE_INITIALIZING;
        this.credentials = ImmutableClearSavedInfo.this.credentialsInitialize();
        credentialsBuildStage = STAGE_INITIALIZED;
      }
      return this.credentials;
    }

    void credentials(boolean credentials) {
      this.credentials = credentials;
      credentialsBuildStage = STAGE_INITIALIZED;
    }
    private byte infoBuildStage = STAGE_UNINITIALIZED;
    private boolean info;

    boolean info() {
      if (infoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (infoBuildStage == STAGE_UNINITIALIZED) {
        infoBuildStage = STAGE_INITIALIZING;
        this.info = ImmutableClearSavedInfo.this.infoInitialize();
        infoBuildStage = STAGE_INITIALIZED;
      }
      return this.info;
    }

    void info(boolean info) {
      this.info = info;
      infoBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization, which together form the dependency cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (credentialsBuildStage == STAGE_INITIALIZING) attributes.add("credentials");
      if (infoBuildStage == STAGE_INITIALIZING) attributes.add("info");
      return "Cannot build ClearSavedInfo, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * These delegate to the interface defaults; the shim calls them lazily so each default runs at
   * most once per construction.
   */
  private int identifierInitialize() {
    return ClearSavedInfo.super.identifier();
  }

  private int flagsInitialize() {
    return ClearSavedInfo.super.flags();
  }

  private boolean credentialsInitialize() {
    return ClearSavedInfo.super.credentials();
  }

  private boolean infoInitialize() {
    return ClearSavedInfo.super.info();
  }

  /**
   * Used by the with-methods with values already resolved, so it needs no shim and clears initShim
   * right away.
   */
  private ImmutableClearSavedInfo(
      int identifier,
      int flags,
      boolean credentials,
      boolean info) {
    this.identifier = identifier;
    this.flags = flags;
    this.credentials = credentials;
    this.info = info;
    this.initShim = null;
  }

  /**
   * Builds the all-defaults instance. Fields are read through the shim in declaration order, and a
   * default may depend on another attribute through its accessor.
   */
  private ImmutableClearSavedInfo() {
    this.initShim = new InitShim();
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.credentials = initShim.credentials();
    this.info = initShim.info();
    // Clearing the shim after construction switches the accessors to the final fields; it also
    // lets the staging state be collected.
    this.initShim = null;
  }

  /**
   * Explicitly set builder values are loaded into the shim before any default is resolved, so a
   * default that reads another attribute sees the builder's value.
   */
  private ImmutableClearSavedInfo(ImmutableClearSavedInfo.Builder builder) {
    this.initShim = new InitShim();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.credentialsIsSet()) {
      initShim.credentials(builder.credentials);
    }
    if (builder.infoIsSet()) {
      initShim.info(builder.info);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.credentials = initShim.credentials();
    this.info = initShim.info();
    this.initShim = null;
  }

  /**
   * @return The constructor number
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local, so the null check and the call act on the same
    // reference.
    ImmutableClearSavedInfo.InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Bit-mask indicating which fields are set below
   */
  @Override
  public int flags() {
    ImmutableClearSavedInfo.InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Whether to delete saved payment credentials
   */
  @Override
  public boolean credentials() {
    ImmutableClearSavedInfo.InitShim shim = this.initShim;
    return shim != null
        ? shim.credentials()
        : this.credentials;
  }

  /**
   * Whether to clear saved order info
   */
  @Override
  public boolean info() {
    ImmutableClearSavedInfo.InitShim shim = this.initShim;
    return shim != null
        ? shim.info()
        : this.info;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearSavedInfo#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearSavedInfo withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate() folds a copy that equals the shared default instance back into that instance.
    return validate(new ImmutableClearSavedInfo(value, this.flags, this.credentials, this.info));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearSavedInfo#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearSavedInfo withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableClearSavedInfo(this.identifier, value, this.credentials, this.info));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearSavedInfo#credentials() credentials} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for credentials
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearSavedInfo withCredentials(boolean value) {
    if (this.credentials == value) return this;
    return validate(new ImmutableClearSavedInfo(this.identifier, this.flags, value, this.info));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearSavedInfo#info() info} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for info
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearSavedInfo withInfo(boolean value) {
    if (this.info == value) return this;
    return validate(new ImmutableClearSavedInfo(this.identifier, this.flags, this.credentials, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearSavedInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearSavedInfo
        && equalTo(0, (ImmutableClearSavedInfo) another);
  }

  /**
   * Compares the stored fields directly rather than through the accessors, so it does not go
   * through the shim.
   */
  private boolean equalTo(int synthetic, ImmutableClearSavedInfo another) {
    return identifier == another.identifier
        && flags == another.flags
        && credentials == another.credentials
        && info == another.info;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code credentials}, {@code info}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(credentials);
    h += (h << 5) + Boolean.hashCode(info);
    return h;
  }

  /**
   * Prints the immutable value {@code ClearSavedInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClearSavedInfo{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", credentials=" + credentials
        + ", info=" + info
        + "}";
  }

  /**
   * Built during class initialization while INSTANCE is still null, so validate() returns this new
   * object itself rather than comparing it with a null.
   */
  private static final ImmutableClearSavedInfo INSTANCE = validate(new ImmutableClearSavedInfo());

  /**
   * Returns a frozen value object of type {@code ClearSavedInfo}.
   * @return A ClearSavedInfo instance
   */
  public static ImmutableClearSavedInfo of() {
    return INSTANCE;
  }

  private static ImmutableClearSavedInfo validate(ImmutableClearSavedInfo instance) {
    // Interning: any value equal to the defaults resolves to the single shared INSTANCE. The null
    // guard covers the call made while INSTANCE itself is being created.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ClearSavedInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearSavedInfo instance
   */
  public static ImmutableClearSavedInfo copyOf(ClearSavedInfo instance) {
    if (instance instanceof ImmutableClearSavedInfo) {
      return (ImmutableClearSavedInfo) instance;
    }
    return ImmutableClearSavedInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearSavedInfo ImmutableClearSavedInfo}.
   * <pre>
   * ImmutableClearSavedInfo.builder()
   *    .identifier(int) // optional {@link ClearSavedInfo#identifier() identifier}
   *    .flags(int) // optional {@link ClearSavedInfo#flags() flags}
   *    .credentials(boolean) // optional {@link ClearSavedInfo#credentials() credentials}
   *    .info(boolean) // optional {@link ClearSavedInfo#info() info}
   *    .build();
   * </pre>
   * @return A new ImmutableClearSavedInfo builder
   */
  public static ImmutableClearSavedInfo.Builder builder() {
    return new ImmutableClearSavedInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearSavedInfo ImmutableClearSavedInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each optional attribute has its own bit, so an explicit false or 0 can be told apart from
     * "never set, use the default".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_CREDENTIALS = 0x4L;
    private static final long OPT_BIT_INFO = 0x8L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean credentials;
    private boolean info;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ClearSavedInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearSavedInfo instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ClearSavedInfo) {
        ClearSavedInfo instance = (ClearSavedInfo) object;
        // Flags are copied as a stored value, not recomputed from credentials and info; the
        // source's flags value is kept as given.
        flags(instance.flags());
        // As in the other builders, the local mask stops a ClearSavedInfo that is also a TlObject
        // from having its identifier read twice.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        credentials(instance.credentials());
        info(instance.info());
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
     * Initializes the value for the {@link ClearSavedInfo#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearSavedInfo#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ClearSavedInfo#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearSavedInfo#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ClearSavedInfo#credentials() credentials} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearSavedInfo#credentials() credentials}.</em>
     * @param credentials The value for credentials 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder credentials(boolean credentials) {
      this.credentials = credentials;
      optBits |= OPT_BIT_CREDENTIALS;
      return this;
    }

    /**
     * Initializes the value for the {@link ClearSavedInfo#info() info} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearSavedInfo#info() info}.</em>
     * @param info The value for info 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder info(boolean info) {
      this.info = info;
      optBits |= OPT_BIT_INFO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableClearSavedInfo ImmutableClearSavedInfo}.
     * @return An immutable instance of ClearSavedInfo
     */
    public ImmutableClearSavedInfo build() {
      // There are no required attributes, so build never throws; a result equal to the defaults is
      // replaced by the shared INSTANCE.
      return ImmutableClearSavedInfo.validate(new ImmutableClearSavedInfo(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean credentialsIsSet() {
      return (optBits & OPT_BIT_CREDENTIALS) != 0;
    }

    private boolean infoIsSet() {
      return (optBits & OPT_BIT_INFO) != 0;
    }
  }
}
