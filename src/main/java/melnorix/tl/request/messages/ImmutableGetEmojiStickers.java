package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request holding a long hash. The identifier defaults to the interface value unless a
 * builder sets it.
 */
public final class ImmutableGetEmojiStickers implements GetEmojiStickers {
    private final int identifier;
    private final long hash;

    /**
     * hash is stored as given. Any long, including 0, is accepted.
     */
    private ImmutableGetEmojiStickers(long hash) {
        this.hash = hash;
        // The interface default is called directly during construction, with no cycle guard.
        this.identifier = GetEmojiStickers.super.identifier();
    }

    private ImmutableGetEmojiStickers(ImmutableGetEmojiStickers.Builder builder) {
        this.hash = builder.hash;
        // An explicit builder identifier wins. Otherwise the interface default is used.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : GetEmojiStickers.super.identifier();
    }

    /**
     * Used by the with* copy methods. There is nothing to validate, since both fields are
     * primitives.
     */
    private ImmutableGetEmojiStickers(int identifier, long hash) {
        this.identifier = identifier;
        this.hash = hash;
    }

    /**
     * @return The identifier specific to this object.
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
     * Copy the current immutable object with {@link #identifier identifier} attribute changed.
     * A value strict equal to the current value of the attribute
     * will return the current object.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetEmojiStickers withIdentifier(int value) {
        // The same identifier returns this instance, and no copy is made.
        if (this.identifier == value) return this;
        return new ImmutableGetEmojiStickers(value, this.hash);
    }

    /**
     * Copy the current immutable object with {@link #hash hash} attribute changed.
     * A value strict equal to the current value of the attribute
     * will return the current object.
     * @param value A new value for hash
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetEmojiStickers withHash(long value) {
        // The same hash returns this instance.
        if (this.hash == value) return this;
        return new ImmutableGetEmojiStickers(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code GetEmojiStickers} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality holds only between instances of this class. Other implementations never compare
        // equal.
        return another instanceof ImmutableGetEmojiStickers
            && equalTo(0, (ImmutableGetEmojiStickers) another);
    }

    private boolean equalTo(int synthetic, ImmutableGetEmojiStickers another) {
        return identifier == another.identifier
            && hash == another.hash;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code hash}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // djb2-style mix, h = h*33 + field, with int wraparound. The long hash is first folded to
        // an int by Long.hashCode, as (int)(hash ^ (hash >>> 32)).
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + Long.hashCode(hash);
        return h;
    }

    /**
     * Prints the immutable value {@code GetEmojiStickers} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetEmojiStickers{"
            + "identifier=" + identifier
            + ", hash=" + hash
            + "}";
    }

    /**
     * Construct a new immutable {@code GetEmojiStickers} instance.
     * @param hash The initial value for the {@code hash} attribute
     * @return An immutable GetEmojiStickers instance
     */
    public static ImmutableGetEmojiStickers of(long hash) {
        return new ImmutableGetEmojiStickers(hash);
    }

    /**
     * Creates an immutable copy of a {@link GetEmojiStickers} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetEmojiStickers instance
     */
    public static ImmutableGetEmojiStickers copyOf(GetEmojiStickers instance) {
        // Already immutable, so it is returned as is.
        if (instance instanceof ImmutableGetEmojiStickers) {
            return (ImmutableGetEmojiStickers) instance;
        }
        return ImmutableGetEmojiStickers.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetEmojiStickers ImmutableGetEmojiStickers}.
     * <pre>
     * ImmutableGetEmojiStickers.builder()
     *    .identifier(int) // optional {@link GetEmojiStickers#identifier() identifier}
     *    .hash(long) // required {@link GetEmojiStickers#hash() hash}
     *    .build();
     * </pre>
     * @return A new ImmutableGetEmojiStickers builder
     */
    public static ImmutableGetEmojiStickers.Builder builder() {
        return new ImmutableGetEmojiStickers.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetEmojiStickers ImmutableGetEmojiStickers}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_HASH = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Bit 0x1 stays set until hash is given, even when the value given is 0.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private long hash;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GetEmojiStickers} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiStickers.Builder from(GetEmojiStickers instance) {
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
        public final ImmutableGetEmojiStickers.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // A local guard, so identifier is copied once, even when the object is both a
            // GetEmojiStickers and a TlObject.
            long bits = 0;
            if (object instanceof GetEmojiStickers) {
                GetEmojiStickers instance = (GetEmojiStickers) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Copies the required hash and clears its bit.
                hash(instance.hash());
            }
            // A bare TlObject contributes only its identifier, so hash stays unset and build()
            // will fail.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link GetEmojiStickers#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiStickers.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicit, so the constructor skips the interface default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetEmojiStickers#hash() hash} attribute.
         * @param hash The value for hash 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiStickers.Builder hash(long hash) {
            this.hash = hash;
            // Clearing the bit is what build() checks, not the value, so a hash of 0 still counts
            // as set.
            initBits &= ~INIT_BIT_HASH;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetEmojiStickers ImmutableGetEmojiStickers}.
         * @return An immutable instance of GetEmojiStickers
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetEmojiStickers build() {
            // Fails with IllegalStateException naming hash when it was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetEmojiStickers(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
            return "Cannot build GetEmojiStickers, some of required attributes are not set " + attributes;
        }
    }
}
