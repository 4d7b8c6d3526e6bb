package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Returns a current list of recently used stickers.
 * 
 */
public final class ImmutableGetRecentStickers
    implements GetRecentStickers {
  /**
   * Once a constructor returns, these four fields hold the final values and initShim is null. From
   * then on equals, hashCode, toString and the with-methods read the fields directly.
   */
  private final int identifier;
  private final int flags;
  private final boolean attached;
  private final long hash;

  /**
   * Used by of(hash): identifier, flags and attached take their interface defaults. hash is
   * assigned first, so a default that calls hash() already sees the given value.
   */
  private ImmutableGetRecentStickers(long hash) {
    this.hash = hash;
    // initShim is still set here, so a default that calls another accessor is also routed through
    // the shim and its stage checks.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.attached = initShim.attached();
    // Clearing the shim switches every accessor over to the final fields.
    this.initShim = null;
  }

  /**
   * Builder path. Values the builder set are pushed into the shim as already initialized, so only
   * unset attributes fall back to their defaults. Those defaults can read the values that were
   * supplied.
   */
  private ImmutableGetRecentStickers(ImmutableGetRecentStickers.Builder builder) {
    // hash goes in before any default runs, so defaults that read hash() see the builder's value.
    this.hash = builder.hash;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.attachedIsSet()) {
      initShim.attached(builder.attached);
    }
    // The order only decides which default starts first. A default that reads a later attribute
    // computes that attribute early, and the later line then reuses the stored value.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.attached = initShim.attached();
    this.initShim = null;
  }

  /**
   * Used by the with-methods. All values are given, so no default runs and the shim is dropped at
   * once.
   */
  private ImmutableGetRecentStickers(int identifier, int flags, boolean attached, long hash) {
    this.identifier = identifier;
    this.flags = flags;
    this.attached = attached;
    this.hash = hash;
    this.initShim = null;
  }

  /**
   * Per-attribute stages inside the shim. STAGE_INITIALIZING means that attribute's default is
   * still running, so reaching it again means a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * An instance field initializer runs before any constructor body, so every constructor starts
   * with a fresh shim. It is non-null only until the constructor ends.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes each defaulted attribute at most once per construction, and rejects defaults that
   * depend on each other in a loop.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reached when computing identifier asks for identifier again. For example, identifier ->
      // flags -> identifier throws with "[identifier, flags]".
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the call so that re-entry is caught instead of recursing
        // without end.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableGetRecentStickers.this.identifierInitialize();
        // If the default throws, the stage stays INITIALIZING and the exception leaves the
        // constructor, so no instance is produced.
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Used only by the builder constructor. A supplied value counts as final, and its default
     * never runs.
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
        this.flags = ImmutableGetRecentStickers.this.flagsInitialize();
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
        this.attached = ImmutableGetRecentStickers.this.attachedInitialize();
        attachedBuildStage = STAGE_INITIALIZED;
      }
      return this.attached;
    }

    void attached(boolean attached) {
      this.attached = attached;
      attachedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose default is mid-computation, in declaration order rather than
     * call order.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (attachedBuildStage == STAGE_INITIALIZING) attributes.add("attached");
      return "Cannot build GetRecentStickers, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return GetRecentStickers.super.identifier();
  }

  private int flagsInitialize() {
    return GetRecentStickers.super.flags();
  }

  private boolean attachedInitialize() {
    return GetRecentStickers.super.attached();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local, so one call uses either the shim or the final field,
    // never a mix.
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
   * @return The value of the {@code attached} attribute
   */
  @Override
  public boolean attached() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.attached()
        : this.attached;
  }

  /**
   * Hash for pagination
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetRecentStickers#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetRecentStickers withIdentifier(int value) {
    // Compares the stored field. An equal value returns this same instance.
    if (this.identifier == value) return this;
    return new ImmutableGetRecentStickers(value, this.flags, this.attached, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetRecentStickers#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetRecentStickers withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetRecentStickers(this.identifier, value, this.attached, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetRecentStickers#attached() attached} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for attached
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetRecentStickers withAttached(boolean value) {
    if (this.attached == value) return this;
    return new ImmutableGetRecentStickers(this.identifier, this.flags, value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetRecentStickers#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash (Hash for pagination)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetRecentStickers withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableGetRecentStickers(this.identifier, this.flags, this.attached, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetRecentStickers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetRecentStickers
        && equalTo(0, (ImmutableGetRecentStickers) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetRecentStickers another) {
    return identifier == another.identifier
        && flags == another.flags
        && attached == another.attached
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code attached}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33*h + x, since h << 5 adds 32*h, and int overflow wraps. Starting
    // from 5381, identifier 0 gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(attached);
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetRecentStickers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetRecentStickers{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", attached=" + attached
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetRecentStickers} instance.
 
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetRecentStickers instance
   */
  public static ImmutableGetRecentStickers of(long hash) {
    return new ImmutableGetRecentStickers(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetRecentStickers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetRecentStickers instance
   */
  public static ImmutableGetRecentStickers copyOf(GetRecentStickers instance) {
    // Instances of this class are returned as is. A null instance fails in Builder.from with a
    // NullPointerException named "instance".
    if (instance instanceof ImmutableGetRecentStickers) {
      return (ImmutableGetRecentStickers) instance;
    }
    return ImmutableGetRecentStickers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetRecentStickers ImmutableGetRecentStickers}.
   * <pre>
   * ImmutableGetRecentStickers.builder()
   *    .identifier(int) // optional {@link GetRecentStickers#identifier() identifier}
   *    .flags(int) // optional {@link GetRecentStickers#flags() flags}
   *    .attached(boolean) // optional {@link GetRecentStickers#attached() attached}
   *    .hash(long) // required {@link GetRecentStickers#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetRecentStickers builder
   */
  public static ImmutableGetRecentStickers.Builder builder() {
    return new ImmutableGetRecentStickers.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetRecentStickers ImmutableGetRecentStickers}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits track required attributes still missing, and OPT bits track optional ones set
     * explicitly. They live in separate longs, so both using 0x1 does not clash.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_ATTACHED = 0x4L;
    /**
     * Starts with the hash bit set. build() refuses until hash(...) clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean attached;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetRecentStickers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetRecentStickers instance) {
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
     * The local bits make identifier be copied once, even when the object is both a
     * GetRecentStickers and a TlObject. A plain TlObject supplies only identifier, so hash stays
     * unset and build() throws unless hash is set separately.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetRecentStickers) {
        GetRecentStickers instance = (GetRecentStickers) object;
        // Copying marks flags, attached and identifier as set. The new instance then keeps the
        // source's values instead of re-running the defaults.
        flags(instance.flags());
        attached(instance.attached());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        hash(instance.hash());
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
     * Initializes the value for the {@link GetRecentStickers#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the attribute as set even if the value equals the default. The constructor then
      // skips the default for it.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetRecentStickers#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetRecentStickers#attached() attached} attribute.
     * @param attached The value for attached 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder attached(boolean attached) {
      this.attached = attached;
      optBits |= OPT_BIT_ATTACHED;
      return this;
    }

    /**
     * Initializes the value for the {@link GetRecentStickers#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      // Clearing is idempotent, so a repeated call only overwrites the value.
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetRecentStickers ImmutableGetRecentStickers}.
     * @return An immutable instance of GetRecentStickers
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetRecentStickers build() {
      // Any remaining bit names a missing attribute, for example "[hash]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetRecentStickers(this);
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

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetRecentStickers, some of required attributes are not set " + attributes;
    }
  }
}
