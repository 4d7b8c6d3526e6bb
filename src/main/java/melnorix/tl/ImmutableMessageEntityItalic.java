package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageEntityItalic}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageEntityItalic.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableMessageEntityItalic implements MessageEntityItalic {
  // The identifier is stored per instance rather than always read from the interface default, so a
  // builder or withIdentifier call can override it.
  private final int identifier;
  private final int offset;
  private final int length;

  // Used by of(); the identifier always takes the interface default here, so two of() calls with
  // equal offset and length are equal.
  private ImmutableMessageEntityItalic(int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.identifier = MessageEntityItalic.super.identifier();
  }

  private ImmutableMessageEntityItalic(Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    // The identifier is optional: an explicit builder value wins, and otherwise the interface
    // default is used, matching the of() path.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageEntityItalic.super.identifier();
    }
  }

  // Takes every field as given, with no defaulting; the with* methods rely on this so they can
  // carry the current identifier into the copy.
  private ImmutableMessageEntityItalic(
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
   * Copy the current immutable object by setting a value for the {@link MessageEntityItalic#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityItalic withIdentifier(int value) {
    // Returning this when the value is unchanged avoids an allocation, so callers must not rely on
    // getting a distinct object back.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityItalic(value, this.offset, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityItalic#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityItalic withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityItalic(this.identifier, value, this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityItalic#length() length} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityItalic withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityItalic(this.identifier, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityItalic} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only ImmutableMessageEntityItalic instances can be equal; other implementations of the
    // interface never match, even with the same values.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityItalic
        && equalTo(0, (ImmutableMessageEntityItalic) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityItalic another) {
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
   * Prints the immutable value {@code MessageEntityItalic} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityItalic{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityItalic} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @return An immutable MessageEntityItalic instance
   */
  public static ImmutableMessageEntityItalic of(int offset, int length) {
    return new ImmutableMessageEntityItalic(offset, length);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityItalic} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityItalic instance
   */
  public static ImmutableMessageEntityItalic copyOf(MessageEntityItalic instance) {
    // An instance that is already immutable is returned as is, with no copy made.
    if (instance instanceof ImmutableMessageEntityItalic) {
      return (ImmutableMessageEntityItalic) instance;
    }
    // A null instance fails inside from() with a NullPointerException named "instance".
    return ImmutableMessageEntityItalic.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityItalic ImmutableMessageEntityItalic}.
   * <pre>
   * ImmutableMessageEntityItalic.builder()
   *    .offset(int) // required {@link MessageEntityItalic#offset() offset}
   *    .length(int) // required {@link MessageEntityItalic#length() length}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityItalic builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityItalic ImmutableMessageEntityItalic}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The init and opt masks are separate bit spaces, so 0x1 means offset in one and identifier in
     * the other.
     */
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set; build() succeeds only once offset and length have each been
     * set.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int offset;
    private int length;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntityItalic} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityItalic instance) {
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
      // This local mask (0x1 identifier, 0x2 offset, 0x4 length) ensures each attribute is copied
      // once, even when the object matches several branches. The first matching branch wins.
      long bits = 0;
      if (object instanceof MessageEntityItalic) {
        MessageEntityItalic instance = (MessageEntityItalic) object;
        if ((bits & 0x2L) == 0) {
          offset(instance.offset());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          length(instance.length());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          // The copied identifier sets its optBit, so the built instance keeps the source's
          // identifier rather than the default.
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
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
      // For a plain TlObject only the identifier is copied; offset and length remain required, so
      // build() throws until they are set.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageEntityItalic#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityItalic#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // The optBit distinguishes an explicit identifier from the default, since 0 or any other int
      // is a legitimate value.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityItalic#offset() offset} attribute.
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
     * Initializes the value for the {@link MessageEntityItalic#length() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityItalic ImmutableMessageEntityItalic}.
     * @return An immutable instance of MessageEntityItalic
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityItalic build() {
      // The builder state is not reset, so build() can be called again and reflects any later
      // setter calls.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityItalic(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Names only the attributes still missing, for example "[length]" when only offset was set.
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      return "Cannot build MessageEntityItalic, some of required attributes are not set " + attributes;
    }
  }
}
