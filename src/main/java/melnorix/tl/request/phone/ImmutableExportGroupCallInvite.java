package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Generates invite link for a group call.
 */
public final class ImmutableExportGroupCallInvite implements ExportGroupCallInvite {
    /**
     * Every field is final and written once by one of the constructors below, so an instance never
     * changes after construction.
     */
    private final int identifier;
    private final int flags;
    private final boolean canSelfUnmute;
    private final InputGroupCall call;
    /**
     * Per-attribute state inside InitShim: INITIALIZING marks an attribute whose default is being
     * computed, so a repeat request for it during that computation is reported as a cycle.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Used by of(call): identifier, flags and canSelfUnmute all take their defaults from the
     * interface, read through initShim so that a default that calls another accessor sees a
     * consistent value.
     */
    private ImmutableExportGroupCallInvite(InputGroupCall call) {
        this.call = Objects.requireNonNull(call, "call");
        // These reads run while initShim is still set, so a default method that calls
        // identifier(), flags() or canSelfUnmute() is routed to the shim rather than reading a
        // field that has not been assigned yet.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.canSelfUnmute = initShim.canSelfUnmute();
        // Clearing the shim switches every accessor over to the final fields; this must remain the
        // last statement of the constructor.
        this.initShim = null;
    }

    /**
     * build() has already checked that call is present, so builder.call is non-null here and is
     * not checked again.
     */
    private ImmutableExportGroupCallInvite(Builder builder) {
        this.call = builder.call;
        // Values set explicitly on the builder are pushed into the shim first, so a default
        // initializer that reads one of them sees the builder's value and not its own default.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.canSelfUnmuteIsSet()) {
            initShim.canSelfUnmute(builder.canSelfUnmute);
        }
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.canSelfUnmute = initShim.canSelfUnmute();
        this.initShim = null;
    }

    /**
     * Used only by the with* methods, which pass fields already validated on an existing instance;
     * nothing is re-checked and the shim is cleared at once.
     */
    private ImmutableExportGroupCallInvite(
        int identifier,
        int flags,
        boolean canSelfUnmute,
        InputGroupCall call) {
        this.identifier = identifier;
        this.flags = flags;
        this.canSelfUnmute = canSelfUnmute;
        this.call = call;
        this.initShim = null;
    }

    /**
     * Non-null only while a constructor runs, and volatile so that a reader holding a finished
     * instance sees null and uses the final fields.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Lazily resolves each defaulted attribute exactly once during construction and detects
     * initializers that depend on each other in a loop.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reaching INITIALIZING again means this attribute's default depends, directly or
            // indirectly, on itself.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value from the builder marks the attribute INITIALIZED, so its default
         * initializer is never called.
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

        private byte canSelfUnmuteBuildStage = STAGE_UNINITIALIZED;
        private boolean canSelfUnmute;

        boolean canSelfUnmute() {
            if (canSelfUnmuteBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (canSelfUnmuteBuildStage == STAGE_UNINITIALIZED) {
                canSelfUnmuteBuildStage = STAGE_INITIALIZING;
                this.canSelfUnmute = canSelfUnmuteInitialize();
                canSelfUnmuteBuildStage = STAGE_INITIALIZED;
            }
            return this.canSelfUnmute;
        }

        void canSelfUnmute(boolean canSelfUnmute) {
            this.canSelfUnmute = canSelfUnmute;
            canSelfUnmuteBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute still in INITIALIZING, that is, every member of the cycle in
         * progress, e.g. "[identifier, flags]".
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (canSelfUnmuteBuildStage == STAGE_INITIALIZING) attributes.add("canSelfUnmute");
            return "Cannot build ExportGroupCallInvite, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the interface's default method directly; calling identifier() here would route back
     * through the shim and recurse.
     */
    private int identifierInitialize() {
        return ExportGroupCallInvite.super.identifier();
    }

    private int flagsInitialize() {
        return ExportGroupCallInvite.super.flags();
    }

    private boolean canSelfUnmuteInitialize() {
        return ExportGroupCallInvite.super.canSelfUnmute();
    }

    /**
     * {@inheritDoc} Computed at construction time
     * @return The computed-at-construction value
     */
    @Override
    public int identifier() {
        // Reading the volatile field once into a local means the null check and the use that
        // follows see the same reference.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * {@inheritDoc} Computed at construction time
     * @return The computed-at-construction value
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.flags()
            : this.flags;
    }

    /**
     * {@inheritDoc} Computed at construction time
     * @return The computed-at-construction value
     */
    @Override
    public boolean canSelfUnmute() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.canSelfUnmute()
            : this.canSelfUnmute;
    }

    /**
     * The group call.
     * @return The call value
     */
    @Override
    public InputGroupCall call() {
        return call;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportGroupCallInvite#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportGroupCallInvite withIdentifier(int value) {
        // Compares against the field directly, which is safe because with* methods can only be
        // called on a fully built instance whose shim is already null.
        if (this.identifier == value) return this;
        return new ImmutableExportGroupCallInvite(value, this.flags, this.canSelfUnmute, this.call);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportGroupCallInvite#flags() flags} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportGroupCallInvite withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableExportGroupCallInvite(this.identifier, value, this.canSelfUnmute, this.call);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportGroupCallInvite#canSelfUnmute() canSelfUnmute} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for canSelfUnmute
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportGroupCallInvite withCanSelfUnmute(boolean value) {
        if (this.canSelfUnmute == value) return this;
        return new ImmutableExportGroupCallInvite(this.identifier, this.flags, value, this.call);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportGroupCallInvite#call() call} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for call
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportGroupCallInvite withCall(InputGroupCall value) {
        // A reference check, not equals(), so an equal but distinct call still yields a new
        // instance; null fails at requireNonNull just below.
        if (this.call == value) return this;
        InputGroupCall newValue = Objects.requireNonNull(value, "call");
        return new ImmutableExportGroupCallInvite(this.identifier, this.flags, this.canSelfUnmute, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableExportGroupCallInvite} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableExportGroupCallInvite
            && equalTo(0, (ImmutableExportGroupCallInvite) another);
    }

    /**
     * The int parameter is ignored; it only keeps this overload apart from equals(Object).
     */
    private boolean equalTo(int unused, ImmutableExportGroupCallInvite another) {
        return identifier == another.identifier
            && flags == another.flags
            && canSelfUnmute == another.canSelfUnmute
            && call.equals(another.call);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code canSelfUnmute}, {@code call}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // djb2-style mixing, where each step is h*33 plus the next attribute, starting from 5381;
        // overflow simply wraps around.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(canSelfUnmute);
        h += (h << 5) + call.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ExportGroupCallInvite} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ExportGroupCallInvite{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", canSelfUnmute=" + canSelfUnmute
            + ", call=" + call
            + "}";
    }

    /**
     * Construct a new immutable {@code ExportGroupCallInvite} instance.
     * @param call The value for the {@code call} attribute
     * @return An immutable ExportGroupCallInvite instance
     */
    public static ImmutableExportGroupCallInvite of(InputGroupCall call) {
        return new ImmutableExportGroupCallInvite(call);
    }

    /**
     * Creates an immutable copy of a {@link ExportGroupCallInvite} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ExportGroupCallInvite instance
     */
    public static ImmutableExportGroupCallInvite copyOf(ExportGroupCallInvite instance) {
        // Any ImmutableExportGroupCallInvite is already immutable, so it is returned as is without
        // copying.
        if (instance instanceof ImmutableExportGroupCallInvite) {
            return (ImmutableExportGroupCallInvite) instance;
        }
        return ImmutableExportGroupCallInvite.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableExportGroupCallInvite ImmutableExportGroupCallInvite}.
     * <pre>
     * ImmutableExportGroupCallInvite.builder()
     *    .identifier(int) // optional {@link ExportGroupCallInvite#identifier() identifier}
     *    .flags(int) // optional {@link ExportGroupCallInvite#flags() flags}
     *    .canSelfUnmute(boolean) // optional {@link ExportGroupCallInvite#canSelfUnmute() canSelfUnmute}
     *    .call(melnorix.tl.InputGroupCall) // required {@link ExportGroupCallInvite#call() call}
     *    .build();
     * </pre>
     * @return A new ImmutableExportGroupCallInvite builder
     */
    public static ImmutableExportGroupCallInvite.Builder builder() {
        return new ImmutableExportGroupCallInvite.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableExportGroupCallInvite ImmutableExportGroupCallInvite}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT bits track required attributes still unset, and OPT bits track optional attributes
         * set explicitly. The two masks are separate, so reusing 0x1 in both is intentional.
         */
        private static final long INIT_BIT_CALL = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_CAN_SELF_UNMUTE = 0x4L;
        /**
         * Starts with the call bit set, so build() fails until call(...) has been invoked.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean canSelfUnmute;
        private InputGroupCall call;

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
         * Fill a builder with attribute values from the provided {@code ExportGroupCallInvite} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ExportGroupCallInvite instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Local bits makes sure identifier is copied only once even when the object is both a
         * TlObject and an ExportGroupCallInvite, so the first branch that matches supplies it.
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
            if (object instanceof ExportGroupCallInvite) {
                ExportGroupCallInvite instance = (ExportGroupCallInvite) object;
                // call(...) rejects null, so copying from an instance whose call() is null throws
                // here.
                call(instance.call());
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                canSelfUnmute(instance.canSelfUnmute());
            }
        }

        /**
         * Initializes the value for the {@link ExportGroupCallInvite#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExportGroupCallInvite#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportGroupCallInvite#flags() flags} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExportGroupCallInvite#flags() flags}.</em>
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportGroupCallInvite#canSelfUnmute() canSelfUnmute} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExportGroupCallInvite#canSelfUnmute() canSelfUnmute}.</em>
         * @param canSelfUnmute The value for canSelfUnmute 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder canSelfUnmute(boolean canSelfUnmute) {
            this.canSelfUnmute = canSelfUnmute;
            optBits |= OPT_BIT_CAN_SELF_UNMUTE;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportGroupCallInvite#call() call} attribute.
         * @param call The value for call 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder call(InputGroupCall call) {
            // Clearing the bit marks call as provided; calling it again just replaces the value.
            this.call = Objects.requireNonNull(call, "call");
            initBits &= ~INIT_BIT_CALL;
            return this;
        }

        /**
         * Builds a new {@link ImmutableExportGroupCallInvite ImmutableExportGroupCallInvite}.
         * @return An immutable instance of ExportGroupCallInvite
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableExportGroupCallInvite build() {
            // Any remaining init bit names a required attribute that was never set, reported by
            // name in the exception message.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableExportGroupCallInvite(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean canSelfUnmuteIsSet() {
            return (optBits & OPT_BIT_CAN_SELF_UNMUTE) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
            return "Cannot build ExportGroupCallInvite, some of required attributes are not set " + attributes;
        }
    }
}
