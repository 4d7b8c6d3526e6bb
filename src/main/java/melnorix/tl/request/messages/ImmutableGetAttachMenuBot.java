package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetAttachMenuBot}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetAttachMenuBot.builder()}.
 */
@SuppressWarnings("all")
public final class ImmutableGetAttachMenuBot implements GetAttachMenuBot {
    /**
     * Defaults to the interface's own identifier() value unless a builder sets it explicitly, so
     * two otherwise equal requests can differ only here.
     */
    private final int identifier;
    private final InputUser bot;

    /**
     * Used by of(); the null check on bot is done here because of() has no builder to check it.
     */
    private ImmutableGetAttachMenuBot(InputUser bot) {
        this.bot = Objects.requireNonNull(bot, "bot");
        this.identifier = GetAttachMenuBot.super.identifier();
    }

    private ImmutableGetAttachMenuBot(ImmutableGetAttachMenuBot.Builder builder) {
        this.bot = builder.bot;
        // The interface default is used only when the builder never called identifier(); an
        // explicit 0 is kept as 0.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : GetAttachMenuBot.super.identifier();
    }

    /**
     * Skips null checks: callers pass either this object's own bot or a value already checked by
     * requireNonNull.
     */
    private ImmutableGetAttachMenuBot(int identifier, InputUser bot) {
        this.identifier = identifier;
        this.bot = bot;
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
     * Copy the current immutable object by setting a value for the {@link GetAttachMenuBot#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetAttachMenuBot withIdentifier(int value) {
        // Returning this on an equal value avoids an allocation; the result is still equal either
        // way.
        if (this.identifier == value) return this;
        return new ImmutableGetAttachMenuBot(value, this.bot);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetAttachMenuBot#bot() bot} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for bot
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetAttachMenuBot withBot(InputUser value) {
        // The reference check runs before the null check, so passing the current bot returns this
        // without copying.
        if (this.bot == value) return this;
        InputUser newValue = Objects.requireNonNull(value, "bot");
        return new ImmutableGetAttachMenuBot(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetAttachMenuBot} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this exact class compares equal; another GetAttachMenuBot implementation with the
        // same values is never equal.
        return another instanceof ImmutableGetAttachMenuBot
                && equalTo(0, (ImmutableGetAttachMenuBot) another);
    }

    private boolean equalTo(int synthetic, ImmutableGetAttachMenuBot another) {
        // bot is never null after construction, so calling equals on it cannot throw.
        return identifier == another.identifier
                && bot.equals(another.bot);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code bot}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 5381 and folds each field in as h * 33 + field, overflowing silently in int
        // arithmetic. For identifier 1, h = 5381 * 33 + 1 = 177574 before bot is added.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + bot.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GetAttachMenuBot} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetAttachMenuBot{"
                + "identifier=" + identifier
                + ", bot=" + bot
                + "}";
    }

    /**
     * Construct a new immutable {@code GetAttachMenuBot} instance.
     * @param bot The value for the {@code bot} attribute
     * @return An immutable GetAttachMenuBot instance
     */
    public static ImmutableGetAttachMenuBot of(InputUser bot) {
        return new ImmutableGetAttachMenuBot(bot);
    }

    /**
     * Creates an immutable copy of a {@link GetAttachMenuBot} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetAttachMenuBot instance
     */
    public static ImmutableGetAttachMenuBot copyOf(GetAttachMenuBot instance) {
        // An instance that is already immutable is returned as is, since it cannot change.
        if (instance instanceof ImmutableGetAttachMenuBot) {
            return (ImmutableGetAttachMenuBot) instance;
        }
        return ImmutableGetAttachMenuBot.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetAttachMenuBot ImmutableGetAttachMenuBot}.
     *
     * @return A new ImmutableGetAttachMenuBot builder
     */
    public static ImmutableGetAttachMenuBot.Builder builder() {
        return new ImmutableGetAttachMenuBot.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetAttachMenuBot ImmutableGetAttachMenuBot}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Both masks are 0x1L but live in separate words, so they never collide; initBits tracks
         * required attributes and optBits optional ones.
         */
        private static final long INIT_BIT_BOT = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the bot bit set; build() succeeds only once bot() has cleared it.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private InputUser bot;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GetAttachMenuBot} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GetAttachMenuBot instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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

        private void from(Object object) {
            // bits is local, so it is always 0 at the first check; it only keeps the second branch
            // from overwriting identifier.
            long bits = 0;
            // The GetAttachMenuBot branch runs first, so when both checks match, identifier comes
            // from that interface and the TlObject branch is skipped.
            if (object instanceof GetAttachMenuBot) {
                GetAttachMenuBot instance = (GetAttachMenuBot) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Throws NullPointerException if the source returns a null bot, leaving the
                // builder partly filled.
                bot(instance.bot());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                // Reached on its own only for a TlObject that is not a GetAttachMenuBot; then only
                // identifier is copied and bot stays required.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link GetAttachMenuBot#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicitly set, so build() uses it instead of the interface
            // default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetAttachMenuBot#bot() bot} attribute.
         * @param bot The value for bot 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder bot(InputUser bot) {
            this.bot = Objects.requireNonNull(bot, "bot");
            // Clears the required bit; calling bot() again replaces the value and leaves the bit
            // cleared.
            initBits &= ~INIT_BIT_BOT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetAttachMenuBot ImmutableGetAttachMenuBot}.
         * @return An immutable instance of GetAttachMenuBot
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetAttachMenuBot build() {
            // Any bit still set means a required attribute was never given, so no instance with a
            // null bot can be built.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetAttachMenuBot(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Lists only the attributes still missing, for example "[bot]".
            if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
            return "Cannot build GetAttachMenuBot, some of required attributes are not set " + attributes;
        }
    }
}
