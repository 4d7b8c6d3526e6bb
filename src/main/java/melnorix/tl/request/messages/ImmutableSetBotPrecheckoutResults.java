package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable form of the SetBotPrecheckoutResults request. Only queryId is required. identifier,
 * flags and success fall back to the interface defaults, and error may be null.
 */
public final class ImmutableSetBotPrecheckoutResults implements SetBotPrecheckoutResults {
    private final int identifier;
    private final int flags;
    private final boolean success;
    private final long queryId;
    private final @Nullable String error;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Backs of(queryId). Every defaulted attribute comes from the shim, so a default that reads
     * another attribute sees a resolved value or reports a cycle.
     */
    private ImmutableSetBotPrecheckoutResults(long queryId) {
        this.queryId = queryId;
        this.error = null;
        // initShim is already set here because field initializers run before the constructor body.
        // Reading the shim early is safe for that reason.
        this.identifier = this.initShim.identifier();
        this.flags = this.initShim.flags();
        this.success = this.initShim.success();
        // Clearing the shim marks construction as finished. After this the accessors read the
        // final fields directly.
        this.initShim = null;
    }

    /**
     * Values set explicitly on the builder are pushed into the shim first, so a default
     * initializer that reads one of them sees the builder's value and not the interface default.
     */
    private ImmutableSetBotPrecheckoutResults(Builder builder) {
        this.queryId = builder.queryId;
        this.error = builder.error;
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.successIsSet()) {
            initShim.success(builder.success);
        }
        // Values are read back through the shim only after all explicit values are in place.
        // Reading one earlier could run a default that depends on a value not yet stored.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.success = initShim.success();
        this.initShim = null;
    }

    /**
     * All values arrive already resolved, so the shim is never consulted. It is dropped at once,
     * and the with* methods depend on that.
     */
    private ImmutableSetBotPrecheckoutResults(
        int identifier,
        int flags,
        boolean success,
        long queryId,
        @Nullable String error) {
        this.identifier = identifier;
        this.flags = flags;
        this.success = success;
        this.queryId = queryId;
        this.error = error;
        this.initShim = null;
    }

    /**
     * Lives only for the duration of construction and is null once any constructor returns. It is
     * transient, so a deserialized instance also has it null.
     */
    private transient volatile InitShim initShim = new InitShim();

    // Resolves default attribute values during construction and detects cyclic initializers
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // If identifier's default reads flags and flags' default reads identifier, this throws
            // IllegalStateException naming both attributes.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * Setting a value explicitly marks the attribute done, so its default initializer is never
         * called.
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

        private byte successBuildStage = STAGE_UNINITIALIZED;
        private boolean success;

        boolean success() {
            if (successBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (successBuildStage == STAGE_UNINITIALIZED) {
                successBuildStage = STAGE_INITIALIZING;
                this.success = successInitialize();
                successBuildStage = STAGE_INITIALIZED;
            }
            return this.success;
        }

        void success(boolean success) {
            this.success = success;
            successBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute still in INITIALIZING, which is the whole chain involved in the
         * cycle, for example [identifier, flags].
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (successBuildStage == STAGE_INITIALIZING) attributes.add("success");
            return "Cannot build SetBotPrecheckoutResults, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the interface's default method. It runs only when the builder left identifier unset,
     * or when the object was built through of().
     */
    private int identifierInitialize() {
        return SetBotPrecheckoutResults.super.identifier();
    }

    private int flagsInitialize() {
        return SetBotPrecheckoutResults.super.flags();
    }

    private boolean successInitialize() {
        return SetBotPrecheckoutResults.super.success();
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        // The field is read once into a local, so the null test and the use see the same value. A
        // non-null shim means the call comes from inside a constructor, such as a default method
        // that reads another attribute.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * @return The value of the {@code flags} attribute
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.flags()
            : this.flags;
    }

    /**
     * @return The value of the {@code success} attribute
     */
    @Override
    public boolean success() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.success()
            : this.success;
    }

    /**
     * @return The value of the {@code queryId} attribute
     */
    @Override
    public long queryId() {
        return queryId;
    }

    /**
     * @return The value of the {@code error} attribute
     */
    @Override
    public @Nullable String error() {
        return error;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBotPrecheckoutResults#identifier() identifier} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBotPrecheckoutResults withIdentifier(int value) {
        // Returns this when the value is unchanged, so callers must not count on getting a
        // distinct instance.
        if (this.identifier == value) return this;
        return new ImmutableSetBotPrecheckoutResults(value, this.flags, this.success, this.queryId, this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBotPrecheckoutResults#flags() flags} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBotPrecheckoutResults withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableSetBotPrecheckoutResults(this.identifier, value, this.success, this.queryId, this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBotPrecheckoutResults#success() success} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for success
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBotPrecheckoutResults withSuccess(boolean value) {
        if (this.success == value) return this;
        return new ImmutableSetBotPrecheckoutResults(this.identifier, this.flags, value, this.queryId, this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SetBotPrecheckoutResults#queryId() queryId} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for queryId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSetBotPrecheckoutResults withQueryId(long value) {
        if (this.queryId == value) return this;
        return new ImmutableSetBotPrecheckoutResults(this.identifier, this.flags, this.success, value, this.error);
    }

    /**
     * Copy the current immutable object by replacing the {@link SetBotPrecheckoutResults#error() error} attribute with the specified value.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value new value for error, may be {@code null}
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSetBotPrecheckoutResults withError(@Nullable String value) {
        // error is nullable, so Objects.equals is used. Setting null on an instance whose error is
        // already null returns the same instance.
        if (Objects.equals(this.error, value)) return this;
        return new ImmutableSetBotPrecheckoutResults(this.identifier, this.flags, this.success, this.queryId, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetBotPrecheckoutResults} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only instances of this exact class compare equal. Another SetBotPrecheckoutResults
        // implementation with the same values does not.
        return another instanceof ImmutableSetBotPrecheckoutResults && equalTo(0, (ImmutableSetBotPrecheckoutResults) another);
    }

    private boolean equalTo(int synthetic, ImmutableSetBotPrecheckoutResults another) {
        // This reads the fields and not the accessors. That works because equals can only run
        // after construction, when the fields are final.
        return identifier == another.identifier
            && flags == another.flags
            && success == another.success
            && queryId == another.queryId
            && Objects.equals(error, another.error);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code success}, {@code queryId}, {@code error}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // A djb2-style hash. Each step computes h*33 + value, and int overflow wraps silently,
        // which is expected here. A null error adds 0.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(success);
        // Long.hashCode folds the high and low 32 bits with XOR, so different query ids can hash
        // alike.
        h += (h << 5) + Long.hashCode(queryId);
        h += (h << 5) + Objects.hashCode(error);
        return h;
    }

    /**
     * Prints the immutable value {@code SetBotPrecheckoutResults} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SetBotPrecheckoutResults{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", success=" + success
            + ", queryId=" + queryId
            + ", error=" + error
            + "}";
    }

    /**
     * Construct a new immutable {@code SetBotPrecheckoutResults} instance.
     * 
     * @param queryId The value for the {@code queryId} attribute
     * @return An immutable SetBotPrecheckoutResults instance
     */
    public static ImmutableSetBotPrecheckoutResults of(long queryId) {
        // Only queryId is given. The remaining attributes take their interface defaults through
        // the shim, and error stays null.
        return new ImmutableSetBotPrecheckoutResults(queryId);
    }

    /**
     * Creates an immutable copy of a {@link SetBotPrecheckoutResults} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetBotPrecheckoutResults instance
     */
    public static ImmutableSetBotPrecheckoutResults copyOf(SetBotPrecheckoutResults instance) {
        // An existing immutable instance is returned as-is without copying, which is sound because
        // it cannot change.
        if (instance instanceof ImmutableSetBotPrecheckoutResults) {
            return (ImmutableSetBotPrecheckoutResults) instance;
        }
        return ImmutableSetBotPrecheckoutResults.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetBotPrecheckoutResults ImmutableSetBotPrecheckoutResults}.
     * <pre>
     * ImmutableSetBotPrecheckoutResults.builder()
     *    .identifier(int) // optional {@link SetBotPrecheckoutResults#identifier() identifier}
     *    .flags(int) // optional {@link SetBotPrecheckoutResults#flags() flags}
     *    .success(boolean) // optional {@link SetBotPrecheckoutResults#success() success}
     *    .queryId(long) // required {@link SetBotPrecheckoutResults#queryId() queryId}
     *    .error(String | null) // nullable {@link SetBotPrecheckoutResults#error() error}
     *    .build();
     * </pre>
     * @return A new ImmutableSetBotPrecheckoutResults builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSetBotPrecheckoutResults ImmutableSetBotPrecheckoutResults}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * The init and opt bit sets are separate masks, so 0x1L means queryId in initBits and
         * identifier in optBits.
         */
        private static final long INIT_BIT_QUERY_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_SUCCESS = 0x4L;
        /**
         * Starts with the queryId bit set. build() refuses to proceed until queryId() clears it.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean success;
        private long queryId;
        private @Nullable String error;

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
         * Fill a builder with attribute values from the provided {@code SetBotPrecheckoutResults} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SetBotPrecheckoutResults instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits value keeps identifier from being copied twice when the object is both a
         * TlObject and a SetBotPrecheckoutResults. The TlObject branch runs first and wins.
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
            if (object instanceof SetBotPrecheckoutResults) {
                SetBotPrecheckoutResults instance = (SetBotPrecheckoutResults) object;
                // Copies flags and success as explicit values, so the copy keeps the source's
                // values and does not recompute the defaults.
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                String errorValue = instance.error();
                // A null error on the source leaves any error already on the builder in place, and
                // does not overwrite it with null.
                if (errorValue != null) {
                    error(errorValue);
                }
                success(instance.success());
                queryId(instance.queryId());
            }
        }

        /**
         * Initializes the value for the {@link SetBotPrecheckoutResults#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetBotPrecheckoutResults#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotPrecheckoutResults#flags() flags} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetBotPrecheckoutResults#flags() flags}.</em>
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotPrecheckoutResults#success() success} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetBotPrecheckoutResults#success() success}.</em>
         * @param success The value for success 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder success(boolean success) {
            this.success = success;
            optBits |= OPT_BIT_SUCCESS;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotPrecheckoutResults#queryId() queryId} attribute.
         * @param queryId The value for queryId 
         * @return {@code this} builder for chained invocation
         */
        public final Builder queryId(long queryId) {
            this.queryId = queryId;
            initBits &= ~INIT_BIT_QUERY_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotPrecheckoutResults#error() error} attribute.
         * @param error The value for error (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder error(@Nullable String error) {
            this.error = error;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetBotPrecheckoutResults ImmutableSetBotPrecheckoutResults}.
         * @return An immutable instance of SetBotPrecheckoutResults
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetBotPrecheckoutResults build() {
            // Any bit still set means a required attribute was never given.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetBotPrecheckoutResults(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean successIsSet() {
            return (optBits & OPT_BIT_SUCCESS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUERY_ID) != 0) attributes.add("queryId");
            return "Cannot build SetBotPrecheckoutResults, some of required attributes are not set " + attributes;
        }
    }
}
