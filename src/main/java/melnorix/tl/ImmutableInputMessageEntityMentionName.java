package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a mention entity that names a user; offset and length are stored as given
 * with no range or sign check, and userId is never null once built.
 */
public final class ImmutableInputMessageEntityMentionName implements InputMessageEntityMentionName {
    private final int identifier;
    private final int offset;
    private final int length;
    private final InputUser userId;

    /**
     * Used by of(): userId is null-checked here, and identifier always takes the interface
     * default, so no caller can override it through this path.
     */
    private ImmutableInputMessageEntityMentionName(int offset, int length, InputUser userId) {
        this.offset = offset;
        this.length = length;
        this.userId = Objects.requireNonNull(userId, "userId");
        this.identifier = InputMessageEntityMentionName.super.identifier();
    }

    /**
     * The builder has already null-checked userId and build() has confirmed all three required
     * bits are cleared, so no second check is made here.
     */
    private ImmutableInputMessageEntityMentionName(Builder builder) {
        this.offset = builder.offset;
        this.length = builder.length;
        this.userId = builder.userId;
        // identifier is optional; only an explicit builder call or a copy through from() sets it,
        // otherwise the interface default applies.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = InputMessageEntityMentionName.super.identifier();
        }
    }

    /**
     * Raw constructor for the with* copy methods; it does no checks, so each caller must pass an
     * already checked userId.
     */
    private ImmutableInputMessageEntityMentionName(
            int identifier,
            int offset,
            int length,
            InputUser userId) {
        this.identifier = identifier;
        this.offset = offset;
        this.length = length;
        this.userId = userId;
    }

    /**
     * Identifier(constructor id) of resolved object type.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * The start of the entity in the message.
     */
    @Override
    public int offset() {
        return offset;
    }

    /**
     * The length of the entity in the message.
     */
    @Override
    public int length() {
        return length;
    }

    /**
     * User that was mentioned
     */
    @Override
    public InputUser userId() {
        return userId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessageEntityMentionName#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessageEntityMentionName withIdentifier(int value) {
        // Primitive comparison, so setting the same identifier returns this instance with no
        // allocation.
        if (this.identifier == value) return this;
        return new ImmutableInputMessageEntityMentionName(value, this.offset, this.length, this.userId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessageEntityMentionName#offset() offset} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for offset
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessageEntityMentionName withOffset(int value) {
        if (this.offset == value) return this;
        return new ImmutableInputMessageEntityMentionName(this.identifier, value, this.length, this.userId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessageEntityMentionName#length() length} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for length
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessageEntityMentionName withLength(int value) {
        if (this.length == value) return this;
        return new ImmutableInputMessageEntityMentionName(this.identifier, this.offset, value, this.userId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessageEntityMentionName#userId() userId} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for userId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessageEntityMentionName withUserId(InputUser value) {
        // Reference identity is tested before the null check, so passing the same object returns
        // this unchanged, while any other null throws.
        if (this.userId == value) return this;
        InputUser newValue = Objects.requireNonNull(value, "userId");
        return new ImmutableInputMessageEntityMentionName(this.identifier, this.offset, this.length, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessageEntityMentionName} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputMessageEntityMentionName
                && equalTo(0, (ImmutableInputMessageEntityMentionName) another);
    }

    /**
     * The unused int parameter keeps the signature distinct; identifier is compared too, so two
     * mentions with equal text but different constructor ids are not equal.
     */
    private boolean equalTo(int synthetic, ImmutableInputMessageEntityMentionName another) {
        return identifier == another.identifier
                && offset == another.offset
                && length == another.length
                && userId.equals(another.userId);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code offset}, {@code length}, {@code userId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash seeded with 5381 and each step computes h*33 + field, with int overflow wrapping
        // silently. Example with identifier 1 only: 5381*33 + 1 = 177574.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + offset;
        h += (h << 5) + length;
        h += (h << 5) + userId.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessageEntityMentionName} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputMessageEntityMentionName{"
                + "identifier=" + identifier
                + ", offset=" + offset
                + ", length=" + length
                + ", userId=" + userId
                + "}";
    }

    /**
     * Construct a new immutable {@code InputMessageEntityMentionName} instance.
     * @param offset The value for the {@code offset} attribute
     * @param length The value for the {@code length} attribute
     * @param userId The value for the {@code userId} attribute
     * @return An immutable InputMessageEntityMentionName instance
     */
    public static ImmutableInputMessageEntityMentionName of(int offset, int length, InputUser userId) {
        return new ImmutableInputMessageEntityMentionName(offset, length, userId);
    }

    /**
     * Creates an immutable copy of a {@link InputMessageEntityMentionName} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessageEntityMentionName instance
     */
    public static ImmutableInputMessageEntityMentionName copyOf(InputMessageEntityMentionName instance) {
        // An instance already of this class is returned itself rather than copied, since it cannot
        // change.
        if (instance instanceof ImmutableInputMessageEntityMentionName) {
            return (ImmutableInputMessageEntityMentionName) instance;
        }
        return ImmutableInputMessageEntityMentionName.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessageEntityMentionName ImmutableInputMessageEntityMentionName}.
     * <pre>
     * ImmutableInputMessageEntityMentionName.builder()
     *    .offset(int) // required {@link InputMessageEntityMentionName#offset() offset}
     *    .length(int) // required {@link InputMessageEntityMentionName#length() length}
     *    .userId(melnorix.tl.InputUser) // required {@link InputMessageEntityMentionName#userId() userId}
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessageEntityMentionName builder
     */
    public static ImmutableInputMessageEntityMentionName.Builder builder() {
        return new ImmutableInputMessageEntityMentionName.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessageEntityMentionName ImmutableInputMessageEntityMentionName}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit in initBits; all three start set (0x7) and setters
         * clear theirs, so build() passes only when initBits is zero.
         */
        private static final long INIT_BIT_OFFSET = 0x1L;
        private static final long INIT_BIT_LENGTH = 0x2L;
        private static final long INIT_BIT_USER_ID = 0x4L;
        /**
         * Optional bits live in a separate word, so this bit may share the value 0x1 with
         * INIT_BIT_OFFSET without clashing.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x7L;
        private long optBits;

        private int identifier;
        private int offset;
        private int length;
        private InputUser userId;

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
         * Fill a builder with attribute values from the provided {@code InputMessageEntityMentionName} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessageEntityMentionName instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Properly recognizes and collects values from the hierarchy of values:
         * {@code MessageEntity}, {@code InputMessageEntityMentionName}.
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
         * The local bits mask keeps a field from being copied twice when the object matches
         * several interfaces; here 0x1 is identifier, 0x2 offset and 0x4 length, which differ from
         * the builder's own bit constants.
         */
        private void from(Object object) {
            long bits = 0;
            // A MessageEntity source fills offset, length and identifier but not userId, so a
            // build from such an object alone fails unless userId is set afterwards.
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
            if (object instanceof InputMessageEntityMentionName) {
                InputMessageEntityMentionName instance = (InputMessageEntityMentionName) object;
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
                // userId is copied with no bits guard because only this interface supplies it; a
                // null userId from the source throws here.
                userId(instance.userId());
            }
            // Any TlObject at least supplies the identifier, when no earlier branch has already
            // set it.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link InputMessageEntityMentionName#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessageEntityMentionName#identifier() identifier}.</em>
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            // Calling this at all marks identifier as explicit, even when the value equals the
            // default.
            this.identifier = identifier;
            this.optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputMessageEntityMentionName#offset() offset} attribute.
         * @param offset The value for offset
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder offset(int offset) {
            this.offset = offset;
            initBits &= ~INIT_BIT_OFFSET;
            return this;
        }

        /**
         * Initializes the value for the {@link InputMessageEntityMentionName#length() length} attribute.
         * @param length The value for length
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder length(int length) {
            this.length = length;
            initBits &= ~INIT_BIT_LENGTH;
            return this;
        }

        /**
         * Initializes the value for the {@link InputMessageEntityMentionName#userId() userId} attribute.
         * @param userId The value for userId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userId(InputUser userId) {
            this.userId = Objects.requireNonNull(userId, "userId");
            initBits &= ~INIT_BIT_USER_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessageEntityMentionName ImmutableInputMessageEntityMentionName}.
         * @return An immutable instance of InputMessageEntityMentionName
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInputMessageEntityMentionName build() {
            // Any still set bit means a required attribute was never given; the message lists
            // which ones, such as "[length, userId]".
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputMessageEntityMentionName(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
            if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
            if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
            return "Cannot build InputMessageEntityMentionName, some of required attributes are not set " + attributes;
        }
    }
}
