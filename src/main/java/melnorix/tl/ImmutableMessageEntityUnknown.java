package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Unknown message entity.
 */
public final class ImmutableMessageEntityUnknown implements MessageEntityUnknown {
  private final int identifier;
  private final int offset;
  private final int length;

  /**
   * Used by of(): identifier is always the interface default.
   */
  private ImmutableMessageEntityUnknown(int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.identifier = MessageEntityUnknown.super.identifier();
  }

  /**
   * Used only by build() once offset and length are set. An unset identifier falls back to the
   * same default that of() uses.
   */
  private ImmutableMessageEntityUnknown(Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageEntityUnknown.super.identifier();
    }
  }

  /**
   * Used by the with* copies, whose values come from an existing instance and are not checked
   * again.
   */
  private ImmutableMessageEntityUnknown(int identifier, int offset, int length) {
    this.identifier = identifier;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return the offset in current message
   */
  @Override
  public int offset() {
    return offset;
  }

  /**
   * @return length of text in message
   */
  @Override
  public int length() {
    return length;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityUnknown#identifier() identifier} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityUnknown withIdentifier(int value) {
    // An unchanged value returns this with no allocation, so with* may hand back the same object.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityUnknown(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityUnknown#offset() offset} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityUnknown withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityUnknown(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityUnknown#length() length} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityUnknown withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityUnknown(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityUnknown} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only ImmutableMessageEntityUnknown instances can be equal. Other MessageEntityUnknown
    // implementations never are.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityUnknown
        && equalTo(0, (ImmutableMessageEntityUnknown) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityUnknown another) {
    // identifier counts toward equality along with the span.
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
    // Each step computes h = h * 33 + value. Starting from 5381, the first step gives 177573 +
    // identifier. Overflow wraps, which is fine for hashing.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityUnknown} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityUnknown{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityUnknown} instance.
   *
 * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityUnknown instance
   */
  public static ImmutableMessageEntityUnknown of(int offset, int length) {
    return new ImmutableMessageEntityUnknown(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityUnknown} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityUnknown instance
   */
  public static ImmutableMessageEntityUnknown copyOf(MessageEntityUnknown instance) {
    // An already immutable instance is returned without copying.
    if (instance instanceof ImmutableMessageEntityUnknown) {
      return (ImmutableMessageEntityUnknown) instance;
    }
    // Copying through the builder keeps the source's identifier rather than the default.
    return ImmutableMessageEntityUnknown.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityUnknown ImmutableMessageEntityUnknown}.
   * <pre>
   * ImmutableMessageEntityUnknown.builder()
   *    .identifier(int) // optional {@link MessageEntityUnknown#identifier() identifier}
   *    .offset(int) // required {@link MessageEntityUnknown#offset() offset}
   *    .length(int) // required {@link MessageEntityUnknown#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityUnknown builder
   */
  public static ImmutableMessageEntityUnknown.Builder builder() {
    return new ImmutableMessageEntityUnknown.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityUnknown ImmutableMessageEntityUnknown}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The INIT bits track required attributes not yet set. build() fails while any bit is still
     * set.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    /**
     * This shares the value 0x1 with INIT_BIT_OFFSET but is checked only against optBits.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 is offset and length both missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int offset;
    private int length;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntity} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntityUnknown} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityUnknown instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All from overloads funnel here. The local bits mask (0x1 identifier, 0x2 offset, 0x4 length,
     * separate from INIT_BIT_*) stops an object that implements several interfaces from having an
     * attribute copied twice. The first matching block wins.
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
      // This block only takes effect for a TlObject that is not a MessageEntity, and copies
      // identifier alone.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // Any MessageEntityUnknown was already handled as a MessageEntity above, so nothing more is
      // copied here.
      if (object instanceof MessageEntityUnknown) {
        MessageEntityUnknown instance = (MessageEntityUnknown) object;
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
     * Initializes the value for the {@link MessageEntityUnknown#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // A repeated call overwrites the value, and the flag stays set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityUnknown#offset() offset} attribute.
     * @param offset The value for offset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityUnknown#length() length} attribute.
     * @param length The value for length
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityUnknown ImmutableMessageEntityUnknown}.
     * @return An immutable instance of MessageEntityUnknown
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityUnknown build() {
      // A missing offset or length throws instead of defaulting to zero.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityUnknown(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in the order offset, length. For example, initBits 0x3 yields
     * "[offset, length]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityUnknown, some of required attributes are not set " + attributes;
    }
  }
}
