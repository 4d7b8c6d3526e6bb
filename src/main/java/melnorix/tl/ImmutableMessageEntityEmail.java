package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Represents an email address.
 */
public final class ImmutableMessageEntityEmail implements MessageEntityEmail {
  /**
   * Holds the TL constructor ID. Unless withIdentifier or Builder.identifier supplies one, it is
   * the default declared on MessageEntityEmail.
   */
  private final int identifier;
  private final int offset;
  private final int length;

  /**
   * Used only by of(). The identifier always comes from the interface default.
   */
  private ImmutableMessageEntityEmail(int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.identifier = MessageEntityEmail.super.identifier();
  }

  /**
   * Falls back to the interface default only when no identifier was set on the builder, directly
   * or through from().
   */
  private ImmutableMessageEntityEmail(ImmutableMessageEntityEmail.Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageEntityEmail.super.identifier();
  }

  /**
   * Takes all fields as given. The with* methods rely on it to copy the unchanged fields.
   */
  private ImmutableMessageEntityEmail(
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
   * Copy the current immutable object by setting a value for the {@link MessageEntityEmail#identifier() identifier} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityEmail withIdentifier(int value) {
    // Returns the same instance when the value is unchanged.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityEmail(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityEmail#offset() offset} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityEmail withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityEmail(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityEmail#length() length} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityEmail withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityEmail(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityEmail} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality is restricted to this concrete class, not to every MessageEntityEmail.
    return another instanceof ImmutableMessageEntityEmail
        && equalTo(0, (ImmutableMessageEntityEmail) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityEmail another) {
    // The identifier is compared as well as offset and length.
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
    // Computes h = h * 33 + field, wrapping on int overflow. Example: identifier 0 and offset 0
    // give 5381 * 33 * 33 = 5859873 before length is added.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityEmail} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityEmail{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityEmail} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityEmail instance
   */
  public static ImmutableMessageEntityEmail of(int offset, int length) {
    return new ImmutableMessageEntityEmail(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityEmail} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityEmail instance
   */
  public static ImmutableMessageEntityEmail copyOf(MessageEntityEmail instance) {
    // An instance of this class is returned as is. Other implementations are copied field by field
    // through the builder.
    if (instance instanceof ImmutableMessageEntityEmail) {
      return (ImmutableMessageEntityEmail) instance;
    }
    return ImmutableMessageEntityEmail.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityEmail ImmutableMessageEntityEmail}.
   * <pre>
   * ImmutableMessageEntityEmail.builder()
   *    .offset(int) // required {@link MessageEntityEmail#offset() offset}
   *    .length(int) // required {@link MessageEntityEmail#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityEmail builder
   */
  public static ImmutableMessageEntityEmail.Builder builder() {
    return new ImmutableMessageEntityEmail.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityEmail ImmutableMessageEntityEmail}.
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
     * Required bits for offset (0x1) and length (0x2). Both must be cleared before build()
     * succeeds.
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
    public final ImmutableMessageEntityEmail.Builder from(MessageEntity instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntityEmail} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityEmail.Builder from(MessageEntityEmail instance) {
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
    public final ImmutableMessageEntityEmail.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local guard bits (identifier 0x1, offset 0x2, length 0x4) keep each field from being
      // copied more than once per call. They reset on each call, so repeated from() calls
      // overwrite earlier values.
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
        // Copying the source's identifier marks it as set, so it replaces the interface default.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Every field has already been copied by the MessageEntity branch, so this branch adds
      // nothing.
      if (object instanceof MessageEntityEmail) {
        MessageEntityEmail instance = (MessageEntityEmail) object;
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
      // By this point the identifier has always been taken, so nothing is copied here.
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
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityEmail#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityEmail.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Offset of message entity within message
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityEmail.Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Length of message entity within message
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityEmail.Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityEmail ImmutableMessageEntityEmail}.
     * @return An immutable instance of MessageEntityEmail
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityEmail build() {
      // Throws unless both offset and length were set, instead of building with their zero
      // defaults.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityEmail(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists the missing names in a fixed order. Example: with only length set, the message ends
      // with "[offset]".
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityEmail, some of required attributes are not set " + attributes;
    }
  }
}
