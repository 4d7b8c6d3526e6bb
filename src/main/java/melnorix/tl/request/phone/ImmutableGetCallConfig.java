package melnorix.tl.request.phone;

import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableGetCallConfig implements GetCallConfig {
    private final int identifier;

    private ImmutableGetCallConfig() {
        // The single-argument-free constructor exists only to build INSTANCE with the interface's
        // default identifier.
        this.identifier = GetCallConfig.super.identifier();
    }

    private ImmutableGetCallConfig(Builder builder) {
        // Falls back to the interface default when identifier() was never called on the builder.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : GetCallConfig.super.identifier();
    }

    private ImmutableGetCallConfig(int identifier) {
        this.identifier = identifier;
    }

    /**
     * {@inheritDoc} <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetCallConfig#identifier() identifier}.</em>
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetCallConfig#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetCallConfig withIdentifier(int value) {
        if (this.identifier == value) return this;
        // validate may return the shared INSTANCE instead of the new object when the value equals
        // the default.
        return validate(new ImmutableGetCallConfig(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetCallConfig} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGetCallConfig
            && equalTo(0, (ImmutableGetCallConfig) another);
    }

    private boolean equalTo(int unused, ImmutableGetCallConfig another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code GetCallConfig} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetCallConfig{"
            + "identifier=" + identifier
            + "}";
    }

    /**
     * Static initialization runs validate while INSTANCE is still null, so the first instance is
     * kept as the canonical default.
     */
    private static final ImmutableGetCallConfig INSTANCE = validate(new ImmutableGetCallConfig());

    /**
     * Returns a constant with default values.
     * @return An immutable instance of GetCallConfig
     */
    public static ImmutableGetCallConfig of() {
        // Always returns the same shared object, so callers may see identical references for equal
        // default values.
        return INSTANCE;
    }

    /**
     * Canonicalizes: any instance equal to INSTANCE is replaced by INSTANCE, so default-valued
     * objects are shared; the null check covers the call made during class initialization.
     */
    private static ImmutableGetCallConfig validate(ImmutableGetCallConfig instance) {
        if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
            return INSTANCE;
        }
        return instance;
    }

    /**
     * Creates an immutable copy of a {@link GetCallConfig} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetCallConfig instance
     */
    public static ImmutableGetCallConfig copyOf(GetCallConfig instance) {
        if (instance instanceof ImmutableGetCallConfig) {
            return (ImmutableGetCallConfig) instance;
        }
        return ImmutableGetCallConfig.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetCallConfig ImmutableGetCallConfig}.
     * <pre>
     * ImmutableGetCallConfig.builder()
     *    .identifier(int) // optional {@link GetCallConfig#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableGetCallConfig builder
     */
    public static ImmutableGetCallConfig.Builder builder() {
        return new ImmutableGetCallConfig.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetCallConfig ImmutableGetCallConfig}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GetCallConfig} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GetCallConfig instance) {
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
         * The GetCallConfig branch runs first and sets bits, so a TlObject that is also a
         * GetCallConfig supplies identifier only once.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof GetCallConfig) {
                GetCallConfig instance = (GetCallConfig) object;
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
         * Initializes the value for the {@link GetCallConfig#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetCallConfig#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetCallConfig ImmutableGetCallConfig}.
         * @return An immutable instance of GetCallConfig
         */
        public ImmutableGetCallConfig build() {
            // Builds never fail since there are no required attributes; the result goes through
            // validate, so a default-valued build returns the shared instance.
            return ImmutableGetCallConfig.validate(new ImmutableGetCallConfig(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
