package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Clear recent stickers
 */
public final class ImmutableClearRecentStickers implements ClearRecentStickers {
  private final int identifier;
  private final int flags;
  private final boolean attached;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Present only while a constructor runs; it lets defaults call other accessors and detects
   * cycles. Each constructor sets it to null at the end, after which accessors read the final
   * fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Three-state guard: finding INITIALIZING means the default for identifier depends on itself
     * through other accessors, and the call fails rather than recursing forever.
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

    /**
     * An explicit value marks the attribute done, so its default initializer is never run.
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

    private byte attachedBuildStage = STAGE_UNINITIALIZED;
    private boolean attached;

    boolean attached() {
      if (attachedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (attachedBuildStage == STAGE_UNINITIALIZED) {
        attachedBuildStage = STAGE_INITIALIZING;
        this.attached = attachedInitialize();
        attachedBuildStage = STAGE_INITIALIZED;
      }
      return this.attached;
    }

    void attached(boolean attached) {
      this.attached = attached;
      attachedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names every attribute still mid-initialization, listing all members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (attachedBuildStage == STAGE_INITIALIZING) attributes.add("attached");
      return "Cannot build ClearRecentStickers, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default explicitly; calling identifier() here would loop back into the
   * shim.
   */
  private int identifierInitialize() {
    return ClearRecentStickers.super.identifier();
  }

  private int flagsInitialize() {
    return ClearRecentStickers.super.flags();
  }

  private boolean attachedInitialize() {
    return ClearRecentStickers.super.attached();
  }

  /**
   * Reads go through the shim so a default that calls another accessor sees a computed value
   * rather than a zero field.
   */
  private ImmutableClearRecentStickers() {
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.attached = initShim.attached();
    this.initShim = null;
  }

  /**
   * Builder values are pushed into the shim first, so defaults computed afterwards see them; order
   * matters when one default reads another attribute.
   */
  private ImmutableClearRecentStickers(ImmutableClearRecentStickers.Builder builder) {
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.attachedIsSet()) {
      initShim.attached(builder.attached);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.attached = initShim.attached();
    this.initShim = null;
  }

  /**
   * Copy path for the with* methods; fields are already final values, so the shim is dropped
   * straight away.
   */
  private ImmutableClearRecentStickers(int identifier, int flags, boolean attached) {
    this.identifier = identifier;
    this.flags = flags;
    this.attached = attached;
    this.initShim = null;
  }

  /**
   * TL type identifier.
   */
  @Override
  public int identifier() {
    // The shim is read once into a local because the field is volatile and is set to null when
    // construction ends.
    InitShim shim = initShim;
    return shim != null ? shim.identifier() : this.identifier;
  }

  /**
   * Flags field of {@link melnorix.tl.request.messages.ClearRecentStickers}
   */
  @Override
  public int flags() {
    InitShim shim = initShim;
    return shim != null ? shim.flags() : this.flags;
  }

  @Override
  public boolean attached() {
    InitShim shim = initShim;
    return shim != null ? shim.attached() : this.attached;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearRecentStickers#identifier() identifier}
   * attribute. A value strict equality will return {@code this} instance.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableClearRecentStickers withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Replaced by INSTANCE when all three attributes equal it.
    return validate(new ImmutableClearRecentStickers(value, this.flags, this.attached));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearRecentStickers#flags() flags}
   * attribute. A value strict equality will return {@code this} instance.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableClearRecentStickers withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableClearRecentStickers(this.identifier, value, this.attached));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearRecentStickers#attached() attached}
   * attribute. A value strict equality will return {@code this} instance.
   * @param value A new value for attached
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableClearRecentStickers withAttached(boolean value) {
    if (this.attached == value) return this;
    return validate(new ImmutableClearRecentStickers(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearRecentStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearRecentStickers
        && equalTo(0, (ImmutableClearRecentStickers) another);
  }

  private boolean equalTo(int synthetic, ImmutableClearRecentStickers another) {
    return identifier == another.identifier
        && flags == another.flags
        && attached == another.attached;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code attached}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Three steps of h*33 + value with wrapping overflow; attached adds 1231 for true or 1237 for
    // false.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(attached);
    return h;
  }

  /**
   * Prints the immutable value {@code ClearRecentStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClearRecentStickers{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", attached=" + attached
        + "}";
  }

  /**
   * Returns a final constant singleton instance of this immutable type.
   * @return An immutable ClearRecentStickers instance
   */
  public static ImmutableClearRecentStickers of() {
    return INSTANCE;
  }

  /**
   * INSTANCE is null during its own initializer, so the first instance is kept and becomes the
   * singleton.
   */
  private static ImmutableClearRecentStickers validate(ImmutableClearRecentStickers instance) {
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE: instance;
  }

  /**
   * Built through the shim, so every attribute takes its interface default.
   */
  private static final ImmutableClearRecentStickers INSTANCE = validate(new ImmutableClearRecentStickers());

  /**
   * Creates an immutable copy of a {@link ClearRecentStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearRecentStickers instance
   */
  public static ImmutableClearRecentStickers copyOf(ClearRecentStickers instance) {
    // An instance already of this class is returned as is.
    if (instance instanceof ImmutableClearRecentStickers) {
      return (ImmutableClearRecentStickers) instance;
    }
    return ImmutableClearRecentStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearRecentStickers ImmutableClearRecentStickers}.
   * <pre>
   * ImmutableClearRecentStickers.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableClearRecentStickers builder
   */
  public static ImmutableClearRecentStickers.Builder builder() {
    return new ImmutableClearRecentStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearRecentStickers ImmutableClearRecentStickers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each optional attribute has its own bit, so any subset can be left to defaults.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_ATTACHED = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean attached;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ClearRecentStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearRecentStickers instance) {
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
      // Local mask so identifier is copied once when the object matches both branches; flags and
      // attached come only from the ClearRecentStickers branch.
      long bits = 0;
      if (object instanceof ClearRecentStickers) {
        ClearRecentStickers instance = (ClearRecentStickers) object;
        flags(instance.flags());
        attached(instance.attached());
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
     * Initializes the value for the {@link ClearRecentStickers#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearRecentStickers#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ClearRecentStickers#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearRecentStickers#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ClearRecentStickers#attached() attached} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearRecentStickers#attached() attached}.</em>
     * @param attached The value for attached 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder attached(boolean attached) {
      this.attached = attached;
      optBits |= OPT_BIT_ATTACHED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableClearRecentStickers ImmutableClearRecentStickers}.
     * @return An immutable instance of ClearRecentStickers
     */
    public ImmutableClearRecentStickers build() {
      // Returns INSTANCE when the result equals the all-defaults singleton.
      return ImmutableClearRecentStickers.validate(new ImmutableClearRecentStickers(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean attachedIsSet() {
      return (optBits & OPT_BIT_ATTACHED) != 0;
    }
  }
}
