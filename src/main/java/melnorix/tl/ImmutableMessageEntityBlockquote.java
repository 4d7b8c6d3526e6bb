package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a blockquote message entity. Instances never change after construction, so
 * sharing them across threads needs no copying.
 */
public final class ImmutableMessageEntityBlockquote implements MessageEntityBlockquote {
    private final int identifier;
    private final int offset;
    private final int length;

    /**
     * Used by of(offset, length): identifier falls back to the interface default rather than 0.
     */
    private ImmutableMessageEntityBlockquote(int offset, int length) {
        this.offset = offset;
        this.length = length;
        this.identifier = MessageEntityBlockquote.super.identifier();
    }

    private ImmutableMessageEntityBlockquote(ImmutableMessageEntityBlockquote.Builder builder) {
        this.offset = builder.offset;
        this.length = builder.length;
        // Only an identifier that was explicitly set in the builder replaces the interface
        // default.
        this.identifier = builder.identifierIsSet() ? builder.identifier : MessageEntityBlockquote.super.identifier();
    }

    /**
     * Raw constructor for the with* methods. It keeps every value exactly as passed.
     */
    private ImmutableMessageEntityBlockquote(int identifier, int offset, int length) {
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
 * Copy the current immutable object by setting a value for the {@link MessageEntityBlockquote#identifier() identifier} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for identifier
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBlockquote withIdentifier(int value) {
    // An unchanged value returns this, so callers must not expect a distinct instance.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityBlockquote(value, this.offset, this.length);
}

/**
 * Copy the current immutable object by setting a value for the {@link MessageEntityBlockquote#offset() offset} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for offset
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBlockquote withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityBlockquote(this.identifier, value, this.length);
}

/**
 * Copy the current immutable object by setting a value for the {@link MessageEntityBlockquote#length() length} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for length
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBlockquote withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityBlockquote(this.identifier, this.offset, value);
}

    /**
     * This instance is equal to all instances of {@code ImmutableMessageEntityBlockquote} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageEntityBlockquote
            && equalTo(0, (ImmutableMessageEntityBlockquote) another);
    }

    /**
     * The unused int parameter only separates this helper from equals(Object). identifier takes
     * part in equality along with offset and length.
     */
    private boolean equalTo(int synthetic, ImmutableMessageEntityBlockquote another) {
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
        // djb2-style hash, h = h * 33 + attribute, with wrapping overflow. With identifier 0,
        // offset 1 and length 2 the result is 193377032.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + offset;
        h += (h << 5) + length;
        return h;
    }

    /**
     * Prints the immutable value {@code MessageEntityBlockquote} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageEntityBlockquote{"
            + "identifier=" + identifier
            + ", offset=" + offset
            + ", length=" + length
            + "}";
    }

    /**
     * No range checks are made; negative offset or length values are stored as given.
     */
    public static ImmutableMessageEntityBlockquote of(int offset, int length) {
        return new ImmutableMessageEntityBlockquote(offset, length);
    }

    /**
     * Creates an immutable copy of a {@link MessageEntityBlockquote} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MessageEntityBlockquote instance
     */
    public static ImmutableMessageEntityBlockquote copyOf(MessageEntityBlockquote instance) {
        // An existing immutable instance is shared as is instead of being copied.
        if (instance instanceof ImmutableMessageEntityBlockquote) {
            return (ImmutableMessageEntityBlockquote) instance;
        }
        return ImmutableMessageEntityBlockquote.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageEntityBlockquote ImmutableMessageEntityBlockquote}.
     * <pre>
     * ImmutableMessageEntityBlockquote.builder()
     *    .identifier(int) // optional {@link MessageEntityBlockquote#identifier() identifier}
     *    .offset(int) // required {@link MessageEntityBlockquote#offset() offset}
     *    .length(int) // required {@link MessageEntityBlockquote#length() length}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageEntityBlockquote builder
     */
    public static ImmutableMessageEntityBlockquote.Builder builder() {
        return new ImmutableMessageEntityBlockquote.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageEntityBlockquote ImmutableMessageEntityBlockquote}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits tracks unset required attributes, and optBits tracks optional attributes that
         * were set. 0x1 means a different attribute in each mask.
         */
        private static final long INIT_BIT_OFFSET = 0x1L;
        private static final long INIT_BIT_LENGTH = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;

        /**
         * Starts with both required bits set. build() needs this value to be 0.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntityBlockquote} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageEntityBlockquote instance) {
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
         * The local mask (0x1 identifier, 0x2 offset, 0x4 length) ensures each attribute is copied
         * once, even though a MessageEntityBlockquote also matches the MessageEntity and TlObject
         * branches.
         */
        private void from(Object object) {
            long bits = 0;
            // This branch runs first and claims all three attributes, so the later matching
            // branches add nothing for an entity.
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
            if (object instanceof MessageEntityBlockquote) {
                MessageEntityBlockquote instance = (MessageEntityBlockquote) object;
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
            // A TlObject that is not a MessageEntity gives only identifier, which leaves build()
            // failing for the missing offset and length.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link MessageEntityBlockquote#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityBlockquote#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Once this bit is set, build() keeps the given identifier, even if it equals the
            // default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEntityBlockquote#offset() offset} attribute.
         * @param offset The value for offset 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder offset(int offset) {
            this.offset = offset;
            // Repeated calls are allowed and the last value wins.
            initBits &= ~INIT_BIT_OFFSET;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEntityBlockquote#length() length} attribute.
         * @param length The value for length 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder length(int length) {
            this.length = length;
            initBits &= ~INIT_BIT_LENGTH;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageEntityBlockquote ImmutableMessageEntityBlockquote}.
         * @return An immutable instance of MessageEntityBlockquote
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageEntityBlockquote build() {
            // This throws IllegalStateException unless both offset and length have been set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageEntityBlockquote(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * The missing attributes are listed in the order offset, then length, for example
         * "[length]" when only offset was set.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
            if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
            return "Cannot build MessageEntityBlockquote, some of required attributes are not set " + attributes;
        }
    }
}
