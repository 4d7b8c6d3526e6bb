package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Animated emoji animations stickerset
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStickerSetAnimatedEmojiAnimations
        implements InputStickerSetAnimatedEmojiAnimations {
    private final int identifier;

    private ImmutableInputStickerSetAnimatedEmojiAnimations() {
        // Computes the identifier from the default in InputStickerSetAnimatedEmojiAnimations; the
        // no-argument form is used only to create the singleton.
        this.identifier = InputStickerSetAnimatedEmojiAnimations.super.identifier();
    }

    private ImmutableInputStickerSetAnimatedEmojiAnimations(ImmutableInputStickerSetAnimatedEmojiAnimations.Builder builder) {
        // Uses the builder identifier only when it was explicitly set; a set value of 0 is still
        // honoured because presence is tracked in optBits, not through the value.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputStickerSetAnimatedEmojiAnimations.super.identifier();
    }

    private ImmutableInputStickerSetAnimatedEmojiAnimations(int identifier) {
        this.identifier = identifier;
    }

    /**
     * Returns the identifier of the corresponding type.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /** Copy current immutable object with specified value for {@link #identifier() identifier} attribute. */
    public final ImmutableInputStickerSetAnimatedEmojiAnimations withIdentifier(int value) {
        if (this.identifier == value) return this;
        // A value equal to the singleton yields INSTANCE itself, so reference comparison with of()
        // can succeed after withIdentifier.
        return validate(new ImmutableInputStickerSetAnimatedEmojiAnimations(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputStickerSetAnimatedEmojiAnimations} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputStickerSetAnimatedEmojiAnimations
            && equalTo(0, (ImmutableInputStickerSetAnimatedEmojiAnimations) another);
    }

    private boolean equalTo(int synthetic, ImmutableInputStickerSetAnimatedEmojiAnimations another) {
        return this.identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // h = 5381*33 + identifier, wrapping on overflow.
        h += (h << 5) + this.identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code InputStickerSetAnimatedEmojiAnimations} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputStickerSetAnimatedEmojiAnimations{"
            + "identifier=" + identifier
            + "}";
    }

    // validate sees INSTANCE as null during this initializer and returns the fresh object, which
    // becomes the shared instance.
    private static final ImmutableInputStickerSetAnimatedEmojiAnimations INSTANCE = validate(new ImmutableInputStickerSetAnimatedEmojiAnimations());

    /**
     * Returns an immutable instance of {@link ImmutableInputStickerSetAnimatedEmojiAnimations ImmutableInputStickerSetAnimatedEmojiAnimations}.
     * @return An immutable instance of InputStickerSetAnimatedEmojiAnimations
     */
    public static ImmutableInputStickerSetAnimatedEmojiAnimations of() {
        return INSTANCE;
    }

    private static ImmutableInputStickerSetAnimatedEmojiAnimations validate(ImmutableInputStickerSetAnimatedEmojiAnimations instance) {
        // Guards against the static initializer case, where INSTANCE is not yet assigned.
        if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
            return INSTANCE;
        }
        return instance;
    }

    /**
     * Creates an immutable copy of a {@link InputStickerSetAnimatedEmojiAnimations} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputStickerSetAnimatedEmojiAnimations instance
     */
    public static ImmutableInputStickerSetAnimatedEmojiAnimations copyOf(InputStickerSetAnimatedEmojiAnimations instance) {
        if (instance instanceof ImmutableInputStickerSetAnimatedEmojiAnimations) {
            return (ImmutableInputStickerSetAnimatedEmojiAnimations) instance;
        }
        return ImmutableInputStickerSetAnimatedEmojiAnimations.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputStickerSetAnimatedEmojiAnimations ImmutableInputStickerSetAnimatedEmojiAnimations}.
     * <pre>
     * ImmutableInputStickerSetAnimatedEmojiAnimations.builder()
     *    .identifier(int) // optional {@link InputStickerSetAnimatedEmojiAnimations#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableInputStickerSetAnimatedEmojiAnimations builder
     */
    public static ImmutableInputStickerSetAnimatedEmojiAnimations.Builder builder() {
        return new ImmutableInputStickerSetAnimatedEmojiAnimations.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputStickerSetAnimatedEmojiAnimations ImmutableInputStickerSetAnimatedEmojiAnimations}.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickerSet} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickerSet instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickerSetAnimatedEmojiAnimations} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickerSetAnimatedEmojiAnimations instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The broader InputStickerSet check runs first here, but every branch copies the same
         * identifier() of one object, and the bits mask keeps it to a single assignment.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputStickerSet) {
                InputStickerSet instance = (InputStickerSet) object;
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
            if (object instanceof InputStickerSetAnimatedEmojiAnimations) {
                InputStickerSetAnimatedEmojiAnimations instance = (InputStickerSetAnimatedEmojiAnimations) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link InputStickerSetAnimatedEmojiAnimations#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputStickerSetAnimatedEmojiAnimations#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputStickerSetAnimatedEmojiAnimations ImmutableInputStickerSetAnimatedEmojiAnimations}.
         * @return An immutable instance of InputStickerSetAnimatedEmojiAnimations
         */
        public ImmutableInputStickerSetAnimatedEmojiAnimations build() {
            // Returns INSTANCE instead of a new object when the built identifier equals the
            // default.
            return ImmutableInputStickerSetAnimatedEmojiAnimations.validate(new ImmutableInputStickerSetAnimatedEmojiAnimations(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
