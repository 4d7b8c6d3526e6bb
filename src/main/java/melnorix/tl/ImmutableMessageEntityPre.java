package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Preformatted text message entity
 */
public final class ImmutableMessageEntityPre implements MessageEntityPre {
  /**
   * Same layout as the other entity classes, plus language, which is never null.
   */
  private final int identifier;
  private final int offset;
  private final int length;
  private final String language;

  /**
   * Used by of(). language is null-checked here, while the int fields are accepted as they are.
   */
  private ImmutableMessageEntityPre(int offset, int length, String language) {
    this.offset = offset;
    this.length = length;
    this.language = Objects.requireNonNull(language, "language");
    this.identifier = MessageEntityPre.super.identifier();
  }

  /**
   * Used only by build(). language is non-null here because build() requires its init bit to be
   * cleared, and language() rejects null.
   */
  private ImmutableMessageEntityPre(ImmutableMessageEntityPre.Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    this.language = builder.language;
    // Only an identifier set explicitly, or copied by from(), replaces the interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageEntityPre.super.identifier();
  }

  /**
   * Does not null-check language. Every caller passes either an existing field or a value already
   * checked by withLanguage.
   */
  private ImmutableMessageEntityPre(
      int identifier,
      int offset,
      int length,
      String language) {
    this.identifier = identifier;
    this.offset = offset;
    this.length = length;
    this.language = language;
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
   * @return Programming language of the code.
   */
  @Override
  public String language() {
    // Never null, so equals and hashCode can call methods on it directly.
    return language;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityPre#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityPre withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, avoiding a needless copy.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityPre(value, this.offset, this.length, this.language);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityPre#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityPre withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityPre(this.identifier, value, this.length, this.language);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityPre#length() length} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityPre withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityPre(this.identifier, this.offset, value, this.language);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityPre#language() language} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for language
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityPre withLanguage(String value) {
    // Null is rejected before the comparison, so a null language never reaches an instance.
    String newValue = Objects.requireNonNull(value, "language");
    // Uses equals rather than ==, so an equal but distinct string still returns this.
    if (this.language.equals(newValue)) return this;
    return new ImmutableMessageEntityPre(this.identifier, this.offset, this.length, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityPre} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Equality is limited to this exact class; other MessageEntityPre implementations are never
    // equal.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityPre
        && equalTo(0, (ImmutableMessageEntityPre) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityPre another) {
    // language.equals is reached only when the int fields match, and language is never null.
    return identifier == another.identifier
        && offset == another.offset
        && length == another.length
        && language.equals(another.language);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code offset}, {@code length}, {@code language}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h*33 + field chain as the other entities, with language.hashCode() as the last step.
    // Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    h += (h << 5) + language.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityPre} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityPre{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + ", language=" + language
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityPre} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @param language The value for the {@code language} attribute
   * @return An immutable MessageEntityPre instance
   */
  public static ImmutableMessageEntityPre of(int offset, int length, String language) {
    // A null language throws NullPointerException inside the constructor.
    return new ImmutableMessageEntityPre(offset, length, language);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityPre} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityPre instance
   */
  public static ImmutableMessageEntityPre copyOf(MessageEntityPre instance) {
    // Returns instances of this class as they are, with no copy.
    if (instance instanceof ImmutableMessageEntityPre) {
      return (ImmutableMessageEntityPre) instance;
    }
    // The builder copies through the accessors. A source returning null from language() makes
    // language(String) throw NullPointerException.
    return ImmutableMessageEntityPre.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityPre ImmutableMessageEntityPre}.
   * <pre>
   * ImmutableMessageEntityPre.builder()
   *    .identifier(int) // optional {@link MessageEntityPre#identifier() identifier}
   *    .offset(int) // required {@link MessageEntityPre#offset() offset}
   *    .length(int) // required {@link MessageEntityPre#length() length}
   *    .language(String) // required {@link MessageEntityPre#language() language}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityPre builder
   */
  public static ImmutableMessageEntityPre.Builder builder() {
    return new ImmutableMessageEntityPre.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityPre ImmutableMessageEntityPre}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * language adds a third required bit, 0x4, beside offset and length.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    private static final long INIT_BIT_LANGUAGE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 means offset, length and language all start out missing.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int offset;
    private int length;
    private String language;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntityPre} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityPre instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntity} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntity instance) {
      // A MessageEntity that is not a MessageEntityPre gives no language, so build() will still
      // require it.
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
     * Checks the most specific type first, so a MessageEntityPre fills every field. The local bits
     * then stop the later branches from copying the same values again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageEntityPre) {
        MessageEntityPre instance = (MessageEntityPre) object;
        if ((bits & 0x4L) == 0) {
          length(instance.length());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Not guarded by bits, since no other interface supplies language; it is copied on every
        // call with a MessageEntityPre.
        language(instance.language());
        if ((bits & 0x2L) == 0) {
          offset(instance.offset());
          bits |= 0x2L;
        }
      }
      // For a MessageEntityPre this branch finds every bit set and changes nothing.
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
      // A plain TlObject supplies only identifier. offset, length and language stay unset.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageEntityPre#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityPre#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The flag stays set even if the value equals the default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityPre#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityPre#length() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityPre#language() language} attribute.
     * @param language The value for language 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder language(String language) {
      // Throws NullPointerException on null before the init bit is cleared, so the bit stays set
      // and build() still fails.
      this.language = Objects.requireNonNull(language, "language");
      initBits &= ~INIT_BIT_LANGUAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityPre ImmutableMessageEntityPre}.
     * @return An immutable instance of MessageEntityPre
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityPre build() {
      // Throws IllegalStateException naming every required attribute still unset.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityPre(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      // Lists missing names in declaration order, e.g. "[language]" when only language is missing.
      if ((initBits & INIT_BIT_LANGUAGE) != 0) attributes.add("language");
      return "Cannot build MessageEntityPre, some of required attributes are not set " + attributes;
    }
  }
}
