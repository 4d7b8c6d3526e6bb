package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for BasePhotoSize. Unlike the phone connection class, it resolves identifier
 * eagerly in the constructor, because it is the only derived attribute and there is no other
 * attribute for it to form a cycle with.
 */
public final class ImmutableBasePhotoSize
        implements BasePhotoSize {
  private final int identifier;
  private final String type;
  private final int w;
  private final int h;
  private final int size;

  private ImmutableBasePhotoSize(String type, int w, int h, int size) {
    this.type = Objects.requireNonNull(type, "type");
    this.w = w;
    this.h = h;
    this.size = size;
    // identifier always takes the interface default when built through of().
    this.identifier = BasePhotoSize.super.identifier();
  }

  private ImmutableBasePhotoSize(ImmutableBasePhotoSize.Builder builder) {
    this.type = builder.type;
    this.w = builder.w;
    this.h = builder.h;
    this.size = builder.size;
    // An explicitly set identifier wins, even when it equals the default. Otherwise the interface
    // default is computed at construction.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BasePhotoSize.super.identifier();
  }

  /**
   * Used by the with* methods. All values are already validated, so type is not null-checked
   * again.
   */
  private ImmutableBasePhotoSize(int identifier, String type, int w, int h, int size) {
    this.identifier = identifier;
    this.type = type;
    this.w = w;
    this.h = h;
    this.size = size;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String type() {
    return type;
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
   * @return The value of the {@code size} attribute
   */
  @Override
  public int size() {
    return size;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhotoSize#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhotoSize withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBasePhotoSize(value, this.type, this.w, this.h, this.size);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhotoSize#type() type} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhotoSize withType(String value) {
    // Null is rejected before the equality check, so withType(null) throws instead of returning
    // this.
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableBasePhotoSize(this.identifier, newValue, this.w, this.h, this.size);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhotoSize#w() w} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for w
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhotoSize withW(int value) {
    if (this.w == value) return this;
    return new ImmutableBasePhotoSize(this.identifier, this.type, value, this.h, this.size);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhotoSize#h() h} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for h
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhotoSize withH(int value) {
    if (this.h == value) return this;
    return new ImmutableBasePhotoSize(this.identifier, this.type, this.w, value, this.size);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasePhotoSize#size() size} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for size
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasePhotoSize withSize(int value) {
    if (this.size == value) return this;
    return new ImmutableBasePhotoSize(this.identifier, this.type, this.w, this.h, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBasePhotoSize
        && equalTo(0, (ImmutableBasePhotoSize) another);
  }

  /**
   * The synthetic parameter does not take part in the comparison. type is compared by content, and
   * the ints are compared by value.
   */
  private boolean equalTo(int synthetic, ImmutableBasePhotoSize another) {
    return identifier == another.identifier
        && type.equals(another.type)
        && w == another.w
        && h == another.h
        && size == another.size;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code w}, {@code h}, {@code size}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The local is named h$ because h is already a field included in the hash. The hash starts at
    // 5381 and each step computes h$*33 + attribute, wrapping on overflow. Example: for identifier
    // 0, the first step gives 5381*33 = 177573.
    int h$ = 5381;
    h$ += (h$ << 5) + identifier;
    h$ += (h$ << 5) + type.hashCode();
    h$ += (h$ << 5) + w;
    h$ += (h$ << 5) + h;
    h$ += (h$ << 5) + size;
    return h$;
  }

  /**
   * Prints the immutable value {@code BasePhotoSize} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BasePhotoSize{"
        + "identifier=" + identifier
        + ", type=" + type
        + ", w=" + w
        + ", h=" + h
        + ", size=" + size
        + "}";
  }

  /**
   * Construct a new immutable {@code BasePhotoSize} instance.
   * @param type The value for the {@code type} attribute
   * @param w The value for the {@code w} attribute
   * @param h The value for the {@code h} attribute
   * @param size The value for the {@code size} attribute
   * @return An immutable BasePhotoSize instance
   */
  public static ImmutableBasePhotoSize of(String type, int w, int h, int size) {
    // Only type, w, h and size are supplied. identifier comes from the interface default.
    return new ImmutableBasePhotoSize(type, w, h, size);
  }

  /**
   * Creates an immutable copy of a {@link BasePhotoSize} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BasePhotoSize instance
   */
  public static ImmutableBasePhotoSize copyOf(BasePhotoSize instance) {
    // An existing immutable instance is returned as is.
    if (instance instanceof ImmutableBasePhotoSize) {
      return (ImmutableBasePhotoSize) instance;
    }
    return ImmutableBasePhotoSize.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBasePhotoSize ImmutableBasePhotoSize}.
   * <pre>
   * ImmutableBasePhotoSize.builder()
   *    .identifier(int) // optional {@link BasePhotoSize#identifier() identifier}
   *    .type(String) // required {@link BasePhotoSize#type() type}
   *    .w(int) // required {@link BasePhotoSize#w() w}
   *    .h(int) // required {@link BasePhotoSize#h() h}
   *    .size(int) // required {@link BasePhotoSize#size() size}
   *    .build();
   * </pre>
   * @return A new ImmutableBasePhotoSize builder
   */
  public static ImmutableBasePhotoSize.Builder builder() {
    return new ImmutableBasePhotoSize.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBasePhotoSize ImmutableBasePhotoSize}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A bit in initBits stays set until its required attribute is given. Here all four required
     * attributes are tracked, so build() checks everything it needs.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_W = 0x2L;
    private static final long INIT_BIT_H = 0x4L;
    private static final long INIT_BIT_SIZE = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0xf is the four INIT_BIT values (1, 2, 4, 8) combined.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private String type;
    private int w;
    private int h;
    private int size;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BasePhotoSize} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BasePhotoSize instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code PhotoSize} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhotoSize instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The blocks run in the order BasePhotoSize, TlObject, PhotoSize. The local bits mask keeps
     * identifier and type from being copied twice when the object implements more than one of
     * these interfaces. h, size and w are untracked and always taken from a BasePhotoSize.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BasePhotoSize) {
        BasePhotoSize instance = (BasePhotoSize) object;
        h(instance.h());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        size(instance.size());
        if ((bits & 0x2L) == 0) {
          type(instance.type());
          bits |= 0x2L;
        }
        w(instance.w());
      }
      // A plain TlObject supplies only identifier, so build() will fail unless type, w, h and size
      // are set afterwards.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A PhotoSize that is not a BasePhotoSize supplies type and identifier. w, h and size must
      // still be set before build().
      if (object instanceof PhotoSize) {
        PhotoSize instance = (PhotoSize) object;
        if ((bits & 0x2L) == 0) {
          type(instance.type());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BasePhotoSize#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BasePhotoSize#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Setting the bit makes build() use this value instead of the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhotoSize#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      // Null is rejected here, so the constructor can copy type without checking it again.
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhotoSize#w() w} attribute.
     * @param w The value for w 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder w(int w) {
      this.w = w;
      initBits &= ~INIT_BIT_W;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhotoSize#h() h} attribute.
     * @param h The value for h 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder h(int h) {
      this.h = h;
      initBits &= ~INIT_BIT_H;
      return this;
    }

    /**
     * Initializes the value for the {@link BasePhotoSize#size() size} attribute.
     * @param size The value for size 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder size(int size) {
      this.size = size;
      initBits &= ~INIT_BIT_SIZE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBasePhotoSize ImmutableBasePhotoSize}.
     * @return An immutable instance of BasePhotoSize
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBasePhotoSize build() {
      // Fails while any of type, w, h or size is unset. The message names every missing attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBasePhotoSize(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_W) != 0) attributes.add("w");
      if ((initBits & INIT_BIT_H) != 0) attributes.add("h");
      if ((initBits & INIT_BIT_SIZE) != 0) attributes.add("size");
      return "Cannot build BasePhotoSize, some of required attributes are not set " + attributes;
    }
  }
}
