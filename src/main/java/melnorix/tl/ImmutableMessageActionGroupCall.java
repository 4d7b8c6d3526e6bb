package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageActionGroupCall}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageActionGroupCall.builder()}.
 */
public final class ImmutableMessageActionGroupCall
    implements MessageActionGroupCall {
  /**
   * Holds the resolved identifier once construction ends; identifier() reads it only after
   * initShim has been cleared to null.
   */
  private final int identifier;
  private final int flags;
  private final InputGroupCall call;
  private final @Nullable Integer duration;
  /**
   * Build-stage markers for InitShim: INITIALIZING means a derived attribute's initializer is
   * running, so reaching it again signals a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(call): duration stays null and identifier and flags come from the interface
   * defaults, resolved through initShim.
   */
  private ImmutableMessageActionGroupCall(InputGroupCall call) {
    this.call = Objects.requireNonNull(call, "call");
    this.duration = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim publishes the final fields; from here on identifier() and flags() read the
    // fields directly.
    this.initShim = null;
  }

  /**
   * Builder values win over defaults: explicit identifier or flags are pushed into the shim first,
   * so the default initializers never run for them.
   */
  private ImmutableMessageActionGroupCall(ImmutableMessageActionGroupCall.Builder builder) {
    this.call = builder.call;
    this.duration = builder.duration;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods: all values are already resolved, so no shim work is
   * needed and call is not null-checked again.
   */
  private ImmutableMessageActionGroupCall(int identifier, int flags, InputGroupCall call, @Nullable Integer duration) {
    this.identifier = identifier;
    this.flags = flags;
    this.call = call;
    this.duration = duration;
    this.initShim = null;
  }

  /**
   * Exists only during construction so a default initializer that calls identifier() or flags()
   * gets the lazily computed value rather than an unset zero field; it is volatile and transient
   * and always null after a constructor returns.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily resolves identifier and flags one at a time, tracking each attribute's stage so a cycle
   * between defaults throws instead of recursing without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while this attribute is still being computed means its default depends on
      // itself, directly or through flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Records an explicit builder value and marks it initialized so the default initializer is
     * skipped.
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

    /**
     * Lists every attribute still mid-initialization, for example "[identifier, flags]" when each
     * default calls the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build MessageActionGroupCall, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default; called at most once, through InitShim.
   */
  private int identifierInitialize() {
    return MessageActionGroupCall.super.identifier();
  }

  private int flagsInitialize() {
    return MessageActionGroupCall.super.flags();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    // Reads the volatile field once so the null check and the use see the same shim.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputGroupCall call() {
    return call;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @Nullable Integer duration() {
    return duration;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGroupCall#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGroupCall withIdentifier(int value) {
    // Returns this when the value is unchanged, so no copy is made for a no-op.
    if (this.identifier == value) return this;
    return new ImmutableMessageActionGroupCall(value, this.flags, this.call, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGroupCall#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGroupCall withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableMessageActionGroupCall(this.identifier, value, this.call, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageActionGroupCall#call() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageActionGroupCall withCall(InputGroupCall value) {
    if (this.call == value) return this;
    // Checked after the identity test, so withCall with the current call returns this without a
    // check; a null still throws.
    InputGroupCall newValue = Objects.requireNonNull(value, "call");
    return new ImmutableMessageActionGroupCall(this.identifier, this.flags, newValue, this.duration);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link MessageActionGroupCall#duration() duration} attribute.
   * An equals check used to compare values of members.
   * @param value The value for duration
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageActionGroupCall withDuration(@Nullable Integer value) {
    // A null value clears duration; equal boxed values return this.
    if (Objects.equals(this.duration, value)) return this;
    return new ImmutableMessageActionGroupCall(this.identifier, this.flags, this.call, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageActionGroupCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageActionGroupCall
        && equalTo(0, (ImmutableMessageActionGroupCall) another);
  }

  /**
   * The synthetic parameter is ignored. call is never null here, since every constructor path sets
   * it non-null.
   */
  private boolean equalTo(int synthetic, ImmutableMessageActionGroupCall another) {
    return identifier == another.identifier
        && flags == another.flags
        && call.equals(another.call)
        && Objects.equals(duration, another.duration);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code call}, {@code duration}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and folds in each attribute with h = h*33 + value, letting int overflow wrap;
    // for example, identifier 1 alone gives 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + call.hashCode();
    h += (h << 5) + Objects.hashCode(duration);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageActionGroupCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageActionGroupCall{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", call=" + call
        + ", duration=" + duration
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageActionGroupCall} instance.
   * @param call The value for the {@code call} attribute
   * @return An immutable MessageActionGroupCall instance
   */
  public static ImmutableMessageActionGroupCall of(InputGroupCall call) {
    return new ImmutableMessageActionGroupCall(call);
  }

  /**
   * Creates an immutable copy of a {@link MessageActionGroupCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageActionGroupCall instance
   */
  public static ImmutableMessageActionGroupCall copyOf(MessageActionGroupCall instance) {
    // An existing immutable instance is returned as is, because it cannot change.
    if (instance instanceof ImmutableMessageActionGroupCall) {
      return (ImmutableMessageActionGroupCall) instance;
    }
    return ImmutableMessageActionGroupCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageActionGroupCall ImmutableMessageActionGroupCall}.
   * @return A new ImmutableMessageActionGroupCall builder
   */
  public static ImmutableMessageActionGroupCall.Builder builder() {
    return new ImmutableMessageActionGroupCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageActionGroupCall ImmutableMessageActionGroupCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits and optBits use separate bit spaces, so OPT_BIT_IDENTIFIER sharing 0x1 with
     * INIT_BIT_CALL causes no clash.
     */
    private static final long INIT_BIT_CALL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Starts with the call bit set; build() fails until call(...) clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputGroupCall call;
    private @Nullable Integer duration;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link MessageAction} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link MessageActionGroupCall} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageActionGroupCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link TlObject} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An object may implement several of the checked types; the local bits mark identifier as
     * copied, so only the first matching branch sets it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageAction) {
        MessageAction instance = (MessageAction) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageActionGroupCall) {
        MessageActionGroupCall instance = (MessageActionGroupCall) object;
        call(instance.call());
        Integer durationValue = instance.duration();
        // A null duration in the source does not overwrite a duration already set on this builder.
        if (durationValue != null) {
          duration(durationValue);
        }
        // flags is copied as the source reports it, which marks it explicitly set and bypasses the
        // default.
        flags(instance.flags());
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
    }

    /**
     * Initializes the value for the {@link MessageActionGroupCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so the instance uses this value rather than the interface
      // default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGroupCall#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageActionGroupCall#call() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder call(InputGroupCall call) {
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Initializes the optional value {@link MessageActionGroupCall#duration() duration} to duration.
     * @param duration The value for duration
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(@Nullable Integer duration) {
      // duration is optional and has no bit; passing null clears any earlier value.
      this.duration = duration;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageActionGroupCall ImmutableMessageActionGroupCall}.
     * @return An immutable instance of MessageActionGroupCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageActionGroupCall build() {
      // Any remaining required bit, that is call, makes build() throw and name the missing
      // attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageActionGroupCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
      return "Cannot build MessageActionGroupCall, some of required attributes are not set " + attributes;
    }
  }
}
