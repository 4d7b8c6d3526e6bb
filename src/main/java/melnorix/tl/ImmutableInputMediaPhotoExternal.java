package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMediaPhotoExternal}.
 */
public final class ImmutableInputMediaPhotoExternal implements InputMediaPhotoExternal {
  private final int identifier;
  private final int flags;
  private final String url;
  private final @Nullable Integer ttlSeconds;

  /**
   * Only url is given here, so identifier and flags come from the interface defaults, resolved
   * through the shim. A null url fails with a NullPointerException naming "url".
   */
  private ImmutableInputMediaPhotoExternal(String url) {
    this.url = Objects.requireNonNull(url, "url");
    this.ttlSeconds = null;
    // The shim is not null here because field initializers run before the constructor body. This
    // holds even though the shim field is declared after the constructors.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Once both values are stored in the final fields, the shim is dropped. From then on the
    // accessors read the fields directly.
    this.initShim = null;
  }

  /**
   * The builder has already checked that url was set, so it is not null-checked again. Identifier
   * and flags come from the builder only where they were set there; otherwise the interface
   * defaults are used.
   */
  private ImmutableInputMediaPhotoExternal(ImmutableInputMediaPhotoExternal.Builder builder) {
    this.url = builder.url;
    this.ttlSeconds = builder.ttlSeconds;
    if (builder.identifierIsSet()) {
      // Pushing a builder value into the shim marks it initialized, so the default for that
      // attribute is never computed.
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Both values are read before the shim is cleared. A default that calls the other accessor
    // still goes through the shim, which catches cycles.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. The values come from an already built instance, so nothing is
   * validated or recomputed and the shim is cleared at once.
   */
  private ImmutableInputMediaPhotoExternal(int identifier, int flags, String url, @Nullable Integer ttlSeconds) {
    this.identifier = identifier;
    this.flags = flags;
    this.url = url;
    this.ttlSeconds = ttlSeconds;
    this.initShim = null;
  }

  /**
   * Only live while a constructor runs. Volatile, so an accessor sees either the live shim or null
   * followed by the final fields. Transient, so it is left out of serialized form.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes each derived attribute at most once during construction. It also tracks a
   * per-attribute stage so that defaults that depend on each other fail instead of recursing
   * forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A second call while this attribute is still being computed means its default reached
      // itself again, directly or through flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value wins. Marking the stage initialized stops identifier() from calling the
     * default.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as identifier(), for flags.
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
     * Lists every attribute still mid-computation, so the message shows all members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputMediaPhotoExternal, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default. It runs only when the builder gave no identifier.
   */
  private int identifierInitialize() {
    return InputMediaPhotoExternal.super.identifier();
  }

  /**
   * Delegates to the interface default. It runs only when the builder gave no flags.
   */
  private int flagsInitialize() {
    return InputMediaPhotoExternal.super.flags();
  }

  /**
   * {@inheritDoc}
   * @return computed identifier value
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local, so the null check and the use see the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   * @return computed flags value
   */
  @Override
  public int flags() {
    // Same single read of the shim as in identifier().
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * @return The value of the {@code ttlSeconds} attribute
   */
  @Override
  public @Nullable Integer ttlSeconds() {
    return ttlSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaPhotoExternal#identifier() identifier} attribute.
   * A value equal to {@link InputMediaPhotoExternal#identifier() identifier} is used (no copy).
   * @param value A new value for identifier (can be the same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaPhotoExternal withIdentifier(int value) {
    // Compares with the stored field, which is settled once construction ends, and returns this
    // when nothing changes.
    if (this.identifier == value) return this;
    return new ImmutableInputMediaPhotoExternal(value, this.flags, this.url, this.ttlSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaPhotoExternal#flags() flags} attribute.
   * A value equal to {@link InputMediaPhotoExternal#flags() flags} is used (no copy).
   * @param value A new value for flags (can be the same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaPhotoExternal withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputMediaPhotoExternal(this.identifier, value, this.url, this.ttlSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaPhotoExternal#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaPhotoExternal withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    // The argument is checked for null before the comparison, so a null value throws even when it
    // could not match.
    if (this.url.equals(newValue)) return this;
    return new ImmutableInputMediaPhotoExternal(this.identifier, this.flags, newValue, this.ttlSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaPhotoExternal#ttlSeconds() ttlSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ttlSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaPhotoExternal withTtlSeconds(@Nullable Integer value) {
    // Null counts as a value here: swapping null for null returns this, while null to a number
    // makes a copy.
    if (Objects.equals(this.ttlSeconds, value)) return this;
    return new ImmutableInputMediaPhotoExternal(this.identifier, this.flags, this.url, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMediaPhotoExternal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaPhotoExternal
        && equalTo(0, (ImmutableInputMediaPhotoExternal) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputMediaPhotoExternal another) {
    // Compares all four fields, including the derived identifier and flags. Two instances with the
    // same url can still differ.
    return identifier == another.identifier
        && flags == another.flags
        && url.equals(another.url)
        && Objects.equals(ttlSeconds, another.ttlSeconds);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code url}, {@code ttlSeconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value with int overflow. For example, identifier 5 gives
    // 5381 * 33 + 5 = 177578 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + url.hashCode();
    // A null ttlSeconds hashes as 0.
    h += (h << 5) + Objects.hashCode(ttlSeconds);
    return h;
  }

  /**
   * Prints the immutable value {@code InputMediaPhotoExternal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMediaPhotoExternal{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", url=" + url
        + ", ttlSeconds=" + ttlSeconds
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link InputMediaPhotoExternal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMediaPhotoExternal instance
   */
  public static ImmutableInputMediaPhotoExternal copyOf(InputMediaPhotoExternal instance) {
    // An existing immutable instance is returned as is, because it cannot change.
    if (instance instanceof ImmutableInputMediaPhotoExternal) {
      return (ImmutableInputMediaPhotoExternal) instance;
    }
    return ImmutableInputMediaPhotoExternal.builder()
        .from(instance)
        .build();
  }

  /**
   * Only url is needed. ttlSeconds stays null, and identifier and flags take their defaults.
   */
  public static ImmutableInputMediaPhotoExternal of(String url) {
    return new ImmutableInputMediaPhotoExternal(url);
  }

  /**
   * Creates a builder for {@link ImmutableInputMediaPhotoExternal
   * ImmutableInputMediaPhotoExternal}.
   * <pre>
   * ImmutableInputMediaPhotoExternal.builder()
   *    .identifier(int) // optional {@link InputMediaPhotoExternal#identifier() identifier}
   *    .flags(int) // optional {@link InputMediaPhotoExternal#flags() flags}
   *    .url(String) // required {@link InputMediaPhotoExternal#url() url}
   *    .ttlSeconds(Integer | null) // nullable {@link InputMediaPhotoExternal#ttlSeconds() ttlSeconds}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMediaPhotoExternal builder
   */
  public static ImmutableInputMediaPhotoExternal.Builder builder() {
    return new ImmutableInputMediaPhotoExternal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMediaPhotoExternal
   * ImmutableInputMediaPhotoExternal}. Initialize attributes and then invoke the {@link #build()}
   * method to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Bit 0x1 (url) starts set and is cleared by url(). build() fails while any bit remains.
     */
    private long initBits = 0x1L;
    /**
     * Records which optional attributes were set explicitly. Unset ones fall back to the defaults
     * at build time.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private String url;
    private Integer ttlSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code
     * melnorix.tl.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaPhotoExternal.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code
     * melnorix.tl.InputMedia} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaPhotoExternal.Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code
     * melnorix.tl.InputMediaPhotoExternal} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaPhotoExternal.Builder from(InputMediaPhotoExternal instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local bits make sure identifier is copied only once, even when the object matches several
      // of the checked types.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMedia) {
        InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMediaPhotoExternal) {
        InputMediaPhotoExternal instance = (InputMediaPhotoExternal) object;
        // Flags are always copied from the source, so the built value keeps the source's flags
        // rather than a recomputed default.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Integer ttlSecondsValue = instance.ttlSeconds();
        // A null ttlSeconds is skipped, so an earlier value set on this builder is kept.
        if (ttlSecondsValue != null) {
          ttlSeconds(ttlSecondsValue);
        }
        url(instance.url());
      }
    }

    /**
     * Initializes the value for the {@link InputMediaPhotoExternal#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaPhotoExternal.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaPhotoExternal#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaPhotoExternal.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaPhotoExternal#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaPhotoExternal.Builder url(String url) {
      // A null url is rejected here, at the setter, rather than at build().
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaPhotoExternal#ttlSeconds() ttlSeconds} attribute.
     * @param ttlSeconds The value for ttlSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaPhotoExternal.Builder ttlSeconds(@Nullable Integer ttlSeconds) {
      // Null is accepted and does not count as unset; the builder has no required bit for
      // ttlSeconds.
      this.ttlSeconds = ttlSeconds;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMediaPhotoExternal ImmutableInputMediaPhotoExternal}.
     * @return An immutable instance of InputMediaPhotoExternal
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMediaPhotoExternal build() {
      // Any remaining bit means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaPhotoExternal(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build InputMediaPhotoExternal, some of required attributes are not set " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
