package melnorix.tl.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Contains info about a sent verification code.
 */
@SuppressWarnings("RedundantIfStatement")
public final class ImmutableSentCode implements SentCode {
    /**
     * identifier and flags are final, yet both are derived through the initShim during
     * construction. After the constructor ends the shim is null and the fields are read directly.
     */
    private final int identifier;
    private final int flags;
    private final SentCodeType type;
    private final String phoneCodeHash;
    @Nullable
    private final CodeType nextType;
    @Nullable
    private final Integer timeout;

    /**
     * The required values are assigned before the shim is queried, so a default initializer that
     * reads other attributes sees them set.
     */
    private ImmutableSentCode(SentCodeType type, String phoneCodeHash) {
        this.type = Objects.requireNonNull(type, "type");
        this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
        this.nextType = null;
        this.timeout = null;
        // The initShim field initializer has already run before this constructor body, so the shim
        // is non-null here.
        this.identifier = this.initShim.identifier();
        this.flags = this.initShim.flags();
        // Clearing the volatile shim publishes the finished state; accessors then switch to the
        // plain fields.
        this.initShim = null;
    }

    /**
     * nextType and timeout come straight from the builder and may be null.
     */
    private ImmutableSentCode(ImmutableSentCode.Builder builder) {
        this.type = builder.type;
        this.phoneCodeHash = builder.phoneCodeHash;
        this.nextType = builder.nextType;
        this.timeout = builder.timeout;
        // Values set on the builder are pushed into the shim first, so the shim skips the
        // interface defaults for them.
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

    private ImmutableSentCode(
            int identifier,
            int flags,
            SentCodeType type,
            String phoneCodeHash,
            @Nullable CodeType nextType,
            @Nullable Integer timeout) {
        this.identifier = identifier;
        this.flags = flags;
        this.type = type;
        this.phoneCodeHash = phoneCodeHash;
        this.nextType = nextType;
        this.timeout = timeout;
        // Copies come from a finished instance, so no derivation is needed and the shim is dropped
        // at once.
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * The field is transient and volatile; it is non-null only while a constructor is running.
     */
    private transient volatile ImmutableSentCode.InitShim initShim = new ImmutableSentCode.InitShim();

    /**
     * This tracks each derived attribute through uninitialized, initializing and initialized.
     * Re-entering an attribute that is still initializing means the defaults depend on each other
     * in a loop, which is reported as an IllegalStateException rather than recursing forever.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Seeing INITIALIZING here means identifierInitialize() led back into identifier()
            // during its own computation.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutableSentCode.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value marks the attribute initialized, so the default computation never runs
         * for it.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private byte flagsBuildStage = STAGE_UNINITIALIZED;
        private int flags;

        int flags() {
            // Seeing INITIALIZING here means flagsInitialize() led back into flags() during its
            // own computation.
            if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (flagsBuildStage == STAGE_UNINITIALIZED) {
                flagsBuildStage = STAGE_INITIALIZING;
                this.flags = ImmutableSentCode.this.flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            return "Cannot build SentCode, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * The default comes from the interface's default method; it is called only through the shim,
     * at most once per instance.
     */
    private int identifierInitialize() {
        return SentCode.super.identifier();
    }

    private int flagsInitialize() {
        return SentCode.super.flags();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        // The shim is read into a local once, because a constructor may null the volatile field
        // between a check and its use.
        ImmutableSentCode.InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int flags() {
        ImmutableSentCode.InitShim shim = this.initShim;
        return shim != null
                ? shim.flags()
                : this.flags;
    }

    /**
     * Info about the type of verification code sent.
     */
    @Override
    public SentCodeType type() {
        return type;
    }

    /**
     * Phone code hash.
     */
    @Override
    public String phoneCodeHash() {
        return phoneCodeHash;
    }

    /**
     * The type of the next verification method, or {@code null} if absent.
     */
    @Override
    @Nullable
    public CodeType nextType() {
        return nextType;
    }

    /**
     * Timeout in seconds, or {@code null} if absent.
     */
    @Override
    @Nullable
    public Integer timeout() {
        return timeout;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SentCode#identifier() identifier} attribute.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSentCode withIdentifier(int value) {
        // This compares the stored field directly; it is valid because with* is only reachable on
        // a fully built instance, where the shim is already null.
        if (this.identifier == value) return this;
        return new ImmutableSentCode(value, this.flags, this.type, this.phoneCodeHash, this.nextType, this.timeout);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SentCode#flags() flags} attribute.
     *
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSentCode withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableSentCode(this.identifier, value, this.type, this.phoneCodeHash, this.nextType, this.timeout);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SentCode#type() type} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * <p><em>type</em> is required attribute.</p>
     *
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSentCode withType(SentCodeType value) {
        // The check is on reference identity and runs before the null check, so the same reference
        // returns this without validation.
        if (this.type == value) return this;
        SentCodeType newValue = Objects.requireNonNull(value, "type");
        return new ImmutableSentCode(this.identifier, this.flags, newValue, this.phoneCodeHash, this.nextType, this.timeout);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SentCode#phoneCodeHash() phoneCodeHash} attribute.
     * A value strict equality will be used to compare old and new values, and {@code this} will be returned if values are equal.
     * <p><em>phoneCodeHash</em> is required attribute.</p>
     *
     * @param value A new value for phoneCodeHash
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSentCode withPhoneCodeHash(String value) {
        // Null is rejected first, then equals() is used, so a distinct but equal string still
        // returns this.
        String newValue = Objects.requireNonNull(value, "phoneCodeHash");
        if (this.phoneCodeHash.equals(newValue)) return this;
        return new ImmutableSentCode(this.identifier, this.flags, this.type, newValue, this.nextType, this.timeout);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SentCode#nextType() nextType} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for nextType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSentCode withNextType(@Nullable CodeType value) {
        // nextType is nullable and compared by reference, so null to null returns this.
        if (this.nextType == value) return this;
        return new ImmutableSentCode(this.identifier, this.flags, this.type, this.phoneCodeHash, value, this.timeout);
    }

    /**
     * Copy the current immutable object by using a {@code @Nullable} value for the optional {@link SentCode#timeout() timeout} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The nullable value for timeout
     * @return A modified copy of {@code this} object
     */
    @SuppressWarnings("unchecked")
    public final ImmutableSentCode withTimeout(@Nullable Integer value) {
        // Objects.equals covers null and boxed values, so an equal Integer from a different box
        // still returns this.
        if (Objects.equals(this.timeout, value)) return this;
        return new ImmutableSentCode(this.identifier, this.flags, this.type, this.phoneCodeHash, this.nextType, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSentCode} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSentCode
                && equalTo(0, (ImmutableSentCode) another);
    }

    /**
     * Nullable attributes go through Objects.equals; type and phoneCodeHash are non-null by
     * construction and compared directly.
     */
    private boolean equalTo(int synthetic, ImmutableSentCode another) {
        return identifier == another.identifier
                && flags == another.flags
                && type.equals(another.type)
                && phoneCodeHash.equals(another.phoneCodeHash)
                && Objects.equals(nextType, another.nextType)
                && Objects.equals(timeout, another.timeout);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code type}, {@code phoneCodeHash}, {@code nextType}, {@code timeout}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is djb2-style mixing over all six attributes in declaration order; Objects.hashCode
        // gives 0 for a null nextType or timeout.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + type.hashCode();
        h += (h << 5) + phoneCodeHash.hashCode();
        h += (h << 5) + Objects.hashCode(nextType);
        h += (h << 5) + Objects.hashCode(timeout);
        return h;
    }

    /**
     * Prints the immutable value {@code SentCode} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SentCode{"
                + "identifier=" + identifier
                + ", flags=" + flags
                + ", type=" + type
                + ", phoneCodeHash=" + phoneCodeHash
                + ", nextType=" + nextType
                + ", timeout=" + timeout
                + "}";
    }

    /**
     * Construct a new immutable {@code SentCode} instance.
     *
     * @param type The value for the {@code type} attribute
     * @param phoneCodeHash The value for the {@code phoneCodeHash} attribute
     * @return An immutable SentCode instance
     */
    public static ImmutableSentCode of(SentCodeType type, String phoneCodeHash) {
        return new ImmutableSentCode(type, phoneCodeHash);
    }

    /**
     * Creates an immutable copy of a {@link SentCode} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable SentCode instance
     */
    public static ImmutableSentCode copyOf(SentCode instance) {
        // An existing immutable instance is returned as is rather than copied.
        if (instance instanceof ImmutableSentCode) {
            return (ImmutableSentCode) instance;
        }
        return ImmutableSentCode.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSentCode ImmutableSentCode}.
     * <pre>
     * ImmutableSentCode.builder()
     *    .identifier(int) // optional {@link SentCode#identifier() identifier}
     *    .flags(int) // optional {@link SentCode#flags() flags}
     *    .type(melnorix.tl.auth.SentCodeType) // required {@link SentCode#type() type}
     *    .phoneCodeHash(String) // required {@link SentCode#phoneCodeHash() phoneCodeHash}
     *    .nextType(melnorix.tl.auth.CodeType | null) // nullable {@link SentCode#nextType() nextType}
     *    .timeout(Integer | null) // nullable {@link SentCode#timeout() timeout}
     *    .build();
     * </pre>
     * @return A new ImmutableSentCode builder
     */
    public static ImmutableSentCode.Builder builder() {
        return new ImmutableSentCode.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSentCode ImmutableSentCode}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_TYPE = 0x1L;
        private static final long INIT_BIT_PHONE_CODE_HASH = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        /**
         * 0x3 marks both type (0x1) and phoneCodeHash (0x2) as missing until their setters clear
         * them.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private int flags;
        private SentCodeType type;
        private String phoneCodeHash;
        private CodeType nextType;
        private Integer timeout;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SentCode} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SentCode instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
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
         * The local bits value makes the identifier come from the SentCode accessor when one is
         * given. A null nextType or timeout from the source is skipped, so it never overwrites a
         * value already on the builder.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof SentCode) {
                SentCode instance = (SentCode) object;
                // flags is always copied and marked as explicitly set, so a builder filled this
                // way never falls back to the flags default.
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                CodeType nextTypeValue = instance.nextType();
                if (nextTypeValue != null) {
                    nextType(nextTypeValue);
                }
                type(instance.type());
                Integer timeoutValue = instance.timeout();
                if (timeoutValue != null) {
                    timeout(timeoutValue);
                }
                phoneCodeHash(instance.phoneCodeHash());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link SentCode#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SentCode#flags() flags} attribute.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            // The opt bit records that flags was set explicitly, because 0 is also a valid value.
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link SentCode#type() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder type(SentCodeType type) {
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link SentCode#phoneCodeHash() phoneCodeHash} attribute.
         * @param phoneCodeHash The value for phoneCodeHash 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder phoneCodeHash(String phoneCodeHash) {
            this.phoneCodeHash = Objects.requireNonNull(phoneCodeHash, "phoneCodeHash");
            initBits &= ~INIT_BIT_PHONE_CODE_HASH;
            return this;
        }

        /**
         * Initializes the nullable value {@link SentCode#nextType() nextType} to nextType.
         * @param nextType The value for nextType
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder nextType(@Nullable CodeType nextType) {
            // nextType and timeout carry no init or opt bit; null simply means absent.
            this.nextType = nextType;
            return this;
        }

        /**
         * Initializes the nullable value {@link SentCode#timeout() timeout} to timeout.
         * @param timeout The value for timeout
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder timeout(@Nullable Integer timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSentCode ImmutableSentCode}.
         * @return An immutable instance of SentCode
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSentCode build() {
            // The message lists every required attribute still missing, for example [type,
            // phoneCodeHash] on an empty builder.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSentCode(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_PHONE_CODE_HASH) != 0) attributes.add("phoneCodeHash");
            return "Cannot build SentCode, some of required attributes are not set " + attributes;
        }
    }
}
