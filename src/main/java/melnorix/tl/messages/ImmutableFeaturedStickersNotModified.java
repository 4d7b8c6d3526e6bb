package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with an int identifier and a required int count.
 */
public final class ImmutableFeaturedStickersNotModified implements FeaturedStickersNotModified {
    private final int identifier;
    private final int count;

    /**
     * Used by of(count); identifier always takes the interface default.
     */
    private ImmutableFeaturedStickersNotModified(int count) {
        this.count = count;
        this.identifier = FeaturedStickersNotModified.super.identifier();
    }

    private ImmutableFeaturedStickersNotModified(ImmutableFeaturedStickersNotModified.Builder builder) {
        this.count = builder.count;
        // Explicit identifier wins; otherwise the interface default is evaluated at build time.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : FeaturedStickersNotModified.super.identifier();
    }

    /**
     * Used by the with-methods, which already have both final values.
     */
    private ImmutableFeaturedStickersNotModified(int identifier, int count) {
        this.identifier = identifier;
        this.count = count;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code count} attribute
     */
    @Override
    public int count() {
        return count;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FeaturedStickersNotModified#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFeaturedStickersNotModified withIdentifier(int value) {
        // Identical value returns this rather than a new instance.
        if (this.identifier == value) return this;
        return new ImmutableFeaturedStickersNotModified(value, this.count);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FeaturedStickersNotModified#count() count} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for count
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFeaturedStickersNotModified withCount(int value) {
        if (this.count == value) return this;
        return new ImmutableFeaturedStickersNotModified(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFeaturedStickersNotModified} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFeaturedStickersNotModified && equalTo(0, (ImmutableFeaturedStickersNotModified) another);
    }

    private boolean equalTo(int ignored, ImmutableFeaturedStickersNotModified another) {
        return identifier == another.identifier
            && count == another.count;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code count}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // Hash starts at 5381 and each step adds h*33 plus the attribute, wrapping on int
        // overflow.
        h += (h << 5) + identifier;
        h += (h << 5) + count;
        return h;
    }

    /**
     * Prints the immutable value {@code FeaturedStickersNotModified} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "FeaturedStickersNotModified{"
            + "identifier=" + identifier
            + ", count=" + count
            + "}";
    }

    /**
     * Creates a new ImmutableFeaturedStickersNotModified instance.
     *
     * @param count The value for the {@code count} attribute
     * @return An immutable FeaturedStickersNotModified instance
     */
    public static ImmutableFeaturedStickersNotModified of(int count) {
        return new ImmutableFeaturedStickersNotModified(count);
    }

    /**
     * Creates an immutable copy of a {@link FeaturedStickersNotModified} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable FeaturedStickersNotModified instance
     */
    public static ImmutableFeaturedStickersNotModified copyOf(FeaturedStickersNotModified instance) {
        // Already immutable instances are returned as is.
        if (instance instanceof ImmutableFeaturedStickersNotModified) {
            return (ImmutableFeaturedStickersNotModified) instance;
        }
        return ImmutableFeaturedStickersNotModified.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableFeaturedStickersNotModified ImmutableFeaturedStickersNotModified}.
     * <pre>
     * ImmutableFeaturedStickersNotModified.builder()
     *    .identifier(int) // optional {@link FeaturedStickersNotModified#identifier() identifier}
     *    .count(int) // required {@link FeaturedStickersNotModified#count() count}
     *    .build();
     * </pre>
     * @return A new ImmutableFeaturedStickersNotModified builder
     */
    public static ImmutableFeaturedStickersNotModified.Builder builder() {
        return new ImmutableFeaturedStickersNotModified.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFeaturedStickersNotModified ImmutableFeaturedStickersNotModified}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT and OPT bits both equal 1 but live in separate masks.
         */
        private static final long INIT_BIT_COUNT = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Count starts as missing; build fails until count() clears this bit.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int count;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code FeaturedStickersNotModified} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FeaturedStickersNotModified instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code FeaturedStickers} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FeaturedStickers instance) {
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
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // Bit 1 tracks identifier and bit 2 tracks count; the first matching type supplies
            // each attribute.
            long bits = 0;
            // FeaturedStickers is checked first, so its count and identifier win over the
            // NotModified view of the same object.
            if (object instanceof FeaturedStickers) {
                FeaturedStickers instance = (FeaturedStickers) object;
                if ((bits & 0x2L) == 0) {
                    count(instance.count());
                    bits |= 0x2L;
                }
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            // A plain TlObject provides identifier only; count then stays unset and build throws.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof FeaturedStickersNotModified) {
                FeaturedStickersNotModified instance = (FeaturedStickersNotModified) object;
                if ((bits & 0x2L) == 0) {
                    count(instance.count());
                    bits |= 0x2L;
                }
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link FeaturedStickersNotModified#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link FeaturedStickersNotModified#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link FeaturedStickersNotModified#count() count} attribute.
         * @param count The value for count 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder count(int count) {
            this.count = count;
            // Clears the required bit, so count(0) still counts as set.
            initBits &= ~INIT_BIT_COUNT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFeaturedStickersNotModified ImmutableFeaturedStickersNotModified}.
         * @return An immutable instance of FeaturedStickersNotModified
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableFeaturedStickersNotModified build() {
            // Any remaining bit means count was never set; the message names it.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableFeaturedStickersNotModified(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_COUNT) != 0) attributes.add("count");
            return "Cannot build FeaturedStickersNotModified, some of required attributes are not set " + attributes;
        }
    }
}
