package melnorix.tl.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Contains the email pattern to which a password recovery code was sent.
 */
@SuppressWarnings("RedundantIfStatement")
public final class ImmutablePasswordRecovery implements PasswordRecovery {
    /**
     * The identifier is stored per instance and is compared in equals and hashCode together with
     * emailPattern.
     */
    private final int identifier;
    private final String emailPattern;

    /**
     * Used by of(); this is the only null check on this path.
     */
    private ImmutablePasswordRecovery(String emailPattern) {
        this.emailPattern = Objects.requireNonNull(emailPattern, "emailPattern");
        this.identifier = PasswordRecovery.super.identifier();
    }

    private ImmutablePasswordRecovery(ImmutablePasswordRecovery.Builder builder) {
        this.emailPattern = builder.emailPattern;
        // When identifier(int) was never called, the value comes from the interface default; an
        // explicit 0 is kept.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : PasswordRecovery.super.identifier();
    }

    /**
     * Used only by the with* methods with values that are already checked.
     */
    private ImmutablePasswordRecovery(int identifier, String emailPattern) {
        this.identifier = identifier;
        this.emailPattern = emailPattern;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Email pattern to which the recovery code was sent.
     */
    @Override
    public String emailPattern() {
        return emailPattern;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PasswordRecovery#identifier() identifier} attribute.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePasswordRecovery withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutablePasswordRecovery(value, this.emailPattern);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PasswordRecovery#emailPattern() emailPattern} attribute.
     * A value strict equality will be used to compare old and new values, and {@code this} will be returned if values are equal.
     * <p><em>emailPattern</em> is required attribute.</p>
     *
     * @param value A new value for emailPattern
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePasswordRecovery withEmailPattern(String value) {
        // Unlike the reference check in ImmutableLoginTokenSuccess, null is rejected first and
        // equals() is used, so an equal but distinct string still returns this.
        String newValue = Objects.requireNonNull(value, "emailPattern");
        if (this.emailPattern.equals(newValue)) return this;
        return new ImmutablePasswordRecovery(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePasswordRecovery} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePasswordRecovery
                && equalTo(0, (ImmutablePasswordRecovery) another);
    }

    private boolean equalTo(int synthetic, ImmutablePasswordRecovery another) {
        return identifier == another.identifier
                && emailPattern.equals(another.emailPattern);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code emailPattern}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is djb2-style mixing, h = h * 33 + value, seeded with 5381. For example, identifier
        // 0 gives 177573 after the first step.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + emailPattern.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PasswordRecovery} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PasswordRecovery{"
                + "identifier=" + identifier
                + ", emailPattern=" + emailPattern
                + "}";
    }

    /**
     * Construct a new immutable {@code PasswordRecovery} instance.
     *
     * @param emailPattern The value for the {@code emailPattern} attribute
     * @return An immutable PasswordRecovery instance
     */
    public static ImmutablePasswordRecovery of(String emailPattern) {
        return new ImmutablePasswordRecovery(emailPattern);
    }

    /**
     * Creates an immutable copy of a {@link PasswordRecovery} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable PasswordRecovery instance
     */
    public static ImmutablePasswordRecovery copyOf(PasswordRecovery instance) {
        // An instance that is already immutable is returned unchanged instead of being copied.
        if (instance instanceof ImmutablePasswordRecovery) {
            return (ImmutablePasswordRecovery) instance;
        }
        return ImmutablePasswordRecovery.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePasswordRecovery ImmutablePasswordRecovery}.
     * <pre>
     * ImmutablePasswordRecovery.builder()
     *    .identifier(int) // optional {@link PasswordRecovery#identifier() identifier}
     *    .emailPattern(String) // required {@link PasswordRecovery#emailPattern() emailPattern}
     *    .build();
     * </pre>
     * @return A new ImmutablePasswordRecovery builder
     */
    public static ImmutablePasswordRecovery.Builder builder() {
        return new ImmutablePasswordRecovery.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePasswordRecovery ImmutablePasswordRecovery}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_EMAIL_PATTERN = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * The emailPattern bit starts set, so build() throws until emailPattern(...) is called,
         * either directly or through from(PasswordRecovery).
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String emailPattern;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PasswordRecovery} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PasswordRecovery instance) {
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
         * The local bits value makes the identifier come from the PasswordRecovery accessor when
         * the object is one; the TlObject block only fills it for other TlObjects.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof PasswordRecovery) {
                PasswordRecovery instance = (PasswordRecovery) object;
                // Copying emailPattern clears its required bit, which from(TlObject) alone never
                // does for a plain TlObject.
                emailPattern(instance.emailPattern());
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
         * Initializes the value for the {@link PasswordRecovery#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link PasswordRecovery#emailPattern() emailPattern} attribute.
         * @param emailPattern The value for emailPattern 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder emailPattern(String emailPattern) {
            // The bit is cleared only after the null check passes, so a null argument leaves the
            // attribute still missing.
            this.emailPattern = Objects.requireNonNull(emailPattern, "emailPattern");
            initBits &= ~INIT_BIT_EMAIL_PATTERN;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePasswordRecovery ImmutablePasswordRecovery}.
         * @return An immutable instance of PasswordRecovery
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePasswordRecovery build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePasswordRecovery(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_EMAIL_PATTERN) != 0) attributes.add("emailPattern");
            return "Cannot build PasswordRecovery, some of required attributes are not set " + attributes;
        }
    }
}
