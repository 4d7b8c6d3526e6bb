package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Animated emojis stickerset
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStickerSetAnimatedEmoji
        implements InputStickerSetAnimatedEmoji {
    private final int identifier;

    private ImmutableInputStickerSetAnimatedEmoji() {
        // Falls back to the identifier default from InputStickerSetAnimatedEmoji; this type has no
        // other attributes, so every default instance is equal.
        this.identifier = InputStickerSetAnimatedEmoji.super.identifier();
    }

    private ImmutableInputStickerSetAnimatedEmoji(ImmutableInputStickerSetAnimatedEmoji.Builder builder) {
        // An identifier set on the builder overrides the interface default; otherwise the default
        // is used, so build() with no setters gives a value equal to of().
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputStickerSetAnimatedEmoji.super.identifier();
    }

    private ImmutableInputStickerSetAnimatedEmoji(int identifier) {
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
    public final ImmutableInputStickerSetAnimatedEmoji withIdentifier(int value) {
        if (this.identifier == value) return this;
        // validate maps a value equal to the singleton back to INSTANCE, so setting the identifier
        // back to the default returns the shared object.
        return validate(new ImmutableInputStickerSetAnimatedEmoji(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputStickerSetAnimatedEmoji} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputStickerSetAnimatedEmoji
            && equalTo(0, (ImmutableInputStickerSetAnimatedEmoji) another);
    }

    private boolean equalTo(int synthetic, ImmutableInputStickerSetAnimatedEmoji another) {
        return this.identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // h = 5381*33 + identifier, with int overflow wrapping.
        h += (h << 5) + this.identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code InputStickerSetAnimatedEmoji} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputStickerSetAnimatedEmoji{"
            + "identifier=" + identifier
            + "}";
    }

    // During this initializer INSTANCE is still null, so validate returns the new object itself,
    // and that object becomes the singleton.
    private static final ImmutableInputStickerSetAnimatedEmoji INSTANCE = validate(new ImmutableInputStickerSetAnimatedEmoji());

    /**
     * Returns an immutable instance of {@link ImmutableInputStickerSetAnimatedEmoji ImmutableInputStickerSetAnimatedEmoji}.
     * @return An immutable instance of InputStickerSetAnimatedEmoji
     */
    public static ImmutableInputStickerSetAnimatedEmoji of() {
        return INSTANCE;
    }

    private static ImmutableInputStickerSetAnimatedEmoji validate(ImmutableInputStickerSetAnimatedEmoji instance) {
        // The null check covers calls made while the static initializer above is still running.
        if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
            return INSTANCE;
        }
        return instance;
    }

    /**
     * Creates an immutable copy of a {@link InputStickerSetAnimatedEmoji} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputStickerSetAnimatedEmoji instance
     */
    public static ImmutableInputStickerSetAnimatedEmoji copyOf(InputStickerSetAnimatedEmoji instance) {
        if (instance instanceof ImmutableInputStickerSetAnimatedEmoji) {
            return (ImmutableInputStickerSetAnimatedEmoji) instance;
        }
        return ImmutableInputStickerSetAnimatedEmoji.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputStickerSetAnimatedEmoji ImmutableInputStickerSetAnimatedEmoji}.
     * <pre>
     * ImmutableInputStickerSetAnimatedEmoji.builder()
     *    .identifier(int) // optional {@link InputStickerSetAnimatedEmoji#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableInputStickerSetAnimatedEmoji builder
     */
    public static ImmutableInputStickerSetAnimatedEmoji.Builder builder() {
        return new ImmutableInputStickerSetAnimatedEmoji.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputStickerSetAnimatedEmoji ImmutableInputStickerSetAnimatedEmoji}.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickerSetAnimatedEmoji} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickerSetAnimatedEmoji instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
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
         * Every source is a TlObject, so the bits mask stops the identifier from being copied
         * again from the broader interface checks.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputStickerSetAnimatedEmoji) {
                InputStickerSetAnimatedEmoji instance = (InputStickerSetAnimatedEmoji) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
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
        }

        /**
         * Initializes the value for the {@link InputStickerSetAnimatedEmoji#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputStickerSetAnimatedEmoji#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputStickerSetAnimatedEmoji ImmutableInputStickerSetAnimatedEmoji}.
         * @return An immutable instance of InputStickerSetAnimatedEmoji
         */
        public ImmutableInputStickerSetAnimatedEmoji build() {
            // Canonicalizes to INSTANCE when the identifier equals the default, so of() and
            // builder().build() give the same reference.
            return ImmutableInputStickerSetAnimatedEmoji.validate(new ImmutableInputStickerSetAnimatedEmoji(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
