package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageEntityMention}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageEntityMention.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableMessageEntityMention implements MessageEntityMention {
  // The identifier is stored per instance rather than always read from the interface default, so a
  // builder or withIdentifier call can override it.
  private final int identifier;
  private final int offset;
  private final int length;

  // Used by of(); the identifier is always the interface default here, so of() instances with
  // equal offset and length are equal.
  private ImmutableMessageEntityMention(int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.identifier = MessageEntityMention.super.identifier();
  }

  private ImmutableMessageEntityMention(Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    // The identifier is optional: an explicit builder value wins, and otherwise the interface
    // default is used, as in the of() path.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageEntityMention.super.identifier();
    }
  }

  // Takes every field as given, with no defaulting; used by the with* methods to keep the current
  // identifier.
  private ImmutableMessageEntityMention(
      int identifier,
      int offset,
      int length) {
    this.identifier = identifier;
    this.offset = offset;
    this.length = length;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * @return The value of the {@code length} attribute
   */
  @Override
  public int length() {
    return length;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityMention#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityMention withIdentifier(int value) {
    // Returning this for an unchanged value saves a copy, so callers must not expect a distinct
    // object.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityMention(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityMention#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityMention withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityMention(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityMention#length() length} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityMention withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityMention(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityMention} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only ImmutableMessageEntityMention instances can be equal; other implementations never
    // match, even with the same values.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityMention
        && equalTo(0, (ImmutableMessageEntityMention) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityMention another) {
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
    // Each step computes h = h * 33 + field. For identifier 1, offset 2, length 3 the result is
    // 193378155. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityMention} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityMention{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityMention} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityMention instance
   */
  public static ImmutableMessageEntityMention of(int offset, int length) {
    return new ImmutableMessageEntityMention(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityMention} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityMention instance
   */
  public static ImmutableMessageEntityMention copyOf(MessageEntityMention instance) {
    // An instance that is already immutable is returned unchanged, with no copy made.
    if (instance instanceof ImmutableMessageEntityMention) {
      return (ImmutableMessageEntityMention) instance;
    }
    // A null instance fails in from() with a NullPointerException named "instance".
    return ImmutableMessageEntityMention.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityMention ImmutableMessageEntityMention}.
   * <pre>
   * ImmutableMessageEntityMention.builder()
   *    .offset(int) // required {@link MessageEntityMention#offset() offset}
   *    .length(int) // required {@link MessageEntityMention#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityMention builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityMention ImmutableMessageEntityMention}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt masks are separate bit spaces; 0x1 is offset in initBits but identifier in
     * optBits.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set, and build() throws until offset and length have both been set.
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
     * Fill a builder with attribute values from the provided {@code MessageEntityMention} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityMention instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // This local mask (0x1 identifier, 0x2 offset, 0x4 length) stops a later matching branch
      // from overwriting a value already copied, so the first branch that matches decides each
      // attribute.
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
      // This branch runs before the MessageEntityMention one, so for an object matching both, the
      // identifier comes from whichever of the first two branches matches first. The values are
      // the same either way, since they come from one object.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // When the object is also a MessageEntity, every bit is already set by this point and this
      // branch copies nothing.
      if (object instanceof MessageEntityMention) {
        MessageEntityMention instance = (MessageEntityMention) object;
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
     * Initializes the value for the {@link MessageEntityMention#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityMention#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The optBit distinguishes an explicit identifier from the default, since any int, including
      // 0, is valid.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityMention#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      // Setting an attribute again only overwrites it; the bit stays cleared.
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityMention#length() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityMention ImmutableMessageEntityMention}.
     * @return An immutable instance of MessageEntityMention
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityMention build() {
      // The builder state is not reset, so build() can be called again and reflects any later
      // setter calls.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityMention(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names only the attributes still missing, for example "[offset, length]" when neither was
      // set.
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityMention, some of required attributes are not set " + attributes;
    }
  }
}
