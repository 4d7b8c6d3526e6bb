package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputBotInlineResult;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for SendWebViewResultMessage. botQueryId and result are never null, and
 * identifier falls back to the interface default when no value is given.
 */
public final class ImmutableSendWebViewResultMessage implements SendWebViewResultMessage {
    private final int identifier;
    private final String botQueryId;
    private final melnorix.tl.InputBotInlineResult result;

    /**
     * Used by of(). Both attributes are null-checked here, and identifier always comes from the
     * interface default, so an instance made by of() cannot carry a custom identifier.
     */
    private ImmutableSendWebViewResultMessage(String botQueryId, melnorix.tl.InputBotInlineResult result) {
        this.botQueryId = Objects.requireNonNull(botQueryId, "botQueryId");
        this.result = Objects.requireNonNull(result, "result");
        // The interface default is called only after both fields are assigned, so a default that
        // reads botQueryId or result sees the final values.
        this.identifier = SendWebViewResultMessage.super.identifier();
    }

    /**
     * The builder has already rejected missing botQueryId and result in build(), so no null check
     * is repeated here.
     */
    private ImmutableSendWebViewResultMessage(Builder builder) {
        this.botQueryId = builder.botQueryId;
        this.result = builder.result;
        // An explicit identifier from the builder wins. Only when none was set does the interface
        // default apply.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = SendWebViewResultMessage.super.identifier();
        }
    }

    /**
     * Copy constructor for the with* methods. It does no checks, so callers must pass values that
     * are already non-null.
     */
    private ImmutableSendWebViewResultMessage(int identifier, String botQueryId, melnorix.tl.InputBotInlineResult result) {
        this.identifier = identifier;
        this.botQueryId = botQueryId;
        this.result = result;
    }

    /**
     * @return The identifier according to which the constructor to deserialize is selected
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Web app interaction ID
     */
    @Override
    public String botQueryId() {
        return botQueryId;
    }

    /**
     * Result of the query
     */
    @Override
    public melnorix.tl.InputBotInlineResult result() {
        return result;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SendWebViewResultMessage#identifier() identifier} attribute.
     * A value equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSendWebViewResultMessage withIdentifier(int value) {
        // Returning this on an equal value avoids allocating a new object. Callers must not rely
        // on getting a distinct instance.
        if (this.identifier == value) return this;
        return new ImmutableSendWebViewResultMessage(value, this.botQueryId, this.result);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SendWebViewResultMessage#botQueryId() botQueryId} attribute.
     * A value equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for botQueryId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSendWebViewResultMessage withBotQueryId(String value) {
        // The null check runs before the equals comparison, so a null value throws instead of
        // reaching equals.
        String newValue = Objects.requireNonNull(value, "botQueryId");
        if (this.botQueryId.equals(newValue)) return this;
        return new ImmutableSendWebViewResultMessage(this.identifier, newValue, this.result);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SendWebViewResultMessage#result() result} attribute.
     * A value strict equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for result
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSendWebViewResultMessage withResult(melnorix.tl.InputBotInlineResult value) {
        // An identity check is used here, not equals, so an equal but distinct result still
        // produces a new copy. A null value fails the identity test against the non-null field and
        // then throws on the next line.
        if (this.result == value) return this;
        melnorix.tl.InputBotInlineResult newValue = Objects.requireNonNull(value, "result");
        return new ImmutableSendWebViewResultMessage(this.identifier, this.botQueryId, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSendWebViewResultMessage} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSendWebViewResultMessage
            && equalTo(0, (ImmutableSendWebViewResultMessage) another);
    }

    /**
     * All three attributes take part in equality, so two messages that differ only in identifier
     * are not equal. The int parameter is not read.
     */
    private boolean equalTo(int synthetic, ImmutableSendWebViewResultMessage another) {
        return identifier == another.identifier
            && botQueryId.equals(another.botQueryId)
            && result.equals(another.result);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code botQueryId}, {@code result}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value, starting from 5381. Example: with identifier 0,
        // the first step gives 5381 + 172192 + 0 = 177573. Int overflow wraps silently, which is
        // fine for a hash.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + botQueryId.hashCode();
        h += (h << 5) + result.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SendWebViewResultMessage} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SendWebViewResultMessage{"
            + "identifier=" + identifier
            + ", botQueryId=" + botQueryId
            + ", result=" + result
            + "}";
    }

    /**
     * Construct a new immutable {@code SendWebViewResultMessage} instance.
     * @param botQueryId The value for the {@code botQueryId} attribute
     * @param result The value for the {@code result} attribute
     * @return An immutable SendWebViewResultMessage instance
     */
    public static ImmutableSendWebViewResultMessage of(String botQueryId, melnorix.tl.InputBotInlineResult result) {
        return new ImmutableSendWebViewResultMessage(botQueryId, result);
    }

    /**
     * Creates an immutable copy of a {@link SendWebViewResultMessage} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SendWebViewResultMessage instance
     */
    public static ImmutableSendWebViewResultMessage copyOf(SendWebViewResultMessage instance) {
        // An existing immutable instance is returned unchanged rather than copied.
        if (instance instanceof ImmutableSendWebViewResultMessage) {
            return (ImmutableSendWebViewResultMessage) instance;
        }
        // Any other implementation is copied through its accessors. build() throws
        // IllegalStateException if botQueryId or result comes back null, because the builder
        // setters reject null.
        return ImmutableSendWebViewResultMessage.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSendWebViewResultMessage SendWebViewResultMessage}.
     * @return A new ImmutableSendWebViewResultMessage builder
     */
    public static ImmutableSendWebViewResultMessage.Builder builder() {
        return new ImmutableSendWebViewResultMessage.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSendWebViewResultMessage ImmutableSendWebViewResultMessage}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits tracks required attributes that are still unset, and optBits tracks optional
         * ones that have been set. The two bit spaces are separate, so the value 0x1 means
         * different things in each.
         */
        private static final long INIT_BIT_BOT_QUERY_ID = 0x1L;
        private static final long INIT_BIT_RESULT = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 marks both required bits as pending. Each required setter clears its own bit, and
         * build() succeeds only at zero.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private String botQueryId;
        private melnorix.tl.InputBotInlineResult result;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SendWebViewResultMessage} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SendWebViewResultMessage instance) {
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
         * The local bits value makes sure identifier is copied only once, even when the object is
         * both a SendWebViewResultMessage and a TlObject. The SendWebViewResultMessage branch runs
         * first, so its identifier is the one used.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof SendWebViewResultMessage) {
                SendWebViewResultMessage instance = (SendWebViewResultMessage) object;
                result(instance.result());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                botQueryId(instance.botQueryId());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                // If the object was already handled as a SendWebViewResultMessage, bit 0x1 is set
                // and this block is skipped.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link SendWebViewResultMessage#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicitly set. Setting it to 0 still counts and overrides the
            // interface default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SendWebViewResultMessage#botQueryId() botQueryId} attribute.
         * @param botQueryId The value for botQueryId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder botQueryId(String botQueryId) {
            // Null is rejected here, so build() never sees a null botQueryId once its init bit has
            // been cleared.
            this.botQueryId = Objects.requireNonNull(botQueryId, "botQueryId");
            initBits &= ~INIT_BIT_BOT_QUERY_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link SendWebViewResultMessage#result() result} attribute.
         * @param result The value for result 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder result(melnorix.tl.InputBotInlineResult result) {
            this.result = Objects.requireNonNull(result, "result");
            initBits &= ~INIT_BIT_RESULT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSendWebViewResultMessage ImmutableSendWebViewResultMessage}.
         * @return An immutable instance of SendWebViewResultMessage
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSendWebViewResultMessage build() {
            // This throws if any required attribute was never set. The message lists every missing
            // attribute by name.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSendWebViewResultMessage(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Attribute names are listed in a fixed order, botQueryId before result.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_BOT_QUERY_ID) != 0) attributes.add("botQueryId");
            if ((initBits & INIT_BIT_RESULT) != 0) attributes.add("result");
            return "Cannot build SendWebViewResultMessage, some of required attributes are not set " + attributes;
        }
    }
}
