package melnorix.tl.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Logged-in successfully.
 */
@SuppressWarnings("RedundantIfStatement")
public final class ImmutableLoginTokenSuccess implements LoginTokenSuccess {
    /**
     * The identifier is stored per instance and takes part in equality and hashing, so two values
     * with the same authorization but different identifiers are not equal.
     */
    private final int identifier;
    private final Authorization authorization;

    /**
     * Used by of(); the null check here is the only one on this path, since this constructor
     * bypasses the builder.
     */
    private ImmutableLoginTokenSuccess(Authorization authorization) {
        this.authorization = Objects.requireNonNull(authorization, "authorization");
        // With no explicit identifier, the interface's default identifier() supplies the value.
        this.identifier = LoginTokenSuccess.super.identifier();
    }

    /**
     * The builder has already checked that authorization was set, so it is copied without a second
     * null check.
     */
    private ImmutableLoginTokenSuccess(ImmutableLoginTokenSuccess.Builder builder) {
        this.authorization = builder.authorization;
        // A builder that never had identifier(int) called falls back to the interface default; an
        // explicit 0 counts as set and is kept as 0.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : LoginTokenSuccess.super.identifier();
    }

    /**
     * Used only by the with* methods, which pass values that are already validated, so no checks
     * are repeated here.
     */
    private ImmutableLoginTokenSuccess(int identifier, Authorization authorization) {
        this.identifier = identifier;
        this.authorization = authorization;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Authorization info.
     */
    @Override
    public Authorization authorization() {
        return authorization;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LoginTokenSuccess#identifier() identifier} attribute.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLoginTokenSuccess withIdentifier(int value) {
        // Returns the same instance when nothing changes, so callers must not rely on getting a
        // new object back.
        if (this.identifier == value) return this;
        return new ImmutableLoginTokenSuccess(value, this.authorization);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LoginTokenSuccess#authorization() authorization} attribute.
     * <p><em>authorization</em> is required attribute.</p>
     *
     * @param value A new value for authorization
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLoginTokenSuccess withAuthorization(Authorization value) {
        // The check is on reference identity and runs before the null check, so passing the
        // current reference returns this even though no validation runs.
        if (this.authorization == value) return this;
        Authorization newValue = Objects.requireNonNull(value, "authorization");
        return new ImmutableLoginTokenSuccess(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLoginTokenSuccess} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLoginTokenSuccess
                && equalTo(0, (ImmutableLoginTokenSuccess) another);
    }

    /**
     * The int parameter is not read; only identifier and authorization decide equality.
     */
    private boolean equalTo(int synthetic, ImmutableLoginTokenSuccess another) {
        return identifier == another.identifier
                && authorization.equals(another.authorization);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code authorization}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is a djb2-style hash, h = h * 33 + value per attribute. For example, identifier 1
        // gives 5381 * 33 + 1 = 177574 before authorization is mixed in; overflow wraps silently
        // as normal int arithmetic.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + authorization.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code LoginTokenSuccess} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "LoginTokenSuccess{"
                + "identifier=" + identifier
                + ", authorization=" + authorization
                + "}";
    }

    /**
     * Construct a new immutable {@code LoginTokenSuccess} instance.
     *
     * @param authorization The value for the {@code authorization} attribute
     * @return An immutable LoginTokenSuccess instance
     */
    public static ImmutableLoginTokenSuccess of(Authorization authorization) {
        return new ImmutableLoginTokenSuccess(authorization);
    }

    /**
     * Creates an immutable copy of a {@link LoginTokenSuccess} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable LoginTokenSuccess instance
     */
    public static ImmutableLoginTokenSuccess copyOf(LoginTokenSuccess instance) {
        // An existing immutable instance is shared rather than copied, so copyOf can return its
        // own argument.
        if (instance instanceof ImmutableLoginTokenSuccess) {
            return (ImmutableLoginTokenSuccess) instance;
        }
        return ImmutableLoginTokenSuccess.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableLoginTokenSuccess ImmutableLoginTokenSuccess}.
     * <pre>
     * ImmutableLoginTokenSuccess.builder()
     *    .identifier(int) // optional {@link LoginTokenSuccess#identifier() identifier}
     *    .authorization(melnorix.tl.auth.Authorization) // required {@link LoginTokenSuccess#authorization() authorization}
     *    .build();
     * </pre>
     * @return A new ImmutableLoginTokenSuccess builder
     */
    public static ImmutableLoginTokenSuccess.Builder builder() {
        return new ImmutableLoginTokenSuccess.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableLoginTokenSuccess ImmutableLoginTokenSuccess}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * The init and opt bit sets are separate masks, so both can use bit 0x1 without clashing.
         */
        private static final long INIT_BIT_AUTHORIZATION = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * The starting value has the authorization bit set; build() fails until authorization(...)
         * clears it.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private Authorization authorization;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code LoginTokenSuccess} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(LoginTokenSuccess instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code LoginToken} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(LoginToken instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits ensure identifier is copied once, from the most specific type that
         * matches. LoginTokenSuccess is checked first, then LoginToken, then TlObject; later
         * matches are skipped once the bit is set. Moving these blocks would change which accessor
         * supplies the value only if the subtypes disagree.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof LoginTokenSuccess) {
                LoginTokenSuccess instance = (LoginTokenSuccess) object;
                // Copying authorization clears its init bit, so a builder filled from a
                // LoginTokenSuccess can be built with no further calls.
                authorization(instance.authorization());
                // The local bits value is still 0 here, so this branch always runs when this block
                // is reached.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            // A LoginToken that is not a LoginTokenSuccess supplies only the identifier, so
            // build() still needs authorization set separately.
            if (object instanceof LoginToken) {
                LoginToken instance = (LoginToken) object;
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
         * Initializes the value for the {@link LoginTokenSuccess#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // The opt bit records that the value was set explicitly, since 0 cannot be told apart
            // from an unset int field.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link LoginTokenSuccess#authorization() authorization} attribute.
         * @param authorization The value for authorization 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder authorization(Authorization authorization) {
            // Null is rejected before the init bit is cleared, so a failed call leaves the builder
            // still reporting authorization as missing.
            this.authorization = Objects.requireNonNull(authorization, "authorization");
            initBits &= ~INIT_BIT_AUTHORIZATION;
            return this;
        }

        /**
         * Builds a new {@link ImmutableLoginTokenSuccess ImmutableLoginTokenSuccess}.
         * @return An immutable instance of LoginTokenSuccess
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableLoginTokenSuccess build() {
            // Any bit left in initBits names a required attribute that was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableLoginTokenSuccess(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_AUTHORIZATION) != 0) attributes.add("authorization");
            return "Cannot build LoginTokenSuccess, some of required attributes are not set " + attributes;
        }
    }
}
