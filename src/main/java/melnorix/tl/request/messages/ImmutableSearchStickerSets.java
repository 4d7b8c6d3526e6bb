package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SearchStickerSets}.
 */
public final class ImmutableSearchStickerSets implements SearchStickerSets {
  private final int identifier;
  private final int flags;
  private final boolean excludeFeatured;
  private final String q;
  private final long hash;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Only q and hash are given here; identifier, flags and excludeFeatured always take the
   * interface defaults.
   */
  private ImmutableSearchStickerSets(String q, long hash) {
    this.q = Objects.requireNonNull(q, "q");
    this.hash = hash;
    // The delegating constructor runs before this line, so the shim is live; reading through it
    // runs each default initializer exactly once and detects cycles between them.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.excludeFeatured = initShim.excludeFeatured();
    // Clearing the shim switches every accessor to the final fields, so initializers never run
    // again after construction.
    this.initShim = null;
  }

  /**
   * q and hash are copied unchecked because build() has already verified both were set.
   */
  private ImmutableSearchStickerSets(Builder builder) {
    this.q = builder.q;
    this.hash = builder.hash;
    // Only attributes explicitly set on the builder are pushed into the shim; the rest fall back
    // to their default initializers when read below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.excludeFeaturedIsSet()) {
      initShim.excludeFeatured(builder.excludeFeatured);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.excludeFeatured = initShim.excludeFeatured();
    this.initShim = null;
  }

  /**
   * Used by the with* copies; every value is already final, so no initializer runs and no null
   * check is repeated.
   */
  private ImmutableSearchStickerSets(
      int identifier,
      int flags,
      boolean excludeFeatured,
      String q,
      long hash) {
    this.identifier = identifier;
    this.flags = flags;
    this.excludeFeatured = excludeFeatured;
    this.q = q;
    this.hash = hash;
    this.initShim = null;
  }

  /**
   * Lives only while a constructor runs. It is volatile so that an accessor called from an
   * initializer sees the shim instead of unset fields, and transient so it is never serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks a three-state stage per derived attribute so that an initializer which reads another
   * derived attribute either gets a computed value or fails fast instead of recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute still in INITIALIZING means its own initializer asked for it,
      // directly or through another attribute.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit builder value marks the stage INITIALIZED, which suppresses the default
     * initializer entirely.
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

    private byte excludeFeaturedBuildStage = STAGE_UNINITIALIZED;
    private boolean excludeFeatured;

    boolean excludeFeatured() {
      if (excludeFeaturedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (excludeFeaturedBuildStage == STAGE_UNINITIALIZED) {
        excludeFeaturedBuildStage = STAGE_INITIALIZING;
        this.excludeFeatured = excludeFeaturedInitialize();
        excludeFeaturedBuildStage = STAGE_INITIALIZED;
      }
      return this.excludeFeatured;
    }

    void excludeFeatured(boolean excludeFeatured) {
      this.excludeFeatured = excludeFeatured;
      excludeFeaturedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-initialization, i.e. the members of the cycle, for
     * example "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (excludeFeaturedBuildStage == STAGE_INITIALIZING) attributes.add("excludeFeatured");
      return "Cannot build SearchStickerSets, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default; called only through the shim during construction.
   */
  private int identifierInitialize() {
    return SearchStickerSets.super.identifier();
  }

  private int flagsInitialize() {
    return SearchStickerSets.super.flags();
  }

  private boolean excludeFeaturedInitialize() {
    return SearchStickerSets.super.excludeFeatured();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once so the null check and the call use the same reference.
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
   * @return The value of the {@code excludeFeatured} attribute
   */
  @Override
  public boolean excludeFeatured() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.excludeFeatured()
        : this.excludeFeatured;
  }

  /**
   * @return The value of the {@code q} attribute
   */
  @Override
  public String q() {
    return q;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchStickerSets#identifier() identifier} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchStickerSets withIdentifier(int value) {
    // Primitive equality lets an unchanged value return this without allocating.
    if (this.identifier == value) return this;
    return new ImmutableSearchStickerSets(value, this.flags, this.excludeFeatured, this.q, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchStickerSets#flags() flags} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchStickerSets withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSearchStickerSets(this.identifier, value, this.excludeFeatured, this.q, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchStickerSets#excludeFeatured() excludeFeatured} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for excludeFeatured
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchStickerSets withExcludeFeatured(boolean value) {
    if (this.excludeFeatured == value) return this;
    return new ImmutableSearchStickerSets(this.identifier, this.flags, value, this.q, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchStickerSets#q() q} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for q
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchStickerSets withQ(String value) {
    String newValue = Objects.requireNonNull(value, "q");
    // q is non-null in every instance, so equals can be called on it directly.
    if (this.q.equals(newValue)) return this;
    return new ImmutableSearchStickerSets(this.identifier, this.flags, this.excludeFeatured, newValue, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchStickerSets#hash() hash} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchStickerSets withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableSearchStickerSets(this.identifier, this.flags, this.excludeFeatured, this.q, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchStickerSets} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchStickerSets
        && equalTo(0, (ImmutableSearchStickerSets) another);
  }

  /**
   * The int parameter is never read.
   */
  private boolean equalTo(int synthetic, ImmutableSearchStickerSets another) {
    return identifier == another.identifier
        && flags == another.flags
        && excludeFeatured == another.excludeFeatured
        && q.equals(another.q)
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code excludeFeatured}, {@code q}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value; with identifier 0 the first step gives 5381 + 172192
    // + 0 = 177573. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(excludeFeatured);
    h += (h << 5) + q.hashCode();
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code SearchStickerSets} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchStickerSets{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", excludeFeatured=" + excludeFeatured
        + ", q=" + q
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code SearchStickerSets} instance.
   * @param q The value for the {@code q} attribute
   * @param hash The value for the {@code hash} attribute
   * @return An immutable SearchStickerSets instance
   */
  public static ImmutableSearchStickerSets of(String q, long hash) {
    return new ImmutableSearchStickerSets(q, hash);
  }

  /**
   * Creates an immutable copy of a {@link SearchStickerSets} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchStickerSets instance
   */
  public static ImmutableSearchStickerSets copyOf(SearchStickerSets instance) {
    // An existing immutable instance is returned as is, with no copy.
    if (instance instanceof ImmutableSearchStickerSets) {
      return (ImmutableSearchStickerSets) instance;
    }
    return ImmutableSearchStickerSets.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchStickerSets ImmutableSearchStickerSets}.
   * <pre>
   * ImmutableSearchStickerSets.builder()
   *    .identifier(int) // optional {@link SearchStickerSets#identifier() identifier}
   *    .flags(int) // optional {@link SearchStickerSets#flags() flags}
   *    .excludeFeatured(boolean) // optional {@link SearchStickerSets#excludeFeatured() excludeFeatured}
   *    .q(String) // required {@link SearchStickerSets#q() q}
   *    .hash(long) // required {@link SearchStickerSets#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchStickerSets builder
   */
  public static ImmutableSearchStickerSets.Builder builder() {
    return new ImmutableSearchStickerSets.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchStickerSets ImmutableSearchStickerSets}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_* mark required attributes still missing; OPT_BIT_* mark optional attributes that
     * were set. The two sets share bit values but live in separate fields.
     */
    private static final long INIT_BIT_Q = 0x1L;
    private static final long INIT_BIT_HASH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_EXCLUDE_FEATURED = 0x4L;
    /**
     * Both required bits start set; each required setter clears its bit and build() demands zero.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean excludeFeatured;
    private String q;
    private long hash;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code SearchStickerSets} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchStickerSets instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask ensures identifier is copied only once even when the object is both a
     * TlObject and a SearchStickerSets.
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
      if (object instanceof SearchStickerSets) {
        SearchStickerSets instance = (SearchStickerSets) object;
        // Copying marks flags, identifier and excludeFeatured as explicitly set, so the new
        // instance keeps the source values rather than recomputing defaults.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        q(instance.q());
        excludeFeatured(instance.excludeFeatured());
        hash(instance.hash());
      }
    }

    /**
     * Initializes the value for the {@link SearchStickerSets#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchStickerSets#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchStickerSets#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchStickerSets#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchStickerSets#excludeFeatured() excludeFeatured} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchStickerSets#excludeFeatured() excludeFeatured}.</em>
     * @param excludeFeatured The value for excludeFeatured 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder excludeFeatured(boolean excludeFeatured) {
      this.excludeFeatured = excludeFeatured;
      optBits |= OPT_BIT_EXCLUDE_FEATURED;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchStickerSets#q() q} attribute.
     * @param q The value for q 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder q(String q) {
      // Null is rejected here, so a builder can never record q as set with a null value.
      this.q = Objects.requireNonNull(q, "q");
      initBits &= ~INIT_BIT_Q;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchStickerSets#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchStickerSets ImmutableSearchStickerSets}.
     * @return An immutable instance of SearchStickerSets
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSearchStickerSets build() {
      // Any remaining bit names a required attribute never set; the message lists them.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearchStickerSets(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean excludeFeaturedIsSet() {
      return (optBits & OPT_BIT_EXCLUDE_FEATURED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      var attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_Q) != 0) attributes.add("q");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build SearchStickerSets, some of required attributes are not set " + attributes;
    }
  }
}
