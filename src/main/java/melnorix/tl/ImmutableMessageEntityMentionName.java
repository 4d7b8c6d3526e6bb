package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageEntityMentionName}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageEntityMentionName.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableMessageEntityMentionName implements MessageEntityMentionName {
  // The identifier is stored per instance rather than always read from the interface default, so a
  // builder or withIdentifier call can override it.
  private final int identifier;
  private final int offset;
  private final int length;
  private final long userId;

  // Used by of(); the identifier always takes the interface default, so of() instances with equal
  // offset, length and userId are equal.
  private ImmutableMessageEntityMentionName(int offset, int length, long userId) {
    this.offset = offset;
    this.length = length;
    this.userId = userId;
    this.identifier = MessageEntityMentionName.super.identifier();
  }

  private ImmutableMessageEntityMentionName(Builder builder) {
    this.offset = builder.offset;
    this.length = builder.length;
    this.userId = builder.userId;
    // The identifier is optional: an explicit builder value wins, and otherwise the default is
    // used. userId has no default and is always taken from the builder.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = MessageEntityMentionName.super.identifier();
    }
  }

  // Takes every field as given, with no defaulting; the with* methods rely on this to keep the
  // current identifier and userId.
  private ImmutableMessageEntityMentionName(
      int identifier,
      int offset,
      int length,
      long userId) {
    this.identifier = identifier;
    this.offset = offset;
    this.length = length;
    this.userId = userId;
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
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityMentionName#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityMentionName withIdentifier(int value) {
    // Returning this for an unchanged value saves a copy, so callers must not expect a distinct
    // object.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityMentionName(value, this.offset, this.length, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityMentionName#offset() offset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityMentionName withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityMentionName(this.identifier, value, this.length, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityMentionName#length() length} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityMentionName withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityMentionName(this.identifier, this.offset, value, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageEntityMentionName#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageEntityMentionName withUserId(long value) {
    // userId is a long, so the comparison and copy keep its full 64-bit value.
    if (this.userId == value) return this;
    return new ImmutableMessageEntityMentionName(this.identifier, this.offset, this.length, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageEntityMentionName} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only ImmutableMessageEntityMentionName instances can be equal; all four fields must match.
    if (this == another) return true;
    return another instanceof ImmutableMessageEntityMentionName
        && equalTo(0, (ImmutableMessageEntityMentionName) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageEntityMentionName another) {
    return identifier == another.identifier
        && offset == another.offset
        && length == another.length
        && userId == another.userId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code offset}, {@code length}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field. For identifier 1, offset 2, length 3 and userId 4 the
    // result is 193378155 * 33 + 4 = 6381479119, which wraps in int arithmetic to 2086511823.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + offset;
    h += (h << 5) + length;
    // Long.hashCode folds the high and low 32 bits together, so userIds that differ only in their
    // high bits still change the hash.
    h += (h << 5) + Long.hashCode(userId);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEntityMentionName} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEntityMentionName{"
        + "identifier=" + identifier
        + ", offset=" + offset
        + ", length=" + length
        + ", userId=" + userId
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageEntityMentionName} instance.
   * @param offset The value for the {@code offset} attribute
   * @param length The value for the {@code length} attribute
   * @param userId The value for the {@code userId} attribute
   * @return An immutable MessageEntityMentionName instance
   */
  public static ImmutableMessageEntityMentionName of(int offset, int length, long userId) {
    return new ImmutableMessageEntityMentionName(offset, length, userId);
  }

  /**
   * Creates an immutable copy of a {@link MessageEntityMentionName} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEntityMentionName instance
   */
  public static ImmutableMessageEntityMentionName copyOf(MessageEntityMentionName instance) {
    // An instance that is already immutable is returned unchanged, with no copy made.
    if (instance instanceof ImmutableMessageEntityMentionName) {
      return (ImmutableMessageEntityMentionName) instance;
    }
    // A null instance fails in from() with a NullPointerException named "instance".
    return ImmutableMessageEntityMentionName.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageEntityMentionName ImmutableMessageEntityMentionName}.
   * <pre>
   * ImmutableMessageEntityMentionName.builder()
   *    .offset(int) // required {@link MessageEntityMentionName#offset() offset}
   *    .length(int) // required {@link MessageEntityMentionName#length() length}
   *    .userId(long) // required {@link MessageEntityMentionName#userId() userId}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageEntityMentionName builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageEntityMentionName ImmutableMessageEntityMentionName}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_OFFSET = 0x1L;
    private static final long INIT_BIT_LENGTH = 0x2L;
    /**
     * userId is a third required attribute, so the initial mask covers three bits (0x7).
     */
    private static final long INIT_BIT_USER_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * build() succeeds only after offset, length and userId have all been set; each setter clears
     * its own bit.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int offset;
    private int length;
    private long userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEntityMentionName} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEntityMentionName instance) {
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
      // This local mask (0x1 identifier, 0x2 offset, 0x4 length) lets the first matching branch
      // set each attribute and keeps later branches from overwriting it. userId is not tracked by
      // this mask.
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
      // For an object that is also a MessageEntity, offset, length and identifier are already
      // copied by this point, so only userId is taken here.
      if (object instanceof MessageEntityMentionName) {
        MessageEntityMentionName instance = (MessageEntityMentionName) object;
        if ((bits & 0x4L) == 0) {
          length(instance.length());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          offset(instance.offset());
          bits |= 0x2L;
        }
        // userId is copied only from a MessageEntityMentionName. A source that is just a
        // MessageEntity or TlObject leaves it required, so build() throws until userId(...) is
        // called.
        userId(instance.userId());
      }
      // For a plain TlObject only the identifier is copied; offset, length and userId all stay
      // required.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageEntityMentionName#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityMentionName#identifier() identifier}.</em>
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
     * Initializes the value for the {@link MessageEntityMentionName#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(int offset) {
      this.offset = offset;
      initBits &= ~INIT_BIT_OFFSET;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityMentionName#length() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      initBits &= ~INIT_BIT_LENGTH;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEntityMentionName#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // Any long, including 0, counts as set once this bit is cleared.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageEntityMentionName ImmutableMessageEntityMentionName}.
     * @return An immutable instance of MessageEntityMentionName
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageEntityMentionName build() {
      // The builder state is not reset, so build() can be called again and reflects any later
      // setter calls.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageEntityMentionName(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists every missing required attribute in a fixed order, for example "[offset, length,
      // userId]" when none were set.
      if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
      if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      return "Cannot build MessageEntityMentionName, some of required attributes are not set " + attributes;
    }
  }
}
