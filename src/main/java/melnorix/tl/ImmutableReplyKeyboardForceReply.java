package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Object shows clients reply interface
 * <p>
 * Immutable implementation of {@link ReplyKeyboardForceReply}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableReplyKeyboardForceReply.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableReplyKeyboardForceReply.of()}.
 */
@SuppressWarnings("all")
public final class ImmutableReplyKeyboardForceReply implements ReplyKeyboardForceReply {
  private final int identifier;
  private final int flags;
  private final boolean singleUse;
  private final boolean selective;
  private final @Nullable String placeholder;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Builds the default instance that backs INSTANCE. Every attribute except placeholder comes from
   * the interface's default accessors, routed through initShim so that a default which reads
   * another attribute gets that attribute's value too. placeholder stays null.
   */
  private ImmutableReplyKeyboardForceReply() {
    this.placeholder = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.singleUse = initShim.singleUse();
    this.selective = initShim.selective();
    this.initShim = null;
  }

  /**
   * Copies only the attributes the builder marked as set into the shim. Unset ones fall through to
   * their interface defaults when the shim getters run. placeholder is never deferred, so a
   * builder that never touched it yields null.
   */
  private ImmutableReplyKeyboardForceReply(Builder builder) {
    this.placeholder = builder.placeholder;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.singleUseIsSet()) {
      initShim.singleUse(builder.singleUse);
    }
    if (builder.selectiveIsSet()) {
      initShim.selective(builder.selective);
    }
    // Reading through the shim resolves any remaining defaults in the order the getters run. A
    // default that depends on itself, directly or through another default, throws
    // IllegalStateException here.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.singleUse = initShim.singleUse();
    this.selective = initShim.selective();
    // Clearing the shim switches the public accessors to the final fields. It must run after all
    // four fields are read, or a getter called during construction would see zero or false.
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. Every value is supplied, so no default initializer runs.
   */
  private ImmutableReplyKeyboardForceReply(
      int identifier,
      int flags,
      boolean singleUse,
      boolean selective,
      @Nullable String placeholder) {
    this.identifier = identifier;
    this.flags = flags;
    this.singleUse = singleUse;
    this.selective = selective;
    this.placeholder = placeholder;
    this.initShim = null;
  }

  /**
   * This is non-null only while a constructor is running. Accessors called during construction,
   * such as from an interface default, read through it. After construction they read the final
   * fields. It is volatile so that other threads see the null once construction finishes.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * This holds per-attribute initialization state while an instance is being built. Each attribute
   * moves from UNINITIALIZED through INITIALIZING to INITIALIZED, and re-entering an attribute
   * while it is INITIALIZING means a cycle.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while INITIALIZING means identifier's default reached back into identifier,
      // so construction is aborted instead of recursing.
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
     * initializer is never called.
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

    private byte singleUseBuildStage = STAGE_UNINITIALIZED;
    private boolean singleUse;

    boolean singleUse() {
      if (singleUseBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (singleUseBuildStage == STAGE_UNINITIALIZED) {
        singleUseBuildStage = STAGE_INITIALIZING;
        this.singleUse = singleUseInitialize();
        singleUseBuildStage = STAGE_INITIALIZED;
      }
      return this.singleUse;
    }

    void singleUse(boolean singleUse) {
      this.singleUse = singleUse;
      singleUseBuildStage = STAGE_INITIALIZED;
    }

    private byte selectiveBuildStage = STAGE_UNINITIALIZED;
    private boolean selective;

    boolean selective() {
      if (selectiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (selectiveBuildStage == STAGE_UNINITIALIZED) {
        selectiveBuildStage = STAGE_INITIALIZING;
        this.selective = selectiveInitialize();
        selectiveBuildStage = STAGE_INITIALIZED;
      }
      return this.selective;
    }

    void selective(boolean selective) {
      this.selective = selective;
      selectiveBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is mid-initialization, so the error shows the whole cycle, for
     * example "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (singleUseBuildStage == STAGE_INITIALIZING) attributes.add("singleUse");
      if (selectiveBuildStage == STAGE_INITIALIZING) attributes.add("selective");
      return "Cannot build ReplyKeyboardForceReply, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default. This is only reached when the builder left the attribute
   * unset.
   */
  private int identifierInitialize() {
    return ReplyKeyboardForceReply.super.identifier();
  }

  private int flagsInitialize() {
    return ReplyKeyboardForceReply.super.flags();
  }

  private boolean singleUseInitialize() {
    return ReplyKeyboardForceReply.super.singleUse();
  }

  private boolean selectiveInitialize() {
    return ReplyKeyboardForceReply.super.selective();
  }

  @Override
  public int identifier() {
    // Reads the field once into a local, so the null check and the call use the same reference
    // even if the constructor nulls the field at the same time.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  @Override
  public boolean singleUse() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.singleUse()
        : this.singleUse;
  }

  @Override
  public boolean selective() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.selective()
        : this.selective;
  }

  /**
   * Placeholder for the input field.
   */
  @Override
  public @Nullable String placeholder() {
    return placeholder;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyKeyboardForceReply#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyKeyboardForceReply withIdentifier(int value) {
    // Returns this when the value is unchanged, which avoids allocating a copy.
    if (this.identifier == value) return this;
    // validate may return the shared INSTANCE instead of the new object when every attribute
    // matches the default.
    return validate(new ImmutableReplyKeyboardForceReply(value, this.flags, this.singleUse, this.selective, this.placeholder));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyKeyboardForceReply#flags() flags} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyKeyboardForceReply withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableReplyKeyboardForceReply(this.identifier, value, this.singleUse, this.selective, this.placeholder));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyKeyboardForceReply#singleUse() singleUse} attribute.
   * A value strict equality used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for singleUse
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyKeyboardForceReply withSingleUse(boolean value) {
    if (this.singleUse == value) return this;
    return validate(new ImmutableReplyKeyboardForceReply(this.identifier, this.flags, value, this.selective, this.placeholder));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyKeyboardForceReply#selective() selective} attribute.
   * A value strict equality used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for selective
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyKeyboardForceReply withSelective(boolean value) {
    if (this.selective == value) return this;
    return validate(new ImmutableReplyKeyboardForceReply(this.identifier, this.flags, this.singleUse, value, this.placeholder));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link ReplyKeyboardForceReply#placeholder() placeholder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placeholder (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyKeyboardForceReply withPlaceholder(@Nullable String value) {
    // Objects.equals makes null-to-null count as unchanged.
    if (Objects.equals(this.placeholder, value)) return this;
    return validate(new ImmutableReplyKeyboardForceReply(this.identifier, this.flags, this.singleUse, this.selective, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReplyKeyboardForceReply} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReplyKeyboardForceReply
        && equalTo(0, (ImmutableReplyKeyboardForceReply) another);
  }

  /**
   * The int parameter is ignored. Only the five attribute values are compared, and the shim is not
   * consulted.
   */
  private boolean equalTo(int synthetic, ImmutableReplyKeyboardForceReply another) {
    return identifier == another.identifier
        && flags == another.flags
        && singleUse == another.singleUse
        && selective == another.selective
        && Objects.equals(placeholder, another.placeholder);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code singleUse}, {@code selective}, {@code placeholder}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: h = h*33 + value for each attribute in order. For example,
    // identifier=1 alone gives 5381*33+1 = 177574 after the first step. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(singleUse);
    h += (h << 5) + Boolean.hashCode(selective);
    h += (h << 5) + Objects.hashCode(placeholder);
    return h;
  }

  /**
   * Prints the immutable value {@code ReplyKeyboardForceReply} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReplyKeyboardForceReply{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", singleUse=" + singleUse
        + ", selective=" + selective
        + ", placeholder=" + placeholder
        + "}";
  }

  /**
   * Built from defaults only. validate returns its argument here, because INSTANCE is still null
   * while this initializer runs.
   */
  private static final ImmutableReplyKeyboardForceReply INSTANCE =
      validate(new ImmutableReplyKeyboardForceReply());

  /**
   * Returns the default immutable object without initializing/caching a new instance.
   * @return A non-{@code null} ReplyKeyboardForceReply instance
   */
  public static ImmutableReplyKeyboardForceReply of() {
    return INSTANCE;
  }

  private static ImmutableReplyKeyboardForceReply validate(ImmutableReplyKeyboardForceReply instance) {
    // Interns the value. Any instance equal to the default is replaced by INSTANCE, so
    // default-valued results share one object.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ReplyKeyboardForceReply} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReplyKeyboardForceReply instance
   */
  public static ImmutableReplyKeyboardForceReply copyOf(ReplyKeyboardForceReply instance) {
    // No copy is made for this class, because its instances are already immutable.
    if (instance instanceof ImmutableReplyKeyboardForceReply) {
      return (ImmutableReplyKeyboardForceReply) instance;
    }
    return ImmutableReplyKeyboardForceReply.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReplyKeyboardForceReply ImmutableReplyKeyboardForceReply}.
   * <pre>
   * ImmutableReplyKeyboardForceReply.builder()
   *    .identifier(int) // optional {@link ReplyKeyboardForceReply#identifier() identifier}
   *    .flags(int) // optional {@link ReplyKeyboardForceReply#flags() flags}
   *    .singleUse(boolean) // optional {@link ReplyKeyboardForceReply#singleUse() singleUse}
   *    .selective(boolean) // optional {@link ReplyKeyboardForceReply#selective() selective}
   *    .placeholder(String | null) // nullable {@link ReplyKeyboardForceReply#placeholder() placeholder}
   *    .build();
   * </pre>
   * @return A new ImmutableReplyKeyboardForceReply builder
   */
  public static ImmutableReplyKeyboardForceReply.Builder builder() {
    return new ImmutableReplyKeyboardForceReply.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReplyKeyboardForceReply ImmutableReplyKeyboardForceReply}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @SuppressWarnings("all")
  public static final class Builder {
    /**
     * Each bit in optBits records that the matching attribute was set explicitly. placeholder has
     * no bit because it has no default initializer.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SINGLE_USE = 0x4L;
    private static final long OPT_BIT_SELECTIVE = 0x8L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean singleUse;
    private boolean selective;
    private @Nullable String placeholder;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ReplyKeyboardForceReply} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReplyKeyboardForceReply instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ReplyMarkup} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReplyMarkup instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies from whichever supertypes the object implements. The local bits ensure identifier is
     * taken only once, from the first matching branch. A null placeholder from the source is
     * skipped, so the builder keeps any placeholder it already holds.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ReplyKeyboardForceReply) {
        ReplyKeyboardForceReply instance = (ReplyKeyboardForceReply) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String placeholderValue = instance.placeholder();
        if (placeholderValue != null) {
          placeholder(placeholderValue);
        }
        singleUse(instance.singleUse());
        selective(instance.selective());
      }
      if (object instanceof ReplyMarkup) {
        ReplyMarkup instance = (ReplyMarkup) object;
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
     * Initializes the value for the {@link ReplyKeyboardForceReply#identifier() identifier} attribute.
     * <p><em>If not set this attribute will have a default value as returned by the initializer of {@link ReplyKeyboardForceReply#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyKeyboardForceReply#flags() flags} attribute.
     * <p><em>If not set this attribute will have a default value as returned by the initializer of {@link ReplyKeyboardForceReply#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyKeyboardForceReply#singleUse() singleUse} attribute.
     * <p><em>If not set this attribute will have a default value as returned by the initializer of {@link ReplyKeyboardForceReply#singleUse() singleUse}.</em>
     * @param singleUse The value for singleUse 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder singleUse(boolean singleUse) {
      this.singleUse = singleUse;
      optBits |= OPT_BIT_SINGLE_USE;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyKeyboardForceReply#selective() selective} attribute.
     * <p><em>If not set this attribute will have a default value as returned by the initializer of {@link ReplyKeyboardForceReply#selective() selective}.</em>
     * @param selective The value for selective 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder selective(boolean selective) {
      this.selective = selective;
      optBits |= OPT_BIT_SELECTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyKeyboardForceReply#placeholder() placeholder} attribute.
     * @param placeholder The value for placeholder (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder placeholder(@Nullable String placeholder) {
      // Sets no opt bit. Null is a valid value and is passed straight through.
      this.placeholder = placeholder;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReplyKeyboardForceReply ImmutableReplyKeyboardForceReply}.
     * @return An immutable instance of ReplyKeyboardForceReply
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableReplyKeyboardForceReply build() {
      // May return the shared INSTANCE when the built values equal the defaults.
      return ImmutableReplyKeyboardForceReply.validate(new ImmutableReplyKeyboardForceReply(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean singleUseIsSet() {
      return (optBits & OPT_BIT_SINGLE_USE) != 0;
    }

    private boolean selectiveIsSet() {
      return (optBits & OPT_BIT_SELECTIVE) != 0;
    }
  }
}
