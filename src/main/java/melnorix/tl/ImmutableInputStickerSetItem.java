package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Defines a <a href="https://core.telegram.org/api/stickers">sticker</a> in a <a href="https://core.telegram.org/api/stickers">sticker pack</a>.
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStickerSetItem
    implements InputStickerSetItem {

  private final int identifier;
  // identifier and flags are final but may come from interface defaults. Those defaults run during
  // construction through initShim.
  private final int flags;
  private final InputDocument document;
  private final String emoji;
  private final @Nullable MaskCoords maskCoords;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableInputStickerSetItem(
      InputDocument document,
      String emoji) {
    // This path bypasses the builder, so both required values are null-checked here.
    this.document = Objects.requireNonNull(document, "document");
    this.emoji = Objects.requireNonNull(emoji, "emoji");
    this.maskCoords = null;
    // Reading through initShim lets the defaults be computed while the object is still being
    // built. document and emoji are assigned first, so a default that reads them sees them set.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches identifier() and flags() over to the final fields.
    this.initShim = null;
  }

  private ImmutableInputStickerSetItem(Builder builder) {
    this.document = builder.document;
    this.emoji = builder.emoji;
    this.maskCoords = builder.maskCoords;
    // A value set on the builder goes straight into the shim as already initialized, so its
    // default is never computed. document, emoji and maskCoords are assigned before this.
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

  private ImmutableInputStickerSetItem(
      int identifier,
      int flags,
      InputDocument document,
      String emoji,
      @Nullable MaskCoords maskCoords) {
    this.identifier = identifier;
    this.flags = flags;
    this.document = document;
    this.emoji = emoji;
    this.maskCoords = maskCoords;
    // Every value is supplied, so no default is computed and the shim is dropped at once.
    this.initShim = null;
  }

  // Non-null only while a constructor runs. The accessors check it first so that defaults called
  // during construction resolve through it.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while a default is being computed means the defaults depend on each other in a
      // loop. This throws IllegalStateException instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage initialized, so the getter returns it without calling the
     * default.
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

    /**
     * Names only the attributes caught mid-computation, e.g. "[identifier]" when identifier's
     * default reads identifier() again.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputStickerSetItem, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return InputStickerSetItem.super.identifier();
  }

  private int flagsInitialize() {
    return InputStickerSetItem.super.flags();
  }

  /**
   * Returns layer-specific identifier of this TL object.
   * @return The TL object identifier.
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local, so the null check and the use see the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Bit flags of this object
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * The sticker file.
   */
  @Override
  public InputDocument document() {
    return document;
  }

  /**
   * Associated emoji
   */
  @Override
  public String emoji() {
    return emoji;
  }

  /**
   * <b>optional</b> Mask coordinates, only for masks.
   */
  @Override
  public @Nullable MaskCoords maskCoords() {
    return maskCoords;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputStickerSetItem#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickerSetItem withIdentifier(int value) {
    // Compares against the final field. Once a constructor has returned the shim is null, so the
    // field holds the real value.
    if (this.identifier == value) return this;
    return new ImmutableInputStickerSetItem(value, this.flags, this.document, this.emoji, this.maskCoords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputStickerSetItem#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags (Bit flags of this object)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickerSetItem withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputStickerSetItem(this.identifier, value, this.document, this.emoji, this.maskCoords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputStickerSetItem#document() document} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for document (The sticker file.)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickerSetItem withDocument(InputDocument value) {
    // The reference check comes before the null check. Passing the current document returns this,
    // while passing null throws NullPointerException.
    if (this.document == value) return this;
    InputDocument newValue = Objects.requireNonNull(value, "document");
    return new ImmutableInputStickerSetItem(this.identifier, this.flags, newValue, this.emoji, this.maskCoords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputStickerSetItem#emoji() emoji} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emoji (Associated emoji)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputStickerSetItem withEmoji(String value) {
    // Null is rejected first, then the values are compared with equals, so an equal but distinct
    // string still returns this.
    String newValue = Objects.requireNonNull(value, "emoji");
    if (this.emoji.equals(newValue)) return this;
    return new ImmutableInputStickerSetItem(this.identifier, this.flags, this.document, newValue, this.maskCoords);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link InputStickerSetItem#maskCoords() maskCoords} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for maskCoords
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputStickerSetItem withMaskCoords(@Nullable MaskCoords value) {
    // Only references are compared, so an equal but distinct MaskCoords still yields a new copy.
    // Null is accepted and clears the value.
    if (this.maskCoords == value) return this;
    return new ImmutableInputStickerSetItem(this.identifier, this.flags, this.document, this.emoji, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputStickerSetItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputStickerSetItem
        && equalTo(0, (ImmutableInputStickerSetItem) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, ImmutableInputStickerSetItem another) {
    // maskCoords may be null, hence Objects.equals. document and emoji are never null on a built
    // instance.
    return identifier == another.identifier
        && flags == another.flags
        && document.equals(another.document)
        && emoji.equals(another.emoji)
        && Objects.equals(maskCoords, another.maskCoords);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code document}, {@code emoji}, {@code maskCoords}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + document.hashCode();
    h += (h << 5) + emoji.hashCode();
    // Objects.hashCode gives 0 for a null maskCoords.
    h += (h << 5) + Objects.hashCode(maskCoords);
    return h;
  }

  /**
   * Prints the immutable value {@code InputStickerSetItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputStickerSetItem{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", document=" + document
        + ", emoji=" + emoji
        + ", maskCoords=" + maskCoords
        + "}";
  }

  /**
   * Construct a new immutable {@code InputStickerSetItem} instance.
   * @param document The value for the {@code document} attribute (The sticker file.)
   * @param emoji The value for the {@code emoji} attribute (Associated emoji)
   * @return An immutable InputStickerSetItem instance
   */
  public static ImmutableInputStickerSetItem of(InputDocument document, String emoji) {
    return new ImmutableInputStickerSetItem(document, emoji);
  }

  /**
   * Creates an immutable copy of a {@link InputStickerSetItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputStickerSetItem instance
   */
  public static ImmutableInputStickerSetItem copyOf(InputStickerSetItem instance) {
    if (instance instanceof ImmutableInputStickerSetItem) {
      return (ImmutableInputStickerSetItem) instance;
    }
    return ImmutableInputStickerSetItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputStickerSetItem ImmutableInputStickerSetItem}.
   * <pre>
   * ImmutableInputStickerSetItem.builder()
   *    .identifier(int) // optional {@link InputStickerSetItem#identifier() identifier}
   *    .flags(int) // optional {@link InputStickerSetItem#flags() flags}
   *    .document(melnorix.tl.InputDocument) // required {@link InputStickerSetItem#document() document}
   *    .emoji(String) // required {@link InputStickerSetItem#emoji() emoji}
   *    .maskCoords(melnorix.tl.MaskCoords | null) // nullable {@link InputStickerSetItem#maskCoords() maskCoords}
   *    .build();
   * </pre>
   * @return A new ImmutableInputStickerSetItem builder
   */
  public static ImmutableInputStickerSetItem.Builder builder() {
    return new ImmutableInputStickerSetItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputStickerSetItem ImmutableInputStickerSetItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_DOCUMENT = 0x1L;
    private static final long INIT_BIT_EMOJI = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * document (0x1) and emoji (0x2) are required. identifier and flags are optional and are
     * tracked separately in optBits.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputDocument document;
    private String emoji;
    private MaskCoords maskCoords;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code InputStickerSetItem} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputStickerSetItem instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      // The TlObject branch runs first and sets identifier, so the InputStickerSetItem branch
      // below skips it.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputStickerSetItem) {
        InputStickerSetItem instance = (InputStickerSetItem) object;
        MaskCoords maskCoordsValue = instance.maskCoords();
        // A null maskCoords on the source is not copied, so a value set earlier on this builder
        // survives.
        if (maskCoordsValue != null) {
          maskCoords(maskCoordsValue);
        }
        // flags is always copied and counts as explicitly set, so its default is not computed on
        // build.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        emoji(instance.emoji());
        document(instance.document());
      }
    }

    /**
     * Initializes the value for the {@link InputStickerSetItem#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStickerSetItem#flags() flags} attribute.
     * @param flags The value for flags (Bit flags of this object) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStickerSetItem#document() document} attribute.
     * @param document The value for document (The sticker file.) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder document(InputDocument document) {
      this.document = Objects.requireNonNull(document, "document");
      initBits &= ~INIT_BIT_DOCUMENT;
      return this;
    }

    /**
     * Initializes the value for the {@link InputStickerSetItem#emoji() emoji} attribute.
     * @param emoji The value for emoji (Associated emoji) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emoji(String emoji) {
      this.emoji = Objects.requireNonNull(emoji, "emoji");
      initBits &= ~INIT_BIT_EMOJI;
      return this;
    }

    /**
     * Initializes the optional value {@link InputStickerSetItem#maskCoords() maskCoords} to maskCoords.
     * @param maskCoords The value for maskCoords, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maskCoords(@Nullable MaskCoords maskCoords) {
      // There is no init bit for this attribute. Null is accepted and leaves it absent.
      this.maskCoords = maskCoords;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputStickerSetItem ImmutableInputStickerSetItem}.
     * @return An immutable instance of InputStickerSetItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputStickerSetItem build() {
      // Only document and emoji are checked here, because their setters already rejected null.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputStickerSetItem(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DOCUMENT) != 0) attributes.add("document");
      if ((initBits & INIT_BIT_EMOJI) != 0) attributes.add("emoji");
      return "Cannot build InputStickerSetItem, some of required attributes are not set " + attributes;
    }
  }
}
