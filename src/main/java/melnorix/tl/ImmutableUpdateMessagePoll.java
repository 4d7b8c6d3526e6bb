package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable UpdateMessagePoll value. pollId and results are required, and results is never null;
 * poll may be null. identifier and flags fall back to the interface defaults when not supplied,
 * and those defaults are resolved through InitShim during construction.
 */
public final class ImmutableUpdateMessagePoll implements UpdateMessagePoll {
    private final int identifier;
    private final int flags;
    private final long pollId;
    private final @Nullable Poll poll;
    private final PollResults results;
    /**
     * Per-attribute build stages used inside InitShim. INITIALIZING marks a default that is being
     * computed right now, so reaching it again means the defaults call each other in a cycle.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Used by of(). Only the required values are given, so identifier and flags both come from the
     * interface defaults through the shim, and poll stays null.
     */
    private ImmutableUpdateMessagePoll(long pollId, PollResults results) {
        this.pollId = pollId;
        this.results = Objects.requireNonNull(results, "results");
        this.poll = null;
        // identifier is resolved first. If its default calls flags(), the shim computes flags on
        // demand instead of reading an unset field. Clearing the shim afterwards switches the
        // accessors over to the final fields.
        this.identifier = this.initShim.identifier();
        this.flags = this.initShim.flags();
        this.initShim = null;
    }

    /**
     * Reached only from Builder.build() after every required bit is cleared, and the results
     * setter rejects null, so results needs no second check here.
     */
    private ImmutableUpdateMessagePoll(Builder builder) {
        this.pollId = builder.pollId;
        this.poll = builder.poll;
        this.results = builder.results;
        // Values the caller set are pushed into the shim as INITIALIZED, so their interface
        // defaults never run. Unset ones are computed lazily on the lines below.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        this.identifier = this.initShim.identifier();
        this.flags = this.initShim.flags();
        this.initShim = null;
    }

    /**
     * Used by the with* copies, which pass already resolved values. No default is computed, so the
     * shim is dropped at once.
     */
    private ImmutableUpdateMessagePoll(
        int identifier,
        int flags,
        long pollId,
        @Nullable Poll poll,
        PollResults results) {
        this.identifier = identifier;
        this.flags = flags;
        this.pollId = pollId;
        this.poll = poll;
        this.results = results;
        this.initShim = null;
    }

    /**
     * A field initializer runs before any constructor body, wherever it appears in the class, so
     * the shim already exists when the constructors above use it. It is non-null only while
     * construction is in progress.
     */
    private transient volatile InitShim initShim = new InitShim();

    // Lazily computes default attribute values during construction and detects initializer cycles.
    private final class InitShim {
        /**
         * Each stage starts UNINITIALIZED. The getter moves it through INITIALIZING to
         * INITIALIZED, while the setter jumps straight to INITIALIZED.
         */
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Still INITIALIZING here means the identifier default asked for identifier again,
            // directly or through flags().
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * Records a caller-provided value so that identifierInitialize() is skipped.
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
         * Lists only attributes caught mid-computation, e.g. "[identifier, flags]" when each
         * default reads the other.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            return "Cannot build UpdateMessagePoll, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the interface default explicitly, because identifier() in this class is overridden and
     * would re-enter the shim.
     */
    private int identifierInitialize() {
        return UpdateMessagePoll.super.identifier();
    }

    private int flagsInitialize() {
        return UpdateMessagePoll.super.flags();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        // The volatile field is read once, so the null check and the call see the same shim.
        // During construction the value comes from the shim, and afterwards from the final field.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.flags()
            : this.flags;
    }

    /**
     * @return The value of the {@code pollId} attribute
     */
    @Override
    public long pollId() {
        return pollId;
    }

    /**
     * @return The value of the {@code poll} attribute
     */
    @Override
    public @Nullable Poll poll() {
        return poll;
    }

    /**
     * @return The value of the {@code results} attribute
     */
    @Override
    public PollResults results() {
        return results;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateMessagePoll#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateMessagePoll withIdentifier(int value) {
        // The other four attributes are carried into the copy by reference.
        if (this.identifier == value) return this;
        return new ImmutableUpdateMessagePoll(value, this.flags, this.pollId, this.poll, this.results);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateMessagePoll#flags() flags} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateMessagePoll withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableUpdateMessagePoll(this.identifier, value, this.pollId, this.poll, this.results);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateMessagePoll#pollId() pollId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for pollId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateMessagePoll withPollId(long value) {
        if (this.pollId == value) return this;
        return new ImmutableUpdateMessagePoll(this.identifier, this.flags, value, this.poll, this.results);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateMessagePoll#poll() poll} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for poll (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateMessagePoll withPoll(@Nullable Poll value) {
        // Compares by reference, so an equal but distinct Poll still produces a new instance.
        if (this.poll == value) return this;
        return new ImmutableUpdateMessagePoll(this.identifier, this.flags, this.pollId, value, this.results);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link UpdateMessagePoll#results() results} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for results
     * @return A modified copy of {@code this} object
     */
    public final ImmutableUpdateMessagePoll withResults(PollResults value) {
        // The reference check comes before the null check, so passing the current results returns
        // this, while null throws NullPointerException.
        if (this.results == value) return this;
        PollResults newValue = Objects.requireNonNull(value, "results");
        return new ImmutableUpdateMessagePoll(this.identifier, this.flags, this.pollId, this.poll, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateMessagePoll} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableUpdateMessagePoll
            && equalTo(0, (ImmutableUpdateMessagePoll) another);
    }

    /**
     * poll is nullable, hence Objects.equals. results is never null, so its equals is called
     * directly.
     */
    private boolean equalTo(int synthetic, ImmutableUpdateMessagePoll another) {
        return identifier == another.identifier
            && flags == another.flags
            && pollId == another.pollId
            && Objects.equals(poll, another.poll)
            && results.equals(another.results);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code pollId}, {@code poll}, {@code results}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value in int arithmetic and wraps on overflow. Starting
        // from 5381 with identifier 0 gives 5381 * 33 + 0 = 177573. A null poll contributes 0.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Long.hashCode(pollId);
        h += (h << 5) + Objects.hashCode(poll);
        h += (h << 5) + results.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateMessagePoll} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "UpdateMessagePoll{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", pollId=" + pollId
            + ", poll=" + poll
            + ", results=" + results
            + "}";
    }

    /**
     * Construct a new immutable {@code UpdateMessagePoll} instance.
     * @param pollId The value for the {@code pollId} attribute
     * @param results The value for the {@code results} attribute
     * @return An immutable UpdateMessagePoll instance
     */
    public static ImmutableUpdateMessagePoll of(long pollId, PollResults results) {
        // Takes only the required attributes; identifier and flags take the interface defaults.
        return new ImmutableUpdateMessagePoll(pollId, results);
    }

    /**
     * Creates an immutable copy of a {@link UpdateMessagePoll} value.
     * @param instance The instance to copy
     * @return A copied immutable UpdateMessagePoll instance
     */
    public static ImmutableUpdateMessagePoll copyOf(UpdateMessagePoll instance) {
        // An instance of this class is returned as is, with no copy.
        if (instance instanceof ImmutableUpdateMessagePoll) {
            return (ImmutableUpdateMessagePoll) instance;
        }
        return ImmutableUpdateMessagePoll.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateMessagePoll ImmutableUpdateMessagePoll}.
     * <pre>
     * ImmutableUpdateMessagePoll.builder()
     *    .identifier(int) // optional {@link UpdateMessagePoll#identifier() identifier}
     *    .flags(int) // optional {@link UpdateMessagePoll#flags() flags}
     *    .pollId(long) // required {@link UpdateMessagePoll#pollId() pollId}
     *    .poll(melnorix.tl.Poll | null) // nullable {@link UpdateMessagePoll#poll() poll}
     *    .results(melnorix.tl.PollResults) // required {@link UpdateMessagePoll#results() results}
     *    .build();
     * </pre>
     * @return A new ImmutableUpdateMessagePoll builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateMessagePoll ImmutableUpdateMessagePoll}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits starts at 0x3, meaning both required attributes are missing. Each required
         * setter clears its bit, and build() accepts only zero. The OPT bits reuse the same values
         * but live in the separate optBits word.
         */
        private static final long INIT_BIT_POLL_ID = 0x1L;
        private static final long INIT_BIT_RESULTS = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private int flags;
        private long pollId;
        private @Nullable Poll poll;
        private PollResults results;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code UpdateMessagePoll} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(UpdateMessagePoll instance) {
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
         * Fill a builder with attribute values from the provided {@code Update} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Update instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * bits is local to one call and records what this call has already copied. An object
         * matching several of the supertypes therefore supplies identifier only once, from the
         * first matching branch.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof UpdateMessagePoll) {
                UpdateMessagePoll instance = (UpdateMessagePoll) object;
                // flags and identifier are copied even when they equal the interface defaults, so
                // the result carries them as explicitly set.
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // A null poll is skipped, so it does not clear a poll already set on the builder.
                Poll pollValue = instance.poll();
                if (pollValue != null) {
                    poll(pollValue);
                }
                results(instance.results());
                pollId(instance.pollId());
            }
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
        }

        /**
         * Initializes the value for the {@link UpdateMessagePoll#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateMessagePoll#flags() flags} attribute.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateMessagePoll#pollId() pollId} attribute.
         * @param pollId The value for pollId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pollId(long pollId) {
            this.pollId = pollId;
            initBits &= ~INIT_BIT_POLL_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateMessagePoll#poll() poll} attribute.
         * @param poll The value for poll (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder poll(@Nullable Poll poll) {
            // null is accepted and initBits is untouched, because poll is not required.
            this.poll = poll;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateMessagePoll#results() results} attribute.
         * @param results The value for results 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder results(PollResults results) {
            this.results = Objects.requireNonNull(results, "results");
            initBits &= ~INIT_BIT_RESULTS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateMessagePoll ImmutableUpdateMessagePoll}.
         * @return An immutable instance of UpdateMessagePoll
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableUpdateMessagePoll build() {
            // For example, with only pollId set, initBits is 0x2 and the message lists [results].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableUpdateMessagePoll(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_POLL_ID) != 0) attributes.add("pollId");
            if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
            return "Cannot build UpdateMessagePoll, some of required attributes are not set " + attributes;
        }
    }
}
