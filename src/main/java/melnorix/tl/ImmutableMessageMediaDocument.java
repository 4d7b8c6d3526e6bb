package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a document media attachment. identifier, flags and nopremium fall back to
 * the interface defaults when unset, and those defaults may read other attributes, so they are
 * computed lazily during construction.
 */
public final class ImmutableMessageMediaDocument implements MessageMediaDocument {
  private final int identifier;
  private final int flags;
  private final boolean nopremium;
  private final @Nullable Document document;
  private final @Nullable Integer ttlSeconds;

  /**
   * Used only to build the cached default INSTANCE. document and ttlSeconds are null, and the
   * other three come from the interface defaults.
   */
  private ImmutableMessageMediaDocument() {
    this.document = null;
    this.ttlSeconds = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.nopremium = initShim.nopremium();
    // Clearing the shim marks construction as finished. From here on the accessors read the final
    // fields, not the shim.
    this.initShim = null;
  }

  /**
   * Values the builder set explicitly are pushed into the shim first. That way a default
   * initializer that reads another attribute sees the explicit value rather than recomputing it.
   */
  private ImmutableMessageMediaDocument(Builder builder) {
    this.document = builder.document;
    this.ttlSeconds = builder.ttlSeconds;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.nopremiumIsSet()) {
      initShim.nopremium(builder.nopremium);
    }
    // The reads are in the order identifier, flags, nopremium. Any attribute that is still unset
    // is computed on demand through its initializer here.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.nopremium = initShim.nopremium();
    this.initShim = null;
  }

  /**
   * Copy constructor used by the with* methods. Every value is already final, so no shim work is
   * needed.
   */
  private ImmutableMessageMediaDocument(
      int identifier,
      int flags,
      boolean nopremium,
      @Nullable Document document,
      @Nullable Integer ttlSeconds) {
    this.identifier = identifier;
    this.flags = flags;
    this.nopremium = nopremium;
    this.document = document;
    this.ttlSeconds = ttlSeconds;
    this.initShim = null;
  }

  /**
   * Per-attribute state of lazy default computation. INITIALIZING is seen again only when an
   * initializer reaches back into itself.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Non-null only while a constructor runs. Volatile so that an accessor read after construction
   * sees the null and uses the final fields.
   */
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Holds attribute values during construction. It detects initializer cycles, such as a flags
   * default calling identifier() whose default calls flags(), and reports them instead of
   * recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute is still being computed means the defaults depend on each
      // other in a loop.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableMessageMediaDocument.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder skips the interface initializer entirely.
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
        this.flags = ImmutableMessageMediaDocument.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte nopremiumBuildStage = STAGE_UNINITIALIZED;
    private boolean nopremium;

    boolean nopremium() {
      if (nopremiumBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nopremiumBuildStage == STAGE_UNINITIALIZED) {
        nopremiumBuildStage = STAGE_INITIALIZING;
        this.nopremium = ImmutableMessageMediaDocument.this.nopremiumInitialize();
        nopremiumBuildStage = STAGE_INITIALIZED;
      }
      return this.nopremium;
    }

    void nopremium(boolean nopremium) {
      this.nopremium = nopremium;
      nopremiumBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still mid-computation, which shows all members of the cycle, not just
     * the one that tripped.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (nopremiumBuildStage == STAGE_INITIALIZING) attributes.add("nopremium");
      return "Cannot build MessageMediaDocument, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Computes the default value of the {@code identifier} attribute from the interface.
   * @return identifier value
   */
  private int identifierInitialize() {
    return MessageMediaDocument.super.identifier();
  }

  /**
   * Computes the default value of the {@code flags} attribute from the interface.
   * @return flags value
   */
  private int flagsInitialize() {
    return MessageMediaDocument.super.flags();
  }

  /**
   * Computes the default value of the {@code nopremium} attribute from the interface.
   * @return nopremium value
   */
  private boolean nopremiumInitialize() {
    return MessageMediaDocument.super.nopremium();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local so that the null check and the use see the same
    // reference.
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
   * @return The value of the {@code nopremium} attribute
   */
  @Override
  public boolean nopremium() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.nopremium()
        : this.nopremium;
  }

  /**
   * @return The value of the {@code document} attribute
   */
  @Override
  public @Nullable Document document() {
    return document;
  }

  /**
   * @return The value of the {@code ttlSeconds} attribute
   */
  @Override
  public @Nullable Integer ttlSeconds() {
    return ttlSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaDocument#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaDocument withIdentifier(int value) {
    // The comparison uses the stored field. Equal values return the same instance, so calling
    // with* repeatedly does not allocate.
    if (this.identifier == value) return this;
    // validate collapses a copy that matches the defaults back onto the shared INSTANCE.
    return validate(new ImmutableMessageMediaDocument(value, this.flags, this.nopremium, this.document, this.ttlSeconds));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaDocument#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaDocument withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableMessageMediaDocument(this.identifier, value, this.nopremium, this.document, this.ttlSeconds));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaDocument#nopremium() nopremium} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nopremium
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaDocument withNopremium(boolean value) {
    if (this.nopremium == value) return this;
    return validate(new ImmutableMessageMediaDocument(this.identifier, this.flags, value, this.document, this.ttlSeconds));
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link MessageMediaDocument#document() document} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for document (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaDocument withDocument(@Nullable Document value) {
    // document is compared by reference, not equals. An equal but distinct Document still produces
    // a new copy.
    if (this.document == value) return this;
    return validate(new ImmutableMessageMediaDocument(this.identifier, this.flags, this.nopremium, value, this.ttlSeconds));
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link MessageMediaDocument#ttlSeconds() ttlSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ttlSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaDocument withTtlSeconds(@Nullable Integer value) {
    // Objects.equals handles null on either side, so setting null twice returns this.
    if (Objects.equals(this.ttlSeconds, value)) return this;
    return validate(new ImmutableMessageMediaDocument(this.identifier, this.flags, this.nopremium, this.document, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaDocument} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaDocument
        && equalTo(0, (ImmutableMessageMediaDocument) another);
  }

  /**
   * The synthetic parameter is unused by the comparison. document and ttlSeconds may be null, so
   * Objects.equals is used.
   */
  private boolean equalTo(int synthetic, ImmutableMessageMediaDocument another) {
    return identifier == another.identifier
        && flags == another.flags
        && nopremium == another.nopremium
        && Objects.equals(document, another.document)
        && Objects.equals(ttlSeconds, another.ttlSeconds);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code nopremium}, {@code document}, {@code ttlSeconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h*33 + value, starting at 5381, with int overflow wrapping silently.
    // For example, an identifier of 1 gives 5381*33+1 = 177574 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(nopremium);
    // Objects.hashCode returns 0 for a null document or ttlSeconds, so null hashes the same as a
    // zero contribution.
    h += (h << 5) + Objects.hashCode(document);
    h += (h << 5) + Objects.hashCode(ttlSeconds);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaDocument} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaDocument{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", nopremium=" + nopremium
        + ", document=" + document
        + ", ttlSeconds=" + ttlSeconds
        + "}";
  }

  /**
   * Built through validate while INSTANCE is still null, so the null guard in validate returns the
   * new object itself.
   */
  private static final ImmutableMessageMediaDocument INSTANCE = validate(new ImmutableMessageMediaDocument());

  /**
   * Returns the cached instance holding the default attribute values.
   * @return An immutable MessageMediaDocument instance
   */
  public static ImmutableMessageMediaDocument of() {
    return INSTANCE;
  }

  private static ImmutableMessageMediaDocument validate(ImmutableMessageMediaDocument instance) {
    // During class initialization INSTANCE is null, so the cache check is skipped. Afterwards any
    // instance equal to the defaults is replaced by the shared one.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaDocument} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaDocument instance
   */
  public static ImmutableMessageMediaDocument copyOf(MessageMediaDocument instance) {
    // Immutable instances are returned as they are, with no copy made.
    if (instance instanceof ImmutableMessageMediaDocument) {
      return (ImmutableMessageMediaDocument) instance;
    }
    return ImmutableMessageMediaDocument.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaDocument ImmutableMessageMediaDocument}.
   * <pre>
   * ImmutableMessageMediaDocument.builder()
   *    .identifier(int) // optional {@link MessageMediaDocument#identifier() identifier}
   *    .flags(int) // optional {@link MessageMediaDocument#flags() flags}
   *    .nopremium(boolean) // optional {@link MessageMediaDocument#nopremium() nopremium}
   *    .document(melnorix.tl.Document | null) // nullable {@link MessageMediaDocument#document() document}
   *    .ttlSeconds(Integer | null) // nullable {@link MessageMediaDocument#ttlSeconds() ttlSeconds}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaDocument builder
   */
  public static ImmutableMessageMediaDocument.Builder builder() {
    return new ImmutableMessageMediaDocument.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaDocument ImmutableMessageMediaDocument}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Tracks which optional attributes were set explicitly. The bits are distinct so that each can
     * be tested on its own.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_NOPREMIUM = 0x4L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean nopremium;
    private @Nullable Document document;
    private @Nullable Integer ttlSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMedia instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaDocument} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMediaDocument instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits stops identifier from being copied more than once when the object implements
     * several of these interfaces. Only the first matching branch supplies it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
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
      if (object instanceof MessageMediaDocument) {
        MessageMediaDocument instance = (MessageMediaDocument) object;
        // flags and nopremium always overwrite the builder's current values.
        flags(instance.flags());
        nopremium(instance.nopremium());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Integer ttlSecondsValue = instance.ttlSeconds();
        // A null ttlSeconds or document in the source leaves any value already in the builder
        // untouched.
        if (ttlSecondsValue != null) {
          ttlSeconds(ttlSecondsValue);
        }
        Document documentValue = instance.document();
        if (documentValue != null) {
          document(documentValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageMediaDocument#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaDocument#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaDocument#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaDocument#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaDocument#nopremium() nopremium} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaDocument#nopremium() nopremium}.</em>
     * @param nopremium The value for nopremium 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nopremium(boolean nopremium) {
      this.nopremium = nopremium;
      optBits |= OPT_BIT_NOPREMIUM;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaDocument#document() document} attribute.
     * @param document The value for document (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder document(@Nullable Document document) {
      this.document = document;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaDocument#ttlSeconds() ttlSeconds} attribute.
     * @param ttlSeconds The value for ttlSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ttlSeconds(@Nullable Integer ttlSeconds) {
      this.ttlSeconds = ttlSeconds;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaDocument ImmutableMessageMediaDocument}.
     * @return An immutable instance of MessageMediaDocument
     */
    public ImmutableMessageMediaDocument build() {
      // Not setting any attribute yields the shared default INSTANCE through validate.
      return ImmutableMessageMediaDocument.validate(new ImmutableMessageMediaDocument(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean nopremiumIsSet() {
      return (optBits & OPT_BIT_NOPREMIUM) != 0;
    }
  }
}
