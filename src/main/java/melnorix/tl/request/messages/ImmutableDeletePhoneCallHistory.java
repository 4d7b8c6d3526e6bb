package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DeletePhoneCallHistory}.*/
@SuppressWarnings({"all"})
public final class ImmutableDeletePhoneCallHistory implements DeletePhoneCallHistory {
  private final int identifier;
  private final int flags;
  private final boolean revoke;

  // Every attribute comes from its interface default through initShim. This is the constructor
  // behind the shared INSTANCE.
  private ImmutableDeletePhoneCallHistory() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revoke = initShim.revoke();
    this.initShim = null;
  }

  // Only explicitly set attributes override the defaults. The rest are computed below, after all
  // overrides are installed, so a default that reads another attribute sees the builder's value.
  private ImmutableDeletePhoneCallHistory(ImmutableDeletePhoneCallHistory.Builder builder) {
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.revokeIsSet()) {
      initShim.revoke(builder.revoke);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.revoke = initShim.revoke();
    this.initShim = null;
  }

  // Takes already computed values, so no default initializer runs. The with* methods use it and
  // pass the result through validate().
  private ImmutableDeletePhoneCallHistory(int identifier, int flags, boolean revoke) {
    this.identifier = identifier;
    this.flags = flags;
    this.revoke = revoke;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Exists only during construction and is nulled at the end of each constructor. Once it is null,
  // the accessors fall back to the final fields.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks each attribute from UNINITIALIZED to INITIALIZING to INITIALIZED. Meeting INITIALIZING
  // means the interface defaults call each other in a cycle, which throws IllegalStateException
  // rather than recursing.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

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

    private byte revokeBuildStage = STAGE_UNINITIALIZED;
    private boolean revoke;

    boolean revoke() {
      if (revokeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (revokeBuildStage == STAGE_UNINITIALIZED) {
        revokeBuildStage = STAGE_INITIALIZING;
        this.revoke = revokeInitialize();
        revokeBuildStage = STAGE_INITIALIZED;
      }
      return this.revoke;
    }

    void revoke(boolean revoke) {
      this.revoke = revoke;
      revokeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (revokeBuildStage == STAGE_INITIALIZING) attributes.add("revoke");
      return "Cannot build DeletePhoneCallHistory, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface default. Any accessor it uses on this object is resolved through initShim
  // while construction is in progress.
  private int identifierInitialize() {
    return DeletePhoneCallHistory.super.identifier();
  }

  private int flagsInitialize() {
    return DeletePhoneCallHistory.super.flags();
  }

  private boolean revokeInitialize() {
    return DeletePhoneCallHistory.super.revoke();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // One read of the volatile field so the null check and the use agree.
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
   * @return The value of the {@code revoke} attribute
   */
  @Override
  public boolean revoke() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.revoke()
        : this.revoke;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeletePhoneCallHistory#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeletePhoneCallHistory withIdentifier(int value) {
    if (this.identifier == value) return this;
    // May return the shared INSTANCE when the changed value makes the copy equal to it.
    return validate(new ImmutableDeletePhoneCallHistory(value, this.flags, this.revoke));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeletePhoneCallHistory#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeletePhoneCallHistory withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableDeletePhoneCallHistory(this.identifier, value, this.revoke));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeletePhoneCallHistory#revoke() revoke} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for revoke
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeletePhoneCallHistory withRevoke(boolean value) {
    if (this.revoke == value) return this;
    return validate(new ImmutableDeletePhoneCallHistory(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeletePhoneCallHistory} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeletePhoneCallHistory
        && equalTo(0, (ImmutableDeletePhoneCallHistory) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeletePhoneCallHistory another) {
    return this.identifier == another.identifier
        && this.flags == another.flags
        && this.revoke == another.revoke;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code revoke}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + value for each attribute, seeded with 5381 and wrapping on overflow.
    // For example, identifier 2 gives 177575 after the first step.
    int h = 5381;
    h += (h << 5) + this.identifier;
    h += (h << 5) + this.flags;
    h += (h << 5) + Boolean.hashCode(this.revoke);
    return h;
  }

  /**
   * Prints the immutable value {@code DeletePhoneCallHistory} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeletePhoneCallHistory{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", revoke=" + revoke
        + "}";
  }

  /**
   * Returns the shared default {@code DeletePhoneCallHistory} instance.
   * @return An immutable DeletePhoneCallHistory instance
   */
  public static ImmutableDeletePhoneCallHistory of() {
    return INSTANCE;
  }

  // Static initializers run in textual order, so validate() sees INSTANCE still null while this
  // line runs and returns the new object unchanged.
  private static final ImmutableDeletePhoneCallHistory INSTANCE = validate(new ImmutableDeletePhoneCallHistory());

  /**
   * Returns the shared default instance if it is equal to the given one, otherwise the given instance.
   * @param instance An instance to check
   * @return The shared default instance or {@code instance}
   */
  private static ImmutableDeletePhoneCallHistory validate(ImmutableDeletePhoneCallHistory instance) {
    // The null test is needed for the call that creates INSTANCE itself. After that, any instance
    // equal to INSTANCE field by field is replaced by it. Equal values often share identity, but
    // callers must still compare with equals.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link DeletePhoneCallHistory} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeletePhoneCallHistory instance
   */
  public static ImmutableDeletePhoneCallHistory copyOf(DeletePhoneCallHistory instance) {
    // An already immutable instance is returned without copying. Others are rebuilt, and build()
    // passes the result through validate().
    if (instance instanceof ImmutableDeletePhoneCallHistory) {
      return (ImmutableDeletePhoneCallHistory) instance;
    }
    return ImmutableDeletePhoneCallHistory.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeletePhoneCallHistory ImmutableDeletePhoneCallHistory}.
   * <pre>
   * ImmutableDeletePhoneCallHistory.builder()
   *    .identifier(int) // optional {@link DeletePhoneCallHistory#identifier() identifier}
   *    .flags(int) // optional {@link DeletePhoneCallHistory#flags() flags}
   *    .revoke(boolean) // optional {@link DeletePhoneCallHistory#revoke() revoke}
   *    .build();
   * </pre>
   * @return A new ImmutableDeletePhoneCallHistory builder
   */
  public static ImmutableDeletePhoneCallHistory.Builder builder() {
    return new ImmutableDeletePhoneCallHistory.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeletePhoneCallHistory ImmutableDeletePhoneCallHistory}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REVOKE = 0x4L;
    /**
     * Records explicitly set attributes so that an explicit 0 or false still overrides the
     * default. There are no required attributes, so build() never fails for missing input.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean revoke;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeletePhoneCallHistory} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeletePhoneCallHistory instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Guards identifier so it is copied once when the source is both a DeletePhoneCallHistory
      // and a TlObject.
      long bits = 0;
      if (object instanceof DeletePhoneCallHistory) {
        DeletePhoneCallHistory instance = (DeletePhoneCallHistory) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        revoke(instance.revoke());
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
     * Initializes the value for the {@link DeletePhoneCallHistory#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeletePhoneCallHistory#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeletePhoneCallHistory#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeletePhoneCallHistory#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DeletePhoneCallHistory#revoke() revoke} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeletePhoneCallHistory#revoke() revoke}.</em>
     * @param revoke The value for revoke 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder revoke(boolean revoke) {
      this.revoke = revoke;
      optBits |= OPT_BIT_REVOKE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeletePhoneCallHistory ImmutableDeletePhoneCallHistory}.
     * @return An immutable instance of DeletePhoneCallHistory
     */
    public ImmutableDeletePhoneCallHistory build() {
      // A result equal to INSTANCE field by field is replaced by INSTANCE, so the caller may get
      // the shared object.
      return ImmutableDeletePhoneCallHistory.validate(new ImmutableDeletePhoneCallHistory(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean revokeIsSet() {
      return (optBits & OPT_BIT_REVOKE) != 0;
    }
  }
}
