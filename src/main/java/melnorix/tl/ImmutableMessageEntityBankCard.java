package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a bank-card message entity. Instances never change after construction, so
 * they can be shared between threads and used as map keys without copying.
 */
public final class ImmutableMessageEntityBankCard implements MessageEntityBankCard {
    private final int identifier;
    private final int offset;
    private final int length;

    /**
     * Used by of(offset, length): identifier is not passed in, so it falls back to the interface
     * default rather than the int default of 0.
     */
    private ImmutableMessageEntityBankCard(int offset, int length) {
        this.offset = offset;
        this.length = length;
        this.identifier = MessageEntityBankCard.super.identifier();
    }

    private ImmutableMessageEntityBankCard(ImmutableMessageEntityBankCard.Builder builder) {
        this.offset = builder.offset;
        this.length = builder.length;
        // identifier is optional in the builder; only a value explicitly set through
        // identifier(int) or from(...) overrides the interface default.
        this.identifier = builder.identifierIsSet() ? builder.identifier : MessageEntityBankCard.super.identifier();
    }

    /**
     * Raw constructor for the with* copy methods. It takes all three values as given, so the
     * identifier of the source object survives the copy.
     */
    private ImmutableMessageEntityBankCard(int identifier, int offset, int length) {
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
 * Copy the current immutable object by setting a value for the {@link MessageEntityBankCard#identifier() identifier} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for identifier
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBankCard withIdentifier(int value) {
    // Returning this on an unchanged value avoids an allocation. It is sound only because the
    // instance is immutable, so callers must not rely on getting a distinct object.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityBankCard(value, this.offset, this.length);
}

/**
 * Copy the current immutable object by setting a value for the {@link MessageEntityBankCard#offset() offset} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for offset
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBankCard withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityBankCard(this.identifier, value, this.length);
}

/**
 * Copy the current immutable object by setting a value for the {@link MessageEntityBankCard#length() length} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for length
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBankCard withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityBankCard(this.identifier, this.offset, value);
}

    /**
     * This instance is equal to all instances of {@code ImmutableMessageEntityBankCard} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageEntityBankCard
            && equalTo(0, (ImmutableMessageEntityBankCard) another);
    }

    /**
     * The unused int parameter keeps this helper's signature apart from equals(Object). All three
     * attributes take part, identifier included, so two entities at the same span but with
     * different identifiers are not equal.
     */
    private boolean equalTo(int synthetic, ImmutableMessageEntityBankCard another) {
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
        // This is a djb2-style hash: h = h * 33 + attribute for each attribute in turn, and int
        // overflow wraps silently. With identifier 0, offset 1 and length 2, the steps give
        // 177573, then 5859910, then 193377032.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + offset;
        h += (h << 5) + length;
        return h;
    }

    /**
     * Prints the immutable value {@code MessageEntityBankCard} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageEntityBankCard{"
            + "identifier=" + identifier
            + ", offset=" + offset
            + ", length=" + length
            + "}";
    }

    /**
     * Offset and length are stored without checks. Negative or out-of-range values are accepted
     * here.
     */
    public static ImmutableMessageEntityBankCard of(int offset, int length) {
        return new ImmutableMessageEntityBankCard(offset, length);
    }

    /**
     * Creates an immutable copy of a {@link MessageEntityBankCard} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MessageEntityBankCard instance
     */
    public static ImmutableMessageEntityBankCard copyOf(MessageEntityBankCard instance) {
        // An instance that is already of this class is returned as is, with no copy, because it
        // cannot change.
        if (instance instanceof ImmutableMessageEntityBankCard) {
            return (ImmutableMessageEntityBankCard) instance;
        }
        // Any other implementation is read through its accessors. build() cannot throw here,
        // because from() always sets both offset and length for a MessageEntityBankCard.
        return ImmutableMessageEntityBankCard.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageEntityBankCard ImmutableMessageEntityBankCard}.
     * <pre>
     * ImmutableMessageEntityBankCard.builder()
     *    .identifier(int) // optional {@link MessageEntityBankCard#identifier() identifier}
     *    .offset(int) // required {@link MessageEntityBankCard#offset() offset}
     *    .length(int) // required {@link MessageEntityBankCard#length() length}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageEntityBankCard builder
     */
    public static ImmutableMessageEntityBankCard.Builder builder() {
        return new ImmutableMessageEntityBankCard.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageEntityBankCard ImmutableMessageEntityBankCard}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT bits mark required attributes that are still unset, and OPT bits mark optional
         * attributes that were set. The two groups live in separate longs, so the same value 0x1
         * means different things in each.
         */
        private static final long INIT_BIT_OFFSET = 0x1L;
        private static final long INIT_BIT_LENGTH = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;

        /**
         * Both required bits start set; offset() and length() clear them. build() succeeds only
         * once the value reaches 0.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntityBankCard} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageEntityBankCard instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask uses its own layout (0x1 identifier, 0x2 offset, 0x4 length), unlike
         * initBits. It makes each attribute copy only once, even when the object matches several
         * of the instanceof branches.
         */
        private void from(Object object) {
            long bits = 0;
            // The MessageEntity branch runs first and sets all three bits. Any later branch that
            // also matches then copies nothing more, so the order of the branches decides which
            // accessor a value is taken from.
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
            // A plain TlObject supplies only identifier. After from(TlObject) alone, offset and
            // length stay unset and build() throws IllegalStateException.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof MessageEntityBankCard) {
                MessageEntityBankCard instance = (MessageEntityBankCard) object;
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
         * Initializes the value for the {@link MessageEntityBankCard#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityBankCard#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            // Calling this again overwrites the earlier value. The optional bit stays set, so the
            // interface default is never restored once an identifier has been given.
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEntityBankCard#offset() offset} attribute.
         * @param offset The value for offset 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder offset(int offset) {
            this.offset = offset;
            // Clearing the bit is idempotent, so setting offset more than once is allowed and the
            // last value wins.
            initBits &= ~INIT_BIT_OFFSET;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEntityBankCard#length() length} attribute.
         * @param length The value for length 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder length(int length) {
            this.length = length;
            initBits &= ~INIT_BIT_LENGTH;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageEntityBankCard ImmutableMessageEntityBankCard}.
         * @return An immutable instance of MessageEntityBankCard
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageEntityBankCard build() {
            // Both required attributes must have been set; otherwise this throws, and the message
            // lists each missing one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageEntityBankCard(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * The missing names are always listed in the order offset, then length. For example, a
         * builder with neither set produces the message "... not set [offset, length]".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
            if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
            return "Cannot build MessageEntityBankCard, some of required attributes are not set " + attributes;
        }
    }
}
