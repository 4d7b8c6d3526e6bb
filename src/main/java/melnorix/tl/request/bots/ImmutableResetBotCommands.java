package melnorix.tl.request.bots;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.BotCommandScope;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ResetBotCommands}.
 */
public final class ImmutableResetBotCommands implements ResetBotCommands {
    /**
     * The identifier is either the builder's explicit value or the interface's default, so it may
     * differ from the default after withIdentifier or builder.identifier.
     */
    private final int identifier;
    private final BotCommandScope scope;
    private final String langCode;

    /** @see ResetBotCommands */
    @SuppressWarnings("unused")
    private ImmutableResetBotCommands(BotCommandScope scope, String langCode) {
        // Null checks happen here because of() passes arguments straight through with no other
        // validation.
        this.scope = Objects.requireNonNull(scope, "scope");
        this.langCode = Objects.requireNonNull(langCode, "langCode");
        // Only this and the builder constructor fall back to the interface default; the copy
        // constructor takes whatever identifier it is given.
        this.identifier = ResetBotCommands.super.identifier();
    }

    /** @see ResetBotCommands */
    @SuppressWarnings("unused")
    private ImmutableResetBotCommands(ImmutableResetBotCommands.Builder builder) {
        this.scope = builder.scope;
        this.langCode = builder.langCode;
        // The optional bit tells "not set" apart from an explicit zero, since the int field itself
        // defaults to 0 either way.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ResetBotCommands.super.identifier();
        }
    }

    /**
     * This constructor does no null checks; the with-methods check new values before calling it,
     * and the untouched fields were checked when this instance was first built.
     */
    private ImmutableResetBotCommands(int identifier,
            BotCommandScope scope,
            String langCode) {
        this.identifier = identifier;
        this.scope = scope;
        this.langCode = langCode;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code scope} attribute
     */
    @Override
    public BotCommandScope scope() {
        return scope;
    }

    /**
     * @return The value of the {@code langCode} attribute
     */
    @Override
    public String langCode() {
        return langCode;
    }

    /**
     * Copy the current immutable object with a value for the {@link ResetBotCommands#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableResetBotCommands withIdentifier(int value) {
        // Plain int comparison, so setting the same identifier again allocates nothing.
        if (this.identifier == value) return this;
        return new ImmutableResetBotCommands(value, this.scope, this.langCode);
    }

    /**
     * Copy the current immutable object with a value for the {@link ResetBotCommands#scope() scope} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for scope
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableResetBotCommands withScope(BotCommandScope value) {
        // Reference comparison only: an equal but distinct scope still yields a new copy. It runs
        // before the null check, so passing null when the field is non-null still throws.
        if (this.scope == value) return this;
        BotCommandScope newValue = Objects.requireNonNull(value, "scope");
        return new ImmutableResetBotCommands(this.identifier, newValue, this.langCode);
    }

    /**
     * Copy the current immutable object with a value for the {@link ResetBotCommands#langCode() langCode} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for langCode
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableResetBotCommands withLangCode(String value) {
        // Unlike withScope, the null check runs first, because equals on the current value needs a
        // non-null argument to compare against.
        String newValue = Objects.requireNonNull(value, "langCode");
        if (this.langCode.equals(newValue)) return this;
        return new ImmutableResetBotCommands(this.identifier, this.scope, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableResetBotCommands} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this concrete class can be equal, so another ResetBotCommands implementation with
        // the same values is not equal to this one.
        return another instanceof ImmutableResetBotCommands
            && equalTo(0, (ImmutableResetBotCommands) another);
    }

    private boolean equalTo(int synthetic, ImmutableResetBotCommands another) {
        // The identifier is part of equality, so two requests with the same scope and language but
        // different identifiers differ.
        return identifier == another.identifier
            && scope.equals(another.scope)
            && langCode.equals(another.langCode);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code scope}, {@code langCode}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash in the djb2 style: each step multiplies by 33 (h + (h << 5)) and adds the next
        // field. With identifier 0, the first step gives 5381 + 172192 = 177573. Overflow wraps
        // silently, as int arithmetic does.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + scope.hashCode();
        h += (h << 5) + langCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ResetBotCommands{"
            + "identifier=" + identifier
            + ", scope=" + scope
            + ", langCode=" + langCode
            + "}";
    }

    /**
     * Construct a new immutable {@code ResetBotCommands} instance.
     * @param scope The value for the {@code scope} attribute
     * @param langCode The value for the {@code langCode} attribute
     * @return An immutable ResetBotCommands instance
     */
    public static ImmutableResetBotCommands of(BotCommandScope scope, String langCode) {
        return new ImmutableResetBotCommands(scope, langCode);
    }

    /**
     * Creates an immutable copy of a {@link ResetBotCommands} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ResetBotCommands instance
     */
    public static ImmutableResetBotCommands copyOf(ResetBotCommands instance) {
        // An instance that is already immutable is returned as is, not copied, so the caller gets
        // the same reference back.
        if (instance instanceof ImmutableResetBotCommands) {
            return (ImmutableResetBotCommands) instance;
        }
        return ImmutableResetBotCommands.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableResetBotCommands ImmutableResetBotCommands}.
     * <pre>
     * ImmutableResetBotCommands.builder()
     *    .identifier(int) // optional {@link ResetBotCommands#identifier() identifier}
     *    .scope(melnorix.tl.BotCommandScope) // required {@link ResetBotCommands#scope() scope}
     *    .langCode(String) // required {@link ResetBotCommands#langCode() langCode}
     *    .build();
     * </pre>
     * @return A new ImmutableResetBotCommands builder
     */
    public static ImmutableResetBotCommands.Builder builder() {
        return new ImmutableResetBotCommands.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableResetBotCommands ImmutableResetBotCommands}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_SCOPE = 0x1L;
        private static final long INIT_BIT_LANG_CODE = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Both required bits start set (0x3 = scope | langCode); each setter clears its bit, and
         * build succeeds only when all bits are zero.
         */
        private long initBits = 0x3L;
        /**
         * This is kept apart from initBits, so the identifier bit value 0x1 can reuse the same
         * number without clashing with INIT_BIT_SCOPE.
         */
        private long optBits;

        private int identifier;
        private BotCommandScope scope;
        private String langCode;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.request.bots.ResetBotCommands} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ResetBotCommands instance) {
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
            // bits is local, so it starts at 0 on every call. Whichever instanceof branch runs
            // first copies the identifier, and the later branch skips it.
            long bits = 0;
            if (object instanceof ResetBotCommands) {
                ResetBotCommands instance = (ResetBotCommands) object;
                // This is always true here because bits was just set to 0; the check only matters
                // for the TlObject branch below.
                if ((bits & 0x1L) == 0) {
                    // The source's identifier is copied as an explicit value, so the built copy
                    // keeps it even when it differs from the interface default.
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                scope(instance.scope());
                langCode(instance.langCode());
            }
            // A ResetBotCommands that is also a TlObject has its identifier set only once; a plain
            // TlObject gives only the identifier, so the required fields stay unset.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link ResetBotCommands#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ResetBotCommands#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Setting any value, including 0, marks the identifier as explicit, so build will not
            // replace it with the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ResetBotCommands#scope() scope} attribute.
         * @param scope The value for scope 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder scope(BotCommandScope scope) {
            this.scope = Objects.requireNonNull(scope, "scope");
            initBits &= ~INIT_BIT_SCOPE;
            return this;
        }

        /**
         * Initializes the value for the {@link ResetBotCommands#langCode() langCode} attribute.
         * @param langCode The value for langCode 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder langCode(String langCode) {
            this.langCode = Objects.requireNonNull(langCode, "langCode");
            initBits &= ~INIT_BIT_LANG_CODE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableResetBotCommands ImmutableResetBotCommands}.
         * @return An immutable instance of ResetBotCommands
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableResetBotCommands build() {
            // Any required attribute that was never set makes the build fail, before the
            // constructor, which does no null checks, can read null fields.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableResetBotCommands(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // The message lists every missing attribute, in declaration order, for example
            // "[scope, langCode]" when neither was set.
            if ((initBits & INIT_BIT_SCOPE) != 0) attributes.add("scope");
            if ((initBits & INIT_BIT_LANG_CODE) != 0) attributes.add("langCode");
            return "Cannot build ResetBotCommands, some of required attributes are not set " + attributes;
        }
    }
}
