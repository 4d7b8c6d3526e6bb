package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Dice-based animated sticker
 */
@SuppressWarnings({"all"})
public final class ImmutableInputStickerSetDice
        implements InputStickerSetDice {
    private final int identifier;
    private final String emoticon;

    // Used by of(emoticon): emoticon must be non-null, and identifier always comes from the
    // InputStickerSetDice default.
    private ImmutableInputStickerSetDice(String emoticon) {
        this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
        this.identifier = InputStickerSetDice.super.identifier();
    }

    private ImmutableInputStickerSetDice(ImmutableInputStickerSetDice.Builder builder) {
        // No null check is needed here because build() runs only when the emoticon setter, which
        // rejects null, has cleared INIT_BIT_EMOTICON.
        this.emoticon = builder.emoticon;
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputStickerSetDice.super.identifier();
    }

    // Used by the with* methods; emoticon is already checked or copied from a non-null field.
    private ImmutableInputStickerSetDice(int identifier, String emoticon) {
        this.identifier = identifier;
        this.emoticon = emoticon;
    }

    /**
     * Returns the identifier of the corresponding type.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Emoji
     */
    @Override
    public String emoticon() {
        return emoticon;
    }

    /** Copy current immutable object with specified value for {@link #identifier() identifier} attribute. */
    public final ImmutableInputStickerSetDice withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableInputStickerSetDice(value, this.emoticon);
    }

    /** Copy current immutable object with specified value for {@link #emoticon() emoticon} attribute. */
    public final ImmutableInputStickerSetDice withEmoticon(String value) {
        // Null is rejected before the equality check, so withEmoticon(null) throws instead of
        // returning this.
        String newValue = Objects.requireNonNull(value, "emoticon");
        if (this.emoticon.equals(newValue)) return this;
        return new ImmutableInputStickerSetDice(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputStickerSetDice} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputStickerSetDice
            && equalTo(0, (ImmutableInputStickerSetDice) another);
    }

    private boolean equalTo(int synthetic, ImmutableInputStickerSetDice another) {
        return this.identifier == another.identifier
            && this.emoticon.equals(another.emoticon);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code emoticon}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Equal to (5381*33 + identifier)*33 + emoticon.hashCode(), computed with wrapping int
        // arithmetic.
        int h = 5381;
        h += (h << 5) + this.identifier;
        h += (h << 5) + this.emoticon.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code InputStickerSetDice} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputStickerSetDice{"
            + "identifier=" + identifier
            + ", emoticon=" + emoticon
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link InputStickerSetDice} value.
     * @param emoticon The value for the {@code emoticon} attribute
     * @return An immutable InputStickerSetDice instance
     */
    public static ImmutableInputStickerSetDice of(String emoticon) {
        return new ImmutableInputStickerSetDice(emoticon);
    }

    /**
     * Creates an immutable copy of a {@link InputStickerSetDice} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputStickerSetDice instance
     */
    public static ImmutableInputStickerSetDice copyOf(InputStickerSetDice instance) {
        if (instance instanceof ImmutableInputStickerSetDice) {
            return (ImmutableInputStickerSetDice) instance;
        }
        return ImmutableInputStickerSetDice.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputStickerSetDice ImmutableInputStickerSetDice}.
     * <pre>
     * ImmutableInputStickerSetDice.builder()
     *    .identifier(int) // optional {@link InputStickerSetDice#identifier() identifier}
     *    .emoticon(String) // required {@link InputStickerSetDice#emoticon() emoticon}
     *    .build();
     * </pre>
     * @return A new ImmutableInputStickerSetDice builder
     */
    public static ImmutableInputStickerSetDice.Builder builder() {
        return new ImmutableInputStickerSetDice.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputStickerSetDice ImmutableInputStickerSetDice}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_EMOTICON = 0x1L;
        /**
         * Has the same value as INIT_BIT_EMOTICON, but it lives in optBits, so the two do not
         * conflict.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * The emoticon bit starts set; only emoticon(String) clears it, and build() rejects the
         * builder until then.
         */
        private long initBits = 0x1L;
        private long optBits;

        private String emoticon;
        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickerSetDice} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickerSetDice instance) {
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
         * The identifier is copied once because of the bits mask; emoticon is copied only when the
         * object is an InputStickerSetDice, so a plain InputStickerSet source leaves it unset and
         * build() fails.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputStickerSetDice) {
                InputStickerSetDice instance = (InputStickerSetDice) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                emoticon(instance.emoticon());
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
         * Initializes the value for the {@link InputStickerSetDice#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputStickerSetDice#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputStickerSetDice#emoticon() emoticon} attribute.
         * @param emoticon The value for emoticon 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder emoticon(String emoticon) {
            this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
            initBits &= ~INIT_BIT_EMOTICON;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputStickerSetDice ImmutableInputStickerSetDice}.
         * @return An immutable instance of InputStickerSetDice
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableInputStickerSetDice build() {
            // Fails with a message listing the attributes that are missing, not with a
            // NullPointerException later on.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputStickerSetDice(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_EMOTICON) != 0) attributes.add("emoticon");
            return "Cannot build InputStickerSetDice, some of required attributes are not set " + attributes;
        }
    }
}
