package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Stateless block whose only attribute is identifier; instances equal to the default are collapsed
 * to one shared INSTANCE.
 */
public final class ImmutablePageBlockDivider implements PageBlockDivider {
    private final int identifier;

    /**
     * Used once to create INSTANCE, always with the interface's default identifier.
     */
    private ImmutablePageBlockDivider() {
        this.identifier = PageBlockDivider.super.identifier();
    }

    private ImmutablePageBlockDivider(Builder builder) {
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : PageBlockDivider.super.identifier();
    }

    private ImmutablePageBlockDivider(int identifier) {
        this.identifier = identifier;
    }

    /**
     * @return The identifier of this object
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Copy the current immutable object with value of attribute {@link #identifier() identifier}.
     * A value equality check is used to prevent copying of unchanged a value.
     *
     * @param value A new value for identifier
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePageBlockDivider withIdentifier(int value) {
        if (this.identifier == value) return this;
        // validate swaps in the shared INSTANCE when the new identifier matches the default one.
        return validate(new ImmutablePageBlockDivider(value));
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePageBlockDivider
                && equalTo(0, (ImmutablePageBlockDivider) another);
    }

    /**
     * The unused int parameter only separates this private overload; equality depends on
     * identifier alone.
     */
    private boolean equalTo(int synthetic, ImmutablePageBlockDivider another) {
        return identifier == another.identifier;
    }

    @Override
    public int hashCode() {
        // Same 33-multiplier scheme as other values, e.g. identifier 0 gives 5381 + 5381 * 32 =
        // 177573.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code PageBlockDivider} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PageBlockDivider{"
                + "identifier=" + identifier
                + "}";
    }

    /**
     * While this initializer runs, INSTANCE is still null, so validate returns the new object
     * unchanged and it becomes the singleton.
     */
    private static final ImmutablePageBlockDivider INSTANCE =
            validate(new ImmutablePageBlockDivider());

    /**
     * Returns an immutable PageBlockDivider instance.
     */
    public static ImmutablePageBlockDivider of() {
        return INSTANCE;
    }

    /**
     * Interning keeps the default-identifier case to one object; any other identifier yields a
     * fresh instance.
     */
    private static ImmutablePageBlockDivider validate(ImmutablePageBlockDivider instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
                ? INSTANCE
                : instance;
    }

    /**
     * Creates an immutable copy of a {@link PageBlockDivider} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PageBlockDivider instance
     * @throws java.lang.NullPointerException if {@code instance} is null
     */
    public static ImmutablePageBlockDivider copyOf(PageBlockDivider instance) {
        // Existing immutable instances are returned as is, without interning.
        if (instance instanceof ImmutablePageBlockDivider) {
            return (ImmutablePageBlockDivider) instance;
        }
        return ImmutablePageBlockDivider.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePageBlockDivider ImmutablePageBlockDivider}.
     * <pre>
     * ImmutablePageBlockDivider.builder()
     *    .identifier(int) // optional {@link PageBlockDivider#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutablePageBlockDivider builder
     */
    public static ImmutablePageBlockDivider.Builder builder() {
        return new ImmutablePageBlockDivider.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePageBlockDivider ImmutablePageBlockDivider}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * There is no required attribute, so this builder needs no init bits and build() never
         * throws.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PageBlock} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PageBlock instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code PageBlockDivider} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PageBlockDivider instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Every branch copies the same identifier(), so the bits mask only stops repeated
         * assignment when an object matches several supertypes.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof PageBlock) {
                PageBlock instance = (PageBlock) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof PageBlockDivider) {
                PageBlockDivider instance = (PageBlockDivider) object;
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
         * Initializes the value for the {@link PageBlockDivider#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockDivider#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            this.optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePageBlockDivider ImmutablePageBlockDivider}.
         * @return An immutable instance of PageBlockDivider
         */
        public ImmutablePageBlockDivider build() {
            // Routing through validate returns the shared INSTANCE when the built identifier
            // equals the default.
            return ImmutablePageBlockDivider.validate(new ImmutablePageBlockDivider(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
