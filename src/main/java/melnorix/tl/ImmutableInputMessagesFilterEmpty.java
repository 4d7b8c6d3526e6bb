package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMessagesFilterEmpty}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputMessagesFilterEmpty.builder()}.
 */
public final class ImmutableInputMessagesFilterEmpty
    implements InputMessagesFilterEmpty {

    /**
     * Fixed at construction. Without an explicit value it takes the default from the interface's
     * identifier().
     */
    private final int identifier;

    /**
     * Used only for the shared INSTANCE, so that instance always has the interface default.
     */
    private ImmutableInputMessagesFilterEmpty() {
        identifier = InputMessagesFilterEmpty.super.identifier();
    }

    /**
     * When the builder never set the identifier, the interface default is used instead of the
     * builder's zero field.
     */
    private ImmutableInputMessagesFilterEmpty(Builder builder) {
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputMessagesFilterEmpty.super.identifier();
    }

    /**
     * Stores the value as is; callers pass the result through validate.
     */
    private ImmutableInputMessagesFilterEmpty(int identifier) {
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
     * Copy the current immutable object by setting a value for the {@link InputMessagesFilterEmpty#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessagesFilterEmpty withIdentifier(int value) {
        // Same value returns this, so unchanged copies keep identity.
        if (this.identifier == value) return this;
        // The new object may be replaced by the shared INSTANCE if its value equals INSTANCE's.
        return validate(new ImmutableInputMessagesFilterEmpty(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessagesFilterEmpty} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Equality rests on identifier alone, so two distinct objects with equal values compare
        // equal.
        if (this == another) return true;
        return another instanceof ImmutableInputMessagesFilterEmpty
            && equalTo(0, (ImmutableInputMessagesFilterEmpty) another);
    }

    /**
     * The int parameter plays no part; only identifier is compared.
     */
    private boolean equalTo(int synthetic, ImmutableInputMessagesFilterEmpty another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Works out to 5381 * 33 + identifier, for example 177573 when identifier is 0; sums past
        // the int range wrap.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessagesFilterEmpty} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints, for example, InputMessagesFilterEmpty{identifier=5}.
        return "InputMessagesFilterEmpty{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * validate sees INSTANCE as null during this initializer and returns the new object, which
     * becomes the shared instance.
     */
    private static final ImmutableInputMessagesFilterEmpty INSTANCE =
        validate(new ImmutableInputMessagesFilterEmpty());

    /**
     * Returns an instance of {@link ImmutableInputMessagesFilterEmpty}.
     */
    public static ImmutableInputMessagesFilterEmpty of() {
        return INSTANCE;
    }

    /**
     * Once INSTANCE exists, equal instances collapse to it, so the default-valued object is
     * shared.
     */
    private static ImmutableInputMessagesFilterEmpty validate(ImmutableInputMessagesFilterEmpty instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
            ? INSTANCE
            : instance;
    }

    /**
     * Creates an immutable copy of a {@link InputMessagesFilterEmpty} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessagesFilterEmpty instance
     */
    public static ImmutableInputMessagesFilterEmpty copyOf(InputMessagesFilterEmpty instance) {
        // Instances of this class are returned without copying.
        if (instance instanceof ImmutableInputMessagesFilterEmpty) {
            return (ImmutableInputMessagesFilterEmpty) instance;
        }
        // For null, Builder.from throws a NullPointerException with the message "instance".
        return ImmutableInputMessagesFilterEmpty.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessagesFilterEmpty ImmutableInputMessagesFilterEmpty}.
     * <pre>
     * ImmutableInputMessagesFilterEmpty.builder()
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessagesFilterEmpty builder
     */
    public static ImmutableInputMessagesFilterEmpty.Builder builder() {
        return new ImmutableInputMessagesFilterEmpty.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessagesFilterEmpty ImmutableInputMessagesFilterEmpty}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Records whether identifier was set explicitly, since the int field alone cannot show
         * that.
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
            // Throws with the message "instance" on null before any state changes.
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
         * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(EmptyObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code InputMessagesFilterEmpty} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessagesFilterEmpty instance) {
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
            // Local flag, so the identifier is copied once even if the object matches all four
            // types below. The copy overwrites any value the builder already held.
            long bits = 0;
            // Each branch calls the same identifier() accessor; after the first match, the rest
            // are skipped.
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
            if (object instanceof EmptyObject) {
                EmptyObject instance = (EmptyObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof InputMessagesFilterEmpty) {
                InputMessagesFilterEmpty instance = (InputMessagesFilterEmpty) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link InputMessagesFilterEmpty#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Even a value of 0 marks the attribute as explicitly set.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessagesFilterEmpty ImmutableInputMessagesFilterEmpty}.
         * @return An immutable instance of InputMessagesFilterEmpty
         */
        public ImmutableInputMessagesFilterEmpty build() {
            // validate returns the shared INSTANCE when the built value equals it.
            return ImmutableInputMessagesFilterEmpty.validate(new ImmutableInputMessagesFilterEmpty(this));
        }

        private boolean identifierIsSet() {
            // False until identifier(int) or from(...) has been called.
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
