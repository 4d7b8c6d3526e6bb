package melnorix.tl.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose only attribute is an int identifier; instances equal to the default share
 * one constant.
 */
public final class ImmutableFavedStickersNotModified implements FavedStickersNotModified {
    private final int identifier;

    private ImmutableFavedStickersNotModified() {
        // Only for INSTANCE; identifier comes from the interface default.
        this.identifier = FavedStickersNotModified.super.identifier();
    }

    private ImmutableFavedStickersNotModified(ImmutableFavedStickersNotModified.Builder builder) {
        // Explicit identifier wins; otherwise the interface default is used.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : FavedStickersNotModified.super.identifier();
    }

    private ImmutableFavedStickersNotModified(int identifier) {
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
     * Copy the current immutable object by setting a value for the {@link FavedStickersNotModified#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFavedStickersNotModified withIdentifier(int value) {
        if (this.identifier == value) return this;
        // validate swaps in the shared INSTANCE when the new value equals the default.
        return validate(new ImmutableFavedStickersNotModified(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFavedStickersNotModified} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFavedStickersNotModified && equalTo(0, (ImmutableFavedStickersNotModified) another);
    }

    private boolean equalTo(int ignored, ImmutableFavedStickersNotModified another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code FavedStickersNotModified} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "FavedStickersNotModified{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * While this initializer runs INSTANCE is still null, so validate returns the new object and
     * it becomes the constant.
     */
    private static final ImmutableFavedStickersNotModified INSTANCE = validate(new ImmutableFavedStickersNotModified());

    /**
     * Returns the shared instance with default attribute values.
     *
     * @return A constant instance of ImmutableFavedStickersNotModified
     */
    public static ImmutableFavedStickersNotModified of() {
        return INSTANCE;
    }

    private static ImmutableFavedStickersNotModified validate(ImmutableFavedStickersNotModified instance) {
        // Returns INSTANCE whenever identifiers match, so callers may get the shared constant
        // instead of a new object.
        return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
    }

    /**
     * Creates an immutable copy of a {@link FavedStickersNotModified} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable FavedStickersNotModified instance
     */
    public static ImmutableFavedStickersNotModified copyOf(FavedStickersNotModified instance) {
        // Already immutable instances are returned without a copy.
        if (instance instanceof ImmutableFavedStickersNotModified) {
            return (ImmutableFavedStickersNotModified) instance;
        }
        return ImmutableFavedStickersNotModified.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableFavedStickersNotModified ImmutableFavedStickersNotModified}.
     * <pre>
     * ImmutableFavedStickersNotModified.builder()
     *    .identifier(int) // optional {@link FavedStickersNotModified#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableFavedStickersNotModified builder
     */
    public static ImmutableFavedStickersNotModified.Builder builder() {
        return new ImmutableFavedStickersNotModified.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFavedStickersNotModified ImmutableFavedStickersNotModified}.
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
         * Fill a builder with attribute values from the provided {@code FavedStickersNotModified} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FavedStickersNotModified instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code FavedStickers} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FavedStickers instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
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

        private void from(Object object) {
            // Local bits make the first matching interface supply identifier and skip the rest.
            long bits = 0;
            // FavedStickers is checked first, so its identifier wins for an object that implements
            // more than one of these types.
            if (object instanceof FavedStickers) {
                FavedStickers instance = (FavedStickers) object;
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
            if (object instanceof FavedStickersNotModified) {
                FavedStickersNotModified instance = (FavedStickersNotModified) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link FavedStickersNotModified#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link FavedStickersNotModified#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFavedStickersNotModified ImmutableFavedStickersNotModified}.
         * @return An immutable instance of FavedStickersNotModified
         */
        public ImmutableFavedStickersNotModified build() {
            // Passed through validate, so building with the default identifier returns the shared
            // INSTANCE.
            return ImmutableFavedStickersNotModified.validate(new ImmutableFavedStickersNotModified(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
