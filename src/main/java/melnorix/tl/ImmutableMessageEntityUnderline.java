package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Format entity for underline text.
 */
public final class ImmutableMessageEntityUnderline implements MessageEntityUnderline {
  private final int identifier;
  private final int offset;
  private final int length;

  /**
   * Used by of(): identifier always takes the interface default, never a caller-supplied value.
   */
  private ImmutableMessageEntityUnderline(int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.identifier = MessageEntityUnderline.super.identifier();
  }

  /**
   * Used only by build(), after offset and length are confirmed set. An unset identifier falls
   * back to the same default that of() uses.
   */
  private ImmutableMessageEntityUnderline(Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageEntityUnderline.super.identifier();
    }
  }

  /**
   * Used by the with* copy methods. Values come from an existing instance, so nothing is checked
   * again.
   */
  private ImmutableMessageEntityUnderline(int identifier, int offset, int length) {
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
   * Copy the current immutable object by setting a value for the {@link MessageEntityUnderline#identifier() identifier} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityUnderline withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation. A with* call does not
    // always produce a distinct object.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityUnderline(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityUnderline#offset() offset} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityUnderline withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityUnderline(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityUnderline#length() length} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityUnderline withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityUnderline(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityUnderline} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality is limited to ImmutableMessageEntityUnderline. Another MessageEntityUnderline with
    // the same values is not equal.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityUnderline
        && equalTo(0, (ImmutableMessageEntityUnderline) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityUnderline another) {
    // identifier is part of equality, so the same span with different identifiers compares
    // unequal.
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
    // Overflow wraps silently, which is harmless for hashing.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityUnderline} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityUnderline{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityUnderline} instance.
   *
 * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityUnderline instance
   */
  public static ImmutableMessageEntityUnderline of(int offset, int length) {
    return new ImmutableMessageEntityUnderline(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityUnderline} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityUnderline instance
   */
  public static ImmutableMessageEntityUnderline copyOf(MessageEntityUnderline instance) {
    // Instances that are already immutable are returned as is.
    if (instance instanceof ImmutableMessageEntityUnderline) {
      return (ImmutableMessageEntityUnderline) instance;
    }
    // The builder route also copies the source identifier instead of using the default.
    return ImmutableMessageEntityUnderline.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityUnderline ImmutableMessageEntityUnderline}.
   * <pre>
   * ImmutableMessageEntityUnderline.builder()
   *    .identifier(int) // optional {@link MessageEntityUnderline#identifier() identifier}
   *    .offset(int) // required {@link MessageEntityUnderline#offset() offset}
   *    .length(int) // required {@link MessageEntityUnderline#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityUnderline builder
   */
  public static ImmutableMessageEntityUnderline.Builder builder() {
    return new ImmutableMessageEntityUnderline.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityUnderline ImmutableMessageEntityUnderline}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The INIT bits mark required attributes that are still unset. build() refuses while any
     * remain.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    /**
     * This shares the value 0x1 with INIT_BIT_OFFSET but lives in optBits, a separate mask.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntityUnderline} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityUnderline instance) {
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
     * All from overloads end here. Because a source can match several interfaces, the local bits
     * mask (0x1 identifier, 0x2 offset, 0x4 length, independent of INIT_BIT_*) makes each
     * attribute come from the first matching block only.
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
      // For any MessageEntityUnderline source, the MessageEntity block has already set all three
      // attributes, so this block copies nothing.
      if (object instanceof MessageEntityUnderline) {
        MessageEntityUnderline instance = (MessageEntityUnderline) object;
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
      // This block only takes effect for a TlObject that is not a MessageEntity. In that case only
      // identifier is copied, and build() still needs offset and length.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageEntityUnderline#identifier() identifier} attribute.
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
     * Initializes the value for the {@link MessageEntityUnderline#offset() offset} attribute.
     * @param offset The value for offset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityUnderline#length() length} attribute.
     * @param length The value for length
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityUnderline ImmutableMessageEntityUnderline}.
     * @return An immutable instance of MessageEntityUnderline
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityUnderline build() {
      // Missing required attributes throw here instead of silently becoming zero.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityUnderline(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Missing names are listed in the order offset, length. For example, initBits 0x2 yields
     * "[length]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityUnderline, some of required attributes are not set " + attributes;
    }
  }
}
