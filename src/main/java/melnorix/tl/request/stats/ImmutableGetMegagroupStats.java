package melnorix.tl.request.stats;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetMegagroupStats}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetMegagroupStats.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetMegagroupStats implements GetMegagroupStats {
  // Holds the resolved value; while initShim is non-null, the accessor reads the shim instead of
  // this field.
  private final int identifier;
  private final int flags;
  private final boolean dark;
  private final InputChannel channel;
  // Build stages for each defaulted attribute in InitShim. INITIALIZING marks an initializer in
  // progress, so re-entering it is reported as a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(channel). identifier, flags and dark take the interface defaults, resolved through
  // the shim. The field initializer has already set initShim before this body runs.
  private ImmutableGetMegagroupStats(InputChannel channel) {
    this.channel = Objects.requireNonNull(channel, "channel");
    // Reading through the shim lets one default initializer call another accessor during
    // construction without seeing an unset field.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.dark = initShim.dark();
    // Dropping the shim makes every accessor read the final fields from now on.
    this.initShim = null;
  }

  // Used by build(). Attributes set explicitly in the builder are pushed into the shim first, so
  // their interface defaults are never evaluated.
  private ImmutableGetMegagroupStats(ImmutableGetMegagroupStats.Builder builder) {
    this.channel = builder.channel;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.darkIsSet()) {
      initShim.dark(builder.dark);
    }
    // Unset attributes are resolved here from the interface defaults, in the order identifier,
    // flags, dark.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.dark = initShim.dark();
    this.initShim = null;
  }

  // Used by the with* methods. Values are already resolved and validated, so no defaults are
  // computed and no null check runs.
  private ImmutableGetMegagroupStats(
      int identifier,
      int flags,
      boolean dark,
      InputChannel channel) {
    this.identifier = identifier;
    this.flags = flags;
    this.dark = dark;
    this.channel = channel;
    // No shim is needed because every field is assigned directly.
    this.initShim = null;
  }

  // This field is volatile so the null written at the end of construction is seen by accessors on
  // other threads. It is transient so the shim never takes part in serialization.
  private transient volatile InitShim initShim = new InitShim();

  // Lazily resolves each defaulted attribute once during construction and detects initializers
  // that depend on each other in a loop.
  @SuppressWarnings("Immutable")
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Entering while this attribute's own initializer is still running means a default depends
      // on itself, directly or through another attribute.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before calling the default, so a recursive call lands on the check
        // above instead of recursing without end.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableGetMegagroupStats.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder is stored as already initialized, so the interface default
     * for it is skipped.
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
        this.flags = ImmutableGetMegagroupStats.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }
    private byte darkBuildStage = STAGE_UNINITIALIZED;
    private boolean dark;

    boolean dark() {
      if (darkBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (darkBuildStage == STAGE_UNINITIALIZED) {
        darkBuildStage = STAGE_INITIALIZING;
        this.dark = ImmutableGetMegagroupStats.this.darkInitialize();
        darkBuildStage = STAGE_INITIALIZED;
      }
      return this.dark;
    }

    void dark(boolean dark) {
      this.dark = dark;
      darkBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization, which names all members of the cycle, for
     * example "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (darkBuildStage == STAGE_INITIALIZING) attributes.add("dark");
      return "Cannot build GetMegagroupStats, attribute initializers form cycle " + attributes;
    }
  }

  // These delegate to the default methods of GetMegagroupStats. The shim reaches them only when no
  // explicit value was supplied.
  private int identifierInitialize() {
    return GetMegagroupStats.super.identifier();
  }

  private int flagsInitialize() {
    return GetMegagroupStats.super.flags();
  }

  private boolean darkInitialize() {
    return GetMegagroupStats.super.dark();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local, so the null check and the call use the same reference.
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
   * @return The value of the {@code dark} attribute
   */
  @Override
  public boolean dark() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.dark()
        : this.dark;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMegagroupStats#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMegagroupStats withIdentifier(int value) {
    // Primitive comparison; an unchanged value returns this instead of allocating.
    if (this.identifier == value) return this;
    return new ImmutableGetMegagroupStats(value, this.flags, this.dark, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMegagroupStats#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMegagroupStats withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetMegagroupStats(this.identifier, value, this.dark, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMegagroupStats#dark() dark} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dark
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMegagroupStats withDark(boolean value) {
    if (this.dark == value) return this;
    return new ImmutableGetMegagroupStats(this.identifier, this.flags, value, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMegagroupStats#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMegagroupStats withChannel(InputChannel value) {
    // Reference comparison only: an equal but distinct channel still produces a new instance. A
    // null value fails the check and then throws.
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableGetMegagroupStats(this.identifier, this.flags, this.dark, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetMegagroupStats} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // identifier takes part in equality, so two requests that differ only in identifier are
    // unequal.
    if (this == another) return true;
    return another instanceof ImmutableGetMegagroupStats
        && equalTo(0, (ImmutableGetMegagroupStats) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetMegagroupStats another) {
    // channel is never null in a built instance, so equals is called on it directly.
    return identifier == another.identifier
        && flags == another.flags
        && dark == another.dark
        && channel.equals(another.channel);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code dark}, {@code channel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381, and each step computes h * 33 + value with int wraparound. For example, with
    // identifier 1 the first step gives 5381 * 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    h += (h << 5) + Boolean.hashCode(dark);
    h += (h << 5) + channel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetMegagroupStats} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetMegagroupStats{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", dark=" + dark
        + ", channel=" + channel
        + "}";
  }

  /**
   * Construct a new immutable {@code GetMegagroupStats} instance.
   * @param channel The value for the {@code channel} attribute
   * @return An immutable GetMegagroupStats instance
   */
  public static ImmutableGetMegagroupStats of(InputChannel channel) {
    // A null channel throws NullPointerException here; the other attributes get their defaults.
    return new ImmutableGetMegagroupStats(channel);
  }

  /**
   * Creates an immutable copy of a {@link GetMegagroupStats} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetMegagroupStats instance
   */
  public static ImmutableGetMegagroupStats copyOf(GetMegagroupStats instance) {
    // An existing immutable instance is returned itself, not copied.
    if (instance instanceof ImmutableGetMegagroupStats) {
      return (ImmutableGetMegagroupStats) instance;
    }
    return ImmutableGetMegagroupStats.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetMegagroupStats ImmutableGetMegagroupStats}.
   * <pre>
   * ImmutableGetMegagroupStats.builder()
   *    .identifier(int) // optional {@link GetMegagroupStats#identifier() identifier}
   *    .flags(int) // optional {@link GetMegagroupStats#flags() flags}
   *    .dark(boolean) // optional {@link GetMegagroupStats#dark() dark}
   *    .channel(melnorix.tl.InputChannel) // required {@link GetMegagroupStats#channel() channel}
   *    .build();
   * </pre>
   * @return A new ImmutableGetMegagroupStats builder
   */
  public static ImmutableGetMegagroupStats.Builder builder() {
    return new ImmutableGetMegagroupStats.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetMegagroupStats ImmutableGetMegagroupStats}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * channel is the only required attribute, so initBits starts with just this bit set. OPT bits
     * are kept in a separate word, which is why they reuse the same numeric values.
     */
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_DARK = 0x4L;
    /**
     * A bit is cleared when its required attribute is set; build() succeeds only when no bits
     * remain.
     */
    private long initBits = 0x1L;
    /**
     * These bits record which optional attributes were set explicitly, so build() can tell a
     * deliberate 0 or false apart from "not set".
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean dark;
    private InputChannel channel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetMegagroupStats} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetMegagroupStats instance) {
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
      // The local mask makes identifier copy once, even when the object is both a
      // GetMegagroupStats and a TlObject.
      long bits = 0;
      if (object instanceof GetMegagroupStats) {
        GetMegagroupStats instance = (GetMegagroupStats) object;
        // flags and dark are always copied and overwrite earlier builder values. Once copied, they
        // count as explicitly set, so their defaults are skipped at build time.
        flags(instance.flags());
        dark(instance.dark());
        // A null channel from the source throws NullPointerException, leaving this builder partly
        // filled.
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // When the object is only a TlObject, only identifier is taken, and channel stays required.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link GetMegagroupStats#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMegagroupStats#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMegagroupStats#dark() dark} attribute.
     * @param dark The value for dark 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dark(boolean dark) {
      this.dark = dark;
      optBits |= OPT_BIT_DARK;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMegagroupStats#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      // Clearing the bit only after the null check keeps channel marked missing if the check
      // throws.
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetMegagroupStats ImmutableGetMegagroupStats}.
     * @return An immutable instance of GetMegagroupStats
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetMegagroupStats build() {
      // Fails with the names of the missing required attributes, for example "[channel]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is not consumed, so it can build again, and later changes do not affect
      // instances already built.
      return new ImmutableGetMegagroupStats(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean darkIsSet() {
      return (optBits & OPT_BIT_DARK) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      return "Cannot build GetMegagroupStats, some of required attributes are not set " + attributes;
    }
  }
}
