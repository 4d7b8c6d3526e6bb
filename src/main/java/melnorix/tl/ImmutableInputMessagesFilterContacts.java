package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMessagesFilterContacts}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputMessagesFilterContacts.builder()}.
 */
public final class ImmutableInputMessagesFilterContacts
    implements InputMessagesFilterContacts {

    /**
     * Fixed at construction. Instances built without an explicit value take the default from the
     * interface's own identifier().
     */
    private final int identifier;

    /**
     * Used only to create the shared INSTANCE, so that instance always carries the interface
     * default.
     */
    private ImmutableInputMessagesFilterContacts() {
        identifier = InputMessagesFilterContacts.super.identifier();
    }

    /**
     * A builder that never had identifier(int) called falls back to the interface default rather
     * than the builder's field value of 0.
     */
    private ImmutableInputMessagesFilterContacts(Builder builder) {
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputMessagesFilterContacts.super.identifier();
    }

    /**
     * Stores the value as given; withIdentifier uses this and then runs the result through
     * validate.
     */
    private ImmutableInputMessagesFilterContacts(int identifier) {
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
     * Copy the current immutable object by setting a value for the {@link InputMessagesFilterContacts#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessagesFilterContacts withIdentifier(int value) {
        // Same value returns this, so no new object is allocated for a no-op change.
        if (this.identifier == value) return this;
        // validate may hand back the shared INSTANCE instead of the new object when the value
        // matches the default.
        return validate(new ImmutableInputMessagesFilterContacts(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessagesFilterContacts} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Identity short-cut; otherwise only the identifier is compared, so two distinct objects
        // with the same value are equal.
        if (this == another) return true;
        return another instanceof ImmutableInputMessagesFilterContacts
            && equalTo(0, (ImmutableInputMessagesFilterContacts) another);
    }

    /**
     * The int parameter is not read; only identifier takes part in the comparison.
     */
    private boolean equalTo(int synthetic, ImmutableInputMessagesFilterContacts another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // With one attribute this is 5381 * 33 + identifier, for example 177573 when identifier is
        // 0; int overflow wraps silently.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessagesFilterContacts} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints, for example, InputMessagesFilterContacts{identifier=5}.
        return "InputMessagesFilterContacts{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * While this initializer runs, INSTANCE is still null, so validate returns the new object
     * itself and it becomes the shared instance.
     */
    private static final ImmutableInputMessagesFilterContacts INSTANCE =
        validate(new ImmutableInputMessagesFilterContacts());

    /**
     * Returns an instance of {@link ImmutableInputMessagesFilterContacts}.
     */
    public static ImmutableInputMessagesFilterContacts of() {
        return INSTANCE;
    }

    /**
     * After class initialization, any instance equal to INSTANCE is replaced by INSTANCE, so
     * default-valued results share one object.
     */
    private static ImmutableInputMessagesFilterContacts validate(ImmutableInputMessagesFilterContacts instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
            ? INSTANCE
            : instance;
    }

    /**
     * Creates an immutable copy of a {@link InputMessagesFilterContacts} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessagesFilterContacts instance
     */
    public static ImmutableInputMessagesFilterContacts copyOf(InputMessagesFilterContacts instance) {
        // Instances of this class are already immutable and are returned without copying.
        if (instance instanceof ImmutableInputMessagesFilterContacts) {
            return (ImmutableInputMessagesFilterContacts) instance;
        }
        // A null argument fails in Builder.from with a NullPointerException whose message is
        // "instance".
        return ImmutableInputMessagesFilterContacts.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessagesFilterContacts ImmutableInputMessagesFilterContacts}.
     * <pre>
     * ImmutableInputMessagesFilterContacts.builder()
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessagesFilterContacts builder
     */
    public static ImmutableInputMessagesFilterContacts.Builder builder() {
        return new ImmutableInputMessagesFilterContacts.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessagesFilterContacts ImmutableInputMessagesFilterContacts}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Marks whether identifier was set explicitly, since 0 cannot be told apart from "unset"
         * by the int field alone.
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
            // Rejects null with the message "instance" before any field is touched.
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code InputMessagesFilterContacts} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessagesFilterContacts instance) {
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
            // Local flag, so the identifier is read once even though the object may match several
            // of the checks below. It overwrites any value already set on this builder.
            long bits = 0;
            // All three branches read the same identifier() accessor; the first type that matches
            // wins and the later ones are skipped.
            if (object instanceof MessagesFilter) {
                MessagesFilter instance = (MessagesFilter) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof InputMessagesFilterContacts) {
                InputMessagesFilterContacts instance = (InputMessagesFilterContacts) object;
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
         * Initializes the value for the {@link InputMessagesFilterContacts#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Setting any value, including 0, marks the attribute as explicitly set.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessagesFilterContacts ImmutableInputMessagesFilterContacts}.
         * @return An immutable instance of InputMessagesFilterContacts
         */
        public ImmutableInputMessagesFilterContacts build() {
            // Goes through validate, so building with the default value returns the shared
            // INSTANCE.
            return ImmutableInputMessagesFilterContacts.validate(new ImmutableInputMessagesFilterContacts(this));
        }

        private boolean identifierIsSet() {
            // False until identifier(int) or from(...) has been called on this builder.
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
