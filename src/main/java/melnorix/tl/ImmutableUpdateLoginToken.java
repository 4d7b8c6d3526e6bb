package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Login token (for login via QR code) changed
 * <p>
 * Generated from object constructor {@code melnorix.tl.UpdateLoginToken}.
 */
@SuppressWarnings("unused")
public final class ImmutableUpdateLoginToken implements UpdateLoginToken {
    /**
     * identifier is the only field, so equality and hashing depend only on it.
     */
    private final int identifier;

    /**
     * Used only to create INSTANCE, the shared default value.
     */
    private ImmutableUpdateLoginToken() {
        // Uses the interface default, because identifier() is overridden to return this field.
        this.identifier = UpdateLoginToken.super.identifier();
    }

    private ImmutableUpdateLoginToken(Builder builder) {
        // An explicit builder value wins; otherwise the default is used, which makes the result
        // equal to INSTANCE.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : UpdateLoginToken.super.identifier();
    }

    private ImmutableUpdateLoginToken(int identifier) {
        this.identifier = identifier;
    }

    /**
     * {@inheritDoc}
     * The identifier of this pseudo-constructor.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Copy current immutable object with specified value for {@link UpdateLoginToken#identifier() identifier} attribute.
     * <p>A value equality check is used to prevent copying of the same value by returning the same object.
     * @param value A new value for identifier
     * @return A modified copy or this object
     */
    public final ImmutableUpdateLoginToken withIdentifier(int value) {
        if (this.identifier == value) return this;
        // When the new value equals INSTANCE's identifier, validate returns the shared INSTANCE
        // and not the new object.
        return validate(new ImmutableUpdateLoginToken(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateLoginToken} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableUpdateLoginToken
                && equalTo(0, (ImmutableUpdateLoginToken) another);
    }

    private boolean equalTo(
            @SuppressWarnings("unused") int synthetic,
            ImmutableUpdateLoginToken another) {
        // With a single field, two instances are equal exactly when their identifiers match.
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // The result is 5381 * 33 + identifier, e.g. 177573 for identifier 0.
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateLoginToken} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "UpdateLoginToken{identifier=" + identifier + "}";
    }

    /**
     * While this line runs, INSTANCE is still null, so validate returns the new object and that
     * object becomes the shared instance.
     */
    private static final ImmutableUpdateLoginToken INSTANCE = validate(new ImmutableUpdateLoginToken());

    /**
     * Returns an immutable instance of {@link ImmutableUpdateLoginToken ImmutableUpdateLoginToken}.
     * @return An immutable UpdateLoginToken instance
     */
    public static ImmutableUpdateLoginToken of() {
        // Always returns the same shared object, so repeated calls to of() never allocate.
        return INSTANCE;
    }

    private static ImmutableUpdateLoginToken validate(ImmutableUpdateLoginToken instance) {
        // Swaps any instance equal to INSTANCE for INSTANCE itself. The null check covers the call
        // made during static initialization.
        return (INSTANCE != null) && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
    }

    /**
     * Creates an immutable copy of a {@link UpdateLoginToken} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable UpdateLoginToken instance
     */
    public static ImmutableUpdateLoginToken copyOf(UpdateLoginToken instance) {
        // An immutable input is returned as is.
        if (instance instanceof ImmutableUpdateLoginToken) {
            return (ImmutableUpdateLoginToken) instance;
        }
        // Takes identifier from the given instance, so a result with the default value becomes
        // INSTANCE through build().
        return ImmutableUpdateLoginToken.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateLoginToken ImmutableUpdateLoginToken}.
     * <pre>
     * ImmutableUpdateLoginToken.builder()
     *    .identifier(int) // optional {@link UpdateLoginToken#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableUpdateLoginToken builder
     */
    public static ImmutableUpdateLoginToken.Builder builder() {
        return new ImmutableUpdateLoginToken.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateLoginToken ImmutableUpdateLoginToken}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * There are no required attributes, so build() never throws; this bit only records an
         * explicit identifier.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code UpdateLoginToken} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(UpdateLoginToken instance) {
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

        /**
         * Fill a builder with attribute values from the provided {@code Update} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Update instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * identifier is copied once, from whichever interface matches first; later branches are
         * skipped through bits.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof UpdateLoginToken) {
                UpdateLoginToken instance = (UpdateLoginToken) object;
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
            if (object instanceof Update) {
                Update instance = (Update) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link UpdateLoginToken#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateLoginToken#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as set, so build() uses it even when it is 0.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateLoginToken ImmutableUpdateLoginToken}.
         * @return An immutable instance of UpdateLoginToken
         */
        public ImmutableUpdateLoginToken build() {
            // Goes through validate, so a build with default values returns the shared INSTANCE.
            return ImmutableUpdateLoginToken.validate(new ImmutableUpdateLoginToken(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
