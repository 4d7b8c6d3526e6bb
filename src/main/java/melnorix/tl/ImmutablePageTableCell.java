package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutablePageTableCell implements PageTableCell {
  private final int identifier;
  private final int flags;
  private final boolean header;
  private final boolean alignCenter;
  private final boolean alignRight;
  private final boolean valignMiddle;
  private final boolean valignBottom;
  private final @Nullable RichText text;
  private final @Nullable Integer colspan;
  private final @Nullable Integer rowspan;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used only for the shared INSTANCE: the nullable attributes stay null and the seven defaulted
  // attributes all come from the interface defaults.
  private ImmutablePageTableCell() {
    this.text = null;
    this.colspan = null;
    this.rowspan = null;
    // Reading through initShim instead of calling the defaults directly lets defaults that depend
    // on each other resolve in any order.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.header = initShim.header();
    this.alignCenter = initShim.alignCenter();
    this.alignRight = initShim.alignRight();
    this.valignMiddle = initShim.valignMiddle();
    this.valignBottom = initShim.valignBottom();
    // Clearing the shim switches the accessors over to the final fields; until then they go
    // through the shim.
    this.initShim = null;
  }

  // Values set explicitly on the builder are pushed into the shim first, so a default computed for
  // an unset attribute sees the explicit values of the others.
  private ImmutablePageTableCell(Builder builder) {
    this.text = builder.text;
    this.colspan = builder.colspan;
    this.rowspan = builder.rowspan;
    // Only attributes whose builder bit is set are copied; an unset one keeps its uninitialized
    // stage and falls back to its interface default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.headerIsSet()) {
      initShim.header(builder.header);
    }
    if (builder.alignCenterIsSet()) {
      initShim.alignCenter(builder.alignCenter);
    }
    if (builder.alignRightIsSet()) {
      initShim.alignRight(builder.alignRight);
    }
    if (builder.valignMiddleIsSet()) {
      initShim.valignMiddle(builder.valignMiddle);
    }
    if (builder.valignBottomIsSet()) {
      initShim.valignBottom(builder.valignBottom);
    }
    // All explicit values are in the shim by now, so each read returns the explicit value or
    // resolves the default once.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.header = initShim.header();
    this.alignCenter = initShim.alignCenter();
    this.alignRight = initShim.alignRight();
    this.valignMiddle = initShim.valignMiddle();
    this.valignBottom = initShim.valignBottom();
    this.initShim = null;
  }

  // Used by the with* copies. Every value is already resolved, so no default is consulted and the
  // shim is cleared at once.
  private ImmutablePageTableCell(
      int identifier,
      int flags,
      boolean header,
      boolean alignCenter,
      boolean alignRight,
      boolean valignMiddle,
      boolean valignBottom,
      @Nullable RichText text,
      @Nullable Integer colspan,
      @Nullable Integer rowspan) {
    this.identifier = identifier;
    this.flags = flags;
    this.header = header;
    this.alignCenter = alignCenter;
    this.alignRight = alignRight;
    this.valignMiddle = valignMiddle;
    this.valignBottom = valignBottom;
    this.text = text;
    this.colspan = colspan;
    this.rowspan = rowspan;
    this.initShim = null;
  }

  // Non-null only while a constructor runs; every constructor sets it to null as its last step.
  // The accessors read it once into a local so a concurrent null write cannot slip in between the
  // check and the call, and volatile makes the final null visible to other threads.
  private transient volatile @Nullable InitShim initShim = new InitShim();

  // Resolves the seven defaulted attributes lazily during construction, so an interface default
  // that calls another accessor gets that attribute's resolved value instead of an unset field.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Each attribute moves from uninitialized to initializing to initialized. Seeing
     * "initializing" on entry means a default initializer reached back to itself through other
     * accessors, so the shim throws instead of recursing without end.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutablePageTableCell.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value taken from the builder marks the attribute initialized, so its interface default is
     * never called.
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
        this.flags = ImmutablePageTableCell.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte headerBuildStage = STAGE_UNINITIALIZED;
    private boolean header;

    boolean header() {
      if (headerBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (headerBuildStage == STAGE_UNINITIALIZED) {
        headerBuildStage = STAGE_INITIALIZING;
        this.header = ImmutablePageTableCell.this.headerInitialize();
        headerBuildStage = STAGE_INITIALIZED;
      }
      return this.header;
    }

    void header(boolean header) {
      this.header = header;
      headerBuildStage = STAGE_INITIALIZED;
    }

    private byte alignCenterBuildStage = STAGE_UNINITIALIZED;
    private boolean alignCenter;

    boolean alignCenter() {
      if (alignCenterBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (alignCenterBuildStage == STAGE_UNINITIALIZED) {
        alignCenterBuildStage = STAGE_INITIALIZING;
        this.alignCenter = ImmutablePageTableCell.this.alignCenterInitialize();
        alignCenterBuildStage = STAGE_INITIALIZED;
      }
      return this.alignCenter;
    }

    void alignCenter(boolean alignCenter) {
      this.alignCenter = alignCenter;
      alignCenterBuildStage = STAGE_INITIALIZED;
    }

    private byte alignRightBuildStage = STAGE_UNINITIALIZED;
    private boolean alignRight;

    boolean alignRight() {
      if (alignRightBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (alignRightBuildStage == STAGE_UNINITIALIZED) {
        alignRightBuildStage = STAGE_INITIALIZING;
        this.alignRight = ImmutablePageTableCell.this.alignRightInitialize();
        alignRightBuildStage = STAGE_INITIALIZED;
      }
      return this.alignRight;
    }

    void alignRight(boolean alignRight) {
      this.alignRight = alignRight;
      alignRightBuildStage = STAGE_INITIALIZED;
    }

    private byte valignMiddleBuildStage = STAGE_UNINITIALIZED;
    private boolean valignMiddle;

    boolean valignMiddle() {
      if (valignMiddleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (valignMiddleBuildStage == STAGE_UNINITIALIZED) {
        valignMiddleBuildStage = STAGE_INITIALIZING;
        this.valignMiddle = ImmutablePageTableCell.this.valignMiddleInitialize();
        valignMiddleBuildStage = STAGE_INITIALIZED;
      }
      return this.valignMiddle;
    }

    void valignMiddle(boolean valignMiddle) {
      this.valignMiddle = valignMiddle;
      valignMiddleBuildStage = STAGE_INITIALIZED;
    }

    private byte valignBottomBuildStage = STAGE_UNINITIALIZED;
    private boolean valignBottom;

    boolean valignBottom() {
      if (valignBottomBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (valignBottomBuildStage == STAGE_UNINITIALIZED) {
        valignBottomBuildStage = STAGE_INITIALIZING;
        this.valignBottom = ImmutablePageTableCell.this.valignBottomInitialize();
        valignBottomBuildStage = STAGE_INITIALIZED;
      }
      return this.valignBottom;
    }

    void valignBottom(boolean valignBottom) {
      this.valignBottom = valignBottom;
      valignBottomBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in the initializing stage, i.e. all members of the cycle being
     * resolved, for the exception message.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (headerBuildStage == STAGE_INITIALIZING) attributes.add("header");
      if (alignCenterBuildStage == STAGE_INITIALIZING) attributes.add("alignCenter");
      if (alignRightBuildStage == STAGE_INITIALIZING) attributes.add("alignRight");
      if (valignMiddleBuildStage == STAGE_INITIALIZING) attributes.add("valignMiddle");
      if (valignBottomBuildStage == STAGE_INITIALIZING) attributes.add("valignBottom");
      return "Cannot build PageTableCell, attribute initializers form cycle " + attributes;
    }
  }

  // Delegates to the interface default; it is reached only through the shim while an attribute was
  // not set explicitly.
  private int identifierInitialize() {
    return PageTableCell.super.identifier();
  }

  private int flagsInitialize() {
    return PageTableCell.super.flags();
  }

  private boolean headerInitialize() {
    return PageTableCell.super.header();
  }

  private boolean alignCenterInitialize() {
    return PageTableCell.super.alignCenter();
  }

  private boolean alignRightInitialize() {
    return PageTableCell.super.alignRight();
  }

  private boolean valignMiddleInitialize() {
    return PageTableCell.super.valignMiddle();
  }

  private boolean valignBottomInitialize() {
    return PageTableCell.super.valignBottom();
  }

  // While the shim is alive, during construction, the value is resolved through it; afterwards the
  // final field is returned.
  @Override
  public int identifier() {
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
  public boolean header() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.header()
        : this.header;
  }

  @Override
  public boolean alignCenter() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alignCenter()
        : this.alignCenter;
  }

  @Override
  public boolean alignRight() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alignRight()
        : this.alignRight;
  }

  @Override
  public boolean valignMiddle() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.valignMiddle()
        : this.valignMiddle;
  }

  @Override
  public boolean valignBottom() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.valignBottom()
        : this.valignBottom;
  }

  @Override
  public @Nullable RichText text() {
    return text;
  }

  @Override
  public @Nullable Integer colspan() {
    return colspan;
  }

  @Override
  public @Nullable Integer rowspan() {
    return rowspan;
  }

  public final ImmutablePageTableCell withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation; validate may still swap a
    // changed copy for INSTANCE if it now equals it.
    if (this.identifier == value) return this;
    return validate(new ImmutablePageTableCell(value, this.flags, this.header, this.alignCenter, this.alignRight, this.valignMiddle, this.valignBottom, this.text, this.colspan, this.rowspan));
  }

  public final ImmutablePageTableCell withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutablePageTableCell(this.identifier, value, this.header, this.alignCenter, this.alignRight, this.valignMiddle, this.valignBottom, this.text, this.colspan, this.rowspan));
  }

  public final ImmutablePageTableCell withHeader(boolean value) {
    if (this.header == value) return this;
    return validate(new ImmutablePageTableCell(this.identifier, this.flags, value, this.alignCenter, this.alignRight, this.valignMiddle, this.valignBottom, this.text, this.colspan, this.rowspan));
  }

  public final ImmutablePageTableCell withAlignCenter(boolean value) {
    if (this.alignCenter == value) return this;
    return validate(new ImmutablePageTableCell(this.identifier, this.flags, this.header, value, this.alignRight, this.valignMiddle, this.valignBottom, this.text, this.colspan, this.rowspan));
  }

  public final ImmutablePageTableCell withAlignRight(boolean value) {
    if (this.alignRight == value) return this;
    return validate(new ImmutablePageTableCell(this.identifier, this.flags, this.header, this.alignCenter, value, this.valignMiddle, this.valignBottom, this.text, this.colspan, this.rowspan));
  }

  public final ImmutablePageTableCell withValignMiddle(boolean value) {
    if (this.valignMiddle == value) return this;
    return validate(new ImmutablePageTableCell(this.identifier, this.flags, this.header, this.alignCenter, this.alignRight, value, this.valignBottom, this.text, this.colspan, this.rowspan));
  }

  public final ImmutablePageTableCell withValignBottom(boolean value) {
    if (this.valignBottom == value) return this;
    return validate(new ImmutablePageTableCell(this.identifier, this.flags, this.header, this.alignCenter, this.alignRight, this.valignMiddle, value, this.text, this.colspan, this.rowspan));
  }

  public final ImmutablePageTableCell withText(@Nullable RichText value) {
    // Compares by reference, unlike colspan and rowspan, so an equal but different RichText still
    // yields a new instance.
    if (this.text == value) return this;
    return validate(new ImmutablePageTableCell(this.identifier, this.flags, this.header, this.alignCenter, this.alignRight, this.valignMiddle, this.valignBottom, value, this.colspan, this.rowspan));
  }

  public final ImmutablePageTableCell withColspan(@Nullable Integer value) {
    if (Objects.equals(this.colspan, value)) return this;
    return validate(new ImmutablePageTableCell(this.identifier, this.flags, this.header, this.alignCenter, this.alignRight, this.valignMiddle, this.valignBottom, this.text, value, this.rowspan));
  }

  public final ImmutablePageTableCell withRowspan(@Nullable Integer value) {
    if (Objects.equals(this.rowspan, value)) return this;
    return validate(new ImmutablePageTableCell(this.identifier, this.flags, this.header, this.alignCenter, this.alignRight, this.valignMiddle, this.valignBottom, this.text, this.colspan, value));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePageTableCell
        && equalTo(0, (ImmutablePageTableCell) another);
  }

  // The int parameter is ignored. Every attribute takes part, nullable ones through
  // Objects.equals, so two nulls compare equal.
  private boolean equalTo(int synthetic, ImmutablePageTableCell another) {
    return identifier == another.identifier
        && flags == another.flags
        && header == another.header
        && alignCenter == another.alignCenter
        && alignRight == another.alignRight
        && valignMiddle == another.valignMiddle
        && valignBottom == another.valignBottom
        && Objects.equals(text, another.text)
        && Objects.equals(colspan, another.colspan)
        && Objects.equals(rowspan, another.rowspan);
  }

  @Override
  public int hashCode() {
    // Starts from 5381 and adds h shifted left by 5 plus each attribute, which is h*33 plus the
    // attribute; overflow simply wraps. The empty nullable fields add 0 through Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(header);
    h += (h << 5) + Boolean.hashCode(alignCenter);
    h += (h << 5) + Boolean.hashCode(alignRight);
    h += (h << 5) + Boolean.hashCode(valignMiddle);
    h += (h << 5) + Boolean.hashCode(valignBottom);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(colspan);
    h += (h << 5) + Objects.hashCode(rowspan);
    return h;
  }

  @Override
  public String toString() {
    return "PageTableCell{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", header=" + header
        + ", alignCenter=" + alignCenter
        + ", alignRight=" + alignRight
        + ", valignMiddle=" + valignMiddle
        + ", valignBottom=" + valignBottom
        + ", text=" + text
        + ", colspan=" + colspan
        + ", rowspan=" + rowspan
        + "}";
  }

  // INSTANCE is still null while validate runs here, so this first call returns the new object
  // unchanged.
  private static final ImmutablePageTableCell INSTANCE = validate(new ImmutablePageTableCell());

  /**
   * Returns an immutable instance of {@code PageTableCell}.
   * @return An immutable instance of PageTableCell
   */
  public static ImmutablePageTableCell of() {
    return INSTANCE;
  }

  // Any newly built or copied instance equal to the shared default is replaced with INSTANCE, so
  // default cells share one object.
  private static ImmutablePageTableCell validate(ImmutablePageTableCell instance) {
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link PageTableCell} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageTableCell instance
   */
  public static ImmutablePageTableCell copyOf(PageTableCell instance) {
    // Already immutable instances are returned as they are, without copying.
    if (instance instanceof ImmutablePageTableCell) {
      return (ImmutablePageTableCell) instance;
    }
    return ImmutablePageTableCell.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageTableCell ImmutablePageTableCell}.
   * <pre>
   * ImmutablePageTableCell.builder()
   *    .identifier(int) // optional {@link PageTableCell#identifier() identifier}
   *    .flags(int) // optional {@link PageTableCell#flags() flags}
   *    .header(boolean) // optional {@link PageTableCell#header() header}
   *    .alignCenter(boolean) // optional {@link PageTableCell#alignCenter() alignCenter}
   *    .alignRight(boolean) // optional {@link PageTableCell#alignRight() alignRight}
   *    .valignMiddle(boolean) // optional {@link PageTableCell#valignMiddle() valignMiddle}
   *    .valignBottom(boolean) // optional {@link PageTableCell#valignBottom() valignBottom}
   *    .text(melnorix.tl.RichText | null) // nullable {@link PageTableCell#text() text}
   *    .colspan(Integer | null) // nullable {@link PageTableCell#colspan() colspan}
   *    .rowspan(Integer | null) // nullable {@link PageTableCell#rowspan() rowspan}
   *    .build();
   * </pre>
   * @return A new ImmutablePageTableCell builder
   */
  public static ImmutablePageTableCell.Builder builder() {
    return new ImmutablePageTableCell.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageTableCell ImmutablePageTableCell}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per defaulted attribute records whether a setter was called, so an explicit false or
     * 0 can be told apart from "unset". The three nullable attributes have no bit because null
     * already means absent.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_HEADER = 0x4L;
    private static final long OPT_BIT_ALIGN_CENTER = 0x8L;
    private static final long OPT_BIT_ALIGN_RIGHT = 0x10L;
    private static final long OPT_BIT_VALIGN_MIDDLE = 0x20L;
    private static final long OPT_BIT_VALIGN_BOTTOM = 0x40L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean header;
    private boolean alignCenter;
    private boolean alignRight;
    private boolean valignMiddle;
    private boolean valignBottom;
    private @Nullable RichText text;
    private @Nullable Integer colspan;
    private @Nullable Integer rowspan;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageTableCell} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageTableCell instance) {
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
     * The local bits variable stops identifier from being copied twice when the object is both a
     * PageTableCell and a TlObject; the PageTableCell branch runs first and wins.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PageTableCell) {
        PageTableCell instance = (PageTableCell) object;
        // A null colspan, rowspan or text from the source leaves the builder's current value alone
        // instead of clearing it.
        Integer colspanValue = instance.colspan();
        if (colspanValue != null) {
          colspan(colspanValue);
        }
        if ((bits & 0x1L) == 0) { // inlined optBits(OPT_BIT_IDENTIFIER) == 0
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        Integer rowspanValue = instance.rowspan();
        if (rowspanValue != null) {
          rowspan(rowspanValue);
        }
        // The defaulted attributes are always copied from the source's accessors, so they count as
        // explicitly set and the builder's defaults are never used for them.
        flags(instance.flags());
        header(instance.header());
        alignCenter(instance.alignCenter());
        valignBottom(instance.valignBottom());
        RichText textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        valignMiddle(instance.valignMiddle());
        alignRight(instance.alignRight());
      }
      // For a TlObject that is not a PageTableCell, only identifier is copied.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) { // inlined optBits(OPT_BIT_IDENTIFIER) == 0
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PageTableCell#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageTableCell#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageTableCell#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageTableCell#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PageTableCell#header() header} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageTableCell#header() header}.</em>
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder header(boolean header) {
      this.header = header;
      optBits |= OPT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageTableCell#alignCenter() alignCenter} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageTableCell#alignCenter() alignCenter}.</em>
     * @param alignCenter The value for alignCenter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alignCenter(boolean alignCenter) {
      this.alignCenter = alignCenter;
      optBits |= OPT_BIT_ALIGN_CENTER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageTableCell#alignRight() alignRight} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageTableCell#alignRight() alignRight}.</em>
     * @param alignRight The value for alignRight 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alignRight(boolean alignRight) {
      this.alignRight = alignRight;
      optBits |= OPT_BIT_ALIGN_RIGHT;
      return this;
    }

    /**
     * Initializes the value for the {@link PageTableCell#valignMiddle() valignMiddle} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageTableCell#valignMiddle() valignMiddle}.</em>
     * @param valignMiddle The value for valignMiddle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder valignMiddle(boolean valignMiddle) {
      this.valignMiddle = valignMiddle;
      optBits |= OPT_BIT_VALIGN_MIDDLE;
      return this;
    }

    /**
     * Initializes the value for the {@link PageTableCell#valignBottom() valignBottom} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageTableCell#valignBottom() valignBottom}.</em>
     * @param valignBottom The value for valignBottom 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder valignBottom(boolean valignBottom) {
      this.valignBottom = valignBottom;
      optBits |= OPT_BIT_VALIGN_BOTTOM;
      return this;
    }

    /**
     * Initializes the value for the {@link PageTableCell#text() text} attribute (can be {@code null}).
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(@Nullable RichText text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link PageTableCell#colspan() colspan} attribute (can be {@code null}).
     * @param colspan The value for colspan (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder colspan(@Nullable Integer colspan) {
      this.colspan = colspan;
      return this;
    }

    /**
     * Initializes the value for the {@link PageTableCell#rowspan() rowspan} attribute (can be {@code null}).
     * @param rowspan The value for rowspan (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rowspan(@Nullable Integer rowspan) {
      this.rowspan = rowspan;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageTableCell ImmutablePageTableCell}.
     * @return An immutable instance of PageTableCell
     */
    public ImmutablePageTableCell build() {
      // Each call builds a new instance from the current builder state, so the builder can be
      // changed and built again.
      return ImmutablePageTableCell.validate(new ImmutablePageTableCell(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean headerIsSet() {
      return (optBits & OPT_BIT_HEADER) != 0;
    }

    private boolean alignCenterIsSet() {
      return (optBits & OPT_BIT_ALIGN_CENTER) != 0;
    }

    private boolean alignRightIsSet() {
      return (optBits & OPT_BIT_ALIGN_RIGHT) != 0;
    }

    private boolean valignMiddleIsSet() {
      return (optBits & OPT_BIT_VALIGN_MIDDLE) != 0;
    }

    private boolean valignBottomIsSet() {
      return (optBits & OPT_BIT_VALIGN_BOTTOM) != 0;
    }
  }
}
