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
 * This class is the immutable implementation of {@link SecureValueErrorFrontSide}.
 * <p>
 * Use the static factory method to create immutable objects:
 * <pre>
 * ImmutableSecureValueErrorFrontSide instance = ImmutableSecureValueErrorFrontSide.builder()
 *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueErrorFrontSide#type() type}
 *    .fileHash(io.netty.buffer.ByteBuf) // required {@link SecureValueErrorFrontSide#fileHash() fileHash}
 *    .text(String) // required {@link SecureValueErrorFrontSide#text() text}
 *    .identifier(int) // optional {@link SecureValueErrorFrontSide#identifier() identifier}
 *    .build();
 * </pre>
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableSecureValueErrorFrontSide implements SecureValueErrorFrontSide {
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

    private ImmutableSecureValueErrorFrontSide(SecureValueType type, String text) {
        this.initShim = new InitShim();
        this.type = Objects.requireNonNull(type, "type");
        this.text = Objects.requireNonNull(text, "text");
        this.fileHash = Unpooled.EMPTY_BUFFER;
        this.identifier = this.initShim.identifier();
        this.initShim = null;
    }

    private ImmutableSecureValueErrorFrontSide(ImmutableSecureValueErrorFrontSide.Builder builder) {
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

    private ImmutableSecureValueErrorFrontSide(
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
                this.identifier = ImmutableSecureValueErrorFrontSide.this.identifierInitialize();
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
            return "Cannot build SecureValueErrorFrontSide, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return SecureValueErrorFrontSide.super.identifier();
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
     * Copy the current immutable object by setting a value for the {@link SecureValueErrorFrontSide#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorFrontSide withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableSecureValueErrorFrontSide(value, this.type, this.fileHash, this.text);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SecureValueErrorFrontSide#type() type} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorFrontSide withType(SecureValueType value) {
        SecureValueType newValue = Objects.requireNonNull(value, "type");
        if (this.type == newValue) return this;
        return new ImmutableSecureValueErrorFrontSide(this.identifier, newValue, this.fileHash, this.text);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SecureValueErrorFrontSide#fileHash() fileHash} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for fileHash
     * @return A modified copy of the {@code this} object
     */
    public ImmutableSecureValueErrorFrontSide withFileHash(ByteBuf value) {
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.fileHash == newValue) return this;
        return new ImmutableSecureValueErrorFrontSide(this.identifier, this.type, newValue, this.text);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SecureValueErrorFrontSide#text() text} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for text
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorFrontSide withText(String value) {
        String newValue = Objects.requireNonNull(value, "text");
        if (this.text.equals(newValue)) return this;
        return new ImmutableSecureValueErrorFrontSide(this.identifier, this.type, this.fileHash, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSecureValueErrorFrontSide} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSecureValueErrorFrontSide
                && equalTo(0, (ImmutableSecureValueErrorFrontSide) another);
    }

    private boolean equalTo(int synthetic, ImmutableSecureValueErrorFrontSide another) {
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
     * Prints the immutable value {@code SecureValueErrorFrontSide} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SecureValueErrorFrontSide{"
                + "identifier=" + identifier
                + ", type=" + type
                + ", fileHash=" + ByteBufUtil.hexDump(fileHash)
                + ", text=" + text
                + "}";
    }

    /**
     * Construct a new immutable {@code SecureValueErrorFrontSide} instance.
     * @param type The value for the {@code type} attribute
     * @param text The value for the {@code text} attribute
     * @return An immutable SecureValueErrorFrontSide instance
     */
    public static ImmutableSecureValueErrorFrontSide of(SecureValueType type, String text) {
        return new ImmutableSecureValueErrorFrontSide(type, text);
    }

    /**
     * Creates an immutable copy of a {@link SecureValueErrorFrontSide} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SecureValueErrorFrontSide instance
     */
    public static ImmutableSecureValueErrorFrontSide copyOf(SecureValueErrorFrontSide instance) {
        if (instance instanceof ImmutableSecureValueErrorFrontSide) {
            return (ImmutableSecureValueErrorFrontSide) instance;
        }
        return ImmutableSecureValueErrorFrontSide.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSecureValueErrorFrontSide ImmutableSecureValueErrorFrontSide}.
     * <pre>
     * ImmutableSecureValueErrorFrontSide.builder()
     *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueErrorFrontSide#type() type}
     *    .fileHash(io.netty.buffer.ByteBuf) // required {@link SecureValueErrorFrontSide#fileHash() fileHash}
     *    .text(String) // required {@link SecureValueErrorFrontSide#text() text}
     *    .identifier(int) // optional {@link SecureValueErrorFrontSide#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableSecureValueErrorFrontSide builder
     */
    public static ImmutableSecureValueErrorFrontSide.Builder builder() {
        return new ImmutableSecureValueErrorFrontSide.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSecureValueErrorFrontSide ImmutableSecureValueErrorFrontSide}.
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
         * Fill a builder with attribute values from the provided {@code SecureValueErrorFrontSide} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SecureValueErrorFrontSide instance) {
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
            if (object instanceof SecureValueErrorFrontSide) {
                SecureValueErrorFrontSide instance = (SecureValueErrorFrontSide) object;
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
        }

        /**
         * Initializes the value for the {@link SecureValueErrorFrontSide#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorFrontSide#type() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder type(SecureValueType type) {
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorFrontSide#fileHash() fileHash} attribute.
         * <p>The value is stored as an unpooled copy.
         * @param value The value for fileHash 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder fileHash(ByteBuf value) {
            this.fileHash_value = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorFrontSide#text() text} attribute.
         * @param text The value for text 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder text(String text) {
            this.text = Objects.requireNonNull(text, "text");
            initBits &= ~INIT_BIT_TEXT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSecureValueErrorFrontSide ImmutableSecureValueErrorFrontSide}.
         * @return An immutable instance of SecureValueErrorFrontSide
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSecureValueErrorFrontSide build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSecureValueErrorFrontSide(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            return "Cannot build SecureValueErrorFrontSide, some of required attributes are not set " + attributes;
        }

        private ByteBuf fileHash_build() {
            return Objects.requireNonNull(fileHash_value);
        }
    }
}
