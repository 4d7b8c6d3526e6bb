package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable pair of previous and new ChatBannedRights plus an identifier that defaults to the
 * interface value unless set explicitly.
 */
public final class ImmutableChannelAdminLogEventActionDefaultBannedRights implements ChannelAdminLogEventActionDefaultBannedRights {
    private final int identifier;
    private final ChatBannedRights prevBannedRights;
    private final ChatBannedRights newBannedRights;

    /**
     * Used by of(): both rights are null-checked and the identifier is always the interface
     * default.
     */
    private ImmutableChannelAdminLogEventActionDefaultBannedRights(ChatBannedRights prevBannedRights,
            ChatBannedRights newBannedRights) {
        this.prevBannedRights = Objects.requireNonNull(prevBannedRights, "prevBannedRights");
        this.newBannedRights = Objects.requireNonNull(newBannedRights, "newBannedRights");
        this.identifier = ChannelAdminLogEventActionDefaultBannedRights.super.identifier();
    }

    /**
     * Builder path: setters already rejected nulls and build() checked both were set; an explicit
     * builder identifier overrides the default.
     */
    private ImmutableChannelAdminLogEventActionDefaultBannedRights(Builder builder) {
        this.prevBannedRights = builder.prevBannedRights;
        this.newBannedRights = builder.newBannedRights;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : ChannelAdminLogEventActionDefaultBannedRights.super.identifier();
    }

    /**
     * Unchecked constructor for with* copies; arguments must already be non-null.
     */
    private ImmutableChannelAdminLogEventActionDefaultBannedRights(int identifier,
            ChatBannedRights prevBannedRights, ChatBannedRights newBannedRights) {
        this.identifier = identifier;
        this.prevBannedRights = prevBannedRights;
        this.newBannedRights = newBannedRights;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return Previous global chatroom permissions
     */
    @Override
    public ChatBannedRights prevBannedRights() {
        return prevBannedRights;
    }

    /**
     * @return New global chatroom permissions
     */
    @Override
    public ChatBannedRights newBannedRights() {
        return newBannedRights;
    }

    /**
     * Copy the current immutable object with an integer that specifies the TL type of the object.
     * @param value A new value for identifier
     * @return A modified copy or this
     */
    public final ImmutableChannelAdminLogEventActionDefaultBannedRights withIdentifier(int value) {
        // Same identifier yields this rather than a new equal instance.
        if (this.identifier == value) return this;
        return new ImmutableChannelAdminLogEventActionDefaultBannedRights(value, this.prevBannedRights, this.newBannedRights);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionDefaultBannedRights#prevBannedRights() prevBannedRights} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for prevBannedRights
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionDefaultBannedRights withPrevBannedRights(ChatBannedRights value) {
        // Only reference identity short-circuits here, unlike the equals check used for strings
        // elsewhere; an equal but distinct ChatBannedRights still produces a copy. The identity
        // check runs first, so null only reaches requireNonNull when the field differs, which it
        // always does because fields are never null.
        if (this.prevBannedRights == value) return this;
        ChatBannedRights newValue = Objects.requireNonNull(value, "prevBannedRights");
        return new ImmutableChannelAdminLogEventActionDefaultBannedRights(this.identifier, newValue, this.newBannedRights);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionDefaultBannedRights#newBannedRights() newBannedRights} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for newBannedRights
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionDefaultBannedRights withNewBannedRights(ChatBannedRights value) {
        // Reference identity check as in withPrevBannedRights; equal but distinct values still
        // cause a copy.
        if (this.newBannedRights == value) return this;
        ChatBannedRights newValue = Objects.requireNonNull(value, "newBannedRights");
        return new ImmutableChannelAdminLogEventActionDefaultBannedRights(this.identifier, this.prevBannedRights, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionDefaultBannedRights} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelAdminLogEventActionDefaultBannedRights
                && equalTo(0, (ImmutableChannelAdminLogEventActionDefaultBannedRights) another);
    }

    /**
     * The int parameter is unused; equality depends on identifier and ChatBannedRights.equals for
     * both fields.
     */
    private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionDefaultBannedRights another) {
        return identifier == another.identifier
                && prevBannedRights.equals(another.prevBannedRights)
                && newBannedRights.equals(another.newBannedRights);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code prevBannedRights}, {@code newBannedRights}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h*33 + x accumulation over three fields, wrapping on overflow; the result depends
        // on ChatBannedRights.hashCode staying consistent with its equals.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + prevBannedRights.hashCode();
        h += (h << 5) + newBannedRights.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelAdminLogEventActionDefaultBannedRights} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelAdminLogEventActionDefaultBannedRights{"
                + "identifier=" + identifier
                + ", prevBannedRights=" + prevBannedRights
                + ", newBannedRights=" + newBannedRights
                + "}";
    }

    /**
     * Construct a new immutable {@code ChannelAdminLogEventActionDefaultBannedRights} instance.
     * @param prevBannedRights The value for the {@code prevBannedRights} attribute
     * @param newBannedRights The value for the {@code newBannedRights} attribute
     * @return An immutable ChannelAdminLogEventActionDefaultBannedRights instance
     */
    public static ImmutableChannelAdminLogEventActionDefaultBannedRights of(ChatBannedRights prevBannedRights, ChatBannedRights newBannedRights) {
        return new ImmutableChannelAdminLogEventActionDefaultBannedRights(prevBannedRights, newBannedRights);
    }

    /**
     * Creates an immutable copy of a {@link ChannelAdminLogEventActionDefaultBannedRights} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelAdminLogEventActionDefaultBannedRights instance
     */
    public static ImmutableChannelAdminLogEventActionDefaultBannedRights copyOf(ChannelAdminLogEventActionDefaultBannedRights instance) {
        // Already this class, so it is returned as is, not copied.
        if (instance instanceof ImmutableChannelAdminLogEventActionDefaultBannedRights) {
            return (ImmutableChannelAdminLogEventActionDefaultBannedRights) instance;
        }
        return ImmutableChannelAdminLogEventActionDefaultBannedRights.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelAdminLogEventActionDefaultBannedRights ImmutableChannelAdminLogEventActionDefaultBannedRights}.
     * <pre>
     * ImmutableChannelAdminLogEventActionDefaultBannedRights.builder()
     *    .identifier(int) // optional {@link ChannelAdminLogEventActionDefaultBannedRights#identifier() identifier}
     *    .prevBannedRights(melnorix.tl.ChatBannedRights) // required {@link ChannelAdminLogEventActionDefaultBannedRights#prevBannedRights() prevBannedRights}
     *    .newBannedRights(melnorix.tl.ChatBannedRights) // required {@link ChannelAdminLogEventActionDefaultBannedRights#newBannedRights() newBannedRights}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelAdminLogEventActionDefaultBannedRights builder
     */
    public static ImmutableChannelAdminLogEventActionDefaultBannedRights.Builder builder() {
        return new ImmutableChannelAdminLogEventActionDefaultBannedRights.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelAdminLogEventActionDefaultBannedRights ImmutableChannelAdminLogEventActionDefaultBannedRights}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each init bit marks a missing required field; the optional identifier bit is tracked in
         * optBits, so the equal value 0x1 does not collide.
         */
        private static final long INIT_BIT_PREV_BANNED_RIGHTS = 0x1L;
        private static final long INIT_BIT_NEW_BANNED_RIGHTS = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 means both rights are still missing at the start.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private ChatBannedRights prevBannedRights;
        private ChatBannedRights newBannedRights;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventActionDefaultBannedRights instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventAction instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The bits mask lets the first matching type supply the identifier and stops later
         * branches from overwriting it; only the DefaultBannedRights branch fills the two required
         * fields.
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
            if (object instanceof ChannelAdminLogEventActionDefaultBannedRights) {
                ChannelAdminLogEventActionDefaultBannedRights instance = (ChannelAdminLogEventActionDefaultBannedRights) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                prevBannedRights(instance.prevBannedRights());
                newBannedRights(instance.newBannedRights());
            }
            if (object instanceof ChannelAdminLogEventAction) {
                ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionDefaultBannedRights#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionDefaultBannedRights#prevBannedRights() prevBannedRights} attribute.
         * @param prevBannedRights The value for prevBannedRights
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder prevBannedRights(ChatBannedRights prevBannedRights) {
            this.prevBannedRights = Objects.requireNonNull(prevBannedRights, "prevBannedRights");
            initBits &= ~INIT_BIT_PREV_BANNED_RIGHTS;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionDefaultBannedRights#newBannedRights() newBannedRights} attribute.
         * @param newBannedRights The value for newBannedRights
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder newBannedRights(ChatBannedRights newBannedRights) {
            this.newBannedRights = Objects.requireNonNull(newBannedRights, "newBannedRights");
            initBits &= ~INIT_BIT_NEW_BANNED_RIGHTS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelAdminLogEventActionDefaultBannedRights ImmutableChannelAdminLogEventActionDefaultBannedRights}.
         * @return An immutable instance of ChannelAdminLogEventActionDefaultBannedRights
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelAdminLogEventActionDefaultBannedRights build() {
            // A nonzero initBits means at least one rights field was never supplied.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelAdminLogEventActionDefaultBannedRights(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Names missing fields in bit order, e.g. only newBannedRights unset gives
         * "[newBannedRights]".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PREV_BANNED_RIGHTS) != 0) attributes.add("prevBannedRights");
            if ((initBits & INIT_BIT_NEW_BANNED_RIGHTS) != 0) attributes.add("newBannedRights");
            return "Cannot build ChannelAdminLogEventActionDefaultBannedRights, some of required attributes are not set " + attributes;
        }
    }
}
