package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable form of the SetDefaultReaction request. reaction is required and non-null, and
 * identifier defaults to the interface's value.
 */
public final class ImmutableSetDefaultReaction implements SetDefaultReaction {
    private final int identifier;
    private final String reaction;

    /**
     * Used by of(). The null check is repeated here because this path does not go through the
     * builder.
     */
    private ImmutableSetDefaultReaction(String reaction) {
        this.reaction = Objects.requireNonNull(reaction, "reaction");
        this.identifier = SetDefaultReaction.super.identifier();
    }

    private ImmutableSetDefaultReaction(Builder builder) {
        // The builder has already rejected a null reaction, and build() guarantees the value was
        // set.
        this.reaction = builder.reaction;
        // An identifier set explicitly on the builder wins over the interface default. A value of
        // 0 that was set explicitly still counts as set, because the opt bit records it.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : SetDefaultReaction.super.identifier();
    }

    /**
     * Used by the with* methods. The arguments have already been checked by the caller, or taken
     * from a valid instance.
     */
    private ImmutableSetDefaultReaction(
        int identifier,
        String reaction) {
        this.identifier = identifier;
        this.reaction = reaction;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code reaction} attribute
     */
    @Override
    public String reaction() {
        return reaction;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetDefaultReaction#identifier() identifier} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetDefaultReaction withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableSetDefaultReaction(value, this.reaction);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetDefaultReaction#reaction() reaction} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for reaction
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetDefaultReaction withReaction(String value) {
        // Rejects null before comparing, so withReaction(null) always throws, even though an
        // instance's reaction is never null.
        String newValue = Objects.requireNonNull(value, "reaction");
        if (this.reaction.equals(newValue)) return this;
        return new ImmutableSetDefaultReaction(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetDefaultReaction} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality holds only between instances of this exact class with the same identifier and
        // reaction.
        return another instanceof ImmutableSetDefaultReaction && equalTo(0, (ImmutableSetDefaultReaction) another);
    }

    private boolean equalTo(int synthetic, ImmutableSetDefaultReaction another) {
        return identifier == another.identifier
            && reaction.equals(another.reaction);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code reaction}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 5381, and each attribute gives h = h*33 + value, with overflow wrapping as
        // normal for int.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + reaction.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SetDefaultReaction} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SetDefaultReaction{"
            + "identifier=" + identifier
            + ", reaction=" + reaction
            + "}";
    }

    /**
     * Construct a new immutable {@code SetDefaultReaction} instance.
     * 
     * @param reaction The value for the {@code reaction} attribute
     * @return An immutable SetDefaultReaction instance
     */
    public static ImmutableSetDefaultReaction of(String reaction) {
        return new ImmutableSetDefaultReaction(reaction);
    }

    /**
     * Creates an immutable copy of a {@link SetDefaultReaction} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetDefaultReaction instance
     */
    public static ImmutableSetDefaultReaction copyOf(SetDefaultReaction instance) {
        if (instance instanceof ImmutableSetDefaultReaction) {
            return (ImmutableSetDefaultReaction) instance;
        }
        return ImmutableSetDefaultReaction.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetDefaultReaction ImmutableSetDefaultReaction}.
     * <pre>
     * ImmutableSetDefaultReaction.builder()
     *    .identifier(int) // optional {@link SetDefaultReaction#identifier() identifier}
     *    .reaction(String) // required {@link SetDefaultReaction#reaction() reaction}
     *    .build();
     * </pre>
     * @return A new ImmutableSetDefaultReaction builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSetDefaultReaction ImmutableSetDefaultReaction}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_REACTION = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the reaction bit set, so build() fails with IllegalStateException until
         * reaction() is called.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String reaction;

        private Builder() {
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
         * Fill a builder with attribute values from the provided {@code SetDefaultReaction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SetDefaultReaction instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * An object that is both a TlObject and a SetDefaultReaction supplies identifier once,
         * from the TlObject branch.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof SetDefaultReaction) {
                SetDefaultReaction instance = (SetDefaultReaction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Copies reaction through the checked setter, so a null from the source throws
                // NullPointerException here.
                reaction(instance.reaction());
            }
        }

        /**
         * Initializes the value for the {@link SetDefaultReaction#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetDefaultReaction#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SetDefaultReaction#reaction() reaction} attribute.
         * @param reaction The value for reaction 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder reaction(String reaction) {
            this.reaction = Objects.requireNonNull(reaction, "reaction");
            initBits &= ~INIT_BIT_REACTION;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetDefaultReaction ImmutableSetDefaultReaction}.
         * @return An immutable instance of SetDefaultReaction
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetDefaultReaction build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetDefaultReaction(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Returns a message listing the missing required attribute, for example [reaction].
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_REACTION) != 0) attributes.add("reaction");
            return "Cannot build SetDefaultReaction, some of required attributes are not set " + attributes;
        }
    }
}
