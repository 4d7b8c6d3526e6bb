package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Message entity representing a spoiler
 */
public final class ImmutableMessageEntitySpoiler implements MessageEntitySpoiler {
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
  private ImmutableMessageEntitySpoiler(int offset, int length) {
    this.offset = offset;
    this.length = length;
    // Calls the interface default method directly, since identifier() on this class only returns
    // the field.
    this.identifier = MessageEntitySpoiler.super.identifier();
  }

  /**
   * Used only by build(), after offset and length have been checked as set.
   */
  private ImmutableMessageEntitySpoiler(ImmutableMessageEntitySpoiler.Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    // Only an identifier set explicitly, or copied by from(), replaces the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageEntitySpoiler.super.identifier();
  }

  /**
   * Takes all three values unchanged; used by the with* copy methods.
   */
  private ImmutableMessageEntitySpoiler(int identifier, int offset, int length) {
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
   * Copy the current immutable object by setting a value for the {@link MessageEntitySpoiler#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntitySpoiler withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so == shows that nothing changed.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntitySpoiler(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntitySpoiler#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntitySpoiler withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntitySpoiler(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntitySpoiler#length() length} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntitySpoiler withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntitySpoiler(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntitySpoiler} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality is limited to this exact class, so it is never equal to other entity types with the
    // same span.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntitySpoiler
        && equalTo(0, (ImmutableMessageEntitySpoiler) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntitySpoiler another) {
    // identifier takes part, so the same offset and length with a different tag are unequal.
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
   * Prints the immutable value {@code MessageEntitySpoiler} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntitySpoiler{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntitySpoiler} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntitySpoiler instance
   */
  public static ImmutableMessageEntitySpoiler of(int offset, int length) {
    // Performs no range check on offset or length.
    return new ImmutableMessageEntitySpoiler(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntitySpoiler} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntitySpoiler instance
   */
  public static ImmutableMessageEntitySpoiler copyOf(MessageEntitySpoiler instance) {
    // Returns instances of this class as they are, with no copy.
    if (instance instanceof ImmutableMessageEntitySpoiler) {
      return (ImmutableMessageEntitySpoiler) instance;
    }
    // build() throws if the source instance's accessors leave a required value unset.
    return ImmutableMessageEntitySpoiler.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntitySpoiler ImmutableMessageEntitySpoiler}.
   * <pre>
   * ImmutableMessageEntitySpoiler.builder()
   *    .identifier(int) // optional {@link MessageEntitySpoiler#identifier() identifier}
   *    .offset(int) // required {@link MessageEntitySpoiler#offset() offset}
   *    .length(int) // required {@link MessageEntitySpoiler#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntitySpoiler builder
   */
  public static ImmutableMessageEntitySpoiler.Builder builder() {
    return new ImmutableMessageEntitySpoiler.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntitySpoiler ImmutableMessageEntitySpoiler}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits mark required attributes still unset. Each setter clears its bit, and build() needs
     * them all cleared.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    /**
     * identifier has its own flag because it is optional and falls back to a default.
     */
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
     * Fill a builder with attribute values from the provided {@code MessageEntitySpoiler} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntitySpoiler instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits make each attribute come from the first interface that supplies it. Copying
     * identifier sets optBits, overriding the default.
     */
    private void from(Object object) {
      long bits = 0;
      // Any MessageEntity fills every attribute, so the MessageEntitySpoiler branch below only
      // fills what is missing.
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
      if (object instanceof MessageEntitySpoiler) {
        MessageEntitySpoiler instance = (MessageEntitySpoiler) object;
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
     * Initializes the value for the {@link MessageEntitySpoiler#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntitySpoiler#identifier() identifier}.</em>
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
     * Initializes the value for the {@link MessageEntitySpoiler#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntitySpoiler#length() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntitySpoiler ImmutableMessageEntitySpoiler}.
     * @return An immutable instance of MessageEntitySpoiler
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntitySpoiler build() {
      // Throws IllegalStateException naming every required attribute still unset.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntitySpoiler(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists missing names in declaration order, e.g. "[offset, length]".
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntitySpoiler, some of required attributes are not set " + attributes;
    }
  }
}
