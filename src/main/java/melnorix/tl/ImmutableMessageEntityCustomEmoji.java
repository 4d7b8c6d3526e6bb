package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Indicates a formatted entity pointing to a custom emoji with ID {@code documentId}.
 */
public final class ImmutableMessageEntityCustomEmoji implements MessageEntityCustomEmoji {
  /**
   * Holds the TL constructor ID. Unless withIdentifier or Builder.identifier supplies one, it is
   * the default declared on MessageEntityCustomEmoji.
   */
  private final int identifier;
  private final int offset;
  private final int length;
  private final long documentId;

  /**
   * Used only by of(). The identifier always comes from the interface default.
   */
  private ImmutableMessageEntityCustomEmoji(
      int offset,
      int length,
      long documentId) {
    this.offset = offset;
    this.length = length;
    this.documentId = documentId;
    this.identifier = MessageEntityCustomEmoji.super.identifier();
  }

  /**
   * documentId is copied as held by the builder. build() has already checked that it was set.
   */
  private ImmutableMessageEntityCustomEmoji(ImmutableMessageEntityCustomEmoji.Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    this.documentId = builder.documentId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageEntityCustomEmoji.super.identifier();
  }

  /**
   * Takes all four fields as given, so the with* methods change exactly one field each.
   */
  private ImmutableMessageEntityCustomEmoji(
      int identifier,
      int offset,
      int length,
      long documentId) {
    this.identifier = identifier;
    this.offset = offset;
    this.length = length;
    this.documentId = documentId;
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
   * Emoji ID
   * @return The documentId value
   */
  @Override
  public long documentId() {
    return documentId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityCustomEmoji#identifier() identifier} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCustomEmoji withIdentifier(int value) {
    // An equal value returns the same instance.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityCustomEmoji(value, this.offset, this.length, this.documentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityCustomEmoji#offset() offset} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCustomEmoji withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityCustomEmoji(this.identifier, value, this.length, this.documentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityCustomEmoji#length() length} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCustomEmoji withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityCustomEmoji(this.identifier, this.offset, value, this.documentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityCustomEmoji#documentId() documentId} attribute.
   * A value equality routine for this object will be evaluated to decide whether the copy is allowed or must return {@code this} object.
   * @param value A new value for documentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityCustomEmoji withDocumentId(long value) {
    // Compared as a long, so the whole 64-bit value must match before this instance is reused.
    if (this.documentId == value) return this;
    return new ImmutableMessageEntityCustomEmoji(this.identifier, this.offset, this.length, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityCustomEmoji} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can be equal. Other MessageEntityCustomEmoji implementations are
    // never equal.
    return another instanceof ImmutableMessageEntityCustomEmoji
        && equalTo(0, (ImmutableMessageEntityCustomEmoji) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityCustomEmoji another) {
    // documentId must match as well. Two entities over the same span that point to different emoji
    // are not equal.
    return identifier == another.identifier
        && offset == another.offset
        && length == another.length
        && documentId == another.documentId;
  }

  /**
   * Returns a constant-time-computed hash code value of attributes: {@code identifier}, {@code offset}, {@code length}, {@code documentId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = h * 33 + field, wrapping on int overflow. The long documentId is first folded
    // to an int by Long.hashCode, which XORs its high and low 32-bit halves. Example: documentId 1
    // contributes 1, just as documentId 0x100000000L does, so those two hash alike if all else
    // matches.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    h += (h << 5) + Long.hashCode(documentId);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityCustomEmoji} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityCustomEmoji{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + ", documentId=" + documentId
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityCustomEmoji} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @param documentId The value for the {@code documentId} attribute
   * @return An immutable MessageEntityCustomEmoji instance
   */
  public static ImmutableMessageEntityCustomEmoji of(int offset, int length, long documentId) {
    return new ImmutableMessageEntityCustomEmoji(offset, length, documentId);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityCustomEmoji} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityCustomEmoji instance
   */
  public static ImmutableMessageEntityCustomEmoji copyOf(MessageEntityCustomEmoji instance) {
    // An instance of this class is returned without copying. Any other implementation is rebuilt
    // through the builder.
    if (instance instanceof ImmutableMessageEntityCustomEmoji) {
      return (ImmutableMessageEntityCustomEmoji) instance;
    }
    return ImmutableMessageEntityCustomEmoji.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityCustomEmoji ImmutableMessageEntityCustomEmoji}.
   * <pre>
   * ImmutableMessageEntityCustomEmoji.builder()
   *    .offset(int) // required {@link MessageEntityCustomEmoji#offset() offset}
   *    .length(int) // required {@link MessageEntityCustomEmoji#length() length}
   *    .documentId(long) // required {@link MessageEntityCustomEmoji#documentId() documentId}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityCustomEmoji builder
   */
  public static ImmutableMessageEntityCustomEmoji.Builder builder() {
    return new ImmutableMessageEntityCustomEmoji.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityCustomEmoji ImmutableMessageEntityCustomEmoji}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    private static final long INIT_BIT_DOCUMENT_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Three required bits start set (offset 0x1, length 0x2, documentId 0x4). Each setter clears
     * its own bit.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int offset;
    private int length;
    private long documentId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntity} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCustomEmoji.Builder from(MessageEntity instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntityCustomEmoji} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCustomEmoji.Builder from(MessageEntityCustomEmoji instance) {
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
    public final ImmutableMessageEntityCustomEmoji.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local guard bits (identifier 0x1, offset 0x2, length 0x4) stop a field from being copied
      // twice during one call. documentId has no guard bit because only one interface supplies it.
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
      // The custom-emoji branch is the only place documentId gets copied. Filling from a plain
      // MessageEntity leaves documentId unset, so build() then throws unless documentId() is
      // called.
      if (object instanceof MessageEntityCustomEmoji) {
        MessageEntityCustomEmoji instance = (MessageEntityCustomEmoji) object;
        if ((bits & 0x4L) == 0) {
          length(instance.length());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Written on every call without a guard bit. This also clears INIT_BIT_DOCUMENT_ID.
        documentId(instance.documentId());
        // offset was already taken in the MessageEntity branch, so this guard skips it.
        if ((bits & 0x2L) == 0) {
          offset(instance.offset());
          bits |= 0x2L;
        }
      }
      // By this point the identifier has always been taken from the MessageEntity branch, so this
      // branch copies nothing.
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
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityCustomEmoji#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCustomEmoji.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Offset of message entity within message
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCustomEmoji.Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Length of message entity within message
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCustomEmoji.Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Emoji ID
     * @param documentId The value for documentId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMessageEntityCustomEmoji.Builder documentId(long documentId) {
      this.documentId = documentId;
      // Clears the documentId bit. The long itself may be any value, including 0.
      initBits &= ~INIT_BIT_DOCUMENT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityCustomEmoji ImmutableMessageEntityCustomEmoji}.
     * @return An immutable instance of MessageEntityCustomEmoji
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityCustomEmoji build() {
      // Fails if any of offset, length or documentId was never set, because their zero defaults
      // would otherwise look like real values.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityCustomEmoji(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names are added in the order offset, length, documentId. Example: after from() with a
      // plain MessageEntity, the message ends with "[documentId]".
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      if ((initBits & INIT_BIT_DOCUMENT_ID) != 0) attributes.add("documentId");
      return "Cannot build MessageEntityCustomEmoji, some of required attributes are not set " + attributes;
    }
  }
}
