package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ToggleJoinRequest}.
 */
public final class ImmutableToggleJoinRequest implements ToggleJoinRequest {
    /**
     * Either supplied by the builder or taken from the ToggleJoinRequest default; it counts in
     * equals, hashCode and toString.
     */
    private final int identifier;
    private final InputChannel channel;
    private final boolean enabled;

    /**
     * Used by of(): channel is checked for null, enabled is a primitive and needs no check, and
     * the identifier is always the interface default.
     */
    private ImmutableToggleJoinRequest(InputChannel channel, boolean enabled) {
        this.channel = Objects.requireNonNull(channel, "channel");
        this.enabled = enabled;
        // Calls the interface default directly, since the overridden accessor would return the
        // unset field.
        this.identifier = ToggleJoinRequest.super.identifier();
    }

    /**
     * build() allows this only when both required bits are cleared, and the channel setter rejects
     * null, so no checks are repeated here.
     */
    private ImmutableToggleJoinRequest(ImmutableToggleJoinRequest.Builder builder) {
        this.channel = builder.channel;
        this.enabled = builder.enabled;
        // An explicitly set identifier, including zero, replaces the default; optBits records
        // whether it was set.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : ToggleJoinRequest.super.identifier();
    }

    /**
     * Assigns values already checked by the caller without checking them again.
     */
    private ImmutableToggleJoinRequest(int identifier, InputChannel channel, boolean enabled) {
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
     * Copy the current immutable object by setting a value for the {@link ToggleJoinRequest#identifier() identifier} attribute.
     * A value equality check is used to prevent copying if the value is not actually
     * changed.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableToggleJoinRequest withIdentifier(int value) {
        // An unchanged value returns this, with no allocation.
        if (this.identifier == value) return this;
        return new ImmutableToggleJoinRequest(value, this.channel, this.enabled);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ToggleJoinRequest#channel() channel} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same as
     * the previous one.
     * @param value A new value for channel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableToggleJoinRequest withChannel(InputChannel value) {
        // Only reference identity short-circuits; an equal but distinct channel still makes a
        // copy, and null throws.
        if (this.channel == value) return this;
        InputChannel newValue = Objects.requireNonNull(value, "channel");
        return new ImmutableToggleJoinRequest(this.identifier, newValue, this.enabled);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ToggleJoinRequest#enabled() enabled} attribute.
     * A value equality check is used to prevent copying if the value is not actually
     * changed.
     * @param value A new value for enabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableToggleJoinRequest withEnabled(boolean value) {
        // Since a boolean has only two values, a different value always produces a new instance.
        if (this.enabled == value) return this;
        return new ImmutableToggleJoinRequest(this.identifier, this.channel, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableToggleJoinRequest} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Equality holds only between ImmutableToggleJoinRequest instances; other implementations
        // of the interface never compare equal.
        if (this == another) return true;
        return another instanceof ImmutableToggleJoinRequest
                && equalTo(0, (ImmutableToggleJoinRequest) another);
    }

    /**
     * The int parameter is unused; channel is never null here, so calling equals on it directly
     * cannot fail.
     */
    private boolean equalTo(int synthetic, ImmutableToggleJoinRequest another) {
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
        // Uses h = h * 33 + value, seeded with 5381. For identifier 0 the first step gives 177573;
        // Boolean.hashCode then adds 1231 for true or 1237 for false. Overflow wraps silently.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + channel.hashCode();
        h += (h << 5) + Boolean.hashCode(enabled);
        return h;
    }

    /**
     * Prints the immutable value {@code ToggleJoinRequest} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints all three attributes, identifier included.
        return "ToggleJoinRequest{"
                + "identifier=" + identifier
                + ", channel=" + channel
                + ", enabled=" + enabled
                + "}";
    }

    /**
     * Construct a new immutable {@code ToggleJoinRequest} instance.
     * @param channel The value for the {@code channel} attribute
     * @param enabled The value for the {@code enabled} attribute
     * @return An immutable ToggleJoinRequest instance
     */
    public static ImmutableToggleJoinRequest of(InputChannel channel, boolean enabled) {
        // A null channel throws NullPointerException; enabled cannot be missing on this path.
        return new ImmutableToggleJoinRequest(channel, enabled);
    }

    /**
     * Creates an immutable copy of a {@link ToggleJoinRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ToggleJoinRequest instance
     */
    public static ImmutableToggleJoinRequest copyOf(ToggleJoinRequest instance) {
        // An instance that is already immutable comes back unchanged, as the same reference.
        if (instance instanceof ImmutableToggleJoinRequest) {
            return (ImmutableToggleJoinRequest) instance;
        }
        // The builder copies every accessor value, so the source's identifier is kept rather than
        // reset to the default.
        return ImmutableToggleJoinRequest.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableToggleJoinRequest ImmutableToggleJoinRequest}.
     * <pre>
     * ImmutableToggleJoinRequest.builder()
     *    .identifier(int) // optional {@link ToggleJoinRequest#identifier() identifier}
     *    .channel(melnorix.tl.InputChannel) // required {@link ToggleJoinRequest#channel() channel}
     *    .enabled(boolean) // required {@link ToggleJoinRequest#enabled() enabled}
     *    .build();
     * </pre>
     * @return A new ImmutableToggleJoinRequest builder
     */
    public static ImmutableToggleJoinRequest.Builder builder() {
        return new ImmutableToggleJoinRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableToggleJoinRequest ImmutableToggleJoinRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Init bits track the two required attributes; the optional identifier uses its own mask,
         * so the two 0x1 values are independent.
         */
        private static final long INIT_BIT_CHANNEL = 0x1L;
        private static final long INIT_BIT_ENABLED = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Both required bits start set, so enabled must be set explicitly even though its field
         * defaults to false.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputChannel channel;
        private boolean enabled;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ToggleJoinRequest} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableToggleJoinRequest.Builder from(ToggleJoinRequest instance) {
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
        public final ImmutableToggleJoinRequest.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The ToggleJoinRequest branch runs first and claims the identifier through the local
         * bits, so the TlObject branch does not copy it again. Changing the order changes which
         * accessor supplies it.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof ToggleJoinRequest) {
                ToggleJoinRequest instance = (ToggleJoinRequest) object;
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
         * Initializes the value for the {@link ToggleJoinRequest#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleJoinRequest#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableToggleJoinRequest.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks the identifier as set so build() skips the default even for zero.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ToggleJoinRequest#channel() channel} attribute.
         * @param channel The value for channel 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableToggleJoinRequest.Builder channel(InputChannel channel) {
            // Rejects null immediately and clears the channel's init bit.
            this.channel = Objects.requireNonNull(channel, "channel");
            initBits &= ~INIT_BIT_CHANNEL;
            return this;
        }

        /**
         * Initializes the value for the {@link ToggleJoinRequest#enabled() enabled} attribute.
         * @param enabled The value for enabled 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableToggleJoinRequest.Builder enabled(boolean enabled) {
            // Setting enabled, even to false, clears its init bit; without this call build()
            // fails.
            this.enabled = enabled;
            initBits &= ~INIT_BIT_ENABLED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableToggleJoinRequest ImmutableToggleJoinRequest}.
         * @return An immutable instance of ToggleJoinRequest
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableToggleJoinRequest build() {
            // Throws with the names of the required attributes still missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableToggleJoinRequest(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            // Missing names are listed in a fixed order, channel then enabled.
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
            if ((initBits & INIT_BIT_ENABLED) != 0) attributes.add("enabled");
            return "Cannot build ToggleJoinRequest, some of required attributes are not set " + attributes;
        }
    }
}
