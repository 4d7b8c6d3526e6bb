package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the StartBot request. Every field is final and non-null, and two instances
 * with equal attribute values are equal.
 */
public final class ImmutableStartBot implements StartBot {
    private final int identifier;
    private final InputUser bot;
    private final InputPeer peer;
    private final long randomId;
    private final String startParam;

    /**
     * Used by of(). The null checks run here because no builder has validated the arguments. The
     * identifier is not passed in, so it always takes the interface default.
     */
    private ImmutableStartBot(InputUser bot, InputPeer peer, long randomId, String startParam) {
        this.bot = Objects.requireNonNull(bot, "bot");
        this.peer = Objects.requireNonNull(peer, "peer");
        this.randomId = randomId;
        this.startParam = Objects.requireNonNull(startParam, "startParam");
        // The interface default is read only after the other fields are assigned, in case the
        // default depends on them.
        this.identifier = StartBot.super.identifier();
    }

    /**
     * No null checks are needed here. build() calls this only when every required init bit is
     * cleared, and each builder setter has already rejected null.
     */
    private ImmutableStartBot(Builder builder) {
        this.bot = builder.bot;
        this.peer = builder.peer;
        this.randomId = builder.randomId;
        this.startParam = builder.startParam;
        // An identifier given explicitly to the builder, including 0, wins over the interface
        // default. The opt bit is what tells the two apart.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = StartBot.super.identifier();
        }
    }

    /**
     * Used by the with-methods. It skips validation because each caller either copies fields from
     * this instance or has null-checked the one new value.
     */
    private ImmutableStartBot(int identifier, InputUser bot, InputPeer peer, long randomId, String startParam) {
        this.identifier = identifier;
        this.bot = bot;
        this.peer = peer;
        this.randomId = randomId;
        this.startParam = startParam;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code bot} attribute
     */
    @Override
    public InputUser bot() {
        return bot;
    }

    /**
     * @return The value of the {@code peer} attribute
     */
    @Override
    public InputPeer peer() {
        return peer;
    }

    /**
     * @return The value of the {@code randomId} attribute
     */
    @Override
    public long randomId() {
        return randomId;
    }

    /**
     * @return The value of the {@code startParam} attribute
     */
    @Override
    public String startParam() {
        return startParam;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartBot#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableStartBot withIdentifier(int value) {
        // The value comparison returns this for an unchanged identifier, so no new object is
        // allocated.
        if (this.identifier == value) return this;
        return new ImmutableStartBot(value, this.bot, this.peer, this.randomId, this.startParam);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartBot#bot() bot} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for bot
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableStartBot withBot(InputUser value) {
        // This is a reference comparison, so an equal but distinct InputUser still produces a
        // copy. Passing null fails the next line, because a non-null field never equals null.
        if (this.bot == value) return this;
        InputUser newValue = Objects.requireNonNull(value, "bot");
        return new ImmutableStartBot(this.identifier, newValue, this.peer, this.randomId, this.startParam);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartBot#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for peer
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableStartBot withPeer(InputPeer value) {
        // This is a reference comparison, like withBot. A null argument falls through to
        // requireNonNull and throws.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableStartBot(this.identifier, this.bot, newValue, this.randomId, this.startParam);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartBot#randomId() randomId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for randomId
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableStartBot withRandomId(long value) {
        if (this.randomId == value) return this;
        return new ImmutableStartBot(this.identifier, this.bot, this.peer, value, this.startParam);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StartBot#startParam() startParam} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for startParam
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableStartBot withStartParam(String value) {
        // Null is rejected before the comparison. Because equals is used here, an equal string
        // returns this even when it is a different instance.
        String newValue = Objects.requireNonNull(value, "startParam");
        if (this.startParam.equals(newValue)) return this;
        return new ImmutableStartBot(this.identifier, this.bot, this.peer, this.randomId, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableStartBot} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableStartBot
            && equalTo(0, (ImmutableStartBot) another);
    }

    /**
     * The unused int argument only gives this overload a distinct signature. Fields can be
     * compared directly because none of them is ever null.
     */
    private boolean equalTo(int synthetic, ImmutableStartBot another) {
        return identifier == another.identifier
            && bot.equals(another.bot)
            && peer.equals(another.peer)
            && randomId == another.randomId
            && startParam.equals(another.startParam);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code bot}, {@code peer}, {@code randomId}, {@code startParam}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + next. For example, an identifier of 10 gives 5381 * 33 +
        // 10 = 177583 after the first step. Overflow wraps silently, which is acceptable for a
        // hash code.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + bot.hashCode();
        h += (h << 5) + peer.hashCode();
        // Long.hashCode folds the high and low 32 bits together, so ids that differ only in the
        // upper half still change the hash.
        h += (h << 5) + Long.hashCode(randomId);
        h += (h << 5) + startParam.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code StartBot} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The startParam value is printed as is, so this output exposes whatever text the caller
        // passed.
        return "StartBot{"
            + "identifier=" + identifier
            + ", bot=" + bot
            + ", peer=" + peer
            + ", randomId=" + randomId
            + ", startParam=" + startParam
            + "}";
    }

    /**
     * Construct a new immutable {@code StartBot} instance.
     * @param bot The value for the {@code bot} attribute
     * @param peer The value for the {@code peer} attribute
     * @param randomId The value for the {@code randomId} attribute
     * @param startParam The value for the {@code startParam} attribute
     * @return An immutable StartBot instance
     */
    public static ImmutableStartBot of(InputUser bot, InputPeer peer, long randomId, String startParam) {
        // Validates all four arguments and uses the default identifier.
        return new ImmutableStartBot(bot, peer, randomId, startParam);
    }

    /**
     * Creates an immutable copy of a {@link StartBot} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable StartBot instance
     */
    public static ImmutableStartBot copyOf(StartBot instance) {
        // An existing ImmutableStartBot is returned unchanged, with no copy made. Any other
        // implementation is copied through the builder, so it must supply every required attribute
        // or build() throws.
        if (instance instanceof ImmutableStartBot) {
            return (ImmutableStartBot) instance;
        }
        return ImmutableStartBot.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableStartBot ImmutableStartBot}.
     * <pre>
     * ImmutableStartBot.builder()
     *    .identifier(int) // optional {@link StartBot#identifier() identifier}
     *    .bot(melnorix.tl.InputUser) // required {@link StartBot#bot() bot}
     *    .peer(melnorix.tl.InputPeer) // required {@link StartBot#peer() peer}
     *    .randomId(long) // required {@link StartBot#randomId() randomId}
     *    .startParam(String) // required {@link StartBot#startParam() startParam}
     *    .build();
     * </pre>
     * @return A new ImmutableStartBot builder
     */
    public static ImmutableStartBot.Builder builder() {
        return new ImmutableStartBot.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableStartBot ImmutableStartBot}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit in initBits. A setter clears its bit, and build()
         * accepts the builder only when all bits are zero.
         */
        private static final long INIT_BIT_BOT = 0x1L;
        private static final long INIT_BIT_PEER = 0x2L;
        private static final long INIT_BIT_RANDOM_ID = 0x4L;
        private static final long INIT_BIT_START_PARAM = 0x8L;
        /**
         * This lives in the separate optBits word, so reusing the value 0x1 does not clash with
         * INIT_BIT_BOT.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0xf means bot, peer, randomId and startParam (1 | 2 | 4 | 8) all start out as missing.
         */
        private long initBits = 0xfL;
        private long optBits;

        private int identifier;
        private InputUser bot;
        private InputPeer peer;
        private long randomId;
        private String startParam;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code StartBot} instance.
         * Does not instruct the builder (or its attributes) to be lazy.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(StartBot instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Does not instruct the builder (or its attributes) to be lazy.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits start at zero on every call, so whichever branch runs first copies the
         * identifier. When the object is both a StartBot and a TlObject, the StartBot branch sets
         * the bit, and the TlObject branch then leaves the identifier alone.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof StartBot) {
                StartBot instance = (StartBot) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // These calls go through the public setters, so a null returned by an accessor
                // throws here and the setters clear the matching init bits.
                randomId(instance.randomId());
                startParam(instance.startParam());
                bot(instance.bot());
                peer(instance.peer());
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
         * Initializes the value for the {@link StartBot#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StartBot#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            // Calling this even with the value 0 marks the identifier as explicit, so build() will
            // not replace it with the interface default.
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link StartBot#bot() bot} attribute.
         * @param bot The value for bot 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder bot(InputUser bot) {
            // The null is rejected before the init bit is cleared, so a failed call leaves bot
            // still counted as missing.
            this.bot = Objects.requireNonNull(bot, "bot");
            initBits &= ~INIT_BIT_BOT;
            return this;
        }

        /**
         * Initializes the value for the {@link StartBot#peer() peer} attribute.
         * @param peer The value for peer 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link StartBot#randomId() randomId} attribute.
         * @param randomId The value for randomId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder randomId(long randomId) {
            // A primitive has no null state, so the init bit is the only record that randomId was
            // actually set. Without it, 0 would be indistinguishable from "not set".
            this.randomId = randomId;
            initBits &= ~INIT_BIT_RANDOM_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link StartBot#startParam() startParam} attribute.
         * @param startParam The value for startParam 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder startParam(String startParam) {
            this.startParam = Objects.requireNonNull(startParam, "startParam");
            initBits &= ~INIT_BIT_START_PARAM;
            return this;
        }

        /**
         * Builds a new {@link ImmutableStartBot ImmutableStartBot}.
         * @return An immutable instance of StartBot
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableStartBot build() {
            // Any bit still set means a required attribute was never given, and the message lists
            // each one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableStartBot(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Names are listed in the same order as the bit constants, so the message is predictable,
         * for example "[peer, startParam]".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
            if ((initBits & INIT_BIT_START_PARAM) != 0) attributes.add("startParam");
            return "Cannot build StartBot, some of required attributes are not set " + attributes;
        }
    }
}
