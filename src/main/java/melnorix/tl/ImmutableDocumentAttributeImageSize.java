package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DocumentAttributeImageSize}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDocumentAttributeImageSize.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableDocumentAttributeImageSize
    implements DocumentAttributeImageSize {

  // identifier is never required: when not set it takes the interface's default identifier(), so
  // two instances built with the same w and h compare equal.
  private final int identifier;
  private final int w;
  private final int h;

  // Used by of(w, h). The identifier always comes from the interface default, since of() offers no
  // way to pass one.
  private ImmutableDocumentAttributeImageSize(int w, int h) {
    this.w = w;
    this.h = h;
    this.identifier = DocumentAttributeImageSize.super.identifier();
  }

  // The builder has already checked that w and h are set. identifier takes the builder's value
  // only if identifier(int) was called on it, so an explicit 0 is kept and not replaced by the
  // default.
  private ImmutableDocumentAttributeImageSize(ImmutableDocumentAttributeImageSize.Builder builder) {
    this.w = builder.w;
    this.h = builder.h;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = DocumentAttributeImageSize.super.identifier();
    }
  }

  // Used by the with* copy methods. All three values are taken as given, so a copy keeps the
  // source's identifier even when it differs from the default.
  private ImmutableDocumentAttributeImageSize(int identifier, int w, int h) {
    this.identifier = identifier;
    this.w = w;
    this.h = h;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code w} attribute
   */
  @Override
  public int w() {
    return w;
  }

  /**
   * @return The value of the {@code h} attribute
   */
  @Override
  public int h() {
    return h;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeImageSize#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("override")
  public final ImmutableDocumentAttributeImageSize withIdentifier(int value) {
    // Primitive equality lets an unchanged value return the same instance, so callers must not
    // rely on with* always giving a new object.
    if (this.identifier == value) return this;
    return new ImmutableDocumentAttributeImageSize(value, this.w, this.h);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeImageSize#w() w} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for w
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("override")
  public final ImmutableDocumentAttributeImageSize withW(int value) {
    if (this.w == value) return this;
    return new ImmutableDocumentAttributeImageSize(this.identifier, value, this.h);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeImageSize#h() h} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for h
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("override")
  public final ImmutableDocumentAttributeImageSize withH(int value) {
    if (this.h == value) return this;
    return new ImmutableDocumentAttributeImageSize(this.identifier, this.w, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDocumentAttributeImageSize} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDocumentAttributeImageSize
        && equalTo(0, (ImmutableDocumentAttributeImageSize) another);
  }

  // The int parameter is ignored. It only gives this helper a signature apart from equals(Object).
  private boolean equalTo(int synthetic, ImmutableDocumentAttributeImageSize another) {
    return identifier == another.identifier
        && w == another.w
        && h == another.h;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code w}, {@code h}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and each step adds h*33 plus the next field. For identifier=0, w=1,
    // h=2, the steps are 5381*33+0=177573, 177573*33+1=5859910 and 5859910*33+2=193377032.
    // Overflow wraps silently, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + w;
    // The local h shadows the field, so this.h is needed to add the height field rather than the
    // running hash.
    h += (h << 5) + this.h;
    return h;
  }

  /**
   * Prints the immutable value {@code DocumentAttributeImageSize} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DocumentAttributeImageSize{"
        + "identifier=" + identifier
        + ", w=" + w
        + ", h=" + h
        + "}";
  }

  /**
   * Construct a new immutable {@code DocumentAttributeImageSize} instance.
   * @param w The value for the {@code w} attribute
   * @param h The value for the {@code h} attribute
   * @return An immutable DocumentAttributeImageSize instance
   */
  public static ImmutableDocumentAttributeImageSize of(int w, int h) {
    return new ImmutableDocumentAttributeImageSize(w, h);
  }

  /**
   * Creates an immutable copy of a {@link DocumentAttributeImageSize} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DocumentAttributeImageSize instance
   */
  public static ImmutableDocumentAttributeImageSize copyOf(DocumentAttributeImageSize instance) {
    // An instance of this class is returned as is, so copyOf gives no new identity for values that
    // are already immutable.
    if (instance instanceof ImmutableDocumentAttributeImageSize) {
      return (ImmutableDocumentAttributeImageSize) instance;
    }
    return ImmutableDocumentAttributeImageSize.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDocumentAttributeImageSize ImmutableDocumentAttributeImageSize}.
   * <pre>
   * ImmutableDocumentAttributeImageSize.builder()
   *    .w(int) // required {@link DocumentAttributeImageSize#w() w}
   *    .h(int) // required {@link DocumentAttributeImageSize#h() h}
   *    .build();
   * </pre>
   * @return A new ImmutableDocumentAttributeImageSize builder
   */
  public static ImmutableDocumentAttributeImageSize.Builder builder() {
    return new ImmutableDocumentAttributeImageSize.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDocumentAttributeImageSize ImmutableDocumentAttributeImageSize}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes that are still unset, and OPT bits mark optional ones
     * that were set explicitly. They are separate masks, so both can use the value 0x1.
     */
    private static final long INIT_BIT_W = 0x1L;
    private static final long INIT_BIT_H = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 starts with both w and h pending. Each setter clears its own bit, and build() fails
     * unless the mask reaches zero.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int w;
    private int h;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code DocumentAttribute} instance.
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

    /**
     * Fill a builder with attribute values from the provided {@code DocumentAttributeImageSize} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttributeImageSize instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The identifier is reachable through all three types an object may implement. The local bits
     * mask makes only the first match copy it, so it is set once per call.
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
      if (object instanceof DocumentAttribute) {
        DocumentAttribute instance = (DocumentAttribute) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DocumentAttributeImageSize) {
        DocumentAttributeImageSize instance = (DocumentAttributeImageSize) object;
        // Copying h and w clears their required bits, so from() on any DocumentAttributeImageSize
        // leaves the builder ready to build.
        h(instance.h());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        w(instance.w());
      }
    }

    /**
     * Initializes the value for the {@link DocumentAttributeImageSize#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttributeImageSize#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Setting this bit makes an explicit value, including 0, win over the interface default in
      // the constructor.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeImageSize#w() w} attribute.
     * @param w The value for w 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder w(int w) {
      this.w = w;
      initBits &= ~INIT_BIT_W;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeImageSize#h() h} attribute.
     * @param h The value for h 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder h(int h) {
      this.h = h;
      initBits &= ~INIT_BIT_H;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDocumentAttributeImageSize ImmutableDocumentAttributeImageSize}.
     * @return An immutable instance of DocumentAttributeImageSize
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDocumentAttributeImageSize build() {
      // Fails fast when w or h was never set, instead of building with the int default 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDocumentAttributeImageSize(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The missing names are listed in bit order, for example "[w, h]" when neither was set.
      if ((initBits & INIT_BIT_W) != 0) attributes.add("w");
      if ((initBits & INIT_BIT_H) != 0) attributes.add("h");
      return "Cannot build DocumentAttributeImageSize, some of required attributes are not set " + attributes;
    }
  }
}
