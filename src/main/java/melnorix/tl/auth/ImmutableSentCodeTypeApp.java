package melnorix.tl.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The code was sent through the Telegram app.
 */
@SuppressWarnings("RedundantIfStatement")
public final class ImmutableSentCodeTypeApp implements SentCodeTypeApp {
    /**
     * The identifier is stored per instance and affects equality and hashing together with length.
     */
    private final int identifier;
    private final int length;

    /**
     * Used by of(); length is a primitive, so any int, including 0 or a negative value, is
     * accepted.
     */
    private ImmutableSentCodeTypeApp(int length) {
        this.length = length;
        this.identifier = SentCodeTypeApp.super.identifier();
    }

    private ImmutableSentCodeTypeApp(ImmutableSentCodeTypeApp.Builder builder) {
        this.length = builder.length;
        // With no explicit identifier on the builder, the interface default is used; an explicit 0
        // is kept.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : SentCodeTypeApp.super.identifier();
    }

    /**
     * Used only by the with* methods, which pass values straight through.
     */
    private ImmutableSentCodeTypeApp(int identifier, int length) {
        this.identifier = identifier;
        this.length = length;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Length of the sent login code
     */
    @Override
    public int length() {
        return length;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SentCodeTypeApp#identifier() identifier} attribute.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSentCodeTypeApp withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableSentCodeTypeApp(value, this.length);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SentCodeTypeApp#length() length} attribute.
     *
     * @param value A new value for length
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSentCodeTypeApp withLength(int value) {
        // Primitive comparison; an unchanged length returns this instead of a copy.
        if (this.length == value) return this;
        return new ImmutableSentCodeTypeApp(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSentCodeTypeApp} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSentCodeTypeApp
                && equalTo(0, (ImmutableSentCodeTypeApp) another);
    }

    private boolean equalTo(int synthetic, ImmutableSentCodeTypeApp another) {
        return identifier == another.identifier
                && length == another.length;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code length}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is djb2-style mixing, h = h * 33 + value. For identifier 0 and length 5, the result
        // is 177573 * 33 + 5 = 5859914.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + length;
        return h;
    }

    /**
     * Prints the immutable value {@code SentCodeTypeApp} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SentCodeTypeApp{"
                + "identifier=" + identifier
                + ", length=" + length
                + "}";
    }

    /**
     * Construct a new immutable {@code SentCodeTypeApp} instance.
     *
     * @param length The value for the {@code length} attribute
     * @return An immutable SentCodeTypeApp instance
     */
    public static ImmutableSentCodeTypeApp of(int length) {
        return new ImmutableSentCodeTypeApp(length);
    }

    /**
     * Creates an immutable copy of a {@link SentCodeTypeApp} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable SentCodeTypeApp instance
     */
    public static ImmutableSentCodeTypeApp copyOf(SentCodeTypeApp instance) {
        // An existing immutable instance is returned unchanged.
        if (instance instanceof ImmutableSentCodeTypeApp) {
            return (ImmutableSentCodeTypeApp) instance;
        }
        return ImmutableSentCodeTypeApp.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSentCodeTypeApp ImmutableSentCodeTypeApp}.
     * <pre>
     * ImmutableSentCodeTypeApp.builder()
     *    .identifier(int) // optional {@link SentCodeTypeApp#identifier() identifier}
     *    .length(int) // required {@link SentCodeTypeApp#length() length}
     *    .build();
     * </pre>
     * @return A new ImmutableSentCodeTypeApp builder
     */
    public static ImmutableSentCodeTypeApp.Builder builder() {
        return new ImmutableSentCodeTypeApp.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSentCodeTypeApp ImmutableSentCodeTypeApp}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_LENGTH = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * length is required even though it is an int; the set bit, not the field value, records
         * whether it was provided.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int length;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SentCodeTypeApp} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SentCodeTypeApp instance) {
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
         * Fill a builder with attribute values from the provided {@code SentCodeType} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SentCodeType instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The blocks run in order SentCodeTypeApp, TlObject, SentCodeType, and the local bits
         * value keeps the first identifier found. Only the SentCodeTypeApp path supplies length,
         * so from(SentCodeType) on another kind of code type leaves length missing and build()
         * throws.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof SentCodeTypeApp) {
                SentCodeTypeApp instance = (SentCodeTypeApp) object;
                length(instance.length());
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
            if (object instanceof SentCodeType) {
                SentCodeType instance = (SentCodeType) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link SentCodeTypeApp#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SentCodeTypeApp#length() length} attribute.
         * @param length The value for length 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder length(int length) {
            // Setting length clears its required bit even when the value is 0.
            this.length = length;
            initBits &= ~INIT_BIT_LENGTH;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSentCodeTypeApp ImmutableSentCodeTypeApp}.
         * @return An immutable instance of SentCodeTypeApp
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSentCodeTypeApp build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSentCodeTypeApp(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_LENGTH) != 0) attributes.add("length");
            return "Cannot build SentCodeTypeApp, some of required attributes are not set " + attributes;
        }
    }
}
