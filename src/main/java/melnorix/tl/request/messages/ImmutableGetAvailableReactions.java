package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetAvailableReactions}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetAvailableReactions.builder()}.
 */
@SuppressWarnings("all")
public final class ImmutableGetAvailableReactions implements GetAvailableReactions {
    /**
     * Unlike GetAttachMenuBots, hash here is an int.
     */
    private final int identifier;
    private final int hash;

    /**
     * Used by of(); every int value, including 0, is accepted.
     */
    private ImmutableGetAvailableReactions(int hash) {
        this.hash = hash;
        this.identifier = GetAvailableReactions.super.identifier();
    }

    private ImmutableGetAvailableReactions(ImmutableGetAvailableReactions.Builder builder) {
        this.hash = builder.hash;
        // The interface default is used only when identifier() was never called on the builder.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : GetAvailableReactions.super.identifier();
    }

    /**
     * Used by the with* methods; both values are primitives, so no checks are needed.
     */
    private ImmutableGetAvailableReactions(int identifier, int hash) {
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
    public int hash() {
        return hash;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetAvailableReactions#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetAvailableReactions withIdentifier(int value) {
        // Returning this on an equal value skips the allocation.
        if (this.identifier == value) return this;
        return new ImmutableGetAvailableReactions(value, this.hash);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetAvailableReactions#hash() hash} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for hash
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetAvailableReactions withHash(int value) {
        // Compares by value; an equal hash returns the same instance.
        if (this.hash == value) return this;
        return new ImmutableGetAvailableReactions(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetAvailableReactions} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality requires this exact class.
        return another instanceof ImmutableGetAvailableReactions
                && equalTo(0, (ImmutableGetAvailableReactions) another);
    }

    private boolean equalTo(int synthetic, ImmutableGetAvailableReactions another) {
        return identifier == another.identifier
                && hash == another.hash;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code hash}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Both fields are ints, so each is added directly: h = h * 33 + field. For identifier 0
        // and hash 1, h = 177573 * 33 + 1 = 5859910.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + hash;
        return h;
    }

    /**
     * Prints the immutable value {@code GetAvailableReactions} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetAvailableReactions{"
                + "identifier=" + identifier
                + ", hash=" + hash
                + "}";
    }

    /**
     * Construct a new immutable {@code GetAvailableReactions} instance.
     * @param hash The value for the {@code hash} attribute
     * @return An immutable GetAvailableReactions instance
     */
    public static ImmutableGetAvailableReactions of(int hash) {
        return new ImmutableGetAvailableReactions(hash);
    }

    /**
     * Creates an immutable copy of a {@link GetAvailableReactions} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetAvailableReactions instance
     */
    public static ImmutableGetAvailableReactions copyOf(GetAvailableReactions instance) {
        // An instance that is already immutable is returned as is.
        if (instance instanceof ImmutableGetAvailableReactions) {
            return (ImmutableGetAvailableReactions) instance;
        }
        return ImmutableGetAvailableReactions.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetAvailableReactions ImmutableGetAvailableReactions}.
     *
     * @return A new ImmutableGetAvailableReactions builder
     */
    public static ImmutableGetAvailableReactions.Builder builder() {
        return new ImmutableGetAvailableReactions.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetAvailableReactions ImmutableGetAvailableReactions}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT and OPT masks share bit 0 but are kept in separate fields.
         */
        private static final long INIT_BIT_HASH = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * hash starts out required, so it must be set explicitly even when it is 0.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int hash;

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
         * Fill a builder with attribute values from the provided {@code GetAvailableReactions} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GetAvailableReactions instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // The local bits is always 0 at first; the TlObject branch runs first and sets
            // identifier.
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof GetAvailableReactions) {
                GetAvailableReactions instance = (GetAvailableReactions) object;
                // Skipped when the TlObject branch already set identifier; both branches read the
                // same object, so the value is the same.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Always copied from a GetAvailableReactions source, which clears the required
                // bit.
                hash(instance.hash());
            }
        }

        /**
         * Initializes the value for the {@link GetAvailableReactions#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicitly set for the constructor.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetAvailableReactions#hash() hash} attribute.
         * @param hash The value for hash 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hash(int hash) {
            this.hash = hash;
            // Clearing the bit is what lets build() tell a given 0 from an unset hash.
            initBits &= ~INIT_BIT_HASH;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetAvailableReactions ImmutableGetAvailableReactions}.
         * @return An immutable instance of GetAvailableReactions
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetAvailableReactions build() {
            // Fails when hash was never set, instead of building with a silent 0.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetAvailableReactions(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Lists only the attributes still missing, for example "[hash]".
            if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
            return "Cannot build GetAvailableReactions, some of required attributes are not set " + attributes;
        }
    }
}
