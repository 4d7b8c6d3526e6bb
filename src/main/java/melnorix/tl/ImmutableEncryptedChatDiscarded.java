package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link EncryptedChatDiscarded}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEncryptedChatDiscarded.builder()}.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableEncryptedChatDiscarded
        implements EncryptedChatDiscarded {
    private final int identifier;
    private final int flags;
    private final boolean historyDeleted;
    private final int id;

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableEncryptedChatDiscarded(int id) {
        this.id = id;
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.historyDeleted = initShim.historyDeleted();
        this.initShim = null;
    }

    private ImmutableEncryptedChatDiscarded(
            Builder builder) {
        this.id = builder.id;
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.historyDeletedIsSet()) {
            initShim.historyDeleted(builder.historyDeleted);
        }
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.historyDeleted = initShim.historyDeleted();
        this.initShim = null;
    }

    private ImmutableEncryptedChatDiscarded(
            int identifier,
            int flags,
            boolean historyDeleted,
            int id) {
        this.identifier = identifier;
        this.flags = flags;
        this.historyDeleted = historyDeleted;
        this.id = id;
        this.initShim = null;
    }

    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            if (identifierBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutableEncryptedChatDiscarded.this.identifierInitialize();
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
            if (flagsBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (flagsBuildStage == STAGE_UNINITIALIZED) {
                flagsBuildStage = STAGE_INITIALIZING;
                this.flags = ImmutableEncryptedChatDiscarded.this.flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        private byte historyDeletedBuildStage = STAGE_UNINITIALIZED;
        private boolean historyDeleted;

        boolean historyDeleted() {
            if (historyDeletedBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (historyDeletedBuildStage == STAGE_UNINITIALIZED) {
                historyDeletedBuildStage = STAGE_INITIALIZING;
                this.historyDeleted = ImmutableEncryptedChatDiscarded.this.historyDeletedInitialize();
                historyDeletedBuildStage = STAGE_INITIALIZED;
            }
            return this.historyDeleted;
        }

        void historyDeleted(boolean historyDeleted) {
            this.historyDeleted = historyDeleted;
            historyDeletedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (historyDeletedBuildStage == STAGE_INITIALIZING) attributes.add("historyDeleted");
            return "Cannot build EncryptedChatDiscarded, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return EncryptedChatDiscarded.super.identifier();
    }

    private int flagsInitialize() {
        return EncryptedChatDiscarded.super.flags();
    }

    private boolean historyDeletedInitialize() {
        return EncryptedChatDiscarded.super.historyDeleted();
    }

    private transient volatile InitShim initShim = new InitShim();

    @Override
    public int identifier() {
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
    public boolean historyDeleted() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.historyDeleted()
                : this.historyDeleted;
    }

    @Override
    public int id() {
        return id;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EncryptedChatDiscarded#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEncryptedChatDiscarded withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableEncryptedChatDiscarded(value, this.flags, this.historyDeleted, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EncryptedChatDiscarded#flags() flags} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEncryptedChatDiscarded withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableEncryptedChatDiscarded(this.identifier, value, this.historyDeleted, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EncryptedChatDiscarded#historyDeleted() historyDeleted} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for historyDeleted
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEncryptedChatDiscarded withHistoryDeleted(boolean value) {
        if (this.historyDeleted == value) return this;
        return new ImmutableEncryptedChatDiscarded(this.identifier, this.flags, value, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EncryptedChatDiscarded#id() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEncryptedChatDiscarded withId(int value) {
        if (this.id == value) return this;
        return new ImmutableEncryptedChatDiscarded(this.identifier, this.flags, this.historyDeleted, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableEncryptedChatDiscarded} that have equal attribute values.
     *
     * @param another {@code Object} to compare with
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableEncryptedChatDiscarded
                && equalTo(0, (ImmutableEncryptedChatDiscarded) another);
    }

    private boolean equalTo(int synthetic, ImmutableEncryptedChatDiscarded another) {
        return identifier == another.identifier
                && flags == another.flags
                && historyDeleted == another.historyDeleted
                && id == another.id;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code historyDeleted}, {@code id}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(historyDeleted);
        h += (h << 5) + id;
        return h;
    }

    /**
     * Prints the immutable value {@code EncryptedChatDiscarded} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "EncryptedChatDiscarded{"
                + "identifier=" + identifier
                + ", flags=" + flags
                + ", historyDeleted=" + historyDeleted
                + ", id=" + id
                + "}";
    }

    /**
     * Construct a new immutable {@code EncryptedChatDiscarded} instance.
     *
     * @param id The value for the {@code id} attribute
     * @return An immutable EncryptedChatDiscarded instance
     */
    public static ImmutableEncryptedChatDiscarded of(int id) {
        return new ImmutableEncryptedChatDiscarded(id);
    }

    /**
     * Creates an immutable copy of a {@link EncryptedChatDiscarded} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable EncryptedChatDiscarded instance
     */
    public static ImmutableEncryptedChatDiscarded copyOf(EncryptedChatDiscarded instance) {
        if (instance instanceof ImmutableEncryptedChatDiscarded) {
            return (ImmutableEncryptedChatDiscarded) instance;
        }
        return ImmutableEncryptedChatDiscarded.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableEncryptedChatDiscarded ImmutableEncryptedChatDiscarded}.
     * <pre>
     * ImmutableEncryptedChatDiscarded.builder()
     *    .identifier(int) // optional {@link EncryptedChatDiscarded#identifier() identifier}
     *    .flags(int) // optional {@link EncryptedChatDiscarded#flags() flags}
     *    .historyDeleted(boolean) // optional {@link EncryptedChatDiscarded#historyDeleted() historyDeleted}
     *    .id(int) // required {@link EncryptedChatDiscarded#id() id}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableEncryptedChatDiscarded builder
     */
    public static ImmutableEncryptedChatDiscarded.Builder builder() {
        return new ImmutableEncryptedChatDiscarded.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableEncryptedChatDiscarded ImmutableEncryptedChatDiscarded}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_HISTORY_DELETED = 0x4L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean historyDeleted;
        private int id;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedChat} instance.
         * <p><em>Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.</em>
         *
         * @param instance The instance from which to copy values
         */
        public final Builder from(EncryptedChat instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * <p><em>Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.</em>
         *
         * @param instance The instance from which to copy values
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedChatDiscarded} instance.
         * <p><em>Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.</em>
         *
         * @param instance The instance from which to copy values
         */
        public final Builder from(EncryptedChatDiscarded instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof EncryptedChat) {
                EncryptedChat instance = (EncryptedChat) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof EncryptedChatDiscarded) {
                EncryptedChatDiscarded instance = (EncryptedChatDiscarded) object;
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
                historyDeleted(instance.historyDeleted());
            }
        }

        /**
         * Initializes the value for the {@link EncryptedChatDiscarded#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EncryptedChatDiscarded#identifier() identifier}.</em>
         *
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link EncryptedChatDiscarded#flags() flags} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EncryptedChatDiscarded#flags() flags}.</em>
         *
         * @param flags The value for flags
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link EncryptedChatDiscarded#historyDeleted() historyDeleted} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EncryptedChatDiscarded#historyDeleted() historyDeleted}.</em>
         *
         * @param historyDeleted The value for historyDeleted
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder historyDeleted(boolean historyDeleted) {
            this.historyDeleted = historyDeleted;
            optBits |= OPT_BIT_HISTORY_DELETED;
            return this;
        }

        /**
         * Initializes the value for the {@link EncryptedChatDiscarded#id() id} attribute.
         *
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(int id) {
            this.id = id;
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableEncryptedChatDiscarded ImmutableEncryptedChatDiscarded}.
         *
         * @return An immutable instance of EncryptedChatDiscarded
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableEncryptedChatDiscarded build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableEncryptedChatDiscarded(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean historyDeletedIsSet() {
            return (optBits & OPT_BIT_HISTORY_DELETED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build EncryptedChatDiscarded, some of required attributes are not set " + attributes;
        }
    }
}
