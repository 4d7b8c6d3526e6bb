package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable UpdateInlineBotCallbackQuery. queryId, userId, msgId and chatInstance are required,
 * and msgId is never null. identifier and flags fall back to the interface defaults. data is
 * optional and is stored as a ByteBuf or as null for absent. gameShortName may be null.
 */
public final class ImmutableUpdateInlineBotCallbackQuery implements UpdateInlineBotCallbackQuery {
    private final int identifier;
    private final int flags;
    private final long queryId;
    private final long userId;
    private final InputBotInlineMessageID msgId;
    private final long chatInstance;
    private final ByteBuf data;
    @Nullable
    private final String gameShortName;
    /**
     * Build stages used by InitShim. INITIALIZING marks a default being computed, so a repeated
     * request for it is reported as a cycle.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Used by of(). data and gameShortName start absent. The required values are assigned before
     * any default is computed, so a default method that reads them sees them.
     */
    private ImmutableUpdateInlineBotCallbackQuery(
            long queryId,
            long userId,
            InputBotInlineMessageID msgId,
            long chatInstance) {
        this.queryId = queryId;
        this.userId = userId;
        this.msgId = Objects.requireNonNull(msgId, "msgId");
        this.chatInstance = chatInstance;
        this.data = null;
        this.gameShortName = null;
        // initShim is already non-null here because field initializers run before the constructor
        // body.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        // After this, the accessors return the final fields instead of asking the shim.
        this.initShim = null;
    }

    /**
     * Used by Builder.build(), which has already checked that all four required attributes were
     * set.
     */
    private ImmutableUpdateInlineBotCallbackQuery(ImmutableUpdateInlineBotCallbackQuery.Builder builder) {
        this.queryId = builder.queryId;
        this.userId = builder.userId;
        this.msgId = builder.msgId;
        this.chatInstance = builder.chatInstance;
        // data was copied when it was given to the builder, so it is stored without another copy.
        this.data = builder.data_build();
        this.gameShortName = builder.gameShortName;
        // Explicit values go into the shim first and are marked INITIALIZED. Their defaults never
        // run, and other defaults that read them see the caller's values.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.initShim = null;
    }

    /**
     * Used by the with* methods. It takes every value as given, computes no default and checks
     * nothing, so callers pass values that already hold the invariants.
     */
    private ImmutableUpdateInlineBotCallbackQuery(
            int identifier,
            int flags,
            long queryId,
            long userId,
            InputBotInlineMessageID msgId,
            long chatInstance,
            ByteBuf data,
            @Nullable String gameShortName) {
        this.identifier = identifier;
        this.flags = flags;
        this.queryId = queryId;
        this.userId = userId;
        this.msgId = msgId;
        this.chatInstance = chatInstance;
        this.data = data;
        this.gameShortName = gameShortName;
        this.initShim = null;
    }

    /**
     * Exists only while a constructor runs and is cleared at its end. Accessors read it once and
     * use the fields when it is null.
     */
    private transient volatile ImmutableUpdateInlineBotCallbackQuery.InitShim initShim = new ImmutableUpdateInlineBotCallbackQuery.InitShim();

    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        /**
         * Computes the default on first use and caches it. A request for identifier while its own
         * default is still being computed throws IllegalStateException listing the attributes in
         * progress, such as [identifier, flags] when the two defaults call each other.
         */
        int identifier() {
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * Setting a value marks it INITIALIZED, so the default is never evaluated for it.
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

        /**
         * Names every attribute whose initializer is in progress; together these form the chain
         * that closed the cycle.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            return "Cannot build UpdateInlineBotCallbackQuery, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the interface default directly. Going through identifier() would re-enter the shim.
     */
    private int identifierInitialize() {
        return UpdateInlineBotCallbackQuery.super.identifier();
    }

    private int flagsInitialize() {
        return UpdateInlineBotCallbackQuery.super.flags();
    }

    /**
     * {@inheritDoc}
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateInlineBotCallbackQuery#identifier() identifier}.</em>
     */
    @Override
    public int identifier() {
        // One read of the volatile field, so the null test and the use refer to the same shim.
        ImmutableUpdateInlineBotCallbackQuery.InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int flags() {
        ImmutableUpdateInlineBotCallbackQuery.InitShim shim = this.initShim;
        return shim != null
                ? shim.flags()
                : this.flags;
    }

    /**
     * Query ID
     */
    @Override
    public long queryId() {
        return queryId;
    }

    /**
     * ID of the user that pressed the button
     */
    @Override
    public long userId() {
        return userId;
    }

    /**
     * Inline message ID
     */
    @Override
    public InputBotInlineMessageID msgId() {
        return msgId;
    }

    /**
     * Global identifier, uniquely corresponding to the chat to which the message with the callback button was sent
     */
    @Override
    public long chatInstance() {
        return chatInstance;
    }

    /**
     * Data associated with the callback button
     * @return A duplicate of the data buffer, or empty if absent
     */
    @Override
    public Optional<ByteBuf> data() {
        // Each call returns a new duplicate that shares the stored bytes but has its own reader
        // and writer indices. Reading it therefore never moves the indices of the stored buffer.
        // An absent value gives an empty Optional.
        return Optional.ofNullable(data)
                .map(ByteBuf::duplicate);
    }

    /**
     * Short name of a Game to be returned, serves as the unique identifier for the game
     */
    @Override
    public @Nullable String gameShortName() {
        return gameShortName;
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateInlineBotCallbackQuery#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of this object
     */
    public final ImmutableUpdateInlineBotCallbackQuery withIdentifier(int value) {
        if (this.identifier == value) return this;
        int newValue = value;
        return new ImmutableUpdateInlineBotCallbackQuery(newValue, this.flags, this.queryId, this.userId, this.msgId, this.chatInstance, this.data, this.gameShortName);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateInlineBotCallbackQuery#flags() flags} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateInlineBotCallbackQuery withFlags(int value) {
        if (this.flags == value) return this;
        int newValue = value;
        return new ImmutableUpdateInlineBotCallbackQuery(this.identifier, newValue, this.queryId, this.userId, this.msgId, this.chatInstance, this.data, this.gameShortName);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateInlineBotCallbackQuery#queryId() queryId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for queryId (Query ID)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateInlineBotCallbackQuery withQueryId(long value) {
        if (this.queryId == value) return this;
        long newValue = value;
        return new ImmutableUpdateInlineBotCallbackQuery(this.identifier, this.flags, newValue, this.userId, this.msgId, this.chatInstance, this.data, this.gameShortName);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateInlineBotCallbackQuery#userId() userId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for userId (ID of the user that pressed the button)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateInlineBotCallbackQuery withUserId(long value) {
        if (this.userId == value) return this;
        long newValue = value;
        return new ImmutableUpdateInlineBotCallbackQuery(this.identifier, this.flags, this.queryId, newValue, this.msgId, this.chatInstance, this.data, this.gameShortName);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateInlineBotCallbackQuery#msgId() msgId} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for msgId (Inline message ID)
     * @return A modified copy of this object
     */
    public final ImmutableUpdateInlineBotCallbackQuery withMsgId(InputBotInlineMessageID value) {
        // Compared by reference before the null check. msgId is never null on an instance, so a
        // null argument reaches requireNonNull and throws NullPointerException.
        if (this.msgId == value) return this;
        InputBotInlineMessageID newValue = Objects.requireNonNull(value, "msgId");
        return new ImmutableUpdateInlineBotCallbackQuery(this.identifier, this.flags, this.queryId, this.userId, newValue, this.chatInstance, this.data, this.gameShortName);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateInlineBotCallbackQuery#chatInstance() chatInstance} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for chatInstance (Global identifier, uniquely corresponding to the chat to which the message with the callback button was sent)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateInlineBotCallbackQuery withChatInstance(long value) {
        if (this.chatInstance == value) return this;
        long newValue = value;
        return new ImmutableUpdateInlineBotCallbackQuery(this.identifier, this.flags, this.queryId, this.userId, this.msgId, newValue, this.data, this.gameShortName);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link UpdateInlineBotCallbackQuery#data() data} attribute.
     * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
     * @param value The value for data
     * @return A modified copy of {@code this} object
     */
    public ImmutableUpdateInlineBotCallbackQuery withData(ByteBuf value) {
        // The argument is copied before the identity test, so this is returned only when
        // copyAsUnpooled hands back the very buffer already stored.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.data == newValue) return this;
        return new ImmutableUpdateInlineBotCallbackQuery(this.identifier, this.flags, this.queryId, this.userId, this.msgId, this.chatInstance, newValue, this.gameShortName);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link UpdateInlineBotCallbackQuery#data() data} attribute.
     * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
     * @param value The value for data
     * @return A modified copy of {@code this} object
     */
    public ImmutableUpdateInlineBotCallbackQuery withData(Optional<ByteBuf> value) {
        // An empty Optional stores null, meaning absent. When data is already absent, the identity
        // test returns this.
        ByteBuf newValue = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
        if (this.data == newValue) return this;
        return new ImmutableUpdateInlineBotCallbackQuery(this.identifier, this.flags, this.queryId, this.userId, this.msgId, this.chatInstance, newValue, this.gameShortName);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateInlineBotCallbackQuery#gameShortName() gameShortName} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for gameShortName (Short name of a Game to be returned, serves as the unique identifier for the game)
     * @return A modified copy of this object
     */
    public final ImmutableUpdateInlineBotCallbackQuery withGameShortName(@Nullable String value) {
        // Objects.equals treats two nulls as equal, so setting null on an already null name
        // returns this.
        if (Objects.equals(this.gameShortName, value)) return this;
        return new ImmutableUpdateInlineBotCallbackQuery(this.identifier, this.flags, this.queryId, this.userId, this.msgId, this.chatInstance, this.data, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateInlineBotCallbackQuery} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableUpdateInlineBotCallbackQuery
                && equalTo(0, (ImmutableUpdateInlineBotCallbackQuery) another);
    }

    /**
     * data is compared through Optional and ByteBuf equality, which looks at the readable bytes,
     * not at buffer identity. Going through data() compares duplicates, so the indices of the
     * stored buffers are untouched.
     */
    private boolean equalTo(int synthetic, ImmutableUpdateInlineBotCallbackQuery another) {
        return identifier == another.identifier
                && flags == another.flags
                && queryId == another.queryId
                && userId == another.userId
                && msgId.equals(another.msgId)
                && chatInstance == another.chatInstance
                && data().equals(another.data())
                && Objects.equals(gameShortName, another.gameShortName);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code queryId}, {@code userId}, {@code msgId}, {@code chatInstance}, {@code data}, {@code gameShortName}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value, with silent int overflow, starting from 5381.
        // Absent data contributes 0 because an empty Optional hashes to 0. A null gameShortName
        // also contributes 0.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Long.hashCode(queryId);
        h += (h << 5) + Long.hashCode(userId);
        h += (h << 5) + msgId.hashCode();
        h += (h << 5) + Long.hashCode(chatInstance);
        h += (h << 5) + data().hashCode();
        h += (h << 5) + Objects.hashCode(gameShortName);
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateInlineBotCallbackQuery} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "UpdateInlineBotCallbackQuery{"
                + "identifier=" + identifier
                + ", flags=" + flags
                + ", queryId=" + queryId
                + ", userId=" + userId
                + ", msgId=" + msgId
                + ", chatInstance=" + chatInstance
                + ", data=" + data().map(ByteBufUtil::hexDump)
                + ", gameShortName=" + gameShortName
                + "}";
    }

    /**
     * Construct a new immutable {@code UpdateInlineBotCallbackQuery} instance.
     * @param queryId The value for the {@code queryId} attribute
     * @param userId The value for the {@code userId} attribute
     * @param msgId The value for the {@code msgId} attribute
     * @param chatInstance The value for the {@code chatInstance} attribute
     * @return An immutable UpdateInlineBotCallbackQuery instance
     */
    public static ImmutableUpdateInlineBotCallbackQuery of(long queryId, long userId, InputBotInlineMessageID msgId,
            long chatInstance) {
        // Builds with identifier and flags from the interface defaults, and with no data and no
        // gameShortName. A null msgId throws NullPointerException.
        return new ImmutableUpdateInlineBotCallbackQuery(queryId, userId, msgId, chatInstance);
    }

    /**
     * Creates an immutable copy of a {@link UpdateInlineBotCallbackQuery} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable UpdateInlineBotCallbackQuery instance
     */
    public static ImmutableUpdateInlineBotCallbackQuery copyOf(UpdateInlineBotCallbackQuery instance) {
        // An existing immutable instance is returned as is. Other implementations are copied
        // through the builder, which throws NullPointerException if msgId() returns null.
        if (instance instanceof ImmutableUpdateInlineBotCallbackQuery) {
            return (ImmutableUpdateInlineBotCallbackQuery) instance;
        }
        return ImmutableUpdateInlineBotCallbackQuery.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateInlineBotCallbackQuery ImmutableUpdateInlineBotCallbackQuery}.
     * <pre>
     * ImmutableUpdateInlineBotCallbackQuery.builder()
     *    .identifier(int) // optional {@link UpdateInlineBotCallbackQuery#identifier() identifier}
     *    .flags(int) // optional {@link UpdateInlineBotCallbackQuery#flags() flags}
     *    .queryId(long) // required {@link UpdateInlineBotCallbackQuery#queryId() queryId}
     *    .userId(long) // required {@link UpdateInlineBotCallbackQuery#userId() userId}
     *    .msgId(melnorix.tl.InputBotInlineMessageID) // required {@link UpdateInlineBotCallbackQuery#msgId() msgId}
     *    .chatInstance(long) // required {@link UpdateInlineBotCallbackQuery#chatInstance() chatInstance}
     *    .data(io.netty.buffer.ByteBuf) // optional {@link UpdateInlineBotCallbackQuery#data() data}
     *    .gameShortName(String | null) // nullable {@link UpdateInlineBotCallbackQuery#gameShortName() gameShortName}
     *    .build();
     * </pre>
     * @return A new ImmutableUpdateInlineBotCallbackQuery builder
     */
    public static ImmutableUpdateInlineBotCallbackQuery.Builder builder() {
        return new ImmutableUpdateInlineBotCallbackQuery.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateInlineBotCallbackQuery ImmutableUpdateInlineBotCallbackQuery}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits has one bit per required attribute and starts at 0xf with all four set, and
         * each setter clears its bit. For example, after queryId and msgId are set it is 0xa, so
         * build() reports userId and chatInstance as missing. optBits separately records which
         * defaulted attributes were set explicitly.
         */
        private static final long INIT_BIT_QUERY_ID = 0x1L;
        private static final long INIT_BIT_USER_ID = 0x2L;
        private static final long INIT_BIT_MSG_ID = 0x4L;
        private static final long INIT_BIT_CHAT_INSTANCE = 0x8L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private long initBits = 0xfL;
        private long optBits;

        private int identifier;
        private int flags;
        private long queryId;
        private long userId;
        private InputBotInlineMessageID msgId;
        private long chatInstance;
        /**
         * null means data is absent; otherwise this holds the buffer returned by copyAsUnpooled.
         */
        private ByteBuf data_value = null;
        private String gameShortName;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code UpdateInlineBotCallbackQuery} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder from(UpdateInlineBotCallbackQuery instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Update} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder from(Update instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The object may implement TlObject, UpdateInlineBotCallbackQuery and Update, and each
         * exposes identifier(). The local bits copy it only once, from the first matching type in
         * this order.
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
            if (object instanceof UpdateInlineBotCallbackQuery) {
                UpdateInlineBotCallbackQuery instance = (UpdateInlineBotCallbackQuery) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                data(instance.data());
                // flags is copied and marked as set, so the copy keeps the source's flags rather
                // than recomputing the default.
                flags(instance.flags());
                // A null msgId from the source throws NullPointerException here, after identifier
                // and data have already been written into this builder.
                msgId(instance.msgId());
                // A null name from the source is not copied, so a name already set on this builder
                // is kept.
                String gameShortNameValue = instance.gameShortName();
                if (gameShortNameValue != null) {
                    gameShortName(gameShortNameValue);
                }
                userId(instance.userId());
                queryId(instance.queryId());
                chatInstance(instance.chatInstance());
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
         * Initializes the value for the {@link UpdateInlineBotCallbackQuery#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateInlineBotCallbackQuery#identifier() identifier}.</em>
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicit. Without this bit, the constructor would ignore the
            // stored value and use the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateInlineBotCallbackQuery#flags() flags} attribute.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateInlineBotCallbackQuery#flags() flags}.</em>
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateInlineBotCallbackQuery#queryId() queryId} attribute.
         * @param queryId The value for queryId (Query ID) 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder queryId(long queryId) {
            this.queryId = queryId;
            // Clears the queryId bit; build() succeeds only when all four required bits are
            // cleared.
            initBits &= ~INIT_BIT_QUERY_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateInlineBotCallbackQuery#userId() userId} attribute.
         * @param userId The value for userId (ID of the user that pressed the button) 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder userId(long userId) {
            this.userId = userId;
            initBits &= ~INIT_BIT_USER_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateInlineBotCallbackQuery#msgId() msgId} attribute.
         * @param msgId The value for msgId (Inline message ID) 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder msgId(InputBotInlineMessageID msgId) {
            // A null msgId throws here, so a built instance never holds a null msgId.
            this.msgId = Objects.requireNonNull(msgId, "msgId");
            initBits &= ~INIT_BIT_MSG_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateInlineBotCallbackQuery#chatInstance() chatInstance} attribute.
         * @param chatInstance The value for chatInstance (Global identifier, uniquely corresponding to the chat to which the message with the callback button was sent) 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder chatInstance(long chatInstance) {
            this.chatInstance = chatInstance;
            initBits &= ~INIT_BIT_CHAT_INSTANCE;
            return this;
        }

        /**
         * Initializes the optional value {@link UpdateInlineBotCallbackQuery#data() data} to data.
         * @param data The value for data
         * @return {@code this} builder for use in a chained invocation
         */
        public ImmutableUpdateInlineBotCallbackQuery.Builder data(@Nullable ByteBuf data) {
            // Stores the result of copyAsUnpooled rather than the caller's buffer. null clears any
            // data set earlier.
            this.data_value = data != null ? TlEncodingUtil.copyAsUnpooled(data) : null;
            return this;
        }

        /**
         * Initializes the optional value {@link UpdateInlineBotCallbackQuery#data() data} to data.
         * @param data The value for data
         * @return {@code this} builder for use in a chained invocation
         */
        public ImmutableUpdateInlineBotCallbackQuery.Builder data(Optional<ByteBuf> data) {
            // An empty Optional clears any data set earlier.
            this.data_value = data.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateInlineBotCallbackQuery#gameShortName() gameShortName} attribute.
         * @param gameShortName The value for gameShortName (Short name of a Game to be returned, serves as the unique identifier for the game) can be {@code null}
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateInlineBotCallbackQuery.Builder gameShortName(@Nullable String gameShortName) {
            // null is accepted and clears a name set earlier.
            this.gameShortName = gameShortName;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateInlineBotCallbackQuery ImmutableUpdateInlineBotCallbackQuery}.
         * @return An immutable instance of UpdateInlineBotCallbackQuery
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableUpdateInlineBotCallbackQuery build() {
            // Fails with IllegalStateException naming every required attribute still unset.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableUpdateInlineBotCallbackQuery(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Missing names are listed in the fixed order queryId, userId, msgId, chatInstance.
            if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
            if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
            if ((initBits & INIT_BIT_MSG_ID) != 0) attributes.add("msgId");
            if ((initBits & INIT_BIT_CHAT_INSTANCE) != 0) attributes.add("chatInstance");
            return "Cannot build UpdateInlineBotCallbackQuery, some of required attributes are not set " + attributes;
        }

        /**
         * Returns the stored buffer itself, since the copy was already made when data was set.
         */
        private ByteBuf data_build() {
            return data_value;
        }
    }
}
