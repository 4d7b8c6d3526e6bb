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
 * This class is the immutable implementation of {@link SecureValueErrorFile}.
 * <p>
 * Use the static factory method to create immutable objects:
 * <pre>
 * ImmutableSecureValueErrorFile instance = ImmutableSecureValueErrorFile.builder()
 *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueErrorFile#type() type}
 *    .fileHash(io.netty.buffer.ByteBuf) // required {@link SecureValueErrorFile#fileHash() fileHash}
 *    .text(String) // required {@link SecureValueErrorFile#text() text}
 *    .identifier(int) // optional {@link SecureValueErrorFile#identifier() identifier}
 *    .build();
 * </pre>
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableSecureValueErrorFile implements SecureValueErrorFile {
    private final int identifier;
    private final SecureValueType type;
    private final ByteBuf fileHash;
    private final String text;

    private static final byte
            STAGE_INITIALIZING = -1,
            STAGE_UNINITIALIZED = 0,
            STAGE_INITIALIZED = 1;

    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim;

    private ImmutableSecureValueErrorFile(SecureValueType type, String text) {
        this.initShim = new InitShim();
        this.type = Objects.requireNonNull(type, "type");
        this.text = Objects.requireNonNull(text, "text");
        this.fileHash = Unpooled.EMPTY_BUFFER;
        this.identifier = this.initShim.identifier();
        this.initShim = null;
    }

    private ImmutableSecureValueErrorFile(ImmutableSecureValueErrorFile.Builder builder) {
        this.initShim = new InitShim();
        this.type = builder.type;
        this.fileHash = builder.fileHash_build();
        this.text = builder.text;
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    private ImmutableSecureValueErrorFile(
            int identifier,
            SecureValueType type,
            ByteBuf fileHash,
            String text) {
        this.identifier = identifier;
        this.type = type;
        this.fileHash = fileHash;
        this.text = text;
        this.initShim = null;
    }

    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutableSecureValueErrorFile.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build SecureValueErrorFile, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return SecureValueErrorFile.super.identifier();
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public SecureValueType type() {
        return type;
    }

    /**
     * @return The value of the {@code fileHash} attribute
     */
    @Override
    public ByteBuf fileHash() {
        return fileHash.duplicate();
    }

    /**
     * @return The value of the {@code text} attribute
     */
    @Override
    public String text() {
        return text;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SecureValueErrorFile#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorFile withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableSecureValueErrorFile(value, this.type, this.fileHash, this.text);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SecureValueErrorFile#type() type} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorFile withType(SecureValueType value) {
        SecureValueType newValue = Objects.requireNonNull(value, "type");
        if (this.type == newValue) return this;
        return new ImmutableSecureValueErrorFile(this.identifier, newValue, this.fileHash, this.text);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SecureValueErrorFile#fileHash() fileHash} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for fileHash
     * @return A modified copy of the {@code this} object
     */
    public ImmutableSecureValueErrorFile withFileHash(ByteBuf value) {
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.fileHash == newValue) return this;
        return new ImmutableSecureValueErrorFile(this.identifier, this.type, newValue, this.text);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SecureValueErrorFile#text() text} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for text
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorFile withText(String value) {
        String newValue = Objects.requireNonNull(value, "text");
        if (this.text.equals(newValue)) return this;
        return new ImmutableSecureValueErrorFile(this.identifier, this.type, this.fileHash, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSecureValueErrorFile} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSecureValueErrorFile
                && equalTo(0, (ImmutableSecureValueErrorFile) another);
    }

    private boolean equalTo(int synthetic, ImmutableSecureValueErrorFile another) {
        return identifier == another.identifier
                && type.equals(another.type)
                && fileHash().equals(another.fileHash())
                && text.equals(another.text);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code fileHash}, {@code text}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + type.hashCode();
        h += (h << 5) + fileHash().hashCode();
        h += (h << 5) + text.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SecureValueErrorFile} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SecureValueErrorFile{"
                + "identifier=" + identifier
                + ", type=" + type
                + ", fileHash=" + ByteBufUtil.hexDump(fileHash)
                + ", text=" + text
                + "}";
    }

    /**
     * Construct a new immutable {@code SecureValueErrorFile} instance.
     * @param type The value for the {@code type} attribute
     * @param text The value for the {@code text} attribute
     * @return An immutable SecureValueErrorFile instance
     */
    public static ImmutableSecureValueErrorFile of(SecureValueType type, String text) {
        return new ImmutableSecureValueErrorFile(type, text);
    }

    /**
     * Creates an immutable copy of a {@link SecureValueErrorFile} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SecureValueErrorFile instance
     */
    public static ImmutableSecureValueErrorFile copyOf(SecureValueErrorFile instance) {
        if (instance instanceof ImmutableSecureValueErrorFile) {
            return (ImmutableSecureValueErrorFile) instance;
        }
        return ImmutableSecureValueErrorFile.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSecureValueErrorFile ImmutableSecureValueErrorFile}.
     * <pre>
     * ImmutableSecureValueErrorFile.builder()
     *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueErrorFile#type() type}
     *    .fileHash(io.netty.buffer.ByteBuf) // required {@link SecureValueErrorFile#fileHash() fileHash}
     *    .text(String) // required {@link SecureValueErrorFile#text() text}
     *    .identifier(int) // optional {@link SecureValueErrorFile#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableSecureValueErrorFile builder
     */
    public static ImmutableSecureValueErrorFile.Builder builder() {
        return new ImmutableSecureValueErrorFile.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSecureValueErrorFile ImmutableSecureValueErrorFile}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_TYPE = 0x1L;
        private static final long INIT_BIT_TEXT = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private ByteBuf fileHash_value = null;
        private int identifier;
        private SecureValueType type;
        private String text;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SecureValueErrorFile} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SecureValueErrorFile instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code SecureValueError} instance.
         * Regular attribute values will be replaced with those from the given instance.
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
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof SecureValueErrorFile) {
                SecureValueErrorFile instance = (SecureValueErrorFile) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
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
        }

        /**
         * Initializes the value for the {@link SecureValueErrorFile#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorFile#type() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder type(SecureValueType type) {
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorFile#fileHash() fileHash} attribute.
         * <p>The value is stored as an unpooled copy.
         * @param value The value for fileHash 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder fileHash(ByteBuf value) {
            this.fileHash_value = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorFile#text() text} attribute.
         * @param text The value for text 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder text(String text) {
            this.text = Objects.requireNonNull(text, "text");
            initBits &= ~INIT_BIT_TEXT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSecureValueErrorFile ImmutableSecureValueErrorFile}.
         * @return An immutable instance of SecureValueErrorFile
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSecureValueErrorFile build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSecureValueErrorFile(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            return "Cannot build SecureValueErrorFile, some of required attributes are not set " + attributes;
        }

        private ByteBuf fileHash_build() {
            return Objects.requireNonNull(fileHash_value);
        }
    }
}
