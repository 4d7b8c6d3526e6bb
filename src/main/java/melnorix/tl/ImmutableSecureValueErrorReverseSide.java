package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable value with four attributes. The identifier is resolved once during construction, and
 * then served from a final field.
 */
public final class ImmutableSecureValueErrorReverseSide implements SecureValueErrorReverseSide {
    private final int identifier;
    private final SecureValueType type;
    private final ByteBuf fileHash;
    private final String text;

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableSecureValueErrorReverseSide(SecureValueType type, String text) {
        this.type = Objects.requireNonNull(type, "type");
        this.text = Objects.requireNonNull(text, "text");
        this.fileHash = Unpooled.EMPTY_BUFFER;
        // Java runs the initShim field initializer before this constructor body, so the shim
        // exists here. With nothing set, this call falls back to the interface default.
        this.identifier = initShim.identifier();
        // Clearing the shim makes identifier() read the final field from now on. The shim is only
        // needed while the object is being built.
        this.initShim = null;
    }

    private ImmutableSecureValueErrorReverseSide(Builder builder) {
        this.type = builder.type;
        this.fileHash = builder.fileHash_build();
        this.text = builder.text;
        // An explicit builder value wins over the interface default. Marking the shim as
        // initialized skips identifierInitialize entirely.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        // This must run before initShim is cleared on the next line. After that, the shim can no
        // longer supply either the builder value or the default.
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    /**
     * Copy constructor used by the with* methods. The values come from an existing instance, so no
     * shim lookup or null check is repeated.
     */
    private ImmutableSecureValueErrorReverseSide(int identifier,
                                                 SecureValueType type,
                                                 ByteBuf fileHash,
                                                 String text) {
        this.identifier = identifier;
        this.type = type;
        this.fileHash = fileHash;
        this.text = text;
        this.initShim = null;
    }

    /**
     * Lives only during construction. It is volatile so identifier() reads a single consistent
     * reference.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Tracks whether the identifier is unresolved, being computed or resolved. A default that
     * calls back into identifier() is reported as a cycle instead of recursing forever.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;

        int identifier() {
            // Re-entry while the value is still being computed means the default initializer
            // depends on itself.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                // The stage is set before computing, so a nested call during identifierInitialize
                // hits the cycle check above.
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        private int identifier;

        /**
         * Stores a caller-supplied value and marks it resolved, so the default is never computed.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build SecureValueErrorReverseSide, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Delegates to the interface's default identifier(). The override below cannot reach that
     * default directly without recursing.
     */
    private int identifierInitialize() {
        return SecureValueErrorReverseSide.super.identifier();
    }

    @Override
    public int identifier() {
        // The volatile field is read once into a local, so the null test and the call use the same
        // reference.
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.identifier() : this.identifier;
    }

    /**
     * Type of element in which the error occurred.
     */
    @Override
    public SecureValueType type() {
        return type;
    }

    /**
     * File hash.
     */
    @Override
    public ByteBuf fileHash() {
        // Returns a duplicate so callers can move reader and writer indices without changing the
        // stored buffer. The duplicate still shares its bytes.
        return fileHash.duplicate();
    }

    /**
     * Error text.
     */
    @Override
    public String text() {
        return text;
    }

    /**
     * Copy current immutable object with the specified value for the {@link SecureValueErrorReverseSide#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorReverseSide withIdentifier(int value) {
        // The same identifier returns this unchanged. For example, withIdentifier(identifier())
        // allocates nothing.
        if (this.identifier == value) return this;
        return new ImmutableSecureValueErrorReverseSide(value, this.type, this.fileHash, this.text);
    }

    /**
     * Copy current immutable object with the specified value for the {@link SecureValueErrorReverseSide#type() type} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorReverseSide withType(SecureValueType value) {
        SecureValueType newValue = Objects.requireNonNull(value, "type");
        // Reference comparison only: an equal but distinct type object still produces a copy.
        if (this.type == newValue) return this;
        return new ImmutableSecureValueErrorReverseSide(this.identifier, newValue, this.fileHash, this.text);
    }

    /**
     * Copy current immutable object with the specified value for the {@link SecureValueErrorReverseSide#fileHash() fileHash} attribute.
     * A shallow reference equality check is used to prevent copying the same value by returning {@code this}.
     * @param value A new value for fileHash
     * @return A modified copy of the {@code this} object
     */
    public ImmutableSecureValueErrorReverseSide withFileHash(ByteBuf value) {
        // The incoming buffer is copied first, so the new instance does not share storage with the
        // caller's buffer.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        // This compares the copy by reference against the stored buffer.
        if (this.fileHash == newValue) return this;
        return new ImmutableSecureValueErrorReverseSide(this.identifier, this.type, newValue, this.text);
    }

    /**
     * Copy current immutable object with the specified value for the {@link SecureValueErrorReverseSide#text() text} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for text
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorReverseSide withText(String value) {
        String newValue = Objects.requireNonNull(value, "text");
        // Text uses equals, so an equal string with a different identity still returns this.
        if (this.text.equals(newValue)) return this;
        return new ImmutableSecureValueErrorReverseSide(this.identifier, this.type, this.fileHash, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSecureValueErrorReverseSide} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this concrete class can be equal. Another implementation of the interface with the
        // same values is not.
        return another instanceof ImmutableSecureValueErrorReverseSide
            && equalTo(0, (ImmutableSecureValueErrorReverseSide) another);
    }

    private boolean equalTo(int synthetic, ImmutableSecureValueErrorReverseSide another) {
        // The hash is compared through fileHash() duplicates. Netty buffer equality compares
        // readable bytes, and using duplicates leaves the stored indices untouched.
        return this.identifier == another.identifier
            && this.type.equals(another.type)
            && fileHash().equals(another.fileHash())
            && this.text.equals(another.text);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code fileHash}, {@code text}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33*h + value, starting at 5381. For example, identifier 0 gives
        // 5381*33 + 0 = 177573 after the first step.
        int h = 5381;
        h += (h << 5) + this.identifier;
        h += (h << 5) + this.type.hashCode();
        // Hashes the readable bytes through a duplicate, keeping hashCode consistent with equals.
        h += (h << 5) + this.fileHash().hashCode();
        h += (h << 5) + this.text.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SecureValueErrorReverseSide} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SecureValueErrorReverseSide{"
            + "identifier=" + this.identifier
            + ", type=" + this.type
            + ", fileHash=" + ByteBufUtil.hexDump(this.fileHash)
            + ", text=" + this.text
            + "}";
    }

    /**
     * Construct a new immutable {@code SecureValueErrorReverseSide} instance.
     * @param type The value for the {@code type} attribute
     * @param text The value for the {@code text} attribute
     * @return An immutable SecureValueErrorReverseSide instance
     */
    public static ImmutableSecureValueErrorReverseSide of(SecureValueType type, String text) {
        // Sets only type and text. The identifier falls back to the interface default, resolved in
        // the constructor.
        return new ImmutableSecureValueErrorReverseSide(type, text);
    }

    /**
     * Creates an immutable copy of a {@link SecureValueErrorReverseSide} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SecureValueErrorReverseSide instance
     */
    public static ImmutableSecureValueErrorReverseSide copyOf(SecureValueErrorReverseSide instance) {
        // An instance that is already immutable is returned as is, with no copy made.
        if (instance instanceof ImmutableSecureValueErrorReverseSide) {
            return (ImmutableSecureValueErrorReverseSide) instance;
        }
        return ImmutableSecureValueErrorReverseSide.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSecureValueErrorReverseSide ImmutableSecureValueErrorReverseSide}.
     * <pre>
     * ImmutableSecureValueErrorReverseSide.builder()
     *    .identifier(int) // optional {@link SecureValueErrorReverseSide#identifier() identifier}
     *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueErrorReverseSide#type() type}
     *    .fileHash(io.netty.buffer.ByteBuf) // required {@link SecureValueErrorReverseSide#fileHash() fileHash}
     *    .text(String) // required {@link SecureValueErrorReverseSide#text() text}
     *    .build();
     * </pre>
     * @return A new ImmutableSecureValueErrorReverseSide builder
     */
    public static ImmutableSecureValueErrorReverseSide.Builder builder() {
        return new ImmutableSecureValueErrorReverseSide.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSecureValueErrorReverseSide ImmutableSecureValueErrorReverseSide}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Bits in initBits mark required attributes that are still unset. The 0x3 start means both
         * type and text are missing.
         */
        private static final long INIT_BIT_TYPE = 0x1L;
        private static final long INIT_BIT_TEXT = 0x2L;
        /**
         * A separate bitset records whether the optional identifier was given. Without it, the
         * interface default is used.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x3;
        private long optBits;

        private int identifier;
        private SecureValueType type;
        /**
         * The hash is not tracked in initBits. Its presence is checked only in fileHash_build.
         */
        private ByteBuf fileHash_value = null;
        private String text;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SecureValueError} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SecureValueError instance) {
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
         * Fill a builder with attribute values from the provided {@code SecureValueErrorReverseSide} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SecureValueErrorReverseSide instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Copies attributes from an object that may implement several of these interfaces. The
         * local bits make each attribute copied once, from the first matching interface.
         */
        private void from(Object object) {
            // These local bits are 0x1 identifier, 0x2 text and 0x4 type. They are unrelated to
            // initBits.
            long bits = 0;
            // SecureValueError is checked first, so its type, identifier and text take precedence
            // over the later branches.
            if (object instanceof SecureValueError) {
                SecureValueError instance = (SecureValueError) object;
                if ((bits & 0x4L) == 0) {
                    type(instance.type());
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    text(instance.text());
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
            if (object instanceof SecureValueErrorReverseSide) {
                SecureValueErrorReverseSide instance = (SecureValueErrorReverseSide) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // The hash is available only from this interface. It is copied on every call,
                // replacing any earlier value.
                fileHash(instance.fileHash());
                if ((bits & 0x2L) == 0) {
                    text(instance.text());
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    type(instance.type());
                    bits |= 0x4L;
                }
            }
        }

        /**
         * Initializes the value for the {@link SecureValueErrorReverseSide#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SecureValueErrorReverseSide#identifier() identifier}.</em>
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks the identifier as explicitly set, so the constructor stores it instead of
            // computing the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorReverseSide#type() type} attribute.
         * @param type The value for type
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder type(SecureValueType type) {
            this.type = Objects.requireNonNull(type, "type");
            // Clears the type bit. For example, with only type set, initBits goes from 0x3 to 0x2.
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorReverseSide#fileHash() fileHash} attribute.
         * @param fileHash The value for fileHash
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder fileHash(ByteBuf fileHash) {
            // Stores an unpooled copy, so later changes to the caller's buffer do not reach the
            // built value.
            this.fileHash_value = TlEncodingUtil.copyAsUnpooled(fileHash);
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorReverseSide#text() text} attribute.
         * @param text The value for text
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder text(String text) {
            this.text = Objects.requireNonNull(text, "text");
            initBits &= ~INIT_BIT_TEXT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSecureValueErrorReverseSide ImmutableSecureValueErrorReverseSide}.
         * @return An immutable instance of SecureValueErrorReverseSide
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSecureValueErrorReverseSide build() {
            // Any remaining bit means a required attribute is unset. For example, 0x2 reports
            // [text].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSecureValueErrorReverseSide(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            return "Cannot build SecureValueErrorReverseSide, some of required attributes are not set " + attributes;
        }

        private ByteBuf fileHash_build() {
            // Fails here if no hash was given, because initBits does not cover this attribute.
            return Objects.requireNonNull(fileHash_value);
        }
    }
}
