package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Message entity representing strikethrough text.
 */
public final class ImmutableMessageEntityStrike implements MessageEntityStrike {
  /**
   * Same three fields as the other span-only entities. The identifier is stored so that it can be
   * overridden.
   */
  private final int identifier;
  private final int offset;
  private final int length;

  /**
   * Used by of(); the identifier always takes the interface default.
   */
  private ImmutableMessageEntityStrike(int offset, int length) {
    this.offset = offset;
    this.length = length;
    // Calls the interface default method directly, since identifier() on this class only returns
    // the field.
    this.identifier = MessageEntityStrike.super.identifier();
  }

  /**
   * Used only by build(), after offset and length have been checked as set.
   */
  private ImmutableMessageEntityStrike(ImmutableMessageEntityStrike.Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    // Only an identifier set explicitly, or copied by from(), replaces the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageEntityStrike.super.identifier();
  }

  /**
   * Takes all three values unchanged; used by the with* copy methods.
   */
  private ImmutableMessageEntityStrike(int identifier, int offset, int length) {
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
   * Copy the current immutable object by setting a value for the {@link MessageEntityStrike#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityStrike withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, avoiding a copy.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityStrike(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityStrike#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityStrike withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityStrike(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityStrike#length() length} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityStrike withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityStrike(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityStrike} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality is limited to this exact class.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityStrike
        && equalTo(0, (ImmutableMessageEntityStrike) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityStrike another) {
    // identifier takes part, so the same span with a different tag is unequal.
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
    // Computes h*33 + field per step, wrapping on int overflow. Example with identifier=1,
    // offset=2, length=3: 177574, then 5859944, then 193378155.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityStrike} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityStrike{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityStrike} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityStrike instance
   */
  public static ImmutableMessageEntityStrike of(int offset, int length) {
    // Performs no range check on offset or length.
    return new ImmutableMessageEntityStrike(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityStrike} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityStrike instance
   */
  public static ImmutableMessageEntityStrike copyOf(MessageEntityStrike instance) {
    // Returns instances of this class as they are, with no copy.
    if (instance instanceof ImmutableMessageEntityStrike) {
      return (ImmutableMessageEntityStrike) instance;
    }
    return ImmutableMessageEntityStrike.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityStrike ImmutableMessageEntityStrike}.
   * <pre>
   * ImmutableMessageEntityStrike.builder()
   *    .identifier(int) // optional {@link MessageEntityStrike#identifier() identifier}
   *    .offset(int) // required {@link MessageEntityStrike#offset() offset}
   *    .length(int) // required {@link MessageEntityStrike#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityStrike builder
   */
  public static ImmutableMessageEntityStrike.Builder builder() {
    return new ImmutableMessageEntityStrike.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityStrike ImmutableMessageEntityStrike}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits mark required attributes still unset; build() needs them all cleared.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both offset and length start out missing.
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
     * Fill a builder with attribute values from the provided {@code MessageEntityStrike} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityStrike instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits make each attribute come from the first interface that supplies it. A copied
     * identifier sets optBits and overrides the default.
     */
    private void from(Object object) {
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
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A plain TlObject supplies only identifier, and build() then fails on offset and length.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageEntityStrike) {
        MessageEntityStrike instance = (MessageEntityStrike) object;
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
     * Initializes the value for the {@link MessageEntityStrike#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityStrike#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as set even when the value equals the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityStrike#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityStrike#length() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityStrike ImmutableMessageEntityStrike}.
     * @return An immutable instance of MessageEntityStrike
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityStrike build() {
      // Throws IllegalStateException naming every required attribute still unset.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityStrike(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists missing names in declaration order, e.g. "[length]" when only length is missing.
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityStrike, some of required attributes are not set " + attributes;
    }
  }
}
