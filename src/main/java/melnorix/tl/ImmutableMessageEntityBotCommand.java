package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a bot-command message entity. Instances can be shared safely because their
 * fields never change.
 */
public final class ImmutableMessageEntityBotCommand implements MessageEntityBotCommand {
    private final int identifier;
    private final int offset;
    private final int length;

    /**
     * Used by of(offset, length): identifier takes the interface default rather than 0.
     */
    private ImmutableMessageEntityBotCommand(int offset, int length) {
        this.offset = offset;
        this.length = length;
        this.identifier = MessageEntityBotCommand.super.identifier();
    }

    private ImmutableMessageEntityBotCommand(ImmutableMessageEntityBotCommand.Builder builder) {
        this.offset = builder.offset;
        this.length = builder.length;
        // The interface default applies unless identifier was explicitly set in the builder.
        this.identifier = builder.identifierIsSet() ? builder.identifier : MessageEntityBotCommand.super.identifier();
    }

    /**
     * Raw constructor for the with* methods. It keeps the identifier passed in rather than the
     * default.
     */
    private ImmutableMessageEntityBotCommand(int identifier, int offset, int length) {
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
 * Copy the current immutable object by setting a value for the {@link MessageEntityBotCommand#identifier() identifier} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for identifier
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBotCommand withIdentifier(int value) {
    // An unchanged value gives back this, so identity can be the same as the original.
    if (this.identifier == value) return this;
    return new ImmutableMessageEntityBotCommand(value, this.offset, this.length);
}

/**
 * Copy the current immutable object by setting a value for the {@link MessageEntityBotCommand#offset() offset} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for offset
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBotCommand withOffset(int value) {
    if (this.offset == value) return this;
    return new ImmutableMessageEntityBotCommand(this.identifier, value, this.length);
}

/**
 * Copy the current immutable object by setting a value for the {@link MessageEntityBotCommand#length() length} attribute.
 * A value equality check is used to prevent copying of the same value by returning {@code this}.
 * @param value A new value for length
 * @return A modified copy of the {@code this} object
 */
public final ImmutableMessageEntityBotCommand withLength(int value) {
    if (this.length == value) return this;
    return new ImmutableMessageEntityBotCommand(this.identifier, this.offset, value);
}

    /**
     * This instance is equal to all instances of {@code ImmutableMessageEntityBotCommand} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageEntityBotCommand
            && equalTo(0, (ImmutableMessageEntityBotCommand) another);
    }

    /**
     * The unused int parameter only keeps this helper's signature apart from equals(Object).
     * identifier is part of equality, so entities that cover the same span can still differ.
     */
    private boolean equalTo(int synthetic, ImmutableMessageEntityBotCommand another) {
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
        // djb2-style hash, h = h * 33 + attribute, with int overflow wrapping. With identifier 0,
        // offset 1 and length 2 the result is 193377032.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + offset;
        h += (h << 5) + length;
        return h;
    }

    /**
     * Prints the immutable value {@code MessageEntityBotCommand} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageEntityBotCommand{"
            + "identifier=" + identifier
            + ", offset=" + offset
            + ", length=" + length
            + "}";
    }

    /**
     * No bounds are checked on offset or length.
     */
    public static ImmutableMessageEntityBotCommand of(int offset, int length) {
        return new ImmutableMessageEntityBotCommand(offset, length);
    }

    /**
     * Creates an immutable copy of a {@link MessageEntityBotCommand} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MessageEntityBotCommand instance
     */
    public static ImmutableMessageEntityBotCommand copyOf(MessageEntityBotCommand instance) {
        // An existing immutable instance is reused directly.
        if (instance instanceof ImmutableMessageEntityBotCommand) {
            return (ImmutableMessageEntityBotCommand) instance;
        }
        return ImmutableMessageEntityBotCommand.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageEntityBotCommand ImmutableMessageEntityBotCommand}.
     * <pre>
     * ImmutableMessageEntityBotCommand.builder()
     *    .identifier(int) // optional {@link MessageEntityBotCommand#identifier() identifier}
     *    .offset(int) // required {@link MessageEntityBotCommand#offset() offset}
     *    .length(int) // required {@link MessageEntityBotCommand#length() length}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageEntityBotCommand builder
     */
    public static ImmutableMessageEntityBotCommand.Builder builder() {
        return new ImmutableMessageEntityBotCommand.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageEntityBotCommand ImmutableMessageEntityBotCommand}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits holds unset required attributes and optBits holds optional attributes that were
         * set. Bit 0x1 means offset in the first and identifier in the second.
         */
        private static final long INIT_BIT_OFFSET = 0x1L;
        private static final long INIT_BIT_LENGTH = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;

        /**
         * Both required bits start set, and build() requires them all to be cleared.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageEntityBotCommand} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageEntityBotCommand instance) {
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
         * The local mask (0x1 identifier, 0x2 offset, 0x4 length) prevents a second copy when the
         * object matches more than one branch.
         */
        private void from(Object object) {
            long bits = 0;
            // Checked first, so for any entity this branch supplies all three values and the later
            // branches do nothing.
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
            if (object instanceof MessageEntityBotCommand) {
                MessageEntityBotCommand instance = (MessageEntityBotCommand) object;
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
            // A non-entity TlObject gives only identifier, so build() would still throw for offset
            // and length.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link MessageEntityBotCommand#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageEntityBotCommand#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as set, so build() uses this value instead of the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEntityBotCommand#offset() offset} attribute.
         * @param offset The value for offset 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder offset(int offset) {
            this.offset = offset;
            // The last call wins; clearing the bit more than once has no further effect.
            initBits &= ~INIT_BIT_OFFSET;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEntityBotCommand#length() length} attribute.
         * @param length The value for length 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder length(int length) {
            this.length = length;
            initBits &= ~INIT_BIT_LENGTH;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageEntityBotCommand ImmutableMessageEntityBotCommand}.
         * @return An immutable instance of MessageEntityBotCommand
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageEntityBotCommand build() {
            // This throws IllegalStateException that names each required attribute left unset.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageEntityBotCommand(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * The missing names are listed as offset, then length, for example "[offset, length]" for
         * an empty builder.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_OFFSET) != 0) attributes.add("offset");
            if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
            return "Cannot build MessageEntityBotCommand, some of required attributes are not set " + attributes;
        }
    }
}
