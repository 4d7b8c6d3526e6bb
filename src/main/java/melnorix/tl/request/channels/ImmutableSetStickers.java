package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.InputStickerSet;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SetStickers}.
 */
public final class ImmutableSetStickers implements SetStickers {
    /**
     * Either supplied by the builder or taken from the SetStickers default when none was given; it
     * takes part in equals, hashCode and toString like the other attributes.
     */
    private final int identifier;
    private final InputChannel channel;
    private final InputStickerSet stickerset;

    /**
     * Used by of(): both references are checked for null here, and the identifier always comes
     * from the SetStickers default.
     */
    private ImmutableSetStickers(InputChannel channel, InputStickerSet stickerset) {
        this.channel = Objects.requireNonNull(channel, "channel");
        this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
        // Calls the interface's default identifier() directly, because the overridden accessor
        // would only return this field, which is not yet set.
        this.identifier = SetStickers.super.identifier();
    }

    /**
     * No null checks are needed: build() runs this only when initBits is zero, and the builder
     * setters reject null.
     */
    private ImmutableSetStickers(Builder builder) {
        this.channel = builder.channel;
        this.stickerset = builder.stickerset;
        // An identifier set explicitly, even to zero, wins over the default; optBits tells a set
        // zero apart from the field's initial zero.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : SetStickers.super.identifier();
    }

    /**
     * Takes values that the calling instance or withX method has already checked, so it assigns
     * them without checks and keeps the identifier as given.
     */
    private ImmutableSetStickers(int identifier, InputChannel channel, InputStickerSet stickerset) {
        this.identifier = identifier;
        this.channel = channel;
        this.stickerset = stickerset;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code channel} attribute
     */
    @Override
    public InputChannel channel() {
        return channel;
    }

    /**
     * @return The value of the {@code stickerset} attribute
     */
    @Override
    public InputStickerSet stickerset() {
        return stickerset;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetStickers#identifier() identifier} attribute.
     * A value equality check is used to prevent copying if the value is not actually
     * changed.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetStickers withIdentifier(int value) {
        // Returning this when the value is unchanged avoids an allocation and keeps the result
        // identical to the receiver.
        if (this.identifier == value) return this;
        return new ImmutableSetStickers(value, this.channel, this.stickerset);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetStickers#channel() channel} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same as
     * the previous one.
     * @param value A new value for channel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetStickers withChannel(InputChannel value) {
        // Only the same reference short-circuits; an equal but distinct channel still yields a new
        // instance. The null check comes after, so null on a non-null field throws.
        if (this.channel == value) return this;
        InputChannel newValue = Objects.requireNonNull(value, "channel");
        return new ImmutableSetStickers(this.identifier, newValue, this.stickerset);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetStickers#stickerset() stickerset} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same as
     * the previous one.
     * @param value A new value for stickerset
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetStickers withStickerset(InputStickerSet value) {
        // Same rule as withChannel: only the identical reference returns this, and null throws
        // NullPointerException.
        if (this.stickerset == value) return this;
        InputStickerSet newValue = Objects.requireNonNull(value, "stickerset");
        return new ImmutableSetStickers(this.identifier, this.channel, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetStickers} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only another ImmutableSetStickers can be equal; other SetStickers implementations with
        // the same values compare false.
        if (this == another) return true;
        return another instanceof ImmutableSetStickers
                && equalTo(0, (ImmutableSetStickers) another);
    }

    /**
     * The int parameter is not read; comparison covers all three attributes, and the fields are
     * never null because every path that builds them checks for null.
     */
    private boolean equalTo(int synthetic, ImmutableSetStickers another) {
        return identifier == another.identifier
                && channel.equals(another.channel)
                && stickerset.equals(another.stickerset);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code stickerset}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash of the form h = h * 33 + value, seeded with 5381. For identifier 7 the first step
        // gives 5381 * 33 + 7 = 177580; the int arithmetic wraps on overflow without error.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + channel.hashCode();
        h += (h << 5) + stickerset.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SetStickers} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The output shows every attribute, including the identifier, and uses each nested
        // object's own toString.
        return "SetStickers{"
                + "identifier=" + identifier
                + ", channel=" + channel
                + ", stickerset=" + stickerset
                + "}";
    }

    /**
     * Construct a new immutable {@code SetStickers} instance.
     * @param channel The value for the {@code channel} attribute
     * @param stickerset The value for the {@code stickerset} attribute
     * @return An immutable SetStickers instance
     */
    public static ImmutableSetStickers of(InputChannel channel, InputStickerSet stickerset) {
        // Throws NullPointerException with the attribute name if channel or stickerset is null.
        return new ImmutableSetStickers(channel, stickerset);
    }

    /**
     * Creates an immutable copy of a {@link SetStickers} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetStickers instance
     */
    public static ImmutableSetStickers copyOf(SetStickers instance) {
        // Returns the argument itself when it is already immutable, so callers may get back the
        // same reference.
        if (instance instanceof ImmutableSetStickers) {
            return (ImmutableSetStickers) instance;
        }
        // Copies through the builder, so a null channel or stickerset from the source throws, and
        // its identifier is kept instead of the default.
        return ImmutableSetStickers.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetStickers ImmutableSetStickers}.
     * <pre>
     * ImmutableSetStickers.builder()
     *    .identifier(int) // optional {@link SetStickers#identifier() identifier}
     *    .channel(melnorix.tl.InputChannel) // required {@link SetStickers#channel() channel}
     *    .stickerset(melnorix.tl.InputStickerSet) // required {@link SetStickers#stickerset() stickerset}
     *    .build();
     * </pre>
     * @return A new ImmutableSetStickers builder
     */
    public static ImmutableSetStickers.Builder builder() {
        return new ImmutableSetStickers.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSetStickers ImmutableSetStickers}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Init bits mark required attributes still missing and are cleared by each setter; the
         * optional bit lives in a separate mask, so the same value 0x1 does not clash.
         */
        private static final long INIT_BIT_CHANNEL = 0x1L;
        private static final long INIT_BIT_STICKERSET = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with both required bits set (0x1 | 0x2), so build() fails until channel and
         * stickerset are both given.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputChannel channel;
        private InputStickerSet stickerset;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSetStickers.Builder from(TlObject instance) {
            // Null is rejected here, before the shared from(Object) inspects the type.
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code SetStickers} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSetStickers.Builder from(SetStickers instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits make sure the identifier is copied only once: the TlObject branch runs
         * first and sets it, so the SetStickers branch skips its own identifier copy. Reordering
         * the branches changes which accessor supplies the value.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof SetStickers) {
                SetStickers instance = (SetStickers) object;
                // Calling the setters rather than the fields keeps the null checks and clears the
                // init bits.
                channel(instance.channel());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                stickerset(instance.stickerset());
            }
        }

        /**
         * Initializes the value for the {@link SetStickers#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetStickers#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSetStickers.Builder identifier(int identifier) {
            // Sets the optional bit so build() uses this value rather than the default, even when
            // the value is zero.
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SetStickers#channel() channel} attribute.
         * @param channel The value for channel 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSetStickers.Builder channel(InputChannel channel) {
            // Null is rejected at once, so a missing value shows up where it is set rather than at
            // build time.
            this.channel = Objects.requireNonNull(channel, "channel");
            initBits &= ~INIT_BIT_CHANNEL;
            return this;
        }

        /**
         * Initializes the value for the {@link SetStickers#stickerset() stickerset} attribute.
         * @param stickerset The value for stickerset 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSetStickers.Builder stickerset(InputStickerSet stickerset) {
            this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
            initBits &= ~INIT_BIT_STICKERSET;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetStickers ImmutableSetStickers}.
         * @return An immutable instance of SetStickers
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetStickers build() {
            // Any remaining init bit means a required attribute was never set; the message lists
            // which ones.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetStickers(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            // Names are added in a fixed order, channel then stickerset, so the message text is
            // stable for a given set of missing attributes.
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
            if ((initBits & INIT_BIT_STICKERSET) != 0) attributes.add("stickerset");
            return "Cannot build SetStickers, some of required attributes are not set " + attributes;
        }
    }
}
