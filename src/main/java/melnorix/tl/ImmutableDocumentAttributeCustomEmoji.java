package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DocumentAttributeCustomEmoji}.
 */
public final class ImmutableDocumentAttributeCustomEmoji
        implements DocumentAttributeCustomEmoji {
  private final int identifier;
  private final int flags;
  private final boolean free;
  private final String alt;
  private final InputStickerSet stickerset;

  /**
   * Used by of(); only alt and stickerset are given, so identifier, flags and free take the
   * interface defaults through initShim.
   */
  private ImmutableDocumentAttributeCustomEmoji(String alt, InputStickerSet stickerset) {
    this.alt = Objects.requireNonNull(alt, "alt");
    this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
    // The three defaults are read through initShim so that a default calling another accessor gets
    // a value, or a cycle error, instead of an unset field.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.free = initShim.free();
    // Clearing the shim makes the public accessors read the final fields from here on; it must
    // stay the last step of every constructor.
    this.initShim = null;
  }

  /**
   * build() has already checked that alt and stickerset are set, so they are copied here without a
   * null check.
   */
  private ImmutableDocumentAttributeCustomEmoji(Builder builder) {
    this.alt = builder.alt;
    this.stickerset = builder.stickerset;
    // Values set on the builder are pushed into the shim first, so a default computed later sees
    // them and not a recomputed default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.freeIsSet()) {
      initShim.free(builder.free);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.free = initShim.free();
    this.initShim = null;
  }

  /**
   * Used by the with-methods with values already checked, so nothing is validated or recomputed
   * here and the shim is dropped at once.
   */
  private ImmutableDocumentAttributeCustomEmoji(
      int identifier,
      int flags,
      boolean free,
      String alt,
      InputStickerSet stickerset) {
    this.identifier = identifier;
    this.flags = flags;
    this.free = free;
    this.alt = alt;
    this.stickerset = stickerset;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor runs; volatile so an accessor called in that window sees the
   * live shim.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily computes default attribute values during construction and detects initializer cycles.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }

      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The attribute is marked before its initializer runs, so a re-entrant read of the same
        // attribute finds it initializing and throws.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value counts as initialized, so its default initializer never runs.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }
    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (flagsBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }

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
    private byte freeBuildStage = STAGE_UNINITIALIZED;
    private boolean free;

    boolean free() {
      if (freeBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }

      if (freeBuildStage == STAGE_UNINITIALIZED) {
        freeBuildStage = STAGE_INITIALIZING;
        this.free = freeInitialize();
        freeBuildStage = STAGE_INITIALIZED;
      }
      return this.free;
    }

    void free(boolean free) {
      this.free = free;
      freeBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still initializing at the moment of failure; for example, an
     * identifier default that reads flags, whose default reads identifier, gives [identifier,
     * flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (freeBuildStage == STAGE_INITIALIZING) attributes.add("free");
      return "Cannot build DocumentAttributeCustomEmoji, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Runs the interface default, which may call other accessors of this half-built object; those
   * calls go through the shim.
   */
  private int identifierInitialize() {
    return DocumentAttributeCustomEmoji.super.identifier();
  }

  private int flagsInitialize() {
    return DocumentAttributeCustomEmoji.super.flags();
  }

  private boolean freeInitialize() {
    return DocumentAttributeCustomEmoji.super.free();
  }

  @Override
  public int identifier() {
    // The shim is read into a local once, so a constructor clearing it between the check and the
    // use cannot cause a null dereference.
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
  public boolean free() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.free()
        : this.free;
  }

  /**
   * @return The value of the {@code alt} attribute
   */
  @Override
  public String alt() {
    return alt;
  }

  @Override
  public InputStickerSet stickerset() {
    return stickerset;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttribute#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeCustomEmoji withIdentifier(int value) {
    // Returns this when the value is unchanged, so callers should not count on getting a distinct
    // object.
    if (this.identifier == value) return this;
    return new ImmutableDocumentAttributeCustomEmoji(value, this.flags, this.free, this.alt, this.stickerset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeCustomEmoji#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeCustomEmoji withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableDocumentAttributeCustomEmoji(this.identifier, value, this.free, this.alt, this.stickerset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeCustomEmoji#free() free} attribute.
   * A equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for free
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeCustomEmoji withFree(boolean value) {
    if (this.free == value) return this;
    return new ImmutableDocumentAttributeCustomEmoji(this.identifier, this.flags, value, this.alt, this.stickerset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeCustomEmoji#alt() alt} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeCustomEmoji withAlt(String value) {
    String newValue = Objects.requireNonNull(value, "alt");
    // Equal strings count as unchanged, so an equal but distinct String keeps the old reference.
    if (this.alt.equals(newValue)) return this;
    return new ImmutableDocumentAttributeCustomEmoji(this.identifier, this.flags, this.free, newValue, this.stickerset);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeCustomEmoji#stickerset() stickerset} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stickerset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeCustomEmoji withStickerset(InputStickerSet value) {
    // Only the same reference counts as unchanged here; an equal but distinct stickerset still
    // makes a new copy. A null value that is not the same reference fails at the next line.
    if (this.stickerset == value) return this;
    InputStickerSet newValue = Objects.requireNonNull(value, "stickerset");
    return new ImmutableDocumentAttributeCustomEmoji(this.identifier, this.flags, this.free, this.alt, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDocumentAttributeCustomEmoji} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDocumentAttributeCustomEmoji
        && equalTo(0, (ImmutableDocumentAttributeCustomEmoji) another);
  }

  /**
   * The int parameter is not read.
   */
  private boolean equalTo(int synthetic, ImmutableDocumentAttributeCustomEmoji another) {
    return identifier == another.identifier
        && flags == another.flags
        && free == another.free
        && alt.equals(another.alt)
        && stickerset.equals(another.stickerset);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code free}, {@code alt}, {@code stickerset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds h*33 plus each field in turn, so the field order matters; int
    // overflow wraps and is harmless to the hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(free);
    h += (h << 5) + alt.hashCode();
    h += (h << 5) + stickerset.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DocumentAttributeCustomEmoji} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DocumentAttributeCustomEmoji{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", free=" + free
        + ", alt=" + alt
        + ", stickerset=" + stickerset
        + "}";
  }

  /**
   * Construct a new immutable {@code DocumentAttributeCustomEmoji} instance.
   * @param alt The value for the {@code alt} attribute
   * @param stickerset The value for the {@code stickerset} attribute
   * @return An immutable DocumentAttributeCustomEmoji instance
   */
  public static ImmutableDocumentAttributeCustomEmoji of(String alt, InputStickerSet stickerset) {
    return new ImmutableDocumentAttributeCustomEmoji(alt, stickerset);
  }

  /**
   * Creates an immutable copy of a {@link DocumentAttributeCustomEmoji} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DocumentAttributeCustomEmoji instance
   */
  public static ImmutableDocumentAttributeCustomEmoji copyOf(DocumentAttributeCustomEmoji instance) {
    // An existing immutable instance is returned unchanged instead of being rebuilt.
    if (instance instanceof ImmutableDocumentAttributeCustomEmoji) {
      return (ImmutableDocumentAttributeCustomEmoji) instance;
    }
    return ImmutableDocumentAttributeCustomEmoji.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDocumentAttributeCustomEmoji ImmutableDocumentAttributeCustomEmoji}.
   * <pre>
   * ImmutableDocumentAttributeCustomEmoji.builder()
   *    .identifier(int) // optional {@link DocumentAttribute#identifier() identifier}
   *    .flags(int) // optional {@link DocumentAttributeCustomEmoji#flags() flags}
   *    .free(boolean) // optional {@link DocumentAttributeCustomEmoji#free() free}
   *    .alt(java.lang.String) // required {@link DocumentAttributeCustomEmoji#alt() alt}
   *    .stickerset(melnorix.tl.InputStickerSet) // required {@link DocumentAttributeCustomEmoji#stickerset() stickerset}
   *    .build();
   * </pre>
   * @return A new ImmutableDocumentAttributeCustomEmoji builder
   */
  public static ImmutableDocumentAttributeCustomEmoji.Builder builder() {
    return new ImmutableDocumentAttributeCustomEmoji.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDocumentAttributeCustomEmoji ImmutableDocumentAttributeCustomEmoji}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt masks reuse the same bit values, but they live in separate words and never
     * mix.
     */
    private static final long INIT_BIT_ALT = 0x1L;
    private static final long INIT_BIT_STICKERSET = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_FREE = 0x4L;
    /**
     * Starts with both required bits set (0x1 | 0x2); each required setter clears its own bit, and
     * build() needs all of them clear.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean free;
    private String alt;
    private InputStickerSet stickerset;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.DocumentAttributeCustomEmoji} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttributeCustomEmoji instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.DocumentAttribute} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttribute instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bit makes identifier be copied once, even when the object matches more than one
      // of the types below.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DocumentAttributeCustomEmoji) {
        DocumentAttributeCustomEmoji instance = (DocumentAttributeCustomEmoji) object;
        // Overwrites every value already in the builder, optional ones included, because the
        // source always supplies all of them.
        flags(instance.flags());
        alt(instance.alt());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        stickerset(instance.stickerset());
        free(instance.free());
      }
      if (object instanceof DocumentAttribute) {
        DocumentAttribute instance = (DocumentAttribute) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DocumentAttribute#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttribute#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeCustomEmoji#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeCustomEmoji#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeCustomEmoji#free() free} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeCustomEmoji#free() free}.</em>
     * @param free The value for free
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder free(boolean free) {
      this.free = free;
      optBits |= OPT_BIT_FREE;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeCustomEmoji#alt() alt} attribute.
     * @param alt The value for alt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alt(String alt) {
      this.alt = Objects.requireNonNull(alt, "alt");
      initBits &= ~INIT_BIT_ALT;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeCustomEmoji#stickerset() stickerset} attribute.
     * @param stickerset The value for stickerset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stickerset(InputStickerSet stickerset) {
      this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
      initBits &= ~INIT_BIT_STICKERSET;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDocumentAttributeCustomEmoji ImmutableDocumentAttributeCustomEmoji}.
     * @return An immutable instance of DocumentAttributeCustomEmoji
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDocumentAttributeCustomEmoji build() {
      // A nonzero value means alt, stickerset or both were never set; the message names the
      // missing ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDocumentAttributeCustomEmoji(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean freeIsSet() {
      return (optBits & OPT_BIT_FREE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALT) != 0) attributes.add("alt");
      if ((initBits & INIT_BIT_STICKERSET) != 0) attributes.add("stickerset");
      return "Cannot build DocumentAttributeCustomEmoji, some of required attributes are not set " + attributes;
    }
  }
}
