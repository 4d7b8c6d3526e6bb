package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for SetBotCallbackAnswer. message and url may be null. identifier, flags and
 * alert default to the interface defaults, which are resolved lazily through InitShim while the
 * object is being constructed.
 */
public final class ImmutableSetBotCallbackAnswer implements SetBotCallbackAnswer {
    private final int identifier;
    private final int flags;
    private final boolean alert;
    private final long queryId;
    @Nullable
    private final String message;
    @Nullable
    private final String url;
    private final int cacheTime;

    /**
     * Used by of(). message and url are left null, and the three derived attributes come from
     * their defaults through the shim.
     */
    private ImmutableSetBotCallbackAnswer(long queryId, int cacheTime) {
        this.queryId = queryId;
        this.cacheTime = cacheTime;
        this.message = null;
        this.url = null;
        // These calls go through the shim, so a default that reads another derived attribute gets
        // its value, and a dependency cycle is detected. initShim is cleared afterwards, so the
        // accessors fall back to the final fields.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.alert = initShim.alert();
        this.initShim = null;
    }

    /**
     * Any value set in the builder is seeded into the shim first, so a default that depends on it
     * sees the explicit value instead of recomputing it.
     */
    private ImmutableSetBotCallbackAnswer(Builder builder) {
        this.queryId = builder.queryId;
        this.message = builder.message;
        this.url = builder.url;
        this.cacheTime = builder.cacheTime;
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.alertIsSet()) {
            initShim.alert(builder.alert);
        }
        // Fields are read from the shim only after all seeding is done. The shim is then dropped,
        // so it exists only while the constructor runs.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.alert = initShim.alert();
        this.initShim = null;
    }

    /**
     * Copy constructor for the with* methods. The values are already final, so the shim is cleared
     * right away and no defaults are recomputed.
     */
    private ImmutableSetBotCallbackAnswer(
        int identifier,
        int flags,
        boolean alert,
        long queryId,
        @Nullable String message,
        @Nullable String url,
        int cacheTime) {
        this.identifier = identifier;
        this.flags = flags;
        this.alert = alert;
        this.queryId = queryId;
        this.message = message;
        this.url = url;
        this.cacheTime = cacheTime;
        this.initShim = null;
    }

    /**
     * Field initializers run before the constructor body, so the shim is always present during
     * construction. It is non-null only until the constructor sets it to null, and the accessors
     * check it first.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Tracks each derived attribute through three stages: uninitialized, initializing and
     * initialized. Reaching an attribute that is still initializing means its default depends on
     * itself through a chain of other defaults.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // A re-entrant call while this attribute is still computing would recurse forever, so
            // it fails fast with the list of attributes in the cycle.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value marks the attribute as initialized, so its default is never computed.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }
        private byte flagsBuildStage = STAGE_UNINITIALIZED;
        private int flags;

        int flags() {
            if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (flagsBuildStage == STAGE_UNINITIALIZED) {
                flagsBuildStage = STAGE_INITIALIZING;
                this.flags = flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }
        private byte alertBuildStage = STAGE_UNINITIALIZED;
        private boolean alert;

        boolean alert() {
            if (alertBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (alertBuildStage == STAGE_UNINITIALIZED) {
                alertBuildStage = STAGE_INITIALIZING;
                this.alert = alertInitialize();
                alertBuildStage = STAGE_INITIALIZED;
            }
            return this.alert;
        }

        void alert(boolean alert) {
            this.alert = alert;
            alertBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute currently in the initializing stage, which are the members of the
         * cycle.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (alertBuildStage == STAGE_INITIALIZING) attributes.add("alert");
            return "Cannot build SetBotCallbackAnswer, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the interface default directly. It must not go through this.identifier(), which would
     * route back into the shim.
     */
    private int identifierInitialize() {
        return SetBotCallbackAnswer.super.identifier();
    }

    private int flagsInitialize() {
        return SetBotCallbackAnswer.super.flags();
    }

    private boolean alertInitialize() {
        return SetBotCallbackAnswer.super.alert();
    }

    /**
     * @return The identifier according to which the constructor to deserialize is selected
     */
    @Override
    public int identifier() {
        // The shim is read once into a local because the field is volatile and is nulled at the
        // end of construction. After construction, the stored field is returned.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * Flags
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.flags()
            : this.flags;
    }

    /**
     * Whether an alert should be shown to the user instead of a toast notification
     */
    @Override
    public boolean alert() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.alert()
            : this.alert;
    }

    /**
     * Query ID
     */
    @Override
    public long queryId() {
        return queryId;
    }

    /**
     * Notification text
     */
    @Nullable
    @Override
    public String message() {
        return message;
    }

    /**
     * URL to open
     */
    @Nullable
    @Override
    public String url() {
        return url;
    }

    /**
     * The maximum amount of time in seconds that the result of the callback query may be cached client-side.
     */
    @Override
    public int cacheTime() {
        return cacheTime;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBotCallbackAnswer#identifier() identifier} attribute.
     * A value equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBotCallbackAnswer withIdentifier(int value) {
        // Compared against the final field, which is reliable because the copy is made after
        // construction has finished.
        if (this.identifier == value) return this;
        return new ImmutableSetBotCallbackAnswer(
            value,
            this.flags,
            this.alert,
            this.queryId,
            this.message,
            this.url,
            this.cacheTime);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBotCallbackAnswer#flags() flags} attribute.
     * A value equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBotCallbackAnswer withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableSetBotCallbackAnswer(
            this.identifier,
            value,
            this.alert,
            this.queryId,
            this.message,
            this.url,
            this.cacheTime);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBotCallbackAnswer#alert() alert} attribute.
     * A value equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for alert
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBotCallbackAnswer withAlert(boolean value) {
        if (this.alert == value) return this;
        return new ImmutableSetBotCallbackAnswer(
            this.identifier,
            this.flags,
            value,
            this.queryId,
            this.message,
            this.url,
            this.cacheTime);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBotCallbackAnswer#queryId() queryId} attribute.
     * A value equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for queryId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBotCallbackAnswer withQueryId(long value) {
        if (this.queryId == value) return this;
        return new ImmutableSetBotCallbackAnswer(
            this.identifier,
            this.flags,
            this.alert,
            value,
            this.message,
            this.url,
            this.cacheTime);
    }

    /**
     * Copy the current immutable object by replacing the {@link SetBotCallbackAnswer#message() message} attribute with the specified value.
     * A value equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for message (can be null)
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSetBotCallbackAnswer withMessage(@Nullable String value) {
        // Objects.equals lets null compare equal to null, so clearing an already-null message
        // returns this.
        if (Objects.equals(this.message, value)) return this;
        return new ImmutableSetBotCallbackAnswer(
            this.identifier,
            this.flags,
            this.alert,
            this.queryId,
            value,
            this.url,
            this.cacheTime);
    }

    /**
     * Copy the current immutable object by replacing the {@link SetBotCallbackAnswer#url() url} attribute with the specified value.
     * A value equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for url (can be null)
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSetBotCallbackAnswer withUrl(@Nullable String value) {
        if (Objects.equals(this.url, value)) return this;
        return new ImmutableSetBotCallbackAnswer(
            this.identifier,
            this.flags,
            this.alert,
            this.queryId,
            this.message,
            value,
            this.cacheTime);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBotCallbackAnswer#cacheTime() cacheTime} attribute.
     * A value equality check is made to save the creation of a new object by returning <tt>this</tt>.
     * @param value A new value for cacheTime
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBotCallbackAnswer withCacheTime(int value) {
        if (this.cacheTime == value) return this;
        return new ImmutableSetBotCallbackAnswer(
            this.identifier,
            this.flags,
            this.alert,
            this.queryId,
            this.message,
            this.url,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetBotCallbackAnswer} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSetBotCallbackAnswer
            && equalTo(0, (ImmutableSetBotCallbackAnswer) another);
    }

    /**
     * Both nullable attributes are compared with Objects.equals, so two null messages or two null
     * urls count as equal. The int parameter is not read.
     */
    private boolean equalTo(int synthetic, ImmutableSetBotCallbackAnswer another) {
        return identifier == another.identifier
            && flags == another.flags
            && alert == another.alert
            && queryId == another.queryId
            && Objects.equals(message, another.message)
            && Objects.equals(url, another.url)
            && cacheTime == another.cacheTime;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code alert}, {@code queryId}, {@code message}, {@code url}, {@code cacheTime}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h * 33 + value scheme as the other generated types. Objects.hashCode turns a null
        // message or url into 0.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(alert);
        h += (h << 5) + Long.hashCode(queryId);
        h += (h << 5) + Objects.hashCode(message);
        h += (h << 5) + Objects.hashCode(url);
        h += (h << 5) + cacheTime;
        return h;
    }

    /**
     * Prints the immutable value {@code SetBotCallbackAnswer} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SetBotCallbackAnswer{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", alert=" + alert
            + ", queryId=" + queryId
            + ", message=" + message
            + ", url=" + url
            + ", cacheTime=" + cacheTime
            + "}";
    }

    /**
     * Construct a new immutable {@code SetBotCallbackAnswer} instance.
     * @param queryId The value for the {@code queryId} attribute
     * @param cacheTime The value for the {@code cacheTime} attribute
     * @return An immutable SetBotCallbackAnswer instance
     */
    public static ImmutableSetBotCallbackAnswer of(long queryId, int cacheTime) {
        return new ImmutableSetBotCallbackAnswer(queryId, cacheTime);
    }

    /**
     * Creates an immutable copy of a {@link SetBotCallbackAnswer} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetBotCallbackAnswer instance
     */
    public static ImmutableSetBotCallbackAnswer copyOf(SetBotCallbackAnswer instance) {
        if (instance instanceof ImmutableSetBotCallbackAnswer) {
            return (ImmutableSetBotCallbackAnswer) instance;
        }
        return ImmutableSetBotCallbackAnswer.builder()
            .from(instance)
            .build();
    }

    /**
     * A negative stage marks work in progress, and the field default of 0 means not yet started.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Creates a builder for {@link ImmutableSetBotCallbackAnswer SetBotCallbackAnswer}.
     * @return A new ImmutableSetBotCallbackAnswer builder
     */
    public static ImmutableSetBotCallbackAnswer.Builder builder() {
        return new ImmutableSetBotCallbackAnswer.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSetBotCallbackAnswer ImmutableSetBotCallbackAnswer}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * queryId and cacheTime are required, which is why they are primitives with init bits.
         * identifier, flags and alert are optional and get defaults when not set.
         */
        private static final long INIT_BIT_QUERY_ID = 0x1L;
        private static final long INIT_BIT_CACHE_TIME = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_ALERT = 0x4L;
        /**
         * 0x3 starts both required bits as pending. Note that cacheTime(0) still counts as set.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean alert;
        private long queryId;
        private String message;
        private String url;
        private int cacheTime;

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
         * Fill a builder with attribute values from the provided {@code SetBotCallbackAnswer} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SetBotCallbackAnswer instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Here the TlObject branch runs first. Since any SetBotCallbackAnswer is also a TlObject,
         * its identifier is copied there, and the second identifier block is skipped.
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
            if (object instanceof SetBotCallbackAnswer) {
                SetBotCallbackAnswer instance = (SetBotCallbackAnswer) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // The object's flags and alert are copied as explicit values, so the copy keeps
                // them instead of recomputing the defaults.
                alert(instance.alert());
                flags(instance.flags());
                String messageValue = instance.message();
                // A null message or url on the source does not overwrite a value already in the
                // builder.
                if (messageValue != null) {
                    message(messageValue);
                }
                String urlValue = instance.url();
                if (urlValue != null) {
                    url(urlValue);
                }
                queryId(instance.queryId());
                cacheTime(instance.cacheTime());
            }
        }

        /**
         * Initializes the value for the {@link SetBotCallbackAnswer#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotCallbackAnswer#flags() flags} attribute.
         * @param flags The value for flags
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotCallbackAnswer#alert() alert} attribute.
         * @param alert The value for alert
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder alert(boolean alert) {
            this.alert = alert;
            optBits |= OPT_BIT_ALERT;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotCallbackAnswer#queryId() queryId} attribute.
         * @param queryId The value for queryId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder queryId(long queryId) {
            this.queryId = queryId;
            initBits &= ~INIT_BIT_QUERY_ID;
            return this;
        }

        /**
         * Initializes the {@link SetBotCallbackAnswer#message() message} attribute.
         * @param message The value for message (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder message(@Nullable String message) {
            // No null check and no tracking bit, so passing null simply leaves message unset.
            this.message = message;
            return this;
        }

        /**
         * Initializes the {@link SetBotCallbackAnswer#url() url} attribute.
         * @param url The value for url (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotCallbackAnswer#cacheTime() cacheTime} attribute.
         * @param cacheTime The value for cacheTime 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder cacheTime(int cacheTime) {
            this.cacheTime = cacheTime;
            initBits &= ~INIT_BIT_CACHE_TIME;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetBotCallbackAnswer ImmutableSetBotCallbackAnswer}.
         * @return An immutable instance of SetBotCallbackAnswer
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetBotCallbackAnswer build() {
            // This throws if queryId or cacheTime was never set, even though both have usable zero
            // values as primitives.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetBotCallbackAnswer(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean alertIsSet() {
            return (optBits & OPT_BIT_ALERT) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
            if ((initBits & INIT_BIT_CACHE_TIME) != 0) attributes.add("cacheTime");
            return "Cannot build SetBotCallbackAnswer, some of required attributes are not set " + attributes;
        }
    }
}
