package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link TogglePreHistoryHidden}.
 */
public final class ImmutableTogglePreHistoryHidden implements TogglePreHistoryHidden {
    /**
     * Either supplied by the builder or taken from the TogglePreHistoryHidden default; it is part
     * of equals, hashCode and toString.
     */
    private final int identifier;
    private final InputChannel channel;
    private final boolean enabled;

    /**
     * Used by of(): channel is checked for null and the identifier is always the interface
     * default.
     */
    private ImmutableTogglePreHistoryHidden(InputChannel channel, boolean enabled) {
        this.channel = Objects.requireNonNull(channel, "channel");
        this.enabled = enabled;
        // Calls the default method explicitly, because this class's override would return the
        // unset field.
        this.identifier = TogglePreHistoryHidden.super.identifier();
    }

    /**
     * Runs only after build() confirmed both required attributes were set, so no null check is
     * repeated.
     */
    private ImmutableTogglePreHistoryHidden(ImmutableTogglePreHistoryHidden.Builder builder) {
        this.channel = builder.channel;
        this.enabled = builder.enabled;
        // An explicitly set identifier, zero included, wins over the default.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : TogglePreHistoryHidden.super.identifier();
    }

    /**
     * Takes values that are already valid and assigns them directly.
     */
    private ImmutableTogglePreHistoryHidden(int identifier, InputChannel channel, boolean enabled) {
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
     * Copy the current immutable object by setting a value for the {@link TogglePreHistoryHidden#identifier() identifier} attribute.
     * A value equality check is used to prevent copying if the value is not actually
     * changed.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTogglePreHistoryHidden withIdentifier(int value) {
        // An unchanged identifier returns the same instance.
        if (this.identifier == value) return this;
        return new ImmutableTogglePreHistoryHidden(value, this.channel, this.enabled);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TogglePreHistoryHidden#channel() channel} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same as
     * the previous one.
     * @param value A new value for channel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTogglePreHistoryHidden withChannel(InputChannel value) {
        // Only the same channel reference avoids a copy; a null value throws NullPointerException.
        if (this.channel == value) return this;
        InputChannel newValue = Objects.requireNonNull(value, "channel");
        return new ImmutableTogglePreHistoryHidden(this.identifier, newValue, this.enabled);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TogglePreHistoryHidden#enabled() enabled} attribute.
     * A value equality check is used to prevent copying if the value is not actually
     * changed.
     * @param value A new value for enabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTogglePreHistoryHidden withEnabled(boolean value) {
        // Any change to enabled produces a new instance; an equal value returns this.
        if (this.enabled == value) return this;
        return new ImmutableTogglePreHistoryHidden(this.identifier, this.channel, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableTogglePreHistoryHidden} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Equality holds only among ImmutableTogglePreHistoryHidden instances.
        if (this == another) return true;
        return another instanceof ImmutableTogglePreHistoryHidden
                && equalTo(0, (ImmutableTogglePreHistoryHidden) another);
    }

    /**
     * The int parameter is not read; channel is never null, so calling equals on it is safe from
     * NullPointerException.
     */
    private boolean equalTo(int synthetic, ImmutableTogglePreHistoryHidden another) {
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
        // Uses h = h * 33 + value starting at 5381. With identifier 1: 5381 * 33 + 1 = 177574.
        // Then channel's hash, then 1231 for true or 1237 for false; int overflow wraps without
        // error.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + channel.hashCode();
        h += (h << 5) + Boolean.hashCode(enabled);
        return h;
    }

    /**
     * Prints the immutable value {@code TogglePreHistoryHidden} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints all attributes, identifier included.
        return "TogglePreHistoryHidden{"
                + "identifier=" + identifier
                + ", channel=" + channel
                + ", enabled=" + enabled
                + "}";
    }

    /**
     * Construct a new immutable {@code TogglePreHistoryHidden} instance.
     * @param channel The value for the {@code channel} attribute
     * @param enabled The value for the {@code enabled} attribute
     * @return An immutable TogglePreHistoryHidden instance
     */
    public static ImmutableTogglePreHistoryHidden of(InputChannel channel, boolean enabled) {
        // Rejects a null channel with NullPointerException.
        return new ImmutableTogglePreHistoryHidden(channel, enabled);
    }

    /**
     * Creates an immutable copy of a {@link TogglePreHistoryHidden} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable TogglePreHistoryHidden instance
     */
    public static ImmutableTogglePreHistoryHidden copyOf(TogglePreHistoryHidden instance) {
        // Already immutable instances are returned without copying.
        if (instance instanceof ImmutableTogglePreHistoryHidden) {
            return (ImmutableTogglePreHistoryHidden) instance;
        }
        // Copies through the builder so the required-attribute and null checks apply; the
        // identifier comes from the source.
        return ImmutableTogglePreHistoryHidden.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableTogglePreHistoryHidden ImmutableTogglePreHistoryHidden}.
     * <pre>
     * ImmutableTogglePreHistoryHidden.builder()
     *    .identifier(int) // optional {@link TogglePreHistoryHidden#identifier() identifier}
     *    .channel(melnorix.tl.InputChannel) // required {@link TogglePreHistoryHidden#channel() channel}
     *    .enabled(boolean) // required {@link TogglePreHistoryHidden#enabled() enabled}
     *    .build();
     * </pre>
     * @return A new ImmutableTogglePreHistoryHidden builder
     */
    public static ImmutableTogglePreHistoryHidden.Builder builder() {
        return new ImmutableTogglePreHistoryHidden.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableTogglePreHistoryHidden ImmutableTogglePreHistoryHidden}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Init bits mark required attributes that are still missing; the optional bit is in a
         * separate mask, so the shared 0x1 does not clash.
         */
        private static final long INIT_BIT_CHANNEL = 0x1L;
        private static final long INIT_BIT_ENABLED = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with both bits set, so channel and enabled must each be set before build()
         * succeeds.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputChannel channel;
        private boolean enabled;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTogglePreHistoryHidden.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TogglePreHistoryHidden} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTogglePreHistoryHidden.Builder from(TogglePreHistoryHidden instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The TlObject branch runs first here and claims the identifier through the local bits, so
         * the TogglePreHistoryHidden branch skips its copy. This is the reverse of the order in
         * the two toggle builders above.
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
            if (object instanceof TogglePreHistoryHidden) {
                TogglePreHistoryHidden instance = (TogglePreHistoryHidden) object;
                // Going through the setters keeps the null check and clears the init bits.
                channel(instance.channel());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                enabled(instance.enabled());
            }
        }

        /**
         * Initializes the value for the {@link TogglePreHistoryHidden#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TogglePreHistoryHidden#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTogglePreHistoryHidden.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks the identifier as set so build() uses it even when it is zero.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link TogglePreHistoryHidden#channel() channel} attribute.
         * @param channel The value for channel 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTogglePreHistoryHidden.Builder channel(InputChannel channel) {
            // Null is rejected immediately, before the init bit is cleared.
            this.channel = Objects.requireNonNull(channel, "channel");
            initBits &= ~INIT_BIT_CHANNEL;
            return this;
        }

        /**
         * Initializes the value for the {@link TogglePreHistoryHidden#enabled() enabled} attribute.
         * @param enabled The value for enabled 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTogglePreHistoryHidden.Builder enabled(boolean enabled) {
            // Calling this with false still counts as setting the attribute.
            this.enabled = enabled;
            initBits &= ~INIT_BIT_ENABLED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableTogglePreHistoryHidden ImmutableTogglePreHistoryHidden}.
         * @return An immutable instance of TogglePreHistoryHidden
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTogglePreHistoryHidden build() {
            // Fails with a message naming each required attribute still missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTogglePreHistoryHidden(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            // Names are collected in a fixed order, channel then enabled.
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
            if ((initBits & INIT_BIT_ENABLED) != 0) attributes.add("enabled");
            return "Cannot build TogglePreHistoryHidden, some of required attributes are not set " + attributes;
        }
    }
}
