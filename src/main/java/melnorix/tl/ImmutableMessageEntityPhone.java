package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Phone number.
 */
public final class ImmutableMessageEntityPhone implements MessageEntityPhone {
  /**
   * Tag of the serialized constructor; stored per instance so that withIdentifier and the builder
   * can override the interface default.
   */
  private final int identifier;
  private final int offset;
  private final int length;

  /**
   * Used by of(); the identifier always takes the interface default here.
   */
  private ImmutableMessageEntityPhone(int offset, int length) {
    this.offset = offset;
    this.length = length;
    // Calls the interface default method directly, since identifier() on this class only returns
    // the field.
    this.identifier = MessageEntityPhone.super.identifier();
  }

  /**
   * Used only by Builder.build(), after offset and length have been checked as set.
   */
  private ImmutableMessageEntityPhone(ImmutableMessageEntityPhone.Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    // Only an identifier set explicitly, or copied by from(), replaces the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageEntityPhone.super.identifier();
  }

  /**
   * Takes all three values unchanged; used by the with* copy methods.
   */
  private ImmutableMessageEntityPhone(int identifier, int offset, int length) {
    this.identifier = identifier;
    this.offset = offset;
    this.length = length;
  }

  /**
   * @return The constructor predicate.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return Offset of message entity within message.
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * @return Length of message entity within message.
   */
  @Override
  public int length() {
    return length;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityPhone#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityPhone withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers can test for "nothing
    // changed" with ==.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityPhone(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityPhone#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityPhone withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityPhone(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityPhone#length() length} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityPhone withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityPhone(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityPhone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality is limited to this exact class. Another MessageEntityPhone implementation with the
    // same values is not equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityPhone
        && equalTo(0, (ImmutableMessageEntityPhone) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityPhone another) {
    // Compares all three fields, including identifier. Two entities with the same span but
    // different tags are therefore unequal.
    return identifier == another.identifier
        && offset == another.offset
        && length == another.length;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code offset}, {@code length}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the djb2 style: each step computes h*33 + field, and int overflow wraps silently.
    // Example with identifier=1, offset=2, length=3: 177574, then 5859944, then 193378155.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityPhone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityPhone{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityPhone} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityPhone instance
   */
  public static ImmutableMessageEntityPhone of(int offset, int length) {
    // Performs no range check, so negative or zero offset and length are accepted.
    return new ImmutableMessageEntityPhone(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityPhone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityPhone instance
   */
  public static ImmutableMessageEntityPhone copyOf(MessageEntityPhone instance) {
    // Returns instances of this class as they are, with no copy, since they cannot change.
    if (instance instanceof ImmutableMessageEntityPhone) {
      return (ImmutableMessageEntityPhone) instance;
    }
    // Values are read through the accessors, and build() throws if the source leaves a required
    // value unset.
    return ImmutableMessageEntityPhone.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityPhone ImmutableMessageEntityPhone}.
   * <pre>
   * ImmutableMessageEntityPhone.builder()
   *    .identifier(int) // optional {@link MessageEntityPhone#identifier() identifier}
   *    .offset(int) // required {@link MessageEntityPhone#offset() offset}
   *    .length(int) // required {@link MessageEntityPhone#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityPhone builder
   */
  public static ImmutableMessageEntityPhone.Builder builder() {
    return new ImmutableMessageEntityPhone.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityPhone ImmutableMessageEntityPhone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits mark required attributes that are still unset. Each setter clears its bit, and build()
     * needs all of them cleared.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    /**
     * Tracked separately from initBits because identifier is optional and has a default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 is INIT_BIT_OFFSET | INIT_BIT_LENGTH, so both attributes start out missing.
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
    public final Builder from(MessageEntity instance) {
      // Throws NullPointerException on null before any field is touched.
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
     * Fill a builder with attribute values from the provided {@code MessageEntityPhone} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityPhone instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits is a local record of which attributes this one call has already copied, so each is
     * taken from the first interface that supplies it. Its bit values are separate from initBits.
     * Copying identifier sets optBits, so a copied tag wins over the default.
     */
    private void from(Object object) {
      long bits = 0;
      // Any MessageEntity also fills every attribute here, so the later branches only fill what is
      // still missing.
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
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain TlObject supplies only identifier; offset and length stay unset, and build() then
      // throws.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageEntityPhone) {
        MessageEntityPhone instance = (MessageEntityPhone) object;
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
     * Initializes the value for the {@link MessageEntityPhone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityPhone#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Marks identifier as set even if the value equals the default, so build() uses it as given.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityPhone#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      // Calling this again overwrites the value; the bit stays cleared.
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityPhone#length() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityPhone ImmutableMessageEntityPhone}.
     * @return An immutable instance of MessageEntityPhone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityPhone build() {
      // Throws IllegalStateException naming every required attribute still unset.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityPhone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists attributes in declaration order, e.g. "[offset, length]" when neither was set.
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityPhone, some of required attributes are not set " + attributes;
    }
  }
}
