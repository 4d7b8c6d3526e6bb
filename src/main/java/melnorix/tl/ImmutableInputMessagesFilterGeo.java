package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMessagesFilterGeo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputMessagesFilterGeo.builder()}.
 */
public final class ImmutableInputMessagesFilterGeo
    implements InputMessagesFilterGeo {

    /**
     * Fixed at construction. It defaults to the interface's identifier() when not set explicitly.
     */
    private final int identifier;

    /**
     * Used only for the shared INSTANCE, which therefore always carries the interface default.
     */
    private ImmutableInputMessagesFilterGeo() {
        identifier = InputMessagesFilterGeo.super.identifier();
    }

    /**
     * An unset builder uses the interface default rather than its own zero field.
     */
    private ImmutableInputMessagesFilterGeo(Builder builder) {
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputMessagesFilterGeo.super.identifier();
    }

    /**
     * The value is taken as given; the result is then passed through validate.
     */
    private ImmutableInputMessagesFilterGeo(int identifier) {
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
     * Copy the current immutable object by setting a value for the {@link InputMessagesFilterGeo#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessagesFilterGeo withIdentifier(int value) {
        // Same value returns this, so no copy is made.
        if (this.identifier == value) return this;
        // May yield the shared INSTANCE instead of the new object when the values match.
        return validate(new ImmutableInputMessagesFilterGeo(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessagesFilterGeo} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only identifier decides equality beyond the identity check.
        if (this == another) return true;
        return another instanceof ImmutableInputMessagesFilterGeo
            && equalTo(0, (ImmutableInputMessagesFilterGeo) another);
    }

    /**
     * The int parameter is unused in the comparison.
     */
    private boolean equalTo(int synthetic, ImmutableInputMessagesFilterGeo another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Equals 5381 * 33 + identifier, for example 177573 for 0; overflow wraps.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessagesFilterGeo} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints, for example, InputMessagesFilterGeo{identifier=5}.
        return "InputMessagesFilterGeo{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * INSTANCE is still null here, so validate returns the fresh object, which becomes the shared
     * one.
     */
    private static final ImmutableInputMessagesFilterGeo INSTANCE =
        validate(new ImmutableInputMessagesFilterGeo());

    /**
     * Returns an instance of {@link ImmutableInputMessagesFilterGeo}.
     */
    public static ImmutableInputMessagesFilterGeo of() {
        return INSTANCE;
    }

    /**
     * After initialization, instances equal to INSTANCE are replaced by it.
     */
    private static ImmutableInputMessagesFilterGeo validate(ImmutableInputMessagesFilterGeo instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
            ? INSTANCE
            : instance;
    }

    /**
     * Creates an immutable copy of a {@link InputMessagesFilterGeo} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessagesFilterGeo instance
     */
    public static ImmutableInputMessagesFilterGeo copyOf(InputMessagesFilterGeo instance) {
        // Already immutable, so it is returned unchanged.
        if (instance instanceof ImmutableInputMessagesFilterGeo) {
            return (ImmutableInputMessagesFilterGeo) instance;
        }
        // A null argument ends in a NullPointerException with the message "instance" from
        // Builder.from.
        return ImmutableInputMessagesFilterGeo.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessagesFilterGeo ImmutableInputMessagesFilterGeo}.
     * <pre>
     * ImmutableInputMessagesFilterGeo.builder()
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessagesFilterGeo builder
     */
    public static ImmutableInputMessagesFilterGeo.Builder builder() {
        return new ImmutableInputMessagesFilterGeo.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessagesFilterGeo ImmutableInputMessagesFilterGeo}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Marks explicit setting, because 0 in the int field is also the unset state.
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
         * Fill a builder with attribute values from the provided {@code InputMessagesFilterGeo} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessagesFilterGeo instance) {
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
            // Local flag, so the first matching type supplies the identifier. It overwrites any
            // earlier builder value.
            long bits = 0;
            // All branches use the same identifier() accessor, so the check order does not affect
            // the result.
            if (object instanceof MessagesFilter) {
                MessagesFilter instance = (MessagesFilter) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof InputMessagesFilterGeo) {
                InputMessagesFilterGeo instance = (InputMessagesFilterGeo) object;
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
         * Initializes the value for the {@link InputMessagesFilterGeo#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Any value, including 0, counts as explicitly set.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessagesFilterGeo ImmutableInputMessagesFilterGeo}.
         * @return An immutable instance of InputMessagesFilterGeo
         */
        public ImmutableInputMessagesFilterGeo build() {
            // A build equal to INSTANCE returns the shared object through validate.
            return ImmutableInputMessagesFilterGeo.validate(new ImmutableInputMessagesFilterGeo(this));
        }

        private boolean identifierIsSet() {
            // False until identifier(int) or from(...) has been called.
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
