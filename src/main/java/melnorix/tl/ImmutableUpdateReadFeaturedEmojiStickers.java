package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Featured emoji stickers were marked as read
 */
public final class ImmutableUpdateReadFeaturedEmojiStickers implements UpdateReadFeaturedEmojiStickers {

    /**
     * This is the only attribute. Equality, hashing and the shared INSTANCE all depend on it
     * alone.
     */
    private final int identifier;

    /**
     * Used only to create the shared INSTANCE with the interface default identifier.
     */
    private ImmutableUpdateReadFeaturedEmojiStickers() {
        this.identifier = UpdateReadFeaturedEmojiStickers.super.identifier();
    }

    /**
     * An identifier that was never set falls back to the interface default, so a default-built
     * value equals INSTANCE.
     */
    private ImmutableUpdateReadFeaturedEmojiStickers(ImmutableUpdateReadFeaturedEmojiStickers.Builder builder) {
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : UpdateReadFeaturedEmojiStickers.super.identifier();
    }

    private ImmutableUpdateReadFeaturedEmojiStickers(int identifier) {
        this.identifier = identifier;
    }

    @Override
    public int identifier() { return identifier; }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateReadFeaturedEmojiStickers#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableUpdateReadFeaturedEmojiStickers withIdentifier(int value) {
        if (this.identifier == value) return this;
        // validate swaps the new object for the shared INSTANCE when the identifiers match, so
        // equal values tend to share one object.
        return validate(new ImmutableUpdateReadFeaturedEmojiStickers(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateReadFeaturedEmojiStickers} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableUpdateReadFeaturedEmojiStickers
            && equalTo(0, (ImmutableUpdateReadFeaturedEmojiStickers) another);
    }

    /**
     * The synthetic argument is unused. Equality is decided by identifier alone.
     */
    private boolean equalTo(int synthetic, ImmutableUpdateReadFeaturedEmojiStickers another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // The hash is 5381*33 + identifier with int wraparound. For identifier 0 it gives 177,573.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateReadFeaturedEmojiStickers} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "UpdateReadFeaturedEmojiStickers{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * INSTANCE is still null while this initializer runs, so validate returns the new object
     * unchanged. This is why validate checks for null first.
     */
    private static final ImmutableUpdateReadFeaturedEmojiStickers INSTANCE = validate(new ImmutableUpdateReadFeaturedEmojiStickers());

    /**
     * Returns an immutable version of {@link UpdateReadFeaturedEmojiStickers UpdateReadFeaturedEmojiStickers}
     * with all missing attribute values set to default values (if applicable).
     * <p>
     *
     * @return An immutable UpdateReadFeaturedEmojiStickers instance
     */
    public static ImmutableUpdateReadFeaturedEmojiStickers of() {
        return INSTANCE;
    }

    /**
     * Any instance equal to the shared one is replaced by it. Before INSTANCE is assigned, the
     * argument passes through untouched.
     */
    private static ImmutableUpdateReadFeaturedEmojiStickers validate(ImmutableUpdateReadFeaturedEmojiStickers instance) {
        return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
    }

    /**
     * Creates an immutable copy of a {@link UpdateReadFeaturedEmojiStickers} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable UpdateReadFeaturedEmojiStickers instance
     */
    public static ImmutableUpdateReadFeaturedEmojiStickers copyOf(UpdateReadFeaturedEmojiStickers instance) {
        // Immutable instances are returned directly. Other implementations are copied through the
        // builder, which reads only identifier.
        if (instance instanceof ImmutableUpdateReadFeaturedEmojiStickers) {
            return (ImmutableUpdateReadFeaturedEmojiStickers) instance;
        }
        return ImmutableUpdateReadFeaturedEmojiStickers.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateReadFeaturedEmojiStickers ImmutableUpdateReadFeaturedEmojiStickers}.
     * <pre>
     * ImmutableUpdateReadFeaturedEmojiStickers.builder()
     *    .identifier(int) // optional {@link UpdateReadFeaturedEmojiStickers#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableUpdateReadFeaturedEmojiStickers builder
     */
    public static ImmutableUpdateReadFeaturedEmojiStickers.Builder builder() {
        return new ImmutableUpdateReadFeaturedEmojiStickers.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateReadFeaturedEmojiStickers ImmutableUpdateReadFeaturedEmojiStickers}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateReadFeaturedEmojiStickers} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(UpdateReadFeaturedEmojiStickers instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(Update instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * bits keeps identifier from being assigned more than once when the object implements
         * several of these interfaces. Whichever branch matches first supplies the value.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof UpdateReadFeaturedEmojiStickers) {
                UpdateReadFeaturedEmojiStickers instance = (UpdateReadFeaturedEmojiStickers) object;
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
            if (object instanceof Update) {
                Update instance = (Update) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link UpdateReadFeaturedEmojiStickers#identifier() identifier} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link UpdateReadFeaturedEmojiStickers#identifier() identifier}.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateReadFeaturedEmojiStickers ImmutableUpdateReadFeaturedEmojiStickers}.
         * @return An immutable instance of UpdateReadFeaturedEmojiStickers
         */
        public ImmutableUpdateReadFeaturedEmojiStickers build() {
            // No attribute is required, so build() never throws. A result equal to INSTANCE is
            // returned as INSTANCE itself.
            return ImmutableUpdateReadFeaturedEmojiStickers.validate(new ImmutableUpdateReadFeaturedEmojiStickers(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
