package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable WebPageNotModified. identifier and flags may come from interface defaults that can
 * depend on each other, so they are resolved through InitShim during construction. The no-argument
 * form is kept as a shared INSTANCE.
 */
public final class ImmutableWebPageNotModified implements WebPageNotModified {
  private final int identifier;
  private final int flags;
  private final @Nullable Integer cachedPageViews;

  /**
   * Both values come from the interface defaults. initShim is cleared at the end so the accessors
   * read the final fields from then on.
   */
  private ImmutableWebPageNotModified() {
    this.cachedPageViews = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Explicit builder values are put into the shim before either field is read. A default that
   * reads the other attribute then sees the builder's value and not a second default.
   */
  private ImmutableWebPageNotModified(ImmutableWebPageNotModified.Builder builder) {
    this.cachedPageViews = builder.cachedPageViews;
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

  private ImmutableWebPageNotModified(
      int identifier,
      int flags,
      @Nullable Integer cachedPageViews) {
    this.identifier = identifier;
    this.flags = flags;
    this.cachedPageViews = cachedPageViews;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * This is created fresh for each instance during construction and set to null once the fields
   * are assigned. While it is non-null, the accessors must go through it, because the final fields
   * may not be set yet.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // If a default calls back into the attribute that is being computed, the stage is still
      // INITIALIZING. That cycle throws here instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableWebPageNotModified.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value set explicitly counts as initialized, so the default initializer for it never runs.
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
        this.flags = ImmutableWebPageNotModified.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build WebPageNotModified, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return WebPageNotModified.super.identifier();
  }

  private int flagsInitialize() {
    return WebPageNotModified.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so a single call cannot see it non-null and then null.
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
   * @return The value of the {@code cachedPageViews} attribute
   */
  @Override
  public @Nullable Integer cachedPageViews() {
    return cachedPageViews;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebPageNotModified#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebPageNotModified withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate swaps in the shared INSTANCE when the result equals it, so an instance with default
    // values is always the same object.
    return validate(new ImmutableWebPageNotModified(value, this.flags, this.cachedPageViews));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebPageNotModified#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebPageNotModified withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableWebPageNotModified(this.identifier, value, this.cachedPageViews));
  }

  /**
   * Copy the current immutable object by setting a value for the nullable {@link WebPageNotModified#cachedPageViews() cachedPageViews} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for cachedPageViews, may be {@code null}
   * @return A modified copy or {@code this} object
   */
  public final ImmutableWebPageNotModified withCachedPageViews(@Nullable Integer value) {
    if (Objects.equals(this.cachedPageViews, value)) return this;
    return validate(new ImmutableWebPageNotModified(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWebPageNotModified} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWebPageNotModified
        && equalTo(0, (ImmutableWebPageNotModified) another);
  }

  /**
   * cachedPageViews is nullable, so Objects.equals is used. Two nulls compare as equal.
   */
  private boolean equalTo(int synthetic, ImmutableWebPageNotModified another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(cachedPageViews, another.cachedPageViews);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code cachedPageViews}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // A null cachedPageViews adds 0, since Objects.hashCode returns 0 for null.
    h += (h << 5) + Objects.hashCode(cachedPageViews);
    return h;
  }

  /**
   * Prints the immutable value {@code WebPageNotModified} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WebPageNotModified{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", cachedPageViews=" + cachedPageViews
        + "}";
  }

  /**
   * Built through validate while INSTANCE is still null, so this first instance becomes the
   * canonical one.
   */
  private static final ImmutableWebPageNotModified INSTANCE = validate(new ImmutableWebPageNotModified());

  /**
   * Returns an immutable instance of {@code WebPageNotModified}.
   * @return An immutable instance of WebPageNotModified
   */
  public static ImmutableWebPageNotModified of() {
    return INSTANCE;
  }

  private static ImmutableWebPageNotModified validate(ImmutableWebPageNotModified instance) {
    // The null test covers the moment INSTANCE itself is being created during class
    // initialization.
    return INSTANCE != null && INSTANCE.equalTo(0, instance)
        ? INSTANCE
        : instance;
  }

  /**
   * Creates an immutable copy of a {@link WebPageNotModified} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WebPageNotModified instance
   */
  public static ImmutableWebPageNotModified copyOf(WebPageNotModified instance) {
    if (instance instanceof ImmutableWebPageNotModified) {
      return (ImmutableWebPageNotModified) instance;
    }
    return ImmutableWebPageNotModified.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWebPageNotModified ImmutableWebPageNotModified}.
   * <pre>
   * ImmutableWebPageNotModified.builder()
   *    .identifier(int) // optional {@link WebPageNotModified#identifier() identifier}
   *    .flags(int) // optional {@link WebPageNotModified#flags() flags}
   *    .cachedPageViews(Integer | null) // nullable {@link WebPageNotModified#cachedPageViews() cachedPageViews}
   *    .build();
   * </pre>
   * @return A new ImmutableWebPageNotModified builder
   */
  public static ImmutableWebPageNotModified.Builder builder() {
    return new ImmutableWebPageNotModified.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWebPageNotModified ImmutableWebPageNotModified}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private Integer cachedPageViews;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.WebPageNotModified} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WebPageNotModified instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.WebPage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WebPage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof WebPageNotModified) {
        WebPageNotModified instance = (WebPageNotModified) object;
        // flags is always copied, so it overrides any value already on the builder.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Integer cachedPageViewsValue = instance.cachedPageViews();
        // A null cachedPageViews is skipped, so from() never clears a value already on the
        // builder; the nullable-value rule stated in the javadoc.
        if (cachedPageViewsValue != null) {
          cachedPageViews(cachedPageViewsValue);
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof WebPage) {
        WebPage instance = (WebPage) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link WebPageNotModified#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link WebPageNotModified#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the nullable value {@link WebPageNotModified#cachedPageViews() cachedPageViews} to cachedPageViews.
     * @param cachedPageViews The value for cachedPageViews
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cachedPageViews(@Nullable Integer cachedPageViews) {
      this.cachedPageViews = cachedPageViews;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWebPageNotModified ImmutableWebPageNotModified}.
     * @return An immutable instance of WebPageNotModified
     */
    public ImmutableWebPageNotModified build() {
      // There are no required attributes, so build() cannot fail on missing values. It may still
      // throw from InitShim if the defaults form a cycle.
      return ImmutableWebPageNotModified.validate(new ImmutableWebPageNotModified(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
