package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Global privacy settings.
 */
public final class ImmutableGlobalPrivacySettings implements GlobalPrivacySettings {
  /**
   * Fields are final, but identifier and flags are first resolved through initShim while the
   * constructor runs, then copied here.
   */
  private final int identifier;
  private final int flags;
  private final @Nullable Boolean archiveAndMuteNewNoncontactPeers;
  /**
   * Build stages for each lazily resolved attribute; INITIALIZING marks an initializer that is
   * still running, which is how a cycle is caught.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Builds the all-defaults value that backs INSTANCE; identifier and flags both come from the
   * interface defaults through initShim.
   */
  private ImmutableGlobalPrivacySettings() {
    this.archiveAndMuteNewNoncontactPeers = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Dropping the shim after both fields are assigned switches the accessors over to the plain
    // final fields.
    this.initShim = null;
  }

  /**
   * Values set on the builder are pushed into the shim first, so only unset attributes fall
   * through to their default initializers.
   */
  private ImmutableGlobalPrivacySettings(Builder builder) {
    this.archiveAndMuteNewNoncontactPeers = builder.archiveAndMuteNewNoncontactPeers;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Reading through the shim rather than the builder gives a set value or the interface default,
    // and an initializer cycle surfaces here as IllegalStateException.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy path used by the with* methods; every value is given, so no shim or defaults are needed
   * and it is cleared at once.
   */
  private ImmutableGlobalPrivacySettings(
      int identifier,
      int flags,
      @Nullable Boolean archiveAndMuteNewNoncontactPeers) {
    this.identifier = identifier;
    this.flags = flags;
    this.archiveAndMuteNewNoncontactPeers = archiveAndMuteNewNoncontactPeers;
    this.initShim = null;
  }

  /**
   * Non-null only while a constructor runs; volatile so that an accessor reads either the live
   * shim or null after all fields are set.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks per-attribute progress so that a default initializer which calls another accessor gets
   * a computed value or an explicit cycle error instead of a zero.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute's initializer is still running means the defaults depend on
      // each other.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableGlobalPrivacySettings.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so its default initializer is never
     * called.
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
        this.flags = ImmutableGlobalPrivacySettings.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still INITIALIZING, which names the members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build GlobalPrivacySettings, attribute initializers form cycle " + attributes;
    }
  }


  /**
   * Default value of {@link GlobalPrivacySettings#identifier()}.
   */
  private int identifierInitialize() {
    // Calls the interface's own default method, bypassing this class's override so there is no
    // recursion.
    return GlobalPrivacySettings.super.identifier();
  }

  /**
   * Default value of {@link GlobalPrivacySettings#flags()}.
   */
  private int flagsInitialize() {
    return GlobalPrivacySettings.super.flags();
  }

  /** {@inheritDoc} */
  @Override
  public int identifier() {
    // Read the volatile field once: during construction it goes through the shim, afterwards it
    // returns the final field.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /** {@inheritDoc} */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /** {@inheritDoc} */
  @Override
  public @Nullable Boolean archiveAndMuteNewNoncontactPeers() {
    return archiveAndMuteNewNoncontactPeers;
  }

  /**
   * Copy current immutable object with the specified {@code int} value for the {@code identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGlobalPrivacySettings} instance with the attribute changed
   */
  public final ImmutableGlobalPrivacySettings withIdentifier(int value) {
    // Same value returns this unchanged; otherwise validate may hand back the shared INSTANCE when
    // the result equals the defaults.
    if (this.identifier == value) return this;
    return validate(new ImmutableGlobalPrivacySettings(value, this.flags, this.archiveAndMuteNewNoncontactPeers));
  }

  /**
   * Copy current immutable object with the specified {@code int} value for the {@code flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value New value
   * @return A {@code ImmutableGlobalPrivacySettings} instance with the attribute changed
   */
  public final ImmutableGlobalPrivacySettings withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableGlobalPrivacySettings(this.identifier, value, this.archiveAndMuteNewNoncontactPeers));
  }

  /**
   * Copy current immutable object with an optional value for the {@link GlobalPrivacySettings#archiveAndMuteNewNoncontactPeers() archiveAndMuteNewNoncontactPeers} attribute.
   * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value The value for archiveAndMuteNewNoncontactPeers, may be null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalPrivacySettings withArchiveAndMuteNewNoncontactPeers(@Nullable Boolean value) {
    // Objects.equals treats two nulls as equal, so clearing an already null value returns this.
    if (Objects.equals(this.archiveAndMuteNewNoncontactPeers, value)) return this;
    return validate(new ImmutableGlobalPrivacySettings(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGlobalPrivacySettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGlobalPrivacySettings
        && equalTo(0, (ImmutableGlobalPrivacySettings) another);
  }

  /**
   * The int parameter is not read; comparison covers all three attributes, with null-safe Boolean
   * comparison.
   */
  private boolean equalTo(int synthetic, ImmutableGlobalPrivacySettings another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(archiveAndMuteNewNoncontactPeers, another.archiveAndMuteNewNoncontactPeers);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code archiveAndMuteNewNoncontactPeers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and each step is h * 33 + attribute; int overflow wraps, which is
    // acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(archiveAndMuteNewNoncontactPeers);
    return h;
  }

  /**
   * Prints the immutable value {@code GlobalPrivacySettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GlobalPrivacySettings{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", archiveAndMuteNewNoncontactPeers=" + archiveAndMuteNewNoncontactPeers
        + "}";
  }

  /**
   * Static field order matters: while this initializer runs INSTANCE is still null, so validate
   * returns the new object itself.
   */
  private static final ImmutableGlobalPrivacySettings INSTANCE = validate(new ImmutableGlobalPrivacySettings());

  /**
   * Returns the default immutable {@code GlobalPrivacySettings} instance.
   * @return A {@code ImmutableGlobalPrivacySettings} instance
   */
  public static ImmutableGlobalPrivacySettings of() {
    return INSTANCE;
  }

  private static ImmutableGlobalPrivacySettings validate(ImmutableGlobalPrivacySettings instance) {
    // Canonicalises to the shared default instance so equal default values share one object; the
    // null check covers class initialization.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link GlobalPrivacySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GlobalPrivacySettings instance
   */
  public static ImmutableGlobalPrivacySettings copyOf(GlobalPrivacySettings instance) {
    // Already immutable, so it is returned without copying.
    if (instance instanceof ImmutableGlobalPrivacySettings) {
      return (ImmutableGlobalPrivacySettings) instance;
    }
    return ImmutableGlobalPrivacySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGlobalPrivacySettings ImmutableGlobalPrivacySettings}.
   * <pre>
   * ImmutableGlobalPrivacySettings.builder()
   *    .identifier(int) // optional {@link GlobalPrivacySettings#identifier() identifier}
   *    .flags(int) // optional {@link GlobalPrivacySettings#flags() flags}
   *    .archiveAndMuteNewNoncontactPeers(Boolean | null) // nullable {@link GlobalPrivacySettings#archiveAndMuteNewNoncontactPeers() archiveAndMuteNewNoncontactPeers}
   *    .build();
   * </pre>
   * @return A new ImmutableGlobalPrivacySettings builder
   */
  public static ImmutableGlobalPrivacySettings.Builder builder() {
    return new ImmutableGlobalPrivacySettings.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGlobalPrivacySettings ImmutableGlobalPrivacySettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * optBits records which optional attributes were set explicitly; unset ones take the interface
     * default in the constructor.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable Boolean archiveAndMuteNewNoncontactPeers;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GlobalPrivacySettings instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits stops identifier from being copied twice when the object is both a TlObject and a
     * GlobalPrivacySettings; the first matching branch wins.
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
      if (object instanceof GlobalPrivacySettings) {
        GlobalPrivacySettings instance = (GlobalPrivacySettings) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null value is skipped, so from() keeps whatever the builder already holds for this
        // attribute instead of clearing it.
        Boolean archiveAndMuteNewNoncontactPeersValue = instance.archiveAndMuteNewNoncontactPeers();
        if (archiveAndMuteNewNoncontactPeersValue != null) {
          archiveAndMuteNewNoncontactPeers(archiveAndMuteNewNoncontactPeersValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link GlobalPrivacySettings#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GlobalPrivacySettings#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GlobalPrivacySettings#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GlobalPrivacySettings#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the (nullable) value for the {@link GlobalPrivacySettings#archiveAndMuteNewNoncontactPeers() archiveAndMuteNewNoncontactPeers} attribute.
     * @param archiveAndMuteNewNoncontactPeers The value for archiveAndMuteNewNoncontactPeers (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder archiveAndMuteNewNoncontactPeers(@Nullable Boolean archiveAndMuteNewNoncontactPeers) {
      this.archiveAndMuteNewNoncontactPeers = archiveAndMuteNewNoncontactPeers;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGlobalPrivacySettings ImmutableGlobalPrivacySettings}.
     * @return An immutable instance of GlobalPrivacySettings
     * @throws IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableGlobalPrivacySettings build() {
      // Every attribute is optional, so build only fails on an initializer cycle, and it may
      // return the shared INSTANCE.
      return ImmutableGlobalPrivacySettings.validate(new ImmutableGlobalPrivacySettings(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
