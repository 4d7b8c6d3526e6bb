package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for MessageActionBotAllowed. domain is never null, because both the factory and
 * the builder setter reject null.
 */
public final class ImmutableMessageActionBotAllowed implements MessageActionBotAllowed {
    private final int identifier;
    private final String domain;

    /**
     * The identifier here always comes from the interface default.
     */
    private ImmutableMessageActionBotAllowed(String domain) {
        this.domain = Objects.requireNonNull(domain, "domain");
        this.identifier = MessageActionBotAllowed.super.identifier();
    }

    private ImmutableMessageActionBotAllowed(Builder builder) {
        // domain is not rechecked here. build() only reaches this constructor after domain() has
        // run its null check.
        this.domain = builder.domain;
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = MessageActionBotAllowed.super.identifier();
        }
    }

    /**
     * Used only by the with* methods. Both arguments have already been validated or come from an
     * existing instance.
     */
    private ImmutableMessageActionBotAllowed(int identifier, String domain) {
        this.identifier = identifier;
        this.domain = domain;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code domain} attribute
     */
    @Override
    public String domain() {
        return domain;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionBotAllowed#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMessageActionBotAllowed withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableMessageActionBotAllowed(value, this.domain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionBotAllowed#domain() domain} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for domain
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMessageActionBotAllowed withDomain(String value) {
        // null is rejected before the equals check, so withDomain(null) throws rather than
        // returning this.
        String newValue = Objects.requireNonNull(value, "domain");
        if (this.domain.equals(newValue)) return this;
        return new ImmutableMessageActionBotAllowed(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMessageActionBotAllowed} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Equality requires the exact ImmutableMessageActionBotAllowed class. Another
        // implementation with the same values is never equal to this one.
        if (this == another) return true;
        return another instanceof ImmutableMessageActionBotAllowed
            && equalTo(0, (ImmutableMessageActionBotAllowed) another);
    }

    private boolean equalTo(int synthetic, ImmutableMessageActionBotAllowed another) {
        return identifier == another.identifier
            && domain.equals(another.domain);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code domain}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h*33 + field scheme as the other values here. domain is safe to dereference because
        // it can never be null.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + domain.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code MessageActionBotAllowed} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageActionBotAllowed{"
            + "identifier=" + identifier
            + ", domain=" + domain
            + "}";
    }

    /**
     * Construct a new immutable {@code MessageActionBotAllowed} instance.
     * @param domain The value for the {@code domain} attribute
     * @return An immutable MessageActionBotAllowed instance
     */
    public static ImmutableMessageActionBotAllowed of(String domain) {
        return new ImmutableMessageActionBotAllowed(domain);
    }

    /**
     * Creates an immutable copy of a {@link MessageActionBotAllowed} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MessageActionBotAllowed instance
     */
    public static ImmutableMessageActionBotAllowed copyOf(MessageActionBotAllowed instance) {
        // A non-immutable instance is copied through the builder. If its domain() returns null,
        // the builder throws NullPointerException.
        if (instance instanceof ImmutableMessageActionBotAllowed) {
            return (ImmutableMessageActionBotAllowed) instance;
        }
        return ImmutableMessageActionBotAllowed.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageActionBotAllowed ImmutableMessageActionBotAllowed}.
     * <pre>
     * ImmutableMessageActionBotAllowed.builder()
     *    .domain(String) // required {@link MessageActionBotAllowed#domain() domain}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageActionBotAllowed builder
     */
    public static ImmutableMessageActionBotAllowed.Builder builder() {
        return new ImmutableMessageActionBotAllowed.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageActionBotAllowed ImmutableMessageActionBotAllowed}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_DOMAIN = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * One required attribute (domain), so initBits starts at 0x1.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String domain;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MessageAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageAction instance) {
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
         * Fill a builder with attribute values from the provided {@code MessageActionBotAllowed} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageActionBotAllowed instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // The identifier is taken from the first matching branch only. Every
            // MessageActionBotAllowed object reaches the MessageAction branch first, and the later
            // branches skip the identifier.
            long bits = 0;
            if (object instanceof MessageAction) {
                MessageAction instance = (MessageAction) object;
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
            // Only this branch copies domain. A plain MessageAction or TlObject leaves domain
            // unset, and build() will fail.
            if (object instanceof MessageActionBotAllowed) {
                MessageActionBotAllowed instance = (MessageActionBotAllowed) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                domain(instance.domain());
            }
        }

        /**
         * Initializes the value for the {@link MessageActionBotAllowed#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionBotAllowed#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionBotAllowed#domain() domain} attribute.
         * @param domain The value for domain 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder domain(String domain) {
            // The null check happens on set, so build() never has to recheck it.
            this.domain = Objects.requireNonNull(domain, "domain");
            initBits &= ~INIT_BIT_DOMAIN;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageActionBotAllowed ImmutableMessageActionBotAllowed}.
         * @return An immutable instance of MessageActionBotAllowed
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageActionBotAllowed build() {
            // Fails with IllegalStateException if domain() was never called.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageActionBotAllowed(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DOMAIN) != 0) attributes.add("domain");
            return "Cannot build MessageActionBotAllowed, some of required attributes are not set " + attributes;
        }
    }
}
