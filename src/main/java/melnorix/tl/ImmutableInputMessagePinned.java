package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Pinned message reference.
 */
public final class ImmutableInputMessagePinned implements InputMessagePinned {
    /**
     * Holds only a constructor id; the default value is shared through one cached INSTANCE.
     */
    private final int identifier;

    private ImmutableInputMessagePinned() {
        this.identifier = InputMessagePinned.super.identifier();
    }

    /**
     * An identifier set on the builder wins; otherwise the interface default, which makes build()
     * hand back INSTANCE through validate().
     */
    private ImmutableInputMessagePinned(Builder builder) {
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = InputMessagePinned.super.identifier();
        }
    }

    private ImmutableInputMessagePinned(int identifier) {
        this.identifier = identifier;
    }

    /**
     * Identifier(constructor id) of resolved object type.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessagePinned#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessagePinned withIdentifier(int value) {
        if (this.identifier == value) return this;
        // Passed through validate() so that asking for the default identifier yields the shared
        // INSTANCE, not a new equal object.
        return validate(new ImmutableInputMessagePinned(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessagePinned} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputMessagePinned
                && equalTo(0, (ImmutableInputMessagePinned) another);
    }

    private boolean equalTo(int synthetic, ImmutableInputMessagePinned another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Example with identifier 7: 5381*33 + 7 = 177580.
        int h = 5381;
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessagePinned} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputMessagePinned{"
                + "identifier=" + identifier
                + "}";
    }

    /**
     * Returns an instance of the immutable object {@code ImmutableInputMessagePinned}.
     * @return An immutable InputMessagePinned instance
     */
    public static ImmutableInputMessagePinned of() {
        return INSTANCE;
    }

    /**
     * INSTANCE is null while its own static initializer runs, so the null test lets the first call
     * return its argument and become the cached instance.
     */
    private static ImmutableInputMessagePinned validate(ImmutableInputMessagePinned instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
                ? INSTANCE
                : instance;
    }

    /**
     * Declared after validate() and of(); static fields initialize in textual order, so nothing
     * earlier in class setup may read INSTANCE.
     */
    private static final ImmutableInputMessagePinned INSTANCE =
            validate(new ImmutableInputMessagePinned());
    /**
     * Creates an immutable copy of a {@link InputMessagePinned} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessagePinned instance
     */
    public static ImmutableInputMessagePinned copyOf(InputMessagePinned instance) {
        // An existing instance is returned itself; other implementations are copied and then
        // canonicalized by build().
        if (instance instanceof ImmutableInputMessagePinned) {
            return (ImmutableInputMessagePinned) instance;
        }
        return ImmutableInputMessagePinned.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessagePinned ImmutableInputMessagePinned}.
     * <pre>
     * ImmutableInputMessagePinned.builder()
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessagePinned builder
     */
    public static ImmutableInputMessagePinned.Builder builder() {
        return new ImmutableInputMessagePinned.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessagePinned ImmutableInputMessagePinned}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * No required attributes exist, so there is no initBits and build() never throws.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code InputMessagePinned} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessagePinned instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Properly recognizes and collects values from the hierarchy of values:
         * {@code InputMessagePinned}, {@code InputMessage}.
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
         * Fill a builder with attribute values from the provided {@code InputMessage} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessage instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Every branch only copies identifier; the bits guard makes the first matching branch win
         * and skip the rest.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputMessagePinned) {
                InputMessagePinned instance = (InputMessagePinned) object;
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
            if (object instanceof InputMessage) {
                InputMessage instance = (InputMessage) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link InputMessagePinned#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessagePinned#identifier() identifier}.</em>
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            this.optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessagePinned ImmutableInputMessagePinned}.
         * @return An immutable instance of InputMessagePinned
         */
        public ImmutableInputMessagePinned build() {
            // validate() swaps in INSTANCE whenever the built identifier equals the cached
            // default.
            return ImmutableInputMessagePinned.validate(new ImmutableInputMessagePinned(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
