package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Object hides ReplyKeyboard
 * <p>
 * Immutable implementation of {@link ReplyKeyboardHide}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableReplyKeyboardHide.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableReplyKeyboardHide.of()}.
 */
@SuppressWarnings("all")
public final class ImmutableReplyKeyboardHide implements ReplyKeyboardHide {
  private final int identifier;
  private final int flags;
  private final boolean selective;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Builds the default instance behind INSTANCE. Each attribute comes from the interface default,
   * read through initShim so that defaults which read each other resolve, and a cycle among them
   * throws.
   */
  private ImmutableReplyKeyboardHide() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.selective = initShim.selective();
    this.initShim = null;
  }

  /**
   * Only attributes marked set in the builder go into the shim. The rest resolve to their
   * interface defaults when the shim getters run.
   */
  private ImmutableReplyKeyboardHide(Builder builder) {
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.selectiveIsSet()) {
      initShim.selective(builder.selective);
    }
    // Resolving through the shim may call default initializers. A self-referencing chain throws
    // IllegalStateException.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.selective = initShim.selective();
    // The shim is cleared only after every field is assigned, so accessors called during
    // construction keep reading shim values rather than the unset fields.
    this.initShim = null;
  }

  /**
   * Used by the with* methods. All values are explicit, so no initializer runs.
   */
  private ImmutableReplyKeyboardHide(int identifier, int flags, boolean selective) {
    this.identifier = identifier;
    this.flags = flags;
    this.selective = selective;
    this.initShim = null;
  }

  /**
   * Non-null only during construction. Accessors read it while it exists and read the final fields
   * afterwards. It is volatile so the cleared reference is visible across threads.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while INITIALIZING means identifier's default depends on itself, so construction
      // fails rather than recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit builder value marks the attribute done, so its default initializer is never
     * invoked.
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
     * Names every attribute currently INITIALIZING, which shows the full cycle in the exception
     * message.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (selectiveBuildStage == STAGE_INITIALIZING) attributes.add("selective");
      return "Cannot build ReplyKeyboardHide, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return ReplyKeyboardHide.super.identifier();
  }

  private int flagsInitialize() {
    return ReplyKeyboardHide.super.flags();
  }

  private boolean selectiveInitialize() {
    return ReplyKeyboardHide.super.selective();
  }

  @Override
  public int identifier() {
    // Reads the volatile field once, so the check and the use see the same reference.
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
  public boolean selective() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.selective()
        : this.selective;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyKeyboardHide#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyKeyboardHide withIdentifier(int value) {
    // Returns this when unchanged. Otherwise validate may swap the new copy for INSTANCE if it
    // equals the defaults.
    if (this.identifier == value) return this;
    return validate(new ImmutableReplyKeyboardHide(value, this.flags, this.selective));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyKeyboardHide#flags() flags} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyKeyboardHide withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableReplyKeyboardHide(this.identifier, value, this.selective));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplyKeyboardHide#selective() selective} attribute.
   * A value strict equality used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for selective
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplyKeyboardHide withSelective(boolean value) {
    if (this.selective == value) return this;
    return validate(new ImmutableReplyKeyboardHide(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReplyKeyboardHide} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReplyKeyboardHide
        && equalTo(0, (ImmutableReplyKeyboardHide) another);
  }

  /**
   * The int parameter is unused. Equality covers the three attributes only.
   */
  private boolean equalTo(int synthetic, ImmutableReplyKeyboardHide another) {
    return identifier == another.identifier
        && flags == another.flags
        && selective == another.selective;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code selective}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: h = h*33 + attribute for each attribute. For example,
    // identifier=2 alone gives 5381*33+2 = 177575 after the first step. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(selective);
    return h;
  }

  /**
   * Prints the immutable value {@code ReplyKeyboardHide} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReplyKeyboardHide{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", selective=" + selective
        + "}";
  }

  /**
   * validate returns its argument here, since INSTANCE is still null during this initializer.
   */
  private static final ImmutableReplyKeyboardHide INSTANCE =
      validate(new ImmutableReplyKeyboardHide());

  /**
   * Returns the default immutable object without initializing/caching a new instance.
   * @return A non-{@code null} ReplyKeyboardHide instance
   */
  public static ImmutableReplyKeyboardHide of() {
    return INSTANCE;
  }

  private static ImmutableReplyKeyboardHide validate(ImmutableReplyKeyboardHide instance) {
    // Any instance equal to the default collapses to the shared INSTANCE.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ReplyKeyboardHide} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReplyKeyboardHide instance
   */
  public static ImmutableReplyKeyboardHide copyOf(ReplyKeyboardHide instance) {
    if (instance instanceof ImmutableReplyKeyboardHide) {
      return (ImmutableReplyKeyboardHide) instance;
    }
    return ImmutableReplyKeyboardHide.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReplyKeyboardHide ImmutableReplyKeyboardHide}.
   * <pre>
   * ImmutableReplyKeyboardHide.builder()
   *    .identifier(int) // optional {@link ReplyKeyboardHide#identifier() identifier}
   *    .flags(int) // optional {@link ReplyKeyboardHide#flags() flags}
   *    .selective(boolean) // optional {@link ReplyKeyboardHide#selective() selective}
   *    .build();
   * </pre>
   * @return A new ImmutableReplyKeyboardHide builder
   */
  public static ImmutableReplyKeyboardHide.Builder builder() {
    return new ImmutableReplyKeyboardHide.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReplyKeyboardHide ImmutableReplyKeyboardHide}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @SuppressWarnings("all")
  public static final class Builder {
    /**
     * These bits mark explicitly set attributes. Unset attributes take interface defaults at build
     * time.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SELECTIVE = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean selective;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code ReplyKeyboardHide} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReplyKeyboardHide instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies identifier from the first matching supertype only, guarded by the local bits.
     * selective and flags come only from a ReplyKeyboardHide source.
     */
    private void from(Object object) {
      long bits = 0;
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
      if (object instanceof ReplyKeyboardHide) {
        ReplyKeyboardHide instance = (ReplyKeyboardHide) object;
        selective(instance.selective());
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ReplyKeyboardHide#identifier() identifier} attribute.
     * <p><em>If not set this attribute will have a default value as returned by the initializer of {@link ReplyKeyboardHide#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyKeyboardHide#flags() flags} attribute.
     * <p><em>If not set this attribute will have a default value as returned by the initializer of {@link ReplyKeyboardHide#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplyKeyboardHide#selective() selective} attribute.
     * <p><em>If not set this attribute will have a default value as returned by the initializer of {@link ReplyKeyboardHide#selective() selective}.</em>
     * @param selective The value for selective 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder selective(boolean selective) {
      this.selective = selective;
      optBits |= OPT_BIT_SELECTIVE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReplyKeyboardHide ImmutableReplyKeyboardHide}.
     * @return An immutable instance of ReplyKeyboardHide
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableReplyKeyboardHide build() {
      return ImmutableReplyKeyboardHide.validate(new ImmutableReplyKeyboardHide(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean selectiveIsSet() {
      return (optBits & OPT_BIT_SELECTIVE) != 0;
    }
  }
}
