package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Represents a cashtag.
 */
public final class ImmutableMessageEntityCashtag implements MessageEntityCashtag {
  /**
   * Holds the TL constructor ID. Constructors that take no identifier use the interface default,
   * so the value stays fixed unless withIdentifier or Builder.identifier replaces it.
   */
  private final int identifier;
  private final int offset;
  private final int length;

  /**
   * Used only by of(), which takes no identifier, so this constructor always uses the default
   * declared on MessageEntityCashtag.
   */
  private ImmutableMessageEntityCashtag(int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.identifier = MessageEntityCashtag.super.identifier();
  }

  /**
   * If the builder was never given an identifier, neither directly nor through from(), the
   * interface default is used. An explicit value, even one equal to the default, is used as given.
   */
  private ImmutableMessageEntityCashtag(ImmutableMessageEntityCashtag.Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageEntityCashtag.super.identifier();
  }

  /**
   * Takes every field as given with no defaulting. The with* methods use it to carry the other
   * fields over unchanged.
   */
  private ImmutableMessageEntityCashtag(
      int identifier,
      int offset,
      int length) {
    this.identifier = identifier;
    this.offset = offset;
    this.length = length;
  }

  /**
   * The #ID of this TL object.
   * @return The computed identifier value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Offset of message entity within message
   * @return The offset value
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * Length of message entity within message
   * @return The length value
   */
  @Override
  public int length() {
    return length;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityCashtag#identifier() identifier} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCashtag withIdentifier(int value) {
    // An unchanged value returns the same instance, so callers cannot rely on getting a new
    // object.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityCashtag(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityCashtag#offset() offset} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCashtag withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityCashtag(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityCashtag#length() length} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCashtag withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityCashtag(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityCashtag} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableMessageEntityCashtag can be equal. Another MessageEntityCashtag
    // implementation with the same values is not equal.
    return another instanceof ImmutableMessageEntityCashtag
        && equalTo(0, (ImmutableMessageEntityCashtag) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityCashtag another) {
    // The identifier is part of equality, so two entities with the same span but different IDs
    // differ.
    return identifier == another.identifier
        && offset == another.offset
        && length == another.length;
  }

  /**
   * Returns a constant-time-computed hash code value of attributes: {@code identifier}, {@code offset}, {@code length}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, with int overflow wrapping silently. Example:
    // identifier 0 gives 5381 * 33 = 177573, then offset 2 gives 177573 * 33 + 2 = 5859911.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityCashtag} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityCashtag{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityCashtag} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityCashtag instance
   */
  public static ImmutableMessageEntityCashtag of(int offset, int length) {
    return new ImmutableMessageEntityCashtag(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityCashtag} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityCashtag instance
   */
  public static ImmutableMessageEntityCashtag copyOf(MessageEntityCashtag instance) {
    // An instance of this class is returned as is and not copied. Any other implementation goes
    // through the builder, which takes its identifier and not the default.
    if (instance instanceof ImmutableMessageEntityCashtag) {
      return (ImmutableMessageEntityCashtag) instance;
    }
    return ImmutableMessageEntityCashtag.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityCashtag ImmutableMessageEntityCashtag}.
   * <pre>
   * ImmutableMessageEntityCashtag.builder()
   *    .offset(int) // required {@link MessageEntityCashtag#offset() offset}
   *    .length(int) // required {@link MessageEntityCashtag#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityCashtag builder
   */
  public static ImmutableMessageEntityCashtag.Builder builder() {
    return new ImmutableMessageEntityCashtag.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityCashtag ImmutableMessageEntityCashtag}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * One set bit for each required attribute not yet given (offset 0x1, length 0x2). Each setter
     * clears its bit, and build() needs all bits cleared.
     */
    private long initBits = 0x3L;
    /**
     * Tracks optional attributes that were set explicitly. Only bit 0x1 (identifier) is used.
     */
    private long optBits;

    private int identifier;
    private int offset;
    private int length;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntity} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCashtag.Builder from(MessageEntity instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntityCashtag} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCashtag.Builder from(MessageEntityCashtag instance) {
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
    public final ImmutableMessageEntityCashtag.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // These local bits only stop a field from being copied twice when the argument matches
      // several interfaces. They use their own layout (identifier 0x1, offset 0x2, length 0x4),
      // separate from initBits. Each call starts from zero, so a later from() overwrites earlier
      // values.
      long bits = 0;
      if (object instanceof MessageEntity) {
        MessageEntity instance = (MessageEntity) object;
        if ((bits & 0x2L) == 0) {
          offset(instance.offset());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          length(instance.length());
          bits |= 0x4L;
        }
        // Copying the identifier here marks it as explicitly set, so the source's ID replaces the
        // interface default in the built object.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageEntityCashtag) {
        MessageEntityCashtag instance = (MessageEntityCashtag) object;
        if ((bits & 0x2L) == 0) {
          offset(instance.offset());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          length(instance.length());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Every object reaching this point has already supplied its identifier through the
      // MessageEntity branch, so this branch copies nothing new.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * The #ID of this TL object.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityCashtag#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCashtag.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Offset of message entity within message
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCashtag.Builder offset(int offset) {
      this.offset = offset;
      // Clears the "offset missing" bit. Setting offset again just overwrites the value.
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Length of message entity within message
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCashtag.Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityCashtag ImmutableMessageEntityCashtag}.
     * @return An immutable instance of MessageEntityCashtag
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityCashtag build() {
      // Any bit still set means offset or length was never given. Because ints start at 0,
      // building anyway would quietly produce a zero span, so the build fails instead.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityCashtag(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The missing attributes are listed in a fixed order. Example: with only offset set, the
      // message ends with "[length]".
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityCashtag, some of required attributes are not set " + attributes;
    }
  }
}
