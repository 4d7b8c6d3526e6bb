package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable UpdateGroupCallConnection. params is required and is never null once built.
 * identifier, flags and presentation fall back to the interface's default methods when not
 * supplied, and are fixed at construction.
 */
public final class ImmutableUpdateGroupCallConnection implements UpdateGroupCallConnection {
    private final int identifier;
    private final int flags;
    private final boolean presentation;
    private final DataJSON params;
    /**
     * Per-attribute build stages used by InitShim. INITIALIZING marks an attribute whose default
     * is being computed, so a second request for it during that computation is reported as a cycle
     * instead of recursing.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Used by of(params). Every defaulted attribute is taken from the interface defaults through
     * the shim.
     */
    private ImmutableUpdateGroupCallConnection(DataJSON params) {
        // params is assigned before any default is computed, so a default method that reads
        // params() sees the value rather than null.
        this.params = Objects.requireNonNull(params, "params");
        // initShim is already non-null here because field initializers run before the constructor
        // body.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.presentation = initShim.presentation();
        // From here on the accessors read the final fields. Until now, calls made from a default
        // initializer were answered by the shim.
        this.initShim = null;
    }

    /**
     * Used by Builder.build(), which has already checked that params was set, so the null check is
     * not repeated.
     */
    private ImmutableUpdateGroupCallConnection(ImmutableUpdateGroupCallConnection.Builder builder) {
        this.params = builder.params;
        // Values the caller set are pushed into the shim first and marked INITIALIZED. Their
        // defaults are then never evaluated, and a default for another attribute that reads them
        // gets the caller's value.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.presentationIsSet()) {
            initShim.presentation(builder.presentation);
        }
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.presentation = initShim.presentation();
        this.initShim = null;
    }

    /**
     * Used by the with* methods. All values are supplied, no default is computed and nothing is
     * checked here, so callers must pass values that already satisfy the invariants.
     */
    private ImmutableUpdateGroupCallConnection(
            int identifier,
            int flags,
            boolean presentation,
            DataJSON params) {
        this.identifier = identifier;
        this.flags = flags;
        this.presentation = presentation;
        this.params = params;
        this.initShim = null;
    }

    /**
     * Exists only during construction and is nulled at the end of every constructor. Accessors
     * read it once and fall back to the fields when it is null.
     */
    private transient volatile ImmutableUpdateGroupCallConnection.InitShim initShim = new ImmutableUpdateGroupCallConnection.InitShim();

    /**
     * Resolves each defaulted attribute at most once, caches the result, and detects initializers
     * that depend on each other in a loop.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        /**
         * The first call computes the default and caches it, and later calls return the cache. A
         * call while the same attribute is still INITIALIZING throws IllegalStateException. For
         * example, if the identifier default calls flags() and the flags default calls
         * identifier(), the message lists [identifier, flags].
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
         * An explicit value marks the attribute INITIALIZED, so its default initializer will not
         * run.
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

        private byte presentationBuildStage = STAGE_UNINITIALIZED;
        private boolean presentation;

        boolean presentation() {
            if (presentationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (presentationBuildStage == STAGE_UNINITIALIZED) {
                presentationBuildStage = STAGE_INITIALIZING;
                this.presentation = presentationInitialize();
                presentationBuildStage = STAGE_INITIALIZED;
            }
            return this.presentation;
        }

        void presentation(boolean presentation) {
            this.presentation = presentation;
            presentationBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute whose initializer is currently in progress, in declaration order.
         * Together these form the chain that closed the cycle.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (presentationBuildStage == STAGE_INITIALIZING) attributes.add("presentation");
            return "Cannot build UpdateGroupCallConnection, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the interface default directly. Calling identifier() here would route back through the
     * shim and loop.
     */
    private int identifierInitialize() {
        return UpdateGroupCallConnection.super.identifier();
    }

    private int flagsInitialize() {
        return UpdateGroupCallConnection.super.flags();
    }

    private boolean presentationInitialize() {
        return UpdateGroupCallConnection.super.presentation();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        // The volatile field is read once into a local, so the null test and the call use the same
        // reference.
        ImmutableUpdateGroupCallConnection.InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int flags() {
        ImmutableUpdateGroupCallConnection.InitShim shim = this.initShim;
        return shim != null
                ? shim.flags()
                : this.flags;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean presentation() {
        ImmutableUpdateGroupCallConnection.InitShim shim = this.initShim;
        return shim != null
                ? shim.presentation()
                : this.presentation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataJSON params() {
        return params;
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateGroupCallConnection#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of this object
     */
    public final ImmutableUpdateGroupCallConnection withIdentifier(int value) {
        // Compares against the stored field. An equal value returns this without allocating.
        if (this.identifier == value) return this;
        int newValue = value;
        return new ImmutableUpdateGroupCallConnection(newValue, this.flags, this.presentation, this.params);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateGroupCallConnection#flags() flags} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateGroupCallConnection withFlags(int value) {
        if (this.flags == value) return this;
        int newValue = value;
        return new ImmutableUpdateGroupCallConnection(this.identifier, newValue, this.presentation, this.params);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateGroupCallConnection#presentation() presentation} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for presentation
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateGroupCallConnection withPresentation(boolean value) {
        if (this.presentation == value) return this;
        return new ImmutableUpdateGroupCallConnection(this.identifier, this.flags, value, this.params);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link UpdateGroupCallConnection#params() params} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for params
     * @return A modified copy of this object
     */
    public final ImmutableUpdateGroupCallConnection withParams(DataJSON value) {
        // params is never null on an instance, so a null argument fails this identity test and is
        // rejected by the next line with NullPointerException.
        if (this.params == value) return this;
        DataJSON newValue = Objects.requireNonNull(value, "params");
        return new ImmutableUpdateGroupCallConnection(this.identifier, this.flags, this.presentation, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateGroupCallConnection} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this concrete class can be equal. Another UpdateGroupCallConnection implementation
        // with the same values is not equal.
        return another instanceof ImmutableUpdateGroupCallConnection
                && equalTo(0, (ImmutableUpdateGroupCallConnection) another);
    }

    private boolean equalTo(int synthetic, ImmutableUpdateGroupCallConnection another) {
        // Reads the fields directly; after construction they hold the same values the accessors
        // return.
        return identifier == another.identifier
                && flags == another.flags
                && presentation == another.presentation
                && params.equals(another.params);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code presentation}, {@code params}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value, with silent int overflow. With identifier 0, the
        // first step gives 5381 * 33 = 177573.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        h += (h << 5) + Boolean.hashCode(presentation);
        h += (h << 5) + params.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateGroupCallConnection} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "UpdateGroupCallConnection{"
                + "identifier=" + identifier
                + ", flags=" + flags
                + ", presentation=" + presentation
                + ", params=" + params
                + "}";
    }

    /**
     * Construct a new immutable {@code UpdateGroupCallConnection} instance.
     * @param params The value for the {@code params} attribute
     * @return An immutable UpdateGroupCallConnection instance
     */
    public static ImmutableUpdateGroupCallConnection of(DataJSON params) {
        return new ImmutableUpdateGroupCallConnection(params);
    }

    /**
     * Creates an immutable copy of a {@link UpdateGroupCallConnection} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable UpdateGroupCallConnection instance
     */
    public static ImmutableUpdateGroupCallConnection copyOf(UpdateGroupCallConnection instance) {
        // An existing immutable instance is returned unchanged. Any other implementation is copied
        // through the builder, which throws NullPointerException if its params() is null.
        if (instance instanceof ImmutableUpdateGroupCallConnection) {
            return (ImmutableUpdateGroupCallConnection) instance;
        }
        return ImmutableUpdateGroupCallConnection.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateGroupCallConnection ImmutableUpdateGroupCallConnection}.
     * @return A new ImmutableUpdateGroupCallConnection builder
     */
    public static ImmutableUpdateGroupCallConnection.Builder builder() {
        return new ImmutableUpdateGroupCallConnection.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateGroupCallConnection ImmutableUpdateGroupCallConnection}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits holds one bit per required attribute and starts with all of them set. Each
         * setter clears its bit, and build() requires zero. optBits records which defaulted
         * attributes were set explicitly. The two masks are separate, so both can use 0x1.
         */
        private static final long INIT_BIT_PARAMS = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_PRESENTATION = 0x4L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean presentation;
        private DataJSON params;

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
        public final ImmutableUpdateGroupCallConnection.Builder from(TlObject instance) {
            // Rejects null before delegating, so the private from(Object) never sees null.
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
        public final ImmutableUpdateGroupCallConnection.Builder from(Update instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code UpdateGroupCallConnection} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateGroupCallConnection.Builder from(UpdateGroupCallConnection instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The object may implement several of TlObject, Update and UpdateGroupCallConnection, and
         * all of them expose identifier(). The local bits make sure identifier is copied only
         * once, from the first matching type.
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
            if (object instanceof Update) {
                Update instance = (Update) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof UpdateGroupCallConnection) {
                UpdateGroupCallConnection instance = (UpdateGroupCallConnection) object;
                // presentation and flags are always copied and marked as set, so the copy keeps
                // the source's values instead of recomputing defaults.
                presentation(instance.presentation());
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Throws NullPointerException if the source returns null params, after earlier
                // attributes have already been written into this builder.
                params(instance.params());
            }
        }

        /**
         * Initializes the value for the {@link UpdateGroupCallConnection#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateGroupCallConnection#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateGroupCallConnection.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicitly set. Without this bit, the constructor would ignore
            // the stored value and use the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateGroupCallConnection#flags() flags} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateGroupCallConnection#flags() flags}.</em>
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateGroupCallConnection.Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateGroupCallConnection#presentation() presentation} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateGroupCallConnection#presentation() presentation}.</em>
         * @param presentation The value for presentation 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateGroupCallConnection.Builder presentation(boolean presentation) {
            this.presentation = presentation;
            optBits |= OPT_BIT_PRESENTATION;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateGroupCallConnection#params() params} attribute.
         * @param params The value for params 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableUpdateGroupCallConnection.Builder params(DataJSON params) {
            this.params = Objects.requireNonNull(params, "params");
            // Clears the required bit, so build() can succeed once params is set.
            initBits &= ~INIT_BIT_PARAMS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateGroupCallConnection ImmutableUpdateGroupCallConnection}.
         * @return An immutable instance of UpdateGroupCallConnection
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableUpdateGroupCallConnection build() {
            // Fails with IllegalStateException naming each missing required attribute, which here
            // can only be params.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableUpdateGroupCallConnection(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean presentationIsSet() {
            return (optBits & OPT_BIT_PRESENTATION) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PARAMS) != 0) attributes.add("params");
            return "Cannot build UpdateGroupCallConnection, some of required attributes are not set " + attributes;
        }
    }
}
