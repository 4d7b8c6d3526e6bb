package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Represents <code>inline fixed-width code</code>.
 */
public final class ImmutableMessageEntityCode implements MessageEntityCode {
  /**
   * Holds the TL constructor ID. Unless withIdentifier or Builder.identifier supplies one, it is
   * the default declared on MessageEntityCode.
   */
  private final int identifier;
  private final int offset;
  private final int length;

  /**
   * Used only by of(), so the identifier always comes from the interface default.
   */
  private ImmutableMessageEntityCode(int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.identifier = MessageEntityCode.super.identifier();
  }

  /**
   * A builder identifier is used only if it was set, directly or through from(). Otherwise the
   * interface default is used.
   */
  private ImmutableMessageEntityCode(ImmutableMessageEntityCode.Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageEntityCode.super.identifier();
  }

  /**
   * Takes all fields as given. The with* methods use it so the fields they don't change carry over
   * unchanged.
   */
  private ImmutableMessageEntityCode(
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
   * Copy the current immutable object by setting a value for the {@link MessageEntityCode#identifier() identifier} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCode withIdentifier(int value) {
    // Returns this unchanged when the value is equal, instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityCode(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityCode#offset() offset} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCode withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityCode(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityCode#length() length} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCode withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityCode(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityCode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality is limited to this concrete class. Other MessageEntityCode implementations never
    // compare equal.
    return another instanceof ImmutableMessageEntityCode
        && equalTo(0, (ImmutableMessageEntityCode) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityCode another) {
    // The identifier takes part in equality along with the span.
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
    // Computes h = h * 33 + field over identifier, offset and length, wrapping on int overflow.
    // Example: identifier 1 gives 5381 * 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityCode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityCode{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityCode} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityCode instance
   */
  public static ImmutableMessageEntityCode of(int offset, int length) {
    return new ImmutableMessageEntityCode(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityCode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityCode instance
   */
  public static ImmutableMessageEntityCode copyOf(MessageEntityCode instance) {
    // An existing instance of this class is shared, not copied.
    if (instance instanceof ImmutableMessageEntityCode) {
      return (ImmutableMessageEntityCode) instance;
    }
    return ImmutableMessageEntityCode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityCode ImmutableMessageEntityCode}.
   * <pre>
   * ImmutableMessageEntityCode.builder()
   *    .offset(int) // required {@link MessageEntityCode#offset() offset}
   *    .length(int) // required {@link MessageEntityCode#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityCode builder
   */
  public static ImmutableMessageEntityCode.Builder builder() {
    return new ImmutableMessageEntityCode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityCode ImmutableMessageEntityCode}.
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
     * Both required bits start set (offset 0x1, length 0x2). build() refuses while either one
     * remains.
     */
    private long initBits = 0x3L;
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
    public final ImmutableMessageEntityCode.Builder from(MessageEntity instance) {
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
    public final ImmutableMessageEntityCode.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntityCode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCode.Builder from(MessageEntityCode instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // These local bits (identifier 0x1, offset 0x2, length 0x4) make sure each field is taken
      // from the first matching interface only. They are unrelated to initBits and reset on every
      // call.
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
        // Taking the identifier from the source sets optBits, so the source's ID wins over the
        // interface default.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Here TlObject is checked before MessageEntityCode. The identifier is already taken by the
      // MessageEntity branch, so this order does not change the result.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // By this point every field has already been copied, so this branch adds no values.
      if (object instanceof MessageEntityCode) {
        MessageEntityCode instance = (MessageEntityCode) object;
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
    }

    /**
     * The #ID of this TL object.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityCode#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCode.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Offset of message entity within message
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCode.Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Length of message entity within message
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCode.Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityCode ImmutableMessageEntityCode}.
     * @return An immutable instance of MessageEntityCode
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityCode build() {
      // Fails unless offset and length were both set. Their int defaults of 0 would otherwise pass
      // unnoticed.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityCode(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only the names still missing are listed, for example "[offset, length]" when neither was
      // set.
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityCode, some of required attributes are not set " + attributes;
    }
  }
}
