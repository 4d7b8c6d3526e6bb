package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Return only chat photos
 */
public final class ImmutableInputMessagesFilterChatPhotos implements InputMessagesFilterChatPhotos {
    /**
     * Filter with no fields besides its constructor id; the default is cached as a single shared
     * INSTANCE.
     */
    private final int identifier;

    private ImmutableInputMessagesFilterChatPhotos() {
        this.identifier = InputMessagesFilterChatPhotos.super.identifier();
    }

    /**
     * Without an explicit identifier the interface default is used, which validate() then maps to
     * INSTANCE.
     */
    private ImmutableInputMessagesFilterChatPhotos(Builder builder) {
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = InputMessagesFilterChatPhotos.super.identifier();
        }
    }

    private ImmutableInputMessagesFilterChatPhotos(int identifier) {
        this.identifier = identifier;
    }

    /**
     * Identifier(constructor id) of resolved object type.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessagesFilterChatPhotos#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessagesFilterChatPhotos withIdentifier(int value) {
        if (this.identifier == value) return this;
        // validate() returns the cached INSTANCE when the new value equals its identifier.
        return validate(new ImmutableInputMessagesFilterChatPhotos(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessagesFilterChatPhotos} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputMessagesFilterChatPhotos
                && equalTo(0, (ImmutableInputMessagesFilterChatPhotos) another);
    }

    private boolean equalTo(int synthetic, ImmutableInputMessagesFilterChatPhotos another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Example with identifier 3: 5381*33 + 3 = 177576.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessagesFilterChatPhotos} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputMessagesFilterChatPhotos{"
                + "identifier=" + identifier
                + "}";
    }

    /**
     * Returns an instance of the immutable object {@code ImmutableInputMessagesFilterChatPhotos}.
     * @return An immutable InputMessagesFilterChatPhotos instance
     */
    public static ImmutableInputMessagesFilterChatPhotos of() {
        return INSTANCE;
    }

    /**
     * INSTANCE is still null while the static field below is being set up, so the first call keeps
     * its argument, which becomes the cache.
     */
    private static ImmutableInputMessagesFilterChatPhotos validate(ImmutableInputMessagesFilterChatPhotos instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
                ? INSTANCE
                : instance;
    }

    /**
     * Must follow validate() in source order; code that reads INSTANCE during earlier static setup
     * would see null.
     */
    private static final ImmutableInputMessagesFilterChatPhotos INSTANCE =
            validate(new ImmutableInputMessagesFilterChatPhotos());
    /**
     * Creates an immutable copy of a {@link InputMessagesFilterChatPhotos} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessagesFilterChatPhotos instance
     */
    public static ImmutableInputMessagesFilterChatPhotos copyOf(InputMessagesFilterChatPhotos instance) {
        // Instances of this class are returned as they are; other implementations are rebuilt and
        // canonicalized.
        if (instance instanceof ImmutableInputMessagesFilterChatPhotos) {
            return (ImmutableInputMessagesFilterChatPhotos) instance;
        }
        return ImmutableInputMessagesFilterChatPhotos.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessagesFilterChatPhotos ImmutableInputMessagesFilterChatPhotos}.
     * <pre>
     * ImmutableInputMessagesFilterChatPhotos.builder()
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessagesFilterChatPhotos builder
     */
    public static ImmutableInputMessagesFilterChatPhotos.Builder builder() {
        return new ImmutableInputMessagesFilterChatPhotos.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessagesFilterChatPhotos ImmutableInputMessagesFilterChatPhotos}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * No required fields, so build() has no failure path.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MessagesFilter} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessagesFilter instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code InputMessagesFilterChatPhotos} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessagesFilterChatPhotos instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Properly recognizes and collects values from the hierarchy of values:
         * {@code MessagesFilter}, {@code InputMessagesFilterChatPhotos}.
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
         * All three branches copy only identifier; the bits guard keeps just the first match.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof MessagesFilter) {
                MessagesFilter instance = (MessagesFilter) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof InputMessagesFilterChatPhotos) {
                InputMessagesFilterChatPhotos instance = (InputMessagesFilterChatPhotos) object;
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
         * Initializes the value for the {@link InputMessagesFilterChatPhotos#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessagesFilterChatPhotos#identifier() identifier}.</em>
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            this.optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessagesFilterChatPhotos ImmutableInputMessagesFilterChatPhotos}.
         * @return An immutable instance of InputMessagesFilterChatPhotos
         */
        public ImmutableInputMessagesFilterChatPhotos build() {
            // Canonicalizes through validate(), so a default-identifier build returns the shared
            // instance.
            return ImmutableInputMessagesFilterChatPhotos.validate(new ImmutableInputMessagesFilterChatPhotos(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
