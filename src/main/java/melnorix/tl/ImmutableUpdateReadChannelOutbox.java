package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The channel/supergroup {@code channel_id}'s outbox was read up to message with ID {@code max_id}.
 */
public final class ImmutableUpdateReadChannelOutbox implements UpdateReadChannelOutbox {

    /**
     * The channel/supergroup ID
     */
    private final long channelId;

    /**
     * Maximum ID of messages read
     */
    private final int maxId;

    /**
     * Used by of(): the identifier is always the interface default, since no caller can supply one
     * here.
     */
    private ImmutableUpdateReadChannelOutbox(long channelId, int maxId) {
        this.channelId = channelId;
        this.maxId = maxId;
        this.identifier = UpdateReadChannelOutbox.super.identifier();
    }

    /**
     * The identifier comes from the builder only when identifier(int) was called on it. Otherwise
     * it falls back to the interface default, so an explicit value of zero is kept as zero.
     */
    private ImmutableUpdateReadChannelOutbox(ImmutableUpdateReadChannelOutbox.Builder builder) {
        this.channelId = builder.channelId;
        this.maxId = builder.maxId;
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : UpdateReadChannelOutbox.super.identifier();
    }

    /**
     * Used by the with* copy methods. It takes every field as given and skips the default lookup,
     * so a changed identifier survives the copy.
     */
    private ImmutableUpdateReadChannelOutbox(int identifier, long channelId,
                                             int maxId) {
        this.identifier = identifier;
        this.channelId = channelId;
        this.maxId = maxId;
    }

    private final int identifier;

    @Override
    public int identifier() { return identifier; }

    /**
     * Returns value of the field {@link UpdateReadChannelOutbox#channelId()}.
     * @return The channel/supergroup ID
     */
    @Override
    public long channelId() { return channelId; }

    /**
     * Returns value of the field {@link UpdateReadChannelOutbox#maxId()}.
     * @return Maximum ID of messages read
     */
    @Override
    public int maxId() { return maxId; }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateReadChannelOutbox#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableUpdateReadChannelOutbox withIdentifier(int value) {
        // Fields are primitives, so == is full value equality. A no-op change returns the same
        // instance and allocates nothing.
        if (this.identifier == value) return this;
        return new ImmutableUpdateReadChannelOutbox(value, this.channelId, this.maxId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateReadChannelOutbox#channelId() channelId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for channelId
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableUpdateReadChannelOutbox withChannelId(long value) {
        if (this.channelId == value) return this;
        return new ImmutableUpdateReadChannelOutbox(this.identifier, value, this.maxId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateReadChannelOutbox#maxId() maxId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for maxId
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableUpdateReadChannelOutbox withMaxId(int value) {
        if (this.maxId == value) return this;
        return new ImmutableUpdateReadChannelOutbox(this.identifier, this.channelId, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateReadChannelOutbox} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // The cast in the next check is only reached after instanceof passes. A null argument
        // fails instanceof and yields false.
        if (this == another) return true;
        return another instanceof ImmutableUpdateReadChannelOutbox
            && equalTo(0, (ImmutableUpdateReadChannelOutbox) another);
    }

    /**
     * The synthetic parameter is ignored. All three fields take part, so two values differing only
     * in identifier are not equal.
     */
    private boolean equalTo(int synthetic, ImmutableUpdateReadChannelOutbox another) {
        return identifier == another.identifier
            && channelId == another.channelId
            && maxId == another.maxId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code channelId}, {@code maxId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // The hash starts at 5381 and each step computes h*33 + field, with int overflow wrapping
        // silently. The long channelId is folded to an int by Long.hashCode first. For identifier
        // 0, channelId 0 and maxId 0 the result is 5381*33*33*33 = 193,220,733.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + Long.hashCode(channelId);
        h += (h << 5) + maxId;
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateReadChannelOutbox} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "UpdateReadChannelOutbox{"
            + "identifier=" + identifier
            + ", channelId=" + channelId
            + ", maxId=" + maxId
            + "}";
    }

    /**
     * Construct a new immutable {@code UpdateReadChannelOutbox} instance.
     * @param channelId The {@code channelId} attribute value
     * @param maxId The {@code maxId} attribute value
     * @return An immutable UpdateReadChannelOutbox instance
     */
    public static ImmutableUpdateReadChannelOutbox of(long channelId, int maxId) {
        return new ImmutableUpdateReadChannelOutbox(channelId, maxId);
    }

    /**
     * Creates an immutable copy of a {@link UpdateReadChannelOutbox} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable UpdateReadChannelOutbox instance
     */
    public static ImmutableUpdateReadChannelOutbox copyOf(UpdateReadChannelOutbox instance) {
        // An existing immutable instance is returned as is rather than copied, because it cannot
        // change.
        if (instance instanceof ImmutableUpdateReadChannelOutbox) {
            return (ImmutableUpdateReadChannelOutbox) instance;
        }
        // Going through the builder means both required fields are read via accessors, so build()
        // cannot fail for a real UpdateReadChannelOutbox.
        return ImmutableUpdateReadChannelOutbox.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateReadChannelOutbox ImmutableUpdateReadChannelOutbox}.
     * <pre>
     * ImmutableUpdateReadChannelOutbox.builder()
     *    .identifier(int) // optional {@link UpdateReadChannelOutbox#identifier() identifier}
     *    .channelId(long) // required {@link UpdateReadChannelOutbox#channelId() channelId}
     *    .maxId(int) // required {@link UpdateReadChannelOutbox#maxId() maxId}
     *    .build();
     * </pre>
     * @return A new ImmutableUpdateReadChannelOutbox builder
     */
    public static ImmutableUpdateReadChannelOutbox.Builder builder() {
        return new ImmutableUpdateReadChannelOutbox.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateReadChannelOutbox ImmutableUpdateReadChannelOutbox}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit of initBits. The bits start set (0x3) and are
         * cleared by the matching setter, and build() accepts only zero.
         */
        private static final long INIT_BIT_CHANNEL_ID = 0x1L;
        private static final long INIT_BIT_MAX_ID = 0x2L;
        /**
         * This is a separate bit space in optBits. It records whether identifier was set
         * explicitly, so the default can be applied in the constructor.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private long channelId;
        private int maxId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(Update instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateReadChannelOutbox} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(UpdateReadChannelOutbox instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask makes identifier be copied at most once, even when the object
         * matches several of the interfaces checked below. The first matching branch wins, and the
         * later ones skip it.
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
            if (object instanceof Update) {
                Update instance = (Update) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            // Only this branch copies the required fields. An object passed through the TlObject
            // or Update overloads that is not an UpdateReadChannelOutbox leaves channelId and
            // maxId unset, and build() will then throw.
            if (object instanceof UpdateReadChannelOutbox) {
                UpdateReadChannelOutbox instance = (UpdateReadChannelOutbox) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                maxId(instance.maxId());
                channelId(instance.channelId());
            }
        }

        /**
         * Initializes the value for the {@link UpdateReadChannelOutbox#identifier() identifier} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link UpdateReadChannelOutbox#identifier() identifier}.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateReadChannelOutbox#channelId() channelId} attribute.
         * @param channelId The value for channelId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder channelId(long channelId) {
            this.channelId = channelId;
            // Clearing the bit marks channelId as supplied. Calling the setter again just
            // overwrites the value.
            initBits &= ~INIT_BIT_CHANNEL_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateReadChannelOutbox#maxId() maxId} attribute.
         * @param maxId The value for maxId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder maxId(int maxId) {
            this.maxId = maxId;
            initBits &= ~INIT_BIT_MAX_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateReadChannelOutbox ImmutableUpdateReadChannelOutbox}.
         * @return An immutable instance of UpdateReadChannelOutbox
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableUpdateReadChannelOutbox build() {
            // Any bit still set in initBits means a required setter was never called. The message
            // names each missing attribute, for example "[channelId, maxId]" on a fresh builder.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableUpdateReadChannelOutbox(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CHANNEL_ID) != 0) attributes.add("channelId");
            if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
            return "Cannot build UpdateReadChannelOutbox, some of required attributes are not set " + attributes;
        }
    }
}
