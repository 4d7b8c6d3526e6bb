package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a PageBlockMap. geo and caption are never null, the three ints are required,
 * and identifier defaults from the interface.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutablePageBlockMap implements PageBlockMap {
  private final int identifier;
  private final GeoPoint geo;
  private final int zoom;
  private final int w;
  private final int h;
  private final PageCaption caption;

  // Used by of(). geo and caption are checked for null. zoom, w and h are taken as given, with no
  // range check.
  private ImmutablePageBlockMap(
      GeoPoint geo,
      int zoom,
      int w,
      int h,
      PageCaption caption) {
    this.geo = Objects.requireNonNull(geo, "geo");
    this.zoom = zoom;
    this.w = w;
    this.h = h;
    this.caption = Objects.requireNonNull(caption, "caption");
    // PageBlockMap.super calls the interface's default identifier(), not the accessor below, which
    // would read the unassigned field.
    this.identifier = PageBlockMap.super.identifier();
  }

  // Used only by build(), which has already checked that all five required attributes were set, so
  // nothing is checked again here.
  private ImmutablePageBlockMap(Builder builder) {
    this.geo = builder.geo;
    this.zoom = builder.zoom;
    this.w = builder.w;
    this.h = builder.h;
    this.caption = builder.caption;
    // An identifier that was set explicitly wins, even if it is 0. Otherwise the interface default
    // is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = PageBlockMap.super.identifier();
    }
  }

  // Copy constructor for the with* methods. It skips null checks, so callers must pass a geo and
  // caption that have already been checked.
  private ImmutablePageBlockMap(
      int identifier,
      GeoPoint geo,
      int zoom,
      int w,
      int h,
      PageCaption caption) {
    this.identifier = identifier;
    this.geo = geo;
    this.zoom = zoom;
    this.w = w;
    this.h = h;
    this.caption = caption;
  }

  /**
   * The TL identifier of this object
   *
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public GeoPoint geo() {
    return geo;
  }

  @Override
  public int zoom() {
    return zoom;
  }

  @Override
  public int w() {
    return w;
  }

  @Override
  public int h() {
    return h;
  }

  @Override
  public PageCaption caption() {
    return caption;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockMap#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockMap withIdentifier(int value) {
    // Setting the same identifier returns this unchanged instead of allocating an equal copy.
    if (this.identifier == value) return this;
    return new ImmutablePageBlockMap(value, this.geo, this.zoom, this.w, this.h, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockMap#geo() geo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockMap withGeo(GeoPoint value) {
    // The reference check runs before the null check. Since geo is never null, passing null
    // reaches requireNonNull and throws.
    if (this.geo == value) return this;
    GeoPoint newValue = Objects.requireNonNull(value, "geo");
    return new ImmutablePageBlockMap(this.identifier, newValue, this.zoom, this.w, this.h, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockMap#zoom() zoom} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for zoom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockMap withZoom(int value) {
    // Setting the same zoom returns this. Any other int, including negative values, produces a
    // copy.
    if (this.zoom == value) return this;
    return new ImmutablePageBlockMap(this.identifier, this.geo, value, this.w, this.h, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockMap#w() w} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for w
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockMap withW(int value) {
    // Setting the same w returns this. Other values are not range checked.
    if (this.w == value) return this;
    return new ImmutablePageBlockMap(this.identifier, this.geo, this.zoom, value, this.h, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockMap#h() h} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for h
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockMap withH(int value) {
    // Setting the same h returns this. Other values are not range checked.
    if (this.h == value) return this;
    return new ImmutablePageBlockMap(this.identifier, this.geo, this.zoom, this.w, value, this.caption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PageBlockMap#caption() caption} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for caption
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePageBlockMap withCaption(PageCaption value) {
    // The reference check runs before the null check, so passing null for caption throws.
    if (this.caption == value) return this;
    PageCaption newValue = Objects.requireNonNull(value, "caption");
    return new ImmutablePageBlockMap(this.identifier, this.geo, this.zoom, this.w, this.h, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only other ImmutablePageBlockMap instances can be equal, not other PageBlockMap
    // implementations.
    return another instanceof ImmutablePageBlockMap
        && equalTo(0, (ImmutablePageBlockMap) another);
  }

  private boolean equalTo(int synthetic, ImmutablePageBlockMap another) {
    // All six attributes must match, including identifier. geo and caption are compared with
    // equals, not by reference.
    return identifier == another.identifier
        && geo.equals(another.geo)
        && zoom == another.zoom
        && w == another.w
        && h == another.h
        && caption.equals(another.caption);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code geo}, {@code zoom}, {@code w}, {@code h}, {@code caption}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes hash = 33 * hash + value in wrapping int arithmetic, in the field order
    // used by equals. The first step gives 177573 + identifier.
    int hash = 5381;
    hash += (hash << 5) + identifier;
    hash += (hash << 5) + geo.hashCode();
    hash += (hash << 5) + zoom;
    hash += (hash << 5) + w;
    hash += (hash << 5) + h;
    hash += (hash << 5) + caption.hashCode();
    return hash;
  }

  /**
   * Prints the immutable value {@code PageBlockMap} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PageBlockMap{"
        + "identifier=" + identifier
        + ", geo=" + geo
        + ", zoom=" + zoom
        + ", w=" + w
        + ", h=" + h
        + ", caption=" + caption
        + "}";
  }

  /**
   * Construct a new immutable {@code PageBlockMap} instance.
   *
   * @param geo The value for the {@code geo} attribute
   * @param zoom The value for the {@code zoom} attribute
   * @param w The value for the {@code w} attribute
   * @param h The value for the {@code h} attribute
   * @param caption The value for the {@code caption} attribute
   * @return An immutable PageBlockMap instance
   */
  public static ImmutablePageBlockMap of(GeoPoint geo, int zoom, int w, int h, PageCaption caption) {
    return new ImmutablePageBlockMap(geo, zoom, w, h, caption);
  }

  /**
   * Creates an immutable copy of a {@link PageBlockMap} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PageBlockMap instance
   */
  public static ImmutablePageBlockMap copyOf(PageBlockMap instance) {
    // An instance of this class is returned as is, with no copy made. A null instance throws
    // NullPointerException in from().
    if (instance instanceof ImmutablePageBlockMap) {
      return (ImmutablePageBlockMap) instance;
    }
    return ImmutablePageBlockMap.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePageBlockMap ImmutablePageBlockMap}.
   * <pre>
   * ImmutablePageBlockMap.builder()
   *    .identifier(int) // optional {@link PageBlockMap#identifier() identifier}
   *    .geo(melnorix.tl.GeoPoint) // required {@link PageBlockMap#geo() geo}
   *    .zoom(int) // required {@link PageBlockMap#zoom() zoom}
   *    .w(int) // required {@link PageBlockMap#w() w}
   *    .h(int) // required {@link PageBlockMap#h() h}
   *    .caption(melnorix.tl.PageCaption) // required {@link PageBlockMap#caption() caption}
   *    .build();
   * </pre>
   * @return A new ImmutablePageBlockMap builder
   */
  public static ImmutablePageBlockMap.Builder builder() {
    return new ImmutablePageBlockMap.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePageBlockMap ImmutablePageBlockMap}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit: geo 0x1, zoom 0x2, w 0x4, h 0x8, caption 0x10.
     */
    private static final long INIT_BIT_GEO = 0x1L;
    private static final long INIT_BIT_ZOOM = 0x2L;
    private static final long INIT_BIT_W = 0x4L;
    private static final long INIT_BIT_H = 0x8L;
    private static final long INIT_BIT_CAPTION = 0x10L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x1f is all five required bits set, so every attribute starts out as missing. The int fields
     * also track whether they were set, so a default 0 never counts as given.
     */
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private GeoPoint geo;
    private int zoom;
    private int w;
    private int h;
    private PageCaption caption;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PageBlock} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlock instance) {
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
     * Fill a builder with attribute values from the provided {@code PageBlockMap} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PageBlockMap instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits makes sure identifier is copied only once, from the first interface the object matches.
     * The other five attributes are copied only for a PageBlockMap.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PageBlock) {
        PageBlock instance = (PageBlock) object;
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
      if (object instanceof PageBlockMap) {
        PageBlockMap instance = (PageBlockMap) object;
        // The copy order does not matter, because each setter only clears its own bit. A null geo
        // or caption from the source throws partway through the copy.
        geo(instance.geo());
        h(instance.h());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        caption(instance.caption());
        zoom(instance.zoom());
        w(instance.w());
      }
    }

    /**
     * Initializes the value for the {@link PageBlockMap#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockMap#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Marks identifier as explicitly set, so the build constructor keeps the value even when it
      // is 0.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockMap#geo() geo} attribute.
     * @param geo The value for geo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geo(GeoPoint geo) {
      this.geo = Objects.requireNonNull(geo, "geo");
      // Clears geo's "missing" bit. Calling geo() again replaces the value.
      initBits &= ~INIT_BIT_GEO;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockMap#zoom() zoom} attribute.
     * @param zoom The value for zoom 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder zoom(int zoom) {
      this.zoom = zoom;
      // zoom counts as set once this is called, even with 0.
      initBits &= ~INIT_BIT_ZOOM;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockMap#w() w} attribute.
     * @param w The value for w 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder w(int w) {
      this.w = w;
      // w counts as set once this is called, even with 0.
      initBits &= ~INIT_BIT_W;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockMap#h() h} attribute.
     * @param h The value for h 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder h(int h) {
      this.h = h;
      // h counts as set once this is called, even with 0.
      initBits &= ~INIT_BIT_H;
      return this;
    }

    /**
     * Initializes the value for the {@link PageBlockMap#caption() caption} attribute.
     * @param caption The value for caption 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder caption(PageCaption caption) {
      this.caption = Objects.requireNonNull(caption, "caption");
      // Clears caption's "missing" bit. A null caption throws before the bit is cleared.
      initBits &= ~INIT_BIT_CAPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePageBlockMap ImmutablePageBlockMap}.
     * @return An immutable instance of PageBlockMap
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePageBlockMap build() {
      // Throws if any of the five required attributes was never set, and names all the missing
      // ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePageBlockMap(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // The names follow the bit order. For example, initBits 0x12 gives "[zoom, caption]".
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO) != 0) attributes.add("geo");
      if ((initBits & INIT_BIT_ZOOM) != 0) attributes.add("zoom");
      if ((initBits & INIT_BIT_W) != 0) attributes.add("w");
      if ((initBits & INIT_BIT_H) != 0) attributes.add("h");
      if ((initBits & INIT_BIT_CAPTION) != 0) attributes.add("caption");
      return "Cannot build PageBlockMap, some of required attributes are not set " + attributes;
    }
  }
}
