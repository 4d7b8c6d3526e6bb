package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ToggleJoinToSend}.
 */
public final class ImmutableToggleJoinToSend implements ToggleJoinToSend {
    /**
     * Either supplied by the builder or taken from the ToggleJoinToSend default; it takes part in
     * equals, hashCode and toString.
     */
    private final int identifier;
    private final InputChannel channel;
    private final boolean enabled;

    /**
     * Used by of(): only channel needs a null check, and the identifier is always the interface
     * default.
     */
    private ImmutableToggleJoinToSend(InputChannel channel, boolean enabled) {
        this.channel = Objects.requireNonNull(channel, "channel");
        this.enabled = enabled;
        // Goes to the interface default directly, since the overriding accessor reads this
        // still-unset field.
        this.identifier = ToggleJoinToSend.super.identifier();
    }

    /**
     * Reached only through build(), which guarantees channel and enabled were set and channel is
     * not null.
     */
    private ImmutableToggleJoinToSend(ImmutableToggleJoinToSend.Builder builder) {
        this.channel = builder.channel;
        this.enabled = builder.enabled;
        // A set identifier, zero included, is kept; otherwise the default is used.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : ToggleJoinToSend.super.identifier();
    }

    /**
     * The values come from an already valid instance or are checked by the caller, so none are
     * checked here.
     */
    private ImmutableToggleJoinToSend(int identifier, InputChannel channel, boolean enabled) {
        this.identifier = identifier;
        this.channel = channel;
        this.enabled = enabled;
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
     * @return The value of the {@code enabled} attribute
     */
    @Override
    public boolean enabled() {
        return enabled;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ToggleJoinToSend#identifier() identifier} attribute.
     * A value equality check is used to prevent copying if the value is not actually
     * changed.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableToggleJoinToSend withIdentifier(int value) {
        // Returns this when the identifier is unchanged.
        if (this.identifier == value) return this;
        return new ImmutableToggleJoinToSend(value, this.channel, this.enabled);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ToggleJoinToSend#channel() channel} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same as
     * the previous one.
     * @param value A new value for channel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableToggleJoinToSend withChannel(InputChannel value) {
        // Reference identity alone avoids the copy; null is rejected after that test.
        if (this.channel == value) return this;
        InputChannel newValue = Objects.requireNonNull(value, "channel");
        return new ImmutableToggleJoinToSend(this.identifier, newValue, this.enabled);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ToggleJoinToSend#enabled() enabled} attribute.
     * A value equality check is used to prevent copying if the value is not actually
     * changed.
     * @param value A new value for enabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableToggleJoinToSend withEnabled(boolean value) {
        // A changed boolean always produces a new instance.
        if (this.enabled == value) return this;
        return new ImmutableToggleJoinToSend(this.identifier, this.channel, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableToggleJoinToSend} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only instances of this class can be equal, even if another implementation holds the same
        // values.
        if (this == another) return true;
        return another instanceof ImmutableToggleJoinToSend
                && equalTo(0, (ImmutableToggleJoinToSend) another);
    }

    /**
     * The int parameter is not read; channel is guaranteed non-null, so channel.equals cannot
     * throw.
     */
    private boolean equalTo(int synthetic, ImmutableToggleJoinToSend another) {
        return identifier == another.identifier
                && channel.equals(another.channel)
                && enabled == another.enabled;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code enabled}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Computes h = h * 33 + value from a seed of 5381. With identifier 2: 5381 * 33 + 2 =
        // 177575. The enabled term adds 1231 or 1237, and int overflow wraps.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + channel.hashCode();
        h += (h << 5) + Boolean.hashCode(enabled);
        return h;
    }

    /**
     * Prints the immutable value {@code ToggleJoinToSend} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Shows every attribute, identifier included.
        return "ToggleJoinToSend{"
                + "identifier=" + identifier
                + ", channel=" + channel
                + ", enabled=" + enabled
                + "}";
    }

    /**
     * Construct a new immutable {@code ToggleJoinToSend} instance.
     * @param channel The value for the {@code channel} attribute
     * @param enabled The value for the {@code enabled} attribute
     * @return An immutable ToggleJoinToSend instance
     */
    public static ImmutableToggleJoinToSend of(InputChannel channel, boolean enabled) {
        // Throws NullPointerException if channel is null.
        return new ImmutableToggleJoinToSend(channel, enabled);
    }

    /**
     * Creates an immutable copy of a {@link ToggleJoinToSend} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ToggleJoinToSend instance
     */
    public static ImmutableToggleJoinToSend copyOf(ToggleJoinToSend instance) {
        // An immutable argument is returned as is, without a copy.
        if (instance instanceof ImmutableToggleJoinToSend) {
            return (ImmutableToggleJoinToSend) instance;
        }
        // Copies through the builder so the null check and required-attribute check both apply,
        // and the source's identifier is kept.
        return ImmutableToggleJoinToSend.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableToggleJoinToSend ImmutableToggleJoinToSend}.
     * <pre>
     * ImmutableToggleJoinToSend.builder()
     *    .identifier(int) // optional {@link ToggleJoinToSend#identifier() identifier}
     *    .channel(melnorix.tl.InputChannel) // required {@link ToggleJoinToSend#channel() channel}
     *    .enabled(boolean) // required {@link ToggleJoinToSend#enabled() enabled}
     *    .build();
     * </pre>
     * @return A new ImmutableToggleJoinToSend builder
     */
    public static ImmutableToggleJoinToSend.Builder builder() {
        return new ImmutableToggleJoinToSend.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableToggleJoinToSend ImmutableToggleJoinToSend}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Required bits and the optional bit are held in separate longs, so both can use 0x1.
         */
        private static final long INIT_BIT_CHANNEL = 0x1L;
        private static final long INIT_BIT_ENABLED = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Both required bits start set; enabled has to be set explicitly even though false is the
         * field default.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputChannel channel;
        private boolean enabled;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ToggleJoinToSend} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableToggleJoinToSend.Builder from(ToggleJoinToSend instance) {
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
        public final ImmutableToggleJoinToSend.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The type-specific branch runs first and marks the identifier as copied, so the TlObject
         * branch leaves it alone. Swapping the branches would take the identifier from the other
         * accessor.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof ToggleJoinToSend) {
                ToggleJoinToSend instance = (ToggleJoinToSend) object;
                channel(instance.channel());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                enabled(instance.enabled());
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
         * Initializes the value for the {@link ToggleJoinToSend#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleJoinToSend#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableToggleJoinToSend.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Records that the identifier was set, so zero is not mistaken for unset.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ToggleJoinToSend#channel() channel} attribute.
         * @param channel The value for channel 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableToggleJoinToSend.Builder channel(InputChannel channel) {
            // Null throws at once; on success the channel's required bit is cleared.
            this.channel = Objects.requireNonNull(channel, "channel");
            initBits &= ~INIT_BIT_CHANNEL;
            return this;
        }

        /**
         * Initializes the value for the {@link ToggleJoinToSend#enabled() enabled} attribute.
         * @param enabled The value for enabled 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableToggleJoinToSend.Builder enabled(boolean enabled) {
            // Clears the required bit whatever the value, so false counts as set.
            this.enabled = enabled;
            initBits &= ~INIT_BIT_ENABLED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableToggleJoinToSend ImmutableToggleJoinToSend}.
         * @return An immutable instance of ToggleJoinToSend
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableToggleJoinToSend build() {
            // A remaining init bit blocks the build, and the exception names the missing
            // attributes.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableToggleJoinToSend(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            // Builds the list in a fixed order, channel then enabled.
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
            if ((initBits & INIT_BIT_ENABLED) != 0) attributes.add("enabled");
            return "Cannot build ToggleJoinToSend, some of required attributes are not set " + attributes;
        }
    }
}
