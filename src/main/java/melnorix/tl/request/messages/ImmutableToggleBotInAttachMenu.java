package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the ToggleBotInAttachMenu request. The bot is never null, and enabled is a
 * plain flag.
 */
public final class ImmutableToggleBotInAttachMenu implements ToggleBotInAttachMenu {
    private final int identifier;
    private final InputUser bot;
    private final boolean enabled;

    /**
     * Used by of(). Only the bot needs a null check, and the identifier takes the interface
     * default.
     */
    private ImmutableToggleBotInAttachMenu(InputUser bot, boolean enabled) {
        this.bot = Objects.requireNonNull(bot, "bot");
        this.enabled = enabled;
        this.identifier = ToggleBotInAttachMenu.super.identifier();
    }

    /**
     * build() has already ensured that both bot and enabled were set, and the bot setter rejected
     * null.
     */
    private ImmutableToggleBotInAttachMenu(Builder builder) {
        this.bot = builder.bot;
        this.enabled = builder.enabled;
        // An explicitly set identifier is kept as given, even when it is 0, instead of being
        // replaced by the default.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ToggleBotInAttachMenu.super.identifier();
        }
    }

    /**
     * Shared by the with-methods, which pass values that are already checked.
     */
    private ImmutableToggleBotInAttachMenu(int identifier, InputUser bot, boolean enabled) {
        this.identifier = identifier;
        this.bot = bot;
        this.enabled = enabled;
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
     * @return The value of the {@code enabled} attribute
     */
    @Override
    public boolean enabled() {
        return enabled;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ToggleBotInAttachMenu#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableToggleBotInAttachMenu withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableToggleBotInAttachMenu(value, this.bot, this.enabled);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ToggleBotInAttachMenu#bot() bot} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for bot
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableToggleBotInAttachMenu withBot(InputUser value) {
        // This is a reference check: an equal but distinct InputUser still yields a copy, and null
        // is rejected on the next line.
        if (this.bot == value) return this;
        InputUser newValue = Objects.requireNonNull(value, "bot");
        return new ImmutableToggleBotInAttachMenu(this.identifier, newValue, this.enabled);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ToggleBotInAttachMenu#enabled() enabled} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for enabled
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableToggleBotInAttachMenu withEnabled(boolean value) {
        // With only two possible values, a repeated call with the same flag returns this.
        if (this.enabled == value) return this;
        return new ImmutableToggleBotInAttachMenu(this.identifier, this.bot, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableToggleBotInAttachMenu} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableToggleBotInAttachMenu
            && equalTo(0, (ImmutableToggleBotInAttachMenu) another);
    }

    /**
     * The unused int keeps this signature distinct. The bot is never null, so its equals can be
     * called directly.
     */
    private boolean equalTo(int synthetic, ImmutableToggleBotInAttachMenu another) {
        return identifier == another.identifier
            && bot.equals(another.bot)
            && enabled == another.enabled;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code bot}, {@code enabled}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so the flag always changes the result.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + bot.hashCode();
        h += (h << 5) + Boolean.hashCode(enabled);
        return h;
    }

    /**
     * Prints the immutable value {@code ToggleBotInAttachMenu} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ToggleBotInAttachMenu{"
            + "identifier=" + identifier
            + ", bot=" + bot
            + ", enabled=" + enabled
            + "}";
    }

    /**
     * Construct a new immutable {@code ToggleBotInAttachMenu} instance.
     * @param bot The value for the {@code bot} attribute
     * @param enabled The value for the {@code enabled} attribute
     * @return An immutable ToggleBotInAttachMenu instance
     */
    public static ImmutableToggleBotInAttachMenu of(InputUser bot, boolean enabled) {
        // Validates the bot and uses the default identifier.
        return new ImmutableToggleBotInAttachMenu(bot, enabled);
    }

    /**
     * Creates an immutable copy of a {@link ToggleBotInAttachMenu} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ToggleBotInAttachMenu instance
     */
    public static ImmutableToggleBotInAttachMenu copyOf(ToggleBotInAttachMenu instance) {
        // An existing immutable instance is returned unchanged. Any other implementation is
        // rebuilt through the builder.
        if (instance instanceof ImmutableToggleBotInAttachMenu) {
            return (ImmutableToggleBotInAttachMenu) instance;
        }
        return ImmutableToggleBotInAttachMenu.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableToggleBotInAttachMenu ImmutableToggleBotInAttachMenu}.
     * <pre>
     * ImmutableToggleBotInAttachMenu.builder()
     *    .identifier(int) // optional {@link ToggleBotInAttachMenu#identifier() identifier}
     *    .bot(melnorix.tl.InputUser) // required {@link ToggleBotInAttachMenu#bot() bot}
     *    .enabled(boolean) // required {@link ToggleBotInAttachMenu#enabled() enabled}
     *    .build();
     * </pre>
     * @return A new ImmutableToggleBotInAttachMenu builder
     */
    public static ImmutableToggleBotInAttachMenu.Builder builder() {
        return new ImmutableToggleBotInAttachMenu.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableToggleBotInAttachMenu ImmutableToggleBotInAttachMenu}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit in initBits, and build() requires all of them to be
         * cleared.
         */
        private static final long INIT_BIT_BOT = 0x1L;
        private static final long INIT_BIT_ENABLED = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 marks both bot and enabled (1 | 2) as missing until they are set.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputUser bot;
        private boolean enabled;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ToggleBotInAttachMenu} instance.
         * Does not instruct the builder (or its attributes) to be lazy.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ToggleBotInAttachMenu instance) {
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
         * The ToggleBotInAttachMenu branch copies the identifier first and sets the local bit, so
         * the TlObject branch that follows leaves it unchanged.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof ToggleBotInAttachMenu) {
                ToggleBotInAttachMenu instance = (ToggleBotInAttachMenu) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                bot(instance.bot());
                enabled(instance.enabled());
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
         * Initializes the value for the {@link ToggleBotInAttachMenu#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ToggleBotInAttachMenu#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            // The opt bit records that the identifier was given explicitly, even when the value
            // equals the default.
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ToggleBotInAttachMenu#bot() bot} attribute.
         * @param bot The value for bot 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder bot(InputUser bot) {
            this.bot = Objects.requireNonNull(bot, "bot");
            initBits &= ~INIT_BIT_BOT;
            return this;
        }

        /**
         * Initializes the value for the {@link ToggleBotInAttachMenu#enabled() enabled} attribute.
         * @param enabled The value for enabled 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder enabled(boolean enabled) {
            // The init bit is what separates an explicit false from an enabled flag that was never
            // set, since a new builder already holds false.
            this.enabled = enabled;
            initBits &= ~INIT_BIT_ENABLED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableToggleBotInAttachMenu ImmutableToggleBotInAttachMenu}.
         * @return An immutable instance of ToggleBotInAttachMenu
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableToggleBotInAttachMenu build() {
            // A missing bot or enabled value fails here with a list of the missing names, instead
            // of producing an instance with defaults.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableToggleBotInAttachMenu(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
            if ((initBits & INIT_BIT_ENABLED) != 0) attributes.add("enabled");
            return "Cannot build ToggleBotInAttachMenu, some of required attributes are not set " + attributes;
        }
    }
}
