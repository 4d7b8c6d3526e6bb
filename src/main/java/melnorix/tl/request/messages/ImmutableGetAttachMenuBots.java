package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetAttachMenuBots}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetAttachMenuBots.builder()}.
 */
@SuppressWarnings("all")
public final class ImmutableGetAttachMenuBots implements GetAttachMenuBots {
    /**
     * Defaults to the interface's identifier() unless a builder sets it explicitly.
     */
    private final int identifier;
    private final long hash;

    /**
     * A primitive long needs no null check, so every value, including 0, is accepted.
     */
    private ImmutableGetAttachMenuBots(long hash) {
        this.hash = hash;
        this.identifier = GetAttachMenuBots.super.identifier();
    }

    private ImmutableGetAttachMenuBots(ImmutableGetAttachMenuBots.Builder builder) {
        this.hash = builder.hash;
        // The default applies only when identifier() was never called; an explicit value is kept
        // as given, even 0.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : GetAttachMenuBots.super.identifier();
    }

    /**
     * Used by the with* methods; both values are primitives, so no checks are needed.
     */
    private ImmutableGetAttachMenuBots(int identifier, long hash) {
        this.identifier = identifier;
        this.hash = hash;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code hash} attribute
     */
    @Override
    public long hash() {
        return hash;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetAttachMenuBots#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetAttachMenuBots withIdentifier(int value) {
        // Returning this on an equal value skips the allocation.
        if (this.identifier == value) return this;
        return new ImmutableGetAttachMenuBots(value, this.hash);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetAttachMenuBots#hash() hash} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for hash
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetAttachMenuBots withHash(long value) {
        // Compares by value, so an equal hash returns the same instance.
        if (this.hash == value) return this;
        return new ImmutableGetAttachMenuBots(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetAttachMenuBots} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality requires this exact class, not just any GetAttachMenuBots.
        return another instanceof ImmutableGetAttachMenuBots
                && equalTo(0, (ImmutableGetAttachMenuBots) another);
    }

    private boolean equalTo(int synthetic, ImmutableGetAttachMenuBots another) {
        return identifier == another.identifier
                && hash == another.hash;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code hash}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        // Long.hashCode XORs the high and low 32 bits, so hashes differing only in the high word
        // still change the result. For identifier 0, h = 5381 * 33 = 177573 before hash is added.
        h += (h << 5) + Long.hashCode(hash);
        return h;
    }

    /**
     * Prints the immutable value {@code GetAttachMenuBots} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetAttachMenuBots{"
                + "identifier=" + identifier
                + ", hash=" + hash
                + "}";
    }

    /**
     * Construct a new immutable {@code GetAttachMenuBots} instance.
     * @param hash The value for the {@code hash} attribute
     * @return An immutable GetAttachMenuBots instance
     */
    public static ImmutableGetAttachMenuBots of(long hash) {
        return new ImmutableGetAttachMenuBots(hash);
    }

    /**
     * Creates an immutable copy of a {@link GetAttachMenuBots} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetAttachMenuBots instance
     */
    public static ImmutableGetAttachMenuBots copyOf(GetAttachMenuBots instance) {
        // An instance that is already immutable is returned as is.
        if (instance instanceof ImmutableGetAttachMenuBots) {
            return (ImmutableGetAttachMenuBots) instance;
        }
        return ImmutableGetAttachMenuBots.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetAttachMenuBots ImmutableGetAttachMenuBots}.
     *
     * @return A new ImmutableGetAttachMenuBots builder
     */
    public static ImmutableGetAttachMenuBots.Builder builder() {
        return new ImmutableGetAttachMenuBots.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetAttachMenuBots ImmutableGetAttachMenuBots}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT and OPT masks share 0x1L but are tracked in separate fields, so they never
         * interfere.
         */
        private static final long INIT_BIT_HASH = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * hash starts out required; build() fails until hash() has been called, even with 0.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private long hash;

        private Builder() {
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
         * Fill a builder with attribute values from the provided {@code GetAttachMenuBots} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GetAttachMenuBots instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // bits always starts at 0, so the TlObject branch sets identifier first; the later
            // branch then finds the bit set and does not set it again.
            long bits = 0;
            // Here the TlObject branch comes first, the reverse of the other builders; both read
            // the same object, so the identifier is the same.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof GetAttachMenuBots) {
                GetAttachMenuBots instance = (GetAttachMenuBots) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Always copied when the source is a GetAttachMenuBots, replacing any earlier
                // value.
                hash(instance.hash());
            }
        }

        /**
         * Initializes the value for the {@link GetAttachMenuBots#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Records that identifier was set explicitly, so build() keeps it.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetAttachMenuBots#hash() hash} attribute.
         * @param hash The value for hash 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hash(long hash) {
            this.hash = hash;
            // Clearing the bit is what allows build(); the builder has no other way to know that 0
            // was set on purpose.
            initBits &= ~INIT_BIT_HASH;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetAttachMenuBots ImmutableGetAttachMenuBots}.
         * @return An immutable instance of GetAttachMenuBots
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetAttachMenuBots build() {
            // Fails when hash was never set, instead of building with a silent 0.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetAttachMenuBots(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Lists only the attributes still unset, for example "[hash]".
            if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
            return "Cannot build GetAttachMenuBots, some of required attributes are not set " + attributes;
        }
    }
}
