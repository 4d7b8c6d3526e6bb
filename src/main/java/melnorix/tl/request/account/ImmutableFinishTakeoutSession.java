package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Every attribute is optional with an interface default. Values equal to the all-defaults instance
 * are collapsed into the shared INSTANCE by validate().
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableFinishTakeoutSession implements FinishTakeoutSession {
  private final int identifier;
  private final int flags;
  private final boolean success;

  // Builds the default value for INSTANCE. Each attribute comes from its initializer through the
  // shim, and initializers may read one another in any order. A cycle among them throws
  // IllegalStateException.
  private ImmutableFinishTakeoutSession() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.success = initShim.success();
    this.initShim = null;
  }

  // Explicitly set attributes are stored in the shim before any accessor is read. Only unset ones
  // run their default initializer.
  private ImmutableFinishTakeoutSession(ImmutableFinishTakeoutSession.Builder builder) {
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.successIsSet()) {
      initShim.success(builder.success);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.success = initShim.success();
    this.initShim = null;
  }

  private ImmutableFinishTakeoutSession(
      int identifier,
      int flags,
      boolean success) {
    this.identifier = identifier;
    this.flags = flags;
    this.success = success;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // The instance initializer runs before each constructor body, so the shim exists whenever a
  // constructor reads it. It is nulled at the end of every constructor.
  private transient volatile InitShim initShim = new InitShim();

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

    private byte successBuildStage = STAGE_UNINITIALIZED;
    private boolean success;

    /**
     * INITIALIZING on entry means this attribute's own initializer led back here, which would
     * recurse without end.
     */
    boolean success() {
      if (successBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (successBuildStage == STAGE_UNINITIALIZED) {
        successBuildStage = STAGE_INITIALIZING;
        this.success = successInitialize();
        successBuildStage = STAGE_INITIALIZED;
      }
      return this.success;
    }

    void success(boolean success) {
      this.success = success;
      successBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (successBuildStage == STAGE_INITIALIZING) attributes.add("success");
      return "Cannot build FinishTakeoutSession, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once, so a concurrent clearing cannot fall between the check and
    // the call.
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
   * @return The value of the {@code success} attribute
   */
  @Override
  public boolean success() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.success()
        : this.success;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FinishTakeoutSession#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFinishTakeoutSession withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate() turns a copy equal to the default into the shared INSTANCE.
    return validate(new ImmutableFinishTakeoutSession(value, this.flags, this.success));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FinishTakeoutSession#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFinishTakeoutSession withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableFinishTakeoutSession(this.identifier, value, this.success));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FinishTakeoutSession#success() success} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for success
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFinishTakeoutSession withSuccess(boolean value) {
    if (this.success == value) return this;
    return validate(new ImmutableFinishTakeoutSession(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFinishTakeoutSession} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFinishTakeoutSession
        && equalTo(0, (ImmutableFinishTakeoutSession) another);
  }

  private boolean equalTo(int synthetic, ImmutableFinishTakeoutSession another) {
    return identifier == another.identifier
        && flags == another.flags
        && success == another.success;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code success}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode adds 1231 for true and 1237 for false. The full result is ((177573 +
    // identifier) * 33 + flags) * 33 + that value, wrapping on overflow.
    h += (h << 5) + Boolean.hashCode(success);
    return h;
  }

  /**
   * Prints the immutable value {@code FinishTakeoutSession} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FinishTakeoutSession{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", success=" + success
        + "}";
  }

  private int identifierInitialize() {
    return FinishTakeoutSession.super.identifier();
  }

  private int flagsInitialize() {
    return FinishTakeoutSession.super.flags();
  }

  private boolean successInitialize() {
    return FinishTakeoutSession.super.success();
  }

  // INSTANCE is still null during this call, so validate() keeps the new object. After that, equal
  // values resolve to it.
  private static final ImmutableFinishTakeoutSession INSTANCE = validate(new ImmutableFinishTakeoutSession());

  /**
   * Returns the default value of the {@code FinishTakeoutSession}.
   * @return A default value
   */
  public static ImmutableFinishTakeoutSession of() {
    return INSTANCE;
  }

  private static ImmutableFinishTakeoutSession validate(ImmutableFinishTakeoutSession instance) {
    // The null check only matters while INSTANCE is being created. Later calls compare all three
    // attributes.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link FinishTakeoutSession} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FinishTakeoutSession instance
   */
  public static ImmutableFinishTakeoutSession copyOf(FinishTakeoutSession instance) {
    if (instance instanceof ImmutableFinishTakeoutSession) {
      return (ImmutableFinishTakeoutSession) instance;
    }
    return ImmutableFinishTakeoutSession.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFinishTakeoutSession ImmutableFinishTakeoutSession}.
   * <pre>
   * ImmutableFinishTakeoutSession.builder()
   *    .identifier(int) // optional {@link FinishTakeoutSession#identifier() identifier}
   *    .flags(int) // optional {@link FinishTakeoutSession#flags() flags}
   *    .success(boolean) // optional {@link FinishTakeoutSession#success() success}
   *    .build();
   * </pre>
   * @return A new ImmutableFinishTakeoutSession builder
   */
  public static ImmutableFinishTakeoutSession.Builder builder() {
    return new ImmutableFinishTakeoutSession.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFinishTakeoutSession ImmutableFinishTakeoutSession}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SUCCESS = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean success;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param object The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject object) {
      Objects.requireNonNull(object, "instance");
      from((Object) object);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FinishTakeoutSession} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FinishTakeoutSession instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Only identifier is guarded by bits. flags and success are always copied when the object is
      // a FinishTakeoutSession, marking both as explicitly set.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof FinishTakeoutSession) {
        FinishTakeoutSession instance = (FinishTakeoutSession) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        success(instance.success());
      }
    }

    /**
     * Initializes the value for the {@link FinishTakeoutSession#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link FinishTakeoutSession#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link FinishTakeoutSession#flags() flags} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link FinishTakeoutSession#flags() flags}.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link FinishTakeoutSession#success() success} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link FinishTakeoutSession#success() success}.
     * @param success The value for success 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder success(boolean success) {
      this.success = success;
      optBits |= OPT_BIT_SUCCESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFinishTakeoutSession ImmutableFinishTakeoutSession}.
     * @return An immutable instance of FinishTakeoutSession
     */
    public ImmutableFinishTakeoutSession build() {
      // A build whose values all match the default returns the shared INSTANCE instead of the new
      // object.
      return ImmutableFinishTakeoutSession.validate(new ImmutableFinishTakeoutSession(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean successIsSet() {
      return (optBits & OPT_BIT_SUCCESS) != 0;
    }
  }
}
