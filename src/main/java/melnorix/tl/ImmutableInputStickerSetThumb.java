package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Sticker set thumbnail
 */
public final class ImmutableInputStickerSetThumb implements InputStickerSetThumb {
    /**
     * As in the other builders, this keeps either the interface default or a value supplied
     * explicitly.
     */
    private final int identifier;
    private final InputStickerSet stickerset;
    private final int thumbVersion;

    /**
     * Used by of(); stickerset must be non-null, and thumbVersion may be any int, 0 included.
     */
    private ImmutableInputStickerSetThumb(
            InputStickerSet stickerset,
            int thumbVersion) {
        this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
        this.thumbVersion = thumbVersion;
        // Uses the interface default directly, because the overriding accessor would read this
        // uninitialised field.
        this.identifier = InputStickerSetThumb.super.identifier();
    }

    /**
     * Values were checked in the builder, and build() only gets here once both required bits are
     * cleared.
     */
    private ImmutableInputStickerSetThumb(Builder builder) {
        this.stickerset = builder.stickerset;
        this.thumbVersion = builder.thumbVersion;
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputStickerSetThumb.super.identifier();
    }

    /**
     * Copy constructor used by the with* methods; it skips validation because the inputs come from
     * an existing instance or were checked by the caller.
     */
    private ImmutableInputStickerSetThumb(
            int identifier,
            InputStickerSet stickerset,
            int thumbVersion) {
        this.identifier = identifier;
        this.stickerset = stickerset;
        this.thumbVersion = thumbVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InputStickerSet stickerset() {
        return stickerset;
    }

    /**
     * Thumbnail version
     */
    @Override
    public int thumbVersion() {
        return thumbVersion;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickerSetThumb#identifier() identifier} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickerSetThumb withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableInputStickerSetThumb(value, this.stickerset, this.thumbVersion);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickerSetThumb#stickerset() stickerset} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for stickerset
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickerSetThumb withStickerset(InputStickerSet value) {
        // The identity test comes before the null check, so passing the current reference returns
        // this without being validated; an equal but distinct stickerset still produces a copy.
        if (this.stickerset == value) return this;
        InputStickerSet newValue = Objects.requireNonNull(value, "stickerset");
        return new ImmutableInputStickerSetThumb(this.identifier, newValue, this.thumbVersion);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickerSetThumb#thumbVersion() thumbVersion} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for thumbVersion
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickerSetThumb withThumbVersion(int value) {
        if (this.thumbVersion == value) return this;
        return new ImmutableInputStickerSetThumb(this.identifier, this.stickerset, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputStickerSetThumb} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputStickerSetThumb
            && equalTo(0, (ImmutableInputStickerSetThumb) another);
    }

    /**
     * stickerset is compared with its own equals, so deep equality depends on how InputStickerSet
     * implements it.
     */
    private boolean equalTo(int synthetic, ImmutableInputStickerSetThumb another) {
        return identifier == another.identifier
            && stickerset.equals(another.stickerset)
            && thumbVersion == another.thumbVersion;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code stickerset}, {@code thumbVersion}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same 33-multiplier scheme as the other types; the result depends on attribute order, so
        // reordering these lines changes the hash.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + stickerset.hashCode();
        h += (h << 5) + thumbVersion;
        return h;
    }

    /**
     * Prints the immutable value {@code InputStickerSetThumb} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputStickerSetThumb{"
            + "identifier=" + identifier
            + ", stickerset=" + stickerset
            + ", thumbVersion=" + thumbVersion
            + "}";
    }

    /**
     * Construct a new immutable {@code InputStickerSetThumb} instance.
     * @param stickerset The value for the {@code stickerset} attribute
     * @param thumbVersion The value for the {@code thumbVersion} attribute
     * @return An immutable InputStickerSetThumb instance
     */
    public static ImmutableInputStickerSetThumb of(InputStickerSet stickerset, int thumbVersion) {
        return new ImmutableInputStickerSetThumb(stickerset, thumbVersion);
    }

    /**
     * Creates an immutable copy of a {@link InputStickerSetThumb} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputStickerSetThumb instance
     */
    public static ImmutableInputStickerSetThumb copyOf(InputStickerSetThumb instance) {
        // An immutable instance is returned as it is, because it cannot be changed.
        if (instance instanceof ImmutableInputStickerSetThumb) {
            return (ImmutableInputStickerSetThumb) instance;
        }
        return ImmutableInputStickerSetThumb.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputStickerSetThumb ImmutableInputStickerSetThumb}.
     * <pre>
     * ImmutableInputStickerSetThumb.builder()
     *    .identifier(int) // optional {@link InputStickerSetThumb#identifier() identifier}
     *    .stickerset(melnorix.tl.InputStickerSet) // required {@link InputStickerSetThumb#stickerset() stickerset}
     *    .thumbVersion(int) // required {@link InputStickerSetThumb#thumbVersion() thumbVersion}
     *    .build();
     * </pre>
     * @return A new ImmutableInputStickerSetThumb builder
     */
    public static ImmutableInputStickerSetThumb.Builder builder() {
        return new ImmutableInputStickerSetThumb.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputStickerSetThumb ImmutableInputStickerSetThumb}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * stickerset uses bit 0x1 and thumbVersion bit 0x2; initBits starts at 0x3 so both must be
         * set before build() succeeds.
         */
        private static final long INIT_BIT_STICKERSET = 0x1L;
        private static final long INIT_BIT_THUMB_VERSION = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputStickerSet stickerset;
        private int thumbVersion;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickerSetThumb} instance.
         * Regular attribute values will be copied, which may eagerly evaluate derived values
         * as well as the {@link InputStickerSetThumb#identifier() identifier} attribute.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickerSetThumb instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputFileLocation} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputFileLocation instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * identifier is taken from the most specific interface first; later matches see bit 0x1
         * already set and skip it.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputStickerSetThumb) {
                InputStickerSetThumb instance = (InputStickerSetThumb) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Only the InputStickerSetThumb view fills the required attributes. Filling from
                // just InputFileLocation or TlObject leaves them unset, and build() throws.
                stickerset(instance.stickerset());
                thumbVersion(instance.thumbVersion());
            }
            if (object instanceof InputFileLocation) {
                InputFileLocation instance = (InputFileLocation) object;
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
         * Initializes the value for the {@link InputStickerSetThumb#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputStickerSetThumb#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputStickerSetThumb#stickerset() stickerset} attribute.
         * @param stickerset The value for stickerset 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder stickerset(InputStickerSet stickerset) {
            this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
            initBits &= ~INIT_BIT_STICKERSET;
            return this;
        }

        /**
         * Initializes the value for the {@link InputStickerSetThumb#thumbVersion() thumbVersion} attribute.
         * @param thumbVersion The value for thumbVersion 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder thumbVersion(int thumbVersion) {
            this.thumbVersion = thumbVersion;
            // thumbVersion is a primitive, so the cleared bit, not a null test, is what shows that
            // it was set.
            initBits &= ~INIT_BIT_THUMB_VERSION;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputStickerSetThumb ImmutableInputStickerSetThumb}.
         * @return An immutable instance of InputStickerSetThumb
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInputStickerSetThumb build() {
            // For an empty builder the message lists [stickerset, thumbVersion].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputStickerSetThumb(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_STICKERSET) != 0) attributes.add("stickerset");
            if ((initBits & INIT_BIT_THUMB_VERSION) != 0) attributes.add("thumbVersion");
            return "Cannot build InputStickerSetThumb, some of required attributes are not set " + attributes;
        }
    }
}
