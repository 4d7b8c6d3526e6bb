package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Generated from object constructor {@code melnorix.tl.UpdateMessageID}.
 */
@SuppressWarnings("unused")
public final class ImmutableUpdateMessageID implements UpdateMessageID {
    /**
     * All fields are primitives, so instances are immutable without any defensive copies.
     */
    private final int identifier;
    private final int id;
    /**
     * randomId is a long and the other fields are ints; hashCode folds it with Long.hashCode.
     */
    private final long randomId;

    /**
     * Used by of(): id and randomId accept any value, including 0 and negative numbers, and
     * identifier takes the interface default.
     */
    private ImmutableUpdateMessageID(int id, long randomId) {
        this.id = id;
        this.randomId = randomId;
        // Calls the interface default directly, because identifier() is overridden to return this
        // field.
        this.identifier = UpdateMessageID.super.identifier();
    }

    /**
     * build() has checked that both id and randomId were set, even when their values are 0.
     */
    private ImmutableUpdateMessageID(Builder builder) {
        this.id = builder.id;
        this.randomId = builder.randomId;
        // An explicit builder identifier overrides the default.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : UpdateMessageID.super.identifier();
    }

    /**
     * Used by the with* methods; identifier is the first parameter, which keeps this signature
     * apart from of().
     */
    private ImmutableUpdateMessageID(
            int identifier,
            int id,
            long randomId) {
        this.identifier = identifier;
        this.id = id;
        this.randomId = randomId;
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
     * Message ID.
     */
    @Override
    public int id() {
        return id;
    }

    /**
     * Previously transmitted unique message ID.
     */
    @Override
    public long randomId() {
        return randomId;
    }

    /**
     * Copy current immutable object with specified value for {@link UpdateMessageID#identifier() identifier} attribute.
     * <p>A value equality check is used to prevent copying of the same value by returning the same object.
     * @param value A new value for identifier
     * @return A modified copy or this object
     */
    public final ImmutableUpdateMessageID withIdentifier(int value) {
        // Returns this when identifier is unchanged.
        if (this.identifier == value) return this;
        return new ImmutableUpdateMessageID(value, this.id, this.randomId);
    }

    /**
     * Copy current immutable object with specified value for {@link UpdateMessageID#id() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning the same object.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateMessageID withId(int value) {
        // Returns this when id is unchanged; otherwise a new instance keeps the other two fields.
        if (this.id == value) return this;
        return new ImmutableUpdateMessageID(this.identifier, value, this.randomId);
    }

    /**
     * Copy current immutable object with specified value for {@link UpdateMessageID#randomId() randomId} attribute.
     * A value equality check is used to prevent copying of the same value by returning the same object.
     * @param value A new value for randomId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateMessageID withRandomId(long value) {
        // Returns this when randomId is unchanged.
        if (this.randomId == value) return this;
        return new ImmutableUpdateMessageID(this.identifier, this.id, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateMessageID} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality is limited to this exact class.
        return another instanceof ImmutableUpdateMessageID
                && equalTo(0, (ImmutableUpdateMessageID) another);
    }

    private boolean equalTo(
            @SuppressWarnings("unused") int synthetic,
            ImmutableUpdateMessageID another) {
        // All three fields are compared by value; any difference makes the instances unequal.
        return identifier == another.identifier
                && id == another.id
                && randomId == another.randomId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code randomId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // h = h * 33 + value for each field, with int overflow wrapping. For example, identifier 0
        // and id 2 give 177573, then 177573 * 33 + 2 = 5859911 before randomId is mixed in.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + id;
        // Long.hashCode XORs the high and low 32 bits of randomId, so all of it affects the hash.
        h += (h << 5) + Long.hashCode(randomId);
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateMessageID} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "UpdateMessageID{identifier=" + identifier + ", id=" + id + ", randomId=" + randomId + "}";
    }

    /**
     * Construct a new immutable {@code UpdateMessageID} instance.
     *
     * @param id The value for {@code id} attribute
     * @param randomId The value for {@code randomId} attribute
     * @return An immutable UpdateMessageID instance
     */
    public static ImmutableUpdateMessageID of(int id, long randomId) {
        return new ImmutableUpdateMessageID(id, randomId);
    }

    /**
     * Creates an immutable copy of a {@link UpdateMessageID} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable UpdateMessageID instance
     */
    public static ImmutableUpdateMessageID copyOf(UpdateMessageID instance) {
        // Immutable input is returned without a copy.
        if (instance instanceof ImmutableUpdateMessageID) {
            return (ImmutableUpdateMessageID) instance;
        }
        // Copies id and randomId from the accessors; for primitives this can never fail.
        return ImmutableUpdateMessageID.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateMessageID ImmutableUpdateMessageID}.
     * <pre>
     * ImmutableUpdateMessageID.builder()
     *    .identifier(int) // optional {@link UpdateMessageID#identifier() identifier}
     *    .id(int) // required {@link UpdateMessageID#id() id}
     *    .randomId(long) // required {@link UpdateMessageID#randomId() randomId}
     *    .build();
     * </pre>
     * @return A new ImmutableUpdateMessageID builder
     */
    public static ImmutableUpdateMessageID.Builder builder() {
        return new ImmutableUpdateMessageID.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateMessageID ImmutableUpdateMessageID}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute has its own bit, so the error message can list exactly the ones
         * that are missing.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_RANDOM_ID = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 = INIT_BIT_ID | INIT_BIT_RANDOM_ID, so both start as missing.
         */
        private long initBits = 0x3L;
        /**
         * Separate from initBits, so OPT_BIT_IDENTIFIER can reuse the value 0x1 without clashing
         * with INIT_BIT_ID.
         */
        private long optBits;

        private int identifier;
        private int id;
        private long randomId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code UpdateMessageID} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(UpdateMessageID instance) {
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
         * identifier is taken only once, from the first interface the object matches; id and
         * randomId come only from an UpdateMessageID.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof UpdateMessageID) {
                UpdateMessageID instance = (UpdateMessageID) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // The order of these two calls does not matter; each one clears its own init bit.
                randomId(instance.randomId());
                id(instance.id());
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
         * Initializes the value for the {@link UpdateMessageID#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateMessageID#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateMessageID#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(int id) {
            this.id = id;
            // Clears only the id bit, so setting id to 0 still counts as set.
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateMessageID#randomId() randomId} attribute.
         * @param randomId The value for randomId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder randomId(long randomId) {
            this.randomId = randomId;
            // Clears the randomId bit (0x2); for example, initBits goes from 0x3 to 0x1 when id is
            // still missing.
            initBits &= ~INIT_BIT_RANDOM_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateMessageID ImmutableUpdateMessageID}.
         * @return An immutable instance of UpdateMessageID
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableUpdateMessageID build() {
            // Any remaining bit means id, randomId, or both were never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableUpdateMessageID(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Checks each bit separately, so the message lists every missing attribute, e.g. "[id,
            // randomId]" when neither was set.
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
            return "Cannot build UpdateMessageID, some of required attributes are not set " + attributes;
        }
    }
}
