package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Info about a Telegram Premium purchase
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStorePaymentPremiumSubscription
    implements InputStorePaymentPremiumSubscription {
  // Per-attribute build stages for InitShim: -1 means a default is being computed, 0 means not
  // yet, and 1 means the value is ready.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Non-null only while a constructor runs, so that accessors called from interface defaults
  // during construction go through the shim; it is cleared before the constructor returns.
  private transient volatile InitShim initShim;

  private final int identifier;
  private final int flags;
  private final boolean restore;

  // Used only for INSTANCE; each field is read through the shim, so a default that calls another
  // accessor is computed lazily and in dependency order.
  private ImmutableInputStorePaymentPremiumSubscription() {
    this.initShim = new InitShim();
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.restore = initShim.restore();
    this.initShim = null;
  }

  // Values set on the builder are pushed into the shim first, so defaults that read other
  // attributes see those values rather than their own defaults.
  private ImmutableInputStorePaymentPremiumSubscription(Builder builder) {
    this.initShim = new InitShim();
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.restoreIsSet()) {
      initShim.restore(builder.restore);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.restore = initShim.restore();
    // Clearing the shim makes accessors read the final fields from here on.
    this.initShim = null;
  }

  // Takes explicit values, so no defaults are evaluated and no shim is needed.
  private ImmutableInputStorePaymentPremiumSubscription(
      int identifier,
      int flags,
      boolean restore) {
    this.initShim = null;
    this.identifier = identifier;
    this.flags = flags;
    this.restore = restore;
  }

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Re-entering while the stage is still INITIALIZING means two defaults depend on each other;
     * this throws instead of recursing without end.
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

    private byte restoreBuildStage = STAGE_UNINITIALIZED;
    private boolean restore;

    boolean restore() {
      if (restoreBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (restoreBuildStage == STAGE_UNINITIALIZED) {
        restoreBuildStage = STAGE_INITIALIZING;
        this.restore = restoreInitialize();
        restoreBuildStage = STAGE_INITIALIZED;
      }
      return this.restore;
    }

    void restore(boolean restore) {
      this.restore = restore;
      restoreBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (restoreBuildStage == STAGE_INITIALIZING) attributes.add("restore");
      return "Cannot build InputStorePaymentPremiumSubscription, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InputStorePaymentPremiumSubscription.super.identifier();
  }

  private int flagsInitialize() {
    return InputStorePaymentPremiumSubscription.super.flags();
  }

  private boolean restoreInitialize() {
    return InputStorePaymentPremiumSubscription.super.restore();
  }

  /**
   * @return The computed constant value
   */
  @Override
  public int identifier() {
    // Read into a local once, because the field is volatile and is nulled at the end of
    // construction.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Flags for conditional fields
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Whether the user is restoring their Premium subscription
   */
  @Override
  public boolean restore() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.restore()
        : this.restore;
  }

  /**
   * Copy the current immutable object with a value for {@link InputStorePaymentPremiumSubscription#identifier() identifier} attribute.
   * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStorePaymentPremiumSubscription withIdentifier(int value) {
    if (this.identifier == value) return this;
    // The copy is passed through validate, so a result equal to the shared default instance is
    // replaced by INSTANCE.
    return validate(new ImmutableInputStorePaymentPremiumSubscription(value, this.flags, this.restore));
  }

  /**
   * Copy the current immutable object with a value for {@link InputStorePaymentPremiumSubscription#flags() flags} attribute.
   * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStorePaymentPremiumSubscription withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableInputStorePaymentPremiumSubscription(this.identifier, value, this.restore));
  }

  /**
   * Copy the current immutable object with a value for {@link InputStorePaymentPremiumSubscription#restore() restore} attribute.
   * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for restore
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStorePaymentPremiumSubscription withRestore(boolean value) {
    if (this.restore == value) return this;
    return validate(new ImmutableInputStorePaymentPremiumSubscription(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputStorePaymentPremiumSubscription} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputStorePaymentPremiumSubscription
        && equalTo(0, (ImmutableInputStorePaymentPremiumSubscription) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputStorePaymentPremiumSubscription another) {
    return identifier == another.identifier
        && flags == another.flags
        && restore == another.restore;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code restore}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(restore);
    return h;
  }

  /**
   * Prints the immutable value {@code InputStorePaymentPremiumSubscription} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputStorePaymentPremiumSubscription{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", restore=" + restore
        + "}";
  }

  // Built during class initialisation; INSTANCE is still null while validate runs here, so that
  // call simply returns the new object.
  private static final ImmutableInputStorePaymentPremiumSubscription INSTANCE = validate(new ImmutableInputStorePaymentPremiumSubscription());

  /**
   * Construct a new immutable {@code InputStorePaymentPremiumSubscription} instance.
   * @return An immutable InputStorePaymentPremiumSubscription instance
   */
  public static ImmutableInputStorePaymentPremiumSubscription of() {
    // Always the same shared instance, since this type has no required attributes.
    return INSTANCE;
  }

  private static ImmutableInputStorePaymentPremiumSubscription validate(ImmutableInputStorePaymentPremiumSubscription instance) {
    // Canonicalises values equal to the all-defaults instance, so they share one object; other
    // values are returned unchanged.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link InputStorePaymentPremiumSubscription} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputStorePaymentPremiumSubscription instance
   */
  public static ImmutableInputStorePaymentPremiumSubscription copyOf(InputStorePaymentPremiumSubscription instance) {
    if (instance instanceof ImmutableInputStorePaymentPremiumSubscription) {
      return (ImmutableInputStorePaymentPremiumSubscription) instance;
    }
    return ImmutableInputStorePaymentPremiumSubscription.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputStorePaymentPremiumSubscription ImmutableInputStorePaymentPremiumSubscription}.
   * <pre>
   * ImmutableInputStorePaymentPremiumSubscription.builder()
   *    .identifier() // optional {@link InputStorePaymentPremiumSubscription#identifier() identifier}
   *    .flags() // optional {@link InputStorePaymentPremiumSubscription#flags() flags}
   *    .restore() // optional {@link InputStorePaymentPremiumSubscription#restore() restore}
   *    .build();
   * </pre>
   * @return A new ImmutableInputStorePaymentPremiumSubscription builder
   */
  public static ImmutableInputStorePaymentPremiumSubscription.Builder builder() {
    return new ImmutableInputStorePaymentPremiumSubscription.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputStorePaymentPremiumSubscription ImmutableInputStorePaymentPremiumSubscription}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only optional bits exist here, so build() never throws for missing attributes.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_RESTORE = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean restore;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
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
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStorePaymentPurpose instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStorePaymentPremiumSubscription instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * For an InputStorePaymentPremiumSubscription, identifier has already been taken in the
     * TlObject branch, so the later bits check skips it; restore and flags are always copied.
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
      if (object instanceof InputStorePaymentPurpose) {
        InputStorePaymentPurpose instance = (InputStorePaymentPurpose) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputStorePaymentPremiumSubscription) {
        InputStorePaymentPremiumSubscription instance = (InputStorePaymentPremiumSubscription) object;
        restore(instance.restore());
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputStorePaymentPremiumSubscription#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStorePaymentPremiumSubscription#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStorePaymentPremiumSubscription#restore() restore} attribute.
     * @param restore The value for restore 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder restore(boolean restore) {
      this.restore = restore;
      optBits |= OPT_BIT_RESTORE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputStorePaymentPremiumSubscription ImmutableInputStorePaymentPremiumSubscription}.
     * @return An immutable instance of InputStorePaymentPremiumSubscription
     */
    public ImmutableInputStorePaymentPremiumSubscription build() {
      // build() goes through validate, so a builder with nothing set returns INSTANCE itself.
      return ImmutableInputStorePaymentPremiumSubscription.validate(new ImmutableInputStorePaymentPremiumSubscription(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean restoreIsSet() {
      return (optBits & OPT_BIT_RESTORE) != 0;
    }
  }
}
