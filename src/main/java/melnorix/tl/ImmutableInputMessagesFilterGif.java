package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMessagesFilterGif}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputMessagesFilterGif.builder()}.
 */
public final class ImmutableInputMessagesFilterGif
    implements InputMessagesFilterGif {

    /**
     * Fixed at construction. Without an explicit value it falls back to the interface's
     * identifier().
     */
    private final int identifier;

    /**
     * Used only for the shared INSTANCE, so that instance always holds the interface default.
     */
    private ImmutableInputMessagesFilterGif() {
        identifier = InputMessagesFilterGif.super.identifier();
    }

    /**
     * If the builder never set the identifier, the interface default is used rather than the
     * builder's 0.
     */
    private ImmutableInputMessagesFilterGif(Builder builder) {
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputMessagesFilterGif.super.identifier();
    }

    /**
     * Stores the value directly; withIdentifier then passes the result through validate.
     */
    private ImmutableInputMessagesFilterGif(int identifier) {
        this.identifier = identifier;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessagesFilterGif#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessagesFilterGif withIdentifier(int value) {
        // Same value returns this, so no allocation happens.
        if (this.identifier == value) return this;
        // validate can return the shared INSTANCE instead of the new object when the values match.
        return validate(new ImmutableInputMessagesFilterGif(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessagesFilterGif} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Beyond the identity check, only identifier is compared.
        if (this == another) return true;
        return another instanceof ImmutableInputMessagesFilterGif
            && equalTo(0, (ImmutableInputMessagesFilterGif) another);
    }

    /**
     * The int parameter is ignored by the comparison.
     */
    private boolean equalTo(int synthetic, ImmutableInputMessagesFilterGif another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Evaluates to 5381 * 33 + identifier, for example 177573 when identifier is 0; overflow
        // wraps.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessagesFilterGif} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints, for example, InputMessagesFilterGif{identifier=5}.
        return "InputMessagesFilterGif{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * During this initializer INSTANCE is null, so validate keeps the new object as the shared
     * instance.
     */
    private static final ImmutableInputMessagesFilterGif INSTANCE =
        validate(new ImmutableInputMessagesFilterGif());

    /**
     * Returns an instance of {@link ImmutableInputMessagesFilterGif}.
     */
    public static ImmutableInputMessagesFilterGif of() {
        return INSTANCE;
    }

    /**
     * After initialization, equal instances collapse to INSTANCE.
     */
    private static ImmutableInputMessagesFilterGif validate(ImmutableInputMessagesFilterGif instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
            ? INSTANCE
            : instance;
    }

    /**
     * Creates an immutable copy of a {@link InputMessagesFilterGif} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessagesFilterGif instance
     */
    public static ImmutableInputMessagesFilterGif copyOf(InputMessagesFilterGif instance) {
        // Instances of this class are returned as is.
        if (instance instanceof ImmutableInputMessagesFilterGif) {
            return (ImmutableInputMessagesFilterGif) instance;
        }
        // Null reaches Builder.from and throws a NullPointerException with the message "instance".
        return ImmutableInputMessagesFilterGif.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessagesFilterGif ImmutableInputMessagesFilterGif}.
     * <pre>
     * ImmutableInputMessagesFilterGif.builder()
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessagesFilterGif builder
     */
    public static ImmutableInputMessagesFilterGif.Builder builder() {
        return new ImmutableInputMessagesFilterGif.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessagesFilterGif ImmutableInputMessagesFilterGif}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Needed because an int identifier of 0 cannot by itself signal "unset".
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MessagesFilter} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessagesFilter instance) {
            // Rejects null with the message "instance".
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code InputMessagesFilterGif} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessagesFilterGif instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code object} super type instance.
         * Overrides only those attribute values that are available in the specified type.
         * @param object The instance from which to copy values
         */
        private void from(Object object) {
            // Local flag, so only the first matching type copies the identifier. It overwrites any
            // prior builder value.
            long bits = 0;
            // Every branch reads the same identifier() accessor, so the order of checks is
            // immaterial.
            if (object instanceof MessagesFilter) {
                MessagesFilter instance = (MessagesFilter) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof InputMessagesFilterGif) {
                InputMessagesFilterGif instance = (InputMessagesFilterGif) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link InputMessagesFilterGif#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Setting 0 still marks the attribute as explicitly set.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessagesFilterGif ImmutableInputMessagesFilterGif}.
         * @return An immutable instance of InputMessagesFilterGif
         */
        public ImmutableInputMessagesFilterGif build() {
            // validate returns the shared INSTANCE for a value equal to the default.
            return ImmutableInputMessagesFilterGif.validate(new ImmutableInputMessagesFilterGif(this));
        }

        private boolean identifierIsSet() {
            // False until identifier(int) or from(...) has been called.
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
