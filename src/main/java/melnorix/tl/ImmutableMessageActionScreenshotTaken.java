package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * A screenshot of the chat was taken
 */
public final class ImmutableMessageActionScreenshotTaken implements MessageActionScreenshotTaken {
    /**
     * Value object for a screenshot-taken action whose only attribute is identifier. Values equal
     * to the default collapse to the single shared INSTANCE.
     */
    private final int identifier;

    private ImmutableMessageActionScreenshotTaken() {
        this.identifier = MessageActionScreenshotTaken.super.identifier();
    }

    private ImmutableMessageActionScreenshotTaken(ImmutableMessageActionScreenshotTaken.Builder builder) {
        // When the builder left identifier unset, the interface default is used, matching the
        // value held by INSTANCE.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : MessageActionScreenshotTaken.super.identifier();
    }

    private ImmutableMessageActionScreenshotTaken(int identifier) {
        this.identifier = identifier;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Copy current immutable object with specified value for {@link #identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionScreenshotTaken withIdentifier(int value) {
        if (this.identifier == value) return this;
        // Going through validate means a copy back to the default identifier returns INSTANCE, not
        // a duplicate.
        return validate(new ImmutableMessageActionScreenshotTaken(value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMessageActionScreenshotTaken} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageActionScreenshotTaken
                && equalTo(0, (ImmutableMessageActionScreenshotTaken) another);
    }

    private boolean equalTo(int synthetic, ImmutableMessageActionScreenshotTaken another) {
        return identifier == another.identifier;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // One djb2-style step: 5381 * 33 + identifier. For example, identifier 0 gives 177573,
        // with int overflow wrapping.
        h += (h << 5) + identifier;
        return h;
    }

    /**
     * Prints the immutable value {@code MessageActionScreenshotTaken} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageActionScreenshotTaken{"
                + "identifier=" + identifier
                + '}';
    }

    /**
     * INSTANCE is still null during this call, so validate returns the new object unchanged, and
     * it becomes the shared instance.
     */
    private static final ImmutableMessageActionScreenshotTaken INSTANCE = validate(new ImmutableMessageActionScreenshotTaken());

    /**
     * Returns an instance of {@code MessageActionScreenshotTaken}.
     * @return An immutable {@code MessageActionScreenshotTaken} instance
     */
    public static ImmutableMessageActionScreenshotTaken of() {
        return INSTANCE;
    }

    /**
     * The null check on INSTANCE covers its own initialization. Afterwards, any instance equal to
     * INSTANCE is swapped for it, so instances with the default value compare equal by reference
     * too.
     */
    private static ImmutableMessageActionScreenshotTaken validate(ImmutableMessageActionScreenshotTaken instance) {
        return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
    }

    /**
     * Creates an immutable copy of a {@link MessageActionScreenshotTaken} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable MessageActionScreenshotTaken instance
     */
    public static ImmutableMessageActionScreenshotTaken copyOf(MessageActionScreenshotTaken instance) {
        if (instance instanceof ImmutableMessageActionScreenshotTaken) {
            return (ImmutableMessageActionScreenshotTaken) instance;
        }
        return ImmutableMessageActionScreenshotTaken.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageActionScreenshotTaken ImmutableMessageActionScreenshotTaken}.
     * <pre>
     * ImmutableMessageActionScreenshotTaken.builder()
     *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageActionScreenshotTaken builder
     */
    public static ImmutableMessageActionScreenshotTaken.Builder builder() {
        return new ImmutableMessageActionScreenshotTaken.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageActionScreenshotTaken ImmutableMessageActionScreenshotTaken}.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionScreenshotTaken.Builder from(MessageAction instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageActionScreenshotTaken} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionScreenshotTaken.Builder from(MessageActionScreenshotTaken instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionScreenshotTaken.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The bits value limits identifier to a single copy, from whichever matching interface
         * comes first. All three branches read the same accessor on the same object.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof MessageAction) {
                MessageAction instance = (MessageAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof MessageActionScreenshotTaken) {
                MessageActionScreenshotTaken instance = (MessageActionScreenshotTaken) object;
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
         * Initializes the value for the {@link MessageAction#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionScreenshotTaken.Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageActionScreenshotTaken ImmutableMessageActionScreenshotTaken}.
         * @return An immutable instance of MessageActionScreenshotTaken
         */
        public ImmutableMessageActionScreenshotTaken build() {
            // Building with no identifier set, or with one equal to the default, returns the
            // shared INSTANCE.
            return ImmutableMessageActionScreenshotTaken.validate(new ImmutableMessageActionScreenshotTaken(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }
    }
}
