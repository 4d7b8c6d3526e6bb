package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a bold message entity. Instances are freely shareable because no field
 * changes after construction.
 */
public final class ImmutableMessageEntityBold implements MessageEntityBold {
    private final int identifier;
    private final int offset;
    private final int length;

    /**
     * Used by of(offset, length): identifier comes from the interface default, not from 0.
     */
    private ImmutableMessageEntityBold(int offset, int length) {
        this.offset = offset;
        this.length = length;
        this.identifier = MessageEntityBold.super.identifier();
    }

    private ImmutableMessageEntityBold(ImmutableMessageEntityBold.Builder builder) {
        this.offset = builder.offset;
        this.length = builder.length;
        // The builder's identifier is used only if it was explicitly set; otherwise the interface
        // default applies.
        this.identifier = builder.identifierIsSet() ? builder.identifier : MessageEntityBold.super.identifier();
    }

    /**
     * Constructor for the with* methods. It copies all three values as given.
     */
    private ImmutableMessageEntityBold(int identifier, int offset, int length) {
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
 * Copy the current immutable object by setting a value for the {@link MessageEntityBold#identifier() identifier} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for identifier
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBold withIdentifier(int value) {
    // Returns this when the value is unchanged, which relies on immutability.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityBold(value, this.offset, this.length);
}

/**
 * Copy the current immutable object by setting a value for the {@link MessageEntityBold#offset() offset} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for offset
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBold withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityBold(this.identifier, value, this.length);
}

/**
 * Copy the current immutable object by setting a value for the {@link MessageEntityBold#length() length} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for length
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBold withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityBold(this.identifier, this.offset, value);
}

    /**
     * This instance is equal to all instances of {@code ImmutableMessageEntityBold} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageEntityBold
            && equalTo(0, (ImmutableMessageEntityBold) another);
    }

    /**
     * The unused int parameter exists only to keep this helper apart from equals(Object).
     * identifier is compared together with offset and length.
     */
    private boolean equalTo(int synthetic, ImmutableMessageEntityBold another) {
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
        // djb2-style hash, h = h * 33 + attribute, where overflow wraps. With identifier 0, offset
        // 1 and length 2 the result is 193377032.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + offset;
        h += (h << 5) + length;
        return h;
    }

    /**
     * Prints the immutable value {@code MessageEntityBold} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageEntityBold{"
            + "identifier=" + identifier
            + ", offset=" + offset
            + ", length=" + length
            + "}";
    }

    /**
     * Offset and length are accepted without validation.
     */
    public static ImmutableMessageEntityBold of(int offset, int length) {
        return new ImmutableMessageEntityBold(offset, length);
    }

    /**
     * Creates an immutable copy of a {@link MessageEntityBold} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MessageEntityBold instance
     */
    public static ImmutableMessageEntityBold copyOf(MessageEntityBold instance) {
        // An instance of this class is returned unchanged, with no copy made.
        if (instance instanceof ImmutableMessageEntityBold) {
            return (ImmutableMessageEntityBold) instance;
        }
        return ImmutableMessageEntityBold.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageEntityBold ImmutableMessageEntityBold}.
     * <pre>
     * ImmutableMessageEntityBold.builder()
     *    .identifier(int) // optional {@link MessageEntityBold#identifier() identifier}
     *    .offset(int) // required {@link MessageEntityBold#offset() offset}
     *    .length(int) // required {@link MessageEntityBold#length() length}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageEntityBold builder
     */
    public static ImmutableMessageEntityBold.Builder builder() {
        return new ImmutableMessageEntityBold.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageEntityBold ImmutableMessageEntityBold}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Required and optional flags sit in separate masks, so 0x1 names offset in initBits but
         * identifier in optBits.
         */
        private static final long INIT_BIT_OFFSET = 0x1L;
        private static final long INIT_BIT_LENGTH = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;

        /**
         * Both required bits start set, and build() succeeds only after they are cleared.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntityBold} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageEntityBold instance) {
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
         * The local mask (0x1 identifier, 0x2 offset, 0x4 length) copies each attribute once, even
         * when several instanceof branches match.
         */
        private void from(Object object) {
            long bits = 0;
            // The MessageEntity branch comes first and fills everything, so the MessageEntityBold
            // and TlObject branches do no further work for an entity.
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
            if (object instanceof MessageEntityBold) {
                MessageEntityBold instance = (MessageEntityBold) object;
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
            // A bare TlObject sets only identifier; offset and length must still be supplied
            // before build().
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link MessageEntityBold#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityBold#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // After this call the interface default no longer applies at build time.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEntityBold#offset() offset} attribute.
         * @param offset The value for offset 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder offset(int offset) {
            this.offset = offset;
            // Setting the same attribute more than once is allowed, and the last value is kept.
            initBits &= ~INIT_BIT_OFFSET;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEntityBold#length() length} attribute.
         * @param length The value for length 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder length(int length) {
            this.length = length;
            initBits &= ~INIT_BIT_LENGTH;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageEntityBold ImmutableMessageEntityBold}.
         * @return An immutable instance of MessageEntityBold
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageEntityBold build() {
            // Fails fast with IllegalStateException when offset or length is missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageEntityBold(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * The missing names are always listed in the order offset, then length.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
            if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
            return "Cannot build MessageEntityBold, some of required attributes are not set " + attributes;
        }
    }
}
