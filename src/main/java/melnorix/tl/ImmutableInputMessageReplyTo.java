package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Reply to a message.
 */
public final class ImmutableInputMessageReplyTo implements InputMessageReplyTo {
    /**
     * Reply target holding one message id; id is not range checked and identifier defaults to the
     * interface value.
     */
    private final int identifier;
    private final int id;

    private ImmutableInputMessageReplyTo(int id) {
        this.id = id;
        this.identifier = InputMessageReplyTo.super.identifier();
    }

    /**
     * The builder supplies id after build() has confirmed it was set; identifier falls back to the
     * default unless set.
     */
    private ImmutableInputMessageReplyTo(Builder builder) {
        this.id = builder.id;
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = InputMessageReplyTo.super.identifier();
        }
    }

    /**
     * Unchecked constructor used by the with* methods only.
     */
    private ImmutableInputMessageReplyTo(
            int identifier,
            int id) {
        this.identifier = identifier;
        this.id = id;
    }

    /**
     * Identifier(constructor id) of resolved object type.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Message ID to reply to
     */
    @Override
    public int id() {
        return id;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessageReplyTo#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessageReplyTo withIdentifier(int value) {
        // Returns this when the value already matches, so no copy is made.
        if (this.identifier == value) return this;
        return new ImmutableInputMessageReplyTo(value, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessageReplyTo#id() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessageReplyTo withId(int value) {
        if (this.id == value) return this;
        return new ImmutableInputMessageReplyTo(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessageReplyTo} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputMessageReplyTo
                && equalTo(0, (ImmutableInputMessageReplyTo) another);
    }

    /**
     * The unused parameter only separates the signature; equality also requires the same
     * constructor id.
     */
    private boolean equalTo(int synthetic, ImmutableInputMessageReplyTo another) {
        return identifier == another.identifier
                && id == another.id;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Example with identifier 0 and id 2: 177573*33 + 2 = 5859911; int overflow wraps without
        // error.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + id;
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessageReplyTo} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputMessageReplyTo{"
                + "identifier=" + identifier
                + ", id=" + id
                + "}";
    }

    /**
     * Construct a new immutable {@code InputMessageReplyTo} instance.
     * @param id The value for the {@code id} attribute
     * @return An immutable InputMessageReplyTo instance
     */
    public static ImmutableInputMessageReplyTo of(int id) {
        return new ImmutableInputMessageReplyTo(id);
    }

    /**
     * Creates an immutable copy of a {@link InputMessageReplyTo} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessageReplyTo instance
     */
    public static ImmutableInputMessageReplyTo copyOf(InputMessageReplyTo instance) {
        if (instance instanceof ImmutableInputMessageReplyTo) {
            return (ImmutableInputMessageReplyTo) instance;
        }
        return ImmutableInputMessageReplyTo.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessageReplyTo ImmutableInputMessageReplyTo}.
     * <pre>
     * ImmutableInputMessageReplyTo.builder()
     *    .id(int) // required {@link InputMessageReplyTo#id() id}
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessageReplyTo builder
     */
    public static ImmutableInputMessageReplyTo.Builder builder() {
        return new ImmutableInputMessageReplyTo.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessageReplyTo ImmutableInputMessageReplyTo}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Separate words hold required and optional bits, so the equal values 0x1 do not
         * interfere.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int id;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code InputMessageReplyTo} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessageReplyTo instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Properly recognizes and collects values from the hierarchy of values:
         * {@code InputMessageReplyTo}, {@code InputMessage}.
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
         * Fill a builder with attribute values from the provided {@code InputMessage} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessage instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * id comes only from an InputMessageReplyTo source; other types give only the identifier,
         * leaving id required.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputMessageReplyTo) {
                InputMessageReplyTo instance = (InputMessageReplyTo) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                id(instance.id());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof InputMessage) {
                InputMessage instance = (InputMessage) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link InputMessageReplyTo#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessageReplyTo#identifier() identifier}.</em>
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            this.optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputMessageReplyTo#id() id} attribute.
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(int id) {
            this.id = id;
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessageReplyTo ImmutableInputMessageReplyTo}.
         * @return An immutable instance of InputMessageReplyTo
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInputMessageReplyTo build() {
            // Throws with "[id]" in the message when id was never supplied.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputMessageReplyTo(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build InputMessageReplyTo, some of required attributes are not set " + attributes;
        }
    }
}
