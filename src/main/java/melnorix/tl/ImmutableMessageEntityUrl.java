package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Format entity for urls in text.
 */
public final class ImmutableMessageEntityUrl implements MessageEntityUrl {
  private final int identifier;
  private final int offset;
  private final int length;

  /**
   * Used by of(): identifier always comes from the interface default.
   */
  private ImmutableMessageEntityUrl(int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.identifier = MessageEntityUrl.super.identifier();
  }

  /**
   * Used only by build() after offset and length are confirmed. An unset identifier uses the same
   * default as of().
   */
  private ImmutableMessageEntityUrl(Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageEntityUrl.super.identifier();
    }
  }

  /**
   * Used by the with* copy methods. Values come from an existing instance and are not rechecked.
   */
  private ImmutableMessageEntityUrl(int identifier, int offset, int length) {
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
   * Copy the current immutable object by setting a value for the {@link MessageEntityUrl#identifier() identifier} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityUrl withIdentifier(int value) {
    // An unchanged value returns this, so with* does not always give a new object.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityUrl(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityUrl#offset() offset} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityUrl withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityUrl(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityUrl#length() length} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityUrl withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityUrl(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityUrl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality holds only between ImmutableMessageEntityUrl instances, not with other
    // MessageEntityUrl implementations.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityUrl
        && equalTo(0, (ImmutableMessageEntityUrl) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityUrl another) {
    // identifier participates, so equal spans with different identifiers are unequal.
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
    // Each step computes h = h * 33 + value. From 5381, the first step gives 177573 + identifier.
    // Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityUrl} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityUrl{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityUrl} instance.
   *
 * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityUrl instance
   */
  public static ImmutableMessageEntityUrl of(int offset, int length) {
    return new ImmutableMessageEntityUrl(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityUrl} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityUrl instance
   */
  public static ImmutableMessageEntityUrl copyOf(MessageEntityUrl instance) {
    // An already immutable instance is returned as is.
    if (instance instanceof ImmutableMessageEntityUrl) {
      return (ImmutableMessageEntityUrl) instance;
    }
    // The builder copy keeps the source's identifier instead of the default.
    return ImmutableMessageEntityUrl.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityUrl ImmutableMessageEntityUrl}.
   * <pre>
   * ImmutableMessageEntityUrl.builder()
   *    .identifier(int) // optional {@link MessageEntityUrl#identifier() identifier}
   *    .offset(int) // required {@link MessageEntityUrl#offset() offset}
   *    .length(int) // required {@link MessageEntityUrl#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityUrl builder
   */
  public static ImmutableMessageEntityUrl.Builder builder() {
    return new ImmutableMessageEntityUrl.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityUrl ImmutableMessageEntityUrl}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The INIT bits mark required attributes still unset, and build() refuses while any remain.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    /**
     * This shares the value 0x1 with INIT_BIT_OFFSET but is used only in optBits.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntityUrl} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityUrl instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * All from overloads end here. The local bits mask (0x1 identifier, 0x2 offset, 0x4 length,
     * unrelated to INIT_BIT_*) ensures each attribute is taken only from the first matching
     * interface block.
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
      // This block only applies to a TlObject that is not a MessageEntity, and copies only
      // identifier. offset and length must then be set separately.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // A MessageEntityUrl has already been fully copied by the MessageEntity block, so this block
      // sets nothing.
      if (object instanceof MessageEntityUrl) {
        MessageEntityUrl instance = (MessageEntityUrl) object;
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
     * Initializes the value for the {@link MessageEntityUrl#identifier() identifier} attribute.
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
     * Initializes the value for the {@link MessageEntityUrl#offset() offset} attribute.
     * @param offset The value for offset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityUrl#length() length} attribute.
     * @param length The value for length
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityUrl ImmutableMessageEntityUrl}.
     * @return An immutable instance of MessageEntityUrl
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityUrl build() {
      // A missing offset or length throws rather than defaulting to zero.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityUrl(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in the order offset, length. For example, initBits 0x1 yields
     * "[offset]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityUrl, some of required attributes are not set " + attributes;
    }
  }
}
