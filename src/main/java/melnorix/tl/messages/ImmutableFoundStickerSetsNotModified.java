package melnorix.tl.messages;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose only attribute is an int identifier; instances equal to the default share
 * one constant.
 */
public final class ImmutableFoundStickerSetsNotModified implements FoundStickerSetsNotModified {
    private final int identifier;

    private ImmutableFoundStickerSetsNotModified() {
        // Only for INSTANCE; identifier comes from the interface default.
        this.identifier = FoundStickerSetsNotModified.super.identifier();
    }

    private ImmutableFoundStickerSetsNotModified(ImmutableFoundStickerSetsNotModified.Builder builder) {
        // Explicit identifier wins; otherwise the interface default is used.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : FoundStickerSetsNotModified.super.identifier();
    }

    private ImmutableFoundStickerSetsNotModified(int identifier) {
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
     * Copy the current immutable object by setting a value for the {@link FoundStickerSetsNotModified#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFoundStickerSetsNotModified withIdentifier(int value) {
        if (this.identifier == value) return this;
        // validate swaps in the shared INSTANCE when the new value equals the default.
        return validate(new ImmutableFoundStickerSetsNotModified(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFoundStickerSetsNotModified} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFoundStickerSetsNotModified && equalTo(0, (ImmutableFoundStickerSetsNotModified) another);
    }

    private boolean equalTo(int ignored, ImmutableFoundStickerSetsNotModified another) {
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
     * Prints the immutable value {@code FoundStickerSetsNotModified} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "FoundStickerSetsNotModified{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * INSTANCE is still null while this runs, so validate returns the new object and it becomes
     * the constant.
     */
    private static final ImmutableFoundStickerSetsNotModified INSTANCE = validate(new ImmutableFoundStickerSetsNotModified());

    /**
     * Returns the shared instance with default attribute values.
     *
     * @return A constant instance of ImmutableFoundStickerSetsNotModified
     */
    public static ImmutableFoundStickerSetsNotModified of() {
        return INSTANCE;
    }

    private static ImmutableFoundStickerSetsNotModified validate(ImmutableFoundStickerSetsNotModified instance) {
        // Returns INSTANCE whenever identifiers match, so callers may get the shared constant
        // instead of a new object.
        return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
    }

    /**
     * Creates an immutable copy of a {@link FoundStickerSetsNotModified} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable FoundStickerSetsNotModified instance
     */
    public static ImmutableFoundStickerSetsNotModified copyOf(FoundStickerSetsNotModified instance) {
        // Already immutable instances are returned without a copy.
        if (instance instanceof ImmutableFoundStickerSetsNotModified) {
            return (ImmutableFoundStickerSetsNotModified) instance;
        }
        return ImmutableFoundStickerSetsNotModified.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableFoundStickerSetsNotModified ImmutableFoundStickerSetsNotModified}.
     * <pre>
     * ImmutableFoundStickerSetsNotModified.builder()
     *    .identifier(int) // optional {@link FoundStickerSetsNotModified#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableFoundStickerSetsNotModified builder
     */
    public static ImmutableFoundStickerSetsNotModified.Builder builder() {
        return new ImmutableFoundStickerSetsNotModified.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFoundStickerSetsNotModified ImmutableFoundStickerSetsNotModified}.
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
         * Fill a builder with attribute values from the provided {@code FoundStickerSetsNotModified} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FoundStickerSetsNotModified instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code FoundStickerSets} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FoundStickerSets instance) {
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
            // FoundStickerSets is checked before FoundStickerSetsNotModified and TlObject, so its
            // identifier wins when the object implements several.
            if (object instanceof FoundStickerSets) {
                FoundStickerSets instance = (FoundStickerSets) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof FoundStickerSetsNotModified) {
                FoundStickerSetsNotModified instance = (FoundStickerSetsNotModified) object;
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
         * Initializes the value for the {@link FoundStickerSetsNotModified#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link FoundStickerSetsNotModified#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFoundStickerSetsNotModified ImmutableFoundStickerSetsNotModified}.
         * @return An immutable instance of FoundStickerSetsNotModified
         */
        public ImmutableFoundStickerSetsNotModified build() {
            // Passed through validate, so building with the default identifier returns the shared
            // INSTANCE.
            return ImmutableFoundStickerSetsNotModified.validate(new ImmutableFoundStickerSetsNotModified(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
