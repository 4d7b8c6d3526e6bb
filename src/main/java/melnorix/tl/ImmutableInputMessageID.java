package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Identifier of a message
 */
public final class ImmutableInputMessageID implements InputMessageID {
    /**
     * Immutable message id reference; id has no range check and identifier defaults to the
     * interface value.
     */
    private final int identifier;
    private final int id;

    /**
     * Used by of(); identifier is always the interface default here.
     */
    private ImmutableInputMessageID(int id) {
        this.id = id;
        this.identifier = InputMessageID.super.identifier();
    }

    private ImmutableInputMessageID(Builder builder) {
        this.id = builder.id;
        // Only an explicit identifier call or a from() copy replaces the default constructor id.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = InputMessageID.super.identifier();
        }
    }

    /**
     * Unchecked constructor for the with* methods; both fields are primitives so nothing can be
     * null.
     */
    private ImmutableInputMessageID(
            int identifier,
            int id) {
        this.identifier = identifier;
        this.id = id;
    }

    /**
     * Identifier(constructor id) of resolved object type.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Message identifier
     */
    @Override
    public int id() {
        return id;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessageID#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessageID withIdentifier(int value) {
        // A matching primitive value returns this, saving an allocation.
        if (this.identifier == value) return this;
        return new ImmutableInputMessageID(value, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputMessageID#id() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputMessageID withId(int value) {
        if (this.id == value) return this;
        return new ImmutableInputMessageID(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputMessageID} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputMessageID
                && equalTo(0, (ImmutableInputMessageID) another);
    }

    /**
     * The unused parameter only distinguishes the signature; identifier takes part in equality
     * along with id.
     */
    private boolean equalTo(int synthetic, ImmutableInputMessageID another) {
        return identifier == another.identifier
                && id == another.id;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Example with identifier 0 and id 5: 5381*33 + 0 = 177573, then 177573*33 + 5 = 5859914;
        // overflow wraps.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + id;
        return h;
    }

    /**
     * Prints the immutable value {@code InputMessageID} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputMessageID{"
                + "identifier=" + identifier
                + ", id=" + id
                + "}";
    }

    /**
     * Construct a new immutable {@code InputMessageID} instance.
     * @param id The value for the {@code id} attribute
     * @return An immutable InputMessageID instance
     */
    public static ImmutableInputMessageID of(int id) {
        return new ImmutableInputMessageID(id);
    }

    /**
     * Creates an immutable copy of a {@link InputMessageID} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputMessageID instance
     */
    public static ImmutableInputMessageID copyOf(InputMessageID instance) {
        // Instances of this class are shared as they are because they cannot change.
        if (instance instanceof ImmutableInputMessageID) {
            return (ImmutableInputMessageID) instance;
        }
        return ImmutableInputMessageID.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputMessageID ImmutableInputMessageID}.
     * <pre>
     * ImmutableInputMessageID.builder()
     *    .id(int) // required {@link InputMessageID#id() id}
     *    .build();
     * </pre>
     * @return A new ImmutableInputMessageID builder
     */
    public static ImmutableInputMessageID.Builder builder() {
        return new ImmutableInputMessageID.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputMessageID ImmutableInputMessageID}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT_BIT_ID lives in initBits and OPT_BIT_IDENTIFIER in optBits, so the equal 0x1 values
         * do not collide.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int id;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code InputMessageID} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputMessageID instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Properly recognizes and collects values from the hierarchy of values:
         * {@code InputMessageID}, {@code InputMessage}.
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
         * Only an InputMessageID source supplies id; InputMessage or TlObject sources give just
         * the identifier, so build() then fails unless id is set.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputMessageID) {
                InputMessageID instance = (InputMessageID) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // id is copied with no guard because only this branch provides it.
                id(instance.id());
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
         * Initializes the value for the {@link InputMessageID#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputMessageID#identifier() identifier}.</em>
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            this.optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputMessageID#id() id} attribute.
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(int id) {
            this.id = id;
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputMessageID ImmutableInputMessageID}.
         * @return An immutable instance of InputMessageID
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInputMessageID build() {
            // initBits is nonzero only when id was never set; it cannot drift since setters only
            // clear bits.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputMessageID(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build InputMessageID, some of required attributes are not set " + attributes;
        }
    }
}
