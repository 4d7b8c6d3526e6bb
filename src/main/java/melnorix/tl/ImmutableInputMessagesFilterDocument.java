package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMessagesFilterDocument}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputMessagesFilterDocument.builder()}.
 */
public final class ImmutableInputMessagesFilterDocument
    implements InputMessagesFilterDocument {

    /**
     * Fixed at construction. Instances built without an explicit value take the default from the
     * interface's own identifier().
     */
    private final int identifier;

    /**
     * Used only to create the shared INSTANCE, which therefore always holds the interface default.
     */
    private ImmutableInputMessagesFilterDocument() {
        identifier = InputMessagesFilterDocument.super.identifier();
    }

    /**
     * An unset builder field means the interface default is used, not the builder's zero.
     */
    private ImmutableInputMessagesFilterDocument(Builder builder) {
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputMessagesFilterDocument.super.identifier();
    }

    /**
     * Takes the value as given; withIdentifier passes the result through validate.
     */
    private ImmutableInputMessagesFilterDocument(int identifier) {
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
     * Copy the current immutable object by setting a value for the {@link InputMessagesFilterDocument#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessagesFilterDocument withIdentifier(int value) {
        // Same value returns this and avoids an allocation.
        if (this.identifier == value) return this;
        // validate may replace the new object with the shared INSTANCE when the value matches it.
        return validate(new ImmutableInputMessagesFilterDocument(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessagesFilterDocument} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only the identifier is compared, so separate objects with equal values are equal.
        if (this == another) return true;
        return another instanceof ImmutableInputMessagesFilterDocument
            && equalTo(0, (ImmutableInputMessagesFilterDocument) another);
    }

    /**
     * The int parameter is ignored; identifier is the only compared attribute.
     */
    private boolean equalTo(int synthetic, ImmutableInputMessagesFilterDocument another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Equals 5381 * 33 + identifier, for example 177573 for identifier 0; overflow wraps
        // around.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessagesFilterDocument} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints, for example, InputMessagesFilterDocument{identifier=5}.
        return "InputMessagesFilterDocument{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * INSTANCE is null while this runs, so validate keeps the fresh object, which then becomes the
     * shared one.
     */
    private static final ImmutableInputMessagesFilterDocument INSTANCE =
        validate(new ImmutableInputMessagesFilterDocument());

    /**
     * Returns an instance of {@link ImmutableInputMessagesFilterDocument}.
     */
    public static ImmutableInputMessagesFilterDocument of() {
        return INSTANCE;
    }

    /**
     * After initialization, values equal to INSTANCE are swapped for it, so default-valued
     * instances share one object.
     */
    private static ImmutableInputMessagesFilterDocument validate(ImmutableInputMessagesFilterDocument instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
            ? INSTANCE
            : instance;
    }

    /**
     * Creates an immutable copy of a {@link InputMessagesFilterDocument} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessagesFilterDocument instance
     */
    public static ImmutableInputMessagesFilterDocument copyOf(InputMessagesFilterDocument instance) {
        // Already immutable, so it is returned as is.
        if (instance instanceof ImmutableInputMessagesFilterDocument) {
            return (ImmutableInputMessagesFilterDocument) instance;
        }
        // A null argument throws a NullPointerException with the message "instance" inside
        // Builder.from.
        return ImmutableInputMessagesFilterDocument.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessagesFilterDocument ImmutableInputMessagesFilterDocument}.
     * <pre>
     * ImmutableInputMessagesFilterDocument.builder()
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessagesFilterDocument builder
     */
    public static ImmutableInputMessagesFilterDocument.Builder builder() {
        return new ImmutableInputMessagesFilterDocument.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessagesFilterDocument ImmutableInputMessagesFilterDocument}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Tracks explicit setting, because an int field of 0 cannot mean "unset".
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
            // Null is rejected with the message "instance".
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
         * Fill a builder with attribute values from the provided {@code InputMessagesFilterDocument} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessagesFilterDocument instance) {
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
            // Local flag, so only the first matching type supplies the identifier. It overwrites
            // any earlier builder value.
            long bits = 0;
            // Every branch reads the same identifier() accessor, so the order of the checks does
            // not change the result.
            if (object instanceof MessagesFilter) {
                MessagesFilter instance = (MessagesFilter) object;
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
            if (object instanceof InputMessagesFilterDocument) {
                InputMessagesFilterDocument instance = (InputMessagesFilterDocument) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link InputMessagesFilterDocument#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Any value, including 0, counts as set.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessagesFilterDocument ImmutableInputMessagesFilterDocument}.
         * @return An immutable instance of InputMessagesFilterDocument
         */
        public ImmutableInputMessagesFilterDocument build() {
            // Through validate, a default-valued build returns the shared INSTANCE.
            return ImmutableInputMessagesFilterDocument.validate(new ImmutableInputMessagesFilterDocument(this));
        }

        private boolean identifierIsSet() {
            // False until identifier(int) or from(...) has been called.
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
