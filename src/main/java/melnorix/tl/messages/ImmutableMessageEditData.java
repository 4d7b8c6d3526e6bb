package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageEditData}.
 */
public final class ImmutableMessageEditData implements MessageEditData {
    /**
     * Each field holds either the builder's explicit value or the resolved default of the
     * interface method. They are set once, before initShim is cleared.
     */
    private final int identifier;
    private final int flags;
    private final boolean caption;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Used only to build INSTANCE. All three attributes resolve through the shim to the interface
     * defaults.
     */
    private ImmutableMessageEditData() {
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.caption = initShim.caption();
        this.initShim = null;
    }

    /**
     * Explicit values are stored in the shim before any read, so a default that depends on another
     * attribute sees the value from the builder.
     */
    private ImmutableMessageEditData(Builder builder) {
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.captionIsSet()) {
            initShim.caption(builder.caption);
        }
        // The reads force any attribute that is not yet set to resolve its default. Unset
        // attributes resolve in declaration order: identifier, flags, caption.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.caption = initShim.caption();
        // Clearing the volatile shim makes every later accessor call return the final fields.
        this.initShim = null;
    }

    /**
     * Stores already resolved values without touching the shim; used by the with* methods.
     */
    private ImmutableMessageEditData(
            int identifier,
            int flags,
            boolean caption) {
        this.identifier = identifier;
        this.flags = flags;
        this.caption = caption;
        this.initShim = null;
    }

    /**
     * Initialized before the constructor bodies run, so it is always available while an instance
     * is being constructed.
     */
    private transient volatile InitShim initShim = 
        new InitShim();

    /**
     * Lazy, cycle-detecting resolution of the defaults during construction. It becomes unreachable
     * once the constructor clears initShim.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Thrown when the default for identifier, directly or indirectly, reads identifier
            // again before it has resolved.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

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

        /**
         * Setting a value explicitly bypasses flagsInitialize entirely.
         */
        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        private byte captionBuildStage = STAGE_UNINITIALIZED;
        private boolean caption;

        boolean caption() {
            if (captionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (captionBuildStage == STAGE_UNINITIALIZED) {
                captionBuildStage = STAGE_INITIALIZING;
                this.caption = captionInitialize();
                captionBuildStage = STAGE_INITIALIZED;
            }
            return this.caption;
        }

        void caption(boolean caption) {
            this.caption = caption;
            captionBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Names every attribute that was mid-initialization when the cycle was detected.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (captionBuildStage == STAGE_INITIALIZING) attributes.add("caption");
            return "Cannot build MessageEditData, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return MessageEditData.super.identifier();
    }

    private int flagsInitialize() {
        return MessageEditData.super.flags();
    }

    private boolean captionInitialize() {
        return MessageEditData.super.caption();
    }

    /**
     * @return The constructor identifier
     */
    @Override
    public int identifier() {
        // The volatile field is read once, so the null check and the dereference see the same
        // reference.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.flags()
            : this.flags;
    }

    @Override
    public boolean caption() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.caption()
            : this.caption;
    }

    /**
     * Copy the current immutable object with {@code identifier} attribute changed.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageEditData withIdentifier(int value) {
        // Unchanged values return this. A changed copy goes through validate, so it can collapse
        // to INSTANCE.
        if (this.identifier == value) return this;
        return validate(new ImmutableMessageEditData(value, this.flags, this.caption));
    }

    /**
     * Copy the current immutable object with {@code flags} attribute changed.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for flags
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageEditData withFlags(int value) {
        if (this.flags == value) return this;
        return validate(new ImmutableMessageEditData(this.identifier, value, this.caption));
    }

    /**
     * Copy the current immutable object with {@code caption} attribute changed.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for caption
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageEditData withCaption(boolean value) {
        if (this.caption == value) return this;
        return validate(new ImmutableMessageEditData(this.identifier, this.flags, value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMessageEditData} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageEditData
            && equalTo(0, (ImmutableMessageEditData) another);
    }

    /**
     * The int parameter is unused; it only keeps this private method separate from equals(Object).
     */
    private boolean equalTo(int synthetic, ImmutableMessageEditData another) {
        return identifier == another.identifier
            && flags == another.flags
            && caption == another.caption;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code caption}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // h = h * 33 + value for each attribute in turn. For example, with all three attributes 0
        // (Boolean.hashCode(false) is 1237): 5381 * 33 = 177573, then 177573 * 33 = 5859909, then
        // 5859909 * 33 + 1237 = 193378234.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(caption);
        return h;
    }

    /**
     * Prints the immutable value {@code MessageEditData} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageEditData{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", caption=" + caption
            + "}";
    }

    /**
     * validate sees INSTANCE as null during this initializer, so it returns the new object
     * unchanged.
     */
    private static final ImmutableMessageEditData INSTANCE = validate(new ImmutableMessageEditData());

    /**
     * Returns a constant with all attributes set to default values.
     * @return A default constant
     */
    public static ImmutableMessageEditData of() {
        return INSTANCE;
    }

    // Returns the shared default instance when the given one equals it
    private static ImmutableMessageEditData validate(ImmutableMessageEditData instance) {
        // Any instance equal to the defaults is replaced by the shared constant, so identity
        // checks against of() hold for default values.
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
            ? INSTANCE
            : instance;
    }

    /**
     * Creates an immutable copy of a {@link MessageEditData} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MessageEditData instance
     */
    public static ImmutableMessageEditData copyOf(MessageEditData instance) {
        // Instances of this class are returned without copying.
        if (instance instanceof ImmutableMessageEditData) {
            return (ImmutableMessageEditData) instance;
        }
        return builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageEditData ImmutableMessageEditData}.
     * <pre>
     * ImmutableMessageEditData.builder()
     *    .flags(int) // optional {@link MessageEditData#flags() flags}
     *    .caption(boolean) // optional {@link MessageEditData#caption() caption}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageEditData builder
     */
    public static ImmutableMessageEditData.Builder builder() {
        return new ImmutableMessageEditData.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageEditData ImmutableMessageEditData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_CAPTION = 0x4L;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean caption;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code MessageEditData} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageEditData instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The identifier is taken from the TlObject view. The MessageEditData branch reuses it
         * through the bit check, while flags and caption are always overwritten.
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
            if (object instanceof MessageEditData) {
                MessageEditData instance = (MessageEditData) object;
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                caption(instance.caption());
            }
        }

        /**
         * Initializes the value for the {@link MessageEditData#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEditData#flags() flags} attribute.
         * @param flags The value for flags
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageEditData#caption() caption} attribute.
         * @param caption The value for caption 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder caption(boolean caption) {
            this.caption = caption;
            optBits |= OPT_BIT_CAPTION;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageEditData ImmutableMessageEditData}.
         * @return An immutable instance of MessageEditData
         */
        public ImmutableMessageEditData build() {
            // Always succeeds, since every attribute is optional; the result may be the shared
            // INSTANCE.
            return ImmutableMessageEditData.validate(new ImmutableMessageEditData(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean captionIsSet() {
            return (optBits & OPT_BIT_CAPTION) != 0;
        }
    }
}
