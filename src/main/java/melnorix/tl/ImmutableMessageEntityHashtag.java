package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageEntityHashtag}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageEntityHashtag.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableMessageEntityHashtag implements MessageEntityHashtag {
  // The identifier is stored per instance rather than always read from the interface default, so a
  // builder or withIdentifier call can override it.
  private final int identifier;
  private final int offset;
  private final int length;

  // Used by of(); the identifier always takes the interface default here, so two of() calls with
  // equal offset and length are equal.
  private ImmutableMessageEntityHashtag(int offset, int length) {
    this.offset = offset;
    this.length = length;
    // This is the same default that the builder falls back to, which keeps of(o, l) equal to
    // builder().offset(o).length(l).build().
    this.identifier = MessageEntityHashtag.super.identifier();
  }

  private ImmutableMessageEntityHashtag(Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    // The identifier is optional: an explicit builder value wins, and otherwise the interface
    // default is used, just as in the of() path.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageEntityHashtag.super.identifier();
    }
  }

  // Takes every field as given, with no defaulting; the with* copy methods rely on this so they
  // can carry over the current identifier.
  private ImmutableMessageEntityHashtag(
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
   * Copy the current immutable object by setting a value for the {@link MessageEntityHashtag#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityHashtag withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation, so callers must not rely on
    // getting a distinct object back.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityHashtag(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityHashtag#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityHashtag withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityHashtag(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityHashtag#length() length} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityHashtag withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityHashtag(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityHashtag} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The reference check is a shortcut; instances of other MessageEntityHashtag implementations
    // never compare equal, even with the same values.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityHashtag
        && equalTo(0, (ImmutableMessageEntityHashtag) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityHashtag another) {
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
    // Each step computes h = h * 33 + field, because (h << 5) + h is h * 33. For identifier 1,
    // offset 2, length 3 the result is 193378155. Larger values wrap silently in int arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityHashtag} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityHashtag{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityHashtag} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityHashtag instance
   */
  public static ImmutableMessageEntityHashtag of(int offset, int length) {
    return new ImmutableMessageEntityHashtag(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityHashtag} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityHashtag instance
   */
  public static ImmutableMessageEntityHashtag copyOf(MessageEntityHashtag instance) {
    // An instance that is already immutable is returned as is, with no copy made, so the identity
    // is preserved.
    if (instance instanceof ImmutableMessageEntityHashtag) {
      return (ImmutableMessageEntityHashtag) instance;
    }
    // A null instance fails inside from() with a NullPointerException named "instance".
    return ImmutableMessageEntityHashtag.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityHashtag ImmutableMessageEntityHashtag}.
   * <pre>
   * ImmutableMessageEntityHashtag.builder()
   *    .offset(int) // required {@link MessageEntityHashtag#offset() offset}
   *    .length(int) // required {@link MessageEntityHashtag#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityHashtag builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityHashtag ImmutableMessageEntityHashtag}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits and optBits use separate bit spaces, so 0x1 marks offset in one and identifier in
     * the other.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set, and each setter clears its own bit; build() accepts only 0,
     * meaning offset and length were both given.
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
      // All three overloads funnel into from(Object), so one object that implements several of
      // these types is read once per attribute.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntityHashtag} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityHashtag instance) {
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

    private void from(Object object) {
      // This local mask (0x1 identifier, 0x2 offset, 0x4 length) marks which attributes were
      // already copied in this call, so a later matching branch does not overwrite them. It is
      // unrelated to initBits.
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
          // The identifier is copied explicitly, which sets its optBit, so a builder filled by
          // from() keeps the source's identifier instead of the default.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageEntityHashtag) {
        MessageEntityHashtag instance = (MessageEntityHashtag) object;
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
      // For a plain TlObject only the identifier is available; offset and length stay unset, so
      // build() throws unless they are set afterwards.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageEntityHashtag#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityHashtag#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Recording the optBit is what lets the constructor tell an explicit value apart from the
      // default, since any int, including 0, is a valid value.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityHashtag#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      // Setting an attribute again simply overwrites it; the bit stays cleared.
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityHashtag#length() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityHashtag ImmutableMessageEntityHashtag}.
     * @return An immutable instance of MessageEntityHashtag
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityHashtag build() {
      // The builder is not reset after build(), so calling it again yields an equal instance
      // reflecting any later setter calls.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityHashtag(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists only the attributes still missing; with neither set, the message ends in "[offset,
      // length]".
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityHashtag, some of required attributes are not set " + attributes;
    }
  }
}
